/*
 * Models a string-valued XML schema type limited to three values, AsCluster, AlwaysShared and
 * NeverShared, each represented by one singleton Enum object with an int code. The type handle
 * below is resolved once from the schema type system. Factory creates, converts, parses and
 * validates values of this type by passing that handle to XMLBeans. Enum owns one table that maps
 * both the strings and the codes to the same three singletons. The public constants are read out
 * of that table, so their values depend on the strings and codes registered there.
 */
package com.oracle.cie.domain.xml.was.jms;

/**
 * An XML ShareDurableSubscriptionsType.
 *
 * This is an atomic type that is a restriction of org.apache.xmlbeans.XmlString
 * to an enumeration of values.
 */
public interface ShareDurableSubscriptionsType extends org.apache.xmlbeans.XmlString
{
    /**
     * Resolved when the interface is first initialized, through this interface's own class loader;
     * newValue uses it directly, and the remaining Factory methods pass it as the expected type to
     * the context type loader.
     */
    public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
        org.apache.xmlbeans.XmlBeans.typeSystemForClassLoader(ShareDurableSubscriptionsType.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.s650877E54AD5BEA0E1273F60AD140424").resolveHandle("sharedurablesubscriptionstype2c6btype");
    
    /**
     * Reads the current value as a StringEnumAbstractBase; cast it to Enum before comparing it
     * with AS_CLUSTER, ALWAYS_SHARED or NEVER_SHARED by identity.
     */
    org.apache.xmlbeans.StringEnumAbstractBase enumValue();
    /**
     * Sets the value from an enumeration object; using the constants below keeps the stored value
     * within the three registered strings.
     */
    void set(org.apache.xmlbeans.StringEnumAbstractBase e);
    
    /**
     * These lookups go through Enum.forString, so each literal must match a table entry exactly or
     * the constant becomes null; the lookup also triggers Enum's initialization, which builds
     * table before any constant is read.
     */
    public static final Enum AS_CLUSTER = Enum.forString("AsCluster");
    public static final Enum ALWAYS_SHARED = Enum.forString("AlwaysShared");
    public static final Enum NEVER_SHARED = Enum.forString("NeverShared");
    
    /**
     * Re-exports Enum's package-private codes so callers in other packages can switch on
     * intValue(); for example, a value whose intValue() is 2 matches case INT_ALWAYS_SHARED.
     */
    public static final int INT_AS_CLUSTER = Enum.INT_AS_CLUSTER;
    public static final int INT_ALWAYS_SHARED = Enum.INT_ALWAYS_SHARED;
    public static final int INT_NEVER_SHARED = Enum.INT_NEVER_SHARED;
    
    /**
     * Enumeration value class for ShareDurableSubscriptionsType.
     * These enum values can be used as follows:
     * <pre>
     * enum.toString(); // returns the string value of the enum
     * enum.intValue(); // returns an int value, useful for switches
     * // e.g., case Enum.INT_AS_CLUSTER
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
         * Only reachable from inside Enum, so no code can create a fourth value or a duplicate of
         * an existing one, and == between values stays valid.
         */
        private Enum(java.lang.String s, int i)
            { super(s, i); }
            
        /**
         * Codes run from 1 to 3: forInt(2) returns ALWAYS_SHARED, while forInt(0) or forInt(4)
         * returns null, so check the result before using it.
         */
        static final int INT_AS_CLUSTER = 1;
        static final int INT_ALWAYS_SHARED = 2;
        static final int INT_NEVER_SHARED = 3; 
        
        /**
         * Holds the three singletons that forString and forInt both consult; each entry's string
         * and code must match the public constants declared above, and no two entries should share
         * a code.
         */
        public static final org.apache.xmlbeans.StringEnumAbstractBase.Table table =
        new org.apache.xmlbeans.StringEnumAbstractBase.Table
        (
            new Enum[]
            {
                new Enum("AsCluster", INT_AS_CLUSTER),
                new Enum("AlwaysShared", INT_ALWAYS_SHARED),
                new Enum("NeverShared", INT_NEVER_SHARED),
            }
        );
        /**
         * Together with readResolve, this keeps serialized values interchangeable: on reading, the
         * copied object is discarded and the table entry with the same intValue is returned
         * instead, so a deserialized NEVER_SHARED is == NEVER_SHARED.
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
         * Converts a plain Java object, for example the string "NeverShared", into a value of this
         * type through the schema type itself, without any XML parsing.
         */
        public static com.oracle.cie.domain.xml.was.jms.ShareDurableSubscriptionsType newValue(java.lang.Object obj) {
          return (com.oracle.cie.domain.xml.was.jms.ShareDurableSubscriptionsType) type.newValue( obj ); }
        
        /**
         * Produces a new empty instance of this type from the context type loader, which depends
         * on the calling thread rather than on the loader that resolved type.
         */
        public static com.oracle.cie.domain.xml.was.jms.ShareDurableSubscriptionsType newInstance() {
          return (com.oracle.cie.domain.xml.was.jms.ShareDurableSubscriptionsType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( type, null ); }
        
        /**
         * Same as the no-argument form, but the given options are passed through to the loader;
         * the no-argument form passes null, which leaves the loader's defaults in place.
         */
        public static com.oracle.cie.domain.xml.was.jms.ShareDurableSubscriptionsType newInstance(org.apache.xmlbeans.XmlOptions options) {
          return (com.oracle.cie.domain.xml.was.jms.ShareDurableSubscriptionsType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( type, options ); }
        
        /** @param xmlAsString the string value to parse */
        public static com.oracle.cie.domain.xml.was.jms.ShareDurableSubscriptionsType parse(java.lang.String xmlAsString) throws org.apache.xmlbeans.XmlException {
          // Parses an XML string and expects its content to be of this type; badly formed XML
          // raises XmlException.
          return (com.oracle.cie.domain.xml.was.jms.ShareDurableSubscriptionsType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, type, null ); }
        
        public static com.oracle.cie.domain.xml.was.jms.ShareDurableSubscriptionsType parse(java.lang.String xmlAsString, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (com.oracle.cie.domain.xml.was.jms.ShareDurableSubscriptionsType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, type, options ); }
        
        /** @param file the file from which to load an xml document */
        public static com.oracle.cie.domain.xml.was.jms.ShareDurableSubscriptionsType parse(java.io.File file) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // File, URL, InputStream and Reader sources can fail while being read, so those
          // overloads also declare IOException besides XmlException.
          return (com.oracle.cie.domain.xml.was.jms.ShareDurableSubscriptionsType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, type, null ); }
        
        public static com.oracle.cie.domain.xml.was.jms.ShareDurableSubscriptionsType parse(java.io.File file, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.oracle.cie.domain.xml.was.jms.ShareDurableSubscriptionsType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, type, options ); }
        
        public static com.oracle.cie.domain.xml.was.jms.ShareDurableSubscriptionsType parse(java.net.URL u) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.oracle.cie.domain.xml.was.jms.ShareDurableSubscriptionsType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, type, null ); }
        
        public static com.oracle.cie.domain.xml.was.jms.ShareDurableSubscriptionsType parse(java.net.URL u, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.oracle.cie.domain.xml.was.jms.ShareDurableSubscriptionsType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, type, options ); }
        
        public static com.oracle.cie.domain.xml.was.jms.ShareDurableSubscriptionsType parse(java.io.InputStream is) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.oracle.cie.domain.xml.was.jms.ShareDurableSubscriptionsType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, type, null ); }
        
        public static com.oracle.cie.domain.xml.was.jms.ShareDurableSubscriptionsType parse(java.io.InputStream is, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.oracle.cie.domain.xml.was.jms.ShareDurableSubscriptionsType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, type, options ); }
        
        public static com.oracle.cie.domain.xml.was.jms.ShareDurableSubscriptionsType parse(java.io.Reader r) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.oracle.cie.domain.xml.was.jms.ShareDurableSubscriptionsType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, type, null ); }
        
        public static com.oracle.cie.domain.xml.was.jms.ShareDurableSubscriptionsType parse(java.io.Reader r, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.oracle.cie.domain.xml.was.jms.ShareDurableSubscriptionsType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, type, options ); }
        
        /**
         * An XMLStreamReader source is consumed from its current position; only XmlException is
         * declared here.
         */
        public static com.oracle.cie.domain.xml.was.jms.ShareDurableSubscriptionsType parse(javax.xml.stream.XMLStreamReader sr) throws org.apache.xmlbeans.XmlException {
          return (com.oracle.cie.domain.xml.was.jms.ShareDurableSubscriptionsType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, type, null ); }
        
        public static com.oracle.cie.domain.xml.was.jms.ShareDurableSubscriptionsType parse(javax.xml.stream.XMLStreamReader sr, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (com.oracle.cie.domain.xml.was.jms.ShareDurableSubscriptionsType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, type, options ); }
        
        /**
         * Parses from an existing DOM node instead of from text, with the node's content expected
         * to be of this type.
         */
        public static com.oracle.cie.domain.xml.was.jms.ShareDurableSubscriptionsType parse(org.w3c.dom.Node node) throws org.apache.xmlbeans.XmlException {
          return (com.oracle.cie.domain.xml.was.jms.ShareDurableSubscriptionsType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, type, null ); }
        
        public static com.oracle.cie.domain.xml.was.jms.ShareDurableSubscriptionsType parse(org.w3c.dom.Node node, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (com.oracle.cie.domain.xml.was.jms.ShareDurableSubscriptionsType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, type, options ); }
        
        /**
         * Takes the XMLBeans XMLInputStream API, whose reading errors surface as its own
         * XMLStreamException.
         */
        public static com.oracle.cie.domain.xml.was.jms.ShareDurableSubscriptionsType parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return (com.oracle.cie.domain.xml.was.jms.ShareDurableSubscriptionsType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, type, null ); }
        
        public static com.oracle.cie.domain.xml.was.jms.ShareDurableSubscriptionsType parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return (com.oracle.cie.domain.xml.was.jms.ShareDurableSubscriptionsType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, type, options ); }
        
        /**
         * Returns a stream that validates the events flowing through it against this type, rather
         * than building an object from them.
         */
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, null ); }
        
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, options ); }
        
        /**
         * Factory only offers static methods, so its constructor is private.
         */
        private Factory() { } // No instance of this class allowed
    }
}
