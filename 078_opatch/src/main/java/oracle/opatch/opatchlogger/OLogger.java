package oracle.opatch.opatchlogger;

import java.io.File;
import java.io.IOException;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.text.MessageFormat;
import java.util.MissingResourceException;
import java.util.ResourceBundle;
import java.util.logging.FileHandler;
import java.util.logging.Level;
import java.util.logging.Logger;
import java.util.logging.SimpleFormatter;

/**
 * The patching tool's output: messages for the user on the console (unless it is turned off) and
 * everything in the log (the "oracle.opatch" logger). Message texts come from the bundle
 * oracle.opatch.opatchlogger.messages.
 */
public final class OLogger {

    public static final Level INFO = Level.INFO;

    private static final Logger _log = Logger.getLogger("oracle.opatch");

    private static volatile boolean consoleDisabled = false;

    private OLogger() {
    }

    /** Sends the log to the given file (its folder is created) instead of the console. */
    public static void setLogFile(File file) throws IOException {
        file.getParentFile().mkdirs();
        FileHandler handler = new FileHandler(file.getPath(), true);
        handler.setFormatter(new SimpleFormatter());
        _log.addHandler(handler);
        _log.setUseParentHandlers(false);
    }

    public static void justlog(Level level, String message) {
        _log.log(level, message);
    }

    public static void debug(Object message) {
        _log.fine(String.valueOf(message));
    }

    public static void verbose(Object message) {
        _log.finer(String.valueOf(message));
    }

    /** Logs a detail of the given source (an action, a session). */
    public static void verbose(Object source, Object message) {
        _log.finer(source + ": " + message);
    }

    /** Prints the message on the console (unless turned off) and logs it. */
    public static void println(String message) {
        if (!consoleDisabled) {
            System.out.println(message);
        }
        _log.info(message);
    }

    public static void printlnOnLog(String message) {
        _log.info(message);
    }

    public static void error(String messageId, Object[] args) {
        String message = getString(messageId, args);
        if (!consoleDisabled) {
            System.err.println(message);
        }
        _log.severe(message);
    }

    public static void printStackTrace(Throwable t) {
        StringWriter trace = new StringWriter();
        t.printStackTrace(new PrintWriter(trace));
        _log.info(trace.toString());
    }

    public static String getString(String messageId) {
        return getString(messageId, null);
    }

    /** The text of a message, its {0}... filled in from args; the id itself when no text is known. */
    public static String getString(String messageId, Object[] args) {
        String text;
        try {
            text = messageId + ": " + ResourceBundle.getBundle("oracle.opatch.opatchlogger.messages").getString(messageId);
        } catch (MissingResourceException e) {
            text = messageId;
        }
        return args == null ? text : MessageFormat.format(text, args);
    }

    public static boolean isConsoleOutputDisabled() {
        return consoleDisabled;
    }

    public static void disableConsoleOutput() {
        consoleDisabled = true;
    }

    /** @param logOnly whether only the console is turned off, the log going on (always so here) */
    public static void disableConsoleOutput(boolean logOnly) {
        consoleDisabled = true;
    }

    public static void enableConsoleOutput() {
        consoleDisabled = false;
    }

    public static void enableConsoleOutput(Level level, boolean logOnly) {
        consoleDisabled = false;
    }
}
