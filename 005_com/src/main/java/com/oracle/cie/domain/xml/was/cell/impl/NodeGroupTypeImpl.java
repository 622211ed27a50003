/*
 * Gives a node group access to its single members child, which holds the node names, on top of
 * what BaseTypeImpl provides. Reads and appends take the monitor lock and check that the object is
 * still attached, while the setter goes through the base-class helper.
 */
package com.oracle.cie.domain.xml.was.cell.impl;

import com.oracle.cie.domain.xml.was.cell.NodeGroupMemberType;
import com.oracle.cie.domain.xml.was.cell.NodeGroupType;

import javax.xml.namespace.QName;

import org.apache.xmlbeans.SchemaType;

/**
 * An XML nodeGroupType(@http://xmlns.oracle.com/cie/was/cell).
 *
 * This is a complex type.
 */
public class NodeGroupTypeImpl extends BaseTypeImpl implements NodeGroupType {
    private static final long serialVersionUID = 1L;

    public NodeGroupTypeImpl(SchemaType sType) {
        super(sType);
    }

    /**
     * Name of the members child element, always looked up at position 0 because the accessors
     * treat it as a single element.
     */
    private static final QName MEMBERS =
        new QName("http://xmlns.oracle.com/cie/was/cell", "members");

    /**
     * Gets the "members" element
     */
    @Override
    public NodeGroupMemberType getMembers() {
        synchronized (monitor()) {
            check_orphaned();
            NodeGroupMemberType target = null;
            // Returns null rather than throwing when no members element exists yet, so callers
            // must check the result or create one with addNewMembers.
            target = (NodeGroupMemberType) get_store().find_element_user(MEMBERS, 0);
            if (target == null) {
                return null;
            }
            return target;
        }
    }

    /**
     * Sets the "members" element
     */
    @Override
    public void setMembers(NodeGroupMemberType members) {
        // Writes at position 0 through the base-class helper and takes no lock in this method.
        generatedSetterHelperImpl(members, MEMBERS, 0, (short) 1);
    }

    /**
     * Appends and returns a new empty "members" element
     */
    @Override
    public NodeGroupMemberType addNewMembers() {
        synchronized (monitor()) {
            check_orphaned();
            NodeGroupMemberType target = null;
            // Appends without removing an existing members element, so if one is already present
            // getMembers keeps returning the first.
            target = (NodeGroupMemberType) get_store().add_element_user(MEMBERS);
            return target;
        }
    }
}
