/*
 * JAXB binding of group: a required id, an optional mode, and file-entry, archive and
 * change-pair-ref children, written in that order. Each list is created on first access by its
 * getter and returned live. clone deep-copies all three lists through the entries' own clone
 * methods; for archives this reaches nested archives and members too. The mode enum constant is
 * shared, since it cannot change.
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
 * A substitution group: the files and archives it applies to, the change pairs it applies, and
 * its mode.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = { "fileEntry", "archive", "changePairRef" })
@XmlRootElement(name = "group")
public class Group implements Cloneable {

    @XmlElement(name = "file-entry")
    protected List<FileEntry> fileEntry;
    // No element name is given, so the field name "archive" is used, the same element that Archive
    // binds as root.
    protected List<Archive> archive;
    @XmlElement(name = "change-pair-ref")
    protected List<ChangePairRef> changePairRef;
    @XmlAttribute(required = true)
    protected String id;
    // Null when the attribute is absent; FORWARD is the only value ModeType defines.
    @XmlAttribute
    protected ModeType mode;

    /**
     * @return the file entries (the live list).
     */
    public List<FileEntry> getFileEntry() {
        if (fileEntry == null) {
            fileEntry = new ArrayList<FileEntry>();
        }
        return this.fileEntry;
    }

    /**
     * @return the archives (the live list).
     */
    public List<Archive> getArchive() {
        if (archive == null) {
            archive = new ArrayList<Archive>();
        }
        return this.archive;
    }

    /**
     * @return the change pair references (the live list).
     */
    public List<ChangePairRef> getChangePairRef() {
        if (changePairRef == null) {
            changePairRef = new ArrayList<ChangePairRef>();
        }
        return this.changePairRef;
    }

    public String getId() {
        return id;
    }

    public void setId(String value) {
        this.id = value;
    }

    /**
     * @return the mode, null when the group has none.
     */
    public ModeType getMode() {
        return mode;
    }

    public void setMode(ModeType value) {
        this.mode = value;
    }

    @Override
    public Object clone() throws CloneNotSupportedException {
        Group clone = (Group) super.clone();
        // Each list is nulled before copying so the clone's getter makes its own list. Otherwise
        // the clone would append into the original's list while iterating it.
        clone.fileEntry = null;
        for (FileEntry entry : getFileEntry()) {
            clone.getFileEntry().add((FileEntry) entry.clone());
        }
        clone.archive = null;
        for (Archive entry : getArchive()) {
            // Archive.clone copies recursively, so nested archives and members are not shared
            // either.
            clone.getArchive().add((Archive) entry.clone());
        }
        clone.changePairRef = null;
        for (ChangePairRef ref : getChangePairRef()) {
            clone.getChangePairRef().add((ChangePairRef) ref.clone());
        }
        return clone;
    }
}
