package com.oracle.cie.domain.template.catalog.impl;

import com.oracle.cie.common.util.logging.Log;
import com.oracle.cie.common.util.logging.LogFactory;
import com.oracle.cie.domain.ConfigManager;
import com.oracle.cie.domain.template.TemplateInfoHolder;
import com.oracle.cie.domain.template.TemplateVersion;
import com.oracle.cie.domain.template.catalog.DuplicateTemplateException;
import com.oracle.cie.domain.template.catalog.LocalTemplateCatalog;
import com.oracle.cie.domain.xml.template.TemplateDep;
import com.oracle.cie.domain.xml.template.TemplateType;
import com.oracle.cie.domain.xml.template.VersionRange;

import java.io.File;
import java.io.FilenameFilter;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Pattern;

/**
 * Base for catalogs built from local template files. It keeps the same templates in three views:
 * by name and then version, by type, and as a list in insertion order. The two maps can be rebuilt
 * from the list.
 */
abstract class LocalTemplateCat
  implements LocalTemplateCatalog
{
  public final static Pattern JAR_PATTERN = Pattern.compile(".+\\.jar");
  public final static Pattern XML_PATTERN = Pattern.compile(".+\\.xml");

  private static Log s_log = LogFactory.getLog(LocalTemplateCat.class);

  /**
   * Maps name to version to holder. addToCatalogs ensures each name and version pair appears at
   * most once.
   */
  private Map<String, Map<TemplateVersion, TemplateInfoHolder>> _nameVersionTmplMap =
                                                          new HashMap<String, Map<TemplateVersion, TemplateInfoHolder>>();
  private Map<TemplateType.Enum, List<TemplateInfoHolder>>      _typeTmplMap = new HashMap<TemplateType.Enum, List<TemplateInfoHolder>>();
  /**
   * Holds every added template in insertion order. rebuildMaps refills both maps from this list.
   */
  private List<TemplateInfoHolder>                              _templates = new ArrayList<TemplateInfoHolder>();

  public LocalTemplateCat()
  {
  }

  /**
   * Retrieves an instance of TemplateInfo that matches the specified name and version.
   * If there is no exact match, null is returned.
   * 
   * @param name    Name of the template
   * @param version Version of the template
   * @return Instance of Template matching the query, null if there is no match
   */
  @Override
  public TemplateInfoHolder getTemplate(String name, String version)
  {
    return getTemplate(name, new TemplateVersion(version));
  }

  @Override
  public List<TemplateInfoHolder> getTemplates(TemplateDep dep)
  {
    List<TemplateInfoHolder> infoList     = new ArrayList<TemplateInfoHolder>();
    String                   name         = dep.getName();
    Map<TemplateVersion, TemplateInfoHolder> versionMap = _nameVersionTmplMap.get(name);
    TemplateInfoHolder             match        = null;

    if (versionMap != null)
    {
      // An exact version on the dependency takes precedence over its version ranges. With neither
      // set, every version of the name matches, because isVersionWithinRanges accepts null or
      // empty ranges.
      if (dep.isSetVersion())
      {
        match = versionMap.get(new TemplateVersion(dep.getVersion()));
        if (match != null)
          infoList.add(match);
      }
      else
      {
        VersionRange[] ranges = dep.getVersionRangeArray();
        // Results follow HashMap key order, not version order.
        for (TemplateVersion version : versionMap.keySet())
        {
          if (isVersionWithinRanges(version, ranges))
            infoList.add(versionMap.get(version));
        }
      }
    }

    return infoList;
  }

  /**
   * Gets all templates in the catalog. Changes made to this list are unsupported, and not reflected in the catalog.
   * Use {@link #addTemplate(TemplateInfoHolder)} to modify the catalog.
   * 
   * @return All templates in the catalog. An empty list is returned if there are no templates.
   */
  @Override
  public List<TemplateInfoHolder> getTemplates()
  {
    // This is a read-only view, not a copy: templates added later appear in it, and writes through
    // it throw UnsupportedOperationException.
    return Collections.unmodifiableList(_templates);
  }

  /**
   * Retrieves all instances of TemplateInfo that match the specified name. An empty list
   * is returned if the catalog does not have any matches.
   * 
   * @param name    Name of the template
   * @return List of templates matching the query. An empty list is returned if no matches are found.
   */
  public List<TemplateInfoHolder> getTemplates(String name)
  {
    List<TemplateInfoHolder> tmplList   = new ArrayList<TemplateInfoHolder>();
    Map<TemplateVersion, TemplateInfoHolder> versionMap = _nameVersionTmplMap.get(name);

    if (versionMap != null)
    {
      // Results follow HashMap key order, not version order.
      for (TemplateVersion version : versionMap.keySet())
        tmplList.add(versionMap.get(version));
    }

    return tmplList;
  }

  /**
   * Retrieves all instances of TemplateInfo that matches the specified query. An empty list
   * is returned if the catalog does not have any matches. The returned list cannot be modified.
   * 
   * @param type Type of the template
   * @return List of the templates matching the query. An empty list is returned if no matches are found.
   */
  public List<TemplateInfoHolder> getTemplates(TemplateType.Enum type)
  {
    List<TemplateInfoHolder> tmplList = _typeTmplMap.get(type);

    if (tmplList == null)
      return Collections.emptyList();

    // This is a live read-only view of the stored list for this type.
    return Collections.unmodifiableList(tmplList);
  }

  /**
   * Gets a list of the selectable templates in the catalog.
   * 
   * @return List of available selectable templates in the catalog. Always empty here.
   */
  public List<TemplateInfoHolder> getSelectableTemplates()
  {
    return Collections.emptyList();
  }

  /**
   * Adds the list of templates to the catalog. Duplicates are logged and skipped.
   * 
   * @param tmpl Templates to be added to the catalog.
   */
  protected void addTemplates(List<TemplateInfoHolder> tmpl)
  {
    // A duplicate skips only that one template; the rest of the list is still added.
    for (TemplateInfoHolder t : tmpl)
    {
      try
      {
        addTemplate(t);
      }
      catch (DuplicateTemplateException ex)
      {
        s_log.warn("Duplicate template found: ", ex);
      }
    }
  }

  /**
   * Adds the specified template to the catalog.
   * 
   * @param tmpl Template to be added to the catalog.
   * 
   * @throws DuplicateTemplateException If the template already exists in the catalog.
   */
  protected void addTemplate(TemplateInfoHolder tmpl)
    throws DuplicateTemplateException
  {
    // The maps are updated first, so a duplicate or invalid template throws before it reaches
    // _templates. This keeps the list and the maps in step.
    addToCatalogs(tmpl);
    _templates.add(tmpl);
  }

  /**
   * Retrieves an instance of Template that matches the specified name and version.
   * If there is no exact match, null is returned.
   * 
   * @param name    Name of the template
   * @param version Version of the template
   * @return Instance of Template, if there is a match, null otherwise
   */
  protected TemplateInfoHolder getTemplate(String name, TemplateVersion version)
  {
    Map<TemplateVersion, TemplateInfoHolder> versionMap = _nameVersionTmplMap.get(name);

    return (versionMap == null) ? null : versionMap.get(version);
  }

  /**
   * A version passes if it falls in any one of the ranges. A null or empty array passes every
   * version. An unset min or max is passed to isInRange as null.
   */
  protected boolean isVersionWithinRanges(TemplateVersion version, VersionRange[] ranges)
  {
    if (ranges == null || ranges.length == 0)
      return true;

    for (VersionRange range : ranges)
    {
      if (version.isInRange(range.isSetMin() ? new TemplateVersion(range.getMin()) : null,
                            range.getMinInclusive(),
                            range.isSetMax() ? new TemplateVersion(range.getMax()) : null,
                            range.getMaxInclusive()))
      {
        return true;
      }
    }

    return false;
  }

  protected void rebuildMaps()
  {
    // Both maps are refilled from _templates in list order. If two entries share a name and
    // version, the later one is logged and stays in the list but is left out of the maps.
    _nameVersionTmplMap.clear();
    _typeTmplMap.clear();

    for (TemplateInfoHolder tmpl : _templates)
    {
      try
      {
        addToCatalogs(tmpl);
      }
      catch (DuplicateTemplateException e)
      {
        s_log.error("Unexpected error while rebuilding catalog maps", e);
      }
    }
  }

  /**
   * Only the directory itself is scanned, not its subdirectories. A path that is not a directory,
   * or cannot be read, yields an empty list.
   */
  protected List<TemplateInfoHolder> loadTemplatesFromDir(File dir)
  {
    List<TemplateInfoHolder> templates = new ArrayList<TemplateInfoHolder>();

    if (dir.isDirectory())
    {
      FilenameFilter filter = new FilenameFilter()
      {
        @Override
        public boolean accept(File dir, String name)
        {
          // Names must match the whole pattern and the match is case-sensitive, so "a.JAR" and a
          // bare ".jar" are skipped.
          return (JAR_PATTERN.matcher(name).matches() || XML_PATTERN.matcher(name).matches());
        }
      };

      File[] files = dir.listFiles(filter);

      // listFiles returns null when the directory cannot be read
      if (files == null)
        return templates;

      for (File file : files)
      {
        file = CatUtils.getFile(file);

        TemplateInfoHolder holder = null;

        if (JAR_PATTERN.matcher(file.getName()).matches())
          holder = TemplateInfoHolder.loadFromJar(this, file);


        // A name cannot end in both .jar and .xml, so at most one loader runs per file.
        if (holder == null && XML_PATTERN.matcher(file.getName()).matches())
          holder = TemplateInfoHolder.loadFromXML(this, file);

        if (holder != null)
        {
          // Templates that fail the subclass check are logged and dropped. The base class accepts
          // all templates.
          if (isValidTemplate(holder))
          {
            templates.add(holder);
          }
          else
          {
            s_log.warn("The template [" + holder +
                       "] is not of supported for server-type [" + ConfigManager.getServerType() + "].");
          }
        }
      }
    }

    return templates;
  }

  /**
   * Verifies whether the specified template should be loaded into this catalog.
   * 
   * @param holder Candidate template
   * @return True if the template is valid and should be loaded into the catalog, false otherwise.
   *         Always returns true.
   */
  protected boolean isValidTemplate(TemplateInfoHolder holder)
  {
    return true;
  }

  private void addToCatalogs(TemplateInfoHolder tmpl)
    throws DuplicateTemplateException
  {
    // Validation happens before any map is touched, so invalid input leaves the catalog unchanged.
    if (tmpl == null || tmpl.getInfoDoc() == null || tmpl.getInfo() == null)
      throw new IllegalArgumentException("Invalid template-info document: it either null or doesn't contain template-info element");

    String name = tmpl.getInfo().getName();
    Map<TemplateVersion, TemplateInfoHolder> versionMap = _nameVersionTmplMap.get(name);

    if (versionMap == null)
    {
      versionMap = new HashMap<TemplateVersion, TemplateInfoHolder>();
      _nameVersionTmplMap.put(name, versionMap);
    }

    TemplateVersion version = new TemplateVersion(tmpl.getInfo().getVersion());

    // Duplicates are judged by TemplateVersion equality, not by the raw version string.
    if (versionMap.containsKey(version))
      throw new DuplicateTemplateException(versionMap.get(version), tmpl);

    versionMap.put(version, tmpl);

    TemplateType.Enum type     = tmpl.getInfo().getType();
    List<TemplateInfoHolder> tmplList = _typeTmplMap.get(type);

    if (tmplList == null)
    {
      tmplList = new ArrayList<TemplateInfoHolder>();
      _typeTmplMap.put(type, tmplList);
    }

    tmplList.add(tmpl);
  }

  String dumpCatalogData(String offset)
  {
    // A null offset is treated as no indentation.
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
