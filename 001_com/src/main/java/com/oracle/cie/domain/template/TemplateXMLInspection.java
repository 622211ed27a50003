package com.oracle.cie.domain.template;

import com.oracle.cie.common.util.logging.Log;
import com.oracle.cie.common.util.logging.LogFactory;

import java.util.Map;
import java.util.jar.JarEntry;
import java.util.jar.JarFile;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Document;
import org.w3c.dom.Node;

public class TemplateXMLInspection {

  private static final Log s_log = LogFactory.getLog(TemplateXMLInspection.class);

  /**
   * Returns the root element of the requested XML file, taken from the
   * cache of the templateInfoHolder, or parsed from the jar and then cached.
   *
   * @param file name of the entry in the jar
   * @param tih Template info holder interface
   * @param jar the opened jar file
   * @return the root element, or null if the file could not be read
   */
  public Node inspectTemplateInfoCache(final String file,
                                       final TemplateInfoHolder tih,
                                       JarFile jar) {

    // The holder's cache is keyed by jar entry name. Only the first request parses the entry, and
    // later ones return the cached root without reading the jar.
    Map<String, Object> cache = tih.getCache();
    Node root = null;

    if (!cache.containsKey(file)) {
      JarEntry configEntry = jar.getJarEntry(file);
      try {
        DocumentBuilderFactory docFactory = DocumentBuilderFactory.newInstance();
        docFactory.setNamespaceAware(true);
        // External entities are not resolved and entity references are not expanded while parsing
        // jar content.
        docFactory.setFeature("http://xml.org/sax/features/external-general-entities", false);
        docFactory.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
        docFactory.setExpandEntityReferences(false);
        DocumentBuilder docBuilder = docFactory.newDocumentBuilder();
        Document doc = docBuilder.parse(jar.getInputStream(configEntry));
        root = doc.getDocumentElement();
        tih.setCache(file, root);
      } catch (Exception e) {
        s_log.warn("Error inspecting file " + file + " from template jar " + jar);
      }
    }
    else
      root = (Node) cache.get(file);
    return root;
  }
}
