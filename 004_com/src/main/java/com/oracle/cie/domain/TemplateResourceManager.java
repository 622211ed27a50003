package com.oracle.cie.domain;

import com.oracle.cie.common.util.ResourceBundleManager;
import com.oracle.cie.common.util.StringUtil;
import com.oracle.cie.domain.template.TemplateInfoHolder;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.MissingResourceException;
import java.util.Properties;
import java.util.Set;
import java.util.jar.JarEntry;
import java.util.jar.JarFile;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * This class manages resource bundles for templates.  The resource bundles
 * match file names with the expected conventions for resource bundles used
 * in the JDK.
 *
 */
public class TemplateResourceManager {
  private static Logger _log = 
    Logger.getLogger(TemplateResourceManager.class.getName());
  
  /**
   * All template resources use this name space.
   */
  public static final String TEMPLATE_NAME_SPACE = "config-template";
  
  /**
   * Name of subdirectory that contains all resources.
   */
  public static final String RESOURCES_DIRECTORY = "resources/";
  public static final String PROPERTIES_SUFFIX = ".properties";

  /**
   * Base name for the config template properties.
   */
  public static final String CONFIG_TEMPLATE_BASENAME = "config-template";
  
  /**
   * Base name for the template info properties.
   */
  public static final String TEMPLATE_INFO_BASENAME = "template-info";
  
  /**
   * Base name for groups properties.
   */
  public static final String CONFIG_GROUPS_BASENAME = "config-groups";

  /**
   * Base name for destination mapping properties.
   */  
  public static final String CONFIG_MAPPING_BASENAME = "config-mapping";
  
  /**
   * Template resources.
   */
  public static final String[] TEMPLATE_BASENAMES = { 
    CONFIG_TEMPLATE_BASENAME,
    TEMPLATE_INFO_BASENAME,
    CONFIG_GROUPS_BASENAME,
    CONFIG_MAPPING_BASENAME,
  };
  
  /**
   * The locales that we currently support
   * for template resources and config
   * and template mappings.
   */
  public static final Locale[] SUPPORTED_LOCALES = {
    Locale.ROOT,
    Locale.JAPANESE,
    Locale.KOREAN,
    Locale.SIMPLIFIED_CHINESE,
    Locale.TRADITIONAL_CHINESE,
    Locale.GERMAN,
    Locale.ITALIAN,
    Locale.FRENCH,
    new Locale("es"),// SPANISH
    new Locale("pt", "BR")// PORTUGUESE_BRAZIL
  };
    
  /**
   * Only jar locations are preloaded; a directory location is skipped. The jar's file name becomes
   * the namespace, so each jar's template-info keys stay apart from the shared config-template
   * namespace.
   */
  public static void preLoadTemplateResourceBundles(TemplateInfoHolder infoHolder){
    File location = infoHolder.getLocation();    
    if(!location.isDirectory()){
      String namespace = location.getName();
      loadTemplateResourceBundle(location, namespace, TEMPLATE_INFO_BASENAME);
    }    
  }
  
  /**
   * Everything here loads into the config-template namespace, where each locale keeps one merged
   * Properties. Keys loaded later overwrite earlier keys of the same name, so config-template keys
   * win over groups and mapping keys. A directory location loads only config-template, from the
   * init-info subdirectory returned by the generator helper.
   */
  public static void loadTemplateResourceBundles(TemplateInfoHolder infoHolder){
    File location = infoHolder.getLocation();
    if(!location.isDirectory()){
      loadTemplateResourceBundle(location, 
                                 CONFIG_TEMPLATE_BASENAME, 
                                 CONFIG_GROUPS_BASENAME);
      loadTemplateResourceBundle(location, 
                                 CONFIG_TEMPLATE_BASENAME, 
                                 CONFIG_MAPPING_BASENAME, getBundlePrefix(CONFIG_MAPPING_BASENAME, infoHolder));
      loadTemplateResourceBundle(location, 
                                 CONFIG_TEMPLATE_BASENAME, 
                                 CONFIG_TEMPLATE_BASENAME);
    }else{
      loadTemplateResourceBundle(new File(location, ConfigManager.getGeneratorHelper().getInitInfoPath()), 
                                 CONFIG_TEMPLATE_BASENAME, 
                                 CONFIG_TEMPLATE_BASENAME);
    }
  }
  
  /**
   * Only mapping bundles get a prefix; every other base name gets null, which means no prefix. For
   * example, name "My Tmpl" and version "1.0" give "My_Tmpl_1.0_". Only spaces are replaced.
   */
  public static String getBundlePrefix(String bundleName, TemplateInfoHolder infoHolder){
    if(CONFIG_MAPPING_BASENAME.equals(bundleName)){
      return (infoHolder.getInfo().getName() + "_" + infoHolder.getInfo().getVersion()).replaceAll(" ", "_") + "_";
    }
    return null;
  }

  /**
   * Loads a resource bundle with the specified base name from the given location.
   * 
   * The location is a file name which can either be a directory with 
   * the "resources/" sub-directory or a file name for a jar file which
   * also contains a "resources/" directory with the necessary resources.
   * 
   * @param location The name of the file from which to load resources.
   * @param namespace The namespace to use for the bundle.
   * @param baseName The base name of the resource file to load.
   */
  public static void loadTemplateResourceBundle(File location, 
                                                String namespace, 
                                                String baseName){
    loadTemplateResourceBundle(location, namespace, baseName, null);
  }
  
  /**
   * Loads a resource bundle with the specified base name from the given location.
   * 
   * The location is a file name which can either be a directory with 
   * the "resources/" sub-directory or a file name for a jar file which
   * also contains a "resources/" directory with the necessary resources.
   * 
   * A prefix can be added to each key defined in the properties file
   * 
   * @param location The name of the file from which to load resources.
   * @param namespace The namespace to use for the bundle.
   * @param baseName The base name of the resource file to load.
   * @param prefix The string to prepend to each key defined in the properties file
   */
  public static void loadTemplateResourceBundle(File location, 
                                                String namespace, 
                                                String baseName,
                                                String prefix){
    // if the location doesn't exist, then we can't load 
    // a bundle from it.
    if(!location.exists()){
      _log.fine("Unable to load resource bundle " + baseName + 
                " from " + location + " since the location didn't exist.");
      return;
    }
    
    // The namespace entry is created before any bundle is found, so it stays in the map even when
    // loading then fails.
    TemplateResourceNamespace trn = _namespaces.get(namespace);
    if(trn == null){
      trn = new TemplateResourceNamespace(namespace);
      _namespaces.put(namespace, trn);
    }
    // Failures are only logged and never reach the caller. A missing bundle is logged at FINEST
    // and any other error at SEVERE.
    try{
      trn.manageBundle(location, baseName, prefix);
    }catch(MissingResourceException mre){
      // this exception is only thrown if no bundle was found.
      if(_log.isLoggable(Level.FINEST)){
        _log.log(Level.FINEST, "Unable to load resource bundle " + baseName + 
                  " from " + location, mre);
      }
    }catch(Exception e){
      _log.log(Level.SEVERE, "Error loading resources from location " +
                             location, e);
    }
  }
  
  /**
   * Loads a template resource bundle from the given input stream.
   * 
   * @param is The input stream from which to read this bundle.
   * @param namespace The namespace to use for the bundle.
   * @param locale The locale to use for these resources.
   * 
   * @throws IOException 
   *         If unable to load the stream. 
   */
  public static void loadTemplateResourceBundle(InputStream is, 
                                                String namespace, 
                                                Locale locale) 
                                                throws IOException{
    loadTemplateResourceBundle(is, namespace, locale, null);
  }
  
  /**
   * Loads a template resource bundle from the given input stream.
   * A prefix can be added.
   * 
   * @param is The input stream from which to read this bundle.
   * @param namespace The namespace to use for the bundle.
   * @param locale The locale to use for these resources.
   * @param prefix The string to prepend to each property key.
   * @throws IOException 
   *         If unable to load the stream. 
   */  
  public static void loadTemplateResourceBundle(InputStream is, 
                                                String namespace, 
                                                Locale locale, 
                                                String prefix) 
                                                throws IOException{
        
    // Unlike the File overloads, read errors from the stream propagate to the caller.
    TemplateResourceNamespace trn = _namespaces.get(namespace);
    if(trn == null){
      trn = new TemplateResourceNamespace(namespace);
      _namespaces.put(namespace, trn);
    }

    trn.loadBundleFromStream(is, locale, prefix);  
  }
  
  /**
   * Stores all bundles within the config-template name space to
   * the given init info directory.
   *  
   * @param initInfoDir The directory in which to store the resources.
   * 
   * @throws IOException
   *         If unable to store a resource.
   * @throws DomainConfigException 
   *         If the passed-in init info directory was null.
   */
  public static void storeTemplateResourceBundles(File initInfoDir) 
    throws IOException, DomainConfigException{
    if (initInfoDir == null){
      throw new DomainConfigException("The init-info directory is required " +
          "when storing template resource bundles.");
    }
    
    // The name space to use when looking up resource bundles.
    TemplateResourceNamespace trn = _namespaces.get(TEMPLATE_NAME_SPACE);
    
    // Nothing was ever loaded under config-template, so no files are written.
    if(trn == null){
      return;
    }
    
    // Every locale is written under the namespace name, e.g.
    // initInfoDir/resources/config-template_ja.properties. Groups and mapping keys merged into the
    // namespace end up in the same files.
    trn.store(TEMPLATE_NAME_SPACE, 
        new File(initInfoDir, RESOURCES_DIRECTORY));
  }
  
  /**
   * Stores the template resource bundle with the given locale
   * to the given output stream.
   * @param os
   *        The output stream to which this bundle should be stored.
   * @param locale
   *        The locale associated with this bundle. Defaults to the root
   *        locale if null.
   *        
   * @throws IOException
   *         If unable to store the resource bundle.
   * @throws DomainConfigException 
   *         If there is a validation error with the inputs.
   */
  public static void storeTemplateResourceBundle(OutputStream os, 
                                                 Locale locale)
  throws IOException, DomainConfigException{
    if (os == null){
      throw new DomainConfigException("The output stream cannot be null " +
          "when storing a template resource bundle.");        
    }
    if (locale == null){
      locale = Locale.ROOT;
    }
    
    // When nothing was loaded, nothing is written and os is left open.
    TemplateResourceNamespace trn = _namespaces.get(TEMPLATE_NAME_SPACE);
    if(trn == null){
      return;
    }
    trn.store(os, locale);
  }

  /**
   * Gets a resource String from the given name space for the specified key.
   * 
   * @param namespace The name space from which to retrieve this bundle.
   * @param key The key to look up.
   * @return String The resource for this key.
   * @throws MissingResourceException If the resource isn't found.
   */
  public static String getString(String namespace, String key)
    throws MissingResourceException{
    
    TemplateResourceNamespace trn = _namespaces.get(namespace);
    if(trn != null){
      // Try to resolve the string from bundles
      String s = trn.getString(key);
      if (s != null) {
        return s;
      }
    }
    // we haven't found it
    throw new MissingResourceException("Can't find resource for key " + key, 
                                       "", key);
  }

  /**
   * Returns the bundle name for the given base name and locale.
   * @param baseName The base name.
   * @param locale The locale.
   * @return String The bundle name.
   */
  public static String toBundleName(String baseName, Locale locale){
    // Follows the naming used by ResourceBundle.Control.toBundleName;
    // the root locale maps to the plain base name.
    if(locale == Locale.ROOT) {
      // This is an identity check; other locales with all-empty fields are handled by the next
      // test.
      return baseName;
    }
    
    String language = locale.getLanguage();
    String country = locale.getCountry();
    String variant = locale.getVariant();
    if (StringUtil.isNullOrEmpty(language) && 
        StringUtil.isNullOrEmpty(country) && 
        StringUtil.isNullOrEmpty(variant)) {
      return baseName;
    }
    
    // For example, ja gives "config-template_ja" and pt_BR gives "config-template_pt_BR". A
    // variant with no country produces a double underscore, as in "base_lang__var".
    StringBuilder sb = new StringBuilder(baseName);
    sb.append('_');
    if (!StringUtil.isNullOrEmpty(variant)) {
      sb.append(language).append('_').append(country).append('_').append(variant);
    } else if (!StringUtil.isNullOrEmpty(country)) {
      sb.append(language).append('_').append(country);
    } else {
      sb.append(language);
    }
    return sb.toString();
  }
  
  /**
   * Parses the locale from the given string.
   * @param localeName
   *        The name to parse from.
   * @return Locale
   *         The parsed Locale.
   */
  public static Locale parseLocale(String localeName){
    // A missing or empty name maps to the root bundle, which is the file with no locale suffix.
    if(StringUtil.isNullOrEmpty(localeName)){
      return Locale.ROOT;
    }
    
    String language = localeName;
    // File names carry the locale after the base name with a leading underscore, as in "_zh_CN".
    // That underscore is dropped before splitting.
    if(localeName.startsWith("_")){
      language = localeName.substring(1, localeName.length());
    }
  
    String country = "";
    String variant = "";
    // For example, "_zh_CN" gives zh and CN, and "_ja" gives ja alone. A bare "_" gives an
    // all-empty Locale, which equals Locale.ROOT.
    int index = language.indexOf("_");
    if(index > -1){
      if(language.length() > index){
        country = language.substring(index + 1, language.length());
      }
      
      language = language.substring(0, index);
      variant = "";
      index = country.indexOf("_");
      if(index > -1){
        variant = country.substring(index + 1, country.length());
        country = country.substring(0, index);
      }
    }
    return new Locale(language, country, variant);
  }
    
  /**
   * Determines if the given locale is supported by this class
   * for template resources.
   * @param locale
   *        The locale to check.
   * @return boolean
   *         True if it is supported, false otherwise.
   */
  public static boolean isSupportedLocale(Locale locale){
    if(locale != null){
      // The match is exact on language, country and variant. For example, ja_JP is not supported
      // even though ja is, and zh alone matches neither Chinese entry.
      for(Locale l : SUPPORTED_LOCALES){
        if(locale.equals(l)){
          return true;
        }
      }
    }
    return false;
  }

  // The cache of resource bundles by namespace and locale.
  private static Map<String, TemplateResourceNamespace> _namespaces = 
    new HashMap<String, TemplateResourceNamespace>();

  /**
   * This class internally keeps track of properties by locale
   * for a given namespace.
   */
  static class TemplateResourceNamespace{
    private String namespace;
    /**
     * One Properties per locale, merged from every base name loaded into this namespace.
     */
    private Map<Locale, Properties>_resources;
    
    /**
     * Creates an empty holder for the given namespace.
     * @param namespace The namespace.
     */
    TemplateResourceNamespace(String namespace){
      this.namespace = namespace;
      _resources = new HashMap<Locale, Properties>();
    }
    public String getNamespace(){
      return namespace;
    }

    /**
     * Manages the bundles at the given location.
     * 
     * The location is a file name which can either be a directory with 
     * the "resources/" sub-directory or a file name for a jar file which
     * also contains a "resources/" directory with the necessary resources.
     * 
     * @param location The name of the file from which to load resources.
     * @param baseName The base name of the resource file to load.
     * @param prefix The prefix to add to each key defined in the properties file
     * 
     * @throws IOException 
     *         If error reading from a bundle in the given location.
     * @throws MissingResourceException 
     *         If we are unable to find any bundles for the given base name.
     */
    void manageBundle(File location, String baseName, String prefix) 
      throws IOException, MissingResourceException{
      // Returns without throwing, so no MissingResourceException is raised for these inputs.
      if(location == null || StringUtil.isNullOrEmpty(baseName)) return;

      boolean found = false;  
      if(!location.isDirectory()){

        JarFile jar = null;
        try{
          jar = new JarFile(location);  
          Enumeration<JarEntry> entries = jar.entries();              
          while( entries.hasMoreElements() ) {
            JarEntry je = entries.nextElement();
            String jeName = je.getName();
            // This is a prefix match, so longer names that merely start with the base name also
            // pass here. Their remainder, such as "-extra", parses to an unsupported locale and is
            // dropped below.
            if(jeName.startsWith(RESOURCES_DIRECTORY + baseName)){
              int index = jeName.indexOf(PROPERTIES_SUFFIX);
              if(index > -1){
                // The text between the base name and ".properties" is the locale part. For
                // example, "resources/config-mapping_ko.properties" yields "_ko".
                Locale locale = parseLocale(jeName.substring(
                    (RESOURCES_DIRECTORY + baseName).length(), index));                
                if(isSupportedLocale(locale)){
                  // loadBundleFromStream reads and closes the entry stream before the jar is
                  // closed in the finally block.
                  loadBundleFromStream(jar.getInputStream(je), locale, prefix);
                  // Files with unsupported locales are skipped silently and do not count as found.
                  found = true;
                }
              }
            }
          }
        } finally{
          if(jar != null) jar.close();  
        }
      }else{
        File resourceDir = new File(location, RESOURCES_DIRECTORY);
        File[] files = resourceDir.listFiles();
        // listFiles returns null when resources/ is missing or is not a directory. The resulting
        // MissingResourceException is logged at FINEST by the caller.
        if(files == null) {
          throw new MissingResourceException("No bundle found for base name " +
                                             baseName, "", null);
        }

        for(File f : files){
          if(!f.isDirectory()){
            String fileName = f.getName();            
            if(fileName.startsWith(baseName)){
              int index = fileName.indexOf(PROPERTIES_SUFFIX);
              if(index > -1){
                Locale locale = parseLocale(fileName.substring(baseName.length(),                    
                                                               index));
                if(isSupportedLocale(locale)){
                  FileInputStream fis = new FileInputStream(f);
                  try{
                    loadBundleFromStream(fis, 
                                         locale, prefix);
                  } finally{
                    fis.close();
                  }
                  found = true;
                }
              }
            }
          }
        }
      }
      // Thrown only when no supported-locale file for this base name was loaded.
      if(!found){
        throw new MissingResourceException(
            "Can't find bundle for base name " + baseName, "", null);
      }
    }
    
    /**
     * Loads the bundle from the given input stream.
     * @param is The input stream to read the bundle from.
     * @param locale The locale for the bundle.
     * @param prefix The prefix to add to each key defined in the properties file
     * @throws IOException
     *         If an error occurs reading from the stream.
     */
    void loadBundleFromStream(InputStream is, Locale locale, String prefix) 
    throws IOException{
      // An existing Properties for the locale is reused, so a second load merges into it rather
      // than replacing it.
      Properties p = _resources.get(locale);
      if(p == null){
        p = new Properties();
        _resources.put(locale, p);
      }
      if(StringUtil.isNullOrEmpty(prefix)) {
    	  p.load(is);
      } else {
    	  // For example, prefix "WLS_1.0_" turns key "a.b" into "WLS_1.0_a.b". Unprefixed keys are
    	  // not kept.
    	  Properties prefixProps = new Properties();
    	  prefixProps.load(is);
    	  for(Object key : prefixProps.keySet()) {
    	    if(key instanceof String) {
    	      p.setProperty(prefix + (String)key, prefixProps.getProperty((String)key));
    	    }
    	  }
      }
      // The stream is always closed here once loading succeeds, so callers must not reuse it. A
      // failure to close is ignored because the properties are already read.
      try{
        is.close();
      } catch(IOException ioe){
        // ignore this
      }
    }
    
    /**
     * Gets the String from these resource bundles for the given key.
     * 
     * @param key The key for which to retrieve a String.
     * @return String The String for this key and the current locale.
     */
    String getString(String key){
      // Fallback is per bundle, not per key. If a bundle exists for the current locale but lacks
      // the key, the root bundle is not consulted and null is returned.
      Properties p = _resources.get(ResourceBundleManager.getLocale());
      if(p == null){
        // No bundle for the current locale; fall back to the root bundle.
        p = _resources.get(Locale.ROOT);
      }
      return (p != null) ? p.getProperty(key) : null;
    }
    
    /**
     * Stores all bundles to the given directory.
     * 
     * @param baseName
     *        The base name of the bundle to which to store.
     * @param dir  
     *        The directory in which to store the bundle files.
     * @throws IOException
     *         If unable to store a bundle to the given directory.
     */
    void store(String baseName, File dir) throws IOException{      
      // Writes one file per locale that has been loaded.
      Set<Locale> locales = _resources.keySet();
      for(Locale locale : locales){
        store(baseName, dir, locale);
      }
    }
    
    /**
     * Stores the bundle with the given locale to the given directory.
     * 
     * @param baseName
     *        The base name of the bundle to which to store.
     * @param dir
     *        The directory in which to store the resources.
     * @param locale
     *        The locale associated with this bundle. Can't be null.
     * @throws IOException
     *         If unable to store the resource bundle.
     */
    void store(String baseName, File dir, Locale locale)
      throws IOException{
      if (dir == null){
        throw new NullPointerException("Directory value to store " +
                                       "resources was null.");
      }
      if (locale == null){
        throw new NullPointerException("Locale value to store " +
                                       "resources was null.");
      }
      
      Properties p = _resources.get(locale);
      if(p != null){
        // The mkdirs result is ignored; if the directory cannot be created, the FileOutputStream
        // constructor throws instead.
        dir.mkdirs();
        
        // The root locale gives "config-template.properties" and ja gives
        // "config-template_ja.properties".
        File destBundle = new File(dir, toBundleName(baseName, locale) + 
                                   PROPERTIES_SUFFIX);
        FileOutputStream fos = new FileOutputStream(destBundle);
        // p is non-null here, so store closes fos.
        try{
          store(fos, locale);
        } finally{
          fos.close();
        }
      }
    }
    
    /**
     * Stores the bundle with the given locale to the given output stream.
     * The stream is flushed and closed once the bundle has been written.
     * 
     * @param os
     *        The output stream to which this bundle should be stored.
     * @param locale
     *        The locale associated with this bundle. Defaults to the root
     *        locale if null.
     * @throws IOException
     *         If unable to store the resource bundle.
     */
    void store(OutputStream os, Locale locale)
       throws IOException{
       if (os == null){
         throw new NullPointerException("OutputStream to store " +
                                        "resources was null.");
       }
       if (locale == null){
         locale = Locale.ROOT;
       }
       
       Properties p = _resources.get(locale);
       if(p != null){
         p.store(os, null);
         os.flush();
         // The stream is closed only when a bundle exists for the locale. Otherwise nothing is
         // written and the caller's stream stays open.
         os.close();
       }
     }
  }
}
