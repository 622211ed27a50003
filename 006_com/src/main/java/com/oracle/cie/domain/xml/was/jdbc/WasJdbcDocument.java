/*
 * Models an XML document whose single root element, wasJdbc, holds a WasJdbcType, using the Apache
 * XmlBeans runtime. Callers get an instance from the nested Factory, either empty or parsed from a
 * string, file, URL, byte or character stream, StAX reader, DOM node or XmlBeans input stream.
 * They then read or replace the root content with getWasJdbc, setWasJdbc or addNewWasJdbc. Every
 * Factory method passes the shared static type to the context type loader and casts the XmlObject
 * it returns back to this interface, so that type must resolve before any of them can work.
 */
package com.oracle.cie.domain.xml.was.jdbc;

/**
 * An XML document type.
 * Localname: wasJdbc
 * Java type: com.oracle.cie.domain.xml.was.jdbc.WasJdbcDocument
 */
public interface WasJdbcDocument extends org.apache.xmlbeans.XmlObject
{
    /**
     * Resolved once, when the interface is first initialized: the type system named by the string
     * is looked up through this interface's own class loader, and the handle string selects this
     * document type inside it. WasJdbcType resolves its own type from the same type system, so
     * both interfaces depend on that system being visible to the loader that loaded them.
     */
    public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
        org.apache.xmlbeans.XmlBeans.typeSystemForClassLoader(WasJdbcDocument.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.s650877E54AD5BEA0E1273F60AD140424").resolveHandle("wasjdbcedb3doctype");
    
    /**
     * Gets the "wasJdbc" element
     */
    com.oracle.cie.domain.xml.was.jdbc.WasJdbcType getWasJdbc();
    
    /**
     * Sets the "wasJdbc" element
     */
    void setWasJdbc(com.oracle.cie.domain.xml.was.jdbc.WasJdbcType wasJdbc);
    
    /**
     * Appends and returns a new empty "wasJdbc" element
     */
    com.oracle.cie.domain.xml.was.jdbc.WasJdbcType addNewWasJdbc();
    
    /**
     * A factory class with static methods for creating instances
     * of this type.
     */
    
    public static final class Factory
    {
        /**
         * Builds an empty document of this type; the null options argument leaves the loader on
         * its defaults, so this behaves like the overload below called with null.
         */
        public static com.oracle.cie.domain.xml.was.jdbc.WasJdbcDocument newInstance() {
          // The loader returns a plain XmlObject; the cast is needed for callers and holds because
          // the loader creates an instance of the type it is given.
          return (com.oracle.cie.domain.xml.was.jdbc.WasJdbcDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( com.oracle.cie.domain.xml.was.jdbc.WasJdbcDocument.type, null );
        }
        
        /**
         * Same as the no-argument form, but the supplied XmlOptions shape how the instance is
         * created.
         */
        public static com.oracle.cie.domain.xml.was.jdbc.WasJdbcDocument newInstance( org.apache.xmlbeans.XmlOptions options ) {
          return (com.oracle.cie.domain.xml.was.jdbc.WasJdbcDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( com.oracle.cie.domain.xml.was.jdbc.WasJdbcDocument.type, options );
        }
        
        /** @param xmlAsString the string value to parse */
        public static com.oracle.cie.domain.xml.was.jdbc.WasJdbcDocument parse( java.lang.String xmlAsString ) throws org.apache.xmlbeans.XmlException {
          // Parses the whole string as XML and types the result as this document; malformed XML
          // surfaces as XmlException rather than as a null return.
          return (com.oracle.cie.domain.xml.was.jdbc.WasJdbcDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, com.oracle.cie.domain.xml.was.jdbc.WasJdbcDocument.type, null );
        }
        
        public static com.oracle.cie.domain.xml.was.jdbc.WasJdbcDocument parse( java.lang.String xmlAsString, org.apache.xmlbeans.XmlOptions options ) throws org.apache.xmlbeans.XmlException {
          // Options passed here reach the parser unchanged, so any parse settings come from the
          // caller rather than from defaults.
          return (com.oracle.cie.domain.xml.was.jdbc.WasJdbcDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, com.oracle.cie.domain.xml.was.jdbc.WasJdbcDocument.type, options );
        }
        
        /** @param file the file from which to load an xml document */
        public static com.oracle.cie.domain.xml.was.jdbc.WasJdbcDocument parse( java.io.File file ) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Reads the file from disk; besides XmlException for bad content, failures to open or
          // read the file raise IOException.
          return (com.oracle.cie.domain.xml.was.jdbc.WasJdbcDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, com.oracle.cie.domain.xml.was.jdbc.WasJdbcDocument.type, null );
        }
        
        public static com.oracle.cie.domain.xml.was.jdbc.WasJdbcDocument parse( java.io.File file, org.apache.xmlbeans.XmlOptions options ) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.oracle.cie.domain.xml.was.jdbc.WasJdbcDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, com.oracle.cie.domain.xml.was.jdbc.WasJdbcDocument.type, options );
        }
        
        /**
         * Loads the document from wherever the URL points, so IOException covers connection
         * failures as well as read failures.
         */
        public static com.oracle.cie.domain.xml.was.jdbc.WasJdbcDocument parse( java.net.URL u ) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.oracle.cie.domain.xml.was.jdbc.WasJdbcDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, com.oracle.cie.domain.xml.was.jdbc.WasJdbcDocument.type, null );
        }
        
        public static com.oracle.cie.domain.xml.was.jdbc.WasJdbcDocument parse( java.net.URL u, org.apache.xmlbeans.XmlOptions options ) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.oracle.cie.domain.xml.was.jdbc.WasJdbcDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, com.oracle.cie.domain.xml.was.jdbc.WasJdbcDocument.type, options );
        }
        
        /**
         * Reads raw bytes and leaves character decoding to the parser, unlike the Reader overload,
         * which receives characters already decoded.
         */
        public static com.oracle.cie.domain.xml.was.jdbc.WasJdbcDocument parse( java.io.InputStream is ) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.oracle.cie.domain.xml.was.jdbc.WasJdbcDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, com.oracle.cie.domain.xml.was.jdbc.WasJdbcDocument.type, null );
        }
        
        public static com.oracle.cie.domain.xml.was.jdbc.WasJdbcDocument parse( java.io.InputStream is, org.apache.xmlbeans.XmlOptions options ) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.oracle.cie.domain.xml.was.jdbc.WasJdbcDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, com.oracle.cie.domain.xml.was.jdbc.WasJdbcDocument.type, options );
        }
        
        /**
         * Takes characters the caller has already decoded, so an encoding declared inside the XML
         * text cannot change how they were read.
         */
        public static com.oracle.cie.domain.xml.was.jdbc.WasJdbcDocument parse( java.io.Reader r ) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.oracle.cie.domain.xml.was.jdbc.WasJdbcDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, com.oracle.cie.domain.xml.was.jdbc.WasJdbcDocument.type, null );
        }
        
        public static com.oracle.cie.domain.xml.was.jdbc.WasJdbcDocument parse( java.io.Reader r, org.apache.xmlbeans.XmlOptions options ) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.oracle.cie.domain.xml.was.jdbc.WasJdbcDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, com.oracle.cie.domain.xml.was.jdbc.WasJdbcDocument.type, options );
        }
        
        /**
         * Consumes events from a StAX reader positioned by the caller; only XmlException is
         * declared because reading goes through the StAX API rather than java.io.
         */
        public static com.oracle.cie.domain.xml.was.jdbc.WasJdbcDocument parse( javax.xml.stream.XMLStreamReader sr ) throws org.apache.xmlbeans.XmlException {
          return (com.oracle.cie.domain.xml.was.jdbc.WasJdbcDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, com.oracle.cie.domain.xml.was.jdbc.WasJdbcDocument.type, null );
        }
        
        public static com.oracle.cie.domain.xml.was.jdbc.WasJdbcDocument parse( javax.xml.stream.XMLStreamReader sr, org.apache.xmlbeans.XmlOptions options ) throws org.apache.xmlbeans.XmlException {
          return (com.oracle.cie.domain.xml.was.jdbc.WasJdbcDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, com.oracle.cie.domain.xml.was.jdbc.WasJdbcDocument.type, options );
        }
        
        /**
         * Builds the typed document from an existing DOM node instead of from serialized text.
         */
        public static com.oracle.cie.domain.xml.was.jdbc.WasJdbcDocument parse( org.w3c.dom.Node node ) throws org.apache.xmlbeans.XmlException {
          return (com.oracle.cie.domain.xml.was.jdbc.WasJdbcDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, com.oracle.cie.domain.xml.was.jdbc.WasJdbcDocument.type, null );
        }
        
        public static com.oracle.cie.domain.xml.was.jdbc.WasJdbcDocument parse( org.w3c.dom.Node node, org.apache.xmlbeans.XmlOptions options ) throws org.apache.xmlbeans.XmlException {
          return (com.oracle.cie.domain.xml.was.jdbc.WasJdbcDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, com.oracle.cie.domain.xml.was.jdbc.WasJdbcDocument.type, options );
        }
        
        /**
         * Accepts the older XmlBeans stream interface, which declares its own XMLStreamException
         * in addition to XmlException.
         */
        public static com.oracle.cie.domain.xml.was.jdbc.WasJdbcDocument parse( org.apache.xmlbeans.xml.stream.XMLInputStream xis ) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return (com.oracle.cie.domain.xml.was.jdbc.WasJdbcDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, com.oracle.cie.domain.xml.was.jdbc.WasJdbcDocument.type, null );
        }
        
        public static com.oracle.cie.domain.xml.was.jdbc.WasJdbcDocument parse( org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options ) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return (com.oracle.cie.domain.xml.was.jdbc.WasJdbcDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, com.oracle.cie.domain.xml.was.jdbc.WasJdbcDocument.type, options );
        }
        
        /**
         * Does not parse; it wraps the given stream so the events it yields are checked against
         * this document type as they are read, with null meaning default options.
         */
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream( org.apache.xmlbeans.xml.stream.XMLInputStream xis ) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, com.oracle.cie.domain.xml.was.jdbc.WasJdbcDocument.type, null );
        }
        
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream( org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options ) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, com.oracle.cie.domain.xml.was.jdbc.WasJdbcDocument.type, options );
        }
        
        /**
         * The private constructor keeps Factory purely static; every other member is a static
         * method tied to the shared type.
         */
        private Factory() { } // No instance of this class allowed
    }
}
