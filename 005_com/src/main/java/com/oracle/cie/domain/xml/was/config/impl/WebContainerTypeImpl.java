/*
 * Binds a web container XML element with one "properties" child element, which can be read,
 * checked for, replaced, added or removed through the underlying XMLBeans store. Each accessor
 * locks the object's monitor and checks that it is not orphaned before touching the store, so
 * calls from several threads on the same document are serialized.
 */
package com.oracle.cie.domain.xml.was.config.impl;

import com.oracle.cie.domain.xml.was.config.PropertiesType;
import com.oracle.cie.domain.xml.was.config.WebContainerType;

import javax.xml.namespace.QName;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;

public class WebContainerTypeImpl extends XmlComplexContentImpl implements WebContainerType {
    private static final long serialVersionUID = 1L;
    
    public WebContainerTypeImpl(SchemaType sType) {
        super(sType);
    }
    
    /**
     * Qualified name shared by every accessor to locate the child element in the store.
     */
    private static final QName PROPERTIES$0 = new QName("http://xmlns.oracle.com/cie/was/config", "properties");

    @Override
    public PropertiesType getProperties() {
        synchronized (monitor()) {
            check_orphaned();
            PropertiesType target = null;
            // Index 0 selects the first matching child; the store yields null when none exists.
            target = (PropertiesType) get_store().find_element_user(PROPERTIES$0, 0);
            if (target == null) {
                return null;
            }
            return target;
        }
    }
    
    @Override
    public boolean isSetProperties() {
        synchronized (monitor()) {
            check_orphaned();
            return get_store().count_elements(PROPERTIES$0) != 0;
        }
    }

    @Override
    public void setProperties(PropertiesType properties) {
        generatedSetterHelperImpl(properties, PROPERTIES$0, 0, (short) 1);
    }

    @Override
    public PropertiesType addNewProperties() {
        synchronized (monitor()) {
            check_orphaned();
            PropertiesType target = null;
            // Appends a new element after any existing ones, and getProperties still returns only
            // the first.
            target = (PropertiesType) get_store().add_element_user(PROPERTIES$0);
            return target;
        }
    }

    @Override
    public void unsetProperties() {
        synchronized (monitor()) {
            check_orphaned();
            // Removes only the first matching child, at index 0.
            get_store().remove_element(PROPERTIES$0, 0);
        }
    }
}
