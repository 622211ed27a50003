package com.oracle.cie.gdr.helpers;

import com.oracle.cie.common.dao.DataHandlerException;
import com.oracle.cie.common.dao.IDataHandlerWrapper;
import com.oracle.cie.common.services.ClassLoaderService;
import com.oracle.cie.common.util.StringUtil;
import com.oracle.cie.gdr.MetaDataHome;
import com.oracle.cie.gdr.dao.cmn.ResourceBundleInfo;
import com.oracle.cie.gdr.dao.cmn.ResourceBundleInfoHolder;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.List;
import java.util.ResourceBundle;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * Extends {@link DaoHelper} with helper methods specific to the gdr schema
 * based wrappers.
 * 
 */
public abstract class GdrHelper<T extends IDataHandlerWrapper> extends
        DaoHelper<T> {

    /**
     * Logger shared by every subclass; messages carry this class's name.
     */
    private static final Logger _log = Logger.getLogger(GdrHelper.class
            .getName());

    public static final String COMMON_NAMESPACE = "http://xmlns.oracle.com/cie/gdr/cmn";

    public static final String GDR_SCHEMA_MODULE_PREFIX = "com.oracle.cie.gdr-schema";

    public static final String RESOURCES_DIR = "resources";

    public static final String MODULES_DIR = "modules";
    
    public static final String HOME_MODULES_PATH = "oui/modules";

    /**
     * Set once in the constructor: either the loader the caller passed or the one resolved by
     * getConfiguredClassLoader().
     */
    private ClassLoader _classLoader;

    /** Creates a helper for the specified wrapper class using the configured class loader. */
    protected GdrHelper(final Class<T> wrapperClass) {
        // A null loader makes the other constructor resolve the configured gdr-schema loader.
        this(wrapperClass, null);
    }

    /** Creates a helper for the specified wrapper class, using the configured class loader when classLoader is null. */
    protected GdrHelper(final Class<T> wrapperClass,
                                            ClassLoader classLoader) {
        super(wrapperClass);
        // Resolved on every construction without an explicit loader, but the lookup returns early
        // once the key has a cached loader.
        _classLoader = classLoader != null ? classLoader
                : getConfiguredClassLoader();
    }

    /**
     * @return the classLoader
     */
    public ClassLoader getClassLoader() {
        return _classLoader;
    }

    /**
     * @return the classLoader
     */
    public static ClassLoader getConfiguredClassLoader() {
        return getConfiguredClassLoader(null);
    }

    /**
     * 
     * @param modulesDir
     *            a modules directory containing gdr schema jar to use. This can
     *            be null.
     * @return the classLoader
     */
    public static ClassLoader getConfiguredClassLoader(File modulesDir) {

        // The key is the absolute path of an existing modules directory, or the shared default key
        // otherwise. All helpers without a usable directory therefore resolve the same loader.
        String classLoaderKey = null;
        if (modulesDir != null && modulesDir.isDirectory()) {
            classLoaderKey = modulesDir.getAbsolutePath();
        } else {
            if (_log.isLoggable(Level.FINEST)) {
                _log.finest("The modules directory " + modulesDir
                        + " is not an existing directory, falling back to default "
                        + "gdr-schema class loader.");
            }
            // Cleared so that a path that is not a directory is never passed on to the module jar
            // search below.
            modulesDir = null;
            classLoaderKey = "GDR_HELPER_DEFAULT";
        }

        // check if there is a class loader set up for this key
        if (ClassLoaderService.getInstance().hasClassLoader(classLoaderKey)) {
            if (_log.isLoggable(Level.FINEST)) {
                _log.finest("Using cached class loader for " + classLoaderKey);
            }
            return ClassLoaderService.getInstance().getClassLoader(
                    classLoaderKey);
        }

        // see if we're already running with the default schema-based jar on the
        // classpath
        try {
            // Class.forName resolves through GdrHelper's own loader, so success means the schema
            // classes are already visible and no extra jar is needed.
            Class clazz = Class.forName("com.oracle.cie.gdr.xml.cmn.RefType");
            if (clazz != null) {
                if (_log.isLoggable(Level.FINEST)) {
                    _log.finest("Found gdr-schema on current classpath, using default class loader.");
                }
                return ClassLoaderService.getInstance().getClassLoader(
                        classLoaderKey);
            }
        } catch (ClassNotFoundException e) {
        }

        // attempt to find the gdr-schema-based jar in the modules directory
        URL location = null;
        try {
            if (_log.isLoggable(Level.FINEST)) {
                _log.finest("Attempting to locate " + GDR_SCHEMA_MODULE_PREFIX
                        + " module under " + modulesDir);
            }
            
            List<URL> locations = ClassLoaderService.getInstance()
                    .getModuleJars(modulesDir, GDR_SCHEMA_MODULE_PREFIX,
                            GdrHelper.class);
            location = ClassLoaderService.getInstance().getLatestJar(locations);
        } catch (MalformedURLException e) {
            _log.log(Level.WARNING, "Error getting location URL for "
                    + modulesDir, e);
        }

        // see if we can find a compiled target directory
        if (location == null) {

            // get the location of this GdrHelper class
            File classLocation = ClassLoaderService.getInstance()
                    .locateClass(GdrHelper.class.getName(),
                            GdrHelper.class.getClassLoader());

            if (_log.isLoggable(Level.FINEST)) {
                _log.finest("Currently running from " + classLocation);
            }

            // only when we're not running from a jar
            if (classLocation != null && !classLocation.getName().endsWith(".jar")) {
                // find the parent directory named "target"
                while (classLocation != null
                        && !"target".equals(classLocation.getName())) {
                    classLocation = classLocation.getParentFile();
                }
                if (classLocation != null) {
                    modulesDir = new File(classLocation, "schema-classes");
                    if (_log.isLoggable(Level.FINEST)) {
                        _log.finest("Using directory " + modulesDir
                                + " for gdr-schema classes.");
                    }
                    // use the target/schema-classes directory
                    try {
                        location = modulesDir.toURI().toURL();
                    } catch (MalformedURLException e) {
                        _log.log(Level.WARNING, "Error getting location URL for " 
                                + classLocation, e);
                    }

                }
            }
        }

        if (location != null) {
            // Loaders are also cached by jar path, so different keys that resolve to the same jar
            // share one loader.
            ClassLoader cl = ClassLoaderService.getInstance().getCachedClassLoader(location.getPath()); 
            if (cl == null) {
                if (_log.isLoggable(Level.FINE)) {
                    _log.fine("Using latest gdr-schema module " + location
                            + " under " + modulesDir);
                }
                // Parent is GdrHelper's loader, so classes visible to this helper stay shared with
                // the schema loader.
                cl = ClassLoaderService.getInstance().getClassLoader(
                        classLoaderKey, new URL[] { location },
                        GdrHelper.class.getClassLoader());
                ClassLoaderService.getInstance().setCacheClassLoader(location.getPath(), cl);
            }
            return cl;
        } else {
            if (_log.isLoggable(Level.FINEST)) {
                _log.finest("Unable to locate gdr-schema module, using default class loader.");
            }
            // No schema location was found, so the loader is registered for the key with no extra
            // URLs.
            return ClassLoaderService.getInstance().getClassLoader(
                    classLoaderKey, null, GdrHelper.class.getClassLoader());
        }

    }

    
    /**
     * Returns the common namespace.
     * 
     * @return The common namespace.
     */
    public String getCommonNamespace() {
        return COMMON_NAMESPACE;
    }

    /**
     * Gets the root wrapper for the designated name relative to the
     * metaDataRoot.
     *
     * Unlike the {@link DaoHelper#getRootWrapper(File)} method, this produces a
     * root wrapper for the xml file related to the specified name rather than
     * the specified metaDataRoot directly.
     *
     * @param metaDataRoot the meta-data root directory
     * @param name the name of the file under the helper's path
     * @return the root wrapper
     * @throws IOException
     * @throws DataHandlerException
     */
    public T getRootWrapperFromMetaDataDir (File metaDataRoot,
                                                       String name) throws IOException, DataHandlerException {
        
        File f = getFileLocatorService(metaDataRoot).getFile(getPath(),
                                                             name);
        
        if (_log.isLoggable(Level.FINER)) {
            _log.finer("Creating root wrapper from metaDataRoot="
                       + metaDataRoot + " for " + name + " at " + f);
        }
        return getRootWrapper(f);
    }

    /**
     * Gets the default resource bundle base name. By default, this is simply the
     * root element.
     * @return The default resource bundle base name.
     */
    public String getDefaultResourceBundleBaseName() {
        // Subclasses that override getRootElement() change the bundle base name as well.
        return getRootElement();
    }

    /**
     * Gets the resource bundle base name.
     * @param name The name.
     * @param version The version.
     * @return The resource bundle base name.
     */
    public String getResourceBundleBaseName(String name, String version) {
        // For name "My Comp", version "1.0" and root element "patch-def" this gives
        // "resources/My_Comp_1.0/patch-def".
        return RESOURCES_DIR + "/" + getFormattedNameVersion(name, version) + "/" +
                getDefaultResourceBundleBaseName();
    }

    /**
     * Gets the relative location of the related resource jar.
     * @param name The name.
     * @param version The version.
     * @return The resource location.
     */
    public String getResourceLocation(String name, String version) {
        // For name "My Comp" and version "1.0" this gives "resources/modules/My_Comp_1.0.jar",
        // relative to the helper's path.
        return RESOURCES_DIR + "/" + MODULES_DIR + "/" + getFormattedNameVersion(name, version) + ".jar";
    }

    /**
     * Gets the formatted name version.
     * @param name The name.
     * @param version The version.
     * @return The formatted name version.
     */
    public static String getFormattedNameVersion(String name, String version) {
        // The version is appended unchanged, so a null version yields a suffix of "_null".
        return getFormattedName(name) + "_" + version;
    }

    /**
     * Gets the formatted name.
     * @param name The name.
     * @return The formatted name.
     */
    public static String getFormattedName(String name) {
        // Only spaces are replaced. A null name throws NullPointerException.
        return name.replaceAll(" ", "_");
    }

    /**
     * Sets the resource bundle info for the specified resource bundle info holder.
     * @param rbiHolder The resource bundle info holder.
     * @param metaDataHome The meta-data home.
     */
    public void setResourcesBundleInfo(ResourceBundleInfoHolder rbiHolder, MetaDataHome metaDataHome) {
        // An archive home is itself the resource jar. Otherwise the home is treated as a meta-data
        // root and the jar is looked up under the helper's path.
        if (metaDataHome.isArchive()) {
            File resourceJarFile = metaDataHome.getGdrMetaDataHome();
            if (resourceJarFile != null) {
                ResourceBundleInfo rbi = new ResourceBundleInfo(resourceJarFile, rbiHolder.getName(), rbiHolder.getVersion(),
                    this);
                rbiHolder.setResourceBundleInfo(rbi);
            }
        } else {
            setResourcesBundleInfo(rbiHolder, metaDataHome.getGdrMetaDataHome());
        }
    }

    /**
     * Sets the resource bundle info for the specified resource bundle info holder.
     * @param rbiHolder The resource bundle info holder.
     * @param metaDataRoot The file that is the related meta-data root.
     */
    public void setResourcesBundleInfo(ResourceBundleInfoHolder rbiHolder, File metaDataRoot) {
        File resourceJarFile = getResourceBundleFile(rbiHolder, metaDataRoot);
        setResourcesBundleInfoJarFile(rbiHolder, resourceJarFile);
    }

    /**
     * Sets the resource bundle info for the specified resource bundle info holder using the specified resourceJarFile.
     * @param rbiHolder The resource bundle info holder.
     * @param resourceJarFile The resource jar file.
     */
    public void setResourcesBundleInfoJarFile(ResourceBundleInfoHolder rbiHolder, File resourceJarFile) {
        // A null jar leaves the holder untouched, so any earlier resource bundle info is kept.
        if (resourceJarFile != null) {
            ResourceBundleInfo rbi = new ResourceBundleInfo(resourceJarFile, rbiHolder.getName(), rbiHolder.getVersion(), this);
            rbiHolder.setResourceBundleInfo(rbi);
        }
    }

    /**
     * Gets the jar file location of the related resource bundle. This assumes the resource bundle holder is not an
     * archive.
     * @param rbiHolder The resource bundle info holder.
     * @param metaDataRoot The meta-data root.
     * @return The jar file location or null if it is not available.
     */
    public File getResourceBundleFile(ResourceBundleInfoHolder rbiHolder, File metaDataRoot) {
        // A null holder yields null instead of throwing.
        if (rbiHolder != null) {
            return getResourceBundleFile(rbiHolder.getName(), rbiHolder.getVersion(), metaDataRoot);
        }
        return null;
    }

    /**
     * Gets the jar file location of the related resource bundle.
     * @param name The name.
     * @param version The version.
     * @param metaDataRoot The meta-data root.
     * @return The jar file location or null if it is not available.
     */
    public File getResourceBundleFile(String name, String version, File metaDataRoot) {
        // Name, version and root must all be present; otherwise null is returned without any
        // lookup. For PatchHelper the path is, for example,
        // "patches/resources/modules/My_Comp_1.0.jar".
        if (!StringUtil.isNullOrEmpty(name, true) && !StringUtil.isNullOrEmpty(version, true) && metaDataRoot != null) {
            String resourceLocation = getPath() + "/" + getResourceLocation(name, version);
            try {
                return getFileLocatorService(metaDataRoot).getFile(resourceLocation);
            } catch (FileNotFoundException ex) {
                // A missing jar is reported as null and logged only at FINEST, not thrown.
                _log.log(Level.FINEST, "Failed to locate resource jar " + resourceLocation + " under " + metaDataRoot);
            }
        }
        return null;
    }

    /**
     * Loads the resource bundle for the specified information.
     * @param resourceLocation The resource location which should be the file path to the resource jar file.
     * @param name The name.
     * @param version The version.
     * @return The resource bundle or null if it is not available.
     */
    public ResourceBundle loadResourceBundle(File resourceLocation, String name, String version) {
        ResourceBundle resourceBundle = null;
        // Only the name is checked here. A null version still builds a path ending in "_null".
        if (!StringUtil.isNullOrEmpty(name, true)) {
            String resourceBundlePath = getResourceBundleBaseName(name, version);
            if (!StringUtil.isNullOrEmpty(resourceBundlePath, true)) {
                try {
                    resourceBundle = loadResourceBundle(resourceBundlePath, resourceLocation);
                } catch (Exception ex) {
                    _log.warning(ex.getMessage());
                }
            }
        }
        return resourceBundle;
    }
}
