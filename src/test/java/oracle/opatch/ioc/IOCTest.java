/*
 * Builds a home with one component on platform 226 and applies p1001 through
 * NApply.legacy_process. It then converts the home's inventory through the IOC singleton and reads
 * back the platform, patching model, active patches, bugs and components. Because the singleton
 * keeps state across tests, cleanup after each test clears it when initialized and resets the home
 * in OPatchEnv. A second test checks that a failed conversion of an inventory naming no platform
 * leaves console output enabled.
 */
package oracle.opatch.ioc;

import static org.junit.jupiter.api.Assertions.*;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Collections;

import oracle.opatch.OPatchEnv;
import oracle.opatch.PatchObject;
import oracle.opatch.ipm.InstalledComponent;
import oracle.opatch.opatchlogger.OLogger;
import oracle.opatch.opatchutil.NApply;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/** The installed-component inventory of a home, converted into its content store and read back. */
public class IOCTest
{
    @TempDir
    Path dir;

    /**
     * IOC.INSTANCE is shared by every test in the JVM. Without this step the next test would find
     * it already initialized or tied to a deleted temporary home.
     */
    @AfterEach
    void cleanup()
    {
        if (IOC.INSTANCE.isInitialized()) {
            IOC.INSTANCE.cleanup();
        }
        OPatchEnv.setOracleHome(null);
    }

    @Test
    void convertsTheHomesInventory() throws Exception
    {
        Path home = dir.resolve("home");
        Files.createDirectories(home.resolve("inventory/ContentsXML"));
        Files.write(home.resolve("inventory/ContentsXML/comps.xml"),
            ("<components platformId=\"226\"><component name=\"core.lib\" version=\"1.0.0\" description=\"Core library\" langs=\"en\""
             + " platforms=\"226\"/></components>").getBytes());
        NApply.legacy_process(home.toString(), new PatchObject[] {new PatchObject("src/test/resources/patching/p1001")});
        // IOC finds the home through OPatchEnv, so the home is set after the legacy apply and
        // before init and conversion.
        OPatchEnv.setOracleHome(home.toString());

        assertFalse(IOC.INSTANCE.isInitialized());
        IOC.INSTANCE.init();
        // After init but before convertInventory, the platform id is not yet known and asking for
        // it throws.
        assertThrows(RuntimeException.class, () -> IOC.INSTANCE.getPlatformId());
        IOC.INSTANCE.convertInventory();
        assertEquals(226, IOC.INSTANCE.getPlatformId());
        assertEquals(1, IOC.INSTANCE.getPatchingModel());
        // The single applied patch 1001 and its bug 9001 come back from the converted store.
        assertEquals(Collections.singleton("1001"), IOC.INSTANCE.getActivePatchIds());
        assertEquals(Collections.singleton("9001"), IOC.INSTANCE.getAllBugIds());
        InstalledComponent[] components = IOC.INSTANCE.getAllInstalledComponents();
        assertEquals("core.lib", components[0].getName());
        assertEquals("1.0.0", components[0].getVersion());
        // The component's platform list carries the platforms attribute from comps.xml as the
        // string 226.
        assertEquals("226", components[0].getCompInstallID().getPlatforms().get(0));
    }

    @Test
    void restoresConsoleOutputWhenTheInventoryNamesNoPlatform() throws Exception
    {
        Path home = dir.resolve("home");
        Files.createDirectories(home.resolve("inventory/ContentsXML"));
        Files.write(home.resolve("inventory/ContentsXML/comps.xml"), "<components/>".getBytes());
        OPatchEnv.setOracleHome(home.toString());

        // Console output is on going in. The conversion then fails on the missing platformId, and
        // output must still be on afterwards, so any switch-off during conversion is undone on
        // failure.
        OLogger.enableConsoleOutput();
        assertThrows(RuntimeException.class, () -> IOC.INSTANCE.convertInventory());
        assertFalse(OLogger.isConsoleOutputDisabled());
    }
}
