/*
 * Binds a schema string type restricted to the two values DISTRIBUTED and STANDALONE, giving each
 * one a singleton Enum object and an int code for switch statements. The interface constants refer
 * to the same Enum objects and codes, so CellTypes.DISTRIBUTED ==
 * CellTypes.Enum.forString("DISTRIBUTED") holds. A value moves between three forms: the string in
 * the XML, the Enum singleton returned by enumValue or CellType.getCellType, and the int code from
 * intValue. The Factory either builds a value from a Java object through the schema type, or asks
 * the context type loader to create or parse one and casts the result to CellTypes.
 */
package com.oracle.cie.domain.xml.was.cell;

import java.io.IOException;

/**
 * An XML cellTypes.
 *
 * This is an atomic type that is a restriction of org.apache.xmlbeans.XmlString.
 */
public interface CellTypes extends org.apache.xmlbeans.XmlString
{
    /**
     * Looked up once, at interface initialization, from the same type system name that BaseType
     * uses, under this type's own handle. Factory.newValue calls newValue directly on this field,
     * while the other Factory methods pass it to the context type loader.
     */
    public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
        org.apache.xmlbeans.XmlBeans.typeSystemForClassLoader(CellTypes.class.getClassLoader(), 
            "schemaorg_apache_xmlbeans.system.s67BAACA01B8FF142DCDF248E313C07E8").resolveHandle("celltypes44c4type");
    
    /**
     * Returns the current value as its Enum singleton, declared through the library base class, so
     * a caller wanting CellTypes.Enum casts it or compares it with the constants below using ==.
     */
    org.apache.xmlbeans.StringEnumAbstractBase enumValue();
    /**
     * Stores the given enum value as this string's content; passing DISTRIBUTED writes the text
     * DISTRIBUTED.
     */
    void set(org.apache.xmlbeans.StringEnumAbstractBase e);
    
    /**
     * Obtained through Enum.forString, which first initializes Enum and its table, so this field
     * is the very object held in the table.
     */
    static final Enum DISTRIBUTED = Enum.forString("DISTRIBUTED");
    /**
     * The spelling here must match the string given to the Enum constructor in table; a string
     * with no entry makes forString return null, and the constant would then be null.
     */
    static final Enum STANDALONE = Enum.forString("STANDALONE");
    
    /**
     * Copies of the codes kept on Enum, so switch cases can use CellTypes.INT_DISTRIBUTED
     * directly; as compile-time constants they are inlined into callers, so changing a code
     * requires recompiling them.
     */
    static final int INT_DISTRIBUTED = Enum.INT_DISTRIBUTED;
    static final int INT_STANDALONE = Enum.INT_STANDALONE;
    
    /**
     * Enumeration value class for com.oracle.cie.domain.xml.was.cell.CellTypes.
     * These enum values can be used as follows:
     * <pre>
     * enum.toString(); // returns the string value of the enum
     * enum.intValue(); // returns an int value, useful for switches
     * // e.g., case Enum.INT_DISTRIBUTED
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
         * Private, so the two entries built in table are the only instances; the base class keeps
         * the string and int passed here and returns them from toString and intValue.
         */
        private Enum(java.lang.String s, int i)
            { super(s, i); }
        
        /**
         * Codes start at 1, so 0 matches neither value.
         */
        static final int INT_DISTRIBUTED = 1;
        static final int INT_STANDALONE = 2;
        
        /**
         * Maps both strings and int codes to the two singletons, and forString and forInt read
         * only this table. An allowed value therefore needs an entry here, its INT_ code and the
         * matching interface constants, all kept in step.
         */
        public static final org.apache.xmlbeans.StringEnumAbstractBase.Table table =
            new org.apache.xmlbeans.StringEnumAbstractBase.Table
        (
            new Enum[]
            {
                new Enum("DISTRIBUTED", INT_DISTRIBUTED),
                new Enum("STANDALONE", INT_STANDALONE),
            }
        );
        /**
         * Fixed serial version for the serializable enum base class.
         */
        private static final long serialVersionUID = 1L;
        /**
         * Deserialization would otherwise yield a fresh Enum object that fails == comparison. This
         * method swaps in the table singleton by its code, so a stream carrying code 2 comes back
         * as exactly STANDALONE.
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
         * Converts a Java object, for example the String DISTRIBUTED, into a CellTypes value
         * through the schema type itself rather than the context type loader.
         */
        public static com.oracle.cie.domain.xml.was.cell.CellTypes newValue(java.lang.Object obj) {
          return (com.oracle.cie.domain.xml.was.cell.CellTypes) type.newValue( obj ); }
        
        /**
         * Creates a new CellTypes value through the context type loader with default options; call
         * set to give it one of the two allowed values.
         */
        public static com.oracle.cie.domain.xml.was.cell.CellTypes newInstance() {
          return (com.oracle.cie.domain.xml.was.cell.CellTypes) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( type, null ); }
        
        /**
         * Same as the no-argument form, with caller-supplied options in place of null.
         */
        public static com.oracle.cie.domain.xml.was.cell.CellTypes newInstance(org.apache.xmlbeans.XmlOptions options) {
          return (com.oracle.cie.domain.xml.was.cell.CellTypes) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( type, options ); }
        
        /** @param xmlAsString the string value to parse */
        public static com.oracle.cie.domain.xml.was.cell.CellTypes parse(java.lang.String xmlAsString) throws org.apache.xmlbeans.XmlException {
          // Parses XML text whose content is expected to be one of the two enum strings; parse
          // errors surface as XmlException.
          return (com.oracle.cie.domain.xml.was.cell.CellTypes) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, type, null ); }
        
        public static com.oracle.cie.domain.xml.was.cell.CellTypes parse(java.lang.String xmlAsString, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (com.oracle.cie.domain.xml.was.cell.CellTypes) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, type, options ); }
        
        /** @param file the file from which to load an xml document */
        public static com.oracle.cie.domain.xml.was.cell.CellTypes parse(java.io.File file) throws org.apache.xmlbeans.XmlException, IOException {
          // The file and URL forms add IOException for read failures, kept separate from
          // XmlException for bad content.
          return (com.oracle.cie.domain.xml.was.cell.CellTypes) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, type, null ); }
        
        public static com.oracle.cie.domain.xml.was.cell.CellTypes parse(java.io.File file, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, IOException {
          return (com.oracle.cie.domain.xml.was.cell.CellTypes) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, type, options ); }
        
        public static com.oracle.cie.domain.xml.was.cell.CellTypes parse(java.net.URL u) throws org.apache.xmlbeans.XmlException, IOException {
          return (com.oracle.cie.domain.xml.was.cell.CellTypes) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, type, null ); }
        
        public static com.oracle.cie.domain.xml.was.cell.CellTypes parse(java.net.URL u, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, IOException {
          return (com.oracle.cie.domain.xml.was.cell.CellTypes) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, type, options ); }
        
        public static com.oracle.cie.domain.xml.was.cell.CellTypes parse(java.io.InputStream is) throws org.apache.xmlbeans.XmlException, IOException {
          // Raw bytes let the parser take the encoding from the XML declaration.
          return (com.oracle.cie.domain.xml.was.cell.CellTypes) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, type, null ); }
        
        public static com.oracle.cie.domain.xml.was.cell.CellTypes parse(java.io.InputStream is, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, IOException {
          return (com.oracle.cie.domain.xml.was.cell.CellTypes) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, type, options ); }
        
        public static com.oracle.cie.domain.xml.was.cell.CellTypes parse(java.io.Reader r) throws org.apache.xmlbeans.XmlException, IOException {
          // Reader input arrives already decoded by the caller.
          return (com.oracle.cie.domain.xml.was.cell.CellTypes) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, type, null ); }
        
        public static com.oracle.cie.domain.xml.was.cell.CellTypes parse(java.io.Reader r, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, IOException {
          return (com.oracle.cie.domain.xml.was.cell.CellTypes) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, type, options ); }
        
        public static com.oracle.cie.domain.xml.was.cell.CellTypes parse(javax.xml.stream.XMLStreamReader sr) throws org.apache.xmlbeans.XmlException {
          // Binds from StAX events that are already tokenised and declares no IOException.
          return (com.oracle.cie.domain.xml.was.cell.CellTypes) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, type, null ); }
        
        public static com.oracle.cie.domain.xml.was.cell.CellTypes parse(javax.xml.stream.XMLStreamReader sr, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (com.oracle.cie.domain.xml.was.cell.CellTypes) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, type, options ); }
        
        public static com.oracle.cie.domain.xml.was.cell.CellTypes parse(org.w3c.dom.Node node) throws org.apache.xmlbeans.XmlException {
          // Binds an existing DOM node's tree without reparsing text.
          return (com.oracle.cie.domain.xml.was.cell.CellTypes) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, type, null ); }
        
        public static com.oracle.cie.domain.xml.was.cell.CellTypes parse(org.w3c.dom.Node node, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (com.oracle.cie.domain.xml.was.cell.CellTypes) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, type, options ); }
        
        public static com.oracle.cie.domain.xml.was.cell.CellTypes parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // The older XMLInputStream forms also declare XMLStreamException from that stream API.
          return (com.oracle.cie.domain.xml.was.cell.CellTypes) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, type, null ); }
        
        public static com.oracle.cie.domain.xml.was.cell.CellTypes parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return (com.oracle.cie.domain.xml.was.cell.CellTypes) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, type, options ); }
        
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Returns a wrapped stream that checks events against this restricted string type while
          // they are read, rather than a bound value.
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, null ); }
        
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, options ); }
        
        private Factory() { } // No instance of this class allowed
    }
}
