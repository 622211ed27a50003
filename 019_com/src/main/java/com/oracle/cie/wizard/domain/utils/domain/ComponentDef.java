/*
 * Holds a named component with an ordered list of SubComponentDef groups. DomainDefParser fills it
 * in, and getElement writes it back out as a DOM element.
 */
package com.oracle.cie.wizard.domain.utils.domain;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.w3c.dom.Document;
import org.w3c.dom.Element;

public class ComponentDef {

    private String _name = null;

    private ArrayList _groups = new ArrayList();

    public ComponentDef(String name) {

        _name = name;
    }

    public void setName(String name) {

        this._name = name;
    }

    public String getName() {

        return this._name;
    }

    public void addGroup(SubComponentDef group) {

        _groups.add(group);
    }

    public void setGroups(List groups) {

        // The list passed in is copied, so later changes to the caller's list do not reach this
        // object. getGroups, by contrast, returns the internal list itself.
        this._groups = new ArrayList(groups);
    }

    public boolean hasGroups() {

        return !_groups.isEmpty();
    }

    public List getGroups() {

        return _groups;
    }

    /**
     * Scans the groups in order and returns the first one whose name equals the given name, or
     * null when none matches.
     */
    public SubComponentDef getGroup(String name) {

        Iterator it = _groups.iterator();
        while (it.hasNext()) {
            SubComponentDef group =
                    (SubComponentDef)it.next();
            if (group.getName().equals(name))
                return group;
        }
        return null;
    }

    public int getGroupCount() {

        return _groups.size();
    }

    /**
     * The element gets a leading newline text node, then each group's element followed by a
     * newline, so the output is one group per line.
     */
    public Element getElement(Document doc) {

        Element el = doc.createElement(DomainDefParser.COMPONENT_TAG);
        el.setAttribute(DomainDefParser.NAME_KEY, _name);
        el.appendChild(doc.createTextNode("\n"));

        Iterator it = _groups.iterator();
        while (it.hasNext()) {
            Element tempel = ((SubComponentDef)it.next()).getElement(doc);
            el.appendChild(tempel);
            el.appendChild(doc.createTextNode("\n"));
        }
        return el;
    }

    public String toString() {

        return _name;
    }

}
