/*
 * Checks the logging factory in two ways. In the first, one setup call sends records from class
 * loggers into a file at a chosen level, and the level is raised mid-test. In the second,
 * hand-built destinations attach handlers to a given logger. The first test flushes the handlers
 * of the com.oracle logger and reads the file back. The second writes to a byte stream so the
 * output can be read without a file.
 */
package com.oracle.cie.common.util.logging;

import static org.junit.jupiter.api.Assertions.*;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.logging.Handler;
import java.util.logging.Level;
import java.util.logging.Logger;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/** LOG: tools set logging up once through the factory and write through LogFactory.getLog(Class). */
public class LogFactoryTest
{
    @TempDir
    Path dir;

    @Test
    public void setupOnceThenClassLogsReachTheFileAtTheLevel() throws Exception
    {
        File logFile = dir.resolve("sub/tool.log").toFile();
        LogFactory factory = LogFactory.getFactory();
        // no logger names: the roots come from log.properties (com.oracle, com.bea)
        assertTrue(factory.setupLogging(logFile.getPath(), "info"));
        // The second call returns false, and the checks after it still show INFO and a FILE
        // destination, so the first settings stay in force.
        assertFalse(factory.setupLogging(dir.resolve("other.log").toString(), "debug"), "setup is one-shot");
        assertEquals(Destination.DestinationType.FILE, factory.getRootDestination().getDestType().getType());
        assertEquals(Level.INFO, factory.getRootLevel());

        Log log = LogFactory.getLog(LogFactoryTest.class);
        log.info("tool started");
        log.debug("hidden detail");
        factory.changeGlobalLogLevel(Level.FINE);
        log.debug("shown detail");
        // The test class's package sits under com.oracle, so its records reach these handlers;
        // without a flush, buffered records may not yet be in the file when it is read.
        for (Handler h : Logger.getLogger("com.oracle").getHandlers()) {
            h.flush();
        }

        String text = new String(Files.readAllBytes(logFile.toPath()), StandardCharsets.UTF_8);
        assertTrue(text.contains("tool started"), text);
        // the record names the calling class and method, not the Log wrapper
        assertTrue(text.contains(LogFactoryTest.class.getName() + ".setupOnceThenClassLogsReachTheFileAtTheLevel"), text);
        assertFalse(text.contains("hidden detail"), text);
        assertTrue(text.contains("shown detail"), text);
        assertTrue(text.contains("New log level is FINE"), text);
    }

    @Test
    public void destinationsRejectAFileWithoutNameAndStreamsTakeTheirOwnLevel()
    {
        LogFactory factory = LogFactory.getFactory();
        Logger logger = Logger.getLogger("test.cie.destinations");
        // An empty file name is refused only when the destination is added to a logger.
        assertThrows(LogConfigurationException.class,
                     () -> factory.addDestination(logger, Destination.createFileDestination("")));

        ByteArrayOutputStream out = new ByteArrayOutputStream();
        Destination stream = Destination.createOutputStreamDestination("test-stream", out);
        // "warn" makes the handler stricter than the logger, so INFO is dropped at the handler and
        // WARNING passes.
        stream.setLevel("warn");
        factory.addDestination(logger, stream);
        // ALL leaves all filtering to the destination's level.
        logger.setLevel(Level.ALL);
        logger.info("below the destination level");
        logger.warning("at the destination level");
        for (Handler h : logger.getHandlers()) {
            h.flush();
        }
        String text = out.toString();
        assertFalse(text.contains("below the destination level"), text);
        assertTrue(text.contains("at the destination level"), text);

        // the null destination silences the logger
        factory.addDestination(logger, Destination.createNullDestination());
        assertEquals(0, logger.getHandlers().length);
    }
}
