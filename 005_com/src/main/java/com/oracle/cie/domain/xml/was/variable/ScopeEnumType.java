/*
 * Defines the scope enumeration as a restricted XML string with four allowed values: cell, node,
 * cluster and server. Each value is paired with an int code from 1 to 4. The nested Enum class
 * keeps one shared instance per value in a table that maps both ways, string to instance and int
 * to instance. The interface's constants are taken from that table, so they are the same objects
 * forString and forInt return. The Factory creates values from Java objects or parses them from
 * the usual XML sources, always against this interface's schema type.
 */
package com.oracle.cie.domain.xml.was.variable;

import java.io.IOException;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.StringEnumAbstractBase;
import org.apache.xmlbeans.XmlBeans;
import org.apache.xmlbeans.XmlException;
import org.apache.xmlbeans.XmlOptions;
import org.apache.xmlbeans.xml.stream.XMLInputStream;

/**
 * An XML scope enumeration type.
 * 
 * This is an atomic type that is a restriction of org.apache.xmlbeans.XmlString.
 */
public interface ScopeEnumType extends org.apache.xmlbeans.XmlString {

    /**
     * Resolved once at interface initialization from the type system found through this
     * interface's class loader. Both newValue and the loader-based Factory methods below depend on
     * it.
     */
    public static final SchemaType type = (SchemaType) XmlBeans.typeSystemForClassLoader(
            ScopeEnumType.class.getClassLoader(),
            "schemaorg_apache_xmlbeans.system.sC1724C3C60F7F5BBF6C8DC68D1EEDE8D")
            .resolveHandle("scopeenumtype3946type");

    /**
     * Returns the current value as an entry of the enumeration. Code can then switch on its
     * intValue() using the INT_ constants.
     */
    public StringEnumAbstractBase enumValue();

    /**
     * Stores an enumeration entry as this value; for example, passing CLUSTER makes the value read
     * as cluster.
     */
    public void set(StringEnumAbstractBase e);

    /**
     * Looked up in Enum's table rather than constructed. It is therefore the very instance
     * forString("cell") returns, and == comparison works.
     */
    static final Enum CELL = Enum.forString("cell");

    static final Enum NODE = Enum.forString("node");

    static final Enum CLUSTER = Enum.forString("cluster");

    static final Enum SERVER = Enum.forString("server");

    /**
     * Copied from Enum so that a switch over enumValue().intValue() can take case labels from the
     * interface. They stay compile-time constants, so they are valid case labels.
     */
    static final int INT_CELL = Enum.INT_CELL;

    static final int INT_NODE = Enum.INT_NODE;

    static final int INT_CLUSTER = Enum.INT_CLUSTER;

    static final int INT_SERVER = Enum.INT_SERVER;

    public static final class Enum extends StringEnumAbstractBase {

        /**
         * Codes run from 1 to 4 in the order the values are listed, so code 2 stands for node.
         */
        static final int INT_CELL = 1;

        static final int INT_NODE = 2;

        static final int INT_CLUSTER = 3;

        static final int INT_SERVER = 4;

        /**
         * Looks up the shared instance by its string form. The cast holds because the table is
         * built only from Enum entries.
         */
        public static Enum forString(String s) {
            return (Enum) table.forString(s);
        }

        /**
         * Maps an int code back to its shared instance; for example, forInt(4) gives the server
         * entry.
         */
        public static Enum forInt(int i) {
            return (Enum) table.forInt(i);
        }

        /**
         * Private, so the four entries built in table are the only Enum instances.
         */
        private Enum(String s, int i) {
            super(s, i);
        }

        /**
         * Built when Enum is first initialized, which the interface constants trigger by calling
         * forString. Each entry pairs a lexical value with its INT_ code, and this is the table
         * forString and forInt search.
         */
        public static final StringEnumAbstractBase.Table table = new StringEnumAbstractBase.Table(new Enum[] 
                { new Enum("cell", Enum.INT_CELL), new Enum("node", Enum.INT_NODE),
                        new Enum("cluster", Enum.INT_CLUSTER), 
                        new Enum("server", Enum.INT_SERVER) });

        private static final long serialVersionUID = 1L;

        /**
         * Without this, deserialization would produce a fresh copy. Returning forInt(intValue())
         * swaps it for the shared instance, so identity checks against CELL, NODE, CLUSTER and
         * SERVER still hold.
         */
        private java.lang.Object readResolve() {
            return forInt(intValue());
        }
    }

    public static final class Factory {
        /**
         * Builds a value from a plain Java object, such as the string "node", through the schema
         * type itself rather than the context type loader.
         */
        public static com.oracle.cie.domain.xml.was.variable.ScopeEnumType newValue(Object obj) {
            return (com.oracle.cie.domain.xml.was.variable.ScopeEnumType) type.newValue(obj);
        }

        /**
         * Creates an empty scope value with default options, resolved through the thread's context
         * class loader.
         */
        public static com.oracle.cie.domain.xml.was.variable.ScopeEnumType newInstance() {
            return (com.oracle.cie.domain.xml.was.variable.ScopeEnumType) XmlBeans.getContextTypeLoader()
                    .newInstance(com.oracle.cie.domain.xml.was.variable.ScopeEnumType.type, null);
        }

        /**
         * Same as newInstance(), with the given options applied.
         */
        public static com.oracle.cie.domain.xml.was.variable.ScopeEnumType newInstance(XmlOptions options) {
            return (com.oracle.cie.domain.xml.was.variable.ScopeEnumType) XmlBeans.getContextTypeLoader()
                    .newInstance(com.oracle.cie.domain.xml.was.variable.ScopeEnumType.type, options);
        }

        /**
         * Parses XML text already in memory, so only XmlException is declared.
         */
        public static com.oracle.cie.domain.xml.was.variable.ScopeEnumType parse(java.lang.String xmlAsString)
                throws XmlException {
            return (com.oracle.cie.domain.xml.was.variable.ScopeEnumType) XmlBeans.getContextTypeLoader()
                    .parse(xmlAsString, com.oracle.cie.domain.xml.was.variable.ScopeEnumType.type, null);
        }

        public static com.oracle.cie.domain.xml.was.variable.ScopeEnumType parse(java.lang.String xmlAsString,
                XmlOptions options) throws XmlException {
            return (com.oracle.cie.domain.xml.was.variable.ScopeEnumType) XmlBeans.getContextTypeLoader()
                    .parse(xmlAsString, com.oracle.cie.domain.xml.was.variable.ScopeEnumType.type, options);
        }

        /**
         * Reads from a file, so missing or unreadable files give IOException.
         */
        public static com.oracle.cie.domain.xml.was.variable.ScopeEnumType parse(java.io.File file)
                throws XmlException, IOException {
            return (com.oracle.cie.domain.xml.was.variable.ScopeEnumType) XmlBeans.getContextTypeLoader()
                    .parse(file, com.oracle.cie.domain.xml.was.variable.ScopeEnumType.type, null);
        }

        public static com.oracle.cie.domain.xml.was.variable.ScopeEnumType parse(java.io.File file, XmlOptions options)
                throws XmlException, IOException {
            return (com.oracle.cie.domain.xml.was.variable.ScopeEnumType) XmlBeans.getContextTypeLoader()
                    .parse(file, com.oracle.cie.domain.xml.was.variable.ScopeEnumType.type, options);
        }

        /**
         * Reads the content behind the URL, with access failures reported as IOException.
         */
        public static com.oracle.cie.domain.xml.was.variable.ScopeEnumType parse(java.net.URL u) throws XmlException,
                IOException {
            return (com.oracle.cie.domain.xml.was.variable.ScopeEnumType) XmlBeans.getContextTypeLoader()
                    .parse(u, com.oracle.cie.domain.xml.was.variable.ScopeEnumType.type, null);
        }

        public static com.oracle.cie.domain.xml.was.variable.ScopeEnumType parse(java.net.URL u, XmlOptions options)
                throws XmlException, IOException {
            return (com.oracle.cie.domain.xml.was.variable.ScopeEnumType) XmlBeans.getContextTypeLoader()
                    .parse(u, com.oracle.cie.domain.xml.was.variable.ScopeEnumType.type, options);
        }

        /**
         * Reads raw bytes, leaving the loader to determine the encoding.
         */
        public static com.oracle.cie.domain.xml.was.variable.ScopeEnumType parse(java.io.InputStream is)
                throws XmlException, IOException {
            return (com.oracle.cie.domain.xml.was.variable.ScopeEnumType) XmlBeans.getContextTypeLoader()
                    .parse(is, com.oracle.cie.domain.xml.was.variable.ScopeEnumType.type, null);
        }

        public static com.oracle.cie.domain.xml.was.variable.ScopeEnumType parse(java.io.InputStream is,
                XmlOptions options) throws XmlException, IOException {
            return (com.oracle.cie.domain.xml.was.variable.ScopeEnumType) XmlBeans.getContextTypeLoader()
                    .parse(is, com.oracle.cie.domain.xml.was.variable.ScopeEnumType.type, options);
        }

        /**
         * Reads from an already decoded character stream.
         */
        public static com.oracle.cie.domain.xml.was.variable.ScopeEnumType parse(java.io.Reader r)
                throws XmlException, IOException {
            return (com.oracle.cie.domain.xml.was.variable.ScopeEnumType) XmlBeans.getContextTypeLoader()
                    .parse(r, com.oracle.cie.domain.xml.was.variable.ScopeEnumType.type, null);
        }

        public static com.oracle.cie.domain.xml.was.variable.ScopeEnumType parse(java.io.Reader r,
                XmlOptions options) throws XmlException, IOException {
            return (com.oracle.cie.domain.xml.was.variable.ScopeEnumType) XmlBeans.getContextTypeLoader()
                    .parse(r, com.oracle.cie.domain.xml.was.variable.ScopeEnumType.type, options);
        }

        /**
         * Loads from a StAX reader; only XmlException is declared.
         */
        public static com.oracle.cie.domain.xml.was.variable.ScopeEnumType parse(
                javax.xml.stream.XMLStreamReader sr) throws XmlException {
            return (com.oracle.cie.domain.xml.was.variable.ScopeEnumType) XmlBeans.getContextTypeLoader()
                    .parse(sr, com.oracle.cie.domain.xml.was.variable.ScopeEnumType.type, null);
        }

        public static com.oracle.cie.domain.xml.was.variable.ScopeEnumType parse(
                javax.xml.stream.XMLStreamReader sr, XmlOptions options) throws XmlException {
            return (com.oracle.cie.domain.xml.was.variable.ScopeEnumType) XmlBeans.getContextTypeLoader()
                    .parse(sr, com.oracle.cie.domain.xml.was.variable.ScopeEnumType.type, options);
        }

        /**
         * Loads from an existing DOM node, so no I/O exception is possible.
         */
        public static com.oracle.cie.domain.xml.was.variable.ScopeEnumType parse(org.w3c.dom.Node node)
                throws XmlException {
            return (com.oracle.cie.domain.xml.was.variable.ScopeEnumType) XmlBeans.getContextTypeLoader()
                    .parse(node, com.oracle.cie.domain.xml.was.variable.ScopeEnumType.type, null);
        }

        public static com.oracle.cie.domain.xml.was.variable.ScopeEnumType parse(org.w3c.dom.Node node,
                XmlOptions options) throws XmlException {
            return (com.oracle.cie.domain.xml.was.variable.ScopeEnumType) XmlBeans.getContextTypeLoader()
                    .parse(node, com.oracle.cie.domain.xml.was.variable.ScopeEnumType.type, options);
        }

        /**
         * Reads from the XmlBeans XMLInputStream API, which adds its own XMLStreamException.
         */
        public static com.oracle.cie.domain.xml.was.variable.ScopeEnumType parse(XMLInputStream xis)
                throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
            return (com.oracle.cie.domain.xml.was.variable.ScopeEnumType) XmlBeans.getContextTypeLoader()
                    .parse(xis, com.oracle.cie.domain.xml.was.variable.ScopeEnumType.type, null);
        }

        public static com.oracle.cie.domain.xml.was.variable.ScopeEnumType parse(XMLInputStream xis,
                XmlOptions options) throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
            return (com.oracle.cie.domain.xml.was.variable.ScopeEnumType) XmlBeans.getContextTypeLoader()
                    .parse(xis, com.oracle.cie.domain.xml.was.variable.ScopeEnumType.type, options);
        }

        /**
         * Returns a wrapper that checks events read through it against the scope type, rather than
         * building a value.
         */
        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis) throws XmlException,
                org.apache.xmlbeans.xml.stream.XMLStreamException {
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis,
                    com.oracle.cie.domain.xml.was.variable.ScopeEnumType.type, null);
        }

        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis, XmlOptions options)
                throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis,
                    com.oracle.cie.domain.xml.was.variable.ScopeEnumType.type, options);
        }

        /**
         * Private, so Factory only serves as a holder of static methods.
         */
        private Factory() {
        }
    }
}
