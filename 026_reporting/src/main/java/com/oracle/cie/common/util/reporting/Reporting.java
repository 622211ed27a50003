package com.oracle.cie.common.util.reporting;

import com.oracle.cie.common.util.reporting.messages.Message;
import com.oracle.cie.common.util.reporting.messages.ReportMessage;

import java.io.OutputStream;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * The reporters of this process: messages reported here go to every reporter added.
 */
public final class Reporting {

    /**
     * The default message indicator. Report messages escape it in their text, so it never
     * appears inside a message.
     */
    public static final String MESSAGE_INDICATOR_STRING = "~~~";

    private static final List<Reporter> _reporters = new CopyOnWriteArrayList<Reporter>();

    private Reporting() {
    }

    /**
     * Adds a reporter of the given type that writes to the stream.
     */
    public static Reporter addReporter(ReporterType type, OutputStream out) throws ReportingException {
        Reporter reporter = type.createReporter(out);
        _reporters.add(reporter);
        return reporter;
    }

    public static void removeReporter(Reporter reporter) {
        _reporters.remove(reporter);
    }

    /**
     * Reports a plain text message at info level.
     */
    public static void report(String message) {
        Message reportMessage = new Message();
        reportMessage.setMessage(message);
        report(ReportLevel.info, reportMessage);
    }

    public static void report(ReportLevel level, ReportMessage reportMessage) {
        for (Reporter reporter : _reporters) {
            reporter.report(level, reportMessage);
        }
    }
}
