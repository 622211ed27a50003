/*
 * Wraps a feature set group, with its mode, for a selection view. Callers fill two structures: the
 * list of selectable children, from which isSelected is computed, and a map from nested groups to
 * their feature sets. Neither structure is filled by this class. Until children are set, the empty
 * list makes the group read as not selected.
 */
package com.oracle.cie.gdr.selection;

import com.oracle.cie.gdr.Mode;
import com.oracle.cie.gdr.dao.dbd.FeatureSetGroup;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * A feature set group as a feature selection shows it: selected when all its visible children
 * are.
 */
public class SelectableFeatureSetGroup implements Selectable
{
    private final FeatureSetGroup _group;
    private final Mode _mode;
    /**
     * Insertion-ordered so nested groups keep the order they were added in. The setter can replace
     * it with any map, including null, and hasFeatureSetGroups allows for that.
     */
    private Map<SelectableFeatureSetGroup, List<SelectableFeatureSet>> _featureSetGroups =
        new LinkedHashMap<SelectableFeatureSetGroup, List<SelectableFeatureSet>>();
    private List<Selectable> _children = new ArrayList<Selectable>();

    public SelectableFeatureSetGroup(FeatureSetGroup group, Mode mode)
    {
        _group = group;
        _mode = mode;
    }

    public FeatureSetGroup getFeatureSetGroup()
    {
        return _group;
    }

    public Mode getMode()
    {
        return _mode;
    }

    public boolean isVisible()
    {
        // A group counts as visible if it says so, or if it has no "visible" attribute at all. So
        // only a group that sets the attribute and is not visible is hidden.
        return _group.isVisible() || _group.getDataHandler().getAttributeValue("visible") == null;
    }

    public boolean isSelected()
    {
        // A group with no children is never selected, even though "all children selected" would
        // hold for it.
        if (_children.isEmpty())
        {
            return false;
        }
        // Every child must be selected. A nested group child answers through its own isSelected,
        // so the check recurses down the tree.
        for (Selectable child : _children)
        {
            if (!child.isSelected())
            {
                return false;
            }
        }
        return true;
    }

    public Map<SelectableFeatureSetGroup, List<SelectableFeatureSet>> getFeatureSetGroups()
    {
        return _featureSetGroups;
    }

    public void setFeatureSetGroups(Map<SelectableFeatureSetGroup, List<SelectableFeatureSet>> featureSetGroups)
    {
        _featureSetGroups = featureSetGroups;
    }

    public boolean hasFeatureSetGroups()
    {
        return _featureSetGroups != null && !_featureSetGroups.isEmpty();
    }

    public void setSelectableChildren(List<Selectable> children)
    {
        _children = children;
    }

    public List<Selectable> getSelectableChildren()
    {
        return _children;
    }

    @Override
    public String toString()
    {
        return _group.getLocalizedExternalName() != null ? _group.getLocalizedExternalName() : _group.getName();
    }
}
