/*
 * Builds a home with an empty component list and a shadow patch folder
 * .cas/CLI/inventory/oneoffs/1001 that holds no patch files. It then checks that
 * SnowballOperator.mergeInventory over the .cas store throws a RuntimeException whose message
 * carries the reason the patch object could not be created.
 */
package oracle.opatch.twophase;

import static org.junit.jupiter.api.Assertions.*;

import java.nio.file.Files;
import java.nio.file.Path;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import oracle.opatch.OPatchCASOracleHome;

/** PATCH-TOOL-CORE: the inventory merge of a snowball home after a bits-only commit. */
public class SnowballOperatorTest
{
    @TempDir
    Path home;

    @Test
    void aShadowPatchThatCannotBeReadFailsTheMergeWithItsReason() throws Exception
    {
        Files.createDirectories(home.resolve("inventory/ContentsXML"));
        Files.write(home.resolve("inventory/ContentsXML/comps.xml"), "<components/>".getBytes());
        Files.createDirectories(home.resolve(".cas/CLI/inventory/oneoffs/1001"));
        SnowballOperator operator = new SnowballOperator(new OPatchCASOracleHome(home.toString(), ".cas"));
        RuntimeException e = assertThrows(RuntimeException.class, operator::mergeInventory);
        // String.valueOf turns a null message into the text null instead of throwing
        // NullPointerException, so a missing reason fails the assertion with a readable message.
        assertTrue(String.valueOf(e.getMessage()).contains("Unable to create patchObject"), String.valueOf(e.getMessage()));
    }
}
