package com.oracle.cie.gdr.services;

import com.oracle.cie.dependency.mgmt.Dependency;

import java.util.Objects;

/**
 * The artifact repository a session works with (see ServiceHolder#getRepositoryService).
 */
public class RepositoryService
{
    /**
     * @return whether the repository artifact (a file or directory of a component) stands for
     * the dependency: same group, artifact, classifier and type (none: jar), and the same version
     * (or, where the artifact gives only a base version, the same base version).
     */
    public static boolean equalsRepositoryArtifact(RepositoryArtifact repositoryArtifact, Dependency dependency)
    {
        if (repositoryArtifact == null || dependency == null)
        {
            return false;
        }
        String type = repositoryArtifact.getType() == null ? "jar" : repositoryArtifact.getType();
        boolean versionMatches = repositoryArtifact.getVersion() != null
            ? repositoryArtifact.getVersion().equals(dependency.getVersion().getVersion())
            : Objects.equals(repositoryArtifact.getBaseVersion(), dependency.getBaseVersion());
        return Objects.equals(repositoryArtifact.getGroup(), dependency.getGroup())
            && Objects.equals(repositoryArtifact.getArtifact(), dependency.getName())
            && Objects.equals(repositoryArtifact.getClassifier(), dependency.getClassifier())
            && type.equals(dependency.getType())
            && versionMatches;
    }
}
