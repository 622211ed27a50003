/*
 * Holds fixed directory names and a date-format pattern as static string constants, for use by
 * other installer code; the private constructor stops the class from being instantiated.
 */
package com.oracle.cie.nextgen.common;

import java.io.File;

public class OuiConstants {
    public static final String DISK1_DIR = "Disk1";
    public static final String STAGE_DIR = "stage";
    public static final String COMPONENTS_DIR = "Components";
    public static final String INSTALL_REPO_DIR = "install-repo";
    public static final String RESPONSE_DIR = "response";
    public static final String DATA_FILES_DIR = "DataFiles";
    public static final String NGINSTALL_DIR = "nginstall";
    public static final String INSTALL_DIR = "install";
    public static final String INI_DIR = "inis";
    public static final String VARIABLES_DIR = "variables";
    public static final String RESOURCES_DIR = "resources";
    /**
     * Joined with the platform file separator, so this reads variables/resources on Unix-like
     * systems and variables\resources on Windows.
     */
    public static final String VARIABLES_RESOURCES_DIR = VARIABLES_DIR + File.separator + RESOURCES_DIR;
    public static final String S_DATE_FORMAT = "yyyy-MM-dd_hh-mm-ssa";
    public static final String TEMPLATES_DIR = "Templates";
    public static final String CLONE_DIR = "Clone";

    // Can't be instantiated
    private OuiConstants() {
    }
}
