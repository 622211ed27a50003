package com.oracle.cie.gdr.selection;

import com.oracle.cie.gdr.dao.ftr.FeatureSet;
import com.oracle.cie.gdr.dependency.FeatureSelectionTarget;

/**
 * A feature set as a feature selection shows it: selected when its selection target has it
 * selected (or the home has it installed).
 */
public class SelectableFeatureSet implements Selectable
{
    private final FeatureSet _featureSet;
    private final FeatureSelectionTarget _selectionTarget;

    public SelectableFeatureSet(FeatureSet featureSet, FeatureSelectionTarget selectionTarget)
    {
        _featureSet = featureSet;
        _selectionTarget = selectionTarget;
    }

    public FeatureSet getFeatureSet()
    {
        return _featureSet;
    }

    public boolean isVisible()
    {
        return _featureSet.isVisible();
    }

    public boolean isRequired()
    {
        return _featureSet.isRequired();
    }

    public boolean isSelected()
    {
        return _selectionTarget != null
            && (_selectionTarget.isSelected(_featureSet) || _selectionTarget.isInstalled(_featureSet));
    }

    @Override
    public String toString()
    {
        return _featureSet.getLocalizedExternalName() != null ? _featureSet.getLocalizedExternalName() : _featureSet.getName();
    }
}
