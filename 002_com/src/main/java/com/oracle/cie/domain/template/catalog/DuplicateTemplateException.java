/*
 * Checked exception that carries both the template already known and the one that collided with
 * it. Both holders are kept as fields and written side by side by getMessage.
 */
package com.oracle.cie.domain.template.catalog;

import com.oracle.cie.domain.template.TemplateInfoHolder;

/**
 * Thrown when two identical templates are encountered.
 */
public class DuplicateTemplateException extends TemplateCatalogException {

    //--------------------------------------------------------------------------
    // Member Variables
    //--------------------------------------------------------------------------
    TemplateInfoHolder _original;
    TemplateInfoHolder _duplicate;

    //--------------------------------------------------------------------------
    // Member Methods
    //--------------------------------------------------------------------------
    public DuplicateTemplateException(TemplateInfoHolder orig, TemplateInfoHolder dup) {
        super();
        _original = orig;
        _duplicate = dup;
    }

    public TemplateInfoHolder getOriginal() {
        return _original;
    }

    public TemplateInfoHolder getDuplicate() {
        return _duplicate;
    }

    @Override
    public String getMessage() {
        // The no-argument super() leaves no detail message, so the null check skips the prefix and
        // the text reads "Existing: <orig> Duplicate: <dup>" from each holder's toString.
        StringBuilder sb = new StringBuilder();
        if (super.getMessage() != null)
            sb.append(super.getMessage()).append(" ");
        sb.append("Existing: ").append(_original);
        sb.append(" Duplicate: ").append(_duplicate);
        return sb.toString();
    }
}
