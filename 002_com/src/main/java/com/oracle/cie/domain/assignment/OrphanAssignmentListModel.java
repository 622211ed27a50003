/*
 * Builds a Swing list of orphans: keys of the reverse map for which no mapped tree is both
 * selected and enabled. The list is built at construction and rebuilt by reload, then sorted by
 * display name. getObjectAt returns the raw key, while getElementAt, which the list shows, returns
 * that key's display name.
 */
package com.oracle.cie.domain.assignment;

import com.oracle.cie.common.comdev.Tree;
import com.oracle.cie.common.comdev.TreeAttrHelper;
import com.oracle.cie.domain.aspect.ConfigAspectManager;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;

import javax.swing.AbstractListModel;

/*
 * ListModel to populate / manage orphan aspects identified by the assignment engine.
 */
public class OrphanAssignmentListModel extends AbstractListModel {

    /**
     * Kept by reference, not copied, so reload picks up any later changes to the map or to its
     * trees' selection flags.
     */
    private HashMap<Object, Collection<Tree>> _reverseMap;
    private ArrayList<Object> _orphans;

    public OrphanAssignmentListModel(HashMap<Object, Collection<Tree>> reverseMap) {
        _reverseMap = reverseMap;
        populate();
    }

    public Object getObjectAt(int index) {
        if ( _orphans == null) {
            return null;
        }
        return _orphans.get(index);
    }

    public Object getElementAt(int index) {
        
        return ConfigAspectManager.getAspectHelper().getDisplayName(getObjectAt(index));
        
    }

    public int getSize() {
        return _orphans == null ? 0 : _orphans.size();
    }

    /**
     * Reload the list model with new data.
     */
    public void reload() {
        populate();
        // The range is read after populate, so it covers the new size.
        fireContentsChanged(this, 0, getSize());
    }

    /**
     * Populate the list of orphaned aspect based on selections.
     */
    private void populate() {
        if (_orphans == null) {
            _orphans = new ArrayList<Object>();
        } else {
            _orphans.clear();
        }
        
        // Walk the data - if a tree in each value is checked then
        // we know we have a non-orphaned entry.
        for (Object obj : _reverseMap.keySet()) {
            Collection<Tree> col = _reverseMap.get(obj);
            boolean selected = false;
            // A key counts as covered only if at least one of its trees is selected and not
            // disabled. A key with an empty collection, or with one tree that is selected but
            // disabled and one that is unselected, stays an orphan.
            for (Tree t : col) {
                if (TreeAttrHelper.isSelected(t) && !TreeAttrHelper.isDisabled(t)) {
                    selected = true;
                    break;
                }
            }
            
            if (!selected) {
                _orphans.add(obj);
            }
        }
            
        Comparator<Object> comp = new Comparator<Object>() {
            
            public int compare(Object o1, Object o2) {
                
                if (o1 == null && o2 == null) {
                    return 0;
                }
                
                // Null keys sort before every other key.
                if (o1 == null) {
                    return -1;
                } else if (o2 == null) {
                    return 1;
                }
                String s1 = ConfigAspectManager.getAspectHelper().getDisplayName(o1);
                String s2 = ConfigAspectManager.getAspectHelper().getDisplayName(o2);
                // Uses natural String ordering of display names, so the sort is case-sensitive.
                return s1.compareTo(s2);
            }
        };

        Collections.sort(_orphans, comp);
        
    }
 
}
