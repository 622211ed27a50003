/*
 * Describes the content of the wasJms complex type, which holds at most one optional
 * defaultJmsProvider child, and gives XmlBeans accessors for reading, testing, replacing, creating
 * and removing that child. isSetDefaultJmsProvider tells whether the child is present,
 * addNewDefaultJmsProvider creates an empty one to fill in, and unsetDefaultJmsProvider removes it
 * again. WasJmsDocument exposes an object of this type as its root, and the Factory here creates
 * or parses this type directly from the same set of inputs that the document Factory accepts. Each
 * Factory method passes the static schema type below to the context type loader, and each method
 * without XmlOptions passes null for the options.
 */
package com.oracle.cie.domain.xml.was.jms;

/**
 * The wasJms complex type.
 */
public interface WasJmsType extends org.apache.xmlbeans.XmlObject
{
    /**
     * Looked up once, when the interface is initialised, from the same named type system that
     * WasJmsDocument loads, but under a different handle, so this field and the document's field
     * are two distinct schema types from one compiled set.
     */
    public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
        org.apache.xmlbeans.XmlBeans.typeSystemForClassLoader(WasJmsType.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.s650877E54AD5BEA0E1273F60AD140424").resolveHandle("wasjmstypeaceatype");
    
    /**
     * Gets the "defaultJmsProvider" element
     */
    com.oracle.cie.domain.xml.was.jms.DefaultJmsProviderType getDefaultJmsProvider();
    
    /**
     * True if has "defaultJmsProvider" element
     */
    boolean isSetDefaultJmsProvider();
    
    /**
     * Sets the "defaultJmsProvider" element
     */
    void setDefaultJmsProvider(com.oracle.cie.domain.xml.was.jms.DefaultJmsProviderType defaultJmsProvider);
    
    /**
     * Appends and returns a new empty "defaultJmsProvider" element
     */
    com.oracle.cie.domain.xml.was.jms.DefaultJmsProviderType addNewDefaultJmsProvider();
    
    /**
     * Unsets the "defaultJmsProvider" element
     */
    void unsetDefaultJmsProvider();
    
    /**
     * A factory class with static methods for creating instances
     * of this type.
     */
    
    public static final class Factory
    {
        public static com.oracle.cie.domain.xml.was.jms.WasJmsType newInstance() {
          // Creates an empty instance of the complex type through the context type loader and
          // casts it from XmlObject; the defaultJmsProvider child starts absent until
          // addNewDefaultJmsProvider or setDefaultJmsProvider adds it.
          return (com.oracle.cie.domain.xml.was.jms.WasJmsType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( com.oracle.cie.domain.xml.was.jms.WasJmsType.type, null );
        }
        
        public static com.oracle.cie.domain.xml.was.jms.WasJmsType newInstance( org.apache.xmlbeans.XmlOptions options ) {
          // As above, but with caller-supplied options; null gives the same result as the
          // no-argument form.
          return (com.oracle.cie.domain.xml.was.jms.WasJmsType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( com.oracle.cie.domain.xml.was.jms.WasJmsType.type, options );
        }
        
        /** @param xmlAsString the string value to parse */
        public static com.oracle.cie.domain.xml.was.jms.WasJmsType parse( java.lang.String xmlAsString )
            throws org.apache.xmlbeans.XmlException
        {
          // Unlike WasJmsDocument.Factory, the parsers here are given the complex type itself
          // rather than the wrapping document type, so the object they return is typed as
          // WasJmsType; parse errors arrive as XmlException.
          return (com.oracle.cie.domain.xml.was.jms.WasJmsType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, com.oracle.cie.domain.xml.was.jms.WasJmsType.type, null );
        }
        
        public static com.oracle.cie.domain.xml.was.jms.WasJmsType parse( java.lang.String xmlAsString, org.apache.xmlbeans.XmlOptions options )
            throws org.apache.xmlbeans.XmlException
        {
          // Options twin of the string parser.
          return (com.oracle.cie.domain.xml.was.jms.WasJmsType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, com.oracle.cie.domain.xml.was.jms.WasJmsType.type, options );
        }
        
        /** @param file the file from which to load an xml document */
        public static com.oracle.cie.domain.xml.was.jms.WasJmsType parse( java.io.File file )
            throws org.apache.xmlbeans.XmlException, java.io.IOException
        {
          // Reads the input from a file; I/O failures and XML failures are reported separately, as
          // IOException and XmlException.
          return (com.oracle.cie.domain.xml.was.jms.WasJmsType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, com.oracle.cie.domain.xml.was.jms.WasJmsType.type, null );
        }
        
        public static com.oracle.cie.domain.xml.was.jms.WasJmsType parse( java.io.File file, org.apache.xmlbeans.XmlOptions options )
            throws org.apache.xmlbeans.XmlException, java.io.IOException
        {
          // Options twin of the file parser.
          return (com.oracle.cie.domain.xml.was.jms.WasJmsType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, com.oracle.cie.domain.xml.was.jms.WasJmsType.type, options );
        }
        
        public static com.oracle.cie.domain.xml.was.jms.WasJmsType parse( java.net.URL u )
            throws org.apache.xmlbeans.XmlException, java.io.IOException
        {
          // The loader reads the resource behind the URL itself, so any failure to reach or read
          // it becomes IOException.
          return (com.oracle.cie.domain.xml.was.jms.WasJmsType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, com.oracle.cie.domain.xml.was.jms.WasJmsType.type, null );
        }
        
        public static com.oracle.cie.domain.xml.was.jms.WasJmsType parse( java.net.URL u, org.apache.xmlbeans.XmlOptions options )
            throws org.apache.xmlbeans.XmlException, java.io.IOException
        {
          // Options twin of the URL parser.
          return (com.oracle.cie.domain.xml.was.jms.WasJmsType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, com.oracle.cie.domain.xml.was.jms.WasJmsType.type, options );
        }
        
        public static com.oracle.cie.domain.xml.was.jms.WasJmsType parse( java.io.InputStream is )
            throws org.apache.xmlbeans.XmlException, java.io.IOException
        {
          // Parses bytes from a stream the caller supplies, along the same path as the file form.
          return (com.oracle.cie.domain.xml.was.jms.WasJmsType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, com.oracle.cie.domain.xml.was.jms.WasJmsType.type, null );
        }
        
        public static com.oracle.cie.domain.xml.was.jms.WasJmsType parse( java.io.InputStream is, org.apache.xmlbeans.XmlOptions options )
            throws org.apache.xmlbeans.XmlException, java.io.IOException
        {
          // Options twin of the stream parser.
          return (com.oracle.cie.domain.xml.was.jms.WasJmsType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, com.oracle.cie.domain.xml.was.jms.WasJmsType.type, options );
        }
        
        public static com.oracle.cie.domain.xml.was.jms.WasJmsType parse( java.io.Reader r )
            throws org.apache.xmlbeans.XmlException, java.io.IOException
        {
          // The Reader already yields characters, so decoding bytes into text is left to it.
          return (com.oracle.cie.domain.xml.was.jms.WasJmsType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, com.oracle.cie.domain.xml.was.jms.WasJmsType.type, null );
        }
        
        public static com.oracle.cie.domain.xml.was.jms.WasJmsType parse( java.io.Reader r, org.apache.xmlbeans.XmlOptions options )
            throws org.apache.xmlbeans.XmlException, java.io.IOException
        {
          // Options twin of the Reader parser.
          return (com.oracle.cie.domain.xml.was.jms.WasJmsType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, com.oracle.cie.domain.xml.was.jms.WasJmsType.type, options );
        }
        
        public static com.oracle.cie.domain.xml.was.jms.WasJmsType parse( javax.xml.stream.XMLStreamReader sr )
            throws org.apache.xmlbeans.XmlException
        {
          // Pulls StAX events from the reader; this form declares XmlException only, with no
          // IOException.
          return (com.oracle.cie.domain.xml.was.jms.WasJmsType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, com.oracle.cie.domain.xml.was.jms.WasJmsType.type, null );
        }
        
        public static com.oracle.cie.domain.xml.was.jms.WasJmsType parse( javax.xml.stream.XMLStreamReader sr, org.apache.xmlbeans.XmlOptions options )
            throws org.apache.xmlbeans.XmlException
        {
          // Options twin of the StAX parser.
          return (com.oracle.cie.domain.xml.was.jms.WasJmsType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, com.oracle.cie.domain.xml.was.jms.WasJmsType.type, options );
        }
        
        public static com.oracle.cie.domain.xml.was.jms.WasJmsType parse( org.w3c.dom.Node node )
            throws org.apache.xmlbeans.XmlException
        {
          // Builds the instance from an existing DOM node instead of from text.
          return (com.oracle.cie.domain.xml.was.jms.WasJmsType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, com.oracle.cie.domain.xml.was.jms.WasJmsType.type, null );
        }
        
        public static com.oracle.cie.domain.xml.was.jms.WasJmsType parse( org.w3c.dom.Node node, org.apache.xmlbeans.XmlOptions options )
            throws org.apache.xmlbeans.XmlException
        {
          // Options twin of the DOM parser.
          return (com.oracle.cie.domain.xml.was.jms.WasJmsType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, com.oracle.cie.domain.xml.was.jms.WasJmsType.type, options );
        }
        
        public static com.oracle.cie.domain.xml.was.jms.WasJmsType parse( org.apache.xmlbeans.xml.stream.XMLInputStream xis )
            throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException
        {
          // Parses from the XmlBeans XMLInputStream type, which also obliges the caller to handle
          // XMLStreamException.
          return (com.oracle.cie.domain.xml.was.jms.WasJmsType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, com.oracle.cie.domain.xml.was.jms.WasJmsType.type, null );
        }
        
        public static com.oracle.cie.domain.xml.was.jms.WasJmsType parse( org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options )
            throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException
        {
          // Options twin of the XMLInputStream parser.
          return (com.oracle.cie.domain.xml.was.jms.WasJmsType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, com.oracle.cie.domain.xml.was.jms.WasJmsType.type, options );
        }
        
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream( org.apache.xmlbeans.xml.stream.XMLInputStream xis )
            throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException
        {
          // Wraps the stream so that reading through the returned stream checks its content
          // against this complex type; reading the original stream directly skips that checking.
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, com.oracle.cie.domain.xml.was.jms.WasJmsType.type, null );
        }
        
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream( org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options )
            throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException
        {
          // Options twin of the validating wrapper.
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, com.oracle.cie.domain.xml.was.jms.WasJmsType.type, options );
        }
        
        /**
         * The private constructor means Factory is used only through its static methods.
         */
        private Factory() { } // No instance of this class allowed
    }
}
