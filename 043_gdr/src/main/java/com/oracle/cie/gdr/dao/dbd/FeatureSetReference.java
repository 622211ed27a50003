package com.oracle.cie.gdr.dao.dbd;

import com.oracle.cie.common.dao.IDataHandler;
import com.oracle.cie.gdr.dao.cmn.Reference;
import com.oracle.cie.gdr.helpers.DistributionHelper;

/**
 * Models the feature-set-ref element.
 * 
 */
public class FeatureSetReference extends Reference
{
	public FeatureSetReference(IDataHandler dataHandler)
	{
		super(dataHandler);
	}

	public FeatureSetReference()
	{
		this(DistributionHelper.getInstance().create("feature-set-ref"));
	}

	public FeatureSetReference(ClassLoader classLoader)
	{
		this(DistributionHelper.getInstance(classLoader).create("feature-set-ref"));
	}

	/**
	 * Built with the default helper instance, not a class-loader-specific one.
	 */
	public FeatureSetReference(String name, String version)
	{
		this();
		this.setName(name);
		this.setVersion(version);
	}

	public FeatureSetReference(String name, String version, ClassLoader classLoader)
	{
		this(classLoader);
		this.setName(name);
		this.setVersion(version);
	}

	/**
	 * Whether the feature-set-ref element is visible.
	 * 
	 * @return the visible attribute
	 */
	public boolean isVisible()
	{
		return getBooleanAttribute("visible");
	}

	/**
	 * Returns whether the referenced feature set is required.
	 * 
	 * @return whether the feature set is required.
	 */
	public boolean isRequired()
	{
		return getBooleanAttribute("required");
	}

	/**
	 * Determines whether a feature set is external or not.
	 * 
	 * @return Whether the feature set is external.
	 */
	public boolean isExternal()
	{
		return getBooleanAttribute("external");
	}

	/**
	 * A value attribute to indicate whether a feature set ref is selected
	 * 
	 * @return whether the feature set should be installed.
	 */
	public boolean isSelected()
	{
		// Distribution.getInstallType reads this from an install type's reference and copies it
		// onto that install type's full feature list.
		return getBooleanAttribute("selected");
	}

	/**
	 * Sets the value for an external feature set.
	 * 
	 * @param external Whether or not the referenced feature set is external
	 */
	public void setExternal(boolean external)
	{
		setAttribute("external", external);
	}

	/**
	 * Sets the visibility of the referenced feature set.
	 * 
	 * @param visible The visibility of the feature set.
	 */
	public void setVisible(boolean visible)
	{
		setAttribute("visible", visible);
	}

	/**
	 * Sets whether a feature set is required.
	 * 
	 * @param required a boolean specifying if the feature set is required
	 */
	public void setRequired(boolean required)
	{
		setAttribute("required", required);
	}

	/**
	 * Sets whether a feature set is generic or not.
	 * 
	 * @param generic Whether the referenced feature set is generic
	 */
	public void setGeneric(boolean generic)
	{
		setAttribute("generic", generic);
	}

	/**
	 * Sets whether a feature set is selected or not.
	 * 
	 * @param selected Whether the referenced feature set is selected
	 */
	public void setSelected(boolean selected)
	{
		// Distribution.getInstallType calls this on a newly built reference, never on the
		// distribution's own one.
		setAttribute("selected", selected);
	}

	/**
	 * Returns whether the feature set is generic.
	 * 
	 * @return Whether or not the feature set is generic.
	 */
	public boolean isGeneric()
	{
		return getBooleanAttribute("generic");
	}

	/**
	 * Returns the consumption type for a feature set ref
	 * 
	 * @return the consumption type
	 */
	public String getConsumptionType()
	{
		// Read-only here; no setter for consumption-type is defined in this class.
		return getStringAttribute("consumption-type");
	}
}
