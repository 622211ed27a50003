package com.oracle.cie.domain.xml.was.config;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.XmlBeans;

/**
 * An XML servicetype.
 *
 * This is a complex type.
 */
public interface ServiceType extends RootServiceType {
    /**
     * The schema type of this interface, resolved from the compiled type system.
     */
    SchemaType type = (SchemaType) XmlBeans.typeSystemForClassLoader(ServiceType.class.getClassLoader(),
            "schemaorg_apache_xmlbeans.system.s650877E54AD5BEA0E1273F60AD140424").resolveHandle("servicetypee98ctype");
    
    /**
     * Gets the "enable" attribute
     */
    boolean getEnable();
    
    /**
     * Gets (as xml) the "enable" attribute
     */
    org.apache.xmlbeans.XmlBoolean xgetEnable();
    
    /**
     * True if has "enable" attribute
     */
    boolean isSetEnable();
    
    /**
     * Sets the "enable" attribute
     */
    void setEnable(boolean enable);
    
    /**
     * Sets (as xml) the "enable" attribute
     */
    void xsetEnable(org.apache.xmlbeans.XmlBoolean enable);
    
    /**
     * Unsets the "enable" attribute
     */
    void unsetEnable();
    
    /**
     * Gets the "properties" element.
     *
     * @see PropertiesType
     */
    com.oracle.cie.domain.xml.was.config.PropertiesType getProperties();
    
    /**
     * True if has "properties" element.
     *
     * @see PropertiesType
     */
    boolean isSetProperties();
    
    /**
     * Sets the "properties" element.
     *
     * @see PropertiesType
     */
    void setProperties(com.oracle.cie.domain.xml.was.config.PropertiesType properties);
    
    /**
     * Appends and returns a new empty "properties" element.
     *
     * @see PropertiesType
     */
    com.oracle.cie.domain.xml.was.config.PropertiesType addNewProperties();
    
    /**
     * Unsets the "properties" element.
     *
     * @see PropertiesType
     */
    void unsetProperties();
    
    /**
     * A factory class with static methods for creating instances
     * of this type.
     *
     * @see ServiceType.Factory#parse(java.io.File)
     */
    static final class Factory {
        /**
         * Creates and returns a new instance of
         * this type.
         */
        public static com.oracle.cie.domain.xml.was.config.ServiceType newInstance() {
            // A new instance has neither the "enable" attribute nor a "properties" element;
            // isSetEnable() and isSetProperties() both answer false until they are set.
            // ServiceType extends RootServiceType, so the instance can also go wherever a
            // RootServiceType is expected.
            return (com.oracle.cie.domain.xml.was.config.ServiceType)
                org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance(
                        com.oracle.cie.domain.xml.was.config.ServiceType.type,null);
        }
        
        /**
         * Creates and returns a new instance of
         * this type.
         */
        public static com.oracle.cie.domain.xml.was.config.ServiceType newInstance(
                org.apache.xmlbeans.XmlOptions options) {
            // Works like the overload without options; null options means the loader's defaults.
            return (com.oracle.cie.domain.xml.was.config.ServiceType)
                org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance(
                        com.oracle.cie.domain.xml.was.config.ServiceType.type,options);
        }
        
        /**
         * Private so the factory is never instantiated; only the static methods are used.
         */
        private Factory() {
        }
        
        /**
         * Parses the XML text of the specified string, using the current root loader and <code>ServiceType.type</code>
         * as the least-derived type.
         */
        public static com.oracle.cie.domain.xml.was.config.ServiceType parse(java.lang.String xmlAsString) throws org.apache.xmlbeans.XmlException {
            // The string carries the XML text itself. The cast holds because the loader returns
            // ServiceType.type or a type derived from it. An xsi:type outside that family, or text
            // that is not well-formed, fails with XmlException.
            return (com.oracle.cie.domain.xml.was.config.ServiceType)
                org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(
                        xmlAsString, com.oracle.cie.domain.xml.was.config.ServiceType.type,null);
        }
        
        /**
         * Parses the XML text of the specified string, using the options param as options
         * to the current root loader and <code>ServiceType.type</code>
         * as the least-derived type.
         */
        public static com.oracle.cie.domain.xml.was.config.ServiceType parse(java.lang.String xmlAsString,
                org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
            // A document type named in the options replaces ServiceType.type for this load. If
            // that type is not derived from ServiceType, the cast throws ClassCastException.
            return (com.oracle.cie.domain.xml.was.config.ServiceType)
                org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(
                        xmlAsString, com.oracle.cie.domain.xml.was.config.ServiceType.type,options);
        }
        
        /**
         * Parses the XML text from the specified file, using the current root loader and <code>ServiceType.type</code>
         * as the least-derived type.
         */
        public static com.oracle.cie.domain.xml.was.config.ServiceType parse(java.io.File file)
                throws org.apache.xmlbeans.XmlException, java.io.IOException {
            // File read errors surface as IOException, while malformed or mistyped content
            // surfaces as XmlException.
            return (com.oracle.cie.domain.xml.was.config.ServiceType)
                org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(
                        file, com.oracle.cie.domain.xml.was.config.ServiceType.type,null);
        }
        
        /**
         * Parses the XML text from the specified file, using the options param as options
         * to the current root loader and <code>ServiceType.type</code>
         * as the least-derived type.
         */
        public static com.oracle.cie.domain.xml.was.config.ServiceType parse(java.io.File file,
                org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException,
                java.io.IOException {
            // Works like the file overload above; the options affect this load only.
            return (com.oracle.cie.domain.xml.was.config.ServiceType)
                org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(
                        file, com.oracle.cie.domain.xml.was.config.ServiceType.type,options);
        }
        
        /**
         * Parses the XML text from the specified URL, using the current root loader and <code>ServiceType.type</code>
         * as the least-derived type.
         */
        public static com.oracle.cie.domain.xml.was.config.ServiceType parse(java.net.URL u)
                throws org.apache.xmlbeans.XmlException, java.io.IOException {
            // The URL is opened and read during the call, so network or access failures end in
            // IOException.
            return (com.oracle.cie.domain.xml.was.config.ServiceType)
                org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(
                        u, com.oracle.cie.domain.xml.was.config.ServiceType.type,null);
        }
        
        /**
         * Parses the XML text from the specified URL, using the options param as options
         * to the current root loader and <code>ServiceType.type</code>
         * as the least-derived type.
         */
        public static com.oracle.cie.domain.xml.was.config.ServiceType parse(java.net.URL u,
                org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException,
                java.io.IOException {
            // Works like the URL overload above with the options passed through.
            return (com.oracle.cie.domain.xml.was.config.ServiceType)
                org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(
                        u, com.oracle.cie.domain.xml.was.config.ServiceType.type,options);
        }
        
        /**
         * Parses the XML text from the specified input stream, using the current root loader and <code>ServiceType.type</code>
         * as the least-derived type.
         */
        public static com.oracle.cie.domain.xml.was.config.ServiceType parse(java.io.InputStream is)
                throws org.apache.xmlbeans.XmlException, java.io.IOException {
            // The stream supplies bytes, so the encoding comes from the XML itself. The stream is
            // consumed by this call.
            return (com.oracle.cie.domain.xml.was.config.ServiceType)
                org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(
                        is, com.oracle.cie.domain.xml.was.config.ServiceType.type,null);
        }
        
        /**
         * Parses the XML text from the specified input stream, using the options param as options
         * to the current root loader and <code>ServiceType.type</code>
         * as the least-derived type.
         */
        public static com.oracle.cie.domain.xml.was.config.ServiceType parse(java.io.InputStream is,
                org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException,
                java.io.IOException {
            // Works like the stream overload above; null options behaves like that overload.
            return (com.oracle.cie.domain.xml.was.config.ServiceType)
                org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(
                        is, com.oracle.cie.domain.xml.was.config.ServiceType.type,options);
        }
        
        /**
         * Parses the XML text from the specified java.io.Reader, using the current root loader and <code>ServiceType.type</code>
         * as the least-derived type.
         */
        public static com.oracle.cie.domain.xml.was.config.ServiceType parse(java.io.Reader r)
                throws org.apache.xmlbeans.XmlException, java.io.IOException {
            // Characters from the Reader are taken as they are, so a declared encoding in the XML
            // has no effect.
            return (com.oracle.cie.domain.xml.was.config.ServiceType)
                org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(
                        r, com.oracle.cie.domain.xml.was.config.ServiceType.type,null);
        }
        
        /**
         * Parses the XML text from the specified java.io.Reader, using the options param as options
         * to the current root loader and <code>ServiceType.type</code>
         * as the least-derived type.
         */
        public static com.oracle.cie.domain.xml.was.config.ServiceType parse(java.io.Reader r,
                org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException,
                java.io.IOException {
            // Works like the Reader overload above with the options handed to the loader.
            return (com.oracle.cie.domain.xml.was.config.ServiceType)
                org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(
                        r, com.oracle.cie.domain.xml.was.config.ServiceType.type,options);
        }
        
        /**
         * Parses the XML text from the specified XMLStreamReader, using the current root loader and <code>ServiceType.type</code>
         * as the least-derived type.
         */
        public static com.oracle.cie.domain.xml.was.config.ServiceType parse(javax.xml.stream.XMLStreamReader sr)
                throws org.apache.xmlbeans.XmlException {
            // Reading starts at the reader's current position. Reader problems arrive as
            // XmlException, the only exception declared.
            return (com.oracle.cie.domain.xml.was.config.ServiceType)
                org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(
                        sr, com.oracle.cie.domain.xml.was.config.ServiceType.type,null);
        }
        
        /**
         * Parses the XML text from the specified XMLStreamReader, using the options param as options
         * to the current root loader and <code>ServiceType.type</code>
         * as the least-derived type.
         */
        public static com.oracle.cie.domain.xml.was.config.ServiceType parse(javax.xml.stream.XMLStreamReader sr,
                org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
            // Works like the XMLStreamReader overload above with the options passed through.
            return (com.oracle.cie.domain.xml.was.config.ServiceType)
                org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(
                        sr, com.oracle.cie.domain.xml.was.config.ServiceType.type,options);
        }
        
        /**
         * Parses the XML text from the specified DOM node, using the current root loader and <code>ServiceType.type</code>
         * as the least-derived type.
         */
        public static com.oracle.cie.domain.xml.was.config.ServiceType parse(org.w3c.dom.Node node)
                throws org.apache.xmlbeans.XmlException {
            // No I/O happens, so only XmlException can arise, from node content that does not fit
            // ServiceType.type.
            return (com.oracle.cie.domain.xml.was.config.ServiceType)
                org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(
                        node, com.oracle.cie.domain.xml.was.config.ServiceType.type,null);
        }
        
        /**
         * Parses the XML text from the specified DOM node, using the options param as options
         * to the current root loader and <code>ServiceType.type</code>
         * as the least-derived type.
         */
        public static com.oracle.cie.domain.xml.was.config.ServiceType parse(org.w3c.dom.Node node,
                org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
            // Works like the DOM overload above; null options behaves the same.
            return (com.oracle.cie.domain.xml.was.config.ServiceType)
                org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(
                        node, com.oracle.cie.domain.xml.was.config.ServiceType.type,options);
        }
        
        /**
         * Parses the XML text from the specified XMLInputStream, using the current root loader and <code>ServiceType.type</code>
         * as the least-derived type.
         */
        public static com.oracle.cie.domain.xml.was.config.ServiceType parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis)
                throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
            // This form can also throw XMLStreamException raised by the XMLInputStream, apart from
            // XmlException for content problems.
            return (com.oracle.cie.domain.xml.was.config.ServiceType)
                org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(
                        xis, com.oracle.cie.domain.xml.was.config.ServiceType.type,null);
        }
        
        /**
         * Parses the XML text from the specified XMLInputStream, using the options param as options
         * to the current root loader and <code>ServiceType.type</code>
         * as the least-derived type.
         */
        public static com.oracle.cie.domain.xml.was.config.ServiceType parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis,
                org.apache.xmlbeans.XmlOptions options)
                throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
            // Works like the XMLInputStream overload above with the options passed through.
            return (com.oracle.cie.domain.xml.was.config.ServiceType)
                org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(
                        xis, com.oracle.cie.domain.xml.was.config.ServiceType.type,options);
        }
        
        /**
         * Creates and returns a new validating xml stream created from the specified
         * xml stream, using the current root loader and <code>ServiceType.type</code>
         * as the least-derived type.
         */
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis)
                throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
            // Nothing is built here. Events are checked against ServiceType.type as the caller
            // pulls them from the returned stream, and errors appear during that reading.
            return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(
                    xis, com.oracle.cie.domain.xml.was.config.ServiceType.type, null);
        }
        
        /**
         * Creates and returns a new validating xml stream created from the specified
         * xml stream, using the <code>options</code> as options
         * for the current root loader and <code>ServiceType.type</code>
         * as the least-derived type.
         */
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options)
                throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
            // Works like the overload above; the options reach the loader that builds the
            // validating stream.
            return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(
                    xis, com.oracle.cie.domain.xml.was.config.ServiceType.type, options);
        }
        
    }
}
