/*
 * Turns command-line options into typed Option values, using the option definitions held by the
 * process-wide OptionsParser singleton, and mirrors accepted values into Java system properties.
 * configure() loads a definitions XML; processCommandLine() then picks the operation mode from the
 * passed keys, checks mutually exclusive and dependent groups, loads that mode's options, grouped
 * by prefix, into _ouiOptions, and applies each passed value. Errors are collected rather than
 * thrown, and processCommandLine returns true only when none were recorded. getOption, setOption
 * and the help and lookup methods read _ouiOptions, so they find no options until
 * processCommandLine has got past the group checks.
 */
package com.oracle.cie.nextgen.common.inputs.impl;

import com.oracle.cie.common.util.StringUtil;
import com.oracle.cie.nextgen.common.NLS;
import com.oracle.cie.nextgen.common.inputs.apis.Option;
import com.oracle.cie.nextgen.common.inputs.apis.Options;
import com.oracle.cie.nextgen.common.inputs.enums.DataType;
import com.oracle.cie.nextgen.common.inputs.enums.OperationModeType;
import com.oracle.cie.nextgen.common.inputs.helpers.InputsUtil;
import com.oracle.cie.nextgen.common.inputs.parser.OptionsParser;
import com.oracle.cie.nextgen.common.utils.Util;
import com.oracle.xmlns.oui.options.ContextEnum;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class OUIOptions extends OUIInputs implements Options {

	/**
	 * Option definitions for the current operation mode, keyed first by prefix and then by option
	 * name; null until processCommandLine fills it, which it does only when no group conflict was
	 * found.
	 */
	private Map<String, Map<String, Option>> _ouiOptions;
	/**
	 * Chosen in setupOperation; null until then, and it keeps its previous value when more than
	 * one operation option is passed.
	 */
	private String operationMode;
	private ContextEnum installContext = ContextEnum.ALL;
	/**
	 * Each entry is "name=value" for a passed option with no definition; for example, "foo=null"
	 * when foo came without a value.
	 */
	private List<String> _unknownInputs;


	public OUIOptions () {
		// Resets the process-wide parser before reading its case-sensitivity flag; _unknownInputs
		// is created before the call that can throw, so it is non-null even if the flag can't be
		// read and isCaseSensitive keeps its inherited value.
		OptionsParser.reset ();
		try {
			_unknownInputs = new ArrayList<String>();
			isCaseSensitive = OptionsParser.getInstance ().isCaseSensitive();			
		} catch (InputHandlerException e) {
			e.printStackTrace();
		}
	}

	@Override
	public void configure(String optionsXml) {
		try {
			// Null or empty XML, or the file already loaded, leaves the parser and the collected
			// unknown inputs unchanged; only a different file resets both.
			if (!StringUtil.isNullOrEmpty(optionsXml) && !OptionsParser.isCurrentOptionsFile(optionsXml)) {
				OptionsParser.reset ();
				_unknownInputs = new ArrayList<String>();
				OptionsParser.getInstance().configure(optionsXml);
				isCaseSensitive = OptionsParser.getInstance ().isCaseSensitive();
			}
		} catch (InputHandlerException e) {
			// Parser failures become unchecked here, since configure declares no checked
			// exception.
			throw new IllegalStateException(e);
		}
	}

	@Override
	public boolean processCommandLine(Map<String, String> cmdOptions, boolean ignoreInvalidArgs) throws InputHandlerException {

		try {
			// A null map is treated as no options passed.
			if (cmdOptions == null) {
				cmdOptions = new HashMap<String, String>(0);
			}
			this.ignoreInvalidArgs = ignoreInvalidArgs;
			clearError();

			OptionsParser op = OptionsParser.getInstance();
			// Operation option names are registered for case-insensitive matching before
			// setupOperation compares them with the passed keys.
			if (!isCaseSensitive) {
				addCaseMap(op.getOperationOptions());
			}

			_passedInputs = new HashSet<String> (cmdOptions.keySet());
			setupOperation (op);

			// report mutually exclusive or dependent options as errors

			if (!Util.isEmpty(_invalidDistinctInputs)) {
				// Exclusive conflicts take precedence: when any exist, dependent conflicts are not
				// reported and no values are applied in this call.
				addErrorMsg(NLS.getMsg("options.mutuvally.exclusive", Util.getString(_invalidDistinctInputs)));
			} else if (!Util.isEmpty(_invalidDependentInputs)) {
				for (String key: _invalidDependentInputs.keySet())
					addErrorMsg(NLS.getMsg("options.mutuvally.dependent", key, _invalidDependentInputs.get(key)));				
			} else {
				// Defaults go into system properties before the passed values are applied, so
				// command-line values are set after them.
				_ouiOptions = op.getOptions (operationMode);
				setToSystemProperties();

				for (String option: cmdOptions.keySet()) {
					setOptionValue(option, cmdOptions.get(option));
				}

				// The three message keys are passed in the order unknown option, missing value,
				// invalid value.
				addInvalidMsg("options.invalid", "options.value.missing", "options.invalid.value");

			}
		} catch (Exception e) {
			// Any failure, including an InputHandlerException from the steps above, is wrapped in
			// a new InputHandlerException.
			throw new InputHandlerException (e);
		}

		// True only when no error message was recorded, so invalid arguments make the call return
		// false rather than throw.
		return Util.isEmpty (getErrorMessages());

	}

	private void setToSystemProperties () {
		// For prefix "p." and option "x" with default 5, the loop below sets system property "p.x"
		// to "5"; options whose default is null set nothing, and each name is also registered for
		// case-insensitive lookup.
		if (Util.isEmpty(_ouiOptions)) return;
		for (String prefix: _ouiOptions.keySet()) {
			Map<String, Option> options = _ouiOptions.get(prefix);
			for (String option: options.keySet()) {

				if (!isCaseSensitive) addCaseMap(option);

				Object value = options.get(option).getValue();
				if (value != null)
					System.setProperty (prefix + option, value.toString());
			}
		}
	}
	
	private void setupOperation (OptionsParser op) throws InputHandlerException {
		// Passed keys are mapped to their declared spelling before being matched against the
		// operation options.
		Set<String> operations = InputsUtil.getInterSection(op.getOperationOptions(), getDeclaredKeys(_passedInputs));

		if (_invalidDistinctInputs == null) _invalidDistinctInputs = new HashSet<String> ();

		// No operation option picks the parser's default, one picks that option, and two or more
		// are all recorded as mutually exclusive.
		if (Util.isEmpty(operations)) { //default operation
			operationMode = op.getDefaultOperation ();
		} else if (operations.size() == 1) {
			for (String s: operations) operationMode = s;
		} else _invalidDistinctInputs.addAll(operations);

		// The context is looked up even after a conflict, using whatever operationMode then holds.
		installContext = op.getContext(operationMode);

		Map<String, Set<String>> uniqueGroups =  op.getUniqueGroups ();

		if ( !Util.isEmpty(uniqueGroups) )
			for (String group: uniqueGroups.keySet()) {
				Set<String> mutuvallyExclusiveOptions = uniqueGroups.get(group);

				if (!isCaseSensitive) addCaseMap(mutuvallyExclusiveOptions);

				Set<String> options = InputsUtil.getInterSection(mutuvallyExclusiveOptions, getDeclaredKeys(_passedInputs));
				// Passing more than one option of the same unique group records all the passed
				// members as mutually exclusive.
				if (!Util.isEmpty(options) && options.size() > 1 )
					_invalidDistinctInputs.addAll(options);
			}
		
		//dependent groups
		Map<String, Set<String>> dependentGroups =  op.getDependentGroups();
		if ( !Util.isEmpty(dependentGroups) )
			for (String group: dependentGroups.keySet()) {
				Set<String> mutuvallyDependentOptions = dependentGroups.get(group);

				if (!isCaseSensitive) addCaseMap(mutuvallyDependentOptions);

				Set<String> input = InputsUtil.getInterSection(mutuvallyDependentOptions, getDeclaredKeys(_passedInputs));

				// A dependent group passed only in part is recorded as passed members mapped to
				// missing ones: for group {a, b, c} with only a passed, "a" maps to the text of
				// {b, c}.
				if (!Util.isEmpty(input) && (input.size() != mutuvallyDependentOptions.size())) {
					_invalidDependentInputs.put(Util.getString(input), Util.getString(InputsUtil.getSubtraction(mutuvallyDependentOptions, input)));
					
				}

			}

	}

	private boolean setOptionValue (String option, String value) {
		Option opt = getOption(option);

		if (opt != null) {
			// A value that fails type conversion is recorded as invalid and returns false; one
			// that converts but fails validate() still returns true, after its error message is
			// added and the system property is set.
			if (value != null) {
				try {
					opt.setValue(InputsUtil.getValueObject(value, opt.getDataType()));										
					if (!opt.validate()) addErrorMsg(opt.getErrorMessage());
					System.setProperty(opt.getJavaSystemPropertyName(), value);
					return true;
				} catch (Exception e) {
					_invalidValues.add(option);
					return false;
				}
			}
			else if (DataType.BOOLEAN.equals(opt.getDataType())) {
				// A boolean option given without a value counts as set to true.
				opt.setValue(Boolean.TRUE);
				System.setProperty(opt.getJavaSystemPropertyName(), Boolean.TRUE.toString());
				return true;
			}
			else {
				// Any other option given without a value is recorded as missing.
				_valueMissing.add(option);
				return false;
			}
		}
		else {
			// Unknown options go into both lists: _invalidInputs by name for the error message,
			// and _unknownInputs as "name=value".
			_invalidInputs.add(option);
			_unknownInputs.add(option + "=" + value);
		}
		return false;
	}


	@Override	
	public Map<String, Option> getValidOptions () {
		if (!Util.isEmpty(_ouiOptions)) {
			// Flattens all prefixes into one new map; a name present under two prefixes keeps only
			// one of its Options.
			Map<String, Option> options = new HashMap<String, Option>();
			for (String type: _ouiOptions.keySet())
				options.putAll(_ouiOptions.get(type));
			return options;
		}
		return new HashMap<String, Option> (0);
	}

	@Override
	public Map<String, String> getHelpDetails() {

		if (Util.isEmpty(_ouiOptions))
			return new HashMap<String, String> (0);
		Map<String, String> map = new HashMap<String, String>();

		for (String prefix: _ouiOptions.keySet()) {
			Map<String, Option> options = _ouiOptions.get(prefix);

			for (Map.Entry<String, Option> option: options.entrySet()) {
				String help = option.getValue().getHelp();
				// Options with no help text, or only blank help, are left out, and the result is
				// read-only.
				if (!Util.isNullOrBlank(help, true))
					map.put(option.getKey(), help);
			}
		}

		return Collections.unmodifiableMap(map);
	}

	@Override
	public boolean isHelpRequested() {
		// False before any option has been passed through processCommandLine or setOption.
		return (_passedInputs != null && getDeclaredKeys(_passedInputs).contains("help"));
	}

	@Override
	public String getHelpOption() {
		return "help";
	}

	@Override
	public Option getOption (String option) {

		if (Util.isEmpty(_ouiOptions))
			return null;
		for (String prefix: _ouiOptions.keySet()) {
			// The prefix is stripped from the given name and, when matching is case-insensitive,
			// the key is mapped to its declared spelling; the first prefix group holding that key
			// wins.
			String key = InputsUtil.getOptionKey(option);

			if (!isCaseSensitive) key = getDeclaredKey (key);

			if (_ouiOptions.get(prefix).containsKey(key))
				return _ouiOptions.get(prefix).get(key);
		}
		return null;
	}

	@Override
	public boolean setOption (String optionName, String value) {
		// Errors from earlier calls are cleared, so after a false return the error messages
		// describe only this option.
		clearError();
		if (_passedInputs == null) _passedInputs = new HashSet<String> ();

		if (setOptionValue(InputsUtil.getOptionKey(optionName), value)) {
			// The name is recorded as passed only on success.
			_passedInputs.add(optionName);
			return true;
		}
		
		addInvalidMsg ("options.invalid", "options.value.missing", "options.invalid.value");
		return false;
	}

	@Override
	public boolean setOption (String optionName) {
		// Sets the option to the value held in TRUE, as for a flag given on its own.
		return setOption (optionName, TRUE);
	}


	@Override
	public boolean isPostInstallOperation () {
		return ContextEnum.POST_INSTALL.equals(installContext);
	}


	@Override
	public boolean isOptionKey (String option) {
		if (Util.isEmpty(_ouiOptions)) return false;

		// Only the prefix part of the name is checked, so any name under a known prefix counts as
		// an option key even when no such option is defined.
		return _ouiOptions.containsKey(InputsUtil.getOptionPrefix(option));
	}

	@Override
	public OperationModeType getOperationModeType() {

		// Before an operation mode is chosen, the lookup is made with null.
		return OperationModeType.getEnum(operationMode);
	}

	@Override
	public String getOptionPrefix() {
		// Both prefixes end in a dot, so option names are appended to them directly.
		return "oracle.installer.";
	}
	
	public String getSRVMPrefix() {
		return "oracle.srvm.";
	}
	
	@Override
	public ContextEnum getInstallContext() {
		return installContext;
	}
	
	public boolean isCaseSensitive() {
		return isCaseSensitive;
	}

	@Override
	public List<String> getUnknownInputs() {
		// The live list, which configure replaces when it loads a different file.
		return _unknownInputs;
	}

}
