/*
 * Each test builds a domain in a temporary directory and runs DomainUpdater in a separate JVM
 * through run. It then checks the exit code, the merged console output, the rewritten
 * domain-info.xml and the audit log. domain() builds the fixture shared by the template-deletion
 * and failure tests: a home with only a domain registry and no installation inventory. The
 * component-move test instead installs a real home through ComponentArchiveInstallerTest.install,
 * so the tool finds an inventory to take new versions from. Where a run should fail, the tests
 * compare the file bytes before and after to prove nothing was saved.
 */
package com.oracle.cie.external.domain;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import com.oracle.cie.gdr.installation.ComponentArchiveInstallerTest;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/**
 * DOMAIN-INFO-UPDATE: DomainUpdater's command line on domains of our own. Deleting a template and
 * moving components to the versions a home's installation inventory holds rewrite
 * init-info/domain-info.xml and audit to DomainInfoUpdate.log; the exit code tells a saved update
 * (0), a failed run (1) and a usage error (2). A domain is given by its folder or by its name in
 * the home's domain registry.
 */
public class DomainUpdaterTest {

    /**
     * A fresh temporary directory per test, so domains and homes from one test never reach
     * another.
     */
    @TempDir
    Path dir;

    /**
     * Starts the java binary and class path of the running JVM, so the tool's own exit status is
     * seen without ending the test run. Returns the exit code as a string followed by the whole
     * output.
     */
    private static String[] run(String... args) throws Exception {
        List<String> cmd = new ArrayList<String>(Arrays.asList(
            new File(System.getProperty("java.home"), "bin/java").getPath(),
            "-cp", System.getProperty("java.class.path"), DomainUpdater.class.getName()));
        cmd.addAll(Arrays.asList(args));
        // Standard error is merged into standard output, so a message is found whichever stream
        // the tool writes it to.
        Process p = new ProcessBuilder(cmd).redirectErrorStream(true).start();
        // All output is read before waitFor, so the child cannot stall on a full pipe while the
        // test waits for it.
        String out = new String(p.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
        return new String[] {Integer.toString(p.waitFor()), out};
    }

    /**
     * Builds base_domain with two extension templates and the components sample and other, both
     * with product homes under home. None of the template jars or product directories exist.
     * Writes config.xml and the home's domain registry, and returns the domain folder.
     */
    private Path domain() throws Exception {
        Path home = dir.resolve("home");
        Path domain = dir.resolve("base_domain");
        Files.createDirectories(domain.resolve("init-info"));
        Files.createDirectories(home);
        String h = home.toString();
        Files.write(domain.resolve("init-info/domain-info.xml"), (
            "<domain-info xmlns='http://xmlns.oracle.com/weblogic/domain-info' appdir='" + dir + "/apps' javahome='/usr/lib/jvm/java' mwhome='" + h + "'>"
            + "<domain-template-ref name='Basic Domain' version='12.2.1.0' symbol='WLS_HOME' location='" + h + "/wlserver/templates/wls.jar'/>"
            + "<extention-template-ref name='Sample Extension' version='1.0' location='" + h + "/sample/templates/sample.jar'/>"
            + "<extention-template-ref name='Other Extension' version='2.0' location='" + h + "/other/templates/other.jar'/>"
            + "<install-comp-ref name='sample' version='1.0' symbol='SAMPLE_HOME' product_home='" + h + "/sample'/>"
            + "<install-comp-ref name='other' version='2.0' symbol='OTHER_HOME' product_home='" + h + "/other'/>"
            + "</domain-info>").getBytes(StandardCharsets.UTF_8));
        // The domain's config.xml carries the name base_domain, the name later runs pass to
        // -domainName.
        Files.createDirectories(domain.resolve("config"));
        Files.write(domain.resolve("config/config.xml"),
            "<domain xmlns='http://xmlns.oracle.com/weblogic/domain'><name>base_domain</name></domain>".getBytes(StandardCharsets.UTF_8));
        // the home's registry of its domains, which -domainName looks the domain up in
        Files.write(home.resolve("domain-registry.xml"), ("<domain-registry xmlns='http://xmlns.oracle.com/weblogic/domain-registry'>"
            + "<domain location='" + domain + "'/></domain-registry>").getBytes(StandardCharsets.UTF_8));
        return domain;
    }

    @Test
    public void deletingATemplateDropsItAndTheComponentsNoOtherTemplateKeeps() throws Exception {
        Path domain = domain();
        // "Missing Extension" has no version, so the tool reports it as Any Version. A template
        // that is not there is only reported and still lets the run exit 0.
        String[] r = run("-deleteTemplates", domain.toString(), "Sample Extension:1.0", "Missing Extension");
        assertEquals("0", r[0], r[1]);
        assertTrue(r[1].contains("'Reference Missing Extension:Any Version' did not exist in domain"), r[1]);

        String info = new String(Files.readAllBytes(domain.resolve("init-info/domain-info.xml")), StandardCharsets.UTF_8);
        assertFalse(info.contains("Sample Extension"), info);
        assertTrue(info.contains("name=\"Other Extension\""), info);
        // the other template's jar is not there: its product directory keeps its component
        assertTrue(info.contains("name=\"other\""), info);
        // The sample component went with the deleted template. Other Extension kept other, as the
        // audit lines below confirm.
        assertFalse(info.contains("name=\"sample\""), info);

        String audit = new String(Files.readAllBytes(domain.resolve("init-info/DomainInfoUpdate.log")), StandardCharsets.UTF_8);
        assertTrue(audit.contains("Deleted template: Reference Sample Extension:Version 1.0"), audit);
        assertTrue(audit.contains("Removed comp-ref: sample:1.0"), audit);
        assertTrue(audit.contains("Saved domain-info file"), audit);

        // the same domain named in its home
        r = run("-deleteTemplates", "-domainName", "base_domain", dir.resolve("home").toString(), "Other Extension:2.0");
        // The registry in home maps base_domain to the same folder. Deleting the last extension
        // template also drops other, so no install-comp-ref remains.
        assertEquals("0", r[0], r[1]);
        info = new String(Files.readAllBytes(domain.resolve("init-info/domain-info.xml")), StandardCharsets.UTF_8);
        assertFalse(info.contains("Other Extension"), info);
        assertFalse(info.contains("install-comp-ref"), info);
    }

    @Test
    public void componentsMoveToTheVersionsTheHomesInventoryHolds() throws Exception {
        // a home installed with feature set fs_core: comp_a and comp_b 1.0.0 in <home>/product
        Path home = dir.resolve("installed");
        // The installed home gets comp_a and comp_b at 1.0.0 under home/product, plus an inventory
        // the tool can look new versions up in.
        ComponentArchiveInstallerTest.install(home, "fs_core");
        // The canonical form is what the tool writes into product_home, so the assertions below
        // compare against this exact text.
        String product = home.resolve("product").toFile().getCanonicalPath();
        Path domain = dir.resolve("app_domain");
        Files.createDirectories(domain.resolve("init-info"));
        Path info = domain.resolve("init-info/domain-info.xml");
        Files.write(info, ("<domain-info xmlns='http://xmlns.oracle.com/weblogic/domain-info' appdir='" + dir + "/apps' javahome='/usr/lib/jvm/java' mwhome='" + home + "'>"
            + "<domain-template-ref name='Basic Domain' version='12.2.1.0'/>"
            + "<install-comp-ref name='comp_a' version='0.9.0' symbol='A_HOME' product_home='" + product + "'/>"
            + "<install-comp-ref name='comp_b' version='0.9.0' symbol='B_HOME' product_home='" + dir + "/elsewhere'/>"
            + "</domain-info>").getBytes(StandardCharsets.UTF_8));

        // comp_a's product_home already is the inventory's directory, so moving it from 0.9.0 to
        // 1.0.0 raises no warning. Symbol and product home stay as they were.
        String[] r = run(domain.toString(), "comp_a");
        assertEquals("0", r[0], r[1]);
        String text = new String(Files.readAllBytes(info), StandardCharsets.UTF_8);
        assertTrue(text.contains("<install-comp-ref name=\"comp_a\" version=\"1.0.0\" symbol=\"A_HOME\" product_home=\"" + product + "\"/>"), text);

        // comp_b's new version is in another product directory: a warning that fails the run ...
        byte[] before = Files.readAllBytes(info);
        // comp_b's product_home is elsewhere, unlike the inventory's directory. Without
        // -ignoreWarnings this fails the run with exit 1 and leaves the file byte for byte
        // unchanged.
        r = run(domain.toString(), "comp_b");
        assertEquals("1", r[0], r[1]);
        assertTrue(r[1].contains("New component is in a different product dirctory: comp_b"), r[1]);
        assertTrue(Arrays.equals(before, Files.readAllBytes(info)));
        // ... unless warnings are ignored: it takes the inventory's directory
        r = run("-ignoreWarnings", domain.toString(), "comp_b:0.9.0,:1.0.0");
        assertEquals("0", r[0], r[1]);
        assertTrue(r[1].contains("Warning:  Product directory for new component is different than original: comp_b:1.0.0"), r[1]);
        text = new String(Files.readAllBytes(info), StandardCharsets.UTF_8);
        assertTrue(text.contains("<install-comp-ref name=\"comp_b\" version=\"1.0.0\" symbol=\"B_HOME\" product_home=\"" + product + "\"/>"), text);
    }

    @Test
    public void aMissingDomainHomeAfterOptionsIsNamedInTheMessage() throws Exception {
        String noDomain = dir.resolve("no_domain").toString();
        // The domain path comes after an option, yet it is still the one the message names.
        String[] r = run("-ignoreWarnings", noDomain, "sample");
        assertEquals("1", r[0], r[1]);
        assertTrue(r[1].contains("Domain Home did not exist:  " + noDomain), r[1]);
    }

    @Test
    public void failedRunsSaveNothingAndUsageErrorsExitWithTwo() throws Exception {
        Path domain = domain();
        byte[] before = Files.readAllBytes(domain.resolve("init-info/domain-info.xml"));

        // no inventory in the home: nothing to update the component to
        String[] r = run("-ignoreWarnings", domain.toString(), "sample:1.0,:2.0");
        // The home has no inventory, so the target version 2.0 cannot be found; the run exits 1
        // and the following check shows the file was not rewritten.
        assertEquals("1", r[0], r[1]);
        assertTrue(r[1].contains("Required component not found in inventory: Component Reference sample:Version 2.0"), r[1]);
        assertTrue(Arrays.equals(before, Files.readAllBytes(domain.resolve("init-info/domain-info.xml"))));

        r = run(dir.resolve("no_domain").toString(), "sample");
        assertEquals("1", r[0], r[1]);
        assertTrue(r[1].contains("Domain Home did not exist"), r[1]);

        // The home's registry lists only base_domain, so the name other_domain is not found.
        r = run("-domainName", "other_domain", dir.resolve("home").toString(), "sample");
        assertEquals("1", r[0], r[1]);
        assertTrue(r[1].contains("Could not find domain in MiddleWare Home: Domain not found"), r[1]);

        // A repeated option counts as a failed run with exit 1, not as a usage error with exit 2.
        r = run("-domainName", "base_domain", "-domainName", "other", dir.toString(), "sample");
        assertEquals("1", r[0], r[1]);
        assertTrue(r[1].contains("Invalid argument: Duplicate option"), r[1]);

        r = run("-force", domain.toString(), "sample");
        assertEquals("1", r[0], r[1]);
        // The unknown option is named without its leading dash.
        assertTrue(r[1].contains("Invalid argument: unknown argument 'force'"), r[1]);

        // With no component given, with or without an option before the domain, the tool exits 2
        // as a usage error.
        assertEquals("2", run(domain.toString())[0]);
        assertEquals("2", run("-ignoreWarnings", domain.toString())[0]);
    }
}
