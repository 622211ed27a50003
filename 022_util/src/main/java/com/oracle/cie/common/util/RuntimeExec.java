package com.oracle.cie.common.util;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * Runs an operating system command, copying its standard output and error to a stream.
 */
public class RuntimeExec {

    private RuntimeExec() {
    }

    /**
     * Runs a command in a directory.
     *
     * @param waitFor wait for the command to end
     * @return with {@code waitFor}, whether the command ended with exit code 0; else true once
     *         it started
     */
    public static boolean exec(String command, File dir, OutputStream out, boolean waitFor) throws IOException {
        return exec(command, null, dir, out, waitFor, true);
    }

    /**
     * @param env the environment ("NAME=value" entries), or null for this process's
     * @param killOnExit end the command when this process ends; false lets it run on (e.g. a
     *        server it starts)
     */
    public static boolean exec(String command, String[] env, File dir, OutputStream out, boolean waitFor,
                               boolean killOnExit) throws IOException {
        final Process p = Runtime.getRuntime().exec(split(command), env, dir);
        Thread stdout = pump(p.getInputStream(), out);
        Thread stderr = pump(p.getErrorStream(), out);
        Thread hook = null;
        if (killOnExit) {
            hook = new Thread() {
                public void run() {
                    p.destroy();
                }
            };
            Runtime.getRuntime().addShutdownHook(hook);
        }
        if (!waitFor) {
            return true;
        }
        try {
            int exit = p.waitFor();
            if (hook != null) {
                try {
                    Runtime.getRuntime().removeShutdownHook(hook);
                } catch (IllegalStateException e) {
                    // shutdown is already under way
                }
            }
            stdout.join();
            stderr.join();
            return exit == 0;
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
            throw new IOException("Interrupted while waiting for " + command, e);
        }
    }

    private static Thread pump(final InputStream in, final OutputStream out) {
        Thread t = new Thread("RuntimeExec output") {
            public void run() {
                byte[] buf = new byte[4096];
                try {
                    int n;
                    while ((n = in.read(buf)) > 0) {
                        if (out != null) {
                            synchronized (out) {
                                out.write(buf, 0, n);
                                out.flush();
                            }
                        }
                    }
                } catch (IOException e) {
                    // the process ended or the output closed
                }
            }
        };
        t.setDaemon(true);
        t.start();
        return t;
    }

    /** Splits a command line at blanks; double quotes group words (and are dropped). */
    static String[] split(String command) {
        List<String> words = new ArrayList<String>();
        StringBuilder word = new StringBuilder();
        boolean quoted = false;
        boolean inWord = false;
        for (char c : command.toCharArray()) {
            if (c == '"') {
                quoted = !quoted;
                inWord = true;
            } else if (Character.isWhitespace(c) && !quoted) {
                if (inWord) {
                    words.add(word.toString());
                    word.setLength(0);
                    inWord = false;
                }
            } else {
                word.append(c);
                inWord = true;
            }
        }
        if (inWord) {
            words.add(word.toString());
        }
        return words.toArray(new String[words.size()]);
    }
}
