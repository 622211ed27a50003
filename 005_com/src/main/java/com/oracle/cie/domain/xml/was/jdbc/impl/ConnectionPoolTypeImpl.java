/*
 * Binds one connection-pool XML element to typed Java accessors that read and write its child
 * elements through the XMLBeans store inherited from XmlComplexContentImpl. Each child is named by
 * a QName constant. For each child, a getter returns a Java value, or null when the child is
 * absent. An x-getter returns the stored schema object, and isSet counts occurrences. set and xset
 * find the first occurrence, or append one, before writing, and unset removes the first
 * occurrence. Every accessor except setProperties locks monitor() and calls check_orphaned()
 * before touching get_store(), and no field holds pool data, so all state lives in the XML store.
 */
package com.oracle.cie.domain.xml.was.jdbc.impl;

import com.oracle.cie.domain.xml.was.jdbc.ConnectionPoolType;
import com.oracle.cie.domain.xml.was.jdbc.PropertiesType;
import com.oracle.cie.domain.xml.was.jdbc.PurgePolicyTypes;

import java.math.BigInteger;

import javax.xml.namespace.QName;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.SimpleValue;
import org.apache.xmlbeans.XmlBoolean;
import org.apache.xmlbeans.XmlNonNegativeInteger;
import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;

/**
 * Adds no instance fields, so every value this class reports is read live from the backing store
 * at call time rather than cached.
 */
public class ConnectionPoolTypeImpl extends XmlComplexContentImpl implements ConnectionPoolType
{
    /**
     * Fixed serialization version id; this class contributes no instance fields of its own to the
     * serialized form.
     */
    private static final long serialVersionUID = 1L;
    
    /**
     * The schema type is handed unchanged to the base class, which reports it as this object's
     * type; there is no other way to construct this class.
     */
    public ConnectionPoolTypeImpl(SchemaType sType)
    {
        super(sType);
    }
    
    /**
     * Names of the child elements, all in one namespace; store lookups match on namespace URI and
     * local name together, so a same-named child in another namespace is never found.
     */
    private static final QName AGEDTIMEOUT = new QName("http://xmlns.oracle.com/cie/was/jdbc", "agedTimeout");
    private static final QName CONNECTIONTIMEOUT = new QName("http://xmlns.oracle.com/cie/was/jdbc", "connectionTimeout");
    private static final QName FREEPOOLDISTRIBUTIONTABLESIZE = new QName("http://xmlns.oracle.com/cie/was/jdbc", "freePoolDistributionTableSize");
    private static final QName MAXCONNECTIONS = new QName("http://xmlns.oracle.com/cie/was/jdbc", "maxConnections");
    private static final QName MINCONNECTIONS = new QName("http://xmlns.oracle.com/cie/was/jdbc", "minConnections");
    private static final QName NUMBEROFFREEPOOLPARTITIONS = new QName("http://xmlns.oracle.com/cie/was/jdbc", "numberOfFreePoolPartitions");
    private static final QName NUMBEROFSHAREDPOOLPARTITIONS = new QName("http://xmlns.oracle.com/cie/was/jdbc", "numberOfSharedPoolPartitions");
    private static final QName NUMBEROFUNSHAREDPOOLPARTITIONS = new QName("http://xmlns.oracle.com/cie/was/jdbc", "numberOfUnsharedPoolPartitions");
    /**
     * PROPERTIES is the one complex-valued child and is handled as a PropertiesType object, not as
     * a simple value.
     */
    private static final QName PROPERTIES = new QName("http://xmlns.oracle.com/cie/was/jdbc", "properties");
    /**
     * PURGEPOLICY is the enumerated child, read and written as a PurgePolicyTypes.Enum constant.
     */
    private static final QName PURGEPOLICY = new QName("http://xmlns.oracle.com/cie/was/jdbc", "purgePolicy");
    private static final QName REAPTIME = new QName("http://xmlns.oracle.com/cie/was/jdbc", "reapTime");
    private static final QName STUCKTHRESHOLD = new QName("http://xmlns.oracle.com/cie/was/jdbc", "stuckThreshold");
    private static final QName STUCKTIME = new QName("http://xmlns.oracle.com/cie/was/jdbc", "stuckTime");
    private static final QName STUCKTIMERTIME = new QName("http://xmlns.oracle.com/cie/was/jdbc", "stuckTimerTime");
    private static final QName SURGECREATIONINTERVAL = new QName("http://xmlns.oracle.com/cie/was/jdbc", "surgeCreationInterval");
    private static final QName SURGETHRESHOLD = new QName("http://xmlns.oracle.com/cie/was/jdbc", "surgeThreshold");
    /**
     * TESTCONNECTION is the only boolean child; the other sixteen constants, apart from PROPERTIES
     * and PURGEPOLICY, name non-negative integer children.
     */
    private static final QName TESTCONNECTION = new QName("http://xmlns.oracle.com/cie/was/jdbc", "testConnection");
    private static final QName TESTCONNECTIONINTERVAL = new QName("http://xmlns.oracle.com/cie/was/jdbc", "testConnectionInterval");
    private static final QName UNUSEDTIMEOUT = new QName("http://xmlns.oracle.com/cie/was/jdbc", "unusedTimeout");
    
    
    /**
     * Gets the "agedTimeout" element
     */
    public BigInteger getAgedTimeout()
    {
        // Taking the store's monitor first keeps the lookup and the read together, so another
        // thread cannot change this element between the two steps.
        synchronized (monitor())
        {
            // Throws if this object has been detached from its document, so a stale reference
            // fails immediately instead of reading from a store it no longer belongs to.
            check_orphaned();
            SimpleValue target = null;
            // Index 0 selects the first agedTimeout child; if a document holds two of them, only
            // the first is ever read here.
            target = (SimpleValue)get_store().find_element_user(AGEDTIMEOUT, 0);
            // Returning null rather than zero when the element is missing lets callers tell an
            // absent agedTimeout from an explicit 0.
            if (target == null)
            {
                return null;
            }
            // Converts the element's text to a number; for example, <agedTimeout>300</agedTimeout>
            // yields BigInteger 300.
            return target.getBigIntegerValue();
        }
    }
    
    /**
     * Gets (as xml) the "agedTimeout" element
     */
    public XmlNonNegativeInteger xgetAgedTimeout()
    {
        synchronized (monitor())
        {
            check_orphaned();
            XmlNonNegativeInteger target = null;
            // Returns the stored child object itself, or null when it is absent; it is the same
            // element the plain getter reads, so calling set on it changes the document.
            target = (XmlNonNegativeInteger)get_store().find_element_user(AGEDTIMEOUT, 0);
            return target;
        }
    }
    
    /**
     * True if has "agedTimeout" element
     */
    public boolean isSetAgedTimeout()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Counts every agedTimeout child: a count of 0 gives false, and 1 or more gives true;
            // the value inside is never looked at.
            return get_store().count_elements(AGEDTIMEOUT) != 0;
        }
    }
    
    /**
     * Sets the "agedTimeout" element
     */
    public void setAgedTimeout(BigInteger agedTimeout)
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            // Looking up before adding keeps the element count fixed: setAgedTimeout(60) appends
            // one child, a later setAgedTimeout(120) overwrites that child, and the count stays 1.
            target = (SimpleValue)get_store().find_element_user(AGEDTIMEOUT, 0);
            if (target == null)
            {
                // Reached only when no agedTimeout child exists yet; the new child is created
                // empty and filled on the next step.
                target = (SimpleValue)get_store().add_element_user(AGEDTIMEOUT);
            }
            // By this point target is never null, because the lookup or the append has produced a
            // child; the write replaces any earlier text.
            target.setBigIntegerValue(agedTimeout);
        }
    }
    
    /**
     * Sets (as xml) the "agedTimeout" element
     */
    public void xsetAgedTimeout(XmlNonNegativeInteger agedTimeout)
    {
        synchronized (monitor())
        {
            check_orphaned();
            XmlNonNegativeInteger target = null;
            // Same find-or-append sequence as setAgedTimeout, except the value comes from an
            // XmlNonNegativeInteger schema object instead of a BigInteger.
            target = (XmlNonNegativeInteger)get_store().find_element_user(AGEDTIMEOUT, 0);
            if (target == null)
            {
                target = (XmlNonNegativeInteger)get_store().add_element_user(AGEDTIMEOUT);
            }
            // The stored child keeps its own identity and only takes on the argument's value, so
            // the argument object itself is not placed into the tree.
            target.set(agedTimeout);
        }
    }
    
    /**
     * Unsets the "agedTimeout" element
     */
    public void unsetAgedTimeout()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removes only the first agedTimeout child; with two present, isSetAgedTimeout still
            // returns true afterwards because the count drops from 2 to 1.
            get_store().remove_element(AGEDTIMEOUT, 0);
        }
    }
    
    /**
     * Gets the "connectionTimeout" element
     */
    public BigInteger getConnectionTimeout()
    {
        // Uses the same lock and orphan check as the agedTimeout accessors; the connectionTimeout
        // methods differ only in the QName they pass to the store.
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            // Finds the first connectionTimeout child; when there is none, the branch below
            // returns null.
            target = (SimpleValue)get_store().find_element_user(CONNECTIONTIMEOUT, 0);
            if (target == null)
            {
                return null;
            }
            // For <connectionTimeout>180</connectionTimeout> this returns 180 exactly as stored;
            // no unit conversion happens here.
            return target.getBigIntegerValue();
        }
    }
    
    /**
     * Gets (as xml) the "connectionTimeout" element
     */
    public XmlNonNegativeInteger xgetConnectionTimeout()
    {
        synchronized (monitor())
        {
            check_orphaned();
            XmlNonNegativeInteger target = null;
            // Null when the element is missing; otherwise the live schema object, whose type
            // limits its content to non-negative integers.
            target = (XmlNonNegativeInteger)get_store().find_element_user(CONNECTIONTIMEOUT, 0);
            return target;
        }
    }
    
    /**
     * True if has "connectionTimeout" element
     */
    public boolean isSetConnectionTimeout()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Tests presence only, so an element holding 0 still counts as set.
            return get_store().count_elements(CONNECTIONTIMEOUT) != 0;
        }
    }
    
    /**
     * Sets the "connectionTimeout" element
     */
    public void setConnectionTimeout(BigInteger connectionTimeout)
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            // Reusing an existing child means repeated calls never add a second connectionTimeout
            // element.
            target = (SimpleValue)get_store().find_element_user(CONNECTIONTIMEOUT, 0);
            if (target == null)
            {
                // Appends a fresh child only on a miss, so target is non-null for the write that
                // follows.
                target = (SimpleValue)get_store().add_element_user(CONNECTIONTIMEOUT);
            }
            target.setBigIntegerValue(connectionTimeout);
        }
    }
    
    /**
     * Sets (as xml) the "connectionTimeout" element
     */
    public void xsetConnectionTimeout(XmlNonNegativeInteger connectionTimeout)
    {
        synchronized (monitor())
        {
            check_orphaned();
            XmlNonNegativeInteger target = null;
            // Find first, append only on a miss, then write the schema value; this mirrors
            // setConnectionTimeout step for step.
            target = (XmlNonNegativeInteger)get_store().find_element_user(CONNECTIONTIMEOUT, 0);
            if (target == null)
            {
                target = (XmlNonNegativeInteger)get_store().add_element_user(CONNECTIONTIMEOUT);
            }
            target.set(connectionTimeout);
        }
    }
    
    /**
     * Unsets the "connectionTimeout" element
     */
    public void unsetConnectionTimeout()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // After this call getConnectionTimeout returns null, unless the document held a second
            // connectionTimeout child, which then becomes the first.
            get_store().remove_element(CONNECTIONTIMEOUT, 0);
        }
    }
    
    /**
     * Gets the "freePoolDistributionTableSize" element
     */
    public BigInteger getFreePoolDistributionTableSize()
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            // Index 0 again, so the getter reads only the first freePoolDistributionTableSize
            // element.
            target = (SimpleValue)get_store().find_element_user(FREEPOOLDISTRIBUTIONTABLESIZE, 0);
            if (target == null)
            {
                return null;
            }
            // Text such as 5 becomes BigInteger 5; returning a BigInteger means values beyond the
            // long range are returned without overflow.
            return target.getBigIntegerValue();
        }
    }
    
    /**
     * Gets (as xml) the "freePoolDistributionTableSize" element
     */
    public XmlNonNegativeInteger xgetFreePoolDistributionTableSize()
    {
        synchronized (monitor())
        {
            check_orphaned();
            XmlNonNegativeInteger target = null;
            // Exposes the schema type rather than a Java number, which lets callers inspect or
            // replace the element's typed content directly.
            target = (XmlNonNegativeInteger)get_store().find_element_user(FREEPOOLDISTRIBUTIONTABLESIZE, 0);
            return target;
        }
    }
    
    /**
     * True if has "freePoolDistributionTableSize" element
     */
    public boolean isSetFreePoolDistributionTableSize()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // True for any count above zero; the stored number plays no part in the answer.
            return get_store().count_elements(FREEPOOLDISTRIBUTIONTABLESIZE) != 0;
        }
    }
    
    /**
     * Sets the "freePoolDistributionTableSize" element
     */
    public void setFreePoolDistributionTableSize(BigInteger freePoolDistributionTableSize)
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            // Find-or-append ensures this method never creates a second
            // freePoolDistributionTableSize child.
            target = (SimpleValue)get_store().find_element_user(FREEPOOLDISTRIBUTIONTABLESIZE, 0);
            if (target == null)
            {
                target = (SimpleValue)get_store().add_element_user(FREEPOOLDISTRIBUTIONTABLESIZE);
            }
            // Runs after the find-or-append, so the value always lands in the first
            // freePoolDistributionTableSize child.
            target.setBigIntegerValue(freePoolDistributionTableSize);
        }
    }
    
    /**
     * Sets (as xml) the "freePoolDistributionTableSize" element
     */
    public void xsetFreePoolDistributionTableSize(XmlNonNegativeInteger freePoolDistributionTableSize)
    {
        synchronized (monitor())
        {
            check_orphaned();
            XmlNonNegativeInteger target = null;
            // Same lookup-then-append path for the schema-typed setter, targeting index 0.
            target = (XmlNonNegativeInteger)get_store().find_element_user(FREEPOOLDISTRIBUTIONTABLESIZE, 0);
            if (target == null)
            {
                target = (XmlNonNegativeInteger)get_store().add_element_user(FREEPOOLDISTRIBUTIONTABLESIZE);
            }
            target.set(freePoolDistributionTableSize);
        }
    }
    
    /**
     * Unsets the "freePoolDistributionTableSize" element
     */
    public void unsetFreePoolDistributionTableSize()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Drops the first freePoolDistributionTableSize child, after which the getter falls
            // back to null if no other child remains.
            get_store().remove_element(FREEPOOLDISTRIBUTIONTABLESIZE, 0);
        }
    }
    
    /**
     * Gets the "maxConnections" element
     */
    public BigInteger getMaxConnections()
    {
        // Reads take the same monitor as writes, so a reader never sees a maxConnections child
        // that a setter has appended but not yet filled.
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            // Reads the first maxConnections element; a missing element returns null below.
            target = (SimpleValue)get_store().find_element_user(MAXCONNECTIONS, 0);
            if (target == null)
            {
                return null;
            }
            // For example, <maxConnections>10</maxConnections> returns 10, exactly as stored; no
            // comparison with minConnections is made here.
            return target.getBigIntegerValue();
        }
    }
    
    /**
     * Gets (as xml) the "maxConnections" element
     */
    public XmlNonNegativeInteger xgetMaxConnections()
    {
        synchronized (monitor())
        {
            check_orphaned();
            XmlNonNegativeInteger target = null;
            // Schema-typed view of the same first maxConnections element, or null.
            target = (XmlNonNegativeInteger)get_store().find_element_user(MAXCONNECTIONS, 0);
            return target;
        }
    }
    
    /**
     * True if has "maxConnections" element
     */
    public boolean isSetMaxConnections()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Counts MAXCONNECTIONS children; a count of 1 or more means set.
            return get_store().count_elements(MAXCONNECTIONS) != 0;
        }
    }
    
    /**
     * Sets the "maxConnections" element
     */
    public void setMaxConnections(BigInteger maxConnections)
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            // Trace: on a pool with no maxConnections, setMaxConnections(10) finds null, appends
            // one child and writes 10; a later setMaxConnections(20) finds that child and
            // overwrites it.
            target = (SimpleValue)get_store().find_element_user(MAXCONNECTIONS, 0);
            if (target == null)
            {
                target = (SimpleValue)get_store().add_element_user(MAXCONNECTIONS);
            }
            target.setBigIntegerValue(maxConnections);
        }
    }
    
    /**
     * Sets (as xml) the "maxConnections" element
     */
    public void xsetMaxConnections(XmlNonNegativeInteger maxConnections)
    {
        synchronized (monitor())
        {
            check_orphaned();
            XmlNonNegativeInteger target = null;
            // Same find-or-append as setMaxConnections, but writes from an XmlNonNegativeInteger.
            target = (XmlNonNegativeInteger)get_store().find_element_user(MAXCONNECTIONS, 0);
            if (target == null)
            {
                target = (XmlNonNegativeInteger)get_store().add_element_user(MAXCONNECTIONS);
            }
            target.set(maxConnections);
        }
    }
    
    /**
     * Unsets the "maxConnections" element
     */
    public void unsetMaxConnections()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removes the first maxConnections element only; later siblings stay untouched.
            get_store().remove_element(MAXCONNECTIONS, 0);
        }
    }
    
    /**
     * Gets the "minConnections" element
     */
    public BigInteger getMinConnections()
    {
        // The lock and orphan check come before any store access, so a detached object throws
        // rather than returning null.
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            // Looks up the first minConnections child.
            target = (SimpleValue)get_store().find_element_user(MINCONNECTIONS, 0);
            if (target == null)
            {
                return null;
            }
            // Returned as stored; nothing in this class relates it to maxConnections, so any
            // ordering between the two is left to callers.
            return target.getBigIntegerValue();
        }
    }
    
    /**
     * Gets (as xml) the "minConnections" element
     */
    public XmlNonNegativeInteger xgetMinConnections()
    {
        synchronized (monitor())
        {
            check_orphaned();
            XmlNonNegativeInteger target = null;
            // Null when absent; otherwise the live minConnections element in its schema type.
            target = (XmlNonNegativeInteger)get_store().find_element_user(MINCONNECTIONS, 0);
            return target;
        }
    }
    
    /**
     * True if has "minConnections" element
     */
    public boolean isSetMinConnections()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // The count decides the result, so a minConnections of 0 still reports as set.
            return get_store().count_elements(MINCONNECTIONS) != 0;
        }
    }
    
    /**
     * Sets the "minConnections" element
     */
    public void setMinConnections(BigInteger minConnections)
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            // Looking up first means a second setMinConnections call updates the existing child
            // instead of adding another.
            target = (SimpleValue)get_store().find_element_user(MINCONNECTIONS, 0);
            if (target == null)
            {
                target = (SimpleValue)get_store().add_element_user(MINCONNECTIONS);
            }
            // Writes into the child found or just appended; for example,
            // setMinConnections(BigInteger.ONE) leaves <minConnections>1</minConnections>.
            target.setBigIntegerValue(minConnections);
        }
    }
    
    /**
     * Sets (as xml) the "minConnections" element
     */
    public void xsetMinConnections(XmlNonNegativeInteger minConnections)
    {
        synchronized (monitor())
        {
            check_orphaned();
            XmlNonNegativeInteger target = null;
            // Schema-typed setter that follows the same find-or-append order as setMinConnections.
            target = (XmlNonNegativeInteger)get_store().find_element_user(MINCONNECTIONS, 0);
            if (target == null)
            {
                target = (XmlNonNegativeInteger)get_store().add_element_user(MINCONNECTIONS);
            }
            target.set(minConnections);
        }
    }
    
    /**
     * Unsets the "minConnections" element
     */
    public void unsetMinConnections()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removing the first minConnections child makes getMinConnections return null again
            // when there was only one.
            get_store().remove_element(MINCONNECTIONS, 0);
        }
    }
    
    /**
     * Gets the "numberOfFreePoolPartitions" element
     */
    public BigInteger getNumberOfFreePoolPartitions()
    {
        // The numberOfFreePoolPartitions accessors repeat the integer pattern with their own
        // QName.
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            // Reads only the first numberOfFreePoolPartitions child, at index 0.
            target = (SimpleValue)get_store().find_element_user(NUMBEROFFREEPOOLPARTITIONS, 0);
            if (target == null)
            {
                return null;
            }
            // Text of 4 yields BigInteger 4; an absent element never reaches this line.
            return target.getBigIntegerValue();
        }
    }
    
    /**
     * Gets (as xml) the "numberOfFreePoolPartitions" element
     */
    public XmlNonNegativeInteger xgetNumberOfFreePoolPartitions()
    {
        synchronized (monitor())
        {
            check_orphaned();
            XmlNonNegativeInteger target = null;
            // Returns the live numberOfFreePoolPartitions element or null, with no conversion.
            target = (XmlNonNegativeInteger)get_store().find_element_user(NUMBEROFFREEPOOLPARTITIONS, 0);
            return target;
        }
    }
    
    /**
     * True if has "numberOfFreePoolPartitions" element
     */
    public boolean isSetNumberOfFreePoolPartitions()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Presence of one or more numberOfFreePoolPartitions children gives true.
            return get_store().count_elements(NUMBEROFFREEPOOLPARTITIONS) != 0;
        }
    }
    
    /**
     * Sets the "numberOfFreePoolPartitions" element
     */
    public void setNumberOfFreePoolPartitions(BigInteger numberOfFreePoolPartitions)
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            // The find comes before the add, so the number of numberOfFreePoolPartitions children
            // created here is at most one.
            target = (SimpleValue)get_store().find_element_user(NUMBEROFFREEPOOLPARTITIONS, 0);
            if (target == null)
            {
                target = (SimpleValue)get_store().add_element_user(NUMBEROFFREEPOOLPARTITIONS);
            }
            // Overwrites any earlier value held by the first numberOfFreePoolPartitions child.
            target.setBigIntegerValue(numberOfFreePoolPartitions);
        }
    }
    
    /**
     * Sets (as xml) the "numberOfFreePoolPartitions" element
     */
    public void xsetNumberOfFreePoolPartitions(XmlNonNegativeInteger numberOfFreePoolPartitions)
    {
        synchronized (monitor())
        {
            check_orphaned();
            XmlNonNegativeInteger target = null;
            // Schema-typed variant that still targets the first numberOfFreePoolPartitions child,
            // appending it only if missing.
            target = (XmlNonNegativeInteger)get_store().find_element_user(NUMBEROFFREEPOOLPARTITIONS, 0);
            if (target == null)
            {
                target = (XmlNonNegativeInteger)get_store().add_element_user(NUMBEROFFREEPOOLPARTITIONS);
            }
            target.set(numberOfFreePoolPartitions);
        }
    }
    
    /**
     * Unsets the "numberOfFreePoolPartitions" element
     */
    public void unsetNumberOfFreePoolPartitions()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removes index 0 of numberOfFreePoolPartitions; the remaining children, if any, shift
            // down.
            get_store().remove_element(NUMBEROFFREEPOOLPARTITIONS, 0);
        }
    }
    
    /**
     * Gets the "numberOfSharedPoolPartitions" element
     */
    public BigInteger getNumberOfSharedPoolPartitions()
    {
        // The numberOfSharedPoolPartitions accessors keep the same lock, check and index-0 rules
        // as the other integer children.
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            // First numberOfSharedPoolPartitions child or null.
            target = (SimpleValue)get_store().find_element_user(NUMBEROFSHAREDPOOLPARTITIONS, 0);
            if (target == null)
            {
                return null;
            }
            // Converts the stored text, for example 2 becomes BigInteger 2.
            return target.getBigIntegerValue();
        }
    }
    
    /**
     * Gets (as xml) the "numberOfSharedPoolPartitions" element
     */
    public XmlNonNegativeInteger xgetNumberOfSharedPoolPartitions()
    {
        synchronized (monitor())
        {
            check_orphaned();
            XmlNonNegativeInteger target = null;
            // Returns the stored element object, so changes made through it change this document.
            target = (XmlNonNegativeInteger)get_store().find_element_user(NUMBEROFSHAREDPOOLPARTITIONS, 0);
            return target;
        }
    }
    
    /**
     * True if has "numberOfSharedPoolPartitions" element
     */
    public boolean isSetNumberOfSharedPoolPartitions()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // The answer depends only on whether numberOfSharedPoolPartitions occurs, never on its
            // value.
            return get_store().count_elements(NUMBEROFSHAREDPOOLPARTITIONS) != 0;
        }
    }
    
    /**
     * Sets the "numberOfSharedPoolPartitions" element
     */
    public void setNumberOfSharedPoolPartitions(BigInteger numberOfSharedPoolPartitions)
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            // Reuses the first numberOfSharedPoolPartitions child when present.
            target = (SimpleValue)get_store().find_element_user(NUMBEROFSHAREDPOOLPARTITIONS, 0);
            if (target == null)
            {
                target = (SimpleValue)get_store().add_element_user(NUMBEROFSHAREDPOOLPARTITIONS);
            }
            // The value is written only after a child is guaranteed to exist.
            target.setBigIntegerValue(numberOfSharedPoolPartitions);
        }
    }
    
    /**
     * Sets (as xml) the "numberOfSharedPoolPartitions" element
     */
    public void xsetNumberOfSharedPoolPartitions(XmlNonNegativeInteger numberOfSharedPoolPartitions)
    {
        synchronized (monitor())
        {
            check_orphaned();
            XmlNonNegativeInteger target = null;
            // Same reuse-or-append step for the schema-typed write.
            target = (XmlNonNegativeInteger)get_store().find_element_user(NUMBEROFSHAREDPOOLPARTITIONS, 0);
            if (target == null)
            {
                target = (XmlNonNegativeInteger)get_store().add_element_user(NUMBEROFSHAREDPOOLPARTITIONS);
            }
            target.set(numberOfSharedPoolPartitions);
        }
    }
    
    /**
     * Unsets the "numberOfSharedPoolPartitions" element
     */
    public void unsetNumberOfSharedPoolPartitions()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removes only the first numberOfSharedPoolPartitions child.
            get_store().remove_element(NUMBEROFSHAREDPOOLPARTITIONS, 0);
        }
    }
    
    /**
     * Gets the "numberOfUnsharedPoolPartitions" element
     */
    public BigInteger getNumberOfUnsharedPoolPartitions()
    {
        // The numberOfUnsharedPoolPartitions accessors follow the pattern exactly, using their own
        // QName.
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            // Looks at index 0 only.
            target = (SimpleValue)get_store().find_element_user(NUMBEROFUNSHAREDPOOLPARTITIONS, 0);
            if (target == null)
            {
                return null;
            }
            // Returned as a BigInteger, so 0 and absent stay distinguishable: absent returns null,
            // while 0 returns BigInteger.ZERO's value.
            return target.getBigIntegerValue();
        }
    }
    
    /**
     * Gets (as xml) the "numberOfUnsharedPoolPartitions" element
     */
    public XmlNonNegativeInteger xgetNumberOfUnsharedPoolPartitions()
    {
        synchronized (monitor())
        {
            check_orphaned();
            XmlNonNegativeInteger target = null;
            // Null when absent, otherwise the typed element itself.
            target = (XmlNonNegativeInteger)get_store().find_element_user(NUMBEROFUNSHAREDPOOLPARTITIONS, 0);
            return target;
        }
    }
    
    /**
     * True if has "numberOfUnsharedPoolPartitions" element
     */
    public boolean isSetNumberOfUnsharedPoolPartitions()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // One or more numberOfUnsharedPoolPartitions children make this true.
            return get_store().count_elements(NUMBEROFUNSHAREDPOOLPARTITIONS) != 0;
        }
    }
    
    /**
     * Sets the "numberOfUnsharedPoolPartitions" element
     */
    public void setNumberOfUnsharedPoolPartitions(BigInteger numberOfUnsharedPoolPartitions)
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            // Find-or-append ensures this setter updates a single numberOfUnsharedPoolPartitions
            // element.
            target = (SimpleValue)get_store().find_element_user(NUMBEROFUNSHAREDPOOLPARTITIONS, 0);
            if (target == null)
            {
                target = (SimpleValue)get_store().add_element_user(NUMBEROFUNSHAREDPOOLPARTITIONS);
            }
            // Replaces the text of the child that was found or just created.
            target.setBigIntegerValue(numberOfUnsharedPoolPartitions);
        }
    }
    
    /**
     * Sets (as xml) the "numberOfUnsharedPoolPartitions" element
     */
    public void xsetNumberOfUnsharedPoolPartitions(XmlNonNegativeInteger numberOfUnsharedPoolPartitions)
    {
        synchronized (monitor())
        {
            check_orphaned();
            XmlNonNegativeInteger target = null;
            // Schema-typed write through the same find-or-append path.
            target = (XmlNonNegativeInteger)get_store().find_element_user(NUMBEROFUNSHAREDPOOLPARTITIONS, 0);
            if (target == null)
            {
                target = (XmlNonNegativeInteger)get_store().add_element_user(NUMBEROFUNSHAREDPOOLPARTITIONS);
            }
            target.set(numberOfUnsharedPoolPartitions);
        }
    }
    
    /**
     * Unsets the "numberOfUnsharedPoolPartitions" element
     */
    public void unsetNumberOfUnsharedPoolPartitions()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // After removal, isSetNumberOfUnsharedPoolPartitions becomes false unless a duplicate
            // existed.
            get_store().remove_element(NUMBEROFUNSHAREDPOOLPARTITIONS, 0);
        }
    }
    
    /**
     * Gets the "properties" element
     */
    public PropertiesType getProperties()
    {
        // Uses the same lock and orphan check, but this child is complex content, so it is
        // returned as a PropertiesType object rather than converted to a simple value.
        synchronized (monitor())
        {
            check_orphaned();
            com.oracle.cie.domain.xml.was.jdbc.PropertiesType target = null;
            // The first properties child is returned already typed as PropertiesType.
            target = (com.oracle.cie.domain.xml.was.jdbc.PropertiesType)get_store().find_element_user(PROPERTIES, 0);
            if (target == null)
            {
                return null;
            }
            // The caller receives the live child, so edits made through it are written into this
            // document.
            return target;
        }
    }
    
    /**
     * True if has "properties" element
     */
    public boolean isSetProperties()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Counts properties children; true for one or more, even if the child is empty.
            return get_store().count_elements(PROPERTIES) != 0;
        }
    }
    
    /**
     * Sets the "properties" element
     */
    public void setProperties(PropertiesType properties)
    {
        // Unlike the other accessors, this one neither locks nor checks orphaning here; it
        // delegates to the inherited generatedSetterHelperImpl with index 0 and the SINGLETON
        // kind.
        generatedSetterHelperImpl(properties, PROPERTIES, 0, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_SINGLETON);
    }
    
    /**
     * Appends and returns a new empty "properties" element
     */
    public PropertiesType addNewProperties()
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.oracle.cie.domain.xml.was.jdbc.PropertiesType target = null;
            // Always appends without looking up first, so calling this while a properties child
            // exists leaves two, and getProperties keeps returning the first.
            target = (com.oracle.cie.domain.xml.was.jdbc.PropertiesType)get_store().add_element_user(PROPERTIES);
            // The new, empty child is returned so the caller can fill it in place.
            return target;
        }
    }
    
    /**
     * Unsets the "properties" element
     */
    public void unsetProperties()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removes the first properties child together with everything nested inside it.
            get_store().remove_element(PROPERTIES, 0);
        }
    }
    
    /**
     * Gets the "purgePolicy" element
     */
    public PurgePolicyTypes.Enum getPurgePolicy()
    {
        // purgePolicy holds an enumerated value, so the getter yields an enum constant rather than
        // a number.
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            // Finds the first purgePolicy child; when it is absent the method returns null.
            target = (SimpleValue)get_store().find_element_user(PURGEPOLICY, 0);
            if (target == null)
            {
                return null;
            }
            // getEnumValue maps the element's text to its enumeration constant, which is then cast
            // to the generated PurgePolicyTypes.Enum.
            return (PurgePolicyTypes.Enum)target.getEnumValue();
        }
    }
    
    /**
     * Gets (as xml) the "purgePolicy" element
     */
    public PurgePolicyTypes xgetPurgePolicy()
    {
        synchronized (monitor())
        {
            check_orphaned();
            PurgePolicyTypes target = null;
            // The typed view is the PurgePolicyTypes element itself, restricted to that
            // enumeration's values.
            target = (PurgePolicyTypes)get_store().find_element_user(PURGEPOLICY, 0);
            return target;
        }
    }
    
    /**
     * True if has "purgePolicy" element
     */
    public boolean isSetPurgePolicy()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // True whenever at least one purgePolicy child is present.
            return get_store().count_elements(PURGEPOLICY) != 0;
        }
    }
    
    /**
     * Sets the "purgePolicy" element
     */
    public void setPurgePolicy(PurgePolicyTypes.Enum purgePolicy)
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            // Lookup first, so a repeated setPurgePolicy replaces the constant instead of adding a
            // second purgePolicy element.
            target = (SimpleValue)get_store().find_element_user(PURGEPOLICY, 0);
            if (target == null)
            {
                target = (SimpleValue)get_store().add_element_user(PURGEPOLICY);
            }
            // setEnumValue stores the constant's string form as the element text.
            target.setEnumValue(purgePolicy);
        }
    }
    
    /**
     * Sets (as xml) the "purgePolicy" element
     */
    public void xsetPurgePolicy(PurgePolicyTypes purgePolicy)
    {
        synchronized (monitor())
        {
            check_orphaned();
            PurgePolicyTypes target = null;
            // The schema-typed setter finds or appends the first purgePolicy child in the same
            // way.
            target = (PurgePolicyTypes)get_store().find_element_user(PURGEPOLICY, 0);
            if (target == null)
            {
                target = (PurgePolicyTypes)get_store().add_element_user(PURGEPOLICY);
            }
            // The stored child takes the argument's enumerated value, while the argument object
            // stays outside the tree.
            target.set(purgePolicy);
        }
    }
    
    /**
     * Unsets the "purgePolicy" element
     */
    public void unsetPurgePolicy()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removes the first purgePolicy child, after which getPurgePolicy returns null.
            get_store().remove_element(PURGEPOLICY, 0);
        }
    }
    
    /**
     * Gets the "reapTime" element
     */
    public BigInteger getReapTime()
    {
        // The reapTime accessors repeat the non-negative integer pattern.
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            // Reads the first reapTime child.
            target = (SimpleValue)get_store().find_element_user(REAPTIME, 0);
            if (target == null)
            {
                return null;
            }
            // For example, <reapTime>180</reapTime> returns 180 as stored, with no conversion of
            // units.
            return target.getBigIntegerValue();
        }
    }
    
    /**
     * Gets (as xml) the "reapTime" element
     */
    public XmlNonNegativeInteger xgetReapTime()
    {
        synchronized (monitor())
        {
            check_orphaned();
            XmlNonNegativeInteger target = null;
            // The live reapTime element, or null when it is absent.
            target = (XmlNonNegativeInteger)get_store().find_element_user(REAPTIME, 0);
            return target;
        }
    }
    
    /**
     * True if has "reapTime" element
     */
    public boolean isSetReapTime()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // A count greater than zero means reapTime is present.
            return get_store().count_elements(REAPTIME) != 0;
        }
    }
    
    /**
     * Sets the "reapTime" element
     */
    public void setReapTime(BigInteger reapTime)
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            // Reuses an existing reapTime child, so the count never grows past one through this
            // method.
            target = (SimpleValue)get_store().find_element_user(REAPTIME, 0);
            if (target == null)
            {
                target = (SimpleValue)get_store().add_element_user(REAPTIME);
            }
            // Writes into the found or appended child.
            target.setBigIntegerValue(reapTime);
        }
    }
    
    /**
     * Sets (as xml) the "reapTime" element
     */
    public void xsetReapTime(XmlNonNegativeInteger reapTime)
    {
        synchronized (monitor())
        {
            check_orphaned();
            XmlNonNegativeInteger target = null;
            // Schema-typed set through the same find-or-append.
            target = (XmlNonNegativeInteger)get_store().find_element_user(REAPTIME, 0);
            if (target == null)
            {
                target = (XmlNonNegativeInteger)get_store().add_element_user(REAPTIME);
            }
            target.set(reapTime);
        }
    }
    
    /**
     * Unsets the "reapTime" element
     */
    public void unsetReapTime()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Only index 0 is removed.
            get_store().remove_element(REAPTIME, 0);
        }
    }
    
    /**
     * Gets the "stuckThreshold" element
     */
    public BigInteger getStuckThreshold()
    {
        // The stuckThreshold accessors share the same structure as the other integer children.
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            // First stuckThreshold child or null.
            target = (SimpleValue)get_store().find_element_user(STUCKTHRESHOLD, 0);
            if (target == null)
            {
                return null;
            }
            // A stored 3 returns BigInteger 3; an absent element returned null earlier.
            return target.getBigIntegerValue();
        }
    }
    
    /**
     * Gets (as xml) the "stuckThreshold" element
     */
    public XmlNonNegativeInteger xgetStuckThreshold()
    {
        synchronized (monitor())
        {
            check_orphaned();
            XmlNonNegativeInteger target = null;
            // Returns the stuckThreshold schema object without converting it.
            target = (XmlNonNegativeInteger)get_store().find_element_user(STUCKTHRESHOLD, 0);
            return target;
        }
    }
    
    /**
     * True if has "stuckThreshold" element
     */
    public boolean isSetStuckThreshold()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Presence test over all stuckThreshold children.
            return get_store().count_elements(STUCKTHRESHOLD) != 0;
        }
    }
    
    /**
     * Sets the "stuckThreshold" element
     */
    public void setStuckThreshold(BigInteger stuckThreshold)
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            // Looking up first keeps a single stuckThreshold child for repeated writes.
            target = (SimpleValue)get_store().find_element_user(STUCKTHRESHOLD, 0);
            if (target == null)
            {
                target = (SimpleValue)get_store().add_element_user(STUCKTHRESHOLD);
            }
            // Overwrites the existing value in place.
            target.setBigIntegerValue(stuckThreshold);
        }
    }
    
    /**
     * Sets (as xml) the "stuckThreshold" element
     */
    public void xsetStuckThreshold(XmlNonNegativeInteger stuckThreshold)
    {
        synchronized (monitor())
        {
            check_orphaned();
            XmlNonNegativeInteger target = null;
            // Same find-or-append order for the schema-typed write.
            target = (XmlNonNegativeInteger)get_store().find_element_user(STUCKTHRESHOLD, 0);
            if (target == null)
            {
                target = (XmlNonNegativeInteger)get_store().add_element_user(STUCKTHRESHOLD);
            }
            target.set(stuckThreshold);
        }
    }
    
    /**
     * Unsets the "stuckThreshold" element
     */
    public void unsetStuckThreshold()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removes the first stuckThreshold child only.
            get_store().remove_element(STUCKTHRESHOLD, 0);
        }
    }
    
    /**
     * Gets the "stuckTime" element
     */
    public BigInteger getStuckTime()
    {
        // The stuckTime accessors are independent of stuckThreshold and stuckTimerTime; each reads
        // its own element.
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            // Looks up index 0 of stuckTime.
            target = (SimpleValue)get_store().find_element_user(STUCKTIME, 0);
            if (target == null)
            {
                return null;
            }
            // Converts the text, for example 30 becomes BigInteger 30.
            return target.getBigIntegerValue();
        }
    }
    
    /**
     * Gets (as xml) the "stuckTime" element
     */
    public XmlNonNegativeInteger xgetStuckTime()
    {
        synchronized (monitor())
        {
            check_orphaned();
            XmlNonNegativeInteger target = null;
            // The stuckTime element object itself, or null.
            target = (XmlNonNegativeInteger)get_store().find_element_user(STUCKTIME, 0);
            return target;
        }
    }
    
    /**
     * True if has "stuckTime" element
     */
    public boolean isSetStuckTime()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // True if any stuckTime child exists.
            return get_store().count_elements(STUCKTIME) != 0;
        }
    }
    
    /**
     * Sets the "stuckTime" element
     */
    public void setStuckTime(BigInteger stuckTime)
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            // Finds the existing stuckTime child before considering an append.
            target = (SimpleValue)get_store().find_element_user(STUCKTIME, 0);
            if (target == null)
            {
                target = (SimpleValue)get_store().add_element_user(STUCKTIME);
            }
            // The write follows the find-or-append, so target is non-null here.
            target.setBigIntegerValue(stuckTime);
        }
    }
    
    /**
     * Sets (as xml) the "stuckTime" element
     */
    public void xsetStuckTime(XmlNonNegativeInteger stuckTime)
    {
        synchronized (monitor())
        {
            check_orphaned();
            XmlNonNegativeInteger target = null;
            // The schema-typed variant runs the same steps.
            target = (XmlNonNegativeInteger)get_store().find_element_user(STUCKTIME, 0);
            if (target == null)
            {
                target = (XmlNonNegativeInteger)get_store().add_element_user(STUCKTIME);
            }
            target.set(stuckTime);
        }
    }
    
    /**
     * Unsets the "stuckTime" element
     */
    public void unsetStuckTime()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removes the first stuckTime element.
            get_store().remove_element(STUCKTIME, 0);
        }
    }
    
    /**
     * Gets the "stuckTimerTime" element
     */
    public BigInteger getStuckTimerTime()
    {
        // The stuckTimerTime accessors operate only on the element named by STUCKTIMERTIME.
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            // First stuckTimerTime child or null.
            target = (SimpleValue)get_store().find_element_user(STUCKTIMERTIME, 0);
            if (target == null)
            {
                return null;
            }
            // For example, <stuckTimerTime>60</stuckTimerTime> returns 60.
            return target.getBigIntegerValue();
        }
    }
    
    /**
     * Gets (as xml) the "stuckTimerTime" element
     */
    public XmlNonNegativeInteger xgetStuckTimerTime()
    {
        synchronized (monitor())
        {
            check_orphaned();
            XmlNonNegativeInteger target = null;
            // Typed view of the first stuckTimerTime element.
            target = (XmlNonNegativeInteger)get_store().find_element_user(STUCKTIMERTIME, 0);
            return target;
        }
    }
    
    /**
     * True if has "stuckTimerTime" element
     */
    public boolean isSetStuckTimerTime()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Counts stuckTimerTime children; zero means unset.
            return get_store().count_elements(STUCKTIMERTIME) != 0;
        }
    }
    
    /**
     * Sets the "stuckTimerTime" element
     */
    public void setStuckTimerTime(BigInteger stuckTimerTime)
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            // A repeat call finds and reuses the child the first call appended.
            target = (SimpleValue)get_store().find_element_user(STUCKTIMERTIME, 0);
            if (target == null)
            {
                target = (SimpleValue)get_store().add_element_user(STUCKTIMERTIME);
            }
            // Replaces the earlier stuckTimerTime value.
            target.setBigIntegerValue(stuckTimerTime);
        }
    }
    
    /**
     * Sets (as xml) the "stuckTimerTime" element
     */
    public void xsetStuckTimerTime(XmlNonNegativeInteger stuckTimerTime)
    {
        synchronized (monitor())
        {
            check_orphaned();
            XmlNonNegativeInteger target = null;
            // Find-or-append for the schema-typed write.
            target = (XmlNonNegativeInteger)get_store().find_element_user(STUCKTIMERTIME, 0);
            if (target == null)
            {
                target = (XmlNonNegativeInteger)get_store().add_element_user(STUCKTIMERTIME);
            }
            target.set(stuckTimerTime);
        }
    }
    
    /**
     * Unsets the "stuckTimerTime" element
     */
    public void unsetStuckTimerTime()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removes the first stuckTimerTime child only.
            get_store().remove_element(STUCKTIMERTIME, 0);
        }
    }
    
    /**
     * Gets the "surgeCreationInterval" element
     */
    public BigInteger getSurgeCreationInterval()
    {
        // The surgeCreationInterval accessors follow the shared integer pattern.
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            // Reads index 0 of surgeCreationInterval.
            target = (SimpleValue)get_store().find_element_user(SURGECREATIONINTERVAL, 0);
            if (target == null)
            {
                return null;
            }
            // A stored 20 returns BigInteger 20; absent returns null instead.
            return target.getBigIntegerValue();
        }
    }
    
    /**
     * Gets (as xml) the "surgeCreationInterval" element
     */
    public XmlNonNegativeInteger xgetSurgeCreationInterval()
    {
        synchronized (monitor())
        {
            check_orphaned();
            XmlNonNegativeInteger target = null;
            // The live surgeCreationInterval element or null.
            target = (XmlNonNegativeInteger)get_store().find_element_user(SURGECREATIONINTERVAL, 0);
            return target;
        }
    }
    
    /**
     * True if has "surgeCreationInterval" element
     */
    public boolean isSetSurgeCreationInterval()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Presence only; a value of 0 still counts.
            return get_store().count_elements(SURGECREATIONINTERVAL) != 0;
        }
    }
    
    /**
     * Sets the "surgeCreationInterval" element
     */
    public void setSurgeCreationInterval(BigInteger surgeCreationInterval)
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            // Reuses the first surgeCreationInterval child when it exists.
            target = (SimpleValue)get_store().find_element_user(SURGECREATIONINTERVAL, 0);
            if (target == null)
            {
                target = (SimpleValue)get_store().add_element_user(SURGECREATIONINTERVAL);
            }
            // Writes into the single child the find-or-append produced.
            target.setBigIntegerValue(surgeCreationInterval);
        }
    }
    
    /**
     * Sets (as xml) the "surgeCreationInterval" element
     */
    public void xsetSurgeCreationInterval(XmlNonNegativeInteger surgeCreationInterval)
    {
        synchronized (monitor())
        {
            check_orphaned();
            XmlNonNegativeInteger target = null;
            // Same sequence through the XmlNonNegativeInteger setter.
            target = (XmlNonNegativeInteger)get_store().find_element_user(SURGECREATIONINTERVAL, 0);
            if (target == null)
            {
                target = (XmlNonNegativeInteger)get_store().add_element_user(SURGECREATIONINTERVAL);
            }
            target.set(surgeCreationInterval);
        }
    }
    
    /**
     * Unsets the "surgeCreationInterval" element
     */
    public void unsetSurgeCreationInterval()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // After removal the getter yields null when no duplicate remains.
            get_store().remove_element(SURGECREATIONINTERVAL, 0);
        }
    }
    
    /**
     * Gets the "surgeThreshold" element
     */
    public BigInteger getSurgeThreshold()
    {
        // The surgeThreshold accessors apply the same rules to their own element.
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            // First surgeThreshold child or null.
            target = (SimpleValue)get_store().find_element_user(SURGETHRESHOLD, 0);
            if (target == null)
            {
                return null;
            }
            // For example, <surgeThreshold>-1</surgeThreshold> is outside the non-negative schema
            // type; only values such as 0 or 50 are valid, and they return as BigInteger.
            return target.getBigIntegerValue();
        }
    }
    
    /**
     * Gets (as xml) the "surgeThreshold" element
     */
    public XmlNonNegativeInteger xgetSurgeThreshold()
    {
        synchronized (monitor())
        {
            check_orphaned();
            XmlNonNegativeInteger target = null;
            // Returns the typed surgeThreshold element unchanged.
            target = (XmlNonNegativeInteger)get_store().find_element_user(SURGETHRESHOLD, 0);
            return target;
        }
    }
    
    /**
     * True if has "surgeThreshold" element
     */
    public boolean isSetSurgeThreshold()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Any surgeThreshold child present makes this true.
            return get_store().count_elements(SURGETHRESHOLD) != 0;
        }
    }
    
    /**
     * Sets the "surgeThreshold" element
     */
    public void setSurgeThreshold(BigInteger surgeThreshold)
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            // Lookup before append keeps one surgeThreshold child.
            target = (SimpleValue)get_store().find_element_user(SURGETHRESHOLD, 0);
            if (target == null)
            {
                target = (SimpleValue)get_store().add_element_user(SURGETHRESHOLD);
            }
            // Overwrites the value held at index 0.
            target.setBigIntegerValue(surgeThreshold);
        }
    }
    
    /**
     * Sets (as xml) the "surgeThreshold" element
     */
    public void xsetSurgeThreshold(XmlNonNegativeInteger surgeThreshold)
    {
        synchronized (monitor())
        {
            check_orphaned();
            XmlNonNegativeInteger target = null;
            // Schema-typed find-or-append for surgeThreshold.
            target = (XmlNonNegativeInteger)get_store().find_element_user(SURGETHRESHOLD, 0);
            if (target == null)
            {
                target = (XmlNonNegativeInteger)get_store().add_element_user(SURGETHRESHOLD);
            }
            target.set(surgeThreshold);
        }
    }
    
    /**
     * Unsets the "surgeThreshold" element
     */
    public void unsetSurgeThreshold()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removes only the first surgeThreshold element.
            get_store().remove_element(SURGETHRESHOLD, 0);
        }
    }
    
    /**
     * Gets the "testConnection" element
     */
    public boolean getTestConnection()
    {
        // testConnection returns a primitive boolean, so absence cannot be reported as null the
        // way the integer getters report it.
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            // Finds the first testConnection child.
            target = (SimpleValue)get_store().find_element_user(TESTCONNECTION, 0);
            if (target == null)
            {
                // An absent element reads as false, the same as an explicit
                // <testConnection>false</testConnection>; isSetTestConnection is the only way to
                // tell the two apart.
                return false;
            }
            // getBooleanValue parses the element's lexical form, where xs:boolean allows true,
            // false, 1 and 0.
            return target.getBooleanValue();
        }
    }
    
    /**
     * Gets (as xml) the "testConnection" element
     */
    public XmlBoolean xgetTestConnection()
    {
        synchronized (monitor())
        {
            check_orphaned();
            XmlBoolean target = null;
            // Returns the typed XmlBoolean element or null, so unlike the plain getter it does
            // distinguish absence.
            target = (XmlBoolean)get_store().find_element_user(TESTCONNECTION, 0);
            return target;
        }
    }
    
    /**
     * True if has "testConnection" element
     */
    public boolean isSetTestConnection()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // The way to learn whether testConnection is present rather than defaulted to false.
            return get_store().count_elements(TESTCONNECTION) != 0;
        }
    }
    
    /**
     * Sets the "testConnection" element
     */
    public void setTestConnection(boolean testConnection)
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            // setTestConnection(true) on an empty pool appends one child; setTestConnection(false)
            // then overwrites it, and the element still counts as set.
            target = (SimpleValue)get_store().find_element_user(TESTCONNECTION, 0);
            if (target == null)
            {
                target = (SimpleValue)get_store().add_element_user(TESTCONNECTION);
            }
            // Writes the boolean into the found or appended child.
            target.setBooleanValue(testConnection);
        }
    }
    
    /**
     * Sets (as xml) the "testConnection" element
     */
    public void xsetTestConnection(XmlBoolean testConnection)
    {
        synchronized (monitor())
        {
            check_orphaned();
            XmlBoolean target = null;
            // Schema-typed setter using the same find-or-append.
            target = (XmlBoolean)get_store().find_element_user(TESTCONNECTION, 0);
            if (target == null)
            {
                target = (XmlBoolean)get_store().add_element_user(TESTCONNECTION);
            }
            target.set(testConnection);
        }
    }
    
    /**
     * Unsets the "testConnection" element
     */
    public void unsetTestConnection()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // After removal getTestConnection reports false again rather than failing.
            get_store().remove_element(TESTCONNECTION, 0);
        }
    }
    
    /**
     * Gets the "testConnectionInterval" element
     */
    public BigInteger getTestConnectionInterval()
    {
        // The testConnectionInterval accessors are separate from the boolean testConnection; each
        // reads only its own element.
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            // Reads the first testConnectionInterval child.
            target = (SimpleValue)get_store().find_element_user(TESTCONNECTIONINTERVAL, 0);
            if (target == null)
            {
                return null;
            }
            // A stored 0 returns BigInteger 0, which stays distinct from an absent element's null.
            return target.getBigIntegerValue();
        }
    }
    
    /**
     * Gets (as xml) the "testConnectionInterval" element
     */
    public XmlNonNegativeInteger xgetTestConnectionInterval()
    {
        synchronized (monitor())
        {
            check_orphaned();
            XmlNonNegativeInteger target = null;
            // The typed testConnectionInterval element, or null.
            target = (XmlNonNegativeInteger)get_store().find_element_user(TESTCONNECTIONINTERVAL, 0);
            return target;
        }
    }
    
    /**
     * True if has "testConnectionInterval" element
     */
    public boolean isSetTestConnectionInterval()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // True when at least one testConnectionInterval child exists.
            return get_store().count_elements(TESTCONNECTIONINTERVAL) != 0;
        }
    }
    
    /**
     * Sets the "testConnectionInterval" element
     */
    public void setTestConnectionInterval(BigInteger testConnectionInterval)
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            // Reuses the existing testConnectionInterval child.
            target = (SimpleValue)get_store().find_element_user(TESTCONNECTIONINTERVAL, 0);
            if (target == null)
            {
                target = (SimpleValue)get_store().add_element_user(TESTCONNECTIONINTERVAL);
            }
            // Overwrites the value in the single targeted child.
            target.setBigIntegerValue(testConnectionInterval);
        }
    }
    
    /**
     * Sets (as xml) the "testConnectionInterval" element
     */
    public void xsetTestConnectionInterval(XmlNonNegativeInteger testConnectionInterval)
    {
        synchronized (monitor())
        {
            check_orphaned();
            XmlNonNegativeInteger target = null;
            // Same find-or-append for the schema-typed write.
            target = (XmlNonNegativeInteger)get_store().find_element_user(TESTCONNECTIONINTERVAL, 0);
            if (target == null)
            {
                target = (XmlNonNegativeInteger)get_store().add_element_user(TESTCONNECTIONINTERVAL);
            }
            target.set(testConnectionInterval);
        }
    }
    
    /**
     * Unsets the "testConnectionInterval" element
     */
    public void unsetTestConnectionInterval()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removes the first testConnectionInterval element.
            get_store().remove_element(TESTCONNECTIONINTERVAL, 0);
        }
    }
    
    /**
     * Gets the "unusedTimeout" element
     */
    public BigInteger getUnusedTimeout()
    {
        // The unusedTimeout accessors close out the integer children with the same pattern.
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            // First unusedTimeout child or null.
            target = (SimpleValue)get_store().find_element_user(UNUSEDTIMEOUT, 0);
            if (target == null)
            {
                return null;
            }
            // For example, <unusedTimeout>1800</unusedTimeout> returns 1800, as stored.
            return target.getBigIntegerValue();
        }
    }
    
    /**
     * Gets (as xml) the "unusedTimeout" element
     */
    public XmlNonNegativeInteger xgetUnusedTimeout()
    {
        synchronized (monitor())
        {
            check_orphaned();
            XmlNonNegativeInteger target = null;
            // Live unusedTimeout element or null.
            target = (XmlNonNegativeInteger)get_store().find_element_user(UNUSEDTIMEOUT, 0);
            return target;
        }
    }
    
    /**
     * True if has "unusedTimeout" element
     */
    public boolean isSetUnusedTimeout()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Presence test across all unusedTimeout children.
            return get_store().count_elements(UNUSEDTIMEOUT) != 0;
        }
    }
    
    /**
     * Sets the "unusedTimeout" element
     */
    public void setUnusedTimeout(BigInteger unusedTimeout)
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            // A find before the append keeps repeated writes on a single unusedTimeout child.
            target = (SimpleValue)get_store().find_element_user(UNUSEDTIMEOUT, 0);
            if (target == null)
            {
                target = (SimpleValue)get_store().add_element_user(UNUSEDTIMEOUT);
            }
            // Writes into the found or appended child.
            target.setBigIntegerValue(unusedTimeout);
        }
    }
    
    /**
     * Sets (as xml) the "unusedTimeout" element
     */
    public void xsetUnusedTimeout(XmlNonNegativeInteger unusedTimeout)
    {
        synchronized (monitor())
        {
            check_orphaned();
            XmlNonNegativeInteger target = null;
            // Schema-typed find-or-append for unusedTimeout.
            target = (XmlNonNegativeInteger)get_store().find_element_user(UNUSEDTIMEOUT, 0);
            if (target == null)
            {
                target = (XmlNonNegativeInteger)get_store().add_element_user(UNUSEDTIMEOUT);
            }
            target.set(unusedTimeout);
        }
    }
    
    /**
     * Unsets the "unusedTimeout" element
     */
    public void unsetUnusedTimeout()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removes only index 0; if a duplicate existed, isSetUnusedTimeout remains true.
            get_store().remove_element(UNUSEDTIMEOUT, 0);
        }
    }
}
