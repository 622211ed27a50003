package com.oracle.cie.common.util.reporting;

/**
 * The level a report message is reported at.
 */
public enum ReportLevel {
    info, warning, error
}
