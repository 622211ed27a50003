/*
 * Turns a set of locale ids into locale names through LocaleInfoHelper, keeping first-seen order.
 * Falls back to the default locale when nothing resolves. Lookups by name ignore case.
 */
package com.oracle.cie.gdr.services;

import com.oracle.cie.gdr.helpers.LocaleInfoHelper;
import com.oracle.cie.gdr.locale.LocaleInfoHolder;

import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.Set;

/**
 * The locales an installation or packaging works for (by id).
 */
public class LocaleService
{
    public static final String DEFAULT_LOCALE = "en";

    private final Set<String> _locales = new LinkedHashSet<String>();

    /**
     * @param localeIds the locales; none: the default locale only.
     */
    public LocaleService(Set<Integer> localeIds)
    {
        if (localeIds != null)
        {
            for (Integer id : localeIds)
            {
                LocaleInfoHolder holder = LocaleInfoHelper.getInstance().getLocale(id);
                // Ids the helper does not know are skipped without any error.
                if (holder != null)
                {
                    _locales.add(holder.getLocale());
                }
            }
        }
        // Covers a null or empty id set and one where no id resolved, so the set is never empty.
        if (_locales.isEmpty())
        {
            _locales.add(DEFAULT_LOCALE);
        }
    }

    public Set<String> getLocales()
    {
        return Collections.unmodifiableSet(_locales);
    }

    /**
     * Linear, case-insensitive scan: with locales {"en"}, contains("EN") is true.
     */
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
