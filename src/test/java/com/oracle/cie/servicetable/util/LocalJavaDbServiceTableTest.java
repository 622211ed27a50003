/*
 * Runs the service table on an embedded Derby database kept under a temporary system home, with
 * its table dropped and recreated from the JavaDB definitions in ServiceTableProperties before
 * use. The test publishes a t3 endpoint with a cluster URL and a T3 policy, then looks it up by
 * type. It checks the valid and promoted flags of a fresh entry and that invalidating it hides it
 * from a default query. The server is stopped in finally, even when an assertion fails.
 */
package com.oracle.cie.servicetable.util;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.oracle.cie.servicetable.ServiceTableDBType;
import com.oracle.cie.servicetable.ServiceTableProperties;
import com.oracle.cie.servicetable.external.EndPoint;
import com.oracle.cie.servicetable.external.EndPointConnection;
import com.oracle.cie.servicetable.external.Filter;
import com.oracle.cie.servicetable.external.ServiceTable;
import com.oracle.cie.servicetable.external.ServiceTableFactory;
import com.oracle.cie.servicetable.external.T3Policy;

import java.net.URI;
import java.nio.file.Path;
import java.sql.Connection;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/**
 * SVCTBL on JavaDB: the local service table of an offline configuration (embedded Derby), created
 * the way the configuration mapping creates its test table; its Y/N flags and CLOB endpoints.
 */
public class LocalJavaDbServiceTableTest {

    @TempDir
    Path home;

    @Test
    void publishesAndQueriesInALocalJavaDb() throws Exception {
        // The home must be set before the server starts so the database files go into the
        // temporary folder; the property is JVM-wide and stays set after the test.
        System.setProperty("derby.system.home", home.toString());
        LocalJavaDbUtil.startLocalServer();
        try (Connection conn = LocalJavaDbUtil.getConnection()) {
            ServiceTableProperties props = new ServiceTableProperties(ServiceTableDBType.JavaDB);
            // Dropping first means a table left by an earlier run cannot make the create fail.
            JdbcUtil.dropTable(conn, props.TABLE_NAME, ServiceTableDBType.JavaDB);
            JdbcUtil.createTable(conn, props.TABLE_NAME, props.TABLE_COLUMNS_DEF, ServiceTableDBType.JavaDB);

            ServiceTable st = ServiceTableFactory.createServiceTable(conn);
            URI id = URI.create("urn:lchtest:t3");
            EndPoint ep = ServiceTableFactory.createEndPoint(id, "t3_stype");
            EndPointConnection c = ServiceTableFactory.createConnection();
            c.setURL("t3://localhost:7001");
            c.setClusterURL("cluster:t3://cluster1");
            ep.setConnection(c);
            ep.setPolicies(new T3Policy[] { ServiceTableFactory.createT3Policy(T3Policy.T3PolicyName.TEST_T3_POLICY) });
            st.publish(ep);

            // Equality covers the connection, including the cluster URL, and the T3 policy.
            assertEquals(ep, st.lookup(ServiceTableFactory.createBindingMetaData("t3_stype"))[0]);
            Filter filter = ServiceTableFactory.createFilter();
            // A fresh filter matches only valid entries; a newly published entry is valid and not
            // promoted.
            assertTrue(st.query(filter)[0].isValid());
            assertFalse(st.query(filter)[0].isPromoted());
            st.setValid(id, false);
            assertEquals(0, st.query(filter).length);
        } finally {
            LocalJavaDbUtil.stopLocalServer();
        }
    }
}
