/*
 * Runs domain-info and domain-registry files through their generated types. The domain-info round
 * trip reads the resource file and checks template and component references and two fixed fields.
 * It then edits the Java home, adds a selection template reference, changes an extension
 * template's version, saves to a temporary file and parses the file back. A second test builds a
 * minimal domain-info document inline, shows that validation reports exactly one error, for the
 * missing product home, and shows that a root in the template namespace is refused. The registry
 * test removes one domain record, adds another, and checks the order after a save and reparse.
 */
package com.oracle.cie.domain.xml.domaininfo;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;

import org.apache.xmlbeans.XmlError;
import org.apache.xmlbeans.XmlException;
import org.apache.xmlbeans.XmlObject;
import org.apache.xmlbeans.XmlOptions;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import com.oracle.cie.domain.xml.domainreg.DomainRecord;
import com.oracle.cie.domain.xml.domainreg.DomainRegistryDocument;

/**
 * XB-TYPES (domain records): domain-info.xml through its schema, whose template and component
 * references extend the template schema's types, and domain-registry.xml.
 */
public class DomainRecordsTest {

    /**
     * Collects every validation error into a list, which is empty for a valid document, so
     * failures can print them.
     */
    private static List<XmlError> validate(XmlObject doc) {
        List<XmlError> errors = new ArrayList<XmlError>();
        doc.validate(new XmlOptions().setErrorListener(errors));
        return errors;
    }

    @Test
    public void domainInfoParseChangeWriteParse(@TempDir Path tmp) throws Exception {
        DomainInfoDocument doc = DomainInfoDocument.Factory.parse(getClass().getResource("domain-info.xml"));
        assertTrue(validate(doc).isEmpty(), () -> validate(doc).toString());
        DomainInfo info = doc.getDomainInfo();
        assertEquals("/usr/lib/jvm/java", info.getJavahome());
        // The domain template reference gives a name and a location, and the install component
        // reference below adds a product home.
        assertEquals("Basic Domain", info.getDomainTemplateRef().getName());
        assertEquals("/u01/home/templates/wls.jar", info.getDomainTemplateRef().getLocation());
        assertEquals("WLS_HOME", info.getInstallCompRefArray(0).getSymbol());
        assertEquals("/u01/home/wlserver", info.getInstallCompRefArray(0).getProductHome());
        assertEquals(ConfigurationType.EXPANDED, info.getConfigurationType());
        assertFalse(info.getIsManagedDomain());

        info.setJavahome("/opt/jdk");
        // addNewSelectionTemplateRef appends an empty reference that the three setters fill in,
        // leaving its symbol unset.
        TemplateRef sel = info.addNewSelectionTemplateRef();
        sel.setName("Selected");
        sel.setVersion("2.0");
        sel.setLocation("/u01/home/templates/selected.jar");
        // The file must already hold at least one extension template reference, or this indexed
        // getter throws.
        info.getExtentionTemplateRefArray(0).setVersion("1.1");

        File out = tmp.resolve("domain-info.xml").toFile();
        doc.save(out);
        // Reading the saved file back shows that the edits and the new reference were written.
        DomainInfoDocument again = DomainInfoDocument.Factory.parse(out);
        assertTrue(validate(again).isEmpty(), () -> validate(again).toString());
        DomainInfo i2 = again.getDomainInfo();
        assertEquals("/opt/jdk", i2.getJavahome());
        assertEquals("1.1", i2.getExtentionTemplateRefArray(0).getVersion());
        assertEquals("Selected", i2.getSelectionTemplateRefArray(0).getName());
        assertEquals("/u01/home/templates/selected.jar", i2.getSelectionTemplateRefArray(0).getLocation());
        // The symbol was never set on the new reference, so its getter gives null.
        assertNull(i2.getSelectionTemplateRefArray(0).getSymbol());
    }

    @Test
    public void domainInfoRules() throws Exception {
        // an install-comp-ref needs its product home; the attribute comes from this schema, the
        // others from the template schema's comp-ref
        DomainInfoDocument doc = DomainInfoDocument.Factory.parse(
                "<domain-info xmlns='http://xmlns.oracle.com/weblogic/domain-info' appdir='a' javahome='j'>"
                + "<domain-template-ref name='t'/><install-comp-ref name='c'/></domain-info>");
        // The inline document sets appdir, javahome and a template reference, leaving only the
        // product home missing.
        List<XmlError> errors = validate(doc);
        // Exactly one error is expected, so any other schema rule broken by the inline document
        // would also fail this check.
        assertEquals(1, errors.size(), errors.toString());
        assertTrue(errors.get(0).getMessage().contains("product_home"), errors.toString());

        // A domain-info root in the template namespace matches no domain-info document and fails
        // at parse time.
        assertThrows(XmlException.class, () -> DomainInfoDocument.Factory.parse(
                "<domain-info xmlns='http://xmlns.oracle.com/weblogic/domain-template' appdir='a' javahome='j'/>"));
    }

    @Test
    public void domainRegistryParseAddWriteParse(@TempDir Path tmp) throws Exception {
        DomainRegistryDocument doc = DomainRegistryDocument.Factory.parse(getClass().getResource("domain-registry.xml"));
        // The registry file holds two records, and the second one is the record kept after the
        // removal below.
        DomainRecord[] domains = doc.getDomainRegistry().getDomainArray();
        assertEquals(2, domains.length);
        assertEquals("/u01/domains/other_domain", domains[1].getLocation());

        // Removing index 0 shifts the other record down to index 0, and the new record is appended
        // after it, which gives the order checked after the reparse.
        doc.getDomainRegistry().removeDomain(0);
        doc.getDomainRegistry().addNewDomain().setLocation("/u01/domains/new_domain");
        File out = tmp.resolve("domain-registry.xml").toFile();
        doc.save(out);

        DomainRegistryDocument again = DomainRegistryDocument.Factory.parse(out);
        assertTrue(validate(again).isEmpty(), () -> validate(again).toString());
        assertEquals(2, again.getDomainRegistry().sizeOfDomainArray());
        assertEquals("/u01/domains/other_domain", again.getDomainRegistry().getDomainArray(0).getLocation());
        assertEquals("/u01/domains/new_domain", again.getDomainRegistry().getDomainArray(1).getLocation());

        assertThrows(XmlException.class, () -> DomainRegistryDocument.Factory.parse(
                "<domain-registry xmlns='http://xmlns.oracle.com/weblogic/domain-info'/>"));
    }
}
