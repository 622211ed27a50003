package com.oracle.cie.domain.xml.configgroups;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.Reader;
import java.net.URL;

import javax.xml.stream.XMLStreamReader;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.XmlBeans;
import org.apache.xmlbeans.XmlException;
import org.apache.xmlbeans.XmlObject;
import org.apache.xmlbeans.XmlOptions;
import org.apache.xmlbeans.xml.stream.XMLInputStream;
import org.apache.xmlbeans.xml.stream.XMLStreamException;
import org.w3c.dom.Node;

/**
 * An XML DomainTopologyType(@).
 *
 * This is a complex type.
 */
public interface DomainTopologyType extends XmlObject
{
    /**
     * Resolved once, when the interface is initialized, from the same "configgroups" type system
     * as ConfigGroupsType. All Factory methods below hand this type to the loader, so a wrong
     * handle affects every create and parse call for this element.
     */
    public static final SchemaType type = (SchemaType)
        XmlBeans.typeSystemForClassLoader(DomainTopologyType.class.getClassLoader(), 
                                          "schemaorg_apache_xmlbeans.system.configgroups").resolveHandle("domaintopologytypea31etype");
    
    /**
     * Gets array of all "ServerGroup" elements
     */
    com.oracle.cie.domain.xml.configgroups.ServerGroupType[] getServerGroupArray();
    
    /**
     * Gets ith "ServerGroup" element
     */
    com.oracle.cie.domain.xml.configgroups.ServerGroupType getServerGroupArray(int i);
    
    /**
     * Returns number of "ServerGroup" element
     */
    int sizeOfServerGroupArray();
    
    /**
     * Sets array of all "ServerGroup" element
     */
    void setServerGroupArray(com.oracle.cie.domain.xml.configgroups.ServerGroupType[] serverGroupArray);
    
    /**
     * Sets ith "ServerGroup" element
     */
    void setServerGroupArray(int i, com.oracle.cie.domain.xml.configgroups.ServerGroupType serverGroup);
    
    /**
     * Inserts and returns a new empty value (as xml) as the ith "ServerGroup" element
     */
    com.oracle.cie.domain.xml.configgroups.ServerGroupType insertNewServerGroup(int i);
    
    /**
     * Appends and returns a new empty value (as xml) as the last "ServerGroup" element
     */
    com.oracle.cie.domain.xml.configgroups.ServerGroupType addNewServerGroup();
    
    /**
     * Removes the ith "ServerGroup" element
     */
    void removeServerGroup(int i);
    
    /**
     * Gets array of all "ClusterGroup" elements
     */
    com.oracle.cie.domain.xml.configgroups.ClusterGroupType[] getClusterGroupArray();
    
    /**
     * Gets ith "ClusterGroup" element
     */
    com.oracle.cie.domain.xml.configgroups.ClusterGroupType getClusterGroupArray(int i);
    
    /**
     * Returns number of "ClusterGroup" element
     */
    int sizeOfClusterGroupArray();
    
    /**
     * Sets array of all "ClusterGroup" element
     */
    void setClusterGroupArray(com.oracle.cie.domain.xml.configgroups.ClusterGroupType[] clusterGroupArray);
    
    /**
     * Sets ith "ClusterGroup" element
     */
    void setClusterGroupArray(int i, com.oracle.cie.domain.xml.configgroups.ClusterGroupType clusterGroup);
    
    /**
     * Inserts and returns a new empty value (as xml) as the ith "ClusterGroup" element
     */
    com.oracle.cie.domain.xml.configgroups.ClusterGroupType insertNewClusterGroup(int i);
    
    /**
     * Appends and returns a new empty value (as xml) as the last "ClusterGroup" element
     */
    com.oracle.cie.domain.xml.configgroups.ClusterGroupType addNewClusterGroup();
    
    /**
     * Removes the ith "ClusterGroup" element
     */
    void removeClusterGroup(int i);
    
    /**
     * Gets array of all "AppSvcGroupMapping" elements
     */
    com.oracle.cie.domain.xml.configgroups.AppSvcGroupMapping[] getAppSvcGroupMappingArray();
    
    /**
     * Gets ith "AppSvcGroupMapping" element
     */
    com.oracle.cie.domain.xml.configgroups.AppSvcGroupMapping getAppSvcGroupMappingArray(int i);
    
    /**
     * Returns number of "AppSvcGroupMapping" element
     */
    int sizeOfAppSvcGroupMappingArray();
    
    /**
     * Sets array of all "AppSvcGroupMapping" element
     */
    void setAppSvcGroupMappingArray(com.oracle.cie.domain.xml.configgroups.AppSvcGroupMapping[] appSvcGroupMappingArray);
    
    /**
     * Sets ith "AppSvcGroupMapping" element
     */
    void setAppSvcGroupMappingArray(int i, com.oracle.cie.domain.xml.configgroups.AppSvcGroupMapping appSvcGroupMapping);
    
    /**
     * Inserts and returns a new empty value (as xml) as the ith "AppSvcGroupMapping" element
     */
    com.oracle.cie.domain.xml.configgroups.AppSvcGroupMapping insertNewAppSvcGroupMapping(int i);
    
    /**
     * Appends and returns a new empty value (as xml) as the last "AppSvcGroupMapping" element
     */
    com.oracle.cie.domain.xml.configgroups.AppSvcGroupMapping addNewAppSvcGroupMapping();
    
    /**
     * Removes the ith "AppSvcGroupMapping" element
     */
    void removeAppSvcGroupMapping(int i);
    
    /**
     * Gets array of all "JvmConfigGroup" elements
     */
    com.oracle.cie.domain.xml.configgroups.JVMConfigType[] getJvmConfigGroupArray();
    
    /**
     * Gets ith "JvmConfigGroup" element
     */
    com.oracle.cie.domain.xml.configgroups.JVMConfigType getJvmConfigGroupArray(int i);
    
    /**
     * Returns number of "JvmConfigGroup" element
     */
    int sizeOfJvmConfigGroupArray();
    
    /**
     * Sets array of all "JvmConfigGroup" element
     */
    void setJvmConfigGroupArray(com.oracle.cie.domain.xml.configgroups.JVMConfigType[] jvmConfigGroupArray);
    
    /**
     * Sets ith "JvmConfigGroup" element
     */
    void setJvmConfigGroupArray(int i, com.oracle.cie.domain.xml.configgroups.JVMConfigType jvmConfigGroup);
    
    /**
     * Inserts and returns a new empty value (as xml) as the ith "JvmConfigGroup" element
     */
    com.oracle.cie.domain.xml.configgroups.JVMConfigType insertNewJvmConfigGroup(int i);
    
    /**
     * Appends and returns a new empty value (as xml) as the last "JvmConfigGroup" element
     */
    com.oracle.cie.domain.xml.configgroups.JVMConfigType addNewJvmConfigGroup();
    
    /**
     * Removes the ith "JvmConfigGroup" element
     */
    void removeJvmConfigGroup(int i);
    
    /**
     * Gets array of all "JvmConfigGroupMapping" elements
     */
    com.oracle.cie.domain.xml.configgroups.JVMConfigMapping[] getJvmConfigGroupMappingArray();
    
    /**
     * Gets ith "JvmConfigGroupMapping" element
     */
    com.oracle.cie.domain.xml.configgroups.JVMConfigMapping getJvmConfigGroupMappingArray(int i);
    
    /**
     * Returns number of "JvmConfigGroupMapping" element
     */
    int sizeOfJvmConfigGroupMappingArray();
    
    /**
     * Sets array of all "JvmConfigGroupMapping" element
     */
    void setJvmConfigGroupMappingArray(com.oracle.cie.domain.xml.configgroups.JVMConfigMapping[] jvmConfigGroupMappingArray);
    
    /**
     * Sets ith "JvmConfigGroupMapping" element
     */
    void setJvmConfigGroupMappingArray(int i, com.oracle.cie.domain.xml.configgroups.JVMConfigMapping jvmConfigGroupMapping);
    
    /**
     * Inserts and returns a new empty value (as xml) as the ith "JvmConfigGroupMapping" element
     */
    com.oracle.cie.domain.xml.configgroups.JVMConfigMapping insertNewJvmConfigGroupMapping(int i);
    
    /**
     * Appends and returns a new empty value (as xml) as the last "JvmConfigGroupMapping" element
     */
    com.oracle.cie.domain.xml.configgroups.JVMConfigMapping addNewJvmConfigGroupMapping();
    
    /**
     * Removes the ith "JvmConfigGroupMapping" element
     */
    void removeJvmConfigGroupMapping(int i);
    
    /**
     * A factory class with static methods for creating instances
     * of this type.
     */
    public static final class Factory
    {
        /**
         * Creates a new, empty instance through the context type loader. The cast to
         * DomainTopologyType is valid because the loader creates an object for the supplied type.
         */
        public static com.oracle.cie.domain.xml.configgroups.DomainTopologyType newInstance() {
          return (com.oracle.cie.domain.xml.configgroups.DomainTopologyType) XmlBeans.getContextTypeLoader().newInstance( type, null );
		}
        
        /**
         * Same as the no-argument form, with options applied at creation. Null options behave as
         * in the no-argument form.
         */
        public static com.oracle.cie.domain.xml.configgroups.DomainTopologyType newInstance(XmlOptions options) {
          return (com.oracle.cie.domain.xml.configgroups.DomainTopologyType) XmlBeans.getContextTypeLoader().newInstance( type, options );
		}
        
        /** @param xmlAsString the string value to parse */
        public static com.oracle.cie.domain.xml.configgroups.DomainTopologyType parse(java.lang.String xmlAsString) throws XmlException {
          // The whole string is parsed as XML against this type. Malformed text raises
          // XmlException before anything is returned.
          return (com.oracle.cie.domain.xml.configgroups.DomainTopologyType) XmlBeans.getContextTypeLoader().parse( xmlAsString, type, null);
		}
        
        public static com.oracle.cie.domain.xml.configgroups.DomainTopologyType parse(java.lang.String xmlAsString, XmlOptions options) throws XmlException {
          // Same as the single-argument parse, with the given options used for parsing.
          return (com.oracle.cie.domain.xml.configgroups.DomainTopologyType) XmlBeans.getContextTypeLoader().parse( xmlAsString, type, options);
		}
        
        /** @param file the file from which to load an xml document */
        public static com.oracle.cie.domain.xml.configgroups.DomainTopologyType parse(java.io.File file) throws XmlException, IOException {
          // Reads the file from disk. An unreadable file raises IOException, and malformed content
          // raises XmlException.
          return (com.oracle.cie.domain.xml.configgroups.DomainTopologyType) XmlBeans.getContextTypeLoader().parse( file, type, null);
		}
        
        public static com.oracle.cie.domain.xml.configgroups.DomainTopologyType parse(java.io.File file, XmlOptions options) throws XmlException, IOException {
          // File parse with options. The two exception types keep the same meaning as in the
          // single-argument form.
          return (com.oracle.cie.domain.xml.configgroups.DomainTopologyType) XmlBeans.getContextTypeLoader().parse( file, type, options);
		}
        
        /** @param u the URL from which to load an xml document */
        public static com.oracle.cie.domain.xml.configgroups.DomainTopologyType parse(java.net.URL u) throws XmlException, IOException {
          // The URL is opened and fetched here, so network or access failures surface as
          // IOException.
          return (com.oracle.cie.domain.xml.configgroups.DomainTopologyType) XmlBeans.getContextTypeLoader().parse( u, type, null);
		}
        
        public static com.oracle.cie.domain.xml.configgroups.DomainTopologyType parse(java.net.URL u, XmlOptions options) throws XmlException, IOException {
          // URL parse with options, and the same failure rules apply.
          return (com.oracle.cie.domain.xml.configgroups.DomainTopologyType) XmlBeans.getContextTypeLoader().parse( u, type, options);
		}
        
        /** @param is the inputstream from which to load an xml document */
        public static com.oracle.cie.domain.xml.configgroups.DomainTopologyType parse(java.io.InputStream is) throws XmlException, IOException {
          // Takes bytes, so the encoding is taken from the XML declaration or byte-order mark, not
          // from the platform default.
          return (com.oracle.cie.domain.xml.configgroups.DomainTopologyType) XmlBeans.getContextTypeLoader().parse( is, type, null);
		}
        
        public static com.oracle.cie.domain.xml.configgroups.DomainTopologyType parse(java.io.InputStream is, XmlOptions options) throws XmlException, IOException {
          // InputStream parse with options. Encoding detection is unchanged.
          return (com.oracle.cie.domain.xml.configgroups.DomainTopologyType) XmlBeans.getContextTypeLoader().parse( is, type, options);
		}
        
        /** @param r the reader from which to load an xml document */
        public static com.oracle.cie.domain.xml.configgroups.DomainTopologyType parse(java.io.Reader r) throws XmlException, IOException {
          // Takes characters that are already decoded, so an encoding named in the XML declaration
          // has no effect on decoding.
          return (com.oracle.cie.domain.xml.configgroups.DomainTopologyType) XmlBeans.getContextTypeLoader().parse( r, type, null);
		}
        
        public static com.oracle.cie.domain.xml.configgroups.DomainTopologyType parse(java.io.Reader r, XmlOptions options) throws XmlException, IOException {
          // Reader parse with options.
          return (com.oracle.cie.domain.xml.configgroups.DomainTopologyType) XmlBeans.getContextTypeLoader().parse( r, type, options);
		}
        
        /** @param sr the XMLStreamReader from which to load an xml document */
        public static com.oracle.cie.domain.xml.configgroups.DomainTopologyType parse(javax.xml.stream.XMLStreamReader sr) throws XmlException {
          // Consumes events from a StAX reader. Only XmlException is declared, because reading
          // errors are reported through it.
          return (com.oracle.cie.domain.xml.configgroups.DomainTopologyType) XmlBeans.getContextTypeLoader().parse( sr, type, null);
		}
        
        public static com.oracle.cie.domain.xml.configgroups.DomainTopologyType parse(javax.xml.stream.XMLStreamReader sr, XmlOptions options) throws XmlException {
          // StAX parse with options.
          return (com.oracle.cie.domain.xml.configgroups.DomainTopologyType) XmlBeans.getContextTypeLoader().parse( sr, type, options);
		}
        
        /** @param node the Node from which to load an xml document */
        public static com.oracle.cie.domain.xml.configgroups.DomainTopologyType parse(Node node) throws XmlException {
          // Builds the instance from an existing DOM node, so no text parsing or encoding
          // detection takes place.
          return (com.oracle.cie.domain.xml.configgroups.DomainTopologyType) XmlBeans.getContextTypeLoader().parse( node, type, null);
		}
        
        public static com.oracle.cie.domain.xml.configgroups.DomainTopologyType parse(Node node, XmlOptions options) throws XmlException {
          // DOM parse with options.
          return (com.oracle.cie.domain.xml.configgroups.DomainTopologyType) XmlBeans.getContextTypeLoader().parse( node, type, options);
		}
        
        /**
         * Reads XmlBeans' own XMLInputStream, a separate API from StAX. Its XMLStreamException is
         * the org.apache.xmlbeans.xml.stream one, not javax.xml.stream.
         */
        public static com.oracle.cie.domain.xml.configgroups.DomainTopologyType parse(XMLInputStream xis) throws XmlException, XMLStreamException {
          return (com.oracle.cie.domain.xml.configgroups.DomainTopologyType) XmlBeans.getContextTypeLoader().parse( xis, type, null);
		}
        
        /**
         * XMLInputStream parse with options.
         */
        public static com.oracle.cie.domain.xml.configgroups.DomainTopologyType parse(XMLInputStream xis, XmlOptions options) throws XmlException, XMLStreamException {
          return (com.oracle.cie.domain.xml.configgroups.DomainTopologyType) XmlBeans.getContextTypeLoader().parse( xis, type, options);
		}
        
        /**
         * Returns a wrapper around xis whose events are checked against this type while they are
         * read. Nothing is validated until the wrapper is consumed.
         */
        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis) throws XmlException, XMLStreamException {
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, null);
		}
        
        /**
         * Validating wrapper with options applied to the validation.
         */
        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis, XmlOptions options) throws XmlException, XMLStreamException {
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, options);
		}
        
        /**
         * Only static methods are offered here, so no instance is ever created.
         */
        private Factory() { } // No instance
    }
}
