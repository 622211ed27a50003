/*
 * Binds a complex element with five optional string children (id, cell, cluster, node and server)
 * to XmlBeans accessors. Each child gets the same six operations: get and set as a string or as
 * XmlString, a presence test by count, and removal of the first occurrence. Each operation runs
 * under the document monitor after an orphan check and works on the first child with the matching
 * QName, creating that child on set when it is absent. The five children are independent, and
 * nothing here checks which combination is present.
 */
package com.oracle.cie.domain.xml.was.jdbc.impl;

import com.oracle.cie.domain.xml.was.jdbc.TargetType;

import javax.xml.namespace.QName;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.SimpleValue;
import org.apache.xmlbeans.XmlString;
import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;

/**
 * An XML targetType(@http://xmlns.oracle.com/cie/was/jdbc).
 *
 * This is a complex type.
 */
public class TargetTypeImpl extends XmlComplexContentImpl implements TargetType {
  private static final long serialVersionUID = 1L;
  
  /**
   * Called by the XmlBeans runtime with the schema type of the element being bound.
   */
  public TargetTypeImpl(SchemaType sType) {
    super(sType);
  }
  
  /**
   * Lookups match namespace and local name together, so id children in any other namespace are
   * invisible to these accessors.
   */
  private static final QName ID = new QName("http://xmlns.oracle.com/cie/was/jdbc", "id");
  private static final QName CELL = new QName("http://xmlns.oracle.com/cie/was/jdbc", "cell");
  private static final QName CLUSTER = new QName("http://xmlns.oracle.com/cie/was/jdbc", "cluster");
  private static final QName NODE = new QName("http://xmlns.oracle.com/cie/was/jdbc", "node");
  private static final QName SERVER = new QName("http://xmlns.oracle.com/cie/was/jdbc", "server");
  
  /**
   * Gets the "id" element
   */
  public String getId() {
    synchronized (monitor()) {
      check_orphaned();
      SimpleValue target = null;
      target = (SimpleValue) get_store().find_element_user(ID, 0);
      // Only the first id is read; null tells a missing id apart from an empty one.
      if (target == null) {
        return null;
      }
      return target.getStringValue();
    }
  }
  
  /**
   * Gets (as xml) the "id" element
   */
  public XmlString xgetId() {
    synchronized (monitor()) {
      check_orphaned();
      XmlString target = null;
      // Returns the live child object, not a copy: changes made through it go straight into the
      // document.
      target = (XmlString) get_store().find_element_user(ID, 0);
      return target;
    }
  }
  
  /**
   * True if has "id" element
   */
  public boolean isSetId() {
    synchronized (monitor()) {
      check_orphaned();
      // count_elements counts every id child, so a target holding two ids still reads as set after
      // one unsetId.
      return get_store().count_elements(ID) != 0;
    }
  }
  
  /**
   * Sets the "id" element
   */
  public void setId(String id) {
    synchronized (monitor()) {
      check_orphaned();
      SimpleValue target = null;
      // Finding before adding means repeated setId calls rewrite the same element.
      target = (SimpleValue) get_store().find_element_user(ID, 0);
      if (target == null) {
        target = (SimpleValue) get_store().add_element_user(ID);
      }
      target.setStringValue(id);
    }
  }
  
  /**
   * Sets (as xml) the "id" element
   */
  public void xsetId(XmlString id) {
    synchronized (monitor()) {
      check_orphaned();
      XmlString target = null;
      target = (XmlString) get_store().find_element_user(ID, 0);
      if (target == null) {
        target = (XmlString) get_store().add_element_user(ID);
      }
      // Copies the XmlString's value into the existing or newly added id element.
      target.set(id);
    }
  }
  
  /**
   * Unsets the "id" element
   */
  public void unsetId() {
    synchronized (monitor()) {
      check_orphaned();
      // Drops only the child at index 0.
      get_store().remove_element(ID, 0);
    }
  }
  
  /**
   * Gets the "cell" element
   */
  public String getCell() {
    synchronized (monitor()) {
      check_orphaned();
      SimpleValue target = null;
      target = (SimpleValue) get_store().find_element_user(CELL, 0);
      // Same first-match rule as id: null when no cell child exists.
      if (target == null) {
        return null;
      }
      return target.getStringValue();
    }
  }
  
  /**
   * Gets (as xml) the "cell" element
   */
  public XmlString xgetCell() {
    synchronized (monitor()) {
      check_orphaned();
      XmlString target = null;
      target = (XmlString) get_store().find_element_user(CELL, 0);
      return target;
    }
  }
  
  /**
   * True if has "cell" element
   */
  public boolean isSetCell() {
    synchronized (monitor()) {
      check_orphaned();
      // Any count above zero reads as set, whether one cell or several.
      return get_store().count_elements(CELL) != 0;
    }
  }
  
  /**
   * Sets the "cell" element
   */
  public void setCell(String cell) {
    synchronized (monitor()) {
      check_orphaned();
      SimpleValue target = null;
      // Example: with no cell child, the first call adds one and stores the text; a second call
      // finds it at index 0 and overwrites it, so the target still has exactly one cell.
      target = (SimpleValue) get_store().find_element_user(CELL, 0);
      if (target == null) {
        target = (SimpleValue) get_store().add_element_user(CELL);
      }
      target.setStringValue(cell);
    }
  }
  
  /**
   * Sets (as xml) the "cell" element
   */
  public void xsetCell(XmlString cell) {
    synchronized (monitor()) {
      check_orphaned();
      XmlString target = null;
      target = (XmlString) get_store().find_element_user(CELL, 0);
      if (target == null) {
        target = (XmlString) get_store().add_element_user(CELL);
      }
      target.set(cell);
    }
  }
  
  /**
   * Unsets the "cell" element
   */
  public void unsetCell() {
    synchronized (monitor()) {
      check_orphaned();
      // Removes only the first cell; any later duplicates stay and keep isSetCell true.
      get_store().remove_element(CELL, 0);
    }
  }
  
  /**
   * Gets the "cluster" element
   */
  public String getCluster() {
    synchronized (monitor()) {
      check_orphaned();
      SimpleValue target = null;
      target = (SimpleValue) get_store().find_element_user(CLUSTER, 0);
      // A missing cluster gives null, not an empty string.
      if (target == null) {
        return null;
      }
      return target.getStringValue();
    }
  }
  
  /**
   * Gets (as xml) the "cluster" element
   */
  public XmlString xgetCluster() {
    synchronized (monitor()) {
      check_orphaned();
      XmlString target = null;
      target = (XmlString) get_store().find_element_user(CLUSTER, 0);
      return target;
    }
  }
  
  /**
   * True if has "cluster" element
   */
  public boolean isSetCluster() {
    synchronized (monitor()) {
      check_orphaned();
      // Presence is judged by count alone; an empty cluster element still counts as set.
      return get_store().count_elements(CLUSTER) != 0;
    }
  }
  
  /**
   * Sets the "cluster" element
   */
  public void setCluster(String cluster) {
    synchronized (monitor()) {
      check_orphaned();
      SimpleValue target = null;
      target = (SimpleValue) get_store().find_element_user(CLUSTER, 0);
      if (target == null) {
        // The element is appended only when the lookup above found none.
        target = (SimpleValue) get_store().add_element_user(CLUSTER);
      }
      target.setStringValue(cluster);
    }
  }
  
  /**
   * Sets (as xml) the "cluster" element
   */
  public void xsetCluster(XmlString cluster) {
    synchronized (monitor()) {
      check_orphaned();
      XmlString target = null;
      target = (XmlString) get_store().find_element_user(CLUSTER, 0);
      if (target == null) {
        target = (XmlString) get_store().add_element_user(CLUSTER);
      }
      // The argument's value is copied, so later changes to the argument do not reach this
      // document.
      target.set(cluster);
    }
  }
  
  /**
   * Unsets the "cluster" element
   */
  public void unsetCluster() {
    synchronized (monitor()) {
      check_orphaned();
      // Removes the first cluster child only.
      get_store().remove_element(CLUSTER, 0);
    }
  }
  
  /**
   * Gets the "node" element
   */
  public String getNode() {
    synchronized (monitor()) {
      check_orphaned();
      SimpleValue target = null;
      target = (SimpleValue) get_store().find_element_user(NODE, 0);
      // Null signals that no node child is present.
      if (target == null) {
        return null;
      }
      return target.getStringValue();
    }
  }
  
  /**
   * Gets (as xml) the "node" element
   */
  public XmlString xgetNode() {
    synchronized (monitor()) {
      check_orphaned();
      XmlString target = null;
      target = (XmlString) get_store().find_element_user(NODE, 0);
      return target;
    }
  }
  
  /**
   * True if has "node" element
   */
  public boolean isSetNode() {
    synchronized (monitor()) {
      check_orphaned();
      // True for any node count above zero.
      return get_store().count_elements(NODE) != 0;
    }
  }
  
  /**
   * Sets the "node" element
   */
  public void setNode(String node) {
    synchronized (monitor()) {
      check_orphaned();
      SimpleValue target = null;
      target = (SimpleValue) get_store().find_element_user(NODE, 0);
      if (target == null) {
        // Find-or-add keeps the node count unchanged when a node already exists.
        target = (SimpleValue) get_store().add_element_user(NODE);
      }
      target.setStringValue(node);
    }
  }
  
  /**
   * Sets (as xml) the "node" element
   */
  public void xsetNode(XmlString node) {
    synchronized (monitor()) {
      check_orphaned();
      XmlString target = null;
      target = (XmlString) get_store().find_element_user(NODE, 0);
      if (target == null) {
        target = (XmlString) get_store().add_element_user(NODE);
      }
      target.set(node);
    }
  }
  
  /**
   * Unsets the "node" element
   */
  public void unsetNode() {
    synchronized (monitor()) {
      check_orphaned();
      // Only index 0 is removed; a second node would then become the first and be returned by
      // getNode.
      get_store().remove_element(NODE, 0);
    }
  }
  
  /**
   * Gets the "server" element
   */
  public String getServer() {
    synchronized (monitor()) {
      check_orphaned();
      SimpleValue target = null;
      target = (SimpleValue) get_store().find_element_user(SERVER, 0);
      // Returns null when the target has no server child.
      if (target == null) {
        return null;
      }
      return target.getStringValue();
    }
  }
  
  /**
   * Gets (as xml) the "server" element
   */
  public XmlString xgetServer() {
    synchronized (monitor()) {
      check_orphaned();
      XmlString target = null;
      target = (XmlString) get_store().find_element_user(SERVER, 0);
      return target;
    }
  }
  
  /**
   * True if has "server" element
   */
  public boolean isSetServer() {
    synchronized (monitor()) {
      check_orphaned();
      // Counts all server children, not only the first.
      return get_store().count_elements(SERVER) != 0;
    }
  }
  
  /**
   * Sets the "server" element
   */
  public void setServer(String server) {
    synchronized (monitor()) {
      check_orphaned();
      SimpleValue target = null;
      target = (SimpleValue) get_store().find_element_user(SERVER, 0);
      if (target == null) {
        // A new server element is created only on the first call for an empty target.
        target = (SimpleValue) get_store().add_element_user(SERVER);
      }
      target.setStringValue(server);
    }
  }
  
  /**
   * Sets (as xml) the "server" element
   */
  public void xsetServer(XmlString server) {
    synchronized (monitor()) {
      check_orphaned();
      XmlString target = null;
      target = (XmlString) get_store().find_element_user(SERVER, 0);
      if (target == null) {
        target = (XmlString) get_store().add_element_user(SERVER);
      }
      // Copies into the first server element, whether it existed or was just added.
      target.set(server);
    }
  }
  
  /**
   * Unsets the "server" element
   */
  public void unsetServer() {
    synchronized (monitor()) {
      check_orphaned();
      // Removes the first server child; a later one, if any, then becomes the child that getServer
      // reads.
      get_store().remove_element(SERVER, 0);
    }
  }
}
