/*
 * Defines the document-level binding whose single root element is jvmConfig, the entry point for
 * reading or building a whole jvmConfig XML document. To read one, call Factory.parse on this type
 * and then getJvmConfig to reach the JVMConfigurationType content with its startupGroup,
 * globalTopology and serverTopology children. To build one from scratch, call Factory.newInstance,
 * then addNewJvmConfig, and fill the returned object. The schema type resolves from the same
 * compiled type system as JVMConfigurationType under its own handle, and every Factory method
 * binds through the thread's context type loader with it.
 */
package com.oracle.cie.domain.xml.jvmconfig;

/**
 * A document containing one jvmConfig element.
 *
 * This is a complex type.
 */
public interface JvmConfigDocument extends org.apache.xmlbeans.XmlObject
{
    /**
     * The value is resolved once, when the interface is first initialised, through this
     * interface's class loader. It names the document type, not the jvmConfig content type. That
     * is why parsing through this Factory expects a complete document rooted at jvmConfig.
     */
    public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
        org.apache.xmlbeans.XmlBeans.typeSystemForClassLoader(JvmConfigDocument.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.s658B78561C621F983D08706FF8E92553").resolveHandle("jvmconfig6020doctype");
    
    /**
     * Gets the "jvmConfig" element
     */
    com.oracle.cie.domain.xml.jvmconfig.JVMConfigurationType getJvmConfig();
    
    /**
     * Sets the "jvmConfig" element
     */
    void setJvmConfig(com.oracle.cie.domain.xml.jvmconfig.JVMConfigurationType jvmConfig);
    
    /**
     * Appends and returns a new empty value (as xml) as the "jvmConfig" element
     */
    com.oracle.cie.domain.xml.jvmconfig.JVMConfigurationType addNewJvmConfig();
    
    /**
     * A factory class with static methods for creating instances
     * of this type.
     */
    public static final class Factory
    {
        /**
         * Creates an empty document with no root element yet. Call addNewJvmConfig or setJvmConfig
         * before the document has any jvmConfig content.
         */
        public static com.oracle.cie.domain.xml.jvmconfig.JvmConfigDocument newInstance() {
          // A null options argument means library defaults. The cast matches because the loader is
          // asked for the document type.
          return (com.oracle.cie.domain.xml.jvmconfig.JvmConfigDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( com.oracle.cie.domain.xml.jvmconfig.JvmConfigDocument.type, null );
        }
        
        /**
         * Creates the empty document with caller options in place of null.
         */
        public static com.oracle.cie.domain.xml.jvmconfig.JvmConfigDocument newInstance(org.apache.xmlbeans.XmlOptions options) {
          return (com.oracle.cie.domain.xml.jvmconfig.JvmConfigDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( com.oracle.cie.domain.xml.jvmconfig.JvmConfigDocument.type, options );
        }
        
        /** @param xmlAsString the string value to parse */
        public static com.oracle.cie.domain.xml.jvmconfig.JvmConfigDocument parse(java.lang.String xmlAsString) throws org.apache.xmlbeans.XmlException {
          // Parses the string as a complete document and binds it to the document type. Failures
          // are reported as XmlException. After a successful parse, getJvmConfig gives the root
          // content.
          return (com.oracle.cie.domain.xml.jvmconfig.JvmConfigDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, com.oracle.cie.domain.xml.jvmconfig.JvmConfigDocument.type, null );
        }
        
        /**
         * Takes the string path with options forwarded to the loader.
         */
        public static com.oracle.cie.domain.xml.jvmconfig.JvmConfigDocument parse(java.lang.String xmlAsString, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (com.oracle.cie.domain.xml.jvmconfig.JvmConfigDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, com.oracle.cie.domain.xml.jvmconfig.JvmConfigDocument.type, options );
        }
        
        /** @param file the file from which to load an xml document */
        public static com.oracle.cie.domain.xml.jvmconfig.JvmConfigDocument parse(java.io.File file) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // The loader reads the file itself. A read error arrives as IOException, and XML or
          // binding errors arrive as XmlException.
          return (com.oracle.cie.domain.xml.jvmconfig.JvmConfigDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, com.oracle.cie.domain.xml.jvmconfig.JvmConfigDocument.type, null );
        }
        
        /**
         * Takes the file path with caller options.
         */
        public static com.oracle.cie.domain.xml.jvmconfig.JvmConfigDocument parse(java.io.File file, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.oracle.cie.domain.xml.jvmconfig.JvmConfigDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, com.oracle.cie.domain.xml.jvmconfig.JvmConfigDocument.type, options );
        }
        
        /** @param u the URL from which to load an xml document */
        public static com.oracle.cie.domain.xml.jvmconfig.JvmConfigDocument parse(java.net.URL u) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // The loader fetches the document from the URL, so connection or access problems surface
          // as IOException.
          return (com.oracle.cie.domain.xml.jvmconfig.JvmConfigDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, com.oracle.cie.domain.xml.jvmconfig.JvmConfigDocument.type, null );
        }
        
        /**
         * Takes the URL path with caller options.
         */
        public static com.oracle.cie.domain.xml.jvmconfig.JvmConfigDocument parse(java.net.URL u, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.oracle.cie.domain.xml.jvmconfig.JvmConfigDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, com.oracle.cie.domain.xml.jvmconfig.JvmConfigDocument.type, options );
        }
        
        /** @param is the InputStream from which to load an xml document */
        public static com.oracle.cie.domain.xml.jvmconfig.JvmConfigDocument parse(java.io.InputStream is) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // With a byte stream, the parser determines the text encoding from the document content.
          return (com.oracle.cie.domain.xml.jvmconfig.JvmConfigDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, com.oracle.cie.domain.xml.jvmconfig.JvmConfigDocument.type, null );
        }
        
        /**
         * Takes the byte-stream path with options.
         */
        public static com.oracle.cie.domain.xml.jvmconfig.JvmConfigDocument parse(java.io.InputStream is, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.oracle.cie.domain.xml.jvmconfig.JvmConfigDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, com.oracle.cie.domain.xml.jvmconfig.JvmConfigDocument.type, options );
        }
        
        /** @param r the Reader from which to load an xml document */
        public static com.oracle.cie.domain.xml.jvmconfig.JvmConfigDocument parse(java.io.Reader r) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // A Reader supplies characters that are already decoded, so the declared encoding does
          // not affect decoding.
          return (com.oracle.cie.domain.xml.jvmconfig.JvmConfigDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, com.oracle.cie.domain.xml.jvmconfig.JvmConfigDocument.type, null );
        }
        
        /**
         * Takes the Reader path with options.
         */
        public static com.oracle.cie.domain.xml.jvmconfig.JvmConfigDocument parse(java.io.Reader r, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.oracle.cie.domain.xml.jvmconfig.JvmConfigDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, com.oracle.cie.domain.xml.jvmconfig.JvmConfigDocument.type, options );
        }
        
        /**
         * Binds from a StAX reader. Only XmlException is declared, because this method does no
         * file or network access.
         */
        public static com.oracle.cie.domain.xml.jvmconfig.JvmConfigDocument parse(javax.xml.stream.XMLStreamReader sr) throws org.apache.xmlbeans.XmlException {
          return (com.oracle.cie.domain.xml.jvmconfig.JvmConfigDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, com.oracle.cie.domain.xml.jvmconfig.JvmConfigDocument.type, null );
        }
        
        /**
         * Takes the StAX path with caller options.
         */
        public static com.oracle.cie.domain.xml.jvmconfig.JvmConfigDocument parse(javax.xml.stream.XMLStreamReader sr, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (com.oracle.cie.domain.xml.jvmconfig.JvmConfigDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, com.oracle.cie.domain.xml.jvmconfig.JvmConfigDocument.type, options );
        }
        
        /**
         * Binds from an existing DOM node instead of text.
         */
        public static com.oracle.cie.domain.xml.jvmconfig.JvmConfigDocument parse(org.w3c.dom.Node node) throws org.apache.xmlbeans.XmlException {
          return (com.oracle.cie.domain.xml.jvmconfig.JvmConfigDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, com.oracle.cie.domain.xml.jvmconfig.JvmConfigDocument.type, null );
        }
        
        /**
         * Takes the DOM path with options.
         */
        public static com.oracle.cie.domain.xml.jvmconfig.JvmConfigDocument parse(org.w3c.dom.Node node, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (com.oracle.cie.domain.xml.jvmconfig.JvmConfigDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, com.oracle.cie.domain.xml.jvmconfig.JvmConfigDocument.type, options );
        }
        
        /**
         * Reads from an XmlBeans XMLInputStream. Stream errors surface as XMLStreamException.
         */
        public static com.oracle.cie.domain.xml.jvmconfig.JvmConfigDocument parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return (com.oracle.cie.domain.xml.jvmconfig.JvmConfigDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, com.oracle.cie.domain.xml.jvmconfig.JvmConfigDocument.type, null );
        }
        
        /**
         * Takes the XMLInputStream path with options.
         */
        public static com.oracle.cie.domain.xml.jvmconfig.JvmConfigDocument parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return (com.oracle.cie.domain.xml.jvmconfig.JvmConfigDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, com.oracle.cie.domain.xml.jvmconfig.JvmConfigDocument.type, options );
        }
        
        /**
         * Wraps the stream so that its events are checked against the document type while being
         * read. No bound object is produced here.
         */
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, com.oracle.cie.domain.xml.jvmconfig.JvmConfigDocument.type, null );
        }
        
        /**
         * Builds the validating wrapper with caller options.
         */
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, com.oracle.cie.domain.xml.jvmconfig.JvmConfigDocument.type, options );
        }
        
        /**
         * Factory holds only static helpers and is never instantiated.
         */
        private Factory() { } // No instance of this class allowed
    }
}
