/*
 * Backs one node of a recursive condition tree in the domain-template namespace. Its children are
 * any number of and and or elements, each again a ConditionalOp with the same four kinds of
 * children, plus any number of requires and conflicts elements holding TemplateDep values. Every
 * accessor reads or changes XML held by the underlying XMLBeans store through get_store(), keyed
 * by one of the four qualified names below, so returned objects stay bound to the document. Most
 * methods take the monitor() lock and call check_orphaned() first, so a node already removed from
 * its document fails before the store is touched.
 */
package com.oracle.cie.domain.xml.template.impl;

/**
 * An XML ConditionalOp(@http://xmlns.oracle.com/weblogic/domain-template).
 *
 * This is a complex type.
 */
public class ConditionalOpImpl extends org.apache.xmlbeans.impl.values.XmlComplexContentImpl implements com.oracle.cie.domain.xml.template.ConditionalOp
{
    private static final long serialVersionUID = 1L;
    
    /**
     * Hands the schema type this instance is bound to straight to the base class. No other state
     * is set up here, since all content lives in the store.
     */
    public ConditionalOpImpl(org.apache.xmlbeans.SchemaType sType)
    {
        super(sType);
    }
    
    /**
     * These are the element names used as store keys. All four share the domain-template
     * namespace, so a child with the same local name in another namespace is not matched by any
     * accessor here.
     */
    private static final javax.xml.namespace.QName AND_QNAME = new javax.xml.namespace.QName("http://xmlns.oracle.com/weblogic/domain-template", "and");
    private static final javax.xml.namespace.QName OR_QNAME = new javax.xml.namespace.QName("http://xmlns.oracle.com/weblogic/domain-template", "or");
    private static final javax.xml.namespace.QName REQUIRES_QNAME = new javax.xml.namespace.QName("http://xmlns.oracle.com/weblogic/domain-template", "requires");
    private static final javax.xml.namespace.QName CONFLICTS_QNAME = new javax.xml.namespace.QName("http://xmlns.oracle.com/weblogic/domain-template", "conflicts");
    
    
    /**
     * Gets array of all "and" elements
     */
    public com.oracle.cie.domain.xml.template.ConditionalOp[] getAndArray()
    {
        // Holding the shared lock stops other threads from changing the store between the lookup
        // and the copy into the array.
        synchronized (monitor())
        {
            check_orphaned();
            // find_all_element_users fills the list with matching direct children in document
            // order. The list is then copied into a typed array of exactly that size, so a node
            // with no and children gives a zero-length array, not null.
            java.util.List targetList = new java.util.ArrayList();
            get_store().find_all_element_users(AND_QNAME, targetList);
            com.oracle.cie.domain.xml.template.ConditionalOp[] result = new com.oracle.cie.domain.xml.template.ConditionalOp[targetList.size()];
            targetList.toArray(result);
            return result;
        }
    }
    
    /**
     * Gets ith "and" element
     */
    public com.oracle.cie.domain.xml.template.ConditionalOp getAndArray(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.oracle.cie.domain.xml.template.ConditionalOp target = null;
            // The store returns null rather than throwing when fewer than i+1 and children exist.
            // For example, with two and children, i = 2 finds nothing, and the check below turns
            // that into IndexOutOfBoundsException.
            target = (com.oracle.cie.domain.xml.template.ConditionalOp)get_store().find_element_user(AND_QNAME, i);
            if (target == null)
            {
                throw new IndexOutOfBoundsException();
            }
            return target;
        }
    }
    
    /**
     * Returns number of "and" element
     */
    public int sizeOfAndArray()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Counts only direct and children; and elements nested inside those children are not
            // included.
            return get_store().count_elements(AND_QNAME);
        }
    }
    
    /**
     * Sets array of all "and" element  WARNING: This method is not atomicaly synchronized.
     */
    public void setAndArray(com.oracle.cie.domain.xml.template.ConditionalOp[] andArray)
    {
        check_orphaned();
        // The orphan check runs outside any lock here. arraySetterHelper then replaces the whole
        // run of and children with copies of the given values, so afterwards the number of and
        // elements equals the array length.
        arraySetterHelper(andArray, AND_QNAME);
    }
    
    /**
     * Sets ith "and" element
     */
    public void setAndArray(int i, com.oracle.cie.domain.xml.template.ConditionalOp and)
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.oracle.cie.domain.xml.template.ConditionalOp target = null;
            // The same lookup as getAndArray(int): an index past the end throws instead of
            // appending a new element.
            target = (com.oracle.cie.domain.xml.template.ConditionalOp)get_store().find_element_user(AND_QNAME, i);
            if (target == null)
            {
                throw new IndexOutOfBoundsException();
            }
            // Overwrites the existing child by copying the argument's contents into it. The
            // caller's object is not inserted, so later changes to it do not reach this document.
            target.set(and);
        }
    }
    
    /**
     * Inserts and return a new empty value (as xml) as the ith "and" element
     */
    public com.oracle.cie.domain.xml.template.ConditionalOp insertNewAnd(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.oracle.cie.domain.xml.template.ConditionalOp target = null;
            // Creates an empty and child at position i among the and children and pushes the old
            // i-th and later ones back by one. With children A and B, insertNewAnd(1) gives A,
            // new, B, and B moves to index 2.
            target = (com.oracle.cie.domain.xml.template.ConditionalOp)get_store().insert_element_user(AND_QNAME, i);
            return target;
        }
    }
    
    /**
     * Appends and returns a new empty value (as xml) as the last "and" element
     */
    public com.oracle.cie.domain.xml.template.ConditionalOp addNewAnd()
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.oracle.cie.domain.xml.template.ConditionalOp target = null;
            // Appends after the last existing and child. The returned empty node is filled in by
            // further calls on it, for example addNewRequires on the result.
            target = (com.oracle.cie.domain.xml.template.ConditionalOp)get_store().add_element_user(AND_QNAME);
            return target;
        }
    }
    
    /**
     * Removes the ith "and" element
     */
    public void removeAnd(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removes the i-th and child together with everything nested inside it; each later and
            // child's index drops by one.
            get_store().remove_element(AND_QNAME, i);
        }
    }
    
    /**
     * Gets array of all "or" elements
     */
    public com.oracle.cie.domain.xml.template.ConditionalOp[] getOrArray()
    {
        // This follows the same pattern as the and accessors but is keyed by OR_QNAME. and and or
        // children are counted and indexed separately, so index 0 here is the first or child even
        // when and children come before it.
        synchronized (monitor())
        {
            check_orphaned();
            java.util.List targetList = new java.util.ArrayList();
            get_store().find_all_element_users(OR_QNAME, targetList);
            com.oracle.cie.domain.xml.template.ConditionalOp[] result = new com.oracle.cie.domain.xml.template.ConditionalOp[targetList.size()];
            targetList.toArray(result);
            return result;
        }
    }
    
    /**
     * Gets ith "or" element
     */
    public com.oracle.cie.domain.xml.template.ConditionalOp getOrArray(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.oracle.cie.domain.xml.template.ConditionalOp target = null;
            // A null from the store means i is out of range for or children alone; and, requires
            // and conflicts children do not count toward i.
            target = (com.oracle.cie.domain.xml.template.ConditionalOp)get_store().find_element_user(OR_QNAME, i);
            if (target == null)
            {
                throw new IndexOutOfBoundsException();
            }
            return target;
        }
    }
    
    /**
     * Returns number of "or" element
     */
    public int sizeOfOrArray()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // The result is independent of sizeOfAndArray; the two counts together give the number
            // of nested condition nodes directly under this one.
            return get_store().count_elements(OR_QNAME);
        }
    }
    
    /**
     * Sets array of all "or" element  WARNING: This method is not atomicaly synchronized.
     */
    public void setOrArray(com.oracle.cie.domain.xml.template.ConditionalOp[] orArray)
    {
        check_orphaned();
        // Passing an empty array leaves no or children, because the helper makes the or count
        // equal to the array length.
        arraySetterHelper(orArray, OR_QNAME);
    }
    
    /**
     * Sets ith "or" element
     */
    public void setOrArray(int i, com.oracle.cie.domain.xml.template.ConditionalOp or)
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.oracle.cie.domain.xml.template.ConditionalOp target = null;
            target = (com.oracle.cie.domain.xml.template.ConditionalOp)get_store().find_element_user(OR_QNAME, i);
            if (target == null)
            {
                throw new IndexOutOfBoundsException();
            }
            // set copies the argument's whole content, including any nested and or or children,
            // into the existing or element.
            target.set(or);
        }
    }
    
    /**
     * Inserts and return a new empty value (as xml) as the ith "or" element
     */
    public com.oracle.cie.domain.xml.template.ConditionalOp insertNewOr(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.oracle.cie.domain.xml.template.ConditionalOp target = null;
            // Unlike setOrArray(int, ...), this adds a new element instead of overwriting one, so
            // the or count grows by one.
            target = (com.oracle.cie.domain.xml.template.ConditionalOp)get_store().insert_element_user(OR_QNAME, i);
            return target;
        }
    }
    
    /**
     * Appends and returns a new empty value (as xml) as the last "or" element
     */
    public com.oracle.cie.domain.xml.template.ConditionalOp addNewOr()
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.oracle.cie.domain.xml.template.ConditionalOp target = null;
            // The new or node starts empty; until children are added to it, it holds no requires,
            // conflicts or nested conditions.
            target = (com.oracle.cie.domain.xml.template.ConditionalOp)get_store().add_element_user(OR_QNAME);
            return target;
        }
    }
    
    /**
     * Removes the ith "or" element
     */
    public void removeOr(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Deletes the whole subtree under the i-th or child. Indexes held by callers for later
            // or children become stale.
            get_store().remove_element(OR_QNAME, i);
        }
    }
    
    /**
     * Gets array of all "requires" elements
     */
    public com.oracle.cie.domain.xml.template.TemplateDep[] getRequiresArray()
    {
        // Children named requires are TemplateDep values rather than nested ConditionalOp nodes,
        // so recursion stops at them; each carries its own attributes and version-range list.
        synchronized (monitor())
        {
            check_orphaned();
            java.util.List targetList = new java.util.ArrayList();
            get_store().find_all_element_users(REQUIRES_QNAME, targetList);
            com.oracle.cie.domain.xml.template.TemplateDep[] result = new com.oracle.cie.domain.xml.template.TemplateDep[targetList.size()];
            targetList.toArray(result);
            return result;
        }
    }
    
    /**
     * Gets ith "requires" element
     */
    public com.oracle.cie.domain.xml.template.TemplateDep getRequiresArray(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.oracle.cie.domain.xml.template.TemplateDep target = null;
            // With no requires children at all, any i, including 0, ends in
            // IndexOutOfBoundsException.
            target = (com.oracle.cie.domain.xml.template.TemplateDep)get_store().find_element_user(REQUIRES_QNAME, i);
            if (target == null)
            {
                throw new IndexOutOfBoundsException();
            }
            return target;
        }
    }
    
    /**
     * Returns number of "requires" element
     */
    public int sizeOfRequiresArray()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Counts requires children of this node only, not those inside nested and or or nodes.
            return get_store().count_elements(REQUIRES_QNAME);
        }
    }
    
    /**
     * Sets array of all "requires" element  WARNING: This method is not atomicaly synchronized.
     */
    public void setRequiresArray(com.oracle.cie.domain.xml.template.TemplateDep[] requiresArray)
    {
        check_orphaned();
        // Each array entry is copied into the store, so the TemplateDep objects passed in remain
        // separate from the document afterwards.
        arraySetterHelper(requiresArray, REQUIRES_QNAME);
    }
    
    /**
     * Sets ith "requires" element
     */
    public void setRequiresArray(int i, com.oracle.cie.domain.xml.template.TemplateDep requires)
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.oracle.cie.domain.xml.template.TemplateDep target = null;
            target = (com.oracle.cie.domain.xml.template.TemplateDep)get_store().find_element_user(REQUIRES_QNAME, i);
            if (target == null)
            {
                throw new IndexOutOfBoundsException();
            }
            // This copies the given TemplateDep, with its attributes and version-range children,
            // into the existing requires element.
            target.set(requires);
        }
    }
    
    /**
     * Inserts and return a new empty value (as xml) as the ith "requires" element
     */
    public com.oracle.cie.domain.xml.template.TemplateDep insertNewRequires(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.oracle.cie.domain.xml.template.TemplateDep target = null;
            // The inserted requires element has no attributes yet; name, version and colocated are
            // set on the returned TemplateDep.
            target = (com.oracle.cie.domain.xml.template.TemplateDep)get_store().insert_element_user(REQUIRES_QNAME, i);
            return target;
        }
    }
    
    /**
     * Appends and returns a new empty value (as xml) as the last "requires" element
     */
    public com.oracle.cie.domain.xml.template.TemplateDep addNewRequires()
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.oracle.cie.domain.xml.template.TemplateDep target = null;
            // Appends after the last requires child regardless of where and, or or conflicts
            // children sit.
            target = (com.oracle.cie.domain.xml.template.TemplateDep)get_store().add_element_user(REQUIRES_QNAME);
            return target;
        }
    }
    
    /**
     * Removes the ith "requires" element
     */
    public void removeRequires(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Only the i-th requires child goes; conflicts children that share the TemplateDep
            // type are untouched, since they are keyed by a different name.
            get_store().remove_element(REQUIRES_QNAME, i);
        }
    }
    
    /**
     * Gets array of all "conflicts" elements
     */
    public com.oracle.cie.domain.xml.template.TemplateDep[] getConflictsArray()
    {
        // conflicts children use the same TemplateDep type as requires, and only the element name
        // stored under CONFLICTS_QNAME tells them apart.
        synchronized (monitor())
        {
            check_orphaned();
            java.util.List targetList = new java.util.ArrayList();
            get_store().find_all_element_users(CONFLICTS_QNAME, targetList);
            com.oracle.cie.domain.xml.template.TemplateDep[] result = new com.oracle.cie.domain.xml.template.TemplateDep[targetList.size()];
            targetList.toArray(result);
            return result;
        }
    }
    
    /**
     * Gets ith "conflicts" element
     */
    public com.oracle.cie.domain.xml.template.TemplateDep getConflictsArray(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.oracle.cie.domain.xml.template.TemplateDep target = null;
            // A null from the store means fewer than i+1 conflicts children exist, and it becomes
            // IndexOutOfBoundsException below.
            target = (com.oracle.cie.domain.xml.template.TemplateDep)get_store().find_element_user(CONFLICTS_QNAME, i);
            if (target == null)
            {
                throw new IndexOutOfBoundsException();
            }
            return target;
        }
    }
    
    /**
     * Returns number of "conflicts" element
     */
    public int sizeOfConflictsArray()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Counts direct conflicts children only.
            return get_store().count_elements(CONFLICTS_QNAME);
        }
    }
    
    /**
     * Sets array of all "conflicts" element  WARNING: This method is not atomicaly synchronized.
     */
    public void setConflictsArray(com.oracle.cie.domain.xml.template.TemplateDep[] conflictsArray)
    {
        check_orphaned();
        // Replaces every conflicts child at once; an empty array clears them all.
        arraySetterHelper(conflictsArray, CONFLICTS_QNAME);
    }
    
    /**
     * Sets ith "conflicts" element
     */
    public void setConflictsArray(int i, com.oracle.cie.domain.xml.template.TemplateDep conflicts)
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.oracle.cie.domain.xml.template.TemplateDep target = null;
            target = (com.oracle.cie.domain.xml.template.TemplateDep)get_store().find_element_user(CONFLICTS_QNAME, i);
            if (target == null)
            {
                throw new IndexOutOfBoundsException();
            }
            // The copy goes into the existing element, so it keeps its place among its siblings.
            target.set(conflicts);
        }
    }
    
    /**
     * Inserts and return a new empty value (as xml) as the ith "conflicts" element
     */
    public com.oracle.cie.domain.xml.template.TemplateDep insertNewConflicts(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.oracle.cie.domain.xml.template.TemplateDep target = null;
            // Position i counts conflicts children only, and the new element starts without
            // attributes.
            target = (com.oracle.cie.domain.xml.template.TemplateDep)get_store().insert_element_user(CONFLICTS_QNAME, i);
            return target;
        }
    }
    
    /**
     * Appends and returns a new empty value (as xml) as the last "conflicts" element
     */
    public com.oracle.cie.domain.xml.template.TemplateDep addNewConflicts()
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.oracle.cie.domain.xml.template.TemplateDep target = null;
            // The new element goes after the last conflicts child, so its index equals the count
            // taken just before the call.
            target = (com.oracle.cie.domain.xml.template.TemplateDep)get_store().add_element_user(CONFLICTS_QNAME);
            return target;
        }
    }
    
    /**
     * Removes the ith "conflicts" element
     */
    public void removeConflicts(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removes the i-th conflicts child; conflicts after it shift down by one index.
            get_store().remove_element(CONFLICTS_QNAME, i);
        }
    }
}
