package com.oracle.cie.domain.xml.configmapping;

import java.io.IOException;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.StringEnumAbstractBase;
import org.apache.xmlbeans.XmlBeans;
import org.apache.xmlbeans.XmlException;
import org.apache.xmlbeans.XmlString;
import org.w3c.dom.Node;

public interface StdXMLDocumentOutput extends XmlString {
    /**
     * Resolved once, on first initialization of this interface, through this interface's own class
     * loader. The handle must name a type in that type system, and every factory method depends on
     * it.
     */
    public final static SchemaType type = (SchemaType)
        XmlBeans.typeSystemForClassLoader(StdXMLDocumentOutput.class.getClassLoader(),
        "schemaorg_apache_xmlbeans.system.s5BDDF43CCFDF717074A2C9C9B422721E").resolveHandle("stdxmldocumentoutput3147type");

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
     * Both constants are the objects the table holds, so they may be compared with ==.
     */
    public final static Enum CONFIG_XML = Enum.forString("CONFIG_XML");
    public final static Enum TOKENS_XML = Enum.forString("TOKENS_XML");

    /**
     * These ints can serve as switch case labels. Each one equals intValue() of the matching
     * constant.
     */
    public final static int INT_CONFIG_XML = Enum.INT_CONFIG_XML;
    public final static int INT_TOKENS_XML = Enum.INT_TOKENS_XML;

    public static final class Enum extends StringEnumAbstractBase {
        /**
         * Lookup is an exact, case-sensitive match on the name, so "tokens_xml" does not find
         * TOKENS_XML.
         */
        public static Enum forString(
                       java.lang.String s
        ) {
            return (Enum) table.forString(s);
        }

        /**
         * Finds the entry whose code is i. Only 1 and 2 are assigned.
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
         * Codes run 1 to 2 and must match the table entries below. forInt and readResolve find
         * entries by this number, so a duplicate would make two names share one code.
         */
        static final int INT_CONFIG_XML = 1;
        static final int INT_TOKENS_XML = 2;

        /**
         * These are the only Enum instances, because the constructor is private. For example,
         * TOKENS_XML.intValue() is 2, forInt(2) returns TOKENS_XML, and forString("TOKENS_XML")
         * returns the same object.
         */
        public static final org.apache.xmlbeans.StringEnumAbstractBase.Table table =
            new org.apache.xmlbeans.StringEnumAbstractBase.Table(
                new Enum[]
                        {
                          new Enum("CONFIG_XML", INT_CONFIG_XML),
                          new Enum("TOKENS_XML", INT_TOKENS_XML),
                        }
        );

        /**
         * Kept fixed so that earlier serialized instances remain readable. Changing it breaks
         * reading them back.
         */
        private static final long serialVersionUID = 1L;

        /**
         * Deserialization resolves the value back to the table's instance by its code. This keeps
         * == comparisons with CONFIG_XML and TOKENS_XML true after a round trip.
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
        public static StdXMLDocumentOutput newValue(Object obj) {
            // Converts obj through this schema type directly rather than through the context type
            // loader.
            return (StdXMLDocumentOutput) type.newValue(obj);
        }

        /**
         * Create an empty instance
         */
        public static StdXMLDocumentOutput newInstance() {
            // Uses the thread's context type loader. Null options mean default settings.
            return (StdXMLDocumentOutput) XmlBeans.getContextTypeLoader().newInstance(StdXMLDocumentOutput.type, null);
        }

        /**
         * Create an empty instance using XmlOptions
         * @param options
         */
        public static StdXMLDocumentOutput newInstance(org.apache.xmlbeans.XmlOptions options) {
            return (StdXMLDocumentOutput) XmlBeans.getContextTypeLoader().newInstance(StdXMLDocumentOutput.type, options);
        }

        /**
         * Parses a String xml instance into an instance of this type
         * @param xmlAsString
         * @throws XmlException
         */
        public static StdXMLDocumentOutput parse(java.lang.String xmlAsString) throws XmlException {
            // The loader's result is cast to this interface, so it must come back as this schema
            // type.
            return (StdXMLDocumentOutput) XmlBeans.getContextTypeLoader().parse(xmlAsString, StdXMLDocumentOutput.type, null);
        }

        /**
         * Parses a String xml instance into an instance of this type using XmlOptions
         * @param xmlAsString
         * @throws XmlException
         */
        public static StdXMLDocumentOutput parse(java.lang.String xmlAsString, org.apache.xmlbeans.XmlOptions options) throws XmlException {
            return (StdXMLDocumentOutput) XmlBeans.getContextTypeLoader().parse(xmlAsString, StdXMLDocumentOutput.type, options);
        }

        /**
         * Parses a File xml instance into an instance of this type
         * @param file
         * @throws XmlException
         * @throws IOException
         */
        public static StdXMLDocumentOutput parse(java.io.File file) throws XmlException, IOException {
            return (StdXMLDocumentOutput) XmlBeans.getContextTypeLoader().parse(file, StdXMLDocumentOutput.type, null);
        }

        /**
         * Parses a File xml instance into an instance of this type using XmlOptions
         * @param file
         * @throws XmlException
         * @throws IOException
         */
        public static StdXMLDocumentOutput parse(java.io.File file, org.apache.xmlbeans.XmlOptions options) throws XmlException, IOException {
            return (StdXMLDocumentOutput) XmlBeans.getContextTypeLoader().parse(file, StdXMLDocumentOutput.type, options);
        }

        /**
         * Parses a URL xml instance into an instance of this type
         * @param uRL
         * @throws XmlException
         * @throws IOException
         */
        public static StdXMLDocumentOutput parse(java.net.URL uRL) throws XmlException, IOException {
            return (StdXMLDocumentOutput) XmlBeans.getContextTypeLoader().parse(uRL, StdXMLDocumentOutput.type, null);
        }

        /**
         * Parses a URL xml instance into an instance of this type using XmlOption
         * @param uRL
         * @throws XmlException
         * @throws IOException
         */
        public static StdXMLDocumentOutput parse(java.net.URL uRL, org.apache.xmlbeans.XmlOptions options) throws XmlException, IOException {
            return (StdXMLDocumentOutput) XmlBeans.getContextTypeLoader().parse(uRL, StdXMLDocumentOutput.type, options);
        }

        /**
         * Parses an InputStream xml instance into an instance of this type
         * @param iS
         * @throws XmlException
         * @throws IOException
         */
        public static StdXMLDocumentOutput parse(java.io.InputStream iS) throws XmlException, IOException {
            return (StdXMLDocumentOutput) XmlBeans.getContextTypeLoader().parse(iS, StdXMLDocumentOutput.type, null);
        }

        /**
         * Parses an InputStream xml instance into an instance of this type using XmlOption
         * @param iS
         * @throws XmlException
         * @throws IOException
         */
        public static StdXMLDocumentOutput parse(java.io.InputStream iS, org.apache.xmlbeans.XmlOptions options) throws XmlException, IOException {
            return (StdXMLDocumentOutput) XmlBeans.getContextTypeLoader().parse(iS, StdXMLDocumentOutput.type, options);
        }

        /**
         * Parses a Reader xml instance into an instance of this type
         * @param r
         * @throws XmlException
         * @throws IOException
         */
        public static StdXMLDocumentOutput parse(java.io.Reader r) throws XmlException, IOException {
            return (StdXMLDocumentOutput) XmlBeans.getContextTypeLoader().parse(r, StdXMLDocumentOutput.type, null);
        }

        /**
         * Parses a Reader xml instance into an instance of this type using XmlOptions
         * @param r
         * @throws XmlException
         * @throws IOException
         */
        public static StdXMLDocumentOutput parse(java.io.Reader r, org.apache.xmlbeans.XmlOptions options) throws XmlException, IOException {
            return (StdXMLDocumentOutput) XmlBeans.getContextTypeLoader().parse(r, StdXMLDocumentOutput.type, options);
        }

        /**
         * Parses an XMLStreamReader xml instance into an instance of this type
         * @param sr
         * @throws XmlException
         */
        public static StdXMLDocumentOutput parse(javax.xml.stream.XMLStreamReader sr) throws XmlException {
            return (StdXMLDocumentOutput) XmlBeans.getContextTypeLoader().parse(sr, StdXMLDocumentOutput.type, null);
        }

        /**
         * Parses an XMLStreamReader xml instance into an instance of this type using XmlOptions
         * @param sr
         * @throws XmlException
         */
        public static StdXMLDocumentOutput parse(javax.xml.stream.XMLStreamReader sr, org.apache.xmlbeans.XmlOptions options) throws XmlException {
            return (StdXMLDocumentOutput) XmlBeans.getContextTypeLoader().parse(sr, StdXMLDocumentOutput.type, options);
        }

        /**
         * Parses a Node xml instance into an instance of this type
         * @param node
         * @throws XmlException
         */
        public static StdXMLDocumentOutput parse(Node node) throws XmlException {
            return (StdXMLDocumentOutput) XmlBeans.getContextTypeLoader().parse(node, StdXMLDocumentOutput.type, null);
        }

        /**
         * Parses a Node xml instance into an instance of this type using XmlOptions
         * @param node
         * @throws XmlException
         */
        public static StdXMLDocumentOutput parse(Node node, org.apache.xmlbeans.XmlOptions options) throws XmlException {
            return (StdXMLDocumentOutput) XmlBeans.getContextTypeLoader().parse(node, StdXMLDocumentOutput.type, options);
        }

        /**
         * Parses an XMLInputStream xml instance into an instance of this type
         * @param xis
         * @throws XmlException
         */
        public static StdXMLDocumentOutput parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
            return (StdXMLDocumentOutput) XmlBeans.getContextTypeLoader().parse(xis, StdXMLDocumentOutput.type, null);
        }

        /**
         * Parses an XMLInputStream xml instance into an instance of this type using XmlOptions
         * @param xis
         * @throws XmlException
         */
        public static StdXMLDocumentOutput parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
            return (StdXMLDocumentOutput) XmlBeans.getContextTypeLoader().parse(xis, StdXMLDocumentOutput.type, options);
        }

        /**
         * Validate an XMLInputStream xml instance against this type
         * @param xis
         * @throws XmlException
         * @throws org.apache.xmlbeans.xml.stream.XMLStreamException
         */
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
            // Returns a stream that checks the content of xis against this type as it is read.
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, StdXMLDocumentOutput.type, null);
        }

        /**
         * Validate an XMLInputStream xml instance against this type
         * using XmlOptions
         * @param xis
         * @throws XmlException
         * @throws org.apache.xmlbeans.xml.stream.XMLStreamException
         */
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, StdXMLDocumentOutput.type, options);
        }

        /**
         * Private so that the factory is never instantiated; all its members are static.
         */
        private Factory() { }
    }
}
