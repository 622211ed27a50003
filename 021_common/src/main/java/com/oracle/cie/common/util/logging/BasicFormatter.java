package com.oracle.cie.common.util.logging;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.util.logging.Formatter;
import java.util.logging.LogRecord;

/**
 * Formats a record as its level and message on one line, followed by the stack trace of a
 * thrown exception, if any.
 */
public class BasicFormatter extends Formatter {

    @Override
    public String format(LogRecord record) {
        StringBuilder sb = new StringBuilder();
        sb.append(record.getLevel().getName()).append(": ").append(formatMessage(record));
        sb.append(System.lineSeparator());
        appendThrown(sb, record);
        return sb.toString();
    }

    static void appendThrown(StringBuilder sb, LogRecord record) {
        if (record.getThrown() != null) {
            StringWriter sw = new StringWriter();
            PrintWriter pw = new PrintWriter(sw);
            record.getThrown().printStackTrace(pw);
            pw.flush();
            sb.append(sw);
        }
    }
}
