/*
 * Binds an XML string type whose only allowed values are Queue and Topic to Java, and pairs its
 * schema type handle with a typed enumeration and a static factory. Enum holds one shared instance
 * for each allowed string together with its int code, and its table maps strings and codes back to
 * those instances. The QUEUE, TOPIC and INT_ constants on the interface re-export those instances
 * and codes. A value's content is read as an Enum through enumValue() and written back through
 * set(). Every Factory method passes this interface's type to XmlBeans, so it creates, converts,
 * parses or validates against the same schema type.
 */
package com.oracle.cie.domain.xml.was.jms;

/**
 * An XML destination-type-type.
 *
 * This is an atomic string type restricted to an enumeration of values.
 */
public interface DestinationTypeType extends org.apache.xmlbeans.XmlString
{
    /**
     * Resolved once, when the interface is initialized, by loading the named schema type system
     * through this interface's own class loader and then looking up the type by its handle. Every
     * Factory method below hands this value to the loader, which is how each result ends up bound
     * to this type.
     */
    public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
        org.apache.xmlbeans.XmlBeans.typeSystemForClassLoader(DestinationTypeType.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.s650877E54AD5BEA0E1273F60AD140424").resolveHandle("destinationtypetype5d39type");
    
    /**
     * Returns the content as the shared enumeration object, so a caller casts it to Enum and then
     * either compares it with QUEUE or TOPIC or switches on its intValue().
     */
    org.apache.xmlbeans.StringEnumAbstractBase enumValue();
    /**
     * Replaces the string content with the given enumeration value's string, so passing TOPIC
     * stores Topic.
     */
    void set(org.apache.xmlbeans.StringEnumAbstractBase e);
    
    /**
     * Taken from the table rather than built here, so QUEUE is the same object that is stored in
     * Enum.table. The lookup matches the exact string: forString("Queue") returns this constant,
     * while forString("queue") finds nothing.
     */
    static final Enum QUEUE = Enum.forString("Queue");
    static final Enum TOPIC = Enum.forString("Topic");
    
    /**
     * These are compile-time constants copied from Enum, so they can serve as case labels when
     * switching on enumValue().intValue(), with INT_QUEUE as 1 and INT_TOPIC as 2. Callers
     * compiled against these numbers keep the old values if the numbers are changed here and those
     * callers are not recompiled.
     */
    static final int INT_QUEUE = Enum.INT_QUEUE;
    static final int INT_TOPIC = Enum.INT_TOPIC;
    
    /**
     * Enumeration value class for com.oracle.cie.domain.xml.was.jms.DestinationTypeType.
     * These enum values can be used as follows:
     * <pre>
     * enum.toString(); // returns the string value of the enum
     * enum.intValue(); // returns an int value, useful for switches
     * // e.g., case Enum.INT_XXXX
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
         * Kept private so that the table's array is the only source of instances.
         */
        private Enum(java.lang.String s, int i)
            { super(s, i); }
        
        /**
         * Codes must stay distinct because forInt and readResolve both find instances by code: 1
         * leads to Queue and 2 leads to Topic.
         */
        static final int INT_QUEUE = 1;
        static final int INT_TOPIC = 2;
        
        /**
         * Built once, when Enum is initialized, and holds the only two instances. Adding an
         * allowed value needs a new entry here, a new INT_ code, and matching constants on the
         * interface.
         */
        public static final org.apache.xmlbeans.StringEnumAbstractBase.Table table =
            new org.apache.xmlbeans.StringEnumAbstractBase.Table
        (
            new Enum[]
            {
                new Enum("Queue", INT_QUEUE),
                new Enum("Topic", INT_TOPIC),
            }
        );
        private static final long serialVersionUID = 1L;
        /**
         * On deserialization, swaps the copy that was just read for the table instance with the
         * same int code, so a deserialized TOPIC is the very object Enum.TOPIC. A code that is not
         * in the table gives null.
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
         * Converts an arbitrary Java object by handing it to this schema type's newValue and casts
         * the result to this interface. How the object is converted, and whether it is rejected,
         * follows the XmlBeans rules for that type.
         */
        public static com.oracle.cie.domain.xml.was.jms.DestinationTypeType newValue(java.lang.Object obj) {
          return (com.oracle.cie.domain.xml.was.jms.DestinationTypeType) type.newValue( obj ); }
        
        /**
         * Creates an empty value through the context type loader and passes null options, so the
         * loader's defaults apply.
         */
        public static com.oracle.cie.domain.xml.was.jms.DestinationTypeType newInstance() {
          return (com.oracle.cie.domain.xml.was.jms.DestinationTypeType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( com.oracle.cie.domain.xml.was.jms.DestinationTypeType.type, null );
        }
        
        /**
         * Same as the no-argument form, except that the caller's options go to the loader.
         */
        public static com.oracle.cie.domain.xml.was.jms.DestinationTypeType newInstance(org.apache.xmlbeans.XmlOptions options) {
          return (com.oracle.cie.domain.xml.was.jms.DestinationTypeType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( com.oracle.cie.domain.xml.was.jms.DestinationTypeType.type, options );
        }
        
        /** @param xmlAsString the string value to parse */
        public static com.oracle.cie.domain.xml.was.jms.DestinationTypeType parse(java.lang.String xmlAsString) throws org.apache.xmlbeans.XmlException {
          // Expects XML text, not a bare value: the string Queue on its own has no root element,
          // so it must be wrapped in an element. Malformed text raises XmlException.
          return (com.oracle.cie.domain.xml.was.jms.DestinationTypeType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, com.oracle.cie.domain.xml.was.jms.DestinationTypeType.type, null );
        }
        
        public static com.oracle.cie.domain.xml.was.jms.DestinationTypeType parse(java.lang.String xmlAsString, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (com.oracle.cie.domain.xml.was.jms.DestinationTypeType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, com.oracle.cie.domain.xml.was.jms.DestinationTypeType.type, options );
        }
        
        /** @param file the file from which to load an xml document */
        public static com.oracle.cie.domain.xml.was.jms.DestinationTypeType parse(java.io.File file) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Reads the whole file before building the value. A file that cannot be read raises
          // IOException, and bad XML raises XmlException.
          return (com.oracle.cie.domain.xml.was.jms.DestinationTypeType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, com.oracle.cie.domain.xml.was.jms.DestinationTypeType.type, null );
        }
        
        public static com.oracle.cie.domain.xml.was.jms.DestinationTypeType parse(java.io.File file, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.oracle.cie.domain.xml.was.jms.DestinationTypeType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, com.oracle.cie.domain.xml.was.jms.DestinationTypeType.type, options );
        }
        
        /** @param u the URL from which to load an xml document */
        public static com.oracle.cie.domain.xml.was.jms.DestinationTypeType parse(java.net.URL u) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Reads the document by opening the URL, so a failed connection or fetch surfaces as
          // IOException.
          return (com.oracle.cie.domain.xml.was.jms.DestinationTypeType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, com.oracle.cie.domain.xml.was.jms.DestinationTypeType.type, null );
        }
        
        public static com.oracle.cie.domain.xml.was.jms.DestinationTypeType parse(java.net.URL u, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.oracle.cie.domain.xml.was.jms.DestinationTypeType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, com.oracle.cie.domain.xml.was.jms.DestinationTypeType.type, options );
        }
        
        /** @param is the InputStream from which to load an xml document */
        public static com.oracle.cie.domain.xml.was.jms.DestinationTypeType parse(java.io.InputStream is) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Takes raw bytes, so the parser has to work out the character encoding from the content
          // itself.
          return (com.oracle.cie.domain.xml.was.jms.DestinationTypeType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, com.oracle.cie.domain.xml.was.jms.DestinationTypeType.type, null );
        }
        
        public static com.oracle.cie.domain.xml.was.jms.DestinationTypeType parse(java.io.InputStream is, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.oracle.cie.domain.xml.was.jms.DestinationTypeType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, com.oracle.cie.domain.xml.was.jms.DestinationTypeType.type, options );
        }
        
        /** @param r the Reader from which to load an xml document */
        public static com.oracle.cie.domain.xml.was.jms.DestinationTypeType parse(java.io.Reader r) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // The reader already supplies decoded characters, so any encoding declared inside the
          // XML does not change how the text is read.
          return (com.oracle.cie.domain.xml.was.jms.DestinationTypeType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, com.oracle.cie.domain.xml.was.jms.DestinationTypeType.type, null );
        }
        
        public static com.oracle.cie.domain.xml.was.jms.DestinationTypeType parse(java.io.Reader r, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.oracle.cie.domain.xml.was.jms.DestinationTypeType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, com.oracle.cie.domain.xml.was.jms.DestinationTypeType.type, options );
        }
        
        /** @param sr an XMLStreamReader from which to load an xml document */
        public static com.oracle.cie.domain.xml.was.jms.DestinationTypeType parse(javax.xml.stream.XMLStreamReader sr) throws org.apache.xmlbeans.XmlException {
          // The signature declares no IOException, so any failure surfaces as XmlException.
          return (com.oracle.cie.domain.xml.was.jms.DestinationTypeType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, com.oracle.cie.domain.xml.was.jms.DestinationTypeType.type, null );
        }
        
        public static com.oracle.cie.domain.xml.was.jms.DestinationTypeType parse(javax.xml.stream.XMLStreamReader sr, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (com.oracle.cie.domain.xml.was.jms.DestinationTypeType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, com.oracle.cie.domain.xml.was.jms.DestinationTypeType.type, options );
        }
        
        /** @param node a Node from which to load an xml document */
        public static com.oracle.cie.domain.xml.was.jms.DestinationTypeType parse(org.w3c.dom.Node node) throws org.apache.xmlbeans.XmlException {
          // Builds the value from an existing DOM node rather than from text.
          return (com.oracle.cie.domain.xml.was.jms.DestinationTypeType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, com.oracle.cie.domain.xml.was.jms.DestinationTypeType.type, null );
        }
        
        public static com.oracle.cie.domain.xml.was.jms.DestinationTypeType parse(org.w3c.dom.Node node, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (com.oracle.cie.domain.xml.was.jms.DestinationTypeType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, com.oracle.cie.domain.xml.was.jms.DestinationTypeType.type, options );
        }
        
        public static com.oracle.cie.domain.xml.was.jms.DestinationTypeType parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Reads from the XmlBeans XMLInputStream API, and errors in that stream surface as
          // XMLStreamException.
          return (com.oracle.cie.domain.xml.was.jms.DestinationTypeType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, com.oracle.cie.domain.xml.was.jms.DestinationTypeType.type, null );
        }
        
        public static com.oracle.cie.domain.xml.was.jms.DestinationTypeType parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return (com.oracle.cie.domain.xml.was.jms.DestinationTypeType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, com.oracle.cie.domain.xml.was.jms.DestinationTypeType.type, options );
        }
        
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Builds no value: it returns a stream over xis whose events are checked against this
          // type as they are read.
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, com.oracle.cie.domain.xml.was.jms.DestinationTypeType.type, null );
        }
        
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, com.oracle.cie.domain.xml.was.jms.DestinationTypeType.type, options );
        }
        
        /**
         * Factory offers only static methods.
         */
        private Factory() { } // No instance of this class allowed
    }
}
