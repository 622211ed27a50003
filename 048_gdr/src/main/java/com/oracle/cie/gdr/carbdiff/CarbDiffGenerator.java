package com.oracle.cie.gdr.carbdiff;

import com.oracle.cie.common.dao.DataHandlerException;
import com.oracle.cie.common.util.Delete;
import com.oracle.cie.common.util.JarUtils;
import com.oracle.cie.common.util.StringUtil;
import com.oracle.cie.dependency.mgmt.Artifact;
import com.oracle.cie.dependency.mgmt.Version;
import com.oracle.cie.gdr.dao.cpd.FileMap;
import com.oracle.cie.gdr.dao.pad.ArtifactInfoOverride;
import com.oracle.cie.gdr.dao.pad.PatchArtifactDefinition;
import com.oracle.cie.gdr.helpers.PatchArtifactDefinitionHelper;
import com.oracle.cie.gdr.utils.ComponentArchiveUtils;
import com.oracle.cie.gdr.utils.GdrException;
import com.oracle.cie.rest.GavcSearchResult;
import com.oracle.cie.rest.Repository;
import com.oracle.cie.rest.RestException;
import com.oracle.cie.rest.RestFactory;
import com.oracle.cie.rest.RestHandler;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.logging.Logger;

/**
 * Generates a release to patch carb difference.
 */
public class CarbDiffGenerator 
{
  /**
   * The standard logger.
   */
  private Logger _log = Logger.getLogger(CarbDiffGenerator.class.getName());
  
  /**
   * Represents the given coordinates of the patch artifact definition.
   */
  private String _coordinates;
  
  /**
   * List containing the generated carb diff results.
   */
  private List<CarbDiff> _carbDiffList;
  
  /**
   * Represents the corresponding patch artifact definition.
   */
  private PatchArtifactDefinition _patchArtifactDef;
  
  /**
   * The destination where all the carb diff will be put.
   */
  private File _destination;
  
  /**
   * The rest handler that will be used to retrieve carb files automatically
   * from the repositories.
   */
  private RestHandler _restHandler;
  
  /**
   * The repos where the artifacts can be located.
   */
  private List<Repository> _repos;
  
  /**
   * The strategy (injection, even-resolution, etc) to use during the diff.
   */
  private Strategy _strategy;
  
  /**
   * True if only the current platform should be excluded, false so that any
   * files destined for the current platform will be added to the diff.
   */
  private boolean _excludeGenericPlatform;
  
  /**
   * The uID that should be passed to the delta file.
   */
  final private static String _uid = "12345678";
  
  /**
   * Initializes a carb difference generator.
   * 
   * @param coordinates The coordinates of the patch artifact definition.
   */
  public CarbDiffGenerator(String coordinates)
  {
    // Only this constructor sets the coordinates, so diff() will look the definition up in the
    // repositories; addRepos must be called first or the lookup finds nothing.
    _coordinates = coordinates;
    
    _restHandler = RestFactory.getRestHandler();
    _repos = new ArrayList<Repository>();
    
    // Injection is the default strategy, and nothing in this class changes it.
    _strategy = Strategy.Injection;
  }
  
  /**
   * Initializes a carb difference generator.
   * 
   * @param pad The patch artifact definition.
   */
  public CarbDiffGenerator(PatchArtifactDefinition pad)
  {
    _patchArtifactDef = pad;
    _restHandler = RestFactory.getRestHandler();
    _repos = new ArrayList<Repository>();
    
    _strategy = Strategy.Injection;
  }
  
  /**
   * Perform the difference for each of the carbs in the patch artifact 
   * definition.
   * 
   * @return True if the carb difference yielded any differences, false
   * otherwise.
   * 
   * @throws GdrException
   */
  public boolean diff() throws GdrException
  {
    // only look up the definition when it was given by coordinates
    if (_coordinates != null)
      _patchArtifactDef = retrievePatchArtifactDef(_coordinates);
    
    // This is reached when the coordinate lookup found nothing in any repository, or when the
    // other constructor was given null.
    if (_patchArtifactDef == null)
      throw new GdrException("Unable to continue because there is no patch" +
      " artifact def to process.");
    
    _log.finest("Starting the diff process for al components.");
    
    // keep track if any changes were detected (assume none)
    try
    {
      // This stays false when the definition has no carb infos; in that case the deltas folder is
      // never touched.
      boolean hasDiffs = false;
      List<ArtifactInfoOverride> carbInfos = 
        _patchArtifactDef.getCarbInfos();
      
      // using carbs as the loop point, save the diff
      if ((carbInfos != null) && !carbInfos.isEmpty())
      {
        _log.fine("Executing diff on carbs.");
        
        // the destination location for the component contents (put in 
        // a deltas folder)
        File componentsLocation = new File(_destination, "deltas");
        
        // make sure it's clean before starting (versions may be changing)
        Delete.delete(componentsLocation);
        
        // the carb list to contain all the carb diffs
        if (_carbDiffList == null)
          _carbDiffList = new ArrayList<CarbDiff>();
        
        // run through all the carb artifacts and diff them
        for (ArtifactInfoOverride artifactInfo : carbInfos)
        {
          // Base and patched artifacts are used without a null check, so every carb info must
          // carry both; only the released artifact is optional.
          Artifact baseArtifact = artifactInfo.getBaseArtifact()
            .getArtifact("carb");
          Artifact patchedArtifact = artifactInfo.getPatchedArtifact()
            .getArtifact("carb");
          Artifact releasedArtifact = artifactInfo.getReleasedArtifact() != 
            null ? artifactInfo.getReleasedArtifact().getArtifact(
            "carb") : null;
            
          // they must be the same base
          if (!baseArtifact.equalsBase(patchedArtifact))
            throw new GdrException("The base carb artifact " + 
              baseArtifact.getCoordinateString() + " did not correspond to the"
              + " patched carb artifact " + 
              patchedArtifact.getCoordinateString());
          
          // retrieve the carb files themselves so the diff can be performed
          File baseArtifactFile = _restHandler.retrieveArtifact(baseArtifact,
            _repos, true);
          File patchedArtifactFile = _restHandler.retrieveArtifact(
            patchedArtifact, _repos, true);
          // A missing released artifact is passed to CarbDiff.diff as a null file.
          File releasedArtifactFile = releasedArtifact != null ? 
            _restHandler.retrieveArtifact(releasedArtifact, _repos, true) : 
            null;
          
          // create a new carb difference for this component
          CarbDiff carbDiff = new CarbDiff();
          
          // Without a file map filter, the CarbDiff gets no filterer and keeps its default bypass
          // setting.
          if (artifactInfo.getFileMapFilter() != null)
          {
            FileMapFilterer filterer = new FileMapFilterer(
              artifactInfo.getFileMapFilter().getInclude(),
              artifactInfo.getFileMapFilter().getExclude());
            
            carbDiff.setBypassDiff(
              artifactInfo.getFileMapFilter().bypassDiff());
            // Only a precedence of exactly "exclude" makes exclusion win over inclusion.
            filterer.setReversed(
              isReversed(artifactInfo.getFileMapFilter().getPrecedence()));
            carbDiff.setFileMapFilterer(filterer);
          }
          
          // get the target classifier of component archive
          String targetedCarbClassifier = 
            ComponentArchiveUtils.getTargetedCarbClassifier(patchedArtifact);
          
          // extract the name and version of the carb to be diffed
          File componentLocation = new File(componentsLocation, 
            ComponentArchiveUtils.getComponentArchiveExtractionDirectoryName(
              patchedArtifact.getName(), patchedArtifact.getBaseVersion(), 
              targetedCarbClassifier));
            
          // The deltas folder was wiped before the loop, so an existing directory means two carb
          // infos in this run share a name, base version and classifier. Failing here keeps the
          // second from writing over the first.
          if (componentLocation.exists())
            throw new CarbDiffException("The component diff output area" +
              " already existed " + componentLocation);
          
          // diff the components and store them if they are a part of the 
          // diff
          if (carbDiff.diff(baseArtifactFile, patchedArtifactFile,
            releasedArtifactFile, componentLocation, _strategy, 
            _patchArtifactDef.getPlatform(), _excludeGenericPlatform, _uid))
          {
            // Only carbs with differences are kept. The list is created once and never cleared, so
            // repeated diff() calls append to it.
            _carbDiffList.add(carbDiff);
            hasDiffs = true;
          }
        }
      }
      
      return hasDiffs;
    }
    catch (GdrException | RestException ex)
    {
      throw new GdrException(ex);
    }
  }
  
  /**
   * Allows the reverse precedence to be utilized. (Exclude over include)
   */
  private boolean isReversed(String precedence)
  {
    // The match is case-sensitive; null, empty or any other value leaves include precedence in
    // force.
    if (!StringUtil.isNullOrEmpty(precedence) && 
      precedence.equals("exclude"))
    {
      return true;
    }
    
    return false;
  }
    
  /**
   * Retrieve the patch artifact definition using the provided coordinates.
   */
  private PatchArtifactDefinition retrievePatchArtifactDef(String gav) 
    throws GdrException
  {
    PatchArtifactDefinition pad = null;
    
    // Index 0 is ignored, and parts beyond the third are ignored. For example "g:web:1.2.3" gives
    // group "com.oracle.cie.gdr.patch.inputs.web.1-2-3".
    String[] coordinates = gav.split(":");
    if (coordinates.length < 3)
      throw new GdrException("The provided coordinates do not have the" +
        " correct GAV.");
    
    // build up the gav coordinate to the input msg
    String patchInputsGroupId = 
      "com.oracle.cie.gdr.patch.inputs." + 
        coordinates[1] + "." + coordinates[2].replace(".", "-");
    
    try
    {
      // for each of the repo we got, attempt query for artifacts
      for (Repository repo : _repos) {
        // Repositories are tried in the order they were added, and the first one that yields a
        // readable definition wins.
        Collection<Artifact> patchDefArtifacts = retrieveLatestArtifacts(
              patchInputsGroupId, "patch-artifact-def", 
              null, "xml", repo);

        // attempt to retrieve the file corresponding to the padef
        if ((patchDefArtifacts != null) && !patchDefArtifacts.isEmpty())
        { 
          // The first element is the highest version, because retrieveLatestArtifacts returns its
          // list newest first.
          File padFile = RestFactory.getRestHandler().retrieveArtifact(
            patchDefArtifacts.iterator().next(), repo, true);
          
          if (padFile != null)
          {
            // found the patch artifact def, gather the root wrapper and return
            pad = PatchArtifactDefinitionHelper
              .getInstance().getRootWrapper(padFile);
  
            if (pad != null)
              break;
          }
        }
      }
    }
    catch (RestException | IOException | DataHandlerException ex)
    {
      throw new GdrException(ex);
    }
    
    // Returns null when there are no repositories or no definition was found; diff() turns that
    // into an error.
    return pad;
  }
  
  /**
   * Retrieve all the latest artifacts of the given type.
   */
  private List<Artifact> retrieveLatestArtifacts(String groupId, 
    String artifactId, String version, String type, Repository repo) 
    throws RestException
  {
    TreeMap<Version, Artifact> sortedVersionMap = new TreeMap<Version, 
      Artifact>();
    
    // run the artifact search to see if we can find it, on fail, return 
    // empty list
    GavcSearchResult gavcSearchResult = RestFactory.getRestHandler()
      .gavcSearch(groupId, artifactId, version, null, repo, true);

    // put the artifacts into a sorted artifact list
    Map<Artifact, Map> artifactMap = gavcSearchResult != null ? 
      gavcSearchResult.getArtifactMap() : null;
      
    if (artifactMap != null && !artifactMap.isEmpty())
    {
      // and each of the matching found results into to sorted map so that 
      // we end up with an ordered list of all matches with latest at top
      for (Map.Entry<Artifact, Map> entry : artifactMap.entrySet())
      {
        // key changes based on extension/classifier, ignore the map, just
        // save the artifacts
        Artifact artifact = entry.getKey();
        
        // if the correct type is specified, it's good
        if (artifact.getType().equals(type))
        {
          _log.fine("Adding artifact " + artifact + " to latest artifacts");
          // Keyed by version, so matches that share a version (for example with different
          // classifiers) collapse to the last one seen.
          sortedVersionMap.put(artifact.getVersion(), artifact);
        }
      }
    }
    
    // put them into a standard list and reverse the order so later patches
    // are first in list
    List<Artifact> artifacts = new ArrayList<Artifact>(
      sortedVersionMap.values());
    // The TreeMap yields ascending versions; reversing puts the newest first, e.g. 1.0, 1.1, 2.0
    // becomes 2.0, 1.1, 1.0.
    Collections.reverse(artifacts);
    
    return artifacts;
  }
  
  /**
   * Get each of the carb diff contents after a successful diff.
   * 
   * @return Represents the carb diff for each carb in the patch artifact 
   * def.
   */
  public List<CarbDiff> getCarbDiffList()
  {
    // Null until a diff() run finds a non-empty carb info list.
    return _carbDiffList;
  }
  
  /**
   * Get a map of file targets for all jars. For non-jar file targets, the list will 
   * be null. 
   * @throws CarbDiffException 
   */
  public Map<com.oracle.cie.gdr.dao.cpd.File, List<String>> getFileTargets(
      FileMap fileMap) throws CarbDiffException 
  {
    Map<com.oracle.cie.gdr.dao.cpd.File, List<String>> filesMap = 
        new HashMap<com.oracle.cie.gdr.dao.cpd.File, List<String>>();
    for (com.oracle.cie.gdr.dao.cpd.File aFile : fileMap.getFiles())
    {
      List<String> filteredEntries = new ArrayList<String>();
      // The file map source is read as a local file path.
      File file = new File(aFile.getSource());
      if (JarUtils.isArchive(file))
      {
        try {
          List<String> entries = JarUtils.getJarEntries(file, null);
          // Directory entries are dropped so that only real files become targets.
          entries = filterDirectories(entries);
          for (String entry : entries)
          {
            if (JarUtils.isArchive(file, entry))
            {
              // A nested archive is listed by its own entries rather than as a single file.
              filteredEntries.addAll(getInnerEntries(file, entry, aFile.getDest()));
            }
            else
              filteredEntries.add(aFile.getDest() + "/" + entry);
          }
          filesMap.put(aFile, filteredEntries);
        } catch (IllegalArgumentException | IOException e) {
          throw new CarbDiffException(
              "Unable to retrive file targets from file: " + file.getName());
        }
      }
      else
      {
        // Null marks a non-archive, which keeps it distinct from an archive with no file entries
        // (an empty list).
        filesMap.put(aFile, null);
      }      
    }
    return filesMap;
  }
  
  private List<String> filterDirectories(List<String> entries)
  {
    List<String> filteredEntries = new ArrayList<String>();
    for (String entry : entries) {
      // Both the platform separator and '/' are checked; on Unix they are the same character.
      if (!entry.endsWith(File.separator) && !entry.endsWith("/")) {
        filteredEntries.add(entry);
      }
    }
    return filteredEntries;
  }
  
  private List<String> getInnerEntries(File parentFile, String entry, 
      String dest) throws IllegalArgumentException, IOException
  {
    List<String> entries = new ArrayList<String>();
    List<String> innerEntries = new ArrayList<String>();
    
    File innerFile 
        = JarUtils.extractIntoTempFile(parentFile, entry);
    innerEntries 
        = JarUtils.getJarEntries(innerFile, null);
    innerEntries 
        = filterDirectories(innerEntries);
    for (String innerEntry : innerEntries)
    {
      if (JarUtils.isArchive(innerFile, innerEntry))
      {
        entries.addAll(getInnerEntries(innerFile, innerEntry, dest + "/" + entry));
      }
      else
        entries.add(dest + "/" + entry + "/" + innerEntry);
    }
    
    return entries;
  }
  
  /**
   * Set the destination where all the carb diff results will be stored.
   * 
   * @param file The destination location.
   */
  public void setDestination(File file)
  {
    _destination = file;
  }
  
  /**
   * Add all the relevant repositories to search in.
   * 
   * @param repos The repos to serach in.
   */
  public void addRepos(List<Repository> repos)
  {
    // Repositories are appended in order and duplicates are kept; the lookup order in diff()
    // follows this order.
    _repos.addAll(repos);
  }
}
