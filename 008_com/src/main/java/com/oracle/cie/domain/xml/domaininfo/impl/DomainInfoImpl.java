/*
 * Reads and writes one domain-info XML element through its XMLBeans store. It covers child
 * elements in the domain-info namespace: one domain-template-ref plus eight repeating lists of
 * template references, install component references, reconfiguration references, functions,
 * components, landing URLs and variables. It also covers seven attributes. Most accessors take the
 * document lock from monitor(), call check_orphaned() so a detached object fails first, then ask
 * get_store() to find, count, add, insert or remove the node keyed by one of the static QName
 * constants. The class keeps no instance fields of its own, so each call reads the current
 * document. Three attribute getters fall back to schema defaults.
 */
package com.oracle.cie.domain.xml.domaininfo.impl;

import com.oracle.cie.domain.xml.domaininfo.CAMComponent;
import com.oracle.cie.domain.xml.domaininfo.ConfigurationType;
import com.oracle.cie.domain.xml.domaininfo.DomainInfo;
import com.oracle.cie.domain.xml.domaininfo.InstCompRef;
import com.oracle.cie.domain.xml.domaininfo.ReconfigRef;
import com.oracle.cie.domain.xml.domaininfo.TemplateRef;
import com.oracle.cie.domain.xml.template.FunctionArea;
import com.oracle.cie.domain.xml.template.LandingURL;
import com.oracle.cie.domain.xml.template.VariableType;

/**
 * An XML DomainInfo(@http://xmlns.oracle.com/weblogic/domain-info).
 *
 * This is a complex type.
 */
public class DomainInfoImpl extends org.apache.xmlbeans.impl.values.XmlComplexContentImpl implements DomainInfo
{
    /**
     * Fixed serialization version, so serialized instances stay compatible while the class keeps
     * this shape.
     */
    private static final long serialVersionUID = 1L;
    
    /**
     * Takes the schema type that describes which elements and attributes this content may hold.
     * All node state lives in the superclass's store, not in this class.
     */
    public DomainInfoImpl(org.apache.xmlbeans.SchemaType sType)
    {
        super(sType);
    }
    
    /**
     * Each constant is the exact key handed to the store. Lookups, counts, inserts and removals
     * for one child name all depend on the same constant, so changing its namespace or local name
     * changes which children every related method sees.
     */
    private static final javax.xml.namespace.QName DOMAINTEMPLATEREF$0 = 
        new javax.xml.namespace.QName("http://xmlns.oracle.com/weblogic/domain-info", "domain-template-ref");
    private static final javax.xml.namespace.QName EXTENTIONTEMPLATEREF$2 = 
        new javax.xml.namespace.QName("http://xmlns.oracle.com/weblogic/domain-info", "extention-template-ref");
    private static final javax.xml.namespace.QName SELECTIONTEMPLATEREF$4 = 
        new javax.xml.namespace.QName("http://xmlns.oracle.com/weblogic/domain-info", "selection-template-ref");
    private static final javax.xml.namespace.QName INSTALLCOMPREF$6 = 
        new javax.xml.namespace.QName("http://xmlns.oracle.com/weblogic/domain-info", "install-comp-ref");
    private static final javax.xml.namespace.QName RECONFIGURATIONTEMPLATEREF$8 = 
        new javax.xml.namespace.QName("http://xmlns.oracle.com/weblogic/domain-info", "reconfiguration-template-ref");
    private static final javax.xml.namespace.QName FUNCTION$10 = 
        new javax.xml.namespace.QName("http://xmlns.oracle.com/weblogic/domain-info", "function");
    private static final javax.xml.namespace.QName CAMCOMPONENT$12 = 
        new javax.xml.namespace.QName("http://xmlns.oracle.com/weblogic/domain-info", "cam-component");
    private static final javax.xml.namespace.QName LANDINGURL$14 = 
        new javax.xml.namespace.QName("http://xmlns.oracle.com/weblogic/domain-info", "landing-url");
    private static final javax.xml.namespace.QName VARIABLE$16 = 
        new javax.xml.namespace.QName("http://xmlns.oracle.com/weblogic/domain-info", "variable");
    /**
     * The attribute keys from here on use a different namespace URI from the element keys above.
     * Attribute lookups match both namespace and local name.
     */
    private static final javax.xml.namespace.QName APPDIR$18 = 
        new javax.xml.namespace.QName("", "appdir");
    private static final javax.xml.namespace.QName JAVAHOME$20 = 
        new javax.xml.namespace.QName("", "javahome");
    private static final javax.xml.namespace.QName MWHOME$22 = 
        new javax.xml.namespace.QName("", "mwhome");
    private static final javax.xml.namespace.QName MESSAGINGTYPE$24 = 
        new javax.xml.namespace.QName("", "messagingType");
    private static final javax.xml.namespace.QName ISMANAGEDDOMAIN$26 = 
        new javax.xml.namespace.QName("", "isManagedDomain");
    private static final javax.xml.namespace.QName CAMENVIRONMENT$28 = 
        new javax.xml.namespace.QName("", "cam-environment");
    private static final javax.xml.namespace.QName CONFIGURATIONTYPE$30 = 
        new javax.xml.namespace.QName("", "configuration-type");
    
    
    /**
     * Gets the "domain-template-ref" element
     */
    public TemplateRef getDomainTemplateRef()
    {
        // Reads the child at index 0. If the document holds several domain-template-ref children,
        // later ones are ignored. If it holds none, the result is null rather than an exception,
        // unlike the indexed array getters below.
        synchronized (monitor())
        {
            check_orphaned();
            TemplateRef target = null;
            target = (TemplateRef) get_store().find_element_user(DOMAINTEMPLATEREF$0, 0);
            if (target == null)
            {
                return null;
            }
            return target;
        }
    }
    
    /**
     * Sets the "domain-template-ref" element
     */
    public void setDomainTemplateRef(TemplateRef domainTemplateRef)
    {
        // Singleton mode makes generatedSetterHelperImpl reuse child 0 when it exists and append
        // one when it does not. No monitor is taken in this method itself; locking is left to the
        // helper.
        generatedSetterHelperImpl(domainTemplateRef, DOMAINTEMPLATEREF$0, 0, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_SINGLETON);
    }
    
    /**
     * Appends and returns a new empty "domain-template-ref" element
     */
    public TemplateRef addNewDomainTemplateRef()
    {
        // Appends unconditionally, even when a domain-template-ref already exists. After two calls
        // the document has two such children, and getDomainTemplateRef still returns the one added
        // first.
        synchronized (monitor())
        {
            check_orphaned();
            TemplateRef target = null;
            target = (TemplateRef) get_store().add_element_user(DOMAINTEMPLATEREF$0);
            return target;
        }
    }
    
    /**
     * Gets array of all "extention-template-ref" elements
     */
    public TemplateRef[] getExtentionTemplateRefArray()
    {
        // Collects every extention-template-ref child in document order into a new array. When
        // there are none the result is an empty array, never null. Because the array is built per
        // call, later adds or removes do not resize an array already returned.
        synchronized (monitor())
        {
            check_orphaned();
            java.util.List targetList = new java.util.ArrayList();
            get_store().find_all_element_users(EXTENTIONTEMPLATEREF$2, targetList);
            TemplateRef[] result = new TemplateRef[targetList.size()];
            // The presized result has exactly the list's length, so toArray fills it in place and
            // the runtime type stays TemplateRef[] instead of Object[].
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
            // find_element_user gives null when i is past the last matching child, and that null
            // is turned into IndexOutOfBoundsException. With three children, index 2 returns the
            // last one and index 3 throws.
            target = (TemplateRef) get_store().find_element_user(EXTENTIONTEMPLATEREF$2, i);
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
        // Counts in the store without building an array. It is the cheaper way to bound a loop
        // over getExtentionTemplateRefArray(int).
        synchronized (monitor())
        {
            check_orphaned();
            return get_store().count_elements(EXTENTIONTEMPLATEREF$2);
        }
    }
    
    /**
     * Sets array of all "extention-template-ref" element  WARNING: This method is not atomicaly synchronized.
     */
    public void setExtentionTemplateRefArray(TemplateRef[] extentionTemplateRefArray)
    {
        // check_orphaned runs before the helper so a detached object fails before any child is
        // touched. arraySetterHelper then makes the run of extention-template-ref children match
        // the argument's length and order, adding or removing children as needed.
        check_orphaned();
        arraySetterHelper(extentionTemplateRefArray, EXTENTIONTEMPLATEREF$2);
    }
    
    /**
     * Sets ith "extention-template-ref" element
     */
    public void setExtentionTemplateRefArray(int i, TemplateRef extentionTemplateRef)
    {
        // Array-item mode targets the existing child at index i and does not append. An index at
        // or past sizeOfExtentionTemplateRefArray() is rejected with IndexOutOfBoundsException
        // instead of growing the list.
        generatedSetterHelperImpl(extentionTemplateRef, EXTENTIONTEMPLATEREF$2, i, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_ARRAYITEM);
    }
    
    /**
     * Inserts and returns a new empty value (as xml) as the ith "extention-template-ref" element
     */
    public TemplateRef insertNewExtentionTemplateRef(int i)
    {
        // Children at i and after shift up by one. With children A, B, C, inserting at 1 gives A,
        // new, B, C, and the returned empty element is the new index 1.
        synchronized (monitor())
        {
            check_orphaned();
            TemplateRef target = null;
            target = (TemplateRef) get_store().insert_element_user(EXTENTIONTEMPLATEREF$2, i);
            return target;
        }
    }
    
    /**
     * Appends and returns a new empty value (as xml) as the last "extention-template-ref" element
     */
    public TemplateRef addNewExtentionTemplateRef()
    {
        // The new child goes after the last existing extention-template-ref, so its index equals
        // the size before the call: with three children it becomes index 3.
        synchronized (monitor())
        {
            check_orphaned();
            TemplateRef target = null;
            target = (TemplateRef) get_store().add_element_user(EXTENTIONTEMPLATEREF$2);
            return target;
        }
    }
    
    /**
     * Removes the ith "extention-template-ref" element
     */
    public void removeExtentionTemplateRef(int i)
    {
        // Later children shift down by one. To remove several by index, go from the highest index
        // down: removing 0 then 1 from A, B, C deletes A and C, not A and B.
        synchronized (monitor())
        {
            check_orphaned();
            get_store().remove_element(EXTENTIONTEMPLATEREF$2, i);
        }
    }
    
    /**
     * Gets array of all "selection-template-ref" elements
     */
    public TemplateRef[] getSelectionTemplateRefArray()
    {
        // Uses the same snapshot approach as the extention list but is keyed by
        // SELECTIONTEMPLATEREF$4. The two TemplateRef lists never mix, even though they share an
        // element type.
        synchronized (monitor())
        {
            check_orphaned();
            java.util.List targetList = new java.util.ArrayList();
            get_store().find_all_element_users(SELECTIONTEMPLATEREF$4, targetList);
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
            // A null from the store means i is beyond the last selection-template-ref. It becomes
            // IndexOutOfBoundsException, so this getter never returns null.
            target = (TemplateRef) get_store().find_element_user(SELECTIONTEMPLATEREF$4, i);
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
        // Reflects the document at the moment of the call. The value can be stale if other threads
        // change the list between this call and a later indexed access.
        synchronized (monitor())
        {
            check_orphaned();
            return get_store().count_elements(SELECTIONTEMPLATEREF$4);
        }
    }
    
    /**
     * Sets array of all "selection-template-ref" element  WARNING: This method is not atomicaly synchronized.
     */
    public void setSelectionTemplateRefArray(TemplateRef[] selectionTemplateRefArray)
    {
        // Passing an empty array leaves no selection-template-ref children. As with the other
        // array setters, the orphan check runs outside the monitor.
        check_orphaned();
        arraySetterHelper(selectionTemplateRefArray, SELECTIONTEMPLATEREF$4);
    }
    
    /**
     * Sets ith "selection-template-ref" element
     */
    public void setSelectionTemplateRefArray(int i, TemplateRef selectionTemplateRef)
    {
        // Replaces the content of an existing child only. To extend the list, use
        // addNewSelectionTemplateRef or insertNewSelectionTemplateRef first.
        generatedSetterHelperImpl(selectionTemplateRef, SELECTIONTEMPLATEREF$4, i, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_ARRAYITEM);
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
            // Index 0 puts the new child before all existing selection-template-ref children. Its
            // siblings of other element names keep their relative positions to one another.
            target = (TemplateRef) get_store().insert_element_user(SELECTIONTEMPLATEREF$4, i);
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
            // Returns the appended empty element so the caller can fill it in place; the document
            // already contains it when this returns.
            target = (TemplateRef) get_store().add_element_user(SELECTIONTEMPLATEREF$4);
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
            // Children after i renumber down by one. Indices taken from an earlier
            // getSelectionTemplateRefArray() snapshot no longer line up after a removal.
            get_store().remove_element(SELECTIONTEMPLATEREF$4, i);
        }
    }
    
    /**
     * Gets array of all "install-comp-ref" elements
     */
    public InstCompRef[] getInstallCompRefArray()
    {
        // Gathers the install-comp-ref children as InstCompRef in document order. An empty array
        // is returned when none exist.
        synchronized (monitor())
        {
            check_orphaned();
            java.util.List targetList = new java.util.ArrayList();
            get_store().find_all_element_users(INSTALLCOMPREF$6, targetList);
            InstCompRef[] result = new InstCompRef[targetList.size()];
            targetList.toArray(result);
            return result;
        }
    }
    
    /**
     * Gets ith "install-comp-ref" element
     */
    public InstCompRef getInstallCompRefArray(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            InstCompRef target = null;
            // The cast assumes the store builds InstCompRef objects for this element name. A null
            // result for an out-of-range i is reported as IndexOutOfBoundsException.
            target = (InstCompRef) get_store().find_element_user(INSTALLCOMPREF$6, i);
            if (target == null)
            {
                throw new IndexOutOfBoundsException();
            }
            return target;
        }
    }
    
    /**
     * Returns number of "install-comp-ref" element
     */
    public int sizeOfInstallCompRefArray()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Counts only install-comp-ref children under this element, not nested ones further
            // down the tree.
            return get_store().count_elements(INSTALLCOMPREF$6);
        }
    }
    
    /**
     * Sets array of all "install-comp-ref" element  WARNING: This method is not atomicaly synchronized.
     */
    public void setInstallCompRefArray(InstCompRef[] installCompRefArray)
    {
        check_orphaned();
        // Makes the list of install-comp-ref children mirror the given array: three entries give
        // exactly three children in that order.
        arraySetterHelper(installCompRefArray, INSTALLCOMPREF$6);
    }
    
    /**
     * Sets ith "install-comp-ref" element
     */
    public void setInstallCompRefArray(int i, InstCompRef installCompRef)
    {
        // The index must already exist. With two install-comp-ref children, index 2 is rejected
        // rather than appended.
        generatedSetterHelperImpl(installCompRef, INSTALLCOMPREF$6, i, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_ARRAYITEM);
    }
    
    /**
     * Inserts and returns a new empty value (as xml) as the ith "install-comp-ref" element
     */
    public InstCompRef insertNewInstallCompRef(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            InstCompRef target = null;
            // Inserting at index sizeOfInstallCompRefArray() places the new child last, the same
            // position addNewInstallCompRef would use.
            target = (InstCompRef) get_store().insert_element_user(INSTALLCOMPREF$6, i);
            return target;
        }
    }
    
    /**
     * Appends and returns a new empty value (as xml) as the last "install-comp-ref" element
     */
    public InstCompRef addNewInstallCompRef()
    {
        synchronized (monitor())
        {
            check_orphaned();
            InstCompRef target = null;
            // The returned object is the newly appended child. Its own content starts empty and is
            // set through its own accessors.
            target = (InstCompRef) get_store().add_element_user(INSTALLCOMPREF$6);
            return target;
        }
    }
    
    /**
     * Removes the ith "install-comp-ref" element
     */
    public void removeInstallCompRef(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removing index 0 from a list of one leaves getInstallCompRefArray() returning an
            // empty array.
            get_store().remove_element(INSTALLCOMPREF$6, i);
        }
    }
    
    /**
     * Gets array of all "reconfiguration-template-ref" elements
     */
    public ReconfigRef[] getReconfigurationTemplateRefArray()
    {
        // Builds a snapshot of the reconfiguration-template-ref children typed as ReconfigRef,
        // ordered as they appear in the document.
        synchronized (monitor())
        {
            check_orphaned();
            java.util.List targetList = new java.util.ArrayList();
            get_store().find_all_element_users(RECONFIGURATIONTEMPLATEREF$8, targetList);
            ReconfigRef[] result = new ReconfigRef[targetList.size()];
            targetList.toArray(result);
            return result;
        }
    }
    
    /**
     * Gets ith "reconfiguration-template-ref" element
     */
    public ReconfigRef getReconfigurationTemplateRefArray(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            ReconfigRef target = null;
            // Out-of-range indices surface as IndexOutOfBoundsException. With an empty list, every
            // index throws.
            target = (ReconfigRef) get_store().find_element_user(RECONFIGURATIONTEMPLATEREF$8, i);
            if (target == null)
            {
                throw new IndexOutOfBoundsException();
            }
            return target;
        }
    }
    
    /**
     * Returns number of "reconfiguration-template-ref" element
     */
    public int sizeOfReconfigurationTemplateRefArray()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Zero when the element holds no reconfiguration-template-ref children; never
            // negative.
            return get_store().count_elements(RECONFIGURATIONTEMPLATEREF$8);
        }
    }
    
    /**
     * Sets array of all "reconfiguration-template-ref" element  WARNING: This method is not atomicaly synchronized.
     */
    public void setReconfigurationTemplateRefArray(ReconfigRef[] reconfigurationTemplateRefArray)
    {
        check_orphaned();
        // Runs without one lock around the whole replacement, so another thread may see a partly
        // rebuilt list while this runs.
        arraySetterHelper(reconfigurationTemplateRefArray, RECONFIGURATIONTEMPLATEREF$8);
    }
    
    /**
     * Sets ith "reconfiguration-template-ref" element
     */
    public void setReconfigurationTemplateRefArray(int i, ReconfigRef reconfigurationTemplateRef)
    {
        // Writes into the existing reconfiguration-template-ref at i; the number of children stays
        // the same.
        generatedSetterHelperImpl(reconfigurationTemplateRef, RECONFIGURATIONTEMPLATEREF$8, i, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_ARRAYITEM);
    }
    
    /**
     * Inserts and returns a new empty value (as xml) as the ith "reconfiguration-template-ref" element
     */
    public ReconfigRef insertNewReconfigurationTemplateRef(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            ReconfigRef target = null;
            // Returns the new empty ReconfigRef now sitting at index i; the previous occupant of i
            // moves to i + 1.
            target = (ReconfigRef) get_store().insert_element_user(RECONFIGURATIONTEMPLATEREF$8, i);
            return target;
        }
    }
    
    /**
     * Appends and returns a new empty value (as xml) as the last "reconfiguration-template-ref" element
     */
    public ReconfigRef addNewReconfigurationTemplateRef()
    {
        synchronized (monitor())
        {
            check_orphaned();
            ReconfigRef target = null;
            // Each call adds one more child, so two calls with three existing children give
            // indices 3 and 4.
            target = (ReconfigRef) get_store().add_element_user(RECONFIGURATIONTEMPLATEREF$8);
            return target;
        }
    }
    
    /**
     * Removes the ith "reconfiguration-template-ref" element
     */
    public void removeReconfigurationTemplateRef(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            // After removal the former child at i + 1 is now at i, and the size drops by one.
            get_store().remove_element(RECONFIGURATIONTEMPLATEREF$8, i);
        }
    }
    
    /**
     * Gets array of all "function" elements
     */
    public FunctionArea[] getFunctionArray()
    {
        // Collects the function children typed as FunctionArea, from the template schema package,
        // into a new array in document order.
        synchronized (monitor())
        {
            check_orphaned();
            java.util.List targetList = new java.util.ArrayList();
            get_store().find_all_element_users(FUNCTION$10, targetList);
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
            // The store's null for a missing index is turned into IndexOutOfBoundsException; valid
            // indices run from 0 to sizeOfFunctionArray() - 1.
            target = (FunctionArea) get_store().find_element_user(FUNCTION$10, i);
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
            // The count is read under the same monitor as the other accessors, so it is consistent
            // with the list at that instant.
            return get_store().count_elements(FUNCTION$10);
        }
    }
    
    /**
     * Sets array of all "function" element  WARNING: This method is not atomicaly synchronized.
     */
    public void setFunctionArray(FunctionArea[] functionArray)
    {
        check_orphaned();
        // Reorders and resizes the function children to match the array, so position k of the
        // argument ends up at index k.
        arraySetterHelper(functionArray, FUNCTION$10);
    }
    
    /**
     * Sets ith "function" element
     */
    public void setFunctionArray(int i, FunctionArea function)
    {
        // Index-based replacement only; a missing index is not created.
        generatedSetterHelperImpl(function, FUNCTION$10, i, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_ARRAYITEM);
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
            // New function children at i push existing ones at i and after back by one position.
            target = (FunctionArea) get_store().insert_element_user(FUNCTION$10, i);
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
            // Appends after the last function child and returns the empty element for the caller
            // to populate.
            target = (FunctionArea) get_store().add_element_user(FUNCTION$10);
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
            // Removes one function child; the rest close the gap, so the size falls by one.
            get_store().remove_element(FUNCTION$10, i);
        }
    }
    
    /**
     * Gets array of all "cam-component" elements
     */
    public CAMComponent[] getCamComponentArray()
    {
        // Snapshot of cam-component children as CAMComponent, in document order; empty array when
        // none exist.
        synchronized (monitor())
        {
            check_orphaned();
            java.util.List targetList = new java.util.ArrayList();
            get_store().find_all_element_users(CAMCOMPONENT$12, targetList);
            CAMComponent[] result = new CAMComponent[targetList.size()];
            targetList.toArray(result);
            return result;
        }
    }
    
    /**
     * Gets ith "cam-component" element
     */
    public CAMComponent getCamComponentArray(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            CAMComponent target = null;
            // Index lookup with the usual rule: a null from the store, meaning no such child,
            // becomes IndexOutOfBoundsException.
            target = (CAMComponent) get_store().find_element_user(CAMCOMPONENT$12, i);
            if (target == null)
            {
                throw new IndexOutOfBoundsException();
            }
            return target;
        }
    }
    
    /**
     * Returns number of "cam-component" element
     */
    public int sizeOfCamComponentArray()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Number of cam-component children at this moment, useful as the upper bound for
            // indexed access.
            return get_store().count_elements(CAMCOMPONENT$12);
        }
    }
    
    /**
     * Sets array of all "cam-component" element  WARNING: This method is not atomicaly synchronized.
     */
    public void setCamComponentArray(CAMComponent[] camComponentArray)
    {
        check_orphaned();
        // After this call sizeOfCamComponentArray() equals the argument's length.
        arraySetterHelper(camComponentArray, CAMCOMPONENT$12);
    }
    
    /**
     * Sets ith "cam-component" element
     */
    public void setCamComponentArray(int i, CAMComponent camComponent)
    {
        // Replaces the cam-component at index i; index i must already exist.
        generatedSetterHelperImpl(camComponent, CAMCOMPONENT$12, i, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_ARRAYITEM);
    }
    
    /**
     * Inserts and returns a new empty value (as xml) as the ith "cam-component" element
     */
    public CAMComponent insertNewCamComponent(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            CAMComponent target = null;
            // With children X, Y, inserting at 0 gives new, X, Y and returns the new first child.
            target = (CAMComponent) get_store().insert_element_user(CAMCOMPONENT$12, i);
            return target;
        }
    }
    
    /**
     * Appends and returns a new empty value (as xml) as the last "cam-component" element
     */
    public CAMComponent addNewCamComponent()
    {
        synchronized (monitor())
        {
            check_orphaned();
            CAMComponent target = null;
            // The new child's index is the previous size, so with no cam-component children it
            // becomes index 0.
            target = (CAMComponent) get_store().add_element_user(CAMCOMPONENT$12);
            return target;
        }
    }
    
    /**
     * Removes the ith "cam-component" element
     */
    public void removeCamComponent(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Shifts later cam-component children down, so any saved index above i now points one
            // element further along.
            get_store().remove_element(CAMCOMPONENT$12, i);
        }
    }
    
    /**
     * Gets array of all "landing-url" elements
     */
    public LandingURL[] getLandingUrlArray()
    {
        // Gathers landing-url children typed as LandingURL from the template package into a new
        // array.
        synchronized (monitor())
        {
            check_orphaned();
            java.util.List targetList = new java.util.ArrayList();
            get_store().find_all_element_users(LANDINGURL$14, targetList);
            LandingURL[] result = new LandingURL[targetList.size()];
            targetList.toArray(result);
            return result;
        }
    }
    
    /**
     * Gets ith "landing-url" element
     */
    public LandingURL getLandingUrlArray(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            LandingURL target = null;
            // Returns the landing-url at i or throws IndexOutOfBoundsException; this getter never
            // returns null.
            target = (LandingURL) get_store().find_element_user(LANDINGURL$14, i);
            if (target == null)
            {
                throw new IndexOutOfBoundsException();
            }
            return target;
        }
    }
    
    /**
     * Returns number of "landing-url" element
     */
    public int sizeOfLandingUrlArray()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Counts landing-url children only; the other child lists are not included.
            return get_store().count_elements(LANDINGURL$14);
        }
    }
    
    /**
     * Sets array of all "landing-url" element  WARNING: This method is not atomicaly synchronized.
     */
    public void setLandingUrlArray(LandingURL[] landingUrlArray)
    {
        check_orphaned();
        // Makes the landing-url list match the argument one for one in length and order.
        arraySetterHelper(landingUrlArray, LANDINGURL$14);
    }
    
    /**
     * Sets ith "landing-url" element
     */
    public void setLandingUrlArray(int i, LandingURL landingUrl)
    {
        // Index-based replacement; the landing-url at i must exist beforehand.
        generatedSetterHelperImpl(landingUrl, LANDINGURL$14, i, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_ARRAYITEM);
    }
    
    /**
     * Inserts and returns a new empty value (as xml) as the ith "landing-url" element
     */
    public LandingURL insertNewLandingUrl(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            LandingURL target = null;
            // Places the empty landing-url at i and moves later ones up by one.
            target = (LandingURL) get_store().insert_element_user(LANDINGURL$14, i);
            return target;
        }
    }
    
    /**
     * Appends and returns a new empty value (as xml) as the last "landing-url" element
     */
    public LandingURL addNewLandingUrl()
    {
        synchronized (monitor())
        {
            check_orphaned();
            LandingURL target = null;
            // Appends at the end and returns the new child; its index is the count before the
            // call.
            target = (LandingURL) get_store().add_element_user(LANDINGURL$14);
            return target;
        }
    }
    
    /**
     * Removes the ith "landing-url" element
     */
    public void removeLandingUrl(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Later landing-url indices drop by one after this removal.
            get_store().remove_element(LANDINGURL$14, i);
        }
    }
    
    /**
     * Gets array of all "variable" elements
     */
    public VariableType[] getVariableArray()
    {
        // Snapshot of variable children as VariableType in document order; an empty array means
        // the element has none.
        synchronized (monitor())
        {
            check_orphaned();
            java.util.List targetList = new java.util.ArrayList();
            get_store().find_all_element_users(VARIABLE$16, targetList);
            VariableType[] result = new VariableType[targetList.size()];
            targetList.toArray(result);
            return result;
        }
    }
    
    /**
     * Gets ith "variable" element
     */
    public VariableType getVariableArray(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            VariableType target = null;
            // The index must be within 0 to sizeOfVariableArray() - 1; otherwise the missing child
            // is reported as IndexOutOfBoundsException.
            target = (VariableType) get_store().find_element_user(VARIABLE$16, i);
            if (target == null)
            {
                throw new IndexOutOfBoundsException();
            }
            return target;
        }
    }
    
    /**
     * Returns number of "variable" element
     */
    public int sizeOfVariableArray()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Count taken under the monitor; pair it with the indexed getter only while no other
            // thread is editing the list.
            return get_store().count_elements(VARIABLE$16);
        }
    }
    
    /**
     * Sets array of all "variable" element  WARNING: This method is not atomicaly synchronized.
     */
    public void setVariableArray(VariableType[] variableArray)
    {
        check_orphaned();
        // Rebuilds the variable list to mirror the array; an empty array removes all variable
        // children.
        arraySetterHelper(variableArray, VARIABLE$16);
    }
    
    /**
     * Sets ith "variable" element
     */
    public void setVariableArray(int i, VariableType variable)
    {
        // Writes into the existing variable at i without changing the count.
        generatedSetterHelperImpl(variable, VARIABLE$16, i, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_ARRAYITEM);
    }
    
    /**
     * Inserts and returns a new empty value (as xml) as the ith "variable" element
     */
    public VariableType insertNewVariable(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            VariableType target = null;
            // Inserting at 0 makes the new variable first; earlier entries move back one.
            target = (VariableType) get_store().insert_element_user(VARIABLE$16, i);
            return target;
        }
    }
    
    /**
     * Appends and returns a new empty value (as xml) as the last "variable" element
     */
    public VariableType addNewVariable()
    {
        synchronized (monitor())
        {
            check_orphaned();
            VariableType target = null;
            // Adds a variable after the last one and returns it empty.
            target = (VariableType) get_store().add_element_user(VARIABLE$16);
            return target;
        }
    }
    
    /**
     * Removes the ith "variable" element
     */
    public void removeVariable(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removing by index renumbers every later variable; when deleting several, go from the
            // highest index down.
            get_store().remove_element(VARIABLE$16, i);
        }
    }
    
    /**
     * Gets the "appdir" attribute
     */
    public java.lang.String getAppdir()
    {
        // Returns null when the attribute is absent. No schema default is looked up here, unlike
        // getIsManagedDomain, so an absent appdir always reads as null.
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue) get_store().find_attribute_user(APPDIR$18);
            if (target == null)
            {
                return null;
            }
            // getStringValue yields the attribute's text as stored.
            return target.getStringValue();
        }
    }
    
    /**
     * Gets (as xml) the "appdir" attribute
     */
    public org.apache.xmlbeans.XmlString xgetAppdir()
    {
        // Returns the typed attribute node, or null when absent; no default is substituted.
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlString target = null;
            target = (org.apache.xmlbeans.XmlString) get_store().find_attribute_user(APPDIR$18);
            return target;
        }
    }
    
    /**
     * Sets the "appdir" attribute
     */
    public void setAppdir(java.lang.String appdir)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue) get_store().find_attribute_user(APPDIR$18);
            // Find-or-create keeps a single appdir attribute: an existing one is overwritten, and
            // a missing one is added before the value is written. Within this class appdir has no
            // isSet or unset method.
            if (target == null)
            {
                target = (org.apache.xmlbeans.SimpleValue) get_store().add_attribute_user(APPDIR$18);
            }
            target.setStringValue(appdir);
        }
    }
    
    /**
     * Sets (as xml) the "appdir" attribute
     */
    public void xsetAppdir(org.apache.xmlbeans.XmlString appdir)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlString target = null;
            // Uses the same find-or-create step as setAppdir, then copies the given XmlString's
            // value through set().
            target = (org.apache.xmlbeans.XmlString) get_store().find_attribute_user(APPDIR$18);
            if (target == null)
            {
                target = (org.apache.xmlbeans.XmlString) get_store().add_attribute_user(APPDIR$18);
            }
            target.set(appdir);
        }
    }
    
    /**
     * Gets the "javahome" attribute
     */
    public java.lang.String getJavahome()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // javahome follows the appdir pattern: null when absent, no default fallback.
            target = (org.apache.xmlbeans.SimpleValue) get_store().find_attribute_user(JAVAHOME$20);
            if (target == null)
            {
                return null;
            }
            return target.getStringValue();
        }
    }
    
    /**
     * Gets (as xml) the "javahome" attribute
     */
    public org.apache.xmlbeans.XmlString xgetJavahome()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlString target = null;
            // Gives the javahome attribute as an XmlString node, or null if the element has no
            // such attribute.
            target = (org.apache.xmlbeans.XmlString) get_store().find_attribute_user(JAVAHOME$20);
            return target;
        }
    }
    
    /**
     * Sets the "javahome" attribute
     */
    public void setJavahome(java.lang.String javahome)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // Creates the javahome attribute on first write; later writes reuse the same node.
            target = (org.apache.xmlbeans.SimpleValue) get_store().find_attribute_user(JAVAHOME$20);
            if (target == null)
            {
                target = (org.apache.xmlbeans.SimpleValue) get_store().add_attribute_user(JAVAHOME$20);
            }
            target.setStringValue(javahome);
        }
    }
    
    /**
     * Sets (as xml) the "javahome" attribute
     */
    public void xsetJavahome(org.apache.xmlbeans.XmlString javahome)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlString target = null;
            // Typed variant of setJavahome; the attribute is created first if missing.
            target = (org.apache.xmlbeans.XmlString) get_store().find_attribute_user(JAVAHOME$20);
            if (target == null)
            {
                target = (org.apache.xmlbeans.XmlString) get_store().add_attribute_user(JAVAHOME$20);
            }
            target.set(javahome);
        }
    }
    
    /**
     * Gets the "mwhome" attribute
     */
    public java.lang.String getMwhome()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // Null when mwhome is absent. Unlike appdir and javahome, mwhome also has isSet and
            // unset methods in this class.
            target = (org.apache.xmlbeans.SimpleValue) get_store().find_attribute_user(MWHOME$22);
            if (target == null)
            {
                return null;
            }
            return target.getStringValue();
        }
    }
    
    /**
     * Gets (as xml) the "mwhome" attribute
     */
    public org.apache.xmlbeans.XmlString xgetMwhome()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlString target = null;
            // Typed read of mwhome without default substitution; null when absent.
            target = (org.apache.xmlbeans.XmlString) get_store().find_attribute_user(MWHOME$22);
            return target;
        }
    }
    
    /**
     * True if has "mwhome" attribute
     */
    public boolean isSetMwhome()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Checks presence only, regardless of the attribute's value.
            return get_store().find_attribute_user(MWHOME$22) != null;
        }
    }
    
    /**
     * Sets the "mwhome" attribute
     */
    public void setMwhome(java.lang.String mwhome)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // After this write, isSetMwhome returns true until unsetMwhome removes the attribute.
            target = (org.apache.xmlbeans.SimpleValue) get_store().find_attribute_user(MWHOME$22);
            if (target == null)
            {
                target = (org.apache.xmlbeans.SimpleValue) get_store().add_attribute_user(MWHOME$22);
            }
            target.setStringValue(mwhome);
        }
    }
    
    /**
     * Sets (as xml) the "mwhome" attribute
     */
    public void xsetMwhome(org.apache.xmlbeans.XmlString mwhome)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlString target = null;
            // Typed write; the attribute node is added first when absent.
            target = (org.apache.xmlbeans.XmlString) get_store().find_attribute_user(MWHOME$22);
            if (target == null)
            {
                target = (org.apache.xmlbeans.XmlString) get_store().add_attribute_user(MWHOME$22);
            }
            target.set(mwhome);
        }
    }
    
    /**
     * Unsets the "mwhome" attribute
     */
    public void unsetMwhome()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removes the attribute, after which getMwhome returns null and isSetMwhome returns
            // false.
            get_store().remove_attribute(MWHOME$22);
        }
    }
    
    /**
     * Gets the "messagingType" attribute
     */
    public java.lang.String getMessagingType()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // messagingType is read as plain text; null when absent, with no schema default
            // consulted.
            target = (org.apache.xmlbeans.SimpleValue) get_store().find_attribute_user(MESSAGINGTYPE$24);
            if (target == null)
            {
                return null;
            }
            return target.getStringValue();
        }
    }
    
    /**
     * Gets (as xml) the "messagingType" attribute
     */
    public org.apache.xmlbeans.XmlString xgetMessagingType()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlString target = null;
            // Typed read of messagingType; null when absent.
            target = (org.apache.xmlbeans.XmlString) get_store().find_attribute_user(MESSAGINGTYPE$24);
            return target;
        }
    }
    
    /**
     * True if has "messagingType" attribute
     */
    public boolean isSetMessagingType()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // True only when the messagingType attribute is present in the document.
            return get_store().find_attribute_user(MESSAGINGTYPE$24) != null;
        }
    }
    
    /**
     * Sets the "messagingType" attribute
     */
    public void setMessagingType(java.lang.String messagingType)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // Finds or creates messagingType, then writes the text value.
            target = (org.apache.xmlbeans.SimpleValue) get_store().find_attribute_user(MESSAGINGTYPE$24);
            if (target == null)
            {
                target = (org.apache.xmlbeans.SimpleValue) get_store().add_attribute_user(MESSAGINGTYPE$24);
            }
            target.setStringValue(messagingType);
        }
    }
    
    /**
     * Sets (as xml) the "messagingType" attribute
     */
    public void xsetMessagingType(org.apache.xmlbeans.XmlString messagingType)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlString target = null;
            // Typed write following the same find-or-create step.
            target = (org.apache.xmlbeans.XmlString) get_store().find_attribute_user(MESSAGINGTYPE$24);
            if (target == null)
            {
                target = (org.apache.xmlbeans.XmlString) get_store().add_attribute_user(MESSAGINGTYPE$24);
            }
            target.set(messagingType);
        }
    }
    
    /**
     * Unsets the "messagingType" attribute
     */
    public void unsetMessagingType()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // After removal, getMessagingType returns null.
            get_store().remove_attribute(MESSAGINGTYPE$24);
        }
    }
    
    /**
     * Gets the "isManagedDomain" attribute
     */
    public boolean getIsManagedDomain()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // Reads in three steps: the attribute in the document, then the schema default for
            // isManagedDomain, then false when neither exists. When the attribute is absent but
            // the schema declares a default, that default is returned while isSetIsManagedDomain
            // still reports false.
            target = (org.apache.xmlbeans.SimpleValue) get_store().find_attribute_user(ISMANAGEDDOMAIN$26);
            if (target == null)
            {
                target = (org.apache.xmlbeans.SimpleValue) get_default_attribute_value(ISMANAGEDDOMAIN$26);
            }
            if (target == null)
            {
                return false;
            }
            // getBooleanValue converts the attribute's lexical value, such as true or 1, to a
            // boolean.
            return target.getBooleanValue();
        }
    }
    
    /**
     * Gets (as xml) the "isManagedDomain" attribute
     */
    public org.apache.xmlbeans.XmlBoolean xgetIsManagedDomain()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlBoolean target = null;
            // Substitutes the schema default node when the attribute is absent, like the plain
            // getter. Without a default it returns null rather than false.
            target = (org.apache.xmlbeans.XmlBoolean) get_store().find_attribute_user(ISMANAGEDDOMAIN$26);
            if (target == null)
            {
                target = (org.apache.xmlbeans.XmlBoolean) get_default_attribute_value(ISMANAGEDDOMAIN$26);
            }
            return target;
        }
    }
    
    /**
     * True if has "isManagedDomain" attribute
     */
    public boolean isSetIsManagedDomain()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Reports explicit presence only; a value coming from the schema default does not
            // count as set.
            return get_store().find_attribute_user(ISMANAGEDDOMAIN$26) != null;
        }
    }
    
    /**
     * Sets the "isManagedDomain" attribute
     */
    public void setIsManagedDomain(boolean isManagedDomain)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // Writes the attribute even when the value equals the default, so isSetIsManagedDomain
            // becomes true. Call unsetIsManagedDomain to fall back to the default again.
            target = (org.apache.xmlbeans.SimpleValue) get_store().find_attribute_user(ISMANAGEDDOMAIN$26);
            if (target == null)
            {
                target = (org.apache.xmlbeans.SimpleValue) get_store().add_attribute_user(ISMANAGEDDOMAIN$26);
            }
            target.setBooleanValue(isManagedDomain);
        }
    }
    
    /**
     * Sets (as xml) the "isManagedDomain" attribute
     */
    public void xsetIsManagedDomain(org.apache.xmlbeans.XmlBoolean isManagedDomain)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlBoolean target = null;
            // Copies the XmlBoolean's value into the found or newly added attribute node.
            target = (org.apache.xmlbeans.XmlBoolean) get_store().find_attribute_user(ISMANAGEDDOMAIN$26);
            if (target == null)
            {
                target = (org.apache.xmlbeans.XmlBoolean) get_store().add_attribute_user(ISMANAGEDDOMAIN$26);
            }
            target.set(isManagedDomain);
        }
    }
    
    /**
     * Unsets the "isManagedDomain" attribute
     */
    public void unsetIsManagedDomain()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // After removal, reads fall back to the schema default, or to false when there is
            // none.
            get_store().remove_attribute(ISMANAGEDDOMAIN$26);
        }
    }
    
    /**
     * Gets the "cam-environment" attribute
     */
    public com.oracle.cie.domain.xml.template.CAMEnvironmentType.Enum getCamEnvironment()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // Absent attribute falls back to the schema default, then to null. The cast below
            // relies on cam-environment being typed as the CAMEnvironmentType enumeration.
            target = (org.apache.xmlbeans.SimpleValue) get_store().find_attribute_user(CAMENVIRONMENT$28);
            if (target == null)
            {
                target = (org.apache.xmlbeans.SimpleValue) get_default_attribute_value(CAMENVIRONMENT$28);
            }
            if (target == null)
            {
                return null;
            }
            // getEnumValue maps the attribute text to the matching constant of the enumeration.
            return (com.oracle.cie.domain.xml.template.CAMEnvironmentType.Enum) target.getEnumValue();
        }
    }
    
    /**
     * Gets (as xml) the "cam-environment" attribute
     */
    public com.oracle.cie.domain.xml.template.CAMEnvironmentType xgetCamEnvironment()
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.oracle.cie.domain.xml.template.CAMEnvironmentType target = null;
            // Typed read with the same default substitution; null only when there is neither an
            // attribute nor a default.
            target = (com.oracle.cie.domain.xml.template.CAMEnvironmentType) get_store().find_attribute_user(CAMENVIRONMENT$28);
            if (target == null)
            {
                target = (com.oracle.cie.domain.xml.template.CAMEnvironmentType) get_default_attribute_value(CAMENVIRONMENT$28);
            }
            return target;
        }
    }
    
    /**
     * True if has "cam-environment" attribute
     */
    public boolean isSetCamEnvironment()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Ignores any schema default and looks only for the attribute in the document.
            return get_store().find_attribute_user(CAMENVIRONMENT$28) != null;
        }
    }
    
    /**
     * Sets the "cam-environment" attribute
     */
    public void setCamEnvironment(com.oracle.cie.domain.xml.template.CAMEnvironmentType.Enum camEnvironment)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue) get_store().find_attribute_user(CAMENVIRONMENT$28);
            if (target == null)
            {
                // Adds the cam-environment attribute when missing, then stores the enum's string
                // form as its text.
                target = (org.apache.xmlbeans.SimpleValue) get_store().add_attribute_user(CAMENVIRONMENT$28);
            }
            target.setEnumValue(camEnvironment);
        }
    }
    
    /**
     * Sets (as xml) the "cam-environment" attribute
     */
    public void xsetCamEnvironment(com.oracle.cie.domain.xml.template.CAMEnvironmentType camEnvironment)
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.oracle.cie.domain.xml.template.CAMEnvironmentType target = null;
            target = (com.oracle.cie.domain.xml.template.CAMEnvironmentType) get_store().find_attribute_user(CAMENVIRONMENT$28);
            if (target == null)
            {
                // Typed write; the attribute node is created first if absent.
                target = (com.oracle.cie.domain.xml.template.CAMEnvironmentType) get_store().add_attribute_user(CAMENVIRONMENT$28);
            }
            target.set(camEnvironment);
        }
    }
    
    /**
     * Unsets the "cam-environment" attribute
     */
    public void unsetCamEnvironment()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Once removed, getCamEnvironment reports the schema default, or null if none is
            // declared.
            get_store().remove_attribute(CAMENVIRONMENT$28);
        }
    }
    
    /**
     * Gets the "configuration-type" attribute
     */
    public ConfigurationType.Enum getConfigurationType()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // Same three-step read as cam-environment: the attribute in the document, then the
            // schema default, then null.
            target = (org.apache.xmlbeans.SimpleValue) get_store().find_attribute_user(CONFIGURATIONTYPE$30);
            if (target == null)
            {
                target = (org.apache.xmlbeans.SimpleValue) get_default_attribute_value(CONFIGURATIONTYPE$30);
            }
            if (target == null)
            {
                return null;
            }
            // The value is cast to ConfigurationType.Enum from this package; the attribute's
            // schema type decides which constants are possible.
            return (ConfigurationType.Enum) target.getEnumValue();
        }
    }
    
    /**
     * Gets (as xml) the "configuration-type" attribute
     */
    public ConfigurationType xgetConfigurationType()
    {
        synchronized (monitor())
        {
            check_orphaned();
            ConfigurationType target = null;
            // Returns the attribute node or the default node; callers get null only when both are
            // missing.
            target = (ConfigurationType) get_store().find_attribute_user(CONFIGURATIONTYPE$30);
            if (target == null)
            {
                target = (ConfigurationType) get_default_attribute_value(CONFIGURATIONTYPE$30);
            }
            return target;
        }
    }
    
    /**
     * True if has "configuration-type" attribute
     */
    public boolean isSetConfigurationType()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Explicit presence test; a configuration-type supplied only by the default reads as
            // not set.
            return get_store().find_attribute_user(CONFIGURATIONTYPE$30) != null;
        }
    }
    
    /**
     * Sets the "configuration-type" attribute
     */
    public void setConfigurationType(ConfigurationType.Enum configurationType)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue) get_store().find_attribute_user(CONFIGURATIONTYPE$30);
            if (target == null)
            {
                // Creates configuration-type on first write, so isSetConfigurationType is true
                // afterwards.
                target = (org.apache.xmlbeans.SimpleValue) get_store().add_attribute_user(CONFIGURATIONTYPE$30);
            }
            target.setEnumValue(configurationType);
        }
    }
    
    /**
     * Sets (as xml) the "configuration-type" attribute
     */
    public void xsetConfigurationType(ConfigurationType configurationType)
    {
        synchronized (monitor())
        {
            check_orphaned();
            ConfigurationType target = null;
            target = (ConfigurationType) get_store().find_attribute_user(CONFIGURATIONTYPE$30);
            if (target == null)
            {
                // Typed write that copies the given ConfigurationType value into the attribute
                // node.
                target = (ConfigurationType) get_store().add_attribute_user(CONFIGURATIONTYPE$30);
            }
            target.set(configurationType);
        }
    }
    
    /**
     * Unsets the "configuration-type" attribute
     */
    public void unsetConfigurationType()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removes configuration-type; later reads return the schema default, or null when none
            // is declared.
            get_store().remove_attribute(CONFIGURATIONTYPE$30);
        }
    }
}
