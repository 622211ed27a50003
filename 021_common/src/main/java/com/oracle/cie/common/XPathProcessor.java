package com.oracle.cie.common;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;

import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.transform.OutputKeys;
import javax.xml.transform.Transformer;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;
import javax.xml.xpath.XPathConstants;
import javax.xml.xpath.XPathExpressionException;
import javax.xml.xpath.XPathFactory;

import org.w3c.dom.Document;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

/**
 * Reads an XML document (from a file or a stream), evaluates XPath expressions on it, sets the
 * values of the nodes they select, and writes it out again. A document of several top-level
 * elements is read inside a wrapping root element when one is named; it is written without it.
 */
public class XPathProcessor {

    private final byte[] _content;
    private final File _file;
    private Document _document;
    private String _wrapper;

    /** A document read from a file, which {@link #transformFile()} writes back. */
    public XPathProcessor(String file) throws IOException {
        this(new File(file));
    }

    public XPathProcessor(File file) throws IOException {
        _file = file;
        InputStream is = new FileInputStream(file);
        try {
            _content = is.readAllBytes();
        } finally {
            is.close();
        }
    }

    /** A document read from a stream (to the end). */
    public XPathProcessor(InputStream is) throws IOException {
        _file = null;
        _content = is.readAllBytes();
    }

    /**
     * The string value of what the expression selects.
     *
     * @param rootElement the element wrapped around the content (null when the document has
     *        its own root)
     */
    public Object evaluateXPath(String rootElement, String xpath) throws XPathProcessorException {
        try {
            return XPathFactory.newInstance().newXPath().evaluate(xpath, getDocument(rootElement), XPathConstants.STRING);
        } catch (XPathExpressionException e) {
            throw new XPathProcessorException("Cannot evaluate " + xpath, e);
        }
    }

    /** Sets the value of every node the expression selects (the text of an element). */
    public void substituteXPath(String rootElement, String xpath, String value) throws XPathProcessorException {
        try {
            NodeList nodes = (NodeList) XPathFactory.newInstance().newXPath()
                .evaluate(xpath, getDocument(rootElement), XPathConstants.NODESET);
            for (int i = 0; i < nodes.getLength(); i++) {
                Node n = nodes.item(i);
                if (n.getNodeType() == Node.ELEMENT_NODE || n.getNodeType() == Node.ATTRIBUTE_NODE) {
                    n.setTextContent(value);
                } else {
                    n.setNodeValue(value);
                }
            }
        } catch (XPathExpressionException e) {
            throw new XPathProcessorException("Cannot evaluate " + xpath, e);
        }
    }

    /** Writes the document back to its file. */
    public void transformFile() throws IOException, XPathProcessorException {
        if (_file == null) {
            throw new XPathProcessorException("The document was not read from a file");
        }
        ByteArrayOutputStream bos = new ByteArrayOutputStream();
        transformFile(bos);
        OutputStream os = new FileOutputStream(_file);
        try {
            bos.writeTo(os);
        } finally {
            os.close();
        }
    }

    /** Writes the document (without a wrapping root element) to the stream. */
    public void transformFile(OutputStream os) throws XPathProcessorException {
        if (_document == null) {
            getDocument(null);
        }
        try {
            Transformer t = TransformerFactory.newInstance().newTransformer();
            if (_wrapper != null) {
                t.setOutputProperty(OutputKeys.OMIT_XML_DECLARATION, "yes");
                NodeList children = _document.getDocumentElement().getChildNodes();
                for (int i = 0; i < children.getLength(); i++) {
                    t.transform(new DOMSource(children.item(i)), new StreamResult(os));
                }
            } else {
                t.transform(new DOMSource(_document), new StreamResult(os));
            }
        } catch (Exception e) {
            throw new XPathProcessorException("Cannot write the document", e);
        }
    }

    private Document getDocument(String rootElement) throws XPathProcessorException {
        if (_document != null) {
            return _document;
        }
        try {
            InputStream in;
            if (rootElement != null) {
                String text = new String(_content, StandardCharsets.UTF_8).replaceFirst("^\\s*<\\?xml[^>]*\\?>", "");
                in = new ByteArrayInputStream(("<" + rootElement + ">" + text + "</" + rootElement + ">")
                    .getBytes(StandardCharsets.UTF_8));
                _wrapper = rootElement;
            } else {
                in = new ByteArrayInputStream(_content);
            }
            DocumentBuilderFactory dbf = DocumentBuilderFactory.newInstance();
            _document = dbf.newDocumentBuilder().parse(in);
            return _document;
        } catch (Exception e) {
            throw new XPathProcessorException("Cannot read the XML document", e);
        }
    }
}
