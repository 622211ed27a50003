package com.oracle.cie.gdr.dao.dbd;

import com.oracle.cie.common.dao.IDataHandler;
import com.oracle.cie.gdr.dao.cmn.Reference;
import com.oracle.cie.gdr.helpers.DistributionHelper;

/**
 * Wrapper class that defines a feature set reference.
 */
public class FeatureSetReference extends Reference {

    /**
     * Constructor wrapping an existing data handler
     * @param dataHandler Underlying data handler
     */
    public FeatureSetReference(IDataHandler dataHandler) {
        super(dataHandler);
    }

    /**
     * Default constructor
     */
    public FeatureSetReference() {
        // Creates a new "feature-set-ref" element through the default DistributionHelper instance.
        this(DistributionHelper.getInstance().create("feature-set-ref"));
    }

    /**
     * @param classLoader Classloader to use
     */
    public FeatureSetReference(ClassLoader classLoader) {
        // Same as the default constructor, but the element comes from the helper for the given
        // class loader.
        this(DistributionHelper.getInstance(classLoader).create("feature-set-ref"));
    }

    public FeatureSetReference(String name, String version) {
        this();
        // Name and version are set only after the new element exists, since this() must run first.
        setName(name);
        setVersion(version);
    }

    /**
     * Determine if this feature is to be made visible to the end user.
     * @return Flag indicating whether visible to the end user or not
     */
    public boolean isVisible() {
        return getBooleanAttribute("visible");
    }

    /**
     * Indicate if this feature is required.
     * @return Flag indicating if the feature is required
     */
    public boolean isRequired() {
        return getBooleanAttribute("required");
    }

    /**
     * @inherit
     *
     * @return @inherit
     */
    public boolean isExternal() {
        return getBooleanAttribute("external");
    }

    /**
     * @inherit
     * @return @inherit
     */
    public boolean isSelected() {
        return getBooleanAttribute("selected");
    }

    /**
     * Set the selected status for this feature set reference
     *
     * @param value selected flag
     */
    public void setSelected(boolean value) {
        // Distribution.getInstallType calls this on a copied reference, which lets install types
        // differ in selection without changing the distribution's own reference.
        setAttribute("selected", value);
    }

    /**
     * @inherit
     * @return Inherit
     */
    public boolean isGeneric() {
        return getBooleanAttribute("generic");
    }

    /**
     * Get the consumption type for this reference
     *
     * @return Consumption type
     */
    public String getConsumptionType() {
        return getStringAttribute("consumption-type");
    }
}
