/*
 * Holds up to one of each of four child slots, and, or, requires and conflicts, all read and
 * written at index 0 through the XMLBeans store. The first two slots hold ConditionalOp nodes that
 * can nest further conditions, and the last two hold TemplateDep values. Getters return null for
 * an absent child, the isSet methods test presence by counting, setters create or overwrite the
 * first matching child, and the unset methods remove it. Each method except the setters takes the
 * monitor() lock and calls check_orphaned() before touching the store.
 */
package com.oracle.cie.domain.xml.template.impl;

/**
 * An XML dependency(@http://xmlns.oracle.com/weblogic/domain-template).
 *
 * This is a complex type.
 */
public class DependencyImpl extends org.apache.xmlbeans.impl.values.XmlComplexContentImpl implements com.oracle.cie.domain.xml.template.Dependency
{
    private static final long serialVersionUID = 1L;
    
    /**
     * Passes the bound schema type to the base class; all content lives in the store.
     */
    public DependencyImpl(org.apache.xmlbeans.SchemaType sType)
    {
        super(sType);
    }
    
    /**
     * These names are the same as those used by ConditionalOpImpl, so a dependency's children have
     * the same element names as those of a condition node.
     */
    private static final javax.xml.namespace.QName AND_QNAME = new javax.xml.namespace.QName("http://xmlns.oracle.com/weblogic/domain-template", "and");
    private static final javax.xml.namespace.QName OR_QNAME = new javax.xml.namespace.QName("http://xmlns.oracle.com/weblogic/domain-template", "or");
    private static final javax.xml.namespace.QName REQUIRES_QNAME = new javax.xml.namespace.QName("http://xmlns.oracle.com/weblogic/domain-template", "requires");
    private static final javax.xml.namespace.QName CONFLICTS_QNAME = new javax.xml.namespace.QName("http://xmlns.oracle.com/weblogic/domain-template", "conflicts");
    
    
    /**
     * Gets the "and" element
     */
    public com.oracle.cie.domain.xml.template.ConditionalOp getAnd()
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.oracle.cie.domain.xml.template.ConditionalOp target = null;
            // Looks only at index 0; any later and children that may exist are never returned by
            // this getter.
            target = (com.oracle.cie.domain.xml.template.ConditionalOp)get_store().find_element_user(AND_QNAME, 0);
            if (target == null)
            {
                return null;
            }
            return target;
        }
    }
    
    /**
     * True if has "and" element
     */
    public boolean isSetAnd()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // A count of zero means no and child; any positive count, even above one, gives true.
            return get_store().count_elements(AND_QNAME) != 0;
        }
    }
    
    /**
     * Sets the "and" element
     */
    public void setAnd(com.oracle.cie.domain.xml.template.ConditionalOp and)
    {
        // With the singleton kind, generatedSetterHelperImpl reuses the and child at index 0 if
        // one exists, or creates it, then copies the argument into it. It therefore never throws
        // for a missing child.
        generatedSetterHelperImpl(and, AND_QNAME, 0, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_SINGLETON);
    }
    
    /**
     * Appends and returns a new empty "and" element
     */
    public com.oracle.cie.domain.xml.template.ConditionalOp addNewAnd()
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.oracle.cie.domain.xml.template.ConditionalOp target = null;
            // Appends without checking for an existing and child, so calling it when one is
            // present leaves two, and getAnd and unsetAnd keep acting on the first. setAnd is the
            // way to replace the value in place.
            target = (com.oracle.cie.domain.xml.template.ConditionalOp)get_store().add_element_user(AND_QNAME);
            return target;
        }
    }
    
    /**
     * Unsets the "and" element
     */
    public void unsetAnd()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removes only the first and child, at index 0, along with everything nested in it.
            get_store().remove_element(AND_QNAME, 0);
        }
    }
    
    /**
     * Gets the "or" element
     */
    public com.oracle.cie.domain.xml.template.ConditionalOp getOr()
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.oracle.cie.domain.xml.template.ConditionalOp target = null;
            // A null result means no or child is present; isSetOr gives the same answer without
            // fetching the node.
            target = (com.oracle.cie.domain.xml.template.ConditionalOp)get_store().find_element_user(OR_QNAME, 0);
            if (target == null)
            {
                return null;
            }
            return target;
        }
    }
    
    /**
     * True if has "or" element
     */
    public boolean isSetOr()
    {
        synchronized (monitor())
        {
            check_orphaned();
            return get_store().count_elements(OR_QNAME) != 0;
        }
    }
    
    /**
     * Sets the "or" element
     */
    public void setOr(com.oracle.cie.domain.xml.template.ConditionalOp or)
    {
        // Creates the or child if absent, otherwise overwrites the first one by copying the
        // argument into it.
        generatedSetterHelperImpl(or, OR_QNAME, 0, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_SINGLETON);
    }
    
    /**
     * Appends and returns a new empty "or" element
     */
    public com.oracle.cie.domain.xml.template.ConditionalOp addNewOr()
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.oracle.cie.domain.xml.template.ConditionalOp target = null;
            // The returned node is empty, so isSetOr turns true at once while the condition it
            // holds is still blank.
            target = (com.oracle.cie.domain.xml.template.ConditionalOp)get_store().add_element_user(OR_QNAME);
            return target;
        }
    }
    
    /**
     * Unsets the "or" element
     */
    public void unsetOr()
    {
        synchronized (monitor())
        {
            check_orphaned();
            get_store().remove_element(OR_QNAME, 0);
        }
    }
    
    /**
     * Gets the "requires" element
     */
    public com.oracle.cie.domain.xml.template.TemplateDep getRequires()
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.oracle.cie.domain.xml.template.TemplateDep target = null;
            // Returns the first requires child, or null if there is none.
            target = (com.oracle.cie.domain.xml.template.TemplateDep)get_store().find_element_user(REQUIRES_QNAME, 0);
            if (target == null)
            {
                return null;
            }
            return target;
        }
    }
    
    /**
     * True if has "requires" element
     */
    public boolean isSetRequires()
    {
        synchronized (monitor())
        {
            check_orphaned();
            return get_store().count_elements(REQUIRES_QNAME) != 0;
        }
    }
    
    /**
     * Sets the "requires" element
     */
    public void setRequires(com.oracle.cie.domain.xml.template.TemplateDep requires)
    {
        // Copies the given TemplateDep, with its attributes and version ranges, into the requires
        // child at index 0, creating that child first when absent.
        generatedSetterHelperImpl(requires, REQUIRES_QNAME, 0, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_SINGLETON);
    }
    
    /**
     * Appends and returns a new empty "requires" element
     */
    public com.oracle.cie.domain.xml.template.TemplateDep addNewRequires()
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.oracle.cie.domain.xml.template.TemplateDep target = null;
            // Appends unconditionally, so with an existing requires child the new one sits at
            // index 1 and is not what getRequires returns.
            target = (com.oracle.cie.domain.xml.template.TemplateDep)get_store().add_element_user(REQUIRES_QNAME);
            return target;
        }
    }
    
    /**
     * Unsets the "requires" element
     */
    public void unsetRequires()
    {
        synchronized (monitor())
        {
            check_orphaned();
            get_store().remove_element(REQUIRES_QNAME, 0);
        }
    }
    
    /**
     * Gets the "conflicts" element
     */
    public com.oracle.cie.domain.xml.template.TemplateDep getConflicts()
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.oracle.cie.domain.xml.template.TemplateDep target = null;
            // The same index 0 lookup as getRequires but under the conflicts name, so requires and
            // conflicts children never stand in for each other.
            target = (com.oracle.cie.domain.xml.template.TemplateDep)get_store().find_element_user(CONFLICTS_QNAME, 0);
            if (target == null)
            {
                return null;
            }
            return target;
        }
    }
    
    /**
     * True if has "conflicts" element
     */
    public boolean isSetConflicts()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // True as soon as at least one conflicts child exists.
            return get_store().count_elements(CONFLICTS_QNAME) != 0;
        }
    }
    
    /**
     * Sets the "conflicts" element
     */
    public void setConflicts(com.oracle.cie.domain.xml.template.TemplateDep conflicts)
    {
        generatedSetterHelperImpl(conflicts, CONFLICTS_QNAME, 0, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_SINGLETON);
    }
    
    /**
     * Appends and returns a new empty "conflicts" element
     */
    public com.oracle.cie.domain.xml.template.TemplateDep addNewConflicts()
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.oracle.cie.domain.xml.template.TemplateDep target = null;
            // The new conflicts child has no attributes until name and the others are set on the
            // returned object.
            target = (com.oracle.cie.domain.xml.template.TemplateDep)get_store().add_element_user(CONFLICTS_QNAME);
            return target;
        }
    }
    
    /**
     * Unsets the "conflicts" element
     */
    public void unsetConflicts()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removes the first conflicts child and leaves any other slot as it is.
            get_store().remove_element(CONFLICTS_QNAME, 0);
        }
    }
}
