package com.oracle.cie.wizard;

import com.oracle.cie.common.util.ResourceBundleManager;

import java.util.MissingResourceException;

/**
 * Class that represents a wizard configuration option.
 */
public class ConfigurationOption {

    /**
     * Fields are set only by the constructors, except _allowedValues, which setAllowedValues can
     * replace later.
     */
    private String _name;
    private boolean _isRequired;
    private String[] _allowedValues;
    private String _defaultValue;
    private String _descr;
    private String _descrKey;

    /**
     * Constructs a wizard configuration optoin.
     * @param name the name of the configuration option
     * @param descr the description of the configuration option
     */
    public ConfigurationOption(String name, String descr) {
        // Produces an option with no localization key, no allowed values, no default, and not
        // required.
        this(name, descr, null, null, null, false);
    }

    /**
     * Constructs a wizard configuration optoin.
     * @param name the name of the configuration option
     * @param descr the description of the configuration option
     * @param descKey the description key of the configuration option that
     *               will be used for wizard options localization.
     */
    public ConfigurationOption(String name, 
                               String descr, 
                               String descKey) {
        // Both nulls resolve to the (String[], String) overload, because a boolean parameter
        // cannot take null.
        this(name, descr, descKey, null, null);
    }

    /**
     * Constructs a wizard configuration optoin.
     * @param name the name of the configuration option
     * @param descr the description of the configuration option
     * @param allowedValues the allowed values for the configuration option
     */
    public ConfigurationOption(String name, String descr, String descKey, String[] allowedValues) {
        // Results in an option with allowed values but no default. A caller passing a bare null as
        // the fourth argument of the four-argument constructors gets an ambiguous-call compile
        // error and must cast it.
        this(name, descr, descKey, allowedValues, false);
    }

    /**
     * Constructs a wizard configuration optoin.
     * @param name the name of the configuration option
     * @param descr the description of the configuration option
     * @param defaultValue the default value for the configuration option
     */
    public ConfigurationOption(String name, String descr, String descKey, String defaultValue) {
        // The static type of the fourth argument picks this overload over the String[] one, so a
        // String is always read as the default value.
        this(name, descr, descKey, null, defaultValue);
    }

    /**
     * Constructs a wizard configuration optoin.
     * @param name the name of the configuration option
     * @param descr the description of the configuration option
     * @param required if option is required or not
     */
    protected ConfigurationOption(String name, 
                                  String descr, 
                                  String descrKey, 
                                  String[] allowedValues, 
                                  boolean required) {
        // Only the protected constructors can make an option required; every public one passes
        // false.
        this(name, descr, descrKey, allowedValues, null, required);
    }

    /**
     * Constructs a wizard configuration optoin.
     * @param name the name of the configuration option
     * @param descr the description of the configuration option
     * @param descrKey the description key of the configuration option that
     *               will be used for wizard options localization.
     * @param allowedValues the allowed values of the configuration option.
     * @param defaultValue the default value for the configuration option.
     */
    public ConfigurationOption(String name, 
                               String descr, String descrKey, 
                               String[] allowedValues, 
                               String defaultValue) {
        this(name, descr, descrKey, allowedValues, defaultValue, false);
    }

    /**
     * Constructs a wizard configuration optoin.
     * @param name the name of the configuration option
     * @param descr the description of the configuration option
     * @param descrKey the description key of the configuration option that
     *               will be used for wizard options localization.
     * @param allowedValues the allowed values for the configuration option
     * @param defaultValue the default value for the configuration option
     * @param required the required property of the configuration option
     */
    protected ConfigurationOption(String name, 
                                  String descr, 
                                  String descrKey, 
                                  String[] allowedValues, 
                                  String defaultValue, 
                                  boolean required) {
        // The allowed-values array is kept by reference, so later changes to the caller's array
        // show through getAllowedValues.
        _name = name;
        _descr = descr;
        _descrKey = descrKey;
        _allowedValues = allowedValues;
        _defaultValue = defaultValue;
        _isRequired = required;
    }

    /**
     * Gets the name of the configuration option.
     * @return the name of the configuration option
     */
    public String getName() {
        return _name;
    }

    /**
     * Gets the description of the configuration option.
     * @return the description of the configuration option
     */
    public String getDescr() {
        // Looks the key up in the internal namespace, not WIZARD_OPTIONS_NAMESPACE. A missing key
        // or an empty localized string falls back to the literal description, which may itself be
        // null. Placeholders such as {0} are returned unformatted.
        String descr = null;
        if (_descrKey != null) {
            try {
                // Only MissingResourceException is caught here; any other exception from the
                // lookup reaches the caller.
                descr = ResourceBundleManager.getString(ControllerProxy.WIZARD_INTERNAL_NAMESPACE, _descrKey);
            } catch (MissingResourceException ex) {
                // do nothing
            }
        }
        // fall back on default description if i18n message not found
        if (descr == null || descr.isEmpty()) {
            descr = _descr;
        }
        return descr;
    }

    /**
     * Gets the description key of the configuration option.
     * @return the description key of the configuration option
     */
    public String getDescrKey() {
        return _descrKey;
    }

    /**
     * Determines whether the wizard configuration option is required or not.
     * @return <code>true</code> if the wizard configuration option is required.
     *         <code>false</code> otherwise.
     */
    public boolean isRequired() {
        return _isRequired;
    }

    /**
     * Gets the allowed values for the configuration option.
     * @return the allowed values for the configuration option.
     */
    public String[] getAllowedValues() {
        // Returns the stored array itself, so writes to it change this option for every holder.
        return _allowedValues;
    }

    /**
     * Sets the allowed values for the wizard configuration option.
     * @param allowedValues the allowed values for the wizard option
     */
    public void setAllowedValues(String[] allowedValues) {
        // On the shared constants in WizardConfiguration this changes the allowed values seen by
        // every user of that constant.
        _allowedValues = allowedValues;
    }

    /**
     * Determines whether the wizard configuration option has a default value.
     * @return <code>true</code> if the wizard configuration option has
     *         a default value. <code>false</code> otherwise.
     */
    public boolean hasDefault()
    {
        // Only null means "no default"; an empty string counts as a default.
        return _defaultValue != null;
    }

    /**
     * Gets the default value for this wizard configuration option.
     * If there is no default value set to null.
     * @return the default value for ths wizard configuration option.
     */
    public String getDefaultValue()
    {
        return _defaultValue;
    }
}
