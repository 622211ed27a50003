/*
 * Represents a document whose single root element is oracleHomeInfo, with OracleHomes as its
 * content type. The interface lets callers read that root, replace it, or append a fresh empty one
 * to fill in. The static type constant is resolved from a compiled type system when the interface
 * initialises. Every Factory method hands that constant to the context type loader, so loaded and
 * created objects are bound to the document type rather than to OracleHomes itself. Overloads
 * without options pass null, leaving the loader's defaults in force.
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
 * A document containing one oracleHomeInfo element.
 *
 * This is a complex type.
 */
public interface OracleHomeInfoDocument extends XmlObject
{
    /**
     * Resolves the document type handle from the named type-system resource through this
     * interface's class loader. This happens once, at class initialisation, and each Factory
     * method depends on it.
     */
    public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
        XmlBeans.typeSystemForClassLoader(OracleHomeInfoDocument.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.s83EF5F5AB5DB111BB5F9E042F118F148").resolveHandle("oraclehomeinfo8195doctype");
    
    /**
     * Gets the "oracleHomeInfo" element
     */
    com.oracle.cie.domain.xml.was.oraclehomeinfo.OracleHomes getOracleHomeInfo();
    
    /**
     * Sets the "oracleHomeInfo" element
     */
    void setOracleHomeInfo(com.oracle.cie.domain.xml.was.oraclehomeinfo.OracleHomes oracleHomeInfo);
    
    /**
     * Appends and returns a new empty "oracleHomeInfo" element
     */
    com.oracle.cie.domain.xml.was.oraclehomeinfo.OracleHomes addNewOracleHomeInfo();
    
    /**
     * A factory class with static methods for creating instances
     * of this type.
     */
    
    public static final class Factory
    {
        /**
         * Produces an empty document with no oracleHomeInfo root yet. Call addNewOracleHomeInfo or
         * setOracleHomeInfo before reading it, or the getter has nothing to return.
         */
        public static com.oracle.cie.domain.xml.was.oraclehomeinfo.OracleHomeInfoDocument newInstance()
        {
          return (com.oracle.cie.domain.xml.was.oraclehomeinfo.OracleHomeInfoDocument) XmlBeans.getContextTypeLoader().newInstance( com.oracle.cie.domain.xml.was.oraclehomeinfo.OracleHomeInfoDocument.type, null );
        }
        
        /**
         * Empty document created with caller-supplied options; null gives the same result as the
         * no-argument form.
         */
        public static com.oracle.cie.domain.xml.was.oraclehomeinfo.OracleHomeInfoDocument newInstance( XmlOptions options )
        {
          return (com.oracle.cie.domain.xml.was.oraclehomeinfo.OracleHomeInfoDocument) XmlBeans.getContextTypeLoader().newInstance( com.oracle.cie.domain.xml.was.oraclehomeinfo.OracleHomeInfoDocument.type, options );
        }
        
        /** @param xmlAsString the string value to parse */
        public static com.oracle.cie.domain.xml.was.oraclehomeinfo.OracleHomeInfoDocument parse( java.lang.String xmlAsString )
            throws XmlException
        {
          // The string must hold a full document rooted at oracleHomeInfo to bind to this type.
          // Malformed XML is reported as XmlException.
          return (com.oracle.cie.domain.xml.was.oraclehomeinfo.OracleHomeInfoDocument) XmlBeans.getContextTypeLoader().parse( xmlAsString, com.oracle.cie.domain.xml.was.oraclehomeinfo.OracleHomeInfoDocument.type, null );
        }
        
        public static com.oracle.cie.domain.xml.was.oraclehomeinfo.OracleHomeInfoDocument parse( java.lang.String xmlAsString, XmlOptions options )
            throws XmlException
        {
          // String parse with options passed through unchanged to the loader.
          return (com.oracle.cie.domain.xml.was.oraclehomeinfo.OracleHomeInfoDocument) XmlBeans.getContextTypeLoader().parse( xmlAsString, com.oracle.cie.domain.xml.was.oraclehomeinfo.OracleHomeInfoDocument.type, options );
        }
        
        /** @param file the file from which to load an xml document */
        public static com.oracle.cie.domain.xml.was.oraclehomeinfo.OracleHomeInfoDocument parse( java.io.File file )
            throws XmlException, IOException
        {
          // Opens and reads the file, then parses it. File-system errors surface as IOException
          // and XML errors as XmlException, so callers can tell them apart.
          return (com.oracle.cie.domain.xml.was.oraclehomeinfo.OracleHomeInfoDocument) XmlBeans.getContextTypeLoader().parse( file, com.oracle.cie.domain.xml.was.oraclehomeinfo.OracleHomeInfoDocument.type, null );
        }
        
        public static com.oracle.cie.domain.xml.was.oraclehomeinfo.OracleHomeInfoDocument parse( java.io.File file, XmlOptions options )
            throws XmlException, IOException
        {
          // File parse with options; the exception split matches the one-argument form.
          return (com.oracle.cie.domain.xml.was.oraclehomeinfo.OracleHomeInfoDocument) XmlBeans.getContextTypeLoader().parse( file, com.oracle.cie.domain.xml.was.oraclehomeinfo.OracleHomeInfoDocument.type, options );
        }
        
        /** @param u the URL from which to load an xml document */
        public static com.oracle.cie.domain.xml.was.oraclehomeinfo.OracleHomeInfoDocument parse( java.net.URL u )
            throws XmlException, IOException
        {
          // The URL's content is fetched first, so network or permission failures become
          // IOException before any parsing starts.
          return (com.oracle.cie.domain.xml.was.oraclehomeinfo.OracleHomeInfoDocument) XmlBeans.getContextTypeLoader().parse( u, com.oracle.cie.domain.xml.was.oraclehomeinfo.OracleHomeInfoDocument.type, null );
        }
        
        public static com.oracle.cie.domain.xml.was.oraclehomeinfo.OracleHomeInfoDocument parse( java.net.URL u, XmlOptions options )
            throws XmlException, IOException
        {
          // URL parse with options.
          return (com.oracle.cie.domain.xml.was.oraclehomeinfo.OracleHomeInfoDocument) XmlBeans.getContextTypeLoader().parse( u, com.oracle.cie.domain.xml.was.oraclehomeinfo.OracleHomeInfoDocument.type, options );
        }
        
        /** @param is the InputStream from which to load an xml document */
        public static com.oracle.cie.domain.xml.was.oraclehomeinfo.OracleHomeInfoDocument parse( java.io.InputStream is )
            throws XmlException, IOException
        {
          // Consumes raw bytes from the stream's current position, so the parser decides the
          // character encoding from the bytes and the XML declaration.
          return (com.oracle.cie.domain.xml.was.oraclehomeinfo.OracleHomeInfoDocument) XmlBeans.getContextTypeLoader().parse( is, com.oracle.cie.domain.xml.was.oraclehomeinfo.OracleHomeInfoDocument.type, null );
        }
        
        public static com.oracle.cie.domain.xml.was.oraclehomeinfo.OracleHomeInfoDocument parse( java.io.InputStream is, XmlOptions options )
            throws XmlException, IOException
        {
          // Byte-stream parse with options.
          return (com.oracle.cie.domain.xml.was.oraclehomeinfo.OracleHomeInfoDocument) XmlBeans.getContextTypeLoader().parse( is, com.oracle.cie.domain.xml.was.oraclehomeinfo.OracleHomeInfoDocument.type, options );
        }
        
        /** @param r the Reader from which to load an xml document */
        public static com.oracle.cie.domain.xml.was.oraclehomeinfo.OracleHomeInfoDocument parse( java.io.Reader r )
            throws XmlException, IOException
        {
          // Characters from the Reader are used as given, so the decoding chosen when the Reader
          // was built wins over any encoding named in the XML declaration.
          return (com.oracle.cie.domain.xml.was.oraclehomeinfo.OracleHomeInfoDocument) XmlBeans.getContextTypeLoader().parse( r, com.oracle.cie.domain.xml.was.oraclehomeinfo.OracleHomeInfoDocument.type, null );
        }
        
        public static com.oracle.cie.domain.xml.was.oraclehomeinfo.OracleHomeInfoDocument parse( java.io.Reader r, XmlOptions options )
            throws XmlException, IOException
        {
          // Character-stream parse with options.
          return (com.oracle.cie.domain.xml.was.oraclehomeinfo.OracleHomeInfoDocument) XmlBeans.getContextTypeLoader().parse( r, com.oracle.cie.domain.xml.was.oraclehomeinfo.OracleHomeInfoDocument.type, options );
        }
        
        /** @param sr the XMLStreamReader from which to load an xml document */
        public static com.oracle.cie.domain.xml.was.oraclehomeinfo.OracleHomeInfoDocument parse( XMLStreamReader sr )
            throws XmlException
        {
          // Uses the StAX reader's event sequence from its current position, and only XmlException
          // is declared for this source.
          return (com.oracle.cie.domain.xml.was.oraclehomeinfo.OracleHomeInfoDocument) XmlBeans.getContextTypeLoader().parse( sr, com.oracle.cie.domain.xml.was.oraclehomeinfo.OracleHomeInfoDocument.type, null );
        }
        
        public static com.oracle.cie.domain.xml.was.oraclehomeinfo.OracleHomeInfoDocument parse( XMLStreamReader sr, XmlOptions options )
            throws XmlException
        {
          // StAX parse with options.
          return (com.oracle.cie.domain.xml.was.oraclehomeinfo.OracleHomeInfoDocument) XmlBeans.getContextTypeLoader().parse( sr, com.oracle.cie.domain.xml.was.oraclehomeinfo.OracleHomeInfoDocument.type, options );
        }
        
        /** @param node the Node from which to load an xml document */
        public static com.oracle.cie.domain.xml.was.oraclehomeinfo.OracleHomeInfoDocument parse( Node node )
            throws XmlException
        {
          // Takes an in-memory DOM node as the source, so no reading from disk or network happens
          // and IOException is not declared.
          return (com.oracle.cie.domain.xml.was.oraclehomeinfo.OracleHomeInfoDocument) XmlBeans.getContextTypeLoader().parse( node, com.oracle.cie.domain.xml.was.oraclehomeinfo.OracleHomeInfoDocument.type, null );
        }
        
        public static com.oracle.cie.domain.xml.was.oraclehomeinfo.OracleHomeInfoDocument parse( Node node, XmlOptions options )
            throws XmlException
        {
          // DOM parse with options.
          return (com.oracle.cie.domain.xml.was.oraclehomeinfo.OracleHomeInfoDocument) XmlBeans.getContextTypeLoader().parse( node, com.oracle.cie.domain.xml.was.oraclehomeinfo.OracleHomeInfoDocument.type, options );
        }
        
        /** @param xis the XMLInputStream from which to load an xml document */
        public static com.oracle.cie.domain.xml.was.oraclehomeinfo.OracleHomeInfoDocument parse( XMLInputStream xis )
            throws XmlException, XMLStreamException
        {
          // Parses from the XMLBeans event stream. Stream-level failures arrive as
          // XMLStreamException and XML or schema binding failures as XmlException.
          return (com.oracle.cie.domain.xml.was.oraclehomeinfo.OracleHomeInfoDocument) XmlBeans.getContextTypeLoader().parse( xis, com.oracle.cie.domain.xml.was.oraclehomeinfo.OracleHomeInfoDocument.type, null );
        }
        
        public static com.oracle.cie.domain.xml.was.oraclehomeinfo.OracleHomeInfoDocument parse( XMLInputStream xis, XmlOptions options )
            throws XmlException, XMLStreamException
        {
          // Event-stream parse with options.
          return (com.oracle.cie.domain.xml.was.oraclehomeinfo.OracleHomeInfoDocument) XmlBeans.getContextTypeLoader().parse( xis, com.oracle.cie.domain.xml.was.oraclehomeinfo.OracleHomeInfoDocument.type, options );
        }
        
        public static XMLInputStream newValidatingXMLInputStream( XMLInputStream xis )
            throws XmlException, XMLStreamException
        {
          // Returns a wrapped stream that checks events against the document type as they are
          // read, without building any document object.
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, com.oracle.cie.domain.xml.was.oraclehomeinfo.OracleHomeInfoDocument.type, null );
        }
        
        public static XMLInputStream newValidatingXMLInputStream( XMLInputStream xis, XmlOptions options )
            throws XmlException, XMLStreamException
        {
          // Validating wrapper that also forwards the caller's options.
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, com.oracle.cie.domain.xml.was.oraclehomeinfo.OracleHomeInfoDocument.type, options );
        }
        
        /**
         * The private constructor stops anyone creating a Factory; only its static methods are
         * meant to be used.
         */
        private Factory() { } // No instance of this class allowed
    }
}
