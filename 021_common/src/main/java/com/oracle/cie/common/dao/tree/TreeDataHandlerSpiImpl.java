/*
 * Creates TreeDataHandler roots, either empty or by parsing an XML stream into a Tree of
 * XMLTreeData nodes. Parsing uses a namespace-aware DOM parser, then checks that the root's
 * namespace and local name match the requested ones before converting. The conversion recurses
 * through the DOM, keeping attributes other than namespace declarations and the trimmed text of
 * each element.
 */
package com.oracle.cie.common.dao.tree;

import com.oracle.cie.common.dao.DataHandlerException;
import com.oracle.cie.common.dao.DataHandlerSpi;
import com.oracle.cie.common.dao.IDataHandler;
import com.oracle.cie.common.tree.Tree;
import com.oracle.cie.common.tree.XMLTreeData;

import java.io.IOException;
import java.io.InputStream;

import javax.xml.XMLConstants;
import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

/**
 * A data handler provider that reads documents into a Tree of XMLTreeData nodes (no schema
 * needed); the handlers' getObject() is the Tree.
 */
public class TreeDataHandlerSpiImpl extends DataHandlerSpi {

    public IDataHandler create(String namespace, String rootElement, ClassLoader classLoader) {
        // The new root's Tree id is the element name, as TreeDataHandler expects when it looks up
        // children.
        return new TreeDataHandler(new Tree(rootElement, new XMLTreeData(namespace, rootElement)), classLoader);
    }

    public IDataHandler create(String namespace, String rootElement, InputStream is, ClassLoader classLoader)
        throws DataHandlerException {
        if (is == null) {
            // A null stream is rejected up front with a checked exception.
            throw new DataHandlerException("The input stream was null.");
        }
        Element root;
        try {
            DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
            // Namespace awareness makes getNamespaceURI and getLocalName return real values;
            // without it getLocalName gives null.
            factory.setNamespaceAware(true);
            // A document that contains a DOCTYPE declaration makes parse throw, and that error is
            // reported as a DataHandlerException.
            factory.setFeature("http://apache.org/xml/features/disallow-doctype-decl", true);
            factory.setAttribute(XMLConstants.ACCESS_EXTERNAL_DTD, "");
            root = factory.newDocumentBuilder().parse(is).getDocumentElement();
        } catch (Exception e) {
            throw new DataHandlerException("Unable to parse the " + rootElement + " document: " + e.getMessage(), e);
        } finally {
            // The stream is closed on every path; a failure while closing is ignored.
            try {
                is.close();
            } catch (IOException e) {
                // nothing was lost
            }
        }
        // A missing namespace on either side counts as "". For example, a null requested namespace
        // matches a document whose root has no namespace.
        String ns = root.getNamespaceURI() == null ? "" : root.getNamespaceURI();
        if (!ns.equals(namespace == null ? "" : namespace) || !rootElement.equals(root.getLocalName())) {
            throw new DataHandlerException("Expected the root element {" + namespace + "}" + rootElement
                                           + " but found {" + ns + "}" + root.getLocalName());
        }
        return new TreeDataHandler(toTree(root), classLoader);
    }

    private static Tree toTree(Element element) {
        XMLTreeData data = new XMLTreeData(element.getNamespaceURI(), element.getLocalName());
        Tree tree = new Tree(element.getLocalName(), data);
        for (int i = 0; i < element.getAttributes().getLength(); i++) {
            Node attribute = element.getAttributes().item(i);
            // Namespace declarations (xmlns) are skipped so they do not become attributes. Other
            // attributes are stored by local name, so any prefix is dropped.
            if (!XMLConstants.XMLNS_ATTRIBUTE_NS_URI.equals(attribute.getNamespaceURI())) {
                data.setAttribute(attribute.getLocalName(), attribute.getNodeValue());
            }
        }
        StringBuilder text = new StringBuilder();
        NodeList children = element.getChildNodes();
        for (int i = 0; i < children.getLength(); i++) {
            Node child = children.item(i);
            if (child instanceof Element) {
                tree.addSubTree(toTree((Element) child));
            } else if (child.getNodeType() == Node.TEXT_NODE || child.getNodeType() == Node.CDATA_SECTION_NODE) {
                text.append(child.getNodeValue());
            }
        }
        String trimmed = text.toString().trim();
        // Whitespace-only content, such as indentation, becomes null, so only elements with real
        // text get any.
        data.setText(trimmed.isEmpty() ? null : trimmed);
        return tree;
    }
}
