/*
 * Describes the config mapping content as an XML bean with two optional child elements, bind and
 * publish, plus a Factory that creates or parses instances of this complex type. Each child has
 * get, isSet, set, addNew and unset accessors; the isSet and unset pair marks it as optional in
 * the schema. A static type field is resolved once from the compiled type system. Each Factory
 * method hands that type, with either the given options or null, to the thread's context type
 * loader and casts the result to this interface. Because either child may be absent, callers
 * should check isSetBind or isSetPublish before relying on the matching getter.
 */
package com.oracle.cie.domain.xml.configmapping;

/**
 * An XML config mapping type.
 *
 * This is a complex type.
 */
public interface ConfigMappingType extends org.apache.xmlbeans.XmlObject
{
    /**
     * Resolved from the same compiled type system as the document type but with this complex
     * type's own handle; the lookup goes through this interface's defining class loader, so that
     * loader must see the schema resources.
     */
    public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
        org.apache.xmlbeans.XmlBeans.typeSystemForClassLoader(ConfigMappingType.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.s5BDDF43CCFDF717074A2C9C9B422721E").resolveHandle("configmappingtype986btype");
    
    /**
     * Gets the "bind" element
     */
    BindType getBind();
    
    /**
     * True if has "bind" element
     */
    boolean isSetBind();
    
    /**
     * Sets the "bind" element
     */
    void setBind(BindType bind);
    
    /**
     * Appends and returns a new empty "bind" element
     */
    BindType addNewBind();
    
    /**
     * Unsets the "bind" element
     */
    void unsetBind();
    
    /**
     * Gets the "publish" element
     */
    PublishType getPublish();
    
    /**
     * True if has "publish" element
     */
    boolean isSetPublish();
    
    /**
     * Sets the "publish" element
     */
    void setPublish(PublishType publish);
    
    /**
     * Appends and returns a new empty "publish" element
     */
    PublishType addNewPublish();
    
    /**
     * Unsets the "publish" element
     */
    void unsetPublish();
    
    /**
     * A factory class with static methods for creating instances
     * of this type.
     */
    
    public static final class Factory
    {
        /**
         * Gives a standalone instance that is not yet inside a config mapping document.
         */
        public static ConfigMappingType newInstance()
        {
          // The new instance has neither bind nor publish, so isSetBind and isSetPublish both
          // return false until a child is added or set.
          return (ConfigMappingType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( ConfigMappingType.type, null ); 
        }
        
        public static ConfigMappingType newInstance( org.apache.xmlbeans.XmlOptions options )
        {
          // The options are handed to the loader unchanged; passing null here behaves like the
          // no-argument form.
          return (ConfigMappingType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( ConfigMappingType.type, options ); 
        }
        
        /** @param xmlAsString the string value to parse */
        public static ConfigMappingType parse( final String xmlAsString )
            throws org.apache.xmlbeans.XmlException
        {
          // Parses the string and types its content as this complex type, so a fragment can be
          // loaded without going through the document type; malformed markup raises XmlException.
          return (ConfigMappingType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, ConfigMappingType.type, null ); 
        }
        
        /** @param xmlAsString the string value to parse */
        public static ConfigMappingType parse( final String xmlAsString, final org.apache.xmlbeans.XmlOptions options )
            throws org.apache.xmlbeans.XmlException
        {
          // Same as the form above, with options such as a document type override forwarded to the
          // loader instead of null.
          return (ConfigMappingType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, ConfigMappingType.type, options ); 
        }
        
        /** @param file the file from which to load an xml document */
        public static ConfigMappingType parse( final java.io.File file )
            throws org.apache.xmlbeans.XmlException, java.io.IOException
        {
          // The file is read during the call; IOException reports failures to open or read it, and
          // XmlException reports parse errors.
          return (ConfigMappingType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, ConfigMappingType.type, null ); 
        }
        
        /** @param file the file from which to load an xml document */
        public static ConfigMappingType parse( final java.io.File file, final org.apache.xmlbeans.XmlOptions options )
            throws org.apache.xmlbeans.XmlException, java.io.IOException
        {
          return (ConfigMappingType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, ConfigMappingType.type, options ); 
        }
        
        public static ConfigMappingType parse( final java.net.URL u )
            throws org.apache.xmlbeans.XmlException, java.io.IOException
        {
          // The URL's content is fetched during the call, so network failures appear as
          // IOException.
          return (ConfigMappingType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, ConfigMappingType.type, null ); 
        }
        
        public static ConfigMappingType parse( final java.net.URL u, final org.apache.xmlbeans.XmlOptions options )
            throws org.apache.xmlbeans.XmlException, java.io.IOException
        {
          return (ConfigMappingType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, ConfigMappingType.type, options ); 
        }
        
        public static ConfigMappingType parse( final java.io.InputStream is )
            throws org.apache.xmlbeans.XmlException, java.io.IOException
        {
          // The parser decodes the bytes itself, unlike the Reader forms, which receive characters
          // that are already decoded.
          return (ConfigMappingType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, ConfigMappingType.type, null ); 
        }
        
        public static ConfigMappingType parse( final java.io.InputStream is, final org.apache.xmlbeans.XmlOptions options )
            throws org.apache.xmlbeans.XmlException, java.io.IOException
        {
          return (ConfigMappingType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, ConfigMappingType.type, options ); 
        }
        
        public static ConfigMappingType parse( final java.io.Reader r )
            throws org.apache.xmlbeans.XmlException, java.io.IOException
        {
          // Any encoding named in the XML declaration is irrelevant here because the Reader
          // already supplies characters.
          return (ConfigMappingType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, ConfigMappingType.type, null ); 
        }
        
        public static ConfigMappingType parse( final java.io.Reader r, final org.apache.xmlbeans.XmlOptions options )
            throws org.apache.xmlbeans.XmlException, java.io.IOException
        {
          return (ConfigMappingType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, ConfigMappingType.type, options ); 
        }
        
        public static ConfigMappingType parse( final javax.xml.stream.XMLStreamReader sr )
            throws org.apache.xmlbeans.XmlException
        {
          // Pulls events from the StAX reader to build the instance; only XmlException is
          // declared, with no IOException.
          return (ConfigMappingType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, ConfigMappingType.type, null ); 
        }
        
        public static ConfigMappingType parse( final javax.xml.stream.XMLStreamReader sr, final org.apache.xmlbeans.XmlOptions options )
            throws org.apache.xmlbeans.XmlException
        {
          return (ConfigMappingType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, ConfigMappingType.type, options ); 
        }
        
        public static ConfigMappingType parse( final org.w3c.dom.Node node )
            throws org.apache.xmlbeans.XmlException
        {
          // Types an existing DOM node's content as this complex type without reparsing any text.
          return (ConfigMappingType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, ConfigMappingType.type, null ); 
        }
        
        public static ConfigMappingType parse( final org.w3c.dom.Node node, final org.apache.xmlbeans.XmlOptions options )
            throws org.apache.xmlbeans.XmlException
        {
          return (ConfigMappingType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, ConfigMappingType.type, options ); 
        }
        
        public static ConfigMappingType parse( final org.apache.xmlbeans.xml.stream.XMLInputStream xis )
            throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException
        {
          // Reads the XmlBeans XMLInputStream, whose own XMLStreamException may also propagate.
          return (ConfigMappingType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, ConfigMappingType.type, null ); 
        }
        
        public static ConfigMappingType parse( final org.apache.xmlbeans.xml.stream.XMLInputStream xis, final org.apache.xmlbeans.XmlOptions options )
            throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException
        {
          return (ConfigMappingType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, ConfigMappingType.type, options ); 
        }
        
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream( final org.apache.xmlbeans.xml.stream.XMLInputStream xis )
            throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException
        {
          // Returns a wrapping stream rather than an object; events read through it are checked
          // against this complex type.
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, ConfigMappingType.type, null ); 
        }
        
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream( final org.apache.xmlbeans.xml.stream.XMLInputStream xis, final org.apache.xmlbeans.XmlOptions options )
            throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException
        {
          // Same wrapping as above, with the given options in place of null.
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, ConfigMappingType.type, options ); 
        }
        
        private Factory() { } // No instance of this class allowed
    }
}
