/*
 * Writes auto-login wallets through the handler from WalletHandlerFactory and reads them back.
 * main is the entry point of a child JVM started with this test's own class path, so the secret is
 * read by a process that did not write the wallet; it prints only the secret so the parent can
 * compare the output exactly. The other tests check that bad arguments or bytes raise
 * WalletHandlerException and that the default wallet written into a domain folder holds a
 * self-signed certificate.
 */
package com.oracle.cie.wallet;

import static org.junit.jupiter.api.Assertions.*;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.security.cert.X509Certificate;
import java.util.concurrent.TimeUnit;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import oracle.security.pki.OracleWallet;

/** WALLET: auto-login wallets that keep a secret, and the default wallet of a domain. */
public class WalletHandlerTest
{
    @TempDir
    Path dir;

    /** Reads the secret of a wallet file in a process of its own: args are the file and the alias. */
    public static void main(String[] args) throws Exception
    {
        try (InputStream in = new FileInputStream(args[0]))
        {
            // Printed without a newline, and both processes convert with the platform default
            // charset, so the parent can compare the output with the secret exactly.
            System.out.print(new String(WalletHandlerFactory.getWalletHandler().getSecret(in, args[1])));
        }
    }

    @Test
    public void secretStoredInWalletIsReadInNewProcess() throws Exception
    {
        Path wallet = dir.resolve("schema.sso");
        // The secret includes a non-ASCII character so the round trip through the wallet and the
        // child process is checked for more than ASCII.
        Files.write(wallet, WalletHandlerFactory.getWalletHandler().getWallet("SchemaPassword", "Welcome1 ü".toCharArray(), true));

        Process p = new ProcessBuilder(Paths.get(System.getProperty("java.home"), "bin", "java").toString(),
                                       "-cp", System.getProperty("java.class.path"),
                                       WalletHandlerTest.class.getName(), wallet.toString(), "SchemaPassword")
            .redirectErrorStream(true).start();
        // waitFor returns false if the child is still running after 60 seconds; its output is
        // small enough to stay in the pipe until it is read below.
        assertTrue(p.waitFor(60, TimeUnit.SECONDS));
        // Errors are merged into the output, so any warning from the child would also break this
        // comparison.
        assertEquals("Welcome1 ü", new String(p.getInputStream().readAllBytes()));
        assertEquals(0, p.exitValue());
    }

    @Test
    public void readErrors() throws Exception
    {
        WalletHandler handler = WalletHandlerFactory.getWalletHandler();
        byte[] wallet = handler.getWallet("a", "secret".toCharArray(), true);
        // Each call must throw: an alias the wallet lacks, an empty alias, a null stream, a null
        // alias when writing, and two bytes that are no wallet.
        assertThrows(WalletHandlerException.class, () -> handler.getSecret(new ByteArrayInputStream(wallet), "b"));
        assertThrows(WalletHandlerException.class, () -> handler.getSecret(new ByteArrayInputStream(wallet), ""));
        assertThrows(WalletHandlerException.class, () -> handler.getSecret(null, "a"));
        assertThrows(WalletHandlerException.class, () -> handler.getWallet(null, "secret".toCharArray(), true));
        assertThrows(WalletHandlerException.class, () -> handler.getSecret(new ByteArrayInputStream(new byte[] { 1, 2 }), "a"));
    }

    @Test
    public void defaultWalletHoldsSelfSignedKey() throws Exception
    {
        File walletDir = dir.resolve("domain/security").toFile();
        // The folder does not exist yet; the handler creates it and writes cwallet.sso into it.
        WalletHandlerFactory.getWalletHandler().createDefaultWallet(walletDir, " ", null);

        OracleWallet wallet = new OracleWallet();
        try (InputStream in = new FileInputStream(new File(walletDir, "cwallet.sso")))
        {
            // An auto-login wallet is opened without a password.
            wallet.setWalletArray(in, null);
        }
        // The first certificate of the first entry carries the testing subject, and verifying it
        // with its own public key shows it is self-signed.
        X509Certificate cert = wallet.getCert(0, 0);
        assertEquals("CN=localhost,OU=FOR TESTING ONLY,O=FOR TESTING ONLY", cert.getSubjectX500Principal().getName());
        cert.verify(cert.getPublicKey());

        // a file where the folder should be
        File file = dir.resolve("plain").toFile();
        // A regular file passed where the wallet folder belongs must make createDefaultWallet
        // throw.
        file.createNewFile();
        assertThrows(WalletHandlerException.class,
            () -> WalletHandlerFactory.getWalletHandler().createDefaultWallet(file, "host", "key"));
    }
}
