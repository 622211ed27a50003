/*
 * Turns paths into canonical File objects so that different spellings of one directory, such as
 * a/../b and b, become equal map keys; null stays null.
 */
package com.oracle.cie.domain.template.catalog.impl;

import com.oracle.cie.common.util.logging.Log;
import com.oracle.cie.common.util.logging.LogFactory;

import java.io.File;

public class CatUtils {
    //--------------------------------------------------------------------------
    // Constants
    //--------------------------------------------------------------------------
    public static final Log s_log = LogFactory.getLog(CatUtils.class);

    //--------------------------------------------------------------------------
    // Static Methods
    //--------------------------------------------------------------------------
    public static File getFile(String file) {
        return file == null ? null : getFile(new File(file));
    }

    public static File getFile(File file) {
        if (file == null)
            return null;

        try {
            // getCanonicalFile can fail on I/O; then the error is logged and the absolute path is
            // returned instead, which may differ from a key stored in canonical form.
            return file.getCanonicalFile();
        } catch (Exception ex) {
            s_log.error("Wasn't able to convert file to canonical form", ex);
            return file.getAbsoluteFile();
        }
    }

}
