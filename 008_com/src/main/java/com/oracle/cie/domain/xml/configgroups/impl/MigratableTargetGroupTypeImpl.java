/*
 * Implements the migratable target group complex type as a view over the XMLBeans store behind it.
 * The type has a repeating "jms-server" element and an optional "path-service" element, both in
 * the config-groups namespace, plus two unqualified attributes, "migratable-target-name" and
 * "migration-policy". Every accessor locks the store's monitor and checks for orphaning before it
 * finds, adds, inserts or removes the node named by one of the four QNames. Plain accessors
 * convert to and from Java strings or the policy enum, while the x-prefixed ones work with the
 * typed XML objects. Single-value setters create their node on the first call, and the
 * migration-policy getters fall back to the schema default when the attribute is absent.
 */
package com.oracle.cie.domain.xml.configgroups.impl;

/**
 * An XML Type for defining the values of the elements contained in a migratable
 * target group in the Weblogic Server configuration.
 */
public class MigratableTargetGroupTypeImpl extends org.apache.xmlbeans.impl.values.XmlComplexContentImpl implements com.oracle.cie.domain.xml.configgroups.MigratableTargetGroupType
{
  private static final long serialVersionUID = 1L;
  
  /**
   * Passes the schema type to the base class, which ties this instance to its type; all content
   * lives in the store reached through get_store().
   */
  public MigratableTargetGroupTypeImpl(org.apache.xmlbeans.SchemaType sType)
  {
    super(sType);
  }
  
  /**
   * The two element names carry the config-groups namespace, while the two attribute names below
   * use the empty namespace, so the attributes must appear unqualified in the XML.
   */
  private static final javax.xml.namespace.QName JMS_SERVER$0 = 
    new javax.xml.namespace.QName("http://xmlns.oracle.com/weblogic/config-groups", "jms-server");
  private static final javax.xml.namespace.QName PATH_SERVICE$2 = 
    new javax.xml.namespace.QName("http://xmlns.oracle.com/weblogic/config-groups", "path-service");
  private static final javax.xml.namespace.QName MIGRATABLETARGETNAME$4 = 
    new javax.xml.namespace.QName("", "migratable-target-name");
  private static final javax.xml.namespace.QName MIGRATIONPOLICY$6 = 
    new javax.xml.namespace.QName("", "migration-policy");
  
  
  /**
   * Gets array of all "jms-server" elements
   */
  public java.lang.String[] getJmsServerArray()
  {
    // Each accessor locks the store's monitor so that reads and writes on the same document do not
    // interleave. check_orphaned runs first to guard against use after this object has been
    // disconnected from its document.
    synchronized (monitor())
    {
      check_orphaned();
      java.util.List targetList = new java.util.ArrayList();
      // Collects every jms-server node in document order; with no elements the result is a
      // zero-length array, never null.
      get_store().find_all_element_users(JMS_SERVER$0, targetList);
      java.lang.String[] result = new java.lang.String[targetList.size()];
      for (int i = 0, len = targetList.size() ; i < len ; i++)
        result[i] = ((org.apache.xmlbeans.SimpleValue)targetList.get(i)).getStringValue();
      return result;
    }
  }
  
  /**
   * Gets ith "jms-server" element
   */
  public java.lang.String getJmsServerArray(int i)
  {
    synchronized (monitor())
    {
      check_orphaned();
      org.apache.xmlbeans.SimpleValue target = null;
      // The lookup returns null when i is past the last element, for example i = 2 with two
      // elements, and that case becomes IndexOutOfBoundsException.
      target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(JMS_SERVER$0, i);
      if (target == null)
      {
        throw new IndexOutOfBoundsException();
      }
      return target.getStringValue();
    }
  }
  
  /**
   * Gets (as xml) array of all "jms-server" elements
   */
  public com.oracle.cie.domain.xml.configgroups.NonEmptyString[] xgetJmsServerArray()
  {
    synchronized (monitor())
    {
      check_orphaned();
      java.util.List targetList = new java.util.ArrayList();
      get_store().find_all_element_users(JMS_SERVER$0, targetList);
      com.oracle.cie.domain.xml.configgroups.NonEmptyString[] result = new com.oracle.cie.domain.xml.configgroups.NonEmptyString[targetList.size()];
      // Fills the presized array with the typed NonEmptyString nodes that were found, in document
      // order.
      targetList.toArray(result);
      return result;
    }
  }
  
  /**
   * Gets (as xml) ith "jms-server" element
   */
  public com.oracle.cie.domain.xml.configgroups.NonEmptyString xgetJmsServerArray(int i)
  {
    synchronized (monitor())
    {
      check_orphaned();
      com.oracle.cie.domain.xml.configgroups.NonEmptyString target = null;
      target = (com.oracle.cie.domain.xml.configgroups.NonEmptyString)get_store().find_element_user(JMS_SERVER$0, i);
      if (target == null)
      {
        throw new IndexOutOfBoundsException();
      }
      return target;
    }
  }
  
  /**
   * Returns number of "jms-server" element
   */
  public int sizeOfJmsServerArray()
  {
    synchronized (monitor())
    {
      check_orphaned();
      // Counts the elements in the store directly instead of building the array first.
      return get_store().count_elements(JMS_SERVER$0);
    }
  }
  
  /**
   * Sets array of all "jms-server" element
   */
  public void setJmsServerArray(java.lang.String[] jmsServerArray)
  {
    synchronized (monitor())
    {
      check_orphaned();
      // Makes the jms-server sequence match the array, so passing a shorter array leaves fewer
      // elements afterwards.
      arraySetterHelper(jmsServerArray, JMS_SERVER$0);
    }
  }
  
  /**
   * Sets ith "jms-server" element
   */
  public void setJmsServerArray(int i, java.lang.String jmsServer)
  {
    synchronized (monitor())
    {
      check_orphaned();
      org.apache.xmlbeans.SimpleValue target = null;
      target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(JMS_SERVER$0, i);
      // Unlike insert and add, this only overwrites an existing position and never grows the
      // sequence.
      if (target == null)
      {
        throw new IndexOutOfBoundsException();
      }
      target.setStringValue(jmsServer);
    }
  }
  
  /**
   * Sets (as xml) array of all "jms-server" element
   */
  public void xsetJmsServerArray(com.oracle.cie.domain.xml.configgroups.NonEmptyString[]jmsServerArray)
  {
    synchronized (monitor())
    {
      check_orphaned();
      arraySetterHelper(jmsServerArray, JMS_SERVER$0);
    }
  }
  
  /**
   * Sets (as xml) ith "jms-server" element
   */
  public void xsetJmsServerArray(int i, com.oracle.cie.domain.xml.configgroups.NonEmptyString jmsServer)
  {
    synchronized (monitor())
    {
      check_orphaned();
      com.oracle.cie.domain.xml.configgroups.NonEmptyString target = null;
      target = (com.oracle.cie.domain.xml.configgroups.NonEmptyString)get_store().find_element_user(JMS_SERVER$0, i);
      if (target == null)
      {
        throw new IndexOutOfBoundsException();
      }
      // Copies the value of the given XML object into the existing node at position i.
      target.set(jmsServer);
    }
  }
  
  /**
   * Inserts the value as the ith "jms-server" element
   */
  public void insertJmsServer(int i, java.lang.String jmsServer)
  {
    synchronized (monitor())
    {
      check_orphaned();
      // Creates a new element at position i and shifts the later elements up, so inserting at 1
      // into [a, b] gives [a, new, b].
      org.apache.xmlbeans.SimpleValue target = 
        (org.apache.xmlbeans.SimpleValue)get_store().insert_element_user(JMS_SERVER$0, i);
      target.setStringValue(jmsServer);
    }
  }
  
  /**
   * Appends the value as the last "jms-server" element
   */
  public void addJmsServer(java.lang.String jmsServer)
  {
    synchronized (monitor())
    {
      check_orphaned();
      org.apache.xmlbeans.SimpleValue target = null;
      // The new element goes after the last existing jms-server element.
      target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(JMS_SERVER$0);
      target.setStringValue(jmsServer);
    }
  }
  
  /**
   * Inserts and returns a new empty value (as xml) as the ith "jms-server" element
   */
  public com.oracle.cie.domain.xml.configgroups.NonEmptyString insertNewJmsServer(int i)
  {
    synchronized (monitor())
    {
      check_orphaned();
      com.oracle.cie.domain.xml.configgroups.NonEmptyString target = null;
      // The node is returned empty for the caller to fill; until it is set, the element has no
      // text even though its type is NonEmptyString.
      target = (com.oracle.cie.domain.xml.configgroups.NonEmptyString)get_store().insert_element_user(JMS_SERVER$0, i);
      return target;
    }
  }
  
  /**
   * Appends and returns a new empty value (as xml) as the last "jms-server" element
   */
  public com.oracle.cie.domain.xml.configgroups.NonEmptyString addNewJmsServer()
  {
    synchronized (monitor())
    {
      check_orphaned();
      com.oracle.cie.domain.xml.configgroups.NonEmptyString target = null;
      target = (com.oracle.cie.domain.xml.configgroups.NonEmptyString)get_store().add_element_user(JMS_SERVER$0);
      return target;
    }
  }
  
  /**
   * Removes the ith "jms-server" element
   */
  public void removeJmsServer(int i)
  {
    synchronized (monitor())
    {
      check_orphaned();
      // Later elements shift down by one, so their indices change after a removal.
      get_store().remove_element(JMS_SERVER$0, i);
    }
  }
  
  /**
   * Gets the "path-service" element
   */
  public java.lang.String getPathService()
  {
    synchronized (monitor())
    {
      check_orphaned();
      org.apache.xmlbeans.SimpleValue target = null;
      // path-service occurs at most once, so it is always read at index 0; when absent this
      // returns null instead of throwing, unlike the indexed array getter.
      target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(PATH_SERVICE$2, 0);
      if (target == null)
      {
        return null;
      }
      return target.getStringValue();
    }
  }
  
  /**
   * Gets (as xml) the "path-service" element
   */
  public com.oracle.cie.domain.xml.configgroups.NonEmptyString xgetPathService()
  {
    synchronized (monitor())
    {
      check_orphaned();
      com.oracle.cie.domain.xml.configgroups.NonEmptyString target = null;
      target = (com.oracle.cie.domain.xml.configgroups.NonEmptyString)get_store().find_element_user(PATH_SERVICE$2, 0);
      // Returns null when the element is absent; unlike migration-policy, no default value is
      // consulted.
      return target;
    }
  }
  
  /**
   * True if has "path-service" element
   */
  public boolean isSetPathService()
  {
    synchronized (monitor())
    {
      check_orphaned();
      // Presence is judged by counting the elements rather than by looking up index 0.
      return get_store().count_elements(PATH_SERVICE$2) != 0;
    }
  }
  
  /**
   * Sets the "path-service" element
   */
  public void setPathService(java.lang.String pathService)
  {
    synchronized (monitor())
    {
      check_orphaned();
      org.apache.xmlbeans.SimpleValue target = null;
      // Find-or-create: the first call adds the element, and later calls overwrite it, so this
      // method never produces a second path-service element.
      target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(PATH_SERVICE$2, 0);
      if (target == null)
      {
        target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(PATH_SERVICE$2);
      }
      target.setStringValue(pathService);
    }
  }
  
  /**
   * Sets (as xml) the "path-service" element
   */
  public void xsetPathService(com.oracle.cie.domain.xml.configgroups.NonEmptyString pathService)
  {
    synchronized (monitor())
    {
      check_orphaned();
      com.oracle.cie.domain.xml.configgroups.NonEmptyString target = null;
      target = (com.oracle.cie.domain.xml.configgroups.NonEmptyString)get_store().find_element_user(PATH_SERVICE$2, 0);
      if (target == null)
      {
        target = (com.oracle.cie.domain.xml.configgroups.NonEmptyString)get_store().add_element_user(PATH_SERVICE$2);
      }
      target.set(pathService);
    }
  }
  
  /**
   * Unsets the "path-service" element
   */
  public void unsetPathService()
  {
    synchronized (monitor())
    {
      check_orphaned();
      // Removes the single element at index 0.
      get_store().remove_element(PATH_SERVICE$2, 0);
    }
  }
  
  /**
   * Gets the "migratable-target-name" attribute
   */
  public java.lang.String getMigratableTargetName()
  {
    synchronized (monitor())
    {
      check_orphaned();
      org.apache.xmlbeans.SimpleValue target = null;
      // Attributes are looked up by name only; when the attribute is absent the result is null,
      // with no schema default applied.
      target = (org.apache.xmlbeans.SimpleValue)get_store().find_attribute_user(MIGRATABLETARGETNAME$4);
      if (target == null)
      {
        return null;
      }
      return target.getStringValue();
    }
  }
  
  /**
   * Gets (as xml) the "migratable-target-name" attribute
   */
  public com.oracle.cie.domain.xml.configgroups.NonEmptyString xgetMigratableTargetName()
  {
    synchronized (monitor())
    {
      check_orphaned();
      com.oracle.cie.domain.xml.configgroups.NonEmptyString target = null;
      target = (com.oracle.cie.domain.xml.configgroups.NonEmptyString)get_store().find_attribute_user(MIGRATABLETARGETNAME$4);
      return target;
    }
  }
  
  /**
   * True if has "migratable-target-name" attribute
   */
  public boolean isSetMigratableTargetName()
  {
    synchronized (monitor())
    {
      check_orphaned();
      // True only when the attribute is actually present in the XML.
      return get_store().find_attribute_user(MIGRATABLETARGETNAME$4) != null;
    }
  }
  
  /**
   * Sets the "migratable-target-name" attribute
   */
  public void setMigratableTargetName(java.lang.String migratableTargetName)
  {
    synchronized (monitor())
    {
      check_orphaned();
      org.apache.xmlbeans.SimpleValue target = null;
      target = (org.apache.xmlbeans.SimpleValue)get_store().find_attribute_user(MIGRATABLETARGETNAME$4);
      if (target == null)
      {
        // Adds the attribute on the first set; later calls reuse it and overwrite its value.
        target = (org.apache.xmlbeans.SimpleValue)get_store().add_attribute_user(MIGRATABLETARGETNAME$4);
      }
      target.setStringValue(migratableTargetName);
    }
  }
  
  /**
   * Sets (as xml) the "migratable-target-name" attribute
   */
  public void xsetMigratableTargetName(com.oracle.cie.domain.xml.configgroups.NonEmptyString migratableTargetName)
  {
    synchronized (monitor())
    {
      check_orphaned();
      com.oracle.cie.domain.xml.configgroups.NonEmptyString target = null;
      target = (com.oracle.cie.domain.xml.configgroups.NonEmptyString)get_store().find_attribute_user(MIGRATABLETARGETNAME$4);
      if (target == null)
      {
        target = (com.oracle.cie.domain.xml.configgroups.NonEmptyString)get_store().add_attribute_user(MIGRATABLETARGETNAME$4);
      }
      target.set(migratableTargetName);
    }
  }
  
  /**
   * Unsets the "migratable-target-name" attribute
   */
  public void unsetMigratableTargetName()
  {
    synchronized (monitor())
    {
      check_orphaned();
      // After removal, getMigratableTargetName returns null again.
      get_store().remove_attribute(MIGRATABLETARGETNAME$4);
    }
  }
  
  /**
   * Gets the "migration-policy" attribute
   */
  public com.oracle.cie.domain.xml.configgroups.WLSMigrationPolicyType.Enum getMigrationPolicy()
  {
    synchronized (monitor())
    {
      check_orphaned();
      org.apache.xmlbeans.SimpleValue target = null;
      target = (org.apache.xmlbeans.SimpleValue)get_store().find_attribute_user(MIGRATIONPOLICY$6);
      if (target == null)
      {
        // When the attribute is absent, the schema's default for it is used, so a group without
        // the attribute can still report a policy; null is returned only when there is neither a
        // value nor a default.
        target = (org.apache.xmlbeans.SimpleValue)get_default_attribute_value(MIGRATIONPOLICY$6);
      }
      if (target == null)
      {
        return null;
      }
      // The stored enum is one of the WLSMigrationPolicyType.Enum singletons, so the cast holds
      // and the result can be compared with ==.
      return (com.oracle.cie.domain.xml.configgroups.WLSMigrationPolicyType.Enum)target.getEnumValue();
    }
  }
  
  /**
   * Gets (as xml) the "migration-policy" attribute
   */
  public com.oracle.cie.domain.xml.configgroups.WLSMigrationPolicyType xgetMigrationPolicy()
  {
    synchronized (monitor())
    {
      check_orphaned();
      com.oracle.cie.domain.xml.configgroups.WLSMigrationPolicyType target = null;
      target = (com.oracle.cie.domain.xml.configgroups.WLSMigrationPolicyType)get_store().find_attribute_user(MIGRATIONPOLICY$6);
      if (target == null)
      {
        // Uses the same default fallback as getMigrationPolicy, so this can return a value even
        // when isSetMigrationPolicy is false.
        target = (com.oracle.cie.domain.xml.configgroups.WLSMigrationPolicyType)get_default_attribute_value(MIGRATIONPOLICY$6);
      }
      return target;
    }
  }
  
  /**
   * True if has "migration-policy" attribute
   */
  public boolean isSetMigrationPolicy()
  {
    synchronized (monitor())
    {
      check_orphaned();
      // A default value does not count here: this checks only whether the attribute is literally
      // present.
      return get_store().find_attribute_user(MIGRATIONPOLICY$6) != null;
    }
  }
  
  /**
   * Sets the "migration-policy" attribute
   */
  public void setMigrationPolicy(com.oracle.cie.domain.xml.configgroups.WLSMigrationPolicyType.Enum migrationPolicy)
  {
    synchronized (monitor())
    {
      check_orphaned();
      org.apache.xmlbeans.SimpleValue target = null;
      target = (org.apache.xmlbeans.SimpleValue)get_store().find_attribute_user(MIGRATIONPOLICY$6);
      if (target == null)
      {
        target = (org.apache.xmlbeans.SimpleValue)get_store().add_attribute_user(MIGRATIONPOLICY$6);
      }
      // Writes the enum's string form, so EXACTLY_ONCE is stored as "exactly-once".
      target.setEnumValue(migrationPolicy);
    }
  }
  
  /**
   * Sets (as xml) the "migration-policy" attribute
   */
  public void xsetMigrationPolicy(com.oracle.cie.domain.xml.configgroups.WLSMigrationPolicyType migrationPolicy)
  {
    synchronized (monitor())
    {
      check_orphaned();
      com.oracle.cie.domain.xml.configgroups.WLSMigrationPolicyType target = null;
      target = (com.oracle.cie.domain.xml.configgroups.WLSMigrationPolicyType)get_store().find_attribute_user(MIGRATIONPOLICY$6);
      if (target == null)
      {
        target = (com.oracle.cie.domain.xml.configgroups.WLSMigrationPolicyType)get_store().add_attribute_user(MIGRATIONPOLICY$6);
      }
      target.set(migrationPolicy);
    }
  }
  
  /**
   * Unsets the "migration-policy" attribute
   */
  public void unsetMigrationPolicy()
  {
    synchronized (monitor())
    {
      check_orphaned();
      // After removal, both policy getters fall back to the schema default again.
      get_store().remove_attribute(MIGRATIONPOLICY$6);
    }
  }
}
