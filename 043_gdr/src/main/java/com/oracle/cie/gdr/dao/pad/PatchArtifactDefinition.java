/*
 * Wraps a patch-artifact-def element that holds three lists of override entries (carb-info,
 * featureset-info, distribution-info), one prereq-info child, and attributes for base bug,
 * platform, release, strategy, bundle details and the overlay and native flags. Every getter reads
 * from and every setter writes to the element on each call, so the wrapper holds no state beyond
 * the handler. Only baseBug, platform and release can be set at construction, and the rest are set
 * afterwards.
 */
package com.oracle.cie.gdr.dao.pad;

import com.oracle.cie.common.dao.AbstractDataHandlerWrapper;
import com.oracle.cie.common.dao.IDataHandler;
import com.oracle.cie.gdr.helpers.PatchArtifactDefinitionHelper;

import java.util.List;

public class PatchArtifactDefinition extends AbstractDataHandlerWrapper {

    public PatchArtifactDefinition() {
        this(PatchArtifactDefinitionHelper.getInstance().create("patch-artifact-def"));
    }

    public PatchArtifactDefinition(String baseBug,
                                   String platform,
                                   String release) {
        // Creates the same kind of element as the no-argument constructor directly, rather than
        // chaining to it, and then writes baseBug, platform and release.
        this(PatchArtifactDefinitionHelper.getInstance().create("patch-artifact-def"));
        setBaseBug(baseBug);
        setPlatform(platform);
        setRelease(release);
    }


    public PatchArtifactDefinition(IDataHandler dataHandler) {
        super(dataHandler);
    }

    public List<ArtifactInfoOverride> getCarbInfos() {
        // Every carb-info child is wrapped as ArtifactInfoOverride, while the setter accepts a
        // list of any ArtifactInfoXmlOverride subtype, such as FeatureInfoOverride.
        return getComplexValueWrappedList("carb-info", ArtifactInfoOverride.class);
    }

    public void setCarbInfos(List<? extends ArtifactInfoXmlOverride> artifactInfos) {
        setComplexValueWrappedList("carb-info", artifactInfos);
    }

    public List<FeatureInfoOverride> getFeatureSetInfos() {
        return getComplexValueWrappedList("featureset-info", FeatureInfoOverride.class);
    }

    public void setFeatureSetInfos(List<FeatureInfoOverride> featureInfos) {
        setComplexValueWrappedList("featureset-info", featureInfos);
    }

    public List<DistributionInfoOverride> getDistributionInfos() {
        return getComplexValueWrappedList("distribution-info", DistributionInfoOverride.class);
    }

    public void setDistributionInfos(List<DistributionInfoOverride> distributionInfos) {
        setComplexValueWrappedList("distribution-info", distributionInfos);
    }

    public PrereqInfo getPrereqInfo() {
        return getSingleOccuranceComplexValueWrapped("prereq-info", PrereqInfo.class);
    }

    public void setPrereqInfo(PrereqInfo prereqInfo) {
        setSingleOccuranceComplexValueWrapped("prereq-info", prereqInfo);
    }

    public String getBaseBug() {
        return getStringAttribute("baseBug");
    }

    public void setBaseBug(String baseBug) {
        setAttribute("baseBug", baseBug);
    }

    public void setRelease(String release) {
        setAttribute("release", release);
    }

    /**
     * No constructor here sets the bundle attributes, so they are written only through these three
     * setters.
     */
    public void setBundleBaseBug(String baseBug) {
        setAttribute("bundleBaseBug", baseBug);
    }

    public void setBundleRelease(String release) {
        setAttribute("bundleRelease", release);
    }

    public void setBundlePlatform(String platform) {
        setAttribute("bundlePlatform", platform);
    }

    public void setOverlayPatch(boolean overlay) {
        // Stored as a boolean attribute, unlike nativePatch, which is stored as a string.
        setAttribute("overlayPatch", overlay);
    }

    public String getRelease() {
        return getStringAttribute("release");
    }

    public void setPlatform(String platform) {
        setAttribute("platform", platform);
    }

    public String getStrategy() {
        return getStringAttribute("strategy");
    }

    public String getPlatform() {
        return getStringAttribute("platform");
    }

    public String getBundleBaseBug() {
        return getStringAttribute("bundleBaseBug");
    }

    public String getBundleRelease() {
        return getStringAttribute("bundleRelease");
    }

    public String getBundlePlatform() {
        return getStringAttribute("bundlePlatform");
    }

    /**
     * Determine whether this is a native patch or not ("true" or "false").
     */
    public void setNativePatch(String nativePatch) {
        setAttribute("nativePatch", nativePatch);
    }

    public void setStrategy(String strategy) {
        setAttribute("strategy", strategy);
    }
}
