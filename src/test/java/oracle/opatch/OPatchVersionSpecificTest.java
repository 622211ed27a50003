/*
 * Loads the automation file of the p1003 test patch through OPatchVersionSpecific and checks the
 * interview entries and the life-cycle, deploy and command actions it yields. The p1001 automation
 * file yields null, and an unknown element makes the stream load throw. A second test creates a
 * one-off entry in an empty installer inventory and reads its description back. It also expects a
 * second create with the same id to throw and shows that entries are kept apart by the trailing
 * index argument.
 */
package oracle.opatch;

import static org.junit.jupiter.api.Assertions.*;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.util.Vector;

import oracle.opatch.fmwpatchverbs.DeployActionEl;
import oracle.opatch.patchverbs.CommandActionEl;
import oracle.opatch.patchverbs.InterviewEl;
import oracle.opatch.patchverbs.ParserObject;
import oracle.sysman.oii.oiii.OiiiInstallInventory;
import oracle.sysman.oii.oiii.OiiiOneoffException;

import org.junit.jupiter.api.Test;

/** A patch's automation file read into its interview and actions; one-off entries of the installer's inventory. */
public class OPatchVersionSpecificTest
{
    @Test
    void readsTheAutomationOfAPatch() throws Exception
    {
        ParserObject parsed = OPatchVersionSpecific.loadAutomationFile(new File("src/test/resources/patching/p1003/etc/config/automation.xml"));
        assertEquals("automation.xml", parsed.getFileName());
        InterviewEl password = parsed.getInterviewElements().get(1);
        assertEquals("ADMIN_PASSWORD", password.getKeyValue());
        assertTrue(password.getMaskValue());
        // The masked password entry has an empty default, unlike the first entry's URL default.
        assertEquals("", password.getDefaultValue());
        assertEquals("t3://localhost:7001", parsed.getInterviewElements().get(0).getDefaultValue());
        assertTrue(parsed.getLifeCycleActionElements().get(0).isPreAction());
        // The dependency list of the first life-cycle action prints as [greeter].
        assertEquals("[greeter]", parsed.getLifeCycleActionElements().get(0).getDependencyList().toString());
        DeployActionEl deploy = parsed.getDeployActionElements().get(0);
        assertTrue(deploy.getSOACompDeployFlag());
        assertFalse(deploy.isPreAction());
        assertEquals("greeting.jar", deploy.getFileName());
        CommandActionEl command = parsed.getCommandActionElements().get(0);
        assertEquals("bin/refresh.sh", command.getScriptPath());
        assertEquals("[-quiet]", command.getParameters().toString());

        // For p1001's automation file the loader returns null rather than an empty object, so
        // callers must check for null.
        assertNull(OPatchVersionSpecific.loadAutomationFile(new File("src/test/resources/patching/p1001/etc/config/automation.xml")));
        // An element the parser does not know makes the stream load throw.
        assertThrows(Exception.class, () -> OPatchVersionSpecific.loadAutomationFileStream(
            new ByteArrayInputStream("<automation><unknown/></automation>".getBytes())));
    }

    @Test
    void keepsOneOffEntriesPerHome() throws Exception
    {
        OiiiInstallInventory inventory = new OiiiInstallInventory();
        Vector<String> bugs = new Vector<String>();
        bugs.add("9001");
        // An entry for id 1001 with bug 9001 and upi 51001 is created at index 0, and its
        // description is set at once.
        OPatchVersionSpecific.setDescription("fix", OPatchVersionSpecific.createOneoffInvEntry(inventory, "1001", bugs, true, new Vector(), "51001", 0));
        // The lookup goes by id and upi at index 0; the bug list passed here is null.
        assertEquals("fix", OPatchVersionSpecific.getOneoffInvEntry(inventory, "1001", null, "51001", 0).getDescription());
        // A second entry with the same id at the same index throws OiiiOneoffException.
        assertThrows(OiiiOneoffException.class, () -> OPatchVersionSpecific.createOneoffInvEntry(inventory, "1001", bugs, true, new Vector(), "51001", 0));
        // Index 0 holds exactly the one entry, while index 1 holds none.
        assertEquals(1, OPatchVersionSpecific.getAllOneoffInvEntries(inventory, 0).size());
        assertTrue(OPatchVersionSpecific.getAllOneoffInvEntries(inventory, 1).isEmpty());
    }
}
