/*
 * Typed XMLBeans interface for a document whose single root element holds arbitrary XML content.
 * It pairs accessors for that element with a nested static Factory that creates, parses or
 * validates instances. Every Factory method forwards to the context type loader, passing the
 * shared type constant and either null or the caller's options, then casts the result. Each
 * overload without options behaves like its partner called with null options. The casts rely on
 * the loader returning an object of the requested schema type.
 */
package org.xmlsoap.schemas.soap.encoding;

import org.apache.xmlbeans.XmlObject;

public interface AnyTypeDocument extends org.apache.xmlbeans.XmlObject
{

    /**
     * Resolved once, when the interface initializes, from the compiled type system located through
     * this interface's class loader. Every Factory method passes this same constant, so all
     * instances share one type definition.
     */
    public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
            org.apache.xmlbeans.XmlBeans.typeSystemForClassLoader(AnyTypeDocument.class.getClassLoader(),
                    "schemaorg_apache_xmlbeans.system.s3925D180E91248FD9EF3400E32AC7E38").resolveHandle("anytypeb1cadoctype");

    /**
     * Returns the root element's content as a generic XmlObject, since its schema allows any
     * content.
     */
    public XmlObject getAnyType();
    
    /**
     * Sets the root element's content from the given object.
     */
    public void setAnyType(XmlObject anyType);
    
    /**
     * Adds a new, empty root element and returns it so the caller can fill it in.
     */
    public XmlObject addNewAnyType();
    
    /**
     * Holder for static creation methods only; the private constructor below prevents instances.
     */
    public static final class Factory
    {
        /**
         * Creates an empty document of this type without parsing any input.
         */
        public static AnyTypeDocument newInstance() {
          return (AnyTypeDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( AnyTypeDocument.type, null ); }
        
        public static AnyTypeDocument newInstance(org.apache.xmlbeans.XmlOptions options) {
          return (AnyTypeDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( AnyTypeDocument.type, options ); }
        
        /** @param xmlAsString the string value to parse */
        public static AnyTypeDocument parse(java.lang.String xmlAsString) throws org.apache.xmlbeans.XmlException {
          return (AnyTypeDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, AnyTypeDocument.type, null ); }
        
        /**
         * Options are handed to the loader unchanged and control how parsing is done.
         */
        public static AnyTypeDocument parse(java.lang.String xmlAsString, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (AnyTypeDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, AnyTypeDocument.type, options ); }
        
        /** @param file the file from which to load an xml document */
        public static AnyTypeDocument parse(java.io.File file) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (AnyTypeDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, AnyTypeDocument.type, null ); }
        
        public static AnyTypeDocument parse(java.io.File file, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (AnyTypeDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, AnyTypeDocument.type, options ); }
        
        /**
         * The loader opens and reads the URL, so network or access errors appear as IOException.
         */
        public static AnyTypeDocument parse(java.net.URL u) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (AnyTypeDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, AnyTypeDocument.type, null ); }
        
        public static AnyTypeDocument parse(java.net.URL u, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (AnyTypeDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, AnyTypeDocument.type, options ); }
        
        /**
         * With a byte stream the parser determines the character encoding from the bytes. The
         * Reader overloads below receive characters that are already decoded.
         */
        public static AnyTypeDocument parse(java.io.InputStream is) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (AnyTypeDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, AnyTypeDocument.type, null ); }
        
        public static AnyTypeDocument parse(java.io.InputStream is, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (AnyTypeDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, AnyTypeDocument.type, options ); }
        
        public static AnyTypeDocument parse(java.io.Reader r) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (AnyTypeDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, AnyTypeDocument.type, null ); }
        
        public static AnyTypeDocument parse(java.io.Reader r, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (AnyTypeDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, AnyTypeDocument.type, options ); }
        
        /**
         * Accepts a StAX reader; unlike the stream overloads, it declares only XmlException.
         */
        public static AnyTypeDocument parse(javax.xml.stream.XMLStreamReader sr) throws org.apache.xmlbeans.XmlException {
          return (AnyTypeDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, AnyTypeDocument.type, null ); }
        
        public static AnyTypeDocument parse(javax.xml.stream.XMLStreamReader sr, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (AnyTypeDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, AnyTypeDocument.type, options ); }
        
        /**
         * Builds the typed object from an existing DOM node instead of from text.
         */
        public static AnyTypeDocument parse(org.w3c.dom.Node node) throws org.apache.xmlbeans.XmlException {
          return (AnyTypeDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, AnyTypeDocument.type, null ); }
        
        public static AnyTypeDocument parse(org.w3c.dom.Node node, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (AnyTypeDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, AnyTypeDocument.type, options ); }
        
        /**
         * Uses the XMLBeans streaming interface, so XMLStreamException may be thrown as well as
         * XmlException.
         */
        public static AnyTypeDocument parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return (AnyTypeDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, AnyTypeDocument.type, null ); }
        
        public static AnyTypeDocument parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return (AnyTypeDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, AnyTypeDocument.type, options ); }
        
        /**
         * Returns a stream that wraps the given one and validates its events against this type
         * while they are read, rather than returning a parsed document.
         */
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, AnyTypeDocument.type, null ); }
        
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, AnyTypeDocument.type, options ); }
        
        private Factory() { } // No instance of this class allowed
    }

}
