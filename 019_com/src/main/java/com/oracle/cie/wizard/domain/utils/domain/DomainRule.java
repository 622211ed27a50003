package com.oracle.cie.wizard.domain.utils.domain;

import org.w3c.dom.Document;
import org.w3c.dom.Element;

/**
 * A rule of a sub-component or a samples domain: the name and value are compared by the
 * DomainEvals method named by the evaluator.
 */
public class DomainRule {

    private String _name = null;
    private String _value = null;
    private String _evaluator = null;

    public DomainRule(String name, String value, String evaluator) {
        _name = name;
        _value = value;
        _evaluator = evaluator;
    }

    public String getName() {
        return _name;
    }

    public String getValue() {
        return _value;
    }

    public String getEvaluator() {
        return _evaluator;
    }

    public Element getElement(Document doc) {
        Element el = doc.createElement(DomainDefParser.RULE_TAG);
        el.setAttribute(DomainDefParser.NAME_KEY, _name);
        if (_value != null)
            el.setAttribute(DomainDefParser.VALUE_KEY, _value);
        el.setAttribute(DomainDefParser.EVAL_KEY, _evaluator);
        return el;
    }

    public String toString() {
        return _name + " " + _evaluator + " " + _value;
    }
}
