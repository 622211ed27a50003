package com.oracle.cie.common.util.logging;

import java.util.logging.LogRecord;
import java.util.logging.SimpleFormatter;
import java.util.logging.StreamHandler;

/**
 * A console handler that writes to {@code System.out} (the JDK's ConsoleHandler writes to
 * {@code System.err}). Every record is flushed at once.
 */
public class SystemOutConsoleHandler extends StreamHandler {

    public SystemOutConsoleHandler() {
        super(System.out, new SimpleFormatter());
    }

    @Override
    public synchronized void publish(LogRecord record) {
        super.publish(record);
        flush();
    }

    /** Flushes but leaves {@code System.out} open. */
    @Override
    public synchronized void close() {
        flush();
    }
}
