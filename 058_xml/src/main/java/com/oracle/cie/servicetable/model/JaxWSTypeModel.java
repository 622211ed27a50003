package com.oracle.cie.servicetable.model;

import com.oracle.cie.common.dao.AbstractDataHandlerWrapper;
import com.oracle.cie.common.dao.IDataHandler;

/**
 * A jaxWS connection: its URLs and policies.
 */
public class JaxWSTypeModel extends AbstractDataHandlerWrapper {

    public JaxWSTypeModel(IDataHandler dataHandler) {
        super(dataHandler);
    }

    public URLTypeModel getUrls() {
        return getUrls(false);
    }

    /** @param create add the element when it is missing */
    public URLTypeModel getUrls(boolean create) {
        return getSingleOccuranceComplexValueWrapped("urls", URLTypeModel.class, create);
    }

    public JaxWSPoliciesTypeModel getPolicies() {
        return getPolicies(false);
    }

    /** @param create add the element when it is missing */
    public JaxWSPoliciesTypeModel getPolicies(boolean create) {
        return getSingleOccuranceComplexValueWrapped("jaxWSPolicies", JaxWSPoliciesTypeModel.class, create);
    }
}
