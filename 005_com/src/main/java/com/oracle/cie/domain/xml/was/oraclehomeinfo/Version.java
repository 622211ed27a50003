/*
 * Declares version values as an XML string with its own schema type, so that a version can be read
 * or written as a typed value instead of a bare String. The type field resolves that schema type
 * through this interface's class loader. Most Factory methods route creation and parsing through
 * the context type loader with that type. newValue is the exception: it asks the schema type
 * itself to wrap a Java object, rather than building or parsing whole XML.
 */
package com.oracle.cie.domain.xml.was.oraclehomeinfo;

/**
 * A string schema type for version values.
 * Java type: com.oracle.cie.domain.xml.was.oraclehomeinfo.Version
 */
public interface Version extends org.apache.xmlbeans.XmlString {
    /**
     * The XMLBeans schema type for the Version.
     */
    org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType) org.apache.xmlbeans.XmlBeans.typeSystemForClassLoader(Version.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.s83EF5F5AB5DB111BB5F9E042F118F148").resolveHandle("versionea0ctype");

    /**
     * A factory class with static methods for creating instances
     * of this type.
     */

    public static final class Factory {
        /**
         * Converts the given Java object into a Version by calling newValue on the schema type
         * directly, bypassing the context type loader; the result is cast, so the conversion must
         * yield a Version.
         */
        public static com.oracle.cie.domain.xml.was.oraclehomeinfo.Version newValue(java.lang.Object obj) {
            return (com.oracle.cie.domain.xml.was.oraclehomeinfo.Version) type.newValue(obj);
        }

        /**
         * Returns an empty Version that is not attached to any document; null options select the
         * loader's defaults.
         */
        public static com.oracle.cie.domain.xml.was.oraclehomeinfo.Version newInstance() {
            return (com.oracle.cie.domain.xml.was.oraclehomeinfo.Version) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance(com.oracle.cie.domain.xml.was.oraclehomeinfo.Version.type, null);
        }

        /**
         * Empty-instance variant that applies the caller's XmlOptions.
         */
        public static com.oracle.cie.domain.xml.was.oraclehomeinfo.Version newInstance(org.apache.xmlbeans.XmlOptions options) {
            return (com.oracle.cie.domain.xml.was.oraclehomeinfo.Version) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance(com.oracle.cie.domain.xml.was.oraclehomeinfo.Version.type, options);
        }

        /** @param xmlAsString the string value to parse */
        public static com.oracle.cie.domain.xml.was.oraclehomeinfo.Version parse(java.lang.String xmlAsString) throws org.apache.xmlbeans.XmlException {
            return (com.oracle.cie.domain.xml.was.oraclehomeinfo.Version) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(xmlAsString, com.oracle.cie.domain.xml.was.oraclehomeinfo.Version.type, null);
        }

        /**
         * String-parse variant that passes the options to the loader unchanged.
         */
        public static com.oracle.cie.domain.xml.was.oraclehomeinfo.Version parse(java.lang.String xmlAsString, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
            return (com.oracle.cie.domain.xml.was.oraclehomeinfo.Version) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(xmlAsString, com.oracle.cie.domain.xml.was.oraclehomeinfo.Version.type, options);
        }

        /** @param file the file from which to load an xml document */
        public static com.oracle.cie.domain.xml.was.oraclehomeinfo.Version parse(java.io.File file) throws org.apache.xmlbeans.XmlException, java.io.IOException {
            return (com.oracle.cie.domain.xml.was.oraclehomeinfo.Version) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(file, com.oracle.cie.domain.xml.was.oraclehomeinfo.Version.type, null);
        }

        /**
         * File-parse variant with caller options.
         */
        public static com.oracle.cie.domain.xml.was.oraclehomeinfo.Version parse(java.io.File file, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
            return (com.oracle.cie.domain.xml.was.oraclehomeinfo.Version) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(file, com.oracle.cie.domain.xml.was.oraclehomeinfo.Version.type, options);
        }

        /** @param u the URL from which to load an xml document */
        public static com.oracle.cie.domain.xml.was.oraclehomeinfo.Version parse(java.net.URL u) throws org.apache.xmlbeans.XmlException, java.io.IOException {
            return (com.oracle.cie.domain.xml.was.oraclehomeinfo.Version) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(u, com.oracle.cie.domain.xml.was.oraclehomeinfo.Version.type, null);
        }

        /**
         * URL-parse variant with caller options.
         */
        public static com.oracle.cie.domain.xml.was.oraclehomeinfo.Version parse(java.net.URL u, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
            return (com.oracle.cie.domain.xml.was.oraclehomeinfo.Version) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(u, com.oracle.cie.domain.xml.was.oraclehomeinfo.Version.type, options);
        }

        /** @param is the InputStream from which to load an xml document */
        public static com.oracle.cie.domain.xml.was.oraclehomeinfo.Version parse(java.io.InputStream is) throws org.apache.xmlbeans.XmlException, java.io.IOException {
            return (com.oracle.cie.domain.xml.was.oraclehomeinfo.Version) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(is, com.oracle.cie.domain.xml.was.oraclehomeinfo.Version.type, null);
        }

        /**
         * Byte-stream variant with caller options.
         */
        public static com.oracle.cie.domain.xml.was.oraclehomeinfo.Version parse(java.io.InputStream is, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
            return (com.oracle.cie.domain.xml.was.oraclehomeinfo.Version) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(is, com.oracle.cie.domain.xml.was.oraclehomeinfo.Version.type, options);
        }

        /** @param r the Reader from which to load an xml document */
        public static com.oracle.cie.domain.xml.was.oraclehomeinfo.Version parse(java.io.Reader r) throws org.apache.xmlbeans.XmlException, java.io.IOException {
            return (com.oracle.cie.domain.xml.was.oraclehomeinfo.Version) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(r, com.oracle.cie.domain.xml.was.oraclehomeinfo.Version.type, null);
        }

        /**
         * Reader variant with caller options.
         */
        public static com.oracle.cie.domain.xml.was.oraclehomeinfo.Version parse(java.io.Reader r, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
            return (com.oracle.cie.domain.xml.was.oraclehomeinfo.Version) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(r, com.oracle.cie.domain.xml.was.oraclehomeinfo.Version.type, options);
        }

        /**
         * Takes input from a StAX reader and declares only XmlException.
         */
        public static com.oracle.cie.domain.xml.was.oraclehomeinfo.Version parse(javax.xml.stream.XMLStreamReader sr) throws org.apache.xmlbeans.XmlException {
            return (com.oracle.cie.domain.xml.was.oraclehomeinfo.Version) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(sr, com.oracle.cie.domain.xml.was.oraclehomeinfo.Version.type, null);
        }

        /**
         * StAX variant with caller options.
         */
        public static com.oracle.cie.domain.xml.was.oraclehomeinfo.Version parse(javax.xml.stream.XMLStreamReader sr, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
            return (com.oracle.cie.domain.xml.was.oraclehomeinfo.Version) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(sr, com.oracle.cie.domain.xml.was.oraclehomeinfo.Version.type, options);
        }

        /**
         * Builds the value from a DOM node instead of from serialized text.
         */
        public static com.oracle.cie.domain.xml.was.oraclehomeinfo.Version parse(org.w3c.dom.Node node) throws org.apache.xmlbeans.XmlException {
            return (com.oracle.cie.domain.xml.was.oraclehomeinfo.Version) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(node, com.oracle.cie.domain.xml.was.oraclehomeinfo.Version.type, null);
        }

        /**
         * DOM variant with caller options.
         */
        public static com.oracle.cie.domain.xml.was.oraclehomeinfo.Version parse(org.w3c.dom.Node node, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
            return (com.oracle.cie.domain.xml.was.oraclehomeinfo.Version) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(node, com.oracle.cie.domain.xml.was.oraclehomeinfo.Version.type, options);
        }

        /**
         * Uses the XmlBeans XMLInputStream API, which can also fail with XMLStreamException.
         */
        public static com.oracle.cie.domain.xml.was.oraclehomeinfo.Version parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
            return (com.oracle.cie.domain.xml.was.oraclehomeinfo.Version) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(xis, com.oracle.cie.domain.xml.was.oraclehomeinfo.Version.type, null);
        }

        /**
         * XMLInputStream variant with caller options.
         */
        public static com.oracle.cie.domain.xml.was.oraclehomeinfo.Version parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
            return (com.oracle.cie.domain.xml.was.oraclehomeinfo.Version) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(xis, com.oracle.cie.domain.xml.was.oraclehomeinfo.Version.type, options);
        }

        /**
         * Returns a wrapper stream whose events are checked against the Version type as they are
         * read; no Version object is produced.
         */
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
            return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, com.oracle.cie.domain.xml.was.oraclehomeinfo.Version.type, null);
        }

        /**
         * Validating-wrapper variant with caller options.
         */
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
            return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, com.oracle.cie.domain.xml.was.oraclehomeinfo.Version.type, options);
        }

        /**
         * Factory has no instances; all of its methods are static.
         */
        private Factory() {
        } // No instance of this class allowed

    }
}
