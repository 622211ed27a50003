/*
 * Defines a typed XML view of a negotiate identity asserter: it extends IdentityAsserterType with
 * one optional boolean child element, form-based-negotiation-enabled. Each accessor comes in two
 * forms: a Java boolean form, and an XmlBoolean form (the x-prefixed methods) that works on the
 * XML value object itself. isSet and unset test for the element and remove it. The nested Factory
 * builds or parses instances. Every Factory method hands the shared static type field to the
 * XmlBeans context type loader, so each result is bound to this schema type.
 */
package com.oracle.cie.domain.xml.configxb;

/**
 * An XML negotiate-identity-asserter type.
 *
 * This is a complex type.
 */
public interface NegotiateIdentityAsserterType extends com.oracle.cie.domain.xml.configxb.IdentityAsserterType
{
    /**
     * Resolved once, when the interface is initialized, from the compiled configxb type system
     * that is loaded through this interface's own class loader. Every Factory call below passes
     * this SchemaType, so changing the handle string retargets all of them at once.
     */
    public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
        org.apache.xmlbeans.XmlBeans.typeSystemForClassLoader(NegotiateIdentityAsserterType.class.getClassLoader(),
            "schemaorg_apache_xmlbeans.system.configxb").resolveHandle("negotiateidentityassertertype7c1etype");
    
    /**
     * Gets the "form-based-negotiation-enabled" element
     */
    boolean getFormBasedNegotiationEnabled();
    
    /**
     * Gets (as xml) the "form-based-negotiation-enabled" element
     */
    org.apache.xmlbeans.XmlBoolean xgetFormBasedNegotiationEnabled();
    
    /**
     * True if has "form-based-negotiation-enabled" element
     */
    boolean isSetFormBasedNegotiationEnabled();
    
    /**
     * Sets the "form-based-negotiation-enabled" element
     */
    void setFormBasedNegotiationEnabled(boolean formBasedNegotiationEnabled);
    
    /**
     * Sets (as xml) the "form-based-negotiation-enabled" element
     */
    void xsetFormBasedNegotiationEnabled(org.apache.xmlbeans.XmlBoolean formBasedNegotiationEnabled);
    
    /**
     * Unsets the "form-based-negotiation-enabled" element
     */
    void unsetFormBasedNegotiationEnabled();
    
    /**
     * A factory class with static methods for creating instances
     * of this type.
     */
    
    public static final class Factory
    {
        /**
         * Builds a new, empty instance of this type with default options, in which the
         * form-based-negotiation-enabled element has not been set yet.
         */
        public static com.oracle.cie.domain.xml.configxb.NegotiateIdentityAsserterType newInstance() {
          return (com.oracle.cie.domain.xml.configxb.NegotiateIdentityAsserterType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( type, null ); }
        
        /**
         * Same as the no-argument form, but the caller's XmlOptions are passed through to the
         * loader instead of null.
         */
        public static com.oracle.cie.domain.xml.configxb.NegotiateIdentityAsserterType newInstance(org.apache.xmlbeans.XmlOptions options) {
          return (com.oracle.cie.domain.xml.configxb.NegotiateIdentityAsserterType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( type, options ); }
        
        /** @param xmlAsString the string value to parse */
        public static com.oracle.cie.domain.xml.configxb.NegotiateIdentityAsserterType parse(java.lang.String xmlAsString) throws org.apache.xmlbeans.XmlException 
          {
            // Parses XML text as this type and throws XmlException when the text cannot be read as
            // this type. The cast depends on the loader returning an object of the type it was
            // given.
            return (com.oracle.cie.domain.xml.configxb.NegotiateIdentityAsserterType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, type, null ); }
        
        /**
         * Each two-argument overload differs from its one-argument partner only in passing the
         * caller's XmlOptions instead of null.
         */
        public static com.oracle.cie.domain.xml.configxb.NegotiateIdentityAsserterType parse(java.lang.String xmlAsString, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException 
          {
            return (com.oracle.cie.domain.xml.configxb.NegotiateIdentityAsserterType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, type, options ); }
        
        /** @param file the file from which to load an xml document */
        public static com.oracle.cie.domain.xml.configxb.NegotiateIdentityAsserterType parse(java.io.File file) throws org.apache.xmlbeans.XmlException, java.io.IOException
          {
            // Reads and parses a whole file. A read failure surfaces as IOException, kept apart
            // from XmlException so callers can tell I/O errors from content errors.
            return (com.oracle.cie.domain.xml.configxb.NegotiateIdentityAsserterType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, type, null ); }
        
        /**
         * Same as the File form, with caller options applied to the parse.
         */
        public static com.oracle.cie.domain.xml.configxb.NegotiateIdentityAsserterType parse(java.io.File file, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException
          {
            return (com.oracle.cie.domain.xml.configxb.NegotiateIdentityAsserterType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, type, options ); }
        
        /**
         * Fetches the document from the URL before parsing, so network or access failures come
         * back as IOException.
         */
        public static com.oracle.cie.domain.xml.configxb.NegotiateIdentityAsserterType parse(java.net.URL u) throws org.apache.xmlbeans.XmlException, java.io.IOException
          {
            return (com.oracle.cie.domain.xml.configxb.NegotiateIdentityAsserterType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, type, null ); }
        
        public static com.oracle.cie.domain.xml.configxb.NegotiateIdentityAsserterType parse(java.net.URL u, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException
          {
            return (com.oracle.cie.domain.xml.configxb.NegotiateIdentityAsserterType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, type, options ); }
        
        /**
         * Parses bytes from the stream, which leaves the XML parser to work out the character
         * encoding from the document itself.
         */
        public static com.oracle.cie.domain.xml.configxb.NegotiateIdentityAsserterType parse(java.io.InputStream is) throws org.apache.xmlbeans.XmlException, java.io.IOException
          {
            return (com.oracle.cie.domain.xml.configxb.NegotiateIdentityAsserterType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, type, null ); }
        
        /**
         * Same as the InputStream form, with caller options applied to the parse.
         */
        public static com.oracle.cie.domain.xml.configxb.NegotiateIdentityAsserterType parse(java.io.InputStream is, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException
          {
            return (com.oracle.cie.domain.xml.configxb.NegotiateIdentityAsserterType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, type, options ); }
        
        /**
         * Parses from characters that have already been decoded, so no byte-level encoding
         * detection takes place here.
         */
        public static com.oracle.cie.domain.xml.configxb.NegotiateIdentityAsserterType parse(java.io.Reader r) throws org.apache.xmlbeans.XmlException, java.io.IOException
          {
            return (com.oracle.cie.domain.xml.configxb.NegotiateIdentityAsserterType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, type, null ); }
        
        /**
         * Same as the Reader form, with caller options applied to the parse.
         */
        public static com.oracle.cie.domain.xml.configxb.NegotiateIdentityAsserterType parse(java.io.Reader r, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException
          {
            return (com.oracle.cie.domain.xml.configxb.NegotiateIdentityAsserterType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, type, options ); }
        
        /**
         * Reads from a StAX reader. Unlike the stream sources, this declares only XmlException,
         * because errors from the reader are reported through it.
         */
        public static com.oracle.cie.domain.xml.configxb.NegotiateIdentityAsserterType parse(javax.xml.stream.XMLStreamReader sr) throws org.apache.xmlbeans.XmlException 
          {
            return (com.oracle.cie.domain.xml.configxb.NegotiateIdentityAsserterType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, type, null ); }
        
        /**
         * Same as the XMLStreamReader form, with caller options applied to the parse.
         */
        public static com.oracle.cie.domain.xml.configxb.NegotiateIdentityAsserterType parse(javax.xml.stream.XMLStreamReader sr, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException 
          {
            return (com.oracle.cie.domain.xml.configxb.NegotiateIdentityAsserterType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, type, options ); }
        
        /**
         * Builds an instance from an existing DOM node rather than from serialized text.
         */
        public static com.oracle.cie.domain.xml.configxb.NegotiateIdentityAsserterType parse(org.w3c.dom.Node node) throws org.apache.xmlbeans.XmlException 
          {
            return (com.oracle.cie.domain.xml.configxb.NegotiateIdentityAsserterType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, type, null ); }
        
        /**
         * Same as the Node form, with caller options applied to the parse.
         */
        public static com.oracle.cie.domain.xml.configxb.NegotiateIdentityAsserterType parse(org.w3c.dom.Node node, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException 
          {
            return (com.oracle.cie.domain.xml.configxb.NegotiateIdentityAsserterType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, type, options ); }
        
        /**
         * Parses from the XmlBeans XMLInputStream event API. Stream-level errors surface as that
         * API's XMLStreamException, separate from XmlException.
         */
        public static com.oracle.cie.domain.xml.configxb.NegotiateIdentityAsserterType parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException 
          {
            return (com.oracle.cie.domain.xml.configxb.NegotiateIdentityAsserterType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, type, null ); }
        
        /**
         * Same as the XMLInputStream form, with caller options applied to the parse.
         */
        public static com.oracle.cie.domain.xml.configxb.NegotiateIdentityAsserterType parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException 
          {
            return (com.oracle.cie.domain.xml.configxb.NegotiateIdentityAsserterType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, type, options ); }
        
        /**
         * Returns no object. Instead it wraps the given event stream so that its events are
         * checked against this type as they are read, which lets a caller validate while it
         * consumes the stream.
         */
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, null ); }
        
        /**
         * Same as the one-argument form, with caller options applied to validation.
         */
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, options ); }
        
        /**
         * Factory only groups static helpers, so this private constructor keeps it from being
         * instantiated or subclassed from outside.
         */
        private Factory() { } // No instance of this class allowed
    }
}
