package com.oracle.cie.gdr.services;

import com.oracle.cie.gdr.helpers.PlatformInfoHelper;

import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.Set;

/**
 * The platforms an installation or packaging works for (by id), and questions on their names.
 */
public class PlatformService
{
    private final Set<Integer> _platformIds;

    /**
     * @param platformIds the platforms; none: this host's.
     */
    public PlatformService(Set<Integer> platformIds)
    {
        _platformIds = new LinkedHashSet<Integer>();
        if (platformIds == null || platformIds.isEmpty())
        {
            _platformIds.add(PlatformInfoHelper.getInstance().getCurrentPlatformId());
        }
        else
        {
            _platformIds.addAll(platformIds);
        }
    }

    public Set<Integer> getPlatforms()
    {
        return Collections.unmodifiableSet(_platformIds);
    }

    public Set<String> getPlatformNames()
    {
        return PlatformInfoHelper.getInstance().getNames(_platformIds);
    }

    /**
     * @return true when the service works for the generic platform only.
     */
    public boolean isGeneric()
    {
        return _platformIds.size() == 1 && _platformIds.contains(PlatformInfoHelper.GENERIC_PLATFORM_ID);
    }

    public boolean containsName(String name)
    {
        for (String platform : getPlatformNames())
        {
            if (platform.equalsIgnoreCase(name))
            {
                return true;
            }
        }
        return false;
    }

    public boolean containsAllNames(Set<String> names)
    {
        for (String name : names)
        {
            if (!containsName(name))
            {
                return false;
            }
        }
        return true;
    }
}
