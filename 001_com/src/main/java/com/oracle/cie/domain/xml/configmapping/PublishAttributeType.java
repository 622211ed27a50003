/*
 * Binds one XML schema complex type to an XMLBeans interface whose implementation the XMLBeans
 * runtime builds from the compiled schema. An instance carries an InputDataSrc child, an
 * OutputDataTarget child typed as PublishOutputType, and two optional boolean values, reprocess
 * and processed. Each boolean can be read as a Java boolean or as an XmlBoolean, tested with its
 * isSet method and removed with its unset method. The static type field is resolved when the
 * interface is initialised, and every Factory method hands that same SchemaType to the context
 * type loader, so creating and parsing instances both depend on that lookup.
 */
package com.oracle.cie.domain.xml.configmapping;

/**
 * An XML publishAttributeType.
 *
 * This is a complex type.
 */
public interface PublishAttributeType extends org.apache.xmlbeans.XmlObject
{
    /**
     * Looks up a schema type system by a fixed name through this interface's own class loader,
     * then resolves this type's handle inside it. PublishOutputType and PublishType use the same
     * type-system name, so all three come from one compiled schema. Because the field is static
     * final, the lookup runs once, at interface initialisation. Every Factory method passes this
     * value on, so it decides what each created or parsed instance is bound and checked against.
     */
    public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
        org.apache.xmlbeans.XmlBeans.typeSystemForClassLoader(PublishAttributeType.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.s5BDDF43CCFDF717074A2C9C9B422721E").resolveHandle("publishattributetypee45etype");
    
    /**
     * Gets the "InputDataSrc" element
     */
    com.oracle.cie.domain.xml.configmapping.InputDataSrcType getInputDataSrc();
    
    /**
     * Sets the "InputDataSrc" element
     */
    void setInputDataSrc( com.oracle.cie.domain.xml.configmapping.InputDataSrcType inputDataSrc );
    
    /**
     * Appends and returns a new empty "InputDataSrc" element
     */
    com.oracle.cie.domain.xml.configmapping.InputDataSrcType addNewInputDataSrc();
    
    /**
     * Gets the "OutputDataTarget" element
     */
    com.oracle.cie.domain.xml.configmapping.PublishOutputType getOutputDataTarget();
    
    /**
     * Sets the "OutputDataTarget" element
     */
    void setOutputDataTarget( com.oracle.cie.domain.xml.configmapping.PublishOutputType outputDataTarget );
    
    /**
     * Appends and returns a new empty "OutputDataTarget" element
     */
    com.oracle.cie.domain.xml.configmapping.PublishOutputType addNewOutputDataTarget();
    
    /**
     * Gets the reprocess value
     */
    boolean getReprocess();
    
    /**
     * Gets (as xml) the reprocess value
     */
    org.apache.xmlbeans.XmlBoolean xgetReprocess();
    
    /**
     * True if the reprocess value is set
     */
    boolean isSetReprocess();
    
    /**
     * Sets the reprocess value
     */
    void setReprocess( boolean reprocess );
    
    /**
     * Sets (as xml) the reprocess value
     */
    void xsetReprocess( org.apache.xmlbeans.XmlBoolean reprocess );
    
    /**
     * Unsets the reprocess value
     */
    void unsetReprocess();
    
    /**
     * Gets the processed value
     */
    boolean getProcessed();
    
    /**
     * Gets (as xml) the processed value
     */
    org.apache.xmlbeans.XmlBoolean xgetProcessed();
    
    /**
     * True if the processed value is set
     */
    boolean isSetProcessed();
    
    /**
     * Sets the processed value
     */
    void setProcessed( boolean processed );
    
    /**
     * Sets (as xml) the processed value
     */
    void xsetProcessed( org.apache.xmlbeans.XmlBoolean processed );
    
    /**
     * Unsets the processed value
     */
    void unsetProcessed();
    
    /**
     * A factory class with static methods for creating instances
     * of this type.
     */
    
    public static final class Factory
    {
        /**
         * Creates an empty instance with no document around it, using default options because null
         * is passed. In a fresh instance the reprocess and processed values have not been written,
         * so the isSet methods report false until a setter runs.
         */
        public static com.oracle.cie.domain.xml.configmapping.PublishAttributeType newInstance() {
          // The loader returns a general XmlObject, and the cast narrows it to this interface. The
          // cast matches because the instance is built for this interface's own SchemaType.
          return (com.oracle.cie.domain.xml.configmapping.PublishAttributeType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( com.oracle.cie.domain.xml.configmapping.PublishAttributeType.type, null ); }
        
        /**
         * Same as the no-argument form, except that the caller's XmlOptions reach the loader
         * unchanged; passing null here behaves like newInstance().
         */
        public static com.oracle.cie.domain.xml.configmapping.PublishAttributeType newInstance( org.apache.xmlbeans.XmlOptions options ) {
          // The options object is handed straight through, so any loader setting it carries
          // applies to this one creation only.
          return (com.oracle.cie.domain.xml.configmapping.PublishAttributeType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( com.oracle.cie.domain.xml.configmapping.PublishAttributeType.type, options ); }
        
        /** @param xmlAsString the string value to parse */
        public static com.oracle.cie.domain.xml.configmapping.PublishAttributeType parse( java.lang.String xmlAsString )
            throws org.apache.xmlbeans.XmlException
            { return (com.oracle.cie.domain.xml.configmapping.PublishAttributeType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, com.oracle.cie.domain.xml.configmapping.PublishAttributeType.type, null ); }
        /**
         * Parses the text and binds its content to this type, passing the caller's options
         * through. An XmlException is raised when the text cannot be parsed as this type. The
         * one-argument overload above is this call with null options.
         */
        public static com.oracle.cie.domain.xml.configmapping.PublishAttributeType parse( java.lang.String xmlAsString, org.apache.xmlbeans.XmlOptions options )
            throws org.apache.xmlbeans.XmlException
            { return (com.oracle.cie.domain.xml.configmapping.PublishAttributeType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, com.oracle.cie.domain.xml.configmapping.PublishAttributeType.type, options ); }
        
        /** @param file the file from which to load an xml document */
        public static com.oracle.cie.domain.xml.configmapping.PublishAttributeType parse( java.io.File file )
            throws org.apache.xmlbeans.XmlException, java.io.IOException
            { return (com.oracle.cie.domain.xml.configmapping.PublishAttributeType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, com.oracle.cie.domain.xml.configmapping.PublishAttributeType.type, null ); }
        /**
         * File variant; besides XmlException it declares IOException, which carries failures to
         * read the file, while the options reach the loader unchanged.
         */
        public static com.oracle.cie.domain.xml.configmapping.PublishAttributeType parse( java.io.File file, org.apache.xmlbeans.XmlOptions options )
            throws org.apache.xmlbeans.XmlException, java.io.IOException
            { return (com.oracle.cie.domain.xml.configmapping.PublishAttributeType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, com.oracle.cie.domain.xml.configmapping.PublishAttributeType.type, options ); }
        
        /** @param u the URL from which to load an xml document */
        public static com.oracle.cie.domain.xml.configmapping.PublishAttributeType parse( java.net.URL u )
            throws org.apache.xmlbeans.XmlException, java.io.IOException
            { return (com.oracle.cie.domain.xml.configmapping.PublishAttributeType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, com.oracle.cie.domain.xml.configmapping.PublishAttributeType.type, null ); }
        /**
         * URL variant; the loader fetches the document from the URL itself, so a failure to open
         * or read it arrives as an IOException rather than an XmlException.
         */
        public static com.oracle.cie.domain.xml.configmapping.PublishAttributeType parse( java.net.URL u, org.apache.xmlbeans.XmlOptions options )
            throws org.apache.xmlbeans.XmlException, java.io.IOException
            { return (com.oracle.cie.domain.xml.configmapping.PublishAttributeType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, com.oracle.cie.domain.xml.configmapping.PublishAttributeType.type, options ); }
        
        /** @param is the InputStream from which to load an xml document */
        public static com.oracle.cie.domain.xml.configmapping.PublishAttributeType parse( java.io.InputStream is )
            throws org.apache.xmlbeans.XmlException, java.io.IOException
            { return (com.oracle.cie.domain.xml.configmapping.PublishAttributeType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, com.oracle.cie.domain.xml.configmapping.PublishAttributeType.type, null ); }
        /**
         * InputStream variant; the loader reads the bytes from the caller's stream, and read
         * failures surface as IOException while malformed content surfaces as XmlException.
         */
        public static com.oracle.cie.domain.xml.configmapping.PublishAttributeType parse( java.io.InputStream is, org.apache.xmlbeans.XmlOptions options )
            throws org.apache.xmlbeans.XmlException, java.io.IOException
            { return (com.oracle.cie.domain.xml.configmapping.PublishAttributeType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, com.oracle.cie.domain.xml.configmapping.PublishAttributeType.type, options ); }
        
        /** @param r the Reader from which to load an xml document */
        public static com.oracle.cie.domain.xml.configmapping.PublishAttributeType parse( java.io.Reader r )
            throws org.apache.xmlbeans.XmlException, java.io.IOException
            { return (com.oracle.cie.domain.xml.configmapping.PublishAttributeType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, com.oracle.cie.domain.xml.configmapping.PublishAttributeType.type, null ); }
        /**
         * Reader variant, for text that is already decoded into characters; it takes the same
         * options and reports failures the same way as the stream variant.
         */
        public static com.oracle.cie.domain.xml.configmapping.PublishAttributeType parse( java.io.Reader r, org.apache.xmlbeans.XmlOptions options )
            throws org.apache.xmlbeans.XmlException, java.io.IOException
            { return (com.oracle.cie.domain.xml.configmapping.PublishAttributeType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, com.oracle.cie.domain.xml.configmapping.PublishAttributeType.type, options ); }
        
        /** @param sr the XMLStreamReader from which to load an xml document */
        public static com.oracle.cie.domain.xml.configmapping.PublishAttributeType parse( javax.xml.stream.XMLStreamReader sr )
            throws org.apache.xmlbeans.XmlException
            { return (com.oracle.cie.domain.xml.configmapping.PublishAttributeType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, com.oracle.cie.domain.xml.configmapping.PublishAttributeType.type, null ); }
        /**
         * StAX XMLStreamReader variant; unlike the file, URL, stream and reader forms, it declares
         * no IOException, only XmlException.
         */
        public static com.oracle.cie.domain.xml.configmapping.PublishAttributeType parse( javax.xml.stream.XMLStreamReader sr, org.apache.xmlbeans.XmlOptions options )
            throws org.apache.xmlbeans.XmlException
            { return (com.oracle.cie.domain.xml.configmapping.PublishAttributeType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, com.oracle.cie.domain.xml.configmapping.PublishAttributeType.type, options ); }
        
        /** @param node the Node from which to load an xml document */
        public static com.oracle.cie.domain.xml.configmapping.PublishAttributeType parse( org.w3c.dom.Node node )
            throws org.apache.xmlbeans.XmlException
            { return (com.oracle.cie.domain.xml.configmapping.PublishAttributeType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, com.oracle.cie.domain.xml.configmapping.PublishAttributeType.type, null ); }
        /**
         * DOM variant; it binds the content of an existing Node to this type, with the caller's
         * options passed through.
         */
        public static com.oracle.cie.domain.xml.configmapping.PublishAttributeType parse( org.w3c.dom.Node node, org.apache.xmlbeans.XmlOptions options )
            throws org.apache.xmlbeans.XmlException
            { return (com.oracle.cie.domain.xml.configmapping.PublishAttributeType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, com.oracle.cie.domain.xml.configmapping.PublishAttributeType.type, options ); }
        
        /** @param xis the XMLInputStream from which to load an xml document */
        public static com.oracle.cie.domain.xml.configmapping.PublishAttributeType parse( org.apache.xmlbeans.xml.stream.XMLInputStream xis )
            throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException
            { return (com.oracle.cie.domain.xml.configmapping.PublishAttributeType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, com.oracle.cie.domain.xml.configmapping.PublishAttributeType.type, null ); }
        /**
         * Variant for the XMLBeans XMLInputStream; stream errors are declared as
         * XMLStreamException next to XmlException.
         */
        public static com.oracle.cie.domain.xml.configmapping.PublishAttributeType parse( org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options )
            throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException
            { return (com.oracle.cie.domain.xml.configmapping.PublishAttributeType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, com.oracle.cie.domain.xml.configmapping.PublishAttributeType.type, options ); }
        
        /** @param xis the XMLInputStream to wrap with validation */
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream( org.apache.xmlbeans.xml.stream.XMLInputStream xis )
            throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException
            { return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, com.oracle.cie.domain.xml.configmapping.PublishAttributeType.type, null ); }
        /**
         * Wraps the given stream so that events read through it are validated against this type
         * under the caller's options; the overload above passes null options.
         */
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream( org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options )
            throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException
            { return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, com.oracle.cie.domain.xml.configmapping.PublishAttributeType.type, options ); }
        
        /**
         * The private constructor means nothing outside Factory can create it, so Factory serves
         * only as a holder of static methods.
         */
        private Factory() { } // No instance of this class allowed
    }
}
