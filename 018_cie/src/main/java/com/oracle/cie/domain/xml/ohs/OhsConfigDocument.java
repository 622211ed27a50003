/*
 * Binds XML that holds a single ohsConfig root element to a typed object whose content is an
 * OhsConfigType. The static type field resolves this document's schema type through the
 * interface's own class loader. Every Factory method hands that type to the XmlBeans context type
 * loader, which creates an empty instance, parses a source, or wraps a stream for validation. Each
 * method has a twin that takes XmlOptions; the one-argument form passes null, so the loader uses
 * its defaults. Instances come only through Factory's static methods.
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
 * A document containing one ohsConfig element.
 *
 * This is a complex type.
 */
public interface OhsConfigDocument extends XmlObject {
    /**
     * The schema type of this document
     */
    SchemaType type = (SchemaType) XmlBeans.typeSystemForClassLoader(OhsConfigDocument.class.getClassLoader(),
            "schemaorg_apache_xmlbeans.system.s8F5D878834B96A7A966B4936655F2E22").resolveHandle("ohsconfig773edoctype");

    /**
     * Returns the "ohsConfig" element
     */
    OhsConfigType getOhsConfig();

    /**
     * Sets the "ohsConfig" element
     */
    void setOhsConfig(OhsConfigType ohsConfig);

    /**
     * Appends and returns a new empty "ohsConfig" element
     */
    OhsConfigType addNewOhsConfig();

    /**
     * A factory class with static methods for creating instances
     * of this type.
     */
    public static final class Factory
    {
        /**
         * Creates a document with no ohsConfig element yet; addNewOhsConfig or setOhsConfig fills
         * it in.
         */
        public static OhsConfigDocument newInstance() {
          return (OhsConfigDocument) XmlBeans.getContextTypeLoader().newInstance( OhsConfigDocument.type, null );
        }

        /**
         * Same as the no-argument form, but the caller's options go to the loader unchanged.
         */
        public static OhsConfigDocument newInstance(XmlOptions options) {
          return (OhsConfigDocument) XmlBeans.getContextTypeLoader().newInstance( OhsConfigDocument.type, options );
        }

        /** @param xmlAsString the string value to parse */
        public static OhsConfigDocument parse(java.lang.String xmlAsString) throws XmlException {
          // The string must hold the whole XML text; the loader's result is cast to this
          // interface, and XmlException comes from the loader when the text cannot be parsed.
          return (OhsConfigDocument) XmlBeans.getContextTypeLoader().parse( xmlAsString, OhsConfigDocument.type, null );
        }

        public static OhsConfigDocument parse(java.lang.String xmlAsString, XmlOptions options)
            throws XmlException {
            // The options are passed straight into the loader's parse call and govern only this
            // parse.
            return (OhsConfigDocument) XmlBeans.getContextTypeLoader().parse( xmlAsString, OhsConfigDocument.type, options );
        }

        /** @param file the file from which to load an xml document */
        public static OhsConfigDocument parse(File file) throws XmlException, IOException {
          // IOException covers failure to read the file, XmlException failure to parse its
          // contents.
          return (OhsConfigDocument) XmlBeans.getContextTypeLoader().parse( file, OhsConfigDocument.type, null );
        }

        /**
         * File variant that also forwards the caller's options.
         */
        public static OhsConfigDocument parse(File file, XmlOptions options)
            throws XmlException, IOException
        {
            return (OhsConfigDocument) XmlBeans.getContextTypeLoader().parse( file, OhsConfigDocument.type, options );
        }

        /**
         * The content is fetched from the URL, so both read and parse failures can surface here.
         */
        public static OhsConfigDocument parse(java.net.URL u)
            throws XmlException, IOException
        {
            return (OhsConfigDocument) XmlBeans.getContextTypeLoader().parse( u, OhsConfigDocument.type, null );
        }

        public static OhsConfigDocument parse(java.net.URL u, XmlOptions options)
            throws XmlException, IOException
        {
            return (OhsConfigDocument) XmlBeans.getContextTypeLoader().parse( u, OhsConfigDocument.type, options );
        }

        /**
         * A byte stream leaves the character encoding to be worked out from the XML itself, as any
         * XML parser does for byte input.
         */
        public static OhsConfigDocument parse(java.io.InputStream is)
            throws XmlException, IOException
        {
            return (OhsConfigDocument) XmlBeans.getContextTypeLoader().parse( is, OhsConfigDocument.type, null );
        }

        public static OhsConfigDocument parse(java.io.InputStream is, XmlOptions options)
            throws XmlException, IOException
        {
            return (OhsConfigDocument) XmlBeans.getContextTypeLoader().parse( is, OhsConfigDocument.type, options );
        }

        /**
         * A Reader already supplies characters, so an encoding declared inside the XML text does
         * not change how it is decoded.
         */
        public static OhsConfigDocument parse(java.io.Reader r)
            throws XmlException, IOException
        {
            return (OhsConfigDocument) XmlBeans.getContextTypeLoader().parse( r, OhsConfigDocument.type, null );
        }

        public static OhsConfigDocument parse(java.io.Reader r, XmlOptions options)
            throws XmlException, IOException
        {
            return (OhsConfigDocument) XmlBeans.getContextTypeLoader().parse( r, OhsConfigDocument.type, options );
        }

        /**
         * Parses from a StAX reader; only XmlException is declared because no read from a file,
         * URL or stream is made by this method itself.
         */
        public static OhsConfigDocument parse(XMLStreamReader sr)
            throws XmlException
        {
            return (OhsConfigDocument) XmlBeans.getContextTypeLoader().parse( sr, OhsConfigDocument.type, null );
        }

        public static OhsConfigDocument parse(XMLStreamReader sr, XmlOptions options)
            throws XmlException
        {
            return (OhsConfigDocument) XmlBeans.getContextTypeLoader().parse( sr, OhsConfigDocument.type, options );
        }

        /**
         * Builds the document from an existing DOM node instead of from text.
         */
        public static OhsConfigDocument parse(org.w3c.dom.Node node)
            throws XmlException
        {
            return (OhsConfigDocument) XmlBeans.getContextTypeLoader().parse( node, OhsConfigDocument.type, null );
        }

        public static OhsConfigDocument parse(org.w3c.dom.Node node, XmlOptions options)
            throws XmlException
        {
            return (OhsConfigDocument) XmlBeans.getContextTypeLoader().parse( node, OhsConfigDocument.type, options );
        }

        /**
         * XMLInputStream is the XmlBeans stream API, so its XMLStreamException may be thrown as
         * well as XmlException.
         */
        public static OhsConfigDocument parse(XMLInputStream xis)
            throws XmlException, XMLStreamException
        {
            return (OhsConfigDocument) XmlBeans.getContextTypeLoader().parse( xis, OhsConfigDocument.type, null );
        }

        public static OhsConfigDocument parse(XMLInputStream xis, XmlOptions options)
            throws XmlException, XMLStreamException
        {
            return (OhsConfigDocument) XmlBeans.getContextTypeLoader().parse( xis, OhsConfigDocument.type, options );
        }

        /**
         * Returns a stream that checks events against this document type as they are read, rather
         * than a parsed document.
         */
        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis)
            throws XmlException, XMLStreamException
        {
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, OhsConfigDocument.type, null );
        }

        /**
         * Validating stream with caller-supplied options passed to the loader.
         */
        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis, XmlOptions options)
            throws XmlException, XMLStreamException
        {
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, OhsConfigDocument.type, options );
        }

        private Factory() { } // No instance of this class allowed
    }
}
