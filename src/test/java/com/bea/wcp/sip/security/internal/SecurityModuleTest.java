/*
 * Fills an in-memory H2 database with users and group memberships, then points the realm's SQL
 * authenticator at it through a system property. It then starts a test server with a phone
 * application and two protected applications. INVITEs go from the phone's port to each protected
 * port, and the phone waits for the response or delivery each one should produce.
 */
package com.bea.wcp.sip.security.internal;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.charset.StandardCharsets;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.Statement;
import java.util.Base64;

import javax.servlet.sip.SipFactory;
import javax.servlet.sip.SipServletMessage;
import javax.servlet.sip.SipServletRequest;

import org.junit.jupiter.api.Test;

import com.bea.wcp.sip.engine.server.SipService;

import wlss.examples.Phone;
import wlss.examples.TestServer;

/**
 * Applications under a security-constraint: BASIC checks the credentials against the realm's SQL
 * authenticator (401 when wrong) and the user's groups against the constraint's roles (403 when
 * outside), CLIENT-CERT wants a certificate or an identity token (403).
 */
class SecurityModuleTest {

  @Test
  void refusesWrongCredentialsAndMissingCertificate() throws Exception {
    // DB_CLOSE_DELAY=-1 keeps the named in-memory database alive after this connection closes, so
    // the server's authenticator still finds the tables.
    String url = "jdbc:h2:mem:sipusers;DB_CLOSE_DELAY=-1";
    try (Connection c = DriverManager.getConnection(url); Statement s = c.createStatement()) {
      s.execute("CREATE TABLE USERS (U_NAME VARCHAR(50), U_PASSWORD VARCHAR(50))");
      s.execute("CREATE TABLE GROUPMEMBERS (G_NAME VARCHAR(50), G_MEMBER VARCHAR(50))");
      s.execute("INSERT INTO USERS VALUES ('alice', 'secret')");
      s.execute("INSERT INTO USERS VALUES ('bob', 'secret')");
      s.execute("INSERT INTO GROUPMEMBERS VALUES ('callers', 'alice')");
      s.execute("INSERT INTO GROUPMEMBERS VALUES ('visitors', 'bob')");
    }
    System.setProperty("weblogic.security.sql.url", url);
    SipService server = TestServer.start("phone@7070", "secured@5100", "certified@5101");
    try {
      SipFactory f = server.getApplication("phone").getSipFactory();

      invite(f, 5100, "alice:wrong").send();
      // Wrong password: the phone gets a 401 challenge naming the realm.
      SipServletMessage refused = Phone.await(7070, "401 INVITE");
      assertEquals("Basic realm=\"sip.example\"", refused.getHeader("WWW-Authenticate"));

      SipServletRequest good = invite(f, 5100, "alice:secret");
      good.send();
      // The request reached the protected application itself, with the authenticated name and
      // group roles set on it.
      SipServletRequest admitted = (SipServletRequest) Phone.await(5100, "INVITE");
      assertEquals("alice", admitted.getRemoteUser());
      assertTrue(admitted.isUserInRole("callers"));
      assertFalse(admitted.isUserInRole("visitors"));
      // Matching on the Call-ID ties the 200 to this INVITE rather than to an earlier response on
      // the same port.
      Phone.await(7070, "200 INVITE", m -> m.getCallId().equals(good.getCallId()));

      // a known user outside the constraint's role
      SipServletRequest outsider = invite(f, 5100, "bob:secret");
      outsider.send();
      Phone.await(7070, "403 INVITE", m -> m.getCallId().equals(outsider.getCallId()));

      // No Authorization header goes to the certificate-protected port.
      SipServletRequest uncertified = invite(f, 5101, null);
      uncertified.send();
      Phone.await(7070, "403 INVITE", m -> m.getCallId().equals(uncertified.getCallId()));
    } finally {
      System.clearProperty("weblogic.security.sql.url");
      server.shutdown();
    }
  }

  /**
   * Builds an INVITE from the phone's port 7070 to the given port. Credentials in "user:password"
   * form go in as Basic authorization; null sends none.
   */
  private static SipServletRequest invite(SipFactory f, int port, String credentials) throws Exception {
    SipServletRequest req = f.createRequest(f.createApplicationSession(), "INVITE", "<sip:alice@localhost:7070>", "<sip:callee@localhost:" + port + ">");
    if (credentials != null) {
      req.setHeader("Authorization", "Basic " + Base64.getEncoder().encodeToString(credentials.getBytes(StandardCharsets.UTF_8)));
    }
    return req;
  }
}
