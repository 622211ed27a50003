/*
 * Exercises a service table backed by two databases reached through the MySQL driver, one local
 * and one shared, which are recreated once before all tests and dropped after them. endpoint
 * builds the test endpoints, each with a connection, an SSL URL, a timeout property and a single
 * policy carrying one property. The tests publish endpoints and look them up by id, by type or by
 * policy. They also rewrite a value by XPath, export to XML and import into the shared scope,
 * share and unshare, and toggle validity. All tests use the same two databases and delete the
 * entries they put in the shared scope, so the shared counts each test asserts depend on no other
 * test leaving entries there.
 */
package com.oracle.cie.servicetable.impl;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.oracle.cie.servicetable.ServiceTableDBType;
import com.oracle.cie.servicetable.external.BindingMetadata;
import com.oracle.cie.servicetable.external.EndPoint;
import com.oracle.cie.servicetable.external.EndPointConnection;
import com.oracle.cie.servicetable.external.Filter;
import com.oracle.cie.servicetable.external.JaxWSPolicy;
import com.oracle.cie.servicetable.external.Policy;
import com.oracle.cie.servicetable.external.ServiceTable;
import com.oracle.cie.servicetable.external.ServiceTableEntry;
import com.oracle.cie.servicetable.external.ServiceTableException;
import com.oracle.cie.servicetable.external.ServiceTableFactory;
import com.oracle.cie.servicetable.external.T3Policy;
import com.oracle.cie.servicetable.util.ServiceTableUtil;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.net.URI;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.Properties;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.Assumptions;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/**
 * SVCTBL: a local and a shared service table in MariaDB on localhost (started by .ci/run; the
 * MySQL driver gives the code's MySql type), created by ServiceTableUtil.
 */
public class ServiceTableImplTest {

    /**
     * The server URL can be overridden with the test.mariadb.url system property; each database
     * name is appended to it when connecting.
     */
    private static final String URL = System.getProperty("test.mariadb.url", "jdbc:mysql://localhost:3306/");
    private static final String[] DATABASES = { "LCHTEST_SVC_LOCAL", "LCHTEST_SVC_SHARED" };
    private static final URI ORDERS = URI.create("urn:lchtest:orders");
    private static final URI BILLING = URI.create("urn:lchtest:billing");

    private static Connection local;
    private static Connection shared;

    @BeforeAll
    static void createTables() throws Exception {
        try (Connection conn = DriverManager.getConnection(URL, "cietest", "cietest"); Statement st = conn.createStatement()) {
            for (String db : DATABASES) {
                // Dropping and recreating gives empty databases on every run, so entries left by
                // an earlier run cannot change the counts.
                st.execute("drop database if exists " + db);
                st.execute("create database " + db);
            }
        } catch (SQLException e) {
            // Aborting in setup skips every test rather than failing them, and the connections
            // below are opened only if the server answered.
            Assumptions.abort("MariaDB is not available on localhost: " + e.getMessage());
        }
        local = DriverManager.getConnection(URL + DATABASES[0], "cietest", "cietest");
        shared = DriverManager.getConnection(URL + DATABASES[1], "cietest", "cietest");
        ServiceTableUtil.createTable(local, ServiceTableDBType.MySql);
        ServiceTableUtil.createTable(shared, ServiceTableDBType.MySql);
    }

    @AfterAll
    static void dropDatabases() throws Exception {
        // local is null when setup was aborted, so there is nothing to drop or close.
        if (local != null) {
            // Both databases are dropped through the local connection, since a drop statement
            // names its database explicitly.
            try (Statement st = local.createStatement()) {
                for (String db : DATABASES) {
                    st.execute("drop database if exists " + db);
                }
            }
            local.close();
            shared.close();
        }
    }

    private static EndPoint endpoint(URI id, String url, Policy policy) {
        // ORDERS and BILLING get the type "test_stype" and every other id gets "other_stype", so a
        // type lookup for "test_stype" finds exactly those two.
        EndPoint ep = ServiceTableFactory.createEndPoint(id, id.equals(ORDERS) || id.equals(BILLING) ? "test_stype" : "other_stype");
        EndPointConnection conn = ServiceTableFactory.createConnection();
        conn.setURL(url);
        conn.setSSLURL(url.replace("http:", "https:").replace("t3:", "t3s:"));
        Properties props = new Properties();
        props.setProperty("timeout", "30");
        conn.setProperties(props);
        ep.setConnection(conn);
        Properties policyProps = new Properties();
        policyProps.setProperty("p1", "v1");
        policy.setProperties(policyProps);
        ep.setPolicies(new Policy[] { policy });
        return ep;
    }

    @Test
    void publishesLooksUpExportsAndImportsTwoEndpoints() throws Exception {
        // The local connection comes first and the shared one second.
        ServiceTable st = ServiceTableFactory.createServiceTable(local, shared);
        JaxWSPolicy jaxws = ServiceTableFactory.createJaxWSPolicy(JaxWSPolicy.JaxWSPolicyName.WSS_USERNAME_TOKEN_SERVICE_POLICY);
        st.publish(endpoint(ORDERS, "http://localhost:7001/orders", jaxws));
        st.publish(endpoint(BILLING, "t3://localhost:7001", ServiceTableFactory.createT3Policy(T3Policy.T3PolicyName.TEST_T3_POLICY)));

        EndPoint[] found = st.lookup(ServiceTableFactory.createBindingMetaData(ORDERS));
        assertEquals(1, found.length);
        assertEquals("http://localhost:7001/orders", found[0].getConnection().getURL());
        assertEquals("https://localhost:7001/orders", found[0].getConnection().getSSLURL());
        assertEquals("30", found[0].getConnection().getProperties().getProperty("timeout"));
        // The policy read back must equal the policy object that was published, so the round trip
        // keeps its type and name.
        assertEquals(jaxws, found[0].getPolicies()[0]);
        assertEquals("v1", found[0].getPolicies()[0].getProperties().getProperty("p1"));

        BindingMetadata byType = ServiceTableFactory.createBindingMetaData("test_stype");
        assertEquals(2, st.lookup(byType).length);
        // Adding a T3 policy to the same type query narrows the two matches to the one endpoint
        // that carries that policy.
        byType.setPolicies(new Policy[] { ServiceTableFactory.createT3Policy(T3Policy.T3PolicyName.TEST_T3_POLICY) });
        EndPoint[] t3 = st.lookup(byType);
        assertEquals(1, t3.length);
        assertEquals(BILLING, t3[0].getServiceId());

        // the value at an XPath of a published endpoint
        st.publish(ORDERS, "//endpoint/connection/jaxWS/jaxWSPolicies/jaxWSPolicy/properties/property[@name=\"p1\"]", "vp");
        assertEquals("vp", st.lookup(ServiceTableFactory.createBindingMetaData(ORDERS))[0].getPolicies()[0].getProperties().getProperty("p1"));

        ByteArrayOutputStream export = new ByteArrayOutputStream();
        st.exportServices(new URI[] { ORDERS, BILLING }, export);
        String xml = export.toString("UTF-8");
        assertTrue(xml.contains("service-datas") && xml.contains("urn:lchtest:billing"), xml);

        // A null id list imports every service found in the exported stream.
        st.importServices(ServiceTable.Scope.SHARED, null, new ByteArrayInputStream(export.toByteArray()));
        ServiceTableEntry[] imported = st.query(ServiceTable.Scope.SHARED, null);
        assertEquals(2, imported.length);
        for (ServiceTableEntry entry : imported) {
            // Each shared entry must equal the endpoint the local lookup returns for the same id,
            // so import copies endpoints unchanged.
            assertEquals(st.lookup(ServiceTableFactory.createBindingMetaData(entry.getServiceId()))[0], entry.getEndPoint());
        }
        // Deleting in the shared scope leaves the local entries of ORDERS and BILLING in place.
        st.delete(ServiceTable.Scope.SHARED, new URI[] { ORDERS, BILLING });
        assertEquals(0, st.query(ServiceTable.Scope.SHARED, null).length);
    }

    @Test
    void sharingAndValidityFollowTheLocalEntry() throws Exception {
        URI id = URI.create("urn:lchtest:share");
        ServiceTable st = ServiceTableFactory.createServiceTable(local, shared);
        st.publish(endpoint(id, "http://localhost:7001/share",
                            ServiceTableFactory.createJaxWSPolicy(JaxWSPolicy.JaxWSPolicyName.WSS_USERNAME_TOKEN_SERVICE_POLICY)));

        // Sharing copies the local entry into the shared table and marks the local entry as
        // promoted.
        st.share(id, true);
        Filter filter = ServiceTableFactory.createFilter();
        filter.setServiceIds(new URI[] { id });
        assertEquals(1, st.query(ServiceTable.Scope.SHARED, filter).length);
        assertTrue(st.query(ServiceTable.Scope.LOCAL, filter)[0].isPromoted());

        // Unsharing removes the shared copy.
        st.share(id, false);
        assertEquals(0, st.query(ServiceTable.Scope.SHARED, filter).length);

        // an invalid entry is left out of a default query, so sharing does not find it
        st.setValid(id, false);
        assertEquals(0, st.query(ServiceTable.Scope.LOCAL, filter).length);
        // A null validity removes the condition from the filter, so invalid entries are returned
        // as well.
        filter.setValid(null);
        assertFalse(st.query(ServiceTable.Scope.LOCAL, filter)[0].isValid());
        // Sharing an entry that a default query cannot see throws, and nothing is written to the
        // shared table.
        assertThrows(ServiceTableException.class, () -> st.share(id, true));
        assertEquals(0, st.query(ServiceTable.Scope.SHARED, filter).length);

        // A table built on the local connection alone has no shared scope, so share throws.
        assertThrows(ServiceTableException.class, () -> ServiceTableFactory.createServiceTable(local).share(id, true));
        // Delete without a scope acts on the local table.
        st.delete(new URI[] { id });
    }

    @Test
    void importTakesOnlyTheGivenIds() throws Exception {
        URI first = URI.create("urn:lchtest:import1");
        URI second = URI.create("urn:lchtest:import2");
        ServiceTable st = ServiceTableFactory.createServiceTable(local, shared);
        JaxWSPolicy jaxws = ServiceTableFactory.createJaxWSPolicy(JaxWSPolicy.JaxWSPolicyName.WSS_USERNAME_TOKEN_SERVICE_POLICY);
        try {
            st.publish(endpoint(first, "http://localhost:7001/import1", jaxws));
            st.publish(endpoint(second, "http://localhost:7001/import2", jaxws));
            ByteArrayOutputStream export = new ByteArrayOutputStream();
            st.exportServices(new URI[] { first, second }, export);

            // Only the first id is taken, although the export holds both services.
            st.importServices(ServiceTable.Scope.SHARED, new URI[] { first }, new ByteArrayInputStream(export.toByteArray()));
            ServiceTableEntry[] imported = st.query(ServiceTable.Scope.SHARED, null);
            assertEquals(1, imported.length);
            assertEquals(first, imported[0].getServiceId());
        } finally {
            st.delete(ServiceTable.Scope.SHARED, new URI[] { first, second });
            st.delete(new URI[] { first, second });
        }
    }

    @Test
    void anHttpUrlContainingT3KeepsItsJaxWSPolicy() throws Exception {
        URI id = URI.create("urn:lchtest:t3host");
        ServiceTable st = ServiceTableFactory.createServiceTable(local, shared);
        JaxWSPolicy jaxws = ServiceTableFactory.createJaxWSPolicy(JaxWSPolicy.JaxWSPolicyName.WSS_USERNAME_TOKEN_SERVICE_POLICY);
        try {
            // The host name contains "t3", but the URL scheme is http, and the lookup must still
            // return the JAX-WS policy.
            st.publish(endpoint(id, "http://t3host:7001/orders", jaxws));
            assertEquals(jaxws, st.lookup(ServiceTableFactory.createBindingMetaData(id))[0].getPolicies()[0]);
        } finally {
            st.delete(new URI[] { id });
        }
    }
}
