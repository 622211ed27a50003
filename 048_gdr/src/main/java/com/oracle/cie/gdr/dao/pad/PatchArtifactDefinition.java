/*
 * Models the patch-artifact-def record of a patch. Scalar attributes give the base bug, platform,
 * release and strategy, plus a separate bundle base bug, release and platform. Child elements hold
 * lists of carb, feature-set and distribution overrides, along with single prereq-info and
 * bug-list children. Each accessor maps to one attribute or element name on the handler from
 * PatchArtifactDefinitionHelper, so a getter and setter pair only round-trips when both use the
 * same spelling, such as carb-info.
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

    /**
     * Creates a fresh record and fills in the three identifying attributes. Strategy, the bundle
     * attributes and all children stay unset.
     */
    public PatchArtifactDefinition(String baseBug, String platform, String release) {
        this(PatchArtifactDefinitionHelper.getInstance().create("patch-artifact-def"));
        setBaseBug(baseBug);
        setPlatform(platform);
        setRelease(release);
    }

    public PatchArtifactDefinition(IDataHandler dataHandler) {
        super(dataHandler);
    }

    /**
     * Requests each carb-info child as ArtifactInfoOverride, the wider subclass. Callers can
     * therefore reach the XML diff filter as well as the file-map filter, text diff filter and
     * flags from each entry.
     */
    public List<ArtifactInfoOverride> getCarbInfos() {
        return getComplexValueWrappedList("carb-info", ArtifactInfoOverride.class);
    }

    /**
     * Accepts lists of ArtifactInfoXmlOverride or any subclass, stored under the same carb-info
     * name that getCarbInfos reads.
     */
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
        return (PrereqInfo) getSingleOccuranceComplexValueWrapped("prereq-info", PrereqInfo.class);
    }

    public void setPrereqInfo(PrereqInfo prereqInfo) {
        setSingleOccuranceComplexValueWrapped("prereq-info", prereqInfo);
    }

    public String getBaseBug() {
        return getStringAttribute("baseBug");
    }

    public void setBaseBug(String baseBug) {
        this.setAttribute("baseBug", baseBug);
    }

    public void setRelease(String release) {
        this.setAttribute("release", release);
    }

    /**
     * The bundle base bug, release and platform are attributes separate from baseBug, release and
     * platform, so setting one group leaves the other unchanged.
     */
    public void setBundleBaseBug(String baseBug) {
        this.setAttribute("bundleBaseBug", baseBug);
    }

    public void setBundleRelease(String release) {
        this.setAttribute("bundleRelease", release);
    }

    public void setBundlePlatform(String platform) {
        this.setAttribute("bundlePlatform", platform);
    }

    public void setOverlayPatch(boolean overlay) {
        this.setAttribute("overlayPatch", overlay);
    }

    public String getRelease() {
        return getStringAttribute("release");
    }

    public void setPlatform(String platform) {
        this.setAttribute("platform", platform);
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

    public void setNativePatch(String nativePatch) {
        this.setAttribute("nativePatch", nativePatch);
    }

    public void setStrategy(String strategy) {
        this.setAttribute("strategy", strategy);
    }

    /**
     * bug-list is a single child element, like prereq-info, rather than a list.
     */
    public BugList getBugList() {
        return (BugList) getSingleOccuranceComplexValueWrapped("bug-list", BugList.class);
    }

    public void setBugList(BugList bugList) {
        setSingleOccuranceComplexValueWrapped("bug-list", bugList);
    }

}
