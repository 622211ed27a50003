/*
 * Exposes six child elements of a multi-pool JDBC mapping as typed get, xget, isSet, set, xset and
 * unset accessors: two string-valued enumerations, three booleans and one string. They work over
 * the XMLBeans store inherited from JDBCMapTypeImpl. Every accessor takes the lock returned by
 * monitor(), calls check_orphaned(), and then acts on the first child whose QName matches, so the
 * six QName constants are the only state these methods share. Setters reuse an existing element or
 * append a new one, and unset removes a single occurrence. Two nested holder classes back the
 * enumerated elements.
 */
package com.oracle.cie.domain.xml.configxbmap.impl;

import com.oracle.cie.domain.xml.configxbmap.JDBCMultiPoolType;

import javax.xml.namespace.QName;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.SimpleValue;
import org.apache.xmlbeans.XmlBoolean;
import org.apache.xmlbeans.XmlString;
import org.apache.xmlbeans.impl.values.JavaStringEnumerationHolderEx;

/**
 * An XML-Bean implementation of {@link JDBCMultiPoolType}.
 */
public class JDBCMultiPoolTypeImpl extends JDBCMapTypeImpl implements JDBCMultiPoolType
{
    /**
     * Kept fixed at 1 so serialized instances stay compatible while the class shape is unchanged.
     */
    private static final long serialVersionUID = 1L;

    /**
     * Called by the XMLBeans type system with the schema type this instance represents; all
     * storage comes from the superclass, so elements handled by JDBCMapTypeImpl stay reachable
     * alongside the ones added here.
     */
    public JDBCMultiPoolTypeImpl(SchemaType sType)
    {
        super(sType);
    }

    /**
     * All six QNames share one namespace URI, and their local parts must match the schema element
     * names exactly, including the mixed capitalisation (AlgorithmType versus
     * globalTransactionsProtocol). A mismatch does not throw; it makes lookups return null and
     * counts return 0.
     */
    private static final QName ALGORITHMTYPE_QNAME = new QName("configxbmap.xml.domain.cie.oracle.com", "AlgorithmType");
    private static final QName GLOBALTRANSACTIONSPROTOCOL_QNAME = new QName("configxbmap.xml.domain.cie.oracle.com", "globalTransactionsProtocol");
    private static final QName FAILOVERREQUESTIFBUSY_QNAME = new QName("configxbmap.xml.domain.cie.oracle.com", "failoverRequestIfBusy");
    private static final QName JNDINAME_QNAME = new QName("configxbmap.xml.domain.cie.oracle.com", "JNDIName");
    private static final QName HIGHAVAIL_QNAME = new QName("configxbmap.xml.domain.cie.oracle.com", "HighAvail");
    private static final QName LOADBALANCE_QNAME = new QName("configxbmap.xml.domain.cie.oracle.com", "LoadBalance");

    /**
     * Gets the "AlgorithmType" element
     */
    public JDBCMultiPoolType.AlgorithmType.Enum getAlgorithmType()
    {
        // Holding the monitor across both the lookup and the read stops another thread from
        // removing or replacing the element between find_element_user and getEnumValue.
        synchronized (monitor())
        {
            // Runs before any store access, so a bean whose underlying XML has been detached fails
            // here instead of reading stale state.
            check_orphaned();
            SimpleValue target = null;
            // Index 0 means only the first AlgorithmType child is consulted; later duplicates are
            // ignored by every accessor in this class.
            target = (SimpleValue)get_store().find_element_user(ALGORITHMTYPE_QNAME, 0);
            if (target == null)
            {
                // Absence is reported as null, which no enumeration constant can equal, so callers
                // can tell a missing element from a set one without isSetAlgorithmType.
                return null;
            }
            // The cast holds because the element's schema type is the AlgorithmType enumeration,
            // whose values come back as AlgorithmType.Enum constants.
            return (JDBCMultiPoolType.AlgorithmType.Enum)target.getEnumValue();
        }
    }

    /**
     * Gets (as xml) the "AlgorithmType" element
     */
    public JDBCMultiPoolType.AlgorithmType xgetAlgorithmType()
    {
        synchronized (monitor())
        {
            check_orphaned();
            JDBCMultiPoolType.AlgorithmType target = null;
            // Returns the live XML object held by the store, so changes made through it land
            // directly in the document; the result is null when the element is absent.
            target = (JDBCMultiPoolType.AlgorithmType)get_store().find_element_user(ALGORITHMTYPE_QNAME, 0);
            return target;
        }
    }

    /**
     * True if has "AlgorithmType" element
     */
    public boolean isSetAlgorithmType()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Counts every matching child, so a document holding two AlgorithmType elements still
            // reports true here.
            return get_store().count_elements(ALGORITHMTYPE_QNAME) != 0;
        }
    }

    /**
     * Sets the "AlgorithmType" element
     */
    public void setAlgorithmType(JDBCMultiPoolType.AlgorithmType.Enum algorithmType)
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            // Find-or-create: the first existing element is reused, otherwise one is appended, so
            // repeated calls never add duplicates.
            target = (SimpleValue)get_store().find_element_user(ALGORITHMTYPE_QNAME, 0);
            if (target == null)
            {
                target = (SimpleValue)get_store().add_element_user(ALGORITHMTYPE_QNAME);
            }
            // The constant's string form becomes the element's text.
            target.setEnumValue(algorithmType);
        }
    }

    /**
     * Sets (as xml) the "AlgorithmType" element
     */
    public void xsetAlgorithmType(JDBCMultiPoolType.AlgorithmType algorithmType)
    {
        synchronized (monitor())
        {
            check_orphaned();
            JDBCMultiPoolType.AlgorithmType target = null;
            // Same find-or-create step as the plain setter, so xset and set always target the same
            // element.
            target = (JDBCMultiPoolType.AlgorithmType)get_store().find_element_user(ALGORITHMTYPE_QNAME, 0);
            if (target == null)
            {
                target = (JDBCMultiPoolType.AlgorithmType)get_store().add_element_user(ALGORITHMTYPE_QNAME);
            }
            // Copies the value of the given XML object into the store's element; the argument
            // itself is not attached to the document.
            target.set(algorithmType);
        }
    }

    /**
     * Unsets the "AlgorithmType" element
     */
    public void unsetAlgorithmType()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removes only the first occurrence; if duplicates existed, isSetAlgorithmType still
            // returns true afterwards.
            get_store().remove_element(ALGORITHMTYPE_QNAME, 0);
        }
    }

    /**
     * Gets the "globalTransactionsProtocol" element
     */
    public JDBCMultiPoolType.GlobalTransactionsProtocol.Enum getGlobalTransactionsProtocol()
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            // Lookup mirrors getAlgorithmType: first matching child only, under the same lock.
            target = (SimpleValue)get_store().find_element_user(GLOBALTRANSACTIONSPROTOCOL_QNAME, 0);
            if (target == null)
            {
                return null;
            }
            // An element whose text matches a GlobalTransactionsProtocol constant comes back as
            // that constant; null is returned only on absence.
            return (JDBCMultiPoolType.GlobalTransactionsProtocol.Enum)target.getEnumValue();
        }
    }

    /**
     * Gets (as xml) the "globalTransactionsProtocol" element
     */
    public JDBCMultiPoolType.GlobalTransactionsProtocol xgetGlobalTransactionsProtocol()
    {
        synchronized (monitor())
        {
            check_orphaned();
            JDBCMultiPoolType.GlobalTransactionsProtocol target = null;
            // Live object or null, as with xgetAlgorithmType.
            target = (JDBCMultiPoolType.GlobalTransactionsProtocol)get_store().find_element_user(GLOBALTRANSACTIONSPROTOCOL_QNAME, 0);
            return target;
        }
    }

    /**
     * True if has "globalTransactionsProtocol" element
     */
    public boolean isSetGlobalTransactionsProtocol()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // True whenever at least one globalTransactionsProtocol child exists.
            return get_store().count_elements(GLOBALTRANSACTIONSPROTOCOL_QNAME) != 0;
        }
    }

    /**
     * Sets the "globalTransactionsProtocol" element
     */
    public void setGlobalTransactionsProtocol(JDBCMultiPoolType.GlobalTransactionsProtocol.Enum globalTransactionsProtocol)
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            // Reuses the first existing element before appending, keeping at most one element
            // created by this setter.
            target = (SimpleValue)get_store().find_element_user(GLOBALTRANSACTIONSPROTOCOL_QNAME, 0);
            if (target == null)
            {
                target = (SimpleValue)get_store().add_element_user(GLOBALTRANSACTIONSPROTOCOL_QNAME);
            }
            target.setEnumValue(globalTransactionsProtocol);
        }
    }

    /**
     * Sets (as xml) the "globalTransactionsProtocol" element
     */
    public void xsetGlobalTransactionsProtocol(JDBCMultiPoolType.GlobalTransactionsProtocol globalTransactionsProtocol)
    {
        synchronized (monitor())
        {
            check_orphaned();
            JDBCMultiPoolType.GlobalTransactionsProtocol target = null;
            target = (JDBCMultiPoolType.GlobalTransactionsProtocol)get_store().find_element_user(GLOBALTRANSACTIONSPROTOCOL_QNAME, 0);
            if (target == null)
            {
                target = (JDBCMultiPoolType.GlobalTransactionsProtocol)get_store().add_element_user(GLOBALTRANSACTIONSPROTOCOL_QNAME);
            }
            // Copies the argument's value in rather than attaching the argument itself.
            target.set(globalTransactionsProtocol);
        }
    }

    /**
     * Unsets the "globalTransactionsProtocol" element
     */
    public void unsetGlobalTransactionsProtocol()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Only index 0 is removed, so a second occurrence would survive the call.
            get_store().remove_element(GLOBALTRANSACTIONSPROTOCOL_QNAME, 0);
        }
    }

    /**
     * Gets the "failoverRequestIfBusy" element
     */
    public boolean getFailoverRequestIfBusy()
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue)get_store().find_element_user(FAILOVERREQUESTIFBUSY_QNAME, 0);
            if (target == null)
            {
                // Absence reads as false, so this getter alone cannot tell a missing element from
                // an explicit false; check isSetFailoverRequestIfBusy when that matters.
                return false;
            }
            // Parses the xs:boolean lexical forms, so element text "1" and "true" both yield true,
            // and "0" and "false" yield false.
            return target.getBooleanValue();
        }
    }

    /**
     * Gets (as xml) the "failoverRequestIfBusy" element
     */
    public XmlBoolean xgetFailoverRequestIfBusy()
    {
        synchronized (monitor())
        {
            check_orphaned();
            XmlBoolean target = null;
            // Returns the live XmlBoolean or null, giving callers access to absence that the
            // primitive getter hides.
            target = (XmlBoolean)get_store().find_element_user(FAILOVERREQUESTIFBUSY_QNAME, 0);
            return target;
        }
    }

    /**
     * True if has "failoverRequestIfBusy" element
     */
    public boolean isSetFailoverRequestIfBusy()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // The only reliable absence test for this boolean, because the primitive getter maps a
            // missing element to false.
            return get_store().count_elements(FAILOVERREQUESTIFBUSY_QNAME) != 0;
        }
    }

    /**
     * Sets the "failoverRequestIfBusy" element
     */
    public void setFailoverRequestIfBusy(boolean failoverRequestIfBusy)
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue)get_store().find_element_user(FAILOVERREQUESTIFBUSY_QNAME, 0);
            if (target == null)
            {
                target = (SimpleValue)get_store().add_element_user(FAILOVERREQUESTIFBUSY_QNAME);
            }
            // Writing false still creates the element, so after setFailoverRequestIfBusy(false)
            // the getter result is the same as when absent, but isSet now returns true.
            target.setBooleanValue(failoverRequestIfBusy);
        }
    }

    /**
     * Sets (as xml) the "failoverRequestIfBusy" element
     */
    public void xsetFailoverRequestIfBusy(XmlBoolean failoverRequestIfBusy)
    {
        synchronized (monitor())
        {
            check_orphaned();
            XmlBoolean target = null;
            target = (XmlBoolean)get_store().find_element_user(FAILOVERREQUESTIFBUSY_QNAME, 0);
            if (target == null)
            {
                target = (XmlBoolean)get_store().add_element_user(FAILOVERREQUESTIFBUSY_QNAME);
            }
            // Copies the XmlBoolean's value into the element found or created above.
            target.set(failoverRequestIfBusy);
        }
    }

    /**
     * Unsets the "failoverRequestIfBusy" element
     */
    public void unsetFailoverRequestIfBusy()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // After removal, getFailoverRequestIfBusy falls back to false.
            get_store().remove_element(FAILOVERREQUESTIFBUSY_QNAME, 0);
        }
    }

    /**
     * Gets the "JNDIName" element
     */
    public String getJNDIName()
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue)get_store().find_element_user(JNDINAME_QNAME, 0);
            if (target == null)
            {
                // A missing JNDIName yields null, whereas a present but empty element yields an
                // empty string, so the two cases stay distinct.
                return null;
            }
            // Returns the element's text content as held in the store.
            return target.getStringValue();
        }
    }

    /**
     * Gets (as xml) the "JNDIName" element
     */
    public XmlString xgetJNDIName()
    {
        synchronized (monitor())
        {
            check_orphaned();
            XmlString target = null;
            // Live XmlString or null; edits through it change the document directly.
            target = (XmlString)get_store().find_element_user(JNDINAME_QNAME, 0);
            return target;
        }
    }

    /**
     * True if has "JNDIName" element
     */
    public boolean isSetJNDIName()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // True whenever at least one JNDIName child exists, regardless of its text.
            return get_store().count_elements(JNDINAME_QNAME) != 0;
        }
    }

    /**
     * Sets the "JNDIName" element
     */
    public void setJNDIName(String jndiName)
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue)get_store().find_element_user(JNDINAME_QNAME, 0);
            if (target == null)
            {
                // Appended only when no JNDIName element exists yet, so a second call overwrites
                // rather than duplicates.
                target = (SimpleValue)get_store().add_element_user(JNDINAME_QNAME);
            }
            // The given string becomes the element's text.
            target.setStringValue(jndiName);
        }
    }

    /**
     * Sets (as xml) the "JNDIName" element
     */
    public void xsetJNDIName(XmlString jndiName)
    {
        synchronized (monitor())
        {
            check_orphaned();
            XmlString target = null;
            target = (XmlString)get_store().find_element_user(JNDINAME_QNAME, 0);
            if (target == null)
            {
                target = (XmlString)get_store().add_element_user(JNDINAME_QNAME);
            }
            // Copies the XmlString's value, leaving the argument detached from this document.
            target.set(jndiName);
        }
    }

    /**
     * Unsets the "JNDIName" element
     */
    public void unsetJNDIName()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removes the first JNDIName child; getJNDIName then returns null if none remain.
            get_store().remove_element(JNDINAME_QNAME, 0);
        }
    }

    /**
     * Gets the "HighAvail" element
     */
    public boolean getHighAvail()
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue)get_store().find_element_user(HIGHAVAIL_QNAME, 0);
            if (target == null)
            {
                // Missing HighAvail reads as false, the same value an explicit false gives; use
                // isSetHighAvail to separate them.
                return false;
            }
            // Text such as "1" or "true" yields true under xs:boolean rules.
            return target.getBooleanValue();
        }
    }

    /**
     * Gets (as xml) the "HighAvail" element
     */
    public XmlBoolean xgetHighAvail()
    {
        synchronized (monitor())
        {
            check_orphaned();
            XmlBoolean target = null;
            // Live XmlBoolean or null, so absence is visible here unlike with getHighAvail.
            target = (XmlBoolean)get_store().find_element_user(HIGHAVAIL_QNAME, 0);
            return target;
        }
    }

    /**
     * True if has "HighAvail" element
     */
    public boolean isSetHighAvail()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Distinguishes a missing HighAvail from an explicit false, which getHighAvail cannot.
            return get_store().count_elements(HIGHAVAIL_QNAME) != 0;
        }
    }

    /**
     * Sets the "HighAvail" element
     */
    public void setHighAvail(boolean highAvail)
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue)get_store().find_element_user(HIGHAVAIL_QNAME, 0);
            if (target == null)
            {
                // Created only on first write; later writes update this same element.
                target = (SimpleValue)get_store().add_element_user(HIGHAVAIL_QNAME);
            }
            // Even a false value leaves the element present, so isSetHighAvail becomes true.
            target.setBooleanValue(highAvail);
        }
    }

    /**
     * Sets (as xml) the "HighAvail" element
     */
    public void xsetHighAvail(XmlBoolean highAvail)
    {
        synchronized (monitor())
        {
            check_orphaned();
            XmlBoolean target = null;
            target = (XmlBoolean)get_store().find_element_user(HIGHAVAIL_QNAME, 0);
            if (target == null)
            {
                target = (XmlBoolean)get_store().add_element_user(HIGHAVAIL_QNAME);
            }
            // Copies the XmlBoolean's value into the existing or new element.
            target.set(highAvail);
        }
    }

    /**
     * Unsets the "HighAvail" element
     */
    public void unsetHighAvail()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Once removed, getHighAvail reports false again.
            get_store().remove_element(HIGHAVAIL_QNAME, 0);
        }
    }

    /**
     * Gets the "LoadBalance" element
     */
    public boolean getLoadBalance()
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue)get_store().find_element_user(LOADBALANCE_QNAME, 0);
            if (target == null)
            {
                // Like the other booleans, absence is reported as false rather than as a separate
                // state.
                return false;
            }
            // xs:boolean parsing: "1" and "true" give true, and "0" and "false" give false.
            return target.getBooleanValue();
        }
    }

    /**
     * Gets (as xml) the "LoadBalance" element
     */
    public XmlBoolean xgetLoadBalance()
    {
        synchronized (monitor())
        {
            check_orphaned();
            XmlBoolean target = null;
            // Returns the stored XmlBoolean itself or null when LoadBalance is absent.
            target = (XmlBoolean)get_store().find_element_user(LOADBALANCE_QNAME, 0);
            return target;
        }
    }

    /**
     * True if has "LoadBalance" element
     */
    public boolean isSetLoadBalance()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Needed to tell a missing LoadBalance from an explicit false.
            return get_store().count_elements(LOADBALANCE_QNAME) != 0;
        }
    }

    /**
     * Sets the "LoadBalance" element
     */
    public void setLoadBalance(boolean loadBalance)
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue)get_store().find_element_user(LOADBALANCE_QNAME, 0);
            if (target == null)
            {
                // Find-or-create keeps writes on the first LoadBalance element.
                target = (SimpleValue)get_store().add_element_user(LOADBALANCE_QNAME);
            }
            // Writing false still materialises the element in the document.
            target.setBooleanValue(loadBalance);
        }
    }

    /**
     * Sets (as xml) the "LoadBalance" element
     */
    public void xsetLoadBalance(XmlBoolean loadBalance)
    {
        synchronized (monitor())
        {
            check_orphaned();
            XmlBoolean target = null;
            target = (XmlBoolean)get_store().find_element_user(LOADBALANCE_QNAME, 0);
            if (target == null)
            {
                target = (XmlBoolean)get_store().add_element_user(LOADBALANCE_QNAME);
            }
            // Copies the value of the given XmlBoolean; the argument stays separate from the
            // store.
            target.set(loadBalance);
        }
    }

    /**
     * Unsets the "LoadBalance" element
     */
    public void unsetLoadBalance()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removes only the first LoadBalance child; getLoadBalance then returns false if none
            // remain.
            get_store().remove_element(LOADBALANCE_QNAME, 0);
        }
    }

    /**
     * An XML AlgorithmType(@configxbmap.xml.domain.cie.oracle.com).
     *
     * This is an enumerated type with string values.
     */
    public static class AlgorithmTypeImpl extends JavaStringEnumerationHolderEx implements JDBCMultiPoolType.AlgorithmType
    {
        /**
         * Holds the element value as one of the AlgorithmType enumeration's string constants,
         * relying on JavaStringEnumerationHolderEx for storage and conversion.
         */
        private static final long serialVersionUID = 1L;

        public AlgorithmTypeImpl(SchemaType sType)
        {
            // The public constructor always passes false for the holder's second flag.
            super(sType, false);
        }

        protected AlgorithmTypeImpl(SchemaType sType, boolean b)
        {
            // Lets subclasses choose the holder's flag and passes it to the superclass unchanged.
            super(sType, b);
        }
    }

    /**
     * An XML globalTransactionsProtocol(@configxbmap.xml.domain.cie.oracle.com).
     *
     * This is an enumerated type with string values.
     */
    public static class GlobalTransactionsProtocolImpl extends JavaStringEnumerationHolderEx implements JDBCMultiPoolType.GlobalTransactionsProtocol
    {
        /**
         * Same holder pattern as AlgorithmTypeImpl, bound to the GlobalTransactionsProtocol
         * enumeration.
         */
        private static final long serialVersionUID = 1L;

        public GlobalTransactionsProtocolImpl(SchemaType sType)
        {
            // Passes false for the holder's flag, matching AlgorithmTypeImpl's public constructor.
            super(sType, false);
        }

        protected GlobalTransactionsProtocolImpl(SchemaType sType, boolean b)
        {
            // Subclasses supply the flag, which is passed to the superclass as given.
            super(sType, b);
        }
    }
}
