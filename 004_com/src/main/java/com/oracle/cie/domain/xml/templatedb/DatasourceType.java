package com.oracle.cie.domain.xml.templatedb;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.XmlBeans;
import org.apache.xmlbeans.XmlObject;
import org.apache.xmlbeans.XmlOptions;

/**
 * An XML bean type with a name and an optional isXA flag.
 */
public interface DatasourceType extends XmlObject
{
    public static final SchemaType type = (SchemaType)
            XmlBeans.typeSystemForClassLoader( DatasourceType.class
                        .getClassLoader(),
                "schemaorg_apache_xmlbeans.system.s90E605BE19A2D3758841D458823097F5"
                ).resolveHandle("datasourcetypeae0ctype");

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
     * Gets the "isXA" value
     */
    boolean getIsXA();

    /**
     * Gets (as xml) the "isXA" value
     */
    org.apache.xmlbeans.XmlBoolean xgetIsXA();

    /**
     * True if "isXA" is set
     */
    boolean isSetIsXA();

    /**
     * Sets the "isXA" value
     */
    void setIsXA(boolean isXA );

    /**
     * Sets (as xml) the "isXA" value
     */
    void xsetIsXA( org.apache.xmlbeans.XmlBoolean isXA );

    /**
     * Unsets the "isXA" value
     */
    void unsetIsXA();

    /**
     * A factory class with static methods for creating instances
     * of this type.
     */

    public static final class Factory
    {
        public static com.oracle.cie.domain.xml.templatedb.DatasourceType newInstance()
        {
          return
              (com.oracle.cie.domain.xml.templatedb.DatasourceType)
              XmlBeans.getContextTypeLoader().newInstance( com.oracle.cie.domain.xml.templatedb.DatasourceType.type,
                  null );
        }

        public static com.oracle.cie.domain.xml.templatedb.DatasourceType newInstance(
            XmlOptions options )
        {
          return
              (com.oracle.cie.domain.xml.templatedb.DatasourceType)
              XmlBeans.getContextTypeLoader().newInstance( com.oracle.cie.domain.xml.templatedb.DatasourceType.type,
                  options );
        }

        /** @param xmlAsString the string value to parse */
        public static com.oracle.cie.domain.xml.templatedb.DatasourceType parse(
            java.lang.String xmlAsString )
            throws org.apache.xmlbeans.XmlException
        {
          return
              (com.oracle.cie.domain.xml.templatedb.DatasourceType)
              XmlBeans.getContextTypeLoader().parse( xmlAsString,
                      com.oracle.cie.domain.xml.templatedb.DatasourceType.type,
                      null );
        }

        /** @param xmlAsString the string value to parse */
        public static com.oracle.cie.domain.xml.templatedb.DatasourceType parse(
            java.lang.String xmlAsString, XmlOptions options )
            throws org.apache.xmlbeans.XmlException
        {
          return
              (com.oracle.cie.domain.xml.templatedb.DatasourceType)
              XmlBeans.getContextTypeLoader().parse( xmlAsString,
                      com.oracle.cie.domain.xml.templatedb.DatasourceType.type,
                      options );
        }

        /** @param file the file from which to load an xml document */
        public static com.oracle.cie.domain.xml.templatedb.DatasourceType parse( java.io.File file )
            throws org.apache.xmlbeans.XmlException, java.io.IOException
        {
          return
              (com.oracle.cie.domain.xml.templatedb.DatasourceType)
              XmlBeans.getContextTypeLoader().parse( file,
                        com.oracle.cie.domain.xml.templatedb.DatasourceType.type,
                      null );
        }

        /** @param file the file from which to load an xml document */
        public static com.oracle.cie.domain.xml.templatedb.DatasourceType parse(
            java.io.File file, XmlOptions options )
            throws org.apache.xmlbeans.XmlException, java.io.IOException
        {
          return
              (com.oracle.cie.domain.xml.templatedb.DatasourceType)
              XmlBeans.getContextTypeLoader().parse( file,
                        com.oracle.cie.domain.xml.templatedb.DatasourceType.type,
                      options );
        }

        /** @param u the URL from which to load an xml document */
        public static com.oracle.cie.domain.xml.templatedb.DatasourceType parse( java.net.URL u )
            throws org.apache.xmlbeans.XmlException, java.io.IOException
        {
          return
              (com.oracle.cie.domain.xml.templatedb.DatasourceType)
              XmlBeans.getContextTypeLoader().parse( u,
                        com.oracle.cie.domain.xml.templatedb.DatasourceType.type,
                      null );
        }

        /** @param u the URL from which to load an xml document */
        public static com.oracle.cie.domain.xml.templatedb.DatasourceType parse(
            java.net.URL u, XmlOptions options )
            throws org.apache.xmlbeans.XmlException, java.io.IOException
        {
          return
              (com.oracle.cie.domain.xml.templatedb.DatasourceType)
              XmlBeans.getContextTypeLoader().parse( u,
                        com.oracle.cie.domain.xml.templatedb.DatasourceType.type,
                      options );
        }

        /** @param is the InputStream from which to load an xml document */
        public static com.oracle.cie.domain.xml.templatedb.DatasourceType parse(
            java.io.InputStream is )
            throws org.apache.xmlbeans.XmlException, java.io.IOException
        {
          return
              (com.oracle.cie.domain.xml.templatedb.DatasourceType)
              XmlBeans.getContextTypeLoader().parse( is,
                        com.oracle.cie.domain.xml.templatedb.DatasourceType.type,
                      null );
        }

        /** @param is the InputStream from which to load an xml document */
        public static com.oracle.cie.domain.xml.templatedb.DatasourceType parse(
            java.io.InputStream is, XmlOptions options )
            throws org.apache.xmlbeans.XmlException, java.io.IOException
        {
          return
              (com.oracle.cie.domain.xml.templatedb.DatasourceType)
              XmlBeans.getContextTypeLoader().parse( is,
                        com.oracle.cie.domain.xml.templatedb.DatasourceType.type,
                      options );
        }

        /** @param r the Reader from which to load an xml document */
        public static com.oracle.cie.domain.xml.templatedb.DatasourceType parse( java.io.Reader r )
            throws org.apache.xmlbeans.XmlException, java.io.IOException
        {
          return
              (com.oracle.cie.domain.xml.templatedb.DatasourceType)
              XmlBeans.getContextTypeLoader().parse( r,
                        com.oracle.cie.domain.xml.templatedb.DatasourceType.type,
                      null );
        }

        /** @param r the Reader from which to load an xml document */
        public static com.oracle.cie.domain.xml.templatedb.DatasourceType parse(
            java.io.Reader r, XmlOptions options )
            throws org.apache.xmlbeans.XmlException, java.io.IOException
        {
          return
              (com.oracle.cie.domain.xml.templatedb.DatasourceType)
              XmlBeans.getContextTypeLoader().parse( r,
                        com.oracle.cie.domain.xml.templatedb.DatasourceType.type,
                      options );
        }

        /** @param sr the XMLStreamReader from which to load an xml document */
        public static com.oracle.cie.domain.xml.templatedb.DatasourceType parse( javax.xml.stream.XMLStreamReader sr )
            throws org.apache.xmlbeans.XmlException
        {
          return
              (com.oracle.cie.domain.xml.templatedb.DatasourceType)
              XmlBeans.getContextTypeLoader().parse( sr,
                        com.oracle.cie.domain.xml.templatedb.DatasourceType.type,
                      null );
        }

        /** @param sr the XMLStreamReader from which to load an xml document */
        public static com.oracle.cie.domain.xml.templatedb.DatasourceType parse(
            javax.xml.stream.XMLStreamReader sr, XmlOptions options )
            throws org.apache.xmlbeans.XmlException
        {
          return
              (com.oracle.cie.domain.xml.templatedb.DatasourceType)
              XmlBeans.getContextTypeLoader().parse( sr,
                        com.oracle.cie.domain.xml.templatedb.DatasourceType.type,
                      options );
        }

        /** @param node the Node from which to load an xml document */
        public static com.oracle.cie.domain.xml.templatedb.DatasourceType parse( org.w3c.dom.Node node )
            throws org.apache.xmlbeans.XmlException
        {
          return
              (com.oracle.cie.domain.xml.templatedb.DatasourceType)
              XmlBeans.getContextTypeLoader().parse( node,
                        com.oracle.cie.domain.xml.templatedb.DatasourceType.type,
                      null );
        }

        /** @param node the Node from which to load an xml document */
        public static com.oracle.cie.domain.xml.templatedb.DatasourceType parse(
            org.w3c.dom.Node node, XmlOptions options )
            throws org.apache.xmlbeans.XmlException
        {
          return
              (com.oracle.cie.domain.xml.templatedb.DatasourceType)
              XmlBeans.getContextTypeLoader().parse( node,
                        com.oracle.cie.domain.xml.templatedb.DatasourceType.type,
                      options );
        }

        public static com.oracle.cie.domain.xml.templatedb.DatasourceType parse( org.apache.xmlbeans.xml.stream.XMLInputStream xis )
            throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException
        {
          return
              (com.oracle.cie.domain.xml.templatedb.DatasourceType)
              XmlBeans.getContextTypeLoader().parse( xis,
                        com.oracle.cie.domain.xml.templatedb.DatasourceType.type,
                      null );
        }

        public static com.oracle.cie.domain.xml.templatedb.DatasourceType parse(
            org.apache.xmlbeans.xml.stream.XMLInputStream xis, XmlOptions options )
            throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException
        {
          return
              (com.oracle.cie.domain.xml.templatedb.DatasourceType)
              XmlBeans.getContextTypeLoader().parse( xis,
                        com.oracle.cie.domain.xml.templatedb.DatasourceType.type,
                      options );
        }

        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(
            org.apache.xmlbeans.xml.stream.XMLInputStream xis )
            throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException
        {
          return
              XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis,
                        com.oracle.cie.domain.xml.templatedb.DatasourceType.type,
                      null );
        }

        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(
            org.apache.xmlbeans.xml.stream.XMLInputStream xis, XmlOptions options )
            throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException
        {
          return
              XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis,
                        com.oracle.cie.domain.xml.templatedb.DatasourceType.type,
                      options );
        }

        private Factory() { } // No instance of this class allowed
    }
}
