/*
 * Checks the sharded-database patch action by putting a stub bash script at the home's automation
 * script path and running the action on a primary-shard target. The run helper writes the script
 * and a local session info file holding parent id 4242, sets the home property, and builds a
 * session with database product support, a host and a home in data guard set 1. Each test then
 * checks the action result, the arguments the script got and the summaries kept in the session's
 * patch tracking. The home property is cleared after each test.
 */
package com.oracle.glcm.patch.auto.db.integration.controller.action.sdb;

import static org.junit.jupiter.api.Assertions.*;

import java.nio.file.Files;
import java.nio.file.Path;

import com.oracle.glcm.patch.auto.OPatchAutoCommand;
import com.oracle.glcm.patch.auto.OPatchAutoHelper;
import com.oracle.glcm.patch.auto.OPatchAutoOptions;
import com.oracle.glcm.patch.auto.action.PatchActionResult;
import com.oracle.glcm.patch.auto.credential.CredentialManager;
import com.oracle.glcm.patch.auto.db.framework.topology.DBHomeImpl;
import com.oracle.glcm.patch.auto.db.integration.model.productsupport.DBProductSupport;
import com.oracle.glcm.patch.auto.db.integration.model.productsupport.shard.ShardDBProductTypes;
import com.oracle.glcm.patch.auto.db.product.constant.DBCommonPatchingConstants;
import com.oracle.glcm.patch.auto.session.PatchSession;
import com.oracle.glcm.patch.auto.session.PatchTarget;
import com.oracle.glcm.patch.auto.topology.HostImpl;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/** The sharded-database patch action runs the home's automation script for a data guard set and keeps its summary. */
public class SDBPatchActionTest
{
    /**
     * JUnit gives each test a fresh directory, so no script, args.txt or session file carries over
     * from one test to the next.
     */
    @TempDir
    Path dir;

    @AfterEach
    void clear()
    {
        // The home property belongs to the whole JVM, so it is cleared here to keep one test's
        // home out of later tests.
        System.clearProperty(OPatchAutoHelper.OPATCHAUTO_HOME_PROPERTY);
    }

    /**
     * Returns the action result together with the session and the home, so tests can read both the
     * summaries and the files the script wrote; args are the command-line options.
     */
    private PatchResult run(String scriptBody, String... args) throws Exception
    {
        Path home = dir.resolve("home");
        Path script = home.resolve(DBCommonPatchingConstants.OPATCHAUTO_SCRIPT);
        Files.createDirectories(script.getParent());
        Files.write(script, ("#!/bin/bash\n" + scriptBody).getBytes());
        // Without the execute bit the action could not launch the script.
        script.toFile().setExecutable(true);
        System.setProperty(OPatchAutoHelper.OPATCHAUTO_HOME_PROPERTY, home.toString());
        // The short host name is the text before the first dot of the host name, and it forms part
        // of the session file name.
        String self = OPatchAutoHelper.getOPatchAutoHost().split("\\.")[0];
        // The constant is used without its first character to give a path relative to the home;
        // the 4242 written here reaches the script as "-parentid 4242".
        Path session = home.resolve(DBCommonPatchingConstants.OPATCH_AUTO_DBSESSIONINFO.substring(1) + "localSessionInfoFile_" + self + ".txt");
        Files.createDirectories(session.getParent());
        Files.write(session, "4242\n".getBytes());

        PatchSession patchSession = new PatchSession(OPatchAutoCommand.apply, new OPatchAutoOptions(args), new CredentialManager());
        patchSession.getProductSupportManager().addProductSupport("db", new DBProductSupport(patchSession));
        HostImpl host = new HostImpl();
        host.setHost(OPatchAutoHelper.getOPatchAutoHost());
        DBHomeImpl dbHome = new DBHomeImpl();
        dbHome.setLocation(home.toString());
        dbHome.setOwner(System.getProperty("user.name"));
        dbHome.setHost(host);
        dbHome.setTargetName("sh1");
        // Target name sh1 in set 1 is the home that "-dg sh1" selects.
        dbHome.setDrsetNumber(1);
        host.addHome(dbHome);
        SDBPatchAction action = new SDBPatchAction();
        action.setPatchSession(patchSession);
        PatchActionResult result = action.execute(new PatchTarget(dbHome, ShardDBProductTypes.PRODUCT_TYPE_PRIMARY.getValue()));
        return new PatchResult(result, patchSession, home);
    }

    private static final class PatchResult
    {
        final PatchActionResult result;
        final PatchSession session;
        final Path home;

        PatchResult(PatchActionResult result, PatchSession session, Path home)
        {
            this.result = result;
            this.session = session;
            this.home = home;
        }
    }

    @Test
    void runsTheDataGuardSetsCommandAndStoresItsSummary() throws Exception
    {
        // The script writes its own arguments next to itself and prints "patched", so both the
        // command line and the stored summary can be checked.
        PatchResult r = run("echo \"$@\" > \"$(dirname \"$0\")/args.txt\"\necho patched\n",
                            "-sdb", "-dg", "sh1", "/patches/1001");
        assertFalse(r.result.isFailure(), r.result.toString());
        // args.txt sits beside the script, which places the automation script in
        // OPatch/auto/database/bin under the home.
        String args = new String(Files.readAllBytes(r.home.resolve("OPatch/auto/database/bin/args.txt"))).trim();
        // The expected order is operation, patch path, home, parent id from the session file, data
        // guard set, then the topology file.
        assertTrue(args.startsWith("apply /patches/1001 -oh " + r.home + " -parentid 4242 -dg sh1 -topology "), args);
        assertTrue(args.endsWith(DBCommonPatchingConstants.OPATCH_AUTO_DBTMP_INSTANCE.substring(1) + "opatch_sdb_config.xml"), args);
        assertEquals(1, r.session.getPatchTracking().getSummaries().size());
        assertTrue(r.session.getPatchTracking().getSummaries().get(0).contains("patched"));
    }

    @Test
    void aFailedStepTellsItsReasonAndHowToResume() throws Exception
    {
        // The message on standard error becomes the failure reason, and the non-zero exit makes
        // the step fail.
        PatchResult r = run("echo 'no space left' >&2\nexit 3\n", "-sdb", "-dg", "sh1", "/patches/1001");
        assertTrue(r.result.isFailure());
        String summary = r.session.getPatchTracking().getSummaries().get(0);
        assertTrue(summary.contains("reason : no space left"), summary);
        assertTrue(summary.contains("resume the session"), summary);
        // Without "-sdb" the action returns a null result, so it acts only in sharded mode.
        assertNull(run("exit 0\n", "-dg", "sh1", "/patches/1001").result);
    }
}
