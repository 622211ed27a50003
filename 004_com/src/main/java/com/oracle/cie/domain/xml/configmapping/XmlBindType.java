/*
 * Declares the XMLBeans binding for a schema type holding a repeatable list of bind-attribute
 * elements plus two optional attributes: stdTargetFileLoc, drawn from an enumeration, and
 * customTargetFileLoc, a plain string. The static type constant locates the compiled schema type,
 * and each nested Factory method hands that constant to the context type loader, so every object
 * it creates or parses is built for this schema type and cast to this interface. Callers edit the
 * list by index or replace it whole. Each optional attribute has an isSet check and an unset call,
 * so an absent attribute can be told apart from one that was set.
 */
package com.oracle.cie.domain.xml.configmapping;

/**
 * Extends XmlObject, so besides the typed accessors every instance also offers the generic
 * XMLBeans operations such as validate(), copy() and newCursor().
 */
public interface XmlBindType extends org.apache.xmlbeans.XmlObject
{
    /**
     * Resolved once, when the interface is initialized: the type system is looked up by name
     * through the class loader that loaded this interface, and the handle then picks this one type
     * out of it, so the compiled schema resources must be visible to that loader.
     */
    public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
            org.apache.xmlbeans.XmlBeans.typeSystemForClassLoader(XmlBindType.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.s5BDDF43CCFDF717074A2C9C9B422721E").resolveHandle("xmlbindtypeff93type");
    
    /**
     * Gets array of all "bind-attribute" elements
     */
    com.oracle.cie.domain.xml.configmapping.BindAttributeType[] getBindAttributeArray();
    
    /**
     * Gets ith "bind-attribute" element
     */
    com.oracle.cie.domain.xml.configmapping.BindAttributeType getBindAttributeArray(int i);
    
    /**
     * Returns number of "bind-attribute" element
     */
    int sizeOfBindAttributeArray();
    
    /**
     * Sets array of all "bind-attribute" element
     */
    void setBindAttributeArray(com.oracle.cie.domain.xml.configmapping.BindAttributeType[] bindAttributeArray);
    
    /**
     * Sets ith "bind-attribute" element
     */
    void setBindAttributeArray(int i, com.oracle.cie.domain.xml.configmapping.BindAttributeType bindAttribute);
    
    /**
     * Inserts and returns a new empty value (as xml) as the ith "bind-attribute" element
     */
    com.oracle.cie.domain.xml.configmapping.BindAttributeType insertNewBindAttribute(int i);
    
    /**
     * Appends and returns a new empty value (as xml) as the last "bind-attribute" element
     */
    com.oracle.cie.domain.xml.configmapping.BindAttributeType addNewBindAttribute();
    
    /**
     * Removes the ith "bind-attribute" element
     */
    void removeBindAttribute(int i);
    
    /**
     * Gets the "stdTargetFileLoc" attribute
     */
    com.oracle.cie.domain.xml.configmapping.StdXMLDocumentOutput.Enum getStdTargetFileLoc();
    
    /**
     * Gets (as xml) the "stdTargetFileLoc" attribute
     */
    com.oracle.cie.domain.xml.configmapping.StdXMLDocumentOutput xgetStdTargetFileLoc();
    
    /**
     * True if has "stdTargetFileLoc" attribute
     */
    boolean isSetStdTargetFileLoc();
    
    /**
     * Sets the "stdTargetFileLoc" attribute
     */
    void setStdTargetFileLoc(com.oracle.cie.domain.xml.configmapping.StdXMLDocumentOutput.Enum stdTargetFileLoc);
    
    /**
     * Sets (as xml) the "stdTargetFileLoc" attribute
     */
    void xsetStdTargetFileLoc(com.oracle.cie.domain.xml.configmapping.StdXMLDocumentOutput stdTargetFileLoc);
    
    /**
     * Unsets the "stdTargetFileLoc" attribute
     */
    void unsetStdTargetFileLoc();
    
    /**
     * Gets the "customTargetFileLoc" attribute
     */
    java.lang.String getCustomTargetFileLoc();
    
    /**
     * Gets (as xml) the "customTargetFileLoc" attribute
     */
    org.apache.xmlbeans.XmlString xgetCustomTargetFileLoc();
    
    /**
     * True if has "customTargetFileLoc" attribute
     */
    boolean isSetCustomTargetFileLoc();
    
    /**
     * Sets the "customTargetFileLoc" attribute
     */
    void setCustomTargetFileLoc(java.lang.String customTargetFileLoc);
    
    /**
     * Sets (as xml) the "customTargetFileLoc" attribute
     */
    void xsetCustomTargetFileLoc(org.apache.xmlbeans.XmlString customTargetFileLoc);
    
    /**
     * Unsets the "customTargetFileLoc" attribute
     */
    void unsetCustomTargetFileLoc();
    
    /**
     * A factory class with static methods for creating instances
     * of this type.
     */
    public static final class Factory
    {
        /**
         * Creates an empty instance with no bind-attribute elements and neither location attribute
         * set; null options tells the loader to use its defaults.
         */
        public static com.oracle.cie.domain.xml.configmapping.XmlBindType newInstance() {
          // The loader comes from the current thread's context class loader, while the type
          // constant comes from this interface's own loader; the cast succeeds because the loader
          // builds the object from this exact type.
          return (com.oracle.cie.domain.xml.configmapping.XmlBindType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( com.oracle.cie.domain.xml.configmapping.XmlBindType.type, null );
        }
        
        /**
         * Same as the no-argument form, but the caller's XmlOptions are passed through unchanged
         * to the loader.
         */
        public static com.oracle.cie.domain.xml.configmapping.XmlBindType newInstance(org.apache.xmlbeans.XmlOptions options) {
          // Passing null here behaves like the no-argument overload.
          return (com.oracle.cie.domain.xml.configmapping.XmlBindType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( com.oracle.cie.domain.xml.configmapping.XmlBindType.type, options );
        }
        
        /** @param xmlAsString the string value to parse */
        public static com.oracle.cie.domain.xml.configmapping.XmlBindType parse(java.lang.String xmlAsString) throws org.apache.xmlbeans.XmlException {
          // Parses the whole string as XML of this type; badly formed markup raises XmlException.
          // Parsing checks well-formedness, not schema validity, so call validate() on the result
          // to check it against the schema.
          return (com.oracle.cie.domain.xml.configmapping.XmlBindType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, com.oracle.cie.domain.xml.configmapping.XmlBindType.type, null );
        }
        
        /** @param xmlAsString the string value to parse */
        public static com.oracle.cie.domain.xml.configmapping.XmlBindType parse(java.lang.String xmlAsString, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          // The options go straight to the loader, so any load setting the caller puts in them
          // applies to this parse only.
          return (com.oracle.cie.domain.xml.configmapping.XmlBindType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, com.oracle.cie.domain.xml.configmapping.XmlBindType.type, options );
        }
        
        /** @param file the file from which to load an xml document */
        public static com.oracle.cie.domain.xml.configmapping.XmlBindType parse(java.io.File file) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Reads and parses the named file; read failures surface as IOException, kept apart from
          // the XmlException raised for bad XML.
          return (com.oracle.cie.domain.xml.configmapping.XmlBindType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, com.oracle.cie.domain.xml.configmapping.XmlBindType.type, null );
        }
        
        public static com.oracle.cie.domain.xml.configmapping.XmlBindType parse(java.io.File file, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Identical to the file overload above except that the caller's options reach the
          // loader.
          return (com.oracle.cie.domain.xml.configmapping.XmlBindType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, com.oracle.cie.domain.xml.configmapping.XmlBindType.type, options );
        }
        
        public static com.oracle.cie.domain.xml.configmapping.XmlBindType parse(java.net.URL u) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // The loader opens and reads the URL itself, so failures to reach or read the resource
          // arrive as IOException.
          return (com.oracle.cie.domain.xml.configmapping.XmlBindType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, com.oracle.cie.domain.xml.configmapping.XmlBindType.type, null );
        }
        
        public static com.oracle.cie.domain.xml.configmapping.XmlBindType parse(java.net.URL u, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // As with the other overloads, null options is allowed and means defaults.
          return (com.oracle.cie.domain.xml.configmapping.XmlBindType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, com.oracle.cie.domain.xml.configmapping.XmlBindType.type, options );
        }
        
        public static com.oracle.cie.domain.xml.configmapping.XmlBindType parse(java.io.InputStream is) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Reads raw bytes, so character decoding follows the encoding declared in the document,
          // as XML parsing requires.
          return (com.oracle.cie.domain.xml.configmapping.XmlBindType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, com.oracle.cie.domain.xml.configmapping.XmlBindType.type, null );
        }
        
        public static com.oracle.cie.domain.xml.configmapping.XmlBindType parse(java.io.InputStream is, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // The stream is consumed by the parse; the options are applied exactly as in the other
          // overloads.
          return (com.oracle.cie.domain.xml.configmapping.XmlBindType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, com.oracle.cie.domain.xml.configmapping.XmlBindType.type, options );
        }
        
        public static com.oracle.cie.domain.xml.configmapping.XmlBindType parse(java.io.Reader r) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // A Reader already delivers characters, so an encoding named in the XML declaration
          // plays no part in decoding here.
          return (com.oracle.cie.domain.xml.configmapping.XmlBindType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, com.oracle.cie.domain.xml.configmapping.XmlBindType.type, null );
        }
        
        public static com.oracle.cie.domain.xml.configmapping.XmlBindType parse(java.io.Reader r, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Same Reader parse, with the caller's options forwarded.
          return (com.oracle.cie.domain.xml.configmapping.XmlBindType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, com.oracle.cie.domain.xml.configmapping.XmlBindType.type, options );
        }
        
        public static com.oracle.cie.domain.xml.configmapping.XmlBindType parse(javax.xml.stream.XMLStreamReader sr) throws org.apache.xmlbeans.XmlException {
          // Builds the object from the events of a StAX reader supplied by the caller; only
          // XmlException is declared for this source.
          return (com.oracle.cie.domain.xml.configmapping.XmlBindType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, com.oracle.cie.domain.xml.configmapping.XmlBindType.type, null );
        }
        
        public static com.oracle.cie.domain.xml.configmapping.XmlBindType parse(javax.xml.stream.XMLStreamReader sr, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          // StAX variant with options; the reader argument is passed to the loader unchanged.
          return (com.oracle.cie.domain.xml.configmapping.XmlBindType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, com.oracle.cie.domain.xml.configmapping.XmlBindType.type, options );
        }
        
        public static com.oracle.cie.domain.xml.configmapping.XmlBindType parse(org.w3c.dom.Node node) throws org.apache.xmlbeans.XmlException {
          // Parses from a DOM node already in memory, such as a Document or an Element, instead of
          // from text.
          return (com.oracle.cie.domain.xml.configmapping.XmlBindType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, com.oracle.cie.domain.xml.configmapping.XmlBindType.type, null );
        }
        
        public static com.oracle.cie.domain.xml.configmapping.XmlBindType parse(org.w3c.dom.Node node, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          // DOM variant with options forwarded to the loader.
          return (com.oracle.cie.domain.xml.configmapping.XmlBindType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, com.oracle.cie.domain.xml.configmapping.XmlBindType.type, options );
        }
        
        public static com.oracle.cie.domain.xml.configmapping.XmlBindType parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Uses the older XMLBeans XMLInputStream interface, which brings its own
          // XMLStreamException alongside XmlException.
          return (com.oracle.cie.domain.xml.configmapping.XmlBindType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, com.oracle.cie.domain.xml.configmapping.XmlBindType.type, null );
        }
        
        public static com.oracle.cie.domain.xml.configmapping.XmlBindType parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Same legacy stream parse, with options forwarded.
          return (com.oracle.cie.domain.xml.configmapping.XmlBindType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, com.oracle.cie.domain.xml.configmapping.XmlBindType.type, options );
        }
        
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Builds no object: it wraps the given stream so that events read through the returned
          // stream are checked against this type as they pass.
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, com.oracle.cie.domain.xml.configmapping.XmlBindType.type, null );
        }
        
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Validating wrapper as above, with the caller's options applied to the check.
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, com.oracle.cie.domain.xml.configmapping.XmlBindType.type, options );
        }
        
        /**
         * The private constructor keeps Factory a holder of static methods only; nothing can
         * create it.
         */
        private Factory() { } // No instance of this class allowed
    }
}
