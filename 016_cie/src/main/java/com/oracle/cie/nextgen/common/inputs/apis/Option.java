package com.oracle.cie.nextgen.common.inputs.apis;

import com.oracle.cie.nextgen.common.inputs.enums.DataType;

/**
 * A command-line option and its value.
 */
public interface Option {

    String getName();

    /**
     * @return the value given or defaulted (Boolean, Integer or String, by data type), null for none.
     */
    Object getValue();

    void setValue(Object value);

    DataType getDataType();

    /**
     * @return whether the value is one the option allows.
     */
    boolean validate();

    /**
     * @return the message telling why validate() failed.
     */
    String getErrorMessage();

    /**
     * @return the Java system property the option's value is published as.
     */
    String getJavaSystemPropertyName();

    String getHelp();

    boolean isDeprecated();
}
