/*
 * Represents an element whose text content is held by the string-holder base class, plus two
 * optional unqualified attributes: database, an enumerated value, and checkRowsReturned, a
 * boolean. Accessors lock monitor(), check that the object is still in a document, and read or
 * write the attribute in the store, creating it on first write. database has no fallback and reads
 * as null when missing, while checkRowsReturned falls back to the schema default and then to
 * false. Both attributes can be tested for presence and removed, so callers can tell an explicit
 * value from an absent one.
 */
package com.oracle.cie.domain.xml.templatedb.impl;

import com.oracle.cie.domain.xml.templatedb.DatabaseEnumType;
import com.oracle.cie.domain.xml.templatedb.SqlStatementType;

import javax.xml.namespace.QName;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.XmlBoolean;
import org.apache.xmlbeans.impl.values.JavaStringHolderEx;

/**
 * Extending JavaStringHolderEx rather than XmlComplexContentImpl makes the element's body a string
 * value, with the attributes below carried alongside it.
 */
public class SqlStatementTypeImpl extends JavaStringHolderEx implements SqlStatementType
{
    private static final long serialVersionUID = 1L;
    
    public SqlStatementTypeImpl(SchemaType sType)
    {
        // Passes true as the base class's second argument; subclasses can choose that argument
        // through the protected constructor.
        super(sType, true);
    }
    
    protected SqlStatementTypeImpl(SchemaType sType, boolean b)
    {
        super(sType, b);
    }
    
    /**
     * Both attributes use an empty namespace URI and therefore match only unqualified attributes.
     */
    private static final QName DATABASE$0 = 
        new QName("", "database");
    private static final QName CHECKROWSRETURNED$2 = 
        new QName("", "checkRowsReturned");
    
    
    /**
     * Gets the "database" attribute
     */
    public DatabaseEnumType.Enum getDatabase()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // A missing attribute gives null; when present, the stored value is returned as its
            // DatabaseEnumType.Enum constant.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_attribute_user(DATABASE$0);
            if (target == null)
            {
                return null;
            }
            return (DatabaseEnumType.Enum)target.getEnumValue();
        }
    }
    
    /**
     * Gets (as xml) the "database" attribute
     */
    public DatabaseEnumType xgetDatabase()
    {
        synchronized (monitor())
        {
            check_orphaned();
            DatabaseEnumType target = null;
            // Returns the typed attribute object or null; unlike xgetCheckRowsReturned, no schema
            // default is consulted.
            target = (DatabaseEnumType)get_store().find_attribute_user(DATABASE$0);
            return target;
        }
    }
    
    /**
     * True if has "database" attribute
     */
    public boolean isSetDatabase()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Presence test only; it matches getDatabase returning non-null.
            return get_store().find_attribute_user(DATABASE$0) != null;
        }
    }
    
    /**
     * Sets the "database" attribute
     */
    public void setDatabase(DatabaseEnumType.Enum database)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // Find-or-create, then setEnumValue stores the given constant in the single database
            // attribute.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_attribute_user(DATABASE$0);
            if (target == null)
            {
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_attribute_user(DATABASE$0);
            }
            target.setEnumValue(database);
        }
    }
    
    /**
     * Sets (as xml) the "database" attribute
     */
    public void xsetDatabase(DatabaseEnumType database)
    {
        synchronized (monitor())
        {
            check_orphaned();
            DatabaseEnumType target = null;
            // Same find-or-create step, then set() copies the given DatabaseEnumType's value into
            // the attribute.
            target = (DatabaseEnumType)get_store().find_attribute_user(DATABASE$0);
            if (target == null)
            {
                target = (DatabaseEnumType)get_store().add_attribute_user(DATABASE$0);
            }
            target.set(database);
        }
    }
    
    /**
     * Unsets the "database" attribute
     */
    public void unsetDatabase()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Afterwards getDatabase and xgetDatabase both return null.
            get_store().remove_attribute(DATABASE$0);
        }
    }
    
    /**
     * Gets the "checkRowsReturned" attribute
     */
    public boolean getCheckRowsReturned()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // Lookup order is the attribute, then the schema type's default, then false; an absent
            // checkRowsReturned with a declared default of true reads as true.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_attribute_user(CHECKROWSRETURNED$2);
            if (target == null)
            {
                target = (org.apache.xmlbeans.SimpleValue)get_default_attribute_value(CHECKROWSRETURNED$2);
            }
            if (target == null)
            {
                return false;
            }
            return target.getBooleanValue();
        }
    }
    
    /**
     * Gets (as xml) the "checkRowsReturned" attribute
     */
    public XmlBoolean xgetCheckRowsReturned()
    {
        synchronized (monitor())
        {
            check_orphaned();
            XmlBoolean target = null;
            // Falls back to the default value object, so null appears only when the attribute is
            // absent and the schema declares no default.
            target = (XmlBoolean)get_store().find_attribute_user(CHECKROWSRETURNED$2);
            if (target == null)
            {
                target = (XmlBoolean)get_default_attribute_value(CHECKROWSRETURNED$2);
            }
            return target;
        }
    }
    
    /**
     * True if has "checkRowsReturned" attribute
     */
    public boolean isSetCheckRowsReturned()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Ignores any schema default; it returns false whenever the attribute itself is
            // absent.
            return get_store().find_attribute_user(CHECKROWSRETURNED$2) != null;
        }
    }
    
    /**
     * Sets the "checkRowsReturned" attribute
     */
    public void setCheckRowsReturned(boolean checkRowsReturned)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // The attribute is created on first write, after which isSetCheckRowsReturned returns
            // true.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_attribute_user(CHECKROWSRETURNED$2);
            if (target == null)
            {
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_attribute_user(CHECKROWSRETURNED$2);
            }
            target.setBooleanValue(checkRowsReturned);
        }
    }
    
    /**
     * Sets (as xml) the "checkRowsReturned" attribute
     */
    public void xsetCheckRowsReturned(XmlBoolean checkRowsReturned)
    {
        synchronized (monitor())
        {
            check_orphaned();
            XmlBoolean target = null;
            // Find-or-create, then set() copies the given XmlBoolean's value in.
            target = (XmlBoolean)get_store().find_attribute_user(CHECKROWSRETURNED$2);
            if (target == null)
            {
                target = (XmlBoolean)get_store().add_attribute_user(CHECKROWSRETURNED$2);
            }
            target.set(checkRowsReturned);
        }
    }
    
    /**
     * Unsets the "checkRowsReturned" attribute
     */
    public void unsetCheckRowsReturned()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // After removal, getCheckRowsReturned reverts to the schema default, or to false.
            get_store().remove_attribute(CHECKROWSRETURNED$2);
        }
    }
}
