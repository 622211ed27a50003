/*
 * Represents a whole XML document whose root content is a single wasCell element of type
 * WasCellType, and supplies a Factory to create or parse such documents. The field type resolves
 * the document schema type by handle from the type system for this interface's class loader. Each
 * Factory method hands that type to the context type loader, and the object methods cast the
 * result to WasCellDocument. To build a new document, a caller creates an empty one with
 * newInstance, calls addNewWasCell, and fills in the returned element; a parsed document is read
 * through getWasCell.
 */
package com.oracle.cie.domain.xml.was.cell;

import java.io.IOException;

import javax.xml.stream.XMLStreamReader;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.XmlBeans;
import org.apache.xmlbeans.XmlException;
import org.apache.xmlbeans.XmlObject;
import org.apache.xmlbeans.XmlOptions;
import org.apache.xmlbeans.xml.stream.XMLInputStream;
import org.apache.xmlbeans.xml.stream.XMLStreamException;

/**
 * Extends XmlObject directly, so the generic save and validate operations are available on the
 * whole document.
 */
public interface WasCellDocument extends XmlObject
{
    // Schema type looked up by handle in the compiled type system
    SchemaType type = (SchemaType) XmlBeans.typeSystemForClassLoader(WasCellDocument.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.s67BAACA01B8FF142DCDF248E313C07E8").resolveHandle("wascellb213doctype");
    
    /**
     * Returns the root wasCell element, from which the rest of the cell content is reached.
     */
    WasCellType getWasCell();

    /**
     * Sets the root element from an existing WasCellType value.
     */
    void setWasCell(WasCellType wasCell);

    /**
     * Creates an empty root element on this document and returns it, which is the usual first step
     * after newInstance.
     */
    WasCellType addNewWasCell();

    
    /**
     * A factory class with static methods for creating instances
     * of this type.
     */
    
    public static final class Factory
    {
        /**
         * Creates a new, empty document through the context type loader, using default options
         * because null is passed.
         */
        public static WasCellDocument newInstance() {
          return (WasCellDocument) XmlBeans.getContextTypeLoader().newInstance( WasCellDocument.type, null );
        }
        
        public static WasCellDocument newInstance( XmlOptions options ) {
          return (WasCellDocument) XmlBeans.getContextTypeLoader().newInstance( WasCellDocument.type, options );
        }
        
        /** @param xmlAsString the string value to parse */
        public static WasCellDocument parse(java.lang.String xmlAsString) throws XmlException {
          // Parses text as a complete document of this type; XmlException is raised when it cannot
          // be read as one.
          return (WasCellDocument) XmlBeans.getContextTypeLoader().parse( xmlAsString, WasCellDocument.type, null );
        }
        
        public static WasCellDocument parse( java.lang.String xmlAsString, XmlOptions options ) throws XmlException {
          return (WasCellDocument) XmlBeans.getContextTypeLoader().parse( xmlAsString, WasCellDocument.type, options );
        }
        
        /** @param file the file from which to load an xml document */
        public static WasCellDocument parse(java.io.File file) throws XmlException, IOException {
          // Parses a file as a whole document; IOException covers read errors and XmlException
          // covers content errors.
          return (WasCellDocument) XmlBeans.getContextTypeLoader().parse( file, WasCellDocument.type, null );
        }
        
        public static WasCellDocument parse( java.io.File file, XmlOptions options ) throws XmlException, IOException {
          return (WasCellDocument) XmlBeans.getContextTypeLoader().parse( file, WasCellDocument.type, options );
        }
        
        /**
         * Loads the document from a URL, with the same two kinds of failure as the file form.
         */
        public static WasCellDocument parse(java.net.URL u) throws XmlException, IOException {
          return (WasCellDocument) XmlBeans.getContextTypeLoader().parse( u, WasCellDocument.type, null );
        }
        
        public static WasCellDocument parse( java.net.URL u, XmlOptions options ) throws XmlException, IOException {
          return (WasCellDocument) XmlBeans.getContextTypeLoader().parse( u, WasCellDocument.type, options );
        }
        
        /**
         * Reads the document from a byte stream with default options.
         */
        public static WasCellDocument parse(java.io.InputStream is) throws XmlException, IOException {
          return (WasCellDocument) XmlBeans.getContextTypeLoader().parse( is, WasCellDocument.type, null );
        }
        
        public static WasCellDocument parse( java.io.InputStream is, XmlOptions options ) throws XmlException, IOException {
          return (WasCellDocument) XmlBeans.getContextTypeLoader().parse( is, WasCellDocument.type, options );
        }
        
        /**
         * Reads the document from a character Reader with default options.
         */
        public static WasCellDocument parse(java.io.Reader r) throws XmlException, IOException {
          return (WasCellDocument) XmlBeans.getContextTypeLoader().parse( r, WasCellDocument.type, null );
        }
        
        public static WasCellDocument parse( java.io.Reader r, XmlOptions options ) throws XmlException, IOException {
          return (WasCellDocument) XmlBeans.getContextTypeLoader().parse( r, WasCellDocument.type, options );
        }
        
        /**
         * Parses from a StAX reader; only XmlException is declared here.
         */
        public static WasCellDocument parse(XMLStreamReader sr) throws XmlException {
          return (WasCellDocument) XmlBeans.getContextTypeLoader().parse( sr, WasCellDocument.type, null );
        }
        
        public static WasCellDocument parse( XMLStreamReader sr, XmlOptions options ) throws XmlException {
          return (WasCellDocument) XmlBeans.getContextTypeLoader().parse( sr, WasCellDocument.type, options );
        }
        
        /**
         * Binds an existing DOM node as this document instead of parsing text.
         */
        public static WasCellDocument parse(org.w3c.dom.Node node) throws XmlException {
          return (WasCellDocument) XmlBeans.getContextTypeLoader().parse( node, WasCellDocument.type, null );
        }
        
        public static WasCellDocument parse( org.w3c.dom.Node node, XmlOptions options ) throws XmlException {
          return (WasCellDocument) XmlBeans.getContextTypeLoader().parse( node, WasCellDocument.type, options );
        }
        
        /**
         * Parses from the XmlBeans XMLInputStream API, which may add XMLStreamException.
         */
        public static WasCellDocument parse(XMLInputStream xis) throws XmlException, XMLStreamException {
          return (WasCellDocument) XmlBeans.getContextTypeLoader().parse( xis, WasCellDocument.type, null );
        }
        
        public static WasCellDocument parse( XMLInputStream xis, XmlOptions options ) throws XmlException, XMLStreamException {
          return (WasCellDocument) XmlBeans.getContextTypeLoader().parse( xis, WasCellDocument.type, options );
        }
        
        /**
         * Wraps the stream so its events are validated against the document type as they are read.
         */
        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis) throws XmlException, XMLStreamException {
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, WasCellDocument.type, null );
        }
        
        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis, XmlOptions options) throws XmlException, XMLStreamException {
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, WasCellDocument.type, options );
        }
        
        /**
         * The private constructor means Factory exists only for its static methods.
         */
        private Factory() { } // No instance of this class allowed
    }
}
