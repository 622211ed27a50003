/*
 * Gives typed access to a domain-info element: one domain-template-ref child, three repeating
 * child lists (extention-template-ref, selection-template-ref and install-comp-ref), and the
 * unqualified attributes appdir, javahome and mwhome. Every method reads or writes the shared
 * XmlBeans store rather than fields of its own, so a change shows at once through any other view
 * of the same XML. All accessors except the three whole-array setters take the store monitor, and
 * every accessor calls check_orphaned before touching the store. Repeating lists use zero-based
 * indexes counted only among elements with the same name.
 */
package com.oracle.cie.domain.xml.domaininfo.impl;

import com.oracle.cie.domain.xml.domaininfo.DomainInfo;
import com.oracle.cie.domain.xml.domaininfo.InstCompRef;
import com.oracle.cie.domain.xml.domaininfo.TemplateRef;

import javax.xml.namespace.QName;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;

/**
 * An XML domain-info(@http://xmlns.oracle.com/weblogic/domain-info).
 *
 * This is a complex type.
 */
public class DomainInfoImpl extends XmlComplexContentImpl implements DomainInfo {
    private static final long serialVersionUID = 1L;
    
    public DomainInfoImpl(SchemaType sType) {
        super(sType);
    }
    
    /**
     * Child elements are matched in the domain-info namespace; an element with the same local name
     * in another namespace is invisible to these accessors.
     */
    private static final QName DOMAIN_TEMPLATE_REF_QNAME = new QName("http://xmlns.oracle.com/weblogic/domain-info", "domain-template-ref");
    private static final QName EXTENTION_TEMPLATE_REF_QNAME = new QName("http://xmlns.oracle.com/weblogic/domain-info", "extention-template-ref");
    private static final QName SELECTION_TEMPLATE_REF_QNAME = new QName("http://xmlns.oracle.com/weblogic/domain-info", "selection-template-ref");
    private static final QName INSTALL_COMP_REF_QNAME = new QName("http://xmlns.oracle.com/weblogic/domain-info", "install-comp-ref");
    /**
     * The attribute names use the empty namespace, so only unprefixed attributes match; a
     * namespace-qualified appdir, javahome or mwhome is not found.
     */
    private static final QName APPDIR_QNAME = new QName("", "appdir");
    private static final QName JAVAHOME_QNAME = new QName("", "javahome");
    private static final QName MWHOME_QNAME = new QName("", "mwhome");
    
    /**
     * Gets the "domain-template-ref" element
     */
    public TemplateRef getDomainTemplateRef() {
        // Holding the store monitor keeps this lookup from interleaving with writes made by other
        // threads to the same document.
        synchronized (monitor()) {
            check_orphaned();
            com.oracle.cie.domain.xml.domaininfo.TemplateRef target = null;
            // Only index 0 is looked up. A missing element yields null instead of an exception,
            // unlike the indexed list getters below.
            target = (com.oracle.cie.domain.xml.domaininfo.TemplateRef)get_store().find_element_user(DOMAIN_TEMPLATE_REF_QNAME, 0);
            if (target == null) {
                return null;
            }
            return target;
        }
    }
    
    /**
     * Sets the "domain-template-ref" element
     */
    public void setDomainTemplateRef(com.oracle.cie.domain.xml.domaininfo.TemplateRef domainTemplateRef) {
        // The singleton helper copies the argument's content into the existing first
        // domain-template-ref, adding the element first when none exists.
        generatedSetterHelperImpl(domainTemplateRef, DOMAIN_TEMPLATE_REF_QNAME, 0, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_SINGLETON);
    }
    
    /**
     * Appends and returns a new empty "domain-template-ref" element
     */
    public TemplateRef addNewDomainTemplateRef() {
        synchronized (monitor()) {
            check_orphaned();
            com.oracle.cie.domain.xml.domaininfo.TemplateRef target = null;
            // The new empty element is appended without checking for an existing one.
            // getDomainTemplateRef keeps returning only the first match, so a second call leaves
            // an extra element that it never reads.
            target = (com.oracle.cie.domain.xml.domaininfo.TemplateRef)get_store().add_element_user(DOMAIN_TEMPLATE_REF_QNAME);
            return target;
        }
    }
    
    /**
     * Gets array of all "extention-template-ref" elements
     */
    public TemplateRef[] getExtentionTemplateRefArray() {
        synchronized (monitor()) {
            check_orphaned();
            java.util.List targetList = new java.util.ArrayList();
            // The store fills the list in document order. The returned array is a snapshot: later
            // adds or removals do not change its length, though each entry is the live element.
            get_store().find_all_element_users(EXTENTION_TEMPLATE_REF_QNAME, targetList);
            com.oracle.cie.domain.xml.domaininfo.TemplateRef[] result = new com.oracle.cie.domain.xml.domaininfo.TemplateRef[targetList.size()];
            targetList.toArray(result);
            return result;
        }
    }
    
    /**
     * Gets ith "extention-template-ref" element
     */
    public TemplateRef getExtentionTemplateRefArray(int i) {
        synchronized (monitor()) {
            check_orphaned();
            com.oracle.cie.domain.xml.domaininfo.TemplateRef target = null;
            // The store returns null for an index past the last match, and this turns that into
            // IndexOutOfBoundsException. With two elements, index 1 returns the second and index 2
            // throws.
            target = (com.oracle.cie.domain.xml.domaininfo.TemplateRef)get_store().find_element_user(EXTENTION_TEMPLATE_REF_QNAME, i);
            if (target == null) {
                throw new IndexOutOfBoundsException();
            }
            return target;
        }
    }
    
    /**
     * Returns number of "extention-template-ref" element
     */
    public int sizeOfExtentionTemplateRefArray() {
        synchronized (monitor()) {
            check_orphaned();
            // Counts only direct children with this exact name, so valid indexes for the indexed
            // methods run from 0 to this count minus one.
            return get_store().count_elements(EXTENTION_TEMPLATE_REF_QNAME);
        }
    }
    
    /**
     * Sets array of all "extention-template-ref" element  WARNING: This method is not atomicaly synchronized.
     */
    public void setExtentionTemplateRefArray(com.oracle.cie.domain.xml.domaininfo.TemplateRef[] extentionTemplateRefArray) {
        check_orphaned();
        // Afterwards the number of extention-template-ref elements equals the array length, so
        // passing an empty array removes them all.
        arraySetterHelper(extentionTemplateRefArray, EXTENTION_TEMPLATE_REF_QNAME);
    }
    
    /**
     * Sets ith "extention-template-ref" element
     */
    public void setExtentionTemplateRefArray(int i, com.oracle.cie.domain.xml.domaininfo.TemplateRef extentionTemplateRef) {
        synchronized (monitor()) {
            check_orphaned();
            com.oracle.cie.domain.xml.domaininfo.TemplateRef target = null;
            // The ith element must already exist. This replaces its content in place rather than
            // inserting, so the element count stays the same.
            target = (com.oracle.cie.domain.xml.domaininfo.TemplateRef)get_store().find_element_user(EXTENTION_TEMPLATE_REF_QNAME, i);
            if (target == null) {
                throw new IndexOutOfBoundsException();
            }
            // set copies the argument's content into the stored element; the stored element, not
            // the argument, is what belongs to this document.
            target.set(extentionTemplateRef);
        }
    }
    
    /**
     * Inserts and returns a new empty value (as xml) as the ith "extention-template-ref" element
     */
    public TemplateRef insertNewExtentionTemplateRef(int i) {
        synchronized (monitor()) {
            check_orphaned();
            com.oracle.cie.domain.xml.domaininfo.TemplateRef target = null;
            // The new element goes before the current ith one and shifts it and those after it up
            // by one. With three elements, inserting at 1 moves old indexes 1 and 2 to 2 and 3,
            // and the size becomes 4.
            target = (com.oracle.cie.domain.xml.domaininfo.TemplateRef)get_store().insert_element_user(EXTENTION_TEMPLATE_REF_QNAME, i);
            return target;
        }
    }
    
    /**
     * Appends and returns a new empty value (as xml) as the last "extention-template-ref" element
     */
    public TemplateRef addNewExtentionTemplateRef() {
        synchronized (monitor()) {
            check_orphaned();
            com.oracle.cie.domain.xml.domaininfo.TemplateRef target = null;
            // Appends after the last extention-template-ref, so the new element's index equals the
            // count taken just before the call.
            target = (com.oracle.cie.domain.xml.domaininfo.TemplateRef)get_store().add_element_user(EXTENTION_TEMPLATE_REF_QNAME);
            return target;
        }
    }
    
    /**
     * Removes the ith "extention-template-ref" element
     */
    public void removeExtentionTemplateRef(int i) {
        synchronized (monitor()) {
            check_orphaned();
            // Removal shifts later elements down by one. A forward loop that removes by increasing
            // index therefore skips every other element; removing from the highest index down
            // avoids that.
            get_store().remove_element(EXTENTION_TEMPLATE_REF_QNAME, i);
        }
    }
    
    /**
     * Gets array of all "selection-template-ref" elements
     */
    public TemplateRef[] getSelectionTemplateRefArray() {
        synchronized (monitor()) {
            check_orphaned();
            java.util.List targetList = new java.util.ArrayList();
            // Collects only selection-template-ref children, in document order, into a fresh array
            // that later list changes do not resize.
            get_store().find_all_element_users(SELECTION_TEMPLATE_REF_QNAME, targetList);
            com.oracle.cie.domain.xml.domaininfo.TemplateRef[] result = new com.oracle.cie.domain.xml.domaininfo.TemplateRef[targetList.size()];
            targetList.toArray(result);
            return result;
        }
    }
    
    /**
     * Gets ith "selection-template-ref" element
     */
    public TemplateRef getSelectionTemplateRefArray(int i) {
        synchronized (monitor()) {
            check_orphaned();
            com.oracle.cie.domain.xml.domaininfo.TemplateRef target = null;
            // An index at or past sizeOfSelectionTemplateRefArray makes the store return null,
            // which is reported as IndexOutOfBoundsException.
            target = (com.oracle.cie.domain.xml.domaininfo.TemplateRef)get_store().find_element_user(SELECTION_TEMPLATE_REF_QNAME, i);
            if (target == null) {
                throw new IndexOutOfBoundsException();
            }
            return target;
        }
    }
    
    /**
     * Returns number of "selection-template-ref" element
     */
    public int sizeOfSelectionTemplateRefArray() {
        synchronized (monitor()) {
            check_orphaned();
            // This count is separate from the extention-template-ref count even though both lists
            // hold TemplateRef values.
            return get_store().count_elements(SELECTION_TEMPLATE_REF_QNAME);
        }
    }
    
    /**
     * Sets array of all "selection-template-ref" element  WARNING: This method is not atomicaly synchronized.
     */
    public void setSelectionTemplateRefArray(com.oracle.cie.domain.xml.domaininfo.TemplateRef[] selectionTemplateRefArray) {
        check_orphaned();
        // Replaces the whole selection-template-ref list with the array's contents; the element
        // count afterwards equals the array length.
        arraySetterHelper(selectionTemplateRefArray, SELECTION_TEMPLATE_REF_QNAME);
    }
    
    /**
     * Sets ith "selection-template-ref" element
     */
    public void setSelectionTemplateRefArray(int i, com.oracle.cie.domain.xml.domaininfo.TemplateRef selectionTemplateRef) {
        synchronized (monitor()) {
            check_orphaned();
            com.oracle.cie.domain.xml.domaininfo.TemplateRef target = null;
            // Overwrites an existing element in place and throws when index i has no element, so
            // use the insert or add methods to grow the list.
            target = (com.oracle.cie.domain.xml.domaininfo.TemplateRef)get_store().find_element_user(SELECTION_TEMPLATE_REF_QNAME, i);
            if (target == null) {
                throw new IndexOutOfBoundsException();
            }
            target.set(selectionTemplateRef);
        }
    }
    
    /**
     * Inserts and returns a new empty value (as xml) as the ith "selection-template-ref" element
     */
    public TemplateRef insertNewSelectionTemplateRef(int i) {
        synchronized (monitor()) {
            check_orphaned();
            com.oracle.cie.domain.xml.domaininfo.TemplateRef target = null;
            // The returned element is empty and the caller fills it; elements that were at
            // positions i and above each move up by one.
            target = (com.oracle.cie.domain.xml.domaininfo.TemplateRef)get_store().insert_element_user(SELECTION_TEMPLATE_REF_QNAME, i);
            return target;
        }
    }
    
    /**
     * Appends and returns a new empty value (as xml) as the last "selection-template-ref" element
     */
    public TemplateRef addNewSelectionTemplateRef() {
        synchronized (monitor()) {
            check_orphaned();
            com.oracle.cie.domain.xml.domaininfo.TemplateRef target = null;
            // The new element lands after the last selection-template-ref, regardless of where the
            // other child lists sit.
            target = (com.oracle.cie.domain.xml.domaininfo.TemplateRef)get_store().add_element_user(SELECTION_TEMPLATE_REF_QNAME);
            return target;
        }
    }
    
    /**
     * Removes the ith "selection-template-ref" element
     */
    public void removeSelectionTemplateRef(int i) {
        synchronized (monitor()) {
            check_orphaned();
            // Later selection-template-ref indexes drop by one after this call; the other lists
            // keep their indexes.
            get_store().remove_element(SELECTION_TEMPLATE_REF_QNAME, i);
        }
    }
    
    /**
     * Gets array of all "install-comp-ref" elements
     */
    public InstCompRef[] getInstallCompRefArray() {
        synchronized (monitor()) {
            check_orphaned();
            java.util.List targetList = new java.util.ArrayList();
            // Only install-comp-ref children are gathered; the two template-ref lists are counted
            // and indexed separately from this one.
            get_store().find_all_element_users(INSTALL_COMP_REF_QNAME, targetList);
            com.oracle.cie.domain.xml.domaininfo.InstCompRef[] result = new com.oracle.cie.domain.xml.domaininfo.InstCompRef[targetList.size()];
            targetList.toArray(result);
            return result;
        }
    }
    
    /**
     * Gets ith "install-comp-ref" element
     */
    public InstCompRef getInstallCompRefArray(int i) {
        synchronized (monitor()) {
            check_orphaned();
            com.oracle.cie.domain.xml.domaininfo.InstCompRef target = null;
            // An index at or past sizeOfInstallCompRefArray has no element and throws
            // IndexOutOfBoundsException instead of returning null.
            target = (com.oracle.cie.domain.xml.domaininfo.InstCompRef)get_store().find_element_user(INSTALL_COMP_REF_QNAME, i);
            if (target == null) {
                throw new IndexOutOfBoundsException();
            }
            return target;
        }
    }
    
    /**
     * Returns number of "install-comp-ref" element
     */
    public int sizeOfInstallCompRefArray() {
        synchronized (monitor()) {
            check_orphaned();
            // Gives the upper bound for the indexed install-comp-ref methods: valid indexes are 0
            // to this count minus one.
            return get_store().count_elements(INSTALL_COMP_REF_QNAME);
        }
    }
    
    /**
     * Sets array of all "install-comp-ref" element  WARNING: This method is not atomicaly synchronized.
     */
    public void setInstallCompRefArray(com.oracle.cie.domain.xml.domaininfo.InstCompRef[] installCompRefArray) {
        check_orphaned();
        // The element count afterwards equals the array length, so shorter arrays remove trailing
        // install-comp-ref elements and longer ones add them.
        arraySetterHelper(installCompRefArray, INSTALL_COMP_REF_QNAME);
    }
    
    /**
     * Sets ith "install-comp-ref" element
     */
    public void setInstallCompRefArray(int i, com.oracle.cie.domain.xml.domaininfo.InstCompRef installCompRef) {
        synchronized (monitor()) {
            check_orphaned();
            com.oracle.cie.domain.xml.domaininfo.InstCompRef target = null;
            // The lookup must succeed before anything is written, so a bad index leaves the list
            // untouched.
            target = (com.oracle.cie.domain.xml.domaininfo.InstCompRef)get_store().find_element_user(INSTALL_COMP_REF_QNAME, i);
            if (target == null) {
                throw new IndexOutOfBoundsException();
            }
            target.set(installCompRef);
        }
    }
    
    /**
     * Inserts and returns a new empty value (as xml) as the ith "install-comp-ref" element
     */
    public InstCompRef insertNewInstallCompRef(int i) {
        synchronized (monitor()) {
            check_orphaned();
            com.oracle.cie.domain.xml.domaininfo.InstCompRef target = null;
            // With two elements, inserting at 0 places the new one first and moves the old ones to
            // indexes 1 and 2.
            target = (com.oracle.cie.domain.xml.domaininfo.InstCompRef)get_store().insert_element_user(INSTALL_COMP_REF_QNAME, i);
            return target;
        }
    }
    
    /**
     * Appends and returns a new empty value (as xml) as the last "install-comp-ref" element
     */
    public InstCompRef addNewInstallCompRef() {
        synchronized (monitor()) {
            check_orphaned();
            com.oracle.cie.domain.xml.domaininfo.InstCompRef target = null;
            // Appends an empty install-comp-ref that the caller must fill in through the returned
            // object.
            target = (com.oracle.cie.domain.xml.domaininfo.InstCompRef)get_store().add_element_user(INSTALL_COMP_REF_QNAME);
            return target;
        }
    }
    
    /**
     * Removes the ith "install-comp-ref" element
     */
    public void removeInstallCompRef(int i) {
        synchronized (monitor()) {
            check_orphaned();
            // Indexes of install-comp-ref elements after i each drop by one.
            get_store().remove_element(INSTALL_COMP_REF_QNAME, i);
        }
    }
    
    /**
     * Gets the "appdir" attribute
     */
    public java.lang.String getAppdir() {
        synchronized (monitor()) {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // The store returns null when the appdir attribute is absent, so a null result means
            // the attribute is not set.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_attribute_user(APPDIR_QNAME);
            if (target == null) {
                return null;
            }
            // getStringValue returns the attribute's text as a Java String.
            return target.getStringValue();
        }
    }
    
    /**
     * Gets (as xml) the "appdir" attribute
     */
    public org.apache.xmlbeans.XmlString xgetAppdir() {
        synchronized (monitor()) {
            check_orphaned();
            org.apache.xmlbeans.XmlString target = null;
            // Returns the live XmlString for the attribute, or null when it is absent, since there
            // is no null check; writing to the returned object changes the document directly.
            target = (org.apache.xmlbeans.XmlString)get_store().find_attribute_user(APPDIR_QNAME);
            return target;
        }
    }
    
    /**
     * Sets the "appdir" attribute
     */
    public void setAppdir(java.lang.String appdir) {
        synchronized (monitor()) {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // The attribute is created only when the lookup finds none, so repeated calls update a
            // single appdir attribute rather than adding duplicates.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_attribute_user(APPDIR_QNAME);
            if (target == null) {
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_attribute_user(APPDIR_QNAME);
            }
            target.setStringValue(appdir);
        }
    }
    
    /**
     * Sets (as xml) the "appdir" attribute
     */
    public void xsetAppdir(org.apache.xmlbeans.XmlString appdir) {
        synchronized (monitor()) {
            check_orphaned();
            org.apache.xmlbeans.XmlString target = null;
            target = (org.apache.xmlbeans.XmlString)get_store().find_attribute_user(APPDIR_QNAME);
            if (target == null) {
                target = (org.apache.xmlbeans.XmlString)get_store().add_attribute_user(APPDIR_QNAME);
            }
            // set copies the given XmlString's value into the attribute object held by the store.
            target.set(appdir);
        }
    }
    
    /**
     * Gets the "javahome" attribute
     */
    public java.lang.String getJavahome() {
        synchronized (monitor()) {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // javahome follows the same rules as appdir: null when absent, and created on the
            // first write.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_attribute_user(JAVAHOME_QNAME);
            if (target == null) {
                return null;
            }
            return target.getStringValue();
        }
    }
    
    /**
     * Gets (as xml) the "javahome" attribute
     */
    public org.apache.xmlbeans.XmlString xgetJavahome() {
        synchronized (monitor()) {
            check_orphaned();
            org.apache.xmlbeans.XmlString target = null;
            // Null when javahome is absent; otherwise the live attribute object.
            target = (org.apache.xmlbeans.XmlString)get_store().find_attribute_user(JAVAHOME_QNAME);
            return target;
        }
    }
    
    /**
     * Sets the "javahome" attribute
     */
    public void setJavahome(java.lang.String javahome) {
        synchronized (monitor()) {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // As with appdir, there is no isSet or unset for javahome here, so this class can add
            // or change the attribute but not remove it.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_attribute_user(JAVAHOME_QNAME);
            if (target == null) {
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_attribute_user(JAVAHOME_QNAME);
            }
            target.setStringValue(javahome);
        }
    }
    
    /**
     * Sets (as xml) the "javahome" attribute
     */
    public void xsetJavahome(org.apache.xmlbeans.XmlString javahome) {
        synchronized (monitor()) {
            check_orphaned();
            org.apache.xmlbeans.XmlString target = null;
            target = (org.apache.xmlbeans.XmlString)get_store().find_attribute_user(JAVAHOME_QNAME);
            if (target == null) {
                // Creates the attribute on the first xset, then copies the given value into it.
                target = (org.apache.xmlbeans.XmlString)get_store().add_attribute_user(JAVAHOME_QNAME);
            }
            target.set(javahome);
        }
    }
    
    /**
     * Gets the "mwhome" attribute
     */
    public java.lang.String getMwhome() {
        synchronized (monitor()) {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // A null result means mwhome is absent, which matches isSetMwhome returning false.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_attribute_user(MWHOME_QNAME);
            if (target == null) {
                return null;
            }
            return target.getStringValue();
        }
    }
    
    /**
     * Gets (as xml) the "mwhome" attribute
     */
    public org.apache.xmlbeans.XmlString xgetMwhome() {
        synchronized (monitor()) {
            check_orphaned();
            org.apache.xmlbeans.XmlString target = null;
            // Returns the live attribute object, or null when mwhome is unset.
            target = (org.apache.xmlbeans.XmlString)get_store().find_attribute_user(MWHOME_QNAME);
            return target;
        }
    }
    
    /**
     * True if has "mwhome" attribute
     */
    public boolean isSetMwhome() {
        synchronized (monitor()) {
            check_orphaned();
            // Tests presence only, regardless of the attribute's value; it becomes false after
            // unsetMwhome.
            return get_store().find_attribute_user(MWHOME_QNAME) != null;
        }
    }
    
    /**
     * Sets the "mwhome" attribute
     */
    public void setMwhome(java.lang.String mwhome) {
        synchronized (monitor()) {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_attribute_user(MWHOME_QNAME);
            // Adds mwhome when it is absent, so calling setMwhome after unsetMwhome brings the
            // attribute back.
            if (target == null) {
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_attribute_user(MWHOME_QNAME);
            }
            target.setStringValue(mwhome);
        }
    }
    
    /**
     * Sets (as xml) the "mwhome" attribute
     */
    public void xsetMwhome(org.apache.xmlbeans.XmlString mwhome) {
        synchronized (monitor()) {
            check_orphaned();
            org.apache.xmlbeans.XmlString target = null;
            target = (org.apache.xmlbeans.XmlString)get_store().find_attribute_user(MWHOME_QNAME);
            // Creates the attribute when it is missing, then copies the given value into it.
            if (target == null) {
                target = (org.apache.xmlbeans.XmlString)get_store().add_attribute_user(MWHOME_QNAME);
            }
            target.set(mwhome);
        }
    }
    
    /**
     * Unsets the "mwhome" attribute
     */
    public void unsetMwhome() {
        synchronized (monitor()) {
            check_orphaned();
            // Removes the attribute; afterwards getMwhome and xgetMwhome return null and
            // isSetMwhome returns false.
            get_store().remove_attribute(MWHOME_QNAME);
        }
    }
}
