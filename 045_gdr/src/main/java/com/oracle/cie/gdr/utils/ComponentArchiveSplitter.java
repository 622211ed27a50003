package com.oracle.cie.gdr.utils;

import com.oracle.cie.common.dao.DataHandlerException;
import com.oracle.cie.common.util.StringUtil;
import com.oracle.cie.dependency.mgmt.Artifact;
import com.oracle.cie.dependency.mgmt.DependencyFileType;
import com.oracle.cie.dependency.mgmt.DependencyManagementException;
import com.oracle.cie.dependency.mgmt.DependencyManagementFactory;
import com.oracle.cie.gdr.dao.cmn.Reference;
import com.oracle.cie.gdr.dao.cpd.Component;
import com.oracle.cie.gdr.dao.cpd.FileMap;
import com.oracle.cie.gdr.helpers.ComponentHelper;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.logging.Logger;

/**
 * Splits an existing component directory or collection of component directories
 * into component archive (carb) jars. A carb can be created as an untargeted
 * inclusive carb containing all file-maps or as multiple targeted carbs. In
 * the targeted case, the group of the targeted carbs is suffixed by the target
 * and the target is used as the classifier. Pom consumption files are also
 * created that capture the dependency information of a component for
 * maven-based consumers.
 */
public class ComponentArchiveSplitter {
  /** Logging facility. */
  private static final Logger _log =
    Logger.getLogger(ComponentArchiveSplitter.class.getName());

  /** A map of component reference to component location. */
  private Map<Reference, File> _components;

  /**
   * Where the carbs are placed and written. This can be a maven 2 repository
   * layout where the structure is <code><group
   * path>/<name>/<version>/<name>-<version>.carb</code> or a simple, single
   * directory where the carbs are renamed
   * <code><name>-<version>.carb</code>.
   */
  private File _outputDir;

  /**
   * The optional maven-compatible version qualifier (such as
   * 'SNAPSHOT') to include in the component's version.
   */
  private String _versionQualifier;

  /** Whether to create carb jars. */
  private boolean _createJars = true;

  /**
   * Whether to treat the output directory as a maven 2 style repository and
   * lay out the carbs accordingly.
   */
  private boolean _outputDirRepositoryLayout = false;

  /**
   * Whether to create additional targeted carbs containing a subset of the file-maps
   * matching the targets specified in the manifest for that file-map.  
   *<p>
   * A component with N unique target definitions and M file-maps will result in creation of
   * N carbs.  If M = N, then each targeted carb will contain a single file-map.
   */
  private boolean _createTargetedCarbs = false;
  
  /**
   * When targeted carbs are being created and this flag is set, no base carbs
   * will be created.
   */
  private boolean _disableBaseCarb = false;
  
  /**
   * Whether to create component info jars. This requires targeted carbs to be created as well.
   */
  private boolean _createComponentInfo = false;
  
  /** Whether to create carb consumption pom files. */
  private boolean _createCarbPoms = true;

  /**
   * Qualifies the current split as a patch and patch carbs will be created
   * instead of normal carbs.
   */
  private String _patchId = null;

  /**
   * The patch level. This value is only used if this splitter is configured as
   * a patch via {@link #setPatchId(String)}.
   */
  private String _patchLevel = null;

  /**
   * The target file in which to write the list of all of the carbs that are
   * created.
   */
  private File _createdCarbsFile;

  /**
   * The type of file to create when writing the list of all of the carbs
   * that are created.
   */
  private DependencyFileType _createdCarbsFileType = DependencyFileType.pom;

/**
   * The list of locales for which the file maps will be packaged
   *  
   */
  private Set<String> selectedLocales = new HashSet<String>();
  
  /**
   * Constructor.
   *
   * @param stageDir
   *          The staging directory containing the components to split.
   * @param outputDir
   *          The output directory. This can be a maven 2 repository
   *          layout where the structure is <code><group
   *          path>/<name>/<version>/<name>-<version>.carb</code> or a simple, single
   *          directory where the carbs are renamed
   *          <code><name>-<version>.carb</code>.
   * @throws IOException
   *           if an IO error occurs when loading the components from the stage
   *           directory.
   */
  public ComponentArchiveSplitter(File stageDir, File outputDir)
    throws IOException
  {
    this (stageDir, outputDir, null);
  }

  /**
   * Constructor.
   *
   * @param stageDir
   *          The staging directory containing the components to split.
   * @param outputDir
   *          The output directory. This can be a maven 2 repository
   *          layout where the structure is <code><group
   *          path>/<name>/<version>/<name>-<version>.carb</code> or a simple, single
   *          directory where the carbs are renamed
   *          <code><name>-<version>.carb</code>.
   * @param versionQualifier
   *          The optional maven-compatible version qualifier (e.g., SNAPSHOT)
   *          to include as part of the carb version.
   * @throws IOException
   *           if an IO error occurs when loading the components from the stage
   *           directory.
   */
  public ComponentArchiveSplitter(File stageDir, File outputDir,
    String versionQualifier)
    throws IOException
  {
    this(ComponentArchiveUtils.createComponentLocationMap(stageDir),
      outputDir, versionQualifier);
  }

  /**
   * Constructor.
   *
   * @param components
   *          A list of the components to split.
   * @param outputDir
   *          The output directory. This can be a maven 2 repository
   *          layout where the structure is <code><group
   *          path>/<name>/<version>/<name>-<version>.carb</code> or a simple, single
   *          directory where the carbs are renamed
   *          <code><name>-<version>.carb</code>.
   * @param versionQualifier
   *          The optional maven-compatible version qualifier (e.g., SNAPSHOT)
   *          to include as part of the carb version.
   */
  public ComponentArchiveSplitter(Collection<Component> components,
    File outputDir, String versionQualifier)
  {
    this(ComponentArchiveUtils.createComponentLocationMap(components),
      outputDir, versionQualifier);
  }

  /**
   * Constructor.
   *
   * @param component
   *          The component to split.
   * @param outputDir
   *          The output directory. This can be a maven 2 repository
   *          layout where the structure is <code><group
   *          path>/<name>/<version>/<name>-<version>.carb</code> or a simple, single
   *          directory where the carbs are renamed
   *          <code><name>-<version>.carb</code>.
   * @param versionQualifier
   *          The optional maven-compatible version qualifier (e.g., SNAPSHOT)
   *          to include as part of the carb version.
   */
  public ComponentArchiveSplitter(Component component,
    File outputDir, String versionQualifier)
  {
    this(ComponentArchiveUtils.createComponentLocationMap(component),
      outputDir, versionQualifier);
  }

  /**
   * Constructor.
   *
   * @param components
   *          A map of component reference to component location.
   * @param outputDir
   *          The output directory. This can be a maven 2 repository
   *          layout where the structure is <code><group
   *          path>/<name>/<version>/<name>-<version>.carb</code> or a simple, single
   *          directory where the carbs are renamed
   *          <code><name>-<version>.carb</code>.
   * @param versionQualifier
   *          The optional maven-compatible version qualifier (e.g., SNAPSHOT)
   *          to include as part of the carb version.
   */
  public ComponentArchiveSplitter(Map<Reference, File> components,
    File outputDir, String versionQualifier)
  {
    super();

    // An empty map is rejected here, so split() always has at least one component to process.
    if ((components == null) || (components.isEmpty()))
    {
      throw new IllegalArgumentException("No components were provided.");
    }
    if (outputDir == null)
    {
      throw new NullPointerException("The output directory specified was null.");
    }

    // The map is kept as given and not copied. Changes the caller makes to it before split() runs
    // are therefore seen by the split.
    _components = components;
    _outputDir = outputDir;
    _versionQualifier = versionQualifier;
  }

  /**
   * Returns the output directory. This can be a maven 2 repository layout
   * where the structure is
   * <code><group path>/<name>/<version>/<name>-<version>.carb</code> or a
   * simple, single directory where the carbs are renamed
   * <code><name>-<version>.carb</code>.
   *
   * @return the output directory. This can be a maven 2 repository layout
   * where the structure is
   * <code><group path>/<name>/<version>/<name>-<version>.carb</code> or a
   * simple, single directory where the carbs are renamed
   * <code><name>-<version>.carb</code>.
   */
  public File getOutputDir()
  {
    return _outputDir;
  }

  /**
   * Returns the version qualifier if one has been specified.
   * 
   * @return the version qualifier if one has been specified.
   */
  public String getVersionQualifier()
  {
    return _versionQualifier;
  }

  /**
   * Returns whether to create carb jar files. By default all carbs will be
   * stored in the respective archive. If this splitter is being used to
   * generate carb contents in order to create jars, setting this value to
   * <code>false</code> will leave the carbs unarchived.
   *
   * @return whether to create carb jar files.
   */
  public boolean isCreateJars()
  {
    return _createJars;
  }

  /**
   * Sets whether to  create carb jar files. By default all carbs will be stored
   * in the respective archive. If this splitter is being used to
   * generate carb contents in order to create jars, setting this value to
   * <code>false</code> will leave the carbs unarchived.
   *
   * @param createJars whether to  create carb jar files.
   */
  public void setCreateJars(boolean createJars)
  {
    _createJars = createJars;
  }


  /**
   * Returns whether to treat the output directory as a maven 2 style repository
   * and lay out the carbs accordingly. If <code>false</code> (the default),
   * the carbs and related files will be placed directly in the output
   * directory with their names qualified by the version.
   *
   * @return whether to treat the output directory as a maven 2 style repository
   * and lay out the carbs accordingly.
   */
  public boolean isOutputDirRepositoryLayout()
  {
    return _outputDirRepositoryLayout;
  }

  /**
   * Sets whether to treat the output directory as a maven 2 style repository
   * and lay out the carbs accordingly.
   *
   * @param outputDirRepositoryLayout if <code>true</code>, treat the output
   * directory as a maven 2 style repository and lay out the carbs accordingly.
   * If <code>false</code> (the default), the carbs and related files will be
   * placed directly in the output directory with their names qualified with
   * their version.
   */
  public void setOutputDirRepositoryLayout(boolean outputDirRepositoryLayout)
  {
    _outputDirRepositoryLayout = outputDirRepositoryLayout;
  }

  /**
   * Returns whether to create additional targeted carbs containing a subset of the file-maps
   * matching the targets specified in the manifest for that file-map.
   *<p>
   * A component with N unique target definitions and M file-maps will result in creation of
   * N carbs.  If M = N, then each targeted carb will contain a single file-map.
   * @return whether to create targeted carbs containing a subset of the file-maps 
   */
  public boolean isCreateTargetedCarbs()
  {
    return _createTargetedCarbs;
  }

  /**
   * Sets whether to create additional targeted carbs containing a subset of the file-maps
   * matching the targets specified in the manifest for that file-map.
   * 
   * A component with N unique target definitions and M file-maps will result in creation of
   * N carbs.  If M = N, then each targeted carb will contain a single file-map.
   *
   * @param createTargetedCarbs whether to create additional targeted carbs containing a subset of the file-maps
   * matching the targets specified in the manifest for that file-map.
   */
  public void setCreateTargetedCarbs(boolean createTargetedCarbs)
  {
    _createTargetedCarbs = createTargetedCarbs;
  }


  /**
   * If this flag is set to true, then no base carbs will be created when creating targeted carbs.
   *
   * @return whether base carb creation (default or generic targets) is disabled.
   */
  public boolean isDisableBaseCarb()
  {
    return _disableBaseCarb;
  }
  
  /**
   * If this flag is set to true, then no base carbs will be created when creating targeted carbs.
   *
   * @param disableBaseCarb whether to disable base carb creation (default or generic targets).
   */
  public void setDisableBaseCarb(boolean disableBaseCarb)
  {
    _disableBaseCarb = disableBaseCarb;
  }

  /**
   * If this flag is set to true, component info jars will be created.  This flag is only
   * honored while building targeted carbs.
   *
   * @return create component info jars
   */
  public boolean isCreateComponentInfo()
  {
    return _createComponentInfo;
  }

  /**
   * If this flag is set to true, then component info jars will be created.  This flag is only
   * honored while building targeted carbs.
   *
   * @param createComponentInfo to create component info jars
   */
  public void setCreateComponentInfo(boolean createComponentInfo)
  {
    _createComponentInfo = createComponentInfo;
  }

  /**
   * Whether to create carb consumption pom files. By default, consumption
   * files will be created for the created carbs.
   *
   * @return whether to create carb consumption pom files.
   */
  public boolean isCreateCarbPoms()
  {
    return _createCarbPoms;
  }

  /**
   * Sets whether to create carb consumption pom files. By default, consumption
   * files will be created for the created carbs.
   *
   * @param createCarbPoms whether to create carb consumption pom files.
   */
  public void setCreateCarbPoms(boolean createCarbPoms)
  {
    _createCarbPoms = createCarbPoms;
  }

  /**
   * The target file in which to write the list of all of the carbs that are
   * created.
   *
   * @return the target file in which to write the list of all of the carbs
   * that are created.
   */
  public File getCreatedCarbsFile()
  {
    return _createdCarbsFile;
  }

  /**
   * Sets the target file in which to write the list of all of the carbs that
   * are created.
   * If the target is <code>null</code> (the default), no file will be written.
   *
   * @param createdCarbsFile
   *          The target file in which to write the list of all of the carbs
   *          that are created.
   */
  public void setCreatedCarbsFile(File createdCarbsFile)
  {
    _createdCarbsFile = createdCarbsFile;
  }

  /**
   * Returns the type of file to create when writing the list of all of the
   * carbs that are created. The default type is a pom file.
   *
   * @return the type of file to create when writing the list of all of the
   * carbs that are created. 
   */
  public DependencyFileType getCreatedCarbsFileType()
  {
    return _createdCarbsFileType;
  }

  /**
   * Sets the type of file to create when writing the list of all of the carbs
   * that are created.
   *
   * @param createdCarbsFileType
   *          the type of file to create when writing the list of all of the
   *          carbs that are created.
   */
  public void setCreatedCarbsFileType(DependencyFileType createdCarbsFileType)
  {
    _createdCarbsFileType = createdCarbsFileType;
  }

  /**
   * Whether this splitter been configured as a patch and patch carbs will be
   * created instead of normal carbs.
   *
   * @return whether this splitter been configured as a patch and patch carbs
   * will be created instead of normal carbs.
   */
  public boolean isPatch()
  {
    return !StringUtil.isNullOrEmpty(_patchId, true);
  }
  /**
   * Returns the id of this patch.
   *
   * @return the patch id, or <code>null</code> if this running the default,
   * non-patch mode.
   */
  public String getPatchId()
  {
    return _patchId;
  }

  /**
   * Marks this run as a patch. This value must be set in order to run in
   * patch mode.
   *
   * @param patchId the patch id.
   */
  public void setPatchId(String patchId)
  {
    _patchId = patchId;
  }

  /**
   * Returns The patch level. This value is only used if this splitter
   * is configured as a patch via {@link #setPatchId(String)}.
   *
   * @return The patch level. This value is only used if this splitter
   * is configured as a patch via {@link #setPatchId(String)}.
   */
  public String getPatchLevel()
  {
    return _patchLevel;
  }

  /**
   * Sets The patch level. This value is only used if this splitter
   * is configured as a patch via {@link #setPatchId(String)}.
   *
   * @param patchLevel The patch level.
   */
  public void setPatchLevel(String patchLevel)
  {
    _patchLevel = patchLevel;
  }

  /**
   * Splits the components into carbs in the output directory.
   *
   * @return the generated artifacts and their corresponding locations.
   *
   * @throws IOException
   *           if there are issues with processing or creating files.
   * @throws DataHandlerException
   *           if a parsing error occurs.
   * @throws GdrException
   *           if splitting the components encounters an error.
   * @throws DependencyManagementException
   *           if an error occurs creating or parsing the maven pom(s).
   */
  public Map<Artifact, File> split()
    throws IOException, DataHandlerException, GdrException,
           DependencyManagementException
  {
    // The defaults are to overwrite existing carbs and add no extra manifest entries.
    return split(false, (String) null);
  }

  /**
   * Splits the components into carbs in the output directory.
   * @param keepExistingCarb <code>true</code> if any carbs that already exist
   * in the target directory should be kept.
   *
   * @return the generated artifacts and their corresponding locations.
   *
   * @throws IOException
   *           if there are issues with processing or creating files.
   * @throws DataHandlerException
   *           if a parsing error occurs.
   * @throws GdrException
   *           if splitting the components encounters an error.
   * @throws DependencyManagementException
   *           if an error occurs creating or parsing the maven pom(s).
   */
  public Map<Artifact, File> split(boolean keepExistingCarb)
    throws IOException, DataHandlerException, GdrException,
           DependencyManagementException
  {
    return split(keepExistingCarb, (String) null);
  }

  /**
   * Splits the components into carbs in the output directory.
   * @param keepExistingCarb <code>true</code> if any carbs that already exist
   * in the target directory should be kept.
   * @param manifestBuildInfo The build info string that should be added to every
   * manifest's "Build-Info" attribute. This
   * is a way to label carbs with a particular build.  If the build info is 
   * <code>null</code> or empty, it is ignored.
   *
   * @return the generated artifacts and their corresponding locations.
   *
   * @throws IOException
   *           if there are issues with processing or creating files.
   * @throws DataHandlerException
   *           if a parsing error occurs.
   * @throws GdrException
   *           if splitting the components encounters an error.
   * @throws DependencyManagementException
   *           if an error occurs creating or parsing the maven pom(s).
   */
  public Map<Artifact, File> split(boolean keepExistingCarb, String manifestBuildInfo)
    throws IOException, DataHandlerException, GdrException,
           DependencyManagementException
  {
    Map<String, String> manifestEntries = null;
    
    // Build info that is null or empty is not added. The manifest entries then stay null rather
    // than becoming an empty map.
    if (!StringUtil.isNullOrEmpty(manifestBuildInfo, true))
    {
      manifestEntries = new HashMap<String, String>();
      manifestEntries.put("Build-Info", manifestBuildInfo);
    }
    return split(keepExistingCarb, manifestEntries);
  }

  /**
   * Splits the components into carbs in the output directory.
   * @param keepExistingCarb <code>true</code> if any carbs that already exist
   * in the target directory should be kept.
   *
   * @param manifestEntries A map of manifest entries and their values. 
   * @return the generated artifacts and their corresponding locations.
   *
   * @throws IOException
   *           if there are issues with processing or creating files.
   * @throws DataHandlerException
   *           if a parsing error occurs.
   * @throws GdrException
   *           if splitting the components encounters an error.
   * @throws DependencyManagementException
   *           if an error occurs creating or parsing the maven pom(s).
   */
  public Map<Artifact, File> split(boolean keepExistingCarb, Map<String, String> manifestEntries)
    throws IOException, DataHandlerException, GdrException,
           DependencyManagementException
  {
    // Without targeted carbs, the base carb is the only carb a component can produce, so disabling
    // it would split into nothing. This check rejects that setting before any file is touched.
    if (!isCreateTargetedCarbs() && isDisableBaseCarb())
    {
      throw new GdrException("Base carb creation can only be disabled when building targeted carbs.");
    }
    // Split each component into carb directories in the output directory,
    // then package them.

    Map<Artifact, File> carbDirs = new LinkedHashMap<Artifact, File>();
    
    String groupId;
    
    //patch related version and directory configurations
    //when a patch, use the patch carb group qualified by the patch id
    
    if (isPatch())
    {
      // The patch id becomes part of the group. For example, patch id "p1" gives
      // "com.oracle.cie.gdr.patch.carb.p1". This group is used for every carb, pom and targeted
      // suffix in this run.
      groupId = "com.oracle.cie.gdr.patch.carb" + "." + getPatchId();
    }
    else
    {
      groupId = "com.oracle.cie.gdr.carb";
    }
    
    
    
    // Components are processed in the iteration order of the map given to the constructor. The
    // first one that fails stops the whole split, and carb directories made for earlier components
    // stay on disk.
    for (Reference compRef : _components.keySet())
    {
      File stageDir = _components.get(compRef);
      // A null location is allowed by the constructor and is found only here, when the split runs.
      if (stageDir == null)
      {
        throw new NullPointerException("The stage directory specified was null.");
      }
      if (!stageDir.exists())
      {
        throw new FileNotFoundException("The stage directory specified did not exist: "
          + stageDir);
      }

      String name = compRef.getName();
      String version = compRef.getVersion();

      File compDir = new File(stageDir + File.separator + "Components"
        + File.separator + name + File.separator + version);
      if (!compDir.exists())
      {
        throw new FileNotFoundException("Unable to locate component under stage directory: "
          + compRef + ":" + stageDir);
      }
      File compDefXml = new File(compDir, "compDef.xml");
      if (!compDefXml.exists())
      {
        throw new FileNotFoundException("Component directory missing component definition: "
          + compDefXml);
      }

      // Map of default and targeted artifact to the copy of the component
      // holding the file-maps that are included in that artifact.
      Map<Artifact, Component> carbArtifacts = new LinkedHashMap<Artifact, Component>();
      if (isCreateTargetedCarbs())
      {
        // The component definition is loaded only in the targeted case, because only that case
        // needs the per-file-map platforms and locales.
        Component component = ComponentHelper.getInstance().getComponentArchiveFromLabel(stageDir, compRef);
        List<FileMap> fileMaps = component.getFileMaps();
        
        Map<String, List<FileMap>> idToFileMap = new LinkedHashMap<String, List<FileMap>>();
        
        // Many components can be just default platform (single definition)
        
        if (fileMaps != null && !fileMaps.isEmpty())
        {
          for (FileMap fileMap : fileMaps)
          {
            Set<String> locales = fileMap.getLocales();
         // skip the file-map if its locales don't match the selection
            if (!(isLocaleGeneric(locales)) && !(areLocalesSelected(locales))) continue;
            
            // File-maps with the same target identifier are put in one group, and a null
            // identifier counts as "generic". The LinkedHashMap creates the carbs in the order in
            // which each target first appears.
            String id = ComponentArchiveUtils.getTargetIdentifier(fileMap.getPlatforms(true, false), locales);
            
            if (id == null)
            {
              id = "generic";
            }
            
            List<FileMap> idFileMaps = idToFileMap.get(id);
            if (idFileMaps == null)
            {
              idFileMaps = new ArrayList<FileMap>();
              idToFileMap.put(id, idFileMaps);
            }
            idFileMaps.add(fileMap);
          }
          
        }
  
        //if there is nothing, or only one group with generic target, add a
        //single generic carb unless base carb creation is disabled
  
        if (idToFileMap.isEmpty() || (idToFileMap.size() == 1 && idToFileMap.containsKey("generic")))
        {
          if (!isDisableBaseCarb())
          {
            Artifact artifact = DependencyManagementFactory.getInstance().getArtifact(groupId, name, version,
              "carb", getVersionQualifier());
            carbArtifacts.put(artifact, null);
          }
          else
          {
            // With base carbs disabled, a component whose kept file-maps are all generic, or that
            // has none, produces no carb at all. Only a warning is logged.
            _log.warning("Skipping component because it contains no targeted file maps and base carb creation is disabled: "
              + component);
          }
        }
        else
        {
          //generate carbs for each target group
          //skip the generic/default group if the base carb creation is disabled
          
          for (String id : idToFileMap.keySet())
          {
            Artifact artifact = DependencyManagementFactory.getInstance().getArtifact(groupId, name, version,
              "carb", getVersionQualifier());
           
            // Only a non-generic group gets a distinct coordinate. For a target id "<id>", the
            // group becomes "com.oracle.cie.gdr.carb.<id>" (or the patch group plus ".<id>") and
            // the classifier is "<id>". The generic group keeps the base group and has no
            // classifier.
            if (!id.equals("generic"))
            {
              artifact.setGroup(groupId + "." + id);
              artifact.setClassifier(id);
            }
            else if (isDisableBaseCarb())
            {
              //skip generic target
              _log.warning("Skipping file-map because it contains no target and base carb creation is disabled: "
                + component);
              // Skipping here leaves out only the generic group; the targeted groups of the same
              // component are still created.
              continue;
            }
            // Each targeted carb gets its own copy holding only its file-maps, so the component
            // loaded above is never changed. All groups share that one loaded instance as their
            // source.
            Component componentCopy = component.copy();
            componentCopy.setFileMaps(idToFileMap.get(id));
            carbArtifacts.put(artifact, componentCopy);
          }
        }
      }
      else
      {
        Artifact artifact = DependencyManagementFactory.getInstance().getArtifact(groupId, name, version,
          "carb", getVersionQualifier());
        carbArtifacts.put(artifact, null);
      }

      // carbArtifacts can be empty only in the targeted case with base carbs disabled, as shown in
      // the branches above.
      if (!carbArtifacts.isEmpty())
      {
        for (Artifact artifact : carbArtifacts.keySet())
        {
          // Don't re-create carb components as carb dirs -- already done.
          if (keepExistingCarb
            && ComponentArchiveUtils.carbExists(artifact.getName(), artifact
              .getBaseVersion(), _outputDir, getVersionQualifier(), 
              _outputDirRepositoryLayout, artifact.getClassifier()))
          {
            continue;
          }
          // The second argument is null for an untargeted or inclusive carb, or the filtered copy
          // for a targeted one.
          File carbDir =
            ComponentArchiveUtils.splitComponentDir(artifact, carbArtifacts.get(artifact),
              _outputDir, stageDir, getVersionQualifier(), _patchLevel);
  
          carbDirs.put(artifact, carbDir);
        }
      }
    }

    // Package the carb directories into jars if requested.
    Map<Artifact, File> createdCarbs = new LinkedHashMap<Artifact, File>();
    // Packaging follows the order of carbDirs, which is component order and then target-group
    // order.
    for (Map.Entry<Artifact, File> entry : carbDirs.entrySet())
    {
      Artifact artifact = entry.getKey();
      File carbDir = entry.getValue();

      if (isCreateJars())
      {
        // The classifier is read before it is cleared on the artifact and is then passed to
        // packageCarb separately. The key in the returned map therefore has no classifier, and
        // targeted carbs stay apart from the base carb only by their suffixed group.
        String classifier = artifact.getClassifier();
        if (!StringUtil.isNullOrEmpty(classifier, true))
        {
          artifact.setClassifier(null);
        }
        createdCarbs.put(artifact,
          ComponentArchiveUtils.packageCarb(groupId, artifact.getName(),
            artifact.getBaseVersion(), carbDir, _outputDir,getVersionQualifier(),
            manifestEntries, _outputDirRepositoryLayout, classifier));
      }
      else
      {
        // Without jars, the carb directory itself is the created artifact, and it keeps its
        // classifier.
        createdCarbs.put(artifact, carbDir);
      }
    }

    // Generate carb consumption poms. 
    Map<Artifact, File> createdPoms = new LinkedHashMap<Artifact, File>();
    
    if (isCreateCarbPoms())
    {
      createdPoms.putAll(ComponentArchiveUtils.createCarbConsumptionFiles(createdCarbs
        , _outputDir, _outputDirRepositoryLayout));
    }
    
    // Generate component info jars if applicable
    
    Map<Artifact, File> createdInfos = new LinkedHashMap<Artifact, File>();
    
    // Component info jars need both flags; setting createComponentInfo on its own does nothing.
    if (isCreateComponentInfo() && isCreateTargetedCarbs())
    {
      createdInfos.putAll(ComponentArchiveUtils.createComponentInfos(createdCarbs
          , _outputDir, getVersionQualifier(), _outputDirRepositoryLayout));
    }

    

    // This is a plain HashMap, so the order kept by the earlier LinkedHashMaps is lost here. Poms
    // and info jars are added after the carbs, so an entry with an equal key replaces the carb
    // entry.
    Map<Artifact, File> created = new HashMap<Artifact, File>(createdCarbs);
    created.putAll(createdPoms);
    created.putAll(createdInfos);

    if (getCreatedCarbsFile() != null)
    {
      // The list covers every key in created, including poms and info jars, not only carbs. Its
      // own version is "1.0.0" with the same version qualifier as the carbs.
      ComponentArchiveUtils.createArtifactManifest(getCreatedCarbsFile()
        , created.keySet(), "com.oracle.cie.gdr.carb.artifacts"
        , "created-carbs"
        , DependencyManagementFactory.getInstance().getVersion("1.0.0", getVersionQualifier())
        , getCreatedCarbsFileType());
    }

    return created;
  }

  /**
   * Checks whether the locale selection covers all locales, i.e. no locales
   * were selected or "ALL_LOCALES" was selected.
   * 
   * @param locales the locales of a file-map
   * @return <code>true</code> if every file-map is accepted regardless of its locales
   */  
  private boolean isLocaleGeneric(Set<String> locales)
  {
    // selectedLocales is set when the field is declared and is never reassigned, so an empty set
    // is what means "all locales".
    if (selectedLocales == null || selectedLocales.size() == 0) return true;
    for( String loc : selectedLocales)
    {
      // The match is case-insensitive, and ALL_LOCALES wins even when it is listed along with
      // specific locales.
      if (loc.equalsIgnoreCase("ALL_LOCALES")) return true;
    }
    return false;
  }
  
  /**
   * Checks whether any of the given locales is selected.
   * 
   * @param locales the locales of a file-map
   * @return <code>true</code> if at least one of the locales is selected
   */
  private boolean areLocalesSelected(Set<String> locales)
  {
    for(String loc : locales)
    {
      // This is an exact, case-sensitive match against the trimmed values stored by setLocales.
      if (selectedLocales.contains(loc)) return true;;
    }
    return false;
  }
  
  /**
   * The main method.
   *
   * @param args
   *          The command-line arguments.
   */
  public static void main(String[] args)
  {
    // Two to four arguments are accepted. Anything else prints the usage and exits with -1.
    if (args.length < 2 || args.length > 4)
    {
      System.out.println(getUsage());
      System.exit(-1);
    }
    File stageDir = new File(args[0]);
    File outputDir = new File(args[1]);
    String versionQualifier = (args.length > 2 ? args[2] : null);
    // Only the word "false", in any case, turns jar creation off. Any other fourth argument leaves
    // it on.
    boolean createJars = (args.length > 3 ? !("false".equalsIgnoreCase(args[3])) : true);

    try
    {
      ComponentArchiveSplitter splitter =
        new ComponentArchiveSplitter(stageDir, outputDir, versionQualifier);
      splitter.setCreateJars(createJars);
      splitter.split();
    }
    catch (Exception e)
    {
      e.printStackTrace();
      // Any failure while loading or splitting exits with -2, after the stack trace has been
      // printed.
      System.exit(-2);
    }
  }

  /**
   * Returns the usage for this class.
   *
   * @return the usage for this class.
   */
  public static String getUsage()
  {
    return "java " + ComponentArchiveSplitter.class.getSimpleName()
      + " <stage_dir> <output_dir> <version_qualifier> <true/false>";
  }


  /**
   *  
   * Sets the locales for which file-maps will be packaged. By default all locales are included.
   * @param locs the list of locales, comma separated
   */
  public void setLocales(String locs)
  {
    if ((locs == null) || (locs.isEmpty()))
    {
      locs = "ALL_LOCALES";
    }

    // String.split drops trailing empty segments, but an inner empty segment is kept. For example,
    // "en, fr" stores {"en","fr"}, while "en,,fr" also stores "".
    String[] locsArray = locs.split(",");
    
    // Values are added to the existing set and never replace it. Repeated calls add up, and a call
    // with null or empty input adds ALL_LOCALES, which then accepts every locale.
    for (int i = 0; i < locsArray.length; i++)
    {
      selectedLocales.add(locsArray[i].trim());
    }
  }
}
