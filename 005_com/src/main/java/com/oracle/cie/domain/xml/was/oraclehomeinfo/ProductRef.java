/*
 * Declares the typed XML view of a product reference: an ordered list of component references plus
 * a string product-home attribute, bound to one schema type. The type field looks that schema type
 * up through this interface's own class loader, and every Factory method hands it, together with
 * the caller's input, to the thread's context type loader. Callers therefore obtain instances only
 * through Factory, either empty or parsed from some XML source. The list accessors address
 * component references by position in document order, with a count method giving the valid range,
 * and the x-prefixed accessors exchange the attribute as an XmlString instead of a plain String.
 */
package com.oracle.cie.domain.xml.was.oraclehomeinfo;

import org.apache.xmlbeans.XmlObject;

/**
 * A product reference holding component references and a product home.
 * Java type: com.oracle.cie.domain.xml.was.oraclehomeinfo.ProductRef
 */
public interface ProductRef extends XmlObject {
    /**
     * The XMLBeans schema type for the ProductRef.
     */
    org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType) org.apache.xmlbeans.XmlBeans.typeSystemForClassLoader(ProductRef.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.s83EF5F5AB5DB111BB5F9E042F118F148").resolveHandle("productrefe00etype");

    /**
     * Gets array of all compRef elements
     *
     */
    com.oracle.cie.domain.xml.was.oraclehomeinfo.ComponentRef[] getCompRefArray();

    /**
     * Gets ith compRef element
     *
     */
    com.oracle.cie.domain.xml.was.oraclehomeinfo.ComponentRef getCompRefArray(int i);

    /**
     * Returns number of compRef elements
     *
     */
    int sizeOfCompRefArray();

    /**
     * Sets array of all compRef elements
     *
     */
    void setCompRefArray(com.oracle.cie.domain.xml.was.oraclehomeinfo.ComponentRef[] compRefArray);

    /**
     * Sets ith compRef element
     *
     */
    void setCompRefArray(int i, com.oracle.cie.domain.xml.was.oraclehomeinfo.ComponentRef compRef);

    /**
     * Inserts and returns a new empty value (as xml) as the ith compRef element
     *
     */
    com.oracle.cie.domain.xml.was.oraclehomeinfo.ComponentRef insertNewCompRef(int i);

    /**
     * Appends and returns a new empty value (as xml) as the last compRef element
     *
     */
    com.oracle.cie.domain.xml.was.oraclehomeinfo.ComponentRef addNewCompRef();

    /**
     * Removes the ith compRef element
     *
     */
    void removeCompRef(int i);

    /**
     * Gets the productHome attribute
     *
     */
    java.lang.String getProductHome();

    /**
     * Gets (as xml) the productHome attribute
     *
     */
    org.apache.xmlbeans.XmlString xgetProductHome();

    /**
     * Sets the productHome attribute
     *
     */
    void setProductHome(java.lang.String productHome);

    /**
     * Sets (as xml) the productHome attribute
     *
     */
    void xsetProductHome(org.apache.xmlbeans.XmlString productHome);

    /**
     * A factory class with static methods for creating instances
     * of this type.
     */

    public static final class Factory {
        /**
         * Creates an empty instance of the schema type that is not yet part of any parsed
         * document; passing null options means the loader's defaults apply.
         */
        public static com.oracle.cie.domain.xml.was.oraclehomeinfo.ProductRef newInstance() {
            return (com.oracle.cie.domain.xml.was.oraclehomeinfo.ProductRef) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance(com.oracle.cie.domain.xml.was.oraclehomeinfo.ProductRef.type, null);
        }

        /**
         * Same as the no-argument form, except that the caller's XmlOptions govern how the new
         * instance is created.
         */
        public static com.oracle.cie.domain.xml.was.oraclehomeinfo.ProductRef newInstance(org.apache.xmlbeans.XmlOptions options) {
            return (com.oracle.cie.domain.xml.was.oraclehomeinfo.ProductRef) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance(com.oracle.cie.domain.xml.was.oraclehomeinfo.ProductRef.type, options);
        }

        /** @param xmlAsString the string value to parse */
        public static com.oracle.cie.domain.xml.was.oraclehomeinfo.ProductRef parse(java.lang.String xmlAsString) throws org.apache.xmlbeans.XmlException {
            // Parses the whole string as XML against this schema type and casts the result to
            // ProductRef; malformed XML surfaces as XmlException.
            return (com.oracle.cie.domain.xml.was.oraclehomeinfo.ProductRef) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(xmlAsString, com.oracle.cie.domain.xml.was.oraclehomeinfo.ProductRef.type, null);
        }

        /**
         * Options variant of string parsing; the options object is handed to the loader exactly as
         * given, so a null here behaves like the one-argument form.
         */
        public static com.oracle.cie.domain.xml.was.oraclehomeinfo.ProductRef parse(java.lang.String xmlAsString, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
            return (com.oracle.cie.domain.xml.was.oraclehomeinfo.ProductRef) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(xmlAsString, com.oracle.cie.domain.xml.was.oraclehomeinfo.ProductRef.type, options);
        }

        /** @param file the file from which to load an xml document */
        public static com.oracle.cie.domain.xml.was.oraclehomeinfo.ProductRef parse(java.io.File file) throws org.apache.xmlbeans.XmlException, java.io.IOException {
            // Reads and parses the file, so a failure to read throws IOException while bad content
            // throws XmlException.
            return (com.oracle.cie.domain.xml.was.oraclehomeinfo.ProductRef) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(file, com.oracle.cie.domain.xml.was.oraclehomeinfo.ProductRef.type, null);
        }

        /**
         * File variant that forwards the caller's options to the loader.
         */
        public static com.oracle.cie.domain.xml.was.oraclehomeinfo.ProductRef parse(java.io.File file, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
            return (com.oracle.cie.domain.xml.was.oraclehomeinfo.ProductRef) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(file, com.oracle.cie.domain.xml.was.oraclehomeinfo.ProductRef.type, options);
        }

        /** @param u the URL from which to load an xml document */
        public static com.oracle.cie.domain.xml.was.oraclehomeinfo.ProductRef parse(java.net.URL u) throws org.apache.xmlbeans.XmlException, java.io.IOException {
            // Opens the URL and parses what it returns; the two declared exceptions separate
            // transport failures from XML failures.
            return (com.oracle.cie.domain.xml.was.oraclehomeinfo.ProductRef) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(u, com.oracle.cie.domain.xml.was.oraclehomeinfo.ProductRef.type, null);
        }

        /**
         * URL variant with caller-supplied options.
         */
        public static com.oracle.cie.domain.xml.was.oraclehomeinfo.ProductRef parse(java.net.URL u, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
            return (com.oracle.cie.domain.xml.was.oraclehomeinfo.ProductRef) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(u, com.oracle.cie.domain.xml.was.oraclehomeinfo.ProductRef.type, options);
        }

        /** @param is the InputStream from which to load an xml document */
        public static com.oracle.cie.domain.xml.was.oraclehomeinfo.ProductRef parse(java.io.InputStream is) throws org.apache.xmlbeans.XmlException, java.io.IOException {
            // Parses from a byte stream, leaving character decoding to the XML parser.
            return (com.oracle.cie.domain.xml.was.oraclehomeinfo.ProductRef) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(is, com.oracle.cie.domain.xml.was.oraclehomeinfo.ProductRef.type, null);
        }

        /**
         * Byte-stream variant with caller-supplied options.
         */
        public static com.oracle.cie.domain.xml.was.oraclehomeinfo.ProductRef parse(java.io.InputStream is, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
            return (com.oracle.cie.domain.xml.was.oraclehomeinfo.ProductRef) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(is, com.oracle.cie.domain.xml.was.oraclehomeinfo.ProductRef.type, options);
        }

        /** @param r the Reader from which to load an xml document */
        public static com.oracle.cie.domain.xml.was.oraclehomeinfo.ProductRef parse(java.io.Reader r) throws org.apache.xmlbeans.XmlException, java.io.IOException {
            // Parses from a character stream, so the text is already decoded before XmlBeans reads
            // it.
            return (com.oracle.cie.domain.xml.was.oraclehomeinfo.ProductRef) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(r, com.oracle.cie.domain.xml.was.oraclehomeinfo.ProductRef.type, null);
        }

        /**
         * Character-stream variant with caller-supplied options.
         */
        public static com.oracle.cie.domain.xml.was.oraclehomeinfo.ProductRef parse(java.io.Reader r, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
            return (com.oracle.cie.domain.xml.was.oraclehomeinfo.ProductRef) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(r, com.oracle.cie.domain.xml.was.oraclehomeinfo.ProductRef.type, options);
        }

        /**
         * Builds the instance from a StAX reader; only XmlException is declared because the reader
         * itself owns the underlying input.
         */
        public static com.oracle.cie.domain.xml.was.oraclehomeinfo.ProductRef parse(javax.xml.stream.XMLStreamReader sr) throws org.apache.xmlbeans.XmlException {
            return (com.oracle.cie.domain.xml.was.oraclehomeinfo.ProductRef) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(sr, com.oracle.cie.domain.xml.was.oraclehomeinfo.ProductRef.type, null);
        }

        /**
         * StAX variant with caller-supplied options.
         */
        public static com.oracle.cie.domain.xml.was.oraclehomeinfo.ProductRef parse(javax.xml.stream.XMLStreamReader sr, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
            return (com.oracle.cie.domain.xml.was.oraclehomeinfo.ProductRef) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(sr, com.oracle.cie.domain.xml.was.oraclehomeinfo.ProductRef.type, options);
        }

        /**
         * Builds the instance from an existing DOM node instead of from text.
         */
        public static com.oracle.cie.domain.xml.was.oraclehomeinfo.ProductRef parse(org.w3c.dom.Node node) throws org.apache.xmlbeans.XmlException {
            return (com.oracle.cie.domain.xml.was.oraclehomeinfo.ProductRef) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(node, com.oracle.cie.domain.xml.was.oraclehomeinfo.ProductRef.type, null);
        }

        /**
         * DOM variant with caller-supplied options.
         */
        public static com.oracle.cie.domain.xml.was.oraclehomeinfo.ProductRef parse(org.w3c.dom.Node node, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
            return (com.oracle.cie.domain.xml.was.oraclehomeinfo.ProductRef) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(node, com.oracle.cie.domain.xml.was.oraclehomeinfo.ProductRef.type, options);
        }

        /**
         * Reads from the XmlBeans XMLInputStream API, which adds XMLStreamException to the
         * declared failures.
         */
        public static com.oracle.cie.domain.xml.was.oraclehomeinfo.ProductRef parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
            return (com.oracle.cie.domain.xml.was.oraclehomeinfo.ProductRef) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(xis, com.oracle.cie.domain.xml.was.oraclehomeinfo.ProductRef.type, null);
        }

        /**
         * XMLInputStream variant with caller-supplied options.
         */
        public static com.oracle.cie.domain.xml.was.oraclehomeinfo.ProductRef parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
            return (com.oracle.cie.domain.xml.was.oraclehomeinfo.ProductRef) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(xis, com.oracle.cie.domain.xml.was.oraclehomeinfo.ProductRef.type, options);
        }

        /**
         * Builds no instance; it wraps the given stream so that events read through the returned
         * stream are validated against this schema type.
         */
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
            return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, com.oracle.cie.domain.xml.was.oraclehomeinfo.ProductRef.type, null);
        }

        /**
         * Validating wrapper that forwards the caller's options to the loader.
         */
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
            return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, com.oracle.cie.domain.xml.was.oraclehomeinfo.ProductRef.type, options);
        }

        /**
         * A private constructor keeps Factory a holder of static methods only.
         */
        private Factory() {
        } // No instance of this class allowed

    }
}
