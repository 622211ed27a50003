/*
 * Defines the XmlBeans binding for the content of a jvmConfig element. It holds two repeated child
 * lists, startupGroup and serverTopology, which are read, replaced, inserted, appended or removed
 * by zero-based index. It also holds one optional globalTopology child that can be tested, set,
 * created or unset. Instances come only from the nested Factory, which either creates an empty
 * value or parses XML from a string, file, URL, byte stream, reader, StAX reader, DOM node or
 * XMLInputStream. Every Factory method goes through the thread's context type loader and passes
 * the schema type stored in the type field, so that field must resolve before anything else works.
 * Each overload without options forwards null, so the loader's defaults apply, and each overload
 * with options passes them on unchanged.
 */
package com.oracle.cie.domain.xml.jvmconfig;

/**
 * An XML type.
 *
 * This is a complex type.
 */
public interface JVMConfigurationType extends org.apache.xmlbeans.XmlObject
{
    /**
     * The value is resolved once, when the interface is first initialised. The compiled type
     * system is looked up by its generated name through this interface's own class loader, and
     * then this type's handle is resolved inside it. Every Factory method hands this object to the
     * loader so it knows which schema type to create, parse against or validate with.
     * JvmConfigDocument uses the same system name with a different handle, so both bindings come
     * from one type system.
     */
    public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
        org.apache.xmlbeans.XmlBeans.typeSystemForClassLoader(JVMConfigurationType.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.s658B78561C621F983D08706FF8E92553").resolveHandle("jvmconfigurationtype5631type");
    
    /**
     * Gets array of all "startupGroup" elements
     */
    com.oracle.cie.domain.xml.jvmconfig.StartupGroupType[] getStartupGroupArray();
    
    /**
     * Gets ith "startupGroup" element
     */
    com.oracle.cie.domain.xml.jvmconfig.StartupGroupType getStartupGroupArray(int i);
    
    /**
     * Returns number of "startupGroup" element
     */
    int sizeOfStartupGroupArray();
    
    /**
     * Sets array of all "startupGroup" element
     */
    void setStartupGroupArray(com.oracle.cie.domain.xml.jvmconfig.StartupGroupType[] startupGroupArray);
    
    /**
     * Sets ith "startupGroup" element
     */
    void setStartupGroupArray(int i, com.oracle.cie.domain.xml.jvmconfig.StartupGroupType startupGroup);
    
    /**
     * Inserts and returns a new empty value (as xml) as the ith "startupGroup" element
     */
    com.oracle.cie.domain.xml.jvmconfig.StartupGroupType insertNewStartupGroup(int i);
    
    /**
     * Appends and returns a new empty value (as xml) as the last "startupGroup" element
     */
    com.oracle.cie.domain.xml.jvmconfig.StartupGroupType addNewStartupGroup();
    
    /**
     * Removes the ith "startupGroup" element
     */
    void removeStartupGroup(int i);
    
    /**
     * Gets the "globalTopology" element
     */
    com.oracle.cie.domain.xml.jvmconfig.GlobalTopologyType getGlobalTopology();
    
    /**
     * Tells whether the "globalTopology" element is set
     */
    boolean isSetGlobalTopology();
    
    /**
     * Sets the "globalTopology" element
     */
    void setGlobalTopology(com.oracle.cie.domain.xml.jvmconfig.GlobalTopologyType globalTopology);
    
    /**
     * Appends and returns a new empty value (as xml) as the "globalTopology" element
     */
    com.oracle.cie.domain.xml.jvmconfig.GlobalTopologyType addNewGlobalTopology();
    
    /**
     * Unsets the "globalTopology" element
     */
    void unsetGlobalTopology();
    
    /**
     * Gets array of all "serverTopology" elements
     */
    com.oracle.cie.domain.xml.jvmconfig.ServerTopologyType[] getServerTopologyArray();
    
    /**
     * Gets ith "serverTopology" element
     */
    com.oracle.cie.domain.xml.jvmconfig.ServerTopologyType getServerTopologyArray(int i);
    
    /**
     * Returns number of "serverTopology" element
     */
    int sizeOfServerTopologyArray();
    
    /**
     * Sets array of all "serverTopology" element
     */
    void setServerTopologyArray(com.oracle.cie.domain.xml.jvmconfig.ServerTopologyType[] serverTopologyArray);
    
    /**
     * Sets ith "serverTopology" element
     */
    void setServerTopologyArray(int i, com.oracle.cie.domain.xml.jvmconfig.ServerTopologyType serverTopology);
    
    /**
     * Inserts and returns a new empty value (as xml) as the ith "serverTopology" element
     */
    com.oracle.cie.domain.xml.jvmconfig.ServerTopologyType insertNewServerTopology(int i);
    
    /**
     * Appends and returns a new empty value (as xml) as the last "serverTopology" element
     */
    com.oracle.cie.domain.xml.jvmconfig.ServerTopologyType addNewServerTopology();
    
    /**
     * Removes the ith "serverTopology" element
     */
    void removeServerTopology(int i);
    
    /**
     * A factory class with static methods for creating instances
     * of this type.
     */
    public static final class Factory
    {
        /**
         * Builds an empty value of this type with no startupGroup, globalTopology or
         * serverTopology children. The caller fills it afterwards, for example with
         * addNewStartupGroup or addNewGlobalTopology. Passing null options gives the library's
         * default behaviour.
         */
        public static com.oracle.cie.domain.xml.jvmconfig.JVMConfigurationType newInstance() {
          // The context type loader resolves types through the current thread's context class
          // loader. The cast matches because the loader is asked for this exact schema type.
          return (com.oracle.cie.domain.xml.jvmconfig.JVMConfigurationType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( com.oracle.cie.domain.xml.jvmconfig.JVMConfigurationType.type, null );
        }
        
        /**
         * Works like the no-argument form, except the caller's options reach the loader in place
         * of null.
         */
        public static com.oracle.cie.domain.xml.jvmconfig.JVMConfigurationType newInstance(org.apache.xmlbeans.XmlOptions options) {
          return (com.oracle.cie.domain.xml.jvmconfig.JVMConfigurationType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( com.oracle.cie.domain.xml.jvmconfig.JVMConfigurationType.type, options );
        }
        
        /** @param xmlAsString the string value to parse */
        public static com.oracle.cie.domain.xml.jvmconfig.JVMConfigurationType parse(java.lang.String xmlAsString) throws org.apache.xmlbeans.XmlException {
          // Parses the entire string as XML and binds the result to this schema type. Any parse or
          // binding failure is reported as XmlException, and no partial object is returned.
          return (com.oracle.cie.domain.xml.jvmconfig.JVMConfigurationType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, com.oracle.cie.domain.xml.jvmconfig.JVMConfigurationType.type, null );
        }
        
        /**
         * Takes the string path with caller-supplied options, which the loader applies while
         * parsing.
         */
        public static com.oracle.cie.domain.xml.jvmconfig.JVMConfigurationType parse(java.lang.String xmlAsString, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (com.oracle.cie.domain.xml.jvmconfig.JVMConfigurationType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, com.oracle.cie.domain.xml.jvmconfig.JVMConfigurationType.type, options );
        }
        
        /** @param file the file from which to load an xml document */
        public static com.oracle.cie.domain.xml.jvmconfig.JVMConfigurationType parse(java.io.File file) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // The loader opens and reads the file itself. A read failure surfaces as IOException,
          // and malformed or mismatched XML surfaces as XmlException.
          return (com.oracle.cie.domain.xml.jvmconfig.JVMConfigurationType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, com.oracle.cie.domain.xml.jvmconfig.JVMConfigurationType.type, null );
        }
        
        /**
         * Takes the file path with options forwarded to the loader.
         */
        public static com.oracle.cie.domain.xml.jvmconfig.JVMConfigurationType parse(java.io.File file, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.oracle.cie.domain.xml.jvmconfig.JVMConfigurationType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, com.oracle.cie.domain.xml.jvmconfig.JVMConfigurationType.type, options );
        }
        
        /** @param u the URL from which to load an xml document */
        public static com.oracle.cie.domain.xml.jvmconfig.JVMConfigurationType parse(java.net.URL u) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // The loader fetches the document from the URL. Network or access errors therefore
          // arrive as IOException, separately from XML errors.
          return (com.oracle.cie.domain.xml.jvmconfig.JVMConfigurationType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, com.oracle.cie.domain.xml.jvmconfig.JVMConfigurationType.type, null );
        }
        
        /**
         * Takes the URL path with caller options.
         */
        public static com.oracle.cie.domain.xml.jvmconfig.JVMConfigurationType parse(java.net.URL u, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.oracle.cie.domain.xml.jvmconfig.JVMConfigurationType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, com.oracle.cie.domain.xml.jvmconfig.JVMConfigurationType.type, options );
        }
        
        /** @param is the InputStream from which to load an xml document */
        public static com.oracle.cie.domain.xml.jvmconfig.JVMConfigurationType parse(java.io.InputStream is) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // With a byte stream, the XML parser works out the character encoding from the content
          // itself, for example from the XML declaration.
          return (com.oracle.cie.domain.xml.jvmconfig.JVMConfigurationType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, com.oracle.cie.domain.xml.jvmconfig.JVMConfigurationType.type, null );
        }
        
        /**
         * Takes the byte-stream path with caller options.
         */
        public static com.oracle.cie.domain.xml.jvmconfig.JVMConfigurationType parse(java.io.InputStream is, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.oracle.cie.domain.xml.jvmconfig.JVMConfigurationType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, com.oracle.cie.domain.xml.jvmconfig.JVMConfigurationType.type, options );
        }
        
        /** @param r the Reader from which to load an xml document */
        public static com.oracle.cie.domain.xml.jvmconfig.JVMConfigurationType parse(java.io.Reader r) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // A Reader already delivers characters, so any encoding in the XML declaration does not
          // change how the text is decoded.
          return (com.oracle.cie.domain.xml.jvmconfig.JVMConfigurationType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, com.oracle.cie.domain.xml.jvmconfig.JVMConfigurationType.type, null );
        }
        
        /**
         * Takes the Reader path with caller options.
         */
        public static com.oracle.cie.domain.xml.jvmconfig.JVMConfigurationType parse(java.io.Reader r, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.oracle.cie.domain.xml.jvmconfig.JVMConfigurationType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, com.oracle.cie.domain.xml.jvmconfig.JVMConfigurationType.type, options );
        }
        
        /**
         * Binds from a StAX reader. Only XmlException is declared here, because no file or network
         * access happens in this method.
         */
        public static com.oracle.cie.domain.xml.jvmconfig.JVMConfigurationType parse(javax.xml.stream.XMLStreamReader sr) throws org.apache.xmlbeans.XmlException {
          return (com.oracle.cie.domain.xml.jvmconfig.JVMConfigurationType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, com.oracle.cie.domain.xml.jvmconfig.JVMConfigurationType.type, null );
        }
        
        /**
         * Takes the StAX path with options.
         */
        public static com.oracle.cie.domain.xml.jvmconfig.JVMConfigurationType parse(javax.xml.stream.XMLStreamReader sr, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (com.oracle.cie.domain.xml.jvmconfig.JVMConfigurationType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, com.oracle.cie.domain.xml.jvmconfig.JVMConfigurationType.type, options );
        }
        
        /**
         * Binds from an existing DOM node instead of raw text, so no character decoding takes
         * place.
         */
        public static com.oracle.cie.domain.xml.jvmconfig.JVMConfigurationType parse(org.w3c.dom.Node node) throws org.apache.xmlbeans.XmlException {
          return (com.oracle.cie.domain.xml.jvmconfig.JVMConfigurationType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, com.oracle.cie.domain.xml.jvmconfig.JVMConfigurationType.type, null );
        }
        
        /**
         * Takes the DOM path with options.
         */
        public static com.oracle.cie.domain.xml.jvmconfig.JVMConfigurationType parse(org.w3c.dom.Node node, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (com.oracle.cie.domain.xml.jvmconfig.JVMConfigurationType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, com.oracle.cie.domain.xml.jvmconfig.JVMConfigurationType.type, options );
        }
        
        /**
         * Reads from an XmlBeans XMLInputStream. Stream-level errors surface as
         * XMLStreamException, separately from XmlException.
         */
        public static com.oracle.cie.domain.xml.jvmconfig.JVMConfigurationType parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return (com.oracle.cie.domain.xml.jvmconfig.JVMConfigurationType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, com.oracle.cie.domain.xml.jvmconfig.JVMConfigurationType.type, null );
        }
        
        /**
         * Takes the XMLInputStream path with options.
         */
        public static com.oracle.cie.domain.xml.jvmconfig.JVMConfigurationType parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return (com.oracle.cie.domain.xml.jvmconfig.JVMConfigurationType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, com.oracle.cie.domain.xml.jvmconfig.JVMConfigurationType.type, options );
        }
        
        /**
         * Returns a wrapping stream rather than a bound object. Events read through the wrapper
         * are checked against this schema type as they pass.
         */
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, com.oracle.cie.domain.xml.jvmconfig.JVMConfigurationType.type, null );
        }
        
        /**
         * Builds the validating wrapper with caller options.
         */
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, com.oracle.cie.domain.xml.jvmconfig.JVMConfigurationType.type, options );
        }
        
        /**
         * Factory only groups static helpers, so it is never instantiated.
         */
        private Factory() { } // No instance of this class allowed
    }
}
