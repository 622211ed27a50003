/*
 * Drives CommandLineInputs.parseCommandLineArgs with hand-built argument arrays, then checks what
 * it exposes afterwards: operation mode and install context, which options are set and their
 * values, JVM properties and options taken from -J arguments, error messages, unknown inputs and
 * help text. Each case makes a fresh CommandLineInputs, so no parse sees state left by another.
 * The second parser argument is false except in one call, where true lets an unknown option
 * through.
 */
package com.oracle.cie.nextgen.common.inputs.impl;

import static org.junit.jupiter.api.Assertions.*;

import java.util.Map;

import org.junit.jupiter.api.Test;

import com.oracle.cie.nextgen.common.inputs.apis.Option;
import com.oracle.cie.nextgen.common.inputs.enums.OperationModeType;
import com.oracle.xmlns.oui.options.ContextEnum;

/** INI: the installer's command line checked against the options file (OUIOptions). */
public class CommandLineInputsTest
{
    /** Options, values, variables and Java arguments of a silent deinstall. */
    @Test
    public void commandLineSelectsAnOperationAndTakesValues() throws Exception
    {
        CommandLineInputs inputs = new CommandLineInputs();
        // The error list is the assertion message, so a failed parse shows why. The arguments mix
        // an operation flag, a plain flag, two option-value pairs, a NAME=value variable and two
        // -J arguments.
        assertTrue(inputs.parseCommandLineArgs(new String[] {
            "-DEINSTALL", "-silent", "-logLevel", "fine", "-responseFile", "/tmp/x.rsp",
            "ORACLE_HOME=/u01/home", "-J-Dfoo=bar", "-J-Xmx512m" }, false), inputs.getErrorMessages().toString());

        assertEquals(OperationModeType.DEINSTALL, inputs.getOperationModeType());
        // The mode reads -deinstall although -DEINSTALL was given, so the operation name is
        // matched regardless of case.
        assertEquals("-deinstall", inputs.getOperationModeType().getMode());
        assertEquals(ContextEnum.POST_INSTALL, inputs.getInstallContext());
        assertTrue(inputs.isOptionSet("silent"));
        assertTrue(inputs.isOptionSet("deinstall"));
        assertFalse(inputs.isOptionSet("debug"));
        Map<String, Option> valid = inputs.getOptions().getValidOptions();
        assertEquals("fine", valid.get("logLevel").getValue());
        assertEquals(Boolean.TRUE, valid.get("silent").getValue());
        // The response file is read back from a JVM-wide system property, which stays set after
        // this test ends.
        assertEquals("/tmp/x.rsp", System.getProperty("oracle.installer.responseFile"));
        // -J-Dfoo=bar becomes a property entry, while -J-Xmx512m, which has no -D form, lands in
        // the plain JVM options list.
        assertEquals("bar", inputs.getJVMProperties().get("foo"));
        assertTrue(inputs.getJVMOptions().contains("-Xmx512m"));
    }

    @Test
    public void noOperationMeansInstall() throws Exception
    {
        CommandLineInputs inputs = new CommandLineInputs();
        // With no operation flag the mode is install and the context is pre-install, unlike the
        // post-install context of a deinstall.
        assertTrue(inputs.parseCommandLineArgs(new String[] { "-debug" }, false));
        assertEquals("-install", inputs.getOperationModeType().getMode());
        assertEquals(ContextEnum.PRE_INSTALL, inputs.getInstallContext());
    }

    /** Each kind of mistake is reported, and parsing says it failed. */
    @Test
    public void mistakesAreReported() throws Exception
    {
        CommandLineInputs twoOperations = new CommandLineInputs();
        assertFalse(twoOperations.parseCommandLineArgs(new String[] { "-install", "-detachHome" }, false));
        // The first error names the second operation flag, the one that conflicts.
        assertTrue(twoOperations.getErrorMessages().get(0).contains("detachHome"));

        CommandLineInputs halfOfAPair = new CommandLineInputs();
        assertFalse(halfOfAPair.parseCommandLineArgs(new String[] { "-distributionName", "WebLogic" }, false));
        // -distributionName alone is refused, and the error names its missing partner.
        assertTrue(halfOfAPair.getErrorMessages().get(0).contains("distributionVersion"));

        CommandLineInputs unknown = new CommandLineInputs();
        assertFalse(unknown.parseCommandLineArgs(new String[] { "-frobnicate" }, false));
        // An unknown option with no value is recorded as name=null.
        assertEquals("frobnicate=null", unknown.getOptions().getUnknownInputs().get(0));
        // Passing true makes the same unknown option no longer fail the parse.
        assertTrue(new CommandLineInputs().parseCommandLineArgs(new String[] { "-frobnicate" }, true));

        CommandLineInputs missing = new CommandLineInputs();
        // -paramFile is last, with no value after it, so it fails and the error names it.
        assertFalse(missing.parseCommandLineArgs(new String[] { "-paramFile" }, false));
        assertTrue(missing.getErrorMessages().get(0).contains("paramFile"));
    }

    @Test
    public void helpListsTheOptions() throws Exception
    {
        CommandLineInputs inputs = new CommandLineInputs();
        // The parse result is not asserted; -Help with a capital H still sets the help state.
        inputs.parseCommandLineArgs(new String[] { "-Help" }, false);
        assertTrue(inputs.isHelpRequested());
        // The paramFile help entry is keyed without the dash, and its text starts with the option
        // as typed.
        assertTrue(inputs.getHelpDetails().get("paramFile").startsWith("-paramFile"));
    }
}
