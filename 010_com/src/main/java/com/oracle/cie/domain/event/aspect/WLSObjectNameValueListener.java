/*
 * Propagates object renames to the rest of the domain template. valueChanged ignores a null old
 * name and sample names, then for configuration aspects dispatches on the aspect class to a
 * per-type handler and updates stored targeting, while security groups go to the group handler.
 * Each handler renames dependent assignments through WLSAssignmentTreeDefinition, but only when
 * fromExisting accepts the object against the matching collection of the template. Finally the
 * template's auto deployer, if there is one, is told of the rename.
 */
package com.oracle.cie.domain.event.aspect;

import com.oracle.cie.domain.AutoDeployer;
import com.oracle.cie.domain.DomainConfigHelper;
import com.oracle.cie.domain.aspect.ConfigAspect;
import com.oracle.cie.domain.aspect.ConfigAspectManager;
import com.oracle.cie.domain.aspect.WLSAspectTypeMap;
import com.oracle.cie.domain.assignment.WLSAssignmentTreeDefinition;
import com.oracle.cie.domain.operation.OperationType;
import com.oracle.cie.domain.xml.security.GroupType;
import com.oracle.cie.domain.xml.security.SecurityInfo;

import java.beans.PropertyChangeEvent;
import java.beans.PropertyVetoException;
import java.util.Collection;

/**
 * Subclass of ObjectNameValueListener that handles WebLogic object types; the suppression covers
 * the raw Class and Collection uses below.
 */
@SuppressWarnings("unchecked")
public class WLSObjectNameValueListener extends ObjectNameValueListener
{
    /**
     * Each call creates a fresh listener; no instance is shared.
     */
    public static WLSObjectNameValueListener getInstance()
    {
        return new WLSObjectNameValueListener();
    }

    public void valueChanged(PropertyChangeEvent evt, ConfigAspect aspect, Object oldVal, Object newVal)
            throws PropertyVetoException
    {
        String oldName = (String)oldVal;
        String newName = (String)newVal;
        // Without an old name there is nothing to rename in dependent entries.
        if(oldName == null) {
           return;
        }

        // Names ending in _sample are skipped entirely, including the targeting and auto deployer
        // updates.
        if(oldName.endsWith("_sample"))
        {
           return;
        }

        // Configuration types are classified through the type builder; any other aspect falls
        // through to the GroupType test.
        Class obj = aspect.getAspectClass();
        if(ConfigAspectManager.getTypeBuilder().isConfigType(obj))
        {
           // Only the first matching branch of this chain runs, so its order decides the handler
           // for a class that matches several types; UNIXMACHINE is tested ahead of MACHINE.
           if(ConfigAspectManager.getTypeBuilder().isClassOfType(obj, WLSAspectTypeMap.SERVER))
           {
              serverNameChanged(aspect, oldName, newName);
           }
           else if(ConfigAspectManager.getTypeBuilder().isClassOfType(obj, WLSAspectTypeMap.CLUSTER))
           {
              clusterNameChanged(aspect, oldName, newName);
           }
           else if(ConfigAspectManager.getTypeBuilder().isClassOfType(obj, WLSAspectTypeMap.JDBC_CONNECTIONPOOL))
           {
              jdbcConnectionPoolNameChanged(aspect, oldName, newName);
           }
           else if(ConfigAspectManager.getTypeBuilder().isClassOfType(obj, WLSAspectTypeMap.JDBC_MULTIPOOL))
           {
              jdbcMultiPoolNameChanged(aspect, oldName, newName);
           }
           else if(ConfigAspectManager.getTypeBuilder().isClassOfType(obj, WLSAspectTypeMap.UNIXMACHINE))
           {
              unixMachineNameChanged(aspect, oldName, newName);
           }
           else if(ConfigAspectManager.getTypeBuilder().isClassOfType(obj, WLSAspectTypeMap.MACHINE))
           {
              machineNameChanged(aspect, oldName, newName);
           }
           else if(ConfigAspectManager.getTypeBuilder().isClassOfType(obj, WLSAspectTypeMap.JMS_JDBCSTORE))
           {
              jmsJDBCStoreNameChanged(aspect, oldName, newName);
           }
           else if(ConfigAspectManager.getTypeBuilder().isClassOfType(obj, WLSAspectTypeMap.JMS_FILESTORE))
           {
              jmsFileStoreNameChanged(aspect, oldName, newName);
           }
           else if(ConfigAspectManager.getTypeBuilder().isClassOfType(obj, WLSAspectTypeMap.JMS_TOPIC))
           {
              jmsTopicNameChanged(aspect, oldName, newName);
           }
           else if(ConfigAspectManager.getTypeBuilder().isClassOfType(obj, WLSAspectTypeMap.JMS_QUEUE))
           {
              jmsQueueNameChanged(aspect, oldName, newName);
           }
           // Runs for every configuration aspect, even one whose type has no handler above.
           _template.updateStoredTargeting(aspect, oldName, newName);
        }
        else if(aspect.getObject() instanceof GroupType)
        {
           // Groups are not configuration aspects, so they are recognised by the wrapped object
           // instead.
           groupNameChanged((GroupType)aspect.getObject(), oldName, newName);
        }

        // Reached for any aspect that passed the early returns, including ones matched by neither
        // branch.
        AutoDeployer deployer = _template.getAutoDeployer();
        if(deployer != null) {
           deployer.trackObjectNameChanged(aspect, oldName, newName);
        }
    }

    /**
     * Each handler has the same shape: fetch the collection for its type, let fromExisting decide
     * from it and the aspect whether to continue, then rename affected assignments under the
     * type's OperationType.
     */
    private void serverNameChanged(ConfigAspect server, String oldName, String newName)
    {
        ConfigAspect domainConfig = _template.getDomainConfig();
        if(!fromExisting(domainConfig.getBeanValueArray(WLSAspectTypeMap.SERVER), server))
           return;
        // renameAffected receives the template, the operation type, the renamed aspect and both
        // names; the handlers below repeat this call with their own type.
        WLSAssignmentTreeDefinition.getInstance().renameAffected(_template, OperationType.H_SERVER, server, oldName, newName);
    }

    private void clusterNameChanged(ConfigAspect cluster, String oldName, String newName)
    {
        ConfigAspect domainConfig = _template.getDomainConfig();
        if(!fromExisting(domainConfig.getBeanValueArray(WLSAspectTypeMap.CLUSTER), cluster))
           return;
        WLSAssignmentTreeDefinition.getInstance().renameAffected(_template, OperationType.H_CLUSTER, cluster, oldName, newName);
    }

    private void jdbcConnectionPoolNameChanged(ConfigAspect pool, String oldName, String newName)
    {
        ConfigAspect domainConfig = _template.getDomainConfig();
        if(!fromExisting(domainConfig.getBeanValueArray(WLSAspectTypeMap.JDBC_CONNECTIONPOOL), pool))
           return;
        WLSAssignmentTreeDefinition.getInstance().renameAffected(_template, OperationType.H_JDBC_CONNECTION_POOL, pool, oldName, newName);
    }

    private void jdbcMultiPoolNameChanged(ConfigAspect pool, String oldName, String newName)
    {
        ConfigAspect domainConfig = _template.getDomainConfig();
        if(!fromExisting(domainConfig.getBeanValueArray(WLSAspectTypeMap.JDBC_MULTIPOOL), pool))
           return;
        WLSAssignmentTreeDefinition.getInstance().renameAffected(_template, OperationType.H_JDBC_MULTIPOOL, pool, oldName, newName);
    }

    private void machineNameChanged(ConfigAspect machine, String oldName, String newName)
    {
        ConfigAspect domainConfig = _template.getDomainConfig();
        if(!fromExisting(domainConfig.getBeanValueArray(WLSAspectTypeMap.MACHINE), machine))
           return;
        WLSAssignmentTreeDefinition.getInstance().renameAffected(_template, OperationType.H_MACHINE, machine, oldName, newName);
    }

    private void unixMachineNameChanged(ConfigAspect machine, String oldName, String newName)
    {
        ConfigAspect domainConfig = _template.getDomainConfig();
        if(!fromExisting(domainConfig.getBeanValueArray(WLSAspectTypeMap.UNIXMACHINE), machine))
           return;
        WLSAssignmentTreeDefinition.getInstance().renameAffected(_template, OperationType.H_UNIX_MACHINE, machine, oldName, newName);
    }

    private void jmsJDBCStoreNameChanged(ConfigAspect store, String oldName, String newName) {
        ConfigAspect domainConfig = _template.getDomainConfig();
        if(!fromExisting(domainConfig.getBeanValueArray(WLSAspectTypeMap.JMS_JDBCSTORE), store))
           return;
        WLSAssignmentTreeDefinition.getInstance().renameAffected(_template, OperationType.H_JMS_JDBC_STORE, store, oldName, newName);
    }

    private void jmsFileStoreNameChanged(ConfigAspect store, String oldName, String newName) {
        ConfigAspect domainConfig = _template.getDomainConfig();
        if(!fromExisting(domainConfig.getBeanValueArray(WLSAspectTypeMap.JMS_FILESTORE), store))
           return;
        WLSAssignmentTreeDefinition.getInstance().renameAffected(_template, OperationType.H_JMS_FILE_STORE, store, oldName, newName);
    }

    /**
     * Topics, and queues below, are collected through DomainConfigHelper and turned into an array,
     * rather than read as a bean array of the domain config.
     */
    private void jmsTopicNameChanged(ConfigAspect topic, String oldName, String newName) {
        Collection list = DomainConfigHelper.getAllJMSTopics(_template.getDomainConfig());
        if(!fromExisting(list.toArray(), topic))
           return;
        WLSAssignmentTreeDefinition.getInstance().renameAffected(_template, OperationType.H_JMS_TOPIC, topic, oldName, newName);
    }

    private void jmsQueueNameChanged(ConfigAspect queue, String oldName, String newName) {
        Collection list = DomainConfigHelper.getAllJMSQueues(_template.getDomainConfig());
        if(!fromExisting(list.toArray(), queue))
           return;
        WLSAssignmentTreeDefinition.getInstance().renameAffected(_template, OperationType.H_JMS_QUEUE, queue, oldName, newName);
    }

    /**
     * Groups come from the template's security info and are renamed under the literal path
     * security/Group rather than an OperationType constant.
     */
    private void groupNameChanged(GroupType group, String oldName, String newName) {
       SecurityInfo securityInfo = _template.getSecurityInfo();
       if(!fromExisting(securityInfo.getGroupArray(), group))
          return;
       WLSAssignmentTreeDefinition.getInstance().renameAffected(_template,
             "security/Group", group, oldName, newName);
    }
}
