package com.oracle.cie.gdr.helpers;

import com.oracle.cie.common.dao.DataHandlerException;
import com.oracle.cie.common.dao.IDataHandlerWrapper;
import com.oracle.cie.common.util.StringUtil;
import com.oracle.cie.dependency.mgmt.Artifact;
import com.oracle.cie.gdr.MetaDataHome;
import com.oracle.cie.gdr.dao.cmn.ResourceBundleInfo;
import com.oracle.cie.gdr.dao.cmn.ResourceBundleInfoHolder;
import com.oracle.cie.gdr.nio.NioClassLoaderService;
import com.oracle.cie.gdr.nio.NioHelper;
import com.oracle.cie.gdr.services.RepositoryService;
import com.oracle.cie.gdr.utils.GdrException;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.net.MalformedURLException;
import java.net.URL;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;
import java.util.ResourceBundle;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * GdrHelper provides useful methods when using the helper classes.
 * 
 */
public abstract class GdrHelper<T extends IDataHandlerWrapper> extends DaoHelper<T>  {

    private static final Logger _log = Logger.getLogger(GdrHelper.class.getName());
    
    public static final String COMMON_NAMESPACE = "http://xmlns.oracle.com/cie/gdr/cmn";
    
    public static final String GDR_SCHEMA_MODULE_PREFIX = "com.oracle.cie.gdr-schema";
    
    public static final String RESOURCES_DIR = "resources";
    
    public static final String MODULES_DIR = "modules";
    
    public static final String HOME_MODULES_PATH = "oui/" + MODULES_DIR;
    
	protected GdrHelper(Class<T> wrapperClass){
        this(wrapperClass, null);
    }
    
    protected GdrHelper(Class<T> wrapperClass, ClassLoader classLoader){
        // A null loader means the configured gdr-schema loader for the default key.
        super(wrapperClass, classLoader != null ? classLoader : getConfiguredClassLoader()); 
    }
    
    public static ClassLoader getConfiguredClassLoader() {
        return getConfiguredClassLoader((Path)null);
    }

    /**
     * Creates a ClassLoader for the specified module directory to give
     * access to gdr-schema classes.
     * 
     * @param moduleDir used to locate a gdr-schema jar; if null falls back on the
     *   GDR_HELPER_DEFAULT default class loader.
     * 
     * @return a ClassLoader containing the gdr-schema classes
     */
    public static ClassLoader getConfiguredClassLoader(File moduleDir) {
    	return getConfiguredClassLoader(NioHelper.getInstance().getPath(moduleDir));
    }
    
    /**
     * Creates a ClassLoader for the specified module directory to give
     * access to gdr-schema classes.
     * 
     * @param moduleDir used to locate a gdr-schema jar; if null falls back on the
     *   GDR_HELPER_DEFAULT default class loader.
     * 
     * @return a ClassLoader containing the gdr-schema classes
     */
    public static ClassLoader getConfiguredClassLoader(Path moduleDir) {
        String classLoaderKey;
        // A missing or non-directory moduleDir falls back to the shared key GDR_HELPER_DEFAULT.
        // moduleDir is cleared so the later jar search and log lines see null instead of the
        // unusable path.
        if (moduleDir != null && Files.isDirectory(moduleDir)) {
            classLoaderKey = moduleDir.toAbsolutePath().toString();
        } else {
            if (_log.isLoggable(Level.FINEST))
                _log.finest("The modules directory " + moduleDir + " is not an existing directory, "
                    + "falling back to default gdr-schema class loader.");
            classLoaderKey = "GDR_HELPER_DEFAULT";
            moduleDir = null;
        }
        // Loaders are cached per key. Once a directory has been resolved, later calls return the
        // same loader without searching again, even if newer jars appear.
        if (NioClassLoaderService.getInstance().hasClassLoader(classLoaderKey)) {            
            if (_log.isLoggable(Level.FINEST))
                _log.finest("Using cached class loader for " + classLoaderKey);
            return NioClassLoaderService.getInstance().getClassLoader(classLoaderKey);
        }
        
        // If gdr-schema is already on the classpath, use the class loader that loaded it.
        try {
            // Class.forName uses GdrHelper's own loader here. If the schema classes are already
            // visible, their defining loader is registered under the key. A ClassNotFoundException
            // only means the search continues.
            Class clazz = Class.forName("com.oracle.cie.gdr.xml.cmn.RefType");
            if (clazz != null) {
                if (_log.isLoggable(Level.FINEST))
                    _log.finest("Found gdr-schema on current classpath, using default class loader.");
                return NioClassLoaderService.getInstance().getClassLoader(
                    classLoaderKey, null, clazz.getClassLoader());
            }
        }
        catch (ClassNotFoundException ex) {}
        
        URL latestJar = null;
        try {
            if (_log.isLoggable(Level.FINEST))
                _log.finest("Attempting to locate " + GDR_SCHEMA_MODULE_PREFIX + " module under " + moduleDir);
            List<URL> jars = NioClassLoaderService.getInstance().getModuleJars(
                moduleDir, GDR_SCHEMA_MODULE_PREFIX, GdrHelper.class);
            latestJar = NioClassLoaderService.getInstance().getLatestJar(jars);
        }
        catch (MalformedURLException ex) {
            _log.log(Level.WARNING, "Error getting location URL for " + moduleDir, ex);
        }
        
        // When not running from a jar, fall back to the schema-classes directory under "target"
        if (latestJar == null) {
        	Path myLoc = NioClassLoaderService.getInstance().locateClass(
        	        GdrHelper.class.getName(), GdrHelper.class.getClassLoader());
        	if (_log.isLoggable(Level.FINEST))
                _log.finest("Currently running from " + myLoc);
        	if (myLoc != null && !String.valueOf(myLoc.getFileName()).endsWith(".jar")) {
        		while (myLoc != null && !"target".equals(String.valueOf(myLoc.getFileName()))) {
        			// go up a level
        			myLoc = myLoc.getParent();
        		}
        		if (myLoc != null) {
	        		moduleDir = myLoc.resolve("schema-classes");
	        		if (_log.isLoggable(Level.FINEST))
	                    _log.finest("Using directory " + moduleDir + " for gdr-schema classes.");
	        		try {
		                // From here latestJar may hold a directory URL rather than a jar.
		                latestJar = moduleDir.toUri().toURL();
		            }
		            catch (MalformedURLException ex) {
		                _log.log(Level.WARNING, "Error getting location URL for " + myLoc, ex);
		            }
	        	}
        	}
        }
        
        if (latestJar != null) { 
            // A second cache, keyed by the jar or directory path, lets different keys that resolve
            // to the same location share one loader. This way the schema classes are defined once,
            // since classes loaded by two loaders are distinct types.
            ClassLoader classLoader = NioClassLoaderService.getInstance().getCachedClassLoader(latestJar.getPath());
            if (classLoader == null) { 
                if (_log.isLoggable(Level.FINE))
                    _log.fine("Using latest " + GDR_SCHEMA_MODULE_PREFIX + " module "
                              + latestJar + " under " + moduleDir);
                // GdrHelper's loader is the parent, so classes visible to it are shared with the
                // new loader.
                classLoader = NioClassLoaderService.getInstance().getClassLoader(
                    classLoaderKey, new URL[] {latestJar}, GdrHelper.class.getClassLoader());
                NioClassLoaderService.getInstance().setCacheClassLoader(latestJar.getPath(), classLoader);
            }
            return classLoader;
        }
        
        if (_log.isLoggable(Level.FINEST))
            _log.finest("Unable to locate " + GDR_SCHEMA_MODULE_PREFIX
                        + " module, using default class loader.");
        
        // As a last resort, GdrHelper's own loader with no extra URLs is registered under the key,
        // so the search is not repeated for it.
        return NioClassLoaderService.getInstance().getClassLoader(
            classLoaderKey, null, GdrHelper.class.getClassLoader());
    }

	public String getCommonNamespace(){
		return COMMON_NAMESPACE;
	}
	
	/**
	 * find the wrapper class for the given name in the given metadata root
	 * @param name
	 * @param metaDataRoot
	 * @throws IOException
	 * @throws DataHandlerException
	 */
	public T getRootWrapperFromMetaDataDir(File metaDataRoot, String name) throws IOException, DataHandlerException {
		return getRootWrapperFromMetaDataDir(NioHelper.getInstance().getPath(metaDataRoot), name);
	}

    /**
     * find the wrapper class for the given name in the given metadata root
     * @param name
     * @param metaDataRoot
     * @throws IOException
     * @throws DataHandlerException
     */
    public T getRootWrapperFromMetaDataDir(Path metaDataRoot, String name) throws IOException, DataHandlerException {
        Path path = getFileLocatorService(metaDataRoot).getPath(getPath(), name);
        if (_log.isLoggable(Level.FINER)) {
            _log.finer("Creating root wrapper from metaDataRoot=" + metaDataRoot + " for " + name + " at " + path);
        }
        // This is an unchecked cast: the root wrapper is assumed to be of this helper's wrapper
        // type T.
        return (T) getRootWrapper(path);
    }

	/**
	 * Get default resource bundle basename for this GdrHelper 
	 */
	public String getDefaultResourceBundleBaseName() {
		return getRootElement();
	}

	/**
	 * Get the bundle based name given the resource name and version
	 * @param resourceName
	 * @param resourceVersion
	 */
	public String getResourceBundleBaseName(final String resourceName,final String resourceVersion){
		// Example: name "My Comp" and version "1.0" give resources/My_Comp_1.0/ followed by the
		// root element name.
		return RESOURCES_DIR+"/"+getFormattedNameVersion(resourceName, resourceVersion)+"/"+getDefaultResourceBundleBaseName();
	}

	/**
	 * Gets the resource location given the resource name and version
	 * @param resourceName
	 * @param resourceVersion
	 */
	public String getResourceLocation(final String resourceName, final String resourceVersion) {
		// Example: name "My Comp" and version "1.0" give resources/modules/My_Comp_1.0.jar.
		return RESOURCES_DIR + "/" + MODULES_DIR + "/" + getFormattedNameVersion(resourceName,resourceVersion) + ".jar";
	}

    public static String getFormattedNameVersion(String name,final String version) {
    	return getFormattedName(name) + "_" + version;
	}

	public static String getFormattedName(String name) {
		// replaceAll takes a regex. The single-space pattern replaces spaces only, not tabs or
		// other whitespace, and name must not be null.
		return name.replaceAll(" ", "_");
	}
	

	/**
	 * Sets the resources bundle info for the data handler wrapper
     * @param rbiHolder - Object to hold the ResourceBundleInfo object holding the resource bundle information
	 * @param metaDataHome - The meta-data home directory or archive
	 * @throws GdrException
	 */
	public void setResourcesBundleInfo(ResourceBundleInfoHolder rbiHolder,
					        		   MetaDataHome  		   	   metaDataHome) throws GdrException {
		
		setResourcesBundleInfo(rbiHolder, metaDataHome, null);
	}
	

    /**
     * Sets the resources bundle info for the data handler wrapper
     * @param rbiHolder - Object to hold the ResourceBundleInfo object holding the resource bundle information
     * @param metaDataHome - The meta-data home directory or archive
     * @param artifact - The resource bundle artifact info
     * @throws GdrException
     */
    public void setResourcesBundleInfo(ResourceBundleInfoHolder rbiHolder,
                                       MetaDataHome             metaDataHome, 
                                       Artifact                 artifact) throws GdrException {
        
        setResourcesBundleInfo(rbiHolder, metaDataHome, artifact, null);
    }

        
    /**
     * Sets the resources bundle info for the data handler wrapper
     * @param rbiHolder - Object to hold the ResourceBundleInfo object holding the resource bundle information
     * @param metaDataHome - The meta-data home directory or archive
     * @param artifact - The resource bundle artifact info
     * @param innerPath - The folder inside the bundle where the resource bundle should live if not in the root level
     * as defined by the resource name
     * @throws GdrException
     */
    public void setResourcesBundleInfo(ResourceBundleInfoHolder rbiHolder,
                                       MetaDataHome             metaDataHome, 
                                       Artifact                 artifact,
                                       String                   innerPath)
        throws GdrException
     {
		// An archive home is itself the resource jar and uses the holder's plain name. Artifact
		// and innerPath apply only to repository homes, and an exploded directory has the jar
		// located beneath it.
		if (metaDataHome.isArchive()) {
		    Path resourceJarFile = metaDataHome.getGdrMetaDataHomePath();
		    if (resourceJarFile != null) {
    			ResourceBundleInfo rbi = new ResourceBundleInfo(resourceJarFile, 
    					                                        rbiHolder.getName(), 
    					                                        rbiHolder.getVersion(), 
    					                                        this);
    			rbiHolder.setResourceBundleInfo(rbi);
		    }
		}
		else if (metaDataHome.isRepository())
		{
		    // The repository branch requires an artifact. The overloads that pass a null artifact
		    // end in a GdrException for repository homes.
		    setResourcesBundleInfo(rbiHolder, metaDataHome.getRepositoryService(), artifact, innerPath);
        }
		else {
			setResourcesBundleInfo(rbiHolder, metaDataHome.getGdrMetaDataHomePath());
		}
	}
	
	public void setResourcesBundleInfo(ResourceBundleInfoHolder rbiHolder,
			                           File                     metaDataRoot) {
		setResourcesBundleInfo(rbiHolder, NioHelper.getInstance().getPath(metaDataRoot));
	}

    /**
     * Sets the resources bundle info from an exploded metadata directory
     * 
     * @param rbiHolder - Object to hold the ResourceBundleInfo object holding
     *            the resource bundle information
     * @param metaDataRoot Root directory of the exploded metadata
     */
    public void setResourcesBundleInfo(ResourceBundleInfoHolder rbiHolder,                                           
                                       Path                     metaDataRoot) {
        Path resourceJarFile = getResourceBundleFilePath(rbiHolder, metaDataRoot);
        setResourcesBundleInfoJarFile(rbiHolder, resourceJarFile);        
    }
    	

    /**
     * Sets the resources bundle info for the data handler wrapper
     * 
     * @param rbiHolder - Object to hold the ResourceBundleInfo object holding
     *            the resource bundle information
     * @param repositoryService - Repository to obtain the resource bundle from
     * @param artifact - The resource bundle artifact info
     * @throws GdrException
     */
    public void setResourcesBundleInfo(ResourceBundleInfoHolder rbiHolder,
                                       RepositoryService        repositoryService, 
                                       Artifact                 artifact,
                                       String                   innerPath)
             throws GdrException
        {
                // Each argument is checked up front, so a null fails with a GdrException naming it
                // rather than a NullPointerException further down.
                if (rbiHolder == null)
                    throw new GdrException("The resource bundle info holder provided was null.");
                
                if (repositoryService == null)
                    throw new GdrException("The repository service provided was null.");
                
                if (artifact == null)
                    throw new GdrException("The resource bundle artifact provided was null.");

                setResourcesBundleInfoJarFile(rbiHolder, repositoryService.getArtifactLocation(artifact), artifact, innerPath);
        }

    public void setResourcesBundleInfoJarFile(ResourceBundleInfoHolder rbiHolder, 
                                              File                     resourceJarFile){
        setResourcesBundleInfoJarFile(rbiHolder, NioHelper.getInstance().getPath(resourceJarFile));
    }
    
    public void setResourcesBundleInfoJarFile(ResourceBundleInfoHolder rbiHolder, 
                                              Path                     resourceJarFile){
        setResourcesBundleInfoJarFile(rbiHolder, resourceJarFile, null, null);
    }

    public void setResourcesBundleInfoJarFile(ResourceBundleInfoHolder rbiHolder, 
                                              File                     resourceJarFile, 
                                              Artifact                 resourceArtifact, 
                                              String                   innerPath) {
        setResourcesBundleInfoJarFile(rbiHolder, 
                                      NioHelper.getInstance().getPath(resourceJarFile), 
                                      resourceArtifact, 
                                      innerPath);
    }
    
    public void setResourcesBundleInfoJarFile(ResourceBundleInfoHolder rbiHolder, 
                                              Path                     resourceJarFile, 
                                              Artifact                 resourceArtifact, 
                                              String                   innerPath){
        // A null jar path leaves any ResourceBundleInfo already in the holder unchanged.
        if(resourceJarFile != null) {
            // innerPath prefixes the bundle name, e.g. innerPath "l10n" and name "Comp" give
            // "l10n/Comp".
            String qualifiedName = (innerPath == null )? rbiHolder.getName() : innerPath + "/" + rbiHolder.getName();
            ResourceBundleInfo rbi = new ResourceBundleInfo(resourceJarFile, 
                                                            qualifiedName, 
                                                            rbiHolder.getVersion(), 
                                                            this);
            rbi.setResourceArtifact(resourceArtifact);
            rbiHolder.setResourceBundleInfo(rbi);
        }
    }
    
	
	public File getResourceBundleFile(ResourceBundleInfoHolder rbiHolder, File metaDataRoot){
		// A null holder yields null rather than an exception.
		if(rbiHolder != null) {
			return getResourceBundleFile(rbiHolder.getName(), rbiHolder.getVersion(),metaDataRoot);
		}
		return null;
	}

    public Path getResourceBundleFilePath(ResourceBundleInfoHolder rbiHolder, Path metaDataRoot) {
        if (rbiHolder != null) {
            return getResourceBundleFilePath(rbiHolder.getName(), 
                                             rbiHolder.getVersion(), 
                                             metaDataRoot);
        }
        return null;
    }

	
	public File getResourceBundleFile(String name, String version, File metaDataRoot){
		Path resourceBundle = getResourceBundleFilePath(name, version, NioHelper.getInstance().getPath(metaDataRoot));
		return resourceBundle != null ? resourceBundle.toFile() : null;
	}
	
    public Path getResourceBundleFilePath(String name, String version, Path metaDataRoot) {
        // Returns null when name or version is empty or the root is null, so callers must handle a
        // missing bundle.
        if (!StringUtil.isNullOrEmpty(name, true) && !StringUtil.isNullOrEmpty(version, true) && metaDataRoot != null) {
            // The jar is looked up relative to this helper's path, e.g. getPath() +
            // "/resources/modules/My_Comp_1.0.jar". A missing jar returns null with only a FINEST
            // log.
            String resourceLocation = getPath() + "/" + getResourceLocation(name, version);
            try {
                return getFileLocatorService(metaDataRoot).getPath(resourceLocation);
            } catch (FileNotFoundException e) {
                _log.log(Level.FINEST, "Failed to locate resource jar "+ resourceLocation+" under "+ metaDataRoot);
                return null;
            }
        }
        return null;
    }
    
    public ResourceBundle loadResourceBundle(File resourceLocation, String name, String version) {
    	return loadResourceBundle(NioHelper.getInstance().getPath(resourceLocation), name, version);
    }

    public ResourceBundle loadResourceBundle(Path resourceLocation, String name, String version) {
        ResourceBundle resourceBundle = null;
        if (!StringUtil.isNullOrEmpty(name, true)) {
            String resourceBundlePath = getResourceBundleBaseName(name, version);
            if (!StringUtil.isNullOrEmpty(resourceBundlePath, true)) {
                // Any failure while loading is logged as a warning and null is returned, so a
                // missing bundle never reaches the caller as an exception.
                try {
                    resourceBundle = loadResourceBundle(resourceBundlePath, resourceLocation);
                } catch (Exception e) {
                    _log.warning(e.getMessage());
                }
            }
        }
        return resourceBundle;
    }


}
