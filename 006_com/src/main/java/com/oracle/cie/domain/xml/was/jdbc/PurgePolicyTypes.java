/*
 * Models an XML string restricted to two values, EntirePool and FailingConnectionOnly, and pairs
 * each with a fixed int code, 1 and 2, so callers can switch on a number instead of comparing
 * strings. The nested Enum class builds one lookup table that holds exactly one instance per
 * value, and forString and forInt both search that table. The interface constants ENTIRE_POOL and
 * FAILING_CONNECTION_ONLY are fetched from the table when the interface initialises. A value of
 * this type is read with enumValue and written with set, while the static type field and the
 * Factory methods create, convert or parse values against the same schema type.
 */
package com.oracle.cie.domain.xml.was.jdbc;

import org.apache.xmlbeans.XmlBeans;
import org.apache.xmlbeans.XmlException;
import org.apache.xmlbeans.XmlOptions;

/**
 * An XML purgePolicyTypes.
 *
 * This is an enumerated type.
 */
public interface PurgePolicyTypes extends org.apache.xmlbeans.XmlString
{
    /**
     * Resolved once through this interface's class loader. The Factory newInstance and parse
     * methods pass it to the context type loader, and newValue calls it directly.
     */
    public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
        XmlBeans.typeSystemForClassLoader(PurgePolicyTypes.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.s650877E54AD5BEA0E1273F60AD140424").resolveHandle("purgepolicytypes8386type");

    /**
     * Returns the current value as one of the table's instances, which can be cast to Enum. For
     * example, an XML value of EntirePool comes back as ENTIRE_POOL, whose intValue() is 1.
     */
    org.apache.xmlbeans.StringEnumAbstractBase enumValue();
    /**
     * Stores the value given by an enum instance: passing FAILING_CONNECTION_ONLY makes the XML
     * text FailingConnectionOnly.
     */
    void set(org.apache.xmlbeans.StringEnumAbstractBase e);

    /**
     * These are the very instances held in Enum.table, looked up by their string form. Each
     * literal must match a table entry exactly, because forString returns null for any string the
     * table lacks.
     */
    static final Enum ENTIRE_POOL = Enum.forString("EntirePool");
    static final Enum FAILING_CONNECTION_ONLY = Enum.forString("FailingConnectionOnly");

    /**
     * Copies of the Enum codes, so a switch on enumValue().intValue() can name them without the
     * nested class; they must stay equal to the values declared in Enum.
     */
    static final int INT_ENTIRE_POOL = Enum.INT_ENTIRE_POOL;
    static final int INT_FAILING_CONNECTION_ONLY = Enum.INT_FAILING_CONNECTION_ONLY;

    /**
     * Enumerated value
     */
    public static final class Enum extends org.apache.xmlbeans.StringEnumAbstractBase
    {
        /**
         * Returns the enum corresponding to the given String,
         * or null if it doesn't exist.
         */
        public static Enum forString(String s)
            { return (Enum)table.forString(s); }
        /**
         * Returns the enum corresponding to the given int,
         * or null if it doesn't exist.
         */
        public static Enum forInt(int i)
            { return (Enum)table.forInt(i); }

        /**
         * Private, so the two objects created in table are the only instances there are, and == is
         * enough to compare two values.
         */
        private Enum(String s, int i)
            { super(s, i); }

        /**
         * The codes are 1 and 2, so a lookup such as forInt(0) or forInt(3) finds nothing and
         * returns null; code that turns stored ints back into values must handle that null.
         */
        static final int INT_ENTIRE_POOL = 1;
        static final int INT_FAILING_CONNECTION_ONLY = 2;

        /**
         * Built when Enum is first initialised, which the forString calls in the interface
         * constants bring about. The string and int lookups lead to the same object, so
         * forString("FailingConnectionOnly") and forInt(2) both return FAILING_CONNECTION_ONLY.
         */
        public static final org.apache.xmlbeans.StringEnumAbstractBase.Table table =
            new org.apache.xmlbeans.StringEnumAbstractBase.Table
        (
            new Enum[]
            {
                new Enum("EntirePool", INT_ENTIRE_POOL),
                new Enum("FailingConnectionOnly", INT_FAILING_CONNECTION_ONLY),
            }
        );
        /**
         * Fixed value, so the serialized form of an Enum does not depend on a number computed from
         * the class layout.
         */
        private static final long serialVersionUID = 1L;
        /**
         * During deserialization, swaps the newly read object for the table instance with the same
         * int code. A deserialized value is therefore identical to ENTIRE_POOL or
         * FAILING_CONNECTION_ONLY, and == comparisons keep working after a round trip.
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
         * Converts a plain Java object through the schema type itself rather than through the
         * context type loader. For example, newValue("EntirePool") gives a value whose enumValue()
         * is ENTIRE_POOL.
         */
        public static com.oracle.cie.domain.xml.was.jdbc.PurgePolicyTypes newValue(java.lang.Object obj) {
          return (com.oracle.cie.domain.xml.was.jdbc.PurgePolicyTypes) type.newValue( obj ); }
    
        /**
         * Creates an empty value of this type through the context type loader, using default
         * options.
         */
        public static com.oracle.cie.domain.xml.was.jdbc.PurgePolicyTypes newInstance() {
          return (com.oracle.cie.domain.xml.was.jdbc.PurgePolicyTypes) XmlBeans.getContextTypeLoader().newInstance( com.oracle.cie.domain.xml.was.jdbc.PurgePolicyTypes.type, null ); }
    
        /**
         * Empty value as above, with the given XmlOptions passed to the loader unchanged.
         */
        public static com.oracle.cie.domain.xml.was.jdbc.PurgePolicyTypes newInstance(XmlOptions options) {
          return (com.oracle.cie.domain.xml.was.jdbc.PurgePolicyTypes) XmlBeans.getContextTypeLoader().newInstance( com.oracle.cie.domain.xml.was.jdbc.PurgePolicyTypes.type, options ); }
    
          /**
           * Parses XML text held in the string, not a file name; malformed text ends in
           * XmlException.
           */
          public static com.oracle.cie.domain.xml.was.jdbc.PurgePolicyTypes parse(java.lang.String xmlAsString) throws XmlException {
            return (com.oracle.cie.domain.xml.was.jdbc.PurgePolicyTypes) XmlBeans.getContextTypeLoader().parse(xmlAsString, com.oracle.cie.domain.xml.was.jdbc.PurgePolicyTypes.type, null ); }
    
          /**
           * String form with options handed through to the loader.
           */
          public static com.oracle.cie.domain.xml.was.jdbc.PurgePolicyTypes parse(java.lang.String xmlAsString, XmlOptions options) throws XmlException {
            return (com.oracle.cie.domain.xml.was.jdbc.PurgePolicyTypes) XmlBeans.getContextTypeLoader().parse(xmlAsString, com.oracle.cie.domain.xml.was.jdbc.PurgePolicyTypes.type, options ); }
    
          /**
           * Reads the file before parsing. I/O trouble surfaces as IOException, and bad XML
           * surfaces as XmlException.
           */
          public static com.oracle.cie.domain.xml.was.jdbc.PurgePolicyTypes parse(java.io.File file) throws XmlException, java.io.IOException {
            return (com.oracle.cie.domain.xml.was.jdbc.PurgePolicyTypes) XmlBeans.getContextTypeLoader().parse(file, com.oracle.cie.domain.xml.was.jdbc.PurgePolicyTypes.type, null ); }
    
          /**
           * File form with options handed through to the loader.
           */
          public static com.oracle.cie.domain.xml.was.jdbc.PurgePolicyTypes parse(java.io.File file, XmlOptions options) throws XmlException, java.io.IOException {
            return (com.oracle.cie.domain.xml.was.jdbc.PurgePolicyTypes) XmlBeans.getContextTypeLoader().parse(file, com.oracle.cie.domain.xml.was.jdbc.PurgePolicyTypes.type, options ); }
    
          /**
           * Fetches the URL content first, so access failures arrive as IOException.
           */
          public static com.oracle.cie.domain.xml.was.jdbc.PurgePolicyTypes parse(java.net.URL u) throws XmlException, java.io.IOException {
            return (com.oracle.cie.domain.xml.was.jdbc.PurgePolicyTypes) XmlBeans.getContextTypeLoader().parse(u, com.oracle.cie.domain.xml.was.jdbc.PurgePolicyTypes.type, null ); }
    
          /**
           * URL form with options handed through to the loader.
           */
          public static com.oracle.cie.domain.xml.was.jdbc.PurgePolicyTypes parse(java.net.URL u, XmlOptions options) throws XmlException, java.io.IOException {
            return (com.oracle.cie.domain.xml.was.jdbc.PurgePolicyTypes) XmlBeans.getContextTypeLoader().parse(u, com.oracle.cie.domain.xml.was.jdbc.PurgePolicyTypes.type, options ); }
    
          /**
           * Reads raw bytes and lets the XML parser work out the encoding.
           */
          public static com.oracle.cie.domain.xml.was.jdbc.PurgePolicyTypes parse(java.io.InputStream is) throws XmlException, java.io.IOException {
            return (com.oracle.cie.domain.xml.was.jdbc.PurgePolicyTypes) XmlBeans.getContextTypeLoader().parse(is, com.oracle.cie.domain.xml.was.jdbc.PurgePolicyTypes.type, null ); }
    
          /**
           * Byte-stream form with options handed through to the loader.
           */
          public static com.oracle.cie.domain.xml.was.jdbc.PurgePolicyTypes parse(java.io.InputStream is, XmlOptions options) throws XmlException, java.io.IOException {
            return (com.oracle.cie.domain.xml.was.jdbc.PurgePolicyTypes) XmlBeans.getContextTypeLoader().parse(is, com.oracle.cie.domain.xml.was.jdbc.PurgePolicyTypes.type, options ); }
    
          /**
           * Reads characters that the Reader has already decoded.
           */
          public static com.oracle.cie.domain.xml.was.jdbc.PurgePolicyTypes parse(java.io.Reader r) throws XmlException, java.io.IOException {
            return (com.oracle.cie.domain.xml.was.jdbc.PurgePolicyTypes) XmlBeans.getContextTypeLoader().parse(r, com.oracle.cie.domain.xml.was.jdbc.PurgePolicyTypes.type, null ); }
    
          /**
           * Reader form with options handed through to the loader.
           */
          public static com.oracle.cie.domain.xml.was.jdbc.PurgePolicyTypes parse(java.io.Reader r, XmlOptions options) throws XmlException, java.io.IOException {
            return (com.oracle.cie.domain.xml.was.jdbc.PurgePolicyTypes) XmlBeans.getContextTypeLoader().parse(r, com.oracle.cie.domain.xml.was.jdbc.PurgePolicyTypes.type, options ); }
    
          /**
           * Builds the value from a StAX reader; unlike the stream forms, it declares no
           * IOException.
           */
          public static com.oracle.cie.domain.xml.was.jdbc.PurgePolicyTypes parse(javax.xml.stream.XMLStreamReader sr) throws XmlException {
            return (com.oracle.cie.domain.xml.was.jdbc.PurgePolicyTypes) XmlBeans.getContextTypeLoader().parse(sr, com.oracle.cie.domain.xml.was.jdbc.PurgePolicyTypes.type, null ); }
    
          /**
           * StAX form with options handed through to the loader.
           */
          public static com.oracle.cie.domain.xml.was.jdbc.PurgePolicyTypes parse(javax.xml.stream.XMLStreamReader sr, XmlOptions options) throws XmlException {
            return (com.oracle.cie.domain.xml.was.jdbc.PurgePolicyTypes) XmlBeans.getContextTypeLoader().parse(sr, com.oracle.cie.domain.xml.was.jdbc.PurgePolicyTypes.type, options ); }
    
          /**
           * Builds the value from an in-memory DOM node, so only XmlException is declared.
           */
          public static com.oracle.cie.domain.xml.was.jdbc.PurgePolicyTypes parse(org.w3c.dom.Node node) throws XmlException {
            return (com.oracle.cie.domain.xml.was.jdbc.PurgePolicyTypes) XmlBeans.getContextTypeLoader().parse(node, com.oracle.cie.domain.xml.was.jdbc.PurgePolicyTypes.type, null ); }
    
          /**
           * DOM form with options handed through to the loader.
           */
          public static com.oracle.cie.domain.xml.was.jdbc.PurgePolicyTypes parse(org.w3c.dom.Node node, XmlOptions options) throws XmlException {
            return (com.oracle.cie.domain.xml.was.jdbc.PurgePolicyTypes) XmlBeans.getContextTypeLoader().parse(node, com.oracle.cie.domain.xml.was.jdbc.PurgePolicyTypes.type, options ); }
    
          /**
           * Uses the library's XMLInputStream API, which adds its own XMLStreamException to the
           * declared failures.
           */
          public static com.oracle.cie.domain.xml.was.jdbc.PurgePolicyTypes parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
            return (com.oracle.cie.domain.xml.was.jdbc.PurgePolicyTypes) XmlBeans.getContextTypeLoader().parse( xis, com.oracle.cie.domain.xml.was.jdbc.PurgePolicyTypes.type, null ); }
    
          /**
           * XMLInputStream form with options handed through to the loader.
           */
          public static com.oracle.cie.domain.xml.was.jdbc.PurgePolicyTypes parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis, XmlOptions options) throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
            return (com.oracle.cie.domain.xml.was.jdbc.PurgePolicyTypes) XmlBeans.getContextTypeLoader().parse( xis, com.oracle.cie.domain.xml.was.jdbc.PurgePolicyTypes.type, options ); }
    
          /**
           * Wraps the stream so that its events are validated against this enumerated type while
           * the caller reads them.
           */
          public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, com.oracle.cie.domain.xml.was.jdbc.PurgePolicyTypes.type, null ); }
    
          /**
           * Validating-stream form with options handed through to the loader.
           */
          public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis, XmlOptions options) throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, com.oracle.cie.domain.xml.was.jdbc.PurgePolicyTypes.type, options ); }
    
          /**
           * Keeps Factory a holder of static methods only.
           */
          private Factory() { } // No instance of this class allowed
    }
}
