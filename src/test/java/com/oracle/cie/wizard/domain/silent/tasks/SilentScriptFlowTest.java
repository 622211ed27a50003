/*
 * Runs the domain wizard's silent flows, each as a separate process through ScriptRuns.run, with a
 * product home built under the test's temporary directory and scripts written beside it. wizard()
 * fixes the mode and control file and passes the extra arguments through, and script() writes the
 * script text. withEntry() and templateInfo() build template jars with chosen descriptors. The
 * tests check the exit code (0 on success, 2 for the script and location errors shown), the
 * process output and the files written: config.xml, init-info/domain-info.xml and a built template
 * jar. The reconfiguration test depends on order: the domain is created and extended first, and
 * only then is the product template replaced by a newer version before the upgrade script runs.
 */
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
import java.util.jar.JarEntry;
import java.util.jar.JarInputStream;
import java.util.jar.JarOutputStream;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/**
 * The domain wizard's silent flows from WizardController (each run as its own process, the way
 * ./run starts it): WIZ-CREATE in silent mode (the default target silentScript) and
 * WIZ-SILENT-SCRIPT (-target silent-script: the script, then the quick-start scripts of the
 * domains it wrote), on a product home and the tiny template of the configuration session tests.
 */
class SilentScriptFlowTest {

    /**
     * Builds the product home under tmp/home on every call and prepends four fixed arguments. For
     * example, ("-target", "silent-script", "-silent_script", path) becomes eight arguments: -mode
     * silent -wcf wcf/config-wls/domain.xml followed by those four.
     */
    private static Result wizard(Path tmp, String... args) throws Exception {
        File wlHome = ScriptRuns.productHome(tmp.resolve("home").toFile());
        String[] all = new String[args.length + 4];
        all[0] = "-mode";
        all[1] = "silent";
        all[2] = "-wcf";
        all[3] = "wcf/config-wls/domain.xml";
        System.arraycopy(args, 0, all, 4, args.length);
        // The JVM option names the home's .product.properties file as prod.props.file.
        return ScriptRuns.run(wlHome,
                Collections.singletonList("-Dprod.props.file=" + new File(wlHome, ".product.properties")),
                null, WizardController.class.getName(), all);
    }

    private static File script(Path tmp, String text) throws Exception {
        return script(tmp, "create.txt", text);
    }

    /**
     * Writes the text as UTF-8 under tmp with the given name, replacing any earlier file of that
     * name.
     */
    private static File script(Path tmp, String name, String text) throws Exception {
        File f = tmp.resolve(name).toFile();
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
        // Names the silent-script target explicitly; the later tests leave -target out and get the
        // control file's default target.
        Result r = wizard(tmp, "-target", "silent-script", "-silent_script", script.getPath());
        assertEquals(0, r.code, r.out);
        String config = new String(Files.readAllBytes(domain.resolve("config/config.xml")), StandardCharsets.UTF_8);
        // write domain names the domain after its directory
        assertTrue(config.contains("<name>base_domain</name>"), config);
        // This is the output line printed when the write domain statement succeeds, with the
        // target path quoted.
        assertTrue(r.out.contains(">>  succeed: write Domain to \"" + domain + "\""), r.out);
    }

    @Test
    void aMissingOrBrokenScriptEndsTheFlowWithTheCodesMessage(@TempDir Path tmp) throws Exception {
        File missing = tmp.resolve("nothere.txt").toFile();
        // A script path that does not exist ends the run with code 2 and a message quoting that
        // path.
        Result none = wizard(tmp, "-target", "silent-script", "-silent_script", missing.getPath());
        assertEquals(2, none.code, none.out);
        assertTrue(none.out.contains("Could not find user specified script file: \"" + missing + "\""), none.out);

        Path domain = tmp.resolve("domains/d1");
        File broken = script(tmp, "read template from \"" + tmp.resolve("t.jar") + "\"\n"
                + "write domain to \"" + domain + "\";\n");
        Result r = wizard(tmp, "-silent_script", broken.getPath());
        assertEquals(2, r.code, r.out);
        assertTrue(r.out.contains("Syntax error at line 2"), r.out);
        // Neither a "<< read template" line in the output nor a domain directory appears, which
        // shows that the syntax error stopped the run before any statement executed.
        assertFalse(r.out.contains("<< read template"), r.out);
        assertFalse(Files.exists(domain), r.out);
    }

    /** A copy of the jar with one entry replaced. */
    private static File withEntry(File jar, File to, String name, String text) throws Exception {
        // Creates the target's parent directories first, because newOutputStream does not create
        // them.
        to.getParentFile().mkdirs();
        try (JarInputStream in = new JarInputStream(Files.newInputStream(jar.toPath()));
             JarOutputStream out = new JarOutputStream(Files.newOutputStream(to.toPath()))) {
            // Copies every entry except the named one, reading each entry's bytes from the
            // JarInputStream. The replacement is then appended as the last entry, and it is added
            // even when the source jar had no entry of that name.
            for (JarEntry e; (e = in.getNextJarEntry()) != null;) {
                if (!e.getName().equals(name)) {
                    out.putNextEntry(new JarEntry(e.getName()));
                    out.write(in.readAllBytes());
                }
            }
            out.putNextEntry(new JarEntry(name));
            out.write(text.getBytes(StandardCharsets.UTF_8));
        }
        return to;
    }

    /**
     * Puts name, version and type into single-quoted attributes exactly as given, and places body
     * inside the root element (for example a reconfigure-template-ref).
     */
    private static String templateInfo(String name, String version, String type, String body) {
        return "<domain-template-info xmlns='http://xmlns.oracle.com/weblogic/domain-template' name='" + name
            + "' version='" + version + "' type='" + type + "' author='test'>" + body + "</domain-template-info>";
    }

    private static String read(Path p) throws Exception {
        return new String(Files.readAllBytes(p), StandardCharsets.UTF_8);
    }

    /**
     * WIZ-CREATE and WIZ-RECONFIG in silent mode: a script creates a domain from the product's
     * domain template and extends it with an extension template; after the product's template
     * comes in a newer version with its reconfiguration template, a WLST-style script reads the
     * domain for upgrade and updates it.
     */
    @Test
    void createExtendAndReconfigureADomain(@TempDir Path tmp) throws Exception {
        File wlHome = ScriptRuns.productHome(tmp.resolve("home").toFile());
        File small = ScriptRuns.template(tmp.toFile());
        // Copying the template into the home's common/templates/wls makes it the product's domain
        // template; the reconfiguration template is later placed in the same directory.
        File product = new File(wlHome, "common/templates/wls/small.jar");
        Files.createDirectories(product.getParentFile().toPath());
        Files.copy(small.toPath(), product.toPath());
        File ext = tmp.resolve("ext.jar").toFile();
        // Builds an extension template of two entries whose config.xml adds managed server ms2 on
        // port 8002.
        try (JarOutputStream out = new JarOutputStream(Files.newOutputStream(ext.toPath()))) {
            out.putNextEntry(new JarEntry("template-info.xml"));
            out.write(templateInfo("Small Extension", "12.2.1.0", "Extension Template", "").getBytes(StandardCharsets.UTF_8));
            out.putNextEntry(new JarEntry("config/config.xml"));
            out.write(("<domain xmlns='http://xmlns.oracle.com/weblogic/domain'><name>ext</name>"
                + "<server><name>ms2</name><listen-port>8002</listen-port></server></domain>").getBytes(StandardCharsets.UTF_8));
        }
        Path domain = tmp.resolve("domains/d1");
        File create = script(tmp, "read template from \"" + product + "\";\n"
                + "write domain to \"" + domain + "\";\n"
                + "close template;\n"
                + "read domain from \"" + domain + "\";\n"
                + "add template \"" + ext + "\";\n"
                + "update domain;\n"
                + "close domain;\n");
        // One run creates d1 from the product template and then reopens it to add the extension,
        // so config.xml must hold both ms1 and ms2.
        Result r = wizard(tmp, "-silent_script", create.getPath());
        assertEquals(0, r.code, r.out);
        String config = read(domain.resolve("config/config.xml"));
        assertTrue(config.contains("<name>ms1</name>") && config.contains("<name>ms2</name>"), config);
        String info = read(domain.resolve("init-info/domain-info.xml"));
        assertTrue(info.contains("<domain-template-ref name=\"Small Domain\" version=\"12.2.1.0\""), info);
        assertTrue(info.contains("<extention-template-ref name=\"Small Extension\""), info);

        // the product's domain template in its next version, and the template that reconfigures to it
        withEntry(small, product, "template-info.xml", templateInfo("Small Domain", "12.2.1.3", "Domain Template", ""));
        withEntry(small, new File(wlHome, "common/templates/wls/small_reconfig.jar"), "template-info.xml",
            templateInfo("Small Reconfiguration", "12.2.1.3", "Reconfiguration Template",
                "<reconfigure-template-ref name='Small Domain' version='12.2.1.3'>"
                + "<replaces name='Small Domain' version='12.2.1.0'/></reconfigure-template-ref>"));
        // The .py script uses WLST-style calls, selected with -script_style WLST on the next run.
        File upgrade = script(tmp, "reconfig.py", "readDomainForUpgrade('" + domain + "')\nupdateDomain()\ncloseDomain()\n");
        r = wizard(tmp, "-silent_script", upgrade.getPath(), "-script_style", "WLST");
        assertEquals(0, r.code, r.out);
        assertTrue(r.out.contains(">>  succeed: update domain"), r.out);
        info = read(domain.resolve("init-info/domain-info.xml"));
        assertTrue(info.contains("<domain-template-ref name=\"Small Domain\" version=\"12.2.1.3\""), info);
        assertTrue(read(domain.resolve("config/config.xml")).contains("<name>ms2</name>"));
    }

    /** A domain location that the code rejects ends the create with the code's own message. */
    @Test
    void aRejectedDomainLocationGetsTheCodesMessage(@TempDir Path tmp) throws Exception {
        File small = ScriptRuns.template(tmp.toFile());
        // The domain directory already holds a file, so the write is rejected with message 60303
        // and no config directory is created in it.
        Path busy = Files.createDirectories(tmp.resolve("domains/busy"));
        Files.write(busy.resolve("notes.txt"), "x".getBytes(StandardCharsets.UTF_8));
        File script = script(tmp, "read template from \"" + small + "\";\nwrite domain to \"" + busy + "\";\n");
        Result r = wizard(tmp, "-silent_script", script.getPath());
        assertEquals(2, r.code, r.out);
        assertTrue(r.out.contains("60303: The directory " + busy + " is not empty."), r.out);
        assertFalse(Files.exists(busy.resolve("config")), r.out);

        // An empty domain path gives message 60300, also with exit code 2.
        script = script(tmp, "read template from \"" + small + "\";\nwrite domain to \"\";\n");
        r = wizard(tmp, "-silent_script", script.getPath());
        assertEquals(2, r.code, r.out);
        assertTrue(r.out.contains("60300: The domain name is empty."), r.out);
    }

    /**
     * WIZ-TEMPLATE in silent mode: a template built from a domain (named by -template_name and
     * -template_author) is a jar that holds the domain's configuration, and a domain is created
     * from it.
     */
    @Test
    void aTemplateBuiltFromADomainCreatesTheDomainAgain(@TempDir Path tmp) throws Exception {
        File small = ScriptRuns.template(tmp.toFile());
        Path domain = tmp.resolve("domains/d1");
        File jar = tmp.resolve("built/d1.jar").toFile();
        Path again = tmp.resolve("domains/d2");
        // One script creates d1, builds a template jar from it, then creates d2 from that jar, so
        // each step relies on the files the step before it wrote.
        File script = script(tmp, "read template from \"" + small + "\";\nwrite domain to \"" + domain + "\";\nclose template;\n"
                + "read domain from \"" + domain + "\";\nwrite template to \"" + jar + "\";\nclose domain;\n"
                + "read template from \"" + jar + "\";\nwrite domain to \"" + again + "\";\nclose template;\n");
        // -template_name and -template_author become the name and author attributes of the built
        // template-info.xml.
        Result r = wizard(tmp, "-silent_script", script.getPath(), "-template_name", "Built Domain", "-template_author", "tester");
        assertEquals(0, r.code, r.out);
        try (java.util.jar.JarFile built = new java.util.jar.JarFile(jar)) {
            String info = new String(built.getInputStream(built.getJarEntry("template-info.xml")).readAllBytes(), StandardCharsets.UTF_8);
            assertTrue(info.contains("type=\"Domain Template\"") && info.contains("name=\"Built Domain\"")
                && info.contains("author=\"tester\""), info);
            String config = new String(built.getInputStream(built.getJarEntry("config/config.xml")).readAllBytes(), StandardCharsets.UTF_8);
            // The built jar carries the domain's server and cluster from config.xml, plus a
            // security.xml entry.
            assertTrue(config.contains("<name>ms1</name>") && config.contains("<cluster>cluster1</cluster>"), config);
            assertTrue(built.getJarEntry("security.xml") != null);
        }
        String config = read(again.resolve("config/config.xml"));
        // d2 takes its name from its directory while keeping ms1 from the built template.
        assertTrue(config.contains("<name>d2</name>") && config.contains("<name>ms1</name>"), config);
    }
}
