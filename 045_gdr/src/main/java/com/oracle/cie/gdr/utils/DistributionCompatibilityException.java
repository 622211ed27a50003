package com.oracle.cie.gdr.utils;

import com.oracle.cie.gdr.DistributionTarget;
import com.oracle.cie.gdr.FeatureCompatibility;

import java.util.Collection;
import java.util.Map;

/**
 * Feature sets of a distribution that may not stand together with those of other distributions
 * (or of the same one).
 */
public class DistributionCompatibilityException extends GdrException
{
    private static final long serialVersionUID = 1L;

    private final DistributionTarget _distributionTarget;
    private final Map<DistributionTarget, Collection<FeatureCompatibility>> _incompatible;

    /**
     * @param incompatible the incompatible feature set pairs, by the distribution whose feature
     * sets the distribution's clash with.
     */
    public DistributionCompatibilityException(DistributionTarget distributionTarget,
                                              Map<DistributionTarget, Collection<FeatureCompatibility>> incompatible)
    {
        super(getMessage(distributionTarget, incompatible));
        _distributionTarget = distributionTarget;
        _incompatible = incompatible;
    }

    private static String getMessage(DistributionTarget distributionTarget,
                                     Map<DistributionTarget, Collection<FeatureCompatibility>> incompatible)
    {
        StringBuilder sb = new StringBuilder("The distribution ").append(distributionTarget)
                                                                    .append(" is not compatible:");
        for (Map.Entry<DistributionTarget, Collection<FeatureCompatibility>> entry : incompatible.entrySet())
        {
            for (FeatureCompatibility fc : entry.getValue())
            {
                sb.append("\n  ").append(fc).append(" (").append(entry.getKey()).append(")");
            }
        }
        return sb.toString();
    }

    public DistributionTarget getDistributionTarget()
    {
        return _distributionTarget;
    }

    public Map<DistributionTarget, Collection<FeatureCompatibility>> getIncompatible()
    {
        return _incompatible;
    }

    /**
     * @return the message to log.
     */
    public String getLogMessage()
    {
        return getMessage();
    }
}
