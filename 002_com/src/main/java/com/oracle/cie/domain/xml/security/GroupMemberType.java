/*
 * Declares a typed view of an XML schema type holding a "ref" attribute, reachable both as a Java
 * string and as an XmlNormalizedString. It has the same shape as GroupMemberOfType in this
 * package; it differs only in the handle its type field resolves. The nested Factory routes every
 * create, parse and validate request through the XmlBeans context type loader with that type
 * field, then casts the result to this interface. Overloads lacking XmlOptions pass null, so
 * loader defaults apply.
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
 * Java type: com.oracle.cie.domain.xml.security.GroupMemberType
 */
public interface GroupMemberType extends XmlObject
{
    /**
     * A factory class with static methods for creating instances
     * of this type.
     */
    
    public static final class Factory
    {
        /**
         * Creates an empty instance of this schema type without parsing anything. Null options
         * mean loader defaults.
         */
        public static com.oracle.cie.domain.xml.security.GroupMemberType newInstance() {
          return (com.oracle.cie.domain.xml.security.GroupMemberType) XmlBeans.getContextTypeLoader().newInstance( com.oracle.cie.domain.xml.security.GroupMemberType.type, null );
        }
        
        /**
         * Like the no-argument form, but the caller's options shape how the new instance is built.
         */
        public static com.oracle.cie.domain.xml.security.GroupMemberType newInstance( XmlOptions options ) {
          return (com.oracle.cie.domain.xml.security.GroupMemberType) XmlBeans.getContextTypeLoader().newInstance( com.oracle.cie.domain.xml.security.GroupMemberType.type, options );
        }
        
        
        /**
         * Parses XML held in a string and types the result as this schema type. XmlException
         * reports content the loader rejects while parsing.
         */
        public static com.oracle.cie.domain.xml.security.GroupMemberType parse(java.lang.String xmlAsString) throws XmlException {
          return (com.oracle.cie.domain.xml.security.GroupMemberType) XmlBeans.getContextTypeLoader().parse( xmlAsString, com.oracle.cie.domain.xml.security.GroupMemberType.type, null );
        }
        
        public static com.oracle.cie.domain.xml.security.GroupMemberType parse(java.lang.String xmlAsString, XmlOptions options) throws XmlException {
          return (com.oracle.cie.domain.xml.security.GroupMemberType) XmlBeans.getContextTypeLoader().parse( xmlAsString, com.oracle.cie.domain.xml.security.GroupMemberType.type, options );
        }
        
        
        /**
         * Parses the XML contained in the file. Problems reading the file raise IOException, and
         * problems in its XML raise XmlException.
         */
        public static com.oracle.cie.domain.xml.security.GroupMemberType parse(java.io.File file) throws XmlException, IOException {
          return (com.oracle.cie.domain.xml.security.GroupMemberType) XmlBeans.getContextTypeLoader().parse( file, com.oracle.cie.domain.xml.security.GroupMemberType.type, null );
        }
        
        public static com.oracle.cie.domain.xml.security.GroupMemberType parse(java.io.File file, XmlOptions options) throws XmlException, IOException {
          return (com.oracle.cie.domain.xml.security.GroupMemberType) XmlBeans.getContextTypeLoader().parse( file, com.oracle.cie.domain.xml.security.GroupMemberType.type, options );
        }
        
        /**
         * The URL's content is fetched before parsing, so failures in reaching it surface as
         * IOException.
         */
        public static com.oracle.cie.domain.xml.security.GroupMemberType parse(java.net.URL u) throws XmlException, IOException {
          return (com.oracle.cie.domain.xml.security.GroupMemberType) XmlBeans.getContextTypeLoader().parse( u, com.oracle.cie.domain.xml.security.GroupMemberType.type, null );
        }
        
        public static com.oracle.cie.domain.xml.security.GroupMemberType parse(java.net.URL u, XmlOptions options) throws XmlException, IOException {
          return (com.oracle.cie.domain.xml.security.GroupMemberType) XmlBeans.getContextTypeLoader().parse( u, com.oracle.cie.domain.xml.security.GroupMemberType.type, options );
        }
        
        /**
         * Reads raw bytes, leaving encoding detection to the XML parser.
         */
        public static com.oracle.cie.domain.xml.security.GroupMemberType parse(java.io.InputStream is) throws XmlException, IOException {
          return (com.oracle.cie.domain.xml.security.GroupMemberType) XmlBeans.getContextTypeLoader().parse( is, com.oracle.cie.domain.xml.security.GroupMemberType.type, null );
        }
        
        public static com.oracle.cie.domain.xml.security.GroupMemberType parse(java.io.InputStream is, XmlOptions options) throws XmlException, IOException {
          return (com.oracle.cie.domain.xml.security.GroupMemberType) XmlBeans.getContextTypeLoader().parse( is, com.oracle.cie.domain.xml.security.GroupMemberType.type, options );
        }
        
        /**
         * Reads characters that are already decoded, so the encoding named inside the XML does not
         * affect how they are read.
         */
        public static com.oracle.cie.domain.xml.security.GroupMemberType parse(java.io.Reader r) throws XmlException, IOException {
          return (com.oracle.cie.domain.xml.security.GroupMemberType) XmlBeans.getContextTypeLoader().parse( r, com.oracle.cie.domain.xml.security.GroupMemberType.type, null );
        }
        
        public static com.oracle.cie.domain.xml.security.GroupMemberType parse(java.io.Reader r, XmlOptions options) throws XmlException, IOException {
          return (com.oracle.cie.domain.xml.security.GroupMemberType) XmlBeans.getContextTypeLoader().parse( r, com.oracle.cie.domain.xml.security.GroupMemberType.type, options );
        }
        
        /**
         * Builds the instance from a StAX XMLStreamReader, consuming its events instead of text.
         */
        public static com.oracle.cie.domain.xml.security.GroupMemberType parse(XMLStreamReader sr) throws XmlException {
          return (com.oracle.cie.domain.xml.security.GroupMemberType) XmlBeans.getContextTypeLoader().parse( sr, com.oracle.cie.domain.xml.security.GroupMemberType.type, null );
        }
        
        public static com.oracle.cie.domain.xml.security.GroupMemberType parse(XMLStreamReader sr, XmlOptions options) throws XmlException {
          return (com.oracle.cie.domain.xml.security.GroupMemberType) XmlBeans.getContextTypeLoader().parse( sr, com.oracle.cie.domain.xml.security.GroupMemberType.type, options );
        }
        
        /**
         * Builds the instance from an in-memory DOM node instead of serialized XML.
         */
        public static com.oracle.cie.domain.xml.security.GroupMemberType parse(Node node) throws XmlException {
          return (com.oracle.cie.domain.xml.security.GroupMemberType) XmlBeans.getContextTypeLoader().parse( node, com.oracle.cie.domain.xml.security.GroupMemberType.type, null );
        }
        
        public static com.oracle.cie.domain.xml.security.GroupMemberType parse(Node node, XmlOptions options) throws XmlException {
          return (com.oracle.cie.domain.xml.security.GroupMemberType) XmlBeans.getContextTypeLoader().parse( node, com.oracle.cie.domain.xml.security.GroupMemberType.type, options );
        }
        
        /**
         * Accepts the XmlBeans XMLInputStream. Its failures are reported with the XmlBeans
         * XMLStreamException class, not the javax.xml.stream one.
         */
        public static com.oracle.cie.domain.xml.security.GroupMemberType parse(XMLInputStream xis) throws XmlException, XMLStreamException {
          return (com.oracle.cie.domain.xml.security.GroupMemberType) XmlBeans.getContextTypeLoader().parse( xis, com.oracle.cie.domain.xml.security.GroupMemberType.type, null );
        }
        
        public static com.oracle.cie.domain.xml.security.GroupMemberType parse(XMLInputStream xis, XmlOptions options) throws XmlException, XMLStreamException {
          return (com.oracle.cie.domain.xml.security.GroupMemberType) XmlBeans.getContextTypeLoader().parse( xis, com.oracle.cie.domain.xml.security.GroupMemberType.type, options );
        }
        
        /**
         * Wraps the given stream so that XML pulled through it is validated against this schema
         * type. It returns a stream rather than an instance.
         */
        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis) throws XmlException, XMLStreamException {
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, com.oracle.cie.domain.xml.security.GroupMemberType.type, null );
        }
        
        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis, XmlOptions options) throws XmlException, XMLStreamException {
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, com.oracle.cie.domain.xml.security.GroupMemberType.type, options );
        }
        
        /**
         * Factory keeps no state; all of its work happens in static calls to the loader.
         */
        private Factory() { } // No instance of this class allowed
    }
    
    /**
     * Evaluated once, when this interface initializes: it finds the type system through this
     * interface's class loader and resolves the named handle inside it. That handle is the only
     * thing that makes this type differ from GroupMemberOfType, and every Factory method depends
     * on it.
     */
    public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
        XmlBeans.typeSystemForClassLoader(com.oracle.cie.domain.xml.security.GroupMemberType.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.s819FFECF4012DE3E0BD8DC6AE5DB72B3").resolveHandle("groupmembertype579ftype");
    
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
