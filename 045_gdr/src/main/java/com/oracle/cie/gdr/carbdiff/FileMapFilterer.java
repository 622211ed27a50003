/*
 * Prunes the file and directory trees of component file maps down to the entries that the include
 * and exclude rules select, and writes selected archive entries, whole or inner-filtered, under a
 * destination folder. apply hands each file map to filterSingleFileMap. That method rewrites the
 * rules into path regexes with buildIncludeRegex, derives a list of candidate target paths, then
 * recurses through filterDirs and filterFiles. filterFiles decides each entry with the static
 * accept method and records archives, forced files and included manifests in instance collections.
 * setDataFilesMap must be called before apply, because apply returns null without it. Two static
 * maps, shared by every instance, track per directory which rules fired and which rules point at
 * it, so leftover rules can be logged.
 */
package com.oracle.cie.gdr.carbdiff;

import com.oracle.cie.common.util.ArchiveFilter;
import com.oracle.cie.common.util.FileCopy;
import com.oracle.cie.common.util.JarHelper;
import com.oracle.cie.common.util.JarUtils;
import com.oracle.cie.common.util.StringUtil;
import com.oracle.cie.gdr.FileTarget;
import com.oracle.cie.gdr.dao.cpd.Component;
import com.oracle.cie.gdr.dao.cpd.FileGroup;
import com.oracle.cie.gdr.dao.cpd.FileMap;
import com.oracle.cie.gdr.dao.pad.Directory;
import com.oracle.cie.gdr.dao.pad.FileBase;
import com.oracle.cie.gdr.dao.pad.IncludeExclude;
import com.oracle.cie.gdr.helpers.ComponentHelper;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Stack;
import java.util.TreeMap;
import java.util.logging.Logger;
import java.util.regex.Pattern;

/**
 * Applies filtering specified in file map for a component into platform specific file versions.
 * 
 */
public class FileMapFilterer {

    private static Logger _logger = Logger.getLogger(FileMapFilterer.class.getName());
    /**
     * Include and exclude rules; buildIncludeRegex rewrites these objects in place, flattening
     * their directories into file regexes.
     */
    private IncludeExclude _include;
    private IncludeExclude _exclude;
    // a map of FileMap source, actual data file object
    private Map<String, File> _dataFilesMap;
    /**
     * Root folder under which filtered or copied archives are written, keyed by their entry path;
     * set on each apply call.
     */
    private File _destination;
    // a list of filtered archives
    private Map<String, File> _filteredArchives;
    /**
     * Directory path to the rules that matched an entry there; static because the static accept
     * helpers write to it, so every instance shares it.
     */
    private static Map<String, List<com.oracle.cie.gdr.dao.pad.File>> _appliedRules;
    /**
     * Directory path to the rules whose regex names that directory as its parent, computed by
     * buildParentDir; compared with the applied list to find rules that never fired.
     */
    private static Map<String, List<com.oracle.cie.gdr.dao.pad.File>> _matchedRules;
    /**
     * Rules not yet accounted for; whatever remains after a file map is processed is logged as
     * matching nothing.
     */
    private List<com.oracle.cie.gdr.dao.pad.File> _allRules;
    /**
     * Entry paths, without a leading slash, whose matching include rule has its force flag set.
     */
    private List<String> _forcedFiles;
    /**
     * Archive entry paths whose inner ArchiveFilter reported that the manifest was included.
     */
    private List<String> _includedManifest;

    /**
     * True only when the include rule set has at least one file or directory; an empty include
     * object leaves it false.
     */
    private boolean _isExplicitInclude = false;

    /**
     * When true, includes are checked before excludes, so an exclude can override an include; the
     * flag is also passed on to inner archive filters.
     */
    private boolean _isReversed = false;
    /**
     * Matches a slash followed by at least one non-slash character and anything after, i.e. any
     * entry inside the directory the prefix names.
     */
    private static String ALL_CONTENT_REGEX = "/[^/].*";

    public boolean isReversed() {
        return _isReversed;
    }

    public void setReversed(boolean isReversed) {
        this._isReversed = isReversed;
    }

    public FileMapFilterer(IncludeExclude include, IncludeExclude exclude) {
        this._include = include;
        this._exclude = exclude;
        if (_include != null
                && ((_include.getFiles() != null && !_include.getFiles()
                        .isEmpty()) || (_include.getDirectories() != null && !_include
                        .getDirectories().isEmpty())))
            _isExplicitInclude = true;
    }

    /**
     * Applies include and exclude filters on the file map list and builds the filtered/annotated file
     * information files to be used on the target platform update.
     * 
     * @param component the Component for witch the filter is being applied
     * @param fileMaps the file map list representing a single fusion component
     * @param destination the destination where the filtered files will be stored
     * @return a list of filtered file maps for the given component
     * @throws IOException
     * @throws CarbDiffException
     */
    public List<FileMap> apply(Component component, List<FileMap> fileMaps, File destination)
            throws IOException, CarbDiffException {

        _logger.info("Applying file map filter using as destination "
                + destination.getCanonicalPath() + " for filtered content.");

        // Returns null rather than an empty list here, so callers must handle both null and empty
        // results.
        if (fileMaps == null || _dataFilesMap == null) {
            _logger.info("There is no content to filter.");
            return null;
        }

        this._destination = destination;
        _filteredArchives = new HashMap<String, File>();
        _includedManifest = new ArrayList<String>();
        List<FileMap> filtered = new ArrayList<FileMap>();
        this._forcedFiles = new ArrayList<String>();

        // Rule-tracking collections exist only when some rule set is present; filterFiles and
        // filterDirs test _matchedRules for null to skip tracking. Assigning the static maps
        // replaces them for every instance.
        if (_exclude != null || _include != null) {
            this._appliedRules = new TreeMap<String, List<com.oracle.cie.gdr.dao.pad.File>>();
            this._matchedRules = new TreeMap<String, List<com.oracle.cie.gdr.dao.pad.File>>();
            this._allRules = new ArrayList<com.oracle.cie.gdr.dao.pad.File>();
        }

        _logger.finest("Filtering file maps.");

        for (FileMap fileMap : fileMaps) {
            FileMap tempFileMap = filterSingleFileMap(component, fileMap);
            if (tempFileMap != null) {
                _logger.finest("Adding filtering file map " + fileMap.toString());
                filtered.add(tempFileMap);
            }
        }
        
        // Empties the shared tracking maps so the next apply call or instance starts without stale
        // directory entries; _allRules is not cleared here.
        clearPendingRules();

        _logger.finest("Finished filtering file maps.");

        // An empty list, unlike the null above, means content was present but every entry was
        // filtered out.
        if (filtered.isEmpty())
            _logger
                    .finest("All file map content has been filtered out. There are no file maps to process for component: "
                            + component);
        return filtered;
    }

    /**
     * Build the regular expression used to perform the include filtering of entries.
     * 
     * @param _include the include filters
     * @return the regular expression
     * @throws CarbDiffException
     */
    private StringBuilder buildIncludeRegex(IncludeExclude _include) throws CarbDiffException {

        // Builds one alternation regex, one group per file rule, of the form "(/a)|(/b)|". Along
        // the way each directory rule becomes plain file rules whose regex carries the full path,
        // and the passed object is left holding only those file rules. Returns an empty builder
        // when the rules are null or hold nothing.
        StringBuilder regex = new StringBuilder();
        // handle include filters
        if (_include != null) {

            // process directories first
            List<com.oracle.cie.gdr.dao.pad.File> files = new ArrayList<com.oracle.cie.gdr.dao.pad.File>();
            // A stack gives depth-first processing; nested directories pushed below are handled
            // after their parent has prefixed their path.
            Stack<Directory> directoryPaths = new Stack<Directory>();
            for (Directory directory : _include.getDirectories()) {
                directoryPaths.push(directory);
            }

            while (!directoryPaths.isEmpty()) {
                Directory directory = directoryPaths.pop();
                // Later checks override earlier ones, so precedence is dest, then regex, then
                // wildcard; a directory with none of them matches any name.
                String dest = null;
                if (!StringUtil.isNullOrEmpty(directory.getWildcard())) {
                    dest = directory.getWildcard();
                    if (dest.contains("*"))
                        dest = dest.replace("*", ".*");
                }

                if (!StringUtil.isNullOrEmpty(directory.getRegex())) {
                    dest = directory.getRegex();
                }

                if (!StringUtil.isNullOrEmpty(directory.getDest())) {
                    dest = directory.getDest();
                }

                if (dest == null) {
                    dest = ".*";
                }

                /**
                 * if directory doesn't have files or directories, this is a catch all for the directory,
                 * convert it to a regex that will point to any entry inside the directory
                 */

                if (directory.getFiles().isEmpty() && directory.getDirectories().isEmpty()) {
                    // A directory with no children becomes a single catch-all rule, e.g. dest
                    // "lib" gives regex "lib/[^/].*", keeping the directory's force flag.
                    com.oracle.cie.gdr.dao.pad.File file = new com.oracle.cie.gdr.dao.pad.File();
                    file.setRegex(dest + ALL_CONTENT_REGEX);
                    file.setForce(directory.isForce());
                    files.add(file);
                    continue;
                }

                // add files from directory with adjusted destination
                for (com.oracle.cie.gdr.dao.pad.File file : directory.getFiles()) {
                    // For child files the order is regex, then wildcard, then dest. A ".*" in a
                    // child regex becomes "[^/].*" so it needs at least one non-slash character
                    // after the directory, e.g. ".*" under "lib" gives "lib/[^/].*".
                    if (!StringUtil.isNullOrEmpty(file.getRegex())) {
                        String rgx = file.getRegex();
                        if (rgx.contains(".*"))
                            rgx = rgx.replace(".*", "[^/].*");
                        file.setRegex(dest + "/" + rgx);
                    } else if (!StringUtil.isNullOrEmpty(file.getWildcard())) {
                        file.setRegex(dest + "/" + file.getWildcard().replace("*", ".*"));
                        file.setWildcard(null);
                    } else {
                        file.setRegex(dest + "/" + file.getDest());
                        file.setDest(null);
                    }
                    // A child with force unset inherits the directory's force flag; an explicit
                    // true on the child is kept.
                    if (!file.isForce())
                        file.setForce(directory.isForce());
                    files.add(file);
                }

                // push the sub directories in the stack for future processing
                for (Directory innerDir : directory.getDirectories()) {

                    // Subdirectory paths are prefixed with the parent's path now, so when popped
                    // their regex already holds the full path, e.g. "lib" then "ext" gives
                    // "lib/ext".
                    if (!StringUtil.isNullOrEmpty(innerDir.getRegex())) {
                        innerDir.setRegex(dest + "/" + innerDir.getRegex());
                    } else if (!StringUtil.isNullOrEmpty(innerDir.getWildcard())) {
                        innerDir.setRegex(dest + "/" + innerDir.getWildcard().replace("*", ".*"));
                        innerDir.setWildcard(null);
                    } else if (!StringUtil.isNullOrEmpty(innerDir.getDest())) {
                        innerDir.setRegex(dest + "/" + innerDir.getDest());
                        innerDir.setDest(null);
                    } else {
                        // A subdirectory with no name attribute matches any child of the parent
                        // through the catch-all suffix.
                        innerDir.setRegex(dest + ALL_CONTENT_REGEX);
                    }

                    if (!innerDir.isForce())
                        innerDir.setForce(directory.isForce());
                    directoryPaths.push(innerDir);
                }
            }

            // add thte adjusted destination for the included files
            if (_include.getFiles() != null)
                files.addAll(_include.getFiles());

            // process files
            for (com.oracle.cie.gdr.dao.pad.File file : files) {

                // For the final pass, dest wins over regex and wildcard and is quoted with
                // Pattern.quote so its characters match literally. Rules with none of the three
                // cause an exception.
                String dest = null;
                if (!StringUtil.isNullOrEmpty(file.getWildcard())) {
                    dest = file.getWildcard();
                    if (dest.contains("*"))
                        dest = dest.replace("*", ".*");
                }
                if (!StringUtil.isNullOrEmpty(file.getRegex())) {
                    dest = file.getRegex();
                }
                if (!StringUtil.isNullOrEmpty(file.getDest())) {
                    dest = Pattern.quote(file.getDest());
                }
                if (dest == null)
                    throw new CarbDiffException(
                            "Undefined file filter, must define either dest, regex or wildcard attribute: "
                                    + file);

                // Any "**" in the pattern becomes ".*".
                if (dest.contains("**")) {
                    dest = dest.replaceAll(Pattern.quote("**"), ".*");
                }
                
                // paths in jar archive start with a '/' 
                dest = "/" + dest;
                
                // The added leading slash can double an existing one, e.g. regex "/lib/x.jar"
                // becomes "//lib/x.jar" and then "/lib/x.jar".
                if (dest.contains("//")) {
                    dest = dest.replaceAll("//", "/");
                }

                // Each rule is left holding only its final regex, so later matching and
                // buildParentDir work on the regex alone.
                file.setRegex(dest);
                file.setDest(null);
                file.setWildcard(null);
                // The trailing "|" leaves an empty last alternative that matches only the empty
                // string, which candidate paths starting with "/" never are.
                regex.append("(" + dest + ")|");
            }

            // clean the include for directories (they will only be matched using the regular expressions)
            _include.setDirectories(null);
            // Directories are dropped and replaced by the flattened file list, so later calls see
            // only file rules.
            _include.setFiles(files);
        }

        return regex;
    }

    /**
     * Filters the file elements based on the include and exclude filters.
     * 
     * @param dataFileArchiveHelper the data file source
     * @param files the list of files to filter
     * @param filteredPaths list of include paths
     * @param parentDir the current directory being processed
     * @return the list of files to be included
     * @throws IOException
     * @throws CarbDiffException
     */
    public List<com.oracle.cie.gdr.dao.cpd.File> filterFiles(JarHelper dataFileArchiveHelper,
            List<com.oracle.cie.gdr.dao.cpd.File> files, List<String> filteredPaths,
            String parentDir, FileGroup fileGroup)
            throws IOException, CarbDiffException {

        // Keeps the entries of one directory level that are patchable and accepted by the rules.
        // Plain entries are kept as they are. Archive entries are kept only after a filtered or
        // copied archive has been written under the destination. Accepted paths are removed from
        // filteredPaths.
        List<com.oracle.cie.gdr.dao.cpd.File> filtered = new ArrayList<com.oracle.cie.gdr.dao.cpd.File>();
        List<com.oracle.cie.gdr.dao.pad.File> includes = null;
        List<com.oracle.cie.gdr.dao.pad.File> excludes = null;
        String entryPath = null;
        String currentDir = parentDir;

        if (_include != null)
            includes = _include.getFiles();
        if (_exclude != null)
            excludes = _exclude.getFiles();

        // When tracking is on, the rule lists for this directory are reset, and every remaining
        // rule whose regex parent equals this directory is recorded as matched. The root is keyed
        // as "/", e.g. a rule "/a.jar" has parent "/".
        if (_matchedRules != null) {
            if (StringUtil.isNullOrEmpty(parentDir)) {
                currentDir = "/";
            }
            while (currentDir.contains("//")) {
                currentDir = currentDir.replace("//", "/");
            }

           
            if (_allRules != null) {
                _appliedRules.put(currentDir, new ArrayList<com.oracle.cie.gdr.dao.pad.File>());
                _matchedRules.put(currentDir, new ArrayList<com.oracle.cie.gdr.dao.pad.File>());
                for (com.oracle.cie.gdr.dao.pad.File exclude : _allRules) {
                    String targetDir = buildParentDir(exclude.getRegex());
                    if (currentDir.equals(targetDir))
                        _matchedRules.get(currentDir).add(exclude);
                }
            }
        }

        for (com.oracle.cie.gdr.dao.cpd.File file : files) {
            
            // The root passes an empty parentDir, giving "/a.jar"; deeper levels pass "/lib",
            // giving "/lib/a.jar". Doubled slashes are collapsed.
            String dest =  parentDir + "/" + file.getDest();
            while (dest.contains("//")) {
                dest = dest.replace("//", "/");
            }
            // file map supports archives with no filtering (complete archive match) 
            if (ComponentHelper.getInstance().isPatchable(fileGroup,file.getPatchable()) &&
                            accept(dest, includes, excludes, this._isReversed, parentDir)) {
                // Reaching this point means the group marks the file patchable and accept let it
                // through. getMatch then finds the specific include and exclude rules that may
                // carry force flags or inner archive filters.
                com.oracle.cie.gdr.dao.pad.File include = (com.oracle.cie.gdr.dao.pad.File) getMatch(dest,
                        includes);

                // exclude could have been used vs applied fully? in case of directory based filtering
                // still need to complete the filtering rules first
                com.oracle.cie.gdr.dao.pad.File exclude = (com.oracle.cie.gdr.dao.pad.File) getMatch(
                        dest, excludes);

                // The accepted path is taken off the candidate list so that it is not matched
                // again.
                filteredPaths.remove(dest);

                if (StringUtil.isNullOrEmpty(parentDir)) {
                    entryPath = file.getDest();
                } else {
                    entryPath = parentDir + "/" + file.getDest();
                }

                // in JarHelper, the path shouldn't start with a '/', remove it
                if (entryPath.startsWith("/")) {
                    // Entry paths for JarHelper carry no leading slash, e.g. "/lib/a.jar" becomes
                    // "lib/a.jar".
                    entryPath = entryPath.substring(1);
                }
                // case when the entry is not an archive, it is added as it is
                if (!JarUtils.isArchive(dataFileArchiveHelper, entryPath)) {
                    // Non-archive entries need no writing and are kept immediately.
                    _logger.finest("Adding filtered file "
                            + (StringUtil.isNullOrEmpty(file.getSource()) ? file.getDest() : file
                                    .getSource()));

                    if (include != null && include.isForce())
                        _forcedFiles.add(entryPath);

                    filtered.add(file);
                    continue;
                }
                // case when inner entries are filtered
                else if (StringUtil.isNullOrEmpty(file.getJarEntry())
                        && (hasInnerFiltering(include) || hasInnerFiltering(exclude))) {

                    // The archive has no jar entry reference and a matching rule carries inner
                    // file or directory filters. The archive is extracted to a temp file and
                    // filtered into the same relative path under the destination.
                    _logger.finest("Filtering inner content of archive " + entryPath);
                    File filteredArchive = new File(_destination, entryPath);

                    // extract temp file
                    File innerArchive = JarUtils.extractIntoTempFile(dataFileArchiveHelper, entryPath);

                    // call the archive filterer to filter into special destination
                    ArchiveFilter filter = CarbDiffUtils.convert(innerArchive, filteredArchive,
                            include != null ? include.getArchiveFilter() : null,
                            exclude != null ? exclude.getArchiveFilter() : null);

                    // The inner filter uses the same include or exclude order as the outer
                    // filtering.
                    filter.setReversed(_isReversed);

                    // A null result from the inner filter means nothing was written, so the
                    // archive is not registered and the file is dropped below.
                    if (filter.apply() != null) {
                        _filteredArchives.put(entryPath, filteredArchive);
                    }

                    if (filter.isManifestIncluded()) {
                        _includedManifest.add(entryPath);
                    }
                    // The extracted temp copy is only scheduled for deletion when the JVM exits;
                    // it stays on disk until then.
                    innerArchive.deleteOnExit();
                }// case when the complete archive entry is used
                else if (StringUtil.isNullOrEmpty(file.getJarEntry())) {
                    // Without inner filters, the whole archive is extracted and copied unchanged
                    // to the destination.
                    _logger.finest("Filtering complete archive " + entryPath);
                    File filteredArchive = new File(_destination, entryPath);
                    File tmpArchive = JarUtils
                            .extractIntoTempFile(dataFileArchiveHelper, entryPath);
                    tmpArchive.deleteOnExit();
                    FileCopy.copy(tmpArchive, filteredArchive);
                    _filteredArchives.put(entryPath, filteredArchive);
                }

                // Archive entries are kept only when an archive is registered under this entry
                // path. An archive that has a jar entry reference and was not registered earlier
                // is dropped.
                if (_filteredArchives.containsKey(entryPath)) {
                    _logger.finest("Adding filtered file "
                            + (StringUtil.isNullOrEmpty(file.getSource()) ? file.getDest() : file
                                    .getSource()));

                    if (include != null && include.isForce())
                        _forcedFiles.add(entryPath);

                    filtered.add(file);
                }
            }
        }

        _logger.finest("Finished filtering files for "
                + (StringUtil.isNullOrEmpty(parentDir) ? "/" : parentDir));

        return filtered;
    }

    /**
     * Filters the directory elements based on the filters specified in the PAD file.
     * 
     * @param dataFileArchiveHelper the data file source
     * @param dirs the list of directories to filter
     * @param filteredPaths list of paths to be included in the filtering process
     * @param parentDir the current directory being processed
     * @return the list of directories to be included
     * @throws IOException
     * @throws CarbDiffException
     */
    public List<com.oracle.cie.gdr.dao.cpd.Directory> filterDirs(JarHelper dataFileArchiveHelper,
            List<com.oracle.cie.gdr.dao.cpd.Directory> dirs, List<String> filteredPaths,
            String parentDir)
            throws IOException, CarbDiffException {

        // Recurses through the directory tree, keeping a directory only when some candidate path
        // lies under it and it still has children after filtering. Each kept directory's children
        // lists are replaced with the filtered ones, so the input objects are changed.
        List<com.oracle.cie.gdr.dao.cpd.Directory> filtered = new ArrayList<com.oracle.cie.gdr.dao.cpd.Directory>();
        String innerParentDir = null;
        String rules = null;

        for (com.oracle.cie.gdr.dao.cpd.Directory dir : dirs) {
            // At the root parentDir is "", so dest becomes "/lib"; accept then checks it against
            // the candidate paths.
            String dest = parentDir + "/" + dir.getDest();
            if (accept(filteredPaths, dest)) {
                // The root level yields "/lib" and deeper levels "/lib/ext", matching the paths
                // that filterFiles builds.
                if (parentDir.equals("/"))
                    innerParentDir = parentDir + dir.getDest();
                else
                    innerParentDir = parentDir + "/" + dir.getDest();
                _logger.finest("Filtering directories for directory " + innerParentDir);
                // Subdirectories are filtered before this directory's own files; both calls share
                // filteredPaths, which they shrink as paths are accepted.
                List<com.oracle.cie.gdr.dao.cpd.Directory> filteredDirs = filterDirs(
                        dataFileArchiveHelper, dir.getDirectories(), filteredPaths, innerParentDir);
                _logger.finest("Filtering files for directory " + dir.getDest());
                List<com.oracle.cie.gdr.dao.cpd.File> filteredFiles = filterFiles(
                        dataFileArchiveHelper, dir.getFiles(), filteredPaths, innerParentDir, dir);
                dir.setDirectories(filteredDirs);
                dir.setFiles(filteredFiles);

                // A directory left with neither files nor subdirectories after filtering is
                // dropped.
                if (((dir.getDirectories() != null && !dir.getDirectories().isEmpty()) || (dir
                        .getFiles() != null && !dir.getFiles().isEmpty()))
                        && (!filteredFiles.isEmpty() || !filteredDirs.isEmpty())) {
                    _logger.finest("Adding filtered dir " + dir.getDest());
                    filtered.add(dir);
                }

                // When rules pointed at this directory, those that matched no entry are collected
                // for the log message below; only the string from the last such directory is kept.
                if (_matchedRules != null
                        && _matchedRules.get(innerParentDir.replaceFirst("//", "/")) != null
                        && !_matchedRules.get(innerParentDir.replaceFirst("//", "/")).isEmpty()) {
                    rules = replaceAppliedRules(innerParentDir.replaceFirst("//", "/"));
                }
            }
        }

        _logger.finest("Finished filtering directories for "
                + (StringUtil.isNullOrEmpty(parentDir) ? "/" : parentDir));
        if (!StringUtil.isNullOrEmpty(rules)) {
            _logger.finest("The following rules were not applied: \n" + rules);
            rules = null;
        }

        return filtered;
    }

    /**
     * Checks whether the path should be included in the filtering process. The path will be removed from
     * the included path, if we have a complete match.
     * 
     * @param filteredPaths include list
     * @param path to be matched
     * @return true is path was matched, false otherwise
     */
    private boolean accept(List<String> filteredPaths, String path) {

        return null != matchedFilteredPath(filteredPaths, path);
    }

    /**
     * check if path is among the provided includes. if so return the include path matched,
     * otherwise return null.
     * 
     * @param filteredPaths
     * @param path
     * @return
     */
    private String matchedFilteredPath(List<String> filteredPaths, String path) {
        // Tests whether any candidate path starts with the given path, so a directory is accepted
        // when any candidate lies beneath it. An exact match is consumed, e.g. candidate
        // "/lib/a.jar" accepts "/lib" and remains, but is removed when the path is "/lib/a.jar".
        for (String filtered : filteredPaths) {
            while (path.contains("//"))
                path = path.replace("//", "/");
            if (filtered.startsWith(path)) {
                if (filtered.equals(path)) {
                    filteredPaths.remove(path);
                }
                return filtered;
            }
        }
        return null;
    }

    /**
     * Retrieves the exact match on dest or regex.
     * 
     * @param dest the destination/path to match
     * @param includeExcludes list of includes for matching
     * @return the matched item or null if there is no match
     */
    private FileBase getMatch(String dest, List<? extends FileBase> includeExcludes) {
        // The first pass looks for a rule whose dest or regex string equals the path exactly. The
        // second pass falls back to pattern matching, so an exact rule wins over an earlier
        // broader one.
        if (includeExcludes == null)
            return null;
        for (FileBase fileBase : includeExcludes) {
            if (fileBase.getDest() != null && fileBase.getDest().equals(dest))
                return fileBase;
            if (fileBase.getRegex() != null && fileBase.getRegex().equals(dest))
                return fileBase;
        }
        for (FileBase fileBase : includeExcludes) {
            if (fileBase.matches(dest))
                return fileBase;
        }
        return null;
    }

    public boolean isExplicitInclude() {
        return _isExplicitInclude;
    }

    /**
     * True if the destination path matches the accept criteria. Will use the include filters first and in
     * absence of include filters will verify that the path does not match the exclude patterns.
     * 
     * @param dest path to verify
     * @param includes include patterns
     * @param excludes exclude patterns
     * @param reverse whether the filtering is being applied in reverse.
     * @return
     */
    public static boolean accept(String dest, List<? extends FileBase> includes,
            List<? extends FileBase> excludes, boolean reverse, String parentDir) throws IOException {
        // With no rules of either kind everything is accepted.
        boolean emptyIncludes = (includes == null || includes.isEmpty());
        boolean emptyExcludes = (excludes == null || excludes.isEmpty());

        if (emptyIncludes && emptyExcludes) {
            return true;
        }

        // Acceptance starts true only when there are no includes. The exclude check runs only
        // while acceptance is true, and the include check only turns it true. In the default
        // order, excludes therefore act only when includes are empty, and any matching include
        // accepts the path.
        boolean included = new Boolean(emptyIncludes);

        // Example: include "/lib/.*", exclude "/lib/x.jar", path "/lib/x.jar". The default order
        // gives true, while reversed gives true then false, so the exclude wins.
        if (reverse) {
            included = isIncluded(included, emptyIncludes, dest, includes, parentDir);
            included = isExcluded(included, emptyExcludes, dest, excludes, parentDir);
        } else {
            included = isExcluded(included, emptyExcludes, dest, excludes, parentDir);
            included = isIncluded(included, emptyIncludes, dest, includes, parentDir);
        }

        return included;
    }

    private static boolean isIncluded(boolean included, boolean emptyIncludes, String dest,
            List<? extends FileBase> includes, String parentDir) {
        // Only the first matching include is recorded as applied, under the parent directory with
        // doubled slashes collapsed.
        if (!emptyIncludes) {
            for (FileBase include : includes) {
                if (include.matches(dest)) {
                    included = true;

                    if (_appliedRules != null) {
                        while (parentDir.contains("//")) {
                            parentDir = parentDir.replace("//", "/");
                        }
                        if (_appliedRules.get(parentDir) == null)
                            _appliedRules.put(parentDir,
                                    new ArrayList<com.oracle.cie.gdr.dao.pad.File>());
                        _appliedRules.get(parentDir).add(
                                (com.oracle.cie.gdr.dao.pad.File) include);
                    }

                    break;
                }
            }
        }

        return included;
    }

    private static boolean isExcluded(boolean included, boolean emptyExcludes, String dest,
            List<? extends FileBase> excludes, String parentDir) {
        // An exclude that carries inner filters does not reject the path. The archive stays
        // accepted so its contents can be filtered by that rule in filterFiles.
        if (included && !emptyExcludes) {
            for (FileBase exclude : excludes) {
                if (exclude.matches(dest) && !hasInnerFiltering(exclude)) {
                    included = false;

                    // An empty parent is keyed as "/", the same key filterFiles uses for the root.
                    if (StringUtil.isNullOrEmpty(parentDir))
                        parentDir = "/";

                    if (_appliedRules != null) {
                        while (parentDir.contains("//")) {
                            parentDir = parentDir.replace("//", "/");
                        }
                        if (_appliedRules.get(parentDir) == null)
                            _appliedRules.put(parentDir,
                                    new ArrayList<com.oracle.cie.gdr.dao.pad.File>());
                        _appliedRules.get(parentDir).add(
                                (com.oracle.cie.gdr.dao.pad.File) exclude);
                    }

                    break;
                }
            }
        }

        return included;
    }

    private static boolean hasInnerFiltering(FileBase includeExclude) {
        boolean hasInnerFiltering = false;
        // A file rule filters inside an archive when its archive filter has files or directories.
        // A directory rule counts when it has its own children; any other type counts as none.
        if (includeExclude instanceof com.oracle.cie.gdr.dao.pad.File) {
            com.oracle.cie.gdr.dao.pad.File file = (com.oracle.cie.gdr.dao.pad.File) includeExclude;
            hasInnerFiltering = (file.getArchiveFilter() != null && ((file.getArchiveFilter()
                    .getFiles() != null && !file.getArchiveFilter().getFiles().isEmpty()) || (file
                    .getArchiveFilter().getDirectories() != null && !file.getArchiveFilter()
                    .getDirectories().isEmpty())));

        } else if (includeExclude instanceof Directory) {
            Directory dir = (Directory) includeExclude;
            hasInnerFiltering = (dir.getFiles() != null && !dir.getFiles().isEmpty())
                    || (dir.getDirectories() != null && !dir.getDirectories().isEmpty());
        }
        return hasInnerFiltering;
    }

    public Map<String, File> getDataFilesMap() {
        return _dataFilesMap;
    }

    public void setDataFilesMap(Map<String, File> dataFilesMap) {
        this._dataFilesMap = dataFilesMap;
    }

    public Map<String, File> getFilteredArchives() {
        return _filteredArchives;
    }

    /**
     * Empties the shared applied and matched maps without replacing them; _allRules keeps its
     * contents.
     */
    public void clearPendingRules() {
        if (_appliedRules != null && !_appliedRules.isEmpty())
            _appliedRules.clear();
        if (_matchedRules != null && !_matchedRules.isEmpty())
            _matchedRules.clear();
    }

    private String replaceAppliedRules(String directory) {
        // For one directory, removes the applied rules from its matched list and from _allRules.
        // It returns the leftover matched rules rendered as a Directory, or an empty string when
        // no rule fired there. Leftovers are then also removed from _allRules so they are not
        // reported again as matching nothing.
        StringBuilder rulesNotApplied = new StringBuilder();
        if (_appliedRules != null && !_appliedRules.isEmpty()
                && _appliedRules.get(directory) != null) {
            // The matched list for this directory is changed in place.
            List<com.oracle.cie.gdr.dao.pad.File> rules = _matchedRules.get(directory);
            for (com.oracle.cie.gdr.dao.pad.File includeExcludeFile : _appliedRules.get(directory)) {
                rules.remove(includeExcludeFile);
                _allRules.remove(includeExcludeFile);
            }

            if (!rules.isEmpty()) {

                Directory tempDir = new Directory(directory, null, null, false);
                tempDir.setFiles(rules);
                tempDir.setDirectories(null);

                rulesNotApplied.append(tempDir.toString());
            }
            _allRules.removeAll(rules);
        }
        return rulesNotApplied.toString();
    }

    public static String buildParentDir(String regex) {
        // Extracts the literal directory prefix of a rule regex by keeping word-like segments
        // before the last one. Example: "/lib/sub/[^/].*" splits into "", "lib", "sub", "[^",
        // "].*" and yields "/lib/sub"; "/a.jar" yields "/". The regex must not be null.
        StringBuilder matchedPath = new StringBuilder();
        String[] dirs = regex.split("/");
        String previousDir = "";
        String pattern = "";
        int pendingDirs = dirs.length;

        for (String dir : dirs) {
            pendingDirs--;
            // The empty leading segment adds the "/" that the final substring strips, since each
            // kept directory adds its own slash.
            if (dir.length() == 0)
                matchedPath.append("/");
            else if (dir.matches("\\w+\\-*\\w*") && pendingDirs > 0) {
                // The last segment is never taken as a directory, because pendingDirs has reached
                // zero for it; it is treated as the file name part.
                matchedPath.append("/" + dir);
                previousDir = dir;
            } else
                pattern += dir;
        }

        // When the leftover non-directory text is a dot followed by word characters, the last kept
        // directory is removed, e.g. "/lib/sub/.xml" yields "/lib".
        if (pattern.matches("\\.\\w+"))
            matchedPath.delete(matchedPath.length() - previousDir.length() - 1,
                    matchedPath.length());

        // A lone "/" means the rule lies at the root and is returned as is.
        if (matchedPath.length() == 1)
            return matchedPath.toString();
        return matchedPath.toString().substring(1);
    }

    public List<String> getForcedFiles() {
        return _forcedFiles;
    }

    public FileMap filterSingleFileMap(Component component, FileMap fileMap) throws IOException,
            CarbDiffException {

        FileMap filtered = null;
        // The data file is looked up by the file map's source key set through setDataFilesMap.
        JarHelper dataFileArchiveHelper = new JarHelper(_dataFilesMap.get(fileMap.getSource()));
        // Both rule sets are flattened here on each call; later calls see the rules already
        // rewritten by the first.
        StringBuilder includePattern = buildIncludeRegex(_include);
        StringBuilder excludePattern = buildIncludeRegex(_exclude);
        List<String> filteredPaths = new ArrayList<String>();
        Map<String, FileTarget> filetargets = ComponentHelper.getInstance()
                .getCarbDiffFileTargets(component, fileMap);

        // add the initial list of include paths
        for (Map.Entry<String, FileTarget> target : filetargets.entrySet()) {

            // Candidate paths come from the component's file targets. With no include pattern,
            // every target not fully matching the exclude pattern is a candidate. An empty exclude
            // pattern excludes nothing, since "/x" never matches an empty regex. Targets fully
            // matching the include pattern are added as well.
            if (includePattern.length() == 0
                    && !("/" + target.getKey()).matches(excludePattern.toString())) {
                filteredPaths.add("/" + target.getKey());
            }

            if (("/" + target.getKey()).matches(includePattern.toString())) {
                filteredPaths.add("/" + target.getKey());
            }
        }

        // All flattened rules start as unaccounted for; filterFiles and filterDirs remove those
        // that fired.
        if (_include != null)
            _allRules.addAll(_include.getFiles());

        if (_exclude != null)
            _allRules.addAll(_exclude.getFiles());

        // Root files are filtered with an empty parent and the file map itself as the group for
        // the patchable check.
        List<com.oracle.cie.gdr.dao.cpd.File> files = filterFiles(dataFileArchiveHelper,
                fileMap.getFiles(), filteredPaths, "", fileMap);

        List<com.oracle.cie.gdr.dao.cpd.Directory> dirs = filterDirs(dataFileArchiveHelper,
                fileMap.getDirectories(), filteredPaths, "");

        // A new file map sharing a copy of the data handler is built only when something survived;
        // otherwise null is returned.
        if (!files.isEmpty() || !dirs.isEmpty()) {
            filtered = new FileMap(fileMap.getDataHandler().copy());
            filtered.setFiles(files);
            filtered.setDirectories(dirs);
        }

        _logger.finest("Filtering rules applied: " + _appliedRules);

        // Rules still in _allRules after the walk were never removed as applied or as leftovers of
        // a directory and are logged as matching nothing.
        if (_allRules != null && !_allRules.isEmpty()) {
            StringBuilder notMatchedRules = new StringBuilder();
            for (com.oracle.cie.gdr.dao.pad.File rule : _allRules) {
                notMatchedRules.append(rule + "\n");
            }
            _logger.finest("The following rules did not match any entry: \n"
                    + notMatchedRules.toString());
        }

        _logger.finest("Finished filtering file map");

        return filtered;
    }

    public List<String> getIncludedManifest() {
        return _includedManifest;
    }
}
