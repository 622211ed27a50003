package com.oracle.cie.domain.template.catalog;

import com.oracle.cie.domain.template.TemplateInfoHolder;
import com.oracle.cie.dependency.dao.DependencyRef;

import java.io.File;
import java.util.List;

/**
 * Global catalog contains and manages all known templates.
 *
 */
public interface GlobalTemplateCatalog extends TemplateCatalog {

    //--------------------------------------------------------------------------
    // Member Methods
    //--------------------------------------------------------------------------

    /**
     * Returns the FMW Oracle Home directory against which the catalog was
     * created. Note, since fmw catalog covers multiple product/oracle homes
     * as well as user templates, use relative paths (or different API's, such
     * as getTemplate(file)) to distinguish between template installed in
     * separate environments related to the catalog.
     *
     * @return Oracle Home related to the catalog.
     */
    public File getFrameworkHome();

    /**
     * Finds a template by its definition file, not by name and version. This keeps templates
     * installed in different homes apart.
     */
    public TemplateInfoHolder getTemplate(File tmplDef);

    public ProductTemplateCatalog getProductCatalog(String productHome);
    public ProductTemplateCatalog getProductCatalog(File productHome);
    public ProductTemplateCatalog getBaseProductCatalog();

    public UserTemplateCatalog getUserCatalog(String userHome);
    public UserTemplateCatalog getUserCatalog(File userHome);

    /**
     * Adds a user catalog next to any that are already registered.
     */
    public UserTemplateCatalog addUserCatalog(String userHome);
    public UserTemplateCatalog addUserCatalog(File userHome);

    /**
     * Replaces every registered user catalog, so the one given becomes the only one.
     */
    public UserTemplateCatalog setUserCatalog(String userHome);
    public UserTemplateCatalog setUserCatalog(File userHome);

    public boolean removeUserCatalog(String userHome);
    public boolean removeUserCatalog(File userHome);

    public void removeAllUserCatalogs();

    /**
     * Resolves a dependency declared by the given template. Which catalogs are searched can depend
     * on which catalog that template came from.
     */
    public List<TemplateInfoHolder> getTemplates(TemplateInfoHolder template, DependencyRef dep);
    /**
     * Returns other known templates that have the same name as the given template.
     */
    public List<TemplateInfoHolder> getImplicitConflicts(TemplateInfoHolder template);
    /**
     * Returns the template with this exact name and version from each catalog, so the list can
     * hold several entries.
     */
    public List<TemplateInfoHolder> getTemplates(String name, String version);

    /** @return the default template this global catalog is configured with */
    public TemplateInfoHolder getDefaultTemplate();
}
