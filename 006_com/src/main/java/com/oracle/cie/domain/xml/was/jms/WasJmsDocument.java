/*
 * Binds Apache XmlBeans to an XML document whose root is a single wasJms element, giving typed
 * access to that root as a WasJmsType and a Factory that creates or parses such documents. Each
 * Factory method hands the static schema type below to the context type loader, so every document
 * made here is tied to the same compiled type system. A caller usually gets a document from
 * Factory, then reads, replaces or creates the root with getWasJms, setWasJms or addNewWasJms.
 * Every Factory method has a twin that takes XmlOptions, and the twin without options passes null,
 * which leaves the loader's defaults in force.
 */
package com.oracle.cie.domain.xml.was.jms;

/**
 * An XML document holding a single "wasJms" element.
 */
public interface WasJmsDocument extends org.apache.xmlbeans.XmlObject
{
    /**
     * Resolved once, when the interface is initialised, by loading the named type system through
     * this interface's own class loader and looking up one handle inside it. Every Factory method
     * below passes this field to the loader, so each document they return carries this one schema
     * type.
     */
    public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
        org.apache.xmlbeans.XmlBeans.typeSystemForClassLoader(WasJmsDocument.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.s650877E54AD5BEA0E1273F60AD140424").resolveHandle("wasjmse193doctype");
    
    /**
     * Gets the "wasJms" element
     */
    com.oracle.cie.domain.xml.was.jms.WasJmsType getWasJms();
    
    /**
     * Sets the "wasJms" element
     */
    void setWasJms(com.oracle.cie.domain.xml.was.jms.WasJmsType wasJms);
    
    /**
     * Appends and returns a new empty "wasJms" element
     */
    com.oracle.cie.domain.xml.was.jms.WasJmsType addNewWasJms();
    
    /**
     * A factory class with static methods for creating instances
     * of this type.
     */
    
    public static final class Factory
    {
        /**
         * Creates an empty document of this type through the context type loader, which XmlBeans
         * builds from the current thread's context class loader, and casts the XmlObject it
         * returns back to this interface. The new document has no root element yet, so a caller
         * adds one with addNewWasJms or setWasJms.
         */
        public static com.oracle.cie.domain.xml.was.jms.WasJmsDocument newInstance() {
          return (com.oracle.cie.domain.xml.was.jms.WasJmsDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( com.oracle.cie.domain.xml.was.jms.WasJmsDocument.type, null );
        }
        
        /**
         * Same as newInstance(), but the given options reach the loader; passing null here behaves
         * exactly like the no-argument form, which passes null itself.
         */
        public static com.oracle.cie.domain.xml.was.jms.WasJmsDocument newInstance( org.apache.xmlbeans.XmlOptions options ) {
          return (com.oracle.cie.domain.xml.was.jms.WasJmsDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( com.oracle.cie.domain.xml.was.jms.WasJmsDocument.type, options );
        }
        
        /** @param xmlAsString the string value to parse */
        public static com.oracle.cie.domain.xml.was.jms.WasJmsDocument parse( java.lang.String xmlAsString )
            throws org.apache.xmlbeans.XmlException
        {
          // Parses the whole string as XML against this document type; malformed input surfaces as
          // the declared XmlException.
          return (com.oracle.cie.domain.xml.was.jms.WasJmsDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, com.oracle.cie.domain.xml.was.jms.WasJmsDocument.type, null );
        }
        
        public static com.oracle.cie.domain.xml.was.jms.WasJmsDocument parse( java.lang.String xmlAsString, org.apache.xmlbeans.XmlOptions options )
            throws org.apache.xmlbeans.XmlException
        {
          // Options twin of the string parser; with null options it is identical to the form
          // above.
          return (com.oracle.cie.domain.xml.was.jms.WasJmsDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, com.oracle.cie.domain.xml.was.jms.WasJmsDocument.type, options );
        }
        
        /** @param file the file from which to load an xml document */
        public static com.oracle.cie.domain.xml.was.jms.WasJmsDocument parse( java.io.File file )
            throws org.apache.xmlbeans.XmlException, java.io.IOException
        {
          // Reads the document from a file on disk; failures to open or read the file arrive as
          // IOException, kept apart from XML errors, which arrive as XmlException.
          return (com.oracle.cie.domain.xml.was.jms.WasJmsDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, com.oracle.cie.domain.xml.was.jms.WasJmsDocument.type, null );
        }
        
        public static com.oracle.cie.domain.xml.was.jms.WasJmsDocument parse( java.io.File file, org.apache.xmlbeans.XmlOptions options )
            throws org.apache.xmlbeans.XmlException, java.io.IOException
        {
          // Options twin of the file parser, for callers that need to pass loader settings along
          // with the file.
          return (com.oracle.cie.domain.xml.was.jms.WasJmsDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, com.oracle.cie.domain.xml.was.jms.WasJmsDocument.type, options );
        }
        
        public static com.oracle.cie.domain.xml.was.jms.WasJmsDocument parse( java.net.URL u )
            throws org.apache.xmlbeans.XmlException, java.io.IOException
        {
          // The loader reads the content behind the URL itself, so failures to reach or read it
          // arrive as IOException.
          return (com.oracle.cie.domain.xml.was.jms.WasJmsDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, com.oracle.cie.domain.xml.was.jms.WasJmsDocument.type, null );
        }
        
        public static com.oracle.cie.domain.xml.was.jms.WasJmsDocument parse( java.net.URL u, org.apache.xmlbeans.XmlOptions options )
            throws org.apache.xmlbeans.XmlException, java.io.IOException
        {
          // Options twin of the URL parser.
          return (com.oracle.cie.domain.xml.was.jms.WasJmsDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, com.oracle.cie.domain.xml.was.jms.WasJmsDocument.type, options );
        }
        
        public static com.oracle.cie.domain.xml.was.jms.WasJmsDocument parse( java.io.InputStream is )
            throws org.apache.xmlbeans.XmlException, java.io.IOException
        {
          // Same path as the file form, but the bytes come from a stream the caller supplies.
          return (com.oracle.cie.domain.xml.was.jms.WasJmsDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, com.oracle.cie.domain.xml.was.jms.WasJmsDocument.type, null );
        }
        
        public static com.oracle.cie.domain.xml.was.jms.WasJmsDocument parse( java.io.InputStream is, org.apache.xmlbeans.XmlOptions options )
            throws org.apache.xmlbeans.XmlException, java.io.IOException
        {
          // Options twin of the stream parser.
          return (com.oracle.cie.domain.xml.was.jms.WasJmsDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, com.oracle.cie.domain.xml.was.jms.WasJmsDocument.type, options );
        }
        
        public static com.oracle.cie.domain.xml.was.jms.WasJmsDocument parse( java.io.Reader r )
            throws org.apache.xmlbeans.XmlException, java.io.IOException
        {
          // Takes characters already decoded by the Reader, so turning bytes into text is the
          // Reader's concern rather than the loader's.
          return (com.oracle.cie.domain.xml.was.jms.WasJmsDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, com.oracle.cie.domain.xml.was.jms.WasJmsDocument.type, null );
        }
        
        public static com.oracle.cie.domain.xml.was.jms.WasJmsDocument parse( java.io.Reader r, org.apache.xmlbeans.XmlOptions options )
            throws org.apache.xmlbeans.XmlException, java.io.IOException
        {
          // Options twin of the Reader parser.
          return (com.oracle.cie.domain.xml.was.jms.WasJmsDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, com.oracle.cie.domain.xml.was.jms.WasJmsDocument.type, options );
        }
        
        public static com.oracle.cie.domain.xml.was.jms.WasJmsDocument parse( javax.xml.stream.XMLStreamReader sr )
            throws org.apache.xmlbeans.XmlException
        {
          // Builds the document from events pulled from a StAX reader; unlike the file, URL,
          // stream and Reader forms, it declares no IOException.
          return (com.oracle.cie.domain.xml.was.jms.WasJmsDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, com.oracle.cie.domain.xml.was.jms.WasJmsDocument.type, null );
        }
        
        public static com.oracle.cie.domain.xml.was.jms.WasJmsDocument parse( javax.xml.stream.XMLStreamReader sr, org.apache.xmlbeans.XmlOptions options )
            throws org.apache.xmlbeans.XmlException
        {
          // Options twin of the StAX parser.
          return (com.oracle.cie.domain.xml.was.jms.WasJmsDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, com.oracle.cie.domain.xml.was.jms.WasJmsDocument.type, options );
        }
        
        public static com.oracle.cie.domain.xml.was.jms.WasJmsDocument parse( org.w3c.dom.Node node )
            throws org.apache.xmlbeans.XmlException
        {
          // Builds the document from an existing DOM node rather than from serialized text.
          return (com.oracle.cie.domain.xml.was.jms.WasJmsDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, com.oracle.cie.domain.xml.was.jms.WasJmsDocument.type, null );
        }
        
        public static com.oracle.cie.domain.xml.was.jms.WasJmsDocument parse( org.w3c.dom.Node node, org.apache.xmlbeans.XmlOptions options )
            throws org.apache.xmlbeans.XmlException
        {
          // Options twin of the DOM parser.
          return (com.oracle.cie.domain.xml.was.jms.WasJmsDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, com.oracle.cie.domain.xml.was.jms.WasJmsDocument.type, options );
        }
        
        public static com.oracle.cie.domain.xml.was.jms.WasJmsDocument parse( org.apache.xmlbeans.xml.stream.XMLInputStream xis )
            throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException
        {
          // Parses from the XmlBeans XMLInputStream type, which adds XMLStreamException to the
          // checked exceptions a caller must handle.
          return (com.oracle.cie.domain.xml.was.jms.WasJmsDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, com.oracle.cie.domain.xml.was.jms.WasJmsDocument.type, null );
        }
        
        public static com.oracle.cie.domain.xml.was.jms.WasJmsDocument parse( org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options )
            throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException
        {
          // Options twin of the XMLInputStream parser.
          return (com.oracle.cie.domain.xml.was.jms.WasJmsDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, com.oracle.cie.domain.xml.was.jms.WasJmsDocument.type, options );
        }
        
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream( org.apache.xmlbeans.xml.stream.XMLInputStream xis )
            throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException
        {
          // Returns a wrapper around the given stream that validates against this document type
          // while it is read; the caller reads from the returned stream, not the original, to get
          // that checking.
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, com.oracle.cie.domain.xml.was.jms.WasJmsDocument.type, null );
        }
        
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream( org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options )
            throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException
        {
          // Options twin of the validating wrapper.
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, com.oracle.cie.domain.xml.was.jms.WasJmsDocument.type, options );
        }
        
        /**
         * The private constructor keeps Factory a holder of static methods that nobody can
         * instantiate.
         */
        private Factory() { } // No instance of this class allowed
    }
}
