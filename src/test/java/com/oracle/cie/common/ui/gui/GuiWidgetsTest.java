/*
 * Checks the Swing-side adapters and helpers. These are a JTree model over the filtered tree data
 * model, the check-box combo model and component, and the null-aware combo model. They also
 * include mnemonic stripping, word wrapping, the focus policy and the tree table's row selection.
 * Each test builds its model directly and asserts through the standard Swing interfaces, so the
 * expectations describe what a JTree, combo box or table would see.
 */
package com.oracle.cie.common.ui.gui;

import static org.junit.jupiter.api.Assertions.*;

import com.oracle.cie.common.comdev.GeneralTree;
import com.oracle.cie.common.comdev.Tree;
import com.oracle.cie.common.comdev.TreeDataModel;
import com.oracle.cie.common.comdev.TreeFilterAdapter;

import java.awt.event.KeyEvent;
import java.beans.PropertyVetoException;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JPanel;
import javax.swing.event.TreeModelEvent;
import javax.swing.event.TreeModelListener;
import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.DefaultTreeModel;

import org.junit.jupiter.api.Test;

/** The Swing widgets' own rules: tree mapping, check combos, null entries, mnemonics, wrapping. */
public class GuiWidgetsTest {

    @Test
    public void treeModelShowsTheFilteredNodesAndFollowsReloads() {
        Tree root = new GeneralTree("domain");
        Tree cluster = root.addSubtree(new GeneralTree("cluster"));
        Tree hidden = root.addSubtree(new GeneralTree("hidden"));
        Tree server = cluster.addSubtree(new GeneralTree("server"));
        TreeDataModel data = new TreeDataModel(root);
        // The filter hides only "hidden", so the root shows one child, and asking for hidden's
        // index gives -1 as for a node not in the model.
        data.setFilter(new TreeFilterAdapter() {
            public boolean isAccepted(Tree t) {
                return t != hidden;
            }
        });
        TreeJTreeModel model = new TreeJTreeModel(data);
        List<Object[]> changed = new ArrayList<Object[]>();
        // Only structure-changed events are recorded, each as its tree path.
        model.addTreeModelListener(new TreeModelListener() {
            public void treeStructureChanged(TreeModelEvent e) {
                changed.add(e.getPath());
            }
            public void treeNodesChanged(TreeModelEvent e) {
            }
            public void treeNodesInserted(TreeModelEvent e) {
            }
            public void treeNodesRemoved(TreeModelEvent e) {
            }
        });

        assertSame(root, model.getRoot());
        assertEquals(1, model.getChildCount(root));
        assertSame(cluster, model.getChild(root, 0));
        assertEquals(-1, model.getIndexOfChild(root, hidden));
        assertTrue(model.isLeaf(server));

        // Reloading cluster yields one event whose path runs from root to cluster.
        data.reload(cluster);
        assertArrayEquals(new Object[] { root, cluster }, changed.get(0));

        // setRoot adds a structure event of its own, so the reload of server is the third entry,
        // and its path starts at cluster, not at the data model's root.
        model.setRoot(cluster);
        assertSame(cluster, model.getRoot());
        data.reload(server);
        assertArrayEquals(new Object[] { cluster, server }, changed.get(2), "paths start at the shown root");

        // After dispose, reloading the root adds nothing, so the count stays at 3.
        model.dispose();
        data.reload(root);
        assertEquals(3, changed.size(), "a disposed model no longer follows");
    }

    @Test
    public void checkComboTogglesUnlessVetoed() {
        DefaultCheckBoxComboModel model = new DefaultCheckBoxComboModel();
        model.populate(new Object[] { "web", "jms", "jdbc" });
        CheckBoxComboComponent combo = new CheckBoxComboComponent(model);
        // Vetoes any uncheck while at most one item is checked, so the last checked item cannot be
        // cleared.
        combo.addVetoableChangeListener(evt -> {
            if (combo.getSelectedItemCount() <= 1 && !Boolean.valueOf(evt.getNewValue().toString())) {
                throw new PropertyVetoException("keep one", evt);
            }
        });

        // setSelectedItem toggles check state. The value lists the checked items in populate order
        // (web, jms), not click order, and the display joins them with ", ". The selected item is
        // the last one clicked.
        combo.setSelectedItem("jms");
        combo.setSelectedItem("web");
        assertEquals(List.of("web", "jms"), model.getValue());
        assertEquals("web, jms", model.getDisplayValue());
        assertEquals("web", model.getSelectedItem());

        // Unchecking jms succeeds, but unchecking web is then vetoed because it is the only
        // checked item.
        combo.setSelectedItem("jms");
        combo.setSelectedItem("web");
        assertEquals(List.of("web"), model.getValue(), "the last checked entry stays");

        // The array form replaces the checked set, skips the null and reports the items in
        // populate order, so not all items are selected.
        model.setSelectedItem(new Object[] { "jdbc", null, "jms" });
        assertEquals(List.of("jms", "jdbc"), model.getValue());
        assertFalse(model.allItemSelected());
    }

    @Test
    public void comboModelKeepsNullAsAnEntryOnlyWhenAllowed() {
        SimpleComboBoxModel model = new SimpleComboBoxModel();
        // Before null is allowed, setElements drops it, which leaves 2 entries.
        model.setElements(new Object[] { "a", null, "b" });
        assertEquals(2, model.getSize());
        // Once null is allowed, it is stored as the cNull marker, and selecting null selects that
        // entry at index 2.
        model.setAllowNullElement(true);
        model.addElement(null);
        assertSame(SimpleComboBoxModel.cNull, model.getElementAt(2));
        model.setSelectedItem(null);
        assertSame(SimpleComboBoxModel.cNull, model.getSelectedItem());
        assertEquals(2, model.getSelectedIndex());
        model.setSelectedItem("b");
        assertEquals(1, model.getSelectedIndex());
    }

    @Test
    public void mnemonicsAndWrapping() {
        // A single "&" marks the mnemonic letter and "&&" stands for a literal ampersand. The key
        // code is that of the marked letter, and 0 when there is none.
        assertEquals("Browse", GUIUtilities.stripMnemonic("&Browse"));
        assertEquals("Save & Exit", GUIUtilities.stripMnemonic("Save && E&xit"));
        assertEquals(KeyEvent.VK_X, GUIUtilities.getMnemonicKeyCode("Save && E&xit"));
        assertEquals(0, GUIUtilities.getMnemonicKeyCode("OK"));

        // At width 9, "one two" (7 chars) fills the first line because adding " three" would pass
        // 9. A word longer than the width stays whole on its own line, and the blank line is kept
        // as "".
        assertEquals(List.of("one two", "three", "averyverylongword", "", "end"),
                     MultiLineLabelUI.wrap("one two three averyverylongword\n\nend", 9));
    }

    @Test
    public void focusPolicyWithAContainerAsksForTheFirstComponent() {
        // The test expects a panel that is not shown to be skipped, so both the first and the
        // default component are null.
        LinkedComponentsFocusPolicy policy = new LinkedComponentsFocusPolicy(List.of(new JPanel()));
        assertNull(policy.getFirstComponent(null), "a panel that is not shown is skipped");
        assertNull(policy.getDefaultComponent(null));
    }

    @Test
    public void treeTableKeepsTheSelectedNodeWhenANodeOpens() {
        DefaultMutableTreeNode root = new DefaultMutableTreeNode("domain");
        DefaultMutableTreeNode cluster = new DefaultMutableTreeNode("cluster");
        cluster.add(new DefaultMutableTreeNode("server"));
        root.add(cluster);
        root.add(new DefaultMutableTreeNode("machine"));
        JTreeTable table = new JTreeTable(new DefaultTreeModel(root));
        // Row 0 is domain, 1 is cluster and 2 is machine. Expanding cluster inserts server at row
        // 2, so machine must move to row 3 in both the table and the tree.
        table.setRowSelectionInterval(2, 2);
        table.getJTree().expandRow(1);
        assertEquals(3, table.getSelectedRow(), "the machine stays selected, one row lower");
        assertEquals(3, table.getJTree().getMinSelectionRow());
    }
}
