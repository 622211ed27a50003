package com.oracle.cie.gdr.dependency;

import com.oracle.cie.common.dao.DataHandlerException;
import com.oracle.cie.common.dao.IDataHandler;
import com.oracle.cie.common.util.JarHelper;
import com.oracle.cie.gdr.MetaDataHome;
import com.oracle.cie.gdr.dao.ftr.FeatureSetDependencies;
import com.oracle.cie.gdr.dao.ftr.FeatureSetDependency;
import com.oracle.cie.gdr.helpers.FeatureSetHelper;
import com.oracle.cie.gdr.utils.GdrException;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.net.MalformedURLException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * 
 * A class that manages the feature set dependencies for a distribution.
 * 
 *
 */
public class FeatureDependencyManager
{

    private static final Logger _log = Logger.getLogger(FeatureDependencyManager.class.getName());
    
    /**
     * This is the element name passed to the data handler provider when a single dependency file
     * is parsed.
     */
    public static final String FEATURE_SET_DEPENDENCY = "feature-set-dependency";

    /**
     * This is the element name passed to the data handler provider when a collection file is
     * parsed.
     */
    public static final String FEATURE_SET_DEPENDENCIES = "feature-set-dependencies";

    /**
     * The name of the feature set dependency meta data directory.
     */
    public static final String FEATURE_SETS_DEPENDENCIES_DIR = "dependencies";

    public static final String COMPATIBILITY_FILE_PROPERTY = "oracle.installer.compatibilityFile";

    /**
     * Keyed by buildFeatureKey(name, version). This map is the single store that the save, lookup
     * and has-dependencies methods read.
     */
    private Map<String, FeatureSetDependency> _featureDependenciesMap = new HashMap<String, FeatureSetDependency>();

    private FeatureSetDependencies _featureSetDependencies = new FeatureSetDependencies();
    
    /**
     * Gets the relative feature set dependency path
     * @return - The relative feature set dependency path
     */
    public static String getFeatureSetDependencyPath()
    {
        // This is a relative path, "featuresets/dependencies", and is resolved under the GDR
        // metadata home.
        return "featuresets" + '/' + FEATURE_SETS_DEPENDENCIES_DIR;
    }


    /**
     * Saves all the feature dependencies.
     * @param home - An installed distribution home.
     * @throws GdrException - If there is an error saving the feature set.
     * @throws DataHandlerException - If there is an error producing the xml from the feature dependency.
     */
    public void saveFeatureDependencies(MetaDataHome home) throws GdrException, DataHandlerException
    {
        saveFeatureDependencies( new File(home.getGdrMetaDataHome(), getFeatureSetDependencyPath()));
    }


    /**
     * Saves all the feature dependencies.
     * @param directory - The directory in which to save the feature dependencies.
     * @throws GdrException - If there is an error saving the feature set.
     * @throws DataHandlerException - If there is an error producing the xml from the feature dependency.
     */
    public void saveFeatureDependencies(File directory) throws GdrException, DataHandlerException
    {
        // An empty map writes nothing and creates no directory.
        if( !_featureDependenciesMap.isEmpty())
        {
            for( FeatureSetDependency featureSetDependency : _featureDependenciesMap.values())
            {
                // Each dependency goes to its own file in the directory, named from its name and
                // version.
                File dest = new File(directory, FeatureSetHelper.getInstance().getFeatureSetFileName( featureSetDependency.getName(), featureSetDependency.getVersion()));
                _log.fine("Saving feature set dependency "+featureSetDependency+" to "+dest);
                saveFeatureDependencies( featureSetDependency.getDataHandler(), dest);
            }
        }
        else
        {
            _log.fine("No feature-set dependencies to save.");
        }
    }

    /**
     * Saves the feature set dependencies.
     * @param featureDependencies - The FeatureSetDependencies object to save.
     * @param directory - The directory in which to save the FeatureSetDependencies.
     * @throws GdrException - If there is an error saving the feature set.
     * @throws DataHandlerException - If there is an error producing the xml from the the FeatureSetDependencies object.
     */
    public static void saveFeatureDependencies(FeatureSetDependencies featureDependencies, File directory) throws GdrException, DataHandlerException
    {
        // The whole collection is written to one file, named from the collection's own name and
        // version.
        File dest = new File(directory, FeatureSetHelper.getInstance().getFeatureSetFileName( featureDependencies.getName(), featureDependencies.getVersion()));
        _log.fine("Saving feature set dependencies "+featureDependencies+" to "+dest);
        saveFeatureDependencies( featureDependencies.getDataHandler(), dest);
    }
    
    /**
     * Saves the feature set dependency from the provided data handler.
     * @param data - The data handler for the feature set dependency.
     * @param dest - The destination feature set dependency file.
     * @throws GdrException -  If there is an error saving the feature set dependency.
     * @throws DataHandlerException - If there is an error serializing the feature set dependency.
     */
    private static void saveFeatureDependencies(IDataHandler data, File dest) throws GdrException, DataHandlerException
    {
        // ensure the directory exists
        File directory = dest.getParentFile();
        // The parent is null when the file was built from a null directory, so a null directory
        // argument ends up here.
        if (directory == null)
        {
            GdrException ex = new GdrException("The directory specified was null.");
            _log.throwing(FeatureDependencyManager.class.getName(), "saveFeatureDependency", ex);
            throw ex;
        }
        // exists() is checked before mkdirs() because mkdirs() returns false for a directory that
        // is already there. An existing plain file passes this check and is rejected by the
        // isDirectory test below.
        if (!directory.exists() && !directory.mkdirs())
        {
            GdrException ex = new GdrException("The directory specified did not exist and could not be created: " + directory);
            _log.throwing(FeatureDependencyManager.class.getName(), "saveFeatureDependency", ex);
            throw ex;
        }
        if (!directory.isDirectory())
        {
            GdrException ex = new GdrException("The directory specified was not a directory: " + directory);
            _log.throwing(FeatureDependencyManager.class.getName(), "saveFeatureDependency", ex);
            throw ex;
        }

        FeatureSetHelper.getInstance().save(data, dest);
    }
    
    /**
     * Loads the feature set dependencies persisted in a metadata home.
     * @param metaDataHome - The metadata home that contains the feature set dependencies.
     * @throws IOException - If there is an error involving the feature set dependencies files.
     * @throws DataHandlerException - If there is an error parsing the feature set dependencies xml.
     * @throws GdrException - If there is an application related error.
     */
    public void loadFeatureSetDependencies(MetaDataHome metaDataHome) throws IOException, DataHandlerException, GdrException
    {
        // If there is a metadata home and dependencies persisted in that meta data home, load them.
        if (metaDataHome != null && metaDataHome.isArchive())
        {
            // A meta-data archive (a feature archive) holds its dependency files as entries.
            JarHelper jarHelper = new JarHelper(metaDataHome.getGdrMetaDataHome());
            try
            {
                for (String entry : jarHelper.getEntries())
                {
                    String path = entry.replace('\\', '/');
                    if (path.startsWith(getFeatureSetDependencyPath() + '/') && path.endsWith(".xml")
                        && path.indexOf('/', getFeatureSetDependencyPath().length() + 1) < 0)
                    {
                        InputStream is = jarHelper.getInputStream(entry);
                        try
                        {
                            FeatureSetDependency featureDependency = new FeatureSetDependency(
                                FeatureSetHelper.getInstance().getDataHandlerProvider().create(
                                    FeatureSetHelper.getInstance().getNamespace(), FEATURE_SET_DEPENDENCY, is,
                                    FeatureSetHelper.getInstance().getClassLoader()));
                            String key = buildFeatureKey(featureDependency.getName(), featureDependency.getVersion());
                            if (!_featureDependenciesMap.containsKey(key))
                            {
                                _featureDependenciesMap.put(key, featureDependency);
                            }
                        }
                        finally
                        {
                            is.close();
                        }
                    }
                }
            }
            finally
            {
                jarHelper.close();
            }
        }
        else if (metaDataHome != null)
        {
            File dependenciesDir = new File(metaDataHome.getGdrMetaDataHome(), getFeatureSetDependencyPath());
            // Every entry in the directory is parsed with file name validation. The first file
            // that fails throws and stops the load, but entries already added stay in the map.
            if (dependenciesDir.exists() && dependenciesDir.isDirectory() && dependenciesDir.list().length > 0)
            {
               // listFiles gives no guaranteed order, so when two files carry the same name and
               // version, which one is kept is not defined.
               for( File file : dependenciesDir.listFiles())
               {
                  loadFeatureSetDependency(file);
               }
            }
        }
    }
    
    /**
     * Loads feature set dependencies from the given feature set dependencies file and adds them to the current feature set dependencies collection
     * @param featureSetDependenciesFile - The feature set dependencies file
     * @throws GdrException
     * @throws MalformedURLException
     * @throws DataHandlerException
     */
    public void loadFeatureSetDependencies(File featureSetDependenciesFile) throws GdrException, MalformedURLException, DataHandlerException
    {
        // A null file throws here, whereas a null metadata home in the MetaDataHome overload is
        // skipped without error.
        if (featureSetDependenciesFile != null)
        {
            if (_log.isLoggable(Level.FINER))
                _log.finer("Parsing file " + featureSetDependenciesFile);
            FeatureSetDependencies featureSetDependencies =  
                new FeatureSetDependencies(
                        FeatureSetHelper.getInstance().getDataHandlerProvider().create(
                                FeatureSetHelper.getInstance().getNamespace(),
                                FEATURE_SET_DEPENDENCIES,
                                featureSetDependenciesFile,
                                FeatureSetHelper.getInstance().getClassLoader()));
            // The source file is recorded as a file: URL.
            featureSetDependencies.setFeatureSetDependenciesLocation(featureSetDependenciesFile.toURI().toURL());

            loadFeatureSetDependencies(featureSetDependencies);
        }
        else
        {
            GdrException ex = new GdrException("The specified feature set dependencies file was null.");
            _log.throwing(FeatureDependencyManager.class.getName(), "loadFeatureSetDependencies", ex);
            throw ex;
        }
    }
    
    /**
     * Adds a collection of feature set dependencies to the current feature set dependencies collection
     * @param featureSetDependencies - The feature set dependencies
     * @throws GdrException
     */
    public void loadFeatureSetDependencies(FeatureSetDependencies featureSetDependencies) throws GdrException
    {
        if (featureSetDependencies != null)
        {
            for( FeatureSetDependency featureSetDependency : featureSetDependencies.getFeatureSetDependencies())
            {
                String key = buildFeatureKey(featureSetDependency.getName(), featureSetDependency.getVersion());
                // The first entry loaded for a name:version key is kept and later ones are ignored
                // without notice, so loading never overwrites an existing dependency.
                if( !_featureDependenciesMap.containsKey(key))
                {
                    _featureDependenciesMap.put(key, featureSetDependency);
                }
            }
        }
        else
        {
            GdrException ex = new GdrException("The specified FeatureSetDependencies were null.");
            _log.throwing(FeatureDependencyManager.class.getName(), "loadFeatureSetDependencies", ex);
            throw ex;
        }
    }

    /**
     * Loads a feature set dependency from a feature set dependency file.
     * @param featureDependencyFile - The feature set dependency file.
     * @throws IOException - If there is an error is accessing the feature set dependency file.
     * @throws DataHandlerException - If there is an error populating the feature set dependency from the file.
     * @throws GdrException - If there is an application level error loading the feature set dependencies file.
     */
    public void loadFeatureSetDependency(File featureDependencyFile) throws IOException, DataHandlerException, GdrException
    {
        FeatureSetDependency featureDependency = getFeatureSetDependency(featureDependencyFile);
        if( featureDependency != null )
        {
            String key = buildFeatureKey(featureDependency.getName(), featureDependency.getVersion());
            if( !_featureDependenciesMap.containsKey(key))
            {
                _featureDependenciesMap.put(key, featureDependency);
            }
        }
    }

    /**
     * Gets the specified feature set dependency.
     * @param name - The name of the feature set dependency.
     * @param version - The version of the feature set dependency.
     * @return - The feature set dependency.
     */
    public FeatureSetDependency getFeatureSetDependency(String name, String version)
    {
        return _featureDependenciesMap.get(buildFeatureKey(name, version));
    }

    /**
     * Gets all the feature dependencies.
     * @return - All the feature set dependencies.
     */
    public FeatureSetDependencies getFeatureSetDependencies()
    {
        // The returned holder is the same object on every call, and only its list is replaced with
        // a new copy of the map values. A holder obtained earlier therefore sees the newer list
        // after a later call.
        _featureSetDependencies.setFeatureSetDependencies(new ArrayList<FeatureSetDependency>(_featureDependenciesMap.values()));
        return _featureSetDependencies;
    }

    /**
     * Whether or not any feature set dependencies have been loaded.
     * @return - True if the dependencies are present, false otherwise.
     */
    public boolean hasFeatureSetDependencies()
    {
        return !_featureDependenciesMap.isEmpty();
    }
    
    /**
     * Converts a fature set dependency file into a FeatureSetDependency object.
     * @param featureSetDependencyFile - The feature set dependency file.
     * @return - The converted FeatureSetDependency object.
     * @throws IOException - If there is an error is accessing the feature set dependency file.
     * @throws DataHandlerException - If there is an error populating the feature set dependency from the file.
     * @throws GdrException - If there is an application level error loading the feature set dependency file.
     */
    private FeatureSetDependency getFeatureSetDependency(File featureSetDependencyFile) throws IOException, DataHandlerException, GdrException
    {
        // Loading a single file always validates its name.
        return getFeatureSetDependency( featureSetDependencyFile, true);
    }

    /**
     * Converts a fature set dependency file into a FeatureSetDependency object.
     * @param featureSetDependencyFile - The feature set dependency file.
     * @param validateFileName - Whether of not the file name should be validated against the internal feature set dependency.
     * @return - The converted FeatureSetDependency object.
     * @throws IOException - If there is an error is accessing the feature set dependency file.
     * @throws DataHandlerException - If there is an error populating the feature set dependency from the file.
     * @throws GdrException - If there is an application level error loading the feature set dependency file.
     */
    private FeatureSetDependency getFeatureSetDependency( File featureSetDependencyFile, boolean validateFileName) throws IOException, DataHandlerException, GdrException
    {
        if (featureSetDependencyFile != null)
        {
            if (_log.isLoggable(Level.FINER))
                _log.finer("Parsing file " + featureSetDependencyFile);
            FeatureSetDependency featureSetDependency =  
                new FeatureSetDependency(
                        FeatureSetHelper.getInstance().getDataHandlerProvider().create(
                                FeatureSetHelper.getInstance().getNamespace(),
                                FEATURE_SET_DEPENDENCY,
                                featureSetDependencyFile,
                                FeatureSetHelper.getInstance().getClassLoader()));
            featureSetDependency.setFeatureSetDependencyLocation(featureSetDependencyFile.toURI().toURL());

            // The file name must equal the name the helper derives from the parsed name and
            // version. The save methods write under that same derived name, so files they produce
            // pass this check.
            if( validateFileName && ! featureSetDependencyFile.getName().equals( FeatureSetHelper.getInstance().getFeatureSetFileName( featureSetDependency.getName(), featureSetDependency.getVersion())))
            {
                GdrException ex = new GdrException("The internal feature set dependency name and version is incorrect.  File name should be: "
                        +FeatureSetHelper.getInstance().getFeatureSetFileName( featureSetDependency.getName(), featureSetDependency.getVersion())
                        +" File name is: "+featureSetDependencyFile.getName());
                _log.throwing(FeatureDependencyManager.class.getName(), "getFeatureSetDependency", ex);
                throw ex;
            }

            // Names containing a space are rejected, even when the file name matches.
            if( featureSetDependency.getName().contains(" "))
            {
                GdrException ex = new GdrException("The feature set dependency file "+featureSetDependencyFile+" contains an invalid name.  Feature sets names may not contain spaces: \""+featureSetDependency.getName()+"\"");
                _log.throwing(FeatureDependencyManager.class.getName(), "getFeatureSetDependency", ex);
                throw ex;
            }

            return featureSetDependency;
        }
        else
        {
            GdrException ex = new GdrException("The specified feature set dependency file was null.");
            _log.throwing(FeatureDependencyManager.class.getName(), "getFeatureSetDependency", ex);
            throw ex;
        }
    }
    
    /**
     * Clears the cached set of feature set dependencies
     */
    public void cleanDependencies()
    {
       // The holder is replaced rather than cleared, so a holder returned before this call keeps
       // its last list.
       _featureSetDependencies = new FeatureSetDependencies();
       _featureDependenciesMap.clear();
    }
    
    private String buildFeatureKey(String name, String version)
    {
        // Keys join name and version with ":". For example, name "x:y" with version "z" and name
        // "x" with version "y:z" both give "x:y:z" and count as one entry.
        return name+":"+version;
    }
}
