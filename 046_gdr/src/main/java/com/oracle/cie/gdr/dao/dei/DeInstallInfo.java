/*
 * Wraps the deinstall-info root element and exposes typed lists of its feature, component and
 * ref-count children. The no-argument constructor creates an empty root through
 * DeInstallInfoHelper. Each setter replaces every child of its kind, and each getter reads those
 * children back in wrapped form.
 */
package com.oracle.cie.gdr.dao.dei;

import com.oracle.cie.common.dao.AbstractDataHandlerWrapper;
import com.oracle.cie.common.dao.IDataHandler;
import com.oracle.cie.gdr.helpers.DeInstallInfoHelper;
import java.util.List;

/**
 * The deinstall information of a home (deinstall-info.xml): the extra files of feature sets and components, and the reference counts of shared files.
 */
public class DeInstallInfo extends AbstractDataHandlerWrapper
{
    public DeInstallInfo(IDataHandler dataHandler)
    {
        super(dataHandler);
    }

    public DeInstallInfo()
    {
        this(DeInstallInfoHelper.getInstance().create("deinstall-info"));
    }

    public List<DeInstallFeature> getFeatures()
    {
        return getComplexValueWrappedList("feature", DeInstallFeature.class);
    }

    public void setFeatures(List<DeInstallFeature> values)
    {
        setComplexValueWrappedList("feature", values);
    }

    public List<DeInstallComponent> getComponents()
    {
        return getComplexValueWrappedList("component", DeInstallComponent.class);
    }

    public void setComponents(List<DeInstallComponent> values)
    {
        setComplexValueWrappedList("component", values);
    }

    public List<DeInstallRefCount> getRefCounts()
    {
        return getComplexValueWrappedList("ref-count", DeInstallRefCount.class);
    }

    /**
     * Replaces the ref-count children; getRefCounts wraps each one as a DeInstallRefCount.
     */
    public void setRefCounts(List<DeInstallRefCount> values)
    {
        setComplexValueWrappedList("ref-count", values);
    }

    /**
     * @return true when the information holds nothing.
     */
    public boolean isEmpty()
    {
        // True only when all three lists are empty; a single ref-count, even with no features or
        // components, makes the information non-empty.
        return getFeatures().isEmpty() && getComponents().isEmpty() && getRefCounts().isEmpty();
    }
}
