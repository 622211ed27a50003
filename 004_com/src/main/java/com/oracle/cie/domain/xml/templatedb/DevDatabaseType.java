package com.oracle.cie.domain.xml.templatedb;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.XmlBeans;
import org.apache.xmlbeans.XmlObject;
import org.apache.xmlbeans.XmlOptions;

/**
 * An XML bean type with a seedSchemaFile, a name and an optional applyDefaults flag.
 */
public interface DevDatabaseType extends XmlObject
{
    public static final SchemaType type = (SchemaType)
            XmlBeans.typeSystemForClassLoader( DevDatabaseType.class
                        .getClassLoader(),
                "schemaorg_apache_xmlbeans.system.s90E605BE19A2D3758841D458823097F5"
                ).resolveHandle("devdatabasetypef63atype");

    /**
     * Gets the "seedSchemaFile" value
     */
    java.lang.String getSeedSchemaFile();

    /**
     * Gets (as xml) the "seedSchemaFile" value
     */
    org.apache.xmlbeans.XmlString xgetSeedSchemaFile();

    /**
     * Sets the "seedSchemaFile" value
     */
    void setSeedSchemaFile(java.lang.String seedSchemaFile );

    /**
     * Sets (as xml) the "seedSchemaFile" value
     */
    void xsetSeedSchemaFile( org.apache.xmlbeans.XmlString seedSchemaFile );

    /**
     * Gets the "name" value
     */
    java.lang.String getName();

    /**
     * Gets (as xml) the "name" value
     */
    org.apache.xmlbeans.XmlString xgetName();

    /**
     * Sets the "name" value
     */
    void setName(java.lang.String name );

    /**
     * Sets (as xml) the "name" value
     */
    void xsetName( org.apache.xmlbeans.XmlString name );

    /**
     * Gets the "applyDefaults" value
     */
    boolean getApplyDefaults();

    /**
     * Gets (as xml) the "applyDefaults" value
     */
    org.apache.xmlbeans.XmlBoolean xgetApplyDefaults();

    /**
     * True if "applyDefaults" is set
     */
    boolean isSetApplyDefaults();

    /**
     * Sets the "applyDefaults" value
     */
    void setApplyDefaults(boolean applyDefaults );

    /**
     * Sets (as xml) the "applyDefaults" value
     */
    void xsetApplyDefaults( org.apache.xmlbeans.XmlBoolean applyDefaults );

    /**
     * Unsets the "applyDefaults" value
     */
    void unsetApplyDefaults();

    /**
     * A factory class with static methods for creating instances
     * of this type.
     */

    public static final class Factory
    {
        public static com.oracle.cie.domain.xml.templatedb.DevDatabaseType newInstance()
        {
          return
              (com.oracle.cie.domain.xml.templatedb.DevDatabaseType)
              XmlBeans.getContextTypeLoader().newInstance( com.oracle.cie.domain.xml.templatedb.DevDatabaseType.type,
                  null );
        }

        public static com.oracle.cie.domain.xml.templatedb.DevDatabaseType newInstance(
            XmlOptions options )
        {
          return
              (com.oracle.cie.domain.xml.templatedb.DevDatabaseType)
              XmlBeans.getContextTypeLoader().newInstance( com.oracle.cie.domain.xml.templatedb.DevDatabaseType.type,
                  options );
        }

        /** @param xmlAsString the string value to parse */
        public static com.oracle.cie.domain.xml.templatedb.DevDatabaseType parse(
            java.lang.String xmlAsString )
            throws org.apache.xmlbeans.XmlException
        {
          return
              (com.oracle.cie.domain.xml.templatedb.DevDatabaseType)
              XmlBeans.getContextTypeLoader().parse( xmlAsString,
                      com.oracle.cie.domain.xml.templatedb.DevDatabaseType.type,
                      null );
        }

        /** @param xmlAsString the string value to parse */
        public static com.oracle.cie.domain.xml.templatedb.DevDatabaseType parse(
            java.lang.String xmlAsString, XmlOptions options )
            throws org.apache.xmlbeans.XmlException
        {
          return
              (com.oracle.cie.domain.xml.templatedb.DevDatabaseType)
              XmlBeans.getContextTypeLoader().parse( xmlAsString,
                      com.oracle.cie.domain.xml.templatedb.DevDatabaseType.type,
                      options );
        }

        /** @param file the file from which to load an xml document */
        public static com.oracle.cie.domain.xml.templatedb.DevDatabaseType parse( java.io.File file )
            throws org.apache.xmlbeans.XmlException, java.io.IOException
        {
          return
              (com.oracle.cie.domain.xml.templatedb.DevDatabaseType)
              XmlBeans.getContextTypeLoader().parse( file,
                        com.oracle.cie.domain.xml.templatedb.DevDatabaseType.type,
                      null );
        }

        /** @param file the file from which to load an xml document */
        public static com.oracle.cie.domain.xml.templatedb.DevDatabaseType parse(
            java.io.File file, XmlOptions options )
            throws org.apache.xmlbeans.XmlException, java.io.IOException
        {
          return
              (com.oracle.cie.domain.xml.templatedb.DevDatabaseType)
              XmlBeans.getContextTypeLoader().parse( file,
                        com.oracle.cie.domain.xml.templatedb.DevDatabaseType.type,
                      options );
        }

        /** @param u the URL from which to load an xml document */
        public static com.oracle.cie.domain.xml.templatedb.DevDatabaseType parse( java.net.URL u )
            throws org.apache.xmlbeans.XmlException, java.io.IOException
        {
          return
              (com.oracle.cie.domain.xml.templatedb.DevDatabaseType)
              XmlBeans.getContextTypeLoader().parse( u,
                        com.oracle.cie.domain.xml.templatedb.DevDatabaseType.type,
                      null );
        }

        /** @param u the URL from which to load an xml document */
        public static com.oracle.cie.domain.xml.templatedb.DevDatabaseType parse(
            java.net.URL u, XmlOptions options )
            throws org.apache.xmlbeans.XmlException, java.io.IOException
        {
          return
              (com.oracle.cie.domain.xml.templatedb.DevDatabaseType)
              XmlBeans.getContextTypeLoader().parse( u,
                        com.oracle.cie.domain.xml.templatedb.DevDatabaseType.type,
                      options );
        }

        /** @param is the InputStream from which to load an xml document */
        public static com.oracle.cie.domain.xml.templatedb.DevDatabaseType parse(
            java.io.InputStream is )
            throws org.apache.xmlbeans.XmlException, java.io.IOException
        {
          return
              (com.oracle.cie.domain.xml.templatedb.DevDatabaseType)
              XmlBeans.getContextTypeLoader().parse( is,
                        com.oracle.cie.domain.xml.templatedb.DevDatabaseType.type,
                      null );
        }

        /** @param is the InputStream from which to load an xml document */
        public static com.oracle.cie.domain.xml.templatedb.DevDatabaseType parse(
            java.io.InputStream is, XmlOptions options )
            throws org.apache.xmlbeans.XmlException, java.io.IOException
        {
          return
              (com.oracle.cie.domain.xml.templatedb.DevDatabaseType)
              XmlBeans.getContextTypeLoader().parse( is,
                        com.oracle.cie.domain.xml.templatedb.DevDatabaseType.type,
                      options );
        }

        /** @param r the Reader from which to load an xml document */
        public static com.oracle.cie.domain.xml.templatedb.DevDatabaseType parse( java.io.Reader r )
            throws org.apache.xmlbeans.XmlException, java.io.IOException
        {
          return
              (com.oracle.cie.domain.xml.templatedb.DevDatabaseType)
              XmlBeans.getContextTypeLoader().parse( r,
                        com.oracle.cie.domain.xml.templatedb.DevDatabaseType.type,
                      null );
        }

        /** @param r the Reader from which to load an xml document */
        public static com.oracle.cie.domain.xml.templatedb.DevDatabaseType parse(
            java.io.Reader r, XmlOptions options )
            throws org.apache.xmlbeans.XmlException, java.io.IOException
        {
          return
              (com.oracle.cie.domain.xml.templatedb.DevDatabaseType)
              XmlBeans.getContextTypeLoader().parse( r,
                        com.oracle.cie.domain.xml.templatedb.DevDatabaseType.type,
                      options );
        }

        /** @param sr the XMLStreamReader from which to load an xml document */
        public static com.oracle.cie.domain.xml.templatedb.DevDatabaseType parse( javax.xml.stream.XMLStreamReader sr )
            throws org.apache.xmlbeans.XmlException
        {
          return
              (com.oracle.cie.domain.xml.templatedb.DevDatabaseType)
              XmlBeans.getContextTypeLoader().parse( sr,
                        com.oracle.cie.domain.xml.templatedb.DevDatabaseType.type,
                      null );
        }

        /** @param sr the XMLStreamReader from which to load an xml document */
        public static com.oracle.cie.domain.xml.templatedb.DevDatabaseType parse(
            javax.xml.stream.XMLStreamReader sr, XmlOptions options )
            throws org.apache.xmlbeans.XmlException
        {
          return
              (com.oracle.cie.domain.xml.templatedb.DevDatabaseType)
              XmlBeans.getContextTypeLoader().parse( sr,
                        com.oracle.cie.domain.xml.templatedb.DevDatabaseType.type,
                      options );
        }

        /** @param node the Node from which to load an xml document */
        public static com.oracle.cie.domain.xml.templatedb.DevDatabaseType parse( org.w3c.dom.Node node )
            throws org.apache.xmlbeans.XmlException
        {
          return
              (com.oracle.cie.domain.xml.templatedb.DevDatabaseType)
              XmlBeans.getContextTypeLoader().parse( node,
                        com.oracle.cie.domain.xml.templatedb.DevDatabaseType.type,
                      null );
        }

        /** @param node the Node from which to load an xml document */
        public static com.oracle.cie.domain.xml.templatedb.DevDatabaseType parse(
            org.w3c.dom.Node node, XmlOptions options )
            throws org.apache.xmlbeans.XmlException
        {
          return
              (com.oracle.cie.domain.xml.templatedb.DevDatabaseType)
              XmlBeans.getContextTypeLoader().parse( node,
                        com.oracle.cie.domain.xml.templatedb.DevDatabaseType.type,
                      options );
        }

        public static com.oracle.cie.domain.xml.templatedb.DevDatabaseType parse( org.apache.xmlbeans.xml.stream.XMLInputStream xis )
            throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException
        {
          return
              (com.oracle.cie.domain.xml.templatedb.DevDatabaseType)
              XmlBeans.getContextTypeLoader().parse( xis,
                        com.oracle.cie.domain.xml.templatedb.DevDatabaseType.type,
                      null );
        }

        public static com.oracle.cie.domain.xml.templatedb.DevDatabaseType parse(
            org.apache.xmlbeans.xml.stream.XMLInputStream xis, XmlOptions options )
            throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException
        {
          return
              (com.oracle.cie.domain.xml.templatedb.DevDatabaseType)
              XmlBeans.getContextTypeLoader().parse( xis,
                        com.oracle.cie.domain.xml.templatedb.DevDatabaseType.type,
                      options );
        }

        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(
            org.apache.xmlbeans.xml.stream.XMLInputStream xis )
            throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException
        {
          return
              XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis,
                        com.oracle.cie.domain.xml.templatedb.DevDatabaseType.type,
                      null );
        }

        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(
            org.apache.xmlbeans.xml.stream.XMLInputStream xis, XmlOptions options )
            throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException
        {
          return
              XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis,
                        com.oracle.cie.domain.xml.templatedb.DevDatabaseType.type,
                      options );
        }

        private Factory() { } // No instance of this class allowed
    }
}
