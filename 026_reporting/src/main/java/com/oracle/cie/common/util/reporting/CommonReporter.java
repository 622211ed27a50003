/*
 * Frames each message for a receiver. The message is escaped, the indicator is written, the
 * subclass writes the body, the indicator is written again and the stream is flushed. The message
 * is then unescaped, so the caller's object keeps its original text. With the indicator "~~~", a
 * message appears as ~~~body~~~ on the stream. Escaping and I/O failures are logged, not thrown.
 */
package com.oracle.cie.common.util.reporting;

import com.oracle.cie.common.util.reporting.messages.Report;
import com.oracle.cie.common.util.reporting.messages.ReportMessage;
import com.oracle.cie.common.util.reporting.messages.TypedMessage;

import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * Base of the reporters: escapes each message, frames it with the message indicator (when one
 * is set), has the subclass write it and flushes the stream.
 */
public abstract class CommonReporter implements Reporter {

    private static final Logger _log = Logger.getLogger(CommonReporter.class.getName());

    private final OutputStream _out;
    /**
     * When null, writeIndicator writes nothing, and messages go to the stream back to back without
     * framing.
     */
    private String _messageIndicator;
    private boolean _formatOutput;

    protected CommonReporter(OutputStream out) {
        _out = out;
    }

    protected OutputStream getOut() {
        return _out;
    }

    public String getMessageIndicator() {
        return _messageIndicator;
    }

    public void setMessageIndicator(String messageIndicator) {
        _messageIndicator = messageIndicator;
    }

    public boolean isFormatOutput() {
        return _formatOutput;
    }

    public void setFormatOutput(boolean formatOutput) {
        _formatOutput = formatOutput;
    }

    /**
     * Synchronized so that reports from several threads sharing this reporter cannot interleave
     * their indicator and body bytes.
     */
    public synchronized void report(ReportLevel level, ReportMessage reportMessage) {
        // A message that fails to escape is skipped entirely, because indicator text left inside
        // it could end its frame early.
        if (reportMessage != null && escape(reportMessage)) {
            try {
                writeIndicator();
                writeReportMessage(level, reportMessage);
                writeIndicator();
                _out.flush();
            } catch (IOException e) {
                _log.log(Level.WARNING, "Failed to write report message " + reportMessage, e);
            } finally {
                // Restores the caller's message text even when writing failed.
                unescape(reportMessage);
            }
        }
    }

    public synchronized void report(ReportLevel level, Report report) {
        if (report != null && escape(report)) {
            try {
                writeIndicator();
                writeReport(level, report);
                writeIndicator();
                _out.flush();
            } catch (IOException e) {
                _log.log(Level.WARNING, "Failed to write report " + report, e);
            } finally {
                unescape(report);
            }
        }
    }

    private void writeIndicator() throws IOException {
        if (_messageIndicator != null) {
            _out.write(_messageIndicator.getBytes(StandardCharsets.UTF_8));
        }
    }

    private static boolean escape(TypedMessage message) {
        try {
            message.escape();
            return true;
        } catch (ReportingException e) {
            _log.log(Level.WARNING, "Failed to escape report message " + message, e);
            return false;
        }
    }

    private static void unescape(TypedMessage message) {
        try {
            message.unescape();
        } catch (ReportingException e) {
            _log.log(Level.WARNING, "Failed to unescape report message " + message, e);
        }
    }

    /**
     * Writes one message (initiation, message, progress or completion) to the stream.
     */
    protected abstract void writeReportMessage(ReportLevel level, ReportMessage reportMessage);

    /**
     * Writes a report (a group of messages) to the stream.
     */
    protected abstract void writeReport(ReportLevel level, Report report);
}
