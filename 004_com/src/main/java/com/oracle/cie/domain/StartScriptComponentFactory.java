package com.oracle.cie.domain;

import com.oracle.cie.domain.xml.startscripts.SetEnvType;

/**
 * Creates the start-script commands that the helpers add to a script.
 */
public class StartScriptComponentFactory {

    private static final StartScriptComponentFactory s_instance = new StartScriptComponentFactory();

    protected StartScriptComponentFactory() {
    }

    public static StartScriptComponentFactory instance() {
        return s_instance;
    }

    /** A new, empty setenv command (name and values unset). */
    public SetEnvType createSetEnvType() {
        return SetEnvType.Factory.newInstance();
    }
}
