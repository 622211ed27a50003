package com.oracle.cie.domain.xml.was.jms;

/**
 * An XML RootConnectionFactoryType.
 *
 * This is a complex type.
 */
public interface RootConnectionFactoryType extends com.oracle.cie.domain.xml.was.jms.TargetableType
{
    /**
     * This is the schema type handle for this complex type. It is resolved when the interface is
     * first initialized, through this interface's own class loader, whereas Factory loads through
     * the thread context loader. Every Factory call passes this handle, so each result is typed as
     * RootConnectionFactoryType. The accessors below follow one pattern: get and set work with
     * Java values, xget and xset work with the XML value objects, and isSet and unset exist only
     * for optional elements. jndiName and busName have neither, so an instance is expected to
     * carry them. connectionPool is complex: it has no xget or xset pair and is created in place
     * through addNewConnectionPool. The enum-valued elements take the Enum constants of their own
     * types, such as ReadAheadType.Enum for readAhead.
     */
    public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
        org.apache.xmlbeans.XmlBeans.typeSystemForClassLoader(RootConnectionFactoryType.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.s650877E54AD5BEA0E1273F60AD140424").resolveHandle("rootconnectionfactorytypea11btype");
    
    /**
     * Gets the "jndiName" element
     */
    java.lang.String getJndiName();
    
    /**
     * Gets (as xml) the "jndiName" element
     */
    org.apache.xmlbeans.XmlString xgetJndiName();
    
    /**
     * Sets the "jndiName" element
     */
    void setJndiName(java.lang.String jndiName);
    
    /**
     * Sets (as xml) the "jndiName" element
     */
    void xsetJndiName(org.apache.xmlbeans.XmlString jndiName);
    
    /**
     * Gets the "authDataAlias" element
     */
    java.lang.String getAuthDataAlias();
    
    /**
     * Gets (as xml) the "authDataAlias" element
     */
    org.apache.xmlbeans.XmlString xgetAuthDataAlias();
    
    /**
     * True if has "authDataAlias" element
     */
    boolean isSetAuthDataAlias();
    
    /**
     * Sets the "authDataAlias" element
     */
    void setAuthDataAlias(java.lang.String authDataAlias);
    
    /**
     * Sets (as xml) the "authDataAlias" element
     */
    void xsetAuthDataAlias(org.apache.xmlbeans.XmlString authDataAlias);
    
    /**
     * Unsets the "authDataAlias" element
     */
    void unsetAuthDataAlias();
    
    /**
     * Gets the "busName" element
     */
    java.lang.String getBusName();
    
    /**
     * Gets (as xml) the "busName" element
     */
    org.apache.xmlbeans.XmlString xgetBusName();
    
    /**
     * Sets the "busName" element
     */
    void setBusName(java.lang.String busName);
    
    /**
     * Sets (as xml) the "busName" element
     */
    void xsetBusName(org.apache.xmlbeans.XmlString busName);
    
    /**
     * Gets the "clientID" element
     */
    java.lang.String getClientID();
    
    /**
     * Gets (as xml) the "clientID" element
     */
    org.apache.xmlbeans.XmlString xgetClientID();
    
    /**
     * True if has "clientID" element
     */
    boolean isSetClientID();
    
    /**
     * Sets the "clientID" element
     */
    void setClientID(java.lang.String clientID);
    
    /**
     * Sets (as xml) the "clientID" element
     */
    void xsetClientID(org.apache.xmlbeans.XmlString clientID);
    
    /**
     * Unsets the "clientID" element
     */
    void unsetClientID();
    
    /**
     * Gets the "nonPersistentMapping" element
     */
    com.oracle.cie.domain.xml.was.jms.PersistentsMappingType.Enum getNonPersistentMapping();
    
    /**
     * Gets (as xml) the "nonPersistentMapping" element
     */
    com.oracle.cie.domain.xml.was.jms.PersistentsMappingType xgetNonPersistentMapping();
    
    /**
     * True if has "nonPersistentMapping" element
     */
    boolean isSetNonPersistentMapping();
    
    /**
     * Sets the "nonPersistentMapping" element
     */
    void setNonPersistentMapping(com.oracle.cie.domain.xml.was.jms.PersistentsMappingType.Enum nonPersistentMapping);
    
    /**
     * Sets (as xml) the "nonPersistentMapping" element
     */
    void xsetNonPersistentMapping(com.oracle.cie.domain.xml.was.jms.PersistentsMappingType nonPersistentMapping);
    
    /**
     * Unsets the "nonPersistentMapping" element
     */
    void unsetNonPersistentMapping();
    
    /**
     * Gets the "persistentMapping" element
     */
    com.oracle.cie.domain.xml.was.jms.PersistentsMappingType.Enum getPersistentMapping();
    
    /**
     * Gets (as xml) the "persistentMapping" element
     */
    com.oracle.cie.domain.xml.was.jms.PersistentsMappingType xgetPersistentMapping();
    
    /**
     * True if has "persistentMapping" element
     */
    boolean isSetPersistentMapping();
    
    /**
     * Sets the "persistentMapping" element
     */
    void setPersistentMapping(com.oracle.cie.domain.xml.was.jms.PersistentsMappingType.Enum persistentMapping);
    
    /**
     * Sets (as xml) the "persistentMapping" element
     */
    void xsetPersistentMapping(com.oracle.cie.domain.xml.was.jms.PersistentsMappingType persistentMapping);
    
    /**
     * Unsets the "persistentMapping" element
     */
    void unsetPersistentMapping();
    
    /**
     * Gets the "readAhead" element
     */
    com.oracle.cie.domain.xml.was.jms.ReadAheadType.Enum getReadAhead();
    
    /**
     * Gets (as xml) the "readAhead" element
     */
    com.oracle.cie.domain.xml.was.jms.ReadAheadType xgetReadAhead();
    
    /**
     * True if has "readAhead" element
     */
    boolean isSetReadAhead();
    
    /**
     * Sets the "readAhead" element
     */
    void setReadAhead(com.oracle.cie.domain.xml.was.jms.ReadAheadType.Enum readAhead);
    
    /**
     * Sets (as xml) the "readAhead" element
     */
    void xsetReadAhead(com.oracle.cie.domain.xml.was.jms.ReadAheadType readAhead);
    
    /**
     * Unsets the "readAhead" element
     */
    void unsetReadAhead();
    
    /**
     * Gets the "targetMember" element
     */
    java.lang.String getTargetMember();
    
    /**
     * Gets (as xml) the "targetMember" element
     */
    org.apache.xmlbeans.XmlString xgetTargetMember();
    
    /**
     * True if has "targetMember" element
     */
    boolean isSetTargetMember();
    
    /**
     * Sets the "targetMember" element
     */
    void setTargetMember(java.lang.String targetMember);
    
    /**
     * Sets (as xml) the "targetMember" element
     */
    void xsetTargetMember(org.apache.xmlbeans.XmlString targetMember);
    
    /**
     * Unsets the "targetMember" element
     */
    void unsetTargetMember();
    
    /**
     * Gets the "targetType" element
     */
    com.oracle.cie.domain.xml.was.jms.TargetTypeType.Enum getTargetType();
    
    /**
     * Gets (as xml) the "targetType" element
     */
    com.oracle.cie.domain.xml.was.jms.TargetTypeType xgetTargetType();
    
    /**
     * True if has "targetType" element
     */
    boolean isSetTargetType();
    
    /**
     * Sets the "targetType" element
     */
    void setTargetType(com.oracle.cie.domain.xml.was.jms.TargetTypeType.Enum targetType);
    
    /**
     * Sets (as xml) the "targetType" element
     */
    void xsetTargetType(com.oracle.cie.domain.xml.was.jms.TargetTypeType targetType);
    
    /**
     * Unsets the "targetType" element
     */
    void unsetTargetType();
    
    /**
     * Gets the "targetSignificance" element
     */
    com.oracle.cie.domain.xml.was.jms.TargetSignificanceType.Enum getTargetSignificance();
    
    /**
     * Gets (as xml) the "targetSignificance" element
     */
    com.oracle.cie.domain.xml.was.jms.TargetSignificanceType xgetTargetSignificance();
    
    /**
     * True if has "targetSignificance" element
     */
    boolean isSetTargetSignificance();
    
    /**
     * Sets the "targetSignificance" element
     */
    void setTargetSignificance(com.oracle.cie.domain.xml.was.jms.TargetSignificanceType.Enum targetSignificance);
    
    /**
     * Sets (as xml) the "targetSignificance" element
     */
    void xsetTargetSignificance(com.oracle.cie.domain.xml.was.jms.TargetSignificanceType targetSignificance);
    
    /**
     * Unsets the "targetSignificance" element
     */
    void unsetTargetSignificance();
    
    /**
     * Gets the "targetTransportChain" element
     */
    com.oracle.cie.domain.xml.was.jms.TargetTransportChainType.Enum getTargetTransportChain();
    
    /**
     * Gets (as xml) the "targetTransportChain" element
     */
    com.oracle.cie.domain.xml.was.jms.TargetTransportChainType xgetTargetTransportChain();
    
    /**
     * True if has "targetTransportChain" element
     */
    boolean isSetTargetTransportChain();
    
    /**
     * Sets the "targetTransportChain" element
     */
    void setTargetTransportChain(com.oracle.cie.domain.xml.was.jms.TargetTransportChainType.Enum targetTransportChain);
    
    /**
     * Sets (as xml) the "targetTransportChain" element
     */
    void xsetTargetTransportChain(com.oracle.cie.domain.xml.was.jms.TargetTransportChainType targetTransportChain);
    
    /**
     * Unsets the "targetTransportChain" element
     */
    void unsetTargetTransportChain();
    
    /**
     * Gets the "providerEndPoints" element
     */
    java.lang.String getProviderEndPoints();
    
    /**
     * Gets (as xml) the "providerEndPoints" element
     */
    org.apache.xmlbeans.XmlString xgetProviderEndPoints();
    
    /**
     * True if has "providerEndPoints" element
     */
    boolean isSetProviderEndPoints();
    
    /**
     * Sets the "providerEndPoints" element
     */
    void setProviderEndPoints(java.lang.String providerEndPoints);
    
    /**
     * Sets (as xml) the "providerEndPoints" element
     */
    void xsetProviderEndPoints(org.apache.xmlbeans.XmlString providerEndPoints);
    
    /**
     * Unsets the "providerEndPoints" element
     */
    void unsetProviderEndPoints();
    
    /**
     * Gets the "connectionProximity" element
     */
    com.oracle.cie.domain.xml.was.jms.ConnectionProximityType.Enum getConnectionProximity();
    
    /**
     * Gets (as xml) the "connectionProximity" element
     */
    com.oracle.cie.domain.xml.was.jms.ConnectionProximityType xgetConnectionProximity();
    
    /**
     * True if has "connectionProximity" element
     */
    boolean isSetConnectionProximity();
    
    /**
     * Sets the "connectionProximity" element
     */
    void setConnectionProximity(com.oracle.cie.domain.xml.was.jms.ConnectionProximityType.Enum connectionProximity);
    
    /**
     * Sets (as xml) the "connectionProximity" element
     */
    void xsetConnectionProximity(com.oracle.cie.domain.xml.was.jms.ConnectionProximityType connectionProximity);
    
    /**
     * Unsets the "connectionProximity" element
     */
    void unsetConnectionProximity();
    
    /**
     * Gets the "connectionPool" element
     */
    com.oracle.cie.domain.xml.was.jms.ConnectionPoolType getConnectionPool();
    
    /**
     * True if has "connectionPool" element
     */
    boolean isSetConnectionPool();
    
    /**
     * Sets the "connectionPool" element
     */
    void setConnectionPool(com.oracle.cie.domain.xml.was.jms.ConnectionPoolType connectionPool);
    
    /**
     * Appends and returns a new empty "connectionPool" element
     */
    com.oracle.cie.domain.xml.was.jms.ConnectionPoolType addNewConnectionPool();
    
    /**
     * Unsets the "connectionPool" element
     */
    void unsetConnectionPool();
    
    /**
     * A factory class with static methods for creating instances
     * of this type.
     */
    
    public static final class Factory
    {
        /**
         * This creates an instance with no child elements. jndiName and busName have no isSet
         * method, so set them before relying on the instance as complete.
         */
        public static com.oracle.cie.domain.xml.was.jms.RootConnectionFactoryType newInstance() {
          return (com.oracle.cie.domain.xml.was.jms.RootConnectionFactoryType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( type, null ); }
        
        /**
         * The options are handed to the loader unchanged; null, as the no-argument form passes,
         * means library defaults.
         */
        public static com.oracle.cie.domain.xml.was.jms.RootConnectionFactoryType newInstance(org.apache.xmlbeans.XmlOptions options) {
          return (com.oracle.cie.domain.xml.was.jms.RootConnectionFactoryType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( type, options ); }
        
        /** @param xmlAsString the string value to parse */
        public static com.oracle.cie.domain.xml.was.jms.RootConnectionFactoryType parse(java.lang.String xmlAsString) throws org.apache.xmlbeans.XmlException {
          // xmlAsString holds the XML text itself, not a file name or URL. Text that is not well
          // formed, or does not fit this type, raises XmlException.
          return (com.oracle.cie.domain.xml.was.jms.RootConnectionFactoryType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, type, null ); }
        
        public static com.oracle.cie.domain.xml.was.jms.RootConnectionFactoryType parse(java.lang.String xmlAsString, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (com.oracle.cie.domain.xml.was.jms.RootConnectionFactoryType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, type, options ); }
        
        /** @param file the file from which to load an xml document */
        public static com.oracle.cie.domain.xml.was.jms.RootConnectionFactoryType parse(java.io.File file) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // IOException reports a failure to read the file; XmlException reports a problem with
          // its content.
          return (com.oracle.cie.domain.xml.was.jms.RootConnectionFactoryType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, type, null ); }
        
        public static com.oracle.cie.domain.xml.was.jms.RootConnectionFactoryType parse(java.io.File file, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.oracle.cie.domain.xml.was.jms.RootConnectionFactoryType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, type, options ); }
        
        public static com.oracle.cie.domain.xml.was.jms.RootConnectionFactoryType parse(java.net.URL u) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // This opens and reads the URL, so the call can block on I/O. Read failures surface as
          // IOException and content problems as XmlException.
          return (com.oracle.cie.domain.xml.was.jms.RootConnectionFactoryType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, type, null ); }
        
        public static com.oracle.cie.domain.xml.was.jms.RootConnectionFactoryType parse(java.net.URL u, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.oracle.cie.domain.xml.was.jms.RootConnectionFactoryType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, type, options ); }
        
        public static com.oracle.cie.domain.xml.was.jms.RootConnectionFactoryType parse(java.io.InputStream is) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // A byte stream carries no character set, so the XML parser works out the encoding from
          // the bytes and the XML declaration.
          return (com.oracle.cie.domain.xml.was.jms.RootConnectionFactoryType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, type, null ); }
        
        public static com.oracle.cie.domain.xml.was.jms.RootConnectionFactoryType parse(java.io.InputStream is, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.oracle.cie.domain.xml.was.jms.RootConnectionFactoryType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, type, options ); }
        
        public static com.oracle.cie.domain.xml.was.jms.RootConnectionFactoryType parse(java.io.Reader r) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // The characters are already decoded, so an encoding named in the XML declaration has no
          // effect on how the text is read.
          return (com.oracle.cie.domain.xml.was.jms.RootConnectionFactoryType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, type, null ); }
        
        public static com.oracle.cie.domain.xml.was.jms.RootConnectionFactoryType parse(java.io.Reader r, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.oracle.cie.domain.xml.was.jms.RootConnectionFactoryType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, type, options ); }
        
        public static com.oracle.cie.domain.xml.was.jms.RootConnectionFactoryType parse(javax.xml.stream.XMLStreamReader sr) throws org.apache.xmlbeans.XmlException {
          // Unlike the overloads that read files, URLs, streams and readers, this one declares no
          // IOException; every failure arrives as XmlException.
          return (com.oracle.cie.domain.xml.was.jms.RootConnectionFactoryType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, type, null ); }
        
        public static com.oracle.cie.domain.xml.was.jms.RootConnectionFactoryType parse(javax.xml.stream.XMLStreamReader sr, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (com.oracle.cie.domain.xml.was.jms.RootConnectionFactoryType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, type, options ); }
        
        public static com.oracle.cie.domain.xml.was.jms.RootConnectionFactoryType parse(org.w3c.dom.Node node) throws org.apache.xmlbeans.XmlException {
          // The node is read as XML content of this type. Only XmlException is declared, since no
          // I/O takes place.
          return (com.oracle.cie.domain.xml.was.jms.RootConnectionFactoryType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, type, null ); }
        
        public static com.oracle.cie.domain.xml.was.jms.RootConnectionFactoryType parse(org.w3c.dom.Node node, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (com.oracle.cie.domain.xml.was.jms.RootConnectionFactoryType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, type, options ); }
        
        public static com.oracle.cie.domain.xml.was.jms.RootConnectionFactoryType parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // This takes the library's own XMLInputStream API, which is separate from the
          // javax.xml.stream reader taken by the overload above. It can also raise that API's
          // XMLStreamException.
          return (com.oracle.cie.domain.xml.was.jms.RootConnectionFactoryType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, type, null ); }
        
        public static com.oracle.cie.domain.xml.was.jms.RootConnectionFactoryType parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return (com.oracle.cie.domain.xml.was.jms.RootConnectionFactoryType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, type, options ); }
        
        /**
         * This returns a stream that checks events against this type as the caller consumes them.
         */
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, null ); }
        
        /**
         * This is the same as the form above, with options passed through to the loader.
         */
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, options ); }
        
        private Factory() { } // No instance of this class allowed
    }
}
