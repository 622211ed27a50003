package com.oracle.cie.domain;
import com.oracle.cie.common.comdev.Tree;
import com.oracle.cie.common.comdev.TreeFilter;
import com.oracle.cie.common.comdev.TreeVisitor;
import com.oracle.cie.domain.aspect.ConfigAspect;
import com.oracle.cie.domain.aspect.ConfigAspectManager;
import com.oracle.cie.domain.aspect.SupportedFeatureHelper;
import com.oracle.cie.domain.aspect.WLSAspectHelper;
import com.oracle.cie.domain.aspect.WLSAspectTypeMap;
import com.oracle.cie.domain.assignment.ApplicationTargetAssignment;
import com.oracle.cie.domain.assignment.AssignmentTree;
import com.oracle.cie.domain.assignment.WLSAssignmentTreeDefinition;
import com.oracle.cie.domain.assignment.WLSAssignmentTreeHelper;
import com.oracle.cie.domain.script.ScriptException;
import com.oracle.cie.domain.script.ScriptExecutor;
import com.oracle.cie.domain.script.ScriptParser;
import com.oracle.cie.domain.script.ScriptTypeException;
import com.oracle.cie.domain.script.jython.WLSTOfflineInterpreterHelper;
import com.oracle.cie.domain.targeting.ConfigGroupsTargetingEvaluator;
import com.oracle.cie.domain.targeting.TargetingEvaluator;

import java.beans.PropertyVetoException;
import java.io.ByteArrayInputStream;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.logging.Level;
import java.util.logging.Logger;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class WLSAutoDeployer extends AutoDeployer {
    protected static final Logger s_logger = Logger.getLogger(WLSAutoDeployer.class.getName());

    private DomainTemplate _template;

    /**
     * Consulted in reverse by syncEmbeddedScriptObjectNames. When it is null, scripts run
     * unchanged.
     */
    private Map<String, String> _embeddedScriptChangedNameTable;

    /**
     * Compiled lazily on first use.
     */
    private Pattern _embeddedScriptNamePattern;

    /**
     * Selects SUB_DEPLOYMENT_TARGET entries for subdeployments of the given deployments, limited
     * to the given servers. The assignment is cleared before and after, so no selections leak into
     * or out of this call.
     */
    private void deploySubDeploymentsToTarget(Collection<ConfigAspect> servers,
                                              Collection<ConfigAspect> appDeployments) {
        Collection<String> serverNames = getNames(servers);
        HashMap<String, ConfigAspect> parentMap = new HashMap<String, ConfigAspect>();
        _template.clearAssignment(WLSAssignmentTreeDefinition.SUB_DEPLOYMENT_TARGET);
        AssignmentTree subAssignment = _template
                .getAssignment(WLSAssignmentTreeDefinition.SUB_DEPLOYMENT_TARGET);
        HashMap<Object, Collection<Tree>> reverse = subAssignment.getReverseMap();
        ArrayList<ConfigAspect> subs = DomainHelper.getSubDeployments(appDeployments, true);

        if (appDeployments != null && appDeployments.size() > 0) {
            ConfigAspect[] aspects = appDeployments.toArray(new ConfigAspect[appDeployments.size()]);
            parentMap = DomainHelper.getSubDeploymentParentMap(aspects, parentMap, true);
        }

        // A subdeployment whose target was a JMS server name is not selected through the tree. Its
        // target is saved by subdeployment name and restored after acceptChanges.
        HashMap<String, String> subsAndSavedTarget = new HashMap<String, String>();
        for (ConfigAspect sub : subs) {
            String target = WLSAspectHelper.getProperty(sub, WLSAspectTypeMap.TARGETS);
            if (DomainHelper.wasJMSServerName(_template.getDomainConfig(), target)) {
                subsAndSavedTarget.put(sub.getString(WLSAspectTypeMap.NAME), target);
                continue;
            }
            Collection<Tree> col = reverse.get(sub);
            if (col == null) {
                continue;
            }
            for (Tree c : col) {
                Tree p = WLSAssignmentTreeHelper.getInstance().getDestination(c);
                // Only destinations whose server name is among the given targets are selected.
                // With null or empty servers, getNames is empty and nothing is selected.
                if (!serverNames.contains(((ConfigAspect) p.getKey()).
                        getString(WLSAspectTypeMap.NAME))) {
                    continue;
                }
                try {
                    ConfigAspect app = (ConfigAspect) c.getKey();
                    if (parentMap != null) {
                        // The parent deployment must have been imported with a target. Otherwise
                        // this subdeployment stays unselected.
                        if (!DomainHelper.isResourceImportedWithTarget(
                                parentMap.get(app.getString(WLSAspectTypeMap.NAME)),
                                        _template)) {
                            continue;
                        }
                    }
                    subAssignment.getModel().
                            setAttribute(c, "selected", Boolean.TRUE);
                } catch (PropertyVetoException e) {
                    s_logger.log(Level.FINE, e.getMessage(), e);
                }
            }
        }

        subAssignment.acceptChanges();
        // Subdeployments are fetched again after acceptChanges, and the saved targets are
        // reapplied to this fresh list.
        subs = DomainHelper.getSubDeployments(appDeployments, true);
        for (ConfigAspect sub : subs) {
            String name = sub.getString(WLSAspectTypeMap.NAME);
            String target = subsAndSavedTarget.get(name);
            if (target != null) {
                if (DomainHelper.isJMSServerName(_template.getDomainConfig(), target)) {
                    sub.setString(WLSAspectTypeMap.TARGETS, target);
                    continue;
                }
                // If the saved JMS server no longer exists under that name, its first clone,
                // <name>_auto_1, is tried, as produced by getUniqueClonedName.
                if (DomainHelper.isJMSServerName(_template.getDomainConfig(),
                        target + "_auto_1")) {
                    sub.setString(WLSAspectTypeMap.TARGETS, target + "_auto_1");
                }
            }
        }

        _template.clearAssignment(WLSAssignmentTreeDefinition.SUB_DEPLOYMENT_TARGET);
    }

    private void deployExtensionsToSingleServer(Map<String, Collection<ConfigAspect>> extAspectsMap) {
        Collection<ConfigAspect> extApps =
            extAspectsMap.get(WLSAspectTypeMap.APPLICATION);
        Collection<ConfigAspect> extAppDeployments =
            extAspectsMap.get(WLSAspectTypeMap.APPDEPLOYMENT);
        Collection<ConfigAspect> extLibraries =
            extAspectsMap.get(WLSAspectTypeMap.LIBRARY);
        Collection<ConfigAspect> extJMSFileStores =
                        extAspectsMap.get(WLSAspectTypeMap.JMS_FILESTORE);
        Collection<ConfigAspect> extJMSJDBCStores =
                        extAspectsMap.get(WLSAspectTypeMap.JMS_JDBCSTORE);
        Collection<ConfigAspect> extJMSServers =
                        extAspectsMap.get(WLSAspectTypeMap.JMS_SERVER);
        Collection<ConfigAspect> extSAFAgents =
                        extAspectsMap.get(WLSAspectTypeMap.SAF_AGENT);
        Collection<ConfigAspect> jmsSysRes =
                        extAspectsMap.get(WLSAspectTypeMap.JMS_SYSTEM_RESOURCE);
        Collection<ConfigAspect> jdbcSysRes =
                        extAspectsMap.get(WLSAspectTypeMap.JDBC_SYSTEM_RESOURCE);
        Collection<ConfigAspect> extSvcs = getExtensionServiceAspects(extAspectsMap);

        // Assumes at least one SERVER. The first one is the only target.
        ConfigAspect server =
                _template.getDomainConfig().getBeanValueArray(WLSAspectTypeMap.SERVER)[0];
        ArrayList<ConfigAspect> targets = new ArrayList<ConfigAspect>(1);
        targets.add(server);

        deployApplicationExtensionsToTargets(_template, targets, extApps, extAppDeployments,
                                             extLibraries);
        deployServiceExtensionsToTargets(targets, extSvcs);
        // JMS servers and stores are deployed before subdeployments, so the isJMSServerName checks
        // in deploySubDeploymentsToTarget can find them.
        deployJMSServersToServer(server, extJMSServers);
        if (SupportedFeatureHelper.isSystemResourcesSupported()) {
            deployJmsStoresToServer(server, extJMSJDBCStores, true);
            deployJmsStoresToServer(server, extJMSFileStores, false);
            deployJmsSystemResourceToTarget(targets, jmsSysRes);
            deployJdbcSystemResourceToTarget(targets, jdbcSysRes);
            deploySubDeploymentsToTarget(targets, extAppDeployments);
            deploySubDeploymentsToTarget(targets, extLibraries);
        }
        deploySAFAgentsToServer(server, extSAFAgents);
    }

    private void deployExtensionsToMultipleServers(Map<String, Collection<ConfigAspect>> extAspectsMap) {
        Collection<ConfigAspect> extApps =
            extAspectsMap.get(WLSAspectTypeMap.APPLICATION);
        Collection<ConfigAspect> extAppDeployments =
            extAspectsMap.get(WLSAspectTypeMap.APPDEPLOYMENT);
        Collection<ConfigAspect> extLibraries =
            extAspectsMap.get(WLSAspectTypeMap.LIBRARY);
        Collection<ConfigAspect> extJMSFileStores =
                        extAspectsMap.get(WLSAspectTypeMap.JMS_FILESTORE);
        Collection<ConfigAspect> extJMSJDBCStores =
                        extAspectsMap.get(WLSAspectTypeMap.JMS_JDBCSTORE);
        Collection<ConfigAspect> extJMSServers =
                        extAspectsMap.get(WLSAspectTypeMap.JMS_SERVER);
        Collection<ConfigAspect> extSAFAgents =
                        extAspectsMap.get(WLSAspectTypeMap.SAF_AGENT);
        Collection<ConfigAspect> jmsSysRes =
                        extAspectsMap.get(WLSAspectTypeMap.JMS_SYSTEM_RESOURCE);
        Collection<ConfigAspect> jdbcSysRes =
                        extAspectsMap.get(WLSAspectTypeMap.JDBC_SYSTEM_RESOURCE);
        Collection<ConfigAspect> extSvcs = getExtensionServiceAspects(extAspectsMap);

        // Targets the managed servers only. Config-group evaluators decide each placement, and
        // deployments left untargeted go to the admin server last.
        ConfigAspect[] servers = _template.getManagedServers();
        ArrayList<ConfigAspect> targets = new ArrayList<ConfigAspect>(servers.length);
        targets.addAll(Arrays.asList(servers));
        Collection<TargetingEvaluator> targetingEvaluators = new HashSet<TargetingEvaluator>();
        targetingEvaluators.add(new ConfigGroupsTargetingEvaluator(_template));

        deployApplicationExtensionsToTargets(_template, targets, extApps, extAppDeployments,
                                             extLibraries, targetingEvaluators);
        deployServiceExtensionsToTargets(targets, extSvcs, targetingEvaluators);
        deployJMSServersToServers(targets, extJMSServers, targetingEvaluators);
        if (SupportedFeatureHelper.isSystemResourcesSupported()) {
            deployJmsStoresToServers(targets, extJMSJDBCStores, true, targetingEvaluators);
            deployJmsStoresToServers(targets, extJMSFileStores, false, targetingEvaluators);
            deployJmsSystemResourceToTarget(targets, jmsSysRes, targetingEvaluators);
            deployJdbcSystemResourceToTarget(targets, jdbcSysRes, targetingEvaluators);
            deploySubDeploymentsToTarget(targets, extAppDeployments);
            deploySubDeploymentsToTarget(targets, extLibraries);
        }
        deploySAFAgentsToServers(targets, extSAFAgents, targetingEvaluators);
        deployUntargetedDeploymentsToAdminServer();
    }

    @SuppressWarnings("unchecked")
    private void deployExtensionsToClusters(Map<String, Collection<ConfigAspect>> extAspectsMap,
                                            ApplicationTemplate appTemplate) {
        Collection<ConfigAspect> extApps =
            extAspectsMap.get(WLSAspectTypeMap.APPLICATION);
        Collection<ConfigAspect> extAppDeployments =
            extAspectsMap.get(WLSAspectTypeMap.APPDEPLOYMENT);
        Collection<ConfigAspect> extLibraries =
            extAspectsMap.get(WLSAspectTypeMap.LIBRARY);
        Collection<ConfigAspect> extSAFAgents =
                        extAspectsMap.get(WLSAspectTypeMap.SAF_AGENT);
        Collection<ConfigAspect> jmsSysRes =
                        extAspectsMap.get(WLSAspectTypeMap.JMS_SYSTEM_RESOURCE);
        Collection<ConfigAspect> jdbcSysRes =
                        extAspectsMap.get(WLSAspectTypeMap.JDBC_SYSTEM_RESOURCE);
        Collection<ConfigAspect> extSvcs = getExtensionServiceAspects(extAspectsMap);

        ConfigAspect domainConfig = _template.getDomainConfig();
        ConfigAspect[] clusters = domainConfig.getBeanValueArray(WLSAspectTypeMap.CLUSTER);
        ArrayList<ConfigAspect> clusterTarget = new ArrayList<ConfigAspect>();
        ArrayList<ConfigAspect> serversList = new ArrayList<ConfigAspect>();
        AssignmentTree serverCluster =
            _template.getAssignment(WLSAssignmentTreeDefinition.SERVER_CLUSTER);

        // Only clusters with at least one selected server become targets. serversList is used only
        // to check whether any server is clustered.
        for (ConfigAspect cluster : clusters) {
            Tree clusterDest = serverCluster.getDestinationTree(cluster);
            Collection<ConfigAspect> servers =
                WLSAssignmentTreeHelper.getInstance().getSelectedSourceKeys(clusterDest);
            if (servers != null && servers.size() > 0) {
                clusterTarget.add(cluster);
                serversList.addAll(servers);
            }
        }

        ArrayList<ConfigAspect> targets = new ArrayList<ConfigAspect>(1);
        targets.addAll(clusterTarget);

        // The distributed destination type and the last queue/topic information are set before
        // service extensions are targeted.
        WLSJmsHelper.updateDistributedDestinationType(_template, appTemplate, targets);
        // Distributed Destinations Targeting
        DomainHelper.storeLastDistQueueAndTopicInformation(extSvcs);
        deployApplicationExtensionsToTargets(_template, targets, extApps, extAppDeployments,
                                             extLibraries);
        deployServiceExtensionsToTargets(targets, extSvcs);
        deployJmsSystemResourceToTarget(targets, jmsSysRes);
        deployJdbcSystemResourceToTarget(targets, jdbcSysRes);
        if (serversList.size() > 0) {
            for (int i = 0; i < clusters.length; i++) {
                ConfigAspect clust = domainConfig.getBeanValueArray(WLSAspectTypeMap.CLUSTER)[i];
                Tree clusterDst = serverCluster.getDestinationTree(clust);
                Collection<ConfigAspect> serversLst =
                    WLSAssignmentTreeHelper.getInstance().getSelectedSourceKeys(clusterDst);
                // SAF agents are distributed per cluster to that cluster's selected servers. The
                // affected JMS assignments are cleared after each cluster.
                for (ConfigAspect SAFAgent : extSAFAgents) {
                    distributeSAFAgent(clust, serversLst, SAFAgent);
                }
                clearAllAffectedJMSAssignments();
            }
        }

        if (SupportedFeatureHelper.isSystemResourcesSupported()) {
            deploySubDeploymentsToTarget(targets, extAppDeployments);
            deploySubDeploymentsToTarget(targets, extLibraries);
        }
    }

    /**
     * Runs one embedded script from the domain template, only when it is a template jar, and from
     * each application template starting at index 1. Index 0 is never run here. Nothing runs when
     * the template is not a jar and there is at most one application template.
     */
    private void executeAllEmbeddedScripts(String scriptName) throws ScriptException {
        if (!_template.isTemplateJar() && _template.getApplicationTemplateCount() <= 1) {
            return;
        }

        if (_template.isTemplateJar()) {
            executeEmbeddedScript(_template, scriptName);
        }
        for (int i = 1; i < _template.getApplicationTemplateCount(); i++) {
            ApplicationTemplate appTemp = _template.getApplicationTemplate(i);
            executeEmbeddedScript(appTemp, scriptName);
        }
    }

    /**
     * Always runs common.script first, then exactly one layout script. single_server runs when
     * there is exactly one SERVER. clusters runs when a cluster exists and some server is assigned
     * to one. multiple_servers runs otherwise. A null template means all templates. The layout is
     * always read from the domain template.
     */
    private void executeEmbeddedScriptsByState(Template template) throws ScriptException {
        ConfigAspect domainConfig = _template.getDomainConfig();

        if (template != null) {
            executeEmbeddedScript(template, "script/common.script");
        } else {
            executeAllEmbeddedScripts("script/common.script");
        }

        if (domainConfig.getBeanValueArrayLength(WLSAspectTypeMap.SERVER) == 1) {
            if (template != null) {
                executeEmbeddedScript(template, "script/single_server.script");
            } else {
                executeAllEmbeddedScripts("script/single_server.script");
            }
        } else if (domainConfig.getBeanValueArrayLength(WLSAspectTypeMap.CLUSTER) != 0 &&
                   WLSAssignmentTreeHelper.getInstance().anyClusteredServers(_template)) {
            if (template != null) {
                executeEmbeddedScript(template, "script/clusters.script");
            } else {
                executeAllEmbeddedScripts("script/clusters.script");
            }
        } else {
            if (template != null) {
                executeEmbeddedScript(template, "script/multiple_servers.script");
            } else {
                executeAllEmbeddedScripts("script/multiple_servers.script");
            }
        }
    }

    /**
     * A null appTemplate stands for the domain template, which is used only when it is a jar.
     * on_load runs before the state scripts, which are skipped when execution is deferred. A
     * ScriptException is logged at FINE and stops the remaining scripts.
     */
    private void executeEmbeddedInitialScripts(ApplicationTemplate appTemplate) {
        if (appTemplate == null && !_template.isTemplateJar())
            return;

        Template template = (appTemplate == null) ? _template : appTemplate;
        try {
            executeEmbeddedScript(template, "script/on_load.script");
            if (!ConfigOptions.isDeferEmbeddedScriptExecution()) {
                executeEmbeddedScriptsByState(template);
            }
        } catch (ScriptException e) {
            s_logger.log(Level.FINE, e.getMessage(), e);
        }
    }
    
    /**
     * A missing script is a no-op. The executor is always built on the domain template, whichever
     * template supplied the script.
     */
    private void executeEmbeddedScript(Template template, String scriptName)
    throws ScriptException {
        String script = template.getEmbeddedScript(scriptName);
        if (script == null) {
            return;
        }

        script = syncEmbeddedScriptObjectNames(script);

        InputStream is = new ByteArrayInputStream(script.getBytes());
        ScriptExecutor exe = new ScriptExecutor(_template);
        try {
          ScriptParser.execute(is, exe, true);
        } catch (ScriptTypeException ste) {
          //run with jython
          WLSTOfflineInterpreterHelper.
              executeScript(exe, new ByteArrayInputStream(script.getBytes()), _template, false);
        }
    }
    
    /**
     * Rewrites object names in an embedded script using _embeddedScriptChangedNameTable read in
     * reverse: a quoted name equal to one of the table's values becomes that value's key. With no
     * table, or no quoted string in the script, the script is returned unchanged.
     */
    private String syncEmbeddedScriptObjectNames(String script) {
        if (_embeddedScriptChangedNameTable == null) {
            return script;
        }

        if (_embeddedScriptNamePattern == null) {
            _embeddedScriptNamePattern = Pattern.compile("[^%\\*(All)]\"[^%\\*(All)][^\"]*\"");
        }
        Matcher m = _embeddedScriptNamePattern.matcher(script);
        if (!m.find()) {
            return script;
        }

        // Inverts the table. If two keys map to the same value, the later key in iteration order
        // wins.
        Map<String, String> table = new LinkedHashMap<String, String>();
        for (String key : _embeddedScriptChangedNameTable.keySet()) {
            table.put(_embeddedScriptChangedNameTable.get(key), key);
        }
        StringBuffer sb = new StringBuffer();
        do {
            
            String found = m.group();
            if (found.length() != 2) {
              //TODO: make this generic
              found = found.substring(2, found.length() - 1);
              String replacement = table.get(found);
              if (replacement != null) {
                StringBuffer sb2 = new StringBuffer();
                // The replacement also overwrites the character before the opening quote with a
                // space, so ,"JMSServer_auto_1" becomes  "JMSServer" when the table maps JMSServer
                // to JMSServer_auto_1. Matches with no table entry are kept as they are by the
                // next appendReplacement or appendTail.
                sb2.append(" \"").append(replacement).append('"');
                m.appendReplacement(sb, sb2.toString());
              }
            }
        } while (m.find());
        m.appendTail(sb);
        return sb.toString();
    }

    /**
     * Removes a trailing _auto_<int> clone suffix. For example, JMSServer_auto_1 gives JMSServer
     * and a_b_auto_3 gives a_b. Names with fewer than three parts, a part before the number other
     * than auto, or a last part that is not an int (including one too large for int) are returned
     * unchanged.
     */
    public static String getOriginalFromClonedSequenceName(String name) {
        String[] array = name.split("_");

        if (array.length < 3) {
            return name;
        }

        // "_auto".substring(1) is "auto". It is compared with the part before the number.
        boolean isAuto = "_auto".substring(1).
                    equals(array[array.length - 2]);

        if (!isAuto) {
            return name;
        }

        try {
            Integer.parseInt(array[array.length - 1]);
            StringBuffer sb = new StringBuffer();

            for (int i = 0; i < array.length - 2; i++) {
                sb.append(array[i]).append('_');
            }
            return sb.substring(0, sb.length() - 1);
        } catch (NumberFormatException e) {
            return name;
        }
    }

    /**
     * Strips any existing clone suffix first, so cloning a clone gives X_auto_<n> and not
     * X_auto_1_auto_<n>. The X_auto_ prefix is passed to createUniqueName together with the names
     * already in use.
     */
    public static String getUniqueClonedName(Collection<String> names, String name) {
        String originalName = getOriginalFromClonedSequenceName(name);

        StringBuffer sb = new StringBuffer();
        sb.append(originalName).append("_auto");
        sb.append('_');

        return ConfigAspectManager.getAspectHelper().createUniqueName(names, sb.toString());
    }

    /**
     * Same as getUniqueClonedName but with the _pinned_ prefix. Only _auto_ suffixes are stripped
     * first.
     */
    public static String getUniquePinnedName(Collection<String> names, String name) {
        String originalName = getOriginalFromClonedSequenceName(name);

        StringBuffer sb = new StringBuffer();
        sb.append(originalName).append("_pinned");
        sb.append('_');

        return ConfigAspectManager.getAspectHelper().createUniqueName(names, sb.toString());
    }

    /**
     * Removes every source tree, except the root, whose key is not in keeps. Matching trees are
     * collected during the visit and removed afterwards, so the tree is not changed while it is
     * being traversed.
     */
    private static void removeSourceTreesExcept(final AssignmentTree assignment,
                                                final Collection keeps) {
        ArrayList<Tree> list = new ArrayList<Tree>();
        TreeVisitor v = new TreeVisitor() {
                public void visitTree(final Tree t, final TreeFilter filter) {
                    if (t == getRoot()) {
                        return;
                    }
                    if (WLSAssignmentTreeHelper.getInstance().isSource(t) &&
                            !keeps.contains(t.getKey())) {
                        list.add(t);
                    }
                }
            };
        Tree root = assignment.getModel().getRoot();
        root.accept(v, null);

        for (Tree t: list) {
            t.getParent().removeSubtree(t);
        }
    }

    /**
     * The member copies only the topic's name.
     */
    private static ConfigAspect createJMSDistributedTopicMember
                                                (ConfigAspect topic) {
        ConfigAspect distMember =
            ConfigAspectManager.getAspectBuilder().createAspect(
                WLSAspectTypeMap.JMS_SYSRES_DISTRIBUTED_DESTINATION_MEMBER,
                2);
        distMember.
            setString(WLSAspectTypeMap.NAME, topic.getString(WLSAspectTypeMap.NAME));
        return distMember;
    }

    /**
     * The member copies only the queue's name.
     */
    private static ConfigAspect createJMSDistributedQueueMember
                                                (ConfigAspect queue) {
        ConfigAspect distMember =
            ConfigAspectManager.getAspectBuilder().createAspect(
                WLSAspectTypeMap.JMS_SYSRES_DISTRIBUTED_DESTINATION_MEMBER,
                2);
        distMember.
            setString(WLSAspectTypeMap.NAME, queue.getString(WLSAspectTypeMap.NAME));
        return distMember;
    }

    /**
     * oldName is used as a regular expression and newName as a replacement string. Every match in
     * each name is replaced.
     */
    private static void replaceSubNames(ConfigAspect[] aspects, String oldName, String newName) {
        for (ConfigAspect aspect : aspects) {
            String name = aspect.getString(WLSAspectTypeMap.NAME);
            name = name.replaceAll(oldName, newName);
            aspect.setString(WLSAspectTypeMap.NAME, name);
        }
    }

    /**
     * Flattens the EJB, web app, web service, connector and application configuration children of
     * every application, in that order.
     */
    private static Collection<ConfigAspect> getApplicationChildren(Collection<ConfigAspect> extApps) {
        ArrayList<ConfigAspect> sources = new ArrayList<ConfigAspect>();
        for (ConfigAspect app : extApps) {
            ConfigAspect[] arr = app.getBeanValueArray(WLSAspectTypeMap.EJBCOMPONENT);
            sources.addAll(Arrays.asList(arr));
            arr = app.getBeanValueArray(WLSAspectTypeMap.WEBAPPCOMPONENT);
            sources.addAll(Arrays.asList(arr));
            arr = app.getBeanValueArray(WLSAspectTypeMap.WEBSERVICECOMPONENT);
            sources.addAll(Arrays.asList(arr));
            arr = app.getBeanValueArray(WLSAspectTypeMap.CONNECTOR_COMPONENT);
            sources.addAll(Arrays.asList(arr));
            arr = app.getBeanValueArray(WLSAspectTypeMap.APPLICATION_CONFIGURATION);
            sources.addAll(Arrays.asList(arr));
        }
        return sources;
    }

    /**
     * origRefs must be a List. Each element is replaced in place by the first extension with the
     * same name, and elements with no match are kept.
     */
    private static void originalReferencesAreReplaced(Collection<ConfigAspect> origRefs,
                Collection<ConfigAspect> exts) {
        List<ConfigAspect> orig = (List<ConfigAspect>)origRefs;
        for (int i = 0; i < orig.size(); i++) {
            ConfigAspect org = orig.get(i);
            for (ConfigAspect ext : exts) {
                if (org.getString(WLSAspectTypeMap.NAME).equals(ext.getString(WLSAspectTypeMap.NAME))) {
                    orig.set(i, ext);
                    break;
                }
            }
        }
    }

    /**
     * Same as ApplicationTargetAssignment, except that its destination tree comes from
     * createPseudoTargetTree. As an inner class it needs an enclosing deployer.
     */
    private class PseudoApplicationTargetAssignment extends ApplicationTargetAssignment {

        public PseudoApplicationTargetAssignment(DomainTemplate template) {
            super(template);
        }

        @Override
        public Tree createDestinationTree() {
            return createPseudoTargetTree();
        }
    }

    /**
     * Returns an empty list for null or empty input. Duplicate names are kept.
     */
    private static Collection<String> getNames(Collection<ConfigAspect> aspects) {
        List<String> names = new ArrayList<String>();
        if (aspects == null || aspects.size() == 0) {
            return names;
        }
        for (ConfigAspect aspect : aspects) {
            names.add(aspect.getString(WLSAspectTypeMap.NAME));
        }
        return names;
    }
}
