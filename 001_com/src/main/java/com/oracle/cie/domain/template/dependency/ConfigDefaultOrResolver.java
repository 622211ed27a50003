package com.oracle.cie.domain.template.dependency;

import com.oracle.cie.common.Version;
import com.oracle.cie.dependency.OrResolver;
import com.oracle.cie.dependency.TEdge;
import com.oracle.cie.dependency.VKey;
import com.oracle.cie.dependency.dao.DependencyRef;
import com.oracle.cie.domain.template.TemplateInfoHolder;

import java.util.ArrayList;
import java.util.List;

/**
 * The default choice of an OR dependency of a template: of the templates that satisfy it, the one
 * with the highest version (the first of equal versions); where the branches are conditions, the
 * first one.
 */
public class ConfigDefaultOrResolver implements OrResolver
{
  private final TemplateInfoHolder _parent;
  private final DependencyRef _req;
  private final List<TEdge> _candidates = new ArrayList<TEdge>();

  public ConfigDefaultOrResolver(TemplateInfoHolder parent, DependencyRef req)
  {
    _parent = parent;
    _req = req;
  }

  public void reset()
  {
    _candidates.clear();
  }

  public void addCandidate(TEdge edge)
  {
    _candidates.add(edge);
  }

  public boolean isResolvable()
  {
    return !_candidates.isEmpty();
  }

  public TEdge getResolved()
  {
    TEdge resolved = null;
    Version resolvedVersion = null;
    for (TEdge edge : _candidates)
    {
      VKey<TemplateInfoHolder> key = edge.getDest().getKey(TemplateInfoHolder.class);
      if (key.getType() != VKey.VType.ITEM)
      {
        if (resolved == null)
        {
          resolved = edge;
        }
        continue;
      }
      Version version = new Version(key.getItem().getInfo().getVersion());
      if (resolvedVersion == null || version.compareTo(resolvedVersion) > 0)
      {
        resolved = edge;
        resolvedVersion = version;
      }
    }
    return resolved;
  }

  @Override
  public String toString()
  {
    return "default of " + _parent + (_req != null ? " for " + _req : "");
  }
}
