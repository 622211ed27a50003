package com.oracle.cie.domain;

import com.oracle.cie.common.util.logging.Log;
import com.oracle.cie.common.util.logging.LogFactory;

import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.Properties;

/**
 * AbstractManager and its sub classes look up instance class names from
 * system properties or from a package properties file on the classpath
 * and instantiate those classes, either through a static getInstance
 * method or through the default public constructor.
 */
public abstract class AbstractManager
{
  /**
   * <code>_logger</code> is the Log for the manager.
   */
  protected static Log _logger = LogFactory.getLog(AbstractManager.class);

  /**
   * <code>_instances</code> is a map of instance elements keyed by
   * their instance property name.
   */
  protected final HashMap<String,Object> _instances = 
                                          new HashMap<String, Object>();
  /**
   * <code>_properties</code> holds properties from the package
   * property file definition.
   */
  protected final Properties _properties = new Properties();

  /**
   * <code>_propertiesLoaded</code> is a boolean that will track attempts
   * to load properties from a package property file that has been 
   * specified.
   */
  protected boolean _propertiesLoaded = false;
  
  /**
   * Implementers of AbstractManager must define the location of the package 
   * level properties file that must exist and should locatable from the 
   * classpath
   * @return the package level <package-name>.properties file that acts as 
   * the source for the manager configuration
   */
  public abstract String getPropertiesFilePath();

  /**
   * Implementers of AbstractManager must define the names of all the 
   * instance properties that will be acted on by the manager
   * @return a string array collection of instance properties that represent
   * the possible instance class types for the manager
   */
  public abstract String[] getInstanceProperties();
  
  /**
   * Load any system properties or from alternate property file; obtain the
   * classes that are ready for use
   */
  protected void load()
  {
    String[] instanceProps = getInstanceProperties();

    // Thrown as an Error, so a misbuilt subclass stops the caller rather than yielding an empty
    // manager.
    if (instanceProps == null || 
        instanceProps.length < 1)
    {
      throw new ConfigManagerError("No instance properties were defined, " +
                                   "the implementing class may be invalid.");
    }
    
    // A key listed twice gets a fresh instance that replaces the first.
    for (String prop : instanceProps)
    {
      Object instance = getInstanceObject(prop);
      if (instance != null)
      {
        _instances.put(prop, instance);  
      }
    }
  }

  /**
   * Load a properties file from the package alternate location
   */
  protected void loadProperties()
  {
    ClassLoader loader = AbstractManager.class.getClassLoader();
    // Resource names are relative to the classpath root, so the path takes no leading slash.
    InputStream is = loader.getResourceAsStream(getPropertiesFilePath());
    
    if (is == null)
    {
      throw new ConfigManagerError("Unable to load " + 
                                   getPropertiesFilePath() + 
                                   " from the classpath.");
    }
    try
    {
      // Loading again adds to _properties and overwrites repeated keys.
      _properties.load(is);
    }
    catch (IOException e)
    {
      throw new ConfigManagerError("Error loading " + getPropertiesFilePath() + 
                                   " from the classpath.", e);
    }
    finally
    {
      try
      {
        is.close();
      }
      catch (IOException e)
      {
        _logger.debug("Unable to close " + getPropertiesFilePath());
      }
    }
  }

  /**
   * Try to construct instances of required classes called out by this item
   * @param prop property name associated with an interface name
   */
  protected Object getInstanceObject(String prop)
  {
    // The properties file is read whenever _propertiesLoaded is false. So it must be on the
    // classpath even when system properties name every class.
    if (!_propertiesLoaded)
    {
      loadProperties();
    }
    
    // check if any system property overrides
    String className = System.getProperty(prop, _properties.getProperty(prop));
    
    // A system property wins over the file entry. A missing or empty name is not an error: null is
    // returned and load() leaves the key out.
    if (className == null || className.length() < 1)
    {
      _logger.debug("Unable to locate property \"" + prop + "\" so instance " + 
                    "will not be created.");
      return null;
    }
    
    Object o;
    try
    {
      // Class.forName resolves the name with the class loader of AbstractManager.
      Class cls = Class.forName(className);
      try
      {
        // ideal use a static getInstance method
        Method getInstanceMethod = cls.getMethod("getInstance");
        // invoke(null) needs getInstance to be static with no parameters. An instance method makes
        // invoke throw NullPointerException, which is wrapped below.
        o = getInstanceMethod.invoke(null);   
      } 
      catch (NoSuchMethodException e)
      {
        // fall back to the default constructor
        _logger.debug("The getInstance method did not exist for class " + cls + 
                      " trying default constructor before failing...");
        try
        {
          // getConstructor finds only a public no-argument constructor.
          o = cls.getConstructor().newInstance();
        }
        catch (NoSuchMethodException e1)
        {
          // neither is available
          throw new ConfigManagerError("Unable to locate getInstance or " +
                                       "default public constructor class " + 
                                       cls, e1);
        }
      }
    }
    catch (Exception e)
    {
      // Error is not an Exception, so a ConfigManagerError thrown above passes through unlogged.
      // Everything else is logged and wrapped, including exceptions raised inside getInstance or
      // the constructor.
      _logger.fatal(e, e);
      throw new ConfigManagerError(e);
    }

    return o;
  }

  /**
   * Get the instance object
   * @param prop property name associated with an interface name
   * @return the instance object
   */
  protected Object getInstance(String prop)
  {
    // Null for keys whose class name was absent, or before load() has run.
    return this._instances.get(prop);
  }
  
  /**
   * get the properties used by the abstract manager
   * @return the properties for the manager
   */
  protected Properties getProperties()
  {
    return _properties;
  }
  
  /**
   * <p>Error that should be thrown when there is an improper configuration
   * of a multi-configuration class.  The <code>ConfigManagerError</code>
   * has constructors that supply detailed or minimal information to
   * describe the condition.</p>
   * @see AbstractManager
   */
  public static class ConfigManagerError extends Error
  {
    public ConfigManagerError()
    {
    }

    /**
     * construct the exception with a message string
     * @param message message that describes the condition
     */
    public ConfigManagerError(String message)
    {
      super(message);
    }
    
    /**
     * Construct an exception with a detailed message string and a cause
     * @param message message that describes the condition
     * @param cause the root cause that triggered the condition.
     */
    public ConfigManagerError(String message, Throwable cause)
    {
      super(message, cause);
    }
    
    /**
     * construct an exception with an root cause exception
     * @param cause the root cause that triggered the condition 
     */
    public ConfigManagerError(Throwable cause)
    {
      super(cause);
    }
  }
}
