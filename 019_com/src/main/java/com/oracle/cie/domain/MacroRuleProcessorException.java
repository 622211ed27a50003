package com.oracle.cie.domain;

/**
 * A bootstrap macro rule of a template could not be read or applied.
 */
public class MacroRuleProcessorException extends Exception {

    private static final long serialVersionUID = 1L;

    public MacroRuleProcessorException(String message) {
        super(message);
    }
}
