package com.oracle.cie.nextgen.common.ini;

import com.oracle.cie.common.util.StringUtil;

import java.io.File;
import java.io.IOException;
import java.util.logging.Logger;

/**
 * DefaultOraparamIni represents the oraparam.ini file associated with the
 * current installation, which is indicated by the value of the property
 * oracle.installer.paramFile.
 */
public class DefaultOraparamIni extends OraparamIni {
    private static final Logger _logger =
        Logger.getLogger(DefaultOraparamIni.class.getName());

    public static final String PARAM_FILE = "oracle.installer.paramFile";
    private static IniFile _defaultIniFile = null;

    protected DefaultOraparamIni(String paramFileLoc) throws IOException {
        super(paramFileLoc);
    }

    /**
     * Get the IniFile representation of the default oraparam.ini file.  Will
     * return null if no oraparam.ini file is found.
     * @return the IniFile representation of the default oraparam.ini file, or
     * null if no oraparam.ini is found
     */
    private static synchronized IniFile getDefaultIniFile() {
        // A read failure or a missing file leaves the cache null. The lookup and read are then
        // repeated on every later call until one succeeds.
        if (_defaultIniFile == null) {
            String paramFileLoc = getDefaultParamFileLoc();
            if (paramFileLoc != null) {
                try {
                    _defaultIniFile =
                            (new DefaultOraparamIni(paramFileLoc)).getIniFile();
                }
                catch (IOException ioe) {
                    // Treated as if no oraparam.ini was found
                    _logger.finer("Caught IOException trying to create default " +
                               "oraparam.ini object: " + ioe.getMessage());
                    return null;
                }
            }
        }

        return _defaultIniFile;
    }

    /**
     * Get the location of the oraparam.ini file associated with this install.
     * Will return null if not found.
     * @return location of the oraparam.ini file, or null if not found
     */
    private static String getDefaultParamFileLoc() {
        // An unset or empty property means there is no default oraparam.ini.
        String paramFileLoc = System.getProperty(PARAM_FILE);

        if (StringUtil.isNullOrEmpty(paramFileLoc)) {
            paramFileLoc = null;
        }
        else {
            // Normalize the path
            File f = new File(paramFileLoc);
            if (!f.exists() || !f.isFile() || !f.canRead()) {
                _logger.finer("Candidate oraparam.ini does not exist or is not " +
                              "a file or is not readable: " + paramFileLoc);
                paramFileLoc = null;
            }
            else {
                // Resolved against the current working directory before the file is read.
                paramFileLoc = f.getAbsolutePath();
            }
        }

        _logger.finer("Using oraparam.ini: " + paramFileLoc);
        return paramFileLoc;
    }

    /**
     * Get a String value attribute from the profile section of the default
     * oraparam.ini.
     *
     * @param var the variable whose value should be returned
     * @param def value to return if not found
     */
    public static String getOraparamProfileString(String var,
                                                   String def) {
        // Reads from the "Oracle" section.
        return getOraparamProfileString("Oracle", var, def);
    }
    
    /**
     * Get the value associated with a particular var in a particular section
     * of the default oraparam.ini.
     * @param section the section whose var should be returned
     * @param var the variable whose value should be returned
     * @param def default String to return if not found/empty
     * @return value assoc with var, or default if not found/empty
     */
    public static String getOraparamProfileString(String section, String var,
                                                   String def) {
        String result = def;
        IniFile iniFile = getDefaultIniFile();
        if (iniFile != null) {
            IniSection iniSection = iniFile.getSection(section);
            if (iniSection != null) {
                String val = iniSection.getValue(var);
                // An empty value counts as absent, so a "KEY=" line also yields the default.
                if (!StringUtil.isNullOrEmpty(val)) {
                    result = val;
                }
            }
        }
        _logger.finer("getOraparamProfileString: section=" + section +
                   " var=" + var + " def=" + def + " result=" + result);
        return result;
    }

    /**
     * Get a String list value attribute from the profile section of the
     * default oraparam.ini.
     * @param var the variable whose value should be returned
     * @param def default String list to return if var is not found.
     */
    public static String[] getOraparamProfileStringList(String var, 
                                                         String[] def) {
        return getOraparamProfileStringList("Oracle", var, def);
    }

    /**
     * Get a String list value attribute from a particular section of the
     * default oraparam.ini.
     * @param sectionName the section whose var should be returned
     * @param var the variable whose value should be returned
     * @param def default String list to return if var is not found.
     */
    public static String[] getOraparamProfileStringList(String sectionName,
                                                         String var, 
                                                         String[] def) {
        String[] result = def;
        
        try {
            IniFile iniFile = getDefaultIniFile();
            if (iniFile != null) {
                result = iniFile.getProfileStringList(sectionName, var, def);
            }
        }
        catch (IOException ioe) {
            // Ignored; the default is returned
        }
        return result;
    }

    /**
     * Reset the state of the DefaultOraparamIni class to be as if it has been
     * reloaded.
     */
    public static synchronized void reset() {
        // The next lookup rereads the oracle.installer.paramFile property and reloads the file.
        _defaultIniFile = null;
    }

    /**
     * Save the default oraparam to the given destination.
     * @param dest
     * @throws IOException
     */
    public static void save(File dest) throws IOException {
        _logger.finer("Saving oraparam.ini to " + dest);
        // An existing destination is left untouched. Nothing is written and no error is raised.
        if (dest.exists()) {
            // Never overwrite existing, since we are not copying but saving.
            _logger.fine("File already exists at " + dest +
                         " so save is not performed");
        }
        else {
            IniFile iniFile = getDefaultIniFile();
            if (iniFile != null) {
                iniFile.writeFileTo(dest);
            }
            else {
                // Having no default ini also ends without error.
                _logger.fine("No oraparam.ini file to save");
            }
        }
    }

    public static boolean alwaysRunConfig() {
        return false; // Always false for default instance
    }

    public static boolean canIgnoreBuildNumber() {
        // Inverted: USE_BUILD_NUMBER=true (any case) gives false. Any other value, including an
        // unparsable one, gives true.
        return !Boolean.parseBoolean(getOraparamProfileString("USE_BUILD_NUMBER",
                                                                    "false"));
    }

    public static boolean createOldStyleRegEntries() {
        return Boolean.parseBoolean(getOraparamProfileString("CREATE_OLD_STYLE_REGENTRIES",
                                                                    "false"));
    }

    public static String[] getClusterwareInfo() {
        // Returns null when no default oraparam.ini is available.
        return getOraparamProfileStringList("CLUSTERWARE", null);
    }

    public static String getHttpRetryCount() {
        // Returned as text. A non-numeric entry reaches the caller unchanged.
        return getOraparamProfileString("HTTP_RETRY_COUNT", "3");
    }

    public static String getHttpRetryInterval() {
        return getOraparamProfileString("HTTP_RETRY_INTERVAL", "1000");
    }

    public static String getLogLocation() {
        return getLogLocation(null);
    }

    public static String getLogLocation(String defaultLogLocationPropertyValue) {
        String logLocation = getOraparamProfileString("LOG_LOCATION", defaultLogLocationPropertyValue);
        if (StringUtil.isNullOrEmpty(logLocation)) {
            _logger.fine("Can't determine the value of LOG_LOCATION in " +
                             "oraparam.ini; using CENTRAL_INVENTORY");
            return "CENTRAL_INVENTORY";
        } else if (logLocation.equals("ORACLE_HOME") ||
                   logLocation.equals("CENTRAL_INVENTORY")) {
            // Only these two exact, case-sensitive values pass through. Anything else falls back
            // to CENTRAL_INVENTORY.
            return logLocation;
        } else {
            return "CENTRAL_INVENTORY";
        }
    }

    public static int getShowHostNameValue() {
        int result = 0;
        String val = getOraparamProfileString("SHOW_HOSTNAME",
                                               "NEVER_SHOW");

        // Matching ignores case. NEVER_SHOW gives 0, ALWAYS_SHOW gives 1, CONDITION_SHOW gives 2,
        // and any other value also gives 0.
        if ("NEVER_SHOW".equalsIgnoreCase(val)) {
            result = 0;
        } else if ("ALWAYS_SHOW".equalsIgnoreCase(val)) {
            result = 1;
        } else if ("CONDITION_SHOW".equalsIgnoreCase(val)) {
            result = 2;
        }
        return result;
    }

    public static boolean isApplTopStage() {
        return false; // Always false for default instance
    }

    public static boolean isIgnoreCluster() {
        // The value is only logged. The result is true whatever oraparam.ini says.
        if ("false".equalsIgnoreCase(getOraparamProfileString("IGNORECLUSTER",
                                                                    null))) {
            _logger.warning("IGNORECLUSTER=FALSE in oraparam.ini is ignored;" +
                            " always assumed TRUE");
        }
        // Always true for default instance
        return true;
    }

    public static boolean isSuppressIgnoreWarnings() {
        return Boolean.parseBoolean(getOraparamProfileString("SUPPRESS_IGNORE_WARNINGS",
                                                                    "false"));
    }

    public static boolean isVendorClusterware() {
        return Boolean.parseBoolean(getOraparamProfileString("VENDORCLUSTERWARE",
                                                                    "false"));
    }

    public static boolean useOldInstallPrereqs() {
        return Boolean.parseBoolean(getOraparamProfileString("USE_OLD_INSTALL_PREREQS",
                                                                    "false"));
    }

    public static boolean usePrereqChecker() {
        // Unlike the other flags, this one defaults to true when the key is missing or empty.
        return Boolean.parseBoolean(getOraparamProfileString("USE_PREREQ_CHECKER",
                                                                    "true"));
    }
}
