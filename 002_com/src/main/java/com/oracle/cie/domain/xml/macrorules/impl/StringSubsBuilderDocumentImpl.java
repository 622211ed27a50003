/*
 * Wraps a document whose root is a stringSubsBuilder element holding macroRulesInfoType content.
 * The getter reads the first such element, the setter overwrites it or creates it, and addNew
 * appends a fresh empty one, each under the document lock.
 */
package com.oracle.cie.domain.xml.macrorules.impl;

import com.oracle.cie.domain.xml.macrorules.MacroRulesInfoType;
import com.oracle.cie.domain.xml.macrorules.StringSubsBuilderDocument;

import javax.xml.namespace.QName;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;

/**
 * A document containing one stringSubsBuilder(@http://www.bea.com/ns/weblogic/config/macrorules) element.
 *
 * This is a complex type.
 */
public class StringSubsBuilderDocumentImpl extends XmlComplexContentImpl implements StringSubsBuilderDocument
{
    private static final long serialVersionUID = 1L;
    
    public StringSubsBuilderDocumentImpl(SchemaType sType)
    {
        super(sType);
    }
    
    private static final QName STRINGSUBSBUILDER$0 = 
        new QName("http://www.bea.com/ns/weblogic/config/macrorules", "stringSubsBuilder");
    
    
    /**
     * Gets the "stringSubsBuilder" element
     */
    public MacroRulesInfoType getStringSubsBuilder()
    {
        synchronized (monitor())
        {
            check_orphaned();
            MacroRulesInfoType target = null;
            // Only position 0 is read, so an empty document yields null.
            target = (MacroRulesInfoType)get_store().find_element_user(STRINGSUBSBUILDER$0, 0);
            if (target == null)
            {
                return null;
            }
            return target;
        }
    }
    
    /**
     * Sets the "stringSubsBuilder" element
     */
    public void setStringSubsBuilder(MacroRulesInfoType stringSubsBuilder)
    {
        // The singleton setter kind makes the helper overwrite the element at index 0 if there is
        // one, or add one if there is none, instead of appending a second.
        generatedSetterHelperImpl(stringSubsBuilder, STRINGSUBSBUILDER$0, 0, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_SINGLETON);
    }
    
    /**
     * Appends and returns a new empty "stringSubsBuilder" element
     */
    public MacroRulesInfoType addNewStringSubsBuilder()
    {
        synchronized (monitor())
        {
            check_orphaned();
            MacroRulesInfoType target = null;
            // Appends without checking for an existing root element, while getStringSubsBuilder()
            // still reads only the first one.
            target = (MacroRulesInfoType)get_store().add_element_user(STRINGSUBSBUILDER$0);
            return target;
        }
    }
}
