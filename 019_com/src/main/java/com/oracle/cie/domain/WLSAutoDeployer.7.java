package com.oracle.cie.domain;

import com.oracle.cie.common.comdev.Tree;
import com.oracle.cie.common.comdev.TreeVisitor;
import com.oracle.cie.domain.aspect.ConfigAspect;
import com.oracle.cie.domain.aspect.ConfigAspectManager;
import com.oracle.cie.domain.aspect.WLSAspectTypeMap;
import com.oracle.cie.domain.assignment.AssignmentTree;
import com.oracle.cie.domain.assignment.WLSAssignmentTreeDefinition;
import java.util.ArrayList;
import java.util.Collection;

public class WLSAutoDeployer extends AutoDeployer {

  private DomainTemplate _template;
  // keep track of auto created stuff
  private ArrayList<ConfigAspect> _clonedJMSServers;
  /**
   * These lists track auto-created aspects and may be null. Most readers treat null as empty.
   */
  private ArrayList<ConfigAspect> _clonedJMSFileStores;
  private ArrayList<ConfigAspect> _clonedJMSJDBCStores;
  private ArrayList<ConfigAspect> _clonedSAFAgents;
  private ArrayList<ConfigAspect> _createdJMSDistributedTopics;
  private ArrayList<ConfigAspect> _createdJMSDistributedQueues;
  private ArrayList<ConfigAspect> _createdUniformDistributedTopics;
  private ArrayList<ConfigAspect> _createdUniformDistributedQueues;

  private void removeUniformDistributedQueue(ConfigAspect jmsServer) {
    ConfigAspect domain = _template.getDomainConfig();
    String jmsServerName = jmsServer.getString(WLSAspectTypeMap.NAME);

    ConfigAspect[] jmsSystemResources =
        domain.getBeanValueArray(WLSAspectTypeMap.JMS_SYSTEM_RESOURCE);
    for (ConfigAspect jmsSysRes : jmsSystemResources) {
      ConfigAspect weblogicJms = null;
      Collection<String> targetedSubDeps =
          WLSJmsHelper.getTargetedSubDeployments(jmsSysRes, jmsServerName);
      if (targetedSubDeps != null && (!targetedSubDeps.isEmpty())) {
        weblogicJms = jmsSysRes.getBeanValue("WeblogicJms");
        if (weblogicJms != null) {
          ConfigAspect[] distQueues =
              weblogicJms.getBeanValueArray
                  (WLSAspectTypeMap.JMS_SYSRES_UNIFORM_DISTRIBUTED_QUEUE);
          for (ConfigAspect distQueue : distQueues) {
            String subName = distQueue.getString(WLSAspectTypeMap.JMS_SYSRES_SUB_DEPLOYMENT_NAME);
            // A queue whose sub-deployment also targets another server is kept, so removing one
            // JMS server does not take a destination away from the servers that still use it.
            if (targetedSubDeps.contains(subName) &&
                !WLSJmsHelper.isSubDeploymentMultiTargeted(jmsSysRes, subName)
                ) {
              weblogicJms.removeBeanValue
                  (WLSAspectTypeMap.JMS_SYSRES_UNIFORM_DISTRIBUTED_QUEUE, distQueue);
              _createdUniformDistributedQueues.remove(distQueue);
            }
          }
        } else {
          continue;
        }
      }
      // WeblogicJms is written back only for resources with a sub-deployment targeted at this
      // server. Every other resource is left as it was.
      if (weblogicJms != null) {
        jmsSysRes.setBeanValue("WeblogicJms", weblogicJms);
      }
    }
  }

  private void removeUniformDistributedTopic(ConfigAspect jmsServer) {
    ConfigAspect domain = _template.getDomainConfig();
    String jmsServerName = jmsServer.getString(WLSAspectTypeMap.NAME);

    ConfigAspect[] jmsSystemResources =
        domain.getBeanValueArray(WLSAspectTypeMap.JMS_SYSTEM_RESOURCE);
    for (ConfigAspect jmsSysRes : jmsSystemResources) {
      ConfigAspect weblogicJms = null;
      Collection<String> targetedSubDeps =
          WLSJmsHelper.getTargetedSubDeployments(jmsSysRes, jmsServerName);
      if (targetedSubDeps != null && (!targetedSubDeps.isEmpty())) {
        weblogicJms = jmsSysRes.getBeanValue("WeblogicJms");
        if (weblogicJms != null) {
          ConfigAspect[] distTopics =
              weblogicJms.getBeanValueArray
                  (WLSAspectTypeMap.JMS_SYSRES_UNIFORM_DISTRIBUTED_TOPIC);
          for (ConfigAspect distTopic : distTopics) {
            String subName = distTopic.getString(WLSAspectTypeMap.JMS_SYSRES_SUB_DEPLOYMENT_NAME);
            // A topic whose sub-deployment also targets another server is kept, as in the queue
            // case.
            if (targetedSubDeps.contains(subName) &&
                !WLSJmsHelper.isSubDeploymentMultiTargeted(jmsSysRes, subName)
                ) {
              weblogicJms.removeBeanValue
                  (WLSAspectTypeMap.JMS_SYSRES_UNIFORM_DISTRIBUTED_TOPIC, distTopic);
              _createdUniformDistributedTopics.remove(distTopic);
            }
          }
        } else {
          continue;
        }
      }
      // WeblogicJms is written back only when it was read for this resource.
      if (weblogicJms != null) {
        jmsSysRes.setBeanValue("WeblogicJms", weblogicJms);
      }
    }
  }


  private void removeJMSStores(ConfigAspect server) {
    // remove paging store
    ConfigAspect domainConfig = _template.getDomainConfig();
    ConfigAspect fileStore;
    String store = server.getString(WLSAspectTypeMap.PAGINGSTORE);
    // A server with no paging store set skips this step. A paging-store name that matches no
    // cloned file store removes nothing.
    if (store != null) {
      for (int i = 0; _clonedJMSFileStores != null && i < _clonedJMSFileStores.size(); i++) {
        fileStore = _clonedJMSFileStores.get(i);
        if (fileStore.getString(WLSAspectTypeMap.NAME).equals(store)) {
          // The loop breaks right after remove(i), so the shifted indexes are never read. Only the
          // first store with a matching name is removed.
          _clonedJMSFileStores.remove(i);
          domainConfig.removeBeanValue(WLSAspectTypeMap.JMS_FILESTORE, fileStore);
          break;
        }
      }
    }

    // remove store
    boolean found = false;
    store = server.getString(WLSAspectTypeMap.STORE);
    if (store != null) {
      for (int i = 0; _clonedJMSFileStores != null && i < _clonedJMSFileStores.size(); i++) {
        fileStore = _clonedJMSFileStores.get(i);
        if (fileStore.getString(WLSAspectTypeMap.NAME).equals(store)) {
          _clonedJMSFileStores.remove(i);
          domainConfig.removeBeanValue(WLSAspectTypeMap.JMS_FILESTORE, fileStore);
          found = true;
          break;
        }
      }
      // A store name that matches no cloned file store is then looked for among the cloned JDBC
      // stores.
      if (!found) {
        for (int i = 0; _clonedJMSJDBCStores != null && i < _clonedJMSJDBCStores.size(); i++) {
          ConfigAspect jdbcStore = _clonedJMSJDBCStores.get(i);
          if (jdbcStore.getString(WLSAspectTypeMap.NAME).equals(store)) {
            _clonedJMSJDBCStores.remove(i);
            domainConfig.removeBeanValue(WLSAspectTypeMap.JMS_JDBCSTORE, jdbcStore);
            break;
          }
        }
      }
    }
  }

  private void jmsServerRemoved(ConfigAspect jmsserver, boolean orignal) {
    // The store is found by the name the JMS server holds. It is looked up as both a file store
    // and a JDBC store, because either type can carry that name.
    ConfigAspect filestore = DomainHelper.getAspectByName(
        _template.getDomainConfig(),
        jmsserver.getString(WLSAspectTypeMap.STORE),
        new String[]{WLSAspectTypeMap.JMS_FILESTORE});

    ConfigAspect jdbcstore = DomainHelper.getAspectByName(
        _template.getDomainConfig(),
        jmsserver.getString(WLSAspectTypeMap.STORE),
        new String[]{WLSAspectTypeMap.JMS_JDBCSTORE});

    if (filestore != null) {
      _template.getDomainConfig().removeBeanValue(WLSAspectTypeMap.JMS_FILESTORE, filestore);
    }
    if (jdbcstore != null) {
      _template.getDomainConfig().removeBeanValue(WLSAspectTypeMap.JMS_JDBCSTORE, jdbcstore);
    }
    //Removing JMS uniform resources
    removeUniformDistributedTopic(jmsserver);
    removeUniformDistributedQueue(jmsserver);
    // The server is removed from the domain after its stores and uniform destinations have been
    // cleared.
    _template.getDomainConfig().removeBeanValue(WLSAspectTypeMap.JMS_SERVER, jmsserver);
    // Only clones are tracked, so only clones are taken out of the lists. Removing a null store
    // from an ArrayList simply returns false.
    if (!orignal) {
      _clonedJMSServers.remove(jmsserver);
      _clonedJMSFileStores.remove(filestore);
      _clonedJMSJDBCStores.remove(jdbcstore);
    }
  }


  /**
   * An auto-created server gets its cloned stores, uniform destinations, distributed members and
   * assignments removed. An original server gets only the store and uniform-destination cleanup. A
   * server that is not tracked but has "_auto_" in its name is left untouched.
   */
  private void jmsServerRemoved(ConfigAspect server) {
    // only an auto-created JMS server gets the full cleanup below
    if (!isAutoCreated(server)) {
      // original WLS JMS server removed
      // paging store would have been deleted by normal references collection
      if (!isAutoByName(server)) {
        // Passing true leaves the tracking lists alone, because an original server and its stores
        // were never added to them.
        jmsServerRemoved(server, true);
      }
      return;
    }

    removeJMSStores(server);

    //Removing uniform distributed destinations that might have been bound to this server
    removeUniformDistributedTopic(server);
    removeUniformDistributedQueue(server);

    // look for any assignments we need to remove
    // cleanup all the auto assignments
    ConfigAspect[] topics = server.getBeanValueArray(WLSAspectTypeMap.JMS_TOPIC);
    for (ConfigAspect topic : topics) {
      removeJMSDistributedTopicMembers(topic.getString(WLSAspectTypeMap.NAME));
    }
    ConfigAspect[] queues = server.getBeanValueArray(WLSAspectTypeMap.JMS_QUEUE);
    for (ConfigAspect queue : queues) {
      removeJMSDistributedQueueMembers(queue.getString(WLSAspectTypeMap.NAME));
    }

    // This clears the whole distributed-destination assignment tree, not only the entries for this
    // server.
    _template.clearAssignment(WLSAssignmentTreeDefinition.JMS_DISTRIBUTED_DESTINATION_TARGET);
    // remove the jms server
    _clonedJMSServers.remove(server);
    _template.getDomainConfig().removeBeanValue(WLSAspectTypeMap.JMS_SERVER, server);
  }


  // update names derived from auto-created aspects
  // that were renamed
  private void renameIfCloned(ConfigAspect obj,
      String oldName,
      String newName) {
    if (ConfigAspectManager.getTypeBuilder().isClassOfType(obj.getAspectClass(), WLSAspectTypeMap.DOMAIN)) {
      if (_clonedJMSJDBCStores == null) {
        return;
      }
      // Only the first three characters of each name are matched, so "base_domain" renamed to
      // "my_domain" turns every "bas" in a cloned JDBC store's prefix name into "my_". replaceAll
      // reads the old text as a regular expression.
      if (oldName.length() > 3) {
        oldName = oldName.substring(0, 3);
      }
      if (newName.length() > 3) {
        newName = newName.substring(0, 3);
      }
      for (ConfigAspect store : _clonedJMSJDBCStores) {
        String name = store.getString(WLSAspectTypeMap.PREFIXNAME);
        name = name.replaceAll(oldName, newName);
        store.setString(WLSAspectTypeMap.PREFIXNAME, name);
      }
    } else if (ConfigAspectManager.getTypeBuilder().isClassOfType(obj.getAspectClass(), WLSAspectTypeMap.JMS_SERVER)) {
      // Renaming a cloned JMS server rewrites member names in every created distributed
      // destination, not only in those tied to this server.
      if (_clonedJMSServers == null || !_clonedJMSServers.contains(obj)) {
        return;
      }

      renameDistributedDestinations(oldName, newName);
    } else if (ConfigAspectManager.getTypeBuilder().isClassOfType(obj.getAspectClass(), WLSAspectTypeMap.JMS_TOPIC)) {
      // Only a topic that sits on a cloned JMS server changes the member names of created
      // distributed topics.
      if (_createdJMSDistributedTopics == null || !isClonedJMSTopic(obj)) {
        return;
      }
      for (ConfigAspect distTopic : _createdJMSDistributedTopics) {
        ConfigAspect[] members =
            distTopic.getBeanValueArray(
                WLSAspectTypeMap.JMS_SYSRES_DISTRIBUTED_TOPIC_MEMBER
                );
        replaceSubNames(members, oldName, newName);
      }
    } else if (ConfigAspectManager.getTypeBuilder().isClassOfType(obj.getAspectClass(), WLSAspectTypeMap.JMS_QUEUE)) {
      // Only a queue that sits on a cloned JMS server changes the member names of created
      // distributed queues.
      if (_createdJMSDistributedQueues == null ||
          !isClonedJMSQueue(obj)) {
        return;
      }
      for (ConfigAspect distQueue : _createdJMSDistributedQueues) {
        ConfigAspect[] members =
            distQueue.getBeanValueArray(
                WLSAspectTypeMap.JMS_SYSRES_DISTRIBUTED_QUEUE_MEMBER);
        replaceSubNames(members, oldName, newName);
      }
    }
  }


  private void renameDistributedDestinations(String oldName, String newName) {
    if (_createdJMSDistributedTopics != null) {
      for (ConfigAspect distTopic : _createdJMSDistributedTopics) {
        ConfigAspect[] members =
            distTopic.getBeanValueArray(
                WLSAspectTypeMap.JMS_SYSRES_DISTRIBUTED_TOPIC_MEMBER);
        replaceSubNames(members, oldName, newName);
      }
    }

    if (_createdJMSDistributedQueues != null) {
      for (ConfigAspect distQueue : _createdJMSDistributedQueues) {
        ConfigAspect[] members =
            distQueue.getBeanValueArray(
                WLSAspectTypeMap.JMS_SYSRES_DISTRIBUTED_QUEUE_MEMBER);
        replaceSubNames(members, oldName, newName);
      }
    }
  }


  /**
   * This returns true when "_auto_" appears anywhere in the name. A null aspect or a null name
   * counts as not auto.
   */
  private boolean isAutoByName(ConfigAspect aspect) {
    if (aspect != null && aspect.getString(WLSAspectTypeMap.NAME) != null) {
      if (aspect.getString(WLSAspectTypeMap.NAME).indexOf("_auto_") != -1) {
        return true;
      }
    }
    return false;
  }

  /**
   * For distributed destinations and members, the lists are checked against the object returned by
   * getWeblogicJmsTypeObject, not against obj itself. A type that matches no branch is not
   * auto-created.
   */
  private boolean isAutoCreated(ConfigAspect obj) {
    if (ConfigAspectManager.getTypeBuilder().isClassOfType(obj.getAspectClass(), WLSAspectTypeMap.JMS_SERVER)) {
      return _clonedJMSServers != null && _clonedJMSServers.contains(obj);
    } else if (ConfigAspectManager.getTypeBuilder().isClassOfType(obj.getAspectClass(), WLSAspectTypeMap.SAF_AGENT)) {
      return _clonedSAFAgents != null && _clonedSAFAgents.contains(obj);
    } else if (ConfigAspectManager.getTypeBuilder().isClassOfType(obj.getAspectClass(), WLSAspectTypeMap.JMS_TOPIC)) {
      // is this from a cloned server?
      return isClonedJMSTopic(obj);
    } else if (ConfigAspectManager.getTypeBuilder().isClassOfType(obj.getAspectClass(), WLSAspectTypeMap.JMS_QUEUE)) {
      // is this from a cloned server?
      return isClonedJMSQueue(obj);
    } else if (ConfigAspectManager.getTypeBuilder().isClassOfType(obj.getAspectClass(), WLSAspectTypeMap.JMS_DISTRIBUTED_TOPIC)) {
      ConfigAspect distTopic =
          getWeblogicJmsTypeObject(obj, WLSAspectTypeMap.JMS_SYSRES_DISTRIBUTED_TOPIC);
      return _createdJMSDistributedTopics != null &&
          _createdJMSDistributedTopics.contains(distTopic);
    } else if (ConfigAspectManager.getTypeBuilder().isClassOfType(obj.getAspectClass(), WLSAspectTypeMap.JMS_DISTRIBUTED_QUEUE)) {
      ConfigAspect distQueue =
          getWeblogicJmsTypeObject(obj, WLSAspectTypeMap.JMS_SYSRES_DISTRIBUTED_QUEUE);
      return _createdJMSDistributedQueues != null &&
          _createdJMSDistributedQueues.contains(distQueue);
    } else if (ConfigAspectManager.getTypeBuilder().isClassOfType(obj.getAspectClass(), WLSAspectTypeMap.JMS_DISTRIBUTED_TOPIC_MEMBER)) {
      ConfigAspect distTopicMem =
          getWeblogicJmsTypeObject(obj, WLSAspectTypeMap.JMS_SYSRES_DISTRIBUTED_TOPIC_MEMBER);
      return isCreatedJMSDistributedTopicMember(distTopicMem);
    } else if (ConfigAspectManager.getTypeBuilder().isClassOfType(obj.getAspectClass(), WLSAspectTypeMap.JMS_DISTRIBUTED_QUEUE_MEMBER)) {
      ConfigAspect distQueueMem =
          getWeblogicJmsTypeObject(obj,
          WLSAspectTypeMap.JMS_SYSRES_DISTRIBUTED_QUEUE_MEMBER);
      return isCreatedJMSDistributedQueueMember(distQueueMem);
    } else if (ConfigAspectManager.getTypeBuilder().isClassOfType(
        obj.getAspectClass(), WLSAspectTypeMap.JMS_DISTRIBUTED_TOPIC)) {
      ConfigAspect distTopic =
          getWeblogicJmsTypeObject(obj,
          WLSAspectTypeMap.JMS_SYSRES_UNIFORM_DISTRIBUTED_TOPIC);
      return _createdUniformDistributedTopics != null &&
          _createdUniformDistributedTopics.contains(distTopic);
    } else if (ConfigAspectManager.getTypeBuilder().isClassOfType(
        obj.getAspectClass(), WLSAspectTypeMap.JMS_DISTRIBUTED_QUEUE)) {
      ConfigAspect distQueue =
          getWeblogicJmsTypeObject(obj,
          WLSAspectTypeMap.JMS_SYSRES_UNIFORM_DISTRIBUTED_QUEUE);
      return _createdUniformDistributedQueues != null &&
          _createdUniformDistributedQueues.contains(distQueue);
    } else if (ConfigAspectManager.getTypeBuilder().isClassOfType(obj.getAspectClass(), WLSAspectTypeMap.JMS_FILESTORE)) {
      return _clonedJMSFileStores != null && _clonedJMSFileStores.contains(obj);
    } else if (ConfigAspectManager.getTypeBuilder().isClassOfType(obj.getAspectClass(), WLSAspectTypeMap.JMS_JDBCSTORE)) {
      return _clonedJMSJDBCStores != null && _clonedJMSJDBCStores.contains(obj);
    }

    return false;
  }

  /**
   * The topic counts as cloned if it equals any topic of any cloned JMS server. A null server list
   * means no topic is cloned.
   */
  private boolean isClonedJMSTopic(ConfigAspect topic) {
    if (_clonedJMSServers == null) {
      return false;
    }
    for (ConfigAspect jmsserver : _clonedJMSServers) {
      ConfigAspect[] topics = jmsserver.getBeanValueArray(WLSAspectTypeMap.JMS_TOPIC);
      for (ConfigAspect topic1 : topics) {
        if (topic.equals(topic1)) {
          return true;
        }
      }
    }
    return false;
  }

  /**
   * The queue counts as cloned if it equals any queue of any cloned JMS server. A null server list
   * means no queue is cloned.
   */
  private boolean isClonedJMSQueue(ConfigAspect queue) {
    if (_clonedJMSServers == null) {
      return false;
    }
    for (ConfigAspect jmsserver : _clonedJMSServers) {
      ConfigAspect[] queues = jmsserver.getBeanValueArray(WLSAspectTypeMap.JMS_QUEUE);
      for (ConfigAspect queue1 : queues) {
        if (queue.equals(queue1)) {
          return true;
        }
      }
    }
    return false;
  }

  /**
   * Each member is compared by equals against every member of every created distributed topic.
   */
  private boolean isCreatedJMSDistributedTopicMember(ConfigAspect topicMember) {
    if (_createdJMSDistributedTopics == null) {
      return false;
    }
    for (ConfigAspect distTopic : _createdJMSDistributedTopics) {
      ConfigAspect[] topicMembers =
          distTopic.getBeanValueArray(
              WLSAspectTypeMap.JMS_SYSRES_DISTRIBUTED_TOPIC_MEMBER);
      for (ConfigAspect topicMember1 : topicMembers) {
        if (topicMember.equals(topicMember1)) {
          return true;
        }
      }
    }
    return false;
  }

  /**
   * Each member is compared by equals against every member of every created distributed queue.
   */
  private boolean isCreatedJMSDistributedQueueMember(ConfigAspect queueMember) {
    if (_createdJMSDistributedQueues == null) {
      return false;
    }
    for (ConfigAspect distQueue : _createdJMSDistributedQueues) {
      ConfigAspect[] queueMembers =
          distQueue.getBeanValueArray(WLSAspectTypeMap.JMS_SYSRES_DISTRIBUTED_QUEUE_MEMBER);
      for (ConfigAspect queueMember1 : queueMembers) {
        if (queueMember.equals(queueMember1)) {
          return true;
        }
      }
    }
    return false;
  }

   /**
    * This uses the default cleanup visitor.
    */
   private void cleanupAssignments(ConfigAspect[] dests,
      boolean notify, boolean acceptChanges) {
    cleanupAssignments(dests, notify, acceptChanges, null);
  }

  // walk the given destinations to update all assignment trees, cleaning up
  // references to those nodes that we've removed.  Notify models and accept changes
  // if those flags have been set
  private void cleanupAssignments(ConfigAspect[] dests,
      boolean notify,
      boolean acceptChanges,
      TreeVisitor visitor) {
    // All eight assignment trees are dereferenced without a null check, so the template must
    // provide each of them.
    TreeVisitor cleanupVisitor = visitor;
    AssignmentTree appAssignment =
        _template.getAssignment(WLSAssignmentTreeDefinition.APPLICATION_TARGET);
    AssignmentTree appDeploymentAssignment =
        _template.getAssignment(WLSAssignmentTreeDefinition.APPDEPLOYMENT_TARGET);
    AssignmentTree libAssignment =
        _template.getAssignment(WLSAssignmentTreeDefinition.LIBRARY_TARGET);
    AssignmentTree subDeploymentAssignment =
        _template.getAssignment(WLSAssignmentTreeDefinition.SUB_DEPLOYMENT_TARGET);
    AssignmentTree deployAssignment =
        _template.getAssignment(WLSAssignmentTreeDefinition.DEPLOYMENTS_TARGET);
    AssignmentTree svcAssignment =
        _template.getAssignment(WLSAssignmentTreeDefinition.OTHER_SERVICE_TARGET);
    AssignmentTree jsrAssignment =
        _template.getAssignment(WLSAssignmentTreeDefinition.JMS_SYSTEM_RESOURCE_TARGET);
    AssignmentTree jdbcSysResAssignment =
        _template.getAssignment(WLSAssignmentTreeDefinition.JDBC_SYSTEM_RESOURCE_TARGET);

    // With no visitor given, a CleanupAssignmentTreeVisitor bound to this deployer is used.
    if (cleanupVisitor == null) {
     cleanupVisitor = (TreeVisitor) new AutoDeployer.CleanupAssignmentTreeVisitor(this);
    }

    // Each destination is visited in all eight trees, and models are notified per tree when asked.
    // An empty array visits nothing.
    for (ConfigAspect destAspect : dests) {
      Tree dest = appAssignment.getDestinationTree(destAspect);
      dest.accept(cleanupVisitor, null);
      if (notify) {
        appAssignment.notifyModels(dest, true, true, true);
      }
      dest = appDeploymentAssignment.getDestinationTree(destAspect);
      dest.accept(cleanupVisitor, null);
      if (notify) {
        appDeploymentAssignment.notifyModels(dest, true, true, true);
      }
      dest = libAssignment.getDestinationTree(destAspect);
      dest.accept(cleanupVisitor, null);
      if (notify) {
        libAssignment.notifyModels(dest, true, true, true);
      }
      dest = subDeploymentAssignment.getDestinationTree(destAspect);
      dest.accept(cleanupVisitor, null);
      if (notify) {
        subDeploymentAssignment.notifyModels(dest, true, true, true);
      }
      dest = deployAssignment.getDestinationTree(destAspect);
      dest.accept(cleanupVisitor, null);
      if (notify) {
        deployAssignment.notifyModels(dest, true, true, true);
      }
      dest = svcAssignment.getDestinationTree(destAspect);
      dest.accept(cleanupVisitor, null);
      if (notify) {
        svcAssignment.notifyModels(dest, true, true, true);
      }
      dest = jsrAssignment.getDestinationTree(destAspect);
      dest.accept(cleanupVisitor, null);
      if (notify) {
        jsrAssignment.notifyModels(dest, true, true, true);
      }
      dest = jdbcSysResAssignment.getDestinationTree(destAspect);
      dest.accept(cleanupVisitor, null);
      if (notify) {
        jdbcSysResAssignment.notifyModels(dest, true, true, true);
      }
    }
    // Changes are accepted once, after every destination has been visited, and this happens even
    // when dests is empty.
    if (acceptChanges) {
      appAssignment.acceptChanges();
      appDeploymentAssignment.acceptChanges();
      libAssignment.acceptChanges();
      subDeploymentAssignment.acceptChanges();
      deployAssignment.acceptChanges();
      svcAssignment.acceptChanges();
      jsrAssignment.acceptChanges();
      jdbcSysResAssignment.acceptChanges();
    }
  }

}
