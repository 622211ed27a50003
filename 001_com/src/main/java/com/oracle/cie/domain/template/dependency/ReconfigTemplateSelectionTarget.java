package com.oracle.cie.domain.template.dependency;

import com.oracle.cie.dependency.dao.DependencyRef;
import com.oracle.cie.domain.template.TemplateInfoHolder;
import com.oracle.cie.domain.template.catalog.GlobalTemplateCatalog;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

/**
 * Orders the templates of a reconfiguration by their dependencies. The items are the
 * reconfiguration templates; a dependency is resolved against the catalog and each template found
 * stands for the reconfiguration template that replaces with it (replacement map), so that the
 * relationships after the reconfiguration decide the order. None of the items counts as
 * installed: all of them are to be applied again.
 */
public class ReconfigTemplateSelectionTarget extends TemplateSelectionTarget
{
  /** The templates the domain had before the reconfiguration. */
  private List<TemplateInfoHolder> _orig;
  private List<TemplateInfoHolder> _items;
  private Map<TemplateInfoHolder, TemplateInfoHolder> _replacementMap;

  public ReconfigTemplateSelectionTarget(GlobalTemplateCatalog cat,
                                         List<TemplateInfoHolder> orig,
                                         List<TemplateInfoHolder> items,
                                         Map<TemplateInfoHolder, TemplateInfoHolder> replacementMap)
  {
    // The base constructor builds an empty graph (the items are not set yet); it is built again
    // below.
    super(cat, null);
    _orig = orig;
    _items = items;
    _replacementMap = replacementMap;
    init();
  }

  @Override
  protected List<TemplateInfoHolder> getItems()
  {
    return _items == null ? Collections.<TemplateInfoHolder>emptyList() : _items;
  }

  @Override
  protected List<TemplateInfoHolder> getItems(TemplateInfoHolder parent, DependencyRef dep)
  {
    List<TemplateInfoHolder> found = new ArrayList<TemplateInfoHolder>();
    for (TemplateInfoHolder tmpl : _templCat.getTemplates(parent, dep))
    {
      TemplateInfoHolder item = _replacementMap == null ? null : _replacementMap.get(tmpl);
      if (item == null)
      {
        item = tmpl;
      }
      if (getItems().contains(item) && !found.contains(item))
      {
        found.add(item);
      }
    }
    return found;
  }

  @Override
  protected List<TemplateInfoHolder> getImplicitConflicts(TemplateInfoHolder parent)
  {
    return Collections.emptyList();
  }

  @Override
  protected List<TemplateInfoHolder> getExistingItems()
  {
    return Collections.emptyList();
  }
}
