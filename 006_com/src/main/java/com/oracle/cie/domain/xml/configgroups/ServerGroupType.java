/*
 * Defines the typed XMLBeans view of a server-group element, which carries boolean flags, a name
 * attribute, and two repeating child element lists. Each attribute has get, xget, isSet, set, xset
 * and unset methods: the plain forms move Java values, and the x forms move the XMLBeans value
 * objects that keep schema typing. Each repeating element has whole-array, indexed, size, insert,
 * add and remove methods. The static type field ties the interface to its schema type, and the
 * nested Factory passes that field to the context type loader for every creation and parse.
 */
package com.oracle.cie.domain.xml.configgroups;

public interface ServerGroupType extends org.apache.xmlbeans.XmlObject
{
  /**
   * Resolved once, when the interface is initialised, through the class loader that loaded
   * ServerGroupType. If that loader cannot see the named type system, the first use of the
   * interface fails, and so does every Factory call that reads this field.
   */
  public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
      org.apache.xmlbeans.XmlBeans.typeSystemForClassLoader(ServerGroupType.class.getClassLoader(),
          "schemaorg_apache_xmlbeans.system.configgroups").resolveHandle("servergrouptypec507type");

  /**
   * Boolean attribute accessors: the get forms can return a schema default when the attribute is
   * absent, while isSet reports only an attribute actually present in the XML, so the two can
   * disagree.
   */
  public abstract boolean getDeploymentManager();

  public abstract org.apache.xmlbeans.XmlBoolean xgetDeploymentManager();

  public abstract boolean isSetDeploymentManager();

  public abstract void setDeploymentManager(boolean p0);

  public abstract void xsetDeploymentManager(org.apache.xmlbeans.XmlBoolean p0);

  public abstract void unsetDeploymentManager();

  /**
   * Repeating child element accessors: indexes are zero-based positions among server-prefix
   * children only, and the indexed get and set throw IndexOutOfBoundsException for a missing
   * position.
   */
  public abstract ServerPrefixType[] getServerPrefixArray();

  public abstract ServerPrefixType getServerPrefixArray(int p0);

  public abstract int sizeOfServerPrefixArray();

  public abstract void setServerPrefixArray(ServerPrefixType[] p0);

  public abstract void setServerPrefixArray(int p0, ServerPrefixType p1);

  public abstract ServerPrefixType insertNewServerPrefix(int p0);

  public abstract ServerPrefixType addNewServerPrefix();

  public abstract void removeServerPrefix(int p0);

  /**
   * Same access pattern as the server-prefix list, applied to the server-name children, whose
   * items are TargetNameType values.
   */
  public abstract TargetNameType[] getServerNameArray();

  public abstract TargetNameType getServerNameArray(int p0);

  public abstract int sizeOfServerNameArray();

  public abstract void setServerNameArray(TargetNameType[] p0);

  public abstract void setServerNameArray(int p0, TargetNameType p1);

  public abstract TargetNameType insertNewServerName(int p0);

  public abstract TargetNameType addNewServerName();

  public abstract void removeServerName(int p0);

  /**
   * The name attribute's value type is NonEmptyString on the xget and xset side, while getName and
   * setName exchange plain strings.
   */
  public abstract java.lang.String getName();

  public abstract NonEmptyString xgetName();

  public abstract boolean isSetName();

  public abstract void setName(java.lang.String p0);

  public abstract void xsetName(NonEmptyString p0);

  public abstract void unsetName();

  /**
   * Admin-server flag accessors, with the same default and isSet split as deployment-manager.
   */
  public abstract boolean getAdminServer();

  public abstract org.apache.xmlbeans.XmlBoolean xgetAdminServer();

  public abstract boolean isSetAdminServer();

  public abstract void setAdminServer(boolean p0);

  public abstract void xsetAdminServer(org.apache.xmlbeans.XmlBoolean p0);

  public abstract void unsetAdminServer();

  /**
   * Processed flag accessors; unset removes the attribute, so get falls back to the schema
   * default, or to false if there is none.
   */
  public abstract boolean getProcessed();

  public abstract org.apache.xmlbeans.XmlBoolean xgetProcessed();

  public abstract boolean isSetProcessed();

  public abstract void setProcessed(boolean p0);

  public abstract void xsetProcessed(org.apache.xmlbeans.XmlBoolean p0);

  public abstract void unsetProcessed();

  /**
   * Internal flag accessors, following the same six-method pattern as the other boolean
   * attributes.
   */
  public abstract boolean getInternal();

  public abstract org.apache.xmlbeans.XmlBoolean xgetInternal();

  public abstract boolean isSetInternal();

  public abstract void setInternal(boolean p0);

  public abstract void xsetInternal(org.apache.xmlbeans.XmlBoolean p0);

  public abstract void unsetInternal();

  /**
   * Every method resolves the thread's context type loader on each call and passes it
   * ServerGroupType.type, so results are typed as this interface. A null options argument means
   * the library's default options.
   */
  public static final class Factory
  {
    /**
     * Builds a new, empty instance that is not yet attached to any larger document.
     */
    public static ServerGroupType newInstance()
    {
      return (ServerGroupType)org.apache.xmlbeans.XmlBeans.getContextTypeLoader()
          .newInstance(ServerGroupType.type, null);
    }

    public static ServerGroupType newInstance(org.apache.xmlbeans.XmlOptions options)
    {
      return (ServerGroupType)org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance(ServerGroupType.type,
          options);
    }

    /**
     * Each parse overload reads the whole input as an instance of ServerGroupType. Malformed or
     * incompatible XML raises XmlException. Sources backed by I/O can also raise IOException, and
     * XMLInputStream sources raise XMLStreamException.
     */
    public static ServerGroupType parse(java.lang.String xmlAsString)
        throws org.apache.xmlbeans.XmlException
    {
      return (ServerGroupType)org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(xmlAsString,
          ServerGroupType.type, null);
    }

    public static ServerGroupType parse(java.lang.String xmlAsString, org.apache.xmlbeans.XmlOptions options)
        throws org.apache.xmlbeans.XmlException
    {
      return (ServerGroupType)org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(xmlAsString,
          ServerGroupType.type, options);
    }

    public static ServerGroupType parse(java.io.File file) throws org.apache.xmlbeans.XmlException, java.io.IOException
    {
      return (ServerGroupType)org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(file, ServerGroupType.type,
          null);
    }

    public static ServerGroupType parse(java.io.File file, org.apache.xmlbeans.XmlOptions options)
        throws org.apache.xmlbeans.XmlException, java.io.IOException
    {
      return (ServerGroupType)org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(file, ServerGroupType.type,
          options);
    }

    public static ServerGroupType parse(java.net.URL u) throws org.apache.xmlbeans.XmlException, java.io.IOException
    {
      return (ServerGroupType)org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(u, ServerGroupType.type, null);
    }

    public static ServerGroupType parse(java.net.URL u, org.apache.xmlbeans.XmlOptions options)
        throws org.apache.xmlbeans.XmlException, java.io.IOException
    {
      return (ServerGroupType)org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(u, ServerGroupType.type,
          options);
    }

    public static ServerGroupType parse(java.io.InputStream is)
        throws org.apache.xmlbeans.XmlException, java.io.IOException
    {
      return (ServerGroupType)org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(is, ServerGroupType.type,
          null);
    }

    public static ServerGroupType parse(java.io.InputStream is, org.apache.xmlbeans.XmlOptions options)
        throws org.apache.xmlbeans.XmlException, java.io.IOException
    {
      return (ServerGroupType)org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(is, ServerGroupType.type,
          options);
    }

    public static ServerGroupType parse(java.io.Reader r) throws org.apache.xmlbeans.XmlException, java.io.IOException
    {
      return (ServerGroupType)org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(r, ServerGroupType.type, null);
    }

    public static ServerGroupType parse(java.io.Reader r, org.apache.xmlbeans.XmlOptions options)
        throws org.apache.xmlbeans.XmlException, java.io.IOException
    {
      return (ServerGroupType)org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(r, ServerGroupType.type,
          options);
    }

    /**
     * StAX and DOM inputs are already parsed by the caller, so these overloads declare only
     * XmlException.
     */
    public static ServerGroupType parse(javax.xml.stream.XMLStreamReader sr) throws org.apache.xmlbeans.XmlException
    {
      return (ServerGroupType)org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(sr, ServerGroupType.type,
          null);
    }

    public static ServerGroupType parse(javax.xml.stream.XMLStreamReader sr, org.apache.xmlbeans.XmlOptions options)
        throws org.apache.xmlbeans.XmlException
    {
      return (ServerGroupType)org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(sr, ServerGroupType.type,
          options);
    }

    public static ServerGroupType parse(org.w3c.dom.Node node) throws org.apache.xmlbeans.XmlException
    {
      return (ServerGroupType)org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(node, ServerGroupType.type,
          null);
    }

    public static ServerGroupType parse(org.w3c.dom.Node node, org.apache.xmlbeans.XmlOptions options)
        throws org.apache.xmlbeans.XmlException
    {
      return (ServerGroupType)org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(node, ServerGroupType.type,
          options);
    }

    public static ServerGroupType parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis)
        throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException
    {
      return (ServerGroupType)org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(xis, ServerGroupType.type,
          null);
    }

    public static ServerGroupType parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis,
        org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException,
        org.apache.xmlbeans.xml.stream.XMLStreamException
    {
      return (ServerGroupType)org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(xis, ServerGroupType.type,
          options);
    }

    /**
     * Wraps an XMLInputStream so that events are checked against this schema type while they are
     * read, instead of returning a bound object.
     */
    public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(
        org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException,
        org.apache.xmlbeans.xml.stream.XMLStreamException
    {
      return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis,
          ServerGroupType.type, null);
    }

    public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(
        org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options)
        throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException
    {
      return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis,
          ServerGroupType.type, options);
    }

    /**
     * Private so that the holder class cannot be instantiated; callers use only its static
     * methods.
     */
    private Factory()
    {
    }
  }
}
