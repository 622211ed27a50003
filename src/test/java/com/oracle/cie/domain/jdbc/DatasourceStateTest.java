package com.oracle.cie.domain.jdbc;

import static org.junit.jupiter.api.Assertions.assertNull;

import com.oracle.cie.domain.aspect.DynamicConfigAspect;
import com.oracle.cie.domain.aspect.HashMapConfigAspectObject;
import com.oracle.cie.domain.aspect.WLSAspectTypeMap;

import org.junit.jupiter.api.Test;

/**
 * The initial state of a data source read from a template: the catalog driver of its driver
 * class and URL, or none when the template gives no driver.
 */
class DatasourceStateTest {

    @Test
    void givesNoInitialDriverForADataSourceWithoutDriverParamsOrDriverName() {
        HashMapConfigAspectObject dataSource = new HashMapConfigAspectObject("JdbcDataSource");
        dataSource.addElement(WLSAspectTypeMap.NAME, "appDS");
        assertNull(new DatasourceState(new DynamicConfigAspect(dataSource)).getInitialJdbcDriverInfoID());

        HashMapConfigAspectObject driverParams = new HashMapConfigAspectObject("JDBCDriverParams");
        driverParams.addElement(WLSAspectTypeMap.URL, "jdbc:oracle:thin:@//dbhost:1521/orcl");
        dataSource.addElement(WLSAspectTypeMap.JDBC_DRIVER_PARAMS, driverParams);
        assertNull(new DatasourceState(new DynamicConfigAspect(dataSource)).getInitialJdbcDriverInfoID());
    }
}
