/*
 * Loads templates from a single product home into the shared catalog maps of the base class. The
 * directory is either the override given by the template.dir system property or
 * common/templates/<serverType> under the home. The public constructor loads and adds templates
 * immediately, and isValidTemplate rejects templates whose server type differs from the configured
 * one. The protected constructor lets subclasses skip that loading by passing false.
 */
package com.oracle.cie.domain.template.catalog.impl;

import com.oracle.cie.common.util.logging.Log;
import com.oracle.cie.common.util.logging.LogFactory;
import com.oracle.cie.domain.ConfigManager;
import com.oracle.cie.domain.template.TemplateInfoHolder;
import com.oracle.cie.domain.template.catalog.ProductTemplateCatalog;
import com.oracle.cie.domain.xml.template.TemplateType;

import java.io.File;
import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

/**
 * Product template catalog that loads the templates found in the template
 * directories of a single product home.
 */
class ProdTemplateCat extends AbstractProdTemplateCat
{
  private final static Log s_log = LogFactory.getLog(ProdTemplateCat.class);
  
  /**
   * Carries a leading and a trailing separator; getTemplateDir adds one more, and java.io.File
   * collapses the doubled separator.
   */
  protected static final String TEMPLATES_DIR = File.separator + "common"    + File.separator +
                                                "templates" + File.separator;
  
  /**
   * Read once when the class is loaded, so later changes to the property are not seen; the value
   * is resolved relative to the product home.
   */
  public final static String OVERRIDE_TEMPLATES_DIR = System.getProperty("template.dir");
  
  ProdTemplateCat(File productHome)
  {
    super(ProductTemplateCatalog.Type.INVENTORY_PROD_CAT, productHome);
    // loadTemplates and isValidTemplate are overridable and run here, inside the constructor.
    addTemplates(loadTemplates());
  }

  protected ProdTemplateCat(ProductTemplateCatalog.Type type, File productHome, boolean addTemplates)
  {
    super(type, productHome);
    if (addTemplates)
      addTemplates(loadTemplates());
  }
  
  /**
   * The type argument is ignored, so every type maps to the same directory.
   */
  public File getTemplateDir(TemplateType.Enum type) 
  {
    if (OVERRIDE_TEMPLATES_DIR != null)
      return new File(_productHome, OVERRIDE_TEMPLATES_DIR);
      
    return new File(_productHome, TEMPLATES_DIR +
                                  File.separator + 
                                  ConfigManager.getServerType());
  }

  protected List<TemplateInfoHolder> loadTemplates()
  {
    List<TemplateInfoHolder> templates = new ArrayList<TemplateInfoHolder>();
    // Because all three types resolve to one directory, the set collapses them to a single entry
    // and the directory is scanned once; insertion order is kept.
    Set<File>                templateDirs = new LinkedHashSet<File>();

    templateDirs.add(getTemplateDir(TemplateType.EMPTY_TEMPLATE));
    templateDirs.add(getTemplateDir(TemplateType.DOMAIN_TEMPLATE));
    templateDirs.add(getTemplateDir(TemplateType.EXTENSION_TEMPLATE));

    for (File dir : templateDirs)
      templates.addAll(loadTemplatesFromDir(dir));

    return templates;
  }

  @Override
  protected boolean isValidTemplate(TemplateInfoHolder holder)
  {
    // A null or empty configured server type accepts every template; otherwise the template's
    // server type must match exactly.
    String confServerType = ConfigManager.getServerType();
    return (confServerType == null ||
            confServerType.length() ==0 ||
            confServerType.equals(holder.getInfo().getServerType()));
  }
}
