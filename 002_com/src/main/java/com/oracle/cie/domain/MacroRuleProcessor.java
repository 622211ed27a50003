package com.oracle.cie.domain;

import com.oracle.cie.common.cleanup.CleanupTaskHelper;
import com.oracle.cie.common.util.IObjectStore;
import com.oracle.cie.common.util.ResourceBundleManager;
import com.oracle.cie.common.util.logging.Log;
import com.oracle.cie.common.util.logging.LogFactory;
import com.oracle.cie.domain.gui.StringSubsFileEditorHelper;
import com.oracle.cie.domain.util.stringsub.OracleHomeSubsHelper;
import com.oracle.cie.domain.util.stringsub.types.StringSubsDefinition;
import com.oracle.cie.domain.xml.macrorules.FileGroupType;
import com.oracle.cie.domain.xml.macrorules.MacroRulesInfoType;
import com.oracle.cie.domain.xml.macrorules.RuleType;
import com.oracle.cie.domain.xml.oracleHomeSubs.FileType;
import com.oracle.cie.domain.xml.oracleHomeSubs.OracleHomeSubsType;

import java.io.BufferedOutputStream;
import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Properties;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * This class processes the macro rules.
 * <p>
 * This class is provided to simplify the task of recovering a domain template
 * structure when it is reused from one environment to another.  Consider the
 * following cases:
 *</p>
 * <p>
 * There are three Weblogic Servers as a domain -- for instance, the first server
 * is AdminServer whose home is on /share/1bea1031/server1/bea, the second
 * is CachingServer1 whose home is on /share/1bea1031/server2/bea, and the third is
 * CachingServer2 whose home is on /share/1bea1031/server3/bea.
 * </p>
 * <p>
 * We want to export this domain into a domainTemplate so that we can reuse it.
 * After exporting, we will get a directory structure, which is /1bea1031/server1/bea,
 * /1bea1031/server2/bea, and /1bea1031/server3/bea. These directories will
 * contain a large number of files and folders under them which we have to change
 * when we import it into a different environment.
 *</p>
 */
public class MacroRuleProcessor {

    private static Log s_logger =
            LogFactory.getLog(MacroRuleProcessor.class);

    private List<String>    _fileList  = null;
    private String          _domainRoot  = null;
    private MacroRulesInfoType      _macroInfo = null;
    private String[]        _tokenList = null;
    private Locale          _locale = null;

    /**
     * Maps an original directory string to its replacement. It is filled by directory rules and
     * ORACLE_HOME symbols, then applied to every file and to startscript-unsub.xml.
     */
    private Map<String, String> _dirTable = new HashMap<String, String>();
    /**
     * Compiled find patterns keyed by group name plus full pattern string, the same key
     * processPerLinePerRule looks up.
     */
    private Map<String, Pattern> _patterns = new HashMap<String, Pattern>();
    /**
     * Path of each file written or needing substitution, mapped to "save", "DirStr" or "Scan";
     * returned by recover().
     */
    private Map<String, String> _toBeSubsFiles = new HashMap<String, String>();
    // raw name-value table for genting ORACLE_HOME token value pairs
    private Properties _tokenValueProp = null;
    private Template _template = null;

    /**
     * fileList is kept, not copied, and processOracleHomes swaps entries in it, so it must be
     * mutable when a template with ORACLE_HOME substitutions is given.
     */
    public MacroRuleProcessor(List<String> fileList, String domainRoot,
            MacroRulesInfoType mri, String []tokenList,
            Properties tokenValueProp, Template template) {
        _fileList = fileList;
        _domainRoot = domainRoot;
        _macroInfo = mri;
        _tokenList = tokenList;
        _locale = ResourceBundleManager.getLocale();
        // A null table becomes an empty Properties, so later code writes to it without null
        // checks.
        _tokenValueProp = tokenValueProp != null ? tokenValueProp : new Properties();
        _template = template;
    }

    /**
     * This method is the main method to process the macro rules.
     */
    public Map<String, String> recover() {
        // Process old ORACLE_HOME files.
        processOracleHomes();

        // first pre-compile the regular expression...
        compileAllPatterns(_macroInfo, _patterns);
        // Order matters. processOracleHomes has already dropped the ORACLE_HOME rules, and
        // compileAllPatterns must run before this loop because each rule lookup expects its
        // pattern in _patterns. The directory pass and the start script run last because they
        // apply _dirTable, which this loop fills from directory rules.
        for (String afile: _fileList) {
            processPerFile(afile, _domainRoot, _macroInfo);
        }
        // directory level process
        directoryStrProcess(_dirTable, _fileList, _macroInfo);
        // process the startscript-unsub.xml if there is one
        processStartScript();
        // Files that were never changed and hold no token are absent from the result.
        return _toBeSubsFiles;
    }
    /**
     * Remove macrorules.xml macros that may reference ORACLE_HOME to avoid
     * interfering with ORACLE_HOME processing.
     */
    private void removeOHFromMacrorules() {
        // Rules are removed from the parsed model itself, so they are gone for every later pass,
        // including compileAllPatterns.
        FileGroupType[] fgta = _macroInfo.getFileGroupArray();

        if (fgta == null || fgta.length == 0)
                return;

        for (FileGroupType fgt : fgta) {
            RuleType[] rta = fgt.getRuleArray();
            // walk backwards so removals don't shift the indices still to be visited
            for (int i = (rta == null ? 0 : rta.length) - 1; i >= 0; --i) {
                // Case-sensitive literal match on the find expression; a rule spelling it in
                // another case stays.
                if (rta[i].getRegFind().contains("ORACLE_HOME"))
                    fgt.removeRule(i);
            }
        }
    }

    /**
     * If the Template contains references to ORACLE_HOME directories, then
     * perform the following:
     *
     *  1. Add files that need to be processed for ORACLE_HOME-isms to the
     *      so that they'll be get processed through the normal recover().
     *  2. Process all of the files in the Template's OracleHomeSubs.xml
     *      to ensure that any ORACLE_HOME references are updated (there
     *      is no assumptions that subdirectories disappear).
     *
     *  Later stringsubs and grow will substitute the component symbols back
     *  to the new ORACLE_HOME locations.
     */
    private void processOracleHomes() {
        // Without a template nothing here runs, and _dirTable starts empty.
        if (_template == null) {
            s_logger.info("DomainTemplate is null, no ORACLE_HOME specific macrorules processing");
            return;
        }

        // Remove ORACLE_HOME macrorules since they conflict with ORACLE_HOME
        // processing below.
        removeOHFromMacrorules();

        OracleHomeSubsType oracleHomeSubsType = _template.getOracleHomeSubsType();
        StringSubsDefinition ssd = _template.getStringsubsDefinition();
        Map<String, File> symbolHomeMap = _template.getSymbolHomeMap();

        if (symbolHomeMap == null) {
            //this possibility can arise from the Domain Spec special case
            symbolHomeMap = new Hashtable<String,File>();
        }

        if (oracleHomeSubsType != null) {
            FileType[] oracleHomeFiles = oracleHomeSubsType.getFileArray();
            IObjectStore objectStore = TemplateObjectStore.getTemplateObjectStore(_template.getLocation());

            for (FileType f : oracleHomeFiles) {
                File path = OracleHomeSubsHelper.getFileLocation(f, objectStore, _template.getLocation());

                // Only files already in the processing list are touched; the comparison is by
                // canonical path.
                if (shouldProcess(path)) {
                    // For each file, add the regex needed to replace all
                    // instances of ORACLE_HOME paths with the appropriate
                    // component symbol
                    HashMap<String, String> map = new HashMap<String, String>();

                    // E.g. a recorded home /u01/oh1 with symbol OH1 becomes @OH1 wherever it
                    // occurs in the file.
                    map.put(OracleHomeSubsHelper.getOracleHomePath(f), "@" + f.getComponentSymbol());
                    String fileName = path.getAbsolutePath();
                    try { fileName = path.getCanonicalPath(); } catch (IOException e) {
                        s_logger.warn("Unable to get canonical path for " + path.getAbsolutePath()); }

                    // Writes the prefixed copy only if some line changed; that copy is what the
                    // exists() check below looks for.
                    directoryStrProcess(map, Arrays.asList(new String[] {fileName}), _macroInfo);

                    // Keep track of all component symbols (new oracle home locations).
                    if (!symbolHomeMap.containsKey(f.getComponentSymbol())) {
                        // The first recorded path for a symbol wins; later files with the same
                        // symbol don't overwrite it.
                        symbolHomeMap.put(f.getComponentSymbol(),
                                          new File(f.getOracleHomePath()));
                    }

                    // Keep track of the new file name in the StringSubs returned
                    // so that it won't get deleted upon "finish".
                    String savefilename = StringSubsFileEditorHelper.getPrefixFileFulleName(fileName);
                    File saveFile = new File(savefilename);
                    if (saveFile.exists()) {
                        // Swaps the original for the edited copy so later passes read the
                        // substituted text.
                        _fileList.remove(fileName);
                        Iterator<String> fit = _fileList.iterator();
                        while (fit.hasNext()) {
                            File entry = new File(fit.next());
                            try {
                                if (entry.getCanonicalFile().equals(path.getCanonicalFile()))
                                    fit.remove();
                            } catch (IOException e) {
                                s_logger.warn("Unable to get canonical path for " + entry.getAbsolutePath());
                            }
                        }
                        _fileList.add(savefilename);
                        if (ssd != null)
                            ssd.addFileEntry(f);
                    }
                }
            }
        }
        else {
            s_logger.debug("oraclehomesubs.xml has not been read, no ORACLE_HOME specific macrorules pre-processing");
        }

        // write the earmarks for the retrofitted ORACLE_HOMEs
        Iterator<String> it = symbolHomeMap.keySet().iterator();
        while (it.hasNext()) {
            String key = it.next();
            if (ssd != null) {
                ssd.addChangePair(key);
            }
            else
                s_logger.warn("Could not add " + key + " to Template stringsubs");

            // Update the symbolHomeMap to reflect the retrofitted ORACLE_HOME post-processing values.
            File value = symbolHomeMap.get(key);
            String path = value.getAbsolutePath();
            // Falls back to the absolute path when canonicalization fails.
            try { path = value.getCanonicalPath(); } catch (IOException ioe) {
                s_logger.warn("Unable to get canonical path for " + value.getAbsolutePath()); }

            // Each symbol's home path is replaced by "@symbol" in the directory pass; the reverse
            // pair goes into the token table.
            _dirTable.put(path, "@" + key);
            _tokenValueProp.setProperty("@" + key, path);
        }
    }

    private void processStartScript() {
        if (_template == null) {
            s_logger.debug("DomainTemplate is null, no startscript-unsub.xml macrorules processing");
            return;
        }

        // Looked up at init-info/startscript-unsub.xml under the template location; its absence is
        // normal.
        File startscriptUnsub = new File(_template.getLocation(), "init-info" + File.separator + "startscript-unsub.xml");

        if (!startscriptUnsub.exists()) {
            s_logger.debug("No startscript-unsub.xml to process");
            return;
        }

        List<String> data = readData(startscriptUnsub.getAbsolutePath());
        String[] keys = getSortedKeysList(_dirTable);
        String key,value;
        int m;
        boolean dirtyFlag = false;

        for (int j = 0; j < data.size(); j++) {
            String thisLineOri = (String)data.get(j);
            String thisLine = (String)data.get(j);
            // Keys are sorted ascending and walked from the end, so "/a/b/c" is replaced before
            // its prefix "/a/b"; otherwise the shorter key would consume part of the longer path.
            for (int k = keys.length - 1; k > -1; k--) {
                key = (String)keys[k];
                value = (String)_dirTable.get(key);
                // Replaces every occurrence on the line, not just the first.
                while ((m = thisLine.indexOf(key)) > -1) {
                    thisLine = thisLine.substring(0, m) + value + thisLine.substring(m + key.length());
                }
            }
            if (!thisLine.equals(thisLineOri)) {
                dirtyFlag = true;
                data.set(j, thisLine);
            }
        }
        // The file is rewritten only if some line changed, and the output goes to the prefixed
        // name first.
        if (dirtyFlag){
            try {
                // Process the startscript-unsub.xml
                String processedFileName = StringSubsFileEditorHelper.getPrefixFileFulleName(startscriptUnsub.getAbsolutePath());
                PrintWriter writer = new PrintWriter(new OutputStreamWriter(new BufferedOutputStream(new FileOutputStream(processedFileName))));
                for (String d : data) {
                    writer.println(d);
                }
                writer.flush();
                writer.close();

                // Replace the original startscript-unsub.xml with the proccessed version.
                File processedFile = new File(processedFileName);
                // The original is deleted before the rename so the rename does not meet an
                // existing file; if the rename fails, the content stays under the prefixed name.
                startscriptUnsub.delete();
                boolean success = processedFile.renameTo(startscriptUnsub);

                if (!success) {
                    s_logger.warn("Unable to rename file: " + processedFile.getAbsolutePath() +
                                  "to file: " + startscriptUnsub.getAbsolutePath());
                }
            } catch (FileNotFoundException e) {
                s_logger.warn("Unable to process startscript-unsub.xml");
                e.printStackTrace();
            }
        }
    }

    /**
     * An entry whose canonical path can't be resolved is logged and skipped; the remaining entries
     * are still checked.
     */
    private boolean shouldProcess(File file) {
        for (String p : _fileList) {
            File path = new File(p);
            try{
                if (path.getCanonicalFile().equals(file.getCanonicalFile()))
                    return true;
            } catch (IOException e) {
                s_logger.warn("Unable to get canonical path for " + file.getAbsolutePath() + " & " + path.getAbsolutePath());
            }
        }

        return false;
    }

    private void processPerFile(String afile, String domainRoot, MacroRulesInfoType mri) {
        FileGroupType[] fgroups = mri.getFileGroupArray();
        File inFile = new File(afile);
        String inFileBase = inFile.getName();
        Pattern p;
        Matcher m;
        // Group definitions are searched with find(), not a full match, in the base file name
        // only, so "\.xml" matches "config.xml". Every matching group is applied.
        for (FileGroupType fg: fgroups) {
            // find the rule group matching the name...
            p = Pattern.compile(fg.getDefinition());
            m = p.matcher(inFileBase);
            if (m.find()) {
                processPerFilePerRuleGroup(afile, domainRoot, fg);
            }
        }
    }

    private void processPerFilePerRuleGroup(String afile, String domainRoot,
            FileGroupType groupType) {
        boolean dirtyFlag = false;
        // Applies the group's rules line by line and writes the prefixed copy only if something
        // changed.
        String editedFile = StringSubsFileEditorHelper.getPrefixFileFulleName(afile);
        List<String> data = readData(_toBeSubsFiles.containsKey(editedFile) ? editedFile : afile);
        for (int i = 0; i < data.size(); i++) {
            String thisLine = (String)data.get(i);
            String thisLineOri = thisLine;
            // process on the per line
            thisLine = processPerLine(thisLine, afile, groupType);
            // need to check diff
            if (!thisLine.equals(thisLineOri)) {
                dirtyFlag = true;
                data.set(i, thisLine);
            }
        }
        if (dirtyFlag) {
            afile = StringSubsFileEditorHelper.getPrefixFileFulleName(afile);
            saveProcessedFile(afile, data);
        }
    }

    private String processPerLine(String thisLine, String afile,
            FileGroupType group) {
        String str = thisLine;
        RuleType[] ruleTypes =  group.getRuleArray();
        // Rules run in array order, each on the output of the previous one, so an earlier rule can
        // change what a later one matches.
        for (RuleType rule: ruleTypes) {
            str = processPerLinePerRule(str, rule, afile, group.getName());
        }
        return str;
    }

    private String processPerLinePerRule(String oriLine, RuleType rule, String afile,
            String grpName) {
        String retStr = oriLine;
        String regFindStr = getFullPatternStr(rule);
        String replace = rule.getReplace();
        String patternKey = grpName+regFindStr;
        // Same key as compileAllPatterns; a rule not compiled there would give a null pattern
        // here.
        Pattern pattern = this._patterns.get(patternKey);

        Matcher matcher = pattern.matcher(retStr);
        // replaceAll treats "$" and "\" in the replacement as group references and escapes.
        String newLine = matcher.replaceAll(replace);

        // Directory values are recorded only for changed lines with "=" after the first character
        // on both sides.
        if (rule.getIsDirectory()
            && !oriLine.equals(newLine)
            && oriLine.indexOf("=") > 0
            && newLine.indexOf("=") > 0) {
            storeDirValues(_dirTable, oriLine, newLine);
        }
        // gen ORACLE_HOME token value map
        if (_tokenValueProp != null && !newLine.equals(oriLine)) {
            // _tokenValueProp is never null after the constructor, so this runs for every changed
            // line.
            genTokenValuePair(oriLine, newLine);
        }
        // reset the matcher
        matcher.reset();
        return newLine;
    }

    private void genTokenValuePair(String oriLine, String newLine) {
        String[] oriSplits, newSplits;
        String key, value;

        if (newLine.indexOf('=') < 0) return;

        oriSplits = oriLine.split("=");
        newSplits = newLine.split("=");
        key = ""; value = "";

        if (oriSplits.length > 1)
            key = oriSplits[1];
        if (newSplits.length > 1)
            value = newSplits[1];

        key = removeHeadTail(key, "\"");
        value = removeHeadTail(value, "\"");
        // remove the trailing forward slash and backward slash
        key = removeTail(key, "/");
        key = removeTail(key, "\\");

        _tokenValueProp.setProperty(value.trim(), key.trim());
    }

    // store instances in which there is an equal sign
    private void storeDirValues(Map<String, String> ht, String oriLine,
            String newLine) {
        // Expects text after "=" in both lines. E.g. HOME=/u01/d/ rewritten to HOME=@D maps /u01/d
        // to @D.
        String[] oriSplits, newSplits;
        String key, value;

        oriSplits = oriLine.split("=");
        newSplits = newLine.split("=");
        if (oriSplits.length < 2 || newSplits.length < 2)
            return;
        key = oriSplits[1];
        value = newSplits[1];

        key = removeHeadTail(key, "\"");
        value = removeHeadTail(value, "\"");
        // remove the trailing forward slash and backward slash
        key = removeTail(key, "/");
        key = removeTail(key, "\\");

        // only add to list when the key does not contain @, i.e.,
        // not a variable, and it is not a duplicate...
        if (!ht.containsKey(key)) {
            if (!key.trim().startsWith("@")) {
                ht.put(key, value);
            }
        }
    }

    private void saveProcessedFile(String fullFileName,
            List<String> data) {
        File f = new File(fullFileName);
        // The copy is temporary: it is deleted at JVM exit and also registered with a cleanup
        // delete task.
        f.deleteOnExit();
        PrintWriter writer;
        try {
            // Written in the platform default charset with platform line separators, whatever the
            // source file used.
            writer = new PrintWriter(new OutputStreamWriter(new BufferedOutputStream(new FileOutputStream(f))));
            for (String d : data) {
                writer.println(d);
            }
            writer.close();
            // Recorded only after a successful write; a failed write is logged and leaves no
            // entry.
            _toBeSubsFiles.put(fullFileName, "save");
            CleanupTaskHelper.register("CleanupDeleteTask",
                                       "com.oracle.cie.common.cleanup.tasks.CleanupDeleteTask",
                                       "delete=" + fullFileName,
                                       true,
                                       DomainConstants.DOMAIN_NAMESPACE);
        } catch (Exception e) {
            s_logger.error("Error in writing file: " + fullFileName, e);
        }
    }

    /**
     * On a read error the lines read so far are returned, possibly none, so an unreadable file
     * produces no changes.
     */
    private List<String> readData(String fileName) {
        List<String> data = new ArrayList<String>();
        try {
            BufferedReader buffReader = new BufferedReader(new InputStreamReader(new FileInputStream(fileName)));
            String thisLine;
            while((thisLine = buffReader.readLine()) != null) {
                data.add(thisLine);
            }
            buffReader.close();
        } catch (Exception e) {
            s_logger.error("error reading file: " + fileName, e);
        }
        return data;
    }

    private void directoryStrProcess(Map<String, String> ht, List<String> fileList,
            MacroRulesInfoType mri) {
        // get the file lists so that the new file is properly accessed
        List<String> processDirFiles = getNeededFileList(fileList, mri);
        String afile, thisLine, thisLineOri, key, value;
        boolean dirtyFlag;
        List<String> data;
        // Keys are sorted once and walked in descending order below, as in processStartScript.
        String[] keys = getSortedKeysList(ht);
        int m;
        for (String aFile : processDirFiles) {
            afile = aFile;
            dirtyFlag = false;
            // read file
            data = readData(afile);
            for (int j = 0; j < data.size(); j++) {
                thisLineOri = (String)data.get(j);
                thisLine = (String)data.get(j);
                // need to sort the keys for replacing first
                // get the sorted keys map...
                for (int k = keys.length - 1; k > -1; k--) {
                    key = keys[k];
                    value = (String)ht.get(key);
                    // process on the per line
                    while ((m = thisLine.indexOf(key )) > -1) {
                        thisLine = thisLine.substring(0, m) + value + thisLine.substring(m+key.length());
                    }
                }
                // need to check diff
                if (!thisLine.equals(thisLineOri)) {
                    dirtyFlag =  true;
                    data.set(j, thisLine);
                }
            }
            // save it if dirty
            if (dirtyFlag) {
                // The copy goes under the prefixed name of whichever file was read, which may
                // already be the edited copy.
                String savefile = StringSubsFileEditorHelper.getPrefixFileFulleName(afile);
                saveProcessedFile(savefile, data);
                // An earlier tag is kept; only untagged files get "DirStr".
                if (!this._toBeSubsFiles.containsKey(afile))
                    this._toBeSubsFiles.put(afile, "DirStr");
            }
            // Files untouched so far are still returned if they contain a token from the token
            // list.
            if (!this._toBeSubsFiles.containsKey(afile)) {
                // need to check token scanning
                if (scanForTokens(afile, data)) {
                    this._toBeSubsFiles.put(afile, "Scan");
                }
            }
            // End of one file
        }
    }

    /**
     * Strips every leading and trailing repetition, e.g. ""x" becomes x.
     */
    private String removeHeadTail(String inStr, String starterEnder) {
        inStr = removeHead(inStr, starterEnder);
        inStr = removeTail(inStr, starterEnder);
        return inStr;
    }

    private String removeHead(String inStr, String starter) {
        while (inStr.startsWith(starter)) {
            inStr = inStr.substring(starter.length());
        }
        return inStr;
    }

    private String removeTail(String inStr, String ender) {
        while (inStr.endsWith(ender)) {
            inStr = inStr.substring(0, inStr.length()-ender.length());
        }
        return inStr;
    }

    // get the sorted keys from the hashtable
    private String[] getSortedKeysList(Map<String, String> ht) {
        // Natural String order; callers walk it backwards so longer paths precede their prefixes.
        String[] keys = ht.keySet().toArray(new String[ht.size()]);
        Arrays.sort(keys);
        return keys;
    }

    private List<String> getNeededFileList(List<String> fileList, MacroRulesInfoType mri) {
        List<String> neededFiles = new ArrayList<String>();
        for (String file: fileList) {
            // check to see if there is a new version created?
            File edtFile = new File(StringSubsFileEditorHelper.getPrefixFileFulleName(file));
            if (edtFile.exists()) {
                neededFiles.add(""+edtFile);
            } else {
                neededFiles.add(file);
            }
        }
        return neededFiles;
    }

    private void compileAllPatterns(MacroRulesInfoType mri,
            Map<String, Pattern> ht) {
        s_logger.debug("pre compiling all patterns ....");
        FileGroupType[] fgt = mri.getFileGroupArray();
        Pattern pattern;
        String patternKey, regFindStr;
        for (FileGroupType group: fgt) {
            // get all the rules and compile its regular expression
            RuleType[] allRules = group.getRuleArray();
            for (RuleType rule: allRules) {
                // if rule's not case sensitive set is not set, use the group setting
                if (rule.getCaseSensitiveSearch() == null) {
                    rule.setCaseSensitiveSearch(group.getCaseSensitiveSearch());
                }
                regFindStr = getFullPatternStr(rule);
                // Two rules in one group with the same find string share one entry.
                patternKey = group.getName()+regFindStr;
                // An invalid expression throws PatternSyntaxException here, before any file is
                // touched.
                pattern = Pattern.compile(regFindStr);
                s_logger.debug("caching compiled patterns objects ....");
                ht.put(patternKey, pattern);
            }
        }
    }

    private String getFullPatternStr(RuleType rule) {
        String regFindStr = rule.getRegFind();
        String inSensitiveStr = "(?i)";
        // Only the exact string "false" turns off case sensitivity, and "(?i)" is not added if the
        // expression already holds it anywhere.
        if (rule.getCaseSensitiveSearch().equals("false")
            && regFindStr.indexOf(inSensitiveStr) < 0) {
            regFindStr = inSensitiveStr + regFindStr;
        }
        return regFindStr;
    }

    private boolean scanForTokens(String afile, List<String> filedata) {
        s_logger.debug("scan for tokens ...");
        for (String thisLine: filedata) {
            // The first token found in any line is enough; an empty token list never matches.
            for (String token: this._tokenList) {
                if (thisLine.indexOf(token) > -1) {
                    return true;
                }
            }
        }
        return false;
    }

}// end of class MacroRuleProcessor
