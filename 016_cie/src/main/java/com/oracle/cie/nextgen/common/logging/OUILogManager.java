/*
 * Sets up a file log for the whole process by attaching a FileHandler to the root logger, with the
 * file's directory, name and level read from system properties. setupLogging must run first,
 * because getLogPath, getLogDir(false) and copyToPermanentLocation all depend on the file it
 * records. The permanent location is the logs directory under the central inventory, taken from a
 * system property or else from the inventory pointer file. Every public method is synchronized on
 * the instance, so the shared handler and file fields change together.
 */
package com.oracle.cie.nextgen.common.logging;

import com.oracle.cie.nextgen.common.utils.UtilityOps;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.util.logging.FileHandler;
import java.util.logging.Level;
import java.util.logging.Logger;
import java.util.logging.SimpleFormatter;

/**
 * The installer's log: a file in the log path (oracle.installer.logPath) named after the tool and
 * the timestamp (oracle.installer.timestamp), at the level oracle.installer.logLevel, and copied
 * at the end to the logs directory of the central inventory (oracle.installer.custom_inventory,
 * else the inventory named by the inventory pointer file oraInst.loc).
 */
public class OUILogManager {

    public static final String LOG_PATH_JPARAM = "oracle.installer.logPath";
    public static final String LOG_LEVEL_JPARAM = "oracle.installer.logLevel";
    public static final String TIMESTAMP_JPARAM = "oracle.installer.timestamp";
    public static final String INVENTORY_JPARAM = "oracle.installer.custom_inventory";
    public static final String INVENTORY_POINTER = "/etc/oraInst.loc";

    private File _logFile;
    private FileHandler _handler;

    /**
     * The constructor is package-private, so instances can only be created within this package.
     */
    OUILogManager() {
    }

    /**
     * Starts logging the process (the root logger) to the file of that tool.
     */
    public synchronized void setupLogging(String name) throws LoggingException {
        String logPath = System.getProperty(LOG_PATH_JPARAM);
        if (logPath == null || logPath.trim().isEmpty()) {
            throw new LoggingException("No log path is set (" + LOG_PATH_JPARAM + ").");
        }
        String timestamp = System.getProperty(TIMESTAMP_JPARAM);
        if (timestamp == null || timestamp.trim().isEmpty()) {
            // Falls back to a generated timestamp when the property is unset or blank.
            timestamp = UtilityOps.getTimeStamp();
        }
        File dir = new File(logPath);
        if (!dir.isDirectory() && !dir.mkdirs()) {
            throw new LoggingException("The log directory " + dir + " cannot be created.");
        }
        // The tool name and timestamp are joined with no separator, so name "install" and
        // timestamp "T1" give "installT1.log".
        File logFile = new File(dir, name + timestamp + ".log");
        Level level;
        try {
            // Trimming and upper-casing let " fine " parse as FINE; an unparsable value falls back
            // to INFO instead of failing setup.
            level = Level.parse(System.getProperty(LOG_LEVEL_JPARAM, Level.INFO.getName()).trim().toUpperCase());
        } catch (IllegalArgumentException e) {
            level = Level.INFO;
        }
        try {
            // Appends to an existing file. The new handler is opened before the old one is
            // dropped, so if opening fails, the previous handler and file stay in use.
            FileHandler handler = new FileHandler(logFile.getPath(), true);
            handler.setFormatter(new SimpleFormatter());
            handler.setLevel(level);
            Logger root = Logger.getLogger("");
            // Removing and closing the earlier handler keeps a second setup from writing every
            // record to two files.
            if (_handler != null) {
                root.removeHandler(_handler);
                _handler.close();
            }
            root.addHandler(handler);
            // The root level is only ever lowered. With root at INFO (800) and FINE (500)
            // requested, root becomes FINE; with WARNING (900) requested, root stays at INFO and
            // the handler filters instead.
            if (root.getLevel() == null || root.getLevel().intValue() > level.intValue()) {
                root.setLevel(level);
            }
            _handler = handler;
            _logFile = logFile;
        } catch (IOException e) {
            throw new LoggingException("The log file " + logFile + " cannot be opened.", e);
        }
    }

    /**
     * @param permanent the file in the permanent logs directory rather than the one written now
     */
    public synchronized File getLogPath(boolean permanent) throws LoggingException {
        if (_logFile == null) {
            throw new LoggingException("Logging is not set up.");
        }
        // The permanent path keeps the current file name and moves it under the inventory's logs
        // directory.
        return permanent ? new File(getLogDir(true), _logFile.getName()) : _logFile;
    }

    public synchronized File getLogDir(boolean permanent) throws LoggingException {
        if (!permanent) {
            return getLogPath(false).getParentFile();
        }
        String inventory = System.getProperty(INVENTORY_JPARAM);
        // A blank property is treated like an unset one, and the pointer file is read instead.
        if (inventory == null || inventory.trim().isEmpty()) {
            inventory = readInventoryPointer();
        }
        if (inventory == null) {
            throw new LoggingException("No central inventory is known for the permanent logs.");
        }
        // For inventory "/u01/oraInventory", the directory is "/u01/oraInventory/logs".
        return new File(inventory, "logs");
    }

    private static String readInventoryPointer() throws LoggingException {
        File pointer = new File(INVENTORY_POINTER);
        // A missing pointer file gives null, which getLogDir reports as an unknown inventory.
        if (!pointer.isFile()) {
            return null;
        }
        try (BufferedReader reader = new BufferedReader(new FileReader(pointer))) {
            String line;
            while ((line = reader.readLine()) != null) {
                // Uses the first trimmed line with the key, so "inventory_loc= /u01/oraInventory "
                // yields "/u01/oraInventory"; a file without that key also gives null.
                if (line.trim().startsWith("inventory_loc=")) {
                    return line.trim().substring("inventory_loc=".length()).trim();
                }
            }
        } catch (IOException e) {
            throw new LoggingException("The inventory pointer " + pointer + " cannot be read.", e);
        }
        return null;
    }

    /**
     * Copies the log written so far to the permanent logs directory.
     */
    public synchronized void copyToPermanentLocation() throws LoggingException {
        // Resolving the destination first means a missing setup or unknown inventory fails before
        // anything is flushed or created.
        File dest = getLogPath(true);
        if (_handler != null) {
            // Flushing pushes buffered records into the file so the copy holds everything logged
            // so far.
            _handler.flush();
        }
        try {
            Files.createDirectories(dest.getParentFile().toPath());
            // Replacing an existing copy lets repeated calls refresh the permanent log with the
            // longer current one.
            Files.copy(_logFile.toPath(), dest.toPath(), StandardCopyOption.REPLACE_EXISTING);
        } catch (IOException e) {
            throw new LoggingException("The log " + _logFile + " cannot be copied to " + dest, e);
        }
    }
}
