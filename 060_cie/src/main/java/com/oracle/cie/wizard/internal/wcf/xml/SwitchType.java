package com.oracle.cie.wizard.internal.wcf.xml;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for SwitchType complex type: runs the first of its branches that is taken.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "SwitchType", propOrder = {
    "branches"
})
public class SwitchType
    extends KeywordEntryType
{

    @XmlElement(name = "branch", required = true)
    protected List<BranchType> branches;

    public List<BranchType> getBranches() {
        if (branches == null) {
            branches = new ArrayList<BranchType>();
        }
        return this.branches;
    }
}
