package com.oracle.cie.gdr.dao.pad;

import com.oracle.cie.common.dao.AbstractDataHandlerWrapper;
import com.oracle.cie.common.dao.IDataHandler;
import com.oracle.cie.gdr.helpers.PatchArtifactDefinitionHelper;

import java.util.List;

/**
 * Class representing the overrides in the PAD for a given base-bug, platform and release.
 */
public class PatchArtifactDefinition extends AbstractDataHandlerWrapper
{
    /**
     * Default constructor.
     */
    public PatchArtifactDefinition()
    {
        this(PatchArtifactDefinitionHelper.getInstance().create("patch-artifact-def"));
    }
    
    /**
     * Constructor.
     * @param baseBug The base-bug to set.
     * @param platform The platform to set.
     * @param release The release to set.
     */
    public PatchArtifactDefinition( String baseBug, String platform, String release )
    {
        // Starts from a fresh "patch-artifact-def" element, then writes the three values as
        // attributes.
        this( PatchArtifactDefinitionHelper.getInstance().create("patch-artifact-def") );
        setBaseBug(baseBug);
        setPlatform(platform);
        setRelease(release);
    }
    
    /**
     * Constructor.
     * @param dataHandler The data handler for the patch-artifact-def.
     */
    public PatchArtifactDefinition( IDataHandler dataHandler )
    {
        super(dataHandler);
    }

    /**
     * Returns the list of carb-infos from the patch-artifact-def.
     * @return The list of carb-infos.
     */
    public List<ArtifactInfoOverride> getCarbInfos()
    {
        // Each "carb-info" child is wrapped as an ArtifactInfoOverride, so it can hold the xml,
        // file-map and text-file-diff overrides together.
        return getComplexValueWrappedList("carb-info", ArtifactInfoOverride.class);
    }

    /**
     * Sets the list of carb-infos for the patch-artifact-def.
     * @param artifactInfos The list of carb-infos to set.
     */
    public void setCarbInfos(List<ArtifactInfoOverride> artifactInfos)
    {
        // Writes the whole list under "carb-info". getCarbInfos reads the same element name.
        setComplexValueWrappedList("carb-info", artifactInfos);
    }

    /**
     * Returns the list of featureset-infos from the patch-artifact-def.
     * @return The list of featureset-infos.
     */
    public List<FeatureInfoOverride> getFeatureSetInfos()
    {
        // Each "featureset-info" child is wrapped as a FeatureInfoOverride. setFeatureSetInfos
        // must write the same name.
        return getComplexValueWrappedList("featureset-info", FeatureInfoOverride.class);
    }

    /**
     * Sets the list of featureset-infos for the patch-artifact-def.
     * @param featureInfos The list of featureset-infos to set.
     */
    public void setFeatureSetInfos(List<FeatureInfoOverride> featureInfos)
    {
        setComplexValueWrappedList("featureset-info", featureInfos);
    }

    /**
     * Gets the base-bug from the patch-artifact-def.
     * @return The base-bug of the patch-artifact-def.
     */
    public String getBaseBug()
    {
        // Attribute names here are camel case ("baseBug", "bundleRelease"), while child elements
        // are hyphenated ("carb-info"). The getter and setter of each value must use the same
        // literal.
        return getStringAttribute("baseBug");
    }

    /**
     * Sets the base-bug for the patch-artifact-def.
     * @param baseBug The base-bug to set.
     */
    public void setBaseBug(String baseBug)
    {
        setAttribute("baseBug", baseBug);
    }

    /**
     * Sets the release for the patch-artifact-def.
     * @param release The release to set.
     */
    public void setRelease(String release)
    {
        setAttribute("release", release);
    }

    /**
     * Sets the bundle base-bug for the patch-artifact-def.
     * @param baseBug The base-bug to set.
     */
    public void setBundleBaseBug( String baseBug)
    {
        // The bundle values are attributes separate from baseBug, release and platform. Setting
        // one group leaves the other untouched.
        setAttribute("bundleBaseBug", baseBug);
    }
    
    /**
     * Sets the bundle release for the patch-artifact-def.
     * @param release The release to set.
     */
    public void setBundleRelease( String release)
    {
        setAttribute("bundleRelease", release);
    }
    
    /**
     * Sets the bundle platform for the patch-artifact-def.
     * @param platform The platform to set.
     */
    public void setBundlePlatform( String platform)
    {
        setAttribute("bundlePlatform", platform);
    }
    
    /**
     * Sets the overlayPatch attribute for the patch-artifact-def.
     * @param overlay the overlay patch value.
     */
    public void setOverlayPatch( boolean overlay)
    {
        // Stored as a boolean attribute, whereas nativePatch is stored as text.
        setAttribute("overlayPatch", overlay);
    }
    
    /**
     * Returns the release for the patch-artifact-def.
     * @return the release for the patch-artifact-def.
     */
    public String getRelease()
    {
        return getStringAttribute("release");
    }
    
    /**
     * Sets the platform for the patch-artifact-def.
     * @param platform The platform to set.
     */
    public void setPlatform(String platform)
    {
        setAttribute("platform", platform);
    }
    
    /**
     * Returns the platform for the patch-artifact-def.
     * @return the platform for the patch-artifact-def.
     */
    public String getPlatform()
    {
        return getStringAttribute("platform");
    }
    
    /**
     * Returns the bundle base-bug for the patch-artifact-def.
     * @return the bundle base-bug for the patch-artifact-def.
     */
    public String getBundleBaseBug()
    {
        return getStringAttribute("bundleBaseBug");
    }
    
    /**
     * Returns the bundle release for the patch-artifact-def.
     * @return the bundle release for the patch-artifact-def.
     */
    public String getBundleRelease()
    {
        return getStringAttribute("bundleRelease");
    }
    
    /**
     * Returns the bundle platform for the patch-artifact-def.
     * @return the bundle platform for the patch-artifact-def.
     */
    public String getBundlePlatform()
    {
        return getStringAttribute("bundlePlatform");
    }

    /**
     * Sets the nativePatch attribute for the patch-artifact-def.
     * @param nativePatch The nativePatch attribute value.
     */
    public void setNativePatch(String nativePatch)
    {
        // Takes a String, so the stored value is whatever text the caller passes.
        setAttribute("nativePatch",nativePatch);
    }
}
