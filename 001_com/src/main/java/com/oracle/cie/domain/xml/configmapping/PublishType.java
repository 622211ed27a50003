/*
 * Binds a schema complex type holding an ordered, repeating list of "service" children, each a
 * ServiceType, to an XMLBeans interface implemented by the XMLBeans runtime. Callers can read the
 * whole list as an array or one entry by index, and can count it. They can replace it whole or per
 * index, and grow or shrink it with insertNewService, addNewService and removeService. Indices are
 * zero-based and shift when entries are inserted or removed. Instances come from the nested
 * Factory, which creates or parses against the SchemaType held in the static type field.
 */
package com.oracle.cie.domain.xml.configmapping;

/**
 * An XML publishType.
 *
 * This is a complex type.
 */
public interface PublishType extends org.apache.xmlbeans.XmlObject
{
    /**
     * Resolves this type's handle in the type system named by a fixed string and loaded through
     * this interface's class loader. The name is the same one used by PublishAttributeType, so
     * both types belong to one compiled schema. Being static final, the value is computed once,
     * when the interface is initialised. Each Factory method below passes it to the loader, so it
     * fixes what every created or parsed instance is bound to.
     */
    public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
        org.apache.xmlbeans.XmlBeans.typeSystemForClassLoader(PublishType.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.s5BDDF43CCFDF717074A2C9C9B422721E").resolveHandle("publishtyped02etype");
    
    /**
     * Gets array of all "service" elements
     */
    com.oracle.cie.domain.xml.configmapping.ServiceType[] getServiceArray();
    
    /**
     * Gets ith "service" element
     */
    com.oracle.cie.domain.xml.configmapping.ServiceType getServiceArray( int i );
    
    /**
     * Returns number of "service" element
     */
    int sizeOfServiceArray();
    
    /**
     * Sets array of all "service" element
     */
    void setServiceArray( com.oracle.cie.domain.xml.configmapping.ServiceType[] serviceArray);
    
    /**
     * Sets ith "service" element
     */
    void setServiceArray( int i, com.oracle.cie.domain.xml.configmapping.ServiceType service );
    
    /**
     * Inserts and returns a new empty value (as xml) as the ith "service" element
     */
    com.oracle.cie.domain.xml.configmapping.ServiceType insertNewService( int i );
    
    /**
     * Appends and returns a new empty value (as xml) as the last "service" element
     */
    com.oracle.cie.domain.xml.configmapping.ServiceType addNewService();
    
    /**
     * Removes the ith "service" element
     */
    void removeService( int i );
    
    /**
     * A factory class with static methods for creating instances
     * of this type.
     */
    
    public static final class Factory
    {
        /**
         * Creates an empty instance with default options, because null is passed. Its service list
         * starts empty, so sizeOfServiceArray() returns 0. For example, two addNewService() calls
         * then give a size of 2, with the entries at indices 0 and 1. A following
         * insertNewService(1) gives a size of 3 and moves the former index-1 entry to index 2.
         */
        public static com.oracle.cie.domain.xml.configmapping.PublishType newInstance() {
          // The loader returns a general XmlObject, which is narrowed here to this interface. The
          // cast matches because the instance is created for this interface's own SchemaType.
          return (com.oracle.cie.domain.xml.configmapping.PublishType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( com.oracle.cie.domain.xml.configmapping.PublishType.type, null ); }
        
        /**
         * Same as the no-argument form, except that the caller's XmlOptions reach the loader;
         * passing null gives the same result as newInstance().
         */
        public static com.oracle.cie.domain.xml.configmapping.PublishType newInstance( org.apache.xmlbeans.XmlOptions options ) {
          // The options apply only to this creation; later edits to the service list are
          // unaffected by them.
          return (com.oracle.cie.domain.xml.configmapping.PublishType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( com.oracle.cie.domain.xml.configmapping.PublishType.type, options ); }
        
        /** @param xmlAsString the string value to parse */
        public static com.oracle.cie.domain.xml.configmapping.PublishType parse( java.lang.String xmlAsString )
            throws org.apache.xmlbeans.XmlException
            { return (com.oracle.cie.domain.xml.configmapping.PublishType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, com.oracle.cie.domain.xml.configmapping.PublishType.type, null ); }
        /**
         * Parses the text and binds it to this type with the caller's options. The services in the
         * text become the entries returned by getServiceArray(), in document order. Text that
         * cannot be parsed as this type raises XmlException. The overload above is this call with
         * null options.
         */
        public static com.oracle.cie.domain.xml.configmapping.PublishType parse( java.lang.String xmlAsString, org.apache.xmlbeans.XmlOptions options )
            throws org.apache.xmlbeans.XmlException
            { return (com.oracle.cie.domain.xml.configmapping.PublishType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, com.oracle.cie.domain.xml.configmapping.PublishType.type, options ); }
        
        /** @param file the file from which to load an xml document */
        public static com.oracle.cie.domain.xml.configmapping.PublishType parse( java.io.File file )
            throws org.apache.xmlbeans.XmlException, java.io.IOException
            { return (com.oracle.cie.domain.xml.configmapping.PublishType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, com.oracle.cie.domain.xml.configmapping.PublishType.type, null ); }
        /**
         * File variant with options; failures to read the file are declared as IOException, and
         * parse or binding failures as XmlException.
         */
        public static com.oracle.cie.domain.xml.configmapping.PublishType parse( java.io.File file, org.apache.xmlbeans.XmlOptions options )
            throws org.apache.xmlbeans.XmlException, java.io.IOException
            { return (com.oracle.cie.domain.xml.configmapping.PublishType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, com.oracle.cie.domain.xml.configmapping.PublishType.type, options ); }
        
        /** @param u the URL from which to load an xml document */
        public static com.oracle.cie.domain.xml.configmapping.PublishType parse( java.net.URL u )
            throws org.apache.xmlbeans.XmlException, java.io.IOException
            { return (com.oracle.cie.domain.xml.configmapping.PublishType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, com.oracle.cie.domain.xml.configmapping.PublishType.type, null ); }
        /**
         * URL variant with options; the loader opens and reads the URL itself, so access failures
         * arrive as IOException.
         */
        public static com.oracle.cie.domain.xml.configmapping.PublishType parse( java.net.URL u, org.apache.xmlbeans.XmlOptions options )
            throws org.apache.xmlbeans.XmlException, java.io.IOException
            { return (com.oracle.cie.domain.xml.configmapping.PublishType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, com.oracle.cie.domain.xml.configmapping.PublishType.type, options ); }
        
        /** @param is the InputStream from which to load an xml document */
        public static com.oracle.cie.domain.xml.configmapping.PublishType parse( java.io.InputStream is )
            throws org.apache.xmlbeans.XmlException, java.io.IOException
            { return (com.oracle.cie.domain.xml.configmapping.PublishType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, com.oracle.cie.domain.xml.configmapping.PublishType.type, null ); }
        /**
         * InputStream variant with options; bytes are read from the caller's stream, and read
         * failures surface as IOException, separate from XmlException for bad content.
         */
        public static com.oracle.cie.domain.xml.configmapping.PublishType parse( java.io.InputStream is, org.apache.xmlbeans.XmlOptions options )
            throws org.apache.xmlbeans.XmlException, java.io.IOException
            { return (com.oracle.cie.domain.xml.configmapping.PublishType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, com.oracle.cie.domain.xml.configmapping.PublishType.type, options ); }
        
        /** @param r the Reader from which to load an xml document */
        public static com.oracle.cie.domain.xml.configmapping.PublishType parse( java.io.Reader r )
            throws org.apache.xmlbeans.XmlException, java.io.IOException
            { return (com.oracle.cie.domain.xml.configmapping.PublishType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, com.oracle.cie.domain.xml.configmapping.PublishType.type, null ); }
        /**
         * Reader variant with options, for character input that is already decoded; failures are
         * reported the same way as in the stream variant.
         */
        public static com.oracle.cie.domain.xml.configmapping.PublishType parse( java.io.Reader r, org.apache.xmlbeans.XmlOptions options )
            throws org.apache.xmlbeans.XmlException, java.io.IOException
            { return (com.oracle.cie.domain.xml.configmapping.PublishType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, com.oracle.cie.domain.xml.configmapping.PublishType.type, options ); }
        
        /** @param sr the XMLStreamReader from which to load an xml document */
        public static com.oracle.cie.domain.xml.configmapping.PublishType parse( javax.xml.stream.XMLStreamReader sr )
            throws org.apache.xmlbeans.XmlException
            { return (com.oracle.cie.domain.xml.configmapping.PublishType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, com.oracle.cie.domain.xml.configmapping.PublishType.type, null ); }
        /**
         * StAX XMLStreamReader variant with options; it declares only XmlException, with no
         * IOException.
         */
        public static com.oracle.cie.domain.xml.configmapping.PublishType parse( javax.xml.stream.XMLStreamReader sr, org.apache.xmlbeans.XmlOptions options )
            throws org.apache.xmlbeans.XmlException
            { return (com.oracle.cie.domain.xml.configmapping.PublishType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, com.oracle.cie.domain.xml.configmapping.PublishType.type, options ); }
        
        /** @param node the Node from which to load an xml document */
        public static com.oracle.cie.domain.xml.configmapping.PublishType parse( org.w3c.dom.Node node )
            throws org.apache.xmlbeans.XmlException
            { return (com.oracle.cie.domain.xml.configmapping.PublishType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, com.oracle.cie.domain.xml.configmapping.PublishType.type, null ); }
        /**
         * DOM variant with options; it binds the content of an existing Node to this type, so
         * service children under that node become the service list.
         */
        public static com.oracle.cie.domain.xml.configmapping.PublishType parse( org.w3c.dom.Node node, org.apache.xmlbeans.XmlOptions options )
            throws org.apache.xmlbeans.XmlException
            { return (com.oracle.cie.domain.xml.configmapping.PublishType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, com.oracle.cie.domain.xml.configmapping.PublishType.type, options ); }
        
        /** @param xis the XMLInputStream from which to load an xml document */
        public static com.oracle.cie.domain.xml.configmapping.PublishType parse( org.apache.xmlbeans.xml.stream.XMLInputStream xis )
            throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException
            { return (com.oracle.cie.domain.xml.configmapping.PublishType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, com.oracle.cie.domain.xml.configmapping.PublishType.type, null ); }
        /**
         * Variant for the XMLBeans XMLInputStream with options; stream errors are declared as
         * XMLStreamException next to XmlException.
         */
        public static com.oracle.cie.domain.xml.configmapping.PublishType parse( org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options )
            throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException
            { return (com.oracle.cie.domain.xml.configmapping.PublishType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, com.oracle.cie.domain.xml.configmapping.PublishType.type, options ); }
        
        /** @param xis the XMLInputStream to wrap with validation */
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream( org.apache.xmlbeans.xml.stream.XMLInputStream xis )
            throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException
            { return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, com.oracle.cie.domain.xml.configmapping.PublishType.type, null ); }
        /**
         * Wraps the caller's stream so that events read through it are checked against this type
         * under the given options; the overload above passes null options.
         */
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream( org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options )
            throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException
            { return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, com.oracle.cie.domain.xml.configmapping.PublishType.type, options ); }
        
        /**
         * The private constructor stops Factory from being created anywhere else, which leaves it
         * a holder of static methods only.
         */
        private Factory() { } // No instance of this class allowed
    }
}
