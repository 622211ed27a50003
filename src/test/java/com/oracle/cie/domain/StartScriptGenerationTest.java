/*
 * Checks start-script generation end to end. Each test builds a template through
 * ConfigSessionFixture, with or without a startscript.xml entry, then loads it and generates a
 * domain under the temporary folder. It then reads the produced files back as text. The assertions
 * look for fragments of the generated shell script and of the two init-info copies rather than
 * comparing whole files, so other formatting in the script does not affect them. Each test gets
 * its own folder, so no state is shared between tests.
 */
package com.oracle.cie.domain;

import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/**
 * SVC-STARTSCRIPTS: the template's startscript.xml goes into the domain's init-info (a
 * substituted and an unsubstituted copy) and the shell scripts are generated from it into the
 * folder each script names, with the home tokens replaced by the domain's homes.
 */
public class StartScriptGenerationTest {

    /**
     * JUnit injects a fresh temporary folder per test, and both the fixture's template and the
     * generated domain live under it.
     */
    @TempDir
    File dir;

    static final String START_SCRIPT =
        "<script name='setDomainEnv' path='bin' version='1.0' scope='global' type='base'>"
        + "<setenv name='DOMAIN_HOME' scope='global'><value>@DOMAIN_HOME</value></setenv>"
        + "<if><test type='variable'><operand value='JAVA_HOME'/></test>"
        + "<then><echo message='JAVA_HOME is set'/></then></if>"
        + "<exec name='java' type='program'><cmd background='true'/></exec>"
        + "</script>";

    @Test
    public void scriptsAreGeneratedFromTheTemplatesStartScript() throws Exception {
        ConfigSessionFixture session = new ConfigSessionFixture(dir).entry("startscript.xml", START_SCRIPT);
        File domain = new File(dir, "domains/tiny");
        // generate reports success as true, and asserting it first stops the test before it reads
        // files that a failed generation would not have written.
        assertTrue(session.generate(session.load(), domain));

        String script = ConfigSessionFixture.read(new File(domain, "bin/setDomainEnv.sh"));
        assertTrue(script.startsWith("#!/bin/sh"), script);
        // The token must be replaced by the domain's path, e.g. a domain at <tmp>/domains/tiny
        // yields DOMAIN_HOME="<tmp>/domains/tiny".
        assertTrue(script.contains("DOMAIN_HOME=\"" + domain.getPath() + "\""), script);
        assertTrue(script.contains("export DOMAIN_HOME"), script);
        assertTrue(script.contains("echo \"JAVA_HOME is set\""), script);
        // The unsubstituted copy keeps the token and the substituted copy checked next has none
        // left, so swapping the two files would fail.
        assertTrue(ConfigSessionFixture.read(new File(domain, "init-info/startscript-unsub.xml")).contains("@DOMAIN_HOME"));
        assertFalse(ConfigSessionFixture.read(new File(domain, "init-info/startscript.xml")).contains("@DOMAIN_HOME"));
    }

    @Test
    public void parseArgsParsesTheArgumentsAndDefinesItsUsage() throws Exception {
        // A parseargs of type flag must yield a loop over the positional arguments, the echo from
        // the -d branch, and a usage function that prints the usage value.
        ConfigSessionFixture session = new ConfigSessionFixture(dir).entry("startscript.xml",
            "<script name='startIt' path='bin' version='1.0' scope='global' type='base'>"
            + "<parseargs type='flag'><usage><value>Usage: startIt [-d]</value></usage>"
            + "<arg switch='-d'><echo message='debug on'/></arg></parseargs>"
            + "</script>");
        File domain = new File(dir, "domains/tiny");
        assertTrue(session.generate(session.load(), domain));

        String script = ConfigSessionFixture.read(new File(domain, "bin/startIt.sh"));
        assertTrue(script.contains("while [ $# -gt 0 ]"), script);
        assertTrue(script.contains("echo \"debug on\""), script);
        assertTrue(script.contains("usage()"), script);
        assertTrue(script.contains("echo \"Usage: startIt [-d]\""), script);
    }

    @Test
    public void aTemplateWithoutStartScriptGetsNone() throws Exception {
        // No entry is added, so the template has no startscript.xml. Generation must still succeed
        // and produce neither the init-info copy nor a script.
        ConfigSessionFixture session = new ConfigSessionFixture(dir);
        File domain = new File(dir, "domains/tiny");
        assertTrue(session.generate(session.load(), domain));
        assertFalse(new File(domain, "init-info/startscript.xml").exists());
        assertFalse(new File(domain, "bin/setDomainEnv.sh").exists());
    }
}
