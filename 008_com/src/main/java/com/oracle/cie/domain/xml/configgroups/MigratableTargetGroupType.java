/*
 * Binds one XML element that holds a repeated list of jmsServer strings and three optional single
 * values (pathService, migratableTargetName and migrationPolicy) to typed Java accessors. Each
 * accessor reads or writes the XML store behind the object, so changes show up directly in the
 * XML. The nested Factory is the only way shown to obtain an instance: it creates or parses one
 * and binds it to the schema type held in type. Every factory method passes that same type, so any
 * object it returns carries it.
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
import org.apache.xmlbeans.XmlException;
import org.apache.xmlbeans.XmlObject;
import org.apache.xmlbeans.XmlOptions;
import org.apache.xmlbeans.xml.stream.XMLInputStream;
import org.apache.xmlbeans.xml.stream.XMLStreamException;
import org.w3c.dom.Node;

public interface MigratableTargetGroupType extends XmlObject
{
  /**
   * Resolved once, when the interface is first initialised, by looking up the handle in the type
   * system that is found through this interface's own class loader; every Factory method and
   * validating stream below passes this value, so all of them agree on one schema type.
   */
  public static final SchemaType type = (SchemaType)
      XmlBeans.typeSystemForClassLoader(
          MigratableTargetGroupType.class.getClassLoader(),
          "schemaorg_apache_xmlbeans.system.configgroups")
          .resolveHandle("migratabletargetgrouptype8189type");

  /**
   * The repeated jmsServer element comes in two forms: plain String and the x-prefixed
   * NonEmptyString, which exposes the schema-typed XML value so its restrictions stay attached.
   */
  public String[] getJmsServerArray ();

  public String getJmsServerArray (int i);

  public NonEmptyString[] xgetJmsServerArray ();

  public NonEmptyString xgetJmsServerArray (int i);

  /**
   * Use this count to bound the index passed to the indexed get, xget, set, insert and remove
   * methods.
   */
  public int sizeOfJmsServerArray ();

  public void setJmsServerArray (String[] jmsServerArray);

  public void setJmsServerArray (int i, String jmsServer);

  public void xsetJmsServerArray (NonEmptyString[] jmsServerArray);

  public void xsetJmsServerArray (int i, NonEmptyString jmsServer);

  /**
   * Inserting at index i puts the new value ahead of the one already there, while
   * setJmsServerArray(int, String) overwrites the value at i; addJmsServer appends after the last
   * one.
   */
  public void insertJmsServer (int i, String jmsServer);

  public void addJmsServer (String jmsServer);

  /**
   * These forms create a new jmsServer element in place and return it, so the caller fills in its
   * value afterwards instead of passing a string in.
   */
  public NonEmptyString insertNewJmsServer (int i);

  public NonEmptyString addNewJmsServer ();

  public void removeJmsServer (int i);

  /**
   * pathService, migratableTargetName and migrationPolicy are single optional values; isSet
   * reports whether the element is present and unset removes it, so a caller can tell an absent
   * element from one that holds a value.
   */
  public String getPathService ();

  public NonEmptyString xgetPathService ();

  public boolean isSetPathService ();

  public void setPathService (String pathService);

  public void xsetPathService (NonEmptyString pathService);

  public void unsetPathService ();

  public String getMigratableTargetName ();

  public NonEmptyString xgetMigratableTargetName ();

  public boolean isSetMigratableTargetName ();

  public void setMigratableTargetName (String migratableTargetName);

  public void xsetMigratableTargetName (NonEmptyString migratableTargetName);

  public void unsetMigratableTargetName ();

  /**
   * Returns the constant from WLSMigrationPolicyType.Enum, whereas xgetMigrationPolicy returns the
   * typed XML object itself.
   */
  public WLSMigrationPolicyType.Enum getMigrationPolicy ();

  public WLSMigrationPolicyType xgetMigrationPolicy ();

  public boolean isSetMigrationPolicy ();

  public void setMigrationPolicy (WLSMigrationPolicyType.Enum migrationPolicy);

  public void xsetMigrationPolicy (WLSMigrationPolicyType migrationPolicy);

  public void unsetMigrationPolicy ();

  /**
   * Static entry points for building instances; each one calls XmlBeans.getContextTypeLoader(),
   * which resolves types through the current thread's context class loader, and casts the
   * XmlObject it returns to this interface.
   */
  public static final class Factory
  {
    /**
     * Creates a new instance that is not parsed from any input; passing null options means the
     * defaults apply.
     */
    public static MigratableTargetGroupType newInstance ()
    {
      return (MigratableTargetGroupType)
          org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance(
              MigratableTargetGroupType.type, null);
    }

    public static MigratableTargetGroupType newInstance (XmlOptions options)
    {
      return (MigratableTargetGroupType)
          org.apache.xmlbeans.XmlBeans.getContextTypeLoader()
              .newInstance(MigratableTargetGroupType.type, options);
    }

    /**
     * Each parse overload reads a different source (string, file, URL, byte stream, character
     * reader, StAX reader, DOM node or XMLBeans stream) and passes type so the result is bound to
     * this schema type; the overloads without options pass null.
     */
    public static MigratableTargetGroupType parse (String xmlAsString) throws
        XmlException
    {
      return (MigratableTargetGroupType) org.apache.xmlbeans.XmlBeans
          .getContextTypeLoader().parse(
              xmlAsString, MigratableTargetGroupType.type, null);
    }

    public static MigratableTargetGroupType parse (String xmlAsString,
        XmlOptions options) throws XmlException
    {
      return (MigratableTargetGroupType) org.apache.xmlbeans.XmlBeans
          .getContextTypeLoader().parse(
              xmlAsString, MigratableTargetGroupType.type, options);
    }

    public static MigratableTargetGroupType parse (File file) throws
        XmlException, IOException
    {
      return (MigratableTargetGroupType) org.apache.xmlbeans.XmlBeans
          .getContextTypeLoader().parse(file,
              MigratableTargetGroupType.type, null);
    }

    public static MigratableTargetGroupType parse (File file,
        XmlOptions options) throws XmlException, IOException
    {
      return (MigratableTargetGroupType) org.apache.xmlbeans.XmlBeans
          .getContextTypeLoader().parse(file,
              MigratableTargetGroupType.type, options);
    }

    public static MigratableTargetGroupType parse (URL url) throws XmlException,
        IOException
    {
      return (MigratableTargetGroupType) org.apache.xmlbeans.XmlBeans
          .getContextTypeLoader().parse(url,
              MigratableTargetGroupType.type, null);
    }

    public static MigratableTargetGroupType parse (URL url, XmlOptions options)
        throws XmlException, IOException
    {
      return (MigratableTargetGroupType) org.apache.xmlbeans.XmlBeans
          .getContextTypeLoader().parse(url,
              MigratableTargetGroupType.type, options);
    }

    /**
     * A byte stream lets the parser detect the encoding from the XML declaration, while the Reader
     * overloads take characters that are already decoded.
     */
    public static MigratableTargetGroupType parse (InputStream inputStream)
        throws XmlException, IOException
    {
      return (MigratableTargetGroupType) org.apache.xmlbeans.XmlBeans
          .getContextTypeLoader().parse(inputStream,
              MigratableTargetGroupType.type, null);
    }

    public static MigratableTargetGroupType parse (InputStream inputStream,
        XmlOptions options) throws XmlException, IOException
    {
      return (MigratableTargetGroupType) org.apache.xmlbeans.XmlBeans
          .getContextTypeLoader().parse(inputStream,
              MigratableTargetGroupType.type, options);
    }

    public static MigratableTargetGroupType parse (Reader reader) throws
        XmlException, IOException
    {
      return (MigratableTargetGroupType) org.apache.xmlbeans.XmlBeans
          .getContextTypeLoader()
          .parse(reader, MigratableTargetGroupType.type, null);
    }

    public static MigratableTargetGroupType parse (Reader reader,
        XmlOptions options) throws XmlException, IOException
    {
      return (MigratableTargetGroupType) org.apache.xmlbeans.XmlBeans
          .getContextTypeLoader().parse(reader,
              MigratableTargetGroupType.type, options);
    }

    public static MigratableTargetGroupType parse (XMLStreamReader streamReader)
        throws XmlException
    {
      return (MigratableTargetGroupType) org.apache.xmlbeans.XmlBeans
          .getContextTypeLoader().parse(
              streamReader, MigratableTargetGroupType.type, null);
    }

    public static MigratableTargetGroupType parse (XMLStreamReader streamReader,
        XmlOptions options) throws XmlException
    {
      return (MigratableTargetGroupType) org.apache.xmlbeans.XmlBeans
          .getContextTypeLoader().parse(
              streamReader, MigratableTargetGroupType.type, options);
    }

    public static MigratableTargetGroupType parse (Node node) throws
        XmlException
    {
      return (MigratableTargetGroupType) org.apache.xmlbeans.XmlBeans
          .getContextTypeLoader().parse(node, MigratableTargetGroupType.type,
              null);
    }

    public static MigratableTargetGroupType parse (Node node, XmlOptions options)
        throws XmlException
    {
      return (MigratableTargetGroupType) org.apache.xmlbeans.XmlBeans
          .getContextTypeLoader().parse(node, MigratableTargetGroupType.type,
              options);
    }

    public static MigratableTargetGroupType parse (XMLInputStream xisr)
        throws XmlException, XMLStreamException
    {
      return (MigratableTargetGroupType) org.apache.xmlbeans.XmlBeans
          .getContextTypeLoader().parse(
              xisr, MigratableTargetGroupType.type, null);
    }

    public static MigratableTargetGroupType parse (XMLInputStream xisr,
        XmlOptions options) throws XmlException, XMLStreamException
    {
      return (MigratableTargetGroupType) org.apache.xmlbeans.XmlBeans
          .getContextTypeLoader().parse(
              xisr, MigratableTargetGroupType.type, options);
    }

    /**
     * Wraps the given stream so that the events it yields are checked against this type as they
     * are read.
     */
    public static XMLInputStream newValidatingXMLInputStream (
        XMLInputStream xisr) throws XmlException, XMLStreamException
    {
      return org.apache.xmlbeans.XmlBeans.getContextTypeLoader()
          .newValidatingXMLInputStream(xisr, MigratableTargetGroupType.type,
              null);
    }

    public static XMLInputStream newValidatingXMLInputStream (
        XMLInputStream xisr, XmlOptions options) throws XmlException,
        XMLStreamException
    {
      return org.apache.xmlbeans.XmlBeans.getContextTypeLoader()
          .newValidatingXMLInputStream(xisr, MigratableTargetGroupType.type,
              options);
    }

    /**
     * Private so the holder cannot be instantiated; it only offers static methods.
     */
    private Factory ()
    {
    }
  }
}
