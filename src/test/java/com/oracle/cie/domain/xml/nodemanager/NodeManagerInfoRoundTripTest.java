/*
 * Checks that node-manager settings and node-manager properties survive a parse, an in-memory
 * change, a write with xmlText and a second parse. Each test reads a document, asserts parsed
 * values, changes the bound objects, then reparses the written text, so every later assertion
 * reads what was actually serialized. The first test also checks that a root in the wrong
 * namespace is refused at parse time.
 */
package com.oracle.cie.domain.xml.nodemanager;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.apache.xmlbeans.XmlException;
import org.junit.jupiter.api.Test;

import com.oracle.cie.domain.xml.nodemanager.properties.NMPropertiesType;
import com.oracle.cie.domain.xml.nodemanager.properties.NmPropertiesDocument;

/**
 * XB-TYPES (node manager): a domain's config-nodemanager.xml and nodemanager-properties.xml go
 * through their schemas.
 */
public class NodeManagerInfoRoundTripTest {

    @Test
    public void nodeManagerInfoParseChangeWriteParse() throws Exception {
        // The attributes sit on the root element itself, so the info object returned below is the
        // root's bound type.
        NodeManagerInfoDocument doc = NodeManagerInfoDocument.Factory.parse(
                "<node-manager-info xmlns='http://xmlns.oracle.com/weblogic/config-nodemanager'"
                + " user-name='nmadmin' per-domain-node-manager='true' node-manager-home='/domains/base/nodemanager'/>");
        NodeManagerInfo info = doc.getNodeManagerInfo();
        assertTrue(info.getPerDomainNodeManager());
        // The input has no manual-setup attribute, so this pins the value the getter yields when
        // that attribute is missing.
        assertFalse(info.getManualNodeManagerSetup());
        assertEquals("nmadmin", info.getUserName());

        // Both setters add attributes that were absent from the input, so the reparse below shows
        // that new attributes are written out, not only changed ones.
        info.setNodeManagerUpgradeType(NodeManagerUpgradeTypeType.MIGRATE);
        info.setOldNodeManagerHome("/domains/old/nodemanager");
        // Reparsing the text from xmlText, rather than reusing the live object, makes the checks
        // depend on what was serialized.
        NodeManagerInfo again = NodeManagerInfoDocument.Factory.parse(doc.xmlText()).getNodeManagerInfo();
        assertEquals(NodeManagerUpgradeTypeType.MIGRATE, again.getNodeManagerUpgradeType());
        assertEquals("/domains/old/nodemanager", again.getOldNodeManagerHome());

        // The root name is right but its namespace belongs to the properties schema, and the
        // factory raises XmlException instead of returning an empty document.
        assertThrows(XmlException.class, () -> NodeManagerInfoDocument.Factory.parse(
                "<node-manager-info xmlns='http://xmlns.oracle.com/weblogic/nodemanager-properties'/>"));
    }

    @Test
    public void nodeManagerPropertiesParseChangeWriteParse() throws Exception {
        NmPropertiesDocument doc = NmPropertiesDocument.Factory.parse(
                "<nm-properties xmlns='http://xmlns.oracle.com/weblogic/nodemanager-properties'>"
                + "<ListenAddress>localhost</ListenAddress><ListenPort>5556</ListenPort></nm-properties>");
        NMPropertiesType props = doc.getNmProperties();
        assertEquals(5556, props.getListenPort());
        // ListenPort is bound as an int, so the new value goes in as a number and comes back as
        // 5557 after the reparse.
        props.setListenPort(5557);
        props.setStartScriptName("startWebLogic.sh");
        NmPropertiesDocument again = NmPropertiesDocument.Factory.parse(doc.xmlText());
        // Validation runs on the reparsed copy, so it proves that the added start-script element
        // was written where the schema allows it.
        assertTrue(again.validate());
        assertEquals(5557, again.getNmProperties().getListenPort());
        assertEquals("startWebLogic.sh", again.getNmProperties().getStartScriptName());
    }
}
