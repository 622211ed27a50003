/*
 * Describes the oracleHomes content type: a repeating list of prodRef entries of type ProductRef
 * plus a nodeName value. The list can be read whole, read by position, counted, replaced whole or
 * by position, grown by insertion or appending, and shrunk by removal. Positions for the indexed
 * calls relate to the count from sizeOfProdRefArray, so that count bounds valid indexes. nodeName
 * can be used as a plain string or as an XmlString. The type constant is resolved once from the
 * compiled type system, and all Factory methods pass it to the context type loader, with null
 * options meaning defaults.
 */
package com.oracle.cie.domain.xml.was.oraclehomeinfo;

import java.io.IOException;

import javax.xml.stream.XMLStreamReader;

import org.apache.xmlbeans.XmlBeans;
import org.apache.xmlbeans.XmlException;
import org.apache.xmlbeans.XmlObject;
import org.apache.xmlbeans.XmlOptions;
import org.apache.xmlbeans.xml.stream.XMLInputStream;
import org.apache.xmlbeans.xml.stream.XMLStreamException;
import org.w3c.dom.Node;

/**
 * An XML oracleHomes type.
 *
 * This is a complex type.
 */
public interface OracleHomes extends XmlObject
{
    /**
     * Resolves the oracleHomes type handle from the named type-system resource through this
     * interface's class loader. It is evaluated during interface initialisation, before any
     * Factory call completes.
     */
    public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
        XmlBeans.typeSystemForClassLoader(OracleHomes.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.s83EF5F5AB5DB111BB5F9E042F118F148").resolveHandle("oraclehomes460etype");
    
    /**
     * Gets array of all "prodRef" elements
     */
    com.oracle.cie.domain.xml.was.oraclehomeinfo.ProductRef[] getProdRefArray();
    
    /**
     * Gets ith "prodRef" element
     */
    com.oracle.cie.domain.xml.was.oraclehomeinfo.ProductRef getProdRefArray(int i);
    
    /**
     * Returns number of "prodRef" element
     */
    int sizeOfProdRefArray();
    
    /**
     * Sets array of all "prodRef" element
     */
    void setProdRefArray(com.oracle.cie.domain.xml.was.oraclehomeinfo.ProductRef[] prodRefArray);
    
    /**
     * Sets ith "prodRef" element
     */
    void setProdRefArray(int i, com.oracle.cie.domain.xml.was.oraclehomeinfo.ProductRef prodRef);
    
    /**
     * Inserts and returns a new empty value (as xml) as the ith "prodRef" element
     */
    com.oracle.cie.domain.xml.was.oraclehomeinfo.ProductRef insertNewProdRef(int i);
    
    /**
     * Appends and returns a new empty value (as xml) as the last "prodRef" element
     */
    com.oracle.cie.domain.xml.was.oraclehomeinfo.ProductRef addNewProdRef();
    
    /**
     * Removes the ith "prodRef" element
     */
    void removeProdRef(int i);
    
    /**
     * Gets the "nodeName" value
     */
    java.lang.String getNodeName();
    
    /**
     * Gets (as xml) the "nodeName" value
     */
    org.apache.xmlbeans.XmlString xgetNodeName();
    
    /**
     * Sets the "nodeName" value
     */
    void setNodeName(java.lang.String nodeName);
    
    /**
     * Sets (as xml) the "nodeName" value
     */
    void xsetNodeName(org.apache.xmlbeans.XmlString nodeName);
    
    /**
     * A factory class with static methods for creating instances
     * of this type.
     */
    
    public static final class Factory
    {
        /**
         * Creates an empty instance with no prodRef entries, so sizeOfProdRefArray starts at zero,
         * and with no nodeName set.
         */
        public static com.oracle.cie.domain.xml.was.oraclehomeinfo.OracleHomes newInstance()
        {
          return (com.oracle.cie.domain.xml.was.oraclehomeinfo.OracleHomes) XmlBeans.getContextTypeLoader().newInstance( com.oracle.cie.domain.xml.was.oraclehomeinfo.OracleHomes.type, null );
        }
        
        /**
         * Empty instance with caller options; a null options object behaves like the no-argument
         * form.
         */
        public static com.oracle.cie.domain.xml.was.oraclehomeinfo.OracleHomes newInstance( XmlOptions options )
        {
          return (com.oracle.cie.domain.xml.was.oraclehomeinfo.OracleHomes) XmlBeans.getContextTypeLoader().newInstance( com.oracle.cie.domain.xml.was.oraclehomeinfo.OracleHomes.type, options );
        }
        
        /** @param xmlAsString the string value to parse */
        public static com.oracle.cie.domain.xml.was.oraclehomeinfo.OracleHomes parse( java.lang.String xmlAsString )
            throws XmlException
        {
          // Parses the text and binds the result to OracleHomes.type. The prodRef entries are then
          // available in document order through the array accessors.
          return (com.oracle.cie.domain.xml.was.oraclehomeinfo.OracleHomes) XmlBeans.getContextTypeLoader().parse( xmlAsString, com.oracle.cie.domain.xml.was.oraclehomeinfo.OracleHomes.type, null );
        }
        
        public static com.oracle.cie.domain.xml.was.oraclehomeinfo.OracleHomes parse( java.lang.String xmlAsString, XmlOptions options )
            throws XmlException
        {
          // String parse with options forwarded unchanged.
          return (com.oracle.cie.domain.xml.was.oraclehomeinfo.OracleHomes) XmlBeans.getContextTypeLoader().parse( xmlAsString, com.oracle.cie.domain.xml.was.oraclehomeinfo.OracleHomes.type, options );
        }
        
        /** @param file the file from which to load an xml document */
        public static com.oracle.cie.domain.xml.was.oraclehomeinfo.OracleHomes parse( java.io.File file )
            throws XmlException, IOException
        {
          // Reads the whole file before parsing. A missing or unreadable file gives IOException,
          // and bad or rejected XML gives XmlException.
          return (com.oracle.cie.domain.xml.was.oraclehomeinfo.OracleHomes) XmlBeans.getContextTypeLoader().parse( file, com.oracle.cie.domain.xml.was.oraclehomeinfo.OracleHomes.type, null );
        }
        
        public static com.oracle.cie.domain.xml.was.oraclehomeinfo.OracleHomes parse( java.io.File file, XmlOptions options )
            throws XmlException, IOException
        {
          // File parse with options; the same two failure paths apply.
          return (com.oracle.cie.domain.xml.was.oraclehomeinfo.OracleHomes) XmlBeans.getContextTypeLoader().parse( file, com.oracle.cie.domain.xml.was.oraclehomeinfo.OracleHomes.type, options );
        }
        
        /** @param u the URL from which to load an xml document */
        public static com.oracle.cie.domain.xml.was.oraclehomeinfo.OracleHomes parse( java.net.URL u )
            throws XmlException, IOException
        {
          // Retrieves the URL's content first, so retrieval errors show up as IOException
          // independently of any XML problems.
          return (com.oracle.cie.domain.xml.was.oraclehomeinfo.OracleHomes) XmlBeans.getContextTypeLoader().parse( u, com.oracle.cie.domain.xml.was.oraclehomeinfo.OracleHomes.type, null );
        }
        
        public static com.oracle.cie.domain.xml.was.oraclehomeinfo.OracleHomes parse( java.net.URL u, XmlOptions options )
            throws XmlException, IOException
        {
          // URL parse with options.
          return (com.oracle.cie.domain.xml.was.oraclehomeinfo.OracleHomes) XmlBeans.getContextTypeLoader().parse( u, com.oracle.cie.domain.xml.was.oraclehomeinfo.OracleHomes.type, options );
        }
        
        /** @param is the InputStream from which to load an xml document */
        public static com.oracle.cie.domain.xml.was.oraclehomeinfo.OracleHomes parse( java.io.InputStream is )
            throws XmlException, IOException
        {
          // Reads bytes from the stream's current position. Character decoding is left to the XML
          // parser, not chosen by this method.
          return (com.oracle.cie.domain.xml.was.oraclehomeinfo.OracleHomes) XmlBeans.getContextTypeLoader().parse( is, com.oracle.cie.domain.xml.was.oraclehomeinfo.OracleHomes.type, null );
        }
        
        public static com.oracle.cie.domain.xml.was.oraclehomeinfo.OracleHomes parse( java.io.InputStream is, XmlOptions options )
            throws XmlException, IOException
        {
          // Byte-stream parse with options.
          return (com.oracle.cie.domain.xml.was.oraclehomeinfo.OracleHomes) XmlBeans.getContextTypeLoader().parse( is, com.oracle.cie.domain.xml.was.oraclehomeinfo.OracleHomes.type, options );
        }
        
        /** @param r the Reader from which to load an xml document */
        public static com.oracle.cie.domain.xml.was.oraclehomeinfo.OracleHomes parse( java.io.Reader r )
            throws XmlException, IOException
        {
          // The Reader's own character decoding is used, so any encoding named inside the XML has
          // no effect here.
          return (com.oracle.cie.domain.xml.was.oraclehomeinfo.OracleHomes) XmlBeans.getContextTypeLoader().parse( r, com.oracle.cie.domain.xml.was.oraclehomeinfo.OracleHomes.type, null );
        }
        
        public static com.oracle.cie.domain.xml.was.oraclehomeinfo.OracleHomes parse( java.io.Reader r, XmlOptions options )
            throws XmlException, IOException
        {
          // Character-stream parse with options.
          return (com.oracle.cie.domain.xml.was.oraclehomeinfo.OracleHomes) XmlBeans.getContextTypeLoader().parse( r, com.oracle.cie.domain.xml.was.oraclehomeinfo.OracleHomes.type, options );
        }
        
        /** @param sr the XMLStreamReader from which to load an xml document */
        public static com.oracle.cie.domain.xml.was.oraclehomeinfo.OracleHomes parse( XMLStreamReader sr )
            throws XmlException
        {
          // Consumes StAX events from wherever the reader is currently positioned, and declares
          // only XmlException.
          return (com.oracle.cie.domain.xml.was.oraclehomeinfo.OracleHomes) XmlBeans.getContextTypeLoader().parse( sr, com.oracle.cie.domain.xml.was.oraclehomeinfo.OracleHomes.type, null );
        }
        
        public static com.oracle.cie.domain.xml.was.oraclehomeinfo.OracleHomes parse( XMLStreamReader sr, XmlOptions options )
            throws XmlException
        {
          // StAX parse with options.
          return (com.oracle.cie.domain.xml.was.oraclehomeinfo.OracleHomes) XmlBeans.getContextTypeLoader().parse( sr, com.oracle.cie.domain.xml.was.oraclehomeinfo.OracleHomes.type, options );
        }
        
        /** @param node the Node from which to load an xml document */
        public static com.oracle.cie.domain.xml.was.oraclehomeinfo.OracleHomes parse( Node node )
            throws XmlException
        {
          // Builds from a DOM node already in memory, so IOException cannot occur and only
          // XmlException is declared.
          return (com.oracle.cie.domain.xml.was.oraclehomeinfo.OracleHomes) XmlBeans.getContextTypeLoader().parse( node, com.oracle.cie.domain.xml.was.oraclehomeinfo.OracleHomes.type, null );
        }
        
        public static com.oracle.cie.domain.xml.was.oraclehomeinfo.OracleHomes parse( Node node, XmlOptions options )
            throws XmlException
        {
          // DOM parse with options.
          return (com.oracle.cie.domain.xml.was.oraclehomeinfo.OracleHomes) XmlBeans.getContextTypeLoader().parse( node, com.oracle.cie.domain.xml.was.oraclehomeinfo.OracleHomes.type, options );
        }
        
        /** @param xis the XMLInputStream from which to load an xml document */
        public static com.oracle.cie.domain.xml.was.oraclehomeinfo.OracleHomes parse( XMLInputStream xis )
            throws XmlException, XMLStreamException
        {
          // Parses the XMLBeans event stream. XMLStreamException covers stream failures, and
          // XmlException covers content that will not bind to this type.
          return (com.oracle.cie.domain.xml.was.oraclehomeinfo.OracleHomes) XmlBeans.getContextTypeLoader().parse( xis, com.oracle.cie.domain.xml.was.oraclehomeinfo.OracleHomes.type, null );
        }
        
        public static com.oracle.cie.domain.xml.was.oraclehomeinfo.OracleHomes parse( XMLInputStream xis, XmlOptions options )
            throws XmlException, XMLStreamException
        {
          // Event-stream parse with options.
          return (com.oracle.cie.domain.xml.was.oraclehomeinfo.OracleHomes) XmlBeans.getContextTypeLoader().parse( xis, com.oracle.cie.domain.xml.was.oraclehomeinfo.OracleHomes.type, options );
        }
        
        public static XMLInputStream newValidatingXMLInputStream( XMLInputStream xis )
            throws XmlException, XMLStreamException
        {
          // Wraps the stream so events read through it are validated against OracleHomes.type; no
          // OracleHomes object is produced.
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, com.oracle.cie.domain.xml.was.oraclehomeinfo.OracleHomes.type, null );
        }
        
        public static XMLInputStream newValidatingXMLInputStream( XMLInputStream xis, XmlOptions options )
            throws XmlException, XMLStreamException
        {
          // Validating wrapper with caller options forwarded to the loader.
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, com.oracle.cie.domain.xml.was.oraclehomeinfo.OracleHomes.type, options );
        }
        
        /**
         * The private constructor prevents instantiation, so Factory serves only as a namespace
         * for its static creation and parsing methods.
         */
        private Factory() { } // No instance of this class allowed
    }
}
