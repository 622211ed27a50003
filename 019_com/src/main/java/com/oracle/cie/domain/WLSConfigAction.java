/*
 * A ConfigAction that can also report the files it generated.
 */
package com.oracle.cie.domain;

import java.io.File;
import java.util.Collection;

public interface WLSConfigAction extends ConfigAction {
    public Collection<File> getGeneratedFiles();
}
