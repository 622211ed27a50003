package com.oracle.cie.domain.aspect;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * The pending changes of a table edit operation, kept in the object store while the user leaves
 * the operation's page: the rows added, the names of the rows removed, and the changed rows (or
 * values) by name.
 */
public class CachedConfigAspectObject {

    /** The cached content; the object store key is the operation's type name plus this. */
    public enum CachedAspectType {
        AllAspects
    }

    private ArrayList<ConfigAspect[]> _addedAspects;
    private final ArrayList<String> _removedAspects = new ArrayList<String>();
    private Map<String, Object> _modifiedAspects = new HashMap<String, Object>();

    public ArrayList<ConfigAspect[]> getAddedAspects() {
        return _addedAspects;
    }

    public void setAddedAspects(ArrayList<ConfigAspect[]> addedAspects) {
        _addedAspects = addedAspects;
    }

    /** The names of the rows removed so far. */
    public ArrayList<String> getRemovedAspects() {
        return _removedAspects;
    }

    /** Adds the names (of the first aspect of each row) of removed rows. */
    public void addRemovedAspects(ArrayList<ConfigAspect[]> removed) {
        if (removed == null) {
            return;
        }
        for (ConfigAspect[] row : removed) {
            if (row != null && row.length > 0 && row[0] != null) {
                String name = row[0].getString(AspectTypeMap.NAME);
                if (name != null && !_removedAspects.contains(name)) {
                    _removedAspects.add(name);
                }
            }
        }
    }

    public Map<String, Object> getModifiedAspects() {
        return _modifiedAspects;
    }

    public void setModifiedAspects(Map<String, Object> modifiedAspects) {
        _modifiedAspects = modifiedAspects;
    }
}
