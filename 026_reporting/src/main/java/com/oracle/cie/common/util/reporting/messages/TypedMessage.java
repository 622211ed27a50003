package com.oracle.cie.common.util.reporting.messages;

import com.oracle.cie.common.util.reporting.ReportingException;

/**
 * A message that a reporter writes and a receiver reads.
 */
public interface TypedMessage {

    MessageType getType();

    /**
     * Replaces the message indicator in the message's text before it is written.
     */
    void escape() throws ReportingException;

    /**
     * Reverses escape() after the message is read.
     */
    void unescape() throws ReportingException;
}
