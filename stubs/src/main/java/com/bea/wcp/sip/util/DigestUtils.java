/*
 * Stand-in for the SIP server's digest helper (com.bea.wcp.sip.util.DigestUtils): only the HA1
 * value of RFC 2617, the lower-case hex MD5 of "username:realm:password", through the JDK.
 */
package com.bea.wcp.sip.util;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public final class DigestUtils {

  private DigestUtils() {
  }

  public static String getHA1(String username, String realm, String password) {
    try {
      MessageDigest md5 = MessageDigest.getInstance("MD5");
      byte[] digest = md5.digest((username + ":" + realm + ":" + password).getBytes(StandardCharsets.UTF_8));
      StringBuilder hex = new StringBuilder(digest.length * 2);
      for (byte b : digest) {
        hex.append(Character.forDigit((b >> 4) & 0xf, 16)).append(Character.forDigit(b & 0xf, 16));
      }
      return hex.toString();
    } catch (NoSuchAlgorithmException e) {
      throw new IllegalStateException(e);
    }
  }
}
