package com.oracle.cie.nextgen.common.inputs.helpers;

import com.oracle.cie.nextgen.common.inputs.enums.DataType;

import java.util.LinkedHashSet;
import java.util.Set;

/**
 * Helpers for option names, values and sets of names.
 */
public final class InputsUtil {

    private InputsUtil() {
    }

    /**
     * @return the names in both sets.
     */
    public static Set<String> getInterSection(Set<String> one, Set<String> two) {
        Set<String> result = new LinkedHashSet<String>();
        if (one != null && two != null) {
            for (String name : one) {
                if (two.contains(name)) {
                    result.add(name);
                }
            }
        }
        return result;
    }

    /**
     * @return the names of the first set that are not in the second.
     */
    public static Set<String> getSubtraction(Set<String> from, Set<String> minus) {
        Set<String> result = new LinkedHashSet<String>();
        if (from != null) {
            result.addAll(from);
            if (minus != null) {
                result.removeAll(minus);
            }
        }
        return result;
    }

    /**
     * @return the value as the data type has it: Boolean ("true" or "false"), Integer or String.
     * @throws IllegalArgumentException (NumberFormatException for integers) for a value the type
     * does not take.
     */
    public static Object getValueObject(String value, DataType dataType) {
        if (value == null) {
            return null;
        }
        switch (dataType == null ? DataType.STRING : dataType) {
            case BOOLEAN:
                if ("true".equalsIgnoreCase(value.trim()) || "false".equalsIgnoreCase(value.trim())) {
                    return Boolean.valueOf(value.trim());
                }
                throw new IllegalArgumentException("Not a boolean: " + value);
            case INTEGER:
                return Integer.valueOf(value.trim());
            default:
                return value;
        }
    }

    private static String stripDash(String option) {
        return option.startsWith("-") ? option.substring(1) : option;
    }

    /**
     * @return the option's name: without a leading "-" and without a system property prefix
     * ("oracle.installer.silent" gives "silent").
     */
    public static String getOptionKey(String option) {
        if (option == null) {
            return null;
        }
        String name = stripDash(option);
        return name.substring(name.lastIndexOf('.') + 1);
    }

    /**
     * @return the system property prefix of the name ("oracle.installer." for
     * "oracle.installer.silent"), "" when it has none.
     */
    public static String getOptionPrefix(String option) {
        if (option == null) {
            return "";
        }
        String name = stripDash(option);
        return name.substring(0, name.lastIndexOf('.') + 1);
    }
}
