/*
 * Declares an XML string type limited to five named values, HOST, PORT, PROTOCOL, URL and
 * URL-NO-PROTOCOL, and maps each one to a singleton Enum object and an int code from 1 to 5. A
 * value is read with enumValue and written with set. Enum.forString and Enum.forInt convert a
 * string or a code through one shared table. The INT_ constants on the interface copy the codes
 * from Enum, so a switch on intValue() can use them directly. The nested Factory creates values
 * from Java objects, makes empty instances and parses XML, all against the single type handle
 * below.
 */
package com.oracle.cie.domain.xml.configmapping;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.XmlBeans;
import org.apache.xmlbeans.XmlOptions;

/**
 * This is an enum type.
 */
public interface BindElementType extends org.apache.xmlbeans.XmlString
{
    /**
     * Resolved once, at interface initialization, from the same type system as the other
     * configmapping types. Factory.newValue calls this object directly, while the other Factory
     * methods pass it to the context type loader.
     */
    public static final SchemaType type = (SchemaType)
        XmlBeans.typeSystemForClassLoader(BindElementType.class.getClassLoader(), 
            "schemaorg_apache_xmlbeans.system.s5BDDF43CCFDF717074A2C9C9B422721E").resolveHandle("bindelementtype8b9etype");
    
    /**
     * Returns the current value as the base enum class; casting the result to BindElementType.Enum
     * gives the constant, which can be compared with == against HOST, PORT and the others.
     */
    org.apache.xmlbeans.StringEnumAbstractBase enumValue();
    /**
     * Stores an enum value; pass one of the constants declared below, for example
     * set(BindElementType.URL).
     */
    void set(org.apache.xmlbeans.StringEnumAbstractBase e);
    
    /**
     * Each constant is found by its string in Enum.table rather than created here, so it is the
     * same object the table holds. The first lookup initializes Enum, which builds the table
     * before forString runs, so none of these is null.
     */
    static final Enum HOST = Enum.forString( "HOST" );
    static final Enum PORT = Enum.forString( "PORT" );
    static final Enum PROTOCOL = Enum.forString( "PROTOCOL" );
    static final Enum URL = Enum.forString( "URL" );
    /**
     * The XML value contains hyphens, which a Java name cannot, so the constant is called
     * URL_NO_PROTOCOL while the string it matches is URL-NO-PROTOCOL.
     */
    static final Enum URL_NO_PROTOCOL = Enum.forString( "URL-NO-PROTOCOL" );

    /**
     * These are compile-time constants copied from Enum, so code outside Enum can write case
     * BindElementType.INT_HOST: after switching on enumValue().intValue().
     */
    static final int INT_HOST = Enum.INT_HOST;
    static final int INT_PORT = Enum.INT_PORT;
    static final int INT_PROTOCOL = Enum.INT_PROTOCOL;
    static final int INT_URL = Enum.INT_URL;
    static final int INT_URL_NO_PROTOCOL = Enum.INT_URL_NO_PROTOCOL;
    
    /**
     * Enumeration value class for com.oracle.cie.domain.xml.configmapping.BindElementType.
     * These enum values can be used as follows:
     * <pre>
     * enum.toString(); // returns the string value of the enum
     * enum.intValue(); // returns an int value, useful for switches
     * // e.g., case Enum.INT_HOST
     * Enum.forString(s); // returns the enum value for a string
     * Enum.forInt(i); // returns the enum value for an int
     * </pre>
     * Enumeration objects are immutable singleton objects that
     * can be compared using == object equality. They have no
     * public constructor. See the constants defined within this
     * class for all the valid values.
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
         * Private, so the five objects built in table are the only Enum instances. The string and
         * the code go to StringEnumAbstractBase, which supplies toString and intValue.
         */
        private Enum(java.lang.String s, int i)
            { super(s, i); }
        
        /**
         * Codes start at 1 and follow the order of the table below; forInt(1) returns HOST, and
         * forInt(5) returns the URL-NO-PROTOCOL value.
         */
        static final int INT_HOST = 1;
        static final int INT_PORT = 2;
        static final int INT_PROTOCOL = 3;
        static final int INT_URL = 4;
        static final int INT_URL_NO_PROTOCOL = 5;
        
        /**
         * Holds the only instances and serves both lookups. For example, forString("PORT") finds
         * the entry built with INT_PORT, so intValue() on the result is 2, and forInt(2) returns
         * that same object. A new value needs an entry here, a code above and matching constants
         * on the interface.
         */
        public static final org.apache.xmlbeans.StringEnumAbstractBase.Table table =
            new org.apache.xmlbeans.StringEnumAbstractBase.Table
        (
            new Enum[]
            {
                new Enum("HOST", INT_HOST),
                new Enum("PORT", INT_PORT),
                new Enum("PROTOCOL", INT_PROTOCOL),
                new Enum("URL", INT_URL),
                new Enum("URL-NO-PROTOCOL", INT_URL_NO_PROTOCOL),
            }
        );
        /**
         * Pins the serialization version of Enum so that it does not depend on a computed default.
         */
        private static final long serialVersionUID = 1L;
        /**
         * After deserialization, swaps the newly read copy for the table's instance with the same
         * code; without this, the copy would be a separate object and == against HOST and the
         * others would fail.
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
         * Converts a Java object into a value of this type through the schema type itself, not the
         * context loader; for example, newValue("HOST") gives a value whose enumValue() is HOST.
         */
        public static com.oracle.cie.domain.xml.configmapping.BindElementType newValue(java.lang.Object obj) {
          return (com.oracle.cie.domain.xml.configmapping.BindElementType) type.newValue( obj ); }
        
        /**
         * Creates an instance that holds no value yet; set fills it with one of the constants.
         */
        public static com.oracle.cie.domain.xml.configmapping.BindElementType newInstance() {
          return (com.oracle.cie.domain.xml.configmapping.BindElementType) XmlBeans.getContextTypeLoader().newInstance( type, null );
        }
        
        /**
         * The empty-instance form with caller-supplied XmlOptions; null matches the no-argument
         * call.
         */
        public static com.oracle.cie.domain.xml.configmapping.BindElementType newInstance(XmlOptions options) {
          return (com.oracle.cie.domain.xml.configmapping.BindElementType) XmlBeans.getContextTypeLoader().newInstance( type, options );
        }
        
        /** @param xmlAsString the string value to parse */
        public static com.oracle.cie.domain.xml.configmapping.BindElementType parse(java.lang.String xmlAsString) throws org.apache.xmlbeans.XmlException {
          // Parses XML text into this simple type; malformed text raises XmlException.
          return (com.oracle.cie.domain.xml.configmapping.BindElementType) XmlBeans.getContextTypeLoader().parse( xmlAsString, type, null );
        }
        
        public static com.oracle.cie.domain.xml.configmapping.BindElementType parse(java.lang.String xmlAsString, XmlOptions options) throws org.apache.xmlbeans.XmlException {
          // The string parse with options passed through to the loader.
          return (com.oracle.cie.domain.xml.configmapping.BindElementType) XmlBeans.getContextTypeLoader().parse( xmlAsString, type, options );
        }
        
        /** @param file the file from which to load an xml document */
        public static com.oracle.cie.domain.xml.configmapping.BindElementType parse(java.io.File file) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Reads the file first, so I/O failures give IOException and content errors give
          // XmlException.
          return (com.oracle.cie.domain.xml.configmapping.BindElementType) XmlBeans.getContextTypeLoader().parse( file, type, null );
        }
        
        public static com.oracle.cie.domain.xml.configmapping.BindElementType parse(java.io.File file, XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.oracle.cie.domain.xml.configmapping.BindElementType) XmlBeans.getContextTypeLoader().parse( file, type, options );
        }
        
        public static com.oracle.cie.domain.xml.configmapping.BindElementType parse(java.net.URL u) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Fetches and parses the content behind the URL; network or access failures surface as
          // IOException.
          return (com.oracle.cie.domain.xml.configmapping.BindElementType) XmlBeans.getContextTypeLoader().parse( u, type, null );
        }
        
        public static com.oracle.cie.domain.xml.configmapping.BindElementType parse(java.net.URL u, XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.oracle.cie.domain.xml.configmapping.BindElementType) XmlBeans.getContextTypeLoader().parse( u, type, options );
        }
        
        public static com.oracle.cie.domain.xml.configmapping.BindElementType parse(java.io.InputStream is) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Parses raw bytes, leaving the character encoding to be worked out from the document.
          return (com.oracle.cie.domain.xml.configmapping.BindElementType) XmlBeans.getContextTypeLoader().parse( is, type, null );
        }
        
        public static com.oracle.cie.domain.xml.configmapping.BindElementType parse(java.io.InputStream is, XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.oracle.cie.domain.xml.configmapping.BindElementType) XmlBeans.getContextTypeLoader().parse( is, type, options );
        }
        
        public static com.oracle.cie.domain.xml.configmapping.BindElementType parse(java.io.Reader r) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Parses characters that are already decoded, so the Reader's own decoding applies.
          return (com.oracle.cie.domain.xml.configmapping.BindElementType) XmlBeans.getContextTypeLoader().parse( r, type, null );
        }
        
        public static com.oracle.cie.domain.xml.configmapping.BindElementType parse(java.io.Reader r, XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.oracle.cie.domain.xml.configmapping.BindElementType) XmlBeans.getContextTypeLoader().parse( r, type, options );
        }
        
        public static com.oracle.cie.domain.xml.configmapping.BindElementType parse(javax.xml.stream.XMLStreamReader sr) throws org.apache.xmlbeans.XmlException {
          // Reads events from a StAX reader and declares XmlException only.
          return (com.oracle.cie.domain.xml.configmapping.BindElementType) XmlBeans.getContextTypeLoader().parse( sr, type, null );
        }
        
        public static com.oracle.cie.domain.xml.configmapping.BindElementType parse(javax.xml.stream.XMLStreamReader sr, XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (com.oracle.cie.domain.xml.configmapping.BindElementType) XmlBeans.getContextTypeLoader().parse( sr, type, options );
        }
        
        public static com.oracle.cie.domain.xml.configmapping.BindElementType parse(org.w3c.dom.Node node) throws org.apache.xmlbeans.XmlException {
          // Builds a value from an existing DOM node rather than from text.
          return (com.oracle.cie.domain.xml.configmapping.BindElementType) XmlBeans.getContextTypeLoader().parse( node, type, null );
        }
        
        public static com.oracle.cie.domain.xml.configmapping.BindElementType parse(org.w3c.dom.Node node, XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (com.oracle.cie.domain.xml.configmapping.BindElementType) XmlBeans.getContextTypeLoader().parse( node, type, options );
        }
        
        public static com.oracle.cie.domain.xml.configmapping.BindElementType parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Accepts the XmlBeans XMLInputStream type, which can also raise XMLStreamException.
          return (com.oracle.cie.domain.xml.configmapping.BindElementType) XmlBeans.getContextTypeLoader().parse( xis, type, null );
        }
        
        public static com.oracle.cie.domain.xml.configmapping.BindElementType parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis, XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return (com.oracle.cie.domain.xml.configmapping.BindElementType) XmlBeans.getContextTypeLoader().parse( xis, type, options );
        }
        
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Returns a stream that checks the events from xis against this type as they pass
          // through, without building a value.
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, null );
        }
        
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis, XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // The validating wrapper with caller options.
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, options );
        }
        
        /**
         * Final with a private constructor, Factory exists only as a holder for static methods
         * such as BindElementType.Factory.newValue(...).
         */
        private Factory() { } // No instance of this class allowed
    }
}
