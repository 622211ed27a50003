/*
 * Checks the topology of one data guard set built from an XML description, and the copying of its
 * files over SSH to an in-process server on localhost. The first test starts the server on a free
 * port and sets up a local home with a session info file, a patch zip, a topology file whose
 * remote homes lie in the temp directory, and an auto-login wallet with the server's login. It
 * builds the topology for "-dg sh1", runs SDBRemoteFileHandler for its single host and reads back
 * every file placed under the remote home. Other tests check that making a folder as the home
 * owner keeps the password out of commands, and check the builder's option errors.
 */
package com.oracle.glcm.patch.auto.db.utils;

import static org.junit.jupiter.api.Assertions.*;

import java.io.File;
import java.io.FileOutputStream;
import java.lang.reflect.Proxy;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import com.oracle.cie.remote.RemoteConnectionHandler;
import com.oracle.cie.remote.RemoteConnectionManager;
import com.oracle.cie.remote.SshRemoteConnectionHostImpl;
import com.oracle.cie.remote.SshTestHosts;
import com.oracle.glcm.patch.auto.OPatchAutoCommand;
import com.oracle.glcm.patch.auto.OPatchAutoException;
import com.oracle.glcm.patch.auto.OPatchAutoHelper;
import com.oracle.glcm.patch.auto.OPatchAutoOptions;
import com.oracle.glcm.patch.auto.credential.CredentialManager;
import com.oracle.glcm.patch.auto.db.framework.topology.DBHomeImpl;
import com.oracle.glcm.patch.auto.db.integration.controller.RemoteContentTransferHandler;
import com.oracle.glcm.patch.auto.db.integration.model.productsupport.topology.SDBTopologyBuilder;
import com.oracle.glcm.patch.auto.db.product.constant.DBCommonPatchingConstants;
import com.oracle.glcm.patch.auto.topology.Host;
import com.oracle.glcm.patch.auto.topology.HostImpl;

import oracle.security.pki.OracleSecretStore;
import oracle.security.pki.OracleWallet;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/**
 * DBPATCH-SDB: the topology of a data guard set built from a small description of a sharded
 * database, and the patch, wallet, session and instance files put on its "remote" host (Apache
 * sshd on localhost).
 */
public class SDBRemoteFileHandlerTest
{
    @TempDir
    Path dir;

    @AfterEach
    void clear()
    {
        // These four properties are set by the tests for the whole JVM, so they are all cleared
        // after each one.
        for (String p : new String[] {HostImpl.SSH_PORT_PROPERTY, OPatchAutoHelper.OPATCHAUTO_HOME_PROPERTY, "ORACLE_HOME", "patch.zip.location"}) {
            System.clearProperty(p);
        }
    }

    /**
     * Stores the test server's user and password under "localhost:" aliases and returns the
     * cwallet.sso file that saveAs writes.
     */
    private File wallet() throws Exception
    {
        OracleWallet wallet = new OracleWallet();
        wallet.createSSO();
        OracleSecretStore store = wallet.getSecretStore();
        store.setSecret("localhost:USERNAME", SshTestHosts.USER.toCharArray());
        store.setSecret("localhost:PASSWORD", SshTestHosts.PASSWORD.toCharArray());
        wallet.setSecretStore(store);
        Files.createDirectories(dir.resolve("wallet"));
        wallet.saveAs(dir.resolve("wallet").toString());
        return dir.resolve("wallet/cwallet.sso").toFile();
    }

    @Test
    void buildsTheDataGuardTopologyAndPreparesItsRemoteHost() throws Exception
    {
        SshTestHosts hosts = SshTestHosts.get();
        // Port 0 lets the server pick a free port; the chosen port is handed to hosts through the
        // SSH port property.
        int port = hosts.startServer("localhost", 0, true);
        System.setProperty(HostImpl.SSH_PORT_PROPERTY, Integer.toString(port));
        Path remote = dir.resolve("remote");
        Path local = dir.resolve("local");
        System.setProperty(OPatchAutoHelper.OPATCHAUTO_HOME_PROPERTY, local.toString());
        System.setProperty("ORACLE_HOME", local.toString());
        String self = OPatchAutoHelper.getOPatchAutoHost().split("\\.")[0];
        // The local session info file is named with the short host name, the text before the first
        // dot; its content must arrive unchanged on the remote side.
        Path session = local.resolve(DBCommonPatchingConstants.OPATCH_AUTO_DBSESSIONINFO.substring(1) + "localSessionInfoFile_" + self + ".txt");
        Files.createDirectories(session.getParent());
        Files.write(session, "session 42\n".getBytes());
        File zip = dir.resolve("p1001.zip").toFile();
        try (ZipOutputStream out = new ZipOutputStream(new FileOutputStream(zip))) {
            // The entry sits under p1001/, so unpacking into the p1001 folder on the remote side
            // gives p1001/p1001/etc/config/inventory.xml.
            out.putNextEntry(new ZipEntry("p1001/etc/config/inventory.xml"));
            out.write(Files.readAllBytes(new File("src/test/resources/patching/p1001/etc/config/inventory.xml").toPath()));
        }
        // The patch.zip.location property names this zip as the patch archive to copy.
        System.setProperty("patch.zip.location", zip.getPath());
        Path topology = dir.resolve("topology.xml");
        // Replacing @REMOTE@ puts the remote homes inside the temp directory, which the local SSH
        // server can write.
        Files.write(topology, new String(Files.readAllBytes(new File("src/test/resources/patching/sdb-topology.xml").toPath()))
            .replace("@REMOTE@", remote.toString()).getBytes());
        File wallet = wallet();

        // "-dg sh1" selects the data guard set, and the patch path names the folder that the zip
        // is unpacked into.
        OPatchAutoOptions options = new OPatchAutoOptions("-dg", "sh1", "-topology", topology.toString(), "-wallet", wallet.getPath(),
                                                          dir.resolve("p1001").toString());
        SDBTopologyBuilder builder = new SDBTopologyBuilder(OPatchAutoCommand.apply, options);
        builder.createSystemInstance();
        CredentialManager credentials = new CredentialManager();
        credentials.setWallet(wallet, null);
        builder.buildTopology(credentials);
        List<Host> topologyHosts = builder.getTopology().getHosts();
        assertEquals(1, topologyHosts.size());
        Host host = topologyHosts.get(0);
        assertEquals("localhost", host.getHost());
        assertTrue(host.isRemote());
        DBHomeImpl home = (DBHomeImpl) host.getHomes().get(0);
        assertEquals(1, host.getHomes().size());
        assertEquals("sh1", home.getTargetName());
        // The home location comes from the description with @REMOTE@ filled in.
        assertEquals(remote.resolve("dbhome1").toString(), home.getLocation());
        assertTrue(home.isPrimary());

        SDBRemoteFileHandler handler = new SDBRemoteFileHandler(host, credentials, options, OPatchAutoCommand.apply);
        handler.run();
        // A null result for the host means the transfer succeeded; otherwise the result text
        // becomes the failure message.
        assertNull(handler.getResults().get(host), String.valueOf(handler.getResults().get(host)));
        // The dbtmp folder under the remote home's cfgtoollogs/opatchautodb receives the zip, the
        // unpacked patch, the wallet and the instance file.
        Path tmp = remote.resolve("dbhome1/cfgtoollogs/opatchautodb/dbtmp");
        assertArrayEquals(Files.readAllBytes(zip.toPath()), Files.readAllBytes(tmp.resolve("p1001.zip")));
        assertTrue(Files.isRegularFile(tmp.resolve("p1001/p1001/etc/config/inventory.xml")));
        assertArrayEquals(Files.readAllBytes(wallet.toPath()), Files.readAllBytes(tmp.resolve("wallet/cwallet.sso")));
        // The session info goes to sessioninfo/sessioninfo.txt under the remote home, not to
        // dbtmp.
        assertEquals("session 42", new String(Files.readAllBytes(remote.resolve("dbhome1/cfgtoollogs/opatchautodb/sessioninfo/sessioninfo.txt"))).trim());
        // The instance configuration file is named after the target sh1 and names it inside.
        assertTrue(new String(Files.readAllBytes(tmp.resolve("instance/opatch_sidb_sh1_config.xml"))).contains("name=\"sh1\""));
        // Nothing is written to a dbhome2 folder.
        assertFalse(Files.exists(remote.resolve("dbhome2")));
    }

    @Test
    void makesAFolderAsTheHomeOwnerWithoutThePasswordInTheCommand() throws Exception
    {
        SshRemoteConnectionHostImpl host = new SshRemoteConnectionHostImpl();
        host.setHost("localhost");
        // This test starts its own server and uses the port it returns.
        host.setPort(SshTestHosts.get().startServer("localhost", 0, true));
        host.setUsername(SshTestHosts.USER);
        host.setPassword(SshTestHosts.PASSWORD.getBytes());
        host.setRemoteConnectionType("ssh");
        RemoteConnectionHandler ssh = RemoteConnectionManager.getRemoteConnectionManager().getRemoteConnectionHandler(host);
        List<Object> commands = new ArrayList<>();
        // The proxy records the first argument of each call, or null for calls without arguments,
        // and forwards the call to the real SSH handler.
        RemoteConnectionHandler handler = (RemoteConnectionHandler) Proxy.newProxyInstance(getClass().getClassLoader(),
            new Class<?>[] {RemoteConnectionHandler.class}, (proxy, method, args) -> {
                commands.add(args == null ? null : args[0]);
                return method.invoke(ssh, args);
            });
        Path folder = dir.resolve("owned");
        try {
            // The folder is made as the current user, given as the home owner, with a password
            // that must not leak into any command.
            RemoteContentTransferHandler.getInstance().mkDirOnRemoteHost(folder.toString(), handler,
                RemoteContentTransferHandler.DeleteStatus.DELETE_ON_SUCCESS, System.getProperty("user.name"), "Home-pw-815");
        } finally {
            // Closing in finally ends the SSH session even when making the folder throws.
            ssh.close();
        }
        assertTrue(Files.isDirectory(folder));
        // The password must not appear among any of the recorded first arguments.
        assertFalse(commands.toString().contains("Home-pw-815"), commands.toString());
    }

    @Test
    void topologyNeedsItsDescriptionAndHostsTheirCredentials() throws Exception
    {
        OPatchAutoOptions options = new OPatchAutoOptions("-dg", "sh1");
        // Without "-topology" the builder fails with code 72098.
        OPatchAutoException e = assertThrows(OPatchAutoException.class,
            () -> new SDBTopologyBuilder(OPatchAutoCommand.apply, options).createSystemInstance());
        assertTrue(e.getMessage().contains("OPATCHAUTO-72098"), e.getMessage());
        OPatchAutoException missing = assertThrows(OPatchAutoException.class,
            () -> new SDBTopologyBuilder(OPatchAutoCommand.apply, new OPatchAutoOptions("-dg", "sh1", "-topology", dir.resolve("none.xml").toString()))
                .createSystemInstance());
        assertTrue(missing.getMessage().contains("none.xml"), missing.getMessage());
        // An unknown option is rejected while the options are parsed.
        assertThrows(OPatchAutoException.class, () -> new OPatchAutoOptions("-nosuchoption", "x"));
    }
}
