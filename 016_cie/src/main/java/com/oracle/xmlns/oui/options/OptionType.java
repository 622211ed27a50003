package com.oracle.xmlns.oui.options;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlList;
import javax.xml.bind.annotation.XmlType;

/**
 * A command-line option: its name, data type (BOOLEAN, STRING, INTEGER), the prefix of the Java
 * system property it sets, its default, the values it allows, the operations it belongs to (all
 * when none are named) and its help text.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "OptionType", propOrder = { "value" })
public class OptionType {

    protected List<String> value;
    @XmlAttribute(required = true)
    protected String name;
    @XmlAttribute
    protected String type;
    @XmlAttribute
    protected String prefix;
    @XmlAttribute(name = "default")
    protected String defaultValue;
    @XmlAttribute
    @XmlList
    protected List<String> operations;
    @XmlAttribute
    protected Boolean deprecated;
    @XmlAttribute
    protected String help;

    /**
     * @return the values the option allows (the live list; empty: any value).
     */
    public List<String> getValue() {
        if (value == null) {
            value = new ArrayList<String>();
        }
        return value;
    }

    public String getName() {
        return name;
    }

    public void setName(String v) {
        name = v;
    }

    public String getType() {
        return type;
    }

    public void setType(String v) {
        type = v;
    }

    public String getPrefix() {
        return prefix;
    }

    public void setPrefix(String v) {
        prefix = v;
    }

    public String getDefault() {
        return defaultValue;
    }

    public void setDefault(String v) {
        defaultValue = v;
    }

    /**
     * @return the operations the option belongs to (the live list; empty: all).
     */
    public List<String> getOperations() {
        if (operations == null) {
            operations = new ArrayList<String>();
        }
        return operations;
    }

    public boolean isDeprecated() {
        return deprecated != null && deprecated;
    }

    public void setDeprecated(Boolean v) {
        deprecated = v;
    }

    public String getHelp() {
        return help;
    }

    public void setHelp(String v) {
        help = v;
    }
}
