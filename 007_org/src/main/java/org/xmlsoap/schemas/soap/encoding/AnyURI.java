/*
 * Typed XMLBeans interface for a SOAP-encoding anyURI value with two optional properties, id and
 * href. It builds on XmlAnyURI, so it keeps that type's own URI value. Each property has plain
 * String accessors, x-prefixed accessors that use XMLBeans typed values, and isSet and unset
 * methods for presence. The nested Factory creates or parses instances by forwarding to the
 * context type loader with the shared type constant and either null or the caller's options, then
 * casts the result.
 */
package org.xmlsoap.schemas.soap.encoding;

public interface AnyURI extends org.apache.xmlbeans.XmlAnyURI
{

    /**
     * Looked up once, at interface initialization, in the type system found through this
     * interface's class loader. All Factory calls share it.
     */
    public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
            org.apache.xmlbeans.XmlBeans.typeSystemForClassLoader(AnyURI.class.getClassLoader(),
                    "schemaorg_apache_xmlbeans.system.s3925D180E91248FD9EF3400E32AC7E38").resolveHandle("anyurid9a6type");

    /**
     * Returns id as plain text; use isSetId to tell whether it is present at all.
     */
    public java.lang.String getId();

    /**
     * Returns id as an XmlID, keeping schema typing for validation or further XML work.
     */
    public org.apache.xmlbeans.XmlID xgetId();

    /**
     * Presence test for id, separate from its value.
     */
    public boolean isSetId();

    /**
     * Sets id from a plain string.
     */
    public void setId(java.lang.String id);

    /**
     * Sets id from a typed XmlID value.
     */
    public void xsetId(org.apache.xmlbeans.XmlID id);

    /**
     * Removes id, after which isSetId reports false.
     */
    public void unsetId();

    /**
     * Returns href as plain text; use isSetHref to tell whether it is present.
     */
    public java.lang.String getHref();

    /**
     * Typed form of href, using XmlAnyURI, which is also the base type of this interface.
     */
    public org.apache.xmlbeans.XmlAnyURI xgetHref();

    /**
     * Presence test for href, separate from its value.
     */
    public boolean isSetHref();

    public void setHref(java.lang.String href);

    /**
     * Sets href from a typed XmlAnyURI value instead of a string.
     */
    public void xsetHref(org.apache.xmlbeans.XmlAnyURI href);

    /**
     * Removes href, after which isSetHref reports false.
     */
    public void unsetHref();

    /**
     * Static creation methods only; the private constructor below blocks instances.
     */
    public static final class Factory
    {
        /**
         * Creates an empty instance of this type without reading any input.
         */
        public static AnyURI newInstance() {
          return (AnyURI) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( AnyURI.type, null ); }
        
        public static AnyURI newInstance(org.apache.xmlbeans.XmlOptions options) {
          return (AnyURI) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( AnyURI.type, options ); }
        
        /** @param xmlAsString the string value to parse */
        public static AnyURI parse(java.lang.String xmlAsString) throws org.apache.xmlbeans.XmlException {
          return (AnyURI) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, AnyURI.type, null ); }
        
        /**
         * Options go to the loader unchanged; the overload without options passes null.
         */
        public static AnyURI parse(java.lang.String xmlAsString, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (AnyURI) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, AnyURI.type, options ); }
        
        /** @param file the file from which to load an xml document */
        public static AnyURI parse(java.io.File file) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (AnyURI) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, AnyURI.type, null ); }
        
        public static AnyURI parse(java.io.File file, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (AnyURI) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, AnyURI.type, options ); }
        
        /**
         * The loader fetches the URL itself, so network errors surface as IOException.
         */
        public static AnyURI parse(java.net.URL u) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (AnyURI) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, AnyURI.type, null ); }
        
        public static AnyURI parse(java.net.URL u, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (AnyURI) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, AnyURI.type, options ); }
        
        /**
         * A byte stream lets the parser detect the encoding; the Reader overloads take characters
         * that are already decoded.
         */
        public static AnyURI parse(java.io.InputStream is) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (AnyURI) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, AnyURI.type, null ); }
        
        public static AnyURI parse(java.io.InputStream is, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (AnyURI) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, AnyURI.type, options ); }
        
        public static AnyURI parse(java.io.Reader r) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (AnyURI) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, AnyURI.type, null ); }
        
        public static AnyURI parse(java.io.Reader r, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (AnyURI) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, AnyURI.type, options ); }
        
        /**
         * StAX reader input; only XmlException is declared here.
         */
        public static AnyURI parse(javax.xml.stream.XMLStreamReader sr) throws org.apache.xmlbeans.XmlException {
          return (AnyURI) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, AnyURI.type, null ); }
        
        public static AnyURI parse(javax.xml.stream.XMLStreamReader sr, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (AnyURI) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, AnyURI.type, options ); }
        
        /**
         * Converts an existing DOM node instead of parsing text.
         */
        public static AnyURI parse(org.w3c.dom.Node node) throws org.apache.xmlbeans.XmlException {
          return (AnyURI) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, AnyURI.type, null ); }
        
        public static AnyURI parse(org.w3c.dom.Node node, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (AnyURI) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, AnyURI.type, options ); }
        
        /**
         * XMLBeans streaming input, which may also throw XMLStreamException.
         */
        public static AnyURI parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return (AnyURI) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, AnyURI.type, null ); }
        
        public static AnyURI parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return (AnyURI) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, AnyURI.type, options ); }
        
        /**
         * Wraps the stream so that its events are checked against this type as they are read; no
         * typed object is returned.
         */
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, AnyURI.type, null ); }
        
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, AnyURI.type, options ); }
        
        private Factory() { } // No instance of this class allowed
    }

}
