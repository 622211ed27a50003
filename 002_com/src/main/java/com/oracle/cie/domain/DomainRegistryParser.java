/*
 * Reads and writes the domain registry XML as an XmlBeans DomainRegistryDocument, without mapping
 * it to other types. Loading parses the stream and logs any parse errors, then validates the
 * document and throws a CommonException if validation fails. Writing creates missing parent
 * directories first and saves with the shared TemplateInfoHolder options.
 */
package com.oracle.cie.domain;

import com.oracle.cie.common.CommonException;
import com.oracle.cie.common.util.logging.Log;
import com.oracle.cie.common.util.logging.LogFactory;
import com.oracle.cie.domain.template.TemplateInfoHolder;
import com.oracle.cie.domain.xml.domainreg.DomainRegistryDocument;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Collection;

import org.apache.xmlbeans.XmlOptions;

public class DomainRegistryParser {

  private static final Log s_logger = LogFactory.getLog(DomainRegistryParser.class);

  public static DomainRegistryDocument parse(InputStream is) throws CommonException {
    return loadDomainRegistry(is);
  }

  public static DomainRegistryDocument parse(File f) throws Exception {
    FileInputStream fis = null;
    DomainRegistryDocument info = null;
    try {
      fis = new FileInputStream(f);
      info = parse(fis);
    } finally {
      // Close failures are logged at info level and not rethrown, so they cannot replace the parse
      // result or its exception.
      if (fis != null) {
        try {
          fis.close();
        } catch (IOException iox) {
          s_logger.info("caught i/o exception while parsing domain-registry.xml file", iox);
        }
      }
    }
    return info;
  }

  public static void write(DomainRegistryDocument info, File f) throws Exception {
    FileOutputStream out = null;
    try {
      File parentDir = f.getAbsoluteFile().getParentFile();
      // Creates every missing parent directory; if the directory is absent and cannot be made,
      // nothing is written and a DomainConfigException is thrown.
      if (!parentDir.isDirectory() && !parentDir.mkdirs()) {
        s_logger.error("Unable to create " + parentDir);
        throw new DomainConfigException("Unable to create parent dir for domain-registry.xml file");
      }
      out = new FileOutputStream(f);
      write(info, out);
    } finally {
      if (out != null) {
        try {
          out.close();
        } catch (Exception ignore) {
          s_logger.info("caught Exception while parsing domain-registry.xml file", ignore);
        }
      }
    }
  }

  public static void write(DomainRegistryDocument info, OutputStream os) throws Exception {
    try {
      info.save(os, TemplateInfoHolder.getXmlOptions());
    } catch (IOException x) {
      throw new CommonException(-12, "Unable to save domain-info xml", x);
    }
  }

//------------------------------------------------------
//        P R I V A T E   M E T H O D S
//------------------------------------------------------
  private static DomainRegistryDocument loadDomainRegistry(InputStream is) throws CommonException {

    DomainRegistryDocument domainRegDoc = null;
    try {

      XmlOptions options = TemplateInfoHolder.getXmlOptions();
      Collection errors = new ArrayList();
      options.setErrorListener(errors);
      domainRegDoc = DomainRegistryDocument.Factory.parse(is, options);
      if (!errors.isEmpty()) {
        for (Object error : errors) {
          s_logger.error("Problem parsing domain-registry: " + error);
        }
      }
      // Clearing the list leaves it holding only validation errors, which the options' error
      // listener fills during validate and which then go into the exception message.
      errors.clear();
      boolean isValid = domainRegDoc.validate(options);
      if (!isValid) {
        s_logger.warn("Invalid domain-registry: " + errors);
        throw new CommonException("Invalid domain-registry: " + errors);
      }
    } catch (CommonException ex) {
      throw ex;
    } catch (Exception ex) {
      throw new CommonException(-12, "Unable to parse domain-registry xml", ex);
    }

    return domainRegDoc;
  }
}
