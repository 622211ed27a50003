/*
 * Checks the components command against a throwaway home built in a temporary folder. installHome
 * lays out one product catalog with two template jars, plus a properties file in a second product
 * folder that names the core template and its version. The first test drives the command twice
 * through its static main while standard output goes to a buffer, and checks the printed lines of
 * both runs only after the original stream is back. The second test checks the argument rule
 * alone.
 */
package com.oracle.cie.domain;

import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/**
 * CLI-COMPCHECK: the command lists the selectable templates of a home's global catalog (here the
 * product homes under it that hold common/templates, without a home registry) and ends with its
 * own exception when a named component is not among them.
 */
public class ComponentsHelperTest {

    /**
     * A fresh folder for each test, so the home built by installHome never carries over from one
     * test to the next.
     */
    @TempDir
    File dir;

    /** A home with the tiny domain template and an extension template in wlserver's catalog. */
    static File installHome(File dir) throws Exception {
        // The home is a child of the temporary folder, and the returned path is what the test
        // passes as -beaHome.
        File home = new File(dir, "mw");
        File templates = new File(home, "wlserver/common/templates/wls");
        // The first fixture writes the tiny domain template as it is. The second adds a
        // template-info.xml entry describing a selectable extension template, so both jars sit in
        // the same wls catalog folder.
        new ConfigSessionFixture(dir).writeTemplate(new File(templates, "tiny.jar"));
        new ConfigSessionFixture(dir).entry("template-info.xml",
            "<domain-template-info xmlns='http://xmlns.oracle.com/weblogic/domain-template' name='Sample Extension'"
            + " version='12.2.1.0' type='Extension Template' author='test' selectable='true' server-type='wls'/>")
            .writeTemplate(new File(templates, "ext.jar"));
        File props = new File(home, "oracle_common/common/templates/wls/templates.properties");
        // mkdirs is needed because Files.write does not create missing parent folders.
        props.getParentFile().mkdirs();
        Files.write(props.toPath(), "cie.core.template.name=Tiny Domain\ncie.core.template.version=12.2.1.0\n"
            .getBytes(StandardCharsets.UTF_8));
        return home;
    }

    @Test
    public void listsTheHomesComponentsAndRefusesAMissingOne() throws Exception {
        File home = installHome(dir);
        String[] args = { "-beaHome", home.getPath(), "-wlHome", new File(home, "wlserver").getPath(),
                          "-componentsList", "Tiny Domain,Sample Extension" };
        // The original stream is kept so the finally block can restore it, even when an assertion
        // or the expected exception occurs inside the try.
        PrintStream out = System.out;
        ByteArrayOutputStream buf = new ByteArrayOutputStream();
        System.setOut(new PrintStream(buf, true, "UTF-8"));
        try {
            ComponentsHelper.main(args);
            // Index 5 is the value after -componentsList, so the second run keeps the same home
            // and wlHome and changes only the requested names. The lambda sees the new value
            // because it captures the array itself.
            args[5] = "Tiny Domain,Missing One";
            Exception e = assertThrows(Exception.class, () -> ComponentsHelper.main(args));
            // The message is also passed as the failure text, so a mismatch shows what the command
            // actually said.
            assertTrue(e.getMessage().startsWith("We did not find a match"), e.getMessage());
        } finally {
            System.setOut(out);
        }
        // The buffer holds the output of both runs. The listing and the Sample Extension success
        // line come from the first run, and the missing-match line from the second.
        String text = buf.toString("UTF-8");
        assertTrue(text.contains("Tiny Domain:12.2.1.0") && text.contains("Sample Extension:12.2.1.0"), text);
        assertTrue(text.contains("Success: Match found for Sample Extension"), text);
        assertTrue(text.contains("We did not find a match for Missing One"), text);
    }

    @Test
    public void allThreeArgumentsAreRequired() {
        // Without -wlHome, or with no arguments at all, the command must fail with
        // IllegalArgumentException. For the empty array, that rules out an index error from
        // reading past the end.
        assertThrows(IllegalArgumentException.class, () -> ComponentsHelper.main(
            new String[] { "-beaHome", dir.getPath(), "-componentsList", "Tiny Domain" }));
        assertThrows(IllegalArgumentException.class, () -> ComponentsHelper.main(new String[0]));
    }
}
