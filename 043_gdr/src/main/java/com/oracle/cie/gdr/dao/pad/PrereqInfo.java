package com.oracle.cie.gdr.dao.pad;

import com.oracle.cie.common.dao.AbstractDataHandlerWrapper;
import com.oracle.cie.common.dao.IDataHandler;

/**
 * The "prereq-info" of a patch artifact definition: the prerequisites of the patch.
 */
public class PrereqInfo extends AbstractDataHandlerWrapper {

    public PrereqInfo(IDataHandler dataHandler) {
        super(dataHandler);
    }
}
