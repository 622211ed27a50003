package com.oracle.cie.domain.xml.was.jdbcdrivers;

import java.io.IOException;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.XmlBeans;
import org.apache.xmlbeans.XmlException;
import org.apache.xmlbeans.XmlObject;
import org.apache.xmlbeans.XmlOptions;

/**
 * An XML driverType(@).
 *
 * This is a complex type.
 */
public interface DriverType extends XmlObject
{
    /**
     * Schema type behind this interface, resolved by handle from the same type system as
     * AttributeType, which must be loadable through this interface's class loader. This static
     * field and the getType() accessor are not the same thing: getType() returns the "type"
     * attribute's text, and the schema type of an instance comes from schemaType(). The
     * "attribute" children form one ordered sequence: insertNewAttribute(i) shifts later ones up,
     * removeAttribute(i) shifts them down, and an index with no element is out of range. getCert
     * returns a primitive boolean and cannot show an absent cert; check isSetCert first. forXA is
     * read and written as text, not as a boolean.
     */
    public static final SchemaType type = (SchemaType)
        XmlBeans.typeSystemForClassLoader(DriverType.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.s3E445026C6AAC5529EC2F5BD1F0D62AF").resolveHandle("drivertype6babtype");
    
    /**
     * Gets array of all "attribute" elements
     */
    com.oracle.cie.domain.xml.was.jdbcdrivers.AttributeType[] getAttributeArray();
    
    /**
     * Gets ith "attribute" element
     */
    com.oracle.cie.domain.xml.was.jdbcdrivers.AttributeType getAttributeArray(int i);
    
    /**
     * Returns number of "attribute" element
     */
    int sizeOfAttributeArray();
    
    /**
     * Sets array of all "attribute" element
     */
    void setAttributeArray(com.oracle.cie.domain.xml.was.jdbcdrivers.AttributeType[] attributeArray);
    
    /**
     * Sets ith "attribute" element
     */
    void setAttributeArray(int i, com.oracle.cie.domain.xml.was.jdbcdrivers.AttributeType attribute);
    
    /**
     * Inserts and returns a new empty value (as xml) as the ith "attribute" element
     */
    com.oracle.cie.domain.xml.was.jdbcdrivers.AttributeType insertNewAttribute(int i);
    
    /**
     * Appends and returns a new empty value (as xml) as the last "attribute" element
     */
    com.oracle.cie.domain.xml.was.jdbcdrivers.AttributeType addNewAttribute();
    
    /**
     * Removes the ith "attribute" element
     */
    void removeAttribute(int i);
    
    /**
     * Gets the "vendor" attribute
     */
    java.lang.String getVendor();
    
    /**
     * Gets (as xml) the "vendor" attribute
     */
    org.apache.xmlbeans.XmlString xgetVendor();
    
    /**
     * True if has "vendor" attribute
     */
    boolean isSetVendor();
    
    /**
     * Sets the "vendor" attribute
     */
    void setVendor(java.lang.String vendor);
    
    /**
     * Sets (as xml) the "vendor" attribute
     */
    void xsetVendor(org.apache.xmlbeans.XmlString vendor);
    
    /**
     * Unsets the "vendor" attribute
     */
    void unsetVendor();
    
    /**
     * Gets the "database" attribute
     */
    java.lang.String getDatabase();
    
    /**
     * Gets (as xml) the "database" attribute
     */
    org.apache.xmlbeans.XmlString xgetDatabase();
    
    /**
     * True if has "database" attribute
     */
    boolean isSetDatabase();
    
    /**
     * Sets the "database" attribute
     */
    void setDatabase(java.lang.String database);
    
    /**
     * Sets (as xml) the "database" attribute
     */
    void xsetDatabase(org.apache.xmlbeans.XmlString database);
    
    /**
     * Unsets the "database" attribute
     */
    void unsetDatabase();
    
    /**
     * Gets the "type" attribute
     */
    java.lang.String getType();
    
    /**
     * Gets (as xml) the "type" attribute
     */
    org.apache.xmlbeans.XmlString xgetType();
    
    /**
     * True if has "type" attribute
     */
    boolean isSetType();
    
    /**
     * Sets the "type" attribute
     */
    void setType(java.lang.String type);
    
    /**
     * Sets (as xml) the "type" attribute
     */
    void xsetType(org.apache.xmlbeans.XmlString type);
    
    /**
     * Unsets the "type" attribute
     */
    void unsetType();
    
    /**
     * Gets the "databaseVersion" attribute
     */
    java.lang.String getDatabaseVersion();
    
    /**
     * Gets (as xml) the "databaseVersion" attribute
     */
    org.apache.xmlbeans.XmlString xgetDatabaseVersion();
    
    /**
     * True if has "databaseVersion" attribute
     */
    boolean isSetDatabaseVersion();
    
    /**
     * Sets the "databaseVersion" attribute
     */
    void setDatabaseVersion(java.lang.String databaseVersion);
    
    /**
     * Sets (as xml) the "databaseVersion" attribute
     */
    void xsetDatabaseVersion(org.apache.xmlbeans.XmlString databaseVersion);
    
    /**
     * Unsets the "databaseVersion" attribute
     */
    void unsetDatabaseVersion();
    
    /**
     * Gets the "cert" attribute
     */
    boolean getCert();
    
    /**
     * Gets (as xml) the "cert" attribute
     */
    org.apache.xmlbeans.XmlBoolean xgetCert();
    
    /**
     * True if has "cert" attribute
     */
    boolean isSetCert();
    
    /**
     * Sets the "cert" attribute
     */
    void setCert(boolean cert);
    
    /**
     * Sets (as xml) the "cert" attribute
     */
    void xsetCert(org.apache.xmlbeans.XmlBoolean cert);
    
    /**
     * Unsets the "cert" attribute
     */
    void unsetCert();
    
    /**
     * Gets the "forXA" attribute
     */
    java.lang.String getForXA();
    
    /**
     * Gets (as xml) the "forXA" attribute
     */
    org.apache.xmlbeans.XmlString xgetForXA();
    
    /**
     * True if has "forXA" attribute
     */
    boolean isSetForXA();
    
    /**
     * Sets the "forXA" attribute
     */
    void setForXA(java.lang.String forXA);
    
    /**
     * Sets (as xml) the "forXA" attribute
     */
    void xsetForXA(org.apache.xmlbeans.XmlString forXA);
    
    /**
     * Unsets the "forXA" attribute
     */
    void unsetForXA();
    
    /**
     * Gets the "className" attribute
     */
    java.lang.String getClassName();
    
    /**
     * Gets (as xml) the "className" attribute
     */
    org.apache.xmlbeans.XmlString xgetClassName();
    
    /**
     * True if has "className" attribute
     */
    boolean isSetClassName();
    
    /**
     * Sets the "className" attribute
     */
    void setClassName(java.lang.String className);
    
    /**
     * Sets (as xml) the "className" attribute
     */
    void xsetClassName(org.apache.xmlbeans.XmlString className);
    
    /**
     * Unsets the "className" attribute
     */
    void unsetClassName();
    
    /**
     * Gets the "URLHelperClassname" attribute
     */
    java.lang.String getURLHelperClassname();
    
    /**
     * Gets (as xml) the "URLHelperClassname" attribute
     */
    org.apache.xmlbeans.XmlString xgetURLHelperClassname();
    
    /**
     * True if has "URLHelperClassname" attribute
     */
    boolean isSetURLHelperClassname();
    
    /**
     * Sets the "URLHelperClassname" attribute
     */
    void setURLHelperClassname(java.lang.String urlHelperClassname);
    
    /**
     * Sets (as xml) the "URLHelperClassname" attribute
     */
    void xsetURLHelperClassname(org.apache.xmlbeans.XmlString urlHelperClassname);
    
    /**
     * Unsets the "URLHelperClassname" attribute
     */
    void unsetURLHelperClassname();
    
    /**
     * Gets the "testSql" attribute
     */
    java.lang.String getTestSql();
    
    /**
     * Gets (as xml) the "testSql" attribute
     */
    org.apache.xmlbeans.XmlString xgetTestSql();
    
    /**
     * True if has "testSql" attribute
     */
    boolean isSetTestSql();
    
    /**
     * Sets the "testSql" attribute
     */
    void setTestSql(java.lang.String testSql);
    
    /**
     * Sets (as xml) the "testSql" attribute
     */
    void xsetTestSql(org.apache.xmlbeans.XmlString testSql);
    
    /**
     * Unsets the "testSql" attribute
     */
    void unsetTestSql();
    
    /**
     * Gets the "installationUrl" attribute
     */
    java.lang.String getInstallationUrl();
    
    /**
     * Gets (as xml) the "installationUrl" attribute
     */
    org.apache.xmlbeans.XmlString xgetInstallationUrl();
    
    /**
     * True if has "installationUrl" attribute
     */
    boolean isSetInstallationUrl();
    
    /**
     * Sets the "installationUrl" attribute
     */
    void setInstallationUrl(java.lang.String installationUrl);
    
    /**
     * Sets (as xml) the "installationUrl" attribute
     */
    void xsetInstallationUrl(org.apache.xmlbeans.XmlString installationUrl);
    
    /**
     * Unsets the "installationUrl" attribute
     */
    void unsetInstallationUrl();
    
    /**
     * Gets the "description" attribute
     */
    java.lang.String getDescription();
    
    /**
     * Gets (as xml) the "description" attribute
     */
    org.apache.xmlbeans.XmlString xgetDescription();
    
    /**
     * True if has "description" attribute
     */
    boolean isSetDescription();
    
    /**
     * Sets the "description" attribute
     */
    void setDescription(java.lang.String description);
    
    /**
     * Sets (as xml) the "description" attribute
     */
    void xsetDescription(org.apache.xmlbeans.XmlString description);
    
    /**
     * Unsets the "description" attribute
     */
    void unsetDescription();
    
    /**
     * Gets the "wasDatasourceTemplateName" attribute
     */
    java.lang.String getWasDatasourceTemplateName();
    
    /**
     * Gets (as xml) the "wasDatasourceTemplateName" attribute
     */
    org.apache.xmlbeans.XmlString xgetWasDatasourceTemplateName();
    
    /**
     * True if has "wasDatasourceTemplateName" attribute
     */
    boolean isSetWasDatasourceTemplateName();
    
    /**
     * Sets the "wasDatasourceTemplateName" attribute
     */
    void setWasDatasourceTemplateName(java.lang.String wasDatasourceTemplateName);
    
    /**
     * Sets (as xml) the "wasDatasourceTemplateName" attribute
     */
    void xsetWasDatasourceTemplateName(org.apache.xmlbeans.XmlString wasDatasourceTemplateName);
    
    /**
     * Unsets the "wasDatasourceTemplateName" attribute
     */
    void unsetWasDatasourceTemplateName();
    
    /**
     * Gets the "wasJDBCProviderTemplateName" attribute
     */
    java.lang.String getWasJDBCProviderTemplateName();
    
    /**
     * Gets (as xml) the "wasJDBCProviderTemplateName" attribute
     */
    org.apache.xmlbeans.XmlString xgetWasJDBCProviderTemplateName();
    
    /**
     * True if has "wasJDBCProviderTemplateName" attribute
     */
    boolean isSetWasJDBCProviderTemplateName();
    
    /**
     * Sets the "wasJDBCProviderTemplateName" attribute
     */
    void setWasJDBCProviderTemplateName(java.lang.String wasJDBCProviderTemplateName);
    
    /**
     * Sets (as xml) the "wasJDBCProviderTemplateName" attribute
     */
    void xsetWasJDBCProviderTemplateName(org.apache.xmlbeans.XmlString wasJDBCProviderTemplateName);
    
    /**
     * Unsets the "wasJDBCProviderTemplateName" attribute
     */
    void unsetWasJDBCProviderTemplateName();
    
    /**
     * A factory class with static methods for creating instances
     * of this type.
     */
    
    public static final class Factory
    {
        public static com.oracle.cie.domain.xml.was.jdbcdrivers.DriverType newInstance() {
          // Creates an empty DriverType through the context type loader, with default options.
          return (com.oracle.cie.domain.xml.was.jdbcdrivers.DriverType) XmlBeans.getContextTypeLoader().newInstance( com.oracle.cie.domain.xml.was.jdbcdrivers.DriverType.type, null );
        }
        
        public static com.oracle.cie.domain.xml.was.jdbcdrivers.DriverType newInstance(XmlOptions options) {
          // As newInstance(), with the given options applied to the new object.
          return (com.oracle.cie.domain.xml.was.jdbcdrivers.DriverType) XmlBeans.getContextTypeLoader().newInstance( com.oracle.cie.domain.xml.was.jdbcdrivers.DriverType.type, options );
        }
        
        /** @param xmlAsString the string value to parse */
        public static com.oracle.cie.domain.xml.was.jdbcdrivers.DriverType parse(java.lang.String xmlAsString) throws XmlException {
          // Parses the text as this type; the cast relies on the loader building a DriverType for
          // the type passed in. Text that is not well-formed XML gives an XmlException.
          return (com.oracle.cie.domain.xml.was.jdbcdrivers.DriverType) XmlBeans.getContextTypeLoader().parse( xmlAsString, com.oracle.cie.domain.xml.was.jdbcdrivers.DriverType.type, null );
        }
        
        /** @param xmlAsString the string value to parse */
        public static com.oracle.cie.domain.xml.was.jdbcdrivers.DriverType parse(java.lang.String xmlAsString, XmlOptions options) throws XmlException {
          // As parse(String), with the given options used while parsing.
          return (com.oracle.cie.domain.xml.was.jdbcdrivers.DriverType) XmlBeans.getContextTypeLoader().parse( xmlAsString, com.oracle.cie.domain.xml.was.jdbcdrivers.DriverType.type, options );
        }
        
        /** @param file the file from which to load an xml document */
        public static com.oracle.cie.domain.xml.was.jdbcdrivers.DriverType parse(java.io.File file) throws XmlException, IOException {
          // Reads and parses the whole file; read failures come out as IOException, parse failures
          // as XmlException.
          return (com.oracle.cie.domain.xml.was.jdbcdrivers.DriverType) XmlBeans.getContextTypeLoader().parse( file, com.oracle.cie.domain.xml.was.jdbcdrivers.DriverType.type, null );
        }
        
        /** @param file the file from which to load an xml document */
        public static com.oracle.cie.domain.xml.was.jdbcdrivers.DriverType parse(java.io.File file, XmlOptions options) throws XmlException, IOException {
          // As parse(File), with the given options used while parsing.
          return (com.oracle.cie.domain.xml.was.jdbcdrivers.DriverType) XmlBeans.getContextTypeLoader().parse( file, com.oracle.cie.domain.xml.was.jdbcdrivers.DriverType.type, options );
        }
        
        /** @param u the URL from which to load an xml document */
        public static com.oracle.cie.domain.xml.was.jdbcdrivers.DriverType parse(java.net.URL u) throws XmlException, IOException {
          // Opens and reads the URL; failure to fetch it is an IOException, bad content an
          // XmlException.
          return (com.oracle.cie.domain.xml.was.jdbcdrivers.DriverType) XmlBeans.getContextTypeLoader().parse( u, com.oracle.cie.domain.xml.was.jdbcdrivers.DriverType.type, null );
        }
        
        /** @param u the URL from which to load an xml document */
        public static com.oracle.cie.domain.xml.was.jdbcdrivers.DriverType parse(java.net.URL u, XmlOptions options) throws XmlException, IOException {
          // As parse(URL), with the given options used while parsing.
          return (com.oracle.cie.domain.xml.was.jdbcdrivers.DriverType) XmlBeans.getContextTypeLoader().parse( u, com.oracle.cie.domain.xml.was.jdbcdrivers.DriverType.type, options );
        }
        
        /** @param is the InputStream from which to load an xml document */
        public static com.oracle.cie.domain.xml.was.jdbcdrivers.DriverType parse(java.io.InputStream is) throws XmlException, IOException {
          // Reads the stream as XML bytes; closing the stream is left to the caller.
          return (com.oracle.cie.domain.xml.was.jdbcdrivers.DriverType) XmlBeans.getContextTypeLoader().parse( is, com.oracle.cie.domain.xml.was.jdbcdrivers.DriverType.type, null );
        }
        
        /** @param is the InputStream from which to load an xml document */
        public static com.oracle.cie.domain.xml.was.jdbcdrivers.DriverType parse(java.io.InputStream is, XmlOptions options) throws XmlException, IOException {
          // As parse(InputStream), with the given options used while parsing.
          return (com.oracle.cie.domain.xml.was.jdbcdrivers.DriverType) XmlBeans.getContextTypeLoader().parse( is, com.oracle.cie.domain.xml.was.jdbcdrivers.DriverType.type, options );
        }
        
        /** @param r the Reader from which to load an xml document */
        public static com.oracle.cie.domain.xml.was.jdbcdrivers.DriverType parse(java.io.Reader r) throws XmlException, IOException {
          // Reads already-decoded characters; closing the reader is left to the caller.
          return (com.oracle.cie.domain.xml.was.jdbcdrivers.DriverType) XmlBeans.getContextTypeLoader().parse( r, com.oracle.cie.domain.xml.was.jdbcdrivers.DriverType.type, null );
        }
        
        /** @param r the Reader from which to load an xml document */
        public static com.oracle.cie.domain.xml.was.jdbcdrivers.DriverType parse(java.io.Reader r, XmlOptions options) throws XmlException, IOException {
          // As parse(Reader), with the given options used while parsing.
          return (com.oracle.cie.domain.xml.was.jdbcdrivers.DriverType) XmlBeans.getContextTypeLoader().parse( r, com.oracle.cie.domain.xml.was.jdbcdrivers.DriverType.type, options );
        }
        
        /** @param sr an XMLStreamReader to use as the source of events for parsing */
        public static com.oracle.cie.domain.xml.was.jdbcdrivers.DriverType parse(javax.xml.stream.XMLStreamReader sr) throws XmlException {
          // Builds the object from events pulled off the reader, starting where the reader now
          // stands.
          return (com.oracle.cie.domain.xml.was.jdbcdrivers.DriverType) XmlBeans.getContextTypeLoader().parse( sr, com.oracle.cie.domain.xml.was.jdbcdrivers.DriverType.type, null );
        }
        
        /** @param sr an XMLStreamReader to use as the source of events for parsing */
        public static com.oracle.cie.domain.xml.was.jdbcdrivers.DriverType parse(javax.xml.stream.XMLStreamReader sr, XmlOptions options) throws XmlException {
          // As parse(XMLStreamReader), with the given options used while parsing.
          return (com.oracle.cie.domain.xml.was.jdbcdrivers.DriverType) XmlBeans.getContextTypeLoader().parse( sr, com.oracle.cie.domain.xml.was.jdbcdrivers.DriverType.type, options );
        }
        
        /** @param node the Node to use as the source of events for parsing */
        public static com.oracle.cie.domain.xml.was.jdbcdrivers.DriverType parse(org.w3c.dom.Node node) throws XmlException {
          // Builds the object from the events of an existing DOM node.
          return (com.oracle.cie.domain.xml.was.jdbcdrivers.DriverType) XmlBeans.getContextTypeLoader().parse( node, com.oracle.cie.domain.xml.was.jdbcdrivers.DriverType.type, null );
        }
        
        /** @param node the Node to use as the source of events for parsing */
        public static com.oracle.cie.domain.xml.was.jdbcdrivers.DriverType parse(org.w3c.dom.Node node, XmlOptions options) throws XmlException {
          // As parse(Node), with the given options used while parsing.
          return (com.oracle.cie.domain.xml.was.jdbcdrivers.DriverType) XmlBeans.getContextTypeLoader().parse( node, com.oracle.cie.domain.xml.was.jdbcdrivers.DriverType.type, options );
        }
        
        public static com.oracle.cie.domain.xml.was.jdbcdrivers.DriverType parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Takes the XMLBeans stream type, not javax.xml.stream, so that package's
          // XMLStreamException can also come out.
          return (com.oracle.cie.domain.xml.was.jdbcdrivers.DriverType) XmlBeans.getContextTypeLoader().parse( xis, com.oracle.cie.domain.xml.was.jdbcdrivers.DriverType.type, null );
        }
        
        public static com.oracle.cie.domain.xml.was.jdbcdrivers.DriverType parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis, XmlOptions options) throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // As the XMLInputStream parse above, with the given options used while parsing.
          return (com.oracle.cie.domain.xml.was.jdbcdrivers.DriverType) XmlBeans.getContextTypeLoader().parse( xis, com.oracle.cie.domain.xml.was.jdbcdrivers.DriverType.type, options );
        }
        
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Returns a stream that checks events against this type as they are read, rather than a
          // parsed object.
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, com.oracle.cie.domain.xml.was.jdbcdrivers.DriverType.type, null );
        }
        
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis, XmlOptions options) throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // As above, with the given options used for the checking.
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, com.oracle.cie.domain.xml.was.jdbcdrivers.DriverType.type, options );
        }
        
        /**
         * Private so Factory stays a holder of static methods only.
         */
        private Factory() { } // No instance of this class allowed
    }
}
