package com.oracle.cie.domain.xml.templatedb.impl;

import com.oracle.cie.domain.xml.templatedb.TemplateDatabaseInfoDocument;
import com.oracle.cie.domain.xml.templatedb.TemplateDatabaseInfoType;

import javax.xml.namespace.QName;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;

/**
 * An XML document.
 *
 * This is a complex type.
 */
public class TemplateDatabaseInfoDocumentImpl extends XmlComplexContentImpl implements TemplateDatabaseInfoDocument {
    private static final long serialVersionUID = 1L;
    
    public TemplateDatabaseInfoDocumentImpl(SchemaType sType) {
        super(sType);
    }
    
    /**
     * Every accessor passes this name to the store, so changing its namespace or local name makes
     * them all address a different element.
     */
    private static final javax.xml.namespace.QName TEMPLATEDATABASEINFO$0 = new javax.xml.namespace.QName("http://xmlns.oracle.com/cie/database", "template-database-info");

    /**
     * Gets the "template-database-info" element
     */
    public TemplateDatabaseInfoType getTemplateDatabaseInfo()
    {
        synchronized (monitor()) {
            check_orphaned();
            TemplateDatabaseInfoType target = null;
            // Index 0 picks the first matching child; when the document has none, the store
            // returns null and so does this getter.
            target = (TemplateDatabaseInfoType) get_store().find_element_user(TEMPLATEDATABASEINFO$0, 0);
            if (target == null) {
                return null;
            }
            return target;
        }
    }

    /**
     * Sets the "template-database-info" element
     */
    public void setTemplateDatabaseInfo(TemplateDatabaseInfoType templateDatabaseInfo)
    {
        // The singleton kind makes the helper write into the element at index 0, creating it first
        // if absent, so repeated calls replace rather than add.
        generatedSetterHelperImpl(templateDatabaseInfo, TEMPLATEDATABASEINFO$0, 0, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_SINGLETON);
    }

    /**
     * Appends and returns a new empty "template-database-info" element
     */
    public TemplateDatabaseInfoType addNewTemplateDatabaseInfo()
    {
        synchronized (monitor()) {
            check_orphaned();
            TemplateDatabaseInfoType target = null;
            // Appends a new empty element after any existing ones and returns it for the caller to
            // fill in.
            target = (TemplateDatabaseInfoType) get_store().add_element_user(TEMPLATEDATABASEINFO$0);
            return target;
        }
    }
}
