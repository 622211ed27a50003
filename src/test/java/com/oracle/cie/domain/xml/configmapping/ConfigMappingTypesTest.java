/*
 * Exercises three families of generated XML types: a config-mapping document read from test
 * resources, a config-delete document built from an inline string, and a standalone JDBC
 * connection-pool URL bean. Each round trip changes values, writes the result out, parses it back
 * and checks both the changed values and a validation with no errors. The config-mapping result is
 * written to a file in a JUnit temporary directory, the others to a string. Schema rules are
 * checked by breaking a written document and validating it, and wrong root namespaces are checked
 * at parse time.
 */
package com.oracle.cie.domain.xml.configmapping;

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

import com.oracle.cie.domain.xml.configdelete.ConfigDeleteDocument;
import com.oracle.cie.domain.xml.configdelete.GroupType;
import com.oracle.cie.domain.xml.configmap.JDBCConnectionPoolURLType;

/**
 * XB-TYPES (config mapping family): config-mapping.xml (001's and 004's interfaces, one type
 * system), config-delete.xml and the configmap JDBC beans.
 */
public class ConfigMappingTypesTest {

    /**
     * Collects every validation error instead of a single true or false, so a failing assertion
     * can print what went wrong. An empty list means the document is valid.
     */
    private static List<XmlError> validate(XmlObject doc) {
        List<XmlError> errors = new ArrayList<XmlError>();
        doc.validate(new XmlOptions().setErrorListener(errors));
        return errors;
    }

    @Test
    public void configMappingParseChangeWriteParse(@TempDir Path tmp) throws Exception {
        ConfigMappingDocument doc = ConfigMappingDocument.Factory.parse(getClass().getResource("config-mapping.xml"));
        // The message supplier runs validation a second time only when the assertion fails, to
        // print the errors.
        assertTrue(validate(doc).isEmpty(), () -> validate(doc).toString());
        ConfigMappingType mapping = doc.getConfigMapping();
        TokenBindType tokenBind = mapping.getBind().getTokenBindArray(0);
        assertEquals("config/tokens.properties", tokenBind.getTargetFileLoc());
        // The auto URL generator sits under the first bind attribute's input data source of the
        // first token bind.
        AutoUrlGenType gen = tokenBind.getBindAttributeArray(0).getInputDataSrc().getAutoUrlGen();
        assertEquals("frontend", gen.getAppSvcName());
        // not set in the file: ConfigMappingHelper then takes the schema's default
        assertFalse(gen.isSetUseDomainFrontend());
        // The default is read from the schema, not the file. The element property is looked up by
        // a QName in the document element's namespace, and its default text must be the string
        // true.
        assertEquals("true", gen.schemaType().getElementProperty(
                new javax.xml.namespace.QName(ConfigMappingDocument.type.getDocumentElementName().getNamespaceURI(),
                        "use-domain-frontend")).getDefaultText());
        ServiceType service = mapping.getPublish().getServiceArray(0);
        assertEquals(Type.NEW, service.getType());
        PublishAttributeType attr = service.getPublishAttributeArray(0);
        assertEquals(TargetUrlType.PLAIN_URL, attr.getOutputDataTarget().getTargetUrl());
        assertEquals(EntryType.T_3, attr.getOutputDataTarget().getEntryType());

        // These edits cover a text value, a boolean, an element that was unset in the file and an
        // enum. Each is checked again after the file is read back.
        attr.getInputDataSrc().setFixedValue("http://localhost:7003");
        attr.setProcessed(true);
        // Setting the element makes it present in the written file, so the reparse reads false
        // instead of the schema default.
        gen.setUseDomainFrontend(false);
        service.setType(Type.EXISTING);

        // The JUnit temporary directory is removed after the test, so the saved file never touches
        // the resources.
        File out = tmp.resolve("config-mapping.xml").toFile();
        doc.save(out);
        // Reading back from the saved file, not from the in-memory document, shows that the save
        // wrote every change.
        ConfigMappingDocument again = ConfigMappingDocument.Factory.parse(out);
        assertTrue(validate(again).isEmpty(), () -> validate(again).toString());
        ServiceType s2 = again.getConfigMapping().getPublish().getServiceArray(0);
        assertEquals(Type.EXISTING, s2.getType());
        assertEquals("http://localhost:7003", s2.getPublishAttributeArray(0).getInputDataSrc().getFixedValue());
        assertTrue(s2.getPublishAttributeArray(0).getProcessed());
        assertFalse(again.getConfigMapping().getBind().getTokenBindArray(0).getBindAttributeArray(0)
                .getInputDataSrc().getAutoUrlGen().getUseDomainFrontend());

        // a target URL kind the schema does not know is refused by validation
        XmlObject bad = ConfigMappingDocument.Factory.parse(new String(java.nio.file.Files.readAllBytes(out.toPath()), "UTF-8")
                .replace("PLAIN_URL", "FTP_URL"));
        // The text replace swaps every PLAIN_URL in the saved file. Parsing still succeeds because
        // it does not check enumeration values, so only validation reports the unknown kind.
        assertFalse(validate(bad).isEmpty());
        // A config-mapping root in the config-delete namespace is no config-mapping document and
        // fails at parse time.
        assertThrows(XmlException.class, () -> ConfigMappingDocument.Factory.parse(
                "<config-mapping xmlns='http://xmlns.oracle.com/weblogic/config-delete'/>"));
    }

    /**
     * Builds the config-delete document from a string, so this test needs no resource file.
     */
    @Test
    public void configDeleteGroupsAndJdbcMapBeans() throws Exception {
        ConfigDeleteDocument doc = ConfigDeleteDocument.Factory.parse(
                "<config-delete xmlns='http://xmlns.oracle.com/weblogic/config-delete'><delete-groups>"
                + "<group name='old'><app-deployment name='app1'/><jdbc-system-resource name='ds1'/></group>"
                + "</delete-groups></config-delete>");
        // GroupType here is the type imported from the config-delete package.
        GroupType group = doc.getConfigDelete().getDeleteGroups().getGroupArray(0);
        assertEquals("app1", group.getAppDeploymentArray(0).getName());
        // A JMS server is added beside the app deployment and the data source that came from the
        // string.
        group.addNewJMSServer().setName("jms1");
        // The reparsed text is validated next, which checks that the added element was written
        // where the schema accepts it.
        ConfigDeleteDocument again = ConfigDeleteDocument.Factory.parse(doc.xmlText());
        assertTrue(validate(again).isEmpty(), () -> validate(again).toString());
        GroupType g2 = again.getConfigDelete().getDeleteGroups().getGroupArray(0);
        assertEquals("jms1", g2.getJMSServerArray(0).getName());
        assertEquals("ds1", g2.getJDBCSystemResourceArray(0).getName());
        // group element names must not be empty
        g2.getAppDeploymentArray(0).setName("");
        // g2 is a live view into the reparsed document, so blanking the name through it makes that
        // same document fail validation.
        assertFalse(validate(again).isEmpty());
        assertThrows(XmlException.class, () -> ConfigDeleteDocument.Factory.parse(
                "<config-delete xmlns='http://xmlns.oracle.com/weblogic/config-mapping'/>"));

        // A bare type instance rather than a document: it has no root element of its own, and
        // xmlText writes its content as a fragment.
        JDBCConnectionPoolURLType url = JDBCConnectionPoolURLType.Factory.newInstance();
        url.setDbmsHost("dbhost");
        url.setDbmsPort(1521);
        url.setJDBCUrl("jdbc:oracle:thin:@dbhost:1521/orcl");
        url.setUserName("scott");
        // The fragment parses back as the same type, and the port comes back as an int.
        JDBCConnectionPoolURLType url2 = JDBCConnectionPoolURLType.Factory.parse(url.xmlText());
        assertEquals(1521, url2.getDbmsPort());
        // The DBMS name was never set, so its getter gives null.
        assertNull(url2.getDbmsName());
        // Only four values are set and validation still passes, so the schema leaves the DBMS name
        // optional.
        assertTrue(validate(url2).isEmpty(), () -> validate(url2).toString());
    }
}
