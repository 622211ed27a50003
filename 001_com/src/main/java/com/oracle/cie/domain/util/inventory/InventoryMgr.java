package com.oracle.cie.domain.util.inventory;

import com.oracle.cie.common.ReflectionHelper;
import com.oracle.cie.common.VersionRef;
import com.oracle.cie.common.util.IsolatedClassLoader;
import com.oracle.cie.common.util.logging.Log;
import com.oracle.cie.common.util.logging.LogFactory;
import com.oracle.cie.common.util.version.VersionMatcher;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashSet;
import java.util.List;
import java.util.Properties;
import java.util.Set;

/**
 * Utility class to fetch inventory information for an Oracle Home
 * directory.
 */
public class InventoryMgr {
  public static final String OUI_PROD_DIR_PROP = "oui.product.dir";
  public static final String PRODUCT_PROPERTIES_FILE = ".product.properties";
  public static final String GDR_EXT_JAR = "modules" + File.separator + "gdr-external.jar";
  public static final String OUI_PATH_1 = "oui";
  public static final String OUI_PATH_2 = "inventory" + File.separator + "oui";

  public static final String JNI_PACKAGE = "com.oracle.cie.common.jni";

  private static final Log log = LogFactory.getLog(InventoryMgr.class);

  /**
   * Holds the manager for the most recently requested home. getInstance replaces it whenever a
   * different home is asked for.
   */
  private static InventoryMgr instance;

  private File _mwHome;
  private VersionMatcher<GdrComponent> _matcher;
  private ClassLoader _gdrCl;

  /**
   * Built once per manager with this class's loader and implementing only GdrComponent.
   * getComponentProxy creates every component wrapper from it.
   */
  Class proxyClass = Proxy.getProxyClass(this.getClass().getClassLoader(), GdrComponent.class);

  /**
   * Constructor.
   *
   * @param mwHome MW_HOME directory
   */
  @SuppressWarnings("unchecked")
  private InventoryMgr(File mwHome) throws InventoryException {
    _mwHome = mwHome;
    // Null when no GDR external jar is found by any of the lookups in findGdr.
    _gdrCl = findGdr(mwHome);

    Collection<Object> components;

    try {
      // The GDR classes are reached by name through the loader built in findGdr, so this class
      // never links against them directly.
      Object inventory = ReflectionHelper.process("com.oracle.cie.gdr.external.InventoryFactory",
          null, "getOracleHomeInventory", new Class[] {File.class}, new Object[] {mwHome }, _gdrCl);

      components = (Collection<Object>) ReflectionHelper.process(null, inventory,
          "getInstalledComponents", null, null, _gdrCl);
    } catch (Exception e) {
      log.error("Failed to get inventory for " + mwHome, e);
      // A failure to read the inventory is only logged and leaves the manager with no components.
      // Only a failure while wrapping components is thrown.
      components = new ArrayList<Object>();
    }

    try {
      // Create a dynamic proxy for the component obj.
      GdrComponent[] proxyObjs = new GdrComponent[components.size()];
      int i = 0;
      for (Object compObj : components) {
        proxyObjs[i++] = getComponentProxy(compObj);
      }

      _matcher = new VersionMatcher<GdrComponent>(Arrays.asList(proxyObjs));
    } catch (Exception e) {
      log.error("Failed to get components from inventory in" + mwHome, e);
      throw new InventoryException("Failed to get inventory components", e);
    }
  }

  /**
   * Returns the singleton instance for the InventoryMgr.
   *
   * @param mwHome MW_HOME directory
   * @return InventoryMgr instance
   */
  public static InventoryMgr getInstance(File mwHome) throws InventoryException {
    if (mwHome == null) {
      throw new InventoryException("invalid MW_HOME directory");
    }

    try {
      // Uses the canonical form so that different spellings of the same home compare equal in the
      // cache check below.
      mwHome = mwHome.getCanonicalFile();
    } catch (IOException ioe) {
      // Ignore, use absolute version then...
      mwHome = mwHome.getAbsoluteFile();
    }

    // The same home returns the existing manager, so the inventory is read only once per home.
    if ((instance == null) || (! instance._mwHome.equals(mwHome))) {
      instance = new InventoryMgr(mwHome);
    }

    return instance;
  }

  /**
   * Returns the inventory components in this Oracle Home.
   * @return list of components
   */
  public Collection<GdrComponent> getComponents() {
    return _matcher.getEntries();
  }

  /**
   * Returns the component in the inventory that best matches the input
   * constraints.
   * @param name component name
   * @param version version string
   * @param dir product directory
   */
  public GdrComponent findMatchingComponent(String name, String version, File dir) {
    if (name == null) {
      return null;
    }

    List<GdrComponent> versions = findMatchingComponents(name, version);

    GdrComponent comp = null;
    for (GdrComponent c : versions) {
      // With a null dir the first version returned by findMatchingComponents is taken.
      if ((dir == null) || getProductDirs(c).contains(dir)) {
        comp = c;
        break;
      }
    }

    if (comp != null) {
      log.debug("Matching component for " + name + ":" + version + " is " + comp);
    } else {
      log.debug("No matching component found for " + name + ":" + version);
    }

    return comp;
  }

  /**
   * Find all matching versions for the given name and constraint.
   *
   * @param name component name to find
   * @param constraint - single version, version range or null
   *
   * @return component list for the given name.
   */
  public List<GdrComponent> findMatchingComponents(String name,
                                                             String constraint) {
    return _matcher.findMatchingVersions(name, constraint);
  }

  /**
   * Return the product dirs for the given component.
   */
  @SuppressWarnings("unchecked")
  public Set<File> getProductDirs(GdrComponent comp) {
    // A null component gives null, while a lookup failure gives an empty set.
    if (comp == null) {
      return null;
    }

    Set<File> prodDirs;
    try {
      prodDirs = (Set<File>)
        ReflectionHelper.process(null, comp, "getProductDirs", null, null, _gdrCl);
    } catch (Exception e) {
      log.error("Failed to get directories for " + comp.getName() + ":" + comp.getVersion(), e);
      prodDirs = new HashSet<File>();
    }

    return prodDirs;
  }

  // Find the GDR jar and load it in the returned classloader.
  private ClassLoader findGdr(File mwHome) throws InventoryException {
    File jar = null;

    String path = System.getProperty(OUI_PROD_DIR_PROP);
    if ((path != null) && (! path.isEmpty())){
      jar = getGDRJar(new File(path));
    }

    if (jar == null) {
      // Try product properties file.
      Properties props = new Properties();
      InputStream is = null;

      try {
        is = new FileInputStream(new File(mwHome, PRODUCT_PROPERTIES_FILE));
        props.load(is);

        path = props.getProperty(OUI_PROD_DIR_PROP);
        if (path != null && (! path.isEmpty())) {
          jar = getGDRJar(new File(path));
        }
      } catch (FileNotFoundException fnfe) {
        log.debug("Product Properties file did not exist in " + mwHome + File.separator + PRODUCT_PROPERTIES_FILE);
      } catch (IOException ioe) {
        log.warn("Failed to read Product Properties file: " + mwHome + File.separator + PRODUCT_PROPERTIES_FILE);
        if (log.isDebugEnabled()) {
          log.debug("I/O error reading product properties", ioe);
        }
      } finally {
        if (is != null) {
          try {
            is.close();
          } catch (IOException ioe) {}
        }
      }
    }

    if (jar == null) {
      // Try path: $MW_HOME/oui
      jar = getGDRJar(new File(mwHome, OUI_PATH_1));
    }

    if (jar == null) {
      // Try path: $MW_HOME/inventory/oui
      jar = getGDRJar(new File(mwHome, OUI_PATH_2));
    }

    if (jar == null) {
      log.error("Failed to find GDR external jar");
      return null;
    }

    IsolatedClassLoader loader = null;

    try {
      loader = new IsolatedClassLoader(new URL[] { jar.toURI().toURL() },
                                       getClass().getClassLoader(),
                                       Arrays.asList(JNI_PACKAGE));
    } catch (MalformedURLException mue) {
      // Should not happen..
    }

    return loader;
  }

  private File getGDRJar(File dir) {
    if (dir == null) {
      return null;
    }

    // The jar is expected at <dir>/modules/gdr-external.jar.
    File jarFile = new File(dir, GDR_EXT_JAR);
    if (! jarFile.exists()) {
      log.debug("Did not find GDR external jar in " + dir.getPath());
      return null;
    }

    return jarFile;
  }

  private GdrComponent getComponentProxy(final Object delegate)
      throws Exception {
    return (GdrComponent) proxyClass.getConstructor(InvocationHandler.class).newInstance(
              new InvocationHandler() {
                public Object invoke(Object obj, Method method, Object[] args)
                    throws Throwable {
                  // The method is looked up on the delegate's runtime class on every call, by name
                  // and parameter types. This includes equals, hashCode and toString, which the
                  // proxy also routes here.
                  Method m = delegate.getClass().
                      getMethod(method.getName(), method.getParameterTypes());
                  return m.invoke(delegate, args);
                }
              });
  }

  /**
   * Interface to represent a component in the inventory.
   */
  public interface GdrComponent extends VersionRef {
    /**
     * Returns the product directories for the component.
     */
    public Set<File> getProductDirs();
  }
}
