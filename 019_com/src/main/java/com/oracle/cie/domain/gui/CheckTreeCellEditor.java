/*
 * Builds a fresh check box for each edit of a tree node, resolves the node to a file and checks
 * the box when SelectedState holds that file. Toggling the box adds the file to the state or
 * removes it, then ends the edit at once, so one click records the change.
 */
package com.oracle.cie.domain.gui;

import com.oracle.cie.domain.ApplicationBuilderHelper;
import com.oracle.cie.domain.DomainTemplate;

import java.awt.Component;
import java.io.File;

import javax.swing.AbstractCellEditor;
import javax.swing.JCheckBox;
import javax.swing.JTree;
import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.TreeCellEditor;

/**
 * Edits a file node of the string substitution tree: its check box chooses the file for
 * substitution or drops it, in the SelectedState.
 */
public class CheckTreeCellEditor extends AbstractCellEditor implements TreeCellEditor {

    private final SelectedState _model;
    private Object _value;

    public CheckTreeCellEditor(SelectedState model) {
        _model = model;
    }

    public Component getTreeCellEditorComponent(JTree tree, Object value, boolean isSelected,
                                                boolean expanded, boolean leaf, int row) {
        // Kept so that getCellEditorValue can return the node's user object after the edit ends.
        _value = value;
        final File file = fileOf(value);
        final JCheckBox box = new JCheckBox(String.valueOf(value));
        box.setOpaque(false);
        box.setFont(tree.getFont());
        // A value that is not a tree node, or one that resolves to no file, shows an unchecked
        // box; directories are disabled too, since only regular files pass isFile.
        box.setSelected(file != null && _model.hashtableContains(file));
        box.setEnabled(file != null && file.isFile());
        box.addActionListener(e -> {
            if (box.isSelected()) {
                _model.add(file);
            } else {
                _model.remove(file);
            }
            stopCellEditing();
        });
        return box;
    }

    public Object getCellEditorValue() {
        return (_value instanceof DefaultMutableTreeNode)
            ? ((DefaultMutableTreeNode) _value).getUserObject() : _value;
    }

    private File fileOf(Object value) {
        if (!(value instanceof DefaultMutableTreeNode)) {
            return null;
        }
        File f = ApplicationBuilderHelper.getActualFile((DefaultMutableTreeNode) value,
                                                        (DomainTemplate) _model.getTemplate());
        // When the resolved file is missing on disk, the name returned by
        // StringSubsFileEditorHelper for that path is used instead.
        if (f != null && !f.exists()) {
            f = new File(StringSubsFileEditorHelper.getOriginalFileFulleName("" + f));
        }
        return f;
    }
}
