/*
 * Runs a domain configuration file from the test resources through the generated domain types. The
 * first test checks servers, cluster, machine, data source and security values, edits two of them
 * and appends a server. It saves the result pretty-printed to a temporary file and reads it back,
 * expecting the edits, the new server and a clean validation. The second test corrupts a numeric
 * listen port in the file text, showing that parsing still succeeds while validation reports the
 * bad decimal, and that a root in a foreign namespace fails to parse. The third test only checks
 * that the static schema-type handles of several generated types resolve.
 */
package com.oracle.cie.domain.xml.configxb;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;

import org.apache.xmlbeans.XmlError;
import org.apache.xmlbeans.XmlException;
import org.apache.xmlbeans.XmlOptions;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import com.oracle.cie.domain.xml.configxbmap.JMSTopicType;

/**
 * XB-TYPES (configxb side): a domain configuration file goes through the compiled domain schema
 * (type system configxb) and 037's DomainTypeImpl: parse, change, add a server, write, parse again.
 */
public class DomainConfigRoundTripTest {

    /**
     * Errors land in the list passed through the options, which stays empty for a valid document.
     */
    private static List<XmlError> validate(DomainDocument doc) {
        List<XmlError> errors = new ArrayList<XmlError>();
        doc.validate(new XmlOptions().setErrorListener(errors));
        return errors;
    }

    @Test
    public void parseChangeAddWriteParse(@TempDir Path tmp) throws Exception {
        DomainDocument doc = DomainDocument.Factory.parse(getClass().getResource("config.xml"));
        assertTrue(validate(doc).isEmpty(), () -> validate(doc).toString());
        DomainType domain = doc.getDomain();
        assertEquals("base_domain", domain.getName());
        // Index 1 is the second of the file's three servers, and it is the one edited below.
        assertEquals(3, domain.sizeOfServerArray());
        assertEquals("cluster1", domain.getClusterArray(0).getName());
        assertEquals("machine1", domain.getMachineArray(0).getName());
        assertEquals("jdbc/appDS-jdbc.xml", domain.getJDBCSystemResourceArray(0).getDescriptorFileName());
        ServerType ms1 = domain.getServerArray(1);
        assertEquals("cluster1", ms1.getCluster());
        // The SSL listen port is a separate child element from the server's plain listen port,
        // which is changed below.
        assertEquals(8002, ms1.getSSL().getListenPort());

        assertEquals("nmadmin", domain.getSecurityConfiguration().getNodeManagerUsername());

        ms1.setListenPort(9001);
        domain.getSecurityConfiguration().setNodeManagerUsername("operator");
        // addNewServer appends, so with three servers already present the new one lands at index
        // 3, where the reparse looks for ms3.
        ServerType ms3 = domain.addNewServer();
        ms3.setName("ms3");
        ms3.setMachine("machine1");
        ms3.setListenPort(8021);
        ms3.setCluster("cluster1");
        domain.setProductionModeEnabled(true);

        File out = tmp.resolve("config.xml").toFile();
        // Pretty printing changes only whitespace in the written file, and the reparse shows the
        // indented output is still valid.
        doc.save(out, new XmlOptions().setSavePrettyPrint());

        DomainDocument again = DomainDocument.Factory.parse(out);
        assertTrue(validate(again).isEmpty(), () -> validate(again).toString());
        DomainType d2 = again.getDomain();
        assertEquals(4, d2.sizeOfServerArray());
        assertEquals(9001, d2.getServerArray(1).getListenPort());
        assertEquals("ms3", d2.getServerArray(3).getName());
        assertEquals("cluster1", d2.getServerArray(3).getCluster());
        assertTrue(d2.getProductionModeEnabled());
        assertEquals("operator", d2.getSecurityConfiguration().getNodeManagerUsername());
    }

    @Test
    public void fileThatBreaksTheSchemaIsRefused() throws Exception {
        // Swaps the text of one listen-port element for a word. The search string must match the
        // resource file exactly, or replace changes nothing and the assertions below fail.
        String bad = new String(Files.readAllBytes(new File(getClass().getResource("config.xml").toURI()).toPath()), "UTF-8")
                .replace("<listen-port>8011</listen-port>", "<listen-port>eighty</listen-port>");
        // Parsing does not check element value types, so the bad port is caught only by validate.
        DomainDocument doc = DomainDocument.Factory.parse(bad);
        List<XmlError> errors = validate(doc);
        assertFalse(errors.isEmpty());
        // Only the first error's message is checked, so the bad port must be the first error that
        // validation finds.
        assertTrue(errors.get(0).getMessage().contains("Invalid decimal value"), errors.toString());

        // a document in another namespace is no domain document at all
        assertThrows(XmlException.class, () -> DomainDocument.Factory.parse(
                "<domain xmlns='http://example.com/other'><name>x</name></domain>"));
    }

    @Test
    public void handlesOfTheTrackedTypesResolve() {
        assertNotNull(CachingRealmType.type);
        // Reading a static type field loads that type's handle from the compiled type system, and
        // the local part of its name must be caching-realmType.
        assertEquals("caching-realmType", CachingRealmType.type.getName().getLocalPart());
        // Nested types such as ACLCacheSize and MulticastPort have their own handles, checked the
        // same way.
        assertNotNull(CachingRealmType.ACLCacheSize.type);
        assertNotNull(NodeManagerType.type);
        assertNotNull(SAMLIdentityAsserter.type);
        assertNotNull(JMSTopicType.type);
        assertNotNull(JMSTopicType.MulticastPort.type);
        // The type is fully qualified to pick the configxbmap package's connection-pool type.
        assertNotNull(com.oracle.cie.domain.xml.configxbmap.JDBCConnectionPoolType.type);
    }
}
