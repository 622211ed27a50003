/*
 * Checks an assignment of a distributed topic member to a JMS topic, and vetoes it unless both
 * sides are targeted and their targets line up. doAssign scans the domain configuration to find
 * the distributed topic that owns the member and the JMS server that owns the topic. It requires
 * each to have a TARGETS value (messages 60201 and 60202), then asks isCompatible whether the
 * distributed topic's target is the JMS server's target server or that server's cluster (message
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
import java.text.MessageFormat;

public class JMSDistributedTopicMemberJMSTopicAssignmentListener extends AssignmentTreeListener
{
    public JMSDistributedTopicMemberJMSTopicAssignmentListener(final AssignmentTree assignment)
    {
        super(assignment, false);
    }

    /**
     * Checks the validity of the assignment Tree and possibly veto the operation.
     */
    public void doAssign(final PropertyChangeEvent evt, final Tree destination, final Tree source)
            throws PropertyVetoException
    {
        //get JMSDistributedTopic and JMSTopic from destination and source
        ConfigAspect member = (ConfigAspect)source.getKey();
        // Linear scan over all distributed topics; the first owner found is used.
        ConfigAspect distributedTopic = getJMSDistributedTopic(member);
        // The JVM checks this assert only when assertions are enabled.
        assert (distributedTopic != null);
        //get target property value of JMSDistributedTopic
        if (WLSAspectHelper.getProperty(distributedTopic, WLSAspectTypeMap.TARGETS) == null) {
            // The message is fetched without arguments, and MessageFormat fills {0} with the
            // distributed topic name and {1} with the member name.
            String err = ResourceBundleManager.getPublishedMessage(DomainConstants.NAME_SPACE, "60201").getFullMessage();
            Object[] arguments = { distributedTopic.getString(WLSAspectTypeMap.NAME), 
                    member.getString(WLSAspectTypeMap.NAME)};
            err = MessageFormat.format(err, arguments);
            throw new PropertyVetoException(err, evt);
        }
        // The destination key is the JMS topic, whose owning JMS server supplies the server-side
        // target.
        ConfigAspect topic = (ConfigAspect)destination.getKey();
        ConfigAspect jmsServer = getJMSServer(topic);
        assert (jmsServer != null);
        //get target property value of JMSServer
        if (WLSAspectHelper.getProperty(jmsServer, WLSAspectTypeMap.TARGETS) == null) {
            // {0} is the JMS server name and {1} is the topic name.
            String err = ResourceBundleManager.getPublishedMessage(DomainConstants.NAME_SPACE, "60202").getFullMessage();
            Object[] arguments = { jmsServer.getString(WLSAspectTypeMap.NAME),
                    topic.getString(WLSAspectTypeMap.NAME)};
            err = MessageFormat.format(err, arguments);
            throw new PropertyVetoException(err, evt);
        }
        //veto the assignment operation if the targets of jms member and jmsserver are not compatible
        if (!isCompatible(jmsServer, distributedTopic)) {
            // The incompatibility message takes no arguments.
            String err = ResourceBundleManager.getPublishedMessage(DomainConstants.NAME_SPACE, "60200").getFullMessage();
            throw new PropertyVetoException(err, evt);           
        }
    }

    /**
     * Allows any unassignment.
     */
    public void doUnassign(final PropertyChangeEvent evt, final Tree dest, final Tree source)
            throws PropertyVetoException
    {
    }
    
    /**
     * Returns the first distributed topic whose member array holds an element equal to the member,
     * or null if none does.
     */
    private ConfigAspect getJMSDistributedTopic(ConfigAspect member) {
        ConfigAspect domainConfig = _assignment.getTemplate().getDomainConfig();
        ConfigAspect[] distributedTopics = domainConfig.getBeanValueArray(WLSAspectTypeMap.JMS_DISTRIBUTED_TOPIC);
        for (int i = 0; i < distributedTopics.length; i++) {
            ConfigAspect[] members = distributedTopics[i].getBeanValueArray(WLSAspectTypeMap.JMS_DISTRIBUTED_TOPIC_MEMBER);
            for (int j = 0; j < members.length; j++) {
                if (members[j].equals(member)) {
                    return distributedTopics[i];
                }
            }
        }
        return null;    
    }
    
    /**
     * Returns the first JMS server whose topic array holds an element equal to the topic, or null
     * if none does.
     */
    private ConfigAspect getJMSServer(ConfigAspect topic) {
        ConfigAspect domainConfig = _assignment.getTemplate().getDomainConfig();
        ConfigAspect[] jmsServers = domainConfig.getBeanValueArray(WLSAspectTypeMap.JMS_SERVER);
        for (int i = 0; i < jmsServers.length; i++) {
            ConfigAspect[] topics = jmsServers[i].getBeanValueArray(WLSAspectTypeMap.JMS_TOPIC);
            for (int j = 0; j < topics.length; j++) {
                if (topics[j].equals(topic)) {
                    return jmsServers[i];
                }
            }
        }
        return null;       
    }
    
    /**
     * The second argument is the distributed topic passed by doAssign. Example: the JMS server
     * targets ms1 in cluster c1; a distributed topic targeted at ms1 or c1 is compatible, one
     * targeted at ms2 is not.
     */
    private boolean isCompatible(ConfigAspect jmsServer, ConfigAspect topic) {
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
        // TARGETS is read here with getString, while doAssign tested it through
        // WLSAspectHelper.getProperty.
        String memberTarget = topic.getString(WLSAspectTypeMap.TARGETS);
        // If no server has that name, the result is false.
        if (server != null) {
            if (memberTarget.equals(server.getString(WLSAspectTypeMap.NAME)))
                return true;

            // A match on the cluster of the JMS server's target server also counts as compatible.
            ConfigAspect cluster = WLSAssignmentTreeHelper.getInstance().getClusterForServer(_assignment.getTemplate(), server);
            if (cluster != null && memberTarget.equals(cluster.getString(WLSAspectTypeMap.NAME)))
                return true;
        }
        return false;
    }
}
