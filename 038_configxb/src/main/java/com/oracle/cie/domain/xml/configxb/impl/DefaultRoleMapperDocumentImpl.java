/*
 * Gives access to an XML document whose content is a single default-role-mapper element. Reads and
 * appends go through the XMLBeans store under its monitor, after check_orphaned, while replacement
 * uses the library's singleton setter helper.
 */
package com.oracle.cie.domain.xml.configxb.impl;

import com.oracle.cie.domain.xml.configxb.DefaultRoleMapperDocument;
import com.oracle.cie.domain.xml.configxb.DefaultRoleMapperType;

import javax.xml.namespace.QName;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;

@SuppressWarnings("serial")
public class DefaultRoleMapperDocumentImpl extends XmlComplexContentImpl implements DefaultRoleMapperDocument
{
    private static final long serialVersionUID = 1L;
    
    public DefaultRoleMapperDocumentImpl(SchemaType sType)
    {
        super(sType);
    }
    
    /**
     * This key is used for every store lookup, so changing its namespace or local name would stop
     * existing documents from matching.
     */
    private static final QName DEFAULTROLEMAPPER =
        new QName("http://xmlns.oracle.com/weblogic/security/wls", "default-role-mapper");

    /**
     * Gets the "default-role-mapper" element
     */
    public DefaultRoleMapperType getDefaultRoleMapper()
    {
        synchronized (monitor())
        {
            check_orphaned();
            DefaultRoleMapperType target = null;
            // Index 0 selects the first matching child; the result is null when the document has
            // no such element yet.
            target = (DefaultRoleMapperType)get_store().find_element_user(DEFAULTROLEMAPPER, 0);
            if (target == null)
            {
                return null;
            }
            return target;
        }
    }
    
    /**
     * Sets the "default-role-mapper" element
     */
    public void setDefaultRoleMapper(DefaultRoleMapperType defaultRoleMapper)
    {
        // Singleton mode writes into the first element and adds one only when none exists, so
        // repeated calls keep a single child.
        generatedSetterHelperImpl(defaultRoleMapper, DEFAULTROLEMAPPER, 0, 
                org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_SINGLETON);
    }
    
    /**
     * Appends and returns a new empty "default-role-mapper" element
     */
    public DefaultRoleMapperType addNewDefaultRoleMapper()
    {
        synchronized (monitor())
        {
            check_orphaned();
            DefaultRoleMapperType target = null;
            // This appends without checking first, unlike the setter, so calling it when the
            // element already exists leaves two of them.
            target = (DefaultRoleMapperType)get_store().add_element_user(DEFAULTROLEMAPPER);
            return target;
        }
    }
}
