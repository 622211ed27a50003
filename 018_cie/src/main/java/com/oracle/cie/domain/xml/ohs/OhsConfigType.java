/*
 * Defines the typed content of an ohsConfig element: an ordered, repeatable list of ohsServerParam
 * children, each an OhsServerParamType carrying a name, admin host and port, listen address and
 * port, and SSL port. OhsConfigDocument.getOhsConfig returns this type, and this Factory makes
 * standalone instances. The list accessors take a zero-based index i: get, set, insert and remove
 * address the ith child, addNew appends at the end, and sizeOf gives the current count. The schema
 * type is resolved once through this interface's class loader, and the factory methods pass it,
 * with optional XmlOptions, to the context type loader.
 */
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
 * An XML ohsConfigType.
 *
 * This is a complex type.
 */
public interface OhsConfigType extends XmlObject {
    /**
     * The schema type of this type
     */
    SchemaType type = (SchemaType) XmlBeans.typeSystemForClassLoader(OhsConfigType.class.getClassLoader(),
            "schemaorg_apache_xmlbeans.system.s8F5D878834B96A7A966B4936655F2E22").resolveHandle("ohsconfigtypeb614type");

    /**
     * Gets array of all "ohsServerParam" elements
     */
    OhsServerParamType[] getOhsServerParamArray();

    /**
     * Gets ith "ohsServerParam" element
     */
    OhsServerParamType getOhsServerParamArray(int i);

    /**
     * Returns number of "ohsServerParam" element
     */
    int sizeOfOhsServerParamArray();

    /**
     * Sets array of all "ohsServerParam" element
     */
    void setOhsServerParamArray(OhsServerParamType[] ohsServerParamArray);

    /**
     * Sets ith "ohsServerParam" element
     */
    void setOhsServerParamArray(int i, OhsServerParamType ohsServerParam);

    /**
     * Inserts and returns a new empty value (as xml) as the ith "ohsServerParam" element
     */
    OhsServerParamType insertNewOhsServerParam(int i);

    /**
     * Appends and returns a new empty value (as xml) as the last "ohsServerParam" element
     */
    OhsServerParamType addNewOhsServerParam();

    /**
     * Removes the ith "ohsServerParam" element
     */
    void removeOhsServerParam(int i);

    /**
     * A factory class with static methods for creating instances
     * of this type.
     */

    public static final class Factory
    {
        /**
         * Creates content with zero ohsServerParam children; entries are added with
         * addNewOhsServerParam or insertNewOhsServerParam.
         */
        public static OhsConfigType newInstance() {
          return (OhsConfigType) XmlBeans.getContextTypeLoader().newInstance( OhsConfigType.type, null );
        }

        /**
         * As above, with the caller's options forwarded to the loader.
         */
        public static OhsConfigType newInstance(XmlOptions options) {
          return (OhsConfigType) XmlBeans.getContextTypeLoader().newInstance( OhsConfigType.type, options );
        }

        /** @param xmlAsString the string value to parse */
        public static OhsConfigType parse(java.lang.String xmlAsString) throws XmlException {
          // Parses XML text as this type and casts the loader's result; malformed text raises
          // XmlException.
          return (OhsConfigType) XmlBeans.getContextTypeLoader().parse( xmlAsString, OhsConfigType.type, null );
        }

        public static OhsConfigType parse(java.lang.String xmlAsString, XmlOptions options)
            throws XmlException {
            return (OhsConfigType) XmlBeans.getContextTypeLoader().parse( xmlAsString, OhsConfigType.type, options );
        }

        /** @param file the file from which to load an xml document */
        public static OhsConfigType parse(File file) throws XmlException, IOException {
          // Reads the file and parses it as this type; reading problems raise IOException, parsing
          // problems XmlException.
          return (OhsConfigType) XmlBeans.getContextTypeLoader().parse( file, OhsConfigType.type, null );
        }

        public static OhsConfigType parse(File file, XmlOptions options)
            throws XmlException, IOException
        {
            return (OhsConfigType) XmlBeans.getContextTypeLoader().parse( file, OhsConfigType.type, options );
        }

        /**
         * Fetches the URL's content and parses it as this type, so network or read failures
         * surface as IOException.
         */
        public static OhsConfigType parse(java.net.URL u)
            throws XmlException, IOException
        {
            return (OhsConfigType) XmlBeans.getContextTypeLoader().parse( u, OhsConfigType.type, null );
        }

        public static OhsConfigType parse(java.net.URL u, XmlOptions options)
            throws XmlException, IOException
        {
            return (OhsConfigType) XmlBeans.getContextTypeLoader().parse( u, OhsConfigType.type, options );
        }

        /**
         * Parses from raw bytes, so the encoding is taken from the XML content rather than from
         * the caller.
         */
        public static OhsConfigType parse(java.io.InputStream is)
            throws XmlException, IOException
        {
            return (OhsConfigType) XmlBeans.getContextTypeLoader().parse( is, OhsConfigType.type, null );
        }

        public static OhsConfigType parse(java.io.InputStream is, XmlOptions options)
            throws XmlException, IOException
        {
            return (OhsConfigType) XmlBeans.getContextTypeLoader().parse( is, OhsConfigType.type, options );
        }

        /**
         * Parses already-decoded characters, so an encoding declared in the XML text has no effect
         * on decoding.
         */
        public static OhsConfigType parse(java.io.Reader r)
            throws XmlException, IOException
        {
            return (OhsConfigType) XmlBeans.getContextTypeLoader().parse( r, OhsConfigType.type, null );
        }

        public static OhsConfigType parse(java.io.Reader r, XmlOptions options)
            throws XmlException, IOException
        {
            return (OhsConfigType) XmlBeans.getContextTypeLoader().parse( r, OhsConfigType.type, options );
        }

        /**
         * Parses from a StAX reader positioned by the caller; only XmlException is declared.
         */
        public static OhsConfigType parse(XMLStreamReader sr)
            throws XmlException
        {
            return (OhsConfigType) XmlBeans.getContextTypeLoader().parse( sr, OhsConfigType.type, null );
        }

        public static OhsConfigType parse(XMLStreamReader sr, XmlOptions options)
            throws XmlException
        {
            return (OhsConfigType) XmlBeans.getContextTypeLoader().parse( sr, OhsConfigType.type, options );
        }

        /**
         * Builds this type from an existing DOM node instead of text.
         */
        public static OhsConfigType parse(org.w3c.dom.Node node)
            throws XmlException
        {
            return (OhsConfigType) XmlBeans.getContextTypeLoader().parse( node, OhsConfigType.type, null );
        }

        public static OhsConfigType parse(org.w3c.dom.Node node, XmlOptions options)
            throws XmlException
        {
            return (OhsConfigType) XmlBeans.getContextTypeLoader().parse( node, OhsConfigType.type, options );
        }

        /**
         * Parses from the XmlBeans stream API, which adds XMLStreamException to the possible
         * failures.
         */
        public static OhsConfigType parse(XMLInputStream xis)
            throws XmlException, XMLStreamException
        {
            return (OhsConfigType) XmlBeans.getContextTypeLoader().parse( xis, OhsConfigType.type, null );
        }

        /**
         * Same stream parse with the caller's options forwarded.
         */
        public static OhsConfigType parse(XMLInputStream xis, XmlOptions options)
            throws XmlException, XMLStreamException
        {
            return (OhsConfigType) XmlBeans.getContextTypeLoader().parse( xis, OhsConfigType.type, options );
        }

        /**
         * Wraps the stream so its events are checked against this type while being read; nothing
         * is parsed into an object here.
         */
        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis)
            throws XmlException, XMLStreamException
        {
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, OhsConfigType.type, null );
        }

        /**
         * Validating wrapper with the caller's options forwarded to the loader.
         */
        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis, XmlOptions options)
            throws XmlException, XMLStreamException
        {
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, OhsConfigType.type, options );
        }

        private Factory() { } // No instance of this class allowed
    }
}
