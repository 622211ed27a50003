/*
 * Maps the attributes of a JDBC data source mapping element in an Apache XmlBeans document onto
 * typed Java getters and setters. The attribute values live in the store that the base class
 * reaches through get_store(), keyed by the QName constants below. Most accessors hold the
 * instance monitor and call check_orphaned before they look up the attribute. Setters create an
 * attribute on first write, and unset methods remove it. The Name, Targets, JNDIName and PoolName
 * getters report a missing attribute as null, while the int and boolean getters fall back to the
 * schema default and then to 0 or false. The three nested int holder classes back the restricted
 * integer types returned by the x-prefixed accessors.
 */
package com.oracle.cie.domain.xml.configmap.impl;

import com.oracle.cie.domain.xml.configmap.JDBCDataSourceMapType;
import com.oracle.cie.domain.xml.configmap.NonNegativeJavaInt;

import javax.xml.namespace.QName;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.SimpleValue;
import org.apache.xmlbeans.XmlAnySimpleType;
import org.apache.xmlbeans.XmlBoolean;
import org.apache.xmlbeans.XmlString;
import org.apache.xmlbeans.impl.values.JavaIntHolderEx;
import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;

/**
 * An XML JDBCDataSourceMapType.
 *
 * This is a complex type.
 */
public class JDBCDataSourceMapTypeImpl extends XmlComplexContentImpl implements JDBCDataSourceMapType
{
	private static final long serialVersionUID = 1L;

/**
 * Takes the schema type this instance belongs to and hands it to the XmlBeans base class; the
 * defaults that the int and boolean getters fall back on come from attribute defaults looked up
 * through the base class.
 */
public JDBCDataSourceMapTypeImpl(SchemaType sType)
    {
        super(sType);
    }

    /**
     * Attribute keys used by the store lookups. Each attribute's get, xget, isSet, set, xset and
     * unset methods all use the same constant, so an attribute renamed in the schema needs only
     * its QName changed here for those methods to follow.
     */
    private static final QName NAME_QNAME = new QName("", "Name");

    private static final QName NOTES_QNAME = new QName("", "Notes");

    private static final QName TARGETS_QNAME = new QName("", "Targets");

    private static final QName DEPLOYMENTORDER_QNAME = new QName("", "DeploymentOrder");

    private static final QName JNDINAME_QNAME = new QName("", "JNDIName");

    private static final QName POOLNAME_QNAME = new QName("", "PoolName");

    private static final QName ROWPREFETCHENABLED_QNAME = new QName("", "RowPrefetchEnabled");

    private static final QName ROWPREFETCHSIZE_QNAME = new QName("", "RowPrefetchSize");

    private static final QName STREAMCHUNKSIZE_QNAME = new QName("", "StreamChunkSize");

    private static final QName HONORGLOBALTRANSACTION_QNAME = new QName("", "HonorGlobalTransaction");

    private static final QName CONNECTIONWAITPERIOD_QNAME = new QName("", "ConnectionWaitPeriod");

    private static final QName WAITFORCONNECTIONENABLED_QNAME = new QName("", "WaitForConnectionEnabled");

    private static final QName ENABLETWOPHASECOMMIT_QNAME = new QName("", "EnableTwoPhaseCommit");

   
    /**
     * Gets the "Name" attribute
     */
    public String getName()
    {
        // Holding the monitor makes the lookup and the read of the attribute one step for other
        // threads that synchronize on the same monitor, so a concurrent unset cannot remove the
        // value between them.
        synchronized (monitor())
        {
            // Called before any store access, as in the other accessors here, so an instance that
            // is no longer attached to its document is rejected before the store is touched.
            check_orphaned();
            SimpleValue target = null;
            // find_attribute_user returns the attribute object held in the store, or null when the
            // element carries no Name attribute. Unlike the int and boolean getters further down,
            // no schema default is consulted for Name.
            target = (SimpleValue)get_store().find_attribute_user(NAME_QNAME);
            if (target == null)
            {
                // A missing Name is reported as null rather than as a string, so callers can tell
                // it apart from any value that is present.
                return null;
            }
            // getStringValue converts the stored attribute object to its lexical text, which is
            // what callers of the plain getter receive.
            return target.getStringValue();
        }
    }

    /**
     * Gets (as xml) the "Name" attribute
     */
    public XmlString xgetName()
    {
        synchronized (monitor())
        {
            check_orphaned();
            XmlString target = null;
            // Returns the typed attribute object itself rather than its text, or null when the
            // attribute is absent, so callers can work with it as an XmlString.
            target = (XmlString)get_store().find_attribute_user(NAME_QNAME);
            return target;
        }
    }

    /**
     * True if has "Name" attribute
     */
    public boolean isSetName()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Tests only whether the attribute is present on the element. It does not read or
            // convert the value.
            return get_store().find_attribute_user(NAME_QNAME) != null;
        }
    }

    /**
     * Sets the "Name" attribute
     */
    public void setName(String name)
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            // Looks for an existing Name attribute first, so repeated calls overwrite one
            // attribute instead of adding another.
            target = (SimpleValue)get_store().find_attribute_user(NAME_QNAME);
            if (target == null)
            {
                // The attribute is created only on first write. From then on the find above
                // returns it.
                target = (SimpleValue)get_store().add_attribute_user(NAME_QNAME);
            }
            // Writes the text into the found or newly added attribute. After this, isSetName is
            // true and getName returns the stored text.
            target.setStringValue(name);
        }
    }

    /**
     * Sets (as xml) the "Name" attribute
     */
    public void xsetName(XmlString name)
    {
        synchronized (monitor())
        {
            check_orphaned();
            XmlString target = null;
            // The same find-or-add sequence as setName, but the value is written from a typed
            // XmlString through set() rather than from a Java String.
            target = (XmlString)get_store().find_attribute_user(NAME_QNAME);
            if (target == null)
            {
                target = (XmlString)get_store().add_attribute_user(NAME_QNAME);
            }
            target.set(name);
        }
    }

    /**
     * Unsets the "Name" attribute
     */
    public void unsetName()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removes the attribute from the element. Afterwards getName and xgetName return null
            // and isSetName returns false.
            get_store().remove_attribute(NAME_QNAME);
        }
    }

    /**
     * Gets the "Notes" attribute
     */
    public XmlAnySimpleType getNotes()
    {
        synchronized (monitor())
        {
            check_orphaned();
            XmlAnySimpleType target = null;
            // Notes is typed as any simple value, so the getter returns the stored object instead
            // of converting it to text.
            target = (XmlAnySimpleType)get_store().find_attribute_user(NOTES_QNAME);
            if (target == null)
            {
                // A missing Notes attribute yields null. There is no default lookup for this
                // attribute.
                return null;
            }
            return target;
        }
    }

    /**
     * True if has "Notes" attribute
     */
    public boolean isSetNotes()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Presence test only; it says nothing about the content of the Notes value.
            return get_store().find_attribute_user(NOTES_QNAME) != null;
        }
    }

    /**
     * Sets the "Notes" attribute
     */
    public void setNotes(XmlAnySimpleType notes)
    {
        // Unlike the other setters, this one does not spell out the find-or-add steps. It passes
        // the value, the Notes key and the two numeric arguments to the base-class helper
        // generatedSetterHelperImpl, which writes the attribute.
        generatedSetterHelperImpl(notes, NOTES_QNAME, 0, (short) 1);
    }

    /**
     * Appends and returns a new empty "Notes" attribute
     */
    public XmlAnySimpleType addNewNotes()
    {
        synchronized (monitor())
        {
            check_orphaned();
            XmlAnySimpleType target = null;
            // Calls add_attribute_user directly, with no find first, and returns the new attribute
            // object so the caller can fill in its value.
            target = (XmlAnySimpleType)get_store().add_attribute_user(NOTES_QNAME);
            return target;
        }
    }

    /**
     * Unsets the "Notes" attribute
     */
    public void unsetNotes()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removes Notes. After this, getNotes returns null and isSetNotes returns false.
            get_store().remove_attribute(NOTES_QNAME);
        }
    }

    /**
     * Gets the "Targets" attribute
     */
    public String getTargets()
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            // The same contract as getName: the stored text when present, otherwise null, with no
            // schema-default fallback.
            target = (SimpleValue)get_store().find_attribute_user(TARGETS_QNAME);
            if (target == null)
            {
                return null;
            }
            return target.getStringValue();
        }
    }

    /**
     * Gets (as xml) the "Targets" attribute
     */
    public XmlString xgetTargets()
    {
        synchronized (monitor())
        {
            check_orphaned();
            XmlString target = null;
            // Returns the stored XmlString or null. Because there is no default for Targets,
            // absence always shows up here as null.
            target = (XmlString)get_store().find_attribute_user(TARGETS_QNAME);
            return target;
        }
    }

    /**
     * True if has "Targets" attribute
     */
    public boolean isSetTargets()
    {
        synchronized (monitor())
        {
            check_orphaned();
            return get_store().find_attribute_user(TARGETS_QNAME) != null;
        }
    }

    /**
     * Sets the "Targets" attribute
     */
    public void setTargets(String targets)
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            // Find-or-add keeps a single Targets attribute across repeated calls.
            target = (SimpleValue)get_store().find_attribute_user(TARGETS_QNAME);
            if (target == null)
            {
                target = (SimpleValue)get_store().add_attribute_user(TARGETS_QNAME);
            }
            target.setStringValue(targets);
        }
    }

    /**
     * Sets (as xml) the "Targets" attribute
     */
    public void xsetTargets(XmlString targets)
    {
        synchronized (monitor())
        {
            check_orphaned();
            XmlString target = null;
            // Typed counterpart of setTargets. The attribute is created first so that set() always
            // has a target object to write into.
            target = (XmlString)get_store().find_attribute_user(TARGETS_QNAME);
            if (target == null)
            {
                target = (XmlString)get_store().add_attribute_user(TARGETS_QNAME);
            }
            target.set(targets);
        }
    }

    /**
     * Unsets the "Targets" attribute
     */
    public void unsetTargets()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // After removal getTargets and xgetTargets return null.
            get_store().remove_attribute(TARGETS_QNAME);
        }
    }

    /**
     * Gets the "DeploymentOrder" attribute
     */
    public int getDeploymentOrder()
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            // The attribute's own value takes precedence over any default.
            target = (SimpleValue)get_store().find_attribute_user(DEPLOYMENTORDER_QNAME);
            if (target == null)
            {
                // When the element has no DeploymentOrder, the value object for the attribute's
                // schema default is used instead.
                target = (SimpleValue)get_default_attribute_value(DEPLOYMENTORDER_QNAME);
            }
            if (target == null)
            {
                // With neither an explicit value nor a default, 0 is returned. For example, on an
                // element with no DeploymentOrder and no default, getDeploymentOrder() returns 0
                // while isSetDeploymentOrder() returns false. Only isSetDeploymentOrder
                // distinguishes that case from an explicit 0.
                return 0;
            }
            // getIntValue reads whichever object was found, the explicit attribute or the default,
            // as a Java int.
            return target.getIntValue();
        }
    }

    /**
     * Gets (as xml) the "DeploymentOrder" attribute
     */
    public NonNegativeJavaInt xgetDeploymentOrder()
    {
        synchronized (monitor())
        {
            check_orphaned();
            NonNegativeJavaInt target = null;
            // The typed NonNegativeJavaInt object for the attribute, if present.
            target = (NonNegativeJavaInt)get_store().find_attribute_user(DEPLOYMENTORDER_QNAME);
            if (target == null)
            {
                // Falls back to the default value object. The result is null when the attribute is
                // absent and has no default, so callers must check for null, unlike with the int
                // getter.
                target = (NonNegativeJavaInt)get_default_attribute_value(DEPLOYMENTORDER_QNAME);
            }
            return target;
        }
    }

    /**
     * True if has "DeploymentOrder" attribute
     */
    public boolean isSetDeploymentOrder()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // True only for an attribute written on the element. A value that getDeploymentOrder
            // obtains from the default still leaves this false.
            return get_store().find_attribute_user(DEPLOYMENTORDER_QNAME) != null;
        }
    }

    /**
     * Sets the "DeploymentOrder" attribute
     */
    public void setDeploymentOrder(int deploymentOrder)
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            // Find-or-add, as in the string setters, so only one DeploymentOrder attribute is ever
            // created by this method.
            target = (SimpleValue)get_store().find_attribute_user(DEPLOYMENTORDER_QNAME);
            if (target == null)
            {
                target = (SimpleValue)get_store().add_attribute_user(DEPLOYMENTORDER_QNAME);
            }
            // Stores the int through the attribute object found or added above. For example,
            // setDeploymentOrder(5) makes getDeploymentOrder() return 5 and isSetDeploymentOrder()
            // return true.
            target.setIntValue(deploymentOrder);
        }
    }

    /**
     * Sets (as xml) the "DeploymentOrder" attribute
     */
    public void xsetDeploymentOrder(NonNegativeJavaInt deploymentOrder)
    {
        synchronized (monitor())
        {
            check_orphaned();
            NonNegativeJavaInt target = null;
            // Typed setter. It takes a NonNegativeJavaInt and writes it with set() into the
            // existing or newly added attribute.
            target = (NonNegativeJavaInt)get_store().find_attribute_user(DEPLOYMENTORDER_QNAME);
            if (target == null)
            {
                target = (NonNegativeJavaInt)get_store().add_attribute_user(DEPLOYMENTORDER_QNAME);
            }
            target.set(deploymentOrder);
        }
    }

    /**
     * Unsets the "DeploymentOrder" attribute
     */
    public void unsetDeploymentOrder()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // After removal, getDeploymentOrder returns the schema default again, or 0 if there is
            // none.
            get_store().remove_attribute(DEPLOYMENTORDER_QNAME);
        }
    }

    /**
     * Gets the "JNDIName" attribute
     */
    public String getJNDIName()
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            // JNDIName follows the string pattern: the stored text, or null when the attribute is
            // absent, with no default fallback.
            target = (SimpleValue)get_store().find_attribute_user(JNDINAME_QNAME);
            if (target == null)
            {
                return null;
            }
            return target.getStringValue();
        }
    }

    /**
     * Gets (as xml) the "JNDIName" attribute
     */
    public XmlString xgetJNDIName()
    {
        synchronized (monitor())
        {
            check_orphaned();
            XmlString target = null;
            // Typed view of JNDIName. It is null when the attribute is absent.
            target = (XmlString)get_store().find_attribute_user(JNDINAME_QNAME);
            return target;
        }
    }

    /**
     * Sets the "JNDIName" attribute
     */
    public void setJNDIName(String jndiName)
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            // Find-or-add keeps a single JNDIName attribute, which is then written with the given
            // text.
            target = (SimpleValue)get_store().find_attribute_user(JNDINAME_QNAME);
            if (target == null)
            {
                target = (SimpleValue)get_store().add_attribute_user(JNDINAME_QNAME);
            }
            target.setStringValue(jndiName);
        }
    }

    /**
     * Sets (as xml) the "JNDIName" attribute
     */
    public void xsetJNDIName(XmlString jndiName)
    {
        synchronized (monitor())
        {
            check_orphaned();
            XmlString target = null;
            // Typed setter for JNDIName, using the same find-or-add sequence as setJNDIName before
            // calling set().
            target = (XmlString)get_store().find_attribute_user(JNDINAME_QNAME);
            if (target == null)
            {
                target = (XmlString)get_store().add_attribute_user(JNDINAME_QNAME);
            }
            target.set(jndiName);
        }
    }

    /**
     * Gets the "PoolName" attribute
     */
    public String getPoolName()
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            // PoolName is handled like Name: text when present, null when absent.
            target = (SimpleValue)get_store().find_attribute_user(POOLNAME_QNAME);
            if (target == null)
            {
                return null;
            }
            return target.getStringValue();
        }
    }

    /**
     * Gets (as xml) the "PoolName" attribute
     */
    public XmlString xgetPoolName()
    {
        synchronized (monitor())
        {
            check_orphaned();
            XmlString target = null;
            // Returns the stored XmlString for PoolName, or null.
            target = (XmlString)get_store().find_attribute_user(POOLNAME_QNAME);
            return target;
        }
    }

    /**
     * True if has "PoolName" attribute
     */
    public boolean isSetPoolName()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Presence test for PoolName. A null from getPoolName and a false from this method
            // occur together.
            return get_store().find_attribute_user(POOLNAME_QNAME) != null;
        }
    }

    /**
     * Sets the "PoolName" attribute
     */
    public void setPoolName(String poolName)
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            // Creates PoolName on first write and reuses it on later writes.
            target = (SimpleValue)get_store().find_attribute_user(POOLNAME_QNAME);
            if (target == null)
            {
                target = (SimpleValue)get_store().add_attribute_user(POOLNAME_QNAME);
            }
            target.setStringValue(poolName);
        }
    }

    /**
     * Sets (as xml) the "PoolName" attribute
     */
    public void xsetPoolName(XmlString poolName)
    {
        synchronized (monitor())
        {
            check_orphaned();
            XmlString target = null;
            // Typed counterpart of setPoolName.
            target = (XmlString)get_store().find_attribute_user(POOLNAME_QNAME);
            if (target == null)
            {
                target = (XmlString)get_store().add_attribute_user(POOLNAME_QNAME);
            }
            target.set(poolName);
        }
    }

    /**
     * Unsets the "PoolName" attribute
     */
    public void unsetPoolName()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removes PoolName. Later reads return null until it is set again.
            get_store().remove_attribute(POOLNAME_QNAME);
        }
    }

    /**
     * Gets the "RowPrefetchEnabled" attribute
     */
    public boolean getRowPrefetchEnabled()
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            // The explicit attribute is checked first, and the schema default is consulted only
            // when it is missing.
            target = (SimpleValue)get_store().find_attribute_user(ROWPREFETCHENABLED_QNAME);
            if (target == null)
            {
                // Uses the default value object when the element has no RowPrefetchEnabled
                // attribute.
                target = (SimpleValue)get_default_attribute_value(ROWPREFETCHENABLED_QNAME);
            }
            if (target == null)
            {
                // false is returned when there is neither an explicit value nor a default, so an
                // unset flag with no default reads the same as an explicit false.
                // isSetRowPrefetchEnabled separates the two cases.
                return false;
            }
            // getBooleanValue reads the found object, explicit or default, as a Java boolean.
            return target.getBooleanValue();
        }
    }

    /**
     * Gets (as xml) the "RowPrefetchEnabled" attribute
     */
    public XmlBoolean xgetRowPrefetchEnabled()
    {
        synchronized (monitor())
        {
            check_orphaned();
            XmlBoolean target = null;
            target = (XmlBoolean)get_store().find_attribute_user(ROWPREFETCHENABLED_QNAME);
            if (target == null)
            {
                // Default fallback for the typed view. It returns null only when the attribute is
                // absent and no default exists.
                target = (XmlBoolean)get_default_attribute_value(ROWPREFETCHENABLED_QNAME);
            }
            return target;
        }
    }

    /**
     * True if has "RowPrefetchEnabled" attribute
     */
    public boolean isSetRowPrefetchEnabled()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Presence only. A default-supplied value leaves this false even though
            // getRowPrefetchEnabled may return true.
            return get_store().find_attribute_user(ROWPREFETCHENABLED_QNAME) != null;
        }
    }

    /**
     * Sets the "RowPrefetchEnabled" attribute
     */
    public void setRowPrefetchEnabled(boolean rowPrefetchEnabled)
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            // Find-or-add, so toggling the flag repeatedly rewrites the same attribute.
            target = (SimpleValue)get_store().find_attribute_user(ROWPREFETCHENABLED_QNAME);
            if (target == null)
            {
                target = (SimpleValue)get_store().add_attribute_user(ROWPREFETCHENABLED_QNAME);
            }
            // After this call, isSetRowPrefetchEnabled is true whatever value was written, false
            // included.
            target.setBooleanValue(rowPrefetchEnabled);
        }
    }

    /**
     * Sets (as xml) the "RowPrefetchEnabled" attribute
     */
    public void xsetRowPrefetchEnabled(XmlBoolean rowPrefetchEnabled)
    {
        synchronized (monitor())
        {
            check_orphaned();
            XmlBoolean target = null;
            // Typed setter for the flag, writing an XmlBoolean into the found or added attribute.
            target = (XmlBoolean)get_store().find_attribute_user(ROWPREFETCHENABLED_QNAME);
            if (target == null)
            {
                target = (XmlBoolean)get_store().add_attribute_user(ROWPREFETCHENABLED_QNAME);
            }
            target.set(rowPrefetchEnabled);
        }
    }

    /**
     * Unsets the "RowPrefetchEnabled" attribute
     */
    public void unsetRowPrefetchEnabled()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removing the attribute brings back the default value, or false, for
            // getRowPrefetchEnabled.
            get_store().remove_attribute(ROWPREFETCHENABLED_QNAME);
        }
    }

    /**
     * Gets the "RowPrefetchSize" attribute
     */
    public int getRowPrefetchSize()
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            // RowPrefetchSize uses the same explicit, then default, then 0 order as
            // DeploymentOrder.
            target = (SimpleValue)get_store().find_attribute_user(ROWPREFETCHSIZE_QNAME);
            if (target == null)
            {
                // Falls back to the schema default for RowPrefetchSize when the attribute is
                // missing.
                target = (SimpleValue)get_default_attribute_value(ROWPREFETCHSIZE_QNAME);
            }
            if (target == null)
            {
                // 0 when there is no explicit or default value. For example, a fresh element
                // without the attribute and without a default yields 0.
                return 0;
            }
            return target.getIntValue();
        }
    }

    /**
     * Gets (as xml) the "RowPrefetchSize" attribute
     */
    public JDBCDataSourceMapType.RowPrefetchSize xgetRowPrefetchSize()
    {
        synchronized (monitor())
        {
            check_orphaned();
            JDBCDataSourceMapType.RowPrefetchSize target = null;
            // The cast targets the restricted int type declared in JDBCDataSourceMapType, which
            // the nested RowPrefetchSizeImpl below implements.
            target = (JDBCDataSourceMapType.RowPrefetchSize)get_store().find_attribute_user(ROWPREFETCHSIZE_QNAME);
            if (target == null)
            {
                // Default value object when the attribute is missing. The result is null if there
                // is no default.
                target = (JDBCDataSourceMapType.RowPrefetchSize)get_default_attribute_value(ROWPREFETCHSIZE_QNAME);
            }
            return target;
        }
    }

    /**
     * True if has "RowPrefetchSize" attribute
     */
    public boolean isSetRowPrefetchSize()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // True only when RowPrefetchSize is written on the element itself.
            return get_store().find_attribute_user(ROWPREFETCHSIZE_QNAME) != null;
        }
    }

    /**
     * Sets the "RowPrefetchSize" attribute
     */
    public void setRowPrefetchSize(int rowPrefetchSize)
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            // Creates the attribute on first write. Later calls reuse it.
            target = (SimpleValue)get_store().find_attribute_user(ROWPREFETCHSIZE_QNAME);
            if (target == null)
            {
                target = (SimpleValue)get_store().add_attribute_user(ROWPREFETCHSIZE_QNAME);
            }
            // Writes the int into the attribute object found or created above.
            target.setIntValue(rowPrefetchSize);
        }
    }

    /**
     * Sets (as xml) the "RowPrefetchSize" attribute
     */
    public void xsetRowPrefetchSize(JDBCDataSourceMapType.RowPrefetchSize rowPrefetchSize)
    {
        synchronized (monitor())
        {
            check_orphaned();
            JDBCDataSourceMapType.RowPrefetchSize target = null;
            // Typed setter taking the nested RowPrefetchSize type and writing it with set().
            target = (JDBCDataSourceMapType.RowPrefetchSize)get_store().find_attribute_user(ROWPREFETCHSIZE_QNAME);
            if (target == null)
            {
                target = (JDBCDataSourceMapType.RowPrefetchSize)get_store().add_attribute_user(ROWPREFETCHSIZE_QNAME);
            }
            target.set(rowPrefetchSize);
        }
    }

    /**
     * Unsets the "RowPrefetchSize" attribute
     */
    public void unsetRowPrefetchSize()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // After removal, getRowPrefetchSize returns the default again, or 0.
            get_store().remove_attribute(ROWPREFETCHSIZE_QNAME);
        }
    }

    /**
     * Gets the "StreamChunkSize" attribute
     */
    public int getStreamChunkSize()
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            // StreamChunkSize follows the same explicit, then default, then 0 order as the other
            // int attributes.
            target = (SimpleValue)get_store().find_attribute_user(STREAMCHUNKSIZE_QNAME);
            if (target == null)
            {
                // The schema default is used when the element does not carry StreamChunkSize.
                target = (SimpleValue)get_default_attribute_value(STREAMCHUNKSIZE_QNAME);
            }
            if (target == null)
            {
                // 0 when neither an explicit value nor a default exists. isSetStreamChunkSize
                // tells that case apart from an explicit 0.
                return 0;
            }
            return target.getIntValue();
        }
    }

    /**
     * Gets (as xml) the "StreamChunkSize" attribute
     */
    public JDBCDataSourceMapType.StreamChunkSize xgetStreamChunkSize()
    {
        synchronized (monitor())
        {
            check_orphaned();
            JDBCDataSourceMapType.StreamChunkSize target = null;
            // Typed view using the nested StreamChunkSize type, which StreamChunkSizeImpl below
            // implements.
            target = (JDBCDataSourceMapType.StreamChunkSize)get_store().find_attribute_user(STREAMCHUNKSIZE_QNAME);
            if (target == null)
            {
                // Default fallback for the typed view. The result is null when there is no default
                // either.
                target = (JDBCDataSourceMapType.StreamChunkSize)get_default_attribute_value(STREAMCHUNKSIZE_QNAME);
            }
            return target;
        }
    }

    /**
     * True if has "StreamChunkSize" attribute
     */
    public boolean isSetStreamChunkSize()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Presence only. A value that comes from the default does not count.
            return get_store().find_attribute_user(STREAMCHUNKSIZE_QNAME) != null;
        }
    }

    /**
     * Sets the "StreamChunkSize" attribute
     */
    public void setStreamChunkSize(int streamChunkSize)
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            // Find-or-add, so repeated calls update the one StreamChunkSize attribute.
            target = (SimpleValue)get_store().find_attribute_user(STREAMCHUNKSIZE_QNAME);
            if (target == null)
            {
                target = (SimpleValue)get_store().add_attribute_user(STREAMCHUNKSIZE_QNAME);
            }
            target.setIntValue(streamChunkSize);
        }
    }

    /**
     * Sets (as xml) the "StreamChunkSize" attribute
     */
    public void xsetStreamChunkSize(JDBCDataSourceMapType.StreamChunkSize streamChunkSize)
    {
        synchronized (monitor())
        {
            check_orphaned();
            JDBCDataSourceMapType.StreamChunkSize target = null;
            // Typed setter. It creates the attribute if needed and then calls set() with the given
            // holder.
            target = (JDBCDataSourceMapType.StreamChunkSize)get_store().find_attribute_user(STREAMCHUNKSIZE_QNAME);
            if (target == null)
            {
                target = (JDBCDataSourceMapType.StreamChunkSize)get_store().add_attribute_user(STREAMCHUNKSIZE_QNAME);
            }
            target.set(streamChunkSize);
        }
    }

    /**
     * Unsets the "StreamChunkSize" attribute
     */
    public void unsetStreamChunkSize()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removes StreamChunkSize, so reads fall back to the default or 0.
            get_store().remove_attribute(STREAMCHUNKSIZE_QNAME);
        }
    }

    /**
     * Gets the "HonorGlobalTransaction" attribute
     */
    public boolean getHonorGlobalTransaction()
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            // The explicit HonorGlobalTransaction value is checked before the default.
            target = (SimpleValue)get_store().find_attribute_user(HONORGLOBALTRANSACTION_QNAME);
            if (target == null)
            {
                // Schema default used when the attribute is missing from the element.
                target = (SimpleValue)get_default_attribute_value(HONORGLOBALTRANSACTION_QNAME);
            }
            if (target == null)
            {
                // false when no explicit value and no default exist, matching the other boolean
                // getters here.
                return false;
            }
            return target.getBooleanValue();
        }
    }

    /**
     * Gets (as xml) the "HonorGlobalTransaction" attribute
     */
    public XmlBoolean xgetHonorGlobalTransaction()
    {
        synchronized (monitor())
        {
            check_orphaned();
            XmlBoolean target = null;
            // Typed boolean view of HonorGlobalTransaction.
            target = (XmlBoolean)get_store().find_attribute_user(HONORGLOBALTRANSACTION_QNAME);
            if (target == null)
            {
                // Falls back to the default value object. The result is null if there is no
                // default.
                target = (XmlBoolean)get_default_attribute_value(HONORGLOBALTRANSACTION_QNAME);
            }
            return target;
        }
    }

    /**
     * True if has "HonorGlobalTransaction" attribute
     */
    public boolean isSetHonorGlobalTransaction()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // True only for an attribute present on the element.
            return get_store().find_attribute_user(HONORGLOBALTRANSACTION_QNAME) != null;
        }
    }

    /**
     * Sets the "HonorGlobalTransaction" attribute
     */
    public void setHonorGlobalTransaction(boolean honorGlobalTransaction)
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            // Find-or-add keeps one HonorGlobalTransaction attribute across writes.
            target = (SimpleValue)get_store().find_attribute_user(HONORGLOBALTRANSACTION_QNAME);
            if (target == null)
            {
                target = (SimpleValue)get_store().add_attribute_user(HONORGLOBALTRANSACTION_QNAME);
            }
            target.setBooleanValue(honorGlobalTransaction);
        }
    }

    /**
     * Sets (as xml) the "HonorGlobalTransaction" attribute
     */
    public void xsetHonorGlobalTransaction(XmlBoolean honorGlobalTransaction)
    {
        synchronized (monitor())
        {
            check_orphaned();
            XmlBoolean target = null;
            // Typed setter, using the same find-or-add sequence before set().
            target = (XmlBoolean)get_store().find_attribute_user(HONORGLOBALTRANSACTION_QNAME);
            if (target == null)
            {
                target = (XmlBoolean)get_store().add_attribute_user(HONORGLOBALTRANSACTION_QNAME);
            }
            target.set(honorGlobalTransaction);
        }
    }

    /**
     * Unsets the "HonorGlobalTransaction" attribute
     */
    public void unsetHonorGlobalTransaction()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // After removal, reads return the default or false.
            get_store().remove_attribute(HONORGLOBALTRANSACTION_QNAME);
        }
    }

    /**
     * Gets the "ConnectionWaitPeriod" attribute
     */
    public int getConnectionWaitPeriod()
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            // ConnectionWaitPeriod is read in the order explicit value, schema default, then 0.
            target = (SimpleValue)get_store().find_attribute_user(CONNECTIONWAITPERIOD_QNAME);
            if (target == null)
            {
                // Default value object used when the attribute is absent.
                target = (SimpleValue)get_default_attribute_value(CONNECTIONWAITPERIOD_QNAME);
            }
            if (target == null)
            {
                // 0 when there is neither an explicit value nor a default. For example, an element
                // without the attribute and with no default yields 0 and
                // isSetConnectionWaitPeriod() false.
                return 0;
            }
            return target.getIntValue();
        }
    }

    /**
     * Gets (as xml) the "ConnectionWaitPeriod" attribute
     */
    public JDBCDataSourceMapType.ConnectionWaitPeriod xgetConnectionWaitPeriod()
    {
        synchronized (monitor())
        {
            check_orphaned();
            JDBCDataSourceMapType.ConnectionWaitPeriod target = null;
            // Cast to the nested ConnectionWaitPeriod type, implemented by
            // ConnectionWaitPeriodImpl below.
            target = (JDBCDataSourceMapType.ConnectionWaitPeriod)get_store().find_attribute_user(CONNECTIONWAITPERIOD_QNAME);
            if (target == null)
            {
                // Default fallback for the typed view. The result is null when no default exists.
                target = (JDBCDataSourceMapType.ConnectionWaitPeriod)get_default_attribute_value(CONNECTIONWAITPERIOD_QNAME);
            }
            return target;
        }
    }

    /**
     * True if has "ConnectionWaitPeriod" attribute
     */
    public boolean isSetConnectionWaitPeriod()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Presence of an explicit ConnectionWaitPeriod only.
            return get_store().find_attribute_user(CONNECTIONWAITPERIOD_QNAME) != null;
        }
    }

    /**
     * Sets the "ConnectionWaitPeriod" attribute
     */
    public void setConnectionWaitPeriod(int connectionWaitPeriod)
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            // Creates ConnectionWaitPeriod on first write and reuses it afterwards.
            target = (SimpleValue)get_store().find_attribute_user(CONNECTIONWAITPERIOD_QNAME);
            if (target == null)
            {
                target = (SimpleValue)get_store().add_attribute_user(CONNECTIONWAITPERIOD_QNAME);
            }
            target.setIntValue(connectionWaitPeriod);
        }
    }

    /**
     * Sets (as xml) the "ConnectionWaitPeriod" attribute
     */
    public void xsetConnectionWaitPeriod(JDBCDataSourceMapType.ConnectionWaitPeriod connectionWaitPeriod)
    {
        synchronized (monitor())
        {
            check_orphaned();
            JDBCDataSourceMapType.ConnectionWaitPeriod target = null;
            // Typed setter taking the nested ConnectionWaitPeriod type.
            target = (JDBCDataSourceMapType.ConnectionWaitPeriod)get_store().find_attribute_user(CONNECTIONWAITPERIOD_QNAME);
            if (target == null)
            {
                target = (JDBCDataSourceMapType.ConnectionWaitPeriod)get_store().add_attribute_user(CONNECTIONWAITPERIOD_QNAME);
            }
            target.set(connectionWaitPeriod);
        }
    }

    /**
     * Unsets the "ConnectionWaitPeriod" attribute
     */
    public void unsetConnectionWaitPeriod()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removes the attribute. getConnectionWaitPeriod then returns the default or 0.
            get_store().remove_attribute(CONNECTIONWAITPERIOD_QNAME);
        }
    }

    /**
     * Gets the "WaitForConnectionEnabled" attribute
     */
    public boolean getWaitForConnectionEnabled()
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            // WaitForConnectionEnabled is read in the order explicit value, default, then false.
            target = (SimpleValue)get_store().find_attribute_user(WAITFORCONNECTIONENABLED_QNAME);
            if (target == null)
            {
                // Schema default used when the attribute is not on the element.
                target = (SimpleValue)get_default_attribute_value(WAITFORCONNECTIONENABLED_QNAME);
            }
            if (target == null)
            {
                // false when there is no explicit value and no default.
                // isSetWaitForConnectionEnabled distinguishes this from an explicit false.
                return false;
            }
            return target.getBooleanValue();
        }
    }

    /**
     * Gets (as xml) the "WaitForConnectionEnabled" attribute
     */
    public XmlBoolean xgetWaitForConnectionEnabled()
    {
        synchronized (monitor())
        {
            check_orphaned();
            XmlBoolean target = null;
            target = (XmlBoolean)get_store().find_attribute_user(WAITFORCONNECTIONENABLED_QNAME);
            if (target == null)
            {
                // Typed fallback to the default value object. It is null if there is none.
                target = (XmlBoolean)get_default_attribute_value(WAITFORCONNECTIONENABLED_QNAME);
            }
            return target;
        }
    }

    /**
     * True if has "WaitForConnectionEnabled" attribute
     */
    public boolean isSetWaitForConnectionEnabled()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Presence test only.
            return get_store().find_attribute_user(WAITFORCONNECTIONENABLED_QNAME) != null;
        }
    }

    /**
     * Sets the "WaitForConnectionEnabled" attribute
     */
    public void setWaitForConnectionEnabled(boolean waitForConnectionEnabled)
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            // Find-or-add, so one attribute holds the flag however often it is set.
            target = (SimpleValue)get_store().find_attribute_user(WAITFORCONNECTIONENABLED_QNAME);
            if (target == null)
            {
                target = (SimpleValue)get_store().add_attribute_user(WAITFORCONNECTIONENABLED_QNAME);
            }
            target.setBooleanValue(waitForConnectionEnabled);
        }
    }

    /**
     * Sets (as xml) the "WaitForConnectionEnabled" attribute
     */
    public void xsetWaitForConnectionEnabled(XmlBoolean waitForConnectionEnabled)
    {
        synchronized (monitor())
        {
            check_orphaned();
            XmlBoolean target = null;
            // Typed setter for WaitForConnectionEnabled.
            target = (XmlBoolean)get_store().find_attribute_user(WAITFORCONNECTIONENABLED_QNAME);
            if (target == null)
            {
                target = (XmlBoolean)get_store().add_attribute_user(WAITFORCONNECTIONENABLED_QNAME);
            }
            target.set(waitForConnectionEnabled);
        }
    }

    /**
     * Unsets the "WaitForConnectionEnabled" attribute
     */
    public void unsetWaitForConnectionEnabled()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // After removal, reads fall back to the default or false.
            get_store().remove_attribute(WAITFORCONNECTIONENABLED_QNAME);
        }
    }

    /**
     * Gets the "EnableTwoPhaseCommit" attribute
     */
    public boolean getEnableTwoPhaseCommit()
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            // EnableTwoPhaseCommit is read in the order explicit value, default, then false.
            target = (SimpleValue)get_store().find_attribute_user(ENABLETWOPHASECOMMIT_QNAME);
            if (target == null)
            {
                // Default value object used when the attribute is missing.
                target = (SimpleValue)get_default_attribute_value(ENABLETWOPHASECOMMIT_QNAME);
            }
            if (target == null)
            {
                // false when neither an explicit value nor a default is available.
                return false;
            }
            return target.getBooleanValue();
        }
    }

    /**
     * Gets (as xml) the "EnableTwoPhaseCommit" attribute
     */
    public XmlBoolean xgetEnableTwoPhaseCommit()
    {
        synchronized (monitor())
        {
            check_orphaned();
            XmlBoolean target = null;
            target = (XmlBoolean)get_store().find_attribute_user(ENABLETWOPHASECOMMIT_QNAME);
            if (target == null)
            {
                // Typed view with default fallback. It is null when the attribute and its default
                // are both absent.
                target = (XmlBoolean)get_default_attribute_value(ENABLETWOPHASECOMMIT_QNAME);
            }
            return target;
        }
    }

    /**
     * True if has "EnableTwoPhaseCommit" attribute
     */
    public boolean isSetEnableTwoPhaseCommit()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // True only for an explicitly written EnableTwoPhaseCommit.
            return get_store().find_attribute_user(ENABLETWOPHASECOMMIT_QNAME) != null;
        }
    }

    /**
     * Sets the "EnableTwoPhaseCommit" attribute
     */
    public void setEnableTwoPhaseCommit(boolean enableTwoPhaseCommit)
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            // Find-or-add keeps a single EnableTwoPhaseCommit attribute.
            target = (SimpleValue)get_store().find_attribute_user(ENABLETWOPHASECOMMIT_QNAME);
            if (target == null)
            {
                target = (SimpleValue)get_store().add_attribute_user(ENABLETWOPHASECOMMIT_QNAME);
            }
            // After this call, isSetEnableTwoPhaseCommit is true even when false was written.
            target.setBooleanValue(enableTwoPhaseCommit);
        }
    }

    /**
     * Sets (as xml) the "EnableTwoPhaseCommit" attribute
     */
    public void xsetEnableTwoPhaseCommit(XmlBoolean enableTwoPhaseCommit)
    {
        synchronized (monitor())
        {
            check_orphaned();
            XmlBoolean target = null;
            // Typed setter. It creates the attribute if needed and then calls set() with the given
            // XmlBoolean.
            target = (XmlBoolean)get_store().find_attribute_user(ENABLETWOPHASECOMMIT_QNAME);
            if (target == null)
            {
                target = (XmlBoolean)get_store().add_attribute_user(ENABLETWOPHASECOMMIT_QNAME);
            }
            target.set(enableTwoPhaseCommit);
        }
    }

    /**
     * Unsets the "EnableTwoPhaseCommit" attribute
     */
    public void unsetEnableTwoPhaseCommit()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removal makes getEnableTwoPhaseCommit return the default again, or false.
            get_store().remove_attribute(ENABLETWOPHASECOMMIT_QNAME);
        }
    }
    /**
     * An XML RowPrefetchSize.
     *
     * This is an atomic type.
     */
    public static class RowPrefetchSizeImpl extends JavaIntHolderEx implements JDBCDataSourceMapType.RowPrefetchSize
    {
		/**
		 * Holder for the RowPrefetchSize attribute's restricted int type. All value storage and
		 * conversion comes from JavaIntHolderEx, and the subclass adds no behavior of its own.
		 */
		private static final long serialVersionUID = 1L;

		/**
		 * Public constructor, which always passes false as the flag argument to JavaIntHolderEx.
		 */
		public RowPrefetchSizeImpl(SchemaType sType)
        {
            super(sType, false);
        }
        /**
         * Lets subclasses choose the flag passed to JavaIntHolderEx instead of the false used by
         * the public constructor.
         */
        protected RowPrefetchSizeImpl(SchemaType sType, boolean b)
        {
            super(sType, b);
        }
    }
    /**
     * An XML StreamChunkSize.
     *
     * This is an atomic type.
     */
    public static class StreamChunkSizeImpl extends JavaIntHolderEx implements JDBCDataSourceMapType.StreamChunkSize
    {
		/**
		 * Holder for the StreamChunkSize attribute's restricted int type, built entirely on
		 * JavaIntHolderEx.
		 */
		private static final long serialVersionUID = 1L;

		/**
		 * Passes the schema type on with the flag fixed at false.
		 */
		public StreamChunkSizeImpl(SchemaType sType)
        {
            super(sType, false);
        }
        /**
         * Forwards a caller-chosen flag, for subclasses that need a different value than the
         * public constructor.
         */
        protected StreamChunkSizeImpl(SchemaType sType, boolean b)
        {
            super(sType, b);
        }
    }
    /**
     * An XML ConnectionWaitPeriod.
     *
     * This is an atomic type.
     */
    public static class ConnectionWaitPeriodImpl extends JavaIntHolderEx implements JDBCDataSourceMapType.ConnectionWaitPeriod
    {
		/**
		 * Holder for the ConnectionWaitPeriod attribute's restricted int type. As with the other
		 * two holders, it adds only constructors.
		 */
		private static final long serialVersionUID = 1L;

		/**
		 * Passes the schema type on with the flag fixed at false.
		 */
		public ConnectionWaitPeriodImpl(SchemaType sType)
        {
            super(sType, false);
        }
        /**
         * Forwards the given flag unchanged to JavaIntHolderEx.
         */
        protected ConnectionWaitPeriodImpl(SchemaType sType, boolean b)
        {
            super(sType, b);
        }
    }
}
