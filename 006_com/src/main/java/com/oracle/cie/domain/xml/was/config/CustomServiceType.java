package com.oracle.cie.domain.xml.was.config;

/**
 * This is a complex type.
 */
public interface CustomServiceType extends NoClusterTargetableType {
    /**
     * Resolved once, when the interface is first initialized, from the named type system on this
     * interface's own class loader. Any exception thrown here becomes an initialization error of
     * the interface, and every Factory method fails after it. The system name and handle must
     * match the compiled schema resources exactly. The classname and classPath attributes have no
     * isSet or unset pair, so their presence cannot be tested or removed through this interface.
     */
    public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType) org.apache.xmlbeans.XmlBeans
            .typeSystemForClassLoader(CustomServiceType.class.getClassLoader(),
                    "schemaorg_apache_xmlbeans.system.s650877E54AD5BEA0E1273F60AD140424").resolveHandle("customservicetype101dtype");

    /**
     * Gets the "classname" attribute
     */
    java.lang.String getClassname();

    /**
     * Gets (as xml) the "classname" attribute
     */
    org.apache.xmlbeans.XmlString xgetClassname();

    /**
     * Sets the "classname" attribute
     */
    void setClassname(java.lang.String classname);

    /**
     * Sets (as xml) the "classname" attribute
     */
    void xsetClassname(org.apache.xmlbeans.XmlString classname);

    /**
     * Gets the "classPath" attribute
     */
    java.lang.String getClassPath();

    /**
     * Gets (as xml) the "classPath" attribute
     */
    org.apache.xmlbeans.XmlString xgetClassPath();

    /**
     * Sets the "classPath" attribute
     */
    void setClassPath(java.lang.String classPath);

    /**
     * Sets (as xml) the "classPath" attribute
     */
    void xsetClassPath(org.apache.xmlbeans.XmlString classPath);

    /**
     * Gets the "externalConfigURL" attribute
     */
    java.lang.String getExternalConfigURL();

    /**
     * Gets (as xml) the "externalConfigURL" attribute
     */
    org.apache.xmlbeans.XmlString xgetExternalConfigURL();

    /**
     * True if has "externalConfigURL" attribute
     */
    boolean isSetExternalConfigURL();

    /**
     * Sets the "externalConfigURL" attribute
     */
    void setExternalConfigURL(java.lang.String externalConfigURL);

    /**
     * Sets (as xml) the "externalConfigURL" attribute
     */
    void xsetExternalConfigURL(org.apache.xmlbeans.XmlString externalConfigURL);

    /**
     * Unsets the "externalConfigURL" attribute
     */
    void unsetExternalConfigURL();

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
     * Gets the "properties" element
     */
    com.oracle.cie.domain.xml.was.config.PropertiesType getProperties();

    /**
     * True if has "properties" element
     */
    boolean isSetProperties();

    /**
     * Sets the "properties" element
     */
    void setProperties(com.oracle.cie.domain.xml.was.config.PropertiesType properties);

    /**
     * Appends and returns a new empty "properties" element
     */
    com.oracle.cie.domain.xml.was.config.PropertiesType addNewProperties();

    /**
     * Unsets the "properties" element
     */
    void unsetProperties();

    /**
     * A factory class with static methods for creating instances
     * of this type.
     */
    static final class Factory {
        /**
         * Creates an empty instance of this type. Null options mean the loader's defaults apply.
         * The loader comes from the thread's context class loader, not from the loader that
         * resolved type above, so both must see the same schema resources.
         */
        public static com.oracle.cie.domain.xml.was.config.CustomServiceType newInstance() {
            return (com.oracle.cie.domain.xml.was.config.CustomServiceType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader()
                    .newInstance(com.oracle.cie.domain.xml.was.config.CustomServiceType.type, null);
        }

        /**
         * Same as the no-argument form. The options are handed to the loader unchanged and may be
         * null.
         */
        public static com.oracle.cie.domain.xml.was.config.CustomServiceType newInstance(org.apache.xmlbeans.XmlOptions options) {
            return (com.oracle.cie.domain.xml.was.config.CustomServiceType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader()
                    .newInstance(com.oracle.cie.domain.xml.was.config.CustomServiceType.type, options);
        }

        /** @param xmlAsString the string value to parse */
        public static com.oracle.cie.domain.xml.was.config.CustomServiceType parse(java.lang.String xmlAsString) throws org.apache.xmlbeans.XmlException {
            // Parses XML text as this type. Malformed text raises XmlException. The cast holds
            // only if the loader returns an object implementing this interface; otherwise it
            // throws ClassCastException.
            return (com.oracle.cie.domain.xml.was.config.CustomServiceType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader()
                    .parse(xmlAsString, com.oracle.cie.domain.xml.was.config.CustomServiceType.type, null);
        }

        /** @param xmlAsString the string value to parse */
        public static com.oracle.cie.domain.xml.was.config.CustomServiceType parse(java.lang.String xmlAsString, org.apache.xmlbeans.XmlOptions options)
                throws org.apache.xmlbeans.XmlException {
            // Null options behave like the one-argument form.
            return (com.oracle.cie.domain.xml.was.config.CustomServiceType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader()
                    .parse(xmlAsString, com.oracle.cie.domain.xml.was.config.CustomServiceType.type, options);
        }

        /** @param file the file from which to load an xml document */
        public static com.oracle.cie.domain.xml.was.config.CustomServiceType parse(java.io.File file) throws org.apache.xmlbeans.XmlException, java.io.IOException {
            // Reads the whole file. Read failures come out as IOException and content errors as
            // XmlException, so callers can tell them apart.
            return (com.oracle.cie.domain.xml.was.config.CustomServiceType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader()
                    .parse(file, com.oracle.cie.domain.xml.was.config.CustomServiceType.type, null);
        }

        /** @param file the file from which to load an xml document */
        public static com.oracle.cie.domain.xml.was.config.CustomServiceType parse(java.io.File file, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException,
                java.io.IOException {
            // Same as the one-argument file form, with loader options that may be null.
            return (com.oracle.cie.domain.xml.was.config.CustomServiceType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader()
                    .parse(file, com.oracle.cie.domain.xml.was.config.CustomServiceType.type, options);
        }

        /** @param u the url from which to load an xml document */
        public static com.oracle.cie.domain.xml.was.config.CustomServiceType parse(java.net.URL u) throws org.apache.xmlbeans.XmlException, java.io.IOException {
            // The URL is opened and read during this call, so it may block on network access.
            return (com.oracle.cie.domain.xml.was.config.CustomServiceType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader()
                    .parse(u, com.oracle.cie.domain.xml.was.config.CustomServiceType.type, null);
        }

        /** @param u the url from which to load an xml document */
        public static com.oracle.cie.domain.xml.was.config.CustomServiceType parse(java.net.URL u, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException,
                java.io.IOException {
            // Same as the one-argument URL form, with loader options that may be null.
            return (com.oracle.cie.domain.xml.was.config.CustomServiceType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader()
                    .parse(u, com.oracle.cie.domain.xml.was.config.CustomServiceType.type, options);
        }

        /** @param is the inputstream from which to load an xml document */
        public static com.oracle.cie.domain.xml.was.config.CustomServiceType parse(java.io.InputStream is) throws org.apache.xmlbeans.XmlException, java.io.IOException {
            // Byte input. The parser works out the character encoding from the XML itself.
            return (com.oracle.cie.domain.xml.was.config.CustomServiceType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader()
                    .parse(is, com.oracle.cie.domain.xml.was.config.CustomServiceType.type, null);
        }

        /** @param is the inputstream from which to load an xml document */
        public static com.oracle.cie.domain.xml.was.config.CustomServiceType parse(java.io.InputStream is, org.apache.xmlbeans.XmlOptions options)
                throws org.apache.xmlbeans.XmlException, java.io.IOException {
            // Same as the one-argument stream form, with loader options that may be null.
            return (com.oracle.cie.domain.xml.was.config.CustomServiceType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader()
                    .parse(is, com.oracle.cie.domain.xml.was.config.CustomServiceType.type, options);
        }

        /** @param r the reader from which to load an xml document */
        public static com.oracle.cie.domain.xml.was.config.CustomServiceType parse(java.io.Reader r) throws org.apache.xmlbeans.XmlException, java.io.IOException {
            // Character input. The Reader has already decoded the text, so any encoding
            // declaration in it has no effect on decoding.
            return (com.oracle.cie.domain.xml.was.config.CustomServiceType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader()
                    .parse(r, com.oracle.cie.domain.xml.was.config.CustomServiceType.type, null);
        }

        /** @param r the reader from which to load an xml document */
        public static com.oracle.cie.domain.xml.was.config.CustomServiceType parse(java.io.Reader r, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException,
                java.io.IOException {
            // Same as the one-argument Reader form, with loader options that may be null.
            return (com.oracle.cie.domain.xml.was.config.CustomServiceType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader()
                    .parse(r, com.oracle.cie.domain.xml.was.config.CustomServiceType.type, options);
        }

        /** @param sr the XMLStreamReader from which to load an xml document */
        public static com.oracle.cie.domain.xml.was.config.CustomServiceType parse(javax.xml.stream.XMLStreamReader sr) throws org.apache.xmlbeans.XmlException {
            // Builds the instance from the reader's events, starting at its current position. Only
            // XmlException is declared because this method does no raw I/O.
            return (com.oracle.cie.domain.xml.was.config.CustomServiceType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader()
                    .parse(sr, com.oracle.cie.domain.xml.was.config.CustomServiceType.type, null);
        }

        /** @param sr the XMLStreamReader from which to load an xml document */
        public static com.oracle.cie.domain.xml.was.config.CustomServiceType parse(javax.xml.stream.XMLStreamReader sr, org.apache.xmlbeans.XmlOptions options)
                throws org.apache.xmlbeans.XmlException {
            // Same as the one-argument XMLStreamReader form, with loader options that may be null.
            return (com.oracle.cie.domain.xml.was.config.CustomServiceType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader()
                    .parse(sr, com.oracle.cie.domain.xml.was.config.CustomServiceType.type, options);
        }

        /** @param node the Node from which to load an xml document */
        public static com.oracle.cie.domain.xml.was.config.CustomServiceType parse(org.w3c.dom.Node node) throws org.apache.xmlbeans.XmlException {
            // Builds the instance from the given DOM node. Only XmlException is declared.
            return (com.oracle.cie.domain.xml.was.config.CustomServiceType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader()
                    .parse(node, com.oracle.cie.domain.xml.was.config.CustomServiceType.type, null);
        }

        /** @param node the Node from which to load an xml document */
        public static com.oracle.cie.domain.xml.was.config.CustomServiceType parse(org.w3c.dom.Node node, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
            return (com.oracle.cie.domain.xml.was.config.CustomServiceType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader()
                    .parse(node, com.oracle.cie.domain.xml.was.config.CustomServiceType.type, options);
        }

        /**
         * Takes XMLBeans' own XMLInputStream. The XMLStreamException declared here is
         * org.apache.xmlbeans.xml.stream's, not javax.xml.stream's, so catch blocks must name that
         * class.
         */
        public static com.oracle.cie.domain.xml.was.config.CustomServiceType parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException,
                org.apache.xmlbeans.xml.stream.XMLStreamException {
            return (com.oracle.cie.domain.xml.was.config.CustomServiceType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader()
                    .parse(xis, com.oracle.cie.domain.xml.was.config.CustomServiceType.type, null);
        }

        /**
         * Same as the one-argument XMLInputStream form, with loader options that may be null.
         */
        public static com.oracle.cie.domain.xml.was.config.CustomServiceType parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options)
                throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
            return (com.oracle.cie.domain.xml.was.config.CustomServiceType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader()
                    .parse(xis, com.oracle.cie.domain.xml.was.config.CustomServiceType.type, options);
        }

        /**
         * Wraps xis so that events read from the returned stream are checked against this type. It
         * returns a stream, not an instance, so no cast is involved.
         */
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException,
                org.apache.xmlbeans.xml.stream.XMLStreamException {
            return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis,
                    com.oracle.cie.domain.xml.was.config.CustomServiceType.type, null);
        }

        /**
         * Same as the one-argument form, with loader options that may be null.
         */
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options)
                throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
            return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis,
                    com.oracle.cie.domain.xml.was.config.CustomServiceType.type, options);
        }

        private Factory() {
        } // No instance of this class allowed
    }
}
