package com.oracle.cie.gdr.external;

/**
 * The order of federated homes: the directly related ones first, or the common (shared) ones
 * first.
 */
public enum FederatedSorting
{
    DIRECT_FIRST,
    COMMON_FIRST;

    public boolean isDirect()
    {
        return this == DIRECT_FIRST;
    }

    public boolean isCommonFirst()
    {
        return this == COMMON_FIRST;
    }
}
