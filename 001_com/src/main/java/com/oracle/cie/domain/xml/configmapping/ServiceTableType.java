package com.oracle.cie.domain.xml.configmapping;

/**
 * An XML serviceTableType.
 *
 * This is a complex type.
 */
public interface ServiceTableType extends org.apache.xmlbeans.XmlObject
{
    /**
     * Resolved once when this interface is initialized, through its own class loader. The system
     * name and handle must match the compiled metadata on that loader, and the system name is the
     * one the other configmapping types use.
     */
    public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
        org.apache.xmlbeans.XmlBeans.typeSystemForClassLoader(ServiceTableType.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.s5BDDF43CCFDF717074A2C9C9B422721E").resolveHandle("servicetabletype32aatype");
    
    /**
     * Gets the service id value
     */
    java.lang.String getServiceId();
    
    /**
     * Gets (as xml) the service id value
     */
    org.apache.xmlbeans.XmlString xgetServiceId();
    
    /**
     * Sets the service id value
     */
    void setServiceId( java.lang.String serviceId );
    
    /**
     * Sets (as xml) the service id value
     */
    void xsetServiceId( org.apache.xmlbeans.XmlString serviceId );
    
    /**
     * Gets the entry type value
     */
    com.oracle.cie.domain.xml.configmapping.EntryType.Enum getEntryType();
    
    /**
     * Gets (as xml) the entry type value
     */
    com.oracle.cie.domain.xml.configmapping.EntryType xgetEntryType();
    
    /**
     * Sets the entry type value
     */
    void setEntryType( com.oracle.cie.domain.xml.configmapping.EntryType.Enum entryType );
    
    /**
     * Sets (as xml) the entry type value
     */
    void xsetEntryType( com.oracle.cie.domain.xml.configmapping.EntryType entryType );
    
    /**
     * Gets the bind element value
     */
    com.oracle.cie.domain.xml.configmapping.BindElementType.Enum getBindElement();
    
    /**
     * Gets (as xml) the bind element value
     */
    com.oracle.cie.domain.xml.configmapping.BindElementType xgetBindElement();
    
    /**
     * True if the bind element value is set
     */
    boolean isSetBindElement();
    
    /**
     * Sets the bind element value
     */
    void setBindElement( com.oracle.cie.domain.xml.configmapping.BindElementType.Enum bindElement );
    
    /**
     * Sets (as xml) the bind element value
     */
    void xsetBindElement( com.oracle.cie.domain.xml.configmapping.BindElementType bindElement );
    
    /**
     * Unsets the bind element value
     */
    void unsetBindElement();
    
    /**
     * Gets the xpath value
     */
    java.lang.String getXpath();
    
    /**
     * Gets (as xml) the xpath value
     */
    org.apache.xmlbeans.XmlString xgetXpath();
    
    /**
     * Sets the xpath value
     */
    void setXpath( java.lang.String xpath );
    
    /**
     * Sets (as xml) the xpath value
     */
    void xsetXpath( org.apache.xmlbeans.XmlString xpath );
    
    /**
     * A factory class with static methods for creating instances
     * of this type.
     */
    
    public static final class Factory
    {
        /**
         * Builds an empty serviceTableType with default options, with no values present.
         * serviceId, entryType and xpath have no isSet or unset accessors, which XMLBeans
         * generates only for values the schema requires, so each must be set before the instance
         * is complete. bindElement is the one optional value.
         */
        public static com.oracle.cie.domain.xml.configmapping.ServiceTableType newInstance() {
          // The cast holds because the context type loader creates the instance for this
          // interface's schema type. That loader must reach the same compiled type system as the
          // loader used for type.
          return (com.oracle.cie.domain.xml.configmapping.ServiceTableType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( com.oracle.cie.domain.xml.configmapping.ServiceTableType.type, null ); }
        
        /**
         * Same as newInstance() with caller options. Null gives the same result as the no-argument
         * form, which forwards null.
         */
        public static com.oracle.cie.domain.xml.configmapping.ServiceTableType newInstance( org.apache.xmlbeans.XmlOptions options ) {
          // bindElement and entryType accept only their Enum constants or matching XML types,
          // whatever options are passed here.
          return (com.oracle.cie.domain.xml.configmapping.ServiceTableType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( com.oracle.cie.domain.xml.configmapping.ServiceTableType.type, options ); }
        
        /** @param xmlAsString the string value to parse */
        public static com.oracle.cie.domain.xml.configmapping.ServiceTableType parse( java.lang.String xmlAsString )
            throws org.apache.xmlbeans.XmlException
            { return (com.oracle.cie.domain.xml.configmapping.ServiceTableType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, com.oracle.cie.domain.xml.configmapping.ServiceTableType.type, null ); }
        /**
         * Parse overloads come in pairs, and the one-argument form forwards null options. Input
         * that is not well-formed XML is reported as XmlException.
         */
        public static com.oracle.cie.domain.xml.configmapping.ServiceTableType parse( java.lang.String xmlAsString, org.apache.xmlbeans.XmlOptions options )
            throws org.apache.xmlbeans.XmlException
            { return (com.oracle.cie.domain.xml.configmapping.ServiceTableType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, com.oracle.cie.domain.xml.configmapping.ServiceTableType.type, options ); }
        
        /** @param file the file from which to load an xml document */
        public static com.oracle.cie.domain.xml.configmapping.ServiceTableType parse( java.io.File file )
            throws org.apache.xmlbeans.XmlException, java.io.IOException
            { return (com.oracle.cie.domain.xml.configmapping.ServiceTableType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, com.oracle.cie.domain.xml.configmapping.ServiceTableType.type, null ); }
        /**
         * Problems reading the file surface as IOException, apart from XmlException for bad
         * content.
         */
        public static com.oracle.cie.domain.xml.configmapping.ServiceTableType parse( java.io.File file, org.apache.xmlbeans.XmlOptions options )
            throws org.apache.xmlbeans.XmlException, java.io.IOException
            { return (com.oracle.cie.domain.xml.configmapping.ServiceTableType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, com.oracle.cie.domain.xml.configmapping.ServiceTableType.type, options ); }
        
        /** @param u the URL from which to load an xml document */
        public static com.oracle.cie.domain.xml.configmapping.ServiceTableType parse( java.net.URL u )
            throws org.apache.xmlbeans.XmlException, java.io.IOException
            { return (com.oracle.cie.domain.xml.configmapping.ServiceTableType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, com.oracle.cie.domain.xml.configmapping.ServiceTableType.type, null ); }
        /**
         * Content is fetched through the URL, so connection and read errors surface as
         * IOException.
         */
        public static com.oracle.cie.domain.xml.configmapping.ServiceTableType parse( java.net.URL u, org.apache.xmlbeans.XmlOptions options )
            throws org.apache.xmlbeans.XmlException, java.io.IOException
            { return (com.oracle.cie.domain.xml.configmapping.ServiceTableType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, com.oracle.cie.domain.xml.configmapping.ServiceTableType.type, options ); }
        
        /** @param is the InputStream from which to load an xml document */
        public static com.oracle.cie.domain.xml.configmapping.ServiceTableType parse( java.io.InputStream is )
            throws org.apache.xmlbeans.XmlException, java.io.IOException
            { return (com.oracle.cie.domain.xml.configmapping.ServiceTableType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, com.oracle.cie.domain.xml.configmapping.ServiceTableType.type, null ); }
        /**
         * Raw bytes are decoded according to the XML declaration or byte order mark, as the XML
         * standard prescribes for byte input.
         */
        public static com.oracle.cie.domain.xml.configmapping.ServiceTableType parse( java.io.InputStream is, org.apache.xmlbeans.XmlOptions options )
            throws org.apache.xmlbeans.XmlException, java.io.IOException
            { return (com.oracle.cie.domain.xml.configmapping.ServiceTableType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, com.oracle.cie.domain.xml.configmapping.ServiceTableType.type, options ); }
        
        /** @param r the Reader from which to load an xml document */
        public static com.oracle.cie.domain.xml.configmapping.ServiceTableType parse( java.io.Reader r )
            throws org.apache.xmlbeans.XmlException, java.io.IOException
            { return (com.oracle.cie.domain.xml.configmapping.ServiceTableType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, com.oracle.cie.domain.xml.configmapping.ServiceTableType.type, null ); }
        /**
         * Text from a Reader is already decoded, so the encoding named in the XML declaration
         * plays no part.
         */
        public static com.oracle.cie.domain.xml.configmapping.ServiceTableType parse( java.io.Reader r, org.apache.xmlbeans.XmlOptions options )
            throws org.apache.xmlbeans.XmlException, java.io.IOException
            { return (com.oracle.cie.domain.xml.configmapping.ServiceTableType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, com.oracle.cie.domain.xml.configmapping.ServiceTableType.type, options ); }
        
        /** @param sr the XMLStreamReader from which to load an xml document */
        public static com.oracle.cie.domain.xml.configmapping.ServiceTableType parse( javax.xml.stream.XMLStreamReader sr )
            throws org.apache.xmlbeans.XmlException
            { return (com.oracle.cie.domain.xml.configmapping.ServiceTableType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, com.oracle.cie.domain.xml.configmapping.ServiceTableType.type, null ); }
        /**
         * Only XmlException is declared for StAX input; this signature has no IOException path.
         */
        public static com.oracle.cie.domain.xml.configmapping.ServiceTableType parse( javax.xml.stream.XMLStreamReader sr, org.apache.xmlbeans.XmlOptions options )
            throws org.apache.xmlbeans.XmlException
            { return (com.oracle.cie.domain.xml.configmapping.ServiceTableType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, com.oracle.cie.domain.xml.configmapping.ServiceTableType.type, options ); }
        
        /** @param node the Node from which to load an xml document */
        public static com.oracle.cie.domain.xml.configmapping.ServiceTableType parse( org.w3c.dom.Node node )
            throws org.apache.xmlbeans.XmlException
            { return (com.oracle.cie.domain.xml.configmapping.ServiceTableType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, com.oracle.cie.domain.xml.configmapping.ServiceTableType.type, null ); }
        /**
         * Input is an in-memory DOM node, so no IOException is declared.
         */
        public static com.oracle.cie.domain.xml.configmapping.ServiceTableType parse( org.w3c.dom.Node node, org.apache.xmlbeans.XmlOptions options )
            throws org.apache.xmlbeans.XmlException
            { return (com.oracle.cie.domain.xml.configmapping.ServiceTableType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, com.oracle.cie.domain.xml.configmapping.ServiceTableType.type, options ); }
        
        /** @param xis the XMLInputStream from which to load an xml document */
        public static com.oracle.cie.domain.xml.configmapping.ServiceTableType parse( org.apache.xmlbeans.xml.stream.XMLInputStream xis )
            throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException
            { return (com.oracle.cie.domain.xml.configmapping.ServiceTableType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, com.oracle.cie.domain.xml.configmapping.ServiceTableType.type, null ); }
        /**
         * Errors from the XMLBeans streaming interface arrive as its own XMLStreamException, which
         * differs from the javax.xml.stream class.
         */
        public static com.oracle.cie.domain.xml.configmapping.ServiceTableType parse( org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options )
            throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException
            { return (com.oracle.cie.domain.xml.configmapping.ServiceTableType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, com.oracle.cie.domain.xml.configmapping.ServiceTableType.type, options ); }
        
        /** @param xis the XMLInputStream to wrap with validation */
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream( org.apache.xmlbeans.xml.stream.XMLInputStream xis )
            throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException
            { return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, com.oracle.cie.domain.xml.configmapping.ServiceTableType.type, null ); }
        /**
         * Wraps the stream so that events are validated against serviceTableType as the caller
         * reads them. Nothing is parsed into an instance. The overload above forwards null
         * options.
         */
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream( org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options )
            throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException
            { return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, com.oracle.cie.domain.xml.configmapping.ServiceTableType.type, options ); }
        
        private Factory() { } // No instance of this class allowed
    }
}
