package com.oracle.cie.domain.template.catalog.impl;

import com.oracle.cie.domain.template.TemplateInfoHolder;
import com.oracle.cie.domain.template.catalog.ProductTemplateCatalog;
import com.oracle.cie.domain.xml.template.TemplateType;
import com.oracle.cie.gpr.model.dao.reg.Registry;

import java.io.File;
import java.util.List;
import java.util.Map;

/**
 * Catalog of the components that the legacy components.xml files of the product homes describe:
 * each component becomes an empty template that requires the templates and components it names,
 * and those templates are listed here too (see ComponentsXMLConverter).
 */
class ComponentsCat extends AbstractProdTemplateCat {

  /**
   * @param fwHome the framework home the catalog belongs to
   * @param registry the home's product registry, null if none was read
   * @param compsXML the components.xml files of the product homes
   * @param templates the templates already loaded, by location (shared with the caller)
   */
  ComponentsCat(final File fwHome, final Registry registry, final List<File> compsXML,
                final Map<File, TemplateInfoHolder> templates) {
    super(ProductTemplateCatalog.Type.COMPONENTS_CAT, fwHome);
    ComponentsXMLConverter converter = new ComponentsXMLConverter(this, registry, templates);
    for (File f : compsXML) {
      converter.addCompXMLFileEntry(f);
    }
    converter.init();
    addTemplates(converter.getTempates());
  }

  /** The components have no template directory of their own. */
  public File getTemplateDir(TemplateType.Enum tmplType) {
    return null;
  }
}
