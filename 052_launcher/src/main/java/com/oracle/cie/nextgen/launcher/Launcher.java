/*
 * Runs an installer session as a launcher process: main creates one Launcher, and execute parses
 * the command line, sets up logging, extracts a self-extracting archive when running from one,
 * resolves inventory, oraparam.ini and scratch locations, checks prerequisites and bootstraps,
 * then starts the target application. doInvoke turns the state gathered in the instance fields
 * into system properties, a classpath and an argument list, then either loads the class in this
 * JVM or spawns a child JVM, on Unix through a generated umask script. A child exit code of
 * EXIT_REBOOT makes doReboot bootstrap into a second scratch location, run an update utility and
 * restart the application from there. After the run, logs are copied to their permanent place and
 * the scratch and extract locations are deleted under the conditions in doCleanup. The static
 * fields _bSync, _spawnedJVM and _deleteScript are shared with a shutdown hook that runs an
 * uninstall delete script and kills a still-running synchronous child.
 */
package com.oracle.cie.nextgen.launcher;

import com.oracle.cie.common.comdev.ComdevHelper;
import com.oracle.cie.common.jni.JNIUtil;
import com.oracle.cie.common.util.ClassLoad;
import com.oracle.cie.common.util.FileCopy;
import com.oracle.cie.common.util.ManifestInfo;
import com.oracle.cie.common.util.StringUtil;
import com.oracle.cie.common.util.ThreadStreamReader;
import com.oracle.cie.nextgen.common.ini.SimpleOraparamIni;
import com.oracle.cie.nextgen.common.inputs.apis.Inputs;
import com.oracle.cie.nextgen.common.inputs.apis.Option;
import com.oracle.cie.nextgen.common.inputs.helpers.InputHandler;
import com.oracle.cie.nextgen.common.logging.LoggingException;
import com.oracle.cie.nextgen.common.logging.OUILogManager;
import com.oracle.cie.nextgen.common.logging.OUILogManagerFactory;
import com.oracle.cie.nextgen.common.utils.Bootstrap;
import com.oracle.cie.nextgen.common.utils.Util;
import com.oracle.cie.nextgen.common.utils.UtilityOps;
import com.oracle.xmlns.oui.options.ContextEnum;

import java.io.BufferedWriter;
import java.io.Console;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileWriter;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.Properties;
import java.util.Set;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * Each instance serves one run: fields start at defaults, are filled by processCommandLineArgs,
 * doSetup and doMainHelper in that order, and are read afterwards by the build methods, so calling
 * the later steps earlier would make them read fields that are still null.
 */
public class Launcher {
	private static Logger  _logger = Logger.getLogger(Launcher.class.getName());
	/**
	 * Static because main and the shutdown path share it; the constructor sets it once per run and
	 * every later step reuses that value instead of taking a new one.
	 */
	private static String _timestamp = null; // created at run-time

	// useful constants
	public static final String FS = File.separator;
	/**
	 * LS ends the lines written to the umask script and to help and debug output; PS joins
	 * classpath elements in buildExecArgs and splits them again in outputCmdLine.
	 */
	public static final String LS = System.getProperty("line.separator");
	public static final String PS = System.getProperty("path.separator");
	/**
	 * The launcher's own java.home, passed to the child as JRELOC_JPARAM by buildProps; doExec
	 * overwrites that property with _jvmHome when a separate JVM is spawned.
	 */
	public static final String _javaHome  = System.getProperty("java.home");

	// jvm parameters
	public static final String SFX_EXTRACT_PATH_JPARAM = "sfx.extract.path";
	public static final String SFX_LAUNCH_LOC_JPARAM = "sfx.installer.launcher.home";
	public static final String SFX_EXE_JPARAM = "sfx.exe";

	// options
	public static final String ADDNODE_CMD = "-addNode"; // Not supported for NGI
	/**
	 * Options are matched in processCommandLineArgs by prefixing the parsed key with '-',
	 * upper-casing it and comparing with equalsIgnoreCase, so the mixed case of these constants
	 * does not matter.
	 */
	public static final String ATTACHHOME_CMD = "-attachHome";
	public static final String BOOTSTRAPONLY_OPTION = "-bootStrapOnly";
	public static final String CLEANUP_CMD = "-cleanup"; // Not supported for NGI
	public static final String CLONE_CMD = "-clone"; // Synonym for -install
	public static final String DEINSTALL_CMD = "-deinstall";
	public static final String DETACHHOME_CMD = "-detachHome";
	public static final String EXECUTE_SYS_PREREQS_OPTION = "-executeSysPrereqs";
	public static final String FORM_CLUSTER_CMD = "-formCluster"; // Not supported for NGI
	public static final String GETRESPONSEFILETEMPLATES_OPTION = "-getResponseFileTemplates";
	public static final String INSTALL_CMD = "-install";
	public static final String INSTALLADDONS_CMD = "-installAddOns"; // Not supported for NGI
	public static final String OUTPUTLOC_OPTION = "-outputLoc"; // Output Location for Response File Template
	public static final String PRECLONESETUP_CMD = "-preCloneSetup"; // Not supported for NGI
	public static final String PREREQCHECKER_CMD = "-prereqchecker";
	public static final String QUICK_OPTION = "-quick";
	public static final String RELINK_CMD = "-relink"; // Not supported for NGI
	public static final String UNINSTALL_CMD = "-uninstall";
	public static final String UPDATEHOMEDEPS_CMD = "-updateHomeDeps";
	public static final String UPDATENODELIST_CMD = "-updateNodeList"; // Not supported for NGI
	public static final String UPDATENODELISTEX_CMD = "-updateNodeListEx"; // Not supported for NGI

	public static final String COMPATIBILITY_FILE_OPTION = "-compatibilityFile";
	public static final String CONSOLE_OPTION = "-console";
	public static final String DEBUG_OPTION = "-debug";
	public static final String DISTRIBUTION_NAME_OPTION = "-distributionName";
	public static final String DISTRIBUTION_VERSION_OPTION = "-distributionVersion";
	public static final String GDR_ENTITIES_NAMES_OPTION = "-gdrEntitiesNames";
	public static final String GDR_ENTITIES_VERSIONS_OPTION = "-gdrEntitiesVersions";
	public static final String IGNORE_SYS_PREREQS_OPTION = "-ignoreSysPrereqs";
	public static final String IGNORE_UMASK_OPTION = "-ignoreUmask";
	public static final String INVPTRLOC_OPTION = "-invPtrLoc";
	public static final String JRELOC_OPTION = "-jreLoc"; // ignored by NGI
	public static final String LOGLEVEL_OPTION = "-logLevel";
	public static final String LOG_FILE_OPTION = "-logFile"; // Obsolete for NGI
	public static final String MEMORY_OPTION = "-memory";
	public static final String NOCLEAN_UP_ON_EXIT_OPTION = "-nocleanUpOnExit";
	public static final String NOCONSOLE_OPTION = "-noconsole"; // Win Only
	public static final String NOWAIT_OPTION = "-nowait"; // Win Only
	public static final String NOWAITFORCOMPLETION_OPTION = "-nowaitforcompletion";
	public static final String ONECLICK_OPTION = "-oneclick"; // Obsolete for NGI
	public static final String PARAMFILE_OPTION = "-paramFile";
	public static final String PREREQ_CONFIG_LOC_OPTION = "-prereqConfigLoc";
	public static final String PRINTTIME_OPTION = "-printtime"; // private option to time bootstrap
	public static final String RESPONSE_OPTION = "-response"; // deprecated
	public static final String SCRATCHPATH_OPTION = "-scratchPath";
	public static final String SHIPHOMELOC_OPTION = "-shipHomeLoc"; // ignored by NGI
	public static final String SILENT_OPTION = "-silent";
	public static final String SOURCETYPE_OPTION = "-sourceType";	
	public static final String TIMESTAMP_OPTION = "-timestamp";
	public static final String VERSION_OPTION = "-version";
	public static final String WAITFORCOMPLETION_OPTION = "-waitforcompletion"; // deprecated
	
	public static final String BOOTSTRAPCOMPONENTS_OPTION="-bootstrapComponents";
	public static final String DOWNLOADLOCATION_OPTION="-downloadLocation";
	public static final String REBOOTPROPERTIES_OPTION="-rebootProperties";
	public static final String UPDATEINSTALLER_OPTION="-updateInstaller";
	public static final String REBOOTED_OPTION="-rebooted";
	public static final String NOBOOTSTRAP_OPTION="-nobootStrap";

	// restart options
	public static final String RESTART_OPTION = "-restart";
	public static final String RSTARTUPLOC_OPTION = "-rstartupLoc";
	public static final String RTIMESTAMP_OPTION = "-rtimestamp";
	public static final String RSCRATCHPATH_OPTION = "-rscratchPath";

	// variables found on command line (note '=' is included)
	public static final String BOOTSTRAP_LOC_VAR = "BOOTSTRAP_LOC=";
	/**
	 * Keeping the '=' in these names lets addAppArgs match a variable by the text up to and
	 * including its first '=', so INVENTORY_LOCATION= never matches a longer name that merely
	 * starts the same way.
	 */
	public static final String FROM_LOCATION_VAR = "FROM_LOCATION=";
	public static final String INVENTORY_LOCATION_VAR = "INVENTORY_LOCATION=";
	public static final String LOG_LOCATION_VAR = "LOG_LOCATION=";
	public static final String ORACLE_HOME_VAR = "ORACLE_HOME=";
	public static final String PREREQ_CONFIG_LOCATION_VAR = "PREREQ_CONFIG_LOCATION=";
	public static final String PREREQ_LOG_LOCATION_VAR = "PREREQ_LOG_LOCATION=";
	
	// Recognized by the launcher
	public static final String XCLASSLOAD_OPTION = "-Xclassload";

	// system properties
	public static final String BOOTSTRAP_JPARAM = "oracle.installer.bootstrap";
	/**
	 * These names are set as -D properties on the child JVM by buildProps and buildExecArgs;
	 * several are also set on this JVM with System.setProperty so in-process helpers can read
	 * them.
	 */
	public static final String COMPATIBILITY_FILE_JPARAM = "oracle.installer.compatibilityFile";
	public static final String COPY_THREADS_JPARAM = "oracle.installer.copythreads";
	public static final String DEBUG_JPARAM = "oracle.installer.debug";
	public static final String EXTJRE_JPARAM = "oracle.installer.extjre";
	public static final String CUSTOM_INVENTORY_JPARAM = "oracle.installer.custom_inventory";
	public static final String IS_NEXT_GEN_JPARAM = "isNextGen";
	public static final String JAVA_IO_TMPDIR_JPARAM = "java.io.tmpdir"; // standard
	public static final String JRELOC_JPARAM = "oracle.installer.jre_loc";
	public static final String LAZY_EXTRACT_JPARAM = "oracle.installer.lazy_extract";
	public static final String LAUNCH_LOC_JPARAM = "oracle.installer.launch_loc";
	public static final String LIBRARY_JPARAM = "oracle.installer.library_loc";
	public static final String LOG_LEVEL_JPARAM = "oracle.installer.logLevel";
	public static final String LOG_PATH_JPARAM = "oracle.installer.logPath";
	public static final String LOG_PREFIX_JPARAM = "oracle.installer.logPrefix";
	public static final String NLS_JPARAM = "oracle.installer.nlsEnabled";
	public static final String ODL_JPARAM = "oracle.cie.logging.useodl";
	public static final String OPERATION_JPARAM = "oracle.installer.operation";
	public static final String OSVERSION_JPARAM = "oracle.installer.unixVersion";
	public static final String OUILOC_JPARAM = "oracle.installer.oui_loc";
	public static final String PARAM_FILE_JPARAM = "oracle.installer.paramFile";
	public static final String PREREQ_CONFIG_JPARAM = "oracle.installer.prereqConfigLoc";
	public static final String SCRATCH_PATH_JPARAM = "oracle.installer.scratchPath";
	public static final String SFX_LOC_JPARAM = "oracle.installer.sfxLoc";
	public static final String STARTUP_JPARAM = "oracle.installer.startup_location";
	public static final String TIMESTAMP_JPARAM = "oracle.installer.timestamp";
	public static final String VARIABLES_LOCATION_JPARAM = "variables.xml.location";

	public static final String AUTO_UPDATES_LOCATION_JPARAM = "oracle.installer.downloadLocation";
	public static final String REBOOT_PROPERTIES_FILE_JPARAM = "oracle.installer.rebootProperties";
	public static final String RSCRATCH_PATH_JPARAM = "oracle.installer.rscratchPath";

	// applications
	public static final String INSTALLER_APP_NAME = "Universal Installer";
	public static final String PREREQCHECKER_APP_NAME = "Prerequisite Checker";

	// logprefix
	public static final String WIZARD_LOGPREFIX = "Wizard";
	public static final String REBOOT_LOGPREFIX = "reboot";

	// important classes
	public static final String OIICATTACHHOME = "oracle.sysman.oii.oiic.OiicAttachHome";
	public static final String OIICDETACHHOME = "oracle.sysman.oii.oiic.OiicDetachHome";
	public static final String OIICUPDATEHOMEDEPS = "oracle.sysman.oii.oiic.OiicUpdateHomeDeps";
	public static final String OIPCCPREREQAPP = "oracle.sysman.oip.oipc.oipcc.OipccPrereqApp";
	public static final String INSTALLER_UPDATE_UTILITY = "oracle.sysman.nextgen.patching.InstallerUpdateUtility";

	// defaults
	public static final String JAVA_VERSION_DEFAULT_VAL = "1.6";
	public static final String INSTALL_CLASS_DEFAULT_VAL = "com.oracle.cie.wizard.WizardController";
	public static final String INSTALL_ONECLICK_CLASS_DEFAULT_VAL = "oracle.sysman.oio.oioc.OiocOneClickInstaller";
	public static final String OUI_VERSION_DEFAULT_VAL = "13.9.1.0.0";

	// directories, names
	public static final String BIN = "bin";
	public static final String EXT = "ext";
	public static final String JLIB = "jlib";
	public static final String LIB = "lib";
	public static final String OUI_DIR_NAME = "oui";
	public static final String MODULES_DIR_NAME = "modules";
	/**
	 * doSelfExtract splits this entry on commas and extracts each part from the main archive when
	 * the first disk is requested.
	 */
	public static final String DEFAULT_SELF_EXTRACT_ENTRY = "Disk1/"; // trailing slash is important
	public static final String DELETE_SCRIPT_PREFIX = "delete";
	public static final String INSTALL_SCRIPT_NAME = "install";
	public static final String LAUNCHER_PROPERTIES = "launcher.properties";
	public static final String REBOOT_PROPERTIES = "reboot.properties";

	// misc constants
	// upper limit of the bootstrap size in MB
	public static final long MAXMB = 8796093022207L;

	/**
	 * Exit codes returned by main; the child's exit code is passed through unchanged, and only the
	 * value EXIT_REBOOT from the first child run triggers doReboot.
	 */
	public static final int EXIT_SUCCESS = 0;
	public static final int EXIT_FAILURE = 1;
	public static final int EXIT_INTERNAL_ERROR = 2;
	public static final int EXIT_CANCEL = 3;
	// returned by the application when installer updates were found
	public static final int EXIT_REBOOT = 4;

	// keys in launcher.properties
	public static final String LAUNCHER_BOOTSTRAP_KEY = "oracle.launcher.bootstrap";
	/**
	 * Read from launcher.properties, which doSetup loads from the extracted Disk1, from a resource
	 * inside a generic sfx jar, or from the Disk1 directory two levels above the startup location.
	 */
	public static final String LAUNCHER_DISKS_KEY = "oracle.launcher.disks";
	public static final String LAUNCHER_LAZY_EXTRACT_KEY = "oracle.launcher.lazy_extract";
	public static final String LAUNCHER_QUICK_INSTALL_KEY = "oracle.launcher.quick_install";
	public static final String LAUNCHER_STAGE_BYTES_KEY = "oracle.launcher.stage_bytes";
	public static final String LAUNCHER_STAGE_PLATFORM_KEY = "oracle.launcher.stage_platform";
	public static final String LAUNCHER_VERSION_KEY = "oracle.launcher.version";

	// delete script extensions
	public static final String DELETE_SCRIPT_EXT_WINDOWS = ".cmd";
	public static final String DELETE_SCRIPT_EXT_UNIX = ".sh";

	// either INSTALLER_APP_NAME or PREREQCHECKER_APP_NAME
	private String _appName = INSTALLER_APP_NAME;

	// launcher command-line arguments
	private String[] _args;

	// options and variables stripped from the forwarded arg list;
	// TRUE when the following value is stripped as well
	private HashMap<String, Boolean> _argsToStrip = new HashMap<String, Boolean>();

	/**
	 * Set by doSetup to the value of _bPreInstallEnv; it decides whether doMainHelper runs the
	 * bootstrap and is forwarded as BOOTSTRAP_JPARAM.
	 */
	private boolean _bBootStrap = false;
	private boolean _bCentralInventoryIsFixed = false; // true for uninstall/deinstall and detachHome

	/**
	 * True when the running jar is a generic self-extracting jar; only then does doCleanup remove
	 * the extract location.
	 */
	private boolean _bIsGenericSfxJar = false;
	/**
	 * True when the native sfx passed sfx.extract.path; it changes the disk archive naming in
	 * doSelfExtract and the source of the launch location in buildProps.
	 */
	private boolean _bIsNativeSfx = false;
	/**
	 * Stays true until doSetup asks Utils.isPreInstallEnv about the extract location; it selects
	 * between the scratch location and the home in _oracleHome as the base for the application.
	 */
	private boolean _bPreInstallEnv = true;
	/**
	 * Static so runHooks can read it from the shutdown hook; doExec clears it for
	 * -nowaitforcompletion, which then disables waiting for the child, the scratch cleanup and the
	 * hook's destroy of the child.
	 */
	private static boolean _bSync = true;
	// System.console will be null for redirected stdout, IDE, etc.
	private Console _console = null;
	
	// command-line inputs
	private Inputs _inputs = null;

	/**
	 * Mode name taken from the parsed inputs; forwarded as OPERATION_JPARAM and compared with
	 * INSTALL_CMD in execute to drop the exit prompt after a successful install.
	 */
	private String _operation = null;
	// location of Disk1 directory
	private String _disk1Loc = null;

	// distribution to be uninstalled/deinstalled
	private String _distributionName = null;
	/**
	 * Name and version are used as a pair: buildArgs forwards them only when both are non-empty,
	 * otherwise it logs a severe message and forwards neither.
	 */
	private String _distributionVersion = null;

	// Enhanced Uninstall support:
	// -gdrEntitiesNames and -gdrEntitiesVersions are used instead of
	// -distributionName/-distributionVersion
	private String _gdrEntitiesNames = null;
	/**
	 * Forwarded instead of the distribution pair when _bEnhancedUninstallSupported is true;
	 * doMainHelper rejects these options when a distribution name or version is given.
	 */
	private String _gdrEntitiesVersions = null;
	/**
	 * Decided by isEnhancedUninstallSupported during an uninstall and forced back to false when
	 * doMainHelper falls back to a distribution.
	 */
	private boolean _bEnhancedUninstallSupported = false;

	// directory that contains Disk1 after self-extraction
	private String _extractLoc = null;

	// launcher.properties
	private Properties _launcherProperties = null;

	// location of oracle home
	private String _oracleHome = null;

	// scratch location
	private String _scratchLoc = null;
	/**
	 * Second scratch location created by doReboot; buildArgs and buildProps pass it on only after
	 * _reboot is set, and doCleanup deletes it together with _scratchLoc.
	 */
	private String _scratchLocReboot = null;

	// location of the native sfx executable or the self-extracting jar;
	// null if not running from an sfx
	private String _sfxLoc = null;

	/**
	 * Directory resolved by Utils.getStartupLoc in doSetup; it is added to the native library path
	 * and is the base for finding Disk1, the inventory pointer and the home.
	 */
	private String _startupLoc = null;

	// class to launch, set by some command-line options
	private String _targetClassname = null;

	// aka java.io.tmpdir
	private String _tempDir = null;

	/**
	 * Canonical path from -compatibilityFile; the option and its value are stripped from the
	 * forwarded arguments and the path is passed as a property instead.
	 */
	private String _compatibilityFileLoc = null;

	/**
	 * Value of INVENTORY_LOCATION= from the command line; cleared and stripped when the central
	 * inventory is fixed, and on Windows never set.
	 */
	private String _invLocVar = null; // INVENTORY_LOCATION=

	/**
	 * Resolved by Utils.getInvPtrLoc from the -invPtrLoc option, the fixed-inventory flag and the
	 * startup location, then validated before the inventory location is derived from it.
	 */
	private String _invPtrLoc = null;

	// Output Location for response file templates
	private String _outputLoc = null;

	// chosen location of oraparam.ini
	private String _paramFileLoc = null;

	/**
	 * Value of the -rscratchPath option; when set it is handed to Utils.getScratchLoc, and
	 * doCleanup then never deletes the scratch location.
	 */
	private String _rscratchPath = null;

	// *** command-line options

	private boolean _bBootStrapOnly = false;

	// -Xclassload option -- launch by direct class load
	private boolean _bClassLoad = false;

	// Not supported for NGI
	private boolean _bCleanup = false;

	// -debug
	private boolean _bDebug = false;

	/**
	 * Set by -detachHome; together with uninstall it fixes the central inventory and it skips the
	 * Windows registry check.
	 */
	private boolean _bDetachHome = false;

	// -executeSysPrereqs
	private boolean _bExecuteSysPrereqs = false;

	/**
	 * Set by -getResponseFileTemplates; execute then copies the templates and returns before
	 * privilege checks, bootstrap and launch.
	 */
	private boolean _bGetResponseFileTemplates = false;

	// help mode is flagged if help is requested on the command line
	private boolean _bHelpMode = false;

	// -ignoreSysPrereqs
	private boolean _bIgnoreSysPrereqs = false;

	// -ignoreUmask
	private boolean _bIgnoreUmask = false;

	// -memory
	private boolean _bMemory = false;

	// -nobootStrap
	private boolean _bNoBootStrap = false;

	// -noconsole (Windows only)
	private boolean _bNoConsole = false;

	/**
	 * When true, doCleanup keeps both locations and buildArgs does not append a second
	 * -nocleanUpOnExit, since the user's own option is forwarded unchanged.
	 */
	private boolean _bNoCleanUpOnExit = false;

	/**
	 * Makes doExec return right after spawning the child; it also stops buildArgs from telling the
	 * child to skip its own cleanup.
	 */
	private boolean _bNoWaitForCompletion = false;

	/**
	 * Read from the parsed inputs before any error check so execute can decide on the exit prompt
	 * even when argument parsing fails; only honoured on Windows.
	 */
	private boolean _bNoWait = false;

	// -prereqchecker
	private boolean _bPrereqSession = false;

	// -printtime
	private boolean _bPrintTime = false;

	// -quick
	private boolean _bQuick = false;

	/**
	 * Effective silent mode: set by -silent and forced by several operations and by quick install,
	 * whereas _bSilentOpt records only the explicit option.
	 */
	private boolean _bSilent = false;

	// true if -silent supplied on cmd-line
	private boolean _bSilentOpt = false;

	// -deinstall or -uninstall
	private boolean _bUninstall = false;

	// true if the -version option was supplied on the command line
	private boolean _bVersionOpt = false;

	/**
	 * Canonical path from -invPtrLoc, left null on Windows; doMainHelper rejects it for uninstall
	 * and detachHome.
	 */
	private String _invPtrLocOpt = null; // -invPtrLoc

	/**
	 * Taken from -prereqConfigLoc or from the deprecated PREREQ_CONFIG_LOCATION= variable,
	 * whichever processCommandLineArgs sees last; it has priority over the ini value in
	 * Utils.getPrereqConfigLoc.
	 */
	private String _prereqConfigLocOpt = null; // -prereqConfigLoc

	// oraparam.ini keys

	// PLATFORM_PREREQS
	private boolean _bPlatPrereqsProp = false;

	// BOOT_CLASSPATH
	private String _bootClasspathProp = null;

	// BOOTSTRAP_SIZE in MB
	private long _bootStrapSzMB = 0;

	// COPY_THREADS
	private String _copyThreadsProp = null;

	// INSTALL_CLASS
	private String _installClassProp = null;

	// EXT_CLASSPATH
	private String _extClasspathProp = null;

	// HOTSPOT_JAVA_OPTIONS: only used if running on a HotSpot vm
	private String _hotspotJavaOptionsProp = null;

	// IBM_JAVA_OPTIONS: only used if running on an IBM vm
	private String _ibmJavaOptionsProp = null;

	// JAVA_OPTIONS
	private String _javaOptionsProp = null;

	// JAVA_VERSION
	private String _javaVersionProp = null;

	// JRE_MEMORY_OPTIONS: deprecated
	private String _jreMemoryOptionsProp = null;

	// JROCKIT_JAVA_OPTIONS: only used if running on a JRockit vm
	private String _jrockitJavaOptionsProp = null;

	// INSTALL_ONECLICK_CLASS
	private String _oneClickEntryPointProp = null;

	// PREREQ_CONFIG_LOCATION
	private String _prereqConfigLocProp = null;

	// NLS_ENABLED
	private boolean _bNlsEnabledProp = false;

	// USEJDKONLY
	private boolean _bUseJdkOnly = false;

	// USEJREONLY
	private boolean _bUseJreOnly = false;

	// VM_TYPES
	private String[] _vmTypes = null;

	/**
	 * Lazy extraction flag from launcher.properties; when true buildProps passes the sfx and
	 * extract paths so the child can reach disks that were not extracted.
	 */
	private boolean _bLazyExtractProp = false;
	/**
	 * Quick install flag from launcher.properties; it is required by -quick, forces silent mode
	 * and adds -quick to the forwarded arguments when the user did not give it.
	 */
	private boolean _bQuickInstallProp = false;
	/**
	 * Bootstrap lists from launcher.properties, read only in the pre-install environment and
	 * handed to BootStrap both for the first bootstrap and for the one in doReboot.
	 */
	private String _launcherBootstrapProp = null;
	private String _launcherBootstrapPlatformProp = null;
	/**
	 * Component list returned by the reboot bootstrap and passed to the update utility with
	 * -bootstrapComponents.
	 */
	private String _launcherBootstrapComponents = null;
	/**
	 * Central inventory location chosen in doMainHelper; buildProps forwards it, and doReboot may
	 * replace it from reboot.properties.
	 */
	private String _invLoc = null;
	/**
	 * JVM home used to build the child command in doExec; chosen by Utils from the USEJREONLY and
	 * USEJDKONLY ini keys and the environment.
	 */
	private String _jvmHome = null;
	/**
	 * Executable name below the bin directory of _jvmHome, chosen in doMainHelper per platform and
	 * console needs.
	 */
	private String _jvmName = null;
	/**
	 * Normalized java.util.logging level name from -logLevel, or null when the option is absent.
	 */
	private String _logLevel = null;
	/**
	 * Starts as the log path property or the scratch location; after a successful log copy execute
	 * replaces it with the permanent log directory.
	 */
	private String _logDir = null;
	/**
	 * Set by execute after the log copy; it gates scratch cleanup and hides the log-location
	 * message on exit.
	 */
	private boolean _logsCopied = false;
	/**
	 * Absolute path of the launcher's own log file, filled by setupLauncherLogging and shown on
	 * error.
	 */
	private String _launcherLogLoc = null;
	/**
	 * The oui directory below the scratch location or the home; it anchors the launcher jars on
	 * the classpath and the native library directory in buildProps.
	 */
	private String _ouiLoc = null;
	private String _prereqConfigLoc = null;
	/**
	 * Decides whether printExitPrompt waits for Enter; execute sets it at each exit point.
	 */
	private boolean _printExitPrompt = false;
	private String _timeLogLoc = null;

	// UMASK (Unix only); -ignoreUmask overrides
	private int _umask = 027;

	// processed variables.xml file
	private String _variablesLoc = null;

	// run by the shutdown hook after uninstall
	private static String _deleteScript = null;

	/**
	 * Static so the shutdown hook can destroy the child; doExec sets it on start and clears it
	 * once the child has exited.
	 */
	private static Process _spawnedJVM = null;
	
	// auto patching
	private boolean _reboot = false;
	/**
	 * Path of reboot.properties in the first scratch location, set by getRebootProperties and
	 * forwarded with -rebootProperties after a reboot.
	 */
	private String _propertiesPathFile = null;

	// note that _args always reflect the Launcher cmd-line args
	// which may differ from what is forwarded to the jvm
	public Launcher(String[] args) {
		// Only the raw arguments are stored here; option parsing happens later in
		// processCommandLineArgs.
		_args = args;
		// The timestamp is taken once and published at once as a system property; later steps set
		// the property back to this same value after temporarily clearing it.
		_timestamp = UtilityOps.getTimeStamp();
		System.setProperty(TIMESTAMP_JPARAM, _timestamp);
		// Kept for printExitPrompt, which reads a line from it, and for displayExitMsg, which
		// shows a popup only when it is null.
		_console = System.console();
	}

	// copies the command-line args, except -J- options and stripped options/variables
	private void addAppArgs(ArrayList<String> newArgList) {
		// Walks the raw arguments by index because a stripped option may also consume the
		// following argument.
		for (int i = 0; i < _args.length; i++) {
			String arg = _args[i];

			// JVM pass-through arguments in either case are never forwarded to the application.
			if(arg.startsWith("-J-") || arg.startsWith("-j-")) {
				continue;
			}

			// uppercase for HashMap key lookup
			String upper = arg.toUpperCase();

			// An option is stripped when its upper-cased form is a key of _argsToStrip; for
			// example with -PARAMFILE mapped to TRUE, "-paramFile /x/oraparam.ini -silent"
			// forwards only "-silent".
			if (arg.indexOf('-') == 0) {
				Boolean b = _argsToStrip.get(upper);
				if (b != null) {
					_logger.finest("Stripping option from generated arg list: " + arg);
					// TRUE skips the option's value too; FALSE marks a flag with no value, so the
					// next argument is still examined.
					if (b.booleanValue()) i++;
					continue;
				}
			} else {
				int idx;
				// A variable is matched by its name including the first '=', such as
				// "inventory_location=/inv" giving the key "INVENTORY_LOCATION="; an argument that
				// begins with '=' is never stripped because idx must be positive.
				if ((idx = upper.indexOf('=')) > 0) {
					String name = upper.substring(0, idx + 1);
					Boolean b = _argsToStrip.get(name);
					if (b != null) {
						_logger.finest("Stripping variable from generated arg list: " + arg);
						continue;
					}
				}
			}

			// Everything not stripped is forwarded in its original case and order.
			newArgList.add(arg);
		}
	}
	
	/**
	 * Called last by buildProps, so JVM properties given on the command line replace any property
	 * of the same name that the launcher set.
	 */
	private void addJVMProps(Properties newProps) {
		Map<String,String> props = _inputs.getJVMProperties();
		newProps.putAll(props);
	}

	/**
	 * Produces the application arguments in a fixed order: launcher-chosen options, uninstall
	 * selection, the user's remaining arguments, then trailing options that must come after them.
	 */
	private String[] buildArgs() {
		ArrayList<String> newArgList = new ArrayList<String>();

		// - scratchPath
		newArgList.add(SCRATCHPATH_OPTION);
		// The user's -scratchPath is stripped in processCommandLineArgs, so this value is the only
		// scratch path the application receives.
		newArgList.add(_scratchLoc);
		// - sourcetype: network is default for all NGI sessions
		newArgList.add(SOURCETYPE_OPTION);
		newArgList.add("network");
		// - timestamp
		newArgList.add(TIMESTAMP_OPTION);
		newArgList.add(_timestamp);

		// Quick install adds -quick only when the user did not pass it, because the user's own
		// -quick is forwarded by addAppArgs.
		if (_bQuickInstallProp && !_bQuick) newArgList.add(QUICK_OPTION);

		// Same rule for -silent: it is added when silent mode was forced by an operation or by
		// quick install, but not when it was given explicitly and will be forwarded anyway.
		if (_bSilent && !_bSilentOpt) newArgList.add(SILENT_OPTION);

		// the wizard engine takes the silent mode as "-mode silent"
		if (_bSilent && INSTALL_CLASS_DEFAULT_VAL.equals(getTargetClassname())) {
			newArgList.add("-mode");
			newArgList.add("silent");
		}

		// - paramFile
		newArgList.add(PARAMFILE_OPTION);
		newArgList.add(_paramFileLoc);

		// If Enhanced Uninstall is supported by the ORACLE_HOME,
		// pass -gdrEntitiesNames and -gdrEntitiesVersions,
		// otherwise the distribution name and version.
		if (_bUninstall && !_bHelpMode) {
			// During uninstall (not help) exactly one pair is forwarded, chosen by
			// _bEnhancedUninstallSupported; the matching options were stripped from the user's
			// arguments so no duplicate is sent.
			if (_bEnhancedUninstallSupported) {
				if (!StringUtil.isNullOrEmpty(_gdrEntitiesNames) && !StringUtil.isNullOrEmpty(_gdrEntitiesVersions)) {
					newArgList.add(GDR_ENTITIES_NAMES_OPTION);
					newArgList.add(_gdrEntitiesNames);
					newArgList.add(GDR_ENTITIES_VERSIONS_OPTION);
					newArgList.add(_gdrEntitiesVersions);
				} else {
					_logger.severe("Null gdrEntitiesNames and/or gdrEntitiesVersions");
				}

			} else {
				if (!StringUtil.isNullOrEmpty(_distributionName) && !StringUtil.isNullOrEmpty(_distributionVersion)) {
					newArgList.add(DISTRIBUTION_NAME_OPTION);
					newArgList.add(_distributionName);
					newArgList.add(DISTRIBUTION_VERSION_OPTION);
					newArgList.add(_distributionVersion);
				} else {
					_logger.severe("Null distribution name and/or version");
				}			
			}
		}

		// copy remaining command-line args
		addAppArgs(newArgList);

		// *** ALWAYS AFTER COMMAND-LINE ARGS
		// the launcher cleans up the scratch location itself when synced
		if (!_bNoCleanUpOnExit && _bSync && !_bNoWaitForCompletion) {
			newArgList.add(NOCLEAN_UP_ON_EXIT_OPTION);
		}

		// Only the restart built by doReboot gets these, pointing the application at
		// reboot.properties in the first scratch location and at the second scratch location.
		if (_reboot) {
			newArgList.add(REBOOTED_OPTION);
			newArgList.add(REBOOTPROPERTIES_OPTION);
			newArgList.add(_propertiesPathFile);
			newArgList.add(RSCRATCHPATH_OPTION);
			newArgList.add(_scratchLocReboot);
		}

		return newArgList.toArray(new String[0]);
	}

	/**
	 * Order of the JVM options follows the iteration order of the Set returned by the inputs.
	 */
	private String[] buildJVMArgs() {
		Set<String> opts = _inputs.getJVMOptions();
		return opts.toArray(new String[0]);
	}

	// BOOT_CLASSPATH from oraparam.ini, relative to base
	private String[] buildBootClasspath(String base) {
		// Returns an empty array when BOOT_CLASSPATH is absent, which doInvoke relies on to allow
		// a direct class load and buildExecArgs relies on to omit -Xbootclasspath/a.
		String[] bootClasspath = new String[0];
		if (!StringUtil.isNullOrEmpty(_bootClasspathProp)) {
			ArrayList<String> cp = computeAddToClasspath(base,_bootClasspathProp);
			bootClasspath = cp.toArray(bootClasspath);
		}

		return bootClasspath;
	}

	// EXT_CLASSPATH from oraparam.ini followed by the launcher jars
	private String[] buildClasspath(String base) {
		// The result is never empty because the two launcher jars are always appended;
		// buildExecArgs reads element 0 without a length check.
		ArrayList<String> cp = new ArrayList<String>();
		String ouiJarLoc = _ouiLoc + FS + MODULES_DIR_NAME;

		// Relative EXT_CLASSPATH entries come first, so with base /s and EXT_CLASSPATH "lib/a.jar"
		// the order is /s/lib/a.jar, then _ouiLoc/modules/installer-launch.jar, then xml.jar.
		cp.addAll(computeAddToClasspath(base,_extClasspathProp));

		cp.add(ouiJarLoc + FS + "installer-launch.jar");

		cp.add(ouiJarLoc + FS + "xml.jar");

		return cp.toArray(new String[0]);
	}

	/**
	 * Builds the full child command: executable, boot classpath, -cp, optional -verbose:gc, ini
	 * Java options, implicit platform options, -D properties, command-line JVM options, target
	 * class and its arguments.
	 */
	private ArrayList<String> buildExecArgs(String argv0, Properties newProps, 
			String[] newJVMArgs, String targetClassname, String[] newArgs, String[] newClasspath, String[] bootClasspath) {
		ArrayList<String> argv = new ArrayList<String>();

		argv.add(argv0);

		// Elements are joined with the path separator, for example two entries give
		// "-Xbootclasspath/a:/s/x.jar:/s/y.jar" on Unix.
		if (bootClasspath.length != 0) {
			StringBuffer sb = new StringBuffer();
			sb.append("-Xbootclasspath/a:");
			sb.append(bootClasspath[0]);
			for (int i = 1; i < bootClasspath.length; i++) {
				sb.append(PS).append(bootClasspath[i]);
			}
			argv.add(sb.toString());
		}

		argv.add("-cp");
		StringBuffer sb = new StringBuffer();
		sb.append(newClasspath[0]);
		for (int i = 1; i < newClasspath.length; i++) {
			sb.append(PS).append(newClasspath[i]);
		}
		argv.add(sb.toString());

		if (_bMemory) argv.add("-verbose:gc");

		// Only the ini options for the JVM type reported by PlatformHelper are used; any other
		// type gets no type-specific options.
		String vmType = PlatformHelper.getJVMType();
		String vmProp = null;
		if ("HotSpot".equals(vmType)) {
			vmProp = _hotspotJavaOptionsProp;
		} else if ("IBM".equals(vmType)) {
			vmProp = _ibmJavaOptionsProp;
		} else if ("JRockit".equals(vmType)) {
			vmProp = _jrockitJavaOptionsProp;
		}
		// order: jreMemoryOptions (deprecated), javaOptions, vmProp
		String[] props = { _jreMemoryOptionsProp, _javaOptionsProp, vmProp };
		// The three ini values are added in this order and each is split on runs of whitespace, so
		// one value such as "-Xms64m  -Xmx512m" becomes two arguments and an option value
		// containing spaces cannot be expressed.
		for (String prop : props) {
			if (!StringUtil.isNullOrEmpty(prop)) {
				for (String opt : prop.split("\\s+")) {
					argv.add(opt);
				}
			}
		}

		// implicit platform options
		for (String opt : PlatformHelper.getImplicitJVMOptions()) {
			argv.add(opt);
		}

		// A null or empty value becomes "-Dkey=" so the property still exists in the child with an
		// empty string.
		for (Object key : newProps.keySet()) {
			String val = (String) newProps.get(key);
			if (StringUtil.isNullOrEmpty(val)) val = "";
			argv.add("-D" + key + "=" + val);
		}

		// Empty JVM options are dropped rather than passed as empty arguments.
		for (String jvmArg : newJVMArgs) {
			if (!StringUtil.isNullOrEmpty(jvmArg)) {
				argv.add(jvmArg);
			}
		}

		argv.add(targetClassname);
		for (String arg : newArgs) {
			argv.add(arg);
		}
		return argv;
	}

	/**
	 * Collects the system properties for the application; it reads many fields set by doMainHelper
	 * and doInvoke, so it must run after _ouiLoc, _scratchLoc, _logDir, _paramFileLoc and
	 * _operation are set.
	 */
	private Properties buildProps() {
		Properties props = new Properties();

		// launch_loc: the location from which the user launched the installer
		String name = _bIsNativeSfx ? SFX_LAUNCH_LOC_JPARAM : "user.dir";
		// The native sfx reports where the user started it through sfx.installer.launcher.home;
		// otherwise the launcher's working directory is used.
		props.setProperty(LAUNCH_LOC_JPARAM, System.getProperty(name));

		String libraryLoc = _ouiLoc + FS + LIB + FS + PlatformHelper.getPlatformDirectoryName();
		props.setProperty(LIBRARY_JPARAM, libraryLoc);

		props.setProperty(OUILOC_JPARAM, _ouiLoc);

		props.setProperty(BOOTSTRAP_JPARAM, Boolean.toString(_bBootStrap));

		props.setProperty(STARTUP_JPARAM, _startupLoc);

		props.setProperty(JRELOC_JPARAM, _javaHome);

		// Truth table: a non-null _invLoc is always forwarded; a null _invLoc is silently skipped
		// unless the inventory is fixed, in which case a severe message is logged and nothing is
		// forwarded.
		if (_bCentralInventoryIsFixed || _invLoc != null) {
			if (!_bCentralInventoryIsFixed || _invLoc != null) {
				props.setProperty(CUSTOM_INVENTORY_JPARAM, _invLoc);
			} else {
				_logger.severe("_invLoc is null but should be set");
			}
		}

		props.setProperty(EXTJRE_JPARAM, "true");

		if (!StringUtil.isNullOrEmpty(_copyThreadsProp)) {  // only if in oraparam.ini
			props.setProperty(COPY_THREADS_JPARAM, _copyThreadsProp);
		}

		props.setProperty(NLS_JPARAM, Boolean.toString(_bNlsEnabledProp));

		// Enable usage of ODL for logging
		props.setProperty(ODL_JPARAM, "true");

		if (!StringUtil.isNullOrEmpty(_prereqConfigLoc)) props.setProperty(PREREQ_CONFIG_JPARAM, _prereqConfigLoc);

		if (PlatformHelper.isUnix()) {
			props.setProperty(OSVERSION_JPARAM, PlatformHelper.getOSVersion());
		}

		// With lazy extraction the child receives the archive and extract paths so it can extract
		// the remaining disks itself.
		if (_bLazyExtractProp) {
			props.setProperty(LAZY_EXTRACT_JPARAM, "true");
			props.setProperty(SFX_LOC_JPARAM, _sfxLoc);
			props.setProperty(SFX_EXTRACT_PATH_JPARAM, _extractLoc);
		}

		props.setProperty(SCRATCH_PATH_JPARAM, _scratchLoc);
		props.setProperty(LOG_PATH_JPARAM, _logDir);

		props.setProperty(PARAM_FILE_JPARAM, _paramFileLoc);

		if (!StringUtil.isNullOrEmpty(_compatibilityFileLoc)) {
			props.setProperty(COMPATIBILITY_FILE_JPARAM, _compatibilityFileLoc);
		}

		if (_bDebug) props.setProperty(DEBUG_JPARAM, "true");

		props.setProperty(TIMESTAMP_JPARAM, _timestamp);

		props.setProperty(OPERATION_JPARAM, _operation);

		if (_logLevel != null) props.setProperty(LOG_LEVEL_JPARAM, _logLevel);

		props.setProperty(IS_NEXT_GEN_JPARAM, "true");

		if (_variablesLoc != null) props.setProperty(VARIABLES_LOCATION_JPARAM, _variablesLoc);
		// auto patching
		if(_reboot) {
			props.setProperty(RSCRATCH_PATH_JPARAM, _scratchLocReboot);
		}

		// Added last so command-line JVM properties take precedence over the values above.
		addJVMProps(props);

		return props;
	}

	/**
	 * Runs after the version and template shortcuts in execute, so those work for any user; on
	 * Unix every operation is refused to the super user.
	 */
	private void checkPrivilege() throws LauncherException {
		if (PlatformHelper.isWin()) {
			// Bootstrap-only, template copy, detachHome and prerequisite sessions skip the
			// registry test; all other Windows runs need registry access.
			if (!_bBootStrapOnly && !_bGetResponseFileTemplates && !_bDetachHome && !_bPrereqSession) {
				// confirm the ability to access the registry
				if (!PlatformHelper.isRegistryAccessible()) {
					String msg = NLS.get_mesg("S_ERR_REG_ACCESS");
					_logger.severe(msg);
					throw new LauncherException(msg);
				}
				_logger.finest("Confirmed: user can read/write the Windows registry");
			}
		} else {
			// running as the super user is not allowed
			if (PlatformHelper.isSuperUser()) {
				String msg = NLS.get_mesg("S_ERPERROT");
				_logger.severe(msg);
				throw new LauncherException(msg);
			}
			_logger.finest("Confirmed: user is not the super user");
		}
	}

	/**
	 * Expands a comma-separated list of relative paths against base;
	 * absolute paths are ignored.
	 * @param base base directory
	 * @param addToClasspath comma-separated list of paths found in oraparam.ini
	 * @return ArrayList of expanded paths
	 */
	private static ArrayList<String> computeAddToClasspath(String base, String addToClasspath) {
		_logger.finer("computeAddToClasspath: base=" + base + " addToClasspath=" + addToClasspath);
		ArrayList<String> expanded = new ArrayList<String>();
		// An empty or null list yields an empty list rather than null, so callers can addAll
		// directly.
		if (StringUtil.isNullOrEmpty(addToClasspath)) return expanded;

		// Elements are not trimmed: with base /s, "lib/a.jar,/opt/b.jar" yields only /s/lib/a.jar
		// and logs that /opt/b.jar is ignored, while "lib/a.jar, lib/b.jar" would yield "/s/
		// lib/b.jar".
		for (String elem : addToClasspath.split(",")) {
			if (new File(elem).isAbsolute()) {
				LogUtils.writeToInstallLog("S_IGNORING_ADDTO_CLASSPATH", elem);
			} else {
				expanded.add(base + FS + elem);
			}
		}
		return expanded;
	}

	/**
	 * Precedence: a class chosen by a command-line operation, then INSTALL_CLASS from
	 * oraparam.ini, then the wizard default.
	 */
	private String getTargetClassname() {
		final String DEFAULT_CLASS = INSTALL_CLASS_DEFAULT_VAL;

		String result;
		if (_targetClassname != null) {
			result = _targetClassname;
		} else {
			result = _installClassProp; // from oraparam.ini
		}

		if (result == null) result = DEFAULT_CLASS;

		return result;
	}
	
	/**
	 * Assembles the fixed version string 13.9.1.0.0 from its five parts; it is shown by the
	 * -version output in execute.
	 */
	public String getOUIVersion() {
		final String major = "13";
		final String minor = "9";
		final String subMinor = "1";
		final String build = "0";
		final String cumulative = "0";
		return major + "." + minor + "." + subMinor + "." + build + "." + cumulative;
	}

	// copies the response file templates from Disk1/stage/response to the output location
	private void getResponseFileTemplates() throws LauncherException {
		// only valid in the pre-install environment
		if (!_bPreInstallEnv) {
			// Templates only exist below Disk1, which doSetup resolves only in the pre-install
			// environment.
			String msg = NLS.get_mesg("S_RESPONSE_FILE_ILLEGAL_CONTEXT");
			throw new LauncherException(msg);
		}

		// outputLoc should be a writable directory
		if (!StringUtil.isNullOrEmpty(_outputLoc)) {
			// An explicit -outputLoc must be an existing writable directory.
			File f = new File(_outputLoc);
			if (!f.exists() || !f.canWrite() || !f.isDirectory()) {
				String msg = NLS.get_mesg("S_BAD_OUTPUT_LOC", _outputLoc);
				throw new LauncherException(msg);
			}
		}
		else {
			// no output location provided: use the current dir
			_outputLoc = System.getProperty("user.dir");
			// When falling back to the working directory only existence and writability are
			// tested.
			File f = new File(_outputLoc);
			if (!f.exists() || !f.canWrite()) {
				String msg = NLS.get_mesg("S_NO_OUTPUT_LOC", _outputLoc);
				throw new LauncherException(msg);
			}
		}

		// Source directory is Disk1/stage/response; a missing directory is an error, while an
		// empty one only shows a message and returns normally.
		File responseLoc = new File(_disk1Loc + FS + "stage" + FS + "response");
		if (!responseLoc.exists() || !responseLoc.isDirectory()) {
			String msg = NLS.get_mesg("S_NO_RESPONSE_FILE_TEMPLATES");
			throw new LauncherException(msg);
		}

		File[] fromFiles = responseLoc.listFiles();
		if (fromFiles == null || fromFiles.length == 0) {
			LogUtils.logAndShowMsg("S_NO_RESPONSE_FILE_TEMPLATES");
			return;
		}

		LogUtils.logAndShowMsg("S_COPYING_RESPONSE_FILES", new String[] { _outputLoc });
		for (File from : fromFiles) {
			String fromName = from.getName();

			// never overwrite: append a numeric suffix
			int suffix = 0;
			File toPath = new File(_outputLoc, fromName);

			// Existing files are never overwritten: with response.rsp present the copy goes to
			// response.rsp.1, then response.rsp.2 and so on.
			while (toPath.exists())
				toPath = new File(_outputLoc, fromName + "." + Integer.toString(++suffix));

			try {
				LogUtils.logAndShowMsg("S_COPYING_RESPONSE_FILE", new String[] { fromName });
				FileCopy.copy(from, toPath);
				if (PlatformHelper.isUnix()) {
					// On Unix each copy is restricted to owner read-write and group read.
					PlatformHelper.doChmod(toPath.getAbsolutePath(), "0640", false);
				}
			} catch (IOException e) {
				String msg = NLS.get_mesg("S_RESPONSE_FILE_COPY_ERROR", toPath.getPath(), e.getMessage());
				_logger.severe(msg);
				throw new LauncherException(msg);
			}
		}

		LogUtils.logAndShowMsg("S_RESPONSE_FILE_COPY_DONE", new String[] { _outputLoc });
	}

	// returns 0 if the key is missing or not numeric
	private static long getNumericProperty(Properties props, String key) {
		long result = 0;

		// Missing, empty and non-numeric values all give 0, so for example
		// oracle.launcher.disks=abc makes doSetup reject the disk count.
		String val = props.getProperty(key, null);
		if (!StringUtil.isNullOrEmpty(val)) {
			try {
				result = Long.parseLong(val);
			} catch (NumberFormatException nfe) {
				_logger.severe("Invalid numeric value of " + key + ": " + val);
			}
		}
		_logger.finer("Value of " + key + ": " + result);
		return result;
	}

	private boolean processIniOptions(SimpleOraparamIni ini) {
		// Reads only the Oracle section; most keys are obsolete and only logged, and the method
		// returns true on every path, so failures show up as defaults rather than a false result.
		HashMap<String, String> map = ini.getSectionMap("Oracle");

		String val;

		// DISTRIBUTION
		val = map.get("DISTRIBUTION");
		if (!StringUtil.isNullOrEmpty(val)) {
			_logger.warning("oraparam.ini key is obsolete: DISTRIBUTION");
		}

		// BOOTSTRAP
		val = map.get("BOOTSTRAP");
		if (!StringUtil.isNullOrEmpty(val)) {
			_logger.warning("oraparam.ini key is obsolete: BOOTSTRAP");
		}

		// ACCESS_DIR
		val = map.get("ACCESS_DIR");
		if (!StringUtil.isNullOrEmpty(val)) {
			_logger.warning("oraparam.ini key not supported by this launcher: ACCESS_DIR");
		}

		// JRE_MEMORY_OPTIONS
		val = map.get("JRE_MEMORY_OPTIONS");
		if (!StringUtil.isNullOrEmpty(val)) {
			_logger.info("oraparam.ini key is deprecated: JRE_MEMORY_OPTIONS");
			_jreMemoryOptionsProp = Utils.stripTrim(val);
			_logger.finer("_jreMemoryOptionsProp: " + _jreMemoryOptionsProp);
		}
		
		// JAVA_OPTIONS
		val = map.get("JAVA_OPTIONS");
		// Unlike JRE_MEMORY_OPTIONS, these values are stripped and trimmed before the empty check,
		// so a value of only quotes or spaces is treated as absent.
		val = Utils.stripTrim(val);
		if (!StringUtil.isNullOrEmpty(val)) {
			_javaOptionsProp = val;
			_logger.finer("_javaOptionsProp: " + _javaOptionsProp);
		}
		
		// HOTSPOT_JAVA_OPTIONS
		val = map.get("HOTSPOT_JAVA_OPTIONS");
		val = Utils.stripTrim(val);
		if (!StringUtil.isNullOrEmpty(val)) {
			_hotspotJavaOptionsProp = val;
			_logger.finer("_hotspotJavaOptionsProp: " + _hotspotJavaOptionsProp);
		}
		
		// IBM_JAVA_OPTIONS
		val = map.get("IBM_JAVA_OPTIONS");
		val = Utils.stripTrim(val);
		if (!StringUtil.isNullOrEmpty(val)) {
			_ibmJavaOptionsProp = val;
			_logger.finer("_ibmJavaOptionsProp: " + _ibmJavaOptionsProp);
		}
		
		// JROCKIT_JAVA_OPTIONS
		val = map.get("JROCKIT_JAVA_OPTIONS");
		val = Utils.stripTrim(val);
		if (!StringUtil.isNullOrEmpty(val)) {
			_jrockitJavaOptionsProp = val;
			_logger.finer("_jrockitJavaOptionsProp: " + _jrockitJavaOptionsProp);
		}
		
		// VM_TYPES
		val = map.get("VM_TYPES");
		if (!StringUtil.isNullOrEmpty(val)) {
			// Split on commas without trimming; doMainHelper trims each entry when comparing it
			// with the actual JVM type.
			_vmTypes = val.split(",");
		}

		// JAVA_VERSION
		_javaVersionProp = map.get("JAVA_VERSION");
		// JAVA_VERSION therefore never stays null, and doMainHelper always compares it with the
		// running java.version.
		if (StringUtil.isNullOrEmpty(_javaVersionProp)) _javaVersionProp = JAVA_VERSION_DEFAULT_VAL;

		// OUI_VERSION
		val = map.get("OUI_VERSION");
		if (!StringUtil.isNullOrEmpty(val)) {
			_logger.warning("oraparam.ini key is obsolete: OUI_VERSION");
		}
		
		// JRE_VERSION
		val = map.get("JRE_VERSION");
		if (!StringUtil.isNullOrEmpty(val)) {
			_logger.warning("oraparam.ini key is obsolete: JRE_VERSION");
		}
		
		// USEJREONLY
		_bUseJreOnly = Boolean.parseBoolean(map.get("USEJREONLY"));
		_logger.finer("USEJREONLY: " + _bUseJreOnly);

		// USEJDKONLY
		_bUseJdkOnly = Boolean.parseBoolean(map.get("USEJDKONLY"));
		_logger.finer("USEJDKONLY: " + _bUseJdkOnly);

		// DISABLE_JRE_PROMPT
		val = map.get("DISABLE_JRE_PROMPT");
		if (!StringUtil.isNullOrEmpty(val)) { 
			_logger.warning("oraparam.ini key is obsolete: DISABLE_JRE_PROMPT");
		}
		
		// JRE_SCRATCH_LOC
		val = map.get("JRE_SCRATCH_LOC");
		if (!StringUtil.isNullOrEmpty(val)) {
			_logger.warning("oraparam.ini key is obsolete: JRE_SCRATCH_LOC");
		}
		
		// JRE_LOCATION
		val = map.get("JRE_LOCATION");
		if (!StringUtil.isNullOrEmpty(val)) {
			_logger.warning("oraparam.ini key is obsolete: JRE_LOCATION");
		}
		
		// PLATFORM_PREREQS
		_bPlatPrereqsProp = Boolean.parseBoolean(map.get("PLATFORM_PREREQS"));

		// OUI_LOCATION
		val = map.get("OUI_LOCATION");
		if (!StringUtil.isNullOrEmpty(val)) { 
			_logger.warning("oraparam.ini key is obsolete OUI_LOCATION");
		}
		
		// OUI_CORE_LOCATION
		val = map.get("OUI_CORE_LOCATION");
		if (!StringUtil.isNullOrEmpty(val)) {
			_logger.warning("oraparam.ini key is obsolete OUI_CORE_LOCATION");
		}
		
		// OUI_CORE_MIN_LOCATION
		val = map.get("OUI_CORE_MIN_LOCATION");
		if (!StringUtil.isNullOrEmpty(val)) {
			_logger.warning("oraparam.ini key is obsolete OUI_CORE_MIN_LOCATION");
		}
		
		// OPATCH_LOCATION
		val = map.get("OPATCH_LOCATION");
		if (!StringUtil.isNullOrEmpty(val)) {
			_logger.warning("oraparam.ini key is obsolete OPATCH_LOCATION");
		}
		
		// BOOTSTRAP_SIZE in MB
		val = map.get("BOOTSTRAP_SIZE");
		// A missing or unparsable BOOTSTRAP_SIZE falls back to the platform default; a negative
		// number is kept here and rejected by the range check in doMainHelper.
		if (StringUtil.isNullOrEmpty(val)) {
			// no entry: use the platform default
			_bootStrapSzMB = PlatformHelper.getDefaultBootStrapSize();
		} else {
			try {
				_bootStrapSzMB = Long.parseLong(val);
			} catch (NumberFormatException nfe) {
				_logger.warning("Can't parse BOOTSTRAP_SIZE=" + val);
				// If not a number, then value is set to the default
				_bootStrapSzMB = PlatformHelper.getDefaultBootStrapSize();
			}
		}

		_logger.finer("Using _bootStrapSzMB: " + _bootStrapSzMB);

		// MULTICD
		val = map.get("MULTICD");
		if (!StringUtil.isNullOrEmpty(val)) {
			_logger.warning("oraparam.ini key ignored by this launcher: MULTICD");
		}

		// JRE_OSDPARAM
		val = map.get("JRE_OSDPARAM");
		if (!StringUtil.isNullOrEmpty(val)) {
			_logger.warning("oraparam.ini key ignored by this launcher: JRE_OSDPARAM");
		}
		
		// ADDTO_CLASSPATH
		val = map.get("ADDTO_CLASSPATH");
		if (!StringUtil.isNullOrEmpty(val)) { 
			_logger.warning("oraparam.ini key is obsolete: ADDTO_CLASSPATH");
		}
		
		// EXT_CLASSPATH
		val = map.get("EXT_CLASSPATH");
		// Quotes are stripped before the empty test, and the kept value is trimmed; entries inside
		// it are later split on commas by computeAddToClasspath.
		val = StringUtil.stripQuotes(val);
		if (!StringUtil.isNullOrEmpty(val)) {
			_extClasspathProp = val.trim();
		}

		// BOOT_CLASSPATH
		val = map.get("BOOT_CLASSPATH");
		val = StringUtil.stripQuotes(val);
		if (!StringUtil.isNullOrEmpty(val)) {
			_bootClasspathProp = val.trim();
		}

		// INSTALL_CLASS
		val = map.get("INSTALL_CLASS");
		if (!StringUtil.isNullOrEmpty(val)) {
			_installClassProp = val.trim();
		}

		// INSTALL_ONECLICK_CLASS
		val = map.get("INSTALL_ONECLICK_CLASS");
		if (!StringUtil.isNullOrEmpty(val)) {
			_oneClickEntryPointProp = val.trim();
		}

		// PREREQ_CONFIG_LOCATION
		val = map.get("PREREQ_CONFIG_LOCATION");
		if (!StringUtil.isNullOrEmpty(val)) {
			_prereqConfigLocProp = val.trim();
		}

		// WAIT_FOR_COMPLETION
		val = map.get("WAIT_FOR_COMPLETION");
		if (!StringUtil.isNullOrEmpty(val)) {
			_logger.info("oraparam.ini key ignored by this launcher: WAIT_FOR_COMPLETION");
		}

		// COPY_THREADS
		val = map.get("COPY_THREADS");
		// Stored as is, possibly null; buildProps forwards it only when non-empty.
		_copyThreadsProp = val;

		// EXT_JLIB
		val = map.get("EXT_JLIB");
		if (!StringUtil.isNullOrEmpty(val)) {
			_logger.warning("oraparam.ini key is obsolete: EXT_JLIB");
		}

		// EXT_LIB
		val = map.get("EXT_LIB");
		if (!StringUtil.isNullOrEmpty(val)) {
			_logger.warning("oraparam.ini key is obsolete: EXT_LIB");
		}

		// EXT_BIN
		val = map.get("EXT_BIN");
		if (!StringUtil.isNullOrEmpty(val)) {
			_logger.warning("oraparam.ini key is obsolete: EXT_BIN");
		}

		// BOOTSTRAP_COMPS
		val = map.get("BOOTSTRAP_COMPS");
		if (!StringUtil.isNullOrEmpty(val)) {
			_logger.warning("oraparam.ini key is obsolete: BOOTSTRAP_COMPS");
		}

		// UMASK is parsed with Integer.decode, so a leading 0 means octal: "022" gives 18, logged
		// back as 022, "0x12" is hex, and plain "18" is decimal; unparsable values fall back to
		// 027.
		if (PlatformHelper.isUnix()) {
			val = map.get("UMASK");
			if (StringUtil.isNullOrEmpty(val)) {
				_umask = 027;
			} else {
				try {
					_umask = Integer.decode(val);
				}
				catch (NumberFormatException nfe) {
					_logger.finer("Can't parse UMASK " + val);
					_umask = 027;
				}
			}
			_logger.finer("Using _umask: " + '0' + Integer.toOctalString(_umask));
		}

		// NLS_ENABLED
		_bNlsEnabledProp = Boolean.parseBoolean(map.get("NLS_ENABLED"));

		// HLP_LOCATION
		val = map.get("HLP_LOCATION");
		if (!StringUtil.isNullOrEmpty(val)) {
			_logger.warning("oraparam.ini key is obsolete: HLP_LOCATION");
		}

		// EWT_LOCATION
		val = map.get("EWT_LOCATION");
		if (!StringUtil.isNullOrEmpty(val)) {
			_logger.warning("oraparam.ini key is obsolete: EWT_LOCATION");
		}

		// SOURCE
		val = map.get("SOURCE");
		if (!StringUtil.isNullOrEmpty(val)) {
			_logger.warning("oraparam.ini key is obsolete: SOURCE");
		}

		return true;
	}

	// prints progress dots every second until stopped
	private static class ProgressDotThread extends Thread {
		/**
		 * Volatile so the dot loop sees the stop request made from the extracting thread.
		 */
		private volatile boolean _stop = false;

		public ProgressDotThread() {
		}

		@Override
		public void run() {
			// Prints a dot roughly once per second; an interrupt only shortens one wait and does
			// not stop the loop.
			while (!_stop) {
				NLS.nls_print(" .");
				try {
					sleep(1000);
				} catch (InterruptedException ie) {
				}
			}
			// The done message is printed by this thread after the loop ends, and doSelfExtract
			// waits for it with join.
			NLS.nls_out(" " + NLS.get_mesg("S_DONE"));
		}

		public void stopThisThread() {
			_stop = true;
		}
	}

	// extracts Disk1 (if startDisk is 1) and DiskN for N in [startDisk, endDisk];
	// all disk archives up to disks must exist
	private boolean doSelfExtract(long startDisk, long endDisk, long disks) throws LauncherException {
		// Counts failures instead of stopping at the first one, so every missing or failed disk is
		// logged before the single false result.
		int err = 0;

		if (_logger.isLoggable(Level.FINEST)) {
			_logger.finest("doSelfExtract: startDisk=" + startDisk + " endDisk=" + endDisk + " disks=" + disks);
		}

		String entry = DEFAULT_SELF_EXTRACT_ENTRY;

		try {
			ProgressDotThread pdt = null;
			// Dots are shown only when some disk will be extracted and -version was not given; the
			// native lazy case passes startDisk 2 and endDisk 1 and shows none.
			if (startDisk <= endDisk && !_bVersionOpt) {
				pdt = new ProgressDotThread();

				LogUtils.logAndShowMsg("S_EXTRACTING", false, new String[] {});
				pdt.start();
			}

			// Disk1 always comes from the main archive itself; later disks come from sibling
			// archives.
			if (startDisk == 1) {
				_logger.fine("Extracting " + DEFAULT_SELF_EXTRACT_ENTRY + " from " + _sfxLoc + " into " + _extractLoc);
				for (String e : entry.split(",")) {
					if (!SelfExtract.extract(_sfxLoc, _extractLoc, e)) {
						_logger.severe(NLS.get_mesg("S_SELF_EXTRACT_ENTRY_FAILED", e, _sfxLoc, _extractLoc));
						err++;
					}
				}
			}

			// strip the 4-character extension
			String sfxPrefix = _sfxLoc.substring(0, _sfxLoc.length() - 4);
			_logger.finer("sfxPrefix: " + sfxPrefix);
			// Loops to disks rather than endDisk: every disk archive must exist even when lazy
			// extraction extracts only up to endDisk.
			for (long i = startDisk; i <= disks; i++) {
				if (i == 1) {
				}// already done
				else {
					// Native sfx archives use "-N.zip", generic jars use "N.jar" directly after
					// the prefix.
					String nextJar = _bIsNativeSfx ? sfxPrefix + "-" + i + ".zip" : sfxPrefix + i + ".jar";
					if (!new File(nextJar).exists()) {
						_logger.severe(NLS.get_mesg("S_MISSING_JAR", nextJar));
						err++;
					} else if (i <= endDisk) {
						String nextDisk = "Disk" + i + "/";

						_logger.fine("Extracting " + nextDisk + " from " + nextJar + " into " + _extractLoc);
						if (!SelfExtract.extract(nextJar, _extractLoc, nextDisk)) {
							_logger.severe(NLS.get_mesg("S_SELF_EXTRACT_ENTRY_FAILED", nextDisk, nextJar,
							_extractLoc));
							err++;
						}
					}
				}
			}
			// Stopping and joining the dot thread lets its done message print before the next
			// output.
			if (pdt != null) {
				pdt.stopThisThread();
				pdt.join();
			}
		} catch (Exception e) {
			_logger.finer("Caught " + e);
			err++;
		}
		return err == 0;
	}

	private void doSetup() throws LauncherException {
		try {
			// The temporary directory is needed first because a generic sfx jar extracts below it.
			_tempDir = Bootstrap.getTempDir();
		} catch (IOException ioe) {
			_logger.severe(ioe.getMessage());
			throw new LauncherException(ioe);
		}

		// sfx.extract.path is set when launched by the native sfx
		String extractLoc = System.getProperty(SFX_EXTRACT_PATH_JPARAM);
		if (!StringUtil.isNullOrEmpty(extractLoc)) {
			if (!Utils.isValidDirectory(extractLoc)) {
				String msg = NLS.get_mesg("S_SELF_EXTRACT_INVALID", SFX_EXTRACT_PATH_JPARAM, extractLoc);
				_logger.severe(msg);
				throw new LauncherException(msg);
			}

			_extractLoc = Utils.getValidDirectory(extractLoc);

			_bIsNativeSfx = true;

			// Without sfx.exe the native case leaves _sfxLoc null, which skips all extraction
			// below.
			String sfxLoc = System.getProperty(SFX_EXE_JPARAM);

			if (StringUtil.isNullOrEmpty(sfxLoc)) {
				_logger.warning("native sfx but sfx.exe is null; assume all disks already extracted");
			} else {
				if (!new File(sfxLoc).exists()) {
					String msg = NLS.get_mesg("S_SFX_LOC_INVALID", sfxLoc);
					_logger.severe(msg);
					throw new LauncherException(msg);
				} else {
					_sfxLoc = sfxLoc;
				}
			}

			// For a native sfx, Disk1 has already been extracted, so launcher.properties is read
			// from the extract location.
			_launcherProperties = Utils.loadProperties(_extractLoc + FS + "Disk1" + FS + LAUNCHER_PROPERTIES);
		} else {
			String runningJarLoc = ManifestInfo.getRunningJarName(getClass());
			// A generic sfx jar is detected from the jar this class was loaded from; a plain
			// launch from an extracted tree takes neither branch and leaves _launcherProperties
			// null for now.
			_bIsGenericSfxJar = Utils.isGenericSfxJar(runningJarLoc);
			if (_bIsGenericSfxJar) {
				_extractLoc = Utils.getSelfExtractLoc(_tempDir);
				if (_extractLoc == null) {
					String msg = NLS.get_mesg("S_NO_SELF_EXTRACT_DIR");
					_logger.severe(msg);
					throw new LauncherException(msg);
				}
				LogUtils.writeToInstallLog("S_SELF_EXTRACT", _extractLoc);

				_sfxLoc = Util.getCanonicalPath(runningJarLoc);

				// The generic jar is not extracted yet, so its launcher.properties is read as a
				// resource from inside the jar.
				_launcherProperties = Utils.loadPropertiesFromResource("/Disk1/launcher.properties");
			}
		}

		// executed for native sfx and generic sfx jar
		if ((_bIsNativeSfx || _bIsGenericSfxJar) && _sfxLoc != null) {
			// The disk count must be at least 1; a missing or non-numeric value reads as 0 and
			// aborts the run.
			long disks = getNumericProperty(_launcherProperties, LAUNCHER_DISKS_KEY);
			if (disks < 1) {
				String msg = NLS.get_mesg("S_DISKS_INVALID", Long.toString(disks));
				_logger.severe(msg);
				throw new LauncherException(msg);
			} else {
				long endDisk;
				long startDisk;
				long additionalBytesRequired;

				_bLazyExtractProp = Boolean.parseBoolean(_launcherProperties.getProperty(LAUNCHER_LAZY_EXTRACT_KEY));
				long stageBytes = getNumericProperty(_launcherProperties, LAUNCHER_STAGE_BYTES_KEY);
				long sfxLocSize = new File(_sfxLoc).length();
				// Four cases: lazy generic jar extracts Disk1 only and reserves twice the archive
				// size; lazy native extracts nothing and reserves the archive size; eager generic
				// extracts all disks and reserves the stage size; eager native extracts disks 2 to
				// N and reserves the stage size minus the archive size.
				if (_bLazyExtractProp) {
					if (_bIsGenericSfxJar) {
						_logger.fine("lazy extraction: only extracting Disk1 initially");
						endDisk = 1;
						startDisk = 1;
						additionalBytesRequired = 2 * sfxLocSize;
					} else {
						// native sfx: nothing to extract
						endDisk = 1;
						startDisk = 2;
						additionalBytesRequired = sfxLocSize;
					}
				} else {
					if (_bIsGenericSfxJar) {
						// expand all Disks
						endDisk = disks;
						startDisk = 1;
						additionalBytesRequired = stageBytes;
					} else {
						// native sfx: Disk1 already extracted
						startDisk = 2;
						endDisk = disks;
						additionalBytesRequired = stageBytes - sfxLocSize;
					}
				}

				// free space check in MB
				String msg = BootStrap.checkFreeSpace(_extractLoc, (additionalBytesRequired / 1048576) + 1,
				"S_BAD_FREESPACE_EXTRACT");

				// In -debug mode a free-space shortfall is only a warning and extraction is
				// attempted anyway.
				if (msg != null) {
					if (!_bDebug) {
						_logger.severe(msg);
						throw new LauncherException(msg);
					} else {
						_logger.warning(msg);
					}
				}
				if (!doSelfExtract(startDisk, endDisk, disks)) {
					msg = NLS.get_mesg("S_SELF_EXTRACT_FAILED", _extractLoc);
					throw new LauncherException(msg);
				}

				LogUtils.writeToInstallLog("S_SELF_EXTRACT_DONE", _extractLoc);
			}
		}

		_logger.finer("Using _extractLoc: " + _extractLoc);
		_logger.finer("Using _sfxLoc: " + _sfxLoc);
		_logger.finer("Using _bLazyExtractProp: " + _bLazyExtractProp);

		// Decided from the extract location, which stays null when the launcher was not started
		// from an archive.
		_bPreInstallEnv = Utils.isPreInstallEnv(_extractLoc);
		_logger.finer("_bPreInstallEnv: " + _bPreInstallEnv);

		// bootstrap only in the pre-install environment
		_bBootStrap = _bPreInstallEnv;

		_startupLoc = Utils.getStartupLoc(_extractLoc, _bPreInstallEnv);
		// Every later location is derived from the startup location, so its absence ends the run.
		if (_startupLoc == null) {
			String msg = NLS.get_mesg("S_NO_STARTUP_DIR");
			_logger.severe(msg);
			throw new LauncherException(msg);
		}
		_logger.finer("Using _startupLoc: " + _startupLoc);

		_logger.finer("Updating java.library.path with _startupLoc: " + _startupLoc);
		// Added to the JNI search path so native libraries next to the startup location can be
		// loaded by helpers in this JVM.
		JNIUtil.setExtraPath(_startupLoc);

		if (_bPreInstallEnv) {
			// Disk1 is expected two directory levels above the startup location.
			_disk1Loc = Utils.getValidDirectory(_startupLoc + FS + ".." + FS + "..");
			if (_disk1Loc == null) {
				String msg = NLS.get_mesg("S_NO_DISK1_DIR");
				_logger.severe(msg);
				throw new LauncherException(msg);
			}

			_logger.finer("Using _disk1Loc: " + _disk1Loc);
			// Only reached when no archive supplied launcher.properties; outside the pre-install
			// environment _launcherProperties may stay null, which is why its later uses check for
			// null.
			if (_launcherProperties == null) {
				_launcherProperties = Utils.loadProperties(_disk1Loc + FS + LAUNCHER_PROPERTIES);
			}

			_bQuickInstallProp = Boolean.parseBoolean(_launcherProperties.getProperty(LAUNCHER_QUICK_INSTALL_KEY));

		}
	}

	private void doMainHelper() throws LauncherException {
		// uninstall and detachHome use the central inventory only
		_bCentralInventoryIsFixed = _bUninstall || _bDetachHome;
		if (_bCentralInventoryIsFixed && !StringUtil.isNullOrEmpty(_invPtrLocOpt)) {
			String msg = NLS.get_mesg("S_INVALID_INVPTRLOC_OPT");
			_logger.severe(msg);
			throw new LauncherException(msg);
		}

		// INVENTORY_LOCATION= is not an error here: it is reported, cleared and added to the strip
		// list so the application never receives it.
		if (_bCentralInventoryIsFixed && !StringUtil.isNullOrEmpty(_invLocVar)) {
			LogUtils.logAndShowMsg("S_IGNORE_VAR", new String[] { INVENTORY_LOCATION_VAR + _invLocVar });
			_argsToStrip.put(INVENTORY_LOCATION_VAR, Boolean.FALSE);
			_invLocVar = null;
		}

		// The inventory pointer must be resolved and validated before the inventory location,
		// because Utils.getInventoryLocation reads it.
		_invPtrLoc = Utils.getInvPtrLoc(_invPtrLocOpt, _bCentralInventoryIsFixed, _startupLoc);

		Utils.validateInvPtrLoc(_invPtrLoc);
		_logger.finer("Using _invPtrLoc: " + _invPtrLoc);

		_invLoc = Utils.getInventoryLocation(_invPtrLoc, _invLocVar, _bCentralInventoryIsFixed, _invPtrLocOpt, _startupLoc);

		Utils.validateInventoryLoc(_invLoc);
		_logger.finer("Using Central Inventory: " + _invLoc);

		// The time log shares the log directory and timestamp of this run and is handed to
		// BootStrap.
		_timeLogLoc = LogUtils.deriveLogDestination(_logDir, "time", _timestamp);
		_logger.finer("Using _timeLogLoc: " + _timeLogLoc);

		// -quick requires quick_install in launcher.properties
		if (_bQuick && !_bQuickInstallProp) {
			String msg = NLS.get_mesg("S_INVALID_QUICK");
			throw new LauncherException(msg);
		}

		// if quick_install, then always set bSilent
		if (_bQuickInstallProp) _bSilent = true;

		// the operation must be valid in the current environment
		ContextEnum requiredContext = _inputs.getInstallContext();
		if (_bPreInstallEnv && (requiredContext != ContextEnum.PRE_INSTALL) && !(requiredContext == ContextEnum.ALL)) {
			String msg = NLS.get_mesg("S_INVALID_PREINSTALL_OPT", _operation);
			throw new LauncherException(msg);
		}

		if ((!_bPreInstallEnv) && requiredContext != ContextEnum.POST_INSTALL && requiredContext !=ContextEnum.ALL) {
			String msg = NLS.get_mesg("S_INVALID_POSTINSTALL_OPERATION", _operation);
			throw new LauncherException(msg);
		}

		// Post-install operations need the installed home, which is derived from the startup
		// location.
		if (!_bPreInstallEnv) {
			_oracleHome = Utils.getOracleHome(_startupLoc);
			if (_oracleHome == null) {
				String msg = NLS.get_mesg("S_NO_ORACLE_HOME");
				throw new LauncherException(msg);
			}
			_logger.finer("Using _oracleHome: " + _oracleHome);
		}

		if (_bUninstall && !_bHelpMode) {
			_bEnhancedUninstallSupported = isEnhancedUninstallSupported(_paramFileLoc, _oracleHome);

			String wizardLogLoc = LogUtils.deriveLogDestination(_logDir, WIZARD_LOGPREFIX, _timestamp);
			// Four uninstall paths: without name or version and without enhanced support, gdr
			// options are refused and a distribution is chosen; with enhanced support in silent
			// mode and no gdr options, a distribution is chosen and enhanced mode dropped; with
			// enhanced support otherwise, gdr entities are chosen; when a name or version is
			// given, gdr options are refused and a distribution is chosen.
			if (StringUtil.isNullOrEmpty(_distributionName) && StringUtil.isNullOrEmpty(_distributionVersion)) {
				if (!_bEnhancedUninstallSupported) {

					// Enhanced Uninstall not supported: -gdrEntitiesNames and
					// -gdrEntitiesVersions are not allowed.
					if (!StringUtil.isNullOrEmpty(_gdrEntitiesNames) || !StringUtil.isNullOrEmpty(_gdrEntitiesVersions)) {
						String msg = NLS.get_mesg("S_UNSUPPORTED_GDR_ENTITIES_OPT");
						throw new LauncherException(msg);
					}

					String[] dist = null;
					dist = Utils.getDistributionToUninstall(_distributionName, _distributionVersion, _oracleHome,
							_bSilent, wizardLogLoc);

					// The helper must return exactly a name and a version; anything else aborts
					// the uninstall.
					if (dist == null || dist.length != 2) {
						String msg = NLS.get_mesg("S_NO_DISTRIBUTION", _oracleHome);
						throw new LauncherException(msg);
					}

					_distributionName = dist[0];
					_distributionVersion = dist[1];
					_logger.finer("Using _distributionName: " + _distributionName);
					_logger.finer("Using _distributionVersion: " + _distributionVersion);
				} else if (_bSilent && StringUtil.isNullOrEmpty(_distributionName)
						&& StringUtil.isNullOrEmpty(_distributionVersion) &&
						StringUtil.isNullOrEmpty(_gdrEntitiesNames) && StringUtil.isNullOrEmpty(_gdrEntitiesVersions)) {
					// Determine which distribution (if any) needs to be uninstalled.
					String[] dist = null;
					dist = Utils.getDistributionToUninstall(null,null /*Pass in null for dist name and version */,
							_oracleHome, _bSilent, wizardLogLoc);

					_bEnhancedUninstallSupported = false;
					if (dist == null || dist.length != 2) {
						String msg = NLS.get_mesg("S_NO_DISTRIBUTION", _oracleHome);
						throw new LauncherException(msg);
					}

					_distributionName = dist[0];
					_distributionVersion = dist[1];
					_logger.finer("Using _distributionName: " + _distributionName);
					_logger.finer("Using _distributionVersion: " + _distributionVersion);
				} else {
					// Enhanced Uninstall is supported: determine the entities to uninstall,
					// or use the ones given on the command line.
					String[] result = Utils.getEntitiesToUninstall(_gdrEntitiesNames,_gdrEntitiesVersions,
							_oracleHome, _bSilent,wizardLogLoc);

					// The entity result must be non-empty with an even length; only its first two
					// entries are used as the names and versions lists.
					if (result == null || result.length % 2 != 0 || result.length == 0) {
						String msg = NLS.get_mesg("S_NO_DISTRIBUTION", _oracleHome);
						throw new LauncherException(msg);
					}

					_gdrEntitiesNames = result[0];
					_gdrEntitiesVersions = result[1];
					_distributionName = null;
					_distributionVersion = null;
					_logger.finer("Using _gdrEntitiesNames: " + _gdrEntitiesNames);
					_logger.finer("Using _gdrEntitiesVersions: " + _gdrEntitiesVersions);
				}
			} else {
				if (!StringUtil.isNullOrEmpty(_gdrEntitiesNames) || !StringUtil.isNullOrEmpty(_gdrEntitiesVersions)) {
					String msg = NLS.get_mesg("S_INVALID_MUTUALLY_EXCLUSIVE_GDR_ENTITIES_OPT");
					throw new LauncherException(msg);
				}

				// distribution name and/or version given on the command line
				_bEnhancedUninstallSupported = false;
				String[] dist = null;
				dist = Utils.getDistributionToUninstall(
						_distributionName, _distributionVersion, _oracleHome,
						_bSilent, wizardLogLoc);
				if (dist == null || dist.length != 2) {
					String msg = NLS.get_mesg("S_NO_DISTRIBUTION", _oracleHome);
					throw new LauncherException(msg);
				}

				_distributionName = dist[0];
				_distributionVersion = dist[1];
				_logger.finer("Using _distributionName: " + _distributionName);
				_logger.finer("Using _distributionVersion: " + _distributionVersion);
			}
		}

		// Computed only when -paramFile did not set it; during uninstall the chosen distribution
		// name and version take part in locating the file.
		if (_paramFileLoc == null) // may have been set by -paramFile
		{
			_paramFileLoc = Utils.getParamFileLoc(_paramFileLoc,
					_startupLoc, _bPreInstallEnv, _distributionName, _distributionVersion, _oracleHome);
		}

		if (_paramFileLoc == null) {
			String msg = NLS.get_mesg("S_NO_ORAPARAMINI");
			throw new LauncherException(msg);
		}

		_logger.finer("Using _paramFileLoc: " + _paramFileLoc);

		SimpleOraparamIni ini;
		try {
			ini = new SimpleOraparamIni(_paramFileLoc);

		} catch (Exception e) {
			_logger.severe(e.getMessage());
			String msg = NLS.get_mesg("S_CANT_PARSE_ORAPARAMINI", _paramFileLoc);
			throw new LauncherException(msg);
		}

		// The ini must be applied before the VM type, Java version, JVM choice and prerequisite
		// checks below, since they all read values from it.
		if (!processIniOptions(ini)) {
			String msg = NLS.get_mesg("S_CANT_PROCESS_ORAPARAMINI", _paramFileLoc);
			throw new LauncherException(msg);
		}

		// Published on this JVM as well, in addition to the property later passed to the child.
		System.setProperty(PARAM_FILE_JPARAM, _paramFileLoc);

		// Check if the VM type is supported.
		if (_vmTypes != null && _vmTypes.length > 0) {
			String actual = PlatformHelper.getJVMType(); 
			boolean found = false;
			for (String vmType : _vmTypes) {
				if (vmType.trim().equals(actual)) {
					found = true;
					break;
				}
			}
			if (!found) {
				String msg = NLS.get_mesg("S_UNSUPPORTED_VM_TYPE", actual);
				throw new LauncherException(msg);
			}
		}

		if (_javaVersionProp != null) {
			String actualJavaVersion = System.getProperty("java.version");
			if (!Utils.checkJavaVersion(_javaVersionProp, actualJavaVersion)) {
				String msg = NLS.get_mesg("S_BAD_JAVA_VERSION", _javaVersionProp, actualJavaVersion);
				throw new LauncherException(msg);
			}
		}

		// on Windows, javaw.exe unless console output is needed
		if (PlatformHelper.isWin()) {
			if (!_bDebug && !_bCleanup && !_bMemory && (_bNoConsole || !_bSilent))
				_jvmName = "javaw.exe";
			else
				_jvmName = "java.exe";
		}
		else {
			_jvmName = "java";
		}

		_logger.finer("Using _jvmName: " + _jvmName);

		_jvmHome = Utils
		.getJavaHomeForTargetClass(_bUseJreOnly, _bUseJdkOnly,
				_bPreInstallEnv);

		_logger.finer("Using _jvmHome: " + _jvmHome);

		// The prerequisite configuration defaults relative to the scratch location before install
		// and to the directory two levels above the startup location after install.
		if (_bPreInstallEnv) {
			_prereqConfigLoc = Utils.getPrereqConfigLoc(_prereqConfigLocOpt, _prereqConfigLocProp, _scratchLoc);
		} else {
			_prereqConfigLoc = Utils.getPrereqConfigLoc(_prereqConfigLocOpt, _prereqConfigLocProp, Utils
					.getValidDirectory(_startupLoc + FS + ".." + FS + ".."));
		}

		_logger.finer("Using _prereqConfigLoc: " + _prereqConfigLoc);

		// delete script run by the shutdown hook after uninstall
		if (_bUninstall) {
			String ext = PlatformHelper.isWin() ? DELETE_SCRIPT_EXT_WINDOWS : DELETE_SCRIPT_EXT_UNIX;
			String name = DELETE_SCRIPT_PREFIX + _timestamp + ext;

			_deleteScript = new File(_tempDir, name).getAbsolutePath();
			_logger.finer("Using _deleteScript: " + _deleteScript);
		}

		if (_bPrereqSession && StringUtil.isNullOrEmpty(_prereqConfigLoc)) {
			String msg = NLS.get_mesg("S_ERR_MISSING_PREREQ_CONFIG_LOC");
			throw new LauncherException(msg);
		}

		// With -executeSysPrereqs the method returns right after the checks, so variables,
		// bootstrap and launch are skipped and execute ends the run.
		try {
			PrereqChecks.checkPrereqs(ini, _scratchLoc, _bSilent, _bExecuteSysPrereqs, _bIgnoreSysPrereqs, _bNoConsole, 
					_bPlatPrereqsProp, _launcherLogLoc);

			if (_bExecuteSysPrereqs) return;

		} catch (PrereqException e) {
			String msg = e.getMessage();
			_logger.severe(msg);
			throw new LauncherException(e);
		}

		_variablesLoc = Utils.getVariablesLoc(_disk1Loc,
				_bPreInstallEnv,
				_distributionName,
				_distributionVersion,
				_oracleHome);
		_logger.finer("Using _variablesLoc: " + _variablesLoc);

		// The size range is checked only when bootstrapping; MAXMB is the upper bound shown in the
		// error message.
		if (_bBootStrap) {
			// BOOTSTRAP_SIZE must be between 0 and MAXMB
			if (_bootStrapSzMB < 0 || _bootStrapSzMB > MAXMB) {
				String msg = NLS.get_mesg("S_ERBOOTSTRAP_RANGE", Long.toString(MAXMB));
				throw new LauncherException(msg);
			}

			if (!_bBootStrapOnly) {
				LogUtils.logAndShowMsg("S_BOOTSTRAPMSG", new String[] { _scratchLoc });
			} else {
				LogUtils.logAndShowMsg("S_BOOTSTRAPONLYMSG");
			}

			// Reads both the general bootstrap list and a platform-specific one whose key is the
			// general key followed by "." and the platform name.
			if (_bPreInstallEnv) {
				if (_launcherProperties != null) {
					_launcherBootstrapProp = _launcherProperties.getProperty(LAUNCHER_BOOTSTRAP_KEY);
					_launcherBootstrapPlatformProp = _launcherProperties.getProperty(LAUNCHER_BOOTSTRAP_KEY + "." + PlatformHelper.getPlatformName());
				}
			}

			BootStrap bootstrap = new BootStrap(_scratchLoc, _bootStrapSzMB, _bPreInstallEnv,
					_timeLogLoc, _bPrintTime, _bNoBootStrap, _launcherBootstrapProp, _launcherBootstrapPlatformProp, _disk1Loc);

			if (!bootstrap.doBootStrap()) {
				String msg = NLS.get_mesg("S_BOOTSTRAP_FAILED", _scratchLoc);
				throw new LauncherException(msg);
			}
		}

	}

	/**
	 * success and logsCopied are supplied by execute; the extract location needs only success,
	 * while the scratch location also needs the logs to have been copied.
	 */
	private void doCleanup(boolean success, boolean logsCopied) {
		// the scratch location is only removed on success, after the logs were
		// copied, when not given by -rscratchPath and not in -bootStrapOnly mode
		if ((!_bNoCleanUpOnExit && _bSync
				&& !StringUtil.isNullOrEmpty(_scratchLoc)
				&& StringUtil.isNullOrEmpty(_rscratchPath) && !_bBootStrapOnly
				&& success && logsCopied)) {
			Utils.delete(_scratchLoc);
			// The reboot scratch location is removed together with the first one whenever the
			// first one is removed.
			Utils.delete(_scratchLocReboot);
		} else {
			_logger.finer("Omitting cleanup of scratch location by launcher");
		}

		// the extract location is only removed for the generic sfx jar
		if (!StringUtil.isNullOrEmpty(_extractLoc)) {
			if (!_bNoCleanUpOnExit && _bSync && success && _bIsGenericSfxJar) {
				Utils.delete(_extractLoc);
			} else {
				_logger.finer("Omitting cleanup of extract location by launcher");
			}
		}
	}

	private int doInvoke() throws LauncherException {
		// -bootStrapOnly ends successfully here, after the bootstrap in doMainHelper, without
		// starting any application.
		if (_bBootStrapOnly) return EXIT_SUCCESS;

		if (PlatformHelper.isUnix()) {
			PlatformHelper.setUnixEnvironment(_bSilent);
		}

		if (!_bPreInstallEnv) {
			// Post-install runs point the permanent logs at the installed home and inventory
			// before the properties are built.
			LogUtils.populatePermLogProperties(_oracleHome, _invLoc);
		}

		// pre-install: bootstrapped scratch location; post-install: oracle home
		String base = _bPreInstallEnv ? _scratchLoc : _oracleHome;

		// The oui directory below the base must exist; it supplies the launcher jars and the
		// native library path.
		_ouiLoc = Utils.getValidDirectory(base + FS + OUI_DIR_NAME);

		if (_ouiLoc == null) {
			String msg = NLS.get_mesg("S_INVALID_OUI_DIR", base + FS + OUI_DIR_NAME);
			throw new LauncherException(msg);
		}
		_logger.finer("Using _ouiLoc: " + _ouiLoc);

		_logger.finer("Using _prereqConfigLoc: " + _prereqConfigLoc);

		// setup java properties
		Properties newProps = buildProps();

		// setup jvm arguments
		String[] newJVMArgs = buildJVMArgs();

		// setup NGI arguments
		String targetClassname = getTargetClassname();
		String[] newArgs = buildArgs();

		// setup classpath
		String[] newClasspath = buildClasspath(base);

		// setup -Xbootclasspath
		String[] bootClasspath = buildBootClasspath(base);

		// The hook is registered only just before the application starts, so a launcher stopped
		// while the child runs can destroy it and run the delete script.
		registerShutdownHook();

		// direct class load only when no extra JVM setup is needed
		if (_bClassLoad && (bootClasspath.length == 0)
				&& (!PlatformHelper.isUnix() || _bIgnoreUmask)
				&& (newJVMArgs.length == 0)) {
			return doClassLoad(newProps, targetClassname, newArgs, newClasspath);
		} else {
			return doExec(newProps, newJVMArgs, targetClassname, newArgs, newClasspath, bootClasspath);
		}
	}

	private int doClassLoad(Properties newProps, String targetClassname, String[] newArgs, String[] newClasspath) {
		if (_bDebug) {
		}

		// Loads and runs the target class inside the launcher JVM with the given classpath,
		// arguments and properties; EXIT_SUCCESS is returned whatever cl.load() yields.
		ClassLoad cl = new ClassLoad(targetClassname, newClasspath, newArgs, newProps);
		LogUtils.writeToInstallLog("S_INVOKING", targetClassname);

		Object result = cl.load();

		if (_logger.isLoggable(Level.FINER)) {
			_logger.finer("result: " + result);
		}

		return EXIT_SUCCESS;
	}

	private int doExec(Properties newProps, String[] newJVMArgs,
			String targetClassname, String[] newArgs,
			String[] newClasspath, String[] bootClasspath) throws LauncherException {
		// The child JVM is the one chosen in doMainHelper, for example <jvmHome>/bin/java on Unix.
		String argv0 = _jvmHome + FS + BIN + FS + _jvmName;

		// Replaces the launcher's java.home set by buildProps with the JVM that will actually run
		// the application.
		newProps.setProperty(JRELOC_JPARAM, _jvmHome);

		ArrayList<String> argv = buildExecArgs(argv0, newProps, newJVMArgs, targetClassname,
				newArgs, newClasspath, bootClasspath);

		// Cleared here, after buildArgs already ran; it makes the next doExec return without
		// waiting and stops doCleanup and runHooks from acting on the scratch location and child.
		if (_bNoWaitForCompletion) _bSync = false;
		_logger.finer("Using _bSync: " + _bSync);

		// on Unix the command is run through a script that sets the umask
		ArrayList<String> debugArgv = argv;
		if (PlatformHelper.isUnix() && !_bIgnoreUmask) {
			argv = createUmaskScript(argv);
			if (argv == null) {
				String msg = NLS.get_mesg("S_CANT_CREATE_SCRIPT");
				_logger.severe(msg);
				throw new LauncherException(msg);
			}
		}

		// The child runs with the scratch location as its working directory.
		int exitCode = doExec(argv, _scratchLoc, debugArgv);
		// the application found installer updates
		if (exitCode == EXIT_REBOOT) {
			exitCode = doReboot(argv0, newProps, newJVMArgs, targetClassname,
					newArgs, newClasspath, bootClasspath);
		}
		return exitCode;
	}

	// bootstraps into a new scratch location, applies the installer updates
	// and restarts the application from the updated bits
	private int doReboot(String argv0, Properties newProps,
			String[] newJVMArgs, String targetClassname, String[] newArgs,
			String[] newClasspath, String[] bootClasspath)
			throws LauncherException {
			LogUtils.printLS();
			LogUtils.logAndShowMsg("S_FOUNDUPDATESMSG");

			// get a new scratch location, then restore the properties
			System.setProperty(TIMESTAMP_JPARAM,"");
			System.setProperty(SCRATCH_PATH_JPARAM,"");
			_scratchLocReboot = Utils.getScratchLoc(null);
			System.setProperty(TIMESTAMP_JPARAM, _timestamp);
			System.setProperty(SCRATCH_PATH_JPARAM, _scratchLoc);
			File rebootScratchLoc = new File(_scratchLocReboot);
			rebootScratchLoc.mkdirs();

			LogUtils.logAndShowMsg("S_BOOTSTRAPMSG", new String[] { _scratchLocReboot });
			LogUtils.printLS();

			// Same bootstrap inputs as the first run, but into the new scratch location.
			BootStrap bootstrap = new BootStrap(_scratchLocReboot, _bootStrapSzMB,
					_bPreInstallEnv, _timeLogLoc, _bPrintTime, _bNoBootStrap,_launcherBootstrapProp, _launcherBootstrapPlatformProp,_disk1Loc);

			if (!bootstrap.doBootStrap()) {
				String msg = NLS.get_mesg("S_BOOTSTRAP_FAILED", _scratchLocReboot);
				throw new LauncherException(msg);
			}

			_launcherBootstrapComponents = bootstrap.getBootstrapComponentsList();

			// reboot.properties in the first scratch location may override the inventory and
			// supplies the download location of the updates.
			Properties props = getRebootProperties();
			_invLoc = props.getProperty("oracle.installer.custom_inventory", _invLoc);
			if (_invLoc != null) {
				newProps.setProperty("oracle.installer.custom_inventory",_invLoc);
			}

			// Builds the update command, for example "-updateInstaller -bootstrapComponents <list>
			// -downloadLocation <loc> ORACLE_HOME=<new scratch>", reusing the JVM options and
			// classpath of the first run.
			ArrayList<String> installerUpdateArgList = new ArrayList<String>();
			installerUpdateArgList.add(UPDATEINSTALLER_OPTION);
			installerUpdateArgList.add(BOOTSTRAPCOMPONENTS_OPTION);
			installerUpdateArgList.add(_launcherBootstrapComponents);
			installerUpdateArgList.add(DOWNLOADLOCATION_OPTION);
			installerUpdateArgList.add(props.getProperty("INSTALLER_UPDATES_LOCATION"));
			installerUpdateArgList.add(ORACLE_HOME_VAR+_scratchLocReboot);
			ArrayList<String> applyPatchesArgv = buildExecArgs(argv0, newProps, newJVMArgs, INSTALLER_UPDATE_UTILITY,
					installerUpdateArgList.toArray(new String[0]), newClasspath, bootClasspath);

			LogUtils.logAndShowMsg("S_APPLYINGUPDATESMSG");
			LogUtils.printLS();

			int installerPatchingReturnCode;
			// The updater runs in the first scratch location; any non-zero result ends the run
			// with an error.
			installerPatchingReturnCode = doExec(applyPatchesArgv,
					_scratchLoc, applyPatchesArgv);

			if(installerPatchingReturnCode != EXIT_SUCCESS) {
				String msg = NLS.get_mesg("S_APPLYINGUPDATESFAILEDMSG");
				_logger.severe(msg);
				throw new LauncherException(msg);
			} else {
				LogUtils.logAndShowMsg("S_APPLYINGUPDATESSUCDMSG");
				LogUtils.printLS();
			}

			// restart from the updated bits in the new scratch location
			_ouiLoc = Utils.getValidDirectory(_scratchLocReboot + FS + OUI_DIR_NAME);

			_reboot = true;
			newProps = buildProps();
			newProps.setProperty(JRELOC_JPARAM, _jvmHome);
			newProps.setProperty(LOG_PREFIX_JPARAM, REBOOT_LOGPREFIX);
			if (!StringUtil.isNullOrEmpty(_prereqConfigLoc)) {
				// The prerequisite location is recomputed relative to the new scratch location
				// when one was in use.
				newProps.setProperty(PREREQ_CONFIG_JPARAM,Utils.getPrereqConfigLoc(_prereqConfigLocOpt, _prereqConfigLocProp, _scratchLocReboot));
			}
			newArgs = buildArgs();
			newClasspath = buildClasspath(_scratchLocReboot);
			bootClasspath = buildBootClasspath(_scratchLocReboot);

			ArrayList<String> rebootArgs = buildExecArgs(argv0, newProps, newJVMArgs, targetClassname,
					newArgs, newClasspath, bootClasspath);

			LogUtils.logAndShowMsg("S_RESTARTINGMSG");
			LogUtils.printLS();

			// This calls the plain process runner directly, so a second EXIT_REBOOT from the
			// restarted application is returned as is rather than starting another reboot.
			return doExec(rebootArgs, _scratchLocReboot, rebootArgs);
	}

	private Properties getRebootProperties() {
		Properties props = new Properties();
		// Also records the file path in _propertiesPathFile, which buildArgs forwards with
		// -rebootProperties; on read errors an empty Properties is returned.
		_propertiesPathFile = _scratchLoc + FS + REBOOT_PROPERTIES;
		try {
			props = Util.getProperties(_propertiesPathFile);
		} catch( FileNotFoundException e ) {
			_logger.severe("Invalid location of the reboot properties file :" + _propertiesPathFile);
		} catch( IOException e ) {
			_logger.severe("IOException while trying to load the reboot properties from " + _propertiesPathFile);
		}
		return props;
	}

	// Unix only: writes a shell script that sets the umask and runs argv
	// returns null if unsuccessful
	private ArrayList<String> createUmaskScript(ArrayList<String> argv) {
		try {
			// The script is created inside the scratch location with a unique name beginning with
			// install and ending in .sh.
			File umaskScript = File.createTempFile("install", ".sh", new File(_scratchLoc));
			umaskScript.setExecutable(true);
			_logger.finer("Umask script location: " + umaskScript.getPath());

			StringBuilder sb = new StringBuilder();
			String shell = PlatformHelper.getCommand("SHELL");

			if (StringUtil.isNullOrEmpty(shell)) {
				_logger.severe("shell command not defined ... cannot exec");
				return null;
			}

			sb.append("#!").append(shell).append(LS);

			String val = PlatformHelper.getCommand("UMASK");
			if (!StringUtil.isNullOrEmpty(val)) {
				// The UMASK command from PlatformHelper is a format string filled with _umask; the
				// null Locale means no locale-specific formatting.
				sb.append(String.format((Locale) null, val, Integer.valueOf(_umask))).append(LS);
			} else {
				_logger.severe("umask built-in command not defined ... cannot exec");
				return null;
			}

			int err = 0;

			// quote each argument; arguments with both quote types are rejected
			for (String arg : argv) {
				if (arg.indexOf("\'") != -1) {
					if (arg.indexOf("\"") != -1) {
						_logger.severe(NLS.get_mesg("S_MIXED_QUOTES", arg));
						err++;
					} else {
						sb.append("\"").append(arg).append("\" \\")
						.append(LS);
					}
				} else {
					sb.append("\'").append(arg).append("\' \\").append(LS);
				}
			}
			// terminates the final line continuation
			sb.append(" ");

			// All arguments are checked before returning, so each mixed-quote argument is logged.
			if (err > 0) return null;

			BufferedWriter bw = new BufferedWriter(new FileWriter(umaskScript));
			bw.write(sb.toString());
			bw.flush();
			bw.close();

			// The returned command is just the script path; the script itself sets the umask and
			// runs the JVM.
			ArrayList<String> scriptArgv = new ArrayList<String>();
			scriptArgv.add(umaskScript.getPath());

			return scriptArgv;
		} catch (Exception e) {
			_logger.severe("Cannot create shell script to set umask: " + e.getMessage());
			return null;
		}
	}

	// spawns the JVM; when synced, forwards its output and waits for its exit code
	private int doExec(ArrayList<String> argv, String workingDir,
			ArrayList<String> debugArgv) {
		// Runs argv as given in workingDir; debugArgv is used only for display under -debug.
		ProcessBuilder pb = new ProcessBuilder(argv);
		pb = pb.directory(new File(workingDir));

		if (_bDebug) {
			outputCmdLine(debugArgv);
		}

		try {
			_spawnedJVM = pb.start();

			// With -nowaitforcompletion the child keeps running after the launcher ends and the
			// run counts as successful.
			if (!_bSync) {
				_logger.finer("JVM was spawned, not waiting for JVM to exit");
				return EXIT_SUCCESS;
			}

			// Two threads copy the child's stdout and stderr to the launcher's streams so the
			// child cannot block on full pipes while waitFor blocks.
			ThreadStreamReader out = new ThreadStreamReader(_spawnedJVM
					.getInputStream(), System.out, 1);
			ThreadStreamReader err = new ThreadStreamReader(_spawnedJVM
					.getErrorStream(), System.err, 1);

			out.start();
			err.start();

			int exitCode = _spawnedJVM.waitFor();

			if (_logger.isLoggable(Level.FINER)) {
				_logger.finer("ExitCode: " + exitCode);
			}

			// Joining after waitFor ensures all child output has been copied before returning.
			out.join();
			err.join();

			// Cleared so the shutdown hook does not try to destroy a child that has already
			// exited.
			_spawnedJVM = null;

			return exitCode;

		} catch (Exception e) {
			// Start or wait failures are logged with the executable and reported as EXIT_FAILURE.
			LogUtils.writeToInstallLog("S_EXEC_FAILURE", argv.get(0));

			return EXIT_FAILURE;
		}
	}

	private void displayHelpMessage() {
		final String msg = getHelpMessage();
		NLS.nls_out(msg);
	}

	private String getHelpMessage() {
		StringBuffer sb = new StringBuffer();
		sb.append(NLS.get_mesg("S_HELP_COMMAND_LINE")).append(LS);
		sb.append(NLS.get_mesg("S_HELP_COMMAND_TITLE")).append(LS);
		sb.append(NLS.get_mesg("S_HELP_COMMAND_GENERIC_SFX")).append(LS);
		sb.append(NLS.get_mesg("S_HELP_COMMAND_NATIVE_SFX_UNIX")).append(LS);
		sb.append(NLS.get_mesg("S_HELP_COMMAND_NATIVE_SFX_WINDOWS")).append(LS);
		sb.append(NLS.get_mesg("S_HELP_COMMAND_LAUNCHER_UNIX")).append(LS);
		sb.append(NLS.get_mesg("S_HELP_COMMAND_LAUNCHER_WINDOWS")).append(LS);
		sb.append(NLS.get_mesg("S_HELP_OPTIONS_VARIABLES_TITLE")).append(LS);
		// One help line per option or variable, in the iteration order of the map returned by the
		// inputs.
		Map<String, String> details = _inputs.getHelpDetails();
		for (String key : details.keySet()) {
			sb.append(NLS.get_mesg("S_HELP_COMMAND_OPTION", details.get(key))).append(
					LS);
		}

		return sb.toString();
	}

	private void processCommandLineArgs() throws LauncherException {
		_inputs = InputHandler.getInputs();

		//populate the variables location for help messages
		Utils.populateVariablesLocForHelp();

		//validate the arguments passed
		try {
			// Parsing errors are collected by the inputs and turned into one exception holding all
			// messages, one per line.
			boolean success = _inputs.parseCommandLineArgs(_args, false);
			// These two flags are read before the success check so execute can still honour
			// -nowait for the exit prompt when parsing fails.
			_bNoWait = _inputs.isOptionSet(NOWAIT_OPTION.substring(1));
			_bSilentOpt = _bSilent = _inputs.isOptionSet(SILENT_OPTION.substring(1));
			if (!success) {
				StringBuffer sb = new StringBuffer();
				for (String msg : _inputs.getErrorMessages()) {
					sb.append(msg).append(LS);
				}
				throw new LauncherException(sb.toString());
			}
		} catch (Exception e) {
			_logger.severe(StringUtil.getStackTrace(e));
			throw new LauncherException(e);
		}		

		// Help mode returns before logging and scratch setup, so showing help creates neither.
		if (_inputs.isHelpRequested()) {
			_bHelpMode = true;
			return;
		}

		//Setup logging first.
		Map<String, Option> opts = _inputs.getOptions().getValidOptions();
		// Logging and the scratch location are set up before the options are processed so the
		// messages below reach the launcher log.
		setupLauncherLogging(opts);

		int err = 0;
		_operation = _inputs.getOperationModeType().getMode();
		_logger.finer("Using _operation: " + _operation);

		// Only options actually present are processed; each branch either records a setting, marks
		// it for stripping, or counts an unsupported option.
		for (String key : opts.keySet()) {
			if (!_inputs.isOptionSet(key)) {
				_logger.finest("Valid option " + key + " but not set");
				continue;
			}
			_logger.finest("Processing option " + key);
			// Parsed keys have no leading '-', so one is added before comparing with the
			// constants, for example "paramFile" becomes "-PARAMFILE".
			String upper = "-" + key.toUpperCase();
			Option option = opts.get(key);
			boolean deprecated = option.isDeprecated();
			Object val = option.getValue();
			if (upper.equalsIgnoreCase(PARAMFILE_OPTION)) {
				_paramFileLoc = Utils.getCanonicalPath((String) val);
				//Strip the option from the arguments that are sent to installer
				_argsToStrip.put(upper, Boolean.TRUE);
				continue;
			} else if (upper.equalsIgnoreCase(COMPATIBILITY_FILE_OPTION)) {
				_compatibilityFileLoc = Utils.getCanonicalPath((String) val);
				_argsToStrip.put(upper, Boolean.TRUE);
				continue;
			} else if (upper.equalsIgnoreCase(RESTART_OPTION)) {
				// Unsupported options increment err and are all reported before one exception is
				// thrown at the end of the method.
				err++;
				LogUtils.logAndShowMsg("S_UNSUPPORTED_OPT", new String[]{key});
				continue;
			} else if (upper.equalsIgnoreCase(RTIMESTAMP_OPTION)) {
				err++;
				LogUtils.logAndShowMsg("S_UNSUPPORTED_OPT", new String[]{key});
				continue;
			} else if (upper.equalsIgnoreCase(SCRATCHPATH_OPTION)) {
				// ignored: the launcher passes its own scratch path
				LogUtils.logAndShowMsg("S_IGNORE_OPT", new String[] { key });
				_argsToStrip.put(upper, Boolean.TRUE);
				continue;
			} else if (upper.equalsIgnoreCase(SHIPHOMELOC_OPTION)) {
				LogUtils.logAndShowMsg("S_IGNORE_OPT_DEPRECATED", new String[] { key });
				_argsToStrip.put(upper, Boolean.TRUE);
				continue;
			} else if (upper.equalsIgnoreCase(RSTARTUPLOC_OPTION)) {
				err++;
				LogUtils.logAndShowMsg("S_UNSUPPORTED_OPT", new String[]{key});
				continue;
			} else if (upper.equalsIgnoreCase(JRELOC_OPTION)) {
				_logger.finer("Ignoring -jreLoc option passed on command line");
				_argsToStrip.put(upper, Boolean.TRUE);
				continue;
			} else if (upper.equalsIgnoreCase(INSTALL_CMD)
					|| upper.equalsIgnoreCase(CLONE_CMD)) {
				continue;
			} else if (upper.equalsIgnoreCase(DEINSTALL_CMD)
					|| upper.equalsIgnoreCase(UNINSTALL_CMD)) {
				_bUninstall = true;
				continue;
			} else if (upper.equalsIgnoreCase(FORM_CLUSTER_CMD)) {
				err++;
				LogUtils.logAndShowMsg("S_UNSUPPORTED_OPT", new String[] { key });
				continue;
			} else if (upper.equalsIgnoreCase(PRECLONESETUP_CMD)) {
				err++;
				LogUtils.logAndShowMsg("S_UNSUPPORTED_OPT", new String[] { key });
				continue;
			} else if (upper.equalsIgnoreCase(UPDATENODELIST_CMD)
					|| upper.equalsIgnoreCase(UPDATENODELISTEX_CMD)) {
				err++;
				LogUtils.logAndShowMsg("S_UNSUPPORTED_OPT", new String[] { key });
				continue;
			} else if (upper.equalsIgnoreCase(UPDATEHOMEDEPS_CMD)) {
				// These operations replace the target class and force silent mode; the option
				// itself is still forwarded to the application.
				_targetClassname = OIICUPDATEHOMEDEPS;
				_bSilent = true;
				continue;
			} else if (upper.equalsIgnoreCase(ATTACHHOME_CMD)) {
				_targetClassname = OIICATTACHHOME;
				_bSilent = true;
				continue;
			} else if (upper.equalsIgnoreCase(INSTALLADDONS_CMD)) {
				err++;
				LogUtils.logAndShowMsg("S_UNSUPPORTED_OPT", new String[] { key });
				continue;
			} else if (upper.equalsIgnoreCase(RELINK_CMD)) {
				err++;
				LogUtils.logAndShowMsg("S_UNSUPPORTED_OPT", new String[] { key });
				continue;
			} else if (upper.equalsIgnoreCase(CLEANUP_CMD)) {
				err++;
				LogUtils.logAndShowMsg("S_UNSUPPORTED_OPT", new String[] { key });
				continue;
			} else if (upper.equalsIgnoreCase(GETRESPONSEFILETEMPLATES_OPTION)) {
				_bGetResponseFileTemplates = true;
				_bSilent = true;
				continue;
			} else if (upper.equalsIgnoreCase(OUTPUTLOC_OPTION)) {
				_outputLoc = (String) val;
				continue;
			} else if (upper.equalsIgnoreCase(BOOTSTRAPONLY_OPTION)) {
				_bBootStrapOnly = true;
				_bSilent = true;
				continue;
			} else if (upper.equalsIgnoreCase(NOBOOTSTRAP_OPTION)) {
				_bNoBootStrap = true;
				_argsToStrip.put(upper,Boolean.FALSE);
				continue;
			} else if (upper.equalsIgnoreCase(PRINTTIME_OPTION)) {
				_bPrintTime = true;
				continue;
			} else if (upper.equalsIgnoreCase(DETACHHOME_CMD)) {
				_targetClassname = OIICDETACHHOME;
				_bDetachHome = true;
				_bSilent = true;
				continue;
			} else if (upper.equalsIgnoreCase(UPDATEHOMEDEPS_CMD)) {
				_targetClassname = OIICUPDATEHOMEDEPS;
				_bSilent = true;
				continue;
			} else if (upper.equalsIgnoreCase(ADDNODE_CMD)) {
				err++;
				LogUtils.logAndShowMsg("S_UNSUPPORTED_OPT", new String[] { key });
				continue;
			} else if (upper.equalsIgnoreCase(PREREQCHECKER_CMD)) {
				_bPrereqSession = true;
				_targetClassname = OIPCCPREREQAPP;
				_appName = PREREQCHECKER_APP_NAME;
				continue;
			} else if (upper.equalsIgnoreCase(QUICK_OPTION)) {
				_bQuick = true;
				continue;
			} else if (upper.equalsIgnoreCase(WAITFORCOMPLETION_OPTION)) {
				LogUtils.logAndShowMsg("S_DEPRECATED_WAITFORCOMPLETION");
				_argsToStrip.put(upper, Boolean.FALSE);
				continue;
			} else if (upper.equalsIgnoreCase(INVPTRLOC_OPTION)) {
				// On Windows -invPtrLoc is dropped with its value and no custom pointer is used.
				if (PlatformHelper.isWin()) {
					LogUtils.logAndShowMsg("S_IGNORE_OPT_NA_WINDOWS", new String[] { key });
					_argsToStrip.put(upper, Boolean.TRUE);
					continue;
				}
				_invPtrLocOpt = Utils.getCanonicalPath((String) val);
				continue;
			} else if (upper.equalsIgnoreCase(PREREQ_CONFIG_LOC_OPTION)) {
				_prereqConfigLocOpt = Utils.getCanonicalPath((String) val);
				continue;
			} else if (upper.equalsIgnoreCase(MEMORY_OPTION)) {
				_bMemory = true;
				LogUtils.logAndShowMsg("S_DEPRECATED_MEMORY");
				_argsToStrip.put(upper, Boolean.FALSE);
				continue;
			} else if (upper.equalsIgnoreCase(IGNORE_SYS_PREREQS_OPTION)) {
				_bIgnoreSysPrereqs = true;
				continue;
			} else if (upper.equalsIgnoreCase(IGNORE_UMASK_OPTION)) {
				_bIgnoreUmask = true;
				_argsToStrip.put(upper, Boolean.FALSE);
				continue;
			} else if (upper.equalsIgnoreCase(EXECUTE_SYS_PREREQS_OPTION)) {
				_bExecuteSysPrereqs = true;
				continue;
			} else if (upper.equalsIgnoreCase(NOCONSOLE_OPTION)) {
				if (PlatformHelper.isWin()) {
					_bNoConsole = true;
				} else {
					LogUtils.logAndShowMsg("S_IGNORE_OPT_NA_UNIX", new String[] { key });
					_argsToStrip.put(upper, Boolean.FALSE);
				}
				continue;
			} else if (upper.equalsIgnoreCase(CONSOLE_OPTION)) {
				_argsToStrip.put(upper, Boolean.FALSE);
				continue;
			} else if (upper.equalsIgnoreCase(NOWAITFORCOMPLETION_OPTION)) {
				_bNoWaitForCompletion = true;
				_argsToStrip.put(upper, Boolean.FALSE);
				continue;
			} else if (upper.equalsIgnoreCase(NOWAIT_OPTION)) {
				if (PlatformHelper.isWin()) _bNoWait = true;
				else {
					LogUtils.logAndShowMsg("S_IGNORE_OPT_NA_UNIX", new String[] { key });
				}
				_argsToStrip.put(upper, Boolean.FALSE);
				continue;
			} else if (upper.equalsIgnoreCase(DISTRIBUTION_NAME_OPTION)) {
				_distributionName = (String) val;
				_argsToStrip.put(upper, Boolean.TRUE);
				continue;
			} else if (upper.equalsIgnoreCase(DISTRIBUTION_VERSION_OPTION)) {
				_distributionVersion = (String) val;
				_argsToStrip.put(upper, Boolean.TRUE);
				continue;
			} else if (upper.equalsIgnoreCase(GDR_ENTITIES_NAMES_OPTION)) {
				_gdrEntitiesNames = (String) val;
				_argsToStrip.put(upper, Boolean.TRUE);
				continue;
			} else if (upper.equalsIgnoreCase(GDR_ENTITIES_VERSIONS_OPTION)) {
				_gdrEntitiesVersions = (String) val;
				_argsToStrip.put(upper, Boolean.TRUE);
				continue;
			} else if (upper.equalsIgnoreCase(VERSION_OPTION)) {
				_bVersionOpt = true;
				continue;
			} else if (upper.equalsIgnoreCase(ONECLICK_OPTION)) {
				LogUtils.logAndShowMsg("S_IGNORE_OPT_DEPRECATE", new String[] { key });
				_argsToStrip.put(upper, Boolean.TRUE);
				continue;
			} else if (upper.equalsIgnoreCase(SILENT_OPTION)) {
				_bSilent = true;
				_bSilentOpt = true;
				continue;
			} else if (upper.equalsIgnoreCase(XCLASSLOAD_OPTION)) {
				_argsToStrip.put(upper, Boolean.FALSE);
				_bClassLoad = true;
				continue;
			} else if (upper.equalsIgnoreCase(NOCLEAN_UP_ON_EXIT_OPTION)) {
				_bNoCleanUpOnExit = true;
				continue;
			} else if (upper.equalsIgnoreCase(TIMESTAMP_OPTION)) {
				// ignored: the launcher's own timestamp is used
				LogUtils.logAndShowMsg("S_IGNORE_OPT", new String[] { key });

				// The launcher's timestamp wins over the user's -timestamp, which is stripped with
				// its value.
				System.setProperty(TIMESTAMP_JPARAM, _timestamp);

				_argsToStrip.put(upper, Boolean.TRUE);
				continue;
			} else if (upper.equalsIgnoreCase(RESPONSE_OPTION)) {
				LogUtils.logAndShowMsg("S_DEPRECATED_RESPONSE");
				continue;
			} else if (upper.equalsIgnoreCase(LOG_FILE_OPTION)) {
				LogUtils.logAndShowMsg("S_IGNORE_OPT_DEPRECATED", new String[] { key });
				_argsToStrip.put(upper, Boolean.TRUE);
				continue;
			} else {
				// Any other valid option is forwarded unchanged, with a notice only when the
				// inputs mark it deprecated.
				if (deprecated) LogUtils	.logAndShowMsg("S_DEPRECATED",  new String[] { key });
				continue;
			}
		}

		// command-line variables
		for (String arg : _args) {
			String upper = arg.toUpperCase();
			if (upper.startsWith(INVENTORY_LOCATION_VAR.toUpperCase())) {
				if (PlatformHelper.isWin()) { // warn and strip
					LogUtils.logAndShowMsg("S_IGNORING_INV", new String[] { arg });
					// Keys use the upper-case name with '=', as addAppArgs expects, and FALSE
					// because a variable carries its value in the same argument.
					_argsToStrip.put(INVENTORY_LOCATION_VAR, Boolean.FALSE);
				} else {
					// A variable with an empty value yields null and is stripped rather than used.
					_invLocVar = Utils.getCommandLineVariableValue(arg);
					if (_invLocVar == null) {
						LogUtils.logAndShowMsg("S_IGNORE_VAR_EMPTY", new String[] { arg });
						_argsToStrip.put(INVENTORY_LOCATION_VAR, Boolean.FALSE);
					}
				}
			} else if (upper.startsWith(PREREQ_CONFIG_LOCATION_VAR.toUpperCase())) {
				_prereqConfigLocOpt = Utils.getCommandLineVariableValue(arg);
				LogUtils.logAndShowMsg("S_DEPRECATED_PREREQ_CONFIG_LOCATION");
				_argsToStrip.put(PREREQ_CONFIG_LOCATION_VAR, Boolean.FALSE);
				continue;
			} else if (	upper.startsWith(BOOTSTRAP_LOC_VAR.toUpperCase())
					|| 	upper.startsWith(FROM_LOCATION_VAR.toUpperCase())
			        ||	upper.startsWith(LOG_LOCATION_VAR.toUpperCase())
			        ||  upper.startsWith(PREREQ_LOG_LOCATION_VAR.toUpperCase()))
			{
				LogUtils.logAndShowMsg("S_IGNORE_VAR_DEPRECATED", new String[] { arg });
				// key is the variable name including '='
				_argsToStrip.put(upper.substring(0, upper.indexOf('=') + 1), Boolean.FALSE);
			}
		}

		// Unsupported options only fail the run here, after every argument has been examined.
		if (err != 0) {
			throw new LauncherException(NLS.get_mesg("S_COMMAND_LINE_PROCESSING_FAILED"));
		}
	}

	private void setupLauncherLogging(Map<String, Option> opts) throws LauncherException {
		// -rscratchPath is taken before the scratch location is resolved and stripped with its
		// value.
		if (_inputs.isOptionSet(RSCRATCHPATH_OPTION.substring(1))) {
			_rscratchPath = (String)opts.get(RSCRATCHPATH_OPTION.substring(1)).getValue();
			_argsToStrip.put(RSCRATCHPATH_OPTION.toUpperCase(), Boolean.TRUE);
		}

		// The scratch path property is emptied and the timestamp set before Utils.getScratchLoc
		// runs; both are set again below once the location is known.
		System.setProperty(SCRATCH_PATH_JPARAM, "");

		System.setProperty(TIMESTAMP_JPARAM, _timestamp);
		_scratchLoc = Utils.getScratchLoc(_rscratchPath);

		if (_scratchLoc == null) {
			throw new LauncherException(NLS.get_mesg("S_NO_SCRATCH"));
		}
		
		_bDebug = _inputs.isOptionSet(DEBUG_OPTION.substring(1));
		if (_inputs.isOptionSet(LOGLEVEL_OPTION.substring(1))) {
			String val  = (String) opts.get(LOGLEVEL_OPTION.substring(1)).getValue();

			try {
				// Level.parse accepts level names such as FINE or numeric values; the trimmed,
				// upper-cased input is normalized to a level name and anything unparsable falls
				// back to INFO.
				_logLevel  = Level.parse(val.trim().toUpperCase()).toString();
			} catch (Exception e) {
				// fall back to INFO
				_logger.warning(NLS.get_mesg("S_BAD_LOGLEVEL", val));
				_logLevel = Level.INFO.toString();
			}
		}

		_logDir = System.getProperty(LOG_PATH_JPARAM);

		// Without a log path property the logs start in the scratch location; a given path must be
		// writable and is made accessible only to owner and group.
		if (StringUtil.isNullOrEmpty(_logDir)) {
			_logDir = _scratchLoc;
		} else {
			// the log path must be writable and restricted to the owner and group
			if (! Utils.pathWritable(_logDir) ||
					!PlatformHelper.doChmod(_logDir, "0750", false)) {
				throw new LauncherException(NLS.get_mesg("S_SETUP_LOGGING_FAILED_BAD_LOGPATH", _logDir));
			}
		}
		// Debug, level, log path, timestamp and scratch location are all published before
		// setupLogging runs.
		System.setProperty(DEBUG_JPARAM, Boolean.toString(_bDebug));
		System.setProperty(LOG_LEVEL_JPARAM, _logLevel == null? Level.INFO.toString(): _logLevel.toUpperCase());
		System.setProperty(LOG_PATH_JPARAM, _logDir);
		System.setProperty(TIMESTAMP_JPARAM, _timestamp);
		System.setProperty(SCRATCH_PATH_JPARAM, _scratchLoc);

		try {
			OUILogManager manager = OUILogManagerFactory.getInstance();
			manager.setupLogging("launcher");

			// The launcher log is made group-readable; its path is shown to the user and in error
			// messages.
			_launcherLogLoc = manager.getLogPath(false).getAbsolutePath();

			//make log file readable to group
			PlatformHelper.doChmod(_launcherLogLoc, "0640", false);

		} catch (LoggingException le) {
			LogUtils.logMsg(le.getMessage());

			throw new LauncherException(NLS.get_mesg("S_SETUP_LOGGING_FAILED", _launcherLogLoc));
		}
		_logger.finer("Using _scratchLoc: " + _scratchLoc);
		_logger.finer("Using _logDir: " + _logDir);
		_logger.finer("Using _logLevel: " + _logLevel);
		// The log location message is suppressed for -version so that output stays minimal.
		if (!_inputs.isOptionSet(VERSION_OPTION.substring(1))) {
			LogUtils.logAndShowMsg("S_LAUNCHER_LOG", new String[] { _launcherLogLoc });
		}
	}

	public static void main(String[] args) {
		// Global console logging is turned off first so launcher log records do not appear on the
		// console.
		LogUtils.turnOffGlobalConsoleLogging();

		Launcher launcher = new Launcher(args);

		// Stays EXIT_FAILURE when execute throws, so any LauncherException ends the process with
		// 1.
		int retval = EXIT_FAILURE;

		try {
			retval = launcher.execute();
			launcher.displayExitMsg(null);
		} catch (LauncherException e) {
			_logger.finest(StringUtil.getStackTrace(e));

			launcher.displayExitMsg(e);
		}

		// The exit prompt and System.exit run on both success and failure paths.
		launcher.printExitPrompt();

		_logger.finer("Exiting launcher, result: " + retval);

		System.exit(retval);
	}

	private int execute() throws LauncherException {
		// The launcher's own Java version is checked before any parsing, using the platform's
		// required version.
		String requiredLauncherJavaVersion = PlatformHelper.getRequiredLauncherJavaVersion();
		String actualJavaVersion = System.getProperty("java.version");

		if (!Utils.checkJavaVersion(requiredLauncherJavaVersion, actualJavaVersion)) {
			String msg = NLS.get_mesg("S_BAD_JAVA_VERSION", requiredLauncherJavaVersion, actualJavaVersion);

			_printExitPrompt = true;
			throw new LauncherException(msg);
		}

		// java.home must not be a UNC path
		if (ComdevHelper.isUNCPath(_javaHome)) {
			String msg = NLS.get_mesg("S_UNSUPPORTED_UNC_PATH",  _javaHome);
			_printExitPrompt = true;
			throw new LauncherException(msg);
		}

		try {
			processCommandLineArgs();
		} catch (LauncherException e) {
			// On a parsing failure the prompt is shown unless -nowait was recognized.
			_printExitPrompt = ! _bNoWait;
			throw e;
		}

		// Help always shows the exit prompt and succeeds without any setup.
		if (_bHelpMode) {
			displayHelpMessage();
			_printExitPrompt = true;
			return EXIT_SUCCESS;
		}

		_printExitPrompt = !_bNoWait;
		doSetup();

		// -version prints the launcher version from launcher.properties with underscores turned
		// into spaces, for example "Installer_1_2" becomes "Installer 1 2", followed by the fixed
		// version string.
		if (_bVersionOpt) {
			if(_launcherProperties != null) {
				String version =  (String)_launcherProperties.get(LAUNCHER_VERSION_KEY);
				if (StringUtil.isNullOrEmpty(version)) {
					_logger.severe("version key not present in " + LAUNCHER_PROPERTIES);
				}
				else {
					LogUtils.logAndShowMsg(version.replaceAll("_", " "));
				}
			}
			LogUtils.logAndShowMsg("S_OUI_VERSION", new String[] { getOUIVersion() });
			return EXIT_SUCCESS;
		}

		// Templates are copied right after extraction, without privilege checks or bootstrap, and
		// both locations are eligible for cleanup.
		if (_bGetResponseFileTemplates) {
			getResponseFileTemplates();
			doCleanup(true, true);
			return EXIT_SUCCESS;
		}

		checkPrivilege();

		doMainHelper();

		// Passing logsCopied as false keeps the scratch location after a prerequisite-only run;
		// the extract location of a generic jar can still be removed.
		if (_bExecuteSysPrereqs) {
			// keep the scratch location
			doCleanup(true, false);
			return EXIT_SUCCESS;
		}

		int retval = doInvoke();

		_logger.finer("doInvoke returns " + retval);
		// Logs are copied to their permanent place only after a successful launch of a real
		// operation, and not for a prerequisite session in the pre-install environment.
		if (retval == EXIT_SUCCESS && !_bBootStrapOnly && !_bGetResponseFileTemplates
				&& (!_bPrereqSession || !_bPreInstallEnv)) {
			try {
				// copy the logs to their permanent location
				OUILogManager manager = OUILogManagerFactory.getInstance();

				manager.copyToPermanentLocation();

				_logDir = manager.getLogDir(true).getAbsolutePath();

				LogUtils.logAndShowMsg("S_LOG_COPY_SUCCEEDED", new String[] { _logDir });
				_logsCopied = true;
			} catch (Exception e) {
				String msg = e.getMessage();
				if (!StringUtil.isNullOrEmpty(msg)) {
					LogUtils.logAndShowMsg("S_LOG_COPY_FAILED", new String[] { msg });
				}
				_logsCopied = false;
			}
		} else {
			_logsCopied = false;
		}

		// Cleanup depends on both the launch result and the log copy, so failures leave the
		// scratch location for inspection.
		doCleanup(retval == EXIT_SUCCESS, _logsCopied);

		// no exit prompt after a successful install
		if (retval == EXIT_SUCCESS && INSTALL_CMD.equalsIgnoreCase(_operation))  {
			_printExitPrompt = false;
		}
		else {
			_printExitPrompt = !_bNoWait;
		}

		return retval;
	}

	private void registerShutdownHook() {
		// The hook thread only delegates to runHooks, which reads the static fields at shutdown
		// time.
		Runtime.getRuntime().addShutdownHook(new Thread() {
			@Override
			public void run() {
				runHooks();
			}
		});
	}

	// runs the delete script, if any, and kills the spawned JVM when synced
	static void runHooks() {
		// The delete script runs through CMD /C on Windows or the configured shell with -c
		// elsewhere, with its own directory as working directory.
		if (_deleteScript != null && (new File(_deleteScript).exists())) try {
			String[] command = PlatformHelper.isWin() ?
					new String[] { "CMD", "/C", _deleteScript }:
						new String[] { PlatformHelper.getCommand("SHELL"),  "-c", _deleteScript };
			Process p = Runtime.getRuntime().exec(
					command,
					null, new File(_deleteScript).getParentFile());

			p.getInputStream();
			p.getErrorStream();
		} catch (IOException ioe) {
			System.err.println("Execution of delete script failed: " + _deleteScript);
		}
		// A synchronous child still running at shutdown is destroyed; an asynchronous child from
		// -nowaitforcompletion is left running.
		if (_spawnedJVM != null && _bSync) {
			_spawnedJVM.destroy();
		}
	}

	// logs the command line, one argument per line (the classpath one element per line)
	private static void outputCmdLine(ArrayList<String> argv) {
		StringBuffer sb = new StringBuffer();

		sb.append(LS);
		sb.append(NLS.get_mesg("S_CMDLINE_ARG_ELTS")).append(LS);
		for (int i = 0; i < argv.size(); i++) {
			String arg = argv.get(i);
			// The argument at index 2, which follows "-cp" when no -Xbootclasspath entry precedes
			// it, is split on the path separator and printed one element per line.
			if (i == 2) {
				String[] elems = arg.split(PS);
				sb.append("Arg:").append(i).append(":").append(elems[0]);
				for (int j = 1; j < elems.length; j++) {
					sb.append(LS).append("  ").append(PS).append(elems[j]);
				}
				sb.append(LS);
			} else {
				sb.append("Arg:").append(i).append(":").append(arg).append(LS);
			}

		}
		LogUtils.logMsg(sb.toString());

		// the whole command line, quoting arguments with spaces
		if (_logger.isLoggable(Level.FINEST)) {
			sb = new StringBuffer();
			for (String arg : argv) {
				// At FINEST the whole command is also logged on one line, with arguments
				// containing spaces wrapped in double quotes.
				if (arg.indexOf(" ") != -1) {
					sb.append(" \"").append(arg).append("\"");
				} else {
					sb.append(" ").append(arg);
				}
			}
			_logger.finest(sb.toString());
		}
	}

	// displays the error, or the log location on success;
	// shows a popup when launched by javaw on Windows without a console
	private void displayExitMsg(LauncherException e) {
		// A popup is used only when the run is not silent, there is no console, the platform is
		// Windows and the launcher runs under javaw.
		boolean displayPopup = !_bSilent && _console == null &&
		PlatformHelper.isWin()	&& Utils.isJavaw();

		if (e != null) {
			Throwable t = e.getCause();
			String msg;

			// prerequisite failures have already been reported
			boolean prereqFailed;
			// A PrereqException cause means the checks have already shown their own output, so the
			// message is logged but not printed again.
			if (t != null && t instanceof PrereqException) {
				msg = t.getMessage();
				prereqFailed = true;
			}
			else {
				msg = e.getMessage();
				prereqFailed = false;
			}
			_logger.severe(msg);
			if (!prereqFailed) {
				NLS.nls_out(msg);
			}

			if (displayPopup) {
				// The popup also names the launcher log when logging had been set up before the
				// failure.
				if (_launcherLogLoc != null)
					msg += LS + NLS.get_mesg("S_LAUNCHER_LOG_LOCATION", _launcherLogLoc);

				LogUtils.displayErrorPopup(msg);
			}
		}

		if (e != null) {
			if (_launcherLogLoc != null) {
				LogUtils.logAndShowMsg("S_LAUNCHER_LOG_LOCATION", new String[] { _launcherLogLoc });
			}
		}
		else {
			// On success the log directory is shown only when the logs were not copied, since a
			// copy already reported its location, and never for -version.
			if (_logDir != null && !_logsCopied && !_bVersionOpt)
				LogUtils.logAndShowMsg("S_LOG_LOCATION", new String[] { _logDir });
		}
	}

	// waits for Enter on Windows consoles
	private void printExitPrompt() {
		// Only on Windows with an interactive console; blocks until the user presses Enter.
		if (PlatformHelper.isWin() && _printExitPrompt && _console != null) {
			_console.readLine(NLS.get_mesg("S_ENTER_ENTER"));
		}
	}

	// true if the given oraparam.ini, or every ini file of the oracle home,
	// sets FEATURESET_UNINSTALL_SUPPORTED
	static boolean isEnhancedUninstallSupported(String paramFileLoc, String oracleHome) {
		// A missing home is only logged; the checks below still run.
		if (StringUtil.isNullOrEmpty(oracleHome)) _logger.severe("oracleHome is null");

		// Starts as true, so a missing ini directory, an absent directory or an empty one all
		// count as supported.
		boolean isSupported = true;
		// A given param file decides alone: its FEATURESET_UNINSTALL_SUPPORTED must be "true" in
		// any case, and a read error means unsupported.
		if (paramFileLoc != null) {
			try {
				SimpleOraparamIni ini = new SimpleOraparamIni(paramFileLoc);
				isSupported = Boolean.parseBoolean(ini.get("Oracle","FEATURESET_UNINSTALL_SUPPORTED"));				
			}
			catch (IOException ioe) {
				isSupported = false;
				_logger.fine(StringUtil.getStackTrace(ioe));
			}

		} else {

			String inisHome = Utils.getIniDirPath(oracleHome);
			if (inisHome != null) {

				File iniDirLoc = new File(inisHome);
				if (iniDirLoc.exists()) {
					// Every ini file in the home's ini directory must say true; the first file
					// that says otherwise or cannot be read makes the result false, for example
					// two files with true and false give false.
					for (File iniFile : iniDirLoc.listFiles()) {
						_logger.finest("Considering " + iniFile + " to determine if enhanced uninstall is supported");
						try {
							SimpleOraparamIni ini = new SimpleOraparamIni(iniFile.getAbsolutePath());
							String value = ini.get("Oracle", "FEATURESET_UNINSTALL_SUPPORTED");
							//If there is one ini file which says it is not supported, bail out
							if (!Boolean.parseBoolean(value)) {
								isSupported = false;
								break;
							}
						}
						catch (IOException ioe) {
							isSupported = false;
							_logger.finest(StringUtil.getStackTrace(ioe));
							break;
						}
					}
				}
			}
		}

		_logger.finest("isEnhancedUninstallSupported: " + isSupported + " based on oracleHome=" + oracleHome + " paramFileLoc=" + paramFileLoc);
		return isSupported;
	}

}
