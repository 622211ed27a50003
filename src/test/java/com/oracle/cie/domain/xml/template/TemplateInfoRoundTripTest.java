/*
 * Checks the template-info document and the template configuration history. The template test
 * loads a resource, checks its type, component reference and dependency tree, changes a few
 * values, and checks them after write and reparse. The history test shows that content from an
 * unrelated namespace is kept and still validates. Both documents refuse a root in a namespace
 * their factories do not expect.
 */
package com.oracle.cie.domain.xml.template;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.apache.xmlbeans.XmlException;
import org.apache.xmlbeans.XmlObject;
import org.junit.jupiter.api.Test;

import com.oracle.cie.domain.xml.history.TemplateConfigHistoryDocument;

/**
 * XB-TYPES (template family): a template's template-info.xml goes through the template schema and
 * the tracked impls (TemplateInfoImpl, DependencyImpl, ConditionalOpImpl, TemplateDepImpl); the
 * domain's template-config-history keeps whatever configuration it is given.
 */
public class TemplateInfoRoundTripTest {

    @Test
    public void templateInfoParseChangeWriteParse() throws Exception {
        // The resource must be in this class's package and must be valid as loaded, before any
        // change.
        DomainTemplateInfoDocument doc = DomainTemplateInfoDocument.Factory.parse(getClass().getResource("template-info.xml"));
        assertTrue(doc.validate());
        TemplateInfo info = doc.getDomainTemplateInfo();
        assertEquals(TemplateType.EXTENSION_TEMPLATE, info.getType());
        assertEquals("SAMPLE_HOME", info.getCompRefArray(0).getSymbol());
        // The dependency is an and-group; the first required template is kept in a variable so
        // that it can be changed later through the same object.
        TemplateDep requires = info.getDependency().getAnd().getRequiresArray(0);
        assertEquals("Basic Domain", requires.getName());
        assertEquals("13.0.0.0", requires.getVersionRangeArray(0).getMax());
        // The range's upper bound is exclusive, so a version equal to the max does not satisfy it.
        assertFalse(requires.getVersionRangeArray(0).getMaxInclusive());
        assertEquals("Legacy Extension", info.getDependency().getAnd().getConflictsArray(0).getName());

        info.setVersion("12.2.1.1");
        // The accessor name is used as the generated code spells it; this adds the first extension
        // reference, read back at index 0.
        info.addNewExtentionTemplateRef().setName("Other Extension");
        // Setting colocated on the kept reference changes the live document, because the variable
        // points into it rather than to a copy.
        requires.setColocated(true);

        DomainTemplateInfoDocument again = DomainTemplateInfoDocument.Factory.parse(doc.xmlText());
        assertTrue(again.validate());
        TemplateInfo i2 = again.getDomainTemplateInfo();
        assertEquals("12.2.1.1", i2.getVersion());
        assertEquals("Other Extension", i2.getExtentionTemplateRefArray(0).getName());
        assertTrue(i2.getDependency().getAnd().getRequiresArray(0).getColocated());
    }

    @Test
    public void documentInAnotherNamespaceIsRefused() {
        // The root name and required attributes are present, but the namespace belongs to another
        // schema, so the parse raises XmlException.
        assertThrows(XmlException.class, () -> DomainTemplateInfoDocument.Factory.parse(
                "<domain-template-info xmlns='http://xmlns.oracle.com/weblogic/domain-info' name='x' version='1' type='Domain Template' author='a'/>"));
    }

    @Test
    public void historyKeepsTheConfigurationItIsGiven() throws Exception {
        // The server element is in its own namespace inside the history root, standing for
        // configuration the history schema does not describe.
        TemplateConfigHistoryDocument doc = TemplateConfigHistoryDocument.Factory.parse(
                "<template-config-history xmlns='http://xmlns.oracle.com/cie/config/history'>"
                + "<server xmlns='urn:flavour'><name>ms1</name></server></template-config-history>");
        // The XPath declares a prefix for that namespace and starts from the history element, so
        // it finds the one server name.
        XmlObject[] servers = doc.getTemplateConfigHistory().selectPath("declare namespace f='urn:flavour' ./f:server/f:name");
        assertEquals(1, servers.length);
        TemplateConfigHistoryDocument again = TemplateConfigHistoryDocument.Factory.parse(doc.xmlText());
        // Validation passes after the reparse, so the schema accepts the foreign element as it
        // stands.
        assertTrue(again.validate());
        // The check is on the written text because the history type exposes no typed accessor for
        // the server data.
        assertTrue(again.xmlText().contains("ms1"));
        // A history root in a different namespace raises XmlException.
        assertThrows(XmlException.class, () -> TemplateConfigHistoryDocument.Factory.parse(
                "<template-config-history xmlns='http://xmlns.oracle.com/cie/config/other'/>"));
    }
}
