/*
 * Describes one template dependency: a repeated version-range child element and three unqualified
 * attributes, name, version and colocated, all held in the XMLBeans store. The plain get and set
 * methods convert between Java values and attribute text, and the x-prefixed ones pass the typed
 * XmlString, Version or XmlBoolean objects the store holds. Each setter looks the attribute up and
 * adds it when absent, so setting is also how an attribute is created. version and colocated can
 * be tested with isSet and removed with unset, while name has neither method here.
 */
package com.oracle.cie.domain.xml.template.impl;

/**
 * An XML templateDep(@http://xmlns.oracle.com/weblogic/domain-template).
 *
 * This is a complex type.
 */
public class TemplateDepImpl extends org.apache.xmlbeans.impl.values.XmlComplexContentImpl implements com.oracle.cie.domain.xml.template.TemplateDep
{
    private static final long serialVersionUID = 1L;
    
    public TemplateDepImpl(org.apache.xmlbeans.SchemaType sType)
    {
        super(sType);
    }
    
    /**
     * version-range is a child element in the domain-template namespace. The three names after it
     * use the empty namespace, so they match only attributes written without a prefix.
     */
    private static final javax.xml.namespace.QName VERSIONRANGE_QNAME = new javax.xml.namespace.QName("http://xmlns.oracle.com/weblogic/domain-template", "version-range");
    private static final javax.xml.namespace.QName NAME_QNAME = new javax.xml.namespace.QName("", "name");
    private static final javax.xml.namespace.QName VERSION_QNAME = new javax.xml.namespace.QName("", "version");
    private static final javax.xml.namespace.QName COLOCATED_QNAME = new javax.xml.namespace.QName("", "colocated");
    
    
    /**
     * Gets array of all "version-range" elements
     */
    public com.oracle.cie.domain.xml.template.VersionRange[] getVersionRangeArray()
    {
        synchronized (monitor())
        {
            check_orphaned();
            java.util.List targetList = new java.util.ArrayList();
            // Collects every version-range child in document order into an exactly sized array,
            // which is zero-length when there are none.
            get_store().find_all_element_users(VERSIONRANGE_QNAME, targetList);
            com.oracle.cie.domain.xml.template.VersionRange[] result = new com.oracle.cie.domain.xml.template.VersionRange[targetList.size()];
            targetList.toArray(result);
            return result;
        }
    }
    
    /**
     * Gets ith "version-range" element
     */
    public com.oracle.cie.domain.xml.template.VersionRange getVersionRangeArray(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.oracle.cie.domain.xml.template.VersionRange target = null;
            // An index past the last version-range child gives null from the store, which becomes
            // IndexOutOfBoundsException below.
            target = (com.oracle.cie.domain.xml.template.VersionRange)get_store().find_element_user(VERSIONRANGE_QNAME, i);
            if (target == null)
            {
                throw new IndexOutOfBoundsException();
            }
            return target;
        }
    }
    
    /**
     * Returns number of "version-range" element
     */
    public int sizeOfVersionRangeArray()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Counts version-range children only; attributes are not elements and are not counted.
            return get_store().count_elements(VERSIONRANGE_QNAME);
        }
    }
    
    /**
     * Sets array of all "version-range" element  WARNING: This method is not atomicaly synchronized.
     */
    public void setVersionRangeArray(com.oracle.cie.domain.xml.template.VersionRange[] versionRangeArray)
    {
        check_orphaned();
        // Replaces all version-range children with copies of the array's entries, so their number
        // matches the array length afterwards.
        arraySetterHelper(versionRangeArray, VERSIONRANGE_QNAME);
    }
    
    /**
     * Sets ith "version-range" element
     */
    public void setVersionRangeArray(int i, com.oracle.cie.domain.xml.template.VersionRange versionRange)
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.oracle.cie.domain.xml.template.VersionRange target = null;
            target = (com.oracle.cie.domain.xml.template.VersionRange)get_store().find_element_user(VERSIONRANGE_QNAME, i);
            if (target == null)
            {
                throw new IndexOutOfBoundsException();
            }
            // Overwrites the i-th range by copying the argument into it; it never adds a new
            // range.
            target.set(versionRange);
        }
    }
    
    /**
     * Inserts and return a new empty value (as xml) as the ith "version-range" element
     */
    public com.oracle.cie.domain.xml.template.VersionRange insertNewVersionRange(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.oracle.cie.domain.xml.template.VersionRange target = null;
            // Inserts an empty range at position i, shifting later ranges up by one; with ranges
            // R0 and R1, insertNewVersionRange(0) makes R0 index 1 and R1 index 2.
            target = (com.oracle.cie.domain.xml.template.VersionRange)get_store().insert_element_user(VERSIONRANGE_QNAME, i);
            return target;
        }
    }
    
    /**
     * Appends and returns a new empty value (as xml) as the last "version-range" element
     */
    public com.oracle.cie.domain.xml.template.VersionRange addNewVersionRange()
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.oracle.cie.domain.xml.template.VersionRange target = null;
            // Appends a new empty range after the last one and returns it for filling in.
            target = (com.oracle.cie.domain.xml.template.VersionRange)get_store().add_element_user(VERSIONRANGE_QNAME);
            return target;
        }
    }
    
    /**
     * Removes the ith "version-range" element
     */
    public void removeVersionRange(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removes the i-th range; later ranges move down one index.
            get_store().remove_element(VERSIONRANGE_QNAME, i);
        }
    }
    
    /**
     * Gets the "name" attribute
     */
    public java.lang.String getName()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // A null from find_attribute_user means the name attribute is missing, and the getter
            // passes that on as null.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_attribute_user(NAME_QNAME);
            if (target == null)
            {
                return null;
            }
            return target.getStringValue();
        }
    }
    
    /**
     * Gets (as xml) the "name" attribute
     */
    public org.apache.xmlbeans.XmlString xgetName()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlString target = null;
            // Returns the stored XmlString itself, or null when the attribute is absent; no
            // default value is looked up.
            target = (org.apache.xmlbeans.XmlString)get_store().find_attribute_user(NAME_QNAME);
            return target;
        }
    }
    
    /**
     * Sets the "name" attribute
     */
    public void setName(java.lang.String name)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_attribute_user(NAME_QNAME);
            if (target == null)
            {
                // The attribute is added only when missing, so repeated calls reuse one name
                // attribute rather than creating duplicates.
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_attribute_user(NAME_QNAME);
            }
            target.setStringValue(name);
        }
    }
    
    /**
     * Sets (as xml) the "name" attribute
     */
    public void xsetName(org.apache.xmlbeans.XmlString name)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlString target = null;
            target = (org.apache.xmlbeans.XmlString)get_store().find_attribute_user(NAME_QNAME);
            if (target == null)
            {
                // Same find-or-add step as setName, after which set copies the given XmlString's
                // value into the stored attribute.
                target = (org.apache.xmlbeans.XmlString)get_store().add_attribute_user(NAME_QNAME);
            }
            target.set(name);
        }
    }
    
    /**
     * Gets the "version" attribute
     */
    public java.lang.String getVersion()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // No schema default is consulted for version, so an absent attribute always reads as
            // null.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_attribute_user(VERSION_QNAME);
            if (target == null)
            {
                return null;
            }
            return target.getStringValue();
        }
    }
    
    /**
     * Gets (as xml) the "version" attribute
     */
    public com.oracle.cie.domain.xml.template.Version xgetVersion()
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.oracle.cie.domain.xml.template.Version target = null;
            // The stored value is typed as Version, the schema's own simple type, rather than a
            // plain XmlString.
            target = (com.oracle.cie.domain.xml.template.Version)get_store().find_attribute_user(VERSION_QNAME);
            return target;
        }
    }
    
    /**
     * True if has "version" attribute
     */
    public boolean isSetVersion()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Checks only whether the attribute is written in the document.
            return get_store().find_attribute_user(VERSION_QNAME) != null;
        }
    }
    
    /**
     * Sets the "version" attribute
     */
    public void setVersion(java.lang.String version)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_attribute_user(VERSION_QNAME);
            if (target == null)
            {
                // Adds the version attribute on first use; afterwards only its text changes.
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_attribute_user(VERSION_QNAME);
            }
            target.setStringValue(version);
        }
    }
    
    /**
     * Sets (as xml) the "version" attribute
     */
    public void xsetVersion(com.oracle.cie.domain.xml.template.Version version)
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.oracle.cie.domain.xml.template.Version target = null;
            target = (com.oracle.cie.domain.xml.template.Version)get_store().find_attribute_user(VERSION_QNAME);
            if (target == null)
            {
                // Find-or-add as in setVersion, then the typed Version value is copied in.
                target = (com.oracle.cie.domain.xml.template.Version)get_store().add_attribute_user(VERSION_QNAME);
            }
            target.set(version);
        }
    }
    
    /**
     * Unsets the "version" attribute
     */
    public void unsetVersion()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // After this, getVersion and xgetVersion return null and isSetVersion returns false.
            get_store().remove_attribute(VERSION_QNAME);
        }
    }
    
    /**
     * Gets the "colocated" attribute
     */
    public boolean getColocated()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_attribute_user(COLOCATED_QNAME);
            if (target == null)
            {
              // When the attribute is missing, the schema's declared default for colocated, if
              // any, is read instead.
              target = (org.apache.xmlbeans.SimpleValue)get_default_attribute_value(COLOCATED_QNAME);
            }
            if (target == null)
            {
                // With neither a stored attribute nor a default, the result is false, so a stored
                // false and a missing attribute look the same here; isSetColocated tells them
                // apart.
                return false;
            }
            return target.getBooleanValue();
        }
    }
    
    /**
     * Gets (as xml) the "colocated" attribute
     */
    public org.apache.xmlbeans.XmlBoolean xgetColocated()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlBoolean target = null;
            target = (org.apache.xmlbeans.XmlBoolean)get_store().find_attribute_user(COLOCATED_QNAME);
            if (target == null)
            {
              // Unlike xgetName, this falls back to the default object, so it can return non-null
              // while isSetColocated is false, and null only when there is neither an attribute
              // nor a default.
              target = (org.apache.xmlbeans.XmlBoolean)get_default_attribute_value(COLOCATED_QNAME);
            }
            return target;
        }
    }
    
    /**
     * True if has "colocated" attribute
     */
    public boolean isSetColocated()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Ignores the schema default and reports only whether colocated is written in the
            // document.
            return get_store().find_attribute_user(COLOCATED_QNAME) != null;
        }
    }
    
    /**
     * Sets the "colocated" attribute
     */
    public void setColocated(boolean colocated)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_attribute_user(COLOCATED_QNAME);
            if (target == null)
            {
                // Adds the attribute when missing, so after setColocated(false) isSetColocated is
                // true even though the value read back is the same false as when absent.
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_attribute_user(COLOCATED_QNAME);
            }
            target.setBooleanValue(colocated);
        }
    }
    
    /**
     * Sets (as xml) the "colocated" attribute
     */
    public void xsetColocated(org.apache.xmlbeans.XmlBoolean colocated)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlBoolean target = null;
            target = (org.apache.xmlbeans.XmlBoolean)get_store().find_attribute_user(COLOCATED_QNAME);
            if (target == null)
            {
                // Find-or-add, then the XmlBoolean's value is copied into the stored attribute.
                target = (org.apache.xmlbeans.XmlBoolean)get_store().add_attribute_user(COLOCATED_QNAME);
            }
            target.set(colocated);
        }
    }
    
    /**
     * Unsets the "colocated" attribute
     */
    public void unsetColocated()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removing the attribute makes getColocated fall back to the schema default again.
            get_store().remove_attribute(COLOCATED_QNAME);
        }
    }
}
