package com.oracle.cie.domain.xml.configxb.impl;

import com.oracle.cie.domain.xml.configxb.CustomResourceType;
import com.oracle.cie.domain.xml.configxb.DomainType;
import com.oracle.cie.domain.xml.configxb.ForeignJNDIProviderType;
import com.oracle.cie.domain.xml.configxb.JDBCSystemResourceType;
import com.oracle.cie.domain.xml.configxb.JMSSystemResourceType;
import com.oracle.cie.domain.xml.configxb.WLDFSystemResourceType;

import javax.xml.namespace.QName;

/**
 * Typed view over a "domain" XML element. Each property is a QName in the domain namespace, and
 * every accessor reads or edits the underlying store by that name. Repeating elements are
 * addressed by a zero-based index, while single-valued elements always use index 0.
 */
public class DomainTypeImpl extends ConfigurationTypeImpl implements DomainType
{
    /**
     * Each constant is the exact element name matched in the document. Changing the local part or
     * the namespace makes every accessor below miss existing elements.
     */
    private static final QName JMSSYSTEMRESOURCE$144 = new QName("http://xmlns.oracle.com/weblogic/domain", "jms-system-resource");
    private static final QName CUSTOMRESOURCE$146 = new QName("http://xmlns.oracle.com/weblogic/domain", "custom-resource");
    private static final QName FOREIGNJNDIPROVIDER$148 = new QName("http://xmlns.oracle.com/weblogic/domain", "foreign-jndi-provider");
    /**
     * "admin-server-name" and "administration-protocol" are single-valued, so their accessors only
     * ever touch index 0.
     */
    private static final QName ADMINSERVERNAME$150 = new QName("http://xmlns.oracle.com/weblogic/domain", "admin-server-name");
    private static final QName ADMINISTRATIONPROTOCOL$152 = new QName("http://xmlns.oracle.com/weblogic/domain", "administration-protocol");
    private static final QName WLDFSYSTEMRESOURCE$154 = new QName("http://xmlns.oracle.com/weblogic/domain", "wldf-system-resource");
    private static final QName JDBCSYSTEMRESOURCE$156 = new QName("http://xmlns.oracle.com/weblogic/domain", "jdbc-system-resource");
    
    /**
     * Returns number of "jms-system-resource" element
     */
    @Override
    public int sizeOfJMSSystemResourceArray()
    {
        // Every store access takes the shared monitor() lock. This keeps a count or lookup
        // consistent with concurrent edits to the same document.
        synchronized (monitor())
        {
            // Runs before touching the store so that an object already detached from its document
            // fails here instead of reading stale data.
            check_orphaned();
            return get_store().count_elements(JMSSYSTEMRESOURCE$144);
        }
    }
    
    /**
     * Sets array of all "jms-system-resource" element
     */
    @Override
    public void setJMSSystemResourceArray(JMSSystemResourceType[] jmsSystemResourceArray)
    {
        check_orphaned();
        // Replaces the whole "jms-system-resource" list with the given array's contents, in the
        // array's order.
        arraySetterHelper(jmsSystemResourceArray, JMSSYSTEMRESOURCE$144);
    }
    
    /**
     * Sets ith "jms-system-resource" element
     */
    @Override
    public void setJMSSystemResourceArray(int i, JMSSystemResourceType jmsSystemResource)
    {
        generatedSetterHelperImpl(jmsSystemResource, JMSSYSTEMRESOURCE$144, i, (short) 2);
    }
    
    /**
     * Nils the ith "jms-system-resource" element
     */
    @Override
    public void setNilJMSSystemResourceArray(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            JMSSystemResourceType target = null;
            // The store returns null for an index with no element. That is turned into
            // IndexOutOfBoundsException, so i must be in 0..size-1; with three elements, i = 3
            // throws.
            target = (JMSSystemResourceType)get_store().find_element_user(JMSSYSTEMRESOURCE$144, i);
            if (target == null)
            {
                throw new IndexOutOfBoundsException();
            }
            target.setNil();
        }
    }
    
    /**
     * Inserts and returns a new empty value (as xml) as the ith "jms-system-resource" element
     */
    @Override
    public JMSSystemResourceType insertNewJMSSystemResource(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            JMSSystemResourceType target = null;
            // The new, empty element is placed at position i among the "jms-system-resource"
            // elements and returned so the caller can fill it in.
            target = (JMSSystemResourceType)get_store().insert_element_user(JMSSYSTEMRESOURCE$144, i);
            return target;
        }
    }
    
    /**
     * Appends and returns a new empty value (as xml) as the last "jms-system-resource" element
     */
    @Override
    public JMSSystemResourceType addNewJMSSystemResource()
    {
        synchronized (monitor())
        {
            check_orphaned();
            JMSSystemResourceType target = null;
            // Appends after every existing "jms-system-resource" element. The returned object is
            // the new element to populate.
            target = (JMSSystemResourceType)get_store().add_element_user(JMSSYSTEMRESOURCE$144);
            return target;
        }
    }
    
    /**
     * Removes the ith "jms-system-resource" element
     */
    @Override
    public void removeJMSSystemResource(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removes the ith element, so later elements move down one index. Indexes held from
            // before the call may then point at a different element.
            get_store().remove_element(JMSSYSTEMRESOURCE$144, i);
        }
    }
    
    /**
     * Gets array of all "custom-resource" elements
     */
    @Override
    public CustomResourceType[] getCustomResourceArray()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // The result is a new array built here and sized to the current count. Replacing or
            // clearing its slots does not add or remove elements in the document, and zero matches
            // give an empty array, never null.
            java.util.List targetList = new java.util.ArrayList();
            get_store().find_all_element_users(CUSTOMRESOURCE$146, targetList);
            // Presizing to the list size lets toArray fill this exact array. For example, two
            // matches give a length-2 array holding them in document order.
            CustomResourceType[] result = new CustomResourceType[targetList.size()];
            targetList.toArray(result);
            return result;
        }
    }
    
    /**
     * Gets ith "custom-resource" element
     */
    @Override
    public CustomResourceType getCustomResourceArray(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            CustomResourceType target = null;
            // The valid range is 0 to sizeOfCustomResourceArray() - 1. An index outside it yields
            // null from the store and is reported as IndexOutOfBoundsException rather than
            // returned.
            target = (CustomResourceType)get_store().find_element_user(CUSTOMRESOURCE$146, i);
            if (target == null)
            {
                throw new IndexOutOfBoundsException();
            }
            return target;
        }
    }
    
    /**
     * True if has nil ith "custom-resource" element
     */
    @Override
    public boolean isNilCustomResourceArray(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            CustomResourceType target = null;
            // The indexed nil check throws on a missing index instead of returning false, because
            // there is no element whose nil state could be read.
            target = (CustomResourceType)get_store().find_element_user(CUSTOMRESOURCE$146, i);
            if (target == null)
            {
                throw new IndexOutOfBoundsException();
            }
            return target.isNil();
        }
    }
    
    /**
     * Returns number of "custom-resource" element
     */
    @Override
    public int sizeOfCustomResourceArray()
    {
        synchronized (monitor())
        {
            check_orphaned();
            return get_store().count_elements(CUSTOMRESOURCE$146);
        }
    }
    
    /**
     * Sets array of all "custom-resource" element
     */
    @Override
    public void setCustomResourceArray(CustomResourceType[] customResourceArray)
    {
        check_orphaned();
        // Replaces every "custom-resource" element with the given array's entries.
        arraySetterHelper(customResourceArray, CUSTOMRESOURCE$146);
    }
    
    /**
     * Sets ith "custom-resource" element
     */
    @Override
    public void setCustomResourceArray(int i, CustomResourceType customResource)
    {
        generatedSetterHelperImpl(customResource, CUSTOMRESOURCE$146, i, (short) 2);
    }
    
    /**
     * Nils the ith "custom-resource" element
     */
    @Override
    public void setNilCustomResourceArray(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            CustomResourceType target = null;
            // The element must already exist. Nilling never creates an element at index i, unlike
            // the single-valued setNil methods.
            target = (CustomResourceType)get_store().find_element_user(CUSTOMRESOURCE$146, i);
            if (target == null)
            {
                throw new IndexOutOfBoundsException();
            }
            target.setNil();
        }
    }
    
    /**
     * Inserts and returns a new empty value (as xml) as the ith "custom-resource" element
     */
    @Override
    public CustomResourceType insertNewCustomResource(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            CustomResourceType target = null;
            target = (CustomResourceType)get_store().insert_element_user(CUSTOMRESOURCE$146, i);
            return target;
        }
    }
    
    /**
     * Appends and returns a new empty value (as xml) as the last "custom-resource" element
     */
    @Override
    public CustomResourceType addNewCustomResource()
    {
        synchronized (monitor())
        {
            check_orphaned();
            CustomResourceType target = null;
            target = (CustomResourceType)get_store().add_element_user(CUSTOMRESOURCE$146);
            return target;
        }
    }
    
    /**
     * Removes the ith "custom-resource" element
     */
    @Override
    public void removeCustomResource(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Later "custom-resource" elements shift down one position after this removal.
            get_store().remove_element(CUSTOMRESOURCE$146, i);
        }
    }
    
    /**
     * Gets array of all "foreign-jndi-provider" elements
     */
    @Override
    public ForeignJNDIProviderType[] getForeignJNDIProviderArray()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Snapshot of the current "foreign-jndi-provider" elements. With none present it is a
            // zero-length array.
            java.util.List targetList = new java.util.ArrayList();
            get_store().find_all_element_users(FOREIGNJNDIPROVIDER$148, targetList);
            ForeignJNDIProviderType[] result = new ForeignJNDIProviderType[targetList.size()];
            targetList.toArray(result);
            return result;
        }
    }
    
    /**
     * Gets ith "foreign-jndi-provider" element
     */
    @Override
    public ForeignJNDIProviderType getForeignJNDIProviderArray(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            ForeignJNDIProviderType target = null;
            target = (ForeignJNDIProviderType)get_store().find_element_user(FOREIGNJNDIPROVIDER$148, i);
            if (target == null)
            {
                throw new IndexOutOfBoundsException();
            }
            return target;
        }
    }
    
    /**
     * True if has nil ith "foreign-jndi-provider" element
     */
    @Override
    public boolean isNilForeignJNDIProviderArray(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            ForeignJNDIProviderType target = null;
            target = (ForeignJNDIProviderType)get_store().find_element_user(FOREIGNJNDIPROVIDER$148, i);
            if (target == null)
            {
                throw new IndexOutOfBoundsException();
            }
            return target.isNil();
        }
    }
    
    /**
     * Returns number of "foreign-jndi-provider" element
     */
    @Override
    public int sizeOfForeignJNDIProviderArray()
    {
        synchronized (monitor())
        {
            check_orphaned();
            return get_store().count_elements(FOREIGNJNDIPROVIDER$148);
        }
    }
    
    /**
     * Sets array of all "foreign-jndi-provider" element
     */
    @Override
    public void setForeignJNDIProviderArray(ForeignJNDIProviderType[] foreignJNDIProviderArray)
    {
        check_orphaned();
        arraySetterHelper(foreignJNDIProviderArray, FOREIGNJNDIPROVIDER$148);
    }
    
    /**
     * Sets ith "foreign-jndi-provider" element
     */
    @Override
    public void setForeignJNDIProviderArray(int i, ForeignJNDIProviderType foreignJNDIProvider)
    {
        generatedSetterHelperImpl(foreignJNDIProvider, FOREIGNJNDIPROVIDER$148, i, (short) 2);
    }
    
    /**
     * Nils the ith "foreign-jndi-provider" element
     */
    @Override
    public void setNilForeignJNDIProviderArray(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            ForeignJNDIProviderType target = null;
            target = (ForeignJNDIProviderType)get_store().find_element_user(FOREIGNJNDIPROVIDER$148, i);
            if (target == null)
            {
                throw new IndexOutOfBoundsException();
            }
            target.setNil();
        }
    }
    
    /**
     * Inserts and returns a new empty value (as xml) as the ith "foreign-jndi-provider" element
     */
    @Override
    public ForeignJNDIProviderType insertNewForeignJNDIProvider(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            ForeignJNDIProviderType target = null;
            // The new element occupies index i, and existing elements from i onward follow it.
            target = (ForeignJNDIProviderType)get_store().insert_element_user(FOREIGNJNDIPROVIDER$148, i);
            return target;
        }
    }
    
    /**
     * Appends and returns a new empty value (as xml) as the last "foreign-jndi-provider" element
     */
    @Override
    public ForeignJNDIProviderType addNewForeignJNDIProvider()
    {
        synchronized (monitor())
        {
            check_orphaned();
            ForeignJNDIProviderType target = null;
            target = (ForeignJNDIProviderType)get_store().add_element_user(FOREIGNJNDIPROVIDER$148);
            return target;
        }
    }
    
    /**
     * Removes the ith "foreign-jndi-provider" element
     */
    @Override
    public void removeForeignJNDIProvider(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            get_store().remove_element(FOREIGNJNDIPROVIDER$148, i);
        }
    }
    
    /**
     * Gets the "admin-server-name" element
     */
    @Override
    public java.lang.String getAdminServerName()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // Only the first matching element is read. Null means the element is absent, which is
            // distinct from an element whose text is empty.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(ADMINSERVERNAME$150, 0);
            if (target == null)
            {
                return null;
            }
            return target.getStringValue();
        }
    }
    
    /**
     * Gets (as xml) the "admin-server-name" element
     */
    @Override
    public org.apache.xmlbeans.XmlString xgetAdminServerName()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlString target = null;
            target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(ADMINSERVERNAME$150, 0);
            // Returns null when the element is absent instead of throwing. Callers must check
            // before dereferencing.
            return target;
        }
    }
    
    /**
     * True if has nil "admin-server-name" element
     */
    @Override
    public boolean isNilAdminServerName()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlString target = null;
            // Here a missing element reports false rather than throwing, unlike the indexed isNil
            // methods. An absent element is simply "not nil".
            target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(ADMINSERVERNAME$150, 0);
            if (target == null)
            {
                return false;
            }
            return target.isNil();
        }
    }
    
    /**
     * True if has "admin-server-name" element
     */
    @Override
    public boolean isSetAdminServerName()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Counts every matching element, not just the first, so this is true whenever at least
            // one is present.
            return get_store().count_elements(ADMINSERVERNAME$150) != 0;
        }
    }
    
    /**
     * Sets the "admin-server-name" element
     */
    @Override
    public void setAdminServerName(java.lang.String adminServerName)
    {
        // The lookup and the possible add must run under the same lock. Otherwise two threads
        // could both miss the element and each append one.
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // Reuses the first existing element and adds one only when none exists. Repeated calls
            // therefore never create duplicates, and a document that already holds several gets
            // only its first one rewritten.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(ADMINSERVERNAME$150, 0);
            if (target == null)
            {
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(ADMINSERVERNAME$150);
            }
            // Sets the element's text content from a plain string; the typed form is
            // xsetAdminServerName.
            target.setStringValue(adminServerName);
        }
    }
    
    /**
     * Sets (as xml) the "admin-server-name" element
     */
    @Override
    public void xsetAdminServerName(org.apache.xmlbeans.XmlString adminServerName)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlString target = null;
            // Same find-or-add rule as setAdminServerName, but the value is copied from an
            // XmlString rather than set from a plain string.
            target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(ADMINSERVERNAME$150, 0);
            if (target == null)
            {
                target = (org.apache.xmlbeans.XmlString)get_store().add_element_user(ADMINSERVERNAME$150);
            }
            // Copies the given XmlString's value into the element found or created above.
            target.set(adminServerName);
        }
    }
    
    /**
     * Nils the "admin-server-name" element
     */
    @Override
    public void setNilAdminServerName()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlString target = null;
            target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(ADMINSERVERNAME$150, 0);
            // Creates the element first if absent, so after this call isSetAdminServerName is true
            // and isNilAdminServerName is true.
            if (target == null)
            {
                target = (org.apache.xmlbeans.XmlString)get_store().add_element_user(ADMINSERVERNAME$150);
            }
            target.setNil();
        }
    }
    
    /**
     * Unsets the "admin-server-name" element
     */
    @Override
    public void unsetAdminServerName()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removes only the element at index 0. If the document holds several
            // "admin-server-name" elements, the rest remain and isSetAdminServerName still returns
            // true.
            get_store().remove_element(ADMINSERVERNAME$150, 0);
        }
    }
    
    /**
     * Gets the "administration-protocol" element
     */
    @Override
    public java.lang.String getAdministrationProtocol()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // Null here means the element is absent; only the first occurrence is ever read.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(ADMINISTRATIONPROTOCOL$152, 0);
            if (target == null)
            {
                return null;
            }
            return target.getStringValue();
        }
    }
    
    /**
     * Gets (as xml) the "administration-protocol" element
     */
    @Override
    public org.apache.xmlbeans.XmlString xgetAdministrationProtocol()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlString target = null;
            target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(ADMINISTRATIONPROTOCOL$152, 0);
            // Null when absent; no element is created by this read.
            return target;
        }
    }
    
    /**
     * True if has nil "administration-protocol" element
     */
    @Override
    public boolean isNilAdministrationProtocol()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlString target = null;
            // An absent element is reported as not nil (false). This single-element form never
            // throws.
            target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(ADMINISTRATIONPROTOCOL$152, 0);
            if (target == null)
            {
                return false;
            }
            return target.isNil();
        }
    }
    
    /**
     * True if has "administration-protocol" element
     */
    @Override
    public boolean isSetAdministrationProtocol()
    {
        synchronized (monitor())
        {
            check_orphaned();
            return get_store().count_elements(ADMINISTRATIONPROTOCOL$152) != 0;
        }
    }
    
    /**
     * Sets the "administration-protocol" element
     */
    @Override
    public void setAdministrationProtocol(java.lang.String administrationProtocol)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // The lookup-then-add runs under the lock, so concurrent setters create at most one
            // element; an existing first element is rewritten in place.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(ADMINISTRATIONPROTOCOL$152, 0);
            if (target == null)
            {
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(ADMINISTRATIONPROTOCOL$152);
            }
            target.setStringValue(administrationProtocol);
        }
    }
    
    /**
     * Sets (as xml) the "administration-protocol" element
     */
    @Override
    public void xsetAdministrationProtocol(org.apache.xmlbeans.XmlString administrationProtocol)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlString target = null;
            // Find-or-add keeps a single element; the typed value is applied to whichever element
            // is first.
            target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(ADMINISTRATIONPROTOCOL$152, 0);
            if (target == null)
            {
                target = (org.apache.xmlbeans.XmlString)get_store().add_element_user(ADMINISTRATIONPROTOCOL$152);
            }
            target.set(administrationProtocol);
        }
    }
    
    /**
     * Nils the "administration-protocol" element
     */
    @Override
    public void setNilAdministrationProtocol()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlString target = null;
            target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(ADMINISTRATIONPROTOCOL$152, 0);
            // Adds the element when missing before marking it nil, so nil always implies present.
            if (target == null)
            {
                target = (org.apache.xmlbeans.XmlString)get_store().add_element_user(ADMINISTRATIONPROTOCOL$152);
            }
            target.setNil();
        }
    }
    
    /**
     * Unsets the "administration-protocol" element
     */
    @Override
    public void unsetAdministrationProtocol()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removes only index 0. Any further "administration-protocol" elements remain, so
            // isSetAdministrationProtocol may still be true afterwards.
            get_store().remove_element(ADMINISTRATIONPROTOCOL$152, 0);
        }
    }
    
    /**
     * Gets array of all "wldf-system-resource" elements
     */
    @Override
    public WLDFSystemResourceType[] getWLDFSystemResourceArray()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Fresh array per call; later inserts or removals are not reflected in an array
            // returned earlier.
            java.util.List targetList = new java.util.ArrayList();
            get_store().find_all_element_users(WLDFSYSTEMRESOURCE$154, targetList);
            WLDFSystemResourceType[] result = new WLDFSystemResourceType[targetList.size()];
            targetList.toArray(result);
            return result;
        }
    }
    
    /**
     * Gets ith "wldf-system-resource" element
     */
    @Override
    public WLDFSystemResourceType getWLDFSystemResourceArray(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            WLDFSystemResourceType target = null;
            target = (WLDFSystemResourceType)get_store().find_element_user(WLDFSYSTEMRESOURCE$154, i);
            if (target == null)
            {
                throw new IndexOutOfBoundsException();
            }
            return target;
        }
    }
    
    /**
     * True if has nil ith "wldf-system-resource" element
     */
    @Override
    public boolean isNilWLDFSystemResourceArray(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            WLDFSystemResourceType target = null;
            target = (WLDFSystemResourceType)get_store().find_element_user(WLDFSYSTEMRESOURCE$154, i);
            if (target == null)
            {
                throw new IndexOutOfBoundsException();
            }
            return target.isNil();
        }
    }
    
    /**
     * Returns number of "wldf-system-resource" element
     */
    @Override
    public int sizeOfWLDFSystemResourceArray()
    {
        synchronized (monitor())
        {
            check_orphaned();
            return get_store().count_elements(WLDFSYSTEMRESOURCE$154);
        }
    }
    
    /**
     * Sets array of all "wldf-system-resource" element
     */
    @Override
    public void setWLDFSystemResourceArray(WLDFSystemResourceType[] wldfSystemResourceArray)
    {
        check_orphaned();
        arraySetterHelper(wldfSystemResourceArray, WLDFSYSTEMRESOURCE$154);
    }
    
    /**
     * Sets ith "wldf-system-resource" element
     */
    @Override
    public void setWLDFSystemResourceArray(int i, WLDFSystemResourceType wldfSystemResource)
    {
        generatedSetterHelperImpl(wldfSystemResource, WLDFSYSTEMRESOURCE$154, i, (short) 2);
    }
    
    /**
     * Nils the ith "wldf-system-resource" element
     */
    @Override
    public void setNilWLDFSystemResourceArray(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            WLDFSystemResourceType target = null;
            target = (WLDFSystemResourceType)get_store().find_element_user(WLDFSYSTEMRESOURCE$154, i);
            if (target == null)
            {
                throw new IndexOutOfBoundsException();
            }
            target.setNil();
        }
    }
    
    /**
     * Inserts and returns a new empty value (as xml) as the ith "wldf-system-resource" element
     */
    @Override
    public WLDFSystemResourceType insertNewWLDFSystemResource(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            WLDFSystemResourceType target = null;
            target = (WLDFSystemResourceType)get_store().insert_element_user(WLDFSYSTEMRESOURCE$154, i);
            return target;
        }
    }
    
    /**
     * Appends and returns a new empty value (as xml) as the last "wldf-system-resource" element
     */
    @Override
    public WLDFSystemResourceType addNewWLDFSystemResource()
    {
        synchronized (monitor())
        {
            check_orphaned();
            WLDFSystemResourceType target = null;
            target = (WLDFSystemResourceType)get_store().add_element_user(WLDFSYSTEMRESOURCE$154);
            return target;
        }
    }
    
    /**
     * Removes the ith "wldf-system-resource" element
     */
    @Override
    public void removeWLDFSystemResource(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            get_store().remove_element(WLDFSYSTEMRESOURCE$154, i);
        }
    }
    
    /**
     * Gets array of all "jdbc-system-resource" elements
     */
    @Override
    public JDBCSystemResourceType[] getJDBCSystemResourceArray()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Zero matches yield an empty array. The array itself is built here, so editing it
            // leaves the document unchanged.
            java.util.List targetList = new java.util.ArrayList();
            get_store().find_all_element_users(JDBCSYSTEMRESOURCE$156, targetList);
            JDBCSystemResourceType[] result = new JDBCSystemResourceType[targetList.size()];
            targetList.toArray(result);
            return result;
        }
    }
    
    /**
     * Gets ith "jdbc-system-resource" element
     */
    @Override
    public JDBCSystemResourceType getJDBCSystemResourceArray(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            JDBCSystemResourceType target = null;
            target = (JDBCSystemResourceType)get_store().find_element_user(JDBCSYSTEMRESOURCE$156, i);
            if (target == null)
            {
                throw new IndexOutOfBoundsException();
            }
            return target;
        }
    }
    
    /**
     * True if has nil ith "jdbc-system-resource" element
     */
    @Override
    public boolean isNilJDBCSystemResourceArray(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            JDBCSystemResourceType target = null;
            target = (JDBCSystemResourceType)get_store().find_element_user(JDBCSYSTEMRESOURCE$156, i);
            if (target == null)
            {
                throw new IndexOutOfBoundsException();
            }
            return target.isNil();
        }
    }
    
    /**
     * Returns number of "jdbc-system-resource" element
     */
    @Override
    public int sizeOfJDBCSystemResourceArray()
    {
        synchronized (monitor())
        {
            check_orphaned();
            return get_store().count_elements(JDBCSYSTEMRESOURCE$156);
        }
    }
    
    /**
     * Sets array of all "jdbc-system-resource" element
     */
    @Override
    public void setJDBCSystemResourceArray(JDBCSystemResourceType[] jdbcSystemResourceArray)
    {
        check_orphaned();
        arraySetterHelper(jdbcSystemResourceArray, JDBCSYSTEMRESOURCE$156);
    }
    
    /**
     * Sets ith "jdbc-system-resource" element
     */
    @Override
    public void setJDBCSystemResourceArray(int i, JDBCSystemResourceType jdbcSystemResource)
    {
        generatedSetterHelperImpl(jdbcSystemResource, JDBCSYSTEMRESOURCE$156, i, (short) 2);
    }
    
    /**
     * Nils the ith "jdbc-system-resource" element
     */
    @Override
    public void setNilJDBCSystemResourceArray(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            JDBCSystemResourceType target = null;
            target = (JDBCSystemResourceType)get_store().find_element_user(JDBCSYSTEMRESOURCE$156, i);
            if (target == null)
            {
                throw new IndexOutOfBoundsException();
            }
            target.setNil();
        }
    }
    
    /**
     * Inserts and returns a new empty value (as xml) as the ith "jdbc-system-resource" element
     */
    @Override
    public JDBCSystemResourceType insertNewJDBCSystemResource(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            JDBCSystemResourceType target = null;
            // Inserted at index i and returned empty for the caller to populate.
            target = (JDBCSystemResourceType)get_store().insert_element_user(JDBCSYSTEMRESOURCE$156, i);
            return target;
        }
    }
    
    /**
     * Appends and returns a new empty value (as xml) as the last "jdbc-system-resource" element
     */
    @Override
    public JDBCSystemResourceType addNewJDBCSystemResource()
    {
        synchronized (monitor())
        {
            check_orphaned();
            JDBCSystemResourceType target = null;
            // Appended as the last "jdbc-system-resource" element.
            target = (JDBCSystemResourceType)get_store().add_element_user(JDBCSYSTEMRESOURCE$156);
            return target;
        }
    }

}
