package com.oracle.cie.gdr.dao.pad;

import com.oracle.cie.common.dao.IDataHandler;
import com.oracle.cie.common.dao.AbstractDataHandlerWrapper;
import com.oracle.cie.dependency.mgmt.DependencyManagementFactory;
import com.oracle.cie.gdr.helpers.PatchArtifactDefinitionHelper;

/**
 * The repository coordinates of a carb a patch artifact definition entry names (its base, patched or
 * released artifact).
 */
public class Artifact extends AbstractDataHandlerWrapper {

    public Artifact() {
        this(PatchArtifactDefinitionHelper.getInstance().create("artifact"));
    }

    public Artifact(IDataHandler dataHandler) {
        super(dataHandler);
    }

    public String getGroupId() {
        return getStringAttribute("groupId");
    }

    public void setGroupId(String groupId) {
        setAttribute("groupId", groupId);
    }

    public String getArtifactId() {
        return getStringAttribute("artifactId");
    }

    public void setArtifactId(String artifactId) {
        setAttribute("artifactId", artifactId);
    }

    public String getVersion() {
        return getStringAttribute("version");
    }

    public void setVersion(String version) {
        setAttribute("version", version);
    }

    /**
     * @return the repository artifact of these coordinates with the given type (extension)
     */
    public com.oracle.cie.dependency.mgmt.Artifact getArtifact(String type) {
        return DependencyManagementFactory.getInstance().getArtifact(getGroupId(), getArtifactId(), getVersion(), type);
    }

    @Override
    public String toString() {
        return getGroupId() + ":" + getArtifactId() + ":" + getVersion();
    }
}
