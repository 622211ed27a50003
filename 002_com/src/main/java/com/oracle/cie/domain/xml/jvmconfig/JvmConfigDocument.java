/*
 * Declares the XMLBeans document type for a whole JVM configuration file, whose single root
 * element, jvmConfig, carries JVMConfigurationType content. Parsing a complete file goes through
 * this document's Factory. The root content is then read with getJvmConfig, and its ServerTopology
 * list is handled through JVMConfigurationType. Building a new file runs the other way:
 * newInstance() gives an empty document, addNewJvmConfig() creates the root, and children are
 * added to the returned object before the document is saved with the XmlObject methods it
 * inherits.
 */
package com.oracle.cie.domain.xml.jvmconfig;

/**
 * In XMLBeans a document type stands for the whole document rather than an element, which is why
 * the configuration is reached through an accessor instead of being the document itself.
 */
public interface JvmConfigDocument extends org.apache.xmlbeans.XmlObject {
    /**
     * Resolved once at initialization from the same compiled type system as the element types,
     * through this interface's class loader. Every Factory method passes it, so parsed input is
     * treated as a whole jvmConfig document.
     */
    public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
            org.apache.xmlbeans.XmlBeans.typeSystemForClassLoader(
                    JvmConfigDocument.class.getClassLoader(),
                    "schemaorg_apache_xmlbeans.system.s658B78561C621F983D08706FF8E92553").resolveHandle("jvmconfig6020doctype");

    /**
     * Returns the root element's content, or null when the document has no root yet, as right
     * after newInstance().
     */
    com.oracle.cie.domain.xml.jvmconfig.JVMConfigurationType getJvmConfig();

    /**
     * Replaces the root content with that of jvmConfig, creating the root element if it is absent.
     */
    void setJvmConfig(final com.oracle.cie.domain.xml.jvmconfig.JVMConfigurationType jvmConfig);

    /**
     * Creates a new jvmConfig root with empty content and returns it for filling; this is the step
     * that follows newInstance() when building a document.
     */
    com.oracle.cie.domain.xml.jvmconfig.JVMConfigurationType addNewJvmConfig();

    /**
     * Entry points for whole documents; overloads without options pass null, so the loader uses
     * its defaults.
     */
    public static final class Factory {
        /**
         * Gives an empty document with no root; getJvmConfig() returns null on it until
         * addNewJvmConfig() or setJvmConfig is called.
         */
        public static com.oracle.cie.domain.xml.jvmconfig.JvmConfigDocument newInstance() {
            return (com.oracle.cie.domain.xml.jvmconfig.JvmConfigDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader()
                    .newInstance(
                            com.oracle.cie.domain.xml.jvmconfig.JvmConfigDocument.type, null);
        }

        /**
         * Same as newInstance(), with XmlOptions supplied by the caller.
         */
        public static com.oracle.cie.domain.xml.jvmconfig.JvmConfigDocument newInstance(final org.apache.xmlbeans.XmlOptions options) {
            return (com.oracle.cie.domain.xml.jvmconfig.JvmConfigDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader()
                    .newInstance(
                            com.oracle.cie.domain.xml.jvmconfig.JvmConfigDocument.type, options);
        }

        /**
         * Parses complete XML text as this document type; malformed text gives XmlException.
         */
        public static com.oracle.cie.domain.xml.jvmconfig.JvmConfigDocument parse(String xmlAsString)
                throws org.apache.xmlbeans.XmlException {
            return (com.oracle.cie.domain.xml.jvmconfig.JvmConfigDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader()
                    .parse(xmlAsString, com.oracle.cie.domain.xml.jvmconfig.JvmConfigDocument.type, null);
        }

        public static com.oracle.cie.domain.xml.jvmconfig.JvmConfigDocument parse(String xmlAsString, final org.apache.xmlbeans.XmlOptions options)
                throws org.apache.xmlbeans.XmlException {
            return (com.oracle.cie.domain.xml.jvmconfig.JvmConfigDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader()
                    .parse(xmlAsString, com.oracle.cie.domain.xml.jvmconfig.JvmConfigDocument.type, options);
        }

        /**
         * Parses a configuration file from disk; IOException covers read failures, and
         * XmlException covers bad XML.
         */
        public static com.oracle.cie.domain.xml.jvmconfig.JvmConfigDocument parse(final java.io.File file)
                throws org.apache.xmlbeans.XmlException, java.io.IOException {
            return (com.oracle.cie.domain.xml.jvmconfig.JvmConfigDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader()
                    .parse(file, com.oracle.cie.domain.xml.jvmconfig.JvmConfigDocument.type, null);
        }

        public static com.oracle.cie.domain.xml.jvmconfig.JvmConfigDocument parse(final java.io.File file, final org.apache.xmlbeans.XmlOptions options)
                throws org.apache.xmlbeans.XmlException, java.io.IOException {
            return (com.oracle.cie.domain.xml.jvmconfig.JvmConfigDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader()
                    .parse(file, com.oracle.cie.domain.xml.jvmconfig.JvmConfigDocument.type, options);
        }

        /**
         * Reads the document from a URL before parsing it.
         */
        public static com.oracle.cie.domain.xml.jvmconfig.JvmConfigDocument parse(final java.net.URL u)
                throws org.apache.xmlbeans.XmlException, java.io.IOException {
            return (com.oracle.cie.domain.xml.jvmconfig.JvmConfigDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader()
                    .parse(u, com.oracle.cie.domain.xml.jvmconfig.JvmConfigDocument.type, null);
        }

        public static com.oracle.cie.domain.xml.jvmconfig.JvmConfigDocument parse(final java.net.URL u, final org.apache.xmlbeans.XmlOptions options)
                throws org.apache.xmlbeans.XmlException, java.io.IOException {
            return (com.oracle.cie.domain.xml.jvmconfig.JvmConfigDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader()
                    .parse(u, com.oracle.cie.domain.xml.jvmconfig.JvmConfigDocument.type, options);
        }

        /**
         * Parses a document from a byte stream, letting the XML parser work out the character
         * encoding.
         */
        public static com.oracle.cie.domain.xml.jvmconfig.JvmConfigDocument parse(final java.io.InputStream is)
                throws org.apache.xmlbeans.XmlException, java.io.IOException {
            return (com.oracle.cie.domain.xml.jvmconfig.JvmConfigDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader()
                    .parse(is, com.oracle.cie.domain.xml.jvmconfig.JvmConfigDocument.type, null);
        }

        public static com.oracle.cie.domain.xml.jvmconfig.JvmConfigDocument parse(final java.io.InputStream is, final org.apache.xmlbeans.XmlOptions options)
                throws org.apache.xmlbeans.XmlException, java.io.IOException {
            return (com.oracle.cie.domain.xml.jvmconfig.JvmConfigDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader()
                    .parse(is, com.oracle.cie.domain.xml.jvmconfig.JvmConfigDocument.type, options);
        }

        /**
         * Parses from characters already decoded by the reader.
         */
        public static com.oracle.cie.domain.xml.jvmconfig.JvmConfigDocument parse(final java.io.Reader r)
                throws org.apache.xmlbeans.XmlException, java.io.IOException {
            return (com.oracle.cie.domain.xml.jvmconfig.JvmConfigDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader()
                    .parse(r, com.oracle.cie.domain.xml.jvmconfig.JvmConfigDocument.type, null);
        }

        public static com.oracle.cie.domain.xml.jvmconfig.JvmConfigDocument parse(final java.io.Reader r, final org.apache.xmlbeans.XmlOptions options)
                throws org.apache.xmlbeans.XmlException, java.io.IOException {
            return (com.oracle.cie.domain.xml.jvmconfig.JvmConfigDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader()
                    .parse(r, com.oracle.cie.domain.xml.jvmconfig.JvmConfigDocument.type, options);
        }

        /**
         * Builds the document from a StAX stream reader.
         */
        public static com.oracle.cie.domain.xml.jvmconfig.JvmConfigDocument parse(final javax.xml.stream.XMLStreamReader sr)
                throws org.apache.xmlbeans.XmlException {
            return (com.oracle.cie.domain.xml.jvmconfig.JvmConfigDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader()
                    .parse(sr, com.oracle.cie.domain.xml.jvmconfig.JvmConfigDocument.type, null);
        }

        public static com.oracle.cie.domain.xml.jvmconfig.JvmConfigDocument parse(final javax.xml.stream.XMLStreamReader sr, final org.apache.xmlbeans.XmlOptions options)
                throws org.apache.xmlbeans.XmlException {
            return (com.oracle.cie.domain.xml.jvmconfig.JvmConfigDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader()
                    .parse(sr, com.oracle.cie.domain.xml.jvmconfig.JvmConfigDocument.type, options);
        }

        /**
         * Wraps an existing DOM node as this document type.
         */
        public static com.oracle.cie.domain.xml.jvmconfig.JvmConfigDocument parse(final org.w3c.dom.Node node)
                throws org.apache.xmlbeans.XmlException {
            return (com.oracle.cie.domain.xml.jvmconfig.JvmConfigDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader()
                    .parse(node, com.oracle.cie.domain.xml.jvmconfig.JvmConfigDocument.type, null);
        }

        public static com.oracle.cie.domain.xml.jvmconfig.JvmConfigDocument parse(final org.w3c.dom.Node node, final org.apache.xmlbeans.XmlOptions options)
                throws org.apache.xmlbeans.XmlException {
            return (com.oracle.cie.domain.xml.jvmconfig.JvmConfigDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader()
                    .parse(node, com.oracle.cie.domain.xml.jvmconfig.JvmConfigDocument.type, options);
        }

        /**
         * Reads an XMLBeans XMLInputStream, which may also fail with XMLStreamException.
         */
        public static com.oracle.cie.domain.xml.jvmconfig.JvmConfigDocument parse(final org.apache.xmlbeans.xml.stream.XMLInputStream xis)
                throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
            return (com.oracle.cie.domain.xml.jvmconfig.JvmConfigDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader()
                    .parse(xis, com.oracle.cie.domain.xml.jvmconfig.JvmConfigDocument.type, null);
        }

        public static com.oracle.cie.domain.xml.jvmconfig.JvmConfigDocument parse(final org.apache.xmlbeans.xml.stream.XMLInputStream xis, final org.apache.xmlbeans.XmlOptions options)
                throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
            return (com.oracle.cie.domain.xml.jvmconfig.JvmConfigDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader()
                    .parse(xis, com.oracle.cie.domain.xml.jvmconfig.JvmConfigDocument.type, options);
        }

        /**
         * Returns a stream that validates events against the document type while they are read,
         * building no object.
         */
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(final org.apache.xmlbeans.xml.stream.XMLInputStream xis)
                throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
            return org.apache.xmlbeans.XmlBeans.getContextTypeLoader()
                    .newValidatingXMLInputStream(xis, com.oracle.cie.domain.xml.jvmconfig.JvmConfigDocument.type, null);
        }

        /**
         * Validating variant with caller-given options.
         */
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(final org.apache.xmlbeans.xml.stream.XMLInputStream xis, final org.apache.xmlbeans.XmlOptions options)
                throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
            return org.apache.xmlbeans.XmlBeans.getContextTypeLoader()
                    .newValidatingXMLInputStream(xis, com.oracle.cie.domain.xml.jvmconfig.JvmConfigDocument.type, options);
        }

        private Factory() {
        } // No instance of this class allowed
    }
}
