/*
 * Compares a root jar with one or more other jars entry by entry, records which entries were
 * added, changed or removed, and can then write delta jars holding only those entries. A diff call
 * opens the root jar and lists each other jar's entries with manifest and signature files
 * stripped. It then runs diffEntries per jar, which asks isDifferent about each entry: the first
 * accepting handler decides, else a content filterer, else a size and byte comparison. Nested
 * archives are compared by a handler that builds a second instance and stores it in
 * _innerJarDiffs, which createDeltaJar later reads to write nested deltas. The result is kept in
 * _diffMap, so createDeltaJar, hasDifferences and isCompleteReplacement rely on diff having run
 * first.
 */
package com.oracle.cie.common.util;

import com.oracle.cie.common.carbdiff.DependentDiffHandler;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Map.Entry;
import java.util.TreeSet;
import java.util.jar.Attributes;
import java.util.jar.JarEntry;
import java.util.jar.JarFile;
import java.util.jar.Manifest;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * Instances carry per-comparison state (flags, the root jar helper, the last result), and the root
 * jar is fixed by the constructor, so each instance compares against one root jar.
 */
public class JarDiff {

  private static final Logger _logger = Logger.getLogger(JarDiff.class.getName());

  /**
   * Used both as a plain prefix and inside regular expressions; none of its characters is special
   * in a pattern outside brackets.
   */
  private static final String                                 META_INF_DIR        = "META-INF/";
  
  /**
   * When true, diff remembers a diff jar in simpleJarFile so that a jar whose only change is its
   * manifest can still be carried whole into the result.
   */
  private boolean _replacementFlag = false;

  private boolean                                             _includeParentClass = true;
  
  /**
   * Set by removeManifestAndSignedFiles as soon as a signature entry is seen in either the root or
   * a diff jar; diff then reports every entry of a changed jar.
   */
  private boolean                                             _isSignedJar        = false;
  
  private boolean                                             _includeManifest    = false;

  private DependentDiffHandler                                _dependentDiffHandler;

  private File                                                _rootJar;
  /**
   * Opened lazily by diff and closed in diff's finally block; diffEntries, diffManifest and
   * isDifferent all read the root jar through it while diff runs.
   */
  private JarHelper                                           _rootJarHelper;

  private File                                                _tmp;

  private boolean                                             _isManifestDiff;
  /**
   * Set by diffEntries whenever an entry is added to a difference set, and by diff in the
   * manifest-only replacement case.
   */
  private boolean                                             _isEntriesDiff;

  /**
   * Keyed by innerJarDiffKey, e.g. "/x/a.jar!lib/b.jar"; filled by DefaultArchiveDiffHandler and
   * read by createDeltaJar.
   */
  private Map<String, JarDiff>                                _innerJarDiffs;

  /**
   * Written by isDifferent before handlers run, so the archive handler can build the key under
   * which its nested instance is stored.
   */
  private File                                                _currentDiffJar;

  /**
   * The map last returned by diff, in the order the jars were given (a LinkedHashMap); later calls
   * such as createDeltaJar iterate it.
   */
  private Map<File, Collection<String>>                       _diffMap;

  /**
   * isDifferent walks this list in order and the first handler that accepts an entry decides it.
   */
  private Collection<DiffHandler>                             _diffHandlers;

  private FileContentFilterer                                 _fileContentFilterer;

  private DiffReport                                          _diffReport;

  /*
   * set when a diff only found entries missing from the new jar; checked and reset by
   * DefaultArchiveDiffHandler
   */
  private static boolean _isEmptyJar = false; 
  

  /**
   * Command-line entry: the first argument is the root jar and each further argument a jar
   * compared against it. For example "a.jar b.jar c.jar" compares b.jar and c.jar with a.jar and
   * prints each jar's differing entries indented beneath it. Exits with status -1 if diff throws.
   */
  public static void main(String[] args) {
    JarDiff jarDiff = new JarDiff(new File(args[0]));

    File[] diffJars = new File[args.length - 1];
    for (int x = 1; x < args.length; x++) {
      diffJars[x - 1] = new File(args[x]);
    }
    Map<File, Collection<String>> diffResult = null;

    try {
      diffResult = jarDiff.diff(diffJars);
    } catch (Exception e) {
      e.printStackTrace();
      System.exit(-1);
    }
    if (diffResult != null) {
      // Only chooses the separator: the first block is printed without the two leading blank
      // lines.
      boolean root = true;
      for (File f : diffResult.keySet()) {
        if (root == false) {
          System.out.println("\n\nDiff Jar " + f + ":");
        } else {
          System.out.println("Diff Jar " + f + ":");
        }
        for (String entry : diffResult.get(f)) {
          System.out.println("    " + entry);
        }
        root = false;
      }
    }
  }

  public JarDiff(File rootJar) {
    // No extra handlers, no content filterer and no report; the archive handler is still added by
    // the delegated constructor.
    this(rootJar, null, null, null);

  }

  /**
   * Creates an instance of JarDiff based on a rootJar, a collection of DiffHandlers, a content
   * filterer and a diff report
   * @param rootJar
   * @param diffHandlers
   * @param fileContentFilterer
   * @param diffReport
   */
  public JarDiff(File rootJar, Collection<DiffHandler> diffHandlers, FileContentFilterer fileContentFilterer,
      DiffReport diffReport) {
    this._rootJar = rootJar;
    this._innerJarDiffs = new HashMap<String, JarDiff>();
    this._diffHandlers = new ArrayList<JarDiff.DiffHandler>();
    // Any DefaultArchiveDiffHandler passed in is dropped: nested instances receive this instance's
    // handler list, and each must use its own default handler, which is bound to that nested
    // instance.
    if (diffHandlers != null) {
      for (DiffHandler diffHandler : diffHandlers) {
        if ((diffHandler instanceof DefaultArchiveDiffHandler) == false) {
          this._diffHandlers.add(diffHandler);
        }
      }
    }
    // Added last, so handlers passed in take precedence for the same entry, since isDifferent uses
    // only the first handler that accepts it.
    this._diffHandlers.add(new DefaultArchiveDiffHandler());
    this._fileContentFilterer = fileContentFilterer;
    this._diffReport = diffReport;
    this._dependentDiffHandler = new DependentDiffHandler();
  }

  /**
   * Indicates if diffJars are different from the original jar and in which entry, collecting the
   * whole set of differences.
   * @param diffJars
   * @return
   * @throws Exception
   */
  public Map<File, Collection<String>> diff(File... diffJars) throws Exception {
    // Full mode: every difference is collected rather than stopping at the first.
    return diff(false, diffJars);
  }

  /**
   * Indicates if diffJars are different from the original jar and in which entry.
   * @param isDiffQuery - true if the caller does not intend to retrieve the whole set of
   *          differences
   * @param diffJars
   * @return
   * @throws Exception
   */
  public Map<File, Collection<String>> diff(boolean isDiffQuery, File... diffJars) throws Exception {
    // Created once per instance and reused by every diff jar in this call.
    if (_rootJarHelper == null) {
      _rootJarHelper = new JarHelper(_rootJar);
    }
    Collection<String> diffEntries;
    JarHelper diffJarHelper = null;
    
    // A null element among diffJars stands for an absent jar; after the loop the root jar's full
    // listing is reported under the root jar itself.
    boolean emptyJar = false;
    /*
     * Maps each diff jar to its entries, without manifest and signature files.
     */
    Map<File, Collection<String>> diffJarEntries = new LinkedHashMap<File, Collection<String>>();
    
    boolean onlyManifest = false;
    
    File simpleJarFile = null;
    for (File f : diffJars) {
      if (f != null) {
        Collection<String> entries = getJarEntries(f);
        removeManifestAndSignedFiles(entries, f);
        diffJarEntries.put(f, entries);
        // In replacement mode simpleJarFile ends as the last non-null jar. With the manifest kept
        // (setIncludeManifest(true)), a listing of exactly two entries that includes
        // META-INF/MANIFEST.MF, such as META-INF/ plus the manifest, counts as manifest-only.
        if (isReplacementFlag()) {
          if (containsOnlyManifest(entries)) {
            onlyManifest = true;
          }
          simpleJarFile = f;
        }
      } else {
        emptyJar = true;
      }
    }

    try {
    for (Entry<File, Collection<String>> entry : diffJarEntries.entrySet()) {
      // Each diff jar gets its own helper, closed in the finally block below whether or not the
      // comparison throws.
      diffJarHelper = new JarHelper(entry.getKey());
      try {
        diffEntries = diffEntries(entry.getKey(), diffJarHelper, entry.getValue(), isDiffQuery);
        // No entry differences; in replacement mode this lets a manifest difference alone decide
        // the result below.
        if(diffEntries.isEmpty()) {
          //in this case there is no difference.
          if(isReplacementFlag()) {
            onlyManifest = true;
          }
        } else {
          // Any entry difference clears simpleJarFile for this and later jars, so diffManifest
          // gets null (skipping its per-entry recheck) and the manifest-only replacement below is
          // not taken.
          simpleJarFile = null;
          // For a signed jar the complete listing replaces the difference set, so the delta keeps
          // every file the signature covers.
          if (_isSignedJar) {
            diffEntries = getJarEntries(entry.getKey());
            _logger.finest(entry.getKey() + " is a signed archive, its content will be completly added to avoid signature corruption.");
          }
        }
        // The collection stored in the map is reused in place, so the map value turns from the
        // jar's full listing into its difference set.
        entry.getValue().clear();
        entry.getValue().addAll(diffEntries);
        // Called for its effect on _isManifestDiff; the returned manifest is not used here.
        diffManifest(diffJarHelper, simpleJarFile);
      } finally {
        diffJarHelper.close();
      }
    }
    
    // Replacement case: no entry differed, the manifest did, and a jar was remembered; that jar's
    // full listing becomes its result and the instance is marked as having entry differences.
    if(onlyManifest && _isManifestDiff && (simpleJarFile != null)) {
      diffJarEntries.put(simpleJarFile, this.getJarEntries(simpleJarFile));
      this.setEntriesDiff(onlyManifest);      
    }
    
    if (emptyJar) {
      diffJarEntries.put(_rootJar, getJarEntries(_rootJar));
    }
    
    // Kept for createDeltaJar, hasDifferences and isCompleteReplacement.
    this._diffMap = diffJarEntries;
    } finally {
      // The root helper is closed even when a comparison throws.
      _rootJarHelper.close();
    }

    return diffJarEntries;
  }

  /**
   * True only for exactly two entries of which one is the top-level manifest; the other entry is
   * not checked.
   */
  private boolean containsOnlyManifest(Collection<String> entries) {
    if((entries.size() == 2) && (entries.contains(META_INF_DIR + "MANIFEST.MF"))) {
      return true;
    }
    
    return false;
  }

  /**
   * Works in place on entries. Patterns start with ".*", so nested paths such as
   * lib/META-INF/MANIFEST.MF match too. The manifest is removed only when _includeManifest is
   * false; signature files are always removed.
   */
  private void removeManifestAndSignedFiles(Collection<String> entries, File jar) {
    HashSet<String> signatures = new HashSet<String>();
    HashSet<String> manifestPath = new HashSet<String>();
    ArrayList<String> signedPaths = new ArrayList<String>();
    
    boolean sf = false;
    boolean rsa = false;
    boolean dsa = false;
    boolean ec = false;
    boolean mf = false;

    for (String entry : entries) {
      boolean signed = false;
      // Scanning stops once a manifest and a .SF file with an RSA, DSA or EC block have all been
      // seen; lists from getJarEntries arrive sorted.
      if ((mf && (((sf && rsa) || (sf && dsa) || (sf && ec))))) {
        /*
         * No more to be analyzed.
         */
        break;
      } else {
        if (entry.contains(META_INF_DIR)) {
          if (entry.matches(".*"+META_INF_DIR +"MANIFEST\\.MF")) {
            if(_includeManifest == false) {
              mf = true;
              manifestPath.add(entry);
            }
          } else if (entry.matches(".*"+META_INF_DIR +".*\\.SF")) {
            sf = true;
            signed = true;
            // Keeps the text before META-INF, e.g. "" for META-INF/A.SF and "lib/" for
            // lib/META-INF/A.SF, so removal below can rebuild full names.
            signedPaths.add(""+entry.substring(0, entry.lastIndexOf("META-INF")));
          } else if (entry.matches(".*"+META_INF_DIR +".*\\.RSA")) {
            rsa = true;
            signed = true;
          } else if (entry.matches(".*"+META_INF_DIR +".*\\.DSA")) {
            dsa = true;
            signed = true;
          } else if (entry.matches(".*"+META_INF_DIR +".*\\.EC")) {
            ec = true;
            signed = true;
          }
          
          if (signed) {
            // Takes the text between the first "/" and the last ".", e.g. META-INF/A.SF gives "A".
            String signature = entry.substring(entry.indexOf("/") + 1, entry.lastIndexOf("."));
            signatures.add(signature);
            _isSignedJar = true;
          }
        }
      }
    }
    /*
    * Need to remove manifest from root and diff jars.
    */
    for (String manifest : manifestPath) {
      // For example META-INF/MANIFEST.MF gives META-INF/; that directory entry is removed as well,
      // so it is not reported as added or removed.
      String manifestDirectory = manifest.substring(0, manifest.length() - "MANIFEST.MF".length());
      if(!entries.remove(manifest)) {
        _logger.warning("Failed to remove manifest files "+manifest+" from "+jar+" to perform carbdiff.");
      } 
      entries.remove(manifestDirectory);
    }
    
    /*
     * Need to remove signed files from root and diff jars
     */
    for (String signature : signatures) {
      // Every signature name is tried under every signed prefix: the block is removed by trying
      // .RSA, then .DSA, then .EC, stopping at the first that exists, and then the .SF file;
      // absent files are only logged.
      for (String signedPath : signedPaths) {
        if(!entries.remove(signedPath+META_INF_DIR + signature + ".RSA")) {
          if(!entries.remove(signedPath+META_INF_DIR + signature + ".DSA")) {
            if(!entries.remove(signedPath+META_INF_DIR + signature + ".EC")) {
              _logger.warning("Failed to remove signature block or it was not found at "+jar);
            }
          }
        }
        if(entries.remove(signedPath+META_INF_DIR + signature + ".SF")) {
          _logger.finest("Successfully removed signed files from "+jar+" to perform carbdiff.");
        } else {
          _logger.warning("Signature file not found at "+jar);
        }
      }
    }
  }

  

  public Map<File, String> getDeltaJarEntries() throws IOException {
    Map<File, String> fileEntriesMap = new HashMap<File, String>();
    
    return fileEntriesMap;    

  }

  public boolean isCompleteReplacement() throws IllegalArgumentException, IOException {
    // Needs a prior diff; returns true as soon as any compared jar has an empty difference set.
    for (Entry<File, Collection<String>> entry : _diffMap.entrySet()) {
      if (entry.getValue().isEmpty()) {
        _logger.finest("Complete replacement has been identified for " + _rootJar + ", changing strategy to replacement.");
        return true;
      }
    }

    return false;
  }

  /**
   * Creates delta jar files from the computed differences.
   * @param deltaLocation
   * @return Map of each diffed jar to its respective delta jar.
   * @throws IllegalArgumentException
   * @throws IOException
   */
  public Map<File, File> createDeltaJar(File deltaLocation) throws IllegalArgumentException, IOException {
    JarHelper jarHelper = null;
    JarHelper deltaJarHelper = null;

    // Maps each diffed jar to the delta file written for it.
    Map<File, File> deltaJars = new HashMap<File, File>();
    File currentDeltaJar = null;

    for (Entry<File, Collection<String>> entry : _diffMap.entrySet()) {
      jarHelper = new JarHelper(entry.getKey());

      // The parent directory of deltaLocation holds every delta and is created if absent.
      if (deltaLocation.getParentFile().exists() == false) {
        deltaLocation.getParentFile().mkdirs();
      }

      // The delta is named after the diffed jar, e.g. deltaLocation /d/out.jar and diffed /x/a.jar
      // give /d/a.jar; if /d/a.jar already exists under another name than out.jar, /d/out.jar is
      // used instead.
      currentDeltaJar = new File(deltaLocation.getParentFile(), entry.getKey().getName());
      if (currentDeltaJar.exists()) {
        if (!currentDeltaJar.getName().equals(deltaLocation.getName())) {
          currentDeltaJar = deltaLocation;
        }
      }
      deltaJarHelper = null;

      try {
        deltaJarHelper = new JarHelper(currentDeltaJar, JarHelper.CREATE);
        for (String jarEntryName : entry.getValue()) {
          // A nested archive is written by its own instance, which must yield exactly one delta
          // file; that file is appended under the entry name.
          if (_innerJarDiffs.containsKey(innerJarDiffKey(entry.getKey(), jarEntryName))) {
            Map<File, File> innerJars = _innerJarDiffs.get(innerJarDiffKey(entry.getKey(), jarEntryName)).createDeltaJar(deltaLocation);
            if (innerJars == null || innerJars.size() != 1) {
              throw new IOException("Inner jar diff should have created 1 delta jar for " + jarEntryName);
            } else {
              for (Entry<File, File> innerJar : innerJars.entrySet()) {
                deltaJarHelper.append(jarEntryName, innerJar.getValue());
              }
            }
          } else if(JarUtils.contains(jarHelper, jarEntryName)){
            deltaJarHelper.append(jarEntryName, jarHelper.getInputStream(jarEntryName));
          }
        }
      } finally {
        if (deltaJarHelper != null) {
          deltaJarHelper.close();
        }
        if (jarHelper != null) {
          jarHelper.close();
        }
      }
      deltaJars.put(entry.getKey(), currentDeltaJar);
    }

    return deltaJars;
  }

  /**
   * Sets _isManifestDiff and returns a clone of the diff jar's manifest trimmed by what it shares
   * with the root's named sections. A diff jar without a manifest counts as different only when
   * the root has one.
   */
  private Manifest diffManifest(JarHelper diffJarHelper, File jarFile) throws IllegalArgumentException,
      IOException {
    Manifest diffManifest = null;

    Manifest rootManifest = _rootJarHelper.getManifest();

    if (diffJarHelper.getManifest() == null) {
      if (rootManifest != null) {
        _isManifestDiff = true;
      }
      return null;
    }
    
    diffManifest = (Manifest) diffJarHelper.getManifest().clone();
    
    // Manifest.equals compares main attributes and named sections, not raw bytes.
    _isManifestDiff = diffManifest.equals(rootManifest) == false;

    try {
      if (_isManifestDiff) {
        String manifestEntry = null;
        // With a remembered jar, the manifest entry is rechecked through isDifferent (handlers,
        // filterer, then bytes), which may clear the flag.
        if (jarFile != null) {
          Collection<String> entries = getJarEntries(jarFile);
          for (String entry : entries) {
            if (entry.matches(".*" + META_INF_DIR + "MANIFEST\\.MF")) {
              manifestEntry = entry;
              break;
            }
          }
          _isManifestDiff = isDifferent(jarFile, diffJarHelper, manifestEntry);
        }
      }
    } catch (Exception e) {
      // Any failure keeps the result of the equals comparison above.
      _logger.warning(e + e.getMessage()+". The file " + jarFile.getCanonicalPath() + " could not be handled correctly, it was only compared by default byte comparator.");
    }
    // values().removeAll drops every mapping whose value also appears in the root section,
    // whatever its key: root {A=1} and diff {A=1, B=2, C=1} leave {B=2}.
    for (Entry<String, Attributes> entry : diffManifest.getEntries().entrySet()) {
      if (rootManifest != null && rootManifest.getEntries().containsKey(entry.getKey())) {
        (entry.getValue()).values().removeAll(rootManifest.getEntries().get(entry.getKey()).values());
      }
    }

    return diffManifest;
  }

  /**
   * Builds a collection of entries that are different from the rootJar Jar or are not included in
   * the rootJar Jar.
   * @param diffJar
   * @param entries
   * @param isDiffQuery
   * @return
   * @throws Exception
   */
  private Collection<String> diffEntries(File diffJar, JarHelper diffJarHelper, Collection<String> entries, boolean isDiffQuery)
      throws Exception {
    // Sorted and free of duplicates, so parent classes and dependent entries can be added more
    // than once safely.
    Collection<String> diffEntries = new TreeSet<String>();
    // The root listing is read and stripped on every call; entries seen in the diff jar are struck
    // from it below.
    Collection<String> rootJarEntries = getJarEntries(_rootJar);
    Collection<String> copyOfRootJarEntries = new TreeSet<String>();
    
    removeManifestAndSignedFiles(rootJarEntries, _rootJar);

    for (String jarEntryName : entries) {
      // Changed entry: present in both jars, not a directory, and isDifferent reports a content
      // difference.
      if (JarUtils.contains(diffJarHelper, jarEntryName) && JarUtils.contains(_rootJarHelper, jarEntryName)&& JarUtils.getJarEntry(diffJarHelper, jarEntryName).isDirectory() == false
          && isDifferent(diffJar, diffJarHelper, jarEntryName, true)) {
          // An entry is added only when includeOnlyIfChanged returns false for it.
          if (!_dependentDiffHandler.includeOnlyIfChanged(jarEntryName, diffEntries)) {
            _logger.finest(jarEntryName + " jar entry has been modified and is different.");
            diffEntries.add(jarEntryName);
            this._isEntriesDiff = true;
            // Query mode returns at the first difference, before parent-class expansion and the
            // removed-entry scan.
            if (isDiffQuery) {
              return diffEntries;
            }
            // Outer and inner classes of a changed class go into the delta together; see
            // getInnerClasses.
            if (_includeParentClass) {
              List<String> moduleClasses = getInnerClasses(entries, jarEntryName);
              if (!moduleClasses.isEmpty()) {
                for (String parentEntryName : moduleClasses) {
                  _logger.finest(parentEntryName + " is included since its inner or parent class has changed.");
                  diffEntries.add(parentEntryName);
                }
              }
            }
          }
      } else if (JarUtils.contains(diffJarHelper, jarEntryName) && !JarUtils.contains(_rootJarHelper, jarEntryName)) {
          if (!_dependentDiffHandler.includeOnlyIfChanged(jarEntryName, diffEntries)) {
            _logger.finest(jarEntryName + " new jar entry has been found and is different.");
            diffEntries.add(jarEntryName);
            this._isEntriesDiff = true;
          }

          if (isDiffQuery) {
            return diffEntries;
          }
      }
      // Every diff-jar entry is struck from the root list, so after the loop it holds only entries
      // absent from the diff jar.
      rootJarEntries.remove(jarEntryName);

      /*
       * Stores entries to generate signature after
       */
      if (diffEntries.contains(jarEntryName) || hasDependentFiles(entries, jarEntryName)) {
        copyOfRootJarEntries.add(jarEntryName);
      }
    }

    /*
     * Verifies entries that are on rootJar and now are missing because they have been removed.
     */
    if (!rootJarEntries.isEmpty()) {
      // Only removals found; the archive handler of an enclosing instance then reports this nested
      // archive as unchanged.
      if (diffEntries.isEmpty()) {
        _isEmptyJar = true;
      }
      for (String jarEntryName : rootJarEntries) {
        if (!_dependentDiffHandler.includeOnlyIfChanged(jarEntryName, diffEntries)) {
          _logger.finest(jarEntryName + " entry has not been found in new jar version.");
          diffEntries.add(jarEntryName);
          copyOfRootJarEntries.add(jarEntryName);
          this._isEntriesDiff = true;
        }

        if (isDiffQuery) {
          return diffEntries;
        }
      }
    }
    // adds signature information for dependent files
    if (!diffEntries.isEmpty()) {
      // Dependent entries are added only when something already differs.
      diffEntries.addAll(_dependentDiffHandler.getDependentEntries(copyOfRootJarEntries));
    }

    copyOfRootJarEntries.clear();

    return diffEntries;
  }

  /**
   * For a jarEntryName, this method identifies all classes corresponding to the same modules. The
   * presumption here would be that an inner or parent class has changed and it needs to be included
   * within the delta.
   * @param entries
   * @param jarEntryName
   * @return
   */
  private List<String> getInnerClasses(Collection<String> entries, String jarEntryName) {
    // For example a/Foo$Bar.class or a/Foo.class gives parent a/Foo, and the result holds every
    // entry starting with a/Foo$ plus a/Foo.class if present. Any name with "$" is cut at its
    // first "$"; a name with neither "$" nor a .class suffix gives an empty list.
    List<String> module = new ArrayList<String>();
    String parent = "";
    if (jarEntryName.contains("$")) {
      parent = jarEntryName.substring(0, jarEntryName.indexOf("$"));
    } else {
      if (jarEntryName.endsWith(".class")) {
        parent = jarEntryName.substring(0, jarEntryName.lastIndexOf("."));
      }
    }

    if (!parent.isEmpty()) {
      for (String entry : entries) {
        if (entry.startsWith(parent + "$")) {
          module.add(entry);
        }
      }
      if (entries.contains(parent + ".class")) {
        module.add(parent + ".class");
      }
    }

    return module;
  }

  /**
   * Infers if there are any differences between any of the root jars and their created deltas.
   * @param diff
   * @return returns true : if there is difference between the source jars and the delta jars.
   */
  private boolean hasDifferences(Map<File, Collection<String>> diff) {
    boolean hasDifferences = false;
    
    for (Entry<File, Collection<String>> entry : diff.entrySet()) {
      // True if any one jar's difference set is non-empty.
      if (!entry.getValue().isEmpty()) {
        hasDifferences = true;
      }
    }

    return hasDifferences;
  }
  
  public boolean hasDifferences() {
    // Reads the map stored by the last diff call.
    return hasDifferences(this._diffMap);
  }

  /**
   * When set, the manifest entry is kept among the compared entries. By default it is removed
   * before comparing.
   * @param includeManifest - should keep the manifest entry when entries are compared
   */
  public void setIncludeManifest(boolean includeManifest) {
    this._includeManifest = includeManifest;
  }

  /**
   * @param diffJar
   * @param diffJarHelper
   * @param entryName
   * @return
   * @throws Exception
   */
  public boolean isDifferent(File diffJar, JarHelper diffJarHelper, String entryName) throws Exception {
    // The query flag is passed as false.
    return isDifferent(diffJar, diffJarHelper, entryName, false);
  }

  /**
   * @param diffJar
   * @param diffJarHelper
   * @param entryName
   * @param isDiffQuery
   * @return
   * @throws Exception
   */
  public boolean isDifferent(File diffJar, JarHelper diffJarHelper, String entryName, boolean isDiffQuery)
      throws Exception {
    // The first accepting handler compares temporary copies of both entries; if none accepts or it
    // throws, a filterer that can filter the entry compares the files with
    // FileUtils.areFilesEqual. If neither decides, entries are compared by size and then by bytes.
    boolean isDifferent = false;
    boolean isHandled = false;
    File tmpRootInnerFile = null;
    File tmpDiffInnerFile = null;
    // Recorded before the handlers run, so DefaultArchiveDiffHandler can key its nested instance
    // by this jar.
    _currentDiffJar = diffJar;
    try {

      if (_fileContentFilterer != null) {
        if (_fileContentFilterer.canFilter(entryName)) {
          // Filtering applies only to non-archive entries; the filtered files replace the raw
          // copies for both the handler and filterer stages.
          if (!(JarUtils.isArchive(_rootJarHelper, entryName)) && !(JarUtils.isArchive(diffJarHelper, entryName))) {
            tmpRootInnerFile = JarUtils.extractIntoTempFile(_rootJarHelper, entryName);
            tmpDiffInnerFile = JarUtils.extractIntoTempFile(diffJarHelper, entryName);
            if (tmpRootInnerFile != null) {
              tmpRootInnerFile.deleteOnExit();
            }
            if (tmpDiffInnerFile != null) {
              tmpDiffInnerFile.deleteOnExit();
            }

            tmpRootInnerFile =  _fileContentFilterer.filterPattern(tmpRootInnerFile, entryName);
            tmpDiffInnerFile = _fileContentFilterer.filterPattern(tmpDiffInnerFile, entryName);
          }
        }
      }

      for (DiffHandler diffHandler : _diffHandlers) {
        // The isHandled check means only the first accepting handler compares; a handler that
        // throws resets it so a later handler, or the fallbacks, can decide instead.
        if (diffHandler.isHandled(diffJarHelper, entryName) && (isHandled == false)) {
          isHandled = true;
          try {
            // Copies already produced by filtering are reused rather than extracted again.
            if (tmpRootInnerFile == null){
              tmpRootInnerFile = JarUtils.extractIntoTempFile(_rootJarHelper, entryName);
            }
            if (tmpDiffInnerFile == null){
              tmpDiffInnerFile = JarUtils.extractIntoTempFile(diffJarHelper, entryName);
            }
            isDifferent = diffHandler.diff(entryName, tmpRootInnerFile, tmpDiffInnerFile);
          } catch (Exception e) {
            _logger.log(Level.FINEST, "Error while doing diff on entry " + entryName, e);
            _logger.warning(e + ". " + e.getMessage()+". The entry " + entryName + " in file " + diffJar + " could not be handled correctly, changing to default byte comparator.");
            isHandled = false;
          }
        }
      }

      if ((isHandled == false) && (_fileContentFilterer != null)) {
        if (_fileContentFilterer.canFilter(entryName)) {
          if (tmpRootInnerFile == null){
            tmpRootInnerFile = JarUtils.extractIntoTempFile(_rootJarHelper, entryName);
          }
          if (tmpDiffInnerFile == null){
            tmpDiffInnerFile = JarUtils.extractIntoTempFile(diffJarHelper, entryName);
          }
          isDifferent = !FileUtils.areFilesEqual(tmpRootInnerFile, tmpDiffInnerFile);
          isHandled = true;
        }
      }
    } finally {
      // Every temporary copy still held, filtered ones included, is deleted when the JVM exits.
      if (tmpRootInnerFile != null) {
        tmpRootInnerFile.deleteOnExit();
      }
      if (tmpDiffInnerFile != null) {
        tmpDiffInnerFile.deleteOnExit();
      }
    }
    if (isHandled == false) {
      JarEntry rootEntry = JarUtils.getJarEntry(_rootJarHelper, entryName);
      JarEntry diffEntry = JarUtils.getJarEntry(diffJarHelper, entryName);
      if ((diffEntry != null) && (rootEntry != null)) {
        // A size mismatch decides without reading; equal sizes fall back to comparing the streams.
        if (rootEntry.getSize() != diffEntry.getSize()) {
          isDifferent = true;
        } else {
          isDifferent = JarUtils.hasDifferentBytes(_rootJarHelper.getInputStream(rootEntry.getName()),
              diffJarHelper.getInputStream(diffEntry.getName()));
          if (isDifferent) {
            _logger.log(Level.FINEST, "Entry diff found for " + entryName + " in base size:"
                + rootEntry.getSize() + " crc:" + rootEntry.getCrc() + " attributes: "
                + rootEntry.getAttributes() + ". Entry " + entryName + " in patched size:"
                + diffEntry.getSize() + " crc:" + diffEntry.getCrc() + " attributes: "
                + diffEntry.getAttributes());
          }
        }
      } else {
        // Added or removed files AND directories.
        isDifferent = false;
      }

      // The report is fed only from the byte-comparison stage; both entries are extracted again
      // for FileDiff.
      if (isDifferent && (_diffReport != null)) {
        File baseFile = JarUtils.extractIntoTempFile(_rootJarHelper, rootEntry.getName());
        File patchFile = JarUtils.extractIntoTempFile(diffJarHelper, diffEntry.getName());
        baseFile.deleteOnExit();
        patchFile.deleteOnExit();
        _diffReport.addDiff(diffEntry.getName(), FileDiff.diff(baseFile, patchFile,
            _diffReport.getShowBinaryDiff()), null);
      }
    }

    return isDifferent;
  }

  private Collection<String> getJarEntries(File jarFile) throws IOException {
    // Sorted names of every entry, directories included; the JarFile is closed even if iteration
    // throws.
    Collection<String> jarEntries = new TreeSet<String>();
    JarFile jar = new JarFile(jarFile);
    try {
      Enumeration<JarEntry> entries = jar.entries();

      while (entries.hasMoreElements()) {
        JarEntry entry = entries.nextElement();
        jarEntries.add(entry.getName());
      }
    } finally {
      jar.close();
    }

    return jarEntries;
  }

  public File getTmp() {
    return _tmp;
  }

  public void setTmp(File tmp) {
    this._tmp = tmp;
  }

  public void setIncludeParentClass(boolean includeParentClass) {
    // Also passed on to nested instances created for archive entries.
    this._includeParentClass = includeParentClass;
  }

  public boolean isManifestDiff() {
    return _isManifestDiff;
  }

  public void setManifestDiff(boolean isManifestDiff) {
    this._isManifestDiff = isManifestDiff;
  }

  public boolean isEntriesDiff() {
    return _isEntriesDiff;
  }

  public void setEntriesDiff(boolean isEntriesDiff) {
    this._isEntriesDiff = isEntriesDiff;
  }

  public void addDiffHandler(DiffHandler diffHandler) {
    // Appended after the archive handler, so it decides archive entries only when the archive
    // handler throws for them.
    this._diffHandlers.add(diffHandler);
  }

  public void setDiffHandlers(List<DiffHandler> diffHandlers) {
    // Replaces the whole list, including the archive handler added by the constructor.
    this._diffHandlers = diffHandlers;
  }
  
  public boolean isSignedJar() {
    return _isSignedJar;
  }

  public boolean isReplacementFlag() {
    return _replacementFlag;
  }

  public void setReplacementFlag(boolean replacementFlag) {
    this._replacementFlag = replacementFlag;
  }

  // a class entry depends on its .tstamp or .java counterpart when present
  public boolean hasDependentFiles(Collection<String> diffFiles, String entry) {
    // replaceFirst takes a regular expression anchored to the ".class" suffix, so only the
    // extension is replaced. For example, "x/Foo.class" checks "x/Foo.tstamp" and "x/Foo.java".
    if ((entry.endsWith(".class")) && ((diffFiles.contains(entry.replaceFirst("\\.class$", ".tstamp"))) ||
        (diffFiles.contains(entry.replaceFirst("\\.class$", ".java"))))) {
      return true;
    }
    return false;
  }

  private static String innerJarDiffKey(File diffJar, String entryName) {
    // The diff jar's path, "!", then the entry name, e.g. "/x/a.jar!lib/b.jar".
    return diffJar + "!" + entryName;
  }

  /***
   * Contract for handling the comparison of entries on jar files
   */
  public interface DiffHandler {
    /**
     * isDifferent calls only the JarHelper variant below.
     */
    public boolean isHandled(File jarFile, String entryName) throws Exception;
    
    public boolean isHandled(JarHelper jarHandler, String entryName) throws Exception;

    /**
     * entry1 is the root jar's copy and entry2 the diff jar's; returns true when they differ.
     */
    public boolean diff(String    entryName, File entry1, File entry2) throws Exception;

    public void setDiffReport(DiffReport report);
  }

  /***
   * Contract for handling filtering of patterns for specific file types
   */
  public interface FileContentFilterer {
    
    public abstract boolean canFilter(String entryName) throws Exception ;

    /**
     * The returned file is used in place of the one passed in.
     */
    public abstract File filterPattern(File file, String entry) throws Exception;
  
  }

  /**
   * Inner, not static, so it reads the enclosing instance's handlers, filterer, report and current
   * diff jar.
   */
  public class DefaultArchiveDiffHandler implements DiffHandler {

    private DiffReport _report;

    public boolean isHandled(File jarFile, String entryName) throws IOException {
      return JarUtils.isArchive(jarFile, entryName);
    }

    public boolean isHandled(JarHelper jarHandler, String entryName) throws IOException {
      return JarUtils.isArchive(jarHandler, entryName);
    }

    public boolean diff(String entryName, File entry1, File entry2) throws Exception {
      boolean isDifferent;
      // The nested instance treats the root copy as its root jar and gets the enclosing handler
      // list, whose archive handler its constructor replaces with its own.
      JarDiff innerJarDiff = new JarDiff(entry1, _diffHandlers, _fileContentFilterer, _diffReport);
      innerJarDiff.setIncludeParentClass(_includeParentClass);
      // Registering the nested diff under the diff jar and entry name lets createDeltaJar build a
      // nested delta for this entry.
      _innerJarDiffs.put(innerJarDiffKey(_currentDiffJar, entryName), innerJarDiff);
      // The nested diff runs on its own JarDiff over the two extracted files, so archives inside
      // it are diffed recursively by that instance's own default handler. The flag is cleared
      // first, so only this nested diff can set it.
      _isEmptyJar = false;
      // hasDifferences is true when the nested diff found any differing, added or removed entry.
      isDifferent = JarDiff.this.hasDifferences(innerJarDiff.diff(entry2));
      // For example a nested jar whose new version only lacks one class and changes nothing else
      // is reported unchanged.
      if(_isEmptyJar) {
        _isEmptyJar = false;
        return false;
      }
      else return isDifferent;
    }

    public void setDiffReport(DiffReport report) {
      // Only getDiffReport reads this; diff passes the enclosing instance's report to the nested
      // instance.
      this._report = report;
    }

    public DiffReport getDiffReport() {
      return this._report;
    }
  }
}
