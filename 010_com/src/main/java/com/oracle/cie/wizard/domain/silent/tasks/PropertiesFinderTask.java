package com.oracle.cie.wizard.domain.silent.tasks;

import com.oracle.cie.common.util.logging.Log;
import com.oracle.cie.common.util.logging.LogFactory;
import com.oracle.cie.wizard.silent.tasks.AbstractSilentTask;

import java.io.File;

/**
 * Locates a file containing system dependent properties and adds it as a system property. This file, if found, is assumed to be 
 * common/lib/platform.properties under the parent directory of the WebLogic home. If that file does not exist, then
 * .product.properties in the parent directory of the WebLogic home is used.
 * If there is a System property prod.props.file defined, then that property is unchanged, otherwise the property is set and
 * the location of the properties file is stored in the key prod.props.file
 * 
 */
public class PropertiesFinderTask extends AbstractSilentTask implements PropertiesFinderTaskProperties {
    private static Log _log = LogFactory.getLog(PropertiesFinderTask.class);

    public int execute() {
        try {
            // First get a file from Class object of weblogic.Home
            String fname = null;

            _log.debug("Going to get Class object of weblogic.Home");
            // Looked up by reflection. If the class or method is missing, control lands in the
            // catch and the task still advances.
            Class clazz = Class.forName("weblogic.Home");
            _log.debug("Got Class object of weblogic.Home");
            _log.debug("Calling getPath method of weblogic.Home");

            // getPath is static and takes no arguments, hence the null target and null argument
            // list.
            Object o = clazz.getMethod("getPath", null).invoke(null, null);

            _log.debug("Called getPath method of weblogic.Home and the home is: " + o);

            fname = (String) o;

            // With no home path there is nothing to set, and prod.props.file is left untouched.
            if (fname == null) {
                _log.warn("fname is null. So returning.....");
                _okNext = true;
                return goNext();
            }

            fname = fname.trim();
            fname = fname.replace('/', File.separatorChar);
            fname = fname.replace('\\', File.separatorChar);
            File myFile = new File(fname);
            // Both candidates sit under the home's parent. For example, home /opt/wl/wlserver
            // gives /opt/wl/common/lib/platform.properties, falling back to
            // /opt/wl/.product.properties.
            fname = myFile.getParent();
            fname += File.separatorChar + "common" + File.separatorChar + "lib" + File.separatorChar + "platform.properties";
            if (!new File(fname).exists()) {
                fname = myFile.getParent() + File.separatorChar + ".product.properties";
            }
            _log.debug("fname: " + fname);

            // then get the system property "prod.props.file"
            String propFile = System.getProperty("prod.props.file");

            // check if system property is empty
            if ((propFile == null) || (propFile.trim().length() == 0)) {
                // if the file exists
                if (new File(fname).exists()) {
                    _log.debug("loading fname: " + fname);

                    // A non-blank prod.props.file already set is never overwritten. The found path
                    // is also stored under the same key.
                    System.setProperty("prod.props.file", fname);
                    _iProxy.storeObject(_namespace, "prod.props.file", fname);
                } else {
                    _log.warn(fname + " does not exist.");
                }
            } else {
                _log.debug("propFile: " + propFile);
            }

        } catch (Exception e) {
            // Any failure is only logged; the task always advances.
            _log.warn("Unexpected result:", e);
        }

        _okNext = true;
        return goNext();
    }
}
