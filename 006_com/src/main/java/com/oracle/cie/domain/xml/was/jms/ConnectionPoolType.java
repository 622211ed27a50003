package com.oracle.cie.domain.xml.was.jms;

/**
 * An XML ConnectionPoolType.
 *
 * This is a complex type.
 */
public interface ConnectionPoolType extends org.apache.xmlbeans.XmlObject
{
    /**
     * Resolved once, when this interface is first initialized, through the class loader that
     * loaded this interface. The type-system name and handle must match schema resources visible
     * to that loader. Every factory method below passes this object, so each new or parsed
     * instance is bound to this schema type. Each element of this type has an isSet/unset pair, so
     * every element is optional. Call isSet to tell an absent element from a present one, and do
     * this especially for TestConnection, whose primitive boolean getter cannot return null. The
     * numeric elements are xs:nonNegativeInteger, whose Java form is BigInteger and so has no
     * fixed upper bound. Range-check before narrowing. For example, 9223372036854775808 (one past
     * Long.MAX_VALUE) gives -9223372036854775808 from longValue(), while longValueExact() throws
     * instead. PurgePolicy comes back as a shared enum constant from getPurgePolicy and as an XML
     * object from xgetPurgePolicy.
     */
    public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
        org.apache.xmlbeans.XmlBeans.typeSystemForClassLoader(ConnectionPoolType.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.s650877E54AD5BEA0E1273F60AD140424").resolveHandle("connectionpooltype6d1dtype");
    
    /**
     * Gets the "ConnectionTimeout" element
     */
    java.math.BigInteger getConnectionTimeout();
    
    /**
     * Gets (as xml) the "ConnectionTimeout" element
     */
    org.apache.xmlbeans.XmlNonNegativeInteger xgetConnectionTimeout();
    
    /**
     * True if has "ConnectionTimeout" element
     */
    boolean isSetConnectionTimeout();
    
    /**
     * Sets the "ConnectionTimeout" element
     */
    void setConnectionTimeout(java.math.BigInteger connectionTimeout);
    
    /**
     * Sets (as xml) the "ConnectionTimeout" element
     */
    void xsetConnectionTimeout(org.apache.xmlbeans.XmlNonNegativeInteger connectionTimeout);
    
    /**
     * Unsets the "ConnectionTimeout" element
     */
    void unsetConnectionTimeout();
    
    /**
     * Gets the "MaxConnections" element
     */
    java.math.BigInteger getMaxConnections();
    
    /**
     * Gets (as xml) the "MaxConnections" element
     */
    org.apache.xmlbeans.XmlNonNegativeInteger xgetMaxConnections();
    
    /**
     * True if has "MaxConnections" element
     */
    boolean isSetMaxConnections();
    
    /**
     * Sets the "MaxConnections" element
     */
    void setMaxConnections(java.math.BigInteger maxConnections);
    
    /**
     * Sets (as xml) the "MaxConnections" element
     */
    void xsetMaxConnections(org.apache.xmlbeans.XmlNonNegativeInteger maxConnections);
    
    /**
     * Unsets the "MaxConnections" element
     */
    void unsetMaxConnections();
    
    /**
     * Gets the "MinConnections" element
     */
    java.math.BigInteger getMinConnections();
    
    /**
     * Gets (as xml) the "MinConnections" element
     */
    org.apache.xmlbeans.XmlNonNegativeInteger xgetMinConnections();
    
    /**
     * True if has "MinConnections" element
     */
    boolean isSetMinConnections();
    
    /**
     * Sets the "MinConnections" element
     */
    void setMinConnections(java.math.BigInteger minConnections);
    
    /**
     * Sets (as xml) the "MinConnections" element
     */
    void xsetMinConnections(org.apache.xmlbeans.XmlNonNegativeInteger minConnections);
    
    /**
     * Unsets the "MinConnections" element
     */
    void unsetMinConnections();
    
    /**
     * Gets the "UnusedTimeout" element
     */
    java.math.BigInteger getUnusedTimeout();
    
    /**
     * Gets (as xml) the "UnusedTimeout" element
     */
    org.apache.xmlbeans.XmlNonNegativeInteger xgetUnusedTimeout();
    
    /**
     * True if has "UnusedTimeout" element
     */
    boolean isSetUnusedTimeout();
    
    /**
     * Sets the "UnusedTimeout" element
     */
    void setUnusedTimeout(java.math.BigInteger unusedTimeout);
    
    /**
     * Sets (as xml) the "UnusedTimeout" element
     */
    void xsetUnusedTimeout(org.apache.xmlbeans.XmlNonNegativeInteger unusedTimeout);
    
    /**
     * Unsets the "UnusedTimeout" element
     */
    void unsetUnusedTimeout();
    
    /**
     * Gets the "ReapTime" element
     */
    java.math.BigInteger getReapTime();
    
    /**
     * Gets (as xml) the "ReapTime" element
     */
    org.apache.xmlbeans.XmlNonNegativeInteger xgetReapTime();
    
    /**
     * True if has "ReapTime" element
     */
    boolean isSetReapTime();
    
    /**
     * Sets the "ReapTime" element
     */
    void setReapTime(java.math.BigInteger reapTime);
    
    /**
     * Sets (as xml) the "ReapTime" element
     */
    void xsetReapTime(org.apache.xmlbeans.XmlNonNegativeInteger reapTime);
    
    /**
     * Unsets the "ReapTime" element
     */
    void unsetReapTime();
    
    /**
     * Gets the "AgedTimeout" element
     */
    java.math.BigInteger getAgedTimeout();
    
    /**
     * Gets (as xml) the "AgedTimeout" element
     */
    org.apache.xmlbeans.XmlNonNegativeInteger xgetAgedTimeout();
    
    /**
     * True if has "AgedTimeout" element
     */
    boolean isSetAgedTimeout();
    
    /**
     * Sets the "AgedTimeout" element
     */
    void setAgedTimeout(java.math.BigInteger agedTimeout);
    
    /**
     * Sets (as xml) the "AgedTimeout" element
     */
    void xsetAgedTimeout(org.apache.xmlbeans.XmlNonNegativeInteger agedTimeout);
    
    /**
     * Unsets the "AgedTimeout" element
     */
    void unsetAgedTimeout();
    
    /**
     * Gets the "FreePoolDistributionTableSize" element
     */
    java.math.BigInteger getFreePoolDistributionTableSize();
    
    /**
     * Gets (as xml) the "FreePoolDistributionTableSize" element
     */
    org.apache.xmlbeans.XmlNonNegativeInteger xgetFreePoolDistributionTableSize();
    
    /**
     * True if has "FreePoolDistributionTableSize" element
     */
    boolean isSetFreePoolDistributionTableSize();
    
    /**
     * Sets the "FreePoolDistributionTableSize" element
     */
    void setFreePoolDistributionTableSize(java.math.BigInteger freePoolDistributionTableSize);
    
    /**
     * Sets (as xml) the "FreePoolDistributionTableSize" element
     */
    void xsetFreePoolDistributionTableSize(org.apache.xmlbeans.XmlNonNegativeInteger freePoolDistributionTableSize);
    
    /**
     * Unsets the "FreePoolDistributionTableSize" element
     */
    void unsetFreePoolDistributionTableSize();
    
    /**
     * Gets the "NumberOfFreePoolPartitions" element
     */
    java.math.BigInteger getNumberOfFreePoolPartitions();
    
    /**
     * Gets (as xml) the "NumberOfFreePoolPartitions" element
     */
    org.apache.xmlbeans.XmlNonNegativeInteger xgetNumberOfFreePoolPartitions();
    
    /**
     * True if has "NumberOfFreePoolPartitions" element
     */
    boolean isSetNumberOfFreePoolPartitions();
    
    /**
     * Sets the "NumberOfFreePoolPartitions" element
     */
    void setNumberOfFreePoolPartitions(java.math.BigInteger numberOfFreePoolPartitions);
    
    /**
     * Sets (as xml) the "NumberOfFreePoolPartitions" element
     */
    void xsetNumberOfFreePoolPartitions(org.apache.xmlbeans.XmlNonNegativeInteger numberOfFreePoolPartitions);
    
    /**
     * Unsets the "NumberOfFreePoolPartitions" element
     */
    void unsetNumberOfFreePoolPartitions();
    
    /**
     * Gets the "NumberOfSharedPoolPartitions" element
     */
    java.math.BigInteger getNumberOfSharedPoolPartitions();
    
    /**
     * Gets (as xml) the "NumberOfSharedPoolPartitions" element
     */
    org.apache.xmlbeans.XmlNonNegativeInteger xgetNumberOfSharedPoolPartitions();
    
    /**
     * True if has "NumberOfSharedPoolPartitions" element
     */
    boolean isSetNumberOfSharedPoolPartitions();
    
    /**
     * Sets the "NumberOfSharedPoolPartitions" element
     */
    void setNumberOfSharedPoolPartitions(java.math.BigInteger numberOfSharedPoolPartitions);
    
    /**
     * Sets (as xml) the "NumberOfSharedPoolPartitions" element
     */
    void xsetNumberOfSharedPoolPartitions(org.apache.xmlbeans.XmlNonNegativeInteger numberOfSharedPoolPartitions);
    
    /**
     * Unsets the "NumberOfSharedPoolPartitions" element
     */
    void unsetNumberOfSharedPoolPartitions();
    
    /**
     * Gets the "NumberOfUnsharedPoolPartitions" element
     */
    java.math.BigInteger getNumberOfUnsharedPoolPartitions();
    
    /**
     * Gets (as xml) the "NumberOfUnsharedPoolPartitions" element
     */
    org.apache.xmlbeans.XmlNonNegativeInteger xgetNumberOfUnsharedPoolPartitions();
    
    /**
     * True if has "NumberOfUnsharedPoolPartitions" element
     */
    boolean isSetNumberOfUnsharedPoolPartitions();
    
    /**
     * Sets the "NumberOfUnsharedPoolPartitions" element
     */
    void setNumberOfUnsharedPoolPartitions(java.math.BigInteger numberOfUnsharedPoolPartitions);
    
    /**
     * Sets (as xml) the "NumberOfUnsharedPoolPartitions" element
     */
    void xsetNumberOfUnsharedPoolPartitions(org.apache.xmlbeans.XmlNonNegativeInteger numberOfUnsharedPoolPartitions);
    
    /**
     * Unsets the "NumberOfUnsharedPoolPartitions" element
     */
    void unsetNumberOfUnsharedPoolPartitions();
    
    /**
     * Gets the "StuckThreshold" element
     */
    java.math.BigInteger getStuckThreshold();
    
    /**
     * Gets (as xml) the "StuckThreshold" element
     */
    org.apache.xmlbeans.XmlNonNegativeInteger xgetStuckThreshold();
    
    /**
     * True if has "StuckThreshold" element
     */
    boolean isSetStuckThreshold();
    
    /**
     * Sets the "StuckThreshold" element
     */
    void setStuckThreshold(java.math.BigInteger stuckThreshold);
    
    /**
     * Sets (as xml) the "StuckThreshold" element
     */
    void xsetStuckThreshold(org.apache.xmlbeans.XmlNonNegativeInteger stuckThreshold);
    
    /**
     * Unsets the "StuckThreshold" element
     */
    void unsetStuckThreshold();
    
    /**
     * Gets the "StuckTime" element
     */
    java.math.BigInteger getStuckTime();
    
    /**
     * Gets (as xml) the "StuckTime" element
     */
    org.apache.xmlbeans.XmlNonNegativeInteger xgetStuckTime();
    
    /**
     * True if has "StuckTime" element
     */
    boolean isSetStuckTime();
    
    /**
     * Sets the "StuckTime" element
     */
    void setStuckTime(java.math.BigInteger stuckTime);
    
    /**
     * Sets (as xml) the "StuckTime" element
     */
    void xsetStuckTime(org.apache.xmlbeans.XmlNonNegativeInteger stuckTime);
    
    /**
     * Unsets the "StuckTime" element
     */
    void unsetStuckTime();
    
    /**
     * Gets the "StuckTimerTime" element
     */
    java.math.BigInteger getStuckTimerTime();
    
    /**
     * Gets (as xml) the "StuckTimerTime" element
     */
    org.apache.xmlbeans.XmlNonNegativeInteger xgetStuckTimerTime();
    
    /**
     * True if has "StuckTimerTime" element
     */
    boolean isSetStuckTimerTime();
    
    /**
     * Sets the "StuckTimerTime" element
     */
    void setStuckTimerTime(java.math.BigInteger stuckTimerTime);
    
    /**
     * Sets (as xml) the "StuckTimerTime" element
     */
    void xsetStuckTimerTime(org.apache.xmlbeans.XmlNonNegativeInteger stuckTimerTime);
    
    /**
     * Unsets the "StuckTimerTime" element
     */
    void unsetStuckTimerTime();
    
    /**
     * Gets the "TestConnection" element
     */
    boolean getTestConnection();
    
    /**
     * Gets (as xml) the "TestConnection" element
     */
    org.apache.xmlbeans.XmlBoolean xgetTestConnection();
    
    /**
     * True if has "TestConnection" element
     */
    boolean isSetTestConnection();
    
    /**
     * Sets the "TestConnection" element
     */
    void setTestConnection(boolean testConnection);
    
    /**
     * Sets (as xml) the "TestConnection" element
     */
    void xsetTestConnection(org.apache.xmlbeans.XmlBoolean testConnection);
    
    /**
     * Unsets the "TestConnection" element
     */
    void unsetTestConnection();
    
    /**
     * Gets the "TestConnectionInterval" element
     */
    java.math.BigInteger getTestConnectionInterval();
    
    /**
     * Gets (as xml) the "TestConnectionInterval" element
     */
    org.apache.xmlbeans.XmlNonNegativeInteger xgetTestConnectionInterval();
    
    /**
     * True if has "TestConnectionInterval" element
     */
    boolean isSetTestConnectionInterval();
    
    /**
     * Sets the "TestConnectionInterval" element
     */
    void setTestConnectionInterval(java.math.BigInteger testConnectionInterval);
    
    /**
     * Sets (as xml) the "TestConnectionInterval" element
     */
    void xsetTestConnectionInterval(org.apache.xmlbeans.XmlNonNegativeInteger testConnectionInterval);
    
    /**
     * Unsets the "TestConnectionInterval" element
     */
    void unsetTestConnectionInterval();
    
    /**
     * Gets the "SurgeCreationInterval" element
     */
    java.math.BigInteger getSurgeCreationInterval();
    
    /**
     * Gets (as xml) the "SurgeCreationInterval" element
     */
    org.apache.xmlbeans.XmlNonNegativeInteger xgetSurgeCreationInterval();
    
    /**
     * True if has "SurgeCreationInterval" element
     */
    boolean isSetSurgeCreationInterval();
    
    /**
     * Sets the "SurgeCreationInterval" element
     */
    void setSurgeCreationInterval(java.math.BigInteger surgeCreationInterval);
    
    /**
     * Sets (as xml) the "SurgeCreationInterval" element
     */
    void xsetSurgeCreationInterval(org.apache.xmlbeans.XmlNonNegativeInteger surgeCreationInterval);
    
    /**
     * Unsets the "SurgeCreationInterval" element
     */
    void unsetSurgeCreationInterval();
    
    /**
     * Gets the "SurgeThreshold" element
     */
    java.math.BigInteger getSurgeThreshold();
    
    /**
     * Gets (as xml) the "SurgeThreshold" element
     */
    org.apache.xmlbeans.XmlNonNegativeInteger xgetSurgeThreshold();
    
    /**
     * True if has "SurgeThreshold" element
     */
    boolean isSetSurgeThreshold();
    
    /**
     * Sets the "SurgeThreshold" element
     */
    void setSurgeThreshold(java.math.BigInteger surgeThreshold);
    
    /**
     * Sets (as xml) the "SurgeThreshold" element
     */
    void xsetSurgeThreshold(org.apache.xmlbeans.XmlNonNegativeInteger surgeThreshold);
    
    /**
     * Unsets the "SurgeThreshold" element
     */
    void unsetSurgeThreshold();
    
    /**
     * Gets the "PurgePolicy" element
     */
    com.oracle.cie.domain.xml.was.jms.PurgePolicyTypes.Enum getPurgePolicy();
    
    /**
     * Gets (as xml) the "PurgePolicy" element
     */
    com.oracle.cie.domain.xml.was.jms.PurgePolicyTypes xgetPurgePolicy();
    
    /**
     * True if has "PurgePolicy" element
     */
    boolean isSetPurgePolicy();
    
    /**
     * Sets the "PurgePolicy" element
     */
    void setPurgePolicy(com.oracle.cie.domain.xml.was.jms.PurgePolicyTypes.Enum purgePolicy);
    
    /**
     * Sets (as xml) the "PurgePolicy" element
     */
    void xsetPurgePolicy(com.oracle.cie.domain.xml.was.jms.PurgePolicyTypes purgePolicy);
    
    /**
     * Unsets the "PurgePolicy" element
     */
    void unsetPurgePolicy();
    
    /**
     * A factory class with static methods for creating instances
     * of this type.
     */
    
    public static final class Factory
    {
        /**
         * Creates a new instance with no elements set. It is built through the thread's context
         * type loader, which is not the loader used to resolve the type handle above. Null options
         * means the library defaults apply.
         */
        public static com.oracle.cie.domain.xml.was.jms.ConnectionPoolType newInstance() {
          return (com.oracle.cie.domain.xml.was.jms.ConnectionPoolType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( com.oracle.cie.domain.xml.was.jms.ConnectionPoolType.type, null );
        }
        
        /**
         * Same as the no-argument form, but the caller's XmlOptions replace the null defaults.
         * Every pair of overloads below follows this pattern: one passes null options, the other
         * passes the caller's options.
         */
        public static com.oracle.cie.domain.xml.was.jms.ConnectionPoolType newInstance(org.apache.xmlbeans.XmlOptions options) {
          return (com.oracle.cie.domain.xml.was.jms.ConnectionPoolType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( com.oracle.cie.domain.xml.was.jms.ConnectionPoolType.type, options );
        }
        
        /** @param xmlAsString the string value to parse */
        public static com.oracle.cie.domain.xml.was.jms.ConnectionPoolType parse(java.lang.String xmlAsString) throws org.apache.xmlbeans.XmlException {
          // The argument is XML text, not a file name or URL. A path string passed here is read as
          // markup and fails as malformed XML with XmlException. The result is typed against this
          // schema type and cast to it.
          return (com.oracle.cie.domain.xml.was.jms.ConnectionPoolType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, com.oracle.cie.domain.xml.was.jms.ConnectionPoolType.type, null );
        }
        
        /**
         * Use this form when parsing needs non-default behaviour, such as a different type to
         * parse as or extra error reporting set through XmlOptions.
         */
        public static com.oracle.cie.domain.xml.was.jms.ConnectionPoolType parse(java.lang.String xmlAsString, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (com.oracle.cie.domain.xml.was.jms.ConnectionPoolType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, com.oracle.cie.domain.xml.was.jms.ConnectionPoolType.type, options );
        }
        
        /** @param file the file from which to load an xml document */
        public static com.oracle.cie.domain.xml.was.jms.ConnectionPoolType parse(java.io.File file) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Reads the file's content. Callers must handle two failures separately: IOException for
          // a missing or unreadable file, and XmlException for content that is not well-formed or
          // does not fit the type.
          return (com.oracle.cie.domain.xml.was.jms.ConnectionPoolType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, com.oracle.cie.domain.xml.was.jms.ConnectionPoolType.type, null );
        }
        
        public static com.oracle.cie.domain.xml.was.jms.ConnectionPoolType parse(java.io.File file, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.oracle.cie.domain.xml.was.jms.ConnectionPoolType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, com.oracle.cie.domain.xml.was.jms.ConnectionPoolType.type, options );
        }
        
        /** @param u the URL from which to load an xml document */
        public static com.oracle.cie.domain.xml.was.jms.ConnectionPoolType parse(java.net.URL u) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // The URL is opened and read inside this call, so for a remote URL the call can block on
          // network I/O. Failures surface as IOException.
          return (com.oracle.cie.domain.xml.was.jms.ConnectionPoolType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, com.oracle.cie.domain.xml.was.jms.ConnectionPoolType.type, null );
        }
        
        public static com.oracle.cie.domain.xml.was.jms.ConnectionPoolType parse(java.net.URL u, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.oracle.cie.domain.xml.was.jms.ConnectionPoolType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, com.oracle.cie.domain.xml.was.jms.ConnectionPoolType.type, options );
        }
        
        /** @param is the inputstream to use */
        public static com.oracle.cie.domain.xml.was.jms.ConnectionPoolType parse(java.io.InputStream is) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Takes raw bytes, so the parser works out the character encoding from the bytes and the
          // XML declaration. Prefer this form when the encoding is not known in advance.
          return (com.oracle.cie.domain.xml.was.jms.ConnectionPoolType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, com.oracle.cie.domain.xml.was.jms.ConnectionPoolType.type, null );
        }
        
        public static com.oracle.cie.domain.xml.was.jms.ConnectionPoolType parse(java.io.InputStream is, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.oracle.cie.domain.xml.was.jms.ConnectionPoolType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, com.oracle.cie.domain.xml.was.jms.ConnectionPoolType.type, options );
        }
        
        /** @param r a reader to use */
        public static com.oracle.cie.domain.xml.was.jms.ConnectionPoolType parse(java.io.Reader r) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // The Reader already supplies characters, so an encoding named in the XML declaration
          // does not change how the text was decoded. Create the Reader with the correct charset.
          return (com.oracle.cie.domain.xml.was.jms.ConnectionPoolType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, com.oracle.cie.domain.xml.was.jms.ConnectionPoolType.type, null );
        }
        
        public static com.oracle.cie.domain.xml.was.jms.ConnectionPoolType parse(java.io.Reader r, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.oracle.cie.domain.xml.was.jms.ConnectionPoolType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, com.oracle.cie.domain.xml.was.jms.ConnectionPoolType.type, options );
        }
        
        /** @param sr an xmlstream reader to use */
        public static com.oracle.cie.domain.xml.was.jms.ConnectionPoolType parse(javax.xml.stream.XMLStreamReader sr) throws org.apache.xmlbeans.XmlException {
          // Takes a StAX reader. Unlike the stream and file forms, this one declares no
          // IOException.
          return (com.oracle.cie.domain.xml.was.jms.ConnectionPoolType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, com.oracle.cie.domain.xml.was.jms.ConnectionPoolType.type, null );
        }
        
        public static com.oracle.cie.domain.xml.was.jms.ConnectionPoolType parse(javax.xml.stream.XMLStreamReader sr, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (com.oracle.cie.domain.xml.was.jms.ConnectionPoolType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, com.oracle.cie.domain.xml.was.jms.ConnectionPoolType.type, options );
        }
        
        /** @param node the node to use */
        public static com.oracle.cie.domain.xml.was.jms.ConnectionPoolType parse(org.w3c.dom.Node node) throws org.apache.xmlbeans.XmlException {
          // Accepts an existing DOM node. No I/O is done here, so only XmlException is declared.
          return (com.oracle.cie.domain.xml.was.jms.ConnectionPoolType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, com.oracle.cie.domain.xml.was.jms.ConnectionPoolType.type, null );
        }
        
        public static com.oracle.cie.domain.xml.was.jms.ConnectionPoolType parse(org.w3c.dom.Node node, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (com.oracle.cie.domain.xml.was.jms.ConnectionPoolType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, com.oracle.cie.domain.xml.was.jms.ConnectionPoolType.type, options );
        }
        
        /** @param xis the XMLInputStream to use */
        public static com.oracle.cie.domain.xml.was.jms.ConnectionPoolType parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Takes the library's own XMLInputStream rather than the StAX reader above. It
          // additionally declares that stream's XMLStreamException.
          return (com.oracle.cie.domain.xml.was.jms.ConnectionPoolType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, com.oracle.cie.domain.xml.was.jms.ConnectionPoolType.type, null );
        }
        
        public static com.oracle.cie.domain.xml.was.jms.ConnectionPoolType parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return (com.oracle.cie.domain.xml.was.jms.ConnectionPoolType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, com.oracle.cie.domain.xml.was.jms.ConnectionPoolType.type, options );
        }
        
        /** @param xis the XMLInputStream to wrap with validation */
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Builds no object. It returns a wrapper around xis that checks the events read through
          // it against this type.
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, com.oracle.cie.domain.xml.was.jms.ConnectionPoolType.type, null );
        }
        
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, com.oracle.cie.domain.xml.was.jms.ConnectionPoolType.type, options );
        }
        
        /**
         * Together with final, this keeps Factory a holder of static methods only.
         */
        private Factory() { } // No instance of this class allowed
    }
}
