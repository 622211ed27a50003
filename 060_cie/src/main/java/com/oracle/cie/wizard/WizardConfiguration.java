package com.oracle.cie.wizard;

import java.util.List;
import java.util.Map;

/**
 * Interface that represents a configuration for a wizard. Wizard configuration
 * contains the configuration options used to initialize the wizard - wizard 
 * mode (gui, silent), WCF to use, target to execute, wizard logging options,
 * etc.
 */
public interface WizardConfiguration {

    /* Predefined configuration options */
    public final static com.oracle.cie.wizard.ConfigurationOption HELP = 
        new com.oracle.cie.wizard.ConfigurationOption("help",
                             "Displays wizard usage.",
                             "wizard.conf.option.help");
    
    /**
     * These constants are shared static instances. setAllowedValues on one changes it for every
     * user. All of them are built with public constructors, so none is required.
     */
    public final static ConfigurationOption ARGS_FILE = 
        new ConfigurationOption("args",
                             "File to load wizard argumets from.",
                             "wizard.conf.option.args");

    /**
     * The default "gui" must stay in the allowed list; the constructor does not check this. {0} is
     * left as-is by getDescr and must be filled in by the caller.
     */
    public final static ConfigurationOption MODE = 
        new ConfigurationOption("mode",
                             "Wizard execution mode. Supported values: {0}.",
                             "wizard.conf.option.mode",
                             new String[] {"gui", "silent"},
                             "gui"
                             );
    
    /**
     * The fourth argument is a String, so "wizard.xml" becomes the default value rather than an
     * allowed value. {1} is likewise not substituted by getDescr.
     */
    public final static ConfigurationOption CTRLFILE = 
        new ConfigurationOption("wcf",
                             "Wizard control file (WCF) to execute. If unset, {1} will be used.",
                             "wizard.conf.option.wcf",
                             "wizard.xml"
                             );

    /**
     * No default is set, so hasDefault is false and getDefaultValue returns null.
     */
    public final static ConfigurationOption TARGET = 
        new ConfigurationOption("target", 
                             "Target in a wizard control file (WCF) to run. If unset, a default target set in the WCF will be executed.",
                             "wizard.conf.option.target");

    /**
     * No allowed values are set, so STDOUT, STDERR and DISABLE are not enforced by this option.
     */
    public final static ConfigurationOption LOGFILE =
        new ConfigurationOption("log",
                             "Log file. The value can be a filename or one of the special values STDOUT, STDERR, " +
                             "or DISABLE.",
                             "wizard.conf.option.log");

    /**
     * These match the java.util.logging.Level names, ordered from no output to all output. There
     * is no default.
     */
    public final static ConfigurationOption LOGPRIORITY = 
        new ConfigurationOption("log_priority",
                             "Log priority. Supported values: {0}.",
                             "wizard.conf.option.log_priority",
                             new String[] {"OFF", "SEVERE", "WARNING", "INFO", 
                                           "CONFIG", "FINE", "FINER", "FINEST", "ALL"});

    /**
     * The value is held as a plain string; nothing here checks that it is numeric.
     */
    public final static ConfigurationOption UI_CONTEXT_WIDTH = 
        new ConfigurationOption("width",
                             "Width of the wizard window. Only applicable in GUI mode.",
                             "wizard.conf.option.width");
    
    public final static ConfigurationOption UI_CONTEXT_HEIGHT = 
        new ConfigurationOption("height",
                             "Height of the wizard window. Only applicable in GUI mode.",
                             "wizard.conf.option.height");
    
    /**
     * Determines if the current configuration is resolved and valid.
     * @return <code>true</code> if the configuration is valid and resolved.
     *         <code>false</code> otherwise.
     */
    public boolean isValid();

    /**
     * Determines if usage has been requested for this wizard configuration.
     * @return <code>true</code> if usage has been requested for this wizard 
     *         configuration, <code>false</code> otherwise.
     */
    public boolean isUsageRequested();

    /**
     * Gets the usage for this wizard configuration.
     * @return the usage for this wizard configuration.
     */
    public String getUsage();

    /**
     * Gets the errors for this wizard configuration (if any).
     * @return <code>List<String></code> containing the errors for this wizard 
     *         configuration, or <code>null</code> if there are no errors.
     */
    public List<String> getErrors();
    
    /**
     * Gets the warnings for this wizard configuration (if any).
     * @return <code>List<String></code> containing the warnings for this wizard 
     *         configuration, or <code>null</code> if there are no warnings.
     */
    public List<String> getWarnings();

    /**
     * Gets the error for this wizard configuration (if any).
     * @return the error for this wizard configuration (if any), or 
     *         <code>null</code> if there is no error.
     */
    public String getAllErrors();

    /**
     * Gets the unrecognized options for this wizard configuration (if any).
     * @return <code>List<String></code> containing the unrecognized options for
     *         this wizard configuration, or <code>null</code> if there are no
     *         unrecognized options.
     */
    public List<String> getUnrecognized();

    /**
     * Gets the wizard options set for this wizard configuration.
     * @return <code>Map<String, String></code> containing the wizard options set
     *          in this wizard configuration.
     */
    public Map<String,String> getOptions();

    /**
     * Gets the value set for the wizard option in this wizard configuration, or
     * null of no option is set.
     * @param option the wizard option
     * @return the value set for the wizard option in this wizard configuration,
     *         or null of no option is set.
     */
    public String getOptionValue(ConfigurationOption option);

    /**
     * Gets the value set for the wizard option name in this wizard configuration, 
     * or null of no option is set.
     * @param optionName the wizard option name
     * @return the value set for the wizard option name in this wizard configuration,
     *         or null of no option is set.
     */
    public String getOptionValue(String optionName);

    /**
     * Determines whether the wizard option is set in this wizard configuration.
     * @param option the wizard option
     * @return <code>true</code> if the wizard option is set in this wizard config,
     * <code>false</code> otherwise.
     */
    public boolean isOptionSet(ConfigurationOption option);

    /**
     * Determines whether the wizard option name is set in this wizard configuration.
     * @param optionName the wizard option name
     * @return <code>true</code> if the wizard option is set in this wizard config,
     * <code>false</code> otherwise.
     */
    public boolean isOptionSet(String optionName);

    /**
     * Gets the arguments not associated with any options in this wizard
     * configuration.
     * @return <code>List<String></code> containing arguments not associated
     * with any options.
     */
    public  List<String> getArguments();
}
