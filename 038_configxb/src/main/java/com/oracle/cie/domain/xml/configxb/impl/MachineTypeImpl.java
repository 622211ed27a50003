/*
 * Backs a domain machine entry with an XMLBeans store, exposing a repeated "address" string
 * element and an optional single "node-manager" child. Almost every accessor takes the store
 * monitor, calls check_orphaned() and then works on the children found under one of the two QName
 * constants, so an index counts only elements of that name. The plain getters and setters convert
 * through SimpleValue string values, while the x-prefixed forms work with XmlString objects.
 * Indexed address access throws IndexOutOfBoundsException when no element sits at that position,
 * whereas node-manager reads return null or false.
 */
package com.oracle.cie.domain.xml.configxb.impl;

import com.oracle.cie.domain.xml.configxb.MachineType;
import com.oracle.cie.domain.xml.configxb.NodeManagerType;

import java.util.ArrayList;
import java.util.List;

import javax.xml.namespace.QName;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.SimpleValue;
import org.apache.xmlbeans.XmlString;

/**
 * An XML MachineType(@http://xmlns.oracle.com/weblogic/domain).
 *
 * This is a complex type.
 */
public class MachineTypeImpl extends ConfigurationTypeImpl implements MachineType
{
    private static final long serialVersionUID = 1L;
    
    /**
     * Takes the schema type this instance represents and hands it to the superclass unchanged.
     */
    public MachineTypeImpl(SchemaType sType)
    {
        super(sType);
    }
    
    /**
     * Qualified names in the domain namespace; every store lookup below uses one of these, so
     * changing them changes which children all accessors see.
     */
    private static final QName ADDRESS$0 = 
        new QName("http://xmlns.oracle.com/weblogic/domain", "address");
    private static final QName NODEMANAGER$2 = 
        new QName("http://xmlns.oracle.com/weblogic/domain", "node-manager");
    
    /**
     * Gets array of all "address" elements
     */
    @Override
    public String[] getAddressArray()
    {
        // The monitor is held across both the search and the conversion, so the element list
        // cannot change partway through the copy.
        synchronized (monitor())
        {
            check_orphaned();
            // find_all_element_users fills this list with every matching child in document order;
            // with no address children the result is an empty array, not null.
            List targetList = new ArrayList();
            get_store().find_all_element_users(ADDRESS$0, targetList);
            String[] result = new String[targetList.size()];
            int len = targetList.size();
            // Reads each element's text; for example, two address children "a" and "b" produce
            // {"a","b"}.
            for (int i = 0; i < len; i++)
                result[i] = ((SimpleValue)targetList.get(i)).getStringValue();
            return result;
        }
    }
    
    /**
     * Gets ith "address" element
     */
    @Override
    public String getAddressArray(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            // find_element_user returns null past the last address element, which is turned into
            // an IndexOutOfBoundsException rather than a null result.
            target = (SimpleValue)get_store().find_element_user(ADDRESS$0, i);
            if (target == null)
                throw new IndexOutOfBoundsException();
            return target.getStringValue();
        }
    }
    
    /**
     * Gets (as xml) array of all "address" elements
     */
    @Override
    public XmlString[] xgetAddressArray()
    {
        synchronized (monitor())
        {
            check_orphaned();
            List targetList = new ArrayList();
            get_store().find_all_element_users(ADDRESS$0, targetList);
            XmlString[] result = new XmlString[targetList.size()];
            // The array holds the element objects found in the store, in document order.
            targetList.toArray(result);
            return result;
        }
    }
    
    /**
     * Gets (as xml) ith "address" element
     */
    @Override
    public XmlString xgetAddressArray(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            XmlString target = null;
            target = (XmlString)get_store().find_element_user(ADDRESS$0, i);
            if (target == null)
                throw new IndexOutOfBoundsException();
            return (XmlString)target;
        }
    }
    
    /**
     * True if ith "address" element is nil
     */
    public boolean isNilAddressArray(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            XmlString target = null;
            target = (XmlString)get_store().find_element_user(ADDRESS$0, i);
            if (target == null)
                throw new IndexOutOfBoundsException();
            // Reports xsi:nil on an existing element; a missing index throws instead of returning
            // false, unlike isNilNodeManager.
            return target.isNil();
        }
    }
    
    /**
     * Returns number of "address" element
     */
    @Override
    public int sizeOfAddressArray()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Only address children are counted, which gives the valid index range 0 to size-1 for
            // the indexed accessors.
            return get_store().count_elements(ADDRESS$0);
        }
    }
    
    /**
     * Sets array of all "address" element
     */
    @Override
    public void setAddressArray(String[] addressArray)
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Delegates to the inherited arraySetterHelper so that the address elements match the
            // given array.
            arraySetterHelper(addressArray, ADDRESS$0);
        }
    }
    
    /**
     * Sets ith "address" element
     */
    @Override
    public void setAddressArray(int i, String address)
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            // Only overwrites an existing element and never creates one, unlike insertAddress or
            // addAddress, so i must be below sizeOfAddressArray().
            target = (SimpleValue)get_store().find_element_user(ADDRESS$0, i);
            if (target == null)
                throw new IndexOutOfBoundsException();
            target.setStringValue(address);
        }
    }
    
    /**
     * Sets (as xml) array of all "address" element
     */
    @Override
    public void xsetAddressArray(XmlString[] addressArray)
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Uses the same helper as setAddressArray, but each entry carries a full XmlString
            // value.
            arraySetterHelper(addressArray, ADDRESS$0);
        }
    }
    
    /**
     * Sets (as xml) ith "address" element
     */
    @Override
    public void xsetAddressArray(int i, XmlString address)
    {
        synchronized (monitor())
        {
            check_orphaned();
            XmlString target = null;
            target = (XmlString)get_store().find_element_user(ADDRESS$0, i);
            if (target == null)
                throw new IndexOutOfBoundsException();
            // Copies the given value into the existing element at i, which keeps its position.
            target.set(address);
        }
    }
    
    /**
     * Nils the ith "address" element
     */
    @Override
    public void setNilAddressArray(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            XmlString target = null;
            target = (XmlString)get_store().find_element_user(ADDRESS$0, i);
            if (target == null)
                throw new IndexOutOfBoundsException();
            // The element stays in place after being marked nil and still counts in
            // sizeOfAddressArray().
            target.setNil();
        }
    }
    
    /**
     * Inserts the value as the ith "address" element
     */
    @Override
    public void insertAddress(int i, String address)
    {
        synchronized (monitor())
        {
            check_orphaned();
            // The new element goes before the current ith one and later ones shift up; for
            // example, inserting at 1 into {"a","b"} gives {"a",new,"b"}.
            SimpleValue target =
                (SimpleValue)get_store().insert_element_user(ADDRESS$0, i);
            target.setStringValue(address);
        }
    }
    
    /**
     * Appends the value as the last "address" element
     */
    @Override
    public void addAddress(String address)
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            // Appends after the last address element, so the new value ends up at index
            // sizeOfAddressArray()-1.
            target = (SimpleValue)get_store().add_element_user(ADDRESS$0);
            target.setStringValue(address);
        }
    }
    
    /**
     * Inserts and returns a new empty value (as xml) as the ith "address" element
     */
    @Override
    public XmlString insertNewAddress(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            XmlString target = null;
            // Returns the new, still empty element so the caller can fill it as XML.
            target = (XmlString)get_store().insert_element_user(ADDRESS$0, i);
            return target;
        }
    }
    
    /**
     * Appends and returns a new empty value (as xml) as the last "address" element
     */
    @Override
    public XmlString addNewAddress()
    {
        synchronized (monitor())
        {
            check_orphaned();
            XmlString target = null;
            target = (XmlString)get_store().add_element_user(ADDRESS$0);
            return target;
        }
    }
    
    /**
     * Removes the ith "address" element
     */
    @Override
    public void removeAddress(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            // After the removal, later address elements move down one index.
            get_store().remove_element(ADDRESS$0, i);
        }
    }
    
    /**
     * Gets the "node-manager" element
     */
    @Override
    public NodeManagerType getNodeManager()
    {
        synchronized (monitor())
        {
            check_orphaned();
            NodeManagerType target = null;
            // node-manager is handled as a single optional child, so only index 0 is looked up.
            target = (NodeManagerType)get_store().find_element_user(NODEMANAGER$2, 0);
            if (target == null)
            {
                return null;
            }
            return target;
        }
    }
    
    /**
     * True if "node-manager" element is nil
     */
    @Override
    public boolean isNilNodeManager()
    {
        synchronized (monitor())
        {
            check_orphaned();
            NodeManagerType target = null;
            // An absent element counts as not nil, so this returns false rather than throwing.
            target = (NodeManagerType)get_store().find_element_user(NODEMANAGER$2, 0);
            if (target == null)
            {
                return false;
            }
            return target.isNil();
        }
    }
    
    /**
     * True if has "node-manager" element
     */
    @Override
    public boolean isSetNodeManager()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Tests presence only; an element that exists but is nil still counts as set.
            return get_store().count_elements(NODEMANAGER$2) != 0;
        }
    }
    
    /**
     * Sets the "node-manager" element
     */
    @Override
    public void setNodeManager(NodeManagerType nodeManager)
    {
        // Passes the value to the inherited generatedSetterHelperImpl with the singleton kind,
        // targeting the node-manager element at index 0.
        generatedSetterHelperImpl(nodeManager, NODEMANAGER$2, 0, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_SINGLETON);
    }
    
    /**
     * Appends and returns a new empty "node-manager" element
     */
    @Override
    public NodeManagerType addNewNodeManager()
    {
        synchronized (monitor())
        {
            check_orphaned();
            NodeManagerType target = null;
            // Appends a new element without checking for an existing one; the accessors that read
            // index 0 keep seeing the first node-manager.
            target = (NodeManagerType)get_store().add_element_user(NODEMANAGER$2);
            return target;
        }
    }
    
    /**
     * Nils the "node-manager" element
     */
    @Override
    public void setNilNodeManager()
    {
        synchronized (monitor())
        {
            check_orphaned();
            NodeManagerType target = null;
            target = (NodeManagerType)get_store().find_element_user(NODEMANAGER$2, 0);
            // Creates the element when it is missing so that nil can be set on it.
            if (target == null)
            {
                target = (NodeManagerType)get_store().add_element_user(NODEMANAGER$2);
            }
            target.setNil();
        }
    }
    
    /**
     * Unsets the "node-manager" element
     */
    @Override
    public void unsetNodeManager()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removes only the element at index 0.
            get_store().remove_element(NODEMANAGER$2, 0);
        }
    }
}
