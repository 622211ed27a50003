/*
 * Gives a single shared instance of the base service that leaves every operation unsupported,
 * reachable only through getInstance because the constructor is private.
 */
package com.oracle.cie.encryption.impl;

import com.oracle.cie.encryption.AbstractEncryptionService;

public class DefaultNoOpEncryptionService extends AbstractEncryptionService {

  // Singleton instance
  private static DefaultNoOpEncryptionService _svc = null;

  /**
   * Creates the instance on the first call and returns that same object on later calls.
   */
  public static DefaultNoOpEncryptionService getInstance() {
    if (_svc == null) {
      _svc = new DefaultNoOpEncryptionService();
    }
    return _svc;
  }

  private DefaultNoOpEncryptionService() {
    super();
  }

}
