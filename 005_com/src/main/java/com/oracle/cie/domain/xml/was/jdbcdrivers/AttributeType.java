package com.oracle.cie.domain.xml.was.jdbcdrivers;

import java.io.IOException;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.XmlBeans;
import org.apache.xmlbeans.XmlException;
import org.apache.xmlbeans.XmlObject;
import org.apache.xmlbeans.XmlOptions;

/**
 * An XML attributeType(@).
 *
 * This is a complex type.
 */
public interface AttributeType extends XmlObject
{
    /**
     * Schema type behind this interface, looked up by handle in the type system named here; that
     * type system must be loadable through this interface's class loader, or the interface cannot
     * be initialized. Every Factory method passes this value, so created and parsed objects take
     * this type. The required and inURL getters return a primitive boolean and cannot show that
     * the attribute is absent; check isSetRequired or isSetInURL first. A String getter can still
     * be called when its attribute is absent, so isSet is the test for presence.
     */
    public static final SchemaType type = (SchemaType)
        XmlBeans.typeSystemForClassLoader(AttributeType.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.s3E445026C6AAC5529EC2F5BD1F0D62AF").resolveHandle("attributetype29edtype");
    
    /**
     * Gets the "name" attribute
     */
    java.lang.String getName();
    
    /**
     * Gets (as xml) the "name" attribute
     */
    org.apache.xmlbeans.XmlString xgetName();
    
    /**
     * True if has "name" attribute
     */
    boolean isSetName();
    
    /**
     * Sets the "name" attribute
     */
    void setName(java.lang.String name);
    
    /**
     * Sets (as xml) the "name" attribute
     */
    void xsetName(org.apache.xmlbeans.XmlString name);
    
    /**
     * Unsets the "name" attribute
     */
    void unsetName();
    
    /**
     * Gets the "required" attribute
     */
    boolean getRequired();
    
    /**
     * Gets (as xml) the "required" attribute
     */
    org.apache.xmlbeans.XmlBoolean xgetRequired();
    
    /**
     * True if has "required" attribute
     */
    boolean isSetRequired();
    
    /**
     * Sets the "required" attribute
     */
    void setRequired(boolean required);
    
    /**
     * Sets (as xml) the "required" attribute
     */
    void xsetRequired(org.apache.xmlbeans.XmlBoolean required);
    
    /**
     * Unsets the "required" attribute
     */
    void unsetRequired();
    
    /**
     * Gets the "displayName" attribute
     */
    java.lang.String getDisplayName();
    
    /**
     * Gets (as xml) the "displayName" attribute
     */
    org.apache.xmlbeans.XmlString xgetDisplayName();
    
    /**
     * True if has "displayName" attribute
     */
    boolean isSetDisplayName();
    
    /**
     * Sets the "displayName" attribute
     */
    void setDisplayName(java.lang.String displayName);
    
    /**
     * Sets (as xml) the "displayName" attribute
     */
    void xsetDisplayName(org.apache.xmlbeans.XmlString displayName);
    
    /**
     * Unsets the "displayName" attribute
     */
    void unsetDisplayName();
    
    /**
     * Gets the "propertyName" attribute
     */
    java.lang.String getPropertyName();
    
    /**
     * Gets (as xml) the "propertyName" attribute
     */
    org.apache.xmlbeans.XmlString xgetPropertyName();
    
    /**
     * True if has "propertyName" attribute
     */
    boolean isSetPropertyName();
    
    /**
     * Sets the "propertyName" attribute
     */
    void setPropertyName(java.lang.String propertyName);
    
    /**
     * Sets (as xml) the "propertyName" attribute
     */
    void xsetPropertyName(org.apache.xmlbeans.XmlString propertyName);
    
    /**
     * Unsets the "propertyName" attribute
     */
    void unsetPropertyName();
    
    /**
     * Gets the "inURL" attribute
     */
    boolean getInURL();
    
    /**
     * Gets (as xml) the "inURL" attribute
     */
    org.apache.xmlbeans.XmlBoolean xgetInURL();
    
    /**
     * True if has "inURL" attribute
     */
    boolean isSetInURL();
    
    /**
     * Sets the "inURL" attribute
     */
    void setInURL(boolean inURL);
    
    /**
     * Sets (as xml) the "inURL" attribute
     */
    void xsetInURL(org.apache.xmlbeans.XmlBoolean inURL);
    
    /**
     * Unsets the "inURL" attribute
     */
    void unsetInURL();
    
    /**
     * Gets the "description" attribute
     */
    java.lang.String getDescription();
    
    /**
     * Gets (as xml) the "description" attribute
     */
    org.apache.xmlbeans.XmlString xgetDescription();
    
    /**
     * True if has "description" attribute
     */
    boolean isSetDescription();
    
    /**
     * Sets the "description" attribute
     */
    void setDescription(java.lang.String description);
    
    /**
     * Sets (as xml) the "description" attribute
     */
    void xsetDescription(org.apache.xmlbeans.XmlString description);
    
    /**
     * Unsets the "description" attribute
     */
    void unsetDescription();
    
    /**
     * Gets the "defaultValue" attribute
     */
    java.lang.String getDefaultValue();
    
    /**
     * Gets (as xml) the "defaultValue" attribute
     */
    org.apache.xmlbeans.XmlString xgetDefaultValue();
    
    /**
     * True if has "defaultValue" attribute
     */
    boolean isSetDefaultValue();
    
    /**
     * Sets the "defaultValue" attribute
     */
    void setDefaultValue(java.lang.String defaultValue);
    
    /**
     * Sets (as xml) the "defaultValue" attribute
     */
    void xsetDefaultValue(org.apache.xmlbeans.XmlString defaultValue);
    
    /**
     * Unsets the "defaultValue" attribute
     */
    void unsetDefaultValue();
    
    /**
     * A factory class with static methods for creating instances
     * of this type.
     */
    
    public static final class Factory
    {
        /**
         * Creates an empty AttributeType through the context type loader, with default options.
         */
        public static com.oracle.cie.domain.xml.was.jdbcdrivers.AttributeType newInstance() {
          return (com.oracle.cie.domain.xml.was.jdbcdrivers.AttributeType) XmlBeans.getContextTypeLoader().newInstance( com.oracle.cie.domain.xml.was.jdbcdrivers.AttributeType.type, null );
        }
        
        /**
         * As newInstance(), with the given options applied to the new object.
         */
        public static com.oracle.cie.domain.xml.was.jdbcdrivers.AttributeType newInstance(XmlOptions options) {
          return (com.oracle.cie.domain.xml.was.jdbcdrivers.AttributeType) XmlBeans.getContextTypeLoader().newInstance( com.oracle.cie.domain.xml.was.jdbcdrivers.AttributeType.type, options );
        }
        
        /** @param xmlAsString the string value to parse */
        public static com.oracle.cie.domain.xml.was.jdbcdrivers.AttributeType parse(java.lang.String xmlAsString) throws XmlException {
          // Parses the text as this type; the cast relies on the loader building an AttributeType
          // for the type passed in. Text that is not well-formed XML gives an XmlException.
          return (com.oracle.cie.domain.xml.was.jdbcdrivers.AttributeType) XmlBeans.getContextTypeLoader().parse( xmlAsString, com.oracle.cie.domain.xml.was.jdbcdrivers.AttributeType.type, null );
        }
        
        /** @param xmlAsString the string value to parse */
        public static com.oracle.cie.domain.xml.was.jdbcdrivers.AttributeType parse(java.lang.String xmlAsString, XmlOptions options) throws XmlException {
          // As parse(String), with the given options used while parsing.
          return (com.oracle.cie.domain.xml.was.jdbcdrivers.AttributeType) XmlBeans.getContextTypeLoader().parse( xmlAsString, com.oracle.cie.domain.xml.was.jdbcdrivers.AttributeType.type, options );
        }
        
        /** @param file the file from which to load an xml document */
        public static com.oracle.cie.domain.xml.was.jdbcdrivers.AttributeType parse(java.io.File file) throws XmlException, IOException {
          // Reads and parses the whole file; read failures come out as IOException, parse failures
          // as XmlException.
          return (com.oracle.cie.domain.xml.was.jdbcdrivers.AttributeType) XmlBeans.getContextTypeLoader().parse( file, com.oracle.cie.domain.xml.was.jdbcdrivers.AttributeType.type, null );
        }
        
        /** @param file the file from which to load an xml document */
        public static com.oracle.cie.domain.xml.was.jdbcdrivers.AttributeType parse(java.io.File file, XmlOptions options) throws XmlException, IOException {
          // As parse(File), with the given options used while parsing.
          return (com.oracle.cie.domain.xml.was.jdbcdrivers.AttributeType) XmlBeans.getContextTypeLoader().parse( file, com.oracle.cie.domain.xml.was.jdbcdrivers.AttributeType.type, options );
        }
        
        /** @param u the URL from which to load an xml document */
        public static com.oracle.cie.domain.xml.was.jdbcdrivers.AttributeType parse(java.net.URL u) throws XmlException, IOException {
          // Opens and reads the URL; failure to fetch it is an IOException, bad content an
          // XmlException.
          return (com.oracle.cie.domain.xml.was.jdbcdrivers.AttributeType) XmlBeans.getContextTypeLoader().parse( u, com.oracle.cie.domain.xml.was.jdbcdrivers.AttributeType.type, null );
        }
        
        /** @param u the URL from which to load an xml document */
        public static com.oracle.cie.domain.xml.was.jdbcdrivers.AttributeType parse(java.net.URL u, XmlOptions options) throws XmlException, IOException {
          // As parse(URL), with the given options used while parsing.
          return (com.oracle.cie.domain.xml.was.jdbcdrivers.AttributeType) XmlBeans.getContextTypeLoader().parse( u, com.oracle.cie.domain.xml.was.jdbcdrivers.AttributeType.type, options );
        }
        
        /** @param is the InputStream from which to load an xml document */
        public static com.oracle.cie.domain.xml.was.jdbcdrivers.AttributeType parse(java.io.InputStream is) throws XmlException, IOException {
          // Reads the stream as XML bytes; closing the stream is left to the caller.
          return (com.oracle.cie.domain.xml.was.jdbcdrivers.AttributeType) XmlBeans.getContextTypeLoader().parse( is, com.oracle.cie.domain.xml.was.jdbcdrivers.AttributeType.type, null );
        }
        
        /** @param is the InputStream from which to load an xml document */
        public static com.oracle.cie.domain.xml.was.jdbcdrivers.AttributeType parse(java.io.InputStream is, XmlOptions options) throws XmlException, IOException {
          // As parse(InputStream), with the given options used while parsing.
          return (com.oracle.cie.domain.xml.was.jdbcdrivers.AttributeType) XmlBeans.getContextTypeLoader().parse( is, com.oracle.cie.domain.xml.was.jdbcdrivers.AttributeType.type, options );
        }
        
        /** @param r the Reader from which to load an xml document */
        public static com.oracle.cie.domain.xml.was.jdbcdrivers.AttributeType parse(java.io.Reader r) throws XmlException, IOException {
          // Reads already-decoded characters; closing the reader is left to the caller.
          return (com.oracle.cie.domain.xml.was.jdbcdrivers.AttributeType) XmlBeans.getContextTypeLoader().parse( r, com.oracle.cie.domain.xml.was.jdbcdrivers.AttributeType.type, null );
        }
        
        /** @param r the Reader from which to load an xml document */
        public static com.oracle.cie.domain.xml.was.jdbcdrivers.AttributeType parse(java.io.Reader r, XmlOptions options) throws XmlException, IOException {
          // As parse(Reader), with the given options used while parsing.
          return (com.oracle.cie.domain.xml.was.jdbcdrivers.AttributeType) XmlBeans.getContextTypeLoader().parse( r, com.oracle.cie.domain.xml.was.jdbcdrivers.AttributeType.type, options );
        }
        
        /** @param sr an XMLStreamReader to use as the source of events for parsing */
        public static com.oracle.cie.domain.xml.was.jdbcdrivers.AttributeType parse(javax.xml.stream.XMLStreamReader sr) throws XmlException {
          // Builds the object from events pulled off the reader, starting where the reader now
          // stands.
          return (com.oracle.cie.domain.xml.was.jdbcdrivers.AttributeType) XmlBeans.getContextTypeLoader().parse( sr, com.oracle.cie.domain.xml.was.jdbcdrivers.AttributeType.type, null );
        }
        
        /** @param sr an XMLStreamReader to use as the source of events for parsing */
        public static com.oracle.cie.domain.xml.was.jdbcdrivers.AttributeType parse(javax.xml.stream.XMLStreamReader sr, XmlOptions options) throws XmlException {
          // As parse(XMLStreamReader), with the given options used while parsing.
          return (com.oracle.cie.domain.xml.was.jdbcdrivers.AttributeType) XmlBeans.getContextTypeLoader().parse( sr, com.oracle.cie.domain.xml.was.jdbcdrivers.AttributeType.type, options );
        }
        
        /** @param node the Node to use as the source of events for parsing */
        public static com.oracle.cie.domain.xml.was.jdbcdrivers.AttributeType parse(org.w3c.dom.Node node) throws XmlException {
          // Builds the object from the events of an existing DOM node.
          return (com.oracle.cie.domain.xml.was.jdbcdrivers.AttributeType) XmlBeans.getContextTypeLoader().parse( node, com.oracle.cie.domain.xml.was.jdbcdrivers.AttributeType.type, null );
        }
        
        /** @param node the Node to use as the source of events for parsing */
        public static com.oracle.cie.domain.xml.was.jdbcdrivers.AttributeType parse(org.w3c.dom.Node node, XmlOptions options) throws XmlException {
          // As parse(Node), with the given options used while parsing.
          return (com.oracle.cie.domain.xml.was.jdbcdrivers.AttributeType) XmlBeans.getContextTypeLoader().parse( node, com.oracle.cie.domain.xml.was.jdbcdrivers.AttributeType.type, options );
        }
        
        public static com.oracle.cie.domain.xml.was.jdbcdrivers.AttributeType parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Takes the XMLBeans stream type, not javax.xml.stream, so that package's
          // XMLStreamException can also come out.
          return (com.oracle.cie.domain.xml.was.jdbcdrivers.AttributeType) XmlBeans.getContextTypeLoader().parse( xis, com.oracle.cie.domain.xml.was.jdbcdrivers.AttributeType.type, null );
        }
        
        public static com.oracle.cie.domain.xml.was.jdbcdrivers.AttributeType parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis, XmlOptions options) throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // As the XMLInputStream parse above, with the given options used while parsing.
          return (com.oracle.cie.domain.xml.was.jdbcdrivers.AttributeType) XmlBeans.getContextTypeLoader().parse( xis, com.oracle.cie.domain.xml.was.jdbcdrivers.AttributeType.type, options );
        }
        
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Returns a stream that checks events against this type as they are read, rather than a
          // parsed object.
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, com.oracle.cie.domain.xml.was.jdbcdrivers.AttributeType.type, null );
        }
        
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis, XmlOptions options) throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // As above, with the given options used for the checking.
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, com.oracle.cie.domain.xml.was.jdbcdrivers.AttributeType.type, options );
        }
        
        /**
         * Private so Factory stays a holder of static methods only.
         */
        private Factory() { } // No instance of this class allowed
    }
}
