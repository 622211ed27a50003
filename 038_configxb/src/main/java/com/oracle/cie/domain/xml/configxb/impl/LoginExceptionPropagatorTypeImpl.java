/*
 * Binds the single propagate-cause-for-login-exception boolean child of a
 * login-exception-propagator element, on top of the authenticator binding it extends. Each
 * accessor locks the document monitor, confirms the object is still attached, and then finds,
 * adds, counts or removes that one child in the XMLBeans store.
 */
package com.oracle.cie.domain.xml.configxb.impl;

import javax.xml.namespace.QName;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.SimpleValue;

/**
 * An XML LoginExceptionPropagatorType(@http://xmlns.oracle.com/weblogic/security/wls).
 *
 * This is a complex type.
 */
public class LoginExceptionPropagatorTypeImpl extends com.oracle.cie.domain.xml.configxb.impl.AuthenticatorTypeImpl implements com.oracle.cie.domain.xml.configxb.LoginExceptionPropagatorType {
    private static final long serialVersionUID = 1L;
    
    public LoginExceptionPropagatorTypeImpl(SchemaType sType) {
        super(sType);
    }
    
    /**
     * The one child element name this class reads and writes, in the security namespace.
     */
    private static final QName PROPAGATECAUSEFORLOGINEXCEPTION$0 = 
        new QName("http://xmlns.oracle.com/weblogic/security/wls", "propagate-cause-for-login-exception");
    
    
    /**
     * Gets the "propagate-cause-for-login-exception" element
     */
    public boolean getPropagateCauseForLoginException() {
        // Shares the document-wide lock so that the lookup and the read happen together.
        synchronized (monitor()) {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue)get_store().find_element_user(PROPAGATECAUSEFORLOGINEXCEPTION$0, 0);
            if (target == null) {
                // An absent element reads as false, so a stored false and a missing element look
                // alike; isSetPropagateCauseForLoginException tells them apart.
                return false;
            }
            return target.getBooleanValue();
        }
    }
    
    /**
     * Gets (as xml) the "propagate-cause-for-login-exception" element
     */
    public org.apache.xmlbeans.XmlBoolean xgetPropagateCauseForLoginException() {
        synchronized (monitor()) {
            check_orphaned();
            org.apache.xmlbeans.XmlBoolean target = null;
            target = (org.apache.xmlbeans.XmlBoolean)get_store().find_element_user(PROPAGATECAUSEFORLOGINEXCEPTION$0, 0);
            // Returns the typed element, or null when it is absent, rather than a default value.
            return target;
        }
    }
    
    /**
     * True if has "propagate-cause-for-login-exception" element
     */
    public boolean isSetPropagateCauseForLoginException() {
        synchronized (monitor()) {
            check_orphaned();
            // True whenever the element exists, whether it holds true or false.
            return get_store().count_elements(PROPAGATECAUSEFORLOGINEXCEPTION$0) != 0;
        }
    }
    
    /**
     * Sets the "propagate-cause-for-login-exception" element
     */
    public void setPropagateCauseForLoginException(boolean propagateCauseForLoginException) {
        synchronized (monitor()) {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue)get_store().find_element_user(PROPAGATECAUSEFORLOGINEXCEPTION$0, 0);
            if (target == null) {
                // Appends the element only when none exists, so repeated calls keep a single
                // child.
                target = (SimpleValue)get_store().add_element_user(PROPAGATECAUSEFORLOGINEXCEPTION$0);
            }
            target.setBooleanValue(propagateCauseForLoginException);
        }
    }
    
    /**
     * Sets (as xml) the "propagate-cause-for-login-exception" element
     */
    public void xsetPropagateCauseForLoginException(org.apache.xmlbeans.XmlBoolean propagateCauseForLoginException) {
        synchronized (monitor()) {
            check_orphaned();
            org.apache.xmlbeans.XmlBoolean target = null;
            target = (org.apache.xmlbeans.XmlBoolean)get_store().find_element_user(PROPAGATECAUSEFORLOGINEXCEPTION$0, 0);
            if (target == null) {
                target = (org.apache.xmlbeans.XmlBoolean)get_store().add_element_user(PROPAGATECAUSEFORLOGINEXCEPTION$0);
            }
            // Copies the given value's content into the stored element.
            target.set(propagateCauseForLoginException);
        }
    }
    
    /**
     * Unsets the "propagate-cause-for-login-exception" element
     */
    public void unsetPropagateCauseForLoginException() {
        synchronized (monitor()) {
            check_orphaned();
            // Removes the element; afterwards the plain getter returns false and the xml getter
            // returns null.
            get_store().remove_element(PROPAGATECAUSEFORLOGINEXCEPTION$0, 0);
        }
    }
}
