package com.oracle.cie.domain.xml.was.config;

/**
 * This is a complex type.
 */
public interface DataStoreType extends org.apache.xmlbeans.XmlObject {
    /**
     * Resolved once, when the interface is first initialized, from the named type system on this
     * interface's own class loader. A failure here becomes an initialization error of the
     * interface, and every Factory method fails after it. All four attributes have an isSet and
     * unset pair, so any of them may be absent on an instance.
     */
    public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType) org.apache.xmlbeans.XmlBeans
            .typeSystemForClassLoader(DataStoreType.class.getClassLoader(),
                    "schemaorg_apache_xmlbeans.system.s650877E54AD5BEA0E1273F60AD140424").resolveHandle("datastoretypea56atype");

    /**
     * Gets the "dataSourceName" attribute
     */
    java.lang.String getDataSourceName();

    /**
     * Gets (as xml) the "dataSourceName" attribute
     */
    org.apache.xmlbeans.XmlString xgetDataSourceName();

    /**
     * True if has "dataSourceName" attribute
     */
    boolean isSetDataSourceName();

    /**
     * Sets the "dataSourceName" attribute
     */
    void setDataSourceName(java.lang.String dataSourceName);

    /**
     * Sets (as xml) the "dataSourceName" attribute
     */
    void xsetDataSourceName(org.apache.xmlbeans.XmlString dataSourceName);

    /**
     * Unsets the "dataSourceName" attribute
     */
    void unsetDataSourceName();

    /**
     * Gets the "authAlias" attribute
     */
    java.lang.String getAuthAlias();

    /**
     * Gets (as xml) the "authAlias" attribute
     */
    org.apache.xmlbeans.XmlString xgetAuthAlias();

    /**
     * True if has "authAlias" attribute
     */
    boolean isSetAuthAlias();

    /**
     * Sets the "authAlias" attribute
     */
    void setAuthAlias(java.lang.String authAlias);

    /**
     * Sets (as xml) the "authAlias" attribute
     */
    void xsetAuthAlias(org.apache.xmlbeans.XmlString authAlias);

    /**
     * Unsets the "authAlias" attribute
     */
    void unsetAuthAlias();

    /**
     * Gets the "schemaName" attribute
     */
    java.lang.String getSchemaName();

    /**
     * Gets (as xml) the "schemaName" attribute
     */
    org.apache.xmlbeans.XmlString xgetSchemaName();

    /**
     * True if has "schemaName" attribute
     */
    boolean isSetSchemaName();

    /**
     * Sets the "schemaName" attribute
     */
    void setSchemaName(java.lang.String schemaName);

    /**
     * Sets (as xml) the "schemaName" attribute
     */
    void xsetSchemaName(org.apache.xmlbeans.XmlString schemaName);

    /**
     * Unsets the "schemaName" attribute
     */
    void unsetSchemaName();

    /**
     * Gets the "createTables" attribute
     */
    boolean getCreateTables();

    /**
     * Gets (as xml) the "createTables" attribute
     */
    org.apache.xmlbeans.XmlBoolean xgetCreateTables();

    /**
     * True if has "createTables" attribute
     */
    boolean isSetCreateTables();

    /**
     * Sets the "createTables" attribute
     */
    void setCreateTables(boolean createTables);

    /**
     * Sets (as xml) the "createTables" attribute
     */
    void xsetCreateTables(org.apache.xmlbeans.XmlBoolean createTables);

    /**
     * Unsets the "createTables" attribute
     */
    void unsetCreateTables();

    /**
     * A factory class with static methods for creating instances
     * of this type.
     */
    static final class Factory {
        /**
         * Creates an empty instance with no attributes set. Null options select the loader's
         * defaults. The loader is the thread's context type loader, which is separate from the
         * class loader used to resolve type.
         */
        public static com.oracle.cie.domain.xml.was.config.DataStoreType newInstance() {
            return (com.oracle.cie.domain.xml.was.config.DataStoreType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance(
                    com.oracle.cie.domain.xml.was.config.DataStoreType.type, null);
        }

        /**
         * Options go to the loader unchanged and may be null.
         */
        public static com.oracle.cie.domain.xml.was.config.DataStoreType newInstance(org.apache.xmlbeans.XmlOptions options) {
            return (com.oracle.cie.domain.xml.was.config.DataStoreType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance(
                    com.oracle.cie.domain.xml.was.config.DataStoreType.type, options);
        }

        /** @param xmlAsString the string value to parse */
        public static com.oracle.cie.domain.xml.was.config.DataStoreType parse(java.lang.String xmlAsString) throws org.apache.xmlbeans.XmlException {
            // Parses XML text as this type. Bad XML raises XmlException. If the loader returns
            // something that is not a DataStoreType, the cast throws ClassCastException.
            return (com.oracle.cie.domain.xml.was.config.DataStoreType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(xmlAsString,
                    com.oracle.cie.domain.xml.was.config.DataStoreType.type, null);
        }

        /** @param xmlAsString the string value to parse */
        public static com.oracle.cie.domain.xml.was.config.DataStoreType parse(java.lang.String xmlAsString, org.apache.xmlbeans.XmlOptions options)
                throws org.apache.xmlbeans.XmlException {
            // Null options make this match the one-argument form.
            return (com.oracle.cie.domain.xml.was.config.DataStoreType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(xmlAsString,
                    com.oracle.cie.domain.xml.was.config.DataStoreType.type, options);
        }

        /** @param file the file from which to load an xml document */
        public static com.oracle.cie.domain.xml.was.config.DataStoreType parse(java.io.File file) throws org.apache.xmlbeans.XmlException, java.io.IOException {
            // Reads the file in this call. I/O problems come out as IOException and content
            // problems as XmlException.
            return (com.oracle.cie.domain.xml.was.config.DataStoreType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(file,
                    com.oracle.cie.domain.xml.was.config.DataStoreType.type, null);
        }

        /** @param file the file from which to load an xml document */
        public static com.oracle.cie.domain.xml.was.config.DataStoreType parse(java.io.File file, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
            // Same as the one-argument file form, with loader options that may be null.
            return (com.oracle.cie.domain.xml.was.config.DataStoreType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(file,
                    com.oracle.cie.domain.xml.was.config.DataStoreType.type, options);
        }

        /** @param u the url from which to load an xml document */
        public static com.oracle.cie.domain.xml.was.config.DataStoreType parse(java.net.URL u) throws org.apache.xmlbeans.XmlException, java.io.IOException {
            // The URL is opened and read during this call, so it can block on remote access.
            return (com.oracle.cie.domain.xml.was.config.DataStoreType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(u,
                    com.oracle.cie.domain.xml.was.config.DataStoreType.type, null);
        }

        /** @param u the url from which to load an xml document */
        public static com.oracle.cie.domain.xml.was.config.DataStoreType parse(java.net.URL u, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException,
                java.io.IOException {
            // Same as the one-argument URL form, with loader options that may be null.
            return (com.oracle.cie.domain.xml.was.config.DataStoreType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(u,
                    com.oracle.cie.domain.xml.was.config.DataStoreType.type, options);
        }

        /** @param is the inputstream from which to load an xml document */
        public static com.oracle.cie.domain.xml.was.config.DataStoreType parse(java.io.InputStream is) throws org.apache.xmlbeans.XmlException, java.io.IOException {
            // Byte input, so the parser determines the encoding from the XML itself.
            return (com.oracle.cie.domain.xml.was.config.DataStoreType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(is,
                    com.oracle.cie.domain.xml.was.config.DataStoreType.type, null);
        }

        /** @param is the inputstream from which to load an xml document */
        public static com.oracle.cie.domain.xml.was.config.DataStoreType parse(java.io.InputStream is, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException,
                java.io.IOException {
            // Same as the one-argument stream form, with loader options that may be null.
            return (com.oracle.cie.domain.xml.was.config.DataStoreType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(is,
                    com.oracle.cie.domain.xml.was.config.DataStoreType.type, options);
        }

        /** @param r the reader from which to load an xml document */
        public static com.oracle.cie.domain.xml.was.config.DataStoreType parse(java.io.Reader r) throws org.apache.xmlbeans.XmlException, java.io.IOException {
            // Character input. Decoding has already been done by the Reader.
            return (com.oracle.cie.domain.xml.was.config.DataStoreType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(r,
                    com.oracle.cie.domain.xml.was.config.DataStoreType.type, null);
        }

        /** @param r the reader from which to load an xml document */
        public static com.oracle.cie.domain.xml.was.config.DataStoreType parse(java.io.Reader r, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
            // Same as the one-argument Reader form, with loader options that may be null.
            return (com.oracle.cie.domain.xml.was.config.DataStoreType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(r,
                    com.oracle.cie.domain.xml.was.config.DataStoreType.type, options);
        }

        /** @param sr the XMLStreamReader from which to load an xml document */
        public static com.oracle.cie.domain.xml.was.config.DataStoreType parse(javax.xml.stream.XMLStreamReader sr) throws org.apache.xmlbeans.XmlException {
            // Consumes events from the reader's current position. Only XmlException is declared,
            // since no raw I/O happens here.
            return (com.oracle.cie.domain.xml.was.config.DataStoreType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(sr,
                    com.oracle.cie.domain.xml.was.config.DataStoreType.type, null);
        }

        /** @param sr the XMLStreamReader from which to load an xml document */
        public static com.oracle.cie.domain.xml.was.config.DataStoreType parse(javax.xml.stream.XMLStreamReader sr, org.apache.xmlbeans.XmlOptions options)
                throws org.apache.xmlbeans.XmlException {
            // Same as the one-argument XMLStreamReader form, with loader options that may be null.
            return (com.oracle.cie.domain.xml.was.config.DataStoreType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(sr,
                    com.oracle.cie.domain.xml.was.config.DataStoreType.type, options);
        }

        /** @param node the Node from which to load an xml document */
        public static com.oracle.cie.domain.xml.was.config.DataStoreType parse(org.w3c.dom.Node node) throws org.apache.xmlbeans.XmlException {
            // Builds the instance from a DOM node. Only XmlException is declared.
            return (com.oracle.cie.domain.xml.was.config.DataStoreType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(node,
                    com.oracle.cie.domain.xml.was.config.DataStoreType.type, null);
        }

        /** @param node the Node from which to load an xml document */
        public static com.oracle.cie.domain.xml.was.config.DataStoreType parse(org.w3c.dom.Node node, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
            // Same as the one-argument Node form, with loader options that may be null.
            return (com.oracle.cie.domain.xml.was.config.DataStoreType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(node,
                    com.oracle.cie.domain.xml.was.config.DataStoreType.type, options);
        }

        /**
         * The XMLStreamException declared here is org.apache.xmlbeans.xml.stream's, not
         * javax.xml.stream's. Catch clauses must use that class.
         */
        public static com.oracle.cie.domain.xml.was.config.DataStoreType parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException,
                org.apache.xmlbeans.xml.stream.XMLStreamException {
            return (com.oracle.cie.domain.xml.was.config.DataStoreType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(xis,
                    com.oracle.cie.domain.xml.was.config.DataStoreType.type, null);
        }

        /**
         * Same as the one-argument XMLInputStream form, with loader options that may be null.
         */
        public static com.oracle.cie.domain.xml.was.config.DataStoreType parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options)
                throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
            return (com.oracle.cie.domain.xml.was.config.DataStoreType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(xis,
                    com.oracle.cie.domain.xml.was.config.DataStoreType.type, options);
        }

        /**
         * Returns a wrapping stream whose events are checked against this type as they are read.
         * No instance is built, so there is no cast.
         */
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException,
                org.apache.xmlbeans.xml.stream.XMLStreamException {
            return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis,
                    com.oracle.cie.domain.xml.was.config.DataStoreType.type, null);
        }

        /**
         * Same as the one-argument form, with loader options that may be null.
         */
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options)
                throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
            return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis,
                    com.oracle.cie.domain.xml.was.config.DataStoreType.type, options);
        }

        private Factory() {
        } // No instance of this class allowed
    }
}
