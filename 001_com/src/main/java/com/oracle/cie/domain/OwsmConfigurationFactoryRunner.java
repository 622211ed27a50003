/*
 * Builds an OwsmConfiguration by loading a factory class from a jar named by the template's OWSM
 * resources, then runs that configuration's commit or abort under the jar's class loader.
 * createOwsmConfiguration resolves the jar path either from a stored location, substituted through
 * the template's object store, or from template properties. It writes the resolved location and
 * factory class back onto the resources, so a later call on the same template takes the
 * stored-value branches. The loader is kept in _loader and set as the thread context class loader.
 * end and abort switch to _loader and restore the loader they are given, so they belong after a
 * successful createOwsmConfiguration on the shared instance.
 */
package com.oracle.cie.domain;

import com.oracle.cie.common.JarClassLoader;
import com.oracle.cie.common.ReflectionHelper;
import com.oracle.cie.common.util.IObjectStore;
import com.oracle.cie.common.util.logging.Log;
import com.oracle.cie.common.util.logging.LogFactory;
import com.oracle.cie.domain.owsm.external.OwsmConfiguration;
import com.oracle.cie.domain.owsm.external.OwsmException;

import java.io.File;
import java.lang.reflect.InvocationTargetException;
import java.util.Map;

public class OwsmConfigurationFactoryRunner {

  /**
   * Single shared instance, created on the first getInstance call.
   */
  private static OwsmConfigurationFactoryRunner _runner = null;
  protected static Log _log = LogFactory.getLog(OwsmConfigurationFactoryRunner.class);

  /**
   * Loader built from the last jar loaded by createOwsmConfiguration; null until one has been
   * loaded, and read by end and abort.
   */
  private ClassLoader _loader;

  private OwsmConfigurationFactoryRunner() {

  }

  /**
   * Returns the same instance on every call after the first.
   */
  public static OwsmConfigurationFactoryRunner getInstance() {
    if (_runner == null)
      _runner = new OwsmConfigurationFactoryRunner();

    return _runner;
  }

  /**
   * Method to create a new OwsmConfiguration instance
   * 
   * @throws OwsmException
   */
  public OwsmConfiguration createOwsmConfiguration(Template template) throws OwsmException {

    // A template without OWSM resources gets null and no jar is loaded.
    if (template.getConfigOwsmResources() != null) {
      try {
        Map<String, String> map = null;
        String jarLocationPath = null;

        // if the Path information is already present
        if (template.getConfigOwsmResources().getOwsmJarLocation() != null
            && template.getConfigOwsmResources().getOwsmJarLocation().length() != 0) {
          // The stored location may carry $symbol$ tokens, which the template's object store
          // replaces with real paths.
          IObjectStore objectStore = TemplateObjectStore.getTemplateObjectStore(template
              .getLocation());
          jarLocationPath = template.getConfigOwsmResources().getOwsmJarLocation();
          jarLocationPath = objectStore.substitute(jarLocationPath);
        } else {
          String jarName = null;
          String owsmTemplate = null;
          // Maps owning template name to jar name; if several entries exist, the last one iterated
          // supplies both values.
          map = ConfigHelper.getTemplateProperty(template, "OWSM_MANIFEST_JAR");

          if (map != null) {
            for (Map.Entry<String, String> entry : map.entrySet()) {
              owsmTemplate = (String)entry.getKey();
              jarName = (String)entry.getValue();
            }
          }

          // No jar name means nothing can be loaded, so null is returned before any class loader
          // is created.
          if (jarName == null) {
            _log.debug("The OWSM Manifest Jar is null");
            return null;
          }

          File jarHome = ConfigHelper.getJarHome(template, owsmTemplate);
          File jarLocation = new File(jarHome + File.separator + jarName);

          // Stores the symbolic form, for example "$SYM$/name.jar", instead of the absolute path,
          // so the next call resolves it through substitution.
          String componentSymbol = ConfigHelper.getComponentSymbol(template, owsmTemplate);
          template.getConfigOwsmResources().setOwsmJarLocation(
              "$" + componentSymbol + "$" + "/" + jarName);
          jarLocationPath = jarLocation.getAbsolutePath();
        }

        _log.debug("jar Location--" + jarLocationPath);
        JarClassLoader jarclassloader = new JarClassLoader(jarLocationPath, true, true);
        _loader = jarclassloader.load();
        // The context class loader set here stays in place after return; end and abort later reset
        // it to the loader their caller passes.
        Thread.currentThread().setContextClassLoader(_loader);

        String factoryImplClass = null;
        if (template.getConfigOwsmResources().getOwsmFactory() != null
            && template.getConfigOwsmResources().getOwsmFactory().length() != 0)
          factoryImplClass = template.getConfigOwsmResources().getOwsmFactory();
        else {
          map = ConfigHelper.getTemplateProperty(template, "OWSM_FACTORY_IMPL");
          if (map != null)
            for (Map.Entry<String, String> entry : map.entrySet()) {
              factoryImplClass = (String)entry.getValue();
            }

          // The looked-up class name is recorded even when it is null.
          template.getConfigOwsmResources().setOwsmFactory(factoryImplClass);
        }

        if (factoryImplClass == null) {
          _log.debug("The OWSM Factory is null");
          return null;
        }

        // The factory is initialised through the jar's loader and built with its no-argument
        // constructor, then its no-argument createOwsmConfiguration is invoked reflectively.
        Class factoryClass = Class.forName(factoryImplClass, true, _loader);
        Object obj = factoryClass.newInstance();
        return (OwsmConfiguration)ReflectionHelper.process(factoryImplClass, obj,
            "createOwsmConfiguration", new Class[] {}, new Object[] {}, _loader);

      } catch (InvocationTargetException e) {
        e.printStackTrace();
        _log.debug(e.getCause());
        throw new OwsmException(e.getCause());
      } catch (Exception e) {
        e.printStackTrace();
        _log.debug(e.getMessage());
        throw new OwsmException(e.getMessage());
      }
    }
    return null;
  }

  /**
   * Commits under the jar's loader; the finally block restores the caller's loader even if end
   * throws, and a null config only swaps loaders.
   */
  public void end(OwsmConfiguration owsmConfig, ClassLoader loader) throws OwsmException {
    Thread.currentThread().setContextClassLoader(_loader);
    try {
    if (owsmConfig != null) {
      _log.debug("The OWSM Configuration Commit Process Started...");
      owsmConfig.end();
      _log.debug("The OWSM Configuration Commit Process Ended...");
    }
    } finally {
      Thread.currentThread().setContextClassLoader(loader);
    }
  }

  /**
   * Same loader switching as end, but calls abort on the configuration.
   */
  public void abort(OwsmConfiguration owsmConfig, ClassLoader loader) throws OwsmException {
    Thread.currentThread().setContextClassLoader(_loader);
    try {
    if (owsmConfig != null) {
      _log.debug("The OWSM Configuration Abort Process Started...");
      owsmConfig.abort();
      _log.debug("The OWSM Configuration Abort Process Ended...");
    }
    } finally {
      Thread.currentThread().setContextClassLoader(loader);
    }
  }
}
