/*
 * Describes a schema-bound document whose root is a single jdbc index element, which in turn holds
 * a categories element. Together with Categories, Category and SqlFile it forms a chain: document,
 * index, categories, category, sql file. The outer factory parses whole documents from every
 * supported source, but the nested JdbcIndex factory only creates empty elements, so existing data
 * is read through JdbcIndexDocument.Factory.parse followed by getJdbcIndex. A new tree is built in
 * order: newInstance, addNewJdbcIndex, addNewCategories, then addNewCategory and addNewSqlFile on
 * the results.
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
 * An XML document.
 * This is a document type.
 */
public interface JdbcIndexDocument extends XmlObject
{
    /**
     * Resolved from the same type system named in Categories and Category, under the handle for
     * the document type. The parse overloads below use it, so input must be a whole document of
     * this kind.
     */
    public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
        XmlBeans.typeSystemForClassLoader(JdbcIndexDocument.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.s2186722A447F424CDECBE7B2A632D8CD").resolveHandle("jdbcindexc06adoctype");
    
    /**
     * Gets the jdbc index element
     */
    JdbcIndexDocument.JdbcIndex getJdbcIndex();
    
    /**
     * Sets the jdbc index element
     */
    void setJdbcIndex(JdbcIndexDocument.JdbcIndex jdbcIndex);
    
    /**
     * Appends and returns a new empty jdbc index element
     */
    JdbcIndexDocument.JdbcIndex addNewJdbcIndex();
    
    /**
     * The jdbc index element type.
     *
     * This is a complex type.
     */
    public interface JdbcIndex extends XmlObject
    {
        /**
         * The element's own type, looked up in the same type system under a separate handle.
         * Passing it to newInstance yields a bare jdbc index element that is not wrapped in a
         * document.
         */
        public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
            XmlBeans.typeSystemForClassLoader(JdbcIndex.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.s2186722A447F424CDECBE7B2A632D8CD").resolveHandle("jdbcindex7ecdelemtype");
        
        /**
         * Gets the categories element
         */
        Categories getCategories();
        
        /**
         * Sets the categories element
         */
        void setCategories(Categories categories);
        
        /**
         * Appends and returns a new empty categories element
         */
        Categories addNewCategories();
        
        /**
         * A factory class with static methods for creating instances
         * of this type.
         */
        
        public static final class Factory
        {
            /**
             * Creates a standalone, empty jdbc index element that can later be passed to
             * setJdbcIndex on a document.
             */
            public static com.oracle.cie.domain.xml.jdbcindex.JdbcIndexDocument.JdbcIndex newInstance() {
              return (com.oracle.cie.domain.xml.jdbcindex.JdbcIndexDocument.JdbcIndex) XmlBeans.getContextTypeLoader().newInstance( com.oracle.cie.domain.xml.jdbcindex.JdbcIndexDocument.JdbcIndex.type, null );
            }
            
            /**
             * The options are forwarded as given; null matches the no-argument form.
             */
            public static com.oracle.cie.domain.xml.jdbcindex.JdbcIndexDocument.JdbcIndex newInstance( XmlOptions options ) {
              return (com.oracle.cie.domain.xml.jdbcindex.JdbcIndexDocument.JdbcIndex) XmlBeans.getContextTypeLoader().newInstance( com.oracle.cie.domain.xml.jdbcindex.JdbcIndexDocument.JdbcIndex.type, options );
            }
            
            /**
             * This factory has no parse overloads, so XML text reaches this type only through the
             * outer document factory.
             */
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
         * Creates an empty document with no root element yet; addNewJdbcIndex supplies one.
         */
        public static com.oracle.cie.domain.xml.jdbcindex.JdbcIndexDocument newInstance() {
          return (com.oracle.cie.domain.xml.jdbcindex.JdbcIndexDocument) XmlBeans.getContextTypeLoader().newInstance( com.oracle.cie.domain.xml.jdbcindex.JdbcIndexDocument.type, null );
        }
        
        /**
         * Behaves like the no-argument form, but the loader also receives the caller's options.
         */
        public static com.oracle.cie.domain.xml.jdbcindex.JdbcIndexDocument newInstance( XmlOptions options ) {
          return (com.oracle.cie.domain.xml.jdbcindex.JdbcIndexDocument) XmlBeans.getContextTypeLoader().newInstance( com.oracle.cie.domain.xml.jdbcindex.JdbcIndexDocument.type, options );
        }
        
        /** @param xmlAsString the string value to parse */
        public static com.oracle.cie.domain.xml.jdbcindex.JdbcIndexDocument parse( java.lang.String xmlAsString ) throws XmlException {
          // The text is parsed as a complete document of this type, and its content is then
          // reached through getJdbcIndex.
          return (com.oracle.cie.domain.xml.jdbcindex.JdbcIndexDocument) XmlBeans.getContextTypeLoader().parse( xmlAsString, com.oracle.cie.domain.xml.jdbcindex.JdbcIndexDocument.type, null );
        }
        
        /**
         * Problems in the XML or a root element that does not fit the document type are reported
         * as XmlException.
         */
        public static com.oracle.cie.domain.xml.jdbcindex.JdbcIndexDocument parse( java.lang.String xmlAsString, XmlOptions options ) throws XmlException {
          return (com.oracle.cie.domain.xml.jdbcindex.JdbcIndexDocument) XmlBeans.getContextTypeLoader().parse( xmlAsString, com.oracle.cie.domain.xml.jdbcindex.JdbcIndexDocument.type, options );
        }
        
        /** @param file the file from which to load an xml document */
        public static com.oracle.cie.domain.xml.jdbcindex.JdbcIndexDocument parse( java.io.File file ) throws XmlException, java.io.IOException {
          // Loads the whole file into a new document; read errors come back as IOException.
          return (com.oracle.cie.domain.xml.jdbcindex.JdbcIndexDocument) XmlBeans.getContextTypeLoader().parse( file, com.oracle.cie.domain.xml.jdbcindex.JdbcIndexDocument.type, null );
        }
        
        public static com.oracle.cie.domain.xml.jdbcindex.JdbcIndexDocument parse( java.io.File file, XmlOptions options ) throws XmlException, java.io.IOException {
          return (com.oracle.cie.domain.xml.jdbcindex.JdbcIndexDocument) XmlBeans.getContextTypeLoader().parse( file, com.oracle.cie.domain.xml.jdbcindex.JdbcIndexDocument.type, options );
        }
        
        /**
         * Fetches the resource named by the URL before parsing, so the call may block on the
         * network for remote locations.
         */
        public static com.oracle.cie.domain.xml.jdbcindex.JdbcIndexDocument parse( java.net.URL u ) throws XmlException, java.io.IOException {
          return (com.oracle.cie.domain.xml.jdbcindex.JdbcIndexDocument) XmlBeans.getContextTypeLoader().parse( u, com.oracle.cie.domain.xml.jdbcindex.JdbcIndexDocument.type, null );
        }
        
        public static com.oracle.cie.domain.xml.jdbcindex.JdbcIndexDocument parse( java.net.URL u, XmlOptions options ) throws XmlException, java.io.IOException {
          return (com.oracle.cie.domain.xml.jdbcindex.JdbcIndexDocument) XmlBeans.getContextTypeLoader().parse( u, com.oracle.cie.domain.xml.jdbcindex.JdbcIndexDocument.type, options );
        }
        
        /**
         * The parser reads the raw bytes and works out their encoding from the document itself.
         */
        public static com.oracle.cie.domain.xml.jdbcindex.JdbcIndexDocument parse( java.io.InputStream is ) throws XmlException, java.io.IOException {
          return (com.oracle.cie.domain.xml.jdbcindex.JdbcIndexDocument) XmlBeans.getContextTypeLoader().parse( is, com.oracle.cie.domain.xml.jdbcindex.JdbcIndexDocument.type, null );
        }
        
        public static com.oracle.cie.domain.xml.jdbcindex.JdbcIndexDocument parse( java.io.InputStream is, XmlOptions options ) throws XmlException, java.io.IOException {
          return (com.oracle.cie.domain.xml.jdbcindex.JdbcIndexDocument) XmlBeans.getContextTypeLoader().parse( is, com.oracle.cie.domain.xml.jdbcindex.JdbcIndexDocument.type, options );
        }
        
        /**
         * The characters are already decoded here, so the XML declaration's encoding is not used
         * to interpret them.
         */
        public static com.oracle.cie.domain.xml.jdbcindex.JdbcIndexDocument parse( java.io.Reader r ) throws XmlException, java.io.IOException {
          return (com.oracle.cie.domain.xml.jdbcindex.JdbcIndexDocument) XmlBeans.getContextTypeLoader().parse( r, com.oracle.cie.domain.xml.jdbcindex.JdbcIndexDocument.type, null );
        }
        
        public static com.oracle.cie.domain.xml.jdbcindex.JdbcIndexDocument parse( java.io.Reader r, XmlOptions options ) throws XmlException, java.io.IOException {
          return (com.oracle.cie.domain.xml.jdbcindex.JdbcIndexDocument) XmlBeans.getContextTypeLoader().parse( r, com.oracle.cie.domain.xml.jdbcindex.JdbcIndexDocument.type, options );
        }
        
        /**
         * Pulls events from the supplied StAX reader and advances it as it goes.
         */
        public static com.oracle.cie.domain.xml.jdbcindex.JdbcIndexDocument parse( XMLStreamReader sr ) throws XmlException {
          return (com.oracle.cie.domain.xml.jdbcindex.JdbcIndexDocument) XmlBeans.getContextTypeLoader().parse( sr, com.oracle.cie.domain.xml.jdbcindex.JdbcIndexDocument.type, null );
        }
        
        public static com.oracle.cie.domain.xml.jdbcindex.JdbcIndexDocument parse( XMLStreamReader sr, XmlOptions options ) throws XmlException {
          return (com.oracle.cie.domain.xml.jdbcindex.JdbcIndexDocument) XmlBeans.getContextTypeLoader().parse( sr, com.oracle.cie.domain.xml.jdbcindex.JdbcIndexDocument.type, options );
        }
        
        /**
         * Builds the document from an existing DOM node instead of serialised text.
         */
        public static com.oracle.cie.domain.xml.jdbcindex.JdbcIndexDocument parse( Node node ) throws XmlException {
          return (com.oracle.cie.domain.xml.jdbcindex.JdbcIndexDocument) XmlBeans.getContextTypeLoader().parse( node, com.oracle.cie.domain.xml.jdbcindex.JdbcIndexDocument.type, null );
        }
        
        public static com.oracle.cie.domain.xml.jdbcindex.JdbcIndexDocument parse( Node node, XmlOptions options ) throws XmlException {
          return (com.oracle.cie.domain.xml.jdbcindex.JdbcIndexDocument) XmlBeans.getContextTypeLoader().parse( node, com.oracle.cie.domain.xml.jdbcindex.JdbcIndexDocument.type, options );
        }
        
        /**
         * Accepts the XmlBeans stream API, which declares its own XMLStreamException.
         */
        public static com.oracle.cie.domain.xml.jdbcindex.JdbcIndexDocument parse( XMLInputStream xis ) throws XmlException, XMLStreamException {
          return (com.oracle.cie.domain.xml.jdbcindex.JdbcIndexDocument) XmlBeans.getContextTypeLoader().parse( xis, com.oracle.cie.domain.xml.jdbcindex.JdbcIndexDocument.type, null );
        }
        
        public static com.oracle.cie.domain.xml.jdbcindex.JdbcIndexDocument parse( XMLInputStream xis, XmlOptions options ) throws XmlException, XMLStreamException {
          return (com.oracle.cie.domain.xml.jdbcindex.JdbcIndexDocument) XmlBeans.getContextTypeLoader().parse( xis, com.oracle.cie.domain.xml.jdbcindex.JdbcIndexDocument.type, options );
        }
        
        /**
         * Wraps the stream so that events are checked against the document type as they pass
         * through, instead of building an object.
         */
        public static XMLInputStream newValidatingXMLInputStream( XMLInputStream xis ) throws XmlException, XMLStreamException {
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, com.oracle.cie.domain.xml.jdbcindex.JdbcIndexDocument.type, null );
        }
        
        /**
         * Same wrapping as above, with the caller's options forwarded to the loader.
         */
        public static XMLInputStream newValidatingXMLInputStream( XMLInputStream xis, XmlOptions options ) throws XmlException, XMLStreamException {
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, com.oracle.cie.domain.xml.jdbcindex.JdbcIndexDocument.type, options );
        }
        
        /**
         * The private constructor stops callers from instantiating this holder of static methods.
         */
        private Factory() { } // No instance of this class allowed
    }
}
