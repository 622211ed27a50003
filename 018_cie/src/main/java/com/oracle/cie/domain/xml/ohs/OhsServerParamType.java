package com.oracle.cie.domain.xml.ohs;

import java.io.File;
import java.io.IOException;

import javax.xml.stream.XMLStreamReader;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.XmlBeans;
import org.apache.xmlbeans.XmlException;
import org.apache.xmlbeans.XmlObject;
import org.apache.xmlbeans.XmlOptions;
import org.apache.xmlbeans.xml.stream.XMLInputStream;
import org.apache.xmlbeans.xml.stream.XMLStreamException;

/**
 * An XML ohsServerParamType.
 *
 * This is a complex type.
 */
public interface OhsServerParamType extends XmlObject {
    /**
     * The schema type of this type
     */
    SchemaType type = (SchemaType) XmlBeans.typeSystemForClassLoader(OhsServerParamType.class.getClassLoader(),
            "schemaorg_apache_xmlbeans.system.s8F5D878834B96A7A966B4936655F2E22")
            .resolveHandle("ohsserverparamtypea00etype");

    /**
     * Gets the "name" element
     */
    java.lang.String getName();

    /**
     * Gets (as xml) the "name" element
     */
    org.apache.xmlbeans.XmlString xgetName();

    /**
     * Sets the "name" element
     */
    void setName(java.lang.String name);

    /**
     * Sets (as xml) the "name" element
     */
    void xsetName(org.apache.xmlbeans.XmlString name);

    /**
     * Gets the "adminHost" element
     */
    java.lang.String getAdminHost();

    /**
     * Gets (as xml) the "adminHost" element
     */
    org.apache.xmlbeans.XmlString xgetAdminHost();

    /**
     * Sets the "adminHost" element
     */
    void setAdminHost(java.lang.String adminHost);

    /**
     * Sets (as xml) the "adminHost" element
     */
    void xsetAdminHost(org.apache.xmlbeans.XmlString adminHost);

    /**
     * Gets the "adminPort" element
     */
    java.math.BigInteger getAdminPort();

    /**
     * Gets (as xml) the "adminPort" element
     */
    org.apache.xmlbeans.XmlNonNegativeInteger xgetAdminPort();

    /**
     * Sets the "adminPort" element
     */
    void setAdminPort(java.math.BigInteger adminPort);

    /**
     * Sets (as xml) the "adminPort" element
     */
    void xsetAdminPort(org.apache.xmlbeans.XmlNonNegativeInteger adminPort);

    /**
     * Gets the "listenAddress" element
     */
    java.lang.String getListenAddress();

    /**
     * Gets (as xml) the "listenAddress" element
     */
    org.apache.xmlbeans.XmlString xgetListenAddress();

    /**
     * Sets the "listenAddress" element
     */
    void setListenAddress(java.lang.String listenAddress);

    /**
     * Sets (as xml) the "listenAddress" element
     */
    void xsetListenAddress(org.apache.xmlbeans.XmlString listenAddress);

    /**
     * Gets the "listenPort" element
     */
    java.math.BigInteger getListenPort();

    /**
     * Gets (as xml) the "listenPort" element
     */
    org.apache.xmlbeans.XmlNonNegativeInteger xgetListenPort();

    /**
     * Sets the "listenPort" element
     */
    void setListenPort(java.math.BigInteger listenPort);

    /**
     * Sets (as xml) the "listenPort" element
     */
    void xsetListenPort(org.apache.xmlbeans.XmlNonNegativeInteger listenPort);

    /**
     * Gets the "sslPort" element
     */
    java.math.BigInteger getSslPort();

    /**
     * Gets (as xml) the "sslPort" element
     */
    org.apache.xmlbeans.XmlNonNegativeInteger xgetSslPort();

    /**
     * Sets the "sslPort" element
     */
    void setSslPort(java.math.BigInteger sslPort);

    /**
     * Sets (as xml) the "sslPort" element
     */
    void xsetSslPort(org.apache.xmlbeans.XmlNonNegativeInteger sslPort);

    /**
     * A factory class with static methods for creating instances
     * of this type.
     */

    public static final class Factory
    {
        /**
         * Creates an empty server-param entry. Name, host, address and the three ports are unset,
         * so their getters return null until set.
         */
        public static OhsServerParamType newInstance() {
          return (OhsServerParamType) XmlBeans.getContextTypeLoader().newInstance( OhsServerParamType.type, null );
        }

        /**
         * Same as newInstance(), with options for the context type loader; null means defaults.
         */
        public static OhsServerParamType newInstance(XmlOptions options) {
          return (OhsServerParamType) XmlBeans.getContextTypeLoader().newInstance( OhsServerParamType.type, options );
        }

        /** @param xmlAsString the string value to parse */
        public static OhsServerParamType parse(java.lang.String xmlAsString) throws XmlException {
          // Parses the string as this type. The three port elements are xs:nonNegativeInteger and
          // read back as BigInteger, so the schema type itself sets no upper port bound.
          // XmlException is thrown on malformed XML.
          return (OhsServerParamType) XmlBeans.getContextTypeLoader().parse( xmlAsString, OhsServerParamType.type, null );
        }

        public static OhsServerParamType parse(java.lang.String xmlAsString, XmlOptions options)
            throws XmlException {
            return (OhsServerParamType) XmlBeans.getContextTypeLoader().parse( xmlAsString, OhsServerParamType.type, options );
        }

        /** @param file the file from which to load an xml document */
        public static OhsServerParamType parse(File file) throws XmlException, IOException {
          // Reads and parses the file. IOException covers read failures and XmlException covers
          // content errors.
          return (OhsServerParamType) XmlBeans.getContextTypeLoader().parse( file, OhsServerParamType.type, null );
        }

        public static OhsServerParamType parse(File file, XmlOptions options)
            throws XmlException, IOException
        {
            return (OhsServerParamType) XmlBeans.getContextTypeLoader().parse( file, OhsServerParamType.type, options );
        }

        /**
         * Opens the URL and parses what it returns. Connection failures surface as IOException.
         */
        public static OhsServerParamType parse(java.net.URL u)
            throws XmlException, IOException
        {
            return (OhsServerParamType) XmlBeans.getContextTypeLoader().parse( u, OhsServerParamType.type, null );
        }

        public static OhsServerParamType parse(java.net.URL u, XmlOptions options)
            throws XmlException, IOException
        {
            return (OhsServerParamType) XmlBeans.getContextTypeLoader().parse( u, OhsServerParamType.type, options );
        }

        /**
         * Parses from a byte stream; the XML parser decides the character encoding.
         */
        public static OhsServerParamType parse(java.io.InputStream is)
            throws XmlException, IOException
        {
            return (OhsServerParamType) XmlBeans.getContextTypeLoader().parse( is, OhsServerParamType.type, null );
        }

        public static OhsServerParamType parse(java.io.InputStream is, XmlOptions options)
            throws XmlException, IOException
        {
            return (OhsServerParamType) XmlBeans.getContextTypeLoader().parse( is, OhsServerParamType.type, options );
        }

        /**
         * Parses from a character stream, so decoding is left to the Reader.
         */
        public static OhsServerParamType parse(java.io.Reader r)
            throws XmlException, IOException
        {
            return (OhsServerParamType) XmlBeans.getContextTypeLoader().parse( r, OhsServerParamType.type, null );
        }

        public static OhsServerParamType parse(java.io.Reader r, XmlOptions options)
            throws XmlException, IOException
        {
            return (OhsServerParamType) XmlBeans.getContextTypeLoader().parse( r, OhsServerParamType.type, options );
        }

        /**
         * Parses from the reader's current position.
         */
        public static OhsServerParamType parse(XMLStreamReader sr)
            throws XmlException
        {
            return (OhsServerParamType) XmlBeans.getContextTypeLoader().parse( sr, OhsServerParamType.type, null );
        }

        public static OhsServerParamType parse(XMLStreamReader sr, XmlOptions options)
            throws XmlException
        {
            return (OhsServerParamType) XmlBeans.getContextTypeLoader().parse( sr, OhsServerParamType.type, options );
        }

        /**
         * Parses a DOM node into this type.
         */
        public static OhsServerParamType parse(org.w3c.dom.Node node)
            throws XmlException
        {
            return (OhsServerParamType) XmlBeans.getContextTypeLoader().parse( node, OhsServerParamType.type, null );
        }

        public static OhsServerParamType parse(org.w3c.dom.Node node, XmlOptions options)
            throws XmlException
        {
            return (OhsServerParamType) XmlBeans.getContextTypeLoader().parse( node, OhsServerParamType.type, options );
        }

        public static OhsServerParamType parse(XMLInputStream xis)
            throws XmlException, XMLStreamException
        {
            return (OhsServerParamType) XmlBeans.getContextTypeLoader().parse( xis, OhsServerParamType.type, null );
        }

        public static OhsServerParamType parse(XMLInputStream xis, XmlOptions options)
            throws XmlException, XMLStreamException
        {
            return (OhsServerParamType) XmlBeans.getContextTypeLoader().parse( xis, OhsServerParamType.type, options );
        }

        /**
         * Wraps the stream so content is checked against this type as it is read. A negative port
         * would be reported there, since the ports are non-negative integers.
         */
        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis)
            throws XmlException, XMLStreamException
        {
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, OhsServerParamType.type, null );
        }

        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis, XmlOptions options)
            throws XmlException, XMLStreamException
        {
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, OhsServerParamType.type, options );
        }

        /**
         * Holds only static methods, so it is never instantiated.
         */
        private Factory() { } // No instance of this class allowed
    }
}
