/*
 * Models a string-valued XML simple type limited to four names, and maps each name to a singleton
 * Enum and a small int suited to switch statements. The nested Enum builds one lookup table of its
 * four instances. The interface's Enum constants are fetched from that table by string, and its
 * int constants copy the Enum's, so both views refer to the same values. enumValue and set convert
 * between the stored XML text and these singletons, and readResolve keeps == comparison valid
 * after deserialization. A Factory creates values, converts plain Java objects to them, or parses
 * them through the context type loader.
 */
package com.oracle.cie.domain.xml.configmapping;

/**
 * An XML entry type.
 *
 * This is a string type restricted to an enumeration of values.
 */
public interface EntryType extends org.apache.xmlbeans.XmlString
{
    /**
     * Resolved once from the compiled type system through this interface's own class loader; the
     * Factory's newValue uses this schema type directly rather than a loader.
     */
    public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
        org.apache.xmlbeans.XmlBeans.typeSystemForClassLoader(EntryType.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.s5BDDF43CCFDF717074A2C9C9B422721E").resolveHandle("entrytypef1d1type");
    
    /**
     * Returns the stored text as one of the Enum singletons, so it can be compared with == or
     * switched on through intValue(); for example, stored text "t3Policy" gives T_3_POLICY, whose
     * int is 3.
     */
    org.apache.xmlbeans.StringEnumAbstractBase enumValue();
    /**
     * Replaces the stored value with the enum's string, so set(JAX_WS) stores "jaxWS".
     */
    void set(org.apache.xmlbeans.StringEnumAbstractBase e);
    
    /**
     * Fetched from the nested table by exact string rather than constructed, so these are the very
     * objects forString and forInt return and == against them holds.
     */
    static final Enum T_3 = Enum.forString("t3");
    static final Enum JAX_WS = Enum.forString("jaxWS");
    static final Enum T_3_POLICY = Enum.forString("t3Policy");
    static final Enum JAX_WS_POLICY = Enum.forString("jaxWSPolicy");
    
    /**
     * Compile-time copies of the nested Enum's ints, so switch cases can name them through the
     * interface; changing a number in the Enum changes these too.
     */
    static final int INT_T_3 = Enum.INT_T_3;
    static final int INT_JAX_WS = Enum.INT_JAX_WS;
    static final int INT_T_3_POLICY = Enum.INT_T_3_POLICY;
    static final int INT_JAX_WS_POLICY = Enum.INT_JAX_WS_POLICY;
    
    /**
     * Enumeration value class for com.oracle.cie.domain.xml.configmapping.EntryType.
     * These enum values can be used as follows:
     * <pre>
     * enum.toString(); // returns the string value of the enum
     * enum.intValue(); // returns an int value, useful for switches
     * // e.g., case Enum.INT_T_3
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
        public static Enum forString(String s)
            { return (Enum)table.forString(s); }
        /**
         * Returns the enum value corresponding to an int, or null if none.
         */
        public static Enum forInt(int i)
            { return (Enum)table.forInt(i); }
        
        /**
         * Private, so the only instances are the four built in the table below, which is what lets
         * == stand in for equals.
         */
        private Enum(String s, int i)
            { super(s, i); }
        
        /**
         * Each number pairs with one string in the table and must stay distinct, because forInt
         * looks instances up by it; forInt(2) returns the "jaxWS" instance.
         */
        static final int INT_T_3 = 1;
        static final int INT_JAX_WS = 2;
        static final int INT_T_3_POLICY = 3;
        static final int INT_JAX_WS_POLICY = 4;
        
        /**
         * Builds the four singletons exactly once during class initialization and indexes them
         * both by string and by int. Matching is on the exact string, so forString("jaxWS") finds
         * JAX_WS while forString("JaxWS") finds nothing.
         */
        public static final org.apache.xmlbeans.StringEnumAbstractBase.Table table =
            new org.apache.xmlbeans.StringEnumAbstractBase.Table
        (
            new Enum[]
            {
                new Enum("t3", INT_T_3),
                new Enum("jaxWS", INT_JAX_WS),
                new Enum("t3Policy", INT_T_3_POLICY),
                new Enum("jaxWSPolicy", INT_JAX_WS_POLICY),
            }
        );
        /**
         * Kept fixed so the serialized form of these constants stays compatible with other
         * compiled copies of this class.
         */
        private static final long serialVersionUID = 1L;
        /**
         * Plain deserialization would produce a fresh copy that fails == checks; mapping it back
         * through forInt returns the table's singleton, so a deserialized INT_T_3_POLICY value is
         * again the T_3_POLICY object.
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
         * Converts a plain Java object into a value of this simple type through the schema type
         * itself rather than the context loader; for example, the string "t3" gives a value whose
         * enumValue() is T_3.
         */
        public static com.oracle.cie.domain.xml.configmapping.EntryType newValue(Object obj) {
          return (com.oracle.cie.domain.xml.configmapping.EntryType) type.newValue( obj ); }
        
        public static com.oracle.cie.domain.xml.configmapping.EntryType newInstance() {
          // Creates an empty value through the thread's context type loader, using default
          // options.
          return (com.oracle.cie.domain.xml.configmapping.EntryType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( type, null ); }
        
        public static com.oracle.cie.domain.xml.configmapping.EntryType newInstance(org.apache.xmlbeans.XmlOptions options) {
          return (com.oracle.cie.domain.xml.configmapping.EntryType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( type, options ); }
        
        /** @param xmlAsString the string value to parse */
        public static com.oracle.cie.domain.xml.configmapping.EntryType parse(java.lang.String xmlAsString) throws org.apache.xmlbeans.XmlException {
          // Expects XML markup whose text content holds the value, not the bare name; a plain "t3"
          // is not well-formed XML and raises XmlException, so use newValue for bare names.
          return (com.oracle.cie.domain.xml.configmapping.EntryType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, type, null ); }
        
        /** @param xmlAsString the string value to parse */
        public static com.oracle.cie.domain.xml.configmapping.EntryType parse(java.lang.String xmlAsString, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (com.oracle.cie.domain.xml.configmapping.EntryType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, type, options ); }
        
        /** @param file the file from which to load an xml document */
        public static com.oracle.cie.domain.xml.configmapping.EntryType parse(java.io.File file) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // The file is read during the call; IOException reports failures to open or read it, and
          // XmlException reports parse errors.
          return (com.oracle.cie.domain.xml.configmapping.EntryType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, type, null ); }
        
        /** @param file the file from which to load an xml document */
        public static com.oracle.cie.domain.xml.configmapping.EntryType parse(java.io.File file, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.oracle.cie.domain.xml.configmapping.EntryType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, type, options ); }
        
        public static com.oracle.cie.domain.xml.configmapping.EntryType parse(java.net.URL u) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // The URL's content is fetched during the call, so connection failures surface as
          // IOException.
          return (com.oracle.cie.domain.xml.configmapping.EntryType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, type, null ); }
        
        public static com.oracle.cie.domain.xml.configmapping.EntryType parse(java.net.URL u, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.oracle.cie.domain.xml.configmapping.EntryType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, type, options ); }
        
        public static com.oracle.cie.domain.xml.configmapping.EntryType parse(java.io.InputStream is) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // The parser decodes the bytes itself; the Reader forms below receive characters that
          // are already decoded.
          return (com.oracle.cie.domain.xml.configmapping.EntryType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, type, null ); }
        
        public static com.oracle.cie.domain.xml.configmapping.EntryType parse(java.io.InputStream is, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.oracle.cie.domain.xml.configmapping.EntryType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, type, options ); }
        
        public static com.oracle.cie.domain.xml.configmapping.EntryType parse(java.io.Reader r) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.oracle.cie.domain.xml.configmapping.EntryType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, type, null ); }
        
        public static com.oracle.cie.domain.xml.configmapping.EntryType parse(java.io.Reader r, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.oracle.cie.domain.xml.configmapping.EntryType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, type, options ); }
        
        public static com.oracle.cie.domain.xml.configmapping.EntryType parse(javax.xml.stream.XMLStreamReader sr) throws org.apache.xmlbeans.XmlException {
          // Builds the value from events pulled from the StAX reader; only XmlException is
          // declared here.
          return (com.oracle.cie.domain.xml.configmapping.EntryType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, type, null ); }
        
        public static com.oracle.cie.domain.xml.configmapping.EntryType parse(javax.xml.stream.XMLStreamReader sr, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (com.oracle.cie.domain.xml.configmapping.EntryType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, type, options ); }
        
        public static com.oracle.cie.domain.xml.configmapping.EntryType parse(org.w3c.dom.Node node) throws org.apache.xmlbeans.XmlException {
          // Types an existing DOM node's text as this simple type without reparsing characters.
          return (com.oracle.cie.domain.xml.configmapping.EntryType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, type, null ); }
        
        public static com.oracle.cie.domain.xml.configmapping.EntryType parse(org.w3c.dom.Node node, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (com.oracle.cie.domain.xml.configmapping.EntryType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, type, options ); }
        
        public static com.oracle.cie.domain.xml.configmapping.EntryType parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Reads the XmlBeans XMLInputStream, so its XMLStreamException may also escape.
          return (com.oracle.cie.domain.xml.configmapping.EntryType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, type, null ); }
        
        public static com.oracle.cie.domain.xml.configmapping.EntryType parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return (com.oracle.cie.domain.xml.configmapping.EntryType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, type, options ); }
        
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Creates no value: it wraps the stream so that events read through the returned stream
          // are checked against this enumeration type.
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, null ); }
        
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Same wrapping, with the given options instead of null.
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, options ); }
        
        private Factory() { } // No instance of this class allowed
    }
}
