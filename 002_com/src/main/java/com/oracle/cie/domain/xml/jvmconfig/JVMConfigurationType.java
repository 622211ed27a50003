/*
 * Declares the XMLBeans view of the top-level JVM configuration content, an element whose schema
 * content is an ordered, repeatable list of ServerTopologyType children. Unlike the env config
 * types, it extends XmlObject directly rather than BaseEnvConfigType. JvmConfigDocument holds one
 * instance of it as its root element content, while this type's own Factory parses or creates such
 * content on its own. The indexed accessors read and reshape the topology list, and each index
 * refers to a position in document order.
 */
package com.oracle.cie.domain.xml.jvmconfig;

/**
 * Implementations are generated by XMLBeans from the schema; get instances only through Factory or
 * from JvmConfigDocument.addNewJvmConfig().
 */
public interface JVMConfigurationType extends org.apache.xmlbeans.XmlObject {
    /**
     * Resolved once at interface initialization from the type system loaded through this
     * interface's class loader; every Factory call below depends on it.
     */
    public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
            org.apache.xmlbeans.XmlBeans.typeSystemForClassLoader(
                    JVMConfigurationType.class.getClassLoader(),
                    "schemaorg_apache_xmlbeans.system.s658B78561C621F983D08706FF8E92553").resolveHandle("jvmconfigurationtype5631type");

    /**
     * All ServerTopology children in document order; zero children give an empty array.
     */
    com.oracle.cie.domain.xml.jvmconfig.ServerTopologyType[] getServerTopologyArray();

    /**
     * Zero-based access; i must lie between 0 and sizeOfServerTopologyArray() minus 1.
     */
    com.oracle.cie.domain.xml.jvmconfig.ServerTopologyType getServerTopologyArray(final int i);

    /**
     * Number of ServerTopology children, which is the upper bound for the indexed methods.
     */
    int sizeOfServerTopologyArray();

    /**
     * Replaces every existing ServerTopology child with the array's entries, keeping the array's
     * order; passing an empty array leaves no children.
     */
    void setServerTopologyArray(final com.oracle.cie.domain.xml.jvmconfig.ServerTopologyType[] serverTopologyArray);

    /**
     * Overwrites the content of the child at i; the count is unchanged.
     */
    void setServerTopologyArray(final int i, final com.oracle.cie.domain.xml.jvmconfig.ServerTopologyType serverTopology);

    /**
     * Inserts an empty child at i and returns it, and children from i onward move up one. For
     * example, inserting at 1 among 3 children makes the old index-1 child index 2 and the count
     * 4.
     */
    com.oracle.cie.domain.xml.jvmconfig.ServerTopologyType insertNewServerTopology(final int i);

    /**
     * Appends an empty child and returns it so its fields can be filled; its index is the previous
     * count.
     */
    com.oracle.cie.domain.xml.jvmconfig.ServerTopologyType addNewServerTopology();

    /**
     * Removes the child at i and moves later children down, so when removing several, go from the
     * highest index downward.
     */
    void removeServerTopology(final int i);

    /**
     * Static creation and parsing helpers; the single-argument forms pass null options, meaning
     * the loader's defaults.
     */
    public static final class Factory {
        /**
         * Creates empty content with no ServerTopology children, so sizeOfServerTopologyArray() on
         * it is 0.
         */
        public static com.oracle.cie.domain.xml.jvmconfig.JVMConfigurationType newInstance() {
            return (com.oracle.cie.domain.xml.jvmconfig.JVMConfigurationType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader()
                    .newInstance(
                            com.oracle.cie.domain.xml.jvmconfig.JVMConfigurationType.type, null);
        }

        /**
         * As newInstance(), but with caller-chosen XmlOptions.
         */
        public static com.oracle.cie.domain.xml.jvmconfig.JVMConfigurationType newInstance(final org.apache.xmlbeans.XmlOptions options) {
            return (com.oracle.cie.domain.xml.jvmconfig.JVMConfigurationType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader()
                    .newInstance(
                            com.oracle.cie.domain.xml.jvmconfig.JVMConfigurationType.type, options);
        }

        /**
         * Parses a string of XML as this type; bad XML raises XmlException.
         */
        public static com.oracle.cie.domain.xml.jvmconfig.JVMConfigurationType parse(String xmlAsString)
                throws org.apache.xmlbeans.XmlException {
            return (com.oracle.cie.domain.xml.jvmconfig.JVMConfigurationType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader()
                    .parse(xmlAsString, com.oracle.cie.domain.xml.jvmconfig.JVMConfigurationType.type, null);
        }

        public static com.oracle.cie.domain.xml.jvmconfig.JVMConfigurationType parse(String xmlAsString, final org.apache.xmlbeans.XmlOptions options)
                throws org.apache.xmlbeans.XmlException {
            return (com.oracle.cie.domain.xml.jvmconfig.JVMConfigurationType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader()
                    .parse(xmlAsString, com.oracle.cie.domain.xml.jvmconfig.JVMConfigurationType.type, options);
        }

        /**
         * Reads and parses a file; a file that cannot be read raises IOException.
         */
        public static com.oracle.cie.domain.xml.jvmconfig.JVMConfigurationType parse(final java.io.File file)
                throws org.apache.xmlbeans.XmlException, java.io.IOException {
            return (com.oracle.cie.domain.xml.jvmconfig.JVMConfigurationType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader()
                    .parse(file, com.oracle.cie.domain.xml.jvmconfig.JVMConfigurationType.type, null);
        }

        public static com.oracle.cie.domain.xml.jvmconfig.JVMConfigurationType parse(final java.io.File file, final org.apache.xmlbeans.XmlOptions options)
                throws org.apache.xmlbeans.XmlException, java.io.IOException {
            return (com.oracle.cie.domain.xml.jvmconfig.JVMConfigurationType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader()
                    .parse(file, com.oracle.cie.domain.xml.jvmconfig.JVMConfigurationType.type, options);
        }

        /**
         * Fetches the content at the URL and parses it, so network or access failures appear as
         * IOException.
         */
        public static com.oracle.cie.domain.xml.jvmconfig.JVMConfigurationType parse(final java.net.URL u)
                throws org.apache.xmlbeans.XmlException, java.io.IOException {
            return (com.oracle.cie.domain.xml.jvmconfig.JVMConfigurationType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader()
                    .parse(u, com.oracle.cie.domain.xml.jvmconfig.JVMConfigurationType.type, null);
        }

        public static com.oracle.cie.domain.xml.jvmconfig.JVMConfigurationType parse(final java.net.URL u, final org.apache.xmlbeans.XmlOptions options)
                throws org.apache.xmlbeans.XmlException, java.io.IOException {
            return (com.oracle.cie.domain.xml.jvmconfig.JVMConfigurationType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader()
                    .parse(u, com.oracle.cie.domain.xml.jvmconfig.JVMConfigurationType.type, options);
        }

        /**
         * Parses from a byte stream.
         */
        public static com.oracle.cie.domain.xml.jvmconfig.JVMConfigurationType parse(final java.io.InputStream is)
                throws org.apache.xmlbeans.XmlException, java.io.IOException {
            return (com.oracle.cie.domain.xml.jvmconfig.JVMConfigurationType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader()
                    .parse(is, com.oracle.cie.domain.xml.jvmconfig.JVMConfigurationType.type, null);
        }

        public static com.oracle.cie.domain.xml.jvmconfig.JVMConfigurationType parse(final java.io.InputStream is, final org.apache.xmlbeans.XmlOptions options)
                throws org.apache.xmlbeans.XmlException, java.io.IOException {
            return (com.oracle.cie.domain.xml.jvmconfig.JVMConfigurationType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader()
                    .parse(is, com.oracle.cie.domain.xml.jvmconfig.JVMConfigurationType.type, options);
        }

        /**
         * Parses from a character reader.
         */
        public static com.oracle.cie.domain.xml.jvmconfig.JVMConfigurationType parse(final java.io.Reader r)
                throws org.apache.xmlbeans.XmlException, java.io.IOException {
            return (com.oracle.cie.domain.xml.jvmconfig.JVMConfigurationType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader()
                    .parse(r, com.oracle.cie.domain.xml.jvmconfig.JVMConfigurationType.type, null);
        }

        public static com.oracle.cie.domain.xml.jvmconfig.JVMConfigurationType parse(final java.io.Reader r, final org.apache.xmlbeans.XmlOptions options)
                throws org.apache.xmlbeans.XmlException, java.io.IOException {
            return (com.oracle.cie.domain.xml.jvmconfig.JVMConfigurationType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader()
                    .parse(r, com.oracle.cie.domain.xml.jvmconfig.JVMConfigurationType.type, options);
        }

        /**
         * Parses from a StAX XMLStreamReader; no IOException is declared for this source.
         */
        public static com.oracle.cie.domain.xml.jvmconfig.JVMConfigurationType parse(final javax.xml.stream.XMLStreamReader sr)
                throws org.apache.xmlbeans.XmlException {
            return (com.oracle.cie.domain.xml.jvmconfig.JVMConfigurationType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader()
                    .parse(sr, com.oracle.cie.domain.xml.jvmconfig.JVMConfigurationType.type, null);
        }

        public static com.oracle.cie.domain.xml.jvmconfig.JVMConfigurationType parse(final javax.xml.stream.XMLStreamReader sr, final org.apache.xmlbeans.XmlOptions options)
                throws org.apache.xmlbeans.XmlException {
            return (com.oracle.cie.domain.xml.jvmconfig.JVMConfigurationType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader()
                    .parse(sr, com.oracle.cie.domain.xml.jvmconfig.JVMConfigurationType.type, options);
        }

        /**
         * Parses an existing DOM node into this type.
         */
        public static com.oracle.cie.domain.xml.jvmconfig.JVMConfigurationType parse(final org.w3c.dom.Node node)
                throws org.apache.xmlbeans.XmlException {
            return (com.oracle.cie.domain.xml.jvmconfig.JVMConfigurationType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader()
                    .parse(node, com.oracle.cie.domain.xml.jvmconfig.JVMConfigurationType.type, null);
        }

        public static com.oracle.cie.domain.xml.jvmconfig.JVMConfigurationType parse(final org.w3c.dom.Node node, final org.apache.xmlbeans.XmlOptions options)
                throws org.apache.xmlbeans.XmlException {
            return (com.oracle.cie.domain.xml.jvmconfig.JVMConfigurationType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader()
                    .parse(node, com.oracle.cie.domain.xml.jvmconfig.JVMConfigurationType.type, options);
        }

        /**
         * Parses an XMLBeans XMLInputStream; it declares XMLStreamException as well as
         * XmlException.
         */
        public static com.oracle.cie.domain.xml.jvmconfig.JVMConfigurationType parse(final org.apache.xmlbeans.xml.stream.XMLInputStream xis)
                throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
            return (com.oracle.cie.domain.xml.jvmconfig.JVMConfigurationType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader()
                    .parse(xis, com.oracle.cie.domain.xml.jvmconfig.JVMConfigurationType.type, null);
        }

        public static com.oracle.cie.domain.xml.jvmconfig.JVMConfigurationType parse(final org.apache.xmlbeans.xml.stream.XMLInputStream xis, final org.apache.xmlbeans.XmlOptions options)
                throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
            return (com.oracle.cie.domain.xml.jvmconfig.JVMConfigurationType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader()
                    .parse(xis, com.oracle.cie.domain.xml.jvmconfig.JVMConfigurationType.type, options);
        }

        /**
         * Wraps the input so its events are validated against this schema type as they are
         * consumed.
         */
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(final org.apache.xmlbeans.xml.stream.XMLInputStream xis)
                throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
            return org.apache.xmlbeans.XmlBeans.getContextTypeLoader()
                    .newValidatingXMLInputStream(xis, com.oracle.cie.domain.xml.jvmconfig.JVMConfigurationType.type, null);
        }

        /**
         * Validating wrapper that uses the given options.
         */
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(final org.apache.xmlbeans.xml.stream.XMLInputStream xis, final org.apache.xmlbeans.XmlOptions options)
                throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
            return org.apache.xmlbeans.XmlBeans.getContextTypeLoader()
                    .newValidatingXMLInputStream(xis, com.oracle.cie.domain.xml.jvmconfig.JVMConfigurationType.type, options);
        }

        private Factory() {
        } // No instance of this class allowed
    }
}
