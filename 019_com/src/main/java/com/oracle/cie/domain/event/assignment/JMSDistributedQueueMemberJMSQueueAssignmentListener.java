/*
 * Checks an assignment of a distributed queue member to a JMS queue, and vetoes it unless both
 * sides are targeted and their targets line up. doAssign scans the domain configuration to find
 * the distributed queue that owns the member and the JMS server that owns the queue. It requires
 * each to have a TARGETS value (messages 60203 and 60204), then asks isCompatible whether the
 * distributed queue's target is the JMS server's target server or that server's cluster (message
 * 60200). Unassignment is never vetoed.
 */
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

public class JMSDistributedQueueMemberJMSQueueAssignmentListener extends AssignmentTreeListener
{
    public JMSDistributedQueueMemberJMSQueueAssignmentListener(final AssignmentTree assignment)
    {
        super(assignment, false);
    }

    /**
     * Checks the validity of the assignment Tree and possibly veto the operation.
     */
    public void doAssign(final PropertyChangeEvent evt, final Tree destination, final Tree source)
            throws PropertyVetoException
    {
        //get JMSDistributedQueue and JMSQueue from destination and source
        ConfigAspect member = (ConfigAspect)source.getKey();
        // Linear scan over all distributed queues; the first owner found is used.
        ConfigAspect distributedQueue = getJMSDistributedQueue(member);
        // The JVM checks this assert only when assertions are enabled.
        assert (distributedQueue != null);
        //get target property value of JMSDistributedQueue
        if (WLSAspectHelper.getProperty(distributedQueue, WLSAspectTypeMap.TARGETS) == null) {
            Object[] arguments = { distributedQueue.getString(WLSAspectTypeMap.NAME), member.getString(WLSAspectTypeMap.NAME)};
            // Here the arguments go to getPublishedMessage itself: {0} is the distributed queue
            // name and {1} is the member name.
            String err = ResourceBundleManager.getPublishedMessage(DomainConstants.NAME_SPACE, "60203", arguments).getFullMessage();
            throw new PropertyVetoException(err, evt);
        }
        // The destination key is the JMS queue, whose owning JMS server supplies the server-side
        // target.
        ConfigAspect queue = (ConfigAspect)destination.getKey();
        ConfigAspect jmsServer = getJMSServer(queue);
        assert (jmsServer != null);
        //get target property value of JMSServer
        if (WLSAspectHelper.getProperty(jmsServer, WLSAspectTypeMap.TARGETS) == null) {
            Object[] arguments = { jmsServer.getString(WLSAspectTypeMap.NAME), queue.getString(WLSAspectTypeMap.NAME)};
            String err = ResourceBundleManager.getPublishedMessage(DomainConstants.NAME_SPACE, "60204", arguments).getFullMessage();
            throw new PropertyVetoException(err, evt);
        }
        //veto the assignment operation if the targets of jms member and jmsserver are not compatible
        if (!isCompatible(jmsServer, distributedQueue)) {
            // The incompatibility message takes no arguments.
            String err = ResourceBundleManager.getPublishedMessage(DomainConstants.NAME_SPACE, "60200").getFullMessage();
            throw new PropertyVetoException(err, evt);           
        }
    }

    /**
     * Allows any unassignment.
     */
    public void doUnassign(final PropertyChangeEvent evt, final Tree dest, final Tree source)
            throws PropertyVetoException {
    }
    
    /**
     * Returns the first distributed queue whose member array holds an element equal to the member,
     * or null if none does.
     */
    private ConfigAspect getJMSDistributedQueue(ConfigAspect member) {
        ConfigAspect domainConfig = _assignment.getTemplate().getDomainConfig();
        ConfigAspect[] distributedQueues = domainConfig.getBeanValueArray(WLSAspectTypeMap.JMS_DISTRIBUTED_QUEUE);
        for (int i = 0; i < distributedQueues.length; i++) {
            ConfigAspect[] members = distributedQueues[i].getBeanValueArray(WLSAspectTypeMap.JMS_DISTRIBUTED_QUEUE_MEMBER);
            for (int j = 0; j < members.length; j++) {
                if (members[j].equals(member)) {
                    return distributedQueues[i];
                }
            }
        }
        return null;    
    }
    
    /**
     * Returns the first JMS server whose queue array holds an element equal to the queue, or null
     * if none does.
     */
    private ConfigAspect getJMSServer(ConfigAspect queue) {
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
     * The second argument is the distributed queue passed by doAssign. Example: the JMS server
     * targets ms1, and ms1 is in cluster c1; a distributed queue targeted at ms1 or c1 is
     * compatible, one targeted at ms2 is not.
     */
    private boolean isCompatible(ConfigAspect jmsServer, ConfigAspect queue) {
        ConfigAspect domainConfig = _assignment.getTemplate().getDomainConfig();
        String serverName = WLSAspectHelper.getProperty(jmsServer, WLSAspectTypeMap.TARGETS);
        ConfigAspect server = null;
        ConfigAspect[] servers = domainConfig.getBeanValueArray(WLSAspectTypeMap.SERVER);
        for (int i = 0; i < servers.length; i++) {
            // Takes the first server whose name equals the JMS server's TARGETS value.
            if (servers[i].getString(WLSAspectTypeMap.NAME).equals(serverName)) {
                server = servers[i];
                break;
            }
        }
        String memberTarget = WLSAspectHelper.getProperty(queue, WLSAspectTypeMap.TARGETS);
        // If no server has that name, the result is false.
        if (server != null) {
            if (memberTarget.equals(server.getString(WLSAspectTypeMap.NAME))) {
                return true;
            }
            // A match on the cluster of the JMS server's target server also counts as compatible.
            ConfigAspect cluster = WLSAssignmentTreeHelper.getInstance().getClusterForServer(_assignment.getTemplate(), server);
            if (cluster != null && memberTarget.equals(cluster.getString(WLSAspectTypeMap.NAME))) {
                return true;
            }
        }
        return false;
    }
}
