package com.oracle.cie.wizard.gui.components;

import com.oracle.cie.wizard.ext.summary.xml.FontType;

import java.awt.Component;
import java.awt.Font;

import javax.swing.JLabel;
import javax.swing.JTree;
import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.TreeCellRenderer;

/**
 * The <code>SummaryTreeCellRenderer</code> class serves as a custom
 * renderer that styles the node text based upon the <code>FontType</code>
 * assigned to the <code>SummaryTreeNode</code>.
 */
public class SummaryTreeCellRenderer
        extends JLabel
        implements TreeCellRenderer {

    ///////////////////////////
    // Private Data Members //
    //////////////////////////

    private Font _boldFont;
    /**
     * These fonts are set only in the constructor from the label's font at that time. They do not
     * follow later changes to the label's font.
     */
    private Font _normalFont;
    private Font _italicFont;

    /**
     * Constructs an SummaryTreeCellRender object.
     */
    public SummaryTreeCellRenderer() {
        super();

        ////////////////////////////
        // Initialize Data Member //
        ////////////////////////////

        _normalFont = getFont();
        // deriveFont keeps the family and size and changes only the style.
        _boldFont = _normalFont.deriveFont(Font.BOLD);
        _italicFont = _normalFont.deriveFont(Font.ITALIC);
    }

    /**
     * Method to initialize additional display values and returns the actual renderer used to do the shaping.
     *
     * @param tree     Tree component in use.
     * @param value    The value of the cell.
     * @param selected true if the node is selected, false if not.
     * @param expanded true if the node is to be expanded, false if not.
     * @param leaf     true if the node is a leaf, false if not.
     * @param row      Row number of the node.
     * @param focused  true if the node is to be focused, false if not.
     * @return Component Component implementing the UI for the row in question.
     */
    public Component getTreeCellRendererComponent(JTree tree,
                                                  Object value,
                                                  boolean selected,
                                                  boolean expanded,
                                                  boolean leaf,
                                                  int row,
                                                  boolean focused) {
        /////////////////////////
        // Resolve Node String //
        /////////////////////////

        String stringValue = tree.convertValueToText(value,
                selected, expanded, leaf, row, focused);
        // JTree asks this one label to paint every row. Text, enabled state and orientation must
        // be set on each call, or the previous row's values carry over.
        setText(stringValue);
        setEnabled(tree.isEnabled());
        setComponentOrientation(tree.getComponentOrientation());

        ////////////////////////////////////////////
        // Determine Type of Node and Apply Font //
        ////////////////////////////////////////////

        if (value instanceof DefaultMutableTreeNode) {
            // A value that is not a DefaultMutableTreeNode gets no setFont call, so it keeps
            // whatever font the previous row left.
            DefaultMutableTreeNode node = (DefaultMutableTreeNode) value;

            /////////////////////////
            // Extended Node Types //
            /////////////////////////

            if (node instanceof SummaryTreeNode) {
                SummaryTreeNode installerNode = (SummaryTreeNode) node;
                // This can be null, for example for a node built with the no-argument constructor.
                FontType fontType = installerNode.getFontType();

                ///////////////////
                // Set Node Font //
                ///////////////////

                if (fontType == null) {
                    // Nodes without a font type are rendered plain
                    setFont(_normalFont);
                } else {
                    switch (fontType) {
                        case BOLD:
                            setFont(_boldFont);
                            break;

                        case ITALIC:
                            setFont(_italicFont);
                            break;

                        case BOLD_AND_ITALIC:
                            // This font is derived again on every call rather than kept in a
                            // field. It has the same family and size as the others.
                            setFont(_normalFont.deriveFont(Font.BOLD | Font.ITALIC));
                            break;

                        /////////////////////////////////////////
                        // Apply Supported Types and Plain for
                        // Undefined
                        /////////////////////////////////////////

                        default:
                            // PLAIN and any constant not listed above fall through to the normal
                            // font.
                            setFont(_normalFont);
                            break;
                    }
                }
            } else {
                // Plain tree nodes have no font type, so only the root is shown bold.
                setFont(node.isRoot() ? _boldFont : _normalFont);
            }
        }

        ////////////////////////
        // Return Component //
        ///////////////////////

        return this;
    }
}
