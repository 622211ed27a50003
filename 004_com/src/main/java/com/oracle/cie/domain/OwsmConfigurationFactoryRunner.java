/*
 * Loads an external OWSM configuration implementation from a jar and drives its commit or abort.
 * createOwsmConfiguration finds the jar path and factory class name in the template's OWSM
 * resources or, failing that, in template properties, then loads the jar into a class loader kept
 * in the shared _loader field. It makes that loader the thread's context loader and calls the
 * factory's no-argument createOwsmConfiguration reflectively. end and abort rely on _loader from
 * an earlier create: they run the configuration under it and then install the loader passed in.
 */
package com.oracle.cie.domain;

import com.oracle.cie.common.JarClassLoader;
import com.oracle.cie.common.ReflectionHelper;
import com.oracle.cie.common.util.IObjectStore;
import com.oracle.cie.domain.owsm.external.OwsmConfiguration;
import com.oracle.cie.domain.owsm.external.OwsmException;

import java.io.File;
import java.lang.reflect.InvocationTargetException;
import java.util.Map;
import java.util.logging.Logger;

public class OwsmConfigurationFactoryRunner
{

    
  /**
   * Single shared instance, created on the first getInstance call and reused after that.
   */
  private static OwsmConfigurationFactoryRunner _runner = null;
  protected static Logger                  _log  = Logger.getLogger(OwsmConfigurationFactoryRunner.class.getName());
  /**
   * Set by the last createOwsmConfiguration that reached jar loading; it stays null before then,
   * so end and abort would install null as the context loader.
   */
  private ClassLoader                      _loader;

  private OwsmConfigurationFactoryRunner()
  {
   
  }

  public static OwsmConfigurationFactoryRunner getInstance()
  {
    if (_runner == null)
    {
      _runner = new OwsmConfigurationFactoryRunner();
    }
    return _runner;

  }

  /*
   * Creates the OWSM configuration. The jar location and the factory class are taken
   * from the template's OWSM resources; if absent they are looked up in the template
   * properties. If no jar or factory is found, owsm processing is ignored.
   */
  public OwsmConfiguration createOwsmConfiguration(Template template) throws OwsmException
  {  
    if(template.getConfigOwsmResources() != null)
    {
      try
      {
        Map<String ,String> map = null;
        String jarLocationPath = null;
        if(template.getConfigOwsmResources().getOwsmJarLocation() != null && !(template.getConfigOwsmResources().getOwsmJarLocation().length() == 0))
        {
          IObjectStore objectStore = TemplateObjectStore.getTemplateObjectStore(template.getLocation());
          jarLocationPath = template.getConfigOwsmResources().getOwsmJarLocation();
          // The configured path may be symbolic, so it is resolved through the template's object
          // store before loading.
          jarLocationPath = objectStore.substitute(jarLocationPath);
        }
        else
        {
          String jarName = null;
          String owsmTemplate = null;
          
          map = ConfigHelper.getTemplateProperty(template, "OWSM_MANIFEST_JAR");
          
          if(map != null)
          {
            // Only the last entry iterated survives, and jarName and owsmTemplate always come from
            // that same entry.
            for(Map.Entry<String, String> set : map.entrySet())
            {
              owsmTemplate = set.getKey();
              jarName = set.getValue();
            }
          }
          // A null or empty property map leaves jarName null, so OWSM processing is skipped.
          if(jarName == null)
          {
            _log.fine("The OWSM Manifest Jar is null");
            return null;
          }
          File jarHome = ConfigHelper.getJarHome(template, owsmTemplate);
          File jarLocation = new File(jarHome + File.separator + jarName);
          
          String componentSymbol = ConfigHelper.getComponentSymbol(template, owsmTemplate);
          // Records the jar in symbolic form, for example component symbol C and jar a.jar give
          // "$C$/a.jar", so a later call takes the configured-path branch and substitutes it.
          template.getConfigOwsmResources().setOwsmJarLocation("$"+componentSymbol+"$"+"/"+jarName);
           
          jarLocationPath = jarLocation.getAbsolutePath();
        }
        
        _log.fine("jar Location--"+jarLocationPath);
        JarClassLoader jarclassloader = new JarClassLoader(jarLocationPath,true,true);
        
        _loader = jarclassloader.load();
        // The context loader is switched here and not restored by this method; end or abort put
        // back the caller's loader.
        Thread.currentThread().setContextClassLoader(_loader);
        
        String factoryImplClass =null;
        
        if(template.getConfigOwsmResources().getOwsmFactory() != null && !(template.getConfigOwsmResources().getOwsmFactory().length() == 0))
        {
           factoryImplClass = template.getConfigOwsmResources().getOwsmFactory(); 
        }
        else
        {
          // As with the jar property, the last entry's value wins.
          map = ConfigHelper.getTemplateProperty(template, "OWSM_FACTORY_IMPL");
          
          if(map != null)
          {
            for(Map.Entry<String, String> set : map.entrySet())
            {
              factoryImplClass = set.getValue();  
            }
          }
            
          // Stored even when null, so a missing factory is looked up again on the next call.
          template.getConfigOwsmResources().setOwsmFactory(factoryImplClass);
        }
        
        if(factoryImplClass == null)
        {
          _log.fine("The OWSM Factory is null");
          return null;
        }
        
        // The factory class is resolved and initialized through the jar loader, not the caller's
        // loader.
        Class factoryClass = Class.forName(factoryImplClass, true, _loader);
        Object obj = factoryClass.newInstance();
        return (OwsmConfiguration)ReflectionHelper.process(factoryImplClass, obj,
                                         "createOwsmConfiguration", new Class[0],
                                         new Object[0], _loader);
      }  
      catch(InvocationTargetException e)
      {
        e.printStackTrace();
        _log.fine(String.valueOf(e.getCause()));
        // Unwraps the reflective wrapper so the factory's own failure becomes the cause.
        throw new OwsmException(e.getCause());
      }
      catch(Exception e)
      {
        e.printStackTrace();
        _log.fine(e.getMessage());
        // Any other failure, such as a missing class or failed instantiation, keeps only its
        // message.
        throw new OwsmException(e.getMessage());
      }
      
    }
    else
    {
      // A template without OWSM resources yields null.
      return null;
    }  
  }

  /**
   * Runs end under the jar loader, then installs the given loader, also when end throws.
   */
  public void end(OwsmConfiguration owsmConfig,ClassLoader loader) throws OwsmException
  {
    
    // The loader switch happens even when owsmConfig is null, and the finally block restores the
    // given loader whether end succeeds or throws.
    Thread.currentThread().setContextClassLoader(_loader);
    try
    {
    if (owsmConfig != null)
    {
      _log.fine("The OWSM Configuration Commit Process Started...");
      owsmConfig.end();
      _log.fine("The OWSM Configuration Commit Process Ended...");
    }
    }
    finally
    {
      Thread.currentThread().setContextClassLoader(loader);
    }
  }

  /**
   * Same loader switching as end.
   */
  public void abort(OwsmConfiguration owsmConfig,ClassLoader loader) throws OwsmException
  {
    Thread.currentThread().setContextClassLoader(_loader);
    try
    {
    if (owsmConfig != null)
    {
      _log.fine("The OWSM Configuration Abort Process Started...");
      owsmConfig.abort();
      _log.fine("The OWSM Configuration Abort Process Ended...");
    }
    }
    finally
    {
      Thread.currentThread().setContextClassLoader(loader);
    }
  }

}
