package com.oracle.cie.gdr.libraries;

/**
 * The file extension of a generated library.
 */
public enum LibraryExtension
{
    jar,
    war,
    ear,
    zip;

    /**
     * @return the extension of the name (ignoring case); jar for a missing or unknown name.
     */
    public static LibraryExtension getLibraryExtension(String name)
    {
        if (name != null)
        {
            for (LibraryExtension extension : values())
            {
                if (extension.name().equalsIgnoreCase(name.trim()))
                {
                    return extension;
                }
            }
        }
        return jar;
    }
}
