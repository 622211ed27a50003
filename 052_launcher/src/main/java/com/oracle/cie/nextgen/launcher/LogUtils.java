package com.oracle.cie.nextgen.launcher;

import java.awt.GraphicsEnvironment;
import java.io.File;
import java.util.logging.ConsoleHandler;
import java.util.logging.Handler;
import java.util.logging.Logger;

import javax.swing.JOptionPane;

/**
 * Messages that go to the launcher log and to the console, and the launcher's log locations.
 */
public final class LogUtils {

    private static final Logger _logger = Logger.getLogger(LogUtils.class.getName());

    private LogUtils() {
    }

    /** The console shows only what the launcher prints itself: the root logger's console handlers go. */
    public static void turnOffGlobalConsoleLogging() {
        Logger root = Logger.getLogger("");
        for (Handler h : root.getHandlers()) {
            if (h instanceof ConsoleHandler) {
                root.removeHandler(h);
            }
        }
    }

    /** Logs and shows a message of the bundle (or a text that is no key). */
    public static void logAndShowMsg(String key) {
        logAndShowMsg(key, true, new String[0]);
    }

    public static void logAndShowMsg(String key, String[] args) {
        logAndShowMsg(key, true, args);
    }

    /** @param newLine end the line on the console (false leaves it open, e.g. for progress dots) */
    public static void logAndShowMsg(String key, boolean newLine, String[] args) {
        String msg = NLS.get_mesg(key, (Object[]) args);
        _logger.info(msg);
        if (newLine) {
            NLS.nls_out(msg);
        } else {
            NLS.nls_print(msg);
        }
    }

    /** Logs and shows a text as it is. */
    public static void logAndShow(String msg) {
        _logger.info(msg);
        NLS.nls_out(msg);
    }

    public static void logMsg(String msg) {
        _logger.info(msg);
    }

    public static void printLS() {
        NLS.nls_out("");
    }

    /** Writes a message of the bundle to the launcher log only. */
    public static void writeToInstallLog(String key, Object arg) {
        _logger.info(NLS.get_mesg(key, arg));
    }

    /** @return the log file of a tool in the log directory: &lt;prefix&gt;&lt;timestamp&gt;.log */
    public static String deriveLogDestination(String logDir, String prefix, String timestamp) {
        return new File(logDir, prefix + timestamp + ".log").getAbsolutePath();
    }

    /** Shows an error in a dialog, where there is a display. */
    public static void displayErrorPopup(String msg) {
        if (!GraphicsEnvironment.isHeadless()) {
            JOptionPane.showMessageDialog(null, msg, Launcher.INSTALLER_APP_NAME, JOptionPane.ERROR_MESSAGE);
        }
    }

    /** Points the permanent logs of an installed home at its central inventory. */
    public static void populatePermLogProperties(String oracleHome, String invLoc) {
        if (invLoc != null) {
            System.setProperty(Launcher.CUSTOM_INVENTORY_JPARAM, invLoc);
        }
        _logger.finer("Permanent logs of " + oracleHome + " go to the inventory " + invLoc);
    }
}
