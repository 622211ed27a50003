/*
 * Describes an XML document whose root is a single templateConfigHistory element, and gives static
 * ways to create or load one. The schema type held in type is looked up once, when the interface
 * is first initialised. Every Factory method passes that type to the context type loader, so the
 * result is read and typed against it, and then casts the result to this interface. Once a
 * document is obtained, getTemplateConfigHistory, setTemplateConfigHistory or
 * addNewTemplateConfigHistory reach the root element, whose content is modelled by
 * TemplateConfigHistoryType. Overloads without XmlOptions pass null, which leaves the loader on
 * its default options.
 */
package com.oracle.cie.domain.xml.history;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.Reader;
import java.net.URL;

import javax.xml.stream.XMLStreamReader;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.XmlBeans;
import org.apache.xmlbeans.XmlException;
import org.apache.xmlbeans.XmlObject;
import org.apache.xmlbeans.XmlOptions;
import org.apache.xmlbeans.xml.stream.XMLInputStream;
import org.apache.xmlbeans.xml.stream.XMLStreamException;
import org.w3c.dom.Node;

/**
 * A document containing one templateConfigHistory element.
 */
public interface TemplateConfigHistoryDocument extends XmlObject {

    /**
     * Resolved from a type system that is found through this interface's own class loader, then
     * looked up by handle. TemplateConfigHistoryType names the same type system, so both types
     * come from one schema. Because this is a static field initialiser, a failed lookup surfaces
     * when the interface is first initialised, before any Factory method can run.
     */
    public static final SchemaType type = (SchemaType) XmlBeans
            .typeSystemForClassLoader(
                    TemplateConfigHistoryDocument.class.getClassLoader(),
                    "schemaorg_apache_xmlbeans.system.s650877E54AD5BEA0E1273F60AD140424").resolveHandle(
                    "templateconfighistoryb46edoctype");

    /**
     * Gets the "templateConfigHistory" element
     */
    public TemplateConfigHistoryType getTemplateConfigHistory();

    /**
     * Sets the "templateConfigHistory" element
     */
    public void setTemplateConfigHistory(TemplateConfigHistoryType templateConfigHistory);

    /**
     * Appends and returns a new empty "templateConfigHistory" element
     */
    public TemplateConfigHistoryType addNewTemplateConfigHistory();

    /**
     * A factory class with static methods for creating instances
     * of this type.
     */

    public static final class Factory {
        /**
         * Builds an empty document of this type with no root element yet; call
         * addNewTemplateConfigHistory on the result to add one before filling it in.
         */
        public static TemplateConfigHistoryDocument newInstance() {
            return (TemplateConfigHistoryDocument) XmlBeans.getContextTypeLoader().newInstance(
                    TemplateConfigHistoryDocument.type, null);
        }

        /**
         * Same as newInstance(), but hands the given options to the loader instead of null.
         */
        public static TemplateConfigHistoryDocument newInstance(XmlOptions options) {
            return (TemplateConfigHistoryDocument) XmlBeans.getContextTypeLoader().newInstance(
                    TemplateConfigHistoryDocument.type, options);
        }

        /** @param xmlAsString the string value to parse */
        public static TemplateConfigHistoryDocument parse(String xmlAsString) throws XmlException {
            // Parses the whole string as XML text; malformed text, or content the loader cannot
            // read as this type, is reported as XmlException.
            return (TemplateConfigHistoryDocument) XmlBeans.getContextTypeLoader().parse(xmlAsString,
                    TemplateConfigHistoryDocument.type, null);
        }

        /**
         * The options given here apply only to this one parse call.
         */
        public static TemplateConfigHistoryDocument parse(String xmlAsString, XmlOptions options)
                throws XmlException {
            return (TemplateConfigHistoryDocument) XmlBeans.getContextTypeLoader().parse(xmlAsString,
                    TemplateConfigHistoryDocument.type, options);
        }

        /** @param file the file from which to load an xml document */
        public static TemplateConfigHistoryDocument parse(File file) throws XmlException, IOException {
            // Reads and parses the whole file; failures to open or read it come as IOException,
            // and problems with the XML itself come as XmlException.
            return (TemplateConfigHistoryDocument) XmlBeans.getContextTypeLoader().parse(file,
                    TemplateConfigHistoryDocument.type, null);
        }

        public static TemplateConfigHistoryDocument parse(File file, XmlOptions options) throws XmlException,
                IOException {
            return (TemplateConfigHistoryDocument) XmlBeans.getContextTypeLoader().parse(file,
                    TemplateConfigHistoryDocument.type, options);
        }

        public static TemplateConfigHistoryDocument parse(URL u) throws XmlException, IOException {
            // The content is fetched from the URL before parsing, so access or network errors
            // arrive as IOException.
            return (TemplateConfigHistoryDocument) XmlBeans.getContextTypeLoader().parse(u,
                    TemplateConfigHistoryDocument.type, null);
        }

        public static TemplateConfigHistoryDocument parse(URL u, XmlOptions options) throws XmlException,
                IOException {
            return (TemplateConfigHistoryDocument) XmlBeans.getContextTypeLoader().parse(u,
                    TemplateConfigHistoryDocument.type, options);
        }

        public static TemplateConfigHistoryDocument parse(InputStream is) throws XmlException, IOException {
            // Works on raw bytes, so the character encoding is worked out from the input rather
            // than supplied by the caller.
            return (TemplateConfigHistoryDocument) XmlBeans.getContextTypeLoader().parse(is,
                    TemplateConfigHistoryDocument.type, null);
        }

        public static TemplateConfigHistoryDocument parse(InputStream is, XmlOptions options)
                throws XmlException, IOException {
            return (TemplateConfigHistoryDocument) XmlBeans.getContextTypeLoader().parse(is,
                    TemplateConfigHistoryDocument.type, options);
        }

        public static TemplateConfigHistoryDocument parse(Reader r) throws XmlException, IOException {
            // Takes characters that are already decoded, in contrast to the InputStream overloads,
            // which receive raw bytes.
            return (TemplateConfigHistoryDocument) XmlBeans.getContextTypeLoader().parse(r,
                    TemplateConfigHistoryDocument.type, null);
        }

        public static TemplateConfigHistoryDocument parse(Reader r, XmlOptions options) throws XmlException,
                IOException {
            return (TemplateConfigHistoryDocument) XmlBeans.getContextTypeLoader().parse(r,
                    TemplateConfigHistoryDocument.type, options);
        }

        public static TemplateConfigHistoryDocument parse(XMLStreamReader sr) throws XmlException {
            // Builds the document from the events delivered by the given StAX reader.
            return (TemplateConfigHistoryDocument) XmlBeans.getContextTypeLoader().parse(sr,
                    TemplateConfigHistoryDocument.type, null);
        }

        public static TemplateConfigHistoryDocument parse(XMLStreamReader sr, XmlOptions options)
                throws XmlException {
            return (TemplateConfigHistoryDocument) XmlBeans.getContextTypeLoader().parse(sr,
                    TemplateConfigHistoryDocument.type, options);
        }

        public static TemplateConfigHistoryDocument parse(Node node) throws XmlException {
            // Loads the document from an existing DOM node instead of from text.
            return (TemplateConfigHistoryDocument) XmlBeans.getContextTypeLoader().parse(node,
                    TemplateConfigHistoryDocument.type, null);
        }

        public static TemplateConfigHistoryDocument parse(Node node, XmlOptions options) throws XmlException {
            return (TemplateConfigHistoryDocument) XmlBeans.getContextTypeLoader().parse(node,
                    TemplateConfigHistoryDocument.type, options);
        }

        public static TemplateConfigHistoryDocument parse(XMLInputStream xis) throws XmlException,
                XMLStreamException {
            // Works like the other parse overloads but is fed by the older XMLInputStream event
            // interface, whose read errors arrive as XMLStreamException.
            return (TemplateConfigHistoryDocument) XmlBeans.getContextTypeLoader().parse(xis,
                    TemplateConfigHistoryDocument.type, null);
        }

        public static TemplateConfigHistoryDocument parse(XMLInputStream xis, XmlOptions options)
                throws XmlException, XMLStreamException {
            return (TemplateConfigHistoryDocument) XmlBeans.getContextTypeLoader().parse(xis,
                    TemplateConfigHistoryDocument.type, options);
        }

        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis) throws XmlException,
                XMLStreamException {
            // Returns a stream that wraps xis and checks its events against type as they are read,
            // without building a document object.
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis,
                    TemplateConfigHistoryDocument.type, null);
        }

        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis, XmlOptions options)
                throws XmlException, XMLStreamException {
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis,
                    TemplateConfigHistoryDocument.type, options);
        }

        /**
         * The private constructor keeps Factory a holder of static methods only.
         */
        private Factory() {
        } // No instance of this class allowed
    }
}
