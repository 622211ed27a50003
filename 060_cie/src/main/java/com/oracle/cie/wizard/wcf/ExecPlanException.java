package com.oracle.cie.wizard.wcf;

/**
 * A wizard control file or task definition file that cannot be read or resolved into an
 * execution plan.
 */
public class ExecPlanException extends Exception {

    public ExecPlanException(String message) {
        super(message);
    }

    public ExecPlanException(String message, Throwable cause) {
        super(message, cause);
    }
}
