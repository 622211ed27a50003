package com.oracle.cie.gdr.carbdiff;

import com.oracle.cie.common.util.DiffReport;
import com.oracle.cie.gdr.FileTarget;
import com.oracle.cie.gdr.Mode;
import com.oracle.cie.gdr.dao.cpd.Component;
import com.oracle.cie.gdr.dao.cpd.FileMap;
import com.oracle.cie.gdr.dao.pad.TextFileDiffFilter;
import com.oracle.cie.gdr.packaging.PackagerComponentTarget;
import com.oracle.cie.gdr.services.ServiceHolder;
import com.oracle.cie.gdr.utils.GdrException;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.logging.Logger;

/**
 * Default CarbDiffHandler implementation.
 */
public class DefaultCarbDiffHandler implements CarbDiffHandler 
{    
  /**
   * The standard logger.
   */
  private Logger _log = Logger.getLogger(
      DefaultCarbDiffHandler.class.getName());
  
  /**
   * The destination where the delta carb file will be put, if there are 
   * differences.
   */
  protected File _deltaCarbDestination;
  
  /**
   * The strategy (injection, even-resolution, etc) to use during the diff.
   */
  protected Strategy _strategy;
  
  /**
   * The platform that is having a carb difference generated for.
   */
  protected String _platform;
  
  /**
   * True if only the current platform should be excluded, false so that any
   * files destined for the current platform will be added to the diff.
   */
  protected boolean _excludeGeneric;

  /**
   * The filterer that will determine which file maps will participate in 
   * file diff generation.
   */
  protected FileMapFilterer _fileMapFilterer;
  
  /**
   * Filter to determine which text files should be considered for diff.
   */
  protected TextFileDiffFilter _textFileDiffFilter;
  
  /**
   * Filter that determines which archives/text files can be diffed.
   */
  protected DefaultContentFilterer _textFileDiffFilterer;
  
  /**
   * Represents the set of file map delta paths that will be included in the
   * carb delta.
   */
  protected List<FileMap> _deltaFileMaps = new ArrayList<FileMap>();
  
  /**
   * The data files that are existing for the released carb.
   */
  protected Map<String, File> _releaseDataFiles;
  
  /**
   * The data files that are existing for the patched carb.
   */
  protected Map<String, File> _patchedDataFiles;

  /**
   * Used during file diff to report differences.
   */
  protected DiffReport _report;
  
  /**
   * True to enable inclusion of parent classes for archives, false otherwise.
   */
  protected boolean _includeParentClass;
  
  /**
   * Allows a per-carb delta difference check.
   * 
   * @param strategy The strategy to employ during resolution.
   * @param deltaCarbDestination The destination for the delta carb file.
   * @param platform The platform the carb diff is being done for.
   * @param excludeGeneric True if only platform specific should be used,
   *        false for both.
   * @param releaseDataFiles The release component extracted data files.
   * @param patchedDataFiles The patched component extracted data files..
   */
  public DefaultCarbDiffHandler(Strategy strategy, File deltaCarbDestination, 
    String platform, boolean excludeGeneric, Map<String, File> releaseDataFiles,
    Map<String, File> patchedDataFiles)
  {
    // Both data file maps are read without null checks during the file map walk, so neither may be
    // null.
    _strategy = strategy;
    _deltaCarbDestination = deltaCarbDestination;
    _platform = platform;
    _excludeGeneric = excludeGeneric;
    _releaseDataFiles = releaseDataFiles;
    _patchedDataFiles = patchedDataFiles;
  }
    
  /**
   * A handler that knows how to handle the difference between the 
   * corresponding base and patched carb entry.
   * 
   * @param baseCarb The base carb (production).
   * @param carb The carb that includes the modifications (that which is being
   *        released).
   *        
   * @return True if differences were detected and a delta was created, false
   *         otherwise.
   *        
   * @throws CarbDiffException Thrown if there are any issues when it attempts
   *         to generate a carb diff.
   */
  @Override
  public boolean diff(File baseCarb, File carb) throws CarbDiffException
  {
    try
    {
      // Any failure, including reading either carb, is reported with both carb paths.
      return diff(CarbDiffUtils.getComponentFromCarb(baseCarb),
        CarbDiffUtils.getComponentFromCarb(carb));
    }
    catch (Exception ex) 
    {
      throw new CarbDiffException("Failed to perform carb diff of " + 
        baseCarb + " vs. " + carb, ex);
    }
  }

  /**
   * Returns the filtered file maps for the component.
   */
  private List<FileMap> getFilteredFileMaps(Component component, File dist) 
    throws CarbDiffException, IOException
  {
    // filter the file maps and return if it filters out all the 
    // components, then...
    List<FileMap> filteredFileMaps = _fileMapFilterer.apply(
      component, component.getFileMaps(), dist);
    
    // need to iterate over each of the individual file maps if any of the
    // file maps are to be removed, then...
    if (component.getFileMaps().size() != filteredFileMaps.size())
    {
      // When the filterer dropped some maps, the list is rebuilt with one entry per original map.
      // This keeps positions aligned with the other component for the pairwise walk in diff().
      _log.info("There are empty file maps after applying filtering" +
        " rules, examining file-maps in corresponding order.");
      
      // finalizing filtered file maps
      List<FileMap> filtered = new ArrayList<FileMap>();
      
      // perform the filtering on the file maps against the component
      Iterator<FileMap> componentFileMaps = component.getFileMaps()
        .iterator();
      
      // run through the each component file maps and apply filters 
      // individually
      while (componentFileMaps.hasNext())
      {
        // get the original component file map while iterating
        FileMap fileMapTemp = componentFileMaps.next();
        
        // run the single file map provided (used several times)
        FileMap singleFiltered = _fileMapFilterer.filterSingleFileMap(
          component, fileMapTemp);
        
        // whether or not it got filtered completely, can't claim null
        if (singleFiltered == null)
        {
          // The placeholder keeps its slot and its source, so the data file lookup by source still
          // works, but it contributes no files.
          singleFiltered = new FileMap();
          singleFiltered.setSource(fileMapTemp.getSource());
          singleFiltered.setExpanded(true);
        }
        
        // and store it in the filtered list
        filtered.add(singleFiltered);
      }
      
      // true to use new list of filtered file maps
      filteredFileMaps = filtered;
    }
    
    // When apply kept every map, its result is used unchanged.
    return filteredFileMaps;
  }
  
  /**
   * A handler that knows how to handle the difference between the 
   * corresponding release and patched component.
   * 
   * @param releaseComponent The component in which we will compute the third 
   *        way merge against.
   * @param patchComponent The component that includes the modifications (that
   *        which is being released).
   *        
   * @return True if differences were detected and a delta was created, false
   *         otherwise.
   * 
   * @throws CarbDiffException 
   */
  @Override
  public boolean diff(Component releaseComponent, Component patchComponent)
    throws CarbDiffException
  {
    if (releaseComponent == null)
      throw new CarbDiffException("The release component specified was null.");
    
    if (patchComponent == null)
      throw new CarbDiffException("The patch component specified was null.");
    
    File releaseCarb = releaseComponent.getArchiveLocation();
    File patchCarb = patchComponent.getArchiveLocation();
    
    // create the resolver that computes the file differences
    FileDiffResolver fileDiffResolver = new ReplacementResolver(
      releaseCarb, patchCarb, _deltaCarbDestination, _strategy.isUpgrade() ? 
      Strategy.Replacement : _strategy);
    
    // set the textfile diff filter if set
    fileDiffResolver.setTextFileDiffFilter(_textFileDiffFilter);
    
    // set the diff report so the resolver can report
    fileDiffResolver.setDiffReport(_report);
    
    // set the include parent class value to what was provided
    fileDiffResolver.setIncludeParentClass(_includeParentClass);
      
    try
    {
      _log.info("Starting diff on base carb " + releaseCarb.getCanonicalPath() 
        + " and patched carb " + patchCarb.getCanonicalPath());

      // filter the file maps based on platform
      releaseComponent.setFileMaps(CarbDiffUtils.filterFileMaps(
        releaseComponent.getFileMaps(), _platform, _excludeGeneric));
      // Platform filtering runs before the file map filterer, so the filterer only sees maps for
      // this platform. Both components are changed in place.
      patchComponent.setFileMaps(CarbDiffUtils.filterFileMaps(
        patchComponent.getFileMaps(), _platform, _excludeGeneric));
      
      // if there is a file map filter then apply it to each component
      if (_fileMapFilterer != null)
      {
        // run the drop destination for both the base and patch
        File distBase = new File(getDestination(), "distBase"  
          + File.separator + releaseComponent.getName() + File.separator + 
          releaseComponent.getVersion());
        // The base and patched drops are kept apart under the delta destination, by component name
        // and version.
        File distPatched = new File(getDestination(), "distPatched"  
          + File.separator + patchComponent.getName() + File.separator + 
          patchComponent.getVersion());
        
        // prior to filtering, get the data files from the release carb to 
        // help in component diff acceleration and set the data files
        _fileMapFilterer.setDataFilesMap(_releaseDataFiles);
              
        // use the normalizer to filter the file maps
        releaseComponent.setFileMaps(getFilteredFileMaps(
          releaseComponent, distBase));
        // The same filterer instance is reused for the patch component, so the release archives
        // are read between the two filter runs.
        fileDiffResolver.setBaseFilteredArchives(_fileMapFilterer
          .getFilteredArchives());
        
        if ((_fileMapFilterer.getIncludedManifest() != null) && 
          !_fileMapFilterer.getIncludedManifest().isEmpty())
        {
          fileDiffResolver.setIncludedManifest(_fileMapFilterer
            .getIncludedManifest());
        }
        
        // prior to filtering, get the data files from the patch carb to help
        // in component diff  acceleration
        _fileMapFilterer.setDataFilesMap(_patchedDataFiles);
        
        // use the normalizer to filter the file maps
        patchComponent.setFileMaps(getFilteredFileMaps(
          patchComponent, distPatched));
        fileDiffResolver.setPatchedFilteredArchives(_fileMapFilterer
          .getFilteredArchives());
      }

      // fill in the missed release component file map info
      if (releaseComponent.getFileMaps().size() < 
        patchComponent.getFileMaps().size())
      {
        // Pads the release side so every patch map has a partner. For example, 2 release maps and
        // 3 patch maps add one empty expanded map, and the third patch map is diffed against
        // nothing.
        int newFileMaps = patchComponent.getFileMaps().size() -  
          releaseComponent.getFileMaps().size();
        
        // used as intermediate so as to not possibly get a re-concurrent mod 
        // issue
        List<FileMap> releaseComponentFileMaps = new ArrayList<FileMap>();
        releaseComponentFileMaps.addAll(releaseComponent.getFileMaps());
        
        for (int i = 0; i < newFileMaps; i++)
        {
          // new single file map for this instance
          FileMap singleFileMap = new FileMap();
          singleFileMap.setExpanded(true);
          
          // can't manipulate the list as we iterate through it (won't stop)
          releaseComponentFileMaps.add(singleFileMap);
        }
        
        releaseComponent.setFileMaps(releaseComponentFileMaps);
      }
      
      // iterate through each of the file maps and determine differences
      Iterator<FileMap> i = patchComponent.getFileMaps().iterator();
      // Maps are paired by position, not by source. If the release side has more maps, the extra
      // ones are never visited.
      Iterator<FileMap> j = releaseComponent.getFileMaps().iterator();
      
      // while there are file maps on both sides
      while (i.hasNext() && j.hasNext())
      {
        // get the file map for the patch component, along with the 
        // corresponding release component file map for the resolver to perform 
        // an intelligent diff resolution
        FileMap patchFileMap = i.next();
        FileMap releaseFileMap = j.next();

        // now that we have a patch file map, find the correct components
        // matching data files (can be null and that's okay)
        File patchCarbDataFile = _patchedDataFiles.get(patchFileMap.getSource());
        File releaseCarbDataFile = _releaseDataFiles.get(
          releaseFileMap.getSource());
        
        // set the file diff resolver to know if there are any replacement 
        // attributes that should be utilized during diff
        fileDiffResolver.setPatchDataFile(patchCarbDataFile);
        // Both data files are set on every pass, so a null from the lookup also clears the value
        // left by the previous pair.
        fileDiffResolver.setReleaseDataFile(releaseCarbDataFile);
        
        // get the file targets from the patch component/file map
        Map<String, FileTarget> patchFileTargets = getFileTargets(patchComponent, 
          patchFileMap, _fileMapFilterer != null ? _fileMapFilterer.getForcedFiles() 
            : new ArrayList<String>());
        
        // get the file targets from the release component/file map
        Map<String, FileTarget> releaseFileTargets = getFileTargets(releaseComponent, 
          releaseFileMap, _fileMapFilterer != null ? _fileMapFilterer.getForcedFiles() 
            : new ArrayList<String>());
        
        // now that we have the file targets for the patch file map, diff it to
        // see what we get
        Collection<FileTarget> deltaFileTargets = fileDiffResolver.diffFiles(
          releaseFileTargets, patchFileTargets);
        
        // process the file targets left in the source file targets to see 
        // if there are any that need to be captured as a file map, if none 
        // are left then move on if any are returned, then...
        if ((deltaFileTargets != null) && !deltaFileTargets.isEmpty())
        {
          // create new individual file map here do not re-use the old one
          FileMap deltaFileMap = new FileMap(
            patchFileMap.getDataHandler().copy());
          // The copy keeps the patch map's attributes, but its contents are cleared and replaced
          // by only the delta targets, unexpanded.
          deltaFileMap.clear();
          deltaFileMap.setExpanded(false);
          deltaFileMap.setFileTargets(deltaFileTargets);
          
          // keep a list of the delta file maps so it can be used to configure
          // the feature set
          _deltaFileMaps.add(deltaFileMap);
        }
      }
      
      // if there were some changes that need to be made as a result of the 
      // diffs of the carbs, then carb diff was successful and there were changes
      // inside
      if ((_deltaFileMaps != null) && !_deltaFileMaps.isEmpty())
      {
        // notify the caller that that carb had some differences
        return true;
      }
      else
      {
        // The delta list is never cleared, so after any earlier call on this handler found deltas,
        // later calls also return true.
        return false;
      }
    }
    catch (Exception ex)
    {
      _log.severe("Failed to diff on base carb " + releaseCarb + 
        " and patched carb " + patchCarb);
      // Filter, resolver and target failures all surface here as CarbDiffException.
      throw new CarbDiffException(ex);
    }
  }
  
  /**
   * Returns a map containing the file targets, mapped to the component path.
   * @param component
   * @param fileMap
   * @param forcedFiles 
   * @return fileTargetMap
   */
  private Map<String, FileTarget> getFileTargets(Component component, 
    FileMap fileMap, List<String> forcedFiles) throws GdrException
  {
    // Targets are keyed by destination path, so a later target with the same destination replaces
    // an earlier one.
    Map<String, FileTarget> fileTargetMap = new HashMap<String, FileTarget>();
    
    // get the file targets from the component/file map
    List<FileTarget> fileTargets = new PackagerComponentTarget(
      component, fileMap, new ServiceHolder(), Mode.PACKAGE_SHIPHOME)
      .getFileTargets();
    
    // add file targets to map if there are any
    if ((fileTargets != null) && !fileTargets.isEmpty())
    {
      // initialize every file target
      for (FileTarget ft : fileTargets)
      {
        // A target is marked forced when its destination appears in the filterer's forced file
        // list.
        if (!forcedFiles.isEmpty() && forcedFiles.contains(ft.getDest()))
          ft.setForced(true);
        
        // put the file target into the map keyed on the destination path
        fileTargetMap.put(ft.getDest(), ft);
      }
    }
    
    return fileTargetMap;
  }

  /**
   * Get the delta carb content that was generated by the carb difference 
   * detection.
   * 
   * @return List of file maps that represent the base/patch difference, empty
   *         if none were generated. 
   */
  @Override
  public List<FileMap> getDeltaFileMaps() 
  {
    // This returns the handler's own list, which holds the delta maps from every diff call so far.
    return _deltaFileMaps;
  }

  /**
   * Get the delta carb destination.
   */
  protected File getDestination() 
  {
    return _deltaCarbDestination;
  }

  /**
   * Get the platform that this is being done for.  
   */
  protected String getPlatform() 
  {
    return _platform;
  }

  /**
   * Get the strategy to use during the difference on base and patched carb 
   * content.
   */
  protected Strategy getStrategy() 
  {
    return _strategy;
  }

  /**
   * True if this carb difference is to be filtered to exclude only the 
   * generic platform.
   */
  protected boolean excludeGeneric()
  {
    return _excludeGeneric;
  }
  
  /**
   * Get the file map filter.
   */
  public FileMapFilterer getFileMapFilterer()
  {
    return _fileMapFilterer;
  }

  /**
   * Set the file map filterer.
   * 
   * @param fileMapFilterer The filterer to filter out file maps. 
   */
  @Override
  public void setFileMapFilterer(FileMapFilterer fileMapFilterer)
  {
    _fileMapFilterer = fileMapFilterer;
  }
  
  /**
   * Set the textfile diff filter.
   * 
   * @param textFileDiffFilter The filter that knows which file types to 
   *        diff on during text file diff.
   */
  @Override
  public void setTextFileDiffFilter(TextFileDiffFilter textFileDiffFilter)
  {
    _textFileDiffFilter = textFileDiffFilter;
  }
  
  /**
   * Set the diff report for recording difference.
   * 
   * @param report The diff report instance.
   */
  @Override
  public void setDiffReport(DiffReport report)
  {
    _report = report;
  }

  /**
   * True to enable inclusion of parent classes in archives, false otherwise.
   * 
   * @param includeParentClass Option to enable parent class embed/inclusion.
   */
  @Override
  public void setIncludeParentClass(boolean includeParentClass)
  {
    _includeParentClass = includeParentClass;
  }
}
