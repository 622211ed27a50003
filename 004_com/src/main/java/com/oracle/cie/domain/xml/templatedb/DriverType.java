/*
 * Describes a schema-bound XML bean whose only value is a class name string, readable and writable
 * either as a Java String or as an XmlString node, and a nested Factory of static methods that
 * create, parse or validate instances. The type field is resolved once from the compiled type
 * system reachable through this interface's class loader. Each Factory method passes that same
 * field, with either the caller's XmlOptions or null, to the calling thread's context type loader,
 * then casts the result to DriverType. The Factory keeps no state, so calls are independent of one
 * another.
 */
package com.oracle.cie.domain.xml.templatedb;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.XmlBeans;
import org.apache.xmlbeans.XmlObject;
import org.apache.xmlbeans.XmlOptions;

/**
 * An XML bean type holding a driver class name.
 */
public interface DriverType extends XmlObject
{
    /**
     * Shared by every Factory method as the schema type to build or check against. It is looked up
     * by handle in the type system that this interface's own class loader can see, and that lookup
     * happens once, when the interface is initialized.
     */
    public static final SchemaType type = (SchemaType)
            XmlBeans.typeSystemForClassLoader( DriverType.class
                        .getClassLoader(),
                "schemaorg_apache_xmlbeans.system.s90E605BE19A2D3758841D458823097F5"
                ).resolveHandle("drivertypea6aftype");

    /**
     * Gets the "classname" value
     */
    java.lang.String getClassname();

    /**
     * Gets (as xml) the "classname" value
     */
    org.apache.xmlbeans.XmlString xgetClassname();

    /**
     * Sets the "classname" value
     */
    void setClassname(java.lang.String classname );

    /**
     * Sets (as xml) the "classname" value
     */
    void xsetClassname( org.apache.xmlbeans.XmlString classname );

    /**
     * A factory class with static methods for creating instances
     * of this type.
     */

    public static final class Factory
    {
        /**
         * Creates a bean of this type from nothing rather than from XML input; its classname has
         * to be supplied afterwards through setClassname or xsetClassname.
         */
        public static com.oracle.cie.domain.xml.templatedb.DriverType newInstance()
        {
          // getContextTypeLoader resolves types through the current thread's context class loader,
          // so threads that carry different loaders can see different results; the cast holds
          // because the instance is made for DriverType.type.
          return
              (com.oracle.cie.domain.xml.templatedb.DriverType)
              XmlBeans.getContextTypeLoader().newInstance( com.oracle.cie.domain.xml.templatedb.DriverType.type,
                  null );
        }

        /**
         * Forwards the caller's options unchanged; calling it with null gives exactly what the
         * no-argument form does, since that form passes null itself.
         */
        public static com.oracle.cie.domain.xml.templatedb.DriverType newInstance(
            XmlOptions options )
        {
          return
              (com.oracle.cie.domain.xml.templatedb.DriverType)
              XmlBeans.getContextTypeLoader().newInstance( com.oracle.cie.domain.xml.templatedb.DriverType.type,
                  options );
        }

        /** @param xmlAsString the string value to parse */
        public static com.oracle.cie.domain.xml.templatedb.DriverType parse(
            java.lang.String xmlAsString )
            throws org.apache.xmlbeans.XmlException
        {
          // Treats the argument as XML text, not as a location. A call such as parse("driver.xml")
          // hands those ten characters to the parser, which rejects them as not well-formed and
          // throws XmlException.
          return
              (com.oracle.cie.domain.xml.templatedb.DriverType)
              XmlBeans.getContextTypeLoader().parse( xmlAsString,
                      com.oracle.cie.domain.xml.templatedb.DriverType.type,
                      null );
        }

        /** @param xmlAsString the string value to parse */
        public static com.oracle.cie.domain.xml.templatedb.DriverType parse(
            java.lang.String xmlAsString, XmlOptions options )
            throws org.apache.xmlbeans.XmlException
        {
          // Same text handling as the overload above, with the caller's options applied during
          // parsing.
          return
              (com.oracle.cie.domain.xml.templatedb.DriverType)
              XmlBeans.getContextTypeLoader().parse( xmlAsString,
                      com.oracle.cie.domain.xml.templatedb.DriverType.type,
                      options );
        }

        /** @param file the file from which to load an xml document */
        public static com.oracle.cie.domain.xml.templatedb.DriverType parse( java.io.File file )
            throws org.apache.xmlbeans.XmlException, java.io.IOException
        {
          // The loader opens and reads the file itself; an unreadable file surfaces as
          // IOException, while readable content that is not well-formed XML surfaces as
          // XmlException.
          return
              (com.oracle.cie.domain.xml.templatedb.DriverType)
              XmlBeans.getContextTypeLoader().parse( file,
                        com.oracle.cie.domain.xml.templatedb.DriverType.type,
                      null );
        }

        /** @param file the file from which to load an xml document */
        public static com.oracle.cie.domain.xml.templatedb.DriverType parse(
            java.io.File file, XmlOptions options )
            throws org.apache.xmlbeans.XmlException, java.io.IOException
        {
          // Differs from the previous overload only in forwarding the caller's options instead of
          // null.
          return
              (com.oracle.cie.domain.xml.templatedb.DriverType)
              XmlBeans.getContextTypeLoader().parse( file,
                        com.oracle.cie.domain.xml.templatedb.DriverType.type,
                      options );
        }

        /** @param u the URL from which to load an xml document */
        public static com.oracle.cie.domain.xml.templatedb.DriverType parse( java.net.URL u )
            throws org.apache.xmlbeans.XmlException, java.io.IOException
        {
          // The loader fetches the content behind the URL, so fetch or access failures arrive as
          // IOException and bad markup as XmlException.
          return
              (com.oracle.cie.domain.xml.templatedb.DriverType)
              XmlBeans.getContextTypeLoader().parse( u,
                        com.oracle.cie.domain.xml.templatedb.DriverType.type,
                      null );
        }

        /** @param u the URL from which to load an xml document */
        public static com.oracle.cie.domain.xml.templatedb.DriverType parse(
            java.net.URL u, XmlOptions options )
            throws org.apache.xmlbeans.XmlException, java.io.IOException
        {
          return
              (com.oracle.cie.domain.xml.templatedb.DriverType)
              XmlBeans.getContextTypeLoader().parse( u,
                        com.oracle.cie.domain.xml.templatedb.DriverType.type,
                      options );
        }

        /** @param is the InputStream from which to load an xml document */
        public static com.oracle.cie.domain.xml.templatedb.DriverType parse(
            java.io.InputStream is )
            throws org.apache.xmlbeans.XmlException, java.io.IOException
        {
          // Takes raw bytes, so character decoding is left to the XML parser, which works it out
          // from a byte order mark or the encoding declaration in the document.
          return
              (com.oracle.cie.domain.xml.templatedb.DriverType)
              XmlBeans.getContextTypeLoader().parse( is,
                        com.oracle.cie.domain.xml.templatedb.DriverType.type,
                      null );
        }

        /** @param is the InputStream from which to load an xml document */
        public static com.oracle.cie.domain.xml.templatedb.DriverType parse(
            java.io.InputStream is, XmlOptions options )
            throws org.apache.xmlbeans.XmlException, java.io.IOException
        {
          return
              (com.oracle.cie.domain.xml.templatedb.DriverType)
              XmlBeans.getContextTypeLoader().parse( is,
                        com.oracle.cie.domain.xml.templatedb.DriverType.type,
                      options );
        }

        /** @param r the Reader from which to load an xml document */
        public static com.oracle.cie.domain.xml.templatedb.DriverType parse( java.io.Reader r )
            throws org.apache.xmlbeans.XmlException, java.io.IOException
        {
          // Takes characters that the Reader has already decoded, so an encoding declaration
          // inside the document no longer decides how bytes become text; the caller's choice of
          // Reader does.
          return
              (com.oracle.cie.domain.xml.templatedb.DriverType)
              XmlBeans.getContextTypeLoader().parse( r,
                        com.oracle.cie.domain.xml.templatedb.DriverType.type,
                      null );
        }

        /** @param r the Reader from which to load an xml document */
        public static com.oracle.cie.domain.xml.templatedb.DriverType parse(
            java.io.Reader r, XmlOptions options )
            throws org.apache.xmlbeans.XmlException, java.io.IOException
        {
          return
              (com.oracle.cie.domain.xml.templatedb.DriverType)
              XmlBeans.getContextTypeLoader().parse( r,
                        com.oracle.cie.domain.xml.templatedb.DriverType.type,
                      options );
        }

        /** @param sr the XMLStreamReader from which to load an xml document */
        public static com.oracle.cie.domain.xml.templatedb.DriverType parse( javax.xml.stream.XMLStreamReader sr )
            throws org.apache.xmlbeans.XmlException
        {
          // Reads events from a StAX reader the caller already holds. Only XmlException is
          // declared, so a failure from the underlying reader cannot leave this method as the
          // checked javax.xml.stream exception.
          return
              (com.oracle.cie.domain.xml.templatedb.DriverType)
              XmlBeans.getContextTypeLoader().parse( sr,
                        com.oracle.cie.domain.xml.templatedb.DriverType.type,
                      null );
        }

        /** @param sr the XMLStreamReader from which to load an xml document */
        public static com.oracle.cie.domain.xml.templatedb.DriverType parse(
            javax.xml.stream.XMLStreamReader sr, XmlOptions options )
            throws org.apache.xmlbeans.XmlException
        {
          return
              (com.oracle.cie.domain.xml.templatedb.DriverType)
              XmlBeans.getContextTypeLoader().parse( sr,
                        com.oracle.cie.domain.xml.templatedb.DriverType.type,
                      options );
        }

        /** @param node the Node from which to load an xml document */
        public static com.oracle.cie.domain.xml.templatedb.DriverType parse( org.w3c.dom.Node node )
            throws org.apache.xmlbeans.XmlException
        {
          // Builds the bean from an existing DOM node instead of from serialized text, so no file,
          // stream or character decoding is involved.
          return
              (com.oracle.cie.domain.xml.templatedb.DriverType)
              XmlBeans.getContextTypeLoader().parse( node,
                        com.oracle.cie.domain.xml.templatedb.DriverType.type,
                      null );
        }

        /** @param node the Node from which to load an xml document */
        public static com.oracle.cie.domain.xml.templatedb.DriverType parse(
            org.w3c.dom.Node node, XmlOptions options )
            throws org.apache.xmlbeans.XmlException
        {
          return
              (com.oracle.cie.domain.xml.templatedb.DriverType)
              XmlBeans.getContextTypeLoader().parse( node,
                        com.oracle.cie.domain.xml.templatedb.DriverType.type,
                      options );
        }

        /**
         * XMLInputStream here comes from the XmlBeans stream package rather than javax.xml.stream,
         * which is why this overload declares that package's XMLStreamException alongside
         * XmlException.
         */
        public static com.oracle.cie.domain.xml.templatedb.DriverType parse( org.apache.xmlbeans.xml.stream.XMLInputStream xis )
            throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException
        {
          return
              (com.oracle.cie.domain.xml.templatedb.DriverType)
              XmlBeans.getContextTypeLoader().parse( xis,
                        com.oracle.cie.domain.xml.templatedb.DriverType.type,
                      null );
        }

        public static com.oracle.cie.domain.xml.templatedb.DriverType parse(
            org.apache.xmlbeans.xml.stream.XMLInputStream xis, XmlOptions options )
            throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException
        {
          return
              (com.oracle.cie.domain.xml.templatedb.DriverType)
              XmlBeans.getContextTypeLoader().parse( xis,
                        com.oracle.cie.domain.xml.templatedb.DriverType.type,
                      options );
        }

        /**
         * Returns a wrapper around the given stream that checks its events against DriverType.type
         * as they are read, instead of building a bean; validation advances only as the caller
         * consumes the returned stream.
         */
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(
            org.apache.xmlbeans.xml.stream.XMLInputStream xis )
            throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException
        {
          return
              XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis,
                        com.oracle.cie.domain.xml.templatedb.DriverType.type,
                      null );
        }

        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(
            org.apache.xmlbeans.xml.stream.XMLInputStream xis, XmlOptions options )
            throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException
        {
          // Same wrapping as the overload above, with the caller's options forwarded to the
          // loader.
          return
              XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis,
                        com.oracle.cie.domain.xml.templatedb.DriverType.type,
                      options );
        }

        private Factory() { } // No instance of this class allowed
    }
}
