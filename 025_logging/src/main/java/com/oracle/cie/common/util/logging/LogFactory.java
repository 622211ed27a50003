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
 * Logging factory for CIE.
 * This class abstracts the use of the logging class as well as configuration settings.
 * <p>
 * CIE tools/components use this class to setup different logging configuration, based
 * on its usage, type of package, type of tool, type of objects etc. Some properties are 
 * available through existing system properties, some are provided by this class and 
 * others are provided by a properties file.
 *   
 *  <h3>Setting Application ID</h3>
 *  Setting of global program's application ID property (oracle.cie.log.appid) 
 *  is done automatically based on the caller's class trace. To configure it you can 
 *  define properties for the main class or any caller's class in a log properties
 *  file used at run time with prefixes "oracle.cie.log.internal.appid.main_" or 
 *  "oracle.cie.log.internal.appid.caller_". To define default 
 *  application ID to be used if none of the above matches define property with prefix
 *  "oracle.cie.log.internal.appid.default". The default value used for appid when none
 *  of the above properties is found is set to "CIE"
 *   
 */
public class LogFactory
{
    /**  System property: Set this to "true" to enable ODL logging. */
    public static final String ODL_ENABLED = "oracle.cie.logging.useodl";

    /** The default log properties file name on classpath (located in package {@code com.oracle.cie.common.util.logging}) */
    public static final String LOG_PROPERTIES = "log.properties";

    /**
     * Comma separated list of default logger names 
     * This property is used when setting up root loggers
     */
    public static final String DEFAULT_LOGROOTS = "oracle.cie.log.default.logroots";
    
    /**
     * Log level (priority) used if no level specified when calling
     * "setupLogging" method
     */
    public static final String DEFAULT_PRIORITY = "oracle.cie.log.default.priority";
    
    /**
     * Location of the log file used if no location parameter specified when
     * calling "setupLogging" method
     */
    public static final String DEFAULT_LOCATION = "oracle.cie.log.default.location";
    
    /**
     * Default name of the log file used when
     * the value of DEFAULT_LOCATION property ends with the file separator
     * i.e. the log file will be created inside the given directory with the given name 
     */
    public static final String DEFAULT_NAME = "oracle.cie.log.default.name";
    
    /** The property used to look up application ID  */
    public static final String APPID = "oracle.cie.log.appid";
    
    /** The property prefix used to look up main class ID for application ID setup */
    public static final String APPID_MAIN_PREFIX = "oracle.cie.log.internal.appid.main_";
    
    /** The property prefix used to look up caller class ID for application ID setup */
    public static final String APPID_CALLER_PREFIX = "oracle.cie.log.internal.appid.caller_";
    
    /** The key for the default application ID if none of the above matches */
    public static final String APPID_DEFAULT = "oracle.cie.log.internal.appid.default";
    
    /** Property containing coma separate lists of substituted properties 
        for which value will be created by tokenized substitution of 
        property defined in oracle.cie.log.subst.<subst_property>.<br>
        For each property name listed in this list substted 
        propert will be defined as oracle.cie.log.<subst_property> and 
        will be available to logger configuration */
    public static final String SUBSTITUTION_PROPS = "oracle.cie.log.subst.props";
    
    /** The prefix for property to be substituted (must be accompanied with 
        property name from oracle.cie.log.subst.props property)  */
    public static final String SUBSTITUTION_PREFIX = "oracle.cie.log.subst.";
    
    /** The prefix for property resulting form substitution  */
    public static final String SUBST_RESULT_PREFIX = "oracle.cie.log.";

    //The following destination names are reserved
    /** Destination to disable all logging. */
    public static final String DESTINATION_DISABLE = "disable";    
    
    /** Destination to direct all logging to the console output. */
    public static final String DESTINATION_STDOUT = "stdout";

    /** Destination to direct all logging to the console error. */
    public static final String DESTINATION_STDERR = "stderr";
    
    /**
     * Read once at class initialization.
     */
    public static final boolean DEBUG = Boolean.getBoolean("com.oracle.cie.common.util.logging.debug");


    private static final String OLD_LOG_ENCODING = "UTF-8";
    
    private static boolean _useODL;
    private static boolean _useCommon = true;
    private static String _xmlConfigFileName = "logproperties.xml";
    private static String _xsdConfigFileName = "logproperties.xsd";
    private static String fileseparator = System.getProperties().getProperty("file.separator").toString();

    private static LogFactory s_factory;


    private Properties _props;

    /** The root log and previously configured loggers */

    private List<Logger> _rootLogs = new ArrayList<Logger>();  
    private Destination _rootDest;
    private Level _rootLevel = Level.FINE;
    
    /** Cache of opened handlers */
    private Map<String, Handler> _handlerCache = new HashMap<String, Handler>();
    
    private Formatter _formatter;
    /**
     * Holds the Execution Context ID (ECID), generated once per run.
     */
    private static Map<String, String> fields = new HashMap<String, String>();
    //The key name for Execution Context ID
    public static String ECID = "ECID";
    static {
      // Fixed once per class load as "ECID_" followed by the current time in milliseconds.
      String ecid = ECID + "_" + new Date().getTime();
      fields.put(ECID, ecid);
    }
    
    /**
     * Gets Execution Context ID of the current execution
     * @return Execution Context ID
     */
    public static String getECID () {
        return fields.get(ECID);
    }
    
    private LogFactory()
    {
        // ODL is used only when the system property is "true" and both ODL classes can be loaded.
        _useODL = Boolean.getBoolean(ODL_ENABLED) && isODLpresent();
    }
    
    /**
     * Returns the log named after the given class.
     */
    public static Log getLog(Class<?> clazz)
    {
        return getLog(clazz.getName());
    }

    /**
     * Returns the log of the given name; it writes to the JDK logger of that name.
     */
    public static Log getLog(String name)
    {
        return new Log(Logger.getLogger(name));
    }

    /**
     * Returns the CIE log factory.
     */
    public synchronized static LogFactory getFactory()
    {
        // Lazily created single instance. The method is synchronized so concurrent first calls
        // share it.
        if (s_factory == null) {
            s_factory = new LogFactory();
        }
        return s_factory;
    }
    
    /**
     * Initialize the logging setup based on configuration defaults 
     * 
     * @return true if setup was successfully done, false if logging setup was not
     *         performed for some reason (e.g. already set up)
     */
    
    
    public boolean setupLogging() 
    {
        return setupLogging(null);
    }
    
    public boolean setupLogging(String configXmlFile) 
    {
        // Replaces the XML file name for every later lookup. It has an effect only if properties
        // have not been loaded yet.
        if (configXmlFile != null) {
    	    _xmlConfigFileName = configXmlFile;
        }
        return setupLogging(null, null, false, (String[]) null);
    }
    
    
    
    /**
     * Returns true if both log config and xsd config files exist in classpath
     */

    private boolean checkXmlXsdExist() {
        boolean ret = true;
        _useCommon = true;
        URL xml = getClass().getClassLoader().getResource(_xmlConfigFileName);
        try {
          if (xml == null || xml.getContent() == null){
              _useCommon = false;
              System.out.println( "missing " + _xmlConfigFileName + " file! Going to use a property file or defaults. ");
              ret = false;
          } else {
              if (DEBUG) {
                  System.out.println("xsd file " + xml.getPath() + fileseparator + xml.getFile()); 
              }
          }
        } catch ( IOException e ) {
            System.out.println("can not read " + _xmlConfigFileName + " file! Going to use a property file or defaults..  ");
            _useCommon = false;
            ret=false;
         }
              
        URL xsd = getClass().getClassLoader().getResource(_xsdConfigFileName);
        try {
             if (xsd == null || xsd.getContent() == null) {
                 _useCommon = false;
                 System.out.println("can not find " + _xsdConfigFileName + " file! Going to use a property file or defaults.  ");
                 ret = false;
             } else {
                 if (DEBUG) {
                         System.out.println("xsd file " + xsd.getPath() + fileseparator + xsd.getFile());
                 }
             }
         } catch ( IOException e ) {
             System.out.println("can not read " + _xsdConfigFileName + " file! Going to use a property file or defaults. ");
             _useCommon = false;
             ret=false; 
         }        
        return ret;
     }
    
   
        
     /**
     * Initialization of the logging configuration that can be done 
     * only once, so all calls after the first one will return false.
     * 
     * @param destination: File name or one of the reserved destination names : 
     *                     DESTINATION_STDOUT, DESTINATION_STDERR, DESTINATION_DISABLE
     *                     
     * @param level: the log level; the configured default priority is used if null or empty
     * 
     * @param loggers: the list of logger names to set up
     *                 
     * @return true if setup was successfully done, false if logging setup was not
     *         performed for some reason (e.g. already set up)
     */
    public boolean setupLogging(String destination, String level, String ...  loggers)
    {
        return setupLogging (destination, level, false, loggers);
    }    
    
        
     /**
     * Initialization of the logging configuration that can be done 
     * only once, so all calls after the first one will return false.
     * 
     * If optional parameter {@code isExclusive} is {@code true} any existing previous java system
     * logging setup is deleted 
     * 
     * @param destination: File name or one of the reserved destination names : 
     *                     DESTINATION_STDOUT, DESTINATION_STDERR, DESTINATION_DISABLE
     *                     
     * @param level: the log level; the configured default priority is used if null or empty
     * 
     * @param isExclusive: if set to true all previous java system logging setup is deleted 
     * 
     * @param loggers: the list of logger names to set up
     *                 
     * @return true if setup was successfully done, false if logging setup was not
     *         performed for some reason (e.g. already set up)
     */
    public synchronized boolean setupLogging(String destination, String level, boolean isExclusive, String ...  loggers)
    {
        
        // Setup is one-shot: once any root logger is recorded, later calls do nothing. If the
        // logger list resolves to empty, nothing is recorded and setup can run again.
        if(!_rootLogs.isEmpty()) {
           return false;
        }
        if (isExclusive) {
            LogManager manager = LogManager.getLogManager();
            Enumeration<String> defaultLoggers = manager.getLoggerNames();
            try {
                // Handlers are stripped from every registered logger. The loop ends when the
                // enumeration runs out; a name that no longer has a logger is skipped.
                while (defaultLoggers.hasMoreElements()) {
                    Logger logger = manager.getLogger(defaultLoggers.nextElement());
                    if (logger == null) {
                        continue;
                    }
                    for (Handler handler : logger.getHandlers()) {
                        logger.removeHandler(handler);
                    }
                }
            } catch (NoSuchElementException e) {
            }
        }
        if (DEBUG) {
            String strLoggers = "" ;
            if (loggers != null) {
                 strLoggers = " loggers: " + Arrays.asList(loggers);
            }
          System.out.println("LOG_DEBUG: Setting up logging with " + ECID + "=" + getECID() + " destination: " + destination + " level: " + level + strLoggers);
        }
        //Setting Root Destination, if specified
        if(destination == null || destination.length() == 0)
        {
            //Default if no parameter specified
            _rootDest = createDefaultDestination();
        } else if(destination.equalsIgnoreCase(DESTINATION_DISABLE))
        {
            _rootDest = Destination.createNullDestination();
        }
        else
        if(destination.equalsIgnoreCase(DESTINATION_STDOUT))
        {
            _rootDest = Destination.createSystemOutDestination();
        }
        else
        if(destination.equalsIgnoreCase(DESTINATION_STDERR))
        {
            _rootDest = Destination.createSystemErrDestination();
        }        
        else
        {
            //File name directly passed as the destination
            _rootDest = createFileDestination(destination);
            // An unusable explicit file aborts setup with nothing configured. The default location
            // instead falls back to the null destination.
            if (_rootDest == null)
            {
                //File creation failed. No logging will be set up.
                return false;
            }
        }

        // Property loading happens here, lazily. A null or empty level falls back to the
        // configured default priority.
        _rootLevel = Jdk14LogLevelMapper.mapToJdkLevel(level, 
                                             getLogProperties().getProperty(DEFAULT_PRIORITY));

        // Set up log roots
        String defaultLogs = getLogProperties().getProperty(DEFAULT_LOGROOTS);
        // Splits on commas and the whitespace around them: " a , b " gives ["a","b"]. An empty
        // property yields one empty name, which names the JDK root logger.
        String [] logs = defaultLogs==null ? new String[0] : defaultLogs.trim().split("\\s*,\\s*");
        if (loggers != null && loggers.length != 0) {
            if (logs != null && logs.length != 0) {
                //Both defaults and passed  loggers are given as parameters
                String [] c= new String[loggers.length + logs.length];
                // Passed loggers come first, then the defaults. Duplicates are skipped by the
                // contains check below.
                System.arraycopy(loggers, 0, c, 0, loggers.length);
                System.arraycopy(logs, 0, c,loggers.length, logs.length);
                loggers = c;
            }
        } else {
            //Passed loggers are null or empty. Use defaults.
            loggers = logs;
        }

        for(String logName : loggers)
        {
            Logger log = Logger.getLogger(logName);
            if (!_rootLogs.contains(log)) {
                addDestination(log,_rootDest);
                log.setLevel(_rootLevel);
    	        _rootLogs.add(log);
	    }
        }

        if (DEBUG) {
          System.out.println("LOG_DEBUG: "+"Setup up logging with " + ECID + "=" + getECID() +
                  "destination: " + _rootDest + " level: " + _rootLevel + " loggers: " + Arrays.asList(loggers));
        }


        return true;
    }
    
    /**
     * This is a quick method to set a new log level for all loggers 
     * that logging has been set to.
     * @param newLevel  The JDK log level to change to
     */
    public void changeGlobalLogLevel(Level newLevel)
    {
        // Compared by identity, so the shared JDK Level constants are matched.
        if (newLevel != null && newLevel != _rootLevel)
        {
            for (Logger log : _rootLogs)
            {
                log.setLevel(newLevel);
            }
            if (_rootLogs.size() > 0)
            {
                // The change is announced once, through the first root logger only.
                _rootLogs.get(0).info("New log level is " + newLevel);
            }
            _rootLevel = newLevel;
        }
    }

    
    /**
     * The root destination can be the console, a file or a stream.
     * It can be null if the root was not correctly configured.
     */
    public Destination getRootDestination() 
    {
        return _rootDest;
    }
    
    
    /**
     * The default log level passed by the client to the setupLogging() call or default otherwise.
     */
    public Level getRootLevel() 
    {
        return _rootLevel;
    }
    
    /**
     * The list loggers initially setup during this factory call.
     */
    public List<Logger> getRootLogs() 
    {
        // Read-only view backed by the live list.
        return Collections.unmodifiableList(_rootLogs);
    }
    
    /**
     * Set the specified destination to the specified logger
     */
    public void addDestination(Logger logger, Destination dest) throws LogConfigurationException 
    {
        // A null destination is a no-op.
        if (dest == null)
        {
            return;
        }

        Handler handler;  // We'll add this handler to our log below.
        switch (dest.getDestType().getType()) {
        case Destination.DestinationType.FILE:
            String fileName = dest.getDestName();
            if (fileName == null || "".equals(fileName)) {
                throw new LogConfigurationException("Log appender filename not provided!");
            }
            try {
                // Cached by file name, so loggers sharing a file share one handler rather than
                // opening a second FileHandler on it.
                handler = _handlerCache.get(fileName);
                if (handler == null) {
                    handler = getFileHandler(fileName);
                    _handlerCache.put(fileName, handler);
                }
            }
            catch (Exception e) {
                // Every failure, including an ODL reflection failure, surfaces as a
                // LogConfigurationException.
                throw new LogConfigurationException("Unable to instantiate FileHandler", e);
            }
            break;
            
        case Destination.DestinationType.SYSERR:
            handler = _handlerCache.get("Destination.DestinationType.SYSERR");
            if (handler == null) {
                handler = new ConsoleHandler();
                _handlerCache.put("Destination.DestinationType.SYSERR", handler);
            }
            break;
            
        case Destination.DestinationType.SYSOUT:
            handler = _handlerCache.get("Destination.DestinationType.SYSOUT");
            if (handler == null) {
                handler = new SystemOutConsoleHandler();
                _handlerCache.put("Destination.DestinationType.SYSOUT", handler);
            }
            break;
            
        case Destination.DestinationType.NULLTYPE: // logging disabled
            // A null handler means the logger's existing handlers are removed, leaving it silent.
            handler = null;
            break;
        
        case Destination.DestinationType.OUTPUTSTREAM:
            String destinationName = dest.getDestName();
            handler = _handlerCache.get(destinationName);
            if (handler == null) {
                handler = new StreamHandler(dest.getOutputStream(), new BasicFormatter());
                _handlerCache.put(destinationName, handler);
            }
            break;
            
        default:
            throw new LogConfigurationException("Unsupported DestinationType" + dest.getDestType().getType());
            
        }

        // Always cut off from parent handlers, so records are not also written by the JDK root
        // logger's console handler.
        logger.setUseParentHandlers(false);
        if (handler == null) {
            Handler[] handlers = logger.getHandlers();
            if (handlers != null) {
                for (Handler h : handlers)
                    logger.removeHandler(h);
            }
        } else {
            // A cached handler is reconfigured on each add, so its level is the one from the
            // latest destination added with it. A missing destination level maps to ALL, leaving
            // filtering to the logger level.
            handler.setFormatter(getFormatter());
            handler.setLevel(Jdk14LogLevelMapper.mapToJdkLevel(dest.getLevel(), Level.ALL));
            logger.addHandler(handler);
        }
    }
    
    
    private Handler getFileHandler(String fileName) throws LogConfigurationException {
        if (_useODL) {
            // Invoke the ODL logging file handler.
            try {
                Class odlFormatterClass = Class.forName("oracle.core.ojdl.ODLTextFormatter");
                Object odlFormatter = odlFormatterClass.newInstance();
                Class odlHandlerClass = Class.forName("oracle.core.ojdl.logging.ODLHandler");
                // pick the constructor taking (formatter interface, file name, encoding)
                Constructor constructor = odlHandlerClass.getConstructor(new Class[]{
                        odlFormatter.getClass().getInterfaces()[0], String.class, String.class});
                return (Handler) constructor.newInstance(new Object[]{odlFormatter, fileName, OLD_LOG_ENCODING});
            } catch (Exception e){
                throw new LogConfigurationException("Unable to create ODL handler", e);
            }
        } else {
            try {
                // The name is a FileHandler pattern, so '%' sequences are expanded. The file is
                // overwritten, not appended to.
                Handler newFileHandler = new FileHandler(fileName);
                newFileHandler.setEncoding(OLD_LOG_ENCODING);
                return newFileHandler;
            } catch (IOException e) {
                throw new LogConfigurationException("Unable to create file handler", e);
            }
        }
    }

    private Formatter getFormatter() throws LogConfigurationException {
        // Chosen once and cached, so later changes to the ODL or common flags do not affect it.
        if (_formatter == null) {
            if (_useODL) {
                try {
                    Class odlFormatterClass = Class.forName("oracle.core.ojdl.logging.ODLFormatter");
                    _formatter = (Formatter) odlFormatterClass.newInstance();
                } catch (Exception e){
                    throw new LogConfigurationException("Unable to create ODL formatter", e);
                }
            } else if (_useCommon) {
                _formatter = new CommonFormatter();
            } else {
                _formatter = new DefaultFormatter();
            }
        }
        return _formatter;
    }
        
    /**
     * Creates a file destination at the default location. 
     *                
     * @return The new destination, or the null destination if the file cannot be used
     */
    private Destination createDefaultDestination()
    {
        // A null or empty location gives the null destination.
        Destination dest = createFileDestination(getLogProperties().getProperty(DEFAULT_LOCATION));

        return dest != null ? dest : Destination.createNullDestination();
    }

    /**
     * Creates the log file, also checking permissions.
     * If not sufficient null is returned.
     */
    private Destination createFileDestination(String fileLoc)
    {
        if (fileLoc == null || fileLoc.length() == 0)
        {
            return null;
        }

        File logFile = new File(fileLoc);
        
        try
        {
            // Falls back to the absolute path when canonical resolution fails.
            logFile = logFile.getCanonicalFile();
        }
        catch(Exception ignore) {
            logFile = logFile.getAbsoluteFile();
        }
        
        if (!logFile.isFile())
        {
            // The check uses the path as given, because the canonical form has already dropped any
            // trailing separator. For example, "/var/log/app/" becomes "/var/log/app/cie.log", or
            // takes the configured default name instead of "cie.log".
            if (fileLoc.endsWith(File.separator))
            {
                String logName = getLogProperties().getProperty(DEFAULT_NAME);
                logFile = new File(logFile, logName == null ? "cie.log" : logName);
            }
            File parent = logFile.getParentFile();
            // Missing parent directories are created. Failure returns null so the caller can fall
            // back.
            if (parent != null && !parent.isDirectory() && !parent.mkdirs()) {
                System.err.println("WARNING - Unable to create log file parent directory <"+parent+">.");
                return null;
            }
              
            try 
            {
                // createNewFile returns false when the path already exists. Here that means it
                // exists but is not a plain file, such as a directory given without a trailing
                // separator.
                if (!logFile.isFile() && !logFile.createNewFile()) 
                {
                    System.err.println("WARNING - Unable to create log file <"+fileLoc+">.");
                    return null;
                }
            }
            catch (IOException iox) 
            {
                System.err.println("WARNING - Unable to create log file <"+fileLoc+">: " + iox);
                return null;
            }
        } 
        else
        if (!logFile.canWrite()) 
        {
            // An existing file must be writable, or no destination is made.
            System.err.println("WARNING - The default log file <" + logFile + "> is not writable.");
            return null;
        }
        
        // Uses the resolved path, not the original string.
        return Destination.createFileDestination(logFile.getPath());
    }
    
    
   /**
    * Returns the log properties set through the system properties and the 
    * "log.properties" file which is assumed to be located in the same package
    * of this class, falling back to the XML configuration.
    */
    private synchronized Properties getLogProperties()
    {
        // Loaded once and cached, so later system property changes are not seen.
        if ( _props != null )
        {
            return _props;
        }
        
        final String propFile = LOG_PROPERTIES;
        try {
        _props = new Properties();
        
        //From log.properties file in the same package of this class
        InputStream is = null;
        try {
            is = getClass().getResourceAsStream(propFile);
            if (is != null ) {
                _props.load(is);
            }
        } catch (IOException e) {
            System.err.println("Exception while loading log properties: " + e);
        } finally {
            if (is != null) {
                try { 
                    is.close();
                } catch (Exception ex) {}
            }
        }
        // The XML configuration is read only when log.properties is missing or empty. A non-empty
        // log.properties turns off the common formatter.
        if(_props.isEmpty()){
           _props = loadPropertiesXml();
            if (DEBUG) {
               System.out.println("_useCommon = " + _useCommon + " LOG_DEBUG: Loaded log properties:");
            }
        } else {
            // given property file exists so we disable _useCommon config
            _useCommon = false;
        }
        
        if (DEBUG) {
            System.out.println("_useCommon = " + _useCommon + " LOG_DEBUG: Loaded log properties:");
            _props.list(System.out);
        }

        //Overriding using System settings
        _props.putAll(System.getProperties());
        
        //Setting appId property based on dynamic data
        setAppIdProperty(_props);
        
        // Runs after system properties and the application ID are merged, so PROP tokens can read
        // both.
        substituteProps(_props);

        
        if(DEBUG) {
            System.out.println("LOG_DEBUG: Overriden and substituted log properties:"); 
            
            for(Map.Entry<Object, Object> entry : _props.entrySet()) {
                if ( entry.getKey() instanceof String &&  String.class.cast(entry.getKey()).startsWith(SUBST_RESULT_PREFIX) ) {
                    System.out.println(entry.getKey()+"="+entry.getValue());
                }
            }
        }        
        return _props;
        } catch (RuntimeException e) {
            _props = null;
            throw e;
        }
    }
    
    /**
     * A log property after overriding and substitution (e.g. {@link #APPID}).
     */
    String getLogProperty(String name) {
        return getLogProperties().getProperty(name);
    }

    private void setAppIdProperty(Properties props) {
        
        if(props.containsKey(APPID)) {
            return;
        }
        
        // The last stack element is the outermost frame, which is main only when the calling
        // thread started in main. The result therefore depends on which thread first loads the
        // properties.
        StackTraceElement[] elems = new Throwable().getStackTrace();
        if(elems != null && elems.length>0) {
            //Looking for the main class appId
            StackTraceElement first = elems[elems.length-1];
            if (first != null && first.getMethodName().equals("main")) {
                // The key is the prefix plus the full class name, for example
                // "oracle.cie.log.internal.appid.main_a.b.Tool".
                String appId = props.getProperty(APPID_MAIN_PREFIX+first.getClassName());
                if (appId != null) {
                    props.setProperty(APPID, appId);
                    if (DEBUG) {
                        System.out.println("LOG_DEBUG: APPID property set to \""+appId+"\" based on the main class "+first.getClassName());
                    }
                    return;
                }
            }
            //Main is not defined, looking for the matching appId
            for (StackTraceElement elem : elems) {
                String appId = props.getProperty(APPID_CALLER_PREFIX+elem.getClassName());
                if (appId != null) {
                    props.setProperty(APPID, appId);
                    if (DEBUG) {
                        System.out.println("LOG_DEBUG: APPID property set to \""+appId+"\" based on the caller class "+elem.getClassName());
                    }
                    return;
                }
            }
        }
        
        //If no match try to get default
        String appId = props.getProperty(APPID_DEFAULT);
        if(appId != null && DEBUG) {
           System.out.println("LOG_DEBUG: APPID property set to default \""+appId+"\"");
        }
        // Always leaves APPID set, so configuration can rely on it.
        props.setProperty(APPID, appId!=null ? appId : "CIE");
    }
    

    
    /**
     * substitution of the dynamic properties
     * @param props
     */

    private void substituteProps(Properties props)
    {
        //Substitutions
        String subst = props.getProperty(SUBSTITUTION_PROPS);
        if(subst != null) {
            for(String name: subst.trim().split("\\s*,\\s*")) {
                //Check that result does not exist (e.g. explicitly provided as a system property)
                String rsltPropName = SUBST_RESULT_PREFIX+name;
                // A result already present, for example from a system property, is never
                // overwritten. Because each result is stored in props, a later name in the list
                // can refer to an earlier one through PROP.
                if(!props.containsKey(rsltPropName)) {  
                    String substProp = props.getProperty(SUBSTITUTION_PREFIX+name);
                    if(substProp == null) {
                        System.err.println("Missing substitution property: "+SUBSTITUTION_PREFIX+name);
                    } else {
                        if (DEBUG) {
                            System.out.println("LOG_DEBUG: Substituting property: "+rsltPropName+"="+substProp);
                        }
                        StringBuilder rsltBuf = new StringBuilder(); 
                        StringBuilder substBuf = new StringBuilder(); 
                        boolean betweenBrackets = false;
                        // Text inside [...] is replaced by substitute(); brackets are dropped. For
                        // example, "[PROP:user.home]/cie.log" becomes the user.home value followed
                        // by "/cie.log". A nested '[' keeps filling the same token, a stray ']' is
                        // dropped, and an unclosed token at the end is discarded.
                        for(char c : substProp.toCharArray()) {
                            switch (c) {
                            case '[':
                                if (betweenBrackets) {
                                    System.err.println("WARNING - Nested brackets in substituted property"+SUBSTITUTION_PREFIX+name+": "+substProp);
                                }
                                betweenBrackets = true;
                                break;
                            case ']':
                                if (!betweenBrackets) {
                                    System.err.println("WARNING - Unmatching brackets in substituted property"+SUBSTITUTION_PREFIX+name+": "+substProp);
                                } else {
                                    rsltBuf.append(substitute(substBuf.toString(), props));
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
                            }
                        }
                        props.setProperty(rsltPropName, rsltBuf.toString());
                        if (DEBUG) {
                            System.out.println("LOG_DEBUG: Substituted property: "+rsltPropName+"="+rsltBuf);
                        }
                    }
                }
            }
        }
    }

    /**
     * Substituting tokenized property - if cannot find substituting value, return empty String
     * @param substProp
     * @param props
     * @return substituted values
     */

    private String substitute(String substProp, Properties props) {
        if (substProp == null) {
            return "";
        }
        // The split is only on the first colon, so "DATE:HH:mm" keeps "HH:mm" as its pattern. Type
        // names are case-sensitive, and an unknown type yields an empty string.
        String[] parts = substProp.split(":", 2);
        String type = parts[0];
        String details = parts.length>1 ? parts[1] : null;
        if ("PROP".equals(type)) {
            String value = details==null ? null : props.getProperty(details);
            return  value==null ? "" : value;
        } else if ("ENV".equals(type)) {
            String value = details==null ? null : System.getenv(details);
            return value==null ? "" : value;
        } else if ("DATE".equals(type)) {
            // With no pattern the result is 14 digits, year to second. An invalid pattern makes
            // SimpleDateFormat throw IllegalArgumentException, which is not caught here.
            SimpleDateFormat sdf = new SimpleDateFormat(details==null ? "yyyyMMddHHmmss" : details);
            return sdf.format(new Date());
        } else if ("CLASS_LOC".equals(type)) {
            File location = null;
            String className = details!=null ? details : getClass().getName();
            // A dotted name is turned into a resource path, so "a.b.C" becomes "a/b/C.class". A
            // name already ending in ".class" is used as is.
            className = className.endsWith(".class") ? className
                    : className.replace('.', '/') + ".class";
            if (DEBUG) {
                System.out.println("LOG_DEBUG: determining class or jar containing directory for class " + className);
            }
            try {
                URL classResource = getClass().getClassLoader().getResource(className);
                if (classResource != null) {
                    String fileComponent = classResource.getFile();
                    if (classResource.getProtocol().equals("file")) {
                        // For a class on a directory classpath, the class path is cut off the end
                        // of the file URL, leaving the classpath root directory.
                        int classFileIndex = fileComponent.lastIndexOf(className);
                        if (classFileIndex != -1 ) {
                            fileComponent = fileComponent.substring(0, classFileIndex);
                        }
                        // URLDecoder turns '+' into a space, so a literal '+' in the path is
                        // escaped first to survive decoding.
                        fileComponent = fileComponent.replaceAll("\\+", "%2B");
                        location = new File(URLDecoder.decode(fileComponent, "UTF-8"));
                    } else if (classResource.getProtocol().equals("jar")) {  
                        // A jar URL looks like "file:/x/lib/a.jar!/a/b/C.class". Cutting at the
                        // last '!' leaves "file:/x/lib/a.jar", whose parent directory "/x/lib" is
                        // returned.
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
               if (DEBUG) {
                   System.out.println("LOG_DEBUG: unable to get class location " + className);
                   e.printStackTrace(System.out);
                }
            }
            if (DEBUG) {
                System.out.println("LOG_DEBUG: the class or jar containing directory for class " + className + " is " + location );
            }
            return location==null ? "" : location.getAbsolutePath();
        }

        return "";
    }

    private boolean isODLpresent(){
        try {
            // Throwable is caught because a missing or broken class can surface as a linkage
            // error, not only ClassNotFoundException.
            return Class.forName("oracle.core.ojdl.ODLTextFormatter") != null
                && Class.forName("oracle.core.ojdl.logging.ODLHandler") != null;
        } catch (Throwable e){
            return false;
        }
    }

    private synchronized Properties loadPropertiesXml() {



        Properties properties =  new Properties();
        boolean firstResource = true;
        LoggingConfig config ;
        Map<String,String> loggers = new HashMap<String, String> ();

        try {
            Enumeration<URL> resources = getClass().getClassLoader().getResources(_xmlConfigFileName);
            // nextElement throws NoSuchElementException when there are no resources at all, so an
            // empty classpath leaves the properties empty.
            URL xml = resources.nextElement();
            while (xml != null) {

                try {
                    config = parseXmlConfig( xml);
                } catch (SAXException e) {
                    // A parse failure escapes as an unchecked exception through getLogProperties
                    // and up to setupLogging.
                    throw new IllegalArgumentException(e);
                }
                if (DEBUG) {
                    System.out.println(" Logging configuration: deafult file "+config.getDefault_log_file()+ ", default level" +config.getDefault_level());
                }
                // Default location and level come only from the first XML resource found. Logger
                // names are merged across all resources, keeping the first occurrence of each
                // name.
                if (firstResource) {
                    if (config.getDefault_log_file() == null) {
                        properties.put(DEFAULT_LOCATION, "defaultLogFile.txt");
                    } else {
                        properties.put(DEFAULT_LOCATION, config.getDefault_log_file());
                    }
                    if (config.getDefault_level() == null) {
                        properties.put(DEFAULT_PRIORITY, "info");
                    } else {
                        properties.put(DEFAULT_PRIORITY, config.getDefault_level());
                    }
                    firstResource = false;
                }
                StringBuffer sb = new StringBuffer(properties.getProperty(DEFAULT_LOGROOTS, ""));
                for (String logger : config.getRoot_logger()) {
                    if (DEBUG) {
                        System.out.println(" Logger " +logger);
                    }
                    if (loggers.containsKey(logger)) {
                        continue;
                    }
                    loggers.put(logger, logger);
                    if (sb.length() > 0) {
                        sb.append(",");
                    }
                    sb.append(logger);
                }
                properties.put(DEFAULT_LOGROOTS,sb.toString());
                // ends with NoSuchElementException once all resources are read
                xml = resources.nextElement();
                }

        }
        catch (IOException e) {
            System.err.println("Exception while loading log properties: " + e);
        }  catch (NoSuchElementException e) {

        }
        // Always true after an XML load attempt, even if nothing was found, so the formatter
        // becomes CommonFormatter unless ODL is in use.
        _useCommon = true;
        return properties;

    }

    /**
     * Load XML config file with logging settings
     * @param xml
     * @return <code>LoggingConfig</code>
     * @throws SAXException
     */

    public LoggingConfig parseXmlConfig(URL xml) throws SAXException {
        LoggingConfig config = new LoggingConfig();
        try {

            DocumentBuilderFactory dbf = DocumentBuilderFactory.newInstance();
            // External entities and external DTD loading are switched off, so parsing reads only
            // the given resource.
            dbf.setFeature("http://xml.org/sax/features/external-general-entities", false);
            dbf.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
            dbf.setFeature("http://apache.org/xml/features/nonvalidating/load-external-dtd", false);
            dbf.setExpandEntityReferences(false);
            DocumentBuilder db = dbf.newDocumentBuilder();
            InputStream in = xml.openStream();
            Document doc;
            try {
                doc = db.parse(in);
            } finally {
                in.close();
            }
            //Here comes the root node
            Element root = doc.getDocumentElement();
            root.normalize();
            NodeList list = root.getElementsByTagName("default_level");
            Node node = null;
            // If an element appears more than once, the last one wins.
            for (int i = 0; i < list.getLength(); i++) {
                node = list.item(i);
                config.setDefault_level(node.getTextContent());
            }
            list = doc.getElementsByTagName("default_log_file");
            for (int i = 0; i < list.getLength(); i++) {
                node = list.item(i);
                config.setDefault_log_file(node.getTextContent());
            }
            list = doc.getElementsByTagName("root_logger");
            List<String> loggers = new ArrayList<String>();
            for (int i = 0; i < list.getLength(); i++) {
                node = list.item(i);
                loggers.add(node.getTextContent());
            }
            config.setRoot_logger(loggers);

        } catch (Exception e) {
            System.err.println("Exception while loading log properties: " + e);
            throw new SAXException(e);
        }

        return config;
    }

    public LoggingConfig parseXmlConfig() throws SAXException {
        URL resource = getClass().getClassLoader().getResource(_xmlConfigFileName);
        return parseXmlConfig(resource);
    }

    public static void main(String[] args){
        Logger logger;
        try {
            logger = Logger.getLogger("test.loging");
            LogFactory factory = LogFactory.getFactory();
            LoggingConfig config ;
            if (!factory.setupLogging()) {
                System.out.println(" Logging has been already set up");
                return;
            }
            // Sends this demo logger to standard output in addition to the configured roots.
            factory.addDestination(logger, Destination.createSystemOutDestination());
            config = factory.parseXmlConfig();
            logger.info("default_level " +config.default_level);
            logger.info("default_level " +config.default_log_file);
            List list = config.getRoot_logger();
            for(int i =0; i<list.size();i++) {
                logger.info("root logger " + list.get(i));
            }
            logger.severe("logging severe");
            logger.warning("logging warning");
            logger.info("logging info");
            logger.fine("logging fine");
            logger.finer("logging finer");
            logger.finest("logging finest");
        } catch (Throwable t) {
            System.out.println(" Exception = " + t.getMessage());
            t.printStackTrace();
        }
    }
}
