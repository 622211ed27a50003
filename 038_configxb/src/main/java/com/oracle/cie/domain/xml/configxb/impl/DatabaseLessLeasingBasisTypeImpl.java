/*
 * Maps a database-less leasing configuration element onto Java getters and setters for six
 * optional children: five int values (four timeouts or periods plus node-manager-timeout-millis)
 * and one boolean periodic-srm-check-enabled flag. Each accessor locks the document monitor and
 * checks that the object is still attached. It then finds, adds, counts or removes the child by
 * qualified name in the backing store, reading and removing at index 0. Primitive getters return 0
 * or false when a child is absent, so the isSet methods are the only way to tell absence from a
 * stored 0 or false. Three children use nested restricted int types for their xget and xset forms;
 * the others use the plain XmlInt or XmlBoolean.
 */
package com.oracle.cie.domain.xml.configxb.impl;

/**
 * An XML database-less-leasing-basis(@http://xmlns.oracle.com/weblogic/domain).
 *
 * This is a complex type.
 */
public class DatabaseLessLeasingBasisTypeImpl extends com.oracle.cie.domain.xml.configxb.impl.ConfigurationTypeImpl implements com.oracle.cie.domain.xml.configxb.DatabaseLessLeasingBasisType
{
    private static final long serialVersionUID = 1L;

    /**
     * Only forwards the schema type to the configuration base type; this class keeps no instance
     * fields of its own, and every value lives in the store.
     */
    public DatabaseLessLeasingBasisTypeImpl(org.apache.xmlbeans.SchemaType sType)
    {
        super(sType);
    }

    /**
     * Element names for the six children, all in the weblogic domain namespace, each built once at
     * class load and shared by all instances; each accessor group uses only its own constant, so
     * the groups never touch each other's elements.
     */
    private static final javax.xml.namespace.QName MEMBERDISCOVERYTIMEOUT$0 = 
        new javax.xml.namespace.QName("http://xmlns.oracle.com/weblogic/domain", "member-discovery-timeout");
    private static final javax.xml.namespace.QName LEADERHEARTBEATPERIOD$2 = 
        new javax.xml.namespace.QName("http://xmlns.oracle.com/weblogic/domain", "leader-heartbeat-period");
    private static final javax.xml.namespace.QName MESSAGEDELIVERYTIMEOUT$4 = 
        new javax.xml.namespace.QName("http://xmlns.oracle.com/weblogic/domain", "message-delivery-timeout");
    private static final javax.xml.namespace.QName FENCETIMEOUT$6 = 
        new javax.xml.namespace.QName("http://xmlns.oracle.com/weblogic/domain", "fence-timeout");
    private static final javax.xml.namespace.QName PERIODICSRMCHECKENABLED$8 = 
        new javax.xml.namespace.QName("http://xmlns.oracle.com/weblogic/domain", "periodic-srm-check-enabled");
    /**
     * Last of the six names; the nested holder classes at the end of this class implement the
     * typed interfaces used by the xget and xset methods of three of these children.
     */
    private static final javax.xml.namespace.QName NODEMANAGERTIMEOUTMILLIS$10 = 
        new javax.xml.namespace.QName("http://xmlns.oracle.com/weblogic/domain", "node-manager-timeout-millis");


    /**
     * Gets the "member-discovery-timeout" element
     */
    public int getMemberDiscoveryTimeout()
    {
        // Every accessor here takes the lock first and checks attachment second, so the check and
        // the store access see the same state.
        synchronized (monitor())
        {
            // Throws if this element has been removed from its document, so no accessor works on a
            // detached node.
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // Index 0 means only the first matching child is seen; any further children of the
            // same name are ignored by every getter.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(MEMBERDISCOVERYTIMEOUT$0, 0);
            if (target == null)
            {
                // An absent element yields 0, the same value a stored 0 gives;
                // isSetMemberDiscoveryTimeout tells them apart.
                return 0;
            }
            return target.getIntValue();
        }
    }

    /**
     * Gets (as xml) the "member-discovery-timeout" element
     */
    public com.oracle.cie.domain.xml.configxb.DatabaseLessLeasingBasisType.MemberDiscoveryTimeout xgetMemberDiscoveryTimeout()
    {
        // Reads lock too, so the lookup cannot interleave with a setter changing the same document
        // on another thread.
        synchronized (monitor())
        {
            check_orphaned();
            com.oracle.cie.domain.xml.configxb.DatabaseLessLeasingBasisType.MemberDiscoveryTimeout target = null;
            // Returns the child typed as the nested MemberDiscoveryTimeout interface, which
            // MemberDiscoveryTimeoutImpl below implements, or null when absent.
            target = (com.oracle.cie.domain.xml.configxb.DatabaseLessLeasingBasisType.MemberDiscoveryTimeout)get_store().find_element_user(MEMBERDISCOVERYTIMEOUT$0, 0);
            return target;
        }
    }

    /**
     * True if has "member-discovery-timeout" element
     */
    public boolean isSetMemberDiscoveryTimeout()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // True for any child that exists, whatever its value, including 0.
            return get_store().count_elements(MEMBERDISCOVERYTIMEOUT$0) != 0;
        }
    }

    /**
     * Sets the "member-discovery-timeout" element
     */
    public void setMemberDiscoveryTimeout(int memberDiscoveryTimeout)
    {
        // The lock spans both the lookup and the possible add, so two threads setting at once
        // cannot each add a child.
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(MEMBERDISCOVERYTIMEOUT$0, 0);
            if (target == null)
            {
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(MEMBERDISCOVERYTIMEOUT$0);
            }
            target.setIntValue(memberDiscoveryTimeout);
        }
    }

    /**
     * Sets (as xml) the "member-discovery-timeout" element
     */
    public void xsetMemberDiscoveryTimeout(com.oracle.cie.domain.xml.configxb.DatabaseLessLeasingBasisType.MemberDiscoveryTimeout memberDiscoveryTimeout)
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.oracle.cie.domain.xml.configxb.DatabaseLessLeasingBasisType.MemberDiscoveryTimeout target = null;
            target = (com.oracle.cie.domain.xml.configxb.DatabaseLessLeasingBasisType.MemberDiscoveryTimeout)get_store().find_element_user(MEMBERDISCOVERYTIMEOUT$0, 0);
            if (target == null)
            {
                // Created empty, then filled by set on the next line; because the monitor is held
                // throughout, no other accessor on this document can observe it empty.
                target = (com.oracle.cie.domain.xml.configxb.DatabaseLessLeasingBasisType.MemberDiscoveryTimeout)get_store().add_element_user(MEMBERDISCOVERYTIMEOUT$0);
            }
            // Copies the given object's value into the stored child; the argument itself is not
            // inserted, so the caller keeps its own object.
            target.set(memberDiscoveryTimeout);
        }
    }

    /**
     * Unsets the "member-discovery-timeout" element
     */
    public void unsetMemberDiscoveryTimeout()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removes the first matching child; with a single child present,
            // getMemberDiscoveryTimeout then returns 0 and isSetMemberDiscoveryTimeout returns
            // false.
            get_store().remove_element(MEMBERDISCOVERYTIMEOUT$0, 0);
        }
    }

    /**
     * Gets the "leader-heartbeat-period" element
     */
    public int getLeaderHeartbeatPeriod()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(LEADERHEARTBEATPERIOD$2, 0);
            if (target == null)
            {
                // A default of 0 when absent; no schema default is applied here, so a caller that
                // needs to distinguish must check isSetLeaderHeartbeatPeriod first.
                return 0;
            }
            return target.getIntValue();
        }
    }

    /**
     * Gets (as xml) the "leader-heartbeat-period" element
     */
    public com.oracle.cie.domain.xml.configxb.DatabaseLessLeasingBasisType.LeaderHeartbeatPeriod xgetLeaderHeartbeatPeriod()
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.oracle.cie.domain.xml.configxb.DatabaseLessLeasingBasisType.LeaderHeartbeatPeriod target = null;
            // Returns the live child node, so calling set on it changes the document directly;
            // null when absent.
            target = (com.oracle.cie.domain.xml.configxb.DatabaseLessLeasingBasisType.LeaderHeartbeatPeriod)get_store().find_element_user(LEADERHEARTBEATPERIOD$2, 0);
            return target;
        }
    }

    /**
     * True if has "leader-heartbeat-period" element
     */
    public boolean isSetLeaderHeartbeatPeriod()
    {
        synchronized (monitor())
        {
            check_orphaned();
            return get_store().count_elements(LEADERHEARTBEATPERIOD$2) != 0;
        }
    }

    /**
     * Sets the "leader-heartbeat-period" element
     */
    public void setLeaderHeartbeatPeriod(int leaderHeartbeatPeriod)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(LEADERHEARTBEATPERIOD$2, 0);
            if (target == null)
            {
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(LEADERHEARTBEATPERIOD$2);
            }
            // setIntValue writes the int as the element's value; for example, 10000 stored here is
            // read back as 10000 by getLeaderHeartbeatPeriod.
            target.setIntValue(leaderHeartbeatPeriod);
        }
    }

    /**
     * Sets (as xml) the "leader-heartbeat-period" element
     */
    public void xsetLeaderHeartbeatPeriod(com.oracle.cie.domain.xml.configxb.DatabaseLessLeasingBasisType.LeaderHeartbeatPeriod leaderHeartbeatPeriod)
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.oracle.cie.domain.xml.configxb.DatabaseLessLeasingBasisType.LeaderHeartbeatPeriod target = null;
            // On a fresh element this lookup returns null, which sends control to the add branch
            // below.
            target = (com.oracle.cie.domain.xml.configxb.DatabaseLessLeasingBasisType.LeaderHeartbeatPeriod)get_store().find_element_user(LEADERHEARTBEATPERIOD$2, 0);
            if (target == null)
            {
                target = (com.oracle.cie.domain.xml.configxb.DatabaseLessLeasingBasisType.LeaderHeartbeatPeriod)get_store().add_element_user(LEADERHEARTBEATPERIOD$2);
            }
            // Unlike setLeaderHeartbeatPeriod, this takes a schema-typed object and copies its
            // value in.
            target.set(leaderHeartbeatPeriod);
        }
    }

    /**
     * Unsets the "leader-heartbeat-period" element
     */
    public void unsetLeaderHeartbeatPeriod()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Unsetting differs from setting 0: it drops the element, so
            // isSetLeaderHeartbeatPeriod turns false, while the getter reports 0 in both cases.
            get_store().remove_element(LEADERHEARTBEATPERIOD$2, 0);
        }
    }

    /**
     * Gets the "message-delivery-timeout" element
     */
    public int getMessageDeliveryTimeout()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // Cast to SimpleValue for the int read; xgetMessageDeliveryTimeout returns the same
            // node typed as XmlInt.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(MESSAGEDELIVERYTIMEOUT$4, 0);
            if (target == null)
            {
                return 0;
            }
            return target.getIntValue();
        }
    }

    /**
     * Gets (as xml) the "message-delivery-timeout" element
     */
    public org.apache.xmlbeans.XmlInt xgetMessageDeliveryTimeout()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlInt target = null;
            // Unlike the member-discovery and leader-heartbeat children, this one is exposed as
            // the library's plain XmlInt, with no nested restriction type in this class.
            target = (org.apache.xmlbeans.XmlInt)get_store().find_element_user(MESSAGEDELIVERYTIMEOUT$4, 0);
            return target;
        }
    }

    /**
     * True if has "message-delivery-timeout" element
     */
    public boolean isSetMessageDeliveryTimeout()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Present means a count above zero; the value inside is not inspected.
            return get_store().count_elements(MESSAGEDELIVERYTIMEOUT$4) != 0;
        }
    }

    /**
     * Sets the "message-delivery-timeout" element
     */
    public void setMessageDeliveryTimeout(int messageDeliveryTimeout)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(MESSAGEDELIVERYTIMEOUT$4, 0);
            if (target == null)
            {
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(MESSAGEDELIVERYTIMEOUT$4);
            }
            // Example: setMessageDeliveryTimeout(5000) on an element without this child adds it,
            // and getMessageDeliveryTimeout then returns 5000.
            target.setIntValue(messageDeliveryTimeout);
        }
    }

    /**
     * Sets (as xml) the "message-delivery-timeout" element
     */
    public void xsetMessageDeliveryTimeout(org.apache.xmlbeans.XmlInt messageDeliveryTimeout)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlInt target = null;
            target = (org.apache.xmlbeans.XmlInt)get_store().find_element_user(MESSAGEDELIVERYTIMEOUT$4, 0);
            if (target == null)
            {
                target = (org.apache.xmlbeans.XmlInt)get_store().add_element_user(MESSAGEDELIVERYTIMEOUT$4);
            }
            target.set(messageDeliveryTimeout);
        }
    }

    /**
     * Unsets the "message-delivery-timeout" element
     */
    public void unsetMessageDeliveryTimeout()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removes the child, so isSetMessageDeliveryTimeout returns false and
            // getMessageDeliveryTimeout falls back to 0.
            get_store().remove_element(MESSAGEDELIVERYTIMEOUT$4, 0);
        }
    }

    /**
     * Gets the "fence-timeout" element
     */
    public int getFenceTimeout()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // Same lookup pattern as the other getters; a missing fence-timeout child reads as 0.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(FENCETIMEOUT$6, 0);
            if (target == null)
            {
                return 0;
            }
            return target.getIntValue();
        }
    }

    /**
     * Gets (as xml) the "fence-timeout" element
     */
    public org.apache.xmlbeans.XmlInt xgetFenceTimeout()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlInt target = null;
            // Returns the XmlInt node or null; getFenceTimeout instead turns null into 0.
            target = (org.apache.xmlbeans.XmlInt)get_store().find_element_user(FENCETIMEOUT$6, 0);
            return target;
        }
    }

    /**
     * True if has "fence-timeout" element
     */
    public boolean isSetFenceTimeout()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Counts every fence-timeout child; any nonzero count reports true.
            return get_store().count_elements(FENCETIMEOUT$6) != 0;
        }
    }

    /**
     * Sets the "fence-timeout" element
     */
    public void setFenceTimeout(int fenceTimeout)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(FENCETIMEOUT$6, 0);
            if (target == null)
            {
                // Created only when none exists, so calls with 30 and then 40 leave one child
                // holding 40.
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(FENCETIMEOUT$6);
            }
            target.setIntValue(fenceTimeout);
        }
    }

    /**
     * Sets (as xml) the "fence-timeout" element
     */
    public void xsetFenceTimeout(org.apache.xmlbeans.XmlInt fenceTimeout)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlInt target = null;
            target = (org.apache.xmlbeans.XmlInt)get_store().find_element_user(FENCETIMEOUT$6, 0);
            if (target == null)
            {
                target = (org.apache.xmlbeans.XmlInt)get_store().add_element_user(FENCETIMEOUT$6);
            }
            // Plain XmlInt set: the given value is copied into the existing or newly added child.
            target.set(fenceTimeout);
        }
    }

    /**
     * Unsets the "fence-timeout" element
     */
    public void unsetFenceTimeout()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // After removal, a later setFenceTimeout adds the child afresh through its
            // find-or-create branch.
            get_store().remove_element(FENCETIMEOUT$6, 0);
        }
    }

    /**
     * Gets the "periodic-srm-check-enabled" element
     */
    public boolean getPeriodicSrmCheckEnabled()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(PERIODICSRMCHECKENABLED$8, 0);
            if (target == null)
            {
                // Absence reads as false, which cannot be told apart from an explicit false
                // without isSetPeriodicSrmCheckEnabled.
                return false;
            }
            return target.getBooleanValue();
        }
    }

    /**
     * Gets (as xml) the "periodic-srm-check-enabled" element
     */
    public org.apache.xmlbeans.XmlBoolean xgetPeriodicSrmCheckEnabled()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlBoolean target = null;
            // Returns the XmlBoolean node or null, letting callers see the absence that
            // getPeriodicSrmCheckEnabled hides as false.
            target = (org.apache.xmlbeans.XmlBoolean)get_store().find_element_user(PERIODICSRMCHECKENABLED$8, 0);
            return target;
        }
    }

    /**
     * True if has "periodic-srm-check-enabled" element
     */
    public boolean isSetPeriodicSrmCheckEnabled()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Counts periodic-srm-check-enabled children, so a stored false still reports as set.
            return get_store().count_elements(PERIODICSRMCHECKENABLED$8) != 0;
        }
    }

    /**
     * Sets the "periodic-srm-check-enabled" element
     */
    public void setPeriodicSrmCheckEnabled(boolean periodicSrmCheckEnabled)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(PERIODICSRMCHECKENABLED$8, 0);
            if (target == null)
            {
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(PERIODICSRMCHECKENABLED$8);
            }
            // Writes the boolean into the child; after setting true, both
            // getPeriodicSrmCheckEnabled and isSetPeriodicSrmCheckEnabled return true.
            target.setBooleanValue(periodicSrmCheckEnabled);
        }
    }

    /**
     * Sets (as xml) the "periodic-srm-check-enabled" element
     */
    public void xsetPeriodicSrmCheckEnabled(org.apache.xmlbeans.XmlBoolean periodicSrmCheckEnabled)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlBoolean target = null;
            target = (org.apache.xmlbeans.XmlBoolean)get_store().find_element_user(PERIODICSRMCHECKENABLED$8, 0);
            if (target == null)
            {
                target = (org.apache.xmlbeans.XmlBoolean)get_store().add_element_user(PERIODICSRMCHECKENABLED$8);
            }
            // XmlBoolean variant: copies the argument's value into the existing or newly added
            // child.
            target.set(periodicSrmCheckEnabled);
        }
    }

    /**
     * Unsets the "periodic-srm-check-enabled" element
     */
    public void unsetPeriodicSrmCheckEnabled()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Drops the flag entirely; getPeriodicSrmCheckEnabled then returns false, just as it
            // would for a stored false.
            get_store().remove_element(PERIODICSRMCHECKENABLED$8, 0);
        }
    }

    /**
     * Gets the "node-manager-timeout-millis" element
     */
    public int getNodeManagerTimeoutMillis()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(NODEMANAGERTIMEOUTMILLIS$10, 0);
            if (target == null)
            {
                // 0 when absent; otherwise the stored int is returned as is, with no scaling.
                return 0;
            }
            return target.getIntValue();
        }
    }

    /**
     * Gets (as xml) the "node-manager-timeout-millis" element
     */
    public com.oracle.cie.domain.xml.configxb.DatabaseLessLeasingBasisType.NodeManagerTimeoutMillis xgetNodeManagerTimeoutMillis()
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.oracle.cie.domain.xml.configxb.DatabaseLessLeasingBasisType.NodeManagerTimeoutMillis target = null;
            // Typed as the nested NodeManagerTimeoutMillis interface, which
            // NodeManagerTimeoutMillisImpl below implements; null when absent.
            target = (com.oracle.cie.domain.xml.configxb.DatabaseLessLeasingBasisType.NodeManagerTimeoutMillis)get_store().find_element_user(NODEMANAGERTIMEOUTMILLIS$10, 0);
            return target;
        }
    }

    /**
     * True if has "node-manager-timeout-millis" element
     */
    public boolean isSetNodeManagerTimeoutMillis()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // True for any present child, including one holding 0.
            return get_store().count_elements(NODEMANAGERTIMEOUTMILLIS$10) != 0;
        }
    }

    /**
     * Sets the "node-manager-timeout-millis" element
     */
    public void setNodeManagerTimeoutMillis(int nodeManagerTimeoutMillis)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(NODEMANAGERTIMEOUTMILLIS$10, 0);
            if (target == null)
            {
                // Added only once; for example, setNodeManagerTimeoutMillis(180000) followed by
                // setNodeManagerTimeoutMillis(60000) leaves a single child holding 60000.
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(NODEMANAGERTIMEOUTMILLIS$10);
            }
            target.setIntValue(nodeManagerTimeoutMillis);
        }
    }

    /**
     * Sets (as xml) the "node-manager-timeout-millis" element
     */
    public void xsetNodeManagerTimeoutMillis(com.oracle.cie.domain.xml.configxb.DatabaseLessLeasingBasisType.NodeManagerTimeoutMillis nodeManagerTimeoutMillis)
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.oracle.cie.domain.xml.configxb.DatabaseLessLeasingBasisType.NodeManagerTimeoutMillis target = null;
            target = (com.oracle.cie.domain.xml.configxb.DatabaseLessLeasingBasisType.NodeManagerTimeoutMillis)get_store().find_element_user(NODEMANAGERTIMEOUTMILLIS$10, 0);
            if (target == null)
            {
                target = (com.oracle.cie.domain.xml.configxb.DatabaseLessLeasingBasisType.NodeManagerTimeoutMillis)get_store().add_element_user(NODEMANAGERTIMEOUTMILLIS$10);
            }
            // Copies the restricted-type value into the child; the argument object stays separate
            // from the document.
            target.set(nodeManagerTimeoutMillis);
        }
    }

    /**
     * Unsets the "node-manager-timeout-millis" element
     */
    public void unsetNodeManagerTimeoutMillis()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removes the first node-manager-timeout-millis child, after which the getter falls
            // back to 0.
            get_store().remove_element(NODEMANAGERTIMEOUTMILLIS$10, 0);
        }
    }
    /**
     * An XML member-discovery-timeout(@http://xmlns.oracle.com/weblogic/domain).
     *
     * This is an atomic int type.
     */
    public static class MemberDiscoveryTimeoutImpl extends org.apache.xmlbeans.impl.values.JavaIntHolderEx implements com.oracle.cie.domain.xml.configxb.DatabaseLessLeasingBasisType.MemberDiscoveryTimeout
    {
        private static final long serialVersionUID = 1L;

        /**
         * Passes false as the second argument to JavaIntHolderEx; the protected constructor below
         * lets subclasses choose that value instead.
         */
        public MemberDiscoveryTimeoutImpl(org.apache.xmlbeans.SchemaType sType)
        {
            super(sType, false);
        }

        /**
         * Protected so a subclass can pass its own flag value straight through to the int holder
         * base.
         */
        protected MemberDiscoveryTimeoutImpl(org.apache.xmlbeans.SchemaType sType, boolean b)
        {
            super(sType, b);
        }
    }
    /**
     * An XML leader-heartbeat-period(@http://xmlns.oracle.com/weblogic/domain).
     *
     * This is an atomic int type.
     */
    public static class LeaderHeartbeatPeriodImpl extends org.apache.xmlbeans.impl.values.JavaIntHolderEx implements com.oracle.cie.domain.xml.configxb.DatabaseLessLeasingBasisType.LeaderHeartbeatPeriod
    {
        private static final long serialVersionUID = 1L;

        /**
         * Same two-constructor pattern as MemberDiscoveryTimeoutImpl; JavaIntHolderEx supplies the
         * int handling, tied to the given schema type.
         */
        public LeaderHeartbeatPeriodImpl(org.apache.xmlbeans.SchemaType sType)
        {
            // Passes false, the same choice made by the other two public holder constructors in
            // this class.
            super(sType, false);
        }

        protected LeaderHeartbeatPeriodImpl(org.apache.xmlbeans.SchemaType sType, boolean b)
        {
            super(sType, b);
        }
    }
    /**
     * An XML node-manager-timeout-millis(@http://xmlns.oracle.com/weblogic/domain).
     *
     * This is an atomic int type.
     */
    public static class NodeManagerTimeoutMillisImpl extends org.apache.xmlbeans.impl.values.JavaIntHolderEx implements com.oracle.cie.domain.xml.configxb.DatabaseLessLeasingBasisType.NodeManagerTimeoutMillis
    {
        private static final long serialVersionUID = 1L;

        /**
         * A third int holder with the same constructor pair; it adds no behavior beyond its base
         * class and interface.
         */
        public NodeManagerTimeoutMillisImpl(org.apache.xmlbeans.SchemaType sType)
        {
            super(sType, false);
        }

        protected NodeManagerTimeoutMillisImpl(org.apache.xmlbeans.SchemaType sType, boolean b)
        {
            super(sType, b);
        }
    }
}
