package com.oracle.cie.domain.xml.configgroups;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.Reader;
import java.net.URL;

import javax.xml.stream.XMLStreamReader;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.XmlBeans;
import org.apache.xmlbeans.XmlBoolean;
import org.apache.xmlbeans.XmlException;
import org.apache.xmlbeans.XmlObject;
import org.apache.xmlbeans.XmlOptions;
import org.apache.xmlbeans.xml.stream.XMLInputStream;
import org.apache.xmlbeans.xml.stream.XMLStreamException;
import org.w3c.dom.Node;

/**
 * An XML ConfigGroupsType(@).
 *
 * This is a complex type.
 */
public interface ConfigGroupsType extends XmlObject
{
    /**
     * Resolved once, when the interface is initialized, from the named XmlBeans type system. Every
     * Factory method passes this type, so the handle must match an entry in that type system.
     */
    public static final SchemaType type = (SchemaType)
        XmlBeans.typeSystemForClassLoader(ConfigGroupsType.class.getClassLoader(), 
                                          "schemaorg_apache_xmlbeans.system.configgroups").resolveHandle("configgroupstypeb79btype");
    
    /**
     * Gets the "AppSvcGroups" element
     */
    AppSvcGroupsType getAppSvcGroups();
    
    /**
     * True if has "AppSvcGroups" element
     */
    boolean isSetAppSvcGroups();
    
    /**
     * Sets the "AppSvcGroups" element
     */
    void setAppSvcGroups(AppSvcGroupsType appSvcGroups);
    
    /**
     * Appends and returns a new empty "AppSvcGroups" element
     */
    AppSvcGroupsType addNewAppSvcGroups();
    
    /**
     * Unsets the "AppSvcGroups" element
     */
    void unsetAppSvcGroups();
    
    /**
     * Gets the "DomainTopology" element
     */
    DomainTopologyType getDomainTopology();
    
    /**
     * True if has "DomainTopology" element
     */
    boolean isSetDomainTopology();
    
    /**
     * Sets the "DomainTopology" element
     */
    void setDomainTopology(DomainTopologyType domainTopology);
    
    /**
     * Appends and returns a new empty "DomainTopology" element
     */
    DomainTopologyType addNewDomainTopology();
    
    /**
     * Unsets the "DomainTopology" element
     */
    void unsetDomainTopology();
    
    /**
     * Gets the "disabled" attribute
     */
    boolean getDisabled();
    
    /**
     * Gets (as xml) the "disabled" attribute
     */
    XmlBoolean xgetDisabled();
    
    /**
     * True if has "disabled" attribute
     */
    boolean isSetDisabled();
    
    /**
     * Sets the "disabled" attribute
     */
    void setDisabled(boolean disabled);
    
    /**
     * Sets (as xml) the "disabled" attribute
     */
    void xsetDisabled(XmlBoolean disabled);
    
    /**
     * Unsets the "disabled" attribute
     */
    void unsetDisabled();
    
    /**
     * A factory class with static methods for creating instances
     * of this type.
     */
    public static final class Factory
    {
        /**
         * Creates a new, empty instance of this type through the context type loader. The cast
         * holds because the loader builds an object for the supplied type.
         */
        public static com.oracle.cie.domain.xml.configgroups.ConfigGroupsType newInstance() {
          return (com.oracle.cie.domain.xml.configgroups.ConfigGroupsType) XmlBeans.getContextTypeLoader().newInstance( type, null );
		}
        
        /**
         * Same as the no-argument form, but with the given options. Passing null gives the
         * defaults.
         */
        public static com.oracle.cie.domain.xml.configgroups.ConfigGroupsType newInstance(XmlOptions options) {
          return (com.oracle.cie.domain.xml.configgroups.ConfigGroupsType) XmlBeans.getContextTypeLoader().newInstance( type, options );
		}
        
        /** @param xmlAsString the string value to parse */
        public static com.oracle.cie.domain.xml.configgroups.ConfigGroupsType parse(java.lang.String xmlAsString) throws XmlException {
          // The whole string is read as XML, and malformed content raises XmlException.
          return (com.oracle.cie.domain.xml.configgroups.ConfigGroupsType) XmlBeans.getContextTypeLoader().parse( xmlAsString, type, null);
		}
        
        public static com.oracle.cie.domain.xml.configgroups.ConfigGroupsType parse(java.lang.String xmlAsString, XmlOptions options) throws XmlException {
          return (com.oracle.cie.domain.xml.configgroups.ConfigGroupsType) XmlBeans.getContextTypeLoader().parse( xmlAsString, type, options);
		}
        
        /** @param file the file from which to load an xml document */
        public static com.oracle.cie.domain.xml.configgroups.ConfigGroupsType parse(java.io.File file) throws XmlException, IOException {
          // Read failures raise IOException, while malformed content raises XmlException.
          return (com.oracle.cie.domain.xml.configgroups.ConfigGroupsType) XmlBeans.getContextTypeLoader().parse( file, type, null);
		}
        
        public static com.oracle.cie.domain.xml.configgroups.ConfigGroupsType parse(java.io.File file, XmlOptions options) throws XmlException, IOException {
          return (com.oracle.cie.domain.xml.configgroups.ConfigGroupsType) XmlBeans.getContextTypeLoader().parse( file, type, options);
		}
        
        /** @param u the URL from which to load an xml document */
        public static com.oracle.cie.domain.xml.configgroups.ConfigGroupsType parse(java.net.URL u) throws XmlException, IOException {
          // The URL is opened and read here. Connection and read failures surface as IOException.
          return (com.oracle.cie.domain.xml.configgroups.ConfigGroupsType) XmlBeans.getContextTypeLoader().parse( u, type, null);
		}
        
        public static com.oracle.cie.domain.xml.configgroups.ConfigGroupsType parse(java.net.URL u, XmlOptions options) throws XmlException, IOException {
          return (com.oracle.cie.domain.xml.configgroups.ConfigGroupsType) XmlBeans.getContextTypeLoader().parse( u, type, options);
		}
        
        /** @param is the inputstream from which to load an xml document */
        public static com.oracle.cie.domain.xml.configgroups.ConfigGroupsType parse(java.io.InputStream is) throws XmlException, IOException {
          // Input is raw bytes, so the character encoding comes from the XML declaration or
          // byte-order mark.
          return (com.oracle.cie.domain.xml.configgroups.ConfigGroupsType) XmlBeans.getContextTypeLoader().parse( is, type, null);
		}
        
        public static com.oracle.cie.domain.xml.configgroups.ConfigGroupsType parse(java.io.InputStream is, XmlOptions options) throws XmlException, IOException {
          return (com.oracle.cie.domain.xml.configgroups.ConfigGroupsType) XmlBeans.getContextTypeLoader().parse( is, type, options);
		}
        
        /** @param r the reader from which to load an xml document */
        public static com.oracle.cie.domain.xml.configgroups.ConfigGroupsType parse(java.io.Reader r) throws XmlException, IOException {
          // The characters are already decoded, so an encoding named in the XML declaration is not
          // used to decode them.
          return (com.oracle.cie.domain.xml.configgroups.ConfigGroupsType) XmlBeans.getContextTypeLoader().parse( r, type, null);
		}
        
        public static com.oracle.cie.domain.xml.configgroups.ConfigGroupsType parse(java.io.Reader r, XmlOptions options) throws XmlException, IOException {
          return (com.oracle.cie.domain.xml.configgroups.ConfigGroupsType) XmlBeans.getContextTypeLoader().parse( r, type, options);
		}
        
        /** @param sr the XMLStreamReader from which to load an xml document */
        public static com.oracle.cie.domain.xml.configgroups.ConfigGroupsType parse(javax.xml.stream.XMLStreamReader sr) throws XmlException {
          // Reads from a StAX reader, and no IOException is declared here. Failures arrive as
          // XmlException.
          return (com.oracle.cie.domain.xml.configgroups.ConfigGroupsType) XmlBeans.getContextTypeLoader().parse( sr, type, null);
		}
        
        public static com.oracle.cie.domain.xml.configgroups.ConfigGroupsType parse(javax.xml.stream.XMLStreamReader sr, XmlOptions options) throws XmlException {
          return (com.oracle.cie.domain.xml.configgroups.ConfigGroupsType) XmlBeans.getContextTypeLoader().parse( sr, type, options);
		}
        
        /** @param node the Node from which to load an xml document */
        public static com.oracle.cie.domain.xml.configgroups.ConfigGroupsType parse(Node node) throws XmlException {
          // Builds the instance from an existing DOM node instead of parsing text.
          return (com.oracle.cie.domain.xml.configgroups.ConfigGroupsType) XmlBeans.getContextTypeLoader().parse( node, type, null);
		}
        
        public static com.oracle.cie.domain.xml.configgroups.ConfigGroupsType parse(Node node, XmlOptions options) throws XmlException {
          return (com.oracle.cie.domain.xml.configgroups.ConfigGroupsType) XmlBeans.getContextTypeLoader().parse( node, type, options);
		}
        
        /**
         * XMLInputStream is XmlBeans' own stream API, not StAX. Its XMLStreamException comes from
         * org.apache.xmlbeans.xml.stream, not javax.xml.stream.
         */
        public static com.oracle.cie.domain.xml.configgroups.ConfigGroupsType parse(XMLInputStream xis) throws XmlException, XMLStreamException {
          return (com.oracle.cie.domain.xml.configgroups.ConfigGroupsType) XmlBeans.getContextTypeLoader().parse( xis, type, null);
		}
        
        public static com.oracle.cie.domain.xml.configgroups.ConfigGroupsType parse(XMLInputStream xis, XmlOptions options) throws XmlException, XMLStreamException {
          return (com.oracle.cie.domain.xml.configgroups.ConfigGroupsType) XmlBeans.getContextTypeLoader().parse( xis, type, options);
		}
        
        /**
         * Wraps xis so that its events are checked against this type as they are read.
         */
        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis) throws XmlException, XMLStreamException {
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, null);
		}
        
        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis, XmlOptions options) throws XmlException, XMLStreamException {
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, options);
		}
        
        /**
         * Only static methods are offered, so no instance is ever created.
         */
        private Factory() { } // No instance
    }
}
