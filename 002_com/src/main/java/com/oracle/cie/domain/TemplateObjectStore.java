package com.oracle.cie.domain;

import com.oracle.cie.common.util.IObjectStore;
import com.oracle.cie.common.util.ObjectStoreManager;

import java.io.File;
import java.io.IOException;

public class TemplateObjectStore
{
    public static final String ORACLE_HOME = "ORACLE_HOME";

    /**
     * Creates an instance of the ObjectStore with a name space based on a
     * template directory.
     *
     * @param location of the underlying directory storing template
     * @return object store
     */
    public static synchronized IObjectStore getTemplateObjectStore(
            File location) {
        // A null location maps to the default store. Keying by absolute path makes different
        // relative spellings of one directory share a store.
        if (location == null)
            return ObjectStoreManager.getObjectStore();
        String namespace = location.getAbsolutePath();
        return ObjectStoreManager.getObjectStore(namespace,
                DomainConstants.NAME_SPACE);
    }

    /**
     * Try to determine product directory <i>ORACLE_HOME</i> from the
     * given base directory.
     *
     * @param baseDir
     * @return the first ancestor directory holding the inventory, or a
     *         directory three levels above the base directory if none is found
     */
    public static String findProductDir(String baseDir) {
        // For example, with "/a/b/c/d/x.jar" and no inventory found, the search starts at
        // "/a/b/c/d" and the fallback is "/a". If canonicalizing fails, the fallback is baseDir
        // itself.
        File f = new File(baseDir);
        String dflt = baseDir;
        try {
            f = f.getCanonicalFile();
            if (!f.isDirectory())
                f = f.getParentFile();
            dflt = new File(f, "../../..").getCanonicalPath();
        } catch (IOException ignore) {
        }

        while (f != null) {
            File file = new File(f, "inventory/ContentsXML/comps.xml");
            if (file.exists()) {
                return f.getPath();
            }
            f = f.getParentFile();
        }

        return dflt;
    }
}
