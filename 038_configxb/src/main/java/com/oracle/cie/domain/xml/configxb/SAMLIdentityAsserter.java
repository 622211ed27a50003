/*
 * Describes an XML document whose root is a single SAMLIdentityAsserter element, whose content is
 * a SAMLIdentityAsserterType, and provides static helpers to build such documents from scratch or
 * from XML input. The static type handle is resolved once, when the interface is initialised, from
 * the compiled configxb type system. Every Factory method then hands that same handle to the
 * XmlBeans context type loader, which creates, parses or validates the document and returns it
 * cast to this interface. Callers usually obtain a document here, then read the root with
 * getSAMLIdentityAsserter or create it with addNewSAMLIdentityAsserter.
 */
package com.oracle.cie.domain.xml.configxb;

/**
 * A document containing one SAMLIdentityAsserter element.
 *
 * This is a complex type.
 */
public interface SAMLIdentityAsserter extends org.apache.xmlbeans.XmlObject
{
    /**
     * The schema type handle for this document, looked up through this interface's own class
     * loader; every factory below depends on it, so a failed lookup here leaves the whole Factory
     * unusable.
     */
    public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
        org.apache.xmlbeans.XmlBeans.typeSystemForClassLoader(SAMLIdentityAsserter.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.configxb").resolveHandle("samlidentityasserter5575doctype");
    
    /**
     * Gets the "SAMLIdentityAsserter" element
     */
    com.oracle.cie.domain.xml.configxb.SAMLIdentityAsserterType getSAMLIdentityAsserter();
    
    /**
     * Sets the "SAMLIdentityAsserter" element
     */
    void setSAMLIdentityAsserter(com.oracle.cie.domain.xml.configxb.SAMLIdentityAsserterType samlIdentityAsserter);
    
    /**
     * Appends and returns a new empty "SAMLIdentityAsserter" element
     */
    com.oracle.cie.domain.xml.configxb.SAMLIdentityAsserterType addNewSAMLIdentityAsserter();
    
    /**
     * A factory class with static methods for creating instances
     * of this type.
     */
    
    public static final class Factory
    {
        /**
         * Creates an empty document of this type with default options; its root element must still
         * be added through addNewSAMLIdentityAsserter or setSAMLIdentityAsserter before it holds
         * any content.
         */
        public static com.oracle.cie.domain.xml.configxb.SAMLIdentityAsserter newInstance() {
          return (com.oracle.cie.domain.xml.configxb.SAMLIdentityAsserter) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( type, null ); }
        
        /**
         * Same as the no-argument form, but the caller's options are passed to the loader; the
         * shorter overloads here all pass null instead, which means XmlBeans defaults.
         */
        public static com.oracle.cie.domain.xml.configxb.SAMLIdentityAsserter newInstance(org.apache.xmlbeans.XmlOptions options) {
          return (com.oracle.cie.domain.xml.configxb.SAMLIdentityAsserter) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( type, options ); }
        
        /** @param xmlAsString the string value to parse */
        public static com.oracle.cie.domain.xml.configxb.SAMLIdentityAsserter parse(java.lang.String xmlAsString) throws org.apache.xmlbeans.XmlException {
          // Parses XML text held in memory rather than a file path; malformed input surfaces as
          // XmlException.
          return (com.oracle.cie.domain.xml.configxb.SAMLIdentityAsserter) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, type, null ); }
        
        public static com.oracle.cie.domain.xml.configxb.SAMLIdentityAsserter parse(java.lang.String xmlAsString, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (com.oracle.cie.domain.xml.configxb.SAMLIdentityAsserter) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, type, options ); }
        
        /** @param file the file from which to load an xml document */
        public static com.oracle.cie.domain.xml.configxb.SAMLIdentityAsserter parse(java.io.File file) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Reads and parses the given file, so file access failures come back as IOException,
          // separate from XML errors, which come back as XmlException.
          return (com.oracle.cie.domain.xml.configxb.SAMLIdentityAsserter) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, type, null ); }
        
        public static com.oracle.cie.domain.xml.configxb.SAMLIdentityAsserter parse(java.io.File file, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.oracle.cie.domain.xml.configxb.SAMLIdentityAsserter) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, type, options ); }
        
        /**
         * Loads the document from the URL, so opening or reading the connection can fail with
         * IOException.
         */
        public static com.oracle.cie.domain.xml.configxb.SAMLIdentityAsserter parse(java.net.URL u) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.oracle.cie.domain.xml.configxb.SAMLIdentityAsserter) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, type, null ); }
        
        public static com.oracle.cie.domain.xml.configxb.SAMLIdentityAsserter parse(java.net.URL u, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.oracle.cie.domain.xml.configxb.SAMLIdentityAsserter) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, type, options ); }
        
        /**
         * Parses from a byte stream, letting the parser work out the character encoding from the
         * XML content itself.
         */
        public static com.oracle.cie.domain.xml.configxb.SAMLIdentityAsserter parse(java.io.InputStream is) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.oracle.cie.domain.xml.configxb.SAMLIdentityAsserter) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, type, null ); }
        
        public static com.oracle.cie.domain.xml.configxb.SAMLIdentityAsserter parse(java.io.InputStream is, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.oracle.cie.domain.xml.configxb.SAMLIdentityAsserter) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, type, options ); }
        
        /**
         * Parses from a character stream whose characters are already decoded, so any encoding
         * named inside the XML is not used to decode it.
         */
        public static com.oracle.cie.domain.xml.configxb.SAMLIdentityAsserter parse(java.io.Reader r) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.oracle.cie.domain.xml.configxb.SAMLIdentityAsserter) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, type, null ); }
        
        public static com.oracle.cie.domain.xml.configxb.SAMLIdentityAsserter parse(java.io.Reader r, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.oracle.cie.domain.xml.configxb.SAMLIdentityAsserter) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, type, options ); }
        
        /**
         * Builds the document from a StAX reader; the reader is consumed as the parse proceeds.
         */
        public static com.oracle.cie.domain.xml.configxb.SAMLIdentityAsserter parse(javax.xml.stream.XMLStreamReader sr) throws org.apache.xmlbeans.XmlException {
          return (com.oracle.cie.domain.xml.configxb.SAMLIdentityAsserter) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, type, null ); }
        
        public static com.oracle.cie.domain.xml.configxb.SAMLIdentityAsserter parse(javax.xml.stream.XMLStreamReader sr, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (com.oracle.cie.domain.xml.configxb.SAMLIdentityAsserter) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, type, options ); }
        
        /**
         * Builds the document from an existing DOM node rather than from serialised text.
         */
        public static com.oracle.cie.domain.xml.configxb.SAMLIdentityAsserter parse(org.w3c.dom.Node node) throws org.apache.xmlbeans.XmlException {
          return (com.oracle.cie.domain.xml.configxb.SAMLIdentityAsserter) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, type, null ); }
        
        public static com.oracle.cie.domain.xml.configxb.SAMLIdentityAsserter parse(org.w3c.dom.Node node, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (com.oracle.cie.domain.xml.configxb.SAMLIdentityAsserter) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, type, options ); }
        
        /**
         * Parses from the XmlBeans XMLInputStream form, which can also fail with that API's own
         * XMLStreamException.
         */
        public static com.oracle.cie.domain.xml.configxb.SAMLIdentityAsserter parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return (com.oracle.cie.domain.xml.configxb.SAMLIdentityAsserter) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, type, null ); }
        
        public static com.oracle.cie.domain.xml.configxb.SAMLIdentityAsserter parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return (com.oracle.cie.domain.xml.configxb.SAMLIdentityAsserter) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, type, options ); }
        
        /**
         * Instead of building a document, returns a stream that validates its events against this
         * document type as they are read.
         */
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, null ); }
        
        /**
         * Validating stream as above, with caller options handed to the loader.
         */
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, options ); }
        
        private Factory() { } // No instance of this class allowed
    }
}
