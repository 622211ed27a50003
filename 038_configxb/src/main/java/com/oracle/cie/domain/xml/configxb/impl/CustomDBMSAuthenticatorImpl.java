/*
 * Wraps an element that holds a single custom-dbms-authenticator child and lets callers read,
 * replace or create that child. The getter and the add method lock the shared monitor and confirm
 * the node is attached before touching the store. The setter delegates all of that to the base
 * class's generated setter helper.
 */
package com.oracle.cie.domain.xml.configxb.impl;

import com.oracle.cie.domain.xml.configxb.CustomDBMSAuthenticator;
import com.oracle.cie.domain.xml.configxb.CustomDBMSAuthenticatorType;

import javax.xml.namespace.QName;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;

public class CustomDBMSAuthenticatorImpl extends XmlComplexContentImpl implements
        CustomDBMSAuthenticator {

    private static final long serialVersionUID = 1L;

    public CustomDBMSAuthenticatorImpl(SchemaType sType) {
        super(sType);
    }

    private static final QName CUSTOMDBMSAUTHENTICATOR = new QName(
            "http://xmlns.oracle.com/weblogic/security/wls", "custom-dbms-authenticator");

    @Override
    public CustomDBMSAuthenticatorType getCustomDBMSAuthenticator() {
        synchronized (monitor()) {
            check_orphaned();
            CustomDBMSAuthenticatorType target = null;
            // Only the first matching child is looked at; null means no such child is present.
            target = (CustomDBMSAuthenticatorType) get_store().find_element_user(
                    CUSTOMDBMSAUTHENTICATOR, 0);
            if (target == null) {
                return null;
            }
            return target;
        }
    }

    @Override
    public void setCustomDBMSAuthenticator(CustomDBMSAuthenticatorType customDBMSAuthenticator) {
        // The singleton kind makes the helper write into the child at index 0, creating it when
        // missing, instead of appending another one.
        generatedSetterHelperImpl(customDBMSAuthenticator, CUSTOMDBMSAUTHENTICATOR, 0,
                org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_SINGLETON);
    }

    @Override
    public CustomDBMSAuthenticatorType addNewCustomDBMSAuthenticator() {
        synchronized (monitor()) {
            check_orphaned();
            CustomDBMSAuthenticatorType target = null;
            // Appends without checking: if a child already exists, this call leaves two, and
            // getCustomDBMSAuthenticator still returns the first one.
            target = (CustomDBMSAuthenticatorType) get_store().add_element_user(
                    CUSTOMDBMSAUTHENTICATOR);
            return target;
        }
    }
}
