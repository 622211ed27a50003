/*
 * Declares the XML-bound view of a complex schema type that pairs an input data source with an
 * output data target and carries two optional boolean flags, reprocess and processed. The two
 * nested values are whole complex objects, so besides get and set each has addNew, which creates
 * an empty child in place and returns it for the caller to fill directly. The flags follow the
 * get, xget, isSet, set, xset and unset pattern, so a flag can be missing, and isSet tells that
 * case apart from an explicit false. All creation and parsing goes through the nested Factory,
 * which ties every call to the single type handle below.
 */
package com.oracle.cie.domain.xml.configmapping;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.XmlBeans;
import org.apache.xmlbeans.XmlObject;
import org.apache.xmlbeans.XmlOptions;

/**
 * This is a complex type.
 */
public interface BindAttributeType extends XmlObject
{
    /**
     * Looked up from the same named type system as AutoUrlGenType and BindElementType, under this
     * type's own handle. The lookup runs once, at interface initialization, and its result is what
     * binds each Factory method to this type.
     */
    public static final SchemaType type = (SchemaType)
        XmlBeans.typeSystemForClassLoader(BindAttributeType.class.getClassLoader(), 
            "schemaorg_apache_xmlbeans.system.s5BDDF43CCFDF717074A2C9C9B422721E").resolveHandle("bindattributetypef0betype");
    
    /**
     * Gets the inputDataSrc value
     */
    InputDataSrcType getInputDataSrc();
    
    /**
     * Sets the inputDataSrc value
     */
    void setInputDataSrc(InputDataSrcType inputDataSrc);
    
    /**
     * Adds and returns a new empty inputDataSrc
     */
    InputDataSrcType addNewInputDataSrc();
    
    /**
     * Gets the outputDataTarget value
     */
    BindOutputType getOutputDataTarget();
    
    /**
     * Sets the outputDataTarget value
     */
    void setOutputDataTarget(BindOutputType outputDataTarget);
    
    /**
     * Adds and returns a new empty outputDataTarget
     */
    BindOutputType addNewOutputDataTarget();
    
    /**
     * Gets the reprocess value
     */
    boolean getReprocess();
    
    /**
     * Gets (as xml) the reprocess value
     */
    org.apache.xmlbeans.XmlBoolean xgetReprocess();
    
    /**
     * True if reprocess is set
     */
    boolean isSetReprocess();
    
    /**
     * Sets the reprocess value
     */
    void setReprocess(boolean reprocess);
    
    /**
     * Sets (as xml) the reprocess value
     */
    void xsetReprocess(org.apache.xmlbeans.XmlBoolean reprocess);
    
    /**
     * Unsets reprocess
     */
    void unsetReprocess();
    
    /**
     * Gets the processed value
     */
    boolean getProcessed();
    
    /**
     * Gets (as xml) the processed value
     */
    org.apache.xmlbeans.XmlBoolean xgetProcessed();
    
    /**
     * True if processed is set
     */
    boolean isSetProcessed();
    
    /**
     * Sets the processed value
     */
    void setProcessed(boolean processed);
    
    /**
     * Sets (as xml) the processed value
     */
    void xsetProcessed(org.apache.xmlbeans.XmlBoolean processed);
    
    /**
     * Unsets processed
     */
    void unsetProcessed();
    
    /**
     * A factory class with static methods for creating instances
     * of this type.
     */
    public static final class Factory
    {
        /**
         * Returns an empty instance: neither inputDataSrc nor outputDataTarget exists until set or
         * addNew is called, and both flags report isSet as false.
         */
        public static com.oracle.cie.domain.xml.configmapping.BindAttributeType newInstance() {
          return (com.oracle.cie.domain.xml.configmapping.BindAttributeType) XmlBeans.getContextTypeLoader().newInstance( type, null );
        }
        
        /**
         * Like newInstance() but hands the caller's XmlOptions to the loader; null behaves the
         * same as the no-argument form.
         */
        public static com.oracle.cie.domain.xml.configmapping.BindAttributeType newInstance(XmlOptions options) {
          return (com.oracle.cie.domain.xml.configmapping.BindAttributeType) XmlBeans.getContextTypeLoader().newInstance( type, options );
        }
        
        /** @param xmlAsString the string value to parse */
        public static com.oracle.cie.domain.xml.configmapping.BindAttributeType parse(java.lang.String xmlAsString) throws org.apache.xmlbeans.XmlException {
          // Parses a complete XML string; the nested source and target in it are then reachable
          // through getInputDataSrc and getOutputDataTarget, and malformed text ends in
          // XmlException.
          return (com.oracle.cie.domain.xml.configmapping.BindAttributeType) XmlBeans.getContextTypeLoader().parse( xmlAsString, type, null );
        }
        
        public static com.oracle.cie.domain.xml.configmapping.BindAttributeType parse(java.lang.String xmlAsString, XmlOptions options) throws org.apache.xmlbeans.XmlException {
          // The string parse with options; the one-argument form is this call with null options.
          return (com.oracle.cie.domain.xml.configmapping.BindAttributeType) XmlBeans.getContextTypeLoader().parse( xmlAsString, type, options );
        }
        
        /** @param file the file from which to load an xml document */
        public static com.oracle.cie.domain.xml.configmapping.BindAttributeType parse(java.io.File file) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Opens and reads the named file first, so a missing or unreadable file raises
          // IOException and only content errors raise XmlException.
          return (com.oracle.cie.domain.xml.configmapping.BindAttributeType) XmlBeans.getContextTypeLoader().parse( file, type, null );
        }
        
        public static com.oracle.cie.domain.xml.configmapping.BindAttributeType parse(java.io.File file, XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.oracle.cie.domain.xml.configmapping.BindAttributeType) XmlBeans.getContextTypeLoader().parse( file, type, options );
        }
        
        public static com.oracle.cie.domain.xml.configmapping.BindAttributeType parse(java.net.URL u) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Retrieves the content from the URL and parses it; failures while fetching surface as
          // IOException.
          return (com.oracle.cie.domain.xml.configmapping.BindAttributeType) XmlBeans.getContextTypeLoader().parse( u, type, null );
        }
        
        public static com.oracle.cie.domain.xml.configmapping.BindAttributeType parse(java.net.URL u, XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.oracle.cie.domain.xml.configmapping.BindAttributeType) XmlBeans.getContextTypeLoader().parse( u, type, options );
        }
        
        public static com.oracle.cie.domain.xml.configmapping.BindAttributeType parse(java.io.InputStream is) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Reads raw bytes, leaving the XML parser to work out the character encoding from the
          // document.
          return (com.oracle.cie.domain.xml.configmapping.BindAttributeType) XmlBeans.getContextTypeLoader().parse( is, type, null );
        }
        
        public static com.oracle.cie.domain.xml.configmapping.BindAttributeType parse(java.io.InputStream is, XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.oracle.cie.domain.xml.configmapping.BindAttributeType) XmlBeans.getContextTypeLoader().parse( is, type, options );
        }
        
        public static com.oracle.cie.domain.xml.configmapping.BindAttributeType parse(java.io.Reader r) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Reads characters that are already decoded; this suits XML held in memory or read with
          // a known charset.
          return (com.oracle.cie.domain.xml.configmapping.BindAttributeType) XmlBeans.getContextTypeLoader().parse( r, type, null );
        }
        
        public static com.oracle.cie.domain.xml.configmapping.BindAttributeType parse(java.io.Reader r, XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.oracle.cie.domain.xml.configmapping.BindAttributeType) XmlBeans.getContextTypeLoader().parse( r, type, options );
        }
        
        public static com.oracle.cie.domain.xml.configmapping.BindAttributeType parse(javax.xml.stream.XMLStreamReader sr) throws org.apache.xmlbeans.XmlException {
          // Consumes events from a StAX reader and declares XmlException only, with no
          // IOException.
          return (com.oracle.cie.domain.xml.configmapping.BindAttributeType) XmlBeans.getContextTypeLoader().parse( sr, type, null );
        }
        
        public static com.oracle.cie.domain.xml.configmapping.BindAttributeType parse(javax.xml.stream.XMLStreamReader sr, XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (com.oracle.cie.domain.xml.configmapping.BindAttributeType) XmlBeans.getContextTypeLoader().parse( sr, type, options );
        }
        
        public static com.oracle.cie.domain.xml.configmapping.BindAttributeType parse(org.w3c.dom.Node node) throws org.apache.xmlbeans.XmlException {
          // Produces an instance from a DOM node, for callers that already hold a parsed tree.
          return (com.oracle.cie.domain.xml.configmapping.BindAttributeType) XmlBeans.getContextTypeLoader().parse( node, type, null );
        }
        
        public static com.oracle.cie.domain.xml.configmapping.BindAttributeType parse(org.w3c.dom.Node node, XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (com.oracle.cie.domain.xml.configmapping.BindAttributeType) XmlBeans.getContextTypeLoader().parse( node, type, options );
        }
        
        public static com.oracle.cie.domain.xml.configmapping.BindAttributeType parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Takes the XmlBeans XMLInputStream type, so read errors from that stream appear as
          // XMLStreamException.
          return (com.oracle.cie.domain.xml.configmapping.BindAttributeType) XmlBeans.getContextTypeLoader().parse( xis, type, null );
        }
        
        public static com.oracle.cie.domain.xml.configmapping.BindAttributeType parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis, XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return (com.oracle.cie.domain.xml.configmapping.BindAttributeType) XmlBeans.getContextTypeLoader().parse( xis, type, options );
        }
        
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Wraps xis so that the events it yields are validated against this type as they are
          // read; no instance is built.
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, null );
        }
        
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis, XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // The validating wrapper with caller options passed to the loader.
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, options );
        }
        
        /**
         * With the constructor private and the class final, Factory can be neither instantiated
         * nor extended; callers use BindAttributeType.Factory.newInstance() and the parse methods.
         */
        private Factory() { } // No instance of this class allowed
    }
}
