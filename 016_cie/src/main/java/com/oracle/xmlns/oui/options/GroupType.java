package com.oracle.xmlns.oui.options;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlType;

/**
 * A named group of options: mutually exclusive ones (unique-group) or ones that must be given
 * together (dependent-group).
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "GroupType", propOrder = { "member" })
public class GroupType {

    protected List<String> member;
    @XmlAttribute(required = true)
    protected String name;

    /**
     * @return the option names of the group (the live list).
     */
    public List<String> getMember() {
        if (member == null) {
            member = new ArrayList<String>();
        }
        return member;
    }

    public String getName() {
        return name;
    }

    public void setName(String v) {
        name = v;
    }
}
