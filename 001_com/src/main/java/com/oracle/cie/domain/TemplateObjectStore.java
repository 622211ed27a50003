package com.oracle.cie.domain;

import com.oracle.cie.common.util.IObjectStore;
import com.oracle.cie.common.util.ObjectStoreManager;
import com.oracle.cie.common.util.logging.Log;
import com.oracle.cie.common.util.logging.LogFactory;

import java.io.File;
import java.io.IOException;

/**
 * Static helpers for per-template object stores and product directory lookup.
 */
public class TemplateObjectStore
{
  private static final Log s_log = LogFactory.getLog(TemplateObjectStore.class);
  /** Get the object store for a given template directory/jar file
   * 
   * @param location the template file or directory.  This argument can be null indicating that
   *  the root name space object store should be used
   * @return object store for the template.  
   */
  public static synchronized IObjectStore getTemplateObjectStore(File location)
  {
    // Null selects the root namespace store.
    if (location == null)
    {
      return ObjectStoreManager.getObjectStore();
    }
    // The absolute path, not the canonical one, is the namespace, so "a/../t.jar" and "t.jar" map
    // to different stores.
    String namespace = location.getAbsolutePath();
    return ObjectStoreManager.getObjectStore(namespace, DomainConstants.NAME_SPACE);
        
  }

  // find the shared product directory depending on the location of the jar file
  public static String findProductDir(String location)
  {
    // If canonicalization fails, the default stays the raw string and the upward search starts
    // from the unresolved file.
    File f = new File(location);
    String dflt = location;
    try
    {
      f = f.getCanonicalFile();
      if (!f.isDirectory())
      {
        f = f.getParentFile();
      }
      // Default is three levels up from the jar's directory: /p/q/r/s/t.jar gives /p.
      dflt = new File(f, "../../..").getCanonicalPath();
    }
    catch (IOException ignore)
    {
    }
    // The search starts at the jar's own directory and climbs to the root. The first directory
    // holding the inventory file wins.
    for (; f != null; f = f.getParentFile())
    {
      if (new File(f, "inventory/ContentsXML/comps.xml").exists())
        return f.getPath();
    }
    return dflt;
  }

  // set template common-components home path
  public static void setTemplateCatalogBaseDirectory()
  {
    // initialize template-cat base directory from the system properties or
    // from the object store
    String commonCompHome = System.getProperty("COMMON_COMPONENTS_HOME", "");
    // getProperty with a "" default never yields null here, so an unset property shows as empty
    // and the object store is consulted.
    if(commonCompHome == null || commonCompHome.length() == 0)
     {
           IObjectStore objectStore = ObjectStoreManager.getObjectStore(DomainConstants.NAME_SPACE);
           commonCompHome =
           (String)objectStore.retrieveObject("COMMON_COMPONENTS_HOME");
     }
    // The target property is set only for a non-empty value. Otherwise an error is logged and any
    // existing value is left unchanged.
    if(commonCompHome != null && commonCompHome.length() > 0)
    {    
       System.setProperty("TEMPLATE_CAT_BASE_PRODUCT_DIR",commonCompHome);
    }
    else
    {
       s_log.error("COMMON_COMPONENTS_HOME is not available");
    }
  } 
}
