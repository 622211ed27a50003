/*
 * Binds a schema complex type that extends BaseType. Besides the inherited id and name attributes,
 * it carries an optional nodeDiscoveryAddress child element, typed as the config package's
 * EndPointType, and an optional server string attribute. The element is handled as a whole object:
 * addNewNodeDiscoveryAddress creates an empty child to fill in place, setNodeDiscoveryAddress
 * takes an existing EndPointType, and unsetNodeDiscoveryAddress removes the child so that
 * isSetNodeDiscoveryAddress becomes false. The server attribute follows the same String,
 * XmlString, isSet and unset pattern as id and name. Every Factory method passes this interface's
 * own type field to the XMLBeans context type loader and casts the result, so parsed input comes
 * back typed as NodeAgentType.
 */
package com.oracle.cie.domain.xml.was.cell;

import java.io.IOException;

/**
 * An XML nodeagenttype.
 *
 * This is a complex type.
 */
public interface NodeAgentType extends com.oracle.cie.domain.xml.was.cell.BaseType
{
    /**
     * Resolved once, on first initialization of this interface, which the first Factory call
     * triggers; it looks up this type's own handle in the same type system name that BaseType and
     * CellTypes use.
     */
    public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
        org.apache.xmlbeans.XmlBeans.typeSystemForClassLoader(NodeAgentType.class.getClassLoader(), 
            "schemaorg_apache_xmlbeans.system.s67BAACA01B8FF142DCDF248E313C07E8").resolveHandle("nodeagenttypee83etype");
    
    /**
     * Gets the "nodeDiscoveryAddress" element
     */
    com.oracle.cie.domain.xml.was.config.EndPointType getNodeDiscoveryAddress();
    
    /**
     * True if has "nodeDiscoveryAddress" element
     */
    boolean isSetNodeDiscoveryAddress();
    
    /**
     * Sets the "nodeDiscoveryAddress" element
     */
    void setNodeDiscoveryAddress(com.oracle.cie.domain.xml.was.config.EndPointType nodeDiscoveryAddress);
    
    /**
     * Appends and returns a new empty "nodeDiscoveryAddress" element
     */
    com.oracle.cie.domain.xml.was.config.EndPointType addNewNodeDiscoveryAddress();
    
    /**
     * Unsets the "nodeDiscoveryAddress" element
     */
    void unsetNodeDiscoveryAddress();
    
    /**
     * Gets the "server" attribute
     */
    java.lang.String getServer();
    
    /**
     * Gets (as xml) the "server" attribute
     */
    org.apache.xmlbeans.XmlString xgetServer();
    
    /**
     * True if has "server" attribute
     */
    boolean isSetServer();
    
    /**
     * Sets the "server" attribute
     */
    void setServer(java.lang.String server);
    
    /**
     * Sets (as xml) the "server" attribute
     */
    void xsetServer(org.apache.xmlbeans.XmlString server);
    
    /**
     * Unsets the "server" attribute
     */
    void unsetServer();
    
    /**
     * A factory class with static methods for creating instances
     * of this type.
     */
    
    public static final class Factory
    {
        /**
         * Creates a new NodeAgentType with none of id, name, server or nodeDiscoveryAddress
         * present, using default options.
         */
        public static com.oracle.cie.domain.xml.was.cell.NodeAgentType newInstance() {
          return (com.oracle.cie.domain.xml.was.cell.NodeAgentType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( type, null ); }
        
        /**
         * Passing null options gives the same result as the no-argument form, since that form
         * passes null itself.
         */
        public static com.oracle.cie.domain.xml.was.cell.NodeAgentType newInstance(org.apache.xmlbeans.XmlOptions options) {
          return (com.oracle.cie.domain.xml.was.cell.NodeAgentType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( type, options ); }
        
        /** @param xmlAsString the string value to parse */
        public static com.oracle.cie.domain.xml.was.cell.NodeAgentType parse(java.lang.String xmlAsString) throws org.apache.xmlbeans.XmlException {
          // Parses XML text into a NodeAgentType; a nodeDiscoveryAddress child, if present, is
          // exposed through getNodeDiscoveryAddress as an EndPointType.
          return (com.oracle.cie.domain.xml.was.cell.NodeAgentType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, type, null ); }
        
        public static com.oracle.cie.domain.xml.was.cell.NodeAgentType parse(java.lang.String xmlAsString, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (com.oracle.cie.domain.xml.was.cell.NodeAgentType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, type, options ); }
        
        /** @param file the file from which to load an xml document */
        public static com.oracle.cie.domain.xml.was.cell.NodeAgentType parse(java.io.File file) throws org.apache.xmlbeans.XmlException, IOException {
          // File input declares IOException for read failures as well as XmlException for bad
          // content.
          return (com.oracle.cie.domain.xml.was.cell.NodeAgentType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, type, null ); }
        
        public static com.oracle.cie.domain.xml.was.cell.NodeAgentType parse(java.io.File file, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, IOException {
          return (com.oracle.cie.domain.xml.was.cell.NodeAgentType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, type, options ); }
        
        public static com.oracle.cie.domain.xml.was.cell.NodeAgentType parse(java.net.URL u) throws org.apache.xmlbeans.XmlException, IOException {
          // Reads from the URL's stream, and failures to open or read it show up as IOException.
          return (com.oracle.cie.domain.xml.was.cell.NodeAgentType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, type, null ); }
        
        public static com.oracle.cie.domain.xml.was.cell.NodeAgentType parse(java.net.URL u, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, IOException {
          return (com.oracle.cie.domain.xml.was.cell.NodeAgentType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, type, options ); }
        
        public static com.oracle.cie.domain.xml.was.cell.NodeAgentType parse(java.io.InputStream is) throws org.apache.xmlbeans.XmlException, IOException {
          // Raw bytes let the parser take the encoding from the XML declaration.
          return (com.oracle.cie.domain.xml.was.cell.NodeAgentType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, type, null ); }
        
        public static com.oracle.cie.domain.xml.was.cell.NodeAgentType parse(java.io.InputStream is, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, IOException {
          return (com.oracle.cie.domain.xml.was.cell.NodeAgentType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, type, options ); }
        
        public static com.oracle.cie.domain.xml.was.cell.NodeAgentType parse(java.io.Reader r) throws org.apache.xmlbeans.XmlException, IOException {
          // A Reader delivers characters the caller has already decoded, so the XML declaration's
          // encoding is not applied.
          return (com.oracle.cie.domain.xml.was.cell.NodeAgentType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, type, null ); }
        
        public static com.oracle.cie.domain.xml.was.cell.NodeAgentType parse(java.io.Reader r, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, IOException {
          return (com.oracle.cie.domain.xml.was.cell.NodeAgentType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, type, options ); }
        
        public static com.oracle.cie.domain.xml.was.cell.NodeAgentType parse(javax.xml.stream.XMLStreamReader sr) throws org.apache.xmlbeans.XmlException {
          // Binds from StAX events, and no IOException is declared on this path.
          return (com.oracle.cie.domain.xml.was.cell.NodeAgentType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, type, null ); }
        
        public static com.oracle.cie.domain.xml.was.cell.NodeAgentType parse(javax.xml.stream.XMLStreamReader sr, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (com.oracle.cie.domain.xml.was.cell.NodeAgentType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, type, options ); }
        
        public static com.oracle.cie.domain.xml.was.cell.NodeAgentType parse(org.w3c.dom.Node node) throws org.apache.xmlbeans.XmlException {
          // Binds an existing DOM node instead of parsing text.
          return (com.oracle.cie.domain.xml.was.cell.NodeAgentType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, type, null ); }
        
        public static com.oracle.cie.domain.xml.was.cell.NodeAgentType parse(org.w3c.dom.Node node, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (com.oracle.cie.domain.xml.was.cell.NodeAgentType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, type, options ); }
        
        public static com.oracle.cie.domain.xml.was.cell.NodeAgentType parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Uses the older XMLBeans XMLInputStream API, which adds XMLStreamException.
          return (com.oracle.cie.domain.xml.was.cell.NodeAgentType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, type, null ); }
        
        public static com.oracle.cie.domain.xml.was.cell.NodeAgentType parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return (com.oracle.cie.domain.xml.was.cell.NodeAgentType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, type, options ); }
        
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Returns a stream that validates events against NodeAgentType while they are read,
          // rather than a bound object; as in the other forms, the one-argument variant passes
          // null options.
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, null ); }
        
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, options ); }
        
        private Factory() { } // No instance of this class allowed
    }
}
