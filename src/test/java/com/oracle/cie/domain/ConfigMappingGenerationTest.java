/*
 * Tests that the template's config-mapping.xml is applied during generation, using
 * ConfigSessionFixture to build a template with extra entries and generate a domain from it.
 * mapping() builds one token bind whose fixed value replaces @FRONTEND_URL. Its argument is the
 * raw attribute text placed in the token-bind tag, and an empty string leaves out the target file.
 * The last test swaps the fixed value for one read from config.xml.
 */
package com.oracle.cie.domain;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/**
 * SVC-CONFIGMAPPING: the template's config-mapping.xml is applied as the domain is generated: a
 * token bind puts its value into the template file it names and is kept in the domain's
 * init-info as processed; a token bind that names no file fails the generation.
 */
public class ConfigMappingGenerationTest {

    @TempDir
    File dir;

    /**
     * fileAttr is inserted verbatim after '<token-bind', so callers pass it with its leading
     * space.
     */
    static String mapping(String fileAttr) {
        return "<config-mapping xmlns='http://xmlns.oracle.com/weblogic/config-mapping'><bind>"
            + "<token-bind" + fileAttr + "><bind-attribute>"
            + "<input-data-src><fixed-value>http://frontend.example:8080</fixed-value></input-data-src>"
            + "<output-data-target><target-key>@FRONTEND_URL</target-key></output-data-target>"
            + "</bind-attribute></token-bind></bind></config-mapping>";
    }

    @Test
    public void tokenBindFillsTheTemplateFile() throws Exception {
        ConfigSessionFixture session = new ConfigSessionFixture(dir)
            .entry("config-mapping.xml", mapping(" targetFileLoc='config/app.properties'"))
            .entry("config/app.properties", "url=@FRONTEND_URL\n");
        File domain = new File(dir, "domains/tiny");
        // The token in app.properties must be replaced in the generated domain, and the copy of
        // the mapping under init-info must be marked processed.
        assertTrue(session.generate(session.load(), domain));
        assertEquals("url=http://frontend.example:8080\n",
            ConfigSessionFixture.read(new File(domain, "config/app.properties")));
        assertTrue(ConfigSessionFixture.read(new File(domain, "init-info/config-mapping.xml"))
            .contains("<processed>true</processed>"));
    }

    @Test
    public void tokenBindWithoutFileFailsTheGeneration() throws Exception {
        ConfigSessionFixture session = new ConfigSessionFixture(dir).entry("config-mapping.xml", mapping(""));
        // generate reports the failure by returning false rather than throwing when the token bind
        // names no target file.
        assertFalse(session.generate(session.load(), new File(dir, "domains/tiny")));
    }

    @Test
    public void urlWithoutHostTakesLocalhost() throws Exception {
        // The value now comes from config.xml through the server listen-address and listen-port
        // paths. The expected result shows an address that is absent or empty becoming localhost,
        // with the t3 scheme and port 7001.
        String mapping = mapping(" targetFileLoc='config/app.properties'").replace(
            "<fixed-value>http://frontend.example:8080</fixed-value>",
            "<xml-document stdSrcFileLoc='CONFIG_XML'><urls>"
            + "<url hostXpath='./server/listen-address' portXpath='./server/listen-port'/>"
            + "</urls></xml-document>");
        ConfigSessionFixture session = new ConfigSessionFixture(dir)
            .entry("config-mapping.xml", mapping)
            .entry("config/app.properties", "url=@FRONTEND_URL\n");
        File domain = new File(dir, "domains/tiny");
        assertTrue(session.generate(session.load(), domain));
        assertEquals("url=t3://localhost:7001\n",
            ConfigSessionFixture.read(new File(domain, "config/app.properties")));
    }
}
