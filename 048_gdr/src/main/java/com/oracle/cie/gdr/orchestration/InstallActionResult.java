package com.oracle.cie.gdr.orchestration;

import com.oracle.cie.gdr.orchestration.action.InstallAction;

/**
 * The outcome of one install action.
 */
public interface InstallActionResult
{
    enum Result
    {
        SUCCESS, WARNING, FAILURE
    }

    InstallAction getInstallAction();

    Result getResult();

    /**
     * @return the message, may be null.
     */
    String getMessage();

    /**
     * @return the cause of a failure or warning, may be null.
     */
    Throwable getCause();
}
