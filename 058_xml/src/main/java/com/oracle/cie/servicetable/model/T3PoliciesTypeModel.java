/*
 * Exposes the t3Policy children of a t3Policies element as a list of T3PolicyTypeModel wrappers,
 * read and replaced as a whole.
 */
package com.oracle.cie.servicetable.model;

import com.oracle.cie.common.dao.AbstractDataHandlerWrapper;
import com.oracle.cie.common.dao.IDataHandler;

import java.util.List;

/**
 * The t3Policy elements of a t3 connection.
 */
public class T3PoliciesTypeModel extends AbstractDataHandlerWrapper {

    public T3PoliciesTypeModel(IDataHandler dataHandler) {
        super(dataHandler);
    }

    public List<T3PolicyTypeModel> getPolicyList() {
        return getComplexValueWrappedList("t3Policy", T3PolicyTypeModel.class);
    }

    /**
     * New entries can be built with T3PolicyTypeModel's no-argument constructor before they are
     * passed in here.
     */
    public void setPolicyList(List<T3PolicyTypeModel> policies) {
        setComplexValueWrappedList("t3Policy", policies);
    }
}
