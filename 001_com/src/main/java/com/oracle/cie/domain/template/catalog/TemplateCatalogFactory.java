package com.oracle.cie.domain.template.catalog;

import com.oracle.cie.common.util.logging.Log;
import com.oracle.cie.common.util.logging.LogFactory;
import com.oracle.cie.domain.ConfigManager;
import com.oracle.cie.domain.template.catalog.impl.CatUtils;
import com.oracle.cie.domain.template.catalog.impl.UserTemplateCat;

import java.io.File;
import java.lang.reflect.Constructor;
import java.util.HashMap;
import java.util.Map;

/**
 * Hands out one global catalog per framework home and builds standalone user catalogs. The
 * global-catalog methods share one lock, so the cache is never read and filled at the same time.
 */
public class TemplateCatalogFactory {
  
  /**
   * Keyed by the File exactly as passed to getGlobalCatalog(File, boolean). File equality compares
   * path strings, so two spellings of one directory get two catalogs. A failed build stores null,
   * which the next call treats as a miss.
   */
  private static Map<File, GlobalTemplateCatalog> _cache =
    new HashMap<File, GlobalTemplateCatalog>();

  private static Log _log = LogFactory.getLog(TemplateCatalogFactory.class);
  
  /**
   * Retrieves global template catalog for given framework home directory. The
   * catalog (including all underlying catalogs) will be initialized and ready
   * for use.
   * @param fwHome framework home
   * @return initialized global catalog
   */
  public static synchronized GlobalTemplateCatalog getGlobalCatalog(String fwHome) {
    return getGlobalCatalog(CatUtils.getFile(fwHome), false);
  }
  
  /**
   * Retrieves global template catalog for given framework home directory. The
   * catalog (including all underlying catalogs) will be initialized and ready
   * for use.
   * @param fwHome framework home
   * @return initialized global catalog
   */
  public static synchronized GlobalTemplateCatalog getGlobalCatalog(File fwHome) {
    return getGlobalCatalog(fwHome, false);
  }
  
  /**
   * Creates a standalone user catalog for the given {@code dir}.
   * @param dir catalog directory
   * @return standalone user catalog
   */
  public static UserTemplateCatalog createStandaloneUserCatalog(String dir) {
    return createUserCatalog(CatUtils.getFile(dir));
  }
  
  /**
   * Creates a standalone user catalog for the given {@code dir}.
   * @param dir catalog directory
   * @return standalone user catalog
   */
  public static UserTemplateCatalog createStandaloneUserCatalog(File dir) {
    return createUserCatalog(dir);
  }
  
  /**
   * Retrieves global template catalog for given framework home directory. The
   * catalog (including all underlying catalogs) will be initialized and ready
   * for use. If {@code reload} is set to {@code true} a new instance of catalog
   * will be created and initialized again.
   * @param fwHome framework home
   * @param reload when set a new instance will always be created 
   * @return initialized global catalog
   */
  public static synchronized GlobalTemplateCatalog getGlobalCatalog(File fwHome,
                                                                    boolean reload) {
    GlobalTemplateCatalog cat = _cache.get(fwHome);
    // With reload the new catalog replaces the cached one, but callers that already hold the old
    // instance keep using it.
    if (cat == null || reload) {
      cat = createGlobalTemplateCatalog(fwHome);
      _cache.put(fwHome, cat);
    }
    return cat;
  }
  
  /**
   * User catalogs are never cached; each call returns a new instance.
   */
  private static UserTemplateCatalog createUserCatalog(File file) {
    return new UserTemplateCat(file);
  }

  /**
   * The class named by ConfigManager must have a public constructor that takes the framework home
   * File.
   */
  private static GlobalTemplateCatalog createGlobalTemplateCatalog(File fwHome) {
    GlobalTemplateCatalog cat = null;
    String className = ConfigManager.getTemplateCatalogClass();
    // Any failure is logged as fatal and null is returned instead of an exception.
    try {
      @SuppressWarnings("unchecked")
      Class<? extends GlobalTemplateCatalog> cls =
        (Class<? extends GlobalTemplateCatalog>)Class.forName(className);
      try {
        Constructor<? extends GlobalTemplateCatalog> c =
          cls.getConstructor(File.class);
        cat = c.newInstance(fwHome);
      } catch (NoSuchMethodException e) {
        _log.fatal("Expected constructor for template catalog class " +
                   className + " does not exists.");
      }
    } catch (Exception e) {
      _log.fatal("Exception loading template catalog class " + className, e);
    }
    
    return cat;
  }
}
