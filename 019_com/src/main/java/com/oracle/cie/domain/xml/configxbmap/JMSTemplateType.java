package com.oracle.cie.domain.xml.configxbmap;

import java.io.IOException;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.XmlBeans;
import org.apache.xmlbeans.XmlException;
import org.apache.xmlbeans.XmlOptions;

/**
 * An XML JMSTemplateType.
 *
 * This is a complex type.
 */
public interface JMSTemplateType extends JMSDestCommonType
{
    /**
     * Resolved once, when this interface is first initialized, from the named type system on this
     * interface's class loader. The handle must name an entry in that type system, or
     * initialization fails and every later use of JMSTemplateType fails with it. All factory
     * methods below pass this value, so new and parsed instances share one schema type.
     */
    public static final SchemaType type = (SchemaType)
        XmlBeans.typeSystemForClassLoader(JMSTemplateType.class.getClassLoader(),
            "schemaorg_apache_xmlbeans.system.s3947B6D1FD733962A0EE5C0D8C86C8FA").resolveHandle("jmstemplatetypee990type");
    

    /**
     * Gets array of all JMS queue elements.
     */
    JMSQueueType[] getJMSQueueArray();
    
    /**
     * Gets ith JMS queue element.
     */
    JMSQueueType getJMSQueueArray(int i);
    
    /**
     * Returns number of JMS queue elements.
     */
    int sizeOfJMSQueueArray();
    
    /**
     * Sets array of all JMS queue elements.
     */
    void setJMSQueueArray(JMSQueueType[] jmsQueueArray);
    
    /**
     * Sets ith JMS queue element.
     */
    void setJMSQueueArray(int i, JMSQueueType jmsQueue);
    
    /**
     * Inserts and returns a new empty value (as xml) as the ith JMS queue element.
     */
    JMSQueueType insertNewJMSQueue(int i);
    
    /**
     * Appends and returns a new empty value (as xml) as the last JMS queue element.
     */
    JMSQueueType addNewJMSQueue();
    
    /**
     * Removes the ith JMS queue element.
     */
    void removeJMSQueue(int i);
    
    /**
     * Gets array of all JMS topic elements.
     */
    JMSTopicType[] getJMSTopicArray();
    
    /**
     * Gets ith JMS topic element.
     */
    JMSTopicType getJMSTopicArray(int i);
    
    /**
     * Returns number of JMS topic elements.
     */
    int sizeOfJMSTopicArray();
    
    /**
     * Sets array of all JMS topic elements.
     */
    void setJMSTopicArray(JMSTopicType[] jmsTopicArray);
    
    /**
     * Sets ith JMS topic element.
     */
    void setJMSTopicArray(int i, JMSTopicType jmsTopic);
    
    /**
     * Inserts and returns a new empty value (as xml) as the ith JMS topic element.
     */
    JMSTopicType insertNewJMSTopic(int i);
    
    /**
     * Appends and returns a new empty value (as xml) as the last JMS topic element.
     */
    JMSTopicType addNewJMSTopic();
    
    /**
     * Removes the ith JMS topic element.
     */
    void removeJMSTopic(int i);
    
    /**
     * Gets the "BytesPagingEnabled" element.
     */
    boolean getBytesPagingEnabled();
    
    /**
     * Gets (as xml) the "BytesPagingEnabled" element.
     */
    org.apache.xmlbeans.XmlBoolean xgetBytesPagingEnabled();
    
    /**
     * Returns true if "BytesPagingEnabled" element is set.
     */
    boolean isSetBytesPagingEnabled();
    
    /**
     * Sets the "BytesPagingEnabled" element.
     */
    void setBytesPagingEnabled(boolean bytesPagingEnabled);
    
    /**
     * Sets (as xml) the "BytesPagingEnabled" element.
     */
    void xsetBytesPagingEnabled(org.apache.xmlbeans.XmlBoolean bytesPagingEnabled);
    
    /**
     * Unsets the "BytesPagingEnabled" element.
     */
    void unsetBytesPagingEnabled();
    
    /**
     * Gets the "MessagesPagingEnabled" element.
     */
    boolean getMessagesPagingEnabled();
    
    /**
     * Gets (as xml) the "MessagesPagingEnabled" element.
     */
    org.apache.xmlbeans.XmlBoolean xgetMessagesPagingEnabled();
    
    /**
     * Returns true if "MessagesPagingEnabled" element is set.
     */
    boolean isSetMessagesPagingEnabled();
    
    /**
     * Sets the "MessagesPagingEnabled" element.
     */
    void setMessagesPagingEnabled(boolean messagesPagingEnabled);
    
    /**
     * Sets (as xml) the "MessagesPagingEnabled" element.
     */
    void xsetMessagesPagingEnabled(org.apache.xmlbeans.XmlBoolean messagesPagingEnabled);
    
    /**
     * Unsets the "MessagesPagingEnabled" element.
     */
    void unsetMessagesPagingEnabled();
    
    /**
     * A factory class with static methods for creating instances
     * of this type.
     */
    
    public static final class Factory
    {
        /**
         * Creates an empty template that is not inside any document. It has no queue or topic
         * elements, and neither paging flag is set.
         */
        public static com.oracle.cie.domain.xml.configxbmap.JMSTemplateType newInstance()
        {
          // The thread's context type loader does the work, so the type system it sees must
          // contain this type. Null options selects default behaviour.
          return (com.oracle.cie.domain.xml.configxbmap.JMSTemplateType) XmlBeans.getContextTypeLoader().newInstance( com.oracle.cie.domain.xml.configxbmap.JMSTemplateType.type, null );
        }
        
        /**
         * Same as newInstance(), but the given options apply while the instance is created.
         */
        public static com.oracle.cie.domain.xml.configxbmap.JMSTemplateType newInstance(XmlOptions options)
        {
          return (com.oracle.cie.domain.xml.configxbmap.JMSTemplateType) XmlBeans.getContextTypeLoader().newInstance( com.oracle.cie.domain.xml.configxbmap.JMSTemplateType.type, options );
        }
        
        /** @param xmlAsString the string value to parse */
        public static com.oracle.cie.domain.xml.configxbmap.JMSTemplateType parse(java.lang.String xmlAsString)
            throws XmlException
        {
          // Expects a complete XML text, not bare element content. Malformed text throws
          // XmlException. Parsing does not check the queues, topics or paging flags against the
          // schema, so call validate() on the result when that matters.
          return (com.oracle.cie.domain.xml.configxbmap.JMSTemplateType) XmlBeans.getContextTypeLoader().parse( xmlAsString, com.oracle.cie.domain.xml.configxbmap.JMSTemplateType.type, null );
        }
        
        /** @param xmlAsString the string value to parse */
        public static com.oracle.cie.domain.xml.configxbmap.JMSTemplateType parse(java.lang.String xmlAsString, XmlOptions options)
            throws XmlException
        {
          // Same as parse(String), with the given load options applied.
          return (com.oracle.cie.domain.xml.configxbmap.JMSTemplateType) XmlBeans.getContextTypeLoader().parse( xmlAsString, com.oracle.cie.domain.xml.configxbmap.JMSTemplateType.type, options );
        }
        
        /** @param file the file from which to load an xml document */
        public static com.oracle.cie.domain.xml.configxbmap.JMSTemplateType parse(java.io.File file)
            throws XmlException, IOException
        {
          // The file is read in full here. A missing or unreadable file raises IOException, and
          // malformed XML raises XmlException.
          return (com.oracle.cie.domain.xml.configxbmap.JMSTemplateType) XmlBeans.getContextTypeLoader().parse( file, com.oracle.cie.domain.xml.configxbmap.JMSTemplateType.type, null );
        }
        
        /** @param file the file from which to load an xml document */
        public static com.oracle.cie.domain.xml.configxbmap.JMSTemplateType parse(java.io.File file, XmlOptions options)
            throws XmlException, IOException
        {
          return (com.oracle.cie.domain.xml.configxbmap.JMSTemplateType) XmlBeans.getContextTypeLoader().parse( file, com.oracle.cie.domain.xml.configxbmap.JMSTemplateType.type, options );
        }
        
        /** @param u the URL from which to load an xml document */
        public static com.oracle.cie.domain.xml.configxbmap.JMSTemplateType parse(java.net.URL u)
            throws XmlException, IOException
        {
          // Opens the URL to fetch the document, so a failed connection surfaces as IOException
          // rather than XmlException.
          return (com.oracle.cie.domain.xml.configxbmap.JMSTemplateType) XmlBeans.getContextTypeLoader().parse( u, com.oracle.cie.domain.xml.configxbmap.JMSTemplateType.type, null );
        }
        
        /** @param u the URL from which to load an xml document */
        public static com.oracle.cie.domain.xml.configxbmap.JMSTemplateType parse(java.net.URL u, XmlOptions options)
            throws XmlException, IOException
        {
          return (com.oracle.cie.domain.xml.configxbmap.JMSTemplateType) XmlBeans.getContextTypeLoader().parse( u, com.oracle.cie.domain.xml.configxbmap.JMSTemplateType.type, options );
        }
        
        /** @param is the InputStream from which to load an xml document */
        public static com.oracle.cie.domain.xml.configxbmap.JMSTemplateType parse(java.io.InputStream is)
            throws XmlException, IOException
        {
          // Byte input, so the character encoding is worked out from the XML itself.
          return (com.oracle.cie.domain.xml.configxbmap.JMSTemplateType) XmlBeans.getContextTypeLoader().parse( is, com.oracle.cie.domain.xml.configxbmap.JMSTemplateType.type, null );
        }
        
        /** @param is the InputStream from which to load an xml document */
        public static com.oracle.cie.domain.xml.configxbmap.JMSTemplateType parse(java.io.InputStream is, XmlOptions options)
            throws XmlException, IOException
        {
          return (com.oracle.cie.domain.xml.configxbmap.JMSTemplateType) XmlBeans.getContextTypeLoader().parse( is, com.oracle.cie.domain.xml.configxbmap.JMSTemplateType.type, options );
        }
        
        /** @param r the Reader from which to load an xml document */
        public static com.oracle.cie.domain.xml.configxbmap.JMSTemplateType parse(java.io.Reader r)
            throws XmlException, IOException
        {
          // Character input is already decoded, so an encoding declaration in the text does not
          // change how it is read.
          return (com.oracle.cie.domain.xml.configxbmap.JMSTemplateType) XmlBeans.getContextTypeLoader().parse( r, com.oracle.cie.domain.xml.configxbmap.JMSTemplateType.type, null );
        }
        
        /** @param r the Reader from which to load an xml document */
        public static com.oracle.cie.domain.xml.configxbmap.JMSTemplateType parse(java.io.Reader r, XmlOptions options)
            throws XmlException, IOException
        {
          return (com.oracle.cie.domain.xml.configxbmap.JMSTemplateType) XmlBeans.getContextTypeLoader().parse( r, com.oracle.cie.domain.xml.configxbmap.JMSTemplateType.type, options );
        }
        
        /** @param sr an XMLStreamReader from which to load an xml document */
        public static com.oracle.cie.domain.xml.configxbmap.JMSTemplateType parse(javax.xml.stream.XMLStreamReader sr)
            throws XmlException
        {
          return (com.oracle.cie.domain.xml.configxbmap.JMSTemplateType) XmlBeans.getContextTypeLoader().parse( sr, com.oracle.cie.domain.xml.configxbmap.JMSTemplateType.type, null );
        }
        
        /** @param sr an XMLStreamReader from which to load an xml document */
        public static com.oracle.cie.domain.xml.configxbmap.JMSTemplateType parse(javax.xml.stream.XMLStreamReader sr, XmlOptions options)
            throws XmlException
        {
          return (com.oracle.cie.domain.xml.configxbmap.JMSTemplateType) XmlBeans.getContextTypeLoader().parse( sr, com.oracle.cie.domain.xml.configxbmap.JMSTemplateType.type, options );
        }
        
        /** @param node the Node from which to load an xml document */
        public static com.oracle.cie.domain.xml.configxbmap.JMSTemplateType parse(org.w3c.dom.Node node)
            throws XmlException
        {
          // Loads from a DOM node instead of text; the result is still typed as JMSTemplateType.
          return (com.oracle.cie.domain.xml.configxbmap.JMSTemplateType) XmlBeans.getContextTypeLoader().parse( node, com.oracle.cie.domain.xml.configxbmap.JMSTemplateType.type, null );
        }
        
        /** @param node the Node from which to load an xml document */
        public static com.oracle.cie.domain.xml.configxbmap.JMSTemplateType parse(org.w3c.dom.Node node, XmlOptions options)
            throws XmlException
        {
          return (com.oracle.cie.domain.xml.configxbmap.JMSTemplateType) XmlBeans.getContextTypeLoader().parse( node, com.oracle.cie.domain.xml.configxbmap.JMSTemplateType.type, options );
        }
        
        /** @param xis the XMLInputStream from which to load an xml document */
        public static com.oracle.cie.domain.xml.configxbmap.JMSTemplateType parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis)
            throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException
        {
          return (com.oracle.cie.domain.xml.configxbmap.JMSTemplateType) XmlBeans.getContextTypeLoader().parse( xis, com.oracle.cie.domain.xml.configxbmap.JMSTemplateType.type, null );
        }
        
        /** @param xis the XMLInputStream from which to load an xml document */
        public static com.oracle.cie.domain.xml.configxbmap.JMSTemplateType parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis, XmlOptions options)
            throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException
        {
          return (com.oracle.cie.domain.xml.configxbmap.JMSTemplateType) XmlBeans.getContextTypeLoader().parse( xis, com.oracle.cie.domain.xml.configxbmap.JMSTemplateType.type, options );
        }
        
        /** @param xis the XMLInputStream to wrap with validation against this type */
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis)
            throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException
        {
          // Returns a wrapping stream that checks events against this type as they are read, not a
          // parsed object.
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, com.oracle.cie.domain.xml.configxbmap.JMSTemplateType.type, null );
        }
        
        /** @param xis the XMLInputStream to wrap with validation against this type */
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis, XmlOptions options)
            throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException
        {
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, com.oracle.cie.domain.xml.configxbmap.JMSTemplateType.type, options );
        }
        
        /**
         * Private so this holder of static methods is never instantiated.
         */
        private Factory() { } // No instance of this class allowed
    }
}
