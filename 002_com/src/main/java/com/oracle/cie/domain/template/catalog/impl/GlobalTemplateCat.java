/*
 * Combines every product catalog found under a framework home with any user catalogs added later,
 * and answers template queries by walking product catalogs first, then user catalogs, each in the
 * order added. The constructor canonicalizes the home and runs populateProductCatalogs once. That
 * step finds the product install directories, indexes their templates by location, marks the base
 * product catalog and picks the default core template. After construction, this class's methods
 * change only the user catalog map. Each setting is read from a JVM system property first, falling
 * back to the domain object store.
 */
package com.oracle.cie.domain.template.catalog.impl;

import com.oracle.cie.common.util.ObjectStoreManager;
import com.oracle.cie.common.util.logging.Log;
import com.oracle.cie.common.util.logging.LogFactory;
import com.oracle.cie.domain.DomainConstants;
import com.oracle.cie.domain.template.TemplateInfoHolder;
import com.oracle.cie.domain.template.TemplateVersion;
import com.oracle.cie.domain.template.catalog.GlobalTemplateCatalog;
import com.oracle.cie.domain.template.catalog.LocalTemplateCatalog;
import com.oracle.cie.domain.template.catalog.ProductTemplateCatalog;
import com.oracle.cie.domain.template.catalog.UserTemplateCatalog;
import com.oracle.cie.domain.xml.template.TemplateDep;
import com.oracle.cie.domain.xml.template.TemplateType;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;

public class GlobalTemplateCat implements GlobalTemplateCatalog {

    //--------------------------------------------------------------------------
    // Constants
    //--------------------------------------------------------------------------

    /** 
     * Property naming the directory of the base product catalog.
     */
    public static final String COMMON_COMPONENTS_HOME_PROP = "COMMON_COMPONENTS_HOME";

	/**
	 * Names the core template; a JVM system property with this name wins over the same key in the
	 * domain object store.
	 */
	public static final String CORE_TEMPLATE_NAME_PROP =
	        "cie.core.template.name";
	
	/**
	 * Version paired with the core template name when the default template is looked up.
	 */
	public static final String CORE_TEMPLATE_VERSION_PROP =
	        "cie.core.template.version";
    
    //--------------------------------------------------------------------------
    // Member Variables
    //--------------------------------------------------------------------------

    private static Log s_log = LogFactory.getLog(GlobalTemplateCat.class);
    
    protected File _fwHome;
    /**
     * Keyed by the install directory as returned by OracleHomeLocator; insertion order fixes the
     * order of every combined result.
     */
    protected Map<File, AbstractProdTemplateCat> _prodCats = new LinkedHashMap<File, AbstractProdTemplateCat>();
    /**
     * Keyed by the canonical user home; adding the same home again replaces the earlier catalog.
     */
    protected Map<File, UserTemplateCat> _userCats = new LinkedHashMap<File, UserTemplateCat>();

    /** a simple notion of ALL templates this catalog knows about. This is to perform
     *  lookups based on file without having to walk all cats */
    protected Map<File, TemplateInfoHolder> _templates = new HashMap<File, TemplateInfoHolder>();
    
    /**
     * Set only when a discovered product directory equals the canonical COMMON_COMPONENTS_HOME;
     * otherwise it stays null.
     */
    protected ProductTemplateCatalog _baseProductCatalog;
    /**
     * Core template picked during construction; null when no match was found.
     */
    protected TemplateInfoHolder _defaultTemplate;

    //--------------------------------------------------------------------------
    // Constructors
    //--------------------------------------------------------------------------
    public GlobalTemplateCat(File fwHome) {
        super();
        // Canonicalized before discovery, so both the locator and getFrameworkHome see one
        // normalized path.
        _fwHome = CatUtils.getFile(fwHome);
        populateProductCatalogs();
    }
    
    //--------------------------------------------------------------------------
    // Member Methods
    //--------------------------------------------------------------------------
    public File getFrameworkHome() {
        return _fwHome;
    }

    public TemplateInfoHolder getTemplate(File tmplDef) {
        // Finds only templates indexed from product catalogs during construction; templates in
        // user catalogs are not in this map.
        return _templates.get(CatUtils.getFile(tmplDef));
    }

    /**
     * Concatenates without removing duplicates: product catalogs first, then user catalogs, each
     * in the order added.
     */
    public List<TemplateInfoHolder> getTemplates() {
        List<TemplateInfoHolder> templates = new ArrayList<TemplateInfoHolder>();
        for(AbstractProdTemplateCat cat : _prodCats.values())
            templates.addAll(cat.getTemplates());
        for(UserTemplateCat cat : _userCats.values())
            templates.addAll(cat.getTemplates());
        return templates;
    }

    public List<TemplateInfoHolder> getTemplates(TemplateType.Enum type) {
        List<TemplateInfoHolder> templates = new ArrayList<TemplateInfoHolder>();
        for(AbstractProdTemplateCat cat : _prodCats.values())
            templates.addAll(cat.getTemplates(type));
        for(UserTemplateCat cat : _userCats.values())
            templates.addAll(cat.getTemplates(type));
        return templates;
    }

    public List<TemplateInfoHolder> getSelectableTemplates() {
        List<TemplateInfoHolder> templates = new ArrayList<TemplateInfoHolder>();
        for(AbstractProdTemplateCat cat : _prodCats.values())
            templates.addAll(cat.getSelectableTemplates());
        for(UserTemplateCat cat : _userCats.values())
            templates.addAll(cat.getSelectableTemplates());
        return templates;
    }

    public ProductTemplateCatalog getProductCatalog(String productHome) {
        // Passes to the File form, which canonicalizes, so relative and absolute spellings of one
        // home find the same catalog.
        return getProductCatalog(new File(productHome));
    }

    public ProductTemplateCatalog getProductCatalog(File productHome) {
        return _prodCats.get(CatUtils.getFile(productHome));
    }

    public ProductTemplateCatalog getBaseProductCatalog() {
        return _baseProductCatalog;
    }

    public UserTemplateCatalog getUserCatalog(String userHome) {
        return getUserCatalog(new File(userHome));
    }

    public UserTemplateCatalog getUserCatalog(File userHome) {
        return _userCats.get(CatUtils.getFile(userHome));
    }

    public UserTemplateCatalog addUserCatalog(String userHome) {
        return addUserCatalog(CatUtils.getFile(userHome));
    }

    /**
     * A new catalog is always built, so calling this again for a home already present discards the
     * old instance and returns a fresh one.
     */
    public UserTemplateCatalog addUserCatalog(File userHome) {
        userHome = CatUtils.getFile(userHome);
        UserTemplateCat cat = new UserTemplateCat(userHome);
        _userCats.put(userHome, cat);
        return cat;
    }

    public UserTemplateCatalog setUserCatalog(String userHome) {
        return setUserCatalog(new File(userHome));
    }

    /**
     * Clears first, leaving exactly this one user catalog afterwards.
     */
    public UserTemplateCatalog setUserCatalog(File userHome) {
        removeAllUserCatalogs();
        return addUserCatalog(userHome);
    }

    public boolean removeUserCatalog(String userHome) {
        return removeUserCatalog(new File(userHome));
    }

    public boolean removeUserCatalog(File userHome) {
        // True only when a catalog was registered under the canonical form of the path.
        return _userCats.remove(CatUtils.getFile(userHome)) != null;
    }

    public void removeAllUserCatalogs() {
        _userCats.clear();
    }

    /**
     * Collects matches into a LinkedHashSet, so a template reached through several catalogs
     * appears once, in the order first found. A template from a COMPONENTS_CAT product catalog is
     * resolved only within its own catalog. Otherwise every non-component product catalog is
     * searched, and user catalogs are added only when the template's own catalog is one registered
     * here; a null template, or one from another user catalog, gets product results only.
     */
    public List<TemplateInfoHolder> getTemplates(TemplateInfoHolder template, TemplateDep dep) {
        LinkedHashSet<TemplateInfoHolder> templates = new LinkedHashSet<TemplateInfoHolder>();
        
        LocalTemplateCatalog tmplCat = template == null ? null : template.getCatalog();
        if (tmplCat != null && 
            ProductTemplateCatalog.class.isAssignableFrom(tmplCat.getClass()) &&
            ProductTemplateCatalog.class.cast(tmplCat).getType() == ProductTemplateCatalog.Type.COMPONENTS_CAT) {
            // since we're in a component, only return templates in the same component catalog
            templates.addAll(tmplCat.getTemplates(dep));
        } else {
            for(AbstractProdTemplateCat cat : _prodCats.values()) {
                if (cat.getType() == ProductTemplateCatalog.Type.COMPONENTS_CAT)
                    continue;
                
                templates.addAll(cat.getTemplates(dep));
            }
            
            // include user catalogs only if the template comes from one of our user catalogs
            if (tmplCat != null && 
                UserTemplateCatalog.class.isAssignableFrom(tmplCat.getClass()) &&
                _userCats.containsValue(UserTemplateCat.class.cast(tmplCat))) {
                for(UserTemplateCatalog cat : _userCats.values())
                    templates.addAll(cat.getTemplates(dep));
            }
        }

        return new ArrayList<TemplateInfoHolder>(templates);
    }

    /**
     * Returns same-name templates of any version, from product catalogs only, minus the given
     * template; remove drops just its first occurrence. The template must not be null, since its
     * name is read.
     */
    public List<TemplateInfoHolder> getImplicitConflicts(TemplateInfoHolder template) {
        List<TemplateInfoHolder> templates = new ArrayList<TemplateInfoHolder>();
       
        for(AbstractProdTemplateCat cat : _prodCats.values())
            templates.addAll(cat.getTemplates(template.getInfo().getName()));
        
        templates.remove(template);

        return templates;
    }

    /**
     * Each catalog adds at most one holder, the result of its own getTemplate(name, version);
     * product catalogs come first, then user catalogs.
     */
    public List<TemplateInfoHolder> getTemplates(String name, String version) {
        List<TemplateInfoHolder> templates = new ArrayList<TemplateInfoHolder>();
        for(AbstractProdTemplateCat cat : _prodCats.values()) {
            TemplateInfoHolder tmpl = cat.getTemplate(name, version);
            if (tmpl != null)
                templates.add(tmpl);
        }
        for(UserTemplateCat cat : _userCats.values()) {
            TemplateInfoHolder tmpl = cat.getTemplate(name, version);
            if (tmpl != null)
                templates.add(tmpl);
        }
        return templates;
    }
    
    public TemplateInfoHolder getDefaultTemplate() {
        return _defaultTemplate;
    }
    
    //--------------------------------------------------------------------------
    // Implementation Methods
    //--------------------------------------------------------------------------
    protected void populateProductCatalogs() {
        // Finding product homes is left to OracleHomeLocator, rooted at the canonical framework
        // home.
        InstallDirLocator pdl = new OracleHomeLocator(_fwHome);
        List<File> prodInstDirs = pdl.getProductInstalDirs();
        File baseProdDir;
        
        // The base directory comes from the system property, or from the object store when the
        // property is unset, and is canonicalized so it can match a discovered directory. A null
        // setting gives a null base, so no catalog is marked as base.
        String baseProdDirStr = System.getProperty(COMMON_COMPONENTS_HOME_PROP);
        if (baseProdDirStr == null) {
            baseProdDirStr = ObjectStoreManager.getObjectStore(DomainConstants.NAME_SPACE)
                    .getString(COMMON_COMPONENTS_HOME_PROP);
        }
            
        baseProdDir = CatUtils.getFile(baseProdDirStr);

        // Name and version each fall back on their own, so one may come from the system property
        // and the other from the object store.
        String coreTemplateName = System.getProperty(CORE_TEMPLATE_NAME_PROP) != null ? 
        	                      System.getProperty(CORE_TEMPLATE_NAME_PROP) : 
        		                  ObjectStoreManager.getObjectStore(DomainConstants.NAME_SPACE).getString(CORE_TEMPLATE_NAME_PROP);
        String coreTemplateVersion = System.getProperty(CORE_TEMPLATE_VERSION_PROP) != null ? 
	                                 System.getProperty(CORE_TEMPLATE_VERSION_PROP) : 
	                                 ObjectStoreManager.getObjectStore(DomainConstants.NAME_SPACE).getString(CORE_TEMPLATE_VERSION_PROP);

        
        for(File prodDir : prodInstDirs) {
            ProdTemplateCat prodCat = new ProdTemplateCat(prodDir);
            // Indexes templates by location for getTemplate(File); a later catalog with a template
            // at the same location overwrites the earlier entry.
            for(TemplateInfoHolder tInfo : prodCat.getTemplates()) {
                _templates.put(tInfo.getLocation(), tInfo);
            }
            _prodCats.put(prodDir, prodCat);
            // File.equals compares path names, so the base is found only when the discovered path
            // and the canonical setting are spelled alike.
            if (prodDir.equals(baseProdDir))
                _baseProductCatalog = prodCat;
        }

        if (_baseProductCatalog == null)
            s_log.warn("Unable to determine base product catalog.");
        
        // let's determine the core template. this would be the template named 	
        // as specified by CORE_TEMPLATE_NAME_PROP with the highest version
        if (s_log.isDebugEnabled()) {
        	s_log.debug("Attempting to determine core template [" + 
        			    coreTemplateName + ":" + coreTemplateVersion + "]");
        }
        
        // This runs before any user catalog can be added, so only product catalogs are searched.
        List<TemplateInfoHolder> matches = getTemplates(coreTemplateName,
        		                                        coreTemplateVersion);

        // With no match, _defaultTemplate stays null and getDefaultTemplate returns null.
        if (matches.size() == 0) {
            s_log.warn("Couldn't locate core template " + coreTemplateName + ":" + 
               	    coreTemplateVersion);
        } else if (matches.size() == 1) {
            _defaultTemplate = matches.get(0);
        } else {
            // The first match becomes the pick, and a later one replaces it only if
            // TemplateVersion ranks it higher. Once the pick comes from the base catalog, no
            // non-base template can replace it. Example: matches A (other catalog), B (base,
            // ranked above A) and C (other, ranked above B) go A, then B, then C is skipped, so B
            // wins. Base precedence starts only after a base template is picked: a base template
            // ranked at or below a non-base pick is skipped.
            boolean matchIsFromBaseCat = false;
            TemplateVersion matchTemplVersion = null;
            
            for(TemplateInfoHolder templ : matches) {
                TemplateVersion tmplVersion = new TemplateVersion(templ.getInfo().getVersion());
                // Compared by identity with the base catalog reference; false for every match when
                // no base catalog was found.
                boolean tmplIsFromBaseCat = templ.getCatalog() == _baseProductCatalog;
                
                if (matchTemplVersion == null) {
                    if (s_log.isDebugEnabled())
                        s_log.debug("Found first core template match: " + templ);
                    
                    _defaultTemplate = templ;
                    matchTemplVersion = tmplVersion;
                    matchIsFromBaseCat = tmplIsFromBaseCat;
                } else if (matchIsFromBaseCat && !tmplIsFromBaseCat) {
                    // give base product precedence over others
                    
                    if (s_log.isDebugEnabled())
                        s_log.debug("Skipping template not from base catalog " + templ);
                } else if (tmplVersion.compareTo(matchTemplVersion) > 0) {
                    if (s_log.isDebugEnabled())
                        s_log.debug("Found subsequent core template match with higher version: " + templ);

                    matchTemplVersion = tmplVersion;
                    matchIsFromBaseCat = tmplIsFromBaseCat;
                    _defaultTemplate = templ;
                } else {
                    if (s_log.isDebugEnabled())
                        s_log.debug("Skipping core template match with lower version: " + templ);
                }
            }
        }
            
        if (s_log.isDebugEnabled())
            s_log.debug("Created " + dumpCatalogData());
    }

    //--------------------------------------------------------------------------
    // Helper Methods
    //--------------------------------------------------------------------------
    String dumpCatalogData() {
        String offset = "  ";
        StringBuilder sb = new StringBuilder();
        sb.append("Global Tempalte Catalog [").append(getFrameworkHome()).append("]\n");
        for(AbstractProdTemplateCat cat : _prodCats.values()) {
            sb.append(cat.dumpCatalogData(offset));
        }
        for(UserTemplateCat cat : _userCats.values()) {
          sb.append(cat.dumpCatalogData(offset));
        }
        // A null base catalog or default template prints as UNDETERMINED.
        sb.append("Base product catalog location: ").append(_baseProductCatalog == null ? "UNDETERMINED" : _baseProductCatalog.getProductHome()).append('\n');
        sb.append("Core (default) template: ").append(_defaultTemplate == null ? "UNDETERMINED" : _defaultTemplate).append('\n');
        
        return sb.toString();
    }
}
