/*
 * Holds the settings of one domain-definition entry and writes them back as a domain element
 * through getElement. The string setters store values as given, while setExec parses its string.
 * The add methods append to three lists that getElement emits as child elements. The getters
 * return these lists live, so changes made through them show up in later output.
 */
package com.oracle.cie.wizard.domain.utils.domain;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.w3c.dom.Document;
import org.w3c.dom.Element;

/**
 * A script that creates a samples domain: the script file, its style (WLST or the in-house
 * script), whether it runs in a separate process, the uninstall component ids, the files deleted
 * after it ran, the system properties set while it runs and the rules that gate it.
 */
public class SamplesDomainDef {

    private String _file = null;
    /**
     * Zero means unset, and getElement then writes no length attribute.
     */
    private int _length = 0;
    private String _style = null;
    /**
     * Parsed by Boolean.valueOf, so only "true" in any letter case sets it; null or any other text
     * gives false.
     */
    private boolean _exec = false;
    private String _uninstall = null;
    private String _uComp = null;
    private String _uSubComp = null;
    /**
     * Raw lists. getElement casts their items to String, DomainProperty and DomainRule
     * respectively, so any other type added through the live getters fails there with a
     * ClassCastException.
     */
    private ArrayList _deletes = new ArrayList();
    private ArrayList _properties = new ArrayList();
    private ArrayList _rules = new ArrayList();

    public SamplesDomainDef(String file) {
        _file = file;
    }

    public String getFile() {
        return _file;
    }

    public void setFile(String file) {
        _file = file;
    }

    public int getLength() {
        return _length;
    }

    public void setLength(int length) {
        _length = length;
    }

    public String getStyle() {
        return _style;
    }

    public void setStyle(String style) {
        _style = style;
    }

    public boolean getExec() {
        return _exec;
    }

    public void setExec(String exec) {
        _exec = Boolean.valueOf(exec).booleanValue();
    }

    public String getUninstall() {
        return _uninstall;
    }

    public void setUninstall(String uninstall) {
        _uninstall = uninstall;
    }

    public String getUComp() {
        return _uComp;
    }

    public void setUComp(String comp) {
        _uComp = comp;
    }

    public String getUSubComp() {
        return _uSubComp;
    }

    public void setUSubComp(String subComp) {
        _uSubComp = subComp;
    }

    public void addDelete(String file) {
        _deletes.add(file);
    }

    public boolean hasDelete() {
        return !_deletes.isEmpty();
    }

    /**
     * Returns the live list, not a copy, as getProperty and getRules also do.
     */
    public List getDelete() {
        return _deletes;
    }

    public void addProperty(DomainProperty property) {
        _properties.add(property);
    }

    public boolean hasProperty() {
        return !_properties.isEmpty();
    }

    public List getProperty() {
        return _properties;
    }

    public void addRule(DomainRule rule) {
        _rules.add(rule);
    }

    public List getRules() {
        return _rules;
    }

    public Element getElement(Document doc) {
        Element el = doc.createElement(DomainDefParser.DOMAIN_TAG);
        // The file attribute is always written; each optional attribute below is written only when
        // it differs from its default (0, false or null).
        el.setAttribute(DomainDefParser.FILE_KEY, _file);
        if (_length != 0)
            el.setAttribute(DomainDefParser.LENGTH_KEY, String.valueOf(_length));
        if (_style != null)
            el.setAttribute(DomainDefParser.STYLE_KEY, _style);
        if (_exec)
            el.setAttribute(DomainDefParser.EXEC_KEY, "true");
        if (_uComp != null)
            el.setAttribute(DomainDefParser.UNINST_COMP, _uComp);
        if (_uSubComp != null)
            el.setAttribute(DomainDefParser.UNINST_SUB_COMP, _uSubComp);
        if (_uninstall != null)
            el.setAttribute(DomainDefParser.UNINSTALL_KEY, _uninstall);
        // Children follow in a fixed order: deletes, then properties, then rules, each list in
        // insertion order.
        for (Iterator it = _deletes.iterator(); it.hasNext();) {
            Element del = doc.createElement(DomainDefParser.DELETE_TAG);
            del.setAttribute(DomainDefParser.FILE_KEY, (String)it.next());
            el.appendChild(del);
        }
        for (Iterator it = _properties.iterator(); it.hasNext();)
            el.appendChild(((DomainProperty)it.next()).getElement(doc));
        for (Iterator it = _rules.iterator(); it.hasNext();)
            el.appendChild(((DomainRule)it.next()).getElement(doc));
        return el;
    }

    public String toString() {
        // Returns only the file name; the other settings are left out.
        return _file;
    }
}
