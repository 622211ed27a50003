/*
 * Binds an XML schema string type restricted to four values, Bus, Cluster, Server and Host,
 * through Apache XmlBeans. Each allowed string is paired with an int code in the nested Enum's
 * table. The interface constants are looked up from that table, so callers can switch on the int
 * codes or compare enum singletons with ==. The Factory creates or parses instances of the schema
 * type held in the static type field, and enumValue and set convert between an instance's text and
 * those singletons.
 */
package com.oracle.cie.domain.xml.was.jms;

/**
 * An XML ConnectionProximityType.
 *
 * This is an atomic type that is a restriction of xs:string.
 */
public interface ConnectionProximityType extends org.apache.xmlbeans.XmlString
{
    /**
     * Resolved once, when the interface is initialized: this interface's class loader finds the
     * compiled schema type system by its resource name, and the handle picks this type out of it.
     * Every Factory method below uses this field, so a failed lookup here affects all of them.
     */
    public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
        org.apache.xmlbeans.XmlBeans.typeSystemForClassLoader(ConnectionProximityType.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.s650877E54AD5BEA0E1273F60AD140424").resolveHandle("connectionproximitytypeb792type");
    
    /**
     * Returns the table singleton that matches the instance's current text, so the result can be
     * compared with == against BUS, CLUSTER, SERVER or HOST.
     */
    org.apache.xmlbeans.StringEnumAbstractBase enumValue();
    /**
     * Replaces the instance's text with the string of the given enum value; this is the reverse of
     * enumValue.
     */
    void set(org.apache.xmlbeans.StringEnumAbstractBase e);
    
    /**
     * Looked up by string in Enum.table rather than constructed, so each constant is the same
     * object that forString and forInt return; for example, BUS and Enum.forInt(1) are identical.
     * A misspelled string here would give null, because forString returns null for unknown text.
     */
    static final Enum BUS = Enum.forString( "Bus" );
    static final Enum CLUSTER = Enum.forString( "Cluster" );
    static final Enum SERVER = Enum.forString( "Server" );
    static final Enum HOST = Enum.forString( "Host" );
    
    /**
     * Copies of Enum's int codes. They are compile-time constants, so they can serve as case
     * labels when switching on enumValue().intValue(); BUS maps to 1 and HOST to 4.
     */
    static final int INT_BUS = Enum.INT_BUS;
    static final int INT_CLUSTER = Enum.INT_CLUSTER;
    static final int INT_SERVER = Enum.INT_SERVER;
    static final int INT_HOST = Enum.INT_HOST;
    
    /**
     * Enumeration value class for com.oracle.cie.domain.xml.was.jms.ConnectionProximityType.
     * These enum values can be used as follows:
     * <pre>
     * enum.toString(); // returns the string value of the enum
     * enum.intValue(); // returns an int value, useful for switches
     * // e.g., case Enum.INT_BUS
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
         * Private, so the four table entries are the only instances; forString, forInt and
         * readResolve all return these entries, which is what makes == comparison valid.
         */
        private Enum(String s, int i)
            { super(s, i); }
        
        /**
         * Codes start at 1 and have no gaps; forInt looks entries up by these codes, so forInt(0)
         * or forInt(5) matches no entry and returns null.
         */
        static final int INT_BUS = 1;
        static final int INT_CLUSTER = 2;
        static final int INT_SERVER = 3;
        static final int INT_HOST = 4;
        
        /**
         * Builds both lookups from one array: each entry is registered under its string for
         * forString and under its int for forInt. A new value therefore needs an entry here, a new
         * INT_ code, and matching constants at interface level.
         */
        public static final org.apache.xmlbeans.StringEnumAbstractBase.Table table =
            new org.apache.xmlbeans.StringEnumAbstractBase.Table
        (
            new Enum[]
            {
              new Enum( "Bus", INT_BUS ),
              new Enum( "Cluster", INT_CLUSTER ),
              new Enum( "Server", INT_SERVER ),
              new Enum( "Host", INT_HOST ),
            }
        );
        private static final long serialVersionUID = 1L;
        /**
         * Java deserialization creates a fresh Enum object; swapping it for the table entry with
         * the same int code keeps one instance per value, so == still holds after a serialization
         * round trip.
         */
        private java.lang.Object readResolve() { return forInt( intValue() ); } 
    }
    
    /**
     * A factory class with static methods for creating instances
     * of this type.
     */
    
    public static final class Factory
    {
        /**
         * Converts an arbitrary Java object into a value of this schema type by delegating to the
         * resolved type's newValue; unlike the other methods, it does not go through the context
         * type loader.
         */
        public static com.oracle.cie.domain.xml.was.jms.ConnectionProximityType newValue(java.lang.Object obj) {
          return (com.oracle.cie.domain.xml.was.jms.ConnectionProximityType) type.newValue( obj ); }
        
        /**
         * Creates an empty instance through the thread's context type loader, which must be able
         * to see this schema type. The overload below does the same but forwards XmlOptions;
         * passing null there is equivalent to this call.
         */
        public static com.oracle.cie.domain.xml.was.jms.ConnectionProximityType newInstance() {
          return (com.oracle.cie.domain.xml.was.jms.ConnectionProximityType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( com.oracle.cie.domain.xml.was.jms.ConnectionProximityType.type, null );
        }
        
        public static com.oracle.cie.domain.xml.was.jms.ConnectionProximityType newInstance(org.apache.xmlbeans.XmlOptions options) {
          return (com.oracle.cie.domain.xml.was.jms.ConnectionProximityType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( com.oracle.cie.domain.xml.was.jms.ConnectionProximityType.type, options );
        }
        
        /** @param xmlAsString the string value to parse */
        public static com.oracle.cie.domain.xml.was.jms.ConnectionProximityType parse(java.lang.String xmlAsString) throws org.apache.xmlbeans.XmlException {
          // Every parse overload follows one pattern: the context type loader reads the source,
          // treats its content as this schema type, and the result is cast to this interface.
          // Malformed or rejected content surfaces as XmlException, and failures reading files,
          // URLs, streams or readers surface as IOException.
          return (com.oracle.cie.domain.xml.was.jms.ConnectionProximityType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, com.oracle.cie.domain.xml.was.jms.ConnectionProximityType.type, null );
        }
        
        /**
         * Same as the single-argument parse, but the given XmlOptions control parsing; each
         * shorter overload passes null in their place.
         */
        public static com.oracle.cie.domain.xml.was.jms.ConnectionProximityType parse(java.lang.String xmlAsString, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (com.oracle.cie.domain.xml.was.jms.ConnectionProximityType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, com.oracle.cie.domain.xml.was.jms.ConnectionProximityType.type, options );
        }
        
        /** @param file the file from which to load an xml document */
        public static com.oracle.cie.domain.xml.was.jms.ConnectionProximityType parse(java.io.File file) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.oracle.cie.domain.xml.was.jms.ConnectionProximityType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, com.oracle.cie.domain.xml.was.jms.ConnectionProximityType.type, null );
        }
        
        public static com.oracle.cie.domain.xml.was.jms.ConnectionProximityType parse(java.io.File file, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.oracle.cie.domain.xml.was.jms.ConnectionProximityType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, com.oracle.cie.domain.xml.was.jms.ConnectionProximityType.type, options );
        }
        
        /** @param u the URL from which to load an xml document */
        public static com.oracle.cie.domain.xml.was.jms.ConnectionProximityType parse(java.net.URL u) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // The loader opens and reads the URL itself, so errors for unreachable or missing
          // resources arrive as IOException.
          return (com.oracle.cie.domain.xml.was.jms.ConnectionProximityType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, com.oracle.cie.domain.xml.was.jms.ConnectionProximityType.type, null );
        }
        
        public static com.oracle.cie.domain.xml.was.jms.ConnectionProximityType parse(java.net.URL u, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.oracle.cie.domain.xml.was.jms.ConnectionProximityType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, com.oracle.cie.domain.xml.was.jms.ConnectionProximityType.type, options );
        }
        
        /** @param is the inputstream to use */
        public static com.oracle.cie.domain.xml.was.jms.ConnectionProximityType parse(java.io.InputStream is) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Byte input leaves character decoding to the XML parser, whereas the Reader overloads
          // below receive text that is already decoded.
          return (com.oracle.cie.domain.xml.was.jms.ConnectionProximityType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, com.oracle.cie.domain.xml.was.jms.ConnectionProximityType.type, null );
        }
        
        public static com.oracle.cie.domain.xml.was.jms.ConnectionProximityType parse(java.io.InputStream is, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.oracle.cie.domain.xml.was.jms.ConnectionProximityType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, com.oracle.cie.domain.xml.was.jms.ConnectionProximityType.type, options );
        }
        
        /** @param r a reader to use */
        public static com.oracle.cie.domain.xml.was.jms.ConnectionProximityType parse(java.io.Reader r) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.oracle.cie.domain.xml.was.jms.ConnectionProximityType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, com.oracle.cie.domain.xml.was.jms.ConnectionProximityType.type, null );
        }
        
        public static com.oracle.cie.domain.xml.was.jms.ConnectionProximityType parse(java.io.Reader r, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.oracle.cie.domain.xml.was.jms.ConnectionProximityType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, com.oracle.cie.domain.xml.was.jms.ConnectionProximityType.type, options );
        }
        
        /** @param sr an xmlstream reader to use */
        public static com.oracle.cie.domain.xml.was.jms.ConnectionProximityType parse(javax.xml.stream.XMLStreamReader sr) throws org.apache.xmlbeans.XmlException {
          // Consumes events from the reader's current position in an existing StAX stream rather
          // than opening a new source.
          return (com.oracle.cie.domain.xml.was.jms.ConnectionProximityType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, com.oracle.cie.domain.xml.was.jms.ConnectionProximityType.type, null );
        }
        
        public static com.oracle.cie.domain.xml.was.jms.ConnectionProximityType parse(javax.xml.stream.XMLStreamReader sr, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (com.oracle.cie.domain.xml.was.jms.ConnectionProximityType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, com.oracle.cie.domain.xml.was.jms.ConnectionProximityType.type, options );
        }
        
        /** @param node the node to use */
        public static com.oracle.cie.domain.xml.was.jms.ConnectionProximityType parse(org.w3c.dom.Node node) throws org.apache.xmlbeans.XmlException {
          // Binds an existing DOM node as this type. This overload and the XMLStreamReader ones
          // declare no IOException because they open no I/O source.
          return (com.oracle.cie.domain.xml.was.jms.ConnectionProximityType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, com.oracle.cie.domain.xml.was.jms.ConnectionProximityType.type, null );
        }
        
        public static com.oracle.cie.domain.xml.was.jms.ConnectionProximityType parse(org.w3c.dom.Node node, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (com.oracle.cie.domain.xml.was.jms.ConnectionProximityType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, com.oracle.cie.domain.xml.was.jms.ConnectionProximityType.type, options );
        }
        
        /** @param xis the XMLInputStream to use */
        public static com.oracle.cie.domain.xml.was.jms.ConnectionProximityType parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Takes XmlBeans' own XMLInputStream interface rather than StAX, which is why
          // XMLStreamException appears in the throws clause.
          return (com.oracle.cie.domain.xml.was.jms.ConnectionProximityType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, com.oracle.cie.domain.xml.was.jms.ConnectionProximityType.type, null );
        }
        
        public static com.oracle.cie.domain.xml.was.jms.ConnectionProximityType parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return (com.oracle.cie.domain.xml.was.jms.ConnectionProximityType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, com.oracle.cie.domain.xml.was.jms.ConnectionProximityType.type, options );
        }
        
        /** @param xis the XMLInputStream to wrap with validation */
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Returns a wrapped stream, not a parsed object: events pass through to the caller and
          // are checked against this type as they are read, so validation problems appear during
          // reading rather than up front.
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, com.oracle.cie.domain.xml.was.jms.ConnectionProximityType.type, null );
        }
        
        /**
         * Same wrapper, with the given XmlOptions forwarded to the loader.
         */
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, com.oracle.cie.domain.xml.was.jms.ConnectionProximityType.type, options );
        }
        
        private Factory() { } // No instance of this class allowed
    }
}
