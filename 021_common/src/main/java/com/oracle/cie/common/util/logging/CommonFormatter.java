package com.oracle.cie.common.util.logging;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.logging.LogRecord;

/**
 * The formatter used with the XML ({@code logproperties.xml}) configuration: each record in
 * bracketed fields - time, application ID, level, logger name, execution context ID - then the
 * message and any stack trace.
 */
public class CommonFormatter extends BasicFormatter {

    private final SimpleDateFormat _dateFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSZ");

    @Override
    public synchronized String format(LogRecord record) {
        StringBuilder sb = new StringBuilder();
        sb.append('[').append(_dateFormat.format(new Date(record.getMillis()))).append("] ");
        sb.append('[').append(LogFactory.getFactory().getLogProperty(LogFactory.APPID)).append("] ");
        sb.append('[').append(record.getLevel().getName()).append("] ");
        sb.append('[').append(record.getLoggerName()).append("] ");
        sb.append("[ecid: ").append(LogFactory.getECID()).append("] ");
        sb.append(formatMessage(record)).append(System.lineSeparator());
        appendThrown(sb, record);
        return sb.toString();
    }
}
