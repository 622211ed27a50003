/*
 * Represents one host-and-port pair as an XML schema complex type: the host is a string, and the
 * port is a non-negative integer with no fixed upper bound. The static type field resolves the
 * schema type once. The Factory methods pass it to the context type loader to create an empty
 * pair, or to parse one from text, files, URLs, byte streams, readers, StAX readers, DOM nodes or
 * XMLInputStreams. Callers then set and read host and port through plain Java accessors or through
 * their x-prefixed, XML-typed twins.
 */
package com.oracle.cie.domain.xml.was.jdbc;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.XmlBeans;
import org.apache.xmlbeans.XmlObject;

/**
 * Neither host nor port has isSet or unset methods, so both are entries that a caller sets rather
 * than removes. getPort returns a BigInteger, and xgetPort returns an XmlNonNegativeInteger, so a
 * negative port fails schema validation while the Java type sets no upper limit. Converting with
 * intValue() keeps only the low 32 bits of a larger number, whereas intValueExact() throws
 * ArithmeticException instead.
 */
public interface RacMemberType extends XmlObject
{
    /**
     * Resolved through this interface's class loader when the interface is first initialised, then
     * reused by every Factory method below.
     */
    public static final SchemaType type = (SchemaType)
        XmlBeans.typeSystemForClassLoader(RacMemberType.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.s650877E54AD5BEA0E1273F60AD140424").resolveHandle("racmembertypef48ctype");
    
    /**
     * Gets the "host" value
     */
    String getHost();
    
    /**
     * Gets (as xml) the "host" value
     */
    org.apache.xmlbeans.XmlString xgetHost();
    
    /**
     * Sets the "host" value
     */
    void setHost(String host);
    
    /**
     * Sets (as xml) the "host" value
     */
    void xsetHost(org.apache.xmlbeans.XmlString host);
    
    /**
     * Gets the "port" value
     */
    java.math.BigInteger getPort();
    
    /**
     * Gets (as xml) the "port" value
     */
    org.apache.xmlbeans.XmlNonNegativeInteger xgetPort();
    
    /**
     * Sets the "port" value
     */
    void setPort(java.math.BigInteger port);
    
    /**
     * Sets (as xml) the "port" value
     */
    void xsetPort(org.apache.xmlbeans.XmlNonNegativeInteger port);
    
    /**
     * Each method is one call to the context type loader plus a cast to RacMemberType. The forms
     * without options pass null, which means the loader's defaults.
     */
    public static final class Factory
    {
        /**
         * Produces a pair with neither host nor port filled in; both must be set afterwards.
         */
        public static com.oracle.cie.domain.xml.was.jdbc.RacMemberType newInstance() {
          return (com.oracle.cie.domain.xml.was.jdbc.RacMemberType) XmlBeans.getContextTypeLoader().newInstance( com.oracle.cie.domain.xml.was.jdbc.RacMemberType.type, null ); }
        
        /**
         * Same as the no-argument form, with the given options handed to the loader unchanged.
         */
        public static com.oracle.cie.domain.xml.was.jdbc.RacMemberType newInstance(org.apache.xmlbeans.XmlOptions options) {
          return (com.oracle.cie.domain.xml.was.jdbc.RacMemberType) XmlBeans.getContextTypeLoader().newInstance( com.oracle.cie.domain.xml.was.jdbc.RacMemberType.type, options ); }
          
          /**
           * Parses the string as XML text; malformed input ends in XmlException instead of a
           * partial result.
           */
          public static com.oracle.cie.domain.xml.was.jdbc.RacMemberType parse(String xmlAsString) throws org.apache.xmlbeans.XmlException {
            return (com.oracle.cie.domain.xml.was.jdbc.RacMemberType) XmlBeans.getContextTypeLoader().parse(xmlAsString, com.oracle.cie.domain.xml.was.jdbc.RacMemberType.type, null ); }
          
          /**
           * String form with options handed through to the loader.
           */
          public static com.oracle.cie.domain.xml.was.jdbc.RacMemberType parse(String xmlAsString, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
            return (com.oracle.cie.domain.xml.was.jdbc.RacMemberType) XmlBeans.getContextTypeLoader().parse(xmlAsString, com.oracle.cie.domain.xml.was.jdbc.RacMemberType.type, options ); }
          
          /**
           * Reads the file and parses it. I/O failures come back as IOException, and XML errors
           * come back as XmlException.
           */
          public static com.oracle.cie.domain.xml.was.jdbc.RacMemberType parse(java.io.File file) throws org.apache.xmlbeans.XmlException, java.io.IOException {
            return (com.oracle.cie.domain.xml.was.jdbc.RacMemberType) XmlBeans.getContextTypeLoader().parse(file, com.oracle.cie.domain.xml.was.jdbc.RacMemberType.type, null ); }
          
          /**
           * File form with options handed through to the loader.
           */
          public static com.oracle.cie.domain.xml.was.jdbc.RacMemberType parse(java.io.File file, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
            return (com.oracle.cie.domain.xml.was.jdbc.RacMemberType) XmlBeans.getContextTypeLoader().parse(file, com.oracle.cie.domain.xml.was.jdbc.RacMemberType.type, options ); }
          
          /**
           * Fetches the URL content before parsing, so access problems surface as IOException.
           */
          public static com.oracle.cie.domain.xml.was.jdbc.RacMemberType parse(java.net.URL u) throws org.apache.xmlbeans.XmlException, java.io.IOException {
            return (com.oracle.cie.domain.xml.was.jdbc.RacMemberType) XmlBeans.getContextTypeLoader().parse(u, com.oracle.cie.domain.xml.was.jdbc.RacMemberType.type, null ); }
          
          /**
           * URL form with options handed through to the loader.
           */
          public static com.oracle.cie.domain.xml.was.jdbc.RacMemberType parse(java.net.URL u, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
            return (com.oracle.cie.domain.xml.was.jdbc.RacMemberType) XmlBeans.getContextTypeLoader().parse(u, com.oracle.cie.domain.xml.was.jdbc.RacMemberType.type, options ); }
          
          /**
           * Reads raw bytes and lets the XML parser decide the character encoding.
           */
          public static com.oracle.cie.domain.xml.was.jdbc.RacMemberType parse(java.io.InputStream is) throws org.apache.xmlbeans.XmlException, java.io.IOException {
            return (com.oracle.cie.domain.xml.was.jdbc.RacMemberType) XmlBeans.getContextTypeLoader().parse(is, com.oracle.cie.domain.xml.was.jdbc.RacMemberType.type, null ); }
          
          /**
           * Byte-stream form with options handed through to the loader.
           */
          public static com.oracle.cie.domain.xml.was.jdbc.RacMemberType parse(java.io.InputStream is, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
            return (com.oracle.cie.domain.xml.was.jdbc.RacMemberType) XmlBeans.getContextTypeLoader().parse(is, com.oracle.cie.domain.xml.was.jdbc.RacMemberType.type, options ); }
          
          /**
           * Reads characters that the Reader has already decoded.
           */
          public static com.oracle.cie.domain.xml.was.jdbc.RacMemberType parse(java.io.Reader r) throws org.apache.xmlbeans.XmlException, java.io.IOException {
            return (com.oracle.cie.domain.xml.was.jdbc.RacMemberType) XmlBeans.getContextTypeLoader().parse(r, com.oracle.cie.domain.xml.was.jdbc.RacMemberType.type, null ); }
          
          /**
           * Reader form with options handed through to the loader.
           */
          public static com.oracle.cie.domain.xml.was.jdbc.RacMemberType parse(java.io.Reader r, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
            return (com.oracle.cie.domain.xml.was.jdbc.RacMemberType) XmlBeans.getContextTypeLoader().parse(r, com.oracle.cie.domain.xml.was.jdbc.RacMemberType.type, options ); }
          
          /**
           * Builds the pair from a StAX reader; no IOException is declared here.
           */
          public static com.oracle.cie.domain.xml.was.jdbc.RacMemberType parse(javax.xml.stream.XMLStreamReader sr) throws org.apache.xmlbeans.XmlException {
            return (com.oracle.cie.domain.xml.was.jdbc.RacMemberType) XmlBeans.getContextTypeLoader().parse(sr, com.oracle.cie.domain.xml.was.jdbc.RacMemberType.type, null ); }
          
          /**
           * StAX form with options handed through to the loader.
           */
          public static com.oracle.cie.domain.xml.was.jdbc.RacMemberType parse(javax.xml.stream.XMLStreamReader sr, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
            return (com.oracle.cie.domain.xml.was.jdbc.RacMemberType) XmlBeans.getContextTypeLoader().parse(sr, com.oracle.cie.domain.xml.was.jdbc.RacMemberType.type, options ); }
          
          /**
           * Builds the pair from a DOM node already in memory, with no I/O involved.
           */
          public static com.oracle.cie.domain.xml.was.jdbc.RacMemberType parse(org.w3c.dom.Node node) throws org.apache.xmlbeans.XmlException {
            return (com.oracle.cie.domain.xml.was.jdbc.RacMemberType) XmlBeans.getContextTypeLoader().parse(node, com.oracle.cie.domain.xml.was.jdbc.RacMemberType.type, null ); }
          
          /**
           * DOM form with options handed through to the loader.
           */
          public static com.oracle.cie.domain.xml.was.jdbc.RacMemberType parse(org.w3c.dom.Node node, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
            return (com.oracle.cie.domain.xml.was.jdbc.RacMemberType) XmlBeans.getContextTypeLoader().parse(node, com.oracle.cie.domain.xml.was.jdbc.RacMemberType.type, options ); }
          
          /**
           * Uses the library's XMLInputStream API, whose XMLStreamException joins XmlException in
           * the declared failures.
           */
          public static com.oracle.cie.domain.xml.was.jdbc.RacMemberType parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
            return (com.oracle.cie.domain.xml.was.jdbc.RacMemberType) XmlBeans.getContextTypeLoader().parse( xis, com.oracle.cie.domain.xml.was.jdbc.RacMemberType.type, null ); }
          
          /**
           * XMLInputStream form with options handed through to the loader.
           */
          public static com.oracle.cie.domain.xml.was.jdbc.RacMemberType parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
            return (com.oracle.cie.domain.xml.was.jdbc.RacMemberType) XmlBeans.getContextTypeLoader().parse( xis, com.oracle.cie.domain.xml.was.jdbc.RacMemberType.type, options ); }
          
          /**
           * Returns a stream that checks events against this schema type as the caller reads them,
           * rather than returning a built pair.
           */
          public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, com.oracle.cie.domain.xml.was.jdbc.RacMemberType.type, null ); }
          
          /**
           * Validating-stream form with options handed through to the loader.
           */
          public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, com.oracle.cie.domain.xml.was.jdbc.RacMemberType.type, options ); }
          
          /**
           * Keeps Factory a holder of static methods only.
           */
          private Factory() { } // No instance of this class allowed
    }
}
