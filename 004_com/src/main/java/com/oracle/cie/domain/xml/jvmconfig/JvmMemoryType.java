package com.oracle.cie.domain.xml.jvmconfig;

/**
 * An XML type.
 *
 * This is a complex type.
 */
public interface JvmMemoryType extends org.apache.xmlbeans.XmlObject
{
    /**
     * Resolved from the same schema type system as the other interfaces, through this interface's
     * class loader. If the lookup throws during static initialization, this interface and its
     * nested Type cannot be used.
     */
    public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
        org.apache.xmlbeans.XmlBeans.typeSystemForClassLoader(JvmMemoryType.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.s658B78561C621F983D08706FF8E92553").resolveHandle("jvmmemorytypee26ctype");
    
    /**
     * Gets array of all HeapSize32 elements
     */
    com.oracle.cie.domain.xml.jvmconfig.HeapSizeElementType[] getHeapSize32Array();
    
    /**
     * Gets ith HeapSize32 element
     */
    com.oracle.cie.domain.xml.jvmconfig.HeapSizeElementType getHeapSize32Array(int i);
    
    /**
     * Returns number of HeapSize32 element
     */
    int sizeOfHeapSize32Array();
    
    /**
     * Sets array of all HeapSize32 element
     */
    void setHeapSize32Array(com.oracle.cie.domain.xml.jvmconfig.HeapSizeElementType[] heapSize32Array);
    
    /**
     * Sets ith HeapSize32 element
     */
    void setHeapSize32Array(int i, com.oracle.cie.domain.xml.jvmconfig.HeapSizeElementType heapSize32);
    
    /**
     * Inserts and returns a new empty value (as xml) as the ith HeapSize32 element
     */
    com.oracle.cie.domain.xml.jvmconfig.HeapSizeElementType insertNewHeapSize32(int i);
    
    /**
     * Appends and returns a new empty value (as xml) as the last HeapSize32 element
     */
    com.oracle.cie.domain.xml.jvmconfig.HeapSizeElementType addNewHeapSize32();
    
    /**
     * Removes the ith HeapSize32 element
     */
    void removeHeapSize32(int i);
    
    /**
     * Gets array of all HeapSize64 elements
     */
    com.oracle.cie.domain.xml.jvmconfig.HeapSizeElementType[] getHeapSize64Array();
    
    /**
     * Gets ith HeapSize64 element
     */
    com.oracle.cie.domain.xml.jvmconfig.HeapSizeElementType getHeapSize64Array(int i);
    
    /**
     * Returns number of HeapSize64 element
     */
    int sizeOfHeapSize64Array();
    
    /**
     * Sets array of all HeapSize64 element
     */
    void setHeapSize64Array(com.oracle.cie.domain.xml.jvmconfig.HeapSizeElementType[] heapSize64Array);
    
    /**
     * Sets ith HeapSize64 element
     */
    void setHeapSize64Array(int i, com.oracle.cie.domain.xml.jvmconfig.HeapSizeElementType heapSize64);
    
    /**
     * Inserts and returns a new empty value (as xml) as the ith HeapSize64 element
     */
    com.oracle.cie.domain.xml.jvmconfig.HeapSizeElementType insertNewHeapSize64(int i);
    
    /**
     * Appends and returns a new empty value (as xml) as the last HeapSize64 element
     */
    com.oracle.cie.domain.xml.jvmconfig.HeapSizeElementType addNewHeapSize64();
    
    /**
     * Removes the ith HeapSize64 element
     */
    void removeHeapSize64(int i);
    
    /**
     * Gets the "type" attribute
     */
    com.oracle.cie.domain.xml.jvmconfig.JvmMemoryType.Type.Enum getType();
    
    /**
     * Gets (as xml) the "type" attribute
     */
    com.oracle.cie.domain.xml.jvmconfig.JvmMemoryType.Type xgetType();
    
    /**
     * True if has "type" attribute
     */
    boolean isSetType();
    
    /**
     * Sets the "type" attribute
     */
    void setType(com.oracle.cie.domain.xml.jvmconfig.JvmMemoryType.Type.Enum type);
    
    /**
     * Sets (as xml) the "type" attribute
     */
    void xsetType(com.oracle.cie.domain.xml.jvmconfig.JvmMemoryType.Type type);
    
    /**
     * Unsets the "type" attribute
     */
    void unsetType();
    
    /**
     * An XML type.
     *
     * This is an atomic string type restricted to an enumeration.
     */
    public interface Type extends org.apache.xmlbeans.XmlString
    {
        /**
         * The enumerated type of the "type" attribute is resolved separately from the enclosing
         * element type. It still comes from the same type system name.
         */
        public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
            org.apache.xmlbeans.XmlBeans.typeSystemForClassLoader(Type.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.s658B78561C621F983D08706FF8E92553").resolveHandle("typef8c6attrtype");
        
        /**
         * Returns the attribute's value as the shared enum object. The result can be cast to
         * Type.Enum and compared with ==.
         */
        org.apache.xmlbeans.StringEnumAbstractBase enumValue();
        /**
         * Sets the attribute's value from an enum object. Pass one of the constants below so the
         * value stays within the four allowed strings.
         */
        void set(org.apache.xmlbeans.StringEnumAbstractBase e);
        
        /**
         * These constants come from Enum.forString, so each one is the same singleton held in
         * Enum.table. If a string here did not match a table entry, the constant would be null.
         */
        static final Enum ADD = Enum.forString("ADD");
        static final Enum MINIMUM = Enum.forString("MINIMUM");
        static final Enum MAXIMUM = Enum.forString("MAXIMUM");
        static final Enum FIXED = Enum.forString("FIXED");
        
        /**
         * These repeat the Enum codes so that switch statements can use Type.INT_ADD and similar
         * names. Renumbering Enum must keep these aliases matching, and these are the values
         * intValue returns.
         */
        static final int INT_ADD = Enum.INT_ADD;
        static final int INT_MINIMUM = Enum.INT_MINIMUM;
        static final int INT_MAXIMUM = Enum.INT_MAXIMUM;
        static final int INT_FIXED = Enum.INT_FIXED;
        
        /**
         * Enumeration value class for com.oracle.cie.domain.xml.jvmconfig.JvmMemoryType$Type.
         * These enum values can be used as follows:
         * <pre>
         * enum.toString(); // returns the string value of the enum
         * enum.intValue(); // returns an int value, useful for switches
         * // e.g., case Enum.INT_ADD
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
             * The constructor is private, so the four table entries are the only Enum objects.
             * That is what makes == comparison valid.
             */
            private Enum(java.lang.String s, int i)
                { super(s, i); }
            
            /**
             * The codes run from 1 to 4 in table order, and no value uses 0. forInt with any
             * number outside 1 to 4 returns null, just as forString does for an unknown string.
             */
            static final int INT_ADD = 1;
            static final int INT_MINIMUM = 2;
            static final int INT_MAXIMUM = 3;
            static final int INT_FIXED = 4;
            
            /**
             * The table maps each string and each int to its single Enum object. Both forString
             * and forInt read from it, so the strings here must match the schema's enumeration
             * exactly, including case.
             */
            public static final org.apache.xmlbeans.StringEnumAbstractBase.Table table =
                new org.apache.xmlbeans.StringEnumAbstractBase.Table
            (
                new Enum[]
                {
                    new Enum("ADD", INT_ADD),
                    new Enum("MINIMUM", INT_MINIMUM),
                    new Enum("MAXIMUM", INT_MAXIMUM),
                    new Enum("FIXED", INT_FIXED),
                }
            );
            /**
             * The serialization id is fixed at 1, so serialized values stay readable as long as
             * the class shape is compatible.
             */
            private static final long serialVersionUID = 1L;
            /**
             * Deserialization would otherwise create a new Enum object that breaks == comparison.
             * This swaps it for the table's singleton with the same int code. A code not in the
             * table resolves to null.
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
             * Converts an arbitrary object to this enumerated type through the schema type. The
             * object must map to one of the four allowed values.
             */
            public static com.oracle.cie.domain.xml.jvmconfig.JvmMemoryType.Type newValue(java.lang.Object obj) {
              return (com.oracle.cie.domain.xml.jvmconfig.JvmMemoryType.Type) type.newValue( obj ); }
            
            /**
             * Creates an empty, unattached "type" value through the context type loader.
             */
            public static com.oracle.cie.domain.xml.jvmconfig.JvmMemoryType.Type newInstance() {
              return (com.oracle.cie.domain.xml.jvmconfig.JvmMemoryType.Type) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( com.oracle.cie.domain.xml.jvmconfig.JvmMemoryType.Type.type, null ); }
            
            /**
             * Same as the no-argument form, with caller-supplied options passed through.
             */
            public static com.oracle.cie.domain.xml.jvmconfig.JvmMemoryType.Type newInstance(org.apache.xmlbeans.XmlOptions options) {
              return (com.oracle.cie.domain.xml.jvmconfig.JvmMemoryType.Type) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( com.oracle.cie.domain.xml.jvmconfig.JvmMemoryType.Type.type, options ); }
            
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
         * Creates an empty memory element with no HeapSize32 or HeapSize64 children and no "type"
         * attribute. It goes through the context type loader, so the thread's context class loader
         * must see the schema.
         */
        public static com.oracle.cie.domain.xml.jvmconfig.JvmMemoryType newInstance() {
          return (com.oracle.cie.domain.xml.jvmconfig.JvmMemoryType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( com.oracle.cie.domain.xml.jvmconfig.JvmMemoryType.type, null );
        }
        
        /**
         * Same as the no-argument form, which passes null options to mean the defaults.
         */
        public static com.oracle.cie.domain.xml.jvmconfig.JvmMemoryType newInstance(org.apache.xmlbeans.XmlOptions options) {
          return (com.oracle.cie.domain.xml.jvmconfig.JvmMemoryType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( com.oracle.cie.domain.xml.jvmconfig.JvmMemoryType.type, options );
        }
        
        /** @param xmlAsString the string value to parse */
        public static com.oracle.cie.domain.xml.jvmconfig.JvmMemoryType parse(java.lang.String xmlAsString) throws org.apache.xmlbeans.XmlException {
          // Parses the string as this element type. Malformed input fails with XmlException, and
          // the result is cast to this interface.
          return (com.oracle.cie.domain.xml.jvmconfig.JvmMemoryType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, com.oracle.cie.domain.xml.jvmconfig.JvmMemoryType.type, null );
        }
        
        /**
         * Options are passed through unchanged. Null behaves like the one-argument form.
         */
        public static com.oracle.cie.domain.xml.jvmconfig.JvmMemoryType parse(java.lang.String xmlAsString, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (com.oracle.cie.domain.xml.jvmconfig.JvmMemoryType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, com.oracle.cie.domain.xml.jvmconfig.JvmMemoryType.type, options );
        }
        
        /** @param file the file from which to load an xml document */
        public static com.oracle.cie.domain.xml.jvmconfig.JvmMemoryType parse(java.io.File file) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // The loader reads the file. Read failures give IOException, and malformed content gives
          // XmlException.
          return (com.oracle.cie.domain.xml.jvmconfig.JvmMemoryType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, com.oracle.cie.domain.xml.jvmconfig.JvmMemoryType.type, null );
        }
        
        /**
         * Same as the file form above, with caller-supplied options passed through.
         */
        public static com.oracle.cie.domain.xml.jvmconfig.JvmMemoryType parse(java.io.File file, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.oracle.cie.domain.xml.jvmconfig.JvmMemoryType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, com.oracle.cie.domain.xml.jvmconfig.JvmMemoryType.type, options );
        }
        
        /** @param u the URL from which to load an xml document */
        public static com.oracle.cie.domain.xml.jvmconfig.JvmMemoryType parse(java.net.URL u) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // The loader opens the URL, so network or read failures give IOException.
          return (com.oracle.cie.domain.xml.jvmconfig.JvmMemoryType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, com.oracle.cie.domain.xml.jvmconfig.JvmMemoryType.type, null );
        }
        
        /**
         * Same as the URL form above, with caller-supplied options passed through.
         */
        public static com.oracle.cie.domain.xml.jvmconfig.JvmMemoryType parse(java.net.URL u, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.oracle.cie.domain.xml.jvmconfig.JvmMemoryType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, com.oracle.cie.domain.xml.jvmconfig.JvmMemoryType.type, options );
        }
        
        /** @param is the InputStream from which to load an xml document */
        public static com.oracle.cie.domain.xml.jvmconfig.JvmMemoryType parse(java.io.InputStream is) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // The caller owns the stream; this method does not close it.
          return (com.oracle.cie.domain.xml.jvmconfig.JvmMemoryType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, com.oracle.cie.domain.xml.jvmconfig.JvmMemoryType.type, null );
        }
        
        /**
         * Same as the stream form above, with caller-supplied options passed through.
         */
        public static com.oracle.cie.domain.xml.jvmconfig.JvmMemoryType parse(java.io.InputStream is, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.oracle.cie.domain.xml.jvmconfig.JvmMemoryType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, com.oracle.cie.domain.xml.jvmconfig.JvmMemoryType.type, options );
        }
        
        /** @param r the Reader from which to load an xml document */
        public static com.oracle.cie.domain.xml.jvmconfig.JvmMemoryType parse(java.io.Reader r) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // The Reader's characters are already decoded, so the caller decides the charset.
          return (com.oracle.cie.domain.xml.jvmconfig.JvmMemoryType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, com.oracle.cie.domain.xml.jvmconfig.JvmMemoryType.type, null );
        }
        
        /**
         * Same as the Reader form above, with caller-supplied options passed through.
         */
        public static com.oracle.cie.domain.xml.jvmconfig.JvmMemoryType parse(java.io.Reader r, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.oracle.cie.domain.xml.jvmconfig.JvmMemoryType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, com.oracle.cie.domain.xml.jvmconfig.JvmMemoryType.type, options );
        }
        
        /**
         * Only XmlException is declared, so StAX reader errors surface through it.
         */
        public static com.oracle.cie.domain.xml.jvmconfig.JvmMemoryType parse(javax.xml.stream.XMLStreamReader sr) throws org.apache.xmlbeans.XmlException {
          return (com.oracle.cie.domain.xml.jvmconfig.JvmMemoryType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, com.oracle.cie.domain.xml.jvmconfig.JvmMemoryType.type, null );
        }
        
        /**
         * Same as the StAX form above, with caller-supplied options passed through.
         */
        public static com.oracle.cie.domain.xml.jvmconfig.JvmMemoryType parse(javax.xml.stream.XMLStreamReader sr, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (com.oracle.cie.domain.xml.jvmconfig.JvmMemoryType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, com.oracle.cie.domain.xml.jvmconfig.JvmMemoryType.type, options );
        }
        
        /**
         * Builds from a DOM node rather than text, so no I/O exception is declared.
         */
        public static com.oracle.cie.domain.xml.jvmconfig.JvmMemoryType parse(org.w3c.dom.Node node) throws org.apache.xmlbeans.XmlException {
          return (com.oracle.cie.domain.xml.jvmconfig.JvmMemoryType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, com.oracle.cie.domain.xml.jvmconfig.JvmMemoryType.type, null );
        }
        
        /**
         * Same as the DOM form above, with caller-supplied options passed through.
         */
        public static com.oracle.cie.domain.xml.jvmconfig.JvmMemoryType parse(org.w3c.dom.Node node, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (com.oracle.cie.domain.xml.jvmconfig.JvmMemoryType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, com.oracle.cie.domain.xml.jvmconfig.JvmMemoryType.type, options );
        }
        
        /**
         * This older stream form also declares XMLStreamException.
         */
        public static com.oracle.cie.domain.xml.jvmconfig.JvmMemoryType parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return (com.oracle.cie.domain.xml.jvmconfig.JvmMemoryType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, com.oracle.cie.domain.xml.jvmconfig.JvmMemoryType.type, null );
        }
        
        /**
         * Same as the form above, with caller-supplied options passed through.
         */
        public static com.oracle.cie.domain.xml.jvmconfig.JvmMemoryType parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return (com.oracle.cie.domain.xml.jvmconfig.JvmMemoryType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, com.oracle.cie.domain.xml.jvmconfig.JvmMemoryType.type, options );
        }
        
        /**
         * Returns a stream checked against this type as it is read, not an instance.
         */
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, com.oracle.cie.domain.xml.jvmconfig.JvmMemoryType.type, null );
        }
        
        /**
         * Same as the validating form above, with caller-supplied options passed through.
         */
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, com.oracle.cie.domain.xml.jvmconfig.JvmMemoryType.type, options );
        }
        
        private Factory() { } // No instance of this class allowed
    }
}
