package com.oracle.cie.domain.template.catalog;

import java.io.File;

/**
 * The templates of one directory chosen by the user.
 */
public interface UserTemplateCatalog extends LocalTemplateCatalog {

    public File getTemplateDir();
}
