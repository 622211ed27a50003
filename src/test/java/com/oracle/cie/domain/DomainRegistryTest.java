/*
 * Builds domains with ConfigSessionFixture in a JUnit temporary directory and checks what
 * DomainRegistryWrapper reads back. Each test resets the wrapper's cached registry before reading,
 * so domain-registry.xml is parsed again from the home. The start scripts come from
 * StartScriptGenerationTest's START_SCRIPT entry. The last test lays out a product home by hand,
 * with a product registry.xml and three template jars. It then runs DomainInfoHelper through
 * ScriptRuns.run and checks the exit code and printed output.
 */
package com.oracle.cie.domain;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.oracle.cie.domain.script.ScriptRuns;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Arrays;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/**
 * API-REGISTRY: each generated domain is recorded in its home's domain-registry.xml, which is read
 * back and written again (a domain deleted from it); DomainInfoHelper's "create" regenerates a
 * domain's start scripts from its init-info, and its "test" leaves an existing directory alone and
 * runs through on a new one (a default domain, a domain with an extension, extended again, read
 * back, its class path changed), over a home whose product registry lists the templates.
 */
public class DomainRegistryTest {

    /**
     * JUnit gives each test its own directory, so the home, domains and registry of one test never
     * meet another's.
     */
    @TempDir
    File dir;

    @Test
    public void registryListsTheGeneratedDomainsAndForgetsADeletedOne() throws Exception {
        // The start script entry gives the domains the bin/setDomainEnv.sh that is read and
        // regenerated below.
        ConfigSessionFixture session = new ConfigSessionFixture(dir)
            .entry("startscript.xml", StartScriptGenerationTest.START_SCRIPT);
        File one = new File(dir, "domains/one");
        File two = new File(dir, "domains/two");
        // load is called again for each domain, so each generation gets a freshly built template
        // set into the session.
        assertTrue(session.generate(session.load(), one));
        assertTrue(session.generate(session.load(), two));

        // Resetting the cache makes the wrapper read domain-registry.xml from the home, so the
        // list reflects what was written to disk, in generation order: one, then two.
        DomainRegistryWrapper.resetCachedRegistry();
        DomainRegistryWrapper registry = DomainRegistryWrapper.getDomainRegistryWrapper(session.home.getPath());
        assertEquals(Arrays.asList(one.getPath(), two.getPath()), registry.getDomainList());

        // Saving and resetting again shows that the deletion reached the file, not only the cached
        // copy.
        registry.deleteDomain(one);
        registry.save();
        DomainRegistryWrapper.resetCachedRegistry();
        assertEquals(Arrays.asList(two.getPath()),
            DomainRegistryWrapper.getDomainRegistryWrapper(session.home.getPath()).getDomainList());

        // The generated script is kept as text and deleted; "create" must rebuild it from the
        // domain's init-info with the same content.
        File script = new File(two, "bin/setDomainEnv.sh");
        String generated = ConfigSessionFixture.read(script);
        assertTrue(script.delete());
        DomainInfoHelper.main(new String[] { "create", two.getPath() });
        assertEquals(generated, ConfigSessionFixture.read(script));

        // On an existing domain, "test" must leave config.xml in place and create no
        // InfoHelperDomain directory.
        DomainInfoHelper.main(new String[] { "test", two.getPath() });
        assertTrue(new File(two, "config/config.xml").exists());
        assertFalse(new File(two, "InfoHelperDomain").exists());
    }

    /** A start script variable set for one domain leaves what another domain's scripts hold alone. */
    @Test
    public void anEnvVarSetForOneDomainLeavesAnotherDomainsStartScriptsAlone() throws Exception {
        ConfigSessionFixture session = new ConfigSessionFixture(dir)
            .entry("startscript.xml", StartScriptGenerationTest.START_SCRIPT);
        File one = new File(dir, "domains/one");
        File two = new File(dir, "domains/two");
        assertTrue(session.generate(session.load(), one));
        assertTrue(session.generate(session.load(), two));

        // DOMAIN_HOME of domain one stays its own path after two's value is changed, so setEnvVar
        // writes only to the named domain's scripts.
        assertEquals(one.getPath(), DomainInfoHelper.getEnvVar(one.getPath(), "DOMAIN_HOME"));
        DomainInfoHelper.setEnvVar(two.getPath(), "DOMAIN_HOME", "/moved/two");
        assertEquals(one.getPath(), DomainInfoHelper.getEnvVar(one.getPath(), "DOMAIN_HOME"));
        assertEquals("/moved/two", DomainInfoHelper.getEnvVar(two.getPath(), "DOMAIN_HOME"));
    }

    @Test
    public void deletesADomainStoredUnderAnotherSpellingOfItsPath() throws Exception {
        ConfigSessionFixture session = new ConfigSessionFixture(dir)
            .entry("startscript.xml", StartScriptGenerationTest.START_SCRIPT);
        File one = new File(dir, "domains/one");
        assertTrue(session.generate(session.load(), one));
        File reg = new File(session.home, "domain-registry.xml");
        // Rewriting the stored path as domains/./one names the same directory with a different
        // string; deleteDomain with the plain File must still match it and leave the list empty.
        Files.write(reg.toPath(), ConfigSessionFixture.read(reg)
            .replace(one.getPath(), new File(dir, "domains/./one").getPath()).getBytes(StandardCharsets.UTF_8));

        DomainRegistryWrapper.resetCachedRegistry();
        DomainRegistryWrapper registry = DomainRegistryWrapper.getDomainRegistryWrapper(session.home.getPath());
        registry.deleteDomain(one);
        assertEquals(Arrays.asList(), registry.getDomainList());
    }

    @Test
    public void testCreatesExtendsAndReadsADomainInANewDirectory() throws Exception {
        // wlHome is the product home ScriptRuns.productHome gives for dir; registry.xml in dir
        // names it as the InstallDir of an installed release.
        File wlHome = ScriptRuns.productHome(dir);
        Files.write(new File(dir, "registry.xml").toPath(), ("<bea-product-information><host home=\"" + dir
            + "\"><product format=\"1.0\" name=\"WebLogic Platform\"><release level=\"12.2\" Status=\"installed\""
            + " InstallDir=\"" + wlHome + "\"><component name=\"WebLogic Server\" version=\"12.2.1.0\"/></release>"
            + "</product></host></bea-product-information>").getBytes(StandardCharsets.UTF_8));
        File templates = new File(wlHome, "common/templates");
        String res = "/com/oracle/cie/domain/registry/";
        // Each template jar is built from test resources: wls also takes /script/template, and
        // examples and medrec go under applications/ as application templates.
        ScriptRuns.jar(new File(templates, "domains/wls.jar"), "/script/template", res + "wls");
        ScriptRuns.jar(new File(templates, "applications/examples.jar"), res + "examples");
        ScriptRuns.jar(new File(templates, "applications/medrec.jar"), res + "medrec");

        File domain = new File(dir, "domains/created");
        // prod.props.file points at the product home, and cie.core.template.name chooses the base
        // template by its name.
        ScriptRuns.Result r = ScriptRuns.run(wlHome, Arrays.asList("-Dprod.props.file=" + wlHome,
            "-Dcie.core.template.name=Basic WebLogic Server Domain"), null,
            DomainInfoHelper.class.getName(), "test", domain.getPath());
        // r.out is passed as the assertion message, so a failure shows the whole run's output.
        assertEquals(0, r.code, r.out);
        assertTrue(r.out.contains("Default domain created successfully"), r.out);
        assertTrue(r.out.contains("getDomainName=created\n"), r.out);
        assertTrue(r.out.contains("isConfigWizDomain=true\n"), r.out);
        // both extensions are in the domain, so none is left to add
        assertTrue(r.out.contains("Available Application Template Names=\ngetClasspath=\n"
            + wlHome + "/server/lib/weblogic.jar\nsetClasspath/getClasspath=\n.\n../lib/3rdparty.jar\n"), r.out);
        // The names ex1 and mr1 from the two application templates must both be in config.xml,
        // which shows that both extensions were applied.
        String config = ConfigSessionFixture.read(new File(domain, "config/config.xml"));
        assertTrue(config.contains("<name>ex1</name>") && config.contains("<name>mr1</name>"), config);
        assertTrue(ConfigSessionFixture.read(new File(domain, "bin/setDomainEnv.sh")).contains("comdev.jar:config.jar"));

        // dir is the home named in registry.xml, and its registry must list only the created
        // domain.
        DomainRegistryWrapper.resetCachedRegistry();
        assertEquals(Arrays.asList(domain.getPath()),
            DomainRegistryWrapper.getDomainRegistryWrapper(dir.getPath()).getDomainList());
    }
}
