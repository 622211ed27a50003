/*
 * Declares the XMLBeans view of an extended environment configuration entry. On top of
 * BaseEnvConfigType it carries four optional string items: other JVM arguments, JVM vendor,
 * operating system and architecture. Each item has the same six-method pattern: a plain String
 * getter and setter, an x-prefixed pair that works with the schema-typed XmlString, an isSet test,
 * and an unset that removes the item. Instances come from the nested Factory, which hands this
 * type's schema handle to the context type loader. EnvConfigType holds these entries as its
 * repeated ExtEnvConfig children.
 */
package com.oracle.cie.domain.xml.jvmconfig;

public interface ExtEnvConfigType extends com.oracle.cie.domain.xml.jvmconfig.BaseEnvConfigType {
    /**
     * Looked up once at initialization by its own handle, in the same compiled type system the
     * other jvmconfig interfaces use, through this interface's class loader.
     */
    public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
            org.apache.xmlbeans.XmlBeans.typeSystemForClassLoader(
                    ExtEnvConfigType.class.getClassLoader(),
                    "schemaorg_apache_xmlbeans.system.s658B78561C621F983D08706FF8E92553").resolveHandle("extenvconfigtype704atype");

    /**
     * Returns the otherJvmArgs text, or null when the item is absent. Call isSetOtherJvmArgs()
     * first if an empty value and a missing one must be told apart.
     */
    java.lang.String getOtherJvmArgs();

    /**
     * Returns the schema-typed XmlString node behind the value, useful for validation or typed
     * operations; it is null when the item is absent.
     */
    org.apache.xmlbeans.XmlString xgetOtherJvmArgs();

    /**
     * True only when the item is present in the XML, even if its text is empty.
     */
    boolean isSetOtherJvmArgs();

    /**
     * Creates the item if it is missing and stores the text, so isSetOtherJvmArgs() is true
     * afterwards.
     */
    void setOtherJvmArgs(java.lang.String otherJvmArgs);

    /**
     * Like setOtherJvmArgs, but takes the value from a schema-typed XmlString.
     */
    void xsetOtherJvmArgs(org.apache.xmlbeans.XmlString otherJvmArgs);

    /**
     * Removes the item completely; afterwards getOtherJvmArgs() returns null instead of an empty
     * string.
     */
    void unsetOtherJvmArgs();

    /**
     * jvmVendor follows the same present-or-absent pattern as otherJvmArgs: null from this getter
     * means the item is not in the XML.
     */
    java.lang.String getJvmVendor();

    org.apache.xmlbeans.XmlString xgetJvmVendor();

    /**
     * Lets callers keep an unset vendor distinct from one set to an empty string.
     */
    boolean isSetJvmVendor();

    /**
     * Adds the vendor item when it is missing before writing the text.
     */
    void setJvmVendor(java.lang.String jvmVendor);

    void xsetJvmVendor(org.apache.xmlbeans.XmlString jvmVendor);

    /**
     * After this call, isSetJvmVendor() is false and getJvmVendor() returns null.
     */
    void unsetJvmVendor();

    /**
     * os is another optional string item with the same six accessors; a null result here means it
     * is not set.
     */
    java.lang.String getOs();

    org.apache.xmlbeans.XmlString xgetOs();

    /**
     * As a sequence example, setOs(v) makes this true, and a later unsetOs() makes it false again.
     */
    boolean isSetOs();

    void setOs(java.lang.String os);

    /**
     * Typed counterpart of setOs, working with an XmlString.
     */
    void xsetOs(org.apache.xmlbeans.XmlString os);

    void unsetOs();

    /**
     * arch, the last optional item, also returns null when absent.
     */
    java.lang.String getArch();

    org.apache.xmlbeans.XmlString xgetArch();

    /**
     * Check this before getArch() when absence needs different handling from an empty value.
     */
    boolean isSetArch();

    void setArch(java.lang.String arch);

    void xsetArch(org.apache.xmlbeans.XmlString arch);

    /**
     * Drops the arch item; a later setArch or xsetArch recreates it.
     */
    void unsetArch();

    /**
     * Static factory for this type; the no-option overloads pass null options to the context type
     * loader, which then applies its defaults.
     */
    public static final class Factory {
        /**
         * Creates an empty instance on which each of the four isSet methods returns false until a
         * setter is called.
         */
        public static com.oracle.cie.domain.xml.jvmconfig.ExtEnvConfigType newInstance() {
            return (com.oracle.cie.domain.xml.jvmconfig.ExtEnvConfigType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader()
                    .newInstance(
                            com.oracle.cie.domain.xml.jvmconfig.ExtEnvConfigType.type, null);
        }

        public static com.oracle.cie.domain.xml.jvmconfig.ExtEnvConfigType newInstance(final org.apache.xmlbeans.XmlOptions options) {
            return (com.oracle.cie.domain.xml.jvmconfig.ExtEnvConfigType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader()
                    .newInstance(
                            com.oracle.cie.domain.xml.jvmconfig.ExtEnvConfigType.type, options);
        }

        /**
         * Parses XML text as this type; malformed text is reported through XmlException.
         */
        public static com.oracle.cie.domain.xml.jvmconfig.ExtEnvConfigType parse(String xmlAsString)
                throws org.apache.xmlbeans.XmlException {
            return (com.oracle.cie.domain.xml.jvmconfig.ExtEnvConfigType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader()
                    .parse(xmlAsString, com.oracle.cie.domain.xml.jvmconfig.ExtEnvConfigType.type, null);
        }

        public static com.oracle.cie.domain.xml.jvmconfig.ExtEnvConfigType parse(String xmlAsString, final org.apache.xmlbeans.XmlOptions options)
                throws org.apache.xmlbeans.XmlException {
            return (com.oracle.cie.domain.xml.jvmconfig.ExtEnvConfigType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader()
                    .parse(xmlAsString, com.oracle.cie.domain.xml.jvmconfig.ExtEnvConfigType.type, options);
        }

        /**
         * Reads a file; IOException covers failures to read it, and XmlException covers bad XML.
         */
        public static com.oracle.cie.domain.xml.jvmconfig.ExtEnvConfigType parse(final java.io.File file)
                throws org.apache.xmlbeans.XmlException, java.io.IOException {
            return (com.oracle.cie.domain.xml.jvmconfig.ExtEnvConfigType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader()
                    .parse(file, com.oracle.cie.domain.xml.jvmconfig.ExtEnvConfigType.type, null);
        }

        public static com.oracle.cie.domain.xml.jvmconfig.ExtEnvConfigType parse(final java.io.File file, final org.apache.xmlbeans.XmlOptions options)
                throws org.apache.xmlbeans.XmlException, java.io.IOException {
            return (com.oracle.cie.domain.xml.jvmconfig.ExtEnvConfigType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader()
                    .parse(file, com.oracle.cie.domain.xml.jvmconfig.ExtEnvConfigType.type, options);
        }

        /**
         * Loads the content from the URL before parsing, so the same two exception kinds apply.
         */
        public static com.oracle.cie.domain.xml.jvmconfig.ExtEnvConfigType parse(final java.net.URL u)
                throws org.apache.xmlbeans.XmlException, java.io.IOException {
            return (com.oracle.cie.domain.xml.jvmconfig.ExtEnvConfigType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader()
                    .parse(u, com.oracle.cie.domain.xml.jvmconfig.ExtEnvConfigType.type, null);
        }

        public static com.oracle.cie.domain.xml.jvmconfig.ExtEnvConfigType parse(final java.net.URL u, final org.apache.xmlbeans.XmlOptions options)
                throws org.apache.xmlbeans.XmlException, java.io.IOException {
            return (com.oracle.cie.domain.xml.jvmconfig.ExtEnvConfigType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader()
                    .parse(u, com.oracle.cie.domain.xml.jvmconfig.ExtEnvConfigType.type, options);
        }

        /**
         * Parses bytes from the stream, leaving character decoding to the XML parser.
         */
        public static com.oracle.cie.domain.xml.jvmconfig.ExtEnvConfigType parse(final java.io.InputStream is)
                throws org.apache.xmlbeans.XmlException, java.io.IOException {
            return (com.oracle.cie.domain.xml.jvmconfig.ExtEnvConfigType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader()
                    .parse(is, com.oracle.cie.domain.xml.jvmconfig.ExtEnvConfigType.type, null);
        }

        public static com.oracle.cie.domain.xml.jvmconfig.ExtEnvConfigType parse(final java.io.InputStream is, final org.apache.xmlbeans.XmlOptions options)
                throws org.apache.xmlbeans.XmlException, java.io.IOException {
            return (com.oracle.cie.domain.xml.jvmconfig.ExtEnvConfigType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader()
                    .parse(is, com.oracle.cie.domain.xml.jvmconfig.ExtEnvConfigType.type, options);
        }

        /**
         * Parses already-decoded characters from the reader.
         */
        public static com.oracle.cie.domain.xml.jvmconfig.ExtEnvConfigType parse(final java.io.Reader r)
                throws org.apache.xmlbeans.XmlException, java.io.IOException {
            return (com.oracle.cie.domain.xml.jvmconfig.ExtEnvConfigType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader()
                    .parse(r, com.oracle.cie.domain.xml.jvmconfig.ExtEnvConfigType.type, null);
        }

        public static com.oracle.cie.domain.xml.jvmconfig.ExtEnvConfigType parse(final java.io.Reader r, final org.apache.xmlbeans.XmlOptions options)
                throws org.apache.xmlbeans.XmlException, java.io.IOException {
            return (com.oracle.cie.domain.xml.jvmconfig.ExtEnvConfigType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader()
                    .parse(r, com.oracle.cie.domain.xml.jvmconfig.ExtEnvConfigType.type, options);
        }

        /**
         * Parses from a StAX reader supplied by the caller; no IOException is declared here.
         */
        public static com.oracle.cie.domain.xml.jvmconfig.ExtEnvConfigType parse(final javax.xml.stream.XMLStreamReader sr)
                throws org.apache.xmlbeans.XmlException {
            return (com.oracle.cie.domain.xml.jvmconfig.ExtEnvConfigType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader()
                    .parse(sr, com.oracle.cie.domain.xml.jvmconfig.ExtEnvConfigType.type, null);
        }

        public static com.oracle.cie.domain.xml.jvmconfig.ExtEnvConfigType parse(final javax.xml.stream.XMLStreamReader sr, final org.apache.xmlbeans.XmlOptions options)
                throws org.apache.xmlbeans.XmlException {
            return (com.oracle.cie.domain.xml.jvmconfig.ExtEnvConfigType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader()
                    .parse(sr, com.oracle.cie.domain.xml.jvmconfig.ExtEnvConfigType.type, options);
        }

        /**
         * Builds the typed view from a DOM node.
         */
        public static com.oracle.cie.domain.xml.jvmconfig.ExtEnvConfigType parse(final org.w3c.dom.Node node)
                throws org.apache.xmlbeans.XmlException {
            return (com.oracle.cie.domain.xml.jvmconfig.ExtEnvConfigType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader()
                    .parse(node, com.oracle.cie.domain.xml.jvmconfig.ExtEnvConfigType.type, null);
        }

        public static com.oracle.cie.domain.xml.jvmconfig.ExtEnvConfigType parse(final org.w3c.dom.Node node, final org.apache.xmlbeans.XmlOptions options)
                throws org.apache.xmlbeans.XmlException {
            return (com.oracle.cie.domain.xml.jvmconfig.ExtEnvConfigType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader()
                    .parse(node, com.oracle.cie.domain.xml.jvmconfig.ExtEnvConfigType.type, options);
        }

        /**
         * Takes the XMLBeans XMLInputStream as its source, which can also raise
         * XMLStreamException.
         */
        public static com.oracle.cie.domain.xml.jvmconfig.ExtEnvConfigType parse(final org.apache.xmlbeans.xml.stream.XMLInputStream xis)
                throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
            return (com.oracle.cie.domain.xml.jvmconfig.ExtEnvConfigType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader()
                    .parse(xis, com.oracle.cie.domain.xml.jvmconfig.ExtEnvConfigType.type, null);
        }

        public static com.oracle.cie.domain.xml.jvmconfig.ExtEnvConfigType parse(final org.apache.xmlbeans.xml.stream.XMLInputStream xis, final org.apache.xmlbeans.XmlOptions options)
                throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
            return (com.oracle.cie.domain.xml.jvmconfig.ExtEnvConfigType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader()
                    .parse(xis, com.oracle.cie.domain.xml.jvmconfig.ExtEnvConfigType.type, options);
        }

        /**
         * Returns a stream that checks events against this schema type while they are read,
         * without building an object.
         */
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(final org.apache.xmlbeans.xml.stream.XMLInputStream xis)
                throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
            return org.apache.xmlbeans.XmlBeans.getContextTypeLoader()
                    .newValidatingXMLInputStream(xis, com.oracle.cie.domain.xml.jvmconfig.ExtEnvConfigType.type, null);
        }

        /**
         * Variant of the validating stream that applies the given options.
         */
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(final org.apache.xmlbeans.xml.stream.XMLInputStream xis, final org.apache.xmlbeans.XmlOptions options)
                throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
            return org.apache.xmlbeans.XmlBeans.getContextTypeLoader()
                    .newValidatingXMLInputStream(xis, com.oracle.cie.domain.xml.jvmconfig.ExtEnvConfigType.type, options);
        }

        private Factory() {
        } // No instance of this class allowed
    }
}
