package com.oracle.cie.domain;

import com.oracle.cie.common.util.logging.Log;
import com.oracle.cie.common.util.logging.LogFactory;

import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.Properties;

public abstract class AbstractManager
{
   /**
    * Shared by all subclasses, so log output names AbstractManager rather than the concrete
    * manager.
    */
   protected static Log _logger =  LogFactory.getLog(AbstractManager.class);
   protected final HashMap<String,Object> _instances = new HashMap<String,Object>();
   protected final Properties _properties = new Properties();
   /**
    * Set only by getInstanceObject; calling loadProperties directly leaves this false, so the next
    * lookup loads the file again into the same Properties.
    */
   protected boolean _propertiesLoaded = false;

   /**
    * Get the name of the default properties file for this manager.  These
    * properties are most commonly class names to be loaded dynamically
    * or instantiated at runtime.
    *
    * @return name of properties file.
    */
   abstract public String getPropertiesFilePath();

   /**
    * Get a list of the Property values this particular manager depends on
    * in order to create instances.
    *
    * @return list of Property keys to get values from
    */
   abstract public String[] getInstanceProperties();


   /**
    * Create the instances named by the instance properties.
    */
   protected void load()
   {
      // A subclass must name at least one key. An empty list is treated as a broken subclass, not
      // as nothing to load.
      String[] instanceProps = getInstanceProperties();
      if(instanceProps == null || instanceProps.length < 1)
         throw new ConfigManagerError("No instance properties were defined, the implementing class may be invalid.");

      for(String prop: instanceProps)
      {
         Object instance = getInstanceObject(prop);
         // Keys with no configured class name are skipped, so getInstance returns null for them.
         if(instance != null)
            _instances.put(prop,instance);
      }

   }

   /**
    * Load the properties file.
    */
   protected void loadProperties()
   {
      // The resource is resolved through the loader of AbstractManager, not that of the subclass
      // or the thread context.
      InputStream is = AbstractManager.class.getClassLoader().getResourceAsStream(getPropertiesFilePath());
      if(is == null) // this is a runtime error since the property file is a resource
         throw new ConfigManagerError("Unable to load " + getPropertiesFilePath() + " from the classpath.");

      try
      {
         _properties.load(is);
      }
      catch(IOException e)
      {
         throw new ConfigManagerError("Error loading " + getPropertiesFilePath() + " from the classpath.",e);
      }
      finally
      {
         try
         {
            is.close();
         }
         catch(IOException e)
         {
            _logger.debug("Unable to close " + getPropertiesFilePath() + ": " + e);
         }
      }
   }

   /**
    * Get an instance object for the specified key.  If no value is found
    * null will be returned, however System properties are overridden over
    * all other values.
    * @return instance object or null
    */
   protected Object getInstanceObject(String prop)
   {
      if(!_propertiesLoaded)
      {
         loadProperties();
         _propertiesLoaded = true;
      }

      // A JVM system property with the same key wins over the file entry. For example, -Dkey= with
      // an empty value suppresses the instance even when the file names a class.
      String className = System.getProperty(prop,_properties.getProperty(prop));

      if(className == null || className.length() < 1)
      {
         _logger.debug("Unable to locate property \"" + prop + "\" so instance will not be created.");
         return null;
      }

      try
      {
         Class cls = Class.forName(className);
         Method getInstanceMethod = null;
         try
         {
            // look for static getInstance() first
            getInstanceMethod = cls.getMethod("getInstance");
            // A static getInstance takes precedence over the no-arg constructor. Invoking with a
            // null target fails for an instance method of that name, and that failure ends in
            // ConfigManagerError below.
            return getInstanceMethod.invoke(null);
         }
         catch (NoSuchMethodException e)
         {
            _logger.debug("The getInstance method did not exist for class " + cls + " " +
                    "trying default constructor before failing...");
            try
            {
               return cls.getConstructor().newInstance();
            }
            catch(NoSuchMethodException e2)
            {
               // ConfigManagerError is an Error, so the catch(Exception) below does not wrap it a
               // second time.
               throw new ConfigManagerError("Unable to locate getInstance or default public constructor class " + cls,e2);
            }
         }
      }
      catch(Exception e)
      {
         // Any other failure, such as an unknown class or an exception from getInstance or the
         // constructor, is logged as fatal and rethrown as ConfigManagerError.
         _logger.fatal(e,e);
         throw new ConfigManagerError(e);
      }
   }

   /**
    * Get the instance created for the specified property.
    *
    * @param prop Property key the instance was created for
    * @return instance, or null if none was created
    */
   protected Object getInstance(String prop)
   {
      return _instances.get(prop);
   }

   protected Properties getProperties()
   {
      return _properties;
   }

   /**
    * Error generated by a manager.
    */
   public static class ConfigManagerError extends Error
   {
      public ConfigManagerError()
      {
         super();
      }

      public ConfigManagerError(String message)
      {
         super(message);
      }

      public ConfigManagerError(String message,Throwable cause)
      {
         super(message,cause);
      }

      public ConfigManagerError(Throwable cause)
      {
         super(cause);
      }
   }
}
