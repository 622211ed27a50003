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

import javax.xml.bind.JAXBContext;
import javax.xml.bind.JAXBException;
import javax.xml.bind.Unmarshaller;
import javax.xml.validation.Schema;
import javax.xml.validation.SchemaFactory;

import org.xml.sax.SAXException;

/**
 * Singleton that wires java.util.logging loggers to one destination and level. Settings come from
 * log.properties beside this class, or else from the XML file validated by its XSD. System
 * properties override both. Handlers and the formatter are built once and shared.
 */
public class LogFactory {
    /** Switch to using the ODL with java.util.logging 
    *  set as -Doracle.cie.logging.useodl=true to activate**/
    public static final String ODL_ENABLED = "oracle.cie.logging.useodl";


    /********************************************************************/
    /*              Configuration Properties Groups                     */
    /********************************************************************/

    // The configuration property names that are used by CIE Logging Facility.
    public static final String LOG_PROPERTIES         = "log.properties";
    public static final String DEFAULT_LOGROOTS       = "oracle.cie.log.default.logroots";
    public static final String DEFAULT_PRIORITY       = "oracle.cie.log.default.priority";
    public static final String DEFAULT_LOCATION       = "oracle.cie.log.default.location";
    public static final String DEFAULT_NAME           = "oracle.cie.log.default.name";
    public static final String APPID                  = "oracle.cie.log.appid";
    public static final String APPID_MAIN_PREFIX      = "oracle.cie.log.internal.appid.main_";
    public static final String APPID_CALLER_PREFIX    = "oracle.cie.log.internal.appid.caller_";
    public static final String APPID_DEFAULT          = "oracle.cie.log.internal.appid.default";
    public static final String SUBSTITUTION_PROPS     = "oracle.cie.log.subst.props";
    public static final String SUBSTITUTION_PREFIX    = "oracle.cie.log.subst.";
    public static final String SUBST_RESULT_PREFIX    = "oracle.cie.log.";

    // The special destination values.
    public static final String DESTINATION_DISABLE    = "disable";
    public static final String DESTINATION_STDOUT     = "stdout";
    public static final String DESTINATION_STDERR     = "stderr";

    // Encoding passed to the ODL handler and used for URL decoding.
    private static final String OLD_LOG_ENCODING      = "UTF-8";

    /** 
     * Debug flag enabling certain debug/diagnostic output to stdout. 
     */
    public static final boolean DEBUG = Boolean.getBoolean("com.oracle.cie.common.util.logging.debug");
    
    /**
     * Static flags that the instance writes: _useODL in the constructor, _useCommon during config
     * loading. _useCommon picks CommonFormatter or DefaultFormatter, but only until the formatter
     * is first built.
     */
    private static boolean _useODL;
    private static boolean _useCommon = true;
    /**
     * Static, so a name passed to setupLogging(String) applies to every later lookup.
     */
    private static String  _xmlConfigFileName = "logproperties.xml";
    private static String  _xsdConfigFileName = "logproperties.xsd";
    private static String  fileseparator = System.getProperties().getProperty("file.separator").toString();
    private static LogFactory s_factory;

    /**
     * Built on first use and never reloaded, so later changes to system properties are not seen.
     */
    private Properties _props;
    /**
     * Non-empty means setup has already run, and setupLogging then refuses to run again.
     */
    private List<Logger> _rootLogs   = new ArrayList<Logger>();
    private Destination  _rootDest;
    private Level _rootLevel = Level.FINE;    
    /**
     * One handler per key: a file path, a stream destination name, or a fixed console label.
     * Loggers that share a key share the same handler instance.
     */
    private Map<String, Handler> _handlerCache = new HashMap<String, Handler>();
    private Formatter _formatter;

    /** 
     * <Key, Value> "metadata pairs"
     **/
    private static Map<String, String> fields = new HashMap<String, String>();
    public static String ECID = "ECID";
    static{
    	// Set once when the class loads, as "ECID_" followed by the current millisecond count.
    	// getECID returns this same value for the life of the class.
    	String ecid = ECID + "_" + (new java.util.Date()).getTime();
    	fields.put(ECID, ecid);
    }
    public static String getECID()
    {
    	return fields.get(ECID);
    }

    private LogFactory(){
        // Evaluated once. ODL is used only when the system property is true and both ODL classes
        // can be loaded.
        _useODL = Boolean.getBoolean(ODL_ENABLED) && isODLpresent();
    }

    /**
     * Gets the singleton instance of LogFactory, creating it if needed.
     * @return 
     *   The singleton instance of LogFactory.
     */
    public static synchronized LogFactory getFactory()
    {
        // Synchronized, so concurrent first calls still produce a single instance.
        if (s_factory == null)
        {
            s_factory = new LogFactory();
        }
        return s_factory;
    }

    /**
     * Sets up logging with the default destination, level and loggers.
     * @return True iff the logging has been set up.
     */
    public boolean setupLogging(){
    	return setupLogging(null);
    }

	/*
	 * Sets up logging using the given XML configuration resource name, if not null.
	 */
    public boolean setupLogging(String configXmlFile){
    	
    	// Null keeps the previous name. The name only matters if properties have not been loaded
    	// yet, because getLogProperties caches its result.
    	if(configXmlFile != null)
    		this._xmlConfigFileName = configXmlFile;
    	
    	// Called for its effect on _useCommon and for the notice it prints when a file is missing.
    	checkXmlXsdExist();
    	// The cast passes null as the varargs array itself, not as an array holding one null name,
    	// so only the default log roots are used.
    	return setupLogging(null, null, (String[]) null);
    }

    // method to check config file exist or not
    private boolean checkXmlXsdExist(){
    	// Both the XML and the XSD must resolve and open; any failure clears _useCommon and
    	// returns false. Lookup goes through the class loader, so names are taken from the class
    	// path root.
    	boolean ret = true;
    	_useCommon = true;
        // take xml configuration file if there which seems to be obligatory way
        URL xml = getClass().getClassLoader().getResource(_xmlConfigFileName);
        
     	try {
     		// getContent opens the resource, so an unreadable entry surfaces as the IOException
     		// below.
     		if (xml == null || xml.getContent() ==  null) {
     			_useCommon = false;
     			System.out.println("missing " + _xmlConfigFileName + " file! Going to use a property file or defaults. ");
     			ret = false;
      		} 
     		else if(DEBUG)
     		{
     			System.out.println("xsd file "+  xml.getPath()  + fileseparator  + xml.getFile());
     		}
      	} 
     	catch (IOException e) {
     		System.out.println("can not read "  + _xmlConfigFileName + " file! Going to use a property file or defaults..  ");
    		_useCommon = false;
    		ret = false;
    	}        
        // Check if the XSD exists
        URL xsd = getClass().getClassLoader().getResource(_xsdConfigFileName);
    	try {
    		if (xsd == null || xsd.getContent() ==  null) {
    			_useCommon = false;
    			System.out.println("can not find " + _xsdConfigFileName + " file! Going to use a property file or defaults.  ");
     			ret = false;
     		}
    		else if(DEBUG)
     		{
     			System.out.println("xsd file "+  xsd.getPath() + fileseparator  + xsd.getFile());
     		}
    	} catch (IOException e) {
    		System.out.println("can not read " + _xsdConfigFileName + " file! Going to use a property file or defaults. ");
     		_useCommon = false;
    		ret = false;
    	}
   	
    				
       return ret;
    }
    
    

    /**
     * Sets up logging for the given destination and level inherited by all the loggers
     * with the given name.
     * @param destSpec
     *   The log destination specification in one of the following format:
     *   <ul>
     *     <li>{@code <log-file-path>}: Log to file. If {@code <log-file-path>} is a
     *       relative path, it is relative to the current directory. If it ends with a
     *       file separator, the default log file name is used in that directory. If the
     *       parent directory does not exist, it is created. If the specified log file
     *       does not exist, it is also created. If the log file is not writable, then
     *       logging is not set up.</li>
     *     <li>{@code null} or empty: Use the default destination log file location which
     *       is specified in the log configuration properties "{@value #DEFAULT_LOCATION}".</li>     
     *     <li>{@code stdout}: Log to {@code System.out}.</li>
     *     <li>{@code stderr}: Log to {@code System.err}.</li>
     *     <li>{@code "disable"}: No log is recorded.</li>
     *   </ul>
     *   
     * @param levelSpec
     *   The log level. It is one of the following symbolic names:
     *   <ul>
     *     <li>{@code 'all'}: Same as the FINEST level.</li>
     *     <li>{@code 'finest"}: Most detailed log including some message more detailed than
     *       the message from FINER.</li>
     *     <li>{@code 'finer'}: Detail messages, slightly less detailed than FINEST, for
     *       diagnostic of normal operation.</li>
     *     <li>{@code 'fine'}: Brief description of operation or state change (less detailed
     *       than FINER).</li>
     *      <li>{@code 'info'}: Informational messages pertinent to an executing application
     *        but are not operational in nature (i.e. neither warning nor error). These could
     *        be standard status messages that "end users" of the application might find 
     *        useful.</li>
     *      <li>{@code 'warn'}: Warning messages useful for end users and system administrators.</li>
     *      <li>{@code 'severe'}: The log level for reporting errors.</li>
     *      <li>{@code 'off'}: Turn off logging from the Loggers specified using {@code logs}.</li>
     *   </ul>
     * @param logs
     *   The list log names (identifying the Logger objects to associate with the given
     *   destination and level) to be signed up for logging in addition to those specified
     *   by the property {@value #DEFAULT_LOGROOTS}.
     *   
     * @return True iff the logging has been set up.
     */
    public synchronized boolean setupLogging(String destSpec, String levelSpec, String... logs)
    {      
        /* Check if logging has already been set up.
         * If so, then nothing should be done now.
         */
        if (!_rootLogs.isEmpty()) return false;
        
        /* Debugging info.
         */
        if (DEBUG)
        {
            String loggers = "";
            if (logs != null)
            {
                loggers = " loggers: " + Arrays.asList(logs);
            }
            System.out.println("LOG_DEBUG: Setting up logging with " + ECID + "=" + getECID() + " destination: " +
                   destSpec + " level: " + levelSpec + loggers);

        }
       
        /* Determine the destination and create appropriate appender based on the given destination.
         */
        if (destSpec == null || destSpec.isEmpty())
        {
        	// An unusable default location gives a null destination, so setup still succeeds, with
        	// logging discarded.
        	_rootDest = createDefaultDestination();
            
        }
        else 
        {
            // Matched ignoring case, so a path spelled like one of these keywords is never treated
            // as a file.
            if (destSpec.equalsIgnoreCase(DESTINATION_DISABLE))
            {
            	_rootDest = Destination.createNullDestination();
            	
            }
            else if (destSpec.equalsIgnoreCase(DESTINATION_STDOUT))
            {
            	_rootDest = Destination.createSystemOutDestination();
            	
            }
            else if (destSpec.equalsIgnoreCase(DESTINATION_STDERR))
            {
            	_rootDest = Destination.createSystemErrDestination();
            	
            }
            else 
            {
            	// Only an explicit file path can make setup fail. _rootLogs stays empty in that
            	// case, so a later call may retry.
            	_rootDest = createFileDestination(destSpec);
                if (_rootDest == null)
                {
                    return false;
                }
            }
        }

        /* Determine the log level.
         */
        _rootLevel = Jdk14LogLevelMapper.mapToJdkLevel(levelSpec, getLogProperties().getProperty(DEFAULT_PRIORITY));

        /* Determine the (possible) loggers from the default list of log roots.
         */
        String defaultLogs = getLogProperties().getProperty(DEFAULT_LOGROOTS);
        // Names are separated by commas with optional blanks: " a , b,c " gives a, b, c. An empty
        // property yields one empty name, which Logger.getLogger maps to the root logger.
        String[] loggers = (defaultLogs == null) ? new String[0] : defaultLogs.trim().split("\\s*,\\s*");
        // Caller names come first, then the defaults: {"x"} with defaults a, b gives x, a, b.
        if ((logs != null) && (logs.length != 0))
        {
            if ((loggers != null) && (loggers.length != 0))
            {
                String[] c = new String[logs.length + loggers.length];
                System.arraycopy(logs, 0, c, 0, logs.length);
                System.arraycopy(loggers, 0, c, logs.length, loggers.length);
                logs = c;
            }
        }
        else
        {
            // With no caller names, only the defaults are used, which may be none.
            logs = loggers;
        }  

        /* Now setup the log destinations.
         */
        for (String logName : logs)
        {
            Logger log = Logger.getLogger(logName);
            // Repeated names resolve to the same Logger, so each logger is wired only once.
            if (! _rootLogs.contains(log))
            {
                // LogConfigurationException is unchecked here. If it escapes partway through,
                // loggers already added stay in _rootLogs, and further setup calls return false.
                addDestination(log, _rootDest);
                log.setLevel(_rootLevel);
                _rootLogs.add(log);
            }
        }        
        
        /* Debugging info
         */
        if (DEBUG) {
        	System.out.println("LOG_DEBUG: Setup up logging with " + ECID + "=" + getECID() + "destination: " +
                    _rootDest + " level: " + _rootLevel + " loggers: " + Arrays.asList(logs));
        }
        return true;
    }

    /**
     * Change the log level for all the root Loggers being used.
     * @param newLevel
     *   The new log level.
     */
    public void changeGlobalLogLevel(Level newLevel)
    {
        // Null or an unchanged level does nothing. The comparison is by identity, which holds for
        // the shared Level constants.
        if ((newLevel != null) && (newLevel != _rootLevel)) 
        {
            for (Logger log : _rootLogs)
            {
                log.setLevel(newLevel);
            }
            
            // Print an info message but only if there's at least an entry in the list of root loggers.
            if (_rootLogs.size() > 0)
            {
                // Logged after the levels change, so the notice itself is dropped when the new
                // level is above INFO.
                _rootLogs.get(0).info("New log level is "+ newLevel);
            }

            _rootLevel = newLevel;
        }
    }

    public Destination getRootDestination()
    {
        return _rootDest;
    }
    
    public Level getRootLevel()
    {
        return _rootLevel;
    }

    /**
     * Gets the list of loggers for which log destination and level have been set up.
     * @return The list of loggers set up. Regardless of the actual implementation, the
     *   result is read-only, i.e. any attempt to write into it is illegal.
     */
    public List<Logger> getRootLogs()
    {
        // A live read-only view, so later additions show through.
        return Collections.unmodifiableList(_rootLogs);
    }

    /**
     * Add a {@code Destination} stream to a Logger object.
     * @param logger
     *   The Logger object to which the log destination stream to be added.
     * 
     * @param dest
     *   The destination reference. The appropriate {@code Handler} implementations
     *   are accordingly used.
     */
    
    public void addDestination(Logger logger, Destination dest)
              throws LogConfigurationException
    {
        // A null destination leaves the logger untouched, unlike a null-type destination, which
        // strips the logger's handlers.
        if (dest == null) return;

        // Get or create a cached handler - or null for a null destination.
        Handler handler;
        switch (dest.getDestType().getType())
        {
            // File destination
            case Destination.DestinationType.FILE:
                String fileName = dest.getDestName();
                if (fileName == null || "".equals(fileName))
                {
                    throw new LogConfigurationException("Log appender filename not provided!");
                }

                try 
                {
                    // For destinations from createFileDestination the key is a canonical path. The
                    // file is opened once, and every logger writing to it shares the handler.
                    handler = _handlerCache.get(fileName);
                    if (handler == null)
                    {
                        handler = getFileHandler(fileName);
                        _handlerCache.put(fileName, handler);
                    }
                }
                catch (Exception e)
                {
                    throw new LogConfigurationException ("Unable to instantiate FileHandler", e);
                }
            break;

            // System.err destination
            case Destination.DestinationType.SYSERR:
                handler = _handlerCache.get("Destination.DestinationType.SYSERR");
                if (handler == null)
                {
                    handler = new ConsoleHandler();
                    _handlerCache.put("Destination.DestinationType.SYSERR", handler);
                }
                break;
            
            // System.out destination
            case Destination.DestinationType.SYSOUT:
                handler = _handlerCache.get("Destination.DestinationType.SYSOUT");
                if (handler == null)
                {
                    handler = new SystemOutConsoleHandler();
                    _handlerCache.put("Destination.DestinationType.SYSOUT", handler);
                }
                break;

            // Stream destination
            case Destination.DestinationType.OUTPUTSTREAM:
                String destinationName = dest.getDestName();
                // A null name is a valid HashMap key, so stream destinations without a name share
                // the first handler created for them.
                handler = _handlerCache.get(destinationName);
                if (handler == null)
                {
                    handler = new StreamHandler(dest.getOutputStream(), new BasicFormatter());
                    _handlerCache.put(destinationName, handler);
                }
                break;

            // Null destination
            case Destination.DestinationType.NULLTYPE:
                handler = null;
                break;

            default:
                throw new LogConfigurationException("Unsupported DestinationType" +
                        dest.getDestType().getType());
        }

        // Set up the handler or clear any handler previously linked with this Logger.
        logger.setUseParentHandlers(false);
        // Parent handlers are already cut off, so removing this logger's own handlers silences it
        // completely.
        if (handler == null)
        {
            Handler[] handlers = logger.getHandlers();
            if (handlers != null)
            {
                for (Handler h : handlers)
                {
                    logger.removeHandler(h);
                }
            }
        }
        else 
        {
            // The formatter and level are set on the shared handler on every call, so the most
            // recent destination's level applies to every logger using that handler. This also
            // replaces the formatter given to the ODL handler constructor.
            handler.setFormatter(getFormatter());
            // A destination without its own level lets the handler pass everything; the logger's
            // level then does the filtering.
            handler.setLevel(Jdk14LogLevelMapper.mapToJdkLevel(dest.getLevel(), Level.ALL));
            // Logger.addHandler does not check for duplicates, so adding the same destination to
            // one logger twice doubles its output.
            logger.addHandler(handler);
        }
        
    }
    
    /**
     * Get a handler for the specified file.
     * @param fileName
     *   The full path of the file to which the log should be written.
     * 
     * @return
     *   A java.util.logging.Handler object which writes to the specified file.
     */
    private Handler getFileHandler(String fileName)
              throws LogConfigurationException
    {
        // ODL classes are reached by reflection, so this class loads even when they are absent.
        if (_useODL)
        {
            try
            {
                Class odlFormatterClass = Class.forName("oracle.core.ojdl.ODLTextFormatter");
                Object odlFormatter = odlFormatterClass.newInstance();

                Class odlHandlerClass = Class.forName("oracle.core.ojdl.logging.ODLHandler");
                // The first parameter type comes from the first interface the text formatter class
                // declares. If that class's interface order changes, a different constructor
                // lookup results.
                Constructor constructor =
                    odlHandlerClass.getConstructor(odlFormatter.getClass().getInterfaces()[0],
                    String.class, String.class);

                return  (Handler) constructor.newInstance(odlFormatter, fileName, OLD_LOG_ENCODING);
            }
            catch (Exception e)
            {
                throw new LogConfigurationException("Unable to create ODL handler", e);
            }
        }
        else
        {
            try
            {
                // The name is treated as a FileHandler pattern, so %t, %h, %g, %u and %% are
                // expanded. Unless LogManager configures append, an existing file is truncated.
                return new FileHandler(fileName);
            }
            catch (IOException e)
            {
                throw new LogConfigurationException("Unable to create file handler", e);
            }
        }
    }

    /**
     * Get the formatter object. The formatter object is cached for future use.
     * @return The formatter object that was got from the appropriate factory.
     */
    private Formatter getFormatter()
            throws LogConfigurationException
    {
        // Chosen once, in this order: ODL, then CommonFormatter when the XML config was used,
        // otherwise DefaultFormatter. Flags changed afterwards have no effect.
        if (_formatter == null)
        {
            if (_useODL)
            {
                try
                {
                    Class odlFormatterClass = Class.forName("oracle.core.ojdl.logging.ODLFormatter");
                    _formatter = (Formatter) odlFormatterClass.newInstance();
                }
                catch (Exception e)
                {
                    throw new LogConfigurationException("Unable to create ODL formatter", e);
                }
            }
            else if (_useCommon)
            {
                _formatter = new CommonFormatter();
            }
            else
            {
                _formatter = new DefaultFormatter();
            }
        }

        return _formatter;
    }

    /** 
     * Creates a default log destination. 
     **/
    private Destination createDefaultDestination()
    {
        // A missing or unusable default location disables logging rather than failing.
        Destination dest = createFileDestination(getLogProperties().getProperty(DEFAULT_LOCATION));
        return (dest != null) ? dest : Destination.createNullDestination();
    }

    /**
     * Given a file location name, creates the file and/or its parent directories, depending
     * on location of the file relative to the current directory and a trailing file
     * separator in the {@code fileLoc}.
     * 
     * @param fileLoc
     *   The name of the file or directory in which the file is to be created (if it doesn't
     *   exist).
     * 
     * @return
     *   A Destination object that can be used to set up a file log handler, or null if
     *   the file can't be used.
     **/
    private Destination createFileDestination(String fileLoc)
    {
        if ((fileLoc == null) || (fileLoc.length() == 0))
        {
            return null;
        }

        /* Create the file but only if necessary.
         */
        File logFile = new File(fileLoc);
        try
        {
            // Relative paths resolve against the current directory. If canonicalization fails, the
            // absolute form is used instead.
            logFile = logFile.getCanonicalFile();
        }
        catch (Exception ignore)
        {            
            logFile = logFile.getAbsoluteFile();
        }
        // An existing regular file is only checked for writability. A missing path or a directory
        // goes through creation.
        if (!logFile.isFile())
        {
            // Tested on the raw string, since canonicalization drops the trailing separator.
            // "logs/" becomes <current dir>/logs/cie.log when no default name is set. A directory
            // named without the separator stays as is, and createNewFile then fails.
            if (fileLoc.endsWith(File.separator))
            {
                String logName = getLogProperties().getProperty(DEFAULT_NAME);
                logFile = new File(logFile, (logName == null) ? "cie.log" : logName);
            }

            File parent = logFile.getParentFile();
            if ((parent != null) && !parent.isDirectory() && !parent.mkdirs())
            {
                System.err.println("WARNING - Unable to create log file parent directory <" + parent + ">.");
                return null;
            }

            try
            {
                if (!logFile.createNewFile() && !(logFile.isFile() && logFile.canWrite()))
                {
                    System.err.println("WARNING - Unable to create log file <" + fileLoc + ">.");
                    return null;
                }
            }
            catch (IOException iox)
            {
                System.err.println("WARNING - Unable to create log file <" + fileLoc + ">: " + iox);
                return null;
            }
        }
        else if (!logFile.canWrite())
        {
            System.err.println("WARNING - The default log file <" + logFile + "> is not writable.");
            return null;
        }

        // The canonical path becomes the handler cache key, so different spellings of one file
        // share a handler.
        return  Destination.createFileDestination(logFile.getPath());
    }
    
    /** 
     * Loads the log properties, overrides them with java system properties and
     * returns them.
     **/
    private synchronized Properties getLogProperties()
    {
        // Synchronized and cached, so this runs once per factory.
        if (_props == null)
        {
            // Load log.properties. No action if failed as the properties are optional.
            _props = new Properties();
            // A resource name without a leading slash resolves relative to this class's package.
            InputStream is = null;
            try
            {
                is = getClass().getResourceAsStream(LOG_PROPERTIES);
                if (is != null)
                {
                    _props.load(is);
                }
            }
            catch (IOException e)
            {
                System.err.println ("Exception while loading log properties: " + e);
            }
            finally
            {
                if (is != null)
                {
                    try
                    {
                        is.close();
                    }
                    catch (Exception ex)
                    {
                        // Ignore
                    }
                }
            }
            
            // if we have not loaded anything from .properties file then try it from xml 
            if(_props.isEmpty()){
            	// XML is read only when log.properties is absent or empty, and its loader sets
            	// _useCommon when both files are found. A non-empty properties file selects
            	// DefaultFormatter.
            	_props= loadPropertiesXml();
            	if (DEBUG) {
            		System.out.println( "_useCommon = " + _useCommon + " LOG_DEBUG: Loaded log properties:");
            	}
            }
            else{
            	_useCommon = false;
            }
            
            // This listing shows only file or XML values. System properties are merged over them
            // next. App id setup and substitution run afterwards, so both see -D overrides, and
            // every system property also ends up in _props.
            if (DEBUG)
            {
            	System.out.println( "_useCommon = " + _useCommon + " LOG_DEBUG: Loaded log properties:");
                _props.list(System.out);
            }

            // Global system properties may override ones in log properties file.
            _props.putAll(System.getProperties());


            // Setup the application id property.
            setAppIdProperty(_props);

            // Do the property substitution.
            substituteProps(_props);
            
            // Print the resulting logging properties.
            if (DEBUG)
            {
                System.out.println("LOG_DEBUG: Overriden and substituted log properties:");
                for (Map.Entry<Object, Object> entry : _props.entrySet())
                {
                    // System properties may hold non-String keys, hence the type test.
                    if ((entry.getKey() instanceof String) &&
                        String.class.cast(entry.getKey()).startsWith(SUBST_RESULT_PREFIX))
                    {
                        System.out.println(entry.getKey() + "=" + entry.getValue());
                    }
                }
            }
         }
        

        return _props;
    }

    /**
     * Set up the property "oracle.cie.log.appid" with the application id if the
     * property is not defined yet.
     * @param props
     *   The logging properties.
     */
    private void setAppIdProperty(Properties props)
    {
        /* Check if application id was already set up.
         */
        if (props.containsKey(APPID))
        {
            return;
        }

        /* Attempt to set the property based on the application id inferred from the
         * main class invoked by the java application launcher.
         */
        StackTraceElement[] elems = new Throwable().getStackTrace();
        // The outermost frame is the thread's entry point. It is main only when setup happens on
        // the launcher thread.
        if ((elems != null) && (elems.length > 0))
        {
            String appId;
            StackTraceElement first = elems[elems.length - 1];
            if ((first != null) && first.getMethodName().equals("main"))
            {
                // For a launcher class a.b.Tool, the key is
                // "oracle.cie.log.internal.appid.main_a.b.Tool".
                appId = props.getProperty(APPID_MAIN_PREFIX + first.getClassName());
                if (appId != null)
                {
                    props.setProperty(APPID, appId);
                    if (DEBUG)
                    {
                        System.out.println("LOG_DEBUG: APPID property set to \"" + appId +
                               "\" based on the main class " + first.getClassName());
                    }
                    return;
                }
            }

            /* If not, attempt to set the property based the application id infered from the
             * caller's class name.
             */
            for (StackTraceElement elem : elems)
            {
                // Frames are scanned innermost first, so the nearest class with a mapping wins,
                // including this class's own frames.
                appId = props.getProperty(APPID_CALLER_PREFIX + elem.getClassName());
                if (appId != null)
                {
                    props.setProperty(APPID, appId);
                    if (DEBUG)
                    {
                        System.out.println("LOG_DEBUG: APPID property set to \"" + appId +
                               "\" based on the caller class " + elem.getClassName());
                    }
                    return;
                }
            }
        }

        /* If not, attempt to set the property to the default, if defined. Or if not even the
         * default is defined, to fixed "CIE" id.
         */
        String appId = props.getProperty(APPID_DEFAULT);
        if ((appId != null) && DEBUG)
        {
            System.out.println("LOG_DEBUG: APPID property set to default \"" + appId + "\"");
        }
        props.setProperty(APPID,  (appId != null) ? appId : "CIE");
    }

    /**
     * Performs property substitution on the given properties bundle.
     * @param props
     *   The properties bundle on which to perform the property substitution.
     */
    private void substituteProps(Properties props)
    {
        String subst = props.getProperty(SUBSTITUTION_PROPS);
        if (subst != null)
        {
            // Names are handled in list order, so a later entry can use [PROP:...] on an earlier
            // result. The name "default.location" writes "oracle.cie.log.default.location", which
            // is DEFAULT_LOCATION; this is how substitution feeds the configuration.
            for (String name : subst.trim().split("\\s*,\\s*"))
            {
                String rsltPropName = SUBST_RESULT_PREFIX + name;
                // A result already set, for example by a system property, is kept and not
                // recomputed.
                if (! props.containsKey(rsltPropName))
                {
                    String substProp = props.getProperty(SUBSTITUTION_PREFIX + name);
                    if (substProp == null)
                    {
                        System.err.println("Missing substitution property: " +
                                           SUBSTITUTION_PREFIX  + name);
                    }
                    else
                    {
                        if (DEBUG)
                        {
                            System.out.println("LOG_DEBUG: Substituting property: " +
                                rsltPropName + "=" + substProp);
                        }

                        // For example, "[ENV:HOME]/cie.log" yields the HOME value followed by
                        // "/cie.log".
                        StringBuilder rsltBuf = new StringBuilder();
                        StringBuilder substBuf = new StringBuilder();
                        boolean betweenBrackets = false;
                        for (char c : substProp.toCharArray())
                        {
                            switch (c)
                            {
                                case '[':
                                    // After a nested '[', the text gathered so far stays in the
                                    // same token: "[a[b]" substitutes "ab".
                                    if (betweenBrackets)
                                    {
                                        System.err.println("WARNING - Nested brackets in substituted property" +
                                                           SUBSTITUTION_PREFIX + name + ": " + substProp);
                                    }
                                    betweenBrackets = true;
                                    break;
                                            
                                case ']':
                                    // A stray ']' is dropped from the output.
                                    if (!betweenBrackets)
                                    {
                                        System.err.println("WARNING - Unmatching brackets in substituted property" +
                                                          SUBSTITUTION_PREFIX + name + ": " + substProp);
                                    }
                                    else
                                    {
                                        rsltBuf.append(substitute(substBuf.toString(), props));
                                        substBuf.delete(0, substBuf.length());
                                    }
                                    betweenBrackets = false;
                                    break;
                                
                                default:
                                    if (betweenBrackets)
                                    {
                                        substBuf.append(c);
                                    }
                                    else
                                    {
                                        rsltBuf.append(c);
                                    }
                                    break;
                            }
                        }
    
                        // Text after an unclosed '[' never reaches rsltBuf and is lost.
                        props.setProperty(rsltPropName, rsltBuf.toString());   
                        if (DEBUG)
                        {
                            System.out.println("LOG_DEBUG: Substituted property: " + rsltPropName + "=" + rsltBuf);
                        }
                    }
                }
            }
        }
    }

    /**
     * Performs the property substitution for the property value. 
     * <p>
     * The property substitution uses a simple substitution scheme with brackets. Text outside
     * brackets is copied as-is, but text between a pair of brackets has one of the following
     * forms (the part inside a pair of braces is variable):
     * </p>
     * <ul>
     *   <li>{@code [PROP:{propName}]}: Substitute with the value of the specified logging
     *     (or system) property {@code {propName}}.</li>
     *   <li>{@code [ENV:{varName}]}: Substitute with value of the specified environment
     *     variable {@code {varName}}.</li>
     *   <li>{@code [DATE:{format}]}: Substitute with the current date/time in the specified
     *     format as specified by {@link SimpleDateFormat}. The {@code {format}} part is
     *     optional and if not specified, the default format "yyyyMMddHHmmss" is used.</li>
     *   <li>{@code [CLASS_LOC:{className}]}: Substitute with the absolute path of the directory
     *     containing the jar file that contains the specified class {@code {className}}, or the
     *     class path root directory if the class actually resides in a directory.</li>
     * </ul>
     * 
     * @param substProp
     *   The description of the substitution to be performed.
     * 
     * @param props
     *   The properties used for property lookups.
     * 
     * @return
     *   The result of substitution.
     */
    private String substitute(String substProp, Properties props)
    {
        if (substProp == null) return "";
        
        // Fetch the substitution variable details.
        String parts[] = substProp.split(":", 2);
        String type = parts[0];
        String details = parts.length > 1 ? parts[1] : null;
        
        // [PROP:propName]
        if ("PROP".equals(type))
        {
            // Look up the property in the given properties.
            String value = details == null ? null : props.getProperty(details);
            return value == null ? "" : value;
        }
        // [ENV:varName]
        else if ("ENV".equals(type))
        {
            String value = details == null ? null : System.getenv(details);
            return value == null ? "" : value;
        }
        // [DATE:format]
        else if ("DATE".equals(type))
        {
            // An invalid pattern makes the SimpleDateFormat constructor throw
            // IllegalArgumentException, which is not caught here.
            SimpleDateFormat sdf = new SimpleDateFormat(details == null ? "yyyyMMddHHmmss" : details);            
            return sdf.format(new java.util.Date());
        }
        // [CLASS_LOC:className]
        else if ("CLASS_LOC".equals(type))
        {
            File location = null;
            String className = details != null ? details : getClass().getName();
            // "a.b.C" becomes the resource "a/b/C.class". A name already ending in ".class" is
            // used as a path unchanged.
            className = className.endsWith(".class") ? className : className.replace('.', '/') + ".class";
            
            if (DEBUG)
            {
                System.out.println("LOG_DEBUG: determining class or jar containing directory for class " + className);
            }

            try
            {
                URL classResource = getClass().getClassLoader().getResource(className);
                if (classResource != null)
                {
                    String fileComponent = classResource.getFile();
                    if (classResource.getProtocol().equals("file"))
                    {
                        // For file:/opt/app/classes/a/b/C.class this keeps /opt/app/classes/, the
                        // class path root.
                        int classFileIndex = fileComponent.lastIndexOf(className);
                        if (classFileIndex != -1)
                        {
                            fileComponent = fileComponent.substring(0, classFileIndex);
                        }
                        // Literal '+' is escaped first so that URLDecoder does not turn it into a
                        // space.
                        fileComponent = fileComponent.replaceAll("\\+", "%2B");
                        location = new File(URLDecoder.decode(fileComponent, OLD_LOG_ENCODING));                        
                    }
                    else if (classResource.getProtocol().equals("jar"))
                    {
                        // The jar URL's file part looks like file:/opt/lib/x.jar!/a/b/C.class.
                        // Cutting at the last '!' leaves the jar URL, and its parent directory is
                        // returned.
                        int classSeparatorIndex = fileComponent.lastIndexOf("!");
                        if (classSeparatorIndex != -1)
                        {
                            fileComponent = fileComponent.substring(0, classSeparatorIndex);
                        }
                        fileComponent = fileComponent.replaceAll("\\+", "%2B");
                        URL u = new URL(URLDecoder.decode(fileComponent, OLD_LOG_ENCODING));
                        location = new File(u.getFile()).getParentFile();
                    }                    
                }

            }
            catch (Exception e)
            {
                if (DEBUG)
                {
                    System.out.println("LOG_DEBUG: unable to get class location "+ className);
                    e.printStackTrace(System.out);
                }
            }            
            
            if (DEBUG)
            {
                System.out.println("LOG_DEBUG: the class or jar containing directory for class " +
                                   className + " is " + location);
            }
            
            // Other protocols and lookup failures give an empty string.
            return location == null ? "" : location.getAbsolutePath();
        }        
        
        // An unknown type substitutes an empty string.
        return "";
    }

    /**
     * Tries to load the classes for creating the ODL formatter and the ODL handler. If
     * this succeeds, then ODL can be used, otherwise ODL can't be used (regardless of the
     * value of the system property <code>oracle.cie.logging.useodl</code>, which is for
     * enabling/disabling ODL).
     * @return True iff the ODL classes are available.
     */
    private boolean isODLpresent()
    {
        try
        {
            // Class.forName throws rather than returning null. Catching Throwable also covers
            // linkage errors.
            return (Class.forName("oracle.core.ojdl.ODLTextFormatter") != null) &&
                   (Class.forName("oracle.core.ojdl.logging.ODLHandler") != null);
        }
        catch (Throwable t) {
            return false;
        } 
	}
	
	/**
     * Loads the XML logging configuration file, validated against its schema, into
     * logging properties.
     **/
    private synchronized Properties loadPropertiesXml()
    {
    	Properties properties = new Properties();
    	
    	// check xml file if there which seems to be obligatory way    	     
    	if(!checkXmlXsdExist()){
    		return new Properties(); 
    	}
    	
    	// The class loader resolves names from the class path root, as in the existence
    	// check.
    	URL xml = getClass().getClassLoader().getResource(_xmlConfigFileName);
    	URL xsd = getClass().getClassLoader().getResource(_xsdConfigFileName);	
    					
    	    try {	
    	        
    			SchemaFactory sf = SchemaFactory.newInstance("http://www.w3.org/2001/XMLSchema");
    			
    			Schema schema = sf.newSchema(xsd);	
    		    			
    			JAXBContext context = JAXBContext.newInstance(LoggingConfig.class);
    			Unmarshaller unmarshaller = context.createUnmarshaller();
    			// With the schema set, a document that fails validation is rejected as a
    			// JAXBException.
    			unmarshaller.setSchema(schema);    			
    			    			
    			LoggingConfig config = (LoggingConfig) unmarshaller.unmarshal(xml);
    			
    			if(DEBUG){
    				System.out.println(" Logging configuration: deafult file "  + config.getDefault_log_file() 
    								  + ", default level" + config.getDefault_level());
    			}
    			
    			// populate properties
    			properties.put(DEFAULT_LOCATION, config.getDefault_log_file());
    			properties.put(DEFAULT_PRIORITY, config.getDefault_level());   			
    			    			
    			StringBuffer sb = new StringBuffer();
    			// Joins with commas and no trailing one: a, b, c gives "a,b,c", matching the split
    			// in setupLogging.
    			int i = 1;
    			for(String logger : config.getRoot_logger()){
    				System.out.println(logger);
    				sb.append(logger);
    				if(i++ != config.getRoot_logger().size()) {
    					sb.append(",");
    				}
    			}
    			
    			properties.put(DEFAULT_LOGROOTS, sb.toString());    			

    		} catch (JAXBException e) {
    				// On failure the properties may be partly filled, and whatever was put is
    				// returned.
    				System.err.println ("Exception while loading log properties: " + e);
    		} catch (SAXException e) {
    			System.err.println ("Exception while loading log properties: " + e);
    		}

    		// Set whenever both files were found, even if parsing failed.
    		_useCommon = true;

    		return properties;
    	
    }
    
    /**
	* Tests the LogFactory
	*
	* @param args
	*   Command line arguments: None.
	**/
        public static void main(String[] args) {
           try
           {        	   
               Logger logger = Logger.getLogger("test.loging");
               LogFactory factory = LogFactory.getFactory();
               // False means an earlier call on this factory already set up logging.
               if (! factory.setupLogging()) {
            	   System.out.println(" Logging has been already set up");
            	   return;
               }
               // Attaches stdout to a logger that is not a root log. Its effective level comes
               // from its nearest ancestor with a level, so some of the lower-level messages below
               // may not appear.
               factory.addDestination(logger, Destination.createSystemOutDestination());
              
               logger.severe("logging severe");
               logger.warning("logging warning");
               logger.info("logging info");
               logger.fine("logging fine");
               logger.finer("logging finer");
               logger.finest("logging finest");
 
           }
           catch (Throwable t)
           {
               System.out.println(" Exception = " + t.getMessage());
               t.printStackTrace ();
           }
      }
 

}
