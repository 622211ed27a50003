package com.oracle.cie.domain.xml.configxbmap;

import java.io.IOException;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.XmlBeans;
import org.apache.xmlbeans.XmlException;
import org.apache.xmlbeans.XmlOptions;

/**
 * An XML JMSTopicType.
 *
 * This is a complex type.
 */
public interface JMSTopicType extends JMSDestinationType
{
    /**
     * Resolved once from the same named type system as the other types in this package. If the
     * handle is not found there, the interface cannot initialize. MulticastAddress is a plain
     * string; port and TTL use their own restricted types declared below.
     */
    public static final SchemaType type = (SchemaType)
        XmlBeans.typeSystemForClassLoader(JMSTopicType.class.getClassLoader(),
            "schemaorg_apache_xmlbeans.system.s3947B6D1FD733962A0EE5C0D8C86C8FA").resolveHandle("jmstopictype3bd7type");
    

    /**
     * Gets the "MulticastAddress" element.
     */
    java.lang.String getMulticastAddress();
    
    /**
     * Gets (as xml) the "MulticastAddress" element.
     */
    org.apache.xmlbeans.XmlString xgetMulticastAddress();
    
    /**
     * Returns true if "MulticastAddress" element is set.
     */
    boolean isSetMulticastAddress();
    
    /**
     * Sets the "MulticastAddress" element.
     */
    void setMulticastAddress(java.lang.String multicastAddress);
    
    /**
     * Sets (as xml) the "MulticastAddress" element.
     */
    void xsetMulticastAddress(org.apache.xmlbeans.XmlString multicastAddress);
    
    /**
     * Unsets the "MulticastAddress" element.
     */
    void unsetMulticastAddress();
    
    /**
     * Gets the "MulticastPort" element.
     */
    int getMulticastPort();
    
    /**
     * Gets (as xml) the "MulticastPort" element.
     */
    com.oracle.cie.domain.xml.configxbmap.JMSTopicType.MulticastPort xgetMulticastPort();
    
    /**
     * Returns true if "MulticastPort" element is set.
     */
    boolean isSetMulticastPort();
    
    /**
     * Sets the "MulticastPort" element.
     */
    void setMulticastPort(int multicastPort);
    
    /**
     * Sets (as xml) the "MulticastPort" element.
     */
    void xsetMulticastPort(com.oracle.cie.domain.xml.configxbmap.JMSTopicType.MulticastPort multicastPort);
    
    /**
     * Unsets the "MulticastPort" element.
     */
    void unsetMulticastPort();
    
    /**
     * Gets the "MulticastTTL" element.
     */
    int getMulticastTTL();
    
    /**
     * Gets (as xml) the "MulticastTTL" element.
     */
    com.oracle.cie.domain.xml.configxbmap.JMSTopicType.MulticastTTL xgetMulticastTTL();
    
    /**
     * Returns true if "MulticastTTL" element is set.
     */
    boolean isSetMulticastTTL();
    
    /**
     * Sets the "MulticastTTL" element.
     */
    void setMulticastTTL(int multicastTTL);
    
    /**
     * Sets (as xml) the "MulticastTTL" element.
     */
    void xsetMulticastTTL(com.oracle.cie.domain.xml.configxbmap.JMSTopicType.MulticastTTL multicastTTL);
    
    /**
     * Unsets the "MulticastTTL" element.
     */
    void unsetMulticastTTL();
    
    /**
     * The non-negative integer value of the "MulticastPort" element.
     */
    public interface MulticastPort extends org.apache.xmlbeans.XmlNonNegativeInteger
    {
        /**
         * The element type of MulticastPort, a restriction of nonNegativeInteger. XMLBeans exposes
         * such a value as int rather than BigInteger only when the restriction keeps it within int
         * range. Negative values remain invalid under the base type.
         */
        public static final SchemaType type = (SchemaType)
            XmlBeans.typeSystemForClassLoader(MulticastPort.class.getClassLoader(),
                "schemaorg_apache_xmlbeans.system.s3947B6D1FD733962A0EE5C0D8C86C8FA").resolveHandle("multicastport8612elemtype");
        
    
        /**
         * Gets the value as an int.
         */
        int getIntValue();
        
        /**
         * Sets the value as an int.
         */
        void setIntValue(int intValue);
        
        /**
         * Gets the value as an int.
         */
        int intValue();
        
        /**
         * Sets the value as an int.
         */
        void set(int i);
        
        /**
         * Inside this factory, an unqualified type means MulticastPort.type, because it shadows
         * JMSTopicType.type. Moving these methods to the outer Factory would silently change the
         * type they create.
         */
        public static final class Factory
        {
            public static MulticastPort newValue(Object obj) {
              // Builds a standalone value from a Java object, for example the Integer 7001. An
              // object that cannot be converted to this type makes the call throw, and the value
              // belongs to no document.
              return (MulticastPort) type.newValue( obj ); }
            
            public static com.oracle.cie.domain.xml.configxbmap.JMSTopicType.MulticastPort newInstance() {
              // Creates an empty MulticastPort with no number set yet.
              return (com.oracle.cie.domain.xml.configxbmap.JMSTopicType.MulticastPort) XmlBeans.getContextTypeLoader().newInstance( type, null ); }
            
            public static com.oracle.cie.domain.xml.configxbmap.JMSTopicType.MulticastPort newInstance(XmlOptions options) {
              // Same as newInstance(), with the given options applied.
              return (com.oracle.cie.domain.xml.configxbmap.JMSTopicType.MulticastPort) XmlBeans.getContextTypeLoader().newInstance( type, options ); }
            
            /**
             * Private so this holder of static methods is never instantiated.
             */
            private Factory() { } // No instance of this class allowed
        }
    }
    
    /**
     * The non-negative integer value of the "MulticastTTL" element.
     */
    public interface MulticastTTL extends org.apache.xmlbeans.XmlNonNegativeInteger
    {
        /**
         * The element type of MulticastTTL, also a restriction of nonNegativeInteger exposed as
         * int. The handle must exist in the same type system as the enclosing topic type.
         */
        public static final SchemaType type = (SchemaType)
            XmlBeans.typeSystemForClassLoader(MulticastTTL.class.getClassLoader(),
                "schemaorg_apache_xmlbeans.system.s3947B6D1FD733962A0EE5C0D8C86C8FA").resolveHandle("multicastttl8647elemtype");
        
    
        /**
         * Gets the value as an int.
         */
        int getIntValue();
        
        /**
         * Sets the value as an int.
         */
        void setIntValue(int intValue);
        
        /**
         * Gets the value as an int.
         */
        int intValue();
        
        /**
         * Sets the value as an int.
         */
        void set(int i);
        
        /**
         * Here too, the unqualified type binds to MulticastTTL.type, not to the outer topic type.
         */
        public static final class Factory
        {
            public static MulticastTTL newValue(Object obj) {
              // Converts a Java object such as the Integer 32 into a standalone TTL value. Objects
              // that cannot be converted throw.
              return (MulticastTTL) type.newValue( obj ); }
            
            public static com.oracle.cie.domain.xml.configxbmap.JMSTopicType.MulticastTTL newInstance() {
              // Creates an empty TTL value with no number set.
              return (com.oracle.cie.domain.xml.configxbmap.JMSTopicType.MulticastTTL) XmlBeans.getContextTypeLoader().newInstance( type, null ); }
            
            public static com.oracle.cie.domain.xml.configxbmap.JMSTopicType.MulticastTTL newInstance(XmlOptions options) {
              return (com.oracle.cie.domain.xml.configxbmap.JMSTopicType.MulticastTTL) XmlBeans.getContextTypeLoader().newInstance( type, options ); }
            
            /**
             * Private so this holder of static methods is never instantiated.
             */
            private Factory() { } // No instance of this class allowed
        }
    }
    
    /**
     * A factory class with static methods for creating instances
     * of this type.
     */
    
    public static final class Factory
    {
        /**
         * Creates an empty topic with none of the multicast elements set. Check isSetMulticastPort
         * and isSetMulticastTTL before trusting the int getters.
         */
        public static com.oracle.cie.domain.xml.configxbmap.JMSTopicType newInstance()
        {
          return (com.oracle.cie.domain.xml.configxbmap.JMSTopicType) XmlBeans.getContextTypeLoader().newInstance( com.oracle.cie.domain.xml.configxbmap.JMSTopicType.type, null );
        }
        
        public static com.oracle.cie.domain.xml.configxbmap.JMSTopicType newInstance(XmlOptions options)
        {
          return (com.oracle.cie.domain.xml.configxbmap.JMSTopicType) XmlBeans.getContextTypeLoader().newInstance( com.oracle.cie.domain.xml.configxbmap.JMSTopicType.type, options );
        }
        
        /** @param xmlAsString the string value to parse */
        public static com.oracle.cie.domain.xml.configxbmap.JMSTopicType parse(java.lang.String xmlAsString)
            throws XmlException
        {
          // Needs a complete XML text. Schema facets, such as a non-negative port, are not checked
          // while parsing; call validate() on the result to enforce them.
          return (com.oracle.cie.domain.xml.configxbmap.JMSTopicType) XmlBeans.getContextTypeLoader().parse( xmlAsString, com.oracle.cie.domain.xml.configxbmap.JMSTopicType.type, null );
        }
        
        /** @param xmlAsString the string value to parse */
        public static com.oracle.cie.domain.xml.configxbmap.JMSTopicType parse(java.lang.String xmlAsString, XmlOptions options)
            throws XmlException
        {
          return (com.oracle.cie.domain.xml.configxbmap.JMSTopicType) XmlBeans.getContextTypeLoader().parse( xmlAsString, com.oracle.cie.domain.xml.configxbmap.JMSTopicType.type, options );
        }
        
        /** @param file the file from which to load an xml document */
        public static com.oracle.cie.domain.xml.configxbmap.JMSTopicType parse(java.io.File file)
            throws XmlException, IOException
        {
          // IOException reports a file that cannot be read, and XmlException reports malformed
          // XML.
          return (com.oracle.cie.domain.xml.configxbmap.JMSTopicType) XmlBeans.getContextTypeLoader().parse( file, com.oracle.cie.domain.xml.configxbmap.JMSTopicType.type, null );
        }
        
        /** @param file the file from which to load an xml document */
        public static com.oracle.cie.domain.xml.configxbmap.JMSTopicType parse(java.io.File file, XmlOptions options)
            throws XmlException, IOException
        {
          return (com.oracle.cie.domain.xml.configxbmap.JMSTopicType) XmlBeans.getContextTypeLoader().parse( file, com.oracle.cie.domain.xml.configxbmap.JMSTopicType.type, options );
        }
        
        /** @param u the URL from which to load an xml document */
        public static com.oracle.cie.domain.xml.configxbmap.JMSTopicType parse(java.net.URL u)
            throws XmlException, IOException
        {
          // The URL is opened to fetch the content, so network failures arrive as IOException.
          return (com.oracle.cie.domain.xml.configxbmap.JMSTopicType) XmlBeans.getContextTypeLoader().parse( u, com.oracle.cie.domain.xml.configxbmap.JMSTopicType.type, null );
        }
        
        /** @param u the URL from which to load an xml document */
        public static com.oracle.cie.domain.xml.configxbmap.JMSTopicType parse(java.net.URL u, XmlOptions options)
            throws XmlException, IOException
        {
          return (com.oracle.cie.domain.xml.configxbmap.JMSTopicType) XmlBeans.getContextTypeLoader().parse( u, com.oracle.cie.domain.xml.configxbmap.JMSTopicType.type, options );
        }
        
        /** @param is the InputStream from which to load an xml document */
        public static com.oracle.cie.domain.xml.configxbmap.JMSTopicType parse(java.io.InputStream is)
            throws XmlException, IOException
        {
          // Encoding is detected from the bytes and the XML declaration.
          return (com.oracle.cie.domain.xml.configxbmap.JMSTopicType) XmlBeans.getContextTypeLoader().parse( is, com.oracle.cie.domain.xml.configxbmap.JMSTopicType.type, null );
        }
        
        /** @param is the InputStream from which to load an xml document */
        public static com.oracle.cie.domain.xml.configxbmap.JMSTopicType parse(java.io.InputStream is, XmlOptions options)
            throws XmlException, IOException
        {
          return (com.oracle.cie.domain.xml.configxbmap.JMSTopicType) XmlBeans.getContextTypeLoader().parse( is, com.oracle.cie.domain.xml.configxbmap.JMSTopicType.type, options );
        }
        
        /** @param r the Reader from which to load an xml document */
        public static com.oracle.cie.domain.xml.configxbmap.JMSTopicType parse(java.io.Reader r)
            throws XmlException, IOException
        {
          // Text from a Reader is already decoded, so its encoding declaration has no effect.
          return (com.oracle.cie.domain.xml.configxbmap.JMSTopicType) XmlBeans.getContextTypeLoader().parse( r, com.oracle.cie.domain.xml.configxbmap.JMSTopicType.type, null );
        }
        
        /** @param r the Reader from which to load an xml document */
        public static com.oracle.cie.domain.xml.configxbmap.JMSTopicType parse(java.io.Reader r, XmlOptions options)
            throws XmlException, IOException
        {
          return (com.oracle.cie.domain.xml.configxbmap.JMSTopicType) XmlBeans.getContextTypeLoader().parse( r, com.oracle.cie.domain.xml.configxbmap.JMSTopicType.type, options );
        }
        
        /** @param sr an XMLStreamReader from which to load an xml document */
        public static com.oracle.cie.domain.xml.configxbmap.JMSTopicType parse(javax.xml.stream.XMLStreamReader sr)
            throws XmlException
        {
          return (com.oracle.cie.domain.xml.configxbmap.JMSTopicType) XmlBeans.getContextTypeLoader().parse( sr, com.oracle.cie.domain.xml.configxbmap.JMSTopicType.type, null );
        }
        
        /** @param sr an XMLStreamReader from which to load an xml document */
        public static com.oracle.cie.domain.xml.configxbmap.JMSTopicType parse(javax.xml.stream.XMLStreamReader sr, XmlOptions options)
            throws XmlException
        {
          return (com.oracle.cie.domain.xml.configxbmap.JMSTopicType) XmlBeans.getContextTypeLoader().parse( sr, com.oracle.cie.domain.xml.configxbmap.JMSTopicType.type, options );
        }
        
        /** @param node the Node from which to load an xml document */
        public static com.oracle.cie.domain.xml.configxbmap.JMSTopicType parse(org.w3c.dom.Node node)
            throws XmlException
        {
          // Loads the topic from a DOM node instead of text.
          return (com.oracle.cie.domain.xml.configxbmap.JMSTopicType) XmlBeans.getContextTypeLoader().parse( node, com.oracle.cie.domain.xml.configxbmap.JMSTopicType.type, null );
        }
        
        /** @param node the Node from which to load an xml document */
        public static com.oracle.cie.domain.xml.configxbmap.JMSTopicType parse(org.w3c.dom.Node node, XmlOptions options)
            throws XmlException
        {
          return (com.oracle.cie.domain.xml.configxbmap.JMSTopicType) XmlBeans.getContextTypeLoader().parse( node, com.oracle.cie.domain.xml.configxbmap.JMSTopicType.type, options );
        }
        
        /** @param xis the XMLInputStream from which to load an xml document */
        public static com.oracle.cie.domain.xml.configxbmap.JMSTopicType parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis)
            throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException
        {
          return (com.oracle.cie.domain.xml.configxbmap.JMSTopicType) XmlBeans.getContextTypeLoader().parse( xis, com.oracle.cie.domain.xml.configxbmap.JMSTopicType.type, null );
        }
        
        /** @param xis the XMLInputStream from which to load an xml document */
        public static com.oracle.cie.domain.xml.configxbmap.JMSTopicType parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis, XmlOptions options)
            throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException
        {
          return (com.oracle.cie.domain.xml.configxbmap.JMSTopicType) XmlBeans.getContextTypeLoader().parse( xis, com.oracle.cie.domain.xml.configxbmap.JMSTopicType.type, options );
        }
        
        /** @param xis the XMLInputStream to wrap with validation against this type */
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis)
            throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException
        {
          // Validates events against the topic type while the wrapped stream is read, instead of
          // producing a parsed object.
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, com.oracle.cie.domain.xml.configxbmap.JMSTopicType.type, null );
        }
        
        /** @param xis the XMLInputStream to wrap with validation against this type */
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis, XmlOptions options)
            throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException
        {
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, com.oracle.cie.domain.xml.configxbmap.JMSTopicType.type, options );
        }
        
        /**
         * Private so this holder of static methods is never instantiated.
         */
        private Factory() { } // No instance of this class allowed
    }
}
