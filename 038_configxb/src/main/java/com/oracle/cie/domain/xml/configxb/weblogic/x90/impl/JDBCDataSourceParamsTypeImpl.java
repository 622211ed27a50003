/*
 * Maps one complex type of the jdbc-data-source namespace onto Java accessors over the Apache
 * XMLBeans element store, so callers read and edit the underlying XML directly. The repeated child
 * jndi-name gets list-style methods that work by zero-based index: get, set, nil, insert, add,
 * remove and size. Every other child is optional and single, read and written at index 0 and
 * removed by unset. Apart from the setters that delegate to generatedSetterHelperImpl, each
 * accessor takes the monitor() lock, calls check_orphaned and then works only on get_store(), so
 * the store is the one shared state and a value written through one method is what every other
 * method reads. Three nested classes hold the enumerated string values for scope, algorithm-type
 * and global-transactions-protocol.
 */
package com.oracle.cie.domain.xml.configxb.weblogic.x90.impl;

import com.oracle.cie.domain.xml.configxb.weblogic.j2ee.XsdPositiveIntegerType;
import com.oracle.cie.domain.xml.configxb.weblogic.x90.JDBCDataSourceParamsType;

import javax.xml.namespace.QName;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;

/**
 * An XML JDBCDataSourceParamsType(@http://xmlns.oracle.com/weblogic/jdbc-data-source).
 *
 * This is a complex type.
 */
public class JDBCDataSourceParamsTypeImpl extends XmlComplexContentImpl implements JDBCDataSourceParamsType
{
    /**
     * Fixed serialization version for this class; changing it makes instances serialized under the
     * old value fail to deserialize.
     */
    private static final long serialVersionUID = 1L;

    /**
     * Receives the schema type of this element and hands it to the base class, which keeps it for
     * the store; the casts in the accessors below to XmlString, TrueFalseType,
     * XsdPositiveIntegerType and the nested enum types depend on the store building children to
     * match that type.
     */
    public JDBCDataSourceParamsTypeImpl(SchemaType sType)
    {
        super(sType);
    }

    /**
     * Qualified names of the twelve child elements, all in one namespace; each store call below
     * finds children only by these names, so editing a local part quietly sends reads and writes
     * to a different element.
     */
    private static final QName JNDINAME$0 = new QName("http://xmlns.oracle.com/weblogic/jdbc-data-source", "jndi-name");
    private static final QName SCOPE$2 = new QName("http://xmlns.oracle.com/weblogic/jdbc-data-source", "scope");
    private static final QName ROWPREFETCH$4 = new QName("http://xmlns.oracle.com/weblogic/jdbc-data-source", "row-prefetch");
    private static final QName ROWPREFETCHSIZE$6 = new QName("http://xmlns.oracle.com/weblogic/jdbc-data-source", "row-prefetch-size");
    private static final QName STREAMCHUNKSIZE$8 = new QName("http://xmlns.oracle.com/weblogic/jdbc-data-source", "stream-chunk-size");
    private static final QName ALGORITHMTYPE$10 = new QName("http://xmlns.oracle.com/weblogic/jdbc-data-source", "algorithm-type");
    private static final QName DATASOURCELIST$12 = new QName("http://xmlns.oracle.com/weblogic/jdbc-data-source", "data-source-list");
    private static final QName CONNECTIONPOOLFAILOVERCALLBACKHANDLER$14 = new QName("http://xmlns.oracle.com/weblogic/jdbc-data-source", "connection-pool-failover-callback-handler");
    private static final QName FAILOVERREQUESTIFBUSY$16 = new QName("http://xmlns.oracle.com/weblogic/jdbc-data-source", "failover-request-if-busy");
    private static final QName GLOBALTRANSACTIONSPROTOCOL$18 = new QName("http://xmlns.oracle.com/weblogic/jdbc-data-source", "global-transactions-protocol");
    private static final QName KEEPCONNAFTERLOCALTX$20 = new QName("http://xmlns.oracle.com/weblogic/jdbc-data-source", "keep-conn-after-local-tx");
    private static final QName KEEPCONNAFTERGLOBALTX$22 = new QName("http://xmlns.oracle.com/weblogic/jdbc-data-source", "keep-conn-after-global-tx");

    /**
     * Gets array of all "jndi-name" elements
     */
    public String[] getJNDINameArray()
    {
        // The lock is held for the whole scan, so the list and the strings copied from it come
        // from one state of the store; check_orphaned first refuses to work on an object cut off
        // from its document.
        synchronized (monitor())
        {
            check_orphaned();
            java.util.List targetList = new java.util.ArrayList();
            // find_all_element_users fills targetList with the jndi-name children in document
            // order; when there are none, the method returns an empty array, not null.
            get_store().find_all_element_users(JNDINAME$0, targetList);
            String[] result = new String[targetList.size()];

            // The loop copies each element's text into a fresh String array, so writing into the
            // returned array does not change the document; for example children holding a, b and c
            // give the array {a, b, c}.
            int len = targetList.size();
            for ( int i = 0 ; i < len ; i++ )
                result[i] = ((org.apache.xmlbeans.SimpleValue)targetList.get(i)).getStringValue();

            return result;
        }
    }

    /**
     * Gets ith "jndi-name" element
     */
    public java.lang.String getJNDINameArray(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(JNDINAME$0, i);

            // find_element_user returns null when i is at or beyond the number of jndi-name
            // children, or negative in practice for a missing slot, and that null is turned into
            // IndexOutOfBoundsException instead of being returned.
            if (target == null)
                throw new IndexOutOfBoundsException();

            return target.getStringValue();
        }
    }

    /**
     * Gets (as xml) array of all "jndi-name" elements
     */
    public org.apache.xmlbeans.XmlString[] xgetJNDINameArray()
    {
        synchronized (monitor())
        {
            check_orphaned();
            java.util.List targetList = new java.util.ArrayList();
            get_store().find_all_element_users(JNDINAME$0, targetList);
            org.apache.xmlbeans.XmlString[] result = new org.apache.xmlbeans.XmlString[targetList.size()];

            // Unlike getJNDINameArray, toArray places the live XmlString elements themselves in
            // the result, so calling set or setNil on an entry edits the document in place.
            targetList.toArray(result);

            return result;
        }
    }

    /**
     * Gets (as xml) ith "jndi-name" element
     */
    public org.apache.xmlbeans.XmlString xgetJNDINameArray(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlString target = null;
            target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(JNDINAME$0, i);

            // The element object comes back live; a missing index throws in the same way as the
            // String getter.
            if (target == null)
                throw new IndexOutOfBoundsException();

            return target;
        }
    }

    /**
     * True if has nil ith "jndi-name" element
     */
    public boolean isNilJNDINameArray(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlString target = null;
            target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(JNDINAME$0, i);

            if (target == null)
                throw new IndexOutOfBoundsException();

            // Reports whether the element at i carries xsi:nil; a missing index throws instead of
            // returning false, which differs from isNilDataSourceList.
            return target.isNil();
        }
    }

    /**
     * Returns number of "jndi-name" element
     */
    public int sizeOfJNDINameArray()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Counts only jndi-name children, so other elements in the document do not shift the
            // size or the indexes used by the index methods.
            return get_store().count_elements(JNDINAME$0);
        }
    }

    /**
     * Sets array of all "jndi-name" element
     */
    public void setJNDINameArray(String[] jndiNameArray)
    {
        synchronized (monitor())
        {
            check_orphaned();
            // arraySetterHelper from the base class reshapes the run of jndi-name children to one
            // element per array entry in array order, so afterwards sizeOfJNDINameArray equals the
            // array length.
            arraySetterHelper(jndiNameArray, JNDINAME$0);
        }
    }

    /**
     * Sets ith "jndi-name" element
     */
    public void setJNDINameArray(int i, String jndiName)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(JNDINAME$0, i);

            // Overwrites an existing child only and never creates one, so i must be below
            // sizeOfJNDINameArray; to grow the list use insertJNDIName or addJNDIName.
            if (target == null)
                throw new IndexOutOfBoundsException();

            target.setStringValue(jndiName);
        }
    }

    /**
     * Sets (as xml) array of all "jndi-name" element
     */
    public void xsetJNDINameArray(org.apache.xmlbeans.XmlString[] jndiNameArray)
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Same helper as the String overload, but the entries are whole XmlString values, so a
            // nil entry stays nil instead of becoming text.
            arraySetterHelper(jndiNameArray, JNDINAME$0);
        }
    }

    /**
     * Sets (as xml) ith "jndi-name" element
     */
    public void xsetJNDINameArray(int i, org.apache.xmlbeans.XmlString jndiName)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlString target = null;
            target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(JNDINAME$0, i);

            if (target == null)
                throw new IndexOutOfBoundsException();

            // XmlObject.set copies the content of the argument into the element already in the
            // document; the argument object itself is not linked into the tree.
            target.set(jndiName);
        }
    }

    /**
     * Nils the ith "jndi-name" element
     */
    public void setNilJNDINameArray(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlString target = null;
            target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(JNDINAME$0, i);

            if (target == null)
                throw new IndexOutOfBoundsException();

            // Marks the existing element nil; like the other index setters, a missing index throws
            // and no element is added.
            target.setNil();
        }
    }

    /**
     * Inserts the value as the ith "jndi-name" element
     */
    public void insertJNDIName(int i, String jndiName)
    {
        synchronized (monitor())
        {
            check_orphaned();
            // insert_element_user creates a new child so that it sits at index i and later
            // children move up by one; inserting b at index 1 into [a, c] gives [a, b, c].
            org.apache.xmlbeans.SimpleValue target = (org.apache.xmlbeans.SimpleValue)get_store().insert_element_user(JNDINAME$0, i);
            target.setStringValue(jndiName);
        }
    }

    /**
     * Appends the value as the last "jndi-name" element
     */
    public void addJNDIName(String jndiName)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // The new child goes after the last jndi-name element, so its index equals the size
            // before the call; for example adding to a list of two puts the value at index 2.
            target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(JNDINAME$0);
            target.setStringValue(jndiName);
        }
    }

    /**
     * Inserts and returns a new empty value (as xml) as the ith "jndi-name" element
     */
    public org.apache.xmlbeans.XmlString insertNewJNDIName(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlString target = null;
            // The new element is returned empty, so the caller can set its text, copy a value in,
            // or nil it directly in the document.
            target = (org.apache.xmlbeans.XmlString)get_store().insert_element_user(JNDINAME$0, i);
            return target;
        }
    }

    /**
     * Appends and returns a new empty value (as xml) as the last "jndi-name" element
     */
    public org.apache.xmlbeans.XmlString addNewJNDIName()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlString target = null;
            // Same as insertNewJNDIName but always at the end, giving the caller an empty element
            // at index size minus one after the call.
            target = (org.apache.xmlbeans.XmlString)get_store().add_element_user(JNDINAME$0);
            return target;
        }
    }

    /**
     * Removes the ith "jndi-name" element
     */
    public void removeJNDIName(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removing the child at i moves every later jndi-name child down by one, so indexes
            // saved before the call no longer point at the same values.
            get_store().remove_element(JNDINAME$0, i);
        }
    }

    /**
     * Gets the "scope" element
     */
    public Scope.Enum getScope()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // Scope is single and optional: only index 0 is read, and an absent element yields
            // null rather than any default constant.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(SCOPE$2, 0);
            if (target == null)
            {
                return null;
            }
            // getEnumValue turns the stored text into the matching constant of the Scope
            // enumeration, which the cast relies on the nested ScopeImpl holder to provide.
            return (Scope.Enum)target.getEnumValue();
        }
    }

    /**
     * Gets (as xml) the "scope" element
     */
    public Scope xgetScope()
    {
        synchronized (monitor())
        {
            check_orphaned();
            Scope target = null;
            // Returns the live Scope element, or null when absent, without the enum conversion
            // done by getScope.
            target = (Scope)get_store().find_element_user(SCOPE$2, 0);
            return target;
        }
    }

    /**
     * True if has "scope" element
     */
    public boolean isSetScope()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Presence is decided by counting children, so an element that exists counts as set
            // whatever its content.
            return get_store().count_elements(SCOPE$2) != 0;
        }
    }

    /**
     * Sets the "scope" element
     */
    public void setScope(Scope.Enum scope)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(SCOPE$2, 0);
            // The existing element at index 0 is reused and one is appended only when there is
            // none, so repeated calls keep a single scope child.
            if (target == null)
            {
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(SCOPE$2);
            }
            target.setEnumValue(scope);
        }
    }

    /**
     * Sets (as xml) the "scope" element
     */
    public void xsetScope(Scope scope)
    {
        synchronized (monitor())
        {
            check_orphaned();
            Scope target = null;
            target = (Scope)get_store().find_element_user(SCOPE$2, 0);
            if (target == null)
            {
                target = (Scope)get_store().add_element_user(SCOPE$2);
            }
            // Copies the passed value's content into the element in the document, creating that
            // element first when the lookup found nothing.
            target.set(scope);
        }
    }

    /**
     * Unsets the "scope" element
     */
    public void unsetScope()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removes the element at index 0; afterwards isSetScope is false and getScope returns
            // null.
            get_store().remove_element(SCOPE$2, 0);
        }
    }

    /**
     * Gets the "row-prefetch" element
     */
    public com.oracle.cie.domain.xml.configxb.weblogic.x90.TrueFalseType getRowPrefetch()
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.oracle.cie.domain.xml.configxb.weblogic.x90.TrueFalseType target = null;
            target = (com.oracle.cie.domain.xml.configxb.weblogic.x90.TrueFalseType)get_store().find_element_user(ROWPREFETCH$4, 0);
            // The TrueFalseType returned is the child in the document, so changes made through it
            // land in the XML; null means the element is absent.
            if (target == null)
            {
                return null;
            }
            return target;
        }
    }

    /**
     * True if has "row-prefetch" element
     */
    public boolean isSetRowPrefetch()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // True as soon as one row-prefetch child exists, whatever value it holds.
            return get_store().count_elements(ROWPREFETCH$4) != 0;
        }
    }

    /**
     * Sets the "row-prefetch" element
     */
    public void setRowPrefetch(com.oracle.cie.domain.xml.configxb.weblogic.x90.TrueFalseType rowPrefetch)
    {
        // Delegates to the base class helper with index 0 and the singleton kind, which reuses the
        // child at index 0 or creates it; this method takes no monitor lock or orphan check of its
        // own before the call.
        generatedSetterHelperImpl(rowPrefetch, ROWPREFETCH$4, 0, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_SINGLETON);
    }

    /**
     * Appends and returns a new empty "row-prefetch" element
     */
    public com.oracle.cie.domain.xml.configxb.weblogic.x90.TrueFalseType addNewRowPrefetch()
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.oracle.cie.domain.xml.configxb.weblogic.x90.TrueFalseType target = null;
            // Appends without checking for an existing child; since the getter, setter and unset
            // all use index 0, a child added while one already exists is not the one they see.
            target = (com.oracle.cie.domain.xml.configxb.weblogic.x90.TrueFalseType)get_store().add_element_user(ROWPREFETCH$4);
            return target;
        }
    }

    /**
     * Unsets the "row-prefetch" element
     */
    public void unsetRowPrefetch()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removes only the child at index 0.
            get_store().remove_element(ROWPREFETCH$4, 0);
        }
    }

    /**
     * Gets the "row-prefetch-size" element
     */
    public XsdPositiveIntegerType getRowPrefetchSize()
    {
        synchronized (monitor())
        {
            check_orphaned();
            XsdPositiveIntegerType target = null;
            // Returns the live XsdPositiveIntegerType child, so reading its value reflects the
            // document and writing through it edits the document; null when absent.
            target = (XsdPositiveIntegerType)get_store().find_element_user(ROWPREFETCHSIZE$6, 0);
            if (target == null)
            {
                return null;
            }
            return target;
        }
    }

    /**
     * True if has "row-prefetch-size" element
     */
    public boolean isSetRowPrefetchSize()
    {
        synchronized (monitor())
        {
            check_orphaned();
            return get_store().count_elements(ROWPREFETCHSIZE$6) != 0;
        }
    }

    /**
     * Sets the "row-prefetch-size" element
     */
    public void setRowPrefetchSize(XsdPositiveIntegerType rowPrefetchSize)
    {
        // Same singleton helper as setRowPrefetch, targeting row-prefetch-size at index 0.
        generatedSetterHelperImpl(rowPrefetchSize, ROWPREFETCHSIZE$6, 0, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_SINGLETON);
    }

    /**
     * Appends and returns a new empty "row-prefetch-size" element
     */
    public XsdPositiveIntegerType addNewRowPrefetchSize()
    {
        synchronized (monitor())
        {
            check_orphaned();
            XsdPositiveIntegerType target = null;
            // Appends a new empty row-prefetch-size child even when one exists; the other
            // accessors for this element look only at index 0.
            target = (XsdPositiveIntegerType)get_store().add_element_user(ROWPREFETCHSIZE$6);
            return target;
        }
    }

    /**
     * Unsets the "row-prefetch-size" element
     */
    public void unsetRowPrefetchSize()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Drops the child at index 0, after which isSetRowPrefetchSize turns false if it was
            // the only one.
            get_store().remove_element(ROWPREFETCHSIZE$6, 0);
        }
    }

    /**
     * Gets the "stream-chunk-size" element
     */
    public XsdPositiveIntegerType getStreamChunkSize()
    {
        synchronized (monitor())
        {
            check_orphaned();
            XsdPositiveIntegerType target = null;
            // Only index 0 is consulted; null signals that stream-chunk-size is not present.
            target = (XsdPositiveIntegerType)get_store().find_element_user(STREAMCHUNKSIZE$8, 0);
            if (target == null)
            {
                return null;
            }
            return target;
        }
    }

    /**
     * True if has "stream-chunk-size" element
     */
    public boolean isSetStreamChunkSize()
    {
        synchronized (monitor())
        {
            check_orphaned();
            return get_store().count_elements(STREAMCHUNKSIZE$8) != 0;
        }
    }

    /**
     * Sets the "stream-chunk-size" element
     */
    public void setStreamChunkSize(XsdPositiveIntegerType streamChunkSize)
    {
        // Routed through the base class helper with the singleton kind, so an existing child at
        // index 0 is written rather than a new one appended.
        generatedSetterHelperImpl(streamChunkSize, STREAMCHUNKSIZE$8, 0, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_SINGLETON);
    }

    /**
     * Appends and returns a new empty "stream-chunk-size" element
     */
    public XsdPositiveIntegerType addNewStreamChunkSize()
    {
        synchronized (monitor())
        {
            check_orphaned();
            XsdPositiveIntegerType target = null;
            // Creates an empty stream-chunk-size child at the end, with no check for an existing
            // one.
            target = (XsdPositiveIntegerType)get_store().add_element_user(STREAMCHUNKSIZE$8);
            return target;
        }
    }

    /**
     * Unsets the "stream-chunk-size" element
     */
    public void unsetStreamChunkSize()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removes the child at index 0 only.
            get_store().remove_element(STREAMCHUNKSIZE$8, 0);
        }
    }

    /**
     * Gets the "algorithm-type" element
     */
    public AlgorithmType.Enum getAlgorithmType()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(ALGORITHMTYPE$10, 0);
            if (target == null)
            {
                return null;
            }
            // The stored text is mapped to an AlgorithmType.Enum constant through getEnumValue;
            // null is returned only when the element is absent.
            return (AlgorithmType.Enum)target.getEnumValue();
        }
    }

    /**
     * Gets (as xml) the "algorithm-type" element
     */
    public AlgorithmType xgetAlgorithmType()
    {
        synchronized (monitor())
        {
            check_orphaned();
            AlgorithmType target = null;
            // Returns the live AlgorithmType element for direct XML-level access, or null when
            // absent.
            target = (AlgorithmType)get_store().find_element_user(ALGORITHMTYPE$10, 0);
            return target;
        }
    }

    /**
     * True if has "algorithm-type" element
     */
    public boolean isSetAlgorithmType()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Counts algorithm-type children and reports true when at least one exists.
            return get_store().count_elements(ALGORITHMTYPE$10) != 0;
        }
    }

    /**
     * Sets the "algorithm-type" element
     */
    public void setAlgorithmType(AlgorithmType.Enum algorithmType)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(ALGORITHMTYPE$10, 0);
            if (target == null)
            {
                // Appends the element only when index 0 is empty, keeping algorithm-type a single
                // child.
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(ALGORITHMTYPE$10);
            }
            target.setEnumValue(algorithmType);
        }
    }

    /**
     * Sets (as xml) the "algorithm-type" element
     */
    public void xsetAlgorithmType(AlgorithmType algorithmType)
    {
        synchronized (monitor())
        {
            check_orphaned();
            AlgorithmType target = null;
            // Finds or creates the element at index 0, then copies the argument's content into it.
            target = (AlgorithmType)get_store().find_element_user(ALGORITHMTYPE$10, 0);
            if (target == null)
            {
                target = (AlgorithmType)get_store().add_element_user(ALGORITHMTYPE$10);
            }
            target.set(algorithmType);
        }
    }

    /**
     * Unsets the "algorithm-type" element
     */
    public void unsetAlgorithmType()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removes the element at index 0, so getAlgorithmType returns null afterwards when it
            // was the only one.
            get_store().remove_element(ALGORITHMTYPE$10, 0);
        }
    }

    /**
     * Gets the "data-source-list" element
     */
    public java.lang.String getDataSourceList()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(DATASOURCELIST$12, 0);
            if (target == null)
            {
                // Null comes back only when the element is absent; a present element marked nil is
                // not reported as null here, so use isNilDataSourceList to tell the two apart.
                return null;
            }
            return target.getStringValue();
        }
    }

    /**
     * Gets (as xml) the "data-source-list" element
     */
    public org.apache.xmlbeans.XmlString xgetDataSourceList()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlString target = null;
            // Returns the live XmlString, letting the caller inspect or change nil state and text
            // directly.
            target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(DATASOURCELIST$12, 0);
            return target;
        }
    }

    /**
     * True if has nil "data-source-list" element
     */
    public boolean isNilDataSourceList()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlString target = null;
            target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(DATASOURCELIST$12, 0);
            if (target == null)
            {
                // An absent element counts as not nil and gives false, whereas the indexed
                // jndi-name check throws for a missing index.
                return false;
            }
            return target.isNil();
        }
    }

    /**
     * True if has "data-source-list" element
     */
    public boolean isSetDataSourceList()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Presence check by count; a nil element still counts as set.
            return get_store().count_elements(DATASOURCELIST$12) != 0;
        }
    }

    /**
     * Sets the "data-source-list" element
     */
    public void setDataSourceList(java.lang.String dataSourceList)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(DATASOURCELIST$12, 0);
            if (target == null)
            {
                // Creates the element when it is missing, so calling the setter on an object
                // without data-source-list adds one.
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(DATASOURCELIST$12);
            }
            target.setStringValue(dataSourceList);
        }
    }

    /**
     * Sets (as xml) the "data-source-list" element
     */
    public void xsetDataSourceList(org.apache.xmlbeans.XmlString dataSourceList)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlString target = null;
            target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(DATASOURCELIST$12, 0);
            if (target == null)
            {
                // Finds or creates the element at index 0, then copies the given XmlString's
                // content into it.
                target = (org.apache.xmlbeans.XmlString)get_store().add_element_user(DATASOURCELIST$12);
            }
            target.set(dataSourceList);
        }
    }

    /**
     * Nils the "data-source-list" element
     */
    public void setNilDataSourceList()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlString target = null;
            target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(DATASOURCELIST$12, 0);
            if (target == null)
            {
                // The element is added first when missing, so after this call both
                // isSetDataSourceList and isNilDataSourceList return true.
                target = (org.apache.xmlbeans.XmlString)get_store().add_element_user(DATASOURCELIST$12);
            }
            target.setNil();
        }
    }

    /**
     * Unsets the "data-source-list" element
     */
    public void unsetDataSourceList()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removes the element at index 0; after that isNilDataSourceList returns false because
            // the element is absent.
            get_store().remove_element(DATASOURCELIST$12, 0);
        }
    }

    /**
     * Gets the "connection-pool-failover-callback-handler" element
     */
    public java.lang.String getConnectionPoolFailoverCallbackHandler()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(CONNECTIONPOOLFAILOVERCALLBACKHANDLER$14, 0);
            if (target == null)
            {
                // Returns null only for an absent element; a nil element must be detected with
                // isNilConnectionPoolFailoverCallbackHandler.
                return null;
            }
            return target.getStringValue();
        }
    }

    /**
     * Gets (as xml) the "connection-pool-failover-callback-handler" element
     */
    public org.apache.xmlbeans.XmlString xgetConnectionPoolFailoverCallbackHandler()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlString target = null;
            // Returns the live XmlString child, or null when the element is absent.
            target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(CONNECTIONPOOLFAILOVERCALLBACKHANDLER$14, 0);
            return target;
        }
    }

    /**
     * True if has nil "connection-pool-failover-callback-handler" element
     */
    public boolean isNilConnectionPoolFailoverCallbackHandler()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlString target = null;
            target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(CONNECTIONPOOLFAILOVERCALLBACKHANDLER$14, 0);
            if (target == null)
            {
                // An absent element gives false rather than an exception.
                return false;
            }
            return target.isNil();
        }
    }

    /**
     * True if has "connection-pool-failover-callback-handler" element
     */
    public boolean isSetConnectionPoolFailoverCallbackHandler()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // True when at least one child with this name exists, nil or not.
            return get_store().count_elements(CONNECTIONPOOLFAILOVERCALLBACKHANDLER$14) != 0;
        }
    }

    /**
     * Sets the "connection-pool-failover-callback-handler" element
     */
    public void setConnectionPoolFailoverCallbackHandler(java.lang.String connectionPoolFailoverCallbackHandler)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(CONNECTIONPOOLFAILOVERCALLBACKHANDLER$14, 0);
            if (target == null)
            {
                // Appends the element only when none exists at index 0, so the value is written
                // into a single child.
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(CONNECTIONPOOLFAILOVERCALLBACKHANDLER$14);
            }
            target.setStringValue(connectionPoolFailoverCallbackHandler);
        }
    }

    /**
     * Sets (as xml) the "connection-pool-failover-callback-handler" element
     */
    public void xsetConnectionPoolFailoverCallbackHandler(org.apache.xmlbeans.XmlString connectionPoolFailoverCallbackHandler)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlString target = null;
            target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(CONNECTIONPOOLFAILOVERCALLBACKHANDLER$14, 0);
            if (target == null)
            {
                // Same find-or-create step as the String setter, then a content copy from the
                // given XmlString.
                target = (org.apache.xmlbeans.XmlString)get_store().add_element_user(CONNECTIONPOOLFAILOVERCALLBACKHANDLER$14);
            }
            target.set(connectionPoolFailoverCallbackHandler);
        }
    }

    /**
     * Nils the "connection-pool-failover-callback-handler" element
     */
    public void setNilConnectionPoolFailoverCallbackHandler()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlString target = null;
            target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(CONNECTIONPOOLFAILOVERCALLBACKHANDLER$14, 0);
            if (target == null)
            {
                // Creates the element when missing before marking it nil, so afterwards the
                // element is both set and nil.
                target = (org.apache.xmlbeans.XmlString)get_store().add_element_user(CONNECTIONPOOLFAILOVERCALLBACKHANDLER$14);
            }
            target.setNil();
        }
    }

    /**
     * Unsets the "connection-pool-failover-callback-handler" element
     */
    public void unsetConnectionPoolFailoverCallbackHandler()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removes the element at index 0, after which the String getter returns null.
            get_store().remove_element(CONNECTIONPOOLFAILOVERCALLBACKHANDLER$14, 0);
        }
    }

    /**
     * Gets the "failover-request-if-busy" element
     */
    public com.oracle.cie.domain.xml.configxb.weblogic.x90.TrueFalseType getFailoverRequestIfBusy()
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.oracle.cie.domain.xml.configxb.weblogic.x90.TrueFalseType target = null;
            target = (com.oracle.cie.domain.xml.configxb.weblogic.x90.TrueFalseType)get_store().find_element_user(FAILOVERREQUESTIFBUSY$16, 0);
            if (target == null)
            {
                // Null means failover-request-if-busy is absent; otherwise the live child at index
                // 0 is returned.
                return null;
            }
            return target;
        }
    }

    /**
     * True if has "failover-request-if-busy" element
     */
    public boolean isSetFailoverRequestIfBusy()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Counts failover-request-if-busy children and reports whether any exist.
            return get_store().count_elements(FAILOVERREQUESTIFBUSY$16) != 0;
        }
    }

    /**
     * Sets the "failover-request-if-busy" element
     */
    public void setFailoverRequestIfBusy(com.oracle.cie.domain.xml.configxb.weblogic.x90.TrueFalseType failoverRequestIfBusy)
    {
        // Singleton helper call at index 0, with no lock or orphan check taken in this method
        // itself.
        generatedSetterHelperImpl(failoverRequestIfBusy, FAILOVERREQUESTIFBUSY$16, 0, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_SINGLETON);
    }

    /**
     * Appends and returns a new empty "failover-request-if-busy" element
     */
    public com.oracle.cie.domain.xml.configxb.weblogic.x90.TrueFalseType addNewFailoverRequestIfBusy()
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.oracle.cie.domain.xml.configxb.weblogic.x90.TrueFalseType target = null;
            // Appends an empty child without looking for an existing one, while the other
            // accessors for this element read index 0 only.
            target = (com.oracle.cie.domain.xml.configxb.weblogic.x90.TrueFalseType)get_store().add_element_user(FAILOVERREQUESTIFBUSY$16);
            return target;
        }
    }

    /**
     * Unsets the "failover-request-if-busy" element
     */
    public void unsetFailoverRequestIfBusy()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removes the child at index 0 only.
            get_store().remove_element(FAILOVERREQUESTIFBUSY$16, 0);
        }
    }

    /**
     * Gets the "global-transactions-protocol" element
     */
    public GlobalTransactionsProtocol.Enum getGlobalTransactionsProtocol()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(GLOBALTRANSACTIONSPROTOCOL$18, 0);
            if (target == null)
            {
                return null;
            }
            // Converts the stored text to a GlobalTransactionsProtocol.Enum constant; an absent
            // element yields null.
            return (GlobalTransactionsProtocol.Enum)target.getEnumValue();
        }
    }

    /**
     * Gets (as xml) the "global-transactions-protocol" element
     */
    public GlobalTransactionsProtocol xgetGlobalTransactionsProtocol()
    {
        synchronized (monitor())
        {
            check_orphaned();
            GlobalTransactionsProtocol target = null;
            // Returns the live GlobalTransactionsProtocol element, or null when absent.
            target = (GlobalTransactionsProtocol)get_store().find_element_user(GLOBALTRANSACTIONSPROTOCOL$18, 0);
            return target;
        }
    }

    /**
     * True if has "global-transactions-protocol" element
     */
    public boolean isSetGlobalTransactionsProtocol()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Presence test by count of global-transactions-protocol children.
            return get_store().count_elements(GLOBALTRANSACTIONSPROTOCOL$18) != 0;
        }
    }

    /**
     * Sets the "global-transactions-protocol" element
     */
    public void setGlobalTransactionsProtocol(GlobalTransactionsProtocol.Enum globalTransactionsProtocol)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(GLOBALTRANSACTIONSPROTOCOL$18, 0);
            if (target == null)
            {
                // Adds the element only when index 0 is empty, so the enum value always lands in a
                // single child.
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(GLOBALTRANSACTIONSPROTOCOL$18);
            }
            target.setEnumValue(globalTransactionsProtocol);
        }
    }

    /**
     * Sets (as xml) the "global-transactions-protocol" element
     */
    public void xsetGlobalTransactionsProtocol(GlobalTransactionsProtocol globalTransactionsProtocol)
    {
        synchronized (monitor())
        {
            check_orphaned();
            GlobalTransactionsProtocol target = null;
            target = (GlobalTransactionsProtocol)get_store().find_element_user(GLOBALTRANSACTIONSPROTOCOL$18, 0);
            if (target == null)
            {
                // Finds or creates the element at index 0 and copies the argument's content into
                // it.
                target = (GlobalTransactionsProtocol)get_store().add_element_user(GLOBALTRANSACTIONSPROTOCOL$18);
            }
            target.set(globalTransactionsProtocol);
        }
    }

    /**
     * Unsets the "global-transactions-protocol" element
     */
    public void unsetGlobalTransactionsProtocol()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removes the element at index 0, so the enum getter returns null afterwards when it
            // was the only one.
            get_store().remove_element(GLOBALTRANSACTIONSPROTOCOL$18, 0);
        }
    }

    /**
     * Gets the "keep-conn-after-local-tx" element
     */
    public com.oracle.cie.domain.xml.configxb.weblogic.x90.TrueFalseType getKeepConnAfterLocalTx()
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.oracle.cie.domain.xml.configxb.weblogic.x90.TrueFalseType target = null;
            target = (com.oracle.cie.domain.xml.configxb.weblogic.x90.TrueFalseType)get_store().find_element_user(KEEPCONNAFTERLOCALTX$20, 0);
            if (target == null)
            {
                // Null means keep-conn-after-local-tx is absent; otherwise the live child at index
                // 0 is returned.
                return null;
            }
            return target;
        }
    }

    /**
     * True if has "keep-conn-after-local-tx" element
     */
    public boolean isSetKeepConnAfterLocalTx()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // True when any keep-conn-after-local-tx child exists.
            return get_store().count_elements(KEEPCONNAFTERLOCALTX$20) != 0;
        }
    }

    /**
     * Sets the "keep-conn-after-local-tx" element
     */
    public void setKeepConnAfterLocalTx(com.oracle.cie.domain.xml.configxb.weblogic.x90.TrueFalseType keepConnAfterLocalTx)
    {
        // Same singleton delegation as the other TrueFalseType setters, targeting
        // keep-conn-after-local-tx at index 0.
        generatedSetterHelperImpl(keepConnAfterLocalTx, KEEPCONNAFTERLOCALTX$20, 0, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_SINGLETON);
    }

    /**
     * Appends and returns a new empty "keep-conn-after-local-tx" element
     */
    public com.oracle.cie.domain.xml.configxb.weblogic.x90.TrueFalseType addNewKeepConnAfterLocalTx()
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.oracle.cie.domain.xml.configxb.weblogic.x90.TrueFalseType target = null;
            // Appends a new empty child even if one already exists; reads and writes elsewhere use
            // only index 0.
            target = (com.oracle.cie.domain.xml.configxb.weblogic.x90.TrueFalseType)get_store().add_element_user(KEEPCONNAFTERLOCALTX$20);
            return target;
        }
    }

    /**
     * Unsets the "keep-conn-after-local-tx" element
     */
    public void unsetKeepConnAfterLocalTx()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removes the child at index 0 only.
            get_store().remove_element(KEEPCONNAFTERLOCALTX$20, 0);
        }
    }

    /**
     * Gets the "keep-conn-after-global-tx" element
     */
    public com.oracle.cie.domain.xml.configxb.weblogic.x90.TrueFalseType getKeepConnAfterGlobalTx()
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.oracle.cie.domain.xml.configxb.weblogic.x90.TrueFalseType target = null;
            target = (com.oracle.cie.domain.xml.configxb.weblogic.x90.TrueFalseType)get_store().find_element_user(KEEPCONNAFTERGLOBALTX$22, 0);
            if (target == null)
            {
                // Null means keep-conn-after-global-tx is absent; otherwise the live child at
                // index 0 is returned.
                return null;
            }
            return target;
        }
    }

    /**
     * True if has "keep-conn-after-global-tx" element
     */
    public boolean isSetKeepConnAfterGlobalTx()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // True when any keep-conn-after-global-tx child exists.
            return get_store().count_elements(KEEPCONNAFTERGLOBALTX$22) != 0;
        }
    }

    /**
     * Sets the "keep-conn-after-global-tx" element
     */
    public void setKeepConnAfterGlobalTx(com.oracle.cie.domain.xml.configxb.weblogic.x90.TrueFalseType keepConnAfterGlobalTx)
    {
        // Singleton delegation at index 0 for keep-conn-after-global-tx, with no lock taken in
        // this method.
        generatedSetterHelperImpl(keepConnAfterGlobalTx, KEEPCONNAFTERGLOBALTX$22, 0, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_SINGLETON);
    }

    /**
     * Appends and returns a new empty "keep-conn-after-global-tx" element
     */
    public com.oracle.cie.domain.xml.configxb.weblogic.x90.TrueFalseType addNewKeepConnAfterGlobalTx()
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.oracle.cie.domain.xml.configxb.weblogic.x90.TrueFalseType target = null;
            // Appends a new empty child without checking for an existing one.
            target = (com.oracle.cie.domain.xml.configxb.weblogic.x90.TrueFalseType)get_store().add_element_user(KEEPCONNAFTERGLOBALTX$22);
            return target;
        }
    }

    /**
     * Unsets the "keep-conn-after-global-tx" element
     */
    public void unsetKeepConnAfterGlobalTx()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removes the child at index 0 only.
            get_store().remove_element(KEEPCONNAFTERGLOBALTX$22, 0);
        }
    }
    /**
     * An XML scope(@http://xmlns.oracle.com/weblogic/jdbc-data-source).
     *
     * This is an atomic type that is a restriction of com.oracle.cie.domain.xml.configxb.weblogic.x90.JDBCDataSourceParamsType$Scope.
     */
    public static class ScopeImpl extends org.apache.xmlbeans.impl.values.JavaStringEnumerationHolderEx implements Scope
    {
        private static final long serialVersionUID = 1L;

        /**
         * Holds one scope value as a string limited to the schema's enumeration; the base class
         * maps between that text and the Scope.Enum constants used by getScope and setScope. This
         * public constructor passes false as the base class flag.
         */
        public ScopeImpl(org.apache.xmlbeans.SchemaType sType)
        {
            super(sType, false);
        }

        /**
         * Passes the caller's flag through to the base class unchanged; being protected, it is
         * reachable only from subclasses and this package.
         */
        protected ScopeImpl(org.apache.xmlbeans.SchemaType sType, boolean b)
        {
            super(sType, b);
        }
    }
    /**
     * An XML algorithm-type(@http://xmlns.oracle.com/weblogic/jdbc-data-source).
     *
     * This is an atomic type that is a restriction of com.oracle.cie.domain.xml.configxb.weblogic.x90.JDBCDataSourceParamsType$AlgorithmType.
     */
    public static class AlgorithmTypeImpl extends org.apache.xmlbeans.impl.values.JavaStringEnumerationHolderEx implements AlgorithmType
    {
        private static final long serialVersionUID = 1L;

        /**
         * Holds one algorithm-type value; the base class converts between its text and the
         * AlgorithmType.Enum constants read by getAlgorithmType. The public constructor fixes the
         * base class flag to false.
         */
        public AlgorithmTypeImpl(org.apache.xmlbeans.SchemaType sType)
        {
            super(sType, false);
        }

        /**
         * Forwards the given flag to the base class as is, for subclasses and same-package code.
         */
        protected AlgorithmTypeImpl(org.apache.xmlbeans.SchemaType sType, boolean b)
        {
            super(sType, b);
        }
    }
    /**
     * An XML global-transactions-protocol(@http://xmlns.oracle.com/weblogic/jdbc-data-source).
     *
     * This is an atomic type that is a restriction of com.oracle.cie.domain.xml.configxb.weblogic.x90.JDBCDataSourceParamsType$GlobalTransactionsProtocol.
     */
    public static class GlobalTransactionsProtocolImpl extends org.apache.xmlbeans.impl.values.JavaStringEnumerationHolderEx implements GlobalTransactionsProtocol
    {
        private static final long serialVersionUID = 1L;

        /**
         * Holds one global-transactions-protocol value; the base class maps its text to and from
         * the GlobalTransactionsProtocol.Enum constants. The public constructor passes false as
         * the base class flag.
         */
        public GlobalTransactionsProtocolImpl(org.apache.xmlbeans.SchemaType sType)
        {
            super(sType, false);
        }

        /**
         * Forwards the caller's flag to the base class unchanged; protected, so only subclasses
         * and this package can call it.
         */
        protected GlobalTransactionsProtocolImpl(org.apache.xmlbeans.SchemaType sType, boolean b)
        {
            super(sType, b);
        }
    }
}
