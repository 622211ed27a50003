package com.oracle.cie.servicetable.model;

import com.oracle.cie.common.dao.AbstractDataHandlerWrapper;
import com.oracle.cie.common.dao.IDataHandler;

/**
 * The connection of an endpoint: a t3 or a jaxWS element.
 */
public class ConnectionTypeModel extends AbstractDataHandlerWrapper {

    public ConnectionTypeModel(IDataHandler dataHandler) {
        super(dataHandler);
    }

    public T3TypeModel getT3() {
        return getT3(false);
    }

    /** @param create add the element when it is missing */
    public T3TypeModel getT3(boolean create) {
        return getSingleOccuranceComplexValueWrapped("t3", T3TypeModel.class, create);
    }

    public JaxWSTypeModel getJaxWS() {
        return getJaxWS(false);
    }

    /** @param create add the element when it is missing */
    public JaxWSTypeModel getJaxWS(boolean create) {
        return getSingleOccuranceComplexValueWrapped("jaxWS", JaxWSTypeModel.class, create);
    }
}
