package com.oracle.cie.domain.aspect;

/**
 * Tells how an element of an extension document is matched with an element of the base document
 * when the two are merged (see XBeanConfigAspectHelper.mergeXml): by the value of one of its
 * attributes, or of one of its child elements, of the given name. A matching base element is
 * replaced.
 */
public class MergeXmlReplaceDef {

    private final String _name;
    private final boolean _attribute;

    private MergeXmlReplaceDef(String name, boolean attribute) {
        _name = name;
        _attribute = attribute;
    }

    /** Matches elements by the value of their attribute of this name. */
    public static MergeXmlReplaceDef getAttribute(String name) {
        return new MergeXmlReplaceDef(name, true);
    }

    /** Matches elements by the text of their child element of this name. */
    public static MergeXmlReplaceDef getElement(String name) {
        return new MergeXmlReplaceDef(name, false);
    }

    public String getName() {
        return _name;
    }

    public boolean isAttribute() {
        return _attribute;
    }
}
