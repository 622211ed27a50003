/*
 * Holds a sub-component's name and two insertion-ordered lists, the rules and the samples domains
 * added to it, and turns them into one DOM element. getElement names the element after the
 * sub-component, then appends each rule's element and after those each domain's element, so the
 * output keeps that order.
 */
package com.oracle.cie.wizard.domain.utils.domain;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.w3c.dom.Document;
import org.w3c.dom.Element;

/**
 * A named sub-component of a product component: the rules that gate it and the samples domains
 * whose scripts it runs, in their order.
 */
public class SubComponentDef {

    private String _name = null;
    /**
     * Raw lists of DomainRule and SamplesDomainDef. getRules and getDomains return these same
     * lists, so a caller that adds to the returned list changes this definition.
     */
    private ArrayList _rules = new ArrayList();
    private ArrayList _domains = new ArrayList();

    public SubComponentDef(String name) {
        _name = name;
    }

    public String getName() {
        return _name;
    }

    public void addRule(DomainRule rule) {
        _rules.add(rule);
    }

    public List getRules() {
        return _rules;
    }

    public void addDomain(SamplesDomainDef domain) {
        _domains.add(domain);
    }

    public boolean hasDomains() {
        return !_domains.isEmpty();
    }

    public List getDomains() {
        return _domains;
    }

    public Element getElement(Document doc) {
        Element el = doc.createElement(DomainDefParser.SUB_COMPONENT_TAG);
        el.setAttribute(DomainDefParser.NAME_KEY, _name);
        for (Iterator it = _rules.iterator(); it.hasNext();)
            el.appendChild(((DomainRule)it.next()).getElement(doc));
        for (Iterator it = _domains.iterator(); it.hasNext();)
            el.appendChild(((SamplesDomainDef)it.next()).getElement(doc));
        return el;
    }

    public String toString() {
        return _name;
    }
}
