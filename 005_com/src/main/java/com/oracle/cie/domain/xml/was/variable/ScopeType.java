/*
 * Declares the typed view of a scopeType XML object. Its variableScope attribute takes its values
 * from ScopeEnumType, and it holds a repeating list of serverGroup string elements. variableScope
 * can be read and written either as a ScopeEnumType.Enum entry or as the ScopeEnumType XML value,
 * and it has no isSet or unset. The serverGroup list is addressed by position and can be read or
 * replaced whole or at one index, in String or XmlString form. It also supports insert, append and
 * remove, and an object with no entries reports a size of 0. The nested Factory creates or parses
 * instances against this interface's schema type.
 */
package com.oracle.cie.domain.xml.was.variable;

import java.io.IOException;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.XmlBeans;
import org.apache.xmlbeans.XmlException;
import org.apache.xmlbeans.XmlOptions;
import org.apache.xmlbeans.xml.stream.XMLInputStream;

/**
 * An XML scopeType.
 * 
 * This is a complex type.
 */
public interface ScopeType extends org.apache.xmlbeans.XmlObject {

    /**
     * Resolved once at interface initialization from the type system loaded through this
     * interface's class loader. Every Factory method below hands this instance to the loader, so
     * results are typed as scopeType.
     */
    public static final SchemaType type = (SchemaType) XmlBeans.typeSystemForClassLoader(
            ScopeType.class.getClassLoader(),
            "schemaorg_apache_xmlbeans.system.sC1724C3C60F7F5BBF6C8DC68D1EEDE8D")
            .resolveHandle("scopetype9347type");

    /**
     * Gets the "variableScope" attribute
     */
    public com.oracle.cie.domain.xml.was.variable.ScopeEnumType.Enum getVariableScope();

    /**
     * Gets (as xml) the "variableScope" attribute
     */
    public com.oracle.cie.domain.xml.was.variable.ScopeEnumType xgetVariableScope();

    /**
     * Sets the "variableScope" attribute
     */
    public void setVariableScope(com.oracle.cie.domain.xml.was.variable.ScopeEnumType.Enum variableScope);

    /**
     * Sets (as xml) the "variableScope" attribute
     */
    public void xsetVariableScope(com.oracle.cie.domain.xml.was.variable.ScopeEnumType variableScope);

    /**
     * Gets array of all "serverGroup" elements
     */
    public java.lang.String[] getServerGroupArray();

    /**
     * Gets ith "serverGroup" element
     */
    public java.lang.String getServerGroupArray(int i);

    /**
     * Gets (as xml) array of all "serverGroup" elements
     */
    public org.apache.xmlbeans.XmlString[] xgetServerGroupArray();

    /**
     * Gets (as xml) ith "serverGroup" element
     */
    public org.apache.xmlbeans.XmlString xgetServerGroupArray(int i);

    /**
     * Returns number of "serverGroup" element
     */
    public int sizeOfServerGroupArray();

    /**
     * Sets array of all "serverGroup" element  WARNING: This method is not atomicaly
     * synchronized.
     */
    public void setServerGroupArray(java.lang.String[] serverGroupArray);

    /**
     * Sets ith "serverGroup" element
     */
    public void setServerGroupArray(int i, java.lang.String serverGroup);

    /**
     * Sets (as xml) array of all "serverGroup" element  WARNING: This method is not atomicaly
     * synchronized.
     */
    public void xsetServerGroupArray(org.apache.xmlbeans.XmlString[] serverGroupArray);

    /**
     * Sets (as xml) ith "serverGroup" element
     */
    public void xsetServerGroupArray(int i, org.apache.xmlbeans.XmlString serverGroup);

    /**
     * Inserts the value as the ith "serverGroup" element
     */
    public void insertServerGroup(int i, java.lang.String serverGroup);

    /**
     * Appends the value as the last "serverGroup" element
     */
    public void addServerGroup(java.lang.String serverGroup);

    /**
     * Inserts and returns a new empty (as xml) as the ith "serverGroup" element
     */
    public org.apache.xmlbeans.XmlString insertNewServerGroup(int i);

    /**
     * Appends and returns a new empty (as xml) as the last "serverGroup" element
     */
    public org.apache.xmlbeans.XmlString addNewServerGroup();

    /**
     * Removes the ith "serverGroup" element
     */
    public void removeServerGroup(int i);

    /**
     * A factory class with static methods for creating instances of this type.
     */
    public static final class Factory {
        /**
         * Creates an empty scopeType with default options. Types are resolved through the current
         * thread's context class loader.
         */
        public static com.oracle.cie.domain.xml.was.variable.ScopeType newInstance() {
            return (com.oracle.cie.domain.xml.was.variable.ScopeType) XmlBeans.getContextTypeLoader()
                    .newInstance(com.oracle.cie.domain.xml.was.variable.ScopeType.type, null);
        }

        /**
         * Same as newInstance(), but with caller options. The option-less form passes null, which
         * the loader treats as defaults.
         */
        public static com.oracle.cie.domain.xml.was.variable.ScopeType newInstance(XmlOptions options) {
            return (com.oracle.cie.domain.xml.was.variable.ScopeType) XmlBeans.getContextTypeLoader()
                    .newInstance(com.oracle.cie.domain.xml.was.variable.ScopeType.type, options);
        }

        /**
         * Parses XML text already in memory. Only XmlException is declared, raised for text that
         * cannot be parsed.
         */
        public static com.oracle.cie.domain.xml.was.variable.ScopeType parse(java.lang.String xmlAsString)
                throws XmlException {
            return (com.oracle.cie.domain.xml.was.variable.ScopeType) XmlBeans.getContextTypeLoader()
                    .parse(xmlAsString, com.oracle.cie.domain.xml.was.variable.ScopeType.type, null);
        }

        /**
         * In-memory text with explicit options, otherwise the same as parse(String).
         */
        public static com.oracle.cie.domain.xml.was.variable.ScopeType parse(java.lang.String xmlAsString,
                XmlOptions options) throws XmlException {
            return (com.oracle.cie.domain.xml.was.variable.ScopeType) XmlBeans.getContextTypeLoader()
                    .parse(xmlAsString, com.oracle.cie.domain.xml.was.variable.ScopeType.type, options);
        }

        /**
         * Reads the file from disk. IOException covers a missing or unreadable file, and
         * XmlException covers a parse failure.
         */
        public static com.oracle.cie.domain.xml.was.variable.ScopeType parse(java.io.File file)
                throws XmlException, IOException {
            return (com.oracle.cie.domain.xml.was.variable.ScopeType) XmlBeans.getContextTypeLoader()
                    .parse(file, com.oracle.cie.domain.xml.was.variable.ScopeType.type, null);
        }

        /**
         * File variant with explicit options, otherwise the same as parse(File).
         */
        public static com.oracle.cie.domain.xml.was.variable.ScopeType parse(java.io.File file, XmlOptions options)
                throws XmlException, IOException {
            return (com.oracle.cie.domain.xml.was.variable.ScopeType) XmlBeans.getContextTypeLoader()
                    .parse(file, com.oracle.cie.domain.xml.was.variable.ScopeType.type, options);
        }

        /**
         * Opens the URL and reads its content, so access or transfer failures surface as
         * IOException.
         */
        public static com.oracle.cie.domain.xml.was.variable.ScopeType parse(java.net.URL u) throws XmlException,
                IOException {
            return (com.oracle.cie.domain.xml.was.variable.ScopeType) XmlBeans.getContextTypeLoader()
                    .parse(u, com.oracle.cie.domain.xml.was.variable.ScopeType.type, null);
        }

        /**
         * URL variant with explicit options, otherwise the same as parse(URL).
         */
        public static com.oracle.cie.domain.xml.was.variable.ScopeType parse(java.net.URL u, XmlOptions options)
                throws XmlException, IOException {
            return (com.oracle.cie.domain.xml.was.variable.ScopeType) XmlBeans.getContextTypeLoader()
                    .parse(u, com.oracle.cie.domain.xml.was.variable.ScopeType.type, options);
        }

        /**
         * Reads raw bytes, so the character encoding has to be found from the stream's content.
         */
        public static com.oracle.cie.domain.xml.was.variable.ScopeType parse(java.io.InputStream is)
                throws XmlException, IOException {
            return (com.oracle.cie.domain.xml.was.variable.ScopeType) XmlBeans.getContextTypeLoader()
                    .parse(is, com.oracle.cie.domain.xml.was.variable.ScopeType.type, null);
        }

        /**
         * Byte-stream variant with explicit options, otherwise the same as parse(InputStream).
         */
        public static com.oracle.cie.domain.xml.was.variable.ScopeType parse(java.io.InputStream is,
                XmlOptions options) throws XmlException, IOException {
            return (com.oracle.cie.domain.xml.was.variable.ScopeType) XmlBeans.getContextTypeLoader()
                    .parse(is, com.oracle.cie.domain.xml.was.variable.ScopeType.type, options);
        }

        /**
         * Reads characters already decoded by the Reader, so no byte decoding happens in the
         * loader.
         */
        public static com.oracle.cie.domain.xml.was.variable.ScopeType parse(java.io.Reader r)
                throws XmlException, IOException {
            return (com.oracle.cie.domain.xml.was.variable.ScopeType) XmlBeans.getContextTypeLoader()
                    .parse(r, com.oracle.cie.domain.xml.was.variable.ScopeType.type, null);
        }

        /**
         * Reader variant with explicit options, otherwise the same as parse(Reader).
         */
        public static com.oracle.cie.domain.xml.was.variable.ScopeType parse(java.io.Reader r, XmlOptions options)
                throws XmlException, IOException {
            return (com.oracle.cie.domain.xml.was.variable.ScopeType) XmlBeans.getContextTypeLoader()
                    .parse(r, com.oracle.cie.domain.xml.was.variable.ScopeType.type, options);
        }

        /**
         * Loads from a StAX XMLStreamReader, with only XmlException declared.
         */
        public static com.oracle.cie.domain.xml.was.variable.ScopeType parse(
                javax.xml.stream.XMLStreamReader sr) throws XmlException {
            return (com.oracle.cie.domain.xml.was.variable.ScopeType) XmlBeans.getContextTypeLoader()
                    .parse(sr, com.oracle.cie.domain.xml.was.variable.ScopeType.type, null);
        }

        /**
         * StAX variant with explicit options, otherwise the same as parse(XMLStreamReader).
         */
        public static com.oracle.cie.domain.xml.was.variable.ScopeType parse(
                javax.xml.stream.XMLStreamReader sr, XmlOptions options) throws XmlException {
            return (com.oracle.cie.domain.xml.was.variable.ScopeType) XmlBeans.getContextTypeLoader()
                    .parse(sr, com.oracle.cie.domain.xml.was.variable.ScopeType.type, options);
        }

        /**
         * Loads from a DOM node that is already in memory, so no IOException is declared.
         */
        public static com.oracle.cie.domain.xml.was.variable.ScopeType parse(org.w3c.dom.Node node)
                throws XmlException {
            return (com.oracle.cie.domain.xml.was.variable.ScopeType) XmlBeans.getContextTypeLoader()
                    .parse(node, com.oracle.cie.domain.xml.was.variable.ScopeType.type, null);
        }

        /**
         * DOM variant with explicit options, otherwise the same as parse(Node).
         */
        public static com.oracle.cie.domain.xml.was.variable.ScopeType parse(org.w3c.dom.Node node,
                XmlOptions options) throws XmlException {
            return (com.oracle.cie.domain.xml.was.variable.ScopeType) XmlBeans.getContextTypeLoader()
                    .parse(node, com.oracle.cie.domain.xml.was.variable.ScopeType.type, options);
        }

        /**
         * Reads from the XmlBeans XMLInputStream API, whose XMLStreamException is declared along
         * with XmlException.
         */
        public static com.oracle.cie.domain.xml.was.variable.ScopeType parse(XMLInputStream xis)
                throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
            return (com.oracle.cie.domain.xml.was.variable.ScopeType) XmlBeans.getContextTypeLoader()
                    .parse(xis, com.oracle.cie.domain.xml.was.variable.ScopeType.type, null);
        }

        /**
         * XMLInputStream variant with explicit options, otherwise the same as
         * parse(XMLInputStream).
         */
        public static com.oracle.cie.domain.xml.was.variable.ScopeType parse(XMLInputStream xis, XmlOptions options)
                throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
            return (com.oracle.cie.domain.xml.was.variable.ScopeType) XmlBeans.getContextTypeLoader()
                    .parse(xis, com.oracle.cie.domain.xml.was.variable.ScopeType.type, options);
        }

        /**
         * Wraps the stream so that events read through it are checked against scopeType, instead
         * of building an object from them.
         */
        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis) throws XmlException,
                org.apache.xmlbeans.xml.stream.XMLStreamException {
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis,
                    com.oracle.cie.domain.xml.was.variable.ScopeType.type, null);
        }

        /**
         * Validating wrapper with explicit options; the single-argument form passes null.
         */
        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis, XmlOptions options)
                throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis,
                    com.oracle.cie.domain.xml.was.variable.ScopeType.type, options);
        }

        private Factory() {
        } // No instance of this class allowed
    }
}
