package com.oracle.cie.domain.xml.jdbcindex;

import javax.xml.stream.XMLStreamReader;

import org.apache.xmlbeans.XmlBeans;
import org.apache.xmlbeans.XmlException;
import org.apache.xmlbeans.XmlObject;
import org.apache.xmlbeans.XmlOptions;
import org.apache.xmlbeans.xml.stream.XMLInputStream;
import org.apache.xmlbeans.xml.stream.XMLStreamException;
import org.w3c.dom.Node;

/**
 * An XML type.
 * Java type: com.oracle.cie.domain.xml.jdbcindex.Category
 */
public interface Category extends XmlObject
{
    /**
     * Uses the same type system as Categories, so both resolve from the same resources. Name,
     * description, data source and order index are strings. Required and visible are booleans.
     * Each of these is optional and has isSet and unset. A primitive boolean getter cannot report
     * absence, so use isSetRequired or isSetVisible to tell "absent" from false. Order index is
     * typed as text, not a number: compared as strings, "10" sorts before "9". The x-forms give
     * the typed XML value instead of the Java one. Sql file indexes are zero-based, and insert and
     * remove shift the later elements by one.
     */
    public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
        XmlBeans.typeSystemForClassLoader(Category.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.s2186722A447F424CDECBE7B2A632D8CD").resolveHandle("category3eb3type");
    
    /**
     * Gets array of all sql file elements
     */
    SqlFile[] getSqlFileArray();
    
    /**
     * Gets ith sql file element
     */
    SqlFile getSqlFileArray(int i);
    
    /**
     * Returns number of sql file elements
     */
    int sizeOfSqlFileArray();
    
    /**
     * Sets array of all sql file elements
     */
    void setSqlFileArray(SqlFile[] sqlFileArray);
    
    /**
     * Sets ith sql file element
     */
    void setSqlFileArray(int i, SqlFile SqlFile);
    
    /**
     * Inserts and returns a new empty value (as xml) as the ith sql file element
     */
    SqlFile insertNewSqlFile(int i);
    
    /**
     * Appends and returns a new empty value (as xml) as the last sql file element
     */
    SqlFile addNewSqlFile();
    
    /**
     * Removes the ith sql file element
     */
    void removeSqlFile(int i);
    
    /**
     * Gets the name
     */
    java.lang.String getName();
    
    /**
     * Gets (as xml) the name
     */
    org.apache.xmlbeans.XmlString xgetName();
    
    /**
     * True if the name is set
     */
    boolean isSetName();
    
    /**
     * Sets the name
     */
    void setName(java.lang.String name);
    
    /**
     * Sets (as xml) the name
     */
    void xsetName(org.apache.xmlbeans.XmlString name);
    
    /**
     * Unsets the name
     */
    void unsetName();
    
    /**
     * Gets the description
     */
    java.lang.String getDescription();
    
    /**
     * Gets (as xml) the description
     */
    org.apache.xmlbeans.XmlString xgetDescription();
    
    /**
     * True if the description is set
     */
    boolean isSetDescription();
    
    /**
     * Sets the description
     */
    void setDescription(java.lang.String description);
    
    /**
     * Sets (as xml) the description
     */
    void xsetDescription(org.apache.xmlbeans.XmlString description);
    
    /**
     * Unsets the description
     */
    void unsetDescription();
    
    /**
     * Gets the data source
     */
    java.lang.String getDataSource();
    
    /**
     * Gets (as xml) the data source
     */
    org.apache.xmlbeans.XmlString xgetDataSource();
    
    /**
     * True if the data source is set
     */
    boolean isSetDataSource();
    
    /**
     * Sets the data source
     */
    void setDataSource(java.lang.String dataSource);
    
    /**
     * Sets (as xml) the data source
     */
    void xsetDataSource(org.apache.xmlbeans.XmlString dataSource);
    
    /**
     * Unsets the data source
     */
    void unsetDataSource();
    
    /**
     * Gets the order index
     */
    java.lang.String getOrderIndex();
    
    /**
     * Gets (as xml) the order index
     */
    org.apache.xmlbeans.XmlString xgetOrderIndex();
    
    /**
     * True if the order index is set
     */
    boolean isSetOrderIndex();
    
    /**
     * Sets the order index
     */
    void setOrderIndex(java.lang.String orderIndex);
    
    /**
     * Sets (as xml) the order index
     */
    void xsetOrderIndex(org.apache.xmlbeans.XmlString orderIndex);
    
    /**
     * Unsets the order index
     */
    void unsetOrderIndex();
    
    /**
     * Gets the required flag
     */
    boolean getRequired();
    
    /**
     * Gets (as xml) the required flag
     */
    org.apache.xmlbeans.XmlBoolean xgetRequired();
    
    /**
     * True if the required flag is set
     */
    boolean isSetRequired();
    
    /**
     * Sets the required flag
     */
    void setRequired(boolean required);
    
    /**
     * Sets (as xml) the required flag
     */
    void xsetRequired(org.apache.xmlbeans.XmlBoolean required);
    
    /**
     * Unsets the required flag
     */
    void unsetRequired();
    
    /**
     * Gets the visible flag
     */
    boolean getVisible();
    
    /**
     * Gets (as xml) the visible flag
     */
    org.apache.xmlbeans.XmlBoolean xgetVisible();
    
    /**
     * True if the visible flag is set
     */
    boolean isSetVisible();
    
    /**
     * Sets the visible flag
     */
    void setVisible(boolean visible);
    
    /**
     * Sets (as xml) the visible flag
     */
    void xsetVisible(org.apache.xmlbeans.XmlBoolean visible);
    
    /**
     * Unsets the visible flag
     */
    void unsetVisible();
    
    /**
     * A factory class with static methods for creating instances
     * of this type.
     */
    
    public static final class Factory
    {
        /**
         * The new instance has no content and belongs to no document.
         */
        public static com.oracle.cie.domain.xml.jdbcindex.Category newInstance() {
          return (com.oracle.cie.domain.xml.jdbcindex.Category) XmlBeans.getContextTypeLoader().newInstance( com.oracle.cie.domain.xml.jdbcindex.Category.type, null );
        }
        
        /**
         * Passing null options behaves like the no-argument form.
         */
        public static com.oracle.cie.domain.xml.jdbcindex.Category newInstance( XmlOptions options ) {
          return (com.oracle.cie.domain.xml.jdbcindex.Category) XmlBeans.getContextTypeLoader().newInstance( com.oracle.cie.domain.xml.jdbcindex.Category.type, options );
        }
        
        /** @param xmlAsString the string value to parse */
        public static com.oracle.cie.domain.xml.jdbcindex.Category parse( java.lang.String xmlAsString ) throws XmlException {
          // Throws XmlException on malformed text. The returned object is typed as Category.
          return (com.oracle.cie.domain.xml.jdbcindex.Category) XmlBeans.getContextTypeLoader().parse( xmlAsString, com.oracle.cie.domain.xml.jdbcindex.Category.type, null );
        }
        
        public static com.oracle.cie.domain.xml.jdbcindex.Category parse( java.lang.String xmlAsString, XmlOptions options ) throws XmlException {
          return (com.oracle.cie.domain.xml.jdbcindex.Category) XmlBeans.getContextTypeLoader().parse( xmlAsString, com.oracle.cie.domain.xml.jdbcindex.Category.type, options );
        }
        
        /** @param file the file from which to load an xml document */
        public static com.oracle.cie.domain.xml.jdbcindex.Category parse( java.io.File file ) throws XmlException, java.io.IOException {
          // A read failure on the file surfaces as IOException, kept apart from XmlException for
          // bad content.
          return (com.oracle.cie.domain.xml.jdbcindex.Category) XmlBeans.getContextTypeLoader().parse( file, com.oracle.cie.domain.xml.jdbcindex.Category.type, null );
        }
        
        public static com.oracle.cie.domain.xml.jdbcindex.Category parse( java.io.File file, XmlOptions options ) throws XmlException, java.io.IOException {
          return (com.oracle.cie.domain.xml.jdbcindex.Category) XmlBeans.getContextTypeLoader().parse( file, com.oracle.cie.domain.xml.jdbcindex.Category.type, options );
        }
        
        public static com.oracle.cie.domain.xml.jdbcindex.Category parse( java.net.URL u ) throws XmlException, java.io.IOException {
          return (com.oracle.cie.domain.xml.jdbcindex.Category) XmlBeans.getContextTypeLoader().parse( u, com.oracle.cie.domain.xml.jdbcindex.Category.type, null );
        }
        
        public static com.oracle.cie.domain.xml.jdbcindex.Category parse( java.net.URL u, XmlOptions options ) throws XmlException, java.io.IOException {
          return (com.oracle.cie.domain.xml.jdbcindex.Category) XmlBeans.getContextTypeLoader().parse( u, com.oracle.cie.domain.xml.jdbcindex.Category.type, options );
        }
        
        public static com.oracle.cie.domain.xml.jdbcindex.Category parse( java.io.InputStream is ) throws XmlException, java.io.IOException {
          // Bytes are decoded according to the XML's own declaration.
          return (com.oracle.cie.domain.xml.jdbcindex.Category) XmlBeans.getContextTypeLoader().parse( is, com.oracle.cie.domain.xml.jdbcindex.Category.type, null );
        }
        
        public static com.oracle.cie.domain.xml.jdbcindex.Category parse( java.io.InputStream is, XmlOptions options ) throws XmlException, java.io.IOException {
          return (com.oracle.cie.domain.xml.jdbcindex.Category) XmlBeans.getContextTypeLoader().parse( is, com.oracle.cie.domain.xml.jdbcindex.Category.type, options );
        }
        
        public static com.oracle.cie.domain.xml.jdbcindex.Category parse( java.io.Reader r ) throws XmlException, java.io.IOException {
          // The text is already decoded, so a declared encoding has no effect here.
          return (com.oracle.cie.domain.xml.jdbcindex.Category) XmlBeans.getContextTypeLoader().parse( r, com.oracle.cie.domain.xml.jdbcindex.Category.type, null );
        }
        
        public static com.oracle.cie.domain.xml.jdbcindex.Category parse( java.io.Reader r, XmlOptions options ) throws XmlException, java.io.IOException {
          return (com.oracle.cie.domain.xml.jdbcindex.Category) XmlBeans.getContextTypeLoader().parse( r, com.oracle.cie.domain.xml.jdbcindex.Category.type, options );
        }
        
        public static com.oracle.cie.domain.xml.jdbcindex.Category parse( XMLStreamReader sr ) throws XmlException {
          return (com.oracle.cie.domain.xml.jdbcindex.Category) XmlBeans.getContextTypeLoader().parse( sr, com.oracle.cie.domain.xml.jdbcindex.Category.type, null );
        }
        
        public static com.oracle.cie.domain.xml.jdbcindex.Category parse( XMLStreamReader sr, XmlOptions options ) throws XmlException {
          return (com.oracle.cie.domain.xml.jdbcindex.Category) XmlBeans.getContextTypeLoader().parse( sr, com.oracle.cie.domain.xml.jdbcindex.Category.type, options );
        }
        
        public static com.oracle.cie.domain.xml.jdbcindex.Category parse( Node node ) throws XmlException {
          return (com.oracle.cie.domain.xml.jdbcindex.Category) XmlBeans.getContextTypeLoader().parse( node, com.oracle.cie.domain.xml.jdbcindex.Category.type, null );
        }
        
        public static com.oracle.cie.domain.xml.jdbcindex.Category parse( Node node, XmlOptions options ) throws XmlException {
          return (com.oracle.cie.domain.xml.jdbcindex.Category) XmlBeans.getContextTypeLoader().parse( node, com.oracle.cie.domain.xml.jdbcindex.Category.type, options );
        }
        
        public static com.oracle.cie.domain.xml.jdbcindex.Category parse( XMLInputStream xis ) throws XmlException, XMLStreamException {
          // Accepts the XmlBeans stream type, which is not the StAX reader.
          return (com.oracle.cie.domain.xml.jdbcindex.Category) XmlBeans.getContextTypeLoader().parse( xis, com.oracle.cie.domain.xml.jdbcindex.Category.type, null );
        }
        
        public static com.oracle.cie.domain.xml.jdbcindex.Category parse( XMLInputStream xis, XmlOptions options ) throws XmlException, XMLStreamException {
          return (com.oracle.cie.domain.xml.jdbcindex.Category) XmlBeans.getContextTypeLoader().parse( xis, com.oracle.cie.domain.xml.jdbcindex.Category.type, options );
        }
        
        public static XMLInputStream newValidatingXMLInputStream( XMLInputStream xis ) throws XmlException, XMLStreamException {
          // Events pass through a check against the category type while they are read.
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, com.oracle.cie.domain.xml.jdbcindex.Category.type, null );
        }
        
        public static XMLInputStream newValidatingXMLInputStream( XMLInputStream xis, XmlOptions options ) throws XmlException, XMLStreamException {
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, com.oracle.cie.domain.xml.jdbcindex.Category.type, options );
        }
        
        /**
         * Holds static methods only, and no instance is ever created.
         */
        private Factory() { } // No instance of this class allowed
    }
}
