/*
 * Parses XMLBeans documents of two schemas from inline XML and validates them with a helper that
 * collects errors into a list. Each test changes values, reparses the xmlText output, and checks
 * that the changes survived and that the document still validates. Parsing a root in the other
 * schema's namespace must fail. The OHS test also makes a port negative to see validation fail.
 */
package com.oracle.cie.domain.xml.cam;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.math.BigInteger;
import java.util.ArrayList;
import java.util.List;

import org.apache.xmlbeans.XmlError;
import org.apache.xmlbeans.XmlException;
import org.apache.xmlbeans.XmlObject;
import org.apache.xmlbeans.XmlOptions;
import org.junit.jupiter.api.Test;

import com.oracle.cie.domain.xml.ohs.OhsConfigDocument;
import com.oracle.cie.domain.xml.ohs.OhsServerParamType;

/**
 * XB-TYPES (system components): the system component config (004's interfaces, names from their
 * handles) and the OHS config (018's beans).
 */
public class ComponentConfigTypesTest {

    /**
     * Validation errors are collected through the error listener option; an empty list means the
     * document is valid, and the list itself serves as the failure message.
     */
    private static List<XmlError> validate(XmlObject doc) {
        List<XmlError> errors = new ArrayList<XmlError>();
        doc.validate(new XmlOptions().setErrorListener(errors));
        return errors;
    }

    @Test
    public void systemComponentConfigParseChangeWriteParse() throws Exception {
        SystemCompConfigDocument doc = SystemCompConfigDocument.Factory.parse(
                "<system-comp-config xmlns='http://xmlns.oracle.com/cie/cam/config'><odi-config>"
                + "<odi-instance><name>odi1</name><listen-address>host1</listen-address><listen-port>20910</listen-port>"
                + "<supervisor-username>SUPERVISOR</supervisor-username><password-encrypted>{AES}x</password-encrypted>"
                + "<preferred-data-source>odiMasterRepository</preferred-data-source></odi-instance></odi-config>"
                + "<jdbc-system-resource><data-source><name>odiMasterRepository</name><target>odi1</target></data-source>"
                + "</jdbc-system-resource></system-comp-config>");
        // The message supplier validates a second time only when the assertion fails, to print the
        // errors.
        assertTrue(validate(doc).isEmpty(), () -> validate(doc).toString());
        SystemCompConfigType config = doc.getSystemCompConfig();
        OdiInstanceType odi = config.getOdiConfig().getOdiInstanceArray(0);
        // The ODI listen port is a plain int here, while the OHS ports below are BigInteger.
        assertEquals(20910, odi.getListenPort());
        odi.setListenPort(20911);
        config.getOdiConfig().setOdiDefaultPreferredDataSource("odiMasterRepository");
        // addNewDataSource appends after the data source parsed above, which is why it is read
        // back at index 1.
        config.getJdbcSystemResource().addNewDataSource().setName("odiWorkRepository");

        // Serializing with xmlText and parsing again shows that the changes were written into the
        // XML itself.
        SystemCompConfigDocument again = SystemCompConfigDocument.Factory.parse(doc.xmlText());
        assertTrue(validate(again).isEmpty(), () -> validate(again).toString());
        assertEquals(20911, again.getSystemCompConfig().getOdiConfig().getOdiInstanceArray(0).getListenPort());
        assertEquals("odiWorkRepository", again.getSystemCompConfig().getJdbcSystemResource().getDataSourceArray(1).getName());
        // Same element name but the OHS namespace, so the document factory refuses it with
        // XmlException.
        assertThrows(XmlException.class, () -> SystemCompConfigDocument.Factory.parse(
                "<system-comp-config xmlns='http://xmlns.oracle.com/cie/ohs/config'/>"));
    }

    @Test
    public void ohsConfigParseChangeWriteParse() throws Exception {
        OhsConfigDocument doc = OhsConfigDocument.Factory.parse(
                "<ohsConfig xmlns='http://xmlns.oracle.com/cie/ohs/config'><ohsServerParam><name>ohs1</name>"
                + "<adminHost>localhost</adminHost><adminPort>9999</adminPort><listenAddress>host1</listenAddress>"
                + "<listenPort>7777</listenPort><sslPort>4443</sslPort></ohsServerParam></ohsConfig>");
        OhsServerParamType param = doc.getOhsConfig().getOhsServerParamArray(0);
        assertEquals(BigInteger.valueOf(7777), param.getListenPort());
        param.setListenPort(BigInteger.valueOf(7778));
        OhsConfigDocument again = OhsConfigDocument.Factory.parse(doc.xmlText());
        assertTrue(validate(again).isEmpty(), () -> validate(again).toString());
        assertEquals(BigInteger.valueOf(7778), again.getOhsConfig().getOhsServerParamArray(0).getListenPort());
        // ports are not negative
        again.getOhsConfig().getOhsServerParamArray(0).xgetSslPort().setStringValue("-1");
        assertFalse(validate(again).isEmpty());
        // The mirror case: an ohsConfig root in the system component namespace is refused.
        assertThrows(XmlException.class, () -> OhsConfigDocument.Factory.parse(
                "<ohsConfig xmlns='http://xmlns.oracle.com/cie/cam/config'/>"));
    }
}
