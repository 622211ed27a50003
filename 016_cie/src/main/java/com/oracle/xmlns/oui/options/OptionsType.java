/*
 * Holds the root of an options file as JAXB binds it: the operations, options, unique groups and
 * dependent groups, kept in the schema order that propOrder gives, plus two root attributes. Each
 * list getter creates its list on its first call and returns that list live. Callers add entries
 * by changing the returned list, since there are no list setters.
 */
package com.oracle.xmlns.oui.options;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * The options of the installer's command line: operations, options and option groups.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "OptionsType", propOrder = { "operation", "option", "uniqueGroup", "dependentGroup" })
public class OptionsType {

    protected List<OperationType> operation;
    protected List<OptionType> option;
    @XmlElement(name = "unique-group")
    protected List<GroupType> uniqueGroup;
    @XmlElement(name = "dependent-group")
    protected List<GroupType> dependentGroup;
    // A nullable Boolean, so an absent attribute stays null; isCaseSensitive reads null as false.
    @XmlAttribute(name = "case-sensitive")
    protected Boolean caseSensitive;
    @XmlAttribute(name = "default-operation")
    protected String defaultOperation;

    public List<OperationType> getOperation() {
        if (operation == null) {
            operation = new ArrayList<OperationType>();
        }
        return operation;
    }

    public List<OptionType> getOption() {
        if (option == null) {
            option = new ArrayList<OptionType>();
        }
        return option;
    }

    public List<GroupType> getUniqueGroup() {
        if (uniqueGroup == null) {
            uniqueGroup = new ArrayList<GroupType>();
        }
        return uniqueGroup;
    }

    public List<GroupType> getDependentGroup() {
        if (dependentGroup == null) {
            dependentGroup = new ArrayList<GroupType>();
        }
        return dependentGroup;
    }

    public boolean isCaseSensitive() {
        return caseSensitive != null && caseSensitive;
    }

    public void setCaseSensitive(Boolean v) {
        caseSensitive = v;
    }

    // Null when the file names no default operation; nothing here checks the value against the
    // listed operations.
    public String getDefaultOperation() {
        return defaultOperation;
    }

    public void setDefaultOperation(String v) {
        defaultOperation = v;
    }
}
