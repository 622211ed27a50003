/*
 * Builds a framework-wide template catalog from one product catalog per installed product
 * directory plus any number of user catalogs. Template queries concatenate the results of the
 * product catalogs first and the user catalogs after, each group in insertion order. Construction
 * finds the product install directories under the framework home, loads a catalog for each,
 * indexes their templates by location, and then picks the core (default) template by name and
 * version. That name and version come from system properties when set, otherwise from a
 * templates.properties file for the current server type, otherwise from the object store. User
 * catalogs are added, replaced or removed later and are never entered in the location index.
 */
package com.oracle.cie.domain.template.catalog.impl;

import com.oracle.cie.common.Version;
import com.oracle.cie.common.util.ObjectStoreManager;
import com.oracle.cie.common.util.logging.Log;
import com.oracle.cie.common.util.logging.LogFactory;
import com.oracle.cie.dependency.dao.DependencyRef;
import com.oracle.cie.domain.ConfigManager;
import com.oracle.cie.domain.DomainConstants;
import com.oracle.cie.domain.template.TemplateInfoHolder;
import com.oracle.cie.domain.template.catalog.GlobalTemplateCatalog;
import com.oracle.cie.domain.template.catalog.LocalTemplateCatalog;
import com.oracle.cie.domain.template.catalog.ProductTemplateCatalog;
import com.oracle.cie.domain.template.catalog.UserTemplateCatalog;
import com.oracle.cie.domain.xml.template.TemplateType;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Properties;

public class GlobalTemplateCat implements GlobalTemplateCatalog {

  /**
   * These keys are used three ways: as system property names, as keys in templates.properties, and
   * as keys in the object store.
   */
  public static final String CORE_TEMPLATE_NAME_PROP = "cie.core.template.name";
  public static final String CORE_TEMPLATE_VERSION_PROP = "cie.core.template.version";
  public static final String DEFAULT_SERVER_TYPE = "wls";
  /**
   * Computed once at class initialization, with a null or blank configured server type falling
   * back to "wls". The field can be reassigned, but TEMPLATE_PROPERTIES_FILE is built from its
   * value at initialization, so a later change does not move that path.
   */
  public static String CURRENT_SERVER_TYPE = 
    ConfigManager.getServerType() == null || ConfigManager.getServerType().
    trim().length() == 0 ? DEFAULT_SERVER_TYPE : ConfigManager.getServerType();
  
  /**
   * Resolved against the framework home; with server type wls on a Unix-style separator this
   * becomes oracle_common/common/templates/wls/templates.properties.
   */
  private static final String TEMPLATE_PROPERTIES_FILE = 
      "oracle_common" + 
      File.separator + "common" + 
      File.separator + "templates" +   
      File.separator + CURRENT_SERVER_TYPE + 
      File.separator + "templates.properties"; 

  private static Log s_log = LogFactory.getLog(GlobalTemplateCat.class); 

  protected File _fwHome;
  /**
   * Keyed by product directory as the locator returns it. Its insertion order sets the order of
   * product results in every aggregate query, and it decides which tied core-template match is
   * kept.
   */
  protected Map<File,AbstractProdTemplateCat> _prodCats = new LinkedHashMap<File,AbstractProdTemplateCat>();
  /**
   * Keyed by the normalized directory; insertion order sets the order of user results.
   */
  protected Map<File,UserTemplateCat> _userCats = new LinkedHashMap<File,UserTemplateCat>();
  /**
   * Location index, filled only from product catalogs during construction.
   */
  protected Map<File,TemplateInfoHolder> _templates = new HashMap<File,TemplateInfoHolder>();
  /**
   * Set by a subclass that knows which product home is the base product; null otherwise.
   */
  protected ProductTemplateCatalog _baseProductCatalog;
  /**
   * Stays null when no catalog holds the core template name and version.
   */
  protected TemplateInfoHolder _defaultTemplate;

  /**
   * The home is normalized before populateProductCatalogs runs, because both the locator and the
   * properties file are resolved against _fwHome.
   */
  public GlobalTemplateCat(File fwHome) {
    _fwHome = CatUtils.getFile(fwHome);
    populateProductCatalogs();
  }

  public File getFrameworkHome() {
    return _fwHome;
  }

  /**
   * Returns null for templates of user catalogs, since only product templates are indexed by
   * location.
   */
  public TemplateInfoHolder getTemplate(File location) {
    return _templates.get(CatUtils.getFile(location));
  }

  /**
   * The product lists and the user lists are concatenated without removing duplicates; the two
   * overloads below follow the same pattern.
   */
  public List<TemplateInfoHolder> getTemplates() {
    List<TemplateInfoHolder> templates = new ArrayList<TemplateInfoHolder>();
    for (ProductTemplateCatalog cat : _prodCats.values())
      templates.addAll(cat.getTemplates());
    for (UserTemplateCatalog cat : _userCats.values())
      templates.addAll(cat.getTemplates());
    return templates;
  }

  public List<TemplateInfoHolder> getTemplates(TemplateType.Enum type) {
    List<TemplateInfoHolder> templates = new ArrayList<TemplateInfoHolder>();
    for (ProductTemplateCatalog cat : _prodCats.values())
      templates.addAll(cat.getTemplates(type));
    for (UserTemplateCatalog cat : _userCats.values())
      templates.addAll(cat.getTemplates(type));
    return templates;
  }

  public List<TemplateInfoHolder> getSelectableTemplates() {
    List<TemplateInfoHolder> templates = new ArrayList<TemplateInfoHolder>();
    for (ProductTemplateCatalog cat : _prodCats.values())
      templates.addAll(cat.getSelectableTemplates());
    for (UserTemplateCatalog cat : _userCats.values())
      templates.addAll(cat.getSelectableTemplates());
    return templates;
  }

  public ProductTemplateCatalog getProductCatalog(String productHome) {
    return getProductCatalog(new File(productHome));
  }

  public ProductTemplateCatalog getProductCatalog(File productHome) {
    return _prodCats.get(CatUtils.getFile(productHome));
  }

  public ProductTemplateCatalog getBaseProductCatalog() {
    return _baseProductCatalog;
  }

  public UserTemplateCatalog getUserCatalog(String dir) {
    return getUserCatalog(new File(dir));
  }

  public UserTemplateCatalog getUserCatalog(File dir) {
    return _userCats.get(CatUtils.getFile(dir));
  }

  public UserTemplateCatalog addUserCatalog(String dir) {
    return addUserCatalog(CatUtils.getFile(dir));
  }

  /**
   * Normalizing the directory makes equivalent paths hit the same key. Adding a directory that is
   * already registered replaces its catalog with a freshly constructed one.
   */
  public UserTemplateCatalog addUserCatalog(File dir) {
    dir = CatUtils.getFile(dir);
    UserTemplateCat cat = new UserTemplateCat(dir);
    _userCats.put(dir, cat);
    return cat;
  }

  public UserTemplateCatalog setUserCatalog(String dir) {
    return setUserCatalog(new File(dir));
  }

  /**
   * Clears every user catalog first, so exactly one remains.
   */
  public UserTemplateCatalog setUserCatalog(File dir) {
    removeAllUserCatalogs();
    return addUserCatalog(dir);
  }

  public boolean removeUserCatalog(String dir) {
    return removeUserCatalog(new File(dir));
  }

  /**
   * True only when a catalog was registered under the normalized directory.
   */
  public boolean removeUserCatalog(File dir) {
    return _userCats.remove(CatUtils.getFile(dir)) != null;
  }

  public void removeAllUserCatalogs() {
    _userCats.clear();
  }

  /**
   * The search scope depends on the requesting template's catalog. A components product catalog is
   * searched alone. Otherwise all non-components product catalogs are searched, and user catalogs
   * are added only when the template came from a user catalog registered here. A null template
   * gets the product-only search. The LinkedHashSet drops repeats while keeping the order in which
   * templates were first seen.
   */
  public List<TemplateInfoHolder> getTemplates(TemplateInfoHolder template,
                                               DependencyRef dep) {
    LinkedHashSet<TemplateInfoHolder> templates =
      new LinkedHashSet<TemplateInfoHolder>();

    LocalTemplateCatalog tmplCat = 
      template == null ? null : template.getCatalog();

    if (tmplCat != null && (
      ProductTemplateCatalog.class.isAssignableFrom(tmplCat.getClass()) &&
      ProductTemplateCatalog.class.cast(tmplCat).getType() ==
      ProductTemplateCatalog.Type.COMPONENTS_CAT)) {
      
      templates.addAll(tmplCat.getTemplates(dep));
    } else {
      // Get all matching templates from product catalogs other than components catalogs
      for (ProductTemplateCatalog cat : _prodCats.values()) {
        if (cat.getType() == ProductTemplateCatalog.Type.COMPONENTS_CAT)
          continue;

        templates.addAll(cat.getTemplates(dep));
      }

      if (tmplCat != null &&
          UserTemplateCatalog.class.isAssignableFrom(tmplCat.getClass()) &&
          _userCats.containsValue(UserTemplateCat.class.cast(tmplCat))) {
  
        // now get substitutions from user catalogs
        for (UserTemplateCatalog cat : _userCats.values())
          templates.addAll(cat.getTemplates(dep));
      }
    }

    return new ArrayList<TemplateInfoHolder>(templates);
  }

  /**
   * Gathers every same-named template, of any version, from product catalogs only. It then removes
   * the first occurrence equal to the given template, so the result holds the other same-named
   * entries that conflict with it.
   */
  public List<TemplateInfoHolder>
  getImplicitConflicts(TemplateInfoHolder template) {
    List<TemplateInfoHolder> templates = new ArrayList<TemplateInfoHolder>();
    for (ProductTemplateCatalog cat : _prodCats.values())
      templates.addAll(cat.getTemplates(template.getInfo().getName()));

    templates.remove(template);
    return templates;
  }

  /**
   * Exact name and version lookup in which each catalog contributes at most one template, product
   * catalogs before user catalogs. An empty list means no catalog holds that pair.
   */
  public List<TemplateInfoHolder> getTemplates(String name, String version) {
    List<TemplateInfoHolder> templates = new ArrayList<TemplateInfoHolder>();

    for (ProductTemplateCatalog cat : _prodCats.values()) {
      TemplateInfoHolder tmpl = cat.getTemplate(name, version);
      if (tmpl != null)
        templates.add(tmpl);
    }
    
    for (UserTemplateCatalog cat : _userCats.values()) {
      TemplateInfoHolder tmpl = cat.getTemplate(name, version);
      if (tmpl != null)
        templates.add(tmpl);
    }

    return templates;
  }

  public TemplateInfoHolder getDefaultTemplate() {
    return _defaultTemplate;
  }

  /**
   * Runs from the constructor while _userCats is still empty, so the core template search below
   * sees only product catalogs.
   */
  protected void populateProductCatalogs() {
    InstallDirLocator pdl = new OracleHomeLocator(_fwHome);
    List<File> prodInstDirs = pdl.getProductInstalDirs();
    //Get the properties from the file shipped with the templates. If we are
    //not able find the properties there, look for them in the object store.
    String[] coreTemplateInfo = getCoreTemplateInfo();

    // First try to get system property values
    String cTemplatePropName = System.getProperty(CORE_TEMPLATE_NAME_PROP);
    String cTemplatePropVers = System.getProperty(CORE_TEMPLATE_VERSION_PROP);
    // If the system properties aren't defined, use the values found above
    String coreTemplateName = (cTemplatePropName == null || cTemplatePropName.isEmpty() ?
                               coreTemplateInfo[0] : cTemplatePropName);
    String coreTemplateVersion = (cTemplatePropVers == null || cTemplatePropVers.isEmpty() ?
                                  coreTemplateInfo[1] : cTemplatePropVers);

    s_log.debug ("coreTemplateName: "+  coreTemplateName);
    s_log.debug ("coreTemplateVersion: "+  coreTemplateVersion); 

    for (File prodDir: prodInstDirs) {
      s_log.debug ("prodDir: "+ prodDir);
      // The templates are indexed by location before the catalog is registered. A later template
      // with the same location overwrites the earlier index entry.
      ProdTemplateCat prodCat = new ProdTemplateCat(prodDir);

      for (TemplateInfoHolder tInfo:prodCat.getTemplates()) {
        s_log.debug("tInfo.getLocation(): "+tInfo.getLocation());
        _templates.put(tInfo.getLocation(), tInfo);
      }
      _prodCats.put(prodDir, prodCat);
    }

    if (s_log.isDebugEnabled()) {
      s_log.debug("Attempting to determine core template [" + coreTemplateName +
                  ":" + coreTemplateVersion + "]");
    }
    // Must run after the loop, because getTemplates(name, version) walks every registered product
    // catalog.
    List<TemplateInfoHolder> matches =
      getTemplates(coreTemplateName, coreTemplateVersion);
    if (matches.size() == 0) {
      s_log.warn("Couldn't locate core template " + coreTemplateName + ":" +
                 coreTemplateVersion);
    } else {
      if (matches.size() == 1) {
        _defaultTemplate = matches.get(0);
      } else {
        // Several matches: pick the one with the highest version
        Version matchTemplVersion = null;
        // A later match replaces the current choice only when its version compares strictly
        // higher. On equal versions, for example two catalogs each returning 1.0, the match from
        // the earlier catalog in _prodCats order is kept.
        for (TemplateInfoHolder templ : matches) {
          Version tmplVersion = new Version(templ.getInfo().getVersion());
          if (matchTemplVersion != null &&
              tmplVersion.compareTo(matchTemplVersion) <= 0) {
            if (s_log.isDebugEnabled()) {
              s_log.debug("Skipping core template match with lower version: " + 
                          templ);
            }
            continue;
          }
    
          if (s_log.isDebugEnabled()) {
            if (matchTemplVersion == null) {
              s_log.debug("Found first core template match: " + templ);
            } else {
              s_log.debug("Found subsequent core template match with higher version: " + 
                          templ);
            }
          } 
          
          _defaultTemplate = templ;
          matchTemplVersion = tmplVersion;
          
        } // for
      } // else
    } // else
    
    
    // Dump catalog data
    if (s_log.isDebugEnabled())
      s_log.debug("Created " + dumpCatalogData());
  }
  
  /**
   * Retrieve the properties (i.e., name and version of the default template) 
   * from either the properties file shipped with templates, or, the object
   * store (in that order).
   * @return 1-D String array representing <code>coreTemplateName</code> and 
   * <code>coreTemplateVersion</code>.
   */
  private String[] getCoreTemplateInfo() {
    
    String coreTemplateName = null;
    String coreTemplateVers = null;
    // A missing file leaves both values null, which triggers the object store fallback below.
    File f = new File (_fwHome, TEMPLATE_PROPERTIES_FILE);
    if (f.exists()){
      FileInputStream fis = null;
      try{
        fis = new FileInputStream(f);
        Properties props = new Properties();
        props.load(fis);
        coreTemplateName =  props.getProperty(CORE_TEMPLATE_NAME_PROP);
        coreTemplateVers = props.getProperty(CORE_TEMPLATE_VERSION_PROP);
        s_log.debug("Getting coreTemplateName: " + coreTemplateName + 
          "  coreTemplateVers: " + coreTemplateVers + 
          " from templates.properties");
      } catch (IOException ioe) {
        // A read failure is logged, not thrown; both values stay null and the fallback applies.
        s_log.warn("IOException reading " + TEMPLATE_PROPERTIES_FILE);
      }finally{
        // Closing in finally releases the stream whether or not loading succeeded.
        try {
          if (fis != null)
            fis.close();
        } catch (IOException ioe) {
          s_log.warn("Error closing " + TEMPLATE_PROPERTIES_FILE);
        }
      }
    }
    
    // Both values are replaced together when either is missing or blank, so a file that supplies
    // only a name is never paired with a version from the object store.
    if (coreTemplateName == null || coreTemplateName.trim().length() == 0 || 
      coreTemplateVers == null || coreTemplateVers.trim().length() == 0) {
      
      coreTemplateName = ObjectStoreManager.
      getObjectStore(DomainConstants.NAME_SPACE).
      getString(CORE_TEMPLATE_NAME_PROP);
      coreTemplateVers = ObjectStoreManager.
      getObjectStore(DomainConstants.NAME_SPACE).
      getString(CORE_TEMPLATE_VERSION_PROP);
      s_log.debug("Getting coreTemplateName: " + coreTemplateName + 
                  "  coreTemplateVers: " + coreTemplateVers + 
                  " from config_namespace.properties");
    }
    
    // Index 0 holds the name and index 1 the version, which is the order populateProductCatalogs
    // reads them in.
    return new String[] {coreTemplateName, coreTemplateVers};
  }


  /**
   * Called only when debug logging is on. Lists product catalogs, then user catalogs, each
   * indented by two spaces, and ends with the core template or UNDETERMINED.
   */
  String dumpCatalogData() {
    String offset = "  ";
    StringBuilder sb = new StringBuilder();
    sb.append("Global Tempalte Catalog [").append(getFrameworkHome()).
      append("]\n");

    for (AbstractProdTemplateCat cat : _prodCats.values())
      sb.append(cat.dumpCatalogData(offset));

    for (UserTemplateCat cat : _userCats.values())
      sb.append(cat.dumpCatalogData(offset));

    sb.append("Core (default) template: ").
      append(_defaultTemplate == null? "UNDETERMINED" : _defaultTemplate).
      append('\n');

    return sb.toString();
  }

}
