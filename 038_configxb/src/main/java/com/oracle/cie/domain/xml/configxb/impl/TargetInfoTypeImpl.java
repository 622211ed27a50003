/*
 * Binds the complex type targetInfoType to three optional string children in the weblogic domain
 * namespace: target, module-type and compatibility-name. These accessors sit alongside those
 * inherited from ConfigurationTypeImpl. Every accessor takes the lock from monitor(), calls
 * check_orphaned(), and then works on the backing store through the child's qualified name, always
 * at index 0, the first match. Getters report an absent child as null, and the nil checks report
 * it as false. Setters overwrite the first child or append one when none exists, and unset removes
 * only the first child.
 */
package com.oracle.cie.domain.xml.configxb.impl;

import org.apache.xmlbeans.SchemaType;

/**
 * An XML targetInfoType(@http://xmlns.oracle.com/weblogic/domain).
 *
 * This is a complex type.
 */
public class TargetInfoTypeImpl extends ConfigurationTypeImpl implements com.oracle.cie.domain.xml.configxb.TargetInfoType
{
    private static final long serialVersionUID = 1L;
    
    /**
     * The schema type is handed unchanged to ConfigurationTypeImpl, which holds it for the
     * inherited behaviour.
     */
    public TargetInfoTypeImpl(SchemaType sType)
    {
        super(sType);
    }
    
    /**
     * The store matches both namespace and local name, so a target child in another namespace is
     * invisible to every target accessor below.
     */
    private static final javax.xml.namespace.QName TARGET_QNAME = new javax.xml.namespace.QName("http://xmlns.oracle.com/weblogic/domain", "target");
    
    
    /**
     * Gets the "target" element
     */
    public java.lang.String getTarget()
    {
        // Reads take the same lock as the setters, so a getter never sees a setter's find-then-add
        // half done by another thread on this object.
        synchronized (monitor())
        {
            // Runs before any store access, so a detached object fails here instead of reading or
            // editing a store it no longer belongs to.
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // Index 0 picks the first target child; if a document holds two, the second is never
            // read through this getter.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(TARGET_QNAME, 0);
            if (target == null)
            {
                // A null result means there is no target child at all; isSetTarget tests for
                // presence without reading the text.
                return null;
            }
            return target.getStringValue();
        }
    }
    
    /**
     * Gets (as xml) the "target" element
     */
    public org.apache.xmlbeans.XmlString xgetTarget()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlString target = null;
            target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(TARGET_QNAME, 0);
            // Yields null when there is no target child, otherwise the first one typed as
            // XmlString.
            return target;
        }
    }
    
    /**
     * True if the "target" element is nil
     */
    public boolean isNilTarget()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlString target = null;
            target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(TARGET_QNAME, 0);
            if (target == null)
            {
                // An absent child counts as not nil, so a false result does not show that the
                // element exists.
                return false;
            }
            return target.isNil();
        }
    }
    
    /**
     * True if has "target" element
     */
    public boolean isSetTarget()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Counts every target child, not just the first: with two children this stays true
            // after one unsetTarget call, because that call removes only index 0.
            return get_store().count_elements(TARGET_QNAME) != 0;
        }
    }
    
    /**
     * Sets the "target" element
     */
    public void setTarget(java.lang.String targetValue)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // Find-then-add keeps one child: with no target, setTarget("a") appends one, and a
            // later setTarget("b") rewrites that same element to b instead of adding a second.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(TARGET_QNAME, 0);
            if (target == null)
            {
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(TARGET_QNAME);
            }
            target.setStringValue(targetValue);
        }
    }
    
    /**
     * Sets (as xml) the "target" element
     */
    public void xsetTarget(org.apache.xmlbeans.XmlString targetValue)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlString target = null;
            target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(TARGET_QNAME, 0);
            if (target == null)
            {
                target = (org.apache.xmlbeans.XmlString)get_store().add_element_user(TARGET_QNAME);
            }
            // The given XmlString's content is copied into the stored element; the argument object
            // itself is not inserted into the document.
            target.set(targetValue);
        }
    }
    
    /**
     * Nils the "target" element
     */
    public void setNilTarget()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlString target = null;
            target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(TARGET_QNAME, 0);
            if (target == null)
            {
                // An absent child is created first, so after setNilTarget on an empty document
                // both isSetTarget and isNilTarget return true.
                target = (org.apache.xmlbeans.XmlString)get_store().add_element_user(TARGET_QNAME);
            }
            target.setNil();
        }
    }
    
    /**
     * Unsets the "target" element
     */
    public void unsetTarget()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Only the first target child goes, index 0; any later duplicates stay and keep
            // isSetTarget true.
            get_store().remove_element(TARGET_QNAME, 0);
        }
    }
    
    /**
     * Same namespace as target, local name module-type; every module-type accessor below looks
     * children up by this name.
     */
    private static final javax.xml.namespace.QName MODULETYPE_QNAME = new javax.xml.namespace.QName("http://xmlns.oracle.com/weblogic/domain", "module-type");
    
    
    /**
     * Gets the "module-type" element
     */
    public java.lang.String getModuleType()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // As with target, only the first module-type child is read, and null means none
            // exists.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(MODULETYPE_QNAME, 0);
            if (target == null)
            {
                return null;
            }
            return target.getStringValue();
        }
    }
    
    /**
     * Gets (as xml) the "module-type" element
     */
    public org.apache.xmlbeans.XmlString xgetModuleType()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlString target = null;
            target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(MODULETYPE_QNAME, 0);
            // Null when no module-type child exists.
            return target;
        }
    }
    
    /**
     * True if the "module-type" element is nil
     */
    public boolean isNilModuleType()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlString target = null;
            target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(MODULETYPE_QNAME, 0);
            if (target == null)
            {
                // Absent counts as not nil, so check isSetModuleType to tell an absent element
                // from a present, non-nil one.
                return false;
            }
            return target.isNil();
        }
    }
    
    /**
     * True if has "module-type" element
     */
    public boolean isSetModuleType()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // True if one or more module-type children exist, whatever their content or nil state.
            return get_store().count_elements(MODULETYPE_QNAME) != 0;
        }
    }
    
    /**
     * Sets the "module-type" element
     */
    public void setModuleType(java.lang.String moduleType)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // Overwrites the first module-type child if present, otherwise appends one, so
            // repeated calls never create duplicates.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(MODULETYPE_QNAME, 0);
            if (target == null)
            {
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(MODULETYPE_QNAME);
            }
            target.setStringValue(moduleType);
        }
    }
    
    /**
     * Sets (as xml) the "module-type" element
     */
    public void xsetModuleType(org.apache.xmlbeans.XmlString moduleType)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlString target = null;
            target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(MODULETYPE_QNAME, 0);
            if (target == null)
            {
                target = (org.apache.xmlbeans.XmlString)get_store().add_element_user(MODULETYPE_QNAME);
            }
            // Copies the content of the given value into the stored element.
            target.set(moduleType);
        }
    }
    
    /**
     * Nils the "module-type" element
     */
    public void setNilModuleType()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlString target = null;
            target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(MODULETYPE_QNAME, 0);
            // Creates the element when absent before nilling it, so isSetModuleType becomes true
            // as a side effect.
            if (target == null)
            {
                target = (org.apache.xmlbeans.XmlString)get_store().add_element_user(MODULETYPE_QNAME);
            }
            target.setNil();
        }
    }
    
    /**
     * Unsets the "module-type" element
     */
    public void unsetModuleType()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removes only index 0; earlier duplicates beyond the first remain.
            get_store().remove_element(MODULETYPE_QNAME, 0);
        }
    }
    
    /**
     * Local name compatibility-name in the same namespace; the compatibility-name accessors below
     * use it for all lookups.
     */
    private static final javax.xml.namespace.QName COMPATIBILITYNAME_QNAME = new javax.xml.namespace.QName("http://xmlns.oracle.com/weblogic/domain", "compatibility-name");
    
    
    /**
     * Gets the "compatibility-name" element
     */
    public java.lang.String getCompatibilityName()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // Reads just the first compatibility-name child; null stands for an absent element.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(COMPATIBILITYNAME_QNAME, 0);
            if (target == null)
            {
                return null;
            }
            return target.getStringValue();
        }
    }
    
    /**
     * Gets (as xml) the "compatibility-name" element
     */
    public org.apache.xmlbeans.XmlString xgetCompatibilityName()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlString target = null;
            target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(COMPATIBILITYNAME_QNAME, 0);
            // Null when the element is absent; otherwise the first compatibility-name child as
            // XmlString.
            return target;
        }
    }
    
    /**
     * True if the "compatibility-name" element is nil
     */
    public boolean isNilCompatibilityName()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlString target = null;
            target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(COMPATIBILITYNAME_QNAME, 0);
            if (target == null)
            {
                // Absent counts as not nil, as for the other two children.
                return false;
            }
            return target.isNil();
        }
    }
    
    /**
     * True if has "compatibility-name" element
     */
    public boolean isSetCompatibilityName()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Counts all compatibility-name children, so duplicates keep this true after a single
            // unset.
            return get_store().count_elements(COMPATIBILITYNAME_QNAME) != 0;
        }
    }
    
    /**
     * Sets the "compatibility-name" element
     */
    public void setCompatibilityName(java.lang.String compatibilityName)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // Find-or-append: the first child is rewritten if it exists, so the document keeps at
            // most the children it already had plus one new one when it had none.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(COMPATIBILITYNAME_QNAME, 0);
            if (target == null)
            {
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(COMPATIBILITYNAME_QNAME);
            }
            target.setStringValue(compatibilityName);
        }
    }
    
    /**
     * Sets (as xml) the "compatibility-name" element
     */
    public void xsetCompatibilityName(org.apache.xmlbeans.XmlString compatibilityName)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlString target = null;
            target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(COMPATIBILITYNAME_QNAME, 0);
            if (target == null)
            {
                target = (org.apache.xmlbeans.XmlString)get_store().add_element_user(COMPATIBILITYNAME_QNAME);
            }
            // Copies the argument's content into the stored element.
            target.set(compatibilityName);
        }
    }
    
    /**
     * Nils the "compatibility-name" element
     */
    public void setNilCompatibilityName()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlString target = null;
            target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(COMPATIBILITYNAME_QNAME, 0);
            // Appends the element when missing so that it can be marked nil, leaving
            // isSetCompatibilityName true.
            if (target == null)
            {
                target = (org.apache.xmlbeans.XmlString)get_store().add_element_user(COMPATIBILITYNAME_QNAME);
            }
            target.setNil();
        }
    }
    
    /**
     * Unsets the "compatibility-name" element
     */
    public void unsetCompatibilityName()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removes the first compatibility-name child only.
            get_store().remove_element(COMPATIBILITYNAME_QNAME, 0);
        }
    }
}
