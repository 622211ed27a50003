/*
 * Binds one XML schema complex type to a Java interface so that callers can read and write its
 * name, value, type and description entries, either as plain strings or as XmlString objects. The
 * static type field resolves the schema type once. Each Factory method hands that same SchemaType
 * to the context type loader, which either creates an empty instance or parses one from a string,
 * file, URL, byte stream, reader, StAX reader, DOM node or XMLInputStream. An instance obtained
 * this way is then read or changed through the accessor pairs: each plain get/set works on Java
 * strings, and each x-prefixed one works on the XML-typed value.
 */
package com.oracle.cie.domain.xml.was.jdbc;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.XmlBeans;
import org.apache.xmlbeans.XmlObject;

/**
 * The name, value and type entries have only get and set methods, while description also has
 * isSetDescription and unsetDescription. That makes description the one entry a caller can remove
 * or test for presence, so check isSetDescription before treating a getDescription result as
 * meaningful. getType and setType read and write the "type" entry of the XML and are unrelated to
 * the static SchemaType field that is also called type.
 */
public interface KeyValueType extends XmlObject
{
    /**
     * Looked up through this interface's own class loader when the interface is first initialised,
     * then passed unchanged by every Factory method, so each created or parsed instance is bound
     * to this one schema type. The Factory methods themselves go through the context type loader
     * rather than this class loader.
     */
    public static final SchemaType type = (SchemaType)
        XmlBeans.typeSystemForClassLoader(KeyValueType.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.s650877E54AD5BEA0E1273F60AD140424").resolveHandle("keyvaluetype5d16type");
    
    /**
     * Gets the "name" value
     */
    String getName();
    
    /**
     * Gets (as xml) the "name" value
     */
    org.apache.xmlbeans.XmlString xgetName();
    
    /**
     * Sets the "name" value
     */
    void setName(String name);
    
    /**
     * Sets (as xml) the "name" value
     */
    void xsetName(org.apache.xmlbeans.XmlString name);
    
    /**
     * Gets the "value" value
     */
    String getValue();
    
    /**
     * Gets (as xml) the "value" value
     */
    org.apache.xmlbeans.XmlString xgetValue();
    
    /**
     * Sets the "value" value
     */
    void setValue(String value);
    
    /**
     * Sets (as xml) the "value" value
     */
    void xsetValue(org.apache.xmlbeans.XmlString value);
    
    /**
     * Gets the "type" value
     */
    String getType();
    
    /**
     * Gets (as xml) the "type" value
     */
    org.apache.xmlbeans.XmlString xgetType();
    
    /**
     * Sets the "type" value
     */
    void setType(String type);
    
    /**
     * Sets (as xml) the "type" value
     */
    void xsetType(org.apache.xmlbeans.XmlString type);
    
    /**
     * Gets the "description" value
     */
    String getDescription();
    
    /**
     * Gets (as xml) the "description" value
     */
    org.apache.xmlbeans.XmlString xgetDescription();
    
    /**
     * True if "description" is set
     */
    boolean isSetDescription();
    
    /**
     * Sets the "description" value
     */
    void setDescription(String description);
    
    /**
     * Sets (as xml) the "description" value
     */
    void xsetDescription(org.apache.xmlbeans.XmlString description);
    
    /**
     * Unsets the "description" value
     */
    void unsetDescription();
    
    /**
     * Holds only static helpers, and each one is a single call into
     * XmlBeans.getContextTypeLoader() followed by a cast to KeyValueType. Every one-argument form
     * matches its two-argument twin called with null options, which leaves the loader's default
     * options in effect.
     */
    public static final class Factory
    {
        /**
         * Produces an instance with no entries filled in, so a caller who needs name, value and
         * type present must set each of them afterwards.
         */
        public static com.oracle.cie.domain.xml.was.jdbc.KeyValueType newInstance() {
          return (com.oracle.cie.domain.xml.was.jdbc.KeyValueType) XmlBeans.getContextTypeLoader().newInstance( com.oracle.cie.domain.xml.was.jdbc.KeyValueType.type, null ); }
        
        /**
         * Same as the no-argument form, except the given XmlOptions are handed to the loader
         * unchanged.
         */
        public static com.oracle.cie.domain.xml.was.jdbc.KeyValueType newInstance(org.apache.xmlbeans.XmlOptions options) {
          return (com.oracle.cie.domain.xml.was.jdbc.KeyValueType) XmlBeans.getContextTypeLoader().newInstance( com.oracle.cie.domain.xml.was.jdbc.KeyValueType.type, options ); }
          
          /**
           * Treats the string as XML text to parse, not as a file name. Malformed text ends in
           * XmlException, so a failed parse never returns a partly built instance.
           */
          public static com.oracle.cie.domain.xml.was.jdbc.KeyValueType parse(String xmlAsString) throws org.apache.xmlbeans.XmlException {
            return (com.oracle.cie.domain.xml.was.jdbc.KeyValueType) XmlBeans.getContextTypeLoader().parse(xmlAsString, com.oracle.cie.domain.xml.was.jdbc.KeyValueType.type, null ); }
          
          /**
           * Same as the single-argument string form, with the caller's options passed to the
           * loader.
           */
          public static com.oracle.cie.domain.xml.was.jdbc.KeyValueType parse(String xmlAsString, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
            return (com.oracle.cie.domain.xml.was.jdbc.KeyValueType) XmlBeans.getContextTypeLoader().parse(xmlAsString, com.oracle.cie.domain.xml.was.jdbc.KeyValueType.type, options ); }
          
          /**
           * Reads the file and parses it. A missing or unreadable file surfaces as IOException,
           * while bad XML surfaces as XmlException, so callers must handle both.
           */
          public static com.oracle.cie.domain.xml.was.jdbc.KeyValueType parse(java.io.File file) throws org.apache.xmlbeans.XmlException, java.io.IOException {
            return (com.oracle.cie.domain.xml.was.jdbc.KeyValueType) XmlBeans.getContextTypeLoader().parse(file, com.oracle.cie.domain.xml.was.jdbc.KeyValueType.type, null ); }
          
          /**
           * File form with options handed through to the loader.
           */
          public static com.oracle.cie.domain.xml.was.jdbc.KeyValueType parse(java.io.File file, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
            return (com.oracle.cie.domain.xml.was.jdbc.KeyValueType) XmlBeans.getContextTypeLoader().parse(file, com.oracle.cie.domain.xml.was.jdbc.KeyValueType.type, options ); }
          
          /**
           * Fetches the content behind the URL before parsing, so access or network failures
           * arrive as IOException rather than XmlException.
           */
          public static com.oracle.cie.domain.xml.was.jdbc.KeyValueType parse(java.net.URL u) throws org.apache.xmlbeans.XmlException, java.io.IOException {
            return (com.oracle.cie.domain.xml.was.jdbc.KeyValueType) XmlBeans.getContextTypeLoader().parse(u, com.oracle.cie.domain.xml.was.jdbc.KeyValueType.type, null ); }
          
          /**
           * URL form with options handed through to the loader.
           */
          public static com.oracle.cie.domain.xml.was.jdbc.KeyValueType parse(java.net.URL u, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
            return (com.oracle.cie.domain.xml.was.jdbc.KeyValueType) XmlBeans.getContextTypeLoader().parse(u, com.oracle.cie.domain.xml.was.jdbc.KeyValueType.type, options ); }
          
          /**
           * Reads raw bytes and leaves working out the character encoding to the XML parser; use
           * the Reader form when the text is already decoded.
           */
          public static com.oracle.cie.domain.xml.was.jdbc.KeyValueType parse(java.io.InputStream is) throws org.apache.xmlbeans.XmlException, java.io.IOException {
            return (com.oracle.cie.domain.xml.was.jdbc.KeyValueType) XmlBeans.getContextTypeLoader().parse(is, com.oracle.cie.domain.xml.was.jdbc.KeyValueType.type, null ); }
          
          /**
           * Byte-stream form with options handed through to the loader.
           */
          public static com.oracle.cie.domain.xml.was.jdbc.KeyValueType parse(java.io.InputStream is, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
            return (com.oracle.cie.domain.xml.was.jdbc.KeyValueType) XmlBeans.getContextTypeLoader().parse(is, com.oracle.cie.domain.xml.was.jdbc.KeyValueType.type, options ); }
          
          /**
           * Takes characters that are already decoded, so the Reader's own decoding decides how
           * the bytes were turned into text.
           */
          public static com.oracle.cie.domain.xml.was.jdbc.KeyValueType parse(java.io.Reader r) throws org.apache.xmlbeans.XmlException, java.io.IOException {
            return (com.oracle.cie.domain.xml.was.jdbc.KeyValueType) XmlBeans.getContextTypeLoader().parse(r, com.oracle.cie.domain.xml.was.jdbc.KeyValueType.type, null ); }
          
          /**
           * Reader form with options handed through to the loader.
           */
          public static com.oracle.cie.domain.xml.was.jdbc.KeyValueType parse(java.io.Reader r, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
            return (com.oracle.cie.domain.xml.was.jdbc.KeyValueType) XmlBeans.getContextTypeLoader().parse(r, com.oracle.cie.domain.xml.was.jdbc.KeyValueType.type, options ); }
          
          /**
           * Builds the instance from a StAX XMLStreamReader. Unlike the file, URL and stream
           * forms, it declares no IOException.
           */
          public static com.oracle.cie.domain.xml.was.jdbc.KeyValueType parse(javax.xml.stream.XMLStreamReader sr) throws org.apache.xmlbeans.XmlException {
            return (com.oracle.cie.domain.xml.was.jdbc.KeyValueType) XmlBeans.getContextTypeLoader().parse(sr, com.oracle.cie.domain.xml.was.jdbc.KeyValueType.type, null ); }
          
          /**
           * StAX form with options handed through to the loader.
           */
          public static com.oracle.cie.domain.xml.was.jdbc.KeyValueType parse(javax.xml.stream.XMLStreamReader sr, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
            return (com.oracle.cie.domain.xml.was.jdbc.KeyValueType) XmlBeans.getContextTypeLoader().parse(sr, com.oracle.cie.domain.xml.was.jdbc.KeyValueType.type, options ); }
          
          /**
           * Builds the instance from a DOM node already in memory, so no I/O takes place and only
           * XmlException is declared.
           */
          public static com.oracle.cie.domain.xml.was.jdbc.KeyValueType parse(org.w3c.dom.Node node) throws org.apache.xmlbeans.XmlException {
            return (com.oracle.cie.domain.xml.was.jdbc.KeyValueType) XmlBeans.getContextTypeLoader().parse(node, com.oracle.cie.domain.xml.was.jdbc.KeyValueType.type, null ); }
          
          /**
           * DOM form with options handed through to the loader.
           */
          public static com.oracle.cie.domain.xml.was.jdbc.KeyValueType parse(org.w3c.dom.Node node, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
            return (com.oracle.cie.domain.xml.was.jdbc.KeyValueType) XmlBeans.getContextTypeLoader().parse(node, com.oracle.cie.domain.xml.was.jdbc.KeyValueType.type, options ); }
          
          /**
           * Uses the library's own XMLInputStream API, which adds that package's
           * XMLStreamException to the declared failures.
           */
          public static com.oracle.cie.domain.xml.was.jdbc.KeyValueType parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
            return (com.oracle.cie.domain.xml.was.jdbc.KeyValueType) XmlBeans.getContextTypeLoader().parse( xis, com.oracle.cie.domain.xml.was.jdbc.KeyValueType.type, null ); }
          
          /**
           * XMLInputStream form with options handed through to the loader.
           */
          public static com.oracle.cie.domain.xml.was.jdbc.KeyValueType parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
            return (com.oracle.cie.domain.xml.was.jdbc.KeyValueType) XmlBeans.getContextTypeLoader().parse( xis, com.oracle.cie.domain.xml.was.jdbc.KeyValueType.type, options ); }
          
          /**
           * Returns a wrapping stream instead of an instance. Events read through it are checked
           * against this schema type, so validation happens while the caller consumes the stream.
           */
          public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, com.oracle.cie.domain.xml.was.jdbc.KeyValueType.type, null ); }
          
          /**
           * Validating-stream form with options handed through to the loader.
           */
          public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, com.oracle.cie.domain.xml.was.jdbc.KeyValueType.type, options ); }
          
          /**
           * Together with the final modifier, keeps Factory a holder of static methods only.
           */
          private Factory() { } // No instance of this class allowed
    }
}
