/*
 * Catalog of templates read once, at construction, from a single user-chosen directory. It keeps
 * the base class's default validity check, so every loadable jar or xml file there is added, with
 * duplicates logged and skipped.
 */
package com.oracle.cie.domain.template.catalog.impl;

import com.oracle.cie.domain.template.TemplateInfoHolder;
import com.oracle.cie.domain.template.catalog.UserTemplateCatalog;

import java.io.File;

public class UserTemplateCat 
  extends LocalTemplateCat 
  implements UserTemplateCatalog
{
  private File    _templateDir;

  public UserTemplateCat(File templateDir)
  {
    _templateDir = templateDir;
    addTemplates(loadTemplatesFromDir(_templateDir));
  }

  public File getTemplateDir(TemplateInfoHolder id)
  {
    // Only holders whose catalog is this very instance get the directory; anything else, including
    // null, yields null.
    return ((id == null) || (id.getCatalog() != this)) ? null : _templateDir;
  }

  public File getTemplateDir()
  {
    return _templateDir;
  }

  @Override
  String dumpCatalogData(String offset)
  {
    StringBuilder sb = new StringBuilder();

    sb.append(offset).append("User Template Catalog for ").append(_templateDir).append('\n');
    // The offset is doubled so the template listing is indented one level deeper than the header.
    sb.append(super.dumpCatalogData(offset + offset));

    return sb.toString();
  }
}
