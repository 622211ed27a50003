/*
 * Checks that a start-script document keeps its commands through parse, change, write and reparse.
 * Every command in the list is a distinct element type, so the test casts each entry to the class
 * its position in the resource file implies. A new command is added by substituting a generic
 * commands element with the pushd type. A root placed in a namespace must be refused.
 */
package com.oracle.cie.domain.xml.startscripts;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import javax.xml.namespace.QName;

import org.apache.xmlbeans.XmlCursor;
import org.apache.xmlbeans.XmlException;
import org.junit.jupiter.api.Test;

/**
 * XB-TYPES (start scripts): a startscript.xml goes through the start-script schema; each command
 * element comes back as its own type, in document order, under the script's commands.
 */
public class StartScriptRoundTripTest {

    /**
     * Reads the full text content of a value element, including text in any children, and trims
     * the whitespace around it.
     */
    private static String text(ValueType v) {
        XmlCursor c = v.newCursor();
        try {
            return c.getTextValue().trim();
        } finally {
            // Disposing in finally releases the cursor even when reading the text throws.
            c.dispose();
        }
    }

    @Test
    public void scriptParseChangeWriteParse() throws Exception {
        ScriptDocument doc = ScriptDocument.Factory.parse(getClass().getResource("startscript.xml"));
        assertTrue(doc.validate());
        Script script = doc.getScript();
        // The casts below depend on the resource listing exactly a setenv, an if and an exec
        // command, in that order.
        ScriptType[] commands = script.getCommandsArray();
        assertEquals(3, commands.length);
        SetEnvType setenv = (SetEnvType) commands[0];
        assertEquals("DOMAIN_HOME", setenv.getName());
        assertEquals("/domains/base", text(setenv.getValueArray(0)));
        IfType iff = (IfType) commands[1];
        assertEquals("JAVA_HOME", iff.getTest().getOperandArray(0).getValue());
        // The if command holds nested commands under its then branch, and they are read back
        // through the same commands accessor.
        assertEquals("JAVA_HOME is set", ((EchoType) iff.getThen().getCommandsArray(0)).getMessage());
        assertTrue(((ExecType) commands[2]).getCmd().getBackground());
        assertEquals(1, ((ExitType) script.getFunctionArray(0).getCommandsArray(0)).getCode());
        assertTrue(script.getOverwrite());

        setenv.setName("DOMAIN_DIR");
        // addNewCommands appends a generic element, and substitute replaces it with a pushd
        // element in no namespace; the returned object is the replacement, so the path must be set
        // on it.
        PushdType pushd = (PushdType) script.addNewCommands().substitute(new QName("", "pushd"), PushdType.type);
        pushd.setPath("/tmp");
        script.setOverwrite(false);

        ScriptDocument again = ScriptDocument.Factory.parse(doc.xmlText());
        assertTrue(again.validate());
        Script s2 = again.getScript();
        // Three original commands plus the appended pushd give four, and the pushd sits last, at
        // index 3.
        assertEquals(4, s2.sizeOfCommandsArray());
        assertEquals("DOMAIN_DIR", ((SetEnvType) s2.getCommandsArray(0)).getName());
        assertEquals("/tmp", ((PushdType) s2.getCommandsArray(3)).getPath());
        assertEquals(false, s2.getOverwrite());
    }

    @Test
    public void scriptInANamespaceIsRefused() {
        // The schema's root is unqualified, so putting the script element in any namespace makes
        // the parse raise XmlException.
        assertThrows(XmlException.class, () -> ScriptDocument.Factory.parse(
                "<script xmlns='http://xmlns.oracle.com/weblogic/startscript' name='a' version='1'/>"));
    }
}
