/*
 * Declares the typed view of a keyValueType XML object, with three string attributes:
 * symbolicName, value and description. Each attribute has a plain String get/set pair and an
 * xget/xset pair that works on the XmlString value itself. value and description also have isSet
 * and unset, so they can be checked for and removed, while symbolicName is offered only get and
 * set. The static type field ties the interface to its compiled schema type. Every static method
 * of the nested Factory passes that type to the context type loader, which creates, parses or
 * validates content as keyValueType and returns it cast to this interface.
 */
package com.oracle.cie.domain.xml.was.variable;

import java.io.IOException;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.XmlBeans;
import org.apache.xmlbeans.XmlException;
import org.apache.xmlbeans.XmlOptions;
import org.apache.xmlbeans.xml.stream.XMLInputStream;

/**
 * An XML keyValueType.
 * 
 * This is a complex type.
 */
public interface KeyValueType extends org.apache.xmlbeans.XmlObject {

    /**
     * Resolved once, when the interface is initialized. The type system is loaded through this
     * interface's own class loader, and the handle picks this type out of it. The Factory methods
     * below pass this single instance so that created or parsed content is typed as keyValueType.
     */
    public static final SchemaType type = (SchemaType) XmlBeans.typeSystemForClassLoader(
            KeyValueType.class.getClassLoader(),
            "schemaorg_apache_xmlbeans.system.sC1724C3C60F7F5BBF6C8DC68D1EEDE8D")
            .resolveHandle("keyvaluetypef717type");

    /**
     * Gets the "symbolicName" attribute
     */
    public java.lang.String getSymbolicName();

    /**
     * Gets (as xml) the "symbolicName" attribute
     */
    public org.apache.xmlbeans.XmlString xgetSymbolicName();

    /**
     * Sets the "symbolicName" attribute
     */
    public void setSymbolicName(java.lang.String symbolicName);

    /**
     * Sets (as xml) the "symbolicName" attribute
     */
    public void xsetSymbolicName(org.apache.xmlbeans.XmlString symbolicName);

    /**
     * Gets the "value" attribute
     */
    public java.lang.String getValue();

    /**
     * Gets (as xml) the "value" attribute
     */
    public org.apache.xmlbeans.XmlString xgetValue();

    /**
     * True if has "value" attribute
     */
    public boolean isSetValue();

    /**
     * Sets the "value" attribute
     */
    public void setValue(java.lang.String value);

    /**
     * Sets (as xml) the "value" attribute
     */
    public void xsetValue(org.apache.xmlbeans.XmlString value);

    /**
     * Unsets the "value" attribute
     */
    public void unsetValue();

    /**
     * Gets the "description" attribute
     */
    public java.lang.String getDescription();

    /**
     * Gets (as xml) the "description" attribute
     */
    public org.apache.xmlbeans.XmlString xgetDescription();

    /**
     * True if has "description" attribute
     */
    public boolean isSetDescription();

    /**
     * Sets the "description" attribute
     */
    public void setDescription(java.lang.String description);

    /**
     * Sets (as xml) the "description" attribute
     */
    public void xsetDescription(org.apache.xmlbeans.XmlString description);

    /**
     * Unsets the "description" attribute
     */
    public void unsetDescription();

    /**
     * A factory class with static methods for creating instances of this type.
     */
    public static final class Factory {
        /**
         * Creates an empty keyValueType with default options. getContextTypeLoader resolves types
         * through the current thread's context class loader.
         */
        public static com.oracle.cie.domain.xml.was.variable.KeyValueType newInstance() {
            return (com.oracle.cie.domain.xml.was.variable.KeyValueType) XmlBeans.getContextTypeLoader()
                    .newInstance(com.oracle.cie.domain.xml.was.variable.KeyValueType.type, null);
        }

        /**
         * Same as newInstance(), but with the given options applied when the instance is made. The
         * no-argument form passes null, which the loader treats as default options.
         */
        public static com.oracle.cie.domain.xml.was.variable.KeyValueType newInstance(XmlOptions options) {
            return (com.oracle.cie.domain.xml.was.variable.KeyValueType) XmlBeans.getContextTypeLoader()
                    .newInstance(com.oracle.cie.domain.xml.was.variable.KeyValueType.type, options);
        }

        /**
         * Parses XML text already held in memory, so no IOException is declared; malformed text
         * gives XmlException.
         */
        public static com.oracle.cie.domain.xml.was.variable.KeyValueType parse(java.lang.String xmlAsString)
                throws XmlException {
            return (com.oracle.cie.domain.xml.was.variable.KeyValueType) XmlBeans.getContextTypeLoader()
                    .parse(xmlAsString, com.oracle.cie.domain.xml.was.variable.KeyValueType.type, null);
        }

        /**
         * Options such as load flags reach the loader here; the one-argument form passes null
         * instead.
         */
        public static com.oracle.cie.domain.xml.was.variable.KeyValueType parse(java.lang.String xmlAsString,
                XmlOptions options) throws XmlException {
            return (com.oracle.cie.domain.xml.was.variable.KeyValueType) XmlBeans.getContextTypeLoader()
                    .parse(xmlAsString, com.oracle.cie.domain.xml.was.variable.KeyValueType.type, options);
        }

        /**
         * Reads the file from disk. A missing or unreadable file surfaces as IOException, while a
         * parse failure gives XmlException.
         */
        public static com.oracle.cie.domain.xml.was.variable.KeyValueType parse(java.io.File file)
                throws XmlException, IOException {
            return (com.oracle.cie.domain.xml.was.variable.KeyValueType) XmlBeans.getContextTypeLoader()
                    .parse(file, com.oracle.cie.domain.xml.was.variable.KeyValueType.type, null);
        }

        /**
         * File variant with explicit options, otherwise the same as parse(File).
         */
        public static com.oracle.cie.domain.xml.was.variable.KeyValueType parse(java.io.File file, XmlOptions options)
                throws XmlException, IOException {
            return (com.oracle.cie.domain.xml.was.variable.KeyValueType) XmlBeans.getContextTypeLoader()
                    .parse(file, com.oracle.cie.domain.xml.was.variable.KeyValueType.type, options);
        }

        /**
         * Opens and reads the content behind the URL, so access or transfer failures surface as
         * IOException.
         */
        public static com.oracle.cie.domain.xml.was.variable.KeyValueType parse(java.net.URL u) throws XmlException,
                IOException {
            return (com.oracle.cie.domain.xml.was.variable.KeyValueType) XmlBeans.getContextTypeLoader()
                    .parse(u, com.oracle.cie.domain.xml.was.variable.KeyValueType.type, null);
        }

        /**
         * URL variant with explicit options, otherwise the same as parse(URL).
         */
        public static com.oracle.cie.domain.xml.was.variable.KeyValueType parse(java.net.URL u, XmlOptions options)
                throws XmlException, IOException {
            return (com.oracle.cie.domain.xml.was.variable.KeyValueType) XmlBeans.getContextTypeLoader()
                    .parse(u, com.oracle.cie.domain.xml.was.variable.KeyValueType.type, options);
        }

        /**
         * Reads raw bytes, so the loader has to work out the character encoding from the stream's
         * content.
         */
        public static com.oracle.cie.domain.xml.was.variable.KeyValueType parse(java.io.InputStream is)
                throws XmlException, IOException {
            return (com.oracle.cie.domain.xml.was.variable.KeyValueType) XmlBeans.getContextTypeLoader()
                    .parse(is, com.oracle.cie.domain.xml.was.variable.KeyValueType.type, null);
        }

        /**
         * Byte-stream variant with explicit options, otherwise the same as parse(InputStream).
         */
        public static com.oracle.cie.domain.xml.was.variable.KeyValueType parse(java.io.InputStream is,
                XmlOptions options) throws XmlException, IOException {
            return (com.oracle.cie.domain.xml.was.variable.KeyValueType) XmlBeans.getContextTypeLoader()
                    .parse(is, com.oracle.cie.domain.xml.was.variable.KeyValueType.type, options);
        }

        /**
         * Reads characters that the Reader has already decoded, so no byte-level encoding step
         * takes place here.
         */
        public static com.oracle.cie.domain.xml.was.variable.KeyValueType parse(java.io.Reader r)
                throws XmlException, IOException {
            return (com.oracle.cie.domain.xml.was.variable.KeyValueType) XmlBeans.getContextTypeLoader()
                    .parse(r, com.oracle.cie.domain.xml.was.variable.KeyValueType.type, null);
        }

        /**
         * Reader variant with explicit options, otherwise the same as parse(Reader).
         */
        public static com.oracle.cie.domain.xml.was.variable.KeyValueType parse(java.io.Reader r, XmlOptions options)
                throws XmlException, IOException {
            return (com.oracle.cie.domain.xml.was.variable.KeyValueType) XmlBeans.getContextTypeLoader()
                    .parse(r, com.oracle.cie.domain.xml.was.variable.KeyValueType.type, options);
        }

        /**
         * Loads from a StAX XMLStreamReader. Only XmlException is declared for this source.
         */
        public static com.oracle.cie.domain.xml.was.variable.KeyValueType parse(
                javax.xml.stream.XMLStreamReader sr) throws XmlException {
            return (com.oracle.cie.domain.xml.was.variable.KeyValueType) XmlBeans.getContextTypeLoader()
                    .parse(sr, com.oracle.cie.domain.xml.was.variable.KeyValueType.type, null);
        }

        /**
         * StAX variant with explicit options, otherwise the same as parse(XMLStreamReader).
         */
        public static com.oracle.cie.domain.xml.was.variable.KeyValueType parse(
                javax.xml.stream.XMLStreamReader sr, XmlOptions options) throws XmlException {
            return (com.oracle.cie.domain.xml.was.variable.KeyValueType) XmlBeans.getContextTypeLoader()
                    .parse(sr, com.oracle.cie.domain.xml.was.variable.KeyValueType.type, options);
        }

        /**
         * Loads from an existing DOM node, so there is no I/O and only XmlException can be thrown.
         */
        public static com.oracle.cie.domain.xml.was.variable.KeyValueType parse(org.w3c.dom.Node node)
                throws XmlException {
            return (com.oracle.cie.domain.xml.was.variable.KeyValueType) XmlBeans.getContextTypeLoader()
                    .parse(node, com.oracle.cie.domain.xml.was.variable.KeyValueType.type, null);
        }

        /**
         * DOM variant with explicit options, otherwise the same as parse(Node).
         */
        public static com.oracle.cie.domain.xml.was.variable.KeyValueType parse(
                org.w3c.dom.Node node, XmlOptions options) throws XmlException {
            return (com.oracle.cie.domain.xml.was.variable.KeyValueType) XmlBeans.getContextTypeLoader()
                    .parse(node, com.oracle.cie.domain.xml.was.variable.KeyValueType.type, options);
        }

        /**
         * Reads from the XmlBeans XMLInputStream API, whose own XMLStreamException is declared
         * alongside XmlException.
         */
        public static com.oracle.cie.domain.xml.was.variable.KeyValueType parse(XMLInputStream xis) throws XmlException,
                org.apache.xmlbeans.xml.stream.XMLStreamException {
            return (com.oracle.cie.domain.xml.was.variable.KeyValueType) XmlBeans.getContextTypeLoader()
                    .parse(xis, com.oracle.cie.domain.xml.was.variable.KeyValueType.type, null);
        }

        /**
         * XMLInputStream variant with explicit options, otherwise the same as
         * parse(XMLInputStream).
         */
        public static com.oracle.cie.domain.xml.was.variable.KeyValueType parse(XMLInputStream xis, XmlOptions options)
                throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
            return (com.oracle.cie.domain.xml.was.variable.KeyValueType) XmlBeans.getContextTypeLoader()
                    .parse(xis, com.oracle.cie.domain.xml.was.variable.KeyValueType.type, options);
        }

        /**
         * Instead of building an object, wraps the stream so that events read through the result
         * are checked against keyValueType.
         */
        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis) throws XmlException,
                org.apache.xmlbeans.xml.stream.XMLStreamException {
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis,
                    com.oracle.cie.domain.xml.was.variable.KeyValueType.type, null);
        }

        /**
         * Validating wrapper with explicit options; the one-argument form passes null.
         */
        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis, XmlOptions options)
                throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis,
                    com.oracle.cie.domain.xml.was.variable.KeyValueType.type, options);
        }

        private Factory() {
        } // No instance of this class allowed
    }
}
