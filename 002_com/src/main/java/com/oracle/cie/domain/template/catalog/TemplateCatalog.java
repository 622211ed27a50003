package com.oracle.cie.domain.template.catalog;

import com.oracle.cie.domain.template.TemplateInfoHolder;
import com.oracle.cie.domain.xml.template.TemplateType;

import java.util.List;

/**
 * A set of templates: all of them, those of one type, and those a user may select.
 */
public interface TemplateCatalog {

    public List<TemplateInfoHolder> getTemplates();

    public List<TemplateInfoHolder> getTemplates(TemplateType.Enum type);

    public List<TemplateInfoHolder> getSelectableTemplates();
}
