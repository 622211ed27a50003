/*
 * Watches a deployment assignment and, when the deployment dependency check option is on, looks at
 * the source being assigned or unassigned. Its private check follows a chain through two other
 * assignments of the same template: from JMS JDBC stores to the JMS servers that selected them,
 * then to the servers those JMS servers target. Each step keeps only selected entries and returns
 * null when it finds none. When the destination server, or a server of the destination cluster, is
 * among those targets, the check vetoes with published message 60209, which names the source, the
 * target, the stores and the JMS servers.
 */
package com.oracle.cie.domain.event.assignment;

import com.oracle.cie.common.comdev.Tree;
import com.oracle.cie.common.comdev.TreeAttrHelper;
import com.oracle.cie.common.util.ResourceBundleManager;
import com.oracle.cie.domain.ConfigOptions;
import com.oracle.cie.domain.DomainConstants;
import com.oracle.cie.domain.Template;
import com.oracle.cie.domain.WLSJmsHelper;
import com.oracle.cie.domain.aspect.ConfigAspect;
import com.oracle.cie.domain.aspect.ConfigAspectManager;
import com.oracle.cie.domain.aspect.WLSAspectTypeMap;
import com.oracle.cie.domain.assignment.AssignmentTree;
import com.oracle.cie.domain.assignment.WLSAssignmentTreeDefinition;
import com.oracle.cie.domain.assignment.WLSAssignmentTreeHelper;

import java.beans.PropertyChangeEvent;
import java.beans.PropertyVetoException;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.Collection;

/**
 * Listener for dependency checks during the deployment assignment.
 */
public class DependencyDeploymentAssignmentListener extends
        AssignmentTreeListener
{
    public DependencyDeploymentAssignmentListener(
            final AssignmentTree assignment)
    {
        super(assignment, false);
    }

    /**
     * Reads the assigned source when the deployment dependency check is
     * enabled; the assignment is not vetoed.
     * 
     * @param evt
     * @param dest
     * @param source
     * @throws PropertyVetoException
     */
    public void doAssign(final PropertyChangeEvent evt, final Tree dest,
            final Tree source) throws PropertyVetoException
    {
        // Nothing is read when the option is off.
        if (!ConfigOptions.isEnableDeploymentDependencyCheck()) return;

        // The source key must be a ConfigAspect, or the cast throws ClassCastException.
        ConfigAspect server = (ConfigAspect) source.getKey();
    }

    /**
     * allow unassign
     * 
     * @param evt
     * @param dest
     * @param source
     * @throws PropertyVetoException
     */
    public void doUnassign(final PropertyChangeEvent evt, final Tree dest,
            final Tree source) throws PropertyVetoException
    {
        if (!ConfigOptions.isEnableDeploymentDependencyCheck()) return;
    }

    /**
     * Walks stores to JMS servers to target servers, and vetoes when the destination server or
     * cluster hosts one of those targets and the source is not already selected for that server's
     * cluster.
     */
    private void checkJMSJDBCStore(final PropertyChangeEvent evt,
            Tree source, Tree dest) throws PropertyVetoException
    {
        // Both assignments must exist in the template for the chain to be followed; if either is
        // missing, the check ends without a veto.
        Template template = _assignment.getTemplate();
        // if the two assignment is not established
        if (!WLSAssignmentTreeDefinition.getInstance().isAssignmentAvailable(
                template, WLSAssignmentTreeDefinition.JMS_STORE_JMS_SERVER_STORE)
                || !WLSAssignmentTreeDefinition.getInstance()
                        .isAssignmentAvailable(template,
                                WLSAssignmentTreeDefinition.JMSSERVER_TARGET)) {
            return;
        }

        // The source key fills argument {0} of the veto message.
        ConfigAspect connPool = (ConfigAspect) source.getKey();
        // no JMS JDBC stores are collected, so nothing is checked
        ArrayList stores = null;
        if (stores == null) {
            return;
        }
        // Each helper returns null rather than an empty list when no selected link exists, so each
        // null ends the check without a veto.
        ArrayList jmsServers = getJMSServers(stores);
        if (jmsServers == null) {
            return;
        }

        ArrayList servers = getServers(jmsServers);
        if (servers == null) {
            return;
        }
        String targetName = null;
        // A destination that is not a SERVER is treated as a cluster.
        if (ConfigAspectManager.getTypeBuilder().isClassOfType(
                ((ConfigAspect) dest.getKey()).getAspectClass(),
                WLSAspectTypeMap.SERVER)) {
            // here is server
            ConfigAspect server = (ConfigAspect) dest.getKey();
            targetName = server.getString(WLSAspectTypeMap.NAME);
            // contains compares by equals, so the destination must be one of the ConfigAspects
            // resolved in getServers.
            if (!servers.contains(server)) {
                return;
            }

            // nothing to report when the corresponding cluster source is
            // already selected
            Tree t = WLSAssignmentTreeHelper.getInstance()
                    .getCorrespondingClusterSource(_assignment, server, connPool);
            // If the source is already selected for the cluster that corresponds to this server,
            // there is no veto.
            if (t != null && TreeAttrHelper.isSelected(t)) { return; }
        } else {
            // here is cluster
            ConfigAspect cluster = (ConfigAspect) dest.getKey();
            targetName = cluster.getString(WLSAspectTypeMap.NAME);
            Collection<ConfigAspect> clusteredServers =
                    WLSAssignmentTreeHelper.getInstance().getServersForCluster(
                            template, cluster);
            // When the helper returns null, the overlap test is skipped and the veto follows.
            if (clusteredServers != null) {
                // nothing to report when none of the JMS Server targets is in
                // the cluster

                if (!clusteredServers.removeAll(servers)) { return; }
            }
        }
        // Joins the names with a comma and no space, and no comma after the last one: stores s1
        // and s2 give "s1,s2".
        StringBuffer sb = new StringBuffer();
        for (int i = 0; i < stores.size(); i++) {
            ConfigAspect store = (ConfigAspect) stores.get(i);
            sb.append(store.getString(WLSAspectTypeMap.NAME));
            if (i != stores.size() - 1) {
                sb.append(',');
            }
        }
        String storeNames = sb.toString();
        sb = new StringBuffer();
        for (int i = 0; i < jmsServers.size(); i++) {
            ConfigAspect jmsServer = (ConfigAspect) jmsServers.get(i);
            sb.append(jmsServer.getString(WLSAspectTypeMap.NAME));
            if (i != jmsServers.size() - 1) {
                sb.append(',');
            }
        }
        String jmsServerNames = sb.toString();
        // The order matches placeholders {0} to {3}: source name, target name, store names, JMS
        // server names.
        Object[] arguments =
                { connPool.getString(WLSAspectTypeMap.NAME), targetName,
                        storeNames, jmsServerNames };
        String err =
                ResourceBundleManager
                        .getPublishedMessage(DomainConstants.NAME_SPACE,
                                "60209").getFullMessage();
        // The message is fetched without arguments, and MessageFormat fills the placeholders here.
        err = MessageFormat.format(err, arguments);
        throw new PropertyVetoException(err, evt);
    }

    /**
     * Returns the destination tree of the cluster that holds the destination server, or null when
     * the destination is not a server or the server has no cluster.
     */
    private Tree getClusterDestination(Tree dest)
    {
        if (ConfigAspectManager.getTypeBuilder().isClassOfType(
                ((ConfigAspect) dest.getKey()).getAspectClass(),
                WLSAspectTypeMap.SERVER)) {
            ConfigAspect cluster = WLSAssignmentTreeHelper.getInstance()
                    .getClusterForServer(_assignment.getTemplate(),
                            (ConfigAspect) dest.getKey());
            if (cluster != null) { return _assignment.getDestinationTree(cluster); }
        }
        return null;
    }

    /**
     * For each store, the reverse map of the store-to-JMS-server assignment gives the entries
     * where that store is the source; each selected entry adds the JMS server at its destination.
     */
    private ArrayList getJMSServers(ArrayList stores)
    {
        Template template = _assignment.getTemplate();
        AssignmentTree storeJMSServer = template
                .getAssignment(WLSAssignmentTreeDefinition.JMS_STORE_JMS_SERVER_STORE);
        ArrayList jmsServers = null;
        for (Object store1 : stores) {
            ConfigAspect store = (ConfigAspect) store1;
            Collection<Tree> col = storeJMSServer
                    .getReverseMap().get(store);
            if (col == null) {
                continue;
            }
            for (Tree t : col) {
                if (TreeAttrHelper.isSelected(t)) {
                    if (jmsServers == null) {
                        jmsServers = new ArrayList();
                    }
                    Tree p = WLSAssignmentTreeHelper.getInstance()
                            .getDestination(t);
                    // No de-duplication: a JMS server reached from two stores is added twice.
                    jmsServers.add(p.getKey());
                }
            }
        }
        return jmsServers;
    }

    /**
     * Maps each JMS server to the servers it targets through the selected entries of the
     * JMS-server-target assignment, and returns null if none are found.
     */
    private ArrayList getServers(ArrayList jmsServers)
    {
        Template template = _assignment.getTemplate();
        AssignmentTree jmsserverServer =
                template.getAssignment(WLSAssignmentTreeDefinition.JMSSERVER_TARGET);
        ArrayList servers = null;
        for (Object jmsServer1 : jmsServers) {
            ConfigAspect jmsServer = (ConfigAspect) jmsServer1;
            Collection<Tree> col = jmsserverServer
                    .getReverseMap().get(jmsServer);
            if (col == null) {
                continue;
            }
            for (Tree t : col) {
                if (TreeAttrHelper.isSelected(t)) {
                    if (servers == null) {
                        servers = new ArrayList();
                    }

                    Tree p = WLSAssignmentTreeHelper.getInstance()
                            .getDestination(t);
                    // The destination's name is resolved to a server by
                    // getServerByMigratableTargetOrName, so the list holds server aspects.
                    servers.add(WLSJmsHelper.getServerByMigratableTargetOrName(
                            template,
                            ((ConfigAspect) p.getKey())
                                    .getString(WLSAspectTypeMap.NAME)));
                }
            }
        }
        return servers;
    }
}
