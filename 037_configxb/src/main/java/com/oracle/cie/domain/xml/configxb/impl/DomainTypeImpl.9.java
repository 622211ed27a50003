package com.oracle.cie.domain.xml.configxb.impl;

import com.oracle.cie.domain.xml.configxb.BridgeDestinationType;
import com.oracle.cie.domain.xml.configxb.DomainType;
import com.oracle.cie.domain.xml.configxb.JMSBridgeDestinationType;
import com.oracle.cie.domain.xml.configxb.MailSessionType;
import com.oracle.cie.domain.xml.configxb.PathServiceType;
import com.oracle.cie.domain.xml.configxb.ShutdownClassType;
import com.oracle.cie.domain.xml.configxb.SingletonServiceType;
import com.oracle.cie.domain.xml.configxb.StartupClassType;

import java.util.ArrayList;
import java.util.List;

import javax.xml.namespace.QName;

/**
 * Typed access to the repeated child elements of a domain document: path-service,
 * jms-bridge-destination, bridge-destination, shutdown-class, startup-class, singleton-service and
 * mail-session. Each group has the same accessors, and every one of them is keyed by a single
 * QName constant. When copying a group, change every reference to that constant, or the copy will
 * read and write the old element.
 */
public class DomainTypeImpl extends ConfigurationTypeImpl implements DomainType {

  /**
   * The namespace and local name must match the schema element exactly. With any other name the
   * finders match nothing and the count reads 0.
   */
  private static final QName PATHSERVICE$118 = 
      new QName("http://xmlns.oracle.com/weblogic/domain", "path-service");

  private static final QName JMSBRIDGEDESTINATION$120 = 
      new QName("http://xmlns.oracle.com/weblogic/domain", "jms-bridge-destination");
  private static final QName BRIDGEDESTINATION$122 = 
      new QName("http://xmlns.oracle.com/weblogic/domain", "bridge-destination");
  
  private static final QName SHUTDOWNCLASS$124 = 
      new QName("http://xmlns.oracle.com/weblogic/domain", "shutdown-class");

  private static final QName STARTUPCLASS$126 = 
      new QName("http://xmlns.oracle.com/weblogic/domain", "startup-class");

  private static final QName SINGLETONSERVICE$128 = 
      new QName("http://xmlns.oracle.com/weblogic/domain", "singleton-service");

  private static final QName MAILSESSION$130 = 
      new QName("http://xmlns.oracle.com/weblogic/domain", "mail-session");
  
  public PathServiceType[] getPathServiceArray() {
    // Every store access runs under monitor(), so the find, the cast and the return all see one
    // state of the element list.
    synchronized (monitor()) {
      // check_orphaned runs before get_store() is used, so a call on an object no longer attached
      // to its document fails before any lookup.
      check_orphaned();
      List targetList = new ArrayList();
      // find_all_element_users fills the list with every path-service child in document order.
      // When none exist, the result is a zero-length array, never null.
      get_store().find_all_element_users(PATHSERVICE$118, targetList);
      // A new array is built on each call, so writing into its slots adds or removes no elements.
      // The objects in it are still the document's own elements.
      PathServiceType[] result = new PathServiceType[targetList.size()];
      targetList.toArray(result);
      return result;
    }
  }

  public PathServiceType getPathServiceArray(int i) {
    synchronized (monitor()) {
      check_orphaned();
      PathServiceType target = null;
      // find_element_user gives null when no path-service element sits at position i. For example,
      // with 3 elements indexes 0 to 2 are found and i = 3 gives null.
      target = (PathServiceType) get_store().find_element_user(PATHSERVICE$118, i);
      if (target == null) {
        // A missing element becomes an IndexOutOfBoundsException with no message, so callers never
        // receive null from this getter.
        throw new IndexOutOfBoundsException();
      }
      return target;
    }
  }

  /**
   * Reports the xsi:nil flag of an existing element. An absent index is an error here, not a false
   * result.
   */
  public boolean isNilPathServiceArray(int i) {
    synchronized (monitor()) {
      check_orphaned();
      PathServiceType target = null;
      target = (PathServiceType) get_store().find_element_user(PATHSERVICE$118, i);
      if (target == null) {
        throw new IndexOutOfBoundsException();
      }
      return target.isNil();
    }
  }

  /**
   * Counts only path-service children. The other repeated elements have their own size methods.
   */
  public int sizeOfPathServiceArray() {
    synchronized (monitor()) {
      check_orphaned();
      return get_store().count_elements(PATHSERVICE$118);
    }
  }

  public void setPathServiceArray(PathServiceType[] pathServiceArray) {
    check_orphaned();
    // Unlike the indexed accessors, this method takes no monitor() lock itself. Replacing every
    // path-service element with the given array is left to arraySetterHelper.
    this.arraySetterHelper(pathServiceArray, PATHSERVICE$118);
  }

  public void setPathServiceArray(int i, PathServiceType pathService) {
    // The short value 2 is the kind argument that every indexed setter in this class passes. Keep
    // it the same when adding another repeated element.
    generatedSetterHelperImpl(pathService, PATHSERVICE$118, i, (short) 2);
  }

  public void setNilPathServiceArray(int i) {
    synchronized (monitor()) {
      check_orphaned();
      PathServiceType target = null;
      target = (PathServiceType) get_store().find_element_user(PATHSERVICE$118, i);
      if (target == null) {
        throw new IndexOutOfBoundsException();
      }
      // setNil only marks an element that already exists at i and never creates one. When the
      // count is 0, every index throws.
      target.setNil();
    }
  }

  public PathServiceType insertNewPathService(int i) {
    synchronized (monitor()) {
      check_orphaned();
      PathServiceType target = null;
      // The new, empty element goes in at position i, and the elements that were at i and after
      // move up by one. For example, inserting at 1 into [a, b] gives [a, new, b].
      target = (PathServiceType) get_store().insert_element_user(PATHSERVICE$118, i);
      return target;
    }
  }

  public PathServiceType addNewPathService() {
    synchronized (monitor()) {
      check_orphaned();
      PathServiceType target = null;
      // Appends after the last path-service element and returns the new element, which the caller
      // then fills in.
      target = (PathServiceType) get_store().add_element_user(PATHSERVICE$118);
      return target;
    }
  }

  public void removePathService(int i) {
    synchronized (monitor()) {
      check_orphaned();
      // No null check is made here, unlike the getters. How an out-of-range index is handled is
      // left to remove_element.
      get_store().remove_element(PATHSERVICE$118, i);
    }
  }

  public JMSBridgeDestinationType[] getJMSBridgeDestinationArray() {
    synchronized (monitor()) {
      check_orphaned();
      List targetList = new ArrayList();
      // The rules match path-service: the array is rebuilt on each call and has zero length when
      // no jms-bridge-destination element exists.
      get_store().find_all_element_users(JMSBRIDGEDESTINATION$120, targetList);
      JMSBridgeDestinationType[] result = new JMSBridgeDestinationType[targetList.size()];
      targetList.toArray(result);
      return result;
    }
  }


  public JMSBridgeDestinationType getJMSBridgeDestinationArray(int i) {
    synchronized (monitor()) {
      check_orphaned();
      JMSBridgeDestinationType target = null;
      // Null from the store means i is past the last jms-bridge-destination element, and it is
      // turned into the exception below.
      target = (JMSBridgeDestinationType) get_store().
          find_element_user(JMSBRIDGEDESTINATION$120, i);
      if (target == null) {
        throw new IndexOutOfBoundsException();
      }
      return target;
    }
  }

  public boolean isNilJMSBridgeDestinationArray(int i) {
    synchronized (monitor()) {
      check_orphaned();
      JMSBridgeDestinationType target = null;
      target = (JMSBridgeDestinationType) get_store().
          find_element_user(JMSBRIDGEDESTINATION$120, i);
      if (target == null) {
        throw new IndexOutOfBoundsException();
      }
      return target.isNil();
    }
  }

  public int sizeOfJMSBridgeDestinationArray() {
    synchronized (monitor()) {
      check_orphaned();
      return get_store().count_elements(JMSBRIDGEDESTINATION$120);
    }
  }

  public void setJMSBridgeDestinationArray(JMSBridgeDestinationType[] jmsBridgeDestinationArray) {
    check_orphaned();
    this.arraySetterHelper(jmsBridgeDestinationArray, JMSBRIDGEDESTINATION$120);
  }

  public void setJMSBridgeDestinationArray(int i, JMSBridgeDestinationType jmsBridgeDestination) {
    generatedSetterHelperImpl(jmsBridgeDestination, JMSBRIDGEDESTINATION$120, i, (short) 2);
  }

  public void setNilJMSBridgeDestinationArray(int i) {
    synchronized (monitor()) {
      check_orphaned();
      JMSBridgeDestinationType target = null;
      target = (JMSBridgeDestinationType) get_store().
          find_element_user(JMSBRIDGEDESTINATION$120, i);
      if (target == null) {
        throw new IndexOutOfBoundsException();
      }
      target.setNil();
    }
  }

  public JMSBridgeDestinationType insertNewJMSBridgeDestination(int i) {
    synchronized (monitor()) {
      check_orphaned();
      JMSBridgeDestinationType target = null;
      // Inserts before the element now at i, shifting it and the later jms-bridge-destination
      // elements up by one.
      target = (JMSBridgeDestinationType) get_store().
          insert_element_user(JMSBRIDGEDESTINATION$120, i);
      return target;
    }
  }

  public JMSBridgeDestinationType addNewJMSBridgeDestination() {
    synchronized (monitor()) {
      check_orphaned();
      JMSBridgeDestinationType target = null;
      target = (JMSBridgeDestinationType) get_store().add_element_user(JMSBRIDGEDESTINATION$120);
      return target;
    }
  }

  public void removeJMSBridgeDestination(int i) {
    synchronized (monitor()) {
      check_orphaned();
      get_store().remove_element(JMSBRIDGEDESTINATION$120, i);
    }
  }

  public BridgeDestinationType[] getBridgeDestinationArray() {
    synchronized (monitor()) {
      check_orphaned();
      List targetList = new ArrayList();
      // bridge-destination has its own QName, so these methods never see jms-bridge-destination
      // elements, and the reverse also holds.
      get_store().find_all_element_users(BRIDGEDESTINATION$122, targetList);
      BridgeDestinationType[] result = new BridgeDestinationType[targetList.size()];
      targetList.toArray(result);
      return result;
    }
  }

  public BridgeDestinationType getBridgeDestinationArray(int i) {
    synchronized (monitor()) {
      check_orphaned();
      BridgeDestinationType target = null;
      // As with the other groups, a null here means the index is out of range for
      // bridge-destination elements only.
      target = (BridgeDestinationType) get_store().find_element_user(BRIDGEDESTINATION$122, i);
      if (target == null) {
        throw new IndexOutOfBoundsException();
      }
      return target;
    }
  }

  public boolean isNilBridgeDestinationArray(int i) {
    synchronized (monitor()) {
      check_orphaned();
      BridgeDestinationType target = null;
      target = (BridgeDestinationType) get_store().find_element_user(BRIDGEDESTINATION$122, i);
      if (target == null) {
        throw new IndexOutOfBoundsException();
      }
      return target.isNil();
    }
  }

  public int sizeOfBridgeDestinationArray() {
    synchronized (monitor()) {
      check_orphaned();
      return get_store().count_elements(BRIDGEDESTINATION$122);
    }
  }

  public void setBridgeDestinationArray(BridgeDestinationType[] bridgeDestinationArray) {
    check_orphaned();
    this.arraySetterHelper(bridgeDestinationArray, BRIDGEDESTINATION$122);
  }

  public void setBridgeDestinationArray(int i, BridgeDestinationType bridgeDestination) {
    generatedSetterHelperImpl(bridgeDestination, BRIDGEDESTINATION$122, i, (short) 2);
  }

  public void setNilBridgeDestinationArray(int i) {
    synchronized (monitor()) {
      check_orphaned();
      BridgeDestinationType target = null;
      target = (BridgeDestinationType) get_store().find_element_user(BRIDGEDESTINATION$122, i);
      if (target == null) {
        throw new IndexOutOfBoundsException();
      }
      target.setNil();
    }
  }

  public BridgeDestinationType insertNewBridgeDestination(int i) {
    synchronized (monitor()) {
      check_orphaned();
      BridgeDestinationType target = null;
      target = (BridgeDestinationType) get_store().insert_element_user(BRIDGEDESTINATION$122, i);
      return target;
    }
  }

  public BridgeDestinationType addNewBridgeDestination() {
    synchronized (monitor()) {
      check_orphaned();
      BridgeDestinationType target = null;
      target = (BridgeDestinationType) get_store().add_element_user(BRIDGEDESTINATION$122);
      return target;
    }
  }

  public void removeBridgeDestination(int i) {
    synchronized (monitor()) {
      check_orphaned();
      get_store().remove_element(BRIDGEDESTINATION$122, i);
    }
  }

  public ShutdownClassType[] getShutdownClassArray() {
    synchronized (monitor()) {
      check_orphaned();
      List targetList = new ArrayList();
      // shutdown-class elements come back in document order, the order in which they appear under
      // the domain element.
      get_store().find_all_element_users(SHUTDOWNCLASS$124, targetList);
      ShutdownClassType[] result = new ShutdownClassType[targetList.size()];
      targetList.toArray(result);
      return result;
    }
  }

  public ShutdownClassType getShutdownClassArray(int i) {
    synchronized (monitor()) {
      check_orphaned();
      ShutdownClassType target = null;
      target = (ShutdownClassType) get_store().find_element_user(SHUTDOWNCLASS$124, i);
      if (target == null) {
        throw new IndexOutOfBoundsException();
      }
      return target;
    }
  }

  public boolean isNilShutdownClassArray(int i) {
    synchronized (monitor()) {
      check_orphaned();
      ShutdownClassType target = null;
      target = (ShutdownClassType) get_store().find_element_user(SHUTDOWNCLASS$124, i);
      if (target == null) {
        throw new IndexOutOfBoundsException();
      }
      return target.isNil();
    }
  }

  public int sizeOfShutdownClassArray() {
    synchronized (monitor()) {
      check_orphaned();
      return get_store().count_elements(SHUTDOWNCLASS$124);
    }
  }

  public void setShutdownClassArray(ShutdownClassType[] shutdownClassArray) {
    check_orphaned();
    this.arraySetterHelper(shutdownClassArray, SHUTDOWNCLASS$124);
  }

  public void setShutdownClassArray(int i, ShutdownClassType shutdownClass) {
    generatedSetterHelperImpl(shutdownClass, SHUTDOWNCLASS$124, i, (short) 2);
  }

  public void setNilShutdownClassArray(int i) {
    synchronized (monitor()) {
      check_orphaned();
      ShutdownClassType target = null;
      // Marks an existing shutdown-class element nil and leaves the count unchanged.
      target = (ShutdownClassType) get_store().find_element_user(SHUTDOWNCLASS$124, i);
      if (target == null) {
        throw new IndexOutOfBoundsException();
      }
      target.setNil();
    }
  }

  public ShutdownClassType insertNewShutdownClass(int i) {
    synchronized (monitor()) {
      check_orphaned();
      ShutdownClassType target = null;
      target = (ShutdownClassType) get_store().insert_element_user(SHUTDOWNCLASS$124, i);
      return target;
    }
  }

  public ShutdownClassType addNewShutdownClass() {
    synchronized (monitor()) {
      check_orphaned();
      ShutdownClassType target = null;
      target = (ShutdownClassType) get_store().add_element_user(SHUTDOWNCLASS$124);
      return target;
    }
  }

  public void removeShutdownClass(int i) {
    synchronized (monitor()) {
      check_orphaned();
      get_store().remove_element(SHUTDOWNCLASS$124, i);
    }
  }

  public StartupClassType[] getStartupClassArray() {
    synchronized (monitor()) {
      check_orphaned();
      List targetList = new ArrayList();
      // startup-class elements are collected separately from shutdown-class elements even though
      // the two have similar shapes.
      get_store().find_all_element_users(STARTUPCLASS$126, targetList);
      StartupClassType[] result = new StartupClassType[targetList.size()];
      targetList.toArray(result);
      return result;
    }
  }


  public StartupClassType getStartupClassArray(int i) {
    synchronized (monitor()) {
      check_orphaned();
      StartupClassType target = null;
      target = (StartupClassType) get_store().find_element_user(STARTUPCLASS$126, i);
      if (target == null) {
        throw new IndexOutOfBoundsException();
      }
      return target;
    }
  }

  public boolean isNilStartupClassArray(int i) {
    synchronized (monitor()) {
      check_orphaned();
      StartupClassType target = null;
      target = (StartupClassType) get_store().find_element_user(STARTUPCLASS$126, i);
      if (target == null) {
        throw new IndexOutOfBoundsException();
      }
      return target.isNil();
    }
  }

  public int sizeOfStartupClassArray() {
    synchronized (monitor()) {
      check_orphaned();
      return get_store().count_elements(STARTUPCLASS$126);
    }
  }

  public void setStartupClassArray(StartupClassType[] startupClassArray) {
    check_orphaned();
    this.arraySetterHelper(startupClassArray, STARTUPCLASS$126);
  }

  public void setStartupClassArray(int i, StartupClassType startupClass) {
    generatedSetterHelperImpl(startupClass, STARTUPCLASS$126, i, (short) 2);
  }

  public void setNilStartupClassArray(int i) {
    synchronized (monitor()) {
      check_orphaned();
      StartupClassType target = null;
      target = (StartupClassType) get_store().find_element_user(STARTUPCLASS$126, i);
      if (target == null) {
        throw new IndexOutOfBoundsException();
      }
      target.setNil();
    }
  }

  public StartupClassType insertNewStartupClass(int i) {
    synchronized (monitor()) {
      check_orphaned();
      StartupClassType target = null;
      // Positions count startup-class elements only. For example, index 0 is the first
      // startup-class element wherever it lies among other children.
      target = (StartupClassType) get_store().insert_element_user(STARTUPCLASS$126, i);
      return target;
    }
  }

  public StartupClassType addNewStartupClass() {
    synchronized (monitor()) {
      check_orphaned();
      StartupClassType target = null;
      target = (StartupClassType) get_store().add_element_user(STARTUPCLASS$126);
      return target;
    }
  }

  public void removeStartupClass(int i) {
    synchronized (monitor()) {
      check_orphaned();
      get_store().remove_element(STARTUPCLASS$126, i);
    }
  }

  public SingletonServiceType[] getSingletonServiceArray() {
    synchronized (monitor()) {
      check_orphaned();
      List targetList = new ArrayList();
      // The array is rebuilt from the store on each call, so two calls with no change in between
      // give equal contents in separate arrays.
      get_store().find_all_element_users(SINGLETONSERVICE$128, targetList);
      SingletonServiceType[] result = new SingletonServiceType[targetList.size()];
      targetList.toArray(result);
      return result;
    }
  }

  public SingletonServiceType getSingletonServiceArray(int i) {
    synchronized (monitor()) {
      check_orphaned();
      SingletonServiceType target = null;
      target = (SingletonServiceType) get_store().find_element_user(SINGLETONSERVICE$128, i);
      if (target == null) {
        throw new IndexOutOfBoundsException();
      }
      return target;
    }
  }

  public boolean isNilSingletonServiceArray(int i) {
    synchronized (monitor()) {
      check_orphaned();
      SingletonServiceType target = null;
      target = (SingletonServiceType) get_store().find_element_user(SINGLETONSERVICE$128, i);
      if (target == null) {
        throw new IndexOutOfBoundsException();
      }
      return target.isNil();
    }
  }

  public int sizeOfSingletonServiceArray() {
    synchronized (monitor()) {
      check_orphaned();
      return get_store().count_elements(SINGLETONSERVICE$128);
    }
  }

  public void setSingletonServiceArray(SingletonServiceType[] singletonServiceArray) {
    check_orphaned();
    this.arraySetterHelper(singletonServiceArray, SINGLETONSERVICE$128);
  }

  public void setSingletonServiceArray(int i, SingletonServiceType singletonService) {
    generatedSetterHelperImpl(singletonService, SINGLETONSERVICE$128, i, (short) 2);
  }

  public void setNilSingletonServiceArray(int i) {
    synchronized (monitor()) {
      check_orphaned();
      SingletonServiceType target = null;
      target = (SingletonServiceType) get_store().find_element_user(SINGLETONSERVICE$128, i);
      if (target == null) {
        throw new IndexOutOfBoundsException();
      }
      target.setNil();
    }
  }

  public SingletonServiceType insertNewSingletonService(int i) {
    synchronized (monitor()) {
      check_orphaned();
      SingletonServiceType target = null;
      // The index is relative to singleton-service elements. Inserting at
      // sizeOfSingletonServiceArray() places the element after the last one.
      target = (SingletonServiceType) get_store().insert_element_user(SINGLETONSERVICE$128, i);
      return target;
    }
  }

  public SingletonServiceType addNewSingletonService() {
    synchronized (monitor()) {
      check_orphaned();
      SingletonServiceType target = null;
      target = (SingletonServiceType) get_store().add_element_user(SINGLETONSERVICE$128);
      return target;
    }
  }

  public void removeSingletonService(int i) {
    synchronized (monitor()) {
      check_orphaned();
      get_store().remove_element(SINGLETONSERVICE$128, i);
    }
  }

  public MailSessionType[] getMailSessionArray() {
    synchronized (monitor()) {
      check_orphaned();
      List targetList = new ArrayList();
      // The mail-session getters follow the same rules: a zero-length array when there are none,
      // and an exception for an absent index.
      get_store().find_all_element_users(MAILSESSION$130, targetList);
      MailSessionType[] result = new MailSessionType[targetList.size()];
      targetList.toArray(result);
      return result;
    }
  }

  public MailSessionType getMailSessionArray(int i) {
    synchronized (monitor()) {
      check_orphaned();
      MailSessionType target = null;
      target = (MailSessionType) get_store().find_element_user(MAILSESSION$130, i);
      if (target == null) {
        throw new IndexOutOfBoundsException();
      }
      return target;
    }
  }

  public boolean isNilMailSessionArray(int i) {
    synchronized (monitor()) {
      check_orphaned();
      MailSessionType target = null;
      target = (MailSessionType) get_store().find_element_user(MAILSESSION$130, i);
      if (target == null) {
        throw new IndexOutOfBoundsException();
      }
      return target.isNil();
    }
  }

  public int sizeOfMailSessionArray() {
    synchronized (monitor()) {
      check_orphaned();
      return get_store().count_elements(MAILSESSION$130);
    }
  }

  public void setMailSessionArray(MailSessionType[] mailSessionArray) {
    check_orphaned();
    this.arraySetterHelper(mailSessionArray, MAILSESSION$130);
  }

  public void setMailSessionArray(int i, MailSessionType mailSession) {
    generatedSetterHelperImpl(mailSession, MAILSESSION$130, i, (short) 2);
  }

  public void setNilMailSessionArray(int i) {
    synchronized (monitor()) {
      check_orphaned();
      MailSessionType target = null;
      // A missing mail-session element at i throws rather than being created and marked nil.
      target = (MailSessionType) get_store().find_element_user(MAILSESSION$130, i);
      if (target == null) {
        throw new IndexOutOfBoundsException();
      }
      target.setNil();
    }
  }

}
