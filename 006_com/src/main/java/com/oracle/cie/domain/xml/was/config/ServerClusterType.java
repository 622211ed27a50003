/*
 * Binds a server cluster configuration element through XmlBeans, adding to ConfigurationType two
 * repeating lists, backup clusters and cluster members, plus boolean, string and enumerated
 * settings. A nested ServerType limits the server type text to a fixed set of three names, each
 * paired with an int code through its Enum table. Instances come from the outer Factory, and
 * ServerType values come from its own smaller Factory. Every accessor works on the underlying XML
 * store of the instance it is called on.
 */
package com.oracle.cie.domain.xml.was.config;

public interface ServerClusterType extends ConfigurationType {
  /**
   * Resolved once at interface initialization from the compiled type system reached through this
   * interface's class loader; all outer Factory methods pass it.
   */
  static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType) org.apache.xmlbeans.XmlBeans.typeSystemForClassLoader(ServerClusterType.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.s650877E54AD5BEA0E1273F60AD140424").resolveHandle("serverclustertype970atype");

  /**
   * Backup cluster entries in document order; their positions are the indexes used by the indexed
   * backup cluster accessors that follow.
   */
  BackupClustersType[] getBackupClusterArray();

  BackupClustersType getBackupClusterArray(int i);

  int sizeOfBackupClusterArray();

  void setBackupClusterArray(BackupClustersType[] backupClusterArray);

  void setBackupClusterArray(int i, BackupClustersType backupCluster);

  /**
   * Inserts an empty entry at i and shifts later entries up by one; with two entries, inserting at
   * 0 moves the old ones to 1 and 2.
   */
  BackupClustersType insertNewBackupCluster(int i);

  BackupClustersType addNewBackupCluster();

  void removeBackupCluster(int i);

  boolean getEnableHA();

  org.apache.xmlbeans.XmlBoolean xgetEnableHA();

  /**
   * Reports whether an HA value is present; this is needed because getEnableHA returns a plain
   * boolean that cannot show absence.
   */
  boolean isSetEnableHA();

  void setEnableHA(boolean enableHA);

  void xsetEnableHA(org.apache.xmlbeans.XmlBoolean enableHA);

  /**
   * Removes the value, which differs from setEnableHA(false) in that isSetEnableHA then reports
   * false.
   */
  void unsetEnableHA();

  /**
   * Follows the same accessor pattern as the HA flag: primitive get, typed xget, and isSet and
   * unset for presence.
   */
  boolean getEnabledMemoryToMemoryReplication();

  org.apache.xmlbeans.XmlBoolean xgetEnabledMemoryToMemoryReplication();

  boolean isSetEnabledMemoryToMemoryReplication();

  void setEnabledMemoryToMemoryReplication(boolean enabled);

  void xsetEnabledMemoryToMemoryReplication(org.apache.xmlbeans.XmlBoolean enabled);

  void unsetEnabledMemoryToMemoryReplication();

  /**
   * No isSet or unset method exists for this value, so these accessors can change it but never
   * remove it.
   */
  java.lang.String getFirstClusterMember();

  org.apache.xmlbeans.XmlString xgetFirstClusterMember();

  void setFirstClusterMember(java.lang.String firstClusterMember);

  void xsetFirstClusterMember(org.apache.xmlbeans.XmlString firstClusterMember);

  /**
   * Unlike the first member value above, this node value is optional and can be removed with
   * unsetFirstClusterMemberNode.
   */
  java.lang.String getFirstClusterMemberNode();

  org.apache.xmlbeans.XmlString xgetFirstClusterMemberNode();

  boolean isSetFirstClusterMemberNode();

  void setFirstClusterMemberNode(java.lang.String firstClusterMemberNode);

  void xsetFirstClusterMemberNode(org.apache.xmlbeans.XmlString firstClusterMemberNode);

  void unsetFirstClusterMemberNode();

  /**
   * Cluster members in document order; valid indexes are 0 to sizeOfMemberArray() minus 1.
   */
  ClusterMemberType[] getMemberArray();

  ClusterMemberType getMemberArray(int i);

  int sizeOfMemberArray();

  void setMemberArray(ClusterMemberType[] memberArray);

  void setMemberArray(int i, ClusterMemberType member);

  /**
   * Creates an empty member at i, shifting later members up; addNewMember instead appends after
   * the last one.
   */
  ClusterMemberType insertNewMember(int i);

  ClusterMemberType addNewMember();

  void removeMember(int i);

  java.lang.String getNodeGroupName();

  org.apache.xmlbeans.XmlString xgetNodeGroupName();

  boolean isSetNodeGroupName();

  void setNodeGroupName(java.lang.String nodeGroupName);

  void xsetNodeGroupName(org.apache.xmlbeans.XmlString nodeGroupName);

  void unsetNodeGroupName();

  /**
   * Returns the enum constant that matches the stored text; compare it by identity or switch on
   * its intValue using the INT_ constants.
   */
  ServerType.Enum getServerType();

  ServerType xgetServerType();

  boolean isSetServerType();

  void setServerType(ServerType.Enum serverType);

  void xsetServerType(ServerType serverType);

  void unsetServerType();

  /**
   * Simple string type limited to the three names below; enumValue and set convert between the
   * stored text and an Enum constant.
   */
  public interface ServerType extends org.apache.xmlbeans.XmlString {
    static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType) org.apache.xmlbeans.XmlBeans.typeSystemForClassLoader(ServerType.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.s650877E54AD5BEA0E1273F60AD140424").resolveHandle("servertypeabb1elemtype");

    org.apache.xmlbeans.StringEnumAbstractBase enumValue();

    void set(org.apache.xmlbeans.StringEnumAbstractBase e);

    /**
     * Built by looking up the table, so each constant is the same object as the table entry and
     * equal values compare with ==.
     */
    static final Enum PROXY_SERVER = Enum.forString("PROXY_SERVER");
    static final Enum APPLICATION_SERVER = Enum.forString("APPLICATION_SERVER");
    static final Enum ONDEMAND_ROUTER = Enum.forString("ONDEMAND_ROUTER");
    /**
     * Copies of the Enum int codes, letting callers switch on intValue without naming the inner
     * class.
     */
    static final int INT_PROXY_SERVER = Enum.INT_PROXY_SERVER;
    static final int INT_APPLICATION_SERVER = Enum.INT_APPLICATION_SERVER;
    static final int INT_ONDEMAND_ROUTER = Enum.INT_ONDEMAND_ROUTER;

    public static final class Enum extends org.apache.xmlbeans.StringEnumAbstractBase {
      /**
       * Codes start at 1 and follow table order: 1 PROXY_SERVER, 2 APPLICATION_SERVER, 3
       * ONDEMAND_ROUTER.
       */
      static final int INT_PROXY_SERVER = 1;
      static final int INT_APPLICATION_SERVER = 2;
      static final int INT_ONDEMAND_ROUTER = 3;

      /**
       * Looks up the exact text in the table; forString("APPLICATION_SERVER") returns the entry
       * whose intValue is 2.
       */
      public static Enum forString(java.lang.String s) {
        return (Enum) table.forString(s);
      }

      /**
       * Looks up by int code, so forInt(2) returns the same object as
       * forString("APPLICATION_SERVER").
       */
      public static Enum forInt(int i) {
        return (Enum) table.forInt(i);
      }

      /**
       * Private, so the three table entries are the only instances the code constructs.
       */
      private Enum(java.lang.String s, int i) {
        super(s, i);
      }

      /**
       * Holds one instance per value, and forString and forInt both read from it; it is
       * initialized before any lookup because both lookups belong to this class.
       */
      public static final Table table = new Table(new Enum[] {
          new Enum("PROXY_SERVER", INT_PROXY_SERVER),
          new Enum("APPLICATION_SERVER", INT_APPLICATION_SERVER),
          new Enum("ONDEMAND_ROUTER", INT_ONDEMAND_ROUTER),
      });
      private static final long serialVersionUID = 1L;

      /**
       * Swaps a deserialized copy for the table entry with the same int code, so identity
       * comparisons keep working after serialization.
       */
      private java.lang.Object readResolve() {
        return forInt(intValue());
      }
    }

    public static final class Factory {
      /**
       * Converts a Java value into an instance of this restricted type through the schema type's
       * newValue.
       */
      public static ServerType newValue(java.lang.Object obj) {
        return (ServerType) type.newValue(obj);
      }

      public static ServerType newInstance() {
        return (ServerType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance(ServerType.type, null);
      }

      public static ServerType newInstance(org.apache.xmlbeans.XmlOptions options) {
        return (ServerType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance(ServerType.type, options);
      }

      private Factory() {
      }
    }
  }

  /**
   * Every method forwards to the context type loader with ServerClusterType.type and casts the
   * result; the overloads differ in input source and in whether XmlOptions are passed, with the
   * shorter forms passing null.
   */
  public static final class Factory {
    public static ServerClusterType newInstance() {
      return (ServerClusterType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance(ServerClusterType.type, null);
    }

    public static ServerClusterType newInstance(org.apache.xmlbeans.XmlOptions options) {
      return (ServerClusterType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance(ServerClusterType.type, options);
    }

    public static ServerClusterType parse(java.lang.String xmlAsString) throws org.apache.xmlbeans.XmlException {
      return (ServerClusterType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(xmlAsString, ServerClusterType.type, null);
    }

    public static ServerClusterType parse(java.lang.String xmlAsString, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
      return (ServerClusterType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(xmlAsString, ServerClusterType.type, options);
    }

    public static ServerClusterType parse(java.io.File file) throws org.apache.xmlbeans.XmlException, java.io.IOException {
      return (ServerClusterType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(file, ServerClusterType.type, null);
    }

    public static ServerClusterType parse(java.io.File file, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
      return (ServerClusterType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(file, ServerClusterType.type, options);
    }

    public static ServerClusterType parse(java.net.URL u) throws org.apache.xmlbeans.XmlException, java.io.IOException {
      return (ServerClusterType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(u, ServerClusterType.type, null);
    }

    public static ServerClusterType parse(java.net.URL u, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
      return (ServerClusterType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(u, ServerClusterType.type, options);
    }

    public static ServerClusterType parse(java.io.InputStream is) throws org.apache.xmlbeans.XmlException, java.io.IOException {
      return (ServerClusterType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(is, ServerClusterType.type, null);
    }

    public static ServerClusterType parse(java.io.InputStream is, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
      return (ServerClusterType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(is, ServerClusterType.type, options);
    }

    public static ServerClusterType parse(java.io.Reader r) throws org.apache.xmlbeans.XmlException, java.io.IOException {
      return (ServerClusterType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(r, ServerClusterType.type, null);
    }

    public static ServerClusterType parse(java.io.Reader r, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
      return (ServerClusterType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(r, ServerClusterType.type, options);
    }

    public static ServerClusterType parse(javax.xml.stream.XMLStreamReader sr) throws org.apache.xmlbeans.XmlException {
      return (ServerClusterType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(sr, ServerClusterType.type, null);
    }

    public static ServerClusterType parse(javax.xml.stream.XMLStreamReader sr, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
      return (ServerClusterType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(sr, ServerClusterType.type, options);
    }

    public static ServerClusterType parse(org.w3c.dom.Node node) throws org.apache.xmlbeans.XmlException {
      return (ServerClusterType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(node, ServerClusterType.type, null);
    }

    public static ServerClusterType parse(org.w3c.dom.Node node, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
      return (ServerClusterType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(node, ServerClusterType.type, options);
    }

    public static ServerClusterType parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
      return (ServerClusterType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(xis, ServerClusterType.type, null);
    }

    public static ServerClusterType parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
      return (ServerClusterType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(xis, ServerClusterType.type, options);
    }

    /**
     * Returns a stream that checks events against this cluster type while they are read, instead
     * of building an instance.
     */
    public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
      return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, ServerClusterType.type, null);
    }

    public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
      return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, ServerClusterType.type, options);
    }

    private Factory() {
    }
  }
}
