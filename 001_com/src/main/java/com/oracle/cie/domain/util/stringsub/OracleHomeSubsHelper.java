/*
 * Records, in the domain's init-info/oraclehomesubs.xml, which files received ORACLE_HOME style
 * substitutions and the Oracle Home path behind each of them, and reads and writes that XML.
 * recordOracleHomes is the entry point: it takes the template, object store and domain location
 * from the driver given to the constructor and branches on whether the template is standard. Both
 * branches read any existing document, merge entries keyed by file path, and write the whole
 * document back. The static read, write, getFileLocation and getOracleHomePath helpers work on the
 * same OracleHomeSubs types outside that flow.
 */
package com.oracle.cie.domain.util.stringsub;

import com.oracle.cie.common.util.IObjectStore;
import com.oracle.cie.common.util.logging.Log;
import com.oracle.cie.common.util.logging.LogFactory;
import com.oracle.cie.common.xml.stringsubs.ChangePair;
import com.oracle.cie.common.xml.stringsubs.FileEntry;
import com.oracle.cie.common.xml.stringsubs.Group;
import com.oracle.cie.common.xml.stringsubs.StringsubsDefinition;
import com.oracle.cie.domain.StringSubsException;
import com.oracle.cie.domain.Template;
import com.oracle.cie.domain.xml.oracleHomeSubs.FileType;
import com.oracle.cie.domain.xml.oracleHomeSubs.OracleHomeSubsDocument;
import com.oracle.cie.domain.xml.oracleHomeSubs.OracleHomeSubsType;
import com.oracle.cie.domain.xml.template.CompRef;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.List;

import org.apache.xmlbeans.XmlException;
import org.apache.xmlbeans.XmlOptions;

/**
 * Utility class for constructing a OracleHomeSubs.xml file
 * This class is to provide marshaling and unmarshaling for the
 * OracleHome string subs information.
 */
public class OracleHomeSubsHelper {
  protected final static Log _log = LogFactory.getLog(OracleHomeSubsHelper.class);

  private StringSubstitutionDriver _ssDriver;

  public OracleHomeSubsHelper(StringSubstitutionDriver d) {
    _ssDriver = d;
  }

  /**
   * Does nothing when the driver has no template, so drivers built straight from a stringsubs
   * wrapper record nothing.
   */
  public void recordOracleHomes() throws IOException, StringSubsException {
    Template template = _ssDriver.getTemplate();
    if (template == null) {
      _log.debug("Ignoring StringSubstitutionDriver without any Template information.");
      return;
    }

    if (template.isStandardTemplate()) {
      // A standard template with no CompRef entries records nothing.
      if (template.getInfo().sizeOfCompRefArray() > 0) {
        // Only the first CompRef is used; its symbol is looked up in the object store to get the
        // Oracle Home path that is stored for every file.
        CompRef component = template.getInfo().getCompRefArray(0);
        String componentSymbol = null;
        String oracleHomePath = null;

        if (component != null) {
          componentSymbol = component.getSymbol();
          if (componentSymbol != null) {
            Object o = _ssDriver.getObjectStore().retrieveObject(componentSymbol);
            oracleHomePath = (o != null ? (String) o : null);
          }
        }

        // Both the symbol and its stored value are needed, because each written entry carries the
        // symbol and the path together.
        if (componentSymbol == null || oracleHomePath == null) {
          _log.debug("Component Symbol or OracleHome path not found, the related stringsubs information will not be persisted");
          return;
        } else {
          processStandardTemplates(componentSymbol, oracleHomePath);
        }
      }
    } else {
      // Non-standard templates carry their own file list instead of a CompRef.
      processCustomTemplates(template);
    }
  }

  /**
   * Merges the template's own File entries into the domain's oraclehomesubs.xml, then rewrites the
   * file.
   */
  private void processCustomTemplates(Template template) {
    OracleHomeSubsType oracleHomeSubsType = template.getOracleHomeSubsType();
    if (oracleHomeSubsType == null) {
      _log.debug("No OracleHomeSubsType in Template " + template.toString());
      return;
    }

    // This is the same file the standard branch writes, so entries from both kinds of template
    // build up in one document across runs.
    File xml = new File(_ssDriver.getDomainLocation(),
        "init-info" + File.separator + "oraclehomesubs.xml");
    OracleHomeSubsDocument doc = readOracleHomeSubsDocument(xml);
    OracleHomeSubsType existingOracleHomeSubsType;
    if (doc == null) {
      doc = OracleHomeSubsDocument.Factory.newInstance();
      existingOracleHomeSubsType = doc.addNewOracleHomeSubs();
    } else {
      existingOracleHomeSubsType = doc.getOracleHomeSubs();
    }

    FileType[] files = oracleHomeSubsType.getFileArray();
    // Each entry goes through the object-store overload, which resolves its symbol and drops
    // entries whose file is missing.
    for (FileType f : files) {
      mergeFileEntry(f, existingOracleHomeSubsType, _ssDriver.getObjectStore());
    }

    // A new document is built around the merged element before saving.
    doc = OracleHomeSubsDocument.Factory.newInstance();
    doc.setOracleHomeSubs(existingOracleHomeSubsType);
    writeOracleHomeSubsDocument(doc, xml);

  }

  /**
   * Writes entries only when the stringsubs definition actually substitutes an Oracle Home or
   * product home value.
   */
  private void processStandardTemplates(String componentSymbol, String oracleHomePath) {
    StringSubstitutionWrapper stringsubs = _ssDriver.getStringSubstitutionWrapper();

    if (stringsubs == null) {
      _log.warn("StringSubstitutionWrapper is null for "
          + _ssDriver.getId() + " StringSubstitutionDriver");
      return;
    }

    StringsubsDefinition def = stringsubs.getStringsubsDefinition();

    List<ChangePair> cpList = def.getChangePair();
    boolean record = false;
    // The first change pair whose after value holds $ORACLE_HOME$ or $PRODUCT_HOME$ is enough; for
    // example after="$ORACLE_HOME$/lib" sets record, while a definition with neither token returns
    // without touching the file.
    for (ChangePair pair : cpList) {
      if (pair.getAfter().contains("$ORACLE_HOME$")
          || pair.getAfter().contains("$PRODUCT_HOME$")) {
        record = true;
        break;
      }
    }

    if (record == false) { return; }

    File xml = new File(_ssDriver.getDomainLocation(),
        "init-info" + File.separator + "oraclehomesubs.xml");

    OracleHomeSubsDocument doc = readOracleHomeSubsDocument(xml);
    // A missing or unparsable file, or a document without a root element, starts a fresh
    // OracleHomeSubs element.
    if (doc == null) {
      doc = OracleHomeSubsDocument.Factory.newInstance();
    }
    OracleHomeSubsType oracleHomeSubsType = doc.getOracleHomeSubs();
    if (oracleHomeSubsType == null) {
      oracleHomeSubsType = doc.addNewOracleHomeSubs();
    }

    // Every file entry of every group gets the same component symbol and Oracle Home path.
    for (Group group : def.getGroup()) {
      for (FileEntry fe : group.getFileEntry()) {
        mergeFileEntry(fe, oracleHomeSubsType, componentSymbol, oracleHomePath);
      }
    }

    writeOracleHomeSubsDocument(doc, xml);
  }

  /**
   * Returns null when the file is absent or fails to parse; parse failures are only logged.
   */
  public static OracleHomeSubsDocument readOracleHomeSubsDocument(File xml) {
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
      _log.warn("existing ORACLE_HOME related StringSub "
          + "information could not be loaded", e);
    } catch (IOException e) {
      _log.warn("existing ORACLE_HOME related StringSub "
          + "information could not be loaded", e);
    }
    return doc;
  }

  /**
   * Replaces or adds the entry for one substituted file, matching on the FileEntry name against
   * stored paths.
   */
  private void mergeFileEntry(FileEntry fe, OracleHomeSubsType oracleHomeEntries,
      String componentSymbol, String oracleHomePath) {

    FileType[] existingFileTypes = oracleHomeEntries.getFileArray();
    // If the document holds paths a, b, c and fe names b, b is removed and added again at the end,
    // giving a, c, b; only the first match is removed.
    for (int i = 0; i < existingFileTypes.length; i++) {
      if (fe.getName().equals(existingFileTypes[i].getPath())) {
        // Relies on there being no duplicate File entries in the document
        oracleHomeEntries.removeFile(i);
        break;
      }
    }

    FileType newEntry = oracleHomeEntries.addNewFile();
    newEntry.setPath(fe.getName());
    newEntry.setComponentSymbol(componentSymbol);
    newEntry.setOracleHomePath(oracleHomePath);
  }

  /**
   * Merges the specified FileType into the OracleHome entries, replacing an
   * existing entry with the same path. The entry is skipped if its component
   * symbol cannot be resolved or the file it refers to does not exist.
   */
  private void mergeFileEntry(FileType fe, OracleHomeSubsType oracleHomeEntries,
      IObjectStore objectStore) {

    // An entry without a component symbol cannot be given an Oracle Home path, so it is skipped.
    if (fe.getComponentSymbol() == null) {
      _log.warn("Cannot merge oraclehomesubentry");
      return;
    }

    Object o = objectStore.retrieveObject(fe.getComponentSymbol());
    if (o == null) {
      _log.warn("Could not find value for " + fe.getComponentSymbol() + " in ObjectStore");
      return;
    }

    // A String value is used as is; a File becomes its canonical path, or its absolute path if
    // canonicalising fails; any other type leaves the path null.
    String oracleHomePath = null;
    if (o instanceof String) {
      oracleHomePath = (String) o;
    } else if (o instanceof File) {
      try {
        oracleHomePath = ((File)o).getCanonicalPath();
      }catch(IOException ioe) {
        oracleHomePath = ((File)o).getAbsolutePath();
      }
    }

    // The entry is kept only if the file it names exists now.
    File newFileEntry = getFileLocation(fe, objectStore, _ssDriver.getDomainLocation());
    if (newFileEntry == null || (!newFileEntry.exists())) {
      _log.debug("Ignoring entry " + fe.getPath());
      return;
    }

    FileType[] existingFileTypes = oracleHomeEntries.getFileArray();
    for (int i = 0; i < existingFileTypes.length; i++) {
      if (fe.getPath().equals(existingFileTypes[i].getPath())) {
        // Relies on there being no duplicate File entries in the document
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
   * Returns the file location represented by the specified FileType. The
   * location is determined by resolving templates using the specified
   * ObjectStore, or using the domain location if the path starts with ".".
   *
   * @param FileType object
   * @param IObjectStore for resolving symbols
   * @return File represented by the FileType path.
   */
  public static File getFileLocation(FileType fe, IObjectStore objectStore, File domainLocation) {

    // A path such as "./bin/setDomainEnv.sh" is taken relative to the domain directory; any other
    // path has its symbols replaced through the object store first.
    if (fe.getPath().startsWith(".")) {
      return new File(domainLocation, fe.getPath());
    } else {
      String path = objectStore.substitute(fe.getPath());
      return new File(path);
    }
  }

  /**
   * Read an XML stream which contains an OracleHomeSubsType element.
   *
   * @return OracleHomeSubsType, return null if input stream contains bad content.
   */
  public static OracleHomeSubsType read(InputStream is) throws StringSubsException {
    // Returns null for a null stream or for content that cannot be parsed; both cases are only
    // logged.
    if (is == null) {
      _log.warn("Unable to read v, InputStream is null !");
      return null;
    }

    OracleHomeSubsType ohst = null;

    try {
      OracleHomeSubsDocument doc = OracleHomeSubsDocument.Factory.parse(is);
      if (doc != null) {
        ohst = doc.getOracleHomeSubs();
      }
    } catch (IOException e) {
      _log.warn("Unable to read StringsubsDefinition", e);
    } catch (XmlException e) {
      _log.warn("Unable to read StringsubsDefinition", e);
    }

    return ohst;
  }

  /**
   * Method that writes an OracleHomeSubsDocument to disk
   */
  private void writeOracleHomeSubsDocument(OracleHomeSubsDocument doc, File xml) {
    // If init-info is missing, creating or opening the file throws an IOException that is logged,
    // so nothing is saved.
    FileOutputStream out = null;
    try {

      if (!xml.exists()) {
        xml.createNewFile();
      }
      out = new FileOutputStream(xml);
      XmlOptions opts = new XmlOptions();
      opts.setSavePrettyPrint();
      opts.setSavePrettyPrintIndent(2);

      opts.setCharacterEncoding("UTF-8");

      doc.save(out, opts);
      out.flush();
      out.close();
    } catch (IOException e) {
      _log.warn("Unable to save file " + xml.getAbsolutePath(), e);
    } finally {
      if (out != null) {
        try {
          out.close();
        } catch (IOException e) {
          _log.warn("Unable to close file " + xml.getAbsolutePath(), e);
        }
      }
    }
  }

  /**
   * Writes an OracleHomeSubsType to a stream and closes the stream.
   *
   * @param OracleHomeSubsType - input
   * @param OutputStream - output
   */
  public static void write(OracleHomeSubsType oracleHomeSubsType, OutputStream out) {
    // A null stream is ignored; otherwise the stream is closed when writing ends.
    if (out == null) {
      return;
    }
    try {
      OracleHomeSubsDocument doc = OracleHomeSubsDocument.Factory.newInstance();
      doc.setOracleHomeSubs(oracleHomeSubsType);

      XmlOptions opts = new XmlOptions();
      opts.setSavePrettyPrint();
      opts.setSavePrettyPrintIndent(2);
      opts.setCharacterEncoding("UTF-8");

      doc.save(out, opts);
      out.flush();
      out.close();

    } catch (IOException e) {
      _log.warn("Unable to persist OracleHomeSubsType", e);
    } finally {
      try {
        out.close();
      } catch (IOException e) {
        _log.warn("Unable to close OracleHomeSubsType stream", e);
      }
    }
  }

  /**
   * Returns OracleHome path, This function will be used by the Export utility to
   * write the OracleHome entries to the export XML file. The function is to ensure
   * consistent behavior on all platforms for unix type path entries.
   */
  public static String getOracleHomePath(FileType ft) {
    // For type "unix" backslashes become forward slashes, e.g. "C:\oh\wls" gives "C:/oh/wls";
    // other types return the stored path unchanged.
    String type = ft.getType();
    if (type != null && type.equals("unix")) {
      String path = ft.getOracleHomePath();
      return path.replace('\\', '/');
    } else {
      return ft.getOracleHomePath();
    }
  }
}
