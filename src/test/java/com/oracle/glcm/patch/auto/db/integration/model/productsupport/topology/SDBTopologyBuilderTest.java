/*
 * Checks that a sharded topology is built from a SHARDS table read over JDBC and that the catalog
 * rules hold. Before all tests a fresh catalog database and table are created; the whole class is
 * skipped when no server answers. Each test inserts rows through shard(), then build() writes an
 * auto-login wallet with the catalog credentials and runs the builder's createSystemInstance and
 * buildTopology in that order. After each test the rows and properties are cleared, and after all
 * tests the database is dropped.
 */
package com.oracle.glcm.patch.auto.db.integration.model.productsupport.topology;

import static org.junit.jupiter.api.Assertions.*;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Path;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.PreparedStatement;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.ArrayList;
import java.util.List;

import com.oracle.glcm.patch.auto.OPatchAutoCommand;
import com.oracle.glcm.patch.auto.OPatchAutoException;
import com.oracle.glcm.patch.auto.OPatchAutoHelper;
import com.oracle.glcm.patch.auto.OPatchAutoOptions;
import com.oracle.glcm.patch.auto.credential.CredentialManager;
import com.oracle.glcm.patch.auto.db.framework.topology.DBHomeImpl;
import com.oracle.glcm.patch.auto.topology.Home;
import com.oracle.glcm.patch.auto.topology.Host;

import oracle.security.pki.OracleSecretStore;
import oracle.security.pki.OracleWallet;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Assumptions;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/**
 * The topology of a sharded database built from its shard catalog (a SHARDS table in MariaDB on
 * localhost; skipped when the server is absent) and checked by the catalog validators.
 */
public class SDBTopologyBuilderTest
{
    /**
     * The server URL can be overridden with the test.mariadb.url property; the catalog name is
     * appended to it when a connection needs the table.
     */
    private static final String URL = System.getProperty("test.mariadb.url", "jdbc:mysql://localhost:3306/");
    private static final String CATALOG = "PATCHTEST_SDB_CATALOG";

    @TempDir
    Path dir;

    @BeforeAll
    static void catalog() throws Exception
    {
        // This connection names no database, because the catalog does not exist yet.
        try (Connection c = DriverManager.getConnection(URL, "cietest", "cietest"); Statement st = c.createStatement()) {
            // Dropping first lets a catalog left over from an interrupted run be replaced instead
            // of making "create" fail.
            st.execute("drop database if exists " + CATALOG);
            st.execute("create database " + CATALOG);
            st.execute("create table " + CATALOG + ".SHARDS (NAME varchar(30), DB_HOST varchar(60), VERSION varchar(20), ORACLE_HOME varchar(200),"
                       + " OWNER varchar(30), DG_BROKER_ID int, STATUS varchar(30), RAC_TYPE varchar(10), IS_PRIMARY char(1),"
                       + " SHARD_GROUP varchar(30), SHARD_SPACE varchar(30))");
        } catch (SQLException e) {
            // Aborting marks the tests as skipped rather than failed when the server is missing.
            Assumptions.abort("MariaDB is not available on localhost: " + e.getMessage());
        }
    }

    @AfterAll
    static void drop() throws Exception
    {
        try (Connection c = DriverManager.getConnection(URL, "cietest", "cietest"); Statement st = c.createStatement()) {
            // If the setup aborted, there is no database, and the error is ignored.
            st.execute("drop database if exists " + CATALOG);
        } catch (SQLException e) {
            // not created
        }
    }

    @AfterEach
    void clear() throws Exception
    {
        System.clearProperty(OPatchAutoHelper.OPATCHAUTO_HOME_PROPERTY);
        System.clearProperty("ORACLE_HOME");
        try (Connection c = DriverManager.getConnection(URL + CATALOG, "cietest", "cietest"); Statement st = c.createStatement()) {
            // Emptying the table means each test sees only the shards it inserted.
            st.execute("delete from SHARDS");
        }
    }

    private void shard(String name, String home, int drset, String primary, String group) throws Exception
    {
        // Host, version, owner, status, RAC type and shard space are fixed; the name, home, data
        // guard broker id (the set), primary flag and shard group vary per call.
        try (Connection c = DriverManager.getConnection(URL + CATALOG, "cietest", "cietest");
             PreparedStatement ps = c.prepareStatement("insert into SHARDS values (?, 'localhost', '19.3.0.0', ?, 'oracle', ?, 'GSM_SET_UP', 'SI', ?, ?, 'space1')")) {
            ps.setString(1, name);
            ps.setString(2, home);
            ps.setInt(3, drset);
            ps.setString(4, primary);
            ps.setString(5, group);
            ps.executeUpdate();
        }
    }

    private SDBTopologyBuilder build() throws Exception
    {
        // Both properties point at dir/auto, which is where the generated configuration file is
        // expected.
        System.setProperty(OPatchAutoHelper.OPATCHAUTO_HOME_PROPERTY, dir.resolve("auto").toString());
        System.setProperty("ORACLE_HOME", dir.resolve("auto").toString());
        OracleWallet wallet = new OracleWallet();
        // An auto-login wallet opens without a password; its secrets are keyed "localhost:" to
        // match the "-host localhost" option.
        wallet.createSSO();
        OracleSecretStore store = wallet.getSecretStore();
        store.setSecret("localhost:USERNAME", "cietest".toCharArray());
        store.setSecret("localhost:PASSWORD", "cietest".toCharArray());
        wallet.setSecretStore(store);
        // saveAs writes the wallet files into dir, and AUTO_LOGIN_FILE then names the auto-login
        // file among them.
        wallet.saveAs(dir.toString());
        File walletFile = dir.resolve(OracleWallet.AUTO_LOGIN_FILE).toFile();
        OPatchAutoOptions options = new OPatchAutoOptions("-sdb", "-host", "localhost", "-port", "3306", "-service", CATALOG,
                                                          "-wallet", walletFile.getPath(), dir.resolve("p1001").toString());
        SDBTopologyBuilder builder = new SDBTopologyBuilder(OPatchAutoCommand.apply, options);
        // createSystemInstance has to run before buildTopology, which then reads the catalog with
        // the wallet's credentials.
        builder.createSystemInstance();
        CredentialManager credentials = new CredentialManager();
        credentials.setWallet(walletFile, null);
        builder.buildTopology(credentials);
        return builder;
    }

    @Test
    void buildsThePrimaryShardsOfTheCatalog() throws Exception
    {
        shard("sh1", "/u01/db1", 1, "Y", "g1");
        shard("sh2", "/u01/db2", 1, "N", "g2");
        shard("sh3", "/u01/db3", 2, "Y", "g1");
        SDBTopologyBuilder builder = build();
        // The configuration file is written under cfgtoollogs/opatchautodb in a folder named after
        // the patch path's last part, p1001.
        assertTrue(Files.isRegularFile(dir.resolve("auto/cfgtoollogs/opatchautodb/p1001/opatch_sdb_config.xml")));
        List<Host> hosts = builder.getTopology().getHosts();
        // All three shards are on localhost, so they share one host.
        assertEquals(1, hosts.size());
        List<String> targets = new ArrayList<String>();
        for (Home home : hosts.get(0).getHomes()) {
            targets.add(((DBHomeImpl) home).getTargetName() + "@" + home.getLocation());
        }
        // sh2 is not primary and is left out; sets 1 and 2 each give their primary home, in the
        // order shown.
        assertEquals("[sh1@/u01/db1, sh3@/u01/db3]", targets.toString());
    }

    @Test
    void refusesACatalogWhoseDataGuardSetHasNoPrimary() throws Exception
    {
        shard("sh1", "/u01/db1", 1, "Y", "g1");
        // Set 3 has only the non-primary sh4, so the build fails with code 72103.
        shard("sh4", "/u01/db4", 3, "N", "g2");
        OPatchAutoException e = assertThrows(OPatchAutoException.class, this::build);
        assertTrue(e.getMessage().contains("OPATCHAUTO-72103"), e.getMessage());
    }
}
