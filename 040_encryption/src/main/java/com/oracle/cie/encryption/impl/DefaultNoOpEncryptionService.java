/*
 * Exposes one lazily created shared instance of the service; it adds no behaviour to the base, so
 * calls such as encrypt and decrypt throw UnsupportedOperationException.
 */
package com.oracle.cie.encryption.impl;

import com.oracle.cie.encryption.AbstractEncryptionService;

public class DefaultNoOpEncryptionService extends AbstractEncryptionService
{

    /**
     * Returns the shared instance, creating it on first use.
     */
    public static DefaultNoOpEncryptionService getInstance()
    {
        if (_svc == null)
        {
            _svc = new DefaultNoOpEncryptionService();
        }
        return _svc;
    }

    private DefaultNoOpEncryptionService()
    {
    }


    private static DefaultNoOpEncryptionService _svc;
}
