package com.oracle.cie.domain.xml.configmapping;

/**
 * An XML publishOutputType.
 *
 * This is a complex type.
 */
public interface PublishOutputType extends org.apache.xmlbeans.XmlObject
{
    /**
     * Shares its system name with the other configmapping types, so all of them resolve handles
     * from one compiled type system through this interface's class loader. This handle must stay
     * in step with that metadata.
     */
    public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
        org.apache.xmlbeans.XmlBeans.typeSystemForClassLoader(PublishOutputType.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.s5BDDF43CCFDF717074A2C9C9B422721E").resolveHandle("publishoutputtypefa4ftype");
    
    /**
     * Gets the target xpath value
     */
    java.lang.String getTargetXpath();
    
    /**
     * Gets (as xml) the target xpath value
     */
    org.apache.xmlbeans.XmlString xgetTargetXpath();
    
    /**
     * True if the target xpath value is set
     */
    boolean isSetTargetXpath();
    
    /**
     * Sets the target xpath value
     */
    void setTargetXpath( java.lang.String targetXpath );
    
    /**
     * Sets (as xml) the target xpath value
     */
    void xsetTargetXpath( org.apache.xmlbeans.XmlString targetXpath );
    
    /**
     * Unsets the target xpath value
     */
    void unsetTargetXpath();
    
    /**
     * Gets the target url value
     */
    com.oracle.cie.domain.xml.configmapping.TargetUrlType.Enum getTargetUrl();
    
    /**
     * Gets (as xml) the target url value
     */
    com.oracle.cie.domain.xml.configmapping.TargetUrlType xgetTargetUrl();
    
    /**
     * True if the target url value is set
     */
    boolean isSetTargetUrl();
    
    /**
     * Sets the target url value
     */
    void setTargetUrl( com.oracle.cie.domain.xml.configmapping.TargetUrlType.Enum targetUrl );
    
    /**
     * Sets (as xml) the target url value
     */
    void xsetTargetUrl( com.oracle.cie.domain.xml.configmapping.TargetUrlType targetUrl );
    
    /**
     * Unsets the target url value
     */
    void unsetTargetUrl();
    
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
     * A factory class with static methods for creating instances
     * of this type.
     */
    
    public static final class Factory
    {
        /**
         * Builds a detached, empty publishOutputType with default options. targetXpath and
         * targetUrl are optional and stay unset until assigned. entryType has no isSet or unset
         * accessors, which XMLBeans generates only for values the schema requires, so set it
         * before serializing or validating.
         */
        public static com.oracle.cie.domain.xml.configmapping.PublishOutputType newInstance() {
          // The loader returns an XmlObject. The cast holds because creation is tied to this
          // interface's schema type.
          return (com.oracle.cie.domain.xml.configmapping.PublishOutputType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( com.oracle.cie.domain.xml.configmapping.PublishOutputType.type, null ); }
        
        /**
         * Same as newInstance() with caller options. A null argument behaves like the no-argument
         * form, which forwards null.
         */
        public static com.oracle.cie.domain.xml.configmapping.PublishOutputType newInstance( org.apache.xmlbeans.XmlOptions options ) {
          // Options apply only to building this instance. targetUrl and entryType still accept
          // only their Enum constants or the matching XML types.
          return (com.oracle.cie.domain.xml.configmapping.PublishOutputType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( com.oracle.cie.domain.xml.configmapping.PublishOutputType.type, options ); }
        
        /** @param xmlAsString the string value to parse */
        public static com.oracle.cie.domain.xml.configmapping.PublishOutputType parse( java.lang.String xmlAsString )
            throws org.apache.xmlbeans.XmlException
            { return (com.oracle.cie.domain.xml.configmapping.PublishOutputType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, com.oracle.cie.domain.xml.configmapping.PublishOutputType.type, null ); }
        /**
         * Each parse overload pairs with the one just above it, which forwards null options. Input
         * that is not well-formed XML is reported as XmlException.
         */
        public static com.oracle.cie.domain.xml.configmapping.PublishOutputType parse( java.lang.String xmlAsString, org.apache.xmlbeans.XmlOptions options )
            throws org.apache.xmlbeans.XmlException
            { return (com.oracle.cie.domain.xml.configmapping.PublishOutputType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, com.oracle.cie.domain.xml.configmapping.PublishOutputType.type, options ); }
        
        /** @param file the file from which to load an xml document */
        public static com.oracle.cie.domain.xml.configmapping.PublishOutputType parse( java.io.File file )
            throws org.apache.xmlbeans.XmlException, java.io.IOException
            { return (com.oracle.cie.domain.xml.configmapping.PublishOutputType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, com.oracle.cie.domain.xml.configmapping.PublishOutputType.type, null ); }
        /**
         * File access problems surface as IOException, kept apart from XmlException for the
         * content.
         */
        public static com.oracle.cie.domain.xml.configmapping.PublishOutputType parse( java.io.File file, org.apache.xmlbeans.XmlOptions options )
            throws org.apache.xmlbeans.XmlException, java.io.IOException
            { return (com.oracle.cie.domain.xml.configmapping.PublishOutputType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, com.oracle.cie.domain.xml.configmapping.PublishOutputType.type, options ); }
        
        /** @param u the URL from which to load an xml document */
        public static com.oracle.cie.domain.xml.configmapping.PublishOutputType parse( java.net.URL u )
            throws org.apache.xmlbeans.XmlException, java.io.IOException
            { return (com.oracle.cie.domain.xml.configmapping.PublishOutputType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, com.oracle.cie.domain.xml.configmapping.PublishOutputType.type, null ); }
        /**
         * The document is read over the URL connection, so network and read failures come back as
         * IOException.
         */
        public static com.oracle.cie.domain.xml.configmapping.PublishOutputType parse( java.net.URL u, org.apache.xmlbeans.XmlOptions options )
            throws org.apache.xmlbeans.XmlException, java.io.IOException
            { return (com.oracle.cie.domain.xml.configmapping.PublishOutputType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, com.oracle.cie.domain.xml.configmapping.PublishOutputType.type, options ); }
        
        /** @param is the InputStream from which to load an xml document */
        public static com.oracle.cie.domain.xml.configmapping.PublishOutputType parse( java.io.InputStream is )
            throws org.apache.xmlbeans.XmlException, java.io.IOException
            { return (com.oracle.cie.domain.xml.configmapping.PublishOutputType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, com.oracle.cie.domain.xml.configmapping.PublishOutputType.type, null ); }
        /**
         * Byte input: the encoding comes from the XML declaration or byte order mark under the XML
         * rules for byte streams.
         */
        public static com.oracle.cie.domain.xml.configmapping.PublishOutputType parse( java.io.InputStream is, org.apache.xmlbeans.XmlOptions options )
            throws org.apache.xmlbeans.XmlException, java.io.IOException
            { return (com.oracle.cie.domain.xml.configmapping.PublishOutputType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, com.oracle.cie.domain.xml.configmapping.PublishOutputType.type, options ); }
        
        /** @param r the Reader from which to load an xml document */
        public static com.oracle.cie.domain.xml.configmapping.PublishOutputType parse( java.io.Reader r )
            throws org.apache.xmlbeans.XmlException, java.io.IOException
            { return (com.oracle.cie.domain.xml.configmapping.PublishOutputType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, com.oracle.cie.domain.xml.configmapping.PublishOutputType.type, null ); }
        /**
         * Character input is already decoded, so an encoding named in the XML declaration has no
         * effect on decoding here.
         */
        public static com.oracle.cie.domain.xml.configmapping.PublishOutputType parse( java.io.Reader r, org.apache.xmlbeans.XmlOptions options )
            throws org.apache.xmlbeans.XmlException, java.io.IOException
            { return (com.oracle.cie.domain.xml.configmapping.PublishOutputType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, com.oracle.cie.domain.xml.configmapping.PublishOutputType.type, options ); }
        
        /** @param sr the XMLStreamReader from which to load an xml document */
        public static com.oracle.cie.domain.xml.configmapping.PublishOutputType parse( javax.xml.stream.XMLStreamReader sr )
            throws org.apache.xmlbeans.XmlException
            { return (com.oracle.cie.domain.xml.configmapping.PublishOutputType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, com.oracle.cie.domain.xml.configmapping.PublishOutputType.type, null ); }
        /**
         * Only XmlException is declared for StAX input; there is no IOException path in this
         * signature.
         */
        public static com.oracle.cie.domain.xml.configmapping.PublishOutputType parse( javax.xml.stream.XMLStreamReader sr, org.apache.xmlbeans.XmlOptions options )
            throws org.apache.xmlbeans.XmlException
            { return (com.oracle.cie.domain.xml.configmapping.PublishOutputType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, com.oracle.cie.domain.xml.configmapping.PublishOutputType.type, options ); }
        
        /** @param node the Node from which to load an xml document */
        public static com.oracle.cie.domain.xml.configmapping.PublishOutputType parse( org.w3c.dom.Node node )
            throws org.apache.xmlbeans.XmlException
            { return (com.oracle.cie.domain.xml.configmapping.PublishOutputType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, com.oracle.cie.domain.xml.configmapping.PublishOutputType.type, null ); }
        /**
         * The source is a DOM node already in memory, so only XmlException can be thrown.
         */
        public static com.oracle.cie.domain.xml.configmapping.PublishOutputType parse( org.w3c.dom.Node node, org.apache.xmlbeans.XmlOptions options )
            throws org.apache.xmlbeans.XmlException
            { return (com.oracle.cie.domain.xml.configmapping.PublishOutputType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, com.oracle.cie.domain.xml.configmapping.PublishOutputType.type, options ); }
        
        /** @param xis the XMLInputStream from which to load an xml document */
        public static com.oracle.cie.domain.xml.configmapping.PublishOutputType parse( org.apache.xmlbeans.xml.stream.XMLInputStream xis )
            throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException
            { return (com.oracle.cie.domain.xml.configmapping.PublishOutputType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, com.oracle.cie.domain.xml.configmapping.PublishOutputType.type, null ); }
        /**
         * The XMLBeans streaming interface used here reports its own XMLStreamException, which is
         * not the javax.xml.stream class.
         */
        public static com.oracle.cie.domain.xml.configmapping.PublishOutputType parse( org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options )
            throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException
            { return (com.oracle.cie.domain.xml.configmapping.PublishOutputType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, com.oracle.cie.domain.xml.configmapping.PublishOutputType.type, options ); }
        
        /** @param xis the XMLInputStream to wrap with validation */
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream( org.apache.xmlbeans.xml.stream.XMLInputStream xis )
            throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException
            { return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, com.oracle.cie.domain.xml.configmapping.PublishOutputType.type, null ); }
        /**
         * Returns a stream that validates events against publishOutputType as they pass through.
         * It builds no instance. The overload above passes null options.
         */
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream( org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options )
            throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException
            { return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, com.oracle.cie.domain.xml.configmapping.PublishOutputType.type, options ); }
        
        private Factory() { } // No instance of this class allowed
    }
}
