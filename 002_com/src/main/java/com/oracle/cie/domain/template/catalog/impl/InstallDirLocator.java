package com.oracle.cie.domain.template.catalog.impl;

import java.io.File;
import java.util.List;

/**
 * Finds the install directories (product homes) whose templates make up the global catalog.
 */
interface InstallDirLocator {

    /** The product install directories found; empty, never null. */
    public List<File> getProductInstalDirs();
}
