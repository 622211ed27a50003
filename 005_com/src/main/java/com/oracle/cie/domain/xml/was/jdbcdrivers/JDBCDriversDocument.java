/*
 * Defines the typed XMLBeans view of a document whose root holds one JDBC-drivers element, plus a
 * Factory that creates or parses such documents. Every Factory method asks the context type loader
 * to build or parse against the shared type constant and casts the result to this interface. The
 * overloads differ only in the input source and in whether XmlOptions are given; the one-argument
 * forms pass null. The root element's content is reached through the accessors as a
 * JdbcDriversType, whose driver list is declared in the companion interface.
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

public interface JDBCDriversDocument
        extends XmlObject {
    /**
     * Resolved once, when the interface is initialised, from the schema type system found through
     * this interface's own class loader. Every Factory call passes this constant, so the loader
     * knows which schema type to build or check against.
     */
    SchemaType type = (SchemaType) XmlBeans.typeSystemForClassLoader(JDBCDriversDocument.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.s3E445026C6AAC5529EC2F5BD1F0D62AF").resolveHandle("jdbcdriversf697doctype");

    /**
     * Reads the single root child. On a document made by newInstance, create the child with
     * addNewJDBCDrivers before filling it in.
     */
    JdbcDriversType getJDBCDrivers();

    /**
     * Replaces the root child's content with the given drivers value, so callers can move a list
     * built elsewhere into this document.
     */
    void setJDBCDrivers(JdbcDriversType jdbcDrivers);

    /**
     * Creates an empty root child and returns it for filling. The usual sequence is newInstance,
     * then addNewJDBCDrivers, then adding drivers to the returned object.
     */
    JdbcDriversType addNewJDBCDrivers();

    public static final class Factory {
        /**
         * Gives an empty document with no root element yet, built with the loader's default
         * options.
         */
        public static JDBCDriversDocument newInstance() {
            return (JDBCDriversDocument) XmlBeans.getContextTypeLoader().newInstance(JDBCDriversDocument.type, null);
        }

        public static JDBCDriversDocument newInstance(XmlOptions options) {
            return (JDBCDriversDocument) XmlBeans.getContextTypeLoader().newInstance(JDBCDriversDocument.type, options);
        }

        public static JDBCDriversDocument parse(String xmlAsString)
                throws XmlException {
            // Passing null options leaves parsing at the loader defaults. Input that is not
            // well-formed XML ends in XmlException rather than a partial result.
            return (JDBCDriversDocument) XmlBeans.getContextTypeLoader().parse(xmlAsString, JDBCDriversDocument.type, null);
        }

        public static JDBCDriversDocument parse(String xmlAsString, XmlOptions options) throws XmlException {
            return (JDBCDriversDocument) XmlBeans.getContextTypeLoader().parse(xmlAsString, JDBCDriversDocument.type, options);
        }

        public static JDBCDriversDocument parse(File file)
                throws XmlException, IOException {
            // File, URL, stream and reader inputs can also fail while reading, which surfaces as
            // IOException next to XmlException.
            return (JDBCDriversDocument) XmlBeans.getContextTypeLoader().parse(file, JDBCDriversDocument.type, null);
        }

        public static JDBCDriversDocument parse(File file, XmlOptions options)
                throws XmlException, IOException {
            return (JDBCDriversDocument) XmlBeans.getContextTypeLoader().parse(file, JDBCDriversDocument.type, options);
        }

        public static JDBCDriversDocument parse(URL u)
                throws XmlException, IOException {
            return (JDBCDriversDocument) XmlBeans.getContextTypeLoader().parse(u, JDBCDriversDocument.type, null);
        }

        public static JDBCDriversDocument parse(URL u, XmlOptions options)
                throws XmlException, IOException {
            return (JDBCDriversDocument) XmlBeans.getContextTypeLoader().parse(u, JDBCDriversDocument.type, options);
        }

        public static JDBCDriversDocument parse(InputStream is)
                throws XmlException, IOException {
            return (JDBCDriversDocument) XmlBeans.getContextTypeLoader().parse(is, JDBCDriversDocument.type, null);
        }

        public static JDBCDriversDocument parse(InputStream is, XmlOptions options)
                throws XmlException, IOException {
            return (JDBCDriversDocument) XmlBeans.getContextTypeLoader().parse(is, JDBCDriversDocument.type, options);
        }

        public static JDBCDriversDocument parse(Reader r)
                throws XmlException, IOException {
            return (JDBCDriversDocument) XmlBeans.getContextTypeLoader().parse(r, JDBCDriversDocument.type, null);
        }

        public static JDBCDriversDocument parse(Reader r, XmlOptions options)
                throws XmlException, IOException {
            return (JDBCDriversDocument) XmlBeans.getContextTypeLoader().parse(r, JDBCDriversDocument.type, options);
        }

        public static JDBCDriversDocument parse(XMLStreamReader sr)
                throws XmlException {
            return (JDBCDriversDocument) XmlBeans.getContextTypeLoader().parse(sr, JDBCDriversDocument.type, null);
        }

        public static JDBCDriversDocument parse(XMLStreamReader sr, XmlOptions options)
                throws XmlException {
            return (JDBCDriversDocument) XmlBeans.getContextTypeLoader().parse(sr, JDBCDriversDocument.type, options);
        }

        public static JDBCDriversDocument parse(Node node)
                throws XmlException {
            return (JDBCDriversDocument) XmlBeans.getContextTypeLoader().parse(node, JDBCDriversDocument.type, null);
        }

        public static JDBCDriversDocument parse(Node node, XmlOptions options)
                throws XmlException {
            return (JDBCDriversDocument) XmlBeans.getContextTypeLoader().parse(node, JDBCDriversDocument.type, options);
        }

        /**
         * These overloads take the older XMLBeans stream API, so their XMLStreamException comes
         * from org.apache.xmlbeans.xml.stream and not from javax.xml.stream.
         */
        public static JDBCDriversDocument parse(XMLInputStream xis)
                throws XmlException, XMLStreamException {
            return (JDBCDriversDocument) XmlBeans.getContextTypeLoader().parse(xis, JDBCDriversDocument.type, null);
        }

        public static JDBCDriversDocument parse(XMLInputStream xis, XmlOptions options)
                throws XmlException, XMLStreamException {
            return (JDBCDriversDocument) XmlBeans.getContextTypeLoader().parse(xis, JDBCDriversDocument.type, options);
        }

        /**
         * Returns a wrapper over the given stream that checks the events read from it against this
         * document type, rather than building a document.
         */
        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis)
                throws XmlException, XMLStreamException {
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, JDBCDriversDocument.type, null);
        }

        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis, XmlOptions options)
                throws XmlException, XMLStreamException {
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, JDBCDriversDocument.type, options);
        }

        /**
         * The private constructor keeps Factory a holder of static methods only.
         */
        private Factory() {
        }
    }
}
