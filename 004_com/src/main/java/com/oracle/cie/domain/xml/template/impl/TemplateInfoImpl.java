/*
 * Backs a TemplateInfo XML element with an XMLBeans store, mapping each typed accessor onto a
 * child element or attribute found by one of the QName constants below. Repeating children
 * (comp-ref, function, extention-template-ref, selection-template-ref) get whole-array, indexed,
 * insert, append, remove and size operations. Single children (dependency,
 * reconfigure-template-ref, domain-template-ref) get get, isSet, set, addNew and unset. Attributes
 * can be read and written as plain Java values or, through the x-prefixed methods, as XmlObject
 * views. Most accessors take the monitor() lock and call check_orphaned() before touching
 * get_store(), so reads and writes of the one shared store are serialized by that lock.
 */
package com.oracle.cie.domain.xml.template.impl;

import com.oracle.cie.domain.xml.template.CompRef;
import com.oracle.cie.domain.xml.template.Dependency;
import com.oracle.cie.domain.xml.template.FunctionArea;
import com.oracle.cie.domain.xml.template.ReplacementRef;
import com.oracle.cie.domain.xml.template.TemplateInfo;
import com.oracle.cie.domain.xml.template.TemplateRef;
import com.oracle.cie.domain.xml.template.TemplateType;
import com.oracle.cie.domain.xml.template.Version;

import java.util.ArrayList;
import java.util.List;

import javax.xml.namespace.QName;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.SimpleValue;
import org.apache.xmlbeans.XmlBoolean;
import org.apache.xmlbeans.XmlString;
import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;

/**
 * Declares no instance fields: every value lives in the store inherited from
 * XmlComplexContentImpl. Each accessor therefore reads the current document rather than a cached
 * copy, and changes made through other views of the same document show up here at once.
 */
public class TemplateInfoImpl extends XmlComplexContentImpl implements TemplateInfo
{
    private static final long serialVersionUID = 1L;

    /**
     * The SchemaType given here is the one get_default_attribute_value consults, which is how
     * getSelectable can find a declared default when the attribute is absent.
     */
    public TemplateInfoImpl(SchemaType sType)
    {
        super(sType);
    }

    /**
     * Child element names are qualified by the domain-template namespace. A child with the same
     * local name in another namespace, or in no namespace, will not match any of these lookups and
     * is invisible to the accessors.
     */
    private static final QName COMPREF$0 = new QName(
            "http://xmlns.oracle.com/weblogic/domain-template", "comp-ref");
    private static final QName FUNCTION$2 = new QName(
            "http://xmlns.oracle.com/weblogic/domain-template", "function");
    private static final QName DEPENDENCY$4 = new QName(
            "http://xmlns.oracle.com/weblogic/domain-template", "dependency");
    private static final QName RECONFIGURETEMPLATEREF$6 = new QName(
            "http://xmlns.oracle.com/weblogic/domain-template", "reconfigure-template-ref");
    private static final QName DOMAINTEMPLATEREF$8 = new QName(
            "http://xmlns.oracle.com/weblogic/domain-template", "domain-template-ref");
    private static final QName EXTENTIONTEMPLATEREF$10 = new QName(
            "http://xmlns.oracle.com/weblogic/domain-template", "extention-template-ref");
    private static final QName SELECTIONTEMPLATEREF$12 = new QName(
            "http://xmlns.oracle.com/weblogic/domain-template", "selection-template-ref");
    /**
     * Attribute names use an empty namespace URI, so only unqualified attributes match. An
     * attribute written as prefix:name in some namespace is not the name attribute as far as these
     * accessors are concerned.
     */
    private static final QName NAME$14 = new QName("", "name");
    private static final QName VERSION$16 = new QName("", "version");
    private static final QName TYPE$18 = new QName("", "type");
    private static final QName SELECTABLE$20 = new QName("", "selectable");
    private static final QName AUTHOR$22 = new QName("", "author");
    private static final QName CATEGORY$24 = new QName("", "category");
    private static final QName SERVERTYPE$26 = new QName("", "server-type");
    private static final QName DESCRIPTION$28 = new QName("", "description");
    private static final QName ICONNAME$30 = new QName("", "iconName");

    /**
     * Gets array of all "comp-ref" elements
     */
    public CompRef[] getCompRefArray()
    {
        // Holding the monitor across the search and the copy keeps the list and the array in step,
        // so no concurrent writer can add or remove a comp-ref between collecting the children and
        // sizing the result.
        synchronized (monitor())
        {
            // Fails before the store is touched if this object has been disconnected from its
            // document, for example after its own element was removed from the parent.
            check_orphaned();
            List targetList = new ArrayList();
            // Collects the matching children in document order. With none present the list stays
            // empty and a zero-length array is returned, never null.
            get_store().find_all_element_users(COMPREF$0, targetList);
            // The array is new on each call, so reassigning or clearing its slots does not change
            // the document; use the set, insert and remove methods to change which children exist.
            CompRef[] result = new CompRef[targetList.size()];
            targetList.toArray(result);
            return result;
        }
    }

    /**
     * Gets ith "comp-ref" element
     */
    public CompRef getCompRefArray(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            CompRef target = null;
            // The store yields null when there is no comp-ref at position i; with two children, i
            // = 2 is the first index that finds nothing.
            target = (CompRef) get_store().find_element_user(COMPREF$0, i);

            if (target == null)
            {
                // Turns the missing child into an exception rather than returning null, unlike the
                // singleton getters such as getDependency, which report absence as null.
                throw new IndexOutOfBoundsException();
            }
            return target;
        }
    }

    /**
     * Returns number of "comp-ref" element
     */
    public int sizeOfCompRefArray()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Counts only children with the comp-ref QName; function and template-ref children of
            // the same element do not add to this number.
            return get_store().count_elements(COMPREF$0);
        }
    }

    /**
     * Sets array of all "comp-ref" element
     */
    public void setCompRefArray(CompRef[] compRefArray)
    {
        check_orphaned();
        // arraySetterHelper makes the comp-ref children match the given array as a whole, so the
        // count afterwards equals the array length and an empty array leaves no comp-ref elements.
        arraySetterHelper(compRefArray, COMPREF$0);
    }

    /**
     * Sets ith "comp-ref" element
     */
    public void setCompRefArray(int i, CompRef comRef)
    {
        // KIND_SETTERHELPER_ARRAYITEM targets the comp-ref already at index i instead of
        // appending, so i must lie below sizeOfCompRefArray(); use insertNewCompRef or
        // addNewCompRef to grow the list.
        generatedSetterHelperImpl(comRef, COMPREF$0, i,
                org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_ARRAYITEM);
    }

    /**
     * Inserts and returns a new empty value (as xml) as the ith "comp-ref" element
     */
    public CompRef insertNewCompRef(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            CompRef target = null;
            // Children at i and above move up one place: inserting at 1 into [a, b] gives [a, new,
            // b], so b is now at index 2 and any index saved before the call may be stale.
            target = (CompRef) get_store().insert_element_user(COMPREF$0, i);
            return target;
        }
    }

    /**
     * Appends and returns a new empty value (as xml) as the last "comp-ref" element
     */
    public CompRef addNewCompRef()
    {
        synchronized (monitor())
        {
            check_orphaned();
            CompRef target = null;
            // Appends after the last comp-ref. The returned element is live in the document, so
            // filling in its fields after this call writes straight into the XML.
            target = (CompRef) get_store().add_element_user(COMPREF$0);
            return target;
        }
    }

    /**
     * Removes the ith "comp-ref" element
     */
    public void removeCompRef(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Later children shift down by one: removing 0 from [a, b, c] leaves [b, c]. When
            // removing several by index, go from the highest index down so earlier removals do not
            // move the later targets.
            get_store().remove_element(COMPREF$0, i);
        }
    }

    /**
     * Gets array of all "function" elements
     */
    public FunctionArea[] getFunctionArray()
    {
        synchronized (monitor())
        {
            check_orphaned();
            List targetList = new ArrayList();
            // Same pattern as getCompRefArray: a fresh array in document order, zero-length when
            // no function child exists.
            get_store().find_all_element_users(FUNCTION$2, targetList);
            FunctionArea[] result = new FunctionArea[targetList.size()];
            targetList.toArray(result);
            return result;
        }
    }

    /**
     * Gets ith "function" element
     */
    public FunctionArea getFunctionArray(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            FunctionArea target = null;
            // A null from the store means fewer than i + 1 function children exist, and it becomes
            // an IndexOutOfBoundsException below.
            target = (FunctionArea) get_store().find_element_user(FUNCTION$2, i);

            if (target == null)
            {
                throw new IndexOutOfBoundsException();
            }
            return target;
        }
    }

    /**
     * Returns number of "function" element
     */
    public int sizeOfFunctionArray()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Counts only function children, so it is the bound for the indexed getter, setter and
            // remove.
            return get_store().count_elements(FUNCTION$2);
        }
    }

    /**
     * Sets array of all "function" element
     */
    public void setFunctionArray(FunctionArea[] functionArray)
    {
        check_orphaned();
        // Makes the function children match the array: passing a two-element array leaves exactly
        // two function elements.
        arraySetterHelper(functionArray, FUNCTION$2);
    }

    /**
     * Sets ith "function" element
     */
    public void setFunctionArray(int i, FunctionArea function)
    {
        // Replaces the function at the existing index i; it does not append, so i must already be
        // in range.
        generatedSetterHelperImpl(function, FUNCTION$2, i,
                org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_ARRAYITEM);
    }

    /**
     * Inserts and returns a new empty value (as xml) as the ith "function" element
     */
    public FunctionArea insertNewFunction(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            FunctionArea target = null;
            // Shifts function children at i and above up by one, returning the new empty element
            // for the caller to fill.
            target = (FunctionArea) get_store().insert_element_user(FUNCTION$2, i);
            return target;
        }
    }

    /**
     * Appends and returns a new empty value (as xml) as the last "function" element
     */
    public FunctionArea addNewFunction()
    {
        synchronized (monitor())
        {
            check_orphaned();
            FunctionArea target = null;
            // The new element goes after the last function child and is returned empty.
            target = (FunctionArea) get_store().add_element_user(FUNCTION$2);
            return target;
        }
    }

    /**
     * Removes the ith "function" element
     */
    public void removeFunction(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Shifts later function children down by one, so indices above i each drop by one
            // after the call.
            get_store().remove_element(FUNCTION$2, i);
        }
    }

    /**
     * Gets the "dependency" element
     */
    public Dependency getDependency()
    {
        synchronized (monitor())
        {
            check_orphaned();
            Dependency target = null;
            // Singleton lookups always read position 0; if a document ever holds more than one
            // dependency element, only the first is returned.
            target = (Dependency) get_store().find_element_user(DEPENDENCY$4, 0);
            // Absence is reported as null here, not as an exception, so callers should test
            // isSetDependency() or the returned value before using it.
            if (target == null)
            {
                return null;
            }
            return target;
        }
    }

    /**
     * True if has "dependency" element
     */
    public boolean isSetDependency()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Presence is judged by counting elements, so any dependency child, empty or not,
            // makes this true.
            return get_store().count_elements(DEPENDENCY$4) != 0;
        }
    }

    /**
     * Sets the "dependency" element
     */
    public void setDependency(Dependency dependency)
    {
        // KIND_SETTERHELPER_SINGLETON writes into the dependency at index 0, creating it when
        // absent, so repeated calls keep a single dependency element.
        generatedSetterHelperImpl(dependency, DEPENDENCY$4, 0,
                org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_SINGLETON);
    }

    /**
     * Appends and returns a new empty value (as xml) as the "dependency" element
     */
    public Dependency addNewDependency()
    {
        synchronized (monitor())
        {
            check_orphaned();
            Dependency target = null;
            // add_element_user appends unconditionally; call this when isSetDependency() is false,
            // because getDependency only ever reads the first dependency child.
            target = (Dependency) get_store().add_element_user(DEPENDENCY$4);
            return target;
        }
    }

    /**
     * Unsets the "dependency" element
     */
    public void unsetDependency()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removes only the child at index 0; afterwards isSetDependency() is false when that
            // was the single dependency element.
            get_store().remove_element(DEPENDENCY$4, 0);
        }
    }

    /**
     * Gets the "reconfigure-template-ref" element
     */
    public ReplacementRef getReconfigureTemplateRef()
    {
        synchronized (monitor())
        {
            check_orphaned();
            ReplacementRef target = null;
            // Reads the first reconfigure-template-ref only and returns null when none exists.
            target = (ReplacementRef) get_store().find_element_user(RECONFIGURETEMPLATEREF$6, 0);
            if (target == null)
            {
                return null;
            }
            return target;
        }
    }

    /**
     * True if has "reconfigure-template-ref" element
     */
    public boolean isSetReconfigureTemplateRef()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // True as soon as at least one reconfigure-template-ref element is present, whatever
            // its content.
            return get_store().count_elements(RECONFIGURETEMPLATEREF$6) != 0;
        }
    }

    /**
     * Sets the "reconfigure-template-ref" element
     */
    public void setReconfigureTemplateRef(ReplacementRef reconfigureTemplateRef)
    {
        // Writes into the reconfigure-template-ref at index 0, adding one when missing, so the
        // singleton stays single across repeated sets.
        generatedSetterHelperImpl(reconfigureTemplateRef, RECONFIGURETEMPLATEREF$6, 0,
                org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_SINGLETON);
    }

    /**
     * Appends and returns a new empty value (as xml) as the "reconfigure-template-ref" element
     */
    public ReplacementRef addNewReconfigureTemplateRef()
    {
        synchronized (monitor())
        {
            check_orphaned();
            ReplacementRef target = null;
            // Appends without checking for an existing reconfigure-template-ref; use it when
            // isSetReconfigureTemplateRef() is false.
            target = (ReplacementRef) get_store().add_element_user(RECONFIGURETEMPLATEREF$6);
            return target;
        }
    }

    /**
     * Unsets the "reconfigure-template-ref" element
     */
    public void unsetReconfigureTemplateRef()
    {
        synchronized (monitor())
        {
            check_orphaned();
            get_store().remove_element(RECONFIGURETEMPLATEREF$6, 0);
        }
    }

    /**
     * Gets the "domain-template-ref" element
     */
    public TemplateRef getDomainTemplateRef()
    {
        synchronized (monitor())
        {
            check_orphaned();
            TemplateRef target = null;
            // Reads the first domain-template-ref only; absence yields null, not an exception.
            target = (TemplateRef) get_store().find_element_user(DOMAINTEMPLATEREF$8, 0);
            if (target == null)
            {
                return null;
            }
            return target;
        }
    }

    /**
     * True if has "domain-template-ref" element
     */
    public boolean isSetDomainTemplateRef()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Counts domain-template-ref children and reports whether there is at least one.
            return get_store().count_elements(DOMAINTEMPLATEREF$8) != 0;
        }
    }

    /**
     * Sets the "domain-template-ref" element
     */
    public void setDomainTemplateRef(TemplateRef domainTemplateRef)
    {
        // Singleton write at index 0: an existing domain-template-ref is overwritten, a missing
        // one is created.
        generatedSetterHelperImpl(domainTemplateRef, DOMAINTEMPLATEREF$8, 0,
                org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_SINGLETON);
    }

    /**
     * Appends and returns a new empty value (as xml) as the "domain-template-ref" element
     */
    public TemplateRef addNewDomainTemplateRef()
    {
        synchronized (monitor())
        {
            check_orphaned();
            TemplateRef target = null;
            // Appends a new empty domain-template-ref; the getter reads only the first, so use
            // this when none is present.
            target = (TemplateRef) get_store().add_element_user(DOMAINTEMPLATEREF$8);
            return target;
        }
    }

    /**
     * Unsets the "domain-template-ref" element
     */
    public void unsetDomainTemplateRef()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removes the domain-template-ref at index 0 only.
            get_store().remove_element(DOMAINTEMPLATEREF$8, 0);
        }
    }

    /**
     * Gets array of all "extention-template-ref" elements
     */
    public TemplateRef[] getExtentionTemplateRefArray()
    {
        synchronized (monitor())
        {
            check_orphaned();
            List targetList = new ArrayList();
            // Collects extention-template-ref children in document order; the returned array is
            // new and detached from later changes to the list.
            get_store().find_all_element_users(EXTENTIONTEMPLATEREF$10, targetList);
            TemplateRef[] result = new TemplateRef[targetList.size()];
            targetList.toArray(result);
            return result;
        }
    }

    /**
     * Gets ith "extention-template-ref" element
     */
    public TemplateRef getExtentionTemplateRefArray(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            TemplateRef target = null;
            // A null here means index i is past the last extention-template-ref and becomes
            // IndexOutOfBoundsException below.
            target = (TemplateRef) get_store().find_element_user(EXTENTIONTEMPLATEREF$10, i);

            if (target == null)
            {
                throw new IndexOutOfBoundsException();
            }
            return target;
        }
    }

    /**
     * Returns number of "extention-template-ref" element
     */
    public int sizeOfExtentionTemplateRefArray()
    {
        synchronized (monitor())
        {
            check_orphaned();
            return get_store().count_elements(EXTENTIONTEMPLATEREF$10);
        }
    }

    /**
     * Sets array of all "extention-template-ref" element
     */
    public void setExtentionTemplateRefArray(TemplateRef[] extentionTemplateRefArray)
    {
        check_orphaned();
        // Makes the extention-template-ref children match the given array, so an empty array
        // removes all of them.
        arraySetterHelper(extentionTemplateRefArray, EXTENTIONTEMPLATEREF$10);
    }

    /**
     * Sets ith "extention-template-ref" element
     */
    public void setExtentionTemplateRefArray(int i, TemplateRef extentionTemplateRef)
    {
        // Overwrites the existing extention-template-ref at index i; it will not create one at the
        // end.
        generatedSetterHelperImpl(extentionTemplateRef, EXTENTIONTEMPLATEREF$10, i,
                org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_ARRAYITEM);
    }

    /**
     * Inserts and returns a new empty value (as xml) as the ith "extention-template-ref" element
     */
    public TemplateRef insertNewExtentionTemplateRef(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            TemplateRef target = null;
            // Shifts extention-template-ref children at i and above up one place before returning
            // the new empty element.
            target = (TemplateRef) get_store().insert_element_user(EXTENTIONTEMPLATEREF$10, i);
            return target;
        }
    }

    /**
     * Appends and returns a new empty value (as xml) as the last "extention-template-ref" element
     */
    public TemplateRef addNewExtentionTemplateRef()
    {
        synchronized (monitor())
        {
            check_orphaned();
            TemplateRef target = null;
            target = (TemplateRef) get_store().add_element_user(EXTENTIONTEMPLATEREF$10);
            return target;
        }
    }

    /**
     * Removes the ith "extention-template-ref" element
     */
    public void removeExtentionTemplateRef(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Later extention-template-ref children each move down one index after this removal.
            get_store().remove_element(EXTENTIONTEMPLATEREF$10, i);
        }
    }

    /**
     * Gets array of all "selection-template-ref" elements
     */
    public TemplateRef[] getSelectionTemplateRefArray()
    {
        synchronized (monitor())
        {
            check_orphaned();
            List targetList = new ArrayList();
            // Collects selection-template-ref children in document order into a new array,
            // zero-length when there are none.
            get_store().find_all_element_users(SELECTIONTEMPLATEREF$12, targetList);
            TemplateRef[] result = new TemplateRef[targetList.size()];
            targetList.toArray(result);
            return result;
        }
    }

    /**
     * Gets ith "selection-template-ref" element
     */
    public TemplateRef getSelectionTemplateRefArray(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            TemplateRef target = null;
            // Missing index i yields null from the store, which is turned into
            // IndexOutOfBoundsException below.
            target = (TemplateRef) get_store().find_element_user(SELECTIONTEMPLATEREF$12, i);

            if (target == null)
            {
                throw new IndexOutOfBoundsException();
            }
            return target;
        }
    }

    /**
     * Returns number of "selection-template-ref" element
     */
    public int sizeOfSelectionTemplateRefArray()
    {
        synchronized (monitor())
        {
            check_orphaned();
            return get_store().count_elements(SELECTIONTEMPLATEREF$12);
        }
    }

    /**
     * Sets array of all "selection-template-ref" element
     */
    public void setSelectionTemplateRefArray(TemplateRef[] selectionTemplateRefArray)
    {
        check_orphaned();
        // Makes the selection-template-ref children match the array as a whole.
        arraySetterHelper(selectionTemplateRefArray, SELECTIONTEMPLATEREF$12);
    }

    /**
     * Sets ith "selection-template-ref" element
     */
    public void setSelectionTemplateRefArray(int i, TemplateRef selectionTemplateRef)
    {
        // Replaces the selection-template-ref already at index i; grow the list with
        // insertNewSelectionTemplateRef or addNewSelectionTemplateRef.
        generatedSetterHelperImpl(selectionTemplateRef, SELECTIONTEMPLATEREF$12, i,
                org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_ARRAYITEM);
    }

    /**
     * Inserts and returns a new empty value (as xml) as the ith "selection-template-ref" element
     */
    public TemplateRef insertNewSelectionTemplateRef(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            TemplateRef target = null;
            // Inserting at i pushes the existing children at i and above one place later.
            target = (TemplateRef) get_store().insert_element_user(SELECTIONTEMPLATEREF$12, i);
            return target;
        }
    }

    /**
     * Appends and returns a new empty value (as xml) as the last "selection-template-ref" element
     */
    public TemplateRef addNewSelectionTemplateRef()
    {
        synchronized (monitor())
        {
            check_orphaned();
            TemplateRef target = null;
            target = (TemplateRef) get_store().add_element_user(SELECTIONTEMPLATEREF$12);
            return target;
        }
    }

    /**
     * Removes the ith "selection-template-ref" element
     */
    public void removeSelectionTemplateRef(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removing index i moves each later selection-template-ref down by one.
            get_store().remove_element(SELECTIONTEMPLATEREF$12, i);
        }
    }

    /**
     * Gets the "name" attribute
     */
    public String getName()
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue) get_store().find_attribute_user(NAME$14);
            // An absent name attribute reads as null; name has no isSet or unset method here, so
            // null is how callers detect absence.
            if (target == null)
            {
                return null;
            }
            return target.getStringValue();
        }
    }

    /**
     * Gets (as xml) the "name" attribute
     */
    public XmlString xgetName()
    {
        synchronized (monitor())
        {
            check_orphaned();
            XmlString target = null;
            // Returns the attribute's value object, or null when absent; no schema default is
            // consulted, unlike xgetSelectable.
            target = (XmlString) get_store().find_attribute_user(NAME$14);
            return target;
        }
    }

    /**
     * Sets the "name" attribute
     */
    public void setName(String name)
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            // Looks up first and adds only when missing, so repeated calls overwrite one name
            // attribute rather than creating a second.
            target = (SimpleValue) get_store().find_attribute_user(NAME$14);
            if (target == null)
            {
                target = (SimpleValue) get_store().add_attribute_user(NAME$14);
            }
            target.setStringValue(name);
        }
    }

    /**
     * Sets (as xml) the "name" attribute
     */
    public void xsetName(XmlString name)
    {
        synchronized (monitor())
        {
            check_orphaned();
            XmlString target = null;
            target = (XmlString) get_store().find_attribute_user(NAME$14);
            if (target == null)
            {
                target = (XmlString) get_store().add_attribute_user(NAME$14);
            }
            // Assigns the value of the given XmlString to the attribute found or created just
            // above.
            target.set(name);
        }
    }

    /**
     * Gets the "version" attribute
     */
    public String getVersion()
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            // Returns null when no version attribute is present; otherwise the text as stored.
            target = (SimpleValue) get_store().find_attribute_user(VERSION$16);
            if (target == null)
            {
                return null;
            }
            return target.getStringValue();
        }
    }

    /**
     * Gets (as xml) the "version" attribute
     */
    public Version xgetVersion()
    {
        synchronized (monitor())
        {
            check_orphaned();
            Version target = null;
            // The version attribute is exposed through the Version type, so the cast relies on the
            // schema typing this attribute as Version.
            target = (Version) get_store().find_attribute_user(VERSION$16);
            return target;
        }
    }

    /**
     * Sets the "version" attribute
     */
    public void setVersion(String version)
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            // Same find-then-add pattern as setName, keeping at most one version attribute.
            target = (SimpleValue) get_store().find_attribute_user(VERSION$16);
            if (target == null)
            {
                target = (SimpleValue) get_store().add_attribute_user(VERSION$16);
            }
            target.setStringValue(version);
        }
    }

    /**
     * Sets (as xml) the "version" attribute
     */
    public void xsetVersion(Version version)
    {
        synchronized (monitor())
        {
            check_orphaned();
            Version target = null;
            target = (Version) get_store().find_attribute_user(VERSION$16);
            if (target == null)
            {
                target = (Version) get_store().add_attribute_user(VERSION$16);
            }
            target.set(version);
        }
    }

    /**
     * Gets the "type" attribute
     */
    public TemplateType.Enum getType()
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            // A missing type attribute makes getType return null rather than any enumeration
            // constant.
            target = (SimpleValue) get_store().find_attribute_user(TYPE$18);
            if (target == null)
            {
                return null;
            }
            // getEnumValue yields the schema enumeration constant, and the cast expects it to come
            // from TemplateType.
            return (TemplateType.Enum) target.getEnumValue();
        }
    }

    /**
     * Gets (as xml) the "type" attribute
     */
    public TemplateType xgetType()
    {
        synchronized (monitor())
        {
            check_orphaned();
            TemplateType target = null;
            target = (TemplateType) get_store().find_attribute_user(TYPE$18);
            return target;
        }
    }

    /**
     * Sets the "type" attribute
     */
    public void setType(TemplateType.Enum type)
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue) get_store().find_attribute_user(TYPE$18);
            if (target == null)
            {
                target = (SimpleValue) get_store().add_attribute_user(TYPE$18);
            }
            // setEnumValue stores the enumeration constant; the attribute is created first when
            // absent, as in the other setters.
            target.setEnumValue(type);
        }
    }

    /**
     * Sets (as xml) the "type" attribute
     */
    public void xsetType(TemplateType type)
    {
        synchronized (monitor())
        {
            check_orphaned();
            TemplateType target = null;
            target = (TemplateType) get_store().find_attribute_user(TYPE$18);
            if (target == null)
            {
                // Creates the type attribute when missing so set always has a target.
                target = (TemplateType) get_store().add_attribute_user(TYPE$18);
            }
            target.set(type);
        }
    }

    /**
     * Gets the "selectable" attribute
     */
    public boolean getSelectable()
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue) get_store().find_attribute_user(SELECTABLE$20);
            if (target == null)
            {
                // With no attribute written, the schema's declared default for selectable is used,
                // so getSelectable can return true even while isSetSelectable() is false.
                target = (SimpleValue) get_default_attribute_value(SELECTABLE$20);
            }
            if (target == null)
            {
                // Only when neither the attribute nor a schema default exists does this fall back
                // to false, since a primitive boolean cannot carry null.
                return false;
            }
            return target.getBooleanValue();
        }
    }

    /**
     * Gets (as xml) the "selectable" attribute
     */
    public XmlBoolean xgetSelectable()
    {
        synchronized (monitor())
        {
            check_orphaned();
            XmlBoolean target = null;
            target = (XmlBoolean) get_store().find_attribute_user(SELECTABLE$20);
            if (target == null)
            {
                // Shares the default fallback, but returns null rather than false when there is no
                // attribute and no default.
                target = (XmlBoolean) get_default_attribute_value(SELECTABLE$20);
            }
            return target;
        }
    }

    /**
     * True if has "selectable" attribute
     */
    public boolean isSetSelectable()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Checks the attribute itself and ignores defaults, so it separates a written value
            // from one only defaulted by the schema.
            return get_store().find_attribute_user(SELECTABLE$20) != null;
        }
    }

    /**
     * Sets the "selectable" attribute
     */
    public void setSelectable(boolean selectable)
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue) get_store().find_attribute_user(SELECTABLE$20);
            if (target == null)
            {
                target = (SimpleValue) get_store().add_attribute_user(SELECTABLE$20);
            }
            // Writes an explicit attribute even when the value equals the default, so
            // isSetSelectable() becomes true.
            target.setBooleanValue(selectable);
        }
    }

    /**
     * Sets (as xml) the "selectable" attribute
     */
    public void xsetSelectable(XmlBoolean selectable)
    {
        synchronized (monitor())
        {
            check_orphaned();
            XmlBoolean target = null;
            target = (XmlBoolean) get_store().find_attribute_user(SELECTABLE$20);
            if (target == null)
            {
                target = (XmlBoolean) get_store().add_attribute_user(SELECTABLE$20);
            }
            target.set(selectable);
        }
    }

    /**
     * Unsets the "selectable" attribute
     */
    public void unsetSelectable()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // After removal getSelectable reports the schema default again, which is not
            // necessarily false.
            get_store().remove_attribute(SELECTABLE$20);
        }
    }

    /**
     * Gets the "author" attribute
     */
    public String getAuthor()
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            // author has no isSet or unset method here; null from this getter is the only sign the
            // attribute is absent.
            target = (SimpleValue) get_store().find_attribute_user(AUTHOR$22);
            if (target == null)
            {
                return null;
            }
            return target.getStringValue();
        }
    }

    /**
     * Gets (as xml) the "author" attribute
     */
    public XmlString xgetAuthor()
    {
        synchronized (monitor())
        {
            check_orphaned();
            XmlString target = null;
            target = (XmlString) get_store().find_attribute_user(AUTHOR$22);
            return target;
        }
    }

    /**
     * Sets the "author" attribute
     */
    public void setAuthor(String author)
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            // Adds the author attribute only when it is missing, then sets its text.
            target = (SimpleValue) get_store().find_attribute_user(AUTHOR$22);
            if (target == null)
            {
                target = (SimpleValue) get_store().add_attribute_user(AUTHOR$22);
            }
            target.setStringValue(author);
        }
    }

    /**
     * Sets (as xml) the "author" attribute
     */
    public void xsetAuthor(XmlString author)
    {
        synchronized (monitor())
        {
            check_orphaned();
            XmlString target = null;
            target = (XmlString) get_store().find_attribute_user(AUTHOR$22);
            if (target == null)
            {
                target = (XmlString) get_store().add_attribute_user(AUTHOR$22);
            }
            target.set(author);
        }
    }

    /**
     * Gets the "category" attribute
     */
    public String getCategory()
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            // Absent category reads as null; after unsetCategory() this getter returns null again.
            target = (SimpleValue) get_store().find_attribute_user(CATEGORY$24);
            if (target == null)
            {
                return null;
            }
            return target.getStringValue();
        }
    }

    /**
     * Gets (as xml) the "category" attribute
     */
    public XmlString xgetCategory()
    {
        synchronized (monitor())
        {
            check_orphaned();
            XmlString target = null;
            target = (XmlString) get_store().find_attribute_user(CATEGORY$24);
            return target;
        }
    }

    /**
     * True if has "category" attribute
     */
    public boolean isSetCategory()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // True only when the attribute is physically present; category has no schema default
            // in these accessors.
            return get_store().find_attribute_user(CATEGORY$24) != null;
        }
    }

    /**
     * Sets the "category" attribute
     */
    public void setCategory(String category)
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue) get_store().find_attribute_user(CATEGORY$24);
            // Reuses an existing category attribute so there is never more than one.
            if (target == null)
            {
                target = (SimpleValue) get_store().add_attribute_user(CATEGORY$24);
            }
            target.setStringValue(category);
        }
    }

    /**
     * Sets (as xml) the "category" attribute
     */
    public void xsetCategory(XmlString category)
    {
        synchronized (monitor())
        {
            check_orphaned();
            XmlString target = null;
            target = (XmlString) get_store().find_attribute_user(CATEGORY$24);
            if (target == null)
            {
                target = (XmlString) get_store().add_attribute_user(CATEGORY$24);
            }
            target.set(category);
        }
    }

    /**
     * Unsets the "category" attribute
     */
    public void unsetCategory()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removes the category attribute, after which isSetCategory() is false and
            // getCategory() returns null.
            get_store().remove_attribute(CATEGORY$24);
        }
    }

    /**
     * Gets the "server-type" attribute
     */
    public String getServerType()
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            // Returns null when server-type is absent; isSetServerType() answers the same question
            // without reading the text.
            target = (SimpleValue) get_store().find_attribute_user(SERVERTYPE$26);
            if (target == null)
            {
                return null;
            }
            return target.getStringValue();
        }
    }

    /**
     * Gets (as xml) the "server-type" attribute
     */
    public XmlString xgetServerType()
    {
        synchronized (monitor())
        {
            check_orphaned();
            XmlString target = null;
            target = (XmlString) get_store().find_attribute_user(SERVERTYPE$26);
            return target;
        }
    }

    /**
     * True if has "server-type" attribute
     */
    public boolean isSetServerType()
    {
        synchronized (monitor())
        {
            check_orphaned();
            return get_store().find_attribute_user(SERVERTYPE$26) != null;
        }
    }

    /**
     * Sets the "server-type" attribute
     */
    public void setServerType(String serverType)
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            // Adds server-type only when missing, then overwrites its text.
            target = (SimpleValue) get_store().find_attribute_user(SERVERTYPE$26);
            if (target == null)
            {
                target = (SimpleValue) get_store().add_attribute_user(SERVERTYPE$26);
            }
            target.setStringValue(serverType);
        }
    }

    /**
     * Sets (as xml) the "server-type" attribute
     */
    public void xsetServerType(XmlString serverType)
    {
        synchronized (monitor())
        {
            check_orphaned();
            XmlString target = null;
            target = (XmlString) get_store().find_attribute_user(SERVERTYPE$26);
            if (target == null)
            {
                target = (XmlString) get_store().add_attribute_user(SERVERTYPE$26);
            }
            target.set(serverType);
        }
    }

    /**
     * Unsets the "server-type" attribute
     */
    public void unsetServerType()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removes server-type; the getter then returns null.
            get_store().remove_attribute(SERVERTYPE$26);
        }
    }

    /**
     * Gets the "description" attribute
     */
    public String getDescription()
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            // Returns null when no description attribute exists, otherwise its stored text.
            target = (SimpleValue) get_store().find_attribute_user(DESCRIPTION$28);
            if (target == null)
            {
                return null;
            }
            return target.getStringValue();
        }
    }

    /**
     * Gets (as xml) the "description" attribute
     */
    public XmlString xgetDescription()
    {
        synchronized (monitor())
        {
            check_orphaned();
            XmlString target = null;
            target = (XmlString) get_store().find_attribute_user(DESCRIPTION$28);
            return target;
        }
    }

    /**
     * True if has "description" attribute
     */
    public boolean isSetDescription()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Presence test for description that ignores its value.
            return get_store().find_attribute_user(DESCRIPTION$28) != null;
        }
    }

    /**
     * Sets the "description" attribute
     */
    public void setDescription(String description)
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            // Find-then-add keeps a single description attribute across repeated calls.
            target = (SimpleValue) get_store().find_attribute_user(DESCRIPTION$28);
            if (target == null)
            {
                target = (SimpleValue) get_store().add_attribute_user(DESCRIPTION$28);
            }
            target.setStringValue(description);
        }
    }

    /**
     * Sets (as xml) the "description" attribute
     */
    public void xsetDescription(XmlString description)
    {
        synchronized (monitor())
        {
            check_orphaned();
            XmlString target = null;
            target = (XmlString) get_store().find_attribute_user(DESCRIPTION$28);
            if (target == null)
            {
                target = (XmlString) get_store().add_attribute_user(DESCRIPTION$28);
            }
            target.set(description);
        }
    }

    /**
     * Unsets the "description" attribute
     */
    public void unsetDescription()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removes the description attribute; getDescription() then returns null.
            get_store().remove_attribute(DESCRIPTION$28);
        }
    }

    /**
     * Gets the "iconName" attribute
     */
    public String getIconName()
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            // Returns null when iconName is absent, otherwise the stored text.
            target = (SimpleValue) get_store().find_attribute_user(ICONNAME$30);
            if (target == null)
            {
                return null;
            }
            return target.getStringValue();
        }
    }

    /**
     * Gets (as xml) the "iconName" attribute
     */
    public XmlString xgetIconName()
    {
        synchronized (monitor())
        {
            check_orphaned();
            XmlString target = null;
            target = (XmlString) get_store().find_attribute_user(ICONNAME$30);
            return target;
        }
    }

    /**
     * True if has "iconName" attribute
     */
    public boolean isSetIconName()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // True only when iconName is present in the document.
            return get_store().find_attribute_user(ICONNAME$30) != null;
        }
    }

    /**
     * Sets the "iconName" attribute
     */
    public void setIconName(String iconName)
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            // Creates iconName when missing, then writes its text; later calls overwrite the same
            // attribute.
            target = (SimpleValue) get_store().find_attribute_user(ICONNAME$30);
            if (target == null)
            {
                target = (SimpleValue) get_store().add_attribute_user(ICONNAME$30);
            }
            target.setStringValue(iconName);
        }
    }

    /**
     * Sets (as xml) the "iconName" attribute
     */
    public void xsetIconName(XmlString iconName)
    {
        synchronized (monitor())
        {
            check_orphaned();
            XmlString target = null;
            target = (XmlString) get_store().find_attribute_user(ICONNAME$30);
            if (target == null)
            {
                target = (XmlString) get_store().add_attribute_user(ICONNAME$30);
            }
            target.set(iconName);
        }
    }

    /**
     * Unsets the "iconName" attribute
     */
    public void unsetIconName()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removes iconName, after which isSetIconName() is false and getIconName() returns
            // null.
            get_store().remove_attribute(ICONNAME$30);
        }
    }
}
