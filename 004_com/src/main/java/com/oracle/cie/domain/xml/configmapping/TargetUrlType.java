package com.oracle.cie.domain.xml.configmapping;

import java.io.IOException;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.StringEnumAbstractBase;
import org.apache.xmlbeans.XmlBeans;
import org.apache.xmlbeans.XmlException;
import org.apache.xmlbeans.XmlString;
import org.w3c.dom.Node;

public interface TargetUrlType extends XmlString {
    /**
     * Resolved once, on first initialization of this interface, through this interface's own class
     * loader. The handle must name a type in that type system, and every factory method and
     * constant here depends on it.
     */
    public final static SchemaType type = (SchemaType)
        XmlBeans.typeSystemForClassLoader(TargetUrlType.class.getClassLoader(),
        "schemaorg_apache_xmlbeans.system.s5BDDF43CCFDF717074A2C9C9B422721E").resolveHandle("targeturltype1dfdtype");

    /**
     * The current text is returned as one of this type's Enum constants, so callers cast the
     * result to Enum.
     */
    public StringEnumAbstractBase enumValue();

    /**
     * Stores the name of the given constant as this value's text.
     */
    public void set(StringEnumAbstractBase e);

    /**
     * Each constant is the object held in the table, so == comparison is valid. Adding a value
     * means adding a constant, an int code and a table entry together.
     */
    public final static Enum PLAIN_URL = Enum.forString("PLAIN_URL");
    public final static Enum SSL_URL = Enum.forString("SSL_URL");
    public final static Enum DEFAULT_URL = Enum.forString("DEFAULT_URL");
    public final static Enum CLUSTER = Enum.forString("CLUSTER");
    public final static Enum ALL_URL = Enum.forString("ALL_URL");

    /**
     * These ints can serve as switch case labels. Each one equals intValue() of the matching
     * constant, for example INT_ALL_URL is 5.
     */
    public final static int INT_PLAIN_URL = Enum.INT_PLAIN_URL;
    public final static int INT_SSL_URL = Enum.INT_SSL_URL;
    public final static int INT_DEFAULT_URL = Enum.INT_DEFAULT_URL;
    public final static int INT_CLUSTER = Enum.INT_CLUSTER;
    public final static int INT_ALL_URL = Enum.INT_ALL_URL;

    public static final class Enum extends StringEnumAbstractBase {
        /**
         * Lookup is an exact, case-sensitive match on the name, so "ssl_url" does not find
         * SSL_URL.
         */
        public static Enum forString(
                       java.lang.String s
        ) {
            return (Enum) table.forString(s);
        }

        /**
         * Finds the entry whose code is i. Only 1 to 5 are assigned.
         */
        public static Enum forInt(
                       int i
        ) {
            return (Enum) table.forInt(i);
        }

        private Enum(
                       java.lang.String s,
                       int i
        ) {
            super(s, i);
        }

        /**
         * Codes run 1 to 5 in the order the table lists its entries. They must stay unique and
         * equal to the codes passed to the table, because forInt and readResolve look entries up
         * by number.
         */
        static final int INT_PLAIN_URL = 1;
        static final int INT_SSL_URL = 2;
        static final int INT_DEFAULT_URL = 3;
        static final int INT_CLUSTER = 4;
        static final int INT_ALL_URL = 5;

        /**
         * These five are the only Enum instances, because the constructor is private. For example,
         * SSL_URL.intValue() is 2, forInt(5) returns ALL_URL, and forString("CLUSTER") returns the
         * object whose code is 4.
         */
        public static final org.apache.xmlbeans.StringEnumAbstractBase.Table table =
            new org.apache.xmlbeans.StringEnumAbstractBase.Table(
                new Enum[]
                        {
                          new Enum("PLAIN_URL", INT_PLAIN_URL),
                          new Enum("SSL_URL", INT_SSL_URL),
                          new Enum("DEFAULT_URL", INT_DEFAULT_URL),
                          new Enum("CLUSTER", INT_CLUSTER),
                          new Enum("ALL_URL", INT_ALL_URL),
                        }
        );

        /**
         * Kept fixed so that earlier serialized instances can still be read back. Changing it
         * breaks reading them.
         */
        private static final long serialVersionUID = 1L;

        /**
         * Deserialization maps the value back to the table's instance by its code. Without this, a
         * deserialized SSL_URL would not be == to the constant.
         */
        private java.lang.Object readResolve() {
            return forInt(intValue());
        }
    }

    /**
     * A factory class with static methods for creating instances
     * of this type.
     */
    public static final class Factory {
        /**
         * Create an instance based on an Object
         * @param obj
         */
        public static TargetUrlType newValue(Object obj) {
            // Converts obj through this schema type directly rather than through the context type
            // loader.
            return (TargetUrlType) type.newValue(obj);
        }

        /**
         * Create an empty instance
         */
        public static TargetUrlType newInstance() {
            // Uses the thread's context type loader. Null options mean default settings.
            return (TargetUrlType) XmlBeans.getContextTypeLoader().newInstance(TargetUrlType.type, null);
        }

        /**
         * Create an empty instance using XmlOptions
         * @param options
         */
        public static TargetUrlType newInstance(org.apache.xmlbeans.XmlOptions options) {
            return (TargetUrlType) XmlBeans.getContextTypeLoader().newInstance(TargetUrlType.type, options);
        }

        /**
         * Parses a String xml instance into an instance of this type
         * @param xmlAsString
         * @throws XmlException
         */
        public static TargetUrlType parse(java.lang.String xmlAsString) throws XmlException {
            // The loader's result is cast to this interface, so it must come back as this schema
            // type.
            return (TargetUrlType) XmlBeans.getContextTypeLoader().parse(xmlAsString, TargetUrlType.type, null);
        }

        /**
         * Parses a String xml instance into an instance of this type using XmlOptions
         * @param xmlAsString
         * @throws XmlException
         */
        public static TargetUrlType parse(java.lang.String xmlAsString, org.apache.xmlbeans.XmlOptions options) throws XmlException {
            return (TargetUrlType) XmlBeans.getContextTypeLoader().parse(xmlAsString, TargetUrlType.type, options);
        }

        /**
         * Parses a File xml instance into an instance of this type
         * @param file
         * @throws XmlException
         * @throws IOException
         */
        public static TargetUrlType parse(java.io.File file) throws XmlException, IOException {
            return (TargetUrlType) XmlBeans.getContextTypeLoader().parse(file, TargetUrlType.type, null);
        }

        /**
         * Parses a File xml instance into an instance of this type using XmlOptions
         * @param file
         * @throws XmlException
         * @throws IOException
         */
        public static TargetUrlType parse(java.io.File file, org.apache.xmlbeans.XmlOptions options) throws XmlException, IOException {
            return (TargetUrlType) XmlBeans.getContextTypeLoader().parse(file, TargetUrlType.type, options);
        }

        /**
         * Parses a URL xml instance into an instance of this type
         * @param uRL
         * @throws XmlException
         * @throws IOException
         */
        public static TargetUrlType parse(java.net.URL uRL) throws XmlException, IOException {
            return (TargetUrlType) XmlBeans.getContextTypeLoader().parse(uRL, TargetUrlType.type, null);
        }

        /**
         * Parses a URL xml instance into an instance of this type using XmlOption
         * @param uRL
         * @throws XmlException
         * @throws IOException
         */
        public static TargetUrlType parse(java.net.URL uRL, org.apache.xmlbeans.XmlOptions options) throws XmlException, IOException {
            return (TargetUrlType) XmlBeans.getContextTypeLoader().parse(uRL, TargetUrlType.type, options);
        }

        /**
         * Parses an InputStream xml instance into an instance of this type
         * @param iS
         * @throws XmlException
         * @throws IOException
         */
        public static TargetUrlType parse(java.io.InputStream iS) throws XmlException, IOException {
            return (TargetUrlType) XmlBeans.getContextTypeLoader().parse(iS, TargetUrlType.type, null);
        }

        /**
         * Parses an InputStream xml instance into an instance of this type using XmlOption
         * @param iS
         * @throws XmlException
         * @throws IOException
         */
        public static TargetUrlType parse(java.io.InputStream iS, org.apache.xmlbeans.XmlOptions options) throws XmlException, IOException {
            return (TargetUrlType) XmlBeans.getContextTypeLoader().parse(iS, TargetUrlType.type, options);
        }

        /**
         * Parses a Reader xml instance into an instance of this type
         * @param r
         * @throws XmlException
         * @throws IOException
         */
        public static TargetUrlType parse(java.io.Reader r) throws XmlException, IOException {
            return (TargetUrlType) XmlBeans.getContextTypeLoader().parse(r, TargetUrlType.type, null);
        }

        /**
         * Parses a Reader xml instance into an instance of this type using XmlOptions
         * @param r
         * @throws XmlException
         * @throws IOException
         */
        public static TargetUrlType parse(java.io.Reader r, org.apache.xmlbeans.XmlOptions options) throws XmlException, IOException {
            return (TargetUrlType) XmlBeans.getContextTypeLoader().parse(r, TargetUrlType.type, options);
        }

        /**
         * Parses an XMLStreamReader xml instance into an instance of this type
         * @param sr
         * @throws XmlException
         */
        public static TargetUrlType parse(javax.xml.stream.XMLStreamReader sr) throws XmlException {
            return (TargetUrlType) XmlBeans.getContextTypeLoader().parse(sr, TargetUrlType.type, null);
        }

        /**
         * Parses an XMLStreamReader xml instance into an instance of this type using XmlOptions
         * @param sr
         * @throws XmlException
         */
        public static TargetUrlType parse(javax.xml.stream.XMLStreamReader sr, org.apache.xmlbeans.XmlOptions options) throws XmlException {
            return (TargetUrlType) XmlBeans.getContextTypeLoader().parse(sr, TargetUrlType.type, options);
        }

        /**
         * Parses a Node xml instance into an instance of this type
         * @param node
         * @throws XmlException
         */
        public static TargetUrlType parse(Node node) throws XmlException {
            return (TargetUrlType) XmlBeans.getContextTypeLoader().parse(node, TargetUrlType.type, null);
        }

        /**
         * Parses a Node xml instance into an instance of this type using XmlOptions
         * @param node
         * @throws XmlException
         */
        public static TargetUrlType parse(Node node, org.apache.xmlbeans.XmlOptions options) throws XmlException {
            return (TargetUrlType) XmlBeans.getContextTypeLoader().parse(node, TargetUrlType.type, options);
        }

        /**
         * Parses an XMLInputStream xml instance into an instance of this type
         * @param xis
         * @throws XmlException
         */
        public static TargetUrlType parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
            return (TargetUrlType) XmlBeans.getContextTypeLoader().parse(xis, TargetUrlType.type, null);
        }

        /**
         * Parses an XMLInputStream xml instance into an instance of this type using XmlOptions
         * @param xis
         * @throws XmlException
         */
        public static TargetUrlType parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
            return (TargetUrlType) XmlBeans.getContextTypeLoader().parse(xis, TargetUrlType.type, options);
        }

        /**
         * Validate an XMLInputStream xml instance against this type
         * @param xis
         * @throws XmlException
         * @throws org.apache.xmlbeans.xml.stream.XMLStreamException
         */
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
            // Returns a stream that checks the content of xis against this type as it is read.
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, TargetUrlType.type, null);
        }

        /**
         * Validate an XMLInputStream xml instance against this type
         * using XmlOptions
         * @param xis
         * @throws XmlException
         * @throws org.apache.xmlbeans.xml.stream.XMLStreamException
         */
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, TargetUrlType.type, options);
        }

        /**
         * Private so that the factory is never instantiated; all its members are static.
         */
        private Factory() { }
    }
}
