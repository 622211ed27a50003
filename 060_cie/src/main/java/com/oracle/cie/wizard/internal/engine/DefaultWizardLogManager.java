/*
 * Configures the "com.oracle.cie" logger from the configuration's log and priority options.
 * setupLogging picks a handler for the destination, replaces any handlers already on that logger,
 * and sets the level on both logger and handler through setLoggerLevel. Callers can also use
 * setLoggerLevel later to change the level.
 */
package com.oracle.cie.wizard.internal.engine;

import com.oracle.cie.wizard.WizardConfiguration;
import com.oracle.cie.wizard.WizardException;

import java.io.IOException;
import java.util.logging.ConsoleHandler;
import java.util.logging.FileHandler;
import java.util.logging.Handler;
import java.util.logging.Level;
import java.util.logging.Logger;
import java.util.logging.SimpleFormatter;
import java.util.logging.StreamHandler;

/**
 * Sends the wizard's java.util.logging output where the -log option says: a file, STDOUT,
 * STDERR (the default) or nowhere (DISABLE), at the level of -log_priority (default WARNING).
 */
public class DefaultWizardLogManager implements WizardLogManager
{
  /**
   * Loggers named below this prefix inherit its level and pass their records up to its handler.
   */
  private static final String LOGGER_NAME = "com.oracle.cie";

  private final WizardConfiguration _conf;
  private Handler _handler;
  private String _destination;

  public DefaultWizardLogManager(WizardConfiguration conf)
  {
    _conf = conf;
  }

  public void setupLogging() throws WizardException
  {
    String log = _conf.getOptionValue(WizardConfiguration.LOGFILE);
    String priority = _conf.getOptionValue(WizardConfiguration.LOGPRIORITY);
    // Level.parse takes a level name or number and throws IllegalArgumentException for anything
    // else.
    Level level = (priority != null) ? Level.parse(priority) : Level.WARNING;
    Logger logger = Logger.getLogger(LOGGER_NAME);
    if (log == null || "STDERR".equals(log))
    {
      // ConsoleHandler writes to System.err.
      _handler = new ConsoleHandler();
      _destination = "STDERR";
    }
    else if ("STDOUT".equals(log))
    {
      _handler = new StreamHandler(System.out, new SimpleFormatter())
      {
        @Override
        public synchronized void publish(java.util.logging.LogRecord record)
        {
          super.publish(record);
          // StreamHandler buffers its output, so each record is flushed at once to keep it in step
          // with other console output.
          flush();
        }
      };
      _destination = "STDOUT";
    }
    else if ("DISABLE".equals(log))
    {
      // No handler is made here; level OFF silences the logger.
      level = Level.OFF;
      _destination = "DISABLE";
    }
    else
    {
      try
      {
        // The true flag appends to an existing file instead of overwriting it.
        _handler = new FileHandler(log, true);
        _handler.setFormatter(new SimpleFormatter());
      }
      catch (IOException iox)
      {
        throw new WizardException("Unable to open the log file " + log, iox);
      }
      _destination = log;
    }
    // Stops records from also reaching the root logger's handlers, which would print them a second
    // time.
    logger.setUseParentHandlers(false);
    // Removing earlier handlers keeps a repeated setup from writing each record twice.
    for (Handler old : logger.getHandlers())
    {
      logger.removeHandler(old);
    }
    if (_handler != null)
    {
      logger.addHandler(_handler);
    }
    setLoggerLevel(level);
  }

  public String getLogDestination()
  {
    return _destination;
  }

  public Level getLoggerLevel()
  {
    return Logger.getLogger(LOGGER_NAME).getLevel();
  }

  public void setLoggerLevel(Level level)
  {
    Logger.getLogger(LOGGER_NAME).setLevel(level);
    if (_handler != null)
    {
      // The handler gets the level too, because a handler drops records below its own level, and
      // ConsoleHandler starts at INFO.
      _handler.setLevel(level);
    }
  }
}
