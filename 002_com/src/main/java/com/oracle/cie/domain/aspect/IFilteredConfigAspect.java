package com.oracle.cie.domain.aspect;

/**
 * An aspect seen through a filter profile (see {@link ConfigAspectFilterProfile}).
 */
public interface IFilteredConfigAspect extends ConfigAspect {

    /** The name of the profile this aspect is filtered by. */
    String getProfile();
}
