/*
 * Reads and writes domain-info XML as DomainInfo objects. Every parse overload ends in
 * loadDomainInfo. That method runs the input through a bundled XSL stylesheet, parses the
 * transformed text into an XmlBeans document and maps the document into a DomainInfo with its
 * modified flag cleared. Writing goes the other way: convertToDomainInfoDocument builds an
 * XmlBeans document from a DomainInfo, and write saves it with the shared options from
 * TemplateInfoHolder. Template locations and product homes are stored as path strings and read
 * back as File objects, with an absent or empty path read back as null.
 */
package com.oracle.cie.domain;

import com.oracle.cie.common.CommonException;
import com.oracle.cie.common.util.logging.Log;
import com.oracle.cie.common.util.logging.LogFactory;
import com.oracle.cie.domain.template.TemplateInfoHolder;
import com.oracle.cie.domain.xml.domaininfo.DomainInfoDocument;
import com.oracle.cie.domain.xml.domaininfo.InstCompRef;
import com.oracle.cie.domain.xml.domaininfo.TemplateRef;
import com.oracle.cie.domain.xml.template.TemplateInfo;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.StringReader;
import java.io.StringWriter;
import java.util.ArrayList;
import java.util.Collection;

import javax.xml.XMLConstants;
import javax.xml.parsers.ParserConfigurationException;
import javax.xml.transform.ErrorListener;
import javax.xml.transform.Source;
import javax.xml.transform.Transformer;
import javax.xml.transform.TransformerException;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.stream.StreamResult;
import javax.xml.transform.stream.StreamSource;

import org.apache.xmlbeans.XmlOptions;
import org.xml.sax.SAXException;

public class DomainInfoParser {

  protected static final Log s_logger = LogFactory.getLog(DomainInfoParser.class);

  public static DomainInfo parse(String xml) throws Exception {
    return loadDomainInfo(new StreamSource(new StringReader(xml)));
  }

  public static DomainInfo parse(InputStream is) throws ParserConfigurationException, IOException,
          SAXException, CommonException {
    return loadDomainInfo(new StreamSource(is));
  }

  /**
   * The stream is closed in finally whether or not parsing succeeds; a failure in close is
   * swallowed, so it cannot replace the parse result or the parse exception.
   */
  public static DomainInfo parse(File f) throws Exception {
    FileInputStream fis = null;
    DomainInfo info = null;
    try {
      fis = new FileInputStream(f);
      info = parse(fis);
    } finally {
      if (fis != null) {
        try {
          fis.close();
        } catch (IOException iox) {
          // ignore
        }
      }
    }
    return info;
  }

  public static void write(DomainInfo info, File f) throws Exception {
    // An existing file is deleted before the stream creates it again, and the result of delete is
    // not checked.
    if (f.exists()) {
      f.delete();
    }
    FileOutputStream out = null;
    try {
      out = new FileOutputStream(f);
      write(info, out);
    } finally {
      if (out != null) {
        try {
          out.close();
        } catch (Exception ignore) {
          // ignore
        }
      }
    }
  }

  /**
   * Only an IOException from saving is wrapped in CommonException.
   */
  public static void write(DomainInfo info, OutputStream os) throws CommonException {
    DomainInfoDocument doc = convertToDomainInfoDocument(info);
    try {
      doc.save(os, TemplateInfoHolder.getXmlOptions());
    } catch (IOException x) {
      throw new CommonException(-12, "Unable to save domain-info xml", x);
    }
  }

//------------------------------------------------------
//        P R I V A T E   M E T H O D S
//------------------------------------------------------

  private static DomainInfo loadDomainInfo(Source src) throws CommonException {
    // Assigned inside the try; any exception there ends the method with a CommonException, so it
    // is always set when the return line runs.
    DomainInfoDocument doc;

    try {
      // Convert to new format (if necessary)
      TransformerFactory fact = TransformerFactory.newInstance();
      try {
        // Block external DTDs and entities in the converted document
        fact.setAttribute(XMLConstants.ACCESS_EXTERNAL_DTD, "");
      } catch (IllegalArgumentException unsupported) {
        s_logger.warn("Unable to restrict external DTD access", unsupported);
      }
      // Each callback only logs and returns; none of them rethrows the exception it receives.
      fact.setErrorListener(new ErrorListener() {
        public void warning(TransformerException ex) throws TransformerException {
          s_logger.warn("Problem converting domain-info", ex);
        }

        public void error(TransformerException ex) throws TransformerException {
          s_logger.error("Problem converting domain-info", ex);
        }

        public void fatalError(TransformerException ex) throws TransformerException {
          s_logger.fatal("Problem converting domain-info", ex);
        }
      });

      StringWriter w = new StringWriter();
      // Loaded through TemplateInfoHolder's class loader, so the stylesheet must be on that
      // loader's classpath under this path.
      InputStream xsl = TemplateInfoHolder.class
              .getClassLoader().getResourceAsStream("resources/domaininfoV1-toV2.xsl");
      Transformer t;
      try {
        t = fact.newTransformer(new StreamSource(xsl));
      } finally {
        if (xsl != null) {
          try {
            xsl.close();
          } catch (IOException iox) {
            // ignore
          }
        }
      }
      // The converted XML goes to an in-memory string, which XmlBeans then parses; the source is
      // read only once, here.
      t.transform(src, new StreamResult(w));

      XmlOptions options = TemplateInfoHolder.getXmlOptions();
      Collection errors = new ArrayList();
      // Parse problems are collected in this list rather than thrown; they are logged after
      // parsing and do not by themselves stop the load.
      options.setErrorListener(errors);
      doc = DomainInfoDocument.Factory.parse(w.toString(), options);
      if (!errors.isEmpty()) {
        for (Object error : errors) {
          s_logger.error("Problem parsing domain-info: " + error);
        }
      }
    } catch (Exception ex) {
      // Covers failures in transformer setup, transform and parse alike, keeping the original
      // exception as the cause.
      throw new CommonException(-12, "Unable to parse domain-info xml", ex);
    }

    // A null document gives a null result instead of a mapped DomainInfo.
    return doc == null ? null : convertToDomainInfo(doc);
  }

  private static DomainInfo convertToDomainInfo(DomainInfoDocument doc) {
    // The path setters turn null values from the document into empty strings.
    DomainInfo info = new DomainInfo();
    com.oracle.cie.domain.xml.domaininfo.DomainInfo docInfo = doc.getDomainInfo();
    info.setJavaHome(docInfo.getJavahome());
    info.setAppDir(docInfo.getAppdir());
    info.setMWHome(docInfo.getMwhome());

    TemplateRef domTmplRef = docInfo.getDomainTemplateRef();
    if (domTmplRef != null) {
      info.setDomainTemplateInfo(convertToTemplateInfoHolder(domTmplRef));
    }

    // Extension refs become application templates, in document order.
    for (TemplateRef appTmplRef : docInfo.getExtentionTemplateRefArray()) {
      info.addApplicationTemplateInfo(convertToTemplateInfoHolder(appTmplRef));
    }
    // Selection refs become component infos, in document order.
    for (TemplateRef selTmplRef : docInfo.getSelectionTemplateRefArray()) {
      info.addComponentInfo(convertToTemplateInfoHolder(selTmplRef));
    }
    // Repeated install-comp entries with identical fields collapse into one, because
    // addInstallComp skips records already present.
    for (InstCompRef instCompRef : docInfo.getInstallCompRefArray()) {
      info.addInstallComp(convertToInstallComp(instCompRef));
    }

    // A freshly loaded info starts out unmodified
    info.setModified(false);

    return info;
  }

  /**
   * Copies name, version and symbol into a new holder; a null or empty location leaves the
   * holder's location unset.
   */
  private static TemplateInfoHolder convertToTemplateInfoHolder(final TemplateRef tref) {
    TemplateInfoHolder tholder = TemplateInfoHolder.createNew();
    tholder.getInfo().setName(tref.getName());
    tholder.getInfo().setVersion(tref.getVersion());
    String location = tref.getLocation();
    if (location != null && location.length() > 0) {
      tholder.setLocation(new File(location));
    }
    tholder.setSymbol(tref.getSymbol());
    return tholder;
  }

  private static DomainInfo.InstallCompInfo convertToInstallComp(final InstCompRef instCompRef) {
    String name = instCompRef.getName();
    String version = instCompRef.getVersion();
    String symbol = instCompRef.getSymbol();
    String prodHomeStr = instCompRef.getProductHome();
    // A null or empty product home becomes null; populateInstallCompRef writes null back as "", so
    // the value survives a round trip.
    File prodHome = prodHomeStr == null || prodHomeStr.length() == 0 ? null : new File(prodHomeStr);
    DomainInfo.InstallCompInfo instCompInfo = new DomainInfo.InstallCompInfo(name, version, symbol,
            prodHome);
    return instCompInfo;
  }

  private static DomainInfoDocument convertToDomainInfoDocument(DomainInfo info) {
    DomainInfoDocument doc = DomainInfoDocument.Factory.newInstance();
    com.oracle.cie.domain.xml.domaininfo.DomainInfo docInfo = doc.addNewDomainInfo();

    // A null info still yields a document with an empty domain-info element.
    if (info != null) {
      docInfo.setJavahome(info.getJavaHome());
      docInfo.setAppdir(info.getAppDir());
      docInfo.setMwhome(info.getMWHome());

      TemplateInfoHolder domTmpl = info.getDomainTemplateInfo();
      if (domTmpl != null) {
        populateTemplateRef(docInfo.addNewDomainTemplateRef(), domTmpl);
      }

      for (TemplateInfoHolder appTmpl : info.getApplicationTemplateInfo()) {
        populateTemplateRef(docInfo.addNewExtentionTemplateRef(), appTmpl);
      }

      for (TemplateInfoHolder selTmpl : info.getComponentInfo()) {
        populateTemplateRef(docInfo.addNewSelectionTemplateRef(), selTmpl);
      }

      // Iterates the live list returned by getInstallComps.
      for (final DomainInfo.InstallCompInfo instComp : info.getInstallComps()) {
        populateInstallCompRef(docInfo.addNewInstallCompRef(), instComp);
      }
    }
    return doc;
  }

  private static void populateTemplateRef(TemplateRef tRef, TemplateInfoHolder tholder) {
    TemplateInfo tinfo = tholder.getInfo();
    File location = tholder.getLocation();

    tRef.setName(tinfo.getName());
    tRef.setVersion(tinfo.getVersion());
    // A holder without a location writes no location, and convertToTemplateInfoHolder reads that
    // back as no location.
    if (location != null) {
      tRef.setLocation(location.getPath());
    }
    tRef.setSymbol(tholder.getSymbol());
  }

  private static void populateInstallCompRef(final InstCompRef instCompRef,
          final DomainInfo.InstallCompInfo instComp) {
    instCompRef.setName(instComp.getName());
    instCompRef.setVersion(instComp.getVersion());
    instCompRef.setSymbol(instComp.getSymbol());
    final File prodHome = instComp.getProductHome();
    instCompRef.setProductHome(prodHome == null ? "" : prodHome.getPath());
  }
}
