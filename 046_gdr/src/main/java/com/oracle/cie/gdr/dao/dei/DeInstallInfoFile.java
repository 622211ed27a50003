/*
 * Wraps one "file" element of the deinstall information, whose only attribute is a path. An
 * instance either wraps an existing data handler or asks the deinstall-info helper for a new
 * element. Equality, hash code and text all come from that path.
 */
package com.oracle.cie.gdr.dao.dei;

import com.oracle.cie.common.dao.AbstractDataHandlerWrapper;
import com.oracle.cie.common.dao.IDataHandler;
import com.oracle.cie.gdr.helpers.DeInstallInfoHelper;

/**
 * A file, below the home, that a deinstall of the feature set or component that added it removes.
 */
public class DeInstallInfoFile extends AbstractDataHandlerWrapper
{
    public DeInstallInfoFile(IDataHandler dataHandler)
    {
        super(dataHandler);
    }

    public DeInstallInfoFile()
    {
        this(DeInstallInfoHelper.getInstance().create("file"));
    }

    /**
     * Creates the new "file" element first and only then sets the path on it.
     */
    public DeInstallInfoFile(String path)
    {
        this();
        setPath(path);
    }

    public String getPath()
    {
        return getStringAttribute("path");
    }

    public void setPath(String value)
    {
        setAttribute("path", value);
    }

    /**
     * Compares paths through String.valueOf, so two files with no path compare equal; hashCode
     * below uses the same value to stay consistent with this.
     */
    @Override
    public boolean equals(Object o)
    {
        return o instanceof DeInstallInfoFile && String.valueOf(getPath()).equals(String.valueOf(((DeInstallInfoFile) o).getPath()));
    }

    @Override
    public int hashCode()
    {
        return String.valueOf(getPath()).hashCode();
    }

    @Override
    public String toString()
    {
        return getPath();
    }
}
