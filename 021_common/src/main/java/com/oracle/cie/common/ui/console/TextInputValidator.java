package com.oracle.cie.common.ui.console;

/** Checks the text typed into a {@link TextInputConsoleWidget}. */
public interface TextInputValidator {

    /** @return null when the value is valid, else the message to show */
    String isValid(String value);
}
