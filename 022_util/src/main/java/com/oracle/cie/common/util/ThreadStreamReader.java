package com.oracle.cie.common.util;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.PrintStream;

/**
 * A thread that copies the lines of a stream (e.g. a child process's output) to another
 * stream until the end, flushing after every {@code flushLines} lines.
 */
public class ThreadStreamReader extends Thread {

    private final InputStream _in;
    private final PrintStream _out;
    private final int _flushLines;

    public ThreadStreamReader(InputStream in, OutputStream out, int flushLines) {
        super("ThreadStreamReader");
        _in = in;
        _out = out instanceof PrintStream ? (PrintStream) out : new PrintStream(out, true);
        _flushLines = Math.max(1, flushLines);
        setDaemon(true);
    }

    @Override
    public void run() {
        BufferedReader reader = new BufferedReader(new InputStreamReader(_in));
        try {
            int lines = 0;
            String line;
            while ((line = reader.readLine()) != null) {
                _out.println(line);
                if (++lines % _flushLines == 0) {
                    _out.flush();
                }
            }
        } catch (IOException e) {
            // the stream was closed
        } finally {
            _out.flush();
        }
    }
}
