/*
 * Binds the base configuration element that the bus member and messaging-engine types extend, so
 * both inherit its two optional string values, id and name. Each value can be read or written as a
 * Java String or, through the x-prefixed methods, as an XmlString, and each can be tested for
 * presence and removed. The nested Factory creates or parses standalone instances of this base
 * type through the context type loader. Every Factory method resolves against the static type
 * field.
 */
package com.oracle.cie.domain.xml.was.config;

/**
 * Both values are optional. isSetId and isSetName tell a missing value apart from one that is
 * present, and unsetId and unsetName remove the value from the element altogether.
 */
public interface ConfigurationType extends org.apache.xmlbeans.XmlObject
{
    /**
     * A bindable XmlBeans type. This static field holds
     * the metadata for this XmlBeans type.
     */
    org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
        org.apache.xmlbeans.XmlBeans.typeSystemForClassLoader(ConfigurationType.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.s650877E54AD5BEA0E1273F60AD140424").resolveHandle("configurationtype39ebtype");
    
    /**
     * Gets the "id" value
     */
    java.lang.String getId();
    
    /**
     * Gets (as xml) the "id" value
     */
    org.apache.xmlbeans.XmlString xgetId();
    
    /**
     * True if has "id" value
     */
    boolean isSetId();
    
    /**
     * Sets the "id" value
     */
    void setId(java.lang.String id);
    
    /**
     * Sets (as xml) the "id" value
     */
    void xsetId(org.apache.xmlbeans.XmlString id);
    
    /**
     * Unsets the "id" value
     */
    void unsetId();
    
    /**
     * Gets the "name" value
     */
    java.lang.String getName();
    
    /**
     * Gets (as xml) the "name" value
     */
    org.apache.xmlbeans.XmlString xgetName();
    
    /**
     * True if has "name" value
     */
    boolean isSetName();
    
    /**
     * Sets the "name" value
     */
    void setName(java.lang.String name);
    
    /**
     * Sets (as xml) the "name" value
     */
    void xsetName(org.apache.xmlbeans.XmlString name);
    
    /**
     * Unsets the "name" value
     */
    void unsetName();
    
    /**
     * A factory class with static methods for creating instances
     * of this type.
     */
    
    public static final class Factory
    {
        /**
         * Creates an empty base instance with neither id nor name present.
         */
        public static com.oracle.cie.domain.xml.was.config.ConfigurationType newInstance() {
          // Null options mean the loader's defaults decide how the instance is created.
          return (com.oracle.cie.domain.xml.was.config.ConfigurationType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( com.oracle.cie.domain.xml.was.config.ConfigurationType.type, null );
        }
        
        /**
         * Forwards the given options to the loader in place of null.
         */
        public static com.oracle.cie.domain.xml.was.config.ConfigurationType newInstance(org.apache.xmlbeans.XmlOptions options) {
          return (com.oracle.cie.domain.xml.was.config.ConfigurationType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( com.oracle.cie.domain.xml.was.config.ConfigurationType.type, options );
        }
        
        /** @param xmlAsString the string value to parse */
        public static com.oracle.cie.domain.xml.was.config.ConfigurationType parse(java.lang.String xmlAsString) throws org.apache.xmlbeans.XmlException {
          // The string is parsed and bound to the base type. Bad syntax, or content the loader
          // cannot bind, raises XmlException, and the cast narrows the XmlObject result to this
          // interface.
          return (com.oracle.cie.domain.xml.was.config.ConfigurationType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, com.oracle.cie.domain.xml.was.config.ConfigurationType.type, null );
        }
        
        /**
         * Same string parsing, with the caller's options applied.
         */
        public static com.oracle.cie.domain.xml.was.config.ConfigurationType parse(java.lang.String xmlAsString, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (com.oracle.cie.domain.xml.was.config.ConfigurationType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, com.oracle.cie.domain.xml.was.config.ConfigurationType.type, options );
        }
        
        /** @param file the file from which to load an xml document */
        public static com.oracle.cie.domain.xml.was.config.ConfigurationType parse(java.io.File file) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Two separate failures can arise here: IOException from reading the file and
          // XmlException from its content. This method catches neither.
          return (com.oracle.cie.domain.xml.was.config.ConfigurationType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, com.oracle.cie.domain.xml.was.config.ConfigurationType.type, null );
        }
        
        public static com.oracle.cie.domain.xml.was.config.ConfigurationType parse(java.io.File file, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.oracle.cie.domain.xml.was.config.ConfigurationType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, com.oracle.cie.domain.xml.was.config.ConfigurationType.type, options );
        }
        
        /** @param u the URL from which to load an xml document */
        public static com.oracle.cie.domain.xml.was.config.ConfigurationType parse(java.net.URL u) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // The loader opens and reads the URL, so its access failures reach the caller as
          // IOException.
          return (com.oracle.cie.domain.xml.was.config.ConfigurationType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, com.oracle.cie.domain.xml.was.config.ConfigurationType.type, null );
        }
        
        public static com.oracle.cie.domain.xml.was.config.ConfigurationType parse(java.net.URL u, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.oracle.cie.domain.xml.was.config.ConfigurationType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, com.oracle.cie.domain.xml.was.config.ConfigurationType.type, options );
        }
        
        /** @param is the inputstream to use */
        public static com.oracle.cie.domain.xml.was.config.ConfigurationType parse(java.io.InputStream is) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Nothing here closes the stream, so that is up to the caller.
          return (com.oracle.cie.domain.xml.was.config.ConfigurationType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, com.oracle.cie.domain.xml.was.config.ConfigurationType.type, null );
        }
        
        public static com.oracle.cie.domain.xml.was.config.ConfigurationType parse(java.io.InputStream is, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.oracle.cie.domain.xml.was.config.ConfigurationType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, com.oracle.cie.domain.xml.was.config.ConfigurationType.type, options );
        }
        
        /** @param r the reader to use */
        public static com.oracle.cie.domain.xml.was.config.ConfigurationType parse(java.io.Reader r) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Same as the stream form, but for already-decoded character input.
          return (com.oracle.cie.domain.xml.was.config.ConfigurationType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, com.oracle.cie.domain.xml.was.config.ConfigurationType.type, null );
        }
        
        public static com.oracle.cie.domain.xml.was.config.ConfigurationType parse(java.io.Reader r, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.oracle.cie.domain.xml.was.config.ConfigurationType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, com.oracle.cie.domain.xml.was.config.ConfigurationType.type, options );
        }
        
        /** @param sr the XMLStreamReader to use */
        public static com.oracle.cie.domain.xml.was.config.ConfigurationType parse(javax.xml.stream.XMLStreamReader sr) throws org.apache.xmlbeans.XmlException {
          // Starts from a StAX reader the caller supplies; only XmlException is declared.
          return (com.oracle.cie.domain.xml.was.config.ConfigurationType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, com.oracle.cie.domain.xml.was.config.ConfigurationType.type, null );
        }
        
        public static com.oracle.cie.domain.xml.was.config.ConfigurationType parse(javax.xml.stream.XMLStreamReader sr, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (com.oracle.cie.domain.xml.was.config.ConfigurationType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, com.oracle.cie.domain.xml.was.config.ConfigurationType.type, options );
        }
        
        /** @param node the Node to use */
        public static com.oracle.cie.domain.xml.was.config.ConfigurationType parse(org.w3c.dom.Node node) throws org.apache.xmlbeans.XmlException {
          // Binds from a DOM node rather than from serialized XML.
          return (com.oracle.cie.domain.xml.was.config.ConfigurationType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, com.oracle.cie.domain.xml.was.config.ConfigurationType.type, null );
        }
        
        public static com.oracle.cie.domain.xml.was.config.ConfigurationType parse(org.w3c.dom.Node node, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (com.oracle.cie.domain.xml.was.config.ConfigurationType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, com.oracle.cie.domain.xml.was.config.ConfigurationType.type, options );
        }
        
        public static com.oracle.cie.domain.xml.was.config.ConfigurationType parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // For XmlBeans' own input stream type; XMLStreamException from that package may also be
          // thrown.
          return (com.oracle.cie.domain.xml.was.config.ConfigurationType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, com.oracle.cie.domain.xml.was.config.ConfigurationType.type, null );
        }
        
        public static com.oracle.cie.domain.xml.was.config.ConfigurationType parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return (com.oracle.cie.domain.xml.was.config.ConfigurationType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, com.oracle.cie.domain.xml.was.config.ConfigurationType.type, options );
        }
        
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Returns a wrapper that validates the stream's events against the base type as they are
          // read, without parsing anything itself.
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, com.oracle.cie.domain.xml.was.config.ConfigurationType.type, null );
        }
        
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Same wrapper, with options passed to the loader.
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, com.oracle.cie.domain.xml.was.config.ConfigurationType.type, options );
        }
        
        /**
         * Factory serves only as a set of static methods, all bound to ConfigurationType.type
         * through the context type loader.
         */
        private Factory() { } // No instance of this class allowed
    }
}
