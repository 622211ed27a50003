package com.oracle.cie.domain.xml.was.jdbc;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.XmlBeans;
import org.apache.xmlbeans.XmlException;
import org.apache.xmlbeans.XmlObject;
import org.apache.xmlbeans.XmlOptions;

/**
 * An XML DatasourceConfigurableParamType.
 *
 * This is a complex type.
 */
public interface DatasourceConfigurableParamType extends XmlObject
{
    /**
     * Resolved once, when this interface is first initialized, through its own class loader, from
     * the same type-system resources that ConnectionTestType loads. If those resources or the
     * handle are absent, initialization fails and the interface cannot be used. DatabaseType,
     * DriverType and IsXA are the only single elements without isSet or unset methods, so the
     * schema requires them; every other single element may be left out. PortNumber and DriverType
     * are non-negative integers held as BigInteger, and validate() reports a negative value given
     * to either setter. RACMember is the only repeating element, and its indices run from 0 to
     * sizeOfRacMemberArray() - 1. With three members, insertNewRacMember(1) turns the old member 1
     * into member 2 and leaves four. On those four, removeRacMember(1) shifts members 2 and 3 down
     * to 1 and 2. Passing an array to setRacMemberArray replaces the whole list.
     */
    public static final SchemaType type = (SchemaType)
        XmlBeans.typeSystemForClassLoader( DatasourceConfigurableParamType.class
               .getClassLoader(), "schemaorg_apache_xmlbeans.system.s650877E54AD5BEA0E1273F60AD140424" )
               .resolveHandle( "datasourceconfigurableparamtype5a2btype" );

    /**
     * Gets the "ServerName" element
     */
    java.lang.String getServerName();

    /**
     * Gets (as xml) the "ServerName" element
     */
    org.apache.xmlbeans.XmlString xgetServerName();

    /**
     * True if has "ServerName" element
     */
    boolean isSetServerName();

    /**
     * Sets the "ServerName" element
     */
    void setServerName( java.lang.String serverName );

    /**
     * Sets (as xml) the "ServerName" element
     */
    void xsetServerName( org.apache.xmlbeans.XmlString serverName );

    /**
     * Unset the "ServerName" element
     */
    void unsetServerName();

    /**
     * Gets the "DatabaseName" element
     */
    java.lang.String getDatabaseName();

    /**
     * Gets (as xml) the "DatabaseName" element
     */
    org.apache.xmlbeans.XmlString xgetDatabaseName();

    /**
     * True if has "DatabaseName" element
     */
    boolean isSetDatabaseName();

    /**
     * Sets the "DatabaseName" element
     */
    void setDatabaseName( java.lang.String databaseName );

    /**
     * Sets (as xml) the "DatabaseName" element
     */
    void xsetDatabaseName( org.apache.xmlbeans.XmlString databaseName );

    /**
     * Unset the "DatabaseName" element
     */
    void unsetDatabaseName();

    /**
     * Gets the "PortNumber" element
     */
    java.math.BigInteger getPortNumber();

    /**
     * Gets (as xml) the "PortNumber" element
     */
    org.apache.xmlbeans.XmlNonNegativeInteger xgetPortNumber();

    /**
     * True if has "PortNumber" element
     */
    boolean isSetPortNumber();

    /**
     * Sets the "PortNumber" element
     */
    void setPortNumber( java.math.BigInteger portNumber );

    /**
     * Sets (as xml) the "PortNumber" element
     */
    void xsetPortNumber( org.apache.xmlbeans.XmlNonNegativeInteger portNumber );

    /**
     * Unset the "PortNumber" element
     */
    void unsetPortNumber();

    /**
     * Gets the "ServiceName" element
     */
    java.lang.String getServiceName();

    /**
     * Gets (as xml) the "ServiceName" element
     */
    org.apache.xmlbeans.XmlString xgetServiceName();

    /**
     * True if has "ServiceName" element
     */
    boolean isSetServiceName();

    /**
     * Sets the "ServiceName" element
     */
    void setServiceName( java.lang.String serviceName );

    /**
     * Sets (as xml) the "ServiceName" element
     */
    void xsetServiceName( org.apache.xmlbeans.XmlString serviceName );

    /**
     * Unset the "ServiceName" element
     */
    void unsetServiceName();

    /**
     * Gets array of all "RACMember" elements
     */
    com.oracle.cie.domain.xml.was.jdbc.RacMemberType[] getRacMemberArray();

    /**
     * Gets ith "RACMember" element
     */
    com.oracle.cie.domain.xml.was.jdbc.RacMemberType getRacMemberArray( int i );

    /**
     * Number of "RACMember" element
     */
    int sizeOfRacMemberArray();

    /**
     * Sets array of all "RACMember" element
     */
    void setRacMemberArray( com.oracle.cie.domain.xml.was.jdbc.RacMemberType[] racMemberArray );

    /**
     * Sets ith "RACMember" element
     */
    void setRacMemberArray( int i, com.oracle.cie.domain.xml.was.jdbc.RacMemberType racMember );

    /**
     * Insert and return a new empty value (as xml) as the ith "RACMember" element
     */
    com.oracle.cie.domain.xml.was.jdbc.RacMemberType insertNewRacMember( int i );

    /**
     * Append and return a new empty value (as xml) as the last "RACMember" element
     */
    com.oracle.cie.domain.xml.was.jdbc.RacMemberType addNewRacMember();

    /**
     * Remove the ith "RACMember" element
     */
    void removeRacMember( int i );

    /**
     * Gets the "RACPerformanceSetting" element
     */
    java.lang.String getRacPerformanceSetting();

    /**
     * Gets (as xml) the "RACPerformanceSetting" element
     */
    org.apache.xmlbeans.XmlString xgetRacPerformanceSetting();

    /**
     * True if has "RACPerformanceSetting" element
     */
    boolean isSetRacPerformanceSetting();

    /**
     * Sets the "RACPerformanceSetting" element
     */
    void setRacPerformanceSetting( java.lang.String racPerformanceSetting );

    /**
     * Sets (as xml) the "RACPerformanceSetting" element
     */
    void xsetRacPerformanceSetting( org.apache.xmlbeans.XmlString racPerformanceSetting );

    /**
     * Unset the "RACPerformanceSetting" element
     */
    void unsetRacPerformanceSetting();

    /**
     * Gets the "URL" element
     */
    java.lang.String getURL();

    /**
     * Gets (as xml) the "URL" element
     */
    org.apache.xmlbeans.XmlString xgetURL();

    /**
     * True if has "URL" element
     */
    boolean isSetURL();

    /**
     * Sets the "URL" element
     */
    void setURL( java.lang.String url );

    /**
     * Sets (as xml) the "URL" element
     */
    void xsetURL( org.apache.xmlbeans.XmlString url );

    /**
     * Unset the "URL" element
     */
    void unsetURL();

    /**
     * Gets the "EmbeddedDatabaseName" element
     */
    java.lang.String getEmbeddedDatabaseName();

    /**
     * Gets (as xml) the "EmbeddedDatabaseName" element
     */
    org.apache.xmlbeans.XmlString xgetEmbeddedDatabaseName();

    /**
     * True if has "EmbeddedDatabaseName" element
     */
    boolean isSetEmbeddedDatabaseName();

    /**
     * Sets the "EmbeddedDatabaseName" element
     */
    void setEmbeddedDatabaseName( java.lang.String embeddedDatabaseName );

    /**
     * Sets (as xml) the "EmbeddedDatabaseName" element
     */
    void xsetEmbeddedDatabaseName( org.apache.xmlbeans.XmlString embeddedDatabaseName );

    /**
     * Unset the "EmbeddedDatabaseName" element
     */
    void unsetEmbeddedDatabaseName();

    /**
     * Gets the "CreateDatabase" element
     */
    java.lang.String getCreateDatabase();

    /**
     * Gets (as xml) the "CreateDatabase" element
     */
    org.apache.xmlbeans.XmlString xgetCreateDatabase();

    /**
     * True if has "CreateDatabase" element
     */
    boolean isSetCreateDatabase();

    /**
     * Sets the "CreateDatabase" element
     */
    void setCreateDatabase( java.lang.String createDatabase );

    /**
     * Sets (as xml) the "CreateDatabase" element
     */
    void xsetCreateDatabase( org.apache.xmlbeans.XmlString createDatabase );

    /**
     * Unset the "CreateDatabase" element
     */
    void unsetCreateDatabase();

    /**
     * Gets the "Username" element
     */
    java.lang.String getUsername();

    /**
     * Gets (as xml) the "Username" element
     */
    org.apache.xmlbeans.XmlString xgetUsername();

    /**
     * True if has "Username" element
     */
    boolean isSetUsername();

    /**
     * Sets the "Username" element
     */
    void setUsername( java.lang.String username );

    /**
     * Sets (as xml) the "Username" element
     */
    void xsetUsername( org.apache.xmlbeans.XmlString username );

    /**
     * Unset the "Username" element
     */
    void unsetUsername();

    /**
     * Gets the "Password" element
     */
    java.lang.String getPassword();

    /**
     * Gets (as xml) the "Password" element
     */
    org.apache.xmlbeans.XmlString xgetPassword();

    /**
     * True if has "Password" element
     */
    boolean isSetPassword();

    /**
     * Sets the "Password" element
     */
    void setPassword( java.lang.String password );

    /**
     * Sets (as xml) the "Password" element
     */
    void xsetPassword( org.apache.xmlbeans.XmlString password );

    /**
     * Unset the "Password" element
     */
    void unsetPassword();

    /**
     * Gets the "DatabaseType" element
     */
    java.lang.String getDatabaseType();

    /**
     * Gets (as xml) the "DatabaseType" element
     */
    org.apache.xmlbeans.XmlString xgetDatabaseType();

    /**
     * Sets the "DatabaseType" element
     */
    void setDatabaseType( java.lang.String databaseType );

    /**
     * Sets (as xml) the "DatabaseType" element
     */
    void xsetDatabaseType( org.apache.xmlbeans.XmlString databaseType );

    /**
     * Gets the "DriverType" element
     */
    java.math.BigInteger getDriverType();

    /**
     * Gets (as xml) the "DriverType" element
     */
    org.apache.xmlbeans.XmlNonNegativeInteger xgetDriverType();

    /**
     * Sets the "DriverType" element
     */
    void setDriverType( java.math.BigInteger driverType );

    /**
     * Sets (as xml) the "DriverType" element
     */
    void xsetDriverType( org.apache.xmlbeans.XmlNonNegativeInteger driverType );

    /**
     * Gets the "IsXA" element
     */
    boolean getIsXa();

    /**
     * Gets (as xml) the "IsXA" element
     */
    org.apache.xmlbeans.XmlBoolean xgetIsXa();

    /**
     * Sets the "IsXA" element
     */
    void setIsXa( boolean isXa );

    /**
     * Sets (as xml) the "IsXA" element
     */
    void xsetIsXa( org.apache.xmlbeans.XmlBoolean isXa );

    /**
     * Gets the "IsOracleInstanceType" element
     */
    boolean getIsOracleInstanceType();

    /**
     * Gets (as xml) the "IsOracleInstanceType" element
     */
    org.apache.xmlbeans.XmlBoolean xgetIsOracleInstanceType();

    /**
     * True if has "IsOracleInstanceType" element
     */
    boolean isSetIsOracleInstanceType();

    /**
     * Sets the "IsOracleInstanceType" element
     */
    void setIsOracleInstanceType( boolean isOracleInstanceType );

    /**
     * Sets (as xml) the "IsOracleInstanceType" element
     */
    void xsetIsOracleInstanceType( org.apache.xmlbeans.XmlBoolean isOracleInstanceType );

    /**
     * Unset the "IsOracleInstanceType" element
     */
    void unsetIsOracleInstanceType();

    /**
     * Gets the "IsRAC" element
     */
    boolean getIsRac();

    /**
     * Gets (as xml) the "IsRAC" element
     */
    org.apache.xmlbeans.XmlBoolean xgetIsRac();

    /**
     * True if has "IsRAC" element
     */
    boolean isSetIsRac();

    /**
     * Sets the "IsRAC" element
     */
    void setIsRac( boolean isRac );

    /**
     * Sets (as xml) the "IsRAC" element
     */
    void xsetIsRac( org.apache.xmlbeans.XmlBoolean isRac );

    /**
     * Unset the "IsRAC" element
     */
    void unsetIsRac();

    /**
     * Gets the "DriverVendor" element
     */
    java.lang.String getDriverVendor();

    /**
     * Gets (as xml) the "DriverVendor" element
     */
    org.apache.xmlbeans.XmlString xgetDriverVendor();

    /**
     * True if has "DriverVendor" element
     */
    boolean isSetDriverVendor();

    /**
     * Sets the "DriverVendor" element
     */
    void setDriverVendor( java.lang.String driverVendor );

    /**
     * Sets (as xml) the "DriverVendor" element
     */
    void xsetDriverVendor( org.apache.xmlbeans.XmlString driverVendor );

    /**
     * Unset the "DriverVendor" element
     */
    void unsetDriverVendor();

    /**
     * Gets the "DriverClassName" element
     */
    java.lang.String getDriverClassName();

    /**
     * Gets (as xml) the "DriverClassName" element
     */
    org.apache.xmlbeans.XmlString xgetDriverClassName();

    /**
     * True if has "DriverClassName" element
     */
    boolean isSetDriverClassName();

    /**
     * Sets the "DriverClassName" element
     */
    void setDriverClassName( java.lang.String driverClassName );

    /**
     * Sets (as xml) the "DriverClassName" element
     */
    void xsetDriverClassName( org.apache.xmlbeans.XmlString driverClassName );

    /**
     * Unset the "DriverClassName" element
     */
    void unsetDriverClassName();

    /**
     * Gets the "DriverVersion" element
     */
    java.lang.String getDriverVersion();

    /**
     * Gets (as xml) the "DriverVersion" element
     */
    org.apache.xmlbeans.XmlString xgetDriverVersion();

    /**
     * True if has "DriverVersion" element
     */
    boolean isSetDriverVersion();

    /**
     * Sets the "DriverVersion" element
     */
    void setDriverVersion( java.lang.String driverVersion );

    /**
     * Sets (as xml) the "DriverVersion" element
     */
    void xsetDriverVersion( org.apache.xmlbeans.XmlString driverVersion );

    /**
     * Unset the "DriverVersion" element
     */
    void unsetDriverVersion();

    /**
     * Gets the "PreTestSQLString" element
     */
    java.lang.String getPreTestSQLString();

    /**
     * Gets (as xml) the "PreTestSQLString" element
     */
    org.apache.xmlbeans.XmlString xgetPreTestSQLString();

    /**
     * True if has "PreTestSQLString" element
     */
    boolean isSetPreTestSQLString();

    /**
     * Sets the "PreTestSQLString" element
     */
    void setPreTestSQLString( java.lang.String preTestSQLString );

    /**
     * Sets (as xml) the "PreTestSQLString" element
     */
    void xsetPreTestSQLString( org.apache.xmlbeans.XmlString preTestSQLString );

    /**
     * Unset the "PreTestSQLString" element
     */
    void unsetPreTestSQLString();

    /**
     * A factory class with static methods for creating instances
     * of this type.
     */

    public static final class Factory
    {
        /**
         * Builds an empty instance through the thread context type loader, not the class loader
         * that resolved type. If that loader reaches a different copy of this interface, the cast
         * throws ClassCastException. The result lacks the required DatabaseType, DriverType and
         * IsXA elements, so set all three before calling validate() or writing a document that
         * must conform.
         */
        public static com.oracle.cie.domain.xml.was.jdbc.DatasourceConfigurableParamType newInstance() {
          return (com.oracle.cie.domain.xml.was.jdbc.DatasourceConfigurableParamType) XmlBeans.getContextTypeLoader().newInstance( com.oracle.cie.domain.xml.was.jdbc.DatasourceConfigurableParamType.type, null );
        }

        /**
         * Null options give exactly the result of newInstance().
         */
        public static com.oracle.cie.domain.xml.was.jdbc.DatasourceConfigurableParamType newInstance( XmlOptions options ) {
          return (com.oracle.cie.domain.xml.was.jdbc.DatasourceConfigurableParamType) XmlBeans.getContextTypeLoader().newInstance( com.oracle.cie.domain.xml.was.jdbc.DatasourceConfigurableParamType.type, options );
        }

        /** @param xmlAsString the string value to parse */
        public static com.oracle.cie.domain.xml.was.jdbc.DatasourceConfigurableParamType parse( java.lang.String xmlAsString )
            throws XmlException
        {
          // Reads a complete XML text as this type, and malformed XML raises XmlException. Schema
          // rules, such as the required elements and the non-negative integers, are not checked
          // while parsing, so call validate() on the result before relying on them.
          return (com.oracle.cie.domain.xml.was.jdbc.DatasourceConfigurableParamType) XmlBeans.getContextTypeLoader().parse( xmlAsString, com.oracle.cie.domain.xml.was.jdbc.DatasourceConfigurableParamType.type, null );
        }

        /**
         * The options affect only this call, and null gives the same result as parse(xmlAsString).
         */
        public static com.oracle.cie.domain.xml.was.jdbc.DatasourceConfigurableParamType parse( java.lang.String xmlAsString, XmlOptions options )
          throws XmlException
        {
          return (com.oracle.cie.domain.xml.was.jdbc.DatasourceConfigurableParamType) XmlBeans.getContextTypeLoader().parse( xmlAsString, com.oracle.cie.domain.xml.was.jdbc.DatasourceConfigurableParamType.type, options );
        }

        /** @param file the file from which to load an xml document */
        public static com.oracle.cie.domain.xml.was.jdbc.DatasourceConfigurableParamType parse( java.io.File file )
            throws XmlException, java.io.IOException
        {
          // A missing or unreadable file raises IOException, while bad content raises
          // XmlException.
          return (com.oracle.cie.domain.xml.was.jdbc.DatasourceConfigurableParamType) XmlBeans.getContextTypeLoader().parse( file, com.oracle.cie.domain.xml.was.jdbc.DatasourceConfigurableParamType.type, null );
        }

        public static com.oracle.cie.domain.xml.was.jdbc.DatasourceConfigurableParamType parse( java.io.File file, XmlOptions options )
            throws XmlException, java.io.IOException
        {
          // Null options match parse(file).
          return (com.oracle.cie.domain.xml.was.jdbc.DatasourceConfigurableParamType) XmlBeans.getContextTypeLoader().parse( file, com.oracle.cie.domain.xml.was.jdbc.DatasourceConfigurableParamType.type, options );
        }

        public static com.oracle.cie.domain.xml.was.jdbc.DatasourceConfigurableParamType parse( java.net.URL u )
            throws XmlException, java.io.IOException
        {
          // Opens a connection to the URL, so network or access failures arrive as IOException,
          // separate from XmlException for bad content.
          return (com.oracle.cie.domain.xml.was.jdbc.DatasourceConfigurableParamType) XmlBeans.getContextTypeLoader().parse( u, com.oracle.cie.domain.xml.was.jdbc.DatasourceConfigurableParamType.type, null );
        }

        public static com.oracle.cie.domain.xml.was.jdbc.DatasourceConfigurableParamType parse( java.net.URL u, XmlOptions options )
            throws XmlException, java.io.IOException
        {
          // Null options match parse(u).
          return (com.oracle.cie.domain.xml.was.jdbc.DatasourceConfigurableParamType) XmlBeans.getContextTypeLoader().parse( u, com.oracle.cie.domain.xml.was.jdbc.DatasourceConfigurableParamType.type, options );
        }

        public static com.oracle.cie.domain.xml.was.jdbc.DatasourceConfigurableParamType parse( java.io.InputStream is )
            throws XmlException, java.io.IOException
        {
          // For bytes, the XML declaration or byte-order mark decides the character encoding. A
          // stream that declares one encoding but holds another is decoded wrongly or rejected.
          return (com.oracle.cie.domain.xml.was.jdbc.DatasourceConfigurableParamType) XmlBeans.getContextTypeLoader().parse( is, com.oracle.cie.domain.xml.was.jdbc.DatasourceConfigurableParamType.type, null );
        }

        public static com.oracle.cie.domain.xml.was.jdbc.DatasourceConfigurableParamType parse( java.io.InputStream is, XmlOptions options )
            throws XmlException, java.io.IOException
        {
          // Null options match parse(is).
          return (com.oracle.cie.domain.xml.was.jdbc.DatasourceConfigurableParamType) XmlBeans.getContextTypeLoader().parse( is, com.oracle.cie.domain.xml.was.jdbc.DatasourceConfigurableParamType.type, options );
        }

        public static com.oracle.cie.domain.xml.was.jdbc.DatasourceConfigurableParamType parse( java.io.Reader r )
            throws XmlException, java.io.IOException
        {
          // A Reader supplies characters that are already decoded, so an encoding named in the XML
          // declaration does not change how the text is read.
          return (com.oracle.cie.domain.xml.was.jdbc.DatasourceConfigurableParamType) XmlBeans.getContextTypeLoader().parse( r, com.oracle.cie.domain.xml.was.jdbc.DatasourceConfigurableParamType.type, null );
        }

        public static com.oracle.cie.domain.xml.was.jdbc.DatasourceConfigurableParamType parse( java.io.Reader r, XmlOptions options )
            throws XmlException, java.io.IOException
        {
          // Null options match parse(r).
          return (com.oracle.cie.domain.xml.was.jdbc.DatasourceConfigurableParamType) XmlBeans.getContextTypeLoader().parse( r, com.oracle.cie.domain.xml.was.jdbc.DatasourceConfigurableParamType.type, options );
        }

        public static com.oracle.cie.domain.xml.was.jdbc.DatasourceConfigurableParamType parse( javax.xml.stream.XMLStreamReader sr )
            throws XmlException
        {
          // Reads from an existing StAX reader, and problems arrive only as XmlException, never as
          // IOException.
          return (com.oracle.cie.domain.xml.was.jdbc.DatasourceConfigurableParamType) XmlBeans.getContextTypeLoader().parse( sr, com.oracle.cie.domain.xml.was.jdbc.DatasourceConfigurableParamType.type, null );
        }

        public static com.oracle.cie.domain.xml.was.jdbc.DatasourceConfigurableParamType parse( javax.xml.stream.XMLStreamReader sr, XmlOptions options )
            throws XmlException
        {
          // Null options match parse(sr).
          return (com.oracle.cie.domain.xml.was.jdbc.DatasourceConfigurableParamType) XmlBeans.getContextTypeLoader().parse( sr, com.oracle.cie.domain.xml.was.jdbc.DatasourceConfigurableParamType.type, options );
        }

        public static com.oracle.cie.domain.xml.was.jdbc.DatasourceConfigurableParamType parse( org.w3c.dom.Node node )
            throws XmlException
        {
          // Takes an existing DOM tree, so no I/O happens and only XmlException can arise.
          return (com.oracle.cie.domain.xml.was.jdbc.DatasourceConfigurableParamType) XmlBeans.getContextTypeLoader().parse( node, com.oracle.cie.domain.xml.was.jdbc.DatasourceConfigurableParamType.type, null );
        }

        public static com.oracle.cie.domain.xml.was.jdbc.DatasourceConfigurableParamType parse( org.w3c.dom.Node node, XmlOptions options )
            throws XmlException
        {
          // Null options match parse(node).
          return (com.oracle.cie.domain.xml.was.jdbc.DatasourceConfigurableParamType) XmlBeans.getContextTypeLoader().parse( node, com.oracle.cie.domain.xml.was.jdbc.DatasourceConfigurableParamType.type, options );
        }

        public static com.oracle.cie.domain.xml.was.jdbc.DatasourceConfigurableParamType parse( org.apache.xmlbeans.xml.stream.XMLInputStream xis )
            throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException
        {
          // XMLInputStream is the library's own stream type, separate from the StAX reader above,
          // and errors reading it arrive as XMLStreamException.
          return (com.oracle.cie.domain.xml.was.jdbc.DatasourceConfigurableParamType) XmlBeans.getContextTypeLoader().parse( xis, com.oracle.cie.domain.xml.was.jdbc.DatasourceConfigurableParamType.type, null );
        }

        public static com.oracle.cie.domain.xml.was.jdbc.DatasourceConfigurableParamType parse( org.apache.xmlbeans.xml.stream.XMLInputStream xis, XmlOptions options )
            throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException
        {
          // Null options match parse(xis).
          return (com.oracle.cie.domain.xml.was.jdbc.DatasourceConfigurableParamType) XmlBeans.getContextTypeLoader().parse( xis, com.oracle.cie.domain.xml.was.jdbc.DatasourceConfigurableParamType.type, options );
        }

        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream( org.apache.xmlbeans.xml.stream.XMLInputStream xis )
            throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException
        {
          // Returns a wrapper that checks events against type as they pass through it. It is for
          // callers that read the stream themselves instead of building an instance.
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, com.oracle.cie.domain.xml.was.jdbc.DatasourceConfigurableParamType.type, null );
        }

        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream( org.apache.xmlbeans.xml.stream.XMLInputStream xis, XmlOptions options )
            throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException
        {
          // Null options match the one-argument newValidatingXMLInputStream.
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, com.oracle.cie.domain.xml.was.jdbc.DatasourceConfigurableParamType.type, options );
        }

        private Factory() { } // No instance of this class allowed
    }
}
