/*
 * Holds exactly one was-jms child and reads, replaces or appends it through the XMLBeans store.
 * Each access checks the object is still attached and works under the shared monitor, so
 * concurrent callers see whole operations.
 */
package com.oracle.cie.domain.xml.was.jms.impl;

import com.oracle.cie.domain.xml.was.jms.WasJmsDocument;
import com.oracle.cie.domain.xml.was.jms.WasJmsType;

import javax.xml.namespace.QName;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;

/**
 * A document containing one was-jms(@http://xmlns.oracle.com/cie/was/jms) element.
 *
 * This is a complex type.
 */
public class WasJmsDocumentImpl extends XmlComplexContentImpl implements WasJmsDocument
{
	private static final long serialVersionUID = 1L;
	
	public WasJmsDocumentImpl(SchemaType sType)
    {
        super(sType);
    }
    
    /**
     * The qualified name that every store lookup uses. The namespace and the local name must both
     * match the schema element, or the lookups find nothing.
     */
    private static final QName WASJMS$0 = 
        new QName("http://xmlns.oracle.com/cie/was/jms", "was-jms");
    
    
    /**
     * Gets the "was-jms" element
     */
    @Override
    public WasJmsType getWasJms()
    {
        synchronized (monitor())
        {
            // Throws if this object has been cut loose from its tree, before the store is touched.
            check_orphaned();
            WasJmsType target = null;
            target = (WasJmsType)get_store().find_element_user(WASJMS$0, 0);
            // Slot 0 is the only position read, and an absent element comes back as null.
            if (target == null)
            {
                return null;
            }
            return target;
        }
    }
    
    /**
     * Sets the "was-jms" element
     */
    @Override
    public void setWasJms(WasJmsType wasJms)
    {
        // The singleton kind overwrites the element at index 0, or creates it when absent, rather
        // than appending another.
        generatedSetterHelperImpl(wasJms, WASJMS$0, 0, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_SINGLETON);
    }
    
    /**
     * Appends and returns a new empty "was-jms" element
     */
    @Override
    public WasJmsType addNewWasJms()
    {
        synchronized (monitor())
        {
            check_orphaned();
            WasJmsType target = null;
            target = (WasJmsType)get_store().add_element_user(WASJMS$0);
            return target;
        }
    }
}
