package com.oracle.cie.wizard.internal.wcf.xml;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlElements;
import javax.xml.bind.annotation.XmlSeeAlso;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for EntrySequenceType complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "EntrySequenceType", propOrder = {
    "entries"
})
@XmlSeeAlso({
    // Listing these subclasses makes a JAXB context built from this class also bind them, so the
    // branch and target forms can be read and written.
    TargetType.class,
    BranchType.class
})
public class EntrySequenceType {

    // When reading, the element name picks the concrete class. When writing, each item's runtime
    // class picks the element name. List order is kept as document order, so mixed entries keep
    // their sequence.
    @XmlElements({
        @XmlElement(name = "continue", type = ContinueType.class),
        @XmlElement(name = "loop", type = LoopType.class),
        @XmlElement(name = "task", type = GenericTaskType.class),
        @XmlElement(name = "ui-task", type = UITaskType.class),
        @XmlElement(name = "break", type = BreakType.class),
        @XmlElement(name = "include", type = IncludeType.class),
        @XmlElement(name = "switch", type = SwitchType.class)
    })
    protected List<EntryType> entries;

    /**
     * Gets the value of the entries property.
     * 
     * <p>This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the entries property.
     * 
     * <p>For example, to add a new item, do as follows:
     * <pre>
     *    getEntries().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link ContinueType }
     * {@link LoopType }
     * {@link GenericTaskType }
     * {@link UITaskType }
     * {@link BreakType }
     * {@link IncludeType }
     * {@link SwitchType }
     * 
     * 
     */
    public List<EntryType> getEntries() {
        // The list is created lazily, so this getter never returns null. An absent sequence and an
        // empty one both read as an empty list.
        if (entries == null) {
            entries = new ArrayList<EntryType>();
        }
        return entries;
    }

}
