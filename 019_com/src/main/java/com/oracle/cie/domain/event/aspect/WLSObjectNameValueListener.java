/*
 * Carries a domain object's rename into the configuration that depends on it. valueChanged skips
 * unnamed objects, samples and clones, then picks a handler by the aspect's config type. Each
 * handler checks that the object already exists in the template's domain configuration, then asks
 * WLSAssignmentTreeDefinition to rename affected assignments under that type's key. After
 * dispatch, every config-type rename also updates the template's stored targeting; security groups
 * are handled through their wrapped object, and any auto-deployer is told of every change. All
 * state is reached through the inherited _operation's template.
 */
package com.oracle.cie.domain.event.aspect;

import com.oracle.cie.domain.AutoDeployer;
import com.oracle.cie.domain.DomainConfigHelper;
import com.oracle.cie.domain.aspect.ConfigAspect;
import com.oracle.cie.domain.aspect.ConfigAspectManager;
import com.oracle.cie.domain.aspect.ConfigPropertyVetoException;
import com.oracle.cie.domain.aspect.WLSAspectTypeMap;
import com.oracle.cie.domain.assignment.WLSAssignmentTreeDefinition;
import com.oracle.cie.domain.operation.OperationType;
import com.oracle.cie.domain.xml.security.GroupType;
import com.oracle.cie.domain.xml.security.SecurityInfo;

import java.util.Collection;

public class WLSObjectNameValueListener extends ObjectNameValueListener {

  private WLSObjectNameValueListener() {
  }

  /**
   * The constructor is private, and each call builds a fresh listener rather than handing out a
   * shared one.
   */
  public static WLSObjectNameValueListener getInstance() {
    WLSObjectNameValueListener listener = new WLSObjectNameValueListener();
    return listener;
  }

  @Override
  public void valueChanged(ConfigPropertyChangeEvent evt, ConfigAspect aspect, Object oldVal, Object newVal) throws ConfigPropertyVetoException {
    String oldName = (String) oldVal;
    String newName = (String) newVal;

    // ignore unnamed objects, samples and clones
    if (oldName == null || oldName.endsWith("_sample")) {
      return;
    }
    // A rename to a name ending in _cloned is also ignored, while a null new name still goes
    // through.
    if (newName != null && newName.endsWith("_cloned")) {
      return;
    }

    Class obj = aspect.getAspectClass();

    // Only one handler runs, because the else-if chain stops at the first matching type; a class
    // matching both UNIXMACHINE and MACHINE goes only to unixMachineNameChanged. A config type
    // that matches none of these still reaches the stored-targeting update.
    if (ConfigAspectManager.getTypeBuilder().isConfigType(obj)) {
      
      if (ConfigAspectManager.getTypeBuilder().isClassOfType(obj, WLSAspectTypeMap.SERVER)) {
        serverNameChanged(aspect, oldName, newName);
      } else if (ConfigAspectManager.getTypeBuilder().isClassOfType(obj, WLSAspectTypeMap.CLUSTER)) {
        clusterNameChanged(aspect, oldName, newName);
      } else if (ConfigAspectManager.getTypeBuilder().isClassOfType(obj, WLSAspectTypeMap.COHERENCE_CLUSTER_SYSTEM_RESOURCE)) {
        coherenceClusterNameChanged(aspect, oldName, newName);
      } else if (ConfigAspectManager.getTypeBuilder().isClassOfType(obj, WLSAspectTypeMap.SYSTEM_COMPONENT)) {
        systemComponentNameChanged(aspect, oldName, newName);
      } else if (ConfigAspectManager.getTypeBuilder().isClassOfType(obj, WLSAspectTypeMap.UNIXMACHINE)) {
        unixMachineNameChanged(aspect, oldName, newName);
      } else if (ConfigAspectManager.getTypeBuilder().isClassOfType(obj, WLSAspectTypeMap.MACHINE)) {
        machineNameChanged(aspect, oldName, newName);
      } else if (ConfigAspectManager.getTypeBuilder().isClassOfType(obj, WLSAspectTypeMap.JMS_JDBCSTORE)) {
        jmsJDBCStoreNameChanged(aspect, oldName, newName);
      } else if (ConfigAspectManager.getTypeBuilder().isClassOfType(obj, WLSAspectTypeMap.JMS_FILESTORE)) {
        jmsFileStoreNameChanged(aspect, oldName, newName);
      } else if (ConfigAspectManager.getTypeBuilder().isClassOfType(obj, WLSAspectTypeMap.JMS_TOPIC)) {
        jmsTopicNameChanged(aspect, oldName, newName);
      } else if (ConfigAspectManager.getTypeBuilder().isClassOfType(obj, WLSAspectTypeMap.JMS_QUEUE)) {
        jmsQueueNameChanged(aspect, oldName, newName);
      }

      // for all name changes on a config object, update the stored targeting if needed.
      _operation.getTemplate().updateStoredTargeting(aspect, oldName, newName);
    } else if (aspect.getObject() instanceof GroupType) {
      // Groups are not config types; they are recognised by their wrapped object and renamed
      // against the template's security info.
      groupNameChanged((GroupType) aspect.getObject(), oldName, newName);
    }
    
    // Reached for every rename that passed the filters above, including aspects that are neither
    // config types nor groups.
    AutoDeployer deployer = _operation.getTemplate().getAutoDeployer();
    if (deployer != null)  {
      deployer.trackObjectNameChanged(aspect, oldName, newName);
    }
  }

  /**
   * For a server found in the domain config's server array, this updates any JTA migratable target
   * attached to the server, then renames assignments under H_SERVER. A server not found there
   * skips both steps.
   */
  private void serverNameChanged(ConfigAspect server, String oldName, String newName) {
    ConfigAspect domainConfig = _operation.getTemplate().getDomainConfig();

    // only process changes that are happening on existing objects
    if (!fromExisting(domainConfig.getBeanValueArray(WLSAspectTypeMap.SERVER), server)) {
      return;
    }

    // there are two things of concern here: if this server is in a jta migratable target then
    // we should update the name of the jta migratable target name and the reference to the preferred server in the jta migratable target.
    updateJTAMigratableTarget(server.getBeanValue(WLSAspectTypeMap.JTA_MIGRATABLE_TARGET), oldName, newName);

    WLSAssignmentTreeDefinition.getInstance().renameAffected(_operation.getTemplate(), OperationType.H_SERVER, server, oldName, newName);
  }

  /**
   * For example, renaming cluster C1 to C2 also renames the cluster's Coherence tier if that tier
   * is itself named C1; a tier with any other name keeps it.
   */
  private void clusterNameChanged(ConfigAspect cluster, String oldName, String newName) {
    ConfigAspect domainConfig = _operation.getTemplate().getDomainConfig();

    if (!fromExisting(domainConfig.getBeanValueArray(WLSAspectTypeMap.CLUSTER), cluster)) {
      return;
    }

    // if we have a Coherence Tier defined, then change the name of that too.
    updateName(cluster.getBeanValue(WLSAspectTypeMap.COHERENCE_TIER), oldName, newName);
    
    WLSAssignmentTreeDefinition.getInstance().renameAffected(_operation.getTemplate(), OperationType.H_CLUSTER, cluster, oldName, newName);
  }

  /**
   * This and the machine, system component and store handlers below share one pattern: look the
   * object up in the matching domain config array, return if it is absent, otherwise rename
   * assignments under that type's OperationType key.
   */
  private void coherenceClusterNameChanged(ConfigAspect cluster, String oldName, String newName) {
    ConfigAspect domainConfig = _operation.getTemplate().getDomainConfig();

    if (!fromExisting(domainConfig.getBeanValueArray(WLSAspectTypeMap.COHERENCE_CLUSTER_SYSTEM_RESOURCE), cluster)) {
      return;
    }

    WLSAssignmentTreeDefinition.getInstance().renameAffected(_operation.getTemplate(), OperationType.H_COHERENCE_SYSTEM_RESOURCE, cluster, oldName, newName);
  }

  private void systemComponentNameChanged(ConfigAspect systemCompAspect, String oldName, String newName) {
    ConfigAspect domainConfig = _operation.getTemplate().getDomainConfig();

    if (!fromExisting(domainConfig.getBeanValueArray(WLSAspectTypeMap.SYSTEM_COMPONENT), systemCompAspect)) {
      return;
    }

    WLSAssignmentTreeDefinition.getInstance().renameAffected(_operation.getTemplate(), OperationType.H_SYSTEM_COMPONENT, systemCompAspect, oldName, newName);

  }

  private void machineNameChanged(ConfigAspect machine, String oldName, String newName) {
    ConfigAspect domainConfig = _operation.getTemplate().getDomainConfig();

    // only process changes that are happening on existing objects
    if (!fromExisting(domainConfig.getBeanValueArray(WLSAspectTypeMap.MACHINE), machine)) {
      return;
    }

    WLSAssignmentTreeDefinition.getInstance().renameAffected(_operation.getTemplate(), OperationType.H_MACHINE, machine, oldName, newName);
  }

  private void unixMachineNameChanged(ConfigAspect machine, String oldName, String newName) {
    ConfigAspect domainConfig = _operation.getTemplate().getDomainConfig();

    // only process changes that are happening on existing objects
    if (!fromExisting(domainConfig.getBeanValueArray(WLSAspectTypeMap.UNIXMACHINE), machine)) {
      return;
    }

    WLSAssignmentTreeDefinition.getInstance().renameAffected(_operation.getTemplate(), OperationType.H_UNIX_MACHINE, machine, oldName, newName);
  }

  private void jmsJDBCStoreNameChanged(ConfigAspect store, String oldName, String newName) {
    ConfigAspect domainConfig = _operation.getTemplate().getDomainConfig();

    // only process changes that are happening on existing objects
    if (!fromExisting(domainConfig.getBeanValueArray(WLSAspectTypeMap.JMS_JDBCSTORE), store)) {
      return;
    }

    WLSAssignmentTreeDefinition.getInstance().renameAffected(_operation.getTemplate(), OperationType.H_JMS_JDBC_STORE, store, oldName, newName);
  }


  private void jmsFileStoreNameChanged(ConfigAspect store, String oldName, String newName) {
    ConfigAspect domainConfig = _operation.getTemplate().getDomainConfig();

    // only process changes that are happening on existing objects
    if (!fromExisting(domainConfig.getBeanValueArray(WLSAspectTypeMap.JMS_FILESTORE), store)) {
      return;
    }

    WLSAssignmentTreeDefinition.getInstance().renameAffected(_operation.getTemplate(), OperationType.H_JMS_FILE_STORE, store, oldName, newName);
  }

  /**
   * Topics and queues are collected through DomainConfigHelper rather than read from a single
   * domain-config array, and the collection is converted to an array for fromExisting.
   */
  private void jmsTopicNameChanged(ConfigAspect topic, String oldName, String newName) {
    Collection<ConfigAspect> list = DomainConfigHelper.getAllJMSTopics(_operation.getTemplate().getDomainConfig());

    // only process changes that are happening on existing objects
    if (!fromExisting(list.toArray(), topic)) {
      return;
    }

    WLSAssignmentTreeDefinition.getInstance().renameAffected(_operation.getTemplate(), OperationType.H_JMS_TOPIC, topic, oldName, newName);
  }

  private void jmsQueueNameChanged(ConfigAspect queue, String oldName, String newName) {
    Collection<ConfigAspect> list = DomainConfigHelper.getAllJMSQueues(_operation.getTemplate().getDomainConfig());

    // only process changes that are happening on existing objects
    if (!fromExisting(list.toArray(), queue)) {
      return;
    }

    WLSAssignmentTreeDefinition.getInstance().renameAffected(_operation.getTemplate(), OperationType.H_JMS_QUEUE, queue, oldName, newName);
  }

  /**
   * Groups are looked up in the template's security info and renamed under the literal key
   * security/Group rather than an OperationType constant.
   */
  private void groupNameChanged(GroupType group, String oldName, String newName) {
    SecurityInfo securityInfo = _operation.getTemplate().getSecurityInfo();

    // only process changes that are happening on existing objects
    if (!fromExisting(securityInfo.getGroupArray(), group)) {
      return;
    }

    WLSAssignmentTreeDefinition.getInstance().renameAffected(_operation.getTemplate(), "security/Group", group, oldName, newName);
  }
  
  /**
   * Renames only on an exact match with oldName; a null aspect or a null name does nothing.
   */
  private void updateName(ConfigAspect aspect, String oldName, String newName) {
    if (aspect != null) {    
      String aspectName = aspect.getString(WLSAspectTypeMap.NAME);
      if (aspectName != null) {
        if (aspectName.equals(oldName)) {
          aspect.setString(WLSAspectTypeMap.NAME, newName);
        }
      }
    }
  }

  /**
   * The target's own name and its user-preferred server are checked separately, so either, both or
   * neither may change. For example, renaming server S1 to S2 turns a preferred server S1 into S2
   * even when the target has some other name.
   */
  private void updateJTAMigratableTarget(ConfigAspect aspect, String oldName, String newName) {
    if (aspect != null) {
      String aspectName = aspect.getString(WLSAspectTypeMap.NAME);
      String ups = aspect.getString(WLSAspectTypeMap.USER_PREFERRED_SERVER);

      if (aspectName != null) {
        if (aspectName.equals(oldName)) {
          aspect.setString(WLSAspectTypeMap.NAME, newName);
        }
      }

      if (ups != null) {
        if (ups.equals(oldName)) {
          aspect.setString(WLSAspectTypeMap.USER_PREFERRED_SERVER, newName);
        }
      }
    }
  }
}
