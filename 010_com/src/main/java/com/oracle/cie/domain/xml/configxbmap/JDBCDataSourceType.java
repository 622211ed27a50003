package com.oracle.cie.domain.xml.configxbmap;

import java.io.IOException;

import org.apache.xmlbeans.XmlBeans;
import org.apache.xmlbeans.XmlException;
import org.apache.xmlbeans.XmlOptions;
import org.apache.xmlbeans.xml.stream.XMLStreamException;

/**
 * View of one JDBC data source entry, adding JNDI names, a pool name and row and stream settings
 * to the name and target of JDBCMapType. The pool name has no isSet or unset, so it cannot be
 * removed through this interface. getRowPrefetchEnabled returns a primitive boolean and the two
 * size getters return int, so none of them can show that a value is absent. Callers check isSet
 * first to tell an unset value from false or zero. JNDI names repeat and use zero-based indexes,
 * and they shift on insert and remove.
 */
public interface JDBCDataSourceType extends com.oracle.cie.domain.xml.configxbmap.JDBCMapType
{
    /**
     * Uses the same named type system as the other types in this package, so all of them must load
     * from the same class loader.
     */
    public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)XmlBeans.typeSystemForClassLoader(JDBCDataSourceType.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.s3947B6D1FD733962A0EE5C0D8C86C8FA").resolveHandle("jdbcdatasourcetypec1f8type");
    
    /**
     * Gets array of all JNDI name elements
     */
    java.lang.String[] getJNDINameArray();
    
    /**
     * Gets ith JNDI name element
     */
    java.lang.String getJNDINameArray(int i);
    
    /**
     * Gets (as xml) array of all JNDI name elements
     */
    org.apache.xmlbeans.XmlString[] xgetJNDINameArray();
    
    /**
     * Gets (as xml) ith JNDI name element
     */
    org.apache.xmlbeans.XmlString xgetJNDINameArray(int i);
    
    /**
     * Returns number of JNDI name elements
     */
    int sizeOfJNDINameArray();
    
    /**
     * Sets array of all JNDI name elements
     */
    void setJNDINameArray(java.lang.String[] jndiNameArray);
    
    /**
     * Sets ith JNDI name element
     */
    void setJNDINameArray(int i, java.lang.String jndiName);
    
    /**
     * Sets (as xml) array of all JNDI name elements
     */
    void xsetJNDINameArray(org.apache.xmlbeans.XmlString[] jndiNameArray);
    
    /**
     * Sets (as xml) ith JNDI name element
     */
    void xsetJNDINameArray(int i, org.apache.xmlbeans.XmlString jndiName);
    
    /**
     * Inserts the value as the ith JNDI name element
     */
    void insertJNDIName(int i, java.lang.String jndiName);
    
    /**
     * Appends the value as the last JNDI name element
     */
    void addJNDIName(java.lang.String jndiName);
    
    /**
     * Inserts and returns a new empty value (as xml) as the ith JNDI name element
     */
    org.apache.xmlbeans.XmlString insertNewJNDIName(int i);
    
    /**
     * Appends and returns a new empty value (as xml) as the last JNDI name element
     */
    org.apache.xmlbeans.XmlString addNewJNDIName();
    
    /**
     * Removes the ith JNDI name element
     */
    void removeJNDIName(int i);
    
    /**
     * Gets the pool name
     */
    java.lang.String getPoolName();
    
    /**
     * Gets (as xml) the pool name
     */
    org.apache.xmlbeans.XmlString xgetPoolName();
    
    /**
     * Sets the pool name
     */
    void setPoolName(java.lang.String poolName);
    
    /**
     * Sets (as xml) the pool name
     */
    void xsetPoolName(org.apache.xmlbeans.XmlString poolName);
    
    /**
     * Gets the row prefetch enabled flag
     */
    boolean getRowPrefetchEnabled();
    
    /**
     * Gets (as xml) the row prefetch enabled flag
     */
    org.apache.xmlbeans.XmlBoolean xgetRowPrefetchEnabled();
    
    /**
     * True if the row prefetch enabled flag is set
     */
    boolean isSetRowPrefetchEnabled();
    
    /**
     * Sets the row prefetch enabled flag
     */
    void setRowPrefetchEnabled(boolean rowPrefetchEnabled);
    
    /**
     * Sets (as xml) the row prefetch enabled flag
     */
    void xsetRowPrefetchEnabled(org.apache.xmlbeans.XmlBoolean rowPrefetchEnabled);
    
    /**
     * Unsets the row prefetch enabled flag
     */
    void unsetRowPrefetchEnabled();
    
    /**
     * Gets the row prefetch size
     */
    int getRowPrefetchSize();
    
    /**
     * Gets (as xml) the row prefetch size
     */
    com.oracle.cie.domain.xml.configxbmap.JDBCDataSourceType.RowPrefetchSize xgetRowPrefetchSize();
    
    /**
     * True if the row prefetch size is set
     */
    boolean isSetRowPrefetchSize();
    
    /**
     * Sets the row prefetch size
     */
    void setRowPrefetchSize(int rowPrefetchSize);
    
    /**
     * Sets (as xml) the row prefetch size
     */
    void xsetRowPrefetchSize(com.oracle.cie.domain.xml.configxbmap.JDBCDataSourceType.RowPrefetchSize rowPrefetchSize);
    
    /**
     * Unsets the row prefetch size
     */
    void unsetRowPrefetchSize();
    
    /**
     * Gets the stream chunk size
     */
    int getStreamChunkSize();
    
    /**
     * Gets (as xml) the stream chunk size
     */
    com.oracle.cie.domain.xml.configxbmap.JDBCDataSourceType.StreamChunkSize xgetStreamChunkSize();
    
    /**
     * True if the stream chunk size is set
     */
    boolean isSetStreamChunkSize();
    
    /**
     * Sets the stream chunk size
     */
    void setStreamChunkSize(int streamChunkSize);
    
    /**
     * Sets (as xml) the stream chunk size
     */
    void xsetStreamChunkSize(com.oracle.cie.domain.xml.configxbmap.JDBCDataSourceType.StreamChunkSize streamChunkSize);
    
    /**
     * Unsets the stream chunk size
     */
    void unsetStreamChunkSize();
    
    /**
     * Positive integer type of the row prefetch size.
     */
    public static interface RowPrefetchSize extends org.apache.xmlbeans.XmlPositiveInteger
    {
        /**
         * Schema type of the row prefetch size element only. It is separate from the parent type
         * so that it can carry its own positive-integer restriction.
         */
        public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
            XmlBeans.typeSystemForClassLoader(RowPrefetchSize.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.s3947B6D1FD733962A0EE5C0D8C86C8FA").resolveHandle("rowprefetchsize795aelemtype");
        
        /**
         * The schema allows any integer from 1 upwards with no top limit. These int accessors only
         * cover what fits in an int, 1 to 2147483647, and 0 or a negative number is outside the
         * type.
         */
        int getIntValue();
        void setIntValue(int i);
        int intValue();
        void set(int i);
        
        /**
         * A factory class with static methods for creating instances
         * of this type.
         */
        
        public static final class Factory
        {
            /**
             * Builds a value of this type from a plain Java object instead of parsing XML. The
             * cast assumes the type system returns this interface.
             */
            public static com.oracle.cie.domain.xml.configxbmap.JDBCDataSourceType.RowPrefetchSize newValue(Object obj) {
              return (com.oracle.cie.domain.xml.configxbmap.JDBCDataSourceType.RowPrefetchSize) type.newValue( obj ); }
            
            /**
             * An empty value with no number set yet. Note that 0 would not be a valid positive
             * integer.
             */
            public static com.oracle.cie.domain.xml.configxbmap.JDBCDataSourceType.RowPrefetchSize newInstance() {
              return (com.oracle.cie.domain.xml.configxbmap.JDBCDataSourceType.RowPrefetchSize) XmlBeans.getContextTypeLoader().newInstance( type, null ); }
            
            public static com.oracle.cie.domain.xml.configxbmap.JDBCDataSourceType.RowPrefetchSize newInstance(XmlOptions options) {
              return (com.oracle.cie.domain.xml.configxbmap.JDBCDataSourceType.RowPrefetchSize) XmlBeans.getContextTypeLoader().newInstance( type, options ); }
            
            private Factory() { } // No instance of this class allowed
        }
    }
    
    /**
     * Positive integer type of the stream chunk size.
     */
    public static interface StreamChunkSize extends org.apache.xmlbeans.XmlPositiveInteger
    {
        /**
         * Schema type of the stream chunk size element only, with the same positive-integer base
         * as RowPrefetchSize.
         */
        public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
            XmlBeans.typeSystemForClassLoader(StreamChunkSize.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.s3947B6D1FD733962A0EE5C0D8C86C8FA").resolveHandle("streamchunksizee0feelemtype");
        
        /**
         * Valid values run from 1 upwards. Through these int accessors, that means 1 to
         * 2147483647.
         */
        int getIntValue();
        void setIntValue(int i);
        int intValue();
        void set(int i);
        
        /**
         * A factory class with static methods for creating instances
         * of this type.
         */
        
        public static final class Factory
        {
            /**
             * Builds a value of this type from a plain Java object instead of parsing XML.
             */
            public static com.oracle.cie.domain.xml.configxbmap.JDBCDataSourceType.StreamChunkSize newValue(Object obj) {
              return (com.oracle.cie.domain.xml.configxbmap.JDBCDataSourceType.StreamChunkSize) type.newValue( obj ); }
            
            public static com.oracle.cie.domain.xml.configxbmap.JDBCDataSourceType.StreamChunkSize newInstance() {
              return (com.oracle.cie.domain.xml.configxbmap.JDBCDataSourceType.StreamChunkSize) XmlBeans.getContextTypeLoader().newInstance( type, null ); }
            
            public static com.oracle.cie.domain.xml.configxbmap.JDBCDataSourceType.StreamChunkSize newInstance(XmlOptions options) {
              return (com.oracle.cie.domain.xml.configxbmap.JDBCDataSourceType.StreamChunkSize) XmlBeans.getContextTypeLoader().newInstance( type, options ); }
            
            private Factory() { } // No instance of this class allowed
        }
    }
    
    /**
     * A factory class with static methods for creating instances
     * of this type.
     */
    
    public static final class Factory
    {
        /**
         * The instance comes from the thread's context type loader, not from the class loader that
         * resolved type. It starts empty, so it has no pool name yet even though that value has no
         * unset.
         */
        public static com.oracle.cie.domain.xml.configxbmap.JDBCDataSourceType newInstance() {
          return (com.oracle.cie.domain.xml.configxbmap.JDBCDataSourceType) XmlBeans.getContextTypeLoader().newInstance( type, null );
        }
        
        /**
         * Same as newInstance(), with options passed to the loader. The no-argument form passes
         * null.
         */
        public static com.oracle.cie.domain.xml.configxbmap.JDBCDataSourceType newInstance(XmlOptions options) {
          return (com.oracle.cie.domain.xml.configxbmap.JDBCDataSourceType) XmlBeans.getContextTypeLoader().newInstance( type, options );
        }
        
        /** @param xmlAsString the string value to parse */
        public static com.oracle.cie.domain.xml.configxbmap.JDBCDataSourceType parse(java.lang.String xmlAsString) throws XmlException {
          // Parses the whole string as this type, and malformed XML raises XmlException. A result
          // that is not this interface fails the cast with ClassCastException.
          return (com.oracle.cie.domain.xml.configxbmap.JDBCDataSourceType) XmlBeans.getContextTypeLoader().parse( xmlAsString, type, null );
        }
        
        public static com.oracle.cie.domain.xml.configxbmap.JDBCDataSourceType parse(java.lang.String xmlAsString, XmlOptions options) throws XmlException {
          return (com.oracle.cie.domain.xml.configxbmap.JDBCDataSourceType) XmlBeans.getContextTypeLoader().parse( xmlAsString, type, options );
        }
        
        /** @param file the file from which to load an xml document */
        public static com.oracle.cie.domain.xml.configxbmap.JDBCDataSourceType parse(java.io.File file) throws XmlException, IOException {
          // Read failures are IOException. Parse failures are XmlException.
          return (com.oracle.cie.domain.xml.configxbmap.JDBCDataSourceType) XmlBeans.getContextTypeLoader().parse( file, type, null );
        }
        
        public static com.oracle.cie.domain.xml.configxbmap.JDBCDataSourceType parse(java.io.File file, XmlOptions options) throws XmlException, IOException {
          return (com.oracle.cie.domain.xml.configxbmap.JDBCDataSourceType) XmlBeans.getContextTypeLoader().parse( file, type, options );
        }
        
        public static com.oracle.cie.domain.xml.configxbmap.JDBCDataSourceType parse(java.net.URL u) throws XmlException, IOException {
          return (com.oracle.cie.domain.xml.configxbmap.JDBCDataSourceType) XmlBeans.getContextTypeLoader().parse( u, type, null );
        }
        
        public static com.oracle.cie.domain.xml.configxbmap.JDBCDataSourceType parse(java.net.URL u, XmlOptions options) throws XmlException, IOException {
          return (com.oracle.cie.domain.xml.configxbmap.JDBCDataSourceType) XmlBeans.getContextTypeLoader().parse( u, type, options );
        }
        
        public static com.oracle.cie.domain.xml.configxbmap.JDBCDataSourceType parse(java.io.InputStream is) throws XmlException, IOException {
          // Raw bytes, so the XML parser works out the encoding, usually from the document's
          // declaration.
          return (com.oracle.cie.domain.xml.configxbmap.JDBCDataSourceType) XmlBeans.getContextTypeLoader().parse( is, type, null );
        }
        
        public static com.oracle.cie.domain.xml.configxbmap.JDBCDataSourceType parse(java.io.InputStream is, XmlOptions options) throws XmlException, IOException {
          return (com.oracle.cie.domain.xml.configxbmap.JDBCDataSourceType) XmlBeans.getContextTypeLoader().parse( is, type, options );
        }
        
        public static com.oracle.cie.domain.xml.configxbmap.JDBCDataSourceType parse(java.io.Reader r) throws XmlException, IOException {
          // The characters arrive already decoded, so any encoding the document declares does not
          // change how they are read.
          return (com.oracle.cie.domain.xml.configxbmap.JDBCDataSourceType) XmlBeans.getContextTypeLoader().parse( r, type, null );
        }
        
        public static com.oracle.cie.domain.xml.configxbmap.JDBCDataSourceType parse(java.io.Reader r, XmlOptions options) throws XmlException, IOException {
          return (com.oracle.cie.domain.xml.configxbmap.JDBCDataSourceType) XmlBeans.getContextTypeLoader().parse( r, type, options );
        }
        
        public static com.oracle.cie.domain.xml.configxbmap.JDBCDataSourceType parse(javax.xml.stream.XMLStreamReader sr) throws XmlException {
          return (com.oracle.cie.domain.xml.configxbmap.JDBCDataSourceType) XmlBeans.getContextTypeLoader().parse( sr, type, null );
        }
        
        public static com.oracle.cie.domain.xml.configxbmap.JDBCDataSourceType parse(javax.xml.stream.XMLStreamReader sr, XmlOptions options) throws XmlException {
          return (com.oracle.cie.domain.xml.configxbmap.JDBCDataSourceType) XmlBeans.getContextTypeLoader().parse( sr, type, options );
        }
        
        public static com.oracle.cie.domain.xml.configxbmap.JDBCDataSourceType parse(org.w3c.dom.Node node) throws XmlException {
          return (com.oracle.cie.domain.xml.configxbmap.JDBCDataSourceType) XmlBeans.getContextTypeLoader().parse( node, type, null );
        }
        
        public static com.oracle.cie.domain.xml.configxbmap.JDBCDataSourceType parse(org.w3c.dom.Node node, XmlOptions options) throws XmlException {
          return (com.oracle.cie.domain.xml.configxbmap.JDBCDataSourceType) XmlBeans.getContextTypeLoader().parse( node, type, options );
        }
        
        public static com.oracle.cie.domain.xml.configxbmap.JDBCDataSourceType parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws XmlException, XMLStreamException {
          return (com.oracle.cie.domain.xml.configxbmap.JDBCDataSourceType) XmlBeans.getContextTypeLoader().parse( xis, type, null );
        }
        
        public static com.oracle.cie.domain.xml.configxbmap.JDBCDataSourceType parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis, XmlOptions options) throws XmlException, XMLStreamException {
          return (com.oracle.cie.domain.xml.configxbmap.JDBCDataSourceType) XmlBeans.getContextTypeLoader().parse( xis, type, options );
        }
        
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws XmlException, XMLStreamException {
          // Wraps xis so that events read through the returned stream are checked against this
          // type as they pass.
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, null );
        }
        
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis, XmlOptions options) throws XmlException, XMLStreamException {
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, options );
        }
        
        private Factory() { } // No instance of this class allowed
    }
}
