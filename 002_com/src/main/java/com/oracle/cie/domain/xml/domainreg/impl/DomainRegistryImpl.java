/*
 * Presents the domain-registry element as an ordered list of domain children, each a DomainRecord,
 * with index-based get, set, insert, append and remove, plus whole-array read and replace. The
 * list lives in the backing store and is addressed by the DOMAIN$0 name, so only domain elements
 * in the registry namespace are counted or returned. Each method checks with check_orphaned() that
 * the object is still attached. All methods except the whole-array setter also hold the monitor()
 * lock.
 */
package com.oracle.cie.domain.xml.domainreg.impl;

import com.oracle.cie.domain.xml.domainreg.DomainRecord;
import com.oracle.cie.domain.xml.domainreg.DomainRegistry;

public class DomainRegistryImpl extends org.apache.xmlbeans.impl.values.XmlComplexContentImpl implements DomainRegistry {
	private static final long serialVersionUID = 1L;
	public DomainRegistryImpl(org.apache.xmlbeans.SchemaType sType) {
        super(sType);
    }

    private static final javax.xml.namespace.QName DOMAIN$0 =
        new javax.xml.namespace.QName("http://xmlns.oracle.com/weblogic/domain-registry", "domain");


    /**
     * Gets array of all "domain" elements
     */
    public DomainRecord[] getDomainArray() {
        synchronized (monitor())
        {
            check_orphaned();
            java.util.List targetList = new java.util.ArrayList();
            // Matches are gathered in document order; with no domain children the result is a
            // zero-length array, never null.
            get_store().find_all_element_users(DOMAIN$0, targetList);
            DomainRecord[] result = new DomainRecord[targetList.size()];
            targetList.toArray(result);
            return result;
        }
    }

    /**
     * Gets ith "domain" element
     */
    public DomainRecord getDomainArray(int i) {
        synchronized (monitor())
        {
            check_orphaned();
            DomainRecord target = null;
            target = (DomainRecord)get_store().find_element_user(DOMAIN$0, i);
            // A missing element at i becomes IndexOutOfBoundsException instead of a null return;
            // for example, i equal to 2 when there are two domains.
            if (target == null)
            {
                throw new IndexOutOfBoundsException();
            }
            return target;
        }
    }

    /**
     * Returns number of "domain" element
     */
    public int sizeOfDomainArray() {
        synchronized (monitor())
        {
            check_orphaned();
            return get_store().count_elements(DOMAIN$0);
        }
    }

    /**
     * Sets array of all "domain" element
     */
    public void setDomainArray(DomainRecord[] domainArray) {
        check_orphaned();
        // The helper makes the domain children match the given array, replacing whatever list was
        // there before.
        arraySetterHelper(domainArray, DOMAIN$0);
    }

    /**
     * Sets ith "domain" element
     */
    public void setDomainArray(int i, DomainRecord domain) {
        synchronized (monitor())
        {
            check_orphaned();
            DomainRecord target = null;
            target = (DomainRecord)get_store().find_element_user(DOMAIN$0, i);
            if (target == null)
            {
                throw new IndexOutOfBoundsException();
            }
            // Overwrites the content of the existing ith element with that of the argument; the
            // store keeps its own element rather than adopting the argument object.
            target.set(domain);
        }
    }

    /**
     * Inserts and returns a new empty value (as xml) as the ith "domain" element
     */
    public DomainRecord insertNewDomain(int i) {
        synchronized (monitor())
        {
            check_orphaned();
            DomainRecord target = null;
            // The new record goes in before the current ith element; with three domains,
            // insertNewDomain(1) puts it at index 1 and moves the old entries 1 and 2 to indexes 2
            // and 3.
            target = (DomainRecord)get_store().insert_element_user(DOMAIN$0, i);
            return target;
        }
    }

    /**
     * Appends and returns a new empty value (as xml) as the last "domain" element
     */
    public DomainRecord addNewDomain() {
        synchronized (monitor())
        {
            check_orphaned();
            DomainRecord target = null;
            target = (DomainRecord)get_store().add_element_user(DOMAIN$0);
            return target;
        }
    }

    /**
     * Removes the ith "domain" element
     */
    public void removeDomain(int i) {
        synchronized (monitor())
        {
            check_orphaned();
            // Later entries shift down by one; after removing index 0 of three, the old index 1
            // becomes index 0.
            get_store().remove_element(DOMAIN$0, i);
        }
    }
}
