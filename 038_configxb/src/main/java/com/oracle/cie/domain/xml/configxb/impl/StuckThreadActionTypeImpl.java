/*
 * Exposes five optional child elements of a stuck-thread action configuration record, backed by an
 * XMLBeans store: three names, a thread count and an action code. Every accessor locks the
 * object's monitor, calls check_orphaned, then reads or changes the first matching child in
 * get_store(). Each element has a plain getter and setter working on Java values, and an
 * x-prefixed pair working on XmlString or XmlInt objects. There are also isSet, unset and, for the
 * four string elements, nil accessors. Setters find the first element or append one, so repeated
 * calls rewrite one element instead of adding more.
 */
package com.oracle.cie.domain.xml.configxb.impl;

import com.oracle.cie.domain.xml.configxb.StuckThreadActionType;

import javax.xml.namespace.QName;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.SimpleValue;
import org.apache.xmlbeans.XmlInt;
import org.apache.xmlbeans.XmlString;

/**
 * Inherits the common configuration fields and store handling from ConfigurationTypeImpl; this
 * class adds only the accessors for its own five elements.
 */
public class StuckThreadActionTypeImpl extends ConfigurationTypeImpl implements StuckThreadActionType {
  private static final long serialVersionUID = 1L;
  
  public StuckThreadActionTypeImpl(SchemaType sType) {
    super(sType);
  }
  
  /**
   * Each accessor group finds its child by one of these qualified names, all in the same domain
   * namespace; a wrong local name here would make that group read and write a different element
   * without any error.
   */
  private static final QName WORKMANAGERNAME$0 = 
    new QName("http://xmlns.oracle.com/weblogic/domain", "work-manager-name");
  private static final QName MODULENAME$2 = 
    new QName("http://xmlns.oracle.com/weblogic/domain", "module-name");
  private static final QName APPLICATIONNAME$4 = 
    new QName("http://xmlns.oracle.com/weblogic/domain", "application-name");
  private static final QName MAXSTUCKTHREADSCOUNT$6 = 
    new QName("http://xmlns.oracle.com/weblogic/domain", "max-stuck-threads-count");
  private static final QName ACTIONCODE$8 = 
    new QName("http://xmlns.oracle.com/weblogic/domain", "action-code");
  
  
  /**
   * Gets the "work-manager-name" element
   */
  public java.lang.String getWorkManagerName()  {
    // All accessors take the same monitor, so a setter's find-then-add cannot interleave with
    // another thread's add and leave two work-manager-name elements.
    synchronized (monitor())   {
      // Runs before any store access, so a call on an object that is no longer attached to its
      // document fails here instead of acting on a detached store.
      check_orphaned();
      SimpleValue target = null;
      // Index 0 reads only the first occurrence; if a parsed document holds several
      // work-manager-name elements, the later ones are never seen through this getter.
      target = (SimpleValue)get_store().find_element_user(WORKMANAGERNAME$0, 0);
      
      // A missing element gives null, which the caller cannot tell apart from other null results;
      // isSetWorkManagerName answers whether the element exists.
      if (target == null)       {
        return null;
      }
      
      return target.getStringValue();
    }
  }
  
  /**
   * Gets (as xml) the "work-manager-name" element
   */
  public org.apache.xmlbeans.XmlString xgetWorkManagerName()  {
    synchronized (monitor())   {
      check_orphaned();
      XmlString target = null;
      // Returns null when the element is absent rather than throwing, so callers of the x-getter
      // must check the result before using it.
      target = (XmlString)get_store().find_element_user(WORKMANAGERNAME$0, 0);
      return target;
    }
  }
  
  /**
   * True if has nil "work-manager-name" element
   */
  public boolean isNilWorkManagerName()  {
    synchronized (monitor())   {
      check_orphaned();
      XmlString target = null;
      target = (XmlString)get_store().find_element_user(WORKMANAGERNAME$0, 0);
      
      // An absent element counts as not nil: with no work-manager-name present this returns false,
      // and so does isSetWorkManagerName.
      if (target == null)       {
        return false;
      }
      
      return target.isNil();
    }
  }
  
  /**
   * True if has "work-manager-name" element
   */
  public boolean isSetWorkManagerName()  {
    synchronized (monitor())   {
      check_orphaned();
      // Counts elements instead of reading a value, so a nil element still counts: after
      // setNilWorkManagerName this returns true while isNilWorkManagerName also returns true.
      return get_store().count_elements(WORKMANAGERNAME$0) != 0;
    }
  }
  
  /**
   * Sets the "work-manager-name" element
   */
  public void setWorkManagerName(java.lang.String workManagerName)  {
    synchronized (monitor())   {
      check_orphaned();
      SimpleValue target = null;
      target = (SimpleValue)get_store().find_element_user(WORKMANAGERNAME$0, 0);
      
      // Find-or-add keeps at most one element created by this setter: the first call appends the
      // element, and later calls overwrite its text.
      if (target == null)       {
        target = (SimpleValue)get_store().add_element_user(WORKMANAGERNAME$0);
      }
      
      target.setStringValue(workManagerName);
    }
  }
  
  /**
   * Sets (as xml) the "work-manager-name" element
   */
  public void xsetWorkManagerName(org.apache.xmlbeans.XmlString workManagerName)  {
    synchronized (monitor())   {
      check_orphaned();
      XmlString target = null;
      target = (XmlString)get_store().find_element_user(WORKMANAGERNAME$0, 0);
      
      if (target == null)       {
        target = (XmlString)get_store().add_element_user(WORKMANAGERNAME$0);
      }
      
      // Copies the argument's value into the element found or created above, rather than inserting
      // the argument object itself into the document.
      target.set(workManagerName);
    }
  }
  
  /**
   * Nils the "work-manager-name" element
   */
  public void setNilWorkManagerName()  {
    synchronized (monitor())   {
      check_orphaned();
      XmlString target = null;
      target = (XmlString)get_store().find_element_user(WORKMANAGERNAME$0, 0);
      
      if (target == null)       {
        // Nilling an absent element first creates it, so after this call isSetWorkManagerName
        // becomes true even though no value was given.
        target = (XmlString)get_store().add_element_user(WORKMANAGERNAME$0);
      }
      
      target.setNil();
    }
  }
  
  /**
   * Unsets the "work-manager-name" element
   */
  public void unsetWorkManagerName()  {
    synchronized (monitor())   {
      check_orphaned();
      // Removes only the first work-manager-name occurrence, at index 0.
      get_store().remove_element(WORKMANAGERNAME$0, 0);
    }
  }
  
  /**
   * Gets the "module-name" element
   */
  public java.lang.String getModuleName()  {
    synchronized (monitor())   {
      check_orphaned();
      SimpleValue target = null;
      // Same first-occurrence lookup as for work-manager-name, keyed by the module-name name
      // instead.
      target = (SimpleValue)get_store().find_element_user(MODULENAME$2, 0);
      
      if (target == null)       {
        return null;
      }
      
      return target.getStringValue();
    }
  }
  
  /**
   * Gets (as xml) the "module-name" element
   */
  public org.apache.xmlbeans.XmlString xgetModuleName()  {
    synchronized (monitor())   {
      check_orphaned();
      XmlString target = null;
      target = (XmlString)get_store().find_element_user(MODULENAME$2, 0);
      return target;
    }
  }
  
  /**
   * True if has nil "module-name" element
   */
  public boolean isNilModuleName()  {
    synchronized (monitor())   {
      check_orphaned();
      XmlString target = null;
      target = (XmlString)get_store().find_element_user(MODULENAME$2, 0);
      
      if (target == null)       {
        return false;
      }
      
      return target.isNil();
    }
  }
  
  /**
   * True if has "module-name" element
   */
  public boolean isSetModuleName()  {
    synchronized (monitor())   {
      check_orphaned();
      return get_store().count_elements(MODULENAME$2) != 0;
    }
  }
  
  /**
   * Sets the "module-name" element
   */
  public void setModuleName(java.lang.String moduleName)  {
    synchronized (monitor())   {
      check_orphaned();
      SimpleValue target = null;
      target = (SimpleValue)get_store().find_element_user(MODULENAME$2, 0);
      
      if (target == null)       {
        // Appends module-name only when it is missing, so the element exists afterwards whatever
        // its earlier state was.
        target = (SimpleValue)get_store().add_element_user(MODULENAME$2);
      }
      
      target.setStringValue(moduleName);
    }
  }
  
  /**
   * Sets (as xml) the "module-name" element
   */
  public void xsetModuleName(org.apache.xmlbeans.XmlString moduleName)  {
    synchronized (monitor())   {
      check_orphaned();
      XmlString target = null;
      target = (XmlString)get_store().find_element_user(MODULENAME$2, 0);
      
      if (target == null)       {
        target = (XmlString)get_store().add_element_user(MODULENAME$2);
      }
      
      target.set(moduleName);
    }
  }
  
  /**
   * Nils the "module-name" element
   */
  public void setNilModuleName()  {
    synchronized (monitor())   {
      check_orphaned();
      XmlString target = null;
      target = (XmlString)get_store().find_element_user(MODULENAME$2, 0);
      
      if (target == null)       {
        target = (XmlString)get_store().add_element_user(MODULENAME$2);
      }
      
      target.setNil();
    }
  }
  
  /**
   * Unsets the "module-name" element
   */
  public void unsetModuleName()  {
    synchronized (monitor())   {
      check_orphaned();
      // After this removal, getModuleName returns null and isSetModuleName returns false, unless a
      // second module-name element was present.
      get_store().remove_element(MODULENAME$2, 0);
    }
  }
  
  /**
   * Gets the "application-name" element
   */
  public java.lang.String getApplicationName()  {
    synchronized (monitor())   {
      check_orphaned();
      SimpleValue target = null;
      // Reads the first application-name element; its three sibling string elements are handled
      // independently, so setting one never creates or clears another.
      target = (SimpleValue)get_store().find_element_user(APPLICATIONNAME$4, 0);
      
      if (target == null)       {
        return null;
      }
      
      return target.getStringValue();
    }
  }
  
  /**
   * Gets (as xml) the "application-name" element
   */
  public org.apache.xmlbeans.XmlString xgetApplicationName()  {
    synchronized (monitor())   {
      check_orphaned();
      XmlString target = null;
      target = (XmlString)get_store().find_element_user(APPLICATIONNAME$4, 0);
      return target;
    }
  }
  
  /**
   * True if has nil "application-name" element
   */
  public boolean isNilApplicationName()  {
    synchronized (monitor())   {
      check_orphaned();
      XmlString target = null;
      target = (XmlString)get_store().find_element_user(APPLICATIONNAME$4, 0);
      
      if (target == null)       {
        return false;
      }
      
      return target.isNil();
    }
  }
  
  /**
   * True if has "application-name" element
   */
  public boolean isSetApplicationName()  {
    synchronized (monitor())   {
      check_orphaned();
      // Like the other isSet methods, this only checks that the element exists, whether or not it
      // is nil or empty.
      return get_store().count_elements(APPLICATIONNAME$4) != 0;
    }
  }
  
  /**
   * Sets the "application-name" element
   */
  public void setApplicationName(java.lang.String applicationName)  {
    synchronized (monitor())   {
      check_orphaned();
      SimpleValue target = null;
      target = (SimpleValue)get_store().find_element_user(APPLICATIONNAME$4, 0);
      
      if (target == null)       {
        target = (SimpleValue)get_store().add_element_user(APPLICATIONNAME$4);
      }
      
      target.setStringValue(applicationName);
    }
  }
  
  /**
   * Sets (as xml) the "application-name" element
   */
  public void xsetApplicationName(org.apache.xmlbeans.XmlString applicationName)  {
    synchronized (monitor())   {
      check_orphaned();
      XmlString target = null;
      target = (XmlString)get_store().find_element_user(APPLICATIONNAME$4, 0);
      
      if (target == null)       {
        target = (XmlString)get_store().add_element_user(APPLICATIONNAME$4);
      }
      
      target.set(applicationName);
    }
  }
  
  /**
   * Nils the "application-name" element
   */
  public void setNilApplicationName()  {
    synchronized (monitor())   {
      check_orphaned();
      XmlString target = null;
      target = (XmlString)get_store().find_element_user(APPLICATIONNAME$4, 0);
      
      if (target == null)       {
        target = (XmlString)get_store().add_element_user(APPLICATIONNAME$4);
      }
      
      // Marks the existing or newly created application-name element as nil instead of removing
      // it, so it stays present in the document.
      target.setNil();
    }
  }
  
  /**
   * Unsets the "application-name" element
   */
  public void unsetApplicationName()  {
    synchronized (monitor())   {
      check_orphaned();
      get_store().remove_element(APPLICATIONNAME$4, 0);
    }
  }
  
  /**
   * Gets the "max-stuck-threads-count" element
   */
  public int getMaxStuckThreadsCount()  {
    synchronized (monitor())   {
      check_orphaned();
      SimpleValue target = null;
      target = (SimpleValue)get_store().find_element_user(MAXSTUCKTHREADSCOUNT$6, 0);
      
      // An absent count reads as 0: with no max-stuck-threads-count element,
      // getMaxStuckThreadsCount() returns 0, the same as an element holding 0.
      if (target == null)       {
        return 0;
      }
      
      // Converts the element's text to an int through the SimpleValue interface.
      return target.getIntValue();
    }
  }
  
  /**
   * Gets (as xml) the "max-stuck-threads-count" element
   */
  public org.apache.xmlbeans.XmlInt xgetMaxStuckThreadsCount()  {
    synchronized (monitor())   {
      check_orphaned();
      XmlInt target = null;
      // Cast to XmlInt rather than XmlString because this element carries an integer value; null
      // is returned when it is absent.
      target = (XmlInt)get_store().find_element_user(MAXSTUCKTHREADSCOUNT$6, 0);
      return target;
    }
  }
  
  /**
   * True if has "max-stuck-threads-count" element
   */
  public boolean isSetMaxStuckThreadsCount()  {
    synchronized (monitor())   {
      check_orphaned();
      // The only way to tell an unset count from an explicit 0, since the getter returns 0 in both
      // cases.
      return get_store().count_elements(MAXSTUCKTHREADSCOUNT$6) != 0;
    }
  }
  
  /**
   * Sets the "max-stuck-threads-count" element
   */
  public void setMaxStuckThreadsCount(int maxStuckThreadsCount)  {
    synchronized (monitor())   {
      check_orphaned();
      SimpleValue target = null;
      target = (SimpleValue)get_store().find_element_user(MAXSTUCKTHREADSCOUNT$6, 0);
      
      if (target == null)       {
        // This element has no nil accessors, so it is only ever added here or by the x-setter and
        // removed by the unset method.
        target = (SimpleValue)get_store().add_element_user(MAXSTUCKTHREADSCOUNT$6);
      }
      
      // Writes the int as the element's value, creating the element first on the initial call.
      target.setIntValue(maxStuckThreadsCount);
    }
  }
  
  /**
   * Sets (as xml) the "max-stuck-threads-count" element
   */
  public void xsetMaxStuckThreadsCount(org.apache.xmlbeans.XmlInt maxStuckThreadsCount)  {
    synchronized (monitor())   {
      check_orphaned();
      XmlInt target = null;
      target = (XmlInt)get_store().find_element_user(MAXSTUCKTHREADSCOUNT$6, 0);
      
      if (target == null)       {
        target = (XmlInt)get_store().add_element_user(MAXSTUCKTHREADSCOUNT$6);
      }
      
      // Copies the given XmlInt's value into the single count element.
      target.set(maxStuckThreadsCount);
    }
  }
  
  /**
   * Unsets the "max-stuck-threads-count" element
   */
  public void unsetMaxStuckThreadsCount()  {
    synchronized (monitor())   {
      check_orphaned();
      // Once removed, getMaxStuckThreadsCount falls back to 0 and xgetMaxStuckThreadsCount returns
      // null.
      get_store().remove_element(MAXSTUCKTHREADSCOUNT$6, 0);
    }
  }
  
  /**
   * Gets the "action-code" element
   */
  public java.lang.String getActionCode()  {
    synchronized (monitor())   {
      check_orphaned();
      SimpleValue target = null;
      // Action code is read as a plain string; no mapping to a fixed set of actions takes place in
      // this class.
      target = (SimpleValue)get_store().find_element_user(ACTIONCODE$8, 0);
      
      if (target == null)       {
        return null;
      }
      
      return target.getStringValue();
    }
  }
  
  /**
   * Gets (as xml) the "action-code" element
   */
  public org.apache.xmlbeans.XmlString xgetActionCode()  {
    synchronized (monitor())   {
      check_orphaned();
      XmlString target = null;
      target = (XmlString)get_store().find_element_user(ACTIONCODE$8, 0);
      return target;
    }
  }
  
  /**
   * True if has nil "action-code" element
   */
  public boolean isNilActionCode()  {
    synchronized (monitor())   {
      check_orphaned();
      XmlString target = null;
      target = (XmlString)get_store().find_element_user(ACTIONCODE$8, 0);
      
      if (target == null)       {
        return false;
      }
      
      return target.isNil();
    }
  }
  
  /**
   * True if has "action-code" element
   */
  public boolean isSetActionCode()  {
    synchronized (monitor())   {
      check_orphaned();
      return get_store().count_elements(ACTIONCODE$8) != 0;
    }
  }
  
  /**
   * Sets the "action-code" element
   */
  public void setActionCode(java.lang.String actionCode)  {
    synchronized (monitor())   {
      check_orphaned();
      SimpleValue target = null;
      target = (SimpleValue)get_store().find_element_user(ACTIONCODE$8, 0);
      
      if (target == null)       {
        target = (SimpleValue)get_store().add_element_user(ACTIONCODE$8);
      }
      
      // Stores whatever string is passed; this method checks nothing against any list of allowed
      // codes.
      target.setStringValue(actionCode);
    }
  }
  
  /**
   * Sets (as xml) the "action-code" element
   */
  public void xsetActionCode(org.apache.xmlbeans.XmlString actionCode)  {
    synchronized (monitor())   {
      check_orphaned();
      XmlString target = null;
      target = (XmlString)get_store().find_element_user(ACTIONCODE$8, 0);
      
      if (target == null)       {
        target = (XmlString)get_store().add_element_user(ACTIONCODE$8);
      }
      
      target.set(actionCode);
    }
  }
  
  /**
   * Nils the "action-code" element
   */
  public void setNilActionCode()  {
    synchronized (monitor())   {
      check_orphaned();
      XmlString target = null;
      target = (XmlString)get_store().find_element_user(ACTIONCODE$8, 0);
      
      if (target == null)       {
        // Like the other nil setters, this creates a missing action-code element before nilling
        // it.
        target = (XmlString)get_store().add_element_user(ACTIONCODE$8);
      }
      
      target.setNil();
    }
  }
  
  /**
   * Unsets the "action-code" element
   */
  public void unsetActionCode()  {
    synchronized (monitor())   {
      check_orphaned();
      // Removes the first action-code element; the other four elements are left untouched.
      get_store().remove_element(ACTIONCODE$8, 0);
    }
  }
}
