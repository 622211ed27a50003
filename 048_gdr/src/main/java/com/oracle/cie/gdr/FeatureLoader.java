package com.oracle.cie.gdr;

import com.oracle.cie.common.dao.DataHandlerException;
import com.oracle.cie.common.util.StringUtil;
import com.oracle.cie.dependency.DependencyException;
import com.oracle.cie.dependency.TVertex;
import com.oracle.cie.dependency.dao.DependencyRef;
import com.oracle.cie.gdr.dao.cmn.Reference;
import com.oracle.cie.gdr.dao.dbd.FeatureSetReference;
import com.oracle.cie.gdr.dao.ftr.FeatureSet;
import com.oracle.cie.gdr.dependency.FeatureSelectionConflictException;
import com.oracle.cie.gdr.dependency.FeatureSelectionTarget;
import com.oracle.cie.gdr.dependency.FeatureSelectionTargetFactory;
import com.oracle.cie.gdr.helpers.FeatureSetHelper;
import com.oracle.cie.gdr.nio.NioHelper;
import com.oracle.cie.gdr.utils.GdrException;
import com.oracle.cie.rest.Repository;

import java.io.File;
import java.io.IOException;
import java.nio.file.Path;
import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * Loads feature sets from a meta-data home, optionally resolving their
 * feature dependencies.
 */
public class FeatureLoader
{
  /**
   * Leaves the home and the feature sets null; a subclass must fill both before the getters are
   * used, because Collections.unmodifiableSet rejects null.
   */
  protected FeatureLoader()
  {
  }
  
  /**
   * Constructor, accepting meta-data home.
   * @param mdh The meta-data home.
   * @throws GdrException
   *   Thrown if the meta-data home is null.
   */
  public FeatureLoader(
    MetaDataHome mdh)
    throws GdrException, IOException, DataHandlerException
  {
    this._metaDataHome = mdh;
    
    // validate checks the field, so it must follow the assignment and precede the helper call that
    // reads the home.
    this.validate();
    // Every feature set in the home is loaded without references, so dependency discovery and the
    // init emptiness check never run. An empty home fails with "No feature sets were loaded."
    this.loadMetaData(null, FeatureSetHelper.getInstance().getFeatureSets(getMetaDataHome()));
  }
  
  /**
   * Constructor.
   */
  public FeatureLoader(
    File softwareIndexDir,
    Set<FeatureSetReference> featureRefs)
    throws GdrException, IOException, DataHandlerException
  {
    this(new MetaDataHome(softwareIndexDir), featureRefs, null);
  }
  
  /**
   * Constructor.
   */
  public FeatureLoader(
    Path softwareIndexDir,
    Set<FeatureSetReference> featureRefs)
    throws GdrException, IOException, DataHandlerException
  {
    this(new MetaDataHome(softwareIndexDir.toFile()), featureRefs, null);
  }
  
  /**
   * Constructor.
   */
  public FeatureLoader(
    MetaDataHome mdh,
    Set<FeatureSetReference> featureRefs)
    throws GdrException, IOException, DataHandlerException
  {
    this(mdh, featureRefs, null);
  }
  
  /**
   * Constructor.
   */
  public FeatureLoader(
    MetaDataHome mdh,
    Set<FeatureSetReference> featureRefs,
    Set<FeatureSet> featureSets)
    throws GdrException, IOException, DataHandlerException
  {
    this(mdh, featureRefs, featureSets, true);
  }
  
  /**
   * Constructor.
   */
  public FeatureLoader(
    MetaDataHome mdh,
    Set<FeatureSetReference> featureRefs,
    Set<FeatureSet> featureSets,
    boolean discoverDependencies)
    throws GdrException, IOException, DataHandlerException
  {
    this._metaDataHome = mdh;
    // Set before init because loadFeatureSets reads this flag during construction.
    this._loadFeatureDependencies = discoverDependencies;
    // The home is not checked here; init reports missing features before validate reports a null
    // home.
    this.init(featureRefs, featureSets);
  }
  
  /**
   * Returns the loaded feature sets.
   * @return The loaded feature sets.
   */
  public Set<FeatureSet> getFeatureSets()
  {
    // A read-only view of the live set, so later addFeatureSet calls show through.
    return Collections.unmodifiableSet(this._featureSets);
  }
  
  /**
   * Returns <b>true</b> if feature sets' dependencies should be loaded.
   * @return <b>true</b> if feature sets' dependencies should be loaded.
   */
  public boolean isLoadFeatureDependencies()
  {
    return this._loadFeatureDependencies;
  }
  
  /**
   * Returns a set of external features.
   * @return The external features list.
   */
  public Set<FeatureSetReference> getExternalFeatures()
  {
    // Returns the live set, not a copy.
    return this._externalFeatures;
  }
  
  /**
   * Returns the meta-data home object, if it exists.
   * @return The meta-data home.
   */
  public MetaDataHome getMetaDataHome()
  {
    return this._metaDataHome;
  }
  
  /**
   * Performs validation on the meta-data home instance prior to any
   * further processing.
   * @throws GdrException
   *   Thrown if the meta-data home provided was null.
   */
  protected void validate()
    throws GdrException
  {
    if(this._metaDataHome == null)
    {
      GdrException ex = new GdrException(
        "The meta-data home provided was null.");
      _log.throwing(FeatureLoader.class.getName(), 
        "validate", ex);
      throw ex;
    }
  }
  
  /**
   * Method for completing construction.
   */
  protected void init(
    Set<FeatureSetReference> featuresRefs,
    Set<FeatureSet> featureSets)
    throws GdrException, IOException, DataHandlerException
  {
    // Verify required inputs are provided.
    if((featuresRefs == null || featuresRefs.isEmpty())
       && (featureSets == null || featureSets.isEmpty()))
    {
      GdrException ex = new GdrException(
        "No features were provided.");
      _log.throwing(FeatureLoader.class.getName(), 
        "init", ex);
      throw ex;
    }
    
    this.validate();
    this.loadMetaData(featuresRefs, featureSets);
  }

  
  /**
   * Loads the requested feature sets.
   * @throws GdrException
   * @throws IOException
   * @throws DataHandlerException
   */
  protected void loadMetaData(
    Set<FeatureSetReference> featuresRefs,
    Set<FeatureSet> featureSets)
    throws GdrException, IOException, DataHandlerException
  {
    // Load the referenced feature sets.
    if(featuresRefs != null && !featuresRefs.isEmpty())
    {
      // Loaded sets come first and supplied ones are merged in after; equal sets collapse into one
      // entry.
      this._featureSets = this.loadFeatureSets(featuresRefs);
    }
    
    // Merge the loaded feature sets with the supplied ones.
    if(featureSets != null && !featureSets.isEmpty())
    {
      if(this._featureSets == null)
      {
        this._featureSets = new LinkedHashSet();
      }
      this._featureSets.addAll(featureSets);
    }
    
    // Verify that we have at least one feature set, combined from
    // loaded and supplied ones.
    if(this._featureSets == null || this._featureSets.isEmpty())
    {
      // Reached, for example, when every reference is external and no sets were supplied, since
      // loadFeatureSets then returns an empty set.
      GdrException ex = new GdrException(
        "No feature sets were loaded.");
      _log.throwing(FeatureLoader.class.getName(), 
        "loadMetaData", ex);
      throw ex;
    }
    else
    {
      // Sort the feature sets by reverse dependency order, so the
      // dependees are first, dependers second.
      this._featureSets = this.sortFeatureSets(this._featureSets);
      
      if (FeatureLoader._log.isLoggable(Level.FINER))
      {
        FeatureLoader._log.finer("Loaded " + this._featureSets.size() + " feature sets.");
      }
    }
  }

  /**
   * The set is added as is: it is not re-sorted and its dependencies are not discovered.
   * Construction must have produced a set first.
   */
  public void addFeatureSet(FeatureSet fs)
  {
    this._featureSets.add(fs);
  }
  
  /**
   * Sorts the supplied feature sets by reverse dependency order.
   * @param features The feature sets to order, where needed.
   * @return The sorted feature sets.
   */
  protected Set<FeatureSet> sortFeatureSets(
    Set<FeatureSet> features)
  {
    return FeatureSetHelper.getInstance().getSortedByReverseDependencyOrder(features);
  }
  
  /**
   * Returns the requested feature set, using the name and version provided.
   * @param name The feature's name.
   * @param version The feature's version.
   * @return The feature.
   */
  public FeatureSet getFeatureSet(String name, String version)
  {
    FeatureSet result = null;
    // A null or empty name or version yields null; otherwise the first match in sorted order is
    // returned.
    if(!StringUtil.isNullOrEmpty(name) && !StringUtil.isNullOrEmpty(version))
    {
      Set<FeatureSet> features = this.getFeatureSets();
      for(FeatureSet feature : features)
      {
        if(name.equals(feature.getName()) && version.equals(feature.getVersion()))
        {
          result = feature;
          break;
        }
      }
    }
    return result;
  }
  
  /**
   * Returns component references for the loaded features.
   * @return Component references.
   */
  public Set<Reference> getComponentReferences()
  {
    // A HashSet, so references shared by several features appear once and no order is kept.
    Set<Reference> compRefs = new HashSet();
    Set<FeatureSet> features = this.getFeatureSets();
    for(FeatureSet feature : features)
    {
      compRefs.addAll(feature.getComponentReferences());
    }
    return compRefs;
  }
  
  /**
   * Saves feature sets to the specified directory.
   * @param dir The target directory.
   * @throws GdrException
   * @throws DataHandlerException
   * @throws IOException
   */
  public void saveFeatures(File dir)
    throws GdrException, DataHandlerException, IOException
  {
    this.saveFeatures(NioHelper.getInstance().getPath(dir));
  }
  
  /**
   * Saves feature sets to the specified directory.
   * @param dir The target directory.
   * @throws GdrException
   * @throws DataHandlerException
   * @throws IOException
   */
  public void saveFeatures(Path dir)
    throws GdrException, DataHandlerException, IOException
  {
    FeatureSetHelper helper = FeatureSetHelper.getInstance();
    helper.saveFeatureSets(this.getFeatureSets(), dir.toFile());
  }
  
  /**
   * Saves feature sets to the specified repository.
   * @param rep The repository.
   * @throws GdrException
   * @throws DataHandlerException
   * @throws IOException
   */
  public void saveFeatures(Repository rep)
    throws GdrException, DataHandlerException, IOException
  {
    FeatureSetHelper helper = FeatureSetHelper.getInstance();
    helper.saveFeatureSets(this.getFeatureSets(), rep.getCacheLocation());
  }
  
  /**
   * Loads a single feature set.
   * @param mdh The target meta-data home.
   * @param ref The feature set reference.
   * @return The loaded feature set.
   * @throws IOException 
   */
  protected FeatureSet loadFeatureSet(
    MetaDataHome mdh,
    FeatureSetReference ref)
    throws IOException, DataHandlerException, GdrException
  {
    // The helper is obtained with the class loader of this loader's own meta-data home, while the
    // set is read from mdh. getMetaDataHome() must therefore be non-null here.
    FeatureSet fs = 
      FeatureSetHelper.getInstance(this.getMetaDataHome().getClassLoader()).getFeatureSet(mdh, ref);
    return fs;
  }
  
  /**
   * Loads the list of features sets.
   * @param featureRefs List of feature references.
   * @return The full feature set list.
   * @throws IOException 
   */
  private Set<FeatureSet> loadFeatureSets(
    Collection<FeatureSetReference> featureRefs)
    throws IOException, DataHandlerException, GdrException
  {
    Set<FeatureSet> featureSets = new LinkedHashSet();
    
    if(featureRefs != null && !featureRefs.isEmpty())
    {
      for(FeatureSetReference featureRef : featureRefs)
      {
        // External references are not loaded. They are collected in _externalFeatures, which this
        // class never clears, so references from earlier calls remain.
        if(!featureRef.isExternal())
        {
          FeatureSet feature = this.loadFeatureSet(this.getMetaDataHome(), featureRef);
          featureSets.add(feature);
        }
        else
        {
          this._externalFeatures.add(featureRef);
        }
      }
      
      // Dependency discovery covers only sets loaded from references. Sets passed directly to
      // loadMetaData are merged afterwards and not examined.
      if(this.isLoadFeatureDependencies())
      {
        try
        {
          this.addFeatureDependencies(featureSets, this._externalFeatures, getMetaDataHome());
        }
        catch(DependencyException e)
        {
          throw new GdrException(e);
        }
      }
    }
    
    return featureSets;
  }
  
  /**
   * Adds list of features dependencies to specified feature list. Feature sets
   * required to resolve the dependencies are added to {@code featureSets}.
   *  
   * @param featureSets Original features list.
   * @param externalFeatures List of external feature dependencies
   * @param mdh Meta data home.
   * @throws IOException
   * @throws DataHandlerException
   * @throws GdrException
   * @throws DependencyException
   */
  private void addFeatureDependencies(Set<FeatureSet> featureSets, Set<FeatureSetReference> externalFeatures, MetaDataHome mdh)
      throws IOException, DataHandlerException, GdrException, DependencyException
  {
    // Initialize full set of features for dependency validation.
    Set<FeatureSet> allFeatures = new LinkedHashSet(featureSets);
    // External references have no loaded meta-data, so each is represented by a FeatureSet built
    // from its name and version alone. These objects take part in selection but are never added to
    // featureSets.
    for(FeatureSetReference ref : externalFeatures) {
      allFeatures.add(new FeatureSet(ref.getName(), ref.getVersion(), mdh != null ? mdh.getClassLoader() : null));
    }
    
    FeatureSelectionTarget target = FeatureSelectionTargetFactory.getFeatureSelectionTarget(allFeatures, null);
    boolean isClean = false;
    List<FeatureSet> ordereditems;
    // Each pass clears the selection and selects the target's ordered items one by one, removing
    // each from the walked list once it is selected. A recoverable conflict ends the pass early,
    // so the loop repeats until a pass empties that list.
    while(!isClean) {
      target.unselectAll();
      ordereditems = target.getOrderedItems();
      for(Iterator<FeatureSet> iterator = ordereditems.iterator(); iterator.hasNext();) {
        FeatureSet currentFeature = iterator.next();
        
        try
        {
          if(!target.isSelected(currentFeature)) {
            target.selectWithPrerequisites(currentFeature, true);
          }
          
          // Exclude currentFeature from the remaining items
          iterator.remove();

        } catch (DependencyException e)
        {
          // Only a FeatureSelectionConflictException can be recovered from here. Any other
          // DependencyException leaves unchanged, and loadFeatureSets wraps it in a GdrException.
          if(!(e instanceof FeatureSelectionConflictException)) {
            throw e;
          }
          FeatureSelectionConflictException fsce = (FeatureSelectionConflictException)e;
          Collection<TVertex> unresolved = fsce.getUnresolvedPrereqs();
          // Recovery is tried only when the conflict consists purely of unresolved prerequisites.
          // A null unresolved list, or any installed, installed-prerequisite or self conflict,
          // aborts the load.
          if(unresolved == null
              || (fsce.getInstalledConflicts() != null && !fsce.getInstalledConflicts().isEmpty())
              || (fsce.getPrereqsConflictingWithInstalled() != null && !fsce.getPrereqsConflictingWithInstalled().isEmpty())
              || (fsce.getSelfConflicts() != null && !fsce.getSelfConflicts().isEmpty())) {
            GdrException ex = new GdrException("Encountered unexpected dependency error when selecting the "
                + currentFeature + " feature. Check nested exception for cause.", e);
            _log.throwing(FeatureLoader.class.getName(), "addFeatureDependencies", ex);
            throw ex;
          }
          boolean newUnresolved = false;
          for(TVertex vertex : unresolved) {
            // Each unresolved prerequisite is looked up among the sets already held, then loaded
            // from the meta-data home. If neither yields a set, the original conflict is rethrown.
            FeatureSet fs = this.getFeatureDependency(vertex.getKey().getUnresolvedDep(), featureSets, mdh);
            if(fs == null) 
            {
              throw e;
            }

            // Add missed resolved dependency
            if(!featureSets.contains(fs)) 
            {
              if (_log.isLoggable(Level.FINE))
              {
                _log.fine("Importing feature set " + fs.toString(false) + 
                  " which was required when selecting the feature set " + currentFeature.toString(false));
              }
              featureSets.add(fs);
              newUnresolved = true;
            }
            target.resolveVertex(fs, vertex);
          }
          // When no set was imported, the current target is kept with its newly resolved
          // vertices. Only when at least one was imported is the target rebuilt from featureSets and
          // the external references.
          if(newUnresolved) {
            // Feature sets were imported - rebuild the selection target.
            allFeatures = new LinkedHashSet(featureSets);
            for(FeatureSetReference ref : externalFeatures) {
              allFeatures.add(new FeatureSet(ref.getName(), ref.getVersion(), mdh != null ? mdh.getClassLoader() : null));
            }
            target = FeatureSelectionTargetFactory.getFeatureSelectionTarget(allFeatures, null);
          }
          // Restart the selection of all remaining features.
          break;
        }
      }
      isClean = ordereditems.isEmpty();
    }
  }
  
  /**
   * Loads single feature set dependency 
   * 
   * @param ref
   * @param featureSets
   * @param mdh
   * @return Feature set for required dependency.
   * @throws GdrException
   * @throws IOException
   * @throws DataHandlerException
   */
  private FeatureSet getFeatureDependency(DependencyRef ref, Set<FeatureSet> featureSets, MetaDataHome mdh) throws GdrException, IOException, DataHandlerException {
    FeatureSet depFeature = FeatureSetHelper.getInstance(mdh != null ? mdh.getClassLoader() : null).getFeatureDependency(ref, featureSets);
    if(depFeature == null) {
      // Only when the helper finds no match for ref is the set loaded from mdh, by the
      // dependency's name and version.
      depFeature = this.loadFeatureSet(mdh, new FeatureSetReference(ref.getName(), ref.getVersion(), mdh != null ? mdh.getClassLoader() : null));
      // A set loaded only to satisfy a dependency is flagged unselected, while one found among the
      // held sets keeps its flag.
      depFeature.setSelected(false);
    }
    return depFeature;
  }

  /**
   * The meta-data home.
   */
  protected MetaDataHome _metaDataHome;
  /**
   * List of available feature sets.
   */
  private Set<FeatureSet> _featureSets;
  /**
   * Indicates if dependencies should be loaded.
   */
  protected boolean _loadFeatureDependencies = true;
  /**
   * Set of external features references for which we don't have a matching
   * feature set loaded because the loader wasn't initialized (by caller) with
   * metadata files describing these features.
   */
  protected Set<FeatureSetReference> _externalFeatures = new HashSet();
  /**
   * Logger.
   */
  private static final Logger _log = 
    Logger.getLogger(FeatureLoader.class.getName());
}
