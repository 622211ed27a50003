package com.oracle.cie.gdr.libraries;

/**
 * Who may use a library: no one (not generated), the product only (internal), or anyone
 * (external).
 */
public enum LibraryVisibility
{
    none,
    internal,
    external;

    public boolean isNone()
    {
        return this == none;
    }

    public boolean isInternal()
    {
        return this == internal;
    }

    /**
     * @return the visibility of the name (ignoring case); external for a missing or unknown name.
     */
    public static LibraryVisibility getLibraryVisibility(String name)
    {
        if (name != null)
        {
            for (LibraryVisibility visibility : values())
            {
                if (visibility.name().equalsIgnoreCase(name.trim()))
                {
                    return visibility;
                }
            }
        }
        return external;
    }
}
