package com.oracle.cie.common.xml.difftreefilter;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * A diff tree filter: the rules that include elements in a diff and those that exclude them
 * (difftreefilter.xsd, type DiffTreeFilterType).
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "DiffTreeFilterType", propOrder = { "include", "exclude" })
public class DiffTreeFilterType {

    protected List<XmlDiffRuleType> include;
    protected List<XmlDiffRuleType> exclude;

    /**
     * @return the include rules (the live list).
     */
    public List<XmlDiffRuleType> getInclude() {
        if (include == null) {
            include = new ArrayList<XmlDiffRuleType>();
        }
        return include;
    }

    /**
     * @return the exclude rules (the live list).
     */
    public List<XmlDiffRuleType> getExclude() {
        if (exclude == null) {
            exclude = new ArrayList<XmlDiffRuleType>();
        }
        return exclude;
    }
}
