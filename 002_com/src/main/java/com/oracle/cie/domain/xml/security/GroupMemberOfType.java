/*
 * Declares a typed view of an XML schema type whose declared content here is one "ref" attribute.
 * That attribute can be read and written as a plain Java string or as an XmlNormalizedString. The
 * nested Factory is the way to obtain instances: each of its methods hands the static type field
 * to the XmlBeans context type loader to create, parse or validate, then casts the result to this
 * interface. Overloads without an XmlOptions argument pass null, leaving the loader's defaults in
 * effect.
 */
package com.oracle.cie.domain.xml.security;

import java.io.IOException;

import javax.xml.stream.XMLStreamReader;

import org.apache.xmlbeans.XmlBeans;
import org.apache.xmlbeans.XmlException;
import org.apache.xmlbeans.XmlNormalizedString;
import org.apache.xmlbeans.XmlObject;
import org.apache.xmlbeans.XmlOptions;
import org.apache.xmlbeans.xml.stream.XMLInputStream;
import org.apache.xmlbeans.xml.stream.XMLStreamException;
import org.w3c.dom.Node;

/**
 * An XML schema type.
 * Java type: com.oracle.cie.domain.xml.security.GroupMemberOfType
 */
public interface GroupMemberOfType extends XmlObject
{
    /**
     * A factory class with static methods for creating instances
     * of this type.
     */
    
    public static final class Factory
    {
        /**
         * Builds a fresh, empty instance of this schema type without reading any XML. The null
         * options keep the loader's defaults.
         */
        public static com.oracle.cie.domain.xml.security.GroupMemberOfType newInstance() {
          return (com.oracle.cie.domain.xml.security.GroupMemberOfType) XmlBeans.getContextTypeLoader().newInstance( com.oracle.cie.domain.xml.security.GroupMemberOfType.type, null );
        }
        
        /**
         * Same as the no-argument form, except the given options steer how the loader builds the
         * instance.
         */
        public static com.oracle.cie.domain.xml.security.GroupMemberOfType newInstance( XmlOptions options ) {
          return (com.oracle.cie.domain.xml.security.GroupMemberOfType) XmlBeans.getContextTypeLoader().newInstance( com.oracle.cie.domain.xml.security.GroupMemberOfType.type, options );
        }
        
        
        /**
         * Parses XML text held in memory and types the root as this schema type. XmlException
         * reports text the loader cannot parse.
         */
        public static com.oracle.cie.domain.xml.security.GroupMemberOfType parse(java.lang.String xmlAsString) throws XmlException {
          return (com.oracle.cie.domain.xml.security.GroupMemberOfType) XmlBeans.getContextTypeLoader().parse( xmlAsString, com.oracle.cie.domain.xml.security.GroupMemberOfType.type, null );
        }
        
        public static com.oracle.cie.domain.xml.security.GroupMemberOfType parse(java.lang.String xmlAsString, XmlOptions options) throws XmlException {
          return (com.oracle.cie.domain.xml.security.GroupMemberOfType) XmlBeans.getContextTypeLoader().parse( xmlAsString, com.oracle.cie.domain.xml.security.GroupMemberOfType.type, options );
        }
        
        
        /**
         * Reads the XML from a file. IOException covers failures reading the file, and
         * XmlException covers failures parsing its content.
         */
        public static com.oracle.cie.domain.xml.security.GroupMemberOfType parse(java.io.File file) throws XmlException, IOException {
          return (com.oracle.cie.domain.xml.security.GroupMemberOfType) XmlBeans.getContextTypeLoader().parse( file, com.oracle.cie.domain.xml.security.GroupMemberOfType.type, null );
        }
        
        public static com.oracle.cie.domain.xml.security.GroupMemberOfType parse(java.io.File file, XmlOptions options) throws XmlException, IOException {
          return (com.oracle.cie.domain.xml.security.GroupMemberOfType) XmlBeans.getContextTypeLoader().parse( file, com.oracle.cie.domain.xml.security.GroupMemberOfType.type, options );
        }
        
        /**
         * Reads the XML from the resource at the URL before parsing, so errors in fetching it
         * surface as IOException.
         */
        public static com.oracle.cie.domain.xml.security.GroupMemberOfType parse(java.net.URL u) throws XmlException, IOException {
          return (com.oracle.cie.domain.xml.security.GroupMemberOfType) XmlBeans.getContextTypeLoader().parse( u, com.oracle.cie.domain.xml.security.GroupMemberOfType.type, null );
        }
        
        public static com.oracle.cie.domain.xml.security.GroupMemberOfType parse(java.net.URL u, XmlOptions options) throws XmlException, IOException {
          return (com.oracle.cie.domain.xml.security.GroupMemberOfType) XmlBeans.getContextTypeLoader().parse( u, com.oracle.cie.domain.xml.security.GroupMemberOfType.type, options );
        }
        
        /**
         * Parses from a byte stream, so the XML parser works out the character encoding from the
         * bytes themselves.
         */
        public static com.oracle.cie.domain.xml.security.GroupMemberOfType parse(java.io.InputStream is) throws XmlException, IOException {
          return (com.oracle.cie.domain.xml.security.GroupMemberOfType) XmlBeans.getContextTypeLoader().parse( is, com.oracle.cie.domain.xml.security.GroupMemberOfType.type, null );
        }
        
        public static com.oracle.cie.domain.xml.security.GroupMemberOfType parse(java.io.InputStream is, XmlOptions options) throws XmlException, IOException {
          return (com.oracle.cie.domain.xml.security.GroupMemberOfType) XmlBeans.getContextTypeLoader().parse( is, com.oracle.cie.domain.xml.security.GroupMemberOfType.type, options );
        }
        
        /**
         * Parses from a character stream whose text is already decoded, so the declared encoding
         * of the XML plays no part in reading it.
         */
        public static com.oracle.cie.domain.xml.security.GroupMemberOfType parse(java.io.Reader r) throws XmlException, IOException {
          return (com.oracle.cie.domain.xml.security.GroupMemberOfType) XmlBeans.getContextTypeLoader().parse( r, com.oracle.cie.domain.xml.security.GroupMemberOfType.type, null );
        }
        
        public static com.oracle.cie.domain.xml.security.GroupMemberOfType parse(java.io.Reader r, XmlOptions options) throws XmlException, IOException {
          return (com.oracle.cie.domain.xml.security.GroupMemberOfType) XmlBeans.getContextTypeLoader().parse( r, com.oracle.cie.domain.xml.security.GroupMemberOfType.type, options );
        }
        
        /**
         * Builds the instance from events pulled off a StAX reader instead of from raw text.
         */
        public static com.oracle.cie.domain.xml.security.GroupMemberOfType parse(XMLStreamReader sr) throws XmlException {
          return (com.oracle.cie.domain.xml.security.GroupMemberOfType) XmlBeans.getContextTypeLoader().parse( sr, com.oracle.cie.domain.xml.security.GroupMemberOfType.type, null );
        }
        
        public static com.oracle.cie.domain.xml.security.GroupMemberOfType parse(XMLStreamReader sr, XmlOptions options) throws XmlException {
          return (com.oracle.cie.domain.xml.security.GroupMemberOfType) XmlBeans.getContextTypeLoader().parse( sr, com.oracle.cie.domain.xml.security.GroupMemberOfType.type, options );
        }
        
        /**
         * Builds the instance from a DOM node already in memory rather than from serialized text.
         */
        public static com.oracle.cie.domain.xml.security.GroupMemberOfType parse(Node node) throws XmlException {
          return (com.oracle.cie.domain.xml.security.GroupMemberOfType) XmlBeans.getContextTypeLoader().parse( node, com.oracle.cie.domain.xml.security.GroupMemberOfType.type, null );
        }
        
        public static com.oracle.cie.domain.xml.security.GroupMemberOfType parse(Node node, XmlOptions options) throws XmlException {
          return (com.oracle.cie.domain.xml.security.GroupMemberOfType) XmlBeans.getContextTypeLoader().parse( node, com.oracle.cie.domain.xml.security.GroupMemberOfType.type, options );
        }
        
        /**
         * Takes the XmlBeans XMLInputStream. Stream errors arrive as the XmlBeans
         * XMLStreamException, not the javax.xml.stream class.
         */
        public static com.oracle.cie.domain.xml.security.GroupMemberOfType parse(XMLInputStream xis) throws XmlException, XMLStreamException {
          return (com.oracle.cie.domain.xml.security.GroupMemberOfType) XmlBeans.getContextTypeLoader().parse( xis, com.oracle.cie.domain.xml.security.GroupMemberOfType.type, null );
        }
        
        public static com.oracle.cie.domain.xml.security.GroupMemberOfType parse(XMLInputStream xis, XmlOptions options) throws XmlException, XMLStreamException {
          return (com.oracle.cie.domain.xml.security.GroupMemberOfType) XmlBeans.getContextTypeLoader().parse( xis, com.oracle.cie.domain.xml.security.GroupMemberOfType.type, options );
        }
        
        /**
         * Returns a stream that wraps the given one so XML read through it is checked against this
         * schema type. No instance of the type is built here.
         */
        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis) throws XmlException, XMLStreamException {
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, com.oracle.cie.domain.xml.security.GroupMemberOfType.type, null );
        }
        
        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis, XmlOptions options) throws XmlException, XMLStreamException {
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, com.oracle.cie.domain.xml.security.GroupMemberOfType.type, options );
        }
        
        /**
         * Factory holds no state, so each static method reaches the loader directly and no object
         * of it is ever needed.
         */
        private Factory() { } // No instance of this class allowed
    }
    
    /**
     * Resolved once, when the interface is first initialized: the type system is looked up through
     * this interface's own class loader, and the named handle is picked out of it. Every Factory
     * method passes this value to the loader, so it alone decides which schema type they create,
     * parse and validate against.
     */
    public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
        XmlBeans.typeSystemForClassLoader(com.oracle.cie.domain.xml.security.GroupMemberOfType.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.s819FFECF4012DE3E0BD8DC6AE5DB72B3").resolveHandle("groupmemberoftypea656type");
    
    /**
     * Gets the "ref" attribute
     */
    java.lang.String getRef();
    
    /**
     * Gets (as xml) the "ref" attribute
     */
    XmlNormalizedString xgetRef();
    
    /**
     * Sets the "ref" attribute
     */
    void setRef(java.lang.String ref);
    
    /**
     * Sets (as xml) the "ref" attribute
     */
    void xsetRef(XmlNormalizedString ref);
}
