package com.oracle.cie.gdr.helpers;

import com.oracle.cie.common.Version;
import com.oracle.cie.common.dao.DataHandlerException;
import com.oracle.cie.common.util.Delete;
import com.oracle.cie.common.util.FileCopy;
import com.oracle.cie.common.util.JarHelper;
import com.oracle.cie.common.util.StringUtil;
import com.oracle.cie.common.xmldiff.XmlDiffApplicator;
import com.oracle.cie.common.xmldiff.XmlDiffException;
import com.oracle.cie.common.xmldiff.XmlDiffTree;
import com.oracle.cie.dependency.DependencyException;
import com.oracle.cie.dependency.VersionHelper;
import com.oracle.cie.dependency.dao.ConditionalOp;
import com.oracle.cie.dependency.dao.Dependency;
import com.oracle.cie.dependency.dao.DependencyRef;
import com.oracle.cie.dependency.dao.VersionRange;
import com.oracle.cie.gdr.selection.Status;
import com.oracle.cie.gdr.ComponentTarget;
import com.oracle.cie.gdr.DistributionTarget;
import com.oracle.cie.gdr.Home;
import com.oracle.cie.gdr.MetaDataHome;
import com.oracle.cie.gdr.Mode;
import com.oracle.cie.gdr.dao.cmn.QuickReference;
import com.oracle.cie.gdr.dao.cmn.Reference;
import com.oracle.cie.gdr.dao.cmn.ResourceBundleInfo;
import com.oracle.cie.gdr.dao.cpd.Component;
import com.oracle.cie.gdr.dao.cpd.FileMap;
import com.oracle.cie.gdr.dao.cpd.Library;
import com.oracle.cie.gdr.dao.dbd.DirectoryMap;
import com.oracle.cie.gdr.dao.dbd.Distribution;
import com.oracle.cie.gdr.dao.dbd.FeatureSetGroup;
import com.oracle.cie.gdr.dao.dbd.FeatureSetReference;
import com.oracle.cie.gdr.dao.dbd.Mapping;
import com.oracle.cie.gdr.dao.dbd.MappingSymbol;
import com.oracle.cie.gdr.dao.dei.DeInstallInfo;
import com.oracle.cie.gdr.dao.ftr.ComponentReference;
import com.oracle.cie.gdr.dao.ftr.Components;
import com.oracle.cie.gdr.dao.ftr.FeatureLibrary;
import com.oracle.cie.gdr.dao.ftr.FeatureLibraryInclude;
import com.oracle.cie.gdr.dao.ftr.FeatureSet;
import com.oracle.cie.gdr.dao.ftr.FeatureSetDependency;
import com.oracle.cie.gdr.dao.lbm.LabelMap;
import com.oracle.cie.gdr.dao.nfo.InstallerComponentInfo;
import com.oracle.cie.gdr.dao.nfo.InstallerDistributionInfo;
import com.oracle.cie.gdr.deinstallation.DeInstallerComponentTarget;
import com.oracle.cie.gdr.dependency.FeatureSelectionTarget;
import com.oracle.cie.gdr.dependency.FeatureSelectionTargetFactory;
import com.oracle.cie.gdr.external.FederatedRelationship;
import com.oracle.cie.gdr.installation.InstallerComponentTarget;
import com.oracle.cie.gdr.libraries.JarLibraryHandler;
import com.oracle.cie.gdr.libraries.LibraryHandlerException;
import com.oracle.cie.gdr.libraries.LibraryTarget;
import com.oracle.cie.gdr.libraries.LibraryTargetHolder;
import com.oracle.cie.gdr.libraries.LibraryType;
import com.oracle.cie.gdr.libraries.LibraryVisibility;
import com.oracle.cie.gdr.packaging.PackagerComponentTarget;
import com.oracle.cie.gdr.services.PatchTrackerService;
import com.oracle.cie.gdr.services.ServiceHolder;
import com.oracle.cie.gdr.utils.FileUtils;
import com.oracle.cie.gdr.utils.GdrException;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileFilter;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.InvocationTargetException;
import java.net.URL;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Properties;
import java.util.Set;
import java.util.Stack;
import java.util.TreeSet;
import java.util.jar.JarEntry;
import java.util.jar.JarFile;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * The FeatureSetHelper provides utility methods for working with feature set
 * definition xml files.
 */
public class FeatureSetHelper
    extends GdrHelper<FeatureSet>
{
    private static final Logger _log = Logger.getLogger(FeatureSetHelper.class.getName());

    public static final String NAMESPACE = "http://xmlns.oracle.com/cie/gdr/ftr";
    public static final String FEATURE_SET_DEF = "feature-set-def";
    public static final String FEATURE_SETS_DIR = "featuresets";
    public static final String FEATURE_SETS_PATCHES_DIR = "patches";
    public static final String RESOURCE_BASENAME = "featureset";
    public static final String CHOICE_CONSTRAINT = "choice";

    private static FeatureSetHelper _instance;

    /**
     * This method returns an instance of the FeatureSetHelper which will use 
     * the default class loader to load referenced code.
     * @return FeatureSetHelper instance.
     */
    public static FeatureSetHelper getInstance()
    {
        if (_instance == null)
        {
            _instance = new FeatureSetHelper(null);
        }

        return _instance;
    }

    /**
     * This method returns an instance of the FeatureSetHelper.
     * @param classLoader A class loader to use to load classes.
     * @return FeatureSetHelper instance.
     */
    public static FeatureSetHelper getInstance(ClassLoader classLoader)
    {
        if (classLoader == null)
        {
            return getInstance();
        }
        return new FeatureSetHelper(classLoader);
    }

    private FeatureSetHelper(ClassLoader classLoader)
    {
        super(FeatureSet.class, classLoader);
    }

    public String getNamespace()
    {
        return NAMESPACE;
    }

    @Override
    public String getRootElement()
    {
        return FEATURE_SET_DEF;
    }

    @Override
    public String getPath()
    {
        return FEATURE_SETS_DIR;
    }

    @Override
    public String getDefaultResourceBundleBaseName()
    {
        return RESOURCE_BASENAME;
    }

    /**
     * This method loads a feature set definition XML file and object 
     * representation from the meta-data home specified.  This method locates
     * the feature set based on the name and version within the reference.
     * 
     * @param metaDataDir   Meta-data home.
     * @param ref           Feature set reference.
     * @return FeatureSet   The referenced feature set.  Will not return null.
     * @throws IOException              If an error occurs reading the file.
     * @throws DataHandlerException     If an error occurs parsing or converting 
     * data handlers.
     * @throws GdrException             If an error occurs locating the feature set
     *                                  within the meta-data home.
     */
    public FeatureSet getFeatureSet(File metaDataDir,
                                    FeatureSetReference ref)
        throws IOException,
               DataHandlerException,
               GdrException
    {
        MetaDataHome metaDataHome = new MetaDataHome(metaDataDir, false);
        metaDataHome.setClassLoader(this.getClassLoader());
        return getFeatureSet(metaDataHome, ref);
    }

    /**
     * This method loads a feature set definition XML file and object 
     * representation from the meta-data home specified.  This method locates
     * the feature set based on the name and version within the reference.
     * 
     * @param metaDataHome  Meta-data home.
     * @param ref           Feature set reference.
     * @return FeatureSet   The referenced feature set.  Will not return null.
     * @throws IOException              If an error occurs reading the file.
     * @throws DataHandlerException     If an error occurs parsing or converting 
     * data handlers.
     * @throws GdrException             If an error occurs locating the feature set
     *                                  within the meta-data home.
     */
    public FeatureSet getFeatureSet(MetaDataHome metaDataHome,
                                    FeatureSetReference ref)
        throws IOException,
               DataHandlerException,
               GdrException
    {
        FeatureSet feature = getFeatureSet(metaDataHome,
                                           ref.getName(),
                                           ref.getVersion());
        feature.setFeatureRefAttributes(ref);
        return feature;
    }

    /**
     * This method loads a feature set definition XML file and object 
     * representation from the meta-data home specified.
     * 
     * @param metaDataDir   Meta-data home.
     * @param name          Name of feature.
     * @param version       Version of feature.
     * @return FeatureSet   The referenced feature set.  Will not return null.
     * @throws IOException              If an error occurs reading the file.
     * @throws DataHandlerException     If an error occurs parsing or converting 
     * data handlers.
     * @throws GdrException             If an error occurs locating the feature set
     *                                  within the meta-data home.
     */
    public FeatureSet getFeatureSet(File metaDataDir,
                                    String name,
                                    String version)
        throws IOException,
               DataHandlerException,
               GdrException
    {
        MetaDataHome metaDataHome = new MetaDataHome(metaDataDir, false);
        metaDataHome.setClassLoader(this.getClassLoader());
        return getFeatureSet(metaDataHome, name, version);
    }

    /**
     * This method loads a feature set definition XML file and object 
     * representation from the meta-data home specified.
     * 
     * @param metaDataHome  Meta-data home.
     * @param name          Name of feature.
     * @param version       Version of feature.
     * @return FeatureSet   The referenced feature set.  Will not return null.
     * @throws IOException              If an error occurs reading the file.
     * @throws DataHandlerException     If an error occurs parsing or converting 
     * data handlers.
     * @throws GdrException             If an error occurs locating the feature set
     *                                  within the meta-data home.
     */
    public FeatureSet getFeatureSet(MetaDataHome metaDataHome,
                                    String name,
                                    String version)
        throws IOException,
               DataHandlerException,
               GdrException
    {
        if (metaDataHome == null)
        {
            GdrException ex = new GdrException("The specified meta-data home was null.");
            _log.throwing(FeatureSetHelper.class.getName(), "getFeatureSet", ex);
            throw ex;
        }
        if (StringUtil.isNullOrEmpty(name, true))
        {
            GdrException ex = new GdrException("The specified feature set name was null or empty.");
            _log.throwing(FeatureSetHelper.class.getName(), "getFeatureSet", ex);
            throw ex;
        }
        if (StringUtil.isNullOrEmpty(version, true))
        {
            GdrException ex = new GdrException("The specified feature set version was null or empty.");
            _log.throwing(FeatureSetHelper.class.getName(), "getFeatureSet", ex);
            throw ex;
        }
        if (name.contains(" "))
        {
            GdrException ex = new GdrException("The specified feature set name was invalid.  " +
                                               "Feature sets names may not contain spaces: \"" + name + "\"");
            _log.throwing(FeatureSetHelper.class.getName(), "getFeatureSet", ex);
            throw ex;
        }

        FeatureSet feature;
        File patchedFeatureResources = null;

        // If using a meta-data archive, get the feature set file from the archive
        if (metaDataHome.isArchive())
        {
            JarHelper jarHelper = new JarHelper(metaDataHome.getGdrMetaDataHome());
            String entryPath = getPath() + "/" +
                               getFeatureSetFileName(name, version);
            try
            {
                feature = getFeatureSetFromJar(jarHelper, entryPath);
            }
            finally
            {
                jarHelper.close();
            }
            if (feature == null)
            {
                throw new GdrException("Unable to locate feature set " +
                                       getFeatureSetFileName(name, version) +
                                       " in meta-data archive " +
                                       metaDataHome.getGdrMetaDataHome());
            }
        }
        // Otherwise, read the feature set file directly from the meta-data home
        else
        {
            File featureFile = null;

            // Check to see if a patched version of the feature set exists
            File patchesDir = new File(metaDataHome.getGdrMetaDataHome(), getPath() + File.separator + FEATURE_SETS_PATCHES_DIR);
            if (patchesDir.isDirectory())
            {
                File featureSetPatchDir = new File(patchesDir, getFeatureSetBaseFileName(name, version));
                featureFile = new File(featureSetPatchDir, getFeatureSetFileName(name, version));
                if (featureFile.exists())
                {
                    _log.fine("Using patched feature set definition found at " + featureFile);
                }
                else
                {
                    featureFile = null;
                }
                patchedFeatureResources = new File(featureSetPatchDir, getResourceLocation(name, version));
                if (patchedFeatureResources.exists())
                {
                    _log.fine("Using patched feature set resources found at " + patchedFeatureResources);
                }
                else
                {
                    patchedFeatureResources = null;
                }
            }

            if (featureFile == null)
            {
                // The meta-data home may have multiple files/directories with the same 
                // feature set name.  The logic in the helper always takes the first
                // instance.
                featureFile = getFileLocatorService(metaDataHome.getGdrMetaDataHome()).getFile(getPath(),
                                                                                               getFeatureSetFileName(name, version));
                _log.fine("Using feature set definition found at " + featureFile);
            }

            feature = this.getRootWrapper(featureFile);
            feature.setFeatureSetLocation(featureFile.toURI().toURL());

            // Load any feature set dependency associated wtih the feature set
            FeatureSetDependency featureSetDependency = null;
            featureSetDependency = metaDataHome.getFeatureDependencyManager().getFeatureSetDependency(name, version);
            if (featureSetDependency != null)
            {
                feature.setFeatureSetDependency(featureSetDependency);
            }
        }

        // Verify that the feature set name and version match the
        // expected values
        if (name.equals(feature.getName()) &&
            version.equals(feature.getVersion()))
        {
            // If patches feature set resources exist, use their location,
            // otherwise use the default location of within the meta-data home.
            if (patchedFeatureResources != null)
            {
               setResourcesBundleInfoJarFile(feature, patchedFeatureResources);
            }
            else
            {
                setResourcesBundleInfo(feature, metaDataHome);
            }
        }
        else
        {
            GdrException ex = new GdrException("The internal feature name and version is incorrect.  Expected: " +
                                               name + " " + version + " Defined: " + feature.getName() + " " + feature.getVersion());
            _log.throwing(FeatureSetHelper.class.getName(), "getFeatureSet", ex);
            throw ex;
        }

        return feature;
    }

    /**
     * This method loads a feature set definition XML file from a GDR based JAR file. 
     * @param jarHelper JAR file helper.
     * @param entry Entry in the JAR file containing the feature set definition.
     * @return  FeatureSet representation of the feature set specified.
     * @throws IOException  If an error occurs reading the feature set file.
     * @throws DataHandlerException If an error occurs parsing or converting the file
     *                              to data handlers.
     * @throws GdrException If an error occurs reading the file.
     */
    private FeatureSet getFeatureSetFromJar(JarHelper jarHelper,
                                            String entry)
        throws IOException,
               DataHandlerException,
               GdrException
    {
        String jarFile = jarHelper.getJar().getName();
        InputStream is = jarHelper.getInputStream(entry);

        if (is == null)
        {
            GdrException ex = new GdrException("Unable to locate feature set entry " + entry + " in archive " + jarFile);
            _log.throwing(FeatureSetHelper.class.getName(), "getFeatureSet", ex);
            throw ex;
        }

        FeatureSet feature = this.getRootWrapper(is);
        feature.setFeatureSetLocation(new URL("jar:" + new File(jarFile).toURI().toURL() + "!/" + entry));
        return feature;
    }

    /**
     * This utility method returns a list of all the feature set definition XML
     * files within the given meta-data home.
     * @param metaDataDir Meta-data root directory.
     * @return List of all the feature set definition XML files within the given 
     *         meta-data home.  Will always return a non-null list.
     */
    public List<File> getFeatureSetFiles(File metaDataDir)
    {
        List<File> files = new ArrayList<File>();
        if (metaDataDir != null &&
            metaDataDir.isDirectory())
        {
            files.addAll(getFileLocatorService(metaDataDir).getFilesUnderPath(getPath()));
            Iterator<File> it = files.iterator();
            while (it.hasNext())
            {
                File f = it.next();
                if (!f.isFile() ||
                    !f.getName().endsWith(".xml"))
                {
                    it.remove();
                }
            }
        }
        return files;
    }

    /**
     * This method loads the object representation of the feature set definition
     * XML file specified.
     * @param featureSetFile    Feature set definition XML file.
     * @return FeatureSet       Object representation of the XML file.
     * @throws IOException      If an error occurs reading the file.
     * @throws DataHandlerException     If an error occurs parsing or converting 
     * data handlers.
     * @throws GdrException      If an error occurs reading the file.
     */
    public FeatureSet getFeatureSet(File featureSetFile)
        throws IOException,
               DataHandlerException,
               GdrException
    {
        return getFeatureSet(featureSetFile, true);
    }

    /**
     * This method loads the object representation of the feature set definition
     * XML file specified.
     * @param   featureSetFile      Feature set definition XML file.
     * @param   validateFileName    If true, the name of the feature set definition file will be validated against
     *                              the name and version defined within.
     * @return  FeatureSet          Object representation of the XML file.
     * @throws  IOException         If an error occurs reading the file.
     * @throws  DataHandlerException If an error occurs parsing or converting 
     * data handlers.
     * @throws GdrException If an error occurs reading the file.
     */
    public FeatureSet getFeatureSet(File featureSetFile,
                                    boolean validateFileName)
        throws IOException,
               DataHandlerException,
               GdrException
    {
        if (featureSetFile != null)
        {
            FeatureSet featureSet = this.getRootWrapper(featureSetFile);
            featureSet.setFeatureSetLocation(featureSetFile.toURI().toURL());
            if (validateFileName &&
                !featureSetFile.getName().equals(getFeatureSetFileName(featureSet)))
            {
                GdrException ex = new GdrException("The internal feature name and version is incorrect.  File name should be: " +
                                                   getFeatureSetFileName(featureSet) + " File name is: " + featureSetFile.getName());
                _log.throwing(FeatureSetHelper.class.getName(), "getFeatureSet", ex);
                throw ex;
            }
            if (featureSet.getName().contains(" "))
            {
               GdrException ex = new GdrException("The feature set file " + featureSetFile +
                                                  " contains an invalid name.  " +
                                                  "Feature sets names may not contain spaces: \"" +
                                                  featureSet.getName() + "\"");
               _log.throwing(FeatureSetHelper.class.getName(), "getFeatureSet", ex);
               throw ex;
            }
            File metaDataRoot = featureSetFile.getParentFile();
            if (metaDataRoot != null)
            {
                metaDataRoot = metaDataRoot.getParentFile();
            }
            setResourcesBundleInfo(featureSet,
                                   metaDataRoot);
            return featureSet;
        }

        GdrException ex = new GdrException("The specified feature set file was null.");
        _log.throwing(FeatureSetHelper.class.getName(), "getFeatureSet", ex);
        throw ex;
    }

    /**
     * This method returns a set of all the feature sets contained within the 
     * meta-data home specified.
     * @param metaDataHome Meta-data home to search for feature sets.
     * @return Set of all the feature sets contained within the meta-data home.
     *         Will not return null.
     * @throws IOException In an error occurs reading the feature set files.
     * @throws DataHandlerException If an error occurs loading the object 
     *                              representation of the feature set.
     * @throws GdrException If an error occurs processing the data handlers within 
     *         the feature files.
     */
    public Set<FeatureSet> getFeatureSets(MetaDataHome metaDataHome)
        throws IOException,
               DataHandlerException,
               GdrException
    {
        Set<FeatureSet> featureSets;
        if (metaDataHome.isArchive())
        {
            featureSets = new LinkedHashSet<FeatureSet>();
            JarHelper jarHelper = new JarHelper(metaDataHome.getGdrMetaDataHome());
            Collection<String> entries = jarHelper.getEntries();
            for (String entry : entries)
            {
                String[] split = entry.replaceAll("\\\\", "/").split("/");
                if (split.length == 2 &&
                    split[0].equals(getPath()) &&
                    split[1].endsWith(".xml"))
                {
                    FeatureSet feature = getFeatureSetFromJar(jarHelper, entry);
                    setResourcesBundleInfo(feature, metaDataHome);
                    // the dependency the archive holds for it, as for a feature set read by name
                    FeatureSetDependency featureSetDependency = metaDataHome.getFeatureDependencyManager()
                        .getFeatureSetDependency(feature.getName(), feature.getVersion());
                    if (featureSetDependency != null)
                    {
                        feature.setFeatureSetDependency(featureSetDependency);
                    }
                    featureSets.add(feature);
                }
            }
            jarHelper.close();
        }
        else
        {
            featureSets = getFeatureSets(metaDataHome.getGdrMetaDataHome(), false);
        }

        return featureSets;
    }

    /**
     * This method returns a set of all the feature sets contained within the 
     * meta-data home specified.
     * @param metaDataDir Meta-data home to search for feature sets.
     * @return Set of all the feature sets contained within the meta-data home.
     *         Will not return null.
     * @throws IOException In an error occurs reading the feature set files.
     * @throws DataHandlerException If an error occurs loading the object 
     *                              representation of the feature set.
     * @throws GdrException If an error occurs processing the data handlers within 
     *         the feature files.
     */
    public Set<FeatureSet> getFeatureSets(File metaDataDir)
        throws IOException,
               DataHandlerException,
               GdrException
    {
        return getFeatureSets(metaDataDir, false);
    }

    /**
     * This method returns a set of all the feature sets contained within the 
     * meta-data home specified.
     * @param metaDataDir Meta-data home to search for feature sets.
     * @param ignoreParsingFailures Whether or not parsing failures should be ignored.
     * @return Set of all the feature sets contained within the meta-data home.
     *         Will not return null.
     * @throws IOException In an error occurs reading the feature set files.
     * @throws DataHandlerException If an error occurs loading the object 
     *                              representation of the feature set.
     * @throws GdrException If an error occurs processing the data handlers within 
     *         the feature files.
     */
    public Set<FeatureSet> getFeatureSets(File metaDataDir,
                                          boolean ignoreParsingFailures)
        throws IOException,
               DataHandlerException,
               GdrException
    {
        FeatureSet feature;
        Set<FeatureSet> featureSets = new LinkedHashSet<FeatureSet>();
        if (metaDataDir != null &&
            metaDataDir.isDirectory())
        {
            for (File f : getFeatureSetFiles(metaDataDir))
            {
                try
                {
                    feature = getFeatureSet(f);
                }
                catch (DataHandlerException dhe)
                {
                    if (ignoreParsingFailures)
                    {
                        _log.log(Level.WARNING, "Error parsing feature set file " + f, dhe);
                        continue;
                    }
                    throw dhe;
                }

                featureSets.add(feature);
            }
        }
        return featureSets;
    }

    /**
     * This method writes the feature XML and optional resources bundle of the 
     * feature sets specified to the given directory.
     * 
     * @param   features        The feature sets to write out.  May not be null.
     * @param   directory       Directory to write feature set files to.  May not
     *                          be null.
     * @throws  GdrException If an error occurs and the feature set can not be
     *                              saved.
     * @throws  DataHandlerException If an error occurs converting the feature 
     *                              set to an XML representation.
     * @throws  IOException If an error occurs writing the feature set.
     */
    public void saveFeatureSets(Collection<FeatureSet> features,
                                File directory)
        throws GdrException,
               DataHandlerException,
               IOException
    {
        saveFeatureSets(features, directory, false);
    }

    /**
     * This method writes the feature XML and optional resources bundle of the 
     * feature sets specified to the given directory.
     * 
     * @param   features                The feature sets to write out.  May not be null.
     * @param   directory               Directory to write feature set files to.
     *                                  May not be null.
     * @param   reconstituteResources   If true, the resources bundles are reconstituted from the feature set
     *                                  definition to included only the resources referenced by the feature set.
     *                                  Otherwise, the entire resources jar file is directly copied.
     * @throws  GdrException If an error occurs and the feature set can not be
     *                              saved.
     * @throws  DataHandlerException If an error occurs converting the feature 
     *                              set to an XML representation.
     * @throws  IOException If an error occurs writing the feature set.
     */
    public void saveFeatureSets(Collection<FeatureSet> features,
                                File directory,
                                boolean reconstituteResources)
        throws GdrException,
               DataHandlerException,
               IOException
    {
        if (features == null)
        {
            GdrException ex = new GdrException("The features specified were null.");
            _log.throwing(DistributionHelper.class.getName(), "saveFeatureSets", ex);
            throw ex;
        }

        if (directory == null)
        {
            GdrException ex = new GdrException("The directory specified was null.");
            _log.throwing(DistributionHelper.class.getName(), "saveFeatureSets", ex);
            throw ex;
        }

        if (!directory.exists() &&
            !directory.mkdirs())
        {
            GdrException ex = new GdrException("The directory specified did not exist and could not be created: " + directory);
            _log.throwing(FeatureSetHelper.class.getName(), "saveFeatureSets", ex);
            throw ex;
        }

        if (!directory.isDirectory())
        {
            GdrException ex = new GdrException("The directory specified was not a directory: " + directory);
            _log.throwing(FeatureSetHelper.class.getName(), "saveFeatureSets", ex);
            throw ex;
        }

        Map<File, JarHelper> resourceJarCache = null;
        try
        {
            for (FeatureSet feature : features)
            {
                save(feature, new File(directory, getFeatureSetFileName(feature)));
                if (feature.hasFeatureDependency())
                {
                    FeatureSetDependency featureSetDependency = feature.getFeatureSetDependency();
                    save(featureSetDependency.getDataHandler(), 
                         new File(directory, "dependencies" + 
                                             File.separator + 
                                             getFeatureSetFileName(featureSetDependency.getName(),
                                                                   featureSetDependency.getVersion())));
                }

                ResourceBundleInfo rbi = feature.getResourceBundleInfo();
                if (rbi != null)
                {
                    File resourceLocation = rbi.getResourceLocation();
                    if (resourceLocation != null &&
                        resourceLocation.exists())
                    {
                        if (resourceLocation.isFile())
                        {
                            File destLocation = new File(directory, getResourceLocation(feature.getName(), feature.getVersion()));
                            if (reconstituteResources)
                            {
                                JarHelper sourceJar = resourceJarCache != null ? resourceJarCache.get(resourceLocation) : null;
                                if (sourceJar == null)
                                {
                                    sourceJar = new JarHelper(resourceLocation);
                                    if (resourceJarCache == null)
                                    {
                                        resourceJarCache = new HashMap<File, JarHelper>();
                                    }
                                    resourceJarCache.put(resourceLocation, sourceJar);
                                }
                                JarHelper destJar = null;
                                try
                                {
                                    String resourcePath = "resources/" +
                                                          getFormattedNameVersion(feature.getName(),
                                                                                  feature.getVersion()) +
                                                          "/";
                                    Set<String> resourceEntries = new HashSet<String>();
                                    Collection<String> sourceEntries = sourceJar.getEntries();
                                    if (sourceEntries != null &&
                                        !sourceEntries.isEmpty())
                                    {
                                        for (String sourceEntry : sourceEntries)
                                        {
                                            if (sourceEntry.startsWith(resourcePath) &&
                                                sourceEntry.length() > resourcePath.length())
                                            {
                                                resourceEntries.add(sourceEntry);
                                            }
                                        }
                                    }
                                    if (!resourceEntries.isEmpty())
                                    {
                                        File parent = destLocation.getParentFile();
                                        if (parent != null)
                                        {
                                            parent.mkdirs();
                                        }
                                        destJar = new JarHelper(destLocation, JarHelper.CREATE, sourceJar.getManifest());
                                        for (String resourceEntry : resourceEntries)
                                        {
                                            InputStream is = sourceJar.getInputStream(resourceEntry);
                                            destJar.append(resourceEntry, is);
                                        }
                                    }
                                }
                                finally
                                {
                                    if (destJar != null)
                                    {
                                        destJar.close();
                                    }
                                }
                            }
                            else
                            {
                                FileCopy.copy(resourceLocation, destLocation);
                            }
                        }
                    }
                }
            }
        }
        finally
        {
            if (resourceJarCache != null &&
                !resourceJarCache.isEmpty())
            {
                for (JarHelper jarHelper : resourceJarCache.values())
                {
                    jarHelper.close();
                }
            }
        }
    }

    /**
     * This method removes the feature set definition and resources files related
     * to the feature sets specified from the given meta-data home.
     * @param features Collection of feature sets to remove.
     * @param metaDataRoot Meta-data home to remove files from.
     */
    public void removeFeatureSets(Collection<FeatureSet> features,
                                  File metaDataRoot)
    {
        if (metaDataRoot != null)
        {
            File featuresDir = new File(metaDataRoot, FEATURE_SETS_DIR);
            if (features != null &&
                !features.isEmpty())
            {
                for (FeatureSet feature : features)
                {
                    File featureFile = new File(featuresDir, getFeatureSetFileName(feature));
                    if (featureFile.exists() &&
                        !featureFile.delete())
                    {
                        _log.warning("Unable to delete feature file " + featureFile);
                        featureFile.deleteOnExit();
                    }
                    File featureDepFile = new File(featuresDir, "dependencies" + File.separator + getFeatureSetFileName(feature));
                    if (featureDepFile.exists() &&
                        !featureDepFile.delete())
                    {
                        featureDepFile.deleteOnExit();
                    }
                    File resourceJarLocation = new File(featuresDir, getResourceLocation(feature.getName(), feature.getVersion()));
                    if (resourceJarLocation.exists() &&
                        !resourceJarLocation.delete())
                    {
                        resourceJarLocation.deleteOnExit();
                    }
                }
            }

            File f = new File(featuresDir, "resources" + File.separator + "modules");
            if (f.exists() &&
                FileUtils.isDirectoryEmpty(f))
            {
                f.delete();
            }
            f = new File(featuresDir, "resources");
            if (f.exists() &&
                FileUtils.isDirectoryEmpty(f))
            {
                f.delete();
            }

            featuresDir.delete();
        }
    }

    /**
     * This utility method returns the name of the feature set definition file
     * for the feature set specified.
     * @param feature Feature set to generate file name for.
     * @return Name of the feature set definition file for the feature set 
     *         specified.
     */
    public String getFeatureSetFileName(FeatureSet feature)
    {
        return getFeatureSetFileName(feature.getName(), feature.getVersion());
    }

    /**
     * This utility method returns the name of the feature set definition file
     * for the feature set specified.
     * @param name      Feature set name.
     * @param version   Feature set version.
     * @return Name of the feature set definition file for the feature set 
     *         specified.
     */
    public String getFeatureSetFileName(String name,
                                        String version)
    {
        return getFeatureSetBaseFileName(name, version) + ".xml";
    }

    /**
     * This utility method returns the base file name of the feature set file
     * name (excluding the prefix and extension).
     * @param name      Feature set name.
     * @param version   Feature set version.
     * @return Base file name of the feature set file
     *         name (excluding the prefix and extension).
     */
    public String getFeatureSetBaseFileName(String name,
                                            String version)
    {
        return getFormattedNameVersion(name, version);
    }

    /**
     * This utility method returns a collection of components for the feature sets
     * specified to be built into an installable file system.  The collection is
     * indexed by the feature set which contains the components.  The component
     * information is built to include any data needed by the Packager. 
     * @param mode InstallerTargetFactoryMode to run under.
     * @param featureSets FeatureSet to be installed.
     * @param labelMap  Label map to use for OUI discovery.
     * @param dirMap Directory map that defines installation directories for
     * components.
     * @param distributionInfo Installer distribution information for the
     * distribution being built.
     * @param serviceHolder Service collection for resources within the distribution.
     * @param metaDataHome Meta-data home containing the distribution being built.
     * @return The collection of components for the feature set specified.  The
     *         component information is built to include any data needed by the 
     *         OUI.
     * @throws IOException If an error occurs reading data required by the installer.
     * @throws DataHandlerException If an error occurs parsing or converting data 
     *         handlers within the components being processed.
     * @throws GdrException If an error occurs processing the components.
     */
    public Map<FeatureSet, Collection<Component>> getPackagerComponentMap(Mode mode,
                                                                          Collection<FeatureSet> featureSets,
                                                                          LabelMap labelMap,
                                                                          DirectoryMap dirMap,
                                                                          InstallerDistributionInfo distributionInfo,
                                                                          ServiceHolder serviceHolder,
                                                                          MetaDataHome metaDataHome)
        throws IOException,
               DataHandlerException,
               GdrException
    {
        return getPackagerComponentMap(mode, featureSets, labelMap, dirMap, distributionInfo, serviceHolder, metaDataHome, null);
    }

    /**
     * This utility method returns a collection of components for the feature sets
     * specified to be built into an installable file system.  The collection is
     * indexed by the feature set which contains the components.  The component
     * information is built to include any data needed by the Packager. 
     * @param mode InstallerTargetFactoryMode to run under.
     * @param featureSets FeatureSet to be installed.
     * @param labelMap  Label map to use for OUI discovery.
     * @param dirMap Directory map that defines installation directories for
     * components.
     * @param distributionInfo Installer distribution information for the
     * distribution being built.
     * @param serviceHolder Service collection for resources within the distribution.
     * @param metaDataHome Meta-data home containing the distribution being built.
     * @param  componentFilter Optional filter of components.  If a component specified here is not in the filter 
     *         then its false and it will not be added to the packaging targets.
     * @return The collection of components for the feature set specified.  The
     *         component information is built to include any data needed by the 
     *         OUI.
     * @throws IOException If an error occurs reading data required by the installer.
     * @throws DataHandlerException If an error occurs parsing or converting data 
     *         handlers within the components being processed.
     * @throws GdrException If an error occurs processing the components.
     */
    public Map<FeatureSet, Collection<Component>> getPackagerComponentMap(Mode mode,
                                                                          Collection<FeatureSet> featureSets,
                                                                          LabelMap labelMap,
                                                                          DirectoryMap dirMap,
                                                                          InstallerDistributionInfo distributionInfo,
                                                                          ServiceHolder serviceHolder,
                                                                          MetaDataHome metaDataHome,
                                                                          Set<Reference> componentFilter)
        throws IOException,
               DataHandlerException,
               GdrException
    {
        Map<FeatureSet, Collection<Component>> components = new LinkedHashMap<FeatureSet, Collection<Component>>();
        if (featureSets != null &&
            !featureSets.isEmpty())
        {
            if (metaDataHome == null)
            {
                GdrException ex = new GdrException("The meta-date home provided was null.");
                _log.throwing(FeatureSetHelper.class.getName(), "getPackagerComponentMap", ex);
                throw ex;
            }
            if (!metaDataHome.isShiphome() &&
                labelMap == null)
            {
                GdrException ex = new GdrException("LabelMap provided was null.");
                _log.throwing(FeatureSetHelper.class.getName(), "getPackagerComponentMap", ex);
                throw ex;
            }

            for (FeatureSet feature : featureSets)
            {
                Collection<Component> comps = new LinkedHashSet<Component>();
                components.put(feature, comps);
                List<Components> fsComps = feature.getComponents();
                if (fsComps != null &&
                    !fsComps.isEmpty())
                {
                    for (Components fsComp : fsComps)
                    {
                        boolean choiceConstraint = CHOICE_CONSTRAINT.equalsIgnoreCase(fsComp.getConstraint());
                        List<ComponentReference> refs = fsComp.getComponentReferences();
                        if (refs != null &&
                            !refs.isEmpty())
                        {
                            for (int x = 0; x < refs.size(); x++)
                            {
                                ComponentReference ref = refs.get(x);
                                if (componentFilter != null &&
                                    !componentFilter.contains(ref))
                                {
                                    ref.setPackaged(false);
                                }
                                else
                                {
                                    boolean foundLoadedComponent = false;
                                    InstallerComponentInfo cinfo = InstallerInfoHelper.getInstance(this.getClassLoader())
                                                                                      .getInstallerComponentInfo(distributionInfo, feature, ref);
                                    if ((feature.isGeneric() ||
                                         !serviceHolder.getPlatformService().isGeneric()) &&
                                        (!metaDataHome.isShiphome() ||
                                         cinfo == null || // if the component doesnt provide installer info, allow it through
                                         cinfo.isPackaged()))
                                    {
                                        for (Collection<Component> loadedComponents : components.values())
                                        {
                                            for (Component loadedComponent : loadedComponents)
                                            {
                                                if (loadedComponent.getName().equals(ref.getName()) &&
                                                    loadedComponent.getVersion().equals(ref.getVersion()))
                                                {
                                                    comps.add(loadedComponent);
                                                    foundLoadedComponent = true;
                                                    break;
                                                }
                                            }
                                            if (foundLoadedComponent)
                                            {
                                                break;
                                            }
                                        }

                                        // Reuse a component already loaded for another feature set;
                                        // otherwise load it here.
                                        if (!foundLoadedComponent)
                                        {
                                            Component baseComp;
                                            try
                                            {
                                                baseComp = ComponentHelper.getInstance(this.getClassLoader())
                                                                          .getComponent(metaDataHome, labelMap, ref, cinfo, mode);
                                            }
                                            catch (FileNotFoundException fnfe)
                                            {
                                                if (ref.isOptional())
                                                {
                                                    _log.info("Skipping optional component because it was not found: " + ref);
                                                    ref.setPackaged(false);
                                                    continue;
                                                }
                                                else if (choiceConstraint &&
                                                         x != refs.size()-1)
                                                {
                                                    // only skip non-last choice items in the list, since if
                                                    // none were found, we'd want to throw an error
                                                    _log.info("Skipping choice component because it was not found: " + ref);
                                                    ref.setPackaged(false);
                                                    continue;
                                                }
                                                else
                                                {
                                                    throw fnfe;
                                                }
                                            }
                                            if (baseComp != null)
                                            {
                                                if (comps.contains(baseComp))
                                                {
                                                    GdrException ex = new GdrException("Encountered duplicate components: " + baseComp);
                                                    _log.throwing(FeatureSetHelper.class.getName(), "getPackagerComponentMap", ex);
                                                    throw ex;
                                                }
                                                if (feature.isSingleton() &&
                                                    baseComp.isReplicable())
                                                {
                                                    GdrException ex = new GdrException("Encountered singleton feature " +
                                                                                       feature + " which contained replicable component " +
                                                                                        ref + ". " +
                                                                                        "Singleton features may not contain replicable components.");
                                                    _log.throwing(FeatureSetHelper.class.getName(), "getPackagerComponentMap", ex);
                                                    throw ex;
                                                }

                                                Collection<ComponentTarget> targets = getComponentTargets(mode, 
                                                                                                          baseComp,
                                                                                                          dirMap, 
                                                                                                          serviceHolder);

                                                if (targets != null &&
                                                    !targets.isEmpty())
                                                {
                                                    baseComp.setComponentTargets(targets);
                                                    comps.add(baseComp);
                                                    ref.setPackaged(true);
                                                }
                                                else
                                                {
                                                    ref.setPackaged(false);
                                                }

                                                // if the component was introduced because it was selected
                                                // as a choice, then we dont want to process any of the other
                                                // items contained within the choice list.  they will have 
                                                // their packaged state cleared immediately
                                                if (choiceConstraint)
                                                {
                                                    for (int y=x+1; y < refs.size(); y++)
                                                    {
                                                        refs.get(y).setPackaged(false);
                                                    }
                                                    
                                                    // no reason to process anything else in the list
                                                    break;
                                                }
                                            }
                                        }
                                        else if (choiceConstraint)
                                        {
                                            // an already loaded component satisfies the choice,
                                            // so the remaining items are not packaged
                                            for (int y=x+1; y < refs.size(); y++)
                                            {
                                                refs.get(y).setPackaged(false);
                                            }
                                            break;
                                        }
                                    }
                                    else
                                    {
                                        ref.setPackaged(false);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        return components;
    }

    /**
     * This utility method returns a collection of components for the feature sets
     * specified to be built into an installable file system.  The collection is
     * indexed by the feature set which contains the components.  The component
     * information is built to include any data needed by the OUI. 
     * @param featureSets FeatureSet to be installed.
     * @param labelMap  Label map to use for OUI discovery.
     * @param dirMap Directory map that defines installation directories for
     * components.
     * @param distributionInfo Installer distribution information for the
     * distribution being built.
     * @param serviceHolder Service collection for resources within the distribution.
     * @param metaDataHome Meta-data home containing the distribution being built.
     * @return The collection of components for the feature set specified.  The
     *         component information is built to include any data needed by the 
     *         OUI.
     * @throws IOException If an error occurs reading data required by the installer.
     * @throws DataHandlerException If an error occurs parsing or converting data 
     *         handlers within the components being processed.
     * @throws GdrException If an error occurs processing the components.
     */
    public Map<FeatureSet, Collection<Component>> getInstallerComponentMap(Collection<FeatureSet> featureSets,
                                                                           LabelMap labelMap,
                                                                           DirectoryMap dirMap,
                                                                           InstallerDistributionInfo distributionInfo,
                                                                           ServiceHolder serviceHolder,
                                                                           MetaDataHome metaDataHome)
        throws IOException,
               DataHandlerException,
               GdrException
    {
        return getInstallerComponentMap(featureSets, labelMap, dirMap, distributionInfo, serviceHolder, metaDataHome, null);
    }

    /**
     * This utility method returns a collection of components for the feature sets
     * specified to be built into an installable file system.  The collection is
     * indexed by the feature set which contains the components.  The component
     * information is built to include any data needed by the OUI. 
     * @param featureSets FeatureSet to be installed.
     * @param labelMap  Label map to use for OUI discovery.
     * @param dirMap Directory map that defines installation directories for
     * components.
     * @param distributionInfo Installer distribution information for the
     * distribution being built.
     * @param serviceHolder Service collection for resources within the distribution.
     * @param metaDataHome Meta-data home containing the distribution being built.
     * @param componentFilter Optional filter of components.  If a component specified here is not in the filter 
     *        then its false and it will not be added to the installer targets.
     * @return The collection of components for the feature set specified.  The
     *         component information is built to include any data needed by the 
     *         OUI.
     * @throws IOException If an error occurs reading data required by the installer.
     * @throws DataHandlerException If an error occurs parsing or converting data 
     *         handlers within the components being processed.
     * @throws GdrException If an error occurs processing the components.
     */
    public Map<FeatureSet, Collection<Component>> getInstallerComponentMap(Collection<FeatureSet> featureSets,
                                                                           LabelMap labelMap,
                                                                           DirectoryMap dirMap,
                                                                           InstallerDistributionInfo distributionInfo,
                                                                           ServiceHolder serviceHolder,
                                                                           MetaDataHome metaDataHome,
                                                                           Set<Reference> componentFilter)
        throws IOException,
               DataHandlerException,
               GdrException
    {
        return getInstallerComponentMap(Mode.INSTALL, featureSets, labelMap, dirMap, distributionInfo, serviceHolder, metaDataHome, componentFilter);
    }

    /**
     * This utility method returns a collection of components for the feature sets
     * specified to be built into an installable file system.  The collection is
     * indexed by the feature set which contains the components.  The component
     * information is built to include any data needed by the OUI. 
     * @param mode InstallerTargetFactoryMode.
     * @param featureSets FeatureSet to be installed.
     * @param labelMap  Label map to use for OUI discovery.
     * @param dirMap Directory map that defines installation directories for
     * components.
     * @param distributionInfo Installer distribution information for the
     * distribution being built.
     * @param serviceHolder Service collection for resources within the distribution.
     * @param metaDataHome Meta-data home containing the distribution being built.
     * @param componentFilter Optional filter of components.  If a component specified here is not in the filter 
     *        then its false and it will not be added to the installer targets.
     * @return The collection of components for the feature set specified.  The
     *         component information is built to include any data needed by the 
     *         OUI.
     * @throws IOException If an error occurs reading data required by the installer.
     * @throws DataHandlerException If an error occurs parsing or converting data 
     *         handlers within the components being processed.
     * @throws GdrException If an error occurs processing the components.
     */
    public Map<FeatureSet, Collection<Component>> getInstallerComponentMap(Mode mode,
                                                                           Collection<FeatureSet> featureSets,
                                                                           LabelMap labelMap,
                                                                           DirectoryMap dirMap,
                                                                           InstallerDistributionInfo distributionInfo,
                                                                           ServiceHolder serviceHolder,
                                                                           MetaDataHome metaDataHome,
                                                                           Set<Reference> componentFilter)
        throws IOException,
               DataHandlerException,
               GdrException
    {
        Map<FeatureSet, Collection<Component>> components = new LinkedHashMap<FeatureSet, Collection<Component>>();
        if (featureSets != null &&
            !featureSets.isEmpty())
        {
            if (metaDataHome == null)
            {
                GdrException ex = new GdrException("The meta-data home provided was null.");
                _log.throwing(FeatureSetHelper.class.getName(), "getInstallerComponentMap", ex);
                throw ex;
            }
            for (FeatureSet feature : featureSets)
            {
                Collection<Component> comps = new LinkedHashSet<Component>();
                components.put(feature, comps);
                List<Components> fsComps = feature.getComponents();
                if (fsComps != null &&
                    !fsComps.isEmpty())
                {
                    for (Components fsComp : fsComps)
                    {
                        boolean choiceConstraint = CHOICE_CONSTRAINT.equalsIgnoreCase(fsComp.getConstraint());
                        List<ComponentReference> refs = fsComp.getComponentReferences();
                        if (refs != null &&
                            !refs.isEmpty())
                        {
                            for (int x = 0; x < refs.size(); x++)
                            {
                                ComponentReference ref = refs.get(x);

                                // Check to see if the component will be packaged (installed).
                                // If not, then it is excluded here.
                                InstallerComponentInfo cinfo = InstallerInfoHelper.getInstance(this.getClassLoader())
                                                                                  .getInstallerComponentInfo(distributionInfo, 
                                                                                                             feature, 
                                                                                                             ref);
                                if (cinfo != null &&
                                    !cinfo.isPackaged())
                                {
                                    ref.setPackaged(false);
                                }
                                else if (componentFilter == null ||
                                         componentFilter.contains(ref))
                                {
                                    Component comp;
                                    try
                                    {
                                        comp = ComponentHelper.getInstance(this.getClassLoader())
                                                              .getComponent(metaDataHome,
                                                                            (metaDataHome.isShiphome() ? null : labelMap),
                                                                            ref, 
                                                                            cinfo,
                                                                            mode);
                                    }
                                    catch (FileNotFoundException fnfe)
                                    {
                                        if (ref.isOptional())
                                        {
                                            _log.info("Skipping optional component because it was not found: " + ref);
                                            if (_log.isLoggable(Level.FINEST))
                                            {
                                                _log.log(Level.FINEST, fnfe.getMessage(), fnfe);
                                            }
                                            ref.setPackaged(false);
                                            continue;
                                        }
                                        else if (choiceConstraint &&
                                                 x != refs.size()-1)
                                        {
                                            // only skip non-last choice components in the list, since if
                                            // none were found, we'd want to throw an error
                                            _log.info("Skipping choice component because it was not found: " + ref);
                                            ref.setPackaged(false);
                                            continue;
                                        }
                                        else
                                        {
                                            throw fnfe;
                                        }
                                    }

                                    if (feature.isSingleton() &&
                                        comp.isReplicable())
                                    {
                                        GdrException ex = new GdrException("Encountered singleton feature " + feature + 
                                                                           " which contained replicable component " + ref + 
                                                                           ". Singleton features may not contain replicable components.");
                                        _log.throwing(FeatureSetHelper.class.getName(), "getInstallerComponentMap", ex);
                                        throw ex;
                                    }

                                    Collection<ComponentTarget> targets = getComponentTargets(mode, comp, dirMap, serviceHolder);
                                    if (targets != null &&
                                        !targets.isEmpty())
                                    {
                                        comp.setComponentTargets(targets);
                                        comp.setComponentReference(ref);
                                        comps.add(comp);
                                    }
                                    else
                                    {
                                        ref.setPackaged(false);
                                    }

                                    // if the component was introduced because it was selected
                                    // as a choice, then we dont want to process any of the other
                                    // items contained within the choice list.  they will have 
                                    // their packaged state cleared immediately
                                    if (choiceConstraint)
                                    {
                                        for (int y=x+1; y < refs.size(); y++)
                                        {
                                            refs.get(y).setPackaged(false);
                                        }
                                        
                                        // no reason to process anything else in the list
                                        break;
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }

        return components;
    }

    /**
     * This utility method returns a collection of components for the feature sets
     * specified to be de-installed from an installed file system.  The collection is
     * indexed by the feature set which contains the components.  The component
     * information is built to include any data needed by the De-Installer. 
     * @param featureSets FeatureSet to be deinstalled
     * from a shiphome.
     * @param dirMap Directory map that defines installation directories for
     * components.
     * @param serviceHolder Service collection for resources within the shiphome.
     * @param deInstallInfo De-installer information for the shiphome being 
     *                      processed.
     * @param metaDataHome Meta-data home containing the shiphome being 
     *                     processed.
     * @return The collection of components for the feature set specified.  The
     *         component information is built to include any data needed by the
     *         De-Installer.
     * @throws IOException If an error occurs reading data required by the de-installer.
     * @throws DataHandlerException If an error occurs parsing or converting data 
     *         handlers within the components being processed.
     * @throws GdrException If an error occurs processing the components.
     */
    public Map<FeatureSet, Collection<Component>> getDeInstallerComponentMap(Collection<FeatureSet> featureSets,
                                                                             DirectoryMap dirMap,
                                                                             ServiceHolder serviceHolder,
                                                                             DeInstallInfo deInstallInfo,
                                                                             MetaDataHome metaDataHome)
        throws IOException,
               DataHandlerException,
               GdrException
    {
        return getDeInstallerComponentMap(featureSets, dirMap, serviceHolder, deInstallInfo, metaDataHome, null);
    }

    /**
     * This utility method returns a collection of components for the feature sets
     * specified to be de-installed from an installed file system.  The collection is
     * indexed by the feature set which contains the components.  The component
     * information is built to include any data needed by the De-Installer. 
     * @param featureSets FeatureSet to be deinstalled
     * from a shiphome.
     * @param dirMap Directory map that defines installation directories for
     * components.
     * @param serviceHolder Service collection for resources within the shiphome.
     * @param deInstallInfo De-installer information for the shiphome being 
     *                      processed.
     * @param metaDataHome Meta-data home containing the shiphome being 
     *                     processed.
     * @param componentFilter Optional filter of components.  If a component specified here is not
     *        in the filter then its false and it will not be added to the installer targets.
     * @return The collection of components for the feature set specified.  The
     *         component information is built to include any data needed by the
     *         De-Installer.
     * @throws IOException If an error occurs reading data required by the de-installer.
     * @throws DataHandlerException If an error occurs parsing or converting data 
     *         handlers within the components being processed.
     * @throws GdrException If an error occurs processing the components.
     */
    public Map<FeatureSet, Collection<Component>> getDeInstallerComponentMap(Collection<FeatureSet> featureSets,
                                                                             DirectoryMap dirMap,
                                                                             ServiceHolder serviceHolder,
                                                                             DeInstallInfo deInstallInfo,
                                                                             MetaDataHome metaDataHome,
                                                                             Set<Reference> componentFilter)
        throws IOException,
               DataHandlerException,
               GdrException
    {
        Map<FeatureSet, Collection<Component>> components = new LinkedHashMap<FeatureSet, Collection<Component>>();

        if (featureSets != null &&
            !featureSets.isEmpty())
        {
            if (metaDataHome == null)
            {
                GdrException ex = new GdrException("The meta-data home provided was null.");
                _log.throwing(FeatureSetHelper.class.getName(), "getDeInstallerComponentMap", ex);
                throw ex;
            }
            for (FeatureSet feature : featureSets)
            {
                Collection<Component> comps = new LinkedHashSet<Component>();
                components.put(feature, comps);
                List<ComponentReference> refs = feature.getComponentReferences();

                if (refs != null &&
                    !refs.isEmpty())
                {
                    for (ComponentReference ref : refs)
                    {
                        // Check to see if the component is already installed.
                        // If not, then it is excluded here.
                        //
                        if (!ref.getStatus().isNotInstalled() &&
                         (componentFilter == null || componentFilter.contains(ref)))
                        {
                            Component comp;
                            try
                            {
                                comp = getDeInstallerComponent(ref, dirMap, serviceHolder, deInstallInfo, metaDataHome);
                            }
                            catch (FileNotFoundException fnfe)
                            {
                                if (ref.isOptional())
                                {
                                    _log.info("Skipping optional component because it was not found: " + ref);
                                    if (_log.isLoggable(Level.FINEST))
                                    {
                                        _log.log(Level.FINEST, fnfe.getMessage(), fnfe);
                                    }
                                    ref.setPackaged(false);
                                    continue;
                                }

                                throw fnfe;
                            }

                            comps.add(comp);
                        }
                    }
                }
            }
        }

        return components;
    }


    /**
     * This method returns an initialized Component object for the component 
     * reference specified.  The Components within the component object will
     * be prepared to be deinstalled using the DeInstallerTargetFactory and
     * fully resolved.  (The libaries assigned to specific components will also
     * be initialized appropriately)
     * @param componentReference Reference to the component contained in a 
     *                           shiphome.  May not be null.
     * @param dirMap Directory map that defines installation directories for
     *               components.  May not be null.
     * @param serviceHolder Service collection for resources within the shiphome.
     *                      May not be null.
     * @param deInstallInfo De-installer information for the shiphome being 
     *                      processed. May not be null.
     * @param metaDataHome Meta-data home containing the shiphome being 
     *                     processed.  May not be null.
     * @return Initialized Component object for the component 
     *         reference specified.  The Components within the component object 
     *         will be prepared to be deinstalled using the DeInstallerTargetFactory 
     *         and fully resolved.  (The libaries assigned to specific components 
     *         will also be initialized appropriately).  Will not return null.
     **/
    public Component getDeInstallerComponent(ComponentReference componentReference, 
                                             DirectoryMap dirMap,
                                             ServiceHolder serviceHolder,
                                             DeInstallInfo deInstallInfo,
                                             MetaDataHome metaDataHome)
        throws IOException,
               DataHandlerException,
               GdrException
    {
        Component comp = ComponentHelper.getInstance(this.getClassLoader())
                                        .getComponent(metaDataHome, 
                                                      componentReference, 
                                                      Mode.DEINSTALL);
        comp.setComponentTargets(getComponentTargets(Mode.DEINSTALL, 
                                                     comp, 
                                                     dirMap, 
                                                     serviceHolder, 
                                                     deInstallInfo));
        comp.setComponentReference(componentReference);
        return comp;
    }

    /**
     * This method returns a list of all the component targets for the component 
     * specified.
     * @param mode InstallerTargetFactoryMode to run under.
     * @param component Component to generate a list of component targets for.
     * @param dirMap Directory map to use to build installation locations 
     * for the component targets.
     * @param serviceHolder Collection of services available to the component.
     * @return List of all the component targets for the component specified.
     *         will not return null.
     * @throws GdrException If an error occurs loading and preparing the component
     *                      targets.
     */
    public Collection<ComponentTarget> getComponentTargets(Mode mode,
                                                           Component component,
                                                           DirectoryMap dirMap,
                                                           ServiceHolder serviceHolder)
        throws GdrException
    {
        return getComponentTargets(mode, component, dirMap, serviceHolder, null);
    }

    /**
     * This method returns a list of all the component targets for the component 
     * specified.
     * @param mode InstallerTargetFactoryMode to run under.
     * @param component Component to generate a list of component targets for.
     * @param dirMap Directory map to use to build installation locations 
     * for the component targets.
     * @param serviceHolder Collection of services available to the component.
     * @param deInstallInfo De-installer information to use if an installation
     * needs to be undone.
     * @return List of all the component targets for the component specified.
     *         will not return null.
     * @throws GdrException If an error occurs loading and preparing the component
     *                      targets.
     */
    public Collection<ComponentTarget> getComponentTargets(Mode mode,
                                                           Component component,
                                                           DirectoryMap dirMap,
                                                           ServiceHolder serviceHolder,
                                                           DeInstallInfo deInstallInfo)
        throws GdrException
    {
        Collection<ComponentTarget> targets = new ArrayList<ComponentTarget>();
        targets.addAll(getComponentTargets(mode,
                                           component,
                                           component,
                                           dirMap,
                                           serviceHolder,
                                           deInstallInfo));
        
        // If the component has extensions, create file-map targets for
        // each extension.
        Collection<ComponentTarget> extTargets;
        if (component.hasComponentExtensions())
        {
            extTargets = new ArrayList<ComponentTarget>();
            for (Component extComponent : component.getComponentExtensions())
            {
                extTargets.addAll(getComponentTargets(mode,
                                                      component,
                                                      extComponent,
                                                      dirMap,
                                                      serviceHolder,
                                                      deInstallInfo));
            }
            adjustComponentSources(component);
            targets.addAll(extTargets);
        }
        return targets;
    }

    private Collection<ComponentTarget> getComponentTargets(Mode mode,
                                                            Component baseComponent,
                                                            Component component,
                                                            DirectoryMap dirMap,
                                                            ServiceHolder serviceHolder,
                                                            DeInstallInfo deInstallInfo)
        throws GdrException
    {
        Collection<ComponentTarget> targets = new ArrayList<ComponentTarget>();

        int componentRootDirsSize = -1;
        List<FileMap> fileMaps = component.getFileMaps();
        for (FileMap fileMap : fileMaps)
        {
            // Verify the symbol for the filemap is defined.  If not, then get
            // the installation location for each of the directories associated
            // with the component.
            //
            Collection<Mapping> componentRootDirs = null;
            {
                String symbol = fileMap.getSymbol();
                if (StringUtil.isNullOrEmpty(symbol))
                {
                    GdrException ex = new GdrException("File map in component " + component + " missing symbol: " + fileMap);
                    _log.throwing(ComponentHelper.class.getName(), "getComponentTargets", ex);
                    throw ex;
                }

                if (dirMap != null)
                {
                    //
                    // If a symbol was defined, and a distribution was found, the installation location(s)
                    // will be the location in the distribution which matches the symbol.  This also needs
                    // to be validated to ensure that the component was not replicable and mapped to multiple
                    // sets of symbols.  (If a fie-map appears in multiple diretories, all files must appear
                    // in ALL the installation directories for which it appears)
                    //
                    componentRootDirs = DistributionHelper.getInstance(this.getClassLoader())
                                                          .getRootDirsMappingsForSymbol(dirMap, symbol);
                    if (componentRootDirs == null ||
                        componentRootDirs.isEmpty())
                    {
                        GdrException ex = new GdrException("Unable to locate directory mapping for component: " + component + " " + "symbol: " + symbol);
                        _log.throwing(ComponentHelper.class.getName(), "getComponentTargets", ex);
                        throw ex;
                    }

                    if (component.isReplicable())
                    {
                        if (componentRootDirsSize > -1 &&
                            componentRootDirsSize != componentRootDirs.size())
                        {
                            GdrException ex = new GdrException("Replicable component has symbols which have not been consistently mapped: " 
                                                               + component + " " +
                                                               "symbol: " + symbol);
                            _log.throwing(ComponentHelper.class.getName(), "getComponentTargets", ex);
                            throw ex;
                        }
                        componentRootDirsSize = componentRootDirs.size();
                    }
                    else
                    {
                        if (componentRootDirs.size() > 1)
                        {
                            GdrException ex = new GdrException("Component which is not replicable has symbol mapped to multiple dirs: " 
                                                               + component + " " +
                                                               "symbol: " + symbol);
                            _log.throwing(ComponentHelper.class.getName(), "getComponentTargets", ex);
                            throw ex;
                        }
                    }
                }
                else if (!mode.isPackagingMode() &&
                         !mode.isQueryInstallMode())
                {
                    GdrException ex = new GdrException("The directory map may not be null when building component targets for installation.");
                    _log.throwing(ComponentHelper.class.getName(), "getComponentTargets", ex);
                    throw ex;
                }
            }

            // Validate if the file-map is defined in a matching platform
            // not we are building with.
            {
                Set<String> fileMapPlatforms = fileMap.getPlatforms();
                if (fileMapPlatforms != null &&
                    !fileMapPlatforms.isEmpty())
                {
                    boolean found = false;
                    for (String platform : fileMapPlatforms)
                    {
                        if (serviceHolder.getPlatformService().containsName(platform))
                        {
                            found = true;
                            break;
                        }
                    }
                    if (found)
                    {
                        // If the file-map is valid for the platform being built,
                        // but defines other platforms which are not being built,
                        // log it.
                        if (!serviceHolder.getPlatformService().containsAllNames(fileMapPlatforms))
                        {
                            if (_log.isLoggable(Level.FINE))
                            {
                                _log.fine("The following file-map was defined for multiple platforms, " +
                                          "but we are not building for all the platforms it defines: " +
                                          fileMap);
                            }
                        }
                    }
                    else
                    {
                        // If the file map was marked for a platform which is different than the
                        // one which we are building for, it is valid to skip the file-map.
                        fileMap.setPackaged(false);
                        continue;
                    }
                }
            }

            // Validate if the file-map is defined in a matching locale not we are building with.
            {
                Set<String> fileMapLocales = fileMap.getLocales();
                if (fileMapLocales != null &&
                    !fileMapLocales.isEmpty())
                {
                    boolean found = false;
                    for (String locale : fileMapLocales)
                    {
                        if (serviceHolder.getLocaleService().contains(locale))
                        {
                            found = true;
                            break;
                        }
                    }

                    if (!found)
                    {
                        // If the file map was marked for a locale which is different than the
                        // one which we are building for, it is valid to skip the file-map.
                        fileMap.setPackaged(false);
                        continue;
                    }
                }
            }

            // Build the ComponentTarget for the file-map/root directory
            // combination.
            if (mode.isPackagingMode())
            {
                if (componentRootDirs == null)
                {
                    targets.add(new PackagerComponentTarget(baseComponent, 
                                                            component, 
                                                            fileMap, 
                                                            serviceHolder, 
                                                            mode));
                }
                else
                {
                    for (Mapping componentRootDir : componentRootDirs)
                    {
                        targets.add(new PackagerComponentTarget(baseComponent, 
                                                                component, 
                                                                fileMap, 
                                                                serviceHolder,
                                                                componentRootDir,
                                                                mode));
                    }
                }
            }
            else if (mode.isInstallMode())
            {
                if (mode.isQueryInstallMode())
                {
                    if (componentRootDirs == null)
                    {
                        componentRootDirs = new ArrayList<Mapping>();
                    }
                    if (componentRootDirs.isEmpty())
                    {
                        componentRootDirs.add(new Mapping(baseComponent.getNamespace()));
                    }
                }

                for (Mapping componentRootDir : componentRootDirs)
                {
                    targets.add(new InstallerComponentTarget(baseComponent,
                                                             fileMap,
                                                             serviceHolder,
                                                             componentRootDir));
                }
            }
            else if (mode.isDeInstallMode())
            {
                for (Mapping componentRootDir : componentRootDirs)
                {
                    targets.add(new DeInstallerComponentTarget(baseComponent,
                                                               fileMap,
                                                               serviceHolder,
                                                               componentRootDir,
                                                               deInstallInfo));
                }
            }
        }

        for (ComponentTarget target : targets)
        {
            target.setArchiveLocation(component.getArchiveLocation());
            target.getSourceFile();
        }
        return targets;
    }

    /**
     * This method renumbers the source jar indexes of the file-maps contained
     * in the extensions of a component so that they follow the highest index
     * used by the file-maps of the component itself.
     * 
     * @param component Component containing file maps to adjust.
     * @exception   GdrException If an error occurs adjusting the source file 
     *                           indexes.
     */
    private void adjustComponentSources(Component component)
        throws GdrException
    {
        if (component != null &&
            component.hasComponentExtensions())
        {
            int highestJarNumber = 0;

            // Get the highest jar number currently contained in the 
            // component file-map.
            List<FileMap> fileMaps = component.getFileMaps();
            if (fileMaps != null &&
                !fileMaps.isEmpty())
            {
                for (FileMap fileMap : fileMaps)
                {
                    String source = fileMap.getSource();
                    if (StringUtil.isNullOrEmpty(source, true))
                    {
                        continue;
                    }
                    int jarNumber = getSourceJarNumber(source);
                    if (jarNumber > highestJarNumber)
                    {
                        highestJarNumber = jarNumber;
                    }
                }
            }

            // Adjust the source for the extension file-maps.
            fileMaps = new ArrayList<FileMap>();
            for (Component extComponent : component.getComponentExtensions())
            {
                List<FileMap> extFileMaps = extComponent.getFileMaps();
                if (extFileMaps != null &&
                    !extFileMaps.isEmpty())
                {
                    fileMaps.addAll(extFileMaps);
                }
            }
            for (FileMap fileMap : fileMaps)
            {
                String source = fileMap.getSource();
                if (StringUtil.isNullOrEmpty(source, true))
                {
                    continue;
                }
                String[] split = source.split("\\d+");
                if (split.length != 2)
                {
                    GdrException ex = new GdrException("Encountered invalid file-map source attribute format for component " + component);
                    _log.throwing(ComponentHelper.class.getName(), "adjustComponentTargetSources", ex);
                    throw ex;
                }
                // Extension sources are numbered after the base's highest, so a base maximum of 3
                // makes the extensions 4, 5 and so on.
                highestJarNumber++;
                fileMap.setSource(split[0] + highestJarNumber + split[1]);
            }
        }
    }

    /**
     * This method returns the jar number within a file-map source.
     * @param source Source attribute within a file-map.
     * @return Jar number contained in the source.  If no jar number was 
     * specifeid, 0 will be returned.
     * @throws GdrException If an error occurs parsing the source.
     */
    public int getSourceJarNumber(String source)
        throws GdrException
    {
        int jarNumber = 0;

        if (!StringUtil.isNullOrEmpty(source, true))
        {
            String[] split = source.split("\\d+");
            try
            {
                // For "jar12.zip", i is 2 and 12 is parsed. A source ending in digits leaves no
                // second part and fails as an invalid format.
                int i = source.length() - (split[0].length() + split[1].length());
                jarNumber = Integer.parseInt(source.substring(split[0].length(), (split[0].length() + i)));
            }
            catch (Exception e)
            {
                GdrException ex = new GdrException("Encountered invalid file-map source attribute format " + source, e);
                _log.throwing(ComponentHelper.class.getName(), "getSourceJarNumber", ex);
                throw ex;
            }
        }

        return jarNumber;
    }

    /**
     * This method returns a map of any matching components which are contained
     * within the features specified. Matching occurs based on the name of the 
     * component, the version being from the same code line and the version being 
     * a different point release.  For example two components which are named 
     * "myComponent" and have the versions: 1.2.3.4 and 1.2.4.4 are a matching 
     * set of components. If a component in the source feature matches a component
     * in the destination feature, it will be present in the returned map. 
     * @param srcFeature Feature which may or may not contain a component matching
     *                   the components in the destination feature.
     * @param destFeature Feature which may or may not contain equivalent components
     *                   to those in the source feature.
     * @param mode  InstallerTargetFactoryMode to run under.
     * @return Map of all matching components.  The source components which 
     *         appear in the map may represent multiple components from the
     *         destination feature set.
     */
    public Map<ComponentReference, List<ComponentReference>> getMatchingComponents(FeatureSet srcFeature,
                                                                                   FeatureSet destFeature,
                                                                                   Mode mode)
    {
        List<ComponentReference> srcComponents = new ArrayList<ComponentReference>();
        List<ComponentReference> destComponents = new ArrayList<ComponentReference>();

        // Build up a flat list of components to compare against one another.
        for (Components srcFeatureComponent : srcFeature.getComponents())
        {
            boolean choice = CHOICE_CONSTRAINT.equals(srcFeatureComponent.getConstraint());
            List<ComponentReference> refs = srcFeatureComponent.getComponentReferences();
            if (refs != null)
            {
                if (choice &&
                    refs.size() > 1)
                {
                    for(ComponentReference ref : refs)
                    {
                        if (!ref.isPackaged() &&
                            !ref.getStatus().isInstalled())
                        {
                            continue;
                        }
                        srcComponents.add(ref);
                    }
                }
                else
                {
                    srcComponents.addAll(refs);
                }
            }
        }
        for (Components destFeatureComponent : destFeature.getComponents())
        {
            boolean choice = CHOICE_CONSTRAINT.equals(destFeatureComponent.getConstraint());
            List<ComponentReference> refs = destFeatureComponent.getComponentReferences();
            if (refs != null)
            {
                if (choice &&
                    refs.size() > 1)
                {
                    for(ComponentReference ref : refs)
                    {
                        if ((mode.isPackagingMode() &&
                             ref.isPackaged()) ||
                            (mode.isInstallMode() &&
                             ref.getStatus().isInstalled()))
                        {
                            destComponents.add(ref);
                        }
                    }
                }
                else
                {
                    destComponents.addAll(refs);
                }
            }
        }

        // Skip any non-matching components and build up a list for any components which need to
        // be removed.
        Map<ComponentReference, List<ComponentReference>> matchingComponents = new LinkedHashMap<ComponentReference, List<ComponentReference>>();
        for (ComponentReference srcRef : srcComponents)
        {
            for (ComponentReference destRef : destComponents)
            {
                if (srcRef.isMatching(destRef))
                {
                    List<ComponentReference> matching = matchingComponents.get(srcRef);
                    if (matching == null)
                    {
                        matching = new ArrayList<ComponentReference>();
                        matchingComponents.put(srcRef, matching);
                    }
                    matching.add(destRef);
                }
            }
        }

        return matchingComponents;
    }

    /**
     * This method returns a map of the feature set groups specified to the
     * features which satisfy the feature set references within each group.
     * External feature set references are skipped.
     * @param featureGroups Feature set groups to be installed.
     * @param selectedFeatures Resolved features which will be installed.
     * @return Map of feature set groups to their resolved features.
     */
    public Map<FeatureSetGroup, List<FeatureSet>> getFeatureSetGroupMap(Collection<FeatureSetGroup> featureGroups,
                                                                        Collection<FeatureSet> selectedFeatures)
    {
        Map<FeatureSetGroup, List<FeatureSet>> featureSetGroupMap = new LinkedHashMap<FeatureSetGroup, List<FeatureSet>>();
        for (FeatureSetGroup group : featureGroups)
        {
            List<FeatureSet> groupFeatures = featureSetGroupMap.get(group);
            if (groupFeatures == null)
            {
                groupFeatures = new ArrayList<FeatureSet>();
                featureSetGroupMap.put(group, groupFeatures);
            }
            List<FeatureSetReference> refs = group.getFeatures();
            for (FeatureSetReference ref : refs)
            {
                if (ref.isExternal())
                {
                    _log.fine("Skipping external feature set " + ref);
                    continue;
                }

                FeatureSet feature = null;
                for (FeatureSet f : selectedFeatures)
                {
                    // If the feature set was selected as an upgrade, then
                    // find the version of the feature that would match the
                    // feature set group reference.
                    FeatureSet originalVersion = f;
                    if (f.isUpgrades())
                    {
                        originalVersion = f.getUpgrades();
                    }
                    if (originalVersion.matchesReference(ref))
                    {
                        feature = f;
                        break;
                    }
                }
                if (feature == null)
                {
                    IllegalStateException ex = new IllegalStateException("Missing feature set " + ref);
                    _log.throwing(FeatureSetHelper.class.getName(), "getFeatureSetGroupMap", ex);
                    throw ex;
                }
                groupFeatures.add(feature);
            }
        }
        return featureSetGroupMap;
    }

    /**
     * This method returns a new feature set for the name, version, and 
     * component references 
     * @param featureName Feature set name.
     * @param featureVersion Feature set version.
     * @param compRefs Component references contained within the feature set.
     * @return New feature set constructed from the name, version, and 
     *         component references specified.
     */
    public FeatureSet createFeatureSet(String featureName,
                                       String featureVersion,
                                       Set<Reference> compRefs)
    {
        FeatureSet feature = new FeatureSet(featureName, featureVersion);
        List<ComponentReference> refs = new ArrayList<ComponentReference>();
        for(Reference ref : compRefs)
        {
            refs.add(new ComponentReference(ref.getName(), ref.getVersion()));
        }
        feature.setComponentReferences(refs);

        return feature;
    }

    /**
     * This method returns a set of FeatureSet references constructed from
     * a set of References.
     * @param references Component references.
     * @return Set of equivalent references constructed as FeatureSetReference 
     *         objects.  Will return null if the references specified are
     *         null.
     */
    public Set<FeatureSetReference> convertReferences(Set<Reference> references)
    {
        Set<FeatureSetReference> featureRefs = null;
        if (references != null)
        {
            featureRefs = new LinkedHashSet<FeatureSetReference>();
            for(Reference ref : references)
            {
                if (ref instanceof FeatureSetReference)
                {
                    featureRefs.add((FeatureSetReference)ref);
                }
                else
                {
                    featureRefs.add(new FeatureSetReference(ref.getName(), ref.getVersion()));
                }
            }
        }

        return featureRefs;
    }

    /**
     * This method returns the provided set of feature sets in order from most general
     * to most least general.  This order is done by looking at the dependnencies 
     * between features.  If feature X has a dependency on feature Y, then Y will appear
     * before X in the <b>ordered</b> list.
     * @param featureSets Set of feature sets to be ordered.
     * @return The provided set of feature sets in order from most general
     * to most least general.  This order is done by looking at the dependnencies 
     * between features.  If feature X has a dependency on feature Y, then Y will appear
     * before X in the <b>ordered</b> list.
     */
    public Set<FeatureSet> getSortedByReverseDependencyOrder(Set<FeatureSet> featureSets)
    {
        FeatureSelectionTarget target = FeatureSelectionTargetFactory.getFeatureSelectionTarget(featureSets, null);
        List<FeatureSet> ordered = target.getOrderedItems();
        return new LinkedHashSet<FeatureSet>(ordered);
    }

    /**
     * This method will return an ordered set of feature sets where the features are
     * sorted by the installation disk number within the components within the 
     * features.  Features which have a higher disk number appear later in the list.
     * @param selectedFeatures Set of selected feature sets.
     * @param componentMap Map of feature sets and their selected components.
     * @return Ordered set of feature sets sorted by the disk number of the components
     *         within the features.  Higher disk numbers appear later in the list.
     */
    public Set<FeatureSet> getSortedByDiskOrder(Set<FeatureSet> selectedFeatures,
                                                Map<FeatureSet, Collection<Component>> componentMap)
    {
        Map<Integer, List<FeatureSet>> map = new HashMap<Integer, List<FeatureSet>>();
        for (FeatureSet feature : selectedFeatures)
        {
            Collection<Component> components = ComponentHelper.getInstance(this.getClassLoader())
                                                              .getSortedByDiskOrder(componentMap.get(feature));
            int disk = -1;
            if (components != null &&
                !components.isEmpty())
            {
                for (Component component : components)
                {
                    int d = component.getDisk();
                    if (d < 1)
                    {
                        d=1;
                    }
                    if (disk == -1)
                    {
                        disk = d * 100;
                    }
                    else if (d * 100 > disk)
                    {
                        // The first disk sets the key to disk times 100, and later higher disks
                        // add d, so disks 1 then 2 give 102.
                        disk = (disk + d);
                    }
                }
            }

            // If no components are contained within the feature, bump the 
            // disk to standard component default value of 100.
            else
            {
                disk = 100;
            }
            List<FeatureSet> features = map.get(disk);
            if (features == null)
            {
                features = new ArrayList<FeatureSet>();
                map.put(disk, features);
            }
            features.add(feature);
        }
        Set<FeatureSet> ordered = new LinkedHashSet<FeatureSet>();
        TreeSet<Integer> sortedSet = new TreeSet<Integer>(map.keySet());
        for (Integer i : sortedSet)
        {
            ordered.addAll(map.get(i));
        }
        return ordered;
    }

    /**
     * This method returns a List of Feature Sets representing the full set
     * of feature sets that must be installed into a home to satisfy a feature 
     * set dependency.
     * @param featureSets Set of feature sets from which to determine the
     * selected dependencies
     * @param feature Feature to get resolved dependencies for.
     * @return List of feature sets representing the full set
     * @throws DependencyException If an error occurs resolving dependencies.
     * @throws GdrException If an error occurs processing the features.    
     */
    public List<FeatureSet> getResolvedFeatureDependencies(Set<FeatureSet> featureSets,
                                                           FeatureSet feature)
        throws DependencyException,
               GdrException
    {
        FeatureSelectionTarget selectionTarget = FeatureSelectionTargetFactory.getFeatureSelectionTarget(featureSets, null);
        return getResolvedFeatureDependencies(selectionTarget, feature);
    }

    /**
     * This method returns a List of Feature Sets representing the full set
     * of feature sets that must be installed into a home to satisfy a feature 
     * set dependency.
     * @param selectionTarget Feature selection target to use for selection
     *                        operations.
     * @param feature         Feature to get resolved dependencies for.
     * @return List of feature sets representing the full set
     * @throws DependencyException If an error occurs resolving dependencies.
     * @throws GdrException If an error occurs processing the features.    
     */
    public List<FeatureSet> getResolvedFeatureDependencies(FeatureSelectionTarget selectionTarget,
                                                           FeatureSet feature)
        throws DependencyException,
               GdrException
    {

        if (selectionTarget == null)
        {
            GdrException ex = new GdrException("The feature selection target provided was null.");
            _log.throwing(FeatureSetHelper.class.getName(), "getResolvedFeatureDependencies", ex);
            throw ex;
        }
        if (feature == null)
        {
            GdrException ex = new GdrException("The feature provided was null.");
            _log.throwing(FeatureSetHelper.class.getName(), "getResolvedFeatureDependencies", ex);
            throw ex;
        }
        // Calculate the selected feature dependencies when installing
        // the feature specified
        List<FeatureSet> selectedFeatures;
        selectionTarget.unselectAll();
        selectionTarget.selectWithPrerequisites(feature, true);
        selectedFeatures = selectionTarget.getOrderedSelection();

        // Swap the ordered selection in reverse order since we want the
        // dependencies from bottom to top.
        Collections.reverse(selectedFeatures);

        return selectedFeatures;
    }

    /**
     * This method returns a map of the library targets for which must be built
     * to create a product home.
     * 
     * @param featureSets Set of features which are being installed.
     * @param home Home where the featuresets will be installed
     * @param componentMap Map of features and their selected components.
     * @param serviceHolder Service collection for target resources.
     * @param dirMap Directory map for the distribution/shiphome being built.
     * @return  Map of FeatureSet and associated library holder.
     * @throws DependencyException If a dpeendency is encountered which was not selected.
     * @throws IOException If an error occurs reading data required by the classpath.
     * @throws DataHandlerException If an error occurs parsing or converting data 
     * handlers for the features being processed.
     * @throws GdrException If an error occurs processing the libraries.
     */
    public Map<FeatureSet, LibraryTargetHolder> getLibraryTargets(Set<FeatureSet> featureSets,
                                                                  Home home,
                                                                  Map<FeatureSet, Collection<Component>> componentMap,
                                                                  ServiceHolder serviceHolder,
                                                                  DirectoryMap dirMap)
        throws DependencyException,
               IOException,
               DataHandlerException,
               GdrException
    {
        return getLibraryTargets(featureSets, null,  home, componentMap, serviceHolder, dirMap);
    }

    /**
     * This method returns a map of the library targets for which must be built
     * to create a product home.
     * 
     * @param featureSets Set of features which are being installed.
     * @param externalFeatures Set of features which have been marked as external
     * @param home Home where the featuresets will be installed
     * @param componentMap Map of features and their selected components.
     * @param serviceHolder Service collection for target resources.
     * @param dirMap Directory map for the distribution/shiphome being built.
     * @return  Map of FeatureSet and associated library holder.
     * @throws DependencyException If a dpeendency is encountered which was not
     * selected.
     * @throws IOException If an error occurs reading data required by the 
     * classpath.
     * @throws DataHandlerException If an error occurs parsing or converting 
     * data 
     * handlers for the features being processed.
     * @throws GdrException If an error occurs processing the libraries.
     */
    public Map<FeatureSet, LibraryTargetHolder> getLibraryTargets(Set<FeatureSet> featureSets,
                                                                  Set<FeatureSet> externalFeatures,
                                                                  Home home,
                                                                  Map<FeatureSet, Collection<Component>> componentMap,
                                                                  ServiceHolder serviceHolder,
                                                                  DirectoryMap dirMap)
        throws DependencyException,
               IOException,
               DataHandlerException,
               GdrException
    {
        Map<FeatureSet, LibraryTargetHolder> libraryTargets = new LinkedHashMap<FeatureSet, LibraryTargetHolder>();

        // Handle external features
        if (externalFeatures != null)
        {
            for (FeatureSet externalFeature : externalFeatures)
            {
                // Locate the external feature.
                if (!featureSets.contains(externalFeature))
                {
                    featureSets.addAll(resolveFederatedExternalFeatures(home,
                                                                        new QuickReference(externalFeature.getName(),
                                                                                           externalFeature.getVersion())));
                }
            }
        }

        FeatureSelectionTarget selectionTarget = FeatureSelectionTargetFactory.getFeatureSelectionTarget(featureSets, null);

        List<FeatureSet> features = swapSupersededFeatureSets(selectionTarget.getOrderedItems());
        for (FeatureSet feature : features)
        {
            if (!libraryTargets.containsKey(feature))
            {
                Home featureHome;
                DirectoryMap directoryMap;
                if (feature.isExternal())
                {
                    featureHome = home.getFeatureSetFederatedHome(feature, FederatedRelationship.CHAINED_DEPENDENCY);
                    Collection<DistributionTarget> distributionTargets = featureHome.getDistributionTargetsForFeature(feature);
                    if (distributionTargets.isEmpty())
                    {
                        GdrException ex = new GdrException("Could not locate distribution which contained external feature set " +
                                                           feature + " in home " + featureHome);
                        _log.throwing(FeatureSetHelper.class.getName(), "getLibraryTargets", ex);
                        throw ex;
                    }
                    directoryMap = distributionTargets.iterator().next().getDirectoryMap();
                }
                else
                {
                    featureHome = home;
                    directoryMap = dirMap;
                }
                LinkedHashSet<LibraryTargetHolder> depTargets = getLibraryTargetDependencies(selectionTarget,
                                                                                              feature,
                                                                                              home,
                                                                                              serviceHolder,
                                                                                              libraryTargets,
                                                                                              directoryMap);
                Collection<Component> components;
                if (componentMap.containsKey(feature))
                {
                    components = componentMap.get(feature);
                }
                else
                {
                    components = getInstalledComponents(feature, featureHome, serviceHolder);
                }

                LibraryTargetHolder target = new LibraryTargetHolder(feature,
                                                                     depTargets,
                                                                     (components == null ? null : new LinkedHashSet<Component>(components)),
                                                                     directoryMap,
                                                                     featureHome);

                libraryTargets.put(feature, target);
            }
        }
        return libraryTargets;
    }

    private Set<FeatureSet> resolveFederatedExternalFeatures(Home home, Reference featureReference)
        throws GdrException
    {
        Set<FeatureSet> installed = new HashSet<FeatureSet>();

        if (featureReference != null)
        {
            Home containingHome = null;
            FeatureSet homeFeature = home.getInstalledFeature(featureReference);
            if (homeFeature != null)
            {
                return installed;
            }


            if (home.isFederatedHome())
            {
                for (Home federatedHome : home.getChainedFederatedHomes(false))
                {
                    homeFeature = federatedHome.getInstalledFeature(featureReference);
                    if (homeFeature != null)
                    {
                        containingHome = federatedHome;
                        break;
                    }
                }
            }
            if (containingHome == null)
            {
                throw new GdrException("Failed to find external feature set \"" + featureReference +
                                       "\" in federated homes: " + home.getChainedFederatedHomes(false));
            }

            Set<FeatureSet> federatedInstalledFeatures;
            try
            {
                federatedInstalledFeatures = containingHome.getFederatedInstalledFeatures(FederatedRelationship.CHAINED_DEPENDENCY);
            }
            catch (GdrException e)
            {
                throw e;
            }
            catch (Exception e)
            {
                throw new GdrException(e);
            }

            try
            {
                List<FeatureSet> externalFeatures = FeatureSetHelper.getInstance(containingHome.getClassLoader()).getResolvedFeatureDependencies(federatedInstalledFeatures, homeFeature);
                for (FeatureSet externalFeature : externalFeatures)
                {
                    FeatureSet featureCopy = externalFeature.copy();
                    featureCopy.setExternal(true);
                    installed.add(featureCopy);
                }
            }
            catch (DependencyException e)
            {
                throw new GdrException(e);
            }
        }
        return installed;
    }

    private LinkedHashSet<LibraryTargetHolder> getLibraryTargetDependencies(FeatureSelectionTarget selectionTarget,
                                                                            FeatureSet nfeature,
                                                                            Home home,
                                                                            ServiceHolder serviceHolder,
                                                                            Map<FeatureSet, LibraryTargetHolder> libraryTargets,
                                                                            DirectoryMap dirMap)
        throws DependencyException,
               GdrException,
               IOException,
               DataHandlerException
    {
        Stack<FeatureSet> dependencyStack = new Stack<FeatureSet>();
        dependencyStack.push(nfeature);
        LinkedHashSet<LibraryTargetHolder> depTargets = new LinkedHashSet<LibraryTargetHolder>();
        while (!dependencyStack.isEmpty())
        {
            FeatureSet feature = dependencyStack.pop();
            selectionTarget.unselectAll();
            FeatureSet selectionFeature = feature.isUpgrades() ? feature.getUpgrades() : feature;
            selectionTarget.selectWithPrerequisites(selectionFeature, true);
            List<FeatureSet> dependencies = selectionTarget.getSelectedDirectDependencies(selectionFeature);
            if (dependencies != null)
            {
                Collections.reverse(dependencies);
                dependencies.remove(selectionFeature);
                if (!dependencies.isEmpty())
                {
                    ArrayList<FeatureSet> dep = new ArrayList<FeatureSet>();
                    for (FeatureSet dependency : dependencies)
                    {
                        if (dependency.isSuperseded())
                        {
                            dependency = dependency.getSuperseded();
                        }
                        LibraryTargetHolder target = libraryTargets.get(dependency);
                        if (target != null)
                        {
                            depTargets.add(target);
                        }
                        else
                        {
                            if (dependency.getStatus().isInstalled())
                            {
                                dep.add(dependency);
                                Home featureHome;
                                DirectoryMap directoryMap;
                                if (feature.isExternal())
                                {
                                    featureHome = home.getFeatureSetFederatedHome(feature, FederatedRelationship.CHAINED_DEPENDENCY);
                                    Collection<DistributionTarget> distributionTargets = featureHome.getDistributionTargetsForFeature(feature);
                                    if (distributionTargets.isEmpty())
                                    {
                                        GdrException ex = new GdrException("Could not locate distribution which contained external feature set " +
                                                                           feature + " in home " + featureHome);
                                        _log.throwing(FeatureSetHelper.class.getName(), "getLibraryTargetDependencies", ex);
                                        throw ex;
                                    }
                                    directoryMap = distributionTargets.iterator().next().getDirectoryMap();
                                }
                                else
                                {
                                    featureHome = home;
                                    directoryMap = dirMap;
                                }
                                Set<Component> components = getInstalledComponents(dependency, featureHome, serviceHolder);
                                target = new LibraryTargetHolder(dependency,
                                                                 depTargets,
                                                                 components,
                                                                 directoryMap,
                                                                 featureHome);
                                libraryTargets.put(dependency, target);
                                depTargets.add(target);
                            }
                            else
                            {
                                _log.warning("Unable to locate feature dependency " + dependency + " for feature " + feature);
                            }
                        }
                    }

                    // Dependencies exist which should be processed
                    if (!dep.isEmpty())
                    {
                        dependencyStack.push(feature);
                        for (FeatureSet d : dep)
                        {
                            dependencyStack.push(d);
                        }
                    }
                }
            }
        }
        return depTargets;
    }

    private Set<Component> getInstalledComponents(FeatureSet feature,
                                                  Home home,
                                                  ServiceHolder serviceHolder)
        throws GdrException,
               IOException,
               DataHandlerException
    {
        LinkedHashSet<Component> components = null;
        if (feature.getStatus().isInstalled())
        {
            Collection<DistributionTarget> distTargets = home.getDistributionTargetsForFeature(feature);
            if (distTargets == null ||
                distTargets.isEmpty())
            {
                throw new GdrException("Unable to locate distribution for installed feature: " + feature);
            }
            Distribution distribution = distTargets.iterator().next().getDistribution();
            components = new LinkedHashSet<Component>();
            List<ComponentReference> compRefs = feature.getComponentReferences();
            if (compRefs != null &&
                !compRefs.isEmpty())
            {
                for (ComponentReference ref : compRefs)
                {
                    if (ref.getStatus().isInstalled())
                    {
                        File compDir = ComponentHelper.getInstance(this.getClassLoader())
                                                      .getComponentArchiveDir(home.getInventoryDirectory(), ref);
                        Component component = ComponentHelper.getInstance(this.getClassLoader())
                                                             .getRootWrapper(new File(compDir, 
                                                                                      ComponentHelper.getComponentDefFileName()));
                        component.setComponentTargets(getComponentTargets(Mode.INSTALL, 
                                                                          component,
                                                                          distribution.getDirectoryMap(), 
                                                                          serviceHolder));
                        components.add(component);
                    }
                }
            }
        }
        return components;
    }

    public Set<DependencyRef> getFeatureDependencies(FeatureSet feature)
    {
        Set<DependencyRef> deps = new LinkedHashSet<DependencyRef>();
        if (feature != null)
        {
            Dependency dependency = feature.getDependency();
            if (dependency != null)
            {
                DependencyRef dRef = dependency.getRequires();
                if (dRef != null)
                {
                    deps.add(dRef);
                }
                getDependencies(deps, dependency.getAnd());
                getDependencies(deps, dependency.getOr());
            }
        }
        return deps;
    }

    private void getDependencies(Collection<DependencyRef> deps,
                                 ConditionalOp op)
    {
        if (deps != null &&
            op != null)
        {
            List<DependencyRef> requires = op.getRequires();
            if (requires != null &&
                !requires.isEmpty())
            {
                deps.addAll(requires);
            }
            List<ConditionalOp> ands = op.getAnd();
            if (ands != null &&
                !ands.isEmpty())
            {
                for (ConditionalOp and : ands)
                {
                    getDependencies(deps, and);
                }
            }
            List<ConditionalOp> ors = op.getOr();
            if (ors != null &&
                !ors.isEmpty())
            {
                for (ConditionalOp or : ors)
                {
                    getDependencies(deps, or);
                }
            }
        }
    }

    /**
     * This method returns the feature set w/in the list provided that is equate
     * to the dependency reference given.  This method does not verify the version 
     * of the dependency is actually satisfied w/in the set of feature sets.
     * 
     * @param ref               Feature set dependency.  May not be null.
     * @param featureSets       List of feature sets to search.  May not be null.
     * @return FeatureSet       Dependency feature set matching the reference 
     *                          given.  May return null if the feature set could
     *                          not be found.  This may be intierional for feature
     *                          sets with versions specified.
     * @throws DataHandlerException If an error occurs processing data handlers.
     * @throws IOException      If an error occurs reading data.
     * @throws GdrException     If an error occurs processing the feature set
     *                          dependency or matching feature set.  It will also
     *                          be thrown if no matches were found and the 
     *                          version was null.
     */
    public FeatureSet getFeatureDependency(DependencyRef ref,
                                           Set<FeatureSet> featureSets)
        throws GdrException,
               IOException,
               DataHandlerException
    {
        FeatureSet depFeature = null;
        if (ref != null)
        {
            // Locate any exact name/version matches
            {
                String name = ref.getName();
                boolean versionSet = ref.isSetVersion();
                if (versionSet)
                {
                    String version = ref.getVersion();
                    for (FeatureSet f : featureSets)
                    {
                        if (name.equals(f.getName()) &&
                            version.equals(f.getVersion()))
                        {
                            depFeature = f;
                            break;
                        }
                    }
                }
            }
            if (depFeature == null)
            {
                List<VersionRange> ranges = ref.getVersionRanges();
                if (ranges != null &&
                    !ranges.isEmpty())
                {
                    for (FeatureSet f : featureSets)
                    {
                        if (ref.getName().equals(f.getName()) &&
                            VersionHelper.isVersionWithinRanges(new Version(f.getVersion()), ranges))
                        {
                            depFeature = f;
                            break;
                        }
                    }
                }
            }
            if (!ref.isSetVersion() && depFeature == null)
            {
                GdrException ex = new GdrException("Unable to deterministically resolve feature dependency for \"" +
                                                  ref + "\". The version of the feature referenced may need to be explicitly defined " +
                                                  "in the distribution definition or feature set.");
                _log.throwing(FeatureSetHelper.class.getName(), "getFeatureDependency", ex);
                throw ex;
            }
        }
        return depFeature;
    }

     /**
     * This method logs a warning for any of the library includes of the feature
     * set libraries which can not be resolved.  This typically occurs due to
     * replicable components, NA versioning, etc.
     * @param featureSets Set of featuresets for which to validate their libraries
     * @param components Components for which to be installed in the product home
     * @throws GdrException If an error occurs validating the libraries.
     */
    public void validateFeatureInclude(Set<FeatureSet> featureSets,
                                       Set<Component> components)
        throws GdrException
    {
        for (FeatureSet feature : featureSets)
        {
           for (FeatureLibrary featLibrary : feature.getLibraries())
           {
              Set<FeatureSet> cycleCheck = new HashSet<FeatureSet>();
              HashMap<String, TreeSet<String>> featureIncludes;
              featureIncludes = getLibraryDependency(featLibrary,
                                                     feature,
                                                     featureSets,
                                                     components,
                                                     cycleCheck);

              // verify the validity of the library
              List<FeatureLibraryInclude> cleanLibraryIncludes = new ArrayList<FeatureLibraryInclude>();
              for (FeatureLibraryInclude libraryInclude : featLibrary.getIncludes())
              {

                 boolean isValid = false;
                 TreeSet<String> validVersions = featureIncludes.get(libraryInclude.getName());
                 String msg = "Unable to locate feature library include named: \"" +
                              libraryInclude.getName() + " " +
                              (libraryInclude.getVersion() != null ? libraryInclude.getVersion() : "") +
                              "\" in library \"" + featLibrary + "\" in featureset \"" + feature + "\". ";

                 if (validVersions != null)
                 {
                    for (String version : validVersions)
                    {
                       if (StringUtil.isNullOrEmpty(libraryInclude.getVersion()))
                       {
                          isValid = true;
                          break;
                       }
                       else if (version.startsWith(libraryInclude.getVersion()) ||
                                libraryInclude.getVersion().startsWith(version))
                       {
                          // versions use a hierarchial dotted notation
                          isValid = true;
                          break;
                       }
                    }
                    if (!isValid)
                    {
                       msg += "Invalid versions for " + libraryInclude.getName() +
                              ", available versions are: " + validVersions + ".";
                    }
                 }
                 if (isValid == false)
                 {
                    if (!libraryInclude.isOptional() && !libraryInclude.isGlobal())
                    {
                       _log.warning(msg);
                    }
                 }
                 else
                 {
                    _log.finest("Correctly validated feature library include:" + libraryInclude.getName() +
                                libraryInclude.getVersion() + " in library " + featLibrary);
                    cleanLibraryIncludes.add(libraryInclude);
                 }
              }
              if (!cleanLibraryIncludes.isEmpty())
              {
                 _log.fine("Validated feature library :" + featLibrary.getName() + featLibrary.getVersion() +
                           " in featureset " + feature);
              }
              else
              {
                 _log.warning("Library " + featLibrary + " does not contain any valid library includes.");
              }
           }
        }
     }

    /**
     * This method throws an exception if any of the libraries conflict with eachother or if any libraries 
     * return null as a product home based on the dirMap symbols provided.
     * @param featureSets Featuresets for which to be installed in the product home
     * @param components Components for which to be installed in the product home
     * @param dirMap Directory map that defines installation directories.
     * @param mode InstallerTargetFactoryMode.
     * @throws GdrException If an error occurs validating the libraries.
     */
    public void validateLibraryLocations(Set<FeatureSet> featureSets,
                                         Set<Component> components,
                                         DirectoryMap dirMap,
                                         Mode mode)
        throws GdrException
    {
        try
        {
            Map<Component, String> componentHomes = new HashMap<Component, String>();
            Map<FeatureSet, String> featureSetHomes = new HashMap<FeatureSet, String>();
            Set<String> libraryLocations = new HashSet<String>();
            for (Component component : components)
            {
                if (component.getGdrVersion() == null)
                {
                   // Expand the libraries of components without a GDR version.
                   ComponentHelper.getInstance(this.getClassLoader()).expandLibrary(component);
                   component.setGdrVersion(com.oracle.cie.gdr.Version.getVersion());
                }
                for (Library library : component.getLibraries())
                {
                    LibraryType type = LibraryType.getLibraryType(library.getType());
                    String productHome = "";
                    LibraryTarget target = new LibraryTarget(component, library, dirMap, null);
                    productHome = target.getProductHome(mode);
                    if (StringUtil.isNullOrEmpty(productHome) && !type.isNone() && !library.getVisibility().equals("none"))
                    {
                        GdrException ex = new GdrException("Could not calculate product home for library " + library + " in component " +
                                                           component + ". Please use a valid symbol.");
                        _log.throwing(FeatureSetHelper.class.getName(), "validateLibraryLocations", ex);
                        throw ex;
                    }
                    if (!componentHomes.containsKey(component) && !StringUtil.isNullOrEmpty(productHome))
                    {
                        componentHomes.put(component, productHome);
                    }
                    if (!type.isNone() && !library.getVisibility().equals("none"))
                    {
                        JarLibraryHandler libHandler = ((JarLibraryHandler) type.getHandler());
                        for (String libLocation : libHandler.getComponentJarLocations(library, component))
                        {
                            libLocation = productHome + File.separator + libLocation;
                            if (!libraryLocations.contains(libLocation))
                            {
                                libraryLocations.add(libLocation);
                            }
                            else
                            {
                                GdrException ex = new GdrException("Library " + library.getName() + " from component " + component +
                                                                   " conflicts with another library at location " +
                                                                   libLocation);
                                _log.throwing(FeatureSetHelper.class.getName(), "validateLibraryLocations", ex);
                                throw ex;
                            }
                        }
                    }
                }
            }
            for (FeatureSet feature : featureSets)
            {
                for (FeatureLibrary library : feature.getLibraries())
                {
                    LibraryType type = LibraryType.getLibraryType(library.getType());
                    String productHome = "";
                    if (!StringUtil.isNullOrEmpty(library.getSymbol()))
                    {
                        productHome = DistributionHelper.getInstance(this.getClassLoader())
                                                                 .getRootDirsForSymbol(dirMap, library.getSymbol()).iterator().next();
                    }
                    else
                    {
                        productHome = calculateFeatureLibHome(feature, featureSets, componentHomes, featureSetHomes);
                    }
                    if (StringUtil.isNullOrEmpty(productHome))
                    {
                        GdrException ex = new GdrException("Could not calculate product home for library " + library + " in featureset " +
                                                           feature + ". Please use a valid symbol.");
                        _log.throwing(FeatureSetHelper.class.getName(), "validateLibraryLocations", ex);
                        throw ex;
                    }
                    if (!featureSetHomes.containsKey(feature) && !StringUtil.isNullOrEmpty(productHome))
                    {
                        featureSetHomes.put(feature, productHome);
                    }
                    JarLibraryHandler libHandler = ((JarLibraryHandler) type.getHandler());
                    for (String libLocation : libHandler.getFeaturesetJarLocations(library, feature))
                    {
                        libLocation = productHome + File.separator + libLocation;
                        if (!libraryLocations.contains(libLocation))
                        {
                            libraryLocations.add(libLocation);
                        }
                        else
                        {
                            GdrException ex = new GdrException("Library " + library.getName() + " from FeatureSet " + feature +
                                                               " conflicts with another library at location " + libLocation);
                            _log.throwing(FeatureSetHelper.class.getName(), "validateLibraryLocations", ex);
                            throw ex;
                        }
                    }
                }
            }
        }
        catch (ClassNotFoundException e)
        {
            GdrException ex = new GdrException(e);
            _log.throwing(FeatureSetHelper.class.getName(), "validateLibraryLocations", ex);
            throw ex;
        }
        catch (NoSuchMethodException e)
        {
            GdrException ex = new GdrException(e);
            _log.throwing(FeatureSetHelper.class.getName(), "validateLibraryLocations", ex);
            throw ex;
        }
        catch (InvocationTargetException e)
        {
            GdrException ex = new GdrException(e);
            _log.throwing(FeatureSetHelper.class.getName(), "validateLibraryLocations", ex);
            throw ex;
        }
        catch (IllegalAccessException e)
        {
            GdrException ex = new GdrException(e);
            _log.throwing(FeatureSetHelper.class.getName(), "validateLibraryLocations", ex);
            throw ex;
        }
        catch (InstantiationException e)
        {
            GdrException ex = new GdrException(e);
            _log.throwing(FeatureSetHelper.class.getName(), "validateLibraryLocations", ex);
            throw ex;
        }
        catch (IOException e)
        {
            GdrException ex = new GdrException(e);
            _log.throwing(FeatureSetHelper.class.getName(), "validateLibraryLocations", ex);
            throw ex;
        }
        catch (DataHandlerException e)
        {
            GdrException ex = new GdrException(e);
            _log.throwing(FeatureSetHelper.class.getName(), "validateLibraryLocations", ex);
            throw ex;
        }
    }

    /**
     * This method will return the calculated product home based on a feature set and library
     * @param featureSet Featureset to be scanned for a valid symbol for the product home location
     * @param featureSets Featuresets for which to be installed in the product home
     * @param componentHomes Map of components and their respective installed product home
     * @param featureSetHomes Map of featureset reference and their respective product home target
     * @return Return the proper product home for a featureset or null if not found.
     * @throws ClassNotFoundException If a required class can not be found.
     * @throws NoSuchMethodException If a required method can not be found.
     * @throws InvocationTargetException If an invoked method throws an exception.
     * @throws IllegalAccessException If a required member can not be accessed.
     * @throws InstantiationException If a required class can not be instantiated.
     * @throws LibraryHandlerException If an error occurs handling a library.
     * @throws IOException If an error occurs reading data.
     * @throws DataHandlerException If an error occurs processing data handlers.
     * @throws GdrException If an error occurs resolving a feature dependency.
     */
    private String calculateFeatureLibHome(FeatureSet featureSet,
                                           Set<FeatureSet> featureSets,
                                           Map<Component, String> componentHomes,
                                           Map<FeatureSet, String> featureSetHomes)
        throws ClassNotFoundException,
               NoSuchMethodException,
               InvocationTargetException,
               IllegalAccessException,
               InstantiationException,
               LibraryHandlerException,
               GdrException,
               IOException, DataHandlerException
    {
        String tempPath;

        // check home reference 
        if (featureSetHomes.containsKey(featureSet))
        {
            return featureSetHomes.get(featureSet);
        }
        // check component references
        for (ComponentReference compRef : featureSet.getComponentReferences())
        {
            Component comp = ComponentHelper.getInstance(this.getClassLoader())
                                            .getComponent(componentHomes.keySet(), compRef);
            if (componentHomes.containsKey(comp))
            {
                return componentHomes.get(comp);
            }
        }
        // check dependencies references
        for (DependencyRef ref : getFeatureDependencies(featureSet))
        {
            FeatureSet depFeature = getFeatureDependency(ref, featureSets);
            if (depFeature == null)
            {
                continue;
            }
            tempPath = calculateFeatureLibHome(depFeature, featureSets, componentHomes, featureSetHomes);
            if (!StringUtil.isNullOrEmpty(tempPath))
            {
                return tempPath;
            }
        }
        return null;
    }


    /**
     * This method calculates the size of all the libraries in a product given the featuresets and their associated components
     * @param featureSets Set of features for which to be installed in the product home
     * @param components  Set of components for which to be installed in the product home
     * @throws GdrException if an error occurs validating the libraries.
     */
    public void setFeatureLibrariesSize(Set<FeatureSet> featureSets,
                                        Set<Component> components)
        throws GdrException
    {
        for (FeatureSet feature : featureSets)
        {
            for (FeatureLibrary featLibrary : feature.getLibraries())
            {
                // do not set the size of if its a classpath as this should not include other 3rd party libraries
                if (!LibraryType.getLibraryType(featLibrary.getType()).isManifest())
                {
                    Set<FeatureSet> cycleCheck = new HashSet<FeatureSet>();
                    HashMap<String, HashMap<String, Long>> libraries = new HashMap<String, HashMap<String, Long>>();
                    try
                    {
                        libraries = getLibraryDependencySize(featLibrary,
                                                             feature,
                                                             featureSets,
                                                             components,
                                                             cycleCheck,
                                                             libraries);
                    }
                    catch (GdrException e)
                    {
                        throw e;
                    }
                    //now all the libraries have been retrieved, calculate the entire featureset size
                    String libVersion = "";
                    long size = 0;
                    for (FeatureLibraryInclude include : featLibrary.getIncludes())
                    {
                        if (include.getVersion() == null &&	
                            ComponentHelper.getShortenedVersion(feature.getVersion()) != null)
                        {
                            // need to handle setting the appropriate version which will be provided by include or use the current version
                           libVersion = ComponentHelper.getShortenedVersion(feature.getVersion());
                        }
                        else
                        {
                           libVersion = include.getVersion();
                        }
                        if (libraries.containsKey(include.getName()))
                        {
                            HashMap<String, Long> versions = libraries.get(include.getName());
                            if (versions.get(libVersion) != null)
                            {
                                size += versions.get(libVersion).longValue();
                            }
                        }
                    }
                    // Set the size of the library if type and visibility are not none.
                    if (LibraryType.getLibraryType(featLibrary.getType()) != LibraryType.none &&
                        LibraryVisibility.getLibraryVisibility(featLibrary.getVisibility()) != LibraryVisibility.none)
                    {
                        featLibrary.setSize(size);
                    }
                }
            }
        }
    }

    /**
     * Returns total size required by all libraries in a feature set.
     * 
     * @param feature feature to get size for
     * @return total size of all libraries
     */
    public long getFeatureLibrariesSize(FeatureSet feature)
    {
       long size = 0;
        for (FeatureLibrary fLib : feature.getLibraries())
        {
            Set<String> locations = fLib.getLocation();
            if (locations.isEmpty())
            {
                size += fLib.getSize();
            }
            else
            {
                size += (fLib.getSize() * locations.size());
            }
        }
        return size;
    }

    /**
     * This method calculates a flat list of dependencies for just one feature library to verify
     * that the feature set library can actually work
     * @param featLibrary Library for which to flatten a list of dependencies
     * @param feature Featuresets for which to be installed in the product home
     * @param components  Components for which to be installed in the product home
     * @param cycleCheck Set of featuresets which have a cyclical relationship
     * @return Return the proper libary versions.
     * @throws GdrException if an error occurs obtaining a successfull library include.
     */
    private HashMap<String, TreeSet<String>> getLibraryDependency(FeatureLibrary featLibrary,
                                                                  FeatureSet feature,
                                                                  Set<FeatureSet> featureSets,
                                                                  Set<Component> components,
                                                                  Set<FeatureSet> cycleCheck)
        throws GdrException
    {
        HashMap<String, TreeSet<String>> featureIncludes = new HashMap<String, TreeSet<String>>();
        cycleCheck.add(feature);
        for (ComponentReference compRef : feature.getComponentReferences())
        {
            Component component;
            component = ComponentHelper.getInstance(this.getClassLoader()).getComponent(components, compRef);
            if (component != null)
            {
                for (Library compLibrary : component.getLibraries())
                {
                    TreeSet<String> versions = featureIncludes.get(compLibrary.getName());
                    if (versions == null)
                    {
                        versions = new TreeSet<String>();
                    }
                    if (compLibrary.getVersion() == null)
                    {
                        // need to handle components which are NA and have no version, use the component version
                        versions.add(ComponentHelper.getShortenedVersion(component.getVersion()));
                    }
                    else
                    {
                        versions.add(compLibrary.getVersion());
                    }
                    if (featLibrary.getType().equals(compLibrary.getType()) ||
                        LibraryType.getLibraryType(compLibrary.getType()).isNone())
                    {
                        featureIncludes.put(compLibrary.getName(), versions);
                    }
                }
            }
        }
        for (FeatureLibrary fLib : feature.getLibraries())
        {
            TreeSet<String> versions = featureIncludes.get(fLib.getName());
            if (versions == null)
            {
                versions = new TreeSet<String>();
            }
            String version;
            if (fLib.getVersion() == null)
            {
                // need to handle featuresets which are NA and have no version, use the featureset version
                version = ComponentHelper.getShortenedVersion(feature.getVersion());
            }
            else
            {
              version = fLib.getVersion();
            }
            if (!featLibrary.equals(fLib) && featLibrary.getType().equals(fLib.getType()))
            {
                versions.add(version);
                featureIncludes.put(fLib.getName(), versions);
            }
        }
        // now check dependencies
        Set<DependencyRef> dependencyRefs = getFeatureDependencies(feature);
        if (dependencyRefs != null && !dependencyRefs.isEmpty())
        {
            for (DependencyRef depRef : dependencyRefs)
            {
                try
                {
                    FeatureSet dep = getFeatureDependency(depRef, featureSets);
                    if (dep != null)
                    {
                        // make sure we're not re-entrant on a featureset already processed
                        if (!cycleCheck.contains(dep))
                        {
                            featureIncludes.putAll(getLibraryDependency(featLibrary, dep, featureSets, components, cycleCheck));
                        }
                    }
                }
                catch (IOException e)
                {
                    throw new GdrException(e);
                }
                catch (DataHandlerException e)
                {
                    throw new GdrException(e);
                }

            }
        }
        return featureIncludes;
    }

    /**
     * This method calculates a flat list of dependencies for just one feature library to verify
     * that the feature set library can actually work
     * @param featLibrary Library for which to flatten a list of dependencies
     * @param feature Featuresets for which to be installed in the product home
     * @param components  components for which to be installed in the product home
     * @param cycleCheck Set of featuresets which have a cyclical relationship
     * @param libraries List of all resolved libraries. 
     * @return Return the appropriate Library versions
     * @throws GdrException if an error occurs obtaining a successfull library 
     * include.
     */
    private HashMap<String, HashMap<String, Long>> getLibraryDependencySize(FeatureLibrary featLibrary,
                                                                            FeatureSet feature,
                                                                            Set<FeatureSet> featureSets,
                                                                            Set<Component> components,
                                                                            Set<FeatureSet> cycleCheck,
                                                                            HashMap<String, HashMap<String, Long>> libraries)
        throws GdrException
    {
        cycleCheck.add(feature);
    
        // handle component references
        for (ComponentReference compRef : feature.getComponentReferences())
        {
            Component component;
            component = ComponentHelper.getInstance(this.getClassLoader()).getComponent(components, compRef);
            if (component != null)
            {
                for (Library compLibrary : component.getLibraries())
                {
                    HashMap<String, Long> versions = libraries.get(compLibrary.getName());
                    String version = null;
                    if (versions == null)
                    {
                        versions = new HashMap<String, Long>();
                    }
                    if (compLibrary.getVersion() == null)
                    {
                        // need to handle components which are NA and have no version, use the component version
                        version = ComponentHelper.getShortenedVersion(component.getVersion());
                    }
                    else
                    {
                        version = compLibrary.getVersion();
                    }
                    if (versions.get(version) == null)
                    {
                        versions.put(version, compLibrary.getSize());
                    }
                    else
                    {
                        if (compLibrary.getSize() > versions.get(version))
                        {
                            versions.put(version, compLibrary.getSize());
                        }
                    }
                    if (featLibrary.getType().equals(compLibrary.getType()) ||
                        LibraryType.getLibraryType(compLibrary.getType()).isNone() ||
                        compLibrary.getVisibility().equals("none"))
                    {
                        libraries.put(compLibrary.getName(), versions);
                    }
                }
            }
        }
        // handle featureset references
        for (FeatureLibrary fLib : feature.getLibraries())
        {
            HashMap<String, Long> versions = libraries.get(fLib.getName());
            if (versions == null)
            {
                versions = new HashMap<String, Long>();
            }
            String version;
            if (fLib.getVersion() == null)
            {
                // need to handle featuresets which are NA and have no version, use the featureset version
                version = ComponentHelper.getShortenedVersion(feature.getVersion());
            }
            else
            {
                version = fLib.getVersion();
            }
            if (!featLibrary.equals(fLib) && featLibrary.getType().equals(fLib.getType()))
            {
                versions.put(version, fLib.getSize());
                libraries.put(fLib.getName(), versions);
            }
        }
        // now check dependencies
        Set<DependencyRef> dependencyRefs = getFeatureDependencies(feature);
        if (dependencyRefs != null && !dependencyRefs.isEmpty())
        {
            for (DependencyRef depRef : dependencyRefs)
            {
                try
                {
                    FeatureSet dep = getFeatureDependency(depRef, featureSets);
                    if (dep != null)
                    {
                        // make sure we're not re-entrant on a featureset already processed
                        if (!cycleCheck.contains(dep))
                        {
                            libraries.putAll(getLibraryDependencySize(featLibrary,
                                                                      dep,
                                                                      featureSets,
                                                                      components,
                                                                      cycleCheck,
                                                                      libraries));
                        }
                    }
                }
                catch (IOException | DataHandlerException e)
                {
                   throw new GdrException(e);
                }
                
            }
        }
        return libraries;
    }

    /**
     * This utility method will return a list of symbol strings which are defined
     * in a distribution directory mapping file, but which are not referenced by
     * any file-map in any of the features being built.
     * @param featureSets Feature sets being built in a distribution or shiphome.
     * @param directoryMap Directory map from the directory mapping file defined
     *                     for the distribution.
     * @param componentsMap Map of components for each feature set being packaged.
     * @return List of symbol mapping entries defined in a distribution
     *         directory mapping file which are not referenced by any file-map 
     *         in any of the features being built.
     */
    public Set<String> findUnusedSymbols(Set<FeatureSet> featureSets,
                                         DirectoryMap directoryMap,
                                         Map<FeatureSet, Collection<Component>> componentsMap)
    {
        // Copy the mappings from the directory map into a separate collection
        // which can be pruned when usage of a mapping symbol is found in a 
        // file-map target.
        Map<MappingSymbol, String> symbolsMap = new LinkedHashMap<MappingSymbol, String> ();
        for (Mapping mapping : directoryMap.getMappings())
        {
            List<MappingSymbol> symbols = mapping.getMappingSymbols();
            for (MappingSymbol mappingSymbol : symbols)
            {
                symbolsMap.put(mappingSymbol, mappingSymbol.getSymbol());
            }
        }

        // Iterate the collection of directory mapping entries and prune entries
        // as matches are found within file-map elements for components.
        for (FeatureSet featureSet : featureSets)
        {
            Collection<Component> components = componentsMap.get(featureSet);
            if (components != null)
            {
                for (Component comp : components)
                {
                    Collection<ComponentTarget> targets = comp.getComponentTargets();
                    for (ComponentTarget target : targets)
                    {
                        for (MappingSymbol mappingSymbol : symbolsMap.keySet())
                        {
                            if (mappingSymbol.matches(target.getSymbol()))
                            {
                                symbolsMap.remove(mappingSymbol);
                                break;
                            }
                        }
                    }
                }
            }
        }

        // Create a flat list of all the symbols in the map.  Write out a 
        // warning message for each so the user is aware of it.
        Set<String> symbolsList = new HashSet<String>(symbolsMap.values());
        for (String symbol : symbolsList)
        {
            _log.log(Level.WARNING, "Install symbol " + symbol + " in distribution is not referenced by any component.");
        }

        return symbolsList;
    }


    /**
     * This utility method will create a Components element from the collection
     * of component references specified.  A component constraints we be set if
     * the choice parameter is set to true.
     * @param componentReferences Component referenced to assign to the
     *                            components element created.  If null is
     *                            specified here, the list of components WILL NOT
     *                            be set.
     * @param choice If true, the "choice" constraint will be set on the new
     *               components.
     * @return Component element which is populated based on the parameters
     *         specified.
     */
    public Components createFeatureSetComponents(Collection<Reference> componentReferences,
                                                 boolean choice)
    {
        Components components = new Components();
        if (componentReferences != null &&
            !componentReferences.isEmpty())
        {
            List<ComponentReference> compRefs = new ArrayList<ComponentReference>();
            for (Reference reference : componentReferences)
            {
                ComponentReference ref;
                if (reference instanceof ComponentReference)
                {
                    ref = (ComponentReference)reference;
                }
                else
                {
                    ref = new ComponentReference(reference.getName(), reference.getVersion());
                }
                compRefs.add(ref);
            }
            components.setComponentReferences(compRefs);
        }

        if (choice)
        {
            components.setConstraint(CHOICE_CONSTRAINT);
        }

        return components;
    }

    /**
     * This utility method will return a list of features which has swapped the
     * incoming list of features for any which are superseded versions.  Any
     * features which are not superseded are added as well.
     * @param featureSets Features to be swapped.
     * @return List of features with superseded features swapped in.  Will not
     *         return null.
     */
    public List<FeatureSet> swapSupersededFeatureSets(Collection<FeatureSet> featureSets)
    {
        List<FeatureSet> swapped = new ArrayList<FeatureSet>();
        if (featureSets != null &&
            !featureSets.isEmpty())
        {
            for (FeatureSet featureSet : featureSets)
            {
                if (featureSet.isSuperseded())
                {
                    swapped.add(featureSet.getSuperseded());
                }
                else
                {
                    swapped.add(featureSet);
                }
            }
        }
        return swapped;
    }
    
    /**
     * This utility method will return a list of features which has swapped the
     * incoming list of features for any which are upgraded versions.  Any
     * features which are not changed are added as well.
     * @param featureSets Features to be swapped.
     * @return List of features with upgraded features swapped back to the original.  Will not
     *         return null.
     */
    public List<FeatureSet> swapUpgradedFeatureSets(Collection<FeatureSet> featureSets)
    {
        List<FeatureSet> swapped = new ArrayList<FeatureSet>();
        if (featureSets != null &&
            !featureSets.isEmpty())
        {
            for (FeatureSet featureSet : featureSets)
            {
                if (featureSet.isUpgrades())
                {
                    swapped.add(featureSet.getUpgrades());
                }
                else
                {
                    swapped.add(featureSet);
                }
            }
        }
        return swapped;
    }
    
    /**
     * This method will process any feature set patches found in the specified
     * home.  It will retrieve the original cached feature set files, and apply
     * any outstanding xml diff files to create a merged version of the 
     * cached feature set xml file.  If any resources jar files were included with
     * the patch, the resources will be merged into a single jar file as well.
     * 
     * This method will return a map of any feature sets affected for each list
     * of feature sets for any patches that have been removed.
     * 
     * @param home  The home containin the feature set patches.
     * @return Map of patch IDs and any affected feature sets.  
     * @throws GdrException         If an error occurs processing the patches.
     * @throws IOException          If an error occurs reading or writing the merged cache files.
     * @throws DataHandlerException If the xml diffs can not be applied to the feature set xml.
     */
    public Map<String, Set<FeatureSet>> processFeatureSetPatches(Home home) 
        throws GdrException,
               IOException,
               DataHandlerException
    {
        if (home == null)
        {
            GdrException ex = new GdrException("The meta-data home specified was null.");
            _log.throwing(FeatureSetHelper.class.getName(), "processFeatureSetPatches", ex);
            throw ex;
        }

        /*
         * NOTE: This map is populated with any feature set and patch id for any patches which
         * have been removed.
         */
        Map<String, Set<FeatureSet>> affectedFeatureSets = new LinkedHashMap<String, Set<FeatureSet>>();

        MetaDataHome metaDataHome = home.getMetaDataHome();
        File patchesDir = new File(metaDataHome.getGdrMetaDataHome(), getPath() + File.separator + FEATURE_SETS_PATCHES_DIR);
        if (patchesDir.isDirectory())
        {
            File[] featureSetPatchDirs = patchesDir.listFiles(new FileFilter()
                    {
                        @Override
                        public boolean accept(File pathname)
                        {
                            return pathname.isDirectory();
                        }
                    });
            if (featureSetPatchDirs != null &&
                featureSetPatchDirs.length > 0)
            {
                for (File featureSetPatchDir : featureSetPatchDirs)
                {
                    PatchTrackerService tracker = PatchTrackerService.getPatchApplicationTrackerService(featureSetPatchDir);
                    if (tracker.statusChanged())
                    {
                        String featureSetDirName = featureSetPatchDir.getName();
                        // Name and version split at the last underscore, so a version containing
                        // an underscore is split wrongly.
                        int index = featureSetDirName.lastIndexOf("_");
                        String featureName = featureSetDirName.substring(0, index);
                        String featureVersion = featureSetDirName.substring(index + 1);

                        File mergedFeatureSet = new File(featureSetPatchDir, getFeatureSetFileName(featureName, featureVersion));
                        File mergedFeatureSetResources = new File(featureSetPatchDir, getResourceLocation(featureName, featureVersion));

                        /*
                         * Re-calculate the merged feature set and feature set resources information.
                         */
                        File featureFile = getFileLocatorService(metaDataHome.getGdrMetaDataHome()).getFile(getPath(), getFeatureSetFileName(featureName, featureVersion));
                        FeatureSet originalFeatureSet = getFeatureSet(featureFile);
                        for (Map.Entry<String, PatchTrackerService.PatchStatus> entry : tracker.getPatchStatuses().entrySet())
                        {
                            if (!entry.getValue().isApplied())
                            {
                                String patchId = entry.getKey();
                                Set<FeatureSet> affected = affectedFeatureSets.get(patchId);
                                if (affected == null)
                                {
                                    affected = new LinkedHashSet<FeatureSet>();
                                    affectedFeatureSets.put(entry.getKey(), affected);
                                }
                                affected.add(originalFeatureSet);
                            }
                        }
                        tracker.resetStatuses();
                        if (mergedFeatureSet.exists())
                        {
                            if (!mergedFeatureSet.delete())
                            {
                                throw new IOException("Unable to delete patched feature set cache xml file " + mergedFeatureSet);
                            }
                        }
                        if (mergedFeatureSetResources.exists())
                        {
                            if (!mergedFeatureSetResources.delete())
                            {
                                throw new IOException("Unable to delete patched feature set cache resource file " + mergedFeatureSetResources);
                            }
                        }

                        Collection<File> xmlDiffs = new ArrayList<File>();
                        Collection<File> resourcePatchJars = new ArrayList<File>();
                        Set<String> patchIds = tracker.getPatchIds();
                        for (String patchId : patchIds)
                        {
                            if (!tracker.isPatchRemoved(patchId))
                            {
                                File patchIdDir = tracker.getPatchIdDir(patchId);
                                if (patchIdDir.exists())
                                {
                                    File[] xmlDiffFiles = patchIdDir.listFiles(new FileFilter()
                                            {
                                                @Override
                                                public boolean accept(File pathname)
                                                {
                                                    return pathname.isFile() &&
                                                           pathname.getName().endsWith(".xdiff");
                                                }
                                            });
                                    if (xmlDiffFiles != null &&
                                        xmlDiffFiles.length > 0)
                                    {
                                        Collections.addAll(xmlDiffs, xmlDiffFiles);
                                    }
                                    File resourceJar = new File(patchIdDir, getResourceLocation(featureName, featureVersion));
                                    if (resourceJar.exists())
                                    {
                                        resourcePatchJars.add(resourceJar);
                                    }
                                }
                            }
                        }

                        // Apply xml diffs and update the XML for the actual feature set definition.
                        if (!xmlDiffs.isEmpty())
                        {
                            XmlDiffTree[] xmlDiffTrees = new XmlDiffTree[xmlDiffs.size()];
                            int x = 0;
                            for (File xmlDiffFile : xmlDiffs)
                            {
                                xmlDiffTrees[x] = XmlDiffTree.load(xmlDiffFile, this.getClassLoader());
                                x++;
                            }
                            try
                            {
                                XmlDiffTree mergedDiffTree = (xmlDiffTrees.length == 1 ? xmlDiffTrees[0] : XmlDiffTree.merge(xmlDiffTrees));
                                if (_log.isLoggable(Level.FINEST))
                                {
                                    _log.finest("Applying merged diff tree to " + 
                                                originalFeatureSet.toString(false) + 
                                                " feature : " + mergedDiffTree);
                                }
                                XmlDiffApplicator.applyDiff(originalFeatureSet.getDataHandler(), mergedDiffTree);
                            }
                            catch (XmlDiffException e)
                            {
                                throw new GdrException("Failed to apply xml diff to feature set " + featureFile, e);
                            }
                            save(originalFeatureSet, mergedFeatureSet);
                        }

                        // Merge any resources jar files into the cache location for the patched feature set.
                        if (!resourcePatchJars.isEmpty())
                        {
                            List<File> resourceJars = new ArrayList<File>();
                            File origResourceJar = getResourceBundleFile(featureName, featureVersion, metaDataHome.getGdrMetaDataHome());
                            if (origResourceJar != null &&
                                origResourceJar.exists())
                            {
                                resourceJars.add(origResourceJar);
                            }
                            for (File resourceJar : resourcePatchJars)
                            {
                                resourceJars.add(resourceJar);
                            }

                            if (resourceJars.size() == 1)
                            {
                                FileCopy.copy(resourceJars.get(0), mergedFeatureSetResources);
                            }
                            else
                            {
                                File destResourcesJar = resourceJars.remove(0);
                                for (File resourceJar : resourceJars)
                                {
                                    JarHelper destJar = new JarHelper(destResourcesJar, JarHelper.MERGE);
                                    JarHelper merghedJar = new JarHelper(resourceJar);

                                    // Use a merge strategy which uses updated resource property files
                                    // from the patch if they exist, falling back to the property values
                                    // only exiting in the original jar file.
                                    destJar.merge(merghedJar, mergedFeatureSetResources, new JarHelper.DefaultMergeConflictResolver()
                                            {
                                                @Override
                                                public InputStream resolve(JarFile destJar, JarFile mergeJar, String jarEntry)
                                                    throws IOException
                                                {
                                                    if (jarEntry.endsWith(".properties"))
                                                    {
                                                        Properties destProperties = new Properties();
                                                        destProperties.load(destJar.getInputStream(new JarEntry(jarEntry)));
                                                        Properties mergeProperties = new Properties();
                                                        mergeProperties.load(mergeJar.getInputStream(new JarEntry(jarEntry)));
                                                        for (String name : destProperties.stringPropertyNames())
                                                        {
                                                            if (!mergeProperties.containsKey(name))
                                                            {
                                                                mergeProperties.setProperty(name, destProperties.getProperty(name));
                                                            }
                                                        }

                                                        ByteArrayOutputStream baos = new ByteArrayOutputStream();
                                                        mergeProperties.store(baos, null);
                                                        return new ByteArrayInputStream(baos.toByteArray());
                                                    }
                                                    else
                                                    {
                                                        return super.resolve(destJar, mergeJar, jarEntry);
                                                    }
                                                }
                                            });
                                    destJar.close();
                                    merghedJar.close();
                                    destResourcesJar = mergedFeatureSetResources;
                                }
                            }
                        }
                        tracker.patchesApplied();
                    }
                }
            }
        }
        return affectedFeatureSets;
    }

    /**
     * This method will remove a set of patched feature set files for a specific
     * patch ID.
     * @param home The home from which to remove the patched feature sets.
     * @param patchId The ID of the patch for which to remove the patched feature set entry.
     * @throws GdrException   Thrown if the home is null or the patch id is null or empty.
     * @throws IOException    Thrown if a file could not be removed.
     * @throws DataHandlerException   Thrown if an error occurs parsing the feature sets.
     */
    public void removeFeatureSetPatch(Home home, String patchId)
        throws GdrException,
               IOException,
               DataHandlerException
    {
        if (home == null)
        {
            GdrException ex = new GdrException("The home specified was null.");
            _log.throwing(FeatureSetHelper.class.getName(), "removeFeatureSetPatch", ex);
            throw ex;
        }
        if (StringUtil.isNullOrEmpty(patchId))
        {
            GdrException ex = new GdrException("The patch id specified was null or empty.");
            _log.throwing(FeatureSetHelper.class.getName(), "removeFeatureSetPatch", ex);
            throw ex;
        }
        boolean patchRemoved = false;
        File patchesDir = new File(home.getMetaDataHome().getGdrMetaDataHome(), getPath() + File.separator + FEATURE_SETS_PATCHES_DIR);
        if (patchesDir.isDirectory())
        {
            File[] featureSetPatchDirs = patchesDir.listFiles(new FileFilter()
                    {
                        @Override
                        public boolean accept(File pathname)
                        {
                            return pathname.isDirectory();
                        }
                    });
            if (featureSetPatchDirs != null &&
                featureSetPatchDirs.length > 0)
            {
                for (File featureSetPatchDir : featureSetPatchDirs)
                {
                    File patchDir = new File(featureSetPatchDir, patchId);
                    if (patchDir.exists())
                    {
                        Delete.delete(patchDir);
                        patchRemoved = true;
                    }
                }
            }
        }
        if (patchRemoved)
        {
            processFeatureSetPatches(home);
        }
    }
    
    /**
     * This method returns the addition space, in bytes, required install the selected features
     * on top of a destination home.
     * @param home Home onto which to install the set of feature sets
     * @param selectedFeatures features to be added to the home.
     * @param selectedComponents components in the home.
     * @return long addition space required for selected features.
     */
    public long getRequiredSpace(Home home,
                                 Set<FeatureSet> selectedFeatures,
                                 Set<Component> selectedComponents)
    {
        long size = 0;
        
        // update size for selected features.
        
        try
        {
            setFeatureLibrariesSize(selectedFeatures, selectedComponents);
        }
        catch (GdrException e)
        {}
        
        if (selectedFeatures != null && 
            !selectedFeatures.isEmpty())
        {
            Set<FeatureSet> installedFeatures = home.getInstalledFeatures();
            
            for (FeatureSet feature : selectedFeatures)
            {
                String name = feature.getName();
                String version = feature.getVersion();
                boolean installed = false;
                for (FeatureSet existing : installedFeatures)
                {
                    if (existing.getName().equals(name) &&
                        existing.getVersion().equals(version))
                    {
                        installed = true;
                        break;
                    }
                }
                
                if (!installed)
                {
                    Collection<FeatureLibrary> libraries = feature.getLibraries();
                    
                    for(FeatureLibrary library: libraries)
                    {
                        size += library.getSize();
                    }
                }
            }
        }

        return size;
    }

    /**
     * @return copies of the feature sets (installed in other homes), marked external and
     *         installed, so that a selection over this home can count them without changing the
     *         feature sets of their homes.
     */
    public Set<FeatureSet> getClonedExternalFeatures(Set<FeatureSet> features)
    {
        Set<FeatureSet> clones = new LinkedHashSet<FeatureSet>();
        for (FeatureSet feature : features)
        {
            FeatureSet clone = feature.copy();
            clone.setExternal(true);
            clone.setStatus(Status.installed);
            clones.add(clone);
        }
        return clones;
    }
}
