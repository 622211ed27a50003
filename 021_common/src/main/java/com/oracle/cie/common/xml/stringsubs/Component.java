/*
 * JAXB binding of component: a required id attribute and a list of group-ref elements. The list is
 * created when the getter is first called and is returned live. clone copies the list entry by
 * entry, so the copy's references can be changed without touching the original.
 */
package com.oracle.cie.common.xml.stringsubs;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * A component: the groups of substitutions that belong to it, by reference.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = { "groupRef" })
@XmlRootElement(name = "component")
public class Component implements Cloneable {

    @XmlElement(name = "group-ref")
    protected List<GroupRef> groupRef;
    @XmlAttribute(required = true)
    protected String id;

    /**
     * @return the group references (the live list).
     */
    public List<GroupRef> getGroupRef() {
        if (groupRef == null) {
            groupRef = new ArrayList<GroupRef>();
        }
        return this.groupRef;
    }

    public String getId() {
        return id;
    }

    public void setId(String value) {
        this.id = value;
    }

    @Override
    public Object clone() throws CloneNotSupportedException {
        Component clone = (Component) super.clone();
        // The copy still holds the original's list after super.clone. Clearing it makes
        // getGroupRef create a new list, so the loop does not add to the list it is reading.
        clone.groupRef = null;
        for (GroupRef ref : getGroupRef()) {
            clone.getGroupRef().add((GroupRef) ref.clone());
        }
        return clone;
    }
}
