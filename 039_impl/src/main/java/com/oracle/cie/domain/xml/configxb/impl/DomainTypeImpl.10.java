package com.oracle.cie.domain.xml.configxb.impl;
import com.oracle.cie.domain.xml.configxb.DomainType;
import com.oracle.cie.domain.xml.configxb.JMSSystemResourceType;
import com.oracle.cie.domain.xml.configxb.WLDFSystemResourceType;

import javax.xml.namespace.QName;

/**
 * Typed view over the domain document's children. Every accessor reads or writes child elements in
 * the backing store, matched by qualified name. All work on the store is done while holding
 * monitor(), so a find followed by an add, or a count, sees one consistent state.
 */
public class DomainTypeImpl extends ConfigurationPropertiesTypeImpl implements DomainType
{
    
    /**
     * These qualified names must match the schema's element names and namespace exactly. If one
     * differs, the store matches nothing: counts become 0, indexed reads throw, and adds create
     * elements the schema does not expect.
     */
    private static final QName JMSSYSTEMRESOURCE$128 = new QName("http://xmlns.oracle.com/weblogic/domain", "jms-system-resource");
    
    private static final QName CUSTOMRESOURCE$130 = new QName("http://xmlns.oracle.com/weblogic/domain", "custom-resource");
    
    private static final QName FOREIGNJNDIPROVIDER$132 = new QName("http://xmlns.oracle.com/weblogic/domain", "foreign-jndi-provider");
    
    private static final QName ADMINSERVERNAME$134 = new QName("http://xmlns.oracle.com/weblogic/domain", "admin-server-name");
    
    private static final QName ADMINISTRATIONPROTOCOL$136 = new QName("http://xmlns.oracle.com/weblogic/domain", "administration-protocol");

    private static final QName WLDFSYSTEMRESOURCE$138 = new QName("http://xmlns.oracle.com/weblogic/domain", "wldf-system-resource");

    private static final QName JDBCSYSTEMRESOURCE$140 = new QName("http://xmlns.oracle.com/weblogic/domain", "jdbc-system-resource");
    

    public int sizeOfJMSSystemResourceArray()
    {
        // Every store access below follows the same pattern. It locks on monitor(), then calls
        // check_orphaned() to confirm this object is still attached to its document before
        // touching the store.
        synchronized (monitor())
        {
            check_orphaned();
            return get_store().count_elements(JMSSYSTEMRESOURCE$128);
        }
    }
    
    /**
     * Replaces the whole list of jms-system-resource elements with the given array. This method
     * takes no lock itself; the lock is left to arraySetterHelper.
     */
    public void setJMSSystemResourceArray(JMSSystemResourceType[] jmsSystemResourceArray)
    {
        check_orphaned();
        arraySetterHelper(jmsSystemResourceArray, JMSSYSTEMRESOURCE$128);
    }
    
    /**
     * Replaces the element at index i through the shared setter helper, without taking the monitor
     * here.
     */
    public void setJMSSystemResourceArray(int i, JMSSystemResourceType jmsSystemResource)
    {
        generatedSetterHelperImpl(jmsSystemResource, JMSSYSTEMRESOURCE$128, i, (short) 2);
    }
    
    /**
     * Marks an existing element as nil. It never creates one: an index with no element raises
     * IndexOutOfBoundsException.
     */
    public void setNilJMSSystemResourceArray(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            JMSSystemResourceType target = null;
            target = (JMSSystemResourceType)get_store().find_element_user(JMSSYSTEMRESOURCE$128, i);
            if (target == null)
            {
              throw new IndexOutOfBoundsException();
            }
            target.setNil();
        }
    }
    
    /**
     * Inserts a new empty element at index i, so later elements move up by one. With 3 elements,
     * inserting at 1 makes the old index 1 become index 2. The returned object is the live element
     * for the caller to fill in.
     */
    public JMSSystemResourceType insertNewJMSSystemResource(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            JMSSystemResourceType target = null;
            target = (JMSSystemResourceType)get_store().insert_element_user(JMSSYSTEMRESOURCE$128, i);
            return target;
        }
    }
    
    /**
     * Appends a new empty element after all existing ones and returns it for the caller to fill
     * in.
     */
    public JMSSystemResourceType addNewJMSSystemResource()
    {
        synchronized (monitor())
        {
            check_orphaned();
            JMSSystemResourceType target = null;
            target = (JMSSystemResourceType)get_store().add_element_user(JMSSYSTEMRESOURCE$128);
            return target;
        }
    }
    
    /**
     * Removes the element at index i. Later elements move down by one, so indexes held from before
     * the call shift.
     */
    public void removeJMSSystemResource(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            get_store().remove_element(JMSSYSTEMRESOURCE$128, i);
        }
    }
    
    /**
     * Returns a new array on every call, zero-length rather than null when no element exists.
     * Changing the array does not add or remove elements in the document, but the objects in it
     * are the document's own elements.
     */
    public com.oracle.cie.domain.xml.configxb.CustomResourceType[] getCustomResourceArray()
    {
        synchronized (monitor())
        {
            check_orphaned();
            java.util.List targetList = new java.util.ArrayList();
            get_store().find_all_element_users(CUSTOMRESOURCE$130, targetList);
            com.oracle.cie.domain.xml.configxb.CustomResourceType[] result = new com.oracle.cie.domain.xml.configxb.CustomResourceType[targetList.size()];
            targetList.toArray(result);
            return result;
        }
    }
    
    /**
     * Unlike the singleton getters further down, a missing index throws IndexOutOfBoundsException
     * instead of returning null.
     */
    public com.oracle.cie.domain.xml.configxb.CustomResourceType getCustomResourceArray(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.oracle.cie.domain.xml.configxb.CustomResourceType target = null;
            target = (com.oracle.cie.domain.xml.configxb.CustomResourceType)get_store().find_element_user(CUSTOMRESOURCE$130, i);
            if (target == null)
            {
              throw new IndexOutOfBoundsException();
            }
            return target;
        }
    }
    
    /**
     * Throws when no element exists at i. That keeps "absent" apart from "present but nil".
     */
    public boolean isNilCustomResourceArray(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.oracle.cie.domain.xml.configxb.CustomResourceType target = null;
            target = (com.oracle.cie.domain.xml.configxb.CustomResourceType)get_store().find_element_user(CUSTOMRESOURCE$130, i);
            if (target == null)
            {
              throw new IndexOutOfBoundsException();
            }
            return target.isNil();
        }
    }
    
    public int sizeOfCustomResourceArray()
    {
        synchronized (monitor())
        {
            check_orphaned();
            return get_store().count_elements(CUSTOMRESOURCE$130);
        }
    }
    
    /**
     * Whole-list replacement; the lock is left to arraySetterHelper, as in
     * setJMSSystemResourceArray.
     */
    public void setCustomResourceArray(com.oracle.cie.domain.xml.configxb.CustomResourceType[] customResourceArray)
    {
        check_orphaned();
        arraySetterHelper(customResourceArray, CUSTOMRESOURCE$130);
    }
    
    public void setCustomResourceArray(int i, com.oracle.cie.domain.xml.configxb.CustomResourceType customResource)
    {
        generatedSetterHelperImpl(customResource, CUSTOMRESOURCE$130, i, (short) 2);
    }
    
    /**
     * Requires an existing element at i and never creates one.
     */
    public void setNilCustomResourceArray(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.oracle.cie.domain.xml.configxb.CustomResourceType target = null;
            target = (com.oracle.cie.domain.xml.configxb.CustomResourceType)get_store().find_element_user(CUSTOMRESOURCE$130, i);
            if (target == null)
            {
              throw new IndexOutOfBoundsException();
            }
            target.setNil();
        }
    }
    
    /**
     * The new element takes index i, and the elements after it shift up by one.
     */
    public com.oracle.cie.domain.xml.configxb.CustomResourceType insertNewCustomResource(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.oracle.cie.domain.xml.configxb.CustomResourceType target = null;
            target = (com.oracle.cie.domain.xml.configxb.CustomResourceType)get_store().insert_element_user(CUSTOMRESOURCE$130, i);
            return target;
        }
    }
    
    public com.oracle.cie.domain.xml.configxb.CustomResourceType addNewCustomResource()
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.oracle.cie.domain.xml.configxb.CustomResourceType target = null;
            target = (com.oracle.cie.domain.xml.configxb.CustomResourceType)get_store().add_element_user(CUSTOMRESOURCE$130);
            return target;
        }
    }
    
    public void removeCustomResource(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            get_store().remove_element(CUSTOMRESOURCE$130, i);
        }
    }
    
    /**
     * Snapshot array, empty when there are no providers. Later adds or removes are not reflected
     * in an array already returned.
     */
    public com.oracle.cie.domain.xml.configxb.ForeignJNDIProviderType[] getForeignJNDIProviderArray()
    {
        synchronized (monitor())
        {
            check_orphaned();
            java.util.List targetList = new java.util.ArrayList();
            get_store().find_all_element_users(FOREIGNJNDIPROVIDER$132, targetList);
            com.oracle.cie.domain.xml.configxb.ForeignJNDIProviderType[] result = new com.oracle.cie.domain.xml.configxb.ForeignJNDIProviderType[targetList.size()];
            targetList.toArray(result);
            return result;
        }
    }
    
    /**
     * An index out of range throws rather than returning null.
     */
    public com.oracle.cie.domain.xml.configxb.ForeignJNDIProviderType getForeignJNDIProviderArray(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.oracle.cie.domain.xml.configxb.ForeignJNDIProviderType target = null;
            target = (com.oracle.cie.domain.xml.configxb.ForeignJNDIProviderType)get_store().find_element_user(FOREIGNJNDIPROVIDER$132, i);
            if (target == null)
            {
              throw new IndexOutOfBoundsException();
            }
            return target;
        }
    }
    
    public boolean isNilForeignJNDIProviderArray(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.oracle.cie.domain.xml.configxb.ForeignJNDIProviderType target = null;
            target = (com.oracle.cie.domain.xml.configxb.ForeignJNDIProviderType)get_store().find_element_user(FOREIGNJNDIPROVIDER$132, i);
            if (target == null)
            {
              throw new IndexOutOfBoundsException();
            }
            return target.isNil();
        }
    }
    
    public int sizeOfForeignJNDIProviderArray()
    {
        synchronized (monitor())
        {
            check_orphaned();
            return get_store().count_elements(FOREIGNJNDIPROVIDER$132);
        }
    }
    
    public void setForeignJNDIProviderArray(com.oracle.cie.domain.xml.configxb.ForeignJNDIProviderType[] foreignJNDIProviderArray)
    {
        check_orphaned();
        arraySetterHelper(foreignJNDIProviderArray, FOREIGNJNDIPROVIDER$132);
    }
    
    public void setForeignJNDIProviderArray(int i, com.oracle.cie.domain.xml.configxb.ForeignJNDIProviderType foreignJNDIProvider)
    {
        generatedSetterHelperImpl(foreignJNDIProvider, FOREIGNJNDIPROVIDER$132, i, (short) 2);
    }
    
    /**
     * Throws if index i holds no element; it never grows the list.
     */
    public void setNilForeignJNDIProviderArray(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.oracle.cie.domain.xml.configxb.ForeignJNDIProviderType target = null;
            target = (com.oracle.cie.domain.xml.configxb.ForeignJNDIProviderType)get_store().find_element_user(FOREIGNJNDIPROVIDER$132, i);
            if (target == null)
            {
              throw new IndexOutOfBoundsException();
            }
            target.setNil();
        }
    }
    
    public com.oracle.cie.domain.xml.configxb.ForeignJNDIProviderType insertNewForeignJNDIProvider(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.oracle.cie.domain.xml.configxb.ForeignJNDIProviderType target = null;
            target = (com.oracle.cie.domain.xml.configxb.ForeignJNDIProviderType)get_store().insert_element_user(FOREIGNJNDIPROVIDER$132, i);
            return target;
        }
    }
    
    public com.oracle.cie.domain.xml.configxb.ForeignJNDIProviderType addNewForeignJNDIProvider()
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.oracle.cie.domain.xml.configxb.ForeignJNDIProviderType target = null;
            target = (com.oracle.cie.domain.xml.configxb.ForeignJNDIProviderType)get_store().add_element_user(FOREIGNJNDIPROVIDER$132);
            return target;
        }
    }
    
    public void removeForeignJNDIProvider(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            get_store().remove_element(FOREIGNJNDIPROVIDER$132, i);
        }
    }
    
    /**
     * Only the first admin-server-name element (index 0) is read. Returns null when the element is
     * absent, which is distinct from an empty string value.
     */
    public java.lang.String getAdminServerName()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(ADMINSERVERNAME$134, 0);
            if (target == null)
            {
                return null;
            }
            return target.getStringValue();
        }
    }
    
    /**
     * Returns the typed value, or null when the element is absent; no exception is thrown.
     */
    public org.apache.xmlbeans.XmlString xgetAdminServerName()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlString target = null;
            target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(ADMINSERVERNAME$134, 0);
            return target;
        }
    }
    
    /**
     * An absent element reports false here. Nil is only true for an element that exists and
     * carries the nil flag.
     */
    public boolean isNilAdminServerName()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlString target = null;
            target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(ADMINSERVERNAME$134, 0);
            if (target == null)
            {
                return false;
            }
            return target.isNil();
        }
    }
    
    /**
     * True whenever the element exists, including when it is nil. Use isNilAdminServerName to tell
     * those cases apart.
     */
    public boolean isSetAdminServerName()
    {
        synchronized (monitor())
        {
            check_orphaned();
            return get_store().count_elements(ADMINSERVERNAME$134) != 0;
        }
    }
    
    /**
     * Creates the element on first use, then writes the value. Calling this twice rewrites index 0
     * and never adds a second element.
     */
    public void setAdminServerName(java.lang.String adminServerName)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(ADMINSERVERNAME$134, 0);
            if (target == null)
            {
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(ADMINSERVERNAME$134);
            }
            target.setStringValue(adminServerName);
        }
    }
    
    /**
     * Same create-if-absent rule as setAdminServerName, but copies a typed XmlString value.
     */
    public void xsetAdminServerName(org.apache.xmlbeans.XmlString adminServerName)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlString target = null;
            target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(ADMINSERVERNAME$134, 0);
            if (target == null)
            {
                target = (org.apache.xmlbeans.XmlString)get_store().add_element_user(ADMINSERVERNAME$134);
            }
            target.set(adminServerName);
        }
    }
    
    /**
     * Adds the element if it is missing before marking it nil, so isSetAdminServerName returns
     * true afterwards.
     */
    public void setNilAdminServerName()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlString target = null;
            target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(ADMINSERVERNAME$134, 0);
            if (target == null)
            {
                target = (org.apache.xmlbeans.XmlString)get_store().add_element_user(ADMINSERVERNAME$134);
            }
            target.setNil();
        }
    }
    
    /**
     * Removes only the element at index 0.
     */
    public void unsetAdminServerName()
    {
        synchronized (monitor())
        {
            check_orphaned();
            get_store().remove_element(ADMINSERVERNAME$134, 0);
        }
    }
    
    /**
     * Reads index 0 only; returns null when the administration-protocol element is absent.
     */
    public java.lang.String getAdministrationProtocol()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(ADMINISTRATIONPROTOCOL$136, 0);
            if (target == null)
            {
                return null;
            }
            return target.getStringValue();
        }
    }
    
    /**
     * Null when the element is absent.
     */
    public org.apache.xmlbeans.XmlString xgetAdministrationProtocol()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlString target = null;
            target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(ADMINISTRATIONPROTOCOL$136, 0);
            return target;
        }
    }
    
    /**
     * False when the element is absent, not only when it is present and not nil.
     */
    public boolean isNilAdministrationProtocol()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlString target = null;
            target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(ADMINISTRATIONPROTOCOL$136, 0);
            if (target == null)
            {
                return false;
            }
            return target.isNil();
        }
    }
    
    /**
     * Presence test only; a nil element still counts as set.
     */
    public boolean isSetAdministrationProtocol()
    {
        synchronized (monitor())
        {
            check_orphaned();
            return get_store().count_elements(ADMINISTRATIONPROTOCOL$136) != 0;
        }
    }
    
    /**
     * Finds or creates the single element, then overwrites its string value.
     */
    public void setAdministrationProtocol(java.lang.String administrationProtocol)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(ADMINISTRATIONPROTOCOL$136, 0);
            if (target == null)
            {
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(ADMINISTRATIONPROTOCOL$136);
            }
            target.setStringValue(administrationProtocol);
        }
    }
    
    public void xsetAdministrationProtocol(org.apache.xmlbeans.XmlString administrationProtocol)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlString target = null;
            target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(ADMINISTRATIONPROTOCOL$136, 0);
            if (target == null)
            {
                target = (org.apache.xmlbeans.XmlString)get_store().add_element_user(ADMINISTRATIONPROTOCOL$136);
            }
            target.set(administrationProtocol);
        }
    }
    
    /**
     * Creating the element here means an unset protocol becomes a set-but-nil one.
     */
    public void setNilAdministrationProtocol()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlString target = null;
            target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(ADMINISTRATIONPROTOCOL$136, 0);
            if (target == null)
            {
                target = (org.apache.xmlbeans.XmlString)get_store().add_element_user(ADMINISTRATIONPROTOCOL$136);
            }
            target.setNil();
        }
    }
    
    /**
     * Removes index 0 only, the same element the getters and setters address.
     */
    public void unsetAdministrationProtocol()
    {
        synchronized (monitor())
        {
            check_orphaned();
            get_store().remove_element(ADMINISTRATIONPROTOCOL$136, 0);
        }
    }
    
    /**
     * A fresh array on each call, zero-length when no wldf-system-resource elements exist.
     */
    public WLDFSystemResourceType[] getWLDFSystemResourceArray()
    {
        synchronized (monitor())
        {
            check_orphaned();
            java.util.List targetList = new java.util.ArrayList();
            get_store().find_all_element_users(WLDFSYSTEMRESOURCE$138, targetList);
            WLDFSystemResourceType[] result = new WLDFSystemResourceType[targetList.size()];
            targetList.toArray(result);
            return result;
        }
    }

    /**
     * A missing index throws rather than returning null.
     */
    public WLDFSystemResourceType getWLDFSystemResourceArray(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            WLDFSystemResourceType target = null;
            target = (WLDFSystemResourceType)get_store().find_element_user(WLDFSYSTEMRESOURCE$138, i);
            if (target == null)
            {
              throw new IndexOutOfBoundsException();
            }
            return target;
        }
    }

    public boolean isNilWLDFSystemResourceArray(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            WLDFSystemResourceType target = null;
            target = (WLDFSystemResourceType)get_store().find_element_user(WLDFSYSTEMRESOURCE$138, i);
            if (target == null)
            {
              throw new IndexOutOfBoundsException();
            }
            return target.isNil();
        }
    }

    public int sizeOfWLDFSystemResourceArray()
    {
        synchronized (monitor())
        {
            check_orphaned();
            return get_store().count_elements(WLDFSYSTEMRESOURCE$138);
        }
    }

    /**
     * Whole-list replacement through arraySetterHelper, after the orphan check.
     */
    public void setWLDFSystemResourceArray(WLDFSystemResourceType[] wldfSystemResourceArray)
    {
        check_orphaned();
        arraySetterHelper(wldfSystemResourceArray, WLDFSYSTEMRESOURCE$138);
    }

    public void setWLDFSystemResourceArray(int i, WLDFSystemResourceType wldfSystemResource)
    {
        generatedSetterHelperImpl(wldfSystemResource, WLDFSYSTEMRESOURCE$138, i, (short) 2);
    }

    /**
     * Needs an existing element at i; it does not append one.
     */
    public void setNilWLDFSystemResourceArray(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            WLDFSystemResourceType target = null;
            target = (WLDFSystemResourceType)get_store().find_element_user(WLDFSYSTEMRESOURCE$138, i);
            if (target == null)
            {
              throw new IndexOutOfBoundsException();
            }
            target.setNil();
        }
    }

    /**
     * Inserts at i and shifts later elements up; the new element is returned empty.
     */
    public WLDFSystemResourceType insertNewWLDFSystemResource(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            WLDFSystemResourceType target = null;
            target = (WLDFSystemResourceType)get_store().insert_element_user(WLDFSYSTEMRESOURCE$138, i);
            return target;
        }
    }

    public WLDFSystemResourceType addNewWLDFSystemResource()
    {
        synchronized (monitor())
        {
            check_orphaned();
            WLDFSystemResourceType target = null;
            target = (WLDFSystemResourceType)get_store().add_element_user(WLDFSYSTEMRESOURCE$138);
            return target;
        }
    }

    /**
     * Removes index i; indexes after it drop by one.
     */
    public void removeWLDFSystemResource(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            get_store().remove_element(WLDFSYSTEMRESOURCE$138, i);
        }
    }

    /**
     * Snapshot of the jdbc-system-resource elements, empty rather than null when there are none.
     */
    public com.oracle.cie.domain.xml.configxb.JDBCSystemResourceType[] getJDBCSystemResourceArray()
    {
        synchronized (monitor())
        {
            check_orphaned();
            java.util.List targetList = new java.util.ArrayList();
            get_store().find_all_element_users(JDBCSYSTEMRESOURCE$140, targetList);
            com.oracle.cie.domain.xml.configxb.JDBCSystemResourceType[] result = new com.oracle.cie.domain.xml.configxb.JDBCSystemResourceType[targetList.size()];
            targetList.toArray(result);
            return result;
        }
    }

    /**
     * Throws IndexOutOfBoundsException when index i holds no element.
     */
    public com.oracle.cie.domain.xml.configxb.JDBCSystemResourceType getJDBCSystemResourceArray(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.oracle.cie.domain.xml.configxb.JDBCSystemResourceType target = null;
            target = (com.oracle.cie.domain.xml.configxb.JDBCSystemResourceType)get_store().find_element_user(JDBCSYSTEMRESOURCE$140, i);
            if (target == null)
            {
              throw new IndexOutOfBoundsException();
            }
            return target;
        }
    }

    /**
     * The index must exist. A nil result describes an element that is present, not one that is
     * absent.
     */
    public boolean isNilJDBCSystemResourceArray(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.oracle.cie.domain.xml.configxb.JDBCSystemResourceType target = null;
            target = (com.oracle.cie.domain.xml.configxb.JDBCSystemResourceType)get_store().find_element_user(JDBCSYSTEMRESOURCE$140, i);
            if (target == null)
            {
              throw new IndexOutOfBoundsException();
            }
            return target.isNil();
        }
    }

    public int sizeOfJDBCSystemResourceArray()
    {
        synchronized (monitor())
        {
            check_orphaned();
            return get_store().count_elements(JDBCSYSTEMRESOURCE$140);
        }
    }

    /**
     * Replaces the full jdbc-system-resource list; the lock is left to arraySetterHelper.
     */
    public void setJDBCSystemResourceArray(com.oracle.cie.domain.xml.configxb.JDBCSystemResourceType[] jdbcSystemResourceArray)
    {
        check_orphaned();
        arraySetterHelper(jdbcSystemResourceArray, JDBCSYSTEMRESOURCE$140);
    }

    public void setJDBCSystemResourceArray(int i, com.oracle.cie.domain.xml.configxb.JDBCSystemResourceType jdbcSystemResource)
    {
        generatedSetterHelperImpl(jdbcSystemResource, JDBCSYSTEMRESOURCE$140, i, (short) 2);
    }

    /**
     * Marks an existing element nil and throws if none is at i.
     */
    public void setNilJDBCSystemResourceArray(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.oracle.cie.domain.xml.configxb.JDBCSystemResourceType target = null;
            target = (com.oracle.cie.domain.xml.configxb.JDBCSystemResourceType)get_store().find_element_user(JDBCSYSTEMRESOURCE$140, i);
            if (target == null)
            {
              throw new IndexOutOfBoundsException();
            }
            target.setNil();
        }
    }

    /**
     * New element at i; earlier elements keep their indexes and later ones move up by one.
     */
    public com.oracle.cie.domain.xml.configxb.JDBCSystemResourceType insertNewJDBCSystemResource(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.oracle.cie.domain.xml.configxb.JDBCSystemResourceType target = null;
            target = (com.oracle.cie.domain.xml.configxb.JDBCSystemResourceType)get_store().insert_element_user(JDBCSYSTEMRESOURCE$140, i);
            return target;
        }
    }

    /**
     * Appends at the end, so the new element's index equals the count taken just before the call.
     */
    public com.oracle.cie.domain.xml.configxb.JDBCSystemResourceType addNewJDBCSystemResource()
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.oracle.cie.domain.xml.configxb.JDBCSystemResourceType target = null;
            target = (com.oracle.cie.domain.xml.configxb.JDBCSystemResourceType)get_store().add_element_user(JDBCSYSTEMRESOURCE$140);
            return target;
        }
    }

}
