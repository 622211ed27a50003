package com.oracle.cie.domain.util.stringsub;

import com.oracle.cie.common.util.IObjectStore;
import com.oracle.cie.common.util.logging.Log;
import com.oracle.cie.common.util.logging.LogFactory;
import com.oracle.cie.domain.StringSubsException;
import com.oracle.cie.domain.Template;
import com.oracle.cie.domain.util.stringsub.types.StringSubsDefinition;
import com.oracle.cie.domain.xml.oracleHomeSubs.FileType;
import com.oracle.cie.domain.xml.oracleHomeSubs.OracleHomeSubsDocument;
import com.oracle.cie.domain.xml.oracleHomeSubs.OracleHomeSubsType;
import com.oracle.cie.domain.xml.stringsubs.ChangePairType;
import com.oracle.cie.domain.xml.stringsubs.FileEntryType;
import com.oracle.cie.domain.xml.stringsubs.StringSubsInfoType;
import com.oracle.cie.domain.xml.stringsubs.SubsGroupType;
import com.oracle.cie.domain.xml.template.CompRef;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import org.apache.xmlbeans.XmlException;
import org.apache.xmlbeans.XmlObject;
import org.apache.xmlbeans.XmlOptions;

/**
 * Helper class to handle old/new Template "stringsubs information" and
 * persist ORACLE_HOME specific <stringsubs> information to "init-info/oraclehomesubs.xml"
 * 
 */
public class OracleHomeSubsHelper {
    /**
     * Shared by the static read and write methods.
     */
    protected static final Log log = LogFactory.getLog(OracleHomeSubsHelper.class);

    private StringSubstitutionDriver ssDriver;

    public OracleHomeSubsHelper(StringSubstitutionDriver driver) {
        ssDriver = driver;
    }

    /**
     * Persists stringsubs information specific to ORACLE_HOME modifications as
     * an xml document with root node "oracle-home-subs". There can be 2 cases :
     * oraclehomesubs.xml already exists ; if yes, then there are 2 possibilities
     * a.This newly applying Template is a custom
     * template;oracleHomeSubsType!=null ; merge oracleHomeSubsType entries into
     * existing xml document b.The newly applying Template is a "configuration
     * based" template; oracleHomeSubsType==null; reverse engineer the
     * ORACLE_HOME specific substitutions from driver.stringsubsDefinition (if
     * any) and add entries to existing document
     * 
     * if the document does not exists ; if yes, then there are 2 possibilities
     * a.This newly applying Template is a custom template;
     * oracleHomeSubsType!=null ; create new oraclehomesubs.xml and persist
     * oracleHomeSubsType b.The newly applying Template is a "configuration
     * based" template; oracleHomeSubsType==null; reverse engineer the
     * ORACLE_HOME specific substitutions from driver.stringsubsDefinition (if
     * any) and persist to a new oraclehomesubs.xml
     */
    public void recordOracleHomes() {
        Template template = ssDriver.getTemplate();
        if (template == null) {
            log.debug("Ignoring StringSubstitutionDriver without any Template information.");
            return;
        }
        // Standard templates record only against the first CompRef's symbol, and only when the
        // object store holds a path for it.
        if (template.isStandardTemplate()) {
            if (template.getInfo().sizeOfCompRefArray() > 0) {
                CompRef component = template.getInfo().getCompRefArray(0);
                String componentSymbol = null;
                String oracleHomePath = null;
                if (component != null) {
                    componentSymbol = component.getSymbol();
                    if (componentSymbol != null) {
                        Object o = ssDriver.getObjectStore().retrieveObject(componentSymbol);
                        oracleHomePath = (o != null) ? (String) o : null;
                    }
                }
                if (componentSymbol != null && oracleHomePath != null) {
                    processStandardTemplates(componentSymbol, oracleHomePath);
                } else {
                    log.debug("Component Symbol or OracleHome path not found, the related stringsubs information will not be persisted");
                }
            }
        } else {
            processCustomTemplates(template);
        }
    }

    /**
     * This method will persist additional ORACLE_HOME specific stringsubs
     * entries of a custom template, if any, to a new/existing
     * oraclehomesubs xml
     * 
     * @param template
     */
    private void processCustomTemplates(Template template) {
        OracleHomeSubsType oracleHomeSubsType = template.getOracleHomeSubsType();
        if (oracleHomeSubsType == null) {
            log.debug("No OracleHomeSubsType in Template " + template.toString());
            return;
        }
        // A missing or unreadable file starts an empty root, so an unparsable existing file is
        // overwritten by the merged entries.
        File xml = new File(ssDriver.getDomainLocation(), "init-info" + File.separator + "oraclehomesubs.xml");

        OracleHomeSubsDocument doc = readOracleHomeSubsDocument(xml);
        OracleHomeSubsType existingOracleHomeSubsType = null;
        if (doc == null) {
            doc = OracleHomeSubsDocument.Factory.newInstance();
            existingOracleHomeSubsType = doc.addNewOracleHomeSubs();
        } else {
            existingOracleHomeSubsType = doc.getOracleHomeSubs();
        }

        FileType[] files = oracleHomeSubsType.getFileArray();
        for (FileType f : files) {
            mergeFileEntry(f, existingOracleHomeSubsType, ssDriver.getObjectStore());
        }

        // The written file is built from the merged root alone.
        doc = OracleHomeSubsDocument.Factory.newInstance();
        doc.setOracleHomeSubs(existingOracleHomeSubsType);
        writeOracleHomeSubsDocument(doc, xml);

    }

    /**
     * This method either loads an existing oraclehomesubs xml or a new
     * instance if one does not exist already. It will persist only those
     * entries whose change pairs have $ORACLE_HOME$ in their after part.
     * 
     * Existing entries for the same file path are replaced by the newly
     * discovered ones, and the document is written back to the
     * oraclehomesubs xml.
     * 
     * @param componentSymbol
     * @param oracleHomePath
     */
    private void processStandardTemplates(String componentSymbol, String oracleHomePath) {
        StringSubsDefinition ssd = ssDriver.getStringSubsDefinition();
        if (ssd == null) {
            log.warn("StringSubsDefinition is null for " + ssDriver.getId() + " StringSubstitutionDriver");
            return;
        }

        StringSubsInfoType ssType = ssd.getStringSubsInfoType();
        if (ssType == null) {
            log.info("ORACLE_HOME related StringSub information not being persisted for comdev stringsubs schema");
            return;
        }
        /*
         * Check if any changepair has "$ORACLE_HOME$" in the after part of
         * the change pair
         */
        ChangePairType[] changePairs = ssType.getChangePairArray();
        // One change pair whose after part holds "$ORACLE_HOME$" is enough to record every file
        // entry of every group, not just that pair's.
        boolean record = false;
        for (ChangePairType cp : changePairs) {
            if (cp.getAfter().contains("$ORACLE_HOME$")) {
                record = true;
                break;
            }
        }
        if (!record) {
            return;
        }
        /*
         * Must have this entry in the domain's init-info/oraclehomesubs.xml
         */
        File xml = new File(ssDriver.getDomainLocation(), "init-info" + File.separator + "oraclehomesubs.xml");

        // read the document
        OracleHomeSubsDocument doc = readOracleHomeSubsDocument(xml);
        if (doc == null) {
            doc = OracleHomeSubsDocument.Factory.newInstance();
        }

        OracleHomeSubsType oracleHomeSubsType = doc.getOracleHomeSubs();
        if (oracleHomeSubsType == null) {
            oracleHomeSubsType = doc.addNewOracleHomeSubs();
        }

        SubsGroupType[] sga = ssType.getSubsGroupArray();
        for (SubsGroupType sg : sga) {
            FileEntryType[] fea = sg.getFileEntryArray();
            for (FileEntryType fe : fea) {
                this.mergeFileEntry(fe, oracleHomeSubsType, componentSymbol, oracleHomePath);
            }
        }

        this.writeOracleHomeSubsDocument(doc, xml);
    }

    /**
     * Returns null when the file is absent or fails to parse. Failures are logged, not thrown.
     */
    private OracleHomeSubsDocument readOracleHomeSubsDocument(File xml) {
        if (!xml.exists()) {
            return null;
        }
        OracleHomeSubsDocument doc = null;
        try {
            OracleHomeSubsDocument parsed = OracleHomeSubsDocument.Factory.parse(xml);
            if (parsed != null) {
                doc = parsed;
            }
        } catch (XmlException e) {
            log.warn("existing ORACLE_HOME related StringSub information could not be loaded", e);
        } catch (IOException e) {
            log.warn("existing ORACLE_HOME related StringSub information could not be loaded", e);
        }
        return doc;
    }

    /**
     * The fileEntry information is from the newly read template and has to be
     * used to overwrite any existing entry in the document
     * 
     * @param fe
     * @param oracleHomeEntries
     * @param componentSymbol
     * @param oracleHomePath
     */
    private void mergeFileEntry(FileEntryType fe,
            OracleHomeSubsType oracleHomeEntries,
            String componentSymbol,
            String oracleHomePath) {
        FileType[] existingFileTypes = oracleHomeEntries.getFileArray();
        // Keeps one entry per path: the first existing entry with the same path is removed before
        // the new one is added.
        for (int i = 0; i < existingFileTypes.length; i++) {
            // there can be only 1:1 mapping from path to filename, so remove
            // from this document as we are writing the newly discovered entry
            if (fe.getFileName().equals(existingFileTypes[i].getPath())) {
                oracleHomeEntries.removeFile(i);
                break;
            }
        }

        FileType newEntry = oracleHomeEntries.addNewFile();
        newEntry.setPath(fe.getFileName());
        newEntry.setComponentSymbol(componentSymbol);
        newEntry.setOracleHomePath(oracleHomePath);
        // An empty or null file type is left unset rather than written as an empty attribute.
        if (fe.getFileType() != null && !"".equals(fe.getFileType())) {
            newEntry.setType(fe.getFileType());
        }
    }

    private void mergeFileEntry(FileType fe,
            OracleHomeSubsType oracleHomeEntries, IObjectStore objectStore) {
        // validate input
        if (fe.getComponentSymbol() == null) {
            log.warn("Cannot merge oraclehomesubentry");
            return;
        }
        // The value may be a String or a File. Any other type leaves oracleHomePath null.
        Object o = objectStore.retrieveObject(fe.getComponentSymbol());
        if (o == null) {
            log.warn("Could not find value for " + fe.getComponentSymbol() + " in ObjectStore");
            return;
        }
        String oracleHomePath = null;
        if (o instanceof String) {
            oracleHomePath = (String) o;
        } else if (o instanceof File) {
            try {
                // Falls back to the absolute path when canonical resolution fails.
                oracleHomePath = ((File) o).getCanonicalPath();
            } catch (IOException ioe) {
                oracleHomePath = ((File) o).getAbsolutePath();
            }
        }
        /**
         * If the newly read entry exists in the domain, then it must be added
         * to the oraclehomesubs.xml
         */
        File newFileEntry = getFileLocation(fe, objectStore, ssDriver.getDomainLocation());
        // Entries are recorded only when the resolved file exists.
        if (newFileEntry == null || !newFileEntry.exists()) {
            log.debug("Ignoring entry " + fe.getPath());
            return;
        }

        FileType[] existingFileTypes = oracleHomeEntries.getFileArray();
        for (int i = 0; i < existingFileTypes.length; i++) {
            // there can be only 1:1 mapping from path to filename, so remove
            // from this document as we are writing the newly discovered entry
            if (fe.getPath().equals(existingFileTypes[i].getPath())) {
                oracleHomeEntries.removeFile(i);
                break;
            }
        }
        FileType newEntry = oracleHomeEntries.addNewFile();
        newEntry.setPath(fe.getPath());
        newEntry.setComponentSymbol(fe.getComponentSymbol());
        newEntry.setOracleHomePath(oracleHomePath);
        newEntry.setType(fe.getType());
    }

    /**
     * Resolves the file location path for a given OracleHomeFileEntry. if the
     * path is relative, it must be resolved relative to the domain path. if the
     * path is absolute, or has variable references, then string resolution
     * needs to be carried out first before resolving file path.
     * 
     * @param fe
     *            File Type from the oracle homesubs xml document
     * @param objectStore
     * @return
     */
    public static File getFileLocation(FileType fe, IObjectStore objectStore,
            File domainLocation) {
        // Paths beginning with "." (such as "./x" or "../x") are domain-relative. Anything else
        // has its variable references substituted from the object store.
        if (fe.getPath().startsWith(".")) {
            // this is a relative location; resolve it relative to domain
            return new File(domainLocation, fe.getPath());
        }
        /*
         * Rather just do a simple substitution using the objectstore than call
         * ssDriver.resolveStringSub, as both will do almost the same thing any
         * way
         */
        String resolvedPath = objectStore.substitute(fe.getPath());
        return new File(resolvedPath);
    }

    /**
     * Reads the OracleHomeSubsType and returns it
     * 
     * @param is
     * @return
     * @throws StringSubsException
     */
    public static OracleHomeSubsType read(InputStream is)
            throws StringSubsException {
        // Read problems return null and are logged. StringSubsException is never thrown here.
        if (is == null) {
            log.warn("Unable to read v, InputStream is null !");
            return null;
        }
        OracleHomeSubsType ohst = null;
        try {
            OracleHomeSubsDocument doc = OracleHomeSubsDocument.Factory.parse(is);
            if (doc != null) {
                ohst = doc.getOracleHomeSubs();
            }
        } catch (IOException e) {
            log.warn("Unable to read StringsubsDefinition", e);
        } catch (XmlException e) {
            log.warn("Unable to read StringsubsDefinition", e);
        }

        return ohst;
    }

    /**
     * Writes the OracleHomeSubsDocument to xml file
     * 
     * @param doc
     */
    private void writeOracleHomeSubsDocument(OracleHomeSubsDocument doc, File xml) {
        FileOutputStream out = null;
        try {
            if (!xml.exists()) {
                // createNewFile throws IOException when init-info does not exist. That case is
                // only logged, and nothing is written.
                xml.createNewFile();
            }
            out = new FileOutputStream(xml);
            XmlObject xmlObj = (XmlObject) doc;
            XmlOptions opts = new XmlOptions();
            opts.setSavePrettyPrint();
            // The output is pretty-printed with a two-space indent in UTF-8, the same format as
            // write.
            opts.setSavePrettyPrintIndent(2);
            opts.setCharacterEncoding("UTF-8");
            xmlObj.save(out, opts);
            out.flush();
            out.close();
        } catch (IOException e) {
            log.warn("Unable to save file " + xml.getAbsolutePath(), e);
        } finally {
            if (out != null) {
                try {
                    out.close();
                } catch (IOException e) {
                    log.debug("Unable to close file " + xml.getAbsolutePath());
                }
            }
        }

    }

    /**
     * Writes a OracleHomeSubsType to xml document
     * 
     * @param oracleHomeSubsType
     * @param out
     */
    public static void write(OracleHomeSubsType oracleHomeSubsType,
            OutputStream out) {
        // A null stream writes nothing. A given stream is closed after saving.
        if (out == null) {
            return;
        }
        try {
            OracleHomeSubsDocument doc = OracleHomeSubsDocument.Factory.newInstance();
            doc.setOracleHomeSubs(oracleHomeSubsType);
            XmlObject xmlObj = (XmlObject) doc;
            XmlOptions opts = new XmlOptions();
            opts.setSavePrettyPrint();
            opts.setSavePrettyPrintIndent(2);
            opts.setCharacterEncoding("UTF-8");
            xmlObj.save(out, opts);
            out.flush();
            out.close();
        } catch (IOException e) {
            log.warn("Unable to persist OracleHomeSubsType", e);
        } finally {
            try {
                out.close();
            } catch (IOException e) {
                log.debug("Unable to close OracleHomeSubsType output stream");
            }
        }
    }

    public static String getOracleHomePath(FileType ft) {
        String type = ft.getType();
        // check if the entry is recorded as a unix file
        if (type != null && ("unix").equals(type)) {
            String path = ft.getOracleHomePath();
            // change any windows separators to unix format
            return path.replace('\\', '/');
        }
        return ft.getOracleHomePath();
    }

}
