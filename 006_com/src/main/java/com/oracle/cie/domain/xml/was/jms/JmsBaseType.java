/*
 * Binds an XML complex type that carries an id attribute and a name attribute to Java, together
 * with its schema type handle and a static factory for making and parsing instances. Each
 * attribute can be read and written either as a plain String or as an XmlString. The id attribute
 * can also be tested for presence with isSetId and removed with unsetId, while name has no such
 * methods. Every Factory method calls the context type loader with this interface's type and casts
 * the result to JmsBaseType. Each parse overload has a twin that also takes XmlOptions, and the
 * version without options passes null.
 */
package com.oracle.cie.domain.xml.was.jms;

/**
 * An XML jms-base-type.
 *
 * This is a complex type.
 */
public interface JmsBaseType extends org.apache.xmlbeans.XmlObject
{
    /**
     * Looked up once, when the interface is initialized, through this interface's class loader, by
     * the same type system name and a handle of its own. Each Factory call uses it to tell the
     * loader which schema type to build.
     */
    public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
        org.apache.xmlbeans.XmlBeans.typeSystemForClassLoader(JmsBaseType.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.s650877E54AD5BEA0E1273F60AD140424").resolveHandle("jmsbasetype3552type");
    
    /**
     * Gets the "id" attribute
     */
    java.lang.String getId();
    
    /**
     * Gets (as xml) the "id" attribute
     */
    org.apache.xmlbeans.XmlString xgetId();
    
    /**
     * True if has "id" attribute
     */
    boolean isSetId();
    
    /**
     * Sets the "id" attribute
     */
    void setId(java.lang.String id);
    
    /**
     * Sets (as xml) the "id" attribute
     */
    void xsetId(org.apache.xmlbeans.XmlString id);
    
    /**
     * Unsets the "id" attribute
     */
    void unsetId();
    
    /**
     * Gets the "name" attribute
     */
    java.lang.String getName();
    
    /**
     * Gets (as xml) the "name" attribute
     */
    org.apache.xmlbeans.XmlString xgetName();
    
    /**
     * Sets the "name" attribute
     */
    void setName(java.lang.String name);
    
    /**
     * Sets (as xml) the "name" attribute
     */
    void xsetName(org.apache.xmlbeans.XmlString name);
    
    /**
     * A factory class with static methods for creating instances
     * of this type.
     */
    
    public static final class Factory
    {
        /**
         * The new instance starts with no attributes, so isSetId() returns false until setId or
         * xsetId is called.
         */
        public static com.oracle.cie.domain.xml.was.jms.JmsBaseType newInstance() {
          return (com.oracle.cie.domain.xml.was.jms.JmsBaseType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( com.oracle.cie.domain.xml.was.jms.JmsBaseType.type, null );
        }
        
        /**
         * Passes the caller's options to the loader instead of null and otherwise behaves like the
         * no-argument form.
         */
        public static com.oracle.cie.domain.xml.was.jms.JmsBaseType newInstance(org.apache.xmlbeans.XmlOptions options) {
          return (com.oracle.cie.domain.xml.was.jms.JmsBaseType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( com.oracle.cie.domain.xml.was.jms.JmsBaseType.type, options );
        }
        
        /** @param xmlAsString the string value to parse */
        public static com.oracle.cie.domain.xml.was.jms.JmsBaseType parse(java.lang.String xmlAsString) throws org.apache.xmlbeans.XmlException {
          // Parses the string as a complete XML document and reads the attributes from its root
          // element. Malformed text raises XmlException.
          return (com.oracle.cie.domain.xml.was.jms.JmsBaseType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, com.oracle.cie.domain.xml.was.jms.JmsBaseType.type, null );
        }
        
        public static com.oracle.cie.domain.xml.was.jms.JmsBaseType parse(java.lang.String xmlAsString, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          // Same as the single-argument string parse, with the caller's options forwarded to the
          // loader.
          return (com.oracle.cie.domain.xml.was.jms.JmsBaseType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, com.oracle.cie.domain.xml.was.jms.JmsBaseType.type, options );
        }
        
        /** @param file the file from which to load an xml document */
        public static com.oracle.cie.domain.xml.was.jms.JmsBaseType parse(java.io.File file) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Reads the file and then parses it. An unreadable file raises IOException, and bad XML
          // raises XmlException.
          return (com.oracle.cie.domain.xml.was.jms.JmsBaseType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, com.oracle.cie.domain.xml.was.jms.JmsBaseType.type, null );
        }
        
        public static com.oracle.cie.domain.xml.was.jms.JmsBaseType parse(java.io.File file, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // The file variant with caller-supplied options.
          return (com.oracle.cie.domain.xml.was.jms.JmsBaseType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, com.oracle.cie.domain.xml.was.jms.JmsBaseType.type, options );
        }
        
        /** @param u the URL from which to load an xml document */
        public static com.oracle.cie.domain.xml.was.jms.JmsBaseType parse(java.net.URL u) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Fetches the document by opening the URL, so network or access failures appear as
          // IOException.
          return (com.oracle.cie.domain.xml.was.jms.JmsBaseType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, com.oracle.cie.domain.xml.was.jms.JmsBaseType.type, null );
        }
        
        public static com.oracle.cie.domain.xml.was.jms.JmsBaseType parse(java.net.URL u, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // The URL variant with caller-supplied options.
          return (com.oracle.cie.domain.xml.was.jms.JmsBaseType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, com.oracle.cie.domain.xml.was.jms.JmsBaseType.type, options );
        }
        
        /** @param is the InputStream from which to load an xml document */
        public static com.oracle.cie.domain.xml.was.jms.JmsBaseType parse(java.io.InputStream is) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Works from raw bytes, so the parser decides the character encoding from the content.
          return (com.oracle.cie.domain.xml.was.jms.JmsBaseType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, com.oracle.cie.domain.xml.was.jms.JmsBaseType.type, null );
        }
        
        public static com.oracle.cie.domain.xml.was.jms.JmsBaseType parse(java.io.InputStream is, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // The InputStream variant with caller-supplied options.
          return (com.oracle.cie.domain.xml.was.jms.JmsBaseType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, com.oracle.cie.domain.xml.was.jms.JmsBaseType.type, options );
        }
        
        /** @param r the Reader from which to load an xml document */
        public static com.oracle.cie.domain.xml.was.jms.JmsBaseType parse(java.io.Reader r) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Reads characters that the Reader has already decoded.
          return (com.oracle.cie.domain.xml.was.jms.JmsBaseType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, com.oracle.cie.domain.xml.was.jms.JmsBaseType.type, null );
        }
        
        public static com.oracle.cie.domain.xml.was.jms.JmsBaseType parse(java.io.Reader r, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // The Reader variant with caller-supplied options.
          return (com.oracle.cie.domain.xml.was.jms.JmsBaseType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, com.oracle.cie.domain.xml.was.jms.JmsBaseType.type, options );
        }
        
        /** @param sr an XMLStreamReader from which to load an xml document */
        public static com.oracle.cie.domain.xml.was.jms.JmsBaseType parse(javax.xml.stream.XMLStreamReader sr) throws org.apache.xmlbeans.XmlException {
          // Declares only XmlException, because no file or network access happens here.
          return (com.oracle.cie.domain.xml.was.jms.JmsBaseType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, com.oracle.cie.domain.xml.was.jms.JmsBaseType.type, null );
        }
        
        public static com.oracle.cie.domain.xml.was.jms.JmsBaseType parse(javax.xml.stream.XMLStreamReader sr, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          // The XMLStreamReader variant with caller-supplied options.
          return (com.oracle.cie.domain.xml.was.jms.JmsBaseType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, com.oracle.cie.domain.xml.was.jms.JmsBaseType.type, options );
        }
        
        /** @param node a Node from which to load an xml document */
        public static com.oracle.cie.domain.xml.was.jms.JmsBaseType parse(org.w3c.dom.Node node) throws org.apache.xmlbeans.XmlException {
          // Builds the instance from an existing DOM node instead of from text.
          return (com.oracle.cie.domain.xml.was.jms.JmsBaseType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, com.oracle.cie.domain.xml.was.jms.JmsBaseType.type, null );
        }
        
        public static com.oracle.cie.domain.xml.was.jms.JmsBaseType parse(org.w3c.dom.Node node, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          // The DOM variant with caller-supplied options.
          return (com.oracle.cie.domain.xml.was.jms.JmsBaseType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, com.oracle.cie.domain.xml.was.jms.JmsBaseType.type, options );
        }
        
        public static com.oracle.cie.domain.xml.was.jms.JmsBaseType parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Reads from the XmlBeans XMLInputStream API, and a failure in that stream surfaces as
          // XMLStreamException.
          return (com.oracle.cie.domain.xml.was.jms.JmsBaseType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, com.oracle.cie.domain.xml.was.jms.JmsBaseType.type, null );
        }
        
        public static com.oracle.cie.domain.xml.was.jms.JmsBaseType parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // The XMLInputStream variant with caller-supplied options.
          return (com.oracle.cie.domain.xml.was.jms.JmsBaseType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, com.oracle.cie.domain.xml.was.jms.JmsBaseType.type, options );
        }
        
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Returns a stream over xis that checks events against this type as they are read,
          // instead of building a JmsBaseType.
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, com.oracle.cie.domain.xml.was.jms.JmsBaseType.type, null );
        }
        
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // The validating wrapper with caller-supplied options.
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, com.oracle.cie.domain.xml.was.jms.JmsBaseType.type, options );
        }
        
        /**
         * Factory exists only to group the static methods above.
         */
        private Factory() { } // No instance of this class allowed
    }
}
