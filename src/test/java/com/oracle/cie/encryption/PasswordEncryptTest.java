package com.oracle.cie.encryption;

import static org.junit.jupiter.api.Assertions.*;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.nio.file.Path;
import java.security.KeyException;
import java.util.Base64;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import com.oracle.cie.encryption.impl.DefaultPasswordEncryption;
import com.oracle.cie.encryption.impl.DefaultPasswordEncryptionProxy;

/** PWENC: the PasswordEncrypt command, the proxy and the key-file services of the factory. */
public class PasswordEncryptTest
{
    @TempDir
    Path dir;

    @Test
    public void commandEncryptsAndProxyDecryptsBack() throws Exception
    {
        String printed = runCommand("s3cret pw");
        String prefix = "The encrypted password: ";
        assertTrue(printed.startsWith(prefix), printed);
        String encrypted = printed.substring(prefix.length()).trim();
        assertTrue(encrypted.startsWith("{AES}"), encrypted);

        PasswordEncryptionProxy proxy = PasswordEncryptionProxy.getPasswordEncryptionProxy();
        assertEquals("s3cret pw", proxy.decrypt(encrypted));
        String other = proxy.encrypt("second");
        assertNotEquals(encrypted, other);
        assertEquals("second", proxy.decrypt(other));
        // an empty clear text gets the code's own answer: it stays as it is
        assertEquals("The encrypted password: ", runCommand("").replaceAll("\\R", ""));
        assertEquals("", proxy.decrypt(""));
    }

    @Test
    public void proxyDecryptsOlderFormsAndLeavesClearText() throws Exception
    {
        DefaultPasswordEncryptionProxy proxy =
            (DefaultPasswordEncryptionProxy) EncryptionServiceFactory.getPasswordEncryption();
        Field f = DefaultPasswordEncryptionProxy.class.getDeclaredField("encryptionService");
        f.setAccessible(true);
        DefaultPasswordEncryption v1 = (DefaultPasswordEncryption) f.get(proxy);

        // values of the first salt resource carry the 3DES prefix
        String des = v1.encrypt("legacy");
        assertTrue(des.startsWith("{3DES}"), des);
        assertEquals("legacy", proxy.decrypt(des));

        // the older form: Base64 of two halves whose pairwise sums are the cipher bytes
        byte[] e = Base64.getDecoder().decode(des.substring("{3DES}".length()));
        byte[] halves = new byte[2 * e.length];
        for (int i = 0; i < e.length; i++)
        {
            halves[i] = (byte) (e[i] / 2);
            halves[e.length + i] = (byte) (e[i] - e[i] / 2);
        }
        assertEquals("legacy", proxy.decrypt(Base64.getEncoder().encodeToString(halves)));

        // clear text is not encrypted and comes back unchanged
        assertEquals("plain text!", proxy.decrypt("plain text!"));
    }

    @Test
    public void keyFileServices() throws Exception
    {
        String k1 = dir.resolve("security.dat").toString();
        String k2 = dir.resolve("other.dat").toString();
        EncryptionServiceFactory.generateKeyFile(k1);
        EncryptionServiceFactory.generateKeyFile(k2);
        EncryptionService es = EncryptionServiceFactory.getEncryptionService(k1);
        String enc = es.encrypt("OracleSystemUser");
        assertEquals("OracleSystemUser", EncryptionServiceFactory.getEncryptionService(k1).decrypt(enc));
        // another key cannot read it
        assertThrows(EncryptionException.class, () -> EncryptionServiceFactory.getEncryptionService(k2).decrypt(enc));
        // a file without a key is a KeyException, handed on unwrapped by the factory
        Files.write(dir.resolve("bad.dat"), new byte[5]);
        assertThrows(KeyException.class,
            () -> EncryptionServiceFactory.getEncryptionService(dir.resolve("bad.dat").toString()));
    }

    private static String runCommand(String arg) throws Exception
    {
        PrintStream old = System.out;
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        System.setOut(new PrintStream(out, true, "UTF-8"));
        try
        {
            PasswordEncrypt.main(new String[] { arg });
        }
        finally
        {
            System.setOut(old);
        }
        return out.toString("UTF-8");
    }
}
