package com.oracle.cie.domain.gui;

import java.awt.BorderLayout;

import javax.swing.Icon;
import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTree;

/**
 * A tree cell with a check box before its label. The tree's nodes carry a Wrapper: the node's
 * text, whether its box is checked, disabled or hidden, and its icon.
 */
public abstract class AbstractCheckTreeComponent extends JPanel {

    protected JCheckBox cb = new JCheckBox();
    protected JLabel label = new JLabel();
    protected boolean hasFocus;
    protected JTree tree;

    protected AbstractCheckTreeComponent() {
        super(new BorderLayout());
        setOpaque(false);
        cb.setOpaque(false);
        add(cb, BorderLayout.WEST);
        add(label, BorderLayout.CENTER);
    }

    public void setTree(JTree tree) {
        this.tree = tree;
        label.setFont(tree.getFont());
    }

    /**
     * The user object of a check tree node.
     */
    public static class Wrapper {

        private final String _text;
        private boolean _cbSelected;
        private final boolean _cbDisabled;
        private final boolean _cbHidden;
        private Icon _nodeIcon;

        public Wrapper(String text, boolean cbSelected, boolean cbDisabled, boolean cbHidden) {
            _text = text;
            _cbSelected = cbSelected;
            _cbDisabled = cbDisabled;
            _cbHidden = cbHidden;
        }

        public boolean isCBSelected() {
            return _cbSelected;
        }

        public void setCBSelected(boolean selected) {
            _cbSelected = selected;
        }

        public boolean isCBDisabled() {
            return _cbDisabled;
        }

        public boolean isCBHidden() {
            return _cbHidden;
        }

        public Icon getNodeIcon() {
            return _nodeIcon;
        }

        public void setNodeIcon(Icon icon) {
            _nodeIcon = icon;
        }

        public String toString() {
            return _text;
        }
    }
}
