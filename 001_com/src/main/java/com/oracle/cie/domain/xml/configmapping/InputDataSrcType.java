package com.oracle.cie.domain.xml.configmapping;

/**
 * An XML input data source type.
 *
 * This is a complex type.
 */
public interface InputDataSrcType extends org.apache.xmlbeans.XmlObject
{
    /**
     * All four children are optional, each with its own isSet and unset pair. A getter returns
     * null when its element is absent, so check isSet first. For fixedValue, getFixedValue returns
     * plain text, while xgetFixedValue returns the XmlString node, which keeps its schema type and
     * can be stored back with xsetFixedValue.
     */
    public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
        org.apache.xmlbeans.XmlBeans.typeSystemForClassLoader(InputDataSrcType.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.s5BDDF43CCFDF717074A2C9C9B422721E").resolveHandle("inputdatasrctype7dc1type");
    
    /**
     * Gets the fixed value
     */
    java.lang.String getFixedValue();
    
    /**
     * Gets (as xml) the fixed value
     */
    org.apache.xmlbeans.XmlString xgetFixedValue();
    
    /**
     * True if has the fixed value
     */
    boolean isSetFixedValue();
    
    /**
     * Sets the fixed value
     */
    void setFixedValue(java.lang.String fixedValue);
    
    /**
     * Sets (as xml) the fixed value
     */
    void xsetFixedValue(org.apache.xmlbeans.XmlString fixedValue);
    
    /**
     * Unsets the fixed value
     */
    void unsetFixedValue();
    
    /**
     * Gets the service table element
     */
    ServiceTableType getServiceTable();
    
    /**
     * True if has service table element
     */
    boolean isSetServiceTable();
    
    /**
     * Sets the service table element
     */
    void setServiceTable(ServiceTableType serviceTable);
    
    /**
     * Appends and returns a new empty service table element
     */
    ServiceTableType addNewServiceTable();
    
    /**
     * Unsets the service table element
     */
    void unsetServiceTable();
    
    /**
     * Gets the xml document element
     */
    XmlDocumentType getXmlDocument();
    
    /**
     * True if has xml document element
     */
    boolean isSetXmlDocument();
    
    /**
     * Sets the xml document element
     */
    void setXmlDocument(XmlDocumentType xmlDocument);
    
    /**
     * Appends and returns a new empty xml document element
     */
    XmlDocumentType addNewXmlDocument();
    
    /**
     * Unsets the xml document element
     */
    void unsetXmlDocument();
    
    /**
     * Gets the auto url generation element
     */
    AutoUrlGenType getAutoUrlGen();
    
    /**
     * True if has auto url generation element
     */
    boolean isSetAutoUrlGen();
    
    /**
     * Sets the auto url generation element
     */
    void setAutoUrlGen(AutoUrlGenType autoUrlGen);
    
    /**
     * Appends and returns a new empty auto url generation element
     */
    AutoUrlGenType addNewAutoUrlGen();
    
    /**
     * Unsets the auto url generation element
     */
    void unsetAutoUrlGen();
    
    /**
     * A factory class with static methods for creating instances
     * of this type.
     */
    
    public static final class Factory
    {
        public static InputDataSrcType newInstance()
        {
          // Creates an instance with none of the four children present, so every isSet check
          // starts out false. Null options means the loader's defaults.
          return (InputDataSrcType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( InputDataSrcType.type, null ); 
        }
        
        public static InputDataSrcType newInstance( org.apache.xmlbeans.XmlOptions options )
        {
          // Null options behaves like the no-argument form.
          return (InputDataSrcType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( InputDataSrcType.type, options ); 
        }
        
        /** @param xmlAsString the string value to parse */
        public static InputDataSrcType parse( final String xmlAsString )
            throws org.apache.xmlbeans.XmlException
        {
          // Parses the string as content of this complex type. Malformed text raises XmlException.
          // The cast relies on the loader returning an instance of InputDataSrcType.type.
          return (InputDataSrcType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, InputDataSrcType.type, null ); 
        }
        
        /** @param xmlAsString the string value to parse */
        public static InputDataSrcType parse( final String xmlAsString, final org.apache.xmlbeans.XmlOptions options )
            throws org.apache.xmlbeans.XmlException
        {
          // The options apply to this parse only.
          return (InputDataSrcType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, InputDataSrcType.type, options ); 
        }
        
        /** @param file the file from which to load an xml document */
        public static InputDataSrcType parse( final java.io.File file )
            throws org.apache.xmlbeans.XmlException, java.io.IOException
        {
          // Reads the file. A missing or unreadable file gives IOException, and bad XML gives
          // XmlException.
          return (InputDataSrcType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, InputDataSrcType.type, null ); 
        }
        
        /** @param file the file from which to load an xml document */
        public static InputDataSrcType parse( final java.io.File file, final org.apache.xmlbeans.XmlOptions options )
            throws org.apache.xmlbeans.XmlException, java.io.IOException
        {
          return (InputDataSrcType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, InputDataSrcType.type, options ); 
        }
        
        public static InputDataSrcType parse( final java.net.URL u )
            throws org.apache.xmlbeans.XmlException, java.io.IOException
        {
          // Opens and reads the URL first, so network or access failures come as IOException.
          return (InputDataSrcType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, InputDataSrcType.type, null ); 
        }
        
        public static InputDataSrcType parse( final java.net.URL u, final org.apache.xmlbeans.XmlOptions options )
            throws org.apache.xmlbeans.XmlException, java.io.IOException
        {
          return (InputDataSrcType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, InputDataSrcType.type, options ); 
        }
        
        public static InputDataSrcType parse( final java.io.InputStream is )
            throws org.apache.xmlbeans.XmlException, java.io.IOException
        {
          // The encoding is detected from the bytes of the stream.
          return (InputDataSrcType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, InputDataSrcType.type, null ); 
        }
        
        public static InputDataSrcType parse( final java.io.InputStream is, final org.apache.xmlbeans.XmlOptions options )
            throws org.apache.xmlbeans.XmlException, java.io.IOException
        {
          return (InputDataSrcType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, InputDataSrcType.type, options ); 
        }
        
        public static InputDataSrcType parse( final java.io.Reader r )
            throws org.apache.xmlbeans.XmlException, java.io.IOException
        {
          // Characters are already decoded by the reader, so an encoding declaration in the text
          // does not change decoding.
          return (InputDataSrcType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, InputDataSrcType.type, null ); 
        }
        
        public static InputDataSrcType parse( final java.io.Reader r, final org.apache.xmlbeans.XmlOptions options )
            throws org.apache.xmlbeans.XmlException, java.io.IOException
        {
          return (InputDataSrcType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, InputDataSrcType.type, options ); 
        }
        
        public static InputDataSrcType parse( final javax.xml.stream.XMLStreamReader sr )
            throws org.apache.xmlbeans.XmlException
        {
          // Reads through StAX. Every failure arrives as XmlException, the only declared
          // exception.
          return (InputDataSrcType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, InputDataSrcType.type, null ); 
        }
        
        public static InputDataSrcType parse( final javax.xml.stream.XMLStreamReader sr, final org.apache.xmlbeans.XmlOptions options )
            throws org.apache.xmlbeans.XmlException
        {
          return (InputDataSrcType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, InputDataSrcType.type, options ); 
        }
        
        public static InputDataSrcType parse( final org.w3c.dom.Node node )
            throws org.apache.xmlbeans.XmlException
        {
          // Builds the value from an existing DOM node instead of from text.
          return (InputDataSrcType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, InputDataSrcType.type, null ); 
        }
        
        public static InputDataSrcType parse( final org.w3c.dom.Node node, final org.apache.xmlbeans.XmlOptions options )
            throws org.apache.xmlbeans.XmlException
        {
          return (InputDataSrcType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, InputDataSrcType.type, options ); 
        }
        
        public static InputDataSrcType parse( final org.apache.xmlbeans.xml.stream.XMLInputStream xis )
            throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException
        {
          // Uses XmlBeans' own stream interface, which also declares its XMLStreamException.
          return (InputDataSrcType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, InputDataSrcType.type, null ); 
        }
        
        public static InputDataSrcType parse( final org.apache.xmlbeans.xml.stream.XMLInputStream xis, final org.apache.xmlbeans.XmlOptions options )
            throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException
        {
          return (InputDataSrcType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, InputDataSrcType.type, options ); 
        }
        
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream( final org.apache.xmlbeans.xml.stream.XMLInputStream xis )
            throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException
        {
          // Returns a stream that checks events against InputDataSrcType while they are read. No
          // InputDataSrcType object is built.
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, InputDataSrcType.type, null ); 
        }
        
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream( final org.apache.xmlbeans.xml.stream.XMLInputStream xis, final org.apache.xmlbeans.XmlOptions options )
            throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException
        {
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, InputDataSrcType.type, options ); 
        }
        
        private Factory() { } // No instance of this class allowed
    }
}
