package com.oracle.cie.gdr.dao.pad;

import com.oracle.cie.common.dao.AbstractDataHandlerWrapper;
import com.oracle.cie.common.dao.IDataHandler;

/**
 * The artifact part of a patch artifact definition entry (a carb or feature set info): the base of the override entries.
 */
public class ArtifactInfo extends AbstractDataHandlerWrapper {

    public ArtifactInfo(IDataHandler dataHandler) {
        super(dataHandler);
    }
}
