package com.oracle.cie.domain;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;
import java.util.Arrays;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/**
 * API-REGISTRY: each generated domain is recorded in its home's domain-registry.xml, which is read
 * back and written again (a domain deleted from it); DomainInfoHelper's "create" regenerates a
 * domain's start scripts from its init-info, and its "test" leaves an existing directory alone.
 */
public class DomainRegistryTest {

    @TempDir
    File dir;

    @Test
    public void registryListsTheGeneratedDomainsAndForgetsADeletedOne() throws Exception {
        ConfigSessionFixture session = new ConfigSessionFixture(dir)
            .entry("startscript.xml", StartScriptGenerationTest.START_SCRIPT);
        File one = new File(dir, "domains/one");
        File two = new File(dir, "domains/two");
        assertTrue(session.generate(session.load(), one));
        assertTrue(session.generate(session.load(), two));

        DomainRegistryWrapper.resetCachedRegistry();
        DomainRegistryWrapper registry = DomainRegistryWrapper.getDomainRegistryWrapper(session.home.getPath());
        assertEquals(Arrays.asList(one.getPath(), two.getPath()), registry.getDomainList());

        registry.deleteDomain(one);
        registry.save();
        DomainRegistryWrapper.resetCachedRegistry();
        assertEquals(Arrays.asList(two.getPath()),
            DomainRegistryWrapper.getDomainRegistryWrapper(session.home.getPath()).getDomainList());

        File script = new File(two, "bin/setDomainEnv.sh");
        String generated = ConfigSessionFixture.read(script);
        assertTrue(script.delete());
        DomainInfoHelper.main(new String[] { "create", two.getPath() });
        assertEquals(generated, ConfigSessionFixture.read(script));

        DomainInfoHelper.main(new String[] { "test", two.getPath() });
        assertTrue(new File(two, "config/config.xml").exists());
        assertFalse(new File(two, "InfoHelperDomain").exists());
    }
}
