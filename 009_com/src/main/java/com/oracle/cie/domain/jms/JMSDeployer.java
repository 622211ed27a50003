/*
 * Keeps a domain template's JMS servers, file and JDBC stores and distributed destinations
 * consistent with where each JMS system resource is targeted. Construction and extension
 * deployment save the original servers and stores, plus per-resource backups under their original
 * names. For each resource whose targets changed, jmsSystemResourceChanged then removes stale
 * auto-named clones and either restores backups for a single-server target, or clones servers and
 * stores per target or cluster member and builds uniform or weighted distributed queues and topics
 * over the clones. Shared lists of cloned and created objects decide later removal, renaming, and
 * the pinning of single queues or topics to one server.
 */
package com.oracle.cie.domain.jms;

import com.oracle.cie.common.util.StringUtil;
import com.oracle.cie.domain.ApplicationTemplate;
import com.oracle.cie.domain.ConfigGroupsEngine;
import com.oracle.cie.domain.ConfigManager;
import com.oracle.cie.domain.DomainConfigHelper;
import com.oracle.cie.domain.DomainHelper;
import com.oracle.cie.domain.DomainTemplate;
import com.oracle.cie.domain.Template;
import com.oracle.cie.domain.WLSConfigGroupsDeployer;
import com.oracle.cie.domain.WLSConfigHelper;
import com.oracle.cie.domain.WLSConfigJms;
import com.oracle.cie.domain.WLSJmsHelper;
import com.oracle.cie.domain.aspect.AspectHelper;
import com.oracle.cie.domain.aspect.ConfigAspect;
import com.oracle.cie.domain.aspect.ConfigAspectManager;
import com.oracle.cie.domain.aspect.JmsSystemResourceHandler;
import com.oracle.cie.domain.aspect.WLSAspectHelper;
import com.oracle.cie.domain.aspect.WLSAspectTypeMap;
import com.oracle.cie.domain.aspect.WLSXBeanConfigAspectHelper;
import com.oracle.cie.domain.aspect.XBeanDomainConfigAspect;
import com.oracle.cie.domain.aspect.XBeanJmsServerConfigAspect;
import com.oracle.cie.domain.assignment.AssignmentService;
import com.oracle.cie.domain.assignment.AssignmentServiceException;
import com.oracle.cie.domain.ha.HAAutoConfigurationException;
import com.oracle.cie.domain.ha.HAJMServerConfig;
import com.oracle.cie.domain.template.TemplateEnvironmentHelper;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.logging.Level;
import java.util.logging.Logger;

/*
 * This is the JMS and Weblogic Store deployment class.
 * It handles deploying JMS servers/destinations and stores for
 * each deployment. 
 */
public class JMSDeployer
{

    /**
     * Shared logger. Most messages are at FINE, and the methods that dump whole objects first
     * check isLoggable so the strings are only built when they will be written.
     */
    protected static final Logger s_logger =
        Logger.getLogger(JMSDeployer.class.getName());

    /**
     * The template whose domain configuration every method reads and mutates. It is set once in
     * the constructor, before init runs.
     */
    private DomainTemplate _template;
    /**
     * Original JMS servers saved by saveOriginalJMSObjects, never ones whose name contains
     * "_auto". The pin methods search these for the queue or topic being pinned, and
     * addClonedJMSServer uses them when a pinned clone is needed.
     */
    private ArrayList<ConfigAspect> _JMSServersCopy;
    /**
     * Original file stores referenced as paging or persistent store by the saved servers.
     * addClonedJMSFileStore falls back to them as clone models when the domain no longer holds a
     * store of that name.
     */
    private ArrayList<ConfigAspect> _JMSFileStoresCopy;
    /**
     * Original JDBC persistent stores of the saved servers, used by addClonedJMSJDBCStore as clone
     * models when the domain has no store of that name.
     */
    private ArrayList<ConfigAspect> _JMSJDBCStoresCopy;
    /**
     * Direction of the last observed target change: onto a cluster (IS_CLUSTER), off a cluster
     * (WAS_CLUSTER), or neither. jmsSystemResourceChanged filters a resource's servers a second
     * time only in the first two states.
     */
    private enum ClusterState
    {
        IS_CLUSTER,
        WAS_CLUSTER,
        NO_CLUSTER
    };
    
    /**
     * Per JMS system resource, backup copies of its JMS servers held under their original
     * (non-auto) names. They are put back into the domain when the resource is retargeted to a
     * single server or when servers it needs are missing.
     */
    private HashMap<ConfigAspect, List<ConfigAspect>> _resourceJMSServersCopy =
        new HashMap<ConfigAspect, List<ConfigAspect>>();
    /**
     * Per resource, backup file stores belonging to the backed-up servers of the previous map,
     * keyed by the same resource aspect.
     */
    private HashMap<ConfigAspect, List<ConfigAspect>> _resourceJMSFileStoresCopy =
        new HashMap<ConfigAspect, List<ConfigAspect>>();
    /**
     * Per resource, backup JDBC stores belonging to the backed-up servers, keyed like the two maps
     * above.
     */
    private HashMap<ConfigAspect, List<ConfigAspect>> _resourceJMSJDBCStoresCopy =
        new HashMap<ConfigAspect, List<ConfigAspect>>();
    /**
     * Last TARGETS string recorded for each resource by isResourceTargetUpdated. A non-equivalent
     * change against this value is what triggers rework in jmsSystemResourceChanged.
     */
    private HashMap<ConfigAspect, String> _resourceTarget =
        new HashMap<ConfigAspect, String>();
    /**
     * Per resource, a map from cluster name to the member list rebuilt for that cluster when last
     * seen. This lets a change in cluster membership be detected even when the TARGETS string
     * stays the same.
     */
    private HashMap<ConfigAspect, Map<String, List<String>>> _oldClusterServerCombination =
        new HashMap<ConfigAspect, Map<String, List<String>>>();
    /**
     * Resources that jmsSystemResourceChanged has already filtered once. The first visit always
     * filters; later visits filter again only after a cluster state change.
     */
    private ArrayList<ConfigAspect> _resourceList = new ArrayList<ConfigAspect>();
    /**
     * Every JMS server this instance cloned, or restored under an auto name. isAutoCreated, the
     * pin methods and the cleanup methods treat only servers in this list as created here.
     */
    private ArrayList<ConfigAspect> _clonedJMSServers = new ArrayList<ConfigAspect>();
    /**
     * Servers marked by filterJMSServers for removal. jmsSystemResourceChanged passes them to
     * reprocessJMSServers and then clears the list before the next resource.
     */
    private ArrayList<ConfigAspect> _clonedJMSServersList = new ArrayList<ConfigAspect>();
    /**
     * File stores cloned or restored under auto names. addClonedJMSServer looks here first for a
     * store it can reuse, and removeFileStore only removes stores listed here.
     */
    private ArrayList<ConfigAspect> _clonedJMSFileStores = new ArrayList<ConfigAspect>();
    /**
     * JDBC stores cloned or restored under auto names, searched by addClonedJMSServer for reuse
     * and by removeJdbcStore for removal.
     */
    private ArrayList<ConfigAspect> _clonedJMSJDBCStores = new ArrayList<ConfigAspect>();
    /**
     * Weighted distributed topics created here. The list stays null until the first one is
     * created, so readers check for null.
     */
    private ArrayList<ConfigAspect> _createdJMSDistributedTopics;
    /**
     * Weighted distributed queues created here. Like the topic list, it is null until the first
     * creation.
     */
    private ArrayList<ConfigAspect> _createdJMSDistributedQueues;
    /**
     * Uniform distributed topics created here. This list is initialized at declaration, unlike the
     * weighted lists.
     */
    private ArrayList<ConfigAspect> _createdUniformDistributedTopics = new ArrayList<ConfigAspect>();
    private ArrayList<ConfigAspect> _createdUniformDistributedQueues =  new ArrayList<ConfigAspect>();
    /**
     * Extension sources and targets gathered by deploymentExtensionAdded. It is reset at the start
     * of each such call and exposed through getExtensionAspectHolder.
     */
    private ExtensionAspectHolder _extensionAspectHolder = new ExtensionAspectHolder();
    /**
     * Cluster state produced by the last isOrWasCluster evaluation, carried across resources and
     * across calls.
     */
    private ClusterState _isOrWasCluster = ClusterState.NO_CLUSTER;
        
    /**
     * Captures the template and snapshots the domain's current original JMS objects and
     * per-resource backups before any change is made, so later restores have copies to put back.
     */
    public JMSDeployer(DomainTemplate template)
    {
        _template = template;
        // init must come after _template is assigned, because both of its save steps read the
        // template's domain configuration.
        init();
    }

    /**
     * Removes each listed server that still matches a JMS server name in the domain, through the
     * one-argument jmsServerRemoved. A null or empty list does nothing.
     */
    private void reprocessJMSServers(List<ConfigAspect> servers)
    {
        if(servers != null && servers.size() > 0)
        {
            for(ConfigAspect jmsserver : servers)
            {
                // Entries whose name is no longer a JMS server name in the domain are skipped, for
                // example a server already removed by an earlier pass.
                if(!DomainHelper.isJMSServerName(_template.getDomainConfig(),
                        jmsserver.getString(WLSAspectTypeMap.NAME)))
                    continue;
                jmsServerRemoved(jmsserver);
            }
        }
    }

    /**
     * Builds per-resource backups for every JMS system resource in the domain except the one named
     * "interop-jms", which is never backed up.
     */
    public void saveResourceJMSObjectCopies()
    {
        ConfigAspect[] resources = _template.getDomainConfig().getBeanValueArray(WLSAspectTypeMap.JMS_SYSTEM_RESOURCE);
        for(ConfigAspect resource : resources)
        {
            if(!"interop-jms".equals(resource.getString(WLSAspectTypeMap.NAME)))
                saveResourceJMSObjectCopies(resource);
        }
    }
    
    /**
     * Marks the resource's existing JMS servers, listed in saved-copy mode, as clones to remove,
     * adding each marked server and its file and JDBC stores to the cloned lists; returns true
     * when at least one server was marked. Non-auto servers, and clustered servers still in the
     * recorded cluster when non-cluster targeting is enabled, are skipped and suppress the backup
     * save. Example: servers "A_auto_1" and "A_auto_2", neither clustered: at i == 2 backups are
     * saved, both are marked, and true is returned.
     */
    private boolean filterJMSServers(ConfigAspect resource,
        Map<ConfigAspect, String> origClusterValue)
    {
        if(resource == null)
            return false;
        boolean reset = false;
        int i = 0;
        boolean restore = false;
        String origStoreName = null;
        ArrayList<ConfigAspect> existingJMSServers =
            WLSJmsHelper.getJmsServerToBeCloneOrRemove(
            resource, // resource
            null, // server name
            false, // check server count
            new ArrayList<String>(), // resource targets
            true, // is just for saved resource copies
            _template);
        if(existingJMSServers != null &&
            existingJMSServers.size() > 0)
        {
            for(ConfigAspect existingJMSServer : existingJMSServers)
            {
                // i counts servers seen so far, so i == existingJMSServers.size() picks out the
                // last one; the backup save below can only run on that iteration.
                i++;
                // If the style is earlier version, backup all JMSServers
                if(!isAutoByName(existingJMSServer))
                {
                    // An original, non-auto server stays in place. Setting restore stops the last
                    // iteration from saving backups, and continue skips marking this server.
                    restore = true;
                    continue;
                }
                // A clustered server whose root target still lies in the cluster recorded for the
                // resource is left in place when non-cluster JMS targeting is enabled. Like an
                // original server, it blocks the backup save.
                if(DomainHelper.isJMSServerCluster(_template,
                    existingJMSServer.getString(WLSAspectTypeMap.NAME), origClusterValue)
                     && _template.isNonClusterJMSTargetEnabled()
                     && isTargetedClusterSame(_template, resource, existingJMSServer))
                {
                    restore = true;
                    continue;
                }
                else if(!restore && i == existingJMSServers.size())
                {
                    // When the resource already has a server backup list, only this last server is
                    // added, and only if its original name is not stored yet. Otherwise the full
                    // backup for the resource is built.
                    if(_resourceJMSServersCopy != null && 
                       _resourceJMSServersCopy.get(resource) != null)
                    {
                        String name = WLSJmsHelper.getOrignalAspectName(existingJMSServer);
                        List<ConfigAspect> aspects = _resourceJMSServersCopy.get(resource);
                        if(aspects != null && 
                           !DomainHelper.isAspectStored(aspects, name))
                            saveResourceJMSObjectCopies(resource, existingJMSServer);
                    }
                    else
                        saveResourceJMSObjectCopies(resource);
                }
                // The server's STORE name is looked up under both store types; the pairing step
                // below fills in the other kind from the store that corresponds to it.
                ConfigAspect filestore = DomainHelper.getAspectByName(
                    _template.getDomainConfig(),
                    existingJMSServer.getString(WLSAspectTypeMap.STORE),
                    new String[] { WLSAspectTypeMap.JMS_FILESTORE });
                ConfigAspect jdbcstore = DomainHelper.getAspectByName(
                    _template.getDomainConfig(),
                    existingJMSServer.getString(WLSAspectTypeMap.STORE),
                    new String[] { WLSAspectTypeMap.JMS_JDBCSTORE });
                // getCorrespondingStore completes the file/JDBC pair. A lookup failure is logged
                // at SEVERE, and the server is still marked with whatever stores were found.
                try {
                    origStoreName = WLSJmsHelper.getOrignalAspectName(filestore);
                    if (filestore != null && jdbcstore == null) {
                        jdbcstore = WLSJmsHelper.getCorrespondingStore(_template, origStoreName, existingJMSServer);
                    }
                    origStoreName = WLSJmsHelper.getOrignalAspectName(jdbcstore);
                    // if we have a JMS Server with a JDBC store, need to add a mapping back to a FileStore
                    if (jdbcstore != null && filestore == null) {
                        filestore = WLSJmsHelper.getCorrespondingStore(_template, origStoreName, existingJMSServer);
                    }
                } catch (HAAutoConfigurationException e) {
                    s_logger.severe("unable to find or clone store " +
                            WLSJmsHelper.getOrignalAspectName(existingJMSServer));
                }
                // The contains checks keep each server and store in the cloned lists only once,
                // even when several resources reach the same server.
                if(!_clonedJMSServersList.contains(existingJMSServer))
                    _clonedJMSServersList.add(existingJMSServer);
                if(!_clonedJMSServers.contains(existingJMSServer))
                    _clonedJMSServers.add(existingJMSServer);
                if(filestore != null &&
                    !_clonedJMSFileStores.contains(filestore))
                    _clonedJMSFileStores.add(filestore);
                if(jdbcstore != null &&
                    !_clonedJMSJDBCStores.contains(jdbcstore))
                    _clonedJMSJDBCStores.add(jdbcstore);
                // Reaching this line means at least one server was marked, so the caller will run
                // reprocessJMSServers on _clonedJMSServersList.
                reset = true;
            }
        }
        return reset;
    }

    /**
     * For each subdeployment target that names a JMS server, removes that server when the helper
     * reports a reference count of 0 from this resource. Before that, its file or JDBC store is
     * removed when the server's own reference count to that store is also 0. A resource with no
     * subdeployment array, or a subdeployment with no TARGETS, removes nothing.
     */
    public void removeResourceLinkedJmsObjects(ConfigAspect resource)
    {
        ConfigAspect[] subs = resource.getBeanValueArray(WLSAspectTypeMap.SUB_DEPLOYMENT);
        if(subs == null)
            return;
        for(ConfigAspect sub : subs)
        {
            String subtarget = WLSAspectHelper.getProperty(sub, WLSAspectTypeMap.TARGETS);
            // A split limit of -1 keeps trailing empty entries, so "js1," yields ["js1", ""]; the
            // empty entry is passed to the JMS server lookup like any other.
            String[] targets = subtarget != null ? subtarget.split(",", -1) : new String[0];
            for(String target : targets){
                ConfigAspect jmsserver = null;
                if ((jmsserver = DomainHelper.getJMSServerByName(_template, target)) != null) {
                    // A nonzero count means this resource still uses the server, so neither the
                    // server nor either of its stores is removed.
                    int jmsServerCount = WLSJmsHelper.getJmsObjectReferenceCount(resource, jmsserver, _template);
                    String storeName = jmsserver.getString(WLSAspectTypeMap.STORE);
                    ConfigAspect store = DomainHelper.getAspectByName(_template.getDomainConfig(), storeName, new String[] { WLSAspectTypeMap.JMS_FILESTORE });
                    if (store != null) {
                        if (jmsServerCount == 0) {
                            int count = WLSJmsHelper.getJmsObjectReferenceCount(jmsserver, store, _template);
                            if (count == 0)
                                _template.getDomainConfig().removeBeanValue(WLSAspectTypeMap.JMS_FILESTORE, store);
                        }
                    }
                    store = DomainHelper.getAspectByName(_template.getDomainConfig(), storeName, new String[] { WLSAspectTypeMap.JMS_JDBCSTORE });
                    if (store != null) {
                        if (jmsServerCount == 0) {
                            int count = WLSJmsHelper.getJmsObjectReferenceCount(jmsserver, store, _template);
                            if (count == 0)
                                _template.getDomainConfig().removeBeanValue(WLSAspectTypeMap.JMS_JDBCSTORE, store);
                        }
                    }
                    if(jmsServerCount == 0)
                        _template.getDomainConfig().removeBeanValue(WLSAspectTypeMap.JMS_SERVER, jmsserver);
                }
            }
        }
    }

    /**
     * Reconciles every JMS system resource whose targets changed since they were last recorded.
     * For each such resource it removes stale auto clones, then either restores backups onto a
     * single non-cluster target, or removes unneeded servers, restores missing backups and clones
     * each remaining server per target or cluster member. Afterwards, backups made redundant by
     * clones are removed and duplicate destinations are cleaned up. Returns the result of the last
     * single-target restore, or true if no resource took that branch.
     */
    public boolean jmsSystemResourceChanged(Map<ConfigAspect, String> origClusterValue)
    {
        boolean acceptChange = true;
        ConfigAspect[] resources = WLSJmsHelper.getJmsSystemResources(_template);
        for(ConfigAspect resource : resources)
        {
            // AQ JMS resources are skipped entirely, before any logging or change to the
            // distributed destination type.
            if(WLSJmsHelper.isAQJmsResource(resource))
                continue;
            boolean reset = false;
            String target = WLSAspectHelper.getProperty(resource, WLSAspectTypeMap.TARGETS);
            s_logger.log(Level.FINE, "Scaling out of JMS servers and resources based for JMSSystemResource '" +
                 resource.getString(WLSAspectTypeMap.NAME) + "' targets [" + target + "]");
            // The distributed destination type is set for cluster-targeted resources even when
            // their targets have not changed, and also for "interop-jms", because its skip check
            // comes later.
            if (DomainHelper.hasCluster(_template, target))
                WLSJmsHelper.setDistributedDestinationType(_template, resource);
            if("interop-jms".equals(resource.getString(WLSAspectTypeMap.NAME)))
                continue;
            // Unchanged targets mean no rework. isResourceTargetUpdated also records the new
            // targets, so the same change is handled only once.
            if(!isResourceTargetUpdated(resource))
                continue;
            // On the first visit for a resource its servers are always filtered, and the resource
            // is then remembered in _resourceList.
            if(!_resourceList.contains(resource))
            {
                reset = filterJMSServers(resource, origClusterValue);
                _resourceList.add(resource);
            }
            // On later visits, servers are filtered again only when the last recorded change moved
            // the resource onto or off a cluster.
            if(!reset && (_isOrWasCluster == ClusterState.IS_CLUSTER ||
                _isOrWasCluster == ClusterState.WAS_CLUSTER))
                reset = filterJMSServers(resource, origClusterValue);
            // Removes the servers marked by filterJMSServers, then clears the list so the next
            // resource does not process them again.
            if(reset && _clonedJMSServersList.size() > 0)
            {
                reprocessJMSServers(_clonedJMSServersList);
                _clonedJMSServersList.clear();
            }
            // Example: TARGETS "C1,ms3" gives ["C1", "ms3"]. A null TARGETS gives no targets, so
            // the clone loop below does nothing for that resource.
            String[] targets = target != null ? target.split(",", -1) : new String[0];
            List<String> resTargets = Arrays.asList(targets);
            /* scale down of JMS servers, call reprocess method */
            List<String> rebuildResTgts = WLSJmsHelper.rebuildResourceTargetsList(_template, resTargets, true);
            // A single target that is not a cluster, such as "ms1", takes the backup path:
            // existing original servers are retargeted to the migratable target name for ms1, or
            // backups are restored there. No cloning happens in this branch.
            if (target != null && resTargets.size() == 1 && !DomainHelper.isClusterName(_template.getDomainConfig(), target)) {
                acceptChange = restoreResourceJMSObjectCopies(resource, true, WLSJmsHelper.getMigratableTargetName(
                        _template, target));
            } else {
                // Otherwise, the servers not needed for the rebuilt target list are found in
                // normal (not saved-copy) mode and removed first.
                ArrayList<ConfigAspect> serverToRemove = WLSJmsHelper.getJmsServerToBeCloneOrRemove(
                        resource,
                        null, // server name
                        false, // check server count
                        rebuildResTgts,
                        false, // is just for saved resource copies
                        _template);
                reprocessJMSServers(serverToRemove);
                boolean restore;
                ConfigAspect[] subs = resource.getBeanValueArray(WLSAspectTypeMap.SUB_DEPLOYMENT);
                // A resource with an empty but non-null subdeployment array and non-null targets
                // gets every backup restored. Otherwise only the backups whose server is currently
                // missing are restored.
                if (subs != null && subs.length == 0 && target != null && resTargets.size() > 0) {
                    restore = restoreResourceJMSObjectCopies(resource);
                } else {
                    restore = restoreLeftResourceJMSObjectCopies(resource, null);
                }
                // Each target may be a server or a cluster name. A cluster fans out through
                // distributeJMSServers below, while a server gets one clone.
                for(String target1 : targets)
                {
                    // if target is the same server for resource, 
                    // should not create the JMS server for the resource.
                    List<ConfigAspect> serverToBeClone =
                            WLSJmsHelper.getJmsServerToBeCloneOrRemove(
                            resource,
                            target1, // server name
                            true, // check server count
                            null,
                            false, // is just for saved resource copies
                            _template);
                    // The helper found nothing to clone for this target.
                    if(serverToBeClone == null || serverToBeClone.size() <= 0)
                        continue;
                    for(ConfigAspect jmsserver : serverToBeClone)
                    {
                        ConfigAspect clone = null;
                        String jmsservername = jmsserver.getString(WLSAspectTypeMap.NAME);
                        // The base name of an auto-named server is the text before "_auto", so
                        // "JS_auto_2" gives "JS". If a server with that base is already targeted
                        // to target1, no new clone is made.
                        if(isAutoByName(jmsserver))
                        {
                            jmsservername = jmsservername.substring(0,
                                jmsservername.indexOf("_auto"));
                            if(WLSJmsHelper.isJMSServerTargeted(
                                _template, jmsservername, target1))
                                continue;
                        }
                        s_logger.log(Level.FINE, "JMSServer '" + jmsservername +
                            "' is to be cloned for JMSSystemResource '" +
                                resource.getString(WLSAspectTypeMap.NAME) + "'.");
                        // A server with no queues or topics under a uniform resource first gets
                        // queues and topics created from the resource's uniform distributed
                        // destinations, so the clones made from it carry destinations.
                        if(!WLSJmsHelper.hasQueuesOrTopics(jmsserver) &&
                                WLSConfigJms.getInstance().isUniformDistributedDestination(resource))
                        {
                            WLSJmsHelper.createQueuesFromUniformDistQueues(resource, jmsserver);
                            WLSJmsHelper.createTopicsFromUniformDistTopics(resource, jmsserver);
                        }
                        // For a server that was clustered according to origClusterValue, a rebuilt
                        // copy with its auto JNDI suffixes stripped is added to the domain
                        // temporarily and cloned in place of the server. That copy is removed
                        // again at the end of this iteration.
                        if(DomainHelper.isJMSServerCluster(_template,
                            jmsserver.getString(WLSAspectTypeMap.NAME), origClusterValue))
                        {
                            clone = rebuildOrignalJmsServer(jmsserver, resource, null, 
                                DomainHelper.getClusterServersCount(_template, target1));
                            // rebuildOrignalJmsServer returns the input server itself when no
                            // rebuild was needed. The identity test detects this, and clone is
                            // then nulled so the cleanup at the end of the iteration removes
                            // nothing.
                            if(clone != jmsserver)
                            {
                                _template.getDomainConfig().addBeanValue(
                                    WLSAspectTypeMap.JMS_SERVER, clone);
                                jmsserver = clone;
                            }
                            else
                                clone = null;
                        }
                        // A dynamic cluster gets one clone targeted at the cluster itself, while a
                        // static cluster gets one clone per member server.
                        if(DomainHelper.isClusterName(_template.getDomainConfig(), target1))
                        {
                            List<ConfigAspect> jmsservers = 
                                new ArrayList<ConfigAspect>();
                            jmsservers.add(jmsserver);
                            ConfigAspect cluster = _template.getCluster(target1);
                            Collection<ConfigAspect> servers = 
                                _template.getServersForCluster(cluster);
                            if(WLSConfigHelper.isDynamicCluster(cluster, _template))
                                distributeJMSServers(cluster, servers, jmsservers, resource);
                            else
                                distributeJMSServers(cluster, servers, null, jmsservers, resource, false);
                        }
                        else
                        {
                            // For a plain server target, one clone is made. Its TARGETS is then
                            // set to the migratable target name if it uses a custom store, or to
                            // the server name otherwise, overriding what addClonedJMSServer set.
                            // The clone is tracked here because addClonedJMSServer does not track
                            // it.
                            ConfigAspect clonedJmsServer = addClonedJMSServer(jmsserver, false, target1, true, 0, resource);
                            if (clonedJmsServer != null) {
                                if (WLSJmsHelper.isJmsServerUseCustomStore(clonedJmsServer))
                                    clonedJmsServer.setString(WLSAspectTypeMap.TARGETS, WLSJmsHelper.getMigratableTargetName(_template, target1, clonedJmsServer));
                                else
                                    clonedJmsServer.setString(WLSAspectTypeMap.TARGETS, target1);
                                _clonedJMSServers.add(clonedJmsServer);
                            }
                        }
                        if(clone != null)
                            _template.getDomainConfig().removeBeanValue(WLSAspectTypeMap.JMS_SERVER, clone);
                    }
                }
                // When backups were restored in this pass, they are removed again if no longer
                // referenced, now that clones exist.
                if(restore)
                    removeResourceJMSObjectCopies(resource);
                logJMSSystemResource(resource);
            }
        }
        // Removes backups for every resource whose saved servers have now been cloned.
        if(_clonedJMSServers != null && _clonedJMSServers.size() > 0)
            removeJMSObjectCopiesCloned();
        WLSJmsHelper.removeDuplicateDestinations(_template);
        logJMSSystemResourceInfo();
        logJMSServerInfo();
        return acceptChange;
    }
    
    /**
     * Writes the resource's underlying object at FINE. The isLoggable check avoids building the
     * string when that level is off.
     */
    private void logJMSSystemResource(ConfigAspect jmsSystemResource) {
        if( jmsSystemResource != null &&  s_logger.isLoggable(Level.FINE))
            s_logger.log(Level.FINE, "JMSSystemResource: \n " + jmsSystemResource.getObject());
    }
 
    /**
     * Writes a JMS server's underlying object at FINE, with the same level check before the string
     * is built.
     */
    private void logJMSServerInfo(ConfigAspect jmsServer) {
        if( jmsServer != null &&  s_logger.isLoggable(Level.FINE))
            s_logger.log(Level.FINE, "JMSServer: \n" + jmsServer.getObject());
    }
    
    /**
     * After a change, dumps every JMS system resource, but only when FINE is enabled.
     */
    private void logJMSSystemResourceInfo() {
        if( s_logger.isLoggable(Level.FINE)) {
            s_logger.log(Level.FINE, "Updated JMSSystemResource information.");           
            for (ConfigAspect resource : WLSJmsHelper.getJmsSystemResources(_template)) {
                if (resource != null) {
                    logJMSSystemResource(resource);
                }
            }
        }
    }
    
    /**
     * After a change, dumps every JMS server found by name, but only when FINE is enabled.
     */
    private void logJMSServerInfo() {
        if( s_logger.isLoggable(Level.FINE)) {
            s_logger.log(Level.FINE, "Updated JMSServer information.");           
            for (String jmsServerName : DomainHelper.getJMSServerNames(_template)) {
                ConfigAspect jmsServer =  DomainHelper.getJMSServerByName(_template, jmsServerName);
                if (jmsServer != null) {
                    logJMSServerInfo(jmsServer);
                }
            }
        }
    }
        
    /**
     * Tells whether a JMS server's root target still belongs to the cluster recorded for the
     * resource. Returns false for a null server, a target that cannot be resolved, or a target
     * with no CLUSTER. Returns true when nothing is recorded for that cluster, or when the
     * recorded members include the target. Example: with {"C1": ["ms1","ms2"]} recorded, a root
     * target ms2 in C1 gives true and ms3 in C1 gives false.
     */
    private boolean isTargetedClusterSame(DomainTemplate template, ConfigAspect resource, ConfigAspect jmsServer)
    {
        if(jmsServer != null)
        {
            ConfigAspect target = WLSJmsHelper.getRootJMSElementTarget(template.getDomainConfig(),
                WLSAspectHelper.getProperty(jmsServer, WLSAspectTypeMap.TARGETS));
            if(target == null)
                return false;
            String serverName, clusterName;
            if(target.getString(WLSAspectTypeMap.CLUSTER) == null)
                return false;
            serverName = target.getString(WLSAspectTypeMap.NAME);
            clusterName = target.getString(WLSAspectTypeMap.CLUSTER);
            // Raw Map and List types are used here; the values are the member lists stored by
            // isResourceTargetUpdated.
            Map map = _oldClusterServerCombination.get(resource);
            if(map == null || !map.containsKey(clusterName))
                return true;
            List servers = (List)map.get(clusterName);
            if(servers.contains(serverName))
                return true;
        }
        return false;
    }
    
    /**
     * Treats two TARGETS strings as equivalent when the new one, after dropping servers already
     * covered by a cluster it also names, holds the same entries as the old one. Example: new
     * "C1,ms1", old "C1", with ms1 in the list rebuilt for C1: ms1 is dropped, finalTargets is
     * ["C1"], which matches, so the result is true. Null on either side gives false. Order is
     * ignored, but the counts must match.
     */
    private boolean isTargetsAreSame(String target, String resTgt)
    {
        if(resTgt == null || target == null)
            return false;
        List<String> resTgts = new ArrayList<String>();
        List<String> finalTargets = new ArrayList<String>();
        String[] resTgtArr = resTgt.split(",", -1);
        List<String> resTargets = Arrays.asList(resTgtArr);
        String[] targetArr = target.split(",", -1);
        List<String> targets = Arrays.asList(targetArr);
        // The first pass collects the rebuilt member lists of every cluster named in the new
        // targets.
        for(String tgt: targets) {
            if(DomainHelper.isClusterName(_template.getDomainConfig(), tgt))
                resTgts.addAll(WLSJmsHelper.rebuildResourceTargetsList(_template,
                        Arrays.asList(new String[]{tgt}), true));
        }
        // The second pass keeps every cluster name, plus any server that none of those member
        // lists cover.
        for(String tgt: targets) {
            if(DomainHelper.isClusterName(_template.getDomainConfig(), tgt))
                finalTargets.add(tgt);
            else {
                if(!resTgts.contains(tgt))
                    finalTargets.add(tgt);
            }
        }
        if(resTargets.containsAll(finalTargets) && (resTargets.size() == finalTargets.size()))
            return true;
        else
            return false;
    }
    
    /**
     * Returns true when the resource's targets changed in a way that needs rework, and records the
     * new state so the next call returns false for the same targets. Three cases count as a
     * change: a different string that isTargetsAreSame does not accept, the same string with a
     * changed member list for a named cluster, or cleared targets after earlier ones were
     * recorded. The first call for a resource with targets always returns true, because nothing is
     * recorded yet.
     */
    private boolean isResourceTargetUpdated(ConfigAspect resource)
    {
        if(resource == null)
            return false;
        boolean found = false;
        String target = WLSAspectHelper.getProperty(resource, WLSAspectTypeMap.TARGETS);
        String resTgt = _resourceTarget.get(resource);
        if(target != null)
        {
            if(!target.equals(resTgt))
            {
                // An equivalent string returns false without updating _resourceTarget, so the old
                // string remains the basis for the next comparison.
                if(isTargetsAreSame(target, resTgt))
                    return found;
                // found is still false here, so isOrWasCluster re-evaluates the transition from
                // the old and new strings.
                _isOrWasCluster = isOrWasCluster(found, resTgt, target);
                _resourceTarget.put(resource, target);
                found = true;
                String[] targetArr = target.split(",", -1);
                List<String> targets = Arrays.asList(targetArr);
                // An existing cluster-member map is extended rather than replaced, so entries for
                // clusters recorded earlier are kept.
                Map<String, List<String>> map = new HashMap<String, List<String>>();
                if(_oldClusterServerCombination.get(resource) != null)
                    map = _oldClusterServerCombination.get(resource);
                for(String tgt: targets) {
                    if(DomainHelper.isClusterName(_template.getDomainConfig(), tgt)) {
                        List<String> resTgts = WLSJmsHelper.rebuildResourceTargetsList(_template,
                                Arrays.asList(new String[]{tgt}), true);
                        map.put(tgt, resTgts);
                        _oldClusterServerCombination.put(resource, map);
                    }
                }
            }
            // Dynamic changes to cluster, check the size of targets list
            else if(DomainHelper.hasCluster(_template, target))
            {
                // For the same string, each named cluster's freshly rebuilt member list is
                // compared with the recorded one. Recorded ["ms1","ms2"] against current
                // ["ms1","ms2","ms3"] counts as changed because the sizes differ.
                String[] targetArr = target.split(",", -1);
                List<String> targets = Arrays.asList(targetArr);
                for(String tgt: targets) {
                    if(DomainHelper.isClusterName(_template.getDomainConfig(), tgt)) {
                        Map<String, List<String>> map = _oldClusterServerCombination.get(resource);
                        List<String> resTgts1 = map != null ? map.get(tgt) : null;
                        List<String> resTgts = WLSJmsHelper.rebuildResourceTargetsList(_template,
                                Arrays.asList(new String[]{tgt}), true);
                        // A cluster with no recorded list, or no rebuilt list, is not treated as
                        // changed by this branch.
                        if((resTgts1 != null) && (resTgts != null) &&
                                ((resTgts.size() != resTgts1.size()) ||
                                !resTgts.containsAll(resTgts1)))
                        {
                            _isOrWasCluster = isOrWasCluster(found, resTgt, target);
                            _resourceTarget.put(resource, target);
                            map.put(tgt, resTgts);
                            _oldClusterServerCombination.put(resource, map);
                            found = true;
                        }
                    }
                }
            }
        }
        // scale down case
        else if(resTgt != null && !resTgt.equals(target))
        {
            // Targets cleared, for example old "C1" and new null: the null is recorded, the change
            // is reported, and isOrWasCluster compares the old string against null.
            _isOrWasCluster = isOrWasCluster(found, resTgt, target);
            _resourceTarget.put(resource, target);
            found = true;
        }
        return found;
    }
    
    /**
     * Updates and returns the shared cluster state from an old and a new target string. When found
     * is true and the state is already IS_CLUSTER or WAS_CLUSTER, it is kept as is. Otherwise, a
     * cluster present only in the old targets gives WAS_CLUSTER, one present only in the new gives
     * IS_CLUSTER, and any other case keeps the previous state. Example, with C1 a cluster: old
     * "C1", new "ms1" gives WAS_CLUSTER, while old "ms1", new "ms1,ms2" leaves the state
     * unchanged.
     */
    public ClusterState isOrWasCluster(boolean found, String oldTarget, String newTarget)
    {
        if(found)
        {
            if(_isOrWasCluster == ClusterState.IS_CLUSTER ||
                _isOrWasCluster == ClusterState.WAS_CLUSTER)
                return _isOrWasCluster;
        }
        if(DomainHelper.hasCluster(_template, oldTarget) &&
            !DomainHelper.hasCluster(_template, newTarget))
            _isOrWasCluster = ClusterState.WAS_CLUSTER;
        if(DomainHelper.hasCluster(_template, newTarget) &&
            !DomainHelper.hasCluster(_template, oldTarget))
            _isOrWasCluster = ClusterState.IS_CLUSTER;
        return _isOrWasCluster;
    }
    
    /**
     * Copies a JMS server for the resource and strips the "_auto_" suffix from queue and topic
     * JNDI names in the copy, so "jms/OrderQ_auto_2" becomes "jms/OrderQ". When a name is given,
     * the copy is always returned. Without one, the copy is returned only if some JNDI name was
     * stripped or the resource has uniform distributed destinations; otherwise the input server
     * comes back. A failed copy also returns the input server.
     */
    private ConfigAspect rebuildOrignalJmsServer(ConfigAspect jmsserver, 
        ConfigAspect resourceIn, String name, int serverCount)
    {
        boolean bCluster = false;
        ConfigAspect clone;
        // With a name, the copy is made under that name for the resource. Without one, the copy
        // takes a server count, which is forced to 0 below for resources without uniform
        // destinations.
        if(name != null)
            clone = WLSXBeanConfigAspectHelper.getInstance().copyJmsServer(jmsserver, resourceIn.getString(WLSAspectTypeMap.NAME), name);
        else
        {
            // SAVED JMSServer clones, not for resource dist mapping. ServerCount as 0 tells even with
            // multiple targets on cluster, set the distribution mode as ONSEER
            if(!WLSJmsHelper.hasUniformDistributedDestination(resourceIn))
                serverCount = 0;
            clone = WLSXBeanConfigAspectHelper.getInstance().copyJmsServer(jmsserver, resourceIn.getString(WLSAspectTypeMap.NAME), null, serverCount);
        }
        if(clone == null)
            return jmsserver;
        String jndiName;
        ConfigAspect[] queues = clone.getBeanValueArray(WLSAspectTypeMap.JMS_QUEUE);
        for(ConfigAspect queue : queues)
        {
            jndiName = queue.getString(WLSAspectTypeMap.JNDINAME);
            if(jndiName != null && jndiName.indexOf("_auto_") != -1)
            {
                jndiName = jndiName.substring(0,
                    jndiName.indexOf("_auto_"));
                // The cast assumes the copy is an XBeanJmsServerConfigAspect. The stripped JNDI
                // name is also passed to updatePreservedJmsQueues under this queue's name.
                queue.setString(WLSAspectTypeMap.JNDINAME, jndiName);
                ((XBeanJmsServerConfigAspect)clone).updatePreservedJmsQueues(
                        WLSAspectTypeMap.JNDINAME, queue.getString(WLSAspectTypeMap.NAME),
                    jndiName);
                bCluster = true;
            }
        }
        ConfigAspect[] topics = clone.getBeanValueArray(WLSAspectTypeMap.JMS_TOPIC);
        for(ConfigAspect topic : topics)
        {
            jndiName = topic.getString(WLSAspectTypeMap.JNDINAME);
            if(jndiName != null && jndiName.indexOf("_auto_") != -1)
            {
                jndiName = jndiName.substring(0,
                    jndiName.indexOf("_auto_"));
                // Topic counterpart of the queue step: the stripped JNDI name is also passed to
                // updatePreservedJmsTopics under the topic's name.
                topic.setString(WLSAspectTypeMap.JNDINAME, jndiName);
                ((XBeanJmsServerConfigAspect)clone).updatePreservedJmsTopics(
                        WLSAspectTypeMap.JNDINAME, topic.getString(WLSAspectTypeMap.NAME),
                    jndiName);
                bCluster = true;
            }
        }
        // uniform case and part of jmsservers have queues or topics
        if(!bCluster && WLSJmsHelper.hasUniformDistributedDestination(resourceIn))
            bCluster = true;
        // Callers rely on this choice: returning the same object tells jmsSystemResourceChanged
        // that no temporary copy was added.
        if(name != null || bCluster)
            return clone;
        else
            return jmsserver;
    }

    /**
     * When migratable targets are enabled, JTA and JMS migratable targets are processed and
     * updated before the resources are reconciled, and the clones created there may be targeted at
     * migratable target names. The boolean returned by jmsSystemResourceChanged is dropped.
     */
    public void clusteringChanged(Map<ConfigAspect,String> origClusterValue)
    {
        if(_template.isMigratableTargetEnabled()) {
            WLSJmsHelper.processJTAMigratableTargets(_template);
            WLSJmsHelper.processMigratableTargets(_template);
            WLSJmsHelper.updateMigratableTarget(_template); 
        }
        jmsSystemResourceChanged(origClusterValue);
    }

    /**
     * Refreshes the saved originals from the extension's JMS servers and stores, rebuilds
     * per-resource backups, and records in the holder where the new JMS objects can go. Without
     * clusters: one server uses every domain server as target, zero servers only logs, and more
     * than one uses the migratable targets of the managed servers. With clusters, the clusters
     * that have at least one server get distributed destination handling; if none has servers, the
     * multi-server path is used.
     */
    public void deploymentExtensionAdded(ApplicationTemplate appTemplate,
         Map<String, Collection<ConfigAspect>> extAspectsMap)
    {
        saveOriginalJMSObjects(extAspectsMap);
        saveResourceJMSObjectCopies();
        
        // Intercept the extension deployment to check if there are any
        // JMS resources. If yes, we have to track those changes.
        ConfigAspect domainConfig = _template.getDomainConfig();

        // The holder is cleared so that it only reflects this extension's sources and targets.
        _extensionAspectHolder.reset();
        if(domainConfig.getBeanValueArrayLength(WLSAspectTypeMap.CLUSTER) == 0)
        {
            int len = domainConfig.getBeanValueArrayLength(WLSAspectTypeMap.SERVER);
            if(len == 1)
                deployExtensionsToSingleServer(extAspectsMap);
            else if(len == 0)
                s_logger.fine("Number of servers is 0");
            else
                deployExtensionsToMultipleServers(extAspectsMap);
        }
        else
        {
            ArrayList<ConfigAspect> clusterTargets = new ArrayList<ConfigAspect>();
            for(ConfigAspect cluster : _template.getDomainConfig().getBeanValueArray(WLSAspectTypeMap.CLUSTER))
            {
                // Clusters with no servers are not used as targets.
                if (_template.getServersForCluster(cluster.getString(WLSAspectTypeMap.NAME)).length > 0)
                    clusterTargets.add(cluster);
            }
            if(clusterTargets.size() > 0)
                deployExtensionsToClusters(extAspectsMap, appTemplate, clusterTargets);
            else
                deployExtensionsToMultipleServers(extAspectsMap);
        }
    }

    /**
     * Returns the live holder, not a copy; its contents change on the next
     * deploymentExtensionAdded.
     */
    public ExtensionAspectHolder getExtensionAspectHolder()
    {
        return _extensionAspectHolder;
    }

    /**
     * Runs isResourceTargetUpdated on every resource, including "interop-jms", to record current
     * targets and cluster members (and possibly the cluster state) without reworking anything.
     * Afterwards, unchanged resources report no update.
     */
    public void updateResourceCache()
    {
        ConfigAspect[] resources = _template.getDomainConfig().getBeanValueArray(WLSAspectTypeMap.JMS_SYSTEM_RESOURCE);
        for(ConfigAspect resource : resources)
            isResourceTargetUpdated(resource);
    }

    /**
     * Moves one queue out of its distributed form onto a single server. The queue is found by
     * exact name in the saved originals, its clone is removed from each cloned server, and the
     * distributed and uniform distributed queues with the same JNDI name are dropped. A copy of
     * the original queue is then added to a JMS server pinned to that server. Returns early when
     * no originals were saved, and throws UnsupportedOperationException when nothing was
     * clustered.
     */
    public void pinJMSQueueToServer(String originalQueueName, ConfigAspect server)
    {
        if(_JMSServersCopy == null || _JMSServersCopy.size() == 0) {
            return;
        }
        // Because && binds tighter than ||, this throws when there are no cloned servers, or when
        // both created distributed queue lists are null or empty.
        if(_clonedJMSServers == null || _clonedJMSServers.size() == 0 ||
                (_createdJMSDistributedQueues == null || _createdJMSDistributedQueues.size() == 0) &&
                (_createdUniformDistributedQueues == null || _createdUniformDistributedQueues.size() == 0))
        {
            throw(new UnsupportedOperationException("No JMSQueue is clustered"));
        }

        ConfigAspect sourceJMSServer = null;
        ConfigAspect sourceQueue = null;
        ConfigAspect pinnedJMSServer;
        ConfigAspect clonedQueue;

        // The inner break stops at the first match within a server, but the outer loop goes on, so
        // the last saved server holding that queue name supplies the source.
        for(ConfigAspect jmsserver : _JMSServersCopy)
        {
            ConfigAspect[] queues = jmsserver.getBeanValueArray(WLSAspectTypeMap.JMS_QUEUE);
            for (ConfigAspect queue : queues)
            {
                if (queue.getString(WLSAspectTypeMap.NAME).equals(originalQueueName))
                {
                    sourceJMSServer = jmsserver;
                    sourceQueue = queue;
                    break;
                }
            }
        }

        // This check only runs when assertions are enabled.
        assert(sourceQueue != null);

        // Clone queue names start with the original name, as "OrderQ_auto_1" does for "OrderQ".
        // Only the first such queue in each cloned server is removed.
        for(ConfigAspect jmsserver : _clonedJMSServers)
        {
            ConfigAspect[] queues = jmsserver.getBeanValueArray(WLSAspectTypeMap.JMS_QUEUE);
            for (ConfigAspect queue : queues)
            {
                if (queue.getString(WLSAspectTypeMap.NAME).startsWith(originalQueueName))
                {
                    jmsserver.removeBeanValue(WLSAspectTypeMap.JMS_QUEUE, queue);
                    break;
                }
            }
        }

        // The weighted distributed queue is matched to the source queue by JNDI name, and the
        // first match is taken.
        ConfigAspect[] distQueues = _template.getDomainConfig().getBeanValueArray(WLSAspectTypeMap.JMS_DISTRIBUTED_QUEUE);
        ConfigAspect distQueue = null;
        for(ConfigAspect createdJMSDistributedQueue : distQueues)
        {
            if(sourceQueue.getString(WLSAspectTypeMap.JMS_JNDINAME).equals(
                createdJMSDistributedQueue.getString(WLSAspectTypeMap.JMS_JNDINAME)))
            {
                distQueue = createdJMSDistributedQueue;
                break;
            }
        }

        _template.getDomainConfig().removeBeanValue(WLSAspectTypeMap.JMS_DISTRIBUTED_QUEUE, distQueue);
        if(distQueue != null)
            removeClonedDistributedQueue(distQueue.getString(WLSAspectTypeMap.NAME));
        // The uniform distributed queue is matched the same way, by JNDI name, and is removed from
        // the domain and from tracking.
        Collection<ConfigAspect> uddQueues = WLSJmsHelper.getAllUnformDistributedQueues(_template.getDomainConfig());
        ConfigAspect uddQueue = null;
        for(ConfigAspect createdJMSDistributedQueue : uddQueues)
        {
            if(sourceQueue.getString(WLSAspectTypeMap.JMS_JNDINAME).equals(
                createdJMSDistributedQueue.getString(WLSAspectTypeMap.JMS_JNDINAME)))
            {
                uddQueue = createdJMSDistributedQueue;
                break;
            }
        }
        WLSJmsHelper.removeUniformDistributedQueue(_template.getDomainConfig(), uddQueue);
        if(uddQueue != null)
            removeClonedUniformDistributedQueue(uddQueue.getString(WLSAspectTypeMap.NAME));

        // The pinned server is either one already assigned to the target server or a new empty
        // clone; the copied queue is added to it.
        pinnedJMSServer = getPinnedJMSServer(server, sourceJMSServer);
        clonedQueue = AspectHelper.cloneConfigAspect(sourceQueue);
        pinnedJMSServer.addBeanValue(WLSAspectTypeMap.JMS_QUEUE, clonedQueue);

        // After the move, cloned servers left with no queues and no topics are removed together
        // with their cloned stores.
        cleanupPinnedClonedJMSServers();
        populateCustomJmsSystemResourceTargets(pinnedJMSServer);
        // Re-records the current targets and cluster members of the resource named
        // "configwiz-jms".
        isResourceTargetUpdated(WLSJmsHelper.getJmsSystemResourceByName(_template, "configwiz-jms"));
    }

    /**
     * Topic counterpart of pinJMSQueueToServer. It follows the same steps, and its precondition
     * uses the created weighted and uniform distributed topic lists.
     */
    public void pinJMSTopicToServer(String originalTopicName, ConfigAspect server)
    {
        if(_JMSServersCopy == null || _JMSServersCopy.size() == 0)
            return;

        // With the same operator precedence, this throws when no cloned servers exist, or when
        // both created topic lists are null or empty.
        if(_clonedJMSServers == null || _clonedJMSServers.size() == 0 ||
                (_createdJMSDistributedTopics == null || _createdJMSDistributedTopics.size() == 0) &&
                (_createdUniformDistributedTopics == null || _createdUniformDistributedTopics.size() == 0))
        {
            throw(new UnsupportedOperationException("No JMSTopic is clustered"));
        }

        ConfigAspect sourceJMSServer = null;
        ConfigAspect sourceTopic = null;
        ConfigAspect pinnedJMSServer;
        ConfigAspect clonedTopic;

        // As for queues, the last saved server holding a topic with this exact name supplies the
        // source.
        for(ConfigAspect jmsserver : _JMSServersCopy)
        {
            ConfigAspect[] topics = jmsserver.getBeanValueArray(WLSAspectTypeMap.JMS_TOPIC);
            for (ConfigAspect topic : topics)
            {
                if (topic.getString(WLSAspectTypeMap.NAME).equals(originalTopicName))
                {
                    sourceJMSServer = jmsserver;
                    sourceTopic = topic;
                    break;
                }
            }
        }

        assert(sourceTopic != null);

        // In each cloned server, the first topic whose name starts with the original name is
        // removed.
        for(ConfigAspect jmsserver : _clonedJMSServers)
        {
            ConfigAspect[] topics = jmsserver.getBeanValueArray(WLSAspectTypeMap.JMS_TOPIC);
            for (ConfigAspect topic : topics)
            {
                if (topic.getString(WLSAspectTypeMap.NAME).startsWith(originalTopicName))
                {
                    jmsserver.removeBeanValue(WLSAspectTypeMap.JMS_TOPIC, topic);
                    break;
                }
            }
        }

        // The weighted distributed topic sharing the source topic's JNDI name is dropped from the
        // domain and from tracking.
        ConfigAspect[] distTopics = _template.getDomainConfig().getBeanValueArray(WLSAspectTypeMap.JMS_DISTRIBUTED_TOPIC);
        ConfigAspect distTopic = null;
        for(ConfigAspect createdJMSDistributedTopic : distTopics)
        {
            if(sourceTopic.getString(WLSAspectTypeMap.JMS_JNDINAME).equals(
                createdJMSDistributedTopic.getString(WLSAspectTypeMap.JMS_JNDINAME)))
            {
                distTopic = createdJMSDistributedTopic;
                break;
            }
        }

        _template.getDomainConfig().removeBeanValue(WLSAspectTypeMap.JMS_DISTRIBUTED_TOPIC, distTopic);
        if(distTopic != null)
            removeClonedDistributedTopic(distTopic.getString(WLSAspectTypeMap.NAME));
        Collection<ConfigAspect> uddTopics = WLSJmsHelper.getAllUnformDistributedTopics(_template.getDomainConfig());
        ConfigAspect uddTopic = null;
        for(ConfigAspect createdJMSDistributedTopic : uddTopics)
        {
            if(sourceTopic.getString(WLSAspectTypeMap.JMS_JNDINAME).equals(
                createdJMSDistributedTopic.getString(WLSAspectTypeMap.JMS_JNDINAME)))
            {
                uddTopic = createdJMSDistributedTopic;
                break;
            }
        }
        WLSJmsHelper.removeUniformDistributedTopic(_template.getDomainConfig(), uddTopic);
        if(uddTopic != null)
            removeClonedUniformDistributedTopic(uddTopic.getString(WLSAspectTypeMap.NAME));

        pinnedJMSServer = getPinnedJMSServer(server, sourceJMSServer);
        clonedTopic = AspectHelper.cloneConfigAspect(sourceTopic);
        pinnedJMSServer.addBeanValue(WLSAspectTypeMap.JMS_TOPIC, clonedTopic);

        cleanupPinnedClonedJMSServers();
        populateCustomJmsSystemResourceTargets(pinnedJMSServer);
        isResourceTargetUpdated(WLSJmsHelper.getJmsSystemResourceByName(_template, "configwiz-jms"));
    }

    /**
     * Entry point for rename notifications. Only renames that touch objects cloned or created by
     * this instance have any effect (see renameIfCloned).
     */
    public void trackObjectNameChanged(ConfigAspect obj, String oldName, String newName)
    {
        renameIfCloned(obj, oldName, newName);
    }

    /**
     * The order matters: originals are saved before the per-resource backups are built from the
     * domain.
     */
    private void init()
    {
        saveOriginalJMSObjects(null);
        saveResourceJMSObjectCopies();
    }

    /**
     * Builds or refreshes the original server and store lists. With an extension map, existing
     * entries are replaced by same-named extension aspects and the extension's servers are
     * scanned; without one, the domain's servers are scanned only while no originals are saved
     * yet. Names containing "_auto" are skipped. For each scanned server, a paging store is saved
     * if it is a file store, and the persistent store is saved as a file store when one has that
     * name, otherwise as a JDBC store.
     */
    @SuppressWarnings({"unchecked"})
    private void saveOriginalJMSObjects(
        Map<String, Collection<ConfigAspect>> extAspectsMap)
    {
        // For domain expansion through extensions, we should use the
        // extension JMS stores and servers.
        Collection<ConfigAspect> extJMSFileStores = extAspectsMap != null ?
            extAspectsMap.get(WLSAspectTypeMap.JMS_FILESTORE) : null;
        Collection<ConfigAspect> extJMSJDBCStores = extAspectsMap != null ?
            extAspectsMap.get(WLSAspectTypeMap.JMS_JDBCSTORE) : null;
        Collection<ConfigAspect> extJMSServers = extAspectsMap != null ?
            extAspectsMap.get(WLSAspectTypeMap.JMS_SERVER) : null;
        // Replacement only happens when both the extension collection and an earlier list exist;
        // otherwise the list is simply created empty below.
        if(extJMSFileStores != null && _JMSFileStoresCopy != null)
            originalReferencesAreReplaced(_JMSFileStoresCopy, extJMSFileStores);
        if(_JMSFileStoresCopy == null)
            _JMSFileStoresCopy = new ArrayList<ConfigAspect>();
        if(extJMSJDBCStores != null && _JMSJDBCStoresCopy != null)
            originalReferencesAreReplaced(_JMSJDBCStoresCopy, extJMSJDBCStores);
        if(_JMSJDBCStoresCopy == null)
            _JMSJDBCStoresCopy = new ArrayList<ConfigAspect>();
        if(extJMSServers != null && _JMSServersCopy != null)
            originalReferencesAreReplaced(_JMSServersCopy, extJMSServers);
        if(_JMSServersCopy == null)
            _JMSServersCopy = new ArrayList<ConfigAspect>();
        ConfigAspect domainConfig = _template.getDomainConfig();
        ConfigAspect[] jmsservers = null;
        // Without extension servers and with originals already saved, jmsservers stays null, and
        // the method returns after making sure the three lists are non-null.
        if(extJMSServers == null && _JMSServersCopy.size() == 0)
            jmsservers = domainConfig.getBeanValueArray(WLSAspectTypeMap.JMS_SERVER);
        else if(extJMSServers != null)
        {
            jmsservers = new ConfigAspect[extJMSServers.size()];
            extJMSServers.toArray(jmsservers);
        }
        // The store arrays always come from the domain, so an extension store is only found once
        // it is already in the domain.
        ConfigAspect[] fileStores = domainConfig.getBeanValueArray(WLSAspectTypeMap.JMS_FILESTORE);
        ConfigAspect[] jdbcStores = domainConfig.getBeanValueArray(WLSAspectTypeMap.JMS_JDBCSTORE);
        if(jmsservers == null)
            return;
        for(ConfigAspect jmsserver : jmsservers)
        {
            // The test here is "_auto" without a trailing underscore, which is broader than
            // isAutoByName.
            if(jmsserver.getString(WLSAspectTypeMap.NAME).indexOf("_auto") > -1)
                continue;
            DomainHelper.addOrReplaceAspect(_JMSServersCopy, jmsserver);
            String pagingStore = jmsserver.getString(WLSAspectTypeMap.PAGINGSTORE);
            for(ConfigAspect fileStore : fileStores)
            {
                if(fileStore.getString(WLSAspectTypeMap.NAME).equals(pagingStore))
                {
                    DomainHelper.addOrReplaceAspect(_JMSFileStoresCopy, fileStore);
                    break;
                }
            }
            // found stops the JDBC search once a file store with the persistent store's name has
            // been saved.
            boolean found = false;
            String store = jmsserver.getString(WLSAspectTypeMap.STORE);
            for(ConfigAspect fileStore : fileStores)
            {
                if(fileStore.getString(WLSAspectTypeMap.NAME).equals(store))
                {
                    DomainHelper.addOrReplaceAspect(_JMSFileStoresCopy, fileStore);
                    found = true;
                    break;
                }
            }
            if(!found) {
                for(ConfigAspect jdbcStore : jdbcStores)
                {
                    if(jdbcStore.getString(WLSAspectTypeMap.NAME).equals(store)) {
                        DomainHelper.addOrReplaceAspect(_JMSJDBCStoresCopy, jdbcStore);
                        break;
                    }
                }
            }
        }
    }

    /**
     * Restores only the backups whose original name is missing among the resource's current
     * servers, each together with any file or JDBC store named by its STORE, targeted at target
     * or, when that is null, the admin server. The returned value comes from the last server
     * restore attempted, and is false when nothing was missing.
     */
    private boolean restoreLeftResourceJMSObjectCopies(ConfigAspect resource, String target)
    {
        boolean restore = false;
        ArrayList<ConfigAspect> existingJMSServers =
            WLSJmsHelper.getJmsServerToBeCloneOrRemove(
            resource, // resource
            null, // server name
            false, // check server count
            new ArrayList<String>(), // resource targets
            true, // is just for saved resource copies
            _template);
        List<ConfigAspect> jmsservers =
            _resourceJMSServersCopy.get(resource);
        if(jmsservers != null && jmsservers.size() > 0)
        {
            for(ConfigAspect jmsserver : jmsservers)
            {
                String name = WLSJmsHelper.getOrignalAspectName(jmsserver);
                String storeName = jmsserver.getString(WLSAspectTypeMap.STORE);
                if(!DomainHelper.isAspectStored(existingJMSServers, name))
                {
                    restore = restoreJMSServers(resource, name, target);
                    restoreJMSFileStores(resource, storeName, target);
                    restoreJMSJDBCStores(resource, storeName, target);
                }
            }
        }
        return restore;
    }

    /**
     * With clear, original servers currently on the resource are retargeted, together with their
     * store and its corresponding store, while auto-named ones are removed along with their
     * stores. If any original server was retargeted, the method returns false and restores
     * nothing. Otherwise, or without clear, every backup is restored to target and the server
     * restore result is returned.
     */
    private boolean restoreResourceJMSObjectCopies(ConfigAspect resource, boolean clear, String target)
    {
        if (clear) {
            boolean restore = true;
            ArrayList<ConfigAspect> jmsservers =
                WLSJmsHelper.getJmsServerToBeCloneOrRemove(
                        resource, // resource
                        null, // server name
                        false, // check server count
                        new ArrayList<String>(), // resource targets
                        true, // is just for saved resource copies
                        _template);
            for (ConfigAspect jmsserver : jmsservers) {
                ConfigAspect corrStoreAspect = null;
                ConfigAspect storeAspect = DomainHelper.getAspectByName(
                        _template.getDomainConfig(),
                        jmsserver.getString(WLSAspectTypeMap.STORE),
                        new String[] { WLSAspectTypeMap.JMS_FILESTORE,
                                WLSAspectTypeMap.JMS_JDBCSTORE });
                // If the corresponding store cannot be found, this is logged at SEVERE; the server
                // and its own store are still retargeted.
                try
                {
                    corrStoreAspect =
                            WLSJmsHelper.getCorrespondingStoreByName(_template,
                                                                     jmsserver.getString(WLSAspectTypeMap.STORE),
                                                                     jmsserver);
                }
                catch (HAAutoConfigurationException e)
                {
                    s_logger.severe("unable to find or clone store " +
                                    WLSJmsHelper.getOrignalAspectName(jmsserver));
                }
                if (!isAutoByName(jmsserver)) {
                    jmsserver.setString(WLSAspectTypeMap.TARGETS, target);
                    if (storeAspect != null) {
                        storeAspect.setString(WLSAspectTypeMap.TARGETS, target);
                    }
                    if (corrStoreAspect != null) {
                        corrStoreAspect.setString(WLSAspectTypeMap.TARGETS, target);
                    }
                    restore = false;
                } else {
                    // Passing false also drops the server and its stores from the cloned lists.
                    jmsServerRemoved(jmsserver, false);
                }
            }
            if(!restore)
                return restore;
        }
        return restoreResourceJMSObjectCopies(resource, target);
    }

    /**
     * Restores every backup, with the admin server name as the fallback target.
     */
    private boolean restoreResourceJMSObjectCopies(ConfigAspect resource)
    {
        return restoreResourceJMSObjectCopies(resource, null);
    }

    /**
     * Restores servers, then file stores, then JDBC stores. Only the server result is returned, so
     * a resource with store backups but no server backups reports false.
     */
    private boolean restoreResourceJMSObjectCopies(ConfigAspect resource, String target)
    {
        boolean restore = restoreJMSServers(resource, null, target);
        restoreJMSFileStores(resource, null, target);
        restoreJMSJDBCStores(resource, null, target);
        return restore;
    }

    // Put the saved backup copies of the JMS servers for this resource
    // back into the domain and retarget them
    private boolean restoreJMSServers(ConfigAspect resource, String serverName, String target)
    {
        // A null or empty serverName restores every backup server; otherwise only those whose NAME
        // equals it. The target falls back to the admin server name; with neither a target nor an
        // admin server, TARGETS is left as it was. Auto-named servers are tracked as clones so
        // that later cleanup treats them as created here.
        boolean restore = false;
        List<ConfigAspect> jmsservers = _resourceJMSServersCopy.get(resource);
        if(jmsservers != null)
        {
            for(ConfigAspect jmsserver : jmsservers)
            {
                if((serverName == null || serverName.length() <= 0) || 
                    (serverName.equals(jmsserver.getString(WLSAspectTypeMap.NAME))))
                {
                    _template.getDomainConfig().addBeanValue(
                        WLSAspectTypeMap.JMS_SERVER, jmsserver);
                    // The explicit target wins over the admin server.
                    if(target != null) {
                        jmsserver.setString(WLSAspectTypeMap.TARGETS, target);
                    } else if (_template.getAdminServer() != null) {
                        jmsserver.setString(WLSAspectTypeMap.TARGETS, _template.getAdminServer().getString(WLSAspectTypeMap.NAME));
                    }
                    if(isAutoByName(jmsserver))
                        _clonedJMSServers.add(jmsserver);
                    restore = true;
                }
            }
        }
        return restore;
    }

    /**
     * File store counterpart of restoreJMSServers. It matches on store NAME, applies the same
     * target fallback, and tracks auto-named stores in _clonedJMSFileStores.
     */
    private boolean restoreJMSFileStores(ConfigAspect resource, String storeName, String target)
    {
        boolean restore = false;
        List<ConfigAspect> fileStores = _resourceJMSFileStoresCopy.get(resource);
        if(fileStores != null)
        {
            for(ConfigAspect fileStore : fileStores)
            {
                if((storeName == null || storeName.length() <= 0) ||
                    (storeName.equals(fileStore.getString(WLSAspectTypeMap.NAME))))
                {
                    _template.getDomainConfig().addBeanValue(
                        WLSAspectTypeMap.JMS_FILESTORE, fileStore);
                    if(target != null) {
                        fileStore.setString(WLSAspectTypeMap.TARGETS, target);
                    } else if (_template.getAdminServer() != null) {
                        fileStore.setString(WLSAspectTypeMap.TARGETS, _template.getAdminServer().getString(WLSAspectTypeMap.NAME));
                    }
                    if(isAutoByName(fileStore))
                        _clonedJMSFileStores.add(fileStore);
                    restore = true;
                }
            }
        }
        return restore;
    }
    
    /**
     * JDBC store counterpart of restoreJMSServers. It matches on store NAME, applies the same
     * target fallback, and tracks auto-named stores in _clonedJMSJDBCStores.
     */
    private boolean restoreJMSJDBCStores(ConfigAspect resource, String storeName, String target)
    {
        boolean restore = false;
        List<ConfigAspect> jdbcStores = _resourceJMSJDBCStoresCopy.get(resource);
        if(jdbcStores != null)
        {
            for(ConfigAspect jdbcStore : jdbcStores)
            {
                if((storeName == null || storeName.length() <= 0) ||
                    (storeName.equals(jdbcStore.getString(WLSAspectTypeMap.NAME))))
                {
                    _template.getDomainConfig().addBeanValue(
                        WLSAspectTypeMap.JMS_JDBCSTORE, jdbcStore);
                    if(target != null) {
                        jdbcStore.setString(WLSAspectTypeMap.TARGETS, target);
                    } else if (_template.getAdminServer() != null) {
                        jdbcStore.setString(WLSAspectTypeMap.TARGETS, _template.getAdminServer().getString(WLSAspectTypeMap.NAME));
                    }
                    if(isAutoByName(jdbcStore))
                        _clonedJMSJDBCStores.add(jdbcStore);
                    restore = true;
                }
            }
        }
        return restore;
    }

    /**
     * Forgets every backup kept for the resource without touching the domain.
     */
    public void removeJMSResourceCopies(ConfigAspect resource)
    {
        _resourceJMSServersCopy.remove(resource);
        _resourceJMSFileStoresCopy.remove(resource);
        _resourceJMSJDBCStoresCopy.remove(resource);
    }
    
    // remove each resource linked JMSServers, and then filestores 
    // and jdbcstores, that should be unrefferenced
    private void removeResourceJMSObjectCopies(ConfigAspect resource)
    {
        // Backups are matched to live domain objects by NAME. Each live object is removed only
        // when the helper's reference count from the resource is 0, and it is then also dropped
        // from its cloned list. The backup maps themselves are left unchanged.
        ConfigAspect domainConfig = _template.getDomainConfig();
        List<ConfigAspect> jmsservers =
            _resourceJMSServersCopy.get(resource);
        if(jmsservers != null)
        {
            ConfigAspect jmsserver;
            for(ConfigAspect jmsserver1 : jmsservers)
            {
                String name = jmsserver1.getString(WLSAspectTypeMap.NAME);
                jmsserver = DomainHelper.getAspectByName(domainConfig,
                    name, new String[] { WLSAspectTypeMap.JMS_SERVER });
                int jmsServerCount = // should be zero
                WLSJmsHelper.getJmsObjectReferenceCount(resource, jmsserver, _template);
                if(jmsserver != null && jmsServerCount == 0)
                {
                    domainConfig.removeBeanValue(WLSAspectTypeMap.JMS_SERVER,
                        jmsserver);
                    _clonedJMSServers.remove(jmsserver);
                    s_logger.log(Level.FINE, "Backup copy JMSServer '" + name +
                        "' is removed.");
                }
            }
        }
        List<ConfigAspect> fileStores =
            _resourceJMSFileStoresCopy.get(resource);
        if(fileStores != null)
        {
            ConfigAspect fileStore;
            for(ConfigAspect fileStore1 : fileStores)
            {
                String name = fileStore1.getString(WLSAspectTypeMap.NAME);
                fileStore = DomainHelper.getAspectByName(domainConfig,
                    name, new String[] { WLSAspectTypeMap.JMS_FILESTORE });
                int fileStoreCount = // should be zero
                WLSJmsHelper.getJmsObjectReferenceCount(resource, fileStore, _template);
                if(fileStore != null && fileStoreCount == 0)
                {
                    domainConfig.removeBeanValue(WLSAspectTypeMap.JMS_FILESTORE,
                        fileStore);
                    _clonedJMSFileStores.remove(fileStore);
                    s_logger.log(Level.FINE, "Backup copy FileStore '" + name +
                        "' is removed.");
                }
            }
        }
        List<ConfigAspect> jdbcStores =
            _resourceJMSJDBCStoresCopy.get(resource);
        if(jdbcStores != null)
        {
            ConfigAspect jdbcStore;
            for(ConfigAspect jdbcStore1 : jdbcStores)
            {
                String name = jdbcStore1.getString(WLSAspectTypeMap.NAME);
                jdbcStore = DomainHelper.getAspectByName(domainConfig,
                    name, new String[] { WLSAspectTypeMap.JMS_JDBCSTORE });
                int jdbcStoreCount = // should be zero
                WLSJmsHelper.getJmsObjectReferenceCount(resource, jdbcStore, _template);
                if(jdbcStore != null && jdbcStoreCount == 0)
                {
                    domainConfig.removeBeanValue(WLSAspectTypeMap.JMS_JDBCSTORE,
                        jdbcStore);
                    _clonedJMSJDBCStores.remove(jdbcStore);
                    s_logger.log(Level.FINE, "Backup copy JDBCStore '" + name +
                        "' is removed.");
                }
            }
        }
    }
    
    /**
     * Adds one server and its stores to the resource's existing backup lists, after turning
     * auto-named objects into copies under their original names. Unlike the one-argument version
     * it never creates a list, so if the resource has no list for a kind, nothing of that kind is
     * saved.
     */
    private void saveResourceJMSObjectCopies(ConfigAspect resourceIn, ConfigAspect server)
    {
        ConfigAspect filestore = DomainHelper.getAspectByName(
                _template.getDomainConfig(),
                server.getString(WLSAspectTypeMap.STORE),
                new String[] { WLSAspectTypeMap.JMS_FILESTORE });
        ConfigAspect jdbcstore = DomainHelper.getAspectByName(
                _template.getDomainConfig(),
                server.getString(WLSAspectTypeMap.STORE),
                new String[] { WLSAspectTypeMap.JMS_JDBCSTORE });
        // remove auto and save to resource orignal backup copy
        if(isAutoByName(server))
            server = renameToOrignalJmsServer(resourceIn, server);
        // The store renames run after the server rename, so server already refers to the renamed
        // copy, whose STORE the helpers may repoint.
        if(filestore != null && isAutoByName(filestore))
            filestore = renameToOrignalJmsFileStore(resourceIn, filestore, server);
        if(jdbcstore != null && isAutoByName(jdbcstore))
            jdbcstore = renameToOrignalJmsJdbcStore(resourceIn, jdbcstore, server);
        List<ConfigAspect> jmsservers =
            _resourceJMSServersCopy.get(resourceIn);
        // Duplicates are detected by original name, so repeated saves of the same server add
        // nothing.
        String name = WLSJmsHelper.getOrignalAspectName(server);
        if(jmsservers != null && !DomainHelper.isAspectStored(jmsservers, name))
            jmsservers.add(server);
        List<ConfigAspect> jmsstores =
            _resourceJMSFileStoresCopy.get(resourceIn);
        String jmsstorename = WLSJmsHelper.getOrignalAspectName(filestore);
        if(jmsstores != null && filestore != null && !DomainHelper.isAspectStored(jmsstores, jmsstorename))
            jmsstores.add(filestore);
        List<ConfigAspect> jdbcstores =
            _resourceJMSJDBCStoresCopy.get(resourceIn);
        String jdbcstorename = WLSJmsHelper.getOrignalAspectName(jdbcstore);
        if(jdbcstores != null && jdbcstore != null && !DomainHelper.isAspectStored(jdbcstores, jdbcstorename))
            jdbcstores.add(jdbcstore);
    }
    
    // this method is to save rebuild JMS servers if there are any
    // and preserve stores for the corresponding JMS servers in each
    // JMS System Resource
    private void saveResourceJMSObjectCopies(ConfigAspect resourceIn)
    {
        // All three maps are ensured before the lookups and puts below.
        if (_resourceJMSServersCopy == null) {
            _resourceJMSServersCopy = new HashMap<ConfigAspect, List<ConfigAspect>>();
        }
        if(_resourceJMSFileStoresCopy == null)
            _resourceJMSFileStoresCopy = new HashMap<ConfigAspect, List<ConfigAspect>>();
        if(_resourceJMSJDBCStoresCopy == null)
            _resourceJMSJDBCStoresCopy = new HashMap<ConfigAspect, List<ConfigAspect>>();
        /* 
         * For each JMS system resource, only save the corresponding
         * JMS servers and their stores, call the
         * utility method in WLSJmsHelper to get these servers. 
         */
        ArrayList<ConfigAspect> existingJMSServers = 
            WLSJmsHelper.getJmsServerToBeCloneOrRemove(
            resourceIn, // resource
            null, // server name
            false, // check server count
            new ArrayList<String>(), // resource targets
            true, // is just for saved resource copies
            _template);
        // A resource with no current servers keeps whatever backups it already has.
        if(existingJMSServers == null || existingJMSServers.size() <= 0)
            return;
        
        for(ConfigAspect existingJMSServer : existingJMSServers)
        {
            ConfigAspect filestore = DomainHelper.getAspectByName(
                    _template.getDomainConfig(),
                    existingJMSServer.getString(WLSAspectTypeMap.STORE),
                    new String[] { WLSAspectTypeMap.JMS_FILESTORE });
            ConfigAspect jdbcstore = DomainHelper.getAspectByName(
                    _template.getDomainConfig(),
                    existingJMSServer.getString(WLSAspectTypeMap.STORE),
                    new String[] { WLSAspectTypeMap.JMS_JDBCSTORE });
            // The HA configuration pairs a file store with a JDBC store for a server. When only
            // one kind was found and its original name matches the configured one, the partner is
            // looked up by the configured name; lookup failures are logged at SEVERE.
            try {
                HAJMServerConfig haJMServerConfig =
                        WLSJmsHelper.getHAJmsServerConfig(_template, WLSJmsHelper.getOrignalAspectName(existingJMSServer));
                String origStoreName = WLSJmsHelper.getOrignalAspectName(filestore);
                if (filestore != null && jdbcstore == null && haJMServerConfig != null && origStoreName != null) {
                    if (origStoreName.equals(haJMServerConfig.getFileStoreName()) && haJMServerConfig.getJDBCStoreName() != null)
                        jdbcstore = DomainHelper.getAspectByName(_template.getDomainConfig(), haJMServerConfig.getJDBCStoreName(), new String[]{WLSAspectTypeMap.JMS_JDBCSTORE});
                }
                origStoreName = WLSJmsHelper.getOrignalAspectName(jdbcstore);
                // if we have a JMS Server with a JDBC store, need to add a mapping back to a FileStore
                if (jdbcstore != null && filestore == null && haJMServerConfig != null && origStoreName != null) {
                    if (origStoreName.equals(haJMServerConfig.getJDBCStoreName()) && haJMServerConfig.getFileStoreName() != null)
                        filestore = DomainHelper.getAspectByName(_template.getDomainConfig(), haJMServerConfig.getFileStoreName(), new String[]{WLSAspectTypeMap.JMS_FILESTORE});
                }
            } catch (HAAutoConfigurationException e) {
                s_logger.severe("unable to find or clone store " +
                        WLSJmsHelper.getOrignalAspectName(existingJMSServer));
            }

            // remove auto and save to resource orignal backup copy
            if(isAutoByName(existingJMSServer))
                existingJMSServer = renameToOrignalJmsServer(resourceIn, existingJMSServer);
            // The store renames follow the server rename so that the server they repoint is the
            // renamed copy.
            if(filestore != null && isAutoByName(filestore))
                filestore = renameToOrignalJmsFileStore(resourceIn, filestore, existingJMSServer);
            if(jdbcstore != null && isAutoByName(jdbcstore))
                jdbcstore = renameToOrignalJmsJdbcStore(resourceIn, jdbcstore, existingJMSServer);

            // The first server creates the list. Later servers are added only if no stored aspect
            // already has their original name, so repeated calls do not duplicate backups.
            List<ConfigAspect> jmsservers =
                _resourceJMSServersCopy.get(resourceIn);
            if(jmsservers == null && existingJMSServer != null)
            {
                jmsservers = new ArrayList<ConfigAspect>();
                jmsservers.add(existingJMSServer);
                _resourceJMSServersCopy.put(resourceIn, jmsservers);
            }
            else if(jmsservers != null && existingJMSServer != null)
            {
                String name = WLSJmsHelper.getOrignalAspectName(existingJMSServer);
                if(!DomainHelper.isAspectStored(jmsservers, name))
                    jmsservers.add(existingJMSServer);
            }
            // File store backups follow the same create-or-append rule, keyed by original store
            // name.
            List<ConfigAspect> jmsstores =
                _resourceJMSFileStoresCopy.get(resourceIn);
            if(jmsstores == null && filestore != null)
            {
                jmsstores = new ArrayList<ConfigAspect>();
                jmsstores.add(filestore);
                _resourceJMSFileStoresCopy.put(resourceIn, jmsstores);
            }
            else if(jmsstores != null && filestore != null)
            {
                String name = WLSJmsHelper.getOrignalAspectName(filestore);
                if(!DomainHelper.isAspectStored(jmsstores, name))
                    jmsstores.add(filestore);
            }
            // JDBC store backups follow the same create-or-append rule, keyed by original store
            // name.
            List<ConfigAspect> jdbcstores =
                _resourceJMSJDBCStoresCopy.get(resourceIn);
            if(jdbcstores == null && jdbcstore != null)
            {
                jdbcstores = new ArrayList<ConfigAspect>();
                jdbcstores.add(jdbcstore);
                _resourceJMSJDBCStoresCopy.put(resourceIn, jdbcstores);
            }
            else if(jdbcstores != null && jdbcstore != null)
            {
                String name = WLSJmsHelper.getOrignalAspectName(jdbcstore);
                if(!DomainHelper.isAspectStored(jdbcstores, name))
                    jdbcstores.add(jdbcstore);
            }
        }
    }

    /**
     * Returns the store unchanged when a backup with its original name already exists; a null
     * store returns null. Otherwise it returns a clone renamed to the original name. The JMS
     * server's STORE is pointed at that name, unless a backup of this server exists and the
     * server's current STORE already names a stored file or JDBC store.
     */
    private ConfigAspect renameToOrignalJmsJdbcStore(ConfigAspect resourceIn, ConfigAspect jdbcstore,
            ConfigAspect jmsserver) {
        List<ConfigAspect> jdbcstores = _resourceJMSJDBCStoresCopy.get(resourceIn);
        List<ConfigAspect> filestores = _resourceJMSFileStoresCopy.get(resourceIn);

        String name = WLSJmsHelper.getOrignalAspectName(jdbcstore);
        ConfigAspect jdbcStoreClone = null;
        if (jdbcstores != null && DomainHelper.isAspectStored(jdbcstores, name))
            return jdbcstore;
        if (jdbcstore != null)
            jdbcStoreClone = AspectHelper.cloneConfigAspect(jdbcstore);
        if (jdbcStoreClone != null) {
            // need to rebuild and save original Jdbc store not to mess with each JMS 
            // System Resource                
            jdbcStoreClone.setString(WLSAspectTypeMap.NAME, name);
            // update store reference in non cluster JMS server copy
            ConfigAspect jmsSvr = DomainHelper.getStoredAspect(_resourceJMSServersCopy.get(resourceIn), WLSJmsHelper.getOrignalAspectName(jmsserver));
            if(jmsSvr != null) {
                // find store reference in the source JMS server
                String storeName = jmsserver.getString(WLSAspectTypeMap.STORE);
                if (!DomainHelper.isAspectStored(filestores, storeName) && !DomainHelper.isAspectStored(jdbcstores, storeName))
                    jmsserver.setString(WLSAspectTypeMap.STORE, name);
            } else {
                jmsserver.setString(WLSAspectTypeMap.STORE, name);
            }
        }
        return jdbcStoreClone;
    }

    /**
     * File store counterpart of renameToOrignalJmsJdbcStore. It additionally fills an empty
     * directory, and it checks the STORE of the server's stored backup rather than the server's
     * own.
     */
    private ConfigAspect renameToOrignalJmsFileStore(ConfigAspect resourceIn, ConfigAspect filestore,
            ConfigAspect jmsserver) {
        List<ConfigAspect> filestores = _resourceJMSFileStoresCopy.get(resourceIn);
        List<ConfigAspect> jdbcstores = _resourceJMSJDBCStoresCopy.get(resourceIn);

        String name = WLSJmsHelper.getOrignalAspectName(filestore);
        ConfigAspect fileStoreClone = null;
        if(filestores != null && DomainHelper.isAspectStored(filestores, name))
            return filestore;
        if(filestore != null)
            fileStoreClone = AspectHelper.cloneConfigAspect(filestore);
        if(fileStoreClone != null)
        {
            // need to rebuild and save original file store 
            // not to mess with each JMS System Resource                
            fileStoreClone.setString(WLSAspectTypeMap.NAME, name);
            // need to update the custom jms store directory 
            // at the location of the really usable one
            String directory = fileStoreClone.getString(WLSAspectTypeMap.DIRECTORY);
            // An empty or null directory becomes the store's original name.
            if (StringUtil.isNullOrEmpty(directory))
                fileStoreClone.setString(WLSAspectTypeMap.DIRECTORY, name);
            // update store reference in non cluster JMS server copy
            ConfigAspect jmsSvr = DomainHelper.getStoredAspect(_resourceJMSServersCopy.get(resourceIn), WLSJmsHelper.getOrignalAspectName(jmsserver));
            if(jmsSvr != null) {
                // find store reference in the stored JMS server copy
                String storeName = jmsSvr.getString(WLSAspectTypeMap.STORE);
                if (!DomainHelper.isAspectStored(filestores, storeName) && !DomainHelper.isAspectStored(jdbcstores, storeName))
                    jmsserver.setString(WLSAspectTypeMap.STORE, name);
            } else {
                jmsserver.setString(WLSAspectTypeMap.STORE, name);
            }
        }
        return fileStoreClone;
    }

    /**
     * Returns the server unchanged when a backup with its original name exists. Otherwise, if the
     * resource has no queues or topics, the server first gets them created from the resource's
     * uniform distributed destinations. A named copy with its JNDI suffixes stripped is then made
     * and given the original name.
     */
    private ConfigAspect renameToOrignalJmsServer(ConfigAspect resourceIn, ConfigAspect jmsserver) {
        List<ConfigAspect> jmsservers =
            _resourceJMSServersCopy.get(resourceIn);
        String name = WLSJmsHelper.getOrignalAspectName(jmsserver);
        if(jmsservers != null && DomainHelper.isAspectStored(jmsservers, name))
            return jmsserver;
        if(!WLSJmsHelper.hasQueuesOrTopics(resourceIn))
        {
            WLSJmsHelper.createQueuesFromUniformDistQueues(resourceIn, jmsserver);
            WLSJmsHelper.createTopicsFromUniformDistTopics(resourceIn, jmsserver);
        }
        // A server count of 0 is passed. With a name, rebuildOrignalJmsServer returns the copy, or
        // the input server when copying fails.
        ConfigAspect jmsclone = rebuildOrignalJmsServer(jmsserver, resourceIn, name, 0);
        if(jmsclone != null) {
            // need to rebuild and save original jms server 
            // not to mess with each JMS System Resource
            jmsclone.setString(WLSAspectTypeMap.NAME, name);
        }
        return jmsclone;
    }

    /**
     * For each resource, every saved server that the helper reports as cloned triggers removal of
     * that resource's backups from the domain, so the removal can run once per such server.
     */
    public void removeJMSObjectCopiesCloned()
    {
        if(_resourceJMSServersCopy != null)
        {
            for(ConfigAspect resource : _resourceJMSServersCopy.keySet())
            {
                List<ConfigAspect> jmsservers = _resourceJMSServersCopy.get(resource);
                for(ConfigAspect jmsserver : jmsservers)
                {
                    if(WLSJmsHelper.isJMSServerCloned(_template,
                        jmsserver.getString(WLSAspectTypeMap.NAME)))
                    {
                        removeResourceJMSObjectCopies(resource);
                        s_logger.log(Level.FINE, "Backup copies of JMSServers " +
                            "and it's resources created from JMSServer '" +
                            jmsserver.getString(WLSAspectTypeMap.NAME) + "' has been removed.");
                    }
                }
            }
        }
    }

    // clones each JMS server once, targeted to the cluster
    private void distributeJMSServers(ConfigAspect cluster, Collection<ConfigAspect> servers,
            Collection<ConfigAspect> jmsservers, ConfigAspect resource)
    {
        // Each server gets a single clone targeted at the cluster name, with server count 0.
        // Non-singleton servers then get uniform distributed queues and topics over that clone;
        // for singleton ones, the resource's queues and topics are recreated from the clone.
        ArrayList<ConfigAspect> jmsserverPeers = new ArrayList<ConfigAspect>();
        for(ConfigAspect jmsserver : jmsservers)
        {
            ConfigAspect cloned = addClonedJMSServer(jmsserver, false, cluster.getString(WLSAspectTypeMap.NAME), false, 0, resource);
            jmsserverPeers.add(cloned);
            if(_clonedJMSServers == null)
                _clonedJMSServers = new ArrayList<ConfigAspect>();
            _clonedJMSServers.addAll(jmsserverPeers);
            if(jmsserverPeers.size() > 0)
            {
                if(!WLSJmsHelper.isDistributionPolicySingleton(jmsserver, _template))
                {
                    createUniformDistributedQueues(jmsserver, jmsserverPeers);
                    createUniformDistributedTopics(jmsserver, jmsserverPeers);
                }
                else
                {
                    WLSJmsHelper.createOrigQueuesFromClonedQueues(_template,
                        resource, jmsserverPeers);
                    WLSJmsHelper.createOrigTopicsFromClonedTopics(_template,
                        resource, jmsserverPeers);
                }
                
            }
            // jmsserverPeers is reused for each server, so it is cleared at the end of every
            // iteration.
            jmsserverPeers.clear();
        }
        return;
    }

    // clones each JMS server once per cluster member server
    private void distributeJMSServers(ConfigAspect cluster, Collection<ConfigAspect> servers,
            ConfigAspect exceptServer,
            Collection<ConfigAspect> jmsservers, ConfigAspect resource, boolean pass)
    {
        // Clones each JMS server once per member server except exceptServer, then builds
        // distributed destinations over those clones: uniform ones when the resource uses uniform
        // destinations, weighted ones otherwise, and recreated queues and topics for singleton
        // policy. A null cluster, server list or JMS server list returns at once.
        if(servers == null || cluster == null || jmsservers == null)
            return;
        ArrayList<ConfigAspect> jmsserverPeers = new ArrayList<ConfigAspect>();
        for(ConfigAspect jmsserver : jmsservers)
        {
            int serverCount = 0;
            for(ConfigAspect toServer : servers)
            {
                // serverCount counts every member, including skipped ones, so it equals the
                // 1-based position in servers. With [ms1, ms2, ms3] and ms2 skipped, the clones
                // get counts 1 and 3.
                serverCount++;
                String jmservername = jmsserver.getString(WLSAspectTypeMap.NAME);
                String target = toServer.getString(WLSAspectTypeMap.NAME);
                if(toServer.equals(exceptServer))
                    continue;
                // For an auto-named server, the base name is checked against this member, and a
                // server already targeted there is not cloned again.
                if(isAutoByName(jmsserver))
                {
                    jmservername = jmservername.substring(0,
                        jmservername.indexOf("_auto"));
                    if(WLSJmsHelper.isJMSServerTargeted(
                        _template, jmservername, target))
                        continue;
                }
                ConfigAspect cloned = addClonedJMSServer(jmsserver, false, target, false, serverCount, resource);
                jmsserverPeers.add(cloned);
            }
            // The clones of this server are tracked before any distributed destinations are built
            // over them.
            if(_clonedJMSServers == null)
                _clonedJMSServers = new ArrayList<ConfigAspect>();
            _clonedJMSServers.addAll(jmsserverPeers);
            if(jmsserverPeers.size() > 0)
            {
                if(!WLSJmsHelper.isDistributionPolicySingleton(jmsserver, _template))
                {
                    // Uniform topics are created before uniform queues here, while the weighted
                    // branch likewise does topics first.
                    if(WLSConfigJms.getInstance().isUniformDistributedDestination(resource))
                    {
                        createUniformDistributedTopics(jmsserver, jmsserverPeers);
                        createUniformDistributedQueues(jmsserver, jmsserverPeers);
                    }
                    else
                    {
                        createJMSDistributedTopics(cluster, jmsserver, jmsserverPeers, false);
                        createJMSDistributedQueues(cluster, jmsserver, jmsserverPeers, false);
                    }
                }
                else
                {
                    WLSJmsHelper.createOrigQueuesFromClonedQueues(_template,
                        resource, jmsserverPeers);
                    WLSJmsHelper.createOrigTopicsFromClonedTopics(_template,
                        resource, jmsserverPeers);
                }
            }
            jmsserverPeers.clear();
        }
    }

    /**
     * Copies a JMS server into the domain for target and returns the copy, or null when copying
     * fails. The copy targets a migratable target when it uses a custom store and is neither
     * pinned nor in a singleton app service group, and targets target otherwise. Its paging store
     * is cloned, its persistent store reused or cloned, and it is renamed "X_pinned" or given a
     * unique auto name. Callers track the copy; it is not added to _clonedJMSServers here.
     */
    private ConfigAspect addClonedJMSServer(ConfigAspect jmsServer, boolean isForPinning,
            String target, boolean isForMultiMS, int serverCount, ConfigAspect resource)
    {
        ConfigAspect domain = _template.getDomainConfig();
        ConfigGroupsEngine engine = _template.getConfigGroups();
        String type = WLSConfigGroupsDeployer.getAspectType(resource);
        ConfigAspect result = null;
        // update file store, jdbc store and uddq, uddt
        String resName = resource != null ? resource.getString(WLSAspectTypeMap.NAME) : null;
        // this block is both for non resource mapped JMS servers and
        // resource mapped JMSServers.
        if(WLSConfigJms.getInstance().isUniformDistributedDestination(resource) && serverCount > 0) {
            result =
                WLSXBeanConfigAspectHelper.getInstance().copyJmsServer(jmsServer, resName, null, serverCount, target);
        } else {
            result = WLSXBeanConfigAspectHelper.getInstance().copyJmsServer(jmsServer, null, null);
        }
        if(result == null)
            return null;
        
        // The copy enters the domain before its stores are cloned and before its final name is
        // set.
        domain.addBeanValue(WLSAspectTypeMap.JMS_SERVER, result);
        if (WLSJmsHelper.isJmsServerUseCustomStore(result) && !isForPinning &&
            !engine.isSingletonAppServiceGroupMember(type, resName))
        {
            String migTargetName = WLSJmsHelper.getMigratableTargetName(_template, target, result);
            result.setString(WLSAspectTypeMap.TARGETS, migTargetName);
        }
        else
        {
            result.setString(WLSAspectTypeMap.TARGETS, target);
        }
        // The paging store is always cloned, never reused. If no model exists, this is logged and
        // the copy keeps the old paging store name.
        String storeName = result.getString(WLSAspectTypeMap.PAGINGSTORE);

        if(storeName != null)
        {
            ConfigAspect fileStore = addClonedJMSFileStore(result.getString(WLSAspectTypeMap.PAGINGSTORE),
                    target, isForPinning, resource, result);
            if(fileStore != null)
            {
                if(_clonedJMSFileStores == null)
                    _clonedJMSFileStores = new ArrayList<ConfigAspect>();
                _clonedJMSFileStores.add(fileStore);
                result.setString(WLSAspectTypeMap.PAGINGSTORE, fileStore.getString(WLSAspectTypeMap.NAME));
            }
            else
                s_logger.severe("cannot find paging store " + storeName + " to clone");
        }
        storeName = result.getString(WLSAspectTypeMap.STORE);
        ConfigAspect candidate1, candidate2, store;
        if(storeName != null)
        {
            // Reuse candidates come from the stores cloned by this instance, or, when it has none,
            // from the helper's list of cloned stores in the domain.
            List<ConfigAspect> fileStoreList = (_clonedJMSFileStores == null || _clonedJMSFileStores.isEmpty()) ?
                WLSJmsHelper.getAllClonedPersistentStoreList(_template, WLSAspectTypeMap.JMS_FILESTORE) : _clonedJMSFileStores;
            List<ConfigAspect> jdbcStoreList = (_clonedJMSJDBCStores == null || _clonedJMSJDBCStores.isEmpty()) ?
                WLSJmsHelper.getAllClonedPersistentStoreList(_template, WLSAspectTypeMap.JMS_JDBCSTORE) : _clonedJMSJDBCStores;
            // try to reuse the same store object in case multiple jms servers
            // with the same store moved to a cluster
            candidate1 = getCandidateClone(fileStoreList, storeName, target, isForPinning);
            // A file store candidate is preferred over a JDBC one, and both must share the
            // original name and the root target. For example, store "FS_auto_1" reuses an existing
            // "FS_auto_3" whose root target equals target.
            candidate2 = getCandidateClone(jdbcStoreList, storeName, target, isForPinning);

            if(candidate1 != null)
            {
                String candidateName = candidate1.getString(WLSAspectTypeMap.NAME);
                result.setString(WLSAspectTypeMap.STORE, candidateName);
            }
            else if(candidate2 != null)
            {
                String candidateName = candidate2.getString(WLSAspectTypeMap.NAME);
                result.setString(WLSAspectTypeMap.STORE, candidateName);
            }
            else
            {
                // With no candidate, a file store model is tried first, and a clone may bring the
                // paired JDBC store from the HA configuration for the same target. Otherwise a
                // JDBC store is cloned and may bring its paired file store.
                store = addFileStore(storeName, target, isForPinning, resource, result);
                if (store != null)
                {
                    result.setString(WLSAspectTypeMap.STORE, store.getString(WLSAspectTypeMap.NAME));
                    try {
                        String origStoreName = WLSJmsHelper.getOrignalAspectName(store);
                        HAJMServerConfig haJMServerConfig =
                                WLSJmsHelper.getHAJmsServerConfig(_template, result.getString(WLSAspectTypeMap.NAME));
                        if (haJMServerConfig != null && origStoreName.equals(haJMServerConfig.getFileStoreName()) && haJMServerConfig.getJDBCStoreName() != null)
                            addJdbcStore(haJMServerConfig.getJDBCStoreName(), target, isForPinning, resource, result);
                    } catch (HAAutoConfigurationException e) {
                        s_logger.severe("unable to find or clone store " + storeName);
                    }
                }
                else
                {
                    store = addJdbcStore(storeName, target, isForPinning, resource, result);
                    if (store != null)
                    {
                        result.setString(WLSAspectTypeMap.STORE, store.getString(WLSAspectTypeMap.NAME));
                        try {
                            String origStoreName = WLSJmsHelper.getOrignalAspectName(store);
                            HAJMServerConfig haJMServerConfig =
                                WLSJmsHelper.getHAJmsServerConfig(_template, result.getString(WLSAspectTypeMap.NAME));
                            if (haJMServerConfig != null && origStoreName.equals(haJMServerConfig.getJDBCStoreName()) && haJMServerConfig.getFileStoreName() != null)
                                addFileStore(haJMServerConfig.getFileStoreName(), target, isForPinning, resource, result);
                        } catch (HAAutoConfigurationException e) {
                            s_logger.severe("unable to find or clone store " + storeName);
                        }
                    }
                    else
                        s_logger.severe("unable to find or clone store " + storeName);
                }
            }
        }
        // Names are set only now, after the stores were cloned against the copy under its
        // temporary name.
        if(isForPinning)
        {
            result.setString(WLSAspectTypeMap.NAME,
                jmsServer.getString(WLSAspectTypeMap.NAME) + "_pinned");
        }
        else
        {
            setUniqueClonedJMSNames(result, jmsServer.getString(WLSAspectTypeMap.NAME), isForMultiMS);
        }
        // A policy naming JMS server X is moved to the clone only when the clone is named
        // "X_auto_1", i.e. the first clone of X. Policies with no JMS server set are skipped.
        ConfigAspect[] wsrdps = _template.getDomainConfig().getBeanValueArray(WLSAspectTypeMap.WS_RELIABLE_DELIVERY_POLICY);
        for(ConfigAspect wsrdp : wsrdps)
        {
            String oldJmsName = wsrdp.getString(WLSAspectTypeMap.JMS_SERVER);
            if(oldJmsName == null) continue;
            String jmsName = result.getString(WLSAspectTypeMap.NAME);
            if((oldJmsName + "_auto_1").equals(jmsName))
                wsrdp.setString(WLSAspectTypeMap.JMS_SERVER, jmsName);
        }

        return result;
    }

    /**
     * Clones a file store and tracks it in _clonedJMSFileStores. Returns null when no model is
     * found in the domain or among the saved originals.
     */
    private ConfigAspect addFileStore(String storeName, String target, boolean isForPinning,  ConfigAspect resource, ConfigAspect result)
    {
        ConfigAspect store;
        store = addClonedJMSFileStore(storeName, target, isForPinning, resource, result);
        if(store != null)
        {
            if(_clonedJMSFileStores == null)
                _clonedJMSFileStores = new ArrayList<ConfigAspect>();
            _clonedJMSFileStores.add(store);
        }
        return store;
    }

    /**
     * Clones a JDBC store and tracks it in _clonedJMSJDBCStores. Returns null when no model is
     * found.
     */
    private ConfigAspect addJdbcStore(String storeName, String target, boolean isForPinning, ConfigAspect resource, ConfigAspect result)
    {
        ConfigAspect store;
        store = addClonedJMSJDBCStore(storeName, target, isForPinning, resource, result);
        if(store != null)
        {
            if(_clonedJMSJDBCStores == null)
                _clonedJMSJDBCStores = new ArrayList<ConfigAspect>();
            _clonedJMSJDBCStores.add(store);
        }
        return store;
    }

    /**
     * Finds a store in list with the same original name and the same target. Both names are
     * reduced by getOriginalFromClonedSequenceName, so "FS_auto_1" and "FS_auto_3" both compare as
     * "FS". When not pinning, the candidate's TARGETS is first resolved to its root JMS element
     * target name. Returns the first match, or null for a null list or name.
     */
    private ConfigAspect getCandidateClone(List<ConfigAspect> list, String name, String target, boolean isForPinning)
    {
        if(list == null)
            return null;
        if(name == null)
            return null;
        name = getOriginalFromClonedSequenceName(name);
        for(ConfigAspect aspect : list)
        {
            String originalName = getOriginalFromClonedSequenceName((String)aspect.getValue(WLSAspectTypeMap.NAME));
            if(name.equals(originalName))
            {
                String originalTarget = WLSAspectHelper.getProperty(aspect, WLSAspectTypeMap.TARGETS);
                if(!isForPinning)
                    originalTarget = WLSJmsHelper.getRootJMSElementTargetName(_template.getDomainConfig(), originalTarget);
                if(originalTarget != null && originalTarget.equals(target))
                    return aspect;
            }
        }
        return null;
    }

    /**
     * Removes cloned servers left with no queues and no topics, together with their cloned stores.
     * It iterates a copy because the loop body removes from _clonedJMSServers.
     */
    private void cleanupPinnedClonedJMSServers()
    {
        ArrayList<ConfigAspect> copy = new ArrayList<ConfigAspect>(_clonedJMSServers);
        for(ConfigAspect jmsserver : copy)
        {
            if(jmsserver.getBeanValueArrayLength(WLSAspectTypeMap.JMS_QUEUE) == 0 &&
                jmsserver.getBeanValueArrayLength(WLSAspectTypeMap.JMS_TOPIC) == 0)
            {
                removeJMSStores(jmsserver);
                _template.getDomainConfig().removeBeanValue(WLSAspectTypeMap.JMS_SERVER, jmsserver);
                _clonedJMSServers.remove(jmsserver);
            }
        }
    }

    /**
     * Returns the first JMS server assigned to the given server (effective model) whose name
     * starts with the source server's name. If none matches, a new pinned clone is created, given
     * a unique name built on "<original>_pinned_", and emptied of queues and topics so only the
     * pinned destination is added. If the assignment service fails, a warning is logged and the
     * method proceeds as if nothing were assigned.
     */
    private ConfigAspect getPinnedJMSServer(ConfigAspect server, ConfigAspect sourceJMSServer)
    {
        ConfigAspect pinnedJMSServer = null;
        ConfigAspect[] list = null;
        try
        {
            AssignmentService aService = ConfigManager.getConfigSessionFactory().getSession().getAssignmentService();
            list = aService.getSourcesForDestination(server, WLSAspectTypeMap.JMS_SERVER,
                AssignmentService.EdgeState.ASSIGNED, AssignmentService.ModelState.EFFECTIVE);
        }
        catch(AssignmentServiceException e)
        {
            s_logger.log(Level.WARNING, "Unable to get JMS Servers for Server " +
                server.getString(WLSAspectTypeMap.NAME), e);
        }
        if(list != null)
        {
            for(ConfigAspect jmsserver : list)
            {
                if(jmsserver.getString(WLSAspectTypeMap.NAME).startsWith(sourceJMSServer.getString(WLSAspectTypeMap.NAME)))
                {
                    pinnedJMSServer = jmsserver;
                    break;
                }
            }
        }
        if(pinnedJMSServer == null)
        {
            ConfigAspect[] jmsServers = _template.getDomainConfig().getBeanValueArray(WLSAspectTypeMap.JMS_SERVER);
            ArrayList<String> jmsServerNames = new ArrayList<String>();
            for(ConfigAspect jmsServer : jmsServers)
                jmsServerNames.add(jmsServer.getString(WLSAspectTypeMap.NAME));
            // Names are collected before the clone is added, so the clone's temporary "X_pinned"
            // name takes no part in the uniqueness check.
            pinnedJMSServer = addClonedJMSServer(sourceJMSServer, true,
                server.getString(WLSAspectTypeMap.NAME), false, 0, null);
            pinnedJMSServer.setString(WLSAspectTypeMap.NAME,
                getUniquePinnedName(jmsServerNames, sourceJMSServer.getString(WLSAspectTypeMap.NAME)));
            _clonedJMSServers.add(pinnedJMSServer);
            pinnedJMSServer.setBeanValueArray(WLSAspectTypeMap.JMS_QUEUE, null);
            pinnedJMSServer.setBeanValueArray(WLSAspectTypeMap.JMS_TOPIC, null);
        }
        return pinnedJMSServer;
    }

    /**
     * Renames a freshly cloned server and its queues and topics to unique auto names, checked
     * against the names on every other JMS server. Queues and topics also get unique JNDI names
     * unless isForMultiMS is set. Error destinations pointing at a queue in the same server are
     * repointed to that queue's new name. Example: queue "Q" with error destination "DLQ", both
     * here: after renaming, Q's ERROR_DESTINATION holds whatever unique name DLQ received.
     */
    private void setUniqueClonedJMSNames(ConfigAspect jmsServer, String cloneName, boolean isForMultiMS)
    {
        ConfigAspect domain = _template.getDomainConfig();
        ConfigAspect[] jmsServers = domain.getBeanValueArray(WLSAspectTypeMap.JMS_SERVER);
        ArrayList<String> jmsServerNames = new ArrayList<String>();
        ArrayList<String> jmsQueueNames = new ArrayList<String>();
        ArrayList<String> jmsTopicNames = new ArrayList<String>();
        // JNDI names are gathered once from the whole domain and extended as names are assigned,
        // so each new name is taken into account when the next one is chosen.
        Collection<String> jndiNames = DomainConfigHelper.getAllJNDINames(
            _template.getDomainConfig(), null);

        for(ConfigAspect jmsServer1 : jmsServers)
        {
            // The server itself is skipped, so its current names do not count as already taken.
            if(jmsServer1.equals(jmsServer))
                continue;
            jmsServerNames.add(jmsServer1.getString(WLSAspectTypeMap.NAME));
            ConfigAspect[] queues = jmsServer1.getBeanValueArray(WLSAspectTypeMap.JMS_QUEUE);
            for(ConfigAspect queue : queues)
                jmsQueueNames.add(queue.getString(WLSAspectTypeMap.NAME));
            ConfigAspect[] topics = jmsServer1.getBeanValueArray(WLSAspectTypeMap.JMS_TOPIC);
            for(ConfigAspect topic : topics)
                jmsTopicNames.add(topic.getString(WLSAspectTypeMap.NAME));
        }
        jmsServer.setString(WLSAspectTypeMap.NAME,
            getUniqueClonedName(jmsServerNames, cloneName));
        ConfigAspect[] queues = jmsServer.getBeanValueArray(WLSAspectTypeMap.JMS_QUEUE);
        ConfigAspect[] topics = jmsServer.getBeanValueArray(WLSAspectTypeMap.JMS_TOPIC);
        // Error destination links are recorded before any queue is renamed, because the names
        // would no longer match afterwards.
        Map<ConfigAspect, ConfigAspect> errorDestinationMap = new LinkedHashMap<ConfigAspect, ConfigAspect>();
        ArrayList<ConfigAspect> errorDestinationKeys = new ArrayList<ConfigAspect>();
        for(ConfigAspect queue : queues)
        {
            String error = queue.getString(WLSAspectTypeMap.ERROR_DESTINATION);
            if(error == null || error.length() == 0)
                continue;
            for(ConfigAspect queue1 : queues)
            {
                if(error.equals(queue1.getString(WLSAspectTypeMap.NAME)))
                {
                    errorDestinationKeys.add(queue);
                    errorDestinationMap.put(queue, queue1);
                    break;
                }
            }
        }
        // Topic error destinations are resolved only against this server's queues.
        for(ConfigAspect topic : topics)
        {
            String error = topic.getString(WLSAspectTypeMap.ERROR_DESTINATION);
            if(error == null || error.length() == 0)
                continue;
            for(ConfigAspect queue1 : queues)
            {
                if(error.equals(queue1.getString(WLSAspectTypeMap.NAME)))
                {
                    errorDestinationKeys.add(topic);
                    errorDestinationMap.put(topic, queue1);
                    break;
                }
            }
        }
        String name;
        for(ConfigAspect queue : queues)
        {
            name = getUniqueClonedName(jmsQueueNames, queue.getString(WLSAspectTypeMap.NAME));
            queue.setString(WLSAspectTypeMap.NAME, name);
            // Each assigned queue name is added to the used names, so it counts as taken for the
            // queues that follow.
            jmsQueueNames.add(name);
            if(!isForMultiMS)
            {
                name = getUniqueClonedName(jndiNames, queue.getString(WLSAspectTypeMap.JMS_JNDINAME));
                queue.setString(WLSAspectTypeMap.JMS_JNDINAME, name);
                jndiNames.add(name);
            }
        }
        ConfigAspect value;
        // This runs after the queues are renamed; every recorded target is a queue, so topic
        // renames do not affect it.
        for(ConfigAspect key : errorDestinationKeys)
        {
            value = errorDestinationMap.get(key);
            key.setString(WLSAspectTypeMap.ERROR_DESTINATION,
                value.getString(WLSAspectTypeMap.NAME));
        }
        for(ConfigAspect topic : topics)
        {
            name = getUniqueClonedName(jmsTopicNames, topic.getString(WLSAspectTypeMap.NAME));
            topic.setString(WLSAspectTypeMap.NAME, name);
            jmsTopicNames.add(name);
            if(!isForMultiMS)
            {
                name = getUniqueClonedName(jndiNames, topic.getString(WLSAspectTypeMap.JMS_JNDINAME));
                topic.setString(WLSAspectTypeMap.JMS_JNDINAME, name);
                jndiNames.add(name);
            }
        }
    }

    /**
     * Clones the file store named name into the domain and returns the clone, or null when neither
     * the domain nor the saved originals hold it. On a system where these paths count as absolute,
     * directory "/u01/stores" with new name "FS_auto_1" gives "/u01/stores/FS_auto_1", while
     * "/u01/FS" gives "/u01/FS/../FS_auto_1". A relative "stores" gives "stores/../FS_auto_1". The
     * result then goes through StringUtil.normalize.
     */
    private ConfigAspect addClonedJMSFileStore(String name, String target, boolean isForPinning, ConfigAspect resource, ConfigAspect jmsServer)
    {
        ConfigAspect domain = _template.getDomainConfig();
        ConfigGroupsEngine engine = _template.getConfigGroups();
        String type = WLSConfigGroupsDeployer.getAspectType(resource);
        String resName = resource != null ? resource.getString(WLSAspectTypeMap.NAME) : null;
        ConfigAspect[] stores = domain.getBeanValueArray(WLSAspectTypeMap.JMS_FILESTORE);
        ConfigAspect model = null;
        // Every file store name in the domain feeds the uniqueness check, and the last domain
        // store with exactly that name becomes the model.
        ArrayList<String> names = new ArrayList<String>();
        for(ConfigAspect store : stores)
        {
            names.add(store.getString(WLSAspectTypeMap.NAME));
            if(store.getString(WLSAspectTypeMap.NAME).equals(name))
                model = store;
        }
        if(model == null && _JMSFileStoresCopy != null)
        {
            for(ConfigAspect store : _JMSFileStoresCopy)
            {
                if(store.getString(WLSAspectTypeMap.NAME).equals(name))
                {
                    model = store;
                    break;
                }
            }
        }
        if(model != null)
        {
            ConfigAspect newStore = 
                AspectHelper.cloneConfigAspect(model);
            newStore.setString(WLSAspectTypeMap.NAME,
                getUniqueClonedName(names, name));
            // The store's target follows the same rule as the server's: a migratable target name,
            // except when pinning or for a singleton app service group member.
            if (!isForPinning && !engine.isSingletonAppServiceGroupMember(type, resName))
            {
                String migTargetName = WLSJmsHelper.getMigratableTargetName(_template, target, jmsServer);
                newStore.setString(WLSAspectTypeMap.TARGETS, migTargetName);
            }
            else
            {
                newStore.setString(WLSAspectTypeMap.TARGETS, target);
            }
            
            String dirStr = newStore.getString(WLSAspectTypeMap.DIRECTORY);
            String nameStr = newStore.getString(WLSAspectTypeMap.NAME); 
            String dir = null;
            boolean addUpperDir = isUpperDirNeeded(dirStr, nameStr);
            if (addUpperDir) {
                dir = dirStr + "/../" + nameStr;
            } else {
                if (dirStr.endsWith("/"))
                    dir = dirStr + nameStr;
                else
                    dir = dirStr + "/" + nameStr;
            }
            // Backslashes are turned into forward slashes before normalizing, so Windows-style
            // directories are joined with the same separator.
            dir = dir.replace('\\', '/');
            dir = StringUtil.normalize(dir);
            newStore.setString(WLSAspectTypeMap.DIRECTORY, dir);

            domain.addBeanValue(WLSAspectTypeMap.JMS_FILESTORE, newStore);
            return newStore;
        }
        else
            return null;
    }
    
    /**
     * Returns true for a null or non-absolute path, for a null name, and when the last
     * "/"-separated segment equals, ignoring case, the name without any "_auto_" suffix. It
     * returns false otherwise. Example: "/u01/FS" with "FS_auto_2" gives true, while "/u01/stores"
     * with the same name gives false.
     */
    private boolean isUpperDirNeeded(String dirPath, String name) {
        if (dirPath == null)
            return true;
        File tmpFile = new File(dirPath);
        if (!tmpFile.isAbsolute())
            return true;
        if (name != null) {
            if (name.contains("_auto_"))
                name = name.substring(0, name.indexOf("_auto_"));
            String lastStr = null;
            String tokenStr[] = dirPath.split("/");
            for (int i = 0; i < tokenStr.length; i++)
                lastStr = tokenStr[i];
            if (lastStr.equalsIgnoreCase(name))
                return true;
            return false;
        }
        return true;
    }

    /**
     * Works like addClonedJMSFileStore but sets no directory. Instead, the clone gets a unique
     * PREFIXNAME built on the first three characters of the domain name plus "_", checked against
     * all existing JDBC store prefixes; domain "base_domain" gives the base "bas_". Returns null
     * when no model is found.
     */
    private ConfigAspect addClonedJMSJDBCStore(String name, String target,
        boolean isForPinning, ConfigAspect resource, ConfigAspect result)
    {
        ConfigAspect domain = _template.getDomainConfig();
        ConfigGroupsEngine engine = _template.getConfigGroups();
        String type = WLSConfigGroupsDeployer.getAspectType(resource);
        String resName = resource != null ? resource.getString(WLSAspectTypeMap.NAME) : null;
        ConfigAspect[] jdbcStores = domain.getBeanValueArray(WLSAspectTypeMap.JMS_JDBCSTORE);
        ConfigAspect model = null;
        ArrayList<String> names = new ArrayList<String>();
        ArrayList<String> prefixes = new ArrayList<String>();
        String prefix;
        for(ConfigAspect jdbcStore : jdbcStores)
        {
            names.add(jdbcStore.getString(WLSAspectTypeMap.NAME));
            if(jdbcStore.getString(WLSAspectTypeMap.NAME).equals(name))
                model = jdbcStore;
            prefix = jdbcStore.getString(WLSAspectTypeMap.PREFIXNAME);
            if(prefix != null)
                prefixes.add(prefix);
        }
        if(model == null && _JMSJDBCStoresCopy != null)
        {
            for(ConfigAspect store : _JMSJDBCStoresCopy)
            {
                if(store.getString(WLSAspectTypeMap.NAME).equals(name))
                {
                    model = store;
                    break;
                }
            }
        }
        if(model != null)
        {
            ConfigAspect newStore = 
                AspectHelper.cloneConfigAspect(model);
            newStore.setString(WLSAspectTypeMap.NAME,
                getUniqueClonedName(names, name));
            // The target rule matches the file store's, using the cloned JMS server for the
            // migratable target name.
            if (!isForPinning && !engine.isSingletonAppServiceGroupMember(type, resName))
            {
                String migTargetName = WLSJmsHelper.getMigratableTargetName(_template, target, result);
                newStore.setString(WLSAspectTypeMap.TARGETS, migTargetName);
            }
            else
            {
                newStore.setString(WLSAspectTypeMap.TARGETS, target);
            }
            String domainName = _template.getDomainConfig().getString(WLSAspectTypeMap.NAME);
            // A domain name of three characters or fewer is used whole, so "dom" gives the base
            // "dom_".
            if (domainName.length() > 3)
                domainName = domainName.substring(0, 3);
            StringBuffer sb = new StringBuffer();
            sb.append(domainName).append('_');
            prefix = ConfigAspectManager.getAspectHelper().createUniqueName(prefixes,
                sb.toString());
            newStore.setString(WLSAspectTypeMap.PREFIXNAME, prefix);
            domain.addBeanValue(WLSAspectTypeMap.JMS_JDBCSTORE, newStore);
            return newStore;
        }
        else
            return null;
    }

    /**
     * For each resource with merge subdeployments targeting the source server, creates a uniform
     * distributed topic for every topic of that resource, unless the clones' subdeployment already
     * has one with the topic's JNDI name. Unlike createUniformDistributedTopics, topics are not
     * filtered by their own subdeployment. Each new topic gets a distinct distributed name, a JNDI
     * name from getDistTopicOrQueueJndiName or the topic's own, a partitioned forwarding policy
     * when PDT is enabled, and the clones' subdeployment, and is tracked.
     */
    public void createMergeUniformDistributedTopics(ConfigAspect source, ArrayList<ConfigAspect> cloned)
    {
        boolean pdtMode = TemplateEnvironmentHelper.getInstance().isPDTEnabled();
        ConfigAspect domain = _template.getDomainConfig();
        String jmsServerName = source.getString(WLSAspectTypeMap.NAME);
        ConfigAspect[] jmsSystemResources = domain.getBeanValueArray(
            WLSAspectTypeMap.JMS_SYSTEM_RESOURCE);
        for(ConfigAspect jmsSysRes : jmsSystemResources)
        {
            ConfigAspect weblogicJms = null;
            Collection<String> targetedSubDeps = WLSJmsHelper.getTargetedMergeSubDeployments(
                 jmsSysRes, jmsServerName);
            if(targetedSubDeps == null || targetedSubDeps.isEmpty())
                continue;
            // Resources without a "WeblogicJms" child bean are skipped.
            weblogicJms = jmsSysRes.getBeanValue("WeblogicJms");
            if(weblogicJms == null) continue;
            ConfigAspect[] topics = weblogicJms.getBeanValueArray(
                    WLSAspectTypeMap.JMS_SYSRES_TOPIC);
            for(ConfigAspect topic : topics)
            {
                // The arguments to getSubDeployment do not change across the topics of one
                // resource.
                String subDep = WLSJmsHelper.getSubDeployment(jmsSysRes, cloned);
                if(!WLSJmsHelper.isSubDeploymentAlreadyHasUniformDistributedTopic(
                        jmsSysRes, subDep, topic.getString(WLSAspectTypeMap.JMS_JNDINAME)))
                {
                    ConfigAspect distTopic = ConfigAspectManager.getAspectBuilder().createAspect(
                        WLSAspectTypeMap.JMS_SYSRES_UNIFORM_DISTRIBUTED_TOPIC,
                        2);
                    String topicName = topic.getString(WLSAspectTypeMap.NAME);
                    topicName = WLSJmsHelper.getDistQueueOrTopicName(
                        WLSJmsHelper.getDistributedDestinationName(topicName),
                        jmsSystemResources, 1,
                        WLSAspectTypeMap.JMS_SYSRES_TOPIC);
                    distTopic.setString(WLSAspectTypeMap.NAME, topicName);
                    String jndiName = getDistTopicOrQueueJndiName(
                        topic.getString(WLSAspectTypeMap.NAME));
                    if(jndiName != null)
                        distTopic.setString(WLSAspectTypeMap.JMS_JNDINAME,
                            jndiName);
                    else // keep source name for first one
                        distTopic.setString(WLSAspectTypeMap.JMS_JNDINAME,
                            topic.getString(WLSAspectTypeMap.JMS_JNDINAME));
                    if(pdtMode)
                        distTopic.setString(WLSAspectTypeMap.JMS_SYSRES_FORWARDING_POLICY,
                            WLSAspectTypeMap.JMS_SYSRES_PARTITIONED);
                    distTopic.setString(WLSAspectTypeMap.JMS_SYSRES_SUB_DEPLOYMENT_NAME,
                        subDep);
                    distTopic = WLSJmsHelper.migratePropertiesToDistributedDestination(
                        topic, distTopic);
                    weblogicJms.addBeanValue(
                        WLSAspectTypeMap.JMS_SYSRES_UNIFORM_DISTRIBUTED_TOPIC, distTopic);
                    if(_createdUniformDistributedTopics == null)
                        _createdUniformDistributedTopics =
                            new ArrayList<ConfigAspect>();
                    _createdUniformDistributedTopics.add(distTopic);
                }
            }
            // The child bean is written back onto the resource after the additions.
            if(weblogicJms != null)
                jmsSysRes.setBeanValue("WeblogicJms", weblogicJms);
        }
    }

    /**
     * For each resource with subdeployments targeting the source server, creates a uniform
     * distributed topic for each topic in one of those subdeployments, unless the clones'
     * subdeployment already has one with that JNDI name. Naming, JNDI choice, the PDT forwarding
     * policy and tracking follow createMergeUniformDistributedTopics.
     */
    private void createUniformDistributedTopics(ConfigAspect source, ArrayList<ConfigAspect> cloned)
    {
        boolean pdtMode = TemplateEnvironmentHelper.getInstance().isPDTEnabled();
        ConfigAspect domain = _template.getDomainConfig();
        String jmsServerName = source.getString(WLSAspectTypeMap.NAME);
        ConfigAspect[] jmsSystemResources = domain.getBeanValueArray(
            WLSAspectTypeMap.JMS_SYSTEM_RESOURCE);
        for(ConfigAspect jmsSysRes : jmsSystemResources)
        {
            ConfigAspect weblogicJms = null;
            Collection<String> targetedSubDeps = WLSJmsHelper.getTargetedSubDeployments(
                 jmsSysRes, jmsServerName);
            if(targetedSubDeps == null || targetedSubDeps.isEmpty())
                continue;
            weblogicJms = jmsSysRes.getBeanValue("WeblogicJms");
            if(weblogicJms == null) continue;
            ConfigAspect[] topics = weblogicJms.getBeanValueArray(
                WLSAspectTypeMap.JMS_SYSRES_TOPIC);
            for(ConfigAspect topic : topics)
            {
                String subDep = WLSJmsHelper.getSubDeployment(jmsSysRes, cloned);
                // Both conditions apply: the topic must sit in a subdeployment targeting the
                // source, and its JNDI name must not already be covered in the clones'
                // subdeployment.
                if(targetedSubDeps.contains(
                    topic.getString(WLSAspectTypeMap.JMS_SYSRES_SUB_DEPLOYMENT_NAME)) &&
                    !WLSJmsHelper.isSubDeploymentAlreadyHasUniformDistributedTopic(
                    jmsSysRes, subDep, topic.getString(WLSAspectTypeMap.JMS_JNDINAME)))
                {
                    ConfigAspect distTopic = ConfigAspectManager.getAspectBuilder().createAspect(
                        WLSAspectTypeMap.JMS_SYSRES_UNIFORM_DISTRIBUTED_TOPIC,
                        2);
                    String topicName = topic.getString(WLSAspectTypeMap.NAME); 
                    topicName = WLSJmsHelper.getDistQueueOrTopicName(
                        WLSJmsHelper.getDistributedDestinationName(topicName),
                        jmsSystemResources, 1,
                        WLSAspectTypeMap.JMS_SYSRES_TOPIC);
                    distTopic.setString(WLSAspectTypeMap.NAME, topicName);
                    String jndiName = getDistTopicOrQueueJndiName(
                        topic.getString(WLSAspectTypeMap.NAME));
                    if(jndiName != null)
                        distTopic.setString(WLSAspectTypeMap.JMS_JNDINAME,
                            jndiName);
                    else // keep source name for first one
                        distTopic.setString(WLSAspectTypeMap.JMS_JNDINAME,
                            topic.getString(WLSAspectTypeMap.JMS_JNDINAME));
                    distTopic.setString(
                        WLSAspectTypeMap.JMS_SYSRES_SUB_DEPLOYMENT_NAME, subDep);
                    if(pdtMode)
                        distTopic.setString(WLSAspectTypeMap.JMS_SYSRES_FORWARDING_POLICY,
                            WLSAspectTypeMap.JMS_SYSRES_PARTITIONED);
                    distTopic = WLSJmsHelper.migratePropertiesToDistributedDestination(
                        topic, distTopic);
                    weblogicJms.addBeanValue(
                        WLSAspectTypeMap.JMS_SYSRES_UNIFORM_DISTRIBUTED_TOPIC, distTopic);
                    if(_createdUniformDistributedTopics == null)
                        _createdUniformDistributedTopics =
                            new ArrayList<ConfigAspect>();
                    _createdUniformDistributedTopics.add(distTopic);
                }
            }
            if(weblogicJms != null)
                jmsSysRes.setBeanValue("WeblogicJms", weblogicJms);
        }
    }
    
    /**
     * Queue counterpart of createUniformDistributedTopics: only queues in subdeployments targeting
     * the source server are considered, and no forwarding policy is set.
     */
    private void createUniformDistributedQueues(ConfigAspect source, ArrayList<ConfigAspect> cloned)
    {
        ConfigAspect domain = _template.getDomainConfig();
        String jmsServerName = source.getString(WLSAspectTypeMap.NAME);
        ConfigAspect[] jmsSystemResources = domain.getBeanValueArray(
            WLSAspectTypeMap.JMS_SYSTEM_RESOURCE);
        for(ConfigAspect jmsSysRes : jmsSystemResources)
        {
            ConfigAspect weblogicJms = null;
            Collection<String> targetedSubDeps = WLSJmsHelper.getTargetedSubDeployments(
                 jmsSysRes, jmsServerName);
            if(targetedSubDeps == null || targetedSubDeps.isEmpty())
                continue;
            weblogicJms = jmsSysRes.getBeanValue("WeblogicJms");
            if(weblogicJms == null) continue;
            ConfigAspect[] queues = weblogicJms.getBeanValueArray(
                WLSAspectTypeMap.JMS_SYSRES_QUEUE);
            for(ConfigAspect queue : queues)
            {
                String subDep = WLSJmsHelper.getSubDeployment(jmsSysRes, cloned);
                // A queue already covered in the clones' subdeployment, by JNDI name, gets no
                // second uniform distributed queue.
                if(targetedSubDeps.contains(
                    queue.getString(WLSAspectTypeMap.JMS_SYSRES_SUB_DEPLOYMENT_NAME)) &&
                    !WLSJmsHelper.isSubDeploymentAlreadyHasUniformDistributedQueue(
                    jmsSysRes, subDep, queue.getString(WLSAspectTypeMap.JMS_JNDINAME)))
                {
                    ConfigAspect distQueue = ConfigAspectManager.getAspectBuilder().createAspect(
                        WLSAspectTypeMap.JMS_SYSRES_UNIFORM_DISTRIBUTED_QUEUE, 2);
                    String queueName = queue.getString(WLSAspectTypeMap.NAME);
                    queueName = WLSJmsHelper.getDistQueueOrTopicName(
                        WLSJmsHelper.getDistributedDestinationName(queueName),
                        jmsSystemResources, 1,
                        WLSAspectTypeMap.JMS_SYSRES_QUEUE);                    
                    distQueue.setString(WLSAspectTypeMap.NAME, queueName);
                    String jndiName = getDistTopicOrQueueJndiName(
                        queue.getString(WLSAspectTypeMap.NAME));
                    if(jndiName != null)
                        distQueue.setString(WLSAspectTypeMap.JMS_JNDINAME,
                            jndiName);
                    else // keep source name for first one
                        distQueue.setString(WLSAspectTypeMap.JMS_JNDINAME,
                            queue.getString(WLSAspectTypeMap.JMS_JNDINAME));
                    distQueue.setString(
                        WLSAspectTypeMap.JMS_SYSRES_SUB_DEPLOYMENT_NAME, subDep);
                    distQueue = WLSJmsHelper.migratePropertiesToDistributedDestination(
                        queue, distQueue);
                    weblogicJms.addBeanValue(
                        WLSAspectTypeMap.JMS_SYSRES_UNIFORM_DISTRIBUTED_QUEUE, distQueue);
                    if(_createdUniformDistributedQueues == null)
                        _createdUniformDistributedQueues =
                            new ArrayList<ConfigAspect>();
                    _createdUniformDistributedQueues.add(distQueue);
                }
            }
            if(weblogicJms != null)
                jmsSysRes.setBeanValue("WeblogicJms", weblogicJms);
        }
    }

    /**
     * Queue counterpart of createMergeUniformDistributedTopics: every queue of a matching resource
     * is considered, and no forwarding policy is set.
     */
    public void createMergeUniformDistributedQueues(ConfigAspect source, ArrayList<ConfigAspect> cloned)
    {
        ConfigAspect domain = _template.getDomainConfig();
        String jmsServerName = source.getString(WLSAspectTypeMap.NAME);
        ConfigAspect[] jmsSystemResources = domain.getBeanValueArray(
            WLSAspectTypeMap.JMS_SYSTEM_RESOURCE);
        for(ConfigAspect jmsSysRes : jmsSystemResources)
        {
            ConfigAspect weblogicJms = null;
            Collection<String> targetedSubDeps = WLSJmsHelper.getTargetedMergeSubDeployments(
                 jmsSysRes, jmsServerName);
            if(targetedSubDeps == null || targetedSubDeps.isEmpty())
                continue;
            weblogicJms = jmsSysRes.getBeanValue("WeblogicJms");
            if(weblogicJms == null) continue;
            ConfigAspect[] queues = weblogicJms.getBeanValueArray(
                WLSAspectTypeMap.JMS_SYSRES_QUEUE);
            for(ConfigAspect queue : queues)
            {
                String subDep = WLSJmsHelper.getSubDeployment(jmsSysRes, cloned);
                if(!WLSJmsHelper.isSubDeploymentAlreadyHasUniformDistributedQueue(
                    jmsSysRes, subDep, queue.getString(WLSAspectTypeMap.JMS_JNDINAME)))
                {
                    ConfigAspect distQueue = ConfigAspectManager.getAspectBuilder().createAspect(
                        WLSAspectTypeMap.JMS_SYSRES_UNIFORM_DISTRIBUTED_QUEUE, 2);
                    String queueName = queue.getString(WLSAspectTypeMap.NAME); 
                    queueName = WLSJmsHelper.getDistQueueOrTopicName(
                        WLSJmsHelper.getDistributedDestinationName(queueName),
                        jmsSystemResources, 1,
                        WLSAspectTypeMap.JMS_SYSRES_QUEUE);
                    distQueue.setString(WLSAspectTypeMap.NAME, queueName);
                    String jndiName = getDistTopicOrQueueJndiName(
                        queue.getString(WLSAspectTypeMap.NAME));
                    if(jndiName != null)
                        distQueue.setString(WLSAspectTypeMap.JMS_JNDINAME,
                            jndiName);
                    else // keep source name for first one
                        distQueue.setString(WLSAspectTypeMap.JMS_JNDINAME,
                            queue.getString(WLSAspectTypeMap.JMS_JNDINAME));
                    distQueue.setString(
                        WLSAspectTypeMap.JMS_SYSRES_SUB_DEPLOYMENT_NAME, subDep);
                    distQueue = WLSJmsHelper.migratePropertiesToDistributedDestination(queue, distQueue);
                    weblogicJms.addBeanValue(
                        WLSAspectTypeMap.JMS_SYSRES_UNIFORM_DISTRIBUTED_QUEUE, distQueue);
                    if(_createdUniformDistributedQueues == null)
                        _createdUniformDistributedQueues =
                            new ArrayList<ConfigAspect>();
                    _createdUniformDistributedQueues.add(distQueue);
                }
            }
            if(weblogicJms != null)
                jmsSysRes.setBeanValue("WeblogicJms", weblogicJms);
        }
    }

    /**
     * Creates a weighted distributed topic for each topic in a subdeployment targeting the source
     * server, with one member per cloned server naming that clone's topic of the same name. With
     * includeSource, the source topic first gets "_original" appended to its name and JNDI name
     * and becomes a member as well. Unlike the merge variant, no check for an existing distributed
     * topic is made. Every created topic is tracked.
     */
    private void createJMSDistributedTopics(ConfigAspect cluster, 
        ConfigAspect source, ArrayList<ConfigAspect> cloned, boolean includeSource)
    {
        ConfigAspect domain = _template.getDomainConfig();
        String jmsServerName = source.getString(WLSAspectTypeMap.NAME);
        ConfigAspect[] jmsSystemResources = domain.getBeanValueArray(
            WLSAspectTypeMap.JMS_SYSTEM_RESOURCE);
        for(ConfigAspect jmsSysRes : jmsSystemResources)
        {
            ConfigAspect weblogicJms = null;
            Collection<String> targetedSubDeps = WLSJmsHelper.getTargetedSubDeployments(
                 jmsSysRes, jmsServerName);
            if(targetedSubDeps == null || targetedSubDeps.isEmpty())
                continue;
            weblogicJms = jmsSysRes.getBeanValue("WeblogicJms");
            if(weblogicJms == null) continue;
            ConfigAspect[] topics = weblogicJms.getBeanValueArray(
                WLSAspectTypeMap.JMS_SYSRES_TOPIC);
            for(ConfigAspect topic : topics)
            {
                if(targetedSubDeps.contains(
                    topic.getString(WLSAspectTypeMap.JMS_SYSRES_SUB_DEPLOYMENT_NAME)))
                {
                    ConfigAspect distTopic = ConfigAspectManager.getAspectBuilder().createAspect(
                        WLSAspectTypeMap.JMS_SYSRES_DISTRIBUTED_TOPIC, 2);
                    String topicName = topic.getString(WLSAspectTypeMap.NAME); 
                    topicName = WLSJmsHelper.getDistQueueOrTopicName(
                        WLSJmsHelper.getDistributedDestinationName(topicName),
                        jmsSystemResources, 1,
                        WLSAspectTypeMap.JMS_SYSRES_TOPIC);
                    distTopic.setString(WLSAspectTypeMap.NAME, topicName);
                    String jndiName = getDistTopicOrQueueJndiName(
                        topic.getString(WLSAspectTypeMap.NAME));
                    if(jndiName != null)
                        distTopic.setString(WLSAspectTypeMap.JMS_JNDINAME,
                            jndiName);
                    else // keep source name for first one
                        distTopic.setString(WLSAspectTypeMap.JMS_JNDINAME,
                            topic.getString(WLSAspectTypeMap.JMS_JNDINAME));
                    if(includeSource)
                    {
                        topic.setString(WLSAspectTypeMap.NAME,
                            topic.getString(WLSAspectTypeMap.NAME) + "_original");
                        topic.setString(WLSAspectTypeMap.JMS_JNDINAME,
                            topic.getString(WLSAspectTypeMap.JMS_JNDINAME) + "_original");
                        ConfigAspect distMember = createJMSDistributedTopicMember(topic);
                        distTopic.addBeanValue(
                            WLSAspectTypeMap.JMS_SYSRES_DISTRIBUTED_TOPIC_MEMBER, distMember);
                    }
                    // Each clone's topic is looked up as a JMS_TOPIC in that clone, by the source
                    // topic's current name.
                    for(ConfigAspect clonedServer : cloned)
                    {
                        ConfigAspect cloneServerTopic =
                            WLSJmsHelper.getTopicOrQueue(
                                topic.getString(WLSAspectTypeMap.NAME),
                                clonedServer, WLSAspectTypeMap.JMS_TOPIC);
                        ConfigAspect distMember = createJMSDistributedTopicMember(cloneServerTopic);
                        distTopic.addBeanValue(
                            WLSAspectTypeMap.JMS_SYSRES_DISTRIBUTED_TOPIC_MEMBER, distMember);
                    }
                    weblogicJms.addBeanValue(WLSAspectTypeMap.JMS_SYSRES_DISTRIBUTED_TOPIC, distTopic);
                    if(_createdJMSDistributedTopics == null)
                        _createdJMSDistributedTopics =
                            new ArrayList<ConfigAspect>();
                    _createdJMSDistributedTopics.add(distTopic);
                }
            }
            if(weblogicJms != null)
                jmsSysRes.setBeanValue("WeblogicJms", weblogicJms);
        }
    }

    /**
     * Queue counterpart of createJMSDistributedTopics: one weighted distributed queue per queue in
     * a targeting subdeployment, with a member per clone and an optional "_original" source
     * member.
     */
    private void createJMSDistributedQueues(ConfigAspect cluster, ConfigAspect source,
            ArrayList<ConfigAspect> cloned, boolean includeSource)
    {
        ConfigAspect domain = _template.getDomainConfig();
        String jmsServerName = source.getString(WLSAspectTypeMap.NAME);
        ConfigAspect[] jmsSystemResources = domain.getBeanValueArray(
            WLSAspectTypeMap.JMS_SYSTEM_RESOURCE);
        for(ConfigAspect jmsSysRes : jmsSystemResources)
        {
            ConfigAspect weblogicJms = null;
            Collection<String> targetedSubDeps = WLSJmsHelper.getTargetedSubDeployments(
                 jmsSysRes, jmsServerName);
            if(targetedSubDeps == null || targetedSubDeps.isEmpty())
                continue;
            weblogicJms = jmsSysRes.getBeanValue("WeblogicJms");
            if(weblogicJms == null) continue;
            ConfigAspect[] queues = weblogicJms.getBeanValueArray(
                WLSAspectTypeMap.JMS_SYSRES_QUEUE);
            for(ConfigAspect queue : queues)
            {
                if(targetedSubDeps.contains(
                    queue.getString(WLSAspectTypeMap.JMS_SYSRES_SUB_DEPLOYMENT_NAME)))
                {
                    ConfigAspect distQueue = ConfigAspectManager.getAspectBuilder().createAspect(
                        WLSAspectTypeMap.JMS_SYSRES_DISTRIBUTED_QUEUE, 2);
                    String queueName = queue.getString(WLSAspectTypeMap.NAME);
                    queueName = WLSJmsHelper.getDistQueueOrTopicName(
                        WLSJmsHelper.getDistributedDestinationName(queueName),
                        jmsSystemResources, 1,
                        WLSAspectTypeMap.JMS_SYSRES_QUEUE);                    
                    distQueue.setString(WLSAspectTypeMap.NAME, queueName);
                    String jndiName = getDistTopicOrQueueJndiName(
                        queue.getString(WLSAspectTypeMap.NAME));
                    if(jndiName != null)
                        distQueue.setString(WLSAspectTypeMap.JMS_JNDINAME,
                            jndiName);
                    else // keep source name for first one
                        distQueue.setString(WLSAspectTypeMap.JMS_JNDINAME,
                            queue.getString(WLSAspectTypeMap.JMS_JNDINAME));
                    if(includeSource)
                    {
                        queue.setString(WLSAspectTypeMap.NAME,
                            queue.getString(WLSAspectTypeMap.NAME) + "_original");
                        queue.setString(WLSAspectTypeMap.JMS_JNDINAME,
                            queue.getString(WLSAspectTypeMap.JMS_JNDINAME) + "_original");
                        ConfigAspect distMember = createJMSDistributedQueueMember(queue);
                        distQueue.addBeanValue(
                            WLSAspectTypeMap.JMS_SYSRES_DISTRIBUTED_QUEUE_MEMBER, distMember);
                    }
                    // Each clone's queue is looked up as a JMS_QUEUE in that clone, by the source
                    // queue's current name.
                    for(ConfigAspect clonedServer : cloned)
                    {
                        ConfigAspect cloneServerQueue = 
                            WLSJmsHelper.getTopicOrQueue(
                                queue.getString(WLSAspectTypeMap.NAME), 
                                    clonedServer, WLSAspectTypeMap.JMS_QUEUE);
                        ConfigAspect distMember = createJMSDistributedQueueMember(cloneServerQueue);
                        distQueue.addBeanValue(
                            WLSAspectTypeMap.JMS_SYSRES_DISTRIBUTED_QUEUE_MEMBER, distMember);
                    }
                    weblogicJms.addBeanValue(WLSAspectTypeMap.JMS_SYSRES_DISTRIBUTED_QUEUE, distQueue);
                    if(_createdJMSDistributedQueues == null)
                        _createdJMSDistributedQueues =
                            new ArrayList<ConfigAspect>();
                    _createdJMSDistributedQueues.add(distQueue);
                }
            }
            if(weblogicJms != null)
                jmsSysRes.setBeanValue("WeblogicJms", weblogicJms);
        }
    }

    /**
     * For each resource with merge subdeployments targeting the source server, attaches every
     * topic not yet covered by a weighted distributed topic in the clones' subdeployment. An
     * existing weighted topic for the topic is reused; otherwise a new one is created. With
     * includeSource, the topic gets a unique auto name and JNDI name, moves to the clones'
     * subdeployment, and becomes a member.
     */
    public void createMergeJMSDistributedTopics(ConfigAspect cluster, 
        ConfigAspect source, ArrayList<ConfigAspect> cloned, boolean includeSource)
    {
        ConfigAspect domain = _template.getDomainConfig();
        String jmsServerName = source.getString(WLSAspectTypeMap.NAME);
        ConfigAspect[] jmsSystemResources = domain.getBeanValueArray(
            WLSAspectTypeMap.JMS_SYSTEM_RESOURCE);
        for(ConfigAspect jmsSysRes : jmsSystemResources)
        {
            ConfigAspect weblogicJms = null;
            Collection<String> targetedSubDeps = WLSJmsHelper.getTargetedMergeSubDeployments(
                 jmsSysRes, jmsServerName);
            if(targetedSubDeps == null || targetedSubDeps.isEmpty())
                continue;
            weblogicJms = jmsSysRes.getBeanValue("WeblogicJms");
            if(weblogicJms == null) continue;
            ConfigAspect[] topics = weblogicJms.getBeanValueArray(
                WLSAspectTypeMap.JMS_SYSRES_TOPIC);
            for(ConfigAspect topic : topics)
            {
                String subDep = WLSJmsHelper.getSubDeployment(jmsSysRes, cloned);
                if(!WLSJmsHelper.isSubDeploymentAlreadyHasWeightedDistributedTopic(
                    jmsSysRes, subDep, topic))
                {
                    ConfigAspect distTopic = 
                        WLSJmsHelper.getWeightedDistributedTopicForATopic(
                            jmsSysRes, topic);
                    if(distTopic == null)
                    {
                        distTopic = ConfigAspectManager.getAspectBuilder().createAspect(
                            WLSAspectTypeMap.JMS_SYSRES_DISTRIBUTED_TOPIC, 2);
                        String topicName = topic.getString(WLSAspectTypeMap.NAME);
                        topicName = WLSJmsHelper.getDistQueueOrTopicName(
                            WLSJmsHelper.getDistributedDestinationName(topicName),
                            jmsSystemResources, 1,
                            WLSAspectTypeMap.JMS_SYSRES_TOPIC);
                        distTopic.setString(WLSAspectTypeMap.NAME, topicName);
                        String jndiName = getDistTopicOrQueueJndiName(
                            topic.getString(WLSAspectTypeMap.NAME));
                        if(jndiName != null)
                            distTopic.setString(WLSAspectTypeMap.JMS_JNDINAME,
                                jndiName);
                        else // keep source name for first one
                            distTopic.setString(WLSAspectTypeMap.JMS_JNDINAME,
                                topic.getString(WLSAspectTypeMap.JMS_JNDINAME));
                    }
                    if(includeSource)
                    {
                        Collection<String> topicNames = DomainConfigHelper.getAllJMSTopicNames(domain);
                        String newTopicName = getUniqueClonedName(topicNames, 
                            topic.getString(WLSAspectTypeMap.NAME));
                        topic.setString(WLSAspectTypeMap.NAME, newTopicName);
                        Collection<String> jndiNames = DomainConfigHelper.getAllJNDINames(domain, null);
                        String newJndiName = getUniqueClonedName(jndiNames,
                            topic.getString(WLSAspectTypeMap.JMS_JNDINAME));
                        topic.setString(WLSAspectTypeMap.JMS_JNDINAME, newJndiName);
                        topic.setString(WLSAspectTypeMap.JMS_SYSRES_SUB_DEPLOYMENT_NAME, subDep);
                        ConfigAspect distMember = createJMSDistributedTopicMember(topic);
                        distTopic.addBeanValue(WLSAspectTypeMap.JMS_SYSRES_DISTRIBUTED_TOPIC_MEMBER, distMember);
                    }
                    // A distributed topic already in _createdJMSDistributedTopics is not added to
                    // the resource again.
                    if(_createdJMSDistributedTopics == null ||
                        !_createdJMSDistributedTopics.contains(distTopic))
                    {
                        weblogicJms.addBeanValue(WLSAspectTypeMap.JMS_SYSRES_DISTRIBUTED_TOPIC, distTopic);
                        if(_createdJMSDistributedTopics == null)
                            _createdJMSDistributedTopics =
                                new ArrayList<ConfigAspect>();
                        _createdJMSDistributedTopics.add(distTopic);
                    }
                }
            }
            if(weblogicJms != null)
                jmsSysRes.setBeanValue("WeblogicJms", weblogicJms);
        }
    }

    /**
     * Queue counterpart of createMergeJMSDistributedTopics, reusing an existing weighted
     * distributed queue when one is found for the queue.
     */
    public void createMergeJMSDistributedQueues(ConfigAspect cluster,
            ConfigAspect source, ArrayList<ConfigAspect> cloned, boolean includeSource)
    {
        ConfigAspect domain = _template.getDomainConfig();
        String jmsServerName = source.getString(WLSAspectTypeMap.NAME);
        ConfigAspect[] jmsSystemResources = domain.getBeanValueArray(
            WLSAspectTypeMap.JMS_SYSTEM_RESOURCE);
        for(ConfigAspect jmsSysRes : jmsSystemResources)
        {
            ConfigAspect weblogicJms = null;
            Collection<String> targetedSubDeps = WLSJmsHelper.getTargetedMergeSubDeployments(
                 jmsSysRes, jmsServerName);
            if(targetedSubDeps == null || targetedSubDeps.isEmpty())
                continue;
            weblogicJms = jmsSysRes.getBeanValue("WeblogicJms");
            if(weblogicJms == null) continue;
            ConfigAspect[] queues = weblogicJms.getBeanValueArray(
                WLSAspectTypeMap.JMS_SYSRES_QUEUE);
            for(ConfigAspect queue : queues)
            {
                String subDep = WLSJmsHelper.getSubDeployment(jmsSysRes, cloned);
                if(!WLSJmsHelper.isSubDeploymentAlreadyHasWeightedDistributedQueue(
                    jmsSysRes, subDep, queue))
                {
                    ConfigAspect distQueue =
                        WLSJmsHelper.getWightedDistributedQueueForAQueue(
                            jmsSysRes, queue);
                    if(distQueue == null)
                    {
                        distQueue = ConfigAspectManager.getAspectBuilder().createAspect(
                            WLSAspectTypeMap.JMS_SYSRES_DISTRIBUTED_QUEUE, 2);
                        String queueName = queue.getString(WLSAspectTypeMap.NAME);
                        queueName = WLSJmsHelper.getDistQueueOrTopicName(
                            WLSJmsHelper.getDistributedDestinationName(queueName),
                            jmsSystemResources, 1,
                            WLSAspectTypeMap.JMS_SYSRES_QUEUE);                    
                        distQueue.setString(WLSAspectTypeMap.NAME, queueName);
                        String jndiName = getDistTopicOrQueueJndiName(
                            queue.getString(WLSAspectTypeMap.NAME));
                        if(jndiName != null)
                            distQueue.setString(WLSAspectTypeMap.JMS_JNDINAME,
                                jndiName);
                        else // keep source name for first one
                            distQueue.setString(WLSAspectTypeMap.JMS_JNDINAME,
                                queue.getString(WLSAspectTypeMap.JMS_JNDINAME));
                    }
                    if(includeSource)
                    {
                        Collection<String> queueNames = DomainConfigHelper.getAllJMSQueueNames(domain);
                        String newQueueName = getUniqueClonedName(queueNames,
                            queue.getString(WLSAspectTypeMap.NAME));
                        queue.setString(WLSAspectTypeMap.NAME, newQueueName);
                        Collection<String> jndiNames = DomainConfigHelper.getAllJNDINames(domain, null);
                        String newJndiName = getUniqueClonedName(jndiNames,
                            queue.getString(WLSAspectTypeMap.JMS_JNDINAME));
                        queue.setString(WLSAspectTypeMap.JMS_JNDINAME, newJndiName);
                        queue.setString(WLSAspectTypeMap.JMS_SYSRES_SUB_DEPLOYMENT_NAME,
                            subDep);
                        ConfigAspect distMember = createJMSDistributedQueueMember(queue);
                        distQueue.addBeanValue(WLSAspectTypeMap.JMS_SYSRES_DISTRIBUTED_QUEUE_MEMBER, distMember);
                    }
                    // A distributed queue already in _createdJMSDistributedQueues is not added to
                    // the resource again.
                    if(_createdJMSDistributedQueues == null ||
                        !_createdJMSDistributedQueues.contains(distQueue))
                    {
                        weblogicJms.addBeanValue(WLSAspectTypeMap.JMS_SYSRES_DISTRIBUTED_QUEUE, distQueue);
                        if(_createdJMSDistributedQueues == null)
                            _createdJMSDistributedQueues =
                                new ArrayList<ConfigAspect>();
                        _createdJMSDistributedQueues.add(distQueue);
                    }
                }
            }
            if(weblogicJms != null)
                jmsSysRes.setBeanValue("WeblogicJms", weblogicJms);
        }
    }

    /**
     * Strips an "_auto_" suffix, then returns the value of the first key in the last stored
     * distributed queue and topic information that contains the name as a substring, or null if
     * none does. "OrderQ_auto_2" becomes "OrderQ", which also matches a key such as "OrderQueue".
     * With several matching keys the HashMap iteration order decides. deployExtensionsToClusters
     * stores this information from the extension's JMS resources.
     */
    private String getDistTopicOrQueueJndiName(String name)
    {
        if(name != null && name.indexOf("_auto_") != -1)
            name = name.substring(0, name.indexOf("_auto_"));
        HashMap<String, String> distQueuesOrTopics =
            DomainHelper.getLastDistQueueAndTopicInformation();
        if(distQueuesOrTopics != null && distQueuesOrTopics.size() > 0)
        {
            for(String queueOrTopic : distQueuesOrTopics.keySet())
            {
                if(queueOrTopic != null && queueOrTopic.indexOf(name) != -1)
                    return distQueuesOrTopics.get(queueOrTopic);
            }
        }
        return null;
    }

    /**
     * Removes members named topic from every weighted distributed topic in the domain. A
     * distributed topic left without members is removed from the domain and from tracking. Returns
     * true when any distributed topic was removed.
     */
    private boolean removeJMSDistributedTopicMembers(String topic)
    {
        ConfigAspect[] distTopics = _template.getDomainConfig().getBeanValueArray(WLSAspectTypeMap.JMS_DISTRIBUTED_TOPIC);
        boolean removed = false;
        for(ConfigAspect distTopic : distTopics)
        {
            ConfigAspect[] members = distTopic.getBeanValueArray(WLSAspectTypeMap.JMS_DISTRIBUTED_TOPIC_MEMBER);
            for(ConfigAspect member : members)
            {
                if(topic.equals(member.getString(WLSAspectTypeMap.NAME)))
                    distTopic.removeBeanValue(WLSAspectTypeMap.JMS_DISTRIBUTED_TOPIC_MEMBER, member);
            }
            // Emptiness is checked through the child name "JMSDistributedTopicMember".
            if(distTopic.getBeanValueArrayLength("JMSDistributedTopicMember") == 0)
            {
                removed = true;
                removeClonedDistributedTopic(distTopic.getString(WLSAspectTypeMap.NAME));
                _template.getDomainConfig().removeBeanValue(WLSAspectTypeMap.JMS_DISTRIBUTED_TOPIC, distTopic);
            }
        }
        return removed;
    }

    /**
     * Queue counterpart of removeJMSDistributedTopicMembers, removing emptied distributed queues
     * from the domain and from tracking.
     */
    private boolean removeJMSDistributedQueueMembers(String queue)
    {
        ConfigAspect[] distQueues = _template.getDomainConfig().getBeanValueArray(WLSAspectTypeMap.JMS_DISTRIBUTED_QUEUE);
        boolean removed = false;
        for(ConfigAspect distQueue : distQueues)
        {
            ConfigAspect[] members = distQueue.getBeanValueArray(WLSAspectTypeMap.JMS_DISTRIBUTED_QUEUE_MEMBER);
            for(ConfigAspect member : members)
            {
                if(queue.equals(member.getString(WLSAspectTypeMap.NAME)))
                    distQueue.removeBeanValue(WLSAspectTypeMap.JMS_DISTRIBUTED_QUEUE_MEMBER, member);
            }
            if(distQueue.getBeanValueArrayLength("JMSDistributedQueueMember") == 0)
            {
                removed = true;
                removeClonedDistributedQueue(distQueue.getString(WLSAspectTypeMap.NAME));
                _template.getDomainConfig().removeBeanValue(WLSAspectTypeMap.JMS_DISTRIBUTED_QUEUE, distQueue);
            }
        }
        return removed;
    }

    /**
     * Removes created weighted distributed queues with the given name from tracking only; the
     * domain is not changed. A null list does nothing.
     */
    private void removeClonedDistributedQueue(String distQueueIn)
    {
        if(_createdJMSDistributedQueues == null)
            return;
        ConfigAspect distQueue;
        for(int i = 0; i < _createdJMSDistributedQueues.size(); i++)
        {
            distQueue = _createdJMSDistributedQueues.get(i);
            if(distQueueIn != null && distQueueIn.equals(distQueue.getString(WLSAspectTypeMap.NAME)))
                _createdJMSDistributedQueues.remove(distQueue);
        }
    }

    /**
     * Removes created weighted distributed topics with the given name from tracking only. A null
     * list or name returns at once.
     */
    private void removeClonedDistributedTopic(String distTopicIn)
    {
        if(_createdJMSDistributedTopics == null || distTopicIn == null)
            return;
        ConfigAspect distTopic;
        for(int i = 0; i < _createdJMSDistributedTopics.size(); i++)
        {
            distTopic = _createdJMSDistributedTopics.get(i);
            if(distTopicIn.equals(distTopic.getString(WLSAspectTypeMap.NAME)))
                _createdJMSDistributedTopics.remove(distTopic);
        }
    }

    /**
     * Removes created uniform distributed queues with the given name from tracking only.
     */
    private void removeClonedUniformDistributedQueue(String distQueueIn)
    {
        if(_createdUniformDistributedQueues == null)
            return;
        ConfigAspect distQueue;
        for(int i = 0; i < _createdUniformDistributedQueues.size(); i++)
        {
            distQueue = _createdUniformDistributedQueues.get(i);
            if(distQueueIn != null && distQueueIn.equals(distQueue.getString(WLSAspectTypeMap.NAME)))
                _createdUniformDistributedQueues.remove(distQueue);
        }
    }

    /**
     * Removes created uniform distributed topics with the given name from tracking only. A null
     * list or name returns at once.
     */
    private void removeClonedUniformDistributedTopic(String distTopicIn)
    {
        if(_createdUniformDistributedTopics == null || distTopicIn == null)
            return;
        ConfigAspect distTopic;
        for(int i = 0; i < _createdUniformDistributedTopics.size(); i++)
        {
            distTopic = _createdUniformDistributedTopics.get(i);
            if(distTopicIn.equals(distTopic.getString(WLSAspectTypeMap.NAME)))
                _createdUniformDistributedTopics.remove(distTopic);
        }
    }

    /**
     * For each resource with subdeployments targeting the JMS server, removes the uniform
     * distributed queues whose subdeployment is one of those and is not reported as
     * multi-targeted. They are removed both from the resource and from tracking.
     */
    private void removeUniformDistributedQueue(ConfigAspect jmsServer)
    {
        ConfigAspect domain = _template.getDomainConfig();
        String jmsServerName = jmsServer.getString(WLSAspectTypeMap.NAME);
        ConfigAspect[] jmsSystemResources = domain.getBeanValueArray(
            WLSAspectTypeMap.JMS_SYSTEM_RESOURCE);
        for(ConfigAspect jmsSysRes : jmsSystemResources)
        {
            ConfigAspect weblogicJms = null;
            Collection<String> targetedSubDeps = WLSJmsHelper.getTargetedSubDeployments(
                 jmsSysRes, jmsServerName);
            if(targetedSubDeps == null || targetedSubDeps.isEmpty())
                continue;
            weblogicJms = jmsSysRes.getBeanValue("WeblogicJms");
            if(weblogicJms == null) continue;
            ConfigAspect[] distQueues = weblogicJms.getBeanValueArray(
                WLSAspectTypeMap.JMS_SYSRES_UNIFORM_DISTRIBUTED_QUEUE);
            for(ConfigAspect distQueue : distQueues)
            {
                String subName = distQueue.getString(WLSAspectTypeMap.JMS_SYSRES_SUB_DEPLOYMENT_NAME);
                if(targetedSubDeps.contains(subName) &&
                    !WLSJmsHelper.isSubDeploymentMultiTargeted(jmsSysRes, subName))
                {
                    weblogicJms.removeBeanValue(WLSAspectTypeMap.JMS_SYSRES_UNIFORM_DISTRIBUTED_QUEUE, distQueue);
                    _createdUniformDistributedQueues.remove(distQueue);
                }
            }
            if(weblogicJms != null)
                jmsSysRes.setBeanValue("WeblogicJms", weblogicJms);
        }
    }

    /**
     * Topic counterpart of removeUniformDistributedQueue, using the same subdeployment conditions.
     */
    private void removeUniformDistributedTopic(ConfigAspect jmsServer)
    {
        ConfigAspect domain = _template.getDomainConfig();
        String jmsServerName = jmsServer.getString(WLSAspectTypeMap.NAME);
        ConfigAspect[] jmsSystemResources = domain.getBeanValueArray(
            WLSAspectTypeMap.JMS_SYSTEM_RESOURCE);
        for(ConfigAspect jmsSysRes : jmsSystemResources)
        {
            ConfigAspect weblogicJms = null;
            Collection<String> targetedSubDeps = WLSJmsHelper.getTargetedSubDeployments(
                 jmsSysRes, jmsServerName);
            if(targetedSubDeps == null || targetedSubDeps.isEmpty())
                continue;
            weblogicJms = jmsSysRes.getBeanValue("WeblogicJms");
            if(weblogicJms == null) continue;
            ConfigAspect[] distTopics = weblogicJms.getBeanValueArray(
                WLSAspectTypeMap.JMS_SYSRES_UNIFORM_DISTRIBUTED_TOPIC);
            for(ConfigAspect distTopic : distTopics)
            {
                String subName = distTopic.getString(WLSAspectTypeMap.JMS_SYSRES_SUB_DEPLOYMENT_NAME);
                if(targetedSubDeps.contains(subName) &&
                    !WLSJmsHelper.isSubDeploymentMultiTargeted(jmsSysRes, subName))
                {
                    weblogicJms.removeBeanValue(WLSAspectTypeMap.JMS_SYSRES_UNIFORM_DISTRIBUTED_TOPIC, distTopic);
                    _createdUniformDistributedTopics.remove(distTopic);
                }
            }
            if(weblogicJms != null)
                jmsSysRes.setBeanValue("WeblogicJms", weblogicJms);
        }
    }

    /**
     * Removes a server's cloned stores from the domain: its paging store, and its persistent store
     * together with the corresponding store of the other kind. Only stores present in the cloned
     * lists are removed. If the persistent store is a cloned file store, the JDBC partner is
     * looked up by base name; otherwise it is treated as a JDBC store and its file store partner
     * is removed. Example: STORE "FS_auto_2" gives the base "FS".
     */
    private void removeJMSStores(ConfigAspect server) {
        _template.getDomainConfig();
        String store = server.getString(WLSAspectTypeMap.PAGINGSTORE);
        if (store != null)
            removeFileStore(_template, store);
        store = server.getString(WLSAspectTypeMap.STORE);
        if(store != null)
        {
            boolean found = removeFileStore(_template, store);
            try {
                if (found) {
                    String storeName = store;
                    if (storeName != null && storeName.indexOf("_auto_") != -1)
                        storeName = storeName.substring(0, storeName.indexOf("_auto_"));
                    // A null corresponding store passes null to removeJdbcStore, which then
                    // removes nothing and returns false.
                    ConfigAspect jdbcStoreCor = WLSJmsHelper.getCorrespondingStore(_template, storeName, server);
                    store = jdbcStoreCor != null ? jdbcStoreCor.getString(WLSAspectTypeMap.NAME) : null;
                    removeJdbcStore(_template, store);
                }
                // When no cloned file store matched, the same name is tried as a cloned JDBC
                // store, and the corresponding file store is removed after it.
                if (!found) {
                    removeJdbcStore(_template, store);
                    String storeName = store;
                    if (storeName != null && storeName.indexOf("_auto_") != -1)
                        storeName = storeName.substring(0, storeName.indexOf("_auto_"));
                    ConfigAspect fileStoreCor = WLSJmsHelper.getCorrespondingStore(_template, storeName, server);
                    store = fileStoreCor != null ? fileStoreCor.getString(WLSAspectTypeMap.NAME) : null;
                    removeFileStore(_template, store);
                }
            } catch (HAAutoConfigurationException e) {
                s_logger.severe("unable to find or clone store for " +
                        WLSJmsHelper.getOrignalAspectName(server));
            }
        }
    }

    /**
     * Removes the first cloned file store whose name equals store, both from the cloned list and
     * from the domain, and returns whether one was found. Stores that were not cloned are left
     * alone.
     */
    private boolean removeFileStore(Template template, String store) {
        boolean found = false;
        ConfigAspect fileStore;
        if (store != null) {
            for (int i = 0; _clonedJMSFileStores != null &&
                    i < _clonedJMSFileStores.size(); i++) {
                fileStore = _clonedJMSFileStores.get(i);
                if (fileStore.getString(WLSAspectTypeMap.NAME).equals(store)) {
                    _clonedJMSFileStores.remove(i);
                    template.getDomainConfig().removeBeanValue(
                            WLSAspectTypeMap.JMS_FILESTORE, fileStore);
                    found = true;
                    break;
                }
            }
        }
        return found;
    }

    /**
     * Removes the first cloned JDBC store with that exact name from the cloned list and the
     * domain, and returns whether one was found.
     */
    private boolean removeJdbcStore(Template template, String store) {
        boolean found = false;
        ConfigAspect jdbcStore;
        if (store != null) {
            for (int i = 0; _clonedJMSJDBCStores != null &&
                    i < _clonedJMSJDBCStores.size(); i++) {
                jdbcStore = _clonedJMSJDBCStores.get(i);
                if (jdbcStore.getString(WLSAspectTypeMap.NAME).equals(store)) {
                    _clonedJMSJDBCStores.remove(i);
                    template.getDomainConfig().removeBeanValue(
                            WLSAspectTypeMap.JMS_JDBCSTORE, jdbcStore);
                    found = true;
                    break;
                }
            }
        }
        return found;
    }

    /**
     * Removes a JMS server, any file or JDBC store named by its STORE in the domain, and the
     * uniform distributed destinations of its subdeployments. When orignal is false, it also drops
     * the server and those stores from the cloned lists. Unlike removeJMSStores, the stores need
     * not be clones, and the paging store is left alone.
     */
    private void jmsServerRemoved(ConfigAspect jmsserver, boolean orignal)
    {
        ConfigAspect filestore = DomainHelper.getAspectByName(_template.getDomainConfig(),
                jmsserver.getString(WLSAspectTypeMap.STORE), new String[]{WLSAspectTypeMap.JMS_FILESTORE});
        ConfigAspect jdbcstore = DomainHelper.getAspectByName(_template.getDomainConfig(),
                jmsserver.getString(WLSAspectTypeMap.STORE), new String[]{WLSAspectTypeMap.JMS_JDBCSTORE});
        if (filestore != null)
            _template.getDomainConfig().removeBeanValue(WLSAspectTypeMap.JMS_FILESTORE, filestore);
        if (jdbcstore != null)
            _template.getDomainConfig().removeBeanValue(WLSAspectTypeMap.JMS_JDBCSTORE, jdbcstore);
        removeUniformDistributedTopic(jmsserver);
        removeUniformDistributedQueue(jmsserver);
        _template.getDomainConfig().removeBeanValue(WLSAspectTypeMap.JMS_SERVER, jmsserver);
        if (!orignal) {
            _clonedJMSServers.remove(jmsserver);
            _clonedJMSFileStores.remove(filestore);
            _clonedJMSJDBCStores.remove(jdbcstore);
        }
    }

    /**
     * Removes a JMS server created by this instance, together with its cloned stores, its uniform
     * distributed destinations and the weighted distributed members for each of its topics and
     * queues. A server that is not tracked and has no auto name is removed as an original, along
     * with its stores. An auto-named server that is not tracked is left in place.
     */
    private void jmsServerRemoved(ConfigAspect server)
    {
        // only remove auto created JMS servers
        if(!isAutoCreated(server))
        {
            // a JMS server without an auto name is removed as an original one
            if(!isAutoByName(server))
                jmsServerRemoved(server, true);
            return;
        }
        // Stores are removed first, while the server still names them.
        removeJMSStores(server);
        removeUniformDistributedTopic(server);
        removeUniformDistributedQueue(server);
        ConfigAspect[] topics = server.getBeanValueArray(WLSAspectTypeMap.JMS_TOPIC);
        for(ConfigAspect topic : topics)
            removeJMSDistributedTopicMembers(topic.getString(WLSAspectTypeMap.NAME));
        ConfigAspect[] queues = server.getBeanValueArray(WLSAspectTypeMap.JMS_QUEUE);
        for(ConfigAspect queue : queues)
            removeJMSDistributedQueueMembers(queue.getString(WLSAspectTypeMap.NAME));
        _clonedJMSServers.remove(server);
        _template.getDomainConfig().removeBeanValue(WLSAspectTypeMap.JMS_SERVER, server);
    }

    /**
     * Propagates renames into objects this instance created. A domain rename updates the prefix of
     * each cloned JDBC store using the first three characters of the old and new names, so
     * "base_domain" renamed to "prod" replaces "bas" with "pro". A rename of a cloned JMS server,
     * or of a topic or queue inside a cloned server, replaces the old name inside the member names
     * of created weighted distributed destinations.
     */
    private void renameIfCloned(ConfigAspect obj, String oldName, String newName)
    {
        if(ConfigAspectManager.getTypeBuilder().isClassOfType(obj.getAspectClass(), WLSAspectTypeMap.DOMAIN))
        {
            if(_clonedJMSJDBCStores == null)
                return;
            if(oldName.length() > 3)
                oldName = oldName.substring(0, 3);
            if(newName.length() > 3)
                newName = newName.substring(0, 3);
            for(ConfigAspect store : _clonedJMSJDBCStores)
            {
                String name = store.getString(WLSAspectTypeMap.PREFIXNAME);
                // replaceAll treats oldName as a regular expression.
                name = name.replaceAll(oldName, newName);
                store.setString(WLSAspectTypeMap.PREFIXNAME, name);
            }
        }
        else if(ConfigAspectManager.getTypeBuilder().isClassOfType(obj.getAspectClass(), WLSAspectTypeMap.JMS_SERVER))
        {
            if(_clonedJMSServers == null || !_clonedJMSServers.contains(obj))
                return;
            // A server rename updates the members of both created distributed topics and created
            // distributed queues.
            renameDistributedDestinations(oldName, newName);
        }
        else if(ConfigAspectManager.getTypeBuilder().isClassOfType(obj.getAspectClass(), WLSAspectTypeMap.JMS_TOPIC))
        {
            // A topic rename only scans created distributed topics, and a queue rename only
            // created distributed queues.
            if(_createdJMSDistributedTopics == null || !isClonedJMSTopic(obj))
                return;
            for(ConfigAspect distTopic : _createdJMSDistributedTopics)
            {
                ConfigAspect[] members = distTopic.getBeanValueArray(
                        WLSAspectTypeMap.JMS_SYSRES_DISTRIBUTED_TOPIC_MEMBER);
                replaceSubNames(members, oldName, newName);
            }
        }
        else if(ConfigAspectManager.getTypeBuilder().isClassOfType(obj.getAspectClass(), WLSAspectTypeMap.JMS_QUEUE))
        {
            if(_createdJMSDistributedQueues == null || !isClonedJMSQueue(obj))
                return;
            for(ConfigAspect distQueue : _createdJMSDistributedQueues)
            {
                ConfigAspect[] members = distQueue.getBeanValueArray(
                        WLSAspectTypeMap.JMS_SYSRES_DISTRIBUTED_QUEUE_MEMBER);
                replaceSubNames(members, oldName, newName);
            }
        }
    }

    /**
     * Applies the name replacement to the member names of every created weighted distributed topic
     * and queue.
     */
    private void renameDistributedDestinations(String oldName, String newName)
    {
        if(_createdJMSDistributedTopics != null)
        {
            for(ConfigAspect distTopic : _createdJMSDistributedTopics)
            {
                ConfigAspect[] members = distTopic.getBeanValueArray(
                        WLSAspectTypeMap.JMS_SYSRES_DISTRIBUTED_TOPIC_MEMBER);
                replaceSubNames(members, oldName, newName);
            }
        }
        if(_createdJMSDistributedQueues != null)
        {
            for(ConfigAspect distQueue : _createdJMSDistributedQueues)
            {
                ConfigAspect[] members = distQueue.getBeanValueArray(
                        WLSAspectTypeMap.JMS_SYSRES_DISTRIBUTED_QUEUE_MEMBER);
                replaceSubNames(members, oldName, newName);
            }
        }
    }

    /**
     * True when NAME contains "_auto_", as in "JS_auto_1". "JS_auto" alone, a null NAME or a null
     * aspect gives false.
     */
    private boolean isAutoByName(ConfigAspect aspect)
    {
        if (aspect != null && aspect.getString(WLSAspectTypeMap.NAME) != null 
          && aspect.getString(WLSAspectTypeMap.NAME).indexOf(
          "_auto_") != -1) {
            return true;
        }
        return false;
    }

    /**
     * Tells, by type, whether obj is something this instance cloned or created. Servers and stores
     * are looked up directly in the cloned lists, and topics and queues by their presence in a
     * cloned server. Distributed destinations and members are first resolved to the resource's
     * child with the same name, then looked up in the created lists. Other types give false.
     */
    private boolean isAutoCreated(ConfigAspect obj)
    {
        ConfigAspect distTopic, distQueue, distTopicMem, distQueueMem;
        if(ConfigAspectManager.getTypeBuilder().isClassOfType(obj.getAspectClass(), WLSAspectTypeMap.JMS_SERVER))
        {
            return _clonedJMSServers != null && _clonedJMSServers.contains(obj);
        }
        else if(ConfigAspectManager.getTypeBuilder().isClassOfType(obj.getAspectClass(), WLSAspectTypeMap.JMS_TOPIC))
            return isClonedJMSTopic(obj);
        else if(ConfigAspectManager.getTypeBuilder().isClassOfType(obj.getAspectClass(), WLSAspectTypeMap.JMS_QUEUE))
            return isClonedJMSQueue(obj);
        else if(ConfigAspectManager.getTypeBuilder().isClassOfType(obj.getAspectClass(), WLSAspectTypeMap.JMS_DISTRIBUTED_TOPIC))
        {
            distTopic = getWeblogicJmsTypeObject(obj, WLSAspectTypeMap.JMS_SYSRES_DISTRIBUTED_TOPIC);
            return _createdJMSDistributedTopics != null && _createdJMSDistributedTopics.contains(distTopic);
        }
        else if(ConfigAspectManager.getTypeBuilder().isClassOfType(obj.getAspectClass(), WLSAspectTypeMap.JMS_DISTRIBUTED_QUEUE))
        {
            distQueue = getWeblogicJmsTypeObject(obj, WLSAspectTypeMap.JMS_SYSRES_DISTRIBUTED_QUEUE);
            return _createdJMSDistributedQueues != null && _createdJMSDistributedQueues.contains(distQueue);
        }
        else if(ConfigAspectManager.getTypeBuilder().isClassOfType(obj.getAspectClass(), WLSAspectTypeMap.JMS_DISTRIBUTED_TOPIC_MEMBER))
        {
            distTopicMem = getWeblogicJmsTypeObject(obj, WLSAspectTypeMap.JMS_SYSRES_DISTRIBUTED_TOPIC_MEMBER);
            return isCreatedJMSDistributedTopicMember(distTopicMem);
        }
        else if(ConfigAspectManager.getTypeBuilder().isClassOfType(obj.getAspectClass(), WLSAspectTypeMap.JMS_DISTRIBUTED_QUEUE_MEMBER))
        {
            distQueueMem = getWeblogicJmsTypeObject(obj, WLSAspectTypeMap.JMS_SYSRES_DISTRIBUTED_QUEUE_MEMBER);
            return isCreatedJMSDistributedQueueMember(distQueueMem);
        }
        else if(ConfigAspectManager.getTypeBuilder().isClassOfType(obj.getAspectClass(), WLSAspectTypeMap.JMS_SYSRES_UNIFORM_DISTRIBUTED_TOPIC))
        {
            distTopic = getWeblogicJmsTypeObject(obj, WLSAspectTypeMap.JMS_SYSRES_UNIFORM_DISTRIBUTED_TOPIC);
            return _createdUniformDistributedTopics != null && _createdUniformDistributedTopics.contains(distTopic);
        }
        else if(ConfigAspectManager.getTypeBuilder().isClassOfType(obj.getAspectClass(), WLSAspectTypeMap.JMS_SYSRES_UNIFORM_DISTRIBUTED_QUEUE))
        {
            distQueue = getWeblogicJmsTypeObject(obj, WLSAspectTypeMap.JMS_SYSRES_UNIFORM_DISTRIBUTED_QUEUE);
            return _createdUniformDistributedQueues != null && _createdUniformDistributedQueues.contains(distQueue);
        }
        else if(ConfigAspectManager.getTypeBuilder().isClassOfType(obj.getAspectClass(), WLSAspectTypeMap.JMS_FILESTORE))
            return _clonedJMSFileStores != null && _clonedJMSFileStores.contains(obj);
        else if(ConfigAspectManager.getTypeBuilder().isClassOfType(obj.getAspectClass(), WLSAspectTypeMap.JMS_JDBCSTORE))
            return _clonedJMSJDBCStores != null && _clonedJMSJDBCStores.contains(obj);
        else
            return false;
    }

    /**
     * Compares with equals against every topic of every cloned server.
     */
    private boolean isClonedJMSTopic(ConfigAspect topic)
    {
        if(_clonedJMSServers == null)
            return false;
        ConfigAspect[] topics;
        for(ConfigAspect jmsserver : _clonedJMSServers)
        {
            topics = jmsserver.getBeanValueArray(WLSAspectTypeMap.JMS_TOPIC);
            for(ConfigAspect topic1 : topics)
            {
                if(topic.equals(topic1))
                    return true;
            }
        }
        return false;
    }

    /**
     * Compares with equals against every queue of every cloned server.
     */
    private boolean isClonedJMSQueue(ConfigAspect queue)
    {
        if(_clonedJMSServers == null)
            return false;
        ConfigAspect[] queues;
        for(ConfigAspect jmsserver : _clonedJMSServers)
        {
            queues = jmsserver.getBeanValueArray(WLSAspectTypeMap.JMS_QUEUE);
            for(ConfigAspect queue1 : queues)
            {
                if(queue.equals(queue1))
                    return true;
            }
        }
        return false;
    }

    /**
     * A member counts as created when it appears under any created weighted distributed topic.
     */
    private boolean isCreatedJMSDistributedTopicMember(ConfigAspect topicMember)
    {
        if(_createdJMSDistributedTopics == null)
            return false;
        ConfigAspect[] topicMembers;
        for(ConfigAspect distTopic : _createdJMSDistributedTopics)
        {
            topicMembers = distTopic.getBeanValueArray(WLSAspectTypeMap.JMS_SYSRES_DISTRIBUTED_TOPIC_MEMBER);
            for(ConfigAspect topicMember1 : topicMembers)
            {
                if(topicMember.equals(topicMember1))
                    return true;
            }
        }
        return false;
    }

    /**
     * A member counts as created when it appears under any created weighted distributed queue.
     */
    private boolean isCreatedJMSDistributedQueueMember(ConfigAspect queueMember)
    {
        if(_createdJMSDistributedQueues == null)
            return false;
        ConfigAspect[] queueMembers;
        for(ConfigAspect distQueue : _createdJMSDistributedQueues)
        {
            queueMembers = distQueue.getBeanValueArray(WLSAspectTypeMap.JMS_SYSRES_DISTRIBUTED_QUEUE_MEMBER);
            for(ConfigAspect queueMember1 : queueMembers)
            {
                if(queueMember.equals(queueMember1))
                    return true;
            }
        }
        return false;
    }

    /**
     * Uses the extension's JMS servers, file stores and JDBC stores as sources, and every domain
     * server as a target.
     */
    private void deployExtensionsToSingleServer(Map<String, Collection<ConfigAspect>> extAspectsMap)
    {
          _extensionAspectHolder.addExtSources(extAspectsMap.get(WLSAspectTypeMap.JMS_SERVER));
          _extensionAspectHolder.addExtSources(extAspectsMap.get(WLSAspectTypeMap.JMS_FILESTORE));
          _extensionAspectHolder.addExtSources(extAspectsMap.get(WLSAspectTypeMap.JMS_JDBCSTORE));

          _extensionAspectHolder.addExtTargets(Arrays.asList(_template.getDomainConfig().getBeanValueArray(WLSAspectTypeMap.SERVER)));
    }

    /**
     * Uses the same sources as the single-server case, with targets that the helper builds from
     * the managed servers as a migratable target collection.
     */
    private void deployExtensionsToMultipleServers(Map<String, Collection<ConfigAspect>> extAspectsMap)
    {
          _extensionAspectHolder.addExtSources(extAspectsMap.get(WLSAspectTypeMap.JMS_SERVER));
          _extensionAspectHolder.addExtSources(extAspectsMap.get(WLSAspectTypeMap.JMS_FILESTORE));
          _extensionAspectHolder.addExtSources(extAspectsMap.get(WLSAspectTypeMap.JMS_JDBCSTORE));

          ConfigAspect[] servers = _template.getManagedServers();
          _extensionAspectHolder.addExtTargets(WLSJmsHelper.populateMigratableTargetCollection(_template, Arrays.asList(servers)));
    }

    /**
     * Clusters add nothing to the holder. Distributed destination types are updated for the given
     * clusters, and the extension's JMS resources are stored as the last distributed information,
     * which getDistTopicOrQueueJndiName reads.
     */
    private void deployExtensionsToClusters(Map<String, Collection<ConfigAspect>> extAspectsMap,
            ApplicationTemplate appTemplate, ArrayList<ConfigAspect> clusterTargets)
    {
        WLSJmsHelper.updateDistributedDestinationType(_template, appTemplate, clusterTargets);
        DomainHelper.storeLastDistQueueAndTopicInformation(extAspectsMap.get(WLSAspectTypeMap.JMS_SYSTEM_RESOURCE));
    }

    /**
     * Strips a trailing "_auto_<n>" pair of tokens. The name is split on "_", and when there are
     * at least three tokens with "auto" next-to-last, the tokens before it are joined again with
     * "_". "JS_auto_2" gives "JS" and "my_queue_auto_3" gives "my_queue", while "JS_2" and
     * "JS_pinned_1" come back unchanged.
     */
    private String getOriginalFromClonedSequenceName(String name)
    {
        String[] array = name.split("_");
        if(array.length < 3)
            return name;
        // "_auto".substring(1) is "auto", which is compared with the next-to-last token.
        boolean isAuto = "_auto".substring(1).equals(array[array.length -2]);
        if(!isAuto)
            return name;
        try
        {
            Integer.parseInt(array[array.length -1]);
        }
        catch(NumberFormatException e)
        {
        }
        StringBuffer sb = new StringBuffer();
        for(int i = 0; i < array.length -2; i++)
            sb.append(array[i]).append('_');
        // Drops the trailing "_" appended after the last kept token.
        return sb.substring(0, sb.length() -1);
    }

    /**
     * Reduces name to its original form and asks createUniqueName for a name built on
     * "<original>_auto_" against names. Re-cloning "JS_auto_2" therefore starts again from
     * "JS_auto_" rather than stacking suffixes.
     */
    private String getUniqueClonedName(Collection<String> names, String name)
    {
        String originalName = getOriginalFromClonedSequenceName(name);
        StringBuffer sb = new StringBuffer();
        sb.append(originalName).append("_auto");
        sb.append('_');
        return ConfigAspectManager.getAspectHelper().createUniqueName(names, sb.toString());
    }

    /**
     * Pinned counterpart of getUniqueClonedName, built on "<original>_pinned_".
     */
    private String getUniquePinnedName(Collection<String> names, String name)
    {
        String originalName = getOriginalFromClonedSequenceName(name);
        StringBuffer sb = new StringBuffer();
        sb.append(originalName).append("_pinned");
        sb.append('_');
        return ConfigAspectManager.getAspectHelper().createUniqueName(names, sb.toString());
    }

    /**
     * Creates a member definition corresponding to the specified concrete
     * topic.
     * @param topic template definition (concrete) to be included in the
     * distributed topic configuration.
     * @return a distributed destination member Aspect.
     */
    private static ConfigAspect createJMSDistributedTopicMember(ConfigAspect topic)
    {
        // Only the topic's NAME is copied into the member; the same member type serves queues.
        ConfigAspect distMember =
            ConfigAspectManager.getAspectBuilder().createAspect(
                WLSAspectTypeMap.JMS_SYSRES_DISTRIBUTED_DESTINATION_MEMBER, 2);
        distMember.setString(WLSAspectTypeMap.NAME,
            topic.getString(WLSAspectTypeMap.NAME));
        return distMember;
    }

    /**
     * Creates a member definition corresponding to the specified concrete
     * queue.
     * @param queue template definition (concrete) to be included in the
     * distributed queue configuration.
     * @return a distributed destination member Aspect.
     */
    private static ConfigAspect createJMSDistributedQueueMember(ConfigAspect queue)
    {
        // Only the queue's NAME is copied into the member.
        ConfigAspect distMember =
            ConfigAspectManager.getAspectBuilder().createAspect(
                WLSAspectTypeMap.JMS_SYSRES_DISTRIBUTED_DESTINATION_MEMBER, 2);
        distMember.setString(WLSAspectTypeMap.NAME,
            queue.getString(WLSAspectTypeMap.NAME));
        return distMember;
    }

    /**
     * Replaces every match of oldName in each aspect's NAME with newName; oldName is a regular
     * expression for String.replaceAll. Example: member "T_auto_1" with old "T" and new "Trade"
     * becomes "Trade_auto_1".
     */
    private static void replaceSubNames(
        ConfigAspect[] aspects, String oldName, String newName)
    {
        String name;
        for(ConfigAspect aspect : aspects)
        {
            name = aspect.getString(WLSAspectTypeMap.NAME);
            name = name.replaceAll(oldName, newName);
            aspect.setString(WLSAspectTypeMap.NAME, name);
        }
    }

    /**
     * Replaces each entry of the original references with the extension
     * aspect of the same name, if there is one.
     * @param origRefs the original references, a List
     * @param exts the extension aspects
     */
    @SuppressWarnings({"unchecked"})
    private static void originalReferencesAreReplaced(
        Collection<ConfigAspect> origRefs,
        Collection<ConfigAspect> exts)
    {
        // The cast assumes origRefs is a List, which holds for the field lists passed in.
        // Replacement is positional, so order is kept, and the first extension with a matching
        // name wins.
        List<ConfigAspect> orig = (List<ConfigAspect>)origRefs;
        ConfigAspect org;
        for(int i=0;i<orig.size();i++)
        {
            org = orig.get(i);
            for(ConfigAspect ext: exts)
            {
                if(org.getString(WLSAspectTypeMap.NAME).equals(
                    ext.getString(WLSAspectTypeMap.NAME)))
                {
                    orig.set(i, ext);
                    break;
                }
            }
        }
    }

    /**
     * Maps obj to the child of the given type with the same NAME under its resource's
     * "WeblogicJms" bean. When no such resource, bean or child is found, obj itself is returned.
     */
    private ConfigAspect getWeblogicJmsTypeObject(ConfigAspect obj, String type)
    {
        ConfigAspect jmsSysRes, weblogicJms;
        ConfigAspect[] aspects;
        jmsSysRes = getJmsSystemResource(obj, obj.getString(WLSAspectTypeMap.NAME), type);
        if(jmsSysRes != null)
        {
            weblogicJms = jmsSysRes.getBeanValue("WeblogicJms");
            if(weblogicJms == null)
                return obj;
            aspects = weblogicJms.getBeanValueArray(type);
            for(ConfigAspect aspect : aspects)
            {
                if(aspect.getString(WLSAspectTypeMap.NAME).equals(obj.getString(WLSAspectTypeMap.NAME)))
                    return aspect;
            }
        }
        return obj;
    }

    /**
     * Returns the first resource whose "WeblogicJms" bean has a child of type named aspectName,
     * falling back to aspectIn's NAME when aspectName is null. Returns null when no resource
     * matches.
     */
    private ConfigAspect getJmsSystemResource(
        ConfigAspect aspectIn, String aspectName, String type)
    {
        ConfigAspect[] jmsSystemResources = _template.getDomainConfig().getBeanValueArray(
            WLSAspectTypeMap.JMS_SYSTEM_RESOURCE);
        ConfigAspect[] aspects;
        ConfigAspect jmsSysResReturn = null, weblogicJms;
        for(ConfigAspect jmsSysRes : jmsSystemResources)
        {
            weblogicJms = jmsSysRes.getBeanValue("WeblogicJms");
            if(weblogicJms != null)
            {
                aspects = weblogicJms.getBeanValueArray(type);
                if(aspectName == null)
                    aspectName = aspectIn.getString(WLSAspectTypeMap.NAME);
                for(ConfigAspect aspect : aspects)
                {
                    if(aspectName != null && aspectName.equals(aspect.getString(WLSAspectTypeMap.NAME)))
                        return jmsSysRes;
                }
            }
        }
        return jmsSysResReturn;
    }

    /**
     * Passes the pinned server's name and its root JMS element target name to the domain's JMS
     * system resource handler. The casts require the pinned server to be an
     * XBeanJmsServerConfigAspect whose domain aspect is an XBeanDomainConfigAspect. A missing
     * handler is only logged at FINE.
     */
    private void populateCustomJmsSystemResourceTargets(ConfigAspect pinnedJMSServer)
    {
        String pinnedJMSServerName = pinnedJMSServer.getString(WLSAspectTypeMap.NAME);
        String pinnedJMSServerTarget =
                WLSJmsHelper.getRootJMSElementTargetName(_template.getDomainConfig(),
                    WLSAspectHelper.getProperty(pinnedJMSServer, WLSAspectTypeMap.TARGETS));
        JmsSystemResourceHandler handler = ((XBeanDomainConfigAspect)(((XBeanJmsServerConfigAspect)pinnedJMSServer).getDomainConfigAspect())).getJmsHandler();
        if (handler == null) {
            s_logger.fine("cannot find JMS system resource handler for JMS server " + pinnedJMSServerName);
        } else {
            handler.populateCustomJmsSystemResourceTargets(pinnedJMSServerName, pinnedJMSServerTarget);
        }
    }

    /**
     * Collects extension JMS objects to place and the targets they may go to. It is an inner,
     * non-static class, so each instance belongs to a deployer, and its getters return the live
     * lists.
     */
    public class ExtensionAspectHolder
    {
        /**
         * JMS servers and stores from the extension, appended by addExtSources.
         */
        private ArrayList<ConfigAspect> _extSources = new ArrayList<ConfigAspect>();
        /**
         * Servers or migratable targets the extension objects may be assigned to.
         */
        private ArrayList<ConfigAspect> _extTargets = new ArrayList<ConfigAspect>();

        public ArrayList<ConfigAspect> getExtSources()
        {
            return _extSources;
        }

        public void addExtSources(Collection<ConfigAspect> extSources)
        {
            _extSources.addAll(extSources);
        }

        public List<ConfigAspect> getExtTargets()
        {
            return _extTargets;
        }

        public void addExtTargets(Collection<ConfigAspect> extTargets)
        {
            _extTargets.addAll(extTargets);
        }

        public void reset()
        {
            _extSources.clear();
            _extTargets.clear();
        }

        /**
         * True only when there is at least one source and at least one target.
         */
        public boolean hasAssignments()
        {
            return !_extSources.isEmpty() && !_extTargets.isEmpty();
        }
    }

}
