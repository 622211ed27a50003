/*
 * Builds a template through ConfigSessionFixture with a stringsubs.xml and two identical scripts,
 * generates a domain from it, and checks the listed script, the unlisted one and the recorded
 * token values.
 */
package com.oracle.cie.domain.util.stringsub;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.oracle.cie.domain.ConfigSessionFixture;

import java.io.File;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/**
 * SVC-STRINGSUBS: a template's stringsubs.xml is applied to the template's files as the domain
 * is generated: the tokens of the files its groups list become the domain's values; files it does
 * not list keep theirs, and the values used are recorded in init-info/tokenValue.properties.
 */
public class TemplateStringSubsTest {

    /**
     * A fresh temp directory holds the template and the generated domain.
     */
    @TempDir
    File dir;

    static final String STRINGSUBS =
        "<stringsubs-definition xmlns='http://xmlns.oracle.com/cie/stringsubs' name='tiny' version='1.0.0.0'>"
        + "<component id='default'><group-ref name='files'/></component>"
        + "<group id='files' mode='forward'>"
        + "<file-entry name='$DOMAIN_DIRECTORY$/bin/setUserOverrides.sh'/>"
        + "<change-pair-ref name='DOMAIN_HOME'/><change-pair-ref name='JAVA_HOME'/></group>"
        + "<change-pair id='DOMAIN_HOME' before='@DOMAIN_HOME' after='$DOMAIN_DIRECTORY$'/>"
        + "<change-pair id='JAVA_HOME' before='@JAVA_HOME' after='$JAVA_HOME$'/>"
        + "</stringsubs-definition>";

    @Test
    public void templateTokensAreReplacedInTheFilesListed() throws Exception {
        // The same text goes into the listed file and the unlisted file, so any difference after
        // generation comes from the group's file list.
        String text = "export APP_DOMAIN=@DOMAIN_HOME\nexport APP_JAVA=@JAVA_HOME\n";
        ConfigSessionFixture session = new ConfigSessionFixture(dir)
            .entry("stringsubs.xml", STRINGSUBS)
            .entry("bin/setUserOverrides.sh", text)
            .entry("bin/notListed.sh", text);
        File domain = new File(dir, "domains/tiny");
        // The template is loaded, then generated into domains/tiny; generate returns true on
        // success.
        assertTrue(session.generate(session.load(), domain));

        String subbed = ConfigSessionFixture.read(new File(domain, "bin/setUserOverrides.sh"));
        assertTrue(subbed.contains("APP_DOMAIN=" + domain.getPath() + "\n"), subbed);
        // The Java home value is not fixed by the test, so the check only requires the token to be
        // gone and the value to start with "/".
        assertTrue(!subbed.contains("@JAVA_HOME") && subbed.contains("APP_JAVA=/"), subbed);
        // The unlisted file keeps its tokens byte for byte.
        assertEquals(text, ConfigSessionFixture.read(new File(domain, "bin/notListed.sh")));
        // Each token is recorded with the value it received, here @DOMAIN_HOME paired with the
        // domain's path.
        assertTrue(ConfigSessionFixture.read(new File(domain, "init-info/tokenValue.properties"))
            .contains("@DOMAIN_HOME=" + domain.getPath()));
    }
}
