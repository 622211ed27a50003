/*
 * Maps a target record onto five optional string child elements: id, cell, cluster, node and
 * server. Each child has the same set of accessors working on the live XML store: a getter and
 * setter on its text, x-variants on the typed XmlString node, an isSet test and an unset. Every
 * accessor takes the lock from monitor() and calls check_orphaned() before touching get_store(),
 * so a lookup and any add that follows it run as one step. Only the child at index 0 is ever
 * fetched, written or removed.
 */
package com.oracle.cie.domain.xml.was.jms.impl;

import com.oracle.cie.domain.xml.was.jms.TargetType;

import javax.xml.namespace.QName;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.SimpleValue;
import org.apache.xmlbeans.XmlString;
import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;

public class TargetTypeImpl extends XmlComplexContentImpl implements TargetType {

    private static final long serialVersionUID = 1L;

    /**
     * Passes the schema type straight to the base complex-content object; this class keeps no
     * state of its own beyond the static element names.
     */
    public TargetTypeImpl(SchemaType sType) {
        super(sType);
    }

    /**
     * Namespace-qualified name for every id lookup; an id element in any other namespace does not
     * match and stays invisible to these accessors.
     */
    private static final QName ID_QNAME = new QName("http://xmlns.oracle.com/cie/was/jms", "id");

    /**
     * Returns null when no id child exists; an id element with empty text gives an empty string
     * instead, so null means absent, not blank.
     */
    public String getId() {
        synchronized (monitor()) {
            // Fails fast if this object has been detached from its document, before any store
            // access is tried.
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue) get_store().find_element_user(ID_QNAME, 0);
            if (target == null) {
                return null;
            }
            return target.getStringValue();
        }
    }

    /**
     * Returns the id child node as the store holds it, typed as XmlString, or null when absent;
     * edits made through it change the document.
     */
    public XmlString xgetId() {
        synchronized (monitor()) {
            check_orphaned();
            XmlString target = null;
            target = (XmlString) get_store().find_element_user(ID_QNAME, 0);
            return target;
        }
    }

    /**
     * Counts every id child, so duplicates also report true even though getId reads only the
     * first.
     */
    public boolean isSetId() {
        synchronized (monitor()) {
            check_orphaned();
            return get_store().count_elements(ID_QNAME) != 0;
        }
    }

    /**
     * Find-or-create keeps one id child: setId("a") then setId("b") leaves a single id element
     * holding "b", not two elements.
     */
    public void setId(String id) {
        synchronized (monitor()) {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue) get_store().find_element_user(ID_QNAME, 0);
            if (target == null) {
                target = (SimpleValue) get_store().add_element_user(ID_QNAME);
            }
            target.setStringValue(id);
        }
    }

    /**
     * Same find-or-create as setId, but the value comes from the given XmlString through set()
     * rather than from a plain string.
     */
    public void xsetId(XmlString id) {
        synchronized (monitor()) {
            check_orphaned();
            XmlString target = null;
            target = (XmlString) get_store().find_element_user(ID_QNAME, 0);
            if (target == null) {
                target = (XmlString) get_store().add_element_user(ID_QNAME);
            }
            target.set(id);
        }
    }

    /**
     * Removes only index 0; if two id children existed, the second then moves to index 0 and getId
     * returns its text.
     */
    public void unsetId() {
        synchronized (monitor()) {
            check_orphaned();
            get_store().remove_element(ID_QNAME, 0);
        }
    }

    /**
     * Each property has its own constant, so cell, cluster, node and server are looked up
     * independently among the children.
     */
    private static final QName CELL_QNAME = new QName("http://xmlns.oracle.com/cie/was/jms", "cell");

    /**
     * Null here means no cell element; isSetCell answers the same presence question without
     * fetching any text.
     */
    public String getCell() {
        synchronized (monitor()) {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue) get_store().find_element_user(CELL_QNAME, 0);
            if (target == null) {
                return null;
            }
            return target.getStringValue();
        }
    }

    /**
     * Gives the typed cell node, for example to validate it as XmlString, or null when no cell
     * child exists.
     */
    public XmlString xgetCell() {
        synchronized (monitor()) {
            check_orphaned();
            XmlString target = null;
            target = (XmlString) get_store().find_element_user(CELL_QNAME, 0);
            return target;
        }
    }

    public boolean isSetCell() {
        synchronized (monitor()) {
            check_orphaned();
            return get_store().count_elements(CELL_QNAME) != 0;
        }
    }

    /**
     * The lookup and the possible add share one monitor, so two threads setting cell through these
     * accessors cannot both find nothing and each add a cell child.
     */
    public void setCell(String cell) {
        synchronized (monitor()) {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue) get_store().find_element_user(CELL_QNAME, 0);
            if (target == null) {
                target = (SimpleValue) get_store().add_element_user(CELL_QNAME);
            }
            target.setStringValue(cell);
        }
    }

    public void xsetCell(XmlString cell) {
        synchronized (monitor()) {
            check_orphaned();
            XmlString target = null;
            target = (XmlString) get_store().find_element_user(CELL_QNAME, 0);
            if (target == null) {
                target = (XmlString) get_store().add_element_user(CELL_QNAME);
            }
            target.set(cell);
        }
    }

    /**
     * After this, getCell returns null and isSetCell false, provided there was only one cell child
     * to begin with.
     */
    public void unsetCell() {
        synchronized (monitor()) {
            check_orphaned();
            get_store().remove_element(CELL_QNAME, 0);
        }
    }

    private static final QName CLUSTER_QNAME = new QName("http://xmlns.oracle.com/cie/was/jms", "cluster");

    /**
     * Reads the first cluster child's text; cluster does not depend on node or server, so any mix
     * of them may be present.
     */
    public String getCluster() {
        synchronized (monitor()) {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue) get_store().find_element_user(CLUSTER_QNAME, 0);
            if (target == null) {
                return null;
            }
            return target.getStringValue();
        }
    }

    public XmlString xgetCluster() {
        synchronized (monitor()) {
            check_orphaned();
            XmlString target = null;
            target = (XmlString) get_store().find_element_user(CLUSTER_QNAME, 0);
            return target;
        }
    }

    public boolean isSetCluster() {
        synchronized (monitor()) {
            check_orphaned();
            return get_store().count_elements(CLUSTER_QNAME) != 0;
        }
    }

    /**
     * Reuses an existing cluster child, so an update keeps its position among the siblings; only a
     * missing one is added.
     */
    public void setCluster(String cluster) {
        synchronized (monitor()) {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue) get_store().find_element_user(CLUSTER_QNAME, 0);
            if (target == null) {
                target = (SimpleValue) get_store().add_element_user(CLUSTER_QNAME);
            }
            target.setStringValue(cluster);
        }
    }

    public void xsetCluster(XmlString cluster) {
        synchronized (monitor()) {
            check_orphaned();
            XmlString target = null;
            target = (XmlString) get_store().find_element_user(CLUSTER_QNAME, 0);
            if (target == null) {
                target = (XmlString) get_store().add_element_user(CLUSTER_QNAME);
            }
            target.set(cluster);
        }
    }

    public void unsetCluster() {
        synchronized (monitor()) {
            check_orphaned();
            get_store().remove_element(CLUSTER_QNAME, 0);
        }
    }

    private static final QName NODE_QNAME = new QName("http://xmlns.oracle.com/cie/was/jms", "node");

    public String getNode() {
        synchronized (monitor()) {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue) get_store().find_element_user(NODE_QNAME, 0);
            if (target == null) {
                return null;
            }
            return target.getStringValue();
        }
    }

    public XmlString xgetNode() {
        synchronized (monitor()) {
            check_orphaned();
            XmlString target = null;
            target = (XmlString) get_store().find_element_user(NODE_QNAME, 0);
            return target;
        }
    }

    public boolean isSetNode() {
        synchronized (monitor()) {
            check_orphaned();
            return get_store().count_elements(NODE_QNAME) != 0;
        }
    }

    /**
     * With no node child yet, add_element_user creates it first and setStringValue then fills it;
     * otherwise the existing child's text is replaced.
     */
    public void setNode(String node) {
        synchronized (monitor()) {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue) get_store().find_element_user(NODE_QNAME, 0);
            if (target == null) {
                target = (SimpleValue) get_store().add_element_user(NODE_QNAME);
            }
            target.setStringValue(node);
        }
    }

    public void xsetNode(XmlString node) {
        synchronized (monitor()) {
            check_orphaned();
            XmlString target = null;
            target = (XmlString) get_store().find_element_user(NODE_QNAME, 0);
            if (target == null) {
                target = (XmlString) get_store().add_element_user(NODE_QNAME);
            }
            target.set(node);
        }
    }

    public void unsetNode() {
        synchronized (monitor()) {
            check_orphaned();
            get_store().remove_element(NODE_QNAME, 0);
        }
    }

    private static final QName SERVER_QNAME = new QName("http://xmlns.oracle.com/cie/was/jms", "server");

    public String getServer() {
        synchronized (monitor()) {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue) get_store().find_element_user(SERVER_QNAME, 0);
            if (target == null) {
                return null;
            }
            return target.getStringValue();
        }
    }

    public XmlString xgetServer() {
        synchronized (monitor()) {
            check_orphaned();
            XmlString target = null;
            target = (XmlString) get_store().find_element_user(SERVER_QNAME, 0);
            return target;
        }
    }

    public boolean isSetServer() {
        synchronized (monitor()) {
            check_orphaned();
            return get_store().count_elements(SERVER_QNAME) != 0;
        }
    }

    public void setServer(String server) {
        synchronized (monitor()) {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue) get_store().find_element_user(SERVER_QNAME, 0);
            if (target == null) {
                target = (SimpleValue) get_store().add_element_user(SERVER_QNAME);
            }
            target.setStringValue(server);
        }
    }

    public void xsetServer(XmlString server) {
        synchronized (monitor()) {
            check_orphaned();
            XmlString target = null;
            target = (XmlString) get_store().find_element_user(SERVER_QNAME, 0);
            if (target == null) {
                target = (XmlString) get_store().add_element_user(SERVER_QNAME);
            }
            target.set(server);
        }
    }

    /**
     * Removes the server child at index 0 under the shared monitor, so it cannot interleave with a
     * concurrent setServer on this object.
     */
    public void unsetServer() {
        synchronized (monitor()) {
            check_orphaned();
            get_store().remove_element(SERVER_QNAME, 0);
        }
    }
}
