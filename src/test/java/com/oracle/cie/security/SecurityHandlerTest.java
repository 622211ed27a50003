/*
 * Creates keystores through the handlers from SecurityHandlerFactory and checks them with the JDK
 * KeyStore and Signature APIs. Each test writes a JKS file in a temporary folder using the same
 * store and key passwords. checkKeyEntry reloads that file and verifies the entity certificate
 * against a CA loaded from a classpath resource. It then signs and verifies a few bytes to prove
 * the stored private key belongs to that certificate. One test sets the interoperability system
 * property, and it is cleared after every test.
 */
package com.oracle.cie.security;

import static org.junit.jupiter.api.Assertions.*;

import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.security.KeyStore;
import java.security.PrivateKey;
import java.security.Signature;
import java.security.cert.X509Certificate;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/** CERT: a key pair and its certificate, signed by the bundled demo CA, written to a keystore. */
public class SecurityHandlerTest
{
    @TempDir
    Path dir;

    /**
     * System properties are JVM-wide, so without this a later test in the same JVM would still see
     * the interoperability override.
     */
    @AfterEach
    public void clearInteropProperty()
    {
        System.clearProperty(SecurityHandlerRequest.INTEROPERABILITY_OVERRIDE);
    }

    @Test
    public void defaultHandlerCertifiesNewKeyWithDemoCa() throws Exception
    {
        File ks = dir.resolve("identity.jks").toFile();
        // The file starts with non-keystore content; the later load succeeding shows the handler
        // wrote a new keystore over it.
        Files.writeString(ks.toPath(), "old content is replaced");
        // With no type given, the factory's default handler is used; its certificates are expected
        // to be SHA256withRSA.
        SecurityHandler handler = SecurityHandlerFactory.getSecurityHandler();
        handler.initDefaultKeyStore(new SecurityHandlerRequest("DemoIdentity", "demoidentity", "keypass".toCharArray()),
                                    ks, "storepass".toCharArray());

        X509Certificate cert = checkKeyEntry(ks, "resources/CertGenCA.jks");
        assertEquals("SHA256withRSA", cert.getSigAlgName());
        // getBasicConstraints returns -1 for a certificate that is not a CA.
        assertEquals(-1, cert.getBasicConstraints());
        assertFalse(cert.getKeyUsage()[5], "an entity certificate signs no certificates");
    }

    @Test
    public void sunHandlerWithInteropCa() throws Exception
    {
        // With the override set, the SUN handler's certificate is checked against the
        // interoperability CA resource and is expected to use SHA1withRSA.
        System.setProperty(SecurityHandlerRequest.INTEROPERABILITY_OVERRIDE, "true");
        File ks = dir.resolve("interop.jks").toFile();
        SecurityHandlerFactory.getSecurityHandler(SecurityHandlerFactory.SecurityHandlerType.SUN)
            .initDefaultKeyStore(new SecurityHandlerRequest("DemoIdentity", "demoidentity", "keypass".toCharArray()),
                                 ks, "storepass".toCharArray());

        X509Certificate cert = checkKeyEntry(ks, "resources/CertGenInteropCA.jks");
        assertEquals("SHA1withRSA", cert.getSigAlgName());
    }

    @Test
    public void caRequestsAndMissingAlias() throws Exception
    {
        File ks = dir.resolve("ca.jks").toFile();
        SecurityHandler handler = SecurityHandlerFactory.getSecurityHandler(SecurityHandlerFactory.SecurityHandlerType.BOUNCY_CASTLE);
        // The leading true asks for a CA certificate, stored under the alias "democa".
        handler.initDefaultKeyStore(new SecurityHandlerRequest(true, "DemoCA", "democa", "keypass".toCharArray()),
                                    ks, "storepass".toCharArray());
        KeyStore store = KeyStore.getInstance("JKS");
        try (InputStream in = new FileInputStream(ks))
        {
            store.load(in, "storepass".toCharArray());
        }
        X509Certificate cert = (X509Certificate) store.getCertificate("democa");
        // A value of 1 marks a CA whose path length is limited to one further CA.
        assertEquals(1, cert.getBasicConstraints());
        assertTrue(cert.getKeyUsage()[5]);

        // a request without an alias fails, and the old keystore is gone
        SecurityHandlerException e = assertThrows(SecurityHandlerException.class,
            () -> handler.initDefaultKeyStore(new SecurityHandlerRequest(null, "x", "p".toCharArray()), ks,
                                              "storepass".toCharArray()));
        assertTrue(e.getMessage().contains("keyAlias"), e.getMessage());
        assertFalse(ks.exists());
    }

    /** The entry under "demoidentity" holds a key and the certificate of its public key, signed by the CA. */
    private static X509Certificate checkKeyEntry(File ks, String caResource) throws Exception
    {
        KeyStore store = KeyStore.getInstance("JKS");
        try (InputStream in = new FileInputStream(ks))
        {
            store.load(in, "storepass".toCharArray());
        }
        PrivateKey key = (PrivateKey) store.getKey("demoidentity", "keypass".toCharArray());
        // Element 0 of the chain is the entity certificate itself.
        X509Certificate cert = (X509Certificate) store.getCertificateChain("demoidentity")[0];

        KeyStore caStore = KeyStore.getInstance("JKS");
        try (InputStream in = SecurityHandlerTest.class.getClassLoader().getResourceAsStream(caResource))
        {
            // If the resource is missing, the stream is null and load creates an empty store, so
            // the next line yields null and the test fails there.
            caStore.load(in, "password".toCharArray());
        }
        X509Certificate ca = (X509Certificate) caStore.getCertificate("CertGenCAB");
        // verify throws if the certificate was not signed with this CA's key.
        cert.verify(ca.getPublicKey());
        assertEquals(ca.getSubjectX500Principal(), cert.getIssuerX500Principal());
        assertTrue(cert.getSubjectX500Principal().getName().contains("OU=FOR TESTING ONLY"));

        // Signing with the stored private key and verifying with the certificate's public key
        // succeeds only when the two form one key pair.
        Signature s = Signature.getInstance("SHA256withRSA");
        s.initSign(key);
        s.update(new byte[] { 1, 2, 3 });
        byte[] sig = s.sign();
        s.initVerify(cert.getPublicKey());
        s.update(new byte[] { 1, 2, 3 });
        assertTrue(s.verify(sig), "the certificate is that of the stored key");
        return cert;
    }
}
