/*
 * Wraps a "patch" element of the home registry with its id and install date, and is the registry's
 * implementation of the external Patch type. Two instances are equal when their ids are, compared
 * as text through String.valueOf. hashCode uses the same text, so the two stay consistent in hash
 * sets and maps.
 */
package com.oracle.cie.gdr.dao.rgy;

import com.oracle.cie.common.dao.IDataHandler;
import com.oracle.cie.gdr.helpers.RegistryHelper;
import java.util.Calendar;

/**
 * A patch applied to an installed component, in the home registry.
 */
public class PatchInfo extends BaseInfoReference
    implements com.oracle.cie.gdr.external.Patch
{
    public PatchInfo(IDataHandler dataHandler)
    {
        super(dataHandler);
    }

    public PatchInfo(ClassLoader classLoader)
    {
        this(RegistryHelper.getInstance(classLoader).create("patch"));
    }

    /**
     * The class loader selects the registry helper that creates the element; the id is set
     * afterwards.
     */
    public PatchInfo(ClassLoader classLoader, String patchId)
    {
        this(classLoader);
        setPatchId(patchId);
    }

    public String getPatchId()
    {
        return getStringAttribute("id");
    }

    public void setPatchId(String patchId)
    {
        setAttribute("id", patchId);
    }

    public Calendar getInstallDate()
    {
        return getCalendarAttribute("install-date");
    }

    public void setInstallDate(Calendar date)
    {
        setAttribute("install-date", date);
    }

    /**
     * Matches only this registry PatchInfo, not the pai PatchInfo that has the same simple name.
     */
    @Override
    public boolean equals(Object o)
    {
        return o instanceof PatchInfo && String.valueOf(getPatchId()).equals(String.valueOf(((PatchInfo) o).getPatchId()));
    }

    @Override
    public int hashCode()
    {
        return String.valueOf(getPatchId()).hashCode();
    }

    @Override
    public String toString()
    {
        return getPatchId();
    }
}
