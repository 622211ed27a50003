package com.oracle.cie.domain;
import com.oracle.cie.common.comdev.Tree;
import com.oracle.cie.domain.aspect.AspectHelper;
import com.oracle.cie.domain.aspect.ConfigAspect;
import com.oracle.cie.domain.aspect.ConfigAspectManager;
import com.oracle.cie.domain.aspect.WLSAspectHelper;
import com.oracle.cie.domain.aspect.WLSAspectTypeMap;
import com.oracle.cie.domain.aspect.WLSXBeanConfigAspectHelper;
import com.oracle.cie.domain.aspect.XBeanJmsServerConfigAspect;
import com.oracle.cie.domain.assignment.AssignmentTree;
import com.oracle.cie.domain.assignment.AssignmentTreeManager;
import com.oracle.cie.domain.assignment.WLSAssignmentTreeDefinition;
import com.oracle.cie.domain.assignment.WLSAssignmentTreeHelper;
import com.oracle.cie.domain.operation.OperationType;
import com.oracle.cie.domain.xml.template.TemplateType;

import java.beans.PropertyVetoException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * Extends AutoDeployer and keeps copies of JMS servers, stores, resource targets and cluster
 * membership, so that changes between server and cluster targeting can be detected and undone.
 */
public class WLSAutoDeployer extends AutoDeployer {

    protected static final Logger s_logger = Logger.getLogger(WLSAutoDeployer.class.getName());

    private DomainTemplate _template;

    private boolean _saveDeploymentsCopy;
    private boolean _saveExtDeploymentsCopy;

    private AssignmentTree _otherServiceAssignmentCopy;
    private ArrayList<ConfigAspect> _JMSServersCopy;
    private HashMap<ConfigAspect, String> _resourceTarget;
    private HashMap<ConfigAspect, Map<String, List<String>>> _oldClusterServerCombination;
    private HashMap<ConfigAspect, List<ConfigAspect>> _resourceJMSServersCopy;
    private HashMap<ConfigAspect, List<ConfigAspect>> _resourceJMSFileStoresCopy;
    private HashMap<ConfigAspect, List<ConfigAspect>> _resourceJMSJDBCStoresCopy;
    private ArrayList<ConfigAspect> _resourceList;
    private ArrayList<ConfigAspect> _clonedJMSServers;
    private ArrayList<ConfigAspect> _clonedJMSServersList;
    private ArrayList<ConfigAspect> _clonedJMSFileStores;
    private ArrayList<ConfigAspect> _clonedJMSJDBCStores;
    private ArrayList<ConfigAspect> _clonedSAFAgents;

    private ArrayList<ConfigAspect> _createdJMSDistributedTopics;
    private ArrayList<ConfigAspect> _createdJMSDistributedQueues;
    private ArrayList<ConfigAspect> _createdUniformDistributedTopics;
    private ArrayList<ConfigAspect> _createdUniformDistributedQueues;

    // Whether targets moved to or away from a cluster.
    private String _isOrWasCluster = "NoCluster";

    /**
     * Find if a resource target has been updated, or if server -> cluster changes happened etc.
     */
    public boolean isResourceTargetUpdated(ConfigAspect resource) {

        // A null resource is never reported as updated.
        if (resource == null)
            return false;

        boolean found = false;

        String target = WLSAspectHelper.getProperty(resource, WLSAspectTypeMap.TARGETS);
        // _resourceTarget and _oldClusterServerCombination are only created by initResources, so
        // that must run before this method.
        String resTgt = _resourceTarget.get(resource);
        if (target != null) {
            if (!target.equals(resTgt)) {
                // Strings that differ but that isTargetsAreSame treats as equal are not reported
                // as a change.
                if (!isTargetsAreSame(target, resTgt)) {

                    // found is still false here, so isOrWasCluster never takes its early return on
                    // this path.
                    _isOrWasCluster = isOrWasCluster(found, resTgt, target);

                    _resourceTarget.put(resource, target);
                    // A limit of -1 keeps trailing empty entries, so "c1,s1," gives
                    // ["c1","s1",""].
                    String[] targetArr = target.split(",", -1);
                    List<String> targets = Arrays.asList(targetArr);
                    Map<String, List<String>> map = new HashMap<String, List<String>>();
                    // Reuse the existing per-resource map so snapshots of other clusters recorded
                    // earlier are kept.
                    if (_oldClusterServerCombination.get(resource) != null) {
                        map = _oldClusterServerCombination.get(resource);
                    }

                    for (String tgt : targets) {
                        if (DomainHelper.isClusterName(_template.getDomainConfig(), tgt)) {
                            // Snapshot of the cluster's current member servers, kept for the
                            // comparison in the unchanged-target branch.
                            List<String> resTgts = WLSJmsHelper.rebuildResourceTargetsList(_template, Arrays.asList(tgt), true);
                            map.put(tgt, resTgts);
                            _oldClusterServerCombination.put(resource, map);
                        }
                    }
                    found = true;
                }
            } else {
                // resTgt equals target here
                if (DomainHelper.hasCluster(_template, target)) {
                    String[] targetArr = target.split(",", -1);
                    List<String> targets = Arrays.asList(targetArr);
                    for (String tgt : targets) {

                        if (DomainHelper.isClusterName(_template.getDomainConfig(), tgt)) {
                            Map<String, List<String>> map = _oldClusterServerCombination.get(resource);
                            List<String> resTgts1 = (map != null) ? map.get(tgt) : null;
                            List<String> resTgts = WLSJmsHelper.rebuildResourceTargetsList(_template, Arrays.asList(tgt), true);

                            // Reports a change only when a membership snapshot exists for this
                            // cluster. For example, a snapshot of [s1,s2] against a current list
                            // of [s1,s2,s3] differs in size, so the resource counts as updated.
                            if (resTgts1 != null && resTgts != null &&
                                    ((resTgts.size() != resTgts1.size()) || !resTgts.containsAll(resTgts1))) {

                                _isOrWasCluster = isOrWasCluster(found, resTgt, target);

                                _resourceTarget.put(resource, target);
                                // map cannot be null here, because resTgts1 is only non-null when
                                // map is.
                                map.put(tgt, resTgts);
                                _oldClusterServerCombination.put(resource, map);
                                found = true;

                            }
                        }
                    }
                }
            }
        } else {

            // The resource has no target now. A change is reported only if a previous target was
            // recorded, and null is then stored as the new target.
            if ((resTgt != null) && (!resTgt.equals(target))) {
                _isOrWasCluster = isOrWasCluster(found, resTgt, target);
                _resourceTarget.put(resource, target);
                found = true;
            }
        }

        return found;
    }

    /**
     * Stateful helper that writes _isOrWasCluster and also returns it. It becomes "IsCluster" when
     * only the new target has a cluster and "WasCluster" when only the old one does. Otherwise the
     * previous value stays, starting from "NoCluster". Once found is true, an existing IsCluster
     * or WasCluster value is kept unchanged.
     */
    public String isOrWasCluster(boolean found, String oldTarget, String newTarget) {
        if (found && ((_isOrWasCluster.equals("IsCluster")) || (_isOrWasCluster.equals("WasCluster"))))
            return _isOrWasCluster;
        if (DomainHelper.hasCluster(_template, oldTarget) && !DomainHelper.hasCluster(_template, newTarget)) {
            _isOrWasCluster = "WasCluster";
        }

        if (DomainHelper.hasCluster(_template, newTarget) && !DomainHelper.hasCluster(_template, oldTarget)) {
            _isOrWasCluster = "IsCluster";
        }
        return _isOrWasCluster;
    }

    /**
     * Initializes the resource copy collections that are still missing.
     */
    public void initResources() {

        // Idempotent: only null fields are created, and existing collections keep their contents.
        if (_clonedJMSFileStores == null) {
            _clonedJMSFileStores = new ArrayList<ConfigAspect>();
        }
        if (_clonedJMSJDBCStores == null) {
            _clonedJMSJDBCStores = new ArrayList<ConfigAspect>();
        }
        if (_clonedJMSServers == null) {
            _clonedJMSServers = new ArrayList<ConfigAspect>();
        }
        if (_clonedSAFAgents == null) {
            _clonedSAFAgents = new ArrayList<ConfigAspect>();
        }
        if (_resourceJMSServersCopy == null) {
            _resourceJMSServersCopy = new HashMap<ConfigAspect, List<ConfigAspect>>();
        }
        if (_resourceJMSFileStoresCopy == null) {
            _resourceJMSFileStoresCopy = new HashMap<ConfigAspect, List<ConfigAspect>>();
        }
        if (_resourceJMSJDBCStoresCopy == null) {
            _resourceJMSJDBCStoresCopy = new HashMap<ConfigAspect, List<ConfigAspect>>();
        }
        if (_clonedJMSServersList == null) {
            _clonedJMSServersList = new ArrayList<ConfigAspect>();
        }
        if (_resourceList == null) {
            _resourceList = new ArrayList<ConfigAspect>();
        }
        if (_resourceTarget == null) {
            _resourceTarget = new HashMap<ConfigAspect, String>();
        }

        if (_oldClusterServerCombination == null) {
            _oldClusterServerCombination = new HashMap<ConfigAspect, Map<String, List<String>>>();
        }
        if (_createdUniformDistributedTopics == null) {
            _createdUniformDistributedTopics = new ArrayList<ConfigAspect>();
        }


        if (_createdUniformDistributedQueues == null) {
            _createdUniformDistributedQueues = new ArrayList<ConfigAspect>();
        }


    }

    /**
     * Revert back migration (jms server should revert back). The copied queues and topics
     * have "_auto_" in their JNDI names; here that suffix is stripped from the copy.
     */
    private ConfigAspect rebuildOrignalJmsServer(ConfigAspect jmsserver, ConfigAspect resourceIn, String name, int serverCount) {
        // Returns the original jmsserver when the copy fails. It also returns it when no name is
        // given, no "_auto_" JNDI name was stripped and the resource has no uniform distributed
        // destination.
        boolean bCluster = false;
        ConfigAspect clone;
        if (name != null) {

            clone = WLSXBeanConfigAspectHelper.getInstance().copyJmsServer(jmsserver, resourceIn.getString(WLSAspectTypeMap.NAME), name);

        } else {
            if (!WLSJmsHelper.hasUniformDistributedDestination(resourceIn)) {
                // serverCount only affects the copy when the resource has uniform distributed
                // destinations.
                serverCount = 0;
            }
            clone = WLSXBeanConfigAspectHelper.getInstance().copyJmsServer(jmsserver, resourceIn.getString(WLSAspectTypeMap.NAME), null, serverCount);

        }

        if (clone == null)
            return jmsserver;

        ConfigAspect[] queues = clone.getBeanValueArray(WLSAspectTypeMap.JMS_QUEUE);
        for (ConfigAspect queue : queues) {
            String jndiName = queue.getString(WLSAspectTypeMap.JNDINAME);
            if (jndiName != null && jndiName.indexOf("_auto_") != -1) {
                // Cuts at the first "_auto_", so "Q1_auto_2" becomes "Q1". The preserved queue
                // entry is updated to match.
                jndiName = jndiName.substring(0, jndiName.indexOf("_auto_"));
                queue.setString(WLSAspectTypeMap.JNDINAME, jndiName);
                ((XBeanJmsServerConfigAspect) clone).updatePreservedJmsQueues(WLSAspectTypeMap.JNDINAME, queue.getString(WLSAspectTypeMap.NAME), jndiName);
                bCluster = true;
            }
        }

        ConfigAspect[] topics = clone.getBeanValueArray(WLSAspectTypeMap.JMS_TOPIC);
        for (ConfigAspect topic : topics) {
            String jndiName = topic.getString(WLSAspectTypeMap.JNDINAME);
            if (jndiName != null && jndiName.indexOf("_auto_") != -1) {
                jndiName = jndiName.substring(0, jndiName.indexOf("_auto_"));
                topic.setString(WLSAspectTypeMap.JNDINAME, jndiName);
                ((XBeanJmsServerConfigAspect) clone).updatePreservedJmsTopics(WLSAspectTypeMap.JNDINAME, topic.getString(WLSAspectTypeMap.NAME), jndiName);
                bCluster = true;
            }
        }

        // Uniform distributed destinations keep the clone as well.
        if (!bCluster && WLSJmsHelper.hasUniformDistributedDestination(resourceIn))
            bCluster = true;
        // When a name is given, the clone is always returned.
        if (name == null && !bCluster)
            return jmsserver;
        else
            return clone;
    }

    /**
     * Updates migratable targets and JMS assignments after a clustering change,
     * then clears the assignments affected by clustering.
     */

    public void clusteringChanged() {

        // Migratable targets are processed (JTA first, then general, then update) before the
        // affected JMS assignments are cleared. If deployments are not distributed, the clustering
        // assignments are left as they are.
        if (_saveDeploymentsCopy || _saveExtDeploymentsCopy) {
            if (_template.isMigratableTargetEnabled()) {
                //UPDATE first, then clear
                WLSJmsHelper.processJTAMigratableTargets(_template);
                WLSJmsHelper.processMigratableTargets(_template);
                WLSJmsHelper.updateMigratableTarget(_template);
            }

            clearAllAffectedJMSAssignments();


            if (!distributedDeployments()) {
                return;
            }
        }

        clearAssignmentsForClustering();


    }

    /**
     * Called when clustered servers are deleted. Once no clustered server is left,
     * cluster assignments are cleaned up and SAF agent copies restored.
     */
    public void clusteredServersDeleted() {

        // SAF agent clones are cleared every time. Cluster cleanup and the SAF copy restore run
        // only once no clustered server remains.
        clearClonedSAFAgents();

        if (!WLSAssignmentTreeHelper.getInstance().anyClusteredServers(_template)) {
            cleanupAssignments(_template.getDomainConfig().getBeanValueArray(WLSAspectTypeMap.CLUSTER), true, true);
            restoreSAFAgentCopies(true);
        }

        clearAllAffectedJMSAssignments();
        executeScripts();
    }

    /**
     * This method is called when deployment extensions are added to the model for a domain
     *
     * @param appTemplate
     * @param extAspectsMap
     */
    public void deploymentExtensionAdded(ApplicationTemplate appTemplate, Map<String, Collection<ConfigAspect>> extAspectsMap) {

        // while deploying extension we do not want any dependecny checks
        ConfigOptions.setEnableDeploymentDependencyCheck(false);


        // Deployment dependency checks are off from here until the end of the method.
        _saveExtDeploymentsCopy = true;
        boolean extendedDomain = (appTemplate.getInfo().getType() == TemplateType.DOMAIN_TEMPLATE);

        // These saves run before clearAssignments, so they capture the assignments as they stood.
        saveOriginalAndExtensionAssignments(extAspectsMap, extendedDomain);
        saveOriginalJMSObjects(extAspectsMap);
        saveResourceJMSObjectCopies();

        ConfigAspect domainConfig = _template.getDomainConfig();
        _template.clearAssignments();

        removeExternallyTargetedAspects(extAspectsMap);

        // With no clusters: one server deploys to that server, zero servers only logs, and several
        // servers deploy to each. Clusters without clustered servers are handled like several
        // servers.
        if (domainConfig.getBeanValueArrayLength(WLSAspectTypeMap.CLUSTER) == 0) {
            int len = domainConfig.getBeanValueArrayLength(WLSAspectTypeMap.SERVER);
            if (len == 1) {
                deployExtensionsToSingleServer(extAspectsMap);
            } else if (len == 0) {
                if (s_logger.isLoggable(Level.FINE)) {
                    s_logger.fine("Number of servers is 0");
                }
            } else {
                deployExtensionsToMultipleServers(extAspectsMap);
            }
        } else if (WLSAssignmentTreeHelper.getInstance().anyClusteredServers(_template)) {
            deployExtensionsToClusters(extAspectsMap, appTemplate);
        } else {
            // We have some clusters but no clustered servers
            // So deploy as if we have multiple servers.
            deployExtensionsToMultipleServers(extAspectsMap);
        }

        // Servers added by the extension are passed to serversAdded only after deployment.
        // Assignments are then cleared again.
        Collection<ConfigAspect> extServers = extAspectsMap.get(WLSAspectTypeMap.SERVER);

        if ((extServers != null) && !extServers.isEmpty()) {
            serversAdded(extServers);
        }
        _template.clearAssignments();

        executeEmbeddedInitialScripts(appTemplate);

        // make sure to enable deployment dependency check on model
        ConfigOptions.setEnableDeploymentDependencyCheck(true);

    }

    /**
     * Returns quietly when no JMS servers were saved.
     */
    public void pinJMSQueueToServer(String originalQueueName, ConfigAspect server) {
        if (_JMSServersCopy == null || _JMSServersCopy.size() == 0) {
            return;
        }

        // && binds tighter than ||. It throws when there are no cloned JMS servers or when both
        // created-queue lists are empty; either list is enough.
        if (_clonedJMSServers == null || _clonedJMSServers.size() == 0
                || (_createdJMSDistributedQueues == null || _createdJMSDistributedQueues.size() == 0) &&
                (_createdUniformDistributedQueues == null || _createdUniformDistributedQueues.size() == 0)) {
            throw new UnsupportedOperationException("No JMSQueue is clustered");
        }

        ConfigAspect sourceJMSServer = null;
        ConfigAspect sourceQueue = null;
        // break leaves only the inner loop, so if several saved servers hold the queue name, the
        // last one wins.
        for (ConfigAspect jmsserver : _JMSServersCopy) {
            ConfigAspect[] queues = jmsserver.getBeanValueArray(WLSAspectTypeMap.JMS_QUEUE);
            for (ConfigAspect queue : queues) {
                if (queue.getString(WLSAspectTypeMap.NAME).equals(originalQueueName)) {
                    sourceJMSServer = jmsserver;
                    sourceQueue = queue;
                    break;
                }
            }
        }
        // originalQueueName must name a queue on a saved JMS server, because sourceQueue is
        // dereferenced below. The assert only runs with assertions enabled.
        assert (sourceQueue != null);

        for (ConfigAspect jmsserver : _clonedJMSServers) {
            ConfigAspect[] queues = jmsserver.getBeanValueArray(WLSAspectTypeMap.JMS_QUEUE);
            for (ConfigAspect queue : queues) {
                // Prefix match, so "Q1" also removes a clone such as "Q1_auto_1". At most one
                // queue is removed per cloned server.
                if (queue.getString(WLSAspectTypeMap.NAME).startsWith(originalQueueName)) {
                    jmsserver.removeBeanValue(WLSAspectTypeMap.JMS_QUEUE, queue);
                    break;
                }
            }
        }

        ConfigAspect[] distQueues = _template.getDomainConfig().getBeanValueArray(WLSAspectTypeMap.JMS_DISTRIBUTED_QUEUE);
        ConfigAspect distQueue = null;
        for (ConfigAspect createdJMSDistributedQueue : distQueues) {
            // Distributed queues are matched to the source queue by JNDI name, not by name.
            if (sourceQueue.getString(WLSAspectTypeMap.JMS_JNDINAME).equals(createdJMSDistributedQueue.getString(WLSAspectTypeMap.JMS_JNDINAME))) {
                distQueue = createdJMSDistributedQueue;
                break;
            }
        }
        _template.getDomainConfig().removeBeanValue(WLSAspectTypeMap.JMS_DISTRIBUTED_QUEUE, distQueue);
        if (distQueue != null) {
            removeClonedDistributedQueue(distQueue.getString(WLSAspectTypeMap.NAME));
        }

        Collection<ConfigAspect> uddQueues = WLSJmsHelper.getAllUnformDistributedQueues(_template.getDomainConfig());
        ConfigAspect uddQueue = null;
        for (ConfigAspect createdJMSDistributedQueue : uddQueues) {
            if (sourceQueue.getString(WLSAspectTypeMap.JMS_JNDINAME).equals(createdJMSDistributedQueue.getString(WLSAspectTypeMap.JMS_JNDINAME))) {
                uddQueue = createdJMSDistributedQueue;
                break;
            }
        }
        WLSJmsHelper.removeUniformDistributedQueue(_template.getDomainConfig(), uddQueue);
        if (uddQueue != null) {
            removeClonedUniformDistributedQueue(uddQueue.getString(WLSAspectTypeMap.NAME));
        }

        // Clears the assignments affected by the removed distributed queues before pinning.
        AssignmentTreeManager.getAssignmentTreeDefinition().clearAllAffected(_template, OperationType.H_JMS_DISTRIBUTED_QUEUE, true);

        ConfigAspect pinnedJMSServer = getPinnedJMSServer(server, sourceJMSServer);

        // The pinned server gets a fresh clone, so the saved copy in _JMSServersCopy keeps its
        // queue.
        ConfigAspect clonedQueue = AspectHelper.cloneConfigAspect(sourceQueue);
        pinnedJMSServer.addBeanValue(WLSAspectTypeMap.JMS_QUEUE, clonedQueue);

        cleanupPinnedClonedJMSServers();

        populateCustomJmsSystemResourceTargets(pinnedJMSServer);

        // Re-checks the "configwiz-jms" resource so that a target change from pinning is recorded
        // in _resourceTarget.
        isResourceTargetUpdated(WLSJmsHelper.getJmsSystemResourceByName(_template, "configwiz-jms"));
    }

    public void pinJMSTopicToServer(String originalTopicName, ConfigAspect server) {
        if (_JMSServersCopy == null || _JMSServersCopy.size() == 0) {
            return;
        }


        // Unlike the queue variant, this throws if either created-topic list is null or empty.
        if (_clonedJMSServers == null || _clonedJMSServers.size() == 0
                || _createdJMSDistributedTopics == null || _createdJMSDistributedTopics.size() == 0
                || _createdUniformDistributedTopics == null || _createdUniformDistributedTopics.size() == 0) {
            throw new UnsupportedOperationException("No JMSTopic is clustered");
        }

        ConfigAspect sourceJMSServer = null;
        ConfigAspect sourceTopic = null;

        for (ConfigAspect jmsserver : _JMSServersCopy) {
            ConfigAspect[] topics = jmsserver.getBeanValueArray(WLSAspectTypeMap.JMS_TOPIC);
            for (ConfigAspect topic : topics) {
                if (topic.getString(WLSAspectTypeMap.NAME).equals(originalTopicName)) {
                    sourceJMSServer = jmsserver;
                    sourceTopic = topic;
                    break;
                }
            }
        }
        // originalTopicName must name a topic on a saved JMS server, because sourceTopic is
        // dereferenced below.
        assert (sourceTopic != null);

        for (ConfigAspect jmsserver : _clonedJMSServers) {
            ConfigAspect[] topics = jmsserver.getBeanValueArray(WLSAspectTypeMap.JMS_TOPIC);
            for (ConfigAspect topic : topics) {
                // Prefix match, removing at most one topic per cloned server.
                if (topic.getString(WLSAspectTypeMap.NAME).startsWith(originalTopicName)) {
                    jmsserver.removeBeanValue(WLSAspectTypeMap.JMS_TOPIC, topic);
                    break;
                }
            }
        }

        ConfigAspect[] distTopics = _template.getDomainConfig().getBeanValueArray(WLSAspectTypeMap.JMS_DISTRIBUTED_TOPIC);
        ConfigAspect distTopic = null;
        for (ConfigAspect createdJMSDistributedTopic : distTopics) {
            if (sourceTopic.getString(WLSAspectTypeMap.JMS_JNDINAME).equals(createdJMSDistributedTopic.getString(WLSAspectTypeMap.JMS_JNDINAME))) {
                distTopic = createdJMSDistributedTopic;
                break;
            }
        }
        _template.getDomainConfig().removeBeanValue(WLSAspectTypeMap.JMS_DISTRIBUTED_TOPIC, distTopic);
        if (distTopic != null) {
            removeClonedDistributedTopic(distTopic.getString(WLSAspectTypeMap.NAME));
        }

        Collection<ConfigAspect> uddTopics = WLSJmsHelper.getAllUnformDistributedTopics(_template.getDomainConfig());
        ConfigAspect uddTopic = null;
        for (ConfigAspect createdJMSDistributedTopic : uddTopics) {
            if (sourceTopic.getString(WLSAspectTypeMap.JMS_JNDINAME).equals(createdJMSDistributedTopic.getString(WLSAspectTypeMap.JMS_JNDINAME))) {
                uddTopic = createdJMSDistributedTopic;
                break;
            }
        }
        WLSJmsHelper.removeUniformDistributedTopic(_template.getDomainConfig(), uddTopic);
        if (uddTopic != null) {
            removeClonedUniformDistributedTopic(uddTopic.getString(WLSAspectTypeMap.NAME));
        }

        AssignmentTreeManager.getAssignmentTreeDefinition().clearAllAffected(_template, OperationType.H_JMS_DISTRIBUTED_TOPIC, true);

        ConfigAspect pinnedJMSServer = getPinnedJMSServer(server, sourceJMSServer);

        ConfigAspect clonedTopic = AspectHelper.cloneConfigAspect(sourceTopic);
        pinnedJMSServer.addBeanValue(WLSAspectTypeMap.JMS_TOPIC, clonedTopic);

        cleanupPinnedClonedJMSServers();

        populateCustomJmsSystemResourceTargets(pinnedJMSServer);

        isResourceTargetUpdated(WLSJmsHelper.getJmsSystemResourceByName(_template, "configwiz-jms"));
    }

    public void targetAddedOtherServices(Collection<ConfigAspect[]> added) {


        AssignmentTree serviceAssignment = _template.getAssignment(WLSAssignmentTreeDefinition.OTHER_SERVICE_TARGET);
        HashMap<Object, Collection<Tree>> reverse = serviceAssignment.getReverseMap();

        for (ConfigAspect[] aspect : added) {
            // Only the first aspect of each array is looked up.
            Object o = aspect[0].getObject();
            Collection<Tree> list = reverse.get(o);
            if (list == null)
                continue;
            for (Tree c : list) {
                Tree p = WLSAssignmentTreeHelper.getInstance().getDestination(c);
                ConfigAspect key = (ConfigAspect) p.getKey();
                // Destinations that are servers belonging to a cluster stay unselected; all other
                // nodes for the added object are selected.
                if (ConfigAspectManager.getTypeBuilder().isClassOfType(key.getAspectClass(), WLSAspectTypeMap.SERVER)
                        && WLSAssignmentTreeHelper.getInstance().getClusterForServer(_template, key) != null) {
                    continue; // skip servers that belong to a cluster
                }
                try {
                    serviceAssignment.getModel().setAttribute(c, "selected", Boolean.TRUE);
                } catch (PropertyVetoException e) {
                    s_logger.log(Level.FINE, e.getMessage(), e);
                }
            }
        }
    }

    /**
     * Removes the removed aspects from the saved copy of the other-service assignment.
     */
    public void syncRemovedOtherServices(Collection<ConfigAspect[]> removed) {


        // Does nothing when no copy of the other-service assignment was saved.
        if (_otherServiceAssignmentCopy == null)
            return;
        HashMap reverse = _otherServiceAssignmentCopy.getReverseMap();
        boolean rebuildReverse = false;
        for (ConfigAspect[] aspect : removed) {
            Object o = aspect[0].getObject();
            ArrayList list = (ArrayList) reverse.get(o);
            if (list == null)
                continue;
            // Only the first tree node recorded for each removed object is detached.
            Tree t = (Tree) list.get(0);
            t.getParent().removeSubtree(t);
            rebuildReverse = true;
        }
        // The reverse map is stale once nodes are detached, so it is cleared once after the loop.
        if (rebuildReverse)
            _otherServiceAssignmentCopy.clearReverseMap();
    }

}
