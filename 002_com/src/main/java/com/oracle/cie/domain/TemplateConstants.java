/*
 * String constants naming the files, directories and class path resources that template and domain
 * code looks up; the class has no behaviour.
 */
package com.oracle.cie.domain;

public class TemplateConstants {
    /**
     * Same value as TemplateBuilder.STRINGSUBS_FILE; CONFIGGROUPS_FILE and STARTMENU_FILE below
     * also match their TemplateBuilder namesakes, so change each pair together.
     */
    public static final String STRINGSUBS_FILE                = "stringsubs.xml";
    public static final String CONFIGGROUPS_FILE              = "config-groups.xml";
    public static final String STARTMENU_FILE                 = "startmenu.xml";

    public static final String CONFIG_SKELETON_FILE           = "resources/config/xml/configSkeleton.xml";

    /**
     * Same value as TemplateBuilder.DEFAULT_STRINGSUBS_XML_FILE, which TemplateLoader opens
     * through its class loader when a template jar has no stringsubs.xml entry.
     */
    public static final String DEFAULT_STRINGSUBS_XML_FILE    = "resources/config/xml/defaultStringsubs.xml";
    public static final String DEFAULT_SCRIPTSUBS_XML_FILE    = "resources/config/xml/scriptStringsubs.xml";

    public static final String TEMPLATE_INFO_XML              = "template-info.xml";
    public static final String JDBC_INFO_DIRECTORY            = "_jdbc_";
    public static final String CUSTOM_LIB_DIRECTORY           = "_lib_";
    public static final String JDBC_INDEX_FILE                = "jdbc.index";

    // Configuration related files
    public static final String CONFIG_FILENAME                      = "config.xml";
    
    // App seperation directory names
    public static final String APP_SEPERATION_DIR                   = "_apps_";

    // ANT build files
    public static final String ANT_BUILD_DIR                        = "_project_";
    /**
     * Built from ANT_BUILD_DIR when the class initializes, giving "_project_/build.xml", so
     * renaming that directory also changes this path.
     */
    public static final String ANT_BUILD_FILE                       = ANT_BUILD_DIR + "/build.xml";

    /**
     * Matches TemplateBuilder.EMBEDDED_SCRIPT_DIR; TemplateLoader gathers every non-directory jar
     * entry matching "script/.*" and keys each script by its full entry name, such as
     * "script/final.py".
     */
    public static final String EMBEDDED_SCRIPT_DIR                  = "script";

    // Pointbase
    public static final String POINTBASE_INI                        = "pointbase.ini";
    
    /**
     * Same value as TemplateBuilder.TEMPLATE_PROPERTIES, the jar entry TemplateLoader loads into a
     * Properties object.
     */
    public static final String TEMPLATE_PROPERTIES            = "template.properties";

    // Helper String that describes where informational files may be found for
    // a template
    public static final String INFO_DIRECTORY                 = "init-info";
    public static final String INFO_DIRECTORY_81              = "_cfgwiz_donotdelete";


    public static final String DOMAIN_INFO_XML                = "domain-info.xml";

    // Start Script XML
    public static final String START_SCRIPT_XML               = "startscript.xml";
    public static final String START_SCRIPT_XML_SHADOW        = "startscript-unsub.xml";

    // Oracle home substitution XML
    public static final String ORACLE_HOME_SUBS               = "oraclehomesubs.xml";
    
    //config.xml file name
    public static final String CONFIG_XML = "config.xml";
    public static final String CONFIG_PATH_PROPERTIES         = "config-path.properties";
    public static final String SPLITDIR_PROP_FILE             = ".beabuild.txt";
    public static final String SPLITDIR_SRCDIR_PROP           = "bea.srcdir";

    // Meta-inf directory
    public static final String META_INF                       = "META-INF";
    // App Meta-inf directory
    public static final String APP_INF                       = "APP-INF";

    // Node manager secret property file
    public static final String NODE_MANAGER_SECRECT_PROPERTY_FILE =
    		"nm_password.properties";

    public static final String TEMPLATE_DATABASE_XML_FILE = "database.xml";
}
