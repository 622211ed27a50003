package com.oracle.cie.domain.template.catalog;

import com.oracle.cie.domain.xml.template.TemplateType;

import java.io.File;

/**
 * Base Oracle Home catalog.
 *
 */
public interface ProductTemplateCatalog extends LocalTemplateCatalog {

    //--------------------------------------------------------------------------
    // Constants
    //--------------------------------------------------------------------------
    /**
     * Resolves to common/templates under the product home. The server type is appended after one
     * more separator.
     */
    public static final String TEMPLATES_DIR = File.separator + "common"    + File.separator +
                                               "templates" + File.separator;

    //--------------------------------------------------------------------------
    // Sub Types
    //--------------------------------------------------------------------------
    public enum Type {
        REGISTRY_PROD_CAT,
        INVENTORY_PROD_CAT,
        /**
         * A dependency lookup made from a template in a component catalog stays inside that
         * catalog. Dependency lookups made from anywhere else skip all component catalogs.
         */
        COMPONENTS_CAT
    }; // end of enum Type

    //--------------------------------------------------------------------------
    // Member Methods
    //--------------------------------------------------------------------------

    /**
     * Returns the type of this product catalog. Which is based on the way we
     * were discovered.
     *
     * @return Type of the catalog.
     */
    public Type getType();

    /**
     * Returns the Oracle Home directory that was configured when discovering
     * this product.
     *
     * @return Product home.
     */
    public File getProductHome();

    /**
     * Resolves the directory by template type, not by individual template.
     */
    public File getTemplateDir(TemplateType.Enum tmplType);
}
