package com.oracle.cie.gdr.carbdiff;

/**
 * How a patch brings a changed file into a home; its XML name is the action a file of a
 * component's file map carries: injected into the installed file (the default), replaced
 * whole, replaced whole by a script when the file is in use, or part of an upgrade (the
 * component gets a new version rather than a patch level).
 */
public enum Strategy
{
    Injection("injection"),
    Replacement("replacement"),
    ReplacementInUse("replacement-in-use"),
    Upgrade("upgrade");

    private final String _xmlName;

    Strategy(String xmlName)
    {
        _xmlName = xmlName;
    }

    public String getXmlName()
    {
        return _xmlName;
    }

    public boolean isUpgrade()
    {
        return this == Upgrade;
    }

    public boolean isReplacementInUse()
    {
        return this == ReplacementInUse;
    }

    /**
     * @return the strategy of the XML name (ignoring case), null for a missing or unknown one.
     */
    public static Strategy getStrategy(String xmlName)
    {
        if (xmlName != null)
        {
            for (Strategy strategy : values())
            {
                if (strategy._xmlName.equalsIgnoreCase(xmlName.trim()))
                {
                    return strategy;
                }
            }
        }
        return null;
    }
}
