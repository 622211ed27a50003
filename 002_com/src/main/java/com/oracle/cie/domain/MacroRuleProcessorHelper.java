/*
 * Reads a directory's macrorules.xml into a MacroRulesInfoType, picks the readable files whose
 * base names match a file group's definition regex, and hands that list to MacroRuleProcessor. The
 * processor's recover() result maps each affected file path to a tag. The processMacroRules
 * overloads add defaults until the five-argument form does the work. discover() instead collects
 * token/value pairs into a fresh Properties, and getDefaultMacroRulesFileDir supplies the usual
 * rules directory.
 */
package com.oracle.cie.domain;

import com.oracle.cie.common.util.ObjectStoreManager;
import com.oracle.cie.common.util.logging.Log;
import com.oracle.cie.common.util.logging.LogFactory;
import com.oracle.cie.domain.gui.StringSubsFileEditorHelper;
import com.oracle.cie.domain.view.IView;
import com.oracle.cie.domain.xml.macrorules.FileGroupType;
import com.oracle.cie.domain.xml.macrorules.MacroRulesInfoType;
import com.oracle.cie.domain.xml.macrorules.StringSubsBuilderDocument;

import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Properties;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * This class is a helper class for the MacroRuleProcessor.
 */
public class MacroRuleProcessorHelper {
    private static final Log s_logger =  LogFactory.getLog(MacroRuleProcessorHelper.class);

    private static final String MACRORULES_FILE = "macrorules.xml";
    /**
     * This method parses the macro rules.
     */
    public static MacroRulesInfoType
        parseMacroRulesInfoType(InputStream is, String fileName)
        throws MacroRuleProcessorException
    {
        try {
            // The stream is closed on both paths. On failure the cause is only logged, and callers
            // get a MacroRuleProcessorException carrying just the message.
            StringSubsBuilderDocument ssbd = StringSubsBuilderDocument.Factory.parse(is);
            MacroRulesInfoType mri = ssbd.getStringSubsBuilder();
            is.close();
            return mri;
        } catch (Exception x) {
            String err = "Error in parsing the macro rule xml file: " + fileName;
            s_logger.error(err, x);
            try { is.close(); } catch (Exception  e) {}
            throw new MacroRuleProcessorException(err);
        }
    }

    public static List
        buildReverseStringSubsFileList(IView dv, MacroRulesInfoType mri) {
        // The view's file map is used as is; only its values, which are file paths, matter below.
        return buildReverseStringSubsFileList(dv.getAllFiles(), mri);
    }

    public static List<String>
        buildReverseStringSubsFileList(Map<String, String> ht, MacroRulesInfoType mri) {
        List<String> stringSubList = new ArrayList<String>();
        // build the reverse stringSubs group match list
        FileGroupType[] fgroups = mri.getFileGroupArray();
        // Keys are ignored; each value is taken as a path. A file is added once per matching
        // group, so "config.xml" matched by both "\.xml$" and "config" appears twice. Order
        // follows the map's iteration order.
        Iterator<String> fileKeys = ht.keySet().iterator();
        String fileKey; String fileVal;
        File inFile; String inFileBase;
        Pattern p;
        Matcher m;
        while (fileKeys.hasNext()) {
            fileKey = fileKeys.next();
            fileVal = ht.get(fileKey);
            inFile = new File(fileVal);
            inFileBase = inFile.getName();
            for (FileGroupType fg: fgroups) {
                // find the rule group matching the name...
                p = Pattern.compile(fg.getDefinition());
                m = p.matcher(inFileBase);
                // find() matches anywhere in the base name, not the whole name. Missing or
                // unreadable files are skipped even when a group matches.
                if (m.find() && inFile.canRead()) {
                    stringSubList.add(fileVal);
                }
            }
        }
        return stringSubList;
    }

    // DomainTemplate for its ORACLE_HOME replacement
    public static Map<String, String>
    processMacroRules(String xmlFilePath,IView dv, Template template)
            throws MacroRuleProcessorException{
        // A null Properties is replaced by an empty one in the MacroRuleProcessor constructor.
        return processMacroRules(xmlFilePath, dv, template, null);
    }

    public static Map<String, String>
    processMacroRules(String xmlFilePath, IView dv, Template template,Properties tokenValueProp)
            throws MacroRuleProcessorException{

        // build the file list for processing
        return MacroRuleProcessorHelper.processMacroRules(xmlFilePath,
                                                   dv.getAllFiles(),
                                                   StringSubsFileEditorHelper.getTokenArray(template, 1),
                                                   tokenValueProp,
                                                   template);
    }

    public static Map<String, String>
        processMacroRules(String xmlFilePath,
                Map<String, String> ht, String[] tokenArray,
                Properties tokenValueProp) throws MacroRuleProcessorException{
        // With a null template, recover() skips the ORACLE_HOME preprocessing and the
        // startscript-unsub.xml step, because both return early on a null template.
        return processMacroRules(xmlFilePath, ht,
                                 tokenArray, tokenValueProp, null);
    }

    public static Map<String, String>
        processMacroRules(String xmlFilePath,
                          Map<String, String> ht,
                          String[] tokenArray,
                          Properties tokenValueProp,
                          Template domainTemplate)
        throws MacroRuleProcessorException
    {
        // xmlFilePath names a directory, so "/x/common/lib" becomes
        // "/x/common/lib/macrorules.xml".
        String xmlfile = xmlFilePath + File.separator +
            MacroRuleProcessorHelper.MACRORULES_FILE;
        // Any open or parse failure ends here as a MacroRuleProcessorException. The finally block
        // closes the stream again, which a FileInputStream tolerates.
        InputStream is = null; MacroRulesInfoType mri  = null;
        try {
            is = new FileInputStream(xmlfile);
            mri = MacroRuleProcessorHelper.parseMacroRulesInfoType(is, xmlfile);
        } catch (Exception e) {
            String err = "Error in opening file to read: " + xmlfile;
            s_logger.error(err, e);
            throw new MacroRuleProcessorException(err);
        } finally {
            if (is != null) {
                try { is.close(); } catch (Exception e) {}
            }
        }
        List<String> filesList = MacroRuleProcessorHelper.buildReverseStringSubsFileList(ht, mri);
        // The domain root is passed empty; the processor's per-file steps only pass it along.
        MacroRuleProcessor mrp = new MacroRuleProcessor(filesList, "",
                                                        mri, tokenArray,
                                                        tokenValueProp,
                                                        domainTemplate);
        // Values in the returned map are "save" for rewritten copies, "DirStr" for files changed
        // by directory substitution, and "Scan" for files that only contain tokens.
        return mrp.recover();
    }

    /**
     * The directory of the installation's macrorules.xml: common/lib under the WL_HOME of the
     * domain namespace (beside the installation's components.xml).
     */
    public static String getDefaultMacroRulesFileDir() {
        // If WL_HOME is not set, the File constructor with a null parent yields the relative path
        // "common/lib".
        String wlHome = ObjectStoreManager.getObjectStore(DomainConstants.DOMAIN_NAMESPACE).getString("WL_HOME");
        return new File(wlHome, "common" + File.separator + "lib").getPath();
    }

    /**
     * Runs the macro rules of xmlFilePath's macrorules.xml over the files without changing them,
     * and returns the tokens they found with their values (e.g. "@WL_HOME" and the directory the
     * files name for it).
     */
    public static Properties discover(List<String> files, String xmlFilePath)
            throws MacroRuleProcessorException
    {
        String xmlfile = xmlFilePath + File.separator + MacroRuleProcessorHelper.MACRORULES_FILE;
        MacroRulesInfoType mri;
        try {
            // Only FileNotFoundException is caught here, because parse errors already arrive as
            // MacroRuleProcessorException.
            mri = MacroRuleProcessorHelper.parseMacroRulesInfoType(new FileInputStream(xmlfile), xmlfile);
        } catch (java.io.FileNotFoundException e) {
            String err = "Error in opening file to read: " + xmlfile;
            s_logger.error(err, e);
            throw new MacroRuleProcessorException(err);
        }
        Properties tokenValueProp = new Properties();
        // The copy keeps the caller's list apart from the processor's list, which the processor
        // can add to and remove from. With an empty token array and a null template, only rule
        // matches fill tokenValueProp, which is the value returned.
        MacroRuleProcessor mrp = new MacroRuleProcessor(new ArrayList<String>(files), "", mri,
                                                        new String[0], tokenValueProp, null);
        mrp.discover();
        return tokenValueProp;
    }
}
