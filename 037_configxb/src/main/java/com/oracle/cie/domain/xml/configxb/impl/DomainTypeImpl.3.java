package com.oracle.cie.domain.xml.configxb.impl;
import com.oracle.cie.domain.xml.configxb.DomainType;

import javax.xml.namespace.QName;

/**
 * Accessors for the domain element's children in the domain namespace: console settings,
 * root-directory removal, and the repeated server, server-template, coherence-server and cluster
 * elements. Every method first checks that this object is still attached to its document, then
 * works on the underlying store.
 */
public class DomainTypeImpl extends ConfigurationTypeImpl implements DomainType {
  /**
   * Lookups match namespace and local name together, so a same-named element in another namespace
   * is never found by these accessors.
   */
  private static final QName ROOTDIRECTORY$24 = new QName("http://xmlns.oracle.com/weblogic/domain", "root-directory");
  private static final QName CONSOLEENABLED$26 = new QName("http://xmlns.oracle.com/weblogic/domain", "console-enabled");
  private static final QName JAVASERVICECONSOLEENABLED$28 = new QName("http://xmlns.oracle.com/weblogic/domain", "java-service-console-enabled");
  private static final QName CONSOLECONTEXTPATH$30 = new QName("http://xmlns.oracle.com/weblogic/domain", "console-context-path");
  private static final QName CONSOLEEXTENSIONDIRECTORY$32 = new QName("http://xmlns.oracle.com/weblogic/domain", "console-extension-directory");
  private static final QName SERVER$34 = new QName("http://xmlns.oracle.com/weblogic/domain", "server");
  private static final QName SERVERTEMPLATE$36 = new QName("http://xmlns.oracle.com/weblogic/domain", "server-template");
  private static final QName COHERENCESERVER$38 = new QName("http://xmlns.oracle.com/weblogic/domain", "coherence-server");
  private static final QName CLUSTER$40 = new QName("http://xmlns.oracle.com/weblogic/domain", "cluster");

  @Override
  public void unsetRootDirectory() {
    // All accessors lock the document's shared monitor() before using the store. The setters rely
    // on this: their find-then-add pair cannot interleave with another thread and create a second
    // element.
    synchronized (monitor()) {
      // check_orphaned must run before get_store(). Once this object has been removed from its
      // document, calls fail here instead of reading or writing a detached store.
      check_orphaned();
      // Only the element at index 0 is removed. Any later root-directory elements stay.
      get_store().remove_element(ROOTDIRECTORY$24, 0);
    }
  }


  @Override
  public boolean getConsoleEnabled() {
    synchronized (monitor()) {
      check_orphaned();
      org.apache.xmlbeans.SimpleValue target = null;
      target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(CONSOLEENABLED$26, 0);
      // An absent element reads as false, the same as an explicit false. Use isSetConsoleEnabled
      // to tell the two apart.
      if (target == null) {
        return false;
      }
      return target.getBooleanValue();
    }
  }

  @Override
  public org.apache.xmlbeans.XmlBoolean xgetConsoleEnabled() {
    synchronized (monitor()) {
      check_orphaned();
      org.apache.xmlbeans.XmlBoolean target = null;
      // Returns null when the element is absent, whereas getConsoleEnabled returns false.
      target = (org.apache.xmlbeans.XmlBoolean)get_store().find_element_user(CONSOLEENABLED$26, 0);
      return target;
    }
  }

  @Override
  public boolean isSetConsoleEnabled() {
    synchronized (monitor()) {
      check_orphaned();
      // Any count above zero counts as set, including several console-enabled elements.
      return get_store().count_elements(CONSOLEENABLED$26) != 0;
    }
  }

  @Override
  public void setConsoleEnabled(boolean consoleEnabled) {
    synchronized (monitor()) {
      check_orphaned();
      org.apache.xmlbeans.SimpleValue target = null;
      target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(CONSOLEENABLED$26, 0);
      // Find-or-create means a second call updates the same console-enabled element instead of
      // appending another.
      if (target == null) {
        target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(CONSOLEENABLED$26);
      }
      target.setBooleanValue(consoleEnabled);
    }
  }

  @Override
  public void xsetConsoleEnabled(org.apache.xmlbeans.XmlBoolean consoleEnabled) {
    synchronized (monitor()) {
      check_orphaned();
      org.apache.xmlbeans.XmlBoolean target = null;
      target = (org.apache.xmlbeans.XmlBoolean)get_store().find_element_user(CONSOLEENABLED$26, 0);
      if (target == null) {
        target = (org.apache.xmlbeans.XmlBoolean)get_store().add_element_user(CONSOLEENABLED$26);
      }
      target.set(consoleEnabled);
    }
  }

  @Override
  public void unsetConsoleEnabled() {
    synchronized (monitor()) {
      check_orphaned();
      get_store().remove_element(CONSOLEENABLED$26, 0);
    }
  }


  @Override
  public boolean getJavaServiceConsoleEnabled() {
    synchronized (monitor()) {
      check_orphaned();
      org.apache.xmlbeans.SimpleValue target = null;
      target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(JAVASERVICECONSOLEENABLED$28, 0);
      // An absent element reads as false, indistinguishable from an explicit false without
      // isSetJavaServiceConsoleEnabled.
      if (target == null) {
        return false;
      }
      return target.getBooleanValue();
    }
  }

  @Override
  public org.apache.xmlbeans.XmlBoolean xgetJavaServiceConsoleEnabled() {
    synchronized (monitor()) {
      check_orphaned();
      org.apache.xmlbeans.XmlBoolean target = null;
      target = (org.apache.xmlbeans.XmlBoolean)get_store().find_element_user(JAVASERVICECONSOLEENABLED$28, 0);
      return target;
    }
  }

  @Override
  public boolean isSetJavaServiceConsoleEnabled() {
    synchronized (monitor()) {
      check_orphaned();
      return get_store().count_elements(JAVASERVICECONSOLEENABLED$28) != 0;
    }
  }

  @Override
  public void setJavaServiceConsoleEnabled(boolean javaServiceConsoleEnabled) {
    synchronized (monitor()) {
      check_orphaned();
      org.apache.xmlbeans.SimpleValue target = null;
      target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(JAVASERVICECONSOLEENABLED$28, 0);
      if (target == null) {
        target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(JAVASERVICECONSOLEENABLED$28);
      }
      target.setBooleanValue(javaServiceConsoleEnabled);
    }
  }

  @Override
  public void xsetJavaServiceConsoleEnabled(org.apache.xmlbeans.XmlBoolean javaServiceConsoleEnabled) {
    synchronized (monitor()) {
      check_orphaned();
      org.apache.xmlbeans.XmlBoolean target = null;
      target = (org.apache.xmlbeans.XmlBoolean)get_store().find_element_user(JAVASERVICECONSOLEENABLED$28, 0);
      if (target == null) {
        target = (org.apache.xmlbeans.XmlBoolean)get_store().add_element_user(JAVASERVICECONSOLEENABLED$28);
      }
      target.set(javaServiceConsoleEnabled);
    }
  }

  @Override
  public void unsetJavaServiceConsoleEnabled() {
    synchronized (monitor()) {
      check_orphaned();
      get_store().remove_element(JAVASERVICECONSOLEENABLED$28, 0);
    }
  }


  @Override
  public java.lang.String getConsoleContextPath() {
    synchronized (monitor()) {
      check_orphaned();
      org.apache.xmlbeans.SimpleValue target = null;
      target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(CONSOLECONTEXTPATH$30, 0);
      // An absent element yields null. isSetConsoleContextPath tells absent from present.
      if (target == null) {
        return null;
      }
      return target.getStringValue();
    }
  }

  @Override
  public org.apache.xmlbeans.XmlString xgetConsoleContextPath() {
    synchronized (monitor()) {
      check_orphaned();
      org.apache.xmlbeans.XmlString target = null;
      target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(CONSOLECONTEXTPATH$30, 0);
      return target;
    }
  }

  @Override
  public boolean isNilConsoleContextPath() {
    synchronized (monitor()) {
      check_orphaned();
      org.apache.xmlbeans.XmlString target = null;
      target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(CONSOLECONTEXTPATH$30, 0);
      // An absent element counts as not nil. Only a present element marked nil returns true.
      if (target == null) {
        return false;
      }
      return target.isNil();
    }
  }

  @Override
  public boolean isSetConsoleContextPath() {
    synchronized (monitor()) {
      check_orphaned();
      return get_store().count_elements(CONSOLECONTEXTPATH$30) != 0;
    }
  }

  @Override
  public void setConsoleContextPath(java.lang.String consoleContextPath) {
    synchronized (monitor()) {
      check_orphaned();
      org.apache.xmlbeans.SimpleValue target = null;
      target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(CONSOLECONTEXTPATH$30, 0);
      if (target == null) {
        target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(CONSOLECONTEXTPATH$30);
      }
      target.setStringValue(consoleContextPath);
    }
  }

  @Override
  public void xsetConsoleContextPath(org.apache.xmlbeans.XmlString consoleContextPath) {
    synchronized (monitor()) {
      check_orphaned();
      org.apache.xmlbeans.XmlString target = null;
      target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(CONSOLECONTEXTPATH$30, 0);
      if (target == null) {
        target = (org.apache.xmlbeans.XmlString)get_store().add_element_user(CONSOLECONTEXTPATH$30);
      }
      target.set(consoleContextPath);
    }
  }

  @Override
  public void setNilConsoleContextPath() {
    synchronized (monitor()) {
      check_orphaned();
      org.apache.xmlbeans.XmlString target = null;
      target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(CONSOLECONTEXTPATH$30, 0);
      if (target == null) {
        target = (org.apache.xmlbeans.XmlString)get_store().add_element_user(CONSOLECONTEXTPATH$30);
      }
      // The element is created first if absent, so afterwards isSetConsoleContextPath returns true
      // as well as isNilConsoleContextPath.
      target.setNil();
    }
  }

  @Override
  public void unsetConsoleContextPath() {
    synchronized (monitor()) {
      check_orphaned();
      get_store().remove_element(CONSOLECONTEXTPATH$30, 0);
    }
  }


  @Override
  public java.lang.String getConsoleExtensionDirectory() {
    synchronized (monitor()) {
      check_orphaned();
      org.apache.xmlbeans.SimpleValue target = null;
      target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(CONSOLEEXTENSIONDIRECTORY$32, 0);
      if (target == null) {
        return null;
      }
      return target.getStringValue();
    }
  }

  @Override
  public org.apache.xmlbeans.XmlString xgetConsoleExtensionDirectory() {
    synchronized (monitor()) {
      check_orphaned();
      org.apache.xmlbeans.XmlString target = null;
      target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(CONSOLEEXTENSIONDIRECTORY$32, 0);
      return target;
    }
  }

  @Override
  public boolean isNilConsoleExtensionDirectory() {
    synchronized (monitor()) {
      check_orphaned();
      org.apache.xmlbeans.XmlString target = null;
      target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(CONSOLEEXTENSIONDIRECTORY$32, 0);
      if (target == null) {
        return false;
      }
      return target.isNil();
    }
  }

  @Override
  public boolean isSetConsoleExtensionDirectory() {
    synchronized (monitor()) {
      check_orphaned();
      return get_store().count_elements(CONSOLEEXTENSIONDIRECTORY$32) != 0;
    }
  }

  @Override
  public void setConsoleExtensionDirectory(java.lang.String consoleExtensionDirectory) {
    synchronized (monitor()) {
      check_orphaned();
      org.apache.xmlbeans.SimpleValue target = null;
      target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(CONSOLEEXTENSIONDIRECTORY$32, 0);
      if (target == null) {
        target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(CONSOLEEXTENSIONDIRECTORY$32);
      }
      target.setStringValue(consoleExtensionDirectory);
    }
  }

  @Override
  public void xsetConsoleExtensionDirectory(org.apache.xmlbeans.XmlString consoleExtensionDirectory) {
    synchronized (monitor()) {
      check_orphaned();
      org.apache.xmlbeans.XmlString target = null;
      target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(CONSOLEEXTENSIONDIRECTORY$32, 0);
      if (target == null) {
        target = (org.apache.xmlbeans.XmlString)get_store().add_element_user(CONSOLEEXTENSIONDIRECTORY$32);
      }
      target.set(consoleExtensionDirectory);
    }
  }

  @Override
  public void setNilConsoleExtensionDirectory() {
    synchronized (monitor()) {
      check_orphaned();
      org.apache.xmlbeans.XmlString target = null;
      target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(CONSOLEEXTENSIONDIRECTORY$32, 0);
      if (target == null) {
        target = (org.apache.xmlbeans.XmlString)get_store().add_element_user(CONSOLEEXTENSIONDIRECTORY$32);
      }
      // The element is created first if absent, so both isSet and isNil report true afterwards.
      target.setNil();
    }
  }

  @Override
  public void unsetConsoleExtensionDirectory() {
    synchronized (monitor()) {
      check_orphaned();
      get_store().remove_element(CONSOLEEXTENSIONDIRECTORY$32, 0);
    }
  }


  @Override
  public com.oracle.cie.domain.xml.configxb.ServerType[] getServerArray() {
    synchronized (monitor()) {
      check_orphaned();
      // A new array is built on each call, sized from the element count at this moment. Later adds
      // or removes do not change its length, and with no server elements the result is an empty
      // array, never null.
      java.util.List targetList = new java.util.ArrayList();
      get_store().find_all_element_users(SERVER$34, targetList);
      com.oracle.cie.domain.xml.configxb.ServerType[] result = new com.oracle.cie.domain.xml.configxb.ServerType[targetList.size()];
      targetList.toArray(result);
      return result;
    }
  }

  @Override
  public com.oracle.cie.domain.xml.configxb.ServerType getServerArray(int i) {
    synchronized (monitor()) {
      check_orphaned();
      com.oracle.cie.domain.xml.configxb.ServerType target = null;
      target = (com.oracle.cie.domain.xml.configxb.ServerType)get_store().find_element_user(SERVER$34, i);
      // find_element_user gives null for an index with no element. That is turned into
      // IndexOutOfBoundsException here, so this getter never returns null.
      if (target == null) {
        throw new IndexOutOfBoundsException();
      }
      return target;
    }
  }

  @Override
  public boolean isNilServerArray(int i) {
    synchronized (monitor()) {
      check_orphaned();
      com.oracle.cie.domain.xml.configxb.ServerType target = null;
      target = (com.oracle.cie.domain.xml.configxb.ServerType)get_store().find_element_user(SERVER$34, i);
      // Same index check as the getter. Unlike the single-valued isNil methods, an index with no
      // element throws here instead of returning false.
      if (target == null) {
        throw new IndexOutOfBoundsException();
      }
      return target.isNil();
    }
  }

  @Override
  public int sizeOfServerArray() {
    synchronized (monitor()) {
      check_orphaned();
      return get_store().count_elements(SERVER$34);
    }
  }

  @Override
  public void setServerArray(com.oracle.cie.domain.xml.configxb.ServerType[] serverArray) {
    // Here check_orphaned runs outside any monitor() lock. arraySetterHelper makes the server
    // sequence match the given array, so existing server elements beyond its length are removed.
    check_orphaned();
    arraySetterHelper(serverArray, SERVER$34);
  }

  @Override
  public void setServerArray(int i, com.oracle.cie.domain.xml.configxb.ServerType server) {
    // Kind 2 puts the helper in array-item mode. It overwrites the element already at index i and
    // never appends, so an index with no element throws IndexOutOfBoundsException. Unlike most
    // accessors here, this method does not enter monitor() or call check_orphaned itself.
    generatedSetterHelperImpl(server, SERVER$34, i, (short) 2);
  }

  @Override
  public void setNilServerArray(int i) {
    synchronized (monitor()) {
      check_orphaned();
      com.oracle.cie.domain.xml.configxb.ServerType target = null;
      target = (com.oracle.cie.domain.xml.configxb.ServerType)get_store().find_element_user(SERVER$34, i);
      if (target == null) {
        throw new IndexOutOfBoundsException();
      }
      target.setNil();
    }
  }

  @Override
  public com.oracle.cie.domain.xml.configxb.ServerType insertNewServer(int i) {
    synchronized (monitor()) {
      check_orphaned();
      com.oracle.cie.domain.xml.configxb.ServerType target = null;
      // Inserting at i shifts the element at i and every later one up by one. With three servers,
      // insertNewServer(1) moves the old index 1 to 2 and the old 2 to 3, so indexes held by
      // callers go stale.
      target = (com.oracle.cie.domain.xml.configxb.ServerType)get_store().insert_element_user(SERVER$34, i);
      return target;
    }
  }

  @Override
  public com.oracle.cie.domain.xml.configxb.ServerType addNewServer() {
    synchronized (monitor()) {
      check_orphaned();
      com.oracle.cie.domain.xml.configxb.ServerType target = null;
      // Appends a new, empty server element for the caller to fill in.
      target = (com.oracle.cie.domain.xml.configxb.ServerType)get_store().add_element_user(SERVER$34);
      return target;
    }
  }

  @Override
  public void removeServer(int i) {
    synchronized (monitor()) {
      check_orphaned();
      // Removal shifts later elements down. After removeServer(0) on three servers, the old index
      // 2 becomes 1, so removing several by ascending index skips elements; remove from the
      // highest index down. The removed object is detached, and later calls on it fail in
      // check_orphaned.
      get_store().remove_element(SERVER$34, i);
    }
  }


  @Override
  public com.oracle.cie.domain.xml.configxb.ServerTemplateType[] getServerTemplateArray() {
    synchronized (monitor()) {
      check_orphaned();
      java.util.List targetList = new java.util.ArrayList();
      get_store().find_all_element_users(SERVERTEMPLATE$36, targetList);
      com.oracle.cie.domain.xml.configxb.ServerTemplateType[] result = new com.oracle.cie.domain.xml.configxb.ServerTemplateType[targetList.size()];
      targetList.toArray(result);
      return result;
    }
  }

  @Override
  public com.oracle.cie.domain.xml.configxb.ServerTemplateType getServerTemplateArray(int i) {
    synchronized (monitor()) {
      check_orphaned();
      com.oracle.cie.domain.xml.configxb.ServerTemplateType target = null;
      target = (com.oracle.cie.domain.xml.configxb.ServerTemplateType)get_store().find_element_user(SERVERTEMPLATE$36, i);
      if (target == null) {
        throw new IndexOutOfBoundsException();
      }
      return target;
    }
  }

  @Override
  public boolean isNilServerTemplateArray(int i) {
    synchronized (monitor()) {
      check_orphaned();
      com.oracle.cie.domain.xml.configxb.ServerTemplateType target = null;
      target = (com.oracle.cie.domain.xml.configxb.ServerTemplateType)get_store().find_element_user(SERVERTEMPLATE$36, i);
      if (target == null) {
        throw new IndexOutOfBoundsException();
      }
      return target.isNil();
    }
  }

  @Override
  public int sizeOfServerTemplateArray() {
    synchronized (monitor()) {
      check_orphaned();
      return get_store().count_elements(SERVERTEMPLATE$36);
    }
  }

  @Override
  public void setServerTemplateArray(com.oracle.cie.domain.xml.configxb.ServerTemplateType[] serverTemplateArray) {
    check_orphaned();
    arraySetterHelper(serverTemplateArray, SERVERTEMPLATE$36);
  }

  @Override
  public void setServerTemplateArray(int i, com.oracle.cie.domain.xml.configxb.ServerTemplateType serverTemplate) {
    // Array-item mode as in setServerArray(int, ...): replaces the existing element at i, with no
    // lock or orphan check in this method.
    generatedSetterHelperImpl(serverTemplate, SERVERTEMPLATE$36, i, (short) 2);
  }

  @Override
  public void setNilServerTemplateArray(int i) {
    synchronized (monitor()) {
      check_orphaned();
      com.oracle.cie.domain.xml.configxb.ServerTemplateType target = null;
      target = (com.oracle.cie.domain.xml.configxb.ServerTemplateType)get_store().find_element_user(SERVERTEMPLATE$36, i);
      if (target == null) {
        throw new IndexOutOfBoundsException();
      }
      target.setNil();
    }
  }

  @Override
  public com.oracle.cie.domain.xml.configxb.ServerTemplateType insertNewServerTemplate(int i) {
    synchronized (monitor()) {
      check_orphaned();
      com.oracle.cie.domain.xml.configxb.ServerTemplateType target = null;
      // Inserting shifts the template at i and all later ones up by one.
      target = (com.oracle.cie.domain.xml.configxb.ServerTemplateType)get_store().insert_element_user(SERVERTEMPLATE$36, i);
      return target;
    }
  }

  @Override
  public com.oracle.cie.domain.xml.configxb.ServerTemplateType addNewServerTemplate() {
    synchronized (monitor()) {
      check_orphaned();
      com.oracle.cie.domain.xml.configxb.ServerTemplateType target = null;
      target = (com.oracle.cie.domain.xml.configxb.ServerTemplateType)get_store().add_element_user(SERVERTEMPLATE$36);
      return target;
    }
  }

  @Override
  public void removeServerTemplate(int i) {
    synchronized (monitor()) {
      check_orphaned();
      // Later templates shift down by one, so indexes above i now refer to different elements.
      get_store().remove_element(SERVERTEMPLATE$36, i);
    }
  }


  @Override
  public com.oracle.cie.domain.xml.configxb.CoherenceServerType[] getCoherenceServerArray() {
    synchronized (monitor()) {
      check_orphaned();
      java.util.List targetList = new java.util.ArrayList();
      get_store().find_all_element_users(COHERENCESERVER$38, targetList);
      com.oracle.cie.domain.xml.configxb.CoherenceServerType[] result = new com.oracle.cie.domain.xml.configxb.CoherenceServerType[targetList.size()];
      targetList.toArray(result);
      return result;
    }
  }

  @Override
  public com.oracle.cie.domain.xml.configxb.CoherenceServerType getCoherenceServerArray(int i) {
    synchronized (monitor()) {
      check_orphaned();
      com.oracle.cie.domain.xml.configxb.CoherenceServerType target = null;
      target = (com.oracle.cie.domain.xml.configxb.CoherenceServerType)get_store().find_element_user(COHERENCESERVER$38, i);
      if (target == null) {
        throw new IndexOutOfBoundsException();
      }
      return target;
    }
  }

  @Override
  public boolean isNilCoherenceServerArray(int i) {
    synchronized (monitor()) {
      check_orphaned();
      com.oracle.cie.domain.xml.configxb.CoherenceServerType target = null;
      target = (com.oracle.cie.domain.xml.configxb.CoherenceServerType)get_store().find_element_user(COHERENCESERVER$38, i);
      if (target == null) {
        throw new IndexOutOfBoundsException();
      }
      return target.isNil();
    }
  }

  @Override
  public int sizeOfCoherenceServerArray() {
    synchronized (monitor()) {
      check_orphaned();
      return get_store().count_elements(COHERENCESERVER$38);
    }
  }

  @Override
  public void setCoherenceServerArray(com.oracle.cie.domain.xml.configxb.CoherenceServerType[] coherenceServerArray) {
    check_orphaned();
    arraySetterHelper(coherenceServerArray, COHERENCESERVER$38);
  }

  @Override
  public void setCoherenceServerArray(int i, com.oracle.cie.domain.xml.configxb.CoherenceServerType coherenceServer) {
    // Array-item mode: replaces the existing coherence-server element at i and never appends.
    generatedSetterHelperImpl(coherenceServer, COHERENCESERVER$38, i, (short) 2);
  }

  @Override
  public void setNilCoherenceServerArray(int i) {
    synchronized (monitor()) {
      check_orphaned();
      com.oracle.cie.domain.xml.configxb.CoherenceServerType target = null;
      target = (com.oracle.cie.domain.xml.configxb.CoherenceServerType)get_store().find_element_user(COHERENCESERVER$38, i);
      if (target == null) {
        throw new IndexOutOfBoundsException();
      }
      target.setNil();
    }
  }

  @Override
  public com.oracle.cie.domain.xml.configxb.CoherenceServerType insertNewCoherenceServer(int i) {
    synchronized (monitor()) {
      check_orphaned();
      com.oracle.cie.domain.xml.configxb.CoherenceServerType target = null;
      target = (com.oracle.cie.domain.xml.configxb.CoherenceServerType)get_store().insert_element_user(COHERENCESERVER$38, i);
      return target;
    }
  }

  @Override
  public com.oracle.cie.domain.xml.configxb.CoherenceServerType addNewCoherenceServer() {
    synchronized (monitor()) {
      check_orphaned();
      com.oracle.cie.domain.xml.configxb.CoherenceServerType target = null;
      target = (com.oracle.cie.domain.xml.configxb.CoherenceServerType)get_store().add_element_user(COHERENCESERVER$38);
      return target;
    }
  }

  @Override
  public void removeCoherenceServer(int i) {
    synchronized (monitor()) {
      check_orphaned();
      // Later coherence servers shift down by one after removal.
      get_store().remove_element(COHERENCESERVER$38, i);
    }
  }


  @Override
  public com.oracle.cie.domain.xml.configxb.ClusterType[] getClusterArray() {
    synchronized (monitor()) {
      check_orphaned();
      java.util.List targetList = new java.util.ArrayList();
      get_store().find_all_element_users(CLUSTER$40, targetList);
      // Fresh array on every call, empty rather than null when there are no clusters.
      com.oracle.cie.domain.xml.configxb.ClusterType[] result = new com.oracle.cie.domain.xml.configxb.ClusterType[targetList.size()];
      targetList.toArray(result);
      return result;
    }
  }

  @Override
  public com.oracle.cie.domain.xml.configxb.ClusterType getClusterArray(int i) {
    synchronized (monitor()) {
      check_orphaned();
      com.oracle.cie.domain.xml.configxb.ClusterType target = null;
      target = (com.oracle.cie.domain.xml.configxb.ClusterType)get_store().find_element_user(CLUSTER$40, i);
      if (target == null) {
        throw new IndexOutOfBoundsException();
      }
      return target;
    }
  }

  @Override
  public boolean isNilClusterArray(int i) {
    synchronized (monitor()) {
      check_orphaned();
      com.oracle.cie.domain.xml.configxb.ClusterType target = null;
      target = (com.oracle.cie.domain.xml.configxb.ClusterType)get_store().find_element_user(CLUSTER$40, i);
      if (target == null) {
        throw new IndexOutOfBoundsException();
      }
      return target.isNil();
    }
  }

  @Override
  public int sizeOfClusterArray() {
    synchronized (monitor()) {
      check_orphaned();
      return get_store().count_elements(CLUSTER$40);
    }
  }

  @Override
  public void setClusterArray(com.oracle.cie.domain.xml.configxb.ClusterType[] clusterArray) {
    check_orphaned();
    arraySetterHelper(clusterArray, CLUSTER$40);
  }

  @Override
  public void setClusterArray(int i, com.oracle.cie.domain.xml.configxb.ClusterType cluster) {
    // Array-item mode: replaces the existing cluster element at i and never appends.
    generatedSetterHelperImpl(cluster, CLUSTER$40, i, (short) 2);
  }

  @Override
  public void setNilClusterArray(int i) {
    synchronized (monitor()) {
      check_orphaned();
      com.oracle.cie.domain.xml.configxb.ClusterType target = null;
      target = (com.oracle.cie.domain.xml.configxb.ClusterType)get_store().find_element_user(CLUSTER$40, i);
      if (target == null) {
        throw new IndexOutOfBoundsException();
      }
      target.setNil();
    }
  }

}
