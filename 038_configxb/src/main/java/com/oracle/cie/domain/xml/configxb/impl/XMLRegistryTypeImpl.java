/*
 * Gives typed read and write access to one XML registry element of the domain namespace, holding
 * three optional factory-name strings, two repeating lists of registry entries, an optional
 * enumerated caching mode and an optional boolean flag. Each method takes the lock from monitor(),
 * calls check_orphaned(), then asks get_store() to find, count, add, insert or remove the child
 * element keyed by one of the QName constants below. No values are kept in fields here: the
 * backing XML store is the only state, so each call sees and changes the live document. The nested
 * WhenToCacheImpl holds the caching mode as a string restricted to a fixed set of enumeration
 * values.
 */
package com.oracle.cie.domain.xml.configxb.impl;

/**
 * An XML XMLRegistryType(@http://xmlns.oracle.com/weblogic/domain).
 *
 * This is a complex type.
 */
public class XMLRegistryTypeImpl extends com.oracle.cie.domain.xml.configxb.impl.ConfigurationTypeImpl implements com.oracle.cie.domain.xml.configxb.XMLRegistryType {
    
    /**
     * Pinned to 1 so instances serialized through the XMLBeans base classes keep a stable stream
     * version while the class is unchanged.
     */
    private static final long serialVersionUID = 1L;
    
    /**
     * Only passes the schema type to the superclass; the element data itself is reached through
     * get_store() and is not copied into this object.
     */
    public XMLRegistryTypeImpl(org.apache.xmlbeans.SchemaType sType) {
        super(sType);
    }
    
    /**
     * Each constant is the lookup key for one child element in the store, and all seven share the
     * same namespace URI; a changed local name or namespace here would stop the accessors from
     * matching elements in existing documents.
     */
    private static final javax.xml.namespace.QName DOCUMENTBUILDERFACTORY$0 = 
        new javax.xml.namespace.QName("http://xmlns.oracle.com/weblogic/domain", "document-builder-factory");
    private static final javax.xml.namespace.QName SAXPARSERFACTORY$2 = 
        new javax.xml.namespace.QName("http://xmlns.oracle.com/weblogic/domain", "sax-parser-factory");
    private static final javax.xml.namespace.QName TRANSFORMERFACTORY$4 = 
        new javax.xml.namespace.QName("http://xmlns.oracle.com/weblogic/domain", "transformer-factory");
    /**
     * This element and the next one may repeat, so their accessors work by index and by whole
     * array instead of on a single occurrence.
     */
    private static final javax.xml.namespace.QName XMLPARSERSELECTREGISTRYENTRY$6 = 
        new javax.xml.namespace.QName("http://xmlns.oracle.com/weblogic/domain", "xml-parser-select-registry-entry");
    private static final javax.xml.namespace.QName XMLENTITYSPECREGISTRYENTRY$8 = 
        new javax.xml.namespace.QName("http://xmlns.oracle.com/weblogic/domain", "xml-entity-spec-registry-entry");
    /**
     * The value of this element is restricted to the enumeration modelled by the nested
     * WhenToCacheImpl type.
     */
    private static final javax.xml.namespace.QName WHENTOCACHE$10 = 
        new javax.xml.namespace.QName("http://xmlns.oracle.com/weblogic/domain", "when-to-cache");
    private static final javax.xml.namespace.QName HANDLEENTITYINVALIDATION$12 = 
        new javax.xml.namespace.QName("http://xmlns.oracle.com/weblogic/domain", "handle-entity-invalidation");
    
    
    /**
     * Gets the "document-builder-factory" element
     */
    public java.lang.String getDocumentBuilderFactory()
    {
        // The lock comes from the XML store and is shared by every object of the same document, so
        // concurrent readers and writers on one tree are serialized.
        synchronized (monitor())
        {
            // Throws if this object has been detached from its document, for example after its
            // element was removed or replaced, rather than reading stale data.
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // Index 0 asks for the first matching child; the store returns null when there is
            // none.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(DOCUMENTBUILDERFACTORY$0, 0);
            if (target == null)
            {
                // A missing element is reported as null, so callers use
                // isSetDocumentBuilderFactory to tell absence apart from other results.
                return null;
            }
            return target.getStringValue();
        }
    }
    
    /**
     * Gets (as xml) the "document-builder-factory" element
     */
    public org.apache.xmlbeans.XmlString xgetDocumentBuilderFactory()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlString target = null;
            // The returned XmlString is live: changing it through its own setters changes the
            // document, and null means the element is absent.
            target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(DOCUMENTBUILDERFACTORY$0, 0);
            return target;
        }
    }
    
    /**
     * Tests for nil "document-builder-factory" element
     */
    public boolean isNilDocumentBuilderFactory()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlString target = null;
            target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(DOCUMENTBUILDERFACTORY$0, 0);
            if (target == null)
            {
                // Absence counts as "not nil" rather than an error; only an element that exists
                // and carries xsi:nil="true" reports true.
                return false;
            }
            return target.isNil();
        }
    }
    
    /**
     * True if has "document-builder-factory" element
     */
    public boolean isSetDocumentBuilderFactory()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Counts presence only, so an element emptied by setNilDocumentBuilderFactory still
            // makes this return true.
            return get_store().count_elements(DOCUMENTBUILDERFACTORY$0) != 0;
        }
    }
    
    /**
     * Sets the "document-builder-factory" element
     */
    public void setDocumentBuilderFactory(java.lang.String documentBuilderFactory)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(DOCUMENTBUILDERFACTORY$0, 0);
            // When the element is absent it is created first, so setting works whether or not the
            // element already exists and never makes a second copy.
            if (target == null)
            {
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(DOCUMENTBUILDERFACTORY$0);
            }
            target.setStringValue(documentBuilderFactory);
        }
    }
    
    /**
     * Sets (as xml) the "document-builder-factory" element
     */
    public void xsetDocumentBuilderFactory(org.apache.xmlbeans.XmlString documentBuilderFactory)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlString target = null;
            target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(DOCUMENTBUILDERFACTORY$0, 0);
            if (target == null)
            {
                target = (org.apache.xmlbeans.XmlString)get_store().add_element_user(DOCUMENTBUILDERFACTORY$0);
            }
            // set copies the value of the argument into the stored element; the argument object is
            // not attached, so later changes to it do not reach the document.
            target.set(documentBuilderFactory);
        }
    }
    
    /**
     * Nils the "document-builder-factory" element
     */
    public void setNilDocumentBuilderFactory()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlString target = null;
            target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(DOCUMENTBUILDERFACTORY$0, 0);
            if (target == null)
            {
                target = (org.apache.xmlbeans.XmlString)get_store().add_element_user(DOCUMENTBUILDERFACTORY$0);
            }
            // Creating the element before marking it nil means that afterwards both
            // isSetDocumentBuilderFactory and isNilDocumentBuilderFactory return true.
            target.setNil();
        }
    }
    
    /**
     * Unsets the "document-builder-factory" element
     */
    public void unsetDocumentBuilderFactory()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removes the first occurrence only; the element is single-valued, so this clears the
            // setting.
            get_store().remove_element(DOCUMENTBUILDERFACTORY$0, 0);
        }
    }
    
    /**
     * Gets the "sax-parser-factory" element
     */
    public java.lang.String getSAXParserFactory()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // Same find-first pattern as the document-builder factory; a null from the store
            // becomes a null string for the caller.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(SAXPARSERFACTORY$2, 0);
            if (target == null)
            {
                return null;
            }
            return target.getStringValue();
        }
    }
    
    /**
     * Gets (as xml) the "sax-parser-factory" element
     */
    public org.apache.xmlbeans.XmlString xgetSAXParserFactory()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlString target = null;
            target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(SAXPARSERFACTORY$2, 0);
            // Null when the element is missing; otherwise a live view whose changes write straight
            // into the document.
            return target;
        }
    }
    
    /**
     * Tests for nil "sax-parser-factory" element
     */
    public boolean isNilSAXParserFactory()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlString target = null;
            target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(SAXPARSERFACTORY$2, 0);
            if (target == null)
            {
                return false;
            }
            return target.isNil();
        }
    }
    
    /**
     * True if has "sax-parser-factory" element
     */
    public boolean isSetSAXParserFactory()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Nil and non-nil occurrences both count, e.g. after setNilSAXParserFactory this is
            // true although getSAXParserFactory has no text to give.
            return get_store().count_elements(SAXPARSERFACTORY$2) != 0;
        }
    }
    
    /**
     * Sets the "sax-parser-factory" element
     */
    public void setSAXParserFactory(java.lang.String saxParserFactory)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(SAXPARSERFACTORY$2, 0);
            if (target == null)
            {
                // The add happens only when find_element_user gave null, so repeated
                // setSAXParserFactory calls overwrite one element instead of stacking new ones.
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(SAXPARSERFACTORY$2);
            }
            target.setStringValue(saxParserFactory);
        }
    }
    
    /**
     * Sets (as xml) the "sax-parser-factory" element
     */
    public void xsetSAXParserFactory(org.apache.xmlbeans.XmlString saxParserFactory)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlString target = null;
            target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(SAXPARSERFACTORY$2, 0);
            if (target == null)
            {
                target = (org.apache.xmlbeans.XmlString)get_store().add_element_user(SAXPARSERFACTORY$2);
            }
            target.set(saxParserFactory);
        }
    }
    
    /**
     * Nils the "sax-parser-factory" element
     */
    public void setNilSAXParserFactory()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlString target = null;
            target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(SAXPARSERFACTORY$2, 0);
            if (target == null)
            {
                // Like the string setter, this creates the element on demand before marking it
                // nil.
                target = (org.apache.xmlbeans.XmlString)get_store().add_element_user(SAXPARSERFACTORY$2);
            }
            target.setNil();
        }
    }
    
    /**
     * Unsets the "sax-parser-factory" element
     */
    public void unsetSAXParserFactory()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Clears the setting; afterwards isSetSAXParserFactory is false and
            // getSAXParserFactory returns null.
            get_store().remove_element(SAXPARSERFACTORY$2, 0);
        }
    }
    
    /**
     * Gets the "transformer-factory" element
     */
    public java.lang.String getTransformerFactory()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // Looks up the first transformer-factory child; its text is returned as is, without
            // trimming or validation in this method.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(TRANSFORMERFACTORY$4, 0);
            if (target == null)
            {
                return null;
            }
            return target.getStringValue();
        }
    }
    
    /**
     * Gets (as xml) the "transformer-factory" element
     */
    public org.apache.xmlbeans.XmlString xgetTransformerFactory()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlString target = null;
            target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(TRANSFORMERFACTORY$4, 0);
            // Returns the store's element object itself, so the caller can test or change it as
            // typed XML.
            return target;
        }
    }
    
    /**
     * Tests for nil "transformer-factory" element
     */
    public boolean isNilTransformerFactory()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlString target = null;
            target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(TRANSFORMERFACTORY$4, 0);
            if (target == null)
            {
                // A missing element is reported as not nil instead of raising an error.
                return false;
            }
            return target.isNil();
        }
    }
    
    /**
     * True if has "transformer-factory" element
     */
    public boolean isSetTransformerFactory()
    {
        synchronized (monitor())
        {
            check_orphaned();
            return get_store().count_elements(TRANSFORMERFACTORY$4) != 0;
        }
    }
    
    /**
     * Sets the "transformer-factory" element
     */
    public void setTransformerFactory(java.lang.String transformerFactory)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(TRANSFORMERFACTORY$4, 0);
            if (target == null)
            {
                // Creates the element when it is missing so the string can be written into it.
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(TRANSFORMERFACTORY$4);
            }
            target.setStringValue(transformerFactory);
        }
    }
    
    /**
     * Sets (as xml) the "transformer-factory" element
     */
    public void xsetTransformerFactory(org.apache.xmlbeans.XmlString transformerFactory)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlString target = null;
            target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(TRANSFORMERFACTORY$4, 0);
            if (target == null)
            {
                // Ensures an element exists before its content is replaced with a copy of the
                // given XmlString.
                target = (org.apache.xmlbeans.XmlString)get_store().add_element_user(TRANSFORMERFACTORY$4);
            }
            target.set(transformerFactory);
        }
    }
    
    /**
     * Nils the "transformer-factory" element
     */
    public void setNilTransformerFactory()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlString target = null;
            target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(TRANSFORMERFACTORY$4, 0);
            if (target == null)
            {
                // An existing value is replaced by nil; a missing element is created and then
                // marked nil.
                target = (org.apache.xmlbeans.XmlString)get_store().add_element_user(TRANSFORMERFACTORY$4);
            }
            target.setNil();
        }
    }
    
    /**
     * Unsets the "transformer-factory" element
     */
    public void unsetTransformerFactory()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Only index 0 is removed, since this element appears at most once through these
            // accessors.
            get_store().remove_element(TRANSFORMERFACTORY$4, 0);
        }
    }
    
    /**
     * Gets array of all "xml-parser-select-registry-entry" elements
     */
    public com.oracle.cie.domain.xml.configxb.XMLParserSelectRegistryEntryType[] getXMLParserSelectRegistryEntryArray()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // The store fills the list with every matching child in document order, so index k of
            // the result is the element getXMLParserSelectRegistryEntryArray(k) would return.
            java.util.List targetList = new java.util.ArrayList();
            get_store().find_all_element_users(XMLPARSERSELECTREGISTRYENTRY$6, targetList);
            // Sizing the array from the list means no entries give an empty array, not null; with
            // three entries the result has length 3.
            com.oracle.cie.domain.xml.configxb.XMLParserSelectRegistryEntryType[] result = new com.oracle.cie.domain.xml.configxb.XMLParserSelectRegistryEntryType[targetList.size()];
            targetList.toArray(result);
            // The array is a snapshot: later adds or removes do not change it, though each element
            // in it stays a live view of its entry.
            return result;
        }
    }
    
    /**
     * Gets ith "xml-parser-select-registry-entry" element
     */
    public com.oracle.cie.domain.xml.configxb.XMLParserSelectRegistryEntryType getXMLParserSelectRegistryEntryArray(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.oracle.cie.domain.xml.configxb.XMLParserSelectRegistryEntryType target = null;
            target = (com.oracle.cie.domain.xml.configxb.XMLParserSelectRegistryEntryType)get_store().find_element_user(XMLPARSERSELECTREGISTRYENTRY$6, i);
            // An index outside 0 to size minus 1 makes the store return null, which becomes an
            // exception here; with two entries, i = 2 throws.
            if (target == null)
            {
                throw new IndexOutOfBoundsException();
            }
            return target;
        }
    }
    
    /**
     * Tests for nil ith "xml-parser-select-registry-entry" element
     */
    public boolean isNilXMLParserSelectRegistryEntryArray(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.oracle.cie.domain.xml.configxb.XMLParserSelectRegistryEntryType target = null;
            target = (com.oracle.cie.domain.xml.configxb.XMLParserSelectRegistryEntryType)get_store().find_element_user(XMLPARSERSELECTREGISTRYENTRY$6, i);
            if (target == null)
            {
                // Unlike the single-valued isNil methods, a bad index here throws instead of
                // reporting false.
                throw new IndexOutOfBoundsException();
            }
            return target.isNil();
        }
    }
    
    /**
     * Returns number of "xml-parser-select-registry-entry" element
     */
    public int sizeOfXMLParserSelectRegistryEntryArray()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // The count gives the valid index range for the indexed accessors: 0 up to this value
            // minus 1.
            return get_store().count_elements(XMLPARSERSELECTREGISTRYENTRY$6);
        }
    }
    
    /**
     * Sets array of all "xml-parser-select-registry-entry" element
     */
    public void setXMLParserSelectRegistryEntryArray(com.oracle.cie.domain.xml.configxb.XMLParserSelectRegistryEntryType[] xmlParserSelectRegistryEntryArray)
    {
        // This overload takes no lock itself and hands the work to arraySetterHelper.
        check_orphaned();
        // The inherited helper makes the list of these entries match the given array, so
        // afterwards sizeOfXMLParserSelectRegistryEntryArray equals its length.
        arraySetterHelper(xmlParserSelectRegistryEntryArray, XMLPARSERSELECTREGISTRYENTRY$6);
    }
    
    /**
     * Sets ith "xml-parser-select-registry-entry" element
     */
    public void setXMLParserSelectRegistryEntryArray(int i, com.oracle.cie.domain.xml.configxb.XMLParserSelectRegistryEntryType xmlParserSelectRegistryEntry)
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.oracle.cie.domain.xml.configxb.XMLParserSelectRegistryEntryType target = null;
            // Replacing an entry needs an existing slot; this setter never grows the list, use
            // insertNew or addNew for that.
            target = (com.oracle.cie.domain.xml.configxb.XMLParserSelectRegistryEntryType)get_store().find_element_user(XMLPARSERSELECTREGISTRYENTRY$6, i);
            if (target == null)
            {
                throw new IndexOutOfBoundsException();
            }
            // The contents of the argument are copied into the entry at index i, so the caller's
            // object stays separate from the document.
            target.set(xmlParserSelectRegistryEntry);
        }
    }
    
    /**
     * Nils the ith "xml-parser-select-registry-entry" element
     */
    public void setNilXMLParserSelectRegistryEntryArray(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.oracle.cie.domain.xml.configxb.XMLParserSelectRegistryEntryType target = null;
            target = (com.oracle.cie.domain.xml.configxb.XMLParserSelectRegistryEntryType)get_store().find_element_user(XMLPARSERSELECTREGISTRYENTRY$6, i);
            if (target == null)
            {
                throw new IndexOutOfBoundsException();
            }
            // Marks one entry nil in place; the entry count stays the same.
            target.setNil();
        }
    }
    
    /**
     * Inserts and returns a new empty value (as xml) as the ith "xml-parser-select-registry-entry" element
     */
    public com.oracle.cie.domain.xml.configxb.XMLParserSelectRegistryEntryType insertNewXMLParserSelectRegistryEntry(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.oracle.cie.domain.xml.configxb.XMLParserSelectRegistryEntryType target = null;
            // The new empty entry goes in at index i and later entries shift up, e.g. with entries
            // A and B, inserting at 0 gives new, A, B.
            target = (com.oracle.cie.domain.xml.configxb.XMLParserSelectRegistryEntryType)get_store().insert_element_user(XMLPARSERSELECTREGISTRYENTRY$6, i);
            return target;
        }
    }
    
    /**
     * Appends and returns a new empty value (as xml) as the last "xml-parser-select-registry-entry" element
     */
    public com.oracle.cie.domain.xml.configxb.XMLParserSelectRegistryEntryType addNewXMLParserSelectRegistryEntry()
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.oracle.cie.domain.xml.configxb.XMLParserSelectRegistryEntryType target = null;
            // The new entry comes after the last existing one and is returned live, so the caller
            // fills it through its own setters.
            target = (com.oracle.cie.domain.xml.configxb.XMLParserSelectRegistryEntryType)get_store().add_element_user(XMLPARSERSELECTREGISTRYENTRY$6);
            return target;
        }
    }
    
    /**
     * Removes the ith "xml-parser-select-registry-entry" element
     */
    public void removeXMLParserSelectRegistryEntry(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Later entries shift down by one, e.g. removing index 0 of A, B, C leaves B at 0 and
            // C at 1.
            get_store().remove_element(XMLPARSERSELECTREGISTRYENTRY$6, i);
        }
    }
    
    /**
     * Gets array of all "xml-entity-spec-registry-entry" elements
     */
    public com.oracle.cie.domain.xml.configxb.XMLEntitySpecRegistryEntryType[] getXMLEntitySpecRegistryEntryArray()
    {
        synchronized (monitor())
        {
            check_orphaned();
            java.util.List targetList = new java.util.ArrayList();
            // Collects every entity-spec entry in document order, independent of the parser-select
            // entries keyed by a different QName.
            get_store().find_all_element_users(XMLENTITYSPECREGISTRYENTRY$8, targetList);
            // Zero matches give a zero-length array, so callers can loop over the result without a
            // null check.
            com.oracle.cie.domain.xml.configxb.XMLEntitySpecRegistryEntryType[] result = new com.oracle.cie.domain.xml.configxb.XMLEntitySpecRegistryEntryType[targetList.size()];
            targetList.toArray(result);
            return result;
        }
    }
    
    /**
     * Gets ith "xml-entity-spec-registry-entry" element
     */
    public com.oracle.cie.domain.xml.configxb.XMLEntitySpecRegistryEntryType getXMLEntitySpecRegistryEntryArray(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.oracle.cie.domain.xml.configxb.XMLEntitySpecRegistryEntryType target = null;
            // Returns the live entry at position i, or throws when the store has no entry there.
            target = (com.oracle.cie.domain.xml.configxb.XMLEntitySpecRegistryEntryType)get_store().find_element_user(XMLENTITYSPECREGISTRYENTRY$8, i);
            if (target == null)
            {
                throw new IndexOutOfBoundsException();
            }
            return target;
        }
    }
    
    /**
     * Tests for nil ith "xml-entity-spec-registry-entry" element
     */
    public boolean isNilXMLEntitySpecRegistryEntryArray(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.oracle.cie.domain.xml.configxb.XMLEntitySpecRegistryEntryType target = null;
            target = (com.oracle.cie.domain.xml.configxb.XMLEntitySpecRegistryEntryType)get_store().find_element_user(XMLENTITYSPECREGISTRYENTRY$8, i);
            if (target == null)
            {
                // A missing index is an error here, not a false result, because the caller asked
                // about a particular position.
                throw new IndexOutOfBoundsException();
            }
            return target.isNil();
        }
    }
    
    /**
     * Returns number of "xml-entity-spec-registry-entry" element
     */
    public int sizeOfXMLEntitySpecRegistryEntryArray()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Counts only elements with this QName, so entries of the other list do not change
            // this number.
            return get_store().count_elements(XMLENTITYSPECREGISTRYENTRY$8);
        }
    }
    
    /**
     * Sets array of all "xml-entity-spec-registry-entry" element
     */
    public void setXMLEntitySpecRegistryEntryArray(com.oracle.cie.domain.xml.configxb.XMLEntitySpecRegistryEntryType[] xmlEntitySpecRegistryEntryArray)
    {
        // The whole-array setter runs without its own synchronized block and relies on
        // arraySetterHelper for the replacement.
        check_orphaned();
        arraySetterHelper(xmlEntitySpecRegistryEntryArray, XMLENTITYSPECREGISTRYENTRY$8);
    }
    
    /**
     * Sets ith "xml-entity-spec-registry-entry" element
     */
    public void setXMLEntitySpecRegistryEntryArray(int i, com.oracle.cie.domain.xml.configxb.XMLEntitySpecRegistryEntryType xmlEntitySpecRegistryEntry)
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.oracle.cie.domain.xml.configxb.XMLEntitySpecRegistryEntryType target = null;
            // The lookup must find an existing entry; the list size is never changed by this
            // method.
            target = (com.oracle.cie.domain.xml.configxb.XMLEntitySpecRegistryEntryType)get_store().find_element_user(XMLENTITYSPECREGISTRYENTRY$8, i);
            if (target == null)
            {
                throw new IndexOutOfBoundsException();
            }
            // Only the contents are copied, so the object passed in does not become part of the
            // document.
            target.set(xmlEntitySpecRegistryEntry);
        }
    }
    
    /**
     * Nils the ith "xml-entity-spec-registry-entry" element
     */
    public void setNilXMLEntitySpecRegistryEntryArray(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.oracle.cie.domain.xml.configxb.XMLEntitySpecRegistryEntryType target = null;
            target = (com.oracle.cie.domain.xml.configxb.XMLEntitySpecRegistryEntryType)get_store().find_element_user(XMLENTITYSPECREGISTRYENTRY$8, i);
            if (target == null)
            {
                throw new IndexOutOfBoundsException();
            }
            // Sets xsi:nil on the chosen entry, keeping its position in the list.
            target.setNil();
        }
    }
    
    /**
     * Inserts and returns a new empty value (as xml) as the ith "xml-entity-spec-registry-entry" element
     */
    public com.oracle.cie.domain.xml.configxb.XMLEntitySpecRegistryEntryType insertNewXMLEntitySpecRegistryEntry(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.oracle.cie.domain.xml.configxb.XMLEntitySpecRegistryEntryType target = null;
            // An index equal to the current size adds the entry after all existing ones, e.g.
            // inserting at 2 into two entries puts it last.
            target = (com.oracle.cie.domain.xml.configxb.XMLEntitySpecRegistryEntryType)get_store().insert_element_user(XMLENTITYSPECREGISTRYENTRY$8, i);
            return target;
        }
    }
    
    /**
     * Appends and returns a new empty value (as xml) as the last "xml-entity-spec-registry-entry" element
     */
    public com.oracle.cie.domain.xml.configxb.XMLEntitySpecRegistryEntryType addNewXMLEntitySpecRegistryEntry()
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.oracle.cie.domain.xml.configxb.XMLEntitySpecRegistryEntryType target = null;
            // Same as inserting at the current size; the empty entry is returned so its fields can
            // be set.
            target = (com.oracle.cie.domain.xml.configxb.XMLEntitySpecRegistryEntryType)get_store().add_element_user(XMLENTITYSPECREGISTRYENTRY$8);
            return target;
        }
    }
    
    /**
     * Removes the ith "xml-entity-spec-registry-entry" element
     */
    public void removeXMLEntitySpecRegistryEntry(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            // The removed entry's successors move down one place, so indexes held by callers may
            // point at different entries afterwards.
            get_store().remove_element(XMLENTITYSPECREGISTRYENTRY$8, i);
        }
    }
    
    /**
     * Gets the "when-to-cache" element
     */
    public com.oracle.cie.domain.xml.configxb.XMLRegistryType.WhenToCache.Enum getWhenToCache()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // Fetches the first when-to-cache child; its text is later mapped to an enumeration
            // constant.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(WHENTOCACHE$10, 0);
            if (target == null)
            {
                // Null signals that no caching mode is set in the document.
                return null;
            }
            // The store returns a generic enumeration value, which is cast to the WhenToCache.Enum
            // type defined by the interface.
            return (com.oracle.cie.domain.xml.configxb.XMLRegistryType.WhenToCache.Enum)target.getEnumValue();
        }
    }
    
    /**
     * Gets (as xml) the "when-to-cache" element
     */
    public com.oracle.cie.domain.xml.configxb.XMLRegistryType.WhenToCache xgetWhenToCache()
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.oracle.cie.domain.xml.configxb.XMLRegistryType.WhenToCache target = null;
            // The returned object is the store's element typed as WhenToCache, so it can be
            // checked against the enumeration through XML APIs.
            target = (com.oracle.cie.domain.xml.configxb.XMLRegistryType.WhenToCache)get_store().find_element_user(WHENTOCACHE$10, 0);
            return target;
        }
    }
    
    /**
     * Tests for nil "when-to-cache" element
     */
    public boolean isNilWhenToCache()
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.oracle.cie.domain.xml.configxb.XMLRegistryType.WhenToCache target = null;
            target = (com.oracle.cie.domain.xml.configxb.XMLRegistryType.WhenToCache)get_store().find_element_user(WHENTOCACHE$10, 0);
            if (target == null)
            {
                // A missing element is treated as not nil.
                return false;
            }
            return target.isNil();
        }
    }
    
    /**
     * True if has "when-to-cache" element
     */
    public boolean isSetWhenToCache()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // True for an element that exists but is nil as well as for one with a value.
            return get_store().count_elements(WHENTOCACHE$10) != 0;
        }
    }
    
    /**
     * Sets the "when-to-cache" element
     */
    public void setWhenToCache(com.oracle.cie.domain.xml.configxb.XMLRegistryType.WhenToCache.Enum whenToCache)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(WHENTOCACHE$10, 0);
            if (target == null)
            {
                // Created on demand so the enumeration value has an element to be written into.
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(WHENTOCACHE$10);
            }
            // setEnumValue stores the text form of the given constant as the element's content.
            target.setEnumValue(whenToCache);
        }
    }
    
    /**
     * Sets (as xml) the "when-to-cache" element
     */
    public void xsetWhenToCache(com.oracle.cie.domain.xml.configxb.XMLRegistryType.WhenToCache whenToCache)
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.oracle.cie.domain.xml.configxb.XMLRegistryType.WhenToCache target = null;
            target = (com.oracle.cie.domain.xml.configxb.XMLRegistryType.WhenToCache)get_store().find_element_user(WHENTOCACHE$10, 0);
            if (target == null)
            {
                // When no element exists yet, one is added before the copy below.
                target = (com.oracle.cie.domain.xml.configxb.XMLRegistryType.WhenToCache)get_store().add_element_user(WHENTOCACHE$10);
            }
            // The XML value of the argument is copied, so the argument itself stays outside the
            // document.
            target.set(whenToCache);
        }
    }
    
    /**
     * Nils the "when-to-cache" element
     */
    public void setNilWhenToCache()
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.oracle.cie.domain.xml.configxb.XMLRegistryType.WhenToCache target = null;
            target = (com.oracle.cie.domain.xml.configxb.XMLRegistryType.WhenToCache)get_store().find_element_user(WHENTOCACHE$10, 0);
            if (target == null)
            {
                // The element is created when needed and then marked nil.
                target = (com.oracle.cie.domain.xml.configxb.XMLRegistryType.WhenToCache)get_store().add_element_user(WHENTOCACHE$10);
            }
            target.setNil();
        }
    }
    
    /**
     * Unsets the "when-to-cache" element
     */
    public void unsetWhenToCache()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removes the caching mode so getWhenToCache returns null afterwards.
            get_store().remove_element(WHENTOCACHE$10, 0);
        }
    }
    
    /**
     * Gets the "handle-entity-invalidation" element
     */
    public boolean getHandleEntityInvalidation()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // Unlike the other single-valued elements, this one has no nil accessors in this
            // class.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(HANDLEENTITYINVALIDATION$12, 0);
            if (target == null)
            {
                // Absence reads as false, the same as an explicit false, so
                // isSetHandleEntityInvalidation is the only way to tell the two apart.
                return false;
            }
            // The text follows xs:boolean rules, so "true" and "1" read as true and "false" and
            // "0" read as false.
            return target.getBooleanValue();
        }
    }
    
    /**
     * Gets (as xml) the "handle-entity-invalidation" element
     */
    public org.apache.xmlbeans.XmlBoolean xgetHandleEntityInvalidation()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlBoolean target = null;
            // Gives the typed XmlBoolean for the element, or null when it is absent.
            target = (org.apache.xmlbeans.XmlBoolean)get_store().find_element_user(HANDLEENTITYINVALIDATION$12, 0);
            return target;
        }
    }
    
    /**
     * True if has "handle-entity-invalidation" element
     */
    public boolean isSetHandleEntityInvalidation()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Presence test for the flag; an element holding false still counts as set.
            return get_store().count_elements(HANDLEENTITYINVALIDATION$12) != 0;
        }
    }
    
    /**
     * Sets the "handle-entity-invalidation" element
     */
    public void setHandleEntityInvalidation(boolean handleEntityInvalidation)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(HANDLEENTITYINVALIDATION$12, 0);
            if (target == null)
            {
                // Created when missing, so setting false adds an element that holds false rather
                // than removing it.
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(HANDLEENTITYINVALIDATION$12);
            }
            // The Java boolean is written as the element's xs:boolean text.
            target.setBooleanValue(handleEntityInvalidation);
        }
    }
    
    /**
     * Sets (as xml) the "handle-entity-invalidation" element
     */
    public void xsetHandleEntityInvalidation(org.apache.xmlbeans.XmlBoolean handleEntityInvalidation)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlBoolean target = null;
            target = (org.apache.xmlbeans.XmlBoolean)get_store().find_element_user(HANDLEENTITYINVALIDATION$12, 0);
            if (target == null)
            {
                // The element is created if needed before the XmlBoolean's value is copied in.
                target = (org.apache.xmlbeans.XmlBoolean)get_store().add_element_user(HANDLEENTITYINVALIDATION$12);
            }
            // Only the value is taken over; the argument object is not attached to the document.
            target.set(handleEntityInvalidation);
        }
    }
    
    /**
     * Unsets the "handle-entity-invalidation" element
     */
    public void unsetHandleEntityInvalidation()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // After removal, getHandleEntityInvalidation falls back to false and
            // isSetHandleEntityInvalidation returns false.
            get_store().remove_element(HANDLEENTITYINVALIDATION$12, 0);
        }
    }
    /**
     * An XML when-to-cache(@http://xmlns.oracle.com/weblogic/domain).
     *
     * This is an atomic type that is a restriction of com.oracle.cie.domain.xml.configxb.XMLRegistryType$WhenToCache.
     */
    public static class WhenToCacheImpl extends org.apache.xmlbeans.impl.values.JavaStringEnumerationHolderEx implements com.oracle.cie.domain.xml.configxb.XMLRegistryType.WhenToCache {
        
            /**
             * Fixed at 1, like the enclosing class, for a stable serialized form.
             */
            private static final long serialVersionUID = 1L;
        
        /**
         * Public entry point: passes the schema type on with the flag fixed to false.
         */
        public WhenToCacheImpl(org.apache.xmlbeans.SchemaType sType) {
            super(sType, false);
        }
        
        /**
         * Protected so subclasses can pass their own value of the base-class flag.
         */
        protected WhenToCacheImpl(org.apache.xmlbeans.SchemaType sType, boolean b) {
            super(sType, b);
        }
    }
}
