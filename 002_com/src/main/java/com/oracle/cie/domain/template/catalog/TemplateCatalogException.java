/*
 * Checked base exception for catalog failures; its four constructors pass a message, a cause, both
 * or neither straight to Exception, and DuplicateTemplateException extends it to carry the
 * colliding templates.
 */
package com.oracle.cie.domain.template.catalog;

/**
 * Wraps all system-related exception thrown by TemplateCatalog classes.
 */
public class TemplateCatalogException extends Exception {

    //--------------------------------------------------------------------------
    // Constructors
    //--------------------------------------------------------------------------
    public TemplateCatalogException() {
        super();
    }

    public TemplateCatalogException(String message) {
        super(message);
    }

    public TemplateCatalogException(String message, Throwable cause) {
        super(message,cause);
    }

    public TemplateCatalogException(Throwable cause) {
        super(cause);
    }
}
