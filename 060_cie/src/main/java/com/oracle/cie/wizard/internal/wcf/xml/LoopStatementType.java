package com.oracle.cie.wizard.internal.wcf.xml;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for LoopStatementType complex type: the condition of a loop, held when its
 * evaluator class (an IEvaluator, asked with namespace) returns true, or when the workflow property named by property has the value
 * value.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "LoopStatementType")
public class LoopStatementType {

    @XmlAttribute
    protected String evaluator;
    @XmlAttribute
    protected String property;
    @XmlAttribute
    protected String value;
    @XmlAttribute
    protected String namespace;

    public String getEvaluator() {
        return evaluator;
    }

    public void setEvaluator(String value) {
        this.evaluator = value;
    }

    public String getProperty() {
        return property;
    }

    public void setProperty(String value) {
        this.property = value;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public String getNamespace() {
        return namespace;
    }

    public void setNamespace(String value) {
        this.namespace = value;
    }
}
