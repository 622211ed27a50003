/*
 * Maps one XML complex type in the domain namespace onto typed Java accessors that read and write
 * child elements of the backing XmlBeans store, keeping no property values in fields of their own.
 * Each property is keyed by a static QName and served by the same group of methods: a typed
 * getter, an x-getter returning the live XmlObject, an isSet presence test, a find-or-add setter,
 * an x-setter and an unset. The three nillable elements, x-powered-by-header-level,
 * mime-mapping-file and p3p-header-value, also get isNil and setNil. Every accessor takes the lock
 * from monitor() and calls check_orphaned() before touching get_store(), so the only call-order
 * rule is that the object must still be attached to its document. Absent elements read as false, 0
 * or null, so isSet is the one way to tell an absent element from an explicit default. Two nested
 * holder classes supply the value types for the enumeration element and the restricted
 * post-timeout integer.
 */
package com.oracle.cie.domain.xml.configxb.impl;

import com.oracle.cie.domain.xml.configxb.WebAppContainerType;

import javax.xml.namespace.QName;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.SimpleValue;
import org.apache.xmlbeans.XmlBoolean;
import org.apache.xmlbeans.XmlInt;
import org.apache.xmlbeans.XmlString;
import org.apache.xmlbeans.impl.values.JavaIntHolderEx;
import org.apache.xmlbeans.impl.values.JavaStringEnumerationHolderEx;

/**
 * Implementation of WebAppContainerType (@http://xmlns.oracle.com/weblogic/domain).
 *
 * This is a complex type.
 */
public class WebAppContainerTypeImpl extends ConfigurationTypeImpl implements WebAppContainerType
{
  /**
   * Fixed serialization version; changing it stops previously serialized instances of this class
   * from deserializing against the new class.
   */
  private static final long serialVersionUID = 1L;
  
  /**
   * Adds no per-instance state: every property value lives in the store reached through
   * get_store(), so the SchemaType is only handed to the superclass.
   */
  public WebAppContainerTypeImpl(SchemaType sType)
  {
    super(sType);
  }

  
  /**
   * Key for relogin-enabled; both the namespace URI and the local name must match the document's
   * element exactly, or every accessor below treats the element as absent and the setters add a
   * second, differently named one.
   */
  private static final QName RELOGINENABLED$0 = 
      new QName("http://xmlns.oracle.com/weblogic/domain", "relogin-enabled");
  
          /**
     * Gets the "relogin-enabled" element
     */
    public boolean getReloginEnabled()
    {
      // The lock makes the lookup and the read one step against other threads using the same
      // document, so a concurrent unset cannot remove the element between find and read.
      synchronized (monitor())
        {
          // Runs before any store access so that an object detached from its document fails here
          // instead of reading stale or missing data.
          check_orphaned();
          SimpleValue target = null;
          // Only index 0 is consulted; if a document carries several relogin-enabled children,
          // every later copy is ignored by the getters and setters.
          target = (SimpleValue)get_store().find_element_user(RELOGINENABLED$0, 0);
          if (target == null)
            {
              // Absence reads as false, so false here cannot tell a missing element from an
              // explicit false; isSetReloginEnabled makes that distinction.
              return false;
            }
          // Reads the element text as an xs:boolean, so text "1" or "true" yields true and "0" or
          // "false" yields false.
          return target.getBooleanValue();
        }
    }
  
          /**
     * Gets (as xml) the "relogin-enabled" element
     */
    public XmlBoolean xgetReloginEnabled()
    {
      synchronized (monitor())
        {
          check_orphaned();
          XmlBoolean target = null;
          // Returns the store's own XmlBoolean for the element, or null when absent; changes made
          // through the returned object alter this document directly.
          target = (XmlBoolean)get_store().find_element_user(RELOGINENABLED$0, 0);
          return target;
        }
    }
  
          /**
     * True if has "relogin-enabled" element
     */
    public boolean isSetReloginEnabled()
    {
      synchronized (monitor())
        {
          check_orphaned();
          // Counts every relogin-enabled child, not just index 0, so with two copies present this
          // stays true even after one unsetReloginEnabled call.
          return get_store().count_elements(RELOGINENABLED$0) != 0;
        }
    }
  
          /**
     * Sets the "relogin-enabled" element
     */
    public void setReloginEnabled(boolean reloginEnabled)
    {
      synchronized (monitor())
        {
          check_orphaned();
          SimpleValue target = null;
          // Find-or-add: reusing the element at index 0 keeps repeated calls from appending
          // duplicates.
          target = (SimpleValue)get_store().find_element_user(RELOGINENABLED$0, 0);
          if (target == null)
            {
              // Only reached when no element exists yet; the new element is created empty and
              // filled by the next statement.
              target = (SimpleValue)get_store().add_element_user(RELOGINENABLED$0);
            }
          // Writes the boolean as element text; afterwards isSetReloginEnabled returns true even
          // when the value written is false.
          target.setBooleanValue(reloginEnabled);
        }
    }
  
          /**
     * Sets (as xml) the "relogin-enabled" element
     */
    public void xsetReloginEnabled(XmlBoolean reloginEnabled)
    {
      synchronized (monitor())
        {
          check_orphaned();
          XmlBoolean target = null;
          // Same find-or-add as the plain setter, but the found or created element is typed as
          // XmlBoolean so it can take an XmlObject value.
          target = (XmlBoolean)get_store().find_element_user(RELOGINENABLED$0, 0);
          if (target == null)
            {
              target = (XmlBoolean)get_store().add_element_user(RELOGINENABLED$0);
            }
          // Writes the value held by the given XmlBoolean into the element at index 0 rather than
          // into a new sibling.
          target.set(reloginEnabled);
        }
    }
  
          /**
     * Unsets the "relogin-enabled" element
     */
    public void unsetReloginEnabled()
    {
      synchronized (monitor())
        {
          check_orphaned();
          // Removes only the element at index 0; after it, getReloginEnabled reads false again
          // unless a further copy remains.
          get_store().remove_element(RELOGINENABLED$0, 0);
        }
    }
  
  
  /**
   * Key for allow-all-roles; the boolean accessors below follow the same find, default and
   * find-or-add rules as relogin-enabled.
   */
  private static final QName ALLOWALLROLES$2 = 
      new QName("http://xmlns.oracle.com/weblogic/domain", "allow-all-roles");
  
          /**
     * Gets the "allow-all-roles" element
     */
    public boolean getAllowAllRoles()
    {
      synchronized (monitor())
        {
          check_orphaned();
          SimpleValue target = null;
          // Looks up the first allow-all-roles child; later duplicates never influence the value
          // returned.
          target = (SimpleValue)get_store().find_element_user(ALLOWALLROLES$2, 0);
          if (target == null)
            {
              // A missing element yields false; pair with isSetAllowAllRoles when an explicit
              // false must be told apart from absence.
              return false;
            }
          return target.getBooleanValue();
        }
    }
  
          /**
     * Gets (as xml) the "allow-all-roles" element
     */
    public XmlBoolean xgetAllowAllRoles()
    {
      synchronized (monitor())
        {
          check_orphaned();
          XmlBoolean target = null;
          // Null when the element is absent; callers that chain calls on the result need a null
          // check.
          target = (XmlBoolean)get_store().find_element_user(ALLOWALLROLES$2, 0);
          return target;
        }
    }
  
          /**
     * True if has "allow-all-roles" element
     */
    public boolean isSetAllowAllRoles()
    {
      synchronized (monitor())
        {
          check_orphaned();
          // True for one or more copies; a count above one still returns true rather than
          // signalling duplicates.
          return get_store().count_elements(ALLOWALLROLES$2) != 0;
        }
    }
  
          /**
     * Sets the "allow-all-roles" element
     */
    public void setAllowAllRoles(boolean allowAllRoles)
    {
      synchronized (monitor())
        {
          check_orphaned();
          SimpleValue target = null;
          // Reuses the existing first element so that toggling the flag repeatedly never grows the
          // document.
          target = (SimpleValue)get_store().find_element_user(ALLOWALLROLES$2, 0);
          if (target == null)
            {
              target = (SimpleValue)get_store().add_element_user(ALLOWALLROLES$2);
            }
          // Example: on a document without the element, setAllowAllRoles(false) creates it with
          // text false, so isSet becomes true while the getter still returns false.
          target.setBooleanValue(allowAllRoles);
        }
    }
  
          /**
     * Sets (as xml) the "allow-all-roles" element
     */
    public void xsetAllowAllRoles(XmlBoolean allowAllRoles)
    {
      synchronized (monitor())
        {
          check_orphaned();
          XmlBoolean target = null;
          // Creates the element first when absent, so an x-set always leaves exactly the first
          // copy holding the new value.
          target = (XmlBoolean)get_store().find_element_user(ALLOWALLROLES$2, 0);
          if (target == null)
            {
              target = (XmlBoolean)get_store().add_element_user(ALLOWALLROLES$2);
            }
          // Copies the supplied XmlBoolean's value onto the element found or created above.
          target.set(allowAllRoles);
        }
    }
  
          /**
     * Unsets the "allow-all-roles" element
     */
    public void unsetAllowAllRoles()
    {
      synchronized (monitor())
        {
          check_orphaned();
          // Drops the first copy only; a second copy, if present, then becomes index 0 and is what
          // the getter reads.
          get_store().remove_element(ALLOWALLROLES$2, 0);
        }
    }
  
  
  /**
   * Key for filter-dispatched-requests-enabled; its accessors follow the shared boolean pattern.
   */
  private static final QName FILTERDISPATCHEDREQUESTSENABLED$4 = 
      new QName("http://xmlns.oracle.com/weblogic/domain", "filter-dispatched-requests-enabled");
  
          /**
     * Gets the "filter-dispatched-requests-enabled" element
     */
    public boolean getFilterDispatchedRequestsEnabled()
    {
      synchronized (monitor())
        {
          check_orphaned();
          SimpleValue target = null;
          // Index 0 lookup under the document lock taken above.
          target = (SimpleValue)get_store().find_element_user(FILTERDISPATCHEDREQUESTSENABLED$4, 0);
          if (target == null)
            {
              // Absence reads as false, identical to an explicit false;
              // isSetFilterDispatchedRequestsEnabled separates the two.
              return false;
            }
          return target.getBooleanValue();
        }
    }
  
          /**
     * Gets (as xml) the "filter-dispatched-requests-enabled" element
     */
    public XmlBoolean xgetFilterDispatchedRequestsEnabled()
    {
      synchronized (monitor())
        {
          check_orphaned();
          XmlBoolean target = null;
          // Returns the live element object or null; no default object is created on read.
          target = (XmlBoolean)get_store().find_element_user(FILTERDISPATCHEDREQUESTSENABLED$4, 0);
          return target;
        }
    }
  
          /**
     * True if has "filter-dispatched-requests-enabled" element
     */
    public boolean isSetFilterDispatchedRequestsEnabled()
    {
      synchronized (monitor())
        {
          check_orphaned();
          // Presence test over all copies of the element, independent of its value.
          return get_store().count_elements(FILTERDISPATCHEDREQUESTSENABLED$4) != 0;
        }
    }
  
          /**
     * Sets the "filter-dispatched-requests-enabled" element
     */
    public void setFilterDispatchedRequestsEnabled(boolean filterDispatchedRequestsEnabled)
    {
      synchronized (monitor())
        {
          check_orphaned();
          SimpleValue target = null;
          // Find-or-add keeps at most the element already present from being duplicated by this
          // setter.
          target = (SimpleValue)get_store().find_element_user(FILTERDISPATCHEDREQUESTSENABLED$4, 0);
          if (target == null)
            {
              target = (SimpleValue)get_store().add_element_user(FILTERDISPATCHEDREQUESTSENABLED$4);
            }
          target.setBooleanValue(filterDispatchedRequestsEnabled);
        }
    }
  
          /**
     * Sets (as xml) the "filter-dispatched-requests-enabled" element
     */
    public void xsetFilterDispatchedRequestsEnabled(XmlBoolean filterDispatchedRequestsEnabled)
    {
      synchronized (monitor())
        {
          check_orphaned();
          XmlBoolean target = null;
          // The x-setter creates the element when missing before writing, matching the plain
          // setter's behaviour.
          target = (XmlBoolean)get_store().find_element_user(FILTERDISPATCHEDREQUESTSENABLED$4, 0);
          if (target == null)
            {
              target = (XmlBoolean)get_store().add_element_user(FILTERDISPATCHEDREQUESTSENABLED$4);
            }
          target.set(filterDispatchedRequestsEnabled);
        }
    }
  
          /**
     * Unsets the "filter-dispatched-requests-enabled" element
     */
    public void unsetFilterDispatchedRequestsEnabled()
    {
      synchronized (monitor())
        {
          check_orphaned();
          // Removes the first copy; a later getter call then returns false unless another copy
          // exists.
          get_store().remove_element(FILTERDISPATCHEDREQUESTSENABLED$4, 0);
        }
    }
  
  
  /**
   * Key for overload-protection-enabled, a boolean element handled like the others.
   */
  private static final QName OVERLOADPROTECTIONENABLED$6 = 
      new QName("http://xmlns.oracle.com/weblogic/domain", "overload-protection-enabled");
  
          /**
     * Gets the "overload-protection-enabled" element
     */
    public boolean getOverloadProtectionEnabled()
    {
      synchronized (monitor())
        {
          check_orphaned();
          SimpleValue target = null;
          // Only the first overload-protection-enabled child is read.
          target = (SimpleValue)get_store().find_element_user(OVERLOADPROTECTIONENABLED$6, 0);
          if (target == null)
            {
              return false;
            }
          // Text such as "true" gives true; a missing element never reaches this line and returns
          // false above.
          return target.getBooleanValue();
        }
    }
  
          /**
     * Gets (as xml) the "overload-protection-enabled" element
     */
    public XmlBoolean xgetOverloadProtectionEnabled()
    {
      synchronized (monitor())
        {
          check_orphaned();
          XmlBoolean target = null;
          // Null means absent; a non-null result is the element held by this document, not a
          // detached copy.
          target = (XmlBoolean)get_store().find_element_user(OVERLOADPROTECTIONENABLED$6, 0);
          return target;
        }
    }
  
          /**
     * True if has "overload-protection-enabled" element
     */
    public boolean isSetOverloadProtectionEnabled()
    {
      synchronized (monitor())
        {
          check_orphaned();
          // Returns true as soon as one matching child exists.
          return get_store().count_elements(OVERLOADPROTECTIONENABLED$6) != 0;
        }
    }
  
          /**
     * Sets the "overload-protection-enabled" element
     */
    public void setOverloadProtectionEnabled(boolean overloadProtectionEnabled)
    {
      synchronized (monitor())
        {
          check_orphaned();
          SimpleValue target = null;
          // Finds the existing first element so a second set overwrites rather than appends.
          target = (SimpleValue)get_store().find_element_user(OVERLOADPROTECTIONENABLED$6, 0);
          if (target == null)
            {
              target = (SimpleValue)get_store().add_element_user(OVERLOADPROTECTIONENABLED$6);
            }
          // Example: setOverloadProtectionEnabled(true) then getOverloadProtectionEnabled()
          // returns true, and unset afterwards brings it back to false.
          target.setBooleanValue(overloadProtectionEnabled);
        }
    }
  
          /**
     * Sets (as xml) the "overload-protection-enabled" element
     */
    public void xsetOverloadProtectionEnabled(XmlBoolean overloadProtectionEnabled)
    {
      synchronized (monitor())
        {
          check_orphaned();
          XmlBoolean target = null;
          target = (XmlBoolean)get_store().find_element_user(OVERLOADPROTECTIONENABLED$6, 0);
          if (target == null)
            {
              target = (XmlBoolean)get_store().add_element_user(OVERLOADPROTECTIONENABLED$6);
            }
          // Writes the given XmlBoolean's value into the single element this accessor maintains at
          // index 0.
          target.set(overloadProtectionEnabled);
        }
    }
  
          /**
     * Unsets the "overload-protection-enabled" element
     */
    public void unsetOverloadProtectionEnabled()
    {
      synchronized (monitor())
        {
          check_orphaned();
          // Only index 0 is removed; isSetOverloadProtectionEnabled reflects whatever copies
          // remain.
          get_store().remove_element(OVERLOADPROTECTIONENABLED$6, 0);
        }
    }
  
  
  /**
   * Key for the enumeration-valued element; its element type is the nested XPoweredByHeaderLevel,
   * backed by XPoweredByHeaderLevelImpl at the end of this class.
   */
  private static final QName XPOWEREDBYHEADERLEVEL$8 = 
      new QName("http://xmlns.oracle.com/weblogic/domain", "x-powered-by-header-level");
  
          /**
     * Gets the "x-powered-by-header-level" element
     */
    public WebAppContainerType.XPoweredByHeaderLevel.Enum getXPoweredByHeaderLevel()
    {
      synchronized (monitor())
        {
          check_orphaned();
          SimpleValue target = null;
          // Reads the first x-powered-by-header-level child as a SimpleValue so its enumeration
          // constant can be taken below.
          target = (SimpleValue)get_store().find_element_user(XPOWEREDBYHEADERLEVEL$8, 0);
          if (target == null)
            {
              // Absence returns null, not a default enumeration member, so callers must null-check
              // before switching on the result.
              return null;
            }
          // getEnumValue yields the StringEnumAbstractBase constant matching the element text; the
          // cast narrows it to this type's generated Enum.
          return (WebAppContainerType.XPoweredByHeaderLevel.Enum)target.getEnumValue();
        }
    }
  
          /**
     * Gets (as xml) the "x-powered-by-header-level" element
     */
    public WebAppContainerType.XPoweredByHeaderLevel xgetXPoweredByHeaderLevel()
    {
      synchronized (monitor())
        {
          check_orphaned();
          WebAppContainerType.XPoweredByHeaderLevel target = null;
          // Typed as the nested XPoweredByHeaderLevel so callers can read or set its enumeration
          // value without casting; null when absent.
          target = (WebAppContainerType.XPoweredByHeaderLevel)get_store().find_element_user(XPOWEREDBYHEADERLEVEL$8, 0);
          return target;
        }
    }
  
          /**
     * True if the "x-powered-by-header-level" element is nil
     */
    public boolean isNilXPoweredByHeaderLevel()
    {
      synchronized (monitor())
        {
          check_orphaned();
          WebAppContainerType.XPoweredByHeaderLevel target = null;
          // Looked up as the nested type because isNil must inspect the element object itself, not
          // only its text.
          target = (WebAppContainerType.XPoweredByHeaderLevel)get_store().find_element_user(XPOWEREDBYHEADERLEVEL$8, 0);
          // An absent element answers false: nil needs an element present and marked nil.
          if (target == null) return false;
          // Example: after unsetXPoweredByHeaderLevel, both isNil and isSet return false; after
          // setNilXPoweredByHeaderLevel, both return true.
          return target.isNil();
        }
    }
  
          /**
     * True if has "x-powered-by-header-level" element
     */
    public boolean isSetXPoweredByHeaderLevel()
    {
      synchronized (monitor())
        {
          check_orphaned();
          // Counts elements whether or not they are nil, so a nil element still makes this true.
          return get_store().count_elements(XPOWEREDBYHEADERLEVEL$8) != 0;
        }
    }
  
          /**
     * Sets the "x-powered-by-header-level" element
     */
    public void setXPoweredByHeaderLevel(WebAppContainerType.XPoweredByHeaderLevel.Enum xPoweredByHeaderLevel)
    {
      synchronized (monitor())
        {
          check_orphaned();
          SimpleValue target = null;
          // Find-or-add on index 0, the same element getXPoweredByHeaderLevel reads back.
          target = (SimpleValue)get_store().find_element_user(XPOWEREDBYHEADERLEVEL$8, 0);
          if (target == null)
            {
              target = (SimpleValue)get_store().add_element_user(XPOWEREDBYHEADERLEVEL$8);
            }
          // The parameter is the generated Enum type, so only members of the schema enumeration
          // can be passed through this method.
          target.setEnumValue(xPoweredByHeaderLevel);
        }
    }
  
          /**
     * Sets (as xml) the "x-powered-by-header-level" element
     */
    public void xsetXPoweredByHeaderLevel(WebAppContainerType.XPoweredByHeaderLevel xPoweredByHeaderLevel)
    {
      synchronized (monitor())
        {
          check_orphaned();
          WebAppContainerType.XPoweredByHeaderLevel target = null;
          // Creates the element first when missing so the x-set has a target to receive the value.
          target = (WebAppContainerType.XPoweredByHeaderLevel)get_store().find_element_user(XPOWEREDBYHEADERLEVEL$8, 0);
          if (target == null)
            {
              target = (WebAppContainerType.XPoweredByHeaderLevel)get_store().add_element_user(XPOWEREDBYHEADERLEVEL$8);
            }
          // Applies the given holder's value to the element maintained at index 0.
          target.set(xPoweredByHeaderLevel);
        }
    }
  
          /**
     * Sets the "x-powered-by-header-level" element to nil
     */
    public void setNilXPoweredByHeaderLevel()
    {
      synchronized (monitor())
        {
          check_orphaned();
          WebAppContainerType.XPoweredByHeaderLevel target = null;
          // Finds or creates the element, because nil is a marker on an element and cannot exist
          // without one.
          target = (WebAppContainerType.XPoweredByHeaderLevel)get_store().find_element_user(XPOWEREDBYHEADERLEVEL$8, 0);
          if (target == null)
            {
              target = (WebAppContainerType.XPoweredByHeaderLevel)get_store().add_element_user(XPOWEREDBYHEADERLEVEL$8);
            }
          // Marks the element nil instead of removing it, so it still counts for
          // isSetXPoweredByHeaderLevel; unset is what drops it.
          target.setNil();
        }
    }
  
          /**
     * Unsets the "x-powered-by-header-level" element
     */
    public void unsetXPoweredByHeaderLevel()
    {
      synchronized (monitor())
        {
          check_orphaned();
          // Removes the first copy, clearing both its value and any nil marker with it.
          get_store().remove_element(XPOWEREDBYHEADERLEVEL$8, 0);
        }
    }
  
  
  /**
   * Key for mime-mapping-file, a string element that is also nillable.
   */
  private static final QName MIMEMAPPINGFILE$10 = 
      new QName("http://xmlns.oracle.com/weblogic/domain", "mime-mapping-file");
  
          /**
     * Gets the "mime-mapping-file" element
     */
    public String getMimeMappingFile()
    {
      synchronized (monitor())
        {
          check_orphaned();
          SimpleValue target = null;
          // Reads only the first mime-mapping-file child.
          target = (SimpleValue)get_store().find_element_user(MIMEMAPPINGFILE$10, 0);
          if (target == null)
            {
              // Absence gives null, so for this string getter null already signals a missing
              // element, unlike the boolean getters.
              return null;
            }
          // Returns the element text as a Java String.
          return target.getStringValue();
        }
    }
  
          /**
     * Gets (as xml) the "mime-mapping-file" element
     */
    public XmlString xgetMimeMappingFile()
    {
      synchronized (monitor())
        {
          check_orphaned();
          XmlString target = null;
          // Returns the live XmlString or null; nil state can be read from it as well as through
          // isNilMimeMappingFile.
          target = (XmlString)get_store().find_element_user(MIMEMAPPINGFILE$10, 0);
          return target;
        }
    }
  
          /**
     * True if the "mime-mapping-file" element is nil
     */
    public boolean isNilMimeMappingFile()
    {
      synchronized (monitor())
        {
          check_orphaned();
          XmlString target = null;
          // The lookup uses XmlString because isNil is a method of the XmlObject view, not of the
          // plain value.
          target = (XmlString)get_store().find_element_user(MIMEMAPPINGFILE$10, 0);
          // No element means not nil; only an element marked nil answers true.
          if (target == null) return false;
          return target.isNil();
        }
    }
  
          /**
     * True if has "mime-mapping-file" element
     */
    public boolean isSetMimeMappingFile()
    {
      synchronized (monitor())
        {
          check_orphaned();
          // True for any present copy, nil or not.
          return get_store().count_elements(MIMEMAPPINGFILE$10) != 0;
        }
    }
  
          /**
     * Sets the "mime-mapping-file" element
     */
    public void setMimeMappingFile(String mimeMappingFile)
    {
      synchronized (monitor())
        {
          check_orphaned();
          SimpleValue target = null;
          // Find-or-add so repeated calls keep one element at index 0.
          target = (SimpleValue)get_store().find_element_user(MIMEMAPPINGFILE$10, 0);
          if (target == null)
            {
              target = (SimpleValue)get_store().add_element_user(MIMEMAPPINGFILE$10);
            }
          // Stores the given String as the element text.
          target.setStringValue(mimeMappingFile);
        }
    }
  
          /**
     * Sets (as xml) the "mime-mapping-file" element
     */
    public void xsetMimeMappingFile(XmlString mimeMappingFile)
    {
      synchronized (monitor())
        {
          check_orphaned();
          XmlString target = null;
          target = (XmlString)get_store().find_element_user(MIMEMAPPINGFILE$10, 0);
          if (target == null)
            {
              target = (XmlString)get_store().add_element_user(MIMEMAPPINGFILE$10);
            }
          // Writes the given XmlString's value into the element at index 0, created first when
          // missing.
          target.set(mimeMappingFile);
        }
    }
  
          /**
     * Sets the "mime-mapping-file" element to nil
     */
    public void setNilMimeMappingFile()
    {
      synchronized (monitor())
        {
          check_orphaned();
          XmlString target = null;
          // Creates the element if needed, since a nil marker has to sit on an existing element.
          target = (XmlString)get_store().find_element_user(MIMEMAPPINGFILE$10, 0);
          if (target == null)
            {
              target = (XmlString)get_store().add_element_user(MIMEMAPPINGFILE$10);
            }
          // After this, isNilMimeMappingFile and isSetMimeMappingFile both return true.
          target.setNil();
        }
    }
  
          /**
     * Unsets the "mime-mapping-file" element
     */
    public void unsetMimeMappingFile()
    {
      synchronized (monitor())
        {
          check_orphaned();
          // Removes the first copy; getMimeMappingFile then returns null unless another copy
          // remains.
          get_store().remove_element(MIMEMAPPINGFILE$10, 0);
        }
    }
  
  
  /**
   * Key for optimistic-serialization, handled by the common boolean accessor pattern.
   */
  private static final QName OPTIMISTICSERIALIZATION$12 = 
      new QName("http://xmlns.oracle.com/weblogic/domain", "optimistic-serialization");
  
          /**
     * Gets the "optimistic-serialization" element
     */
    public boolean getOptimisticSerialization()
    {
      synchronized (monitor())
        {
          check_orphaned();
          SimpleValue target = null;
          // Looks up the first matching child under the lock taken above.
          target = (SimpleValue)get_store().find_element_user(OPTIMISTICSERIALIZATION$12, 0);
          if (target == null)
            {
              return false;
            }
          // Reached only when the element exists; missing elements already returned false.
          return target.getBooleanValue();
        }
    }
  
          /**
     * Gets (as xml) the "optimistic-serialization" element
     */
    public XmlBoolean xgetOptimisticSerialization()
    {
      synchronized (monitor())
        {
          check_orphaned();
          XmlBoolean target = null;
          // Null when absent; otherwise the element object backing this value.
          target = (XmlBoolean)get_store().find_element_user(OPTIMISTICSERIALIZATION$12, 0);
          return target;
        }
    }
  
          /**
     * True if has "optimistic-serialization" element
     */
    public boolean isSetOptimisticSerialization()
    {
      synchronized (monitor())
        {
          check_orphaned();
          // Any count above zero is reported as set.
          return get_store().count_elements(OPTIMISTICSERIALIZATION$12) != 0;
        }
    }
  
          /**
     * Sets the "optimistic-serialization" element
     */
    public void setOptimisticSerialization(boolean optimisticSerialization)
    {
      synchronized (monitor())
        {
          check_orphaned();
          SimpleValue target = null;
          // Reuses the existing first element so only one copy is written.
          target = (SimpleValue)get_store().find_element_user(OPTIMISTICSERIALIZATION$12, 0);
          if (target == null)
            {
              target = (SimpleValue)get_store().add_element_user(OPTIMISTICSERIALIZATION$12);
            }
          target.setBooleanValue(optimisticSerialization);
        }
    }
  
          /**
     * Sets (as xml) the "optimistic-serialization" element
     */
    public void xsetOptimisticSerialization(XmlBoolean optimisticSerialization)
    {
      synchronized (monitor())
        {
          check_orphaned();
          XmlBoolean target = null;
          target = (XmlBoolean)get_store().find_element_user(OPTIMISTICSERIALIZATION$12, 0);
          if (target == null)
            {
              target = (XmlBoolean)get_store().add_element_user(OPTIMISTICSERIALIZATION$12);
            }
          // Writes the given XmlBoolean's value into the element found or created above.
          target.set(optimisticSerialization);
        }
    }
  
          /**
     * Unsets the "optimistic-serialization" element
     */
    public void unsetOptimisticSerialization()
    {
      synchronized (monitor())
        {
          check_orphaned();
          // Only index 0 is removed.
          get_store().remove_element(OPTIMISTICSERIALIZATION$12, 0);
        }
    }
  
  
  /**
   * Key for retain-original-url, another boolean element.
   */
  private static final QName RETAINORIGINALURL$14 = 
      new QName("http://xmlns.oracle.com/weblogic/domain", "retain-original-url");
  
          /**
     * Gets the "retain-original-url" element
     */
    public boolean getRetainOriginalUrl()
    {
      synchronized (monitor())
        {
          check_orphaned();
          SimpleValue target = null;
          // Reads the first retain-original-url child only.
          target = (SimpleValue)get_store().find_element_user(RETAINORIGINALURL$14, 0);
          if (target == null)
            {
              // False for a missing element, the same value an explicit false gives.
              return false;
            }
          return target.getBooleanValue();
        }
    }
  
          /**
     * Gets (as xml) the "retain-original-url" element
     */
    public XmlBoolean xgetRetainOriginalUrl()
    {
      synchronized (monitor())
        {
          check_orphaned();
          XmlBoolean target = null;
          // Returns the stored XmlBoolean so callers can work with the XML value directly; null
          // when absent.
          target = (XmlBoolean)get_store().find_element_user(RETAINORIGINALURL$14, 0);
          return target;
        }
    }
  
          /**
     * True if has "retain-original-url" element
     */
    public boolean isSetRetainOriginalUrl()
    {
      synchronized (monitor())
        {
          check_orphaned();
          // Presence test independent of the element's value.
          return get_store().count_elements(RETAINORIGINALURL$14) != 0;
        }
    }
  
          /**
     * Sets the "retain-original-url" element
     */
    public void setRetainOriginalUrl(boolean retainOriginalUrl)
    {
      synchronized (monitor())
        {
          check_orphaned();
          SimpleValue target = null;
          target = (SimpleValue)get_store().find_element_user(RETAINORIGINALURL$14, 0);
          if (target == null)
            {
              target = (SimpleValue)get_store().add_element_user(RETAINORIGINALURL$14);
            }
          // Example: calling setRetainOriginalUrl(true) twice still leaves one element, because
          // the second call finds and overwrites the first.
          target.setBooleanValue(retainOriginalUrl);
        }
    }
  
          /**
     * Sets (as xml) the "retain-original-url" element
     */
    public void xsetRetainOriginalUrl(XmlBoolean retainOriginalUrl)
    {
      synchronized (monitor())
        {
          check_orphaned();
          XmlBoolean target = null;
          target = (XmlBoolean)get_store().find_element_user(RETAINORIGINALURL$14, 0);
          if (target == null)
            {
              target = (XmlBoolean)get_store().add_element_user(RETAINORIGINALURL$14);
            }
          // The x-setter writes into the same index-0 element the plain setter uses.
          target.set(retainOriginalUrl);
        }
    }
  
          /**
     * Unsets the "retain-original-url" element
     */
    public void unsetRetainOriginalUrl()
    {
      synchronized (monitor())
        {
          check_orphaned();
          // Removes the first copy; the getter then falls back to false.
          get_store().remove_element(RETAINORIGINALURL$14, 0);
        }
    }
  
  
  /**
   * Key for servlet-authentication-form-url; the code treats this element as boolean-valued, so
   * its accessors take and return boolean, not a URL string.
   */
  private static final QName SERVLETAUTHENTICATIONFORMURL$16 = 
      new QName("http://xmlns.oracle.com/weblogic/domain", "servlet-authentication-form-url");
  
          /**
     * Gets the "servlet-authentication-form-url" element
     */
    public boolean getServletAuthenticationFormUrl()
    {
      synchronized (monitor())
        {
          check_orphaned();
          SimpleValue target = null;
          // Looks up the first matching element.
          target = (SimpleValue)get_store().find_element_user(SERVLETAUTHENTICATIONFORMURL$16, 0);
          if (target == null)
            {
              return false;
            }
          // The element text is read as xs:boolean; a missing element returned false above.
          return target.getBooleanValue();
        }
    }
  
          /**
     * Gets (as xml) the "servlet-authentication-form-url" element
     */
    public XmlBoolean xgetServletAuthenticationFormUrl()
    {
      synchronized (monitor())
        {
          check_orphaned();
          XmlBoolean target = null;
          // Typed as XmlBoolean, consistent with the boolean getter; null when absent.
          target = (XmlBoolean)get_store().find_element_user(SERVLETAUTHENTICATIONFORMURL$16, 0);
          return target;
        }
    }
  
          /**
     * True if has "servlet-authentication-form-url" element
     */
    public boolean isSetServletAuthenticationFormUrl()
    {
      synchronized (monitor())
        {
          check_orphaned();
          // True when at least one servlet-authentication-form-url child exists.
          return get_store().count_elements(SERVLETAUTHENTICATIONFORMURL$16) != 0;
        }
    }
  
          /**
     * Sets the "servlet-authentication-form-url" element
     */
    public void setServletAuthenticationFormUrl(boolean servletAuthenticationFormUrl)
    {
      synchronized (monitor())
        {
          check_orphaned();
          SimpleValue target = null;
          target = (SimpleValue)get_store().find_element_user(SERVLETAUTHENTICATIONFORMURL$16, 0);
          if (target == null)
            {
              target = (SimpleValue)get_store().add_element_user(SERVLETAUTHENTICATIONFORMURL$16);
            }
          // Writes true or false as element text into the index-0 element.
          target.setBooleanValue(servletAuthenticationFormUrl);
        }
    }
  
          /**
     * Sets (as xml) the "servlet-authentication-form-url" element
     */
    public void xsetServletAuthenticationFormUrl(XmlBoolean servletAuthenticationFormUrl)
    {
      synchronized (monitor())
        {
          check_orphaned();
          XmlBoolean target = null;
          target = (XmlBoolean)get_store().find_element_user(SERVLETAUTHENTICATIONFORMURL$16, 0);
          if (target == null)
            {
              target = (XmlBoolean)get_store().add_element_user(SERVLETAUTHENTICATIONFORMURL$16);
            }
          // Copies the supplied XmlBoolean value onto the first element.
          target.set(servletAuthenticationFormUrl);
        }
    }
  
          /**
     * Unsets the "servlet-authentication-form-url" element
     */
    public void unsetServletAuthenticationFormUrl()
    {
      synchronized (monitor())
        {
          check_orphaned();
          // Removes the first copy.
          get_store().remove_element(SERVLETAUTHENTICATIONFORMURL$16, 0);
        }
    }
  
  
  /**
   * Key for rtexprvalue-jsp-param-name, a boolean element.
   */
  private static final QName RTEXPRVALUEJSPPARAMNAME$18 = 
      new QName("http://xmlns.oracle.com/weblogic/domain", "rtexprvalue-jsp-param-name");
  
          /**
     * Gets the "rtexprvalue-jsp-param-name" element
     */
    public boolean getRtexprvalueJspParamName()
    {
      synchronized (monitor())
        {
          check_orphaned();
          SimpleValue target = null;
          // Only index 0 is read.
          target = (SimpleValue)get_store().find_element_user(RTEXPRVALUEJSPPARAMNAME$18, 0);
          if (target == null)
            {
              return false;
            }
          // The absent case already returned false, so this line sees an element that exists.
          return target.getBooleanValue();
        }
    }
  
          /**
     * Gets (as xml) the "rtexprvalue-jsp-param-name" element
     */
    public XmlBoolean xgetRtexprvalueJspParamName()
    {
      synchronized (monitor())
        {
          check_orphaned();
          XmlBoolean target = null;
          // Returns the live element or null; nothing is created on read.
          target = (XmlBoolean)get_store().find_element_user(RTEXPRVALUEJSPPARAMNAME$18, 0);
          return target;
        }
    }
  
          /**
     * True if has "rtexprvalue-jsp-param-name" element
     */
    public boolean isSetRtexprvalueJspParamName()
    {
      synchronized (monitor())
        {
          check_orphaned();
          // Counts all copies; non-zero means set.
          return get_store().count_elements(RTEXPRVALUEJSPPARAMNAME$18) != 0;
        }
    }
  
          /**
     * Sets the "rtexprvalue-jsp-param-name" element
     */
    public void setRtexprvalueJspParamName(boolean rtexprvalueJspParamName)
    {
      synchronized (monitor())
        {
          check_orphaned();
          SimpleValue target = null;
          target = (SimpleValue)get_store().find_element_user(RTEXPRVALUEJSPPARAMNAME$18, 0);
          if (target == null)
            {
              target = (SimpleValue)get_store().add_element_user(RTEXPRVALUEJSPPARAMNAME$18);
            }
          // Writes the flag into the single element maintained at index 0.
          target.setBooleanValue(rtexprvalueJspParamName);
        }
    }
  
          /**
     * Sets (as xml) the "rtexprvalue-jsp-param-name" element
     */
    public void xsetRtexprvalueJspParamName(XmlBoolean rtexprvalueJspParamName)
    {
      synchronized (monitor())
        {
          check_orphaned();
          XmlBoolean target = null;
          target = (XmlBoolean)get_store().find_element_user(RTEXPRVALUEJSPPARAMNAME$18, 0);
          if (target == null)
            {
              target = (XmlBoolean)get_store().add_element_user(RTEXPRVALUEJSPPARAMNAME$18);
            }
          // Sets the first element from the given XmlBoolean, creating it first if absent.
          target.set(rtexprvalueJspParamName);
        }
    }
  
          /**
     * Unsets the "rtexprvalue-jsp-param-name" element
     */
    public void unsetRtexprvalueJspParamName()
    {
      synchronized (monitor())
        {
          check_orphaned();
          // Clears the first copy; isSet then depends on any copies left.
          get_store().remove_element(RTEXPRVALUEJSPPARAMNAME$18, 0);
        }
    }
  
  
  /**
   * Key for client-cert-proxy-enabled, a boolean element.
   */
  private static final QName CLIENTCERTPROXYENABLED$20 = 
      new QName("http://xmlns.oracle.com/weblogic/domain", "client-cert-proxy-enabled");
  
          /**
     * Gets the "client-cert-proxy-enabled" element
     */
    public boolean getClientCertProxyEnabled()
    {
      synchronized (monitor())
        {
          check_orphaned();
          SimpleValue target = null;
          // Index 0 lookup.
          target = (SimpleValue)get_store().find_element_user(CLIENTCERTPROXYENABLED$20, 0);
          if (target == null)
            {
              // Missing element reads as false; use isSetClientCertProxyEnabled to tell absence
              // apart.
              return false;
            }
          return target.getBooleanValue();
        }
    }
  
          /**
     * Gets (as xml) the "client-cert-proxy-enabled" element
     */
    public XmlBoolean xgetClientCertProxyEnabled()
    {
      synchronized (monitor())
        {
          check_orphaned();
          XmlBoolean target = null;
          // Null when the element is absent.
          target = (XmlBoolean)get_store().find_element_user(CLIENTCERTPROXYENABLED$20, 0);
          return target;
        }
    }
  
          /**
     * True if has "client-cert-proxy-enabled" element
     */
    public boolean isSetClientCertProxyEnabled()
    {
      synchronized (monitor())
        {
          check_orphaned();
          // Presence test over all copies.
          return get_store().count_elements(CLIENTCERTPROXYENABLED$20) != 0;
        }
    }
  
          /**
     * Sets the "client-cert-proxy-enabled" element
     */
    public void setClientCertProxyEnabled(boolean clientCertProxyEnabled)
    {
      synchronized (monitor())
        {
          check_orphaned();
          SimpleValue target = null;
          target = (SimpleValue)get_store().find_element_user(CLIENTCERTPROXYENABLED$20, 0);
          if (target == null)
            {
              target = (SimpleValue)get_store().add_element_user(CLIENTCERTPROXYENABLED$20);
            }
          // Find-or-add then write, so the document never gains a second copy through this method.
          target.setBooleanValue(clientCertProxyEnabled);
        }
    }
  
          /**
     * Sets (as xml) the "client-cert-proxy-enabled" element
     */
    public void xsetClientCertProxyEnabled(XmlBoolean clientCertProxyEnabled)
    {
      synchronized (monitor())
        {
          check_orphaned();
          XmlBoolean target = null;
          target = (XmlBoolean)get_store().find_element_user(CLIENTCERTPROXYENABLED$20, 0);
          if (target == null)
            {
              target = (XmlBoolean)get_store().add_element_user(CLIENTCERTPROXYENABLED$20);
            }
          // Writes the given value into the index-0 element.
          target.set(clientCertProxyEnabled);
        }
    }
  
          /**
     * Unsets the "client-cert-proxy-enabled" element
     */
    public void unsetClientCertProxyEnabled()
    {
      synchronized (monitor())
        {
          check_orphaned();
          // Removes only the first copy.
          get_store().remove_element(CLIENTCERTPROXYENABLED$20, 0);
        }
    }
  
  
  /**
   * Key for http-trace-support-enabled, a boolean element.
   */
  private static final QName HTTPTRACESUPPORTENABLED$22 = 
      new QName("http://xmlns.oracle.com/weblogic/domain", "http-trace-support-enabled");
  
          /**
     * Gets the "http-trace-support-enabled" element
     */
    public boolean getHttpTraceSupportEnabled()
    {
      synchronized (monitor())
        {
          check_orphaned();
          SimpleValue target = null;
          // Reads the first matching child.
          target = (SimpleValue)get_store().find_element_user(HTTPTRACESUPPORTENABLED$22, 0);
          if (target == null)
            {
              return false;
            }
          // Example: element text "1" returns true here; with the element absent, false is
          // returned above instead.
          return target.getBooleanValue();
        }
    }
  
          /**
     * Gets (as xml) the "http-trace-support-enabled" element
     */
    public XmlBoolean xgetHttpTraceSupportEnabled()
    {
      synchronized (monitor())
        {
          check_orphaned();
          XmlBoolean target = null;
          // Live XmlBoolean or null.
          target = (XmlBoolean)get_store().find_element_user(HTTPTRACESUPPORTENABLED$22, 0);
          return target;
        }
    }
  
          /**
     * True if has "http-trace-support-enabled" element
     */
    public boolean isSetHttpTraceSupportEnabled()
    {
      synchronized (monitor())
        {
          check_orphaned();
          // Non-zero count means present.
          return get_store().count_elements(HTTPTRACESUPPORTENABLED$22) != 0;
        }
    }
  
          /**
     * Sets the "http-trace-support-enabled" element
     */
    public void setHttpTraceSupportEnabled(boolean httpTraceSupportEnabled)
    {
      synchronized (monitor())
        {
          check_orphaned();
          SimpleValue target = null;
          target = (SimpleValue)get_store().find_element_user(HTTPTRACESUPPORTENABLED$22, 0);
          if (target == null)
            {
              target = (SimpleValue)get_store().add_element_user(HTTPTRACESUPPORTENABLED$22);
            }
          // Overwrites the index-0 element created or found above.
          target.setBooleanValue(httpTraceSupportEnabled);
        }
    }
  
          /**
     * Sets (as xml) the "http-trace-support-enabled" element
     */
    public void xsetHttpTraceSupportEnabled(XmlBoolean httpTraceSupportEnabled)
    {
      synchronized (monitor())
        {
          check_orphaned();
          XmlBoolean target = null;
          target = (XmlBoolean)get_store().find_element_user(HTTPTRACESUPPORTENABLED$22, 0);
          if (target == null)
            {
              target = (XmlBoolean)get_store().add_element_user(HTTPTRACESUPPORTENABLED$22);
            }
          // Copies the XmlBoolean's value onto the first element.
          target.set(httpTraceSupportEnabled);
        }
    }
  
          /**
     * Unsets the "http-trace-support-enabled" element
     */
    public void unsetHttpTraceSupportEnabled()
    {
      synchronized (monitor())
        {
          check_orphaned();
          // Removes the first copy.
          get_store().remove_element(HTTPTRACESUPPORTENABLED$22, 0);
        }
    }
  
  
  /**
   * Key for weblogic-plugin-enabled, a boolean element.
   */
  private static final QName WEBLOGICPLUGINENABLED$24 = 
      new QName("http://xmlns.oracle.com/weblogic/domain", "weblogic-plugin-enabled");
  
          /**
     * Gets the "weblogic-plugin-enabled" element
     */
    public boolean getWeblogicPluginEnabled()
    {
      synchronized (monitor())
        {
          check_orphaned();
          SimpleValue target = null;
          // First matching child only.
          target = (SimpleValue)get_store().find_element_user(WEBLOGICPLUGINENABLED$24, 0);
          if (target == null)
            {
              return false;
            }
          // Absent elements returned false earlier, so only stored text reaches this parse.
          return target.getBooleanValue();
        }
    }
  
          /**
     * Gets (as xml) the "weblogic-plugin-enabled" element
     */
    public XmlBoolean xgetWeblogicPluginEnabled()
    {
      synchronized (monitor())
        {
          check_orphaned();
          XmlBoolean target = null;
          // Returns the stored object or null.
          target = (XmlBoolean)get_store().find_element_user(WEBLOGICPLUGINENABLED$24, 0);
          return target;
        }
    }
  
          /**
     * True if has "weblogic-plugin-enabled" element
     */
    public boolean isSetWeblogicPluginEnabled()
    {
      synchronized (monitor())
        {
          check_orphaned();
          // True for one or more copies.
          return get_store().count_elements(WEBLOGICPLUGINENABLED$24) != 0;
        }
    }
  
          /**
     * Sets the "weblogic-plugin-enabled" element
     */
    public void setWeblogicPluginEnabled(boolean weblogicPluginEnabled)
    {
      synchronized (monitor())
        {
          check_orphaned();
          SimpleValue target = null;
          target = (SimpleValue)get_store().find_element_user(WEBLOGICPLUGINENABLED$24, 0);
          if (target == null)
            {
              target = (SimpleValue)get_store().add_element_user(WEBLOGICPLUGINENABLED$24);
            }
          // Writes into the index-0 element, never adding a duplicate.
          target.setBooleanValue(weblogicPluginEnabled);
        }
    }
  
          /**
     * Sets (as xml) the "weblogic-plugin-enabled" element
     */
    public void xsetWeblogicPluginEnabled(XmlBoolean weblogicPluginEnabled)
    {
      synchronized (monitor())
        {
          check_orphaned();
          XmlBoolean target = null;
          target = (XmlBoolean)get_store().find_element_user(WEBLOGICPLUGINENABLED$24, 0);
          if (target == null)
            {
              target = (XmlBoolean)get_store().add_element_user(WEBLOGICPLUGINENABLED$24);
            }
          // Writes the given XmlBoolean's value into the first element.
          target.set(weblogicPluginEnabled);
        }
    }
  
          /**
     * Unsets the "weblogic-plugin-enabled" element
     */
    public void unsetWeblogicPluginEnabled()
    {
      synchronized (monitor())
        {
          check_orphaned();
          // Removes the first copy only.
          get_store().remove_element(WEBLOGICPLUGINENABLED$24, 0);
        }
    }
  
  
  /**
   * Key for auth-cookie-enabled, a boolean element.
   */
  private static final QName AUTHCOOKIEENABLED$26 = 
      new QName("http://xmlns.oracle.com/weblogic/domain", "auth-cookie-enabled");
  
          /**
     * Gets the "auth-cookie-enabled" element
     */
    public boolean getAuthCookieEnabled()
    {
      synchronized (monitor())
        {
          check_orphaned();
          SimpleValue target = null;
          // Index 0 lookup under the document lock.
          target = (SimpleValue)get_store().find_element_user(AUTHCOOKIEENABLED$26, 0);
          if (target == null)
            {
              return false;
            }
          // Missing element gives false, matching an explicit false.
          return target.getBooleanValue();
        }
    }
  
          /**
     * Gets (as xml) the "auth-cookie-enabled" element
     */
    public XmlBoolean xgetAuthCookieEnabled()
    {
      synchronized (monitor())
        {
          check_orphaned();
          XmlBoolean target = null;
          // Null when absent, else the live element.
          target = (XmlBoolean)get_store().find_element_user(AUTHCOOKIEENABLED$26, 0);
          return target;
        }
    }
  
          /**
     * True if has "auth-cookie-enabled" element
     */
    public boolean isSetAuthCookieEnabled()
    {
      synchronized (monitor())
        {
          check_orphaned();
          // Counts all copies.
          return get_store().count_elements(AUTHCOOKIEENABLED$26) != 0;
        }
    }
  
          /**
     * Sets the "auth-cookie-enabled" element
     */
    public void setAuthCookieEnabled(boolean authCookieEnabled)
    {
      synchronized (monitor())
        {
          check_orphaned();
          SimpleValue target = null;
          target = (SimpleValue)get_store().find_element_user(AUTHCOOKIEENABLED$26, 0);
          if (target == null)
            {
              target = (SimpleValue)get_store().add_element_user(AUTHCOOKIEENABLED$26);
            }
          // Find-or-add keeps a single element holding the flag.
          target.setBooleanValue(authCookieEnabled);
        }
    }
  
          /**
     * Sets (as xml) the "auth-cookie-enabled" element
     */
    public void xsetAuthCookieEnabled(XmlBoolean authCookieEnabled)
    {
      synchronized (monitor())
        {
          check_orphaned();
          XmlBoolean target = null;
          target = (XmlBoolean)get_store().find_element_user(AUTHCOOKIEENABLED$26, 0);
          if (target == null)
            {
              target = (XmlBoolean)get_store().add_element_user(AUTHCOOKIEENABLED$26);
            }
          // Copies the value onto the index-0 element.
          target.set(authCookieEnabled);
        }
    }
  
          /**
     * Unsets the "auth-cookie-enabled" element
     */
    public void unsetAuthCookieEnabled()
    {
      synchronized (monitor())
        {
          check_orphaned();
          // Removes the first copy; the getter then reports false unless a copy remains.
          get_store().remove_element(AUTHCOOKIEENABLED$26, 0);
        }
    }
  
  
  /**
   * Key for wap-enabled; accessor names use WAP in upper case, but the element name is lower case
   * as written here.
   */
  private static final QName WAPENABLED$28 = 
      new QName("http://xmlns.oracle.com/weblogic/domain", "wap-enabled");
  
          /**
     * Gets the "wap-enabled" element
     */
    public boolean getWAPEnabled()
    {
      synchronized (monitor())
        {
          check_orphaned();
          SimpleValue target = null;
          // Reads only the first wap-enabled child.
          target = (SimpleValue)get_store().find_element_user(WAPENABLED$28, 0);
          if (target == null)
            {
              return false;
            }
          // Missing element returned false above; this parses the stored text.
          return target.getBooleanValue();
        }
    }
  
          /**
     * Gets (as xml) the "wap-enabled" element
     */
    public XmlBoolean xgetWAPEnabled()
    {
      synchronized (monitor())
        {
          check_orphaned();
          XmlBoolean target = null;
          // Null when absent.
          target = (XmlBoolean)get_store().find_element_user(WAPENABLED$28, 0);
          return target;
        }
    }
  
          /**
     * True if has "wap-enabled" element
     */
    public boolean isSetWAPEnabled()
    {
      synchronized (monitor())
        {
          check_orphaned();
          // Presence test regardless of value.
          return get_store().count_elements(WAPENABLED$28) != 0;
        }
    }
  
          /**
     * Sets the "wap-enabled" element
     */
    public void setWAPEnabled(boolean wapEnabled)
    {
      synchronized (monitor())
        {
          check_orphaned();
          SimpleValue target = null;
          target = (SimpleValue)get_store().find_element_user(WAPENABLED$28, 0);
          if (target == null)
            {
              target = (SimpleValue)get_store().add_element_user(WAPENABLED$28);
            }
          // Writes the flag into the single index-0 element.
          target.setBooleanValue(wapEnabled);
        }
    }
  
          /**
     * Sets (as xml) the "wap-enabled" element
     */
    public void xsetWAPEnabled(XmlBoolean wapEnabled)
    {
      synchronized (monitor())
        {
          check_orphaned();
          XmlBoolean target = null;
          target = (XmlBoolean)get_store().find_element_user(WAPENABLED$28, 0);
          if (target == null)
            {
              target = (XmlBoolean)get_store().add_element_user(WAPENABLED$28);
            }
          // Sets the first element from the given XmlBoolean.
          target.set(wapEnabled);
        }
    }
  
          /**
     * Unsets the "wap-enabled" element
     */
    public void unsetWAPEnabled()
    {
      synchronized (monitor())
        {
          check_orphaned();
          // Removes the first copy.
          get_store().remove_element(WAPENABLED$28, 0);
        }
    }
  
  
  /**
   * Key for post-timeout-secs, whose element type is the nested PostTimeoutSecs restriction of int
   * rather than plain xs:int.
   */
  private static final QName POSTTIMEOUTSECS$30 = 
      new QName("http://xmlns.oracle.com/weblogic/domain", "post-timeout-secs");
  
          /**
     * Gets the "post-timeout-secs" element
     */
    public int getPostTimeoutSecs()
    {
      synchronized (monitor())
        {
          check_orphaned();
          SimpleValue target = null;
          // Reads the first post-timeout-secs child as a SimpleValue so its int can be taken
          // below.
          target = (SimpleValue)get_store().find_element_user(POSTTIMEOUTSECS$30, 0);
          if (target == null)
            {
              // Absence reads as 0, which a stored 0 also returns; isSetPostTimeoutSecs separates
              // the two.
              return 0;
            }
          // Reads the element text as an int, for example text "30" gives 30.
          return target.getIntValue();
        }
    }
  
          /**
     * Gets (as xml) the "post-timeout-secs" element
     */
    public WebAppContainerType.PostTimeoutSecs xgetPostTimeoutSecs()
    {
      synchronized (monitor())
        {
          check_orphaned();
          WebAppContainerType.PostTimeoutSecs target = null;
          // Cast to the nested restriction type, because the store holds this element as
          // PostTimeoutSecsImpl rather than a plain XmlInt.
          target = (WebAppContainerType.PostTimeoutSecs)get_store().find_element_user(POSTTIMEOUTSECS$30, 0);
          return target;
        }
    }
  
          /**
     * True if has "post-timeout-secs" element
     */
    public boolean isSetPostTimeoutSecs()
    {
      synchronized (monitor())
        {
          check_orphaned();
          // Counts all post-timeout-secs children.
          return get_store().count_elements(POSTTIMEOUTSECS$30) != 0;
        }
    }
  
          /**
     * Sets the "post-timeout-secs" element
     */
    public void setPostTimeoutSecs(int postTimeoutSecs)
    {
      synchronized (monitor())
        {
          check_orphaned();
          SimpleValue target = null;
          target = (SimpleValue)get_store().find_element_user(POSTTIMEOUTSECS$30, 0);
          if (target == null)
            {
              // Creates the element only when none exists, so repeated sets overwrite one value.
              target = (SimpleValue)get_store().add_element_user(POSTTIMEOUTSECS$30);
            }
          // Stores the int as element text in the restriction-typed holder found or created above.
          target.setIntValue(postTimeoutSecs);
        }
    }
  
          /**
     * Sets (as xml) the "post-timeout-secs" element
     */
    public void xsetPostTimeoutSecs(WebAppContainerType.PostTimeoutSecs postTimeoutSecs)
    {
      synchronized (monitor())
        {
          check_orphaned();
          WebAppContainerType.PostTimeoutSecs target = null;
          // The x-setter takes the nested PostTimeoutSecs type, so the target is looked up and
          // created under that type as well.
          target = (WebAppContainerType.PostTimeoutSecs)get_store().find_element_user(POSTTIMEOUTSECS$30, 0);
          if (target == null)
            {
              target = (WebAppContainerType.PostTimeoutSecs)get_store().add_element_user(POSTTIMEOUTSECS$30);
            }
          // Writes the given holder's value into the index-0 element.
          target.set(postTimeoutSecs);
        }
    }
  
          /**
     * Unsets the "post-timeout-secs" element
     */
    public void unsetPostTimeoutSecs()
    {
      synchronized (monitor())
        {
          check_orphaned();
          // Removes the first copy; getPostTimeoutSecs then returns 0 unless another copy remains.
          get_store().remove_element(POSTTIMEOUTSECS$30, 0);
        }
    }
  
  
  /**
   * Key for max-post-time-secs, an int element typed as plain XmlInt.
   */
  private static final QName MAXPOSTTIMESECS$32 = 
      new QName("http://xmlns.oracle.com/weblogic/domain", "max-post-time-secs");
  
          /**
     * Gets the "max-post-time-secs" element
     */
    public int getMaxPostTimeSecs()
    {
      synchronized (monitor())
        {
          check_orphaned();
          SimpleValue target = null;
          // Reads the first matching child only.
          target = (SimpleValue)get_store().find_element_user(MAXPOSTTIMESECS$32, 0);
          if (target == null)
            {
              // Absent reads as 0; isSetMaxPostTimeSecs tells that apart from a stored 0.
              return 0;
            }
          // Reads the stored text as an int.
          return target.getIntValue();
        }
    }
  
          /**
     * Gets (as xml) the "max-post-time-secs" element
     */
    public XmlInt xgetMaxPostTimeSecs()
    {
      synchronized (monitor())
        {
          check_orphaned();
          XmlInt target = null;
          // Returns the XmlInt view of the element or null when absent.
          target = (XmlInt)get_store().find_element_user(MAXPOSTTIMESECS$32, 0);
          return target;
        }
    }
  
          /**
     * True if has "max-post-time-secs" element
     */
    public boolean isSetMaxPostTimeSecs()
    {
      synchronized (monitor())
        {
          check_orphaned();
          // Presence test across all copies.
          return get_store().count_elements(MAXPOSTTIMESECS$32) != 0;
        }
    }
  
          /**
     * Sets the "max-post-time-secs" element
     */
    public void setMaxPostTimeSecs(int maxPostTimeSecs)
    {
      synchronized (monitor())
        {
          check_orphaned();
          SimpleValue target = null;
          target = (SimpleValue)get_store().find_element_user(MAXPOSTTIMESECS$32, 0);
          if (target == null)
            {
              target = (SimpleValue)get_store().add_element_user(MAXPOSTTIMESECS$32);
            }
          // Writes the int as text into the index-0 element, created above if missing.
          target.setIntValue(maxPostTimeSecs);
        }
    }
  
          /**
     * Sets (as xml) the "max-post-time-secs" element
     */
    public void xsetMaxPostTimeSecs(XmlInt maxPostTimeSecs)
    {
      synchronized (monitor())
        {
          check_orphaned();
          XmlInt target = null;
          target = (XmlInt)get_store().find_element_user(MAXPOSTTIMESECS$32, 0);
          if (target == null)
            {
              target = (XmlInt)get_store().add_element_user(MAXPOSTTIMESECS$32);
            }
          // Copies the given XmlInt's value onto the first element.
          target.set(maxPostTimeSecs);
        }
    }
  
          /**
     * Unsets the "max-post-time-secs" element
     */
    public void unsetMaxPostTimeSecs()
    {
      synchronized (monitor())
        {
          check_orphaned();
          // Removes only the first copy.
          get_store().remove_element(MAXPOSTTIMESECS$32, 0);
        }
    }
  
  
  /**
   * Key for max-post-size, an int element typed as XmlInt.
   */
  private static final QName MAXPOSTSIZE$34 = 
      new QName("http://xmlns.oracle.com/weblogic/domain", "max-post-size");
  
          /**
     * Gets the "max-post-size" element
     */
    public int getMaxPostSize()
    {
      synchronized (monitor())
        {
          check_orphaned();
          SimpleValue target = null;
          // Looks up the first max-post-size child.
          target = (SimpleValue)get_store().find_element_user(MAXPOSTSIZE$34, 0);
          if (target == null)
            {
              // Missing element returns 0, the same as a stored 0.
              return 0;
            }
          // Example: after setMaxPostSize(-1) this returns -1, while after unsetMaxPostSize it
          // returns 0 and isSetMaxPostSize returns false.
          return target.getIntValue();
        }
    }
  
          /**
     * Gets (as xml) the "max-post-size" element
     */
    public XmlInt xgetMaxPostSize()
    {
      synchronized (monitor())
        {
          check_orphaned();
          XmlInt target = null;
          // Null when absent, else the live XmlInt.
          target = (XmlInt)get_store().find_element_user(MAXPOSTSIZE$34, 0);
          return target;
        }
    }
  
          /**
     * True if has "max-post-size" element
     */
    public boolean isSetMaxPostSize()
    {
      synchronized (monitor())
        {
          check_orphaned();
          // True for one or more copies.
          return get_store().count_elements(MAXPOSTSIZE$34) != 0;
        }
    }
  
          /**
     * Sets the "max-post-size" element
     */
    public void setMaxPostSize(int maxPostSize)
    {
      synchronized (monitor())
        {
          check_orphaned();
          SimpleValue target = null;
          target = (SimpleValue)get_store().find_element_user(MAXPOSTSIZE$34, 0);
          if (target == null)
            {
              target = (SimpleValue)get_store().add_element_user(MAXPOSTSIZE$34);
            }
          // Overwrites the single index-0 element rather than adding one.
          target.setIntValue(maxPostSize);
        }
    }
  
          /**
     * Sets (as xml) the "max-post-size" element
     */
    public void xsetMaxPostSize(XmlInt maxPostSize)
    {
      synchronized (monitor())
        {
          check_orphaned();
          XmlInt target = null;
          target = (XmlInt)get_store().find_element_user(MAXPOSTSIZE$34, 0);
          if (target == null)
            {
              target = (XmlInt)get_store().add_element_user(MAXPOSTSIZE$34);
            }
          // Writes the given XmlInt's value into the first element.
          target.set(maxPostSize);
        }
    }
  
          /**
     * Unsets the "max-post-size" element
     */
    public void unsetMaxPostSize()
    {
      synchronized (monitor())
        {
          check_orphaned();
          // Removes the first copy.
          get_store().remove_element(MAXPOSTSIZE$34, 0);
        }
    }
  
  
  /**
   * Key for max-request-paramter-count; the local name must be spelled exactly as here to match
   * existing documents, since accessors look elements up by this QName.
   */
  private static final QName MAXREQUESTPARAMTERCOUNT$36 = 
      new QName("http://xmlns.oracle.com/weblogic/domain", "max-request-paramter-count");
  
          /**
     * Gets the "max-request-paramter-count" element
     */
    public int getMaxRequestParamterCount()
    {
      synchronized (monitor())
        {
          check_orphaned();
          SimpleValue target = null;
          // Reads only the first matching child.
          target = (SimpleValue)get_store().find_element_user(MAXREQUESTPARAMTERCOUNT$36, 0);
          if (target == null)
            {
              return 0;
            }
          // Parses stored text as an int; the absent case already returned 0.
          return target.getIntValue();
        }
    }
  
          /**
     * Gets (as xml) the "max-request-paramter-count" element
     */
    public XmlInt xgetMaxRequestParamterCount()
    {
      synchronized (monitor())
        {
          check_orphaned();
          XmlInt target = null;
          // Returns the XmlInt view or null.
          target = (XmlInt)get_store().find_element_user(MAXREQUESTPARAMTERCOUNT$36, 0);
          return target;
        }
    }
  
          /**
     * True if has "max-request-paramter-count" element
     */
    public boolean isSetMaxRequestParamterCount()
    {
      synchronized (monitor())
        {
          check_orphaned();
          // Counts every copy of the element.
          return get_store().count_elements(MAXREQUESTPARAMTERCOUNT$36) != 0;
        }
    }
  
          /**
     * Sets the "max-request-paramter-count" element
     */
    public void setMaxRequestParamterCount(int maxRequestParamterCount)
    {
      synchronized (monitor())
        {
          check_orphaned();
          SimpleValue target = null;
          target = (SimpleValue)get_store().find_element_user(MAXREQUESTPARAMTERCOUNT$36, 0);
          if (target == null)
            {
              target = (SimpleValue)get_store().add_element_user(MAXREQUESTPARAMTERCOUNT$36);
            }
          // Find-or-add then write, keeping one element.
          target.setIntValue(maxRequestParamterCount);
        }
    }
  
          /**
     * Sets (as xml) the "max-request-paramter-count" element
     */
    public void xsetMaxRequestParamterCount(XmlInt maxRequestParamterCount)
    {
      synchronized (monitor())
        {
          check_orphaned();
          XmlInt target = null;
          target = (XmlInt)get_store().find_element_user(MAXREQUESTPARAMTERCOUNT$36, 0);
          if (target == null)
            {
              target = (XmlInt)get_store().add_element_user(MAXREQUESTPARAMTERCOUNT$36);
            }
          // Copies the XmlInt's value onto the index-0 element.
          target.set(maxRequestParamterCount);
        }
    }
  
          /**
     * Unsets the "max-request-paramter-count" element
     */
    public void unsetMaxRequestParamterCount()
    {
      synchronized (monitor())
        {
          check_orphaned();
          // Removes the first copy; the getter then falls back to 0.
          get_store().remove_element(MAXREQUESTPARAMTERCOUNT$36, 0);
        }
    }
  
  
  /**
   * Key for work-context-propagation-enabled, a boolean element.
   */
  private static final QName WORKCONTEXTPROPAGATIONENABLED$38 = 
      new QName("http://xmlns.oracle.com/weblogic/domain", "work-context-propagation-enabled");
  
          /**
     * Gets the "work-context-propagation-enabled" element
     */
    public boolean getWorkContextPropagationEnabled()
    {
      synchronized (monitor())
        {
          check_orphaned();
          SimpleValue target = null;
          // Index 0 lookup.
          target = (SimpleValue)get_store().find_element_user(WORKCONTEXTPROPAGATIONENABLED$38, 0);
          if (target == null)
            {
              return false;
            }
          // Stored text is read as xs:boolean; a missing element gave false above.
          return target.getBooleanValue();
        }
    }
  
          /**
     * Gets (as xml) the "work-context-propagation-enabled" element
     */
    public XmlBoolean xgetWorkContextPropagationEnabled()
    {
      synchronized (monitor())
        {
          check_orphaned();
          XmlBoolean target = null;
          // Null when absent.
          target = (XmlBoolean)get_store().find_element_user(WORKCONTEXTPROPAGATIONENABLED$38, 0);
          return target;
        }
    }
  
          /**
     * True if has "work-context-propagation-enabled" element
     */
    public boolean isSetWorkContextPropagationEnabled()
    {
      synchronized (monitor())
        {
          check_orphaned();
          // Presence test.
          return get_store().count_elements(WORKCONTEXTPROPAGATIONENABLED$38) != 0;
        }
    }
  
          /**
     * Sets the "work-context-propagation-enabled" element
     */
    public void setWorkContextPropagationEnabled(boolean workContextPropagationEnabled)
    {
      synchronized (monitor())
        {
          check_orphaned();
          SimpleValue target = null;
          target = (SimpleValue)get_store().find_element_user(WORKCONTEXTPROPAGATIONENABLED$38, 0);
          if (target == null)
            {
              target = (SimpleValue)get_store().add_element_user(WORKCONTEXTPROPAGATIONENABLED$38);
            }
          // Writes the flag into the single index-0 element.
          target.setBooleanValue(workContextPropagationEnabled);
        }
    }
  
          /**
     * Sets (as xml) the "work-context-propagation-enabled" element
     */
    public void xsetWorkContextPropagationEnabled(XmlBoolean workContextPropagationEnabled)
    {
      synchronized (monitor())
        {
          check_orphaned();
          XmlBoolean target = null;
          target = (XmlBoolean)get_store().find_element_user(WORKCONTEXTPROPAGATIONENABLED$38, 0);
          if (target == null)
            {
              target = (XmlBoolean)get_store().add_element_user(WORKCONTEXTPROPAGATIONENABLED$38);
            }
          // Sets the first element from the given XmlBoolean, creating it if absent.
          target.set(workContextPropagationEnabled);
        }
    }
  
          /**
     * Unsets the "work-context-propagation-enabled" element
     */
    public void unsetWorkContextPropagationEnabled()
    {
      synchronized (monitor())
        {
          check_orphaned();
          // Removes the first copy.
          get_store().remove_element(WORKCONTEXTPROPAGATIONENABLED$38, 0);
        }
    }
  
  
  /**
   * Key for p3p-header-value, a nillable string element handled like mime-mapping-file.
   */
  private static final QName P3PHEADERVALUE$40 = 
      new QName("http://xmlns.oracle.com/weblogic/domain", "p3p-header-value");
  
          /**
     * Gets the "p3p-header-value" element
     */
    public String getP3PHeaderValue()
    {
      synchronized (monitor())
        {
          check_orphaned();
          SimpleValue target = null;
          // Reads the first p3p-header-value child.
          target = (SimpleValue)get_store().find_element_user(P3PHEADERVALUE$40, 0);
          if (target == null)
            {
              // Null signals a missing element for this string getter.
              return null;
            }
          // Returns the element text as stored.
          return target.getStringValue();
        }
    }
  
          /**
     * Gets (as xml) the "p3p-header-value" element
     */
    public XmlString xgetP3PHeaderValue()
    {
      synchronized (monitor())
        {
          check_orphaned();
          XmlString target = null;
          // Live XmlString or null; its nil state can be read from the returned object.
          target = (XmlString)get_store().find_element_user(P3PHEADERVALUE$40, 0);
          return target;
        }
    }
  
          /**
     * True if the "p3p-header-value" element is nil
     */
    public boolean isNilP3PHeaderValue()
    {
      synchronized (monitor())
        {
          check_orphaned();
          XmlString target = null;
          // Looked up as XmlString so isNil can be asked of the element object.
          target = (XmlString)get_store().find_element_user(P3PHEADERVALUE$40, 0);
          if (target == null) return false;
          // Reached only for a present element; an absent one returned false above.
          return target.isNil();
        }
    }
  
          /**
     * True if has "p3p-header-value" element
     */
    public boolean isSetP3PHeaderValue()
    {
      synchronized (monitor())
        {
          check_orphaned();
          // True for any present copy, including a nil one.
          return get_store().count_elements(P3PHEADERVALUE$40) != 0;
        }
    }
  
          /**
     * Sets the "p3p-header-value" element
     */
    public void setP3PHeaderValue(String p3PHeaderValue)
    {
      synchronized (monitor())
        {
          check_orphaned();
          SimpleValue target = null;
          target = (SimpleValue)get_store().find_element_user(P3PHEADERVALUE$40, 0);
          if (target == null)
            {
              target = (SimpleValue)get_store().add_element_user(P3PHEADERVALUE$40);
            }
          // Writes the String as the text of the index-0 element.
          target.setStringValue(p3PHeaderValue);
        }
    }
  
          /**
     * Sets (as xml) the "p3p-header-value" element
     */
    public void xsetP3PHeaderValue(XmlString p3PHeaderValue)
    {
      synchronized (monitor())
        {
          check_orphaned();
          XmlString target = null;
          target = (XmlString)get_store().find_element_user(P3PHEADERVALUE$40, 0);
          if (target == null)
            {
              target = (XmlString)get_store().add_element_user(P3PHEADERVALUE$40);
            }
          // Copies the given XmlString's value onto the first element.
          target.set(p3PHeaderValue);
        }
    }
  
          /**
     * Sets the "p3p-header-value" element to nil
     */
    public void setNilP3PHeaderValue()
    {
      synchronized (monitor())
        {
          check_orphaned();
          XmlString target = null;
          // Finds or creates the element, since nil can only be marked on one that exists.
          target = (XmlString)get_store().find_element_user(P3PHEADERVALUE$40, 0);
          if (target == null)
            {
              target = (XmlString)get_store().add_element_user(P3PHEADERVALUE$40);
            }
          // Leaves the element in place marked nil, so isSetP3PHeaderValue remains true; unset
          // removes it.
          target.setNil();
        }
    }
  
          /**
     * Unsets the "p3p-header-value" element
     */
    public void unsetP3PHeaderValue()
    {
      synchronized (monitor())
        {
          check_orphaned();
          // Removes the first copy together with any nil marker.
          get_store().remove_element(P3PHEADERVALUE$40, 0);
        }
    }
  
  
  /**
   * Key for jsp-compiler-backwards-compatible; the accessors spell JSP in upper case, the element
   * name keeps lower case.
   */
  private static final QName JSPCOMPILERBACKWARDSCOMPATIBLE$42 = 
      new QName("http://xmlns.oracle.com/weblogic/domain", "jsp-compiler-backwards-compatible");
  
          /**
     * Gets the "jsp-compiler-backwards-compatible" element
     */
    public boolean getJSPCompilerBackwardsCompatible()
    {
      synchronized (monitor())
        {
          check_orphaned();
          SimpleValue target = null;
          // Reads only the first matching child.
          target = (SimpleValue)get_store().find_element_user(JSPCOMPILERBACKWARDSCOMPATIBLE$42, 0);
          if (target == null)
            {
              return false;
            }
          // Missing element returned false above; this reads stored text.
          return target.getBooleanValue();
        }
    }
  
          /**
     * Gets (as xml) the "jsp-compiler-backwards-compatible" element
     */
    public XmlBoolean xgetJSPCompilerBackwardsCompatible()
    {
      synchronized (monitor())
        {
          check_orphaned();
          XmlBoolean target = null;
          // Null when absent.
          target = (XmlBoolean)get_store().find_element_user(JSPCOMPILERBACKWARDSCOMPATIBLE$42, 0);
          return target;
        }
    }
  
          /**
     * True if has "jsp-compiler-backwards-compatible" element
     */
    public boolean isSetJSPCompilerBackwardsCompatible()
    {
      synchronized (monitor())
        {
          check_orphaned();
          // Counts every copy.
          return get_store().count_elements(JSPCOMPILERBACKWARDSCOMPATIBLE$42) != 0;
        }
    }
  
          /**
     * Sets the "jsp-compiler-backwards-compatible" element
     */
    public void setJSPCompilerBackwardsCompatible(boolean jspCompilerBackwardsCompatible)
    {
      synchronized (monitor())
        {
          check_orphaned();
          SimpleValue target = null;
          target = (SimpleValue)get_store().find_element_user(JSPCOMPILERBACKWARDSCOMPATIBLE$42, 0);
          if (target == null)
            {
              target = (SimpleValue)get_store().add_element_user(JSPCOMPILERBACKWARDSCOMPATIBLE$42);
            }
          // Writes the flag into the index-0 element found or created above.
          target.setBooleanValue(jspCompilerBackwardsCompatible);
        }
    }
  
          /**
     * Sets (as xml) the "jsp-compiler-backwards-compatible" element
     */
    public void xsetJSPCompilerBackwardsCompatible(XmlBoolean jspCompilerBackwardsCompatible)
    {
      synchronized (monitor())
        {
          check_orphaned();
          XmlBoolean target = null;
          target = (XmlBoolean)get_store().find_element_user(JSPCOMPILERBACKWARDSCOMPATIBLE$42, 0);
          if (target == null)
            {
              target = (XmlBoolean)get_store().add_element_user(JSPCOMPILERBACKWARDSCOMPATIBLE$42);
            }
          // Copies the given value onto the first element.
          target.set(jspCompilerBackwardsCompatible);
        }
    }
  
          /**
     * Unsets the "jsp-compiler-backwards-compatible" element
     */
    public void unsetJSPCompilerBackwardsCompatible()
    {
      synchronized (monitor())
        {
          check_orphaned();
          // Removes the first copy.
          get_store().remove_element(JSPCOMPILERBACKWARDSCOMPATIBLE$42, 0);
        }
    }
  
  
  /**
   * Key for servlet-reload-check-secs, an int element typed as XmlInt.
   */
  private static final QName SERVLETRELOADCHECKSECS$44 = 
      new QName("http://xmlns.oracle.com/weblogic/domain", "servlet-reload-check-secs");
  
          /**
     * Gets the "servlet-reload-check-secs" element
     */
    public int getServletReloadCheckSecs()
    {
      synchronized (monitor())
        {
          check_orphaned();
          SimpleValue target = null;
          // Looks up the first matching child.
          target = (SimpleValue)get_store().find_element_user(SERVLETRELOADCHECKSECS$44, 0);
          if (target == null)
            {
              return 0;
            }
          // Absent already returned 0; this parses the stored text as an int.
          return target.getIntValue();
        }
    }
  
          /**
     * Gets (as xml) the "servlet-reload-check-secs" element
     */
    public XmlInt xgetServletReloadCheckSecs()
    {
      synchronized (monitor())
        {
          check_orphaned();
          XmlInt target = null;
          // XmlInt view or null.
          target = (XmlInt)get_store().find_element_user(SERVLETRELOADCHECKSECS$44, 0);
          return target;
        }
    }
  
          /**
     * True if has "servlet-reload-check-secs" element
     */
    public boolean isSetServletReloadCheckSecs()
    {
      synchronized (monitor())
        {
          check_orphaned();
          // Presence test, independent of the value.
          return get_store().count_elements(SERVLETRELOADCHECKSECS$44) != 0;
        }
    }
  
          /**
     * Sets the "servlet-reload-check-secs" element
     */
    public void setServletReloadCheckSecs(int servletReloadCheckSecs)
    {
      synchronized (monitor())
        {
          check_orphaned();
          SimpleValue target = null;
          target = (SimpleValue)get_store().find_element_user(SERVLETRELOADCHECKSECS$44, 0);
          if (target == null)
            {
              target = (SimpleValue)get_store().add_element_user(SERVLETRELOADCHECKSECS$44);
            }
          // Stores the int as text, overwriting any existing first element.
          target.setIntValue(servletReloadCheckSecs);
        }
    }
  
          /**
     * Sets (as xml) the "servlet-reload-check-secs" element
     */
    public void xsetServletReloadCheckSecs(XmlInt servletReloadCheckSecs)
    {
      synchronized (monitor())
        {
          check_orphaned();
          XmlInt target = null;
          target = (XmlInt)get_store().find_element_user(SERVLETRELOADCHECKSECS$44, 0);
          if (target == null)
            {
              target = (XmlInt)get_store().add_element_user(SERVLETRELOADCHECKSECS$44);
            }
          // Writes the given XmlInt's value into the index-0 element.
          target.set(servletReloadCheckSecs);
        }
    }
  
          /**
     * Unsets the "servlet-reload-check-secs" element
     */
    public void unsetServletReloadCheckSecs()
    {
      synchronized (monitor())
        {
          check_orphaned();
          // Removes the first copy; the getter then returns 0 unless another remains.
          get_store().remove_element(SERVLETRELOADCHECKSECS$44, 0);
        }
    }
  
  
  /**
   * Key for show-archived-real-path-enabled, a boolean element.
   */
  private static final QName SHOWARCHIVEDREALPATHENABLED$46 = 
      new QName("http://xmlns.oracle.com/weblogic/domain", "show-archived-real-path-enabled");
  
          /**
     * Gets the "show-archived-real-path-enabled" element
     */
    public boolean getShowArchivedRealPathEnabled()
    {
      synchronized (monitor())
        {
          check_orphaned();
          SimpleValue target = null;
          // Index 0 lookup under the document lock.
          target = (SimpleValue)get_store().find_element_user(SHOWARCHIVEDREALPATHENABLED$46, 0);
          if (target == null)
            {
              return false;
            }
          // Parses the stored text; a missing element gave false above.
          return target.getBooleanValue();
        }
    }
  
          /**
     * Gets (as xml) the "show-archived-real-path-enabled" element
     */
    public XmlBoolean xgetShowArchivedRealPathEnabled()
    {
      synchronized (monitor())
        {
          check_orphaned();
          XmlBoolean target = null;
          // Null when absent.
          target = (XmlBoolean)get_store().find_element_user(SHOWARCHIVEDREALPATHENABLED$46, 0);
          return target;
        }
    }
  
          /**
     * True if has "show-archived-real-path-enabled" element
     */
    public boolean isSetShowArchivedRealPathEnabled()
    {
      synchronized (monitor())
        {
          check_orphaned();
          // True for one or more copies.
          return get_store().count_elements(SHOWARCHIVEDREALPATHENABLED$46) != 0;
        }
    }
  
          /**
     * Sets the "show-archived-real-path-enabled" element
     */
    public void setShowArchivedRealPathEnabled(boolean showArchivedRealPathEnabled)
    {
      synchronized (monitor())
        {
          check_orphaned();
          SimpleValue target = null;
          target = (SimpleValue)get_store().find_element_user(SHOWARCHIVEDREALPATHENABLED$46, 0);
          if (target == null)
            {
              target = (SimpleValue)get_store().add_element_user(SHOWARCHIVEDREALPATHENABLED$46);
            }
          // Writes the flag into the single index-0 element.
          target.setBooleanValue(showArchivedRealPathEnabled);
        }
    }
  
          /**
     * Sets (as xml) the "show-archived-real-path-enabled" element
     */
    public void xsetShowArchivedRealPathEnabled(XmlBoolean showArchivedRealPathEnabled)
    {
      synchronized (monitor())
        {
          check_orphaned();
          XmlBoolean target = null;
          target = (XmlBoolean)get_store().find_element_user(SHOWARCHIVEDREALPATHENABLED$46, 0);
          if (target == null)
            {
              target = (XmlBoolean)get_store().add_element_user(SHOWARCHIVEDREALPATHENABLED$46);
            }
          // Copies the given XmlBoolean's value onto the first element.
          target.set(showArchivedRealPathEnabled);
        }
    }
  
          /**
     * Unsets the "show-archived-real-path-enabled" element
     */
    public void unsetShowArchivedRealPathEnabled()
    {
      synchronized (monitor())
        {
          check_orphaned();
          // Removes the first copy.
          get_store().remove_element(SHOWARCHIVEDREALPATHENABLED$46, 0);
        }
    }
  
  
  /**
   * Key for change-session-id-on-authentication, the last boolean element this class handles.
   */
  private static final QName CHANGESESSIONIDONAUTHENTICATION$48 = 
      new QName("http://xmlns.oracle.com/weblogic/domain", "change-session-id-on-authentication");
  
          /**
     * Gets the "change-session-id-on-authentication" element
     */
    public boolean getChangeSessionIdOnAuthentication()
    {
      synchronized (monitor())
        {
          check_orphaned();
          SimpleValue target = null;
          // Reads only the first matching child.
          target = (SimpleValue)get_store().find_element_user(CHANGESESSIONIDONAUTHENTICATION$48, 0);
          if (target == null)
            {
              return false;
            }
          // Stored text read as xs:boolean; absence returned false above.
          return target.getBooleanValue();
        }
    }
  
          /**
     * Gets (as xml) the "change-session-id-on-authentication" element
     */
    public XmlBoolean xgetChangeSessionIdOnAuthentication()
    {
      synchronized (monitor())
        {
          check_orphaned();
          XmlBoolean target = null;
          // Live XmlBoolean or null.
          target = (XmlBoolean)get_store().find_element_user(CHANGESESSIONIDONAUTHENTICATION$48, 0);
          return target;
        }
    }
  
          /**
     * True if has "change-session-id-on-authentication" element
     */
    public boolean isSetChangeSessionIdOnAuthentication()
    {
      synchronized (monitor())
        {
          check_orphaned();
          // Counts all copies.
          return get_store().count_elements(CHANGESESSIONIDONAUTHENTICATION$48) != 0;
        }
    }
  
          /**
     * Sets the "change-session-id-on-authentication" element
     */
    public void setChangeSessionIdOnAuthentication(boolean changeSessionIdOnAuthentication)
    {
      synchronized (monitor())
        {
          check_orphaned();
          SimpleValue target = null;
          target = (SimpleValue)get_store().find_element_user(CHANGESESSIONIDONAUTHENTICATION$48, 0);
          if (target == null)
            {
              target = (SimpleValue)get_store().add_element_user(CHANGESESSIONIDONAUTHENTICATION$48);
            }
          // Find-or-add then write, so repeated calls keep one element.
          target.setBooleanValue(changeSessionIdOnAuthentication);
        }
    }
  
          /**
     * Sets (as xml) the "change-session-id-on-authentication" element
     */
    public void xsetChangeSessionIdOnAuthentication(XmlBoolean changeSessionIdOnAuthentication)
    {
      synchronized (monitor())
        {
          check_orphaned();
          XmlBoolean target = null;
          target = (XmlBoolean)get_store().find_element_user(CHANGESESSIONIDONAUTHENTICATION$48, 0);
          if (target == null)
            {
              target = (XmlBoolean)get_store().add_element_user(CHANGESESSIONIDONAUTHENTICATION$48);
            }
          // Writes the given value into the index-0 element.
          target.set(changeSessionIdOnAuthentication);
        }
    }
  
          /**
     * Unsets the "change-session-id-on-authentication" element
     */
    public void unsetChangeSessionIdOnAuthentication()
    {
      synchronized (monitor())
        {
          check_orphaned();
          // Removes the first copy.
          get_store().remove_element(CHANGESESSIONIDONAUTHENTICATION$48, 0);
        }
    }
  
  /**
   * Implementation of WebAppContainerType.XPoweredByHeaderLevel
   * (@http://xmlns.oracle.com/weblogic/domain).
   *
   * This is an atomic string enumeration type.
   */
  public static class XPoweredByHeaderLevelImpl extends JavaStringEnumerationHolderEx
      implements WebAppContainerType.XPoweredByHeaderLevel
  {
    /**
     * Value type bound to the x-powered-by-header-level element; its JavaStringEnumerationHolderEx
     * base supplies the enumeration handling that getEnumValue and setEnumValue in the outer
     * accessors rely on.
     */
    private static final long serialVersionUID = 1L;
      
    /**
     * Always passes false as the superclass flag; only the protected constructor below lets a
     * caller choose it.
     */
    public XPoweredByHeaderLevelImpl(SchemaType sType)
    {
        super(sType, false);
    }
  
    /**
     * Forwards the flag unchanged, so a subclass can construct the holder with the flag set to
     * true.
     */
    protected XPoweredByHeaderLevelImpl(SchemaType sType, boolean b)
    {
        super(sType, b);
    }
      
  }
  
  /**
   * Implementation of WebAppContainerType.PostTimeoutSecs
   * (@http://xmlns.oracle.com/weblogic/domain).
   *
   * This is an atomic int type.
   */
  public static class PostTimeoutSecsImpl extends JavaIntHolderEx
      implements WebAppContainerType.PostTimeoutSecs
  {
    /**
     * Value type bound to post-timeout-secs; its JavaIntHolderEx base holds the value as a Java
     * int, which getIntValue and setIntValue in the outer accessors read and write.
     */
    private static final long serialVersionUID = 1L;
      
    /**
     * Fixes the superclass flag to false for the public construction path.
     */
    public PostTimeoutSecsImpl(SchemaType sType)
    {
        super(sType, false);
    }
  
    /**
     * Forwards the flag as given, letting a subclass choose it.
     */
    protected PostTimeoutSecsImpl(SchemaType sType, boolean b)
    {
        super(sType, b);
    }
      
  }
}
