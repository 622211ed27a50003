/*
 * Defines a schema-bound XML bean holding one name value, which callers read or write either as a
 * Java String or as an XmlString node, and a nested Factory of static methods that create, parse
 * or validate instances. Each Factory method passes the shared type field to the context type
 * loader, together with the caller's XmlOptions or null, and casts the result back to
 * DatasourceMappingType.
 */
package com.oracle.cie.domain.xml.templatedb;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.Reader;
import java.net.URL;

import javax.xml.stream.XMLStreamReader;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.XmlBeans;
import org.apache.xmlbeans.XmlException;
import org.apache.xmlbeans.XmlObject;
import org.apache.xmlbeans.XmlOptions;
import org.apache.xmlbeans.XmlString;
import org.apache.xmlbeans.xml.stream.XMLInputStream;
import org.apache.xmlbeans.xml.stream.XMLStreamException;
import org.w3c.dom.Node;

public interface DatasourceMappingType extends XmlObject {
   /**
    * Looked up once, when the interface is initialized, by handle in the compiled type system
    * visible to this interface's class loader; every Factory method below builds or checks against
    * this same SchemaType.
    */
   SchemaType type = (SchemaType) XmlBeans.typeSystemForClassLoader(DatasourceMappingType.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.s90E605BE19A2D3758841D458823097F5").resolveHandle("datasourcemappingtype4acdtype");

   String getName();

   /**
    * Unlike getName, which converts the value to a Java String, this returns the XmlString node
    * itself, so the XML view of the same value stays reachable.
    */
   XmlString xgetName();

   void setName(String name);

   /**
    * Sets the same name as setName but takes its value from an XmlString node instead of a Java
    * String.
    */
   void xsetName(XmlString name);

   /**
    * Holds only static methods; in each overload pair the shorter form passes null in place of
    * XmlOptions, so the loader's defaults apply.
    */
   public static final class Factory {
      public static DatasourceMappingType newInstance() {
         // Resolves through the calling thread's context class loader; the cast holds because the
         // instance is created for DatasourceMappingType.type.
         return (DatasourceMappingType)XmlBeans.getContextTypeLoader().newInstance(DatasourceMappingType.type, null);
      }

      public static DatasourceMappingType newInstance(XmlOptions options) {
         return (DatasourceMappingType)XmlBeans.getContextTypeLoader().newInstance(DatasourceMappingType.type, options);
      }

      public static DatasourceMappingType parse(String xmlAsString) throws XmlException {
         // The argument is the XML text itself, not a file name or URL; text that is not
         // well-formed fails with XmlException.
         return (DatasourceMappingType)XmlBeans.getContextTypeLoader().parse(xmlAsString, DatasourceMappingType.type, null);
      }

      public static DatasourceMappingType parse(String xmlAsString, XmlOptions options) throws XmlException {
         return (DatasourceMappingType)XmlBeans.getContextTypeLoader().parse(xmlAsString, DatasourceMappingType.type, options);
      }

      public static DatasourceMappingType parse(File file) throws XmlException, IOException {
         // The loader reads the file itself; read failures arrive as IOException and bad markup as
         // XmlException.
         return (DatasourceMappingType)XmlBeans.getContextTypeLoader().parse(file, DatasourceMappingType.type, null);
      }

      public static DatasourceMappingType parse(File file, XmlOptions options) throws XmlException, IOException {
         return (DatasourceMappingType)XmlBeans.getContextTypeLoader().parse(file, DatasourceMappingType.type, options);
      }

      public static DatasourceMappingType parse(URL u) throws XmlException, IOException {
         return (DatasourceMappingType)XmlBeans.getContextTypeLoader().parse(u, DatasourceMappingType.type, null);
      }

      public static DatasourceMappingType parse(URL u, XmlOptions options) throws XmlException, IOException {
         return (DatasourceMappingType)XmlBeans.getContextTypeLoader().parse(u, DatasourceMappingType.type, options);
      }

      public static DatasourceMappingType parse(InputStream is) throws XmlException, IOException {
         return (DatasourceMappingType)XmlBeans.getContextTypeLoader().parse(is, DatasourceMappingType.type, null);
      }

      public static DatasourceMappingType parse(InputStream is, XmlOptions options) throws XmlException, IOException {
         return (DatasourceMappingType)XmlBeans.getContextTypeLoader().parse(is, DatasourceMappingType.type, options);
      }

      public static DatasourceMappingType parse(Reader r) throws XmlException, IOException {
         return (DatasourceMappingType)XmlBeans.getContextTypeLoader().parse(r, DatasourceMappingType.type, null);
      }

      public static DatasourceMappingType parse(Reader r, XmlOptions options) throws XmlException, IOException {
         return (DatasourceMappingType)XmlBeans.getContextTypeLoader().parse(r, DatasourceMappingType.type, options);
      }

      public static DatasourceMappingType parse(XMLStreamReader sr) throws XmlException {
         return (DatasourceMappingType)XmlBeans.getContextTypeLoader().parse(sr, DatasourceMappingType.type, null);
      }

      public static DatasourceMappingType parse(XMLStreamReader sr, XmlOptions options) throws XmlException {
         return (DatasourceMappingType)XmlBeans.getContextTypeLoader().parse(sr, DatasourceMappingType.type, options);
      }

      public static DatasourceMappingType parse(Node node) throws XmlException {
         return (DatasourceMappingType)XmlBeans.getContextTypeLoader().parse(node, DatasourceMappingType.type, null);
      }

      public static DatasourceMappingType parse(Node node, XmlOptions options) throws XmlException {
         return (DatasourceMappingType)XmlBeans.getContextTypeLoader().parse(node, DatasourceMappingType.type, options);
      }

      public static DatasourceMappingType parse(XMLInputStream xis) throws XmlException, XMLStreamException {
         return (DatasourceMappingType)XmlBeans.getContextTypeLoader().parse(xis, DatasourceMappingType.type, null);
      }

      public static DatasourceMappingType parse(XMLInputStream xis, XmlOptions options) throws XmlException, XMLStreamException {
         return (DatasourceMappingType)XmlBeans.getContextTypeLoader().parse(xis, DatasourceMappingType.type, options);
      }

      public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis) throws XmlException, XMLStreamException {
         // Wraps the stream so that its events are validated against this type as the caller reads
         // them; no bean is built.
         return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, DatasourceMappingType.type, null);
      }

      public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis, XmlOptions options) throws XmlException, XMLStreamException {
         return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, DatasourceMappingType.type, options);
      }

      /**
       * Private so that Factory is never instantiated; it is used only through its static methods.
       */
      private Factory() {
      }
   }
}
