/*
 * Shared constants for resource file naming, config subdirectories, property keys and the default
 * template path; interface fields are implicitly public, static and final.
 */
package com.oracle.cie.domain;

public interface WLSConfigConstants {

    // WLS should use the legacy resource format '<resource_name>.xml'
    // other modules should use the new resource format '<resource_name>-<module>.xml'
    public final String DEFAULT_RESOURCE_FILE_APPENDIX = ".xml";

    /**
     * Each module pairs a subdirectory with a file suffix, so a JDBC resource "MyDS" is written as
     * "MyDS-jdbc.xml" under "jdbc".
     */
    public final String CONFIG_JDBC_DIR_NAME = "jdbc";
    public final String JDBC_RESOURCE_FILE_APPENDIX = "-jdbc.xml";

    public final String CONFIG_JMS_DIR_NAME = "jms";
    public final String JMS_RESOURCE_FILE_APPENDIX = "-jms.xml";

    public final String CONFIG_COHERENCE_DIR_NAME ="coherence";
    public final String COHERENCE_RESOURCE_FILE_APPENDIX = "-coherence.xml";

    /**
     * Only a directory name is defined for diagnostics, with no suffix.
     */
    public final String CONFIG_DIAGNOSTICS_DIR_NAME = "diagnostics";

    /**
     * Key strings used to look up values elsewhere; they are not file names.
     */
    public final String JDBC_SYSTEM_RESOURCE = "jdbc.systemResource";
    public final String JMS_SYSTEM_RESOURCE = "jms.systemResource";
    
    public final String ONECLICK_CONFIG_MODEL = "oneclick.config.model";
    public final String ONECLICK_GENERATOR = "oneclick.generator";
    public final String IS_ONECLICK_CONFIG = "is.oneclick.config";

    /**
     * The $WL_HOME$ token is kept literal here and is not expanded by this interface.
     */
    public final String DFLT_WLS_TEMPLATE = "$WL_HOME$/common/templates/wls/wls.jar";
}
