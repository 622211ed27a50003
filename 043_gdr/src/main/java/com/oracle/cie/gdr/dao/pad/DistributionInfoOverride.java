package com.oracle.cie.gdr.dao.pad;

import com.oracle.cie.common.dao.IDataHandler;

/**
 * A "distribution-info" entry of a patch artifact definition: the XML diff filter of a distribution document.
 */
public class DistributionInfoOverride extends ArtifactInfoXmlOverride {

    public DistributionInfoOverride(IDataHandler dataHandler) {
        super(dataHandler);
    }
}
