package com.oracle.cie.domain.xml.was.config;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.XmlBeans;

/**
 * An XML servicestype.
 *
 * This is a complex type.
 */
public interface ServicesType extends org.apache.xmlbeans.XmlObject {
    /**
     * The schema type of this interface, resolved from the compiled type system.
     */
    SchemaType type = (SchemaType) XmlBeans.typeSystemForClassLoader(ServicesType.class.getClassLoader(),
            "schemaorg_apache_xmlbeans.system.s650877E54AD5BEA0E1273F60AD140424").resolveHandle("servicestyped911type");
    
    /**
     * Gets array of all "service" elements
     */
    com.oracle.cie.domain.xml.was.config.ServiceType[] getServiceArray();
    
    /**
     * Gets ith "service" element
     */
    com.oracle.cie.domain.xml.was.config.ServiceType getServiceArray(int i);
    
    /**
     * Returns number of "service" element
     */
    int sizeOfServiceArray();
    
    /**
     * Sets array of all "service" element
     */
    void setServiceArray(com.oracle.cie.domain.xml.was.config.ServiceType[] serviceArray);
    
    /**
     * Sets ith "service" element
     */
    void setServiceArray(int i, com.oracle.cie.domain.xml.was.config.ServiceType service);
    
    /**
     * Inserts and returns a new empty value (as xml) as the ith "service" element
     */
    com.oracle.cie.domain.xml.was.config.ServiceType insertNewService(int i);
    
    /**
     * Appends and returns a new empty value (as xml) as the last "service" element
     */
    com.oracle.cie.domain.xml.was.config.ServiceType addNewService();
    
    /**
     * Removes the ith "service" element
     */
    void removeService(int i);
    
    /**
     * A factory class with static methods for creating instances
     * of this type.
     *
     * @see ServicesType.Factory#parse(java.io.File)
     */
    static final class Factory {
        /**
         * Creates and returns a new instance of
         * this type.
         */
        public static com.oracle.cie.domain.xml.was.config.ServicesType newInstance() {
            // A new instance starts with no "service" elements, so sizeOfServiceArray() is 0.
            // Entries here are typed ServiceType, a narrower type than the RootServiceType entries
            // of ServiceNamesType.
            return (com.oracle.cie.domain.xml.was.config.ServicesType)
                org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance(
                        com.oracle.cie.domain.xml.was.config.ServicesType.type,null);
        }
        
        /**
         * Creates and returns a new instance of
         * this type.
         */
        public static com.oracle.cie.domain.xml.was.config.ServicesType newInstance(
                org.apache.xmlbeans.XmlOptions options) {
            // Works like the overload without options; null options gives the loader's defaults.
            return (com.oracle.cie.domain.xml.was.config.ServicesType)
                org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance(
                        com.oracle.cie.domain.xml.was.config.ServicesType.type,options);
        }
        
        /**
         * Private so the factory is never instantiated; every entry point is static.
         */
        private Factory() {
        }
        
        /**
         * Parses the XML text of the specified string, using the current root loader and <code>ServicesType.type</code>
         * as the least-derived type.
         */
        public static com.oracle.cie.domain.xml.was.config.ServicesType parse(java.lang.String xmlAsString) throws org.apache.xmlbeans.XmlException {
            // The string is XML text, not a path. The cast holds because the result has
            // ServicesType.type or a type derived from it. A non-derived xsi:type or text that is
            // not well-formed fails with XmlException.
            return (com.oracle.cie.domain.xml.was.config.ServicesType)
                org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(
                        xmlAsString, com.oracle.cie.domain.xml.was.config.ServicesType.type,null);
        }
        
        /**
         * Parses the XML text of the specified string, using the options param as options
         * to the current root loader and <code>ServicesType.type</code>
         * as the least-derived type.
         */
        public static com.oracle.cie.domain.xml.was.config.ServicesType parse(java.lang.String xmlAsString,
                org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
            // A document type set in the options takes over from ServicesType.type. If it does not
            // derive from this type, the load succeeds but the cast throws ClassCastException.
            return (com.oracle.cie.domain.xml.was.config.ServicesType)
                org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(
                        xmlAsString, com.oracle.cie.domain.xml.was.config.ServicesType.type,options);
        }
        
        /**
         * Parses the XML text from the specified file, using the current root loader and <code>ServicesType.type</code>
         * as the least-derived type.
         */
        public static com.oracle.cie.domain.xml.was.config.ServicesType parse(java.io.File file)
                throws org.apache.xmlbeans.XmlException, java.io.IOException {
            // Failure to read the file gives IOException, and content that is malformed or of the
            // wrong type gives XmlException.
            return (com.oracle.cie.domain.xml.was.config.ServicesType)
                org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(
                        file, com.oracle.cie.domain.xml.was.config.ServicesType.type,null);
        }
        
        /**
         * Parses the XML text from the specified file, using the options param as options
         * to the current root loader and <code>ServicesType.type</code>
         * as the least-derived type.
         */
        public static com.oracle.cie.domain.xml.was.config.ServicesType parse(java.io.File file,
                org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException,
                java.io.IOException {
            // Works like the file overload above; the options apply to this load only.
            return (com.oracle.cie.domain.xml.was.config.ServicesType)
                org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(
                        file, com.oracle.cie.domain.xml.was.config.ServicesType.type,options);
        }
        
        /**
         * Parses the XML text from the specified URL, using the current root loader and <code>ServicesType.type</code>
         * as the least-derived type.
         */
        public static com.oracle.cie.domain.xml.was.config.ServicesType parse(java.net.URL u)
                throws org.apache.xmlbeans.XmlException, java.io.IOException {
            // The URL is opened and read within the call, so an unreachable source ends in
            // IOException.
            return (com.oracle.cie.domain.xml.was.config.ServicesType)
                org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(
                        u, com.oracle.cie.domain.xml.was.config.ServicesType.type,null);
        }
        
        /**
         * Parses the XML text from the specified URL, using the options param as options
         * to the current root loader and <code>ServicesType.type</code>
         * as the least-derived type.
         */
        public static com.oracle.cie.domain.xml.was.config.ServicesType parse(java.net.URL u,
                org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException,
                java.io.IOException {
            // Works like the URL overload above with the options passed through.
            return (com.oracle.cie.domain.xml.was.config.ServicesType)
                org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(
                        u, com.oracle.cie.domain.xml.was.config.ServicesType.type,options);
        }
        
        /**
         * Parses the XML text from the specified input stream, using the current root loader and <code>ServicesType.type</code>
         * as the least-derived type.
         */
        public static com.oracle.cie.domain.xml.was.config.ServicesType parse(java.io.InputStream is)
                throws org.apache.xmlbeans.XmlException, java.io.IOException {
            // Bytes are decoded using the encoding found in the XML. The stream is consumed during
            // the call.
            return (com.oracle.cie.domain.xml.was.config.ServicesType)
                org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(
                        is, com.oracle.cie.domain.xml.was.config.ServicesType.type,null);
        }
        
        /**
         * Parses the XML text from the specified input stream, using the options param as options
         * to the current root loader and <code>ServicesType.type</code>
         * as the least-derived type.
         */
        public static com.oracle.cie.domain.xml.was.config.ServicesType parse(java.io.InputStream is,
                org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException,
                java.io.IOException {
            // Works like the stream overload above; null options behaves like that overload.
            return (com.oracle.cie.domain.xml.was.config.ServicesType)
                org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(
                        is, com.oracle.cie.domain.xml.was.config.ServicesType.type,options);
        }
        
        /**
         * Parses the XML text from the specified java.io.Reader, using the current root loader and <code>ServicesType.type</code>
         * as the least-derived type.
         */
        public static com.oracle.cie.domain.xml.was.config.ServicesType parse(java.io.Reader r)
                throws org.apache.xmlbeans.XmlException, java.io.IOException {
            // The Reader already supplies characters, so an encoding named in the XML declaration
            // does not alter decoding.
            return (com.oracle.cie.domain.xml.was.config.ServicesType)
                org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(
                        r, com.oracle.cie.domain.xml.was.config.ServicesType.type,null);
        }
        
        /**
         * Parses the XML text from the specified java.io.Reader, using the options param as options
         * to the current root loader and <code>ServicesType.type</code>
         * as the least-derived type.
         */
        public static com.oracle.cie.domain.xml.was.config.ServicesType parse(java.io.Reader r,
                org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException,
                java.io.IOException {
            // Works like the Reader overload above with the options handed to the loader.
            return (com.oracle.cie.domain.xml.was.config.ServicesType)
                org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(
                        r, com.oracle.cie.domain.xml.was.config.ServicesType.type,options);
        }
        
        /**
         * Parses the XML text from the specified XMLStreamReader, using the current root loader and <code>ServicesType.type</code>
         * as the least-derived type.
         */
        public static com.oracle.cie.domain.xml.was.config.ServicesType parse(javax.xml.stream.XMLStreamReader sr)
                throws org.apache.xmlbeans.XmlException {
            // Reading starts at the reader's current position. Problems from the reader arrive as
            // XmlException, the only exception declared.
            return (com.oracle.cie.domain.xml.was.config.ServicesType)
                org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(
                        sr, com.oracle.cie.domain.xml.was.config.ServicesType.type,null);
        }
        
        /**
         * Parses the XML text from the specified XMLStreamReader, using the options param as options
         * to the current root loader and <code>ServicesType.type</code>
         * as the least-derived type.
         */
        public static com.oracle.cie.domain.xml.was.config.ServicesType parse(javax.xml.stream.XMLStreamReader sr,
                org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
            // Works like the XMLStreamReader overload above with the options passed through.
            return (com.oracle.cie.domain.xml.was.config.ServicesType)
                org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(
                        sr, com.oracle.cie.domain.xml.was.config.ServicesType.type,options);
        }
        
        /**
         * Parses the XML text from the specified DOM node, using the current root loader and <code>ServicesType.type</code>
         * as the least-derived type.
         */
        public static com.oracle.cie.domain.xml.was.config.ServicesType parse(org.w3c.dom.Node node)
                throws org.apache.xmlbeans.XmlException {
            // No I/O happens, so the only failure is XmlException for node content that does not
            // fit ServicesType.type.
            return (com.oracle.cie.domain.xml.was.config.ServicesType)
                org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(
                        node, com.oracle.cie.domain.xml.was.config.ServicesType.type,null);
        }
        
        /**
         * Parses the XML text from the specified DOM node, using the options param as options
         * to the current root loader and <code>ServicesType.type</code>
         * as the least-derived type.
         */
        public static com.oracle.cie.domain.xml.was.config.ServicesType parse(org.w3c.dom.Node node,
                org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
            // Works like the DOM overload above; null options behaves the same.
            return (com.oracle.cie.domain.xml.was.config.ServicesType)
                org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(
                        node, com.oracle.cie.domain.xml.was.config.ServicesType.type,options);
        }
        
        /**
         * Parses the XML text from the specified XMLInputStream, using the current root loader and <code>ServicesType.type</code>
         * as the least-derived type.
         */
        public static com.oracle.cie.domain.xml.was.config.ServicesType parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis)
                throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
            // Apart from XmlException for content problems, this form can throw XMLStreamException
            // raised by the XMLInputStream.
            return (com.oracle.cie.domain.xml.was.config.ServicesType)
                org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(
                        xis, com.oracle.cie.domain.xml.was.config.ServicesType.type,null);
        }
        
        /**
         * Parses the XML text from the specified XMLInputStream, using the options param as options
         * to the current root loader and <code>ServicesType.type</code>
         * as the least-derived type.
         */
        public static com.oracle.cie.domain.xml.was.config.ServicesType parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis,
                org.apache.xmlbeans.XmlOptions options)
                throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
            // Works like the XMLInputStream overload above with the options passed through.
            return (com.oracle.cie.domain.xml.was.config.ServicesType)
                org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(
                        xis, com.oracle.cie.domain.xml.was.config.ServicesType.type,options);
        }
        
        /**
         * Creates and returns a new validating xml stream created from the specified
         * xml stream, using the current root loader and <code>ServicesType.type</code>
         * as the least-derived type.
         */
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis)
                throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
            // No object is built at this call. Events are checked against ServicesType.type as the
            // caller reads the returned stream, so errors surface during that reading.
            return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(
                    xis, com.oracle.cie.domain.xml.was.config.ServicesType.type, null);
        }
        
        /**
         * Creates and returns a new validating xml stream created from the specified
         * xml stream, using the <code>options</code> as options
         * for the current root loader and <code>ServicesType.type</code>
         * as the least-derived type.
         */
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options)
                throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
            // Works like the overload above; the options go to the loader that builds the
            // validating stream.
            return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(
                    xis, com.oracle.cie.domain.xml.was.config.ServicesType.type, options);
        }
        
    }
}
