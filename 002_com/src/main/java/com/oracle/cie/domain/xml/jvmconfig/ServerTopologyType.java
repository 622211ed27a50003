/*
 * Wraps an XML element that pairs an "envConfig" child of type EnvConfigType with an optional
 * "name" string. The envConfig child can only be read, replaced, or created empty through
 * addNewEnvConfig; it has no presence test or removal here. The name supports plain and XmlString
 * access, plus isSetName and unsetName. The nested Factory produces instances, either empty or
 * parsed from the usual XML sources, and every call checks the input against the schema type held
 * in the static field.
 */
package com.oracle.cie.domain.xml.jvmconfig;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.XmlBeans;
import org.apache.xmlbeans.XmlObject;
import org.apache.xmlbeans.XmlOptions;

/**
 * To build a new instance in steps, call Factory.newInstance(), then addNewEnvConfig() to get an
 * empty EnvConfigType to fill in, then setName(...). The XmlString returned by xgetName reflects
 * the same value as getName.
 */
public interface ServerTopologyType extends XmlObject
{
    /**
     * The value is resolved once, when the interface is initialized, from the type system named by
     * the string, using this interface's class loader. The same type system is used by the other
     * element types in this package.
     */
    public static final SchemaType type = (SchemaType)
        XmlBeans.typeSystemForClassLoader(
            ServerTopologyType.class.getClassLoader(),
            "schemaorg_apache_xmlbeans.system.s658B78561C621F983D08706FF8E92553").resolveHandle("servertopologytype1f6etype");
    
    /**
     * Gets the "envConfig" element
     */
    com.oracle.cie.domain.xml.jvmconfig.EnvConfigType getEnvConfig();
    
    /**
     * Sets the "envConfig" element
     */
    void setEnvConfig(com.oracle.cie.domain.xml.jvmconfig.EnvConfigType envConfig);
    
    /**
     * Appends and returns a new empty "envConfig" element
     */
    com.oracle.cie.domain.xml.jvmconfig.EnvConfigType addNewEnvConfig();
    
    /**
     * Gets the "name" value
     */
    java.lang.String getName();
    
    /**
     * Gets (as xml) the "name" value
     */
    org.apache.xmlbeans.XmlString xgetName();
    
    /**
     * True if has "name" value
     */
    boolean isSetName();
    
    /**
     * Sets the "name" value
     */
    void setName(java.lang.String name);
    
    /**
     * Sets (as xml) the "name" value
     */
    void xsetName(org.apache.xmlbeans.XmlString name);
    
    /**
     * Unsets the "name" value
     */
    void unsetName();
    
    /**
     * A factory class with static methods for creating instances
     * of this type.
     */
    public static final class Factory
    {
        public static com.oracle.cie.domain.xml.jvmconfig.ServerTopologyType newInstance() {
          // Returns an instance with no content, so isSetName() is false until a name is set.
          return (com.oracle.cie.domain.xml.jvmconfig.ServerTopologyType) XmlBeans.getContextTypeLoader().newInstance( com.oracle.cie.domain.xml.jvmconfig.ServerTopologyType.type, null ); }
        
        public static com.oracle.cie.domain.xml.jvmconfig.ServerTopologyType newInstance(XmlOptions options) {
          // Same as the empty form, but passes the caller's XmlOptions to the type loader.
          return (com.oracle.cie.domain.xml.jvmconfig.ServerTopologyType) XmlBeans.getContextTypeLoader().newInstance( com.oracle.cie.domain.xml.jvmconfig.ServerTopologyType.type, options ); }
        
        /** @param xmlAsString the string value to parse */
        public static com.oracle.cie.domain.xml.jvmconfig.ServerTopologyType parse(java.lang.String xmlAsString) throws org.apache.xmlbeans.XmlException {
          // Parses the text against this schema type with default options. Input that does not
          // match is reported as XmlException.
          return (com.oracle.cie.domain.xml.jvmconfig.ServerTopologyType) XmlBeans.getContextTypeLoader().parse( xmlAsString, com.oracle.cie.domain.xml.jvmconfig.ServerTopologyType.type, null ); }
        
        public static com.oracle.cie.domain.xml.jvmconfig.ServerTopologyType parse(java.lang.String xmlAsString, XmlOptions options) throws org.apache.xmlbeans.XmlException {
          // Same as the form above, but with caller options.
          return (com.oracle.cie.domain.xml.jvmconfig.ServerTopologyType) XmlBeans.getContextTypeLoader().parse( xmlAsString, com.oracle.cie.domain.xml.jvmconfig.ServerTopologyType.type, options ); }
        
        /** @param file the file from which to load an xml document */
        public static com.oracle.cie.domain.xml.jvmconfig.ServerTopologyType parse(java.io.File file) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Reads from a file, so IOException covers read failures and XmlException covers content
          // problems.
          return (com.oracle.cie.domain.xml.jvmconfig.ServerTopologyType) XmlBeans.getContextTypeLoader().parse( file, com.oracle.cie.domain.xml.jvmconfig.ServerTopologyType.type, null ); }
        
        public static com.oracle.cie.domain.xml.jvmconfig.ServerTopologyType parse(java.io.File file, XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.oracle.cie.domain.xml.jvmconfig.ServerTopologyType) XmlBeans.getContextTypeLoader().parse( file, com.oracle.cie.domain.xml.jvmconfig.ServerTopologyType.type, options ); }
        
        public static com.oracle.cie.domain.xml.jvmconfig.ServerTopologyType parse(java.net.URL u) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Reads from a URL, with the same two kinds of failure as for a file.
          return (com.oracle.cie.domain.xml.jvmconfig.ServerTopologyType) XmlBeans.getContextTypeLoader().parse( u, com.oracle.cie.domain.xml.jvmconfig.ServerTopologyType.type, null ); }
        
        public static com.oracle.cie.domain.xml.jvmconfig.ServerTopologyType parse(java.net.URL u, XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.oracle.cie.domain.xml.jvmconfig.ServerTopologyType) XmlBeans.getContextTypeLoader().parse( u, com.oracle.cie.domain.xml.jvmconfig.ServerTopologyType.type, options ); }
        
        public static com.oracle.cie.domain.xml.jvmconfig.ServerTopologyType parse(java.io.InputStream is) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Parses bytes, leaving the document to declare its encoding.
          return (com.oracle.cie.domain.xml.jvmconfig.ServerTopologyType) XmlBeans.getContextTypeLoader().parse( is, com.oracle.cie.domain.xml.jvmconfig.ServerTopologyType.type, null ); }
        
        public static com.oracle.cie.domain.xml.jvmconfig.ServerTopologyType parse(java.io.InputStream is, XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.oracle.cie.domain.xml.jvmconfig.ServerTopologyType) XmlBeans.getContextTypeLoader().parse( is, com.oracle.cie.domain.xml.jvmconfig.ServerTopologyType.type, options ); }
        
        public static com.oracle.cie.domain.xml.jvmconfig.ServerTopologyType parse(java.io.Reader r) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Parses characters that have already been decoded by the reader.
          return (com.oracle.cie.domain.xml.jvmconfig.ServerTopologyType) XmlBeans.getContextTypeLoader().parse( r, com.oracle.cie.domain.xml.jvmconfig.ServerTopologyType.type, null ); }
        
        public static com.oracle.cie.domain.xml.jvmconfig.ServerTopologyType parse(java.io.Reader r, XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.oracle.cie.domain.xml.jvmconfig.ServerTopologyType) XmlBeans.getContextTypeLoader().parse( r, com.oracle.cie.domain.xml.jvmconfig.ServerTopologyType.type, options ); }
        
        public static com.oracle.cie.domain.xml.jvmconfig.ServerTopologyType parse(javax.xml.stream.XMLStreamReader sr) throws org.apache.xmlbeans.XmlException {
          // Builds the instance from a StAX reader, with only XmlException declared.
          return (com.oracle.cie.domain.xml.jvmconfig.ServerTopologyType) XmlBeans.getContextTypeLoader().parse( sr, com.oracle.cie.domain.xml.jvmconfig.ServerTopologyType.type, null ); }
        
        public static com.oracle.cie.domain.xml.jvmconfig.ServerTopologyType parse(javax.xml.stream.XMLStreamReader sr, XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (com.oracle.cie.domain.xml.jvmconfig.ServerTopologyType) XmlBeans.getContextTypeLoader().parse( sr, com.oracle.cie.domain.xml.jvmconfig.ServerTopologyType.type, options ); }
        
        public static com.oracle.cie.domain.xml.jvmconfig.ServerTopologyType parse(org.w3c.dom.Node node) throws org.apache.xmlbeans.XmlException {
          // Builds the instance from an existing DOM node.
          return (com.oracle.cie.domain.xml.jvmconfig.ServerTopologyType) XmlBeans.getContextTypeLoader().parse( node, com.oracle.cie.domain.xml.jvmconfig.ServerTopologyType.type, null ); }
        
        public static com.oracle.cie.domain.xml.jvmconfig.ServerTopologyType parse(org.w3c.dom.Node node, XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (com.oracle.cie.domain.xml.jvmconfig.ServerTopologyType) XmlBeans.getContextTypeLoader().parse( node, com.oracle.cie.domain.xml.jvmconfig.ServerTopologyType.type, options ); }
        
        public static com.oracle.cie.domain.xml.jvmconfig.ServerTopologyType parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Parses the XmlBeans XMLInputStream, which can also raise XMLStreamException.
          return (com.oracle.cie.domain.xml.jvmconfig.ServerTopologyType) XmlBeans.getContextTypeLoader().parse( xis, com.oracle.cie.domain.xml.jvmconfig.ServerTopologyType.type, null ); }
        
        public static com.oracle.cie.domain.xml.jvmconfig.ServerTopologyType parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis, XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return (com.oracle.cie.domain.xml.jvmconfig.ServerTopologyType) XmlBeans.getContextTypeLoader().parse( xis, com.oracle.cie.domain.xml.jvmconfig.ServerTopologyType.type, options ); }
        
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Wraps the stream so that its events are checked against this schema type while they
          // are read, instead of returning a parsed object.
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, com.oracle.cie.domain.xml.jvmconfig.ServerTopologyType.type, null ); }
        
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis, XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, com.oracle.cie.domain.xml.jvmconfig.ServerTopologyType.type, options ); }
        
        /**
         * Only static members are used, so instances are blocked.
         */
        private Factory() { } // No instance of this class allowed
    }
}
