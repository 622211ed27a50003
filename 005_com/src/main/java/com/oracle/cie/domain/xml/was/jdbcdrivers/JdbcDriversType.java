/*
 * Defines the typed XMLBeans view of an element that holds a repeated driver child, with
 * list-style accessors over its DriverType entries in document order. The index-based methods
 * count from zero, and sizeOfDriverArray gives the bound for valid indexes. A Factory of the same
 * shape as the document's builds or parses this type directly, as a fragment without the document
 * root. The same type system is used for both interfaces, so parsing either one checks against one
 * shared schema.
 */
package com.oracle.cie.domain.xml.was.jdbcdrivers;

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

public interface JdbcDriversType
        extends XmlObject {
    /**
     * Uses a different handle from the document type in the same type system, so this constant
     * names the element's content type and not the whole document.
     */
    SchemaType type = (SchemaType) XmlBeans.typeSystemForClassLoader(JdbcDriversType.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.s3E445026C6AAC5529EC2F5BD1F0D62AF").resolveHandle("jdbcdriverstypecf61type");

    /**
     * Returns all driver children in the order they appear in the XML.
     */
    DriverType[] getDriverArray();

    /**
     * Valid indexes run from 0 to sizeOfDriverArray() minus 1.
     */
    DriverType getDriverArray(int index);

    int sizeOfDriverArray();

    /**
     * Replaces the whole list, so afterwards the count equals the length of the given array.
     */
    void setDriverArray(DriverType[] driverArray);

    /**
     * Overwrites the driver at an existing index; it does not grow the list.
     */
    void setDriverArray(int index, DriverType driver);

    /**
     * Inserts a new empty driver before the one at index and shifts later ones up. With three
     * drivers, insertNewDriver(1) moves the old second driver to index 2 and the count becomes 4.
     */
    DriverType insertNewDriver(int index);

    /**
     * Appends an empty driver at the end, so its index equals the count before the call.
     */
    DriverType addNewDriver();

    /**
     * Removes one driver and shifts later ones down by one. To remove several, go from the highest
     * index down so the indexes still to be removed stay valid.
     */
    void removeDriver(int index);

    public static final class Factory {
        /**
         * Builds an empty instance of this content type, not wrapped in a document.
         */
        public static JdbcDriversType newInstance() {
            return (JdbcDriversType) XmlBeans.getContextTypeLoader().newInstance(JdbcDriversType.type, null);
        }

        public static JdbcDriversType newInstance(XmlOptions options) {
            return (JdbcDriversType) XmlBeans.getContextTypeLoader().newInstance(JdbcDriversType.type, options);
        }

        public static JdbcDriversType parse(String xmlAsString)
                throws XmlException {
            // Null options leave parsing at the loader defaults. Malformed XML raises
            // XmlException.
            return (JdbcDriversType) XmlBeans.getContextTypeLoader().parse(xmlAsString, JdbcDriversType.type, null);
        }

        public static JdbcDriversType parse(String xmlAsString, XmlOptions options) throws XmlException {
            return (JdbcDriversType) XmlBeans.getContextTypeLoader().parse(xmlAsString, JdbcDriversType.type, options);
        }

        public static JdbcDriversType parse(File file)
                throws XmlException, IOException {
            return (JdbcDriversType) XmlBeans.getContextTypeLoader().parse(file, JdbcDriversType.type, null);
        }

        public static JdbcDriversType parse(File file, XmlOptions options)
                throws XmlException, IOException {
            return (JdbcDriversType) XmlBeans.getContextTypeLoader().parse(file, JdbcDriversType.type, options);
        }

        public static JdbcDriversType parse(URL u)
                throws XmlException, IOException {
            return (JdbcDriversType) XmlBeans.getContextTypeLoader().parse(u, JdbcDriversType.type, null);
        }

        public static JdbcDriversType parse(URL u, XmlOptions options)
                throws XmlException, IOException {
            return (JdbcDriversType) XmlBeans.getContextTypeLoader().parse(u, JdbcDriversType.type, options);
        }

        public static JdbcDriversType parse(InputStream is)
                throws XmlException, IOException {
            return (JdbcDriversType) XmlBeans.getContextTypeLoader().parse(is, JdbcDriversType.type, null);
        }

        public static JdbcDriversType parse(InputStream is, XmlOptions options)
                throws XmlException, IOException {
            return (JdbcDriversType) XmlBeans.getContextTypeLoader().parse(is, JdbcDriversType.type, options);
        }

        public static JdbcDriversType parse(Reader r)
                throws XmlException, IOException {
            return (JdbcDriversType) XmlBeans.getContextTypeLoader().parse(r, JdbcDriversType.type, null);
        }

        public static JdbcDriversType parse(Reader r, XmlOptions options)
                throws XmlException, IOException {
            return (JdbcDriversType) XmlBeans.getContextTypeLoader().parse(r, JdbcDriversType.type, options);
        }

        public static JdbcDriversType parse(XMLStreamReader sr)
                throws XmlException {
            return (JdbcDriversType) XmlBeans.getContextTypeLoader().parse(sr, JdbcDriversType.type, null);
        }

        public static JdbcDriversType parse(XMLStreamReader sr, XmlOptions options)
                throws XmlException {
            return (JdbcDriversType) XmlBeans.getContextTypeLoader().parse(sr, JdbcDriversType.type, options);
        }

        public static JdbcDriversType parse(Node node)
                throws XmlException {
            return (JdbcDriversType) XmlBeans.getContextTypeLoader().parse(node, JdbcDriversType.type, null);
        }

        public static JdbcDriversType parse(Node node, XmlOptions options)
                throws XmlException {
            return (JdbcDriversType) XmlBeans.getContextTypeLoader().parse(node, JdbcDriversType.type, options);
        }

        /**
         * Uses the older XMLBeans stream API, hence the XMLStreamException from that package.
         */
        public static JdbcDriversType parse(XMLInputStream xis)
                throws XmlException, XMLStreamException {
            return (JdbcDriversType) XmlBeans.getContextTypeLoader().parse(xis, JdbcDriversType.type, null);
        }

        public static JdbcDriversType parse(XMLInputStream xis, XmlOptions options)
                throws XmlException, XMLStreamException {
            return (JdbcDriversType) XmlBeans.getContextTypeLoader().parse(xis, JdbcDriversType.type, options);
        }

        /**
         * Wraps the stream so that the events read through it are checked against this content
         * type.
         */
        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis)
                throws XmlException, XMLStreamException {
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, JdbcDriversType.type, null);
        }

        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis, XmlOptions options)
                throws XmlException, XMLStreamException {
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, JdbcDriversType.type, options);
        }

        /**
         * Private, so Factory is never instantiated and serves only as a static entry point.
         */
        private Factory() {
        }
    }
}
