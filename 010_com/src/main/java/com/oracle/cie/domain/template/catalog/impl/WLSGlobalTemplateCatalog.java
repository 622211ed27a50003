/*
 * Builds the global template catalog from every known product directory, then picks the default
 * template. Directories from BEAInstDirLocator come first and are flagged true; directories from
 * OracleHomeLocator that are not already listed follow, flagged false. Each directory gets a
 * WLSProdTemplateCat, and its templates go into the shared _templates map. Legacy components.xml
 * files are handed to one ComponentsCat stored under _fwHome. The default is the highest-versioned
 * template in the base product catalog whose name matches.
 */
package com.oracle.cie.domain.template.catalog.impl;

import com.oracle.cie.common.util.logging.Log;
import com.oracle.cie.common.util.logging.LogFactory;
import com.oracle.cie.domain.template.TemplateInfoHolder;
import com.oracle.cie.domain.template.TemplateVersion;

import java.io.File;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

/**
 * Template catalog for the Oracle WebLogic Server.
 * 
 */
public class WLSGlobalTemplateCatalog extends GlobalTemplateCat {
  private static Log s_log = LogFactory.getLog(WLSGlobalTemplateCatalog.class);
  public WLSGlobalTemplateCatalog(final File fwHome) {
    super(fwHome);
  }

  @SuppressWarnings({ "unused", "unchecked" })
  protected void populateProductCatalogs() {
    // The registry based product directories are collected first, followed by
    // the remaining Oracle home product directories.
              
    LinkedHashMap<File, Boolean> prodInstDirs    =
      new LinkedHashMap<File, Boolean>();
    BEAInstDirLocator lpdl      = null;
    File baseProdDir            = null;
    String defaultTemplName     = null;
    // If the locator fails, the base directory, default name and registry stay null. Then no base
    // catalog is found, no default is chosen, and ComponentsCat gets a null registry.
    try {
      lpdl = new BEAInstDirLocator( _fwHome );
      for(File dir: lpdl.getProductInstalDirs()) {
        prodInstDirs.put(dir,true);
      }
      baseProdDir                 = lpdl.getBaseProdInfo().getInstallDir();
      defaultTemplName            = lpdl.getDefaultTemplateName();
    } catch (Exception ex) {
      s_log.error("Unable to process BEAInstDirLocator", ex);
    }

    InstallDirLocator pdl = new OracleHomeLocator( _fwHome );
    for(File dir: pdl.getProductInstalDirs()) {
      // containsKey keeps the true flag for a directory that both locators report, so it stays a
      // registry product.
      if(!prodInstDirs.containsKey(dir)) {
        prodInstDirs.put(dir, false);
      }
    }

    List<File> compsXML = new ArrayList<File>();
    
    // Load the templates of each product directory and collect
    // the legacy components.xml files.
    for ( File prodDir : prodInstDirs.keySet() ) {

      // The flag selects REGISTRY_PROD_CAT when true and INVENTORY_PROD_CAT when false.
      WLSProdTemplateCat prodCat = new WLSProdTemplateCat(prodInstDirs.get(prodDir), prodDir);

      for(TemplateInfoHolder tInfo: prodCat.getTemplates()) {
        // Keyed by location, so a later product with the same location replaces the earlier entry.
        // This same map is passed to ComponentsCat as its template cache.
        _templates.put(tInfo.getLocation(), tInfo);
      }
      if(prodCat.usesLegacyFormat()) {
        compsXML.add(prodCat.getCompXML());
      }
      _prodCats.put(prodDir, prodCat);
      if(prodDir.equals(baseProdDir)) {
        _baseProductCatalog = prodCat;
      }
    }

    if(_baseProductCatalog == null) {
      s_log.warn("Unable to determine base product catalog.");
    }
    
    // Built after the loop so that it receives every collected components.xml file and every
    // loaded template.
    _prodCats.put(_fwHome, 
      new ComponentsCat(_fwHome,lpdl == null?null:lpdl.getRegistry(), compsXML, _templates));

    // Default template lookup.
    if(s_log.isDebugEnabled()) {
      s_log.debug( "Attempting to determine default template [" + defaultTemplName + "]" );
    }
    if(_baseProductCatalog != null) {
      TemplateVersion curTemplVersion = null;
      for(TemplateInfoHolder templ:_baseProductCatalog.getTemplates()) {
        // A null defaultTemplName matches nothing here, so _defaultTemplate stays unset.
        if(templ.getInfo().getName().equals(defaultTemplName)) {
          TemplateVersion tmplVersion = new TemplateVersion(templ.getInfo().getVersion());
          if(curTemplVersion == null) {
            if(s_log.isDebugEnabled()) {
              s_log.debug("Found first default template match: " +templ);
            }
            curTemplVersion = tmplVersion;
            _defaultTemplate = templ;
          } else {
            // Only a strictly greater version replaces the current choice. Among equal versions,
            // the first one met in iteration order is kept.
            if(tmplVersion.compareTo(curTemplVersion) > 0) {
              if(s_log.isDebugEnabled()) {
                s_log.debug("Found subsequent default template match with higher version: " +templ);
              }
              curTemplVersion = tmplVersion;
              _defaultTemplate = templ;
            } else {
              if(s_log.isDebugEnabled()) {
                s_log.debug("Found subsequent default template match with lower version: " +templ);
              }
            }
          }
        }
      }
      if(_defaultTemplate == null) {
        s_log.warn("Unable to find default: no match for " + defaultTemplName );
      }
    }  else {
      s_log.warn("Unable to find default template: no base product catalog.");
    }
    if (s_log.isDebugEnabled() ) {
      s_log.debug("Created " + dumpCatalogData() );
    }
  }
}
