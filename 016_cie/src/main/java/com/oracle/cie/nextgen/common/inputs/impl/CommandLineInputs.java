/*
 * Splits raw installer arguments into Java system properties, other Java options, NAME=value
 * variables and dash options, then hands the dash options to OUIOptions to be checked and to
 * select the operation. parseCommandLineArgs fills the state that the query methods read, so it
 * has to run first. Several queries just delegate to the OUIOptions instance, while isOptionSet
 * and getErrorMessages combine its answers with state kept here. The shared OptionsParser decides
 * whether a dash option takes the next argument as its value.
 */
package com.oracle.cie.nextgen.common.inputs.impl;

import com.oracle.cie.nextgen.common.NLS;
import com.oracle.cie.nextgen.common.inputs.apis.Inputs;
import com.oracle.cie.nextgen.common.inputs.apis.Option;
import com.oracle.cie.nextgen.common.inputs.apis.Options;
import com.oracle.cie.nextgen.common.inputs.enums.DataType;
import com.oracle.cie.nextgen.common.inputs.enums.OperationModeType;
import com.oracle.cie.nextgen.common.inputs.parser.OptionsParser;
import com.oracle.xmlns.oui.options.ContextEnum;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * The installer's command line, split into options (handed to OUIOptions), variables and Java
 * arguments.
 */
public class CommandLineInputs implements Inputs {

    private final OUIOptions _options = new OUIOptions();
    private final Map<String, String> _jvmProperties = new LinkedHashMap<String, String>();
    private final Set<String> _jvmOptions = new LinkedHashSet<String>();
    private final Map<String, String> _variables = new LinkedHashMap<String, String>();
    /**
     * Names come from the option objects rather than as typed, so isOptionSet can compare both
     * sides after resolving them through _options.getOption.
     */
    private final Set<String> _setOptions = new LinkedHashSet<String>();
    private final List<String> _errorMessages = new ArrayList<String>();

    /**
     * An option's value is the argument after it, unless the option is a BOOLEAN one or the next
     * argument is an option itself.
     */
    public boolean parseCommandLineArgs(String[] args, boolean ignoreInvalidArgs) throws InputHandlerException {
        Map<String, String> cmdOptions = new LinkedHashMap<String, String>();
        List<String> unknown = new ArrayList<String>();
        // Only errors and given-option names are reset here; the Java properties, Java options and
        // variables keep entries from earlier calls.
        _errorMessages.clear();
        _setOptions.clear();
        OptionsParser parser = OptionsParser.getInstance();
        for (int i = 0; args != null && i < args.length; i++) {
            String arg = args[i];
            // The name must be non-empty: "-J-Dx=1" stores x→1, while "-J-D=1" has '=' at index 4
            // and falls through, so "-D=1" becomes a Java option.
            if (arg.startsWith("-J-D") && arg.indexOf('=') > 4) {
                _jvmProperties.put(arg.substring(4, arg.indexOf('=')), arg.substring(arg.indexOf('=') + 1));
            } else if (arg.startsWith("-J") && arg.length() > 2) {
                _jvmOptions.add(arg.substring(2));
            } else if (arg.startsWith("-") && arg.length() > 1) {
                Option option = parser.findOption(arg);
                String value = null;
                // An option that is undefined or not BOOLEAN takes the next argument unless it
                // starts with "-". For example, "-mode a" gives mode→a, while "-mode -5" leaves
                // mode null and reads -5 as the next option.
                if ((option == null || option.getDataType() != DataType.BOOLEAN) && i + 1 < args.length
                    && !args[i + 1].startsWith("-")) {
                    value = args[++i];
                }
                // Keys drop the dash; a repeated option overwrites the value but keeps its first
                // position in the map.
                cmdOptions.put(arg.substring(1), value);
            } else if (arg.indexOf('=') > 0) {
                _variables.put(arg.substring(0, arg.indexOf('=')), arg.substring(arg.indexOf('=') + 1));
            } else {
                unknown.add(arg);
            }
        }
        boolean success = _options.processCommandLine(cmdOptions, ignoreInvalidArgs);
        for (String name : cmdOptions.keySet()) {
            Option option = _options.getOption(name);
            if (option != null) {
                _setOptions.add(option.getName());
            }
        }
        // Bare words become one error that lists them joined by ", ", unless invalid arguments are
        // ignored.
        if (!unknown.isEmpty() && !ignoreInvalidArgs) {
            _errorMessages.add(NLS.getMsg("options.invalid", String.join(", ", unknown)));
            success = false;
        }
        return success;
    }

    public boolean isOptionSet(String option) {
        Option declared = _options.getOption(option);
        return declared != null && _setOptions.contains(declared.getName());
    }

    public List<String> getErrorMessages() {
        // Builds a new list on each call, with the OUIOptions messages first and this class's
        // messages after them.
        List<String> messages = new ArrayList<String>(_options.getErrorMessages());
        messages.addAll(_errorMessages);
        return messages;
    }

    public boolean isHelpRequested() {
        return _options.isHelpRequested();
    }

    public Map<String, String> getHelpDetails() {
        return _options.getHelpDetails();
    }

    public Options getOptions() {
        return _options;
    }

    public OperationModeType getOperationModeType() {
        return _options.getOperationModeType();
    }

    public ContextEnum getInstallContext() {
        return _options.getInstallContext();
    }

    public Map<String, String> getJVMProperties() {
        // Returns the field itself, not a copy, so a caller's changes show here.
        return _jvmProperties;
    }

    public Set<String> getJVMOptions() {
        return _jvmOptions;
    }
}
