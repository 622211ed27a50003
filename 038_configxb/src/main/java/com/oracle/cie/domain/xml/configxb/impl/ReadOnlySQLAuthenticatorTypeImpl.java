/*
 * Maps one XML element's optional children to typed Java accessors: a boolean
 * descriptions-supported flag and nine string-valued SQL elements, all held in the XMLBeans store
 * inherited from the DBMS authenticator binding. Every accessor locks the object's monitor,
 * confirms the binding is still attached with check_orphaned, then reads or edits the first child
 * whose qualified name matches one of the constants below. Setters find or create: they reuse the
 * child at index 0 or add one, so repeated writes overwrite rather than duplicate. Getters return
 * false or null for an absent child, x-prefixed methods expose the schema-typed node, and the nil
 * methods mark string elements as explicitly nil.
 */
package com.oracle.cie.domain.xml.configxb.impl;

import com.oracle.cie.domain.xml.configxb.ReadOnlySQLAuthenticatorType;

import javax.xml.namespace.QName;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.SimpleValue;
import org.apache.xmlbeans.XmlBoolean;
import org.apache.xmlbeans.XmlString;

/**
 * A XML Schema type representing the configuration of each optional
 * property for WebLogic read only SQL authenticators.
 */
public class ReadOnlySQLAuthenticatorTypeImpl extends DBMSAuthenticatorTypeImpl implements ReadOnlySQLAuthenticatorType
{
    /**
     * Fixed stream version for Java serialization of this binding; changing it makes previously
     * serialized instances of this class fail to deserialize.
     */
    private static final long serialVersionUID = 1L;
    
    /**
     * This class adds no instance state of its own. Every property lives in the XML store reached
     * through get_store(), so the schema type passed here is all that construction needs.
     */
    public ReadOnlySQLAuthenticatorTypeImpl(SchemaType sType)
    {
        super(sType);
    }
    
    /**
     * Qualified names of the child elements this type reads and writes, all in one shared
     * namespace. Each accessor family passes exactly one of these to the store, so altering a
     * local name makes that family address a different element, and its getters then return null
     * or false.
     */
    private static final QName DESCRIPTIONSSUPPORTED = new QName("http://xmlns.oracle.com/weblogic/security/wls", "descriptions-supported");
    private static final QName SQLGETUSERSPASSWORD = new QName("http://xmlns.oracle.com/weblogic/security/wls", "sql-get-users-password");
    private static final QName SQLUSEREXISTS = new QName("http://xmlns.oracle.com/weblogic/security/wls", "sql-user-exists");
    private static final QName SQLLISTMEMBERGROUPS = new QName("http://xmlns.oracle.com/weblogic/security/wls", "sql-list-member-groups");
    private static final QName SQLLISTUSERS = new QName("http://xmlns.oracle.com/weblogic/security/wls", "sql-list-users");
    private static final QName SQLGETUSERDESCRIPTION = new QName("http://xmlns.oracle.com/weblogic/security/wls", "sql-get-user-description");
    private static final QName SQLLISTGROUPS = new QName("http://xmlns.oracle.com/weblogic/security/wls", "sql-list-groups");
    private static final QName SQLGROUPEXISTS = new QName("http://xmlns.oracle.com/weblogic/security/wls", "sql-group-exists");
    private static final QName SQLISMEMBER = new QName("http://xmlns.oracle.com/weblogic/security/wls", "sql-is-member");
    private static final QName SQLGETGROUPDESCRIPTION = new QName("http://xmlns.oracle.com/weblogic/security/wls", "sql-get-group-description");
    
    /**
     * Converts the text of the first descriptions-supported child to a boolean. An absent element
     * yields false, so only isSetDescriptionsSupported tells a missing flag apart from an explicit
     * false.
     */
    public boolean getDescriptionsSupported()
    {
        // The lock is held across the whole lookup and conversion so another thread editing the
        // same object cannot remove the element between the find and the read.
        synchronized ( monitor() )
        {
            // Rejects use of a binding whose node has been detached from its document, before any
            // store access is attempted.
            check_orphaned();
            SimpleValue target = null;
            // Index 0 means only the first matching child is consulted, even if the document holds
            // several; the cast gives access to the typed value conversions.
            target = (SimpleValue)get_store().find_element_user(DESCRIPTIONSSUPPORTED, 0);
            if ( target == null )
                return false;
            return target.getBooleanValue();
        }
    }
    
    /**
     * Returns the stored node itself rather than a copy of its value, or null when absent, so
     * edits made through the returned object change this document directly.
     */
    public XmlBoolean xgetDescriptionsSupported()
    {
        synchronized ( monitor() )
        {
            check_orphaned();
            XmlBoolean target = null;
            target = (XmlBoolean)get_store().find_element_user(DESCRIPTIONSSUPPORTED, 0);
            return target;
        }
    }
    
    /**
     * Counts matching children instead of reading one, so the answer is true whenever at least one
     * exists, whatever its value.
     */
    public boolean isSetDescriptionsSupported()
    {
        synchronized ( monitor() )
        {
            check_orphaned();
            return get_store().count_elements(DESCRIPTIONSSUPPORTED) != 0;
        }
    }
    
    /**
     * Find or create: set(true) followed by set(false) leaves a single element holding false, not
     * two elements.
     */
    public void setDescriptionsSupported(boolean descriptionsSupported)
    {
        // Holding the lock across find, add and write keeps the sequence atomic, so two concurrent
        // first writes cannot each add their own element.
        synchronized ( monitor() )
        {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue)get_store().find_element_user(DESCRIPTIONSSUPPORTED, 0);
            if ( target == null )
            {
                // Reached only on the first write, when no descriptions-supported child exists
                // yet.
                target = (SimpleValue)get_store().add_element_user(DESCRIPTIONSSUPPORTED);
            }
            target.setBooleanValue(descriptionsSupported);
        }
    }
    
    /**
     * The value of the given XmlBoolean is copied into this document's own element through set;
     * the argument object is not inserted into the tree.
     */
    public void xsetDescriptionsSupported(XmlBoolean descriptionsSupported)
    {
        synchronized ( monitor() )
        {
            check_orphaned();
            XmlBoolean target = null;
            target = (XmlBoolean)get_store().find_element_user(DESCRIPTIONSSUPPORTED, 0);
            if ( target == null )
            {
                target = (XmlBoolean)get_store().add_element_user(DESCRIPTIONSSUPPORTED);
            }
            target.set(descriptionsSupported);
        }
    }
    
    /**
     * Removes only the first descriptions-supported child. With a single child present, the getter
     * then returns false and isSetDescriptionsSupported returns false.
     */
    public void unsetDescriptionsSupported()
    {
        synchronized ( monitor() )
        {
            check_orphaned();
            get_store().remove_element(DESCRIPTIONSSUPPORTED, 0);
        }
    }
    
    /**
     * Returns the text of the first sql-get-users-password child, or null when it is absent. The
     * text comes back as stored; nothing in this class parses or checks it.
     */
    public String getSqlGetUsersPassword()
    {
        synchronized ( monitor() )
        {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue)get_store().find_element_user(SQLGETUSERSPASSWORD, 0);
            if ( target == null )
                return null;
            return target.getStringValue();
        }
    }
    
    /**
     * Schema-typed view of the same element, or null when absent; useful where the caller needs
     * the node itself, for example to copy it into another document.
     */
    public XmlString xgetSqlGetUsersPassword()
    {
        synchronized ( monitor() )
        {
            check_orphaned();
            XmlString target = null;
            target = (XmlString)get_store().find_element_user(SQLGETUSERSPASSWORD, 0);
            return target;
        }
    }
    
    /**
     * Combined with isSet this gives three states: absent (isSet false, isNil false), nil (both
     * true) and valued (isSet true, isNil false). An absent element answers false here rather than
     * failing.
     */
    public boolean isNilSqlGetUsersPassword()
    {
        synchronized ( monitor() )
        {
            check_orphaned();
            XmlString target = null;
            target = (XmlString)get_store().find_element_user(SQLGETUSERSPASSWORD, 0);
            if ( target == null )
                return false;
            return target.isNil();
        }
    }
    
    /**
     * A nil element still counts as set, since it is a present child.
     */
    public boolean isSetSqlGetUsersPassword()
    {
        synchronized ( monitor() )
        {
            check_orphaned();
            return get_store().count_elements(SQLGETUSERSPASSWORD) != 0;
        }
    }
    
    /**
     * Writes into the existing element when there is one, so the document keeps a single
     * sql-get-users-password child after any number of calls.
     */
    public void setSqlGetUsersPassword(String sqlGetUsersPassword)
    {
        synchronized ( monitor() )
        {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue)get_store().find_element_user(SQLGETUSERSPASSWORD, 0);
            if ( target == null )
            {
                target = (SimpleValue)get_store().add_element_user(SQLGETUSERSPASSWORD);
            }
            target.setStringValue(sqlGetUsersPassword);
        }
    }
    
    /**
     * Copies the argument's value into this document's element, creating that element on first
     * use.
     */
    public void xsetSqlGetUsersPassword(XmlString sqlGetUsersPassword)
    {
        synchronized ( monitor() )
        {
            check_orphaned();
            XmlString target = null;
            target = (XmlString)get_store().find_element_user(SQLGETUSERSPASSWORD, 0);
            if ( target == null )
            {
                target = (XmlString)get_store().add_element_user(SQLGETUSERSPASSWORD);
            }
            target.set(sqlGetUsersPassword);
        }
    }
    
    /**
     * Creates the element first when needed, so afterwards isSetSqlGetUsersPassword and
     * isNilSqlGetUsersPassword both return true. A later string setter writes into this same
     * element rather than adding another.
     */
    public void setNilSqlGetUsersPassword()
    {
        synchronized ( monitor() )
        {
            check_orphaned();
            XmlString target = null;
            target = (XmlString)get_store().find_element_user(SQLGETUSERSPASSWORD, 0);
            if ( target == null )
            {
                target = (XmlString)get_store().add_element_user(SQLGETUSERSPASSWORD);
            }
            target.setNil();
        }
    }
    
    /**
     * Returns the property to the absent state when only one such child existed: the getter yields
     * null and both isNil and isSet yield false.
     */
    public void unsetSqlGetUsersPassword()
    {
        synchronized ( monitor() )
        {
            check_orphaned();
            get_store().remove_element(SQLGETUSERSPASSWORD, 0);
        }
    }
    
    /**
     * Same read path as the other string properties, keyed by sql-user-exists. Null means the
     * element is absent; a present element with empty text gives an empty string instead.
     */
    public String getSqlUserExists()
    {
        synchronized ( monitor() )
        {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue)get_store().find_element_user(SQLUSEREXISTS, 0);
            if ( target == null )
                return null;
            return target.getStringValue();
        }
    }
    
    public XmlString xgetSqlUserExists()
    {
        synchronized ( monitor() )
        {
            check_orphaned();
            XmlString target = null;
            target = (XmlString)get_store().find_element_user(SQLUSEREXISTS, 0);
            return target;
        }
    }
    
    /**
     * Looks the element up again rather than relying on any cached state, since the document may
     * have changed since the last call.
     */
    public boolean isNilSqlUserExists()
    {
        synchronized ( monitor() )
        {
            check_orphaned();
            XmlString target = null;
            target = (XmlString)get_store().find_element_user(SQLUSEREXISTS, 0);
            if ( target == null )
                return false;
            return target.isNil();
        }
    }
    
    public boolean isSetSqlUserExists()
    {
        synchronized ( monitor() )
        {
            check_orphaned();
            return get_store().count_elements(SQLUSEREXISTS) != 0;
        }
    }
    
    /**
     * A single shared pattern: look up index 0, add only when missing, then overwrite the text.
     */
    public void setSqlUserExists(String sqlUserExists)
    {
        synchronized ( monitor() )
        {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue)get_store().find_element_user(SQLUSEREXISTS, 0);
            if ( target == null )
            {
                target = (SimpleValue)get_store().add_element_user(SQLUSEREXISTS);
            }
            target.setStringValue(sqlUserExists);
        }
    }
    
    /**
     * Lets a caller write a schema-typed value taken from elsewhere; the element that receives it
     * still belongs to this document.
     */
    public void xsetSqlUserExists(XmlString sqlUserExists)
    {
        synchronized ( monitor() )
        {
            check_orphaned();
            XmlString target = null;
            target = (XmlString)get_store().find_element_user(SQLUSEREXISTS, 0);
            if ( target == null )
            {
                target = (XmlString)get_store().add_element_user(SQLUSEREXISTS);
            }
            target.set(sqlUserExists);
        }
    }
    
    public void setNilSqlUserExists()
    {
        synchronized ( monitor() )
        {
            check_orphaned();
            XmlString target = null;
            target = (XmlString)get_store().find_element_user(SQLUSEREXISTS, 0);
            if ( target == null )
            {
                target = (XmlString)get_store().add_element_user(SQLUSEREXISTS);
            }
            target.setNil();
        }
    }
    
    public void unsetSqlUserExists()
    {
        synchronized ( monitor() )
        {
            check_orphaned();
            get_store().remove_element(SQLUSEREXISTS, 0);
        }
    }
    
    
    /**
     * Reads the first sql-list-member-groups child; absent gives null, otherwise its text
     * unchanged.
     */
    public String getSqlListMemberGroups()
    {
        synchronized ( monitor() )
        {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue)get_store().find_element_user(SQLLISTMEMBERGROUPS, 0);
            if ( target == null )
                return null;
            return target.getStringValue();
        }
    }
    
    public XmlString xgetSqlListMemberGroups()
    {
        synchronized ( monitor() )
        {
            check_orphaned();
            XmlString target = null;
            target = (XmlString)get_store().find_element_user(SQLLISTMEMBERGROUPS, 0);
            return target;
        }
    }
    
    public boolean isNilSqlListMemberGroups()
    {
        synchronized ( monitor() )
        {
            check_orphaned();
            XmlString target = null;
            target = (XmlString)get_store().find_element_user(SQLLISTMEMBERGROUPS, 0);
            if ( target == null )
                return false;
            return target.isNil();
        }
    }
    
    /**
     * True for any count of one or more, so it answers yes even for a nil element with no text.
     */
    public boolean isSetSqlListMemberGroups()
    {
        synchronized ( monitor() )
        {
            check_orphaned();
            return get_store().count_elements(SQLLISTMEMBERGROUPS) != 0;
        }
    }
    
    /**
     * Updating text on an existing child reuses the node, so an XmlString obtained earlier through
     * xgetSqlListMemberGroups still refers to the updated element.
     */
    public void setSqlListMemberGroups(String sqlListMemberGroups)
    {
        synchronized ( monitor() )
        {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue)get_store().find_element_user(SQLLISTMEMBERGROUPS, 0);
            if ( target == null )
            {
                target = (SimpleValue)get_store().add_element_user(SQLLISTMEMBERGROUPS);
            }
            target.setStringValue(sqlListMemberGroups);
        }
    }
    
    public void xsetSqlListMemberGroups(XmlString sqlListMemberGroups)
    {
        synchronized ( monitor() )
        {
            check_orphaned();
            XmlString target = null;
            target = (XmlString)get_store().find_element_user(SQLLISTMEMBERGROUPS, 0);
            if ( target == null )
            {
                target = (XmlString)get_store().add_element_user(SQLLISTMEMBERGROUPS);
            }
            target.set(sqlListMemberGroups);
        }
    }
    
    /**
     * Marks the element nil, adding it first if absent, so the property reads as present but nil.
     */
    public void setNilSqlListMemberGroups()
    {
        synchronized ( monitor() )
        {
            check_orphaned();
            XmlString target = null;
            target = (XmlString)get_store().find_element_user(SQLLISTMEMBERGROUPS, 0);
            if ( target == null )
            {
                target = (XmlString)get_store().add_element_user(SQLLISTMEMBERGROUPS);
            }
            target.setNil();
        }
    }
    
    public void unsetSqlListMemberGroups()
    {
        synchronized ( monitor() )
        {
            check_orphaned();
            get_store().remove_element(SQLLISTMEMBERGROUPS, 0);
        }
    }
    
    /**
     * Reads the first sql-list-users child, returning null when it is not present.
     */
    public String getSqlListUsers()
    {
        synchronized ( monitor() )
        {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue)get_store().find_element_user(SQLLISTUSERS, 0);
            if ( target == null )
                return null;
            return target.getStringValue();
        }
    }
    
    public XmlString xgetSqlListUsers()
    {
        synchronized ( monitor() )
        {
            check_orphaned();
            XmlString target = null;
            target = (XmlString)get_store().find_element_user(SQLLISTUSERS, 0);
            return target;
        }
    }
    
    public boolean isNilSqlListUsers()
    {
        synchronized ( monitor() )
        {
            check_orphaned();
            XmlString target = null;
            target = (XmlString)get_store().find_element_user(SQLLISTUSERS, 0);
            if ( target == null )
                return false;
            return target.isNil();
        }
    }
    
    /**
     * Counts rather than finds, so two sql-list-users children still answer true while the getter
     * reads only the first.
     */
    public boolean isSetSqlListUsers()
    {
        synchronized ( monitor() )
        {
            check_orphaned();
            return get_store().count_elements(SQLLISTUSERS) != 0;
        }
    }
    
    public void setSqlListUsers(String sqlListUsers)
    {
        synchronized ( monitor() )
        {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue)get_store().find_element_user(SQLLISTUSERS, 0);
            if ( target == null )
            {
                target = (SimpleValue)get_store().add_element_user(SQLLISTUSERS);
            }
            target.setStringValue(sqlListUsers);
        }
    }
    
    public void xsetSqlListUsers(XmlString sqlListUsers)
    {
        synchronized ( monitor() )
        {
            check_orphaned();
            XmlString target = null;
            target = (XmlString)get_store().find_element_user(SQLLISTUSERS, 0);
            if ( target == null )
            {
                target = (XmlString)get_store().add_element_user(SQLLISTUSERS);
            }
            target.set(sqlListUsers);
        }
    }
    
    /**
     * Unlike unsetSqlListUsers, this keeps the element in the document and marks it nil, so
     * isSetSqlListUsers stays true.
     */
    public void setNilSqlListUsers()
    {
        synchronized ( monitor() )
        {
            check_orphaned();
            XmlString target = null;
            target = (XmlString)get_store().find_element_user(SQLLISTUSERS, 0);
            if ( target == null )
            {
                target = (XmlString)get_store().add_element_user(SQLLISTUSERS);
            }
            target.setNil();
        }
    }
    
    /**
     * Removal happens under the same lock as the setters, so it cannot interleave with a
     * find-then-add on this object.
     */
    public void unsetSqlListUsers()
    {
        synchronized ( monitor() )
        {
            check_orphaned();
            get_store().remove_element(SQLLISTUSERS, 0);
        }
    }
    
    /**
     * Reads the first sql-get-user-description child as text, or null when absent.
     */
    public String getSqlGetUserDescription()
    {
        synchronized ( monitor() )
        {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue)get_store().find_element_user(SQLGETUSERDESCRIPTION, 0);
            if ( target == null )
                return null;
            return target.getStringValue();
        }
    }
    
    public XmlString xgetSqlGetUserDescription()
    {
        synchronized ( monitor() )
        {
            check_orphaned();
            XmlString target = null;
            target = (XmlString)get_store().find_element_user(SQLGETUSERDESCRIPTION, 0);
            return target;
        }
    }
    
    /**
     * False for an absent element, so a caller checking only this method cannot tell absent from
     * valued; pair it with isSetSqlGetUserDescription.
     */
    public boolean isNilSqlGetUserDescription()
    {
        synchronized ( monitor() )
        {
            check_orphaned();
            XmlString target = null;
            target = (XmlString)get_store().find_element_user(SQLGETUSERDESCRIPTION, 0);
            if ( target == null )
                return false;
            return target.isNil();
        }
    }
    
    public boolean isSetSqlGetUserDescription()
    {
        synchronized ( monitor() )
        {
            check_orphaned();
            return get_store().count_elements(SQLGETUSERDESCRIPTION) != 0;
        }
    }
    
    public void setSqlGetUserDescription(String sqlGetUserDescription)
    {
        synchronized ( monitor() )
        {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue)get_store().find_element_user(SQLGETUSERDESCRIPTION, 0);
            if ( target == null )
            {
                target = (SimpleValue)get_store().add_element_user(SQLGETUSERDESCRIPTION);
            }
            target.setStringValue(sqlGetUserDescription);
        }
    }
    
    /**
     * Copies the given value in and creates the sql-get-user-description element on first use.
     */
    public void xsetSqlGetUserDescription(XmlString sqlGetUserDescription)
    {
        synchronized ( monitor() )
        {
            check_orphaned();
            XmlString target = null;
            target = (XmlString)get_store().find_element_user(SQLGETUSERDESCRIPTION, 0);
            if ( target == null )
            {
                target = (XmlString)get_store().add_element_user(SQLGETUSERDESCRIPTION);
            }
            target.set(sqlGetUserDescription);
        }
    }
    
    public void setNilSqlGetUserDescription()
    {
        synchronized ( monitor() )
        {
            check_orphaned();
            XmlString target = null;
            target = (XmlString)get_store().find_element_user(SQLGETUSERDESCRIPTION, 0);
            if ( target == null )
            {
                target = (XmlString)get_store().add_element_user(SQLGETUSERDESCRIPTION);
            }
            target.setNil();
        }
    }
    
    public void unsetSqlGetUserDescription()
    {
        synchronized ( monitor() )
        {
            check_orphaned();
            get_store().remove_element(SQLGETUSERDESCRIPTION, 0);
        }
    }
    
    /**
     * Reads the first sql-list-groups child's text; null when there is no such child.
     */
    public String getSqlListGroups()
    {
        synchronized ( monitor() )
        {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue)get_store().find_element_user(SQLLISTGROUPS, 0);
            if ( target == null )
                return null;
            return target.getStringValue();
        }
    }
    
    public XmlString xgetSqlListGroups()
    {
        synchronized ( monitor() )
        {
            check_orphaned();
            XmlString target = null;
            target = (XmlString)get_store().find_element_user(SQLLISTGROUPS, 0);
            return target;
        }
    }
    
    public boolean isNilSqlListGroups()
    {
        synchronized ( monitor() )
        {
            check_orphaned();
            XmlString target = null;
            target = (XmlString)get_store().find_element_user(SQLLISTGROUPS, 0);
            if ( target == null )
                return false;
            return target.isNil();
        }
    }
    
    public boolean isSetSqlListGroups()
    {
        synchronized ( monitor() )
        {
            check_orphaned();
            return get_store().count_elements(SQLLISTGROUPS) != 0;
        }
    }
    
    /**
     * After this call isSetSqlListGroups is true, whether the element existed before or was just
     * added.
     */
    public void setSqlListGroups(String sqlListGroups)
    {
        synchronized ( monitor() )
        {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue)get_store().find_element_user(SQLLISTGROUPS, 0);
            if ( target == null )
            {
                target = (SimpleValue)get_store().add_element_user(SQLLISTGROUPS);
            }
            target.setStringValue(sqlListGroups);
        }
    }
    
    public void xsetSqlListGroups(XmlString sqlListGroups)
    {
        synchronized ( monitor() )
        {
            check_orphaned();
            XmlString target = null;
            target = (XmlString)get_store().find_element_user(SQLLISTGROUPS, 0);
            if ( target == null )
            {
                target = (XmlString)get_store().add_element_user(SQLLISTGROUPS);
            }
            target.set(sqlListGroups);
        }
    }
    
    public void setNilSqlListGroups()
    {
        synchronized ( monitor() )
        {
            check_orphaned();
            XmlString target = null;
            target = (XmlString)get_store().find_element_user(SQLLISTGROUPS, 0);
            if ( target == null )
            {
                target = (XmlString)get_store().add_element_user(SQLLISTGROUPS);
            }
            target.setNil();
        }
    }
    
    /**
     * Removes the first sql-list-groups child; a later setter call adds a fresh element.
     */
    public void unsetSqlListGroups()
    {
        synchronized ( monitor() )
        {
            check_orphaned();
            get_store().remove_element(SQLLISTGROUPS, 0);
        }
    }
    
    /**
     * Reads the first sql-group-exists child's text; null when absent.
     */
    public String getSqlGroupExists()
    {
        synchronized ( monitor() )
        {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue)get_store().find_element_user(SQLGROUPEXISTS, 0);
            if ( target == null )
                return null;
            return target.getStringValue();
        }
    }
    
    public XmlString xgetSqlGroupExists()
    {
        synchronized ( monitor() )
        {
            check_orphaned();
            XmlString target = null;
            target = (XmlString)get_store().find_element_user(SQLGROUPEXISTS, 0);
            return target;
        }
    }
    
    public boolean isNilSqlGroupExists()
    {
        synchronized ( monitor() )
        {
            check_orphaned();
            XmlString target = null;
            target = (XmlString)get_store().find_element_user(SQLGROUPEXISTS, 0);
            if ( target == null )
                return false;
            return target.isNil();
        }
    }
    
    public boolean isSetSqlGroupExists()
    {
        synchronized ( monitor() )
        {
            check_orphaned();
            return get_store().count_elements(SQLGROUPEXISTS) != 0;
        }
    }
    
    public void setSqlGroupExists(String sqlGroupExists)
    {
        synchronized ( monitor() )
        {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue)get_store().find_element_user(SQLGROUPEXISTS, 0);
            if ( target == null )
            {
                target = (SimpleValue)get_store().add_element_user(SQLGROUPEXISTS);
            }
            target.setStringValue(sqlGroupExists);
        }
    }
    
    public void xsetSqlGroupExists(XmlString sqlGroupExists)
    {
        synchronized ( monitor() )
        {
            check_orphaned();
            XmlString target = null;
            target = (XmlString)get_store().find_element_user(SQLGROUPEXISTS, 0);
            if ( target == null )
            {
                target = (XmlString)get_store().add_element_user(SQLGROUPEXISTS);
            }
            target.set(sqlGroupExists);
        }
    }
    
    /**
     * Adds the element when missing before marking it nil, since a nil marker needs a present
     * element to carry it.
     */
    public void setNilSqlGroupExists()
    {
        synchronized ( monitor() )
        {
            check_orphaned();
            XmlString target = null;
            target = (XmlString)get_store().find_element_user(SQLGROUPEXISTS, 0);
            if ( target == null )
            {
                target = (XmlString)get_store().add_element_user(SQLGROUPEXISTS);
            }
            target.setNil();
        }
    }
    
    public void unsetSqlGroupExists()
    {
        synchronized ( monitor() )
        {
            check_orphaned();
            get_store().remove_element(SQLGROUPEXISTS, 0);
        }
    }
    
    /**
     * Reads the first sql-is-member child's text; null when absent.
     */
    public String getSqlIsMember()
    {
        synchronized ( monitor() )
        {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue)get_store().find_element_user(SQLISMEMBER, 0);
            if ( target == null )
                return null;
            return target.getStringValue();
        }
    }
    
    public XmlString xgetSqlIsMember()
    {
        synchronized ( monitor() )
        {
            check_orphaned();
            XmlString target = null;
            target = (XmlString)get_store().find_element_user(SQLISMEMBER, 0);
            return target;
        }
    }
    
    public boolean isNilSqlIsMember()
    {
        synchronized ( monitor() )
        {
            check_orphaned();
            XmlString target = null;
            target = (XmlString)get_store().find_element_user(SQLISMEMBER, 0);
            if ( target == null )
                return false;
            return target.isNil();
        }
    }
    
    public boolean isSetSqlIsMember()
    {
        synchronized ( monitor() )
        {
            check_orphaned();
            return get_store().count_elements(SQLISMEMBER) != 0;
        }
    }
    
    /**
     * Overwrites the existing text in place, or adds the sql-is-member element on the first call.
     */
    public void setSqlIsMember(String sqlIsMember)
    {
        synchronized ( monitor() )
        {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue)get_store().find_element_user(SQLISMEMBER, 0);
            if ( target == null )
            {
                target = (SimpleValue)get_store().add_element_user(SQLISMEMBER);
            }
            target.setStringValue(sqlIsMember);
        }
    }
    
    public void xsetSqlIsMember(XmlString sqlIsMember)
    {
        synchronized ( monitor() )
        {
            check_orphaned();
            XmlString target = null;
            target = (XmlString)get_store().find_element_user(SQLISMEMBER, 0);
            if ( target == null )
            {
                target = (XmlString)get_store().add_element_user(SQLISMEMBER);
            }
            target.set(sqlIsMember);
        }
    }
    
    public void setNilSqlIsMember()
    {
        synchronized ( monitor() )
        {
            check_orphaned();
            XmlString target = null;
            target = (XmlString)get_store().find_element_user(SQLISMEMBER, 0);
            if ( target == null )
            {
                target = (XmlString)get_store().add_element_user(SQLISMEMBER);
            }
            target.setNil();
        }
    }
    
    /**
     * Removes the first sql-is-member child, after which the getter yields null if no other copy
     * remains.
     */
    public void unsetSqlIsMember()
    {
        synchronized ( monitor() )
        {
            check_orphaned();
            get_store().remove_element(SQLISMEMBER, 0);
        }
    }
    
    /**
     * Reads the first sql-get-group-description child's text, or null when the element is absent.
     */
    public String getSqlGetGroupDescription()
    {
        synchronized ( monitor() )
        {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue)get_store().find_element_user(SQLGETGROUPDESCRIPTION, 0);
            if ( target == null )
                return null;
            return target.getStringValue();
        }
    }
    
    public XmlString xgetSqlGetGroupDescription()
    {
        synchronized ( monitor() )
        {
            check_orphaned();
            XmlString target = null;
            target = (XmlString)get_store().find_element_user(SQLGETGROUPDESCRIPTION, 0);
            return target;
        }
    }
    
    public boolean isNilSqlGetGroupDescription()
    {
        synchronized ( monitor() )
        {
            check_orphaned();
            XmlString target = null;
            target = (XmlString)get_store().find_element_user(SQLGETGROUPDESCRIPTION, 0);
            if ( target == null )
                return false;
            return target.isNil();
        }
    }
    
    /**
     * True once the element exists in any state, including nil or empty text.
     */
    public boolean isSetSqlGetGroupDescription()
    {
        synchronized ( monitor() )
        {
            check_orphaned();
            return get_store().count_elements(SQLGETGROUPDESCRIPTION) != 0;
        }
    }
    
    public void setSqlGetGroupDescription(String sqlGetGroupDescription)
    {
        synchronized ( monitor() )
        {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue)get_store().find_element_user(SQLGETGROUPDESCRIPTION, 0);
            if ( target == null )
            {
                target = (SimpleValue)get_store().add_element_user(SQLGETGROUPDESCRIPTION);
            }
            target.setStringValue(sqlGetGroupDescription);
        }
    }
    
    public void xsetSqlGetGroupDescription(XmlString sqlGetGroupDescription)
    {
        synchronized ( monitor() )
        {
            check_orphaned();
            XmlString target = null;
            target = (XmlString)get_store().find_element_user(SQLGETGROUPDESCRIPTION, 0);
            if ( target == null )
            {
                target = (XmlString)get_store().add_element_user(SQLGETGROUPDESCRIPTION);
            }
            target.set(sqlGetGroupDescription);
        }
    }
    
    /**
     * Leaves the sql-get-group-description element present but nil, creating it if needed;
     * unsetSqlGetGroupDescription is the call that removes it.
     */
    public void setNilSqlGetGroupDescription()
    {
        synchronized ( monitor() )
        {
            check_orphaned();
            XmlString target = null;
            target = (XmlString)get_store().find_element_user(SQLGETGROUPDESCRIPTION, 0);
            if ( target == null )
            {
                target = (XmlString)get_store().add_element_user(SQLGETGROUPDESCRIPTION);
            }
            target.setNil();
        }
    }
    
    /**
     * Removes the first sql-get-group-description child, returning the property to absent when it
     * was the only one.
     */
    public void unsetSqlGetGroupDescription()
    {
        synchronized ( monitor() )
        {
            check_orphaned();
            get_store().remove_element(SQLGETGROUPDESCRIPTION, 0);
        }
    }
    
}
