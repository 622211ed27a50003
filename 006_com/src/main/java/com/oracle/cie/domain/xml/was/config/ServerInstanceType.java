/*
 * Binds a server instance settings element through XmlBeans with three optional values: a boolean
 * that turns multiple instances on, and int maximum and minimum instance counts. Unlike the other
 * config types beside it, it extends XmlObject directly rather than ConfigurationType. Each value
 * has the same six accessors: primitive get and set, typed xget and xset, and isSet and unset for
 * presence. Instances come from the nested Factory, either empty or parsed from one of several XML
 * sources.
 */
package com.oracle.cie.domain.xml.was.config;

public interface ServerInstanceType extends org.apache.xmlbeans.XmlObject {
  /**
   * Resolved once at interface initialization by loading the compiled type system through this
   * interface's class loader and looking up the named handle; every Factory method uses it.
   */
  static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType) org.apache.xmlbeans.XmlBeans.typeSystemForClassLoader(ServerInstanceType.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.s650877E54AD5BEA0E1273F60AD140424").resolveHandle("serverinstancetype42f7type");

  /**
   * Returns a plain boolean, which cannot show whether the value is present;
   * isSetEnableMultipleServerInstances answers that.
   */
  boolean getEnableMultipleServerInstances();

  org.apache.xmlbeans.XmlBoolean xgetEnableMultipleServerInstances();

  boolean isSetEnableMultipleServerInstances();

  void setEnableMultipleServerInstances(boolean enable);

  void xsetEnableMultipleServerInstances(org.apache.xmlbeans.XmlBoolean enable);

  /**
   * Removes the value so that isSet reports false, which is not the same as storing false with the
   * setter.
   */
  void unsetEnableMultipleServerInstances();

  /**
   * Returns the count as a Java int; like the boolean, it cannot show absence, so check
   * isSetMaximumNumberOfInstances when absence matters.
   */
  int getMaximumNumberOfInstances();

  /**
   * Typed form of the same value, for callers that need it as schema XML rather than as a
   * converted int.
   */
  org.apache.xmlbeans.XmlInt xgetMaximumNumberOfInstances();

  boolean isSetMaximumNumberOfInstances();

  void setMaximumNumberOfInstances(int maximumNumberOfInstances);

  /**
   * Stores a typed XmlInt, for copying a value from another document without first turning it into
   * an int.
   */
  void xsetMaximumNumberOfInstances(org.apache.xmlbeans.XmlInt maximumNumberOfInstances);

  void unsetMaximumNumberOfInstances();

  /**
   * Minimum count, with the same accessor set as the maximum and set independently of it.
   */
  int getMinimumNumOfInstances();

  org.apache.xmlbeans.XmlInt xgetMinimumNumOfInstances();

  boolean isSetMinimumNumOfInstances();

  void setMinimumNumOfInstances(int minimumNumOfInstances);

  void xsetMinimumNumOfInstances(org.apache.xmlbeans.XmlInt minimumNumOfInstances);

  /**
   * After unset, isSetMinimumNumOfInstances reports false and the value is gone from the XML.
   */
  void unsetMinimumNumOfInstances();

  /**
   * Each method forwards to the context type loader with ServerInstanceType.type and casts the
   * result; the one-argument overloads pass null for XmlOptions.
   */
  public static final class Factory {
    public static ServerInstanceType newInstance() {
      return (ServerInstanceType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance(ServerInstanceType.type, null);
    }

    public static ServerInstanceType newInstance(org.apache.xmlbeans.XmlOptions options) {
      return (ServerInstanceType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance(ServerInstanceType.type, options);
    }

    /**
     * Parses a complete XML text held in memory and throws XmlException when it cannot.
     */
    public static ServerInstanceType parse(java.lang.String xmlAsString) throws org.apache.xmlbeans.XmlException {
      return (ServerInstanceType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(xmlAsString, ServerInstanceType.type, null);
    }

    public static ServerInstanceType parse(java.lang.String xmlAsString, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
      return (ServerInstanceType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(xmlAsString, ServerInstanceType.type, options);
    }

    /**
     * The file, URL, stream and reader overloads also declare IOException for failures while
     * reading the source.
     */
    public static ServerInstanceType parse(java.io.File file) throws org.apache.xmlbeans.XmlException, java.io.IOException {
      return (ServerInstanceType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(file, ServerInstanceType.type, null);
    }

    public static ServerInstanceType parse(java.io.File file, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
      return (ServerInstanceType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(file, ServerInstanceType.type, options);
    }

    public static ServerInstanceType parse(java.net.URL u) throws org.apache.xmlbeans.XmlException, java.io.IOException {
      return (ServerInstanceType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(u, ServerInstanceType.type, null);
    }

    public static ServerInstanceType parse(java.net.URL u, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
      return (ServerInstanceType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(u, ServerInstanceType.type, options);
    }

    public static ServerInstanceType parse(java.io.InputStream is) throws org.apache.xmlbeans.XmlException, java.io.IOException {
      return (ServerInstanceType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(is, ServerInstanceType.type, null);
    }

    public static ServerInstanceType parse(java.io.InputStream is, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
      return (ServerInstanceType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(is, ServerInstanceType.type, options);
    }

    public static ServerInstanceType parse(java.io.Reader r) throws org.apache.xmlbeans.XmlException, java.io.IOException {
      return (ServerInstanceType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(r, ServerInstanceType.type, null);
    }

    public static ServerInstanceType parse(java.io.Reader r, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
      return (ServerInstanceType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(r, ServerInstanceType.type, options);
    }

    /**
     * The StAX reader and DOM node overloads declare only XmlException.
     */
    public static ServerInstanceType parse(javax.xml.stream.XMLStreamReader sr) throws org.apache.xmlbeans.XmlException {
      return (ServerInstanceType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(sr, ServerInstanceType.type, null);
    }

    public static ServerInstanceType parse(javax.xml.stream.XMLStreamReader sr, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
      return (ServerInstanceType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(sr, ServerInstanceType.type, options);
    }

    public static ServerInstanceType parse(org.w3c.dom.Node node) throws org.apache.xmlbeans.XmlException {
      return (ServerInstanceType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(node, ServerInstanceType.type, null);
    }

    public static ServerInstanceType parse(org.w3c.dom.Node node, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
      return (ServerInstanceType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(node, ServerInstanceType.type, options);
    }

    public static ServerInstanceType parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
      return (ServerInstanceType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(xis, ServerInstanceType.type, null);
    }

    public static ServerInstanceType parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
      return (ServerInstanceType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(xis, ServerInstanceType.type, options);
    }

    /**
     * Wraps an XmlBeans input stream so that events are validated against this type as they are
     * read, instead of producing an instance.
     */
    public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
      return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, ServerInstanceType.type, null);
    }

    public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
      return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, ServerInstanceType.type, options);
    }

    /**
     * Private constructor keeps Factory a holder of static methods.
     */
    private Factory() {
    }
  }
}
