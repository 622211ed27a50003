package com.oracle.cie.domain.xml.was.jms;

/**
 * An XML default-jms-provider-type.
 * Java type: com.oracle.cie.domain.xml.was.jms.DefaultJmsProviderType
 *
 * This is a complex type.
 */
public interface DefaultJmsProviderType extends org.apache.xmlbeans.XmlObject
{
    /**
     * Resolved once, when this interface is first initialized, by loading the named type system
     * through this interface's own class loader and looking up the handle in it. If that type
     * system is not visible to that loader, initialization fails and every later use of this
     * interface fails with it. Every Factory method below passes this descriptor, so it fixes the
     * schema type that instances are created and parsed as.
     */
    public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
        org.apache.xmlbeans.XmlBeans.typeSystemForClassLoader(DefaultJmsProviderType.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.s650877E54AD5BEA0E1273F60AD140424").resolveHandle("defaultjmsprovidertype8b23type");
    
    /**
     * Gets array of all "connection-factory" elements
     */
    com.oracle.cie.domain.xml.was.jms.ConnectionFactoryType[] getConnectionFactoryArray();
    
    /**
     * Gets ith "connection-factory" element
     */
    com.oracle.cie.domain.xml.was.jms.ConnectionFactoryType getConnectionFactoryArray(int i);
    
    /**
     * Returns number of "connection-factory" element
     */
    int sizeOfConnectionFactoryArray();
    
    /**
     * Sets array of all "connection-factory" element
     */
    void setConnectionFactoryArray(com.oracle.cie.domain.xml.was.jms.ConnectionFactoryType[] connectionFactoryArray);
    
    /**
     * Sets ith "connection-factory" element
     */
    void setConnectionFactoryArray(int i, com.oracle.cie.domain.xml.was.jms.ConnectionFactoryType connectionFactory);
    
    /**
     * Inserts and returns a new empty value (as xml) as the ith "connection-factory" element
     */
    com.oracle.cie.domain.xml.was.jms.ConnectionFactoryType insertNewConnectionFactory(int i);
    
    /**
     * Appends and returns a new empty value (as xml) as the last "connection-factory" element
     */
    com.oracle.cie.domain.xml.was.jms.ConnectionFactoryType addNewConnectionFactory();
    
    /**
     * Removes the ith "connection-factory" element
     */
    void removeConnectionFactory(int i);
    
    /**
     * Gets array of all "queue-connection-factory" elements
     */
    com.oracle.cie.domain.xml.was.jms.QueueConnectionFactoryType[] getQueueConnectionFactoryArray();
    
    /**
     * Gets ith "queue-connection-factory" element
     */
    com.oracle.cie.domain.xml.was.jms.QueueConnectionFactoryType getQueueConnectionFactoryArray(int i);
    
    /**
     * Returns number of "queue-connection-factory" element
     */
    int sizeOfQueueConnectionFactoryArray();
    
    /**
     * Sets array of all "queue-connection-factory" element
     */
    void setQueueConnectionFactoryArray(com.oracle.cie.domain.xml.was.jms.QueueConnectionFactoryType[] queueConnectionFactoryArray);
    
    /**
     * Sets ith "queue-connection-factory" element
     */
    void setQueueConnectionFactoryArray(int i, com.oracle.cie.domain.xml.was.jms.QueueConnectionFactoryType queueConnectionFactory);
    
    /**
     * Inserts and returns a new empty value (as xml) as the ith "queue-connection-factory" element
     */
    com.oracle.cie.domain.xml.was.jms.QueueConnectionFactoryType insertNewQueueConnectionFactory(int i);
    
    /**
     * Appends and returns a new empty value (as xml) as the last "queue-connection-factory" element
     */
    com.oracle.cie.domain.xml.was.jms.QueueConnectionFactoryType addNewQueueConnectionFactory();
    
    /**
     * Removes the ith "queue-connection-factory" element
     */
    void removeQueueConnectionFactory(int i);
    
    /**
     * Gets array of all "topic-connection-factory" elements
     */
    com.oracle.cie.domain.xml.was.jms.TopicConnectionFactoryType[] getTopicConnectionFactoryArray();
    
    /**
     * Gets ith "topic-connection-factory" element
     */
    com.oracle.cie.domain.xml.was.jms.TopicConnectionFactoryType getTopicConnectionFactoryArray(int i);
    
    /**
     * Returns number of "topic-connection-factory" element
     */
    int sizeOfTopicConnectionFactoryArray();
    
    /**
     * Sets array of all "topic-connection-factory" element
     */
    void setTopicConnectionFactoryArray(com.oracle.cie.domain.xml.was.jms.TopicConnectionFactoryType[] topicConnectionFactoryArray);
    
    /**
     * Sets ith "topic-connection-factory" element
     */
    void setTopicConnectionFactoryArray(int i, com.oracle.cie.domain.xml.was.jms.TopicConnectionFactoryType topicConnectionFactory);
    
    /**
     * Inserts and returns a new empty value (as xml) as the ith "topic-connection-factory" element
     */
    com.oracle.cie.domain.xml.was.jms.TopicConnectionFactoryType insertNewTopicConnectionFactory(int i);
    
    /**
     * Appends and returns a new empty value (as xml) as the last "topic-connection-factory" element
     */
    com.oracle.cie.domain.xml.was.jms.TopicConnectionFactoryType addNewTopicConnectionFactory();
    
    /**
     * Removes the ith "topic-connection-factory" element
     */
    void removeTopicConnectionFactory(int i);
    
    /**
     * Gets array of all "queue" elements
     */
    com.oracle.cie.domain.xml.was.jms.QueueType[] getQueueArray();
    
    /**
     * Gets ith "queue" element
     */
    com.oracle.cie.domain.xml.was.jms.QueueType getQueueArray(int i);
    
    /**
     * Returns number of "queue" element
     */
    int sizeOfQueueArray();
    
    /**
     * Sets array of all "queue" element
     */
    void setQueueArray(com.oracle.cie.domain.xml.was.jms.QueueType[] queueArray);
    
    /**
     * Sets ith "queue" element
     */
    void setQueueArray(int i, com.oracle.cie.domain.xml.was.jms.QueueType queue);
    
    /**
     * Inserts and returns a new empty value (as xml) as the ith "queue" element
     */
    com.oracle.cie.domain.xml.was.jms.QueueType insertNewQueue(int i);
    
    /**
     * Appends and returns a new empty value (as xml) as the last "queue" element
     */
    com.oracle.cie.domain.xml.was.jms.QueueType addNewQueue();
    
    /**
     * Removes the ith "queue" element
     */
    void removeQueue(int i);
    
    /**
     * Gets array of all "topic" elements
     */
    com.oracle.cie.domain.xml.was.jms.TopicType[] getTopicArray();
    
    /**
     * Gets ith "topic" element
     */
    com.oracle.cie.domain.xml.was.jms.TopicType getTopicArray(int i);
    
    /**
     * Returns number of "topic" element
     */
    int sizeOfTopicArray();
    
    /**
     * Sets array of all "topic" element
     */
    void setTopicArray(com.oracle.cie.domain.xml.was.jms.TopicType[] topicArray);
    
    /**
     * Sets ith "topic" element
     */
    void setTopicArray(int i, com.oracle.cie.domain.xml.was.jms.TopicType topic);
    
    /**
     * Inserts and returns a new empty value (as xml) as the ith "topic" element
     */
    com.oracle.cie.domain.xml.was.jms.TopicType insertNewTopic(int i);
    
    /**
     * Appends and returns a new empty value (as xml) as the last "topic" element
     */
    com.oracle.cie.domain.xml.was.jms.TopicType addNewTopic();
    
    /**
     * Removes the ith "topic" element
     */
    void removeTopic(int i);
    
    /**
     * Gets array of all "activation-spec" elements
     */
    com.oracle.cie.domain.xml.was.jms.ActivationSpecType[] getActivationSpecArray();
    
    /**
     * Gets ith "activation-spec" element
     */
    com.oracle.cie.domain.xml.was.jms.ActivationSpecType getActivationSpecArray(int i);
    
    /**
     * Returns number of "activation-spec" element
     */
    int sizeOfActivationSpecArray();
    
    /**
     * Sets array of all "activation-spec" element
     */
    void setActivationSpecArray(com.oracle.cie.domain.xml.was.jms.ActivationSpecType[] activationSpecArray);
    
    /**
     * Sets ith "activation-spec" element
     */
    void setActivationSpecArray(int i, com.oracle.cie.domain.xml.was.jms.ActivationSpecType activationSpec);
    
    /**
     * Inserts and returns a new empty value (as xml) as the ith "activation-spec" element
     */
    com.oracle.cie.domain.xml.was.jms.ActivationSpecType insertNewActivationSpec(int i);
    
    /**
     * Appends and returns a new empty value (as xml) as the last "activation-spec" element
     */
    com.oracle.cie.domain.xml.was.jms.ActivationSpecType addNewActivationSpec();
    
    /**
     * Removes the ith "activation-spec" element
     */
    void removeActivationSpec(int i);
    
    /**
     * A factory class with static methods for creating instances
     * of this type.
     */
    
    public static final class Factory
    {
        /**
         * Creates a new, empty instance that is not part of any document. The lookup goes through
         * the context type loader, which follows the current thread's context class loader, not
         * the loader used for the descriptor above. Null options means library defaults.
         */
        public static com.oracle.cie.domain.xml.was.jms.DefaultJmsProviderType newInstance() {
          return (com.oracle.cie.domain.xml.was.jms.DefaultJmsProviderType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( com.oracle.cie.domain.xml.was.jms.DefaultJmsProviderType.type, null );
        }
        
        /**
         * Passing null options gives exactly the call above, which passes null itself.
         */
        public static com.oracle.cie.domain.xml.was.jms.DefaultJmsProviderType newInstance(org.apache.xmlbeans.XmlOptions options) {
          return (com.oracle.cie.domain.xml.was.jms.DefaultJmsProviderType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( com.oracle.cie.domain.xml.was.jms.DefaultJmsProviderType.type, options );
        }
        
        /** @param xmlAsString the string value to parse */
        public static com.oracle.cie.domain.xml.was.jms.DefaultJmsProviderType parse(java.lang.String xmlAsString) throws org.apache.xmlbeans.XmlException {
          // Parses the text as XML and returns its content as this type. Malformed XML raises
          // XmlException. Parsing alone does not check the content against the schema, so call
          // validate() on the result when that matters.
          return (com.oracle.cie.domain.xml.was.jms.DefaultJmsProviderType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, com.oracle.cie.domain.xml.was.jms.DefaultJmsProviderType.type, null );
        }
        
        /**
         * Options can change how the text is loaded. Null options matches the single-argument
         * overload, which passes null itself.
         */
        public static com.oracle.cie.domain.xml.was.jms.DefaultJmsProviderType parse(java.lang.String xmlAsString, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (com.oracle.cie.domain.xml.was.jms.DefaultJmsProviderType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, com.oracle.cie.domain.xml.was.jms.DefaultJmsProviderType.type, options );
        }
        
        /** @param file the file from which to load an xml document */
        public static com.oracle.cie.domain.xml.was.jms.DefaultJmsProviderType parse(java.io.File file) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Reads the file itself. A read failure raises IOException, which is separate from the
          // XmlException raised for content that is not well-formed XML.
          return (com.oracle.cie.domain.xml.was.jms.DefaultJmsProviderType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, com.oracle.cie.domain.xml.was.jms.DefaultJmsProviderType.type, null );
        }
        
        public static com.oracle.cie.domain.xml.was.jms.DefaultJmsProviderType parse(java.io.File file, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.oracle.cie.domain.xml.was.jms.DefaultJmsProviderType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, com.oracle.cie.domain.xml.was.jms.DefaultJmsProviderType.type, options );
        }
        
        /** @param u the URL from which to load an xml document */
        public static com.oracle.cie.domain.xml.was.jms.DefaultJmsProviderType parse(java.net.URL u) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Opens and reads the URL itself, so network or access failures show up as IOException
          // rather than XmlException.
          return (com.oracle.cie.domain.xml.was.jms.DefaultJmsProviderType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, com.oracle.cie.domain.xml.was.jms.DefaultJmsProviderType.type, null );
        }
        
        public static com.oracle.cie.domain.xml.was.jms.DefaultJmsProviderType parse(java.net.URL u, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.oracle.cie.domain.xml.was.jms.DefaultJmsProviderType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, com.oracle.cie.domain.xml.was.jms.DefaultJmsProviderType.type, options );
        }
        
        /** @param is the InputStream from which to load an xml document */
        public static com.oracle.cie.domain.xml.was.jms.DefaultJmsProviderType parse(java.io.InputStream is) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Bytes are decoded according to the byte order mark or XML declaration in the stream.
          // This differs from the Reader overload, where the characters arrive already decoded.
          return (com.oracle.cie.domain.xml.was.jms.DefaultJmsProviderType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, com.oracle.cie.domain.xml.was.jms.DefaultJmsProviderType.type, null );
        }
        
        public static com.oracle.cie.domain.xml.was.jms.DefaultJmsProviderType parse(java.io.InputStream is, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.oracle.cie.domain.xml.was.jms.DefaultJmsProviderType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, com.oracle.cie.domain.xml.was.jms.DefaultJmsProviderType.type, options );
        }
        
        /** @param r the Reader from which to load an xml document */
        public static com.oracle.cie.domain.xml.was.jms.DefaultJmsProviderType parse(java.io.Reader r) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // The Reader supplies characters that are already decoded, so an encoding named in the
          // XML declaration does not change how they are read.
          return (com.oracle.cie.domain.xml.was.jms.DefaultJmsProviderType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, com.oracle.cie.domain.xml.was.jms.DefaultJmsProviderType.type, null );
        }
        
        public static com.oracle.cie.domain.xml.was.jms.DefaultJmsProviderType parse(java.io.Reader r, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.oracle.cie.domain.xml.was.jms.DefaultJmsProviderType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, com.oracle.cie.domain.xml.was.jms.DefaultJmsProviderType.type, options );
        }
        
        /** @param sr an XMLStreamReader from which to load an xml document */
        public static com.oracle.cie.domain.xml.was.jms.DefaultJmsProviderType parse(javax.xml.stream.XMLStreamReader sr) throws org.apache.xmlbeans.XmlException {
          // Builds the instance from a StAX reader. Failures arrive only as XmlException, since
          // the signature declares no IOException.
          return (com.oracle.cie.domain.xml.was.jms.DefaultJmsProviderType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, com.oracle.cie.domain.xml.was.jms.DefaultJmsProviderType.type, null );
        }
        
        public static com.oracle.cie.domain.xml.was.jms.DefaultJmsProviderType parse(javax.xml.stream.XMLStreamReader sr, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (com.oracle.cie.domain.xml.was.jms.DefaultJmsProviderType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, com.oracle.cie.domain.xml.was.jms.DefaultJmsProviderType.type, options );
        }
        
        /** @param node a Node from which to load an xml document */
        public static com.oracle.cie.domain.xml.was.jms.DefaultJmsProviderType parse(org.w3c.dom.Node node) throws org.apache.xmlbeans.XmlException {
          // Loads from an existing DOM node rather than from text. Only XmlException is declared,
          // so there is no I/O failure to handle here.
          return (com.oracle.cie.domain.xml.was.jms.DefaultJmsProviderType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, com.oracle.cie.domain.xml.was.jms.DefaultJmsProviderType.type, null );
        }
        
        public static com.oracle.cie.domain.xml.was.jms.DefaultJmsProviderType parse(org.w3c.dom.Node node, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (com.oracle.cie.domain.xml.was.jms.DefaultJmsProviderType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, com.oracle.cie.domain.xml.was.jms.DefaultJmsProviderType.type, options );
        }
        
        public static com.oracle.cie.domain.xml.was.jms.DefaultJmsProviderType parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Reads from the library's own XMLInputStream type, which is not the javax.xml.stream
          // API. Errors from that stream arrive as XMLStreamException.
          return (com.oracle.cie.domain.xml.was.jms.DefaultJmsProviderType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, com.oracle.cie.domain.xml.was.jms.DefaultJmsProviderType.type, null );
        }
        
        public static com.oracle.cie.domain.xml.was.jms.DefaultJmsProviderType parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return (com.oracle.cie.domain.xml.was.jms.DefaultJmsProviderType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, com.oracle.cie.domain.xml.was.jms.DefaultJmsProviderType.type, options );
        }
        
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Wraps the stream so that its events are checked against this type as they are read.
          // The check happens while the returned stream is consumed, not during this call.
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, com.oracle.cie.domain.xml.was.jms.DefaultJmsProviderType.type, null );
        }
        
        /**
         * Null options matches the overload above.
         */
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, com.oracle.cie.domain.xml.was.jms.DefaultJmsProviderType.type, options );
        }
        
        /**
         * Private so that Factory, which holds only static methods, is never instantiated.
         */
        private Factory() { } // No instance of this class allowed
    }
}
