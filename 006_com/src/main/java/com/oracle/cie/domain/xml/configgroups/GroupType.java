package com.oracle.cie.domain.xml.configgroups;

/**
 * An XML GroupType(@).
 *
 * This is a complex type.
 */
public interface GroupType extends org.apache.xmlbeans.XmlObject
{
    /**
     * Resolved once, when the interface is initialized, from the type system on GroupType's own
     * class loader. Every Factory method passes this handle, so created and parsed objects carry
     * the GroupType schema type.
     */
    public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
        org.apache.xmlbeans.XmlBeans.typeSystemForClassLoader(GroupType.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.configgroups").resolveHandle("grouptype2164type");
    
    /**
     * Gets array of all "Library" elements
     */
    com.oracle.cie.domain.xml.configgroups.GroupElementType[] getLibraryArray();
    
    /**
     * Gets ith "Library" element
     */
    com.oracle.cie.domain.xml.configgroups.GroupElementType getLibraryArray(int i);
    
    /**
     * Returns number of "Library" element
     */
    int sizeOfLibraryArray();
    
    /**
     * Sets array of all "Library" element
     */
    void setLibraryArray(com.oracle.cie.domain.xml.configgroups.GroupElementType[] libraryArray);
    
    /**
     * Sets ith "Library" element
     */
    void setLibraryArray(int i, com.oracle.cie.domain.xml.configgroups.GroupElementType library);
    
    /**
     * Inserts and returns a new empty value (as xml) as the ith "Library" element
     */
    com.oracle.cie.domain.xml.configgroups.GroupElementType insertNewLibrary(int i);
    
    /**
     * Appends and returns a new empty value (as xml) as the last "Library" element
     */
    com.oracle.cie.domain.xml.configgroups.GroupElementType addNewLibrary();
    
    /**
     * Removes the ith "Library" element
     */
    void removeLibrary(int i);
    
    /**
     * Gets array of all "Application" elements
     */
    com.oracle.cie.domain.xml.configgroups.GroupElementType[] getApplicationArray();
    
    /**
     * Gets ith "Application" element
     */
    com.oracle.cie.domain.xml.configgroups.GroupElementType getApplicationArray(int i);
    
    /**
     * Returns number of "Application" element
     */
    int sizeOfApplicationArray();
    
    /**
     * Sets array of all "Application" element
     */
    void setApplicationArray(com.oracle.cie.domain.xml.configgroups.GroupElementType[] applicationArray);
    
    /**
     * Sets ith "Application" element
     */
    void setApplicationArray(int i, com.oracle.cie.domain.xml.configgroups.GroupElementType application);
    
    /**
     * Inserts and returns a new empty value (as xml) as the ith "Application" element
     */
    com.oracle.cie.domain.xml.configgroups.GroupElementType insertNewApplication(int i);
    
    /**
     * Appends and returns a new empty value (as xml) as the last "Application" element
     */
    com.oracle.cie.domain.xml.configgroups.GroupElementType addNewApplication();
    
    /**
     * Removes the ith "Application" element
     */
    void removeApplication(int i);
    
    /**
     * Gets array of all "CustomService" elements
     */
    com.oracle.cie.domain.xml.configgroups.GroupElementType[] getCustomServiceArray();
    
    /**
     * Gets ith "CustomService" element
     */
    com.oracle.cie.domain.xml.configgroups.GroupElementType getCustomServiceArray(int i);
    
    /**
     * Returns number of "CustomService" element
     */
    int sizeOfCustomServiceArray();
    
    /**
     * Sets array of all "CustomService" element
     */
    void setCustomServiceArray(com.oracle.cie.domain.xml.configgroups.GroupElementType[] customServiceArray);
    
    /**
     * Sets ith "CustomService" element
     */
    void setCustomServiceArray(int i, com.oracle.cie.domain.xml.configgroups.GroupElementType customService);
    
    /**
     * Inserts and returns a new empty value (as xml) as the ith "CustomService" element
     */
    com.oracle.cie.domain.xml.configgroups.GroupElementType insertNewCustomService(int i);
    
    /**
     * Appends and returns a new empty value (as xml) as the last "CustomService" element
     */
    com.oracle.cie.domain.xml.configgroups.GroupElementType addNewCustomService();
    
    /**
     * Removes the ith "CustomService" element
     */
    void removeCustomService(int i);
    
    /**
     * Gets array of all "ConnectionFactory" elements
     */
    com.oracle.cie.domain.xml.configgroups.GroupElementType[] getConnectionFactoryArray();
    
    /**
     * Gets ith "ConnectionFactory" element
     */
    com.oracle.cie.domain.xml.configgroups.GroupElementType getConnectionFactoryArray(int i);
    
    /**
     * Returns number of "ConnectionFactory" element
     */
    int sizeOfConnectionFactoryArray();
    
    /**
     * Sets array of all "ConnectionFactory" element
     */
    void setConnectionFactoryArray(com.oracle.cie.domain.xml.configgroups.GroupElementType[] connectionFactoryArray);
    
    /**
     * Sets ith "ConnectionFactory" element
     */
    void setConnectionFactoryArray(int i, com.oracle.cie.domain.xml.configgroups.GroupElementType connectionFactory);
    
    /**
     * Inserts and returns a new empty value (as xml) as the ith "ConnectionFactory" element
     */
    com.oracle.cie.domain.xml.configgroups.GroupElementType insertNewConnectionFactory(int i);
    
    /**
     * Appends and returns a new empty value (as xml) as the last "ConnectionFactory" element
     */
    com.oracle.cie.domain.xml.configgroups.GroupElementType addNewConnectionFactory();
    
    /**
     * Removes the ith "ConnectionFactory" element
     */
    void removeConnectionFactory(int i);
    
    /**
     * Gets array of all "QueueConnectionFactory" elements
     */
    com.oracle.cie.domain.xml.configgroups.GroupElementType[] getQueueConnectionFactoryArray();
    
    /**
     * Gets ith "QueueConnectionFactory" element
     */
    com.oracle.cie.domain.xml.configgroups.GroupElementType getQueueConnectionFactoryArray(int i);
    
    /**
     * Returns number of "QueueConnectionFactory" element
     */
    int sizeOfQueueConnectionFactoryArray();
    
    /**
     * Sets array of all "QueueConnectionFactory" element
     */
    void setQueueConnectionFactoryArray(com.oracle.cie.domain.xml.configgroups.GroupElementType[] queueConnectionFactoryArray);
    
    /**
     * Sets ith "QueueConnectionFactory" element
     */
    void setQueueConnectionFactoryArray(int i, com.oracle.cie.domain.xml.configgroups.GroupElementType queueConnectionFactory);
    
    /**
     * Inserts and returns a new empty value (as xml) as the ith "QueueConnectionFactory" element
     */
    com.oracle.cie.domain.xml.configgroups.GroupElementType insertNewQueueConnectionFactory(int i);
    
    /**
     * Appends and returns a new empty value (as xml) as the last "QueueConnectionFactory" element
     */
    com.oracle.cie.domain.xml.configgroups.GroupElementType addNewQueueConnectionFactory();
    
    /**
     * Removes the ith "QueueConnectionFactory" element
     */
    void removeQueueConnectionFactory(int i);
    
    /**
     * Gets array of all "TopicConnectionFactory" elements
     */
    com.oracle.cie.domain.xml.configgroups.GroupElementType[] getTopicConnectionFactoryArray();
    
    /**
     * Gets ith "TopicConnectionFactory" element
     */
    com.oracle.cie.domain.xml.configgroups.GroupElementType getTopicConnectionFactoryArray(int i);
    
    /**
     * Returns number of "TopicConnectionFactory" element
     */
    int sizeOfTopicConnectionFactoryArray();
    
    /**
     * Sets array of all "TopicConnectionFactory" element
     */
    void setTopicConnectionFactoryArray(com.oracle.cie.domain.xml.configgroups.GroupElementType[] topicConnectionFactoryArray);
    
    /**
     * Sets ith "TopicConnectionFactory" element
     */
    void setTopicConnectionFactoryArray(int i, com.oracle.cie.domain.xml.configgroups.GroupElementType topicConnectionFactory);
    
    /**
     * Inserts and returns a new empty value (as xml) as the ith "TopicConnectionFactory" element
     */
    com.oracle.cie.domain.xml.configgroups.GroupElementType insertNewTopicConnectionFactory(int i);
    
    /**
     * Appends and returns a new empty value (as xml) as the last "TopicConnectionFactory" element
     */
    com.oracle.cie.domain.xml.configgroups.GroupElementType addNewTopicConnectionFactory();
    
    /**
     * Removes the ith "TopicConnectionFactory" element
     */
    void removeTopicConnectionFactory(int i);
    
    /**
     * Gets array of all "Queue" elements
     */
    com.oracle.cie.domain.xml.configgroups.GroupElementType[] getQueueArray();
    
    /**
     * Gets ith "Queue" element
     */
    com.oracle.cie.domain.xml.configgroups.GroupElementType getQueueArray(int i);
    
    /**
     * Returns number of "Queue" element
     */
    int sizeOfQueueArray();
    
    /**
     * Sets array of all "Queue" element
     */
    void setQueueArray(com.oracle.cie.domain.xml.configgroups.GroupElementType[] queueArray);
    
    /**
     * Sets ith "Queue" element
     */
    void setQueueArray(int i, com.oracle.cie.domain.xml.configgroups.GroupElementType queue);
    
    /**
     * Inserts and returns a new empty value (as xml) as the ith "Queue" element
     */
    com.oracle.cie.domain.xml.configgroups.GroupElementType insertNewQueue(int i);
    
    /**
     * Appends and returns a new empty value (as xml) as the last "Queue" element
     */
    com.oracle.cie.domain.xml.configgroups.GroupElementType addNewQueue();
    
    /**
     * Removes the ith "Queue" element
     */
    void removeQueue(int i);
    
    /**
     * Gets array of all "Topic" elements
     */
    com.oracle.cie.domain.xml.configgroups.GroupElementType[] getTopicArray();
    
    /**
     * Gets ith "Topic" element
     */
    com.oracle.cie.domain.xml.configgroups.GroupElementType getTopicArray(int i);
    
    /**
     * Returns number of "Topic" element
     */
    int sizeOfTopicArray();
    
    /**
     * Sets array of all "Topic" element
     */
    void setTopicArray(com.oracle.cie.domain.xml.configgroups.GroupElementType[] topicArray);
    
    /**
     * Sets ith "Topic" element
     */
    void setTopicArray(int i, com.oracle.cie.domain.xml.configgroups.GroupElementType topic);
    
    /**
     * Inserts and returns a new empty value (as xml) as the ith "Topic" element
     */
    com.oracle.cie.domain.xml.configgroups.GroupElementType insertNewTopic(int i);
    
    /**
     * Appends and returns a new empty value (as xml) as the last "Topic" element
     */
    com.oracle.cie.domain.xml.configgroups.GroupElementType addNewTopic();
    
    /**
     * Removes the ith "Topic" element
     */
    void removeTopic(int i);
    
    /**
     * Gets array of all "ActivationSpec" elements
     */
    com.oracle.cie.domain.xml.configgroups.GroupElementType[] getActivationSpecArray();
    
    /**
     * Gets ith "ActivationSpec" element
     */
    com.oracle.cie.domain.xml.configgroups.GroupElementType getActivationSpecArray(int i);
    
    /**
     * Returns number of "ActivationSpec" element
     */
    int sizeOfActivationSpecArray();
    
    /**
     * Sets array of all "ActivationSpec" element
     */
    void setActivationSpecArray(com.oracle.cie.domain.xml.configgroups.GroupElementType[] activationSpecArray);
    
    /**
     * Sets ith "ActivationSpec" element
     */
    void setActivationSpecArray(int i, com.oracle.cie.domain.xml.configgroups.GroupElementType activationSpec);
    
    /**
     * Inserts and returns a new empty value (as xml) as the ith "ActivationSpec" element
     */
    com.oracle.cie.domain.xml.configgroups.GroupElementType insertNewActivationSpec(int i);
    
    /**
     * Appends and returns a new empty value (as xml) as the last "ActivationSpec" element
     */
    com.oracle.cie.domain.xml.configgroups.GroupElementType addNewActivationSpec();
    
    /**
     * Removes the ith "ActivationSpec" element
     */
    void removeActivationSpec(int i);
    
    /**
     * Gets array of all "Datasource" elements
     */
    com.oracle.cie.domain.xml.configgroups.GroupElementType[] getDatasourceArray();
    
    /**
     * Gets ith "Datasource" element
     */
    com.oracle.cie.domain.xml.configgroups.GroupElementType getDatasourceArray(int i);
    
    /**
     * Returns number of "Datasource" element
     */
    int sizeOfDatasourceArray();
    
    /**
     * Sets array of all "Datasource" element
     */
    void setDatasourceArray(com.oracle.cie.domain.xml.configgroups.GroupElementType[] datasourceArray);
    
    /**
     * Sets ith "Datasource" element
     */
    void setDatasourceArray(int i, com.oracle.cie.domain.xml.configgroups.GroupElementType datasource);
    
    /**
     * Inserts and returns a new empty value (as xml) as the ith "Datasource" element
     */
    com.oracle.cie.domain.xml.configgroups.GroupElementType insertNewDatasource(int i);
    
    /**
     * Appends and returns a new empty value (as xml) as the last "Datasource" element
     */
    com.oracle.cie.domain.xml.configgroups.GroupElementType addNewDatasource();
    
    /**
     * Removes the ith "Datasource" element
     */
    void removeDatasource(int i);
    
    /**
     * Gets array of all "URLProvider" elements
     */
    com.oracle.cie.domain.xml.configgroups.GroupElementType[] getURLProviderArray();
    
    /**
     * Gets ith "URLProvider" element
     */
    com.oracle.cie.domain.xml.configgroups.GroupElementType getURLProviderArray(int i);
    
    /**
     * Returns number of "URLProvider" element
     */
    int sizeOfURLProviderArray();
    
    /**
     * Sets array of all "URLProvider" element
     */
    void setURLProviderArray(com.oracle.cie.domain.xml.configgroups.GroupElementType[] urlProviderArray);
    
    /**
     * Sets ith "URLProvider" element
     */
    void setURLProviderArray(int i, com.oracle.cie.domain.xml.configgroups.GroupElementType urlProvider);
    
    /**
     * Inserts and returns a new empty value (as xml) as the ith "URLProvider" element
     */
    com.oracle.cie.domain.xml.configgroups.GroupElementType insertNewURLProvider(int i);
    
    /**
     * Appends and returns a new empty value (as xml) as the last "URLProvider" element
     */
    com.oracle.cie.domain.xml.configgroups.GroupElementType addNewURLProvider();
    
    /**
     * Removes the ith "URLProvider" element
     */
    void removeURLProvider(int i);
    
    /**
     * Gets array of all "WorkManager" elements
     */
    com.oracle.cie.domain.xml.configgroups.GroupElementType[] getWorkManagerArray();
    
    /**
     * Gets ith "WorkManager" element
     */
    com.oracle.cie.domain.xml.configgroups.GroupElementType getWorkManagerArray(int i);
    
    /**
     * Returns number of "WorkManager" element
     */
    int sizeOfWorkManagerArray();
    
    /**
     * Sets array of all "WorkManager" element
     */
    void setWorkManagerArray(com.oracle.cie.domain.xml.configgroups.GroupElementType[] workManagerArray);
    
    /**
     * Sets ith "WorkManager" element
     */
    void setWorkManagerArray(int i, com.oracle.cie.domain.xml.configgroups.GroupElementType workManager);
    
    /**
     * Inserts and returns a new empty value (as xml) as the ith "WorkManager" element
     */
    com.oracle.cie.domain.xml.configgroups.GroupElementType insertNewWorkManager(int i);
    
    /**
     * Appends and returns a new empty value (as xml) as the last "WorkManager" element
     */
    com.oracle.cie.domain.xml.configgroups.GroupElementType addNewWorkManager();
    
    /**
     * Removes the ith "WorkManager" element
     */
    void removeWorkManager(int i);
    
    /**
     * Gets array of all "BusMember" elements
     */
    com.oracle.cie.domain.xml.configgroups.GroupElementType[] getBusMemberArray();
    
    /**
     * Gets ith "BusMember" element
     */
    com.oracle.cie.domain.xml.configgroups.GroupElementType getBusMemberArray(int i);
    
    /**
     * Returns number of "BusMember" element
     */
    int sizeOfBusMemberArray();
    
    /**
     * Sets array of all "BusMember" element
     */
    void setBusMemberArray(com.oracle.cie.domain.xml.configgroups.GroupElementType[] busMemberArray);
    
    /**
     * Sets ith "BusMember" element
     */
    void setBusMemberArray(int i, com.oracle.cie.domain.xml.configgroups.GroupElementType busMember);
    
    /**
     * Inserts and returns a new empty value (as xml) as the ith "BusMember" element
     */
    com.oracle.cie.domain.xml.configgroups.GroupElementType insertNewBusMember(int i);
    
    /**
     * Appends and returns a new empty value (as xml) as the last "BusMember" element
     */
    com.oracle.cie.domain.xml.configgroups.GroupElementType addNewBusMember();
    
    /**
     * Removes the ith "BusMember" element
     */
    void removeBusMember(int i);
    
    /**
     * Gets array of all "ResourceAdapter" elements
     */
    com.oracle.cie.domain.xml.configgroups.GroupElementType[] getResourceAdapterArray();
    
    /**
     * Gets ith "ResourceAdapter" element
     */
    com.oracle.cie.domain.xml.configgroups.GroupElementType getResourceAdapterArray(int i);
    
    /**
     * Returns number of "ResourceAdapter" element
     */
    int sizeOfResourceAdapterArray();
    
    /**
     * Sets array of all "ResourceAdapter" element
     */
    void setResourceAdapterArray(com.oracle.cie.domain.xml.configgroups.GroupElementType[] resourceAdapterArray);
    
    /**
     * Sets ith "ResourceAdapter" element
     */
    void setResourceAdapterArray(int i, com.oracle.cie.domain.xml.configgroups.GroupElementType resourceAdapter);
    
    /**
     * Inserts and returns a new empty value (as xml) as the ith "ResourceAdapter" element
     */
    com.oracle.cie.domain.xml.configgroups.GroupElementType insertNewResourceAdapter(int i);
    
    /**
     * Appends and returns a new empty value (as xml) as the last "ResourceAdapter" element
     */
    com.oracle.cie.domain.xml.configgroups.GroupElementType addNewResourceAdapter();
    
    /**
     * Removes the ith "ResourceAdapter" element
     */
    void removeResourceAdapter(int i);
    
    /**
     * Gets array of all "groupRef" elements
     */
    com.oracle.cie.domain.xml.configgroups.GroupRefType[] getGroupRefArray();
    
    /**
     * Gets ith "groupRef" element
     */
    com.oracle.cie.domain.xml.configgroups.GroupRefType getGroupRefArray(int i);
    
    /**
     * Returns number of "groupRef" element
     */
    int sizeOfGroupRefArray();
    
    /**
     * Sets array of all "groupRef" element
     */
    void setGroupRefArray(com.oracle.cie.domain.xml.configgroups.GroupRefType[] groupRefArray);
    
    /**
     * Sets ith "groupRef" element
     */
    void setGroupRefArray(int i, com.oracle.cie.domain.xml.configgroups.GroupRefType groupRef);
    
    /**
     * Inserts and returns a new empty value (as xml) as the ith "groupRef" element
     */
    com.oracle.cie.domain.xml.configgroups.GroupRefType insertNewGroupRef(int i);
    
    /**
     * Appends and returns a new empty value (as xml) as the last "groupRef" element
     */
    com.oracle.cie.domain.xml.configgroups.GroupRefType addNewGroupRef();
    
    /**
     * Removes the ith "groupRef" element
     */
    void removeGroupRef(int i);
    
    /**
     * Gets the "name" attribute
     */
    java.lang.String getName();
    
    /**
     * Gets (as xml) the "name" attribute
     */
    com.oracle.cie.domain.xml.configgroups.NonEmptyString xgetName();
    
    /**
     * Sets the "name" attribute
     */
    void setName(java.lang.String name);
    
    /**
     * Sets (as xml) the "name" attribute
     */
    void xsetName(com.oracle.cie.domain.xml.configgroups.NonEmptyString name);
    
    /**
     * Gets the "defaultTargeting" attribute
     */
    boolean getDefaultTargeting();
    
    /**
     * Gets (as xml) the "defaultTargeting" attribute
     */
    org.apache.xmlbeans.XmlBoolean xgetDefaultTargeting();
    
    /**
     * True if has "defaultTargeting" attribute
     */
    boolean isSetDefaultTargeting();
    
    /**
     * Sets the "defaultTargeting" attribute
     */
    void setDefaultTargeting(boolean defaultTargeting);
    
    /**
     * Sets (as xml) the "defaultTargeting" attribute
     */
    void xsetDefaultTargeting(org.apache.xmlbeans.XmlBoolean defaultTargeting);
    
    /**
     * Unsets the "defaultTargeting" attribute
     */
    void unsetDefaultTargeting();
    
    /**
     * Gets the "manualTargeting" attribute
     */
    boolean getManualTargeting();
    
    /**
     * Gets (as xml) the "manualTargeting" attribute
     */
    org.apache.xmlbeans.XmlBoolean xgetManualTargeting();
    
    /**
     * True if has "manualTargeting" attribute
     */
    boolean isSetManualTargeting();
    
    /**
     * Sets the "manualTargeting" attribute
     */
    void setManualTargeting(boolean manualTargeting);
    
    /**
     * Sets (as xml) the "manualTargeting" attribute
     */
    void xsetManualTargeting(org.apache.xmlbeans.XmlBoolean manualTargeting);
    
    /**
     * Unsets the "manualTargeting" attribute
     */
    void unsetManualTargeting();
    
    /**
     * A factory class with static methods for creating instances
     * of this type.
     */
    
    public static final class Factory
    {
        /**
         * The Factory methods go through the context type loader, which resolves by the thread's
         * context class loader. The type field above is resolved through GroupType's own class
         * loader instead.
         */
        public static com.oracle.cie.domain.xml.configgroups.GroupType newInstance() {
          // Returns an empty instance with no child elements. Its "name" attribute stays unset
          // until setName or xsetName is called, even though the schema types it as a non-empty
          // string.
          return (com.oracle.cie.domain.xml.configgroups.GroupType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( com.oracle.cie.domain.xml.configgroups.GroupType.type, null );
        }
        
        public static com.oracle.cie.domain.xml.configgroups.GroupType newInstance( org.apache.xmlbeans.XmlOptions options ) {
          // Null options give library defaults. Any options passed here apply only to creating
          // this one instance.
          return (com.oracle.cie.domain.xml.configgroups.GroupType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( com.oracle.cie.domain.xml.configgroups.GroupType.type, options );
        }
        
        /** @param xmlAsString the string value to parse */
        public static com.oracle.cie.domain.xml.configgroups.GroupType parse(java.lang.String xmlAsString) throws org.apache.xmlbeans.XmlException {
          // Parsing does not validate against the schema by default. Content that is well formed
          // but breaks the schema is only reported when validate is called on the result.
          return (com.oracle.cie.domain.xml.configgroups.GroupType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, com.oracle.cie.domain.xml.configgroups.GroupType.type, null );
        }
        
        /**
         * The options govern this parse only, for example how errors are collected. Malformed XML
         * still raises XmlException.
         */
        public static com.oracle.cie.domain.xml.configgroups.GroupType parse(java.lang.String xmlAsString, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (com.oracle.cie.domain.xml.configgroups.GroupType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, com.oracle.cie.domain.xml.configgroups.GroupType.type, options );
        }
        
        /** @param file the file from which to load an xml document */
        public static com.oracle.cie.domain.xml.configgroups.GroupType parse(java.io.File file) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // A file that cannot be read raises IOException. Content that is not well-formed XML
          // raises XmlException.
          return (com.oracle.cie.domain.xml.configgroups.GroupType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, com.oracle.cie.domain.xml.configgroups.GroupType.type, null );
        }
        
        /**
         * Same as the file overload above, with the given options applied to the parse.
         */
        public static com.oracle.cie.domain.xml.configgroups.GroupType parse(java.io.File file, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.oracle.cie.domain.xml.configgroups.GroupType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, com.oracle.cie.domain.xml.configgroups.GroupType.type, options );
        }
        
        public static com.oracle.cie.domain.xml.configgroups.GroupType parse(java.net.URL u) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // The URL is opened and read by the library. Failures to fetch it surface as
          // IOException, separate from XmlException for bad content.
          return (com.oracle.cie.domain.xml.configgroups.GroupType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, com.oracle.cie.domain.xml.configgroups.GroupType.type, null );
        }
        
        /**
         * Same as the URL overload above, with the given options applied.
         */
        public static com.oracle.cie.domain.xml.configgroups.GroupType parse(java.net.URL u, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.oracle.cie.domain.xml.configgroups.GroupType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, com.oracle.cie.domain.xml.configgroups.GroupType.type, options );
        }
        
        public static com.oracle.cie.domain.xml.configgroups.GroupType parse(java.io.InputStream is) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // The whole document is read from the stream. Byte-level I/O errors surface as
          // IOException.
          return (com.oracle.cie.domain.xml.configgroups.GroupType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, com.oracle.cie.domain.xml.configgroups.GroupType.type, null );
        }
        
        /**
         * Same as the stream overload above, with the given options applied.
         */
        public static com.oracle.cie.domain.xml.configgroups.GroupType parse(java.io.InputStream is, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.oracle.cie.domain.xml.configgroups.GroupType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, com.oracle.cie.domain.xml.configgroups.GroupType.type, options );
        }
        
        public static com.oracle.cie.domain.xml.configgroups.GroupType parse(java.io.Reader r) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // The reader supplies characters that are already decoded, so any encoding declared in
          // the document does not change how they are read.
          return (com.oracle.cie.domain.xml.configgroups.GroupType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, com.oracle.cie.domain.xml.configgroups.GroupType.type, null );
        }
        
        /**
         * Same as the reader overload above, with the given options applied.
         */
        public static com.oracle.cie.domain.xml.configgroups.GroupType parse(java.io.Reader r, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.oracle.cie.domain.xml.configgroups.GroupType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, com.oracle.cie.domain.xml.configgroups.GroupType.type, options );
        }
        
        public static com.oracle.cie.domain.xml.configgroups.GroupType parse(javax.xml.stream.XMLStreamReader sr) throws org.apache.xmlbeans.XmlException {
          // Reads from the StAX reader's current position. Only XmlException is declared, since
          // the caller owns the underlying input.
          return (com.oracle.cie.domain.xml.configgroups.GroupType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, com.oracle.cie.domain.xml.configgroups.GroupType.type, null );
        }
        
        /**
         * Same as the StAX overload above, with the given options applied.
         */
        public static com.oracle.cie.domain.xml.configgroups.GroupType parse(javax.xml.stream.XMLStreamReader sr, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (com.oracle.cie.domain.xml.configgroups.GroupType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, com.oracle.cie.domain.xml.configgroups.GroupType.type, options );
        }
        
        public static com.oracle.cie.domain.xml.configgroups.GroupType parse(org.w3c.dom.Node node) throws org.apache.xmlbeans.XmlException {
          // Builds the instance from an existing DOM node, with no I/O; problems surface as
          // XmlException.
          return (com.oracle.cie.domain.xml.configgroups.GroupType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, com.oracle.cie.domain.xml.configgroups.GroupType.type, null );
        }
        
        public static com.oracle.cie.domain.xml.configgroups.GroupType parse(org.w3c.dom.Node node, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          // Same as the DOM overload above, with the given options applied.
          return (com.oracle.cie.domain.xml.configgroups.GroupType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, com.oracle.cie.domain.xml.configgroups.GroupType.type, options );
        }
        
        /** @deprecated {@link org.apache.xmlbeans.xml.stream.XMLInputStream} */
        public static com.oracle.cie.domain.xml.configgroups.GroupType parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Kept for the deprecated XMLInputStream API. Stream errors surface as
          // XMLStreamException, separate from XmlException.
          return (com.oracle.cie.domain.xml.configgroups.GroupType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, com.oracle.cie.domain.xml.configgroups.GroupType.type, null );
        }
        
        /** @deprecated {@link org.apache.xmlbeans.xml.stream.XMLInputStream} */
        public static com.oracle.cie.domain.xml.configgroups.GroupType parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Same as the deprecated overload above, with the given options applied.
          return (com.oracle.cie.domain.xml.configgroups.GroupType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, com.oracle.cie.domain.xml.configgroups.GroupType.type, options );
        }
        
        /** @deprecated {@link org.apache.xmlbeans.xml.stream.XMLInputStream} */
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Wraps the stream so its events are checked against GroupType as they are read; nothing
          // is parsed up front.
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, com.oracle.cie.domain.xml.configgroups.GroupType.type, null );
        }
        
        /** @deprecated {@link org.apache.xmlbeans.xml.stream.XMLInputStream} */
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Same as the validating wrapper above, with the given options applied to validation.
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, com.oracle.cie.domain.xml.configgroups.GroupType.type, options );
        }
        
        /**
         * The private constructor keeps the Factory a holder of static methods only.
         */
        private Factory() { } // No instance of this class allowed
    }
}
