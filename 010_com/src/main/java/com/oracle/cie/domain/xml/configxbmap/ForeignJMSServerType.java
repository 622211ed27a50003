package com.oracle.cie.domain.xml.configxbmap;

import java.io.IOException;

import org.apache.xmlbeans.XmlBeans;
import org.apache.xmlbeans.XmlException;
import org.apache.xmlbeans.XmlOptions;
import org.apache.xmlbeans.xml.stream.XMLStreamException;

/**
 * View of one foreign JMS server entry, bound to its XML. Each single value here has an
 * isSet/unset pair, so callers check isSet to tell an absent value from one that is present.
 * Destinations and connection factories are repeating elements with zero-based indexes. insertNew
 * at i shifts every later entry up by one, and remove shifts them down, so an index held across
 * either call can point at a different entry.
 */
public interface ForeignJMSServerType extends com.oracle.cie.domain.xml.configxbmap.JMSMapType
{
    /**
     * Resolved once, when the interface is first initialised, from the schema type system found
     * through this interface's own class loader. Every factory method below passes this value, so
     * it fixes which schema type is created, parsed and validated. If the type system cannot be
     * loaded there, initialising the interface fails, and so does every use of type.
     */
    public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)XmlBeans.typeSystemForClassLoader(ForeignJMSServerType.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.s3947B6D1FD733962A0EE5C0D8C86C8FA").resolveHandle("foreignjmsservertype37d7type");
    
    /**
     * Gets array of all foreign JMS destination elements
     */
    com.oracle.cie.domain.xml.configxbmap.ForeignJMSDestinationType[] getForeignJMSDestinationArray();
    
    /**
     * Gets ith foreign JMS destination element
     */
    com.oracle.cie.domain.xml.configxbmap.ForeignJMSDestinationType getForeignJMSDestinationArray(int i);
    
    /**
     * Returns number of foreign JMS destination elements
     */
    int sizeOfForeignJMSDestinationArray();
    
    /**
     * Sets array of all foreign JMS destination elements
     */
    void setForeignJMSDestinationArray(com.oracle.cie.domain.xml.configxbmap.ForeignJMSDestinationType[] foreignJMSDestinationArray);
    
    /**
     * Sets ith foreign JMS destination element
     */
    void setForeignJMSDestinationArray(int i, com.oracle.cie.domain.xml.configxbmap.ForeignJMSDestinationType foreignJMSDestination);
    
    /**
     * Inserts and returns a new empty value (as xml) as the ith foreign JMS destination element
     */
    com.oracle.cie.domain.xml.configxbmap.ForeignJMSDestinationType insertNewForeignJMSDestination(int i);
    
    /**
     * Appends and returns a new empty value (as xml) as the last foreign JMS destination element
     */
    com.oracle.cie.domain.xml.configxbmap.ForeignJMSDestinationType addNewForeignJMSDestination();
    
    /**
     * Removes the ith foreign JMS destination element
     */
    void removeForeignJMSDestination(int i);
    
    /**
     * Gets array of all foreign JMS connection factory elements
     */
    com.oracle.cie.domain.xml.configxbmap.ForeignJMSConnectionFactoryType[] getForeignJMSConnectionFactoryArray();
    
    /**
     * Gets ith foreign JMS connection factory element
     */
    com.oracle.cie.domain.xml.configxbmap.ForeignJMSConnectionFactoryType getForeignJMSConnectionFactoryArray(int i);
    
    /**
     * Returns number of foreign JMS connection factory elements
     */
    int sizeOfForeignJMSConnectionFactoryArray();
    
    /**
     * Sets array of all foreign JMS connection factory elements
     */
    void setForeignJMSConnectionFactoryArray(com.oracle.cie.domain.xml.configxbmap.ForeignJMSConnectionFactoryType[] foreignJMSConnectionFactoryArray);
    
    /**
     * Sets ith foreign JMS connection factory element
     */
    void setForeignJMSConnectionFactoryArray(int i, com.oracle.cie.domain.xml.configxbmap.ForeignJMSConnectionFactoryType foreignJMSConnectionFactory);
    
    /**
     * Inserts and returns a new empty value (as xml) as the ith foreign JMS connection factory element
     */
    com.oracle.cie.domain.xml.configxbmap.ForeignJMSConnectionFactoryType insertNewForeignJMSConnectionFactory(int i);
    
    /**
     * Appends and returns a new empty value (as xml) as the last foreign JMS connection factory element
     */
    com.oracle.cie.domain.xml.configxbmap.ForeignJMSConnectionFactoryType addNewForeignJMSConnectionFactory();
    
    /**
     * Removes the ith foreign JMS connection factory element
     */
    void removeForeignJMSConnectionFactory(int i);
    
    /**
     * Gets the initial context factory
     */
    java.lang.String getInitialContextFactory();
    
    /**
     * Gets (as xml) the initial context factory
     */
    org.apache.xmlbeans.XmlString xgetInitialContextFactory();
    
    /**
     * True if the initial context factory is set
     */
    boolean isSetInitialContextFactory();
    
    /**
     * Sets the initial context factory
     */
    void setInitialContextFactory(java.lang.String initialContextFactory);
    
    /**
     * Sets (as xml) the initial context factory
     */
    void xsetInitialContextFactory(org.apache.xmlbeans.XmlString initialContextFactory);
    
    /**
     * Unsets the initial context factory
     */
    void unsetInitialContextFactory();
    
    /**
     * Gets the connection URL
     */
    java.lang.String getConnectionURL();
    
    /**
     * Gets (as xml) the connection URL
     */
    org.apache.xmlbeans.XmlString xgetConnectionURL();
    
    /**
     * True if the connection URL is set
     */
    boolean isSetConnectionURL();
    
    /**
     * Sets the connection URL
     */
    void setConnectionURL(java.lang.String connectionURL);
    
    /**
     * Sets (as xml) the connection URL
     */
    void xsetConnectionURL(org.apache.xmlbeans.XmlString connectionURL);
    
    /**
     * Unsets the connection URL
     */
    void unsetConnectionURL();
    
    /**
     * Gets the JNDI properties element
     */
    com.oracle.cie.domain.xml.configxbmap.JNDIPropertyType getJNDIProperties();
    
    /**
     * True if has the JNDI properties element
     */
    boolean isSetJNDIProperties();
    
    /**
     * Sets the JNDI properties element
     */
    void setJNDIProperties(com.oracle.cie.domain.xml.configxbmap.JNDIPropertyType jndiProperties);
    
    /**
     * Appends and returns a new empty JNDI properties element
     */
    com.oracle.cie.domain.xml.configxbmap.JNDIPropertyType addNewJNDIProperties();
    
    /**
     * Unsets the JNDI properties element
     */
    void unsetJNDIProperties();
    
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
     * Gets the deployment order
     */
    java.math.BigInteger getDeploymentOrder();
    
    /**
     * Gets (as xml) the deployment order
     */
    org.apache.xmlbeans.XmlNonNegativeInteger xgetDeploymentOrder();
    
    /**
     * True if the deployment order is set
     */
    boolean isSetDeploymentOrder();
    
    /**
     * Sets the deployment order
     */
    void setDeploymentOrder(java.math.BigInteger deploymentOrder);
    
    /**
     * Sets (as xml) the deployment order
     */
    void xsetDeploymentOrder(org.apache.xmlbeans.XmlNonNegativeInteger deploymentOrder);
    
    /**
     * Unsets the deployment order
     */
    void unsetDeploymentOrder();
    
    /**
     * A factory class with static methods for creating instances
     * of this type.
     */
    
    public static final class Factory
    {
        /**
         * The instance comes from the thread's context type loader, not from the class loader that
         * resolved type above. It starts empty and belongs to no document.
         */
        public static com.oracle.cie.domain.xml.configxbmap.ForeignJMSServerType newInstance() {
          return (com.oracle.cie.domain.xml.configxbmap.ForeignJMSServerType) XmlBeans.getContextTypeLoader().newInstance( type, null );
        }
        
        /**
         * Same as newInstance(), but the options go to the loader. The no-argument form passes
         * null instead.
         */
        public static com.oracle.cie.domain.xml.configxbmap.ForeignJMSServerType newInstance(XmlOptions options) {
          return (com.oracle.cie.domain.xml.configxbmap.ForeignJMSServerType) XmlBeans.getContextTypeLoader().newInstance( type, options );
        }
        
        /** @param xmlAsString the string value to parse */
        public static com.oracle.cie.domain.xml.configxbmap.ForeignJMSServerType parse(java.lang.String xmlAsString) throws XmlException {
          // Parses the whole string as a document of this schema type, and malformed XML raises
          // XmlException. The cast assumes the loader returns this interface; any other result
          // fails with ClassCastException.
          return (com.oracle.cie.domain.xml.configxbmap.ForeignJMSServerType) XmlBeans.getContextTypeLoader().parse( xmlAsString, type, null );
        }
        
        public static com.oracle.cie.domain.xml.configxbmap.ForeignJMSServerType parse(java.lang.String xmlAsString, XmlOptions options) throws XmlException {
          return (com.oracle.cie.domain.xml.configxbmap.ForeignJMSServerType) XmlBeans.getContextTypeLoader().parse( xmlAsString, type, options );
        }
        
        /** @param file the file from which to load an xml document */
        public static com.oracle.cie.domain.xml.configxbmap.ForeignJMSServerType parse(java.io.File file) throws XmlException, IOException {
          // Failure to read the file surfaces as IOException. Failure to parse it surfaces as
          // XmlException.
          return (com.oracle.cie.domain.xml.configxbmap.ForeignJMSServerType) XmlBeans.getContextTypeLoader().parse( file, type, null );
        }
        
        public static com.oracle.cie.domain.xml.configxbmap.ForeignJMSServerType parse(java.io.File file, XmlOptions options) throws XmlException, IOException {
          return (com.oracle.cie.domain.xml.configxbmap.ForeignJMSServerType) XmlBeans.getContextTypeLoader().parse( file, type, options );
        }
        
        /**
         * A failure to fetch or read the URL is an IOException, kept apart from parse errors.
         */
        public static com.oracle.cie.domain.xml.configxbmap.ForeignJMSServerType parse(java.net.URL u) throws XmlException, IOException {
          return (com.oracle.cie.domain.xml.configxbmap.ForeignJMSServerType) XmlBeans.getContextTypeLoader().parse( u, type, null );
        }
        
        public static com.oracle.cie.domain.xml.configxbmap.ForeignJMSServerType parse(java.net.URL u, XmlOptions options) throws XmlException, IOException {
          return (com.oracle.cie.domain.xml.configxbmap.ForeignJMSServerType) XmlBeans.getContextTypeLoader().parse( u, type, options );
        }
        
        /**
         * Raw bytes, so the XML parser works out the character encoding, usually from the
         * document's own declaration.
         */
        public static com.oracle.cie.domain.xml.configxbmap.ForeignJMSServerType parse(java.io.InputStream is) throws XmlException, IOException {
          return (com.oracle.cie.domain.xml.configxbmap.ForeignJMSServerType) XmlBeans.getContextTypeLoader().parse( is, type, null );
        }
        
        public static com.oracle.cie.domain.xml.configxbmap.ForeignJMSServerType parse(java.io.InputStream is, XmlOptions options) throws XmlException, IOException {
          return (com.oracle.cie.domain.xml.configxbmap.ForeignJMSServerType) XmlBeans.getContextTypeLoader().parse( is, type, options );
        }
        
        /**
         * The characters arrive already decoded, so the Reader's charset decides the text, not any
         * encoding the document declares.
         */
        public static com.oracle.cie.domain.xml.configxbmap.ForeignJMSServerType parse(java.io.Reader r) throws XmlException, IOException {
          return (com.oracle.cie.domain.xml.configxbmap.ForeignJMSServerType) XmlBeans.getContextTypeLoader().parse( r, type, null );
        }
        
        public static com.oracle.cie.domain.xml.configxbmap.ForeignJMSServerType parse(java.io.Reader r, XmlOptions options) throws XmlException, IOException {
          return (com.oracle.cie.domain.xml.configxbmap.ForeignJMSServerType) XmlBeans.getContextTypeLoader().parse( r, type, options );
        }
        
        public static com.oracle.cie.domain.xml.configxbmap.ForeignJMSServerType parse(javax.xml.stream.XMLStreamReader sr) throws XmlException {
          return (com.oracle.cie.domain.xml.configxbmap.ForeignJMSServerType) XmlBeans.getContextTypeLoader().parse( sr, type, null );
        }
        
        public static com.oracle.cie.domain.xml.configxbmap.ForeignJMSServerType parse(javax.xml.stream.XMLStreamReader sr, XmlOptions options) throws XmlException {
          return (com.oracle.cie.domain.xml.configxbmap.ForeignJMSServerType) XmlBeans.getContextTypeLoader().parse( sr, type, options );
        }
        
        public static com.oracle.cie.domain.xml.configxbmap.ForeignJMSServerType parse(org.w3c.dom.Node node) throws XmlException {
          return (com.oracle.cie.domain.xml.configxbmap.ForeignJMSServerType) XmlBeans.getContextTypeLoader().parse( node, type, null );
        }
        
        public static com.oracle.cie.domain.xml.configxbmap.ForeignJMSServerType parse(org.w3c.dom.Node node, XmlOptions options) throws XmlException {
          return (com.oracle.cie.domain.xml.configxbmap.ForeignJMSServerType) XmlBeans.getContextTypeLoader().parse( node, type, options );
        }
        
        /**
         * Takes the older XMLInputStream event API, whose read errors come as XMLStreamException.
         */
        public static com.oracle.cie.domain.xml.configxbmap.ForeignJMSServerType parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws XmlException, XMLStreamException {
          return (com.oracle.cie.domain.xml.configxbmap.ForeignJMSServerType) XmlBeans.getContextTypeLoader().parse( xis, type, null );
        }
        
        public static com.oracle.cie.domain.xml.configxbmap.ForeignJMSServerType parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis, XmlOptions options) throws XmlException, XMLStreamException {
          return (com.oracle.cie.domain.xml.configxbmap.ForeignJMSServerType) XmlBeans.getContextTypeLoader().parse( xis, type, options );
        }
        
        /**
         * Wraps xis so that events read through the returned stream are checked against this type
         * as they pass.
         */
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws XmlException, XMLStreamException {
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, null );
        }
        
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis, XmlOptions options) throws XmlException, XMLStreamException {
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, options );
        }
        
        private Factory() { } // No instance of this class allowed
    }
}
