package com.oracle.cie.gdr.services;

import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.Set;

/**
 * The locales an installation or packaging works for.
 */
public class LocaleService
{
    public static final String DEFAULT_LOCALE = "en";

    private final Set<String> _locales;

    /**
     * @param locales the locales; none: the default locale only.
     */
    public LocaleService(Set<String> locales)
    {
        _locales = new LinkedHashSet<String>();
        if (locales == null || locales.isEmpty())
        {
            _locales.add(DEFAULT_LOCALE);
        }
        else
        {
            _locales.addAll(locales);
        }
    }

    public Set<String> getLocales()
    {
        return Collections.unmodifiableSet(_locales);
    }

    public boolean contains(String locale)
    {
        for (String l : _locales)
        {
            if (l.equalsIgnoreCase(locale))
            {
                return true;
            }
        }
        return false;
    }
}
