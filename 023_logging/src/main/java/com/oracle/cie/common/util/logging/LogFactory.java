/*
 * Configures java.util.logging from a log.properties resource next to this class or, when that is
 * missing or empty, from every XML resource with the configured name, with system properties
 * overriding both. A single factory loads and caches the merged properties once. It then resolves
 * the application id from the call stack and expands bracketed substitution templates.
 * setupLogging uses the result to pick a root destination and level, attach handlers to the root
 * loggers and add per-logger file destinations read from logroot keys. Handlers are cached per
 * file or console kind, so loggers with the same target share one handler, and all handlers share
 * one lazily built formatter; the ODL handler and formatter are loaded by reflection only when
 * enabled and present.
 */
package com.oracle.cie.common.util.logging;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Constructor;
import java.net.URL;
import java.net.URLDecoder;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.NoSuchElementException;
import java.util.Properties;
import java.util.logging.ConsoleHandler;
import java.util.logging.FileHandler;
import java.util.logging.Formatter;
import java.util.logging.Handler;
import java.util.logging.Level;
import java.util.logging.LogManager;
import java.util.logging.Logger;
import java.util.logging.StreamHandler;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;
import org.xml.sax.SAXException;

/**
 * Singleton holding the configured loggers and caches; the static flags and resource names are set
 * by the constructor, the loaders and setupLogging(String).
 */
public class LogFactory {
    /**
     * System property that asks for the ODL handler and formatter; the constructor turns them on
     * only if both classes also load.
     */
    public static final String ODL_ENABLED = "oracle.cie.logging.useodl";

    /**
     * Resource name resolved relative to this class's package by getLogProperties; a missing or
     * empty file makes the XML configuration be used instead.
     */
    public static final String LOG_PROPERTIES = "log.properties";
    /**
     * Comma-separated logger names that setupLogging makes root logs, after any names passed by
     * the caller; the XML loader fills it.
     */
    public static final String DEFAULT_LOGROOTS = "oracle.cie.log.default.logroots";
    /**
     * Prefix of per-logger destination keys of the form prefix_loggerName_level, e.g.
     * oracle.cie.log.logroot_com.foo_debug, read by createDestinations.
     */
    public static final String LOGROOT = "oracle.cie.log.logroot";
    public static final String DEFAULT_PRIORITY = "oracle.cie.log.default.priority";
    public static final String DEFAULT_LOCATION = "oracle.cie.log.default.location";
    /**
     * File name appended when a destination location ends with the file separator; without it the
     * name cie.log is used.
     */
    public static final String DEFAULT_NAME = "oracle.cie.log.default.name";
    /**
     * Application id; if it is not set explicitly, setAppIdProperty fills it from the main-class,
     * caller-class or default keys below, else with CIE.
     */
    public static final String APPID = "oracle.cie.log.appid";

    /**
     * A class name is appended to these prefixes, e.g. APPID_MAIN_PREFIX + app.Tool; the value
     * becomes the application id when that class runs main or is on the stack.
     */
    public static final String APPID_MAIN_PREFIX = "oracle.cie.log.internal.appid.main_";
    public static final String APPID_CALLER_PREFIX = "oracle.cie.log.internal.appid.caller_";
    public static final String APPID_DEFAULT = "oracle.cie.log.internal.appid.default";

    /**
     * Comma-separated names to expand: for each name N the template stored at
     * SUBSTITUTION_PREFIX+N is expanded into SUBST_RESULT_PREFIX+N.
     */
    public static final String SUBSTITUTION_PROPS = "oracle.cie.log.subst.props";
    public static final String SUBSTITUTION_PREFIX = "oracle.cie.log.subst.";
    public static final String SUBST_RESULT_PREFIX = "oracle.cie.log.";

    /**
     * Special destination arguments of setupLogging, compared ignoring case; any other non-empty
     * value is taken as a file location.
     */
    public static final String DESTINATION_DISABLE = "disable";
    public static final String DESTINATION_STDOUT = "stdout";
    public static final String DESTINATION_STDERR = "stderr";

    /**
     * Encoding given both to the plain FileHandler and to the ODL handler constructor.
     */
    private static final String OLD_LOG_ENCODING = "UTF-8";

    /**
     * Read once at class load; when true, setup steps and loaded properties are printed to
     * standard output.
     */
    public static final boolean DEBUG = Boolean.getBoolean("com.oracle.cie.common.util.logging.debug");


    /**
     * Static, so the constructor of the single factory sets it, and getFileHandler and
     * getFormatter read it.
     */
    private static boolean _useODL; // Allow optional ODL binding.
    /**
     * Chooses CommonFormatter over DefaultFormatter; getLogProperties sets it false when
     * log.properties has entries, and loadPropertiesXml sets it true.
     */
    private static boolean _useCommon = true;

    /**
     * Static resource names; setupLogging(String) can replace the XML name, and the new name then
     * applies to every later load.
     */
    private static String _xmlConfigFileName = "logproperties.xml";
    private static String _xsdConfigFileName = "logproperties.xsd";
    private static String fileseparator = System.getProperties().getProperty("file.separator").toString();


    private static LogFactory s_factory;

    /**
     * Merged properties, loaded once by getLogProperties and returned unchanged by later calls.
     */
    private Properties _props;
    /**
     * Loggers configured by this factory, both from setup and from logroot keys; a non-empty list
     * means setup has run, and changeGlobalLogLevel walks it.
     */
    private List<Logger> _rootLogs = new ArrayList<Logger>();
    /**
     * Logger name to logger; keeps a name from being added to _rootLogs twice and lets logroot
     * entries reuse loggers from setup.
     */
    private Map<String, Logger> _loggers = new HashMap<String, Logger>();
    private Destination _rootDest;
    private Level _rootLevel = Level.FINE;
    /**
     * Handlers keyed by canonical file path, stream destination name or a fixed console key, so
     * loggers pointing at the same target share one handler instead of opening the file twice.
     */
    private Map<String, Handler> _handlerCache = new HashMap<String, Handler>();
    /**
     * One formatter shared by every handler, created on first use by getFormatter.
     */
    private Formatter _formatter;

    /**
     * Process-wide field map; ECID is both the key and the prefix of its value.
     */
    private static Map<String, String> fields = new HashMap<String, String>();
    public static String ECID = "ECID";

    static {
      // Built once when the class loads, as ECID_ followed by the current time in milliseconds, so
      // every setup in this class loader reports the same id.
      String ecid = ECID+"_"+new Date().getTime();
      fields.put(ECID, ecid);
    }

    /**
     * Returns the id created at class load; it does not change afterward.
     */
    public static String getECID() {
        return fields.get(ECID);
    }

    /**
     * Private so instances come only from getFactory. The system property is checked first, so a
     * false value skips the class lookup in isODLpresent.
     */
    private LogFactory() {
        _useODL = Boolean.getBoolean(ODL_ENABLED) && isODLpresent();
    }

    /**
     * Creates the factory on the first call; synchronized so concurrent first calls cannot create
     * two.
     */
    public static synchronized LogFactory getFactory() {
        if (s_factory == null)
            s_factory = new LogFactory();
        return s_factory;
    }

    public boolean setupLogging() {
        return setupLogging(null);
    }

    /**
     * A non-null name replaces the XML resource name before setup, and the change stays even if
     * setup is refused because it already ran. The null varargs array is treated like an empty
     * logger list.
     */
    public boolean setupLogging (String configXmlFile) {
    	if (configXmlFile != null){
    		_xmlConfigFileName = configXmlFile;
    	}
    	return setupLogging( null, null, false, (String[])null );
    }

    public boolean setupLogging( String destination, String level,
                                 String... logs )
    {
        return setupLogging( destination, level, false, logs );
    }

    /**
     * Returns false when setup already ran or an explicit file destination cannot be created; in
     * the second case _rootLogs stays empty, so a later call can try again. Properties are loaded
     * first, which also settles _useCommon. Destination and level come next, then root loggers
     * receive handlers, and last the logroot entries are added with the root level as their
     * default.
     */
    public synchronized boolean setupLogging( String destination, String level, 
                                 boolean isExclusive, String... logs )
    {
        // ensure only one setup
        if (!_rootLogs.isEmpty())
            return false;


        // Exclusive mode strips handlers from every logger the LogManager already knows, including
        // the root logger, so only handlers added here produce output.
        if(isExclusive) {
           LogManager manager = LogManager.getLogManager();  
           Logger logger = null;
          try {
            Enumeration<String> defaultLoggers = manager.getLoggerNames();
                // Iteration ends when the enumeration runs out; a name that no longer has a
                // logger is skipped.
                while(defaultLoggers.hasMoreElements()){
                   // getLogger can return null for a listed name whose logger has since been
                   // collected, hence the check.
                   logger = manager.getLogger(defaultLoggers.nextElement());
                   if (logger == null)
                     continue;
                   Handler[] handlers = logger.getHandlers();
                   for(Handler handler : handlers)
                     logger.removeHandler(handler);
                }
           } catch (NoSuchElementException ignore){ }
        }

        if (DEBUG) {
            String strLoggers = "";
            if (logs != null)
                strLoggers = " loggers: " + Arrays.asList(logs);
            System.out.println(
                "LOG_DEBUG: Setting up logging with "+ECID+"="+getECID()+" destination: " + 
                    destination + " level: " + level + strLoggers
            );
        }

        // Loaded before anything else, because the destination, level, logger list and formatter
        // choice all depend on it.
        Properties properties = getLogProperties();

        // process the command line arguments
        if (null == destination || destination.length() == 0) {
            // With no argument the default location and name are used, and a failure falls back to
            // a disabled destination instead of failing setup.
            _rootDest = createDefaultDestination( properties );
        } else if (destination.equalsIgnoreCase( DESTINATION_DISABLE )) {
            _rootDest = Destination.createNullDestination();
        } else if (destination.equalsIgnoreCase( DESTINATION_STDOUT )) {
            _rootDest = Destination.createSystemOutDestination();
        } else if (destination.equalsIgnoreCase( DESTINATION_STDERR )) {
            _rootDest = Destination.createSystemErrDestination();
        } else {
            // An explicit location that cannot be created or written fails setup, unlike the
            // default location.
            _rootDest = createFileDestination( destination, 
                                         properties.getProperty(DEFAULT_NAME) );
            if (_rootDest == null)
                return false;
        }

        // The level may still be null when the property is also missing; the mapper is given the
        // property value as its fallback too.
        if (level == null)
          level = properties.getProperty( DEFAULT_PRIORITY );

        _rootLevel =
            Jdk14LogLevelMapper.mapToJdkLevel( level,
                                               properties.getProperty( DEFAULT_PRIORITY ) );


        // finish validation
        String defaultLogs = properties.getProperty( DEFAULT_LOGROOTS );
        String[] loggers;
        if (defaultLogs == null) {
            loggers = new String[0];
        } else {
            // Splitting on commas with surrounding whitespace, e.g. " a , b," gives [a, b]: trim
            // removes the outer spaces and split drops the trailing empty entry.
            loggers = defaultLogs.trim().split("\\s*,\\s*");
        }
        
        // concatenate command line and properties loggers
        if (logs == null || logs.length == 0) {
        	// Caller names come first, then property names, e.g. logs [x] and the property "a,b"
        	// give [x, a, b]; repeated names are skipped in the loop below.
        	logs = loggers;
        } else if (loggers != null && loggers.length !=0){
        	String[] combined = new String[logs.length + loggers.length];
        	
        	System.arraycopy(logs, 0, combined, 0, logs.length);
        	System.arraycopy(loggers, 0, combined, logs.length, loggers.length);
        	logs = combined;
        }
        
        // add a new logger for each of these logs
        // set its level
        // add it to the log list
        for (String logName : logs) {
           // Logger.getLogger returns the same instance for a name while it is referenced, so the
           // contains check skips a name listed twice.
           Logger log = Logger.getLogger( logName );
           if (!_rootLogs.contains( log ))
           {
          	   // LogConfigurationException is unchecked, because setupLogging declares none; it
          	   // propagates out, and loggers already added stay in _rootLogs, so later calls
          	   // return false.
          	   addDestination( log, _rootDest );
               log.setLevel( _rootLevel );
               if (!_loggers.containsKey( logName )) {
                   _rootLogs.add( log );
                   _loggers.put( logName, log );
               }
           }
        }


        // add per-logger entries here
        createDestinations( properties );


        if (DEBUG) {
            String logNames = "";
            if (logs != null)
                logNames = "loggers: " + Arrays.asList(logs);
            System.out.println(
                "LOG_DEBUG: Setup up logging with "+ECID+"="+getECID()+" destination: " + 
                    _rootDest + " level: " + _rootLevel + " " + logNames
            );
        }

        return true;
    }


    /** Reset the global logging level */
    public void changeGlobalLogLevel( Level newLevel ) {
        // Nothing happens for null or for the current level. Handler levels set from destinations
        // are left as they were and can still filter records. The announcement is logged at INFO
        // after the new level is set, so with e.g. SEVERE it is itself filtered out.
        if (newLevel == null || newLevel == _rootLevel)
            return;

        for (Logger log : _rootLogs) {
            log.setLevel( newLevel );
        }
        if (_rootLogs.size() > 0)
            _rootLogs.get( 0 ).info( "New log level is " + newLevel );

        _rootLevel = newLevel;
    }


    public Destination getRootDestination() { return _rootDest; }
    public Level getRootLevel() { return _rootLevel; }
    /**
     * Read-only view; loggers this factory adds later show through it.
     */
    public List<Logger> getRootLogs() { return Collections.unmodifiableList( _rootLogs ); }


    /** Add a destination configuration */
    public void addDestination( Logger logger, Destination dest ) throws LogConfigurationException {
        // A null destination leaves the logger untouched. Any other destination stops the logger
        // from forwarding to parent handlers, so records reach only handlers added here, and a
        // NULLTYPE destination silences the logger.
        if (dest == null)
            return;
        Handler handler;

        switch (dest.getDestType().getType()) {
        // File handlers are cached by the destination path, which createFileDestination makes
        // canonical, so different spellings of one file share a handler.
        case Destination.DestinationType.FILE:
            String fileName = dest.getDestName();
            if (fileName == null || "".equals( fileName )) {
                throw new LogConfigurationException( "Log appender filename not provided!" );
            }
            try {
                handler = _handlerCache.get( fileName );
                if (handler == null) {
                    handler = getFileHandler(fileName);
                    _handlerCache.put(fileName, handler);
                }
            } catch (Exception e) {
                // Any failure, including one from the ODL reflection, is rewrapped here.
                throw new LogConfigurationException( "Unable to instantiate FileHandler", e );
            }
            break;


            // Both console kinds use fixed cache keys, so every logger sends console output
            // through one handler of each kind.
            case Destination.DestinationType.SYSERR:
                String destinationName = "Destination.DestinationType.SYSERR";
                handler = _handlerCache.get(destinationName);
                if (handler == null) {
                    // ConsoleHandler writes to System.err.
                    handler = new java.util.logging.ConsoleHandler();
                    _handlerCache.put(destinationName, handler);
                }
                break;

            case Destination.DestinationType.SYSOUT:
                destinationName = "Destination.DestinationType.SYSOUT";
                handler = _handlerCache.get(destinationName);
                if (handler == null) {
                    handler = new SystemOutConsoleHandler();
                    _handlerCache.put(destinationName, handler);
                }
                break;

            // Stream handlers are keyed by destination name, so two destinations with the same
            // name but different streams share the handler built for the first one.
            case Destination.DestinationType.OUTPUTSTREAM:
                destinationName = dest.getDestName();
                handler = _handlerCache.get(destinationName);
                if (handler == null) {
                    // The BasicFormatter given here is replaced below by the shared formatter.
                    handler = new StreamHandler( dest.getOutputStream(), new BasicFormatter() );
                    _handlerCache.put(destinationName, handler);
                }
                break;


            // The handler stays null, and the branch below removes the logger's existing handlers.
            case Destination.DestinationType.NULLTYPE: // disabled
                handler = null;
                break;


            default:
                throw new LogConfigurationException("Unsupported DestinationType"+dest.getDestType().getType());
          }


        if (DEBUG)
            System.out.println(  " handler=" +handler+" logger="+logger.getName()+" destination="+dest.getDestName());

        // don't call parent handlers
        logger.setUseParentHandlers( false );


        // a null handler disables the logger by removing all of its handlers
        if (handler == null)
        {
          Handler[] handlers = logger.getHandlers();
          if (handlers != null)
          {
            for (Handler h : handlers)
              logger.removeHandler(h);
          }
        }
        else
        {
          // Formatter and level are set on every call, so for a cached handler the level of the
          // last destination applies to all loggers sharing it; Level.ALL is passed as the
          // mapper's fallback.
          handler.setFormatter( getFormatter() );
          // update handler level to match destination level to prevent filtering
          handler.setLevel(Jdk14LogLevelMapper.mapToJdkLevel(dest.getLevel(), Level.ALL));
          logger.addHandler(handler);
        }
    }

    // create file handler, ODL-based if ODL is enabled
    private Handler getFileHandler(String fileName) throws LogConfigurationException
    {
      // Throws LogConfigurationException that wraps any reflection or I/O failure; addDestination
      // caches the result per file.
      if (_useODL) {
          try {
              Class odlFormatterClass = Class.forName( "oracle.core.ojdl.ODLTextFormatter" );
              Object odlFormatter = odlFormatterClass.newInstance();

              Class odlHandlerClass = Class.forName( "oracle.core.ojdl.logging.ODLHandler");
              // The ODL handler constructor is looked up with the formatter's first implemented
              // interface as its first parameter type, followed by file name and encoding.
              Constructor constructor = odlHandlerClass.getConstructor(
                 odlFormatter.getClass().getInterfaces()[0],
                 String.class, String.class );
              return (Handler)
                 constructor.newInstance(odlFormatter, fileName, OLD_LOG_ENCODING);
          }
          catch (Exception e) {
              throw new LogConfigurationException("Unable to create ODL handler", e);
          }
      }
      else {
          try {
              // The name is used as a FileHandler pattern, so sequences such as %t or %h are
              // expanded, and the file is opened without appending.
              FileHandler newFileHandler = new FileHandler(fileName);
              newFileHandler.setEncoding(OLD_LOG_ENCODING);
              return newFileHandler;
          }
          catch (IOException e) {
              throw new LogConfigurationException("Unable to create file handler", e);
          }
      }
    }


    /** Create the formatter to use with the appender. */
    private Formatter getFormatter() throws LogConfigurationException {
        // Created once, with the kind fixed by _useODL and _useCommon at the first call;
        // setupLogging reaches it only after getLogProperties has settled _useCommon.
        if (_formatter == null) {
            if (_useODL) {
                try {
                  Class odlFormatterClass = Class.forName("oracle.core.ojdl.logging.ODLFormatter");
                  _formatter  = (Formatter) odlFormatterClass.newInstance();
                } catch (Exception e) {
                  throw new LogConfigurationException("Unable to create ODL formatter", e);
                }
            } else if (_useCommon)  {
               _formatter = new CommonFormatter();
            } else {
               _formatter = new DefaultFormatter();
            }
        }
        return _formatter;
    }

    /** Create the default destination */
    private Destination createDefaultDestination( Properties properties ) {
        // A missing or empty DEFAULT_LOCATION makes createFileDestination return null, and so the
        // null destination.
        Destination dest = createFileDestination( properties.getProperty( DEFAULT_LOCATION ),
                                                  properties.getProperty( DEFAULT_NAME ) );
            // fall back to a null destination if the default one could not be created
            if (dest == null) {
                dest = Destination.createNullDestination();
            }
        return dest;
    }


    /** Create a set of destinations */
    private void createDestinations( Properties properties ) {
        // Each key starting with LOGROOT describes one logger file destination, with the logger
        // name between the first and last underscore and the level after the last.
        Enumeration e = properties.propertyNames();
        while (e.hasMoreElements()) {
            String name = (String) e.nextElement();
            if (name == null || !name.startsWith( LOGROOT ))
                continue;

            // determine logger name, if any
            Level level = _rootLevel;
            // Level suffix: oracle.cie.log.logroot_com.foo_debug gives debug, mapped with
            // _rootLevel as the fallback.
            if (name.lastIndexOf( "_" ) > 0) {
                level =
                    Jdk14LogLevelMapper.mapToJdkLevel(
                        name.substring( name.lastIndexOf( "_" ) + 1 ), _rootLevel );
            }

            String loggerName = null;


            // Logger name is the text between the first and last underscore, com.foo in the
            // example; a name such as a_b survives because only the outer underscores split. With
            // a single underscore the two indexes meet and the empty name is skipped.
            if (name.indexOf( "_" ) > 0) {
                loggerName = name.substring( name.indexOf( "_" ) + 1, name.lastIndexOf( "_" ) );
                if (loggerName == null || loggerName.trim().length() == 0)
                    continue;
                loggerName = loggerName.trim();

                // The value is the file location; the logger name serves as the file name when the
                // location ends with a separator.
                String fileName = properties.getProperty( name );
                Destination destination = createFileDestination( fileName, loggerName );
                if (destination == null)
                    continue;
                // Reuses a logger from setup, so a root log can gain an extra file destination.
                Logger logger = _loggers.get( loggerName );
                if (logger == null) {
                    logger = Logger.getLogger( loggerName );
                }
                // The destination carries the logger level, so addDestination gives the handler
                // the same level.
                destination.setLevel( level.toString() );
                addDestination(logger, destination );
                logger.setLevel( level );
                // New names also join _rootLogs, so changeGlobalLogLevel reaches them too.
                if(!_loggers.containsKey( loggerName )) {
                  _loggers.put( loggerName, logger );
                  _rootLogs.add( logger );
                }

                if (DEBUG)
                    System.out.println( "LOG_DEBUG: added logger " + logger.getName() + " level = " +
                          logger.getLevel() + " file name= " + fileName);
            }
        }
    }


    /** Create a single file destination using the given file name and default name (if more than file name). */
    private Destination createFileDestination( String fileLoc, String logName ) {
        // Returns null, after printing a warning, when the location is empty or the file cannot be
        // created or written; otherwise it returns a file destination with the canonical path, or
        // the absolute path if that fails.
        if (fileLoc == null || fileLoc.length() == 0) {
            return null;
        }

        // The resolved path becomes the handler cache key in addDestination.
        File logFile = new File( fileLoc );
        try {
            logFile = logFile.getCanonicalFile();
        } catch( Exception ignore ) {
            logFile = logFile.getAbsoluteFile();
        }


        // let's check whether the file is exists and can be written
        if (!logFile.isFile()) {
            // A location ending with the separator is a directory: logs/ with name app.log becomes
            // logs/app.log, and with no name logs/cie.log. An existing directory named without a
            // trailing separator is not a file and cannot be created, so it yields null.
            if (fileLoc.endsWith( File.separator )) {
                logFile = new File( logFile, (logName == null) ? "cie.log" : logName );
            }

            // if parent directory does not exist create it
            File parent = logFile.getParentFile();
            // Missing parent directories are created; if that fails, no destination is made.
            if (parent != null && !parent.isDirectory() && !parent.mkdirs()) {
                System.err.println( "WARNING - Unable to create log file parent directory <"+parent+">." );
                return null;
            }

            // file does not exist, let's create it
            try {
                // createNewFile returns false when the file already exists, and that case still
                // succeeds if it is a writable regular file.
                if (!logFile.createNewFile() && !(logFile.isFile() && logFile.canWrite())) {
                    System.err.println( "WARNING - Unable to create log file <"+fileLoc+">." );
                    return null;
                }
            } catch (IOException iox) {
                System.err.println( "WARNING - Unable to create log file <"+fileLoc+">: " +
                                    iox );
                return null;
            }
        } else if (!logFile.canWrite()) {
            System.err.println( "WARNING - The default log file <"+logFile+"> is not writable." );
            return null;
        }

        return Destination.createFileDestination( logFile.getPath() );
    }

    /**
     * Loads and caches the configuration once. log.properties next to this class is tried first,
     * then the XML resources. System properties then override it, then APPID is resolved and
     * templates are expanded, in that order so templates can refer to APPID and to overridden
     * values.
     */
    private synchronized Properties getLogProperties() {
        if (_props == null) {
            _props = new Properties();

            // open the file into storage
            InputStream is = null;
            try {
                is = getClass().getResourceAsStream( LOG_PROPERTIES );
                // A missing resource leaves the properties empty, which selects the XML path
                // below.
                if (is != null)
                  _props.load( is );
            } catch (IOException e) {
                System.err.println( "Exception while loading log properties: " + e );
            } finally {
               if (is != null) {
                  try {
                      is.close();
                  } catch (Exception e) {
                      // nothing to do
                  }
              }
            }

            //We use properties file if it exists, otherwise we try to use common.
            if (_props.isEmpty()) {
                // If the XML load throws, the cache is reset to null so the next call tries again;
                // a non-empty log.properties instead turns _useCommon off.
                try {
                    _props = loadPropertiesXml();
                } catch (RuntimeException e) {
                    _props = null;
                    throw e;
                }
            } else _useCommon=false;

            if (DEBUG) {
                System.out.println("_useCommon = " + _useCommon + " LOG_DEBUG: Loaded log properties:");
                _props.list( System.out );
            }

            // Override the settings from loaded file with Java properties
            _props.putAll( System.getProperties() );

            // Runs after the system override, so an APPID given as a system property wins over the
            // stack-based guess.
            setAppIdProperty( _props ); // If no APPID explicitely, try to evaluate it from the stack trace

            substituteProps( _props );

            // Print out overridden properties
            if (DEBUG) {
                System.out.println("LOG_DEBUG: Overriden and substituted log properties:");
                for (Map.Entry<Object, Object> entry : _props.entrySet())
                {
                    if ((entry.getKey() instanceof String) && (String.class.cast(entry.getKey()).startsWith("oracle.cie.log.")))
                    {
                        System.out.println(entry.getKey() + "=" + entry.getValue());
                    }
                }
                System.out.println("LOG_DEBUG: End of overriden and substituted log properties:");
            }

        }

        return _props;
    }


    /** Set the default appid if it was not set explicitly */
    private void setAppIdProperty( Properties props ) {
        // Preference order: explicit APPID, a main-class key for the outermost frame when it is a
        // main method, the first caller-class key found from the innermost frame outward,
        // APPID_DEFAULT, and finally the literal CIE.
        if (props.containsKey( APPID ))
            return; // set explicitely, nothing else to try

        // Take next chance - try to evaluate the main class or a caller class

        // The last stack trace element is the outermost frame
        StackTraceElement[] elems = (new Throwable()).getStackTrace();
        // The stack is captured inside this call chain, so this class's own frames are checked for
        // caller keys as well.
        if (elems != null && elems.length > 0) {
            // A program started from app.Tool.main looks up
            // oracle.cie.log.internal.appid.main_app.Tool; on a thread whose outermost frame is
            // not main, this step is skipped.
            StackTraceElement first = elems[elems.length-1]; // first candidate for main class
            if (first != null && first.getMethodName().equals( "main" )) {
                // If there is such key, then use it as an appid
                String appId = props.getProperty(APPID_MAIN_PREFIX + first.getClassName());
                if (appId != null) {
                    props.setProperty( APPID, appId );

                    if (DEBUG)
                        System.out.println(
                            "LOG_DEBUG: APPID property set to \"" + appId + "\" " +
                                "based on the main class " + first.getClassName());

                    return;
                }
            }

            for (StackTraceElement elem : elems) {  // innermost to outermost

                // If there is such key, then use it as an appid
                String appId = props.getProperty(APPID_CALLER_PREFIX + elem.getClassName());
                if (appId != null) {
                    props.setProperty( APPID, appId );

                    if (DEBUG)
                        System.out.println(
                            "LOG_DEBUG: APPID property set to \"" + appId + "\" " +
                                "based on the caller class " + elem.getClassName());

                    return;
                }
            }
        }

        // There were no explicitly configured main or caller class, set default appid
        String appId = props.getProperty( APPID_DEFAULT );

        if (DEBUG)
          if(appId != null)
            System.out.println(
                    "LOG_DEBUG: APPID property set to default \"" + appId + "\"");
          else
            System.out.println(
                "LOG_DEBUG: APPID property set to hardcodded CIE \"" );

        props.setProperty( APPID, ( appId != null) ? appId : "CIE" );
    }


    /** Load substitution properties */
    private void substituteProps( Properties props ) {
        // Does nothing without SUBSTITUTION_PROPS. If it lists default.location, and
        // oracle.cie.log.subst.default.location is logs/[PROP:oracle.cie.log.appid].log, then an
        // APPID of CIE yields oracle.cie.log.default.location = logs/CIE.log.
        String subst = props.getProperty( SUBSTITUTION_PROPS );
        if (subst == null)
            return;

        String[] substProps = subst.trim().split("\\s*,\\s*");

        for (String name : substProps) {
            // Do not overwrite the property resulting from substitution
            // if the property was set explicitely
            String rsltPropName = SUBST_RESULT_PREFIX+name;
            if (!props.contains(rsltPropName)) {

                // A name listed without a template prints a warning and is skipped, leaving any
                // existing result property as it was.
                String substProp = props.getProperty( SUBSTITUTION_PREFIX+name );
                if (substProp == null) {
                    System.err.println( "Missing substitution property: "+SUBSTITUTION_PREFIX+name );
                    continue;
                }
                if (DEBUG)
                    System.out.println( "LOG_DEBUG: Substituting property: "+rsltPropName+"="+substProp );

                // Parse and substitute
                StringBuilder rsltBuf = new StringBuilder();
                // Text outside brackets is copied as it is; text inside is collected and replaced
                // by substitute when the closing bracket arrives. Text after an opening bracket
                // that is never closed is dropped.
                StringBuilder substBuf = new StringBuilder();
                boolean betweenBrackets = false;
                for(char c : substProp.toCharArray()) {
                    switch (c) {
                    // A second opening bracket warns but keeps collecting, so [a[b] expands ab as
                    // one token.
                    case '[':
                        if (betweenBrackets)
                            System.err.println(
                                "WARNING - Nested brackets in substituted property"+SUBSTITUTION_PREFIX+name+": " + substProp);
                        betweenBrackets = true;
                        break;
                    // A stray closing bracket warns and is dropped.
                    case ']':
                        if (!betweenBrackets) {
                          System.err.println(
                              "WARNING - Unmatching brackets in substituted property"+SUBSTITUTION_PREFIX+name+": " + substProp);
                        } else {
                          rsltBuf.append( substitute( substBuf.toString(), props ) );
                          substBuf.delete(0, substBuf.length());
                        }
                        betweenBrackets = false;
                        break;
                    default:
                        if (betweenBrackets)
                            substBuf.append( c );
                        else
                            rsltBuf.append( c );
                    }
                }

                // save the property created from the name
                props.setProperty( rsltPropName, rsltBuf.toString() );
                if (DEBUG)
                    System.out.println( "LOG_DEBUG: Substituted property: "+rsltPropName+"="+rsltBuf );
            }
        }
    }


    /** Depending on the <prefix>:<value> determine value substitution */
    private String substitute( String substProp, Properties props ) {
        // A token has the form TYPE:details, split at the first colon only, so DATE:HH:mm keeps
        // HH:mm as the pattern. Unknown types and missing PROP or ENV values give an empty string.
        if (substProp == null)
            return "";

        String[] parts = substProp.split( ":", 2 );
        String type = parts[0];
        String details = (parts.length>1) ? parts[1] : null;

        if ("PROP".equals( type ))
        {
            // Reads the merged properties, so it sees system overrides and the resolved APPID.
            String value = details == null ? null : props.getProperty( details );
            return value == null ? "" : value;
        }
        else
        if ("ENV".equals( type ))
        {
            String value = details == null ? null : System.getenv( details );
            return value == null ? "" : value;
        }
        else
        if ("DATE".equals( type ))
        {
            // Without details the current time is formatted as yyyyMMddHHmmss.
            SimpleDateFormat sdf = new SimpleDateFormat( details==null ? "yyyyMMddHHmmss" : details );
            return sdf.format( new Date() );
        } else if( "CLASS_LOC".equals( type )) {
            // Finds the directory holding a class: the classpath root for a class in a directory,
            // the jar's directory for a class in a jar, and an empty string when the class is not
            // found or an error occurs.
            File location=null;
            //if details is null get the location of LogFactory class
            String className=(details!=null)?details:getClass().getName();
            // A dotted name becomes a resource path, e.g. com.foo.Bar gives com/foo/Bar.class; a
            // value already ending in .class is used unchanged.
            className=(className.endsWith(".class"))?className:className.replace('.','/')+".class";
            if (DEBUG)
              System.out.println( "LOG_DEBUG: determining class or jar containing directory for class " + className );
            try{
              // Looked up through this class's own loader, not the context loader.
              URL classResource=this.getClass().getClassLoader().getResource(className);
              if(classResource!=null){
                String fileComponent=classResource.getFile();
                if (classResource.getProtocol().equals("file")) {
                  // parse the file name out so that we have just the directory name
                  int classFileIndex= fileComponent.lastIndexOf(className);
                  // Cutting the resource path off the URL's file part leaves the classpath root,
                  // e.g. /app/classes/com/foo/Bar.class gives /app/classes/.
                  if (classFileIndex!=-1){
                    fileComponent=   fileComponent.substring(0,classFileIndex);
                  }
                  //hack to make sure that path that contains + symbol will be decoded and not corrupted
                  fileComponent=fileComponent.replaceAll("\\+", "%2B");
                  // Plus signs are escaped first because URLDecoder turns + into a space.
                  location=new File (URLDecoder.decode(fileComponent,"UTF-8"));
                }else if (classResource.getProtocol().equals("jar")){
                  // A jar URL's file part looks like file:/app/lib/x.jar!/com/foo/Bar.class; the
                  // text before the last ! is the jar URL, whose parent directory is the result.
                  int classSeparatorIndex= fileComponent.lastIndexOf("!");
                  if (classSeparatorIndex!=-1){
                    fileComponent=   fileComponent.substring(0,classSeparatorIndex);
                  }
                fileComponent=fileComponent.replaceAll("\\+", "%2B");
                //get the part of URL before "!" which is the real path. Then get the parent of the jar location
                URL jarUrl=new URL(URLDecoder.decode(fileComponent,"UTF-8"));
                location=(new File(jarUrl.getFile())).getParentFile();
                }
              }
            }
            catch(Exception e){
                if( DEBUG ) {
                  System.out.println( "LOG_DEBUG: unable to get class location " + className );
                  e.printStackTrace(System.out);
               }
            }
          if( DEBUG )
            System.out.println( "LOG_DEBUG: the class or jar containing directory for class " + 
                className + " is " + location );
          return (location==null?"":location.getAbsolutePath());
        }
        else
            return "";
    }

    /**
     * Catches Throwable, so a linkage error counts as not present, just as ClassNotFoundException
     * does.
     */
    private boolean isODLpresent(){
      try {
         Class ODLTextFormatter = Class.forName( "oracle.core.ojdl.ODLTextFormatter" );
         Class ODLHandlerClass = Class.forName( "oracle.core.ojdl.logging.ODLHandler");
         return ODLTextFormatter != null && ODLHandlerClass != null;
      }
      catch (Throwable e) { return false; }
    }


    private boolean checkXmlXsdExist() {
    	boolean ret =true;
    	_useCommon = true;

        URL xml = getClass().getClassLoader().getResource(_xmlConfigFileName);
        try {
        	if( xml == null || xml.getContent() == null) {
        		_useCommon = false;
        		System.out.println("missing " + _xmlConfigFileName + " file! Going to use a property file or defaults. ");
        		ret = false;
        	} else {
        		if (DEBUG) System.out.println("xsd file "+xml.getPath() + fileseparator + xml.getFile());
        	}
		} catch (IOException e) {
	    	System.out.println("can not read " + _xmlConfigFileName + " file! Going to use a property file or defaults..  " );
			_useCommon = false;
			ret = false;
		}


        URL xsd = getClass().getClassLoader().getResource(_xsdConfigFileName);
        try {
			if( xsd == null || xsd.getContent() == null) {
				_useCommon = false;
				System.out.println("can not find " + _xsdConfigFileName + " file! Going to use a property file or defaults.  ");
				ret = false;
			} else {
				if (DEBUG) System.out.println("xsd file "+xsd.getPath() + fileseparator + xsd.getFile());
			}
		} catch (IOException e) {
			System.out.println("can not read " + _xsdConfigFileName + " file! Going to use a property file or defaults. " );
			_useCommon = false;
			ret = false;
		}
    	return ret;
    }

    /**
     * Merges every resource with the configured XML name that the context class loader can see
     * into flat properties: default location and level, logroot keys, DEFAULT_LOGROOTS and
     * application-id keys. A parse failure is thrown as IllegalArgumentException. An I/O error
     * while listing resources is printed and the properties gathered so far are returned, so
     * finding no resources gives empty properties.
     */
    public synchronized Properties loadPropertiesXml() {
        Properties properties = new Properties();

        boolean firstResource = true;
        Map<String, LoggingConfig.Logger> loggers = new HashMap<String, LoggingConfig.Logger>();
        StringBuffer sb = new StringBuffer();

        try {
            Enumeration<URL> resources = Thread.currentThread().getContextClassLoader().getResources(_xmlConfigFileName);
            while (resources.hasMoreElements()) {
                URL xml = resources.nextElement();
                LoggingConfig config = null;
                try {
                  config = parseXmlConfig(xml);
                } catch (SAXException e) {
                  throw new IllegalArgumentException(e);
                }
                if (DEBUG)
                System.out.println(" Configuration from xml: log file location= " + config.getLogFileLocation() +
                    ", default level= " + config.getDefaultLevel() );

                // only the first resource provides the default location and level
                if (firstResource) {
                  // Defaults are defaultLogFile.txt and info when the first resource omits them;
                  // later resources cannot change these two values.
                  if ( config.getLogFileLocation() == null ) {
                      properties.put( DEFAULT_LOCATION, "defaultLogFile.txt" );
                  } else {
                      properties.put( DEFAULT_LOCATION , config.getLogFileLocation() );
                  }

                  if( config.getDefaultLevel() == null) {
                      properties.put( DEFAULT_PRIORITY, "info" );
                  } else {
                      properties.put( DEFAULT_PRIORITY, config.getDefaultLevel() );
                  }
                  firstResource = false;
                }

                // Keeps a single comma between the logger lists of successive resources.
                if (sb.length() > 0 && sb.charAt( sb.length() - 1 ) != ',')
                    sb.append(",");
                int i = 1;
                for (LoggingConfig.Logger logger : config.getRootLoggers()) {
                  if (DEBUG) System.out.println(" Logger " + logger);
                  // A logger name seen earlier, in this resource or a previous one, keeps its
                  // first definition and adds nothing.
                  if (loggers.containsKey( logger.getName() ))
                    continue;

                  loggers.put( logger.getName(), logger );
                  sb.append(logger.getName());
                  // A comma follows each logger except the last of this resource; a skipped
                  // duplicate at the end can leave a trailing comma, which the split in
                  // setupLogging drops.
                  if (i++ != config.getRootLoggers().size()) {
                    sb.append(",");
                  }

                  // Keys take the form read by createDestinations: logger com.foo with a debug
                  // destination gives oracle.cie.log.logroot_com.foo_debug, and two destinations
                  // with the same level overwrite each other.
                  String name = LOGROOT + "_" + logger.getName();
                  for (LoggingConfig.Destination destination : logger.getDestinations()) {
                    properties.put( name + "_" + destination.getLevel(), destination.getDestination() );
                  }
                }
                // Rewritten after each resource with the accumulated list, so the final value
                // covers all resources.
                properties.put( DEFAULT_LOGROOTS, sb.toString() );

                for (LoggingConfig.Property property : config.getProperties()) {
                   // Each property becomes one application-id key; when several flags are set,
                   // main wins over caller and caller over default.
                   if( property.isMain() ) {
                     properties.put(APPID_MAIN_PREFIX+property.getInvokedByClass(), property.getFileName());
                     continue;
                  }
                  if( property.isCaller() ) {
                     properties.put(APPID_CALLER_PREFIX+property.getInvokedByClass(), property.getFileName());
                     continue;
                  }
                  if( property.isDefault() ) {
                     properties.put(APPID_DEFAULT, property.getFileName() );
                     continue;
                  }

                }
            }
        } catch (IOException e) {
            System.err.println( "Exception while loading log properties: " + e );
        }catch (NoSuchElementException e){ }

        // Set regardless of what was found, so the common formatter is chosen whenever this XML
        // path was taken.
        _useCommon = true;

        return properties;
    }

    /**
     * Parses one XML resource into a LoggingConfig; any failure, including a parser that rejects
     * the feature settings, is printed and rethrown as SAXException.
     */
    private LoggingConfig parseXmlConfig(URL xml) throws SAXException {
        final LoggingConfig config = new LoggingConfig();
        try {
            DocumentBuilderFactory dbf = DocumentBuilderFactory.newInstance();
            // do not resolve external entities
            dbf.setFeature("http://xml.org/sax/features/external-general-entities", false);
            dbf.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
            dbf.setFeature("http://apache.org/xml/features/nonvalidating/load-external-dtd", false);
            dbf.setXIncludeAware(false);
            dbf.setExpandEntityReferences(false);
            DocumentBuilder db = dbf.newDocumentBuilder();
            // The stream is closed in the finally block even when parsing fails.
            InputStream in = xml.openStream();
            Document doc;
            try {
                doc = db.parse(in);
            } finally {
                in.close();
            }
            Element root = doc.getDocumentElement();
            root.normalize();
            // default-level is searched below the root element and the other tags in the whole
            // document; when a tag repeats, the last one wins.
            NodeList list = root.getElementsByTagName("default-level");
            Node node = null;
            for( int i = 0; i < list.getLength(); i++ ) {
                node = list.item( i );
                config.setDefaultLevel( node.getTextContent() );
            }

            list = doc.getElementsByTagName("log-file-location" );
            for( int i = 0; i < list.getLength(); i++ ) {
               node = list.item(i);
               config.setLogFileLocation(node.getTextContent());
            }

            // Each root-logger yields one logger; only direct children named name and
            // level-destination are read, and within a level-destination only its level and
            // destination children.
            NodeList loggers = doc.getElementsByTagName("root-logger");
            for( int i = 0; i < loggers.getLength(); i++ ) {
                node = loggers.item( i );

                LoggingConfig.Logger logger = config.getNewLogger();
                NodeList children = node.getChildNodes();
                for( int c = 0; c < children.getLength(); c++ ) {
                    Node child = children.item( c );
                    if( child.getNodeName().equals( "name" ) ) {
                        logger.setName( child.getTextContent() );
                    } else if( child.getNodeName().equals( "level-destination" ) ) {
                        LoggingConfig.Destination levelDestination = logger.getNewDestination();
                        NodeList elements = child.getChildNodes();
                        for( int e = 0; e < elements.getLength(); e++ ) {
                            Node element = elements.item( e );
                            if( "level".equals( element.getNodeName() ) ) {
                                levelDestination.setLevel( element.getTextContent() );
                            }
                            if( "destination".equals( element.getNodeName() ) ) {
                                levelDestination.setDestination( element.getTextContent() );
                            }
                        }
                    }
                }
            }

            // Each log-file-name element yields one property built from its invoked-by-method,
            // invoked-by-class and file-name children.
            list = doc.getElementsByTagName( "log-file-name" );
            for( int i = 0; i < list.getLength(); i++ ) {
                node = list.item( i );
                NodeList children = node.getChildNodes();
                LoggingConfig.Property property = config.getNewProperty();
                for( int child = 0; child < children.getLength(); child++ ) {
                    Node childNode = children.item( child );
                    if( childNode.getNodeName().equals( "invoked-by-method" )) {
                        property.setInvokedByMethod( childNode.getTextContent() );
                    }else
                    if( childNode.getNodeName().equals( "invoked-by-class" )) {
                        property.setInvokedByClass( childNode.getTextContent() );
                    }else
                    if( childNode.getNodeName().equals( "file-name" )) {
                        property.setFileName( childNode.getTextContent() );
                    }
                }

            }

        } catch (Exception e) {
           System.err.println( "Exception while loading log properties: " + e );
           throw new SAXException(e);
        }
        return config;
    }

    /**
     * Reads only the first resource found by this class's loader; if there is none, the null URL
     * fails inside parsing and surfaces as SAXException.
     */
    public LoggingConfig parseXmlConfig() throws SAXException {
      URL resource = getClass().getClassLoader().getResource(_xmlConfigFileName);
      return parseXmlConfig(resource);
    }


}
