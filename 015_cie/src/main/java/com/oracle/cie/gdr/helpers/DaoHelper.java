package com.oracle.cie.gdr.helpers;

import com.oracle.cie.common.dao.DataHandlerException;
import com.oracle.cie.common.dao.DataHandlerSpi;
import com.oracle.cie.common.dao.IDataHandler;
import com.oracle.cie.common.dao.IDataHandlerWrapper;
import com.oracle.cie.common.services.ClassLoaderService;
import com.oracle.cie.common.util.StringUtil;
import com.oracle.cie.gdr.services.FileLocatorService;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.RandomAccessFile;
import java.lang.reflect.Constructor;
import java.lang.reflect.Method;
import java.net.URL;
import java.net.URLConnection;
import java.security.AccessController;
import java.security.PrivilegedActionException;
import java.security.PrivilegedExceptionAction;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.MissingResourceException;
import java.util.PropertyResourceBundle;
import java.util.ResourceBundle;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 *
 * This is a helper class that is used to simplify some of the tasks when accessing the data objects.
 *
 * @param <T>  represents what type of Wrapper object to instantiate when we ask for a root wrapper.
 */
public abstract class DaoHelper<T extends IDataHandlerWrapper> {
   
    private final static Logger _log = Logger.getLogger(DaoHelper.class.getName());

    private Class<T> _wrapperClass;
    private ClassLoader _classLoader;
    public static final String RESOURCE_CLASSLOADER_KEY = "DaoHelper.resource.class.loader";
    /**
     * Cached bundles, keyed by base name and locale. Entries stay until clearResourceBundleCache
     * is called.
     */
    private Map<ResourceBundleCacheKey,ResourceBundle> _resourceBundleCache = new HashMap<ResourceBundleCacheKey,ResourceBundle>();
    
    public static final String PROD_DIR = "prod";
    public static final String DEV_DIR = "dev";
    public static final String LOOKASIDE_DIR = "look-aside";
    public static final String LOOKASIDE_HOME_PROPERTY = "LOOKASIDE_HOME";
    public static final String LOOKASIDE_DIRS_PROPERTY = "LOOKASIDE_DIRS";

    /**
     * The class must have a public constructor taking IDataHandler. getRootWrapper(IDataHandler)
     * finds that constructor by reflection.
     */
    protected DaoHelper(Class<T> wrapperClass) {
        _wrapperClass = wrapperClass;
    }

    /**
     * As {@link #DaoHelper(Class)}, with the class loader that locates the schemas (null: the
     * default of {@link #getClassLoader()}).
     */
    protected DaoHelper(Class<T> wrapperClass, ClassLoader classLoader) {
        this(wrapperClass);
        _classLoader = classLoader;
    }

    /**
     * @return A string representing the namespace of the data object this class is helping with.
     */
    public abstract String getNamespace();

    /**
     * @return A string representing the root element of the data object this class is helping with.
     */
    public abstract String getRootElement();

    /**
     * @return A string representing the path to the data object this class is helping with.
     */
    public abstract String getPath();

    /**
     * @return The DataHandlerSpi implementation that is being used.
     */
    public DataHandlerSpi getDataHandlerProvider() {
        // The provider is looked up on every call using getClassLoader(). A subclass that
        // overrides getClassLoader therefore changes both the provider and the loader passed to
        // create.
        return DataHandlerSpi.getDataHandlerProvider(getClassLoader());
    }

    /**
     * @return The classloader used to load the DataHandlerSpi instance.  By default the
     * classloader that loaded the DaoHelper class will be used, however derived
     * class's can opt to return a different classloader.
     */
    public ClassLoader getClassLoader() {
        // by default use the same classloader that loaded this class.
        return _classLoader != null ? _classLoader : DaoHelper.class.getClassLoader();
    }

    // Parses the given file; fails if the file is null or does not exist.
    
	public IDataHandler parse(File file) throws IOException, DataHandlerException {
		// Logging happens before the null check, so a null file is logged as "null" before the
		// NullPointerException is thrown.
		if (_log.isLoggable(Level.FINER)) {
			_log.finer("Parsing file " + file);
		}
		if (file == null) {
			throw new NullPointerException("The file specified was null.");
		}

		// Only existence is checked. A directory passes this check and is handed to the provider.
		if (file.exists()) {
			return getDataHandlerProvider().create(getNamespace(), getRootElement(), file, getClassLoader());
		} else {
			throw new FileNotFoundException("The file specified did not exist " + file);
		}
	}

    public IDataHandler parse(InputStream is) throws IOException, DataHandlerException {
        return getDataHandlerProvider().create(getNamespace(), getRootElement(), is, getClassLoader());
    }

    public IDataHandler parse(String xmlString) throws DataHandlerException {
        return getDataHandlerProvider().create(getNamespace(), getRootElement(), xmlString, getClassLoader());
    }

    
	public IDataHandler parseJson(File file) throws IOException, DataHandlerException {
		if (_log.isLoggable(Level.FINER)) {
			_log.finer("Parsing file " + file);
		}
		if (file == null) {
			throw new NullPointerException("The file specified was null.");
		}

		if (file.exists()) {
			return getDataHandlerProvider().createFromJson(getNamespace(), getRootElement(), file, getClassLoader());
		} else {
			throw new FileNotFoundException("The file specified did not exist " + file);
		}
	}

    public IDataHandler parseJson(InputStream is) throws IOException, DataHandlerException {
        return getDataHandlerProvider().createFromJson(getNamespace(), getRootElement(), is, getClassLoader());
    }

    
    public void save(T daoObject, File output) throws DataHandlerException {
        IDataHandler dataHandler = daoObject.getDataHandler();
        save(dataHandler, output);
    }

    public void save(IDataHandler dataHandler, File output) throws DataHandlerException {
        // the folder of a document (e.g. distributions/ of a new home's inventory) is made on its first save
        File dir = output.getAbsoluteFile().getParentFile();
        if (dir != null) {
            dir.mkdirs();
        }
    	dataHandler.save(output);
    }

    public void save(T daoObject, OutputStream os) throws DataHandlerException {
        IDataHandler dataHandler = daoObject.getDataHandler();
        save(dataHandler, os);
    }

    public void save(IDataHandler dataHandler, OutputStream os) throws DataHandlerException {
        dataHandler.save(os);
    }

    public void save(T daoObject, StringBuffer output) throws DataHandlerException {
        IDataHandler dataHandler = daoObject.getDataHandler();
        save(dataHandler, output);
    }

    public void save(IDataHandler dataHandler, StringBuffer output) throws DataHandlerException {
        dataHandler.save(output);
    }

    public void save(T daoObject, RandomAccessFile output) throws DataHandlerException, IOException {
        IDataHandler dataHandler = daoObject.getDataHandler();
        save(dataHandler, output);
    }
    
    /**
     * The handler is serialised in memory first, then written from offset 0. setLength drops any
     * old tail: a 1000-byte file rewritten with 800 bytes keeps 800, not 1000. getBytes() uses the
     * platform default charset.
     */
    public void save(IDataHandler dataHandler, RandomAccessFile output) throws DataHandlerException, IOException {
        StringBuffer sb = new StringBuffer();
        dataHandler.save(sb);
        output.seek(0);
        byte[] bytes = sb.toString().getBytes();
        output.write(bytes);
        // truncate file to new length
        output.setLength(bytes.length);
    }

    public void saveJson(IDataHandler dataHandler, File output) throws DataHandlerException {
    	dataHandler.saveJson(output);
    }

    public void saveJson(T daoObject, File output) throws DataHandlerException {
    	saveJson(daoObject.getDataHandler(), output);
    }

    public void saveJson(IDataHandler dataHandler, OutputStream os) throws DataHandlerException {
    	dataHandler.saveJson(os);
    }

    public void saveJson(T daoObject, OutputStream os) throws DataHandlerException {
    	saveJson(daoObject.getDataHandler(), os);
    }

    /**
     * Builds a new, empty document containing only the root element, then wraps it.
     */
    public T getRootWrapper() {
        return getRootWrapper(getDataHandlerProvider().create(getNamespace(), getRootElement(), getClassLoader()));
    }

    public T getRootWrapper(File file) throws IOException, DataHandlerException {
        if (_log.isLoggable(Level.FINER)) {
            _log.finer("Creating root wrapper from file " + file);
        }
        return getRootWrapper(parse(file));
    }

    
	public T getRootWrapper(InputStream is) throws IOException, DataHandlerException {
        return getRootWrapper(parse(is));
    }

    public T getRootWrapper(String xmlString) throws DataHandlerException {
        return getRootWrapper(parse(xmlString));
    }

    
    public T getRootWrapper(RandomAccessFile raf) throws IOException, DataHandlerException {
        if (raf == null){
            IOException ex = new IOException("RandomAccessFile provided was null.");
            _log.throwing(getClass().getName(), "getRootWrapper", ex);
            throw ex;
        }
        // read the whole file into a string.
        String xmlString = "";

        byte[] buf = new byte[1024];
        int read;
        // Rewinds first, so any position left by earlier reads or writes on this handle does not
        // matter. The whole file is read in 1024-byte chunks, and the collected bytes are decoded
        // once with the default charset.
        raf.seek(0);
        ByteArrayOutputStream bos = new ByteArrayOutputStream();
        while ((read = raf.read(buf)) != -1)
        {
            bos.write(buf, 0, read);
        }
        xmlString = bos.toString();

        return getRootWrapper(parse(xmlString));
    }
    
    /**
     * Any reflection failure, including a missing constructor or an exception thrown by the
     * constructor, is logged at WARNING and returns null rather than throwing. Callers of every
     * getRootWrapper overload can receive null.
     */
    public T getRootWrapper(IDataHandler dataHandler)
	{
        try {
            Constructor<T> wrapperConstructor = _wrapperClass.getConstructor(IDataHandler.class);
            return wrapperConstructor.newInstance(dataHandler);
        } catch (Exception e) {
            _log.log(Level.WARNING, "Error creating wrapper class: " + _wrapperClass.getName(), e);
            return(null);
        }
    }

    public T getRootWrapperFromJson(File file) throws IOException, DataHandlerException {
        if (_log.isLoggable(Level.FINER)) {
            _log.finer("Creating root wrapper from file " + file);
        }
        return getRootWrapper(parseJson(file));
    }
    
    public T getRootWrapperFromJson(InputStream is) throws IOException, DataHandlerException {
        return getRootWrapper(parseJson(is));
    }

    /**
     * @return the root wrapper that this DAO Helper instance was constructed with.
     */
    public Class<T> getRootWrapperClass() {
        return _wrapperClass;
    }

    /**
     * Throws in three separate cases: a null wrapper, a null data handler, or a handler whose
     * validate() returns false. Each exception is logged via throwing() first.
     */
    public void validate(T wrapper) throws DataHandlerException {
        if (wrapper != null) {
            IDataHandler dataHandler = wrapper.getDataHandler();
            if (dataHandler != null) {
                if (!dataHandler.validate()) {
                    DataHandlerException ex = new DataHandlerException("Validation failed for " + wrapper);
                    _log.throwing(getClass().getName(), "validate", ex);
                    throw ex;
                }
            } else {
                DataHandlerException ex = new DataHandlerException("The wrapper specified for validation contained a null data handler.");
                _log.throwing(getClass().getName(), "validate", ex);
                throw ex;
            }
        } else {
            DataHandlerException ex = new DataHandlerException("The wrapper specified for validation was null.");
            _log.throwing(getClass().getName(), "validate", ex);
            throw ex;
        }
    }

    public IDataHandler create(String element) {
        return create(getNamespace(), element);
    }

    public IDataHandler create(String namespace, String element) {
        return getDataHandlerProvider().create(namespace, element, getClassLoader());
    }

    /**
     *
     * @param resourceBundleBaseName
     * @return a resource bundle loaded using the resource class loader and the
     * default locale.
     */
    public ResourceBundle loadResourceBundle(String resourceBundleBaseName) {
        return loadResourceBundle(resourceBundleBaseName, null, null);
    }

    /**
     *
     * @param resourceBundleBaseName
     * @param locale
     * @return a resource bundle loaded using the resource class loader.
     */
    public ResourceBundle loadResourceBundle(String resourceBundleBaseName, Locale locale) {
        return loadResourceBundle(resourceBundleBaseName, null, locale);
    }

    /**
     * Load a resource bundle from a given metadata jar path.
     *
     * @param resourceBundleBaseName : The base name of the resource bundle to load
     * @param resourceJarFile : The path of the metadata jar file
     * @return : The Resource bundle
     */
    public ResourceBundle loadResourceBundle(String resourceBundleBaseName, File resourceJarFile) {
        return loadResourceBundle(resourceBundleBaseName, resourceJarFile, null);
    }

    /**
     *
     * @param resourceBundleBaseName
     * @param locale
     * @param resourceLocation
     *
     * @return a resource bundle loaded using the appropriate class loader.
     */
    public ResourceBundle loadResourceBundle(String resourceBundleBaseName, File resourceLocation, Locale locale) {

        ResourceBundle resourceBundle = null;
        // A null or empty base name returns null without any lookup or caching.
        if (!(StringUtil.isNullOrEmpty(resourceBundleBaseName))) {
            // A null locale is resolved before the key is built, so null and the explicit default
            // locale share one cache entry.
            if (locale == null) {
                locale = Locale.getDefault();
            }
            // The key ignores resourceLocation. Once a bundle is cached, a later call with a
            // different jar file gets the cached bundle until the cache is cleared.
            ResourceBundleCacheKey cacheKey = new ResourceBundleCacheKey(resourceBundleBaseName, locale);
            if ((resourceBundle = _resourceBundleCache.get(cacheKey)) == null) {
                URL resourceURL = null;

                try {
                    // A location that cannot be turned into a URL is logged at FINEST and treated
                    // as no location.
                    resourceURL = (resourceLocation != null) ? resourceLocation.toURI().toURL() : null;
                } catch (Exception e) {
                    _log.log(Level.FINEST, e.getMessage(), e);
                }

                // The loader is obtained through ClassLoaderService under
                // RESOURCE_CLASSLOADER_KEY. clearResourceBundleCache releases the loader stored
                // under that same key.
                ClassLoader cl = ClassLoaderService.getInstance().getClassLoader(RESOURCE_CLASSLOADER_KEY, resourceURL);
                
                //
                // Override newBundle() in order to set useCaches to false
                // on the underlying resource connection when reloading.
                //
                ResourceBundle.Control control = new ResourceBundle.Control() {
                
                    public ResourceBundle newBundle( final String baseName,
                                                     final Locale   locale,
                                                     final String   format,
                                                     final ClassLoader loader,
                                                     final boolean    reload
                                                    )
                                 throws IllegalAccessException,
                                        InstantiationException,
                                        IOException 
                    {
                        // The standard loading is tried first. The code below only runs when that
                        // returns null.
                        ResourceBundle bundle = super.newBundle(baseName, locale, format, loader, reload);
                        if (bundle != null)
                        {
                            return bundle;
                        }
                        
                        final String bundleName = toBundleName(baseName, locale);
                        // Any format other than java.properties throws here instead of returning
                        // null.
                        if (!format.equals("java.properties")) {
                            throw new IllegalArgumentException("unknown format: " + format);
                        }
                        
                        final String resourceName = bundleName + ".properties";
                        final ClassLoader classLoader = loader;
                        final boolean reloadFlag = reload;
                        
                        
                        InputStream stream = null;
                        try {
                            stream = AccessController.doPrivileged(
                                new PrivilegedExceptionAction<InputStream>() {
                                    public InputStream run() throws IOException {
                                    InputStream is = null;
                                    // On reload the resource is read through a URLConnection with
                                    // caching off, so a changed file is read again rather than
                                    // served from a cached connection. Otherwise the plain
                                    // resource stream is used.
                                    if (reloadFlag) 
                                    {
                                        URL url = classLoader.getResource(resourceName);
                                        if (url != null) 
                                        {
                                            URLConnection connection = url.openConnection();
                                            if (connection != null) 
                                            {
                                                //
                                                // Disable caches on the connection
                                                //
                                                connection.setUseCaches(false);
                                                is = connection.getInputStream();
                                            }
                                        }
                                    } else 
                                    {
                                        is = classLoader.getResourceAsStream(resourceName);
                                    }                                    
                                    
                                    return is;                        
                                } // end of run  
                            }); // doPriviledged
                            
                        } catch (PrivilegedActionException e) {
                            // run() only declares IOException, so the wrapped checked exception is
                            // always an IOException.
                            throw (IOException) e.getException();
                        }
                        
                        
                        if (stream != null) {
                            // The stream is closed even if parsing the properties throws.
                            try {
                                bundle = new PropertyResourceBundle(stream);
                            } finally {
                                stream.close();
                            }
                        }                        
                      
                        return bundle;
                    }
                };
                
                try {
                    resourceBundle = ResourceBundle.getBundle(resourceBundleBaseName, locale, cl, control);
                } catch (MissingResourceException e) {
                    // A missing bundle is logged as a warning and null is returned. Null results
                    // are not cached, so the next call tries again.
                    _log.warning(e.getMessage());
                }
                if (resourceBundle != null) {
                    _resourceBundleCache.put(cacheKey, resourceBundle);
                }
            }
        }

        return resourceBundle;
    }

    /**
     * Clears the internal resource bundle cache maintained by this helper.
     * This could be used, for example, if a bundle is changed during the
     * execution of a program and you wish the next loadResourceBundle
     * call to return the updated value rather than reusing the previous cached
     * one.
     */
    public void clearResourceBundleCache() {
        // The loader is fetched from the service before its entry is cleared, because it could not
        // be retrieved afterwards.
        _resourceBundleCache.clear();

        // In order to free the resource jar file we have to force closing
        // the classloader.
        
        ClassLoader cl = ClassLoaderService.getInstance().getCachedClassLoader(RESOURCE_CLASSLOADER_KEY);
        ClassLoaderService.getInstance().clearCachedClassLoader(RESOURCE_CLASSLOADER_KEY);
        
        if (cl != null)
        {
            try 
            {
                // ClassLoader itself does not declare close(), so it is called reflectively when
                // the runtime class has one. Any failure, including a loader with no close method,
                // is logged only at FINE.
                Method m = cl.getClass().getMethod("close");
                m.invoke(cl);
            } 
            catch (Exception e) 
            {
                if (_log.isLoggable(Level.FINE)) 
                {
                    _log.log(Level.FINE, "Failed to close closing resource class loader : " + e.getMessage());
                }
            }
        }
    }

    /**
     * Inner cache key. Equality and hash use base name and locale and allow nulls. Equal keys give
     * equal hashes, e.g. 31 * hash(name) + hash(locale).
     */
    class ResourceBundleCacheKey {

        String _baseName;
        Locale _locale;

        public ResourceBundleCacheKey(String baseName, Locale locale) {
            this._baseName = baseName;
            this._locale = locale;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (o == null || getClass() != o.getClass()) {
                return false;
            }

            ResourceBundleCacheKey that = (ResourceBundleCacheKey) o;

            if (_baseName != null ? !_baseName.equals(that._baseName) : that._baseName != null) {
                return false;
            }
            if (_locale != null ? !_locale.equals(that._locale) : that._locale != null) {
                return false;
            }

            return true;
        }

        @Override
        public int hashCode() {
            int result = _baseName != null ? _baseName.hashCode() : 0;
            result = 31 * result + (_locale != null ? _locale.hashCode() : 0);
            return result;
        }
    }

    /**
     * Get a FileLocatorService configured to handle the given metaDataRoot
     * location.  If the given location is not the standard GDR structure
     * (contains /prod or /dev at the root level), then treat the given
     * directory as an inventory structure.
     *
     */
    public FileLocatorService getFileLocatorService(File metaDataRoot) {
        // If the service for this path already has locations, it is returned unchanged and the
        // directory checks below are skipped.
        FileLocatorService locatorService = FileLocatorService.getFileLocatorService(metaDataRoot.getAbsolutePath());
        if ( locatorService.isEmpty()) {
            File prodDir = new File(metaDataRoot, PROD_DIR);
            File devDir = new File(metaDataRoot, DEV_DIR);

            // Locations are searched in the order they are added. The root itself is used only
            // when neither "prod" nor "dev" exists under it.
            if ( !prodDir.exists() && !devDir.exists()) {
                //
                // This may be an inventory, since it doesn't contain a dev or prod directory.
                //
                _log.fine("Unable to locate \"" + PROD_DIR + "\" or \"" + DEV_DIR + "\" in root dir "
                          + metaDataRoot + ", assuming root is inventory structure.");
                locatorService.addLocation(metaDataRoot);
            } else {
                // each location lookup needs to found in /prod first, then look-aside, then /dev
                locatorService.addLocation(prodDir);

                // look-aside will have searchDirs specified by jvm system prop LOOKASIDE_DIRS
                String propValue = System.getProperty(LOOKASIDE_DIRS_PROPERTY);
                // Look-aside is added only when LOOKASIDE_DIRS is non-blank. If LOOKASIDE_HOME is
                // unset, the default is root/look-aside. If it is set but blank, a warning is
                // logged and look-aside is skipped.
                if (propValue != null && propValue.trim().length() > 0) {
                    File lookaside = null;
                    // check if a jvm system prop for LOOKASIDE_HOME was specified.
                    String lookasideHome = System.getProperty(LOOKASIDE_HOME_PROPERTY);
                    if (lookasideHome == null) {
                        // default to meta-data/look-aside dir
                        lookaside = new File(metaDataRoot, LOOKASIDE_DIR);
                    } else if (lookasideHome.trim().length() > 0) {
                        // use the home dir specified in the system prop
                        lookaside = new File(lookasideHome);
                    } else {
                        _log.warning("Invalid " + LOOKASIDE_HOME_PROPERTY + " \"" + lookasideHome + "\" specified, look-aside will not be used.");
                    }
                    if (lookaside != null) {
                        // The value is split on commas without trimming, so "a, b" gives "a" and "
                        // b".
                        String[] searchDirs = propValue.split(",");
                        locatorService.addLocations(lookaside, searchDirs);
                    }
                }

                // now search /dev after /prod and look-aside
                locatorService.addLocation(devDir);
            }
        }

        return locatorService;
    }
}
