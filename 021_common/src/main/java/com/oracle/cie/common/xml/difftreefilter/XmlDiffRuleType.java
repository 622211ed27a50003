package com.oracle.cie.common.xml.difftreefilter;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAnyElement;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlType;

import org.w3c.dom.Element;

/**
 * One rule: an element to match (by name, with the text a simple element must have or the
 * attribute values a complex element must have) and, optionally, the one attribute of the
 * matched elements that the rule is about (difftreefilter.xsd, type XmlDiffRuleType).
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "XmlDiffRuleType", propOrder = { "any" })
public class XmlDiffRuleType {

    @XmlAnyElement
    protected Element any;

    @XmlAttribute(name = "attribute")
    protected String attribute;

    public Element getAny() {
        return any;
    }

    public void setAny(Element value) {
        any = value;
    }

    public String getAttribute() {
        return attribute;
    }

    public void setAttribute(String value) {
        attribute = value;
    }
}
