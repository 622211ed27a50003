/*
 * Declares the XMLBeans binding for a schema type that describes a source document. It has three
 * optional string-or-enum attributes: stdSrcFileLoc, drawn from an enumeration; customSrcFileLoc,
 * a string; and xpath, a string. It also has at most one optional urls child element. The type
 * constant ties the interface to its compiled schema type, and the nested Factory creates, parses
 * or stream-validates objects of that type by passing the constant to the thread's context type
 * loader. Since every member is optional, callers test presence with the isSet methods before
 * trusting a get, and remove a member with its unset method.
 */
package com.oracle.cie.domain.xml.configmapping;

/**
 * Being an XmlObject, each instance can also be validated, copied or walked with a cursor through
 * the inherited XMLBeans methods.
 */
public interface XmlDocumentType extends org.apache.xmlbeans.XmlObject
{
    /**
     * Looked up once, at interface initialization, from the type system named here, loaded through
     * this interface's class loader; the handle selects this type within that system, and every
     * Factory method relies on the result.
     */
    public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
            org.apache.xmlbeans.XmlBeans.typeSystemForClassLoader(XmlDocumentType.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.s5BDDF43CCFDF717074A2C9C9B422721E").resolveHandle("xmldocumenttype5271type");
    
    /**
     * Gets the "stdSrcFileLoc" attribute
     */
    com.oracle.cie.domain.xml.configmapping.StdXMLDocumentInput.Enum getStdSrcFileLoc();
    
    /**
     * Gets (as xml) the "stdSrcFileLoc" attribute
     */
    com.oracle.cie.domain.xml.configmapping.StdXMLDocumentInput xgetStdSrcFileLoc();
    
    /**
     * True if has "stdSrcFileLoc" attribute
     */
    boolean isSetStdSrcFileLoc();
    
    /**
     * Sets the "stdSrcFileLoc" attribute
     */
    void setStdSrcFileLoc(com.oracle.cie.domain.xml.configmapping.StdXMLDocumentInput.Enum stdSrcFileLoc);
    
    /**
     * Sets (as xml) the "stdSrcFileLoc" attribute
     */
    void xsetStdSrcFileLoc(com.oracle.cie.domain.xml.configmapping.StdXMLDocumentInput stdSrcFileLoc);
    
    /**
     * Unsets the "stdSrcFileLoc" attribute
     */
    void unsetStdSrcFileLoc();
    
    /**
     * Gets the "customSrcFileLoc" attribute
     */
    java.lang.String getCustomSrcFileLoc();
    
    /**
     * Gets (as xml) the "customSrcFileLoc" attribute
     */
    org.apache.xmlbeans.XmlString xgetCustomSrcFileLoc();
    
    /**
     * True if has "customSrcFileLoc" attribute
     */
    boolean isSetCustomSrcFileLoc();
    
    /**
     * Sets the "customSrcFileLoc" attribute
     */
    void setCustomSrcFileLoc(java.lang.String customSrcFileLoc);
    
    /**
     * Sets (as xml) the "customSrcFileLoc" attribute
     */
    void xsetCustomSrcFileLoc(org.apache.xmlbeans.XmlString customSrcFileLoc);
    
    /**
     * Unsets the "customSrcFileLoc" attribute
     */
    void unsetCustomSrcFileLoc();
    
    /**
     * Gets the "xpath" attribute
     */
    java.lang.String getXpath();
    
    /**
     * Gets (as xml) the "xpath" attribute
     */
    org.apache.xmlbeans.XmlString xgetXpath();
    
    /**
     * True if has "xpath" attribute
     */
    boolean isSetXpath();
    
    /**
     * Sets the "xpath" attribute
     */
    void setXpath(java.lang.String xpath);
    
    /**
     * Sets (as xml) the "xpath" attribute
     */
    void xsetXpath(org.apache.xmlbeans.XmlString xpath);
    
    /**
     * Unsets the "xpath" attribute
     */
    void unsetXpath();
    
    /**
     * Gets the "urls" element
     */
    com.oracle.cie.domain.xml.configmapping.UrlsType getUrls();
    
    /**
     * True if has "urls" element
     */
    boolean isSetUrls();
    
    /**
     * Sets the "urls" element
     */
    void setUrls(com.oracle.cie.domain.xml.configmapping.UrlsType urls);
    
    /**
     * Appends and returns a new empty "urls" element
     */
    com.oracle.cie.domain.xml.configmapping.UrlsType addNewUrls();
    
    /**
     * Unsets the "urls" element
     */
    void unsetUrls();
    
    /**
     * A factory class with static methods for creating instances
     * of this type.
     */
    public static final class Factory
    {
        /**
         * Produces an empty document-type object: no source location attributes, no xpath and no
         * urls child until the caller sets them.
         */
        public static com.oracle.cie.domain.xml.configmapping.XmlDocumentType newInstance() {
          // The context loader follows the calling thread's context class loader; the cast holds
          // because the object is built for the type constant of this interface.
          return (com.oracle.cie.domain.xml.configmapping.XmlDocumentType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( com.oracle.cie.domain.xml.configmapping.XmlDocumentType.type, null );
        }
        
        /**
         * Lets the caller supply XmlOptions for the new instance; they are forwarded untouched.
         */
        public static com.oracle.cie.domain.xml.configmapping.XmlDocumentType newInstance(org.apache.xmlbeans.XmlOptions options) {
          // Null here gives the same result as the no-argument newInstance.
          return (com.oracle.cie.domain.xml.configmapping.XmlDocumentType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( com.oracle.cie.domain.xml.configmapping.XmlDocumentType.type, options );
        }
        
        /** @param xmlAsString the string value to parse */
        public static com.oracle.cie.domain.xml.configmapping.XmlDocumentType parse(java.lang.String xmlAsString) throws org.apache.xmlbeans.XmlException {
          // Parses text into this type. Malformed XML throws XmlException, but schema rules are
          // not enforced by parsing itself, so validate() is needed to confirm the result.
          return (com.oracle.cie.domain.xml.configmapping.XmlDocumentType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, com.oracle.cie.domain.xml.configmapping.XmlDocumentType.type, null );
        }
        
        /** @param xmlAsString the string value to parse */
        public static com.oracle.cie.domain.xml.configmapping.XmlDocumentType parse(java.lang.String xmlAsString, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          // Options control this single parse and are handed to the loader as given.
          return (com.oracle.cie.domain.xml.configmapping.XmlDocumentType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, com.oracle.cie.domain.xml.configmapping.XmlDocumentType.type, options );
        }
        
        /** @param file the file from which to load an xml document */
        public static com.oracle.cie.domain.xml.configmapping.XmlDocumentType parse(java.io.File file) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Loads the file through the loader; trouble opening or reading it comes back as
          // IOException rather than XmlException.
          return (com.oracle.cie.domain.xml.configmapping.XmlDocumentType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, com.oracle.cie.domain.xml.configmapping.XmlDocumentType.type, null );
        }
        
        public static com.oracle.cie.domain.xml.configmapping.XmlDocumentType parse(java.io.File file, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // File parse again, with the caller's options in place of null.
          return (com.oracle.cie.domain.xml.configmapping.XmlDocumentType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, com.oracle.cie.domain.xml.configmapping.XmlDocumentType.type, options );
        }
        
        public static com.oracle.cie.domain.xml.configmapping.XmlDocumentType parse(java.net.URL u) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // The loader fetches the URL content itself, so connection or read failures appear as
          // IOException.
          return (com.oracle.cie.domain.xml.configmapping.XmlDocumentType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, com.oracle.cie.domain.xml.configmapping.XmlDocumentType.type, null );
        }
        
        public static com.oracle.cie.domain.xml.configmapping.XmlDocumentType parse(java.net.URL u, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // URL parse with caller-supplied options.
          return (com.oracle.cie.domain.xml.configmapping.XmlDocumentType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, com.oracle.cie.domain.xml.configmapping.XmlDocumentType.type, options );
        }
        
        public static com.oracle.cie.domain.xml.configmapping.XmlDocumentType parse(java.io.InputStream is) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Byte input: the parser decodes characters using the encoding declared in the document,
          // as the XML standard requires for byte streams.
          return (com.oracle.cie.domain.xml.configmapping.XmlDocumentType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, com.oracle.cie.domain.xml.configmapping.XmlDocumentType.type, null );
        }
        
        public static com.oracle.cie.domain.xml.configmapping.XmlDocumentType parse(java.io.InputStream is, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Byte stream parse, options forwarded.
          return (com.oracle.cie.domain.xml.configmapping.XmlDocumentType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, com.oracle.cie.domain.xml.configmapping.XmlDocumentType.type, options );
        }
        
        public static com.oracle.cie.domain.xml.configmapping.XmlDocumentType parse(java.io.Reader r) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Character input: decoding was already done by the Reader, so a declared encoding in
          // the XML is not used to decode it.
          return (com.oracle.cie.domain.xml.configmapping.XmlDocumentType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, com.oracle.cie.domain.xml.configmapping.XmlDocumentType.type, null );
        }
        
        public static com.oracle.cie.domain.xml.configmapping.XmlDocumentType parse(java.io.Reader r, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Reader parse with options forwarded to the loader.
          return (com.oracle.cie.domain.xml.configmapping.XmlDocumentType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, com.oracle.cie.domain.xml.configmapping.XmlDocumentType.type, options );
        }
        
        public static com.oracle.cie.domain.xml.configmapping.XmlDocumentType parse(javax.xml.stream.XMLStreamReader sr) throws org.apache.xmlbeans.XmlException {
          // Takes its input from a caller-supplied StAX XMLStreamReader; only XmlException is
          // declared for this path.
          return (com.oracle.cie.domain.xml.configmapping.XmlDocumentType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, com.oracle.cie.domain.xml.configmapping.XmlDocumentType.type, null );
        }
        
        public static com.oracle.cie.domain.xml.configmapping.XmlDocumentType parse(javax.xml.stream.XMLStreamReader sr, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          // StAX parse with the caller's options.
          return (com.oracle.cie.domain.xml.configmapping.XmlDocumentType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, com.oracle.cie.domain.xml.configmapping.XmlDocumentType.type, options );
        }
        
        public static com.oracle.cie.domain.xml.configmapping.XmlDocumentType parse(org.w3c.dom.Node node) throws org.apache.xmlbeans.XmlException {
          // Builds the typed object from an existing DOM Node, for callers that already hold the
          // XML as a DOM tree.
          return (com.oracle.cie.domain.xml.configmapping.XmlDocumentType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, com.oracle.cie.domain.xml.configmapping.XmlDocumentType.type, null );
        }
        
        public static com.oracle.cie.domain.xml.configmapping.XmlDocumentType parse(org.w3c.dom.Node node, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          // DOM parse, options forwarded.
          return (com.oracle.cie.domain.xml.configmapping.XmlDocumentType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, com.oracle.cie.domain.xml.configmapping.XmlDocumentType.type, options );
        }
        
        public static com.oracle.cie.domain.xml.configmapping.XmlDocumentType parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Accepts the legacy XMLBeans XMLInputStream, whose own XMLStreamException is declared
          // in addition to XmlException.
          return (com.oracle.cie.domain.xml.configmapping.XmlDocumentType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, com.oracle.cie.domain.xml.configmapping.XmlDocumentType.type, null );
        }
        
        public static com.oracle.cie.domain.xml.configmapping.XmlDocumentType parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Legacy stream parse with options.
          return (com.oracle.cie.domain.xml.configmapping.XmlDocumentType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, com.oracle.cie.domain.xml.configmapping.XmlDocumentType.type, options );
        }
        
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Returns a wrapper stream that checks each event against this type as it is read; no
          // XmlDocumentType object is produced here.
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, com.oracle.cie.domain.xml.configmapping.XmlDocumentType.type, null );
        }
        
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Same validating wrapper, with options applied to the validation.
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, com.oracle.cie.domain.xml.configmapping.XmlDocumentType.type, options );
        }
        
        /**
         * Private so that Factory cannot be instantiated and serves only as a container for the
         * static methods above.
         */
        private Factory() { } // No instance of this class allowed
    }
}
