package com.oracle.cie.domain;
import com.oracle.cie.common.comdev.Tree;
import com.oracle.cie.common.util.StringUtil;
import com.oracle.cie.domain.aspect.AspectHelper;
import com.oracle.cie.domain.aspect.ConfigAspect;
import com.oracle.cie.domain.aspect.WLSAspectHelper;
import com.oracle.cie.domain.aspect.WLSAspectTypeMap;
import com.oracle.cie.domain.aspect.WLSXBeanConfigAspectHelper;
import com.oracle.cie.domain.assignment.AssignmentTree;
import com.oracle.cie.domain.assignment.WLSAssignmentTreeDefinition;
import com.oracle.cie.domain.assignment.WLSAssignmentTreeHelper;
import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.logging.Logger;

/**
 * Clones JMS servers, SAF agents and their stores onto the servers of a cluster, giving each copy
 * a unique name and target.
 */
public class WLSAutoDeployer extends AutoDeployer 
{
    protected static final Logger s_logger = 
        Logger.getLogger(WLSAutoDeployer.class.getName());
        
    private DomainTemplate _template;
    private ArrayList<ConfigAspect> _JMSFileStoresCopy;
    private ArrayList<ConfigAspect> _SAFAgentsCopy;
    private ArrayList<ConfigAspect> _JMSJDBCStoresCopy;
    /**
     * The cloned lists are created lazily on first use and collect every copy made, so later
     * copies can reuse stores already cloned for the same target.
     */
    private ArrayList<ConfigAspect> _clonedJMSServers;
    private ArrayList<ConfigAspect> _clonedJMSFileStores;
    private ArrayList<ConfigAspect> _clonedJMSJDBCStores;
    private ArrayList<ConfigAspect> _clonedSAFAgents;


  /**
    * Distribute JMS servers to cluster selections.
    * 
    * @param cluster
    * @param servers a list of servers in the cluster
    * @param exceptServer a server to be excluded from distribution
    * @param jmsservers a list of jms servers to be distributed
    * @param resource the JMS resource the distributed destinations belong to
    * @param pass
    */
    private void distributeJMSServers(ConfigAspect cluster, 
        Collection<ConfigAspect> servers, ConfigAspect exceptServer, 
        Collection<ConfigAspect> jmsservers, ConfigAspect resource, boolean pass)
    {
        ArrayList<ConfigAspect> jmsserverPeers = new ArrayList<ConfigAspect>(); 
        for (ConfigAspect jmsserver: jmsservers)
        {
            // every server is counted, the excluded one too, so the
            // numbering of the copies stays the same.
            int serverCount = 0;
            for (ConfigAspect toServer: servers)
            {   
                serverCount++;
                String jmservername = jmsserver.getString(WLSAspectTypeMap.NAME);
                String target = toServer.getString(WLSAspectTypeMap.NAME);
                
                // With servers A, B and C and B excluded, the copies for A and C get counts 1 and
                // 3.
                if (toServer.equals(exceptServer))
                {
                    continue;
                }

                // an auto-named JMS server is not cloned to a target that
                // already has its original JMS server.
                if (isAutoByName(jmsserver))
                {
                    // Cuts the name at the first "_auto_": "JMSServer1_auto_2" becomes
                    // "JMSServer1", so the check looks for the original JMS server on this target.
                    // A name without "_auto_" would make substring throw, so this relies on
                    // isAutoByName.
                    jmservername = jmservername.substring(0, jmservername.indexOf("_auto_"));
                    if (WLSJmsHelper.isJMSServerTargeted(
                        _template, jmservername, target))
                    {
                        continue;
                    }
                }
                
                ConfigAspect cloned = addClonedJMSServer(jmsserver, false, target, 
                    false, serverCount, resource);
                jmsserverPeers.add(cloned);
            }
            
            if (_clonedJMSServers == null)
            {
                _clonedJMSServers = new ArrayList<ConfigAspect>();
            }
            
            // Elements are copied into _clonedJMSServers before the list is cleared for the next
            // JMS server.
            _clonedJMSServers.addAll(jmsserverPeers);
            // Distributed destinations are built only when at least one clone was made for this
            // JMS server.
            if (jmsserverPeers.size() > 0)
            {
                if (WLSConfigJms.getInstance().isUniformDistributedDestination(resource))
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
            
            // The peer list is reused across JMS servers, so it must be emptied before the next
            // one.
            jmsserverPeers.clear();                  
        }
    }
    
   /**
     * Distribute SAF agents to the servers of the cluster.
     * 
     * @param cluster
     */
    private void distributeSAFAgents(ConfigAspect cluster)
    {
        AssignmentTree serverCluster = 
            _template.getAssignment(WLSAssignmentTreeDefinition.SERVER_CLUSTER);
        Tree clusterDest = serverCluster.getDestinationTree(cluster);
        // A null result means nothing is assigned to the cluster; an empty collection simply
        // distributes nothing.
        Collection<ConfigAspect> servers = WLSAssignmentTreeHelper.getInstance().getSelectedSourceKeys(clusterDest);
        
        // no servers are assigned to the cluster
        if (servers == null)
        {
            return;
        }
        
        if (_clonedSAFAgents == null)
        {
            _clonedSAFAgents = new ArrayList<ConfigAspect>();
        }
        
        ArrayList<ConfigAspect> existingSAFAgents = _SAFAgentsCopy;
        // Iterates the saved copy, not the live domain list, because distributeSAFAgent removes
        // non-auto originals from the domain while this loop runs.
        for (ConfigAspect SAFAgent : existingSAFAgents)
        {
            String agentName = SAFAgent.getString(WLSAspectTypeMap.NAME);
            // A migratable target is resolved to its server name so it can be compared with the
            // cluster's server names.
            String target = WLSJmsHelper.getServerNameByMigratableTargetOrName(_template, 
                    WLSAspectHelper.getProperty(SAFAgent, WLSAspectTypeMap.TARGETS));
            
            if (target == null || "".equals(target))
            {
                s_logger.fine("SAF agent " + agentName + " does not have a target");
            }
            else 
            {
                for (ConfigAspect server : servers)
                {
                    String serverName = server.getString(WLSAspectTypeMap.NAME);
                    if (serverName.equals(target))
                    {
                        // Once the agent's target is found among the cluster servers, the agent is
                        // distributed to all of them. The break keeps it from being distributed
                        // again.
                        distributeSAFAgent(cluster, servers, SAFAgent);
                        break;
                    }
                }
            }  
        }
    }
    
    private void distributeSAFAgent(ConfigAspect cluster, 
        Collection<ConfigAspect> servers, ConfigAspect SAFAgent)
    {
        String agentName = SAFAgent.getString(WLSAspectTypeMap.NAME);
        boolean isAuto = isAutoByName(SAFAgent);
        ArrayList<ConfigAspect> clones = new ArrayList<ConfigAspect>();
        for (ConfigAspect server: servers)
        {
            String target = server.getString(WLSAspectTypeMap.NAME);
            if (isAuto)
            {
                // an auto agent is not copied to a server that already
                // has the agent targeted.
                if (DomainHelper.isSAFAgentTargeted(_template, agentName, target))
                {
                    continue;
                }
            }
            
            ConfigAspect clone = addClonedSAFAgent(SAFAgent, target);
            clones.add(clone);
        }
        
        _clonedSAFAgents.addAll(clones);
        
        // a non-auto original is replaced by its clones
        if (!isAuto) 
        {
            // The original is removed only after its clones are recorded.
            _template.getDomainConfig().removeBeanValue(WLSAspectTypeMap.SAF_AGENT, 
                SAFAgent);        
        }
    }
    
  /**
    * Clone jms server to a target and return the cloned aspect.
    *
    * @param jmsServer 
    * @param isForPinning indicates whether we are cloning the JMS server
    *                     that will be pinned to a server.
    *                     For these JMS servers, we do not change the 
    *                     destinations' JNDI names.
    * @param target the target that the jms server be cloned for.
    * @param isForMultiMS if set, the destinations' JNDI names are kept.
    * @param serverCount an int representing the copy counts for the JMS Server
    * @param resource the JMS resource, may be null
    */
    private ConfigAspect addClonedJMSServer(ConfigAspect jmsServer, 
        boolean isForPinning, String target, boolean isForMultiMS, int serverCount,
        ConfigAspect resource)
    {
        ConfigAspect domain = _template.getDomainConfig();
        ConfigAspect result = null;
        String resName = resource != null ? resource.getString(WLSAspectTypeMap.NAME) : null;
        // Numbered copies are made only for uniform distributed destinations with a positive
        // count. Pinning passes 0, so it always takes the plain copy.
        if (WLSConfigJms.getInstance().isUniformDistributedDestination(resource) 
            && serverCount > 0)
        {
            result = WLSXBeanConfigAspectHelper.getInstance().copyJmsServer(jmsServer, resName, null, serverCount, target);
        }
        else
        {   
            result = WLSXBeanConfigAspectHelper.getInstance().copyJmsServer(jmsServer, null, null);   
        }
        
        if (result == null)
        {
            return null;
        }
        // The clone joins the domain before it is renamed, so the renaming below must skip it by
        // identity; otherwise its own current name would count as taken.
        domain.addBeanValue(WLSAspectTypeMap.JMS_SERVER, result);
        // A clone with a custom store that is not pinned goes to the migratable target of the
        // server, so it can migrate with its store.
        if (WLSJmsHelper.isJmsServerUseCustomStore(result)
            && !isForPinning)
        {
            result.setString(WLSAspectTypeMap.TARGETS, 
                    WLSJmsHelper.getMigratableTargetName(_template, target));
        }
        else
        {
            // a pinned JMS server points to the target itself, not the
            // migratable target.
            result.setString(WLSAspectTypeMap.TARGETS, target);
        }
        
        // if the jms server has named stores, then we'll copy those
        // local stores.
        String storeName = result.getString(WLSAspectTypeMap.PAGINGSTORE);
        if (storeName != null)
        {   
            // The paging store is cloned every time, without looking for an existing clone as the
            // store below does.
            ConfigAspect fileStore = addClonedJMSFileStore(result.getString(WLSAspectTypeMap.PAGINGSTORE), 
                target, isForPinning);
            if (fileStore != null)
            {
                if (_clonedJMSFileStores == null)
                {
                    _clonedJMSFileStores = new ArrayList<ConfigAspect>();
                }
                _clonedJMSFileStores.add(fileStore);
                result.setString(WLSAspectTypeMap.PAGINGSTORE, fileStore.getString(WLSAspectTypeMap.NAME));
            }
            else
            {
                s_logger.severe("cannot find paging store " + storeName + " to clone");
            }
        }
        
        storeName = result.getString(WLSAspectTypeMap.STORE);
        if (storeName != null)
        {
            // An existing clone of the same original already on this target is reused before a new
            // store is cloned. File stores are checked before JDBC stores, so if both match, the
            // file store wins.
            ConfigAspect candidate1 = getCandidateClone(_clonedJMSFileStores, storeName, target, isForPinning);
            ConfigAspect candidate2 = getCandidateClone(_clonedJMSJDBCStores, storeName, target, isForPinning); 
            if (candidate1 != null)
            {
                String candidateName = candidate1.getString(WLSAspectTypeMap.NAME);
                result.setString(WLSAspectTypeMap.STORE, candidateName);
            }
            else if (candidate2 != null)
            {
                String candidateName = candidate2.getString(WLSAspectTypeMap.NAME);
                result.setString(WLSAspectTypeMap.STORE, candidateName);                 
            } 
            else
            {
                // clone in file store first, if not JDBC.
                ConfigAspect store = addClonedJMSFileStore(storeName, target, isForPinning);
                if (store != null)
                {
                    if (_clonedJMSFileStores == null)
                    {
                        _clonedJMSFileStores = new ArrayList<ConfigAspect>();
                    }
                    _clonedJMSFileStores.add(store);
                    result.setString(WLSAspectTypeMap.STORE, store.getString(WLSAspectTypeMap.NAME));
                }  
                else
                {
                    store = addClonedJMSJDBCStore(storeName, target, isForPinning);
                    if (store != null)
                    {                   
                        if (_clonedJMSJDBCStores == null)
                        {
                            _clonedJMSJDBCStores = new ArrayList<ConfigAspect>();
                        }
                        _clonedJMSJDBCStores.add(store);
                        result.setString(WLSAspectTypeMap.STORE, store.getString(WLSAspectTypeMap.NAME));                        
                    }
                    else
                    {
                        s_logger.severe("unable to find or clone store " + storeName);
                    }
                }
            }
        }
        
        // A pinned clone gets a provisional "_pinned" name; getPinnedJMSServer then replaces it
        // with a unique pinned name.
        if (isForPinning)
        {
            result.setString(WLSAspectTypeMap.NAME, 
                             jmsServer.getString(WLSAspectTypeMap.NAME) + "_pinned");
        }
        else
        {
            setUniqueClonedJMSNames(result, jmsServer.getString(WLSAspectTypeMap.NAME), isForMultiMS);
        }
        
        // a WS reliable delivery policy that names the original JMS server
        // is pointed to its first automatic copy.
        ConfigAspect[] wsrdps = _template.getDomainConfig()
                .getBeanValueArray(WLSAspectTypeMap.WS_RELIABLE_DELIVERY_POLICY);
        for (ConfigAspect wsrdp : wsrdps)
        {
            String oldJmsName = wsrdp.getString(WLSAspectTypeMap.JMS_SERVER);
            if (oldJmsName == null)
            {
                break;
            }
            
            String jmsName = result.getString(WLSAspectTypeMap.NAME);
            if ((oldJmsName + "_auto_1").equals(jmsName))
            {
                wsrdp.setString(WLSAspectTypeMap.JMS_SERVER, jmsName);
            }
        }                        
        
        return result;
    }
    
    private ConfigAspect addClonedSAFAgent(ConfigAspect SAFAgent, String target)
    {
        ConfigAspect domain = _template.getDomainConfig();
        ConfigAspect result = AspectHelper.cloneConfigAspect(SAFAgent);
        if (result == null)
        {
            return null;
        }
        
        result.setString(WLSAspectTypeMap.TARGETS, 
            WLSJmsHelper.getMigratableTargetName(_template, target));
        
        // the store of the SAF agent is cloned for the target too,
        // unless a clone for that target already exists.
        String storeName = result.getString(WLSAspectTypeMap.SAF_AGENT_STORE);
        if (storeName != null)
        {
            // The kind of store is decided by which saved list holds the name. A store found in
            // neither list keeps its original name on the clone.
            if (containsNamedAspect(_JMSFileStoresCopy, storeName))
            {
                ConfigAspect candidate = getCandidateClone(_clonedJMSFileStores,
                    storeName, target, false);
                if (candidate == null)
                {
                    ConfigAspect fileStore = addClonedJMSFileStore(result.getString(WLSAspectTypeMap.SAF_AGENT_STORE), 
                        target, false);
                    if (fileStore != null)
                    {
                        if (_clonedJMSFileStores == null)
                        {
                            _clonedJMSFileStores = new ArrayList<ConfigAspect>();
                        }
                        _clonedJMSFileStores.add(fileStore);
                        result.setString(WLSAspectTypeMap.SAF_AGENT_STORE, 
                            fileStore.getString(WLSAspectTypeMap.NAME));
                    }
                }
                else
                {
                    result.setString(WLSAspectTypeMap.SAF_AGENT_STORE, 
                            candidate.getString(WLSAspectTypeMap.NAME));                    
                }
            }
            else if (containsNamedAspect(_JMSJDBCStoresCopy, storeName))
            {
                ConfigAspect candidate = getCandidateClone(_clonedJMSJDBCStores,
                        storeName, target, false);
                if (candidate == null)
                {
                    ConfigAspect jdbcStore = addClonedJMSJDBCStore(storeName, target, false);
                    if (jdbcStore != null)
                    {
                        if (_clonedJMSJDBCStores == null)
                        {
                            _clonedJMSJDBCStores = new ArrayList<ConfigAspect>();
                        }
                        _clonedJMSJDBCStores.add(jdbcStore);
                        result.setString(WLSAspectTypeMap.SAF_AGENT_STORE,
                            jdbcStore.getString(WLSAspectTypeMap.NAME));                        
                    }
                }
                else
                {
                    result.setString(WLSAspectTypeMap.SAF_AGENT_STORE, 
                            candidate.getString(WLSAspectTypeMap.NAME));                    
                }
            }  
        }
        
        // The unique name is set before the clone is added to the domain, so its own name is never
        // among the taken names.
        setUniqueClonedSAFAgentName(result, result.getString(WLSAspectTypeMap.NAME));
        domain.addBeanValue(WLSAspectTypeMap.SAF_AGENT, result);
        return result;
    }
            
    /**
     * Finds an already cloned store that has the given original name and
     * is targeted to the given target.
     *  
     * @param list
     * @param name the original name before copying
     * @param target which target we are dealing with.
     * @param isForPinning
     * @return the matching clone, or null if there is none
     */
    private ConfigAspect getCandidateClone(ArrayList<ConfigAspect> list,
        String name, String target, boolean isForPinning)
    {
        // Returns null when nothing has been cloned yet or when no name is given.
        if (list == null)
        {
            return null;
        }
        
        if (name == null)
        {
            return null;
        }
               
        name = getOriginalFromClonedSequenceName(name);
        for (ConfigAspect aspect: list)
        {
            // Both names go through getOriginalFromClonedSequenceName, so a clone is matched by
            // the original it came from, not by its own unique name.
            String originalName = getOriginalFromClonedSequenceName(
                (String)aspect.getValue(WLSAspectTypeMap.NAME));            
            if (name.equals(originalName))
            {
                String originalTarget = WLSAspectHelper.getProperty(aspect,
                    WLSAspectTypeMap.TARGETS);
                // Unpinned stores are targeted at a migratable target, so that target is turned
                // back into a server name before comparing. Pinned stores hold the server name
                // directly.
                if (!isForPinning)
                {
                    originalTarget = WLSJmsHelper.getServerNameByMigratableTargetOrName(_template, originalTarget);
                }
                if (originalTarget != null
                    && originalTarget.equals(target))
                {
                    return aspect;
                }
            }
        }
        return null;
    }
    
    /**
     * Removes the cloned JMS servers that hold no JMS queue and no JMS
     * topic, together with their stores.
     */
    private void cleanupPinnedClonedJMSServers()
    {
        boolean changed = false;
        // Iterates a copy because matching servers are removed from _clonedJMSServers inside the
        // loop; removing from the list being iterated would fail.
        ArrayList<ConfigAspect> copy = new ArrayList<ConfigAspect>(_clonedJMSServers);
        for (ConfigAspect jmsserver : copy)
        {
            // A clone is removed only when it has neither queues nor topics; its stores go with
            // it.
            if (jmsserver.getBeanValueArrayLength(WLSAspectTypeMap.JMS_QUEUE) == 0 
                && jmsserver.getBeanValueArrayLength(WLSAspectTypeMap.JMS_TOPIC) == 0)
            {
                removeJMSStores(jmsserver);
                _template.getDomainConfig().removeBeanValue(WLSAspectTypeMap.JMS_SERVER, 
                    jmsserver);
                _clonedJMSServers.remove(jmsserver);
                changed = true;
            }
        }
        
        // Assignment caches are cleared only if something was removed.
        if (changed)
        {
            WLSAssignmentTreeDefinition.getInstance().clearAllAffected(_template, "JMSServer", true);
        }
    }
    
    private ConfigAspect getPinnedJMSServer(ConfigAspect server, 
        ConfigAspect sourceJMSServer)
    {
        // reuse a JMS server already assigned to this server whose name
        // starts with the source's name; otherwise clone the source.
        ConfigAspect pinnedJMSServer = null;
        
        AssignmentTree jmsserverServer = 
            _template.getAssignment(WLSAssignmentTreeDefinition.JMSSERVER_TARGET);
        Tree root = jmsserverServer.getDestinationTree(server);
        Collection<ConfigAspect> list = WLSAssignmentTreeHelper.getInstance().getSelectedSourceKeys(root);
        if (list != null)
        {
            for (ConfigAspect jmsserver: list)
            {
                // This is a prefix match: a source named "JMSServer1" also matches an assigned
                // "JMSServer10". The first match in the assignment order is used.
                if (jmsserver.getString(WLSAspectTypeMap.NAME).startsWith(
                    sourceJMSServer.getString(WLSAspectTypeMap.NAME)))
                {
                    pinnedJMSServer = jmsserver;
                    break;
                }
            }
        }
            
        if (pinnedJMSServer == null)
        {
            ConfigAspect[] jmsServers = _template.getDomainConfig().getBeanValueArray(
                WLSAspectTypeMap.JMS_SERVER);
            // Names are gathered before cloning, so the new clone's provisional name is not among
            // those treated as taken.
            ArrayList<String> jmsServerNames = new ArrayList<String>();
            for (ConfigAspect jmsServer: jmsServers)
            {
                jmsServerNames.add(jmsServer.getString(WLSAspectTypeMap.NAME));
            }
            
            pinnedJMSServer = addClonedJMSServer(sourceJMSServer, true, 
                server.getString(WLSAspectTypeMap.NAME), false, 0, null);
            
            pinnedJMSServer.setString(WLSAspectTypeMap.NAME, 
                getUniquePinnedName(jmsServerNames, sourceJMSServer.getString(WLSAspectTypeMap.NAME)));
            _clonedJMSServers.add(pinnedJMSServer);
            
            // remove all destinations in the clone
            pinnedJMSServer.setBeanValueArray(WLSAspectTypeMap.JMS_QUEUE, null);
            pinnedJMSServer.setBeanValueArray(WLSAspectTypeMap.JMS_TOPIC, null);
            
        }
        // Assignments are cleared in both branches, whether a server was reused or cloned.
        clearAllAffectedJMSAssignments();
        return pinnedJMSServer;
    }
    
    /**
     * Gives the cloned JMS server and its queues and topics unique names.
     *  
     * @param jmsServer the cloned jms server aspect
     * @param cloneName the name of the original JMS server which is being cloned.
     * @param isForMultiMS if set, the JNDI names are left unchanged.
     */
    private void setUniqueClonedJMSNames(ConfigAspect jmsServer, String cloneName, 
        boolean isForMultiMS)
    {
        ConfigAspect domain = _template.getDomainConfig();
        ConfigAspect[] jmsServers = domain.getBeanValueArray(WLSAspectTypeMap.JMS_SERVER);
        ArrayList<String> jmsServerNames = new ArrayList<String>();
        ArrayList<String> jmsQueueNames = new ArrayList<String>();
        ArrayList<String> jmsTopicNames = new ArrayList<String>();
        Collection<String> jndiNames = DomainConfigHelper.getAllJNDINames(_template.getDomainConfig(), null);
        for (ConfigAspect otherServer: jmsServers)
        {
            // The clone's own names are left out so they do not count as taken.
            if (otherServer.equals(jmsServer))
            {
                continue;
            }
            
            jmsServerNames.add(otherServer.getString(WLSAspectTypeMap.NAME));
            
            ConfigAspect[] queues = otherServer.getBeanValueArray(WLSAspectTypeMap.JMS_QUEUE);
            for (ConfigAspect queue: queues)
            {
                jmsQueueNames.add(queue.getString(WLSAspectTypeMap.NAME));
            }
            
            ConfigAspect[] topics = otherServer.getBeanValueArray(WLSAspectTypeMap.JMS_TOPIC);
            for (ConfigAspect topic: topics)
            {
                jmsTopicNames.add(topic.getString(WLSAspectTypeMap.NAME));
            }
        }
        
        jmsServer.setString(WLSAspectTypeMap.NAME, getUniqueClonedName(jmsServerNames, cloneName));
        String name;
        
        ConfigAspect[] queues = jmsServer.getBeanValueArray(WLSAspectTypeMap.JMS_QUEUE);
        ConfigAspect[] topics = jmsServer.getBeanValueArray(WLSAspectTypeMap.JMS_TOPIC);
        
        // remember which queue each destination uses as its error destination
        Map<ConfigAspect, ConfigAspect> errorDestinationMap = new LinkedHashMap<ConfigAspect, ConfigAspect>();
        ArrayList<ConfigAspect> errorDestinationKeys = new ArrayList<ConfigAspect>();        
        for (ConfigAspect queue: queues)
        {
            String error = queue.getString(WLSAspectTypeMap.ERROR_DESTINATION);
            // A null or empty error destination is left as it is.
            if (error == null || error.length() == 0)
            {
                continue;
            }
            
            for (ConfigAspect errorQueue: queues)
            {
                if (error.equals(errorQueue.getString(WLSAspectTypeMap.NAME)))
                {
                    errorDestinationKeys.add(queue);
                    errorDestinationMap.put(queue, errorQueue);
                    break;
                }
            } 
        }
        for (ConfigAspect topic: topics)
        {
            String error = topic.getString(WLSAspectTypeMap.ERROR_DESTINATION);
            if (error == null || error.length() == 0)
            {
                continue;
            }
            
            for (ConfigAspect errorQueue: queues)
            {
                if (error.equals(errorQueue.getString(WLSAspectTypeMap.NAME)))
                {
                    errorDestinationKeys.add(topic);
                    errorDestinationMap.put(topic, errorQueue);
                    break;
                }
            } 
        }
        
        for (ConfigAspect queue: queues)
        {   
            // rename the queue and, unless for multi MS, its jndi name
            name = getUniqueClonedName(jmsQueueNames, queue.getString(WLSAspectTypeMap.NAME));
            queue.setString(WLSAspectTypeMap.NAME, name);
            // Each new name is added to the taken list so that two destinations on the same server
            // cannot get the same unique name.
            jmsQueueNames.add(name);            
            
            if (!isForMultiMS)
            {
                // JNDI names are made unique across the whole domain, not just within this server.
                name = getUniqueClonedName(jndiNames, queue.getString(WLSAspectTypeMap.JMS_JNDINAME));
                queue.setString(WLSAspectTypeMap.JMS_JNDINAME, name);
                jndiNames.add(name);
            }
        }
        
        // point the error destinations to the renamed queues
        for (ConfigAspect key: errorDestinationKeys)
        {
            ConfigAspect value = errorDestinationMap.get(key); 
            key.setString(WLSAspectTypeMap.ERROR_DESTINATION, 
                    value.getString(WLSAspectTypeMap.NAME));
        }
        
        for (ConfigAspect topic: topics)
        {
            name = getUniqueClonedName(jmsTopicNames, topic.getString(WLSAspectTypeMap.NAME));
            topic.setString(WLSAspectTypeMap.NAME, name);
            jmsTopicNames.add(name);
            
            if (!isForMultiMS)
            {
                name = getUniqueClonedName(jndiNames, topic.getString(WLSAspectTypeMap.JMS_JNDINAME));
                topic.setString(WLSAspectTypeMap.JMS_JNDINAME, name);
                jndiNames.add(name);
            }
        }
    }
    
    private void setUniqueClonedSAFAgentName(ConfigAspect clone, 
        String originalName)
    {
        ConfigAspect domain = _template.getDomainConfig();
        ConfigAspect[] SAFAgents = domain.getBeanValueArray(WLSAspectTypeMap.SAF_AGENT);
        ArrayList<String> SAFAgentNames = new ArrayList<String>();
        for (ConfigAspect SAFAgent: SAFAgents)
        {
            // the names of all other agents, originals and clones, are
            // taken; the clone's own name is not.
            if (SAFAgent.equals(clone))
            {
                continue;
            }
            SAFAgentNames.add(SAFAgent.getString(WLSAspectTypeMap.NAME));
        }
        clone.setString(WLSAspectTypeMap.NAME, 
            getUniqueClonedName(SAFAgentNames, originalName));        
    }

    /*
     * clone a file store of the given name for the target and add it to the domain
     */
    private ConfigAspect addClonedJMSFileStore(String name, String target, 
        boolean isForPinning)
    {
        ConfigAspect domain = _template.getDomainConfig();
        ConfigAspect[] stores = domain.getBeanValueArray(WLSAspectTypeMap.JMS_FILESTORE);
        ConfigAspect model = null;
        ArrayList<String> names = new ArrayList<String>();
        for (ConfigAspect store: stores)
        {
            names.add(store.getString(WLSAspectTypeMap.NAME));
            // There is no break here: every file store name must be collected for uniqueness. If
            // names repeat, the last match becomes the model.
            if (store.getString(WLSAspectTypeMap.NAME).equals(name))
            {
                model = store;
            }
        }
        
        // Falls back to the saved copies when the original is no longer in the domain.
        if (model == null && _JMSFileStoresCopy != null)
        {
            for (ConfigAspect store: _JMSFileStoresCopy)
            {
                if (store.getString(WLSAspectTypeMap.NAME).equals(name))
                {
                    model = store;
                    break;
                }
            }
        }
        
        if (model != null)
        {
            ConfigAspect newStore = AspectHelper.cloneConfigAspect(model);
            newStore.setString(WLSAspectTypeMap.NAME, getUniqueClonedName(names, name));
            if (isForPinning)
            {
                // Pinned stores target the server itself; all others target the server's
                // migratable target.
                newStore.setString(WLSAspectTypeMap.TARGETS, target);
            }
            else
            {
                newStore.setString(WLSAspectTypeMap.TARGETS, WLSJmsHelper.getMigratableTargetName(_template, target));
            }
            
            // the new store's directory sits beside the original one and
            // is named after the new store
            String dir = newStore.getString(WLSAspectTypeMap.DIRECTORY) + "/../" + newStore.getString(WLSAspectTypeMap.NAME);
            dir = dir.replace('\\', '/');
            dir = StringUtil.normalize(dir);
            newStore.setString(WLSAspectTypeMap.DIRECTORY, dir);
            
            domain.addBeanValue(WLSAspectTypeMap.JMS_FILESTORE, newStore);
            return newStore;
        }
        return null;
    }
}
