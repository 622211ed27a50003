/*
 * Holds five optional string entries, id, cell, cluster, node and server, as one XML schema
 * complex type. Each entry can be read or written as a Java string or as an XmlString, tested with
 * its isSet method, and removed with its unset method. The static type field resolves the schema
 * type once. Every Factory method hands that type to the context type loader, either to create an
 * empty instance or to parse one from text, files, URLs, byte streams, readers, StAX readers, DOM
 * nodes or XMLInputStreams.
 */
package com.oracle.cie.domain.xml.was.jdbc;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.XmlBeans;
import org.apache.xmlbeans.XmlObject;

/**
 * All five entries are optional, so rely on isSetId, isSetCell, isSetCluster, isSetNode and
 * isSetServer to tell an absent entry from one that is present with an empty string. After an
 * unset call, the matching isSet reports false until the setter or x-setter runs again. The
 * entries are independent of one another, so setting or removing one leaves the other four as they
 * were.
 */
public interface TargetType extends XmlObject
{
    /**
     * Resolved through this interface's class loader on first use of the interface, then passed by
     * every Factory method so that each result is bound to this schema type.
     */
    public static final SchemaType type = (SchemaType)
        XmlBeans.typeSystemForClassLoader(TargetType.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.s650877E54AD5BEA0E1273F60AD140424").resolveHandle("targettype4677type");
    
    /**
     * Gets the "id" value
     */
    String getId();
    
    /**
     * Gets (as xml) the "id" value
     */
    org.apache.xmlbeans.XmlString xgetId();
    
    /**
     * True if "id" is set
     */
    boolean isSetId();
    
    /**
     * Sets the "id" value
     */
    void setId(String id);
    
    /**
     * Sets (as xml) the "id" value
     */
    void xsetId(org.apache.xmlbeans.XmlString id);
    
    /**
     * Unsets the "id" value
     */
    void unsetId();
    
    /**
     * Gets the "cell" value
     */
    String getCell();
    
    /**
     * Gets (as xml) the "cell" value
     */
    org.apache.xmlbeans.XmlString xgetCell();
    
    /**
     * True if "cell" is set
     */
    boolean isSetCell();
    
    /**
     * Sets the "cell" value
     */
    void setCell(String cell);
    
    /**
     * Sets (as xml) the "cell" value
     */
    void xsetCell(org.apache.xmlbeans.XmlString cell);
    
    /**
     * Unsets the "cell" value
     */
    void unsetCell();
    
    /**
     * Gets the "cluster" value
     */
    String getCluster();
    
    /**
     * Gets (as xml) the "cluster" value
     */
    org.apache.xmlbeans.XmlString xgetCluster();
    
    /**
     * True if "cluster" is set
     */
    boolean isSetCluster();
    
    /**
     * Sets the "cluster" value
     */
    void setCluster(String cluster);
    
    /**
     * Sets (as xml) the "cluster" value
     */
    void xsetCluster(org.apache.xmlbeans.XmlString cluster);
    
    /**
     * Unsets the "cluster" value
     */
    void unsetCluster();
    
    /**
     * Gets the "node" value
     */
    String getNode();
    
    /**
     * Gets (as xml) the "node" value
     */
    org.apache.xmlbeans.XmlString xgetNode();
    
    /**
     * True if "node" is set
     */
    boolean isSetNode();
    
    /**
     * Sets the "node" value
     */
    void setNode(String node);
    
    /**
     * Sets (as xml) the "node" value
     */
    void xsetNode(org.apache.xmlbeans.XmlString node);
    
    /**
     * Unsets the "node" value
     */
    void unsetNode();
    
    /**
     * Gets the "server" value
     */
    String getServer();
    
    /**
     * Gets (as xml) the "server" value
     */
    org.apache.xmlbeans.XmlString xgetServer();
    
    /**
     * True if "server" is set
     */
    boolean isSetServer();
    
    /**
     * Sets the "server" value
     */
    void setServer(String server);
    
    /**
     * Sets (as xml) the "server" value
     */
    void xsetServer(org.apache.xmlbeans.XmlString server);
    
    /**
     * Unsets the "server" value
     */
    void unsetServer();
    
    /**
     * Every method is one call to the context type loader and one cast to TargetType. The forms
     * without options pass null, which leaves the loader's defaults in place.
     */
    public static final class Factory
    {
        /**
         * Produces an instance with none of the five entries present, so each isSet method reports
         * false until a setter is called.
         */
        public static com.oracle.cie.domain.xml.was.jdbc.TargetType newInstance() {
          return (com.oracle.cie.domain.xml.was.jdbc.TargetType) XmlBeans.getContextTypeLoader().newInstance( com.oracle.cie.domain.xml.was.jdbc.TargetType.type, null ); }
        
        /**
         * Same as the no-argument form, with the given options handed to the loader unchanged.
         */
        public static com.oracle.cie.domain.xml.was.jdbc.TargetType newInstance(org.apache.xmlbeans.XmlOptions options) {
          return (com.oracle.cie.domain.xml.was.jdbc.TargetType) XmlBeans.getContextTypeLoader().newInstance( com.oracle.cie.domain.xml.was.jdbc.TargetType.type, options ); }
          
          /**
           * Parses the string as XML text, not as a file name. Any of the five entries missing
           * from the text simply stays unset, and malformed text ends in XmlException.
           */
          public static com.oracle.cie.domain.xml.was.jdbc.TargetType parse(String xmlAsString) throws org.apache.xmlbeans.XmlException {
            return (com.oracle.cie.domain.xml.was.jdbc.TargetType) XmlBeans.getContextTypeLoader().parse(xmlAsString, com.oracle.cie.domain.xml.was.jdbc.TargetType.type, null ); }
          
          /**
           * String form with options handed through to the loader.
           */
          public static com.oracle.cie.domain.xml.was.jdbc.TargetType parse(String xmlAsString, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
            return (com.oracle.cie.domain.xml.was.jdbc.TargetType) XmlBeans.getContextTypeLoader().parse(xmlAsString, com.oracle.cie.domain.xml.was.jdbc.TargetType.type, options ); }
          
          /**
           * Reads the file before parsing. A missing or unreadable file surfaces as IOException,
           * and bad XML surfaces as XmlException.
           */
          public static com.oracle.cie.domain.xml.was.jdbc.TargetType parse(java.io.File file) throws org.apache.xmlbeans.XmlException, java.io.IOException {
            return (com.oracle.cie.domain.xml.was.jdbc.TargetType) XmlBeans.getContextTypeLoader().parse(file, com.oracle.cie.domain.xml.was.jdbc.TargetType.type, null ); }
          
          /**
           * File form with options handed through to the loader.
           */
          public static com.oracle.cie.domain.xml.was.jdbc.TargetType parse(java.io.File file, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
            return (com.oracle.cie.domain.xml.was.jdbc.TargetType) XmlBeans.getContextTypeLoader().parse(file, com.oracle.cie.domain.xml.was.jdbc.TargetType.type, options ); }
          
          /**
           * Fetches the URL content first, so access or network failures arrive as IOException.
           */
          public static com.oracle.cie.domain.xml.was.jdbc.TargetType parse(java.net.URL u) throws org.apache.xmlbeans.XmlException, java.io.IOException {
            return (com.oracle.cie.domain.xml.was.jdbc.TargetType) XmlBeans.getContextTypeLoader().parse(u, com.oracle.cie.domain.xml.was.jdbc.TargetType.type, null ); }
          
          /**
           * URL form with options handed through to the loader.
           */
          public static com.oracle.cie.domain.xml.was.jdbc.TargetType parse(java.net.URL u, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
            return (com.oracle.cie.domain.xml.was.jdbc.TargetType) XmlBeans.getContextTypeLoader().parse(u, com.oracle.cie.domain.xml.was.jdbc.TargetType.type, options ); }
          
          /**
           * Reads raw bytes and leaves decoding to the XML parser, which works from the document
           * itself.
           */
          public static com.oracle.cie.domain.xml.was.jdbc.TargetType parse(java.io.InputStream is) throws org.apache.xmlbeans.XmlException, java.io.IOException {
            return (com.oracle.cie.domain.xml.was.jdbc.TargetType) XmlBeans.getContextTypeLoader().parse(is, com.oracle.cie.domain.xml.was.jdbc.TargetType.type, null ); }
          
          /**
           * Byte-stream form with options handed through to the loader.
           */
          public static com.oracle.cie.domain.xml.was.jdbc.TargetType parse(java.io.InputStream is, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
            return (com.oracle.cie.domain.xml.was.jdbc.TargetType) XmlBeans.getContextTypeLoader().parse(is, com.oracle.cie.domain.xml.was.jdbc.TargetType.type, options ); }
          
          /**
           * Reads characters the Reader has already decoded, so the Reader's decoding decides how
           * the original bytes became text.
           */
          public static com.oracle.cie.domain.xml.was.jdbc.TargetType parse(java.io.Reader r) throws org.apache.xmlbeans.XmlException, java.io.IOException {
            return (com.oracle.cie.domain.xml.was.jdbc.TargetType) XmlBeans.getContextTypeLoader().parse(r, com.oracle.cie.domain.xml.was.jdbc.TargetType.type, null ); }
          
          /**
           * Reader form with options handed through to the loader.
           */
          public static com.oracle.cie.domain.xml.was.jdbc.TargetType parse(java.io.Reader r, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
            return (com.oracle.cie.domain.xml.was.jdbc.TargetType) XmlBeans.getContextTypeLoader().parse(r, com.oracle.cie.domain.xml.was.jdbc.TargetType.type, options ); }
          
          /**
           * Builds the instance from a StAX reader; unlike the file, URL and stream forms, it
           * declares no IOException.
           */
          public static com.oracle.cie.domain.xml.was.jdbc.TargetType parse(javax.xml.stream.XMLStreamReader sr) throws org.apache.xmlbeans.XmlException {
            return (com.oracle.cie.domain.xml.was.jdbc.TargetType) XmlBeans.getContextTypeLoader().parse(sr, com.oracle.cie.domain.xml.was.jdbc.TargetType.type, null ); }
          
          /**
           * StAX form with options handed through to the loader.
           */
          public static com.oracle.cie.domain.xml.was.jdbc.TargetType parse(javax.xml.stream.XMLStreamReader sr, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
            return (com.oracle.cie.domain.xml.was.jdbc.TargetType) XmlBeans.getContextTypeLoader().parse(sr, com.oracle.cie.domain.xml.was.jdbc.TargetType.type, options ); }
          
          /**
           * Builds the instance from a DOM node already in memory, so only XmlException can be
           * declared.
           */
          public static com.oracle.cie.domain.xml.was.jdbc.TargetType parse(org.w3c.dom.Node node) throws org.apache.xmlbeans.XmlException {
            return (com.oracle.cie.domain.xml.was.jdbc.TargetType) XmlBeans.getContextTypeLoader().parse(node, com.oracle.cie.domain.xml.was.jdbc.TargetType.type, null ); }
          
          /**
           * DOM form with options handed through to the loader.
           */
          public static com.oracle.cie.domain.xml.was.jdbc.TargetType parse(org.w3c.dom.Node node, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
            return (com.oracle.cie.domain.xml.was.jdbc.TargetType) XmlBeans.getContextTypeLoader().parse(node, com.oracle.cie.domain.xml.was.jdbc.TargetType.type, options ); }
          
          /**
           * Uses the library's XMLInputStream API, which adds that package's XMLStreamException to
           * the declared failures.
           */
          public static com.oracle.cie.domain.xml.was.jdbc.TargetType parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
            return (com.oracle.cie.domain.xml.was.jdbc.TargetType) XmlBeans.getContextTypeLoader().parse( xis, com.oracle.cie.domain.xml.was.jdbc.TargetType.type, null ); }
          
          /**
           * XMLInputStream form with options handed through to the loader.
           */
          public static com.oracle.cie.domain.xml.was.jdbc.TargetType parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
            return (com.oracle.cie.domain.xml.was.jdbc.TargetType) XmlBeans.getContextTypeLoader().parse( xis, com.oracle.cie.domain.xml.was.jdbc.TargetType.type, options ); }
          
          /**
           * Returns a wrapping stream instead of an instance. Events read through it are validated
           * against this schema type, so errors appear while the caller consumes the stream rather
           * than in a separate pass.
           */
          public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, com.oracle.cie.domain.xml.was.jdbc.TargetType.type, null ); }
          
          /**
           * Validating-stream form with options handed through to the loader.
           */
          public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, com.oracle.cie.domain.xml.was.jdbc.TargetType.type, options ); }
          
          /**
           * Together with the final modifier, keeps Factory a holder of static methods only.
           */
          private Factory() { } // No instance of this class allowed
    }
}
