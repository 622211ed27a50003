package com.oracle.cie.domain.xml.domaininfo.impl;

import com.oracle.cie.domain.xml.domaininfo.DomainInfo;
import com.oracle.cie.domain.xml.domaininfo.InstCompRef;
import com.oracle.cie.domain.xml.domaininfo.ReconfigRef;
import com.oracle.cie.domain.xml.domaininfo.TemplateRef;
import com.oracle.cie.domain.xml.template.FunctionArea;

import java.util.ArrayList;
import java.util.List;

import javax.xml.namespace.QName;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.XmlBoolean;
import org.apache.xmlbeans.XmlString;
import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;

/**
 * Typed view over one domain-info element held in an XMLBeans store. Every accessor except the
 * whole-array setters and the single-item setters locks monitor() and calls check_orphaned()
 * before it touches get_store(). Child elements and attributes are looked up by the QName
 * constants below.
 */
public class DomainInfoImpl extends XmlComplexContentImpl implements DomainInfo {
  /**
   * Fixed so that serialized instances stay readable. Changing it makes previously serialized
   * objects fail to deserialize.
   */
  private static final long serialVersionUID = 1L;

  public DomainInfoImpl(SchemaType sType) {
    super(sType);
  }


  /**
   * Child elements are qualified by the domain-info namespace. A QName whose namespace or local
   * part differs from the document's will find nothing, so reads return null or empty and writes
   * add a separate element.
   */
  private static final QName DOMAINTEMPLATEREF$0 =
      new QName("http://xmlns.oracle.com/weblogic/domain-info", "domain-template-ref");
  private static final QName EXTENTIONTEMPLATEREF$2 =
      new QName("http://xmlns.oracle.com/weblogic/domain-info", "extention-template-ref");
  private static final QName SELECTIONTEMPLATEREF$4 =
      new QName("http://xmlns.oracle.com/weblogic/domain-info", "selection-template-ref");
  private static final QName INSTALLCOMPREF$6 =
      new QName("http://xmlns.oracle.com/weblogic/domain-info", "install-comp-ref");
  private static final QName RECONFIGURATIONTEMPLATEREF$8 =
      new QName("http://xmlns.oracle.com/weblogic/domain-info", "reconfiguration-template-ref");
  private static final QName FUNCTION$10 =
      new QName("http://xmlns.oracle.com/weblogic/domain-info", "function");
  /**
   * Attributes use the empty namespace, which makes them unqualified. Giving them the element
   * namespace would stop existing documents' attributes from being found.
   */
  private static final QName APPDIR$12 =
      new QName("", "appdir");
  private static final QName JAVAHOME$14 =
      new QName("", "javahome");
  private static final QName MWHOME$16 =
      new QName("", "mwhome");
  private static final QName MESSAGINGTYPE$18 =
      new QName("", "messagingType");
  private static final QName ISMANAGEDDOMAIN$20 =
      new QName("", "isManagedDomain");


  /**
   * Gets the "domain-template-ref" element
   */
  public TemplateRef getDomainTemplateRef() {
    // Lock first, then the orphan check, so the store cannot change between the check and the
    // lookup.
    synchronized (monitor()) {
      check_orphaned();
      TemplateRef target = null;
      // Index 0 is the first occurrence. An absent element gives null here, whereas the indexed
      // array getters throw instead.
      target = (TemplateRef)get_store().find_element_user(DOMAINTEMPLATEREF$0, 0);
      if (target == null) {
        return null;
      }
      return target;
    }
  }

  /**
   * Sets the "domain-template-ref" element
   */
  public void setDomainTemplateRef(TemplateRef domainTemplateRef) {
    // The singleton kind writes index 0 and adds the element if it is absent. No lock is taken in
    // this method itself.
    generatedSetterHelperImpl(domainTemplateRef, DOMAINTEMPLATEREF$0, 0, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_SINGLETON);
  }

  /**
   * Appends and returns a new empty "domain-template-ref" element
   */
  public TemplateRef addNewDomainTemplateRef() {
    synchronized (monitor()) {
      check_orphaned();
      TemplateRef target = null;
      // Appends without looking for an existing element, while getDomainTemplateRef reads only
      // index 0.
      target = (TemplateRef)get_store().add_element_user(DOMAINTEMPLATEREF$0);
      return target;
    }
  }

  /**
   * Gets array of all "extention-template-ref" elements
   */
  public TemplateRef[] getExtentionTemplateRefArray() {
    synchronized (monitor()) {
      check_orphaned();
      // The list is raw because the store fills it untyped. It is then copied into an exactly
      // sized typed array.
      List targetList = new ArrayList();
      get_store().find_all_element_users(EXTENTIONTEMPLATEREF$2, targetList);
      // With no matching elements this is a zero-length array, never null.
      TemplateRef[] result = new TemplateRef[targetList.size()];
      targetList.toArray(result);
      return result;
    }
  }

  /**
   * Gets ith "extention-template-ref" element
   */
  public TemplateRef getExtentionTemplateRefArray(int i) {
    synchronized (monitor()) {
      check_orphaned();
      TemplateRef target = null;
      // The store returns null past the last element. The valid range is 0 to
      // sizeOfExtentionTemplateRefArray() - 1.
      target = (TemplateRef)get_store().find_element_user(EXTENTIONTEMPLATEREF$2, i);
      if (target == null) {
        // Turns a missing index into IndexOutOfBoundsException rather than returning null.
        throw new IndexOutOfBoundsException();
      }
      return target;
    }
  }

  /**
   * Returns number of "extention-template-ref" element
   */
  public int sizeOfExtentionTemplateRefArray() {
    synchronized (monitor()) {
      check_orphaned();
      return get_store().count_elements(EXTENTIONTEMPLATEREF$2);
    }
  }

  /**
   * Sets array of all "extention-template-ref" element  WARNING: This method is not atomicaly synchronized.
   */
  public void setExtentionTemplateRefArray(TemplateRef[] extentionTemplateRefArray) {
    // Only this orphan check runs before arraySetterHelper, and it runs without the lock taken
    // here.
    check_orphaned();
    // Replaces all existing "extention-template-ref" elements with the array's items, in array
    // order.
    arraySetterHelper(extentionTemplateRefArray, EXTENTIONTEMPLATEREF$2);
  }

  /**
   * Sets ith "extention-template-ref" element
   */
  public void setExtentionTemplateRefArray(int i, TemplateRef extentionTemplateRef) {
    // The array-item kind overwrites the existing element at i. It does not append, so i must
    // already be in range.
    generatedSetterHelperImpl(extentionTemplateRef, EXTENTIONTEMPLATEREF$2, i, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_ARRAYITEM);
  }

  /**
   * Inserts and returns a new empty value (as xml) as the ith "extention-template-ref" element
   */
  public TemplateRef insertNewExtentionTemplateRef(int i) {
    synchronized (monitor()) {
      check_orphaned();
      TemplateRef target = null;
      // Elements at i and above move up one index. For example, inserting at 1 into three elements
      // leaves four, with the old index 1 now at index 2.
      target = (TemplateRef)get_store().insert_element_user(EXTENTIONTEMPLATEREF$2, i);
      return target;
    }
  }

  /**
   * Appends and returns a new empty value (as xml) as the last "extention-template-ref" element
   */
  public TemplateRef addNewExtentionTemplateRef() {
    synchronized (monitor()) {
      check_orphaned();
      TemplateRef target = null;
      target = (TemplateRef)get_store().add_element_user(EXTENTIONTEMPLATEREF$2);
      return target;
    }
  }

  /**
   * Removes the ith "extention-template-ref" element
   */
  public void removeExtentionTemplateRef(int i) {
    synchronized (monitor()) {
      check_orphaned();
      // Later elements move down one index, so indices taken from earlier reads no longer point at
      // the same element.
      get_store().remove_element(EXTENTIONTEMPLATEREF$2, i);
    }
  }

  /**
   * Gets array of all "selection-template-ref" elements
   */
  public TemplateRef[] getSelectionTemplateRefArray() {
    synchronized (monitor()) {
      check_orphaned();
      List targetList = new ArrayList();
      get_store().find_all_element_users(SELECTIONTEMPLATEREF$4, targetList);
      TemplateRef[] result = new TemplateRef[targetList.size()];
      targetList.toArray(result);
      return result;
    }
  }

  /**
   * Gets ith "selection-template-ref" element
   */
  public TemplateRef getSelectionTemplateRefArray(int i) {
    synchronized (monitor()) {
      check_orphaned();
      TemplateRef target = null;
      target = (TemplateRef)get_store().find_element_user(SELECTIONTEMPLATEREF$4, i);
      if (target == null) {
        throw new IndexOutOfBoundsException();
      }
      return target;
    }
  }

  /**
   * Returns number of "selection-template-ref" element
   */
  public int sizeOfSelectionTemplateRefArray() {
    synchronized (monitor()) {
      check_orphaned();
      return get_store().count_elements(SELECTIONTEMPLATEREF$4);
    }
  }

  /**
   * Sets array of all "selection-template-ref" element  WARNING: This method is not atomicaly synchronized.
   */
  public void setSelectionTemplateRefArray(TemplateRef[] selectionTemplateRefArray) {
    check_orphaned();
    // Same replace-all behaviour as setExtentionTemplateRefArray, applied to
    // "selection-template-ref".
    arraySetterHelper(selectionTemplateRefArray, SELECTIONTEMPLATEREF$4);
  }

  /**
   * Sets ith "selection-template-ref" element
   */
  public void setSelectionTemplateRefArray(int i, TemplateRef selectionTemplateRef) {
    generatedSetterHelperImpl(selectionTemplateRef, SELECTIONTEMPLATEREF$4, i, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_ARRAYITEM);
  }

  /**
   * Inserts and returns a new empty value (as xml) as the ith "selection-template-ref" element
   */
  public TemplateRef insertNewSelectionTemplateRef(int i) {
    synchronized (monitor()) {
      check_orphaned();
      TemplateRef target = null;
      target = (TemplateRef)get_store().insert_element_user(SELECTIONTEMPLATEREF$4, i);
      return target;
    }
  }

  /**
   * Appends and returns a new empty value (as xml) as the last "selection-template-ref" element
   */
  public TemplateRef addNewSelectionTemplateRef() {
    synchronized (monitor()) {
      check_orphaned();
      TemplateRef target = null;
      target = (TemplateRef)get_store().add_element_user(SELECTIONTEMPLATEREF$4);
      return target;
    }
  }

  /**
   * Removes the ith "selection-template-ref" element
   */
  public void removeSelectionTemplateRef(int i) {
    synchronized (monitor()) {
      check_orphaned();
      get_store().remove_element(SELECTIONTEMPLATEREF$4, i);
    }
  }

  /**
   * Gets array of all "install-comp-ref" elements
   */
  public InstCompRef[] getInstallCompRefArray() {
    synchronized (monitor()) {
      check_orphaned();
      List targetList = new ArrayList();
      get_store().find_all_element_users(INSTALLCOMPREF$6, targetList);
      InstCompRef[] result = new InstCompRef[targetList.size()];
      targetList.toArray(result);
      return result;
    }
  }

  /**
   * Gets ith "install-comp-ref" element
   */
  public InstCompRef getInstallCompRefArray(int i) {
    synchronized (monitor()) {
      check_orphaned();
      InstCompRef target = null;
      // Missing index handled as for the other array getters: null from the store becomes
      // IndexOutOfBoundsException.
      target = (InstCompRef)get_store().find_element_user(INSTALLCOMPREF$6, i);
      if (target == null) {
        throw new IndexOutOfBoundsException();
      }
      return target;
    }
  }

  /**
   * Returns number of "install-comp-ref" element
   */
  public int sizeOfInstallCompRefArray() {
    synchronized (monitor()) {
      check_orphaned();
      return get_store().count_elements(INSTALLCOMPREF$6);
    }
  }

  /**
   * Sets array of all "install-comp-ref" element  WARNING: This method is not atomicaly synchronized.
   */
  public void setInstallCompRefArray(InstCompRef[] installCompRefArray) {
    check_orphaned();
    // Replaces every "install-comp-ref" element with the given array's items.
    arraySetterHelper(installCompRefArray, INSTALLCOMPREF$6);
  }

  /**
   * Sets ith "install-comp-ref" element
   */
  public void setInstallCompRefArray(int i, InstCompRef installCompRef) {
    generatedSetterHelperImpl(installCompRef, INSTALLCOMPREF$6, i, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_ARRAYITEM);
  }

  /**
   * Inserts and returns a new empty value (as xml) as the ith "install-comp-ref" element
   */
  public InstCompRef insertNewInstallCompRef(int i) {
    synchronized (monitor()) {
      check_orphaned();
      InstCompRef target = null;
      target = (InstCompRef)get_store().insert_element_user(INSTALLCOMPREF$6, i);
      return target;
    }
  }

  /**
   * Appends and returns a new empty value (as xml) as the last "install-comp-ref" element
   */
  public InstCompRef addNewInstallCompRef() {
    synchronized (monitor()) {
      check_orphaned();
      InstCompRef target = null;
      target = (InstCompRef)get_store().add_element_user(INSTALLCOMPREF$6);
      return target;
    }
  }

  /**
   * Removes the ith "install-comp-ref" element
   */
  public void removeInstallCompRef(int i) {
    synchronized (monitor()) {
      check_orphaned();
      get_store().remove_element(INSTALLCOMPREF$6, i);
    }
  }

  /**
   * Gets array of all "reconfiguration-template-ref" elements
   */
  public ReconfigRef[] getReconfigurationTemplateRefArray() {
    synchronized (monitor()) {
      check_orphaned();
      List targetList = new ArrayList();
      get_store().find_all_element_users(RECONFIGURATIONTEMPLATEREF$8, targetList);
      ReconfigRef[] result = new ReconfigRef[targetList.size()];
      targetList.toArray(result);
      return result;
    }
  }

  /**
   * Gets ith "reconfiguration-template-ref" element
   */
  public ReconfigRef getReconfigurationTemplateRefArray(int i) {
    synchronized (monitor()) {
      check_orphaned();
      ReconfigRef target = null;
      target = (ReconfigRef)get_store().find_element_user(RECONFIGURATIONTEMPLATEREF$8, i);
      if (target == null) {
        throw new IndexOutOfBoundsException();
      }
      return target;
    }
  }

  /**
   * Returns number of "reconfiguration-template-ref" element
   */
  public int sizeOfReconfigurationTemplateRefArray() {
    synchronized (monitor()) {
      check_orphaned();
      return get_store().count_elements(RECONFIGURATIONTEMPLATEREF$8);
    }
  }

  /**
   * Sets array of all "reconfiguration-template-ref" element  WARNING: This method is not atomicaly synchronized.
   */
  public void setReconfigurationTemplateRefArray(ReconfigRef[] reconfigurationTemplateRefArray) {
    check_orphaned();
    // Replaces every "reconfiguration-template-ref" element with the given array's items.
    arraySetterHelper(reconfigurationTemplateRefArray, RECONFIGURATIONTEMPLATEREF$8);
  }

  /**
   * Sets ith "reconfiguration-template-ref" element
   */
  public void setReconfigurationTemplateRefArray(int i, ReconfigRef reconfigurationTemplateRef) {
    generatedSetterHelperImpl(reconfigurationTemplateRef, RECONFIGURATIONTEMPLATEREF$8, i, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_ARRAYITEM);
  }

  /**
   * Inserts and returns a new empty value (as xml) as the ith "reconfiguration-template-ref" element
   */
  public ReconfigRef insertNewReconfigurationTemplateRef(int i) {
    synchronized (monitor()) {
      check_orphaned();
      ReconfigRef target = null;
      target = (ReconfigRef)get_store().insert_element_user(RECONFIGURATIONTEMPLATEREF$8, i);
      return target;
    }
  }

  /**
   * Appends and returns a new empty value (as xml) as the last "reconfiguration-template-ref" element
   */
  public ReconfigRef addNewReconfigurationTemplateRef() {
    synchronized (monitor()) {
      check_orphaned();
      ReconfigRef target = null;
      target = (ReconfigRef)get_store().add_element_user(RECONFIGURATIONTEMPLATEREF$8);
      return target;
    }
  }

  /**
   * Removes the ith "reconfiguration-template-ref" element
   */
  public void removeReconfigurationTemplateRef(int i) {
    synchronized (monitor()) {
      check_orphaned();
      get_store().remove_element(RECONFIGURATIONTEMPLATEREF$8, i);
    }
  }

  /**
   * Gets array of all "function" elements
   */
  public FunctionArea[] getFunctionArray() {
    synchronized (monitor()) {
      check_orphaned();
      List targetList = new ArrayList();
      get_store().find_all_element_users(FUNCTION$10, targetList);
      FunctionArea[] result = new FunctionArea[targetList.size()];
      targetList.toArray(result);
      return result;
    }
  }

  /**
   * Gets ith "function" element
   */
  public FunctionArea getFunctionArray(int i) {
    synchronized (monitor()) {
      check_orphaned();
      FunctionArea target = null;
      target = (FunctionArea)get_store().find_element_user(FUNCTION$10, i);
      if (target == null) {
        throw new IndexOutOfBoundsException();
      }
      return target;
    }
  }

  /**
   * Returns number of "function" element
   */
  public int sizeOfFunctionArray() {
    synchronized (monitor()) {
      check_orphaned();
      return get_store().count_elements(FUNCTION$10);
    }
  }

  /**
   * Sets array of all "function" element  WARNING: This method is not atomicaly synchronized.
   */
  public void setFunctionArray(FunctionArea[] functionArray) {
    check_orphaned();
    // Replaces every "function" element with the given array's items.
    arraySetterHelper(functionArray, FUNCTION$10);
  }

  /**
   * Sets ith "function" element
   */
  public void setFunctionArray(int i, FunctionArea function) {
    generatedSetterHelperImpl(function, FUNCTION$10, i, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_ARRAYITEM);
  }

  /**
   * Inserts and returns a new empty value (as xml) as the ith "function" element
   */
  public FunctionArea insertNewFunction(int i) {
    synchronized (monitor()) {
      check_orphaned();
      FunctionArea target = null;
      target = (FunctionArea)get_store().insert_element_user(FUNCTION$10, i);
      return target;
    }
  }

  /**
   * Appends and returns a new empty value (as xml) as the last "function" element
   */
  public FunctionArea addNewFunction() {
    synchronized (monitor()) {
      check_orphaned();
      FunctionArea target = null;
      target = (FunctionArea)get_store().add_element_user(FUNCTION$10);
      return target;
    }
  }

  /**
   * Removes the ith "function" element
   */
  public void removeFunction(int i) {
    synchronized (monitor()) {
      check_orphaned();
      get_store().remove_element(FUNCTION$10, i);
    }
  }

  /**
   * Gets the "appdir" attribute
   */
  public String getAppdir() {
    synchronized (monitor()) {
      check_orphaned();
      org.apache.xmlbeans.SimpleValue target = null;
      // Read as SimpleValue so the text comes back through getStringValue. There is no default
      // lookup, so an absent attribute gives null.
      target = (org.apache.xmlbeans.SimpleValue)get_store().find_attribute_user(APPDIR$12);
      if (target == null) {
        return null;
      }
      return target.getStringValue();
    }
  }

  /**
   * Gets (as xml) the "appdir" attribute
   */
  public XmlString xgetAppdir() {
    synchronized (monitor()) {
      check_orphaned();
      XmlString target = null;
      // Returns the stored attribute object itself, or null when absent. Changes made through it
      // alter the document.
      target = (XmlString)get_store().find_attribute_user(APPDIR$12);
      return target;
    }
  }

  /**
   * Sets the "appdir" attribute
   */
  public void setAppdir(String appdir) {
    synchronized (monitor()) {
      check_orphaned();
      org.apache.xmlbeans.SimpleValue target = null;
      target = (org.apache.xmlbeans.SimpleValue)get_store().find_attribute_user(APPDIR$12);
      // The attribute is created on the first set only, so repeated sets reuse one attribute
      // instead of adding duplicates.
      if (target == null) {
        target = (org.apache.xmlbeans.SimpleValue)get_store().add_attribute_user(APPDIR$12);
      }
      target.setStringValue(appdir);
    }
  }

  /**
   * Sets (as xml) the "appdir" attribute
   */
  public void xsetAppdir(XmlString appdir) {
    synchronized (monitor()) {
      check_orphaned();
      XmlString target = null;
      target = (XmlString)get_store().find_attribute_user(APPDIR$12);
      if (target == null) {
        target = (XmlString)get_store().add_attribute_user(APPDIR$12);
      }
      // Copies the argument's value into the stored attribute. The argument object is not attached
      // to the document.
      target.set(appdir);
    }
  }

  /**
   * Gets the "javahome" attribute
   */
  public String getJavahome() {
    synchronized (monitor()) {
      check_orphaned();
      org.apache.xmlbeans.SimpleValue target = null;
      // appdir and javahome have no isSet or unset methods here, so once added they stay until
      // removed by other means.
      target = (org.apache.xmlbeans.SimpleValue)get_store().find_attribute_user(JAVAHOME$14);
      if (target == null) {
        return null;
      }
      return target.getStringValue();
    }
  }

  /**
   * Gets (as xml) the "javahome" attribute
   */
  public XmlString xgetJavahome() {
    synchronized (monitor()) {
      check_orphaned();
      XmlString target = null;
      target = (XmlString)get_store().find_attribute_user(JAVAHOME$14);
      return target;
    }
  }

  /**
   * Sets the "javahome" attribute
   */
  public void setJavahome(String javahome) {
    synchronized (monitor()) {
      check_orphaned();
      org.apache.xmlbeans.SimpleValue target = null;
      target = (org.apache.xmlbeans.SimpleValue)get_store().find_attribute_user(JAVAHOME$14);
      if (target == null) {
        target = (org.apache.xmlbeans.SimpleValue)get_store().add_attribute_user(JAVAHOME$14);
      }
      target.setStringValue(javahome);
    }
  }

  /**
   * Sets (as xml) the "javahome" attribute
   */
  public void xsetJavahome(XmlString javahome) {
    synchronized (monitor()) {
      check_orphaned();
      XmlString target = null;
      target = (XmlString)get_store().find_attribute_user(JAVAHOME$14);
      if (target == null) {
        target = (XmlString)get_store().add_attribute_user(JAVAHOME$14);
      }
      target.set(javahome);
    }
  }

  /**
   * Gets the "mwhome" attribute
   */
  public String getMwhome() {
    synchronized (monitor()) {
      check_orphaned();
      org.apache.xmlbeans.SimpleValue target = null;
      target = (org.apache.xmlbeans.SimpleValue)get_store().find_attribute_user(MWHOME$16);
      if (target == null) {
        return null;
      }
      return target.getStringValue();
    }
  }

  /**
   * Gets (as xml) the "mwhome" attribute
   */
  public XmlString xgetMwhome() {
    synchronized (monitor()) {
      check_orphaned();
      XmlString target = null;
      target = (XmlString)get_store().find_attribute_user(MWHOME$16);
      return target;
    }
  }

  /**
   * True if has "mwhome" attribute
   */
  public boolean isSetMwhome() {
    synchronized (monitor()) {
      check_orphaned();
      // Tests presence only. A present attribute with an empty value still counts as set.
      return get_store().find_attribute_user(MWHOME$16) != null;
    }
  }

  /**
   * Sets the "mwhome" attribute
   */
  public void setMwhome(String mwhome) {
    synchronized (monitor()) {
      check_orphaned();
      org.apache.xmlbeans.SimpleValue target = null;
      target = (org.apache.xmlbeans.SimpleValue)get_store().find_attribute_user(MWHOME$16);
      if (target == null) {
        target = (org.apache.xmlbeans.SimpleValue)get_store().add_attribute_user(MWHOME$16);
      }
      target.setStringValue(mwhome);
    }
  }

  /**
   * Sets (as xml) the "mwhome" attribute
   */
  public void xsetMwhome(XmlString mwhome) {
    synchronized (monitor()) {
      check_orphaned();
      XmlString target = null;
      target = (XmlString)get_store().find_attribute_user(MWHOME$16);
      if (target == null) {
        target = (XmlString)get_store().add_attribute_user(MWHOME$16);
      }
      target.set(mwhome);
    }
  }

  /**
   * Unsets the "mwhome" attribute
   */
  public void unsetMwhome() {
    synchronized (monitor()) {
      check_orphaned();
      // Afterwards getMwhome returns null and isSetMwhome returns false.
      get_store().remove_attribute(MWHOME$16);
    }
  }

  /**
   * Gets the "messagingType" attribute
   */
  public String getMessagingType() {
    synchronized (monitor()) {
      check_orphaned();
      org.apache.xmlbeans.SimpleValue target = null;
      target = (org.apache.xmlbeans.SimpleValue)get_store().find_attribute_user(MESSAGINGTYPE$18);
      if (target == null) {
        return null;
      }
      return target.getStringValue();
    }
  }

  /**
   * Gets (as xml) the "messagingType" attribute
   */
  public XmlString xgetMessagingType() {
    synchronized (monitor()) {
      check_orphaned();
      XmlString target = null;
      target = (XmlString)get_store().find_attribute_user(MESSAGINGTYPE$18);
      return target;
    }
  }

  /**
   * True if has "messagingType" attribute
   */
  public boolean isSetMessagingType() {
    synchronized (monitor()) {
      check_orphaned();
      // Presence test only, as for mwhome.
      return get_store().find_attribute_user(MESSAGINGTYPE$18) != null;
    }
  }

  /**
   * Sets the "messagingType" attribute
   */
  public void setMessagingType(String messagingType) {
    synchronized (monitor()) {
      check_orphaned();
      org.apache.xmlbeans.SimpleValue target = null;
      target = (org.apache.xmlbeans.SimpleValue)get_store().find_attribute_user(MESSAGINGTYPE$18);
      if (target == null) {
        target = (org.apache.xmlbeans.SimpleValue)get_store().add_attribute_user(MESSAGINGTYPE$18);
      }
      target.setStringValue(messagingType);
    }
  }

  /**
   * Sets (as xml) the "messagingType" attribute
   */
  public void xsetMessagingType(XmlString messagingType) {
    synchronized (monitor()) {
      check_orphaned();
      XmlString target = null;
      target = (XmlString)get_store().find_attribute_user(MESSAGINGTYPE$18);
      if (target == null) {
        target = (XmlString)get_store().add_attribute_user(MESSAGINGTYPE$18);
      }
      target.set(messagingType);
    }
  }

  /**
   * Unsets the "messagingType" attribute
   */
  public void unsetMessagingType() {
    synchronized (monitor()) {
      check_orphaned();
      // Afterwards getMessagingType returns null.
      get_store().remove_attribute(MESSAGINGTYPE$18);
    }
  }

  /**
   * Gets the "isManagedDomain" attribute
   */
  public boolean getIsManagedDomain() {
    synchronized (monitor()) {
      check_orphaned();
      org.apache.xmlbeans.SimpleValue target = null;
      target = (org.apache.xmlbeans.SimpleValue)get_store().find_attribute_user(ISMANAGEDDOMAIN$20);
      if (target == null) {
        // When the attribute is absent, the schema's default value is used instead.
        target = (org.apache.xmlbeans.SimpleValue)get_default_attribute_value(ISMANAGEDDOMAIN$20);
      }
      if (target == null) {
        // With neither a stored attribute nor a schema default, the result is false.
        return false;
      }
      return target.getBooleanValue();
    }
  }

  /**
   * Gets (as xml) the "isManagedDomain" attribute
   */
  public XmlBoolean xgetIsManagedDomain() {
    synchronized (monitor()) {
      check_orphaned();
      XmlBoolean target = null;
      target = (XmlBoolean)get_store().find_attribute_user(ISMANAGEDDOMAIN$20);
      if (target == null) {
        // May return the schema default object rather than a stored attribute. So this can be
        // non-null while isSetIsManagedDomain is false, and it is null only when there is no
        // default either.
        target = (XmlBoolean)get_default_attribute_value(ISMANAGEDDOMAIN$20);
      }
      return target;
    }
  }

  /**
   * True if has "isManagedDomain" attribute
   */
  public boolean isSetIsManagedDomain() {
    synchronized (monitor()) {
      check_orphaned();
      // Ignores the schema default. Only an attribute actually present in the document counts.
      return get_store().find_attribute_user(ISMANAGEDDOMAIN$20) != null;
    }
  }

  /**
   * Sets the "isManagedDomain" attribute
   */
  public void setIsManagedDomain(boolean isManagedDomain) {
    synchronized (monitor()) {
      check_orphaned();
      org.apache.xmlbeans.SimpleValue target = null;
      target = (org.apache.xmlbeans.SimpleValue)get_store().find_attribute_user(ISMANAGEDDOMAIN$20);
      if (target == null) {
        target = (org.apache.xmlbeans.SimpleValue)get_store().add_attribute_user(ISMANAGEDDOMAIN$20);
      }
      // Writing false still adds the attribute, so isSetIsManagedDomain becomes true. Only
      // unsetIsManagedDomain removes it.
      target.setBooleanValue(isManagedDomain);
    }
  }

  /**
   * Sets (as xml) the "isManagedDomain" attribute
   */
  public void xsetIsManagedDomain(XmlBoolean isManagedDomain) {
    synchronized (monitor()) {
      check_orphaned();
      XmlBoolean target = null;
      target = (XmlBoolean)get_store().find_attribute_user(ISMANAGEDDOMAIN$20);
      if (target == null) {
        target = (XmlBoolean)get_store().add_attribute_user(ISMANAGEDDOMAIN$20);
      }
      target.set(isManagedDomain);
    }
  }

  /**
   * Unsets the "isManagedDomain" attribute
   */
  public void unsetIsManagedDomain() {
    synchronized (monitor()) {
      check_orphaned();
      // Afterwards getIsManagedDomain falls back to the schema default, or false when there is
      // none.
      get_store().remove_attribute(ISMANAGEDDOMAIN$20);
    }
  }
}
