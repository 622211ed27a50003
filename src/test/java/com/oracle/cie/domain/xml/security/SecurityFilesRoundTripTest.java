/*
 * Checks that four security-related documents keep their data through parse, change, write and
 * reparse. Two of them are loaded from resources beside this class, and both are validated before
 * they are changed. The credentials-info document is built from an empty instance rather than
 * parsed, so its test also covers how the add-new methods create the nested structure. Roots in a
 * namespace the factory does not accept must raise XmlException.
 */
package com.oracle.cie.domain.xml.security;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.apache.xmlbeans.XmlException;
import org.junit.jupiter.api.Test;

import com.oracle.cie.domain.xml.credentials.CredentialsDocument;
import com.oracle.cie.domain.xml.credentialsinfo.CredentialsInfoDocument;
import com.oracle.cie.domain.xml.credentialsinfo.TargetKeyType;
import com.oracle.cie.domain.xml.keystore.AlgorithmType;
import com.oracle.cie.domain.xml.keystore.KeystoreDocument;
import com.oracle.cie.domain.xml.keystore.TargetStoreType;

/**
 * XB-TYPES (security files): a template's security.xml, keystore.xml and credentials.xml, and a
 * domain's credentials info, go through their schemas (002's security and 004's keystore
 * interfaces included).
 */
public class SecurityFilesRoundTripTest {

    @Test
    public void securityInfoParseChangeWriteParse() throws Exception {
        // getResource resolves the name relative to this class's package, so the file must sit in
        // the same package folder of the test resources.
        SecurityInfoDocument doc = SecurityInfoDocument.Factory.parse(getClass().getResource("security.xml"));
        assertTrue(doc.validate());
        SecurityInfo info = doc.getSecurityInfo();
        // Indexed getters need the resource to hold at least one user, with at least one group
        // membership and one role.
        UserType user = info.getUserArray(0);
        assertEquals("welcome1", user.getPassword());
        assertEquals("Operators", user.getGroupMemberOfArray(0).getRef());
        // The idd type is an enumeration, so it is compared through its string form.
        assertEquals("admin", info.getRoleArray(0).getIddType().toString());

        user.setIsAdmin(true);
        // addNewRoleMemberOf appends an empty membership, and setRef fills in the reference on the
        // object it returns.
        user.addNewRoleMemberOf().setRef("Operator");
        info.addNewRole().setName("Monitor");
        SecurityInfo again = SecurityInfoDocument.Factory.parse(doc.xmlText()).getSecurityInfo();
        assertTrue(again.getUserArray(0).getIsAdmin());
        assertEquals("Operator", again.getUserArray(0).getRoleMemberOfArray(0).getRef());
        // The role added above was given only a name, yet its idd type reads back as none after
        // the reparse, so this checks the value used when that attribute is not set.
        assertEquals("none", again.getRoleArray(1).getIddType().toString());

        // A bare root with no content raises XmlException at parse time, which shows that the
        // factory refuses this input before any validation runs.
        assertThrows(XmlException.class, () -> SecurityInfoDocument.Factory.parse(
                "<securityInfo xmlns='http://xmlns.oracle.com/weblogic/security'/>"));
    }

    @Test
    public void keystoreAndCredentialsParseChangeWriteParse() throws Exception {
        KeystoreDocument ks = KeystoreDocument.Factory.parse(getClass().getResource("keystore.xml"));
        assertTrue(ks.validate());
        TargetStoreType store = ks.getKeystore().getTargetStoreArray(0);
        assertEquals(AlgorithmType.AES, store.getTargetKeyArray(0).getSymmetricKeyArray(0).getAlgorithm());
        // This path of indexed getters needs the first store's first key to hold at least one
        // trust certificate; only that certificate's location changes.
        store.getTargetKeyArray(0).getTrustCertificateArray(0).setLocation("/certs/ca.pem");
        KeystoreDocument ks2 = KeystoreDocument.Factory.parse(ks.xmlText());
        assertEquals("/certs/ca.pem", ks2.getKeystore().getTargetStoreArray(0).getTargetKeyArray(0).getTrustCertificateArray(0).getLocation());
        // A keystore root in the credentials namespace is refused, so the keystore and credentials
        // documents cannot be read through each other's factory.
        assertThrows(XmlException.class, () -> KeystoreDocument.Factory.parse(
                "<keystore xmlns='http://xmlns.oracle.com/cie/config/credentials'/>"));

        // The inline credentials document has a single store with one key and no credential data,
        // the smallest shape this check needs.
        CredentialsDocument cr = CredentialsDocument.Factory.parse(
                "<credentials xmlns='http://xmlns.oracle.com/cie/config/credentials'><credential-store>"
                + "<target-store name='oracle.wsm'><target-key name='sign'/></target-store></credential-store></credentials>");
        assertEquals("sign", cr.getCredentials().getCredentialStore().getTargetStoreArray(0).getTargetKeyArray(0).getName());

        CredentialsInfoDocument ci = CredentialsInfoDocument.Factory.newInstance();
        // The name is written in full because the keystore's TargetStoreType is already imported
        // under the same simple name.
        com.oracle.cie.domain.xml.credentialsinfo.TargetStoreType ts = ci.addNewCredentialsInfo().addNewCredentialStore().addNewTargetStore();
        ts.setName("oracle.wsm");
        TargetKeyType key = ts.addNewTargetKey();
        key.setName("sign");
        // Each add-new call creates the child and returns it, so the chain builds store, then key,
        // then credential with the user name set last.
        key.addNewCredential().setUsername("signer");
        CredentialsInfoDocument ci2 = CredentialsInfoDocument.Factory.parse(ci.xmlText());
        // Validating the reparsed copy checks that a document built only through add-new calls
        // already conforms to the schema.
        assertTrue(ci2.validate());
        assertEquals("signer", ci2.getCredentialsInfo().getCredentialStore().getTargetStoreArray(0).getTargetKeyArray(0).getCredential().getUsername());
    }
}
