/*
 * Binds an XML type made of a key string and a value string through XmlBeans, and offers ways to
 * create or read instances of it. The static type field is resolved once, when the interface is
 * initialized. Each Factory method passes it to the thread's context type loader, which either
 * builds an empty instance or parses the given source into one. Callers then read and change the
 * pair through the accessors, which come in plain String and XmlString forms.
 */
package com.oracle.cie.domain.xml.configxbmap;

import org.apache.xmlbeans.XmlBeans;
import org.apache.xmlbeans.XmlObject;
import org.apache.xmlbeans.XmlOptions;

/**
 * Neither key nor value has isSet or unset methods, so both are fixed parts of the type rather
 * than optional ones. The x-prefixed accessors work with XmlString objects and keep their schema
 * typing, while the plain accessors convert to and from java.lang.String.
 */
public interface JNDIPropertyType
    extends XmlObject
{
    /**
     * Resolved through this interface's class loader, from the same named type system that
     * JdbcDataSourceDriverNameType uses, so one set of compiled schema resources serves both.
     * resolveHandle selects this type, and the lookup happens once, at interface initialization.
     */
    public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
        XmlBeans.typeSystemForClassLoader(JNDIPropertyType.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.s3947B6D1FD733962A0EE5C0D8C86C8FA").resolveHandle("jndipropertytype3eb6type");
    
    /**
     * Gets the key
     */
    java.lang.String getKey();
    
    /**
     * Gets the key as XML
     */
    org.apache.xmlbeans.XmlString xgetKey();
    
    /**
     * Sets the key
     */
    void setKey(java.lang.String key);
    
    /**
     * Sets the key as XML
     */
    void xsetKey(org.apache.xmlbeans.XmlString key);
    
    /**
     * Gets the value
     */
    java.lang.String getValue();
    
    /**
     * Gets the value as XML
     */
    org.apache.xmlbeans.XmlString xgetValue();
    
    /**
     * Sets the value
     */
    void setValue(java.lang.String value);
    
    /**
     * Sets the value as XML
     */
    void xsetValue(org.apache.xmlbeans.XmlString value);
    
    /**
     * A factory class with static methods for creating instances
     * of this type.
     */
    
    public static final class Factory
    {
        /**
         * Asks the thread's context type loader for a fresh, empty instance of type, with null
         * meaning default options. The cast holds only if that loader maps type to this interface,
         * so the context class loader must see the same schema as the one behind the type field.
         */
        public static com.oracle.cie.domain.xml.configxbmap.JNDIPropertyType newInstance() {
          return (com.oracle.cie.domain.xml.configxbmap.JNDIPropertyType) XmlBeans.getContextTypeLoader().newInstance( com.oracle.cie.domain.xml.configxbmap.JNDIPropertyType.type, null );
        }
        
        /**
         * Identical to the no-argument form, except that the given XmlOptions are used in place of
         * the defaults.
         */
        public static com.oracle.cie.domain.xml.configxbmap.JNDIPropertyType newInstance(XmlOptions options) {
          return (com.oracle.cie.domain.xml.configxbmap.JNDIPropertyType) XmlBeans.getContextTypeLoader().newInstance( com.oracle.cie.domain.xml.configxbmap.JNDIPropertyType.type, options );
        }
        
        /** @param xmlAsString the string value to parse */
        public static com.oracle.cie.domain.xml.configxbmap.JNDIPropertyType parse(java.lang.String xmlAsString) 
            throws org.apache.xmlbeans.XmlException 
            {
              // Treats the entire string as an XML text of this type. Text that is not well-formed
              // ends in XmlException and yields no object.
              return (com.oracle.cie.domain.xml.configxbmap.JNDIPropertyType) XmlBeans.getContextTypeLoader().parse( xmlAsString, com.oracle.cie.domain.xml.configxbmap.JNDIPropertyType.type, null );
            }
        /**
         * Lets XmlOptions adjust the parse, while the target type stays this one.
         */
        public static com.oracle.cie.domain.xml.configxbmap.JNDIPropertyType parse(java.lang.String xmlAsString, XmlOptions options) 
            throws org.apache.xmlbeans.XmlException 
            {
              return (com.oracle.cie.domain.xml.configxbmap.JNDIPropertyType) XmlBeans.getContextTypeLoader().parse( xmlAsString, com.oracle.cie.domain.xml.configxbmap.JNDIPropertyType.type, options );
            }
        
        /** @param file the file from which to load an xml document */
        public static com.oracle.cie.domain.xml.configxbmap.JNDIPropertyType parse(java.io.File file) 
            throws org.apache.xmlbeans.XmlException, java.io.IOException 
            {
              // Two failure paths exist here: IOException when the file cannot be read, and
              // XmlException when its content does not parse.
              return (com.oracle.cie.domain.xml.configxbmap.JNDIPropertyType) XmlBeans.getContextTypeLoader().parse( file, com.oracle.cie.domain.xml.configxbmap.JNDIPropertyType.type, null );
            }
        public static com.oracle.cie.domain.xml.configxbmap.JNDIPropertyType parse(java.io.File file, XmlOptions options) 
            throws org.apache.xmlbeans.XmlException, java.io.IOException 
            {
              return (com.oracle.cie.domain.xml.configxbmap.JNDIPropertyType) XmlBeans.getContextTypeLoader().parse( file, com.oracle.cie.domain.xml.configxbmap.JNDIPropertyType.type, options );
            }
        
        /** @param u the URL from which to load an xml document */
        public static com.oracle.cie.domain.xml.configxbmap.JNDIPropertyType parse(java.net.URL u) 
            throws org.apache.xmlbeans.XmlException, java.io.IOException 
            {
              // The loader fetches the URL content on its own, so failures in reaching it show up
              // as IOException.
              return (com.oracle.cie.domain.xml.configxbmap.JNDIPropertyType) XmlBeans.getContextTypeLoader().parse( u, com.oracle.cie.domain.xml.configxbmap.JNDIPropertyType.type, null );
            }
        public static com.oracle.cie.domain.xml.configxbmap.JNDIPropertyType parse(java.net.URL u, XmlOptions options) 
            throws org.apache.xmlbeans.XmlException, java.io.IOException 
            {
              return (com.oracle.cie.domain.xml.configxbmap.JNDIPropertyType) XmlBeans.getContextTypeLoader().parse( u, com.oracle.cie.domain.xml.configxbmap.JNDIPropertyType.type, options );
            }
        
        /** @param is the InputStream from which to load an xml document */
        public static com.oracle.cie.domain.xml.configxbmap.JNDIPropertyType parse(java.io.InputStream is) 
            throws org.apache.xmlbeans.XmlException, java.io.IOException 
            {
              // The input is raw bytes, so the XML declaration inside them governs character
              // decoding.
              return (com.oracle.cie.domain.xml.configxbmap.JNDIPropertyType) XmlBeans.getContextTypeLoader().parse( is, com.oracle.cie.domain.xml.configxbmap.JNDIPropertyType.type, null );
            }
        public static com.oracle.cie.domain.xml.configxbmap.JNDIPropertyType parse(java.io.InputStream is, XmlOptions options) 
            throws org.apache.xmlbeans.XmlException, java.io.IOException 
            {
              return (com.oracle.cie.domain.xml.configxbmap.JNDIPropertyType) XmlBeans.getContextTypeLoader().parse( is, com.oracle.cie.domain.xml.configxbmap.JNDIPropertyType.type, options );
            }
        
        /** @param r the Reader from which to load an xml document */
        public static com.oracle.cie.domain.xml.configxbmap.JNDIPropertyType parse(java.io.Reader r) 
            throws org.apache.xmlbeans.XmlException, java.io.IOException 
            {
              // The input is already text, so decoding has been done by the Reader before parsing
              // begins.
              return (com.oracle.cie.domain.xml.configxbmap.JNDIPropertyType) XmlBeans.getContextTypeLoader().parse( r, com.oracle.cie.domain.xml.configxbmap.JNDIPropertyType.type, null );
            }
        public static com.oracle.cie.domain.xml.configxbmap.JNDIPropertyType parse(java.io.Reader r, XmlOptions options) 
            throws org.apache.xmlbeans.XmlException, java.io.IOException 
            {
              return (com.oracle.cie.domain.xml.configxbmap.JNDIPropertyType) XmlBeans.getContextTypeLoader().parse( r, com.oracle.cie.domain.xml.configxbmap.JNDIPropertyType.type, options );
            }
        
        /** @param sr the XMLStreamReader from which to load an xml document */
        public static com.oracle.cie.domain.xml.configxbmap.JNDIPropertyType parse(javax.xml.stream.XMLStreamReader sr) 
            throws org.apache.xmlbeans.XmlException 
            {
              // Consumes StAX events from wherever the reader currently stands; only XmlException
              // is declared.
              return (com.oracle.cie.domain.xml.configxbmap.JNDIPropertyType) XmlBeans.getContextTypeLoader().parse( sr, com.oracle.cie.domain.xml.configxbmap.JNDIPropertyType.type, null );
            }
        public static com.oracle.cie.domain.xml.configxbmap.JNDIPropertyType parse(javax.xml.stream.XMLStreamReader sr, XmlOptions options) 
            throws org.apache.xmlbeans.XmlException 
            {
              return (com.oracle.cie.domain.xml.configxbmap.JNDIPropertyType) XmlBeans.getContextTypeLoader().parse( sr, com.oracle.cie.domain.xml.configxbmap.JNDIPropertyType.type, options );
            }
        
        /** @param node the Node from which to load an xml document */
        public static com.oracle.cie.domain.xml.configxbmap.JNDIPropertyType parse(org.w3c.dom.Node node) 
            throws org.apache.xmlbeans.XmlException 
            {
              // Uses an in-memory DOM node as the source, so no I/O failure is declared, only
              // XmlException.
              return (com.oracle.cie.domain.xml.configxbmap.JNDIPropertyType) XmlBeans.getContextTypeLoader().parse( node, com.oracle.cie.domain.xml.configxbmap.JNDIPropertyType.type, null );
            }
        public static com.oracle.cie.domain.xml.configxbmap.JNDIPropertyType parse(org.w3c.dom.Node node, XmlOptions options) 
            throws org.apache.xmlbeans.XmlException 
            {
              return (com.oracle.cie.domain.xml.configxbmap.JNDIPropertyType) XmlBeans.getContextTypeLoader().parse( node, com.oracle.cie.domain.xml.configxbmap.JNDIPropertyType.type, options );
            }
        
        /**
         * Accepts the XmlBeans stream type, so its XMLStreamException may be thrown next to
         * XmlException.
         */
        public static com.oracle.cie.domain.xml.configxbmap.JNDIPropertyType parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis) 
            throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException 
            {
              return (com.oracle.cie.domain.xml.configxbmap.JNDIPropertyType) XmlBeans.getContextTypeLoader().parse( xis, com.oracle.cie.domain.xml.configxbmap.JNDIPropertyType.type, null );
            }
        
        public static com.oracle.cie.domain.xml.configxbmap.JNDIPropertyType parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis, XmlOptions options) 
            throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException 
            {
              return (com.oracle.cie.domain.xml.configxbmap.JNDIPropertyType) XmlBeans.getContextTypeLoader().parse( xis, com.oracle.cie.domain.xml.configxbmap.JNDIPropertyType.type, options );
            }
        
        /**
         * Returns a stream that validates each event against type as it passes through, rather
         * than a parsed object.
         */
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis) 
            throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException 
            {
              return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, com.oracle.cie.domain.xml.configxbmap.JNDIPropertyType.type, null );
            }
        
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis, XmlOptions options) 
            throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException 
            {
              return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, com.oracle.cie.domain.xml.configxbmap.JNDIPropertyType.type, options );
            }
        
        /**
         * Factory is final and cannot be instantiated, so it acts purely as a holder of static
         * entry points.
         */
        private Factory() { } // No instance of this class allowed
      }
}
