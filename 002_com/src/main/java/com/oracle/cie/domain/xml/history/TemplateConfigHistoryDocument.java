/*
 * Binds the templateconfighistory document type to Java. The interface declares accessors for its
 * single templateconfighistory child of type TemplateConfigHistoryType, and its nested Factory
 * builds instances. Every Factory method hands the work to the loader from
 * XmlBeans.getContextTypeLoader(), passing the type constant so the loader knows which schema type
 * to create, parse into or validate against, then casts the result back to this interface.
 * Single-argument overloads pass null options, which keeps the loader's defaults; two-argument
 * overloads forward the caller's XmlOptions unchanged. Calling any Factory method reads type, so
 * the interface and that constant are initialized before the call proceeds.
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
 * An XML document type.
 * Localname: templateconfighistory
 * Java type: com.oracle.cie.domain.xml.history.TemplateConfigHistoryDocument
 *
 * Automatically generated - do not modify.
 */
public interface TemplateConfigHistoryDocument extends XmlObject
{
    /**
     * A factory class with static methods for creating instances
     * of this type.
     */
    
    public static final class Factory
    {
        /**
         * Creates an empty document of this type with no templateconfighistory child yet;
         * addNewTemplateConfigHistory or setTemplateConfigHistory then fills it.
         */
        public static com.oracle.cie.domain.xml.history.TemplateConfigHistoryDocument newInstance() {
          return (com.oracle.cie.domain.xml.history.TemplateConfigHistoryDocument) XmlBeans.getContextTypeLoader().newInstance( com.oracle.cie.domain.xml.history.TemplateConfigHistoryDocument.type, null );
        } 
        
        /**
         * Same as the no-argument form, with the caller's options applied while the instance is
         * created.
         */
        public static com.oracle.cie.domain.xml.history.TemplateConfigHistoryDocument newInstance(XmlOptions options) {
          return (com.oracle.cie.domain.xml.history.TemplateConfigHistoryDocument) XmlBeans.getContextTypeLoader().newInstance( com.oracle.cie.domain.xml.history.TemplateConfigHistoryDocument.type, options );
        } 
        
        /** @param xmlAsString the string value to parse */
        public static com.oracle.cie.domain.xml.history.TemplateConfigHistoryDocument parse(java.lang.String xmlAsString) throws XmlException
        {
          // The argument is XML text itself, not a file name or URL; parse failures are reported
          // as XmlException.
          return (com.oracle.cie.domain.xml.history.TemplateConfigHistoryDocument) XmlBeans.getContextTypeLoader().parse( xmlAsString, com.oracle.cie.domain.xml.history.TemplateConfigHistoryDocument.type, null );
        } 
        
        public static com.oracle.cie.domain.xml.history.TemplateConfigHistoryDocument parse(java.lang.String xmlAsString, XmlOptions options) throws XmlException
        {
          // Passing null options gives the same call as the one-argument form, which passes null
          // itself.
          return (com.oracle.cie.domain.xml.history.TemplateConfigHistoryDocument) XmlBeans.getContextTypeLoader().parse( xmlAsString, com.oracle.cie.domain.xml.history.TemplateConfigHistoryDocument.type, options );
        } 
        
        /** @param file the file from which to load an xml document */
        public static com.oracle.cie.domain.xml.history.TemplateConfigHistoryDocument parse(java.io.File file) throws XmlException, IOException
        {
          // Reads the document from the file; besides parse errors, failures when opening or
          // reading it surface as IOException.
          return (com.oracle.cie.domain.xml.history.TemplateConfigHistoryDocument) XmlBeans.getContextTypeLoader().parse( file, com.oracle.cie.domain.xml.history.TemplateConfigHistoryDocument.type, null );
        } 
        
        /**
         * The options reach the loader together with the file, so they affect only this parse.
         */
        public static com.oracle.cie.domain.xml.history.TemplateConfigHistoryDocument parse(java.io.File file, XmlOptions options) throws XmlException, IOException
        {
          return (com.oracle.cie.domain.xml.history.TemplateConfigHistoryDocument) XmlBeans.getContextTypeLoader().parse( file, com.oracle.cie.domain.xml.history.TemplateConfigHistoryDocument.type, options );
        } 
        
        /**
         * Fetches the document through the URL, so connection or protocol failures appear as
         * IOException.
         */
        public static com.oracle.cie.domain.xml.history.TemplateConfigHistoryDocument parse(java.net.URL u) throws XmlException, IOException
        {
          return (com.oracle.cie.domain.xml.history.TemplateConfigHistoryDocument) XmlBeans.getContextTypeLoader().parse( u, com.oracle.cie.domain.xml.history.TemplateConfigHistoryDocument.type, null );
        } 
        
        public static com.oracle.cie.domain.xml.history.TemplateConfigHistoryDocument parse(java.net.URL u, XmlOptions options) throws XmlException, IOException
        {
          return (com.oracle.cie.domain.xml.history.TemplateConfigHistoryDocument) XmlBeans.getContextTypeLoader().parse( u, com.oracle.cie.domain.xml.history.TemplateConfigHistoryDocument.type, options );
        } 
        
        /**
         * Reads raw bytes and leaves the parser to work out the character encoding from the XML
         * declaration or byte order mark.
         */
        public static com.oracle.cie.domain.xml.history.TemplateConfigHistoryDocument parse(java.io.InputStream is) throws XmlException, IOException
        {
          return (com.oracle.cie.domain.xml.history.TemplateConfigHistoryDocument) XmlBeans.getContextTypeLoader().parse( is, com.oracle.cie.domain.xml.history.TemplateConfigHistoryDocument.type, null );
        } 
        
        public static com.oracle.cie.domain.xml.history.TemplateConfigHistoryDocument parse(java.io.InputStream is, XmlOptions options) throws XmlException, IOException
        {
          return (com.oracle.cie.domain.xml.history.TemplateConfigHistoryDocument) XmlBeans.getContextTypeLoader().parse( is, com.oracle.cie.domain.xml.history.TemplateConfigHistoryDocument.type, options );
        } 
        
        /**
         * Reads characters that are already decoded, so an encoding named in the XML declaration
         * does not change how the text is read.
         */
        public static com.oracle.cie.domain.xml.history.TemplateConfigHistoryDocument parse(java.io.Reader r) throws XmlException, IOException
        {
          return (com.oracle.cie.domain.xml.history.TemplateConfigHistoryDocument) XmlBeans.getContextTypeLoader().parse( r, com.oracle.cie.domain.xml.history.TemplateConfigHistoryDocument.type, null );
        } 
        
        public static com.oracle.cie.domain.xml.history.TemplateConfigHistoryDocument parse(java.io.Reader r, XmlOptions options) throws XmlException, IOException
        {
          return (com.oracle.cie.domain.xml.history.TemplateConfigHistoryDocument) XmlBeans.getContextTypeLoader().parse( r, com.oracle.cie.domain.xml.history.TemplateConfigHistoryDocument.type, options );
        } 
        
        /**
         * Takes input from a StAX XMLStreamReader; unlike the file, URL and stream overloads, it
         * declares no IOException.
         */
        public static com.oracle.cie.domain.xml.history.TemplateConfigHistoryDocument parse(XMLStreamReader sr) throws XmlException
        {
          return (com.oracle.cie.domain.xml.history.TemplateConfigHistoryDocument) XmlBeans.getContextTypeLoader().parse( sr, com.oracle.cie.domain.xml.history.TemplateConfigHistoryDocument.type, null );
        } 
        
        /**
         * The caller's options go to the loader along with the reader; null behaves like the
         * one-argument form.
         */
        public static com.oracle.cie.domain.xml.history.TemplateConfigHistoryDocument parse(XMLStreamReader sr, XmlOptions options) throws XmlException
        {
          return (com.oracle.cie.domain.xml.history.TemplateConfigHistoryDocument) XmlBeans.getContextTypeLoader().parse( sr, com.oracle.cie.domain.xml.history.TemplateConfigHistoryDocument.type, options );
        } 
        
        /**
         * Builds the typed document from an existing DOM node instead of from text or bytes.
         */
        public static com.oracle.cie.domain.xml.history.TemplateConfigHistoryDocument parse(Node node) throws XmlException
        {
          return (com.oracle.cie.domain.xml.history.TemplateConfigHistoryDocument) XmlBeans.getContextTypeLoader().parse( node, com.oracle.cie.domain.xml.history.TemplateConfigHistoryDocument.type, null );
        } 
        
        public static com.oracle.cie.domain.xml.history.TemplateConfigHistoryDocument parse(Node node, XmlOptions options) throws XmlException
        {
          return (com.oracle.cie.domain.xml.history.TemplateConfigHistoryDocument) XmlBeans.getContextTypeLoader().parse( node, com.oracle.cie.domain.xml.history.TemplateConfigHistoryDocument.type, options );
        } 
        
        /**
         * Accepts the XmlBeans XMLInputStream, so failures from that package's XMLStreamException
         * can also come back.
         */
        public static com.oracle.cie.domain.xml.history.TemplateConfigHistoryDocument parse(XMLInputStream xis) throws XmlException, XMLStreamException
        {
          return (com.oracle.cie.domain.xml.history.TemplateConfigHistoryDocument) XmlBeans.getContextTypeLoader().parse( xis, com.oracle.cie.domain.xml.history.TemplateConfigHistoryDocument.type, null );
        } 
        
        public static com.oracle.cie.domain.xml.history.TemplateConfigHistoryDocument parse(XMLInputStream xis, XmlOptions options) throws XmlException, XMLStreamException
        {
          return (com.oracle.cie.domain.xml.history.TemplateConfigHistoryDocument) XmlBeans.getContextTypeLoader().parse( xis, com.oracle.cie.domain.xml.history.TemplateConfigHistoryDocument.type, options );
        } 
        
        /**
         * Wraps the given stream so its events are checked against type as they are read, and
         * returns that stream instead of a parsed document.
         */
        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis) throws XmlException, XMLStreamException
        {
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, com.oracle.cie.domain.xml.history.TemplateConfigHistoryDocument.type, null );
        }
        
        /**
         * The caller's options travel to the validating wrapper together with type.
         */
        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis, XmlOptions options) throws XmlException, XMLStreamException
        {
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, com.oracle.cie.domain.xml.history.TemplateConfigHistoryDocument.type, options );
        }
        
        private Factory() { } // No instance of this class allowed
    }
    
    /**
     * Gets the "templateconfighistory" element
     */
    com.oracle.cie.domain.xml.history.TemplateConfigHistoryType getTemplateConfigHistory();
    
    /**
     * Sets the "templateconfighistory" element
     */
    void setTemplateConfigHistory(com.oracle.cie.domain.xml.history.TemplateConfigHistoryType templateConfigHistory);
    
    /**
     * Appends and returns a new empty "templateconfighistory" element
     */
    com.oracle.cie.domain.xml.history.TemplateConfigHistoryType addNewTemplateConfigHistory();
    
    /**
     * The handle is resolved once, when the interface is initialized, by loading the named type
     * system through this interface's own class loader; the Factory's loader instead comes from
     * the thread's context class loader. Any exception from this lookup surfaces as an
     * initialization error on first use of the interface, and it then affects every Factory call.
     */
    public final static org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType) XmlBeans.typeSystemForClassLoader(TemplateConfigHistoryDocument.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.s6059D6EBA3D57A6ECD114A88F9204AFF").resolveHandle("templateconfighistoryb46edoctype");
    
}
