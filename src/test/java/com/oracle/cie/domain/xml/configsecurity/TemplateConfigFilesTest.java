/*
 * Checks the generated types for six small template files, each parsed from an inline string so
 * that no resource files are needed. The config-security test parses a document, edits two values,
 * writes it to text, parses it again, and confirms that a root in a different namespace is
 * refused. The second test parses an OWSM file list and copies its file names into a new OWSM
 * resources document built from empty instances. It round-trips that document, then parses SOA
 * directories, token properties and a security file list. It ends with one parse failure, for a
 * root with no namespace, and one validation failure, for an element out of place.
 */
package com.oracle.cie.domain.xml.configsecurity;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.ArrayList;
import java.util.List;

import org.apache.xmlbeans.XmlError;
import org.apache.xmlbeans.XmlException;
import org.apache.xmlbeans.XmlObject;
import org.apache.xmlbeans.XmlOptions;
import org.junit.jupiter.api.Test;

import com.oracle.cie.domain.xml.configowsm.ConfigOwsmDocument;
import com.oracle.cie.domain.xml.configowsmresources.ConfigOwsmResourcesDocument;
import com.oracle.cie.domain.xml.configowsmresources.ConfigOwsmResourcesType;
import com.oracle.cie.domain.xml.configsecurityfiles.ConfigSecurityFilesDocument;
import com.oracle.cie.domain.xml.configsoa.SoaConfigurationDocument;
import com.oracle.cie.domain.xml.configsoatoken.PropertiesDocument;

/**
 * XB-TYPES (template init-info files): config-security.xml (001's interfaces; its namespace and
 * names come from their handles), config-security-files.xml, config-owsm.xml,
 * config-owsm-resources.xml, soa-configuration.xml and tokens.xml.
 */
public class TemplateConfigFilesTest {

    /**
     * Namespace of the config-security document, spliced into the inline XML so the document
     * factory recognizes the root element.
     */
    private static final String CS = "http://xmlns.oracle.com/cie/config/config-security";

    /**
     * Validation errors are collected into a list that is empty when the document is valid, so
     * failures can print them.
     */
    private static List<XmlError> validate(XmlObject doc) {
        List<XmlError> errors = new ArrayList<XmlError>();
        doc.validate(new XmlOptions().setErrorListener(errors));
        return errors;
    }

    @Test
    public void configSecurityParseChangeWriteParse() throws Exception {
        // The inline document sets every element this test reads, and the persistence type text
        // FILE maps to the FILE enum constant.
        ConfigSecurityDocument doc = ConfigSecurityDocument.Factory.parse(
                "<config-security xmlns='" + CS + "'><security-provider>OPSS</security-provider>"
                + "<persistence-type>FILE</persistence-type><scratch-dir>/tmp/s</scratch-dir><platform>WLS</platform>"
                + "<provider-jar>opss.jar</provider-jar><provider-factory>f.Factory</provider-factory></config-security>");
        assertTrue(validate(doc).isEmpty(), () -> validate(doc).toString());
        ConfigSecurityType cs = doc.getConfigSecurity();
        assertEquals(PersistenceTypeType.FILE, cs.getPersistenceType());
        // what the template builder does with a file read from disk
        cs.setInitialised(true);
        // Replaces the parsed FILE value. The reparse must show UNKNOWN, which shows the enum is
        // written out as its text.
        cs.setPersistenceType(PersistenceTypeType.UNKNOWN);

        ConfigSecurityDocument again = ConfigSecurityDocument.Factory.parse(doc.xmlText());
        assertTrue(validate(again).isEmpty(), () -> validate(again).toString());
        assertTrue(again.getConfigSecurity().getInitialised());
        assertEquals(PersistenceTypeType.UNKNOWN, again.getConfigSecurity().getPersistenceType());
        // The security provider was not edited, so this check shows that untouched values also
        // survive the round trip.
        assertEquals(SecurityProviderType.OPSS, again.getConfigSecurity().getSecurityProvider());

        // A config-security root in the config-owsm namespace is refused at parse time.
        assertThrows(XmlException.class, () -> ConfigSecurityDocument.Factory.parse(
                "<config-security xmlns='http://xmlns.oracle.com/cie/config/config-owsm'/>"));
    }

    @Test
    public void owsmSoaTokenAndSecurityFileLists() throws Exception {
        // Two config-file entries sit under one profile attribute. The array getter returns them
        // as plain strings in document order.
        ConfigOwsmDocument owsm = ConfigOwsmDocument.Factory.parse(
                "<config-owsm xmlns='http://xmlns.oracle.com/cie/config/config-owsm'>"
                + "<config-files profile='Compact'><config-file>a.xml</config-file><config-file>b.xml</config-file></config-files>"
                + "</config-owsm>");
        assertEquals("Compact", owsm.getConfigOwsm().getConfigFilesArray(0).getProfile());
        assertArrayEquals(new String[] {"a.xml", "b.xml"}, owsm.getConfigOwsm().getConfigFilesArray(0).getConfigFileArray());

        // the merged list that ConfigOwsmHelper builds
        ConfigOwsmResourcesType res = ConfigOwsmResourcesType.Factory.newInstance();
        // The type is fully qualified so the name resolves to the config-owsm-resources package's
        // type. addNewConfigOwsm and addNewConfigFiles create the nested elements empty, ready to
        // be filled.
        com.oracle.cie.domain.xml.configowsmresources.ConfigFilesType files = res.addNewConfigOwsm().addNewConfigFiles();
        files.setTemplate("Sample");
        // The file names are taken from the parsed config-owsm document, so the merged list has
        // the same two entries in the same order.
        files.setConfigFileArray(owsm.getConfigOwsm().getConfigFilesArray(0).getConfigFileArray());
        ConfigOwsmResourcesDocument resDoc = ConfigOwsmResourcesDocument.Factory.newInstance();
        // The resources type was built on its own, so it is placed under a new document root
        // before it is written and parsed as a document.
        resDoc.setConfigOwsmResources(res);
        ConfigOwsmResourcesDocument res2 = ConfigOwsmResourcesDocument.Factory.parse(resDoc.xmlText());
        assertTrue(validate(res2).isEmpty(), () -> validate(res2).toString());
        assertEquals("Sample", res2.getConfigOwsmResources().getConfigOwsm().getConfigFilesArray(0).getTemplate());
        // Index 1 must be b.xml, which shows the copy kept document order.
        assertEquals("b.xml", res2.getConfigOwsmResources().getConfigOwsm().getConfigFilesArray(0).getConfigFileArray(1));

        SoaConfigurationDocument soa = SoaConfigurationDocument.Factory.parse(
                "<soa-configuration xmlns='http://xmlns.oracle.com/cie/config/soa-configuration'>"
                + "<soa-directories><soa-directory>soa/a</soa-directory></soa-directories></soa-configuration>");
        // setSoaDirectoryArray replaces the whole list, so the one parsed directory becomes two,
        // not three.
        soa.getSoaConfiguration().getSoaDirectories().setSoaDirectoryArray(new String[] {"soa/a", "soa/b"});
        assertEquals(2, SoaConfigurationDocument.Factory.parse(soa.xmlText()).getSoaConfiguration()
                .getSoaDirectories().sizeOfSoaDirectoryArray());

        PropertiesDocument tokens = PropertiesDocument.Factory.parse(
                "<properties xmlns='http://xmlns.oracle.com/cie/config/tokens'><entry key='SOA_HOME'>/u01/soa</entry></properties>");
        assertEquals("SOA_HOME", tokens.getProperties().getEntryArray(0).getKey());
        // The entry's text content is read with getStringValue, while the key comes from an
        // attribute.
        assertEquals("/u01/soa", tokens.getProperties().getEntryArray(0).getStringValue());

        ConfigSecurityFilesDocument sec = ConfigSecurityFilesDocument.Factory.parse(
                "<config-security-files xmlns='http://xmlns.oracle.com/cie/config/config-security-files'>"
                + "<config-files><config-file>jps-config.xml</config-file></config-files></config-security-files>");
        assertEquals("jps-config.xml", sec.getConfigSecurityFiles().getConfigFiles().getConfigFileArray(0));

        // Without the tokens namespace the root matches no document type, so parsing throws.
        assertThrows(XmlException.class, () -> PropertiesDocument.Factory.parse("<properties><entry key='a'>b</entry></properties>"));
        // A config-file placed directly under config-owsm, outside a config-files wrapper, still
        // parses but fails validation.
        assertFalse(validate(ConfigOwsmDocument.Factory.parse(
                "<config-owsm xmlns='http://xmlns.oracle.com/cie/config/config-owsm'><config-file>x</config-file></config-owsm>")).isEmpty());
    }
}
