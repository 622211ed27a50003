/*
 * Writes HK2 metadata into a jar by reflectively calling an HK2 generator loaded from a separate
 * class loader. That loader is built from jars of a few named installed components. init builds
 * the loader lazily and at most once, and generateHK2Metadata uses it for every call. Both share
 * the static fields _loader and _hk2Available. Once _hk2Available turns false, because too few
 * jars were found or the HK2 classes could not be resolved, each later call only logs a warning
 * and returns.
 */
package com.oracle.cie.gdr.libraries;

import com.oracle.cie.common.util.StringUtil;
import com.oracle.cie.gdr.ComponentTarget;
import com.oracle.cie.gdr.FileTarget;
import com.oracle.cie.gdr.dao.cpd.Component;
import com.oracle.cie.gdr.utils.GdrException;

import java.io.File;
import java.io.IOException;
import java.lang.reflect.InvocationTargetException;
import java.net.URL;
import java.net.URLClassLoader;
import java.util.ArrayList;
import java.util.List;
import java.util.logging.Logger;

/**
 * Helper class to invoke HK2 API to generate the HK2 metadata in the jar file.
 */
public class HK2Generator {
    /**
     * Stays null until init finds enough jars; after that it is reused by every call in the
     * process.
     */
    private static ClassLoader _loader;

    private static final Logger _log = Logger.getLogger(HK2Generator.class.getName());

    private static final String _sharedLibCompName = "oracle.wls.jrf.tenancy.common.sharedlib";

    private static final String _sharedLibJarName = "javax.inject.javax.inject.jar";

    private static final String _hk2CompName1 = "oracle.wls.shared.with.inst";

    private static final String _hk2CompName2 = "oracle.wls.shared.with.inst.sharedlib";

    private static final String _hk2InstallerAPIComp = "oracle.wls.inst.only";

    /**
     * Set to false on a failed lookup and never set back to true in this class, so one failure
     * disables generation for all later jars.
     */
    private static boolean _hk2Available = true;
    
    /**
     * Read with Boolean.valueOf, so any value other than "true" (ignoring case), including an
     * unset property, gives non-verbose output.
     */
    public static final String _hk2SystemProperty = "hk2.verbose"; 

    /**
     * Builds the class loader for the HK2 jars found in the installed components. If not enough jars are found,
     * HK2 metadata generation is disabled.
     * 
     * @param installerWrapper
     * @throws GdrException
     * @throws IOException
     */
    private static synchronized void init(LibraryInstallerWrapper installerWrapper) throws GdrException, IOException {
        // Because init is synchronized and checks both flags, concurrent first calls build the
        // loader only once.
        if (_loader == null && _hk2Available) {
            List<URL> urls = new ArrayList<URL>();
            // Components are scanned in the wrapper's iteration order. The shared-lib component
            // adds only its javax.inject jar, and the other three named components add every
            // destination ending in ".jar". Paths are resolved against the install home directory.
            for (Component comp : installerWrapper.getComponents()) {
                if (comp.getName().equals(_sharedLibCompName)) {
                    for (ComponentTarget compTarget : comp.getComponentTargets()) {
                        for (FileTarget fileTarget : compTarget.getFileTargets()) {
                            if (fileTarget.getDest().endsWith(_sharedLibJarName)) {
                                File lib = new File(installerWrapper.getHomeDir(), fileTarget.getDest());
                                urls.add(lib.toURI().toURL());
                                _log.finer("Found " + lib.getCanonicalPath() + " file for HK2 classpath");
                            }
                        }
                    }
                }
                if (comp.getName().equals(_hk2CompName1) || comp.getName().equals(_hk2CompName2)
                        || comp.getName().equals(_hk2InstallerAPIComp)) {
                    for (ComponentTarget compTarget : comp.getComponentTargets()) {
                        for (FileTarget fileTarget : compTarget.getFileTargets()) {
                            if (fileTarget.getDest().endsWith(".jar")) {
                                File lib = new File(installerWrapper.getHomeDir(), fileTarget.getDest());
                                urls.add(lib.toURI().toURL());
                                _log.finer("Found " + lib.getCanonicalPath() + " file for HK2 classpath");
                            }
                        }
                    }
                }
                // The count is checked after each component, so scanning stops once six URLs
                // exist. For example, if the first two matching components yield four and three
                // jars, the loader gets those seven and later components are skipped. A null
                // parent leaves only these jars plus bootstrap classes visible.
                if (urls.size() >= 6) { // 6 HK2 jars expected
                    _log.finer("Creating HK2 classloader with Jars: " + urls);
                    _loader = new URLClassLoader(urls.toArray(new URL[urls.size()]), null);
                    break;
                }
            }
            // Scanning ended with fewer than six jars, so generation is turned off permanently.
            if (_loader == null) {
                _log.warning("HK2 Jars missing. Can't execute HK2 metadata generation");
                _log.fine("Jars found for HK2 classloader: " + urls);
                _hk2Available = false;
            }
        }
    }

    public static void generateHK2Metadata(File jarFile, final String hk2Location, LibraryInstallerWrapper installerWrapper)
            throws IllegalArgumentException, IOException, GdrException, IllegalAccessException, InvocationTargetException,
            NoSuchMethodException, SecurityException, ClassNotFoundException {
        if (_hk2Available) {
            init(installerWrapper);
            // The loader can still be null here when this same call to init has just disabled HK2.
            if (_loader != null) {
                try {
                    // getInstance is static, so it is invoked with a null receiver. The factory
                    // then creates a generator bound to the shared loader.
                    Object generatorFactory = _loader.loadClass("com.oracle.weblogic.hk2.installer.plugin.HK2InstallationMetadataGeneratorFactory")
                            .getMethod("getInstance").invoke(null);
                    Object hk2Generator = 
                            _loader.loadClass("com.oracle.weblogic.hk2.installer.plugin.HK2InstallationMetadataGeneratorFactory")
                                    .getMethod("getHK2InstallationMetadataGenerator", ClassLoader.class).invoke(generatorFactory, _loader);
                    // An empty or null location is passed to the generator as null.
                    String locationInJar = StringUtil.isNullOrEmpty(hk2Location) ? null : hk2Location;
                    // Control the verbosity with the system property
                    boolean verbose = Boolean.valueOf(System.getProperty(_hk2SystemProperty));
                    _log.fine("Generating HK2 metadata for library " + jarFile.getCanonicalPath());
                    // The List argument and the trailing File argument are both passed as null.
                    _loader.loadClass("com.oracle.weblogic.hk2.installer.plugin.HK2InstallationMetadataGenerator")
                            .getMethod("generateIntoJARFile", File.class, List.class, String.class, boolean.class, File.class)
                            .invoke(hk2Generator, jarFile, null, locationInJar, verbose, null);
                } catch (ClassNotFoundException | NoSuchMethodException e) {
                    _hk2Available = false;
                    _log.warning("HK2 metadata for file " + jarFile.getAbsolutePath() + " not generated, HK2 classes missing");
                }
            } else {
                _log.warning("HK2 metadata for file " + jarFile.getAbsolutePath() + " not generated");
            }
        } else {
            _log.warning("HK2 metadata for file " + jarFile.getAbsolutePath() + " not generated");
        }
    }
}
