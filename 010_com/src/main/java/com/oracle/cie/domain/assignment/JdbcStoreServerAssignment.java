/*
 * Targets JMS JDBC stores at servers: the source tree lists every JMS_JDBCSTORE bean and the
 * destination tree every SERVER bean from the template's domain config, and TARGETS_PROPERTY is
 * the property the assignment is built on.
 */
package com.oracle.cie.domain.assignment;

import com.oracle.cie.common.comdev.Tree;
import com.oracle.cie.common.util.ResourceBundleManager;
import com.oracle.cie.domain.DomainConstants;
import com.oracle.cie.domain.Template;
import com.oracle.cie.domain.aspect.ConfigAspect;
import com.oracle.cie.domain.aspect.WLSAspectTypeMap;

/**
 * Assignment class for assign JDBC stores to servers
 */
public class JdbcStoreServerAssignment extends PropertyAssignment {


    /**
     * Constructor
     *
     * @param template Domain template
     */    
    public JdbcStoreServerAssignment(Template template) {
        super(template, (byte)0,  
              WLSAssignmentTreeDefinition.JDBC_STORE_SERVER, false, 
              WLSAssignmentTreeDefinition.TARGETS_PROPERTY);
    }

    /**
     * Tree representing all the servers
     * @return Tree tree
     */
    public Tree createDestinationTree() {
        // Nothing is cached; each call asks the domain config for its current server beans and
        // passes them to the helper again.
        ConfigAspect configAspect = getTemplate().getDomainConfig();
        WLSAssignmentTreeHelper helper = 
            WLSAssignmentTreeHelper.getInstance();
        return helper.createTree(ResourceBundleManager.getString(DomainConstants.NAME_SPACE,
                                                                 "Server"),
                                          configAspect.getBeanValueArray(
                                              WLSAspectTypeMap.SERVER));
        
    }

    /**
     * Tree containing JMS JDBC Stores 
     * @param destination Server tree
     * @return Tree 
     */
    @Override
    public Tree createSourceTree(Tree destination) {
        // Unlike JDBCPoolJMSJDBCStoreAssignment, which keeps its filtered pool array in a field,
        // this lists every JDBC store without filtering and without regard to the destination
        // passed in.
        ConfigAspect configAspect = getTemplate().getDomainConfig();
        WLSAssignmentTreeHelper helper = 
            WLSAssignmentTreeHelper.getInstance();
        return helper.createTree(ResourceBundleManager.getString(DomainConstants.NAME_SPACE,
                                                                 "jms.jdbcStore"),
                                          configAspect.getBeanValueArray(
                                              WLSAspectTypeMap.JMS_JDBCSTORE));
    }

}
