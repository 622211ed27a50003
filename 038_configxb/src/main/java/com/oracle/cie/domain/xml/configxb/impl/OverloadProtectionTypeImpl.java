/*
 * Binds an overload-protection element of a domain configuration XML document to typed Java
 * accessors, on top of the XMLBeans store inherited from ConfigurationTypeImpl. Six child
 * elements, each keyed by one of the QName constants below, are handled the same way: take the
 * instance monitor, check the object is still attached, then find the first matching child in
 * get_store() and read, create, overwrite or remove it. The integer and enumeration children have
 * plain getters that return Java values and x-prefixed variants that return the typed XML holder.
 * The nested Impl classes implement those holder interfaces over the XMLBeans int and
 * string-enumeration holders. Panic-action, failure-action and server-failure-trigger can also be
 * marked nil. All state lives in the shared store, so each accessor sees the others' writes at
 * once.
 */
package com.oracle.cie.domain.xml.configxb.impl;

/**
 * An XML overload-protectionType(@http://xmlns.oracle.com/weblogic/domain).
 *
 * This is a complex type.
 */
public class OverloadProtectionTypeImpl extends com.oracle.cie.domain.xml.configxb.impl.ConfigurationTypeImpl implements com.oracle.cie.domain.xml.configxb.OverloadProtectionType
{
  private static final long serialVersionUID = 1L;
  
  /**
   * Hands the schema type describing this complex type to ConfigurationTypeImpl. Apart from the
   * static QName keys, the class has no fields of its own, so every child value is held in the
   * inherited store.
   */
  public OverloadProtectionTypeImpl(org.apache.xmlbeans.SchemaType sType)
  {
    super(sType);
  }
  
  /**
   * Each QName pairs the domain namespace with one child's local name, and every lookup below goes
   * through these constants. A misspelt local name would make that element unreachable for both
   * reads and writes.
   */
  private static final javax.xml.namespace.QName SHAREDCAPACITYFORWORKMANAGERS$0 = 
    new javax.xml.namespace.QName("http://xmlns.oracle.com/weblogic/domain", "shared-capacity-for-work-managers");
  private static final javax.xml.namespace.QName PANICACTION$2 =
    new javax.xml.namespace.QName("http://xmlns.oracle.com/weblogic/domain", "panic-action");
  private static final javax.xml.namespace.QName FAILUREACTION$4 = 
    new javax.xml.namespace.QName("http://xmlns.oracle.com/weblogic/domain", "failure-action");
  private static final javax.xml.namespace.QName FREEMEMORYPERCENTHIGHTHRESHOLD$6 = 
    new javax.xml.namespace.QName("http://xmlns.oracle.com/weblogic/domain", "free-memory-percent-high-threshold");
  private static final javax.xml.namespace.QName FREEMEMORYPERCENTLOWTHRESHOLD$8 =
    new javax.xml.namespace.QName("http://xmlns.oracle.com/weblogic/domain", "free-memory-percent-low-threshold");
  private static final javax.xml.namespace.QName SERVERFAILURETRIGGER$10 =
    new javax.xml.namespace.QName("http://xmlns.oracle.com/weblogic/domain", "server-failure-trigger");


  /**
   * Gets the "shared-capacity-for-work-managers" element
   */
  public int getSharedCapacityForWorkManagers()
  {
    // Holding the monitor keeps the find and the read together against other threads using the
    // same document. The other accessors here take the same lock, except the two setters that
    // delegate to generatedSetterHelperImpl.
    synchronized (monitor())
    {
      // check_orphaned comes before any get_store() call, so the store is only consulted while
      // this object is still part of its document.
      check_orphaned();
      org.apache.xmlbeans.SimpleValue target = null;
      // Index 0 means only the first shared-capacity-for-work-managers child is ever read. Any
      // later duplicates are invisible to this getter.
      target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(SHAREDCAPACITYFORWORKMANAGERS$0, 0);
      if (target == null)
      {
        // An absent element reads as 0, which looks the same as an explicit 0. Callers that must
        // tell the two apart check isSetSharedCapacityForWorkManagers first.
        return 0;
      }
      return target.getIntValue();
    }
  }
  
  /**
   * Gets (as xml) the "shared-capacity-for-work-managers" element
   */
  public com.oracle.cie.domain.xml.configxb.OverloadProtectionType.SharedCapacityForWorkManagers xgetSharedCapacityForWorkManagers()
  {
    synchronized (monitor())
    {
      check_orphaned();
      com.oracle.cie.domain.xml.configxb.OverloadProtectionType.SharedCapacityForWorkManagers target = null;
      // Returns the stored holder itself, or null when the element is absent, instead of a Java
      // int. This lets a caller tell absence from a value.
      target = (com.oracle.cie.domain.xml.configxb.OverloadProtectionType.SharedCapacityForWorkManagers)get_store().find_element_user(SHAREDCAPACITYFORWORKMANAGERS$0, 0);
      return target;
    }
  }
  
  /**
   * True if has "shared-capacity-for-work-managers" element
   */
  public boolean isSetSharedCapacityForWorkManagers()
  {
    synchronized (monitor())
    {
      check_orphaned();
      // count_elements counts every matching child, so the result is true for one element or for
      // several duplicates alike. It reports presence only, not whether the text is a valid int.
      if (get_store().count_elements(SHAREDCAPACITYFORWORKMANAGERS$0) != 0)
      {
        return true;
      }
      return false;
    }
  }

  /**
   * Sets the "shared-capacity-for-work-managers" element
   */
  public void setSharedCapacityForWorkManagers(int sharedCapacityForWorkManagers)
  {
    synchronized (monitor())
    {
      check_orphaned();
      org.apache.xmlbeans.SimpleValue target = null;
      target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(SHAREDCAPACITYFORWORKMANAGERS$0, 0);
      // Find-or-add overwrites the first existing child and appends a new one only when none
      // exists. Example: set(8) on an empty store appends one element holding 8, and a later
      // set(12) rewrites that same element, so the count stays 1.
      if (target == null)
      {
        target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(SHAREDCAPACITYFORWORKMANAGERS$0);
      }
      target.setIntValue(sharedCapacityForWorkManagers);
    }
  }
  
  /**
   * Sets (as xml) the "shared-capacity-for-work-managers" element
   */
  public void xsetSharedCapacityForWorkManagers(com.oracle.cie.domain.xml.configxb.OverloadProtectionType.SharedCapacityForWorkManagers sharedCapacityForWorkManagers)
  {
    synchronized (monitor())
    {
      check_orphaned();
      com.oracle.cie.domain.xml.configxb.OverloadProtectionType.SharedCapacityForWorkManagers target = null;
      target = (com.oracle.cie.domain.xml.configxb.OverloadProtectionType.SharedCapacityForWorkManagers)get_store().find_element_user(SHAREDCAPACITYFORWORKMANAGERS$0, 0);
      if (target == null)
      {
        target = (com.oracle.cie.domain.xml.configxb.OverloadProtectionType.SharedCapacityForWorkManagers)get_store().add_element_user(SHAREDCAPACITYFORWORKMANAGERS$0);
      }
      // Same find-or-add step as the int setter, but the value is taken from another typed holder
      // through set instead of from a Java int.
      target.set(sharedCapacityForWorkManagers);
    }
  }

  /**
   * Unsets the "shared-capacity-for-work-managers" element
   */
  public void unsetSharedCapacityForWorkManagers()
  {
    synchronized (monitor())
    {
      check_orphaned();
      // Removes only the first matching child. If duplicates existed, the next one becomes index 0
      // and is what the getters return afterwards.
      get_store().remove_element(SHAREDCAPACITYFORWORKMANAGERS$0, 0);
    }
  }

  /**
   * Gets the "panic-action" element
   */
  public com.oracle.cie.domain.xml.configxb.OverloadProtectionType.PanicAction.Enum getPanicAction()
  {
    synchronized (monitor())
    {
      check_orphaned();
      org.apache.xmlbeans.SimpleValue target = null;
      target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(PANICACTION$2, 0);
      if (target == null)
      {
        // Unlike the int getters, an absent enumeration element reads as null, so no isSet call is
        // needed to detect absence here.
        return null;
      }
      // getEnumValue returns the generic XMLBeans enum base type. The cast to PanicAction.Enum
      // relies on the stored element having the panic-action schema type.
      return (com.oracle.cie.domain.xml.configxb.OverloadProtectionType.PanicAction.Enum)target.getEnumValue();
    }
  }
  
  /**
   * Gets (as xml) the "panic-action" element
   */
  public com.oracle.cie.domain.xml.configxb.OverloadProtectionType.PanicAction xgetPanicAction()
  {
    synchronized (monitor())
    {
      check_orphaned();
      com.oracle.cie.domain.xml.configxb.OverloadProtectionType.PanicAction target = null;
      target = (com.oracle.cie.domain.xml.configxb.OverloadProtectionType.PanicAction)get_store().find_element_user(PANICACTION$2, 0);
      return target;
    }
  }
  
  /**
   * True if nil "panic-action" element
   */
  public boolean isNilPanicAction()
  {
    synchronized (monitor())
    {
      check_orphaned();
      com.oracle.cie.domain.xml.configxb.OverloadProtectionType.PanicAction target = null;
      target = (com.oracle.cie.domain.xml.configxb.OverloadProtectionType.PanicAction)get_store().find_element_user(PANICACTION$2, 0);
      // A missing element is reported as not nil, so a false result does not mean a value is
      // present. Pair this with isSetPanicAction to tell the three states apart.
      if (target == null)
      {
        return false;
      }
      return target.isNil();
    }
  }
  
  /**
   * True if has "panic-action" element
   */
  public boolean isSetPanicAction()
  {
    synchronized (monitor())
    {
      check_orphaned();
      // Presence check by count, the same pattern as the other isSet methods. It is true whether
      // the element holds a value or is nil.
      if (get_store().count_elements(PANICACTION$2) != 0)
      {
        return true;
      }
      return false;
    }
  }

  /*
   * Sets the "panic-action" element
   */
  public void setPanicAction(com.oracle.cie.domain.xml.configxb.OverloadProtectionType.PanicAction.Enum panicAction)
  {
    synchronized (monitor())
    {
      check_orphaned();
      org.apache.xmlbeans.SimpleValue target = null;
      target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(PANICACTION$2, 0);
      if (target == null)
      {
        target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(PANICACTION$2);
      }
      // Stores the chosen enumeration constant as the element text of the first panic-action
      // child, after creating that child if needed.
      target.setEnumValue(panicAction);
    }
  }
  
  /**
   * Sets (as xml) the "panic-action" element
   */
  public void xsetPanicAction(com.oracle.cie.domain.xml.configxb.OverloadProtectionType.PanicAction panicAction)
  {
    synchronized (monitor())
    {
      check_orphaned();
      com.oracle.cie.domain.xml.configxb.OverloadProtectionType.PanicAction target = null;
      target = (com.oracle.cie.domain.xml.configxb.OverloadProtectionType.PanicAction)get_store().find_element_user(PANICACTION$2, 0);
      if (target == null)
      {
        target = (com.oracle.cie.domain.xml.configxb.OverloadProtectionType.PanicAction)get_store().add_element_user(PANICACTION$2);
      }
      // Takes the value from a typed PanicAction holder. The enumeration restriction comes from
      // that holder's own type, not from any check in this method.
      target.set(panicAction);
    }
  }
  
  /**
   * Nils the "panic-action" element
   */
  public void setNilPanicAction()
  {
    synchronized (monitor())
    {
      check_orphaned();
      com.oracle.cie.domain.xml.configxb.OverloadProtectionType.PanicAction target = null;
      // Nil-ing reuses find-or-add, so calling it when the element is absent first creates one.
      // Afterwards both isSetPanicAction and isNilPanicAction return true.
      target = (com.oracle.cie.domain.xml.configxb.OverloadProtectionType.PanicAction)get_store().find_element_user(PANICACTION$2, 0);
      if (target == null)
      {
        target = (com.oracle.cie.domain.xml.configxb.OverloadProtectionType.PanicAction)get_store().add_element_user(PANICACTION$2);
      }
      target.setNil();
    }
  }
  
  /**
   * Unsets the "panic-action" element
   */
  public void unsetPanicAction()
  {
    synchronized (monitor())
    {
      check_orphaned();
      // The nil mark is carried by the element itself, so removing the element also removes any
      // nil state. Afterwards getPanicAction returns null.
      get_store().remove_element(PANICACTION$2, 0);
    }
  }

  /**
   * Gets the "failure-action" element
   */
  public com.oracle.cie.domain.xml.configxb.OverloadProtectionType.FailureAction.Enum getFailureAction()
  {
    synchronized (monitor())
    {
      check_orphaned();
      org.apache.xmlbeans.SimpleValue target = null;
      // Same first-child lookup as panic-action, under the failure-action key.
      target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(FAILUREACTION$4, 0);
      if (target == null)
      {
        return null;
      }
      // The cast relies on the stored element having the failure-action enumeration type. An
      // absent element was already answered with null above.
      return (com.oracle.cie.domain.xml.configxb.OverloadProtectionType.FailureAction.Enum)target.getEnumValue();
    }
  }

  /**
   * Gets (as xml) the "failure-action" element
   */
  public com.oracle.cie.domain.xml.configxb.OverloadProtectionType.FailureAction xgetFailureAction()
  {
    synchronized (monitor())
    {
      check_orphaned();
      com.oracle.cie.domain.xml.configxb.OverloadProtectionType.FailureAction target = null;
      target = (com.oracle.cie.domain.xml.configxb.OverloadProtectionType.FailureAction)get_store().find_element_user(FAILUREACTION$4, 0);
      return target;
    }
  }
  
  /**
   * True if nil "failure-action" element
   */
  public boolean isNilFailureAction()
  {
    synchronized (monitor())
    {
      check_orphaned();
      com.oracle.cie.domain.xml.configxb.OverloadProtectionType.FailureAction target = null;
      // Absent counts as not nil here, as with panic-action. isSetFailureAction separates
      // "missing" from "present with a value".
      target = (com.oracle.cie.domain.xml.configxb.OverloadProtectionType.FailureAction)get_store().find_element_user(FAILUREACTION$4, 0);
      if (target == null)
      {
        return false;
      }
      return target.isNil();
    }
  }
  
  /**
   * True if has "failure-action" element
   */
  public boolean isSetFailureAction()
  {
    synchronized (monitor())
    {
      check_orphaned();
      if (get_store().count_elements(FAILUREACTION$4) != 0)
      {
        return true;
      }
      return false;
    }
  }

  /**
   * Sets the "failure-action" element
   */
  public void setFailureAction(com.oracle.cie.domain.xml.configxb.OverloadProtectionType.FailureAction.Enum failureAction)
  {
    synchronized (monitor())
    {
      check_orphaned();
      org.apache.xmlbeans.SimpleValue target = null;
      // Overwrites the first failure-action child, or appends one when none exists, so repeated
      // calls never add duplicates by themselves.
      target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(FAILUREACTION$4, 0);
      if (target == null)
      {
        target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(FAILUREACTION$4);
      }
      target.setEnumValue(failureAction);
    }
  }

  /**
   * Sets (as xml) the "failure-action" element
   */
  public void xsetFailureAction(com.oracle.cie.domain.xml.configxb.OverloadProtectionType.FailureAction failureAction)
  {
    synchronized (monitor())
    {
      check_orphaned();
      com.oracle.cie.domain.xml.configxb.OverloadProtectionType.FailureAction target = null;
      target = (com.oracle.cie.domain.xml.configxb.OverloadProtectionType.FailureAction)get_store().find_element_user(FAILUREACTION$4, 0);
      if (target == null)
      {
        target = (com.oracle.cie.domain.xml.configxb.OverloadProtectionType.FailureAction)get_store().add_element_user(FAILUREACTION$4);
      }
      target.set(failureAction);
    }
  }
  
  /**
   * Nils the "failure-action" element
   */
  public void setNilFailureAction()
  {
    synchronized (monitor())
    {
      check_orphaned();
      com.oracle.cie.domain.xml.configxb.OverloadProtectionType.FailureAction target = null;
      // Creates the element when it is missing before marking it nil, so a nil failure-action
      // always counts as set.
      target = (com.oracle.cie.domain.xml.configxb.OverloadProtectionType.FailureAction)get_store().find_element_user(FAILUREACTION$4, 0);
      if (target == null)
      {
        target = (com.oracle.cie.domain.xml.configxb.OverloadProtectionType.FailureAction)get_store().add_element_user(FAILUREACTION$4);
      }
      target.setNil();
    }
  }
  
  /**
   * Unsets the "failure-action" element
   */
  public void unsetFailureAction()
  {
    synchronized (monitor())
    {
      check_orphaned();
      // Drops only the first failure-action child, and its nil mark with it.
      get_store().remove_element(FAILUREACTION$4, 0);
    }
  }

  /**
   * Gets the "free-memory-percent-high-threshold" element
   */
  public int getFreeMemoryPercentHighThreshold()
  {
    synchronized (monitor())
    {
      check_orphaned();
      org.apache.xmlbeans.SimpleValue target = null;
      // Reads the first free-memory-percent-high-threshold child. An absent element yields 0, so
      // isSetFreeMemoryPercentHighThreshold is the only way to detect absence.
      target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(FREEMEMORYPERCENTHIGHTHRESHOLD$6, 0);
      if (target == null)
      {
        return 0;
      }
      return target.getIntValue();
    }
  }

  /**
   * Gets (as xml) the "free-memory-percent-high-threshold" element
   */
  public com.oracle.cie.domain.xml.configxb.OverloadProtectionType.FreeMemoryPercentHighThreshold xgetFreeMemoryPercentHighThreshold()
  {
    synchronized (monitor())
    {
      check_orphaned();
      com.oracle.cie.domain.xml.configxb.OverloadProtectionType.FreeMemoryPercentHighThreshold target = null;
      // Null when the element is absent; otherwise the typed holder for the high threshold.
      target = (com.oracle.cie.domain.xml.configxb.OverloadProtectionType.FreeMemoryPercentHighThreshold)get_store().find_element_user(FREEMEMORYPERCENTHIGHTHRESHOLD$6, 0);
      return target;
    }
  }
  
  /**
   * True if has "free-memory-percent-high-threshold" element
   */
  public boolean isSetFreeMemoryPercentHighThreshold()
  {
    synchronized (monitor())
    {
      check_orphaned();
      if (get_store().count_elements(FREEMEMORYPERCENTHIGHTHRESHOLD$6) != 0)
      {
        return true;
      }
      return false;
    }
  }

  /**
   * Sets the "free-memory-percent-high-threshold" element
   */
  public void setFreeMemoryPercentHighThreshold(int freeMemoryPercentHighThreshold)
  {
    synchronized (monitor())
    {
      check_orphaned();
      org.apache.xmlbeans.SimpleValue target = null;
      // Writes only the high threshold. The low threshold is a separate element, and the two are
      // not compared anywhere in this class.
      target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(FREEMEMORYPERCENTHIGHTHRESHOLD$6, 0);
      if (target == null)
      {
        target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(FREEMEMORYPERCENTHIGHTHRESHOLD$6);
      }
      target.setIntValue(freeMemoryPercentHighThreshold);
    }
  }

  /**
   * Sets (as xml) the "free-memory-percent-high-threshold" element
   */
  public void xsetFreeMemoryPercentHighThreshold(com.oracle.cie.domain.xml.configxb.OverloadProtectionType.FreeMemoryPercentHighThreshold freeMemoryPercentHighThreshold)
  {
    synchronized (monitor())
    {
      check_orphaned();
      com.oracle.cie.domain.xml.configxb.OverloadProtectionType.FreeMemoryPercentHighThreshold target = null;
      // Copies the value from a typed high-threshold holder into the first stored child, which is
      // created if missing.
      target = (com.oracle.cie.domain.xml.configxb.OverloadProtectionType.FreeMemoryPercentHighThreshold)get_store().find_element_user(FREEMEMORYPERCENTHIGHTHRESHOLD$6, 0);
      if (target == null)
      {
        target = (com.oracle.cie.domain.xml.configxb.OverloadProtectionType.FreeMemoryPercentHighThreshold)get_store().add_element_user(FREEMEMORYPERCENTHIGHTHRESHOLD$6);
      }
      target.set(freeMemoryPercentHighThreshold);
    }
  }

  /**
   * Unsets the "free-memory-percent-high-threshold" element
   */
  public void unsetFreeMemoryPercentHighThreshold()
  {
    synchronized (monitor())
    {
      check_orphaned();
      // Removes the first high-threshold child. Afterwards the int getter falls back to 0.
      get_store().remove_element(FREEMEMORYPERCENTHIGHTHRESHOLD$6, 0);
    }
  }

  /**
   * Gets the "free-memory-percent-low-threshold" element
   */
  public int getFreeMemoryPercentLowThreshold()
  {
    synchronized (monitor())
    {
      check_orphaned();
      org.apache.xmlbeans.SimpleValue target = null;
      // Same lookup under the low-threshold key. An absent element also reads as 0 here.
      target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(FREEMEMORYPERCENTLOWTHRESHOLD$8, 0);
      if (target == null)
      {
        return 0;
      }
      return target.getIntValue();
    }
  }

  /**
   * Gets (as xml) the "free-memory-percent-low-threshold" element
   */
  public com.oracle.cie.domain.xml.configxb.OverloadProtectionType.FreeMemoryPercentLowThreshold xgetFreeMemoryPercentLowThreshold()
  {
    synchronized (monitor())
    {
      check_orphaned();
      com.oracle.cie.domain.xml.configxb.OverloadProtectionType.FreeMemoryPercentLowThreshold target = null;
      target = (com.oracle.cie.domain.xml.configxb.OverloadProtectionType.FreeMemoryPercentLowThreshold)get_store().find_element_user(FREEMEMORYPERCENTLOWTHRESHOLD$8, 0);
      return target;
    }
  }
  
  /**
   * True if has "free-memory-percent-low-threshold" element
   */
  public boolean isSetFreeMemoryPercentLowThreshold()
  {
    synchronized (monitor())
    {
      check_orphaned();
      if (get_store().count_elements(FREEMEMORYPERCENTLOWTHRESHOLD$8) != 0)
      {
        return true;
      }
      return false;
    }
  }

  /**
   * Sets the "free-memory-percent-low-threshold" element
   */
  public void setFreeMemoryPercentLowThreshold(int freeMemoryPercentLowThreshold)
  {
    synchronized (monitor())
    {
      check_orphaned();
      org.apache.xmlbeans.SimpleValue target = null;
      // Find-or-add for the low threshold, independent of the high threshold element.
      target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(FREEMEMORYPERCENTLOWTHRESHOLD$8, 0);
      if (target == null)
      {
        target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(FREEMEMORYPERCENTLOWTHRESHOLD$8);
      }
      target.setIntValue(freeMemoryPercentLowThreshold);
    }
  }

  /**
   * Sets (as xml) the "free-memory-percent-low-threshold" element
   */
  public void xsetFreeMemoryPercentLowThreshold(com.oracle.cie.domain.xml.configxb.OverloadProtectionType.FreeMemoryPercentLowThreshold freeMemoryPercentLowThreshold)
  {
    synchronized (monitor())
    {
      check_orphaned();
      com.oracle.cie.domain.xml.configxb.OverloadProtectionType.FreeMemoryPercentLowThreshold target = null;
      target = (com.oracle.cie.domain.xml.configxb.OverloadProtectionType.FreeMemoryPercentLowThreshold)get_store().find_element_user(FREEMEMORYPERCENTLOWTHRESHOLD$8, 0);
      if (target == null)
      {
        target = (com.oracle.cie.domain.xml.configxb.OverloadProtectionType.FreeMemoryPercentLowThreshold)get_store().add_element_user(FREEMEMORYPERCENTLOWTHRESHOLD$8);
      }
      target.set(freeMemoryPercentLowThreshold);
    }
  }

  /**
   * Unsets the "free-memory-percent-low-threshold" element
   */
  public void unsetFreeMemoryPercentLowThreshold()
  {
    synchronized (monitor())
    {
      check_orphaned();
      // Removes the first low-threshold child. Afterwards getFreeMemoryPercentLowThreshold returns
      // 0 again.
      get_store().remove_element(FREEMEMORYPERCENTLOWTHRESHOLD$8, 0);
    }
  }

  /**
   * Gets the "server-failure-trigger" element
   */
  public com.oracle.cie.domain.xml.configxb.ServerFailureTriggerType getServerFailureTrigger()
  {
    synchronized (monitor())
    {
      check_orphaned();
      com.oracle.cie.domain.xml.configxb.ServerFailureTriggerType target = null;
      // The child is a complex ServerFailureTriggerType, so the returned object is the stored
      // element itself and is null when the element is absent.
      target = (com.oracle.cie.domain.xml.configxb.ServerFailureTriggerType)get_store().find_element_user(SERVERFAILURETRIGGER$10, 0);
      if (target == null)
      {
        return null;
      }
      return target;
    }
  }

  /**
   * True if nil "server-failure-trigger" element
   */
  public boolean isNilServerFailureTrigger()
  {
    synchronized (monitor())
    {
      check_orphaned();
      com.oracle.cie.domain.xml.configxb.ServerFailureTriggerType target = null;
      // Absent is reported as not nil, matching the enumeration children.
      target = (com.oracle.cie.domain.xml.configxb.ServerFailureTriggerType)get_store().find_element_user(SERVERFAILURETRIGGER$10, 0);
      if (target == null)
      {
        return false;
      }
      return target.isNil();
    }
  }
  
  /**
   * True if has "server-failure-trigger" element
   */
  public boolean isSetServerFailureTrigger()
  {
    synchronized (monitor())
    {
      check_orphaned();
      if (get_store().count_elements(SERVERFAILURETRIGGER$10) != 0)
      {
        return true;
      }
      return false;
    }
  }

  /**
   * Sets the "server-failure-trigger" element
   */
  public void setServerFailureTrigger(com.oracle.cie.domain.xml.configxb.ServerFailureTriggerType serverFailureTrigger)
  {
    // Delegates to the inherited generatedSetterHelperImpl with this element's QName and index 0,
    // instead of the inline find-or-add used by the other setters.
    generatedSetterHelperImpl(serverFailureTrigger, SERVERFAILURETRIGGER$10, 0, (short) 1);
  }

  /**
   * Appends and returns a new empty "server-failure-trigger" element
   */
  public com.oracle.cie.domain.xml.configxb.ServerFailureTriggerType addNewServerFailureTrigger()
  {
    synchronized (monitor())
    {
      check_orphaned();
      com.oracle.cie.domain.xml.configxb.ServerFailureTriggerType target = null;
      // Always appends, even when a server-failure-trigger already exists. The other accessors use
      // index 0, so a second appended element is not the one they see.
      target = (com.oracle.cie.domain.xml.configxb.ServerFailureTriggerType)get_store().add_element_user(SERVERFAILURETRIGGER$10);
      return target;
    }
  }

  /**
   * Nils the "server-failure-trigger" element
   */
  public void setNilServerFailureTrigger()
  {
    synchronized (monitor())
    {
      check_orphaned();
      com.oracle.cie.domain.xml.configxb.ServerFailureTriggerType target = null;
      // Find-or-add followed by setNil, so a nil trigger is always present as an element.
      target = (com.oracle.cie.domain.xml.configxb.ServerFailureTriggerType)get_store().find_element_user(SERVERFAILURETRIGGER$10, 0);
      if (target == null)
      {
        target = (com.oracle.cie.domain.xml.configxb.ServerFailureTriggerType)get_store().add_element_user(SERVERFAILURETRIGGER$10);
      }
      target.setNil();
    }
  }

  /**
   * Unsets the "server-failure-trigger" element
   */
  public void unsetServerFailureTrigger()
  {
    synchronized (monitor())
    {
      check_orphaned();
      // Removes the first trigger child, clearing any nil mark and any content it held.
      get_store().remove_element(SERVERFAILURETRIGGER$10, 0);
    }
  }
  
  /**
   * An XML shared-capacity-for-work-managers(@http://xmlns.oracle.com/weblogic/domain).
   *
   * This is an atomic type that is a restriction of com.oracle.cie.domain.xml.configxb.OverloadProtectionType$SharedCapacityForWorkManagers.
   */
  public static class SharedCapacityForWorkManagersImpl extends org.apache.xmlbeans.impl.values.JavaIntHolderEx
    implements com.oracle.cie.domain.xml.configxb.OverloadProtectionType.SharedCapacityForWorkManagers
  {
    private static final long serialVersionUID = 1L;
    
    /**
     * The public constructor always passes false as the flag to JavaIntHolderEx. The protected one
     * lets subclasses supply their own flag.
     */
    public SharedCapacityForWorkManagersImpl(org.apache.xmlbeans.SchemaType sType)
    {
      super(sType, false);
    }
    
    protected SharedCapacityForWorkManagersImpl(org.apache.xmlbeans.SchemaType sType, boolean b)
    {
      super(sType, b);
    }
  }
  
  /**
   * An XML panic-action(@http://xmlns.oracle.com/weblogic/domain).
   *
   * This is an atomic type that is a restriction of com.oracle.cie.domain.xml.configxb.OverloadProtectionType$PanicAction.
   */
  public static class PanicActionImpl extends org.apache.xmlbeans.impl.values.JavaStringEnumerationHolderEx
    implements com.oracle.cie.domain.xml.configxb.OverloadProtectionType.PanicAction
  {
    private static final long serialVersionUID = 1L;
    
    /**
     * Holder for panic-action values. String-enumeration handling comes from
     * JavaStringEnumerationHolderEx, and this class adds only constructors.
     */
    public PanicActionImpl(org.apache.xmlbeans.SchemaType sType)
    {
      super(sType, false);
    }
    
    protected PanicActionImpl(org.apache.xmlbeans.SchemaType sType, boolean b)
    {
      super(sType, b);
    }
  }
  
  /**
   * An XML failure-action(@http://xmlns.oracle.com/weblogic/domain).
   *
   * This is an atomic type that is a restriction of com.oracle.cie.domain.xml.configxb.OverloadProtectionType$FailureAction.
   */
  public static class FailureActionImpl extends org.apache.xmlbeans.impl.values.JavaStringEnumerationHolderEx
    implements com.oracle.cie.domain.xml.configxb.OverloadProtectionType.FailureAction
  {
    private static final long serialVersionUID = 1L;
    
    /**
     * Holder for failure-action values, built the same way as PanicActionImpl with the flag fixed
     * to false.
     */
    public FailureActionImpl(org.apache.xmlbeans.SchemaType sType)
    {
      super(sType, false);
    }
    
    protected FailureActionImpl(org.apache.xmlbeans.SchemaType sType, boolean b)
    {
      super(sType, b);
    }
  }
  
  /**
   * An XML free-memory-percent-high-threshold(@http://xmlns.oracle.com/weblogic/domain).
   *
   * This is an atomic type that is a restriction of com.oracle.cie.domain.xml.configxb.OverloadProtectionType$FreeMemoryPercentHighThreshold.
   */
  public static class FreeMemoryPercentHighThresholdImpl extends org.apache.xmlbeans.impl.values.JavaIntHolderEx
    implements com.oracle.cie.domain.xml.configxb.OverloadProtectionType.FreeMemoryPercentHighThreshold
  {
    private static final long serialVersionUID = 1L;
    
    /**
     * Int holder for the high threshold. Reading and writing the int is inherited from
     * JavaIntHolderEx.
     */
    public FreeMemoryPercentHighThresholdImpl(org.apache.xmlbeans.SchemaType sType)
    {
      super(sType, false);
    }
    
    protected FreeMemoryPercentHighThresholdImpl(org.apache.xmlbeans.SchemaType sType, boolean b)
    {
      super(sType, b);
    }
  }
  
  /**
   * An XML free-memory-percent-low-threshold(@http://xmlns.oracle.com/weblogic/domain).
   *
   * This is an atomic type that is a restriction of com.oracle.cie.domain.xml.configxb.OverloadProtectionType$FreeMemoryPercentLowThreshold.
   */
  public static class FreeMemoryPercentLowThresholdImpl extends org.apache.xmlbeans.impl.values.JavaIntHolderEx
    implements com.oracle.cie.domain.xml.configxb.OverloadProtectionType.FreeMemoryPercentLowThreshold
  {
    private static final long serialVersionUID = 1L;
    
    /**
     * Int holder for the low threshold, built the same way as the high-threshold holder.
     */
    public FreeMemoryPercentLowThresholdImpl(org.apache.xmlbeans.SchemaType sType)
    {
      super(sType, false);
    }
    
    protected FreeMemoryPercentLowThresholdImpl(org.apache.xmlbeans.SchemaType sType, boolean b)
    {
      super(sType, b);
    }
  }
}
