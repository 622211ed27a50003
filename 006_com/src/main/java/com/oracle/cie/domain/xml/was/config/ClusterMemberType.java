/*
 * Binds an XML element that names one member and, optionally, the node it belongs to. Each value
 * is available both as a plain Java String and as an XmlString view of the same XML value. Unlike
 * the bus types, it extends XmlObject directly, so it inherits no id or name from the
 * configuration base type. memberName offers no isSet or unset method while nodeName does, so only
 * nodeName can be tested for presence and removed. Instances come from the nested Factory, which
 * creates or parses them through the context type loader against the static type field.
 */
package com.oracle.cie.domain.xml.was.config;

/**
 * The get and set pairs work on Java strings, while the xget and xset pairs exchange XmlString
 * objects that keep the schema typing. Set and xset write the same underlying value, so a change
 * made through one shows through the other.
 */
public interface ClusterMemberType extends org.apache.xmlbeans.XmlObject
{
    /**
     * A bindable XmlBeans type. This static field holds
     * the metadata for this XmlBeans type.
     */
    org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
        org.apache.xmlbeans.XmlBeans.typeSystemForClassLoader(ClusterMemberType.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.s650877E54AD5BEA0E1273F60AD140424").resolveHandle("clustermembertype8eedtype");
    
    /**
     * Gets the "memberName" value
     */
    java.lang.String getMemberName();
    
    /**
     * Gets (as xml) the "memberName" value
     */
    org.apache.xmlbeans.XmlString xgetMemberName();
    
    /**
     * Sets the "memberName" value
     */
    void setMemberName(java.lang.String memberName);
    
    /**
     * Sets (as xml) the "memberName" value
     */
    void xsetMemberName(org.apache.xmlbeans.XmlString memberName);
    
    /**
     * Gets the "nodeName" value
     */
    java.lang.String getNodeName();
    
    /**
     * Gets (as xml) the "nodeName" value
     */
    org.apache.xmlbeans.XmlString xgetNodeName();
    
    /**
     * True if has "nodeName" value
     */
    boolean isSetNodeName();
    
    /**
     * Sets the "nodeName" value
     */
    void setNodeName(java.lang.String nodeName);
    
    /**
     * Sets (as xml) the "nodeName" value
     */
    void xsetNodeName(org.apache.xmlbeans.XmlString nodeName);
    
    /**
     * Unsets the "nodeName" value
     */
    void unsetNodeName();
    
    /**
     * A factory class with static methods for creating instances
     * of this type.
     */
    
    public static final class Factory
    {
        /**
         * Creates an empty instance; it holds no member name until setMemberName or xsetMemberName
         * is called.
         */
        public static com.oracle.cie.domain.xml.was.config.ClusterMemberType newInstance() {
          // The null options argument leaves instance creation to the loader's defaults.
          return (com.oracle.cie.domain.xml.was.config.ClusterMemberType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( com.oracle.cie.domain.xml.was.config.ClusterMemberType.type, null );
        }
        
        /**
         * Overload that forwards caller-supplied options in place of null.
         */
        public static com.oracle.cie.domain.xml.was.config.ClusterMemberType newInstance(org.apache.xmlbeans.XmlOptions options) {
          return (com.oracle.cie.domain.xml.was.config.ClusterMemberType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( com.oracle.cie.domain.xml.was.config.ClusterMemberType.type, options );
        }
        
        /** @param xmlAsString the string value to parse */
        public static com.oracle.cie.domain.xml.was.config.ClusterMemberType parse(java.lang.String xmlAsString) throws org.apache.xmlbeans.XmlException {
          // Parses and binds the string in one call. Malformed XML, or content the loader cannot
          // bind to this type, becomes XmlException. The cast turns the returned XmlObject into
          // this interface.
          return (com.oracle.cie.domain.xml.was.config.ClusterMemberType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, com.oracle.cie.domain.xml.was.config.ClusterMemberType.type, null );
        }
        
        /**
         * Same as the preceding parser, with the given options.
         */
        public static com.oracle.cie.domain.xml.was.config.ClusterMemberType parse(java.lang.String xmlAsString, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (com.oracle.cie.domain.xml.was.config.ClusterMemberType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, com.oracle.cie.domain.xml.was.config.ClusterMemberType.type, options );
        }
        
        /** @param file the file from which to load an xml document */
        public static com.oracle.cie.domain.xml.was.config.ClusterMemberType parse(java.io.File file) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Reading the file may throw IOException and binding its content may throw XmlException;
          // neither is caught here.
          return (com.oracle.cie.domain.xml.was.config.ClusterMemberType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, com.oracle.cie.domain.xml.was.config.ClusterMemberType.type, null );
        }
        
        public static com.oracle.cie.domain.xml.was.config.ClusterMemberType parse(java.io.File file, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.oracle.cie.domain.xml.was.config.ClusterMemberType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, com.oracle.cie.domain.xml.was.config.ClusterMemberType.type, options );
        }
        
        /** @param u the URL from which to load an xml document */
        public static com.oracle.cie.domain.xml.was.config.ClusterMemberType parse(java.net.URL u) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // The loader fetches the URL, so network or access errors come back as IOException.
          return (com.oracle.cie.domain.xml.was.config.ClusterMemberType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, com.oracle.cie.domain.xml.was.config.ClusterMemberType.type, null );
        }
        
        public static com.oracle.cie.domain.xml.was.config.ClusterMemberType parse(java.net.URL u, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.oracle.cie.domain.xml.was.config.ClusterMemberType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, com.oracle.cie.domain.xml.was.config.ClusterMemberType.type, options );
        }
        
        /** @param is the inputstream to use */
        public static com.oracle.cie.domain.xml.was.config.ClusterMemberType parse(java.io.InputStream is) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Nothing in this method closes the input stream, so closing it is left to the caller.
          return (com.oracle.cie.domain.xml.was.config.ClusterMemberType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, com.oracle.cie.domain.xml.was.config.ClusterMemberType.type, null );
        }
        
        public static com.oracle.cie.domain.xml.was.config.ClusterMemberType parse(java.io.InputStream is, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.oracle.cie.domain.xml.was.config.ClusterMemberType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, com.oracle.cie.domain.xml.was.config.ClusterMemberType.type, options );
        }
        
        /** @param r the reader to use */
        public static com.oracle.cie.domain.xml.was.config.ClusterMemberType parse(java.io.Reader r) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Reader-based twin of the stream parser, for input that is already characters.
          return (com.oracle.cie.domain.xml.was.config.ClusterMemberType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, com.oracle.cie.domain.xml.was.config.ClusterMemberType.type, null );
        }
        
        public static com.oracle.cie.domain.xml.was.config.ClusterMemberType parse(java.io.Reader r, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.oracle.cie.domain.xml.was.config.ClusterMemberType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, com.oracle.cie.domain.xml.was.config.ClusterMemberType.type, options );
        }
        
        /** @param sr the XMLStreamReader to use */
        public static com.oracle.cie.domain.xml.was.config.ClusterMemberType parse(javax.xml.stream.XMLStreamReader sr) throws org.apache.xmlbeans.XmlException {
          // Binds from a StAX reader the caller has positioned; unlike the file, URL, stream and
          // reader forms, only XmlException is declared.
          return (com.oracle.cie.domain.xml.was.config.ClusterMemberType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, com.oracle.cie.domain.xml.was.config.ClusterMemberType.type, null );
        }
        
        public static com.oracle.cie.domain.xml.was.config.ClusterMemberType parse(javax.xml.stream.XMLStreamReader sr, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (com.oracle.cie.domain.xml.was.config.ClusterMemberType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, com.oracle.cie.domain.xml.was.config.ClusterMemberType.type, options );
        }
        
        /** @param node the Node to use */
        public static com.oracle.cie.domain.xml.was.config.ClusterMemberType parse(org.w3c.dom.Node node) throws org.apache.xmlbeans.XmlException {
          // Works from an existing DOM node rather than serialized text.
          return (com.oracle.cie.domain.xml.was.config.ClusterMemberType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, com.oracle.cie.domain.xml.was.config.ClusterMemberType.type, null );
        }
        
        public static com.oracle.cie.domain.xml.was.config.ClusterMemberType parse(org.w3c.dom.Node node, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (com.oracle.cie.domain.xml.was.config.ClusterMemberType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, com.oracle.cie.domain.xml.was.config.ClusterMemberType.type, options );
        }
        
        public static com.oracle.cie.domain.xml.was.config.ClusterMemberType parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Takes the XmlBeans input stream type, which adds XMLStreamException from that package
          // to the possible failures.
          return (com.oracle.cie.domain.xml.was.config.ClusterMemberType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, com.oracle.cie.domain.xml.was.config.ClusterMemberType.type, null );
        }
        
        public static com.oracle.cie.domain.xml.was.config.ClusterMemberType parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return (com.oracle.cie.domain.xml.was.config.ClusterMemberType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, com.oracle.cie.domain.xml.was.config.ClusterMemberType.type, options );
        }
        
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Wraps the stream so its events are validated against this type's schema as they are
          // read, and returns the wrapper.
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, com.oracle.cie.domain.xml.was.config.ClusterMemberType.type, null );
        }
        
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Validating wrapper with the caller's options passed through.
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, com.oracle.cie.domain.xml.was.config.ClusterMemberType.type, options );
        }
        
        /**
         * Factory is reached only through its static methods, each forwarding to the context type
         * loader with ClusterMemberType.type.
         */
        private Factory() { } // No instance of this class allowed
    }
}
