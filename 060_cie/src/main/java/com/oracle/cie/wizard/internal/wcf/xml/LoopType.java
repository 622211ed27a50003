package com.oracle.cie.wizard.internal.wcf.xml;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for LoopType complex type: runs its body once for each of its params (setting
 * the workflow property var to the param), or, with a while statement, as long as the
 * statement holds.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "LoopType", propOrder = {
    "params",
    "statement",
    "body"
})
public class LoopType
    extends KeywordEntryType
{

    protected LoopParamsCollectionType params;
    @XmlElement(name = "while")
    protected LoopStatementType statement;
    @XmlElement(name = "do", required = true)
    protected EntrySequenceType body;
    @XmlAttribute
    protected String var;

    public LoopParamsCollectionType getParams() {
        return params;
    }

    public void setParams(LoopParamsCollectionType value) {
        this.params = value;
    }

    public LoopStatementType getStatement() {
        return statement;
    }

    public void setStatement(LoopStatementType value) {
        this.statement = value;
    }

    public EntrySequenceType getBody() {
        return body;
    }

    public void setBody(EntrySequenceType value) {
        this.body = value;
    }

    public String getVar() {
        return var;
    }

    public void setVar(String value) {
        this.var = value;
    }
}
