package com.oracle.cie.gdr.external;

/**
 * Which federated homes (homes whose feature sets a home uses) an operation considers: those the
 * home depends on directly, those reached through them as well, the affiliates (homes that
 * depend on it), or all of them.
 */
public enum FederatedRelationship
{
    DIRECT_DEPENDENCY,
    CHAINED_DEPENDENCY,
    AFFILIATE,
    ALL;

    public boolean isDirectDependency()
    {
        return this == DIRECT_DEPENDENCY;
    }

    public boolean isChainedDependency()
    {
        return this == CHAINED_DEPENDENCY;
    }

    public boolean isAffiliate()
    {
        return this == AFFILIATE;
    }

    public boolean isAll()
    {
        return this == ALL;
    }
}
