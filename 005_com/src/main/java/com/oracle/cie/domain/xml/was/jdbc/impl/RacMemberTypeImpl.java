/*
 * Maps a complex element with a host string and a non-negative integer port onto accessors over
 * the XmlBeans store. Each call locks the document monitor, checks that the object is still
 * attached, and then reads or writes the first host or port child; a setter adds that child if it
 * finds none. The port travels as a BigInteger through SimpleValue, or as XmlNonNegativeInteger in
 * the x-prefixed pair. Neither child has isSet or unset methods.
 */
package com.oracle.cie.domain.xml.was.jdbc.impl;

import com.oracle.cie.domain.xml.was.jdbc.RacMemberType;

import java.math.BigInteger;

import javax.xml.namespace.QName;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.SimpleValue;
import org.apache.xmlbeans.XmlNonNegativeInteger;
import org.apache.xmlbeans.XmlString;
import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;

/**
 * An XML racMemberType(@http://xmlns.oracle.com/cie/was/jdbc).
 *
 * This is a complex type.
 */
public class RacMemberTypeImpl extends XmlComplexContentImpl implements RacMemberType {
  private static final long serialVersionUID = 1L;
  
  public RacMemberTypeImpl(SchemaType sType) {
    super(sType);
  }
  
  private static final QName HOST = new QName("http://xmlns.oracle.com/cie/was/jdbc", "host");
  private static final QName PORT = new QName("http://xmlns.oracle.com/cie/was/jdbc", "port");
  
  /**
   * Gets the "host" element
   */
  public String getHost() {
    synchronized (monitor()) {
      check_orphaned();
      SimpleValue target = null;
      // Only the first host child is read; null means the element is absent.
      target = (SimpleValue) get_store().find_element_user(HOST, 0);
      if (target == null) {
        return null;
      }
      return target.getStringValue();
    }
  }
  
  /**
   * Gets (as xml) the "host" element
   */
  public XmlString xgetHost() {
    synchronized (monitor()) {
      check_orphaned();
      XmlString target = null;
      target = (XmlString) get_store().find_element_user(HOST, 0);
      return target;
    }
  }
  
  /**
   * Sets the "host" element
   */
  public void setHost(String host) {
    synchronized (monitor()) {
      check_orphaned();
      SimpleValue target = null;
      // Find-or-add: an existing host element is overwritten, and a missing one is appended first.
      target = (SimpleValue) get_store().find_element_user(HOST, 0);
      if (target == null) {
        target = (SimpleValue) get_store().add_element_user(HOST);
      }
      target.setStringValue(host);
    }
  }
  
  /**
   * Sets (as xml) the "host" element
   */
  public void xsetHost(XmlString host) {
    synchronized (monitor()) {
      check_orphaned();
      XmlString target = null;
      target = (XmlString) get_store().find_element_user(HOST, 0);
      if (target == null) {
        target = (XmlString) get_store().add_element_user(HOST);
      }
      target.set(host);
    }
  }
  
  /**
   * Gets the "port" element
   */
  public BigInteger getPort() {
    synchronized (monitor()) {
      check_orphaned();
      SimpleValue target = null;
      target = (SimpleValue) get_store().find_element_user(PORT, 0);
      if (target == null) {
        return null;
      }
      // Parses the element text into a BigInteger, so a port beyond the int range comes back
      // without truncation.
      return target.getBigIntegerValue();
    }
  }
  
  /**
   * Gets (as xml) the "port" element
   */
  public XmlNonNegativeInteger xgetPort() {
    synchronized (monitor()) {
      check_orphaned();
      XmlNonNegativeInteger target = null;
      target = (XmlNonNegativeInteger) get_store().find_element_user(PORT, 0);
      // Returns the live typed child, so edits made through it change the document; null when no
      // port exists.
      return target;
    }
  }
  
  /**
   * Sets the "port" element
   */
  public void setPort(BigInteger port) {
    synchronized (monitor()) {
      check_orphaned();
      SimpleValue target = null;
      target = (SimpleValue) get_store().find_element_user(PORT, 0);
      if (target == null) {
        // Adding on demand lets setPort work on a freshly created racMember that has no port child
        // yet.
        target = (SimpleValue) get_store().add_element_user(PORT);
      }
      target.setBigIntegerValue(port);
    }
  }
  
  /**
   * Sets (as xml) the "port" element
   */
  public void xsetPort(XmlNonNegativeInteger port) {
    synchronized (monitor()) {
      check_orphaned();
      XmlNonNegativeInteger target = null;
      target = (XmlNonNegativeInteger) get_store().find_element_user(PORT, 0);
      if (target == null) {
        target = (XmlNonNegativeInteger) get_store().add_element_user(PORT);
      }
      // Copies the given value into this element; the argument itself is not attached to the
      // document.
      target.set(port);
    }
  }
}
