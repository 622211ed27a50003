/*
 * Defines the XMLBeans binding for a schema type holding an optional name and an optional target.
 * Each can be read as a plain String or as an XmlString, tested with isSet, and cleared with
 * unset. The static type handle is resolved once, from a compiled type system located through this
 * interface's class loader. Every Factory method passes that handle to the context type loader, so
 * the objects it creates or parses are bound to this schema type. JDBCDataSourceType extends this
 * interface, so data source objects also carry name and target.
 */
package com.oracle.cie.domain.xml.configxbmap;

import java.io.IOException;

import org.apache.xmlbeans.XmlBeans;
import org.apache.xmlbeans.XmlException;
import org.apache.xmlbeans.XmlOptions;
import org.apache.xmlbeans.xml.stream.XMLStreamException;

/**
 * Values of this type are XmlObjects, so the usual XMLBeans operations such as copy, validate and
 * save apply to them alongside the accessors declared here.
 */
public interface JDBCMapType extends org.apache.xmlbeans.XmlObject
{
    /**
     * Static final, so it is evaluated once when the interface is first initialized, and every
     * Factory call below shares the same SchemaType instance.
     */
    public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)XmlBeans.typeSystemForClassLoader(JDBCMapType.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.s3947B6D1FD733962A0EE5C0D8C86C8FA").resolveHandle("jdbcmaptype3ca7type");
    
    /**
     * Gets the name
     */
    java.lang.String getName();
    
    /**
     * Gets (as xml) the name
     */
    org.apache.xmlbeans.XmlString xgetName();
    
    /**
     * True if the name is set
     */
    boolean isSetName();
    
    /**
     * Sets the name
     */
    void setName(java.lang.String name);
    
    /**
     * Sets (as xml) the name
     */
    void xsetName(org.apache.xmlbeans.XmlString name);
    
    /**
     * Unsets the name
     */
    void unsetName();
    
    /**
     * Gets the target
     */
    java.lang.String getTarget();
    
    /**
     * Gets (as xml) the target
     */
    org.apache.xmlbeans.XmlString xgetTarget();
    
    /**
     * True if the target is set
     */
    boolean isSetTarget();
    
    /**
     * Sets the target
     */
    void setTarget(java.lang.String target);
    
    /**
     * Sets (as xml) the target
     */
    void xsetTarget(org.apache.xmlbeans.XmlString target);
    
    /**
     * Unsets the target
     */
    void unsetTarget();
    
    /**
     * A factory class with static methods for creating instances
     * of this type.
     */
    
    public static final class Factory
    {
        /**
         * Builds a fresh instance of this type through the context type loader. Passing null
         * options means the loader's defaults apply.
         */
        public static com.oracle.cie.domain.xml.configxbmap.JDBCMapType newInstance() {
          return (com.oracle.cie.domain.xml.configxbmap.JDBCMapType) XmlBeans.getContextTypeLoader().newInstance( type, null );
        }
        
        /**
         * Same as the no-argument form, but forwards the caller's options to the loader instead of
         * null.
         */
        public static com.oracle.cie.domain.xml.configxbmap.JDBCMapType newInstance(XmlOptions options) {
          return (com.oracle.cie.domain.xml.configxbmap.JDBCMapType) XmlBeans.getContextTypeLoader().newInstance( type, options );
        }
        
        /** @param xmlAsString the string value to parse */
        public static com.oracle.cie.domain.xml.configxbmap.JDBCMapType parse(java.lang.String xmlAsString) throws XmlException {
          // The string must contain the XML text itself, not a file path. Text that cannot be
          // parsed is reported as XmlException.
          return (com.oracle.cie.domain.xml.configxbmap.JDBCMapType) XmlBeans.getContextTypeLoader().parse( xmlAsString, type, null );
        }
        
        /**
         * Each parse overload comes in a pair: one passes null options and the other forwards the
         * caller's options unchanged.
         */
        public static com.oracle.cie.domain.xml.configxbmap.JDBCMapType parse(java.lang.String xmlAsString, XmlOptions options) throws XmlException {
          return (com.oracle.cie.domain.xml.configxbmap.JDBCMapType) XmlBeans.getContextTypeLoader().parse( xmlAsString, type, options );
        }
        
        /** @param file the file from which to load an xml document */
        public static com.oracle.cie.domain.xml.configxbmap.JDBCMapType parse(java.io.File file) throws XmlException, IOException {
          // Reading the file can fail with IOException. Parsing its contents can fail with
          // XmlException.
          return (com.oracle.cie.domain.xml.configxbmap.JDBCMapType) XmlBeans.getContextTypeLoader().parse( file, type, null );
        }
        
        public static com.oracle.cie.domain.xml.configxbmap.JDBCMapType parse(java.io.File file, XmlOptions options) throws XmlException, IOException {
          return (com.oracle.cie.domain.xml.configxbmap.JDBCMapType) XmlBeans.getContextTypeLoader().parse( file, type, options );
        }
        
        /**
         * The loader opens and reads the URL, so network or resource errors surface as
         * IOException.
         */
        public static com.oracle.cie.domain.xml.configxbmap.JDBCMapType parse(java.net.URL u) throws XmlException, IOException {
          return (com.oracle.cie.domain.xml.configxbmap.JDBCMapType) XmlBeans.getContextTypeLoader().parse( u, type, null );
        }
        
        public static com.oracle.cie.domain.xml.configxbmap.JDBCMapType parse(java.net.URL u, XmlOptions options) throws XmlException, IOException {
          return (com.oracle.cie.domain.xml.configxbmap.JDBCMapType) XmlBeans.getContextTypeLoader().parse( u, type, options );
        }
        
        /**
         * The stream supplies raw bytes, so the loader decodes the characters itself. The Reader
         * overload below receives characters that are already decoded.
         */
        public static com.oracle.cie.domain.xml.configxbmap.JDBCMapType parse(java.io.InputStream is) throws XmlException, IOException {
          return (com.oracle.cie.domain.xml.configxbmap.JDBCMapType) XmlBeans.getContextTypeLoader().parse( is, type, null );
        }
        
        public static com.oracle.cie.domain.xml.configxbmap.JDBCMapType parse(java.io.InputStream is, XmlOptions options) throws XmlException, IOException {
          return (com.oracle.cie.domain.xml.configxbmap.JDBCMapType) XmlBeans.getContextTypeLoader().parse( is, type, options );
        }
        
        /**
         * Use this form when the text is already decoded into characters.
         */
        public static com.oracle.cie.domain.xml.configxbmap.JDBCMapType parse(java.io.Reader r) throws XmlException, IOException {
          return (com.oracle.cie.domain.xml.configxbmap.JDBCMapType) XmlBeans.getContextTypeLoader().parse( r, type, null );
        }
        
        public static com.oracle.cie.domain.xml.configxbmap.JDBCMapType parse(java.io.Reader r, XmlOptions options) throws XmlException, IOException {
          return (com.oracle.cie.domain.xml.configxbmap.JDBCMapType) XmlBeans.getContextTypeLoader().parse( r, type, options );
        }
        
        /**
         * Takes a StAX reader. Only XmlException is declared, because no I/O is performed through
         * this signature.
         */
        public static com.oracle.cie.domain.xml.configxbmap.JDBCMapType parse(javax.xml.stream.XMLStreamReader sr) throws XmlException {
          return (com.oracle.cie.domain.xml.configxbmap.JDBCMapType) XmlBeans.getContextTypeLoader().parse( sr, type, null );
        }
        
        public static com.oracle.cie.domain.xml.configxbmap.JDBCMapType parse(javax.xml.stream.XMLStreamReader sr, XmlOptions options) throws XmlException {
          return (com.oracle.cie.domain.xml.configxbmap.JDBCMapType) XmlBeans.getContextTypeLoader().parse( sr, type, options );
        }
        
        /**
         * Binds existing DOM content to this type instead of parsing text.
         */
        public static com.oracle.cie.domain.xml.configxbmap.JDBCMapType parse(org.w3c.dom.Node node) throws XmlException {
          return (com.oracle.cie.domain.xml.configxbmap.JDBCMapType) XmlBeans.getContextTypeLoader().parse( node, type, null );
        }
        
        public static com.oracle.cie.domain.xml.configxbmap.JDBCMapType parse(org.w3c.dom.Node node, XmlOptions options) throws XmlException {
          return (com.oracle.cie.domain.xml.configxbmap.JDBCMapType) XmlBeans.getContextTypeLoader().parse( node, type, options );
        }
        
        /**
         * Takes the XMLBeans stream type, so stream failures are reported separately as
         * XMLStreamException.
         */
        public static com.oracle.cie.domain.xml.configxbmap.JDBCMapType parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws XmlException, XMLStreamException {
          return (com.oracle.cie.domain.xml.configxbmap.JDBCMapType) XmlBeans.getContextTypeLoader().parse( xis, type, null );
        }
        
        public static com.oracle.cie.domain.xml.configxbmap.JDBCMapType parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis, XmlOptions options) throws XmlException, XMLStreamException {
          return (com.oracle.cie.domain.xml.configxbmap.JDBCMapType) XmlBeans.getContextTypeLoader().parse( xis, type, options );
        }
        
        /**
         * Returns a stream rather than a bound object. The returned stream checks the events it
         * passes on against this type.
         */
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws XmlException, XMLStreamException {
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, null );
        }
        
        /**
         * Same as the previous form, with the caller's options forwarded to validation.
         */
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis, XmlOptions options) throws XmlException, XMLStreamException {
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, options );
        }
        
        /**
         * Private so that Factory serves only as a holder for its static methods.
         */
        private Factory() { } // No instance of this class allowed
    }
}
