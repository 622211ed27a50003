/*
 * Wraps one t3Policy element: policy-name is a simple child value, properties a single wrapped
 * child and required an attribute. The no-argument constructor makes a detached element in the
 * endpoint namespace, for building a new policy to put into a T3PoliciesTypeModel list.
 */
package com.oracle.cie.servicetable.model;

import com.oracle.cie.common.dao.AbstractDataHandlerWrapper;
import com.oracle.cie.common.dao.IDataHandler;

/**
 * One t3Policy: its policy-name, properties and required attribute.
 */
public class T3PolicyTypeModel extends AbstractDataHandlerWrapper {

    /** A new, detached t3Policy element. */
    public T3PolicyTypeModel() {
        super(ModelDocuments.create("t3Policy"));
    }

    public T3PolicyTypeModel(IDataHandler dataHandler) {
        super(dataHandler);
    }

    public String getPolicyName() {
        return getStringSimpleValue("policy-name");
    }

    public void setPolicyName(String policyName) {
        setSimpleValue("policy-name", policyName);
    }

    public PropertiesTypeModel getPropertiesTypeModel() {
        return getSingleOccuranceComplexValueWrapped("properties", PropertiesTypeModel.class);
    }

    public void setPropertiesTypeModel(PropertiesTypeModel properties) {
        setSingleOccuranceComplexValueWrapped("properties", properties);
    }

    public boolean isRequired() {
        return getBooleanAttribute("required");
    }

    /**
     * Stores the flag as the text true or false, which isRequired reads back through
     * getBooleanAttribute.
     */
    public void setRequired(boolean required) {
        setAttribute("required", Boolean.toString(required));
    }
}
