/*
 * Resolves, loads and prepares components for packaging as component archives, then writes them in
 * the ship home layout. Construction runs init. init takes the given feature or component
 * references, or scans the metadata home's install directory when neither is given. It wraps loose
 * component references in one synthetic feature set and loads everything through a FeatureLoader
 * and a ComponentLoader built with a label map. It then expands and stamps each component,
 * reporting all per-component failures together. saveShiphomeMetadata writes the loaded
 * components, their patch deploys, patch artifact definitions and consumption modules under one
 * target directory.
 */
package com.oracle.cie.gdr.packaging;

import com.oracle.cie.common.dao.DataHandlerException;
import com.oracle.cie.common.util.FileCopy;
import com.oracle.cie.common.util.StringUtil;
import com.oracle.cie.gdr.ComponentLoader;
import com.oracle.cie.gdr.ComponentTarget;
import com.oracle.cie.gdr.FeatureLoader;
import com.oracle.cie.gdr.MetaDataHome;
import com.oracle.cie.gdr.Mode;
import com.oracle.cie.gdr.Version;
import com.oracle.cie.gdr.carbdiff.PatchArtifactDefinitionProcessor;
import com.oracle.cie.gdr.carbdiff.PatchDeployProcessor;
import com.oracle.cie.gdr.dao.cmn.Reference;
import com.oracle.cie.gdr.dao.cpd.Component;
import com.oracle.cie.gdr.dao.dbd.FeatureSetReference;
import com.oracle.cie.gdr.dao.ftr.FeatureSet;
import com.oracle.cie.gdr.dao.lbm.LabelMap;
import com.oracle.cie.gdr.helpers.ComponentHelper;
import com.oracle.cie.gdr.helpers.FeatureSetHelper;
import com.oracle.cie.gdr.helpers.LabelMapHelper;
import com.oracle.cie.gdr.repository.RepositoryReleaseVersionResolver;
import com.oracle.cie.gdr.services.ComponentGroupIdService;
import com.oracle.cie.gdr.services.RepositoryService;
import com.oracle.cie.gdr.services.TopLevelDirectoryService;
import com.oracle.cie.gdr.services.VariableResolverService;
import com.oracle.cie.gdr.utils.GdrException;
import com.oracle.cie.repository.common.exceptions.RepositoryCommonException;
import com.oracle.cie.rest.RestException;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.logging.Level;
import java.util.logging.Logger;

public class ComponentArchivePackager extends CommonPackager
{
  
  private static final Logger _log =
      Logger.getLogger(ComponentArchivePackager.class.getName());
  
  /**
   * Both loaders are assigned only in init. Any instance whose constructor returned has both set,
   * because every other path through init throws.
   */
  private FeatureLoader _featureLoader;
  private ComponentLoader _componentLoader;

  /**
   * Construct a ComponentArchivePackager that digests components found under
   * the install directory of the metadata home.
   */
  public ComponentArchivePackager(File metaDataHome,
                                  Set<Integer> platforms, Set<Integer> locales,
                                  Map<String,String> variableMap)
    throws IOException, DataHandlerException, GdrException
  {
    // Passing null for both reference sets is what makes init scan the install directory for
    // component definitions.
    this(metaDataHome, null, null, platforms, locales, variableMap, false);
  }
  
  public ComponentArchivePackager(File metaDataHome,
                                  Set<Reference> componentReferences,
                                  Set<Integer> platforms, Set<Integer> locales,
                                  Map<String,String> variableMap)
    throws IOException, DataHandlerException, GdrException
  {
    this(metaDataHome, null, componentReferences, platforms, locales, 
         variableMap, false); 
  }
  
  public ComponentArchivePackager(MetaDataHome metaDataHome,
                                  Set<Reference> componentReferences,
                                  Set<Integer> platforms, Set<Integer> locales,
                                  Map<String,String> variableMap)
  throws IOException, DataHandlerException, GdrException
  {
    this(metaDataHome, null, componentReferences, platforms, locales, 
         variableMap, false); 
  }

  public ComponentArchivePackager(File metaDataHome,
                                  Set<FeatureSetReference> featureRefs,
                                  Set<Reference> componentReferences,
                                  Set<Integer> platforms, Set<Integer> locales,
                                  Map<String,String> variableMap,
                                  boolean reuse)
      throws IOException, DataHandlerException, GdrException
  {
    this(new MetaDataHome(metaDataHome, false), featureRefs,
         componentReferences, platforms, locales, variableMap, reuse);
  }
  
  public ComponentArchivePackager(MetaDataHome metaDataHome,
                                  Set<FeatureSetReference> featureRefs,
                                  Set<Reference> componentReferences,
                                  Set<Integer> platforms, Set<Integer> locales,
                                  Map<String,String> variableMap,
                                  boolean reuse)
  throws IOException, DataHandlerException, GdrException
  {
    // init runs after the base constructor because it reads the service holder and metadata home
    // that the base class holds.
    super(metaDataHome, platforms, locales, variableMap);
    init(featureRefs, componentReferences, reuse);
  }

  public FeatureLoader getFeatureLoader()
  {
    return _featureLoader;
  }

  public ComponentLoader getComponentLoader()
  {
    return _componentLoader;
  }

  protected void init(Set<FeatureSetReference> featureRefs,
                      Set<Reference> componentReferences, boolean reuse)
      throws IOException, DataHandlerException, GdrException
  {
    // Configure the release version resolver when a release version is set
    if(!StringUtil.isNullOrEmpty(this._serviceHolder.getVariableResolverService().get("RELEASE_VERSION"))){
      // The shared RepositoryReleaseVersionResolver instance is configured from the
      // RELEASE_VERSION, localRepo and repoURL variables. REST and repository errors surface as
      // GdrException.
      try{
        RepositoryReleaseVersionResolver.getInstance().configure(this._serviceHolder.getVariableResolverService().get("RELEASE_VERSION"), this._serviceHolder.getVariableResolverService().get("localRepo"), this._serviceHolder.getVariableResolverService().get("repoURL"));
      }catch(RestException | RepositoryCommonException e1){
        throw new GdrException(e1);
      }
    }
    // The scan happens only when both sets are null. An empty but non-null feature set with null
    // component references skips the scan and ends in the "no components or features" error below.
    if (featureRefs == null && componentReferences == null)
    {
      File installDir = getMetaDataHome().getInstallDir();

      // We will add the component to the only existing feature set
      componentReferences =
        ComponentHelper.getInstance().findComponents(installDir, true, reuse);

      if (componentReferences == null || componentReferences.isEmpty())
      {
        GdrException ex = new GdrException("Failed to package component " +
                                           "archives because no component " +
                                           "definitions were found under " +
                                           installDir);
        _log.throwing(ComponentArchivePackager.class.getName(), "init", ex);
        throw ex;
      }
    }

    if ((featureRefs != null && !featureRefs.isEmpty()) || 
        (componentReferences != null && !componentReferences.isEmpty()))
    {
      Set<FeatureSet> dummyFeature = null;
      if (componentReferences != null && 
          !componentReferences.isEmpty())
      {
        // Component references are grouped into one synthetic feature set named
        // ComponentArchiveFeature so FeatureLoader handles them like any other feature. With only
        // feature references, dummyFeature stays null.
        dummyFeature = new HashSet<FeatureSet>();
        dummyFeature.add(FeatureSetHelper.getInstance().createFeatureSet("ComponentArchiveFeature",
                                                    "12.0.0.0.0",
                                                    componentReferences));
      }

      _featureLoader =
        new FeatureLoader(getMetaDataHome(), featureRefs, dummyFeature);
      if (_log.isLoggable(Level.FINER))
      {
        _log.finer("Loaded " + _featureLoader.getFeatureSets().size() + " " +
                   "feature sets.");
      }
      
      // Create a LabelMap and supply it to the ComponentLoader.
      String tld = getMetaDataHome().getGdrMetaDataHome().getName();
      // The series is derived from the name of the GDR metadata home directory. The label map is
      // built from that series, that name, and the component references the feature loader
      // collected.
      String series = TopLevelDirectoryService.getSeriesFromTopLevelDirectory(tld);
      LabelMap labelMap = 
          LabelMapHelper.getInstance()
                        .createLabelMap(series, tld, 
                                        _featureLoader.getComponentReferences());
      
      // The loader runs in PACKAGE_COMPONENT mode over the feature sets from the feature loader,
      // so the components it yields are the ones packaged later.
      _componentLoader =
          new ComponentLoader(getMetaDataHome(), getServiceHolder(),
                              Mode.PACKAGE_COMPONENT,
                              _featureLoader.getFeatureSets(), null,
                              labelMap);

      Set<Component> components = _componentLoader.getComponents();
      
      List<String> failedComponents = new ArrayList<String>();
      
      // Make sure all of the components are expanded properly... if there are
      // problems here, compile a list (because individual processing failures
      // may not mean that all components are broken)
      for (Component component : components)
      {
        // Only RuntimeException is caught, so one broken component is recorded and the loop moves
        // on to the rest.
        try
        {
          Collection<ComponentTarget> targets = component.getComponentTargets();
          
          for (ComponentTarget target : targets)
          {
            // TODO Do we need to expand labelled elements?
            // Also we need the option to compute libraries.
            if (!target.getComponentFileMap().isExpanded())
            {
              // The returned targets are discarded. The call is made only when the component file
              // map reports that it is not yet expanded.
              target.getFileTargets();
            }
          }
          
          ComponentHelper.getInstance().expandLibrary(component);
          
          // Initialize the component's group ID if it hasn't been done already
          if(StringUtil.isNullOrEmpty(component.getGroupId())){
            // A group ID already on the component is kept. One is looked up by component name only
            // when it is null or empty.
            component.setGroupId(ComponentGroupIdService.getInstance().getGroupId(component.getName()));
          }
          
          // Set this component's GDR version
          String gdrVersion = Version.getVersion();
          // Every successfully processed component gets the current GDR version, replacing any
          // earlier value.
          component.setGdrVersion(gdrVersion);
        }
        catch (RuntimeException e)
        {
          // Each entry reads like "compA: class java.lang.IllegalStateException: bad path",
          // because Class.toString prefixes "class ".
          failedComponents.add(component.getName() + ": " + e.getClass() + 
                               ": " + e.getMessage());
        }
      }
      
      // If problems were found, compile a line delimited list for the
      // thrown message.
      if (!failedComponents.isEmpty())
      {
        Iterator<String> failures = failedComponents.iterator();
        StringBuffer message = new StringBuffer();
        // With two failures the message is "2 Errors were found while processing components:",
        // followed by each failure on its own line. Nothing is validated in that case.
        message.append(failedComponents.size() + " Errors were found while " +
                       "processing components:");
        while (failures.hasNext())
        {
          message.append(System.lineSeparator());
          String failure = failures.next();
          message.append(failure);
        }
        throw new GdrException(message.toString());
      }
      
      // Validate the feature include list
      FeatureSetHelper.getInstance()
                      .validateFeatureInclude(_featureLoader.getFeatureSets(),
                                              getComponentLoader()
                                                  .getComponents());
    }
    else
    {
      GdrException ex = new GdrException("Failed to package component " +
                                         "archives because no components or " +
                                         "features were provided.");
      _log.throwing(ComponentArchivePackager.class.getName(), "init", ex);
      throw ex;
    }
  }
  
  /**
   * Convenience method to retrieve the mapping directly from the component
   * loader.
   */
  @Override
  public Map<FeatureSet, Collection<Component>> getComponentsMap()
  {
    return getComponentLoader().getComponentsMap();
  }
  
  /**
   * Saves the component archives in the ship home structure format.
   * <br><br>
   * Component
   * <br>
   * ----componentName
   *     <br>
   *         --------componentVersion
   */
  @Override
  public void saveShiphomeMetadata(File dir)
      throws GdrException, DataHandlerException, IOException
  {
    Collection<Component> comps = getComponents();
    ComponentHelper.getInstance().saveComponentsInShipHomeStructure(dir, true, comps);
    // VALIDATE_PATCH_DEPLOY defaults to true. When set, Boolean.valueOf yields true only for
    // "true" in any case, so "yes" or "1" turns validation off.
    boolean validatePatchDeploy = true;
    if(!StringUtil.isNullOrEmpty(this._serviceHolder.getVariableResolverService().get("VALIDATE_PATCH_DEPLOY"))){
      validatePatchDeploy = Boolean.valueOf(this._serviceHolder.getVariableResolverService().get("VALIDATE_PATCH_DEPLOY"));
    }
    // Components are saved first, then patch deploys, then patch artifact definitions, all into
    // the same directory.
    savePatchDeploysInShipHomeStructure(dir, validatePatchDeploy, comps);
    //This will handle patchArtifact objects if found in any components
    PatchArtifactDefinitionProcessor.getInstance().processPatchArtifactDefinitions(dir, comps);
    if(comps != null && !comps.isEmpty()){
      for(Component component: comps){
        // The component directory is created even when the component has no repository service, so
        // every component gets a directory.
        File compDir = ComponentHelper.getInstance().getComponentArchiveDir(dir, component.getName(), component.getVersion());
        if(!compDir.exists()){
          compDir.mkdirs();
        }
        RepositoryService repositoryService = component.getRepositoryService();
        if(repositoryService != null){
          repositoryService.saveConsumptionModule(component.getName(), component.getVersion(), compDir);
        }
      }
      // The merged consumption module is written only when there is at least one component and
      // CONSUMED_ARTIFACT_FILE, read from the static VariableResolverService, is non-blank.
      String consumedArtifactFilePath = VariableResolverService.getVariableResolverService().get("CONSUMED_ARTIFACT_FILE");
      if(!StringUtil.isNullOrEmpty(consumedArtifactFilePath, true)){
        RepositoryService.saveMergedConsumptionModule(comps, new File(consumedArtifactFilePath));
      }
    }
  }

  /**
   * Component archives have no installer info to update.
   */
  @Override
  public void updateInstallerInfo(File dir)
      throws DataHandlerException, IOException
  {
  }

  /**
   * Copies the patch deploy of each component, if any, into the component's
   * archive directory, optionally validating it first.
   */
  public void savePatchDeploysInShipHomeStructure(File dir, boolean validate, Collection<Component> comps) throws GdrException,
      IOException, DataHandlerException
  {
    // dir must exist or be creatable, and must be a directory. Otherwise a GdrException is thrown
    // before any component is touched.
    if (!dir.exists() && !dir.mkdirs())
      {
        GdrException ex =
          new GdrException("Directory specified did not exist and could " +
                           "not be created: " + dir);
        _log.throwing(ComponentHelper.class.getName(),
                      "savePatchDeploysInShipHomeStructure", ex);
        throw ex;
      }

      if (!dir.isDirectory())
      {
        GdrException ex =
          new GdrException("Directory specified was not a directory: " + dir);
        _log.throwing(ComponentHelper.class.getName(),
                      "savePatchDeploysInShipHomeStructure", ex);
        throw ex;
      }
      if(comps != null && !comps.isEmpty()){
        for (Component component : comps)
          {
            component = component.copy();
            File patchDeploy = PatchDeployProcessor.getInstance().getSinglePatchDeploy(component, component.getComponentExtensions());
            File compDir =
                    ComponentHelper.getInstance().getComponentArchiveDir(dir, component.getName(), component.getVersion());
            // validate only when requested and a patch deploy exists
            if(validate && patchDeploy != null){
              PatchDeployProcessor.getInstance().validatePatchDeploy(patchDeploy);
            }
            if (!compDir.exists()){
              compDir.mkdirs();
            }
            if (patchDeploy!= null)
              {
                _log.info("Patch deploy found is located in :"+ patchDeploy.getAbsolutePath()); 
                // The patch deploy is always stored under the fixed name patchDeploy.xml in the
                // component's archive directory, whatever its source file name. A component
                // without one only logs a message.
                FileCopy.copy(patchDeploy, new File(compDir,"patchDeploy.xml"));
              }
            else {
              _log.info("Patch deploy was not found in components.");
            }
          }
      }
  }

}
