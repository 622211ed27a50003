package com.oracle.cie.domain.assignment;

import com.oracle.cie.common.comdev.Tree;
import com.oracle.cie.common.util.ResourceBundleManager;
import com.oracle.cie.domain.DomainConstants;
import com.oracle.cie.domain.Template;
import com.oracle.cie.domain.aspect.ConfigAspect;
import com.oracle.cie.domain.aspect.WLSAspectTypeMap;
import com.oracle.cie.domain.jdbc.JDBCAspectHelper;

import java.util.ArrayList;

import com.oracle.cie.domain.jdbc.driverinfo.JDBCDriverInfo;

/**
 * Handle the assignment for a Connection Pool JDBC Store. This filters out 
 * connection pools that have the xa drivers This is because those
 * connection pools cannot be used in jdbc stores.
 */
public class JDBCPoolJMSJDBCStoreAssignment extends PropertyAssignment {

    /**
     * The filtered pools are built on the first createSourceTree call and reused after that, so
     * pools added or changed later are not seen by this instance.
     */
    private ConfigAspect[] _pools;

    /**
     * Constructor
     *
     * @param template Domain template
     */
    public JDBCPoolJMSJDBCStoreAssignment(Template template) {
        // The property name is given as the literal "ConnectionPool", not a
        // WLSAssignmentTreeDefinition constant.
        super(template, (byte)1,  
              WLSAssignmentTreeDefinition.JDBC_POOL_JMS_JDBC_STORE, true,  
              "ConnectionPool");        
    }

    /**
     * Filters out all the connection pools that have xa drivers
     * @param destination
     * @return Tree
     */
    @Override
    public Tree createSourceTree(Tree destination) {
        ConfigAspect configAspect = getTemplate().getDomainConfig();
        if (_pools == null) {
            ArrayList<ConfigAspect> poolList = new ArrayList<ConfigAspect>();
            ConfigAspect[] pools = 
                configAspect.getBeanValueArray(WLSAspectTypeMap.JDBC_CONNECTIONPOOL);
            for (ConfigAspect pool : pools) {
                JDBCDriverInfo driverInfo = 
                    JDBCAspectHelper.getGenericJDBCDriverInfo(pool);        
                // Pools without generic driver info are kept. Only pools whose driver reports XA
                // are dropped, so three pools with one XA driver cache two.
                if (driverInfo == null || !driverInfo.isForXA()) {
                    poolList.add(pool);
                }            
            }
            // The array is sized to the list, so toArray fills it in place.
            _pools = new ConfigAspect[poolList.size()];
            poolList.toArray(_pools);

        }
        return WLSAssignmentTreeHelper.getInstance().createTree(ResourceBundleManager.getString(DomainConstants.NAME_SPACE,
                                                                               "jdbc.connectionPool"),
                                                     _pools);

    }

    /**
     * Return a JMS JDBC Store Tree
     * @return Tree
     */
    public Tree createDestinationTree() {
        ConfigAspect configAspect = getTemplate().getDomainConfig();
        return WLSAssignmentTreeHelper.getInstance().createTree(ResourceBundleManager.getString(DomainConstants.NAME_SPACE, 
                                                                                               "jms.jdbcStore"),
                                                             configAspect.getBeanValueArray(
                                                                 WLSAspectTypeMap.JMS_JDBCSTORE));
    }

}
