package com.oracle.cie.gdr.repository;

import com.oracle.cie.common.util.StringUtil;
import com.oracle.cie.dependency.mgmt.Artifact;
import com.oracle.cie.dependency.mgmt.DependencyManagementFactory;
import com.oracle.cie.dependency.mgmt.Version;
import com.oracle.cie.repository.common.exceptions.RepositoryCommonException;
import com.oracle.cie.rest.Repository;
import com.oracle.cie.rest.RestException;
import com.oracle.cie.rest.RestFactory;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.logging.Logger;

/**
 * The release version definition a packaging works against: the latest
 * {@code com.oracle.cie.gdr.version:release-version-def:<release>-*:xml} of the local and remote repositories.
 */
public class RepositoryReleaseVersionResolver
{
  public static final String GROUP = "com.oracle.cie.gdr.version";
  public static final String NAME = "release-version-def";

  private static final Logger _log = Logger.getLogger(RepositoryReleaseVersionResolver.class.getName());
  private static final RepositoryReleaseVersionResolver _instance = new RepositoryReleaseVersionResolver();

  private File _releaseVersionDefinition;

  public static RepositoryReleaseVersionResolver getInstance()
  {
    return _instance;
  }

  /**
   * Finds and fetches the latest release version definition of the release.
   *
   * @param releaseVersion the release (base version of the definition)
   * @param localRepo a local repository folder, or null
   * @param repoURL a remote repository URL, or null
   * @throws RepositoryCommonException when no repository is given or none holds a definition of the release
   * @throws RestException when a repository cannot be read
   */
  public synchronized void configure(String releaseVersion, String localRepo, String repoURL)
    throws RestException, RepositoryCommonException
  {
    List<Repository> repositories = new ArrayList<Repository>();
    if (!StringUtil.isNullOrEmpty(localRepo, true))
      repositories.add(RestFactory.getRepository(null, localRepo, null, null));
    if (!StringUtil.isNullOrEmpty(repoURL, true))
      repositories.add(RestFactory.getRepository(null, repoURL, null, null));
    if (repositories.isEmpty())
      throw new RepositoryCommonException("No repository is given to resolve the release version " + releaseVersion);
    Version latest = RestFactory.getRestHandler().latestVersionSearch(GROUP, NAME, releaseVersion + "-*", repositories);
    if (latest == null)
      throw new RepositoryCommonException("No release version definition of " + releaseVersion + " in " + repositories);
    Artifact artifact = DependencyManagementFactory.getInstance().getArtifact(GROUP, NAME, latest, "xml");
    _releaseVersionDefinition = RestFactory.getRestHandler().retrieveArtifact(artifact, repositories, true);
    _log.info("Release version definition of " + releaseVersion + ": " + _releaseVersionDefinition);
  }

  /**
   * @return the release version definition fetched by the last configure, or null
   */
  public synchronized File getReleaseVersionDefinition()
  {
    return _releaseVersionDefinition;
  }
}
