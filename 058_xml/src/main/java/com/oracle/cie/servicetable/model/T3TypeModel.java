package com.oracle.cie.servicetable.model;

import com.oracle.cie.common.dao.AbstractDataHandlerWrapper;
import com.oracle.cie.common.dao.IDataHandler;

/**
 * A t3 connection: its URLs and policies.
 */
public class T3TypeModel extends AbstractDataHandlerWrapper {

    public T3TypeModel(IDataHandler dataHandler) {
        super(dataHandler);
    }

    public URLTypeModel getUrls() {
        return getUrls(false);
    }

    /** @param create add the element when it is missing */
    public URLTypeModel getUrls(boolean create) {
        return getSingleOccuranceComplexValueWrapped("urls", URLTypeModel.class, create);
    }

    public T3PoliciesTypeModel getPolicies() {
        return getPolicies(false);
    }

    /** @param create add the element when it is missing */
    public T3PoliciesTypeModel getPolicies(boolean create) {
        return getSingleOccuranceComplexValueWrapped("t3Policies", T3PoliciesTypeModel.class, create);
    }
}
