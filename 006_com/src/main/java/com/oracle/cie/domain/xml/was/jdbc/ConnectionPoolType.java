/*
 * Describes the settings of a connection pool element as an XMLBeans interface. Each setting is an
 * optional child element with a matching group of accessors: read it as a Java value or as its XML
 * type, test whether it is present, write it in either form, or remove it. Most settings are
 * non-negative integers carried as BigInteger; one is a boolean, one is a purge policy token from
 * PurgePolicyTypes, and one is a nested PropertiesType element. The static `type` binds the
 * interface to its schema type, and Factory creates or parses instances against that type.
 */
package com.oracle.cie.domain.xml.was.jdbc;

import org.apache.xmlbeans.XmlObject;

/**
 * Extends XmlObject rather than a simple value type, so an instance is an element whose settings
 * live in child elements, not in a single text value.
 */
public interface ConnectionPoolType extends XmlObject
{
    /**
     * Resolved once, at class initialization, from the same named type system as
     * AuthMechanismPreferenceTypes, found through this interface's class loader. Factory passes it
     * to every create and parse call.
     */
    public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
        org.apache.xmlbeans.XmlBeans.typeSystemForClassLoader(ConnectionPoolType.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.s650877E54AD5BEA0E1273F60AD140424").resolveHandle("connectionpooltype130etype");
    
    /**
     * Reads the aged timeout as a BigInteger. Every setting here is optional, so call
     * isSetAgedTimeout first to tell an absent element from a present one. The same get, xget,
     * isSet, set, xset and unset group repeats for each setting below.
     */
    java.math.BigInteger getAgedTimeout();
    
    /**
     * Returns the same setting as an XmlNonNegativeInteger, whose schema type limits values to
     * zero or more. Use this form when the caller needs the XML-typed value rather than the
     * number.
     */
    org.apache.xmlbeans.XmlNonNegativeInteger xgetAgedTimeout();
    
    /**
     * True only when the element is present in this pool element, whatever its value.
     */
    boolean isSetAgedTimeout();
    
    /**
     * The BigInteger parameter itself admits negative numbers; the zero-or-more limit comes only
     * from the element's schema type.
     */
    void setAgedTimeout(java.math.BigInteger agedTimeout);
    
    /**
     * Writes the value from an XML-typed integer, for example one taken from xgetAgedTimeout of
     * another pool element.
     */
    void xsetAgedTimeout(org.apache.xmlbeans.XmlNonNegativeInteger agedTimeout);
    
    /**
     * Removes the element, after which isSetAgedTimeout returns false. This differs from writing
     * zero, which keeps the element present with the value 0.
     */
    void unsetAgedTimeout();
    
    java.math.BigInteger getConnectionTimeout();
    
    org.apache.xmlbeans.XmlNonNegativeInteger xgetConnectionTimeout();
    
    boolean isSetConnectionTimeout();
    
    void setConnectionTimeout(java.math.BigInteger connectionTimeout);
    
    void xsetConnectionTimeout(org.apache.xmlbeans.XmlNonNegativeInteger connectionTimeout);
    
    void unsetConnectionTimeout();
    
    java.math.BigInteger getFreePoolDistributionTableSize();
    
    org.apache.xmlbeans.XmlNonNegativeInteger xgetFreePoolDistributionTableSize();
    
    boolean isSetFreePoolDistributionTableSize();
    
    void setFreePoolDistributionTableSize(java.math.BigInteger freePoolDistributionTableSize);
    
    void xsetFreePoolDistributionTableSize(org.apache.xmlbeans.XmlNonNegativeInteger freePoolDistributionTableSize);
    
    void unsetFreePoolDistributionTableSize();
    
    /**
     * Max and min connections are separate elements; reading, writing or removing one leaves the
     * other as it was.
     */
    java.math.BigInteger getMaxConnections();
    
    org.apache.xmlbeans.XmlNonNegativeInteger xgetMaxConnections();
    
    boolean isSetMaxConnections();
    
    void setMaxConnections(java.math.BigInteger maxConnections);
    
    void xsetMaxConnections(org.apache.xmlbeans.XmlNonNegativeInteger maxConnections);
    
    void unsetMaxConnections();
    
    java.math.BigInteger getMinConnections();
    
    org.apache.xmlbeans.XmlNonNegativeInteger xgetMinConnections();
    
    boolean isSetMinConnections();
    
    void setMinConnections(java.math.BigInteger minConnections);
    
    void xsetMinConnections(org.apache.xmlbeans.XmlNonNegativeInteger minConnections);
    
    void unsetMinConnections();
    
    /**
     * The free, shared and unshared partition counts are separate optional elements, each with its
     * own full accessor group.
     */
    java.math.BigInteger getNumberOfFreePoolPartitions();
    
    org.apache.xmlbeans.XmlNonNegativeInteger xgetNumberOfFreePoolPartitions();
    
    boolean isSetNumberOfFreePoolPartitions();
    
    void setNumberOfFreePoolPartitions(java.math.BigInteger numberOfFreePoolPartitions);
    
    void xsetNumberOfFreePoolPartitions(org.apache.xmlbeans.XmlNonNegativeInteger numberOfFreePoolPartitions);
    
    void unsetNumberOfFreePoolPartitions();
    
    java.math.BigInteger getNumberOfSharedPoolPartitions();
    
    org.apache.xmlbeans.XmlNonNegativeInteger xgetNumberOfSharedPoolPartitions();
    
    boolean isSetNumberOfSharedPoolPartitions();
    
    void setNumberOfSharedPoolPartitions(java.math.BigInteger numberOfSharedPoolPartitions);
    
    void xsetNumberOfSharedPoolPartitions(org.apache.xmlbeans.XmlNonNegativeInteger numberOfSharedPoolPartitions);
    
    void unsetNumberOfSharedPoolPartitions();
    
    java.math.BigInteger getNumberOfUnsharedPoolPartitions();
    
    org.apache.xmlbeans.XmlNonNegativeInteger xgetNumberOfUnsharedPoolPartitions();
    
    boolean isSetNumberOfUnsharedPoolPartitions();
    
    void setNumberOfUnsharedPoolPartitions(java.math.BigInteger numberOfUnsharedPoolPartitions);
    
    void xsetNumberOfUnsharedPoolPartitions(org.apache.xmlbeans.XmlNonNegativeInteger numberOfUnsharedPoolPartitions);
    
    void unsetNumberOfUnsharedPoolPartitions();
    
    /**
     * Returns the nested properties element itself rather than a scalar. There is no xget form for
     * this complex child, so isSetProperties is the way to test its presence.
     */
    com.oracle.cie.domain.xml.was.jdbc.PropertiesType getProperties();
    
    boolean isSetProperties();
    
    /**
     * Replaces the nested properties element with the given one.
     */
    void setProperties(com.oracle.cie.domain.xml.was.jdbc.PropertiesType properties);
    
    /**
     * Creates a new, empty properties child and returns it so the caller can fill it in place,
     * instead of building one separately and passing it to setProperties.
     */
    com.oracle.cie.domain.xml.was.jdbc.PropertiesType addNewProperties();
    
    void unsetProperties();
    
    /**
     * Returns the purge policy as a PurgePolicyTypes.Enum, so it can be compared against that
     * type's constants or switched on through its int code.
     */
    com.oracle.cie.domain.xml.was.jdbc.PurgePolicyTypes.Enum getPurgePolicy();
    
    /**
     * Returns the XML-typed purge policy value, whose content is limited to the tokens
     * PurgePolicyTypes defines.
     */
    com.oracle.cie.domain.xml.was.jdbc.PurgePolicyTypes xgetPurgePolicy();
    
    boolean isSetPurgePolicy();
    
    /**
     * Takes an Enum constant rather than free text, so the token written comes from the purge
     * policy type's own list.
     */
    void setPurgePolicy(com.oracle.cie.domain.xml.was.jdbc.PurgePolicyTypes.Enum purgePolicy);
    
    void xsetPurgePolicy(com.oracle.cie.domain.xml.was.jdbc.PurgePolicyTypes purgePolicy);
    
    void unsetPurgePolicy();
    
    /**
     * Like every integer setting here, reap time is a BigInteger and can exceed the range of long.
     * Check its size before narrowing it to int or long.
     */
    java.math.BigInteger getReapTime();
    
    org.apache.xmlbeans.XmlNonNegativeInteger xgetReapTime();
    
    boolean isSetReapTime();
    
    void setReapTime(java.math.BigInteger reapTime);
    
    void xsetReapTime(org.apache.xmlbeans.XmlNonNegativeInteger reapTime);
    
    void unsetReapTime();
    
    /**
     * The stuck threshold, stuck time and stuck timer time follow the same optional pattern, and
     * each can be present or absent on its own.
     */
    java.math.BigInteger getStuckThreshold();
    
    org.apache.xmlbeans.XmlNonNegativeInteger xgetStuckThreshold();
    
    boolean isSetStuckThreshold();
    
    void setStuckThreshold(java.math.BigInteger stuckThreshold);
    
    void xsetStuckThreshold(org.apache.xmlbeans.XmlNonNegativeInteger stuckThreshold);
    
    void unsetStuckThreshold();
    
    java.math.BigInteger getStuckTime();
    
    org.apache.xmlbeans.XmlNonNegativeInteger xgetStuckTime();
    
    boolean isSetStuckTime();
    
    void setStuckTime(java.math.BigInteger stuckTime);
    
    void xsetStuckTime(org.apache.xmlbeans.XmlNonNegativeInteger stuckTime);
    
    void unsetStuckTime();
    
    java.math.BigInteger getStuckTimerTime();
    
    org.apache.xmlbeans.XmlNonNegativeInteger xgetStuckTimerTime();
    
    boolean isSetStuckTimerTime();
    
    void setStuckTimerTime(java.math.BigInteger stuckTimerTime);
    
    void xsetStuckTimerTime(org.apache.xmlbeans.XmlNonNegativeInteger stuckTimerTime);
    
    void unsetStuckTimerTime();
    
    /**
     * Surge creation interval and surge threshold are likewise independent; unsetting one leaves
     * the other untouched.
     */
    java.math.BigInteger getSurgeCreationInterval();
    
    org.apache.xmlbeans.XmlNonNegativeInteger xgetSurgeCreationInterval();
    
    boolean isSetSurgeCreationInterval();
    
    void setSurgeCreationInterval(java.math.BigInteger surgeCreationInterval);
    
    void xsetSurgeCreationInterval(org.apache.xmlbeans.XmlNonNegativeInteger surgeCreationInterval);
    
    void unsetSurgeCreationInterval();
    
    java.math.BigInteger getSurgeThreshold();
    
    org.apache.xmlbeans.XmlNonNegativeInteger xgetSurgeThreshold();
    
    boolean isSetSurgeThreshold();
    
    void setSurgeThreshold(java.math.BigInteger surgeThreshold);
    
    void xsetSurgeThreshold(org.apache.xmlbeans.XmlNonNegativeInteger surgeThreshold);
    
    void unsetSurgeThreshold();
    
    /**
     * Returns a primitive boolean, which cannot express absence. Use isSetTestConnection to tell a
     * missing element from an explicit false.
     */
    boolean getTestConnection();
    
    /**
     * The XML-typed form of the flag, an XmlBoolean, for callers that need the typed value rather
     * than the primitive.
     */
    org.apache.xmlbeans.XmlBoolean xgetTestConnection();
    
    boolean isSetTestConnection();
    
    /**
     * Writes true or false. To make the setting absent again, call unsetTestConnection rather than
     * writing false.
     */
    void setTestConnection(boolean testConnection);
    
    void xsetTestConnection(org.apache.xmlbeans.XmlBoolean testConnection);
    
    void unsetTestConnection();
    
    /**
     * The interval is a separate element from the testConnection flag, so either can be set
     * without the other.
     */
    java.math.BigInteger getTestConnectionInterval();
    
    org.apache.xmlbeans.XmlNonNegativeInteger xgetTestConnectionInterval();
    
    boolean isSetTestConnectionInterval();
    
    void setTestConnectionInterval(java.math.BigInteger testConnectionInterval);
    
    void xsetTestConnectionInterval(org.apache.xmlbeans.XmlNonNegativeInteger testConnectionInterval);
    
    void unsetTestConnectionInterval();
    
    /**
     * The last setting of the element, with the same optional accessor group as the other integer
     * settings.
     */
    java.math.BigInteger getUnusedTimeout();
    
    org.apache.xmlbeans.XmlNonNegativeInteger xgetUnusedTimeout();
    
    boolean isSetUnusedTimeout();
    
    void setUnusedTimeout(java.math.BigInteger unusedTimeout);
    
    void xsetUnusedTimeout(org.apache.xmlbeans.XmlNonNegativeInteger unusedTimeout);
    
    void unsetUnusedTimeout();
    
        /**
         * Static creators for this element, all going through the thread's context type loader
         * with `type` as the expected type. Unlike the Factory of AuthMechanismPreferenceTypes,
         * there is no newValue here; instances come only from newInstance or from parsing.
         */
        public static final class Factory
    {
        /**
         * Creates an empty pool element with no child settings, so every isSet method returns
         * false until a setter or addNewProperties runs.
         */
        public static com.oracle.cie.domain.xml.was.jdbc.ConnectionPoolType newInstance() {
          return (com.oracle.cie.domain.xml.was.jdbc.ConnectionPoolType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( type, null ); }
        
        public static com.oracle.cie.domain.xml.was.jdbc.ConnectionPoolType newInstance(org.apache.xmlbeans.XmlOptions options) {
          return (com.oracle.cie.domain.xml.was.jdbc.ConnectionPoolType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( type, options ); }
        
        /**
         * Parses XML text into a pool element; malformed input raises XmlException. The overloads
         * that follow accept files, URLs, byte streams, readers, StAX readers, DOM nodes and
         * XMLBeans input streams, also throwing IOException where they read data, and each has a
         * variant that takes XmlOptions.
         */
        public static com.oracle.cie.domain.xml.was.jdbc.ConnectionPoolType parse(java.lang.String xmlAsString) throws org.apache.xmlbeans.XmlException {
          return (com.oracle.cie.domain.xml.was.jdbc.ConnectionPoolType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, type, null ); }
        
        public static com.oracle.cie.domain.xml.was.jdbc.ConnectionPoolType parse(java.lang.String xmlAsString, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (com.oracle.cie.domain.xml.was.jdbc.ConnectionPoolType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, type, options ); }
        
        public static com.oracle.cie.domain.xml.was.jdbc.ConnectionPoolType parse(java.io.File file) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.oracle.cie.domain.xml.was.jdbc.ConnectionPoolType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, type, null ); }
        
        public static com.oracle.cie.domain.xml.was.jdbc.ConnectionPoolType parse(java.io.File file, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.oracle.cie.domain.xml.was.jdbc.ConnectionPoolType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, type, options ); }
        
        public static com.oracle.cie.domain.xml.was.jdbc.ConnectionPoolType parse(java.net.URL u) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.oracle.cie.domain.xml.was.jdbc.ConnectionPoolType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, type, null ); }
        
        public static com.oracle.cie.domain.xml.was.jdbc.ConnectionPoolType parse(java.net.URL u, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.oracle.cie.domain.xml.was.jdbc.ConnectionPoolType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, type, options ); }
        
        public static com.oracle.cie.domain.xml.was.jdbc.ConnectionPoolType parse(java.io.InputStream is) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.oracle.cie.domain.xml.was.jdbc.ConnectionPoolType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, type, null ); }
        
        public static com.oracle.cie.domain.xml.was.jdbc.ConnectionPoolType parse(java.io.InputStream is, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.oracle.cie.domain.xml.was.jdbc.ConnectionPoolType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, type, options ); }
        
        public static com.oracle.cie.domain.xml.was.jdbc.ConnectionPoolType parse(java.io.Reader r) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.oracle.cie.domain.xml.was.jdbc.ConnectionPoolType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, type, null ); }
        
        public static com.oracle.cie.domain.xml.was.jdbc.ConnectionPoolType parse(java.io.Reader r, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.oracle.cie.domain.xml.was.jdbc.ConnectionPoolType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, type, options ); }
        
        public static com.oracle.cie.domain.xml.was.jdbc.ConnectionPoolType parse(javax.xml.stream.XMLStreamReader sr) throws org.apache.xmlbeans.XmlException {
          return (com.oracle.cie.domain.xml.was.jdbc.ConnectionPoolType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, type, null ); }
        
        public static com.oracle.cie.domain.xml.was.jdbc.ConnectionPoolType parse(javax.xml.stream.XMLStreamReader sr, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (com.oracle.cie.domain.xml.was.jdbc.ConnectionPoolType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, type, options ); }
        
        public static com.oracle.cie.domain.xml.was.jdbc.ConnectionPoolType parse(org.w3c.dom.Node node) throws org.apache.xmlbeans.XmlException {
          return (com.oracle.cie.domain.xml.was.jdbc.ConnectionPoolType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, type, null ); }
        
        public static com.oracle.cie.domain.xml.was.jdbc.ConnectionPoolType parse(org.w3c.dom.Node node, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (com.oracle.cie.domain.xml.was.jdbc.ConnectionPoolType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, type, options ); }
        
        public static com.oracle.cie.domain.xml.was.jdbc.ConnectionPoolType parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return (com.oracle.cie.domain.xml.was.jdbc.ConnectionPoolType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, type, null ); }
        
        public static com.oracle.cie.domain.xml.was.jdbc.ConnectionPoolType parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return (com.oracle.cie.domain.xml.was.jdbc.ConnectionPoolType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, type, options ); }
        
        /**
         * Wraps an input stream so that its events are validated against this pool type as they
         * are read.
         */
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, null ); }
        
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, options ); }
        
        /**
         * Private constructor, so Factory is only a holder of static methods.
         */
        private Factory() { } 
    }
}
