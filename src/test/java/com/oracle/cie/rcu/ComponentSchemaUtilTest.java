/*
 * Exercises ComponentSchemaUtil and ComponentSchemaInfoFactory against a live database server.
 * createTables builds a fresh database with the registry, schema info and service tables; the
 * single test loads and reloads schema entries, reads them back, updates a status, checks two
 * refused inputs and drops the tables; dropDatabase then removes the database. If the server
 * cannot be reached during setup, the class is aborted rather than failed.
 */
package com.oracle.cie.rcu;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.List;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.Assumptions;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/**
 * SCHEMAINFO: component schemas stored in and read back from MariaDB on localhost (started by
 * .ci/run; reached with the MySQL driver, so the code takes its MySQL path), user cietest. The
 * passwords are kept as wallets. The STB owner's tables live in the database LCHTEST_STB, which
 * the test creates and drops.
 */
public class ComponentSchemaUtilTest {

    /**
     * The database name is appended to this URL, so an override given in test.mariadb.url must end
     * with a slash.
     */
    private static final String URL = System.getProperty("test.mariadb.url", "jdbc:mysql://localhost:3306/");
    private static final String STB = "LCHTEST_STB";

    private static Connection connect(String database) throws SQLException {
        // An empty database name connects without selecting a database.
        return DriverManager.getConnection(URL + database, "cietest", "cietest");
    }

    @BeforeAll
    static void createTables() throws Exception {
        try (Connection conn = connect(""); Statement st = conn.createStatement()) {
            // Dropping first lets a database left by an earlier run be rebuilt from scratch.
            st.execute("drop database if exists " + STB);
            st.execute("create database " + STB);
            st.execute("create table " + STB + ".schema_version_registry (OWNER varchar(128), COMP_ID varchar(64), MRC_NAME varchar(64))");
            // The registry's single row carries the LCHTEST prefix that the loads below name.
            st.execute("insert into " + STB + ".schema_version_registry values ('" + STB + "', 'STB', 'LCHTEST')");
            // SCHEMA_USER is the primary key, so each schema user has at most one row.
            st.execute("create table " + STB + ".COMPONENT_SCHEMA_INFO (SCHEMA_USER varchar(128) primary key, SCHEMA_PASSWORD blob, "
                       + "COMP_ID varchar(64), PREFIX_NAME varchar(64), DB_HOSTNAME varchar(128), DB_SERVICE varchar(128), "
                       + "DB_PORTNUMBER varchar(16), DATABASE_NAME varchar(128), STATUS varchar(32))");
            st.execute("create table " + STB + ".SERVICETABLE (ID varchar(50))");
        } catch (SQLException e) {
            // Aborting in BeforeAll skips every test in the class.
            Assumptions.abort("MariaDB is not available on localhost: " + e.getMessage());
        }
    }

    @AfterAll
    static void dropDatabase() throws Exception {
        try (Connection conn = connect(""); Statement st = conn.createStatement()) {
            st.execute("drop database if exists " + STB);
        } catch (SQLException e) {
            // nothing was created
        }
    }

    @Test
    void storesAndReadsTwoComponentSchemas() throws Exception {
        try (Connection conn = connect(STB)) {
            ComponentSchemaUtil util = new ComponentSchemaUtil();
            // Entries are separated by semicolons, each a component id, schema user and password
            // joined by colons.
            util.loadMySqlCompSchemaInfo(conn, "MDS:LCHTEST_MDS:mds-pw;IAU:LCHTEST_IAU:iau-pw", "LCHTEST", "localhost", "3306");
            // a schema user that is stored already keeps its row and password
            util.loadMySqlCompSchemaInfo(conn, "MDS:LCHTEST_MDS:other-pw", "LCHTEST", "localhost", "3306");

            List<ComponentSchemaInfo> infos = ComponentSchemaInfoFactory.getComponentSchemaInfos(conn);
            assertEquals(2, infos.size());
            // Row order is not assumed, so the MDS entry is picked by its schema user.
            ComponentSchemaInfo mds = infos.get(0).getSchemaUser().equals("LCHTEST_MDS") ? infos.get(0) : infos.get(1);
            ComponentSchemaInfo iau = infos.get(0) == mds ? infos.get(1) : infos.get(0);
            assertEquals("mds-pw", mds.getSchemaPassword());
            assertEquals("iau-pw", iau.getSchemaPassword());
            assertEquals("MDS", mds.getCompId());
            assertEquals("LCHTEST", iau.getPrefixName());
            // No service was passed, so the placeholder %DB_SERVICE% is stored.
            assertEquals("%DB_SERVICE%", iau.getDbService());
            // with no database name given, every row takes its own schema user
            assertEquals("LCHTEST_IAU", iau.getDbName());
            // New rows start as INITIALIZED.
            assertEquals("INITIALIZED", iau.getStatus());

            // updateStatus commits its change itself, to its own row only
            conn.setAutoCommit(false);
            mds.updateStatus(ComponentSchemaInfo.Status.LOADED);
            conn.setAutoCommit(true);
            for (ComponentSchemaInfo info : ComponentSchemaInfoFactory.getComponentSchemaInfos(conn)) {
                assertEquals(info.getSchemaUser().equals("LCHTEST_MDS") ? "LOADED" : "INITIALIZED", info.getStatus());
            }

            // An entry with no password part is refused.
            assertThrows(ComponentSchemaException.class,
                         () -> util.loadMySqlCompSchemaInfo(conn, "MDS:LCHTEST_X", "LCHTEST", "localhost", "3306"));
            // NOPREFIX matches no registry row and is refused.
            assertThrows(ComponentSchemaException.class,
                         () -> util.loadMySqlCompSchemaInfo(conn, "MDS:LCHTEST_X:pw", "NOPREFIX", "localhost", "3306"));

            // Afterwards schema_version_registry is the only table left in the database.
            util.dropCompSchemaInfoTable(conn, STB);
            // The database is passed as the catalog, which is how MySQL-style drivers report
            // databases.
            try (ResultSet rs = conn.getMetaData().getTables(STB, null, "%", null)) {
                List<String> left = new java.util.ArrayList<String>();
                while (rs.next()) {
                    left.add(rs.getString("TABLE_NAME"));
                }
                assertEquals(List.of("schema_version_registry"), left);
            }
        }
    }
}
