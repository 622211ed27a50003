/*
 * Wraps a jvm-config element holding an ordered, repeatable list of package-or-class string
 * children. Whole-list getters gather every matching child from the store in document order, then
 * convert each one to a String or return the XML objects. Indexed accessors address one child and
 * throw IndexOutOfBoundsException when no child exists at that position. Whole-list setters
 * replace the list through arraySetterHelper, while insert, add and remove change it one element
 * at a time. Every method holds the store's monitor and checks that the object is still attached
 * before touching the store.
 */
package com.oracle.cie.domain.xml.jvmconfig.impl;

import com.oracle.cie.domain.xml.jvmconfig.PackageOrClass;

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
public class PackageOrClassImpl extends XmlComplexContentImpl implements PackageOrClass
{
    private static final long serialVersionUID = 1L;
    
    public PackageOrClassImpl(SchemaType sType)
    {
        super(sType);
    }
    
    /**
     * The only child name this class reads or writes. Each list operation below is keyed on it.
     */
    private static final QName PACKAGE_OR_CLASS$0 = 
        new QName("http://xmlns.oracle.com/weblogic/jvm-config", "package-or-class");
    
    
    /**
     * Gets array of all "package-or-class" elements
     */
    public java.lang.String[] getPackageOrClassArray()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Collects all matching children in document order. For example, children "a.b" and
            // "C" give {"a.b", "C"}; with no children the result is an empty array, not null.
            List targetList = new ArrayList();
            get_store().find_all_element_users(PACKAGE_OR_CLASS$0, targetList);
            java.lang.String[] result = new java.lang.String[targetList.size()];
            for (int i = 0, len = targetList.size() ; i < len ; i++)
                result[i] = ((SimpleValue)targetList.get(i)).getStringValue();
            return result;
        }
    }
    
    /**
     * Gets ith "package-or-class" element
     */
    public java.lang.String getPackageOrClassArray(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            // A null target means index i is past the last child. With two children, i = 2 ends up
            // in the exception below.
            target = (SimpleValue)get_store().find_element_user(PACKAGE_OR_CLASS$0, i);
            if (target == null)
            {
                throw new IndexOutOfBoundsException();
            }
            return target.getStringValue();
        }
    }
    
    /**
     * Gets (as xml) array of all "package-or-class" elements
     */
    public XmlString[] xgetPackageOrClassArray()
    {
        synchronized (monitor())
        {
            check_orphaned();
            List targetList = new ArrayList();
            get_store().find_all_element_users(PACKAGE_OR_CLASS$0, targetList);
            XmlString[] result = new XmlString[targetList.size()];
            // The presized array receives the XML objects directly, so the result has exactly
            // sizeOfPackageOrClassArray entries.
            targetList.toArray(result);
            return result;
        }
    }
    
    /**
     * Gets (as xml) ith "package-or-class" element
     */
    public XmlString xgetPackageOrClassArray(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            XmlString target = null;
            target = (XmlString)get_store().find_element_user(PACKAGE_OR_CLASS$0, i);
            if (target == null)
            {
                throw new IndexOutOfBoundsException();
            }
            return target;
        }
    }
    
    /**
     * Returns number of "package-or-class" element
     */
    public int sizeOfPackageOrClassArray()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Counts the package-or-class children at the moment of the call. Any index from 0 to
            // this value minus one is valid for the indexed accessors.
            return get_store().count_elements(PACKAGE_OR_CLASS$0);
        }
    }
    
    /**
     * Sets array of all "package-or-class" element
     */
    public void setPackageOrClassArray(java.lang.String[] packageOrClassArray)
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Replaces the whole list so that its length and values follow the given array.
            arraySetterHelper(packageOrClassArray, PACKAGE_OR_CLASS$0);
        }
    }
    
    /**
     * Sets ith "package-or-class" element
     */
    public void setPackageOrClassArray(int i, java.lang.String packageOrClass)
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            // The indexed setter only overwrites an existing child and never grows the list. Use
            // add or insert for a new position.
            target = (SimpleValue)get_store().find_element_user(PACKAGE_OR_CLASS$0, i);
            if (target == null)
            {
                throw new IndexOutOfBoundsException();
            }
            target.setStringValue(packageOrClass);
        }
    }
    
    /**
     * Sets (as xml) array of all "package-or-class" element
     */
    public void xsetPackageOrClassArray(XmlString[]packageOrClassArray)
    {
        synchronized (monitor())
        {
            check_orphaned();
            arraySetterHelper(packageOrClassArray, PACKAGE_OR_CLASS$0);
        }
    }
    
    /**
     * Sets (as xml) ith "package-or-class" element
     */
    public void xsetPackageOrClassArray(int i, XmlString packageOrClass)
    {
        synchronized (monitor())
        {
            check_orphaned();
            XmlString target = null;
            target = (XmlString)get_store().find_element_user(PACKAGE_OR_CLASS$0, i);
            if (target == null)
            {
                throw new IndexOutOfBoundsException();
            }
            target.set(packageOrClass);
        }
    }
    
    /**
     * Inserts the value as the ith "package-or-class" element
     */
    public void insertPackageOrClass(int i, java.lang.String packageOrClass)
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Places a new child at position i and shifts later ones back. For example, inserting
            // "x" at 0 into ["y"] gives ["x", "y"].
            SimpleValue target = 
                (SimpleValue)get_store().insert_element_user(PACKAGE_OR_CLASS$0, i);
            target.setStringValue(packageOrClass);
        }
    }
    
    /**
     * Appends the value as the last "package-or-class" element
     */
    public void addPackageOrClass(java.lang.String packageOrClass)
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            // Appends after the last existing package-or-class child, so the list grows by one.
            target = (SimpleValue)get_store().add_element_user(PACKAGE_OR_CLASS$0);
            target.setStringValue(packageOrClass);
        }
    }
    
    /**
     * Inserts and returns a new empty value (as xml) as the ith "package-or-class" element
     */
    public XmlString insertNewPackageOrClass(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            XmlString target = null;
            // Returns a new, empty child that the caller fills through the returned XmlString.
            target = (XmlString)get_store().insert_element_user(PACKAGE_OR_CLASS$0, i);
            return target;
        }
    }
    
    /**
     * Appends and returns a new empty value (as xml) as the last "package-or-class" element
     */
    public XmlString addNewPackageOrClass()
    {
        synchronized (monitor())
        {
            check_orphaned();
            XmlString target = null;
            target = (XmlString)get_store().add_element_user(PACKAGE_OR_CLASS$0);
            return target;
        }
    }
    
    /**
     * Removes the ith "package-or-class" element
     */
    public void removePackageOrClass(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removes the child at position i, and later children move up one index.
            get_store().remove_element(PACKAGE_OR_CLASS$0, i);
        }
    }
}
