package com.oracle.cie.wizard;

/**
 * The modes a wizard runs in; the names are the values of the -mode option.
 */
public enum WizardMode {
    GUI,
    SILENT;

    /**
     * @param value an option value such as "gui" or "silent"
     * @return the mode
     * @throws IllegalArgumentException for any other value
     */
    public static WizardMode fromOption(String value) {
        return valueOf(value.toUpperCase(java.util.Locale.ENGLISH));
    }
}
