package com.oracle.cie.gdr;

import com.oracle.cie.common.dao.DataHandlerException;
import com.oracle.cie.common.util.FileLockService;
import com.oracle.cie.common.util.IOUtil;
import com.oracle.cie.common.util.StringUtil;
import com.oracle.cie.dependency.graph.DefaultEdge;
import com.oracle.cie.dependency.graph.DefaultVertex;
import com.oracle.cie.dependency.graph.DirectedGraph;
import com.oracle.cie.dependency.graph.DirectedGraphHelper;
import com.oracle.cie.dependency.graph.EdgeFactory;
import com.oracle.cie.dependency.graph.EdgeFilter;
import com.oracle.cie.dependency.graph.VertexFactory;
import com.oracle.cie.dependency.graph.VisitorAdaptor;
import com.oracle.cie.gdr.dao.cmn.QuickReference;
import com.oracle.cie.gdr.dao.cmn.Reference;
import com.oracle.cie.gdr.dao.cpd.Component;
import com.oracle.cie.gdr.dao.dbd.AuxiliaryDirectoryMap;
import com.oracle.cie.gdr.dao.dbd.DirectoryMap;
import com.oracle.cie.gdr.dao.dbd.Distribution;
import com.oracle.cie.gdr.dao.ftr.ComponentReference;
import com.oracle.cie.gdr.dao.ftr.FeatureSet;
import com.oracle.cie.gdr.dao.pch.Patch;
import com.oracle.cie.gdr.dao.rgy.ComponentInfo;
import com.oracle.cie.gdr.dao.rgy.DistributionInfo;
import com.oracle.cie.gdr.dao.rgy.FeatureInfo;
import com.oracle.cie.gdr.dao.rgy.PatchInfo;
import com.oracle.cie.gdr.dao.rgy.ProductFamily;
import com.oracle.cie.gdr.dao.rgy.Registry;
import com.oracle.cie.gdr.dao.rgy.TargetInfo;
import com.oracle.cie.gdr.external.FederatedRelationship;
import com.oracle.cie.gdr.external.FederatedSorting;
import com.oracle.cie.gdr.helpers.DistributionHelper;
import com.oracle.cie.gdr.helpers.PatchHelper;
import com.oracle.cie.gdr.helpers.PlatformInfoHelper;
import com.oracle.cie.gdr.helpers.RegistryHelper;
import com.oracle.cie.gdr.utils.GdrException;

import java.io.File;
import java.io.FileFilter;
import java.io.IOException;
import java.io.PrintStream;
import java.io.RandomAccessFile;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * Utility class for working with homes.
 * 
 */
public class Home
{
  /**
   * The default path to the inventory directory: {@value INVENTORY_DIRECTORY}.
   */
  public static final String INVENTORY_DIRECTORY = "inventory";
  
  /**
   * The default path to the locks directory: {@value LOCKS_DIRECTORY}.
   */
  public static final String LOCKS_DIRECTORY = "locks";
  
  /**
   * The file name of the Oracle Home lock file: {@value LOCK_FILE}.
   */
  public static final String LOCK_FILE = "oh.lock";
  
  /**
   * The file name of the federated home marker file: {@value FEDERATED_MARKER}.
   */
  private static final String FEDERATED_MARKER = "federated";
  
  private static final Logger _log = Logger.getLogger(Home.class.getName());

  private File _home;
  private File _registryFile;
  /**
   * -1 means no registry file was found at the last load.
   */
  private long _registryFileTimeStamp = -1;
  private RandomAccessFile _registryRaf;

  private Registry _registry;
  private Collection<DistributionTarget> _installedDistributions;
  private Collection<Patch> _installedPatches;

  /**
   * Shared by every caller in the process and keyed by the path as passed.
   */
  private static Map<File, Home> _cache = new HashMap<File, Home>();

  private RegistryHelper _registryHelper;
  private MetaDataHome _metaDataHome;
  private boolean _metaDataLoaded;

  /**
   * Insertion-ordered. It holds this home's own wrapper as well as the federated ones.
   */
  private Set<FederatedHomeWrapper> _federatedHomes = new LinkedHashSet<FederatedHomeWrapper>();
  private FederatedHomeWrapper _selfFederatedHomeWrapper;
  /**
   * Set by setSessionFederatedHomes and dropped once unlockRegistry writes the federated marker.
   */
  private Collection<File> _sessionFederatedHomes;

  private DirectedGraph<FederatedHomeWrapper, DefaultVertex<FederatedHomeWrapper>, String, DefaultEdge<DefaultVertex<FederatedHomeWrapper>, String>> _federatedHomesGraph;
  
  /** sticky state whether we should lazy load. */
  private boolean _lazyLoad = false;

  /**
   * Factory method for obtaining the home object. This home is an enabled eager load home. Alternatively, the caller should use
   * the constructor {@link #Home(File, boolean)} for manual construction of homes.
   * 
   * @param homeDir The home path in the file system.
   * @return The home object.
   * @throws IOException 
   * @throws DataHandlerException Exception occured reading xml.
   * @throws GdrException Exception occured while performing home operations.
   */
  public static Home getHome(File homeDir)
    throws IOException, DataHandlerException, GdrException
  {
    return getHome(homeDir, false);
  }
  
  /**
   * Factory method for obtaining the home object. Calling this method without the lazyLoad parameter has the same behavior as
   * passing in lazyLoad as false.
   * 
   * If the returned home is in the cache, its lazyLoad flag is handled by the following rules
   * <ol>
   * <li>The returned home's registry file has been modified, the home metadata is reloaded, eager loaded when lazyLoad is
   * false</li>
   * <li>The returned home's registry file is not modified and existing home metadata is lazy loaded and lazyLoad is set to false,
   * then lazy loading is disabled.</li>
   * </ol>
   * 
   * @param homeDir The home path in the file system.
   * @param lazyLoad A load flag determines the amount of metadata to load, when true metadata is loads lazily, otherwise home
   *        metadata is loaded eagerly.
   * @return The home object.
   * @throws IOException 
   * @throws DataHandlerException Exception occured reading xml.
   * @throws GdrException Exception occured while performing home operations.
   */
  public static Home getHome(File homeDir, boolean lazyLoad)
    throws IOException, DataHandlerException, GdrException
  {
    if (homeDir == null)
    {
      GdrException ex = new GdrException("The home directory provided was null.");
      _log.throwing(Home.class.getName(), "getHome", ex);
      throw ex;
    }

    // The cache key is the File exactly as given. File.equals compares path strings, so "oh" and
    // "/work/oh" give two separate Home objects.
    Home home = _cache.get(homeDir);
    if (home == null)
    {
      home = new Home(homeDir, lazyLoad);
      _cache.put(homeDir, home);
    }
    else if (home._registryFileTimeStamp != home._registryFile.lastModified())
    {
      //when the registry file is modified and no lazy loading is requested, set lazy
      //loading flag to false.
      if(!lazyLoad)
      {
        // Clear the flag before refresh(): loadHomeMetaData reads isLazyLoad() to decide whether
        // to load installed metadata eagerly, so after this order the caller gets a fully loaded
        // home.
        home.setLazyLoad(false);
      }
      // The cached instance is reloaded in place, so every holder of this Home sees the new
      // registry.
      home.refresh();
    }
    else if(home.isLazyLoad() && !lazyLoad)
    {
      //when the current home is loaded and the requested new home is not lazy, make it such.
      home.disableLazyLoad();
    }

    return home;
  }

  /**
   * Clears the cache of home objects.
   */
  public static void clearCache()
  {
    _cache.clear();
  }

  /**
   * Constructs and intializes this object. This constructor will construct a full eager load home.
   * 
   * @param home The path to the home directory.
   * @throws IOException I/O error occured reaching home meta-data.
   * @throws DataHandlerException Exception occured reading xml.
   * @throws GdrException Exception occured while performing home operations.
   */
  public Home(File home)
    throws IOException, DataHandlerException, GdrException
  {
    this(home, false);
  }

  /**
   * Constructs and intializes this object.
   * 
   * @param home The path to the home directory.
   * @param lazyLoad A load flag determines the amount of metadata to load, when true metadata is loads lazily, otherwise home
   *        metadata is loaded eagerly.
   * @throws IOException I/O error occured reaching home meta-data.
   * @throws DataHandlerException Exception occured reading xml.
   * @throws GdrException Exception occured while performing home operations.
   */
  public Home(File home, boolean lazyLoad)
    throws IOException, DataHandlerException, GdrException
  {
    // Must be set before setHome(), which calls refresh() and so reads this flag.
    _lazyLoad = lazyLoad;
    setHome(home);
  }

  /**
   * Changes the home directory and re-intitializes this object.
   * 
   * @param home The path to the home directory
   * @throws GdrException Exception occured while performing home operations.
   * @throws IOException I/O error occured reaching home meta-data.
   * @throws DataHandlerException Exception occured reading xml.
   */
  public void setHome(File home)
    throws GdrException, IOException, DataHandlerException
  {
    if (home == null)
    {
      GdrException ex = new GdrException("The home directory provided was null.");
      _log.throwing(Home.class.getName(), "setHome", ex);
      throw ex;
    }

    _home = home;
    
    if(_log.isLoggable( Level.FINER ))
      _log.finer( "Using home: " + _home );

    // The helper must exist before refresh() below, which reads the registry through it. Its class
    // loader comes from HOME_MODULES_PATH, default "oui/modules", resolved under the home.
    _registryHelper = getRegistryHelper( _home );

    // getHome(File, boolean) compares this file's lastModified() against the recorded timestamp to
    // decide whether to refresh.
    _registryFile = new File(getInventoryDirectory(), "registry.xml");

    // load the registry
    refresh();
  }

  /**
   * Returns the registry helper that will be used by this instance. Provided so that others can override this.
   * 
   * @param home The path to the home directory
   * @return The registry helper to use for this instance.
   */
  protected RegistryHelper getRegistryHelper( File home )
  {
    return RegistryHelper.getInstance( 
      RegistryHelper.getConfiguredClassLoader(new File( home, System.getProperty("HOME_MODULES_PATH", "oui/modules") )) );
  }
  
  /**
   * Get the path to the home directory.
   * 
   * @return The path to the home directory.
   */
  public File getHome()
  {
    return _home;
  }

  /**
   * Gets the registry.
   * 
   * @return The registry.
   */
  public Registry getRegistry()
  {
    return _registry;
  }

  /**
   * Gets the path to the inventory directory.
   * 
   * @return The path to the inventory directory.
   */
  public File getInventoryDirectory()
  {
    return getInventoryDirectory(_home);
  }

  /**
   * Gets the path to the inventory directory.
   * 
   * @param home The path to the home directory
   * @return The path to the inventory directory.
   */
  public static File getInventoryDirectory(File home)
  {
    return new File(home, INVENTORY_DIRECTORY);
  }

  /**
   * Gets the registry file of this home.
   * 
   * @return The registry file of this home.
   */
  public File getRegistryFile()
  {
    return _registryFile;
  }

  /**
   * Gets the class loader used by the registry helper.
   * 
   * @return The class loader.
   */
  public ClassLoader getClassLoader()
  {
    return _registryHelper.getClassLoader();
  }

  /**
   * Get the registry helper used by this Home.
   * 
   * @return The registry helper.
   */
  public RegistryHelper getRegistryHelper()
  {
    return _registryHelper;
  }

  /**
   * Returns whether this home has is in lazy loading state for installed metadata.
   * 
   * @return <code>true</code> installed metadata has not be loaded yet, <code>false</code> otherwise.
   */
  public boolean isLazyLoad()
  {
    return _lazyLoad;
  }

  /**
   * Sets whether we should lazy load meta data (false by default).
   * 
   * @param lazyLoad Whether we should lazy load meta data (false by default).
   */
  void setLazyLoad(boolean lazyLoad)
  {
    _lazyLoad = lazyLoad;
  }
  
  
  /**
   * Causes installed metadata to be loaded eagerly.
   * @throws GdrException 
   * @throws IOException 
   * @throws DataHandlerException 
   */
  public void disableLazyLoad() throws GdrException, IOException, DataHandlerException
  {
    if(isLazyLoad())
    {
      // The flag must be cleared before loading: loadInstalledPatches goes through
      // getInstalledDistributions, which throws IllegalStateException while the home is lazy.
      setLazyLoad(false);
      loadInstalledMetaData();
    }
  }
  
  /**
   * Get the set of Home objects for direct dependency federated homes configured for this home.
   * 
   * @param includeSelf Should this home be included in the set. Added at the begginning of the collection.
   * @return <code>Set</code> of direct dependency federated home objects of this home.
   */
  public Set<Home> getDirectDependencyFederatedHomes(boolean includeSelf)
  {
    return getFederatedHomes(FederatedRelationship.DIRECT_DEPENDENCY, includeSelf);
  }

  /**
   * Get the set of Home objects for chained federated homes configured for this home.
   * 
   * @param includeSelf Should this home be included in the set. Added at the begginning of the collection.
   * @return <code>Set</code> of all chained federated home objects of this home.
   */
  public Set<Home> getChainedFederatedHomes(boolean includeSelf)
  {
    return getFederatedHomes(FederatedRelationship.CHAINED_DEPENDENCY, includeSelf);
  }

  /**
   * Get the set of Home objects for federated affiliate homes configured for this home.
   * 
   * @param includeSelf Should this home be included in the set. Added at the begginning of the collection.
   * @return <code>Set</code> of federated affiliate home objects of this home.
   */
  public Set<Home> getAffiliateFederatedHomes(boolean includeSelf)
  {
    return getFederatedHomes(FederatedRelationship.AFFILIATE, includeSelf);
  }

  /**
   * Get the set of all Home objects for federated homes configured for this home.
   * 
   * @param includeSelf Should this home be included in the set. Added at the begginning of the collection.
   * @return <code>Set</code> of all federated home objects of this home.
   */
  /**
   * @return the product families of the distributions installed in this home (each once).
   */
  public Set<String> getProductFamilies()
  {
    Set<String> families = new LinkedHashSet<String>();
    for (DistributionInfo info : getRegistry().getDistributions())
    {
      for (ProductFamily family : info.getProductFamilies())
      {
        families.add(family.getName());
      }
    }
    return families;
  }

  public Set<Home> getAllFederatedHomes(boolean includeSelf)
  {
    return getFederatedHomes(FederatedRelationship.ALL, includeSelf);
  }

  /**
   * Get the set of Home objects for federated homes configured for this home.
   * 
   * @param relationship The type of relationship to retrieve federated homes.
   * @param includeSelf Should this home be included in the set. Added at the begginning of the collection.
   * @return <code>Set</code> of federated home objects of this home.
   */
  public Set<Home> getFederatedHomes(FederatedRelationship relationship, boolean includeSelf)
  {
    return getFederatedHomes(relationship, FederatedSorting.DIRECT_FIRST, includeSelf);
  }

  /**
   * Get the set of Home objects for federated homes configured for this home.
   * 
   * @param relationship The type of relationship to retrieve federated homes.
   * @param sorting The FederatedSorting to use for returned homes.
   * @param includeSelf Should this home be included in the set. Added at the begginning of the collection.
   * @return <code>Set</code> of federated home objects of this home.
   */
  public Set<Home> getFederatedHomes(FederatedRelationship relationship, FederatedSorting sorting, boolean includeSelf)
  {
    Set<Home> homes = new LinkedHashSet<Home>();

    Set<FederatedHomeWrapper> federatedHomes = new LinkedHashSet<FederatedHomeWrapper>();

    // null and direct sorting both use _federatedHomes, which loadFederatedHomes already stores in
    // direct-first order.
    if (sorting != null && !sorting.isDirect())
    {
      federatedHomes.addAll(getSortedFederatedHomes(sorting));
    }
    else
    {
      federatedHomes.addAll(_federatedHomes);
    }

    for (FederatedHomeWrapper federatedHome : federatedHomes)
    {
      if (federatedHome.isSelf())
      {
        if (includeSelf)
        {
          homes.add(federatedHome.getHome());
        }
        continue;
      }

      // Affiliates are homes that are neither direct nor chained, such as peers reached only in
      // the second traversal pass.
      if (relationship.isAll()
          || (relationship.isDirectDependency() && federatedHome.isDirect())
          || (relationship.isChainedDependency() && federatedHome.isChained())
          ||
          (relationship.isAffiliate() && !(federatedHome.isDirect() || federatedHome.isChained())))
      {
        homes.add(federatedHome.getHome());
      }
    }

    return homes;
  }

  /**
   * Get the collection of session based federated homes.
   * 
   * @return A <code>Collection</code> of session based federated homes.
   */
  public Collection<File> getSessionFederatedHomes()
  {
    return _sessionFederatedHomes;
  }

  /**
   * Set the collection of session based federated homes.
   * 
   * @param homes A <code>Collection</code> of session based federated homes.
   * @throws DataHandlerException 
   * @throws GdrException 
   * @throws IOException 
   */
  public void setSessionFederatedHomes(Collection<File> homes) throws DataHandlerException, GdrException, IOException
  {
    // null or an empty collection clears the session homes. Every entry is checked before anything
    // is assigned, so a rejected entry leaves the previous session homes in place.
    if (homes != null && !homes.isEmpty())
    {
      for (File home : homes)
      {
        if (home == null)
        {
          GdrException ex = new GdrException("The federated home directory provided was null.");
          _log.throwing(Home.class.getName(), "addFederatedHomes", ex);
          throw ex;
        }

        if (!home.isDirectory())
        {
          GdrException ex = new GdrException("Federated home does not exist: " + home);
          _log.throwing(Home.class.getName(), "addFederatedHomes", ex);
          throw ex;
        }
        
        // Compared with File.equals, so another spelling of this home's path passes here.
        // addDirectFederatedHome checks again with IOUtil.getFile and ignores it.
        if (home.equals(getHome()))
        {
          GdrException ex = new GdrException("Cannot add home to itself as a federated home: " + home);
          _log.throwing(Home.class.getName(), "addFederatedHomes", ex);
          throw ex;
        }
      }
    }

    _sessionFederatedHomes = homes;
    // Rebuilds the whole federated graph, including registry and peer homes, not just the session
    // entries.
    loadFederatedHomes();
  }

  /**
   * Return whether this home is a federated home. That is, does this home have federated homes.
   * 
   * @return <code>true</code> if this home is a federated home, <code>false</code> otherwise.
   */
  public boolean isFederatedHome()
  {
    return !getFederatedHomes(FederatedRelationship.ALL, false).isEmpty();
  }

  /**
   * Return whether the specified home is a federated home of this home.
   * 
   * @param homeDir The home directory to check.
   * @return <code>true</code> if the specified home is a federated home of this home, <code>false</code> otherwise.
   */
  private boolean hasFederatedHome(File homeDir)
  {
    if (homeDir != null)
    {
      if (isFederatedHome())
      {
        for (FederatedHomeWrapper federatedHome : _federatedHomes)
        {
          if (homeDir.equals(federatedHome.getHome().getHome()))
          {
            return true;
          }
        }
      }
    }

    return false;
  }

  /**
   * Get the metadata home for this registry.
   * 
   * @return The meta-data home for this registry.
   * @throws GdrException
   */
  public MetaDataHome getMetaDataHome() throws GdrException
  {
    // Created lazily and discarded by refresh(), so a reload gets a fresh metadata home.
    if (_metaDataHome == null)
    {
      _metaDataHome = new MetaDataHome(getInventoryDirectory());
      _metaDataHome.setClassLoader(getClassLoader());
    }

    return _metaDataHome;
  }
  
  
  /**
   * Gets a collection of distribution targets that are installed.
   * If this home is a lazy load home, then home installed metadata has not been loaded and an
   * {@link IllegalStateException} is thrown. Disable lazy loading first.
   * 
   * @return A collection of installed distribution targets.
   */
  public Collection<DistributionTarget> getInstalledDistributions()
  {
    // Installed data is available only once lazy loading is disabled.
    if(isLazyLoad())
    {
      throw new IllegalStateException("Home meta-data has not been loaded. Call getHome with lazy loading disable to get home meta-data loaded.");
    }
    return _installedDistributions;
  }

  /**
   * Gets the installed distribution with the specified name and version.
   * 
   * @param name The name of the distribution.
   * @param version The version of the distribution.
   * @return The installed distribution or {@code null}.
   */
  public DistributionTarget getInstalledDistribution(String name, String version)
  {
    // A null or empty name or version returns null without reading installed distributions, so
    // that case does not throw on a lazy home.
    if (!StringUtil.isNullOrEmpty(name, true) && !StringUtil.isNullOrEmpty(version, true))
    {
      Collection<DistributionTarget> installedDistributions = getInstalledDistributions();
      if (installedDistributions != null && !installedDistributions.isEmpty())
      {
        for (DistributionTarget installedDistribution : installedDistributions)
        {
          if (name.equals(installedDistribution.getDistributionName())
            && version.equals(installedDistribution.getDistributionVersion()))
          {
            return installedDistribution;
          }
        }
      }
    }

    return null;
  }

  /**
   * Gets a collection of distribution targets in this home to which a given {@link FeatureSet} belongs.
   * 
   * @param featureSet The given feature set.
   * @return The collection of distribution targets that are dependent on this component.
   * @throws GdrException 
   */
  public Collection<DistributionTarget> getInstalledDistributions(FeatureSet featureSet)
    throws GdrException
  {
    if (null == featureSet)
    {
      GdrException ex = new GdrException("Method Argument featureSet is Null");
      _log.throwing(Home.class.getName(), "getInstalledDistributions", ex);
      throw ex;
    }
    Collection<DistributionTarget> parentDistributions = new HashSet<DistributionTarget>();
    for (DistributionTarget installedDistribution : getInstalledDistributions())
    {
      for (FeatureSet installedFeatureSet : installedDistribution.getFeatureSets())
      {
        if (featureSet.equals(installedFeatureSet))
        {
          parentDistributions.add(installedDistribution);
        }
      }
    }
    return parentDistributions;
  }

  /**
   * Gets a collection of distribution targets in this home to which a given {@link ComponentReference} belongs.
   * 
   * @param component The component reference to get dependencies for
   * @return The collection of distribution targets that are dependent on this component.
   * @throws GdrException 
   */
  public Collection<DistributionTarget> getInstalledDistributions(ComponentReference component)
    throws GdrException
  {
    if (null == component)
    {
      GdrException ex = new GdrException("Method Argument Component is Null");
      _log.throwing(Home.class.getName(), "getInstalledDistributions", ex);
      throw ex;
    }

    Collection<DistributionTarget> parentDistributions = new HashSet<DistributionTarget>();

    for (FeatureSet installedFeatureSet : getInstalledFeatureSets(component))
    {
      parentDistributions.addAll(getInstalledDistributions(installedFeatureSet));
    }

    return parentDistributions;
  }
  
  /**
   * Gets list of features installed in this home.
   * 
   * @return list of installed FeatureSets.
   */
  public Set<FeatureSet> getInstalledFeatures()
  {
    Set<FeatureSet> installed = new HashSet<FeatureSet>();
    Collection<DistributionTarget> installedDists = getInstalledDistributions();
    if (installedDists != null && !installedDists.isEmpty())
    {
      for (DistributionTarget target : installedDists)
      {
        installed.addAll(target.getInstalledFeatureSets());
      }
    }
    return installed;
  }
  
  /**
   * Gets list of features installed in this home and federated homes.
   * 
   * @param relationship The type of relationship to retrieve federated homes.
   * @return list of installed FeatureSets.
   * @throws IOException 
   * @throws DataHandlerException 
   * @throws GdrException 
   */
  public Set<FeatureSet> getFederatedInstalledFeatures(FederatedRelationship relationship)
    throws GdrException, IOException, DataHandlerException
  {
    return getFederatedInstalledFeatures(relationship, true);
  }

  /**
   * @param includeSelf whether the feature sets installed in this home are included, or only
   *        those of the federated homes.
   */
  public Set<FeatureSet> getFederatedInstalledFeatures(FederatedRelationship relationship, boolean includeSelf)
    throws GdrException, IOException, DataHandlerException
  {
    // getInstalledFeatures returns a new set, so adding federated features here leaves this home's
    // data alone.
    Set<FeatureSet> installed = includeSelf ? getInstalledFeatures() : new LinkedHashSet<FeatureSet>();
    if(isFederatedHome())
    {
      for(Home federatedHome : getFederatedHomes(relationship, false))
      {
        // Federated homes are loaded lazily through the cache, so they must be fully loaded before
        // their installed features can be read.
        if(federatedHome.isLazyLoad())
        {
          federatedHome.disableLazyLoad();
        }
        installed.addAll(federatedHome.getInstalledFeatures());
      }
    }
    
    return installed;
  }
  
  /**
   * Return the Home for the specified FeatureSet.
   * 
   * @param featureSet The FeatureSet to find the containing federated home for.
   * @param relationship The type of relationship to retrieve federated homes.
   * @return <code>Home</code> containing the FeatureSet.
   * @throws IOException 
   * @throws DataHandlerException 
   * @throws GdrException 
   */
  public Home getFeatureSetFederatedHome(FeatureSet featureSet, FederatedRelationship relationship)
    throws GdrException, IOException, DataHandlerException
  {
    if(featureSet != null && isFederatedHome())
    {
      for(Home federatedHome : getFederatedHomes(relationship, false))
      {
        if(federatedHome.isLazyLoad())
        {
          federatedHome.disableLazyLoad();
        }
        
        // This home itself is not checked. The first federated home in relationship order that has
        // the feature wins.
        if(federatedHome.isFeatureInstalled(featureSet.getName(), featureSet.getVersion()))
        {
          return federatedHome;
        }
      }
    }
    return null;
  }
  
  /**
   * Gets the feature with a matching name and version from the list of {@link FeatureSet objects} installed in this
   * home. If the feature could not be found, {@code null} is returned.
   * 
   * @param reference The reference containing the {@code name} and {@code version} of the feature.
   * @return The installed {@code FeatureSet} or {@code null} if {@code FeatureSet} could not be found.
   */
  public FeatureSet getInstalledFeature(Reference reference)
  {
    FeatureSet feature = null;
    Set<FeatureSet> installedFeatureSets = getInstalledFeatures();
    if (installedFeatureSets != null && !installedFeatureSets.isEmpty())
    {
      for (FeatureSet installedFeatureSet : installedFeatureSets)
      {
        if (installedFeatureSet.getName().equals(reference.getName())
          && installedFeatureSet.getVersion().equals(reference.getVersion()))
        {
          feature = installedFeatureSet;
          break;
        }
      }
    }
    return feature;
  }

  /**
   * Checks whether the specified feature is currently installed in this home. This is a convenient method. It checks whether there
   * is a installed {@code FeatureSet} with a matching name and version in the list of all {@code FeatureSet} objects installed in
   * this home.
   * 
   * @param reference The reference containing the {@code name} and {@code version} of the feature.
   * @return True if a {@code FeatureSet} with matching name and version are installed, false otherwise.
   */
  public boolean isFeatureInstalled(Reference reference)
  {
    return getInstalledFeature(reference) != null;
  }

  /**
   * Checks whether the specified feature is currently installed in this home. This is a convenient method. It checks whether there
   * is a installed {@code FeatureSet} with a matching name and version in the list of all {@code FeatureSet} objects installed in
   * this home.
   * 
   * @param name The name of the feature.
   * @param version The version of the feature.
   * @return True if a {@code FeatureSet} with matching name and version is installed, false otherwise.
   */
  public boolean isFeatureInstalled(String name, String version)
  {
    return isFeatureInstalled(new QuickReference(name, version));
  }

  /**
   * Get all feature sets that refer to the specified component.
   * 
   * @param component The component that is being checked for referencing feature sets
   * @return The colection of feature sets that refer to the specified component
   * @throws GdrException 
   */
  public Set<FeatureSet> getInstalledFeatureSets(ComponentReference component)
    throws GdrException
  {
    if (null == component)
    {
      GdrException ex = new GdrException("Method Argument component is Null");
      _log.throwing(Home.class.getName(), "getInstalledFeatureSets", ex);
      throw ex;
    }
    Set<FeatureSet> parentFeatureSet = new HashSet<FeatureSet>();

    for (FeatureSet installedFeatureSet : getInstalledFeatures())
    {
      for (ComponentReference compRef : installedFeatureSet.getComponentReferences())
      {
        if (component.equals(compRef))
        {
          parentFeatureSet.add(installedFeatureSet);
        }
      }
    }

    return parentFeatureSet;
  }

  /**
   * Gets list of components installed in this home.
   * 
   * @return list of installed ComponentReferences.
   */
  public Set<ComponentReference> getInstalledComponents()
  {
    Set<ComponentReference> installed = new HashSet<ComponentReference>();
    Collection<DistributionTarget> installedDists = getInstalledDistributions();
    if (installedDists != null && !installedDists.isEmpty())
    {
      for (DistributionTarget target : installedDists)
      {
        installed.addAll(target.getInstalledComponents());
      }
    }
    return installed;
  }

  /**
   * Gets the ComponentReference for the component that is installed in this home.
   * 
   * @param name The name of the component.
   * @param version The version of the component.
   * @return The installed component.
   * @throws GdrException 
   */
  public ComponentReference getInstalledComponent(String name, String version)
    throws GdrException
  {
    // A null name or version throws. isComponentInstalled turns that into false.
    if (null != name && null != version)
    {
      for (ComponentReference component : getInstalledComponents())
      {
        if (name.equals(component.getName()) && version.equals(component.getVersion()))
        {
          return component;
        }
      }

      return null;
    }
    else
    {
      GdrException ex = new GdrException("Method Argument Name is " + name + " and method argument Version is " + version + "  One of these is null");
      _log.throwing(Home.class.getName(), "getInstalledComponent", ex);
      throw ex;
    }
  }

  /**
   * Checks whether the specified component is currently installed in this home.
   * 
   * @param name The name of the component.
   * @param version The version of the component.
   * @return {@code true} if the specified component is currently installed in this home.
   */
  public boolean isComponentInstalled(String name, String version)
  {
    try
    {
      return getInstalledComponent(name, version) != null;
    }
    catch (GdrException e)
    {
      // Only GdrException is mapped to false. IllegalStateException from a lazy home still
      // propagates.
      return false;
    }
  }
  
  /**
   * Gets targets that use the given {@link FeatureSet} and 
   * currently installed. If it has not been installed or can not be found then
   * an empty {@link java.util.Collection} of target objects is returned.
   * 
   * @param feature The feature to find all the targets that refer to it
   * @return The targets the feature belongs to or an empty {@link java.util.Collection}.
   */
  public Collection<DistributionTarget> getDistributionTargetsForFeature(FeatureSet feature)
  {
    Collection<DistributionTarget> targets = new ArrayList<DistributionTarget>();
    Collection<DistributionTarget> installedDists = getInstalledDistributions();
    if (installedDists != null && !installedDists.isEmpty())
    {
      for (DistributionTarget target : installedDists)
      {
        if (target.getInstalledFeatureSets().contains(feature))
        {
          targets.add(target);
        }
      }
    }
    return targets;
  }

  /**
   * Gets targets that use the given {@link FeatureSet} and 
   * currently installed or not. If it has not been installed or can not be found then
   * an empty {@link java.util.Collection} of target objects is returned.
   * <br/>Note that not all the targets might have the feature installed.
   * 
   * @param feature The feature to find all the targets that refer to it
   * @return The targets the feature belongs to or an empty {@link java.util.Collection}.
   */
  public Collection<DistributionTarget> getAllDistributionTargetsForFeature(FeatureSet feature)
  {
    Collection<DistributionTarget> targets = new ArrayList<DistributionTarget>();
    Collection<DistributionTarget> installedDists = getInstalledDistributions();
    if (installedDists != null && !installedDists.isEmpty())
    {
      for (DistributionTarget target : installedDists)
      {
        if (target.getFeatureSets().contains(feature))
        {
          targets.add(target);
        }
      }
    }
    return targets;
  }
  
  /**
   * Gets targets that refer to the given {@link FeatureSet} but do not have it installed.
   * If it can not be found then an empty {@link java.util.Collection} of target objects is returned.
   * 
   * @param feature The feature to find all the targets that refer to it
   * @return The targets whcih refer to the feature or an empty {@link java.util.Collection}.
   */
  public Collection<DistributionTarget> getReferencingDistributionTargets(FeatureSet feature)
  {
    // The result is the targets that reference the feature without having it installed: all
    // referencing targets minus those where it is installed, matched with equals.
    Collection<DistributionTarget> targetsWithInstalledReference =  getDistributionTargetsForFeature(feature);
    
    Collection<DistributionTarget> targets =  getAllDistributionTargetsForFeature(feature);
    
    for(DistributionTarget target:targetsWithInstalledReference)
    {
      if(targets.contains(target))
      {
        targets.remove(target);
      }
    }
    
    return targets;
  }

  
  /**
   * Reload all the meta-data.
   * @throws GdrException
   */
  public void refresh()
    throws IOException, DataHandlerException, GdrException
  {
    // Clear the loader cache for the old metadata home before dropping it. Otherwise a new
    // MetaDataHome could be served stale loaders.
    if (_metaDataHome != null)
    {
      DistributionLoaderFactory.clearCache(_metaDataHome);
      _metaDataHome = null;
    }

    // Reset the loaded flag so loadInstalledMetaData loads again instead of returning early.
    if (_metaDataLoaded)
    {
      _installedDistributions = null;
      _installedPatches = null;
      _metaDataLoaded = false;
    }

    loadHomeMetaData();
  }

  /**
   * Load the meta-data for this home. If this instance is not lazy loading, all home meta-data will loaded.
   * 
   * @throws GdrException
   */
  protected synchronized void loadHomeMetaData()
    throws GdrException, IOException, DataHandlerException
  {
    // load registry
    _registry = null;
    // The timestamp is taken before the registry is read. -1 marks a missing file.
    // File.lastModified() returns 0 for a missing file, so a home with no registry always differs
    // from its cached value and is refreshed on every getHome call.
    File registryFile = getRegistryFile();
    
    if(registryFile.exists())
    {
      _registryFileTimeStamp = registryFile.lastModified(); //record the time of this registry
    }
    else
    {
      _registryFileTimeStamp = -1;
    }

    if (_home.exists())
    {
      File registryDir = getInventoryDirectory();
      if (registryDir.exists() && registryFile.exists())
      {
        _registry = _registryHelper.getRegistry(getRegistryFile());
      }
    }

    // When no registry file is present, an empty registry is used, stamped with this home's path
    // and the current platform, so the rest of the class always has a registry to read.
    if (_registry == null)
    {
      _registry = _registryHelper.getRootWrapper();
      _registry.setHome(_home.getPath());
      _registry.setPlatform(PlatformInfoHelper.getInstance().getCurrentPlatformId());
    }
    
    //when not lazy load use make sure installed meta-data is loaded eagerly.
    if(!isLazyLoad()){
      loadInstalledMetaData();
    }
  }
  
  /**
   * Order matters. Federated homes come first. loadInstalledPatches reads the installed
   * distributions, so those must be loaded before it. The loaded flag is set only after all three
   * succeed, so after a failure the next call tries again.
   */
  protected void loadInstalledMetaData() throws GdrException, IOException, DataHandlerException
  {
    //don't load if already loaded
    if(!_metaDataLoaded){
      
      //load all federated homes information
      loadFederatedHomes();
      
      // load installed distributions
      loadInstalledDistributions();

      // load installed patches
      loadInstalledPatches();
      
      _metaDataLoaded = true;
    }
  }

  /**
   * Loads all federated HOME information.
   * 
   * @throws DataHandlerException Exception occured reading xml.
   * @throws GdrException Exception occured while performing home operations.
   * @throws IOException I/O error occured reaching home meta-data.
   */
  protected void loadFederatedHomes()
    throws DataHandlerException, GdrException, IOException
  {
    // clear the previous results
    _federatedHomes.clear();

    // This graph keeps its vertices and edges in insertion order, so traversal and the peer scan
    // give the same order on every run.
    _federatedHomesGraph = new OrderedDirectedGraph(new DefaultVertex.DefaultVertexFactory(), new DefaultEdge.DefaultEdgeFactory());

    // The self wrapper is neither direct nor chained, and it is always the first vertex inserted
    // into the graph.
    _selfFederatedHomeWrapper = new FederatedHomeWrapper(this, false, true);
    DefaultVertex<FederatedHomeWrapper> currentHomeVertex = _federatedHomesGraph.insertVertex(_selfFederatedHomeWrapper);

    _federatedHomes.add(_selfFederatedHomeWrapper);

    if (_registry != null)
    {
      // add all the the directly registered federated homes
      for (String federatedHome : _registry.getFederatedHomes())
      {
        addDirectFederatedHome(new File(federatedHome));
      }
    }

    if (_sessionFederatedHomes != null)
    {
      // add all the session federated homes
      for (File sessionFederatedHome : _sessionFederatedHomes)
      {
        addDirectFederatedHome(sessionFederatedHome);
      }
    }

    // Peer homes are found among the directories beside this home.
    File homeParent = getHomeParent();

    // find peer federated homes among the sibling directories of this home
    File[] peerDirs = homeParent.listFiles(new FileFilter()
    {
      @Override
      public boolean accept(File pathname)
      {
        return pathname.isDirectory();
      }
    });

    Map<File, Home> peerHomes = new LinkedHashMap<File, Home>();

    if (peerDirs != null)
    {
      // Sort siblings by name so peer homes are added in a fixed order whatever listFiles()
      // returns.
      List<File> peerDirsList = new ArrayList<File>(Arrays.asList(peerDirs));
      Collections.sort(peerDirsList, new Comparator<File>()
      {
        public int compare(File o1, File o2)
        {
          return o1.getName().compareTo(o2.getName());
        }
      });

      for (File peerDir : peerDirsList)
      {
        // A sibling counts as a peer only if it has a registry and a federated marker, and is not
        // this home or an already known federated home. Peers are loaded lazily through the shared
        // cache.
        if (!peerDir.equals(getHome()) && !hasFederatedHome(peerDir) && isFederatedHome(peerDir))
        {
          peerHomes.put(peerDir, Home.getHome(peerDir, true));
        }
      }
    }

    // Peers get no edge from this home. They join the result only if the traversals below reach
    // them through edges read from the registries.
    for (Map.Entry<File, Home> entry : peerHomes.entrySet())
    {
      FederatedHomeWrapper federatedHome = new FederatedHomeWrapper(entry.getValue(), false, false);

      DefaultVertex<FederatedHomeWrapper> vertex = _federatedHomesGraph.getVertex(federatedHome);
      if (vertex == null)
      {
        _log.fine("Adding peer federated home: " + federatedHome);
        vertex = _federatedHomesGraph.insertVertex(federatedHome);
      }

      addChildFederatedHomes(vertex);
    }

    // Two passes classify the graph. The first, from this home with marking on, flags every home
    // it reaches as chained. The loop below then walks on from each of those homes with marking
    // off, so homes reached only there stay neither direct nor chained and are reported as
    // affiliates.
    FederatedHomeVisitor visitor = new FederatedHomeVisitor(null);
    visitor.setMarkChained(true);

    DirectedGraphHelper.depthFirstEdgeTraversal(_federatedHomesGraph, visitor, currentHomeVertex, true);

    visitor.setMarkChained(false);

    // Iterate a copy because each traversal below adds to the visitor's live visited set, and
    // changing a LinkedHashSet while iterating it throws ConcurrentModificationException.
    for (FederatedHomeWrapper chain : new LinkedHashSet<FederatedHomeWrapper>(visitor.getVisited()))
    {
      DefaultVertex<FederatedHomeWrapper> chainVertex = _federatedHomesGraph.getVertex(chain);
      DirectedGraphHelper.depthFirstEdgeTraversal(_federatedHomesGraph, visitor, chainVertex, false);
    }

    _federatedHomes.addAll(visitor.getVisited());

    // clear remaining trash
    for (DefaultVertex<FederatedHomeWrapper> vertex : _federatedHomesGraph.getVertices())
    {
      // Any vertex not reached by either pass is dropped from the graph, so later sorting only
      // sees homes related to this one.
      if (!_federatedHomes.contains(vertex.getKey()))
      {
        _log.fine("Removing unrelated federated home: " + vertex.getKey());
        _federatedHomesGraph.removeVertex(vertex.getKey());
      }
    }

    // Store the direct-first order so callers passing null or direct sorting can use
    // _federatedHomes as is, without another traversal.
    _federatedHomes = getSortedFederatedHomes(FederatedSorting.DIRECT_FIRST);
  }

  /**
   * Adds the home as a direct federated home, upgrading an already known federated home to direct, and links it to this home
   * in the graph.
   * 
   * @param home The fedrated home to add as a direct fedrated home.
   * @throws DataHandlerException Exception occured reading xml.
   * @throws GdrException Exception occured while performing home operations.
   * @throws IOException I/O error occured reaching home meta-data.
   */
  private void addDirectFederatedHome(File home)
    throws DataHandlerException, GdrException, IOException
  {
    // Self check. A direct federated entry that resolves to this home is ignored, not rejected.
    if (IOUtil.getFile(getHome()).equals(IOUtil.getFile(home)))
    {
      _log.fine("Ignoring attempt to add self as a federated home: " + home);
      return;
    }

    FederatedHomeWrapper existingFederatedHome = null;
    
    // Wrappers are matched by resolved directory, so the same home named twice updates one wrapper
    // instead of creating a second one.
    for(FederatedHomeWrapper federatedHome : _federatedHomes)
    {
      if(IOUtil.getFile(federatedHome.getHome().getHome()).equals(IOUtil.getFile(home)))
      {
        existingFederatedHome = federatedHome;
        break;
      }
    }
   
    DefaultVertex<FederatedHomeWrapper> childVertex = null;
    
    if(existingFederatedHome == null)
    {
      _log.fine("Adding federated home: " + home);
      existingFederatedHome = new FederatedHomeWrapper(Home.getHome(home, true), true, false);
      _federatedHomes.add(existingFederatedHome);
      childVertex = _federatedHomesGraph.insertVertex(existingFederatedHome);
    }
    else if(!existingFederatedHome.isDirect())
    {
      _log.fine("Updating existing federated home to be direct: " + home);
      existingFederatedHome.setDirect(true);
      existingFederatedHome.setChained(true);
      childVertex = _federatedHomesGraph.getVertex(existingFederatedHome);            
    }

    if (childVertex != null)
    {
      DefaultVertex<FederatedHomeWrapper> vertex = _federatedHomesGraph.getVertex(_selfFederatedHomeWrapper);

      String edgeKey = getFederatedGraphEdgeKey(vertex, childVertex);
      if (_federatedHomesGraph.getEdge(edgeKey) == null)
      {
        _log.fine("Inserting federated home edge: " + edgeKey);
        _federatedHomesGraph.insertDirectedEdge(vertex, childVertex, edgeKey);
      }

      addChildFederatedHomes(childVertex);
    }
  }

  /**
   * Recursively adds child homes to the graph.
   * 
   * @param vertex The vertex representing the parent federated home.
   * @throws DataHandlerException Exception occured reading xml.
   * @throws GdrException Exception occured while performing home operations.
   * @throws IOException I/O error occured reaching home meta-data.
   */
  private void addChildFederatedHomes(DefaultVertex<FederatedHomeWrapper> vertex)
    throws DataHandlerException, GdrException, IOException
  {
    if (vertex != null)
    {

      // add any children federated homes
      for (String child : vertex.getKey().getHome().getRegistry().getFederatedHomes())
      {
        File childHome = new File(child);

        FederatedHomeWrapper childFederatedHome;
        // A child naming this home maps to the self wrapper, so a link back lands on the existing
        // self vertex rather than a new one.
        if (childHome.equals(getHome()))
        {
          childFederatedHome = _selfFederatedHomeWrapper;
        }
        else
        {
          // A new wrapper is built on each visit, but wrappers compare by directory, so getVertex
          // below finds an existing vertex for the same home.
          childFederatedHome = new FederatedHomeWrapper(Home.getHome(new File(child), true), false, false);
        }

        DefaultVertex<FederatedHomeWrapper> childVertex = _federatedHomesGraph.getVertex(childFederatedHome);
        if (childVertex == null)
        {
          childVertex = _federatedHomesGraph.insertVertex(childFederatedHome);
        }

        String edgeKey = getFederatedGraphEdgeKey(vertex, childVertex);
        // Only a new edge leads on to the child's homes; an existing one was followed when it was
        // inserted, so homes that name each other end the recursion here.
        if (_federatedHomesGraph.getEdge(edgeKey) == null)
        {
          _log.fine("Inserting federated home edge: " + edgeKey);
          _federatedHomesGraph.insertDirectedEdge(vertex, childVertex, edgeKey);
          addChildFederatedHomes(childVertex);
        }
      }
    }
  }

  /**
   * Edge keys are the two wrapper paths joined by "->". For example, homes "w/a" and "w/b" give
   * "w/a->w/b", so one pair of homes gets at most one edge.
   */
  private String getFederatedGraphEdgeKey(DefaultVertex<FederatedHomeWrapper> vertex, DefaultVertex<FederatedHomeWrapper> childVertex)
  {
    return vertex.getKey() + "->" + childVertex.getKey();
  }

  /**
   * Gets a sorted list of federated homes. Currently supports two orderings, direct sorting (also used when no sorting is
   * given), and FederatedSorting.COMMON_FIRST.
   * 
   * @param sorting The sorting method to use.
   * @return An <code>LinkedHashSet</code> of federated home wrappers, @see FederatedHomeWrapper
   */
  private Set<FederatedHomeWrapper> getSortedFederatedHomes(FederatedSorting sorting)
  {
    Set<FederatedHomeWrapper> federatedHomes = new LinkedHashSet<FederatedHomeWrapper>();

    // With only the self vertex, any sorting returns _federatedHomes unchanged. An unsupported
    // sorting throws only when the graph has more than one vertex.
    if (_federatedHomesGraph.getNumberOfVertices() > 1)
    {
      if (sorting == null || sorting.isDirect())
      {
        DefaultVertex<FederatedHomeWrapper> startVertex = _federatedHomesGraph.getVertex(_selfFederatedHomeWrapper);
        FederatedHomeVisitor visitor = new FederatedHomeVisitor(null);
        // Depth-first from this home with each vertex's edge list reversed. Each home reached is
        // then used as a new start, and homes found only that way are appended after the first
        // pass's homes.
        DirectedGraphHelper.depthFirstEdgeTraversal(_federatedHomesGraph, visitor, startVertex, true, new ReverseEdgeFilter());
        federatedHomes.addAll(visitor.getVisited());
        for(FederatedHomeWrapper wrapper : new ArrayList<FederatedHomeWrapper>(visitor.getVisited()))
        {
          visitor.clearVisited();
          startVertex = _federatedHomesGraph.getVertex(wrapper);
          DirectedGraphHelper.depthFirstEdgeTraversal(_federatedHomesGraph, visitor, startVertex, false, new ReverseEdgeFilter());
          federatedHomes.addAll(visitor.getVisited());
        }
      }
      else if (sorting.isCommonFirst())
      {
        List<DefaultVertex<FederatedHomeWrapper>> vertices = new ArrayList<DefaultVertex<FederatedHomeWrapper>>(
          _federatedHomesGraph.getVertices());
        Collections.sort(vertices, new Comparator<DefaultVertex<FederatedHomeWrapper>>()
        {
          public int compare(DefaultVertex<FederatedHomeWrapper> vertex1, DefaultVertex<FederatedHomeWrapper> vertex2)
          {
            // Common first: fewer outgoing edges sort earlier, then more incoming edges, then
            // directory name. For example, out 0 / in 3 comes before out 0 / in 1, which comes
            // before out 2. Both counts are non-negative, so the subtraction cannot overflow.
            int outgoing1 = _federatedHomesGraph.getOutgoingEdges(vertex1).size();
            int outgoing2 = _federatedHomesGraph.getOutgoingEdges(vertex2).size();

            int result = outgoing1 - outgoing2;

            if (result == 0)
            {
              int incoming1 = _federatedHomesGraph.getIncomingEdges(vertex1).size();
              int incoming2 = _federatedHomesGraph.getIncomingEdges(vertex2).size();
              result = incoming2 - incoming1;

              if (result == 0)
              {
                result = vertex1.getKey().getHomeDir().getName().compareTo(vertex2.getKey().getHomeDir().getName());
              }
            }

            return result;
          }
        });

        for (DefaultVertex<FederatedHomeWrapper> vertex : vertices)
        {
          federatedHomes.add(vertex.getKey());
        }
      }
      else
      {
        IllegalArgumentException ex = new IllegalArgumentException("The FederatedSorting specified is not supported:" + sorting);
        _log.throwing(Home.class.getName(), "getSortedFederatedHomes", ex);
        throw ex;
      }
    }
    else
    {
      federatedHomes.addAll(_federatedHomes);
    }

    return federatedHomes;
  }

  /**
   * Return whether the specified directory is a home or not.
   * 
   * @param directory The directory to check
   * @return {@code true} if the specified is a home
   */
  public static boolean isHome(File directory)
  {
    // A directory is a home when it has an inventory/registry.xml file.
    return directory != null && directory.isDirectory() && getRegistryFile(directory).exists();
  }

  /**
   * Return whether the specified directory is a home marked as federated.
   * 
   * @param directory The directory to check
   * @return {@code true} if the specified is a federated home
   */
  private boolean isFederatedHome(File directory)
  {
    // A federated home is a home that also has the inventory/federated marker file.
    return isHome(directory) && getFederatedMarker(directory).exists();
  }
  
  /**
   * Get the registry file of the specified home. This method is not thread, or process safe. It is recommended that locks be
   * verified first before reading this file.
   * 
   * @param homeDir The home directory that contains the registry file.
   * @return The registry file.
   */
  public static File getRegistryFile(File homeDir)
  {
    return new File(getInventoryDirectory(homeDir), "registry.xml");
  }

  public static File getFederatedMarker(File homeDir)
  {
    return new File(getInventoryDirectory(homeDir), FEDERATED_MARKER);
  }

  /**
   * For a one-segment relative path such as "oh1", getParentFile() is null. Fall back to the
   * absolute path, e.g. "/work/oh1" gives "/work", and then to the canonical path.
   */
  public File getHomeParent()
    throws IOException
  {
    File homeParentDir = getHome().getParentFile();

    if (homeParentDir == null)
    {
      homeParentDir = getHome().getAbsoluteFile().getParentFile();
      if (homeParentDir == null)
      {
        homeParentDir = getHome().getCanonicalFile().getParentFile();
      }
    }

    return homeParentDir;
  }

  /**
   * Loads the distribution targets of all distributions marked as installed in the registry.
   * 
   * @throws GdrException
   */
  protected void loadInstalledDistributions()
    throws GdrException, IOException, DataHandlerException
  {
    // load list of installed distributions
    _installedDistributions = new ArrayList<DistributionTarget>();

    if (_registry != null)
    {
      List< DistributionInfo > distributions = _registry.getDistributions();

      if (distributions != null && !distributions.isEmpty())
      {
        MetaDataHome metaDataHome = getMetaDataHome();

        for (DistributionInfo distInfo: distributions)
        {
          // Only distributions whose registry status is installed are loaded. Installation status
          // is applied to the loader before the target is read from it.
          if (distInfo.getStatus().isInstalled())
          {
            DistributionLoader distLoader = DistributionLoaderFactory.getDistributionLoader(metaDataHome, distInfo.getName(),
                distInfo.getVersion());
            _registryHelper.setInstallationStatus(this, distLoader);

            DistributionTarget target = distLoader.getDistributionTarget();
            target.setDynamicFeatureSets(_registryHelper.getDynamicFeatureSets(distInfo, metaDataHome));
            target.setOverrideDirectoryMap(getMergedDirectoryMap(target, distInfo));

            _installedDistributions.add(target);
          }
        }
      }
    }
  }
  
  /**
   * Returns null when the distribution has no installed component infos or no map applies.
   */
  public DirectoryMap getMergedDirectoryMap(DistributionTarget distributionTarget, DistributionInfo distInfo)
  {
    DirectoryMap directoryMap = null;

    Collection<ComponentInfo> installedComponentInfos = _registryHelper.getInstalledComponentInfos(distInfo);
    if (installedComponentInfos != null && !installedComponentInfos.isEmpty())
    {
      boolean includeDefault = false;
      Set< String > directoryMapNames = new HashSet<String>();
      Map< String, Set< String > > dynamicMappings = new HashMap<String, Set<String>>();

      for (ComponentInfo componentInfo : installedComponentInfos)
      {
        boolean dynamic = componentInfo.isDynamic();

        List<TargetInfo> targetInfos = componentInfo.getTargets();
        if (targetInfos != null && !targetInfos.isEmpty())
        {
          for (TargetInfo targetInfo : targetInfos)
          {
            String directoryMapName = targetInfo.getDirectoryMapName();
            if (!StringUtil.isNullOrEmpty(directoryMapName, true))
            {
              directoryMapNames.add(directoryMapName);
            }
            else
            {
              // A target without a directory map name stands for the distribution's default map.
              includeDefault = true;
            }

            if (dynamic)
            {
              String location = targetInfo.getLocation();
              String symbol = targetInfo.getSymbol();
              if (!StringUtil.isNullOrEmpty(location, true) && !StringUtil.isNullOrEmpty(symbol, true))
              {
                Set<String> symbols = dynamicMappings.get(location);
                if (symbols == null)
                {
                  symbols = new HashSet<String>();
                  dynamicMappings.put(location, symbols);
                }

                symbols.add(symbol);
              }
            }
          }
        }
      }

      List<DirectoryMap> directoryMaps = new ArrayList<DirectoryMap>();

      if (!directoryMapNames.isEmpty())
      {
        // The default map is merged only when named maps are also in use. Unmatched auxiliary
        // names are skipped silently.
        if (includeDefault)
        {
          directoryMaps.add(distributionTarget.getDistribution().getDirectoryMap());
        }

        List< AuxiliaryDirectoryMap > auxiliaryDirectoryMaps = distributionTarget.getDistribution().getAuxiliaryDirectoryMaps();
        for (String directoryMapName : directoryMapNames)
        {
          for (AuxiliaryDirectoryMap auxiliaryDirectoryMap : auxiliaryDirectoryMaps)
          {
            if (auxiliaryDirectoryMap.getName().equals(directoryMapName))
            {
              directoryMaps.add(auxiliaryDirectoryMap);
              break;
            }
          }
        }
      }

      // Dynamic mappings group symbols by location. If no other map was collected, the default map
      // is added first and the dynamic map is merged after it.
      if (!dynamicMappings.isEmpty())
      {
        if (directoryMaps.isEmpty())
        {
          directoryMaps.add(distributionTarget.getDistribution().getDirectoryMap());
        }

        directoryMaps.add(DistributionHelper.getInstance(getClassLoader()).createDirectoryMap(dynamicMappings));
      }

      if (!directoryMaps.isEmpty())
      {
        directoryMap = DistributionHelper.getInstance(getClassLoader()).mergeDirectoryMaps(directoryMaps);
      }
    }

    return directoryMap;
  }

  /**
   * Loads the patches of the installed distributions and attaches their status from the registry.
   * @throws GdrException 
   * @throws DataHandlerException 
   * @throws IOException 
   */
  protected void loadInstalledPatches()
    throws GdrException, IOException, DataHandlerException
  {
    //force patch metadata load
    _installedPatches = new LinkedHashSet<Patch>();
    Collection<DistributionTarget> installedDistributions = getInstalledDistributions();
    if (installedDistributions != null && !installedDistributions.isEmpty())
    {
      MetaDataHome metaDataHome = getMetaDataHome();

      for (DistributionTarget distTarget : installedDistributions)
      {
        DistributionLoader distLoader = DistributionLoaderFactory.getDistributionLoader(metaDataHome, distTarget.getDistributionName(), distTarget.getDistributionVersion());
        PatchLoader pchLoader = distLoader.getPatchLoader();
        //forcs patch metadata fresh from the data source
        pchLoader.refresh();
        _registryHelper.setInstallationStatus( this, distLoader );
        _installedPatches.addAll(pchLoader.getPatches());
        
        //filter for patches relation with dynamic components
        List<ComponentReference> components = new ArrayList<ComponentReference>();
        for(FeatureSet dinamicFeature : distTarget.getDynamicFeatureSets())
        {
          components.addAll(dinamicFeature.getComponentReferences());
        }
        
        // Patches from the shared metadata home are added when any of their components belongs to
        // this target's dynamic feature sets.
        Set<Patch> patches = PatchHelper.getInstance().getPatches(getMetaDataHome().getGdrMetaDataHome());
        for(Patch patch : patches)
        {
          List<ComponentReference> patchComponents = patch.getComponents();
          for(ComponentReference componentRef : patchComponents)
          {
            if(components.contains(componentRef))
            {
              if(!_installedPatches.contains(patch))
              {
                _installedPatches.add(patch);
              }
            }
          }
        }        
      }
    }
    
    //attach patch status form the registry
    if( _registry != null)
    {
      List< PatchInfo > patchInfos = new ArrayList<PatchInfo>();

      for(DistributionInfo distInfo:_registry.getDistributions())
      {
        for(FeatureInfo featureInfo : distInfo.getFeatures())
        {
          for(ComponentInfo compInfo : featureInfo.getComponents())
          {
            for(PatchInfo patchInfo : compInfo.getPatches() )
            {
              patchInfos.add(patchInfo);
            }
          }
        }
      }
      // Status and install date are copied by patch id. If several registry entries share an id,
      // the last one wins.
      for(Patch patch : _installedPatches)
      {
        for(PatchInfo patchInfo : patchInfos)
        {
          if(patchInfo.getPatchId().equals(patch.getPatchId()))
          {
            patch.setStatus(patchInfo.getStatus());
            patch.setInstallDate(patchInfo.getInstallDate());
          }
        }
      }
    }
  }

  /**
   * Synchronize and read the home registry. This will also read all installed target objects. The read registry (and installed
   * target objects) will not be peristed to disk. Instead, call {@link #unlockRegistry()} to synchronize and save the in memory
   * registry to disk.
   * 
   * @return The home registry.
   * @throws IOException
   * @throws DataHandlerException
   * @throws GdrException
   */
  public Registry lockRegistry()
    throws IOException, DataHandlerException, GdrException
  {
    // Take the file lock before opening the file, so the read below sees content no other locker
    // is writing.
    if (!FileLockService.getFileLock(getRegistryFile()))
    {
      GdrException ex = new GdrException("Unable to obtain lock on registry.");
      _log.throwing(Home.class.getName(), "lockRegistry", ex);
      throw ex;
    }

    _registryRaf = FileLockService.getRandomAccessFile(getRegistryFile());

    // An empty file keeps the current in-memory registry, for example the one built for a home
    // with no registry.
    if (_registryRaf.length() > 0)
    {
      _registry = _registryHelper.getRegistry(_registryRaf);
    }

    // Only installed distributions are reloaded here. Federated homes and patches keep their
    // previous state until unlockRegistry() calls refresh().
    loadInstalledDistributions();

    return _registry;
  }

  /**
   * @return whether {@link #lockRegistry()} holds the registry (until unlockRegistry or releaseRegistryLock).
   */
  public boolean isRegistryLocked()
  {
    return _registryRaf != null;
  }

  /**
   * Release the lock of the home registry without saving the in-memory registry, and reload the meta-data (the changes
   * made since lockRegistry are dropped).
   */
  public void releaseRegistryLock()
    throws IOException, DataHandlerException, GdrException
  {
    if (_registryRaf == null)
    {
      GdrException ex = new GdrException("Registry is not locked.");
      _log.throwing(Home.class.getName(), "releaseRegistryLock", ex);
      throw ex;
    }
    FileLockService.releaseFileLock(getRegistryFile());
    _registryRaf = null;
    refresh();
  }

  /**
   * Save the home registry to disk, or delete the registry file if the registry is empty, release the lock and reload the
   * meta-data.
   * 
   * @throws IOException
   * @throws DataHandlerException
   * @throws GdrException
   */
  public void unlockRegistry()
    throws IOException, DataHandlerException, GdrException
  {
    // Only valid after lockRegistry(), which sets _registryRaf.
    if (_registryRaf == null)
    {
      GdrException ex = new GdrException("Registry is not locked.");
      _log.throwing(Home.class.getName(), "unlockRegistry", ex);
      throw ex;
    }

    if (_registry.isEmpty())
    {
      File registryFile = getRegistryFile();

      _log.fine("Registry is empty, deleting registry file " + registryFile);

      // The lock is released and _registryRaf cleared before the delete. A failed delete is logged
      // and processing continues.
      FileLockService.releaseFileLock(registryFile);
      _registryRaf = null;

      if (!registryFile.delete())
      {
        _log.warning("Unable to delete registry file " + registryFile);
      }
    }
    else
    {
      // The federated marker is written only when session homes were set. The session homes are
      // then dropped.
      if (_sessionFederatedHomes != null && !_sessionFederatedHomes.isEmpty())
      {
        // mark the registry as an federated home
        getFederatedMarker(getHome()).createNewFile();
        _sessionFederatedHomes = null;
      }

      _registryHelper.save(_registry, _registryRaf);

      FileLockService.releaseFileLock(getRegistryFile());
      _registryRaf = null;
    }

    // Reloads from disk, which also records the new registry timestamp for the cache check in
    // getHome.
    refresh();
  }

  /**
   * Gets the installed patch with the matching id. If no patches match, {@code null} is returned.
   * 
   * @param patchId The patch id.
   * @return The installed patch or {@code null}.
   * @throws GdrException
   */
  public Patch getInstalledPatch(String patchId)
    throws GdrException
  {
    if (null == patchId)
    {
      GdrException ex = new GdrException("The patch id specified was null.");
      _log.throwing(Home.class.getName(), "getInstalledPatch", ex);
      throw ex;
    }

    for (Patch installedPatch : getInstalledPatches())
    {
      if (patchId.equals(installedPatch.getPatchId()))
      {
        return installedPatch;
      }
    }

    return null;
  }

  /**
   * Gets a collection of patches that are installed.
   * @return A collection of installed patches.
   * @throws GdrException 
   */
  public Collection<Patch> getInstalledPatches()
    throws GdrException
  {
    return _installedPatches;
  }

  /**
   * Gets the installed patches for the given component.
   * @param component The component to get the patches for.
   * @return The patches that have been applied to that given component.
   * @throws GdrException 
   */
  public Collection<Patch> getInstalledPatches(Component component)
    throws GdrException
  {
    Collection<Patch> componentInstalledPatches = new LinkedHashSet<Patch>();

    for (Patch installedPatch : _installedPatches)
    {
      for (ComponentReference componentRef : installedPatch.getComponents())
      {
        // Matched by name and version, not equals. The break adds each patch once per component.
        if (component.getName().equals(componentRef.getName()) && component.getVersion().equals(componentRef.getVersion()))
        {
          componentInstalledPatches.add(installedPatch);
          break;
        }
      }
    }

    return componentInstalledPatches;
  }
  
  /**
   * Gets the installed patches for the given feature set.
   * @param featureSet The feature set to get the patches for.
   * @return The patches that have been applied to the components of that given feature set.
   * @throws GdrException 
   */
  public Collection<Patch> getInstalledPatches(FeatureSet featureSet)
    throws GdrException
  {
    Collection<Patch> componentInstalledPatches = new LinkedHashSet<Patch>();
    if(featureSet != null)
    {
      for(ComponentReference componentRef : featureSet.getComponentReferences())
      {
        // Each reference is wrapped as a Component so the name and version match above can be
        // reused.
        componentInstalledPatches.addAll(getInstalledPatches(new Component(componentRef.getDataHandler())));
      }
    }
    return componentInstalledPatches;
  }

  /**
   * Gets the installed patches for the given distribution.
   * @param distribution The distribution to get the patches for.
   * @return The patches that have been applied to the components of that given distribution.
   * @throws GdrException 
   */
  public Collection<Patch> getInstalledPatches(Distribution distribution)
    throws GdrException
  {
    Collection<Patch> componentInstalledPatches = new LinkedHashSet<Patch>();

    for(DistributionTarget distTarget : getInstalledDistributions())
    {
      if(distribution.equals(distTarget.getDistribution()))
      {
        for(ComponentReference componentRef : distTarget.getComponents())
        {
          componentInstalledPatches.addAll(getInstalledPatches(new Component(componentRef.getDataHandler())));
        }
        // Only the first installed target equal to the distribution is used.
        break;
      }
    }

    return componentInstalledPatches;
  }
  

  /**
   * Whether the patch with the given id is installed in this home.
   * 
   * @param patchId The patch id.
   * @return {@code true} if the patch is installed.
   * @throws GdrException
   */
  public boolean isPatchInstalled(String patchId)
    throws GdrException
  {
    Collection<Patch> installedPatches = getInstalledPatches();
    for (Patch installedPatch : installedPatches)
    {
      if (patchId.equals(installedPatch.getPatchId()))
      {
        return true;
      }
    }

    return false;
  }
  
  /**
   * Get a lock on the inventory for this home.
   * 
   * @param block Whether to block if lock is held.
   * @param attempts The maximum number of attempts to obtain the lock.
   * @param waitTime The wiat time between attempts to obtain the lock.
   * @param shared Whether to get a shared lock or an exclusive lock. A shared lock will allow other read locks as long as no write locks are active. An exclusive lock allows one write operation and no other write or read locks.
   * @return Whether the lock was obtained.
   * @throws IOException 
   */
  public boolean lockInventory( boolean block, int attempts, int waitTime, boolean shared )
    throws IOException
  {
    File f = getInventoryLockFile();
    
    // When block is true, attempts and waitTime are not used.
    if(block)
    {
      if(shared)
      {
        if(!FileLockService.getSharedLock( f, true ))
        {
          _log.warning( "Unable to obtain shared lock on Oracle Home inventory." );
          return false;
        }
      }
      else
      {
        if(!FileLockService.getFileLock( f, true ))
        {
          _log.warning( "Unable to obtain exclusive lock on Oracle Home inventory." );
          return false;
        }
      }
    }
    else
    {
      if(shared)
      {
        if(!FileLockService.getSharedLockWithLimitedWait( f, attempts, waitTime ))
        {
          _log.warning( "Unable to obtain shared lock on Oracle Home inventory." );
          return false;
        }
      }
      else
      {
        if(!FileLockService.getFileLockWithLimitedWait( f, attempts, waitTime ))
        {
          _log.warning( "Unable to obtain exclusive lock on Oracle Home inventory." );
          return false;
        }
      }
    }
    return true;
  }
  
  /**
   * Unlock this home inventory.
   * 
   * @throws IOException 
   */
  public void unlockInventory()
    throws IOException
  {
    FileLockService.releaseFileLock(getInventoryLockFile());
  }
  
  /**
   * Get the file that should be used lock the Oracl Home inventory.
   * 
   * @return The file that should be used lock the Oracl Home inventory.
   */
  public File getInventoryLockFile()
  {
    // The lock file is inventory/locks/oh.lock. The canonical form is used when it can be
    // resolved, the absolute form otherwise, so lock and unlock resolve the same path.
    File f = new File(new File(getInventoryDirectory(), LOCKS_DIRECTORY), LOCK_FILE);
    try
    {
      return f.getCanonicalFile();
    }
    catch(IOException ioe)
    {
      return f.getAbsoluteFile();
    }
  }

  /**
   * Wraps a home in the federated graph. Identity is the home directory only. The direct, chained
   * and self flags are mutable and left out of equals and hashCode, so they can change while the
   * wrapper sits in sets and graph maps.
   */
  class FederatedHomeWrapper
  {
    Home _home;

    File _homeDir;

    boolean _direct;

    boolean _chained;

    boolean _self;

    public FederatedHomeWrapper(Home home, boolean direct, boolean self)
    {
      _home = home;
      _homeDir = home.getHome();
      _direct = direct;
      _self = self;
    }

    public Home getHome()
    {
      return _home;
    }

    public File getHomeDir()
    {
      return _homeDir;
    }

    public boolean isDirect()
    {
      return _direct;
    }

    public void setDirect(boolean direct)
    {
      _direct = direct;
    }

    public boolean isChained()
    {
      return _chained;
    }

    public void setChained(boolean chained)
    {
      _chained = chained;
    }

    public boolean isSelf()
    {
      return _self;
    }

    @Override
    public boolean equals(Object o)
    {
      if (this == o)
      {
        return true;
      }
      if (!(o instanceof FederatedHomeWrapper))
      {
        return false;
      }

      FederatedHomeWrapper that = (FederatedHomeWrapper) o;
      return (_homeDir.equals(that._homeDir));
    }

    @Override
    public int hashCode()
    {
      return _homeDir.hashCode();
    }

    @Override
    public String toString()
    {
      return _homeDir.getPath();
    }
  }

  /**
   * Swaps the base graph's maps for LinkedHashMaps right after construction, so vertices and edges
   * iterate in insertion order.
   */
  class OrderedDirectedGraph
    extends
      DirectedGraph<FederatedHomeWrapper, DefaultVertex<FederatedHomeWrapper>, String, DefaultEdge<DefaultVertex<FederatedHomeWrapper>, String>>
  {
    public OrderedDirectedGraph(
      VertexFactory<FederatedHomeWrapper, DefaultVertex<FederatedHomeWrapper>> vFactory,
      EdgeFactory<String, DefaultVertex<FederatedHomeWrapper>, DefaultEdge<DefaultVertex<FederatedHomeWrapper>, String>> eFactory)
    {
      super(vFactory, eFactory);

      _vMap = new LinkedHashMap<FederatedHomeWrapper, DefaultVertex<FederatedHomeWrapper>>();
      _eMap = new LinkedHashMap<String, DefaultEdge<DefaultVertex<FederatedHomeWrapper>, String>>();
    }
  }

  /**
   * Records every vertex reached, in visit order. When marking is on, it flags each one as
   * chained. Returning true continues the traversal.
   */
  class FederatedHomeVisitor
    extends
      VisitorAdaptor<FederatedHomeWrapper, DefaultVertex<FederatedHomeWrapper>, String, DefaultEdge<DefaultVertex<FederatedHomeWrapper>, String>, DirectedGraph<FederatedHomeWrapper, DefaultVertex<FederatedHomeWrapper>, String, DefaultEdge<DefaultVertex<FederatedHomeWrapper>, String>>>
  {
    protected Set<FederatedHomeWrapper> _visited = new LinkedHashSet<FederatedHomeWrapper>();

    protected boolean _markChained;

    public FederatedHomeVisitor(PrintStream traceOut)
    {
      super(traceOut);
    }

    public Set<FederatedHomeWrapper> getVisited()
    {
      return _visited;
    }

    public void clearVisited()
    {
      _visited.clear();
    }

    public void setMarkChained(boolean markChained)
    {
      _markChained = markChained;
    }

    @Override
    public boolean preVisit(DefaultEdge<DefaultVertex<FederatedHomeWrapper>, String> edge, DefaultVertex<FederatedHomeWrapper> vertex)
    {
      super.visit(edge, vertex);

      _visited.add(vertex.getKey());

      if (_markChained)
      {
        vertex.getKey().setChained(true);
      }

      return true;
    }
  }

  /**
   * Reverses each vertex's edge list for traversal. It works on a copy, so the graph's own order
   * is not changed. null passes through.
   */
  class ReverseEdgeFilter
    implements
      EdgeFilter<FederatedHomeWrapper, DefaultVertex<FederatedHomeWrapper>, String, DefaultEdge<DefaultVertex<FederatedHomeWrapper>, String>, DirectedGraph<FederatedHomeWrapper, DefaultVertex<FederatedHomeWrapper>, String, DefaultEdge<DefaultVertex<FederatedHomeWrapper>, String>>>
  {
    public List<DefaultEdge<DefaultVertex<FederatedHomeWrapper>, String>> filter(
      DirectedGraph<FederatedHomeWrapper, DefaultVertex<FederatedHomeWrapper>, String, DefaultEdge<DefaultVertex<FederatedHomeWrapper>, String>> graph,
      DefaultVertex<FederatedHomeWrapper> vertex,
      List<DefaultEdge<DefaultVertex<FederatedHomeWrapper>, String>> edges)
    {

      if (edges != null)
      {
        List<DefaultEdge<DefaultVertex<FederatedHomeWrapper>, String>> reverseEdges = new ArrayList<DefaultEdge<DefaultVertex<FederatedHomeWrapper>, String>>(edges);
        Collections.reverse(reverseEdges);

        return reverseEdges;
      }

      return null;
    }
  }
  
  /**
   * produces a String corresponding to the path this home represents
   */
  @Override
  public String toString()
  {
    return _home.getPath();
  }

}
