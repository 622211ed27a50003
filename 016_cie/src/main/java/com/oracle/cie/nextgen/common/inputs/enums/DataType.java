package com.oracle.cie.nextgen.common.inputs.enums;

/**
 * The data type of an option's value.
 */
public enum DataType {
    BOOLEAN, STRING, INTEGER
}
