package com.oracle.cie.domain.xml.configxbmap;

import java.io.IOException;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.XmlBeans;
import org.apache.xmlbeans.XmlException;
import org.apache.xmlbeans.XmlOptions;

/**
 * An XML JMSVirtualDestinationType.
 *
 * This is a complex type.
 */
public interface JMSVirtualDestinationType extends JMSMapType
{
    /**
     * Resolved once from the shared named type system; a missing handle stops this interface from
     * initializing. Target and DeploymentOrder have isSet and unset accessors, but JNDIName has
     * neither. That makes JNDIName a required element, while the other two are optional.
     */
    public static final SchemaType type = (SchemaType)
        XmlBeans.typeSystemForClassLoader(JMSVirtualDestinationType.class.getClassLoader(),
            "schemaorg_apache_xmlbeans.system.s3947B6D1FD733962A0EE5C0D8C86C8FA").resolveHandle("jmsvirtualdestinationtype1d19type");
    

    /**
     * Gets the "Target" element.
     */
    java.lang.String getTarget();
    
    /**
     * Gets (as xml) the "Target" element.
     */
    org.apache.xmlbeans.XmlString xgetTarget();
    
    /**
     * Returns true if "Target" element is set.
     */
    boolean isSetTarget();
    
    /**
     * Sets the "Target" element.
     */
    void setTarget(java.lang.String target);
    
    /**
     * Sets (as xml) the "Target" element.
     */
    void xsetTarget(org.apache.xmlbeans.XmlString target);
    
    /**
     * Unsets the "Target" element.
     */
    void unsetTarget();
    
    /**
     * Gets the "DeploymentOrder" element.
     */
    java.math.BigInteger getDeploymentOrder();
    
    /**
     * Gets (as xml) the "DeploymentOrder" element.
     */
    org.apache.xmlbeans.XmlNonNegativeInteger xgetDeploymentOrder();
    
    /**
     * Returns true if "DeploymentOrder" element is set.
     */
    boolean isSetDeploymentOrder();
    
    /**
     * Sets the "DeploymentOrder" element.
     */
    void setDeploymentOrder(java.math.BigInteger deploymentOrder);
    
    /**
     * Sets (as xml) the "DeploymentOrder" element.
     */
    void xsetDeploymentOrder(org.apache.xmlbeans.XmlNonNegativeInteger deploymentOrder);
    
    /**
     * Unsets the "DeploymentOrder" element.
     */
    void unsetDeploymentOrder();
    
    /**
     * Gets the "JNDIName" element.
     */
    java.lang.String getJNDIName();
    
    /**
     * Gets (as xml) the "JNDIName" element.
     */
    org.apache.xmlbeans.XmlString xgetJNDIName();
    
    /**
     * Sets the "JNDIName" element.
     */
    void setJNDIName(java.lang.String jndiName);
    
    /**
     * Sets (as xml) the "JNDIName" element.
     */
    void xsetJNDIName(org.apache.xmlbeans.XmlString jndiName);
    
    /**
     * A factory class with static methods for creating instances
     * of this type.
     */
    
    public static final class Factory
    {
        /**
         * The new instance has no Target, DeploymentOrder or JNDIName. Because JNDIName is
         * required, the instance does not validate until setJNDIName is called.
         */
        public static com.oracle.cie.domain.xml.configxbmap.JMSVirtualDestinationType newInstance()
        {
          // Uses the thread's context type loader; null options selects default behaviour.
          return (com.oracle.cie.domain.xml.configxbmap.JMSVirtualDestinationType) XmlBeans.getContextTypeLoader().newInstance( com.oracle.cie.domain.xml.configxbmap.JMSVirtualDestinationType.type, null );
        }
        
        public static com.oracle.cie.domain.xml.configxbmap.JMSVirtualDestinationType newInstance(XmlOptions options)
        {
          // Same as newInstance(), with the given options applied while the instance is created.
          return (com.oracle.cie.domain.xml.configxbmap.JMSVirtualDestinationType) XmlBeans.getContextTypeLoader().newInstance( com.oracle.cie.domain.xml.configxbmap.JMSVirtualDestinationType.type, options );
        }
        
        /** @param xmlAsString the string value to parse */
        public static com.oracle.cie.domain.xml.configxbmap.JMSVirtualDestinationType parse(java.lang.String xmlAsString)
            throws XmlException
        {
          // Needs a complete XML text. A document without JNDIName still parses, because the
          // schema is checked only by validate().
          return (com.oracle.cie.domain.xml.configxbmap.JMSVirtualDestinationType) XmlBeans.getContextTypeLoader().parse( xmlAsString, com.oracle.cie.domain.xml.configxbmap.JMSVirtualDestinationType.type, null );
        }
        
        /** @param xmlAsString the string value to parse */
        public static com.oracle.cie.domain.xml.configxbmap.JMSVirtualDestinationType parse(java.lang.String xmlAsString, XmlOptions options)
            throws XmlException
        {
          return (com.oracle.cie.domain.xml.configxbmap.JMSVirtualDestinationType) XmlBeans.getContextTypeLoader().parse( xmlAsString, com.oracle.cie.domain.xml.configxbmap.JMSVirtualDestinationType.type, options );
        }
        
        /** @param file the file from which to load an xml document */
        public static com.oracle.cie.domain.xml.configxbmap.JMSVirtualDestinationType parse(java.io.File file)
            throws XmlException, IOException
        {
          // An unreadable file raises IOException, and malformed XML raises XmlException.
          return (com.oracle.cie.domain.xml.configxbmap.JMSVirtualDestinationType) XmlBeans.getContextTypeLoader().parse( file, com.oracle.cie.domain.xml.configxbmap.JMSVirtualDestinationType.type, null );
        }
        
        /** @param file the file from which to load an xml document */
        public static com.oracle.cie.domain.xml.configxbmap.JMSVirtualDestinationType parse(java.io.File file, XmlOptions options)
            throws XmlException, IOException
        {
          return (com.oracle.cie.domain.xml.configxbmap.JMSVirtualDestinationType) XmlBeans.getContextTypeLoader().parse( file, com.oracle.cie.domain.xml.configxbmap.JMSVirtualDestinationType.type, options );
        }
        
        /** @param u the URL from which to load an xml document */
        public static com.oracle.cie.domain.xml.configxbmap.JMSVirtualDestinationType parse(java.net.URL u)
            throws XmlException, IOException
        {
          // Opening the URL may fail on its own, which surfaces as IOException.
          return (com.oracle.cie.domain.xml.configxbmap.JMSVirtualDestinationType) XmlBeans.getContextTypeLoader().parse( u, com.oracle.cie.domain.xml.configxbmap.JMSVirtualDestinationType.type, null );
        }
        
        /** @param u the URL from which to load an xml document */
        public static com.oracle.cie.domain.xml.configxbmap.JMSVirtualDestinationType parse(java.net.URL u, XmlOptions options)
            throws XmlException, IOException
        {
          return (com.oracle.cie.domain.xml.configxbmap.JMSVirtualDestinationType) XmlBeans.getContextTypeLoader().parse( u, com.oracle.cie.domain.xml.configxbmap.JMSVirtualDestinationType.type, options );
        }
        
        /** @param is the InputStream from which to load an xml document */
        public static com.oracle.cie.domain.xml.configxbmap.JMSVirtualDestinationType parse(java.io.InputStream is)
            throws XmlException, IOException
        {
          // Character encoding comes from the bytes and the XML declaration.
          return (com.oracle.cie.domain.xml.configxbmap.JMSVirtualDestinationType) XmlBeans.getContextTypeLoader().parse( is, com.oracle.cie.domain.xml.configxbmap.JMSVirtualDestinationType.type, null );
        }
        
        /** @param is the InputStream from which to load an xml document */
        public static com.oracle.cie.domain.xml.configxbmap.JMSVirtualDestinationType parse(java.io.InputStream is, XmlOptions options)
            throws XmlException, IOException
        {
          return (com.oracle.cie.domain.xml.configxbmap.JMSVirtualDestinationType) XmlBeans.getContextTypeLoader().parse( is, com.oracle.cie.domain.xml.configxbmap.JMSVirtualDestinationType.type, options );
        }
        
        /** @param r the Reader from which to load an xml document */
        public static com.oracle.cie.domain.xml.configxbmap.JMSVirtualDestinationType parse(java.io.Reader r)
            throws XmlException, IOException
        {
          // Reader input is already decoded, so any encoding declaration is ignored.
          return (com.oracle.cie.domain.xml.configxbmap.JMSVirtualDestinationType) XmlBeans.getContextTypeLoader().parse( r, com.oracle.cie.domain.xml.configxbmap.JMSVirtualDestinationType.type, null );
        }
        
        /** @param r the Reader from which to load an xml document */
        public static com.oracle.cie.domain.xml.configxbmap.JMSVirtualDestinationType parse(java.io.Reader r, XmlOptions options)
            throws XmlException, IOException
        {
          return (com.oracle.cie.domain.xml.configxbmap.JMSVirtualDestinationType) XmlBeans.getContextTypeLoader().parse( r, com.oracle.cie.domain.xml.configxbmap.JMSVirtualDestinationType.type, options );
        }
        
        /** @param sr an XMLStreamReader from which to load an xml document */
        public static com.oracle.cie.domain.xml.configxbmap.JMSVirtualDestinationType parse(javax.xml.stream.XMLStreamReader sr)
            throws XmlException
        {
          return (com.oracle.cie.domain.xml.configxbmap.JMSVirtualDestinationType) XmlBeans.getContextTypeLoader().parse( sr, com.oracle.cie.domain.xml.configxbmap.JMSVirtualDestinationType.type, null );
        }
        
        /** @param sr an XMLStreamReader from which to load an xml document */
        public static com.oracle.cie.domain.xml.configxbmap.JMSVirtualDestinationType parse(javax.xml.stream.XMLStreamReader sr, XmlOptions options)
            throws XmlException
        {
          return (com.oracle.cie.domain.xml.configxbmap.JMSVirtualDestinationType) XmlBeans.getContextTypeLoader().parse( sr, com.oracle.cie.domain.xml.configxbmap.JMSVirtualDestinationType.type, options );
        }
        
        /** @param node the Node from which to load an xml document */
        public static com.oracle.cie.domain.xml.configxbmap.JMSVirtualDestinationType parse(org.w3c.dom.Node node)
            throws XmlException
        {
          // Loads the virtual destination from a DOM node instead of text.
          return (com.oracle.cie.domain.xml.configxbmap.JMSVirtualDestinationType) XmlBeans.getContextTypeLoader().parse( node, com.oracle.cie.domain.xml.configxbmap.JMSVirtualDestinationType.type, null );
        }
        
        /** @param node the Node from which to load an xml document */
        public static com.oracle.cie.domain.xml.configxbmap.JMSVirtualDestinationType parse(org.w3c.dom.Node node, XmlOptions options)
            throws XmlException
        {
          return (com.oracle.cie.domain.xml.configxbmap.JMSVirtualDestinationType) XmlBeans.getContextTypeLoader().parse( node, com.oracle.cie.domain.xml.configxbmap.JMSVirtualDestinationType.type, options );
        }
        
        /** @param xis the XMLInputStream from which to load an xml document */
        public static com.oracle.cie.domain.xml.configxbmap.JMSVirtualDestinationType parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis)
            throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException
        {
          // XMLInputStream input can also fail with XMLStreamException while events are read.
          return (com.oracle.cie.domain.xml.configxbmap.JMSVirtualDestinationType) XmlBeans.getContextTypeLoader().parse( xis, com.oracle.cie.domain.xml.configxbmap.JMSVirtualDestinationType.type, null );
        }
        
        /** @param xis the XMLInputStream from which to load an xml document */
        public static com.oracle.cie.domain.xml.configxbmap.JMSVirtualDestinationType parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis, XmlOptions options)
            throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException
        {
          return (com.oracle.cie.domain.xml.configxbmap.JMSVirtualDestinationType) XmlBeans.getContextTypeLoader().parse( xis, com.oracle.cie.domain.xml.configxbmap.JMSVirtualDestinationType.type, options );
        }
        
        /** @param xis the XMLInputStream to wrap with validation against this type */
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis)
            throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException
        {
          // Wraps the stream so that its events are checked against this type as they are
          // consumed. Missing required content such as JNDIName is reported there, not by parse.
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, com.oracle.cie.domain.xml.configxbmap.JMSVirtualDestinationType.type, null );
        }
        
        /** @param xis the XMLInputStream to wrap with validation against this type */
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis, XmlOptions options)
            throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException
        {
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, com.oracle.cie.domain.xml.configxbmap.JMSVirtualDestinationType.type, options );
        }
        
        /**
         * Private so this holder of static methods is never instantiated.
         */
        private Factory() { } // No instance of this class allowed
    }
}
