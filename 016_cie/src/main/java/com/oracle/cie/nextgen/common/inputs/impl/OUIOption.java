/*
 * Holds one option's definition from an options file together with its current value. The value
 * starts as the default and changes through setValue without any check. validate is the separate
 * step that tests the value against the allowed list, and getErrorMessage words the failure.
 */
package com.oracle.cie.nextgen.common.inputs.impl;

import com.oracle.cie.nextgen.common.NLS;
import com.oracle.cie.nextgen.common.inputs.apis.Option;
import com.oracle.cie.nextgen.common.inputs.enums.DataType;

import java.util.ArrayList;
import java.util.List;

/**
 * An option as an options file defines it, with the value it has now.
 */
public class OUIOption implements Option {

    private final String _name;
    private final DataType _dataType;
    private final String _prefix;
    private final List<String> _allowedValues;
    private final String _help;
    private final boolean _deprecated;
    private Object _value;

    public OUIOption(String name, DataType dataType, String prefix, Object defaultValue, List<String> allowedValues,
                     String help, boolean deprecated) {
        _name = name;
        _dataType = dataType;
        _prefix = prefix;
        _value = defaultValue;
        // A null list becomes an empty one, which lets validate accept any value; a given list is
        // stored as passed, not copied.
        _allowedValues = allowedValues == null ? new ArrayList<String>() : allowedValues;
        _help = help;
        _deprecated = deprecated;
    }

    public String getName() {
        return _name;
    }

    public Object getValue() {
        return _value;
    }

    public void setValue(Object value) {
        _value = value;
    }

    public DataType getDataType() {
        return _dataType;
    }

    /**
     * @return true unless the option lists the values it allows and the value is not one of them
     * (compared regardless of case).
     */
    public boolean validate() {
        // A null value always passes. Otherwise the value's toString is compared regardless of
        // case, so with allowed values "Typical" and "Custom" the value "custom" passes and "full"
        // fails.
        if (_allowedValues.isEmpty() || _value == null) {
            return true;
        }
        for (String allowed : _allowedValues) {
            if (allowed.equalsIgnoreCase(_value.toString())) {
                return true;
            }
        }
        return false;
    }

    public String getErrorMessage() {
        return NLS.getMsg("options.invalid.choice", _name, _value, String.join(", ", _allowedValues));
    }

    public String getJavaSystemPropertyName() {
        // The prefix is joined to the name directly, so "oracle.installer." and "silent" give
        // "oracle.installer.silent".
        return _prefix + _name;
    }

    public String getHelp() {
        return _help;
    }

    public boolean isDeprecated() {
        return _deprecated;
    }

    @Override
    public String toString() {
        return _name + "=" + _value;
    }
}
