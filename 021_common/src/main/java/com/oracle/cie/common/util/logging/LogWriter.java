package com.oracle.cie.common.util.logging;

import java.io.Writer;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * A writer that sends each line written to it to a logger at the given level.
 */
public class LogWriter extends Writer {

    private final Logger _logger;
    private final Level _level;
    private final StringBuilder _line = new StringBuilder();

    public LogWriter(Logger logger, Level level) {
        _logger = logger;
        _level = level;
    }

    @Override
    public synchronized void write(char[] cbuf, int off, int len) {
        for (int i = off; i < off + len; i++) {
            char c = cbuf[i];
            if (c == '\n') {
                emit();
            } else if (c != '\r') {
                _line.append(c);
            }
        }
    }

    private void emit() {
        _logger.log(_level, _line.toString());
        _line.setLength(0);
    }

    /** Writes out a pending partial line. */
    @Override
    public synchronized void flush() {
        if (_line.length() > 0) {
            emit();
        }
    }

    @Override
    public void close() {
        flush();
    }
}
