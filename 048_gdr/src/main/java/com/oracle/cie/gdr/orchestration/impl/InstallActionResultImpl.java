/*
 * Immutable holder of one action's outcome: the action, its result level, and an optional message
 * and cause, all fixed by the constructor.
 */
package com.oracle.cie.gdr.orchestration.impl;

import com.oracle.cie.gdr.orchestration.InstallActionResult;
import com.oracle.cie.gdr.orchestration.action.InstallAction;

public class InstallActionResultImpl implements InstallActionResult
{
    private final InstallAction _installAction;
    private final Result _result;
    private final String _message;
    private final Throwable _cause;

    public InstallActionResultImpl(InstallAction installAction, Result result, String message, Throwable cause)
    {
        _installAction = installAction;
        _result = result;
        _message = message;
        _cause = cause;
    }

    public InstallAction getInstallAction()
    {
        return _installAction;
    }

    public Result getResult()
    {
        return _result;
    }

    public String getMessage()
    {
        return _message;
    }

    public Throwable getCause()
    {
        return _cause;
    }

    @Override
    public String toString()
    {
        // An action named A with result WARNING and message m reads "A: WARNING (m)"; with a null
        // message it reads "A: WARNING".
        return _installAction + ": " + _result + (_message != null ? " (" + _message + ")" : "");
    }
}
