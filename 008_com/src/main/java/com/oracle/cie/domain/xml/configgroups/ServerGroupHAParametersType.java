/*
 * Binds one XML element that holds three optional values to typed Java accessors: two flags,
 * asmConfigurable and tlogConfigurable, and a jmsMigrationPolicy chosen from
 * WLSMigrationPolicyType. Every value has the same set of get, xget, isSet, set, xset and unset
 * methods, which read and write the XML store behind the object. The nested Factory creates or
 * parses instances and binds each one to the schema type held in type.
 */
package com.oracle.cie.domain.xml.configgroups;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.Reader;
import java.net.URL;

import javax.xml.stream.XMLStreamReader;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.XmlBeans;
import org.apache.xmlbeans.XmlBoolean;
import org.apache.xmlbeans.XmlException;
import org.apache.xmlbeans.XmlObject;
import org.apache.xmlbeans.XmlOptions;
import org.apache.xmlbeans.xml.stream.XMLInputStream;
import org.apache.xmlbeans.xml.stream.XMLStreamException;
import org.w3c.dom.Node;

public interface ServerGroupHAParametersType extends XmlObject
{
  /**
   * Looked up once at interface initialisation through this interface's class loader; the Factory
   * passes this same value into every call, so parsed and new objects share the type.
   */
  public static final SchemaType type = (SchemaType)
      XmlBeans.typeSystemForClassLoader(
          ServerGroupHAParametersType.class.getClassLoader(),
          "schemaorg_apache_xmlbeans.system.configgroups")
          .resolveHandle("servergrouphaparameterstypeece4type");

  /**
   * A primitive boolean cannot be null, so call isSetAsmConfigurable first to tell a missing
   * element apart from an explicit false.
   */
  public boolean getAsmConfigurable ();

  /**
   * Returns the XmlBoolean node itself rather than its value, so callers can work with it as XML.
   */
  public XmlBoolean xgetAsmConfigurable ();

  public boolean isSetAsmConfigurable ();

  /**
   * The set form takes a plain boolean, while xset copies in an XmlBoolean object.
   */
  public void setAsmConfigurable (boolean asmConfigurable);

  public void xsetAsmConfigurable (XmlBoolean asmConfigurable);

  /**
   * Removes the element entirely, after which isSetAsmConfigurable reports false.
   */
  public void unsetAsmConfigurable ();

  /**
   * The Enum form gives the constant from WLSMigrationPolicyType, while xget returns the typed XML
   * object.
   */
  public WLSMigrationPolicyType.Enum getJmsMigrationPolicy ();

  public WLSMigrationPolicyType xgetJmsMigrationPolicy ();

  public boolean isSetJmsMigrationPolicy ();

  public void setJmsMigrationPolicy (WLSMigrationPolicyType.Enum jmsMigrationPolicy);

  public void xsetJmsMigrationPolicy (WLSMigrationPolicyType jmsMigrationPolicy);

  public void unsetJmsMigrationPolicy ();

  /**
   * Follows the same optional pattern as asmConfigurable: check isSetTlogConfigurable before
   * trusting a false result.
   */
  public boolean getTlogConfigurable ();

  public XmlBoolean xgetTlogConfigurable ();

  public boolean isSetTlogConfigurable ();

  public void setTlogConfigurable (boolean tlogConfigurable);

  public void xsetTlogConfigurable (XmlBoolean tlogConfigurable);

  public void unsetTlogConfigurable ();

  /**
   * Static creation and parsing helpers; each call goes through XmlBeans.getContextTypeLoader(),
   * which uses the current thread's context class loader, and casts the result to this interface.
   */
  public static final class Factory
  {
    /**
     * Builds a new instance with no content read from input; null options mean the defaults.
     */
    public static ServerGroupHAParametersType newInstance ()
    {
      return (ServerGroupHAParametersType)
          org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance(
              ServerGroupHAParametersType.type, null);
    }

    public static ServerGroupHAParametersType newInstance (XmlOptions options)
    {
      return (ServerGroupHAParametersType)
          org.apache.xmlbeans.XmlBeans.getContextTypeLoader()
              .newInstance(ServerGroupHAParametersType.type, options);
    }

    /**
     * The parse overloads differ only in their source and in whether XmlOptions are given; the
     * overloads without options pass null, and all of them pass type so the result is bound to
     * this schema type.
     */
    public static ServerGroupHAParametersType parse (String xmlAsString) throws
        XmlException
    {
      return (ServerGroupHAParametersType) org.apache.xmlbeans.XmlBeans
          .getContextTypeLoader().parse(
              xmlAsString, ServerGroupHAParametersType.type, null);
    }

    public static ServerGroupHAParametersType parse (String xmlAsString,
        XmlOptions options) throws XmlException
    {
      return (ServerGroupHAParametersType) org.apache.xmlbeans.XmlBeans
          .getContextTypeLoader().parse(
              xmlAsString, ServerGroupHAParametersType.type, options);
    }

    public static ServerGroupHAParametersType parse (File file) throws
        XmlException, IOException
    {
      return (ServerGroupHAParametersType) org.apache.xmlbeans.XmlBeans
          .getContextTypeLoader().parse(file,
              ServerGroupHAParametersType.type, null);
    }

    public static ServerGroupHAParametersType parse (File file,
        XmlOptions options) throws XmlException, IOException
    {
      return (ServerGroupHAParametersType) org.apache.xmlbeans.XmlBeans
          .getContextTypeLoader().parse(file,
              ServerGroupHAParametersType.type, options);
    }

    public static ServerGroupHAParametersType parse (URL url) throws XmlException,
        IOException
    {
      return (ServerGroupHAParametersType) org.apache.xmlbeans.XmlBeans
          .getContextTypeLoader().parse(url,
              ServerGroupHAParametersType.type, null);
    }

    public static ServerGroupHAParametersType parse (URL url, XmlOptions options)
        throws XmlException, IOException
    {
      return (ServerGroupHAParametersType) org.apache.xmlbeans.XmlBeans
          .getContextTypeLoader().parse(url,
              ServerGroupHAParametersType.type, options);
    }

    /**
     * A byte stream leaves encoding detection to the parser, while the Reader overloads receive
     * characters that are already decoded.
     */
    public static ServerGroupHAParametersType parse (InputStream inputStream)
        throws XmlException, IOException
    {
      return (ServerGroupHAParametersType) org.apache.xmlbeans.XmlBeans
          .getContextTypeLoader().parse(inputStream,
              ServerGroupHAParametersType.type, null);
    }

    public static ServerGroupHAParametersType parse (InputStream inputStream,
        XmlOptions options) throws XmlException, IOException
    {
      return (ServerGroupHAParametersType) org.apache.xmlbeans.XmlBeans
          .getContextTypeLoader().parse(inputStream,
              ServerGroupHAParametersType.type, options);
    }

    public static ServerGroupHAParametersType parse (Reader reader)
        throws XmlException, IOException
    {
      return (ServerGroupHAParametersType) org.apache.xmlbeans.XmlBeans
          .getContextTypeLoader().parse(
              reader, ServerGroupHAParametersType.type, null);
    }

    public static ServerGroupHAParametersType parse (Reader reader,
        XmlOptions options) throws XmlException, IOException
    {
      return (ServerGroupHAParametersType) org.apache.xmlbeans.XmlBeans
          .getContextTypeLoader().parse(reader,
              ServerGroupHAParametersType.type, options);
    }

    public static ServerGroupHAParametersType parse (XMLStreamReader streamReader)
        throws XmlException
    {
      return (ServerGroupHAParametersType) org.apache.xmlbeans.XmlBeans
          .getContextTypeLoader().parse(
              streamReader, ServerGroupHAParametersType.type, null);
    }

    public static ServerGroupHAParametersType parse (XMLStreamReader streamReader,
        XmlOptions options) throws XmlException
    {
      return (ServerGroupHAParametersType) org.apache.xmlbeans.XmlBeans
          .getContextTypeLoader().parse(
              streamReader, ServerGroupHAParametersType.type, options);
    }

    public static ServerGroupHAParametersType parse (Node node) throws
        XmlException
    {
      return (ServerGroupHAParametersType) org.apache.xmlbeans.XmlBeans
          .getContextTypeLoader().parse(node, ServerGroupHAParametersType.type,
              null);
    }

    public static ServerGroupHAParametersType parse (Node node, XmlOptions options)
        throws XmlException
    {
      return (ServerGroupHAParametersType) org.apache.xmlbeans.XmlBeans
          .getContextTypeLoader().parse(node, ServerGroupHAParametersType.type,
              options);
    }

    public static ServerGroupHAParametersType parse (XMLInputStream xisr)
        throws XmlException, XMLStreamException
    {
      return (ServerGroupHAParametersType) org.apache.xmlbeans.XmlBeans
          .getContextTypeLoader().parse(
              xisr, ServerGroupHAParametersType.type, null);
    }

    public static ServerGroupHAParametersType parse (XMLInputStream xisr,
        XmlOptions options) throws XmlException, XMLStreamException
    {
      return (ServerGroupHAParametersType) org.apache.xmlbeans.XmlBeans
          .getContextTypeLoader().parse(
              xisr, ServerGroupHAParametersType.type, options);
    }

    /**
     * Returns a stream that checks each event against this type as the caller reads it.
     */
    public static XMLInputStream newValidatingXMLInputStream (
        XMLInputStream xisr) throws XmlException, XMLStreamException
    {
      return org.apache.xmlbeans.XmlBeans.getContextTypeLoader()
          .newValidatingXMLInputStream(xisr, ServerGroupHAParametersType.type,
              null);
    }

    public static XMLInputStream newValidatingXMLInputStream (
        XMLInputStream xisr, XmlOptions options) throws XmlException,
        XMLStreamException
    {
      return org.apache.xmlbeans.XmlBeans.getContextTypeLoader()
          .newValidatingXMLInputStream(xisr, ServerGroupHAParametersType.type,
              options);
    }

    /**
     * Private so the holder of static methods cannot be instantiated.
     */
    private Factory ()
    {
    }
  }
}
