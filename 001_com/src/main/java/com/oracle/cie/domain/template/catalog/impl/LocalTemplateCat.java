/*
 * Holds a catalog's templates in one ordered list plus two indexes, one by name and then version
 * and one by template type, and keeps the three consistent. Subclasses read template files with
 * loadTemplatesFromDir, filtered through the isValidTemplate hook, then register them with
 * addTemplate or addTemplates. A template whose name and version are already indexed is logged and
 * left out of both the indexes and the list. Name, version, dependency and type queries read the
 * indexes; the full-set query reads the list.
 */
package com.oracle.cie.domain.template.catalog.impl;

import com.oracle.cie.common.Version;
import com.oracle.cie.common.util.logging.Log;
import com.oracle.cie.common.util.logging.LogFactory;
import com.oracle.cie.dependency.VersionHelper;
import com.oracle.cie.dependency.dao.DependencyRef;
import com.oracle.cie.dependency.dao.VersionRange;
import com.oracle.cie.domain.ConfigManager;
import com.oracle.cie.domain.template.TemplateInfoHolder;
import com.oracle.cie.domain.template.catalog.LocalTemplateCatalog;
import com.oracle.cie.domain.xml.template.TemplateType;

import java.io.File;
import java.io.FilenameFilter;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Pattern;

/**
 * Common functionality for local template catalogs.
 */

abstract class LocalTemplateCat implements LocalTemplateCatalog {
  /**
   * Matched against whole file names, so a name must end in .jar or .xml with at least one
   * character before the dot, and no name matches both patterns.
   */
  public static final Pattern JAR_PATTERN = Pattern.compile(".+\\.jar");
  public static final Pattern XML_PATTERN = Pattern.compile(".+\\.xml");

  private static Log s_log = LogFactory.getLog(LocalTemplateCat.class);

  /**
   * Maps name to version to template. Versions are HashMap keys, so lookups depend on Version
   * equality and the order in which versions are visited is unspecified.
   */
  private Map<String, Map<Version, TemplateInfoHolder>> _nameVersionTmplMap =
    new HashMap<String, Map<Version, TemplateInfoHolder>>();

  /**
   * Templates of each type, in registration order.
   */
  private Map<TemplateType.Enum, List<TemplateInfoHolder>> _typeTmplMap =
    new HashMap<TemplateType.Enum, List<TemplateInfoHolder>>();

  /**
   * Registration order, holding only templates that addToCatalogs accepted.
   */
  private List<TemplateInfoHolder> _templates =
    new ArrayList<TemplateInfoHolder>();

  public LocalTemplateCat() {
  }

  public TemplateInfoHolder getTemplate(String name, String version) {
    return getTemplate(name, new Version(version));
  }
  
  /**
   * A dependency with an exact version yields at most one template. Otherwise every indexed
   * version of the name that VersionHelper places within the dependency's ranges is returned. An
   * unknown name gives an empty list.
   */
  public List<TemplateInfoHolder> getTemplates(DependencyRef dep) {
    List<TemplateInfoHolder> infoList = new ArrayList<TemplateInfoHolder>();
    String name = dep.getName();
    Map<Version, TemplateInfoHolder> versionMap =
      _nameVersionTmplMap.get(name);
    
    if (versionMap != null) {
      if (dep.isSetVersion()) {
        TemplateInfoHolder match = versionMap.get(new Version(dep.getVersion()));
        if (match != null)
          infoList.add(match);
      } else {
        List<VersionRange> ranges = dep.getVersionRanges();
        for (Version version : versionMap.keySet()) {
          if (VersionHelper.isVersionWithinRanges(version, ranges))
            infoList.add(versionMap.get(version));
        }
      }
    }

    return infoList;
  }
  
  /**
   * Read-only view: later additions show through, but callers cannot modify the list.
   */
  public List<TemplateInfoHolder> getTemplates() {
    return Collections.unmodifiableList(_templates);
  }
  
  public List<TemplateInfoHolder> getTemplates(String name) {
    List<TemplateInfoHolder> tmplList = new ArrayList<TemplateInfoHolder>();
    Map<Version, TemplateInfoHolder> versionMap =
      _nameVersionTmplMap.get(name);
    if (versionMap != null) {
      for (Version version : versionMap.keySet()) {
        tmplList.add(versionMap.get(version));
      }
    }

    return tmplList;
  }
  
  /**
   * An unknown type gives an empty immutable list rather than null.
   */
  public List<TemplateInfoHolder> getTemplates(TemplateType.Enum type) {
    List<TemplateInfoHolder> tmplList = _typeTmplMap.get(type);
    if (tmplList == null)
      return Collections.emptyList();

    return Collections.unmodifiableList(tmplList);
  }
  
  /**
   * None by default; subclasses may override.
   */
  public List<TemplateInfoHolder> getSelectableTemplates() {
    return Collections.emptyList();
  }

  protected void addTemplates(List<TemplateInfoHolder> tmpl) {
    for (TemplateInfoHolder t : tmpl)
      addTemplate(t);
  }

  /**
   * Indexing runs first and decides whether the list grows, which keeps the list free of
   * name-version duplicates.
   */
  protected void addTemplate(TemplateInfoHolder tmpl) {
    if (addToCatalogs(tmpl))
      _templates.add(tmpl);
  }

  protected TemplateInfoHolder getTemplate(String name, Version version) {
    s_log.debug("_nameVersionTmplMap: " + _nameVersionTmplMap);
    
    Map<Version, TemplateInfoHolder> versionMap =
      _nameVersionTmplMap.get(name);
    
    s_log.debug("versionMap:          " + versionMap);
    return versionMap == null ? null : versionMap.get(version);
  }

  /**
   * Clears both indexes and re-indexes every listed template in order. The list itself is
   * untouched, so this only restores indexes that match it.
   */
  protected void rebuildMaps() {
    _nameVersionTmplMap.clear();
    _typeTmplMap.clear();
    for (TemplateInfoHolder tmpl : _templates)
      addToCatalogs(tmpl);
  }

  /**
   * Only loads templates; the caller must register the result. A path that is not a directory
   * yields an empty list.
   */
  protected List<TemplateInfoHolder> loadTemplatesFromDir(File dir) {
    s_log.debug("dir: " + dir);
    List<TemplateInfoHolder> templates = new ArrayList<TemplateInfoHolder>();
    if (dir.isDirectory()) {
      FilenameFilter filter = new FilenameFilter() {
        public boolean accept(File dir, String name) {
          return JAR_PATTERN.matcher(name).matches() ||
            XML_PATTERN.matcher(name).matches();
        }
      };
      File[] files = dir.listFiles(filter);
      for (File file : files) {
        file = CatUtils.getFile(file);
        TemplateInfoHolder holder = null;
        // .jar files are parsed as jars and .xml files as XML documents. A file that fails to load
        // is logged and skipped without stopping the scan.
        if (JAR_PATTERN.matcher(file.getName()).matches()) {
          try {
            holder = TemplateInfoHolder.loadFromJar(this, file);
          } catch (Exception ex) {
            s_log.warn("Couldn't load [" + file + "].", ex);
          }
        }
        
        if (holder == null && 
            XML_PATTERN.matcher(file.getName()).matches()) {
          try {
            holder = TemplateInfoHolder.loadFromXML(this, file);
          } catch (Exception ex) {
            s_log.warn("Couldn't load [" + file + "].", ex);
          }
        }
        if (holder != null) { 
          // Loaded templates that the hook rejects are dropped with a warning naming the
          // configured server type.
          if (isValidTemplate(holder))
            templates.add(holder);
          else
            s_log.warn ("The template [" + holder + 
              "] is not of supported for server-type [" +
              ConfigManager.getServerType() + "].");
        }
      }
    }

    return templates;
  }
  
  /**
   * Accepts every template here; subclasses override this to filter.
   */
  protected boolean isValidTemplate(TemplateInfoHolder holder) {
    return true;
  } 

  private boolean addToCatalogs(TemplateInfoHolder tmpl) {
    // Unusable holders are rejected before any index is touched, so the exception leaves the
    // catalog unchanged.
    if (tmpl == null || tmpl.getInfoDoc() == null || tmpl.getInfo() == null)
      throw new IllegalArgumentException("Invalid template-info document: " +
                                         "it either null or doesn't contain " +
                                         "template-info element");

    String name = tmpl.getInfo().getName();
    Map<Version, TemplateInfoHolder> versionMap =
      _nameVersionTmplMap.get(name);
    
    if (versionMap == null) {
      versionMap = new HashMap<Version, TemplateInfoHolder>();
      _nameVersionTmplMap.put(name, versionMap);
    }

    // For example, registering a second template named core with version 1.0 finds the 1.0 key
    // already present, logs both templates and returns false without adding to the type index.
    Version version = new Version(tmpl.getInfo().getVersion());
    
    if (versionMap.containsKey(version)) {
      s_log.warn("Found duplicated template: [" + tmpl + "] for template " +
                 "which is already in the catalog: [" + versionMap.get(version) + 
                 "]");
      return false;
    }

    versionMap.put(version, tmpl);
    
    TemplateType.Enum type = tmpl.getInfo().getType();
    List<TemplateInfoHolder> tmplList = _typeTmplMap.get(type);
    if (tmplList == null) {
      tmplList = new ArrayList<TemplateInfoHolder>();
      _typeTmplMap.put(type, tmplList);
    }
    tmplList.add(tmpl);
    
    return true;
  }

  String dumpCatalogData(String offset) {
    // A null offset means no indentation.
    if (offset == null)
      offset = "";
    StringBuilder sb = new StringBuilder();
    sb.append(offset).append("Templates:\n");
    sb.append(offset).append("==========\n");
    for (TemplateInfoHolder templ : getTemplates())
      sb.append(offset).append(templ).append('\n');

    return sb.toString();
  }
}
