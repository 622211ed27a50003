/*
 * Lets connection pools be assigned to multi pools: the source tree holds every
 * JDBC_CONNECTIONPOOL bean of the template's domain config, and the destination tree holds every
 * JDBC_MULTIPOOL bean, each under a label looked up in DomainConstants.NAME_SPACE, with
 * POOL_LIST_PROPERTY as the property the assignment is built on.
 */
package com.oracle.cie.domain.assignment;

import com.oracle.cie.common.comdev.Tree;
import com.oracle.cie.common.util.ResourceBundleManager;
import com.oracle.cie.domain.DomainConstants;
import com.oracle.cie.domain.Template;
import com.oracle.cie.domain.aspect.ConfigAspect;
import com.oracle.cie.domain.aspect.WLSAspectTypeMap;

/**
 * Assignment to assign to the multi pool the connection pools
 * that are listed in it. This is a large property assignment because it is
 * deals with lists
 */
public class JDBCConnectionPoolJDBCMultiPoolAssignment extends PropertyAssignment {

    public JDBCConnectionPoolJDBCMultiPoolAssignment(Template template) {
        super(template, (byte)2,  
              WLSAssignmentTreeDefinition.JDBC_CONNECTION_POOL_JDBC_MULTI_POOL, true,  
              WLSAssignmentTreeDefinition.POOL_LIST_PROPERTY);
    }

    /**
     * Ignores the destination, so the same pool list is offered for every multi pool; the bean
     * array is requested from the domain config on each call rather than kept in a field.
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


    /**
     * Builds the multi pool list under the jdbc.multiPool key; the multi data source assignment
     * uses the same bean type with a different label.
     */
    public Tree createDestinationTree() {
        ConfigAspect configAspect = getTemplate().getDomainConfig();
        WLSAssignmentTreeHelper helper = 
            WLSAssignmentTreeHelper.getInstance();        

        return helper.createTree(ResourceBundleManager.getString(DomainConstants.NAME_SPACE,
                                                                 "jdbc.multiPool"),
                                                   configAspect.getBeanValueArray(
                                                       WLSAspectTypeMap.JDBC_MULTIPOOL));
    }

}
