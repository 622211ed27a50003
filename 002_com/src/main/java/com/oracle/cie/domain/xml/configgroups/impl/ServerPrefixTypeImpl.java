/*
 * Binds a "server-prefix" element whose text content is held as a string by JavaStringHolderEx and
 * which also carries an optional non-negative integer "instances" attribute. Each accessor for
 * that attribute takes the object's monitor, calls check_orphaned, and then reads, adds or removes
 * the attribute in the store, as in the server group binding above. The getters prefer the
 * attribute in the document over the schema default. When neither exists they return null rather
 * than a number.
 */
package com.oracle.cie.domain.xml.configgroups.impl;

import org.apache.xmlbeans.XmlNonNegativeInteger;
import org.apache.xmlbeans.impl.values.JavaStringHolderEx;

public class ServerPrefixTypeImpl extends JavaStringHolderEx implements com.oracle.cie.domain.xml.configgroups.ServerPrefixType
{
    private static final long serialVersionUID = 1L;
    
    public ServerPrefixTypeImpl(org.apache.xmlbeans.SchemaType sType)
    {
        // The public constructor always passes true as the second argument, while the protected
        // one lets a subclass choose that flag.
        super(sType, true);
    }
    
    protected ServerPrefixTypeImpl(org.apache.xmlbeans.SchemaType sType, boolean b)
    {
        super(sType, b);
    }
    
    /**
     * "instances" is an unqualified attribute, so its QName uses the empty namespace; a namespaced
     * QName would not match it in the store.
     */
    private static final javax.xml.namespace.QName INSTANCES$0 = 
        new javax.xml.namespace.QName("", "instances");
    
    
    /**
     * Gets the "instances" attribute
     */
    @Override
    public java.math.BigInteger getInstances()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_attribute_user(INSTANCES$0);
            if (target == null)
            {
                // When the attribute is absent, the schema's declared default is used instead.
                target = (org.apache.xmlbeans.SimpleValue)get_default_attribute_value(INSTANCES$0);
            }
            if (target == null)
            {
                // With no attribute and no default this returns null instead of zero, so callers
                // must check for null before doing arithmetic.
                return null;
            }
            return target.getBigIntegerValue();
        }
    }
    
    /**
     * Gets (as xml) the "instances" attribute
     */
    @Override
    public XmlNonNegativeInteger xgetInstances()
    {
        synchronized (monitor())
        {
            check_orphaned();
            XmlNonNegativeInteger target = null;
            target = (XmlNonNegativeInteger)get_store().find_attribute_user(INSTANCES$0);
            if (target == null)
            {
                // Returns the default value object, or null when neither the attribute nor a
                // default exists.
                target = (XmlNonNegativeInteger)get_default_attribute_value(INSTANCES$0);
            }
            return target;
        }
    }
    
    /**
     * True if has "instances" attribute
     */
    @Override
    public boolean isSetInstances()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Counts only an attribute written in the document; a schema default does not make
            // this true.
            return get_store().find_attribute_user(INSTANCES$0) != null;
        }
    }
    
    /**
     * Sets the "instances" attribute
     */
    @Override
    public void setInstances(java.math.BigInteger instances)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_attribute_user(INSTANCES$0);
            if (target == null)
            {
                // Creates the attribute on first set, after which isSetInstances reports true.
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_attribute_user(INSTANCES$0);
            }
            target.setBigIntegerValue(instances);
        }
    }
    
    /**
     * Sets (as xml) the "instances" attribute
     */
    @Override
    public void xsetInstances(XmlNonNegativeInteger instances)
    {
        synchronized (monitor())
        {
            check_orphaned();
            XmlNonNegativeInteger target = null;
            target = (XmlNonNegativeInteger)get_store().find_attribute_user(INSTANCES$0);
            if (target == null)
            {
                target = (XmlNonNegativeInteger)get_store().add_attribute_user(INSTANCES$0);
            }
            // Copies the typed value's content into the stored attribute.
            target.set(instances);
        }
    }
    
    /**
     * Unsets the "instances" attribute
     */
    @Override
    public void unsetInstances()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // After removal getInstances falls back to the schema default, or null without one.
            get_store().remove_attribute(INSTANCES$0);
        }
    }
}
