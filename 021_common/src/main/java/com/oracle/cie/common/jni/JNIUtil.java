package com.oracle.cie.common.jni;

import java.io.File;
import java.io.IOException;
import java.util.Map;

/**
 * Console and process facts. Written in Java (no native library): echo through the terminal's
 * stty on Unix, the console width from $COLUMNS or stty.
 */
public class JNIUtil {

    private static String s_extraPath;

    private JNIUtil() {
    }

    /**
     * Turns the echo of typed characters on or off (e.g. around a password prompt) on the
     * terminal of this process; without a Unix terminal nothing happens.
     */
    public static void setEcho(boolean echo) {
        if (File.separatorChar != '/' || System.console() == null) {
            return;
        }
        try {
            new ProcessBuilder("sh", "-c", "stty " + (echo ? "echo" : "-echo") + " < /dev/tty")
                .inheritIO().start().waitFor();
        } catch (IOException e) {
            // no stty
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }

    /** The environment of this process as "NAME=value" entries. */
    public static String[] getEnvBlock() {
        Map<String, String> env = System.getenv();
        String[] block = new String[env.size()];
        int i = 0;
        for (Map.Entry<String, String> e : env.entrySet()) {
            block[i++] = e.getKey() + "=" + e.getValue();
        }
        return block;
    }

    /**
     * The width of the console in columns.
     *
     * @throws IllegalStateException when it cannot be found (callers keep their default)
     */
    public static int getConsoleWidth() {
        String columns = System.getenv("COLUMNS");
        if (columns != null && columns.trim().matches("\\d+")) {
            return Integer.parseInt(columns.trim());
        }
        if (File.separatorChar == '/' && System.console() != null) {
            try {
                Process p = new ProcessBuilder("sh", "-c", "stty size < /dev/tty").redirectErrorStream(true).start();
                String out = new String(p.getInputStream().readAllBytes()).trim();
                p.waitFor();
                String[] parts = out.split("\\s+");
                if (parts.length == 2 && parts[1].matches("\\d+")) {
                    return Integer.parseInt(parts[1]);
                }
            } catch (IOException e) {
                // no stty
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }
        throw new IllegalStateException("Console width unknown");
    }

    /**
     * Appends a directory to the {@code java.library.path} property. The JVM reads that
     * property when it starts, so the directory reaches the processes started with this
     * process's properties.
     */
    public static synchronized void setExtraPath(String dir) {
        if (dir == null || dir.equals(s_extraPath)) {
            return;
        }
        s_extraPath = dir;
        String path = System.getProperty("java.library.path", "");
        System.setProperty("java.library.path", path.length() == 0 ? dir : path + File.pathSeparator + dir);
    }
}
