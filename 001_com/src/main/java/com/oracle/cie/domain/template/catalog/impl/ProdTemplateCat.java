/*
 * Catalog of the templates found under one product home. Construction gathers template
 * directories, loads templates from each through the inherited loadTemplatesFromDir, and registers
 * them with addTemplates; the protected constructor lets a subclass choose the catalog type and
 * skip that registration by passing false. The designated directory comes from the template.dir
 * property or from TEMPLATES_DIR plus the current server type, and the groups, domains and
 * applications folders are searched too. isValidTemplate filters by configured server type.
 */
package com.oracle.cie.domain.template.catalog.impl;

import com.oracle.cie.common.util.logging.Log;
import com.oracle.cie.common.util.logging.LogFactory;
import com.oracle.cie.domain.ConfigManager;
import com.oracle.cie.domain.template.TemplateInfoHolder;
import com.oracle.cie.domain.template.catalog.ProductTemplateCatalog;
import com.oracle.cie.domain.xml.template.TemplateType;

import java.io.File;
import java.io.FileFilter;
import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

class ProdTemplateCat
  extends AbstractProdTemplateCat
{

  private static final Log s_log = LogFactory.getLog(ProdTemplateCat.class);
  /**
   * Read once at class initialization, so later changes to template.dir do not affect this class.
   * The value is resolved relative to the product home, not as an absolute path.
   */
  public static final String OVERRIDE_TEMPLATES_DIR =
    System.getProperty("template.dir");

  ProdTemplateCat(File productHome)
  {
    super(ProductTemplateCatalog.Type.INVENTORY_PROD_CAT, productHome);
    addTemplates(loadTemplates());
  }

  protected ProdTemplateCat(ProductTemplateCatalog.Type type, File productHome, boolean addTemplates)
  {
    super(type, productHome);
    if (addTemplates)
    {
      addTemplates(loadTemplates());
    }
  }

	@Override
	public File getTemplateDir(TemplateType.Enum type)
	{
		// The requested template type is ignored: every type maps to the same designated
		// directory.
		return getTemplateDir();
	}

	protected File getTemplateDir()
  {
    if (OVERRIDE_TEMPLATES_DIR != null) {
      return new File(_productHome, OVERRIDE_TEMPLATES_DIR);
    }
    else
    {
      return new File(_productHome, TEMPLATES_DIR + File.separator +
                      GlobalTemplateCat.CURRENT_SERVER_TYPE);
    }
  }

  protected List<TemplateInfoHolder> loadTemplates()
  {
    Set<TemplateInfoHolder> templates = new LinkedHashSet<TemplateInfoHolder>();
    // Insertion-ordered, so directories are searched designated first, then groups, domains,
    // applications. A directory reached twice, such as when template.dir resolves to the domains
    // folder, is searched only once.
    Set<File> templateDirs = new LinkedHashSet<File>();

    //Add designated template dir
    File templateDir = getTemplateDir();
    if (templateDir != null && templateDir.exists())
    {
      // The designated directory is kept only if it directly holds at least one .jar. The three
      // fixed folders below are added whenever they exist, with no such check.
      File[] listOfFiles = templateDir.listFiles(new TemplateJarFilter());
      if (listOfFiles != null && listOfFiles.length > 0)
        templateDirs.add(templateDir);
    }
    
    File emptyDirs = this.getTemplateDir(3);
    s_log.debug("emptyDirs: " + emptyDirs);
    if (emptyDirs != null)
      templateDirs.add(emptyDirs);
    
    File domainDirs = this.getTemplateDir(1);
    s_log.debug("domainDirs: " + domainDirs);
    if (domainDirs != null)
      templateDirs.add(domainDirs);
    
    File extenDirs = this.getTemplateDir(2);
    s_log.debug("extenDirs: " + extenDirs);
    if (extenDirs != null)
      templateDirs.add(extenDirs);
 
    //Load the templates from the template dirs
    for (File dir: templateDirs)
    {
      templates.addAll(loadTemplatesFromDir(dir));
    }

    s_log.debug("Templates: " + templates);
    // Templates found in more than one directory were collapsed by the LinkedHashSet, which keeps
    // the order of first discovery.
    return new ArrayList<TemplateInfoHolder>(templates);
  }
  
  private class TemplateJarFilter implements FileFilter {
      public boolean accept(File file) {
          // The suffix match is case-sensitive, so "x.JAR" is not accepted.
          return file.getName().endsWith(".jar");
      }
  }
  
  
  // type: 1 = domains, 2 = applications, 3 = groups
  protected File getTemplateDir(int type) {
    // Returns null when the templates root is missing, when the chosen folder is missing, or when
    // the type is not 1, 2 or 3.
    File templateRootDir = new File(_productHome, TEMPLATES_DIR);
    s_log.debug("templateRootDir: " + templateRootDir);
    if (!templateRootDir.exists())
      return null;
    
    switch (type) {
        case 3:
            File groups = new File(templateRootDir, "groups");
            if (groups.exists())
                return groups;
            break;
            
        case 1:
            File domains = new File(templateRootDir, "domains");
            if (domains.exists())
                return domains;
            break;
            
        case 2:
            File applications = 
                new File(templateRootDir, "applications");
            if (applications.exists())
                return applications;
            break;
        
        default:
            return null;
    }             
    
    return null;
  }
  
  /**
   * Filters out templates not meant for current server type.
   */
  protected boolean isValidTemplate(TemplateInfoHolder holder)
  {
    String confServerType = ConfigManager.getServerType();
    // An unset or empty configured server type accepts every template. Otherwise the template's
    // server type must equal it exactly, so a template with no server type is rejected once one is
    // configured.
    return
      ((confServerType == null) || (confServerType.length() == 0) ||
       (confServerType.equals(holder.getInfo().getServerType())));
  }

}
