/*
 * Binds an XML element that holds two independent optional children, a file store and a data
 * store, on top of the id and name inherited from the configuration base type. Nothing in the
 * interface ties the two stores together, so an instance may carry either, both or neither.
 * Instances of this type are what the bus member type returns as its repeated messaging-engine
 * children. The nested Factory creates an empty instance or parses one from any of several
 * sources, each time through the thread's context type loader with the static type field as the
 * target, so that field has to resolve first.
 */
package com.oracle.cie.domain.xml.was.config;

/**
 * The two stores share one pattern. isSet reports whether the element is present, set replaces it
 * with the given value, addNew creates an empty child to fill in place, and unset removes it.
 * Check isSet before relying on what get returns.
 */
public interface BusMessagingEngineType extends ConfigurationType
{
    /**
     * A bindable XmlBeans type. This static field holds
     * the metadata for this XmlBeans type.
     */
    org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
        org.apache.xmlbeans.XmlBeans.typeSystemForClassLoader(BusMessagingEngineType.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.s650877E54AD5BEA0E1273F60AD140424").resolveHandle("busmessagingenginetype9be9type");
    
    /**
     * Gets the "fileStore" element
     */
    com.oracle.cie.domain.xml.was.config.FileStoreType getFileStore();
    
    /**
     * True if has "fileStore" element
     */
    boolean isSetFileStore();
    
    /**
     * Sets the "fileStore" element
     */
    void setFileStore(com.oracle.cie.domain.xml.was.config.FileStoreType fileStore);
    
    /**
     * Appends and returns a new empty "fileStore" element
     */
    com.oracle.cie.domain.xml.was.config.FileStoreType addNewFileStore();
    
    /**
     * Unsets the "fileStore" element
     */
    void unsetFileStore();
    
    /**
     * Gets the "dataStore" element
     */
    com.oracle.cie.domain.xml.was.config.DataStoreType getDataStore();
    
    /**
     * True if has "dataStore" element
     */
    boolean isSetDataStore();
    
    /**
     * Sets the "dataStore" element
     */
    void setDataStore(com.oracle.cie.domain.xml.was.config.DataStoreType dataStore);
    
    /**
     * Appends and returns a new empty "dataStore" element
     */
    com.oracle.cie.domain.xml.was.config.DataStoreType addNewDataStore();
    
    /**
     * Unsets the "dataStore" element
     */
    void unsetDataStore();
    
    /**
     * A factory class with static methods for creating instances
     * of this type.
     */
    
    public static final class Factory
    {
        /**
         * Makes an empty instance carrying no store, id or name. The caller then adds children
         * through addNewFileStore or addNewDataStore.
         */
        public static com.oracle.cie.domain.xml.was.config.BusMessagingEngineType newInstance() {
          // Passing null options leaves creation to the loader's default behaviour.
          return (com.oracle.cie.domain.xml.was.config.BusMessagingEngineType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( com.oracle.cie.domain.xml.was.config.BusMessagingEngineType.type, null );
        }
        
        /**
         * Variant that forwards the caller's options to the loader instead of null.
         */
        public static com.oracle.cie.domain.xml.was.config.BusMessagingEngineType newInstance(org.apache.xmlbeans.XmlOptions options) {
          return (com.oracle.cie.domain.xml.was.config.BusMessagingEngineType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( com.oracle.cie.domain.xml.was.config.BusMessagingEngineType.type, options );
        }
        
        /** @param xmlAsString the string value to parse */
        public static com.oracle.cie.domain.xml.was.config.BusMessagingEngineType parse(java.lang.String xmlAsString) throws org.apache.xmlbeans.XmlException {
          // Text is parsed and bound to this type in one step. A syntax error, or content that
          // does not bind, raises XmlException, and the cast narrows the result from XmlObject to
          // this interface.
          return (com.oracle.cie.domain.xml.was.config.BusMessagingEngineType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, com.oracle.cie.domain.xml.was.config.BusMessagingEngineType.type, null );
        }
        
        /**
         * Identical path to the one-argument string parser, with options applied.
         */
        public static com.oracle.cie.domain.xml.was.config.BusMessagingEngineType parse(java.lang.String xmlAsString, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (com.oracle.cie.domain.xml.was.config.BusMessagingEngineType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, com.oracle.cie.domain.xml.was.config.BusMessagingEngineType.type, options );
        }
        
        /** @param file the file from which to load an xml document */
        public static com.oracle.cie.domain.xml.was.config.BusMessagingEngineType parse(java.io.File file) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // File input can fail in two ways, reading (IOException) and binding (XmlException), and
          // this method lets both propagate to the caller.
          return (com.oracle.cie.domain.xml.was.config.BusMessagingEngineType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, com.oracle.cie.domain.xml.was.config.BusMessagingEngineType.type, null );
        }
        
        public static com.oracle.cie.domain.xml.was.config.BusMessagingEngineType parse(java.io.File file, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.oracle.cie.domain.xml.was.config.BusMessagingEngineType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, com.oracle.cie.domain.xml.was.config.BusMessagingEngineType.type, options );
        }
        
        /** @param u the URL from which to load an xml document */
        public static com.oracle.cie.domain.xml.was.config.BusMessagingEngineType parse(java.net.URL u) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // The loader opens the URL itself, so connection failures surface here as IOException.
          return (com.oracle.cie.domain.xml.was.config.BusMessagingEngineType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, com.oracle.cie.domain.xml.was.config.BusMessagingEngineType.type, null );
        }
        
        public static com.oracle.cie.domain.xml.was.config.BusMessagingEngineType parse(java.net.URL u, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.oracle.cie.domain.xml.was.config.BusMessagingEngineType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, com.oracle.cie.domain.xml.was.config.BusMessagingEngineType.type, options );
        }
        
        /** @param is the inputstream to use */
        public static com.oracle.cie.domain.xml.was.config.BusMessagingEngineType parse(java.io.InputStream is) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Nothing in this method closes the given stream, so that remains with the caller.
          return (com.oracle.cie.domain.xml.was.config.BusMessagingEngineType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, com.oracle.cie.domain.xml.was.config.BusMessagingEngineType.type, null );
        }
        
        public static com.oracle.cie.domain.xml.was.config.BusMessagingEngineType parse(java.io.InputStream is, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.oracle.cie.domain.xml.was.config.BusMessagingEngineType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, com.oracle.cie.domain.xml.was.config.BusMessagingEngineType.type, options );
        }
        
        /** @param r the reader to use */
        public static com.oracle.cie.domain.xml.was.config.BusMessagingEngineType parse(java.io.Reader r) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Character-based counterpart of the stream parser.
          return (com.oracle.cie.domain.xml.was.config.BusMessagingEngineType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, com.oracle.cie.domain.xml.was.config.BusMessagingEngineType.type, null );
        }
        
        public static com.oracle.cie.domain.xml.was.config.BusMessagingEngineType parse(java.io.Reader r, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.oracle.cie.domain.xml.was.config.BusMessagingEngineType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, com.oracle.cie.domain.xml.was.config.BusMessagingEngineType.type, options );
        }
        
        /** @param sr the XMLStreamReader to use */
        public static com.oracle.cie.domain.xml.was.config.BusMessagingEngineType parse(javax.xml.stream.XMLStreamReader sr) throws org.apache.xmlbeans.XmlException {
          // Starts from a StAX reader the caller has already positioned; only XmlException is
          // declared.
          return (com.oracle.cie.domain.xml.was.config.BusMessagingEngineType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, com.oracle.cie.domain.xml.was.config.BusMessagingEngineType.type, null );
        }
        
        public static com.oracle.cie.domain.xml.was.config.BusMessagingEngineType parse(javax.xml.stream.XMLStreamReader sr, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (com.oracle.cie.domain.xml.was.config.BusMessagingEngineType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, com.oracle.cie.domain.xml.was.config.BusMessagingEngineType.type, options );
        }
        
        /** @param node the Node to use */
        public static com.oracle.cie.domain.xml.was.config.BusMessagingEngineType parse(org.w3c.dom.Node node) throws org.apache.xmlbeans.XmlException {
          // Binds an existing DOM node instead of serialized XML.
          return (com.oracle.cie.domain.xml.was.config.BusMessagingEngineType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, com.oracle.cie.domain.xml.was.config.BusMessagingEngineType.type, null );
        }
        
        public static com.oracle.cie.domain.xml.was.config.BusMessagingEngineType parse(org.w3c.dom.Node node, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (com.oracle.cie.domain.xml.was.config.BusMessagingEngineType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, com.oracle.cie.domain.xml.was.config.BusMessagingEngineType.type, options );
        }
        
        public static com.oracle.cie.domain.xml.was.config.BusMessagingEngineType parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Accepts XmlBeans' own XMLInputStream, so that package's XMLStreamException can also be
          // thrown.
          return (com.oracle.cie.domain.xml.was.config.BusMessagingEngineType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, com.oracle.cie.domain.xml.was.config.BusMessagingEngineType.type, null );
        }
        
        public static com.oracle.cie.domain.xml.was.config.BusMessagingEngineType parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return (com.oracle.cie.domain.xml.was.config.BusMessagingEngineType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, com.oracle.cie.domain.xml.was.config.BusMessagingEngineType.type, options );
        }
        
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Returns a wrapper around the input stream that validates its events against this type
          // while the caller reads them, rather than parsing anything up front.
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, com.oracle.cie.domain.xml.was.config.BusMessagingEngineType.type, null );
        }
        
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // The options are passed through to the loader for the validating wrapper.
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, com.oracle.cie.domain.xml.was.config.BusMessagingEngineType.type, options );
        }
        
        /**
         * Every Factory method is static and delegates to the context type loader with this
         * interface's type, so no Factory object is ever needed.
         */
        private Factory() { } // No instance of this class allowed
    }
}
