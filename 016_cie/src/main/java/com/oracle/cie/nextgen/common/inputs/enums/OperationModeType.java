package com.oracle.cie.nextgen.common.inputs.enums;

/**
 * The operations of the installer, each with the command-line option that selects it.
 */
public enum OperationModeType {
    INSTALL("-install"),
    CLONE("-clone"),
    DEINSTALL("-deinstall"),
    UNINSTALL("-uninstall"),
    ATTACH_HOME("-attachHome"),
    DETACH_HOME("-detachHome"),
    UPDATE_HOME_DEPS("-updateHomeDeps"),
    PREREQ_CHECKER("-prereqchecker"),
    EXECUTE_SYS_PREREQS("-executeSysPrereqs"),
    GET_RESPONSE_FILE_TEMPLATES("-getResponseFileTemplates");

    private final String _mode;

    OperationModeType(String mode) {
        _mode = mode;
    }

    /**
     * @return the option that selects the operation, e.g. "-install".
     */
    public String getMode() {
        return _mode;
    }

    /**
     * @return the operation selected by that option name (with or without the leading "-",
     * in any case), null for none.
     */
    public static OperationModeType getEnum(String operation) {
        if (operation != null) {
            String mode = operation.startsWith("-") ? operation : "-" + operation;
            for (OperationModeType type : values()) {
                if (type._mode.equalsIgnoreCase(mode)) {
                    return type;
                }
            }
        }
        return null;
    }
}
