/*
 * Defines an XMLBeans simple string type whose value is restricted to three enumerated strings:
 * "manual", "exactly-once" and "failure-recovery". The static type field looks up the compiled
 * schema type once, and every Factory method hands that type to XMLBeans, either directly through
 * type.newValue or through the context type loader, to create or parse instances. The nested Enum
 * keeps one singleton per allowed value in a table keyed by both string and int. The outer
 * constants mirror those singletons and their int codes, so callers can compare values with == or
 * switch on intValue().
 */
package com.oracle.cie.domain.xml.configgroups;

/**
 * A XML type for representing the Oracle WebLogic
 * Server migration policy.
 */
public interface WLSMigrationPolicyType extends org.apache.xmlbeans.XmlString
{
  /**
   * Resolved once when the interface is initialized, using the class loader that loaded this
   * interface, so the compiled type system is found next to it; the Factory methods depend on this
   * handle.
   */
  public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
    org.apache.xmlbeans.XmlBeans.typeSystemForClassLoader(WLSMigrationPolicyType.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.configgroups").resolveHandle("wlsmigrationpolicytype900ftype");

  /**
   * Returns the current value as one of the Enum singletons below, so the result can be compared
   * with == against MANUAL, EXACTLY_ONCE or FAILURE_RECOVERY.
   */
  org.apache.xmlbeans.StringEnumAbstractBase enumValue();
  /**
   * Stores the given enum value; the string it writes is the enum's toString, for example
   * EXACTLY_ONCE is written as "exactly-once".
   */
  void set(org.apache.xmlbeans.StringEnumAbstractBase e);
  
  /**
   * These constants come from the Enum table through forString, so they are the very objects held
   * in that table. Reading them forces Enum's class to initialize, which builds the table first.
   */
  static final Enum MANUAL = Enum.forString("manual");
  static final Enum EXACTLY_ONCE = Enum.forString("exactly-once");
  static final Enum FAILURE_RECOVERY = Enum.forString("failure-recovery");

  /**
   * The codes are compile-time constants copied from Enum, so they can be used as case labels when
   * switching on intValue().
   */
  static final int INT_MANUAL = Enum.INT_MANUAL;
  static final int INT_EXACTLY_ONCE = Enum.INT_EXACTLY_ONCE;
  static final int INT_FAILURE_RECOVERY = Enum.INT_FAILURE_RECOVERY;
  
  /**
   * Enumeration value class for com.oracle.cie.domain.xml.configgroups.WLSMigrationPolicyType.
   * These enum values can be used as follows:
   * <pre>
   * enum.toString(); // returns the string value of the enum
   * enum.intValue(); // returns an int value, useful for switches
   * // e.g., case Enum.INT_MANUAL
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
     * Returns the enum corresponding to the given string value
     */
    public static Enum forString(java.lang.String s)
      { return (Enum)table.forString(s); }
    /**
     * Returns the enum corresponding to the given int value
     */
    public static Enum forInt(int i)
      { return (Enum)table.forInt(i); }
    
    /**
     * Private, so the three table entries are the only instances that exist, which is what makes
     * == comparison reliable.
     */
    private Enum(java.lang.String s, int i)
      { super(s, i); }
    
    /**
     * The codes run 1 to 3 in the same order as the table entries; intValue() returns one of them
     * and forInt maps it back, so forInt(2) gives the "exactly-once" entry.
     */
    static final int INT_MANUAL = 1;
    static final int INT_EXACTLY_ONCE = 2;
    static final int INT_FAILURE_RECOVERY = 3;
    
    /**
     * Built once when the class initializes; forString and forInt are both lookups into this
     * table, so a new allowed value needs a new entry here and a new int code above.
     */
    public static final org.apache.xmlbeans.StringEnumAbstractBase.Table table =
      new org.apache.xmlbeans.StringEnumAbstractBase.Table
    (
      new Enum[]
      {
        new Enum("manual", INT_MANUAL),
        new Enum("exactly-once", INT_EXACTLY_ONCE),
        new Enum("failure-recovery", INT_FAILURE_RECOVERY),
      }
    );
    /**
     * A fixed serial version lets serialized values be read back as long as the class stays
     * compatible.
     */
    private static final long serialVersionUID = 1L;
    /**
     * Deserialization would create a fresh object, breaking == against the constants; looking the
     * value up again by its int code returns the table singleton instead.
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
     * Converts an arbitrary Java object into a value of this type through the schema type itself,
     * rather than through the context type loader used by the other methods.
     */
    public static com.oracle.cie.domain.xml.configgroups.WLSMigrationPolicyType newValue(java.lang.Object obj) {
      return (com.oracle.cie.domain.xml.configgroups.WLSMigrationPolicyType) type.newValue( obj ); }
    
    public static com.oracle.cie.domain.xml.configgroups.WLSMigrationPolicyType newInstance() {
      // Creates an empty instance with no options; the overload below does the same thing but
      // passes its options through.
      return (com.oracle.cie.domain.xml.configgroups.WLSMigrationPolicyType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( type, null ); }
    
    public static com.oracle.cie.domain.xml.configgroups.WLSMigrationPolicyType newInstance(org.apache.xmlbeans.XmlOptions options) {
      return (com.oracle.cie.domain.xml.configgroups.WLSMigrationPolicyType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( type, options ); }
    
    /** @param xmlAsString the string value to parse */
    public static com.oracle.cie.domain.xml.configgroups.WLSMigrationPolicyType parse(java.lang.String xmlAsString) throws org.apache.xmlbeans.XmlException {
      // Parses the text with this type as the expected type and throws XmlException when the input
      // cannot be parsed. Each null-option overload behaves like its options variant called with
      // null.
      return (com.oracle.cie.domain.xml.configgroups.WLSMigrationPolicyType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, type, null ); }
    
    public static com.oracle.cie.domain.xml.configgroups.WLSMigrationPolicyType parse(java.lang.String xmlAsString, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
      return (com.oracle.cie.domain.xml.configgroups.WLSMigrationPolicyType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, type, options ); }
    
    /** @param file the file from which to load an xml document */
    public static com.oracle.cie.domain.xml.configgroups.WLSMigrationPolicyType parse(java.io.File file) throws org.apache.xmlbeans.XmlException, java.io.IOException {
      // Reads the document from the file; I/O failures surface as IOException, while parse
      // failures surface as XmlException.
      return (com.oracle.cie.domain.xml.configgroups.WLSMigrationPolicyType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, type, null ); }
    
    public static com.oracle.cie.domain.xml.configgroups.WLSMigrationPolicyType parse(java.io.File file, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
      return (com.oracle.cie.domain.xml.configgroups.WLSMigrationPolicyType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, type, options ); }
    
    public static com.oracle.cie.domain.xml.configgroups.WLSMigrationPolicyType parse(java.net.URL u) throws org.apache.xmlbeans.XmlException, java.io.IOException {
      // Opens and reads the document from the URL; failures while reading surface as IOException.
      return (com.oracle.cie.domain.xml.configgroups.WLSMigrationPolicyType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, type, null ); }
    
    public static com.oracle.cie.domain.xml.configgroups.WLSMigrationPolicyType parse(java.net.URL u, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
      return (com.oracle.cie.domain.xml.configgroups.WLSMigrationPolicyType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, type, options ); }
    
    public static com.oracle.cie.domain.xml.configgroups.WLSMigrationPolicyType parse(java.io.InputStream is) throws org.apache.xmlbeans.XmlException, java.io.IOException {
      // Reads the document from the byte stream, so the encoding comes from the XML itself rather
      // than from the caller.
      return (com.oracle.cie.domain.xml.configgroups.WLSMigrationPolicyType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, type, null ); }
    
    public static com.oracle.cie.domain.xml.configgroups.WLSMigrationPolicyType parse(java.io.InputStream is, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
      return (com.oracle.cie.domain.xml.configgroups.WLSMigrationPolicyType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, type, options ); }
    
    public static com.oracle.cie.domain.xml.configgroups.WLSMigrationPolicyType parse(java.io.Reader r) throws org.apache.xmlbeans.XmlException, java.io.IOException {
      // Reads from an already decoded character stream, so any encoding declared in the XML does
      // not affect how the characters are read.
      return (com.oracle.cie.domain.xml.configgroups.WLSMigrationPolicyType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, type, null ); }
    
    public static com.oracle.cie.domain.xml.configgroups.WLSMigrationPolicyType parse(java.io.Reader r, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
      return (com.oracle.cie.domain.xml.configgroups.WLSMigrationPolicyType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, type, options ); }
    
    public static com.oracle.cie.domain.xml.configgroups.WLSMigrationPolicyType parse(javax.xml.stream.XMLStreamReader sr) throws org.apache.xmlbeans.XmlException {
      // Parses from a StAX reader, which lets this type be read from part of a larger stream.
      return (com.oracle.cie.domain.xml.configgroups.WLSMigrationPolicyType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, type, null ); }
    
    public static com.oracle.cie.domain.xml.configgroups.WLSMigrationPolicyType parse(javax.xml.stream.XMLStreamReader sr, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
      return (com.oracle.cie.domain.xml.configgroups.WLSMigrationPolicyType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, type, options ); }
    
    public static com.oracle.cie.domain.xml.configgroups.WLSMigrationPolicyType parse(org.w3c.dom.Node node) throws org.apache.xmlbeans.XmlException {
      // Parses from an existing DOM node instead of text.
      return (com.oracle.cie.domain.xml.configgroups.WLSMigrationPolicyType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, type, null ); }
    
    public static com.oracle.cie.domain.xml.configgroups.WLSMigrationPolicyType parse(org.w3c.dom.Node node, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
      return (com.oracle.cie.domain.xml.configgroups.WLSMigrationPolicyType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, type, options ); }
    
    public static com.oracle.cie.domain.xml.configgroups.WLSMigrationPolicyType parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
      // Parses from XMLBeans' own input stream type, which has its own stream exception.
      return (com.oracle.cie.domain.xml.configgroups.WLSMigrationPolicyType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, type, null ); }
    
    public static com.oracle.cie.domain.xml.configgroups.WLSMigrationPolicyType parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
      return (com.oracle.cie.domain.xml.configgroups.WLSMigrationPolicyType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, type, options ); }
    
    /**
     * Wraps the stream so that its events are validated against this type as they are read.
     */
    public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
      return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, null ); }
    
    public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
      return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, options ); }
    
    /**
     * The private constructor stops instances of Factory from being created, so only its static
     * methods are ever used.
     */
    private Factory() { } // No instance
  }
}
