/*
 * Adds one optional boolean child element, strict-ownership-check, to the migratable target
 * element that the parent class handles. Each accessor locks monitor(), calls check_orphaned(),
 * and acts on the first element with that name. The getter gives false when the element is absent
 * and xget gives null; set and xset update the element or create it; isSet counts it and unset
 * removes it.
 */
package com.oracle.cie.domain.xml.configxb.impl;

import com.oracle.cie.domain.xml.configxb.JTAMigratableTargetType;

import javax.xml.namespace.QName;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.SimpleValue;
import org.apache.xmlbeans.XmlBoolean;

/**
 * An XML JTAMigratableTargetType(@http://xmlns.oracle.com/weblogic/domain).
 *
 * This is a complex type.
 */
public class JTAMigratableTargetTypeImpl extends MigratableTargetTypeImpl implements JTAMigratableTargetType {
private static final long serialVersionUID = 1L;

    public JTAMigratableTargetTypeImpl(SchemaType sType) {
        super(sType);
    }

    /**
     * The only key used by this class's accessors; every other element comes from the parent.
     */
    private static final QName STRICTOWNERSHIPCHECK$0 = 
        new QName("http://xmlns.oracle.com/weblogic/domain", "strict-ownership-check");


    /**
     * Gets the "strict-ownership-check" element
     */
    public boolean getStrictOwnershipCheck() {
        synchronized (monitor()) {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue)get_store().find_element_user(STRICTOWNERSHIPCHECK$0, 0);
            // An absent element reads as false, the same as an explicit false;
            // isSetStrictOwnershipCheck tells the two apart.
            if (target == null) {
                return false;
            }
            return target.getBooleanValue();
        }
    }

    /**
     * Gets (as xml) the "strict-ownership-check" element
     */
    public XmlBoolean xgetStrictOwnershipCheck() {
        synchronized (monitor()) {
            check_orphaned();
            XmlBoolean target = null;
            target = (XmlBoolean)get_store().find_element_user(STRICTOWNERSHIPCHECK$0, 0);
            return target;
        }
    }

    /**
     * True if has "strict-ownership-check" element
     */
    public boolean isSetStrictOwnershipCheck() {
        synchronized (monitor()) {
            check_orphaned();
            return get_store().count_elements(STRICTOWNERSHIPCHECK$0) != 0;
        }
    }

    /**
     * Sets the "strict-ownership-check" element
     */
    public void setStrictOwnershipCheck(boolean strictOwnershipCheck) {
        synchronized (monitor()) {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue)get_store().find_element_user(STRICTOWNERSHIPCHECK$0, 0);
            // Find-or-create keeps a single element, so repeated calls only overwrite its value.
            if (target == null) {
                target = (SimpleValue)get_store().add_element_user(STRICTOWNERSHIPCHECK$0);
            }
            target.setBooleanValue(strictOwnershipCheck);
        }
    }

    /**
     * Sets (as xml) the "strict-ownership-check" element
     */
    public void xsetStrictOwnershipCheck(XmlBoolean strictOwnershipCheck) {
        synchronized (monitor()) {
            check_orphaned();
            XmlBoolean target = null;
            target = (XmlBoolean)get_store().find_element_user(STRICTOWNERSHIPCHECK$0, 0);
            if (target == null) {
                target = (XmlBoolean)get_store().add_element_user(STRICTOWNERSHIPCHECK$0);
            }
            // Copies the content of the argument into the stored element.
            target.set(strictOwnershipCheck);
        }
    }

    /**
     * Unsets the "strict-ownership-check" element
     */
    public void unsetStrictOwnershipCheck() {
        synchronized (monitor()) {
            check_orphaned();
            // Removes only the first element with this name; the getter then returns false unless
            // a duplicate remains.
            get_store().remove_element(STRICTOWNERSHIPCHECK$0, 0);
        }
    }
}
