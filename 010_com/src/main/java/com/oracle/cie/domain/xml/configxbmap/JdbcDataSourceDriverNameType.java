/*
 * Maps, through XmlBeans, an XML type of three strings: a vendor, a driver and a class name. It
 * provides creation and parsing entry points for it. The static type field is resolved a single
 * time, when the interface is initialized, from a compiled type system reached through its class
 * loader. Every Factory method sends that type, along with the input and optional XmlOptions, to
 * the thread's context type loader. Instances are then read and changed through the accessor
 * pairs, each offered both as a plain String and as an XmlString.
 */
package com.oracle.cie.domain.xml.configxbmap;

import org.apache.xmlbeans.XmlBeans;
import org.apache.xmlbeans.XmlObject;
import org.apache.xmlbeans.XmlOptions;

/**
 * All three properties lack isSet and unset methods, so none of them is an optional part of the
 * type. Each property has four accessors: get and set work in java.lang.String, while xget and
 * xset work in XmlString objects that keep their schema typing. All accessors act on the same
 * underlying XML value, so a change through one form is seen through the other.
 */
public interface JdbcDataSourceDriverNameType
    extends XmlObject
{
    /**
     * Uses the same named type system as JNDIPropertyType, loaded through this interface's class
     * loader. resolveHandle then narrows it to this type. Because the lookup runs during interface
     * initialization, the compiled schema must be on that class loader's path before this type is
     * first used.
     */
    public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
        XmlBeans.typeSystemForClassLoader(JdbcDataSourceDriverNameType.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.s3947B6D1FD733962A0EE5C0D8C86C8FA").resolveHandle("jdbcdatasourcedrivernametyped60btype");
    
    /**
     * Gets the vendor
     */
    java.lang.String getVendor();
    
    /**
     * Gets the vendor as XML
     */
    org.apache.xmlbeans.XmlString xgetVendor();
    
    /**
     * Sets the vendor
     */
    void setVendor(java.lang.String vendor);
    
    /**
     * Sets the vendor as XML
     */
    void xsetVendor(org.apache.xmlbeans.XmlString vendor);
    
    /**
     * Gets the driver
     */
    java.lang.String getDriver();
    
    /**
     * Gets the driver as XML
     */
    org.apache.xmlbeans.XmlString xgetDriver();
    
    /**
     * Sets the driver
     */
    void setDriver(java.lang.String driver);
    
    /**
     * Sets the driver as XML
     */
    void xsetDriver(org.apache.xmlbeans.XmlString driver);
    
    /**
     * Gets the class name
     */
    java.lang.String getClassName();
    
    /**
     * Gets the class name as XML
     */
    org.apache.xmlbeans.XmlString xgetClassName();
    
    /**
     * Sets the class name
     */
    void setClassName(java.lang.String className);
    
    /**
     * Sets the class name as XML
     */
    void xsetClassName(org.apache.xmlbeans.XmlString className);
    
    /**
     * A factory class with static methods for creating instances
     * of this type.
     */
    
    public static final class Factory
    {
        /**
         * Returns a new empty instance built by the thread's context type loader for type, with
         * default options. The cast works only when that loader resolves type to this interface,
         * which needs the context class loader to see the same schema as the type field's loader.
         */
        public static com.oracle.cie.domain.xml.configxbmap.JdbcDataSourceDriverNameType newInstance() {
          return (com.oracle.cie.domain.xml.configxbmap.JdbcDataSourceDriverNameType) XmlBeans.getContextTypeLoader().newInstance( com.oracle.cie.domain.xml.configxbmap.JdbcDataSourceDriverNameType.type, null );
        }
        
        /**
         * Behaves as the form without arguments, but the supplied XmlOptions govern creation
         * instead of the defaults.
         */
        public static com.oracle.cie.domain.xml.configxbmap.JdbcDataSourceDriverNameType newInstance(XmlOptions options) {
          return (com.oracle.cie.domain.xml.configxbmap.JdbcDataSourceDriverNameType) XmlBeans.getContextTypeLoader().newInstance( com.oracle.cie.domain.xml.configxbmap.JdbcDataSourceDriverNameType.type, options );
        }
        
        /** @param xmlAsString the string value to parse */
        public static com.oracle.cie.domain.xml.configxbmap.JdbcDataSourceDriverNameType parse(java.lang.String xmlAsString) 
            throws org.apache.xmlbeans.XmlException 
            {
              // Parses the full string as an XML text of this type. If the text is not
              // well-formed, XmlException is thrown and nothing is returned.
              return (com.oracle.cie.domain.xml.configxbmap.JdbcDataSourceDriverNameType) XmlBeans.getContextTypeLoader().parse( xmlAsString, com.oracle.cie.domain.xml.configxbmap.JdbcDataSourceDriverNameType.type, null );
            }
        /**
         * Passes XmlOptions through to control parsing, with type still fixed as the expected
         * schema type.
         */
        public static com.oracle.cie.domain.xml.configxbmap.JdbcDataSourceDriverNameType parse(java.lang.String xmlAsString, XmlOptions options) 
            throws org.apache.xmlbeans.XmlException 
            {
              return (com.oracle.cie.domain.xml.configxbmap.JdbcDataSourceDriverNameType) XmlBeans.getContextTypeLoader().parse( xmlAsString, com.oracle.cie.domain.xml.configxbmap.JdbcDataSourceDriverNameType.type, options );
            }
        
        /** @param file the file from which to load an xml document */
        public static com.oracle.cie.domain.xml.configxbmap.JdbcDataSourceDriverNameType parse(java.io.File file) 
            throws org.apache.xmlbeans.XmlException, java.io.IOException 
            {
              // Failure to read the file appears as IOException, and unparseable content as
              // XmlException.
              return (com.oracle.cie.domain.xml.configxbmap.JdbcDataSourceDriverNameType) XmlBeans.getContextTypeLoader().parse( file, com.oracle.cie.domain.xml.configxbmap.JdbcDataSourceDriverNameType.type, null );
            }
        public static com.oracle.cie.domain.xml.configxbmap.JdbcDataSourceDriverNameType parse(java.io.File file, XmlOptions options) 
            throws org.apache.xmlbeans.XmlException, java.io.IOException 
            {
              return (com.oracle.cie.domain.xml.configxbmap.JdbcDataSourceDriverNameType) XmlBeans.getContextTypeLoader().parse( file, com.oracle.cie.domain.xml.configxbmap.JdbcDataSourceDriverNameType.type, options );
            }
        
        /** @param u the URL from which to load an xml document */
        public static com.oracle.cie.domain.xml.configxbmap.JdbcDataSourceDriverNameType parse(java.net.URL u) 
            throws org.apache.xmlbeans.XmlException, java.io.IOException 
            {
              // Opening and reading the URL is left to the loader, so problems reaching it come
              // back as IOException.
              return (com.oracle.cie.domain.xml.configxbmap.JdbcDataSourceDriverNameType) XmlBeans.getContextTypeLoader().parse( u, com.oracle.cie.domain.xml.configxbmap.JdbcDataSourceDriverNameType.type, null );
            }
        public static com.oracle.cie.domain.xml.configxbmap.JdbcDataSourceDriverNameType parse(java.net.URL u, XmlOptions options) 
            throws org.apache.xmlbeans.XmlException, java.io.IOException 
            {
              return (com.oracle.cie.domain.xml.configxbmap.JdbcDataSourceDriverNameType) XmlBeans.getContextTypeLoader().parse( u, com.oracle.cie.domain.xml.configxbmap.JdbcDataSourceDriverNameType.type, options );
            }
        
        /** @param is the InputStream from which to load an xml document */
        public static com.oracle.cie.domain.xml.configxbmap.JdbcDataSourceDriverNameType parse(java.io.InputStream is) 
            throws org.apache.xmlbeans.XmlException, java.io.IOException 
            {
              // Reads undecoded bytes, so the encoding named in the XML declaration decides how
              // they become characters.
              return (com.oracle.cie.domain.xml.configxbmap.JdbcDataSourceDriverNameType) XmlBeans.getContextTypeLoader().parse( is, com.oracle.cie.domain.xml.configxbmap.JdbcDataSourceDriverNameType.type, null );
            }
        public static com.oracle.cie.domain.xml.configxbmap.JdbcDataSourceDriverNameType parse(java.io.InputStream is, XmlOptions options) 
            throws org.apache.xmlbeans.XmlException, java.io.IOException 
            {
              return (com.oracle.cie.domain.xml.configxbmap.JdbcDataSourceDriverNameType) XmlBeans.getContextTypeLoader().parse( is, com.oracle.cie.domain.xml.configxbmap.JdbcDataSourceDriverNameType.type, options );
            }
        
        /** @param r the Reader from which to load an xml document */
        public static com.oracle.cie.domain.xml.configxbmap.JdbcDataSourceDriverNameType parse(java.io.Reader r) 
            throws org.apache.xmlbeans.XmlException, java.io.IOException 
            {
              // Reads characters the Reader has already decoded, so any encoding declared inside
              // the XML plays no part.
              return (com.oracle.cie.domain.xml.configxbmap.JdbcDataSourceDriverNameType) XmlBeans.getContextTypeLoader().parse( r, com.oracle.cie.domain.xml.configxbmap.JdbcDataSourceDriverNameType.type, null );
            }
        public static com.oracle.cie.domain.xml.configxbmap.JdbcDataSourceDriverNameType parse(java.io.Reader r, XmlOptions options) 
            throws org.apache.xmlbeans.XmlException, java.io.IOException 
            {
              return (com.oracle.cie.domain.xml.configxbmap.JdbcDataSourceDriverNameType) XmlBeans.getContextTypeLoader().parse( r, com.oracle.cie.domain.xml.configxbmap.JdbcDataSourceDriverNameType.type, options );
            }
        
        /** @param sr the XMLStreamReader from which to load an xml document */
        public static com.oracle.cie.domain.xml.configxbmap.JdbcDataSourceDriverNameType parse(javax.xml.stream.XMLStreamReader sr) 
            throws org.apache.xmlbeans.XmlException 
            {
              // Builds the object from StAX events, starting at the reader's current position;
              // XmlException is the only declared failure.
              return (com.oracle.cie.domain.xml.configxbmap.JdbcDataSourceDriverNameType) XmlBeans.getContextTypeLoader().parse( sr, com.oracle.cie.domain.xml.configxbmap.JdbcDataSourceDriverNameType.type, null );
            }
        public static com.oracle.cie.domain.xml.configxbmap.JdbcDataSourceDriverNameType parse(javax.xml.stream.XMLStreamReader sr, XmlOptions options) 
            throws org.apache.xmlbeans.XmlException 
            {
              return (com.oracle.cie.domain.xml.configxbmap.JdbcDataSourceDriverNameType) XmlBeans.getContextTypeLoader().parse( sr, com.oracle.cie.domain.xml.configxbmap.JdbcDataSourceDriverNameType.type, options );
            }
        
        /** @param node the Node from which to load an xml document */
        public static com.oracle.cie.domain.xml.configxbmap.JdbcDataSourceDriverNameType parse(org.w3c.dom.Node node) 
            throws org.apache.xmlbeans.XmlException 
            {
              // Takes an existing DOM node as its source. No I/O is involved, so only XmlException
              // is declared.
              return (com.oracle.cie.domain.xml.configxbmap.JdbcDataSourceDriverNameType) XmlBeans.getContextTypeLoader().parse( node, com.oracle.cie.domain.xml.configxbmap.JdbcDataSourceDriverNameType.type, null );
            }
        public static com.oracle.cie.domain.xml.configxbmap.JdbcDataSourceDriverNameType parse(org.w3c.dom.Node node, XmlOptions options) 
            throws org.apache.xmlbeans.XmlException 
            {
              return (com.oracle.cie.domain.xml.configxbmap.JdbcDataSourceDriverNameType) XmlBeans.getContextTypeLoader().parse( node, com.oracle.cie.domain.xml.configxbmap.JdbcDataSourceDriverNameType.type, options );
            }
        
        /**
         * Reads the XmlBeans XMLInputStream, so that package's XMLStreamException can be thrown
         * alongside XmlException.
         */
        public static com.oracle.cie.domain.xml.configxbmap.JdbcDataSourceDriverNameType parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis) 
            throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException 
            {
              return (com.oracle.cie.domain.xml.configxbmap.JdbcDataSourceDriverNameType) XmlBeans.getContextTypeLoader().parse( xis, com.oracle.cie.domain.xml.configxbmap.JdbcDataSourceDriverNameType.type, null );
            }
        
        public static com.oracle.cie.domain.xml.configxbmap.JdbcDataSourceDriverNameType parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis, XmlOptions options) 
            throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException 
            {
              return (com.oracle.cie.domain.xml.configxbmap.JdbcDataSourceDriverNameType) XmlBeans.getContextTypeLoader().parse( xis, com.oracle.cie.domain.xml.configxbmap.JdbcDataSourceDriverNameType.type, options );
            }
        
        /**
         * Produces no object; it wraps the stream so that events are checked against type while
         * the caller reads them from the returned stream.
         */
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis) 
            throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException 
            {
              return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, com.oracle.cie.domain.xml.configxbmap.JdbcDataSourceDriverNameType.type, null );
            }
        
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis, XmlOptions options) 
            throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException 
            {
              return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, com.oracle.cie.domain.xml.configxbmap.JdbcDataSourceDriverNameType.type, options );
            }
        
        /**
         * With Factory declared final and its only constructor private, its static methods are the
         * sole way to use it.
         */
        private Factory() { } // No instance of this class allowed
      }
}
