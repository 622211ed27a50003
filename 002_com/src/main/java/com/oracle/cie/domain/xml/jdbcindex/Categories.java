/*
 * Describes a schema-bound XML value that holds an ordered, repeatable list of category elements,
 * with array-style accessors that read, replace, insert, append and remove them by index. Its
 * nested factory creates empty instances or parses them from strings, files, URLs, byte and
 * character streams, StAX readers, DOM nodes and XmlBeans input streams. Each overload passes this
 * interface's schema type to the context type loader and casts the result to Categories. Overloads
 * without an options argument pass null, which leaves the loader's defaults in place.
 */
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
 * Java type: com.oracle.cie.domain.xml.jdbcindex.Categories
 */
public interface Categories extends XmlObject
{
    /**
     * Resolved once, when the interface is initialised, by loading the named schema type system
     * through this interface's own class loader and looking up its handle. Every factory method
     * passes this value, so the loader knows which type to build.
     */
    public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
        XmlBeans.typeSystemForClassLoader(Categories.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.s2186722A447F424CDECBE7B2A632D8CD").resolveHandle("categories9d91type");
    
    /**
     * Gets array of all category elements
     */
    Category[] getCategoryArray();
    
    /**
     * Gets ith category element
     */
    Category getCategoryArray(int i);
    
    /**
     * Returns number of category elements
     */
    int sizeOfCategoryArray();
    
    /**
     * Sets array of all category elements
     */
    void setCategoryArray(Category[] categoryArray);
    
    /**
     * Sets ith category element
     */
    void setCategoryArray(int i, Category category);
    
    /**
     * Inserts and returns a new empty value (as xml) as the ith category element
     */
    Category insertNewCategory(int i);
    
    /**
     * Appends and returns a new empty value (as xml) as the last category element
     */
    Category addNewCategory();
    
    /**
     * Removes the ith category element
     */
    void removeCategory(int i);
    
    /**
     * A factory class with static methods for creating instances
     * of this type.
     */
    
    public static final class Factory
    {
        /**
         * Starts with no category children; fill it with addNewCategory or insertNewCategory.
         */
        public static com.oracle.cie.domain.xml.jdbcindex.Categories newInstance() {
          return (com.oracle.cie.domain.xml.jdbcindex.Categories) XmlBeans.getContextTypeLoader().newInstance( com.oracle.cie.domain.xml.jdbcindex.Categories.type, null );
        }
        
        /**
         * The given options steer creation; passing null behaves exactly like the no-argument
         * overload.
         */
        public static com.oracle.cie.domain.xml.jdbcindex.Categories newInstance( XmlOptions options ) {
          return (com.oracle.cie.domain.xml.jdbcindex.Categories) XmlBeans.getContextTypeLoader().newInstance( com.oracle.cie.domain.xml.jdbcindex.Categories.type, options );
        }
        
        /** @param xmlAsString the string value to parse */
        public static com.oracle.cie.domain.xml.jdbcindex.Categories parse( java.lang.String xmlAsString ) throws XmlException {
          // The context type loader follows the current thread's context class loader, which can
          // differ from the class loader used to resolve type above.
          return (com.oracle.cie.domain.xml.jdbcindex.Categories) XmlBeans.getContextTypeLoader().parse( xmlAsString, com.oracle.cie.domain.xml.jdbcindex.Categories.type, null );
        }
        
        /**
         * The options go to the loader unchanged, and malformed XML or a type mismatch surfaces as
         * XmlException.
         */
        public static com.oracle.cie.domain.xml.jdbcindex.Categories parse( java.lang.String xmlAsString, XmlOptions options ) throws XmlException {
          return (com.oracle.cie.domain.xml.jdbcindex.Categories) XmlBeans.getContextTypeLoader().parse( xmlAsString, com.oracle.cie.domain.xml.jdbcindex.Categories.type, options );
        }
        
        /** @param file the file from which to load an xml document */
        public static com.oracle.cie.domain.xml.jdbcindex.Categories parse( java.io.File file ) throws XmlException, java.io.IOException {
          // Reading failures raise IOException, while problems with the XML content raise
          // XmlException.
          return (com.oracle.cie.domain.xml.jdbcindex.Categories) XmlBeans.getContextTypeLoader().parse( file, com.oracle.cie.domain.xml.jdbcindex.Categories.type, null );
        }
        
        public static com.oracle.cie.domain.xml.jdbcindex.Categories parse( java.io.File file, XmlOptions options ) throws XmlException, java.io.IOException {
          return (com.oracle.cie.domain.xml.jdbcindex.Categories) XmlBeans.getContextTypeLoader().parse( file, com.oracle.cie.domain.xml.jdbcindex.Categories.type, options );
        }
        
        /**
         * Reads the resource the URL names, so a remote URL means a network fetch during the call.
         */
        public static com.oracle.cie.domain.xml.jdbcindex.Categories parse( java.net.URL u ) throws XmlException, java.io.IOException {
          return (com.oracle.cie.domain.xml.jdbcindex.Categories) XmlBeans.getContextTypeLoader().parse( u, com.oracle.cie.domain.xml.jdbcindex.Categories.type, null );
        }
        
        public static com.oracle.cie.domain.xml.jdbcindex.Categories parse( java.net.URL u, XmlOptions options ) throws XmlException, java.io.IOException {
          return (com.oracle.cie.domain.xml.jdbcindex.Categories) XmlBeans.getContextTypeLoader().parse( u, com.oracle.cie.domain.xml.jdbcindex.Categories.type, options );
        }
        
        /**
         * The parser decodes the bytes itself and takes the encoding from the XML declaration when
         * one is present.
         */
        public static com.oracle.cie.domain.xml.jdbcindex.Categories parse( java.io.InputStream is ) throws XmlException, java.io.IOException {
          return (com.oracle.cie.domain.xml.jdbcindex.Categories) XmlBeans.getContextTypeLoader().parse( is, com.oracle.cie.domain.xml.jdbcindex.Categories.type, null );
        }
        
        public static com.oracle.cie.domain.xml.jdbcindex.Categories parse( java.io.InputStream is, XmlOptions options ) throws XmlException, java.io.IOException {
          return (com.oracle.cie.domain.xml.jdbcindex.Categories) XmlBeans.getContextTypeLoader().parse( is, com.oracle.cie.domain.xml.jdbcindex.Categories.type, options );
        }
        
        /**
         * The characters arrive already decoded, so an encoding named in the XML declaration does
         * not change how they are read.
         */
        public static com.oracle.cie.domain.xml.jdbcindex.Categories parse( java.io.Reader r ) throws XmlException, java.io.IOException {
          return (com.oracle.cie.domain.xml.jdbcindex.Categories) XmlBeans.getContextTypeLoader().parse( r, com.oracle.cie.domain.xml.jdbcindex.Categories.type, null );
        }
        
        public static com.oracle.cie.domain.xml.jdbcindex.Categories parse( java.io.Reader r, XmlOptions options ) throws XmlException, java.io.IOException {
          return (com.oracle.cie.domain.xml.jdbcindex.Categories) XmlBeans.getContextTypeLoader().parse( r, com.oracle.cie.domain.xml.jdbcindex.Categories.type, options );
        }
        
        /**
         * Builds the value by consuming events from the caller's StAX reader.
         */
        public static com.oracle.cie.domain.xml.jdbcindex.Categories parse( XMLStreamReader sr ) throws XmlException {
          return (com.oracle.cie.domain.xml.jdbcindex.Categories) XmlBeans.getContextTypeLoader().parse( sr, com.oracle.cie.domain.xml.jdbcindex.Categories.type, null );
        }
        
        public static com.oracle.cie.domain.xml.jdbcindex.Categories parse( XMLStreamReader sr, XmlOptions options ) throws XmlException {
          return (com.oracle.cie.domain.xml.jdbcindex.Categories) XmlBeans.getContextTypeLoader().parse( sr, com.oracle.cie.domain.xml.jdbcindex.Categories.type, options );
        }
        
        /**
         * Builds the value from an in-memory DOM node rather than from raw text.
         */
        public static com.oracle.cie.domain.xml.jdbcindex.Categories parse( Node node ) throws XmlException {
          return (com.oracle.cie.domain.xml.jdbcindex.Categories) XmlBeans.getContextTypeLoader().parse( node, com.oracle.cie.domain.xml.jdbcindex.Categories.type, null );
        }
        
        public static com.oracle.cie.domain.xml.jdbcindex.Categories parse( Node node, XmlOptions options ) throws XmlException {
          return (com.oracle.cie.domain.xml.jdbcindex.Categories) XmlBeans.getContextTypeLoader().parse( node, com.oracle.cie.domain.xml.jdbcindex.Categories.type, options );
        }
        
        /**
         * Takes the XmlBeans event stream, whose XMLStreamException is the XmlBeans type, not the
         * StAX one.
         */
        public static com.oracle.cie.domain.xml.jdbcindex.Categories parse( XMLInputStream xis ) throws XmlException, XMLStreamException {
          return (com.oracle.cie.domain.xml.jdbcindex.Categories) XmlBeans.getContextTypeLoader().parse( xis, com.oracle.cie.domain.xml.jdbcindex.Categories.type, null );
        }
        
        public static com.oracle.cie.domain.xml.jdbcindex.Categories parse( XMLInputStream xis, XmlOptions options ) throws XmlException, XMLStreamException {
          return (com.oracle.cie.domain.xml.jdbcindex.Categories) XmlBeans.getContextTypeLoader().parse( xis, com.oracle.cie.domain.xml.jdbcindex.Categories.type, options );
        }
        
        /**
         * Returns a stream that checks events against the Categories type while they are read,
         * instead of building an object.
         */
        public static XMLInputStream newValidatingXMLInputStream( XMLInputStream xis ) throws XmlException, XMLStreamException {
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, com.oracle.cie.domain.xml.jdbcindex.Categories.type, null );
        }
        
        public static XMLInputStream newValidatingXMLInputStream( XMLInputStream xis, XmlOptions options ) throws XmlException, XMLStreamException {
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, com.oracle.cie.domain.xml.jdbcindex.Categories.type, options );
        }
        
        /**
         * The private constructor keeps Factory a holder of static methods only.
         */
        private Factory() { } // No instance of this class allowed
    }
}
