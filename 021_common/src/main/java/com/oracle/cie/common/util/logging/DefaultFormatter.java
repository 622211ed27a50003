package com.oracle.cie.common.util.logging;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.logging.LogRecord;

/**
 * The formatter used with a {@code log.properties} configuration: one line per record with
 * time, level, logger name, source class and method, and message, then any stack trace.
 */
public class DefaultFormatter extends BasicFormatter {

    private final SimpleDateFormat _dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS");

    @Override
    public synchronized String format(LogRecord record) {
        StringBuilder sb = new StringBuilder();
        sb.append(_dateFormat.format(new Date(record.getMillis()))).append(' ');
        sb.append(record.getLevel().getName()).append(' ');
        sb.append('[').append(record.getLoggerName()).append("] ");
        if (record.getSourceClassName() != null) {
            sb.append(record.getSourceClassName());
            if (record.getSourceMethodName() != null) {
                sb.append('.').append(record.getSourceMethodName());
            }
            sb.append(": ");
        }
        sb.append(formatMessage(record)).append(System.lineSeparator());
        appendThrown(sb, record);
        return sb.toString();
    }
}
