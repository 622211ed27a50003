/*
 * Represents a whole XML document whose root element is the system component configuration, and
 * exposes that root as a SystemCompConfigType. To read existing XML, a caller parses it through
 * Factory.parse and reads the root with getSystemCompConfig. To build new XML, a caller gets a
 * document from Factory.newInstance, creates the root with addNewSystemCompConfig and fills it
 * through the returned object. setSystemCompConfig puts a SystemCompConfigType built elsewhere in
 * the root's place.
 */
package com.oracle.cie.domain.xml.cam;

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

public interface SystemCompConfigDocument
        extends XmlObject {
    /**
     * Document-level schema type. It is resolved from the same type system name as
     * SystemCompConfigType and OdiInstanceType, but through its own handle, once when the
     * interface initializes.
     */
    public static final SchemaType type =
            (SchemaType) XmlBeans.typeSystemForClassLoader(
                    SystemCompConfigDocument.class.getClassLoader(),
                    "schemaorg_apache_xmlbeans.system.sAA7C7E5B4E9A079B59BA1C1A6BCD4403").resolveHandle(
                    "systemcompconfig9071doctype");

    /**
     * Returns the content of the root element; for a document built with Factory.newInstance, the
     * root comes from addNewSystemCompConfig.
     */
    SystemCompConfigType getSystemCompConfig();

    /**
     * Puts the given configuration in the root element's place, so content built as a standalone
     * SystemCompConfigType can become the document body.
     */
    void setSystemCompConfig(SystemCompConfigType systemCompConfig);

    /**
     * Creates the root element and returns it, so callers can add OdiConfig and JdbcSystemResource
     * children through the returned object.
     */
    SystemCompConfigType addNewSystemCompConfig();

    /**
     * Static creation and parsing methods. Each passes type, forwards to
     * XmlBeans.getContextTypeLoader() and casts the result to this document interface.
     */
    public static final class Factory {
        /**
         * Returns an empty document with default options; the two newInstance forms differ only in
         * whether options reach the loader.
         */
        public static SystemCompConfigDocument newInstance() {
            return (SystemCompConfigDocument) XmlBeans.getContextTypeLoader().newInstance(
                    SystemCompConfigDocument.type, null);
        }

        public static SystemCompConfigDocument newInstance(XmlOptions options) {
            return (SystemCompConfigDocument) XmlBeans.getContextTypeLoader().newInstance(
                    SystemCompConfigDocument.type, options);
        }

        /**
         * Parses XML text as this document type and throws XmlException when the text cannot be
         * parsed.
         */
        public static SystemCompConfigDocument parse(String xmlAsString)
                throws XmlException {
            return (SystemCompConfigDocument) XmlBeans.getContextTypeLoader().parse(xmlAsString,
                    SystemCompConfigDocument.type, null);
        }

        /**
         * Options form of parse(String); passing null gives the same call as the one-argument
         * version.
         */
        public static SystemCompConfigDocument parse(String xmlAsString,
                XmlOptions options)
                throws XmlException {
            return (SystemCompConfigDocument) XmlBeans.getContextTypeLoader().parse(xmlAsString,
                    SystemCompConfigDocument.type, options);
        }

        /**
         * File form: IOException covers reading the file, and XmlException covers its content.
         */
        public static SystemCompConfigDocument parse(File file)
                throws XmlException,
                IOException {
            return (SystemCompConfigDocument) XmlBeans.getContextTypeLoader().parse(file,
                    SystemCompConfigDocument.type, null);
        }

        public static SystemCompConfigDocument parse(File file,
                XmlOptions options)
                throws XmlException,
                IOException {
            return (SystemCompConfigDocument) XmlBeans.getContextTypeLoader().parse(file,
                    SystemCompConfigDocument.type, options);
        }

        /**
         * URL form: the loader fetches the resource, so failures to reach or read it arrive as
         * IOException.
         */
        public static SystemCompConfigDocument parse(URL url)
                throws XmlException,
                IOException {
            return (SystemCompConfigDocument) XmlBeans.getContextTypeLoader().parse(url,
                    SystemCompConfigDocument.type, null);
        }

        public static SystemCompConfigDocument parse(URL url,
                XmlOptions options)
                throws XmlException,
                IOException {
            return (SystemCompConfigDocument) XmlBeans.getContextTypeLoader().parse(url,
                    SystemCompConfigDocument.type, options);
        }

        public static SystemCompConfigDocument parse(InputStream inputStream)
                throws XmlException,
                IOException {
            return (SystemCompConfigDocument) XmlBeans.getContextTypeLoader().parse(inputStream,
                    SystemCompConfigDocument.type, null);
        }

        public static SystemCompConfigDocument parse(InputStream inputStream,
                XmlOptions options)
                throws XmlException,
                IOException {
            return (SystemCompConfigDocument) XmlBeans.getContextTypeLoader().parse(inputStream,
                    SystemCompConfigDocument.type, options);
        }

        /**
         * Reader form: characters are already decoded, so the Reader decides the text encoding.
         */
        public static SystemCompConfigDocument parse(Reader reader)
                throws XmlException,
                IOException {
            return (SystemCompConfigDocument) XmlBeans.getContextTypeLoader().parse(reader,
                    SystemCompConfigDocument.type, null);
        }

        public static SystemCompConfigDocument parse(Reader reader,
                XmlOptions options)
                throws XmlException,
                IOException {
            return (SystemCompConfigDocument) XmlBeans.getContextTypeLoader().parse(reader,
                    SystemCompConfigDocument.type, options);
        }

        /**
         * StAX form; only XmlException is declared, because the supplied reader does the input
         * handling.
         */
        public static SystemCompConfigDocument parse(XMLStreamReader streamReader)
                throws XmlException {
            return (SystemCompConfigDocument) XmlBeans.getContextTypeLoader().parse(streamReader,
                    SystemCompConfigDocument.type, null);
        }

        public static SystemCompConfigDocument parse(XMLStreamReader streamReader,
                XmlOptions options)
                throws XmlException {
            return (SystemCompConfigDocument) XmlBeans.getContextTypeLoader().parse(streamReader,
                    SystemCompConfigDocument.type, options);
        }

        /**
         * Builds the document from a DOM node already in memory, so no IOException is declared.
         */
        public static SystemCompConfigDocument parse(Node node)
                throws XmlException {
            return (SystemCompConfigDocument) XmlBeans.getContextTypeLoader().parse(node,
                    SystemCompConfigDocument.type, null);
        }

        public static SystemCompConfigDocument parse(Node node,
                XmlOptions options)
                throws XmlException {
            return (SystemCompConfigDocument) XmlBeans.getContextTypeLoader().parse(node,
                    SystemCompConfigDocument.type, options);
        }

        /**
         * Form for XmlBeans' own XMLInputStream API, which adds XMLStreamException for stream
         * errors.
         */
        public static SystemCompConfigDocument parse(XMLInputStream inputStream)
                throws XmlException,
                XMLStreamException {
            return (SystemCompConfigDocument) XmlBeans.getContextTypeLoader().parse(inputStream,
                    SystemCompConfigDocument.type, null);
        }

        public static SystemCompConfigDocument parse(XMLInputStream inputStream,
                XmlOptions options)
                throws XmlException,
                XMLStreamException {
            return (SystemCompConfigDocument) XmlBeans.getContextTypeLoader().parse(inputStream,
                    SystemCompConfigDocument.type, options);
        }

        /**
         * Returns a wrapper stream that validates events against the document type while they are
         * read, rather than a parsed object.
         */
        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream inputStream)
                throws XmlException,
                XMLStreamException {
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(inputStream,
                    SystemCompConfigDocument.type, null);
        }

        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream inputStream,
                XmlOptions options)
                throws XmlException,
                XMLStreamException {
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(inputStream,
                    SystemCompConfigDocument.type, options);
        }

        /**
         * The private constructor leaves Factory with static methods only.
         */
        private Factory() {
        }
    }
}
