package com.oracle.cie.domain.odi;

import com.oracle.cie.domain.CAMConfigException;

/**
 * The configuration of a data integrator agent could not be found, read or saved.
 */
public class ODIConfigException extends CAMConfigException {

    private static final long serialVersionUID = 1L;

    public ODIConfigException(String message) {
        super(message, null);
    }
}
