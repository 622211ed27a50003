/*
 * Models a type with an optional defaultJmsProvider child. It offers get, presence test, replace,
 * append and remove over the XMLBeans store. Each accessor checks for orphaning and runs under
 * monitor(), or delegates to the base setter helper, so no caller sees a half-changed tree.
 */
package com.oracle.cie.domain.xml.was.jms.impl;

import com.oracle.cie.domain.xml.was.jms.DefaultJmsProviderType;
import com.oracle.cie.domain.xml.was.jms.WasJmsType;

import javax.xml.namespace.QName;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;

/**
 * An XML type holding an optional defaultJmsProvider(@http://xmlns.oracle.com/cie/was/jms) element.
 *
 * This is a complex type.
 */
public class WasJmsTypeImpl extends XmlComplexContentImpl implements WasJmsType
{
	private static final long serialVersionUID = 1L;
	
	public WasJmsTypeImpl(SchemaType sType)
    {
        super(sType);
    }
    
    /**
     * The single key shared by all five accessors. Changing either the namespace or the local name
     * disconnects every one of them from the schema element at once.
     */
    private static final QName DEFAULTJMSPROVIDER$0 = 
        new QName("http://xmlns.oracle.com/cie/was/jms", "defaultJmsProvider");
    
    
    /**
     * Gets the "defaultJmsProvider" element
     */
    @Override
    public DefaultJmsProviderType getDefaultJmsProvider()
    {
        synchronized (monitor())
        {
            check_orphaned();
            DefaultJmsProviderType target = null;
            // Absence gives null rather than an exception, so callers either test
            // isSetDefaultJmsProvider first or handle null.
            target = (DefaultJmsProviderType)get_store().find_element_user(DEFAULTJMSPROVIDER$0, 0);
            if (target == null)
            {
                return null;
            }
            return target;
        }
    }
    
    /**
     * True if has "defaultJmsProvider" element
     */
    @Override
    public boolean isSetDefaultJmsProvider()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Counts the matching children instead of fetching one; any count above zero means the
            // element is present.
            return get_store().count_elements(DEFAULTJMSPROVIDER$0) != 0;
        }
    }
    
    /**
     * Sets the "defaultJmsProvider" element
     */
    @Override
    public void setDefaultJmsProvider(DefaultJmsProviderType defaultJmsProvider)
    {
        // The singleton kind overwrites the first matching child, or creates one when there is
        // none, and never adds a second.
        generatedSetterHelperImpl(defaultJmsProvider, DEFAULTJMSPROVIDER$0, 0, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_SINGLETON);
    }
    
    /**
     * Appends and returns a new empty "defaultJmsProvider" element
     */
    @Override
    public DefaultJmsProviderType addNewDefaultJmsProvider()
    {
        synchronized (monitor())
        {
            check_orphaned();
            DefaultJmsProviderType target = null;
            // Appends regardless of what already exists, so calling this when a child is present
            // leaves two; setDefaultJmsProvider replaces in place instead.
            target = (DefaultJmsProviderType)get_store().add_element_user(DEFAULTJMSPROVIDER$0);
            return target;
        }
    }
    
    /**
     * Unsets the "defaultJmsProvider" element
     */
    @Override
    public void unsetDefaultJmsProvider()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Only the child at index 0 is removed.
            get_store().remove_element(DEFAULTJMSPROVIDER$0, 0);
        }
    }
}
