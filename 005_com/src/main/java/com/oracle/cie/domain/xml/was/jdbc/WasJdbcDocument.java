package com.oracle.cie.domain.xml.was.jdbc;

/**
 * A document containing one wasJdbc(@http://xmlns.oracle.com/cie/was/jdbc) element.
 *
 * This is a complex type.
 */
public interface WasJdbcDocument extends org.apache.xmlbeans.XmlObject
{
    /**
     * Resolved once, when the interface is initialised. The compiled type system is looked up
     * through this interface's own class loader, and the handle picks the document type out of it.
     * Every Factory method passes this value, so it decides which schema type a new or parsed
     * document is bound to. The instances themselves are built by the loader of the current
     * thread's context, not by the class loader used here.
     */
    public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
        org.apache.xmlbeans.XmlBeans.typeSystemForClassLoader(WasJdbcDocument.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.s732AF6233BED16548029140F3E464BC5").resolveHandle("wasjdbcedb3doctype");
    
    /**
     * Gets the "wasJdbc" element
     *
     * @return The "wasJdbc" element, or null if it is not present
     */
    com.oracle.cie.domain.xml.was.jdbc.WasJdbcType getWasJdbc();
    
    /**
     * Sets the "wasJdbc" element
     * @param wasJdbc
     */
    void setWasJdbc(com.oracle.cie.domain.xml.was.jdbc.WasJdbcType wasJdbc);
    
    /**
     * Appends and returns a new empty "wasJdbc" element
     *
     * @return A new and Empty WasJdbcType Class
     */
    com.oracle.cie.domain.xml.was.jdbc.WasJdbcType addNewWasJdbc();
    
    /**
     * A factory class with static methods for creating instances
     * of this type.
     */
    public static final class Factory
    {
        /**
         * Builds an empty document of this type with default options. It has no wasJdbc root until
         * addNewWasJdbc or setWasJdbc supplies one.
         */
        public static WasJdbcDocument newInstance() {
          return (WasJdbcDocument)org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( WasJdbcDocument.type, null ); }

        /**
         * Same as the no-argument form, except that the given options go to the loader; passing
         * null makes it identical to the call above.
         */
        public static WasJdbcDocument newInstance(org.apache.xmlbeans.XmlOptions options) {
          return (WasJdbcDocument)org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( WasJdbcDocument.type, options ); }

        /** @param xmlAsString the string value to parse */
        public static WasJdbcDocument parse(java.lang.String xmlAsString) throws org.apache.xmlbeans.XmlException {
          // Parses the whole text as a document bound to this type; any parse or binding problem
          // is reported through the declared XmlException.
          return (WasJdbcDocument)org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, WasJdbcDocument.type, null ); }

        public static WasJdbcDocument parse(java.lang.String xmlAsString, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (WasJdbcDocument)org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, WasJdbcDocument.type, options ); }

        /** @param file the file from which to load an xml document */
        public static WasJdbcDocument parse(java.io.File file) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Reads and parses the file; I/O failures surface as IOException and XML problems as
          // XmlException, as the signature declares.
          return (WasJdbcDocument)org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, WasJdbcDocument.type, null ); }

        public static WasJdbcDocument parse(java.io.File file, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (WasJdbcDocument)org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, WasJdbcDocument.type, options ); }

        public static WasJdbcDocument parse(java.net.URL u) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Loads the document from the URL. Each overload without options passes null, and each
          // paired overload differs only in forwarding its options.
          return (WasJdbcDocument)org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, WasJdbcDocument.type, null ); }

        public static WasJdbcDocument parse(java.net.URL u, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (WasJdbcDocument)org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, WasJdbcDocument.type, options ); }

        public static WasJdbcDocument parse(java.io.InputStream is) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Byte-stream counterpart of the Reader overload below; both forward to the same loader
          // call with this type.
          return (WasJdbcDocument)org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, WasJdbcDocument.type, null ); }

        public static WasJdbcDocument parse(java.io.InputStream is, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (WasJdbcDocument)org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, WasJdbcDocument.type, options ); }

        public static WasJdbcDocument parse(java.io.Reader r) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Character-stream form, so the text is already decoded into characters when it arrives
          // here.
          return (WasJdbcDocument)org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, WasJdbcDocument.type, null ); }

        public static WasJdbcDocument parse(java.io.Reader r, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (WasJdbcDocument)org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, WasJdbcDocument.type, options ); }

        public static WasJdbcDocument parse(javax.xml.stream.XMLStreamReader sr) throws org.apache.xmlbeans.XmlException {
          // Parses from a StAX reader and declares only XmlException, unlike the file, URL and
          // stream forms.
          return (WasJdbcDocument)org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, WasJdbcDocument.type, null ); }

        public static WasJdbcDocument parse(javax.xml.stream.XMLStreamReader sr, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (WasJdbcDocument)org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, WasJdbcDocument.type, options ); }

        public static WasJdbcDocument parse(org.w3c.dom.Node node) throws org.apache.xmlbeans.XmlException {
          // Builds the document from an existing DOM node instead of from text.
          return (WasJdbcDocument)org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, WasJdbcDocument.type, null ); }

        public static WasJdbcDocument parse(org.w3c.dom.Node node, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (WasJdbcDocument)org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, WasJdbcDocument.type, options ); }

        public static WasJdbcDocument parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Uses the XMLBeans XMLInputStream streaming API, so stream errors arrive as
          // XMLStreamException in addition to XmlException.
          return (WasJdbcDocument)org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, WasJdbcDocument.type, null ); }

        public static WasJdbcDocument parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return (WasJdbcDocument)org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, WasJdbcDocument.type, options ); }

        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Does not parse. It returns a stream that validates the events of xis against this type
          // as they are read.
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, WasJdbcDocument.type, null ); }

        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, WasJdbcDocument.type, options ); }

        private Factory() { } // No instance of this class allowed
    }
}
