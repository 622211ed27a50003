/*
 * Backs the schema's ruleType, whose four settings are stored as unqualified XML attributes, not
 * as child elements. Every accessor locks monitor(), checks that the node is still attached, and
 * then finds the attribute by its QName in the store. Plain getters turn the attribute text into a
 * Java value, while x-getters return the typed attribute object, which stays bound to the element.
 * Setters find the attribute or create it first, so a repeated set overwrites the one attribute
 * instead of adding another. isDirectory and caseSensitiveSearch can also be tested for presence
 * and removed, while regFind and replace have only get and set in this class.
 */
package com.oracle.cie.domain.xml.macrorules.impl;

import com.oracle.cie.domain.xml.macrorules.RuleType;

import javax.xml.namespace.QName;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.SimpleValue;
import org.apache.xmlbeans.XmlBoolean;
import org.apache.xmlbeans.XmlString;
import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;

/**
 * An XML ruleType(@http://www.bea.com/ns/weblogic/config/macrorules).
 *
 * This is a complex type.
 */
public class RuleTypeImpl extends XmlComplexContentImpl implements RuleType
{
    private static final long serialVersionUID = 1L;
    
    public RuleTypeImpl(SchemaType sType)
    {
        super(sType);
    }
    
    /**
     * The empty namespace URI matches unprefixed attributes, since an attribute without a prefix
     * belongs to no namespace even when its element has one.
     */
    private static final QName ISDIRECTORY$0 = 
        new QName("", "isDirectory");
    private static final QName CASESENSITIVESEARCH$2 = 
        new QName("", "caseSensitiveSearch");
    private static final QName REGFIND$4 = 
        new QName("", "regFind");
    private static final QName REPLACE$6 = 
        new QName("", "replace");
    
    
    /**
     * Gets the "isDirectory" attribute
     */
    public boolean getIsDirectory()
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue)get_store().find_attribute_user(ISDIRECTORY$0);
            // An absent isDirectory reads as false, so a caller cannot tell absence from an
            // explicit false without isSetIsDirectory().
            if (target == null)
            {
                return false;
            }
            // getBooleanValue works from the attribute's lexical form, so both true and 1 read as
            // true.
            return target.getBooleanValue();
        }
    }
    
    /**
     * Gets (as xml) the "isDirectory" attribute
     */
    public XmlBoolean xgetIsDirectory()
    {
        synchronized (monitor())
        {
            check_orphaned();
            XmlBoolean target = null;
            target = (XmlBoolean)get_store().find_attribute_user(ISDIRECTORY$0);
            // Returns null when the attribute is missing; otherwise the object is tied to this
            // element, and calling set on it edits the document.
            return target;
        }
    }
    
    /**
     * True if has "isDirectory" attribute
     */
    public boolean isSetIsDirectory()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Tests presence only, so an attribute written as isDirectory="false" still counts as
            // set.
            return get_store().find_attribute_user(ISDIRECTORY$0) != null;
        }
    }
    
    /**
     * Sets the "isDirectory" attribute
     */
    public void setIsDirectory(boolean isDirectory)
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue)get_store().find_attribute_user(ISDIRECTORY$0);
            // Creating the attribute on first use means setIsDirectory(true) on a rule without it
            // leaves isDirectory="true" on the element, after which both getIsDirectory() and
            // isSetIsDirectory() return true.
            if (target == null)
            {
                target = (SimpleValue)get_store().add_attribute_user(ISDIRECTORY$0);
            }
            target.setBooleanValue(isDirectory);
        }
    }
    
    /**
     * Sets (as xml) the "isDirectory" attribute
     */
    public void xsetIsDirectory(XmlBoolean isDirectory)
    {
        synchronized (monitor())
        {
            check_orphaned();
            XmlBoolean target = null;
            target = (XmlBoolean)get_store().find_attribute_user(ISDIRECTORY$0);
            if (target == null)
            {
                target = (XmlBoolean)get_store().add_attribute_user(ISDIRECTORY$0);
            }
            // The attribute found or created above takes on the value of the passed XmlBoolean.
            target.set(isDirectory);
        }
    }
    
    /**
     * Unsets the "isDirectory" attribute
     */
    public void unsetIsDirectory()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // After removal, getIsDirectory() falls back to false and xgetIsDirectory() to null.
            get_store().remove_attribute(ISDIRECTORY$0);
        }
    }
    
    /**
     * Gets the "caseSensitiveSearch" attribute
     */
    public String getCaseSensitiveSearch()
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue)get_store().find_attribute_user(CASESENSITIVESEARCH$2);
            // Unlike isDirectory, this attribute is handled as free text, so a missing one comes
            // back as null with no default put in its place.
            if (target == null)
            {
                return null;
            }
            return target.getStringValue();
        }
    }
    
    /**
     * Gets (as xml) the "caseSensitiveSearch" attribute
     */
    public XmlString xgetCaseSensitiveSearch()
    {
        synchronized (monitor())
        {
            check_orphaned();
            XmlString target = null;
            target = (XmlString)get_store().find_attribute_user(CASESENSITIVESEARCH$2);
            return target;
        }
    }
    
    /**
     * True if has "caseSensitiveSearch" attribute
     */
    public boolean isSetCaseSensitiveSearch()
    {
        synchronized (monitor())
        {
            check_orphaned();
            return get_store().find_attribute_user(CASESENSITIVESEARCH$2) != null;
        }
    }
    
    /**
     * Sets the "caseSensitiveSearch" attribute
     */
    public void setCaseSensitiveSearch(String caseSensitiveSearch)
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue)get_store().find_attribute_user(CASESENSITIVESEARCH$2);
            if (target == null)
            {
                target = (SimpleValue)get_store().add_attribute_user(CASESENSITIVESEARCH$2);
            }
            // The string is stored as given; this class does not check it against any set of
            // allowed words.
            target.setStringValue(caseSensitiveSearch);
        }
    }
    
    /**
     * Sets (as xml) the "caseSensitiveSearch" attribute
     */
    public void xsetCaseSensitiveSearch(XmlString caseSensitiveSearch)
    {
        synchronized (monitor())
        {
            check_orphaned();
            XmlString target = null;
            target = (XmlString)get_store().find_attribute_user(CASESENSITIVESEARCH$2);
            if (target == null)
            {
                target = (XmlString)get_store().add_attribute_user(CASESENSITIVESEARCH$2);
            }
            target.set(caseSensitiveSearch);
        }
    }
    
    /**
     * Unsets the "caseSensitiveSearch" attribute
     */
    public void unsetCaseSensitiveSearch()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Once it is removed, getCaseSensitiveSearch() returns null and
            // isSetCaseSensitiveSearch() returns false.
            get_store().remove_attribute(CASESENSITIVESEARCH$2);
        }
    }
    
    /**
     * Gets the "regFind" attribute
     */
    public String getRegFind()
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue)get_store().find_attribute_user(REGFIND$4);
            if (target == null)
            {
                // A missing regFind gives null, and because this class has no isSet or unset for
                // it, a null here is the only sign that it is absent.
                return null;
            }
            return target.getStringValue();
        }
    }
    
    /**
     * Gets (as xml) the "regFind" attribute
     */
    public XmlString xgetRegFind()
    {
        synchronized (monitor())
        {
            check_orphaned();
            XmlString target = null;
            target = (XmlString)get_store().find_attribute_user(REGFIND$4);
            return target;
        }
    }
    
    /**
     * Sets the "regFind" attribute
     */
    public void setRegFind(String regFind)
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue)get_store().find_attribute_user(REGFIND$4);
            if (target == null)
            {
                // Uses the same find-or-create step as the other setters, so calling this twice
                // rewrites a single regFind attribute.
                target = (SimpleValue)get_store().add_attribute_user(REGFIND$4);
            }
            target.setStringValue(regFind);
        }
    }
    
    /**
     * Sets (as xml) the "regFind" attribute
     */
    public void xsetRegFind(XmlString regFind)
    {
        synchronized (monitor())
        {
            check_orphaned();
            XmlString target = null;
            target = (XmlString)get_store().find_attribute_user(REGFIND$4);
            if (target == null)
            {
                target = (XmlString)get_store().add_attribute_user(REGFIND$4);
            }
            target.set(regFind);
        }
    }
    
    /**
     * Gets the "replace" attribute
     */
    public String getReplace()
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue)get_store().find_attribute_user(REPLACE$6);
            if (target == null)
            {
                // As with regFind, a missing replace shows only as null, since no isSet method
                // exists for it.
                return null;
            }
            return target.getStringValue();
        }
    }
    
    /**
     * Gets (as xml) the "replace" attribute
     */
    public XmlString xgetReplace()
    {
        synchronized (monitor())
        {
            check_orphaned();
            XmlString target = null;
            target = (XmlString)get_store().find_attribute_user(REPLACE$6);
            return target;
        }
    }
    
    /**
     * Sets the "replace" attribute
     */
    public void setReplace(String replace)
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue)get_store().find_attribute_user(REPLACE$6);
            if (target == null)
            {
                target = (SimpleValue)get_store().add_attribute_user(REPLACE$6);
            }
            target.setStringValue(replace);
        }
    }
    
    /**
     * Sets (as xml) the "replace" attribute
     */
    public void xsetReplace(XmlString replace)
    {
        synchronized (monitor())
        {
            check_orphaned();
            XmlString target = null;
            target = (XmlString)get_store().find_attribute_user(REPLACE$6);
            if (target == null)
            {
                target = (XmlString)get_store().add_attribute_user(REPLACE$6);
            }
            // The typed value passed in is applied to the replace attribute found or created just
            // above.
            target.set(replace);
        }
    }
}
