/*
 * When a JMS server is assigned to a server, it selects the JDBC data source behind that JMS
 * server's JMS JDBC store for the same server in the other-service-target assignment. It finds the
 * data source by following the selected store in the store-to-JMS-server assignment, then the
 * selected data source in the data-source-to-JDBC-store assignment. It leaves the selection alone
 * when the data source is already selected for the server's cluster. Neither assignment nor
 * unassignment is vetoed.
 */
package com.oracle.cie.domain.event.assignment;

import com.oracle.cie.common.comdev.Tree;
import com.oracle.cie.common.comdev.TreeAttrHelper;
import com.oracle.cie.domain.Template;
import com.oracle.cie.domain.aspect.ConfigAspect;
import com.oracle.cie.domain.aspect.ConfigAspectManager;
import com.oracle.cie.domain.aspect.WLSAspectTypeMap;
import com.oracle.cie.domain.assignment.AssignmentTree;
import com.oracle.cie.domain.assignment.WLSAssignmentTreeDefinition;
import com.oracle.cie.domain.assignment.WLSAssignmentTreeHelper;

import java.beans.PropertyChangeEvent;
import java.beans.PropertyVetoException;
import java.util.Collection;
import java.util.Iterator;
import java.util.logging.Level;

/**
 * Assignment Listener between JMSServer --> Server
 * 
 */
public class JMSServerServerAssignmentListener extends AssignmentTreeListener
{
    public JMSServerServerAssignmentListener(final AssignmentTree assignment)
    {
        super(assignment, false);
    }

    /**
     * When the JMS server uses a JMS JDBC store, selects the store's JDBC
     * data source for the server unless it is already selected for the
     * server's cluster.
     * 
     * @param evt
     * @param dest
     * @param source
     * @throws PropertyVetoException
     */
    public void doAssign(final PropertyChangeEvent evt, final Tree dest,
            final Tree source) throws PropertyVetoException
    {        
        // A null result means there is no JMS JDBC store or data source to follow, so nothing is
        // selected.
        ConfigAspect pool = getJDBCDataSource((ConfigAspect) source.getKey());
        if (pool == null) { return; }

        coverDeploymentTarget((ConfigAspect) dest.getKey(), pool);
    }

    /**
     * Allows any unassignment.
     * 
     * @param evt
     * @param dest
     * @param source
     * @throws PropertyVetoException
     */
    public void doUnassign(final PropertyChangeEvent evt, final Tree dest,
            final Tree source) throws PropertyVetoException
    {
    }
    
    /**
     * Each lookup step returns null when its assignment is missing from the template or nothing is
     * selected.
     */
    private ConfigAspect getJDBCDataSource(ConfigAspect jmsserver)
    {
        Template template = _assignment.getTemplate();
        if (!WLSAssignmentTreeDefinition.getInstance().isAssignmentAvailable(
                template,
                WLSAssignmentTreeDefinition.JMS_STORE_JMS_SERVER_STORE)) {
            return null;
        }

        AssignmentTree storeJMSServer = template
                .getAssignment(WLSAssignmentTreeDefinition.JMS_STORE_JMS_SERVER_STORE);

        // Takes the JMS server's destination tree in the store assignment and collects the keys of
        // its selected sources.
        Tree root = storeJMSServer.getDestinationTree(jmsserver);
        Collection<ConfigAspect> list = WLSAssignmentTreeHelper.getInstance()
                .getSelectedSourceKeys(root);

        if (list == null) { return null; }

        // Only the first selected store is followed.
        ConfigAspect store = list.iterator().next();

        // Stores of any other type than JMS_JDBCSTORE have no data source to cover.
        if (!ConfigAspectManager.getTypeBuilder().isClassOfType(
                store.getAspectClass(), WLSAspectTypeMap.JMS_JDBCSTORE)) { return null; }

        if (!WLSAssignmentTreeDefinition.getInstance().isAssignmentAvailable(
                template,
                WLSAssignmentTreeDefinition.JDBC_DATASOURCE_JMS_JDBC_STORE)) {
            return null;
        }

        AssignmentTree dsStore = template
                .getAssignment(WLSAssignmentTreeDefinition.JDBC_DATASOURCE_JMS_JDBC_STORE);

        root = dsStore.getDestinationTree(store);
        list = WLSAssignmentTreeHelper.getInstance().getSelectedSourceKeys(root);

        // Only the first selected data source is returned.
        return (list == null) ? null : list.iterator().next();
    }

    /**
     * The reverse map of the other-service-target assignment lists the entries where the source is
     * assigned, one per destination.
     */
    private void coverDeploymentTarget(ConfigAspect server, Object source)
    {
        Template template = _assignment.getTemplate();
        AssignmentTree svcTarget = template
                .getAssignment(WLSAssignmentTreeDefinition.OTHER_SERVICE_TARGET);

        Collection col = (Collection) svcTarget.getReverseMap().get(source);
        if (col == null) { return; }

        ConfigAspect cluster = WLSAssignmentTreeHelper.getInstance()
                .getClusterForServer(template, server);
        Tree t, p;
        // If the entry for the server's cluster is already selected, the method returns and leaves
        // the server's entry unchanged.
        if (cluster != null) {
            for (Iterator iterator = col.iterator(); iterator.hasNext();) {
                t = (Tree) iterator.next();
                p = WLSAssignmentTreeHelper.getInstance().getDestination(t);
                if (p.getKey().equals(cluster)
                        && TreeAttrHelper.isSelected(t)) { return; }
            }
        }

        Tree deploySource = null;
        // Finds the entry whose destination is the server itself; the first match is used.
        for (Iterator iterator = col.iterator(); iterator.hasNext();) {
            t = (Tree) iterator.next();
            p = WLSAssignmentTreeHelper.getInstance().getDestination(t);
            if (p.getKey().equals(server)) {
                deploySource = t;
                break;
            }
        }
        if (deploySource != null) {
            try {
                // Selection goes through the assignment's model, so other listeners may veto it.
                svcTarget.getModel().setAttribute(deploySource,
                        "selected", Boolean.TRUE);
            } catch (PropertyVetoException e) {
                // A veto of this selection is logged at FINE and not passed on, so the original
                // assignment still goes ahead.
                s_logger.log(Level.FINE, e.getMessage(), e);
            }
        }
    }
}
