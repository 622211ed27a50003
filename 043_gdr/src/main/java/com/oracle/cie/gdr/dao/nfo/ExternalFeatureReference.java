/*
 * Extends the shared reference type, whose name and version setters the two-argument constructor
 * uses, with a list of distribution children, each read as a plain Reference and replaced as a
 * whole list.
 */
package com.oracle.cie.gdr.dao.nfo;

import com.oracle.cie.common.dao.IDataHandler;
import com.oracle.cie.gdr.dao.cmn.Reference;
import com.oracle.cie.gdr.helpers.InstallerInfoHelper;
import java.util.List;

/**
 * A feature set that the ship home needs from outside (installed by other distributions).
 */
public class ExternalFeatureReference extends Reference
{
    public ExternalFeatureReference(IDataHandler dataHandler)
    {
        super(dataHandler);
    }

    public ExternalFeatureReference()
    {
        // The element is created under the name "feature", the same name ExternalDeps reads its
        // children by.
        this(InstallerInfoHelper.getInstance().create("feature"));
    }

    public ExternalFeatureReference(String name, String version)
    {
        this();
        setName(name);
        setVersion(version);
    }

    public List<Reference> getDistributions()
    {
        return getComplexValueWrappedList("distribution", Reference.class);
    }

    public void setDistributions(List<Reference> distributions)
    {
        setComplexValueWrappedList("distribution", distributions);
    }
}
