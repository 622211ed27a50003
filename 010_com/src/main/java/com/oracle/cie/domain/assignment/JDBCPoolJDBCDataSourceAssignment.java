/*
 * Lets a JDBC data source or tx data source pick the pool it draws from, through
 * POOL_NAME_PROPERTY. The destination tree groups the domain's data sources and tx data sources as
 * two branches of one root. The source tree always offers the connection pools, and once a
 * destination is known it adds a multi pool branch chosen by that destination's aspect type.
 */
package com.oracle.cie.domain.assignment;

import com.oracle.cie.common.comdev.GeneralTree;
import com.oracle.cie.common.comdev.Tree;
import com.oracle.cie.common.util.ResourceBundleManager;
import com.oracle.cie.domain.DomainConstants;
import com.oracle.cie.domain.Template;
import com.oracle.cie.domain.aspect.ConfigAspect;
import com.oracle.cie.domain.aspect.ConfigAspectManager;
import com.oracle.cie.domain.aspect.WLSAspectTypeMap;
import com.oracle.cie.domain.aspect.WLSXBeanConfigAspectHelper;

/**
 * Assignment for pool to JDBC data source
 */
public class JDBCPoolJDBCDataSourceAssignment extends PropertyAssignment {

    public JDBCPoolJDBCDataSourceAssignment(Template template) {
        super(template, (byte)1,  
              WLSAssignmentTreeDefinition.JDBC_POOL_JDBC_DATA_SOURCE, true,  
              WLSAssignmentTreeDefinition.POOL_NAME_PROPERTY);
        
    }
    
    /**
     *  Return a tree containing the connection pools and, depending on the
     *  destination type, the multi pools. A data source gets all multi pools,
     *  a tx data source only the non-XA multi pools.
     *
     * @param destination Destination tree
     * @return Source tree
     */
    @Override    
    public Tree createSourceTree(Tree destination) {
        ConfigAspect configAspect = getTemplate().getDomainConfig();
        // The root carries the jdbc.pool label, and the connection pool and multi pool lists hang
        // below it as separate branches appended by the helper.
        Tree tree = new GeneralTree(ResourceBundleManager.getString(DomainConstants.NAME_SPACE, 
                                                                    "jdbc.pool"));
        
        WLSAssignmentTreeHelper helper = WLSAssignmentTreeHelper.getInstance();
        
        helper.appendTree(ResourceBundleManager.getString(DomainConstants.NAME_SPACE,
                                                          "jdbc.connectionPool"), 
                              tree, configAspect.getBeanValueArray(
                                  WLSAspectTypeMap.JDBC_CONNECTIONPOOL));

        // Without a destination only the connection pools are listed
        if (destination != null) {
            // destination.getKey() must be a ConfigAspect, or the cast throws ClassCastException.
            // The data source test runs first, so an aspect class that matched both types would
            // get every multi pool, and a destination of neither type ends up with connection
            // pools only. For example, a tx data source key fails the first test and gets a second
            // branch holding just the multi pools from getNonXAMultiPools.
            if (ConfigAspectManager.getTypeBuilder().isClassOfType((
                (ConfigAspect)destination.getKey()).getAspectClass(), 
                                                                   WLSAspectTypeMap.JDBC_DATASOURCE)) {                    
                helper.appendTree(ResourceBundleManager.getString(DomainConstants.NAME_SPACE, 
                                                                  "jdbc.multiPool"), 
                                      tree, configAspect.getBeanValueArray(
                                          WLSAspectTypeMap.JDBC_MULTIPOOL));
            }
            else if (ConfigAspectManager.getTypeBuilder().isClassOfType((
                (ConfigAspect)destination.getKey()).getAspectClass(), 
                                                                        WLSAspectTypeMap.JDBC_TXDATASOURCE)) {                    
                helper.appendTree(ResourceBundleManager.getString(DomainConstants.NAME_SPACE, 
                                                                  "jdbc.multiPool"), 
                                      tree, 
                                      WLSXBeanConfigAspectHelper.getInstance().getNonXAMultiPools(configAspect));
            }
        }
        return tree;
    }
    

    /**
     * Create the tree containing the JDBC data sources and tx data sources
     * @return Tree
     */
    public Tree createDestinationTree() {
        ConfigAspect configAspect = getTemplate().getDomainConfig();
        // The root label is the literal "root", not looked up in the resource bundle; the visible
        // grouping comes from the two branches appended below it.
        Tree tree = new GeneralTree("root");
        WLSAssignmentTreeHelper helper = WLSAssignmentTreeHelper.getInstance();
        helper.appendTree(ResourceBundleManager.getString(DomainConstants.NAME_SPACE, 
                                                                 "jdbc.dataSource"), 
                              tree, 
                              configAspect.getBeanValueArray(WLSAspectTypeMap.JDBC_DATASOURCE));
        // Appended second, so tx data sources follow the plain data sources under the root.
        helper.appendTree(ResourceBundleManager.getString(DomainConstants.NAME_SPACE, 
                                                                 "jdbc.txDataSource"), 
                              tree, 
                              configAspect.getBeanValueArray(WLSAspectTypeMap.JDBC_TXDATASOURCE));
        return tree;
    }

}
