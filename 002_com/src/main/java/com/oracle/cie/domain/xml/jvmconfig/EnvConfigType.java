/*
 * Declares an XMLBeans schema-bound view of an environment configuration element that, besides
 * what it inherits from BaseEnvConfigType, holds an ordered, repeatable list of ExtEnvConfigType
 * children. The static type handle ties the interface to a compiled schema type system found
 * through this interface's own class loader. Every Factory method passes that handle to the
 * context type loader, so created or parsed objects are typed as this element. Callers get an
 * instance from Factory.newInstance or a Factory.parse overload. They then read and reshape the
 * child list through the indexed accessors, whose indexes are positions in document order.
 */
package com.oracle.cie.domain.xml.jvmconfig;

/**
 * Implementations come from the XMLBeans runtime for the compiled schema, so outside code should
 * depend only on this interface and build instances through Factory, not through a concrete class.
 */
public interface EnvConfigType extends com.oracle.cie.domain.xml.jvmconfig.BaseEnvConfigType {
    /**
     * Resolved once, when the interface is initialized, by loading the compiled type system
     * through this interface's class loader and looking up the handle. The generated schema
     * resources must therefore be visible to that same loader, and both strings must match the
     * compiled type system exactly.
     */
    public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
            org.apache.xmlbeans.XmlBeans.typeSystemForClassLoader(
                    EnvConfigType.class.getClassLoader(),
                    "schemaorg_apache_xmlbeans.system.s658B78561C621F983D08706FF8E92553").resolveHandle("envconfigtypefdf9type");

    /**
     * Gives every ExtEnvConfig child in document order; an element with no such children yields a
     * zero-length array rather than null.
     */
    com.oracle.cie.domain.xml.jvmconfig.ExtEnvConfigType[] getExtEnvConfigArray();

    /**
     * Index i is zero-based and must be below sizeOfExtEnvConfigArray(); for example, with 3
     * children the valid indexes are 0, 1 and 2.
     */
    com.oracle.cie.domain.xml.jvmconfig.ExtEnvConfigType getExtEnvConfigArray(final int i);

    /**
     * Current child count; read it again after any insert or remove, because those shift the
     * indexes used by the other accessors.
     */
    int sizeOfExtEnvConfigArray();

    /**
     * Replaces the whole list with the array's entries in array order, so any existing child not
     * represented in the array is gone afterwards.
     */
    void setExtEnvConfigArray(final com.oracle.cie.domain.xml.jvmconfig.ExtEnvConfigType[] extEnvConfigArray);

    /**
     * Overwrites the child at position i with the content of extEnvConfig; the number of children
     * stays the same.
     */
    void setExtEnvConfigArray(final int i, final com.oracle.cie.domain.xml.jvmconfig.ExtEnvConfigType extEnvConfig);

    /**
     * Creates an empty child at position i and returns it for filling in, and later children shift
     * up. For example, with 2 children, insertNewExtEnvConfig(0) moves the old first child to
     * index 1 and the count becomes 3.
     */
    com.oracle.cie.domain.xml.jvmconfig.ExtEnvConfigType insertNewExtEnvConfig(final int i);

    /**
     * Appends an empty child after the last one and returns it; its index equals the count read
     * just before the call.
     */
    com.oracle.cie.domain.xml.jvmconfig.ExtEnvConfigType addNewExtEnvConfig();

    /**
     * Deletes the child at i and shifts later ones down by one. When removing several in a loop,
     * go from the highest index to the lowest, or the shifting indexes will skip entries.
     */
    void removeExtEnvConfig(final int i);

    /**
     * Holder for static creation and parsing entry points; each overload without XmlOptions passes
     * null, which selects the loader's default options.
     */
    public static final class Factory {
        /**
         * Makes an empty instance of this type through the context type loader, which is tied to
         * the current thread's context class loader.
         */
        public static com.oracle.cie.domain.xml.jvmconfig.EnvConfigType newInstance() {
            return (com.oracle.cie.domain.xml.jvmconfig.EnvConfigType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader()
                    .newInstance(
                            com.oracle.cie.domain.xml.jvmconfig.EnvConfigType.type, null);
        }

        public static com.oracle.cie.domain.xml.jvmconfig.EnvConfigType newInstance(final org.apache.xmlbeans.XmlOptions options) {
            return (com.oracle.cie.domain.xml.jvmconfig.EnvConfigType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader()
                    .newInstance(
                            com.oracle.cie.domain.xml.jvmconfig.EnvConfigType.type, options);
        }

        /**
         * Parses XML text into this type; malformed input surfaces as XmlException, and the cast
         * relies on the loader producing an object of the requested type.
         */
        public static com.oracle.cie.domain.xml.jvmconfig.EnvConfigType parse(String xmlAsString)
                throws org.apache.xmlbeans.XmlException {
            return (com.oracle.cie.domain.xml.jvmconfig.EnvConfigType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader()
                    .parse(xmlAsString, com.oracle.cie.domain.xml.jvmconfig.EnvConfigType.type, null);
        }

        public static com.oracle.cie.domain.xml.jvmconfig.EnvConfigType parse(String xmlAsString, final org.apache.xmlbeans.XmlOptions options)
                throws org.apache.xmlbeans.XmlException {
            return (com.oracle.cie.domain.xml.jvmconfig.EnvConfigType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader()
                    .parse(xmlAsString, com.oracle.cie.domain.xml.jvmconfig.EnvConfigType.type, options);
        }

        /**
         * The File, URL, InputStream and Reader overloads can also fail with IOException when the
         * source cannot be read, in addition to XmlException for bad XML.
         */
        public static com.oracle.cie.domain.xml.jvmconfig.EnvConfigType parse(final java.io.File file)
                throws org.apache.xmlbeans.XmlException, java.io.IOException {
            return (com.oracle.cie.domain.xml.jvmconfig.EnvConfigType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader()
                    .parse(file, com.oracle.cie.domain.xml.jvmconfig.EnvConfigType.type, null);
        }

        public static com.oracle.cie.domain.xml.jvmconfig.EnvConfigType parse(final java.io.File file, final org.apache.xmlbeans.XmlOptions options)
                throws org.apache.xmlbeans.XmlException, java.io.IOException {
            return (com.oracle.cie.domain.xml.jvmconfig.EnvConfigType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader()
                    .parse(file, com.oracle.cie.domain.xml.jvmconfig.EnvConfigType.type, options);
        }

        public static com.oracle.cie.domain.xml.jvmconfig.EnvConfigType parse(final java.net.URL u)
                throws org.apache.xmlbeans.XmlException, java.io.IOException {
            return (com.oracle.cie.domain.xml.jvmconfig.EnvConfigType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader()
                    .parse(u, com.oracle.cie.domain.xml.jvmconfig.EnvConfigType.type, null);
        }

        public static com.oracle.cie.domain.xml.jvmconfig.EnvConfigType parse(final java.net.URL u, final org.apache.xmlbeans.XmlOptions options)
                throws org.apache.xmlbeans.XmlException, java.io.IOException {
            return (com.oracle.cie.domain.xml.jvmconfig.EnvConfigType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader()
                    .parse(u, com.oracle.cie.domain.xml.jvmconfig.EnvConfigType.type, options);
        }

        public static com.oracle.cie.domain.xml.jvmconfig.EnvConfigType parse(final java.io.InputStream is)
                throws org.apache.xmlbeans.XmlException, java.io.IOException {
            return (com.oracle.cie.domain.xml.jvmconfig.EnvConfigType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader()
                    .parse(is, com.oracle.cie.domain.xml.jvmconfig.EnvConfigType.type, null);
        }

        public static com.oracle.cie.domain.xml.jvmconfig.EnvConfigType parse(final java.io.InputStream is, final org.apache.xmlbeans.XmlOptions options)
                throws org.apache.xmlbeans.XmlException, java.io.IOException {
            return (com.oracle.cie.domain.xml.jvmconfig.EnvConfigType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader()
                    .parse(is, com.oracle.cie.domain.xml.jvmconfig.EnvConfigType.type, options);
        }

        public static com.oracle.cie.domain.xml.jvmconfig.EnvConfigType parse(final java.io.Reader r)
                throws org.apache.xmlbeans.XmlException, java.io.IOException {
            return (com.oracle.cie.domain.xml.jvmconfig.EnvConfigType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader()
                    .parse(r, com.oracle.cie.domain.xml.jvmconfig.EnvConfigType.type, null);
        }

        public static com.oracle.cie.domain.xml.jvmconfig.EnvConfigType parse(final java.io.Reader r, final org.apache.xmlbeans.XmlOptions options)
                throws org.apache.xmlbeans.XmlException, java.io.IOException {
            return (com.oracle.cie.domain.xml.jvmconfig.EnvConfigType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader()
                    .parse(r, com.oracle.cie.domain.xml.jvmconfig.EnvConfigType.type, options);
        }

        /**
         * Consumes events from a StAX XMLStreamReader positioned by the caller; only XmlException
         * is declared for this source.
         */
        public static com.oracle.cie.domain.xml.jvmconfig.EnvConfigType parse(final javax.xml.stream.XMLStreamReader sr)
                throws org.apache.xmlbeans.XmlException {
            return (com.oracle.cie.domain.xml.jvmconfig.EnvConfigType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader()
                    .parse(sr, com.oracle.cie.domain.xml.jvmconfig.EnvConfigType.type, null);
        }

        public static com.oracle.cie.domain.xml.jvmconfig.EnvConfigType parse(final javax.xml.stream.XMLStreamReader sr, final org.apache.xmlbeans.XmlOptions options)
                throws org.apache.xmlbeans.XmlException {
            return (com.oracle.cie.domain.xml.jvmconfig.EnvConfigType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader()
                    .parse(sr, com.oracle.cie.domain.xml.jvmconfig.EnvConfigType.type, options);
        }

        /**
         * Parses from an existing DOM node rather than from text.
         */
        public static com.oracle.cie.domain.xml.jvmconfig.EnvConfigType parse(final org.w3c.dom.Node node)
                throws org.apache.xmlbeans.XmlException {
            return (com.oracle.cie.domain.xml.jvmconfig.EnvConfigType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader()
                    .parse(node, com.oracle.cie.domain.xml.jvmconfig.EnvConfigType.type, null);
        }

        public static com.oracle.cie.domain.xml.jvmconfig.EnvConfigType parse(final org.w3c.dom.Node node, final org.apache.xmlbeans.XmlOptions options)
                throws org.apache.xmlbeans.XmlException {
            return (com.oracle.cie.domain.xml.jvmconfig.EnvConfigType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader()
                    .parse(node, com.oracle.cie.domain.xml.jvmconfig.EnvConfigType.type, options);
        }

        /**
         * Reads from the XMLBeans XMLInputStream API, which adds XMLStreamException to the
         * declared failures.
         */
        public static com.oracle.cie.domain.xml.jvmconfig.EnvConfigType parse(final org.apache.xmlbeans.xml.stream.XMLInputStream xis)
                throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
            return (com.oracle.cie.domain.xml.jvmconfig.EnvConfigType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader()
                    .parse(xis, com.oracle.cie.domain.xml.jvmconfig.EnvConfigType.type, null);
        }

        public static com.oracle.cie.domain.xml.jvmconfig.EnvConfigType parse(final org.apache.xmlbeans.xml.stream.XMLInputStream xis, final org.apache.xmlbeans.XmlOptions options)
                throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
            return (com.oracle.cie.domain.xml.jvmconfig.EnvConfigType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader()
                    .parse(xis, com.oracle.cie.domain.xml.jvmconfig.EnvConfigType.type, options);
        }

        /**
         * Returns a wrapping stream that validates events against this schema type as they pass
         * through, instead of building an object.
         */
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(final org.apache.xmlbeans.xml.stream.XMLInputStream xis)
                throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
            return org.apache.xmlbeans.XmlBeans.getContextTypeLoader()
                    .newValidatingXMLInputStream(xis, com.oracle.cie.domain.xml.jvmconfig.EnvConfigType.type, null);
        }

        /**
         * Same as the one-argument form, but with caller-supplied options in place of the
         * defaults.
         */
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(final org.apache.xmlbeans.xml.stream.XMLInputStream xis, final org.apache.xmlbeans.XmlOptions options)
                throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
            return org.apache.xmlbeans.XmlBeans.getContextTypeLoader()
                    .newValidatingXMLInputStream(xis, com.oracle.cie.domain.xml.jvmconfig.EnvConfigType.type, options);
        }

        private Factory() {
        } // No instance of this class allowed
    }
}
