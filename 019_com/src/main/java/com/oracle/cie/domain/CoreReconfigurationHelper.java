package com.oracle.cie.domain;

import java.io.File;
import java.util.Properties;

/**
 * The flavour's reconfiguration of a domain's core (see ConfigManager.getReconfigurationHelper()):
 * creates the reconfigurator of a domain directory and words its outcome for the user.
 */
public interface CoreReconfigurationHelper {

    AbstractGenerator createReconfigurator(File domainHome, Properties props) throws GenerationException;

    String getSuccessMessage(File domainHome);

    String getValidationMessage(File domainHome, boolean isValid);

    /**
     * The message of a format (a resource key or a pattern) filled with the objects, followed by
     * the error's message where there is one.
     */
    String getMessage(String format, Exception error, Object... objects);
}
