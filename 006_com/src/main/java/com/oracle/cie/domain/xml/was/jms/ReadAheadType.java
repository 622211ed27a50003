/*
 * Models a string-valued XML schema type limited to three values, Default, AlwaysOn and AlwaysOff,
 * and gives each one a singleton Enum object and an int code. The static type handle is resolved
 * once from the schema type system, and every Factory method hands it to XMLBeans to create,
 * convert or parse values. Enum keeps one table that maps both strings and ints to the same three
 * singletons. The public constants are fetched from that table, so Enum is initialized and its
 * table built before they are assigned.
 */
package com.oracle.cie.domain.xml.was.jms;

/**
 * An XML ReadAheadType.
 *
 * This is an atomic type that is a restriction of org.apache.xmlbeans.XmlString
 * to an enumeration of values.
 */
public interface ReadAheadType extends org.apache.xmlbeans.XmlString
{
    /**
     * Resolved once, when the interface initializes, by looking the handle up in the schema type
     * system loaded through this interface's own class loader; every Factory method below passes
     * this object as the target schema type.
     */
    public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
        org.apache.xmlbeans.XmlBeans.typeSystemForClassLoader(ReadAheadType.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.s650877E54AD5BEA0E1273F60AD140424").resolveHandle("readaheadtype0cdctype");
    
    /**
     * Reads the value as a StringEnumAbstractBase; cast it to Enum to compare it against the
     * constants below, or switch on its intValue.
     */
    org.apache.xmlbeans.StringEnumAbstractBase enumValue();
    /**
     * Writes the value from an enumeration object, so pass one of the constants below instead of
     * building the value from text.
     */
    void set(org.apache.xmlbeans.StringEnumAbstractBase e);
    
    /**
     * Each constant is looked up in Enum's table by exact string, so these strings must match the
     * table entries character for character; a mismatch such as "alwayson" would leave the
     * constant null. Calling forString also forces Enum to initialize first.
     */
    public static final Enum DEFAULT = Enum.forString("Default");
    public static final Enum ALWAYS_ON = Enum.forString("AlwaysOn");
    public static final Enum ALWAYS_OFF = Enum.forString("AlwaysOff");
    
    /**
     * Copies of Enum's package-private codes, exposed here so code outside this package can use
     * them as case labels when switching on intValue(); as compile-time constants they are inlined
     * wherever they are used.
     */
    public static final int INT_DEFAULT = Enum.INT_DEFAULT;
    public static final int INT_ALWAYS_ON = Enum.INT_ALWAYS_ON;
    public static final int INT_ALWAYS_OFF = Enum.INT_ALWAYS_OFF;
    
    /**
     * Enumeration value class for ReadAheadType.
     * These enum values can be used as follows:
     * <pre>
     * enum.toString(); // returns the string value of the enum
     * enum.intValue(); // returns an int value, useful for switches
     * // e.g., case Enum.INT_DEFAULT
     * Enum.forString(s); // returns the enum value for a string
     * Enum.forInt(i); // returns the enum value for an int
     * </pre>
     * Enumeration objects are immutable singleton objects that
     * can be compared using == object equality. They have no
     * public constructor. See the constant declarations
     * within this class for all the valid values.
     */
    public static final class Enum extends org.apache.xmlbeans.StringEnumAbstractBase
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
         * Private, so the three objects in table are the only instances, which is what makes ==
         * comparison between values reliable.
         */
        private Enum(java.lang.String s, int i)
            { super(s, i); }
            
        /**
         * Codes start at 1: forInt(1) gives DEFAULT and forInt(3) gives ALWAYS_OFF, while any
         * other number, including 0, gives null.
         */
        static final int INT_DEFAULT = 1;
        static final int INT_ALWAYS_ON = 2;
        static final int INT_ALWAYS_OFF = 3; 
        
        /**
         * The single registry that both forString and forInt search; adding a value means adding
         * an entry here together with matching int and public constants, each with its own
         * distinct code.
         */
        public static final org.apache.xmlbeans.StringEnumAbstractBase.Table table =
        new org.apache.xmlbeans.StringEnumAbstractBase.Table
        (
            new Enum[]
            {
                new Enum("Default", INT_DEFAULT),
                new Enum("AlwaysOn", INT_ALWAYS_ON),
                new Enum("AlwaysOff", INT_ALWAYS_OFF),
            }
        );
        /**
         * Deserializing would otherwise produce a fresh copy; readResolve replaces it with the
         * registered singleton that has the same code, so a deserialized ALWAYS_ON is still ==
         * ALWAYS_ON.
         */
        private static final long serialVersionUID = 1L;
        private java.lang.Object readResolve() { return forInt(intValue()); } 
    }
    
    /**
     * A factory class with static methods for creating instances
     * of this type.
     */
    
    public static final class Factory
    {
        /**
         * Builds a value of this type directly from a Java object, such as the string "AlwaysOn",
         * through the resolved schema type instead of parsing XML.
         */
        public static com.oracle.cie.domain.xml.was.jms.ReadAheadType newValue(java.lang.Object obj) {
          return (com.oracle.cie.domain.xml.was.jms.ReadAheadType) type.newValue( obj ); }
        
        /**
         * Creates an empty instance through the thread's context type loader, not the class loader
         * used to resolve type; passing null options means the loader's defaults apply.
         */
        public static com.oracle.cie.domain.xml.was.jms.ReadAheadType newInstance() {
          return (com.oracle.cie.domain.xml.was.jms.ReadAheadType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( type, null ); }
        
        public static com.oracle.cie.domain.xml.was.jms.ReadAheadType newInstance(org.apache.xmlbeans.XmlOptions options) {
          return (com.oracle.cie.domain.xml.was.jms.ReadAheadType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( type, options ); }
        
        /** @param xmlAsString the string value to parse */
        public static com.oracle.cie.domain.xml.was.jms.ReadAheadType parse(java.lang.String xmlAsString) throws org.apache.xmlbeans.XmlException {
          // Every parse overload reads its source with the context type loader and expects the
          // content to match this type; malformed input is reported as XmlException, and file,
          // URL, stream and reader sources can also throw IOException.
          return (com.oracle.cie.domain.xml.was.jms.ReadAheadType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, type, null ); }
        
        public static com.oracle.cie.domain.xml.was.jms.ReadAheadType parse(java.lang.String xmlAsString, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (com.oracle.cie.domain.xml.was.jms.ReadAheadType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, type, options ); }
        
        /** @param file the file from which to load an xml document */
        public static com.oracle.cie.domain.xml.was.jms.ReadAheadType parse(java.io.File file) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.oracle.cie.domain.xml.was.jms.ReadAheadType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, type, null ); }
        
        public static com.oracle.cie.domain.xml.was.jms.ReadAheadType parse(java.io.File file, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.oracle.cie.domain.xml.was.jms.ReadAheadType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, type, options ); }
        
        public static com.oracle.cie.domain.xml.was.jms.ReadAheadType parse(java.net.URL u) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.oracle.cie.domain.xml.was.jms.ReadAheadType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, type, null ); }
        
        public static com.oracle.cie.domain.xml.was.jms.ReadAheadType parse(java.net.URL u, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.oracle.cie.domain.xml.was.jms.ReadAheadType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, type, options ); }
        
        public static com.oracle.cie.domain.xml.was.jms.ReadAheadType parse(java.io.InputStream is) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.oracle.cie.domain.xml.was.jms.ReadAheadType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, type, null ); }
        
        public static com.oracle.cie.domain.xml.was.jms.ReadAheadType parse(java.io.InputStream is, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.oracle.cie.domain.xml.was.jms.ReadAheadType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, type, options ); }
        
        public static com.oracle.cie.domain.xml.was.jms.ReadAheadType parse(java.io.Reader r) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.oracle.cie.domain.xml.was.jms.ReadAheadType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, type, null ); }
        
        public static com.oracle.cie.domain.xml.was.jms.ReadAheadType parse(java.io.Reader r, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.oracle.cie.domain.xml.was.jms.ReadAheadType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, type, options ); }
        
        public static com.oracle.cie.domain.xml.was.jms.ReadAheadType parse(javax.xml.stream.XMLStreamReader sr) throws org.apache.xmlbeans.XmlException {
          return (com.oracle.cie.domain.xml.was.jms.ReadAheadType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, type, null ); }
        
        public static com.oracle.cie.domain.xml.was.jms.ReadAheadType parse(javax.xml.stream.XMLStreamReader sr, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (com.oracle.cie.domain.xml.was.jms.ReadAheadType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, type, options ); }
        
        public static com.oracle.cie.domain.xml.was.jms.ReadAheadType parse(org.w3c.dom.Node node) throws org.apache.xmlbeans.XmlException {
          return (com.oracle.cie.domain.xml.was.jms.ReadAheadType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, type, null ); }
        
        public static com.oracle.cie.domain.xml.was.jms.ReadAheadType parse(org.w3c.dom.Node node, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (com.oracle.cie.domain.xml.was.jms.ReadAheadType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, type, options ); }
        
        /**
         * The XMLInputStream overloads take the XMLBeans stream API and can also throw its
         * XMLStreamException.
         */
        public static com.oracle.cie.domain.xml.was.jms.ReadAheadType parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return (com.oracle.cie.domain.xml.was.jms.ReadAheadType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, type, null ); }
        
        public static com.oracle.cie.domain.xml.was.jms.ReadAheadType parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return (com.oracle.cie.domain.xml.was.jms.ReadAheadType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, type, options ); }
        
        /**
         * Wraps the given stream so that the events passing through it are checked against this
         * type.
         */
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, null ); }
        
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, options ); }
        
        /**
         * Private, because Factory holds only static methods.
         */
        private Factory() { } // No instance of this class allowed
    }
}
