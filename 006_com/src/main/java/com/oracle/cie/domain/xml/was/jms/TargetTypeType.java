/*
 * Models a restricted XML string whose value is one of three labels (BusMember, Custom and ME),
 * each mapped to a singleton Enum object and a small int code. The nested Enum class holds a
 * lookup table built once, which forString and forInt search. The constants on the interface are
 * taken from that table, so == comparison and switch statements work on them. Values can be read
 * or written as raw strings through the inherited XmlString methods, or as Enum objects through
 * enumValue and set. The Factory builds or parses instances through the XmlBeans loader, and
 * newValue offers a separate route that builds a value directly from the schema type.
 */
package com.oracle.cie.domain.xml.was.jms;

import java.io.File;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.XmlBeans;
import org.apache.xmlbeans.XmlOptions;
import org.apache.xmlbeans.XmlString;

/**
 * An XML targetTypeType.
 *
 * This is an atomic type that is a restriction of xs:string.
 */
public interface TargetTypeType extends XmlString
{
    /**
     * Looked up once, by handle, through this interface's class loader. Every Factory method and
     * newValue depend on it, and a failed lookup appears as an initialization error on first use
     * of the interface.
     */
    public static final SchemaType type = (SchemaType)
        XmlBeans.typeSystemForClassLoader(TargetTypeType.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.s650877E54AD5BEA0E1273F60AD140424").resolveHandle("targettypetype9ceetype");

    /**
     * Returns the current value as the shared enum object. Callers cast it to TargetTypeType.Enum
     * and can compare it with == against BUS_MEMBER, CUSTOM or ME.
     */
    org.apache.xmlbeans.StringEnumAbstractBase enumValue();
    /**
     * Sets this value from the given enum object. Passing one of the three constants keeps the
     * value within the allowed labels.
     */
    void set(org.apache.xmlbeans.StringEnumAbstractBase e);

    /**
     * Each constant is fetched from the table by its exact label, so it is the same object that
     * forString and forInt return later. For example, CUSTOM == Enum.forInt(2) holds.
     */
    static final Enum BUS_MEMBER = Enum.forString("BusMember");
    static final Enum CUSTOM = Enum.forString("Custom");
    static final Enum ME = Enum.forString("ME");

    /**
     * Copied from Enum so callers can switch on intValue() using names on the interface itself.
     * These are compile-time constants, so their values 1, 2 and 3 are inlined into any code that
     * uses them.
     */
    static final int INT_BUS_MEMBER = Enum.INT_BUS_MEMBER;
    static final int INT_CUSTOM = Enum.INT_CUSTOM;
    static final int INT_ME = Enum.INT_ME;

    /**
     * Enumeration value class for com.oracle.cie.domain.xml.was.jms.TargetTypeType.
     * These enum values can be used as follows:
     * <pre>
     * enum.toString(); // returns the string value of the enum
     * enum.intValue(); // returns an int value, useful for switches
     * // e.g., case Enum.INT_BUS_MEMBER
     * Enum.forString(s); // returns the enum value for a string
     * Enum.forInt(i); // returns the enum value for an int
     * </pre>
     * Enumeration objects are immutable singleton objects that
     * can be compared using == object equality. They have no
     * public constructor. See the constant declarations
     * within this class for all the valid values.
     */
    static final class Enum extends org.apache.xmlbeans.StringEnumAbstractBase
    {
        /**
         * Returns the enum value for a string, or null if none.
         */
        public static Enum forString(java.lang.String s)
            { return (Enum)table.forString(s); }
        /**
         * Returns the enum value corresponding to an int, or null if none.
         */
        public static Enum forInt(int i)
            { return (Enum)table.forInt(i); }

        /**
         * Private, so the three instances built in the table are the only ones. super(s, i) stores
         * the label and the code that toString and intValue report.
         */
        private Enum(java.lang.String s, int i)
            { super(s, i); }

        /**
         * Codes run from 1 to 3, so forInt with any other number, such as 0 or 4, finds no entry.
         */
        static final int INT_BUS_MEMBER = 1;
        static final int INT_CUSTOM = 2;
        static final int INT_ME = 3;

        /**
         * Built once, when Enum is initialized, and indexes each instance both by label and by
         * code, so forString("ME") and forInt(3) yield one shared object. Adding a value needs a
         * new entry here, a new INT_ code, and matching constants on the interface.
         */
        public static final org.apache.xmlbeans.StringEnumAbstractBase.Table table =
            new org.apache.xmlbeans.StringEnumAbstractBase.Table
        (
            new Enum[]
            {
                new Enum("BusMember", INT_BUS_MEMBER),
                new Enum("Custom", INT_CUSTOM),
                new Enum("ME", INT_ME),
            }
        );
        /**
         * Fixed serialization version for the enum objects. readResolve below restores their
         * identity after they are read back.
         */
        private static final long serialVersionUID = 1L;
        /**
         * Deserialization would otherwise create a fresh copy that fails == against the constants.
         * This swaps it for the table instance with the same code, so a stream holding code 2
         * resolves back to CUSTOM.
         */
        private java.lang.Object readResolve() { return forInt(intValue()); } 
    }

    /**
     * A factory class with static methods for creating instances
     * of this type.
     */
    
    public static final class Factory
    {
        /**
         * Unlike the other Factory methods, this asks the schema type itself to turn obj into a
         * value of this type, instead of going through the thread's context loader.
         */
        public static com.oracle.cie.domain.xml.was.jms.TargetTypeType newValue(java.lang.Object obj) {
          return (com.oracle.cie.domain.xml.was.jms.TargetTypeType) type.newValue( obj ); }

        /**
         * Creates an instance with no label yet. Call set with one of the three constants, or a
         * string setter, to give it a value.
         */
        public static com.oracle.cie.domain.xml.was.jms.TargetTypeType newInstance() {
          return (com.oracle.cie.domain.xml.was.jms.TargetTypeType) XmlBeans.getContextTypeLoader().newInstance( com.oracle.cie.domain.xml.was.jms.TargetTypeType.type, null );
        }

        public static com.oracle.cie.domain.xml.was.jms.TargetTypeType newInstance(XmlOptions options) {
          return (com.oracle.cie.domain.xml.was.jms.TargetTypeType) XmlBeans.getContextTypeLoader().newInstance( com.oracle.cie.domain.xml.was.jms.TargetTypeType.type, options );
        }
        
        /** @param xmlAsString the string value to parse */
        public static com.oracle.cie.domain.xml.was.jms.TargetTypeType parse(java.lang.String xmlAsString) throws org.apache.xmlbeans.XmlException {
          // Parses the text as XML for this simple type, and raises XmlException if the content
          // cannot be read as this type.
          return (com.oracle.cie.domain.xml.was.jms.TargetTypeType) XmlBeans.getContextTypeLoader().parse( xmlAsString, com.oracle.cie.domain.xml.was.jms.TargetTypeType.type, null );
        }

        /** @param xmlAsString the string value to parse */
        public static com.oracle.cie.domain.xml.was.jms.TargetTypeType parse(java.lang.String xmlAsString, XmlOptions options) throws org.apache.xmlbeans.XmlException {
          // Identical to the form above except that the caller's options replace null. The same
          // pairing holds for every overload that follows.
          return (com.oracle.cie.domain.xml.was.jms.TargetTypeType) XmlBeans.getContextTypeLoader().parse( xmlAsString, com.oracle.cie.domain.xml.was.jms.TargetTypeType.type, options );
        }
        
        /** @param file the file from which to load an xml document */
        public static com.oracle.cie.domain.xml.was.jms.TargetTypeType parse(File file) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Reads the whole file. IOException covers failures to access it, while XmlException
          // covers content that cannot be parsed.
          return (com.oracle.cie.domain.xml.was.jms.TargetTypeType) XmlBeans.getContextTypeLoader().parse( file, com.oracle.cie.domain.xml.was.jms.TargetTypeType.type, null );
        }

        /** @param file the file from which to load an xml document */
        public static com.oracle.cie.domain.xml.was.jms.TargetTypeType parse(File file, XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.oracle.cie.domain.xml.was.jms.TargetTypeType) XmlBeans.getContextTypeLoader().parse( file, com.oracle.cie.domain.xml.was.jms.TargetTypeType.type, options );
        }
        
        public static com.oracle.cie.domain.xml.was.jms.TargetTypeType parse(java.net.URL u) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Fetches from the URL before parsing, so the call can block on I/O and can fail with
          // IOException.
          return (com.oracle.cie.domain.xml.was.jms.TargetTypeType) XmlBeans.getContextTypeLoader().parse( u, com.oracle.cie.domain.xml.was.jms.TargetTypeType.type, null );
        }

        public static com.oracle.cie.domain.xml.was.jms.TargetTypeType parse(java.net.URL u, XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.oracle.cie.domain.xml.was.jms.TargetTypeType) XmlBeans.getContextTypeLoader().parse( u, com.oracle.cie.domain.xml.was.jms.TargetTypeType.type, options );
        }
        
        /**
         * Takes raw bytes, leaving character decoding to the parser. The Reader form below takes
         * characters that are already decoded.
         */
        public static com.oracle.cie.domain.xml.was.jms.TargetTypeType parse(java.io.InputStream is) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.oracle.cie.domain.xml.was.jms.TargetTypeType) XmlBeans.getContextTypeLoader().parse( is, com.oracle.cie.domain.xml.was.jms.TargetTypeType.type, null );
        }

        public static com.oracle.cie.domain.xml.was.jms.TargetTypeType parse(java.io.InputStream is, XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.oracle.cie.domain.xml.was.jms.TargetTypeType) XmlBeans.getContextTypeLoader().parse( is, com.oracle.cie.domain.xml.was.jms.TargetTypeType.type, options );
        }
        
        public static com.oracle.cie.domain.xml.was.jms.TargetTypeType parse(java.io.Reader r) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.oracle.cie.domain.xml.was.jms.TargetTypeType) XmlBeans.getContextTypeLoader().parse( r, com.oracle.cie.domain.xml.was.jms.TargetTypeType.type, null );
        }

        public static com.oracle.cie.domain.xml.was.jms.TargetTypeType parse(java.io.Reader r, XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.oracle.cie.domain.xml.was.jms.TargetTypeType) XmlBeans.getContextTypeLoader().parse( r, com.oracle.cie.domain.xml.was.jms.TargetTypeType.type, options );
        }
        
        /**
         * Only XmlException is declared, so read failures from the StAX reader cannot escape as
         * IOException.
         */
        public static com.oracle.cie.domain.xml.was.jms.TargetTypeType parse(javax.xml.stream.XMLStreamReader sr) throws org.apache.xmlbeans.XmlException {
          return (com.oracle.cie.domain.xml.was.jms.TargetTypeType) XmlBeans.getContextTypeLoader().parse( sr, com.oracle.cie.domain.xml.was.jms.TargetTypeType.type, null );
        }

        public static com.oracle.cie.domain.xml.was.jms.TargetTypeType parse(javax.xml.stream.XMLStreamReader sr, XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (com.oracle.cie.domain.xml.was.jms.TargetTypeType) XmlBeans.getContextTypeLoader().parse( sr, com.oracle.cie.domain.xml.was.jms.TargetTypeType.type, options );
        }
        
        /**
         * Reads the value from an existing DOM node instead of text, so the node must already hold
         * content for this type.
         */
        public static com.oracle.cie.domain.xml.was.jms.TargetTypeType parse(org.w3c.dom.Node node) throws org.apache.xmlbeans.XmlException {
          return (com.oracle.cie.domain.xml.was.jms.TargetTypeType) XmlBeans.getContextTypeLoader().parse( node, com.oracle.cie.domain.xml.was.jms.TargetTypeType.type, null );
        }

        public static com.oracle.cie.domain.xml.was.jms.TargetTypeType parse(org.w3c.dom.Node node, XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (com.oracle.cie.domain.xml.was.jms.TargetTypeType) XmlBeans.getContextTypeLoader().parse( node, com.oracle.cie.domain.xml.was.jms.TargetTypeType.type, options );
        }
        
        /**
         * Reads from the XmlBeans XMLInputStream interface and can also fail with its
         * XMLStreamException.
         */
        public static com.oracle.cie.domain.xml.was.jms.TargetTypeType parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return (com.oracle.cie.domain.xml.was.jms.TargetTypeType) XmlBeans.getContextTypeLoader().parse( xis, com.oracle.cie.domain.xml.was.jms.TargetTypeType.type, null );
        }

        public static com.oracle.cie.domain.xml.was.jms.TargetTypeType parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis, XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return (com.oracle.cie.domain.xml.was.jms.TargetTypeType) XmlBeans.getContextTypeLoader().parse( xis, com.oracle.cie.domain.xml.was.jms.TargetTypeType.type, options );
        }
        
        /**
         * Builds no value. It returns a wrapper that checks events against this enumerated type
         * while the caller reads them.
         */
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, com.oracle.cie.domain.xml.was.jms.TargetTypeType.type, null );
        }

        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis, XmlOptions options ) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, com.oracle.cie.domain.xml.was.jms.TargetTypeType.type, options );
        }
        
        /**
         * The private constructor keeps Factory a holder of static methods only.
         */
        private Factory() { } // No instance of this class allowed
    }
}
