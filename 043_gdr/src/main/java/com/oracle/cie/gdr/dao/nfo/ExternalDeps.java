/*
 * Wraps the external-deps element. Its feature children are read as ExternalFeatureReference
 * objects, and the list setter replaces them all at once. The class keeps no state of its own
 * beyond the element.
 */
package com.oracle.cie.gdr.dao.nfo;

import com.oracle.cie.common.dao.AbstractDataHandlerWrapper;
import com.oracle.cie.common.dao.IDataHandler;
import com.oracle.cie.gdr.helpers.InstallerInfoHelper;
import java.util.List;

/**
 * The feature sets that a ship home needs from outside.
 */
public class ExternalDeps extends AbstractDataHandlerWrapper
{
    public ExternalDeps(IDataHandler dataHandler)
    {
        super(dataHandler);
    }

    public ExternalDeps()
    {
        this(InstallerInfoHelper.getInstance().create("external-deps"));
    }

    public List<ExternalFeatureReference> getFeatures()
    {
        return getComplexValueWrappedList("feature", ExternalFeatureReference.class);
    }

    public void setFeatures(List<ExternalFeatureReference> values)
    {
        setComplexValueWrappedList("feature", values);
    }
}
