package com.oracle.cie.common.dao;

/**
 * A typed view over one element held by a data handler.
 */
public interface IDataHandlerWrapper {

    /**
     * @return the data handler of the wrapped element.
     */
    IDataHandler getDataHandler();
}
