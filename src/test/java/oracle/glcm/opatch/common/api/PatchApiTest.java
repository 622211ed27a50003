/*
 * Reads a patch from src/test/resources/patching/p1001 through BasePatchFactory and checks its
 * ids, subtype, inventory date, bug, components and first copy action. It then records check
 * results per component and shows that only the error result counts as a failure. A second test
 * builds component and patch infos through HomeOperationsFactory and expects no home operations
 * provider to be found. A third test expects a patch whose inventory XML declares a DTD to be
 * refused with IOException.
 */
package oracle.glcm.opatch.common.api;

import static org.junit.jupiter.api.Assertions.*;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import oracle.glcm.opatch.common.api.install.ComponentInfo;
import oracle.glcm.opatch.common.api.install.HomeOperationsFactory;
import oracle.glcm.opatch.common.api.install.HomeOperationsProviderNotFoundException;
import oracle.glcm.opatch.common.api.install.PatchInfo;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/** PATCH-API: a patch's inventory and actions read from its folder, its check results, the install factory. */
public class PatchApiTest
{
    private static final File PATCH = new File("src/test/resources/patching/p1001");

    @Test
    void readsInventoryAndActionsAndChecksComponents() throws Exception
    {
        Patch patch = BasePatchFactory.instance().getPatch(PATCH);
        assertEquals("1001", patch.getPatchId());
        assertEquals("51001", patch.getPatchUpi());
        assertEquals(PatchSubType.UPDATE, patch.getPatchSubType());
        PatchInventory inventory = patch.getPatchInventory();
        assertEquals(2024, inventory.getDateOfPatch().get(Calendar.YEAR));
        assertEquals("9001", inventory.getBugs().get(0).getNumber());
        List<PatchInventory.Component> components = patch.getComponents();
        // getComponents hands back the same objects on a second call. That is why results recorded
        // against one call's components match lookups made with another's.
        assertSame(components.get(0), patch.getComponents().get(0));
        assertTrue(components.get(0).isRequired());
        assertFalse(components.get(1).isRequired());
        // The second component is optional and carries no patch level.
        assertNull(components.get(1).getPatchLevel());
        PatchActions.Component.Copy copy = patch.getPatchActions().getComponents().get(0).getCopies().get(0);
        assertEquals("files/lib/greeting.txt", copy.getFileName());
        // A component with copies but no jars gives an empty jar list, not null.
        assertTrue(patch.getPatchActions().getComponents().get(0).getJars().isEmpty());

        PatchCheckResults results = BasePatchFactory.instance().getPatchCheckResults(patch);
        // The first component gets the high-level result of VERSION_MISMATCH and
        // PROCESS_COMPONENT, and the second is ignored as not found. Neither of these counts as a
        // failure.
        results.setResult(components.get(0), Result.getHighLevelResult(Arrays.asList(Result.VERSION_MISMATCH, Result.PROCESS_COMPONENT)), null);
        results.setResult(components.get(1), Result.IGNORE_NOT_FOUND, "not installed");
        assertTrue(results.getFailureResults().isEmpty());
        // The first component is found among the results matching PROCESS_COMPONENT.
        assertSame(components.get(0), results.getComponentCheckResults(new Result[]{Result.PROCESS_COMPONENT}).iterator().next().getComponent());
        // Setting a result again for the first component replaces the earlier one, so
        // ERR_NOT_FOUND yields exactly one failure.
        results.setResult(components.get(0), Result.ERR_NOT_FOUND, "missing");
        assertEquals(1, results.getFailureResults().size());

        // The files subfolder holds no patch inventory, so reading it as a patch throws
        // IOException.
        assertThrows(IOException.class, () -> BasePatchFactory.instance().getPatch(new File(PATCH, "files")));
    }

    @Test
    void homeOperationsFactoryBuildsInfosAndNeedsAProvider()
    {
        HomeOperationsFactory factory = HomeOperationsFactory.getInstance();
        ComponentInfo info = factory.getComponentInfo("core.lib", "1.0.0");
        // Passing null as the third argument gives an info equal to the two-argument form.
        assertEquals(info, factory.getComponentInfo("core.lib", "1.0.0", null));
        PatchInfo patchInfo = factory.getPatchInfo("1001", "51001", PatchSubType.UPDATE,
            Collections.<ComponentInfo, ComponentCheckResult>singletonMap(info, null), Collections.emptyMap(), false,
            Arrays.asList("9001"), "fix", null, null, null);
        assertNull(patchInfo.getAppliedDate());
        // A freshly built info with the same name and version is found as a key, so equality goes
        // by value.
        assertTrue(patchInfo.getPatchComponents().containsKey(factory.getComponentInfo("core.lib", "1.0.0")));
        // No provider for home operations is available here, so asking for one throws.
        assertThrows(HomeOperationsProviderNotFoundException.class, () -> factory.getHomeOperations("/tmp"));
    }

    @Test
    void refusesAPatchFileThatNamesADtd(@TempDir Path patch) throws Exception
    {
        Path config = Files.createDirectories(patch.resolve("etc/config"));
        // The named DTD file does exist next to the XML, so the read fails because of the DOCTYPE
        // declaration, not a missing file.
        Files.write(config.resolve("inventory.dtd"), "<!ELEMENT inventory ANY>".getBytes());
        Files.write(config.resolve("inventory.xml"), "<!DOCTYPE inventory SYSTEM \"inventory.dtd\"><inventory patchId=\"1001\"/>".getBytes());
        assertThrows(IOException.class, () -> BasePatchFactory.instance().getPatch(patch.toFile()));
    }
}
