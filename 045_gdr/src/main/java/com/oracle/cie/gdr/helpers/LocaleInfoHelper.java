/*
 * Loads the locale table from a class-path properties resource when the shared instance is first
 * built, and keeps it keyed by integer id in ascending order. Lookups go by id directly or by name
 * through a case-insensitive scan. The name lookup serves two callers: turning a set of names into
 * an id map, and reading a target part that is either "l_" followed by encoded ids or a single
 * locale name.
 */
package com.oracle.cie.gdr.helpers;

import com.oracle.cie.gdr.locale.LocaleInfoHolder;
import com.oracle.cie.gdr.services.EncodingService;
import com.oracle.cie.gdr.utils.GdrException;

import java.io.IOException;
import java.io.InputStream;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Properties;
import java.util.Set;
import java.util.TreeMap;

/**
 * The locales the installation repository knows (resources/gdr/locales.properties), with their ids.
 */
public class LocaleInfoHelper
{
    public static final String LOCALES_RESOURCE = "resources/gdr/locales.properties";

    /**
     * Created under the class lock in getInstance; if the constructor throws, it stays null and
     * the next call tries to load the resource again.
     */
    private static LocaleInfoHelper _instance;

    private final Map<Integer, LocaleInfoHolder> _locales = new TreeMap<Integer, LocaleInfoHolder>();

    public static synchronized LocaleInfoHelper getInstance()
    {
        if (_instance == null)
        {
            _instance = new LocaleInfoHelper();
        }
        return _instance;
    }

    private LocaleInfoHelper()
    {
        Properties props = new Properties();
        try (InputStream is = LocaleInfoHelper.class.getClassLoader().getResourceAsStream(LOCALES_RESOURCE))
        {
            // getResourceAsStream gives null for an absent resource, so this is turned into an
            // IllegalStateException rather than failing later in load.
            if (is == null)
            {
                throw new IllegalStateException("Missing resource " + LOCALES_RESOURCE);
            }
            props.load(is);
        }
        catch (IOException e)
        {
            throw new IllegalStateException("Unable to read " + LOCALES_RESOURCE, e);
        }
        for (String key : props.stringPropertyNames())
        {
            // Every key must parse as an integer, or the NumberFormatException escapes the
            // constructor; for example "7=fr " yields holder(7, "fr").
            int id = Integer.parseInt(key.trim());
            _locales.put(id, new LocaleInfoHolder(id, props.getProperty(key).trim()));
        }
    }

    public LocaleInfoHolder getLocale(int id)
    {
        return _locales.get(id);
    }

    public LocaleInfoHolder getLocale(String locale)
    {
        // The scan runs in ascending id order, so when two entries differ only in case the lowest
        // id wins.
        for (LocaleInfoHolder holder : _locales.values())
        {
            if (holder.getLocale().equalsIgnoreCase(locale))
            {
                return holder;
            }
        }
        return null;
    }

    /**
     * @return the ids of the named locales, by id.
     * @throws GdrException when a locale is not known.
     */
    public Map<Integer, String> getLocaleIds(Set<String> localeNames) throws GdrException
    {
        // A TreeMap sorts the result by id whatever the input order; a null set yields an empty
        // map, and the first unknown name aborts the whole call.
        Map<Integer, String> ids = new TreeMap<Integer, String>();
        if (localeNames != null)
        {
            for (String name : localeNames)
            {
                LocaleInfoHolder holder = getLocale(name);
                if (holder == null)
                {
                    throw new GdrException("Unknown locale: " + name);
                }
                ids.put(holder.getId(), holder.getLocale());
            }
        }
        return ids;
    }

    /**
     * @return the locales named in a target identifier part ("l_" and the encoded set of their
     * ids (EncodingService), or a single locale); empty when the part names no locale.
     */
    public Set<LocaleInfoHolder> getLocaleInfoHoldersFromTarget(String target)
    {
        // A LinkedHashSet keeps the decoded order and drops repeated ids; target must not be null.
        Set<LocaleInfoHolder> holders = new LinkedHashSet<LocaleInfoHolder>();
        if (target.startsWith("l_"))
        {
            for (Integer id : EncodingService.decode(target.substring(2)))
            {
                // Decoded ids with no known locale are skipped silently, so "l_" with only unknown
                // ids gives an empty set.
                LocaleInfoHolder holder = getLocale(id);
                if (holder != null)
                {
                    holders.add(holder);
                }
            }
            return holders;
        }
        LocaleInfoHolder single = getLocale(target);
        if (single != null)
        {
            holders.add(single);
        }
        return holders;
    }
}
