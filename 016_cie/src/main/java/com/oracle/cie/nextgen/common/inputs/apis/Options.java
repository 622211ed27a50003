package com.oracle.cie.nextgen.common.inputs.apis;

import com.oracle.cie.nextgen.common.inputs.enums.OperationModeType;
import com.oracle.cie.nextgen.common.inputs.impl.InputHandlerException;
import com.oracle.xmlns.oui.options.ContextEnum;

import java.util.List;
import java.util.Map;

/**
 * The installer's command-line options: their definitions (an options file), the values given
 * and the operation they select.
 */
public interface Options {

    /**
     * Uses the options defined in that options file (a file, else a class path resource).
     */
    void configure(String optionsXml);

    /**
     * Takes the options given (name without "-", value or null), selects the operation and checks
     * them.
     * @return true when no error was found.
     */
    boolean processCommandLine(Map<String, String> cmdOptions, boolean ignoreInvalidArgs) throws InputHandlerException;

    /**
     * @return the options valid for the selected operation, by name.
     */
    Map<String, Option> getValidOptions();

    /**
     * @return the help text of each option that has one, by name.
     */
    Map<String, String> getHelpDetails();

    boolean isHelpRequested();

    String getHelpOption();

    Option getOption(String option);

    boolean setOption(String optionName, String value);

    boolean setOption(String optionName);

    boolean isPostInstallOperation();

    /**
     * @return whether the name carries the prefix of one of the options' system properties.
     */
    boolean isOptionKey(String option);

    OperationModeType getOperationModeType();

    String getOptionPrefix();

    ContextEnum getInstallContext();

    /**
     * @return the options given that are not defined, as name=value.
     */
    List<String> getUnknownInputs();

    List<String> getErrorMessages();
}
