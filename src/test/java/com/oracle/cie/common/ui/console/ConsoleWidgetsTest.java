/*
 * Exercises the console widgets by feeding typed answers to doInput, then reading back the Swing
 * list, selection and table models, the tree data model, the widget message and the listener
 * calls. Each widget is built over standard models, so the assertions check state in those models
 * rather than in the widget. The list helper attaches a selection listener that records the lowest
 * selected index after each finished change. The nested owner class is the target that the
 * delegate test names by method for its leave callback.
 */
package com.oracle.cie.common.ui.console;

import static org.junit.jupiter.api.Assertions.*;

import com.oracle.cie.common.comdev.GeneralTree;
import com.oracle.cie.common.comdev.Tree;
import com.oracle.cie.common.comdev.TreeAttrHelper;
import com.oracle.cie.common.comdev.TreeDataModel;

import java.beans.PropertyVetoException;
import java.util.ArrayList;
import java.util.List;

import javax.swing.DefaultListModel;
import javax.swing.DefaultListSelectionModel;
import javax.swing.ListSelectionModel;
import javax.swing.table.DefaultTableModel;
import javax.swing.table.TableModel;

import org.junit.jupiter.api.Test;

/** The console widgets: how answers are read, checked and turned into choices. */
public class ConsoleWidgetsTest {

    @Test
    public void selectionAnswersAreParsed() {
        // The spaces around the answer are ignored, and "3-5" expands to each number in the range,
        // giving 1, 3, 4, 5; a space separates numbers just as a comma does.
        assertArrayEquals(new int[] { 1, 3, 4, 5 }, ConsoleHelper.parseSelection(" 1, 3-5 "));
        assertArrayEquals(new int[] { 2, 7 }, ConsoleHelper.parseSelection("2 7"));
        // An empty answer, a descending range, zero and a word each give null rather than an empty
        // array, so a caller can tell an unparsable answer apart.
        assertNull(ConsoleHelper.parseSelection(""));
        assertNull(ConsoleHelper.parseSelection("5-3"));
        assertNull(ConsoleHelper.parseSelection("0"));
        assertNull(ConsoleHelper.parseSelection("next"));
    }

    /**
     * Builds a list widget over a fresh model that holds the items in order. The listener skips
     * adjusting events, so each completed change adds exactly one entry: the lowest selected
     * index, or -1 when nothing is selected.
     */
    private static ListConsoleWidget list(int mode, List<Integer> events, String... items) {
        DefaultListModel<String> model = new DefaultListModel<String>();
        for (String s : items) {
            model.addElement(s);
        }
        DefaultListSelectionModel sm = new DefaultListSelectionModel();
        sm.setSelectionMode(mode);
        sm.addListSelectionListener(e -> {
            if (!e.getValueIsAdjusting()) {
                events.add(((ListSelectionModel) e.getSource()).getMinSelectionIndex());
            }
        });
        return new ListConsoleWidget(model, sm);
    }

    @Test
    public void listChoosesEntriesByNumber() {
        List<Integer> events = new ArrayList<Integer>();
        ListConsoleWidget single = list(ListSelectionModel.SINGLE_SELECTION, events, "dev", "prod");
        // Preselects "prod" (index 1) before clearing the events, so that only changes caused by
        // typed answers are counted.
        single.getSelectionModel().setSelectionInterval(1, 1);
        events.clear();

        // choosing the preselected entry again still reaches the listeners, once
        single.doInput("2");
        assertEquals(List.of(1), events);
        single.doInput("1");
        assertEquals(0, single.getSelectionModel().getMinSelectionIndex());

        // a single-choice list takes one number only; numbers beyond the list are refused
        single.doInput("1,2");
        assertNotNull(single.getMessage());
        single.doInput("9");
        assertNotNull(single.getMessage());
        assertEquals(0, single.getSelectionModel().getMinSelectionIndex());

        // without "always select", choosing selected entries unselects them
        ListConsoleWidget multi = list(ListSelectionModel.MULTIPLE_INTERVAL_SELECTION, events, "a", "b", "c", "d");
        multi.setAlwayesEnableSelect(false);
        // "1-3" selects a, b and c, then "2" toggles b off, leaving indexes 0 and 2 selected; d is
        // never chosen.
        multi.doInput("1-3");
        multi.doInput("2");
        ListSelectionModel sm = multi.getSelectionModel();
        assertTrue(sm.isSelectedIndex(0) && !sm.isSelectedIndex(1) && sm.isSelectedIndex(2) && !sm.isSelectedIndex(3));
    }

    @Test
    public void promptsFollowTheEntries() {
        List<String> entered = new ArrayList<String>();
        ListConsoleWidget w = list(ListSelectionModel.SINGLE_SELECTION, new ArrayList<Integer>(), "a", "b");
        // Prompts added under the interaction root are listed after the list entries and are
        // numbered on from them.
        Tree root = w.getInteraction().getRoot();
        root.addSubtree(new GeneralTree(new ConsolePrompt(0, "Select All") {
            public void enter(boolean downward) {
                entered.add(getName());
            }
        }));
        root.addSubtree(new GeneralTree(new ConsolePrompt(0, "Undo") {
            public boolean isEnabled() {
                return false;
            }
        }));
        String content = w.getContent();
        // With two list entries, the first enabled prompt is numbered 3, and the disabled "Undo"
        // prompt is left out of the content entirely.
        assertTrue(content.contains("3 - Select All"), content);
        assertFalse(content.contains("Undo"), content);

        // Choosing 3 runs the prompt's enter hook; "4" matches nothing because the disabled prompt
        // received no number.
        w.doInput("3");
        assertEquals(List.of("Select All"), entered);
        w.doInput("4");
        assertNotNull(w.getMessage(), "a disabled prompt is not chosen");
    }

    @Test
    public void textInputChecksTheAnswer() {
        List<String> taken = new ArrayList<String>();
        // The test expects the third argument to be the current text and the second the value that
        // choice 2 restores. The override trims every stored value, so the action listener sees
        // trimmed text.
        TextInputConsoleWidget w = new TextInputConsoleWidget("Domain location", "/d/default", "/d/old") {
            public void setText(String t) {
                super.setText(t.trim());
            }
        };
        // The validator returns an error message, or null to accept, so a blank answer yields
        // "required".
        w.setValidator(v -> v.trim().isEmpty() ? "required" : null);
        w.addActionListener(e -> taken.add(((TextInputConsoleWidget) e.getSource()).getText()));

        // Choice 1 moves to the input prompt, whose type is 1.
        w.doInput("1");
        assertEquals(1, w.getInteraction().getCurrPrompt().getType(), "the input prompt asks for the value");
        // A blank answer is refused: the message is set, the input prompt stays current and the
        // old text is kept.
        w.doInput("   ");
        assertEquals("required", w.getMessage());
        assertEquals(1, w.getInteraction().getCurrPrompt().getType(), "a refused value is asked for again");
        assertEquals("/d/old", w.getText());

        // An accepted answer is stored trimmed, fires the action listener and returns control to
        // the root menu.
        w.doInput(" /d/new ");
        assertEquals("/d/new", w.getText());
        assertSame(w.getInteraction().getRoot(), w.getInteraction().getCurrTree());
        // Choice 2 restores the default and fires the listener again, so taken records both values
        // in order.
        w.doInput("2");
        assertEquals("/d/default", w.getText());
        assertEquals(List.of("/d/new", "/d/default"), taken);

        TextInputConsoleWidget password = new TextInputConsoleWidget();
        // Once an echo char is set, the rendered content must not reveal the stored text.
        password.setEchoChar('*');
        password.setText("secret");
        assertFalse(password.getContent().contains("secret"));
    }

    @Test
    public void selectionTreeTogglesThroughTheModel() {
        Tree root = new GeneralTree("templates");
        // The root and "fixed" are not selectable, and fixed starts selected. Only selectable
        // nodes get numbers, so base is [1], fixed shows an "x" marker with no number, and ext is
        // [2].
        TreeAttrHelper.setSelectable(root, false);
        Tree base = root.addSubtree(new GeneralTree("base"));
        Tree fixed = root.addSubtree(new GeneralTree("fixed"));
        TreeAttrHelper.setSelectable(fixed, false);
        TreeAttrHelper.setSelected(fixed, true);
        Tree ext = root.addSubtree(new GeneralTree("ext"));
        TreeDataModel model = new TreeDataModel(root);
        // The veto listener refuses any change whose source is ext. The tree then keeps ext
        // unselected and shows the veto's text as its message.
        model.addVetoableChangeListener(evt -> {
            if (evt.getSource() == ext) {
                throw new PropertyVetoException("ext needs base", evt);
            }
        });
        SelectionTree tree = new SelectionTree(model);

        String content = tree.getContent();
        assertTrue(content.contains("base [1]"), content);
        assertTrue(content.contains("fixedx"), content);
        assertTrue(content.contains("ext [2]"), content);

        tree.doInput("1");
        assertTrue(TreeAttrHelper.isSelected(base));
        tree.doInput("2");
        assertFalse(TreeAttrHelper.isSelected(ext));
        assertEquals("ext needs base", tree.getMessage());
        // Choosing the same number again unselects base, so each number toggles its node.
        tree.doInput("1");
        assertFalse(TreeAttrHelper.isSelected(base));
    }

    /**
     * Leave callback that the delegate finds by method name. It records each isNext argument and
     * returns allow, which decides whether the editor may be popped.
     */
    public static class Owner {
        boolean allow;
        List<Boolean> calls = new ArrayList<Boolean>();

        public boolean onEditorLeave(ConsoleWidget w, boolean isNext) {
            calls.add(isNext);
            return allow;
        }
    }

    @Test
    public void delegatePopsWhatTheCallbackLetsGo() {
        DelegateConsoleWidget d = new DelegateConsoleWidget();
        LabelConsoleWidget bottom = new LabelConsoleWidget("table");
        TextInputConsoleWidget editor = new TextInputConsoleWidget("Port", "7001");
        d.pushWidget(bottom, true, true);
        d.pushWidget(editor, true, true);
        Owner owner = new Owner();
        d.setWidgetCallback(editor, owner, "onEditorLeave");

        // With allow false, onLeave returns false and the editor stays on top of the stack.
        assertFalse(d.onLeave(true));
        assertSame(editor, d.getWidget(), "the callback kept the editor");
        owner.allow = true;
        // With allow true the editor is popped and bottom becomes current, yet onLeave still
        // returns false because the delegate itself is not left.
        assertFalse(d.onLeave(false));
        assertSame(bottom, d.getWidget());
        assertEquals(List.of(true, false), owner.calls);
        // Bottom has no callback and is the last widget, so leaving it returns true.
        assertTrue(d.onLeave(true), "the bottom widget is left with the delegate");
    }

    @Test
    public void tableEditsTheSelectedRowThroughTheValidator() {
        // Two rows, with Integer values in the Port column, so the edit must be converted back to
        // Integer.
        DefaultTableModel model = new DefaultTableModel(new Object[][] { { "a", 1 }, { "b", 2 } },
                                                        new Object[] { "Name", "Port" });
        TableConsoleWidget table = new TableConsoleWidget();
        table.setModel(model);
        // isValid rejects any column-1 answer that is not all digits. toObject converts column-1
        // answers to Integer, so the model keeps numeric values.
        table.setValidator(new TableCellValidator() {
            public String isValid(TableModel m, String val, int row, int col) {
                return col == 1 && !val.trim().matches("[0-9]+") ? "not a port" : null;
            }

            public Object toObject(TableModel m, String val, int row, int col) {
                return col == 1 ? (Object) Integer.valueOf(val.trim()) : val;
            }

            public Object getDefaultValue(TableModel m, int row, int col) {
                return null;
            }
        });
        table.init();

        // "1" enters row selection, "2" picks the second row (index 1), and "3" then chooses to
        // modify the Port column.
        table.doInput("1");          // select a row
        table.doInput("2");
        assertEquals(1, table.getSelectedRow());
        table.doInput("3");          // modify "Port"
        table.doInput("x");
        assertEquals("not a port", table.getMessage());
        // The accepted answer is converted to Integer 7002 and written only to row 1, so row 0
        // keeps 1.
        table.doInput("7002");
        assertEquals(7002, model.getValueAt(1, 1));
        assertEquals(1, model.getValueAt(0, 1));
    }
}
