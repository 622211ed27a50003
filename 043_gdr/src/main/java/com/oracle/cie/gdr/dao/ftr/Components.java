package com.oracle.cie.gdr.dao.ftr;

import com.oracle.cie.common.dao.AbstractDataHandlerWrapper;
import com.oracle.cie.common.dao.IDataHandler;
import com.oracle.cie.gdr.helpers.FeatureSetHelper;
import java.util.List;

/**
 * A set of components of a feature set, with its constraint ("choice": one of them).
 */
public class Components extends AbstractDataHandlerWrapper
{
    public Components(IDataHandler dataHandler)
    {
        super(dataHandler);
    }

    public Components()
    {
        this(FeatureSetHelper.getInstance().create("components"));
    }

    public String getConstraint()
    {
        return getStringAttribute("constraint");
    }

    public void setConstraint(String value)
    {
        setAttribute("constraint", value);
    }

    private List<ComponentReference> _componentReferences;

    /**
     * @return the references (the same objects on each call, so that their state is kept).
     */
    public List<ComponentReference> getComponentReferences()
    {
        if (_componentReferences == null)
        {
            _componentReferences = getComplexValueWrappedList("component-ref", ComponentReference.class);
        }
        return _componentReferences;
    }

    public void setComponentReferences(List<ComponentReference> references)
    {
        setComplexValueWrappedList("component-ref", references);
        _componentReferences = null;
    }
}
