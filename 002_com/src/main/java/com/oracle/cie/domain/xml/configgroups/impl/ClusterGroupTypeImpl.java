/*
 * Binds one cluster-group element of the config-groups schema to typed Java accessors. It reads
 * and writes through the XMLBeans store that backs this object. It covers an optional
 * cluster-prefix string, an optional cluster-name child, a repeating list of incl-server-group
 * strings, and three attributes: name, plus the booleans processed and internal. Each accessor
 * locks monitor(), calls check_orphaned(), and then looks up nodes by the QName constants below,
 * so every value lives in the store and none is cached in this class. Plain getters convert to
 * Java values, while the x-prefixed variants hand back the store's typed XML node.
 */
package com.oracle.cie.domain.xml.configgroups.impl;

import com.oracle.cie.domain.xml.configgroups.ClusterGroupType;
import com.oracle.cie.domain.xml.configgroups.TargetNameType;

import javax.xml.namespace.QName;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;

/**
 * An XML clusterGroupType(@http://xmlns.oracle.com/weblogic/config-groups).
 *
 * This is a complex type.
 */
public class ClusterGroupTypeImpl extends XmlComplexContentImpl implements ClusterGroupType
{
    private static final long serialVersionUID = 1L;
    public ClusterGroupTypeImpl(final SchemaType sType)
    {
        // Hands the schema type to XmlComplexContentImpl, which keeps it as this object's type for
        // the lifetime of the instance.
        super(sType);
    }

    /**
     * Child elements are matched by these QNames; a separate index argument picks which
     * occurrence, so the $n suffix in each constant name plays no part in lookup.
     */
    private static final QName CLUSTERPREFIX$0 = new QName("http://xmlns.oracle.com/weblogic/config-groups", "cluster-prefix");
    private static final QName CLUSTERNAME$2 = new QName("http://xmlns.oracle.com/weblogic/config-groups", "cluster-name");
    private static final QName INCLSERVERGROUP$4 = new QName("http://xmlns.oracle.com/weblogic/config-groups", "incl-server-group");
    /**
     * Attribute names, used only with the find_attribute_user, add_attribute_user and
     * remove_attribute calls, never with the element calls.
     */
    private static final QName NAME$6 = new QName("", "name");
    private static final QName PROCESSED$8 = new QName("", "processed");
    private static final QName INTERNAL$10 = new QName("", "internal");

    /**
     * Gets the "cluster-prefix" element
     */
    @Override
	public java.lang.String getClusterPrefix()
    {
        // Each accessor holds the store's monitor for its whole body, so the find-then-add steps
        // in the setters cannot interleave with another thread editing the same document.
        synchronized (monitor())
        {
            // check_orphaned runs before any store access and rejects calls on an object that has
            // been detached from its document.
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // Index 0 selects the first cluster-prefix; find_element_user yields null when there
            // is none, and that becomes a null return rather than an empty string.
            target = (org.apache.xmlbeans.SimpleValue) get_store().find_element_user(CLUSTERPREFIX$0, 0);
            if (target == null)
                return null;
            return target.getStringValue();
        }
    }

    /**
     * Gets (as xml) the "cluster-prefix" element
     */
    @Override
	public com.oracle.cie.domain.xml.configgroups.NonEmptyString xgetClusterPrefix()
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.oracle.cie.domain.xml.configgroups.NonEmptyString target = null;
            // Returns the store's own NonEmptyString node, or null when the element is absent;
            // unlike getClusterPrefix, no conversion to a Java string happens.
            target = (com.oracle.cie.domain.xml.configgroups.NonEmptyString) get_store().find_element_user(CLUSTERPREFIX$0, 0);
            return target;
        }
    }

    /**
     * True if has "cluster-prefix" element
     */
    @Override
	public boolean isSetClusterPrefix()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Presence is decided by element count, so an element whose text is empty still counts
            // as set.
            return get_store().count_elements(CLUSTERPREFIX$0) != 0;
        }
    }

    /**
     * Sets the "cluster-prefix" element
     */
    @Override
	public void setClusterPrefix(final java.lang.String clusterPrefix)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // Find-or-add keeps a single cluster-prefix: an existing element is overwritten, and
            // only when none exists is one appended.
            target = (org.apache.xmlbeans.SimpleValue) get_store().find_element_user(CLUSTERPREFIX$0, 0);
            if (target == null)
                target = (org.apache.xmlbeans.SimpleValue) get_store().add_element_user(CLUSTERPREFIX$0);
            // The SimpleValue converts the Java string into the element's text content.
            target.setStringValue(clusterPrefix);
        }
    }

    /**
     * Sets (as xml) the "cluster-prefix" element
     */
    @Override
	public void xsetClusterPrefix(final com.oracle.cie.domain.xml.configgroups.NonEmptyString clusterPrefix)
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.oracle.cie.domain.xml.configgroups.NonEmptyString target = null;
            // Same find-or-add as setClusterPrefix, but works on the typed node so the value goes
            // in as XML rather than as a string.
            target = (com.oracle.cie.domain.xml.configgroups.NonEmptyString) get_store().find_element_user(CLUSTERPREFIX$0, 0);
            if (target == null)
                target = (com.oracle.cie.domain.xml.configgroups.NonEmptyString) get_store().add_element_user(CLUSTERPREFIX$0);
            // XmlObject.set copies the content of the argument into the stored node, so the
            // caller's object stays separate from the document.
            target.set(clusterPrefix);
        }
    }

    /**
     * Unsets the "cluster-prefix" element
     */
    @Override
	public void unsetClusterPrefix()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Index 0 targets the one optional occurrence that the getters and setters above use.
            get_store().remove_element(CLUSTERPREFIX$0, 0);
        }
    }

    /**
     * Gets the "cluster-name" element
     */
    @Override
	public TargetNameType getClusterName()
    {
        synchronized (monitor())
        {
            check_orphaned();
            TargetNameType target = null;
            // The complex child comes back as the store's node, or null when absent; callers then
            // use its own accessors to read or edit it.
            target = (TargetNameType)get_store().find_element_user(CLUSTERNAME$2, 0);
            if (target == null)
                return null;
            return target;
        }
    }

    /**
     * True if has "cluster-name" element
     */
    @Override
	public boolean isSetClusterName()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // True as soon as one cluster-name element exists, whatever its content.
            return get_store().count_elements(CLUSTERNAME$2) != 0;
        }
    }

    /**
     * Sets the "cluster-name" element
     */
    @Override
	public void setClusterName(final TargetNameType clusterName)
    {
        // Delegates to the base helper without taking the monitor here; the singleton kind asks it
        // to replace the element at index 0, or create one when there is none.
        generatedSetterHelperImpl(clusterName, CLUSTERNAME$2, 0,
            org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_SINGLETON);
    }

    /**
     * Appends and returns a new empty "cluster-name" element
     */
    @Override
	public TargetNameType addNewClusterName()
    {
        synchronized (monitor())
        {
            check_orphaned();
            TargetNameType target = null;
            // add_element_user appends even when a cluster-name already exists, so this is meant
            // for building a new child rather than for replacing one; setClusterName does the
            // replacing.
            target = (TargetNameType)get_store().add_element_user(CLUSTERNAME$2);
            return target;
        }
    }

    /**
     * Unsets the "cluster-name" element
     */
    @Override
	public void unsetClusterName()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Drops the first cluster-name; afterwards isSetClusterName reports false and
            // getClusterName returns null.
            get_store().remove_element(CLUSTERNAME$2, 0);
        }
    }

    /**
     * Gets array of all "incl-server-group" elements
     */
    @Override
	public java.lang.String[] getInclServerGroupArray()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Collects every incl-server-group node in document order, then converts each to its
            // string; with no such elements the result is a zero-length array, never null.
            java.util.List targetList = new java.util.ArrayList();
            get_store().find_all_element_users(INCLSERVERGROUP$4, targetList);
            java.lang.String[] result = new java.lang.String[targetList.size()];
            // len is taken once from the list size, which equals the array length, so the loop
            // fills every slot.
            for (int i = 0, len = targetList.size() ; i < len ; i++)
                result[i] = ((org.apache.xmlbeans.SimpleValue)targetList.get(i)).getStringValue();
            return result;
        }
    }

    /**
     * Gets ith "incl-server-group" element
     */
    @Override
	public java.lang.String getInclServerGroupArray(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // find_element_user yields null for an index past the end, and that is turned into
            // IndexOutOfBoundsException; for example, with 2 groups, i = 2 throws.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(INCLSERVERGROUP$4, i);
            if (target == null)
            {
                throw new IndexOutOfBoundsException();
            }
            return target.getStringValue();
        }
    }

    /**
     * Gets (as xml) array of all "incl-server-group" elements
     */
    @Override
	public com.oracle.cie.domain.xml.configgroups.NonEmptyString[] xgetInclServerGroupArray()
    {
        synchronized (monitor())
        {
            check_orphaned();
            java.util.List targetList = new java.util.ArrayList();
            // Gathers the nodes themselves rather than their text, so the array holds the store's
            // typed nodes.
            get_store().find_all_element_users(INCLSERVERGROUP$4, targetList);
            com.oracle.cie.domain.xml.configgroups.NonEmptyString[] result = new com.oracle.cie.domain.xml.configgroups.NonEmptyString[targetList.size()];
            // toArray fills the pre-sized array in place, which keeps its element type as
            // NonEmptyString.
            targetList.toArray(result);
            return result;
        }
    }

    /**
     * Gets (as xml) ith "incl-server-group" element
     */
    @Override
	public com.oracle.cie.domain.xml.configgroups.NonEmptyString xgetInclServerGroupArray(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.oracle.cie.domain.xml.configgroups.NonEmptyString target = null;
            // Returns the stored node at index i; an index past the end throws instead of
            // returning null.
            target = (com.oracle.cie.domain.xml.configgroups.NonEmptyString)get_store().find_element_user(INCLSERVERGROUP$4, i);
            if (target == null)
            {
                throw new IndexOutOfBoundsException();
            }
            return target;
        }
    }

    /**
     * Returns number of "incl-server-group" element
     */
    @Override
	public int sizeOfInclServerGroupArray()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Count of incl-server-group elements; valid indexes for the indexed getters and
            // setters run from 0 to this value minus one.
            return get_store().count_elements(INCLSERVERGROUP$4);
        }
    }

    /**
     * Sets array of all "incl-server-group" element
     */
    @Override
	public void setInclServerGroupArray(final java.lang.String[] inclServerGroupArray)
    {
        synchronized (monitor())
        {
            check_orphaned();
            // arraySetterHelper makes the stored list match the given strings, so afterwards
            // sizeOfInclServerGroupArray equals the array length.
            arraySetterHelper(inclServerGroupArray, INCLSERVERGROUP$4);
        }
    }

    /**
     * Sets ith "incl-server-group" element
     */
    @Override
	public void setInclServerGroupArray(final int i, final java.lang.String inclServerGroup)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // Only overwrites an existing occurrence and never grows the list, so i must already
            // be below sizeOfInclServerGroupArray().
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(INCLSERVERGROUP$4, i);
            if (target == null)
            {
                throw new IndexOutOfBoundsException();
            }
            target.setStringValue(inclServerGroup);
        }
    }

    /**
     * Sets (as xml) array of all "incl-server-group" element
     */
    @Override
	public void xsetInclServerGroupArray(final com.oracle.cie.domain.xml.configgroups.NonEmptyString[] inclServerGroupArray)
    {
        synchronized (monitor())
        {
            check_orphaned();
            // The same whole-list replacement as setInclServerGroupArray, through the overload
            // that takes typed XML values.
            arraySetterHelper(inclServerGroupArray, INCLSERVERGROUP$4);
        }
    }

    /**
     * Sets (as xml) ith "incl-server-group" element
     */
    @Override
	public void xsetInclServerGroupArray(final int i, final com.oracle.cie.domain.xml.configgroups.NonEmptyString inclServerGroup)
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.oracle.cie.domain.xml.configgroups.NonEmptyString target = null;
            // As in setInclServerGroupArray(int, String), a missing occurrence throws rather than
            // being created.
            target = (com.oracle.cie.domain.xml.configgroups.NonEmptyString)get_store().find_element_user(INCLSERVERGROUP$4, i);
            if (target == null)
            {
                throw new IndexOutOfBoundsException();
            }
            // Copies the content of the given node into the stored one at index i.
            target.set(inclServerGroup);
        }
    }

    /**
     * Inserts the value as the ith "incl-server-group" element
     */
    @Override
	public void insertInclServerGroup(final int i, final java.lang.String inclServerGroup)
    {
        synchronized (monitor())
        {
            check_orphaned();
            // insert_element_user places the new node before the current ith one, shifting later
            // entries up; inserting at 1 into [a, b] gives [a, new, b].
            org.apache.xmlbeans.SimpleValue target = (org.apache.xmlbeans.SimpleValue)get_store().insert_element_user(INCLSERVERGROUP$4, i);
            target.setStringValue(inclServerGroup);
        }
    }

    /**
     * Appends the value as the last "incl-server-group" element
     */
    @Override
	public void addInclServerGroup(final java.lang.String inclServerGroup)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // add_element_user puts the new node after all existing incl-server-group elements, so
            // it becomes the last index.
            target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(INCLSERVERGROUP$4);
            target.setStringValue(inclServerGroup);
        }
    }

    /**
     * Inserts and returns a new empty value (as xml) as the ith "incl-server-group" element
     */
    @Override
	public com.oracle.cie.domain.xml.configgroups.NonEmptyString insertNewInclServerGroup(final int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.oracle.cie.domain.xml.configgroups.NonEmptyString target = null;
            // The inserted node has no value yet; the caller fills it through the returned object.
            target = (com.oracle.cie.domain.xml.configgroups.NonEmptyString)get_store().insert_element_user(INCLSERVERGROUP$4, i);
            return target;
        }
    }

    /**
     * Appends and returns a new empty value (as xml) as the last "incl-server-group" element
     */
    @Override
	public com.oracle.cie.domain.xml.configgroups.NonEmptyString addNewInclServerGroup()
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.oracle.cie.domain.xml.configgroups.NonEmptyString target = null;
            // Returned empty like insertNewInclServerGroup, but always at the end of the list.
            target = (com.oracle.cie.domain.xml.configgroups.NonEmptyString)get_store().add_element_user(INCLSERVERGROUP$4);
            return target;
        }
    }

    /**
     * Removes the ith "incl-server-group" element
     */
    @Override
	public void removeInclServerGroup(final int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Later occurrences shift down by one index, so i + 1 becomes i.
            get_store().remove_element(INCLSERVERGROUP$4, i);
        }
    }

    /**
     * Gets the "name" attribute
     */
    @Override
	public java.lang.String getName()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // Attributes occur at most once, so there is no index; an absent name gives a null
            // return.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_attribute_user(NAME$6);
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
    @Override
	public com.oracle.cie.domain.xml.configgroups.NonEmptyString xgetName()
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.oracle.cie.domain.xml.configgroups.NonEmptyString target = null;
            // Unlike the processed and internal getters, there is no fallback to a schema default
            // here; an absent attribute gives null.
            target = (com.oracle.cie.domain.xml.configgroups.NonEmptyString)get_store().find_attribute_user(NAME$6);
            return target;
        }
    }

    /**
     * True if has "name" attribute
     */
    @Override
	public boolean isSetName()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Presence is tested by lookup rather than count because an attribute can occur only
            // once.
            return get_store().find_attribute_user(NAME$6) != null;
        }
    }

    /**
     * Sets the "name" attribute
     */
    @Override
	public void setName(final java.lang.String name)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // Find-or-add: an existing name attribute is overwritten, otherwise one is created
            // before the value is written.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_attribute_user(NAME$6);
            if (target == null)
            {
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_attribute_user(NAME$6);
            }
            target.setStringValue(name);
        }
    }

    /**
     * Sets (as xml) the "name" attribute
     */
    @Override
	public void xsetName(final com.oracle.cie.domain.xml.configgroups.NonEmptyString name)
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.oracle.cie.domain.xml.configgroups.NonEmptyString target = null;
            target = (com.oracle.cie.domain.xml.configgroups.NonEmptyString)get_store().find_attribute_user(NAME$6);
            if (target == null)
            {
                target = (com.oracle.cie.domain.xml.configgroups.NonEmptyString)get_store().add_attribute_user(NAME$6);
            }
            // Copies the content of the given node into the stored attribute.
            target.set(name);
        }
    }

    /**
     * Unsets the "name" attribute
     */
    @Override
	public void unsetName()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // After removal, getName and xgetName return null and isSetName reports false.
            get_store().remove_attribute(NAME$6);
        }
    }

    /**
     * Gets the "processed" attribute
     */
    @Override
	public boolean getProcessed()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // An absent attribute falls back to the default declared in the schema; for example,
            // with no processed attribute and no default, the method returns false.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_attribute_user(PROCESSED$8);
            if (target == null)
            {
                target = (org.apache.xmlbeans.SimpleValue)get_default_attribute_value(PROCESSED$8);
            }
            // Reached only when the attribute is absent and the schema gives no default, so false
            // is the final fallback.
            if (target == null)
            {
                return false;
            }
            return target.getBooleanValue();
        }
    }

    /**
     * Gets (as xml) the "processed" attribute
     */
    @Override
	public org.apache.xmlbeans.XmlBoolean xgetProcessed()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlBoolean target = null;
            // Falls back to the schema default node; the result is null only when the attribute is
            // absent and no default exists.
            target = (org.apache.xmlbeans.XmlBoolean)get_store().find_attribute_user(PROCESSED$8);
            if (target == null)
            {
                target = (org.apache.xmlbeans.XmlBoolean)get_default_attribute_value(PROCESSED$8);
            }
            return target;
        }
    }

    /**
     * True if has "processed" attribute
     */
    @Override
	public boolean isSetProcessed()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Reports only an explicit attribute; a value that getProcessed takes from the schema
            // default still counts as unset here.
            return get_store().find_attribute_user(PROCESSED$8) != null;
        }
    }

    /**
     * Sets the "processed" attribute
     */
    @Override
	public void setProcessed(final boolean processed)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // Find-or-add keeps a single processed attribute before the boolean is written.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_attribute_user(PROCESSED$8);
            if (target == null)
            {
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_attribute_user(PROCESSED$8);
            }
            target.setBooleanValue(processed);
        }
    }

    /**
     * Sets (as xml) the "processed" attribute
     */
    @Override
	public void xsetProcessed(final org.apache.xmlbeans.XmlBoolean processed)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlBoolean target = null;
            target = (org.apache.xmlbeans.XmlBoolean)get_store().find_attribute_user(PROCESSED$8);
            if (target == null)
            {
                target = (org.apache.xmlbeans.XmlBoolean)get_store().add_attribute_user(PROCESSED$8);
            }
            // Copies the content of the given XmlBoolean into the stored attribute.
            target.set(processed);
        }
    }

    /**
     * Unsets the "processed" attribute
     */
    @Override
	public void unsetProcessed()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // After removal, getProcessed falls back to the schema default again, or to false.
            get_store().remove_attribute(PROCESSED$8);
        }
    }

    /**
     * Gets the "internal" attribute
     */
    @Override
	public boolean getInternal()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // Same lookup order as getProcessed: the explicit attribute, then the schema default,
            // then false.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_attribute_user(INTERNAL$10);
            if (target == null)
            {
                target = (org.apache.xmlbeans.SimpleValue)get_default_attribute_value(INTERNAL$10);
            }
            if (target == null)
            {
                return false;
            }
            return target.getBooleanValue();
        }
    }

    /**
     * Gets (as xml) the "internal" attribute
     */
    @Override
	public org.apache.xmlbeans.XmlBoolean xgetInternal()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlBoolean target = null;
            // Returns the explicit attribute, else the schema default node, else null.
            target = (org.apache.xmlbeans.XmlBoolean)get_store().find_attribute_user(INTERNAL$10);
            if (target == null)
            {
                target = (org.apache.xmlbeans.XmlBoolean)get_default_attribute_value(INTERNAL$10);
            }
            return target;
        }
    }

    /**
     * True if has "internal" attribute
     */
    @Override
	public boolean isSetInternal()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // A value that comes only from the schema default does not count as set.
            return get_store().find_attribute_user(INTERNAL$10) != null;
        }
    }

    /**
     * Sets the "internal" attribute
     */
    @Override
	public void setInternal(final boolean internal)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // Find-or-add keeps a single internal attribute before the boolean is written.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_attribute_user(INTERNAL$10);
            if (target == null)
            {
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_attribute_user(INTERNAL$10);
            }
            target.setBooleanValue(internal);
        }
    }

    /**
     * Sets (as xml) the "internal" attribute
     */
    @Override
	public void xsetInternal(final org.apache.xmlbeans.XmlBoolean internal)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlBoolean target = null;
            target = (org.apache.xmlbeans.XmlBoolean)get_store().find_attribute_user(INTERNAL$10);
            if (target == null)
            {
                target = (org.apache.xmlbeans.XmlBoolean)get_store().add_attribute_user(INTERNAL$10);
            }
            // Copies the content of the given XmlBoolean into the stored attribute.
            target.set(internal);
        }
    }

    /**
     * Unsets the "internal" attribute
     */
    @Override
	public void unsetInternal()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // After removal, getInternal falls back to the schema default again, or to false.
            get_store().remove_attribute(INTERNAL$10);
        }
    }
}
