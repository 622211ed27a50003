/*
 * Maps one element of the weblogic domain namespace to typed Java accessors for six child
 * elements: address, registry-port, connection-port, username, encrypted-password and
 * password-encrypted. Every accessor takes the object's monitor, calls check_orphaned, and then
 * reaches the first matching child through the XmlBeans store, so each read and write acts on
 * child index 0 only. The plain getters and setters convert between Java values and the child's
 * text. The x-prefixed variants return the store's child as an XmlBeans object, or copy one into
 * it. Two nested int holders give the two port children their own schema-typed value classes.
 */
package com.oracle.cie.domain.xml.configxb.impl;

import com.oracle.cie.domain.xml.configxb.CoherenceManagementJmxAddressType;

import javax.xml.namespace.QName;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.SimpleValue;
import org.apache.xmlbeans.XmlBase64Binary;
import org.apache.xmlbeans.impl.values.JavaIntHolderEx;

/**
 * Absent children read as null for text and bytes and as 0 for the two ports. A caller that must
 * tell a missing element from an empty or zero one has to ask the matching isSet method first.
 */
public class CoherenceManagementJmxAddressTypeImpl extends ConfigurationTypeImpl implements CoherenceManagementJmxAddressType {
    private static final long serialVersionUID = 1L;
    
    /**
     * The schema type is passed unchanged to the superclass, which ties this instance to that
     * type; this class keeps no fields of its own beyond the static names.
     */
    public CoherenceManagementJmxAddressTypeImpl(SchemaType sType) {
        super(sType);
    }
    
    /**
     * All six names share one namespace URI. QName equality compares both the namespace and the
     * local part, so an address child in any other namespace is never found, counted or removed by
     * these accessors.
     */
    private static final QName ADDRESS = new QName("http://xmlns.oracle.com/weblogic/domain", "address");
    private static final QName REGISTRY_PORT = new QName("http://xmlns.oracle.com/weblogic/domain", "registry-port");
    private static final QName CONNECTION_PORT = new QName("http://xmlns.oracle.com/weblogic/domain", "connection-port");
    private static final QName USERNAME = new QName("http://xmlns.oracle.com/weblogic/domain", "username");
    private static final QName ENCRYPTED_PASSWORD = new QName("http://xmlns.oracle.com/weblogic/domain", "encrypted-password");
    private static final QName PASSWORD_ENCRYPTED = new QName("http://xmlns.oracle.com/weblogic/domain", "password-encrypted");
    
    /**
     * Gets the "address" element
     */
    @Override
    public String getAddress() {
        // Each accessor holds this monitor for its whole find-then-act sequence. Another thread
        // locking the same monitor therefore cannot add or remove the child between the lookup and
        // the read or write.
        synchronized (monitor()) {
            // check_orphaned makes the call fail once this object has been detached from its
            // document, rather than letting it act on a store that no longer backs it.
            check_orphaned();
            SimpleValue target = null;
            // Index 0 picks the first address child; if a document holds two, the second is never
            // read here.
            target = (SimpleValue)get_store().find_element_user(ADDRESS, 0);
            if (target == null) {
                // An absent element gives null, not an exception, so null here does not show
                // whether the element exists.
                return null;
            }
            return target.getStringValue();
        }
    }
    
    /**
     * Gets (as xml) the "address" element
     */
    @Override
    public org.apache.xmlbeans.XmlString xgetAddress() {
        synchronized (monitor()) {
            check_orphaned();
            org.apache.xmlbeans.XmlString target = null;
            // The store's own child is cast to XmlString and returned, or null when absent. Unlike
            // getAddress, the caller gets the XML object with its nil state and schema type rather
            // than a detached string.
            target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(ADDRESS, 0);
            return target;
        }
    }
    
    /**
     * True if nil "address" element
     */
    @Override
    public boolean isNilAddress() {
        synchronized (monitor()) {
            check_orphaned();
            org.apache.xmlbeans.XmlString target = null;
            target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(ADDRESS, 0);
            if (target == null) {
                // An absent element is reported as not nil, so false here does not mean the
                // element exists; only isSetAddress answers that.
                return false;
            }
            return target.isNil();
        }
    }
    
    /**
     * True if has "address" element
     */
    @Override
    public boolean isSetAddress() {
        synchronized (monitor()) {
            check_orphaned();
            // This counts every address child, not just the first. With two address children,
            // unsetAddress drops the count from 2 to 1, and this method still returns true.
            return get_store().count_elements(ADDRESS) != 0;
        }
    }
    
    /**
     * Sets the "address" element
     */
    @Override
    public void setAddress(String address)
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            // Looking up before adding means repeated calls overwrite one child instead of
            // appending a new address element each time.
            target = (SimpleValue)get_store().find_element_user(ADDRESS, 0);
            if (target == null)
            {
                target = (SimpleValue)get_store().add_element_user(ADDRESS);
            }
            target.setStringValue(address);
        }
    }
    
    /**
     * Sets (as xml) the "address" element
     */
    @Override
    public void xsetAddress(org.apache.xmlbeans.XmlString address)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlString target = null;
            target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(ADDRESS, 0);
            if (target == null)
            {
                target = (org.apache.xmlbeans.XmlString)get_store().add_element_user(ADDRESS);
            }
            // set copies the given value's content into the store's child; the argument object
            // itself is not inserted into the document.
            target.set(address);
        }
    }
    
    /**
     * Nils the "address" element
     */
    @Override
    public void setNilAddress()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlString target = null;
            target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(ADDRESS, 0);
            if (target == null)
            {
                // Creating the child first means setNilAddress always leaves an element behind,
                // marked nil. Afterwards both isSetAddress and isNilAddress return true, and only
                // unsetAddress takes the element away.
                target = (org.apache.xmlbeans.XmlString)get_store().add_element_user(ADDRESS);
            }
            target.setNil();
        }
    }
    
    /**
     * Unsets the "address" element
     */
    @Override
    public void unsetAddress()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Only the first address child is removed; any later duplicates stay in the document.
            get_store().remove_element(ADDRESS, 0);
        }
    }
    
    /**
     * Gets the "registry-port" element
     */
    @Override
    public int getRegistryPort()
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            // Each port uses the same first-child lookup as address, but it has no nil accessors.
            target = (SimpleValue)get_store().find_element_user(REGISTRY_PORT, 0);
            if (target == null)
            {
                // A missing registry-port reads as 0, the same as an element whose text is 0, so
                // isSetRegistryPort is the only way to tell the two apart.
                return 0;
            }
            // getIntValue converts the child's text to an int; the stored value is text, and this
            // is where it becomes a number.
            return target.getIntValue();
        }
    }
    
    /**
     * Gets (as xml) the "registry-port" element
     */
    @Override
    public RegistryPort xgetRegistryPort()
    {
        synchronized (monitor())
        {
            check_orphaned();
            RegistryPort target = null;
            // The child is cast to RegistryPort rather than a generic int type, and null comes
            // back when the element is absent, where getRegistryPort would give 0.
            target = (RegistryPort)get_store().find_element_user(REGISTRY_PORT, 0);
            return target;
        }
    }
    
    /**
     * True if has "registry-port" element
     */
    @Override
    public boolean isSetRegistryPort()
    {
        synchronized (monitor())
        {
            check_orphaned();
            return get_store().count_elements(REGISTRY_PORT) != 0;
        }
    }
    
    /**
     * Sets the "registry-port" element
     */
    @Override
    public void setRegistryPort(int registryPort)
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue)get_store().find_element_user(REGISTRY_PORT, 0);
            if (target == null)
            {
                // An absent registry-port is created before the value is written, so after this
                // call isSetRegistryPort is true even when the value written is 0.
                target = (SimpleValue)get_store().add_element_user(REGISTRY_PORT);
            }
            target.setIntValue(registryPort);
        }
    }
    
    /**
     * Sets (as xml) the "registry-port" element
     */
    @Override
    public void xsetRegistryPort(RegistryPort registryPort)
    {
        synchronized (monitor())
        {
            check_orphaned();
            RegistryPort target = null;
            target = (RegistryPort)get_store().find_element_user(REGISTRY_PORT, 0);
            if (target == null)
            {
                target = (RegistryPort)get_store().add_element_user(REGISTRY_PORT);
            }
            // The holder's value is copied into the existing or new child; later changes to the
            // argument do not reach the document.
            target.set(registryPort);
        }
    }
    
    /**
     * Unsets the "registry-port" element
     */
    @Override
    public void unsetRegistryPort()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // As with address, only the first registry-port child is removed.
            get_store().remove_element(REGISTRY_PORT, 0);
        }
    }
    
    /**
     * Gets the "connection-port" element
     */
    @Override
    public int getConnectionPort()
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue)get_store().find_element_user(CONNECTION_PORT, 0);
            if (target == null)
            {
                // A missing connection-port reads as 0, just as registry-port does, so
                // isSetConnectionPort must be checked to tell absence from zero.
                return 0;
            }
            return target.getIntValue();
        }
    }
    
    /**
     * Gets (as xml) the "connection-port" element
     */
    @Override
    public ConnectionPort xgetConnectionPort()
    {
        synchronized (monitor())
        {
            check_orphaned();
            ConnectionPort target = null;
            // The child is cast to ConnectionPort. This is a different holder type from
            // RegistryPort, so the two port values cannot be swapped through the x-accessors
            // without a type mismatch.
            target = (ConnectionPort)get_store().find_element_user(CONNECTION_PORT, 0);
            return target;
        }
    }
    
    /**
     * True if has "connection-port" element
     */
    @Override
    public boolean isSetConnectionPort()
    {
        synchronized (monitor())
        {
            check_orphaned();
            return get_store().count_elements(CONNECTION_PORT) != 0;
        }
    }
    
    /**
     * Sets the "connection-port" element
     */
    @Override
    public void setConnectionPort(int connectionPort)
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue)get_store().find_element_user(CONNECTION_PORT, 0);
            if (target == null)
            {
                // The same find-or-add step as the other setters keeps a single connection-port
                // child no matter how often this is called.
                target = (SimpleValue)get_store().add_element_user(CONNECTION_PORT);
            }
            target.setIntValue(connectionPort);
        }
    }
    
    /**
     * Sets (as xml) the "connection-port" element
     */
    @Override
    public void xsetConnectionPort(ConnectionPort connectionPort)
    {
        synchronized (monitor())
        {
            check_orphaned();
            ConnectionPort target = null;
            target = (ConnectionPort)get_store().find_element_user(CONNECTION_PORT, 0);
            if (target == null)
            {
                target = (ConnectionPort)get_store().add_element_user(CONNECTION_PORT);
            }
            target.set(connectionPort);
        }
    }
    
    /**
     * Unsets the "connection-port" element
     */
    @Override
    public void unsetConnectionPort()
    {
        synchronized (monitor())
        {
            check_orphaned();
            get_store().remove_element(CONNECTION_PORT, 0);
        }
    }
    
    /**
     * Gets the "username" element
     */
    @Override
    public String getUsername()
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue)get_store().find_element_user(USERNAME, 0);
            if (target == null)
            {
                // A missing username reads as null; a present but nil one is reported by
                // isNilUsername instead.
                return null;
            }
            return target.getStringValue();
        }
    }
    
    /**
     * Gets (as xml) the "username" element
     */
    @Override
    public org.apache.xmlbeans.XmlString xgetUsername()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlString target = null;
            target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(USERNAME, 0);
            return target;
        }
    }
    
    /**
     * True if nil "username" element
     */
    @Override
    public boolean isNilUsername()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlString target = null;
            target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(USERNAME, 0);
            if (target == null)
            {
                // Like isNilAddress, this is false both for an absent username and for one holding
                // ordinary text.
                return false;
            }
            return target.isNil();
        }
    }
    
    /**
     * True if has "username" element
     */
    @Override
    public boolean isSetUsername()
    {
        synchronized (monitor())
        {
            check_orphaned();
            return get_store().count_elements(USERNAME) != 0;
        }
    }
    
    /**
     * Sets the "username" element
     */
    @Override
    public void setUsername(String username)
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue)get_store().find_element_user(USERNAME, 0);
            if (target == null)
            {
                target = (SimpleValue)get_store().add_element_user(USERNAME);
            }
            target.setStringValue(username);
        }
    }
    
    /**
     * Sets (as xml) the "username" element
     */
    @Override
    public void xsetUsername(org.apache.xmlbeans.XmlString username)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlString target = null;
            target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(USERNAME, 0);
            if (target == null)
            {
                target = (org.apache.xmlbeans.XmlString)get_store().add_element_user(USERNAME);
            }
            target.set(username);
        }
    }
    
    /**
     * Nils the "username" element
     */
    @Override
    public void setNilUsername()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlString target = null;
            target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(USERNAME, 0);
            if (target == null)
            {
                // Nilling an absent username creates it first, so the element then exists with a
                // nil marker rather than being left out.
                target = (org.apache.xmlbeans.XmlString)get_store().add_element_user(USERNAME);
            }
            target.setNil();
        }
    }
    
    /**
     * Unsets the "username" element
     */
    @Override
    public void unsetUsername()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removes the first username child only; a nil username is removed here just like one
            // holding text.
            get_store().remove_element(USERNAME, 0);
        }
    }
    
    /**
     * Gets the "encrypted-password" element
     */
    @Override
    public byte[] getEncryptedPassword()
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue)get_store().find_element_user(ENCRYPTED_PASSWORD, 0);
            if (target == null)
            {
                // Unlike the text getters, this returns a byte array, and null means the element
                // is absent.
                return null;
            }
            // getByteArrayValue decodes the child's base64 text into bytes. For example, stored
            // text AQID comes back as the three bytes 1, 2 and 3.
            return target.getByteArrayValue();
        }
    }
    
    /**
     * Gets (as xml) the "encrypted-password" element
     */
    @Override
    public XmlBase64Binary xgetEncryptedPassword()
    {
        synchronized (monitor())
        {
            check_orphaned();
            XmlBase64Binary target = null;
            // This view keeps the element as an XmlBase64Binary, so the caller sees its base64
            // form and schema type rather than decoded bytes.
            target = (XmlBase64Binary)get_store().find_element_user(ENCRYPTED_PASSWORD, 0);
            return target;
        }
    }
    
    /**
     * True if has "encrypted-password" element
     */
    @Override
    public boolean isSetEncryptedPassword()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // encrypted-password has no nil accessors, so this count alone decides whether it is
            // present.
            return get_store().count_elements(ENCRYPTED_PASSWORD) != 0;
        }
    }
    
    /**
     * Sets the "encrypted-password" element
     */
    @Override
    public void setEncryptedPassword(byte[] encryptedPassword)
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue)get_store().find_element_user(ENCRYPTED_PASSWORD, 0);
            if (target == null)
            {
                target = (SimpleValue)get_store().add_element_user(ENCRYPTED_PASSWORD);
            }
            // setByteArrayValue encodes the bytes as base64 text in the child. Bytes 1, 2 and 3
            // are written as AQID, and getEncryptedPassword turns them back into the same three
            // bytes.
            target.setByteArrayValue(encryptedPassword);
        }
    }
    
    /**
     * Sets (as xml) the "encrypted-password" element
     */
    @Override
    public void xsetEncryptedPassword(XmlBase64Binary encryptedPassword)
    {
        synchronized (monitor())
        {
            check_orphaned();
            XmlBase64Binary target = null;
            target = (XmlBase64Binary)get_store().find_element_user(ENCRYPTED_PASSWORD, 0);
            if (target == null)
            {
                target = (XmlBase64Binary)get_store().add_element_user(ENCRYPTED_PASSWORD);
            }
            // The base64 value is copied from the argument into the existing or newly added child.
            target.set(encryptedPassword);
        }
    }
    
    /**
     * Unsets the "encrypted-password" element
     */
    @Override
    public void unsetEncryptedPassword()
    {
        synchronized (monitor())
        {
            check_orphaned();
            get_store().remove_element(ENCRYPTED_PASSWORD, 0);
        }
    }
    
    /**
     * Gets the "password-encrypted" element
     */
    @Override
    public String getPasswordEncrypted()
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            // password-encrypted is a separate string child from encrypted-password. Nothing in
            // this class keeps the two in step, so setting one leaves the other unchanged.
            target = (SimpleValue)get_store().find_element_user(PASSWORD_ENCRYPTED, 0);
            if (target == null)
            {
                return null;
            }
            return target.getStringValue();
        }
    }
    
    /**
     * Gets (as xml) the "password-encrypted" element
     */
    @Override
    public org.apache.xmlbeans.XmlString xgetPasswordEncrypted()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlString target = null;
            target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(PASSWORD_ENCRYPTED, 0);
            return target;
        }
    }
    
    /**
     * True if nil "password-encrypted" element
     */
    @Override
    public boolean isNilPasswordEncrypted()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlString target = null;
            target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(PASSWORD_ENCRYPTED, 0);
            if (target == null)
            {
                // An absent password-encrypted is reported as not nil, the same rule used for
                // address and username.
                return false;
            }
            return target.isNil();
        }
    }
    
    /**
     * True if has "password-encrypted" element
     */
    @Override
    public boolean isSetPasswordEncrypted()
    {
        synchronized (monitor())
        {
            check_orphaned();
            return get_store().count_elements(PASSWORD_ENCRYPTED) != 0;
        }
    }
    
    /**
     * Sets the "password-encrypted" element
     */
    @Override
    public void setPasswordEncrypted(String passwordEncrypted)
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue)get_store().find_element_user(PASSWORD_ENCRYPTED, 0);
            if (target == null)
            {
                target = (SimpleValue)get_store().add_element_user(PASSWORD_ENCRYPTED);
            }
            target.setStringValue(passwordEncrypted);
        }
    }
    
    /**
     * Sets (as xml) the "password-encrypted" element
     */
    @Override
    public void xsetPasswordEncrypted(org.apache.xmlbeans.XmlString passwordEncrypted)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlString target = null;
            target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(PASSWORD_ENCRYPTED, 0);
            if (target == null)
            {
                target = (org.apache.xmlbeans.XmlString)get_store().add_element_user(PASSWORD_ENCRYPTED);
            }
            target.set(passwordEncrypted);
        }
    }
    
    /**
     * Nils the "password-encrypted" element
     */
    @Override
    public void setNilPasswordEncrypted()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlString target = null;
            target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(PASSWORD_ENCRYPTED, 0);
            if (target == null)
            {
                target = (org.apache.xmlbeans.XmlString)get_store().add_element_user(PASSWORD_ENCRYPTED);
            }
            // As with the other nil setters, a missing password-encrypted is created first and
            // then marked nil, so isSetPasswordEncrypted becomes true.
            target.setNil();
        }
    }
    
    /**
     * Unsets the "password-encrypted" element
     */
    @Override
    public void unsetPasswordEncrypted()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Only the first password-encrypted child is removed; encrypted-password is not
            // touched.
            get_store().remove_element(PASSWORD_ENCRYPTED, 0);
        }
    }
    /**
     * Int value class for registry-port. JavaIntHolderEx holds the value as an int and checks it
     * against the restrictions of the schema type it is built with.
     */
    public static class RegistryPortImpl extends JavaIntHolderEx implements RegistryPort
    {
        private static final long serialVersionUID = 1L;
        
        public RegistryPortImpl(SchemaType sType) {
            // The public constructor always passes false for the superclass flag; only subclasses
            // can choose the flag, through the protected constructor.
            super(sType, false);
        }
        
        protected RegistryPortImpl(SchemaType sType, boolean b) {
            super(sType, b);
        }
    }
    /**
     * Int value class for connection-port, built the same way as RegistryPortImpl but kept
     * separate, so each port has its own holder type.
     */
    public static class ConnectionPortImpl extends JavaIntHolderEx implements ConnectionPort
    {
        private static final long serialVersionUID = 1L;
        
        public ConnectionPortImpl(SchemaType sType) {
            // As in RegistryPortImpl, public construction fixes the superclass flag to false, and
            // the protected constructor passes b through unchanged.
            super(sType, false);
        }
        
        protected ConnectionPortImpl(SchemaType sType, boolean b) {
            super(sType, b);
        }
    }
}
