/*
 * Binds the complex type of the templateconfighistory element, the value that
 * TemplateConfigHistoryDocument's accessors get, set and append; it declares no accessors beyond
 * those of XmlObject. Its nested Factory follows the document's pattern: each static method asks
 * the context type loader to create, parse or validate against this interface's type constant,
 * then casts the result. Overloads come in pairs. One passes null options for the loader's
 * defaults, and the other forwards the caller's XmlOptions. Using the Factory initializes the
 * interface, so type must resolve first.
 */
package com.oracle.cie.domain.xml.history;

import java.io.IOException;

import javax.xml.stream.XMLStreamReader;

import org.apache.xmlbeans.XmlBeans;
import org.apache.xmlbeans.XmlException;
import org.apache.xmlbeans.XmlObject;
import org.apache.xmlbeans.XmlOptions;
import org.apache.xmlbeans.xml.stream.XMLInputStream;
import org.apache.xmlbeans.xml.stream.XMLStreamException;
import org.w3c.dom.Node;

/*
 * Java type: com.oracle.cie.domain.xml.history.TemplateConfigHistoryType
 *
 * Automatically generated - do not modify.
 */
public interface TemplateConfigHistoryType extends XmlObject
{
    /**
     * A factory class with static methods for creating instances
     * of this type.
     */
    
    public static final class Factory
    {
        /**
         * Creates a new empty value of this type, which can then be handed to
         * TemplateConfigHistoryDocument.setTemplateConfigHistory.
         */
        public static com.oracle.cie.domain.xml.history.TemplateConfigHistoryType newInstance() {
          return (com.oracle.cie.domain.xml.history.TemplateConfigHistoryType) XmlBeans.getContextTypeLoader().newInstance( com.oracle.cie.domain.xml.history.TemplateConfigHistoryType.type, null );
        } 
        
        public static com.oracle.cie.domain.xml.history.TemplateConfigHistoryType newInstance(XmlOptions options) {
          // The caller's options go to the loader along with type; null here matches the
          // no-argument form.
          return (com.oracle.cie.domain.xml.history.TemplateConfigHistoryType) XmlBeans.getContextTypeLoader().newInstance( com.oracle.cie.domain.xml.history.TemplateConfigHistoryType.type, options );
        } 
        
        /** @param xmlAsString the string value to parse */
        public static com.oracle.cie.domain.xml.history.TemplateConfigHistoryType parse(java.lang.String xmlAsString) throws XmlException
        {
          // The string holds XML markup and is parsed against type; failures come back as
          // XmlException.
          return (com.oracle.cie.domain.xml.history.TemplateConfigHistoryType) XmlBeans.getContextTypeLoader().parse( xmlAsString, com.oracle.cie.domain.xml.history.TemplateConfigHistoryType.type, null );
        } 
        
        public static com.oracle.cie.domain.xml.history.TemplateConfigHistoryType parse(java.lang.String xmlAsString, XmlOptions options) throws XmlException
        {
          // Same parse as above, with the caller's options handed to the loader unchanged.
          return (com.oracle.cie.domain.xml.history.TemplateConfigHistoryType) XmlBeans.getContextTypeLoader().parse( xmlAsString, com.oracle.cie.domain.xml.history.TemplateConfigHistoryType.type, options );
        } 
        
        /** @param file the file from which to load an xml document */
        public static com.oracle.cie.domain.xml.history.TemplateConfigHistoryType parse(java.io.File file) throws XmlException, IOException
        {
          // Reads from the file, so a missing or unreadable file shows up as IOException rather
          // than XmlException.
          return (com.oracle.cie.domain.xml.history.TemplateConfigHistoryType) XmlBeans.getContextTypeLoader().parse( file, com.oracle.cie.domain.xml.history.TemplateConfigHistoryType.type, null );
        } 
        
        /**
         * Same file parse, with caller-supplied options.
         */
        public static com.oracle.cie.domain.xml.history.TemplateConfigHistoryType parse(java.io.File file, XmlOptions options) throws XmlException, IOException
        {
          return (com.oracle.cie.domain.xml.history.TemplateConfigHistoryType) XmlBeans.getContextTypeLoader().parse( file, com.oracle.cie.domain.xml.history.TemplateConfigHistoryType.type, options );
        } 
        
        public static com.oracle.cie.domain.xml.history.TemplateConfigHistoryType parse(java.net.URL u) throws XmlException, IOException
        {
          // Opens and reads the URL; connection errors surface as IOException.
          return (com.oracle.cie.domain.xml.history.TemplateConfigHistoryType) XmlBeans.getContextTypeLoader().parse( u, com.oracle.cie.domain.xml.history.TemplateConfigHistoryType.type, null );
        } 
        
        public static com.oracle.cie.domain.xml.history.TemplateConfigHistoryType parse(java.net.URL u, XmlOptions options) throws XmlException, IOException
        {
          return (com.oracle.cie.domain.xml.history.TemplateConfigHistoryType) XmlBeans.getContextTypeLoader().parse( u, com.oracle.cie.domain.xml.history.TemplateConfigHistoryType.type, options );
        } 
        
        public static com.oracle.cie.domain.xml.history.TemplateConfigHistoryType parse(java.io.InputStream is) throws XmlException, IOException
        {
          // With byte input, the parser decides the encoding itself from the document's
          // declaration or byte order mark.
          return (com.oracle.cie.domain.xml.history.TemplateConfigHistoryType) XmlBeans.getContextTypeLoader().parse( is, com.oracle.cie.domain.xml.history.TemplateConfigHistoryType.type, null );
        } 
        
        public static com.oracle.cie.domain.xml.history.TemplateConfigHistoryType parse(java.io.InputStream is, XmlOptions options) throws XmlException, IOException
        {
          return (com.oracle.cie.domain.xml.history.TemplateConfigHistoryType) XmlBeans.getContextTypeLoader().parse( is, com.oracle.cie.domain.xml.history.TemplateConfigHistoryType.type, options );
        } 
        
        public static com.oracle.cie.domain.xml.history.TemplateConfigHistoryType parse(java.io.Reader r) throws XmlException, IOException
        {
          // Character input is already decoded, so the caller's Reader, not the XML declaration,
          // fixes the encoding.
          return (com.oracle.cie.domain.xml.history.TemplateConfigHistoryType) XmlBeans.getContextTypeLoader().parse( r, com.oracle.cie.domain.xml.history.TemplateConfigHistoryType.type, null );
        } 
        
        public static com.oracle.cie.domain.xml.history.TemplateConfigHistoryType parse(java.io.Reader r, XmlOptions options) throws XmlException, IOException
        {
          // The options are handed to the loader along with the reader.
          return (com.oracle.cie.domain.xml.history.TemplateConfigHistoryType) XmlBeans.getContextTypeLoader().parse( r, com.oracle.cie.domain.xml.history.TemplateConfigHistoryType.type, options );
        } 
        
        public static com.oracle.cie.domain.xml.history.TemplateConfigHistoryType parse(XMLStreamReader sr) throws XmlException
        {
          // Reads from a StAX reader; this source declares no IOException.
          return (com.oracle.cie.domain.xml.history.TemplateConfigHistoryType) XmlBeans.getContextTypeLoader().parse( sr, com.oracle.cie.domain.xml.history.TemplateConfigHistoryType.type, null );
        } 
        
        public static com.oracle.cie.domain.xml.history.TemplateConfigHistoryType parse(XMLStreamReader sr, XmlOptions options) throws XmlException
        {
          return (com.oracle.cie.domain.xml.history.TemplateConfigHistoryType) XmlBeans.getContextTypeLoader().parse( sr, com.oracle.cie.domain.xml.history.TemplateConfigHistoryType.type, options );
        } 
        
        public static com.oracle.cie.domain.xml.history.TemplateConfigHistoryType parse(Node node) throws XmlException
        {
          // Turns an existing DOM node into a typed value without a text-parsing step.
          return (com.oracle.cie.domain.xml.history.TemplateConfigHistoryType) XmlBeans.getContextTypeLoader().parse( node, com.oracle.cie.domain.xml.history.TemplateConfigHistoryType.type, null );
        } 
        
        public static com.oracle.cie.domain.xml.history.TemplateConfigHistoryType parse(Node node, XmlOptions options) throws XmlException
        {
          return (com.oracle.cie.domain.xml.history.TemplateConfigHistoryType) XmlBeans.getContextTypeLoader().parse( node, com.oracle.cie.domain.xml.history.TemplateConfigHistoryType.type, options );
        } 
        
        public static com.oracle.cie.domain.xml.history.TemplateConfigHistoryType parse(XMLInputStream xis) throws XmlException, XMLStreamException
        {
          // Reads from the XmlBeans stream type, whose errors arrive as that package's
          // XMLStreamException.
          return (com.oracle.cie.domain.xml.history.TemplateConfigHistoryType) XmlBeans.getContextTypeLoader().parse( xis, com.oracle.cie.domain.xml.history.TemplateConfigHistoryType.type, null );
        } 
        
        public static com.oracle.cie.domain.xml.history.TemplateConfigHistoryType parse(XMLInputStream xis, XmlOptions options) throws XmlException, XMLStreamException
        {
          return (com.oracle.cie.domain.xml.history.TemplateConfigHistoryType) XmlBeans.getContextTypeLoader().parse( xis, com.oracle.cie.domain.xml.history.TemplateConfigHistoryType.type, options );
        } 
        
        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis) throws XmlException, XMLStreamException
        {
          // Returns a wrapped stream that checks events against type while the caller reads it,
          // instead of building a value.
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, com.oracle.cie.domain.xml.history.TemplateConfigHistoryType.type, null );
        }
        
        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis, XmlOptions options) throws XmlException, XMLStreamException
        {
          // The options reach the validating wrapper together with type.
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, com.oracle.cie.domain.xml.history.TemplateConfigHistoryType.type, options );
        }
        
        private Factory() { } // No instance of this class allowed
    }
    
    /**
     * Set once during interface initialization from the named type system, loaded through this
     * interface's class loader; every Factory method above passes it to the loader, so a failure
     * here stops all of them. It uses the same type system string as
     * TemplateConfigHistoryDocument.type but resolves a different handle, one for the element's
     * type rather than the document.
     */
    public final static org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType) XmlBeans.typeSystemForClassLoader(TemplateConfigHistoryType.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.s6059D6EBA3D57A6ECD114A88F9204AFF").resolveHandle("templateconfighistorytype1928type");
    
}
