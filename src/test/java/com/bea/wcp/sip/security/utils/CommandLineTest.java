/*
 * Runs the two tools' main methods with System.out swapped for a buffer. Each trimmed printed line
 * is compared with a value computed independently in the test.
 */
package com.bea.wcp.sip.security.utils;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.Base64;

import org.junit.jupiter.api.Test;

/** The two command-line tools of the security part, run through their main methods. */
class CommandLineTest {

  /**
   * Restores the previous System.out in finally, so an exception from main does not leave output
   * captured; trim drops the trailing newline.
   */
  private static String run(Runnable main) {
    PrintStream old = System.out;
    ByteArrayOutputStream out = new ByteArrayOutputStream();
    System.setOut(new PrintStream(out, true));
    try {
      main.run();
    } finally {
      System.setOut(old);
    }
    return out.toString().trim();
  }

  @Test
  void preCalculatedHashPrintsHa1() throws Exception {
    String printed = run(() -> PreCalculatedHash.main(new String[] {"alice", "example.com", "secret"}));

    // HA1 is the MD5 of "user:realm:password", printed as two lowercase hex digits per byte.
    byte[] md5 = MessageDigest.getInstance("MD5").digest("alice:example.com:secret".getBytes(StandardCharsets.UTF_8));
    StringBuilder hex = new StringBuilder();
    for (byte b : md5) {
      hex.append(String.format("%02x", b));
    }
    assertEquals("HA1: [" + hex + "]", printed);
  }

  @Test
  void encryptionAndDecryptionRoundTrip() {
    // A 24-byte key and an 8-byte IV, the sizes triple DES with CBC needs, are passed
    // Base64-encoded as the tool takes them on its command line.
    String key = Base64.getEncoder().encodeToString("abcdefghijklmnopqrstuvwx".getBytes(StandardCharsets.US_ASCII));
    String iv = Base64.getEncoder().encodeToString("12345678".getBytes(StandardCharsets.US_ASCII));
    String alg = "3DES_EDE/CBC/PKCS5Padding";

    String encrypted = run(() -> JSafeEncryptionUtil.main(new String[] {"encryption", "Hello SIP", alg, key, iv}));
    // the same text, key and IV through openssl des-ede3-cbc
    assertEquals("encrypted result: [nIs/2rcLdxLoYLowk5CwXg==]", encrypted);

    // Decrypting the printed ciphertext with the same key and IV gives the plain text back.
    String decrypted = run(() -> JSafeEncryptionUtil.main(new String[] {"decryption", "nIs/2rcLdxLoYLowk5CwXg==", alg, key, iv}));
    assertEquals("decrypted result: [Hello SIP]", decrypted);
  }
}
