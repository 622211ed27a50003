/*
 * Creates one CommandLineInputs on the first request and returns that same instance afterwards;
 * the method is synchronized so two first calls cannot create two.
 */
package com.oracle.cie.nextgen.common.inputs.helpers;

import com.oracle.cie.nextgen.common.inputs.apis.Inputs;
import com.oracle.cie.nextgen.common.inputs.impl.CommandLineInputs;

/**
 * Hands out the command-line inputs of this process.
 */
public final class InputHandler {

    private static Inputs _inputs;

    private InputHandler() {
    }

    public static synchronized Inputs getInputs() {
        if (_inputs == null) {
            _inputs = new CommandLineInputs();
        }
        return _inputs;
    }
}
