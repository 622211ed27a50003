/*
 * Hands out global template catalogs, keeping one cached instance per framework home, and builds
 * standalone user catalogs that belong to no global catalog. The global catalog's concrete class
 * comes from ConfigManager and is created by reflection through a constructor that takes the home
 * File. The String entry points canonicalize the path through CatUtils before it becomes the cache
 * key, while the File entry points use the File as given.
 */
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
 * Factory class to manage TemplateCatalog creation. Clients should only request
 * TemplateCatalogs through this class.
 *
 * @see TemplateCatalog
 */
public class TemplateCatalogFactory {

    //--------------------------------------------------------------------------
    // Member Variables
    //--------------------------------------------------------------------------
    private static Map<File, GlobalTemplateCatalog> _cache = new HashMap<File, GlobalTemplateCatalog>();

    private static Log _log = LogFactory.getLog(TemplateCatalogFactory.class);

    //--------------------------------------------------------------------------
    // Static Methods
    //--------------------------------------------------------------------------
    public static GlobalTemplateCatalog getGlobalCatalog(String fwHome) {
        return getGlobalCatalog(CatUtils.getFile(fwHome), false);
    }

    public static GlobalTemplateCatalog getGlobalCatalog(File fwHome) {
        return getGlobalCatalog(fwHome, false);
    }

    public static UserTemplateCatalog createStandaloneUserCatalog(String userHome) {
        return createUserCatalog(CatUtils.getFile(userHome));
    }

    public static UserTemplateCatalog createStandaloneUserCatalog(File userHome) {
        return createUserCatalog(userHome);
    }

    /**
     * A null cache entry, left when creation failed, counts as absent, so the next call tries
     * again; reload=true always builds and stores a fresh catalog, and later callers get that one
     * instead of the old one.
     */
    public static GlobalTemplateCatalog getGlobalCatalog(File fwHome, boolean reload) {
        GlobalTemplateCatalog cat = _cache.get(fwHome);

        if (cat == null || reload) {
            cat = createGlobalTemplateCatalog(fwHome);
            _cache.put(fwHome, cat);
        }

        return cat;
    }

    private static UserTemplateCatalog createUserCatalog(File file)
    {
      return new UserTemplateCat(file);
    }
    
    /**
     * Returns null instead of throwing. A missing File constructor is logged on its own, and any
     * other failure while loading or invoking the configured class is logged with its stack trace.
     * This includes a class that does not implement GlobalTemplateCatalog, which fails when the
     * instance is assigned to cat.
     */
    private static GlobalTemplateCatalog createGlobalTemplateCatalog(File fwHome) {
        GlobalTemplateCatalog cat = null;
        String className = ConfigManager.getTemplateCatalogClass();

        try {
            Class<? extends GlobalTemplateCatalog> cls =
                    (Class<? extends GlobalTemplateCatalog>)Class.forName(className);

            try {
                Constructor<? extends GlobalTemplateCatalog> c = cls.getConstructor(File.class);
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
