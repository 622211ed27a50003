/*
 * Lets connection pools be assigned to multi data sources: the source tree holds every
 * JDBC_CONNECTIONPOOL bean of the template's domain config, and the destination tree holds the
 * JDBC_MULTIPOOL beans under the jdbc.multiDataSource label, with POOL_LIST_PROPERTY named as the
 * property of the assignment.
 */
package com.oracle.cie.domain.assignment;

import com.oracle.cie.common.comdev.Tree;
import com.oracle.cie.common.util.ResourceBundleManager;
import com.oracle.cie.domain.DomainConstants;
import com.oracle.cie.domain.Template;
import com.oracle.cie.domain.aspect.ConfigAspect;
import com.oracle.cie.domain.aspect.WLSAspectTypeMap;

/**
 * Assignment to assign to the multi data source the connection pools
 * that are listed in it. This is a large property assignment because it is
 * deals with lists
 */
public class JDBCConnectionPoolJDBCMultiDataSourceAssignment extends PropertyAssignment {

    public JDBCConnectionPoolJDBCMultiDataSourceAssignment(Template template) {
        // The definition key and property are the same ones
        // JDBCConnectionPoolJDBCMultiPoolAssignment passes to its base constructor.
        super(template, (byte)2,  
              WLSAssignmentTreeDefinition.JDBC_CONNECTION_POOL_JDBC_MULTI_POOL, true,  
              WLSAssignmentTreeDefinition.POOL_LIST_PROPERTY);
    }

    /**
     * The destination argument is not used, so every multi data source is offered the same list of
     * pools.
     */
    @Override
    public Tree createSourceTree(Tree destination) {
        ConfigAspect configAspect = getTemplate().getDomainConfig();
        WLSAssignmentTreeHelper helper = WLSAssignmentTreeHelper.getInstance();        
        return helper.createTree(ResourceBundleManager.getString(DomainConstants.NAME_SPACE,
                                                                 "jdbc.connectionPool"),
                                          configAspect.getBeanValueArray(
                                              WLSAspectTypeMap.JDBC_CONNECTIONPOOL));
    }


    public Tree createDestinationTree() {
        ConfigAspect configAspect = getTemplate().getDomainConfig();
        WLSAssignmentTreeHelper helper = 
            WLSAssignmentTreeHelper.getInstance();        

        // The label key is the only difference from the multi pool assignment's destination tree;
        // both use the same JDBC_MULTIPOOL bean array.
        return helper.createTree(ResourceBundleManager.getString(DomainConstants.NAME_SPACE,
                                                                 "jdbc.multiDataSource"),
                                                   configAspect.getBeanValueArray(
                                                       WLSAspectTypeMap.JDBC_MULTIPOOL));
    }

}
