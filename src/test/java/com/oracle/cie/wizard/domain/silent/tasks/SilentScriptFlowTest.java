package com.oracle.cie.wizard.domain.silent.tasks;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.oracle.cie.domain.ConfigSessionFixture;
import com.oracle.cie.domain.script.ScriptRuns;
import com.oracle.cie.domain.script.ScriptRuns.Result;
import com.oracle.cie.wizard.WizardController;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Collections;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/**
 * The domain wizard's silent flows from WizardController (each run as its own process, the way
 * ./run starts it): WIZ-CREATE in silent mode (the default target silentScript) and
 * WIZ-SILENT-SCRIPT (-target silent-script: the script, then the quick-start scripts of the
 * domains it wrote), on a product home and the tiny template of the configuration session tests.
 */
class SilentScriptFlowTest {

    private static Result wizard(Path tmp, String... args) throws Exception {
        File wlHome = ScriptRuns.productHome(tmp.resolve("home").toFile());
        String[] all = new String[args.length + 4];
        all[0] = "-mode";
        all[1] = "silent";
        all[2] = "-wcf";
        all[3] = "wcf/config-wls/domain.xml";
        System.arraycopy(args, 0, all, 4, args.length);
        return ScriptRuns.run(wlHome,
                Collections.singletonList("-Dprod.props.file=" + new File(wlHome, ".product.properties")),
                null, WizardController.class.getName(), all);
    }

    private static File script(Path tmp, String text) throws Exception {
        File f = tmp.resolve("create.txt").toFile();
        Files.write(f.toPath(), text.getBytes(StandardCharsets.UTF_8));
        return f;
    }

    @Test
    void silentScriptWritesTheDomain(@TempDir Path tmp) throws Exception {
        File jar = new ConfigSessionFixture(tmp.toFile())
            .entry("config-nodemanager.xml", "<node-manager-info xmlns='http://xmlns.oracle.com/weblogic/config-nodemanager'"
                   + " user-name='nmadmin' password='welcome1' per-domain-node-manager='true'/>")
            .writeTemplate(tmp.resolve("tiny.jar").toFile());
        Path domain = tmp.resolve("domains/base_domain");
        File script = script(tmp, "read template from \"" + jar + "\";\n"
                + "write domain to \"" + domain + "\";\n"
                + "close template;\n");
        Result r = wizard(tmp, "-target", "silent-script", "-silent_script", script.getPath());
        assertEquals(0, r.code, r.out);
        String config = new String(Files.readAllBytes(domain.resolve("config/config.xml")), StandardCharsets.UTF_8);
        // write domain names the domain after its directory
        assertTrue(config.contains("<name>base_domain</name>"), config);
        assertTrue(r.out.contains(">>  succeed: write Domain to \"" + domain + "\""), r.out);
    }

    @Test
    void aMissingOrBrokenScriptEndsTheFlowWithTheCodesMessage(@TempDir Path tmp) throws Exception {
        File missing = tmp.resolve("nothere.txt").toFile();
        Result none = wizard(tmp, "-target", "silent-script", "-silent_script", missing.getPath());
        assertEquals(2, none.code, none.out);
        assertTrue(none.out.contains("Could not find user specified script file: \"" + missing + "\""), none.out);

        Path domain = tmp.resolve("domains/d1");
        File broken = script(tmp, "read template from \"" + tmp.resolve("t.jar") + "\"\n"
                + "write domain to \"" + domain + "\";\n");
        Result r = wizard(tmp, "-silent_script", broken.getPath());
        assertEquals(2, r.code, r.out);
        assertTrue(r.out.contains("Syntax error at line 2"), r.out);
        assertFalse(r.out.contains("<< read template"), r.out);
        assertFalse(Files.exists(domain), r.out);
    }
}
