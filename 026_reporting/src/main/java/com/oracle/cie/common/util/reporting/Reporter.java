package com.oracle.cie.common.util.reporting;

import com.oracle.cie.common.util.reporting.messages.Report;
import com.oracle.cie.common.util.reporting.messages.ReportMessage;

/**
 * Writes report messages to a stream, for a receiver at its other end.
 */
public interface Reporter {

    ReporterType getType();

    /**
     * Sets the text written before and after each message, so that a receiver can pick the
     * messages out of a stream that carries other output too; null writes messages alone.
     */
    void setMessageIndicator(String messageIndicator);

    String getMessageIndicator();

    void setFormatOutput(boolean formatOutput);

    boolean isFormatOutput();

    void report(ReportLevel level, ReportMessage reportMessage);

    void report(ReportLevel level, Report report);
}
