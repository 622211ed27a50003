package com.oracle.cie.common.util.reporting.messages;

/**
 * The kinds of report messages.
 */
public enum MessageType {
    initiation, message, progress, completion, report
}
