/*
 * Manages an ordered, repeatable list of path string children inside a jvm-config element. Reads
 * collect the children from the store in document order, either as Strings or as the XML objects.
 * Indexed reads and writes throw IndexOutOfBoundsException when position i holds no path. The list
 * is changed by replacing it whole through arraySetterHelper, or by inserting, appending and
 * removing single entries. Each call locks the store's monitor and checks that the object is still
 * attached first.
 */
package com.oracle.cie.domain.xml.jvmconfig.impl;

import com.oracle.cie.domain.xml.jvmconfig.PathType;

import java.util.ArrayList;
import java.util.List;

import javax.xml.namespace.QName;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.SimpleValue;
import org.apache.xmlbeans.XmlString;
import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;

/**
 * This is a complex type.
 */
public class PathTypeImpl extends XmlComplexContentImpl implements PathType
{
    private static final long serialVersionUID = 1L;
    
    public PathTypeImpl(SchemaType sType)
    {
        super(sType);
    }
    
    /**
     * Qualified name of each path child. Every lookup, count and insertion in this class uses it.
     */
    private static final QName PATH$0 = 
        new QName("http://xmlns.oracle.com/weblogic/jvm-config", "path");
    
    
    /**
     * Gets array of all "path" elements
     */
    public java.lang.String[] getPathArray()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Gathers every path child, then copies out its text in order. Zero children give a
            // zero-length array.
            List targetList = new ArrayList();
            get_store().find_all_element_users(PATH$0, targetList);
            java.lang.String[] result = new java.lang.String[targetList.size()];
            for (int i = 0, len = targetList.size() ; i < len ; i++)
                result[i] = ((SimpleValue)targetList.get(i)).getStringValue();
            return result;
        }
    }
    
    /**
     * Gets ith "path" element
     */
    public java.lang.String getPathArray(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            // A null result means no path exists at index i, which is turned into
            // IndexOutOfBoundsException rather than returned as null.
            target = (SimpleValue)get_store().find_element_user(PATH$0, i);
            if (target == null)
            {
                throw new IndexOutOfBoundsException();
            }
            return target.getStringValue();
        }
    }
    
    /**
     * Gets (as xml) array of all "path" elements
     */
    public XmlString[] xgetPathArray()
    {
        synchronized (monitor())
        {
            check_orphaned();
            List targetList = new ArrayList();
            get_store().find_all_element_users(PATH$0, targetList);
            XmlString[] result = new XmlString[targetList.size()];
            // Fills the presized array with the live XML path objects. Edits made to them change
            // the document.
            targetList.toArray(result);
            return result;
        }
    }
    
    /**
     * Gets (as xml) ith "path" element
     */
    public XmlString xgetPathArray(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            XmlString target = null;
            target = (XmlString)get_store().find_element_user(PATH$0, i);
            if (target == null)
            {
                throw new IndexOutOfBoundsException();
            }
            return target;
        }
    }
    
    /**
     * Returns number of "path" element
     */
    public int sizeOfPathArray()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Reports the current number of path children, which is the upper bound (exclusive)
            // for every indexed method.
            return get_store().count_elements(PATH$0);
        }
    }
    
    /**
     * Sets array of all "path" element
     */
    public void setPathArray(java.lang.String[] pathArray)
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Replaces all path children with the array's entries, in the array's order.
            arraySetterHelper(pathArray, PATH$0);
        }
    }
    
    /**
     * Sets ith "path" element
     */
    public void setPathArray(int i, java.lang.String path)
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            // Overwrites only an existing path. An index at or past the count throws instead of
            // creating one.
            target = (SimpleValue)get_store().find_element_user(PATH$0, i);
            if (target == null)
            {
                throw new IndexOutOfBoundsException();
            }
            target.setStringValue(path);
        }
    }
    
    /**
     * Sets (as xml) array of all "path" element
     */
    public void xsetPathArray(XmlString[]pathArray)
    {
        synchronized (monitor())
        {
            check_orphaned();
            arraySetterHelper(pathArray, PATH$0);
        }
    }
    
    /**
     * Sets (as xml) ith "path" element
     */
    public void xsetPathArray(int i, XmlString path)
    {
        synchronized (monitor())
        {
            check_orphaned();
            XmlString target = null;
            // Same bounds rule as the plain indexed setter, but copies an XML value into the
            // existing element.
            target = (XmlString)get_store().find_element_user(PATH$0, i);
            if (target == null)
            {
                throw new IndexOutOfBoundsException();
            }
            target.set(path);
        }
    }
    
    /**
     * Inserts the value as the ith "path" element
     */
    public void insertPath(int i, java.lang.String path)
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Inserts a new path at position i, pushing the former ith and later entries one place
            // back, then sets its text.
            SimpleValue target = 
                (SimpleValue)get_store().insert_element_user(PATH$0, i);
            target.setStringValue(path);
        }
    }
    
    /**
     * Appends the value as the last "path" element
     */
    public void addPath(java.lang.String path)
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            // Adds a path after the current last one. For example, ["a"] followed by addPath("b")
            // gives ["a", "b"].
            target = (SimpleValue)get_store().add_element_user(PATH$0);
            target.setStringValue(path);
        }
    }
    
    /**
     * Inserts and returns a new empty value (as xml) as the ith "path" element
     */
    public XmlString insertNewPath(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            XmlString target = null;
            // Hands back an empty path element at position i, which stays empty until the caller
            // sets it.
            target = (XmlString)get_store().insert_element_user(PATH$0, i);
            return target;
        }
    }
    
    /**
     * Appends and returns a new empty value (as xml) as the last "path" element
     */
    public XmlString addNewPath()
    {
        synchronized (monitor())
        {
            check_orphaned();
            XmlString target = null;
            target = (XmlString)get_store().add_element_user(PATH$0);
            return target;
        }
    }
    
    /**
     * Removes the ith "path" element
     */
    public void removePath(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Deletes the path at index i, which shifts the indexes of later paths down by one.
            get_store().remove_element(PATH$0, i);
        }
    }
}
