package com.oracle.cie.domain.template.catalog.impl;

import com.oracle.cie.domain.ConfigManager;
import com.oracle.cie.domain.template.TemplateInfoHolder;
import com.oracle.cie.domain.template.catalog.ProductTemplateCatalog;
import com.oracle.cie.domain.xml.template.TemplateType;

import java.io.File;

/**
 * Template catalog of a single product home.
 * 
 */
public class WLSProdTemplateCat extends ProdTemplateCat {
  
  public final static String COMPONENTS_XML = "common/lib/components.xml";

  // Default template directories.
  private static final String DEFAULT_DOMAIN_TEMPLATES_DIR
    = TEMPLATES_DIR + File.separator + "domains";
  private static final String DEFAULT_EXTENSION_TEMPLATES_DIR
    = TEMPLATES_DIR + File.separator + "applications";
  private static final String DEFAULT_EMPTY_TEMPLATES_DIR
    = TEMPLATES_DIR + File.separator + "groups";
  private File _compXML;


  
  protected WLSProdTemplateCat(final boolean isRegistryProduct, final File productHome) {
    super(isRegistryProduct?ProductTemplateCatalog.Type.REGISTRY_PROD_CAT:
                            ProductTemplateCatalog.Type.INVENTORY_PROD_CAT,
          productHome, 
          false);
    // A product is legacy only when this path under the product home is a regular file.
    File compXML = new File(_productHome, COMPONENTS_XML);
    if(compXML.isFile()) {
      _compXML = compXML;
    }
    // Templates are loaded during construction, after _compXML has been set.
    addTemplates(loadTemplates());
  }

  /**
   * Get the directory for templates based on template type and 
   * the configured server type.  The following conditions are expected in 
   * precedence order:
   * 1) If the override directory is set, return that
   * 2) If the server type is set, return <prodDir>/templates/<servertype>
   * 3) Otherwise return the appropriate <prodDir>/templates/<dir> based on the type.
   */
  public File getTemplateDir(TemplateType.Enum type) {
    // The override applies to every template type and takes precedence over the server type.
    if (OVERRIDE_TEMPLATES_DIR != null) {
      return new File(_productHome, OVERRIDE_TEMPLATES_DIR);
    }

    String serverType = ConfigManager.getServerType();
    if ( serverType != null && serverType.length() > 0 ) {
      return new File(_productHome, TEMPLATES_DIR + File.separator + serverType );
    }

    // Type values 1, 2 and 3 map to the domains, applications and groups directories; any other
    // value returns null.
    switch (type.intValue()) {
    case 1:  return new File(_productHome, DEFAULT_DOMAIN_TEMPLATES_DIR);
    case 2: return new File(_productHome, DEFAULT_EXTENSION_TEMPLATES_DIR);
    case 3: return new File(_productHome, DEFAULT_EMPTY_TEMPLATES_DIR);
    }

    return null;
  }
  
  /**
   * A template without a server type is always valid; otherwise the
   * check of the parent catalog decides.
   */
  @Override
  protected boolean isValidTemplate(final TemplateInfoHolder holder) {
    String tmplServerType = holder.getInfo().getServerType();
    // A template with a null or empty server type is accepted without asking the parent check.
    return (tmplServerType == null || tmplServerType.length() == 0) || super.isValidTemplate(holder);
  }
  
  /**
   * Does this product use the legacy Components API
   * @return true if it does
   */
  public boolean usesLegacyFormat() {
    return _compXML != null;
  }
  
  /**
   * Get the product's components.xml file
   * @return it's File, null if not legacy
   */
  public File getCompXML() {
    return _compXML;
  }
}
