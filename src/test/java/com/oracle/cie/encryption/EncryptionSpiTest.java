/*
 * Checks two things in the encryption SPI. The first is the cache of salt-file contexts in
 * AbstractEncryptionService: CountingService counts each stream the base class hands it, so the
 * first test can tell a cache hit from a fresh read when it asks for contexts by File. The second
 * is that the no-op service is one shared instance that refuses every operation it is asked for.
 */
package com.oracle.cie.encryption;

import static org.junit.jupiter.api.Assertions.*;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.InputStream;
import java.nio.file.Files;
import java.nio.file.Path;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import com.oracle.cie.encryption.impl.DefaultNoOpEncryptionService;

/** ENCSPI: the salt-file context cache of the encryption SPI. */
public class EncryptionSpiTest
{
    /**
     * JUnit gives each test a fresh temporary directory, so salt files never carry over between
     * tests.
     */
    @TempDir
    Path dir;

    /** An SPI implementation that reads a context from each salt stream it is given. */
    static class CountingService extends AbstractEncryptionService
    {
        /**
         * Goes up only when the base class really opens a salt file and passes its stream here;
         * the cache test reads it to prove when a lookup was answered from the cache.
         */
        int reads;

        @Override
        public EncryptionContext getEncryptionContext(InputStream is) throws Exception
        {
            reads++;
            final byte[] salt = is.readAllBytes();
            return new EncryptionContext()
            {
                public byte[] encrypt(byte[] b) { return b; }
                public byte[] decrypt(byte[] b) { return b; }
                public byte[] rawDecrypt(byte[] b) { return b; }
                // The salt text comes back through toString, so a test can tell which file's
                // context it got.
                public String toString() { return new String(salt); }
            };
        }
    }

    @Test
    public void saltContextIsCachedPerCanonicalFile() throws Exception
    {
        Path a = Files.writeString(dir.resolve("a.dat"), "salt-a");
        Path b = Files.writeString(dir.resolve("b.dat"), "salt-b");
        CountingService svc = new CountingService();

        EncryptionService.EncryptionContext first = svc.getEncryptionContext(a.toFile());
        // another spelling of the same file hits the cache
        assertSame(first, svc.getEncryptionContext(new File(dir.toFile(), "./a.dat")));
        assertEquals(1, svc.reads);
        // b.dat is a different canonical file, so it misses the cache and is read: reads goes from
        // 1 to 2.
        assertEquals("salt-b", svc.getEncryptionContext(b.toFile()).toString());
        assertEquals(2, svc.reads);
        // a missing file fails and leaves the cached entry in place
        assertThrows(FileNotFoundException.class, () -> svc.getEncryptionContext(dir.resolve("none").toFile()));
        assertEquals("salt-b", svc.getEncryptionContext(b.toFile()).toString());
        // reads stays at 2 because b's context still comes from the cache.
        assertEquals(2, svc.reads);
    }

    @Test
    public void noOpServiceSupportsNoOperation()
    {
        EncryptionService svc = DefaultNoOpEncryptionService.getInstance();
        assertSame(svc, DefaultNoOpEncryptionService.getInstance());
        assertThrows(UnsupportedOperationException.class, () -> svc.encrypt("x"));
        // Both the plain encrypt and the two-argument mima call throw rather than return a value.
        assertThrows(UnsupportedOperationException.class, () -> svc.mima("x", 0));
    }
}
