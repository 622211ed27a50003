/*
 * Checks how the check-list cell editor toggles and reports its value. Each test builds its
 * ConfigAspect as a dynamic proxy that answers every call with one Boolean: TRUE in the first test
 * and FALSE in the second. Each test also overrides populate. In the first, populate stays empty
 * and the items come from setItems after init. In the second, populate supplies the items itself.
 */
package com.oracle.cie.domain.gui.table;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.oracle.cie.domain.aspect.ConfigAspect;

import java.lang.reflect.Proxy;
import java.util.Arrays;

import org.junit.jupiter.api.Test;

/**
 * The check list in a combo box: each pick of an item toggles its check mark.
 */
class CheckListTableCellEditorTest {

    @Test
    void pickingTheSelectedItemAgainUnchecksIt() {
        // The handler ignores the method and its arguments, so any boolean query the editor makes
        // on this aspect comes back true.
        ConfigAspect required = (ConfigAspect) Proxy.newProxyInstance(ConfigAspect.class.getClassLoader(),
            new Class<?>[] { ConfigAspect.class }, (proxy, method, args) -> Boolean.TRUE);
        // populate does nothing here, so the list is empty until the setItems call after init.
        CheckListTableCellEditor editor = new CheckListTableCellEditor() {
            protected void populate() {
            }
        };
        editor.init(null, null, required, "ServerGroups");
        editor.setItems(Arrays.asList("a", "b"));

        // the combo's popup selects the picked entry by its index
        editor._component.setSelectedIndex(0);
        assertEquals("a", editor.getCellEditorValue());
        // Picking index 0 a second time toggles "a" off, so the value drops from "a" to the empty
        // string instead of staying "a".
        editor._component.setSelectedIndex(0);

        assertEquals("", editor.getCellEditorValue());
    }

    @Test
    void anOptionalPropertyOpensWithItsCheckedItems() {
        ConfigAspect optional = (ConfigAspect) Proxy.newProxyInstance(ConfigAspect.class.getClassLoader(),
            new Class<?>[] { ConfigAspect.class }, (proxy, method, args) -> Boolean.FALSE);
        CheckListTableCellEditor editor = new CheckListTableCellEditor() {
            protected void populate() {
                // Items are set inside populate, so they already exist when getComponent opens the
                // editor on a cell value.
                setItems(Arrays.asList("a", "b"));
            }
        };
        editor.init(null, null, optional, "ServerGroups");

        // "b" is handed in as the cell's current value, with no table, not selected, at row 0 and
        // column 1.
        editor.getComponent(null, "b", false, 0, 1);

        assertEquals("b", editor.getCellEditorValue());
    }
}
