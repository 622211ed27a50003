/*
 * Wraps a document whose content is a single "schemamapper" element, keeping it in the XMLBeans
 * store inherited from XmlComplexContentImpl. Reading and appending lock monitor() and call
 * check_orphaned before they touch get_store(). The setter instead hands its work to
 * generatedSetterHelperImpl, targeting index 0, the same slot the getter reads.
 */
package com.oracle.cie.domain.xml.schemamapper.impl;

import com.oracle.cie.domain.xml.schemamapper.SchemaMapperType;
import com.oracle.cie.domain.xml.schemamapper.SchemamapperDocument;

import javax.xml.namespace.QName;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;

/**
 * A document containing one schemamapper(@schemamapper.xml.domain.cie.oracle.com)
 * element.
 *
 * This is a complex type.
 */
public class SchemamapperDocumentImpl extends XmlComplexContentImpl implements SchemamapperDocument
{
	private static final long serialVersionUID = 1L;

	public SchemamapperDocumentImpl(SchemaType sType)
    {
        super(sType);
    }
    
    /**
     * QName under which the element is stored; the getter, setter and appender all use this key,
     * so changing it moves every one of them together.
     */
    private static final QName SCHEMAMAPPER$0 = 
        new QName("schemamapper.xml.domain.cie.oracle.com", "schemamapper");
    
    
    /**
     * Gets the "schemamapper" element
     */
    public SchemaMapperType getSchemamapper()
    {
        synchronized (monitor())
        {
            check_orphaned();
            SchemaMapperType target = null;
            // Only the first element at index 0 is read. If the store holds none, null is returned
            // to the caller instead of an IndexOutOfBoundsException, so callers must check for
            // null.
            target = (SchemaMapperType)get_store().find_element_user(SCHEMAMAPPER$0, 0);
            if (target == null)
            {
                return null;
            }
            return target;
        }
    }
    
    /**
     * Sets the "schemamapper" element
     */
    public void setSchemamapper(SchemaMapperType schemamapper)
    {
        // Index 0 and the singleton kind make this write the same slot getSchemamapper reads.
        // Unlike the other two methods, it takes no monitor lock and makes no orphan check itself.
        generatedSetterHelperImpl(schemamapper, SCHEMAMAPPER$0, 0, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_SINGLETON);
    }
    
    /**
     * Appends and returns a new empty "schemamapper" element
     */
    public SchemaMapperType addNewSchemamapper()
    {
        synchronized (monitor())
        {
            check_orphaned();
            SchemaMapperType target = null;
            // add_element_user appends a new element even when one already exists, while
            // getSchemamapper keeps returning the one at index 0.
            target = (SchemaMapperType)get_store().add_element_user(SCHEMAMAPPER$0);
            return target;
        }
    }
}
