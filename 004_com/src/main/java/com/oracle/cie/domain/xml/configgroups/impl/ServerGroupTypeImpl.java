/*
 * Binds one server-group XML element to typed Java accessors through the XMLBeans store returned
 * by get_store(). It covers two repeating child elements, server-prefix and server-name, plus the
 * attributes name, admin-server, user-expandable, processed and internal. Every lookup is keyed by
 * one of the QName constants. Most accessors lock monitor() and call check_orphaned() before
 * touching the store; the array and indexed setters do not take the lock themselves. The boolean
 * getters resolve a value in three steps: the explicit attribute, then the schema default, then
 * false.
 */
package com.oracle.cie.domain.xml.configgroups.impl;

import com.oracle.cie.domain.xml.configgroups.NonEmptyString;
import com.oracle.cie.domain.xml.configgroups.ServerGroupType;
import com.oracle.cie.domain.xml.configgroups.ServerPrefixType;
import com.oracle.cie.domain.xml.configgroups.TargetNameType;

import java.util.ArrayList;
import java.util.List;

import javax.xml.namespace.QName;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.SimpleValue;
import org.apache.xmlbeans.XmlBoolean;
import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;

/**
 * An XML ServerGroupType.
 *
 * This is a complex type.
 */
public class ServerGroupTypeImpl extends XmlComplexContentImpl implements ServerGroupType {
    private static final long serialVersionUID = 1L;

    /**
     * The schema type is handed to XmlComplexContentImpl, which binds this instance to that type's
     * element and attribute definitions.
     */
    public ServerGroupTypeImpl(SchemaType sType) {
        super(sType);
    }

    /**
     * The element QNames carry the config-groups namespace. If this URI changes, store lookups
     * stop matching existing children and return empty arrays or nulls.
     */
    private static final QName SERVER_PREFIX_QNAME
            = new QName("http://xmlns.oracle.com/weblogic/config-groups", "server-prefix");
    private static final QName SERVER_NAME_QNAME = new QName("http://xmlns.oracle.com/weblogic/config-groups",
            "server-name");
    /**
     * The attribute QNames use the empty namespace, so they match only unqualified attributes on
     * the element.
     */
    private static final QName NAME_QNAME = new QName("", "name");
    private static final QName ADMIN_SERVER_QNAME = new QName("", "admin-server");
    private static final QName USER_EXPANDABLE_QNAME = new QName("", "user-expandable");
    private static final QName PROCESSED_QNAME = new QName("", "processed");
    private static final QName INTERNAL_QNAME = new QName("", "internal");

    /**
     * Gets array of all "server-prefix" elements
     */
    public ServerPrefixType[] getServerPrefixArray() {
        // The lock keeps the find and the array copy consistent with each other. check_orphaned
        // runs first so a detached instance fails before the store is read.
        synchronized (monitor()) {
            check_orphaned();
            // find_all_element_users fills this raw list in document order. The typed array is
            // then sized to match, so two server-prefix children give length 2 and none gives a
            // zero-length array rather than null.
            List targetList = new ArrayList();
            get_store().find_all_element_users(SERVER_PREFIX_QNAME, targetList);
            ServerPrefixType[] result = new ServerPrefixType[targetList.size()];
            targetList.toArray(result);
            return result;
        }
    }

    /**
     * Gets ith "server-prefix" element
     */
    public ServerPrefixType getServerPrefixArray(int i) {
        synchronized (monitor()) {
            check_orphaned();
            com.oracle.cie.domain.xml.configgroups.ServerPrefixType target = null;
            // find_element_user yields null when i has no matching child. That case is turned into
            // IndexOutOfBoundsException, so with three children i = 3 throws instead of returning
            // null.
            target = (com.oracle.cie.domain.xml.configgroups.ServerPrefixType) get_store().find_element_user(SERVER_PREFIX_QNAME, i);

            if (target == null) {
                throw new IndexOutOfBoundsException();
            }
            return target;
        }
    }

    /**
     * Returns number of "server-prefix" element
     */
    public int sizeOfServerPrefixArray() {
        synchronized (monitor()) {
            check_orphaned();
            // Counts only server-prefix children; server-name children are counted separately by
            // sizeOfServerNameArray.
            return get_store().count_elements(SERVER_PREFIX_QNAME);
        }
    }

    /**
     * Sets array of all "server-prefix" element	WARNING: This method is not atomicaly synchronized.
     */
    public void setServerPrefixArray(com.oracle.cie.domain.xml.configgroups.ServerPrefixType[] serverPrefixArray) {
        // arraySetterHelper replaces the whole server-prefix sequence with the array's contents.
        // The check and the replace are made outside the monitor lock that the other accessors
        // take.
        check_orphaned();
        arraySetterHelper(serverPrefixArray, SERVER_PREFIX_QNAME);
    }

    /**
     * Sets ith "server-prefix" element
     */
    public void setServerPrefixArray(int i, com.oracle.cie.domain.xml.configgroups.ServerPrefixType serverPrefix) {
        // Delegates the write at position i to the XMLBeans helper, passing the flag value 2 as
        // given. Unlike the getters, this method takes no lock and makes no check_orphaned call
        // itself.
        generatedSetterHelperImpl(serverPrefix, SERVER_PREFIX_QNAME, i, (short) 2);
    }

    /**
     * Inserts and returns a new empty value (as xml) as the ith "server-prefix" element
     */
    public com.oracle.cie.domain.xml.configgroups.ServerPrefixType insertNewServerPrefix(int i) {
        synchronized (monitor()) {
            check_orphaned();
            com.oracle.cie.domain.xml.configgroups.ServerPrefixType target = null;
            // The new empty child goes in at position i and later children shift up. For example,
            // inserting at 0 with two existing children makes the new one first and moves the
            // others to 1 and 2.
            target = (com.oracle.cie.domain.xml.configgroups.ServerPrefixType) get_store().insert_element_user(SERVER_PREFIX_QNAME, i);
            return target;
        }
    }

    /**
     * Appends and returns a new empty value (as xml) as the last "server-prefix" element
     */
    public com.oracle.cie.domain.xml.configgroups.ServerPrefixType addNewServerPrefix() {
        synchronized (monitor()) {
            check_orphaned();
            com.oracle.cie.domain.xml.configgroups.ServerPrefixType target = null;
            // The new child is appended after the existing ones, so its index equals the
            // sizeOfServerPrefixArray value read just before the call.
            target = (com.oracle.cie.domain.xml.configgroups.ServerPrefixType) get_store().add_element_user(SERVER_PREFIX_QNAME);
            return target;
        }
    }

    /**
     * Removes the ith "server-prefix" element
     */
    public void removeServerPrefix(int i) {
        synchronized (monitor()) {
            check_orphaned();
            // Removing index i shifts every later server-prefix child down by one, so indices read
            // earlier no longer point at the same elements.
            get_store().remove_element(SERVER_PREFIX_QNAME, i);
        }
    }

    /**
     * Gets array of all "server-name" elements
     */
    public TargetNameType[] getServerNameArray() {
        synchronized (monitor()) {
            check_orphaned();
            List targetList = new ArrayList();
            // Same collection pattern as the server-prefix getter, but typed as TargetNameType and
            // keyed by SERVER_NAME_QNAME. An element with no server-name children yields an empty
            // array.
            get_store().find_all_element_users(SERVER_NAME_QNAME, targetList);
            TargetNameType[] result = new TargetNameType[targetList.size()];
            targetList.toArray(result);
            return result;
        }
    }

    /**
     * Gets ith "server-name" element
     */
    public TargetNameType getServerNameArray(int i) {
        synchronized (monitor()) {
            check_orphaned();
            TargetNameType target = null;
            // As with server-prefix, a missing child at i surfaces as IndexOutOfBoundsException
            // rather than a null return.
            target = (TargetNameType) get_store().find_element_user(SERVER_NAME_QNAME, i);

            if (target == null) {
                throw new IndexOutOfBoundsException();
            }
            return target;
        }
    }

    /**
     * Returns number of "server-name" element
     */
    public int sizeOfServerNameArray() {
        synchronized (monitor()) {
            check_orphaned();
            // The count is independent of the server-prefix count, because the store filters by
            // QName.
            return get_store().count_elements(SERVER_NAME_QNAME);
        }
    }

    /**
     * Sets array of all "server-name" element	WARNING: This method is not atomicaly synchronized.
     */
    public void setServerNameArray(TargetNameType[] serverNameArray) {
        // Replaces the entire server-name sequence outside the monitor lock, in the same way as
        // setServerPrefixArray.
        check_orphaned();
        arraySetterHelper(serverNameArray, SERVER_NAME_QNAME);
    }

    /**
     * Sets ith "server-name" element
     */
    public void setServerNameArray(int i, TargetNameType serverName) {
        // Indexed write delegated to the helper with the same flag value 2 and no lock or orphan
        // check here.
        generatedSetterHelperImpl(serverName, SERVER_NAME_QNAME, i, (short) 2);
    }

    /**
     * Inserts and returns a new empty value (as xml) as the ith "server-name" element
     */
    public TargetNameType insertNewServerName(int i) {
        synchronized (monitor()) {
            check_orphaned();
            TargetNameType target = null;
            // Inserts an empty server-name child at i and returns it for the caller to fill; later
            // children move up one place.
            target = (TargetNameType) get_store().insert_element_user(SERVER_NAME_QNAME, i);
            return target;
        }
    }

    /**
     * Appends and returns a new empty value (as xml) as the last "server-name" element
     */
    public TargetNameType addNewServerName() {
        synchronized (monitor()) {
            check_orphaned();
            TargetNameType target = null;
            // Appends an empty server-name child after the last one and returns it unfilled.
            target = (TargetNameType) get_store().add_element_user(SERVER_NAME_QNAME);
            return target;
        }
    }

    /**
     * Removes the ith "server-name" element
     */
    public void removeServerName(int i) {
        synchronized (monitor()) {
            check_orphaned();
            // Later server-name indices drop by one after the removal.
            get_store().remove_element(SERVER_NAME_QNAME, i);
        }
    }

    /**
     * Gets the "name" attribute
     */
    public String getName() {
        synchronized (monitor()) {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // Unlike the boolean attributes, name has no schema-default fallback here. An absent
            // attribute simply returns null.
            target = (org.apache.xmlbeans.SimpleValue) get_store().find_attribute_user(NAME_QNAME);
            if (target == null) {
                return null;
            }
            return target.getStringValue();
        }
    }

    /**
     * Gets (as xml) the "name" attribute
     */
    public NonEmptyString xgetName() {
        synchronized (monitor()) {
            check_orphaned();
            NonEmptyString target = null;
            // Returns the attribute as a NonEmptyString, or null when it is absent, so callers
            // must test for null.
            target = (NonEmptyString) get_store().find_attribute_user(NAME_QNAME);
            return target;
        }
    }

    /**
     * True if has "name" attribute
     */
    public boolean isSetName() {
        synchronized (monitor()) {
            check_orphaned();
            // Tests presence only; an attribute that is present with any value counts as set.
            return get_store().find_attribute_user(NAME_QNAME) != null;
        }
    }

    /**
     * Sets the "name" attribute
     */
    public void setName(String name) {
        synchronized (monitor()) {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // Find-or-create: an absent attribute is added first, while an existing one is
            // overwritten in place, so repeated calls never produce duplicate name attributes.
            target = (org.apache.xmlbeans.SimpleValue) get_store().find_attribute_user(NAME_QNAME);
            if (target == null) {
                target = (org.apache.xmlbeans.SimpleValue) get_store().add_attribute_user(NAME_QNAME);
            }
            target.setStringValue(name);
        }
    }

    /**
     * Sets (as xml) the "name" attribute
     */
    public void xsetName(NonEmptyString name) {
        synchronized (monitor()) {
            check_orphaned();
            NonEmptyString target = null;
            // Same find-or-create step, but set(name) copies the value from the given
            // NonEmptyString object into the stored attribute.
            target = (NonEmptyString) get_store().find_attribute_user(NAME_QNAME);
            if (target == null) {
                target = (NonEmptyString) get_store().add_attribute_user(NAME_QNAME);
            }
            target.set(name);
        }
    }

    /**
     * Unsets the "name" attribute
     */
    public void unsetName() {
        synchronized (monitor()) {
            check_orphaned();
            // After removal, getName and xgetName return null and isSetName returns false.
            get_store().remove_attribute(NAME_QNAME);
        }
    }

    /**
     * Gets the "admin-server" attribute
     */
    public boolean getAdminServer() {
        synchronized (monitor()) {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // Fallback chain: the explicit attribute, then get_default_attribute_value for a
            // schema default, then false. With the attribute absent and no default declared, the
            // result is false; with a default declared, that default is returned.
            target = (org.apache.xmlbeans.SimpleValue) get_store().find_attribute_user(ADMIN_SERVER_QNAME);
            if (target == null) {
                target = (org.apache.xmlbeans.SimpleValue) get_default_attribute_value(ADMIN_SERVER_QNAME);
            }
            if (target == null) {
                return false;
            }
            return target.getBooleanValue();
        }
    }

    /**
     * Gets (as xml) the "admin-server" attribute
     */
    public org.apache.xmlbeans.XmlBoolean xgetAdminServer() {
        synchronized (monitor()) {
            check_orphaned();
            org.apache.xmlbeans.XmlBoolean target = null;
            // Uses the same attribute-then-default lookup but without the final false, so this can
            // return null when neither exists.
            target = (org.apache.xmlbeans.XmlBoolean) get_store().find_attribute_user(ADMIN_SERVER_QNAME);
            if (target == null) {
                target = (org.apache.xmlbeans.XmlBoolean) get_default_attribute_value(ADMIN_SERVER_QNAME);
            }
            return target;
        }
    }

    /**
     * True if has "admin-server" attribute
     */
    public boolean isSetAdminServer() {
        synchronized (monitor()) {
            check_orphaned();
            // Reports only an explicit attribute. It can be false while getAdminServer returns
            // true through a schema default.
            return get_store().find_attribute_user(ADMIN_SERVER_QNAME) != null;
        }
    }

    /**
     * Sets the "admin-server" attribute
     */
    public void setAdminServer(boolean adminServer) {
        synchronized (monitor()) {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // Find-or-create, then setBooleanValue. Setting false still writes an explicit
            // attribute, so isSetAdminServer becomes true.
            target = (org.apache.xmlbeans.SimpleValue) get_store().find_attribute_user(ADMIN_SERVER_QNAME);
            if (target == null) {
                target = (org.apache.xmlbeans.SimpleValue) get_store().add_attribute_user(ADMIN_SERVER_QNAME);
            }
            target.setBooleanValue(adminServer);
        }
    }

    /**
     * Sets (as xml) the "admin-server" attribute
     */
    public void xsetAdminServer(org.apache.xmlbeans.XmlBoolean adminServer) {
        synchronized (monitor()) {
            check_orphaned();
            org.apache.xmlbeans.XmlBoolean target = null;
            // Copies the given XmlBoolean's value into the stored attribute, creating the
            // attribute first if it is missing.
            target = (org.apache.xmlbeans.XmlBoolean) get_store().find_attribute_user(ADMIN_SERVER_QNAME);
            if (target == null) {
                target = (org.apache.xmlbeans.XmlBoolean) get_store().add_attribute_user(ADMIN_SERVER_QNAME);
            }
            target.set(adminServer);
        }
    }

    /**
     * Unsets the "admin-server" attribute
     */
    public void unsetAdminServer() {
        synchronized (monitor()) {
            check_orphaned();
            // Once removed, getAdminServer falls back to the schema default, or to false, again.
            get_store().remove_attribute(ADMIN_SERVER_QNAME);
        }
    }

    /**
     * Gets the "user-expandable" attribute
     */
    public boolean getUserExpandable() {
        synchronized (monitor()) {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // Same three-step resolution as admin-server. An explicit value wins over any default,
            // and false is used only when neither exists.
            target = (org.apache.xmlbeans.SimpleValue) get_store().find_attribute_user(USER_EXPANDABLE_QNAME);
            if (target == null) {
                target = (org.apache.xmlbeans.SimpleValue) get_default_attribute_value(USER_EXPANDABLE_QNAME);
            }
            if (target == null) {
                return false;
            }
            return target.getBooleanValue();
        }
    }

    /**
     * Gets (as xml) the "user-expandable" attribute
     */
    public org.apache.xmlbeans.XmlBoolean xgetUserExpandable() {
        synchronized (monitor()) {
            check_orphaned();
            org.apache.xmlbeans.XmlBoolean target = null;
            // Can return null when the attribute is absent and no default is declared.
            target = (org.apache.xmlbeans.XmlBoolean) get_store().find_attribute_user(USER_EXPANDABLE_QNAME);
            if (target == null) {
                target = (org.apache.xmlbeans.XmlBoolean) get_default_attribute_value(USER_EXPANDABLE_QNAME);
            }
            return target;
        }
    }

    /**
     * True if has "user-expandable" attribute
     */
    public boolean isSetUserExpandable() {
        synchronized (monitor()) {
            check_orphaned();
            // True only for an explicit user-expandable attribute, never for a value supplied by a
            // default.
            return get_store().find_attribute_user(USER_EXPANDABLE_QNAME) != null;
        }
    }

    /**
     * Sets the "user-expandable" attribute
     */
    public void setUserExpandable(boolean userExpandable) {
        synchronized (monitor()) {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // Creates the attribute if absent and then writes the boolean, so the value becomes
            // explicit even if it equals the default.
            target = (org.apache.xmlbeans.SimpleValue) get_store().find_attribute_user(USER_EXPANDABLE_QNAME);
            if (target == null) {
                target = (org.apache.xmlbeans.SimpleValue) get_store().add_attribute_user(USER_EXPANDABLE_QNAME);
            }
            target.setBooleanValue(userExpandable);
        }
    }

    /**
     * Sets (as xml) the "user-expandable" attribute
     */
    public void xsetUserExpandable(org.apache.xmlbeans.XmlBoolean userExpandable) {
        synchronized (monitor()) {
            check_orphaned();
            org.apache.xmlbeans.XmlBoolean target = null;
            // Find-or-create, then copy the XmlBoolean value into the stored attribute.
            target = (org.apache.xmlbeans.XmlBoolean) get_store().find_attribute_user(USER_EXPANDABLE_QNAME);
            if (target == null) {
                target = (org.apache.xmlbeans.XmlBoolean) get_store().add_attribute_user(USER_EXPANDABLE_QNAME);
            }
            target.set(userExpandable);
        }
    }

    /**
     * Unsets the "user-expandable" attribute
     */
    public void unsetUserExpandable() {
        synchronized (monitor()) {
            check_orphaned();
            // Removing the attribute restores default-based resolution in getUserExpandable.
            get_store().remove_attribute(USER_EXPANDABLE_QNAME);
        }
    }

    /**
     * Gets the "processed" attribute
     */
    public boolean getProcessed() {
        synchronized (monitor()) {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // Explicit processed attribute first, then the schema default, then false when neither
            // is present.
            target = (org.apache.xmlbeans.SimpleValue) get_store().find_attribute_user(PROCESSED_QNAME);
            if (target == null) {
                target = (org.apache.xmlbeans.SimpleValue) get_default_attribute_value(PROCESSED_QNAME);
            }
            if (target == null) {
                return false;
            }
            return target.getBooleanValue();
        }
    }

    /**
     * Gets (as xml) the "processed" attribute
     */
    public org.apache.xmlbeans.XmlBoolean xgetProcessed() {
        synchronized (monitor()) {
            check_orphaned();
            org.apache.xmlbeans.XmlBoolean target = null;
            // The typed form shares the lookup but returns null rather than false when nothing is
            // found.
            target = (org.apache.xmlbeans.XmlBoolean) get_store().find_attribute_user(PROCESSED_QNAME);
            if (target == null) {
                target = (org.apache.xmlbeans.XmlBoolean) get_default_attribute_value(PROCESSED_QNAME);
            }
            return target;
        }
    }

    /**
     * True if has "processed" attribute
     */
    public boolean isSetProcessed() {
        synchronized (monitor()) {
            check_orphaned();
            // Presence check only; defaults do not make this true.
            return get_store().find_attribute_user(PROCESSED_QNAME) != null;
        }
    }

    /**
     * Sets the "processed" attribute
     */
    public void setProcessed(boolean processed) {
        synchronized (monitor()) {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // Find-or-create keeps a single processed attribute, which is updated in place.
            target = (org.apache.xmlbeans.SimpleValue) get_store().find_attribute_user(PROCESSED_QNAME);
            if (target == null) {
                target = (org.apache.xmlbeans.SimpleValue) get_store().add_attribute_user(PROCESSED_QNAME);
            }
            target.setBooleanValue(processed);
        }
    }

    /**
     * Sets (as xml) the "processed" attribute
     */
    public void xsetProcessed(org.apache.xmlbeans.XmlBoolean processed) {
        synchronized (monitor()) {
            check_orphaned();
            org.apache.xmlbeans.XmlBoolean target = null;
            // The stored XmlBoolean takes a copy of the argument's value through set.
            target = (org.apache.xmlbeans.XmlBoolean) get_store().find_attribute_user(PROCESSED_QNAME);
            if (target == null) {
                target = (org.apache.xmlbeans.XmlBoolean) get_store().add_attribute_user(PROCESSED_QNAME);
            }
            target.set(processed);
        }
    }

    /**
     * Unsets the "processed" attribute
     */
    public void unsetProcessed() {
        synchronized (monitor()) {
            check_orphaned();
            // Afterwards isSetProcessed is false and getProcessed resolves through the default
            // chain.
            get_store().remove_attribute(PROCESSED_QNAME);
        }
    }

    /**
     * Gets the "internal" attribute
     */
    public boolean getInternal() {
        synchronized (monitor()) {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // Resolution order matches the other boolean attributes: explicit value, then schema
            // default, then false.
            target = (org.apache.xmlbeans.SimpleValue) get_store().find_attribute_user(INTERNAL_QNAME);
            if (target == null) {
                target = (org.apache.xmlbeans.SimpleValue) get_default_attribute_value(INTERNAL_QNAME);
            }
            if (target == null) {
                return false;
            }
            return target.getBooleanValue();
        }
    }

    /**
     * Gets (as xml) the "internal" attribute
     */
    public org.apache.xmlbeans.XmlBoolean xgetInternal() {
        synchronized (monitor()) {
            check_orphaned();
            org.apache.xmlbeans.XmlBoolean target = null;
            // Returns null when the internal attribute is absent and the schema declares no
            // default.
            target = (org.apache.xmlbeans.XmlBoolean) get_store().find_attribute_user(INTERNAL_QNAME);
            if (target == null) {
                target = (org.apache.xmlbeans.XmlBoolean) get_default_attribute_value(INTERNAL_QNAME);
            }
            return target;
        }
    }

    /**
     * True if has "internal" attribute
     */
    public boolean isSetInternal() {
        synchronized (monitor()) {
            check_orphaned();
            // Distinguishes an explicit internal attribute from one that only resolves through a
            // default.
            return get_store().find_attribute_user(INTERNAL_QNAME) != null;
        }
    }

    /**
     * Sets the "internal" attribute
     */
    public void setInternal(boolean internal) {
        synchronized (monitor()) {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // The attribute is added on first use and overwritten afterwards, so a single internal
            // attribute is kept.
            target = (org.apache.xmlbeans.SimpleValue) get_store().find_attribute_user(INTERNAL_QNAME);
            if (target == null) {
                target = (org.apache.xmlbeans.SimpleValue) get_store().add_attribute_user(INTERNAL_QNAME);
            }
            target.setBooleanValue(internal);
        }
    }

    /**
     * Sets (as xml) the "internal" attribute
     */
    public void xsetInternal(org.apache.xmlbeans.XmlBoolean internal) {
        synchronized (monitor()) {
            check_orphaned();
            org.apache.xmlbeans.XmlBoolean target = null;
            // Same find-or-create step, copying from the given XmlBoolean.
            target = (org.apache.xmlbeans.XmlBoolean) get_store().find_attribute_user(INTERNAL_QNAME);
            if (target == null) {
                target = (org.apache.xmlbeans.XmlBoolean) get_store().add_attribute_user(INTERNAL_QNAME);
            }
            target.set(internal);
        }
    }

    /**
     * Unsets the "internal" attribute
     */
    public void unsetInternal() {
        synchronized (monitor()) {
            check_orphaned();
            // After removal, getInternal returns the schema default, or false if none is declared.
            get_store().remove_attribute(INTERNAL_QNAME);
        }
    }
}
