/*
 * Wraps a feature-info-override element, adding an associated-component string attribute to the
 * inherited XML diff filter and reading and writing it straight through the element.
 */
package com.oracle.cie.gdr.dao.pad;

import com.oracle.cie.common.dao.IDataHandler;
import com.oracle.cie.gdr.helpers.PatchArtifactDefinitionHelper;

public class FeatureInfoOverride extends ArtifactInfoXmlOverride {

    public FeatureInfoOverride() {
        this(PatchArtifactDefinitionHelper.getInstance().create("feature-info-override"));
    }

    public FeatureInfoOverride(IDataHandler dataHandler) {
        super(dataHandler);
    }

    public String getAssociatedComponent() {
        return getStringAttribute("associated-component");
    }

    public void setAssociatedComponent(String associatedComponent) {
        setAttribute("associated-component", associatedComponent);
    }

}
