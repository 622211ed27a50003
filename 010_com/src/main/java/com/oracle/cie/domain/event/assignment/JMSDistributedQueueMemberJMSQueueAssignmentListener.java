package com.oracle.cie.domain.event.assignment;

import com.oracle.cie.common.comdev.Tree;
import com.oracle.cie.common.util.ResourceBundleManager;
import com.oracle.cie.domain.DomainConstants;
import com.oracle.cie.domain.aspect.ConfigAspect;
import com.oracle.cie.domain.aspect.WLSAspectHelper;
import com.oracle.cie.domain.aspect.WLSAspectTypeMap;
import com.oracle.cie.domain.assignment.AssignmentTree;
import com.oracle.cie.domain.assignment.WLSAssignmentTreeHelper;

import java.beans.PropertyChangeEvent;
import java.beans.PropertyVetoException;
import java.text.MessageFormat;

/**
 * This class deals with assignment involving distributed queue members and queues
 **/
public class JMSDistributedQueueMemberJMSQueueAssignmentListener extends AssignmentTreeListener {

    /**
     * Creates the listener for the given assignment
     * @param assignment tree
     **/
    public JMSDistributedQueueMemberJMSQueueAssignmentListener(AssignmentTree assignment) {
        super(assignment, false);
    }

    /**
     * Handles assignment. An assignment is good if the targets of the distributed 
     * queue and of the queue's JMS server are set and compatible
     * @param evt PropertyChangeEvent
     * @param dest Tree
     * @param src Tree
     **/
    public void doAssign(PropertyChangeEvent evt, Tree dest, Tree src)
        throws PropertyVetoException {
        // Three checks in order: the distributed queue has targets, the queue's JMS server has
        // targets, and the two are compatible.
        ConfigAspect member = (ConfigAspect) src.getKey();
        ConfigAspect distributedQueue = getJMSDistributedQueue(member);
        // The assert runs only with assertions enabled; the lookup returns null when no
        // distributed queue lists the member.
        assert (distributedQueue != null);
        if (WLSAspectHelper.getProperty(distributedQueue, WLSAspectTypeMap.TARGETS) == null) {
            String msg =
                ResourceBundleManager.getString(DomainConstants.NAME_SPACE,
                                                "AssignmentError.JMSDistributedQueueMember_JMSQueue.member.target-60203");
            // Arguments fill {0} with the distributed queue name and {1} with the member name.
            Object[] arguments =
            { distributedQueue.getString(WLSAspectTypeMap.NAME), member.getString(WLSAspectTypeMap.NAME) };
            msg = MessageFormat.format(msg, arguments);
            throw new PropertyVetoException(msg, evt);
        }

        ConfigAspect queue = (ConfigAspect) dest.getKey();
        ConfigAspect jmsServer = getJMSServer(queue);
        assert (jmsServer != null);
        if (WLSAspectHelper.getProperty(jmsServer, WLSAspectTypeMap.TARGETS) == null) {
            String msg =
                ResourceBundleManager.getString(DomainConstants.NAME_SPACE,
                                                "AssignmentError.JMSDistributedQueueMember_JMSQueue.queue.target-60204");
            // Arguments fill {0} with the JMS server name and {1} with the queue name.
            Object[] arguments = { jmsServer.getString(WLSAspectTypeMap.NAME), queue.getString(WLSAspectTypeMap.NAME) };
            msg = MessageFormat.format(msg, arguments);
            throw new PropertyVetoException(msg, evt);
        }

        if (!isCompatible(jmsServer, distributedQueue)) {
            String msg =
                ResourceBundleManager.getString(DomainConstants.NAME_SPACE,
                                                "AssignmentError.JMSDistributedDestination.targets-60200");
            throw new PropertyVetoException(msg, evt);
        }
    }

    /**
     * Handles Unassignment
     * @param evt PropertyChangeEvent
     * @param dest Tree 
     * @param src Tree
     **/
    public void doUnassign(PropertyChangeEvent evt, Tree dest, Tree src)
        throws PropertyVetoException {
    }

    /**
     * Gets JMSDistributedQueue for a distributed queue member
     * @param member ConfigAspect
     * @return the queue this member is part of
     **/
    private ConfigAspect getJMSDistributedQueue(ConfigAspect member) {
        // Linear scan by equals; the first distributed queue listing the member wins.
        ConfigAspect domainConfig = _assignment.getTemplate().getDomainConfig();
        ConfigAspect[] distributedQueues =
            domainConfig.getBeanValueArray(WLSAspectTypeMap.JMS_DISTRIBUTED_QUEUE);

        for (int i = 0; i < distributedQueues.length; i++) {
            ConfigAspect[] members =
                distributedQueues[i].getBeanValueArray(WLSAspectTypeMap.JMS_DISTRIBUTED_QUEUE_MEMBER);

            for (int j = 0; j < members.length; j++) {
                if (members[j].equals(member)) {
                    return distributedQueues[i];
                }
            }
        }

        return null;
    }

    /**
     * Gets JMSServer for a JMSQueue
     * @param queue ConfigAspect
     * @return the server that contains the queue 
     **/
    private ConfigAspect getJMSServer(ConfigAspect queue) {
        // Linear scan by equals; the first JMS server holding the queue wins.
        ConfigAspect domainConfig = _assignment.getTemplate().getDomainConfig();
        ConfigAspect[] jmsServers = domainConfig.getBeanValueArray(WLSAspectTypeMap.JMS_SERVER);

        for (int i = 0; i < jmsServers.length; i++) {
            ConfigAspect[] queues = jmsServers[i].getBeanValueArray(WLSAspectTypeMap.JMS_QUEUE);
            for (int j = 0; j < queues.length; j++) {
                if (queues[j].equals(queue)) {
                    return jmsServers[i];
                }
            }
        }

        return null;
    }

    /**
     * Checks whether there is a compatible target between a member and queue
     * @param jmsServer that holds the queue
     * @param queue the distributed queue
     * @return Is assignment between a queue and its member 'compatible'
     **/
    private boolean isCompatible(ConfigAspect jmsServer, ConfigAspect queue) {
        // TARGETS is read as a single name string on both beans. The queue parameter is the
        // distributed queue.
        ConfigAspect domainConfig = _assignment.getTemplate().getDomainConfig();
        String serverName = (String) WLSAspectHelper.getProperty(jmsServer, WLSAspectTypeMap.TARGETS);
        ConfigAspect server = null;

        // A JMS server targeted to a name that matches no server, such as a cluster, leaves server
        // null and yields false.
        ConfigAspect[] servers = domainConfig.getBeanValueArray(WLSAspectTypeMap.SERVER);
        for (int i = 0; i < servers.length; i++) {
            if (servers[i].getString(WLSAspectTypeMap.NAME).equals(serverName)) {
                server = servers[i];
                break;
            }
        }

        // Non-null here because doAssign vetoes a distributed queue without targets first.
        String memberTarget = (String) WLSAspectHelper.getProperty(queue, WLSAspectTypeMap.TARGETS);
        if (server != null) {
            // Compatible when the distributed queue targets the JMS server's server or that
            // server's cluster; e.g. server ms1 in cluster c1 accepts targets "ms1" or "c1" but
            // not "ms2".
            if (memberTarget.equals(server.getString(WLSAspectTypeMap.NAME)))
                return true;
            else {
                ConfigAspect cluster =
                    WLSAssignmentTreeHelper.getInstance().getClusterForServer(_assignment.getTemplate(), server);
                if (cluster != null && memberTarget.equals(cluster.getString(WLSAspectTypeMap.NAME)))
                    return true;
            }
        }

        return false;
    }
}
