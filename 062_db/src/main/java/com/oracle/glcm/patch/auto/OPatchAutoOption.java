package com.oracle.glcm.patch.auto;

/**
 * An option of the patch automation: its name, the argument that gives it on the command line
 * ("-" and the name) and its value (null when not given; "true" for a given switch).
 */
public class OPatchAutoOption {

    private final String name;
    private final boolean isSwitch;
    private String value;

    public OPatchAutoOption(String name, boolean isSwitch) {
        this.name = name;
        this.isSwitch = isSwitch;
    }

    public String getName() {
        return name;
    }

    /** The command-line argument of the option. */
    public String getArg() {
        return "-" + name;
    }

    public boolean isSwitch() {
        return isSwitch;
    }

    public String getValue() {
        return value;
    }

    /** The value, or the given default when the option was not given. */
    public String getValue(String defaultValue) {
        return value == null ? defaultValue : value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public boolean isSwitchEnabled() {
        return Boolean.parseBoolean(value);
    }

    public String toString() {
        return getArg() + (value == null ? "" : " " + value);
    }
}
