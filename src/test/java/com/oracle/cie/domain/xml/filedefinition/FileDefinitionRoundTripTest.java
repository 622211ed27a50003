/*
 * Reads a file-definition document from the test resources and checks a copy definition, its
 * string substitution, and a delete definition with an include pattern. It marks the copy
 * definition processed, changes the copy source, writes the document to text and parses it again
 * to confirm both edits and validity. An inline delete definition without an operation shows what
 * the getter then yields, and a root in another namespace is refused.
 */
package com.oracle.cie.domain.xml.filedefinition;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.apache.xmlbeans.XmlException;
import org.junit.jupiter.api.Test;

/**
 * XB-TYPES (file definitions): a template's file-definition.xml goes through the file-definition
 * schema; absent profiles, operations and flags read as their defaults.
 */
public class FileDefinitionRoundTripTest {

    @Test
    public void fileDefinitionParseChangeWriteParse() throws Exception {
        FileDefinitionDocument doc = FileDefinitionDocument.Factory.parse(getClass().getResource("file-definition.xml"));
        assertTrue(doc.validate());
        FileDefinitionType fd = doc.getFileDefinition();
        CopyFileDefinitionType copyDef = fd.getCopyFileDefinitionArray(0);
        // Profile and operation are compared through their text, so the checks do not depend on
        // the generated constant names.
        assertEquals("Compact", copyDef.getProfile().toString());
        assertFalse(copyDef.getCopyOnce());
        CopyType copy = copyDef.getCopyArray(0);
        assertTrue(copy.getOverwrite());
        assertFalse(copy.getRecursive());
        assertEquals("$ORACLE_HOME$", copyDef.getStringsubsDefinition().getChangePairArray(0).getAfter());
        DeleteFileDefinitionType delDef = fd.getDeleteFileDefinitionArray(0);
        assertEquals("DELETE", delDef.getOperation().toString());
        assertEquals("ALL", delDef.getProfile().toString());
        // The Java literal holds one backslash, so the stored pattern is .*\.lok.
        assertEquals(".*\\.lok", delDef.getDeleteArray(0).getIncludeArray(0).getPattern());

        // Two edits: a flag on the definition and a text value on its first copy element.
        copyDef.setProcessed(true);
        copy.setSrcLocation("$SAMPLE_HOME$/sample/config.xml");
        FileDefinitionDocument again = FileDefinitionDocument.Factory.parse(doc.xmlText());
        assertTrue(again.validate());
        CopyFileDefinitionType c2 = again.getFileDefinition().getCopyFileDefinitionArray(0);
        assertTrue(c2.getProcessed());
        assertEquals("$SAMPLE_HOME$/sample/config.xml", c2.getCopyArray(0).getSrcLocation());
        // The inline delete definition has only a name and a scope, yet its operation getter
        // yields UPDATE.
        assertEquals("UPDATE", FileDefinitionDocument.Factory.parse(
                "<file-definition xmlns='http://xmlns.oracle.com/cie/config/file-definition'>"
                + "<delete-file-definition name='d' scope='domain'/></file-definition>")
                .getFileDefinition().getDeleteFileDefinitionArray(0).getOperation().toString());

        // A file-definition root in the keystore namespace fails at parse time.
        assertThrows(XmlException.class, () -> FileDefinitionDocument.Factory.parse(
                "<file-definition xmlns='http://xmlns.oracle.com/cie/config/keystore'/>"));
    }
}
