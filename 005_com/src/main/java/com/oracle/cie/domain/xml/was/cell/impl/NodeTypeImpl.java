/*
 * Reads and writes two optional children of a node, a hostName string and a nodeAgent element, on
 * top of BaseTypeImpl. Each child is handled as a single element at position 0. Getters return
 * null when the child is absent, isSet methods test presence by counting, setters fill the
 * existing element or create it, and unset methods remove it. Every store access except the
 * nodeAgent setter happens under the object's monitor lock, after a check that the object is still
 * attached to its document.
 */
package com.oracle.cie.domain.xml.was.cell.impl;

import com.oracle.cie.domain.xml.was.cell.NodeAgentType;
import com.oracle.cie.domain.xml.was.cell.NodeType;

import javax.xml.namespace.QName;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.SimpleValue;
import org.apache.xmlbeans.XmlString;

/**
 * An XML nodeType(@http://xmlns.oracle.com/cie/was/cell).
 *
 * This is a complex type.
 */
public class NodeTypeImpl extends BaseTypeImpl implements NodeType {
    private static final long serialVersionUID = 1L;

    public NodeTypeImpl(SchemaType sType) {
        super(sType);
    }

    /**
     * Namespace-qualified names used to find each child in the store; position 0 is the one read
     * or changed by every accessor below.
     */
    private static final QName HOST_NAME =
        new QName("http://xmlns.oracle.com/cie/was/cell", "hostName");
    private static final QName NODE_AGENT =
        new QName("http://xmlns.oracle.com/cie/was/cell", "nodeAgent");

    /**
     * Gets the "hostName" element
     */
    @Override
    public String getHostName() {
        synchronized (monitor()) {
            check_orphaned();
            SimpleValue target = null;
            // A missing hostName yields null, while a present but empty one yields an empty
            // string; isSetHostName tests for absence without reading the text.
            target = (SimpleValue) get_store().find_element_user(HOST_NAME, 0);
            if (target == null) {
                return null;
            }
            return target.getStringValue();
        }
    }

    /**
     * Gets (as xml) the "hostName" element
     */
    @Override
    public XmlString xgetHostName() {
        synchronized (monitor()) {
            check_orphaned();
            XmlString target = null;
            // Unlike getHostName this returns the live XmlString, or null when the element is
            // absent, with no exception in either case.
            target = (XmlString) get_store().find_element_user(HOST_NAME, 0);
            return target;
        }
    }

    /**
     * True if has "hostName" element
     */
    @Override
    public boolean isSetHostName() {
        synchronized (monitor()) {
            check_orphaned();
            // Presence is tested by count, so a count above one still reports true even though the
            // accessors only see the first element.
            return get_store().count_elements(HOST_NAME) != 0;
        }
    }

    /**
     * Sets the "hostName" element
     */
    @Override
    public void setHostName(String hostName) {
        synchronized (monitor()) {
            check_orphaned();
            SimpleValue target = null;
            // Reuses the first existing hostName and adds one only when none exists, so repeated
            // calls never create duplicates.
            target = (SimpleValue) get_store().find_element_user(HOST_NAME, 0);
            if (target == null) {
                target = (SimpleValue) get_store().add_element_user(HOST_NAME);
            }
            target.setStringValue(hostName);
        }
    }

    /**
     * Sets (as xml) the "hostName" element
     */
    @Override
    public void xsetHostName(XmlString hostName) {
        synchronized (monitor()) {
            check_orphaned();
            XmlString target = null;
            target = (XmlString) get_store().find_element_user(HOST_NAME, 0);
            if (target == null) {
                target = (XmlString) get_store().add_element_user(HOST_NAME);
            }
            // Copies the value's content into the target rather than inserting the given object
            // into the document.
            target.set(hostName);
        }
    }

    /**
     * Unsets the "hostName" element
     */
    @Override
    public void unsetHostName() {
        synchronized (monitor()) {
            check_orphaned();
            // Removes only the first hostName, so when exactly one existed isSetHostName returns
            // false afterwards.
            get_store().remove_element(HOST_NAME, 0);
        }
    }

    /**
     * Gets the "nodeAgent" element
     */
    @Override
    public NodeAgentType getNodeAgent() {
        synchronized (monitor()) {
            check_orphaned();
            NodeAgentType target = null;
            target = (NodeAgentType) get_store().find_element_user(NODE_AGENT, 0);
            if (target == null) {
                return null;
            }
            return target;
        }
    }

    /**
     * True if has "nodeAgent" element
     */
    @Override
    public boolean isSetNodeAgent() {
        synchronized (monitor()) {
            check_orphaned();
            return get_store().count_elements(NODE_AGENT) != 0;
        }
    }

    /**
     * Sets the "nodeAgent" element
     */
    @Override
    public void setNodeAgent(NodeAgentType nodeAgent) {
        // Writes at position 0 through the base-class helper and takes no lock in this method,
        // unlike the hostName setters.
        generatedSetterHelperImpl(nodeAgent, NODE_AGENT, 0, (short) 1);
    }

    /**
     * Appends and returns a new empty "nodeAgent" element
     */
    @Override
    public NodeAgentType addNewNodeAgent() {
        synchronized (monitor()) {
            check_orphaned();
            NodeAgentType target = null;
            // Appends even if a nodeAgent already exists, and getNodeAgent still returns the first
            // one, so replacing an agent goes through setNodeAgent.
            target = (NodeAgentType) get_store().add_element_user(NODE_AGENT);
            return target;
        }
    }

    /**
     * Unsets the "nodeAgent" element
     */
    @Override
    public void unsetNodeAgent() {
        synchronized (monitor()) {
            check_orphaned();
            // Removes only the first nodeAgent element.
            get_store().remove_element(NODE_AGENT, 0);
        }
    }
}
