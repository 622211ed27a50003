/*
 * Defines the XMLBeans binding for a schema complex type with two optional string attributes, id
 * and name, which CellType and NodeAgentType extend. Each attribute has a plain String accessor,
 * an XmlString accessor that exposes the XML value itself, a presence test and an unset call that
 * removes it. getId and isSetId therefore answer different questions, and unsetId followed by
 * isSetId yields false. The nested Factory hands the static type field to the XMLBeans context
 * type loader in every method, and that loader builds or parses the object before the result is
 * cast back to BaseType.
 */
package com.oracle.cie.domain.xml.was.cell;

import java.io.IOException;

/**
 * An XML basetype.
 *
 * This is a complex type.
 */
public interface BaseType extends org.apache.xmlbeans.XmlObject
{
    /**
     * Resolved once, when the interface is first initialized: the named schema type system is
     * loaded through this interface's own class loader and the handle string is looked up in it.
     * Every Factory method reads this field, so the first Factory call triggers the lookup.
     * CellType, CellTypes and NodeAgentType resolve their own handles against the same type system
     * name, so moving or renaming that type system affects all of them together.
     */
    public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
        org.apache.xmlbeans.XmlBeans.typeSystemForClassLoader(BaseType.class.getClassLoader(), 
            "schemaorg_apache_xmlbeans.system.s67BAACA01B8FF142DCDF248E313C07E8").resolveHandle("basetypea15etype");
    
    /**
     * Gets the "id" attribute
     */
    java.lang.String getId();
    
    /**
     * Gets (as xml) the "id" attribute
     */
    org.apache.xmlbeans.XmlString xgetId();
    
    /**
     * True if has "id" attribute
     */
    boolean isSetId();
    
    /**
     * Sets the "id" attribute
     */
    void setId(java.lang.String id);
    
    /**
     * Sets (as xml) the "id" attribute
     */
    void xsetId(org.apache.xmlbeans.XmlString id);
    
    /**
     * Unsets the "id" attribute
     */
    void unsetId();
    
    /**
     * Gets the "name" attribute
     */
    java.lang.String getName();
    
    /**
     * Gets (as xml) the "name" attribute
     */
    org.apache.xmlbeans.XmlString xgetName();
    
    /**
     * True if has "name" attribute
     */
    boolean isSetName();
    
    /**
     * Sets the "name" attribute
     */
    void setName(java.lang.String name);
    
    /**
     * Sets (as xml) the "name" attribute
     */
    void xsetName(org.apache.xmlbeans.XmlString name);
    
    /**
     * Unsets the "name" attribute
     */
    void unsetName();
    
    /**
     * A factory class with static methods for creating instances
     * of this type.
     */
    
    public static final class Factory
    {
        /**
         * Creates a new, empty BaseType with neither id nor name present, using the loader's
         * default options.
         */
        public static com.oracle.cie.domain.xml.was.cell.BaseType newInstance() {
          return (com.oracle.cie.domain.xml.was.cell.BaseType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( type, null ); }
        
        /**
         * Same as the no-argument form, except that the given options steer creation; passing null
         * behaves exactly like the no-argument form, which passes null itself.
         */
        public static com.oracle.cie.domain.xml.was.cell.BaseType newInstance(org.apache.xmlbeans.XmlOptions options) {
          return (com.oracle.cie.domain.xml.was.cell.BaseType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( type, options ); }
        
        /** @param xmlAsString the string value to parse */
        public static com.oracle.cie.domain.xml.was.cell.BaseType parse(java.lang.String xmlAsString) throws org.apache.xmlbeans.XmlException {
          // Parses XML text into a BaseType, and malformed text is reported as XmlException.
          return (com.oracle.cie.domain.xml.was.cell.BaseType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, type, null ); }
        
        public static com.oracle.cie.domain.xml.was.cell.BaseType parse(java.lang.String xmlAsString, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (com.oracle.cie.domain.xml.was.cell.BaseType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, type, options ); }
        
        /** @param file the file from which to load an xml document */
        public static com.oracle.cie.domain.xml.was.cell.BaseType parse(java.io.File file) throws org.apache.xmlbeans.XmlException, IOException {
          // Reads and parses the whole file; IOException covers failures to open or read it, kept
          // separate from XmlException for content that does not parse.
          return (com.oracle.cie.domain.xml.was.cell.BaseType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, type, null ); }
        
        public static com.oracle.cie.domain.xml.was.cell.BaseType parse(java.io.File file, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, IOException {
          return (com.oracle.cie.domain.xml.was.cell.BaseType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, type, options ); }
        
        public static com.oracle.cie.domain.xml.was.cell.BaseType parse(java.net.URL u) throws org.apache.xmlbeans.XmlException, IOException {
          // Reads from the URL's stream and parses what arrives, with the same split between
          // IOException for reading and XmlException for content.
          return (com.oracle.cie.domain.xml.was.cell.BaseType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, type, null ); }
        
        public static com.oracle.cie.domain.xml.was.cell.BaseType parse(java.net.URL u, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, IOException {
          return (com.oracle.cie.domain.xml.was.cell.BaseType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, type, options ); }
        
        public static com.oracle.cie.domain.xml.was.cell.BaseType parse(java.io.InputStream is) throws org.apache.xmlbeans.XmlException, IOException {
          // Raw bytes let the parser take the character encoding from the XML itself instead of
          // from the caller.
          return (com.oracle.cie.domain.xml.was.cell.BaseType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, type, null ); }
        
        public static com.oracle.cie.domain.xml.was.cell.BaseType parse(java.io.InputStream is, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, IOException {
          return (com.oracle.cie.domain.xml.was.cell.BaseType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, type, options ); }
        
        public static com.oracle.cie.domain.xml.was.cell.BaseType parse(java.io.Reader r) throws org.apache.xmlbeans.XmlException, IOException {
          // A Reader supplies characters the caller has already decoded, so an encoding declared
          // inside the XML is not used to decode them.
          return (com.oracle.cie.domain.xml.was.cell.BaseType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, type, null ); }
        
        public static com.oracle.cie.domain.xml.was.cell.BaseType parse(java.io.Reader r, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, IOException {
          return (com.oracle.cie.domain.xml.was.cell.BaseType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, type, options ); }
        
        public static com.oracle.cie.domain.xml.was.cell.BaseType parse(javax.xml.stream.XMLStreamReader sr) throws org.apache.xmlbeans.XmlException {
          // Binds from the events of an existing StAX reader instead of raw text; no IOException
          // is declared on this path.
          return (com.oracle.cie.domain.xml.was.cell.BaseType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, type, null ); }
        
        public static com.oracle.cie.domain.xml.was.cell.BaseType parse(javax.xml.stream.XMLStreamReader sr, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (com.oracle.cie.domain.xml.was.cell.BaseType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, type, options ); }
        
        public static com.oracle.cie.domain.xml.was.cell.BaseType parse(org.w3c.dom.Node node) throws org.apache.xmlbeans.XmlException {
          // Binds the content of an existing DOM node instead of parsing text.
          return (com.oracle.cie.domain.xml.was.cell.BaseType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, type, null ); }
        
        public static com.oracle.cie.domain.xml.was.cell.BaseType parse(org.w3c.dom.Node node, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (com.oracle.cie.domain.xml.was.cell.BaseType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, type, options ); }
        
        public static com.oracle.cie.domain.xml.was.cell.BaseType parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Uses the older XMLBeans XMLInputStream API, which adds XMLStreamException to the
          // declared failures.
          return (com.oracle.cie.domain.xml.was.cell.BaseType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, type, null ); }
        
        public static com.oracle.cie.domain.xml.was.cell.BaseType parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return (com.oracle.cie.domain.xml.was.cell.BaseType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, type, options ); }
        
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Returns a wrapped stream whose events are checked against this type as they are read,
          // rather than a bound object.
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, null ); }
        
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, options ); }
        
        private Factory() { } // No instance of this class allowed
    }
}
