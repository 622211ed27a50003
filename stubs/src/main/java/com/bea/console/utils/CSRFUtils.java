/*
 * Stand-in for the console's guard against cross-site request forgery: each session gets a random
 * secret, which the pages send back in a named field with every change they post.
 */
package com.bea.console.utils;

import java.security.SecureRandom;
import java.util.Base64;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpSession;

public final class CSRFUtils {

  private static final String SECRET_FIELD = "ConsoleCSRFSecret";
  private static final SecureRandom RANDOM = new SecureRandom();

  private CSRFUtils() {
  }

  /** The name of the form field (and session attribute) that carries the secret. */
  public static String getSecretField() {
    return SECRET_FIELD;
  }

  /** The secret of the request's session, made on first use. */
  public static String getSecret(HttpServletRequest request) {
    HttpSession session = request.getSession(true);
    synchronized (session) {
      String secret = (String) session.getAttribute(SECRET_FIELD);
      if (secret == null) {
        byte[] bytes = new byte[24];
        RANDOM.nextBytes(bytes);
        secret = Base64.getUrlEncoder().withoutPadding().encodeToString(bytes);
        session.setAttribute(SECRET_FIELD, secret);
      }
      return secret;
    }
  }
}
