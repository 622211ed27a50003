/*
 * Builds a delta carb from a base carb and a patched carb. The shorter diff overloads all reach
 * the eight-argument diff, which reads both components and takes the delta component from the
 * patched component's copy. It then aligns the delta's patch level, creates the staging
 * directories and extracts each carb's data files, and can also build, save and test an xml diff
 * of the component data. A handler chosen by the bypass flag then compares the components, and on
 * success the delta's file maps are stamped with the uid and saved as compDef.xml. The filters,
 * report and flags are read when diff runs, so set them beforehand; the delta component and xdiff
 * file are read from fields afterwards.
 */
package com.oracle.cie.gdr.carbdiff;

import com.oracle.cie.common.dao.DataHandlerException;
import com.oracle.cie.common.util.DiffReport;
import com.oracle.cie.common.util.JarHelper;
import com.oracle.cie.common.util.JarUtils;
import com.oracle.cie.common.util.StringUtil;
import com.oracle.cie.common.xmldiff.XmlDiff;
import com.oracle.cie.common.xmldiff.XmlDiffApplicator;
import com.oracle.cie.common.xmldiff.XmlDiffException;
import com.oracle.cie.common.xmldiff.XmlDiffTree;
import com.oracle.cie.common.xmldiff.XmlDiffTreeFilter;
import com.oracle.cie.dependency.mgmt.impl.VersionImpl;
import com.oracle.cie.gdr.dao.cpd.Component;
import com.oracle.cie.gdr.dao.cpd.FileMap;
import com.oracle.cie.gdr.dao.pad.TextFileDiffFilter;
import com.oracle.cie.gdr.helpers.ComponentHelper;

import java.io.File;
import java.io.IOException;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.logging.Logger;

public class CarbDiff {

  /**
   * Directory names under the delta destination. createStagingLocation uses these constants, while
   * diff builds its extraction paths from the same literal strings, so renaming one does not
   * rename the other.
   */
  public static String DIST_PATCHED = "distPatched";
  public static String DIST_BASE = "distBase";

  /**
   * The delta component containing content/watch that need to be
   * patched.
   */
  private Component _deltaComponent;
  
  /**
   * The xml diff tree representing any changes.
   */
  private XmlDiffTree _carbXmlDiffTree;
  
  /**
   * The NG file map filter that indicates whether
   * a mapping can be excluded based on some criteria.
   */
  private FileMapFilterer _fileMapFilterer;
  
  /**
   * The filter to apply to XML diffs
   */
  private XmlDiffTreeFilter _xmlDiffTreeFilter;
  
  /**
   * The filter to apply to text file differenceing.
   */
  private TextFileDiffFilter _textFileDiffFilter;
  
  /**
   * The file containing xml diffs for this carb
   */
  private File _carbXDiff;
  
  /**
   * This flag is set to bypass diffs. This allows users
   * to set a different diff handler that can bypass
   * some of the diffing.
   */
  private boolean _bypassDiff=false;
  
  /**
   * Indicates if xml diff should be enabled.
   */
  private boolean _isXmlDiffEnabled = false;

  /**
   * Defines whether xml node parent/child relationships are being evaluated when performing nodeMatch
   * operations in XmlSnipper.
   */
  private boolean _includeParentClass;
  
  
  /**
   * A logger reference
   */
  private static final Logger _logger =
    Logger.getLogger(CarbDiff.class.getName());

  /**
   * The report to collect diff operations on
   */
  private DiffReport _report;
  
  /**
   * Only stored and returned here; it stays null until setRequired is called.
   */
  private Boolean _required;

  /**
   * Diff two Carbs
   * 
   * @param baseCarb
   * @param patchCarb
   * @return success of diff operation
   * @throws CarbDiffException
   */
  public boolean diff(File baseCarb, 
                      File patchCarb, 
                      File deltaCarbDestination, 
                      Strategy strategy,
                      String platform,
                      boolean excludeGeneric) throws CarbDiffException
  {
    // Passes a null uid, which the main overload replaces with "unknown".
    return diff(baseCarb, patchCarb, deltaCarbDestination, strategy, platform, excludeGeneric,null); 
  }

  /**
   * Diff two Carbs
   * 
   * @param baseCarb
   * @param patchCarb
   * @return success of diff operation
   * @throws CarbDiffException
   */
  public boolean diff(File baseCarb, 
                      File patchCarb, 
                      File deltaCarbDestination, 
                      Strategy strategy,
                      String platform,
                      boolean excludeGeneric,
                      String uid) throws CarbDiffException
  {
    // Passes no release carb, so the xml diff fix-up step is skipped and the generated xdiff is
    // tested against the base carb.
    return diff(baseCarb, patchCarb, null, deltaCarbDestination, strategy, platform, excludeGeneric,uid);
  }
  
  /**
   * Replace the patch level of the delta component with the patch level
   * of the base component unless the strategy is an upgrade.
   * 
   * @param strategy
   * @param baseComponent
   * @param deltaComponent
   */
  private void updatePatchLevel(Strategy strategy, Component baseComponent, Component deltaComponent) {
    // Under an upgrade strategy the delta keeps the patch level it got from the patched component.
    if (!strategy.isUpgrade()) {
      // Replace the patch level of the delta component with the base component
      // patch level.
      if (!StringUtil.isNullOrEmpty(baseComponent.getPatchLevel())) {
        
        VersionImpl baseVersion = new VersionImpl(baseComponent.getPatchLevel());
        VersionImpl deltaVersion = null;
        
        if (!StringUtil.isNullOrEmpty(deltaComponent.getPatchLevel())) {
          deltaVersion = new VersionImpl(deltaComponent.getPatchLevel());
        }
        // The two levels are compared only to log a warning when they differ; in either case the
        // delta takes the base level just below.
        if (deltaVersion != null) {
          if (baseVersion.compareTo(deltaVersion) < 0) {
            _logger.warning("The patch level from the delta component is lower " +
                            "than the base component.");
          } else if (baseVersion.compareTo(deltaVersion) > 0) {
            _logger.warning("The patch level from the delta component is higher " +
                            "than the base component.");
          }
        }
        // For non-upgrade strategies the base level always wins, even when the delta had no patch
        // level of its own.
        deltaComponent.setPatchLevel(baseComponent.getPatchLevel());
        _logger.info("Setting delta component patch level to: " +
                       baseComponent.getPatchLevel());
      } else {
        // When the base has no patch level, the delta's own level is left in place.
        _logger.info("No patch level in base carb: " + baseComponent.getName() +
                       " " + baseComponent.getVersion());
      }
    }
    
  }
  /**
   * Diff a base carb with a patched carb
   * 
   * @param baseCarb
   * @param patchCarb
   * @return success of diff operation
   * @throws CarbDiffException
   */
  public boolean diff(File baseCarb, 
                      File patchCarb, 
                      File releaseCarb,
                      File deltaCarbDestination, 
                      Strategy strategy,
                      String platform,
                      boolean excludeGeneric,
                      String uid) throws CarbDiffException
  {
    try {
      
      _logger.entering(CarbDiff.class.getName(), 
                       "diff",
                       new Object[] {baseCarb, 
                                     patchCarb,
                                     releaseCarb,
                                     deltaCarbDestination,
                                     strategy,
                                     platform,
                                     excludeGeneric}); 
      
      // A null, empty or whitespace-only uid becomes "unknown", which is later stamped on every
      // delta file map.
      if (StringUtil.isNullOrEmpty(uid, true)) {
        uid="unknown";
      }
      Component baseComponent = CarbDiffUtils.getComponentFromCarb(baseCarb);
      Component patchComponent = CarbDiffUtils.getComponentFromCarb(patchCarb);
      // Later setPatchLevel, setFileMaps and setLibraries calls act on this delta object, while
      // patchComponent itself is what the handler compares.
      _deltaComponent = patchComponent.copy();
      updatePatchLevel(strategy, baseComponent, _deltaComponent);
     
      // Must come after _deltaComponent is set, because createStagingLocation reads its name and
      // version.
      createStagingLocation(deltaCarbDestination);
      
      // The map is keyed by data file name. The location argument is only written to the log; the
      // extracted files themselves are temp files.
      Map<String, File> patchedDataFiles = extractDataFiles(patchCarb, 
                                                            new File(deltaCarbDestination, 
                                                                     "distPatched"+
                                                                     File.separator+
                                                                     _deltaComponent.getName()+
                                                                     File.separator+
                                                                     _deltaComponent.getVersion()));
      
      // This path uses the base component's name and version, while createStagingLocation creates
      // distBase under the delta's name and version. The path only reaches the log.
      Map<String, File> releaseDataFiles = extractDataFiles(baseCarb, 
                                                            new File(deltaCarbDestination,
                                                                     "distBase"+
                                                                     File.separator+
                                                                     baseComponent.getName()+
                                                                     File.separator+
                                                                     baseComponent.getVersion()));
      CarbDiffHandler diffHandler = null;
      
      // Called directly rather than through processPatchMetadata, so the strategy does not gate
      // it. It runs before the handler, so an xdiff can be written even when the handler finds no
      // change, and it does nothing unless xml diff is enabled.
      processUpdatePatchMetadata(deltaCarbDestination,
                                 releaseCarb,
                                 baseCarb,
                                 baseComponent);
      
      // With the bypass flag set, the filtered handler is used; both handlers get the same
      // arguments.
      if (!_bypassDiff) {
        diffHandler = new DefaultCarbDiffHandler(strategy, 
                                                 deltaCarbDestination, 
                                                 platform, 
                                                 excludeGeneric,
                                                 releaseDataFiles, 
                                                 patchedDataFiles);
      } else {
        diffHandler = new FilteredCarbDiffHandler(strategy, 
                                                  deltaCarbDestination, 
                                                  platform, 
                                                  excludeGeneric,
                                                  releaseDataFiles, 
                                                  patchedDataFiles);
      }

      // The report and the parent flag are always passed, even when null or false; the two filters
      // are passed only when set, otherwise the handler keeps its own.
      diffHandler.setDiffReport(_report);
      diffHandler.setIncludeParentClass(_includeParentClass);
      if (_fileMapFilterer != null) {
        diffHandler.setFileMapFilterer(_fileMapFilterer);
      }
      if (_textFileDiffFilter != null) {
        diffHandler.setTextFileDiffFilter(_textFileDiffFilter);
      }
      
      // When the handler returns false, diff returns false without saving compDef.xml; staging
      // directories and any xdiff already written remain.
      if (diffHandler.diff(baseComponent, patchComponent)) {
      
        List<FileMap> deltaFileMaps = diffHandler.getDeltaFileMaps();
        
        // Each delta file map records the uid of the patch that produced it.
        if (deltaFileMaps != null && !deltaFileMaps.isEmpty()) {
          for (FileMap deltaFileMap : deltaFileMaps) {
            deltaFileMap.setPatch(uid);
          }
        }
        
        _deltaComponent.setFileMaps(deltaFileMaps);
        // Libraries are cleared so that only the computed file maps describe the delta.
        _deltaComponent.setLibraries(null);
        
        // For example, destination /out and component com.x 1.2 give /out/<install
        // dir>/components/com.x/1.2/compDef.xml, which lies inside the components directory made
        // by createStagingLocation.
        File diffFile = 
          new File(deltaCarbDestination + 
                   File.separator +
                   ComponentHelper.getInstallDir() +
                   File.separator +
                   "components" +
                   File.separator +
                   _deltaComponent.getName() +
                   File.separator +
                   _deltaComponent.getVersion(),
                   "compDef.xml");
        _logger.info("Saving delta component at " + diffFile);
        ComponentHelper.getInstance().save(_deltaComponent, diffFile);
        // Records where the delta was saved, so callers of getDeltaComponent can locate its
        // definition.
        _deltaComponent.setCompDefLocation(diffFile);
        _logger.exiting(CarbDiff.class.getName(), "diff");
        return true;
      }
      
    } catch (Exception exception) {
      // Every failure, including a CarbDiffException from the xml diff step, is rethrown as one
      // exception that names both carbs.
      throw new CarbDiffException("Failed to diff base carb "+baseCarb+
                                  " and patch carb "+patchCarb, exception);
    }
    _logger.exiting(CarbDiff.class.getName(), "diff");
    return false;
    
  }
  
  public void processPatchMetadata(Strategy strategy, 
                                   File deltaCarbDestination, 
                                   File releaseCarb, 
                                   File baseCarb,
                                   Component baseComponent) throws CarbDiffException 
  {
    // The upgrade branch only logs; no xdiff is produced for it.
    if (!strategy.isUpgrade()) {
      processUpdatePatchMetadata(deltaCarbDestination,
                                 releaseCarb,
                                 baseCarb,
                                 baseComponent);
    } else {
      processUpgradePatchMetadata();
    }
  }

  public void processUpgradePatchMetadata() {
    _logger.info("Processing upgrade patch metadata.");
  }
  
  /**
   * Relies on _deltaComponent having been set by diff, since it diffs against the delta's data and
   * names the xdiff after it.
   */
  public void processUpdatePatchMetadata(File deltaCarbDestination,
                                         File releaseCarb,
                                         File baseCarb,
                                         Component baseComponent) throws CarbDiffException {
    // When disabled, the tree and _carbXDiff keep whatever an earlier run left in them.
    if (!_isXmlDiffEnabled) {
      _logger.fine("Skipping xml diff on components.");
      return;
    }
    _logger.fine("Starting xml diff on components.");
    try {
      // The delta's data already carries the base patch level set earlier, so a patch level
      // difference does not show up in this diff.
      _carbXmlDiffTree = XmlDiff.diffAspects(baseComponent.getDataHandler(), 
                                             _deltaComponent.getDataHandler(), 
                                             _xmlDiffTreeFilter);
    } catch (XmlDiffException e1) {
      throw new CarbDiffException(e1);
    }
    
    // Reset so that hasCarbXDiff reports false when the components have no change.
    _carbXDiff = null;
    if (_carbXmlDiffTree.hasChange()) {
      _logger.info("Components have changes, saving xml diff tree.");
      // For component com.x 1.2 the file is com.x_1.2.xdiff in the root of the delta destination.
      _carbXDiff = new File(deltaCarbDestination, _deltaComponent.getName()+
                           "_"+
                           _deltaComponent.getVersion()+
                           ".xdiff");
      // The release carb, when given, is the target for both the fix-up and the test application;
      // otherwise the base carb is.
      File testCarb = releaseCarb != null ? releaseCarb : baseCarb;
      Component testComponent = null;
      try {
        testComponent = CarbDiffUtils.getComponentFromCarb(testCarb);
      } catch (Exception e1) {
        throw new CarbDiffException(e1);
      }
      // Release carb use to fix up the addition diff nodes
      if (releaseCarb != null) {
        _logger.info("Executing fix up of the xml diff tree based"+
                     " on the released carb "+releaseCarb);
        try {
          // Adjusts the tree against the release carb's data before saving; this only runs when a
          // release carb was given.
          XmlDiffApplicator.fixupDiff(testComponent.getDataHandler(), 
                                      _carbXmlDiffTree, 
                                      _xmlDiffTreeFilter);
        } catch (XmlDiffException e) {
          throw new CarbDiffException(e);
        }
      }

      try {
        // Saved before the test application, so the file exists even when the test below fails.
        _carbXmlDiffTree.save(_carbXDiff);
      } catch (IOException e1) {
        throw new CarbDiffException(e1);
      }
      
      // Make sure the generated diff applies to the release or base carb
      // to spot any issues early in the process.
      try {
        // Applies the tree to the test component's data in memory; a failure aborts with the carb
        // named, and the component is discarded either way.
        XmlDiffApplicator.applyDiff(testComponent.getDataHandler(), 
                                    _carbXmlDiffTree);
      } catch (Exception e) {
        throw new CarbDiffException("A failure occurred while testing application of the generated " +
                                    "xdiff on the release/base carb "+testCarb, e);
      }
    }
  }
  
  private void createStagingLocation(File deltaCarbLocation) throws DataHandlerException, 
                                                                    IllegalArgumentException, 
                                                                    IOException
  {
    // Creates the destination, <install dir>/components, distBase/<name>/<version> and
    // distPatched/<name>/<version>. Existing directories are left as they are, and mkdirs results
    // are not checked.
    File nginstall = new File(deltaCarbLocation, ComponentHelper.getInstallDir());
    File components = new File(nginstall,"components");
    
    File distPatched = new File(deltaCarbLocation, DIST_PATCHED);
    File distBase = new File(deltaCarbLocation, DIST_BASE);
    File baseCompDir = new File(distBase, _deltaComponent.getName()+File.separator+_deltaComponent.getVersion());
    File patchedCompDir = new File(distPatched, _deltaComponent.getName()+File.separator+_deltaComponent.getVersion());
    
    _logger.fine("Creating staging location in "+deltaCarbLocation.getCanonicalPath());
    
    if (!deltaCarbLocation.exists()) {
      deltaCarbLocation.mkdirs();
    }

    if (!components.exists()) {
      components.mkdirs();
    }

    if (!baseCompDir.exists()) {
      baseCompDir.mkdirs();
    }

    if (!patchedCompDir.exists()) {
      patchedCompDir.mkdirs();
    }
    
  }
  
  
  
  /**
   * Scans every jar entry of the carb. It returns a map from data file name to either an extracted
   * temp file or, for nested jar directories, the carb file itself.
   */
  private Map<String,File> extractDataFiles(File carb, File location) throws IllegalArgumentException, IOException {
    JarHelper patchHelper = new JarHelper(carb);
    
    final String DATAFILES = "DataFiles";
    
    File dataFile = null;
    
    Map<String, File> jars = new HashMap<String, File>();
    
    _logger.fine("Extracting data files for "+carb.getCanonicalPath()+
                 " to location "+location.getCanonicalPath());

    try {
      for (String entry : patchHelper.getEntries()) {
        
        // Matches "DataFiles" anywhere in a non-directory entry; "x/DataFiles/a.jar" gets the key
        // "a.jar". With duplicate file names, the later entry replaces the earlier.
        if (entry.contains(DATAFILES) && !entry.endsWith("/")) {
        
          dataFile = JarUtils.extractIntoTempFile(patchHelper, entry);
          String dataFileName = entry.substring(entry.lastIndexOf("/")+1);
        
          jars.put(dataFileName, dataFile);
        
          // The extracted temp files are removed only when the JVM exits.
          dataFile.deleteOnExit();  // temp files
        
        } else if (entry.contains(ComponentHelper.getDataFilesExtractedDir()) 
                   && entry.endsWith(".jar/")) 
        { // nested jar in DataFiles dir
        // For a directory entry "D/lib/a.jar/", where D is the extracted dir name, the key is the
        // part after D and the next character, minus the trailing slash: "lib/a.jar". The value is
        // the whole carb.
        String dataFileName =entry.substring(entry.lastIndexOf(ComponentHelper.getDataFilesExtractedDir())+
                                             ComponentHelper.getDataFilesExtractedDir().length()+1,
                                             entry.length()-1);
        jars.put(dataFileName, carb);
      }
        
      }
    } finally {
      // The jar is closed even when extraction throws.
      patchHelper.close();
    }
    return jars;
  } 
    

  
  /**
   * Returns the text after the last "DataFiles/", or the whole entry when it is absent, and null
   * for null or empty input. For example, "p/DataFiles/a/b.jar" gives "a/b.jar".
   */
  private String getAfterComponentsEntry(String entry) {
    if (!StringUtil.isNullOrEmpty(entry)) {
      int start = entry.lastIndexOf("DataFiles/");
      if (start == -1) 
        start = 0;
      else
        start+=("DataFiles/").length();
      return entry.substring(start,entry.length());
    }
    return null;
  }

  /**
   * Null until diff has reached the copy of the patched component.
   */
  public Component getDeltaComponent() {
    return _deltaComponent;
  }
  
  /**
   * Return the component name
   */
  public String getComponentName() {
    return _deltaComponent.getName();
  }

  /**
   * Return the component version
   */
  public String getComponentVersion() {
    return _deltaComponent.getVersion();
  }

  /**
   * Return the computed xdiff file
   * @return the xdiff file, or null if none was written
   */
  public File getCarbXDiff() {
    // Null until a run with xml diff enabled finds changes.
    return _carbXDiff;
  }

  public boolean bypassDiff() {
    return _bypassDiff;
  }

  /**
   * Read when diff picks its handler, so it must be set before calling diff.
   */
  public void setBypassDiff(boolean bypassDiff) {
    _bypassDiff = bypassDiff;
  }

  public boolean isXmlDiffEnabled() {
    return _isXmlDiffEnabled;
  }

  /**
   * Gates processUpdatePatchMetadata; by default it is off.
   */
  public void setXmlDiffEnabled(boolean xmlDiffEnabled) {
    _isXmlDiffEnabled = xmlDiffEnabled;
  }

  public FileMapFilterer getFileMapFilterer() {
    return _fileMapFilterer;
  }

  public void setFileMapFilterer(FileMapFilterer fileMapFilterer) {
    _fileMapFilterer = fileMapFilterer;
  }

  /**
   * Set the xml diff filter to use
   * @param xmlDiffTreeFilter the filter to use with xml diffs
   */
  public void setXmlDiffTreeFilter(XmlDiffTreeFilter xmlDiffTreeFilter) {
    // May be null; it is handed to both diffAspects and fixupDiff.
    _xmlDiffTreeFilter = xmlDiffTreeFilter;
  }

  /**
   * Does this carb define a XmlDiffTree
   * @return true - - the carb defines an xdiff configuration
   */
  public boolean hasCarbXDiff() {
    return _carbXDiff!=null;
  }

  /**
   * Set the text file differ,  
   */
  public void setTextFileDiffFilter(TextFileDiffFilter textFileDiffFilter) {
    _textFileDiffFilter = textFileDiffFilter;
  }

  /**
   * Get the text file differ
   * @return the differ
   */
  public TextFileDiffFilter getTextFileDiffFilter() {
    return _textFileDiffFilter;
  }

  /**
   * Set the diff report to collect operations on
   * 
   * @param report the report
   */
  public void setDiffReport(DiffReport report) {
    // Passed to the handler on each diff call, even when null.
    _report = report;
  }

  public void setIncludeParentClass(boolean includeParentClass) {
    _includeParentClass = includeParentClass;
  }

  public Boolean getRequired() {
    return _required;
  }

  public void setRequired(Boolean required) {
    _required = required;
  }
}
