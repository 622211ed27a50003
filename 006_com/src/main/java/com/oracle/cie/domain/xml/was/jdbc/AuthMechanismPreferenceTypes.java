/*
 * Models an XML string value that may hold only the two tokens BASIC_PASSWORD and KERBEROS, bound
 * through XMLBeans. The static `type` handle ties the interface to its schema type. The nested
 * Enum keeps a single shared instance per token in its table, and the interface's token constants
 * and integer codes are read from it. Factory methods create, convert or parse values through
 * XMLBeans with that same `type` as the expected type, then cast the result back to this
 * interface.
 */
package com.oracle.cie.domain.xml.was.jdbc;

import org.apache.xmlbeans.XmlString;

/**
 * As a subtype of XmlString, the value stays readable as plain text through the inherited string
 * accessors, while enumValue and set work with the fixed tokens.
 */
public interface AuthMechanismPreferenceTypes extends XmlString
{
    /**
     * Resolved once, when the class is initialized, from the named schema type system found
     * through this interface's own class loader. ConnectionPoolType resolves its handle from the
     * same type system name, and every Factory method below passes this handle to XMLBeans.
     */
    public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
        org.apache.xmlbeans.XmlBeans.typeSystemForClassLoader(AuthMechanismPreferenceTypes.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.s650877E54AD5BEA0E1273F60AD140424").resolveHandle("authmechanismpreferencetypescad5type");
    
    /**
     * Returns the current value as one of the shared Enum instances, so callers can compare it
     * with BASIC_PASSWORD or KERBEROS by identity or switch on its intValue().
     */
    org.apache.xmlbeans.StringEnumAbstractBase enumValue();
    /**
     * Writes the given enum instance's token as this value.
     */
    void set(org.apache.xmlbeans.StringEnumAbstractBase e);
    
    /**
     * Fetched through the table lookup, so these are the same objects the table holds. Java
     * initializes Enum, including its table, before forString can run, so the lookup never sees an
     * empty table.
     */
    static final Enum BASIC_PASSWORD = Enum.forString("BASIC_PASSWORD");
    static final Enum KERBEROS = Enum.forString("KERBEROS");
    
    /**
     * Copied from Enum's codes, 1 and 2. Because they are compile-time constants, they can serve
     * as case labels when switching on enumValue().intValue().
     */
    static final int INT_BASIC_PASSWORD = Enum.INT_BASIC_PASSWORD;
    static final int INT_KERBEROS = Enum.INT_KERBEROS;
    
    /**
     * A closed set of tokens: the private constructor leaves the two entries built in the table as
     * the only instances, which keeps identity comparison between values valid.
     */
    public static final class Enum extends org.apache.xmlbeans.StringEnumAbstractBase
    {
        
        /**
         * Looks the token up by its exact string and returns the stored instance. For example,
         * "KERBEROS" gives KERBEROS, while a string that is not listed has no entry in the table
         * to return.
         */
        public static Enum forString( String s )
            { return (Enum)table.forString( s ); }
        
        /**
         * Maps an integer code back to its instance; for example, 2 gives KERBEROS. Only codes 1
         * and 2 name a listed token.
         */
        public static Enum forInt( int i )
            { return (Enum)table.forInt( i ); }
        
        private Enum( String s, int i )
            { super( s, i ); }
        
        static final int INT_BASIC_PASSWORD = 1;
        static final int INT_KERBEROS = 2;
        
        /**
         * The single registry from which forString, forInt and readResolve all take their
         * instances. A new token needs an entry here with a new code, plus matching constants in
         * both places above.
         */
        public static final org.apache.xmlbeans.StringEnumAbstractBase.Table table =
            new org.apache.xmlbeans.StringEnumAbstractBase.Table
        (
            new Enum[]
            {
                new Enum( "BASIC_PASSWORD", INT_BASIC_PASSWORD ),
                new Enum( "KERBEROS", INT_KERBEROS ),
            }
        );
        private static final long serialVersionUID = 1L;
        /**
         * Deserialization would otherwise produce a second object for the same token. Swapping it
         * for the table entry with the same code keeps each token a single instance, so ==
         * comparisons still hold after a round trip.
         */
        private java.lang.Object readResolve() { return forInt( intValue() ); } 
    }
    
    
        /**
         * Static entry points for making values of this type. All of them except newValue go
         * through the thread's context type loader, which must be able to resolve the type system
         * behind `type`. The overloads without options pass null for XmlOptions.
         */
        public static final class Factory
    {
        /**
         * Converts obj using the schema type itself rather than the context loader, then casts the
         * result to this interface.
         */
        public static com.oracle.cie.domain.xml.was.jdbc.AuthMechanismPreferenceTypes newValue(java.lang.Object obj) {
          return (com.oracle.cie.domain.xml.was.jdbc.AuthMechanismPreferenceTypes) type.newValue( obj ); }
        
        /**
         * Creates an empty value of this type, with no token written yet.
         */
        public static com.oracle.cie.domain.xml.was.jdbc.AuthMechanismPreferenceTypes newInstance() {
          return (com.oracle.cie.domain.xml.was.jdbc.AuthMechanismPreferenceTypes) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( type, null ); }
        
        public static com.oracle.cie.domain.xml.was.jdbc.AuthMechanismPreferenceTypes newInstance(org.apache.xmlbeans.XmlOptions options) {
          return (com.oracle.cie.domain.xml.was.jdbc.AuthMechanismPreferenceTypes) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( type, options ); }
        
        /**
         * Parses the text as XML whose content is expected to be of this type; malformed input
         * raises XmlException. The parse overloads that follow do the same for files, URLs, byte
         * streams, readers, StAX readers, DOM nodes and XMLBeans input streams, and also throw
         * IOException where they must read data.
         */
        public static com.oracle.cie.domain.xml.was.jdbc.AuthMechanismPreferenceTypes parse(java.lang.String xmlAsString) throws org.apache.xmlbeans.XmlException {
          return (com.oracle.cie.domain.xml.was.jdbc.AuthMechanismPreferenceTypes) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, type, null ); }
        
        public static com.oracle.cie.domain.xml.was.jdbc.AuthMechanismPreferenceTypes parse(java.lang.String xmlAsString, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (com.oracle.cie.domain.xml.was.jdbc.AuthMechanismPreferenceTypes) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, type, options ); }
        
        public static com.oracle.cie.domain.xml.was.jdbc.AuthMechanismPreferenceTypes parse(java.io.File file) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.oracle.cie.domain.xml.was.jdbc.AuthMechanismPreferenceTypes) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, type, null ); }
        
        public static com.oracle.cie.domain.xml.was.jdbc.AuthMechanismPreferenceTypes parse(java.io.File file, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.oracle.cie.domain.xml.was.jdbc.AuthMechanismPreferenceTypes) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, type, options ); }
        
        public static com.oracle.cie.domain.xml.was.jdbc.AuthMechanismPreferenceTypes parse(java.net.URL u) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.oracle.cie.domain.xml.was.jdbc.AuthMechanismPreferenceTypes) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, type, null ); }
        
        public static com.oracle.cie.domain.xml.was.jdbc.AuthMechanismPreferenceTypes parse(java.net.URL u, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.oracle.cie.domain.xml.was.jdbc.AuthMechanismPreferenceTypes) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, type, options ); }
        
        public static com.oracle.cie.domain.xml.was.jdbc.AuthMechanismPreferenceTypes parse(java.io.InputStream is) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.oracle.cie.domain.xml.was.jdbc.AuthMechanismPreferenceTypes) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, type, null ); }
        
        public static com.oracle.cie.domain.xml.was.jdbc.AuthMechanismPreferenceTypes parse(java.io.InputStream is, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.oracle.cie.domain.xml.was.jdbc.AuthMechanismPreferenceTypes) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, type, options ); }
        
        public static com.oracle.cie.domain.xml.was.jdbc.AuthMechanismPreferenceTypes parse(java.io.Reader r) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.oracle.cie.domain.xml.was.jdbc.AuthMechanismPreferenceTypes) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, type, null ); }
        
        public static com.oracle.cie.domain.xml.was.jdbc.AuthMechanismPreferenceTypes parse(java.io.Reader r, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.oracle.cie.domain.xml.was.jdbc.AuthMechanismPreferenceTypes) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, type, options ); }
        
        public static com.oracle.cie.domain.xml.was.jdbc.AuthMechanismPreferenceTypes parse(javax.xml.stream.XMLStreamReader sr) throws org.apache.xmlbeans.XmlException {
          return (com.oracle.cie.domain.xml.was.jdbc.AuthMechanismPreferenceTypes) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, type, null ); }
        
        public static com.oracle.cie.domain.xml.was.jdbc.AuthMechanismPreferenceTypes parse(javax.xml.stream.XMLStreamReader sr, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (com.oracle.cie.domain.xml.was.jdbc.AuthMechanismPreferenceTypes) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, type, options ); }
        
        public static com.oracle.cie.domain.xml.was.jdbc.AuthMechanismPreferenceTypes parse(org.w3c.dom.Node node) throws org.apache.xmlbeans.XmlException {
          return (com.oracle.cie.domain.xml.was.jdbc.AuthMechanismPreferenceTypes) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, type, null ); }
        
        public static com.oracle.cie.domain.xml.was.jdbc.AuthMechanismPreferenceTypes parse(org.w3c.dom.Node node, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (com.oracle.cie.domain.xml.was.jdbc.AuthMechanismPreferenceTypes) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, type, options ); }
        
        public static com.oracle.cie.domain.xml.was.jdbc.AuthMechanismPreferenceTypes parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return (com.oracle.cie.domain.xml.was.jdbc.AuthMechanismPreferenceTypes) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, type, null ); }
        
        public static com.oracle.cie.domain.xml.was.jdbc.AuthMechanismPreferenceTypes parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return (com.oracle.cie.domain.xml.was.jdbc.AuthMechanismPreferenceTypes) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, type, options ); }
        
        /**
         * Wraps the stream so that the events passing through it are validated against `type`.
         */
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, null ); }
        
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, options ); }
        
        /**
         * Private, so Factory is used only through its static methods.
         */
        private Factory() { } 
    }
}
