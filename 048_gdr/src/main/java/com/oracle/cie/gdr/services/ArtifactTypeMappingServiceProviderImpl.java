/*
 * Hands out a new ArtifactTypeMappingImpl for each requested home path after rejecting a null or
 * empty path up front.
 */
package com.oracle.cie.gdr.services;

import com.oracle.cie.common.util.StringUtil;

import oracle.glcm.opatch.common.api.ArtifactTypeMapping;
import oracle.glcm.opatch.common.api.ArtifactTypeMappingException;
import oracle.glcm.opatch.common.api.ArtifactTypeMappingServiceProvider;

public class ArtifactTypeMappingServiceProviderImpl implements ArtifactTypeMappingServiceProvider {

    public ArtifactTypeMapping getArtifactTypeMappingInstance(String home)
            throws ArtifactTypeMappingException {
        
        if (StringUtil.isNullOrEmpty(home)) {
            throw new ArtifactTypeMappingException("The home directory path provided was null or empty.");
        }

        // The path is not checked for existence here; problems with it surface when a lookup loads
        // the home.
        return new ArtifactTypeMappingImpl(home);
    }

}
