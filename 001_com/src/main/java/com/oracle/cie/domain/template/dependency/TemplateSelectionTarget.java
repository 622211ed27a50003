/*
 * Connects the generic SelectionTarget dependency engine to domain templates. Candidate items,
 * per-dependency candidates and implicit conflicts come from the GlobalTemplateCatalog, ordering
 * from TemplateInfoComparator, and OR-dependency defaults from ConfigDefaultOrResolver.
 * Already-installed items are rebuilt from the DomainInfo by matching each domain, application and
 * component entry back to a catalog holder. Failures become TemplateDependencyException,
 * SelectionConflictException or UndeterministicSelectionException, each carrying published
 * messages.
 */
package com.oracle.cie.domain.template.dependency;

import com.oracle.cie.common.Version;
import com.oracle.cie.common.util.PublishedMessage;
import com.oracle.cie.common.util.ResourceBundleManager;
import com.oracle.cie.common.util.logging.Log;
import com.oracle.cie.common.util.logging.LogFactory;
import com.oracle.cie.dependency.DependencyException;
import com.oracle.cie.dependency.EKey;
import com.oracle.cie.dependency.OrResolver;
import com.oracle.cie.dependency.SelectionTarget;
import com.oracle.cie.dependency.TEdge;
import com.oracle.cie.dependency.TVertex;
import com.oracle.cie.dependency.VKey;
import com.oracle.cie.dependency.dao.DependencyRef;
import com.oracle.cie.dependency.graph.DirectedGraph;
import com.oracle.cie.domain.DomainConstants;
import com.oracle.cie.domain.DomainInfo;
import com.oracle.cie.domain.template.TemplateInfoHolder;
import com.oracle.cie.domain.template.catalog.GlobalTemplateCatalog;
import com.oracle.cie.domain.xml.template.TemplateInfo;

import java.io.File;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class TemplateSelectionTarget
  extends SelectionTarget<TemplateInfoHolder>
{
  private static final Log _log = LogFactory.getLog(TemplateSelectionTarget.class);

  protected GlobalTemplateCatalog _templCat;

  /**
   * May be null, in which case getExistingItems reports nothing as installed.
   */
  protected DomainInfo _info;

  public TemplateSelectionTarget(GlobalTemplateCatalog cat, DomainInfo info)
  {
    _templCat = cat;
    _info = info;
    // init() is called only after both fields are assigned, so the overridden hooks below see the
    // catalog and domain info if init reaches them.
    init();
  }

  @Override
  protected OrResolver getDefaultOrResolver(TemplateInfoHolder parent, DependencyRef req)
  {
    return new ConfigDefaultOrResolver(parent, req);
  }

	@Override
	protected List<TemplateInfoHolder> getImplicitConflicts(TemplateInfoHolder parent) {
		return
				_templCat.getImplicitConflicts(parent);
	}
	

  protected Comparator<TemplateInfoHolder> getItemComparator()
  {
    return new TemplateInfoComparator();
  }
  
  protected List<TemplateInfoHolder> getItems()
  {
    return _templCat.getTemplates();
  }

  @Override
  protected List<TemplateInfoHolder> getItems(TemplateInfoHolder parent,
                                              DependencyRef dep)
  {
    return _templCat.getTemplates(parent, dep);
  }

  protected void throwDependencyException(ErrorType errorType, Throwable cause)
    throws DependencyException
  {
    // Set external message
    PublishedMessage msg;
    // A null type is treated as UNKNOWN, which takes the default branch like CONFLICTS or any
    // other unlisted type. Every path ends in a throw; the cause is attached only when one was
    // given.
    if (errorType == null)
      errorType = ErrorType.UNKNOWN;

    switch (errorType) {
      case NOT_SELECTABLE:
        msg = ResourceBundleManager.getPublishedMessage(DomainConstants.NAME_SPACE, 
                "64073", new Object[0]);
        break;
      case NOT_PRESENT:
        msg = ResourceBundleManager.getPublishedMessage(DomainConstants.NAME_SPACE, 
                "64074", new Object[0]);
        break;
      case ALREADY_INSTALLED:
        msg = ResourceBundleManager.getPublishedMessage(DomainConstants.NAME_SPACE, 
                "64075", new Object[0]);
        break;
      case ALREADY_SELECTED:
        msg = ResourceBundleManager.getPublishedMessage(DomainConstants.NAME_SPACE, 
                "64076", new Object[0]);
        break;
      case NOT_SELECTED:
        msg = ResourceBundleManager.getPublishedMessage(DomainConstants.NAME_SPACE, 
                "64077", new Object[0]);
        break;
      default:
        // Only the default branch passes an argument, the cause itself, which may be null; the
        // listed types use messages with no arguments.
        msg = ResourceBundleManager.getPublishedMessage(DomainConstants.NAME_SPACE, 
                "64077", new Object[]{cause});
        break;
    }

    // Throw exception
    throw cause == null ? new TemplateDependencyException(errorType, msg) :
          new TemplateDependencyException(errorType, msg, cause);
  }
  
  protected void throwSelectionConflictException(Collection<TVertex> unresolvedPrereqs, 
                                                 Collection<TVertex> selfConflicts, Collection<TVertex> prereqsConflictingWithInstalled, 
                                                 Collection<TVertex> installedConflicts) 
  throws DependencyException
  {
    throw new SelectionConflictException(unresolvedPrereqs, selfConflicts, prereqsConflictingWithInstalled, installedConflicts);
  }
  
  protected void throwUndeterministicSelectionException(Collection<TVertex> unresolvedORs, DirectedGraph<VKey,TVertex,EKey,TEdge> graph)
    throws DependencyException
  {
    throw new UndeterministicSelectionException(unresolvedORs, graph);
  }

  public GlobalTemplateCatalog getTemplCatalog()
  {
    return _templCat;
  }

  protected List<TemplateInfoHolder> getExistingItems()
  {
    List<TemplateInfoHolder> actualHolders = new ArrayList<TemplateInfoHolder>();

    // Without domain info nothing is installed, so an empty list is returned rather than null.
    if (_info == null)
    {
      return actualHolders;
    }

    List<TemplateInfoHolder> templates = new ArrayList<TemplateInfoHolder>();

    //Add all holders from domain if available
    if (_info.getDomainTemplateInfo() != null)
    {
      templates.add(_info.getDomainTemplateInfo());
    }
    // The result follows this gathering order: domain template first, then application templates,
    // then components.
    Collections.addAll(templates, _info.getApplicationTemplateInfo());
    Collections.addAll(templates, _info.getComponentInfo());

    for (TemplateInfoHolder th : templates)
    {
      // Three sources are tried in turn: the holder itself when it already belongs to a catalog,
      // then the catalog entry at the same location, then the first catalog template with the same
      // name and version. For example, a component with no catalog whose location is not in the
      // catalog logs a warning and is then matched by name and version.
      TemplateInfoHolder thcat = th.getCatalog() != null ? th : null;
      if (thcat == null && th.getLocation() != null)
      {
        thcat = _templCat.getTemplate(th.getLocation());
        if (thcat == null)
        {
          _log.warn("Catalog does not have matching template for location " +
                    th.getLocation());
        }
      }
      if (thcat == null)
      {
        // Fall back to the first catalog template with the same name and version
        TemplateInfo tinf = th.getInfo();
        List<TemplateInfoHolder> matches =
          _templCat.getTemplates(tinf.getName(), tinf.getVersion());
        if (matches.size() >= 1)
        {
          thcat = matches.get(0);
        }
      }
      // If all three lookups fail, null is added, so the list can contain null entries at the
      // positions of unmatched templates.
      actualHolders.add(thcat);
    }

    return actualHolders;
  }


  private static class TemplateInfoComparator
    implements Comparator<TemplateInfoHolder>
  {
    @Override
    public int compare(TemplateInfoHolder templ1, TemplateInfoHolder templ2)
    {
      TemplateInfo info1 = templ1.getInfo();
      TemplateInfo info2 = templ2.getInfo();

      String name1 = info1.getName();
      String name2 = info2.getName();

      //Lexical sort template name
      if (!name1.equals(name2))
      {
        // String.compareTo orders by UTF-16 code units and is case-sensitive, so "Zeta" sorts
        // before "alpha".
        return name1.compareTo(name2);
      }

      Version v1 = new Version(info1.getVersion());
      Version v2 = new Version(info2.getVersion());

      //Sort by version
      if (!v1.equals(v2))
      {
        // Versions are compared as Version objects rather than as strings.
        return v1.compareTo(v2);
      }

      // Location is consulted only when name and version both tie. Two null locations compare
      // equal, and a full tie returns 0, which lets a stable sort keep such templates in input
      // order.
      File loc1 = templ1.getLocation();
      File loc2 = templ2.getLocation();

      //Sort by location, a missing location coming first
      if (loc1 != null || loc2 != null)
      {
        if (loc1 == null)
        {
          return -1;
        }

        if (loc2 == null)
        {
          return 1;
        }

        if (!loc1.equals(loc2))
        {
          return loc1.compareTo(loc2);
        }
      }
      //All are equal, return according to insertion order (equal order)
      return 0;
    }
  }
}
