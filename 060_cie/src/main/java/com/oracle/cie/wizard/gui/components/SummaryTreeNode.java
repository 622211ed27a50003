package com.oracle.cie.wizard.gui.components;

import com.oracle.cie.wizard.ext.summary.xml.FontType;

import javax.swing.tree.DefaultMutableTreeNode;

/**
 * The <code>SummaryTreeNode</code> serves as a custom
 * node type to allow various node font types to be
 * set in order to indicate their type.
 */
public class SummaryTreeNode extends DefaultMutableTreeNode {

    ///////////////////////////
    // Private Data Members //
    //////////////////////////

    private FontType _fontType;

    /**
     * Constructs an SummaryTreeNode object.
     */
    public SummaryTreeNode() {
        // The user object and font type are both null and children are allowed. The renderer draws
        // such a node with the plain font.
        super(null);
    }

    /**
     * Constructs a node associated with the given object that allows children.
     *
     * @param value    Reference to the current user object.
     * @param fontType Font type indicator.
     */
    public SummaryTreeNode(Object value, FontType fontType) {
        // This always allows children.
        this(value, true, fontType);
    }

    /**
     * Constructs a node associated with the given object.
     * @param value            Object to be associated with this node.
     * @param allowsChildren true if node is allowed to have child nodes, false if it
     *                       isn't.
     * @param fontType         Font type indicator.
     */
    public SummaryTreeNode(Object value, boolean allowsChildren,
                           FontType fontType) {
        super(value, allowsChildren);
        // There is no setter, so the font type is fixed once the node is built. Null is accepted
        // and rendered as plain.
        _fontType = fontType;
    }

    /**
     * Retrieve the font type.
     *
     * @return <code>FontType</code> for the returned <code>Font</code>.
     */
    public FontType getFontType() {
        return _fontType;
    }
}
