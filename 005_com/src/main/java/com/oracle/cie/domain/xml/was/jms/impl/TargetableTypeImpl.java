/*
 * Adds an optional single target child, of the target record type, besides what the base type
 * holds. Reads, tests and removals use the child at index 0 under the shared monitor, while
 * setTarget and addNewTarget are the two ways to write it.
 */
package com.oracle.cie.domain.xml.was.jms.impl;

import com.oracle.cie.domain.xml.was.jms.TargetType;
import com.oracle.cie.domain.xml.was.jms.TargetableType;

import javax.xml.namespace.QName;

import org.apache.xmlbeans.SchemaType;

public class TargetableTypeImpl extends JmsBaseTypeImpl implements TargetableType {

    private static final long serialVersionUID = 1L;

    public TargetableTypeImpl(SchemaType sType) {
        super(sType);
    }

    private static final QName TARGET_QNAME = new QName("http://xmlns.oracle.com/cie/was/jms", "target");

    public TargetType getTarget() {
        synchronized (monitor()) {
            check_orphaned();
            TargetType target = null;
            target = (TargetType) get_store().find_element_user(TARGET_QNAME, 0);
            if (target == null) {
                return null;
            }
            return target;
        }
    }

    public boolean isSetTarget() {
        synchronized (monitor()) {
            check_orphaned();
            return get_store().count_elements(TARGET_QNAME) != 0;
        }
    }

    /**
     * Delegates to the base setter helper with the singleton kind, so the target child at index 0
     * is the one written.
     */
    public void setTarget(TargetType target) {
        generatedSetterHelperImpl(target, TARGET_QNAME, 0, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_SINGLETON);
    }

    /**
     * Adds a fresh empty target child without looking for an existing one, then returns it for the
     * caller to fill in; getTarget still reads the first.
     */
    public TargetType addNewTarget() {
        synchronized (monitor()) {
            check_orphaned();
            TargetType target = null;
            target = (TargetType) get_store().add_element_user(TARGET_QNAME);
            return target;
        }
    }

    public void unsetTarget() {
        synchronized (monitor()) {
            check_orphaned();
            get_store().remove_element(TARGET_QNAME, 0);
        }
    }
}
