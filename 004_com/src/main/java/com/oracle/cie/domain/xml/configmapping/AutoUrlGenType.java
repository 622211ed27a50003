/*
 * Declares the XML-bound view of one complex schema type holding four values: appSvcName,
 * contextPath and protocol as strings, and useDomainFrontend as a boolean. Each value has a plain
 * getter and setter, plus x-prefixed variants that work on the XmlBeans wrapper object (XmlString
 * or XmlBoolean) instead of the Java value. The last three values also have isSet and unset, so
 * they can be absent from the XML, while appSvcName has no such pair. Callers get instances only
 * through the nested Factory, whose methods all pass the one shared type handle to the XmlBeans
 * context type loader, either to make an empty instance or to parse XML from a string, file, URL,
 * byte or character stream, StAX reader, DOM node or XMLInputStream.
 */
package com.oracle.cie.domain.xml.configmapping;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.XmlBeans;
import org.apache.xmlbeans.XmlObject;
import org.apache.xmlbeans.XmlOptions;

/**
 * This is a complex type.
 */
public interface AutoUrlGenType extends XmlObject
{
    /**
     * Resolved once, when the interface is first initialized. typeSystemForClassLoader loads the
     * named schema type system through this interface's own class loader, and resolveHandle picks
     * this type out of it by its handle. Every Factory method depends on this object, so if the
     * type system cannot be loaded, the error shows up at interface initialization rather than at
     * a later parse.
     */
    public static final SchemaType type = (SchemaType)
        XmlBeans.typeSystemForClassLoader(AutoUrlGenType.class.getClassLoader(), 
            "schemaorg_apache_xmlbeans.system.s5BDDF43CCFDF717074A2C9C9B422721E").resolveHandle("autourlgentype0f41type");
    
    /**
     * Gets the appSvcName value
     */
    java.lang.String getAppSvcName();
    
    /**
     * Gets (as xml) the appSvcName value
     */
    org.apache.xmlbeans.XmlString xgetAppSvcName();
    
    /**
     * Sets the appSvcName value
     */
    void setAppSvcName(java.lang.String appSvcName);
    
    /**
     * Sets (as xml) the appSvcName value
     */
    void xsetAppSvcName(org.apache.xmlbeans.XmlString appSvcName);
    
    /**
     * Gets the contextPath value
     */
    java.lang.String getContextPath();
    
    /**
     * Gets (as xml) the contextPath value
     */
    org.apache.xmlbeans.XmlString xgetContextPath();
    
    /**
     * True if contextPath is set
     */
    boolean isSetContextPath();
    
    /**
     * Sets the contextPath value
     */
    void setContextPath(java.lang.String contextPath);
    
    /**
     * Sets (as xml) the contextPath value
     */
    void xsetContextPath(org.apache.xmlbeans.XmlString contextPath);
    
    /**
     * Unsets contextPath
     */
    void unsetContextPath();
    
    /**
     * Gets the protocol value
     */
    java.lang.String getProtocol();
    
    /**
     * Gets (as xml) the protocol value
     */
    org.apache.xmlbeans.XmlString xgetProtocol();
    
    /**
     * True if protocol is set
     */
    boolean isSetProtocol();
    
    /**
     * Sets the protocol value
     */
    void setProtocol(java.lang.String protocol);
    
    /**
     * Sets (as xml) the protocol value
     */
    void xsetProtocol(org.apache.xmlbeans.XmlString protocol);
    
    /**
     * Unsets protocol
     */
    void unsetProtocol();
    
    /**
     * Gets the useDomainFrontend value
     */
    boolean getUseDomainFrontend();
    
    /**
     * Gets (as xml) the useDomainFrontend value
     */
    org.apache.xmlbeans.XmlBoolean xgetUseDomainFrontend();
    
    /**
     * True if useDomainFrontend is set
     */
    boolean isSetUseDomainFrontend();
    
    /**
     * Sets the useDomainFrontend value
     */
    void setUseDomainFrontend(boolean useDomainFrontend);
    
    /**
     * Sets (as xml) the useDomainFrontend value
     */
    void xsetUseDomainFrontend(org.apache.xmlbeans.XmlBoolean useDomainFrontend);
    
    /**
     * Unsets useDomainFrontend
     */
    void unsetUseDomainFrontend();
    
    /**
     * A factory class with static methods for creating instances
     * of this type.
     */
    public static final class Factory
    {
        /**
         * Returns an instance with no content, using default options; callers then fill it with
         * the setters. getContextTypeLoader works through the current thread's context class
         * loader, whereas the type field itself was resolved through this interface's class
         * loader.
         */
        public static com.oracle.cie.domain.xml.configmapping.AutoUrlGenType newInstance() {
          return (com.oracle.cie.domain.xml.configmapping.AutoUrlGenType) XmlBeans.getContextTypeLoader().newInstance( type, null );
        }
        
        /**
         * Same as the no-argument form, but the caller's XmlOptions go to the loader; passing null
         * gives exactly the no-argument behaviour, because that form itself passes null.
         */
        public static com.oracle.cie.domain.xml.configmapping.AutoUrlGenType newInstance(XmlOptions options) {
          return (com.oracle.cie.domain.xml.configmapping.AutoUrlGenType) XmlBeans.getContextTypeLoader().newInstance( type, options );
        }
        
        /** @param xmlAsString the string value to parse */
        public static com.oracle.cie.domain.xml.configmapping.AutoUrlGenType parse(java.lang.String xmlAsString) throws org.apache.xmlbeans.XmlException {
          // Parses the whole string as XML and returns it typed as this interface; text that is
          // not well-formed XML raises XmlException instead of returning a value.
          return (com.oracle.cie.domain.xml.configmapping.AutoUrlGenType) XmlBeans.getContextTypeLoader().parse( xmlAsString, type, null );
        }
        
        /**
         * The string parse with caller-supplied XmlOptions; a null options argument matches the
         * one-argument form.
         */
        public static com.oracle.cie.domain.xml.configmapping.AutoUrlGenType parse(java.lang.String xmlAsString, XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (com.oracle.cie.domain.xml.configmapping.AutoUrlGenType) XmlBeans.getContextTypeLoader().parse( xmlAsString, type, options );
        }
        
        /** @param file the file from which to load an xml document */
        public static com.oracle.cie.domain.xml.configmapping.AutoUrlGenType parse(java.io.File file) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Reads the file before parsing, so a missing or unreadable file gives IOException,
          // while problems in its content give XmlException.
          return (com.oracle.cie.domain.xml.configmapping.AutoUrlGenType) XmlBeans.getContextTypeLoader().parse( file, type, null );
        }
        
        public static com.oracle.cie.domain.xml.configmapping.AutoUrlGenType parse(java.io.File file, XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.oracle.cie.domain.xml.configmapping.AutoUrlGenType) XmlBeans.getContextTypeLoader().parse( file, type, options );
        }
        
        /**
         * Fetches the content behind the URL and parses it; connection or access failures arrive
         * as IOException.
         */
        public static com.oracle.cie.domain.xml.configmapping.AutoUrlGenType parse(java.net.URL u) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.oracle.cie.domain.xml.configmapping.AutoUrlGenType) XmlBeans.getContextTypeLoader().parse( u, type, null );
        }
        
        public static com.oracle.cie.domain.xml.configmapping.AutoUrlGenType parse(java.net.URL u, XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.oracle.cie.domain.xml.configmapping.AutoUrlGenType) XmlBeans.getContextTypeLoader().parse( u, type, options );
        }
        
        /**
         * Reads raw bytes, so the XML parser works out the character encoding from the document
         * itself.
         */
        public static com.oracle.cie.domain.xml.configmapping.AutoUrlGenType parse(java.io.InputStream is) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.oracle.cie.domain.xml.configmapping.AutoUrlGenType) XmlBeans.getContextTypeLoader().parse( is, type, null );
        }
        
        public static com.oracle.cie.domain.xml.configmapping.AutoUrlGenType parse(java.io.InputStream is, XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.oracle.cie.domain.xml.configmapping.AutoUrlGenType) XmlBeans.getContextTypeLoader().parse( is, type, options );
        }
        
        /**
         * Takes characters that are already decoded, so any encoding named in the XML declaration
         * plays no part in reading them.
         */
        public static com.oracle.cie.domain.xml.configmapping.AutoUrlGenType parse(java.io.Reader r) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.oracle.cie.domain.xml.configmapping.AutoUrlGenType) XmlBeans.getContextTypeLoader().parse( r, type, null );
        }
        
        public static com.oracle.cie.domain.xml.configmapping.AutoUrlGenType parse(java.io.Reader r, XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.oracle.cie.domain.xml.configmapping.AutoUrlGenType) XmlBeans.getContextTypeLoader().parse( r, type, options );
        }
        
        /**
         * Pulls events from a StAX reader; unlike the file, URL and stream forms, this one
         * declares only XmlException.
         */
        public static com.oracle.cie.domain.xml.configmapping.AutoUrlGenType parse(javax.xml.stream.XMLStreamReader sr) throws org.apache.xmlbeans.XmlException {
          return (com.oracle.cie.domain.xml.configmapping.AutoUrlGenType) XmlBeans.getContextTypeLoader().parse( sr, type, null );
        }
        
        public static com.oracle.cie.domain.xml.configmapping.AutoUrlGenType parse(javax.xml.stream.XMLStreamReader sr, XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (com.oracle.cie.domain.xml.configmapping.AutoUrlGenType) XmlBeans.getContextTypeLoader().parse( sr, type, options );
        }
        
        /**
         * Builds an instance from an existing DOM node, for callers that already hold a parsed
         * tree rather than text.
         */
        public static com.oracle.cie.domain.xml.configmapping.AutoUrlGenType parse(org.w3c.dom.Node node) throws org.apache.xmlbeans.XmlException {
          return (com.oracle.cie.domain.xml.configmapping.AutoUrlGenType) XmlBeans.getContextTypeLoader().parse( node, type, null );
        }
        
        public static com.oracle.cie.domain.xml.configmapping.AutoUrlGenType parse(org.w3c.dom.Node node, XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (com.oracle.cie.domain.xml.configmapping.AutoUrlGenType) XmlBeans.getContextTypeLoader().parse( node, type, options );
        }
        
        /**
         * Accepts the XmlBeans XMLInputStream interface, which adds XMLStreamException to the
         * declared failures.
         */
        public static com.oracle.cie.domain.xml.configmapping.AutoUrlGenType parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return (com.oracle.cie.domain.xml.configmapping.AutoUrlGenType) XmlBeans.getContextTypeLoader().parse( xis, type, null );
        }
        
        public static com.oracle.cie.domain.xml.configmapping.AutoUrlGenType parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis, XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return (com.oracle.cie.domain.xml.configmapping.AutoUrlGenType) XmlBeans.getContextTypeLoader().parse( xis, type, options );
        }
        
        /**
         * Builds no instance; returns a stream that validates the events from xis against this
         * type as they are read through it.
         */
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, null );
        }
        
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis, XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, options );
        }
        
        /**
         * Together with the final class, the private constructor leaves Factory as static methods
         * only, reached as AutoUrlGenType.Factory.newInstance() and
         * AutoUrlGenType.Factory.parse(...).
         */
        private Factory() { } // No instance of this class allowed
    }
}
