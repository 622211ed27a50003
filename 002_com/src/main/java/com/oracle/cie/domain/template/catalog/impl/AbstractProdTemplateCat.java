/*
 * Shared base for product catalogs: it records the catalog type and product home given at
 * construction and adds product behaviour on top of LocalTemplateCat. A JVM flag, read once when
 * the class loads, can make every template selectable. Template directories are resolved only for
 * templates whose catalog is this exact instance, and the debug dump wraps the inherited dump in a
 * type-and-home header.
 */
package com.oracle.cie.domain.template.catalog.impl;

import com.oracle.cie.domain.template.TemplateInfoHolder;
import com.oracle.cie.domain.template.catalog.ProductTemplateCatalog;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

abstract class AbstractProdTemplateCat extends LocalTemplateCat 
                                       implements ProductTemplateCatalog {
    //--------------------------------------------------------------------------
    // Constants
    //--------------------------------------------------------------------------
    public static final boolean ENABLED_ALL_SELECTABLE =
        Boolean.getBoolean("TemplateCatalog.enable.selectable.all");

    //--------------------------------------------------------------------------
    // Member Variables
    //--------------------------------------------------------------------------
    protected ProductTemplateCatalog.Type _type;
    protected File _productHome;

    //--------------------------------------------------------------------------
    // Member Methods
    //--------------------------------------------------------------------------
    protected AbstractProdTemplateCat(Type type, File productHome) {
        super();
        _type = type;
        _productHome = productHome;
    }

    public Type getType() {
        return _type;
    }

    public File getProductHome() {
        return _productHome;
    }

    /**
     * Overriding this method since product catalogs can add an environment-based
     * way to patch generic selectability.
     * 
     * @return List of selectable templates in the catalog.
     */
    public List<TemplateInfoHolder> getSelectableTemplates() {
        // Keeps the order of getTemplates(); templates not marked selectable are dropped unless
        // the flag is set, and contains() drops repeats so each template appears once.
        List<TemplateInfoHolder> list = new ArrayList<TemplateInfoHolder>();
        for(TemplateInfoHolder templ : getTemplates()) {
            if (!ENABLED_ALL_SELECTABLE && 
                !templ.getInfo().getSelectable())
                continue;
            if (!list.contains(templ))
                list.add(templ);
        }
        return list;
    }
    
    /**
     * Ownership is checked by identity, so a null template, or one whose catalog is a different
     * instance, yields null rather than a directory.
     */
    public File getTemplateDir(TemplateInfoHolder template) {
        return (template != null && template.getCatalog() == this) ?
               getTemplateDir(template.getInfo().getType()) :
               null;
    }
    
    public String dumpCatalogData(String offset) {
        if (offset == null)
            offset = "";
        StringBuilder sb = new StringBuilder();
        sb.append(offset).append("Catalog of type ").append(_type)
                         .append(". Product home [").append(getProductHome()).append("]\n");
        // The offset is doubled for the nested part, so an offset of two spaces indents the
        // inherited dump by four under this header.
        sb.append(super.dumpCatalogData(offset + offset));
        sb.append(offset).append("======================\n");
        return sb.toString();
    }
}
