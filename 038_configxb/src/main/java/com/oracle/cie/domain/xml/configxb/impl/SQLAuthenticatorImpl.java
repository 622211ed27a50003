/*
 * Wraps a document-level sql-authenticator element from the security namespace, holding one
 * SQLAuthenticatorType child. It offers reading that child, replacing it, or appending a fresh
 * empty one to fill in.
 */
package com.oracle.cie.domain.xml.configxb.impl;

/**
 * An XML sql-authenticator(@http://xmlns.oracle.com/weblogic/security/wls).
 *
 * This is a complex type.
 */
public class SQLAuthenticatorImpl extends org.apache.xmlbeans.impl.values.XmlComplexContentImpl implements com.oracle.cie.domain.xml.configxb.SQLAuthenticator
{
    private static final long serialVersionUID = 1L;
    
    public SQLAuthenticatorImpl(org.apache.xmlbeans.SchemaType sType)
    {
        super(sType);
    }
    
    private static final javax.xml.namespace.QName SQLAUTHENTICATOR$0 = 
        new javax.xml.namespace.QName("http://xmlns.oracle.com/weblogic/security/wls", "sql-authenticator");
    
    
    /**
     * Gets the "sql-authenticator" element
     */
    public com.oracle.cie.domain.xml.configxb.SQLAuthenticatorType getSQLAuthenticator()
    {
        // Returns the first sql-authenticator child, or null if there is none.
        synchronized (monitor())
        {
            check_orphaned();
            com.oracle.cie.domain.xml.configxb.SQLAuthenticatorType target = null;
            target = (com.oracle.cie.domain.xml.configxb.SQLAuthenticatorType)get_store().find_element_user(SQLAUTHENTICATOR$0, 0);
            if (target == null)
            {
                return null;
            }
            return target;
        }
    }
    
    /**
     * Sets the "sql-authenticator" element
     */
    public void setSQLAuthenticator(com.oracle.cie.domain.xml.configxb.SQLAuthenticatorType sqlAuthenticator)
    {
        // Hands locking and the write of the child at index 0 to the base-class helper instead of
        // locking here.
        generatedSetterHelperImpl(sqlAuthenticator, SQLAUTHENTICATOR$0, 0, (short) 1);
    }
    
    /**
     * Appends and returns a new empty "sql-authenticator" element
     */
    public com.oracle.cie.domain.xml.configxb.SQLAuthenticatorType addNewSQLAuthenticator()
    {
        // Always appends, even when a child already exists; calling it twice leaves two
        // sql-authenticator children, while getSQLAuthenticator still returns only the first.
        synchronized (monitor())
        {
            check_orphaned();
            com.oracle.cie.domain.xml.configxb.SQLAuthenticatorType target = null;
            target = (com.oracle.cie.domain.xml.configxb.SQLAuthenticatorType)get_store().add_element_user(SQLAUTHENTICATOR$0);
            return target;
        }
    }
}
