/*
 * Generates a small domain from the session fixture's template into a temporary directory and
 * reads it back through DomainInformationFactory. The first test checks the domain's name, its
 * home, its single template with that template's version, and the admin server URL. The second
 * test gets the information object first and then deletes config/config.xml. Because the first
 * test shows the URL present with the file in place, the null here shows the URL is looked up when
 * asked for, not when the object is built.
 */
package com.oracle.cie.domain.info;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.oracle.cie.domain.ConfigSessionFixture;
import com.oracle.cie.external.domain.info.DomainInfoException;
import com.oracle.cie.external.domain.info.DomainInformation;
import com.oracle.cie.external.domain.info.DomainInformationFactory;
import com.oracle.cie.external.domain.info.DomainTemplateInfo;

import java.io.File;
import java.net.URL;
import java.util.List;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/**
 * API-DOMAININFO: the facts of a generated domain as the public API gives them (the flavour's
 * implementation chosen from ConfigManager's server type): its name, home, the templates it was
 * made from and the admin server's URL; a directory that is no domain is refused.
 */
public class DomainInformationTest {

    /**
     * JUnit supplies a fresh empty directory for each test, so the two generated domains never
     * share files.
     */
    @TempDir
    File dir;

    @Test
    public void generatedDomainIsDescribed() throws Exception {
        ConfigSessionFixture session = new ConfigSessionFixture(dir);
        File domain = new File(dir, "domains/tiny");
        // The loaded template is generated into domains/tiny; that directory's last name, tiny, is
        // the expected domain name.
        session.generate(session.load(), domain);

        DomainInformation info = DomainInformationFactory.getDomainInformation(domain.getPath());
        assertEquals("tiny", info.getDomainName());
        assertEquals(session.home.getPath(), info.getMWHome());
        List<DomainTemplateInfo> templates = info.getDomainTemplateInfo();
        assertEquals(1, templates.size());
        assertEquals("Tiny Domain", templates.get(0).getName());
        assertEquals("12.2.1.0", templates.get(0).getVersion());
        // Expected admin URL: scheme http, host localhost, port 7001 and path "/".
        assertEquals(new URL("http", "localhost", 7001, "/"), info.getAdminServerURL());
    }

    @Test
    public void noAdminServerURLWithoutTheDomainConfig() throws Exception {
        ConfigSessionFixture session = new ConfigSessionFixture(dir);
        File domain = new File(dir, "domains/tiny");
        session.generate(session.load(), domain);

        DomainInformation info = DomainInformationFactory.getDomainInformation(domain.getPath());
        // The delete has to succeed, or the null check below would prove nothing about a missing
        // config.
        assertTrue(new File(domain, "config/config.xml").delete());
        assertNull(info.getAdminServerURL());
    }

    @Test
    public void aDirectoryThatIsNoDomainIsRefused() {
        // The directory "nothing" is never created, so the factory gets a path with no domain
        // behind it.
        assertThrows(DomainInfoException.class,
            () -> DomainInformationFactory.getDomainInformation(new File(dir, "nothing").getPath()));
    }
}
