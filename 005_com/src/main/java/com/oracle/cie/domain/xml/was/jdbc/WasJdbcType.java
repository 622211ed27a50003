package com.oracle.cie.domain.xml.was.jdbc;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.Reader;
import java.net.URL;

import javax.xml.stream.XMLStreamReader;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.XmlBeans;
import org.apache.xmlbeans.XmlException;
import org.apache.xmlbeans.XmlOptions;
import org.apache.xmlbeans.xml.stream.XMLInputStream;
import org.apache.xmlbeans.xml.stream.XMLStreamException;
import org.w3c.dom.Node;

/**
 * The wasJdbc complex type.
 */
public interface WasJdbcType extends org.apache.xmlbeans.XmlObject {
    /**
     * Uses the same type system name as WasJdbcDocument but a different handle, so both constants
     * must track the same compiled schema. It is resolved at class initialization through this
     * interface's class loader.
     */
    public static final SchemaType type = (SchemaType)XmlBeans.typeSystemForClassLoader(WasJdbcType.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.s732AF6233BED16548029140F3E464BC5").resolveHandle("wasjdbctype49d6type");

    /**
     * Gets array of all "jdbcProvider" elements
     * @return array of all "jdbcProvider" elements
     *
     */
    JdbcProviderType[] getJdbcProviderArray();

    /**
     * Gets ith "jdbcProvider" element
     * @param i index of the jdbcProvider element
     *
     * @return the JdbcProviderType at the given index
     */
    JdbcProviderType getJdbcProviderArray(int i);

    /**
     * Returns number of "jdbcProvider" element
     * @return number of "jdbcProvider" element
     *
     */
    int sizeOfJdbcProviderArray();

    /**
     * Sets array of all "jdbcProvider" element
     * @param jdbcProviderArray replacement for jdbcProvider array
     *
     */
    void setJdbcProviderArray(JdbcProviderType[] jdbcProviderArray);

    /**
     * Sets ith "jdbcProvider" element
     * @param i index of the jdbcProvider element
     *
     * @param jdbcProvider
     */
    void setJdbcProviderArray(int i, JdbcProviderType jdbcProvider);

    /**
     * Inserts and returns a new empty value (as xml) as the ith "jdbcProvider" element
     * @param i index at which to insert the jdbcProvider element
     *
     * @return A new internal instance of JdbcProviderType
     */
    JdbcProviderType insertNewJdbcProvider(int i);

    /**
     * Appends and returns a new empty value (as xml) as the last "jdbcProvider" element
     *
     * @return A new empty instance of JdbcProviderType
     */
    JdbcProviderType addNewJdbcProvider();

    /**
     * Removes the ith "jdbcProvider" element
     * @param i
     */
    void removeJdbcProvider(int i);

    /**
     * Gets array of all "datasource" elements
     * @return array of all "datasource" elements
     *
     */
    DatasourceType[] getDatasourceArray();

    /**
     * Gets ith "datasource" element
     * @param i index of the datasource element
     *
     * @return the DatasourceType at the given index
     */
    DatasourceType getDatasourceArray(int i);

    /**
     * Returns number of "datasource" element
     * @return number of "datasource" element
     *
     */
    int sizeOfDatasourceArray();

    /**
     * Sets array of all "datasource" element
     * @param datasourceArray
     *
     */
    void setDatasourceArray(DatasourceType[] datasourceArray);

    /**
     * Sets ith "datasource" element
     * @param i
     *
     * @param datasource
     */
    void setDatasourceArray(int i, DatasourceType datasource);

    /**
     * Inserts and returns a new empty value (as xml) as the ith "datasource" element
     * @param i
     *
     * @return A new empty instance of DatasourceType
     */
    DatasourceType insertNewDatasource(int i);

    /**
     * Appends and returns a new empty value (as xml) as the last "datasource" element
     * @return A new empty instance of DatasourceType
     *
     */
    DatasourceType addNewDatasource();

    /**
     * Removes the ith "datasource" element
     * @param i
     *
     */
    void removeDatasource(int i);

    /**
     * A factory class with static methods for creating instances
     * of this type.
     */
    public static final class Factory {
        /**
         * Creates a standalone wasJdbc value that belongs to no WasJdbcDocument. To build one
         * inside a document, use WasJdbcDocument.addNewWasJdbc() instead.
         */
        public static com.oracle.cie.domain.xml.was.jdbc.WasJdbcType newInstance() {
            // Instances come from the thread's context type loader, not from the class loader used
            // to resolve type.
            return (com.oracle.cie.domain.xml.was.jdbc.WasJdbcType)XmlBeans.getContextTypeLoader().newInstance(com.oracle.cie.domain.xml.was.jdbc.WasJdbcType.type, null);
        }

        /**
         * Null options, as passed by the overload above, means default XmlOptions.
         */
        public static com.oracle.cie.domain.xml.was.jdbc.WasJdbcType newInstance(XmlOptions options) {
            return (com.oracle.cie.domain.xml.was.jdbc.WasJdbcType)XmlBeans.getContextTypeLoader().newInstance(com.oracle.cie.domain.xml.was.jdbc.WasJdbcType.type, options);
        }

        // Note: set to private so that no instance of this class can be
        // created
        private Factory() {
            // no-op
        }
        
        /** @param xmlAsString the string value to parse */
        public static com.oracle.cie.domain.xml.was.jdbc.WasJdbcType parse(String xmlAsString) throws XmlException {
            // The input is read as content of the wasJdbc complex type rather than as a whole
            // document. The cast relies on the loader returning an instance of WasJdbcType.type,
            // and input that fails to parse is reported as XmlException.
            return (com.oracle.cie.domain.xml.was.jdbc.WasJdbcType)XmlBeans.getContextTypeLoader().parse(xmlAsString, com.oracle.cie.domain.xml.was.jdbc.WasJdbcType.type, null);
        }

        public static com.oracle.cie.domain.xml.was.jdbc.WasJdbcType parse(String xmlAsString, XmlOptions options) throws XmlException {
            return (com.oracle.cie.domain.xml.was.jdbc.WasJdbcType)XmlBeans.getContextTypeLoader().parse(xmlAsString, com.oracle.cie.domain.xml.was.jdbc.WasJdbcType.type, options);
        }

        /** @param file the file from which to load an xml document */
        public static com.oracle.cie.domain.xml.was.jdbc.WasJdbcType parse(File file) throws XmlException, IOException {
            // Besides XmlException, reading the file can fail with IOException.
            return (com.oracle.cie.domain.xml.was.jdbc.WasJdbcType)XmlBeans.getContextTypeLoader().parse(file, com.oracle.cie.domain.xml.was.jdbc.WasJdbcType.type, null);
        }

        public static com.oracle.cie.domain.xml.was.jdbc.WasJdbcType parse(File file, XmlOptions options) throws XmlException, IOException {
            return (com.oracle.cie.domain.xml.was.jdbc.WasJdbcType)XmlBeans.getContextTypeLoader().parse(file, com.oracle.cie.domain.xml.was.jdbc.WasJdbcType.type, options);
        }

        public static com.oracle.cie.domain.xml.was.jdbc.WasJdbcType parse(URL u) throws XmlException, IOException {
            // Fetching the URL can fail with IOException before any parsing happens.
            return (com.oracle.cie.domain.xml.was.jdbc.WasJdbcType)XmlBeans.getContextTypeLoader().parse(u, com.oracle.cie.domain.xml.was.jdbc.WasJdbcType.type, null);
        }

        public static com.oracle.cie.domain.xml.was.jdbc.WasJdbcType parse(URL u, XmlOptions options) throws XmlException, IOException {
            return (com.oracle.cie.domain.xml.was.jdbc.WasJdbcType)XmlBeans.getContextTypeLoader().parse(u, com.oracle.cie.domain.xml.was.jdbc.WasJdbcType.type, options);
        }

        public static com.oracle.cie.domain.xml.was.jdbc.WasJdbcType parse(InputStream is) throws XmlException, IOException {
            return (com.oracle.cie.domain.xml.was.jdbc.WasJdbcType)XmlBeans.getContextTypeLoader().parse(is, com.oracle.cie.domain.xml.was.jdbc.WasJdbcType.type, null);
        }

        public static com.oracle.cie.domain.xml.was.jdbc.WasJdbcType parse(InputStream is, XmlOptions options) throws XmlException, IOException {
            return (com.oracle.cie.domain.xml.was.jdbc.WasJdbcType)XmlBeans.getContextTypeLoader().parse(is, com.oracle.cie.domain.xml.was.jdbc.WasJdbcType.type, options);
        }

        public static com.oracle.cie.domain.xml.was.jdbc.WasJdbcType parse(Reader r) throws XmlException, IOException {
            return (com.oracle.cie.domain.xml.was.jdbc.WasJdbcType)XmlBeans.getContextTypeLoader().parse(r, com.oracle.cie.domain.xml.was.jdbc.WasJdbcType.type, null);
        }

        public static com.oracle.cie.domain.xml.was.jdbc.WasJdbcType parse(Reader r, XmlOptions options) throws XmlException, IOException {
            return (com.oracle.cie.domain.xml.was.jdbc.WasJdbcType)XmlBeans.getContextTypeLoader().parse(r, com.oracle.cie.domain.xml.was.jdbc.WasJdbcType.type, options);
        }

        public static com.oracle.cie.domain.xml.was.jdbc.WasJdbcType parse(XMLStreamReader sr) throws XmlException {
            // Unlike the stream, file and URL overloads, this one declares only XmlException.
            return (com.oracle.cie.domain.xml.was.jdbc.WasJdbcType)XmlBeans.getContextTypeLoader().parse(sr, com.oracle.cie.domain.xml.was.jdbc.WasJdbcType.type, null);
        }

        public static com.oracle.cie.domain.xml.was.jdbc.WasJdbcType parse(XMLStreamReader sr, XmlOptions options) throws XmlException {
            return (com.oracle.cie.domain.xml.was.jdbc.WasJdbcType)XmlBeans.getContextTypeLoader().parse(sr, com.oracle.cie.domain.xml.was.jdbc.WasJdbcType.type, options);
        }

        public static com.oracle.cie.domain.xml.was.jdbc.WasJdbcType parse(Node node) throws XmlException {
            // Parses from an existing DOM node, so no character decoding happens.
            return (com.oracle.cie.domain.xml.was.jdbc.WasJdbcType)XmlBeans.getContextTypeLoader().parse(node, com.oracle.cie.domain.xml.was.jdbc.WasJdbcType.type, null);
        }

        public static com.oracle.cie.domain.xml.was.jdbc.WasJdbcType parse(Node node, XmlOptions options) throws XmlException {
            return (com.oracle.cie.domain.xml.was.jdbc.WasJdbcType)XmlBeans.getContextTypeLoader().parse(node, com.oracle.cie.domain.xml.was.jdbc.WasJdbcType.type, options);
        }

        public static com.oracle.cie.domain.xml.was.jdbc.WasJdbcType parse(XMLInputStream xis) throws XmlException,
            XMLStreamException {
            // This overload adds XMLStreamException for failures of the XMLInputStream itself.
            return (com.oracle.cie.domain.xml.was.jdbc.WasJdbcType)XmlBeans.getContextTypeLoader().parse(xis, com.oracle.cie.domain.xml.was.jdbc.WasJdbcType.type, null);
        }

        public static com.oracle.cie.domain.xml.was.jdbc.WasJdbcType parse(XMLInputStream xis, XmlOptions options) throws XmlException, XMLStreamException {
            return (com.oracle.cie.domain.xml.was.jdbc.WasJdbcType)XmlBeans.getContextTypeLoader().parse(xis, com.oracle.cie.domain.xml.was.jdbc.WasJdbcType.type, options);
        }

        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis) throws XmlException,
            XMLStreamException {
            // Events are validated against the wasJdbc complex type, not the document type, as the
            // returned stream is read.
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, com.oracle.cie.domain.xml.was.jdbc.WasJdbcType.type, null);
        }

        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis, XmlOptions options) throws XmlException, XMLStreamException {
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, com.oracle.cie.domain.xml.was.jdbc.WasJdbcType.type, options);
        }
    }
}
