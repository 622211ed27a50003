/*
 * Signals a failure to read a domain definition, always with error code -16 and optionally with
 * the underlying exception attached as root cause.
 */
package com.oracle.cie.wizard.domain.utils.domain;

import com.oracle.cie.common.CommonException;

public final class DomainDefException
    extends CommonException {

    public DomainDefException(String msg) {

        super(-16, msg);
    }

    public DomainDefException(String msg, Exception rcx) {

        this(msg);
        setRootCauseException(rcx);
    }

}
