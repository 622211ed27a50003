package com.oracle.cie.domain;

import com.oracle.cie.common.util.JVMEntry;
import com.oracle.cie.domain.util.stringsub.StringSubstitutionDriver;

import java.io.File;
import java.util.ArrayList;

/**
 * <p>Specifies the target directory for install or import as well as options for instance
 * creation, such as creating a shortcut (start menu link).</p>
 *
 */
public class ConfigTarget {

    /**
     * Returns  the <code>int</code> enum value associated with <code>typeName</code>.
     *
     * @param typeName the name of the config type
     *
     * @return int enum value associated with <code>typeName</code>, or -1 if invalid <code>typeName</code>.
     */
    public static int valueOfType(String typeName) {
        // The index is the type constant, e.g. "templateBuilder" gives 2. Matching is exact; an
        // unknown name or null gives -1.
        for (int i = 0; i < TYPE_NAMES.length; i++) {
            if (TYPE_NAMES[i].equals(typeName)) {
                return i;
            }
        }
        return -1;
    }

    public static final int DOMAIN_CONFIGURATION = 0;
    public static final int APP_SERVICE_TEMPLATE_IMPORTER = 1;
    public static final int TEMPLATE_BUILDER = 2;
    public static final int APP_SERVICE_TEMPLATE_BUILDER = 3;

    /**
     * Positions must match the int constants above, because valueOfType returns the array index.
     */
    public static final String[] TYPE_NAMES = new String[] {
            "domainConfig",
            "appServiceTemplateImporter",
            "templateBuilder",
            "appServiceTemplateBuilder"
    };

    /**
     * Not referenced in this class.
     */
    public static final String[] TEMPLATETYPE_NAMES = new String[] {
            "standard",
            "custom"
    };

    private boolean isAdvanvedSecurity = false;

    /**
     * setType does not validate, so -1 from valueOfType can be stored.
     */
    private int _type = DOMAIN_CONFIGURATION;
    private File _location;
    private boolean _createWin32Shortcuts = true;
    private StartMenu _startMenu;
    private ArrayList<StringSubstitutionDriver> _stringsubs = new ArrayList<StringSubstitutionDriver>();
    private JVMEntry _jvmEntry;
    private File _appLocation;
    private boolean _backupExistingFiles = true;
    private boolean _online = false;

    /**
     * <p>Retrieves location of generated or imported domain.</p>
     */
    public File getLocation() {
        return _location;
    }
    /**
     * <p>Sets the location of generated or imported domain.</p>
     */
    public void setLocation(File location) {
        _location = location;
    }

    /**
     * <p>Retrieves location of applications in generated or imported domain.</p>
     */
    public File getAppLocation() {
        return _appLocation;
    }
    /**
     * <p>Sets the location of applications in generated or imported domain.</p>
     */
    public void setAppLocation(File location) {
        _appLocation = location;
    }
    /**
     * <p>Retrieves ConfigTarget type.</p>
     */
    public int getType() {
        return _type;
    }
    /**
     * <p>Sets ConfigTarget type.</p>
     */
    public void setType(int type) {
        _type = type;
    }

    /**
     * <p>Gets the create shortcuts property.</p>
     * <p>default = true</p>
     *
     * @return default/setting.
     */
    public boolean getCreateWindowsShortcuts() {
        return _createWin32Shortcuts;
    }

    /**
     * <p>Set the create shortcuts property.</p>
     * <p>default = true</p>
     *
     * @param b new setting.
     */
    public void setCreateWindowsShortcuts(boolean b) {
        _createWin32Shortcuts = b;
    }

    /**
     * <p>Set windows specific user shortcut location.</p>
     *
     * @param s StartMenu defined interface.
     */
    public void setWindowsShortcuts(StartMenu s) {
        _startMenu = s;
    }

    /**
     * <p>Get windows specific user shortcut location.</p>
     *
     * @return Defined interfaces for StartMenu.
     */
    public StartMenu getWindowsShortcuts() {
        return _startMenu;
    }

    /**
     * <p>Retrieves all string substitution interfaces.</p>
     *
     * @return Based on interfaces defined by the caller.
     */
    public StringSubstitutionDriver[] getStringSubstitutionDriver() {
        // A new array in insertion order. Changing it does not affect this target.
        return _stringsubs.toArray(new StringSubstitutionDriver[_stringsubs.size()]);
    }

    /**
     * <p>Adds a string substitution interface to the ConfigTarget.</p>
     */
    public void addStringSubstitutionDriver(StringSubstitutionDriver s) {
        // Null drivers are dropped, so the returned array never holds null.
        if (s != null) {
            _stringsubs.add(s);
        }
    }

    /**
     * <p>Retrieves the JVMEntry.</p>
     */
    public JVMEntry getJVMEntry() {
        return _jvmEntry;
    }

    /**
     * <p>Sets the JVMEntry.</p>
     */
    public void setJVMEntry(JVMEntry e) {
        _jvmEntry = e;
    }

    /**
     * Sets the advanced security flag.
     *
     * @param advSec Boolean flag specifying status
     */
    public void setAdvancedSecurity(boolean advSec) {
        isAdvanvedSecurity = advSec;
    }

    /**
     * Returns if advanced security flag is set.
     *
     * @return Boolean
     */
    public boolean getAdvancedSecurity() {
        return isAdvanvedSecurity;
    }

    public boolean getBackupFiles() {
        return _backupExistingFiles;
    }

    public void setBackupFiles(boolean backup) {
        _backupExistingFiles = backup;
    }

    /**
     * True when the configuration is written to a running domain (online) rather than to its files.
     */
    public boolean isOnline() {
        return _online;
    }

    public void setOnline(boolean online) {
        _online = online;
    }

}
