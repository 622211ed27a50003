/*
 * Declares the XMLBeans view of a componentRef type carrying a name and a version. Each can be
 * read or written either as a plain Java string or as a typed XML value. The static type field is
 * resolved once, when the interface is initialised. Every Factory method passes that type to the
 * context type loader, so each created or parsed object is bound to it. Each overload without
 * options forwards null, which makes the loader use its defaults.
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
 * An XML componentRef type.
 *
 * This is a complex type.
 */
public interface ComponentRef extends XmlObject
{
    /**
     * Looks up the compiled type system by its resource name through this interface's class
     * loader, then resolves the componentRef handle. This runs during class initialisation, so the
     * type-system resources must be visible to that loader before any Factory method or the type
     * constant can be used.
     */
    public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
        XmlBeans.typeSystemForClassLoader(ComponentRef.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.s83EF5F5AB5DB111BB5F9E042F118F148").resolveHandle("componentrefc6dctype");
    
    /**
     * Gets the "name" value
     */
    java.lang.String getName();
    
    /**
     * Gets (as xml) the "name" value
     */
    org.apache.xmlbeans.XmlString xgetName();
    
    /**
     * Sets the "name" value
     */
    void setName(java.lang.String name);
    
    /**
     * Sets (as xml) the "name" value
     */
    void xsetName(org.apache.xmlbeans.XmlString name);
    
    /**
     * Gets the "version" value
     */
    java.lang.String getVersion();
    
    /**
     * Gets (as xml) the "version" value
     */
    com.oracle.cie.domain.xml.was.oraclehomeinfo.Version xgetVersion();
    
    /**
     * Sets the "version" value
     */
    void setVersion(java.lang.String version);
    
    /**
     * Sets (as xml) the "version" value
     */
    void xsetVersion(com.oracle.cie.domain.xml.was.oraclehomeinfo.Version version);
    
    /**
     * A factory class with static methods for creating instances
     * of this type.
     */
    
    public static final class Factory
    {
        /**
         * Creates an empty instance that is not part of any parsed document. The cast holds
         * because the loader builds an object of ComponentRef.type.
         */
        public static com.oracle.cie.domain.xml.was.oraclehomeinfo.ComponentRef newInstance()
        {
          return (com.oracle.cie.domain.xml.was.oraclehomeinfo.ComponentRef) XmlBeans.getContextTypeLoader().newInstance( com.oracle.cie.domain.xml.was.oraclehomeinfo.ComponentRef.type, null );
        }
        
        /**
         * Same as the no-argument form, but the caller's options reach the loader; passing null
         * behaves exactly like newInstance().
         */
        public static com.oracle.cie.domain.xml.was.oraclehomeinfo.ComponentRef newInstance( XmlOptions options )
        {
          return (com.oracle.cie.domain.xml.was.oraclehomeinfo.ComponentRef) XmlBeans.getContextTypeLoader().newInstance( com.oracle.cie.domain.xml.was.oraclehomeinfo.ComponentRef.type, options );
        }
        
        /** @param xmlAsString the string value to parse */
        public static com.oracle.cie.domain.xml.was.oraclehomeinfo.ComponentRef parse( java.lang.String xmlAsString )
            throws XmlException
        {
          // Parses the whole string as XML and binds the result to ComponentRef.type. Malformed
          // text or content the loader rejects surfaces as XmlException, and nothing is returned
          // partially built.
          return (com.oracle.cie.domain.xml.was.oraclehomeinfo.ComponentRef) XmlBeans.getContextTypeLoader().parse( xmlAsString, com.oracle.cie.domain.xml.was.oraclehomeinfo.ComponentRef.type, null );
        }
        
        /**
         * Options variant of the string parse. The options object is handed to the loader
         * untouched.
         */
        public static com.oracle.cie.domain.xml.was.oraclehomeinfo.ComponentRef parse( java.lang.String xmlAsString, XmlOptions options )
            throws XmlException
        {
          return (com.oracle.cie.domain.xml.was.oraclehomeinfo.ComponentRef) XmlBeans.getContextTypeLoader().parse( xmlAsString, com.oracle.cie.domain.xml.was.oraclehomeinfo.ComponentRef.type, options );
        }
        
        /** @param file the file from which to load an xml document */
        public static com.oracle.cie.domain.xml.was.oraclehomeinfo.ComponentRef parse( java.io.File file )
            throws XmlException, IOException
        {
          // Reads and parses the whole file. Problems opening or reading it come out as
          // IOException, while XML errors come out as XmlException.
          return (com.oracle.cie.domain.xml.was.oraclehomeinfo.ComponentRef) XmlBeans.getContextTypeLoader().parse( file, com.oracle.cie.domain.xml.was.oraclehomeinfo.ComponentRef.type, null );
        }
        
        /**
         * File parse with caller options; the two exception kinds stay distinct, as in the
         * one-argument form.
         */
        public static com.oracle.cie.domain.xml.was.oraclehomeinfo.ComponentRef parse( java.io.File file, XmlOptions options )
            throws XmlException, IOException
        {
          return (com.oracle.cie.domain.xml.was.oraclehomeinfo.ComponentRef) XmlBeans.getContextTypeLoader().parse( file, com.oracle.cie.domain.xml.was.oraclehomeinfo.ComponentRef.type, options );
        }
        
        /** @param u the URL from which to load an xml document */
        public static com.oracle.cie.domain.xml.was.oraclehomeinfo.ComponentRef parse( java.net.URL u )
            throws XmlException, IOException
        {
          // Fetches the URL's content before parsing, so connection or access failures appear as
          // IOException rather than XmlException.
          return (com.oracle.cie.domain.xml.was.oraclehomeinfo.ComponentRef) XmlBeans.getContextTypeLoader().parse( u, com.oracle.cie.domain.xml.was.oraclehomeinfo.ComponentRef.type, null );
        }
        
        public static com.oracle.cie.domain.xml.was.oraclehomeinfo.ComponentRef parse( java.net.URL u, XmlOptions options )
            throws XmlException, IOException
        {
          // URL parse with options, forwarded unchanged to the loader.
          return (com.oracle.cie.domain.xml.was.oraclehomeinfo.ComponentRef) XmlBeans.getContextTypeLoader().parse( u, com.oracle.cie.domain.xml.was.oraclehomeinfo.ComponentRef.type, options );
        }
        
        /** @param is the InputStream from which to load an xml document */
        public static com.oracle.cie.domain.xml.was.oraclehomeinfo.ComponentRef parse( java.io.InputStream is )
            throws XmlException, IOException
        {
          // The stream is consumed as bytes, so the XML parser, not the caller, determines the
          // character encoding.
          return (com.oracle.cie.domain.xml.was.oraclehomeinfo.ComponentRef) XmlBeans.getContextTypeLoader().parse( is, com.oracle.cie.domain.xml.was.oraclehomeinfo.ComponentRef.type, null );
        }
        
        public static com.oracle.cie.domain.xml.was.oraclehomeinfo.ComponentRef parse( java.io.InputStream is, XmlOptions options )
            throws XmlException, IOException
        {
          // Byte-stream parse with options; the stream is read from its current position onward.
          return (com.oracle.cie.domain.xml.was.oraclehomeinfo.ComponentRef) XmlBeans.getContextTypeLoader().parse( is, com.oracle.cie.domain.xml.was.oraclehomeinfo.ComponentRef.type, options );
        }
        
        /** @param r the Reader from which to load an xml document */
        public static com.oracle.cie.domain.xml.was.oraclehomeinfo.ComponentRef parse( java.io.Reader r )
            throws XmlException, IOException
        {
          // A Reader already supplies decoded characters, so any encoding declaration inside the
          // XML does not change how the text is read.
          return (com.oracle.cie.domain.xml.was.oraclehomeinfo.ComponentRef) XmlBeans.getContextTypeLoader().parse( r, com.oracle.cie.domain.xml.was.oraclehomeinfo.ComponentRef.type, null );
        }
        
        public static com.oracle.cie.domain.xml.was.oraclehomeinfo.ComponentRef parse( java.io.Reader r, XmlOptions options )
            throws XmlException, IOException
        {
          // Character-stream parse with options.
          return (com.oracle.cie.domain.xml.was.oraclehomeinfo.ComponentRef) XmlBeans.getContextTypeLoader().parse( r, com.oracle.cie.domain.xml.was.oraclehomeinfo.ComponentRef.type, options );
        }
        
        /** @param sr the XMLStreamReader from which to load an xml document */
        public static com.oracle.cie.domain.xml.was.oraclehomeinfo.ComponentRef parse( XMLStreamReader sr )
            throws XmlException
        {
          // Builds the object from the StAX reader's events, starting where the reader is
          // currently positioned. Only XmlException is declared, because there is no separate I/O
          // layer here.
          return (com.oracle.cie.domain.xml.was.oraclehomeinfo.ComponentRef) XmlBeans.getContextTypeLoader().parse( sr, com.oracle.cie.domain.xml.was.oraclehomeinfo.ComponentRef.type, null );
        }
        
        public static com.oracle.cie.domain.xml.was.oraclehomeinfo.ComponentRef parse( XMLStreamReader sr, XmlOptions options )
            throws XmlException
        {
          // StAX parse with options.
          return (com.oracle.cie.domain.xml.was.oraclehomeinfo.ComponentRef) XmlBeans.getContextTypeLoader().parse( sr, com.oracle.cie.domain.xml.was.oraclehomeinfo.ComponentRef.type, options );
        }
        
        /** @param node the Node from which to load an xml document */
        public static com.oracle.cie.domain.xml.was.oraclehomeinfo.ComponentRef parse( Node node )
            throws XmlException
        {
          // Loads from an existing DOM node rather than from serialized text, so no I/O is
          // involved and only XmlException can be thrown.
          return (com.oracle.cie.domain.xml.was.oraclehomeinfo.ComponentRef) XmlBeans.getContextTypeLoader().parse( node, com.oracle.cie.domain.xml.was.oraclehomeinfo.ComponentRef.type, null );
        }
        
        public static com.oracle.cie.domain.xml.was.oraclehomeinfo.ComponentRef parse( Node node, XmlOptions options )
            throws XmlException
        {
          // DOM parse with options.
          return (com.oracle.cie.domain.xml.was.oraclehomeinfo.ComponentRef) XmlBeans.getContextTypeLoader().parse( node, com.oracle.cie.domain.xml.was.oraclehomeinfo.ComponentRef.type, options );
        }
        
        /** @param xis the XMLInputStream from which to load an xml document */
        public static com.oracle.cie.domain.xml.was.oraclehomeinfo.ComponentRef parse( XMLInputStream xis )
            throws XmlException, XMLStreamException
        {
          // Reading from an XMLInputStream can fail with XMLStreamException as well as
          // XmlException, and both are passed through to the caller.
          return (com.oracle.cie.domain.xml.was.oraclehomeinfo.ComponentRef) XmlBeans.getContextTypeLoader().parse( xis, com.oracle.cie.domain.xml.was.oraclehomeinfo.ComponentRef.type, null );
        }
        
        public static com.oracle.cie.domain.xml.was.oraclehomeinfo.ComponentRef parse( XMLInputStream xis, XmlOptions options )
            throws XmlException, XMLStreamException
        {
          // XMLInputStream parse with options.
          return (com.oracle.cie.domain.xml.was.oraclehomeinfo.ComponentRef) XmlBeans.getContextTypeLoader().parse( xis, com.oracle.cie.domain.xml.was.oraclehomeinfo.ComponentRef.type, options );
        }
        
        public static XMLInputStream newValidatingXMLInputStream( XMLInputStream xis )
            throws XmlException, XMLStreamException
        {
          // Builds no object. It wraps the stream so that the events read through the returned
          // stream are checked against ComponentRef.type.
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, com.oracle.cie.domain.xml.was.oraclehomeinfo.ComponentRef.type, null );
        }
        
        public static XMLInputStream newValidatingXMLInputStream( XMLInputStream xis, XmlOptions options )
            throws XmlException, XMLStreamException
        {
          // Validating wrapper with caller options passed to the loader.
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, com.oracle.cie.domain.xml.was.oraclehomeinfo.ComponentRef.type, options );
        }
        
        /**
         * The private constructor leaves Factory as a holder of static methods only.
         */
        private Factory() { } // No instance of this class allowed
    }
}
