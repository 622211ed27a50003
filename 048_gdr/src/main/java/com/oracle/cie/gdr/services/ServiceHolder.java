package com.oracle.cie.gdr.services;

import java.util.Set;

/**
 * The services an installation, deinstallation or packaging session works with: its platforms,
 * locales, variables and (optionally) artifact repository.
 */
public class ServiceHolder
{
    private final PlatformService _platformService;
    private final LocaleService _localeService;
    private final RepositoryService _repositoryService;

    /**
     * Services for this host's platform and the default locale.
     */
    public ServiceHolder()
    {
        this(null, null, null);
    }

    public ServiceHolder(Set<Integer> platforms, Set<Integer> locales, RepositoryService repositoryService)
    {
        _platformService = new PlatformService(platforms);
        _localeService = new LocaleService(locales);
        _repositoryService = repositoryService;
    }

    public PlatformService getPlatformService()
    {
        return _platformService;
    }

    public LocaleService getLocaleService()
    {
        return _localeService;
    }

    public VariableResolverService getVariableResolverService()
    {
        return VariableResolverService.getVariableResolverService();
    }

    /**
     * @return the artifact repository, null when the session works on files only.
     */
    public RepositoryService getRepositoryService()
    {
        return _repositoryService;
    }
}
