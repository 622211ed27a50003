package com.oracle.cie.domain.xml.was.config;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.XmlBeans;

/**
 * An XML servertype.
 *
 * This is a complex type.
 */
public interface ServerType extends ConfigurationType {
    /**
     * The schema type of this interface, resolved from the compiled type system.
     */
    SchemaType type = (SchemaType) XmlBeans.typeSystemForClassLoader(ServerType.class.getClassLoader(),
            "schemaorg_apache_xmlbeans.system.s650877E54AD5BEA0E1273F60AD140424").resolveHandle("servertype8ecctype");

    /**
     * Gets the "clusterName" attribute
     */
    java.lang.String getClusterName();
    
    /**
     * Gets (as xml) the "clusterName" attribute
     */
    org.apache.xmlbeans.XmlString xgetClusterName();
    
    /**
     * True if has "clusterName" attribute
     */
    boolean isSetClusterName();
    
    /**
     * Sets the "clusterName" attribute
     */
    void setClusterName(java.lang.String clusterName);
    
    /**
     * Sets (as xml) the "clusterName" attribute
     */
    void xsetClusterName(org.apache.xmlbeans.XmlString clusterName);
    
    /**
     * Unsets the "clusterName" attribute
     */
    void unsetClusterName();
    
    /**
     * Gets the "newClusterMember" attribute
     */
    boolean getNewClusterMember();
    
    /**
     * Gets (as xml) the "newClusterMember" attribute
     */
    org.apache.xmlbeans.XmlBoolean xgetNewClusterMember();
    
    /**
     * True if has "newClusterMember" attribute
     */
    boolean isSetNewClusterMember();
    
    /**
     * Sets the "newClusterMember" attribute
     */
    void setNewClusterMember(boolean newClusterMember);
    
    /**
     * Sets (as xml) the "newClusterMember" attribute
     */
    void xsetNewClusterMember(org.apache.xmlbeans.XmlBoolean newClusterMember);
    
    /**
     * Unsets the "newClusterMember" attribute
     */
    void unsetNewClusterMember();
    
    /**
     * Gets the "nodeName" attribute
     */
    java.lang.String getNodeName();
    
    /**
     * Gets (as xml) the "nodeName" attribute
     */
    org.apache.xmlbeans.XmlString xgetNodeName();
    
    /**
     * True if has "nodeName" attribute
     */
    boolean isSetNodeName();
    
    /**
     * Sets the "nodeName" attribute
     */
    void setNodeName(java.lang.String nodeName);
    
    /**
     * Sets (as xml) the "nodeName" attribute
     */
    void xsetNodeName(org.apache.xmlbeans.XmlString nodeName);
    
    /**
     * Unsets the "nodeName" attribute
     */
    void unsetNodeName();
    
    /**
     * Gets the "developmentMode" attribute
     */
    boolean getDevelopmentMode();
    
    /**
     * Gets (as xml) the "developmentMode" attribute
     */
    org.apache.xmlbeans.XmlBoolean xgetDevelopmentMode();
    
    /**
     * True if has "developmentMode" attribute
     */
    boolean isSetDevelopmentMode();
    
    /**
     * Sets the "developmentMode" attribute
     */
    void setDevelopmentMode(boolean developmentMode);
    
    /**
     * Sets (as xml) the "developmentMode" attribute
     */
    void xsetDevelopmentMode(org.apache.xmlbeans.XmlBoolean developmentMode);
    
    /**
     * Unsets the "developmentMode" attribute
     */
    void unsetDevelopmentMode();
    
    /**
     * Gets the "serverType" attribute
     */
    java.lang.String getServerType();
    
    /**
     * Gets (as xml) the "serverType" attribute
     */
    org.apache.xmlbeans.XmlString xgetServerType();
    
    /**
     * True if has "serverType" attribute
     */
    boolean isSetServerType();
    
    /**
     * Sets the "serverType" attribute
     */
    void setServerType(java.lang.String serverType);
    
    /**
     * Sets (as xml) the "serverType" attribute
     */
    void xsetServerType(org.apache.xmlbeans.XmlString serverType);
    
    /**
     * Unsets the "serverType" attribute
     */
    void unsetServerType();
    
    /**
     * Gets the "serverInstance" element.
     *
     * @see ServerInstanceType
     */
    com.oracle.cie.domain.xml.was.config.ServerInstanceType getServerInstance();
    
    /**
     * True if has "serverInstance" element.
     *
     * @see ServerInstanceType
     */
    boolean isSetServerInstance();
    
    /**
     * Sets the "serverInstance" element.
     *
     * @see ServerInstanceType
     */
    void setServerInstance(com.oracle.cie.domain.xml.was.config.ServerInstanceType serverInstance);
    
    /**
     * Appends and returns a new empty "serverInstance" element.
     *
     * @see ServerInstanceType
     */
    com.oracle.cie.domain.xml.was.config.ServerInstanceType addNewServerInstance();
    
    /**
     * Unsets the "serverInstance" element.
     *
     * @see ServerInstanceType
     */
    void unsetServerInstance();
    
    /**
     * Gets the "listenerAddress" element.
     *
     * @see ListenerAddressType
     */
    com.oracle.cie.domain.xml.was.config.ListenerAddressType getListenerAddress();
    
    /**
     * True if has "listenerAddress" element.
     *
     * @see ListenerAddressType
     */
    boolean isSetListenerAddress();
    
    /**
     * Sets the "listenerAddress" element.
     *
     * @see ListenerAddressType
     */
    void setListenerAddress(com.oracle.cie.domain.xml.was.config.ListenerAddressType listenerAddress);
    
    /**
     * Appends and returns a new empty "listenerAddress" element.
     *
     * @see ListenerAddressType
     */
    com.oracle.cie.domain.xml.was.config.ListenerAddressType addNewListenerAddress();
    
    /**
     * Unsets the "listenerAddress" element.
     *
     * @see ListenerAddressType
     */
    void unsetListenerAddress();
    
    /**
     * Gets the "services" element.
     *
     * @see ServicesType
     */
    com.oracle.cie.domain.xml.was.config.ServicesType getServices();
    
    /**
     * True if has "services" element.
     *
     * @see ServicesType
     */
    boolean isSetServices();
    
    /**
     * Sets the "services" element.
     *
     * @see ServicesType
     */
    void setServices(com.oracle.cie.domain.xml.was.config.ServicesType services);
    
    /**
     * Appends and returns a new empty "services" element.
     *
     * @see ServicesType
     */
    com.oracle.cie.domain.xml.was.config.ServicesType addNewServices();
    
    /**
     * Unsets the "services" element.
     *
     * @see ServicesType
     */
    void unsetServices();
    
    /**
     * Gets the "WebContainer" element.
     *
     * @see WebContainerType
     */
    com.oracle.cie.domain.xml.was.config.WebContainerType getWebContainer();
    
    /**
     * True if has "WebContainer" element.
     *
     * @see WebContainerType
     */
    boolean isSetWebContainer();
    
    /**
     * Sets the "WebContainer" element.
     *
     * @see WebContainerType
     */
    void setWebContainer(com.oracle.cie.domain.xml.was.config.WebContainerType webContainer);
    
    /**
     * Appends and returns a new empty "WebContainer" element.
     *
     * @see WebContainerType
     */
    com.oracle.cie.domain.xml.was.config.WebContainerType addNewWebContainer();
    
    /**
     * Unsets the "WebContainer" element.
     *
     * @see WebContainerType
     */
    void unsetWebContainer();
    
    /**
     * A factory class with static methods for creating instances
     * of this type.
     *
     * @see ServerType.Factory#parse(java.io.File)
     */
    static final class Factory {
        /**
         * Creates and returns a new instance of
         * this type.
         */
        public static com.oracle.cie.domain.xml.was.config.ServerType newInstance() {
            // A new instance has no attributes or child elements, so every isSet method answers
            // false until a setter or addNew method runs. Null options means the loader's defaults
            // apply.
            return (com.oracle.cie.domain.xml.was.config.ServerType)
                org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance(
                        com.oracle.cie.domain.xml.was.config.ServerType.type,null);
        }
        
        /**
         * Creates and returns a new instance of
         * this type.
         */
        public static com.oracle.cie.domain.xml.was.config.ServerType newInstance(
                org.apache.xmlbeans.XmlOptions options) {
            // Works like the overload without options, except that the options go to the context
            // type loader. Passing null gives the same result as that overload.
            return (com.oracle.cie.domain.xml.was.config.ServerType)
                org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance(
                        com.oracle.cie.domain.xml.was.config.ServerType.type,options);
        }
        
        /**
         * Private so the factory is never instantiated; every entry point is static and goes
         * through XmlBeans.getContextTypeLoader().
         */
        private Factory() {
        }
        
        /**
         * Parses the XML text of the specified string, using the current root loader and <code>ServerType.type</code>
         * as the least-derived type.
         */
        public static com.oracle.cie.domain.xml.was.config.ServerType parse(java.lang.String xmlAsString) throws org.apache.xmlbeans.XmlException {
            // The string holds the XML text itself, not a path or URL. The cast holds because the
            // loader returns an object of ServerType.type or of a type derived from it. An
            // xsi:type in the text that does not derive from it fails with XmlException, as does
            // text that is not well-formed.
            return (com.oracle.cie.domain.xml.was.config.ServerType)
                org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(
                        xmlAsString, com.oracle.cie.domain.xml.was.config.ServerType.type,null);
        }
        
        /**
         * Parses the XML text of the specified string, using the options param as options
         * to the current root loader and <code>ServerType.type</code>
         * as the least-derived type.
         */
        public static com.oracle.cie.domain.xml.was.config.ServerType parse(java.lang.String xmlAsString,
                org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
            // A document type set in the options takes precedence over ServerType.type. If that
            // type does not derive from this one, the load can succeed and the cast then throws
            // ClassCastException.
            return (com.oracle.cie.domain.xml.was.config.ServerType)
                org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(
                        xmlAsString, com.oracle.cie.domain.xml.was.config.ServerType.type,options);
        }
        
        /**
         * Parses the XML text from the specified file, using the current root loader and <code>ServerType.type</code>
         * as the least-derived type.
         */
        public static com.oracle.cie.domain.xml.was.config.ServerType parse(java.io.File file)
                throws org.apache.xmlbeans.XmlException, java.io.IOException {
            // A failure to read the file surfaces as IOException. Content that is not well-formed
            // or has the wrong type surfaces as XmlException, so callers can handle the two cases
            // apart.
            return (com.oracle.cie.domain.xml.was.config.ServerType)
                org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(
                        file, com.oracle.cie.domain.xml.was.config.ServerType.type,null);
        }
        
        /**
         * Parses the XML text from the specified file, using the options param as options
         * to the current root loader and <code>ServerType.type</code>
         * as the least-derived type.
         */
        public static com.oracle.cie.domain.xml.was.config.ServerType parse(java.io.File file,
                org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException,
                java.io.IOException {
            // The options apply to this one load only; ServerType.type stays the least-derived
            // type unless the options name another document type.
            return (com.oracle.cie.domain.xml.was.config.ServerType)
                org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(
                        file, com.oracle.cie.domain.xml.was.config.ServerType.type,options);
        }
        
        /**
         * Parses the XML text from the specified URL, using the current root loader and <code>ServerType.type</code>
         * as the least-derived type.
         */
        public static com.oracle.cie.domain.xml.was.config.ServerType parse(java.net.URL u)
                throws org.apache.xmlbeans.XmlException, java.io.IOException {
            // The URL is opened and read during this call, so an unreachable or slow source blocks
            // the caller or ends in IOException.
            return (com.oracle.cie.domain.xml.was.config.ServerType)
                org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(
                        u, com.oracle.cie.domain.xml.was.config.ServerType.type,null);
        }
        
        /**
         * Parses the XML text from the specified URL, using the options param as options
         * to the current root loader and <code>ServerType.type</code>
         * as the least-derived type.
         */
        public static com.oracle.cie.domain.xml.was.config.ServerType parse(java.net.URL u,
                org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException,
                java.io.IOException {
            // Works like the URL overload above with the options passed through; null options
            // behaves like that overload.
            return (com.oracle.cie.domain.xml.was.config.ServerType)
                org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(
                        u, com.oracle.cie.domain.xml.was.config.ServerType.type,options);
        }
        
        /**
         * Parses the XML text from the specified input stream, using the current root loader and <code>ServerType.type</code>
         * as the least-derived type.
         */
        public static com.oracle.cie.domain.xml.was.config.ServerType parse(java.io.InputStream is)
                throws org.apache.xmlbeans.XmlException, java.io.IOException {
            // The input stream gives bytes, so the parser takes the character encoding from the
            // XML itself. The stream is consumed during this call.
            return (com.oracle.cie.domain.xml.was.config.ServerType)
                org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(
                        is, com.oracle.cie.domain.xml.was.config.ServerType.type,null);
        }
        
        /**
         * Parses the XML text from the specified input stream, using the options param as options
         * to the current root loader and <code>ServerType.type</code>
         * as the least-derived type.
         */
        public static com.oracle.cie.domain.xml.was.config.ServerType parse(java.io.InputStream is,
                org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException,
                java.io.IOException {
            // Works like the stream overload above with the options passed through unchanged to
            // the loader.
            return (com.oracle.cie.domain.xml.was.config.ServerType)
                org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(
                        is, com.oracle.cie.domain.xml.was.config.ServerType.type,options);
        }
        
        /**
         * Parses the XML text from the specified java.io.Reader, using the current root loader and <code>ServerType.type</code>
         * as the least-derived type.
         */
        public static com.oracle.cie.domain.xml.was.config.ServerType parse(java.io.Reader r)
                throws org.apache.xmlbeans.XmlException, java.io.IOException {
            // A Reader already supplies characters, so an encoding named in the XML declaration
            // does not change how the text is decoded.
            return (com.oracle.cie.domain.xml.was.config.ServerType)
                org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(
                        r, com.oracle.cie.domain.xml.was.config.ServerType.type,null);
        }
        
        /**
         * Parses the XML text from the specified java.io.Reader, using the options param as options
         * to the current root loader and <code>ServerType.type</code>
         * as the least-derived type.
         */
        public static com.oracle.cie.domain.xml.was.config.ServerType parse(java.io.Reader r,
                org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException,
                java.io.IOException {
            // Works like the Reader overload above; null options gives the same result as that
            // overload.
            return (com.oracle.cie.domain.xml.was.config.ServerType)
                org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(
                        r, com.oracle.cie.domain.xml.was.config.ServerType.type,options);
        }
        
        /**
         * Parses the XML text from the specified XMLStreamReader, using the current root loader and <code>ServerType.type</code>
         * as the least-derived type.
         */
        public static com.oracle.cie.domain.xml.was.config.ServerType parse(javax.xml.stream.XMLStreamReader sr)
                throws org.apache.xmlbeans.XmlException {
            // Reading starts at the reader's current position, and the events pulled during the
            // call are consumed. Only XmlException is declared, so stream errors arrive wrapped in
            // it.
            return (com.oracle.cie.domain.xml.was.config.ServerType)
                org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(
                        sr, com.oracle.cie.domain.xml.was.config.ServerType.type,null);
        }
        
        /**
         * Parses the XML text from the specified XMLStreamReader, using the options param as options
         * to the current root loader and <code>ServerType.type</code>
         * as the least-derived type.
         */
        public static com.oracle.cie.domain.xml.was.config.ServerType parse(javax.xml.stream.XMLStreamReader sr,
                org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
            // Works like the XMLStreamReader overload above, with the options handed to the
            // loader.
            return (com.oracle.cie.domain.xml.was.config.ServerType)
                org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(
                        sr, com.oracle.cie.domain.xml.was.config.ServerType.type,options);
        }
        
        /**
         * Parses the XML text from the specified DOM node, using the current root loader and <code>ServerType.type</code>
         * as the least-derived type.
         */
        public static com.oracle.cie.domain.xml.was.config.ServerType parse(org.w3c.dom.Node node)
                throws org.apache.xmlbeans.XmlException {
            // No I/O happens here. Only XmlException can arise, from node content that does not
            // fit ServerType.type.
            return (com.oracle.cie.domain.xml.was.config.ServerType)
                org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(
                        node, com.oracle.cie.domain.xml.was.config.ServerType.type,null);
        }
        
        /**
         * Parses the XML text from the specified DOM node, using the options param as options
         * to the current root loader and <code>ServerType.type</code>
         * as the least-derived type.
         */
        public static com.oracle.cie.domain.xml.was.config.ServerType parse(org.w3c.dom.Node node,
                org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
            // Works like the DOM overload above; null options behaves the same as that overload.
            return (com.oracle.cie.domain.xml.was.config.ServerType)
                org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(
                        node, com.oracle.cie.domain.xml.was.config.ServerType.type,options);
        }
        
        /**
         * Parses the XML text from the specified XMLInputStream, using the current root loader and <code>ServerType.type</code>
         * as the least-derived type.
         */
        public static com.oracle.cie.domain.xml.was.config.ServerType parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis)
                throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
            // On top of XmlException for content problems, this form can throw XMLStreamException
            // raised by the XMLInputStream itself.
            return (com.oracle.cie.domain.xml.was.config.ServerType)
                org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(
                        xis, com.oracle.cie.domain.xml.was.config.ServerType.type,null);
        }
        
        /**
         * Parses the XML text from the specified XMLInputStream, using the options param as options
         * to the current root loader and <code>ServerType.type</code>
         * as the least-derived type.
         */
        public static com.oracle.cie.domain.xml.was.config.ServerType parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis,
                org.apache.xmlbeans.XmlOptions options)
                throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
            // Works like the XMLInputStream overload above with the options passed through.
            return (com.oracle.cie.domain.xml.was.config.ServerType)
                org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(
                        xis, com.oracle.cie.domain.xml.was.config.ServerType.type,options);
        }
        
        /**
         * Creates and returns a new validating xml stream created from the specified
         * xml stream, using the current root loader and <code>ServerType.type</code>
         * as the least-derived type.
         */
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis)
                throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
            // No object is built here. Events are checked against ServerType.type as the caller
            // reads them from the returned stream, so problems show up during that reading, not at
            // this call.
            return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(
                    xis, com.oracle.cie.domain.xml.was.config.ServerType.type, null);
        }
        
        /**
         * Creates and returns a new validating xml stream created from the specified
         * xml stream, using the <code>options</code> as options
         * for the current root loader and <code>ServerType.type</code>
         * as the least-derived type.
         */
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options)
                throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
            // Works like the overload above; the options reach the loader that builds the
            // validating stream.
            return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(
                    xis, com.oracle.cie.domain.xml.was.config.ServerType.type, options);
        }
        
    }
}
