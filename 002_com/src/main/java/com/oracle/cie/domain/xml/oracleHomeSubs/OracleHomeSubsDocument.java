/*
 * Declares the typed view of a document whose root is an oracleHomeSubs element of
 * OracleHomeSubsType, with get, set and addNew for that root. The static type field identifies
 * this document type within a compiled schema type system. The nested Factory creates empty
 * documents or parses existing XML from strings, files, URLs, byte and character streams, StAX
 * readers, DOM nodes and XMLBeans input streams, casting each result to OracleHomeSubsDocument.
 * Every Factory call goes through the context type loader, so the calling thread's context class
 * loader decides which compiled types it can resolve.
 */
package com.oracle.cie.domain.xml.oracleHomeSubs;

/**
 * A document containing one oracleHomeSubs(@) element.
 *
 * This is a complex type.
 */
public interface OracleHomeSubsDocument extends org.apache.xmlbeans.XmlObject
{
    /**
     * Looked up through this interface's own class loader, not the thread context loader the
     * Factory uses, by the document-type handle; this is the type each Factory call passes to the
     * loader.
     */
    public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
        org.apache.xmlbeans.XmlBeans.typeSystemForClassLoader(OracleHomeSubsDocument.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.s875781B9D87CB9B22CAD1C6AF5B2A3B4").resolveHandle("oraclehomesubs3009doctype");
    
    /**
     * Gets the "oracleHomeSubs" element
     */
    com.oracle.cie.domain.xml.oracleHomeSubs.OracleHomeSubsType getOracleHomeSubs();
    
    /**
     * Sets the "oracleHomeSubs" element
     */
    void setOracleHomeSubs(com.oracle.cie.domain.xml.oracleHomeSubs.OracleHomeSubsType oracleHomeSubs);
    
    /**
     * Appends and returns a new empty "oracleHomeSubs" element
     */
    com.oracle.cie.domain.xml.oracleHomeSubs.OracleHomeSubsType addNewOracleHomeSubs();
    
    /**
     * A factory class with static methods for creating instances
     * of this type.
     */
    
    public static final class Factory
    {
        /**
         * The new document has no root element yet; addNewOracleHomeSubs() or setOracleHomeSubs()
         * puts one in place.
         */
        public static com.oracle.cie.domain.xml.oracleHomeSubs.OracleHomeSubsDocument newInstance()
        {
            return (com.oracle.cie.domain.xml.oracleHomeSubs.OracleHomeSubsDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( com.oracle.cie.domain.xml.oracleHomeSubs.OracleHomeSubsDocument.type, null );
        }
        
        /**
         * Options go straight to the loader; null gives the same result as newInstance().
         */
        public static com.oracle.cie.domain.xml.oracleHomeSubs.OracleHomeSubsDocument newInstance(org.apache.xmlbeans.XmlOptions options)
        {
            return (com.oracle.cie.domain.xml.oracleHomeSubs.OracleHomeSubsDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( com.oracle.cie.domain.xml.oracleHomeSubs.OracleHomeSubsDocument.type, options );
        }
        
        /**
         * Parses a whole document from text held in memory; a syntax error surfaces as
         * XmlException.
         */
        public static com.oracle.cie.domain.xml.oracleHomeSubs.OracleHomeSubsDocument parse(java.lang.String xmlAsString) throws org.apache.xmlbeans.XmlException
        {
            return (com.oracle.cie.domain.xml.oracleHomeSubs.OracleHomeSubsDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, com.oracle.cie.domain.xml.oracleHomeSubs.OracleHomeSubsDocument.type, null );
        }
        
        /**
         * String source with options; everything else matches the one-argument parse.
         */
        public static com.oracle.cie.domain.xml.oracleHomeSubs.OracleHomeSubsDocument parse(java.lang.String xmlAsString, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException
        {
            return (com.oracle.cie.domain.xml.oracleHomeSubs.OracleHomeSubsDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, com.oracle.cie.domain.xml.oracleHomeSubs.OracleHomeSubsDocument.type, options );
        }
        
        /**
         * Opens and reads the named file, so a missing or unreadable file raises IOException
         * before any parsing takes place.
         */
        public static com.oracle.cie.domain.xml.oracleHomeSubs.OracleHomeSubsDocument parse(java.io.File file) throws org.apache.xmlbeans.XmlException, java.io.IOException
        {
            return (com.oracle.cie.domain.xml.oracleHomeSubs.OracleHomeSubsDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, com.oracle.cie.domain.xml.oracleHomeSubs.OracleHomeSubsDocument.type, null );
        }
        
        public static com.oracle.cie.domain.xml.oracleHomeSubs.OracleHomeSubsDocument parse(java.io.File file, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException
        {
            return (com.oracle.cie.domain.xml.oracleHomeSubs.OracleHomeSubsDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, com.oracle.cie.domain.xml.oracleHomeSubs.OracleHomeSubsDocument.type, options );
        }
        
        /**
         * Fetches the content from the URL; a fetch failure is reported as IOException, separate
         * from XmlException for malformed XML.
         */
        public static com.oracle.cie.domain.xml.oracleHomeSubs.OracleHomeSubsDocument parse(java.net.URL u) throws org.apache.xmlbeans.XmlException, java.io.IOException
        {
            return (com.oracle.cie.domain.xml.oracleHomeSubs.OracleHomeSubsDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, com.oracle.cie.domain.xml.oracleHomeSubs.OracleHomeSubsDocument.type, null );
        }
        
        public static com.oracle.cie.domain.xml.oracleHomeSubs.OracleHomeSubsDocument parse(java.net.URL u, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException
        {
            return (com.oracle.cie.domain.xml.oracleHomeSubs.OracleHomeSubsDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, com.oracle.cie.domain.xml.oracleHomeSubs.OracleHomeSubsDocument.type, options );
        }
        
        /**
         * A byte stream lets the parser detect the encoding from the document's own bytes and
         * declaration.
         */
        public static com.oracle.cie.domain.xml.oracleHomeSubs.OracleHomeSubsDocument parse(java.io.InputStream is) throws org.apache.xmlbeans.XmlException, java.io.IOException
        {
            return (com.oracle.cie.domain.xml.oracleHomeSubs.OracleHomeSubsDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, com.oracle.cie.domain.xml.oracleHomeSubs.OracleHomeSubsDocument.type, null );
        }
        
        /**
         * Byte-stream source with the caller's options.
         */
        public static com.oracle.cie.domain.xml.oracleHomeSubs.OracleHomeSubsDocument parse(java.io.InputStream is, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException
        {
            return (com.oracle.cie.domain.xml.oracleHomeSubs.OracleHomeSubsDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, com.oracle.cie.domain.xml.oracleHomeSubs.OracleHomeSubsDocument.type, options );
        }
        
        /**
         * A Reader supplies already-decoded characters, so the declared encoding is not used to
         * decode them.
         */
        public static com.oracle.cie.domain.xml.oracleHomeSubs.OracleHomeSubsDocument parse(java.io.Reader r) throws org.apache.xmlbeans.XmlException, java.io.IOException
        {
            return (com.oracle.cie.domain.xml.oracleHomeSubs.OracleHomeSubsDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, com.oracle.cie.domain.xml.oracleHomeSubs.OracleHomeSubsDocument.type, null );
        }
        
        public static com.oracle.cie.domain.xml.oracleHomeSubs.OracleHomeSubsDocument parse(java.io.Reader r, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException
        {
            return (com.oracle.cie.domain.xml.oracleHomeSubs.OracleHomeSubsDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, com.oracle.cie.domain.xml.oracleHomeSubs.OracleHomeSubsDocument.type, options );
        }
        
        /**
         * Takes its input from a StAX XMLStreamReader; as with the string and DOM sources, only
         * XmlException is declared.
         */
        public static com.oracle.cie.domain.xml.oracleHomeSubs.OracleHomeSubsDocument parse(javax.xml.stream.XMLStreamReader sr) throws org.apache.xmlbeans.XmlException
        {
            return (com.oracle.cie.domain.xml.oracleHomeSubs.OracleHomeSubsDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, com.oracle.cie.domain.xml.oracleHomeSubs.OracleHomeSubsDocument.type, null );
        }
        
        public static com.oracle.cie.domain.xml.oracleHomeSubs.OracleHomeSubsDocument parse(javax.xml.stream.XMLStreamReader sr, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException
        {
            return (com.oracle.cie.domain.xml.oracleHomeSubs.OracleHomeSubsDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, com.oracle.cie.domain.xml.oracleHomeSubs.OracleHomeSubsDocument.type, options );
        }
        
        /**
         * Builds the document from a DOM node that is already in memory, with no text parsing of
         * its own.
         */
        public static com.oracle.cie.domain.xml.oracleHomeSubs.OracleHomeSubsDocument parse(org.w3c.dom.Node node) throws org.apache.xmlbeans.XmlException
        {
            return (com.oracle.cie.domain.xml.oracleHomeSubs.OracleHomeSubsDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, com.oracle.cie.domain.xml.oracleHomeSubs.OracleHomeSubsDocument.type, null );
        }
        
        public static com.oracle.cie.domain.xml.oracleHomeSubs.OracleHomeSubsDocument parse(org.w3c.dom.Node node, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException
        {
            return (com.oracle.cie.domain.xml.oracleHomeSubs.OracleHomeSubsDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, com.oracle.cie.domain.xml.oracleHomeSubs.OracleHomeSubsDocument.type, options );
        }
        
        /**
         * Uses the XMLBeans XMLInputStream interface, which adds XMLStreamException to the
         * declared failures.
         */
        public static com.oracle.cie.domain.xml.oracleHomeSubs.OracleHomeSubsDocument parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException
        {
            return (com.oracle.cie.domain.xml.oracleHomeSubs.OracleHomeSubsDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, com.oracle.cie.domain.xml.oracleHomeSubs.OracleHomeSubsDocument.type, null );
        }
        
        public static com.oracle.cie.domain.xml.oracleHomeSubs.OracleHomeSubsDocument parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException
        {
            return (com.oracle.cie.domain.xml.oracleHomeSubs.OracleHomeSubsDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, com.oracle.cie.domain.xml.oracleHomeSubs.OracleHomeSubsDocument.type, options );
        }
        
        /**
         * Wraps the given stream so the events read through the result are validated against the
         * oracleHomeSubs document type; the result is a stream, not a parsed document.
         */
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException
        {
            return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, com.oracle.cie.domain.xml.oracleHomeSubs.OracleHomeSubsDocument.type, null );
        }
        
        /**
         * Validating wrapper with options; null options match the one-argument form above.
         */
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException
        {
            return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, com.oracle.cie.domain.xml.oracleHomeSubs.OracleHomeSubsDocument.type, options );
        }
        
        private Factory() { } // No instance of this class allowed
    }
}
