/*
 * Resolves a component archive's exact version from a name and base version. Override modules are
 * searched first. Failing that, two version patterns are searched in the repositories through the
 * helper's RestHandler, and the higher match is kept.
 */
package com.oracle.cie.repository.resolver;

import com.oracle.cie.dependency.mgmt.Dependency;
import com.oracle.cie.dependency.mgmt.Module;
import com.oracle.cie.dependency.mgmt.Version;
import com.oracle.cie.repository.common.NextGenHelper;
import com.oracle.cie.rest.Repository;
import com.oracle.cie.rest.RestException;

import java.util.Arrays;
import java.util.List;

/**
 * Resolves the version of a component archive (carb) that a component reference (name and base
 * version) means: the version an override module lists for it, else the highest version with that
 * base version in the repositories.
 */
public class RepositoryVersionResolver
{
  /**
   * Group under which every component archive is looked up in the repositories.
   */
  public static final String CARB_GROUP = "com.oracle.cie.gdr.carb";

  private final NextGenHelper _helper;
  private final Repository[] _repositories;
  /**
   * May be null, in which case only the repositories are searched.
   */
  private final List<Module> _overrideModules;

  public RepositoryVersionResolver(NextGenHelper helper, Repository[] repositories, List<Module> overrideModules)
  {
    _helper = helper;
    _repositories = repositories;
    _overrideModules = overrideModules;
  }

  public Repository[] getRepositories()
  {
    return _repositories;
  }

  public Version getComponentArchiveVersion(String name, String version)
    throws RepositoryVersionResolverException
  {
    if (_overrideModules != null)
    {
      // The first dependency that matches name and base version wins, in module order and then
      // dependency order. The repositories are then not consulted at all.
      for (Module module : _overrideModules)
      {
        for (Dependency dependency : module.getDependencies())
        {
          if (name.equals(dependency.getName()) && version.equals(dependency.getBaseVersion()))
          {
            return dependency.getVersion();
          }
        }
      }
    }

    Version resolved = null;
    if (_repositories != null)
    {
      List<Repository> repositories = Arrays.asList(_repositories);
      try
      {
        // Searches the exact base version and then any version with a hyphen suffix, such as "1.2"
        // and "1.2-*". A null result is skipped, and the higher of the two found versions by
        // compareTo is kept.
        for (String pattern : new String[] { version, version + "-*" })
        {
          Version found = _helper.getRestHandler().latestVersionSearch(CARB_GROUP, name, pattern, repositories);
          if (found != null && (resolved == null || found.compareTo(resolved) > 0))
          {
            resolved = found;
          }
        }
      }
      catch (RestException e)
      {
        // A repository failure on either pattern stops the lookup and is wrapped with the name and
        // version.
        throw new RepositoryVersionResolverException("Unable to resolve component archive " + name + " " + version, e);
      }
    }
    // Reached with null when neither pattern matched or _repositories is null; in the latter case
    // the message shows the repositories as "null".
    if (resolved == null)
    {
      throw new RepositoryVersionResolverException("No component archive " + name + " of version " + version +
                                                   " in " + Arrays.toString(_repositories));
    }
    return resolved;
  }
}
