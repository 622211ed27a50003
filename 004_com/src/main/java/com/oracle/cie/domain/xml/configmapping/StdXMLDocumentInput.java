package com.oracle.cie.domain.xml.configmapping;

import java.io.IOException;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.StringEnumAbstractBase;
import org.apache.xmlbeans.XmlBeans;
import org.apache.xmlbeans.XmlException;
import org.apache.xmlbeans.XmlString;
import org.w3c.dom.Node;

public interface StdXMLDocumentInput extends XmlString {
    /**
     * Resolved once, when this interface is first initialized, from the type system that this
     * interface's own class loader can see. The handle must name a type in that system. Every
     * factory method and the constants below depend on this field.
     */
    public final static SchemaType type = (SchemaType)
        XmlBeans.typeSystemForClassLoader(StdXMLDocumentInput.class.getClassLoader(),
        "schemaorg_apache_xmlbeans.system.s5BDDF43CCFDF717074A2C9C9B422721E").resolveHandle("stdxmldocumentinput6920type");

    /**
     * The current text is returned as one of the Enum constants, so callers cast the result to
     * Enum.
     */
    public StringEnumAbstractBase enumValue();

    /**
     * Stores the name of the given constant as this value's text.
     */
    public void set(StringEnumAbstractBase e);

    /**
     * Taken from the table, so this is the very object the table holds. Callers can compare it
     * with ==.
     */
    public final static Enum CONFIG_XML = Enum.forString("CONFIG_XML");

    /**
     * Unlike the Enum object, this int can serve as a switch case label.
     */
    public final static int INT_CONFIG_XML = Enum.INT_CONFIG_XML;

    public static final class Enum extends StringEnumAbstractBase {
        /**
         * Lookup is an exact, case-sensitive string match.
         */
        public static Enum forString(
                       java.lang.String s
        ) {
            return (Enum) table.forString(s);
        }

        /**
         * Finds the entry whose code is i, as assigned in the table below.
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
         * Must stay unique and equal to the code given to the table entry. forInt and readResolve
         * look entries up by this number.
         */
        static final int INT_CONFIG_XML = 1;

        /**
         * These are the only Enum instances that exist, because the constructor is private. Each
         * entry's name and code must match the constants above. For example, CONFIG_XML.intValue()
         * is 1, and forInt(1) returns CONFIG_XML.
         */
        public static final org.apache.xmlbeans.StringEnumAbstractBase.Table table =
            new org.apache.xmlbeans.StringEnumAbstractBase.Table(
                new Enum[]
                        {
                          new Enum("CONFIG_XML", INT_CONFIG_XML),
                        }
        );

        /**
         * Kept fixed so that instances written earlier can still be read back. Changing it makes
         * existing serialized forms unreadable.
         */
        private static final long serialVersionUID = 1L;

        /**
         * Deserialization maps the value back through the table by its integer code, so the object
         * read back is the same instance as the constant. Without this, == comparisons against
         * CONFIG_XML would fail for deserialized values.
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
        public static StdXMLDocumentInput newValue(Object obj) {
            // Converts obj through this schema type itself rather than through the context type
            // loader.
            return (StdXMLDocumentInput) type.newValue(obj);
        }

        /**
         * Create an empty instance
         */
        public static StdXMLDocumentInput newInstance() {
            // Goes through the thread's context type loader. Null options mean default settings.
            return (StdXMLDocumentInput) XmlBeans.getContextTypeLoader().newInstance(StdXMLDocumentInput.type, null);
        }

        /**
         * Create an empty instance using XmlOptions
         * @param options
         */
        public static StdXMLDocumentInput newInstance(org.apache.xmlbeans.XmlOptions options) {
            return (StdXMLDocumentInput) XmlBeans.getContextTypeLoader().newInstance(StdXMLDocumentInput.type, options);
        }

        /**
         * Parses a String xml instance into an instance of this type
         * @param xmlAsString
         * @throws XmlException
         */
        public static StdXMLDocumentInput parse(java.lang.String xmlAsString) throws XmlException {
            // The loader's result is cast to this interface, so it must come back as this schema
            // type.
            return (StdXMLDocumentInput) XmlBeans.getContextTypeLoader().parse(xmlAsString, StdXMLDocumentInput.type, null);
        }

        /**
         * Parses a String xml instance into an instance of this type using XmlOptions
         * @param xmlAsString
         * @throws XmlException
         */
        public static StdXMLDocumentInput parse(java.lang.String xmlAsString, org.apache.xmlbeans.XmlOptions options) throws XmlException {
            return (StdXMLDocumentInput) XmlBeans.getContextTypeLoader().parse(xmlAsString, StdXMLDocumentInput.type, options);
        }

        /**
         * Parses a File xml instance into an instance of this type
         * @param file
         * @throws XmlException
         * @throws IOException
         */
        public static StdXMLDocumentInput parse(java.io.File file) throws XmlException, IOException {
            return (StdXMLDocumentInput) XmlBeans.getContextTypeLoader().parse(file, StdXMLDocumentInput.type, null);
        }

        /**
         * Parses a File xml instance into an instance of this type using XmlOptions
         * @param file
         * @throws XmlException
         * @throws IOException
         */
        public static StdXMLDocumentInput parse(java.io.File file, org.apache.xmlbeans.XmlOptions options) throws XmlException, IOException {
            return (StdXMLDocumentInput) XmlBeans.getContextTypeLoader().parse(file, StdXMLDocumentInput.type, options);
        }

        /**
         * Parses a URL xml instance into an instance of this type
         * @param uRL
         * @throws XmlException
         * @throws IOException
         */
        public static StdXMLDocumentInput parse(java.net.URL uRL) throws XmlException, IOException {
            return (StdXMLDocumentInput) XmlBeans.getContextTypeLoader().parse(uRL, StdXMLDocumentInput.type, null);
        }

        /**
         * Parses a URL xml instance into an instance of this type using XmlOption
         * @param uRL
         * @throws XmlException
         * @throws IOException
         */
        public static StdXMLDocumentInput parse(java.net.URL uRL, org.apache.xmlbeans.XmlOptions options) throws XmlException, IOException {
            return (StdXMLDocumentInput) XmlBeans.getContextTypeLoader().parse(uRL, StdXMLDocumentInput.type, options);
        }

        /**
         * Parses an InputStream xml instance into an instance of this type
         * @param iS
         * @throws XmlException
         * @throws IOException
         */
        public static StdXMLDocumentInput parse(java.io.InputStream iS) throws XmlException, IOException {
            return (StdXMLDocumentInput) XmlBeans.getContextTypeLoader().parse(iS, StdXMLDocumentInput.type, null);
        }

        /**
         * Parses an InputStream xml instance into an instance of this type using XmlOption
         * @param iS
         * @throws XmlException
         * @throws IOException
         */
        public static StdXMLDocumentInput parse(java.io.InputStream iS, org.apache.xmlbeans.XmlOptions options) throws XmlException, IOException {
            return (StdXMLDocumentInput) XmlBeans.getContextTypeLoader().parse(iS, StdXMLDocumentInput.type, options);
        }

        /**
         * Parses a Reader xml instance into an instance of this type
         * @param r
         * @throws XmlException
         * @throws IOException
         */
        public static StdXMLDocumentInput parse(java.io.Reader r) throws XmlException, IOException {
            return (StdXMLDocumentInput) XmlBeans.getContextTypeLoader().parse(r, StdXMLDocumentInput.type, null);
        }

        /**
         * Parses a Reader xml instance into an instance of this type using XmlOptions
         * @param r
         * @throws XmlException
         * @throws IOException
         */
        public static StdXMLDocumentInput parse(java.io.Reader r, org.apache.xmlbeans.XmlOptions options) throws XmlException, IOException {
            return (StdXMLDocumentInput) XmlBeans.getContextTypeLoader().parse(r, StdXMLDocumentInput.type, options);
        }

        /**
         * Parses an XMLStreamReader xml instance into an instance of this type
         * @param sr
         * @throws XmlException
         */
        public static StdXMLDocumentInput parse(javax.xml.stream.XMLStreamReader sr) throws XmlException {
            return (StdXMLDocumentInput) XmlBeans.getContextTypeLoader().parse(sr, StdXMLDocumentInput.type, null);
        }

        /**
         * Parses an XMLStreamReader xml instance into an instance of this type using XmlOptions
         * @param sr
         * @throws XmlException
         */
        public static StdXMLDocumentInput parse(javax.xml.stream.XMLStreamReader sr, org.apache.xmlbeans.XmlOptions options) throws XmlException {
            return (StdXMLDocumentInput) XmlBeans.getContextTypeLoader().parse(sr, StdXMLDocumentInput.type, options);
        }

        /**
         * Parses a Node xml instance into an instance of this type
         * @param node
         * @throws XmlException
         */
        public static StdXMLDocumentInput parse(Node node) throws XmlException {
            return (StdXMLDocumentInput) XmlBeans.getContextTypeLoader().parse(node, StdXMLDocumentInput.type, null);
        }

        /**
         * Parses a Node xml instance into an instance of this type using XmlOptions
         * @param node
         * @throws XmlException
         */
        public static StdXMLDocumentInput parse(Node node, org.apache.xmlbeans.XmlOptions options) throws XmlException {
            return (StdXMLDocumentInput) XmlBeans.getContextTypeLoader().parse(node, StdXMLDocumentInput.type, options);
        }

        /**
         * Parses an XMLInputStream xml instance into an instance of this type
         * @param xis
         * @throws XmlException
         */
        public static StdXMLDocumentInput parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
            return (StdXMLDocumentInput) XmlBeans.getContextTypeLoader().parse(xis, StdXMLDocumentInput.type, null);
        }

        /**
         * Parses an XMLInputStream xml instance into an instance of this type using XmlOptions
         * @param xis
         * @throws XmlException
         */
        public static StdXMLDocumentInput parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
            return (StdXMLDocumentInput) XmlBeans.getContextTypeLoader().parse(xis, StdXMLDocumentInput.type, options);
        }

        /**
         * Validate an XMLInputStream xml instance against this type
         * @param xis
         * @throws XmlException
         * @throws org.apache.xmlbeans.xml.stream.XMLStreamException
         */
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
            // Returns a stream that checks the content of xis against this type as it is read.
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, StdXMLDocumentInput.type, null);
        }

        /**
         * Validate an XMLInputStream xml instance against this type
         * using XmlOptions
         * @param xis
         * @throws XmlException
         * @throws org.apache.xmlbeans.xml.stream.XMLStreamException
         */
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, StdXMLDocumentInput.type, options);
        }

        /**
         * Private so that the factory is never instantiated; all its members are static.
         */
        private Factory() { }
    }
}
