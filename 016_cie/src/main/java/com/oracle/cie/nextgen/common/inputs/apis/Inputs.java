package com.oracle.cie.nextgen.common.inputs.apis;

import com.oracle.cie.nextgen.common.inputs.enums.OperationModeType;
import com.oracle.cie.nextgen.common.inputs.impl.InputHandlerException;
import com.oracle.xmlns.oui.options.ContextEnum;

import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * The installer's command line: options (-name [value]), variables (NAME=value) and Java
 * arguments (-J-Dname=value, -J-X...).
 */
public interface Inputs {

    /**
     * @return true when the arguments hold no error.
     */
    boolean parseCommandLineArgs(String[] args, boolean ignoreInvalidArgs) throws InputHandlerException;

    /**
     * @return whether the option (name without "-") was given.
     */
    boolean isOptionSet(String option);

    List<String> getErrorMessages();

    boolean isHelpRequested();

    Map<String, String> getHelpDetails();

    Options getOptions();

    OperationModeType getOperationModeType();

    ContextEnum getInstallContext();

    /**
     * @return the system properties given as -J-Dname=value.
     */
    Map<String, String> getJVMProperties();

    /**
     * @return the other Java options given as -J&lt;option&gt;.
     */
    Set<String> getJVMOptions();
}
