/*
 * Locates WebLogic installation files by calling the static getPath method of weblogic.Home
 * through reflection, so that class is needed only at run time. Both methods trim the reported
 * path, convert either slash to the platform separator and take its parent directory; the
 * properties lookup also caches its result in a system property.
 */
package com.oracle.cie.domain;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.InputStream;
import java.lang.reflect.InvocationTargetException;

public class ProductDirectoryHelper {

    public static InputStream getProductPropertiesStream() throws FileNotFoundException,
            ClassNotFoundException, NoSuchMethodException, IllegalAccessException,
            InvocationTargetException {
        // A preset prod.props.file value is used as is; otherwise, for a home path of a/b/server,
        // the file becomes a/b/.product.properties.
        String fname = System.getProperty("prod.props.file");
        if (fname == null) {
            Class clazz = Class.forName("weblogic.Home");
            Object result = clazz.getMethod("getPath").invoke(null);
            fname = (String) result;
            fname = fname.trim();
            fname = fname.replace('/', File.separatorChar);
            fname = fname.replace('\\', File.separatorChar);

            File myFile = new File(fname);
            fname = myFile.getParent() + File.separatorChar + ".product.properties";

            // Later calls in this JVM then skip the reflective lookup, but each call still opens a
            // new stream that the caller must close.
            System.setProperty("prod.props.file", fname);
        }

        return new FileInputStream(fname);
    }

    public static String getWebLogicHome() throws ClassNotFoundException, NoSuchMethodException,
            IllegalAccessException, InvocationTargetException {
        Class clazz = Class.forName("weblogic.Home");
        Object result = clazz.getMethod("getPath").invoke(null);
        String fname = (String) result;
        fname = fname.trim();
        fname = fname.replace('/', File.separatorChar);
        fname = fname.replace('\\', File.separatorChar);

        File myFile = new File(fname);
        return myFile.getParent();
    }
}
