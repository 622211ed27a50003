package com.oracle.cie.domain.template.catalog;

import com.oracle.cie.domain.template.TemplateInfoHolder;
import com.oracle.cie.dependency.dao.DependencyRef;

import java.io.File;
import java.util.List;

/**
 * Template catalog implementations store template meta data and provide access
 * to predefined subsets based on individual catalog type.
 *
 */
public interface LocalTemplateCatalog extends TemplateCatalog {

    //--------------------------------------------------------------------------
    // Member Methods
    //--------------------------------------------------------------------------
    public TemplateInfoHolder getTemplate(String name, String version);

    /**
     * Returns every version held in this catalog for the given template name.
     */
    public List<TemplateInfoHolder> getTemplates(String name);

    /**
     *  Returns templates in this catalog that meet the criteria specified in
     *  a dependency reference.
     *
     *  @param dep Criteria definition.
     *  @return List of templates that meet the criteria.
     */
    public List<TemplateInfoHolder> getTemplates(DependencyRef dep);

    /**
     * Returns the directory of a template. Product implementations return null for a template they
     * do not own.
     */
    public File getTemplateDir(TemplateInfoHolder tiHolder);
}
