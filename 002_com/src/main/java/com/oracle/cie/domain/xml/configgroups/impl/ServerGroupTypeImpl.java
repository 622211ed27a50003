/*
 * Binds one element of the config-groups XML schema to Java accessors through the XMLBeans store:
 * two repeating child elements in the config-groups namespace, "server-prefix" and "server-name",
 * and four unqualified attributes, "name", "admin-server", "processed" and "internal". Every
 * accessor except the two whole-array setters takes the object's monitor and then calls
 * check_orphaned before touching get_store(). Reads and writes on the same document therefore run
 * one at a time, and none of them runs against a node that is no longer attached. Element
 * accessors work by index on the store's ordered list for one QName. Attribute setters find the
 * attribute or add it first. The boolean getters fall back to the schema default and then to
 * false. The x-prefixed methods return or accept the typed XML value objects instead of Java
 * strings and primitives.
 */
package com.oracle.cie.domain.xml.configgroups.impl;

import com.oracle.cie.domain.xml.configgroups.NonEmptyString;
import com.oracle.cie.domain.xml.configgroups.ServerPrefixType;
import com.oracle.cie.domain.xml.configgroups.TargetNameType;

import org.apache.xmlbeans.XmlBoolean;
import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;

/**
 * Complex-content binding: child elements and attributes live in the store returned by
 * get_store(), not in Java fields, so each call re-reads the current document.
 */
public class ServerGroupTypeImpl extends XmlComplexContentImpl implements com.oracle.cie.domain.xml.configgroups.ServerGroupType
{
    private static final long serialVersionUID = 1L;
    
    /**
     * The schema type is passed unchanged to XmlComplexContentImpl, which keeps it as the
     * description of this element's content.
     */
    public ServerGroupTypeImpl(org.apache.xmlbeans.SchemaType sType)
    {
        super(sType);
    }
    
    /**
     * Store lookups match by exact QName, so the two element names carry the config-groups
     * namespace while the four attribute names below use the empty namespace; a wrong namespace
     * here would make every lookup find nothing.
     */
    private static final javax.xml.namespace.QName SERVERPREFIX$0 = 
        new javax.xml.namespace.QName("http://xmlns.oracle.com/weblogic/config-groups", "server-prefix");
    private static final javax.xml.namespace.QName SERVERNAME$2 = 
        new javax.xml.namespace.QName("http://xmlns.oracle.com/weblogic/config-groups", "server-name");
    private static final javax.xml.namespace.QName NAME$4 = 
        new javax.xml.namespace.QName("", "name");
    private static final javax.xml.namespace.QName ADMINSERVER$6 = 
        new javax.xml.namespace.QName("", "admin-server");
    private static final javax.xml.namespace.QName PROCESSED$8 = 
        new javax.xml.namespace.QName("", "processed");
    private static final javax.xml.namespace.QName INTERNAL$10 = 
        new javax.xml.namespace.QName("", "internal");
    
    
    /**
     * Gets array of all "server-prefix" elements
     */
    @Override
    public ServerPrefixType[] getServerPrefixArray()
    {
        synchronized (monitor())
        {
            // Confirms the object is still attached before the store is read; every synchronized
            // accessor does this first.
            check_orphaned();
            java.util.List targetList = new java.util.ArrayList();
            // Fills the list with the matching child elements in document order; with no
            // server-prefix children the list stays empty and a zero-length array is returned,
            // never null.
            get_store().find_all_element_users(SERVERPREFIX$0, targetList);
            ServerPrefixType[] result = new ServerPrefixType[targetList.size()];
            // Because the array was sized to the list, toArray fills this same array rather than
            // allocating a new one.
            targetList.toArray(result);
            return result;
        }
    }
    
    /**
     * Gets ith "server-prefix" element
     */
    @Override
    public ServerPrefixType getServerPrefixArray(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            ServerPrefixType target = null;
            // The store returns null for an index outside the current elements, for example i = 2
            // when only two prefixes exist (valid indexes 0 and 1).
            target = (ServerPrefixType)get_store().find_element_user(SERVERPREFIX$0, i);
            if (target == null)
            {
                // A missing element is reported as an exception instead of a null return, so
                // callers can rely on a non-null result.
                throw new IndexOutOfBoundsException();
            }
            return target;
        }
    }
    
    /**
     * Returns number of "server-prefix" element
     */
    @Override
    public int sizeOfServerPrefixArray()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Counts only server-prefix children; server-name children are counted separately by
            // their own QName.
            return get_store().count_elements(SERVERPREFIX$0);
        }
    }
    
    /**
     * Sets array of all "server-prefix" element
     */
    @Override
    public void setServerPrefixArray(ServerPrefixType[] serverPrefixArray)
    {
        // This setter calls check_orphaned outside any synchronized block and hands the whole
        // array, with the element name, to arraySetterHelper from XmlComplexContentImpl.
        check_orphaned();
        arraySetterHelper(serverPrefixArray, SERVERPREFIX$0);
    }
    
    /**
     * Sets ith "server-prefix" element
     */
    @Override
    public void setServerPrefixArray(int i, ServerPrefixType serverPrefix)
    {
        synchronized (monitor())
        {
            check_orphaned();
            ServerPrefixType target = null;
            // Only an existing position can be overwritten; to grow the list use
            // insertNewServerPrefix or addNewServerPrefix.
            target = (ServerPrefixType)get_store().find_element_user(SERVERPREFIX$0, i);
            if (target == null)
            {
                throw new IndexOutOfBoundsException();
            }
            // set copies the argument's content into the element already at position i, so the
            // element keeps its place and the caller's object is not itself attached.
            target.set(serverPrefix);
        }
    }
    
    /**
     * Inserts and returns a new empty value (as xml) as the ith "server-prefix" element
     */
    @Override
    public ServerPrefixType insertNewServerPrefix(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            ServerPrefixType target = null;
            // The new empty element takes position i, and the elements previously at i and later
            // move one place up; with three prefixes, inserting at 1 turns the old index 1 and 2
            // into 2 and 3.
            target = (ServerPrefixType)get_store().insert_element_user(SERVERPREFIX$0, i);
            return target;
        }
    }
    
    /**
     * Appends and returns a new empty value (as xml) as the last "server-prefix" element
     */
    @Override
    public ServerPrefixType addNewServerPrefix()
    {
        synchronized (monitor())
        {
            check_orphaned();
            ServerPrefixType target = null;
            // The new element goes after the last existing server-prefix and is returned empty, so
            // the caller fills it in afterwards.
            target = (ServerPrefixType)get_store().add_element_user(SERVERPREFIX$0);
            return target;
        }
    }
    
    /**
     * Removes the ith "server-prefix" element
     */
    @Override
    public void removeServerPrefix(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Later server-prefix elements shift down by one, so any index a caller saved beyond i
            // now points one element further on.
            get_store().remove_element(SERVERPREFIX$0, i);
        }
    }
    
    /**
     * Gets array of all "server-name" elements
     */
    @Override
    public TargetNameType[] getServerNameArray()
    {
        synchronized (monitor())
        {
            check_orphaned();
            java.util.List targetList = new java.util.ArrayList();
            // Same collection steps as for server-prefix, keyed by the server-name QName; an empty
            // result is a zero-length array.
            get_store().find_all_element_users(SERVERNAME$2, targetList);
            TargetNameType[] result = new TargetNameType[targetList.size()];
            targetList.toArray(result);
            return result;
        }
    }
    
    /**
     * Gets ith "server-name" element
     */
    @Override
    public TargetNameType getServerNameArray(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            TargetNameType target = null;
            // Null here means i is outside 0..sizeOfServerNameArray()-1.
            target = (TargetNameType)get_store().find_element_user(SERVERNAME$2, i);
            if (target == null)
            {
                throw new IndexOutOfBoundsException();
            }
            return target;
        }
    }
    
    /**
     * Returns number of "server-name" element
     */
    @Override
    public int sizeOfServerNameArray()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // The result is the bound for the index-based server-name accessors: valid indexes run
            // from 0 to this count minus one.
            return get_store().count_elements(SERVERNAME$2);
        }
    }
    
    /**
     * Sets array of all "server-name" element
     */
    @Override
    public void setServerNameArray(TargetNameType[] serverNameArray)
    {
        check_orphaned();
        // Like setServerPrefixArray, the replacement is left to arraySetterHelper with no monitor
        // taken here.
        arraySetterHelper(serverNameArray, SERVERNAME$2);
    }
    
    /**
     * Sets ith "server-name" element
     */
    @Override
    public void setServerNameArray(int i, TargetNameType serverName)
    {
        synchronized (monitor())
        {
            check_orphaned();
            TargetNameType target = null;
            target = (TargetNameType)get_store().find_element_user(SERVERNAME$2, i);
            if (target == null)
            {
                throw new IndexOutOfBoundsException();
            }
            // Overwrites the content of the existing element at i in place; the list length does
            // not change.
            target.set(serverName);
        }
    }
    
    /**
     * Inserts and returns a new empty value (as xml) as the ith "server-name" element
     */
    @Override
    public TargetNameType insertNewServerName(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            TargetNameType target = null;
            // Elements at i and beyond move up one place to make room for the new empty one.
            target = (TargetNameType)get_store().insert_element_user(SERVERNAME$2, i);
            return target;
        }
    }
    
    /**
     * Appends and returns a new empty value (as xml) as the last "server-name" element
     */
    @Override
    public TargetNameType addNewServerName()
    {
        synchronized (monitor())
        {
            check_orphaned();
            TargetNameType target = null;
            // Appended as the new last server-name element.
            target = (TargetNameType)get_store().add_element_user(SERVERNAME$2);
            return target;
        }
    }
    
    /**
     * Removes the ith "server-name" element
     */
    @Override
    public void removeServerName(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removal shifts the following server-name elements down by one index.
            get_store().remove_element(SERVERNAME$2, i);
        }
    }
    
    /**
     * Gets the "name" attribute
     */
    @Override
    public String getName()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // The "name" attribute is looked up directly with no schema-default fallback, unlike
            // the boolean attributes below.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_attribute_user(NAME$4);
            if (target == null)
            {
                // An absent attribute is reported as null, so callers must handle null rather than
                // an empty string.
                return null;
            }
            return target.getStringValue();
        }
    }
    
    /**
     * Gets (as xml) the "name" attribute
     */
    @Override
    public NonEmptyString xgetName()
    {
        synchronized (monitor())
        {
            check_orphaned();
            NonEmptyString target = null;
            // Returns the typed attribute value, or null when the attribute is absent.
            target = (NonEmptyString)get_store().find_attribute_user(NAME$4);
            return target;
        }
    }
    
    /**
     * True if has "name" attribute
     */
    @Override
    public boolean isSetName()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Reports presence only; the value is not read.
            return get_store().find_attribute_user(NAME$4) != null;
        }
    }
    
    /**
     * Sets the "name" attribute
     */
    @Override
    public void setName(String name)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_attribute_user(NAME$4);
            if (target == null)
            {
                // On the first set the attribute does not exist yet, so it is created before the
                // string is written; later calls reuse it.
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_attribute_user(NAME$4);
            }
            target.setStringValue(name);
        }
    }
    
    /**
     * Sets (as xml) the "name" attribute
     */
    @Override
    public void xsetName(NonEmptyString name)
    {
        synchronized (monitor())
        {
            check_orphaned();
            NonEmptyString target = null;
            target = (NonEmptyString)get_store().find_attribute_user(NAME$4);
            if (target == null)
            {
                // Same find-or-create step as setName, then the typed value's content is copied
                // in.
                target = (NonEmptyString)get_store().add_attribute_user(NAME$4);
            }
            target.set(name);
        }
    }
    
    /**
     * Unsets the "name" attribute
     */
    @Override
    public void unsetName()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // After removal getName and xgetName return null and isSetName returns false.
            get_store().remove_attribute(NAME$4);
        }
    }
    
    /**
     * Gets the "admin-server" attribute
     */
    @Override
    public boolean getAdminServer()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // An explicit attribute in the document takes precedence over any schema default.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_attribute_user(ADMINSERVER$6);
            if (target == null)
            {
                // When the attribute is absent, the value declared as default in the schema type
                // is used instead.
                target = (org.apache.xmlbeans.SimpleValue)get_default_attribute_value(ADMINSERVER$6);
            }
            if (target == null)
            {
                // With neither an attribute nor a default the result is false, so false cannot
                // tell "absent" from "set to false"; isSetAdminServer makes that distinction.
                return false;
            }
            return target.getBooleanValue();
        }
    }
    
    /**
     * Gets (as xml) the "admin-server" attribute
     */
    @Override
    public XmlBoolean xgetAdminServer()
    {
        synchronized (monitor())
        {
            check_orphaned();
            XmlBoolean target = null;
            target = (XmlBoolean)get_store().find_attribute_user(ADMINSERVER$6);
            if (target == null)
            {
                // Unlike getAdminServer there is no final false here: with no attribute and no
                // default this returns null.
                target = (XmlBoolean)get_default_attribute_value(ADMINSERVER$6);
            }
            return target;
        }
    }
    
    /**
     * True if has "admin-server" attribute
     */
    @Override
    public boolean isSetAdminServer()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Ignores the schema default and checks only for an attribute actually present in the
            // document.
            return get_store().find_attribute_user(ADMINSERVER$6) != null;
        }
    }
    
    /**
     * Sets the "admin-server" attribute
     */
    @Override
    public void setAdminServer(boolean adminServer)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_attribute_user(ADMINSERVER$6);
            if (target == null)
            {
                // Creating the attribute on first use means that after any set isSetAdminServer
                // returns true, even when the stored value equals the default.
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_attribute_user(ADMINSERVER$6);
            }
            target.setBooleanValue(adminServer);
        }
    }
    
    /**
     * Sets (as xml) the "admin-server" attribute
     */
    @Override
    public void xsetAdminServer(XmlBoolean adminServer)
    {
        synchronized (monitor())
        {
            check_orphaned();
            XmlBoolean target = null;
            target = (XmlBoolean)get_store().find_attribute_user(ADMINSERVER$6);
            if (target == null)
            {
                target = (XmlBoolean)get_store().add_attribute_user(ADMINSERVER$6);
            }
            // Copies the given XmlBoolean's content into the attribute held by the store.
            target.set(adminServer);
        }
    }
    
    /**
     * Unsets the "admin-server" attribute
     */
    @Override
    public void unsetAdminServer()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // After removal getAdminServer falls back to the schema default, or to false without
            // one.
            get_store().remove_attribute(ADMINSERVER$6);
        }
    }
    
    /**
     * Gets the "processed" attribute
     */
    @Override
    public boolean getProcessed()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // Same lookup order as admin-server: attribute in the document, then schema default,
            // then false.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_attribute_user(PROCESSED$8);
            if (target == null)
            {
                target = (org.apache.xmlbeans.SimpleValue)get_default_attribute_value(PROCESSED$8);
            }
            if (target == null)
            {
                return false;
            }
            return target.getBooleanValue();
        }
    }
    
    /**
     * Gets (as xml) the "processed" attribute
     */
    @Override
    public XmlBoolean xgetProcessed()
    {
        synchronized (monitor())
        {
            check_orphaned();
            XmlBoolean target = null;
            target = (XmlBoolean)get_store().find_attribute_user(PROCESSED$8);
            if (target == null)
            {
                // May return null when neither the attribute nor a schema default exists.
                target = (XmlBoolean)get_default_attribute_value(PROCESSED$8);
            }
            return target;
        }
    }
    
    /**
     * True if has "processed" attribute
     */
    @Override
    public boolean isSetProcessed()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // True only when the attribute is written in the document, not when a default merely
            // applies.
            return get_store().find_attribute_user(PROCESSED$8) != null;
        }
    }
    
    /**
     * Sets the "processed" attribute
     */
    @Override
    public void setProcessed(boolean processed)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_attribute_user(PROCESSED$8);
            if (target == null)
            {
                // Adds the attribute the first time it is set, so isSetProcessed turns true.
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_attribute_user(PROCESSED$8);
            }
            target.setBooleanValue(processed);
        }
    }
    
    /**
     * Sets (as xml) the "processed" attribute
     */
    @Override
    public void xsetProcessed(XmlBoolean processed)
    {
        synchronized (monitor())
        {
            check_orphaned();
            XmlBoolean target = null;
            target = (XmlBoolean)get_store().find_attribute_user(PROCESSED$8);
            if (target == null)
            {
                target = (XmlBoolean)get_store().add_attribute_user(PROCESSED$8);
            }
            // Copies the typed value into the stored attribute rather than attaching the argument.
            target.set(processed);
        }
    }
    
    /**
     * Unsets the "processed" attribute
     */
    @Override
    public void unsetProcessed()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Once removed, reads fall back to the schema default or false.
            get_store().remove_attribute(PROCESSED$8);
        }
    }
    
    /**
     * Gets the "internal" attribute
     */
    @Override
    public boolean getInternal()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // Lookup order: the attribute in the document, then the schema default, then false.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_attribute_user(INTERNAL$10);
            if (target == null)
            {
                target = (org.apache.xmlbeans.SimpleValue)get_default_attribute_value(INTERNAL$10);
            }
            if (target == null)
            {
                return false;
            }
            return target.getBooleanValue();
        }
    }
    
    /**
     * Gets (as xml) the "internal" attribute
     */
    @Override
    public XmlBoolean xgetInternal()
    {
        synchronized (monitor())
        {
            check_orphaned();
            XmlBoolean target = null;
            target = (XmlBoolean)get_store().find_attribute_user(INTERNAL$10);
            if (target == null)
            {
                // Returns the default value object when no attribute is present, or null if there
                // is none.
                target = (XmlBoolean)get_default_attribute_value(INTERNAL$10);
            }
            return target;
        }
    }
    
    /**
     * True if has "internal" attribute
     */
    @Override
    public boolean isSetInternal()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Presence check only; a schema default does not count as set.
            return get_store().find_attribute_user(INTERNAL$10) != null;
        }
    }
    
    /**
     * Sets the "internal" attribute
     */
    @Override
    public void setInternal(boolean internal)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_attribute_user(INTERNAL$10);
            if (target == null)
            {
                // Adds the attribute on first use before writing the boolean.
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_attribute_user(INTERNAL$10);
            }
            target.setBooleanValue(internal);
        }
    }
    
    /**
     * Sets (as xml) the "internal" attribute
     */
    @Override
    public void xsetInternal(XmlBoolean internal)
    {
        synchronized (monitor())
        {
            check_orphaned();
            XmlBoolean target = null;
            target = (XmlBoolean)get_store().find_attribute_user(INTERNAL$10);
            if (target == null)
            {
                target = (XmlBoolean)get_store().add_attribute_user(INTERNAL$10);
            }
            // The argument's content is copied into the attribute the store holds.
            target.set(internal);
        }
    }
    
    /**
     * Unsets the "internal" attribute
     */
    @Override
    public void unsetInternal()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // After unset getInternal returns the schema default, or false when none exists.
            get_store().remove_attribute(INTERNAL$10);
        }
    }
}
