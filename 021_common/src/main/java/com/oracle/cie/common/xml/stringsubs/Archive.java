/*
 * JAXB binding of the archive element: a required name attribute, then nested archive elements and
 * member-entry elements, in that order. The lists are created on first access, and their getters
 * hand back the lists themselves, so callers add entries directly. clone gives the copy its own
 * lists of cloned entries, so editing the copy leaves the original alone.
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
 * An archive whose members (and nested archives) the substitutions of a group apply to.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = { "archive", "memberEntry" })
@XmlRootElement(name = "archive")
public class Archive implements Cloneable {

    // Nested archives; their own nested archives make the structure recursive.
    protected List<Archive> archive;
    @XmlElement(name = "member-entry")
    protected List<MemberEntry> memberEntry;
    @XmlAttribute(required = true)
    protected String name;

    /**
     * @return the nested archives (the live list).
     */
    public List<Archive> getArchive() {
        if (archive == null) {
            archive = new ArrayList<Archive>();
        }
        return this.archive;
    }

    /**
     * @return the members (the live list).
     */
    public List<MemberEntry> getMemberEntry() {
        if (memberEntry == null) {
            memberEntry = new ArrayList<MemberEntry>();
        }
        return this.memberEntry;
    }

    public String getName() {
        return name;
    }

    public void setName(String value) {
        this.name = value;
    }

    @Override
    public Object clone() throws CloneNotSupportedException {
        Archive clone = (Archive) super.clone();
        // After super.clone the copy shares this archive's list. Nulling it makes the getter
        // create a fresh one. Without that, the loop would add to the same list it iterates over.
        clone.archive = null;
        for (Archive nested : getArchive()) {
            clone.getArchive().add((Archive) nested.clone());
        }
        clone.memberEntry = null;
        for (MemberEntry member : getMemberEntry()) {
            // Each member is copied through its own clone rather than shared.
            clone.getMemberEntry().add((MemberEntry) member.clone());
        }
        return clone;
    }
}
