package com.bea.wcp.sip.security.internal;

import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

/** Trusted hosts: names are kept by address, a trailing '*' makes a prefix, nothing listed trusts none. */
class TrustedHostsManagerTest {

  @Test
  void matchesAddressesNamesAndPrefixes() {
    TrustedHostsManager m = new TrustedHostsManager("test");
    assertFalse(m.isTrustedHost("127.0.0.1"));

    m.registerTrustedHosts(new String[] {"localhost", "charging.*"});
    assertTrue(m.isTrustedHost("127.0.0.1"));
    assertTrue(m.isTrustedHost("localhost"));
    assertTrue(m.isTrustedHost("charging.example.com"));
    assertFalse(m.isTrustedHost("127.0.0.2"));
  }
}
