/*
 * Exposes the jaxWSPolicy children of a jaxWSPolicies element as a list of JaxWSPolicyTypeModel
 * wrappers, read and replaced as a whole.
 */
package com.oracle.cie.servicetable.model;

import com.oracle.cie.common.dao.AbstractDataHandlerWrapper;
import com.oracle.cie.common.dao.IDataHandler;

import java.util.List;

/**
 * The jaxWSPolicy elements of a jaxWS connection.
 */
public class JaxWSPoliciesTypeModel extends AbstractDataHandlerWrapper {

    public JaxWSPoliciesTypeModel(IDataHandler dataHandler) {
        super(dataHandler);
    }

    public List<JaxWSPolicyTypeModel> getPolicyList() {
        return getComplexValueWrappedList("jaxWSPolicy", JaxWSPolicyTypeModel.class);
    }

    /**
     * New entries can be built with JaxWSPolicyTypeModel's no-argument constructor before they are
     * passed in here.
     */
    public void setPolicyList(List<JaxWSPolicyTypeModel> policies) {
        setComplexValueWrappedList("jaxWSPolicy", policies);
    }
}
