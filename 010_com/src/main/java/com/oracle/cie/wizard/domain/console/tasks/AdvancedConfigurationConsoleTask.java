/*
 * Shows a console checkbox list of optional configuration items and records each choice back
 * through the controller proxy as a "true" or "false" string. The options are built once from the
 * proxy's selectable item list, filtered by each item's evaluator class, and cached in a static
 * list that doBefore clears on every entry. getConsoleWidget turns the options into numbered rows,
 * leaving out excluded keys, and records which option each row shows. Picking a row flips that
 * option and rebuilds the widget so its markers redraw; okNext then stores every option's state.
 */
package com.oracle.cie.wizard.domain.console.tasks;

import com.oracle.cie.common.ui.console.ConsoleHelper;
import com.oracle.cie.common.ui.console.ConsoleWidget;
import com.oracle.cie.common.ui.console.ListConsoleWidget;
import com.oracle.cie.common.util.logging.Log;
import com.oracle.cie.common.util.logging.LogFactory;
import com.oracle.cie.wizard.IControllerProxy;
import com.oracle.cie.wizard.console.tasks.ConsoleInteractTask;
import com.oracle.cie.wizard.domain.SelectableItem;
import com.oracle.cie.wizard.helpers.IEvaluator;
import com.oracle.cie.wizard.tasks.TaskContext;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.swing.DefaultListModel;
import javax.swing.DefaultListSelectionModel;
import javax.swing.ListSelectionModel;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

@SuppressWarnings({"unchecked", "rawtypes"})
public class AdvancedConfigurationConsoleTask extends ConsoleInteractTask implements AdvancedConfigurationConsoleTaskProperties {
    
    // Saved in doBefore and used later by getConsoleWidget to read options and store excluded
    // selections.
    private IControllerProxy _proxy;

    // Marker shown inside the brackets of a selected row; plain 'x' when special characters are
    // not in use.
    private static final char SELECTED = ConsoleHelper.USE_SPECIAL_CHAR? (char)0x00FB : 'x';

    private Log _log = LogFactory.getLog(AdvancedConfigurationConsoleTask.class);

    // Row index, as a String, to the option shown on that row; each rebuild writes the same keys
    // again from 0.
    private Map _indexToOptionMap = new HashMap();
    
    // Static cache shared across instances; null means the options must be rebuilt on the next
    // getOptions call.
    private static List<ConsoleOption> _options = null;

    // Selection keys that get no row and are stored as false; empty unless setExcludeKeys receives
    // non-blank text.
    private List _excludeKeyList = new ArrayList();

    @Override
    public boolean doBefore(IControllerProxy proxy) {
        boolean superB = super.doBefore(proxy);
        _proxy = proxy;
        
        // Clearing the cache makes the evaluators run again each time the task is entered.
        _options = null;
        // Skip this task when there are no options
        if (getOptions(proxy, _context, _namespace).isEmpty()) {
            // Returning false skips the task when no item applies.
            return false;
        }
        return superB;
    }
    
    public void setExcludeKeys(String excludeKeys) {
        // Null or blank input leaves the current list unchanged; pieces are split on commas but
        // not trimmed, so "a, b" gives "a" and " b".
        if (excludeKeys != null && excludeKeys.trim().length() > 0) {
            _excludeKeyList = Arrays.asList(excludeKeys.trim().split(","));
        }
    }
    
    /**
     * get the list of the options
     * @param proxy
     * @param context the context the evaluators are asked in
     * @param namespace
     * @return the list of options, never null but possibly empty
     */
    @SuppressWarnings("unchecked")
    static List<ConsoleOption> getOptions(IControllerProxy proxy, TaskContext context, String namespace) {
        if (_options != null) {
            return _options;
        }
        _options = new ArrayList<ConsoleOption>();

        // Items are read from the proxy under the key SELECTABLE_ITEM_LIST in the given namespace.
        Collection<SelectableItem> itemList = (Collection)proxy.retrieveObject(namespace, "SELECTABLE_ITEM_LIST");
        if (itemList == null || itemList.isEmpty()) {
            return _options;
        }
        for (SelectableItem sItem : itemList) {
            String className = sItem.getEvalClass();
            // Items without an evaluator class are always offered.
            if (className != null) {
                try {
                    Class clazz = Class.forName(className);
                    IEvaluator eval = (IEvaluator)clazz.newInstance();

                    // if not applicable, store the selection as false and leave the item out
                    if (!eval.evaluate(namespace, context)) {
                        proxy.storeObject(namespace, sItem.getSelectionKey(), String.valueOf(false));
                        continue;
                    }
                }
                catch (Throwable e) {
                }
            }
            String oldSelection = (String)proxy.retrieveObject(namespace, sItem.getSelectionKey());
            // Only a stored value equal to "true" in any case starts the option selected; null or
            // any other text starts it unselected.
            boolean selection = oldSelection != null && oldSelection.equalsIgnoreCase("TRUE");
            
            ConsoleOption option = new ConsoleOption(sItem.getConsoleLabel(), sItem.getInstructions(), sItem.getSelectionKey(), selection);
            _options.add(option);
        }
        return _options;
    }

    @Override
    public boolean okNext() {
        List<ConsoleOption> _selectedConsoleOptionList = new ArrayList();
        List<ConsoleOption> options = getOptions(_proxy, _context, _namespace);
        // Each option's state, including options hidden by the exclude list, is written as "true"
        // or "false".
        for (ConsoleOption option : options) {
            _iProxy.storeObject(_namespace, option.getKey(), String.valueOf(option.isSelected()));
        }

        setMessage(null);

        _okNext = true;
        return true;
    }

    @Override
    public boolean okPrev() {
        _okPrev = true;
        return true;
    }
    
    @Override
    public ConsoleWidget buildWidget() {

        final ListConsoleWidget consoleWidget = getConsoleWidget();

        /**
         * checkbox changed action
         */
        consoleWidget.getSelectionModel().addListSelectionListener(new ListSelectionListener() {
            @Override
            public void valueChanged(ListSelectionEvent e) {
                // Intermediate events during an adjustment are ignored; only the final selection
                // toggles an option.
                if (e.getValueIsAdjusting()) {
                    return;
                }
                ListSelectionModel sm = consoleWidget.getSelectionModel();

                // With single selection the minimum index is the picked row; -1 when nothing is
                // selected, which finds no option and toggles nothing.
                int sel = sm.getMinSelectionIndex();

                _log.debug("sel: " + sel);

                ConsoleOption consoleOption = (ConsoleOption)_indexToOptionMap.get(String.valueOf(sel));
                if (consoleOption != null) {
                    consoleOption.setSelected(!consoleOption.isSelected());
                }

                // The rebuilt widget redraws the markers with the new state and carries its own
                // listener.
                AdvancedConfigurationConsoleTask.this.setWidget(AdvancedConfigurationConsoleTask.this.buildWidget());
                AdvancedConfigurationConsoleTask.this.setMessage(null);

            }
        });

        return consoleWidget;
    }

    private ListConsoleWidget getConsoleWidget() {
        DefaultListModel m = new DefaultListModel();

        List<ConsoleOption> options = getOptions(_proxy, _context, _namespace);
        int y = 0;
        for (ConsoleOption option : options) {
            // Excluded options are stored as false and take no row, so rows skip them: with
            // options A, B, C and B excluded, row 0 is A and row 1 is C.
            if (_excludeKeyList.contains(option.getKey())) {
                _proxy.storeObject(_namespace, option.getKey(), String.valueOf(false));
                continue;
            }

            _indexToOptionMap.put(String.valueOf(y++), option);
            char status = option.isSelected() ? SELECTED : ' ';
            // A row reads as the label followed by the marker in brackets, for example "Name [x]",
            // or "Name [ ]" when unselected.
            m.addElement(option.getLabel() + " [" + status + "]");
        }

        DefaultListSelectionModel selectionModel = new DefaultListSelectionModel();

        selectionModel.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);

        ListConsoleWidget lcw = new ListConsoleWidget(m, selectionModel);

        return lcw;
    }

    // One selectable item: its label, instruction lines, the proxy key its choice is stored under,
    // and the current checked state, which the selection listener flips.
    static class ConsoleOption {
        String _checkBoxText;
        String[] _instruction;
        String _selectionKey;
        boolean _isSelected;

        ConsoleOption(String checkBoxText, String[] instruction, String type, boolean isSelected) {
            this._checkBoxText = checkBoxText;
            this._instruction = instruction;
            this._selectionKey = type;
            this._isSelected = isSelected;
        }

        boolean isSelected() {
            return _isSelected;
        }

        void setSelected(boolean status) {
            this._isSelected = status;
        }

        String getLabel() {
            return _checkBoxText;
        }

        String[] getInstruction() {
            return _instruction;
        }

        String getKey() {
            return _selectionKey;
        }
    }
}
