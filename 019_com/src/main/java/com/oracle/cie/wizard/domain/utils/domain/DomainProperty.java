/*
 * Holds one name and value, fixed at construction, and writes them as a property element of the
 * domain definition XML; SamplesDomainDef.getElement appends one such element per property.
 */
package com.oracle.cie.wizard.domain.utils.domain;

import org.w3c.dom.Document;
import org.w3c.dom.Element;

/**
 * A system property set while a samples domain script runs.
 */
public class DomainProperty {

    private String _name = null;
    private String _value = null;

    public DomainProperty(String name, String value) {
        _name = name;
        _value = value;
    }

    public String getName() {
        return _name;
    }

    public String getValue() {
        return _value;
    }

    public Element getElement(Document doc) {
        Element el = doc.createElement(DomainDefParser.PROPERTY_TAG);
        el.setAttribute(DomainDefParser.NAME_KEY, _name);
        // A null value leaves out the value attribute, so the element carries only the name.
        if (_value != null)
            el.setAttribute(DomainDefParser.VALUE_KEY, _value);
        return el;
    }

    public String toString() {
        // A null value prints as name=null.
        return _name + "=" + _value;
    }
}
