/*
 * Binds an XML element that carries the id and name values of its parent configuration type, plus
 * an optional target child and an ordered, repeatable list of messaging-engine children. The
 * accessors read and change the underlying XML directly. The nested Factory is the entry point: it
 * creates an empty instance or parses one from text, a file, a URL, a byte stream, a character
 * reader, a StAX reader, a DOM node or an XmlBeans input stream. Every Factory method resolves
 * against the static type field, so that field must resolve before any instance can be made.
 */
package com.oracle.cie.domain.xml.was.config;

/**
 * Because it extends the configuration base type, an instance also answers the id and name getters
 * and setters. The target accessors follow the optional-element pattern, with isSetTarget telling
 * whether the element is present. The busMessagingEngine accessors address a zero-based list whose
 * length comes from sizeOfBusMessagingEngineArray.
 */
public interface BusMemberType extends ConfigurationType
{
    /**
     * A bindable XmlBeans type. This static field holds
     * the metadata for this XmlBeans type.
     */
    org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
        org.apache.xmlbeans.XmlBeans.typeSystemForClassLoader(BusMemberType.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.s650877E54AD5BEA0E1273F60AD140424").resolveHandle("busmembertypeb3a7type");
    
    /**
     * Gets the "target" element
     */
    com.oracle.cie.domain.xml.was.config.TargetType getTarget();
    
    /**
     * True if has "target" element
     */
    boolean isSetTarget();
    
    /**
     * Sets the "target" element
     */
    void setTarget(com.oracle.cie.domain.xml.was.config.TargetType target);
    
    /**
     * Appends and returns a new empty "target" element
     */
    com.oracle.cie.domain.xml.was.config.TargetType addNewTarget();
    
    /**
     * Unsets the "target" element
     */
    void unsetTarget();
    
    /**
     * Gets array of all "busMessagingEngine" elements
     */
    com.oracle.cie.domain.xml.was.config.BusMessagingEngineType[] getBusMessagingEngineArray();
    
    /**
     * Gets ith "busMessagingEngine" element
     */
    com.oracle.cie.domain.xml.was.config.BusMessagingEngineType getBusMessagingEngineArray(int i);
    
    /**
     * Returns number of "busMessagingEngine" element
     */
    int sizeOfBusMessagingEngineArray();
    
    /**
     * Sets array of all "busMessagingEngine" element
     */
    void setBusMessagingEngineArray(com.oracle.cie.domain.xml.was.config.BusMessagingEngineType[] busMessagingEngineArray);
    
    /**
     * Sets ith "busMessagingEngine" element
     */
    void setBusMessagingEngineArray(int i, com.oracle.cie.domain.xml.was.config.BusMessagingEngineType busMessagingEngine);
    
    /**
     * Inserts and returns a new empty value (as xml) as the ith "busMessagingEngine" element
     */
    com.oracle.cie.domain.xml.was.config.BusMessagingEngineType insertNewBusMessagingEngine(int i);
    
    /**
     * Appends and returns a new empty value (as xml) as the last "busMessagingEngine" element
     */
    com.oracle.cie.domain.xml.was.config.BusMessagingEngineType addNewBusMessagingEngine();
    
    /**
     * Removes the ith "busMessagingEngine" element
     */
    void removeBusMessagingEngine(int i);
    
    /**
     * A factory class with static methods for creating instances
     * of this type.
     */
    
    public static final class Factory
    {
        /**
         * Creates a new, empty instance with no target and no messaging engines, obtained from the
         * loader tied to the current thread's context class loader and cast to this interface.
         * Callers then fill it through the setters or the addNew and insertNew methods.
         */
        public static com.oracle.cie.domain.xml.was.config.BusMemberType newInstance() {
          // The null passed for options leaves creation to the loader's defaults; the overload
          // below is the one to use when those need changing.
          return (com.oracle.cie.domain.xml.was.config.BusMemberType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( com.oracle.cie.domain.xml.was.config.BusMemberType.type, null );
        }
        
        /**
         * Same as the no-argument form, but hands the caller's XmlOptions to the loader unchanged.
         */
        public static com.oracle.cie.domain.xml.was.config.BusMemberType newInstance(org.apache.xmlbeans.XmlOptions options) {
          return (com.oracle.cie.domain.xml.was.config.BusMemberType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( com.oracle.cie.domain.xml.was.config.BusMemberType.type, options );
        }
        
        /** @param xmlAsString the string value to parse */
        public static com.oracle.cie.domain.xml.was.config.BusMemberType parse(java.lang.String xmlAsString) throws org.apache.xmlbeans.XmlException {
          // Parses the whole string as XML and binds it to this type. Malformed text, or content
          // the loader cannot bind to this type, surfaces as XmlException. The cast then narrows
          // the returned XmlObject to this interface.
          return (com.oracle.cie.domain.xml.was.config.BusMemberType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, com.oracle.cie.domain.xml.was.config.BusMemberType.type, null );
        }
        
        /**
         * Takes the same path as the one-argument string parser, with the given options applied to
         * parsing.
         */
        public static com.oracle.cie.domain.xml.was.config.BusMemberType parse(java.lang.String xmlAsString, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (com.oracle.cie.domain.xml.was.config.BusMemberType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, com.oracle.cie.domain.xml.was.config.BusMemberType.type, options );
        }
        
        /** @param file the file from which to load an xml document */
        public static com.oracle.cie.domain.xml.was.config.BusMemberType parse(java.io.File file) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // The loader reads the file, so problems opening or reading it raise IOException while
          // problems with its content raise XmlException. Callers must handle both, since neither
          // is caught here.
          return (com.oracle.cie.domain.xml.was.config.BusMemberType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, com.oracle.cie.domain.xml.was.config.BusMemberType.type, null );
        }
        
        public static com.oracle.cie.domain.xml.was.config.BusMemberType parse(java.io.File file, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.oracle.cie.domain.xml.was.config.BusMemberType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, com.oracle.cie.domain.xml.was.config.BusMemberType.type, options );
        }
        
        /** @param u the URL from which to load an xml document */
        public static com.oracle.cie.domain.xml.was.config.BusMemberType parse(java.net.URL u) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // The URL is opened by the loader itself, so network and access failures arrive here as
          // IOException.
          return (com.oracle.cie.domain.xml.was.config.BusMemberType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, com.oracle.cie.domain.xml.was.config.BusMemberType.type, null );
        }
        
        public static com.oracle.cie.domain.xml.was.config.BusMemberType parse(java.net.URL u, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.oracle.cie.domain.xml.was.config.BusMemberType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, com.oracle.cie.domain.xml.was.config.BusMemberType.type, options );
        }
        
        /** @param is the inputstream to use */
        public static com.oracle.cie.domain.xml.was.config.BusMemberType parse(java.io.InputStream is) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Nothing in this method closes the stream, so closing it stays with the caller.
          return (com.oracle.cie.domain.xml.was.config.BusMemberType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, com.oracle.cie.domain.xml.was.config.BusMemberType.type, null );
        }
        
        public static com.oracle.cie.domain.xml.was.config.BusMemberType parse(java.io.InputStream is, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.oracle.cie.domain.xml.was.config.BusMemberType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, com.oracle.cie.domain.xml.was.config.BusMemberType.type, options );
        }
        
        /** @param r the reader to use */
        public static com.oracle.cie.domain.xml.was.config.BusMemberType parse(java.io.Reader r) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Same binding as the stream form, but starting from characters rather than bytes.
          return (com.oracle.cie.domain.xml.was.config.BusMemberType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, com.oracle.cie.domain.xml.was.config.BusMemberType.type, null );
        }
        
        public static com.oracle.cie.domain.xml.was.config.BusMemberType parse(java.io.Reader r, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.oracle.cie.domain.xml.was.config.BusMemberType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, com.oracle.cie.domain.xml.was.config.BusMemberType.type, options );
        }
        
        /** @param sr the XMLStreamReader to use */
        public static com.oracle.cie.domain.xml.was.config.BusMemberType parse(javax.xml.stream.XMLStreamReader sr) throws org.apache.xmlbeans.XmlException {
          // Binds from a StAX reader the caller has positioned; unlike the file, URL, stream and
          // reader forms, it declares only XmlException.
          return (com.oracle.cie.domain.xml.was.config.BusMemberType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, com.oracle.cie.domain.xml.was.config.BusMemberType.type, null );
        }
        
        public static com.oracle.cie.domain.xml.was.config.BusMemberType parse(javax.xml.stream.XMLStreamReader sr, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (com.oracle.cie.domain.xml.was.config.BusMemberType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, com.oracle.cie.domain.xml.was.config.BusMemberType.type, options );
        }
        
        /** @param node the Node to use */
        public static com.oracle.cie.domain.xml.was.config.BusMemberType parse(org.w3c.dom.Node node) throws org.apache.xmlbeans.XmlException {
          // Binds from an existing DOM node rather than from serialized text; only XmlException is
          // declared.
          return (com.oracle.cie.domain.xml.was.config.BusMemberType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, com.oracle.cie.domain.xml.was.config.BusMemberType.type, null );
        }
        
        public static com.oracle.cie.domain.xml.was.config.BusMemberType parse(org.w3c.dom.Node node, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (com.oracle.cie.domain.xml.was.config.BusMemberType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, com.oracle.cie.domain.xml.was.config.BusMemberType.type, options );
        }
        
        public static com.oracle.cie.domain.xml.was.config.BusMemberType parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Accepts XmlBeans' own input stream type, so besides XmlException it can raise that
          // package's XMLStreamException.
          return (com.oracle.cie.domain.xml.was.config.BusMemberType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, com.oracle.cie.domain.xml.was.config.BusMemberType.type, null );
        }
        
        public static com.oracle.cie.domain.xml.was.config.BusMemberType parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return (com.oracle.cie.domain.xml.was.config.BusMemberType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, com.oracle.cie.domain.xml.was.config.BusMemberType.type, options );
        }
        
        /**
         * Wraps the given input stream so that events read from it are checked against this type's
         * schema as they are pulled. It parses nothing itself and returns the wrapper.
         */
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, com.oracle.cie.domain.xml.was.config.BusMemberType.type, null );
        }
        
        /**
         * Same validating wrapper, with the caller's options passed through to the loader.
         */
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, com.oracle.cie.domain.xml.was.config.BusMemberType.type, options );
        }
        
        /**
         * Factory holds only static helpers, and each one delegates to the context type loader
         * with this interface's type.
         */
        private Factory() { } // No instance of this class allowed
    }
}
