package com.oracle.cie.domain.aspect;

import java.io.IOException;
import java.io.InputStream;
import java.util.Map;

import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;
import org.xml.sax.SAXException;

/**
 * Reads a flat key/value map file, e.g.
 * <pre>
 * &lt;aspect-type-map&gt;
 *   &lt;name key="SERVER"&gt;Server&lt;/name&gt;
 *   &lt;class key="SERVER"&gt;...&lt;/class&gt;
 * &lt;/aspect-type-map&gt;
 * </pre>
 * Each child of the root element whose tag is the i-th entry tag goes into the i-th map, under
 * its "key" attribute, with its trimmed text as the value.
 */
public class ConfigMapParser {

    public static final String KEY_ATTRIBUTE = "key";

    private ConfigMapParser() {
    }

    /**
     * @param is the map file; it is closed when read
     * @param rootTag the tag the root element must have
     * @param entryTags the tags of the entries, one a map
     * @param maps the maps to fill, in the order of the entry tags
     * @throws IOException if the stream is missing or cannot be parsed, or its root is not rootTag
     */
    public static void parseMap(InputStream is, String rootTag, String[] entryTags, Map... maps)
            throws IOException {
        if (is == null) {
            throw new IOException("No " + rootTag + " file to read");
        }
        Document doc;
        try {
            DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
            factory.setExpandEntityReferences(false);
            doc = factory.newDocumentBuilder().parse(is);
        } catch (ParserConfigurationException e) {
            throw new IOException(e);
        } catch (SAXException e) {
            throw new IOException("Unable to parse the " + rootTag + " file", e);
        } finally {
            is.close();
        }
        Element root = doc.getDocumentElement();
        if (!rootTag.equals(root.getTagName())) {
            throw new IOException("Expected root element " + rootTag + " but found " + root.getTagName());
        }
        NodeList children = root.getChildNodes();
        for (int i = 0; i < children.getLength(); i++) {
            Node node = children.item(i);
            if (node.getNodeType() != Node.ELEMENT_NODE) {
                continue;
            }
            Element entry = (Element) node;
            for (int t = 0; t < entryTags.length && t < maps.length; t++) {
                if (entryTags[t].equals(entry.getTagName())) {
                    maps[t].put(entry.getAttribute(KEY_ATTRIBUTE), entry.getTextContent().trim());
                }
            }
        }
    }
}
