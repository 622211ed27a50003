package com.oracle.cie.domain;

import java.io.File;
import java.util.Enumeration;
import java.util.Vector;

/**
 * The files that a script run wrote and that are listed for removal when the domain is
 * uninstalled (e.g. the salt file, dumped token values); reset before each run.
 */
public class UninstallHelper {

    private static final UninstallHelper s_instance = new UninstallHelper();

    private final Vector<File> _files = new Vector<File>();

    public static UninstallHelper getUninstallHelper() {
        return s_instance;
    }

    public void reset() {
        _files.clear();
    }

    public void addFileToUninstall(File file) {
        if (file != null && !_files.contains(file)) {
            _files.add(file);
        }
    }

    public Enumeration<File> getFilesToUninstall() {
        return _files.elements();
    }
}
