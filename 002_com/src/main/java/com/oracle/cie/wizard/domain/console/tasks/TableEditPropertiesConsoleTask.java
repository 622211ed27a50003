package com.oracle.cie.wizard.domain.console.tasks;

import com.oracle.cie.common.ui.console.ConsoleWidget;
import com.oracle.cie.common.ui.console.ListConsoleWidget;
import com.oracle.cie.common.util.ResourceBundleManager;
import com.oracle.cie.common.util.StringUtil;
import com.oracle.cie.domain.ConfigOptions;
import com.oracle.cie.domain.ValidateException;
import com.oracle.cie.domain.console.table.HConfigTableWidget;
import com.oracle.cie.domain.console.table.VConfigTableWidget;
import com.oracle.cie.domain.operation.HTableEditOperation;
import com.oracle.cie.domain.operation.OperationManager;
import com.oracle.cie.domain.operation.TableEditOperation;
import com.oracle.cie.domain.operation.VTableEditOperation;
import com.oracle.cie.wizard.IControllerProxy;

import java.util.ArrayList;

import javax.swing.DefaultListModel;
import javax.swing.DefaultListSelectionModel;
import javax.swing.ListSelectionModel;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

/** 
 * The wrapper of an editable table to present all the tables that needs to modified.
 * For any modification, it need to call the validation check first. If it fails, it shows the 
 * error message.
 * 
 */
public class TableEditPropertiesConsoleTask extends ConfigConsoleTask implements TableEditPropertiesConsoleTaskProperties
{
    // operations
    private ArrayList<TableEditOperation> _operations;
    // widgets
    private ArrayList<ConsoleWidget> _widgets;
    private ListConsoleWidget _operationList;
    private String[] _types;
    // show advanced properties if true
    private boolean _enableAdvanced = ConfigOptions.isTurnOnAdvancedProperties();
    // show the additional checkbox so one can switch the type of view.
    private boolean _enableAbbreviated = false;
    // treat the tables as fixed size
    private boolean _fixedSize = false;

    /**
     * Builds one operation per table for the template and the configured types. Returning false
     * skips the step, either when there are no operations or when fixed size is set and any
     * horizontal table has no rows.
     */
    public boolean doBefore(IControllerProxy proxy) {
        super.doBefore(proxy);
        _operations = new ArrayList<TableEditOperation>(OperationManager.getOperationBuilder().
                createOperations(_template, _types));
        
        // With fixed size, one empty horizontal table skips the whole step, even if other
        // operations have data.
        if (_fixedSize) {
            for (TableEditOperation op: _operations) {
                if ((op instanceof HTableEditOperation) &&
                    (((HTableEditOperation) op).getSimpleTableModel().getRowCount() < 1)) {
                    // in the case of finding no data, skip this step
                    return false;
                }
            }
        }
        
        // The callers of buildMainWidget rely on this: a true result guarantees _operations, and
        // so _widgets, is non-empty.
        return _operations.size() > 0;
    }

    /**
     * With several tables the main widget is a list of operation titles, and choosing one pushes
     * its table. With exactly one table, that table is shown directly.
     */
    public ConsoleWidget buildMainWidget() {
        buildTables();
        if (_widgets.size() > 1) {
            buildOperationList();
            return _operationList;
        } else {
            return _widgets.get(0);
        }
    }

    /**
     * Going back without edits leaves at once. Going next always validates and accepts every
     * operation, even unchanged ones. A validation failure keeps the step open with its message
     * and leaves the listeners in place.
     */
    public boolean onMainWidgetLeave(ConsoleWidget w, boolean isNext) {
        if (!isNext && !hasChanged()) {
            return true;
        }

        try {
            acceptChanges();
        } catch (ValidateException ve) {
            setMessage(StringUtil.getErrorMessage(ve));
            return false;
        }

        for (TableEditOperation op : _operations) {
            op.disposeListeners();
        }
        return true;
    }

    //attributes
    public void setTypes(String s) {
        // The pattern takes one or more commas, then optional whitespace, both possessively. The
        // -1 limit keeps trailing empties: "a, b," gives [a, b, ""]. Repeated commas collapse, so
        // "a,,b" gives [a, b].
        _types = s.split(",++\\p{Space}*+", -1); // allow empty strings (in case of trailing comma)
    }
    
    /**
     * Only "no" or "false" change the value; any other text keeps the ConfigOptions default. The
     * string must not be null.
     */
    public void setEnableAdvanced(String s) {
        if (s.equalsIgnoreCase("no") || s.equalsIgnoreCase("false")) {
            _enableAdvanced = false;
        }
    }

    /**
     * Only "yes" or "true" turn this on. Other text never turns it back off.
     */
    public void setEnableAbbreviated(String s) {
        if (s.equalsIgnoreCase("yes") || s.equalsIgnoreCase("true")) {
            _enableAbbreviated = true;
        }
    }
    
    /**
     * Unlike the setters above, this assigns in both directions.
     */
    public void setFixedSize(String s) {
        _fixedSize = StringUtil.isTrueOrYes(s);
    }
    
    /**
     * With a list of tables, Next and Previous are relabelled accept and reset. Each shortcut is
     * the first character of its label, so an empty label would make substring throw.
     */
    protected void updateDirectionPrompts(ConsoleWidget w) {
        if (!isSingleWidget()) {
            _proxy.setNextButtonText(ResourceBundleManager.getString("comdev", "accept"));
            _proxy.setNextButtonShortcutText(ResourceBundleManager.getString("comdev", "accept").substring(0, 1));
            _proxy.setPreviousButtonText(ResourceBundleManager.getString("comdev", "reset"));
            _proxy.setPreviousButtonShortcutText(ResourceBundleManager.getString("comdev", "reset").substring(0, 1));
        } else {
            _proxy.setNextButtonText(_proxy.getI18nString("wizard-internal", "wizard.button.next.text"));
            _proxy.setNextButtonShortcutText(ResourceBundleManager.getString("wizard-internal", "wizard.button.next.text").substring(0, 1));
            _proxy.setPreviousButtonText(_proxy.getI18nString("wizard-internal", "wizard.button.previous.text"));
            _proxy.setPreviousButtonShortcutText(ResourceBundleManager.getString("wizard-internal", "wizard.button.previous.text").substring(0, 1));
        }
    }

// private methods    
    /**
     * Check whether there is any data change for this view
     * @return true if changed otherwise, false.
     */
    private boolean hasChanged() {
        for (TableEditOperation op : _operations) {
            if (op.hasChanged()) {
                return true;
            }
        }
        return false;
    }

    /**
     * Validate the operation and accept the current changes
     * @throws ValidateException
     */
    private void acceptChanges() throws ValidateException {
        // Operations are validated and accepted one at a time. If a later one fails, the earlier
        // ones stay accepted.
        for (TableEditOperation op : _operations) {
            op.validate();
            op.acceptChanges(false);
        }
    }

    /**
     * Build all the tables for the operations
     * It will either build a horizontal table or a vertical table.
     */
    private void buildTables() {
        _widgets = new ArrayList<ConsoleWidget>();
        for (TableEditOperation op : _operations) {
            ConsoleWidget w;
            // Anything not horizontal is cast to VTableEditOperation, so any other operation type
            // throws ClassCastException.
            if (op instanceof HTableEditOperation) {
                String typePrompt = getI18nString(op.getTag());
                w = new HConfigTableWidget((HTableEditOperation) op, typePrompt, 
                    _enableAbbreviated, _enableAdvanced, _fixedSize);                
            } else {
                w = new VConfigTableWidget((VTableEditOperation) op, _enableAdvanced);
            }
            _widgets.add(w);
        }
    }

    /**
     * Build the list widget to display all the operations/table names. Once one of
     * the operations are chosen, it pushes the corresponding table widget.
     */
    private void buildOperationList() {
        // create the listmodel
        DefaultListModel lm = new DefaultListModel();
        // List order must match _operations and _widgets, because the listener maps the selected
        // index straight into _widgets.
        for (TableEditOperation op : _operations) {
            String title = OperationManager.getOperationBuilder()
                    .getOperationTitle(op);
            lm.addElement(title);
        }

        // create the selection listener that brings up the table for 
        // "modification"
        ListSelectionListener l = new ListSelectionListener() {
            public void valueChanged(ListSelectionEvent e) {
                // Intermediate events are ignored so a table is pushed once per completed
                // selection.
                if (e.getValueIsAdjusting()) {
                    return;
                }

                // only 1 at a time allowed to be selected
                ListSelectionModel sm = _operationList.getSelectionModel();
                int index = sm.getMinSelectionIndex();
                // -1 means the selection was cleared.
                if (sm.getMinSelectionIndex() == -1) {
                    return;
                }

                ConsoleWidget table = _widgets.get(index);
                pushWidget(table, true, false);
            }
        };

        // Create the selection model
        DefaultListSelectionModel sm = new DefaultListSelectionModel();
        // Single selection makes the minimum index the only selected index.
        sm.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
        sm.addListSelectionListener(l);

        // create the ListConsoleWidget
        _operationList = new ListConsoleWidget(lm, sm);
        _operationList.setTitle(getI18nString("TableEditPropertiesConsoleTask.chooseOperation"));
    }
}
