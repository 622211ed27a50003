/*
 * Exposes the repeated nodeName child elements of a node group member as a list of strings kept in
 * the XmlBeans store. Every accessor takes the object's monitor lock and checks that the object is
 * still attached to its document before it touches the store, so readers and writers of one
 * document see a consistent element list. The plain-string methods read and write text through
 * SimpleValue. The x-prefixed twins hand out or fill the live XmlString elements, so later changes
 * to those objects change the document. Indexes count only nodeName elements, in document order,
 * starting at 0.
 */
package com.oracle.cie.domain.xml.was.cell.impl;

import com.oracle.cie.domain.xml.was.cell.NodeGroupMemberType;

import java.util.ArrayList;
import java.util.List;

import javax.xml.namespace.QName;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.SimpleValue;
import org.apache.xmlbeans.XmlString;
import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;

/**
 * An XML nodeGroupMemberType(@http://xmlns.oracle.com/cie/was/cell).
 *
 * This is a complex type.
 */
public class NodeGroupMemberTypeImpl extends XmlComplexContentImpl implements NodeGroupMemberType {
    private static final long serialVersionUID = 1L;

    public NodeGroupMemberTypeImpl(SchemaType sType) {
        super(sType);
    }

    /**
     * Qualified name that selects the nodeName children in the store; every method here matches
     * elements only by this namespace and local name.
     */
    private static final QName NODE_NAME = new QName("http://xmlns.oracle.com/cie/was/cell", "nodeName");

    /**
     * Gets array of all "nodeName" elements
     */
    @Override
    public String[] getNodeNameArray() {
        synchronized (monitor()) {
            check_orphaned();
            // The store fills this list with the matching element objects in document order, and
            // each is then read as text, so a member with no nodeName children yields an empty
            // array rather than null.
            List targetList = new ArrayList();
            get_store().find_all_element_users(NODE_NAME, targetList);
            String[] result = new String[targetList.size()];
            int len = targetList.size();
            for (int i = 0; i < len; i++) {
                result[i] = ((SimpleValue) targetList.get(i)).getStringValue();
            }
            return result;
        }
    }

    /**
     * Gets ith "nodeName" element
     */
    @Override
    public String getNodeNameArray(int i) {
        synchronized (monitor()) {
            check_orphaned();
            SimpleValue target = null;
            // Index i counts only nodeName elements: for a member holding two names, an i of 2
            // finds nothing, and the null check below turns that into an exception instead of
            // returning null.
            target = (SimpleValue) get_store().find_element_user(NODE_NAME, i);
            if (target == null) {
                throw new IndexOutOfBoundsException();
            }
            return target.getStringValue();
        }
    }

    /**
     * Gets (as xml) array of all "nodeName" elements
     */
    @Override
    public XmlString[] xgetNodeNameArray() {
        synchronized (monitor()) {
            check_orphaned();
            List targetList = new ArrayList();
            get_store().find_all_element_users(NODE_NAME, targetList);
            XmlString[] result = new XmlString[targetList.size()];
            // The returned XmlString objects are the live elements, not copies of their text, so
            // setting one later edits the document.
            targetList.toArray(result);
            return result;
        }
    }

    /**
     * Gets (as xml) ith "nodeName" element
     */
    @Override
    public XmlString xgetNodeNameArray(int i) {
        synchronized (monitor()) {
            check_orphaned();
            XmlString target = null;
            target = (XmlString) get_store().find_element_user(NODE_NAME, i);
            if (target == null) {
                throw new IndexOutOfBoundsException();
            }
            return target;
        }
    }

    /**
     * Returns number of "nodeName" element
     */
    @Override
    public int sizeOfNodeNameArray() {
        synchronized (monitor()) {
            check_orphaned();
            // Counts the matching elements directly without building a list, which makes it the
            // cheap way to bound an index before calling the indexed getters and setters.
            return get_store().count_elements(NODE_NAME);
        }
    }

    /**
     * Sets array of all "nodeName" element
     */
    @Override
    public void setNodeNameArray(String[] nodeNameArray) {
        synchronized (monitor()) {
            check_orphaned();
            // The helper replaces the whole set of nodeName elements with the given values in
            // order, so an empty array leaves no nodeName children.
            arraySetterHelper(nodeNameArray, NODE_NAME);
        }
    }

    /**
     * Sets ith "nodeName" element
     */
    @Override
    public void setNodeNameArray(int i, String nodeName) {
        synchronized (monitor()) {
            check_orphaned();
            SimpleValue target = null;
            // Only an existing element can be overwritten; this setter never grows the list, so a
            // new position needs insertNodeName or addNodeName.
            target = (SimpleValue) get_store().find_element_user(NODE_NAME, i);
            if (target == null) {
                throw new IndexOutOfBoundsException();
            }
            target.setStringValue(nodeName);
        }
    }

    /**
     * Sets (as xml) array of all "nodeName" element
     */
    @Override
    public void xsetNodeNameArray(XmlString[] nodeNameArray) {
        synchronized (monitor()) {
            check_orphaned();
            arraySetterHelper(nodeNameArray, NODE_NAME);
        }
    }

    /**
     * Sets (as xml) ith "nodeName" element
     */
    @Override
    public void xsetNodeNameArray(int i, XmlString nodeName) {
        synchronized (monitor()) {
            check_orphaned();
            XmlString target = null;
            target = (XmlString) get_store().find_element_user(NODE_NAME, i);
            if (target == null) {
                throw new IndexOutOfBoundsException();
            }
            // Copies the given value's content into the existing element rather than placing the
            // passed object itself in the document.
            target.set(nodeName);
        }
    }

    /**
     * Inserts the value as the ith "nodeName" element
     */
    @Override
    public void insertNodeName(int i, String nodeName) {
        synchronized (monitor()) {
            check_orphaned();
            SimpleValue target =
                (SimpleValue) get_store().insert_element_user(NODE_NAME, i);
            target.setStringValue(nodeName);
        }
    }

    /**
     * Appends the value as the last "nodeName" element
     */
    @Override
    public void addNodeName(String nodeName) {
        synchronized (monitor()) {
            check_orphaned();
            SimpleValue target = null;
            // Appends after the last nodeName, so the new value ends up at the highest index,
            // sizeOfNodeNameArray() minus one.
            target = (SimpleValue) get_store().add_element_user(NODE_NAME);
            target.setStringValue(nodeName);
        }
    }

    /**
     * Inserts and returns a new empty value (as xml) as the ith "nodeName" element
     */
    @Override
    public XmlString insertNewNodeName(int i) {
        synchronized (monitor()) {
            check_orphaned();
            XmlString target = null;
            // The element is returned empty so the caller can fill it as XML; until then it stays
            // in the document with no text.
            target = (XmlString) get_store().insert_element_user(NODE_NAME, i);
            return target;
        }
    }

    /**
     * Appends and returns a new empty value (as xml) as the last "nodeName" element
     */
    @Override
    public XmlString addNewNodeName() {
        synchronized (monitor()) {
            check_orphaned();
            XmlString target = null;
            target = (XmlString) get_store().add_element_user(NODE_NAME);
            return target;
        }
    }

    /**
     * Removes the ith "nodeName" element
     */
    @Override
    public void removeNodeName(int i) {
        synchronized (monitor()) {
            check_orphaned();
            // Later nodeName elements shift down by one index after a removal: removing index 0
            // twice from [a, b, c] leaves [c].
            get_store().remove_element(NODE_NAME, i);
        }
    }
}
