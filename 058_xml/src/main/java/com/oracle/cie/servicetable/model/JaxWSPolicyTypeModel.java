/*
 * Wraps one jaxWSPolicy element: policy-name is a simple child value, properties a single wrapped
 * child and required an attribute. The no-argument constructor makes a detached element in the
 * endpoint namespace, for building a new policy to put into a JaxWSPoliciesTypeModel list.
 */
package com.oracle.cie.servicetable.model;

import com.oracle.cie.common.dao.AbstractDataHandlerWrapper;
import com.oracle.cie.common.dao.IDataHandler;

/**
 * One jaxWSPolicy: its policy-name, properties and required attribute.
 */
public class JaxWSPolicyTypeModel extends AbstractDataHandlerWrapper {

    /** A new, detached jaxWSPolicy element. */
    public JaxWSPolicyTypeModel() {
        super(ModelDocuments.create("jaxWSPolicy"));
    }

    public JaxWSPolicyTypeModel(IDataHandler dataHandler) {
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

    public void setRequired(boolean required) {
        // Stores the flag as the text true or false, which isRequired reads back through
        // getBooleanAttribute.
        setAttribute("required", Boolean.toString(required));
    }
}
