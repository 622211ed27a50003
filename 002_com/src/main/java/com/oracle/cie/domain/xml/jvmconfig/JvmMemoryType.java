/*
 * Provides a typed XML view of a schema type with two optional positive-integer values, heapSize32
 * and heapSize64, and an optional "type" element limited to the strings ADD and MINIMUM. Callers
 * get instances from the outer Factory, either empty or parsed from strings, files, URLs, byte or
 * character streams, StAX readers, DOM nodes or XMLInputStreams. Every Factory call checks the
 * input against the schema type held in the static field. The nested Type interface and its Enum
 * class pair each allowed string with an integer code (ADD is 1, MINIMUM is 2), so callers can
 * switch on intValue(). Each property has a get/set pair for plain Java values, an xget/xset pair
 * for XmlBeans objects, and isSet/unset to test for or remove it.
 */
package com.oracle.cie.domain.xml.jvmconfig;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.XmlBeans;
import org.apache.xmlbeans.XmlObject;
import org.apache.xmlbeans.XmlOptions;

/**
 * Heap sizes come back from the plain getters as BigInteger and from xget as XmlPositiveInteger,
 * so they are not bounded by long. The schema type permits only positive values. Call isSet first
 * to tell an absent value from a present one.
 */
public interface JvmMemoryType extends XmlObject
{
    /**
     * The value is resolved once, when the interface is initialized. The type system named by the
     * string is loaded through this interface's own class loader, and the handle is then looked up
     * in it. That class loader must therefore be able to see the type system resources, or no
     * Factory method can work.
     */
    public static final SchemaType type = (SchemaType)
        XmlBeans.typeSystemForClassLoader(
            JvmMemoryType.class.getClassLoader(),
            "schemaorg_apache_xmlbeans.system.s658B78561C621F983D08706FF8E92553").resolveHandle("jvmmemorytypee26ctype");
    
    /**
     * Gets the "heapSize32" value
     */
    java.math.BigInteger getHeapSize32();
    
    /**
     * Gets (as xml) the "heapSize32" value
     */
    org.apache.xmlbeans.XmlPositiveInteger xgetHeapSize32();
    
    /**
     * True if has "heapSize32" value
     */
    boolean isSetHeapSize32();
    
    /**
     * Sets the "heapSize32" value
     */
    void setHeapSize32(java.math.BigInteger heapSize32);
    
    /**
     * Sets (as xml) the "heapSize32" value
     */
    void xsetHeapSize32(org.apache.xmlbeans.XmlPositiveInteger heapSize32);
    
    /**
     * Unsets the "heapSize32" value
     */
    void unsetHeapSize32();
    
    /**
     * Gets the "heapSize64" value
     */
    java.math.BigInteger getHeapSize64();
    
    /**
     * Gets (as xml) the "heapSize64" value
     */
    org.apache.xmlbeans.XmlPositiveInteger xgetHeapSize64();
    
    /**
     * True if has "heapSize64" value
     */
    boolean isSetHeapSize64();
    
    /**
     * Sets the "heapSize64" value
     */
    void setHeapSize64(java.math.BigInteger heapSize64);
    
    /**
     * Sets (as xml) the "heapSize64" value
     */
    void xsetHeapSize64(org.apache.xmlbeans.XmlPositiveInteger heapSize64);
    
    /**
     * Unsets the "heapSize64" value
     */
    void unsetHeapSize64();
    
    /**
     * Gets the "type" element
     */
    com.oracle.cie.domain.xml.jvmconfig.JvmMemoryType.Type.Enum getType();
    
    /**
     * Gets (as xml) the "type" element
     */
    com.oracle.cie.domain.xml.jvmconfig.JvmMemoryType.Type xgetType();
    
    /**
     * True if has "type" element
     */
    boolean isSetType();
    
    /**
     * Sets the "type" element
     */
    void setType(com.oracle.cie.domain.xml.jvmconfig.JvmMemoryType.Type.Enum type);
    
    /**
     * Sets (as xml) the "type" element
     */
    void xsetType(com.oracle.cie.domain.xml.jvmconfig.JvmMemoryType.Type type);
    
    /**
     * Unsets the "type" element
     */
    void unsetType();
    
    /**
     * The enumerated string type of the "type" element.
     */
    public interface Type extends org.apache.xmlbeans.XmlString
    {
        /**
         * This is the schema type of the restricted "type" string on its own, resolved from the
         * same type system under a different handle. Type.Factory creates and converts values
         * against it.
         */
        public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
            XmlBeans.typeSystemForClassLoader(Type.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.s658B78561C621F983D08706FF8E92553").resolveHandle("type1942elemtype");
        
        /**
         * Gets the value of the enum
         */
        org.apache.xmlbeans.StringEnumAbstractBase enumValue();
        
        /**
         * Sets the value of the bean
         */
        void set(org.apache.xmlbeans.StringEnumAbstractBase e);
        
        /**
         * Both constants come from Enum.forString, which reads Enum.table. Enum's static
         * initializer builds that table before forString can return, so both constants are the
         * same objects the table holds.
         */
        public static final Enum ADD = Enum.forString("ADD");
        public static final Enum MINIMUM = Enum.forString("MINIMUM");
        
        /**
         * These public copies let code outside the package switch on intValue(). They must keep
         * the same numbers as Enum.INT_ADD and Enum.INT_MINIMUM, because the table is built from
         * Enum's copies; for example, MINIMUM.intValue() is 2, which equals INT_MINIMUM.
         */
        public static final int INT_ADD = 1;
        public static final int INT_MINIMUM = 2;
        
        /**
         * Enumeration of the value of the bean
         */
        public static final class Enum extends org.apache.xmlbeans.StringEnumAbstractBase
        {
            /**
             * These package-private codes are the ones passed to the constructor when the table is
             * built. forInt(1) yields ADD and forInt(2) yields MINIMUM.
             */
            static final int INT_ADD = 1;
            static final int INT_MINIMUM = 2;
            
            /**
             * The constructor is private, so the two table entries are the only Enum objects. That
             * makes == comparison against ADD or MINIMUM valid.
             */
            private Enum(String s, int i)
                { super(s, i); }
            
            /**
             * Returns the shared instance registered under the given string, such as ADD for
             * "ADD". The lookup goes through the table rather than creating a new object.
             */
            public static Enum forString(String s)
                { return (Enum) table.forString(s); }
            /**
             * Maps an integer code back to its shared instance through the same table, the reverse
             * of intValue().
             */
            public static Enum forInt(int i)
                { return (Enum) table.forInt(i); }
            
            /**
             * Holds exactly the two instances. Both lookup methods and readResolve depend on it,
             * so any new allowed value must be added here with its own code.
             */
            public static final org.apache.xmlbeans.StringEnumAbstractBase.Table table = new org.apache.xmlbeans.StringEnumAbstractBase.Table
            (
                new Enum[]
                {
                    new Enum("ADD", INT_ADD),
                    new Enum("MINIMUM", INT_MINIMUM),
                }
            );
            
            /**
             * A fixed serial version keeps serialized enum values readable as long as the class
             * shape is unchanged.
             */
            private static final long serialVersionUID = 1L;
            /**
             * Deserialization would otherwise create a fresh Enum object that is not == to ADD or
             * MINIMUM. This swaps it for the table instance with the same code, so a deserialized
             * 2 becomes MINIMUM itself.
             */
            private Object readResolve() { return forInt(intValue()); } 
        }
        
        /**
         * A factory class with static methods for creating instances
         * of this type.
         */
        public static final class Factory
        {
            /**
             * Converts an arbitrary object into a Type value through the schema type's newValue.
             * For example, the string "MINIMUM" gives a Type whose enumValue() is MINIMUM.
             */
            public static com.oracle.cie.domain.xml.jvmconfig.JvmMemoryType.Type newValue(Object obj) {
              return (Type) type.newValue( obj ); }
            
            /**
             * Creates an empty Type through the context type loader. The overload below does the
             * same but passes caller options instead of null.
             */
            public static Type newInstance() {
              return (Type) XmlBeans.getContextTypeLoader().newInstance( type, null ); }
            
            public static Type newInstance(XmlOptions options) {
              return (Type) XmlBeans.getContextTypeLoader().newInstance( type, options ); }
            
            /**
             * Only static members are used, so instances are blocked.
             */
            private Factory() { } // No instance of this class allowed
        }
    }
    
    /**
     * A factory class with static methods for creating instances
     * of this type.
     */
    public static final class Factory
    {
        /**
         * Returns a new instance with no content, so each isSet method reports false until a
         * setter runs.
         */
        public static com.oracle.cie.domain.xml.jvmconfig.JvmMemoryType newInstance() {
          return (com.oracle.cie.domain.xml.jvmconfig.JvmMemoryType) XmlBeans.getContextTypeLoader().newInstance( com.oracle.cie.domain.xml.jvmconfig.JvmMemoryType.type, null ); }
        
        /**
         * Same as the no-argument form, but the caller's XmlOptions reach the type loader.
         */
        public static com.oracle.cie.domain.xml.jvmconfig.JvmMemoryType newInstance(XmlOptions options) {
          return (com.oracle.cie.domain.xml.jvmconfig.JvmMemoryType) XmlBeans.getContextTypeLoader().newInstance( com.oracle.cie.domain.xml.jvmconfig.JvmMemoryType.type, options ); }
        
        /** @param xmlAsString the string value to parse */
        public static com.oracle.cie.domain.xml.jvmconfig.JvmMemoryType parse(java.lang.String xmlAsString) throws org.apache.xmlbeans.XmlException {
          // Parses the text against this schema type with default options. Malformed or
          // mismatching input surfaces as XmlException, and the result is cast to this interface.
          return (com.oracle.cie.domain.xml.jvmconfig.JvmMemoryType) XmlBeans.getContextTypeLoader().parse( xmlAsString, com.oracle.cie.domain.xml.jvmconfig.JvmMemoryType.type, null ); }
        
        public static com.oracle.cie.domain.xml.jvmconfig.JvmMemoryType parse(java.lang.String xmlAsString, XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (com.oracle.cie.domain.xml.jvmconfig.JvmMemoryType) XmlBeans.getContextTypeLoader().parse( xmlAsString, com.oracle.cie.domain.xml.jvmconfig.JvmMemoryType.type, options ); }
        
        /** @param file the file from which to load an xml document */
        public static com.oracle.cie.domain.xml.jvmconfig.JvmMemoryType parse(java.io.File file) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Reads the document from the file. Read failures surface as IOException, and content
          // problems as XmlException.
          return (com.oracle.cie.domain.xml.jvmconfig.JvmMemoryType) XmlBeans.getContextTypeLoader().parse( file, com.oracle.cie.domain.xml.jvmconfig.JvmMemoryType.type, null ); }
        
        public static com.oracle.cie.domain.xml.jvmconfig.JvmMemoryType parse(java.io.File file, XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.oracle.cie.domain.xml.jvmconfig.JvmMemoryType) XmlBeans.getContextTypeLoader().parse( file, com.oracle.cie.domain.xml.jvmconfig.JvmMemoryType.type, options ); }
        
        public static com.oracle.cie.domain.xml.jvmconfig.JvmMemoryType parse(java.net.URL u) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Loads the document from the URL. The same two exception kinds apply as for files.
          return (com.oracle.cie.domain.xml.jvmconfig.JvmMemoryType) XmlBeans.getContextTypeLoader().parse( u, com.oracle.cie.domain.xml.jvmconfig.JvmMemoryType.type, null ); }
        
        public static com.oracle.cie.domain.xml.jvmconfig.JvmMemoryType parse(java.net.URL u, XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.oracle.cie.domain.xml.jvmconfig.JvmMemoryType) XmlBeans.getContextTypeLoader().parse( u, com.oracle.cie.domain.xml.jvmconfig.JvmMemoryType.type, options ); }
        
        public static com.oracle.cie.domain.xml.jvmconfig.JvmMemoryType parse(java.io.InputStream is) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Parses bytes from the stream, so the character encoding is taken from the document
          // itself.
          return (com.oracle.cie.domain.xml.jvmconfig.JvmMemoryType) XmlBeans.getContextTypeLoader().parse( is, com.oracle.cie.domain.xml.jvmconfig.JvmMemoryType.type, null ); }
        
        public static com.oracle.cie.domain.xml.jvmconfig.JvmMemoryType parse(java.io.InputStream is, XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.oracle.cie.domain.xml.jvmconfig.JvmMemoryType) XmlBeans.getContextTypeLoader().parse( is, com.oracle.cie.domain.xml.jvmconfig.JvmMemoryType.type, options ); }
        
        public static com.oracle.cie.domain.xml.jvmconfig.JvmMemoryType parse(java.io.Reader r) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Parses characters from the reader, so the encoding has already been decided by whoever
          // built the reader.
          return (com.oracle.cie.domain.xml.jvmconfig.JvmMemoryType) XmlBeans.getContextTypeLoader().parse( r, com.oracle.cie.domain.xml.jvmconfig.JvmMemoryType.type, null ); }
        
        public static com.oracle.cie.domain.xml.jvmconfig.JvmMemoryType parse(java.io.Reader r, XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.oracle.cie.domain.xml.jvmconfig.JvmMemoryType) XmlBeans.getContextTypeLoader().parse( r, com.oracle.cie.domain.xml.jvmconfig.JvmMemoryType.type, options ); }
        
        public static com.oracle.cie.domain.xml.jvmconfig.JvmMemoryType parse(javax.xml.stream.XMLStreamReader sr) throws org.apache.xmlbeans.XmlException {
          // Builds the instance from a StAX reader. Only XmlException is declared, since no I/O
          // exception is thrown here.
          return (com.oracle.cie.domain.xml.jvmconfig.JvmMemoryType) XmlBeans.getContextTypeLoader().parse( sr, com.oracle.cie.domain.xml.jvmconfig.JvmMemoryType.type, null ); }
        
        public static com.oracle.cie.domain.xml.jvmconfig.JvmMemoryType parse(javax.xml.stream.XMLStreamReader sr, XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (com.oracle.cie.domain.xml.jvmconfig.JvmMemoryType) XmlBeans.getContextTypeLoader().parse( sr, com.oracle.cie.domain.xml.jvmconfig.JvmMemoryType.type, options ); }
        
        public static com.oracle.cie.domain.xml.jvmconfig.JvmMemoryType parse(org.w3c.dom.Node node) throws org.apache.xmlbeans.XmlException {
          // Builds the instance from an existing DOM node instead of from text.
          return (com.oracle.cie.domain.xml.jvmconfig.JvmMemoryType) XmlBeans.getContextTypeLoader().parse( node, com.oracle.cie.domain.xml.jvmconfig.JvmMemoryType.type, null ); }
        
        public static com.oracle.cie.domain.xml.jvmconfig.JvmMemoryType parse(org.w3c.dom.Node node, XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (com.oracle.cie.domain.xml.jvmconfig.JvmMemoryType) XmlBeans.getContextTypeLoader().parse( node, com.oracle.cie.domain.xml.jvmconfig.JvmMemoryType.type, options ); }
        
        public static com.oracle.cie.domain.xml.jvmconfig.JvmMemoryType parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Parses from the XmlBeans XMLInputStream, which can also raise its own
          // XMLStreamException.
          return (com.oracle.cie.domain.xml.jvmconfig.JvmMemoryType) XmlBeans.getContextTypeLoader().parse( xis, com.oracle.cie.domain.xml.jvmconfig.JvmMemoryType.type, null ); }
        
        public static com.oracle.cie.domain.xml.jvmconfig.JvmMemoryType parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis, XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return (com.oracle.cie.domain.xml.jvmconfig.JvmMemoryType) XmlBeans.getContextTypeLoader().parse( xis, com.oracle.cie.domain.xml.jvmconfig.JvmMemoryType.type, options ); }
        
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Instead of building an object, wraps the stream so that its events are checked against
          // this schema type as they are read.
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, com.oracle.cie.domain.xml.jvmconfig.JvmMemoryType.type, null ); }
        
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis, XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, com.oracle.cie.domain.xml.jvmconfig.JvmMemoryType.type, options ); }
        
        /**
         * Only static members are used, so instances are blocked.
         */
        private Factory() { } // No instance of this class allowed
    }
}
