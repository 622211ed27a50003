/*
 * Wraps one target element whose platforms and locales are stored as comma-separated attributes
 * and handed out as ordered sets. Each setter joins a set into one attribute and each getter
 * splits it back. The pair round-trips, except that blank items and repeats are lost when the
 * attribute is split.
 */
package com.oracle.cie.gdr.dao.cpi;

import com.oracle.cie.common.dao.AbstractDataHandlerWrapper;
import com.oracle.cie.common.dao.IDataHandler;
import com.oracle.cie.gdr.helpers.ComponentInfoHelper;
import java.util.Collection;
import java.util.LinkedHashSet;
import java.util.Set;

/**
 * A target of a component's file maps: the platforms and locales (attributes, comma separated) of
 * one targeted component archive.
 */
public class FileMapTarget extends AbstractDataHandlerWrapper
{
    public FileMapTarget(IDataHandler dataHandler)
    {
        super(dataHandler);
    }

    public FileMapTarget()
    {
        this(ComponentInfoHelper.getInstance().create("target"));
    }

    public Set<String> getPlatforms()
    {
        return split(getStringAttribute("platforms"));
    }

    public void setPlatforms(Set<String> values)
    {
        setAttribute("platforms", join(values));
    }

    public Set<String> getLocales()
    {
        return split(getStringAttribute("locales"));
    }

    public void setLocales(Set<String> values)
    {
        setAttribute("locales", join(values));
    }

    private static String join(Collection<String> values)
    {
        // A null or empty set gives null rather than an empty string, e.g. no locales leaves a
        // null attribute; the set [a, b] gives a,b.
        return values == null || values.isEmpty() ? null : String.join(",", values);
    }

    private static Set<String> split(String value)
    {
        // The LinkedHashSet keeps the attribute's order and drops repeats, so a, b,,a gives [a,
        // b]; a null attribute gives an empty set, never null.
        Set<String> values = new LinkedHashSet<String>();
        if (value != null)
        {
            for (String item : value.split(","))
            {
                if (item.trim().length() > 0)
                {
                    values.add(item.trim());
                }
            }
        }
        return values;
    }
}
