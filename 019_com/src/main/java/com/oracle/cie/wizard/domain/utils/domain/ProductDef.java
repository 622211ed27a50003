/*
 * Holds a product name and version with an ordered list of ComponentDefs, which can be added,
 * found by name or removed by object or by name.
 */
package com.oracle.cie.wizard.domain.utils.domain;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

public class ProductDef {

    private String _name = null;

    private String _version = null;

    private ArrayList _defs = null;

    public ProductDef(String name, String version) {

        _name = name;
        _version = version;
        _defs = new ArrayList();
    }

    public ProductDef(String name, String version, Collection defs) {

        _name = name;
        _version = version;
        _defs = new ArrayList(defs);
    }

    public void add(ComponentDef def) {

        this._defs.add(def);
    }

    /**
     * Only the first occurrence is removed. ComponentDef does not override equals, so the match is
     * by identity.
     */
    public void remove(ComponentDef def) {

        if (_defs.contains(def)) {
            _defs.remove(_defs.indexOf(def));
        }
    }

    /**
     * Every component with a matching name is removed. Using iterator.remove keeps the scan valid
     * while the list shrinks.
     */
    public void remove(String def) {

        Iterator it = _defs.iterator();
        while (it.hasNext()) {
            ComponentDef sd = (ComponentDef)it.next();
            if (sd.getName().equals(def))
                it.remove();
        }
    }

    /**
     * A null or empty name returns null without scanning. Otherwise the first component whose name
     * matches is returned.
     */
    public ComponentDef get(String def) {

        if (def == null || def.equals(""))
            return null;

        Iterator it = _defs.iterator();
        while (it.hasNext()) {
            ComponentDef sd = (ComponentDef)it.next();
            if (sd.getName().equals(def))
                return sd;
        }
        return null;
    }

    public boolean hasDefs() {

        return !_defs.isEmpty();
    }

    public void setName(String name) {

        this._name = name;
    }

    public void setVersion(String version) {

        this._version = version;
    }

    public String getVersion() {

        return this._version;
    }

    public String getName() {

        return this._name;
    }

}
