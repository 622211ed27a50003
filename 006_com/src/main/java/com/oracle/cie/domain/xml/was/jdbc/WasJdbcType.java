/*
 * Gives typed access to a complex XML content type made of two repeated child element lists:
 * jdbcProvider entries of JdbcProviderType and datasource entries of DatasourceType. It is what
 * WasJdbcDocument.getWasJdbc returns. Each list has the same operations: whole-array get and set,
 * indexed get and set, a size count, insertion of a new empty element at a position, appending one
 * at the end, and removal by position. Indexed calls expect a position from zero to the list size
 * minus one, and insertion shifts later entries up. For example, with three providers,
 * insertNewJdbcProvider(1) returns a new empty element at position 1, the former entries 1 and 2
 * move to 2 and 3, and sizeOfJdbcProviderArray then reports 4. The nested Factory creates or
 * parses standalone instances of this type the same way WasJdbcDocument.Factory does for the
 * document.
 */
package com.oracle.cie.domain.xml.was.jdbc;

/**
 * An XML wasJdbcType.
 *
 * This is a complex type.
 */
public interface WasJdbcType extends org.apache.xmlbeans.XmlObject
{
    /**
     * Resolved once at interface initialization from the same named type system WasJdbcDocument
     * uses, with a handle that selects this complex type rather than the document type. Every
     * Factory method below passes this value, so the loader builds or parses instances of this
     * content type.
     */
    public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
        org.apache.xmlbeans.XmlBeans.typeSystemForClassLoader(WasJdbcType.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.s650877E54AD5BEA0E1273F60AD140424").resolveHandle("wasjdbctype49d6type");
    
    /**
     * Gets array of all "jdbcProvider" elements
     */
    com.oracle.cie.domain.xml.was.jdbc.JdbcProviderType[] getJdbcProviderArray();
    
    /**
     * Gets ith "jdbcProvider" element
     */
    com.oracle.cie.domain.xml.was.jdbc.JdbcProviderType getJdbcProviderArray(int i);
    
    /**
     * Returns number of "jdbcProvider" element
     */
    int sizeOfJdbcProviderArray();
    
    /**
     * Sets array of all "jdbcProvider" element
     */
    void setJdbcProviderArray(com.oracle.cie.domain.xml.was.jdbc.JdbcProviderType[] jdbcProviderArray);
    
    /**
     * Sets ith "jdbcProvider" element
     */
    void setJdbcProviderArray(int i, com.oracle.cie.domain.xml.was.jdbc.JdbcProviderType jdbcProvider);
    
    /**
     * Inserts and returns a new empty value (as xml) as the ith "jdbcProvider" element
     */
    com.oracle.cie.domain.xml.was.jdbc.JdbcProviderType insertNewJdbcProvider(int i);
    
    /**
     * Appends and returns a new empty value (as xml) as the last "jdbcProvider" element
     */
    com.oracle.cie.domain.xml.was.jdbc.JdbcProviderType addNewJdbcProvider();
    
    /**
     * Removes the ith "jdbcProvider" element
     */
    void removeJdbcProvider(int i);
    
    /**
     * Gets array of all "datasource" elements
     */
    com.oracle.cie.domain.xml.was.jdbc.DatasourceType[] getDatasourceArray();
    
    /**
     * Gets ith "datasource" element
     */
    com.oracle.cie.domain.xml.was.jdbc.DatasourceType getDatasourceArray(int i);
    
    /**
     * Returns number of "datasource" element
     */
    int sizeOfDatasourceArray();
    
    /**
     * Sets array of all "datasource" element
     */
    void setDatasourceArray(com.oracle.cie.domain.xml.was.jdbc.DatasourceType[] datasourceArray);
    
    /**
     * Sets ith "datasource" element
     */
    void setDatasourceArray(int i, com.oracle.cie.domain.xml.was.jdbc.DatasourceType datasource);
    
    /**
     * Inserts and returns a new empty value (as xml) as the ith "datasource" element
     */
    com.oracle.cie.domain.xml.was.jdbc.DatasourceType insertNewDatasource(int i);
    
    /**
     * Appends and returns a new empty value (as xml) as the last "datasource" element
     */
    com.oracle.cie.domain.xml.was.jdbc.DatasourceType addNewDatasource();
    
    /**
     * Removes the ith "datasource" element
     */
    void removeDatasource(int i);
    
    /**
     * A factory class with static methods for creating instances
     * of this type.
     */
    
    public static final class Factory
    {
        /**
         * Creates an empty instance with both lists at size zero, using default options since null
         * is passed.
         */
        public static com.oracle.cie.domain.xml.was.jdbc.WasJdbcType newInstance() {
          // The loader's result is typed as XmlObject; the cast gives callers the list accessors
          // declared above and holds because the loader builds the type it is handed.
          return (com.oracle.cie.domain.xml.was.jdbc.WasJdbcType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( com.oracle.cie.domain.xml.was.jdbc.WasJdbcType.type, null );
        }
        
        /**
         * Variant taking caller options, which the loader applies when creating the instance.
         */
        public static com.oracle.cie.domain.xml.was.jdbc.WasJdbcType newInstance( org.apache.xmlbeans.XmlOptions options ) {
          return (com.oracle.cie.domain.xml.was.jdbc.WasJdbcType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( com.oracle.cie.domain.xml.was.jdbc.WasJdbcType.type, options );
        }
        
        /** @param xmlAsString the string value to parse */
        public static com.oracle.cie.domain.xml.was.jdbc.WasJdbcType parse( java.lang.String xmlAsString ) throws org.apache.xmlbeans.XmlException {
          // Parses the string and types the result as this content type; unreadable XML raises
          // XmlException.
          return (com.oracle.cie.domain.xml.was.jdbc.WasJdbcType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, com.oracle.cie.domain.xml.was.jdbc.WasJdbcType.type, null );
        }
        
        public static com.oracle.cie.domain.xml.was.jdbc.WasJdbcType parse( java.lang.String xmlAsString, org.apache.xmlbeans.XmlOptions options ) throws org.apache.xmlbeans.XmlException {
          // Forwards the caller's options to the parser unchanged, instead of the null defaults
          // used by the single-argument form.
          return (com.oracle.cie.domain.xml.was.jdbc.WasJdbcType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, com.oracle.cie.domain.xml.was.jdbc.WasJdbcType.type, options );
        }
        
        /** @param file the file from which to load an xml document */
        public static com.oracle.cie.domain.xml.was.jdbc.WasJdbcType parse( java.io.File file ) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Reads from a file, so IOException for open or read failures is possible alongside
          // XmlException for bad content.
          return (com.oracle.cie.domain.xml.was.jdbc.WasJdbcType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, com.oracle.cie.domain.xml.was.jdbc.WasJdbcType.type, null );
        }
        
        public static com.oracle.cie.domain.xml.was.jdbc.WasJdbcType parse( java.io.File file, org.apache.xmlbeans.XmlOptions options ) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Same file parse, with the caller's options passed through.
          return (com.oracle.cie.domain.xml.was.jdbc.WasJdbcType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, com.oracle.cie.domain.xml.was.jdbc.WasJdbcType.type, options );
        }
        
        /**
         * Fetches and parses the content behind the URL; opening or reading it can fail with
         * IOException.
         */
        public static com.oracle.cie.domain.xml.was.jdbc.WasJdbcType parse( java.net.URL u ) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.oracle.cie.domain.xml.was.jdbc.WasJdbcType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, com.oracle.cie.domain.xml.was.jdbc.WasJdbcType.type, null );
        }
        
        public static com.oracle.cie.domain.xml.was.jdbc.WasJdbcType parse( java.net.URL u, org.apache.xmlbeans.XmlOptions options ) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Same URL parse, with caller options in place of defaults.
          return (com.oracle.cie.domain.xml.was.jdbc.WasJdbcType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, com.oracle.cie.domain.xml.was.jdbc.WasJdbcType.type, options );
        }
        
        /**
         * Parses raw bytes, with character decoding done by the parser.
         */
        public static com.oracle.cie.domain.xml.was.jdbc.WasJdbcType parse( java.io.InputStream is ) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.oracle.cie.domain.xml.was.jdbc.WasJdbcType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, com.oracle.cie.domain.xml.was.jdbc.WasJdbcType.type, null );
        }
        
        public static com.oracle.cie.domain.xml.was.jdbc.WasJdbcType parse( java.io.InputStream is, org.apache.xmlbeans.XmlOptions options ) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Same byte-stream parse, with caller options.
          return (com.oracle.cie.domain.xml.was.jdbc.WasJdbcType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, com.oracle.cie.domain.xml.was.jdbc.WasJdbcType.type, options );
        }
        
        /**
         * Parses characters the caller has already decoded.
         */
        public static com.oracle.cie.domain.xml.was.jdbc.WasJdbcType parse( java.io.Reader r ) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.oracle.cie.domain.xml.was.jdbc.WasJdbcType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, com.oracle.cie.domain.xml.was.jdbc.WasJdbcType.type, null );
        }
        
        public static com.oracle.cie.domain.xml.was.jdbc.WasJdbcType parse( java.io.Reader r, org.apache.xmlbeans.XmlOptions options ) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Same character-stream parse, with caller options.
          return (com.oracle.cie.domain.xml.was.jdbc.WasJdbcType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, com.oracle.cie.domain.xml.was.jdbc.WasJdbcType.type, options );
        }
        
        /**
         * Reads from a StAX reader and so declares only XmlException, with no java.io exceptions.
         */
        public static com.oracle.cie.domain.xml.was.jdbc.WasJdbcType parse( javax.xml.stream.XMLStreamReader sr ) throws org.apache.xmlbeans.XmlException {
          return (com.oracle.cie.domain.xml.was.jdbc.WasJdbcType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, com.oracle.cie.domain.xml.was.jdbc.WasJdbcType.type, null );
        }
        
        public static com.oracle.cie.domain.xml.was.jdbc.WasJdbcType parse( javax.xml.stream.XMLStreamReader sr, org.apache.xmlbeans.XmlOptions options ) throws org.apache.xmlbeans.XmlException {
          // Same StAX parse, with caller options.
          return (com.oracle.cie.domain.xml.was.jdbc.WasJdbcType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, com.oracle.cie.domain.xml.was.jdbc.WasJdbcType.type, options );
        }
        
        /**
         * Parses an existing DOM node rather than serialized text.
         */
        public static com.oracle.cie.domain.xml.was.jdbc.WasJdbcType parse( org.w3c.dom.Node node ) throws org.apache.xmlbeans.XmlException {
          return (com.oracle.cie.domain.xml.was.jdbc.WasJdbcType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, com.oracle.cie.domain.xml.was.jdbc.WasJdbcType.type, null );
        }
        
        public static com.oracle.cie.domain.xml.was.jdbc.WasJdbcType parse( org.w3c.dom.Node node, org.apache.xmlbeans.XmlOptions options ) throws org.apache.xmlbeans.XmlException {
          // Same DOM parse, with caller options.
          return (com.oracle.cie.domain.xml.was.jdbc.WasJdbcType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, com.oracle.cie.domain.xml.was.jdbc.WasJdbcType.type, options );
        }
        
        /**
         * Accepts the older XmlBeans input stream, whose XMLStreamException is declared next to
         * XmlException.
         */
        public static com.oracle.cie.domain.xml.was.jdbc.WasJdbcType parse( org.apache.xmlbeans.xml.stream.XMLInputStream xis ) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return (com.oracle.cie.domain.xml.was.jdbc.WasJdbcType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, com.oracle.cie.domain.xml.was.jdbc.WasJdbcType.type, null );
        }
        
        public static com.oracle.cie.domain.xml.was.jdbc.WasJdbcType parse( org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options ) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Same older-stream parse, with caller options.
          return (com.oracle.cie.domain.xml.was.jdbc.WasJdbcType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, com.oracle.cie.domain.xml.was.jdbc.WasJdbcType.type, options );
        }
        
        /**
         * Returns a wrapper around the stream that checks its events against this content type as
         * they pass, instead of building an object tree; null selects default options.
         */
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream( org.apache.xmlbeans.xml.stream.XMLInputStream xis ) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, com.oracle.cie.domain.xml.was.jdbc.WasJdbcType.type, null );
        }
        
        /**
         * Same wrapping, with the caller's options passed to the validating stream.
         */
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream( org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options ) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, com.oracle.cie.domain.xml.was.jdbc.WasJdbcType.type, options );
        }
        
        /**
         * Private so Factory cannot be instantiated; all its other members are static.
         */
        private Factory() { } // No instance of this class allowed
    }
}
