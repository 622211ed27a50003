/*
 * Implements the server-group binding on an XMLBeans store, where each accessor reads or changes
 * the underlying XML directly instead of cached fields. Every public method first checks that the
 * object is still attached to its document. All except the two whole-array setters then hold the
 * shared monitor() lock for the whole store operation. Scalar attributes follow a find-then-add
 * pattern, so a set creates the attribute only when it is missing. The boolean getters fall back
 * to the schema default and then to false. The repeating server-prefix and server-name elements
 * are addressed by QName and zero-based index.
 */
package com.oracle.cie.domain.xml.configgroups.impl;

import com.oracle.cie.domain.xml.configgroups.NonEmptyString;
import com.oracle.cie.domain.xml.configgroups.ServerGroupType;
import com.oracle.cie.domain.xml.configgroups.ServerPrefixType;
import com.oracle.cie.domain.xml.configgroups.TargetNameType;

/**
 * The store, lock and default lookups come from XmlComplexContentImpl. This class only names the
 * attributes and elements and decides the fallback rules for each.
 */
public class ServerGroupTypeImpl extends org.apache.xmlbeans.impl.values.XmlComplexContentImpl implements ServerGroupType
{
  private static final long serialVersionUID = 1L;

  /**
   * The schema type is supplied by the type loader when it creates or parses an instance, not
   * chosen here.
   */
  public ServerGroupTypeImpl(org.apache.xmlbeans.SchemaType sType)
  {
    super(sType);
  }

  /**
   * The attributes use the empty namespace, but the two child elements are qualified in the
   * config-groups namespace. Changing either the local name or the namespace stops the store from
   * matching existing documents.
   */
  private static final javax.xml.namespace.QName DEPLOYMENTMANAGER$0 = new javax.xml.namespace.QName("",
      "deployment-manager");
  private static final javax.xml.namespace.QName SERVERPREFIX$2 = new javax.xml.namespace.QName(
      "http://xmlns.oracle.com/weblogic/config-groups", "server-prefix");
  private static final javax.xml.namespace.QName SERVERNAME$4 = new javax.xml.namespace.QName(
      "http://xmlns.oracle.com/weblogic/config-groups", "server-name");
  private static final javax.xml.namespace.QName NAME$6 = new javax.xml.namespace.QName("", "name");
  private static final javax.xml.namespace.QName ADMINSERVER$8 = new javax.xml.namespace.QName("", "admin-server");
  private static final javax.xml.namespace.QName PROCESSED$10 = new javax.xml.namespace.QName("", "processed");
  private static final javax.xml.namespace.QName INTERNAL$12 = new javax.xml.namespace.QName("", "internal");

  /**
   * Resolution order is the explicit attribute, then the schema default, then false. For example,
   * with no deployment-manager attribute and no default, this returns false while
   * isSetDeploymentManager also returns false.
   */
  public boolean getDeploymentManager()
  {
    // monitor() is shared by every object in the same document, so concurrent readers and writers
    // of any part of it are serialised.
    synchronized (monitor())
    {
      // Throws if this object was detached from its document, for example by removing its element,
      // instead of reading stale data.
      check_orphaned();
      org.apache.xmlbeans.SimpleValue simpleValue = null;
      simpleValue = (org.apache.xmlbeans.SimpleValue)get_store().find_attribute_user(DEPLOYMENTMANAGER$0);
      if (simpleValue == null)
      {
        simpleValue = (org.apache.xmlbeans.SimpleValue)get_default_attribute_value(DEPLOYMENTMANAGER$0);
      }
      if (simpleValue == null)
      {
        // Reached only when the attribute is absent and the schema gives no default.
        return false;
      }
      return simpleValue.getBooleanValue();
    }
  }

  /**
   * Unlike the boolean getter, this returns null when there is neither an attribute nor a default.
   * Callers must check for null before reading the value.
   */
  public org.apache.xmlbeans.XmlBoolean xgetDeploymentManager()
  {
    synchronized (monitor())
    {
      check_orphaned();
      org.apache.xmlbeans.XmlBoolean target = null;
      target = (org.apache.xmlbeans.XmlBoolean)get_store().find_attribute_user(DEPLOYMENTMANAGER$0);
      if (target == null)
      {
        target = (org.apache.xmlbeans.XmlBoolean)get_default_attribute_value(DEPLOYMENTMANAGER$0);
      }
      return target;
    }
  }

  /**
   * Ignores schema defaults, which is how callers tell an explicit false apart from an omitted
   * attribute.
   */
  public boolean isSetDeploymentManager()
  {
    synchronized (monitor())
    {
      check_orphaned();
      return get_store().find_attribute_user(DEPLOYMENTMANAGER$0) != null;
    }
  }

  /**
   * Creates the attribute on the first call and reuses it afterwards, so repeated calls never add
   * duplicate attributes.
   */
  public void setDeploymentManager(boolean deploymentManager)
  {
    synchronized (monitor())
    {
      check_orphaned();
      org.apache.xmlbeans.SimpleValue simpleValue = null;
      simpleValue = (org.apache.xmlbeans.SimpleValue)get_store().find_attribute_user(DEPLOYMENTMANAGER$0);
      if (simpleValue == null)
      {
        simpleValue = (org.apache.xmlbeans.SimpleValue)get_store().add_attribute_user(DEPLOYMENTMANAGER$0);
      }
      simpleValue.setBooleanValue(deploymentManager);
    }
  }

  public void xsetDeploymentManager(org.apache.xmlbeans.XmlBoolean deploymentManager)
  {
    synchronized (monitor())
    {
      check_orphaned();
      org.apache.xmlbeans.XmlBoolean target = null;
      target = (org.apache.xmlbeans.XmlBoolean)get_store().find_attribute_user(DEPLOYMENTMANAGER$0);
      if (target == null)
      {
        target = (org.apache.xmlbeans.XmlBoolean)get_store().add_attribute_user(DEPLOYMENTMANAGER$0);
      }
      // set copies the argument's value into the stored attribute. The argument object itself is
      // not attached to this document.
      target.set(deploymentManager);
    }
  }

  public void unsetDeploymentManager()
  {
    synchronized (monitor())
    {
      check_orphaned();
      // After removal, getDeploymentManager falls back to the default again and
      // isSetDeploymentManager becomes false.
      get_store().remove_attribute(DEPLOYMENTMANAGER$0);
    }
  }

  /**
   * Returns a snapshot in document order. Later adds or removes do not change the array, although
   * its items stay live views of the stored elements.
   */
  public ServerPrefixType[] getServerPrefixArray()
  {
    synchronized (monitor())
    {
      check_orphaned();
      java.util.List targetList = new java.util.ArrayList();
      get_store().find_all_element_users(SERVERPREFIX$2, targetList);
      ServerPrefixType[] result = new ServerPrefixType[targetList.size()];
      targetList.toArray(result);
      return result;
    }
  }

  public ServerPrefixType getServerPrefixArray(int i)
  {
    synchronized (monitor())
    {
      check_orphaned();
      ServerPrefixType target = null;
      // The store returns null for an index past the end, which is turned into
      // IndexOutOfBoundsException here.
      target = (ServerPrefixType)get_store().find_element_user(SERVERPREFIX$2, i);
      if (target == null)
      {
        throw new IndexOutOfBoundsException();
      }
      return target;
    }
  }

  public int sizeOfServerPrefixArray()
  {
    synchronized (monitor())
    {
      check_orphaned();
      return get_store().count_elements(SERVERPREFIX$2);
    }
  }

  /**
   * The helper replaces the entire server-prefix list with the given array's contents.
   */
  public void setServerPrefixArray(ServerPrefixType[] serverPrefixArray)
  {
    check_orphaned();
    arraySetterHelper(serverPrefixArray, SERVERPREFIX$2);
  }

  public void setServerPrefixArray(int i, ServerPrefixType serverPrefix)
  {
    synchronized (monitor())
    {
      check_orphaned();
      ServerPrefixType target = null;
      target = (ServerPrefixType)get_store().find_element_user(SERVERPREFIX$2, i);
      if (target == null)
      {
        throw new IndexOutOfBoundsException();
      }
      // Copies the argument's content into the element already at position i, so the list size and
      // the positions of other items do not change.
      target.set(serverPrefix);
    }
  }

  /**
   * Inserts a new empty element before the current item i and returns it for filling, shifting
   * later items up by one.
   */
  public ServerPrefixType insertNewServerPrefix(int i)
  {
    synchronized (monitor())
    {
      check_orphaned();
      ServerPrefixType target = null;
      target = (ServerPrefixType)get_store().insert_element_user(SERVERPREFIX$2, i);
      return target;
    }
  }

  /**
   * Appends after the last server-prefix element. The returned object is live, so values set on it
   * go straight into the document.
   */
  public ServerPrefixType addNewServerPrefix()
  {
    synchronized (monitor())
    {
      check_orphaned();
      ServerPrefixType target = null;
      target = (ServerPrefixType)get_store().add_element_user(SERVERPREFIX$2);
      return target;
    }
  }

  public void removeServerPrefix(int i)
  {
    synchronized (monitor())
    {
      check_orphaned();
      // Later items shift down, so removing index 0 twice in a row removes the first two original
      // elements.
      get_store().remove_element(SERVERPREFIX$2, i);
    }
  }

  /**
   * Same snapshot behaviour as getServerPrefixArray, but for server-name children.
   */
  public TargetNameType[] getServerNameArray()
  {
    synchronized (monitor())
    {
      check_orphaned();
      java.util.List targetList = new java.util.ArrayList();
      get_store().find_all_element_users(SERVERNAME$4, targetList);
      TargetNameType[] result = new TargetNameType[targetList.size()];
      targetList.toArray(result);
      return result;
    }
  }

  public TargetNameType getServerNameArray(int i)
  {
    synchronized (monitor())
    {
      check_orphaned();
      TargetNameType target = null;
      // As with server-prefix, a missing position yields null from the store and an
      // IndexOutOfBoundsException to the caller.
      target = (TargetNameType)get_store().find_element_user(SERVERNAME$4, i);
      if (target == null)
      {
        throw new IndexOutOfBoundsException();
      }
      return target;
    }
  }

  public int sizeOfServerNameArray()
  {
    synchronized (monitor())
    {
      check_orphaned();
      return get_store().count_elements(SERVERNAME$4);
    }
  }

  /**
   * Replaces the whole server-name list, leaving the server-prefix elements untouched.
   */
  public void setServerNameArray(TargetNameType[] serverNameArray)
  {
    check_orphaned();
    arraySetterHelper(serverNameArray, SERVERNAME$4);
  }

  public void setServerNameArray(int i, TargetNameType serverName)
  {
    synchronized (monitor())
    {
      check_orphaned();
      TargetNameType target = null;
      target = (TargetNameType)get_store().find_element_user(SERVERNAME$4, i);
      if (target == null)
      {
        throw new IndexOutOfBoundsException();
      }
      // Copies the content into the existing element at i and does not insert the argument object.
      target.set(serverName);
    }
  }

  public TargetNameType insertNewServerName(int i)
  {
    synchronized (monitor())
    {
      check_orphaned();
      TargetNameType target = null;
      // Position i counts only server-name elements, so server-prefix children do not affect the
      // index.
      target = (TargetNameType)get_store().insert_element_user(SERVERNAME$4, i);
      return target;
    }
  }

  public TargetNameType addNewServerName()
  {
    synchronized (monitor())
    {
      check_orphaned();
      TargetNameType target = null;
      target = (TargetNameType)get_store().add_element_user(SERVERNAME$4);
      return target;
    }
  }

  public void removeServerName(int i)
  {
    synchronized (monitor())
    {
      check_orphaned();
      // Removes the i-th server-name element only; other children keep their relative order.
      get_store().remove_element(SERVERNAME$4, i);
    }
  }

  /**
   * Unlike the boolean getters, this does not consult a schema default: an absent name attribute
   * gives null.
   */
  public java.lang.String getName()
  {
    synchronized (monitor())
    {
      check_orphaned();
      org.apache.xmlbeans.SimpleValue simpleValue = null;
      simpleValue = (org.apache.xmlbeans.SimpleValue)get_store().find_attribute_user(NAME$6);
      if (simpleValue == null)
      {
        return null;
      }
      return simpleValue.getStringValue();
    }
  }

  public NonEmptyString xgetName()
  {
    synchronized (monitor())
    {
      check_orphaned();
      NonEmptyString target = null;
      // Returns null when the attribute is absent, matching getName.
      target = (NonEmptyString)get_store().find_attribute_user(NAME$6);
      return target;
    }
  }

  public boolean isSetName()
  {
    synchronized (monitor())
    {
      check_orphaned();
      return get_store().find_attribute_user(NAME$6) != null;
    }
  }

  public void setName(java.lang.String name)
  {
    synchronized (monitor())
    {
      check_orphaned();
      org.apache.xmlbeans.SimpleValue simpleValue = null;
      simpleValue = (org.apache.xmlbeans.SimpleValue)get_store().find_attribute_user(NAME$6);
      if (simpleValue == null)
      {
        // Adds the attribute only when it is missing, so setting a name twice overwrites it rather
        // than duplicating it.
        simpleValue = (org.apache.xmlbeans.SimpleValue)get_store().add_attribute_user(NAME$6);
      }
      simpleValue.setStringValue(name);
    }
  }

  public void xsetName(NonEmptyString name)
  {
    synchronized (monitor())
    {
      check_orphaned();
      NonEmptyString target = null;
      target = (NonEmptyString)get_store().find_attribute_user(NAME$6);
      if (target == null)
      {
        target = (NonEmptyString)get_store().add_attribute_user(NAME$6);
      }
      // Copies the argument's value into the stored attribute, whose value type is NonEmptyString.
      target.set(name);
    }
  }

  public void unsetName()
  {
    synchronized (monitor())
    {
      check_orphaned();
      get_store().remove_attribute(NAME$6);
    }
  }

  /**
   * Same lookup order as getDeploymentManager: explicit attribute, then schema default, then
   * false.
   */
  public boolean getAdminServer()
  {
    synchronized (monitor())
    {
      check_orphaned();
      org.apache.xmlbeans.SimpleValue simpleValue = null;
      simpleValue = (org.apache.xmlbeans.SimpleValue)get_store().find_attribute_user(ADMINSERVER$8);
      if (simpleValue == null)
      {
        simpleValue = (org.apache.xmlbeans.SimpleValue)get_default_attribute_value(ADMINSERVER$8);
      }
      if (simpleValue == null)
      {
        return false;
      }
      return simpleValue.getBooleanValue();
    }
  }

  public org.apache.xmlbeans.XmlBoolean xgetAdminServer()
  {
    synchronized (monitor())
    {
      check_orphaned();
      org.apache.xmlbeans.XmlBoolean target = null;
      target = (org.apache.xmlbeans.XmlBoolean)get_store().find_attribute_user(ADMINSERVER$8);
      if (target == null)
      {
        // May return null when the attribute is absent and the schema gives no default.
        target = (org.apache.xmlbeans.XmlBoolean)get_default_attribute_value(ADMINSERVER$8);
      }
      return target;
    }
  }

  public boolean isSetAdminServer()
  {
    synchronized (monitor())
    {
      check_orphaned();
      return get_store().find_attribute_user(ADMINSERVER$8) != null;
    }
  }

  public void setAdminServer(boolean adminServer)
  {
    synchronized (monitor())
    {
      check_orphaned();
      org.apache.xmlbeans.SimpleValue simpleValue = null;
      simpleValue = (org.apache.xmlbeans.SimpleValue)get_store().find_attribute_user(ADMINSERVER$8);
      if (simpleValue == null)
      {
        simpleValue = (org.apache.xmlbeans.SimpleValue)get_store().add_attribute_user(ADMINSERVER$8);
      }
      simpleValue.setBooleanValue(adminServer);
    }
  }

  public void xsetAdminServer(org.apache.xmlbeans.XmlBoolean adminServer)
  {
    synchronized (monitor())
    {
      check_orphaned();
      org.apache.xmlbeans.XmlBoolean target = null;
      target = (org.apache.xmlbeans.XmlBoolean)get_store().find_attribute_user(ADMINSERVER$8);
      if (target == null)
      {
        target = (org.apache.xmlbeans.XmlBoolean)get_store().add_attribute_user(ADMINSERVER$8);
      }
      target.set(adminServer);
    }
  }

  public void unsetAdminServer()
  {
    synchronized (monitor())
    {
      check_orphaned();
      get_store().remove_attribute(ADMINSERVER$8);
    }
  }

  /**
   * A document without the processed attribute and without a default reads as false here, while
   * isSetProcessed still reports false.
   */
  public boolean getProcessed()
  {
    synchronized (monitor())
    {
      check_orphaned();
      org.apache.xmlbeans.SimpleValue simpleValue = null;
      simpleValue = (org.apache.xmlbeans.SimpleValue)get_store().find_attribute_user(PROCESSED$10);
      if (simpleValue == null)
      {
        simpleValue = (org.apache.xmlbeans.SimpleValue)get_default_attribute_value(PROCESSED$10);
      }
      if (simpleValue == null)
      {
        return false;
      }
      return simpleValue.getBooleanValue();
    }
  }

  public org.apache.xmlbeans.XmlBoolean xgetProcessed()
  {
    synchronized (monitor())
    {
      check_orphaned();
      org.apache.xmlbeans.XmlBoolean target = null;
      target = (org.apache.xmlbeans.XmlBoolean)get_store().find_attribute_user(PROCESSED$10);
      if (target == null)
      {
        target = (org.apache.xmlbeans.XmlBoolean)get_default_attribute_value(PROCESSED$10);
      }
      return target;
    }
  }

  public boolean isSetProcessed()
  {
    synchronized (monitor())
    {
      check_orphaned();
      return get_store().find_attribute_user(PROCESSED$10) != null;
    }
  }

  public void setProcessed(boolean processed)
  {
    synchronized (monitor())
    {
      check_orphaned();
      org.apache.xmlbeans.SimpleValue simpleValue = null;
      simpleValue = (org.apache.xmlbeans.SimpleValue)get_store().find_attribute_user(PROCESSED$10);
      if (simpleValue == null)
      {
        // First write of the flag creates the attribute, and later writes only update it.
        simpleValue = (org.apache.xmlbeans.SimpleValue)get_store().add_attribute_user(PROCESSED$10);
      }
      simpleValue.setBooleanValue(processed);
    }
  }

  public void xsetProcessed(org.apache.xmlbeans.XmlBoolean processed)
  {
    synchronized (monitor())
    {
      check_orphaned();
      org.apache.xmlbeans.XmlBoolean target = null;
      target = (org.apache.xmlbeans.XmlBoolean)get_store().find_attribute_user(PROCESSED$10);
      if (target == null)
      {
        target = (org.apache.xmlbeans.XmlBoolean)get_store().add_attribute_user(PROCESSED$10);
      }
      target.set(processed);
    }
  }

  public void unsetProcessed()
  {
    synchronized (monitor())
    {
      check_orphaned();
      get_store().remove_attribute(PROCESSED$10);
    }
  }

  /**
   * Same three-step fallback for the internal flag, ending in false.
   */
  public boolean getInternal()
  {
    synchronized (monitor())
    {
      check_orphaned();
      org.apache.xmlbeans.SimpleValue simpleValue = null;
      simpleValue = (org.apache.xmlbeans.SimpleValue)get_store().find_attribute_user(INTERNAL$12);
      if (simpleValue == null)
      {
        simpleValue = (org.apache.xmlbeans.SimpleValue)get_default_attribute_value(INTERNAL$12);
      }
      if (simpleValue == null)
      {
        return false;
      }
      return simpleValue.getBooleanValue();
    }
  }

  public org.apache.xmlbeans.XmlBoolean xgetInternal()
  {
    synchronized (monitor())
    {
      check_orphaned();
      org.apache.xmlbeans.XmlBoolean target = null;
      target = (org.apache.xmlbeans.XmlBoolean)get_store().find_attribute_user(INTERNAL$12);
      if (target == null)
      {
        target = (org.apache.xmlbeans.XmlBoolean)get_default_attribute_value(INTERNAL$12);
      }
      return target;
    }
  }

  public boolean isSetInternal()
  {
    synchronized (monitor())
    {
      check_orphaned();
      return get_store().find_attribute_user(INTERNAL$12) != null;
    }
  }

  public void setInternal(boolean internal)
  {
    synchronized (monitor())
    {
      check_orphaned();
      org.apache.xmlbeans.SimpleValue simpleValue = null;
      simpleValue = (org.apache.xmlbeans.SimpleValue)get_store().find_attribute_user(INTERNAL$12);
      if (simpleValue == null)
      {
        simpleValue = (org.apache.xmlbeans.SimpleValue)get_store().add_attribute_user(INTERNAL$12);
      }
      simpleValue.setBooleanValue(internal);
    }
  }

  public void xsetInternal(org.apache.xmlbeans.XmlBoolean internal)
  {
    synchronized (monitor())
    {
      check_orphaned();
      org.apache.xmlbeans.XmlBoolean target = null;
      target = (org.apache.xmlbeans.XmlBoolean)get_store().find_attribute_user(INTERNAL$12);
      if (target == null)
      {
        // Creates the internal attribute before copying into it, so xsetInternal also works on an
        // element that lacked the flag.
        target = (org.apache.xmlbeans.XmlBoolean)get_store().add_attribute_user(INTERNAL$12);
      }
      target.set(internal);
    }
  }

  public void unsetInternal()
  {
    synchronized (monitor())
    {
      check_orphaned();
      // Once removed, getInternal reverts to the schema default, or to false if none is defined.
      get_store().remove_attribute(INTERNAL$12);
    }
  }
}
