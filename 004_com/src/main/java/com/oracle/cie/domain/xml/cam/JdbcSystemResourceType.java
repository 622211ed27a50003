/*
 * Gives a typed XMLBeans view of a schema element whose content is a repeated "data-source"
 * element of DataSourceType. The accessors read, replace, insert, append and remove those elements
 * by index on the underlying XML store. The static type constant identifies the schema type. Every
 * Factory method hands that constant to the context type loader, so new, parsed and validating
 * objects are all tied to this type.
 */
package com.oracle.cie.domain.xml.cam;

import java.io.IOException;
import java.io.InputStream;
import java.io.Reader;
import java.net.URL;

import javax.xml.stream.XMLStreamReader;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.XmlBeans;
import org.apache.xmlbeans.XmlException;
import org.apache.xmlbeans.XmlObject;
import org.apache.xmlbeans.XmlOptions;
import org.apache.xmlbeans.xml.stream.XMLInputStream;
import org.apache.xmlbeans.xml.stream.XMLStreamException;
import org.w3c.dom.Node;

/**
 * Instances come from Factory, or from other XMLBeans objects that contain this type; the
 * interface itself holds no state beyond the XmlObject it extends.
 */
public interface JdbcSystemResourceType extends XmlObject
{
    /**
     * Resolved once, when the interface is initialised, by looking up a handle in the type system
     * reachable from this interface's own class loader. All Factory methods below depend on it.
     */
    public static final SchemaType type = (SchemaType)
        XmlBeans.typeSystemForClassLoader(JdbcSystemResourceType.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.sAA7C7E5B4E9A079B59BA1C1A6BCD4403").resolveHandle("jdbcsystemresourcetype65e8type");
    
    /**
     * Gets array of all "data-source" elements
     */
    DataSourceType[] getDataSourceArray();
    
    /**
     * Gets ith "data-source" element
     */
    DataSourceType getDataSourceArray(int i);
    
    /**
     * Returns number of "data-source" element
     */
    int sizeOfDataSourceArray();
    
    /**
     * Sets array of all "data-source" element
     */
    void setDataSourceArray(DataSourceType[] dataSourceArray);
    
    /**
     * Sets ith "data-source" element
     */
    void setDataSourceArray(int i, DataSourceType dataSource);
    
    /**
     * Inserts and returns a new empty value (as xml) as the ith "data-source" element
     */
    DataSourceType insertNewDataSource(int i);
    
    /**
     * Appends and returns a new empty value (as xml) as the last "data-source" element
     */
    DataSourceType addNewDataSource();
    
    /**
     * Removes the ith "data-source" element
     */
    void removeDataSource(int i);
    
    /**
     * A factory class with static methods for creating instances
     * of this type.
     */
    
    public static final class Factory
    {
        /**
         * Creates an empty instance of this type with default options, ready to be filled through
         * the add and set accessors.
         */
        public static com.oracle.cie.domain.xml.cam.JdbcSystemResourceType newInstance() {
          return (com.oracle.cie.domain.xml.cam.JdbcSystemResourceType) XmlBeans.getContextTypeLoader().newInstance( JdbcSystemResourceType.type, null );
        }
        
        /**
         * Same as the no-argument form, but passes the given XMLBeans options to the loader.
         */
        public static com.oracle.cie.domain.xml.cam.JdbcSystemResourceType newInstance(XmlOptions options) {
          return (com.oracle.cie.domain.xml.cam.JdbcSystemResourceType) XmlBeans.getContextTypeLoader().newInstance( JdbcSystemResourceType.type, options );
        }
        
        /** @param xmlAsString the string value to parse */
        public static com.oracle.cie.domain.xml.cam.JdbcSystemResourceType parse(
            java.lang.String xmlAsString)
                throws XmlException
        {
          // Parses XML held in a string. A null options argument means the loader uses its
          // defaults, and malformed input is reported as XmlException.
          return (com.oracle.cie.domain.xml.cam.JdbcSystemResourceType) XmlBeans.getContextTypeLoader().parse( xmlAsString, JdbcSystemResourceType.type, null );
        }
        
        /** @param xmlAsString the string value to parse */
        public static com.oracle.cie.domain.xml.cam.JdbcSystemResourceType parse(
            java.lang.String xmlAsString, XmlOptions options)
                throws XmlException
        {
          return (com.oracle.cie.domain.xml.cam.JdbcSystemResourceType) XmlBeans.getContextTypeLoader().parse( xmlAsString, JdbcSystemResourceType.type, options );
        }
        
        /** @param file the file from which to load an xml document */
        public static com.oracle.cie.domain.xml.cam.JdbcSystemResourceType parse(
            java.io.File file)
                throws XmlException, IOException
        {
          // Reads and parses a file. Read failures surface as IOException, and parse failures as
          // XmlException.
          return (com.oracle.cie.domain.xml.cam.JdbcSystemResourceType) XmlBeans.getContextTypeLoader().parse( file, JdbcSystemResourceType.type, null );
        }
        
        /** @param file the file from which to load an xml document */
        public static com.oracle.cie.domain.xml.cam.JdbcSystemResourceType parse(
            java.io.File file, XmlOptions options)
                throws XmlException, IOException
        {
          return (com.oracle.cie.domain.xml.cam.JdbcSystemResourceType) XmlBeans.getContextTypeLoader().parse( file, JdbcSystemResourceType.type, options );
        }
        
        /**
         * Loads the document from a URL, so the resource is fetched by the loader rather than by
         * the caller.
         */
        public static com.oracle.cie.domain.xml.cam.JdbcSystemResourceType parse(URL u)
                throws XmlException, IOException
        {
          return (com.oracle.cie.domain.xml.cam.JdbcSystemResourceType) XmlBeans.getContextTypeLoader().parse( u, JdbcSystemResourceType.type, null );
        }
        
        public static com.oracle.cie.domain.xml.cam.JdbcSystemResourceType parse(URL u, XmlOptions options)
                throws XmlException, IOException
        {
          return (com.oracle.cie.domain.xml.cam.JdbcSystemResourceType) XmlBeans.getContextTypeLoader().parse( u, JdbcSystemResourceType.type, options );
        }
        
        /**
         * Parses bytes from the stream. The stream is supplied and owned by the caller.
         */
        public static com.oracle.cie.domain.xml.cam.JdbcSystemResourceType parse(InputStream is)
                throws XmlException, IOException
        {
          return (com.oracle.cie.domain.xml.cam.JdbcSystemResourceType) XmlBeans.getContextTypeLoader().parse( is, JdbcSystemResourceType.type, null );
        }
        
        public static com.oracle.cie.domain.xml.cam.JdbcSystemResourceType parse(InputStream is, XmlOptions options)
                throws XmlException, IOException
        {
          return (com.oracle.cie.domain.xml.cam.JdbcSystemResourceType) XmlBeans.getContextTypeLoader().parse( is, JdbcSystemResourceType.type, options );
        }
        
        /**
         * Parses characters from a Reader, so character decoding is done by the Reader, not by the
         * parser.
         */
        public static com.oracle.cie.domain.xml.cam.JdbcSystemResourceType parse(Reader r)
                throws XmlException, IOException
        {
          return (com.oracle.cie.domain.xml.cam.JdbcSystemResourceType) XmlBeans.getContextTypeLoader().parse( r, JdbcSystemResourceType.type, null );
        }
        
        public static com.oracle.cie.domain.xml.cam.JdbcSystemResourceType parse(Reader r, XmlOptions options)
                throws XmlException, IOException
        {
          return (com.oracle.cie.domain.xml.cam.JdbcSystemResourceType) XmlBeans.getContextTypeLoader().parse( r, JdbcSystemResourceType.type, options );
        }
        
        /**
         * Parses from a StAX reader, starting at the reader's current position.
         */
        public static com.oracle.cie.domain.xml.cam.JdbcSystemResourceType parse(XMLStreamReader sr)
                throws XmlException
        {
          return (com.oracle.cie.domain.xml.cam.JdbcSystemResourceType) XmlBeans.getContextTypeLoader().parse( sr, JdbcSystemResourceType.type, null );
        }
        
        public static com.oracle.cie.domain.xml.cam.JdbcSystemResourceType parse(XMLStreamReader sr, XmlOptions options)
                throws XmlException
        {
          return (com.oracle.cie.domain.xml.cam.JdbcSystemResourceType) XmlBeans.getContextTypeLoader().parse( sr, JdbcSystemResourceType.type, options );
        }
        
        /**
         * Builds the typed object from an existing DOM node instead of from text.
         */
        public static com.oracle.cie.domain.xml.cam.JdbcSystemResourceType parse(Node node)
                throws XmlException
        {
          return (com.oracle.cie.domain.xml.cam.JdbcSystemResourceType) XmlBeans.getContextTypeLoader().parse( node, JdbcSystemResourceType.type, null );
        }
        
        public static com.oracle.cie.domain.xml.cam.JdbcSystemResourceType parse(Node node, XmlOptions options)
                throws XmlException
        {
          return (com.oracle.cie.domain.xml.cam.JdbcSystemResourceType) XmlBeans.getContextTypeLoader().parse( node, JdbcSystemResourceType.type, options );
        }
        
        /**
         * Parses from the XMLBeans XMLInputStream interface. Its stream errors are reported as
         * XMLStreamException.
         */
        public static com.oracle.cie.domain.xml.cam.JdbcSystemResourceType parse(XMLInputStream xis)
                throws XmlException, XMLStreamException
        {
          return (com.oracle.cie.domain.xml.cam.JdbcSystemResourceType) XmlBeans.getContextTypeLoader().parse( xis, JdbcSystemResourceType.type, null );
        }
        
        public static com.oracle.cie.domain.xml.cam.JdbcSystemResourceType parse(XMLInputStream xis, XmlOptions options)
                throws XmlException, XMLStreamException
        {
          return (com.oracle.cie.domain.xml.cam.JdbcSystemResourceType) XmlBeans.getContextTypeLoader().parse( xis, JdbcSystemResourceType.type, options );
        }
        
        /**
         * Wraps the given stream so that its events are checked against this type as they are
         * read.
         */
        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis)
                throws XmlException, XMLStreamException
        {
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, JdbcSystemResourceType.type, null );
        }
        
        /**
         * Same wrapping as above, with caller-supplied options.
         */
        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis, XmlOptions options)
                throws XmlException, XMLStreamException
        {
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, JdbcSystemResourceType.type, options );
        }
        
        /**
         * The private constructor prevents instances, so the class serves only as a holder for
         * static methods.
         */
        private Factory() { } // No instance of this class allowed
    }
}
