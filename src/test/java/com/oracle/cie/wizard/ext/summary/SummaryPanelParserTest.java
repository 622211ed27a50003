/*
 * Parses a summary panel resource into a tree of schema-bound NodeType objects. It checks the
 * root's title key and font, then a nested node's font size, argument id and sub-item flags. Files
 * that fail the schema are refused with JAXBException, and an empty path with
 * IllegalArgumentException.
 */
package com.oracle.cie.wizard.ext.summary;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.oracle.cie.wizard.ext.summary.xml.ArgumentType;
import com.oracle.cie.wizard.ext.summary.xml.FontType;
import com.oracle.cie.wizard.ext.summary.xml.NodeType;
import com.oracle.cie.wizard.ext.summary.xml.SubItemType;

import javax.xml.bind.JAXBException;

import org.junit.jupiter.api.Test;

/**
 * Reads a summary panel file against wcf/schema/summary_panel.xsd.
 */
public class SummaryPanelParserTest {

    @Test
    void parsesTheSummaryTreeAndRejectsInvalidFiles() throws Exception {
        NodeType root = new SummaryPanelParser().parse("wcf/demo-summary.xml");
        assertEquals("Summary", root.getTitleKey());
        assertEquals(FontType.BOLD, root.getFontType());
        // Arguments, sub-items and child nodes share one list in document order, so the casts
        // below depend on position.
        assertEquals(2, root.getArgAndSubItemAndNode().size());

        NodeType server = (NodeType) root.getArgAndSubItemAndNode().get(0);
        assertEquals(2, server.getFontSize().intValue());
        assertEquals(FontType.PLAIN, server.getFontType());
        assertEquals("serverName", ((ArgumentType) server.getArgAndSubItemAndNode().get(0)).getId());
        SubItemType port = (SubItemType) server.getArgAndSubItemAndNode().get(1);
        assertEquals(FontType.ITALIC, port.getFontType());
        assertTrue(port.isUseVariableApi());

        assertThrows(JAXBException.class, () -> new SummaryPanelParser().parse("wcf/demo-panel.xml"));
        assertThrows(IllegalArgumentException.class, () -> new SummaryPanelParser().parse(""));
    }
}
