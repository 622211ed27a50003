package com.oracle.cie.domain;

import com.oracle.cie.domain.aspect.AspectHelper;
import com.oracle.cie.domain.aspect.ConfigAspect;
import com.oracle.cie.domain.aspect.ConfigAspectManager;
import com.oracle.cie.domain.aspect.WLSAspectTypeMap;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Set;

/**
 * Auto-deployer for a WebLogic domain template. Besides editing the domain config, it keeps lists
 * of the distributed destinations it created, so the remove helpers can drop them from those lists
 * when the domain entry goes away.
 */
public class WLSAutoDeployer extends AutoDeployer {

    private DomainTemplate _template;
    /**
     * Fallback source of model stores for addClonedJMSJDBCStore when the named store is no longer
     * in the domain config. Null means there is no fallback.
     */
    private ArrayList<ConfigAspect> _JMSJDBCStoresCopy;
    /**
     * The four created-destination lists stay null until the first destination of that kind is
     * added, so every reader checks for null first.
     */
    private ArrayList<ConfigAspect> _createdJMSDistributedTopics;
    private ArrayList<ConfigAspect> _createdJMSDistributedQueues;
    private ArrayList<ConfigAspect> _createdUniformDistributedTopics;
    private ArrayList<ConfigAspect> _createdUniformDistributedQueues;

    /**
     * Adds a JDBCStore in Domain that has similar configuration to existing
     * JDBCStore
     *
     * @param name name of new store
     * @param target store target
     * @param isForPinning flag for pinning servers
     * @return new store or null
     */
    private ConfigAspect addClonedJMSJDBCStore(String name, String target, boolean isForPinning) {
        ConfigAspect domain = _template.getDomainConfig();
        ConfigAspect[] jdbcStores = domain.getBeanValueArray(WLSAspectTypeMap.JMS_JDBCSTORE);
        ConfigAspect model = null;
        // Every existing store name is collected, not only matches, so the clone's name can be
        // made unique against all of them.
        ArrayList<String> names = new ArrayList<String>();
        ArrayList<String> prefixes = new ArrayList<String>();
        for (ConfigAspect jdbcStore : jdbcStores) {
            names.add(jdbcStore.getString(WLSAspectTypeMap.NAME));
            if (jdbcStore.getString(WLSAspectTypeMap.NAME).equals(name)) {
                model = jdbcStore;
            }
            // Stores without a prefix are skipped, so only real prefixes take part in the
            // uniqueness check below.
            String prefix = jdbcStore.getString(WLSAspectTypeMap.PREFIXNAME);
            if (prefix != null) {
                prefixes.add(prefix);
            }
        }

        // Domain stores take precedence over the copy. In the domain loop there is no break, so
        // with duplicate names the last match wins; here the first match wins.
        if (model == null && _JMSJDBCStoresCopy != null) {
            for (ConfigAspect store : _JMSJDBCStoresCopy) {
                if (store.getString(WLSAspectTypeMap.NAME).equals(name)) {
                    model = store;
                    break;
                }
            }
        }

        if (model != null) {
            ConfigAspect newStore = AspectHelper.cloneConfigAspect(model);
            newStore.setString(WLSAspectTypeMap.NAME, getUniqueClonedName(names, name));
            // Pinned servers take the target as given. Otherwise the store is moved to the
            // migratable target derived from it.
            if (isForPinning) {
                newStore.setString(WLSAspectTypeMap.TARGETS, target);
            } else {
                newStore.setString(WLSAspectTypeMap.TARGETS, WLSJmsHelper.getMigratableTargetName(_template, target));
            }

            String domainName = _template.getDomainConfig().getString(WLSAspectTypeMap.NAME);
            // The prefix seed is at most the first three characters of the domain name plus "_".
            // For example, "base_domain" gives "bas_", which createUniqueName checks against the
            // prefixes of the existing stores.
            if (domainName.length() > 3) {
                domainName = domainName.substring(0, 3);
            }
            String prefix = ConfigAspectManager.getAspectHelper().createUniqueName(prefixes, domainName + '_');
            newStore.setString(WLSAspectTypeMap.PREFIXNAME, prefix);
            domain.addBeanValue(WLSAspectTypeMap.JMS_JDBCSTORE, newStore);
            return newStore;
        }

        // Null means no store named `name` exists in the domain or in the fallback copy, and
        // nothing was added.
        return null;
    }

    /**
     * Creates a uniform distributed topic for each deployed topic in ClonedJMS
     * servers
     *
     * @param source Source server
     * @param cloned List of cloned servers
     */
    private void createUniformDistributedTopics(ConfigAspect source, ArrayList<ConfigAspect> cloned) {
        ConfigAspect domain = _template.getDomainConfig();
        String jmsServerName = source.getString(WLSAspectTypeMap.NAME);
        ConfigAspect[] jmsSystemResources
                = domain.getBeanValueArray(WLSAspectTypeMap.JMS_SYSTEM_RESOURCE);
        for (ConfigAspect jmsSysRes : jmsSystemResources) {
            ConfigAspect weblogicJms = null;
            Collection<String> targetedSubDeps
                    = WLSJmsHelper.getTargetedSubDeployments(jmsSysRes, jmsServerName);

            // Resources with no sub-deployment targeted at the source JMS server are left
            // untouched.
            if ((targetedSubDeps == null) || targetedSubDeps.isEmpty()) {
                continue;
            }

            weblogicJms = jmsSysRes.getBeanValue("WeblogicJms");
            if (weblogicJms == null) {
                continue;
            }
            // Add create uniform distributed topics
            ConfigAspect[] topics
                    = weblogicJms.getBeanValueArray(WLSAspectTypeMap.JMS_SYSRES_TOPIC);
            for (ConfigAspect topic : topics) {
                String subDep = WLSJmsHelper.getSubDeployment(jmsSysRes, cloned);
                // A uniform topic is only created when the sub-deployment chosen for the clones
                // does not already hold one with the same JNDI name. This keeps a repeated run
                // from adding duplicates. The non-uniform variants have no such check.
                if (targetedSubDeps.contains(topic.getString(WLSAspectTypeMap.JMS_SYSRES_SUB_DEPLOYMENT_NAME))
                        && !WLSJmsHelper.isSubDeploymentAlreadyHasUniformDistributedTopic(jmsSysRes, subDep, topic.getString(WLSAspectTypeMap.JMS_JNDINAME))) {

                    ConfigAspect distTopic = ConfigAspectManager.getAspectBuilder().createAspect(
                            WLSAspectTypeMap.JMS_SYSRES_UNIFORM_DISTRIBUTED_TOPIC, 2);
                    String topicName = topic.getString(WLSAspectTypeMap.NAME);
                    topicName = WLSJmsHelper.getDistQueueOrTopicName(WLSJmsHelper.getDistributedDestinationName(topicName), jmsSystemResources, 1, WLSAspectTypeMap.JMS_SYSRES_TOPIC);
                    distTopic.setString(WLSAspectTypeMap.NAME, topicName);
                    String jndiName = getDistTopicOrQueueJndiName(topic.getString(WLSAspectTypeMap.NAME));
                    if (jndiName != null) {
                        distTopic.setString(WLSAspectTypeMap.JMS_JNDINAME, jndiName);
                    } else {
                        distTopic.setString(WLSAspectTypeMap.JMS_JNDINAME, topic.getString(WLSAspectTypeMap.JMS_JNDINAME));
                    }
                    // Unlike the non-uniform variants, no members are listed. The destination is
                    // tied to the sub-deployment chosen for the cloned servers.
                    distTopic.setString(WLSAspectTypeMap.JMS_SYSRES_SUB_DEPLOYMENT_NAME, subDep);
                    weblogicJms.addBeanValue(
                            WLSAspectTypeMap.JMS_SYSRES_UNIFORM_DISTRIBUTED_TOPIC, distTopic);
                    if (_createdUniformDistributedTopics == null) {
                        _createdUniformDistributedTopics = new ArrayList<ConfigAspect>();
                    }
                    _createdUniformDistributedTopics.add(distTopic);
                }
            }

            if (weblogicJms != null) {
                // The edited WeblogicJms bean is stored back on its system resource.
                jmsSysRes.setBeanValue("WeblogicJms", weblogicJms);
            }
        }
    }

    /**
     * Creates a uniform distributed queue for each deployed queue in Cloned JMS
     * servers
     *
     * @param source Source server
     * @param cloned List of cloned servers
     */
    private void createUniformDistributedQueues(ConfigAspect source, ArrayList<ConfigAspect> cloned) {
        ConfigAspect domain = _template.getDomainConfig();
        String jmsServerName = source.getString(WLSAspectTypeMap.NAME);
        ConfigAspect[] jmsSystemResources
                = domain.getBeanValueArray(WLSAspectTypeMap.JMS_SYSTEM_RESOURCE);
        for (ConfigAspect jmsSysRes : jmsSystemResources) {
            ConfigAspect weblogicJms = null;
            Collection<String> targetedSubDeps
                    = WLSJmsHelper.getTargetedSubDeployments(jmsSysRes, jmsServerName);

            if ((targetedSubDeps == null) || targetedSubDeps.isEmpty()) {
                continue;
            }

            weblogicJms = jmsSysRes.getBeanValue("WeblogicJms");
            if (weblogicJms == null) {
                continue;
            }
            // Add create uniform distributed queues
            ConfigAspect[] queues
                    = weblogicJms.getBeanValueArray(WLSAspectTypeMap.JMS_SYSRES_QUEUE);
            for (ConfigAspect queue : queues) {
                String subDep = WLSJmsHelper.getSubDeployment(jmsSysRes, cloned);
                // A uniform queue is only created when the sub-deployment chosen for the clones
                // does not already hold one with the same JNDI name. This keeps a repeated run
                // from adding duplicates.
                if (targetedSubDeps.contains(queue.getString(WLSAspectTypeMap.JMS_SYSRES_SUB_DEPLOYMENT_NAME))
                        && !WLSJmsHelper.isSubDeploymentAlreadyHasUniformDistributedQueue(jmsSysRes, subDep, queue.getString(WLSAspectTypeMap.JMS_JNDINAME))) {

                    ConfigAspect distQueue = ConfigAspectManager.getAspectBuilder().createAspect(
                            WLSAspectTypeMap.JMS_SYSRES_UNIFORM_DISTRIBUTED_QUEUE, 2);
                    String queueName = queue.getString(WLSAspectTypeMap.NAME);
                    queueName = WLSJmsHelper.getDistQueueOrTopicName(WLSJmsHelper.getDistributedDestinationName(queueName), jmsSystemResources, 1, WLSAspectTypeMap.JMS_SYSRES_QUEUE);
                    distQueue.setString(WLSAspectTypeMap.NAME, queueName);
                    String jndiName = getDistTopicOrQueueJndiName(queue.getString(WLSAspectTypeMap.NAME));
                    if (jndiName != null) {
                        distQueue.setString(WLSAspectTypeMap.JMS_JNDINAME, jndiName);
                    } else {
                        distQueue.setString(WLSAspectTypeMap.JMS_JNDINAME, queue.getString(WLSAspectTypeMap.JMS_JNDINAME));
                    }
                    distQueue.setString(WLSAspectTypeMap.JMS_SYSRES_SUB_DEPLOYMENT_NAME, subDep);
                    weblogicJms.addBeanValue(WLSAspectTypeMap.JMS_SYSRES_UNIFORM_DISTRIBUTED_QUEUE, distQueue);

                    if (_createdUniformDistributedQueues == null) {
                        _createdUniformDistributedQueues = new ArrayList<ConfigAspect>();
                    }
                    _createdUniformDistributedQueues.add(distQueue);
                }
            }

            if (weblogicJms != null) {
                jmsSysRes.setBeanValue("WeblogicJms", weblogicJms);
            }
        }
    }

    /**
     * Create JMS distributed topics for each deployed topic in the given source
     * server and cloned servers
     *
     * @param cluster JMS cluster
     * @param source Source server
     * @param cloned List of cloned servers
     * @param includeSource True if source server included in distributed topic
     */
    private void createJMSDistributedTopics(ConfigAspect cluster,
            ConfigAspect source, ArrayList<ConfigAspect> cloned,
            boolean includeSource) {
        ConfigAspect domain = _template.getDomainConfig();
        String jmsServerName = source.getString(WLSAspectTypeMap.NAME);
        ConfigAspect[] jmsSystemResources
                = domain.getBeanValueArray(WLSAspectTypeMap.JMS_SYSTEM_RESOURCE);
        for (ConfigAspect jmsSysRes : jmsSystemResources) {
            ConfigAspect weblogicJms = null;
            Collection<String> targetedSubDeps
                    = WLSJmsHelper.getTargetedSubDeployments(jmsSysRes, jmsServerName);

            if ((targetedSubDeps == null) || targetedSubDeps.isEmpty()) {
                continue;
            }

            weblogicJms = jmsSysRes.getBeanValue("WeblogicJms");
            if (weblogicJms == null) {
                continue;
            }
            // Add create distributed topics
            ConfigAspect[] topics
                    = weblogicJms.getBeanValueArray(WLSAspectTypeMap.JMS_SYSRES_TOPIC);
            for (ConfigAspect topic : topics) {
                // Only topics whose sub-deployment is targeted at the source server get a
                // distributed topic. This method adds one on every call.
                if (targetedSubDeps.contains(topic.getString(WLSAspectTypeMap.JMS_SYSRES_SUB_DEPLOYMENT_NAME))) {

                    ConfigAspect distTopic = ConfigAspectManager.getAspectBuilder().createAspect(
                            WLSAspectTypeMap.JMS_SYSRES_DISTRIBUTED_TOPIC, 2);
                    String topicName = topic.getString(WLSAspectTypeMap.NAME);
                    topicName = WLSJmsHelper.getDistQueueOrTopicName(WLSJmsHelper.getDistributedDestinationName(topicName), jmsSystemResources, 1, WLSAspectTypeMap.JMS_SYSRES_TOPIC);
                    distTopic.setString(WLSAspectTypeMap.NAME, topicName);
                    // The JNDI lookup uses the topic name before any "_original" suffix is added
                    // below. Moving this after the rename would change the lookup key.
                    String jndiName = getDistTopicOrQueueJndiName(topic.getString(WLSAspectTypeMap.NAME));
                    if (jndiName != null) {
                        distTopic.setString(WLSAspectTypeMap.JMS_JNDINAME, jndiName);
                    } else {
                        distTopic.setString(WLSAspectTypeMap.JMS_JNDINAME, topic.getString(WLSAspectTypeMap.JMS_JNDINAME));
                    }

                    // This renames the source topic in place, so its name and JNDI name change in
                    // the domain config itself. The clone lookup below then sees the suffixed name
                    // when includeSource is true.
                    if (includeSource) {
                        // Add the source topic, renamed with an "_original" suffix, as a member
                        topic.setString(WLSAspectTypeMap.NAME, topic.getString(WLSAspectTypeMap.NAME) + "_original");
                        topic.setString(WLSAspectTypeMap.JMS_JNDINAME, topic.getString(WLSAspectTypeMap.JMS_JNDINAME) + "_original");
                        ConfigAspect distMember = createJMSDistributedTopicMember(topic);
                        distTopic.addBeanValue(
                                WLSAspectTypeMap.JMS_SYSRES_DISTRIBUTED_TOPIC_MEMBER, distMember);
                    }
                    // Add clone servers to distTopic
                    for (ConfigAspect clonedServer : cloned) {
                        // One member is added per cloned server, looked up by the source topic's
                        // current name.
                        ConfigAspect cloneServerTopic = WLSJmsHelper.getTopicOrQueue(topic.getString(WLSAspectTypeMap.NAME), clonedServer, WLSAspectTypeMap.JMS_TOPIC);
                        ConfigAspect distMember = createJMSDistributedTopicMember(cloneServerTopic);
                        distTopic.addBeanValue(
                                WLSAspectTypeMap.JMS_SYSRES_DISTRIBUTED_TOPIC_MEMBER, distMember);
                    }

                    weblogicJms.addBeanValue(
                            WLSAspectTypeMap.JMS_SYSRES_DISTRIBUTED_TOPIC, distTopic);
                    if (_createdJMSDistributedTopics == null) {
                        _createdJMSDistributedTopics = new ArrayList<ConfigAspect>();
                    }
                    _createdJMSDistributedTopics.add(distTopic);
                }
            }

            if (weblogicJms != null) {
                jmsSysRes.setBeanValue("WeblogicJms", weblogicJms);
            }
        }
    }

    /**
     * Create JMS distributed queues for each deployed queue in the given source
     * server and cloned servers
     *
     * @param cluster JMS cluster
     * @param source Source server
     * @param cloned List of cloned servers
     * @param includeSource True if source server included in distributed queue
     */
    private void createJMSDistributedQueues(ConfigAspect cluster,
            ConfigAspect source, ArrayList<ConfigAspect> cloned,
            boolean includeSource) {
        ConfigAspect domain = _template.getDomainConfig();
        String jmsServerName = source.getString(WLSAspectTypeMap.NAME);
        ConfigAspect[] jmsSystemResources
                = domain.getBeanValueArray(WLSAspectTypeMap.JMS_SYSTEM_RESOURCE);
        for (ConfigAspect jmsSysRes : jmsSystemResources) {
            ConfigAspect weblogicJms = null;
            Collection<String> targetedSubDeps
                    = WLSJmsHelper.getTargetedSubDeployments(jmsSysRes, jmsServerName);

            if ((targetedSubDeps == null) || targetedSubDeps.isEmpty()) {
                continue;
            }

            weblogicJms = jmsSysRes.getBeanValue("WeblogicJms");
            if (weblogicJms == null) {
                continue;
            }
            // Add create distributed queues
            ConfigAspect[] queues
                    = weblogicJms.getBeanValueArray(WLSAspectTypeMap.JMS_SYSRES_QUEUE);
            for (ConfigAspect queue : queues) {
                // Only queues whose sub-deployment is targeted at the source server get a
                // distributed queue. This method adds one on every call.
                if (targetedSubDeps.contains(queue.getString(WLSAspectTypeMap.JMS_SYSRES_SUB_DEPLOYMENT_NAME))) {

                    ConfigAspect distQueue = ConfigAspectManager.getAspectBuilder().createAspect(
                            WLSAspectTypeMap.JMS_SYSRES_DISTRIBUTED_QUEUE, 2);
                    String queueName = queue.getString(WLSAspectTypeMap.NAME);
                    queueName = WLSJmsHelper.getDistQueueOrTopicName(WLSJmsHelper.getDistributedDestinationName(queueName), jmsSystemResources, 1, WLSAspectTypeMap.JMS_SYSRES_QUEUE);
                    distQueue.setString(WLSAspectTypeMap.NAME, queueName);
                    // The JNDI lookup uses the queue name before any "_original" suffix is added
                    // below. Moving this after the rename would change the lookup key.
                    String jndiName = getDistTopicOrQueueJndiName(queue.getString(WLSAspectTypeMap.NAME));
                    if (jndiName != null) {
                        distQueue.setString(WLSAspectTypeMap.JMS_JNDINAME, jndiName);
                    } else {
                        distQueue.setString(WLSAspectTypeMap.JMS_JNDINAME, queue.getString(WLSAspectTypeMap.JMS_JNDINAME));
                    }
                    // This renames the source queue in place, so its name and JNDI name change in
                    // the domain config itself. The clone lookup below then sees the suffixed name
                    // when includeSource is true.
                    if (includeSource) {
                        // Add the source queue, renamed with an "_original" suffix, as a member
                        queue.setString(WLSAspectTypeMap.NAME, queue.getString(WLSAspectTypeMap.NAME) + "_original");
                        queue.setString(WLSAspectTypeMap.JMS_JNDINAME, queue.getString(WLSAspectTypeMap.JMS_JNDINAME) + "_original");
                        ConfigAspect distMember = createJMSDistributedQueueMember(queue);
                        distQueue.addBeanValue(
                                WLSAspectTypeMap.JMS_SYSRES_DISTRIBUTED_QUEUE_MEMBER, distMember);
                    }
                    // Add clone servers to distQueue
                    for (ConfigAspect clonedServer : cloned) {
                        // One member is added per cloned server, looked up by the source queue's
                        // current name.
                        ConfigAspect cloneServerQueue = WLSJmsHelper.getTopicOrQueue(queue.getString(WLSAspectTypeMap.NAME), clonedServer, WLSAspectTypeMap.JMS_QUEUE);
                        ConfigAspect distMember = createJMSDistributedQueueMember(cloneServerQueue);
                        distQueue.addBeanValue(
                                WLSAspectTypeMap.JMS_SYSRES_DISTRIBUTED_QUEUE_MEMBER, distMember);
                    }

                    weblogicJms.addBeanValue(
                            WLSAspectTypeMap.JMS_SYSRES_DISTRIBUTED_QUEUE, distQueue);
                    if (_createdJMSDistributedQueues == null) {
                        _createdJMSDistributedQueues = new ArrayList<ConfigAspect>();
                    }
                    _createdJMSDistributedQueues.add(distQueue);
                }
            }

            if (weblogicJms != null) {
                jmsSysRes.setBeanValue("WeblogicJms", weblogicJms);
            }
        }
    }

    /**
     * Looks up a JNDI name recorded for a distributed destination. The part of `name` from the
     * first "_auto_" onward is dropped first, so "MyQueue_auto_2" is matched as "MyQueue". Returns
     * null when nothing is recorded or nothing matches, and callers then reuse the source
     * destination's JNDI name.
     */
    public String getDistTopicOrQueueJndiName(String name) {
        if ((name != null) && (name.indexOf("_auto_") != -1)) {
            name = name.substring(0, name.indexOf("_auto_"));
        }
        HashMap<String, String> distQueuesOrTopics = DomainHelper.getLastDistQueueAndTopicInformation();
        if ((distQueuesOrTopics != null) && (distQueuesOrTopics.size() > 0)) {
            Set keys = distQueuesOrTopics.keySet();
            for (Object o : keys) {
                String queueOrTopic = (String) o;
                // This is a substring match, not equality: the first key that contains the name
                // wins. HashMap iteration order is unspecified, so when several keys match, the
                // one returned is not fixed.
                if ((queueOrTopic != null) && (queueOrTopic.indexOf(name) != -1)) {
                    return distQueuesOrTopics.get(queueOrTopic);
                }
            }
        }
        return null;
    }

    /**
     * Removes match JMS distributed topic members with given topic name. If
     * there are no more topic members then delete the distributed topic also.
     *
     * @param topic Topic name
     * @return True, if the distributed topic also removed
     * @see removeJMSDistributedQueueMembers
     */
    private boolean removeJMSDistributedTopicMembers(String topic) {
        ConfigAspect[] distTopics = _template.getDomainConfig()
                .getBeanValueArray(WLSAspectTypeMap.JMS_DISTRIBUTED_TOPIC);
        boolean removed = false;
        for (ConfigAspect distTopic : distTopics) {
            ConfigAspect[] members = distTopic.getBeanValueArray(
                    WLSAspectTypeMap.JMS_DISTRIBUTED_TOPIC_MEMBER);
            for (ConfigAspect member : members) {
                if (topic.equals(member.getString(WLSAspectTypeMap.NAME))) {
                    distTopic.removeBeanValue(
                            WLSAspectTypeMap.JMS_DISTRIBUTED_TOPIC_MEMBER, member);
                }
            }
            // Any distributed topic left with no members is removed, including one that was
            // already empty before this call. In that case true is returned even if `topic`
            // matched nothing.
            if (distTopic.getBeanValueArrayLength("JMSDistributedTopicMember") == 0) {
                removed = true;
                // The name is read before the bean is removed from the domain, and it is used to
                // drop the matching entry from the created-topics list.
                removeClonedDistributedTopic(distTopic.getString(WLSAspectTypeMap.NAME));
                _template.getDomainConfig().removeBeanValue(
                        WLSAspectTypeMap.JMS_DISTRIBUTED_TOPIC, distTopic);
            }
        }
        return removed;
    }

    /**
     * Removes match JMS distributed queue members with given queue name. If
     * there are no more queue members then delete the distributed queue also.
     *
     * @param queue Queue name
     * @return True, if the distributed queue also removed
     * @see removeJMSDistributedTopicMembers
     */
    private boolean removeJMSDistributedQueueMembers(String queue) {
        ConfigAspect[] distQueues = _template.getDomainConfig()
                .getBeanValueArray(WLSAspectTypeMap.JMS_DISTRIBUTED_QUEUE);
        boolean removed = false;
        for (ConfigAspect distQueue : distQueues) {
            ConfigAspect[] members = distQueue.getBeanValueArray(
                    WLSAspectTypeMap.JMS_DISTRIBUTED_QUEUE_MEMBER);
            for (ConfigAspect member : members) {
                if (queue.equals(member.getString(WLSAspectTypeMap.NAME))) {
                    distQueue.removeBeanValue(
                            WLSAspectTypeMap.JMS_DISTRIBUTED_QUEUE_MEMBER, member);
                }
            }
            // Any distributed queue left with no members is removed, including one that was
            // already empty before this call. In that case true is returned even if `queue`
            // matched nothing.
            if (distQueue.getBeanValueArrayLength("JMSDistributedQueueMember") == 0) {
                removed = true;
                // The name is read before the bean is removed from the domain, and it is used to
                // drop the matching entry from the created-queues list.
                removeClonedDistributedQueue(distQueue.getString(WLSAspectTypeMap.NAME));
                _template.getDomainConfig().removeBeanValue(
                        WLSAspectTypeMap.JMS_DISTRIBUTED_QUEUE, distQueue);
            }
        }
        return removed;
    }

    /**
     * Drops list entries whose name equals distQueueIn. It does nothing when the list was never
     * created or the name is null.
     */
    private void removeClonedDistributedQueue(String distQueueIn) {
        if (_createdJMSDistributedQueues != null) {
            for (int i = 0; i < _createdJMSDistributedQueues.size(); i++) {
                ConfigAspect distQueue = _createdJMSDistributedQueues.get(i);
                if (distQueueIn != null) {
                    if (distQueueIn.equals(distQueue.getString(WLSAspectTypeMap.NAME))) {
                        _createdJMSDistributedQueues.remove(distQueue);
                    }
                }
            }
        }
    }

    /**
     * Drops list entries whose name equals distTopicIn. It does nothing when the list was never
     * created or the name is null.
     */
    private void removeClonedDistributedTopic(String distTopicIn) {
        if (_createdJMSDistributedTopics != null) {
            if (distTopicIn != null) {
                for (int i = 0; i < _createdJMSDistributedTopics.size(); i++) {
                    ConfigAspect distTopic = _createdJMSDistributedTopics.get(i);
                    if (distTopicIn.equals(distTopic.getString(WLSAspectTypeMap.NAME))) {
                        _createdJMSDistributedTopics.remove(distTopic);
                    }
                }
            }
        }
    }

    /**
     * Same as removeClonedDistributedQueue, but for the uniform distributed queues created by
     * createUniformDistributedQueues.
     */
    private void removeClonedUniformDistributedQueue(String distQueueIn) {
        if (_createdUniformDistributedQueues != null) {
            for (int i = 0; i < _createdUniformDistributedQueues.size(); i++) {
                ConfigAspect distQueue = _createdUniformDistributedQueues.get(i);
                if (distQueueIn != null) {
                    if (distQueueIn.equals(distQueue.getString(WLSAspectTypeMap.NAME))) {
                        _createdUniformDistributedQueues.remove(distQueue);
                    }
                }
            }
        }
    }

    /**
     * Same as removeClonedDistributedTopic, but for the uniform distributed topics created by
     * createUniformDistributedTopics.
     */
    private void removeClonedUniformDistributedTopic(String distTopicIn) {
        if (_createdUniformDistributedTopics != null) {
            if (distTopicIn != null) {
                for (int i = 0; i < _createdUniformDistributedTopics.size(); i++) {
                    ConfigAspect distTopic = _createdUniformDistributedTopics.get(i);
                    if (distTopicIn.equals(distTopic.getString(WLSAspectTypeMap.NAME))) {
                        _createdUniformDistributedTopics.remove(distTopic);
                    }
                }
            }
        }
    }

}
