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

    public Artifact getBaseArtifact() {
        return getSingleOccuranceComplexValueWrapped("base-artifact", Artifact.class);
    }

    public void setBaseArtifact(Artifact artifact) {
        setSingleOccuranceComplexValueWrapped("base-artifact", artifact);
    }

    public Artifact getPatchedArtifact() {
        return getSingleOccuranceComplexValueWrapped("patched-artifact", Artifact.class);
    }

    public void setPatchedArtifact(Artifact artifact) {
        setSingleOccuranceComplexValueWrapped("patched-artifact", artifact);
    }

    /**
     * @return the artifact as released (the diff's xml changes are checked against it), or null
     */
    public Artifact getReleasedArtifact() {
        return getSingleOccuranceComplexValueWrapped("released-artifact", Artifact.class);
    }
}
