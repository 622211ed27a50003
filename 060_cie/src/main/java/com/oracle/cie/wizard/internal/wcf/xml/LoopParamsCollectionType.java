/*
 * Holds the param values of a loop as a list of strings, read from repeated param elements and
 * created lazily when first asked for.
 */
package com.oracle.cie.wizard.internal.wcf.xml;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for LoopParamsCollectionType complex type: the values a loop runs over.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "LoopParamsCollectionType", propOrder = {
    "params"
})
public class LoopParamsCollectionType {

    @XmlElement(name = "param")
    protected List<String> params;

    public List<String> getParams() {
        // Creates the list on first call so callers never get null.
        if (params == null) {
            params = new ArrayList<String>();
        }
        // Returns the live list, not a copy, so callers add params by changing it.
        return this.params;
    }
}
