package com.oracle.cie.common.util.logging;

import com.oracle.cie.common.util.StringUtil;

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
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Properties;
import java.util.logging.ConsoleHandler;
import java.util.logging.FileHandler;
import java.util.logging.Formatter;
import java.util.logging.Handler;
import java.util.logging.Level;
import java.util.logging.Logger;
import java.util.logging.StreamHandler;

/**
 * The LogFactory class coordinates the setup of logging for an application. The single class instance
 * can be accessed through LogFactory.getFactory(). The setupLogging method must be called before
 * any logging routines run, so that the application can be properly configured to send output to the
 * required destinations.
 */
public class LogFactory {

    /**
     * If this system property is set to true and the ODL classes are available, ODL handlers and
     * formatters are used instead of the default JDK 1.4 ones.
     */
    public static final String ODL_ENABLED = "oracle.cie.logging.useodl";
    /**
     * Resource file name of the CIE standard logging properties.
     */
    public static final String LOG_PROPERTIES = "log.properties";
    /**
     * Comma separated default log roots, to be used if setupLogging is called without an explicit logger argument
     * or with no arguments at all.
     */
    public static final String DEFAULT_LOGROOTS = "oracle.cie.log.default.logroots";
    /**
     * Default root log level, used if none is specified in the setupLogging method.
     */
    public static final String DEFAULT_PRIORITY = "oracle.cie.log.default.priority";
    /**
     * Default root log file location, used if none is specified in the setupLogging method.
     */
    public static final String DEFAULT_LOCATION = "oracle.cie.log.default.location";
    /**
     * Default root log file name, used in cases where the log file location is provided in
     * <code>DEFAULT_LOCATION</code> or <code>setupLogging</code>, but without the name of the log file.
     */
    public static final String DEFAULT_NAME = "oracle.cie.log.default.name";
    /**
     * The logging substitution property APPID may be defined in system properties or given a value through
     * APPID_** properties. The last substitution option differentiates various CIE processes.
     */
    public static final String APPID = "oracle.cie.log.appid";
    /**
     * If APPID is not defined, APPID_MAIN may be given a different value depending on the main class of
     * the running application. Property <code>oracle.cie.log.internal.appid.main_<classname></code> stores
     * the value for the main class of an application.
     */
    public static final String APPID_MAIN_PREFIX = "oracle.cie.log.internal.appid.main_";
    /**
     * If APPID is not defined, APPID_MAIN may be given a different value depending on some class that is in
     * the stack. Property <code>oracle.cie.log.internal.appid.caller_<classname></code> stores the value for
     * any class that can be in the application call stack. Only one of the classes defined for APPID_MAIN or
     * APPID_CALLER will be used, and the main class takes priority.
     */
    public static final String APPID_CALLER_PREFIX = "oracle.cie.log.internal.appid.caller_";
    /**
     * If APPID is not defined and none of properties <code>oracle.cie.log.internal.appid.main_<classname></code>
     * or <code>oracle.cie.log.internal.appid.caller_<classname></code> work, the default value used for application
     * ID is given in property <code>oracle.cie.log.internal.appid.default</code>.
     */
    public static final String APPID_DEFAULT = "oracle.cie.log.internal.appid.default";
    /**
     * Custom substitutions for log properties can be set up using a property oracle.cie.log.subst.<name>,
     * where <name> is listed in oracle.cie.log.subst.props. The result is stored in oracle.cie.log.<name>.
     * An example is
     *
     * oracle.cie.log.subst.props=A,B
     * oracle.cie.log.subst.A=This is [PROP:name] of [ENV:name] - ([PROP:another] [PROP:other])
     * oracle.cie.log.subst.B=[ENV:other]
     *
     * where "TYPE" can be ENV, DATE, PROP and CLASS_LOC. PROP_NAME and ENV_NAME must not contain brackets.
     */
    public static final String SUBSTITUTION_PROPS = "oracle.cie.log.subst.props";
    public static final String SUBSTITUTION_PREFIX = "oracle.cie.log.subst.";
    public static final String SUBST_RESULT_PREFIX = "oracle.cie.log.";
    /**
     * The destination "disable" is used to disable logging such that it should not affect other logging.
     */
    public static final String DESTINATION_DISABLE = "disable";
    /**
     * The destination "stdout" is used to log to stdout.
     */
    public static final String DESTINATION_STDOUT = "stdout";
    /**
     * The destination "stderr" is used to log to stderr.
     */
    public static final String DESTINATION_STDERR = "stderr";
    /**
     * Encoding used for log files written by the ODL handler.
     */
    private static final String OLD_LOG_ENCODING = "UTF-8";
    /**
     * Enables debug output of the logging setup.
     */
    public static final boolean DEBUG = Boolean.getBoolean("com.oracle.cie.common.util.logging.debug");
    /**
     * Determines whether ODL (if supported) should be used instead of the default JDK 1.4 handler.
     */
    private static boolean _useODL = false;
    /**
     * The single variable keeping a reference to the single factory per class loader.
     */
    private static com.oracle.cie.common.util.logging.LogFactory s_factory;

    /**
     * Properties read from <code>LOG_PROPERTIES</code> resource, possibly overridden by -D java properties.
     */
    private Properties _props;
    /**
     * Non-empty means setup has completed. The first entry receives the level-change announcement.
     */
    private List<Logger> _rootLogs = new ArrayList<Logger>();
    private Destination _rootDest;
    private Level _rootLevel;
    /**
     * Keyed by canonical file path, stream destination name, or one of the two console keys.
     * Loggers sharing a destination share one handler, so a file is opened once.
     */
    private Map<String, Handler> _handlerCache = new HashMap<String, Handler>();
    private Formatter _formatter;

    /**
     * Private constructor.
     */
    private LogFactory() {
        // The flag is static but is only set here. The constructor only runs from getFactory, once
        // per class loader.
        _useODL = Boolean.getBoolean(ODL_ENABLED) && isODLpresent();
    }

    /**
     * Returns the single instance of the factory.
     * @return A log factory.
     */
    public static synchronized com.oracle.cie.common.util.logging.LogFactory getFactory() {
        // getFactory is synchronized so that concurrent first calls create a single instance.
        if (s_factory == null) {
            s_factory = new com.oracle.cie.common.util.logging.LogFactory();
        }
        return s_factory;
    }

    /**
     * Sets up logging for this factory. If setupLogging is called twice, the second call does nothing, but just
     * returns false. In such a case, it may be preferable to use <code>getRootDestination</code> and <code>getRootLevel</code>
     * to find out what the root configuration is and possibly only change the log levels with <code>changeGlobalLogLevel</code>.
     * @param destination Destination of the log; if null or empty, a default location will be used.
     * @param level Logging level for the log. If null, a default level will be used, from oracle.cie.log.default.priority
     * property.
     * @param logs Names of log to be directed to the target output.
     * @return True if the logging is setup, or false if the call to <code>setupLogging</code> has no effect.
     * @throws SecurityException if no File I/O permission is available.
     */
    public synchronized boolean setupLogging(String destination, String level, String... logs) {
        // Setup counts as done once a logger is recorded. A failed file destination, or an empty
        // list of log names, leaves _rootLogs empty, so a later call can run setup again.
        if (!_rootLogs.isEmpty()) {
            return false;
        }
        if (DEBUG) {
            System.out.println("LOG_DEBUG: Setting up logging with destination: " + destination + " level: " + level + " logs: " + Arrays.toString(logs));
        }
        // Keywords are case-insensitive. Any other non-empty string is taken as a file path.
        if (StringUtil.isNullOrEmpty(destination)) {
            _rootDest = createDefaultDestination();
        } else if (destination.equalsIgnoreCase(DESTINATION_DISABLE)) {
            _rootDest = Destination.createNullDestination();
        } else if (destination.equalsIgnoreCase(DESTINATION_STDOUT)) {
            _rootDest = Destination.createSystemOutDestination();
        } else if (destination.equalsIgnoreCase(DESTINATION_STDERR)) {
            _rootDest = Destination.createSystemErrDestination();
        } else {
            // Null means the path could not be created or is not writable. _rootDest stays null
            // and no logger is touched.
            _rootDest = createFileDestination(destination);
            if (_rootDest == null) {
                return false;
            }
        }
        // The explicit level wins, then the DEFAULT_PRIORITY property, then INFO. For example,
        // "debug" gives FINE; a null level with the property "WARN" gives WARNING.
        _rootLevel = Jdk14LogLevelMapper.mapToJdkLevel(level, getLogProperties().getProperty(DEFAULT_PRIORITY));
        if (logs == null || logs.length == 0) {
            String defaultLogs = getLogProperties().getProperty(DEFAULT_LOGROOTS);
            // " a , b " splits to ["a", "b"]. An empty property value yields one "" name, which is
            // the root logger.
            logs = defaultLogs == null ? new String[0] : defaultLogs.trim().split("\\s*,\\s*");
        }
        for (String logName : logs) {
            Logger log = Logger.getLogger(logName);
            // Duplicate names are configured only once.
            if (!_rootLogs.contains(log)) {
                // addDestination can throw an unchecked LogConfigurationException. Setup then
                // stops partway, and the loggers already added stay in _rootLogs.
                addDestination(log, _rootDest);
                log.setLevel(_rootLevel);
                _rootLogs.add(log);
            }
        }
        if (DEBUG) {
            System.out.println("LOG_DEBUG: Setup up logging with destination: " + _rootDest + " level: " + _rootLevel + " logs: " + Arrays.asList(logs));
        }
        return true;
    }

    /**
     * Sets the priority on all already created loggers.
     * @param newLevel Level to be set on all logs.
     */
    public void changeGlobalLogLevel(Level newLevel) {
        // Levels are compared by identity, so passing the current level does nothing. Before setup
        // only _rootLevel changes.
        if (newLevel != null && newLevel != _rootLevel) {
            for (Logger log : _rootLogs) {
                log.setLevel(newLevel);
            }
            if (_rootLogs.size() > 0) {
                // The announcement is logged after the change, so it is filtered by the new level.
                _rootLogs.get(0).info("New log level is " + newLevel);
            }
            _rootLevel = newLevel;
        }
    }

    /**
     * Returns the destination given in the setupLogging method for logs created with the factory.
     * @return Destination used for created logs.
     */
    public Destination getRootDestination() {
        return _rootDest;
    }

    /**
     * Returns the log level given in the setupLogging method for logs created with the factory.
     * @return Level used for created logs.
     */
    public Level getRootLevel() {
        return _rootLevel;
    }

    /**
     * Gets an unmodifiable list of logs setup for a given log factory.
     * @return Logs setup for the log factory.
     */
    public List<Logger> getRootLogs() {
        // A read-only view that reflects later additions.
        return Collections.unmodifiableList(_rootLogs);
    }

    /**
     * Adds a destination for log output for this log factory.
     * @param logger Logger for which the output destination must be set.
     * @param dest Output destination to be used. If null, nothing is changed; a null-type destination
     * removes all handlers of the logger.
     * @throws LogConfigurationException
     */
    public void addDestination(Logger logger, Destination dest) throws LogConfigurationException {
        if (dest == null) {
            return;
        }
        Handler handler;
        // Cached handlers are reused across loggers. Their formatter and level are reset on every
        // call, so the latest destination's level applies to every logger sharing that handler.
        switch (dest.getDestType().getType()) {
            case Destination.DestinationType.FILE:
                String fileName = dest.getDestName();
                if (fileName == null || "".equals(fileName)) {
                    throw new LogConfigurationException("Log appender filename not provided!");
                }
                try{
                    handler = _handlerCache.get(fileName);
                    if (handler == null) {
                        handler = getFileHandler(fileName);
                        _handlerCache.put(fileName, handler);
                    }
                }catch(Exception e){
                    throw new LogConfigurationException("Unable to instantiate FileHandler",e);
                }
                break;
            case Destination.DestinationType.SYSOUT:
                handler = _handlerCache.get("Destination.DestinationType.SYSOUT");
                if (handler == null) {
                    handler = new SystemOutConsoleHandler();
                    _handlerCache.put("Destination.DestinationType.SYSOUT", handler);
                }
                break;
            case Destination.DestinationType.SYSERR:
                handler = _handlerCache.get("Destination.DestinationType.SYSERR");
                if (handler == null) {
                    handler = new ConsoleHandler();
                    _handlerCache.put("Destination.DestinationType.SYSERR", handler);
                }
                break;
            case Destination.DestinationType.OUTPUTSTREAM:
                String destinationName = dest.getDestName();
                handler = _handlerCache.get(destinationName);
                if (handler == null) {
                    // The formatter passed here is replaced below by the shared formatter.
                    handler = new StreamHandler(dest.getOutputStream(), new BasicFormatter());
                    _handlerCache.put(destinationName, handler);
                }
                break;
            case Destination.DestinationType.NULLTYPE:
                // A null handler means every handler is removed from the logger.
                handler = null;
                break;
            default:
                throw new LogConfigurationException("Unsupported DestinationType" + dest.getDestType().getType());
        }
        // make sure there are no default handlers installed
        logger.setUseParentHandlers(false);
        // Parent handlers stay off in this case too, so a disabled logger produces no output
        // anywhere.
        if (handler == null) {
            Handler[] handlers = logger.getHandlers();
            if (handlers != null) {
                for (Handler h : handlers) {
                    logger.removeHandler(h);
                }
            }
        } else {
            handler.setFormatter(getFormatter());
            // A null or unrecognized destination level gives ALL, leaving the filtering to the
            // logger level.
            handler.setLevel(Jdk14LogLevelMapper.mapToJdkLevel(dest.getLevel(), Level.ALL));
            logger.addHandler(handler);
        }
    }
    
    /**
     * The ODL classes are loaded reflectively, so they are only needed at run time. The handler
     * constructor is looked up using the first interface of the formatter class. Any failure is
     * wrapped in LogConfigurationException.
     */
    private Handler getFileHandler(String fileName) throws LogConfigurationException{
        if (_useODL) {
            try {
                Class odlFormatterClass = Class.forName("oracle.core.ojdl.ODLTextFormatter");
                Object odlFormatter = odlFormatterClass.newInstance();
                Class odlHandlerClass = Class.forName("oracle.core.ojdl.logging.ODLHandler");
                Constructor constructor = odlHandlerClass.getConstructor(new Class[]{odlFormatter.getClass().getInterfaces()[0], String.class, String.class});
                return (Handler) constructor.newInstance(new Object[]{odlFormatter, fileName, OLD_LOG_ENCODING});
            } catch (Exception e) {
                throw new LogConfigurationException("Unable to create ODL handler", e);
            }
        } else {
            try{
                // FileHandler treats the name as a pattern, so %t, %h, %g and %u are expanded.
                // This constructor does not append, so existing content is replaced.
                return new FileHandler(fileName);
            }catch(IOException e){
                throw new LogConfigurationException("Unable to create file handler", e);
            }
        }
    }
    
    /**
     * The formatter is created once and shared by every handler this factory configures.
     */
    private Formatter getFormatter() throws LogConfigurationException {
        if (_formatter == null) {
            if (_useODL) {
                try {
                    Class odlFormatterClass = Class.forName("oracle.core.ojdl.logging.ODLFormatter");
                    _formatter = (Formatter) odlFormatterClass.newInstance();
                } catch (Exception e) {
                    throw new LogConfigurationException("Unable to create ODL formatter", e);
                }
            } else {
                _formatter = new DefaultFormatter();
            }
        }
        return _formatter;
    }

    /**
     * When the default location is missing or unusable, logging goes to a null destination and
     * output is discarded.
     */
    private Destination createDefaultDestination() {
        Destination dest = createFileDestination(getLogProperties().getProperty(DEFAULT_LOCATION));
        return dest != null ? dest : Destination.createNullDestination();
    }

    /**
     * Returns null after printing a warning whenever the file cannot be used. A trailing separator
     * marks a directory, e.g. "logs/" becomes logs/cie.log, or logs/ plus DEFAULT_NAME when that
     * is set.
     */
    private Destination createFileDestination(String fileLoc) {
        if (fileLoc == null || fileLoc.length() == 0) {
            return null;
        }
        File logFile = new File(fileLoc);
        try {
            logFile = logFile.getCanonicalFile();
        } catch (Exception ignore) {
            logFile = logFile.getAbsoluteFile();
        }
        if (!logFile.isFile()) {
            // The check uses the original string, because canonicalization drops the trailing
            // separator.
            if (fileLoc.endsWith(File.separator)) { // directory, should be default logs
                String logName = getLogProperties().getProperty(DEFAULT_NAME);
                logFile = new File(logFile, logName == null ? "cie.log" : logName);
            }
            File parent = logFile.getParentFile();
            if (parent != null && !parent.isDirectory() && !parent.mkdirs()) {
                System.err.println("WARNING - Unable to create log file parent directory <" + parent + ">.");
                return null;
            }
            try {
                // False with no writable regular file at the path means something else already
                // exists there, such as a directory given without a trailing separator.
                if (!logFile.createNewFile() && !(logFile.isFile() && logFile.canWrite())) {
                    System.err.println("WARNING - Unable to create log file <" + fileLoc + ">.");
                    return null;
                }
            } catch (IOException iox) {
                System.err.println("WARNING - Unable to create log file <" + fileLoc + ">: " + iox);
                return null;
            }
        } else if (!logFile.canWrite()) {
            System.err.println("WARNING - The default log file <" + logFile + "> is not writable.");
            return null;
        }
        // The canonical path is returned, so different spellings of one file map to a single
        // handler cache entry.
        return Destination.createFileDestination(logFile.getPath());
    }

    /**
     * Gets the current log properties, with loaded the log properties from the LOG_PROPERTIES
     * resource, overridden by the java properties and with substituted substitution properties.
     * @return Properties used for logging setup.
     */
    private synchronized Properties getLogProperties() {
        // Loaded lazily, once per factory. The method is synchronized so concurrent callers see
        // one fully built set.
        if (_props == null) {
            _props = new Properties();
            InputStream is = null;
            try {
                is = getClass().getResourceAsStream(LOG_PROPERTIES);
                if (is != null) {
                    _props.load(is);
                }
            } catch (IOException e) {
                System.err.println("Exception while loading log properties: " + e);
            } finally {
                if (is != null) {
                    try {
                        is.close();
                    } catch (Exception ex) {
                        // ignore
                    }
                }
            }
            if (DEBUG) {
                System.out.println("LOG_DEBUG: Loaded log properties:");
                _props.list(System.out);
            }
            // override properties with System ones, including java.util.logging ones
            _props.putAll(System.getProperties());
            // substitute global variables like date etc.
            setAppIdProperty(_props);
            // Substitution runs after APPID is set, so a [PROP:oracle.cie.log.appid] token
            // resolves.
            substituteProps(_props);
            if (DEBUG) {
                System.out.println("LOG_DEBUG: Overriden and substituted log properties:");
                for (Map.Entry entry : _props.entrySet()) {
                    // Keys copied from System properties are not guaranteed to be Strings.
                    if (entry.getKey() instanceof String && ((String)String.class.cast(entry.getKey())).startsWith(SUBST_RESULT_PREFIX)) {
                        System.out.println(entry.getKey() + "=" + entry.getValue());
                    }
                }
            }
        }
        return _props;
    }

    /**
     * Resolution order: an existing APPID, then the main-class mapping, then the first
     * caller-class mapping, then APPID_DEFAULT, then "CIE".
     */
    private void setAppIdProperty(Properties props) {
        if (props.containsKey(APPID)) {
            return;
        }
        // find a stack trace element pointing to a specified APPID pointing to a class in the stack trace
        // top class is a class which main function started the application
        StackTraceElement[] elems = new Throwable().getStackTrace();
        if (elems != null && elems.length > 0) {
            // The last element is the outermost frame. It counts as the main class only when its
            // method is named main.
            StackTraceElement first = elems[elems.length - 1];
            if (first != null && first.getMethodName().equals("main")) {
                String appId = props.getProperty(APPID_MAIN_PREFIX + first.getClassName());
                if (appId != null) {
                    props.setProperty(APPID, appId);
                    if (DEBUG) {
                        System.out.println("LOG_DEBUG: APPID property set to \"" + appId + "\" based on the main class " + first.getClassName());
                    }
                    return;
                }
            }
            // Frames are searched from the innermost outward, and the first mapped class wins.
            for (StackTraceElement elem : elems) {
                String appId = props.getProperty(APPID_CALLER_PREFIX + elem.getClassName());
                if (appId != null) {
                    props.setProperty(APPID, appId);
                    if (DEBUG) {
                        System.out.println("LOG_DEBUG: APPID property set to \"" + appId + "\" based on the caller class " + elem.getClassName());
                    }
                    return;
                }
            }
        }
        String appId = props.getProperty(APPID_DEFAULT);
        if (appId != null && DEBUG) {
            System.out.println("LOG_DEBUG: APPID property set to default \"" + appId + "\"");
        }
        props.setProperty(APPID, appId != null ? appId : "CIE");
    }

    private void substituteProps(Properties props) {
        String subst = props.getProperty(SUBSTITUTION_PROPS);
        if (subst == null) {
            return;
        }
        // A result property that is already set, e.g. through -D, is left alone and its template
        // is skipped.
        for (String name : subst.trim().split("\\s*,\\s*")) {
            String rsltPropName = SUBST_RESULT_PREFIX + name;
            if (props.containsKey(rsltPropName)) {
                continue;
            }
            String substProp = props.getProperty(SUBSTITUTION_PREFIX + name);
            if (substProp == null) {
                System.err.println("Missing substitution property: " + SUBSTITUTION_PREFIX + name);
                continue;
            }
            if (DEBUG) {
                System.out.println("LOG_DEBUG: Substituting property: " + rsltPropName + "=" + substProp);
            }
            StringBuilder rsltBuf = new StringBuilder();
            StringBuilder substBuf = new StringBuilder();
            boolean betweenBrackets = false;
            // Text outside brackets is copied and each bracketed token is replaced. For example,
            // "a[PROP:x]b" with x=1 gives "a1b". Bracket characters never reach the result. A
            // stray ']' is dropped with a warning, and text after an unclosed '[' is dropped.
            for (char c : substProp.toCharArray()) {
                switch (c) {
                    case '[':
                        if (betweenBrackets) {
                            System.err.println("WARNING - Nested brackets in substituted property" + SUBSTITUTION_PREFIX + name + ": " + substProp);
                        }
                        betweenBrackets = true;
                        break;
                    case ']':
                        if (!betweenBrackets) {
                            System.err.println("WARNING - Unmatching brackets in substituted property" + SUBSTITUTION_PREFIX + name + ": " + substProp);
                        } else {
                            rsltBuf.append(substitute(substBuf.toString(), props));
                            // Clears the token buffer for the next bracket pair.
                            substBuf.delete(0, substBuf.length());
                        }
                        betweenBrackets = false;
                        break;
                    default:
                        if (betweenBrackets) {
                            substBuf.append(c);
                        } else {
                            rsltBuf.append(c);
                        }
                        break;
                }
            }
            props.setProperty(rsltPropName, rsltBuf.toString());
            if (DEBUG) {
                System.out.println("LOG_DEBUG: Substituted property: " + rsltPropName + "=" + rsltBuf);
            }
        }
    }

    private String substitute(String substProp, Properties props) {
        if (substProp == null) {
            return "";
        }
        // Splits only at the first colon, so details may contain colons, e.g. "DATE:HH:mm".
        String[] parts = substProp.split(":", 2);
        String type = parts[0];
        // Without details, PROP and ENV give "", DATE uses a 14-digit timestamp pattern, and
        // CLASS_LOC uses this class.
        String details = parts.length > 1 ? parts[1] : null;
        if ("PROP".equals(type)) {
            String value = details == null ? null : props.getProperty(details);
            return value == null ? "" : value;
        } else if ("ENV".equals(type)) {
            String value = details == null ? null : System.getenv(details);
            return value == null ? "" : value;
        } else if ("DATE".equals(type)) {
            SimpleDateFormat sdf = new SimpleDateFormat(details == null ? "yyyyMMddHHmmss" : details);
            return sdf.format(new Date());
        } else if ("CLASS_LOC".equals(type)) {
            File location = null;
            String className = details != null ? details : getClass().getName();
            // "a.b.C" becomes "a/b/C.class". A name already ending in ".class" is used as is.
            className = className.endsWith(".class") ? className : className.replace('.', '/') + ".class";
            if (DEBUG) {
                System.out.println("LOG_DEBUG: determining class or jar containing directory for class " + className);
            }
            try {
                URL classResource = getClass().getClassLoader().getResource(className);
                if (classResource != null) {
                    String fileComponent = classResource.getFile();
                    if (classResource.getProtocol().equals("file")) {
                        // Strips the class path, leaving the class-path root directory.
                        int classFileIndex = fileComponent.lastIndexOf(className);
                        if (classFileIndex != -1){
                            fileComponent = fileComponent.substring(0, classFileIndex);
                        }
                        // '+' is escaped first because URLDecoder turns '+' into a space.
                        fileComponent = fileComponent.replaceAll("\\+", "%2B");
                        location = new File(URLDecoder.decode(fileComponent, "UTF-8"));
                        
                    } else if (classResource.getProtocol().equals("jar")) {
                        // For "file:/x/y.jar!/a/b/C.class", cutting at '!' leaves "file:/x/y.jar",
                        // and the jar's parent directory /x is returned.
                        int classSeparatorIndex = fileComponent.lastIndexOf("!");
                        if (classSeparatorIndex != -1) {
                            fileComponent = fileComponent.substring(0, classSeparatorIndex);
                        }
                        fileComponent = fileComponent.replaceAll("\\+", "%2B");
                        URL u = new URL(URLDecoder.decode(fileComponent, "UTF-8"));
                        location = new File(u.getFile()).getParentFile();
                    }
                }
            } catch (Exception e) {
                if(DEBUG){
                    System.out.println("LOG_DEBUG: unable to get class location " + className);
                    e.printStackTrace(System.out);
                }
            }
            if (DEBUG) {
                System.out.println("LOG_DEBUG: the class or jar containing directory for class " + className + " is " + location);
            }
            // Protocols other than file and jar, or any failure, give "".
            return location == null ? "" : location.getAbsolutePath();
        } else {
            return "";
        }
    }

    private boolean isODLpresent() {
        try {
            // Both classes must load. Throwable is caught so that linkage errors also count as
            // absent.
            return Class.forName("oracle.core.ojdl.ODLTextFormatter") != null && Class.forName("oracle.core.ojdl.logging.ODLHandler") != null;
        } catch (Throwable e) {
            return false;
        }
    }
}
