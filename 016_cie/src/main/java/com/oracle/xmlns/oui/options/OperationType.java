package com.oracle.xmlns.oui.options;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlType;

/**
 * An operation: a command-line option that selects what the installer does, and the context it
 * may run in.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "OperationType")
public class OperationType {

    @XmlAttribute(required = true)
    protected String name;
    @XmlAttribute
    protected ContextEnum context;
    @XmlAttribute
    protected String help;

    public String getName() {
        return name;
    }

    public void setName(String value) {
        name = value;
    }

    /**
     * @return the context, ALL when none is given.
     */
    public ContextEnum getContext() {
        return context == null ? ContextEnum.ALL : context;
    }

    public void setContext(ContextEnum value) {
        context = value;
    }

    public String getHelp() {
        return help;
    }

    public void setHelp(String value) {
        help = value;
    }
}
