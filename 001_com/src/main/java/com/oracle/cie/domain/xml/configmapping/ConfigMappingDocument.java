/*
 * Gives typed access to an XML document whose root element holds a config mapping, plus a Factory
 * that creates or parses such documents. The static type field resolves the compiled schema type
 * once, when the interface is initialized. Each Factory method passes that type to the current
 * thread's context type loader and casts the result to this interface. Each kind of input has a
 * pair of overloads, and the one without options passes null so the loader uses its defaults. Once
 * a document exists, its root element is read or replaced through the getter, setter and addNew
 * accessor.
 */
package com.oracle.cie.domain.xml.configmapping;

/**
 * An XML document type.
 * Java type: com.oracle.cie.domain.xml.configmapping.ConfigMappingDocument
 */
public interface ConfigMappingDocument extends org.apache.xmlbeans.XmlObject
{
    /**
     * Resolved once during interface initialization through the class loader that defined this
     * interface, not the thread's context loader, so the compiled schema resources must be
     * reachable from that loader; the handle then picks this document type out of that type
     * system.
     */
    public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
        org.apache.xmlbeans.XmlBeans.typeSystemForClassLoader(ConfigMappingDocument.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.s5BDDF43CCFDF717074A2C9C9B422721E").resolveHandle("configmappingfb4adoctype");
    
    /**
     * Gets the config mapping element
     */
    ConfigMappingType getConfigMapping();
    
    /**
     * Sets the config mapping element
     */
    void setConfigMapping(ConfigMappingType configMapping);
    
    /**
     * Appends and returns a new empty config mapping element
     */
    ConfigMappingType addNewConfigMapping();
    
    /**
     * A factory class with static methods for creating instances
     * of this type.
     */
    public static final class Factory
    {
        /**
         * Use this when building a document from scratch rather than reading one.
         */
        public static ConfigMappingDocument newInstance()
        {
          // Creates an empty document with no root element yet; call addNewConfigMapping or
          // setConfigMapping to give it one. The loader comes from the current thread's context
          // class loader, so the thread's setup decides which schemas are visible here.
          return (ConfigMappingDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( ConfigMappingDocument.type, null ); 
        }
        
        public static ConfigMappingDocument newInstance( org.apache.xmlbeans.XmlOptions options )
        {
          // Same as the form above, except the given options reach the loader instead of null.
          return (ConfigMappingDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( ConfigMappingDocument.type, options ); 
        }
        
        /** @param xmlAsString the string value to parse */
        public static ConfigMappingDocument parse( final String xmlAsString )
            throws org.apache.xmlbeans.XmlException
        {
          // Parses the whole string as XML and types the result as this document; malformed
          // markup, or a root element that does not match this document type, is reported as
          // XmlException.
          return (ConfigMappingDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, ConfigMappingDocument.type, null ); 
        }
        
        /** @param xmlAsString the string value to parse */
        public static ConfigMappingDocument parse( final String xmlAsString, final org.apache.xmlbeans.XmlOptions options )
            throws org.apache.xmlbeans.XmlException
        {
          return (ConfigMappingDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, ConfigMappingDocument.type, options ); 
        }
        
        /** @param file the file from which to load an xml document */
        public static ConfigMappingDocument parse( final java.io.File file )
            throws org.apache.xmlbeans.XmlException, java.io.IOException
        {
          // The file is opened and read by the loader, so IOException covers failures to open or
          // read it, while XmlException still covers parse and type errors.
          return (ConfigMappingDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, ConfigMappingDocument.type, null ); 
        }
        
        /** @param file the file from which to load an xml document */
        public static ConfigMappingDocument parse( final java.io.File file, final org.apache.xmlbeans.XmlOptions options )
            throws org.apache.xmlbeans.XmlException, java.io.IOException
        {
          return (ConfigMappingDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, ConfigMappingDocument.type, options ); 
        }
        
        public static ConfigMappingDocument parse( final java.net.URL u )
            throws org.apache.xmlbeans.XmlException, java.io.IOException
        {
          // Content is fetched from the URL during the call, so connection or protocol failures
          // surface as IOException before any parsing result exists.
          return (ConfigMappingDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, ConfigMappingDocument.type, null ); 
        }
        
        public static ConfigMappingDocument parse( final java.net.URL u, final org.apache.xmlbeans.XmlOptions options )
            throws org.apache.xmlbeans.XmlException, java.io.IOException
        {
          return (ConfigMappingDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, ConfigMappingDocument.type, options ); 
        }
        
        public static ConfigMappingDocument parse( final java.io.InputStream is )
            throws org.apache.xmlbeans.XmlException, java.io.IOException
        {
          // Raw bytes go to the parser, which works out the character encoding itself; the Reader
          // overloads below take characters that are already decoded.
          return (ConfigMappingDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, ConfigMappingDocument.type, null ); 
        }
        
        public static ConfigMappingDocument parse( final java.io.InputStream is, final org.apache.xmlbeans.XmlOptions options )
            throws org.apache.xmlbeans.XmlException, java.io.IOException
        {
          return (ConfigMappingDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, ConfigMappingDocument.type, options ); 
        }
        
        public static ConfigMappingDocument parse( final java.io.Reader r )
            throws org.apache.xmlbeans.XmlException, java.io.IOException
        {
          // Characters are parsed as given, so any encoding named in the XML declaration has no
          // effect on how they were decoded.
          return (ConfigMappingDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, ConfigMappingDocument.type, null ); 
        }
        
        public static ConfigMappingDocument parse( final java.io.Reader r, final org.apache.xmlbeans.XmlOptions options )
            throws org.apache.xmlbeans.XmlException, java.io.IOException
        {
          return (ConfigMappingDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, ConfigMappingDocument.type, options ); 
        }
        
        public static ConfigMappingDocument parse( final javax.xml.stream.XMLStreamReader sr )
            throws org.apache.xmlbeans.XmlException
        {
          // Builds the document from events pulled from the StAX reader; unlike the file, URL and
          // stream forms, these overloads declare only XmlException.
          return (ConfigMappingDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, ConfigMappingDocument.type, null ); 
        }
        
        public static ConfigMappingDocument parse( final javax.xml.stream.XMLStreamReader sr, final org.apache.xmlbeans.XmlOptions options )
            throws org.apache.xmlbeans.XmlException
        {
          return (ConfigMappingDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, ConfigMappingDocument.type, options ); 
        }
        
        public static ConfigMappingDocument parse( final org.w3c.dom.Node node )
            throws org.apache.xmlbeans.XmlException
        {
          // Builds the document from an existing DOM node instead of text, so no character parsing
          // happens; the node's content must still match this document type.
          return (ConfigMappingDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, ConfigMappingDocument.type, null ); 
        }
        
        public static ConfigMappingDocument parse( final org.w3c.dom.Node node, final org.apache.xmlbeans.XmlOptions options )
            throws org.apache.xmlbeans.XmlException
        {
          return (ConfigMappingDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, ConfigMappingDocument.type, options ); 
        }
        
        public static ConfigMappingDocument parse( final org.apache.xmlbeans.xml.stream.XMLInputStream xis )
            throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException
        {
          // Reads from the XmlBeans XMLInputStream instead of a standard source, which is why
          // XMLStreamException can also escape.
          return (ConfigMappingDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, ConfigMappingDocument.type, null ); 
        }
        
        public static ConfigMappingDocument parse( final org.apache.xmlbeans.xml.stream.XMLInputStream xis, final org.apache.xmlbeans.XmlOptions options )
            throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException
        {
          return (ConfigMappingDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, ConfigMappingDocument.type, options ); 
        }
        
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream( final org.apache.xmlbeans.xml.stream.XMLInputStream xis )
            throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException
        {
          // Builds no document: it wraps the given stream so that events read through the returned
          // stream are checked against this document type.
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, ConfigMappingDocument.type, null ); 
        }
        
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream( final org.apache.xmlbeans.xml.stream.XMLInputStream xis, final org.apache.xmlbeans.XmlOptions options )
            throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException
        {
          // Same wrapping, with the given options passed through instead of null.
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, ConfigMappingDocument.type, options ); 
        }
        
        private Factory() { } // No instance of this class allowed
    }
}
