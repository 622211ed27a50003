/*
 * Declares the typed view of the schema's fileType, whose path, componentSymbol, oracleHomePath
 * and type values are all XML attributes, each readable as a Java String or as an XmlString
 * object. path and componentSymbol offer only get and set, while oracleHomePath and type also
 * offer isSet and unset to test and remove them. The static type field ties the interface to its
 * compiled schema type. The nested Factory passes that type to the context type loader to create
 * or parse instances, and casts each result back to FileType.
 */
package com.oracle.cie.domain.xml.oracleHomeSubs;

/**
 * An XML fileType(@).
 *
 * This is a complex type.
 */
public interface FileType extends org.apache.xmlbeans.XmlObject
{
    /**
     * Resolved once, when the interface is initialised, by looking up the compiled type system
     * through this interface's own class loader and picking this type out of it by handle. This
     * field named type is separate from getType(), which reads the XML attribute also named type.
     */
    public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
        org.apache.xmlbeans.XmlBeans.typeSystemForClassLoader(FileType.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.s875781B9D87CB9B22CAD1C6AF5B2A3B4").resolveHandle("filetype6c3ftype");
    
    /**
     * Gets the "path" attribute
     */
    java.lang.String getPath();
    
    /**
     * Gets (as xml) the "path" attribute
     */
    org.apache.xmlbeans.XmlString xgetPath();
    
    /**
     * Sets the "path" attribute
     */
    void setPath(java.lang.String path);
    
    /**
     * Sets (as xml) the "path" attribute
     */
    void xsetPath(org.apache.xmlbeans.XmlString path);
    
    /**
     * Gets the "componentSymbol" attribute
     */
    java.lang.String getComponentSymbol();
    
    /**
     * Gets (as xml) the "componentSymbol" attribute
     */
    org.apache.xmlbeans.XmlString xgetComponentSymbol();
    
    /**
     * Sets the "componentSymbol" attribute
     */
    void setComponentSymbol(java.lang.String componentSymbol);
    
    /**
     * Sets (as xml) the "componentSymbol" attribute
     */
    void xsetComponentSymbol(org.apache.xmlbeans.XmlString componentSymbol);
    
    /**
     * Gets the "oracleHomePath" attribute
     */
    java.lang.String getOracleHomePath();
    
    /**
     * Gets (as xml) the "oracleHomePath" attribute
     */
    org.apache.xmlbeans.XmlString xgetOracleHomePath();
    
    /**
     * True if has "oracleHomePath" attribute
     */
    boolean isSetOracleHomePath();
    
    /**
     * Sets the "oracleHomePath" attribute
     */
    void setOracleHomePath(java.lang.String oracleHomePath);
    
    /**
     * Sets (as xml) the "oracleHomePath" attribute
     */
    void xsetOracleHomePath(org.apache.xmlbeans.XmlString oracleHomePath);
    
    /**
     * Unsets the "oracleHomePath" attribute
     */
    void unsetOracleHomePath();
    
    /**
     * Gets the "type" attribute
     */
    java.lang.String getType();
    
    /**
     * Gets (as xml) the "type" attribute
     */
    org.apache.xmlbeans.XmlString xgetType();
    
    /**
     * True if has "type" attribute
     */
    boolean isSetType();
    
    /**
     * Sets the "type" attribute
     */
    void setType(java.lang.String type);
    
    /**
     * Sets (as xml) the "type" attribute
     */
    void xsetType(org.apache.xmlbeans.XmlString type);
    
    /**
     * Unsets the "type" attribute
     */
    void unsetType();
    
    /**
     * A factory class with static methods for creating instances
     * of this type.
     */
    
    public static final class Factory
    {
        /**
         * Creates an empty fileType instance, not part of any other document, through the type
         * loader based on the current thread's context class loader, with null options.
         */
        public static com.oracle.cie.domain.xml.oracleHomeSubs.FileType newInstance()
        {
            return (com.oracle.cie.domain.xml.oracleHomeSubs.FileType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( com.oracle.cie.domain.xml.oracleHomeSubs.FileType.type, null );
        }
        
        /**
         * Passes the options through to the loader; a null argument here behaves exactly like the
         * no-argument form, which also passes null.
         */
        public static com.oracle.cie.domain.xml.oracleHomeSubs.FileType newInstance(org.apache.xmlbeans.XmlOptions options)
        {
            return (com.oracle.cie.domain.xml.oracleHomeSubs.FileType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( com.oracle.cie.domain.xml.oracleHomeSubs.FileType.type, options );
        }
        
        /**
         * Parses a complete XML text held in a string and returns it typed as FileType; input that
         * cannot be parsed raises XmlException.
         */
        public static com.oracle.cie.domain.xml.oracleHomeSubs.FileType parse(java.lang.String xmlAsString) throws org.apache.xmlbeans.XmlException
        {
            return (com.oracle.cie.domain.xml.oracleHomeSubs.FileType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, com.oracle.cie.domain.xml.oracleHomeSubs.FileType.type, null );
        }
        
        /**
         * Each parse overload has a twin taking XmlOptions, and the two differ only in that
         * argument being null or supplied.
         */
        public static com.oracle.cie.domain.xml.oracleHomeSubs.FileType parse(java.lang.String xmlAsString, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException
        {
            return (com.oracle.cie.domain.xml.oracleHomeSubs.FileType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, com.oracle.cie.domain.xml.oracleHomeSubs.FileType.type, options );
        }
        
        /**
         * Reads the content from the file; IOException covers failures to read it, and
         * XmlException covers content that cannot be parsed.
         */
        public static com.oracle.cie.domain.xml.oracleHomeSubs.FileType parse(java.io.File file) throws org.apache.xmlbeans.XmlException, java.io.IOException
        {
            return (com.oracle.cie.domain.xml.oracleHomeSubs.FileType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, com.oracle.cie.domain.xml.oracleHomeSubs.FileType.type, null );
        }
        
        /**
         * Same file source as above, with the caller's options handed to the loader.
         */
        public static com.oracle.cie.domain.xml.oracleHomeSubs.FileType parse(java.io.File file, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException
        {
            return (com.oracle.cie.domain.xml.oracleHomeSubs.FileType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, com.oracle.cie.domain.xml.oracleHomeSubs.FileType.type, options );
        }
        
        /**
         * Reads the XML from the URL, so a failed fetch raises IOException and bad content raises
         * XmlException, as with a file.
         */
        public static com.oracle.cie.domain.xml.oracleHomeSubs.FileType parse(java.net.URL u) throws org.apache.xmlbeans.XmlException, java.io.IOException
        {
            return (com.oracle.cie.domain.xml.oracleHomeSubs.FileType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, com.oracle.cie.domain.xml.oracleHomeSubs.FileType.type, null );
        }
        
        /**
         * URL source with options; null options match the one-argument form.
         */
        public static com.oracle.cie.domain.xml.oracleHomeSubs.FileType parse(java.net.URL u, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException
        {
            return (com.oracle.cie.domain.xml.oracleHomeSubs.FileType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, com.oracle.cie.domain.xml.oracleHomeSubs.FileType.type, options );
        }
        
        /**
         * With a byte stream, the XML parser works out the character encoding from the bytes
         * themselves, such as a byte-order mark or the encoding named in the XML declaration.
         */
        public static com.oracle.cie.domain.xml.oracleHomeSubs.FileType parse(java.io.InputStream is) throws org.apache.xmlbeans.XmlException, java.io.IOException
        {
            return (com.oracle.cie.domain.xml.oracleHomeSubs.FileType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, com.oracle.cie.domain.xml.oracleHomeSubs.FileType.type, null );
        }
        
        /**
         * Byte-stream source with the caller's options passed through unchanged.
         */
        public static com.oracle.cie.domain.xml.oracleHomeSubs.FileType parse(java.io.InputStream is, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException
        {
            return (com.oracle.cie.domain.xml.oracleHomeSubs.FileType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, com.oracle.cie.domain.xml.oracleHomeSubs.FileType.type, options );
        }
        
        /**
         * With a Reader the characters are already decoded, so any encoding named in the XML
         * declaration plays no part in decoding them.
         */
        public static com.oracle.cie.domain.xml.oracleHomeSubs.FileType parse(java.io.Reader r) throws org.apache.xmlbeans.XmlException, java.io.IOException
        {
            return (com.oracle.cie.domain.xml.oracleHomeSubs.FileType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, com.oracle.cie.domain.xml.oracleHomeSubs.FileType.type, null );
        }
        
        /**
         * Character-stream source with options; the same decoding rule as the one-argument form
         * applies.
         */
        public static com.oracle.cie.domain.xml.oracleHomeSubs.FileType parse(java.io.Reader r, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException
        {
            return (com.oracle.cie.domain.xml.oracleHomeSubs.FileType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, com.oracle.cie.domain.xml.oracleHomeSubs.FileType.type, options );
        }
        
        /**
         * Builds the instance from events read off a StAX XMLStreamReader; only XmlException is
         * declared, since no file or network access happens here.
         */
        public static com.oracle.cie.domain.xml.oracleHomeSubs.FileType parse(javax.xml.stream.XMLStreamReader sr) throws org.apache.xmlbeans.XmlException
        {
            return (com.oracle.cie.domain.xml.oracleHomeSubs.FileType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, com.oracle.cie.domain.xml.oracleHomeSubs.FileType.type, null );
        }
        
        /**
         * StAX source with options passed to the loader.
         */
        public static com.oracle.cie.domain.xml.oracleHomeSubs.FileType parse(javax.xml.stream.XMLStreamReader sr, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException
        {
            return (com.oracle.cie.domain.xml.oracleHomeSubs.FileType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, com.oracle.cie.domain.xml.oracleHomeSubs.FileType.type, options );
        }
        
        /**
         * Builds the instance from an existing DOM node instead of from text.
         */
        public static com.oracle.cie.domain.xml.oracleHomeSubs.FileType parse(org.w3c.dom.Node node) throws org.apache.xmlbeans.XmlException
        {
            return (com.oracle.cie.domain.xml.oracleHomeSubs.FileType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, com.oracle.cie.domain.xml.oracleHomeSubs.FileType.type, null );
        }
        
        /**
         * DOM source with options; null options match the one-argument form.
         */
        public static com.oracle.cie.domain.xml.oracleHomeSubs.FileType parse(org.w3c.dom.Node node, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException
        {
            return (com.oracle.cie.domain.xml.oracleHomeSubs.FileType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, com.oracle.cie.domain.xml.oracleHomeSubs.FileType.type, options );
        }
        
        /**
         * Reads from the XMLBeans XMLInputStream interface, whose read errors arrive as
         * XMLStreamException alongside XmlException for bad content.
         */
        public static com.oracle.cie.domain.xml.oracleHomeSubs.FileType parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException
        {
            return (com.oracle.cie.domain.xml.oracleHomeSubs.FileType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, com.oracle.cie.domain.xml.oracleHomeSubs.FileType.type, null );
        }
        
        /**
         * XMLInputStream source with the caller's options.
         */
        public static com.oracle.cie.domain.xml.oracleHomeSubs.FileType parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException
        {
            return (com.oracle.cie.domain.xml.oracleHomeSubs.FileType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, com.oracle.cie.domain.xml.oracleHomeSubs.FileType.type, options );
        }
        
        /**
         * Returns a stream that wraps the given one, so events read through it are checked against
         * fileType; it hands back the stream, not a FileType instance.
         */
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException
        {
            return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, com.oracle.cie.domain.xml.oracleHomeSubs.FileType.type, null );
        }
        
        /**
         * Validating wrapper with options; passing null here is the same as calling the
         * one-argument form.
         */
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException
        {
            return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, com.oracle.cie.domain.xml.oracleHomeSubs.FileType.type, options );
        }
        
        private Factory() { } // No instance of this class allowed
    }
}
