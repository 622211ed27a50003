package com.oracle.cie.repository.common.config;

import com.oracle.cie.rest.Repository;

import java.util.List;

/**
 * The settings the repository tools share: the artifact repositories they search.
 */
public class RepoCommonConfig {

    private final Repository[] _repositories;

    public RepoCommonConfig(List<Repository> repositories) {
        _repositories = repositories.toArray(new Repository[0]);
    }

    public Repository[] getRepositories() {
        return _repositories;
    }
}
