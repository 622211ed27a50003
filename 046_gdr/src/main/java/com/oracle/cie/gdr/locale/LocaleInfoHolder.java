/*
 * Pairs a locale string with its numeric id in the installation repository; toString gives only
 * the locale, so a printed holder shows the locale text.
 */
package com.oracle.cie.gdr.locale;

/**
 * A locale the installation repository knows, with its id.
 */
public class LocaleInfoHolder
{
    private final int _id;
    private final String _locale;

    public LocaleInfoHolder(int id, String locale)
    {
        _id = id;
        _locale = locale;
    }

    public int getId()
    {
        return _id;
    }

    public String getLocale()
    {
        return _locale;
    }

    @Override
    public String toString()
    {
        return _locale;
    }
}
