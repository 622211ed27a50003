/*
 * Maps one trap-destination configuration entry onto an XML element held in an XMLBeans store,
 * exposing five optional child elements: host, port, community, security-name and security-level.
 * Every accessor locks the shared monitor(), calls check_orphaned(), then reads or writes through
 * get_store(), and always addresses the first matching child (index 0). Plain getters convert the
 * child's text to a Java value, x-getters return the typed XML node itself, set-style methods
 * reuse the first child or create one before writing, and unset methods remove it. The nested
 * holder classes are the typed value nodes that the x-accessors cast to for host, port, community
 * and security-level.
 */
package com.oracle.cie.domain.xml.configxb.impl;

/**
 * This is a complex type.
 */
public class SNMPTrapDestinationTypeImpl extends com.oracle.cie.domain.xml.configxb.impl.ConfigurationTypeImpl implements com.oracle.cie.domain.xml.configxb.SNMPTrapDestinationType
{
    private static final long serialVersionUID = 1L;
    
    public SNMPTrapDestinationTypeImpl(org.apache.xmlbeans.SchemaType sType)
    {
        super(sType);
    }
    
    /**
     * Element names looked up in the store. All five share one namespace URI, so a child with the
     * right local name in any other namespace is not matched by any accessor here.
     */
    private static final javax.xml.namespace.QName HOST$0 = 
        new javax.xml.namespace.QName("http://xmlns.oracle.com/weblogic/domain", "host");
    private static final javax.xml.namespace.QName PORT$2 = 
        new javax.xml.namespace.QName("http://xmlns.oracle.com/weblogic/domain", "port");
    private static final javax.xml.namespace.QName COMMUNITY$4 = 
        new javax.xml.namespace.QName("http://xmlns.oracle.com/weblogic/domain", "community");
    private static final javax.xml.namespace.QName SECURITYNAME$6 = 
        new javax.xml.namespace.QName("http://xmlns.oracle.com/weblogic/domain", "security-name");
    private static final javax.xml.namespace.QName SECURITYLEVEL$8 = 
        new javax.xml.namespace.QName("http://xmlns.oracle.com/weblogic/domain", "security-level");
    
    
    /**
     * Gets the "host" element
     */
    public java.lang.String getHost()
    {
        // Holds the monitor for the whole find-and-read, so a concurrent setter on the same
        // document cannot swap the child between the lookup and the read.
        synchronized (monitor())
        {
            // Throws if this object has been detached from its document, so a stale reference
            // fails here instead of touching the store.
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // Only the first host child is read; any later duplicates are ignored by every host
            // accessor in this class.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(HOST$0, 0);
            // Absence is reported as null, so a null result means there is no host element at all.
            if (target == null)
            {
                return null;
            }
            return target.getStringValue();
        }
    }
    
    /**
     * Gets (as xml) the "host" element
     */
    public com.oracle.cie.domain.xml.configxb.SNMPTrapDestinationType.Host xgetHost()
    {
        // Returns the live typed node, or null when there is no host child; values set through the
        // returned node change this element's document directly.
        synchronized (monitor())
        {
            check_orphaned();
            com.oracle.cie.domain.xml.configxb.SNMPTrapDestinationType.Host target = null;
            target = (com.oracle.cie.domain.xml.configxb.SNMPTrapDestinationType.Host)get_store().find_element_user(HOST$0, 0);
            return target;
        }
    }
    
    /**
     * Tests for nil "host" element
     */
    public boolean isNilHost()
    {
        // An absent element reports false, so false does not prove the element exists; call
        // isSetHost as well to tell "absent" from "present and not nil".
        synchronized (monitor())
        {
            check_orphaned();
            com.oracle.cie.domain.xml.configxb.SNMPTrapDestinationType.Host target = null;
            target = (com.oracle.cie.domain.xml.configxb.SNMPTrapDestinationType.Host)get_store().find_element_user(HOST$0, 0);
            if (target == null)
            {
                return false;
            }
            return target.isNil();
        }
    }
    
    /**
     * True if has "host" element
     */
    public boolean isSetHost()
    {
        // Counts children rather than checking content, so a host element that is nil still counts
        // as set.
        synchronized (monitor())
        {
            check_orphaned();
            return get_store().count_elements(HOST$0) != 0;
        }
    }
    
    /**
     * Sets the "host" element
     */
    public void setHost(java.lang.String host)
    {
        // Find-or-create: the first existing host child is overwritten, otherwise a new one is
        // created, so repeated calls never add a second host element.
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(HOST$0, 0);
            if (target == null)
            {
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(HOST$0);
            }
            target.setStringValue(host);
        }
    }
    
    /**
     * Sets (as xml) the "host" element
     */
    public void xsetHost(com.oracle.cie.domain.xml.configxb.SNMPTrapDestinationType.Host host)
    {
        // Copies the value of the given node into this element's own host child; the argument is
        // not attached to the document, and later changes to it are not seen here.
        synchronized (monitor())
        {
            check_orphaned();
            com.oracle.cie.domain.xml.configxb.SNMPTrapDestinationType.Host target = null;
            target = (com.oracle.cie.domain.xml.configxb.SNMPTrapDestinationType.Host)get_store().find_element_user(HOST$0, 0);
            if (target == null)
            {
                target = (com.oracle.cie.domain.xml.configxb.SNMPTrapDestinationType.Host)get_store().add_element_user(HOST$0);
            }
            target.set(host);
        }
    }
    
    /**
     * Nils the "host" element
     */
    public void setNilHost()
    {
        // Creates the element if it is missing before marking it nil, so after this call both
        // isSetHost and isNilHost return true.
        synchronized (monitor())
        {
            check_orphaned();
            com.oracle.cie.domain.xml.configxb.SNMPTrapDestinationType.Host target = null;
            target = (com.oracle.cie.domain.xml.configxb.SNMPTrapDestinationType.Host)get_store().find_element_user(HOST$0, 0);
            if (target == null)
            {
                target = (com.oracle.cie.domain.xml.configxb.SNMPTrapDestinationType.Host)get_store().add_element_user(HOST$0);
            }
            target.setNil();
        }
    }
    
    /**
     * Unsets the "host" element
     */
    public void unsetHost()
    {
        // Removes only the first host child.
        synchronized (monitor())
        {
            check_orphaned();
            get_store().remove_element(HOST$0, 0);
        }
    }
    
    /**
     * Gets the "port" element
     */
    public int getPort()
    {
        // Same lookup as getHost, but for an int-valued child.
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(PORT$2, 0);
            // A missing port yields 0, the same result as an explicit port of 0. For example, on
            // an entry with no port child getPort() returns 0 while isSetPort() returns false, so
            // callers that must tell these apart check isSetPort first.
            if (target == null)
            {
                return 0;
            }
            return target.getIntValue();
        }
    }
    
    /**
     * Gets (as xml) the "port" element
     */
    public com.oracle.cie.domain.xml.configxb.SNMPTrapDestinationType.Port xgetPort()
    {
        // Returns the typed port node or null. Port has no nil accessors in this class, unlike
        // host, community and security-name.
        synchronized (monitor())
        {
            check_orphaned();
            com.oracle.cie.domain.xml.configxb.SNMPTrapDestinationType.Port target = null;
            target = (com.oracle.cie.domain.xml.configxb.SNMPTrapDestinationType.Port)get_store().find_element_user(PORT$2, 0);
            return target;
        }
    }
    
    /**
     * True if has "port" element
     */
    public boolean isSetPort()
    {
        synchronized (monitor())
        {
            check_orphaned();
            return get_store().count_elements(PORT$2) != 0;
        }
    }
    
    /**
     * Sets the "port" element
     */
    public void setPort(int port)
    {
        // Takes a primitive int, so it cannot clear the value; use unsetPort to remove the
        // element.
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(PORT$2, 0);
            if (target == null)
            {
                // Created only when no port child exists, so setPort(161) twice leaves one port
                // element holding 161.
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(PORT$2);
            }
            target.setIntValue(port);
        }
    }
    
    /**
     * Sets (as xml) the "port" element
     */
    public void xsetPort(com.oracle.cie.domain.xml.configxb.SNMPTrapDestinationType.Port port)
    {
        // Copies the given typed node's value into the existing or newly created port child.
        synchronized (monitor())
        {
            check_orphaned();
            com.oracle.cie.domain.xml.configxb.SNMPTrapDestinationType.Port target = null;
            target = (com.oracle.cie.domain.xml.configxb.SNMPTrapDestinationType.Port)get_store().find_element_user(PORT$2, 0);
            if (target == null)
            {
                target = (com.oracle.cie.domain.xml.configxb.SNMPTrapDestinationType.Port)get_store().add_element_user(PORT$2);
            }
            target.set(port);
        }
    }
    
    /**
     * Unsets the "port" element
     */
    public void unsetPort()
    {
        // Removes only the first port child; afterwards getPort falls back to 0.
        synchronized (monitor())
        {
            check_orphaned();
            get_store().remove_element(PORT$2, 0);
        }
    }
    
    /**
     * Gets the "community" element
     */
    public java.lang.String getCommunity()
    {
        // Same pattern as getHost, applied to the community child; null means the element is
        // absent.
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(COMMUNITY$4, 0);
            if (target == null)
            {
                return null;
            }
            return target.getStringValue();
        }
    }
    
    /**
     * Gets (as xml) the "community" element
     */
    public com.oracle.cie.domain.xml.configxb.SNMPTrapDestinationType.Community xgetCommunity()
    {
        // Returns the live typed community node, or null when absent.
        synchronized (monitor())
        {
            check_orphaned();
            com.oracle.cie.domain.xml.configxb.SNMPTrapDestinationType.Community target = null;
            target = (com.oracle.cie.domain.xml.configxb.SNMPTrapDestinationType.Community)get_store().find_element_user(COMMUNITY$4, 0);
            return target;
        }
    }
    
    /**
     * Tests for nil "community" element
     */
    public boolean isNilCommunity()
    {
        // False for an absent element as well as for a present non-nil one.
        synchronized (monitor())
        {
            check_orphaned();
            com.oracle.cie.domain.xml.configxb.SNMPTrapDestinationType.Community target = null;
            target = (com.oracle.cie.domain.xml.configxb.SNMPTrapDestinationType.Community)get_store().find_element_user(COMMUNITY$4, 0);
            if (target == null)
            {
                return false;
            }
            return target.isNil();
        }
    }
    
    /**
     * True if has "community" element
     */
    public boolean isSetCommunity()
    {
        // True whenever at least one community child exists, including a nil one.
        synchronized (monitor())
        {
            check_orphaned();
            return get_store().count_elements(COMMUNITY$4) != 0;
        }
    }
    
    /**
     * Sets the "community" element
     */
    public void setCommunity(java.lang.String community)
    {
        // Overwrites the first community child or creates one, keeping a single element through
        // this path.
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(COMMUNITY$4, 0);
            if (target == null)
            {
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(COMMUNITY$4);
            }
            target.setStringValue(community);
        }
    }
    
    /**
     * Sets (as xml) the "community" element
     */
    public void xsetCommunity(com.oracle.cie.domain.xml.configxb.SNMPTrapDestinationType.Community community)
    {
        // Copies the typed node's value; the argument itself stays outside the document.
        synchronized (monitor())
        {
            check_orphaned();
            com.oracle.cie.domain.xml.configxb.SNMPTrapDestinationType.Community target = null;
            target = (com.oracle.cie.domain.xml.configxb.SNMPTrapDestinationType.Community)get_store().find_element_user(COMMUNITY$4, 0);
            if (target == null)
            {
                target = (com.oracle.cie.domain.xml.configxb.SNMPTrapDestinationType.Community)get_store().add_element_user(COMMUNITY$4);
            }
            target.set(community);
        }
    }
    
    /**
     * Nils the "community" element
     */
    public void setNilCommunity()
    {
        // Ensures the element exists, then marks it nil, so isSetCommunity also becomes true.
        synchronized (monitor())
        {
            check_orphaned();
            com.oracle.cie.domain.xml.configxb.SNMPTrapDestinationType.Community target = null;
            target = (com.oracle.cie.domain.xml.configxb.SNMPTrapDestinationType.Community)get_store().find_element_user(COMMUNITY$4, 0);
            if (target == null)
            {
                target = (com.oracle.cie.domain.xml.configxb.SNMPTrapDestinationType.Community)get_store().add_element_user(COMMUNITY$4);
            }
            target.setNil();
        }
    }
    
    /**
     * Unsets the "community" element
     */
    public void unsetCommunity()
    {
        synchronized (monitor())
        {
            // Removes the first community child only.
            check_orphaned();
            get_store().remove_element(COMMUNITY$4, 0);
        }
    }
    
    /**
     * Gets the "security-name" element
     */
    public java.lang.String getSecurityName()
    {
        // security-name uses the plain XmlString type, so no restricted holder class from this
        // file is involved; null means the element is absent.
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(SECURITYNAME$6, 0);
            if (target == null)
            {
                return null;
            }
            return target.getStringValue();
        }
    }
    
    /**
     * Gets (as xml) the "security-name" element
     */
    public org.apache.xmlbeans.XmlString xgetSecurityName()
    {
        // Returns the live XmlString node, or null when absent.
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlString target = null;
            target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(SECURITYNAME$6, 0);
            return target;
        }
    }
    
    /**
     * Tests for nil "security-name" element
     */
    public boolean isNilSecurityName()
    {
        // Reports false when the element is missing, so pair it with isSetSecurityName.
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlString target = null;
            target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(SECURITYNAME$6, 0);
            if (target == null)
            {
                return false;
            }
            return target.isNil();
        }
    }
    
    /**
     * True if has "security-name" element
     */
    public boolean isSetSecurityName()
    {
        // Counts security-name children; a nil child still counts.
        synchronized (monitor())
        {
            check_orphaned();
            return get_store().count_elements(SECURITYNAME$6) != 0;
        }
    }
    
    /**
     * Sets the "security-name" element
     */
    public void setSecurityName(java.lang.String securityName)
    {
        // Reuses the first security-name child if there is one, otherwise creates it, then writes
        // the text.
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(SECURITYNAME$6, 0);
            if (target == null)
            {
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(SECURITYNAME$6);
            }
            target.setStringValue(securityName);
        }
    }
    
    /**
     * Sets (as xml) the "security-name" element
     */
    public void xsetSecurityName(org.apache.xmlbeans.XmlString securityName)
    {
        // Copies the given XmlString's value into this element's own child.
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlString target = null;
            target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(SECURITYNAME$6, 0);
            if (target == null)
            {
                target = (org.apache.xmlbeans.XmlString)get_store().add_element_user(SECURITYNAME$6);
            }
            target.set(securityName);
        }
    }
    
    /**
     * Nils the "security-name" element
     */
    public void setNilSecurityName()
    {
        // Creates the element when missing, then marks it nil.
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlString target = null;
            target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(SECURITYNAME$6, 0);
            if (target == null)
            {
                target = (org.apache.xmlbeans.XmlString)get_store().add_element_user(SECURITYNAME$6);
            }
            target.setNil();
        }
    }
    
    /**
     * Unsets the "security-name" element
     */
    public void unsetSecurityName()
    {
        synchronized (monitor())
        {
            // Removes only the first security-name child.
            check_orphaned();
            get_store().remove_element(SECURITYNAME$6, 0);
        }
    }
    
    /**
     * Gets the "security-level" element
     */
    public com.oracle.cie.domain.xml.configxb.SNMPTrapDestinationType.SecurityLevel.Enum getSecurityLevel()
    {
        // Converts the child's text to the matching enumeration constant; null when the element is
        // absent. The cast relies on the store returning that enumeration type from getEnumValue.
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(SECURITYLEVEL$8, 0);
            if (target == null)
            {
                return null;
            }
            return (com.oracle.cie.domain.xml.configxb.SNMPTrapDestinationType.SecurityLevel.Enum)target.getEnumValue();
        }
    }
    
    /**
     * Gets (as xml) the "security-level" element
     */
    public com.oracle.cie.domain.xml.configxb.SNMPTrapDestinationType.SecurityLevel xgetSecurityLevel()
    {
        // Returns the typed node backed by SecurityLevelImpl, or null; security-level has no nil
        // accessors in this class.
        synchronized (monitor())
        {
            check_orphaned();
            com.oracle.cie.domain.xml.configxb.SNMPTrapDestinationType.SecurityLevel target = null;
            target = (com.oracle.cie.domain.xml.configxb.SNMPTrapDestinationType.SecurityLevel)get_store().find_element_user(SECURITYLEVEL$8, 0);
            return target;
        }
    }
    
    /**
     * True if has "security-level" element
     */
    public boolean isSetSecurityLevel()
    {
        // True whenever at least one security-level child exists.
        synchronized (monitor())
        {
            check_orphaned();
            return get_store().count_elements(SECURITYLEVEL$8) != 0;
        }
    }
    
    /**
     * Sets the "security-level" element
     */
    public void setSecurityLevel(com.oracle.cie.domain.xml.configxb.SNMPTrapDestinationType.SecurityLevel.Enum securityLevel)
    {
        // Writes the constant's enumeration value into the first child, creating it when absent.
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(SECURITYLEVEL$8, 0);
            if (target == null)
            {
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(SECURITYLEVEL$8);
            }
            target.setEnumValue(securityLevel);
        }
    }
    
    /**
     * Sets (as xml) the "security-level" element
     */
    public void xsetSecurityLevel(com.oracle.cie.domain.xml.configxb.SNMPTrapDestinationType.SecurityLevel securityLevel)
    {
        // Copies the typed node's value into the existing or new security-level child.
        synchronized (monitor())
        {
            check_orphaned();
            com.oracle.cie.domain.xml.configxb.SNMPTrapDestinationType.SecurityLevel target = null;
            target = (com.oracle.cie.domain.xml.configxb.SNMPTrapDestinationType.SecurityLevel)get_store().find_element_user(SECURITYLEVEL$8, 0);
            if (target == null)
            {
                target = (com.oracle.cie.domain.xml.configxb.SNMPTrapDestinationType.SecurityLevel)get_store().add_element_user(SECURITYLEVEL$8);
            }
            target.set(securityLevel);
        }
    }
    
    /**
     * Unsets the "security-level" element
     */
    public void unsetSecurityLevel()
    {
        synchronized (monitor())
        {
            // Removes only the first security-level child; getSecurityLevel then returns null.
            check_orphaned();
            get_store().remove_element(SECURITYLEVEL$8, 0);
        }
    }
    /**
     * An XML host(@http://xmlns.oracle.com/weblogic/domain).
     *
     * This is an atomic type that is a restriction of com.oracle.cie.domain.xml.configxb.SNMPTrapDestinationType$Host.
     */
    public static class HostImpl extends org.apache.xmlbeans.impl.values.JavaStringHolderEx implements com.oracle.cie.domain.xml.configxb.SNMPTrapDestinationType.Host
    {
        private static final long serialVersionUID = 1L;
        
        /**
         * String holder for the host value, checked against the given schema type. The public
         * constructor passes false to the holder base; the protected one lets subclasses choose
         * that flag.
         */
        public HostImpl(org.apache.xmlbeans.SchemaType sType)
        {
            super(sType, false);
        }
        
        protected HostImpl(org.apache.xmlbeans.SchemaType sType, boolean b)
        {
            super(sType, b);
        }
    }
    /**
     * An XML port(@http://xmlns.oracle.com/weblogic/domain).
     *
     * This is an atomic type that is a restriction of com.oracle.cie.domain.xml.configxb.SNMPTrapDestinationType$Port.
     */
    public static class PortImpl extends org.apache.xmlbeans.impl.values.JavaIntHolderEx implements com.oracle.cie.domain.xml.configxb.SNMPTrapDestinationType.Port
    {
        private static final long serialVersionUID = 1L;
        
        /**
         * Int holder behind xgetPort and xsetPort; its constructors forward to the base holder in
         * the same way as HostImpl.
         */
        public PortImpl(org.apache.xmlbeans.SchemaType sType)
        {
            super(sType, false);
        }
        
        protected PortImpl(org.apache.xmlbeans.SchemaType sType, boolean b)
        {
            super(sType, b);
        }
    }
    /**
     * An XML community(@http://xmlns.oracle.com/weblogic/domain).
     *
     * This is an atomic type that is a restriction of com.oracle.cie.domain.xml.configxb.SNMPTrapDestinationType$Community.
     */
    public static class CommunityImpl extends org.apache.xmlbeans.impl.values.JavaStringHolderEx implements com.oracle.cie.domain.xml.configxb.SNMPTrapDestinationType.Community
    {
        private static final long serialVersionUID = 1L;
        
        /**
         * String holder behind the community x-accessors, with the same constructor pair as
         * HostImpl.
         */
        public CommunityImpl(org.apache.xmlbeans.SchemaType sType)
        {
            super(sType, false);
        }
        
        protected CommunityImpl(org.apache.xmlbeans.SchemaType sType, boolean b)
        {
            super(sType, b);
        }
    }
    /**
     * An XML security-level(@http://xmlns.oracle.com/weblogic/domain).
     *
     * This is an atomic type that is a restriction of com.oracle.cie.domain.xml.configxb.SNMPTrapDestinationType$SecurityLevel.
     */
    public static class SecurityLevelImpl extends org.apache.xmlbeans.impl.values.JavaStringEnumerationHolderEx implements com.oracle.cie.domain.xml.configxb.SNMPTrapDestinationType.SecurityLevel
    {
        private static final long serialVersionUID = 1L;
        
        /**
         * Enumeration holder behind the security-level x-accessors; getSecurityLevel reads its
         * constant through getEnumValue.
         */
        public SecurityLevelImpl(org.apache.xmlbeans.SchemaType sType)
        {
            super(sType, false);
        }
        
        protected SecurityLevelImpl(org.apache.xmlbeans.SchemaType sType, boolean b)
        {
            super(sType, b);
        }
    }
}
