/*
 * Defines the section names, key names, default values and accepted settings of the installer
 * parameter INI file, and loads such a file once when a subclass is built. A subclass passes a
 * path to the protected constructor, which creates an IniFile and reads it at once, so any
 * constructed object holds a file that has already been read and parsed. Lookups then go through
 * the protected _iniFile or getIniFile(), with these constants as section and key names. Defaults
 * are kept as text, or null, so they can stand in for the raw value a key would hold in the file.
 */
package com.oracle.cie.nextgen.common.ini;

import java.io.IOException;
import java.util.logging.Logger;

/**
 * The base class for all the read-only ini file accessors.
 *
 */
public abstract class OraparamIni {

	/**
	 * Shared by every subclass; used here only to report a file that fails to parse, before the
	 * error is rethrown.
	 */
	private static final Logger _logger = Logger.getLogger(OraparamIni.class
			.getName());

	// /////////////////////////////////
	// SECTION NAMES
	// /////////////////////////////////

	public static final String DEFAULT_ORAPARAM_INI_NAME = "oraparam.ini";
	/**
	 * Section names group the keys of the file; this class ties no key constant to a section, so
	 * the code doing a lookup chooses which section to read a key from.
	 */
	public static final String ORACLE_SECTION = "Oracle";
	public static final String GENERIC_PREREQS_SECTION = "Generic Prereqs";
	public static final String PRECLONE_CHECK_SECTION = "PRECLONE_CHECK";
	public static final String UPDATES_SECTION = "Updates";

	/**
	 * Each *_DEFAULT_VAL constant pairs by name with the *_KEY constant just before it; keys
	 * without one have no default defined in this class.
	 */
	public static final String ADDITIONAL_COMPONENTS_KEY = "ADDITIONAL_COMPONENTS";
	public static final String BOOTSTRAP_COMPS_KEY = "BOOTSTRAP_COMPS";
	public static final String BOOT_CLASSPATH_KEY = "BOOT_CLASSPATH";
	public static final String BOOTSTRAP_SIZE_KEY = "BOOTSTRAP_SIZE";
	public static final String CLUSTERWARE_KEY = "CLUSTERWARE";
	public static final String COPY_THREADS_KEY = "COPY_THREADS";
	public static final String CREATE_OLD_STYLE_REGENTRIES_KEY =
			"CREATE_OLD_STYLE_REGENTRIES";
	/**
	 * Boolean defaults are strings such as "false", matching the text of the file, so they must be
	 * parsed or compared as text rather than used as booleans.
	 */
	public static final String CREATE_OLD_STYLE_REGENTRIES_DEFAULT_VAL =
			"false";
	public static final String DEFAULT_APPLTOP_LOCATION_KEY =
			"DEFAULT_APPLTOP_LOCATION";
	/**
	 * A null default, as here, differs from the empty-string defaults of SCRIPTS and TEMPLATES, so
	 * code that falls back to these constants has to handle both null and "".
	 */
	public static final String DEFAULT_APPLTOP_LOCATION_DEFAULT_VAL = null;
	public static final String DEFAULT_HOME_LOCATION_KEY =
			"DEFAULT_HOME_LOCATION";
	public static final String DEFAULT_HOME_LOCATION_DEFAULT_VAL = null;
	public static final String DEFAULT_HOME_NAME_KEY = "DEFAULT_HOME_NAME";
	public static final String EXT_BIN_KEY = "EXT_BIN";
	public static final String EXT_BIN_DEFAULT_VAL = null;
	public static final String EXT_CLASSPATH_KEY = "EXT_CLASSPATH";
	public static final String HOTSPOT_JAVA_OPTIONS_KEY =
			"HOTSPOT_JAVA_OPTIONS";
	public static final String HTTP_RETRY_COUNT_KEY = "HTTP_RETRY_COUNT";
	/**
	 * Numeric defaults are strings too: "3" here and "1000" below must be parsed to integers
	 * before use, and this class defines no unit for them.
	 */
	public static final String HTTP_RETRY_COUNT_DEFAULT_VAL = "3";
	public static final String HTTP_RETRY_INTERVAL_KEY =
			"HTTP_RETRY_INTERVAL";
	public static final String HTTP_RETRY_INTERVAL_DEFAULT_VAL = "1000";
	public static final String IBM_JAVA_OPTIONS_KEY = "IBM_JAVA_OPTIONS";
	public static final String IGNORECLUSTER_KEY = "IGNORECLUSTER";
	public static final String IGNORECLUSTER_DEFAULT_VAL = "true";
	public static final String INSTALL_CLASS_KEY = "INSTALL_CLASS";
	/**
	 * This default is a fully qualified class name, so it has to change with that class if the
	 * class is renamed or moved.
	 */
	public static final String INSTALL_CLASS_DEFAULT_VAL =
			"com.oracle.cie.wizard.WizardController";
	public static final String JAVA_OPTIONS_KEY = "JAVA_OPTIONS";
	public static final String JAVA_USE_64BIT_KEY = "JAVA_USE_64BIT";
	public static final String JAVA_VERSION_KEY = "JAVA_VERSION";
	/**
	 * Held as text; compared as plain strings, "1.10" would sort before "1.6", so any version
	 * check needs a numeric, part-by-part comparison.
	 */
	public static final String JAVA_VERSION_DEFAULT_VAL = "1.6";
	public static final String JRE_LOCATION_KEY = "JRE_LOCATION";
	public static final String JROCKIT_JAVA_OPTIONS_KEY =
			"JROCKIT_JAVA_OPTIONS";
	public static final String LOG_LOCATION_KEY = "LOG_LOCATION";

	/**
	 * Same text as LOG_LOCATION_CENTRAL_INVENTORY further down, one of the two accepted
	 * LOG_LOCATION settings; the two literals must stay equal.
	 */
	public static final String LOG_LOCATION_DEFAULT_VAL = "CENTRAL_INVENTORY";
	public static final String MIN_ORACLE_HOME_SPACE_KEY =
			"MIN_ORACLE_HOME_SPACE";
	/**
	 * Kept as the text "0", which must be parsed before it can be compared with an amount of
	 * space.
	 */
	public static final String MIN_ORACLE_HOME_SPACE_DEFAULT_VAL = "0";
	public static final String MSVCREDIST_FLAGS_KEY = "MSVCREDIST_FLAGS";
	public static final String MSVCREDIST_FLAGS_DEFAULT_VAL = null;
	public static final String MSVCREDIST_INSTALL_KEY = "MSVCREDIST_INSTALL";
	public static final String MSVCREDIST_INSTALL_DEFAULT_VAL = null;
	public static final String MSVCREDIST_LOC_KEY = "MSVCREDIST_LOC";
	public static final String MSVCREDIST_LOC_DEFAULT_VAL = null;
	public static final String NLS_ENABLED_KEY = "NLS_ENABLED";
	public static final String NO_BROWSE_KEY = "NO_BROWSE";
	public static final String OUI_VERSION_KEY = "OUI_VERSION";
	public static final String OUI_VERSION_DEFAULT_VAL = "13.9.2.0.0";
	public static final String PLATFORM_PREREQS_KEY = "PLATFORM_PREREQS";
	public static final String PREREQ_CONFIG_LOCATION_KEY =
			"PREREQ_CONFIG_LOCATION";
	public static final String SCRIPTS_KEY = "SCRIPTS";
	/**
	 * An empty string rather than null, so a fallback to it can be tested with isEmpty() without a
	 * null check first.
	 */
	public static final String SCRIPTS_DEFAULT_VAL = "";
	public static final String SHOW_HOSTNAME_KEY = "SHOW_HOSTNAME";
	public static final String SUPPORT_POLICY_LOCATION_KEY =
			"SUPPORT_POLICY_LOCATION";
	public static final String SUPPORT_POLICY_LOCATION_DEFAULT_VAL =
			"http://www.oracle.com/support/policies.html";
	public static final String SOURCE_KEY = "SOURCE";
	public static final String SOURCE_KEY_DEFAULT_VAL = null;
	public static final String SUPPRESS_IGNORE_WARNINGS_KEY =
			"SUPPRESS_IGNORE_WARNINGS";
	public static final String SUPPRESS_IGNORE_WARNINGS_DEFAULT_VAL = "false";
	public static final String TEMPLATES_KEY = "TEMPLATES";
	public static final String TEMPLATES_DEFAULT_VAL = "";
	public static final String THIN_JDBC_FILENAME_KEY = "THIN_JDBC_FILENAME";
	public static final String UMASK_KEY = "UMASK";
	/**
	 * Read as octal, "0027" is 2*8 + 7 = 23, the int held in UMASK_DEFAULT_IVAL; the string and
	 * the int must be changed together.
	 */
	public static final String UMASK_DEFAULT_VAL = "0027";
	// the octal value of UMASK_DEFAULT_VAL as an int
	public static final int UMASK_DEFAULT_IVAL = 23;
	public static final String USE_OLD_INSTALL_PREREQS_KEY =
			"USE_OLD_INSTALL_PREREQS";
	public static final String USE_OLD_INSTALL_PREREQS_DEFAULT_VAL =
			"false";
	public static final String USE_BUILD_NUMBER_KEY =
			"USE_BUILD_NUMBER";
	public static final String USE_BUILD_NUMBER_DEFAULT_VAL =
			"false";
	public static final String USE_PREREQ_CHECKER_KEY =
			"USE_PREREQ_CHECKER";
	public static final String USE_PREREQ_CHECKER_DEFAULT_VAL =
			"true";
	public static final String USEJREONLY_KEY = "USEJREONLY";
	public static final String USEJDKONLY_KEY = "USEJDKONLY";
	public static final String VENDORCLUSTERWARE_KEY = "VENDORCLUSTERWARE";
	public static final String VENDORCLUSTERWARE_DEFAULT_VAL = "false";
	public static final String VM_TYPES_KEY = "VM_TYPES";

	/**
	 * Keys from BUNDLE_KEY down to TEMP_SPACE_KEY have no default constants in this class.
	 */
	public static final String BUNDLE_KEY = "BUNDLE";
	public static final String CERTIFIED_VERSION_LOCATION_KEY =
			"CERTIFIED_VERSION_LOCATION";
	public static final String CERTIFIED_VERSION_WARN_KEY =
			"CERTIFIED_VERSION_WARN";
	public static final String CPU_KEY = "CPU";
	public static final String FILESET_KEY = "FILESET";
	public static final String GMAKE_KEY = "GMAKE";
	public static final String GLIBC_KEY = "GLIBC";
	public static final String KERNEL_KEY = "KERNEL";
	public static final String MIN_DISPLAY_COLORS_KEY = "MIN_DISPLAY_COLORS";
	public static final String PACKAGES_KEY = "PACKAGES";
	public static final String PATCHES_KEY = "PATCHES";
	public static final String PERL_KEY = "PERL";
	public static final String PROCESSOR_KEY = "PROCESSOR";
	public static final String SERVICE_PACK_KEY = "SERVICE_PACK";
	public static final String SWAP_SPACE_KEY = "SWAP_SPACE";
	public static final String TEMP_SPACE_KEY = "TEMP_SPACE";

	/**
	 * Each message key holds a check key's name plus "_FAILURE_MESSAGE"; for example, CPU_MSG_KEY
	 * holds "CPU_FAILURE_MESSAGE" for CPU_KEY's "CPU".
	 */
	public static final String CERTIFIED_VERSION_MSG_KEY =
			"CERTIFIED_VERSION_FAILURE_MESSAGE";
	public static final String CPU_MSG_KEY = "CPU_FAILURE_MESSAGE";
	public static final String MIN_DISPLAY_COLORS_MSG_KEY =
			"MIN_DISPLAY_COLORS_FAILURE_MESSAGE";
	public static final String LOG_PATCHES_TO_CONSOLE_MSG_KEY =
			"LOG_PATCHES_TO_CONSOLE";
	public static final String METALINK_NOTE_FOR_SHARED_INVENTORY_KEY =
			"METALINK_NOTE_FOR_SHARED_INVENTORY";
	public static final String PATCHES_MSG_KEY =
			"PATCHES_FAILURE_MESSAGE";
	public static final String SERVICE_PACK_MSG_KEY =
			"SERVICE_PACK_FAILURE_MESSAGE";

	// these are the valid settings for the SHOW_HOSTNAME key
	public static final String SHOW_HOSTNAME_ALWAYS_SHOW = "ALWAYS_SHOW";
	public static final String SHOW_HOSTNAME_NEVER_SHOW = "NEVER_SHOW";
	public static final String SHOW_HOSTNAME_CONDITION_SHOW =
			"CONDITION_SHOW";
	/**
	 * The numeric codes are NEVER = 0, ALWAYS = 1, CONDITION = 2, which is not the order the
	 * strings are declared in above, so mapping a string to its code must go by name, not by
	 * position.
	 */
	public static final int NUM_NEVER_SHOW_HOSTNAME = 0;
	public static final int NUM_ALWAYS_SHOW_HOSTNAME = 1;
	public static final int NUM_CONDITION_SHOW_HOSTNAME = 2;

	/**
	 * The two accepted LOG_LOCATION settings; the default above is CENTRAL_INVENTORY.
	 */
	public static final String LOG_LOCATION_ORACLE_HOME = "ORACLE_HOME";
	public static final String LOG_LOCATION_CENTRAL_INVENTORY =
			"CENTRAL_INVENTORY";

	/**
	 * These constants hold key names like the *_KEY ones above, though they lack the _KEY suffix.
	 */
	public static final String POST_INSTALL_SCRIPT = "POST_INSTALL_SCRIPT";

	public static final String NETWORK_INSTALL = "NETWORK_INSTALL";

	// specifies whether this feature set should be allowed to uninstall.
	public static final String FEATURESET_UNINSTALL_SUPPORTED =
			"FEATURESET_UNINSTALL_SUPPORTED";

	public static final String CUSTOM_INSTALL_TYPE_SELECTOR =
			"CUSTOM_INSTALL_TYPE_SELECTOR";

	public static final String CUSTOM_FEATURESET_SELECTOR_KEY =
			"CUSTOM_FEATURESET_SELECTOR";

	public static final String SKIP_NGINST_UPGRADE = "SKIP_NGINST_UPGRADE";

	public static final String POM_OVERWRITE = "POM_OVERWRITE";

	public static final String SHOW_LANGUAGE_SELECTION_KEY =
			"SHOW_LANGUAGE_SELECTION";

	// Display JAVA HOME Panel
	public static final String SHOW_JAVA_HOME_SELECTION_KEY =
			"SHOW_JAVA_HOME_SELECTION";

	public static final String PRODUCT_SHORTCUT_GROUP_KEY =
			"PRODUCT_SHORTCUT_GROUP";

	/**
	 * Set once by the constructor and not reassigned in this class; subclasses read values through
	 * it directly.
	 */
	protected IniFile _iniFile = null;

	/**
	 * Opens the INI file at the specified location and initializes the
	 * internal structures.
	 *
	 * @param paramFileLoc Path to an INI file.
	 * @throws IOException if the file can't be read or parsed
	 */
	protected OraparamIni(String paramFileLoc) throws IOException {
		// The file is read in the constructor itself, so a failed read or parse means no object is
		// created.
		_iniFile = new IniFile(paramFileLoc);
		try {
			_iniFile.readFile();
		} catch (IniParsingException ipe) {
			// Logs the path, since the wrapping IOException takes its message from the parse error
			// rather than from the file location.
			_logger.severe("Can't parse oraparam.ini file " + paramFileLoc);
			// Wrapping keeps the single checked exception the constructor declares, so callers
			// handle read and parse failures with one catch of IOException.
			throw new IOException(ipe);
		}
	}

	/**
	 * Gets the iniFile attribute of the OraparamIni object.
	 *
	 * @return The iniFile value
	 */
	public IniFile getIniFile() {
		// Returns the instance held in the field itself, so changes made through it are seen by
		// the subclass too.
		return _iniFile;
	}
}
