/*
 * Describes an XML type through XmlBeans and supplies ways to build or read instances of it. The
 * type holds a target, a deployment order and a JNDI name. The compiled schema type is resolved
 * once into the static type field when the interface is first initialized. Every Factory method
 * then hands that field to the thread's context type loader, which either creates an empty
 * instance or parses the given input into one. Callers get objects through Factory and read or
 * change them through the accessors, which come as plain-value and XML-typed pairs for each
 * property.
 */
package com.oracle.cie.domain.xml.configxbmap;

import org.apache.xmlbeans.XmlBeans;
import org.apache.xmlbeans.XmlOptions;

/**
 * Each property comes in two forms: a plain Java form, and an x-prefixed XmlBeans form that keeps
 * the schema type. Target and deployment order have isSet and unset methods and the JNDI name does
 * not, so only the first two can be left out. Use isSetTarget or isSetDeploymentOrder to tell an
 * absent value from a present one. Deployment order is a BigInteger typed as a non-negative
 * integer, so it has no fixed width. A value such as -1 still does not satisfy that schema type
 * when the object is validated. The members inherited from JMSMapType come on top of these.
 */
public interface JMSVirtualDestinationType
    extends JMSMapType
{
    /**
     * Loads the named compiled type system through this interface's own class loader, so the
     * schema resources must be reachable from that loader. resolveHandle then picks this one type
     * out of it. The lookup runs once, when the interface is initialized, and every Factory method
     * below passes the result as the expected type.
     */
    public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
        XmlBeans.typeSystemForClassLoader(JMSVirtualDestinationType.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.s912E22E3B2A6FC03FE783500E801FE4E").resolveHandle("jmsvirtualdestinationtype1d19type");
    
    /**
     * Gets the target
     */
    java.lang.String getTarget();
    
    /**
     * Gets the target as XML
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
     * Sets the target as XML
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
     * Gets the deployment order as XML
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
     * Sets the deployment order as XML
     */
    void xsetDeploymentOrder(org.apache.xmlbeans.XmlNonNegativeInteger deploymentOrder);
    
    /**
     * Unsets the deployment order
     */
    void unsetDeploymentOrder();
    
    /**
     * Gets the JNDI name
     */
    java.lang.String getJNDIName();
    
    /**
     * Gets the JNDI name as XML
     */
    org.apache.xmlbeans.XmlString xgetJNDIName();
    
    /**
     * Sets the JNDI name
     */
    void setJNDIName(java.lang.String jndiName);
    
    /**
     * Sets the JNDI name as XML
     */
    void xsetJNDIName(org.apache.xmlbeans.XmlString jndiName);
    
    /**
     * A factory class with static methods for creating instances
     * of this type.
     */
    
    public static final class Factory
    {
        /**
         * Creates an empty instance bound to type through the thread's context type loader, and
         * the null options mean library defaults. The cast relies on that loader resolving type to
         * this interface. The context class loader must therefore see the same compiled schema as
         * the loader used for the type field.
         */
        public static com.oracle.cie.domain.xml.configxbmap.JMSVirtualDestinationType newInstance() {
          return (com.oracle.cie.domain.xml.configxbmap.JMSVirtualDestinationType) XmlBeans.getContextTypeLoader().newInstance( com.oracle.cie.domain.xml.configxbmap.JMSVirtualDestinationType.type, null );
        }
        
        /**
         * Works like the no-argument form, but the caller-supplied XmlOptions take the place of
         * the defaults.
         */
        public static com.oracle.cie.domain.xml.configxbmap.JMSVirtualDestinationType newInstance(XmlOptions options) {
          return (com.oracle.cie.domain.xml.configxbmap.JMSVirtualDestinationType) XmlBeans.getContextTypeLoader().newInstance( com.oracle.cie.domain.xml.configxbmap.JMSVirtualDestinationType.type, options );
        }
        
        /** @param xmlAsString the string value to parse */
        public static com.oracle.cie.domain.xml.configxbmap.JMSVirtualDestinationType parse(java.lang.String xmlAsString) 
            throws org.apache.xmlbeans.XmlException 
            {
              // Parses the whole string as XML of this type. Malformed text raises XmlException
              // instead of returning a partial object.
              return (com.oracle.cie.domain.xml.configxbmap.JMSVirtualDestinationType) XmlBeans.getContextTypeLoader().parse( xmlAsString, com.oracle.cie.domain.xml.configxbmap.JMSVirtualDestinationType.type, null );
            }
        /**
         * The options tune how parsing is done, while the expected schema type stays fixed to
         * type.
         */
        public static com.oracle.cie.domain.xml.configxbmap.JMSVirtualDestinationType parse(java.lang.String xmlAsString, XmlOptions options) 
            throws org.apache.xmlbeans.XmlException 
            {
              return (com.oracle.cie.domain.xml.configxbmap.JMSVirtualDestinationType) XmlBeans.getContextTypeLoader().parse( xmlAsString, com.oracle.cie.domain.xml.configxbmap.JMSVirtualDestinationType.type, options );
            }
        
        /** @param file the file from which to load an xml document */
        public static com.oracle.cie.domain.xml.configxbmap.JMSVirtualDestinationType parse(java.io.File file) 
            throws org.apache.xmlbeans.XmlException, java.io.IOException 
            {
              // Reading the file can fail with IOException, and bad content fails with
              // XmlException; both reach the caller as declared.
              return (com.oracle.cie.domain.xml.configxbmap.JMSVirtualDestinationType) XmlBeans.getContextTypeLoader().parse( file, com.oracle.cie.domain.xml.configxbmap.JMSVirtualDestinationType.type, null );
            }
        public static com.oracle.cie.domain.xml.configxbmap.JMSVirtualDestinationType parse(java.io.File file, XmlOptions options) 
            throws org.apache.xmlbeans.XmlException, java.io.IOException 
            {
              return (com.oracle.cie.domain.xml.configxbmap.JMSVirtualDestinationType) XmlBeans.getContextTypeLoader().parse( file, com.oracle.cie.domain.xml.configxbmap.JMSVirtualDestinationType.type, options );
            }
        
        /** @param u the URL from which to load an xml document */
        public static com.oracle.cie.domain.xml.configxbmap.JMSVirtualDestinationType parse(java.net.URL u) 
            throws org.apache.xmlbeans.XmlException, java.io.IOException 
            {
              // The loader opens and reads the URL itself, so access or network failures surface
              // as IOException.
              return (com.oracle.cie.domain.xml.configxbmap.JMSVirtualDestinationType) XmlBeans.getContextTypeLoader().parse( u, com.oracle.cie.domain.xml.configxbmap.JMSVirtualDestinationType.type, null );
            }
        public static com.oracle.cie.domain.xml.configxbmap.JMSVirtualDestinationType parse(java.net.URL u, XmlOptions options) 
            throws org.apache.xmlbeans.XmlException, java.io.IOException 
            {
              return (com.oracle.cie.domain.xml.configxbmap.JMSVirtualDestinationType) XmlBeans.getContextTypeLoader().parse( u, com.oracle.cie.domain.xml.configxbmap.JMSVirtualDestinationType.type, options );
            }
        
        /** @param is the InputStream from which to load an xml document */
        public static com.oracle.cie.domain.xml.configxbmap.JMSVirtualDestinationType parse(java.io.InputStream is) 
            throws org.apache.xmlbeans.XmlException, java.io.IOException 
            {
              // Bytes are read from the stream, so the XML's own encoding declaration decides how
              // they become characters. Use the Reader form when the characters are already
              // decoded.
              return (com.oracle.cie.domain.xml.configxbmap.JMSVirtualDestinationType) XmlBeans.getContextTypeLoader().parse( is, com.oracle.cie.domain.xml.configxbmap.JMSVirtualDestinationType.type, null );
            }
        public static com.oracle.cie.domain.xml.configxbmap.JMSVirtualDestinationType parse(java.io.InputStream is, XmlOptions options) 
            throws org.apache.xmlbeans.XmlException, java.io.IOException 
            {
              return (com.oracle.cie.domain.xml.configxbmap.JMSVirtualDestinationType) XmlBeans.getContextTypeLoader().parse( is, com.oracle.cie.domain.xml.configxbmap.JMSVirtualDestinationType.type, options );
            }
        
        /** @param r the Reader from which to load an xml document */
        public static com.oracle.cie.domain.xml.configxbmap.JMSVirtualDestinationType parse(java.io.Reader r) 
            throws org.apache.xmlbeans.XmlException, java.io.IOException 
            {
              // The characters arrive already decoded, so an encoding declared inside the XML does
              // not change how they are read.
              return (com.oracle.cie.domain.xml.configxbmap.JMSVirtualDestinationType) XmlBeans.getContextTypeLoader().parse( r, com.oracle.cie.domain.xml.configxbmap.JMSVirtualDestinationType.type, null );
            }
        public static com.oracle.cie.domain.xml.configxbmap.JMSVirtualDestinationType parse(java.io.Reader r, XmlOptions options) 
            throws org.apache.xmlbeans.XmlException, java.io.IOException 
            {
              return (com.oracle.cie.domain.xml.configxbmap.JMSVirtualDestinationType) XmlBeans.getContextTypeLoader().parse( r, com.oracle.cie.domain.xml.configxbmap.JMSVirtualDestinationType.type, options );
            }
        
        /** @param sr the XMLStreamReader from which to load an xml document */
        public static com.oracle.cie.domain.xml.configxbmap.JMSVirtualDestinationType parse(javax.xml.stream.XMLStreamReader sr) 
            throws org.apache.xmlbeans.XmlException 
            {
              // Builds the object from StAX events, starting at the reader's current position;
              // this overload declares only XmlException.
              return (com.oracle.cie.domain.xml.configxbmap.JMSVirtualDestinationType) XmlBeans.getContextTypeLoader().parse( sr, com.oracle.cie.domain.xml.configxbmap.JMSVirtualDestinationType.type, null );
            }
        public static com.oracle.cie.domain.xml.configxbmap.JMSVirtualDestinationType parse(javax.xml.stream.XMLStreamReader sr, XmlOptions options) 
            throws org.apache.xmlbeans.XmlException 
            {
              return (com.oracle.cie.domain.xml.configxbmap.JMSVirtualDestinationType) XmlBeans.getContextTypeLoader().parse( sr, com.oracle.cie.domain.xml.configxbmap.JMSVirtualDestinationType.type, options );
            }
        
        /** @param node the Node from which to load an xml document */
        public static com.oracle.cie.domain.xml.configxbmap.JMSVirtualDestinationType parse(org.w3c.dom.Node node) 
            throws org.apache.xmlbeans.XmlException 
            {
              // Builds an object of this type from an existing DOM node. Nothing is read from a
              // file or stream, so only XmlException is declared.
              return (com.oracle.cie.domain.xml.configxbmap.JMSVirtualDestinationType) XmlBeans.getContextTypeLoader().parse( node, com.oracle.cie.domain.xml.configxbmap.JMSVirtualDestinationType.type, null );
            }
        public static com.oracle.cie.domain.xml.configxbmap.JMSVirtualDestinationType parse(org.w3c.dom.Node node, XmlOptions options) 
            throws org.apache.xmlbeans.XmlException 
            {
              return (com.oracle.cie.domain.xml.configxbmap.JMSVirtualDestinationType) XmlBeans.getContextTypeLoader().parse( node, com.oracle.cie.domain.xml.configxbmap.JMSVirtualDestinationType.type, options );
            }
        
        /**
         * Takes the XmlBeans XMLInputStream rather than a StAX reader. Stream errors therefore
         * come as that package's XMLStreamException, next to XmlException.
         */
        public static com.oracle.cie.domain.xml.configxbmap.JMSVirtualDestinationType parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis) 
            throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException 
            {
              return (com.oracle.cie.domain.xml.configxbmap.JMSVirtualDestinationType) XmlBeans.getContextTypeLoader().parse( xis, com.oracle.cie.domain.xml.configxbmap.JMSVirtualDestinationType.type, null );
            }
        
        public static com.oracle.cie.domain.xml.configxbmap.JMSVirtualDestinationType parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis, XmlOptions options) 
            throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException 
            {
              return (com.oracle.cie.domain.xml.configxbmap.JMSVirtualDestinationType) XmlBeans.getContextTypeLoader().parse( xis, com.oracle.cie.domain.xml.configxbmap.JMSVirtualDestinationType.type, options );
            }
        
        /**
         * Builds no object; instead it wraps the given stream so that each event it yields is
         * validated against type as it is read. The caller consumes the returned stream in place
         * of the original.
         */
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis) 
            throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException 
            {
              return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, com.oracle.cie.domain.xml.configxbmap.JMSVirtualDestinationType.type, null );
            }
        
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis, XmlOptions options) 
            throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException 
            {
              return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, com.oracle.cie.domain.xml.configxbmap.JMSVirtualDestinationType.type, options );
            }
        
        /**
         * Together with the final class, the private constructor leaves only the static methods
         * usable, and Factory keeps no state.
         */
        private Factory() { } // No instance of this class allowed
      }
}
