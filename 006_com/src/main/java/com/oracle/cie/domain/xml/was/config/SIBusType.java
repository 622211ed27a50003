/*
 * Binds a bus configuration element to Java through XmlBeans: an optional boolean secure value and
 * a repeating list of bus member elements, added to what ConfigurationType declares. Callers get
 * an instance from the nested Factory, either empty or parsed from XML, then read and change it
 * through the accessors, which work on the instance's underlying XML store. The static type handle
 * ties each Factory call to this schema type.
 */
package com.oracle.cie.domain.xml.was.config;

public interface SIBusType extends ConfigurationType {
  /**
   * Resolved once, when the interface is initialized, by loading the compiled type system through
   * this interface's class loader and looking up the named handle; every Factory method passes it
   * so that results are built as this schema type.
   */
  static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType) org.apache.xmlbeans.XmlBeans.typeSystemForClassLoader(SIBusType.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.s650877E54AD5BEA0E1273F60AD140424").resolveHandle("sibustype8717type");

  /**
   * A plain boolean cannot tell an absent value from a stored one, so check isSetSecure when that
   * difference matters.
   */
  boolean getSecure();

  org.apache.xmlbeans.XmlBoolean xgetSecure();

  boolean isSetSecure();

  void setSecure(boolean secure);

  void xsetSecure(org.apache.xmlbeans.XmlBoolean secure);

  /**
   * Removes the value entirely, after which isSetSecure reports false; setSecure(false) instead
   * keeps an explicit value.
   */
  void unsetSecure();

  BusMemberType[] getBusMemberArray();

  /**
   * Valid indexes run from 0 to sizeOfBusMemberArray() minus 1, so with three members they are 0,
   * 1 and 2.
   */
  BusMemberType getBusMemberArray(int i);

  int sizeOfBusMemberArray();

  void setBusMemberArray(BusMemberType[] busMemberArray);

  void setBusMemberArray(int i, BusMemberType busMember);

  /**
   * Creates an empty member at position i and shifts later ones up: with members at 0 and 1,
   * inserting at 1 puts the new one at 1 and the old one at 2.
   */
  BusMemberType insertNewBusMember(int i);

  /**
   * Appends an empty member after the last one and returns it to be filled in; on an empty list it
   * lands at index 0.
   */
  BusMemberType addNewBusMember();

  /**
   * Deletes the member at i and shifts later ones down, so indexes held from before the call may
   * now point at different members.
   */
  void removeBusMember(int i);

  /**
   * Each method forwards to the context type loader with SIBusType.type and casts the result; the
   * overloads differ only in input source and in whether XmlOptions are given, with the
   * one-argument forms passing null.
   */
  public static final class Factory {
    public static SIBusType newInstance() {
      return (SIBusType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance(SIBusType.type, null);
    }

    public static SIBusType newInstance(org.apache.xmlbeans.XmlOptions options) {
      return (SIBusType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance(SIBusType.type, options);
    }

    public static SIBusType parse(java.lang.String xmlAsString) throws org.apache.xmlbeans.XmlException {
      return (SIBusType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(xmlAsString, SIBusType.type, null);
    }

    public static SIBusType parse(java.lang.String xmlAsString, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
      return (SIBusType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(xmlAsString, SIBusType.type, options);
    }

    public static SIBusType parse(java.io.File file) throws org.apache.xmlbeans.XmlException, java.io.IOException {
      return (SIBusType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(file, SIBusType.type, null);
    }

    public static SIBusType parse(java.io.File file, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
      return (SIBusType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(file, SIBusType.type, options);
    }

    public static SIBusType parse(java.net.URL u) throws org.apache.xmlbeans.XmlException, java.io.IOException {
      return (SIBusType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(u, SIBusType.type, null);
    }

    public static SIBusType parse(java.net.URL u, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
      return (SIBusType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(u, SIBusType.type, options);
    }

    public static SIBusType parse(java.io.InputStream is) throws org.apache.xmlbeans.XmlException, java.io.IOException {
      return (SIBusType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(is, SIBusType.type, null);
    }

    public static SIBusType parse(java.io.InputStream is, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
      return (SIBusType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(is, SIBusType.type, options);
    }

    public static SIBusType parse(java.io.Reader r) throws org.apache.xmlbeans.XmlException, java.io.IOException {
      return (SIBusType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(r, SIBusType.type, null);
    }

    public static SIBusType parse(java.io.Reader r, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
      return (SIBusType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(r, SIBusType.type, options);
    }

    public static SIBusType parse(javax.xml.stream.XMLStreamReader sr) throws org.apache.xmlbeans.XmlException {
      return (SIBusType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(sr, SIBusType.type, null);
    }

    public static SIBusType parse(javax.xml.stream.XMLStreamReader sr, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
      return (SIBusType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(sr, SIBusType.type, options);
    }

    public static SIBusType parse(org.w3c.dom.Node node) throws org.apache.xmlbeans.XmlException {
      return (SIBusType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(node, SIBusType.type, null);
    }

    public static SIBusType parse(org.w3c.dom.Node node, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
      return (SIBusType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(node, SIBusType.type, options);
    }

    public static SIBusType parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
      return (SIBusType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(xis, SIBusType.type, null);
    }

    public static SIBusType parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
      return (SIBusType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(xis, SIBusType.type, options);
    }

    /**
     * Wraps an XmlBeans input stream so that its events are checked against this type while they
     * are read, rather than building an object.
     */
    public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
      return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, SIBusType.type, null);
    }

    public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
      return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, SIBusType.type, options);
    }

    private Factory() {
    }
  }
}
