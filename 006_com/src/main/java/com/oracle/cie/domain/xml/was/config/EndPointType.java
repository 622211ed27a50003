package com.oracle.cie.domain.xml.was.config;

/**
 * This is a complex type.
 */
public interface EndPointType extends org.apache.xmlbeans.XmlObject {
    /**
     * Resolved once, when the interface is first initialized, from the named type system on this
     * interface's own class loader. Any failure becomes an initialization error of the interface,
     * and of Port too, since Port reads the same system. host has no isSet or unset pair. port is
     * an element value typed by the nested Port interface, not an attribute.
     */
    public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType) org.apache.xmlbeans.XmlBeans
            .typeSystemForClassLoader(EndPointType.class.getClassLoader(),
                    "schemaorg_apache_xmlbeans.system.s650877E54AD5BEA0E1273F60AD140424").resolveHandle("endpointtype139atype");

    /**
     * Gets the "host" attribute
     */
    java.lang.String getHost();

    /**
     * Gets (as xml) the "host" attribute
     */
    org.apache.xmlbeans.XmlString xgetHost();

    /**
     * Sets the "host" attribute
     */
    void setHost(java.lang.String host);

    /**
     * Sets (as xml) the "host" attribute
     */
    void xsetHost(org.apache.xmlbeans.XmlString host);

    /**
     * Gets the "port" value
     */
    int getPort();

    /**
     * Gets (as xml) the "port" value
     */
    com.oracle.cie.domain.xml.was.config.EndPointType.Port xgetPort();

    /**
     * Sets the "port" value
     */
    void setPort(int port);

    /**
     * Sets (as xml) the "port" value
     */
    void xsetPort(com.oracle.cie.domain.xml.was.config.EndPointType.Port port);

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
     * The int-valued type of the "port" value.
     */
    public interface Port extends org.apache.xmlbeans.XmlInt {
        /**
         * Port's own schema type, resolved by a separate handle from the same type system as the
         * outer type. Port extends XmlInt, so its value fits a Java int. xgetPort and xsetPort
         * exchange it as an XML object instead of a plain int.
         */
        public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType) org.apache.xmlbeans.XmlBeans
                .typeSystemForClassLoader(Port.class.getClassLoader(),
                        "schemaorg_apache_xmlbeans.system.s650877E54AD5BEA0E1273F60AD140424").resolveHandle("port90f7elemtype");

        /**
         * A factory class with static methods for creating instances
         * of this type.
         */
        static final class Factory {
            /**
             * Converts obj through Port's schema type. Which kinds of obj are accepted is decided
             * by SchemaType.newValue. If the result is not a Port, the cast throws
             * ClassCastException.
             */
            public static com.oracle.cie.domain.xml.was.config.EndPointType.Port newValue(java.lang.Object obj) {
                return (com.oracle.cie.domain.xml.was.config.EndPointType.Port) type.newValue(obj);
            }

            /**
             * Creates an empty Port instance through the thread's context type loader. Null
             * options mean defaults.
             */
            public static com.oracle.cie.domain.xml.was.config.EndPointType.Port newInstance() {
                return (com.oracle.cie.domain.xml.was.config.EndPointType.Port) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance(
                        com.oracle.cie.domain.xml.was.config.EndPointType.Port.type, null);
            }

            /**
             * Options go to the loader unchanged and may be null.
             */
            public static com.oracle.cie.domain.xml.was.config.EndPointType.Port newInstance(org.apache.xmlbeans.XmlOptions options) {
                return (com.oracle.cie.domain.xml.was.config.EndPointType.Port) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance(
                        com.oracle.cie.domain.xml.was.config.EndPointType.Port.type, options);
            }

            private Factory() {
            } // No instance of this class allowed
        }
    }

    /**
     * A factory class with static methods for creating instances
     * of this type.
     */
    static final class Factory {
        /**
         * Creates an empty endpoint instance. Null options mean defaults. The context type loader
         * used here is separate from the class loader that resolved type.
         */
        public static com.oracle.cie.domain.xml.was.config.EndPointType newInstance() {
            return (com.oracle.cie.domain.xml.was.config.EndPointType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance(
                    com.oracle.cie.domain.xml.was.config.EndPointType.type, null);
        }

        /**
         * Options pass through unchanged and may be null.
         */
        public static com.oracle.cie.domain.xml.was.config.EndPointType newInstance(org.apache.xmlbeans.XmlOptions options) {
            return (com.oracle.cie.domain.xml.was.config.EndPointType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance(
                    com.oracle.cie.domain.xml.was.config.EndPointType.type, options);
        }

        /** @param xmlAsString the string value to parse */
        public static com.oracle.cie.domain.xml.was.config.EndPointType parse(java.lang.String xmlAsString) throws org.apache.xmlbeans.XmlException {
            // Parses XML text as this type. Bad XML raises XmlException. A result that is not an
            // EndPointType makes the cast throw ClassCastException.
            return (com.oracle.cie.domain.xml.was.config.EndPointType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(xmlAsString,
                    com.oracle.cie.domain.xml.was.config.EndPointType.type, null);
        }

        /** @param xmlAsString the string value to parse */
        public static com.oracle.cie.domain.xml.was.config.EndPointType parse(java.lang.String xmlAsString, org.apache.xmlbeans.XmlOptions options)
                throws org.apache.xmlbeans.XmlException {
            // Null options make this match the one-argument form.
            return (com.oracle.cie.domain.xml.was.config.EndPointType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(xmlAsString,
                    com.oracle.cie.domain.xml.was.config.EndPointType.type, options);
        }

        /** @param file the file from which to load an xml document */
        public static com.oracle.cie.domain.xml.was.config.EndPointType parse(java.io.File file) throws org.apache.xmlbeans.XmlException, java.io.IOException {
            // Reads the file during this call. IOException signals read failure and XmlException
            // signals bad content.
            return (com.oracle.cie.domain.xml.was.config.EndPointType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(file,
                    com.oracle.cie.domain.xml.was.config.EndPointType.type, null);
        }

        /** @param file the file from which to load an xml document */
        public static com.oracle.cie.domain.xml.was.config.EndPointType parse(java.io.File file, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException,
                java.io.IOException {
            // Same as the one-argument file form, with loader options that may be null.
            return (com.oracle.cie.domain.xml.was.config.EndPointType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(file,
                    com.oracle.cie.domain.xml.was.config.EndPointType.type, options);
        }

        /** @param u the url from which to load an xml document */
        public static com.oracle.cie.domain.xml.was.config.EndPointType parse(java.net.URL u) throws org.apache.xmlbeans.XmlException, java.io.IOException {
            // The URL is opened and read in this call, so it may block on network access.
            return (com.oracle.cie.domain.xml.was.config.EndPointType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(u,
                    com.oracle.cie.domain.xml.was.config.EndPointType.type, null);
        }

        /** @param u the url from which to load an xml document */
        public static com.oracle.cie.domain.xml.was.config.EndPointType parse(java.net.URL u, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException,
                java.io.IOException {
            // Same as the one-argument URL form, with loader options that may be null.
            return (com.oracle.cie.domain.xml.was.config.EndPointType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(u,
                    com.oracle.cie.domain.xml.was.config.EndPointType.type, options);
        }

        /** @param is the inputstream from which to load an xml document */
        public static com.oracle.cie.domain.xml.was.config.EndPointType parse(java.io.InputStream is) throws org.apache.xmlbeans.XmlException, java.io.IOException {
            // Byte input, so the parser takes the encoding from the XML itself.
            return (com.oracle.cie.domain.xml.was.config.EndPointType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(is,
                    com.oracle.cie.domain.xml.was.config.EndPointType.type, null);
        }

        /** @param is the inputstream from which to load an xml document */
        public static com.oracle.cie.domain.xml.was.config.EndPointType parse(java.io.InputStream is, org.apache.xmlbeans.XmlOptions options)
                throws org.apache.xmlbeans.XmlException, java.io.IOException {
            // Same as the one-argument stream form, with loader options that may be null.
            return (com.oracle.cie.domain.xml.was.config.EndPointType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(is,
                    com.oracle.cie.domain.xml.was.config.EndPointType.type, options);
        }

        /** @param r the reader from which to load an xml document */
        public static com.oracle.cie.domain.xml.was.config.EndPointType parse(java.io.Reader r) throws org.apache.xmlbeans.XmlException, java.io.IOException {
            // Character input that the Reader has already decoded.
            return (com.oracle.cie.domain.xml.was.config.EndPointType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(r,
                    com.oracle.cie.domain.xml.was.config.EndPointType.type, null);
        }

        /** @param r the reader from which to load an xml document */
        public static com.oracle.cie.domain.xml.was.config.EndPointType parse(java.io.Reader r, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException,
                java.io.IOException {
            // Same as the one-argument Reader form, with loader options that may be null.
            return (com.oracle.cie.domain.xml.was.config.EndPointType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(r,
                    com.oracle.cie.domain.xml.was.config.EndPointType.type, options);
        }

        /** @param sr the XMLStreamReader from which to load an xml document */
        public static com.oracle.cie.domain.xml.was.config.EndPointType parse(javax.xml.stream.XMLStreamReader sr) throws org.apache.xmlbeans.XmlException {
            // Reads events from the reader's current position. Only XmlException is declared
            // because no raw I/O is done here.
            return (com.oracle.cie.domain.xml.was.config.EndPointType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(sr,
                    com.oracle.cie.domain.xml.was.config.EndPointType.type, null);
        }

        /** @param sr the XMLStreamReader from which to load an xml document */
        public static com.oracle.cie.domain.xml.was.config.EndPointType parse(javax.xml.stream.XMLStreamReader sr, org.apache.xmlbeans.XmlOptions options)
                throws org.apache.xmlbeans.XmlException {
            // Same as the one-argument XMLStreamReader form, with loader options that may be null.
            return (com.oracle.cie.domain.xml.was.config.EndPointType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(sr,
                    com.oracle.cie.domain.xml.was.config.EndPointType.type, options);
        }

        /** @param node the Node from which to load an xml document */
        public static com.oracle.cie.domain.xml.was.config.EndPointType parse(org.w3c.dom.Node node) throws org.apache.xmlbeans.XmlException {
            // Builds the instance from a DOM node. Only XmlException is declared.
            return (com.oracle.cie.domain.xml.was.config.EndPointType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(node,
                    com.oracle.cie.domain.xml.was.config.EndPointType.type, null);
        }

        /** @param node the Node from which to load an xml document */
        public static com.oracle.cie.domain.xml.was.config.EndPointType parse(org.w3c.dom.Node node, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
            // Same as the one-argument Node form, with loader options that may be null.
            return (com.oracle.cie.domain.xml.was.config.EndPointType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(node,
                    com.oracle.cie.domain.xml.was.config.EndPointType.type, options);
        }

        /**
         * XMLStreamException here is org.apache.xmlbeans.xml.stream's, not javax.xml.stream's, so
         * catch clauses must name that class.
         */
        public static com.oracle.cie.domain.xml.was.config.EndPointType parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException,
                org.apache.xmlbeans.xml.stream.XMLStreamException {
            return (com.oracle.cie.domain.xml.was.config.EndPointType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(xis,
                    com.oracle.cie.domain.xml.was.config.EndPointType.type, null);
        }

        /**
         * Same as the one-argument XMLInputStream form, with loader options that may be null.
         */
        public static com.oracle.cie.domain.xml.was.config.EndPointType parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options)
                throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
            return (com.oracle.cie.domain.xml.was.config.EndPointType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(xis,
                    com.oracle.cie.domain.xml.was.config.EndPointType.type, options);
        }

        /**
         * Wraps xis so that events read from the returned stream are checked against this type. It
         * returns a stream, not an instance, so there is no cast.
         */
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException,
                org.apache.xmlbeans.xml.stream.XMLStreamException {
            return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis,
                    com.oracle.cie.domain.xml.was.config.EndPointType.type, null);
        }

        /**
         * Same as the one-argument form, with loader options that may be null.
         */
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options)
                throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
            return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis,
                    com.oracle.cie.domain.xml.was.config.EndPointType.type, options);
        }

        private Factory() {
        } // No instance of this class allowed
    }
}
