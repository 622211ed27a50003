package com.oracle.cie.dependency.mgmt;

import com.oracle.cie.common.util.IOUtil;
import com.oracle.cie.common.util.StringUtil;
import com.oracle.cie.rest.Repository;
import com.oracle.cie.rest.RestException;
import com.oracle.cie.rest.RestFactory;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileFilter;
import java.io.FileReader;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.logging.Logger;

/**
 * Helper methods for dependency management: querying and filtering dependencies based on the artifact attributes,
 * converting and merging modules, reading artifacts from a local cache repository and publishing generated module
 * files.
 */
public class DependencyManagementHelper {
  
  private static final Logger _log = Logger.getLogger(DependencyManagementHelper.class.getName());

  /**
   * Default space replacement value
   */
  public static final String DEFAULT_SPACE_REPLACEMENT = "_";

  /**
   * Converts any spaces in the input string to underscores if present and trims resulting string.
   * 
   * @param s            input string
   * @return             String with underscores substituted for spaces
   */
  public static String convertSpaces(String s) {
    return convertSpaces(s, DEFAULT_SPACE_REPLACEMENT);
  }
  
  /**
   * Converts any spaces in the input string to the user specified replacement value if present and trims resulting string.
   * 
   * @param s            input string
   * @param replacement  replacement value to use in place of spaces
   * @return             String with user specified replacement value substituted for spaces
   */
  public static String convertSpaces(String s, String replacement) {
    // Null or empty input is returned unchanged. Trimming happens before replacement, so " a b "
    // becomes "a_b" rather than "_a_b_".
    if (StringUtil.isNullOrEmpty(s))
      return s;
    s = s.trim();
    return s.replace(" ",replacement);
  }
  
  /**
   * Returns a filtered list of dependencies from the supplied module by the group value
   * (<strong>Note:</strong> Spaces in values will be converted to the value 
   * indicated by DependencyManagementHelper.DEFAULT_SPACE_REPLACEMENT)
   * 
   * @param module          Module to filter dependencies from
   * @param group           group value
   * @return                A list of dependencies by the supplied attributes that the supplied module depends on
   */
  public static Collection<Dependency> getGroupFilteredDependencies(Module module, String group) {
    // Null name, version and type mean only the group constrains the match.
    return getFilteredDependencies(module, group, null, null, null);
  }
  
  /**
   * Returns a filtered list of artifacts by group
   * (<strong>Note:</strong> Spaces in values will be converted to the value 
   * indicated by DependencyManagementHelper.DEFAULT_SPACE_REPLACEMENT)
   * 
   * @param artifacts       artifacts to filter
   * @param group           group value
   * @return                A list of filtered artifacts
   */
  public static <T extends Artifact> Collection<T> getGroupFilteredArtifacts(Collection<T> artifacts, String group) {
    return getFilteredArtifacts(artifacts, group, null, null, null);
  }
  /**
   * Returns a filtered list of dependencies from the supplied list of modules by the supplied group, name and version values
   * (<strong>Note:</strong> Spaces in values will be converted to the value 
   * indicated by DependencyManagementHelper.DEFAULT_SPACE_REPLACEMENT)
   * 
   * @param modules         Modules
   * @param group           group value
   * @param name            name value
   * @param baseVersion     base version value
   * @return                A list of dependencies by the supplied attributes that the supplied module depends on
   */
  public static Collection<Dependency> getFilteredDependencies(List<Module> modules, String group, String name, String baseVersion, String type, String classifier, String... qualifiers) {
    Collection<Dependency> dependencies = new ArrayList<Dependency>();
    if (modules == null)
      return dependencies;
    
    // Results from each module are simply concatenated, so a dependency shared by several modules
    // appears more than once. A null list gives an empty collection.
    for (Module module : modules) {
      dependencies.addAll(getFilteredDependencies(module, group, name, baseVersion, type, classifier, qualifiers));
    }
    return dependencies;
  }
  
  /**
   * Returns a filtered list of dependencies from the supplied module by the supplied group, name and version values
   * (<strong>Note:</strong> Spaces in values will be converted to the value 
   * indicated by DependencyManagementHelper.DEFAULT_SPACE_REPLACEMENT)
   * 
   * @param module          Module to filter dependencies from
   * @param group           group value
   * @param name            name value
   * @param baseVersion     base version value
   * @return                A list of dependencies by the supplied attributes that the supplied module depends on
   */
  public static Collection<Dependency> getFilteredDependencies(Module module, String group, String name, String baseVersion, String type, String... qualifiers) {
    // A null classifier means the classifier is not checked.
    return getFilteredDependencies(module, group, name, baseVersion, type, null, qualifiers);
  }
  
  public static Collection<Dependency> getFilteredDependencies(Module module, String group, String name, String baseVersion, String type, String classifier, String... qualifiers) {
    // A null module is passed on as a null collection, which yields an empty result rather than an
    // exception.
    return getFilteredArtifacts(module != null ? module.getDependencies() : null, group, name, baseVersion, type, classifier, qualifiers);
  }
  
  
  /**
   * Returns a filtered collection of artifacts based on the user supplied group, name and base version values
   * (<strong>Note:</strong> Spaces in values will be converted to the value 
   * indicated by DependencyManagementHelper.DEFAULT_SPACE_REPLACEMENT)
   * 
   * @param artifacts       Collection of artifacts to filter
   * @param group           group value (may be null)
   * @param name            name value (may be null)
   * @param baseVersion     base version value (may be null)
   * @return                the matching artifacts
   */
  public static <T extends Artifact> Collection<T> getFilteredArtifacts(Collection<T> artifacts, String group, String name, String baseVersion, String type, String... qualifiers) {
    return getFilteredArtifacts(artifacts, group, name, baseVersion, type, null, qualifiers);
  }
  /**
   * Returns a filtered collection of artifacts based on the user supplied group, name and base version values
   * (<strong>Note:</strong> Spaces in values will be converted to the value 
   * indicated by DependencyManagementHelper.DEFAULT_SPACE_REPLACEMENT)
   * 
   * @param artifacts       Collection of artifacts to filter
   * @param group           group value (may be null)
   * @param name            name value (may be null)
   * @param baseVersion     base version value (may be null)
   * @return                the matching artifacts
   */
  public static <T extends Artifact> Collection<T> getFilteredArtifacts(Collection<T> artifacts, String group, String name, String baseVersion, String type, String classifier, String... qualifiers) {
    List<T> filtered = new ArrayList<T>();
    // Always returns a new list, never null. Null or empty input gives an empty list.
    if (artifacts == null || artifacts.isEmpty()) {
      return filtered;
    }
    
    // Only group and name have spaces trimmed and converted. Base version, type, classifier and
    // qualifiers are compared exactly as given, so spaces in them are kept.
    group = group != null ? convertSpaces(group) : null;
    name = name != null ? convertSpaces(name) : null;
    
    for (T artifact : artifacts) {
      if (artifactMatches(artifact, group, name, baseVersion, type, classifier, qualifiers)) {
        filtered.add(artifact);
      }
    }
    
    return filtered;
  }
  
  /**
   * Use to determine if the supplied artifact matches the user provided equality values.<br>
   * (<strong>Note:</strong> Exact equality for string values is required for all match values which are non-null)
   * 
   * @param artifact       artifact to use for match test
   * @param group          group value (may be null)
   * @param name           name value (may be null)
   * @param baseVersion    base version value (may be null)
   * @return               true if artifact matches supplied values
   */
  public static <T extends Artifact> boolean artifactMatches(T artifact, String group, String name, String baseVersion, String type, String... qualifiers) {
    return artifactMatches(artifact, group, name, baseVersion, type, null, qualifiers);
  }
  /**
   * Use to determine if the supplied artifact matches the user provided equality values.<br>
   * (<strong>Note:</strong> Exact equality for string values is required for all match values which are non-null)
   * 
   * @param artifact       artifact to use for match test
   * @param group          group value (may be null)
   * @param name           name value (may be null)
   * @param baseVersion    base version value (may be null)
   * @return               true if artifact matches supplied values
   */
  public static <T extends Artifact> boolean artifactMatches(T artifact, String group, String name, String baseVersion, String type, String classifier, String... qualifiers) {
    // Every regex flag is false here, so each non-null value must be exactly equal to the
    // artifact's attribute.
    return artifactMatches(artifact, group, false, name, false, baseVersion, false, type, false, classifier, false, qualifiers, false);
  }
  
  /**
   * Use to determine if the supplied artifact matches the user provided values.<br>
   * 
   * @param artifact          artifact to use for match test
   * @param group             group value (may be null)
   * @param groupRegex        whether or not to interpret the group value as a regular exp (optional)
   * @param name              name value (may be null)
   * @param nameRegex         whether or not to interpret the name value as a regular exp (optional)
   * @param baseVersion       base version value (may be null)
   * @param baseVersionRegex  whether or not to interpret the baseVersion value as a regular exp (optional)
   * @param type              type value (may be null)
   * @param typeRegex         whether or not to interpret the type as a regexp (optional)
   * @param qualifiers        qualifiers (may be null)
   * @param qualifiersRegex   whether or not to interpret the qualifier values as a regular exp (optional)
   * @return                  true if artifact matches supplied values
   */
  public static <T extends Artifact> boolean artifactMatches(T artifact, String group, boolean groupRegex, String name, boolean nameRegex, String baseVersion, 
                                                      boolean baseVersionRegex, String type, boolean typeRegex, String classifier, boolean classifierRegex, String[] qualifiers, boolean qualifiersRegex) {
    // Checks run in attribute order and the first mismatch returns false, so later getters are not
    // called for a rejected artifact.
    if (!valueMatches(artifact.getGroup(), group, groupRegex)) {
      return false;
    } else if (!valueMatches(artifact.getName(), name, nameRegex)) {
      return false;
    } else if (!valueMatches(artifact.getBaseVersion(), baseVersion, baseVersionRegex)) {
      return false;
    } else if (!valueMatches(artifact.getType(), type, typeRegex)) {
      return false;
    } else if (!valueMatches(artifact.getClassifier(), classifier, classifierRegex)) {
      return false;
    } else if (qualifiers != null && qualifiers.length > 0) {
      // Qualifier positions on the artifact are 1-based, so qualifiers[0] is compared with
      // getQualifier(1). Only as many positions as were supplied are checked; further qualifiers
      // on the artifact are ignored, and a null entry matches any value at that position.
      for (int x = 1; x < qualifiers.length + 1; x++) {
        if (!valueMatches(artifact.getQualifier(x), qualifiers[x-1], qualifiersRegex)) {
          return false;
        }
      }
    }
    return true;
  }
  
  /**
   * A null match value puts no constraint on the attribute. In regex mode the whole value must
   * match, because String.matches anchors both ends, and a null value never matches. In exact mode
   * a null value fails against any non-null match value.
   */
  private static boolean valueMatches(String value, String matchValue, boolean regex) {
    if (matchValue == null)
      return true;
    else if (regex) {
      if (value != null) {
        return value.matches(matchValue);
      }
      return false;
    } else {
      return matchValue.equals(value);
    }
  }
  
  /**
   * Scans line by line and returns on the first line that contains either marker. On that line the
   * ivy marker wins over "<project". The result is null if neither marker appears anywhere. The
   * check is a plain substring test, so a marker inside a comment also counts.
   */
  public static DependencyFileType detectDependencyFileType(File file) throws IOException {
    BufferedReader br = null;
    try {
      br = new BufferedReader(new FileReader(file));
      String line;
      while((line = br.readLine()) != null) {
        if (line.contains("<ivy-module")) {
          return DependencyFileType.ivy;
        } else if (line.contains("<project")) {
          return DependencyFileType.pom;
        }
      }
      
    } finally {
      // The reader is closed on every exit path, including the early returns inside the loop.
      if (br != null) {
        br.close();
      }
    }
    return null;
  }
  
  /**
   * Converts a collection of artifacts to a list of dependencies
   * 
   * @param artifacts  artifacts to convert
   * @return           list of dependencies for the supplied artifacts
   */
  public static <T extends Artifact> List<Dependency> convertToDependencies(Collection<T> artifacts) {
    return convertToDependencies(artifacts, false);
  }

  /**
   * Converts a collections of artifacts to a list of dependencies for dependencyManagement.
   * 
   * @param artifacts  artifacts to convert
   * @return           list of dependencies for the supplied artifacts
   */
  public static <T extends Artifact> List<Dependency> convertToDependencies(Collection<T> artifacts, boolean dependencyManagement) {
    return convertToDependencies(artifacts, dependencyManagement, null);
  }
  
  /**
   * Method to convert a collection of Artifacts to a list of Dependencies. One can decide to include these dependencies
   * as dependencyManagement or concrete (default) and what the dependency's (maven) scope should be.
   * 
   * @param artifacts             artifacts to convert
   * @param dependencyManagement  include as dependency management or as concrete dependency
   * @param scope                 (maven) scope of deps, can be null in which case default is used
   * @return                      list of dependencies for the supplied artifacts
   */
  public static <T extends Artifact> List<Dependency> convertToDependencies(Collection<T> artifacts, 
                                                                            boolean dependencyManagement,
                                                                            String scope) {
    List<Dependency> dependencies = new ArrayList<Dependency>();
    if (artifacts == null || artifacts.isEmpty()) {
      return dependencies;
    }

    for (Artifact artifact : artifacts) {
      Dependency dependency;
      // An artifact that is already a Dependency is reused as the same object, so the flag and
      // scope set below change the caller's instance.
      if (artifact instanceof Dependency) {
        dependency = (Dependency) artifact;
      } else {
        // Only group, name, version and type are passed on, so a classifier or qualifiers on a
        // non-Dependency artifact do not appear in the result.
        dependency = DependencyManagementFactory.getInstance().getDependency(
          artifact.getGroup(), artifact.getName(), artifact.getVersion(), artifact.getType());
      }
      // The flag is only ever switched on. Passing false leaves whatever value the dependency
      // already had.
      if (dependencyManagement) {
        dependency.setDependencyManagement(true);
      }
      // A null or empty scope leaves the dependency's existing scope untouched.
      if (!StringUtil.isNullOrEmpty(scope, true)){
        dependency.setScope(scope);
      }
      dependencies.add(dependency);
    }
    
    return dependencies;
  }
 
  /**
   * Merges a list of modules into a single module, folding all dependencies into 1 new module of the indicated GAV and type
   * with no dependency being declared twice.
   * 
   * @param modules       Modules to merge
   * @param group         group to use for new module
   * @param name          name to use for new module
   * @param version       version to use for new module
   * @param type          type to use for new module
   * @return              Aggregated module
   */
  public static Module mergeModules(List<Module> modules,
                                    String group,
                                    String name,
                                    String version,
                                    String type) {
    
    List<Dependency> dependencies = new ArrayList<Dependency>();
    
    // Modules with no dependencies are skipped. Duplicates are detected with contains, which
    // relies on Dependency.equals. The first occurrence wins and encounter order is kept.
    for (Module m : modules) {
      List<Dependency> deps = m.getDependencies();
      if (deps == null || deps.isEmpty()) continue;
      
      for (Dependency dependency : deps) {
        if (!dependencies.contains(dependency)) {
          dependencies.add(dependency);
        }
      }
    }
    // The merged module gets the given coordinates. None of the source modules' own coordinates
    // are carried over.
    Module module = DependencyManagementFactory.getInstance().getModule(group,name,version,type);
    module.setDependencies(dependencies);
    
    return module;
  }
  
  /**
   * Retrieves all the artifacts from the supplied repository
   * @param repository  repository
   * @return            set of artifacts from the repository
   * @throws IOException
   * @throws DependencyManagementException 
   */
  public static Set<Artifact> getArtifacts(Repository repository) throws IOException, DependencyManagementException {
    
    // Only cache repositories are read, because artifacts are found by walking the local cache
    // directory.
    if (!repository.getType().isCache()) {
      throw new DependencyManagementException("The specified repository was not a local cache repository.");
    }
    
    Set<Artifact> artifacts = new HashSet<Artifact>();
    File repoDir = repository.getCacheLocation();
    
    if (repoDir != null && repoDir.isDirectory()) {
      Set<File> artifactFiles = IOUtil.getFiles(repoDir, true, new FileFilter() {
        
        @Override
        public boolean accept(File pathname) {
          // Directories always pass the filter. Only files are checked against the name/version
          // directory layout below.
          if (pathname.isDirectory())
            return true;
          
          /**
           * Artifact would be last file in repo path, preceded by its name and version directories
           * For example:
           * <repo>/http/repo1.maven.org/maven2/junit/junit/4.10/junit-4.10.jar
           */
          String[] split = pathname.getAbsolutePath().replace("\\", "/").split("/");
          // A path needs at least a name directory, a version directory and the file itself.
          if (split.length < 3)
            return false;
          
          String version = split[split.length - 2];
          String name = split[split.length - 3];
          String fileName = pathname.getName();
          
          // The file name must start with "<name>-<version>", for example junit-4.10.jar under
          // junit/4.10. Because this is a prefix test, classified files such as
          // junit-4.10-sources.jar pass too. Checksum, .lastUpdated and .tmp side files are
          // excluded.
          return fileName.startsWith(name + "-" + version) && 
                 !fileName.endsWith(".md5") &&
                 !fileName.endsWith(".sha1") &&
                 !fileName.endsWith(".lastUpdated") &&
                 !fileName.endsWith(".tmp");
        }
      });
      
      // Files whose path does not round-trip to an artifact come back as null and are dropped. The
      // set also removes equal artifacts.
      for (File artifactFile : artifactFiles) {
        Artifact artifact = getArtifactFromPath(repoDir, artifactFile);
        if (artifact != null)
          artifacts.add(artifact);
      }
    }
    
    return artifacts;
  }
  
  /**
   * Creates an artifact representation from a file relative to a base directory.<br> 
   * (<em>Note:</em> it is expected that the supplied file decomposes in a repository path structure)<br>
   *  
   * The base directory is used to determine the relative repository path the supplied artifact file represents.
   * 
   * @param repoDir       base dir that is analogous to a Maven repository base dir
   * @param artifactFile  file pointed to in the repo
   * @return              artifact created from the supplied file or null if one could not accurately be created
   * @throws DependencyManagementException
   */
  public static Artifact getArtifactFromPath(File repoDir, File artifactFile) throws DependencyManagementException {
    if (repoDir == null)
      throw new DependencyManagementException("The repository directory provided was null.");
    else if (artifactFile == null)
      throw new DependencyManagementException("The artifact file provided was null.");
    
    String repoDirPath = repoDir.getAbsolutePath();
    String path = artifactFile.getAbsolutePath();
    // The check is a plain string prefix test on absolute paths. The remainder keeps its leading
    // separator, which the String overload strips.
    if (!path.startsWith(repoDirPath))
      throw new IllegalArgumentException("The artifact file provided (" + artifactFile + ") was not under the specified repository directory (" + repoDir.getAbsolutePath() + ").");
    
    return getArtifactFromPath(path.substring(repoDirPath.length()));
  }
  
  /**
   * Creates an artifact representation from the supplied relative Maven repository path
   * NOTE: this method does not "do" any fs access to validate for the existence of the artifact file itself, rather
   * it returns the artifact representation of said file. 
   * @param relativePath  maven repo path 
   * @return              artifact created from the supplied file or null if one could not accurately be created
   * @throws DependencyManagementException
   */
  public static Artifact getArtifactFromPath(String relativePath) throws DependencyManagementException {
    if (StringUtil.isNullOrEmpty(relativePath, true))
      throw new DependencyManagementException("The path specified was null or empty.");
    
    // Backslashes are normalised so Windows paths split into the same segments.
    String path = relativePath.replace("\\", "/");
    if (path.startsWith("/"))
      path = path.substring(1);
    if (StringUtil.isNullOrEmpty(path, true))
      throw new DependencyManagementException("The path specified was invalid " + relativePath);
    
    /**
     * Artifact would be last file in repo path and as such it will get the group, name and version
     * For example:
     * <repo>/http/repo1.maven.org/maven2/junit/junit/4.10/junit-4.10.jar
     */
    String[] split = path.split("/");
    if (split.length < 3)
      return null;
    // Assumes at least three segments: group directories, name, version, file name. If the file
    // name has no '.', lastIndexOf gives -1 and the type becomes the whole file name.
    int extIndex = split[split.length - 1].lastIndexOf(".");
    String type = split[split.length - 1].substring(extIndex + 1);
    String version = split[split.length - 2];
    String name = split[split.length - 3];
    String group = null;
    
    // The rest of the split make up the group (with '.' seperators)
    for (int x = 0; x < split.length - 3; x++) {
      if (group == null)
        group = "";
      else
        group += '.';
      group += split[x];
    }
    
    Artifact artifact = DependencyManagementFactory.getInstance().getArtifact(group, name, version, type);
    String classifier = null;
    
    /**
     * Need to do the following to support classifier
     */
    String artifactFileName = artifact.getFileName();
    // For ivy-2.3.0-vfsnfs.jar the extension-less expected name is "ivy-2.3.0" (length 9). The
    // classifier runs from index 10, which skips the '-', up to extIndex 16, giving "vfsnfs".
    if(!artifactFileName.equals(split[split.length - 1])){

      //For example ivy-2.3.0-vfsnfs.jar, artifact.geFileName() ivy-2.3.0.jar, we should got the classifier vfsnfs
      artifactFileName = artifactFileName.substring(0, artifactFileName.lastIndexOf("."));
      // A file name that differs from the expected name but is not longer gets no classifier. The
      // round-trip check below then decides whether it is kept.
      if(split[split.length - 1].length() > artifactFileName.length()){
        classifier = split[split.length - 1].substring(artifactFileName.length() + 1, extIndex);
      }
    }
    if(classifier != null){
      artifact.setClassifier(classifier);
    }
      
    // Sanity that this is done right
    if (!artifact.getRepoPath().equals(path)) {
      _log.warning("Failed to accurately create artifact from path " + path + ", the resulting artifact [" +
                   artifact + "] will be omitted.");
      return null;
    }
    return artifact;
  }
  
  /**
   * Generates a pom for the supplied artifact and publishes it to the supplied repository directory.
   * @param artifact           artifact to publish
   * @param publishRepoDir     repository directory
   * @return                   module/pom published
   * @throws DependencyManagementException
   */
  public static Artifact publishArtifactPom(Artifact artifact, 
                                            File publishRepoDir) 
                                              throws DependencyManagementException, 
                                                     IOException, 
                                                     RestException {
    
    // The directory is wrapped as a repository through RestFactory, using only its absolute path.
    return publishArtifactPom(artifact, RestFactory.getRepository(null, publishRepoDir.getAbsolutePath(), null, null));
  }
  
  /**
   * Generates a pom for the supplied artifact and publishes it to the supplied repository.
   * @param artifact           artifact to publish
   * @param publishRepo        repository
   * @return                   module/pom published
   * @throws DependencyManagementException
   */
  public static Artifact publishArtifactPom(Artifact artifact, 
                                            Repository publishRepo) 
                                                throws DependencyManagementException, 
                                                       IOException, 
                                                       RestException {
    return publishArtifactModule(artifact, publishRepo, DependencyFileType.pom);
  }
  
  /**
   * Generates a module for the supplied artifact and publishes it to the supplied repository.
   * @param artifact           artifact to publish
   * @param publishRepo        repository
   * @param type               type of module to create
   * @return                   module/pom published
   * @throws DependencyManagementException
   */
  public static Artifact publishArtifactModule(Artifact artifact, Repository publishRepo, DependencyFileType type) 
                                                  throws DependencyManagementException, IOException, RestException {
    File moduleFile = null;
    try {
      // The module is built for the requested type, and its module artifact supplies the
      // coordinates and file name used for deployment.
      Module module = DependencyManagementFactory.getInstance().getModule(artifact, type.name());
      Artifact moduleArtifact = module.getModuleArtifact();
      // The temporary file takes the module artifact's file name inside java.io.tmpdir.
      moduleFile = new File(System.getProperty("java.io.tmpdir"), moduleArtifact.getFileName());
      _log.fine("Creating " + type + " module file in tmp dir " + moduleFile);
      
      DependencyManagementFactory.getInstance().getDependencyFileHandler(type).writeDependenciesFile(module, moduleFile);
        
      _log.info("Publishing artifact module pom " + module + " to " + publishRepo);
      RestFactory.getRestHandler().deployArtifact(moduleArtifact, publishRepo, moduleFile);
      
      return moduleArtifact;
    } finally {
      // The temporary file is removed whether deployment succeeded or threw. If immediate deletion
      // fails, removal is left until JVM exit.
      if (moduleFile != null && moduleFile.exists() && !moduleFile.delete())
        moduleFile.deleteOnExit();
    }
    
  }
}
