package com.oracle.cie.dependency;

import com.oracle.cie.common.Version;
import com.oracle.cie.dependency.dao.VersionRange;

import java.util.List;

/**
 * Checks versions against the version ranges of dependencies.
 */
public final class VersionHelper
{
    private VersionHelper()
    {
    }

    /**
     * @return true when the version lies within the range: above (or at, when inclusive) its
     * minimum and below (or at, when inclusive) its maximum; a bound that is not set does not
     * limit.
     */
    public static boolean isVersionWithinRange(Version version, VersionRange range)
    {
        String min = range.getMin();
        if (min != null && min.trim().length() > 0)
        {
            int c = version.compareTo(new Version(min));
            if (c < 0 || (c == 0 && !range.isMinInclusive()))
            {
                return false;
            }
        }
        String max = range.getMax();
        if (max != null && max.trim().length() > 0)
        {
            int c = version.compareTo(new Version(max));
            if (c > 0 || (c == 0 && !range.isMaxInclusive()))
            {
                return false;
            }
        }
        return true;
    }

    /**
     * @return true when the version lies within one of the ranges.
     */
    public static boolean isVersionWithinRanges(Version version, List<VersionRange> ranges)
    {
        if (ranges != null)
        {
            for (VersionRange range : ranges)
            {
                if (isVersionWithinRange(version, range))
                {
                    return true;
                }
            }
        }
        return false;
    }
}
