/*
 * Builds the query object over an in-memory H2 connection with user, password and group queries,
 * then checks each execute method against prepared rows. A second instance, with only a password
 * query, reads a binary column.
 */
package com.bea.wcp.sip.security.utils;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.Statement;

import org.junit.jupiter.api.Test;

import weblogic.security.providers.authentication.shared.NotUniqueException;

/** The SQL authenticator's queries: one password per user, binary passwords as Base64, '*' as wildcard. */
class DBMSSQLRuntimeQueryImplTest {

  @Test
  void readsUsersPasswordsAndGroups() throws Exception {
    try (Connection c = DriverManager.getConnection("jdbc:h2:mem:authn")) {
      try (Statement s = c.createStatement()) {
        s.execute("CREATE TABLE USERS (U_NAME VARCHAR(50), U_PASSWORD VARCHAR(50), U_HASH VARBINARY(8))");
        s.execute("CREATE TABLE GROUPMEMBERS (G_NAME VARCHAR(50), G_MEMBER VARCHAR(50))");
        // The duplicated user has two rows, so a password lookup for it must fail as not unique
        // rather than return either one.
        s.execute("INSERT INTO USERS VALUES ('alice', 'secret', X'010203'), ('dup', 'a', NULL), ('dup', 'b', NULL)");
        s.execute("INSERT INTO GROUPMEMBERS VALUES ('callers', 'alice'), ('admins', 'alice')");
      }
      DBMSSQLRuntimeQueryImpl q = new DBMSSQLRuntimeQueryImpl("SELECT U_NAME FROM USERS WHERE U_NAME LIKE ?",
          "SELECT U_PASSWORD FROM USERS WHERE U_NAME = ?", "SELECT G_NAME FROM GROUPMEMBERS WHERE G_MEMBER = ? ORDER BY G_NAME", c);

      assertEquals("secret", q.executeUserPassword("alice"));
      // An unknown user yields null, not an exception.
      assertNull(q.executeUserPassword("nobody"));
      assertThrows(NotUniqueException.class, () -> q.executeUserPassword("dup"));
      // The '*' is taken as a wildcard for the LIKE query, so "ali*" matches the stored user while
      // the exact "bob" matches none.
      assertTrue(q.executeUserExists("ali*"));
      assertFalse(q.executeUserExists("bob"));
      // Groups come back in the query's ORDER BY order.
      assertArrayEquals(new String[] {"admins", "callers"}, q.executeMemberGroups("alice"));

      DBMSSQLRuntimeQueryImpl binary = new DBMSSQLRuntimeQueryImpl(null, "SELECT U_HASH FROM USERS WHERE U_NAME = ?", null, c);
      // The binary value 01 02 03 comes back Base64-encoded as "AQID".
      assertEquals("AQID", binary.executeUserPassword("alice"));
    }
  }
}
