package com.oracle.cie.domain.gui.table;

import com.oracle.cie.common.ui.gui.GUIHelper;
import com.oracle.cie.common.util.StringUtil;
import com.oracle.cie.common.util.logging.Log;
import com.oracle.cie.common.util.logging.LogFactory;
import com.oracle.cie.domain.ConfigOptions;
import com.oracle.cie.domain.Template;
import com.oracle.cie.domain.ValidateException;
import com.oracle.cie.domain.operation.HTableEditOperation;
import com.oracle.cie.domain.operation.OperationManager;
import com.oracle.cie.domain.operation.TableEditOperation;
import com.oracle.cie.domain.operation.VTableEditOperation;

import java.awt.Font;
import java.util.ArrayList;

import javax.swing.BorderFactory;
import javax.swing.JComponent;
import javax.swing.JOptionPane;
import javax.swing.JTabbedPane;
import javax.swing.JTable;
import javax.swing.SwingUtilities;
import javax.swing.UIManager;
import javax.swing.border.Border;

/**
 * A group of tabbed panes for a collection of TableEdit Operations.
 */
public class OperationTableGroup {

    protected final static Log s_logger = LogFactory
        .getLog(OperationTableGroup.class);

    private Template _template;

    // if this is not null, there is more than one table in the panel
    private JTabbedPane _tabbedPane;

    // one table per operation
    private ArrayList<ConfigTableWidget> _widgets;

    // one operation per table
    private ArrayList<TableEditOperation> _operations;

    // table from the selected tab
    private ConfigTableWidget _currWidget;

    // operation types
    private String[] _types;

    /**
     * The constructor always overwrites this default.
     */
    private boolean _enableAdvanced = ConfigOptions.isTurnOnAdvancedProperties();

    private boolean _showTabbedInitial;

    /** Fixed size flag passed on to the table widgets. */
    private boolean _fixedSize = false;

    /** Cloning flag passed on to the horizontal table widgets. */
    private boolean _enableCloning = false;

    public OperationTableGroup(Template template, String[] types,
            boolean enableAdvanced, boolean showTabbedInitial) {
        this(template, types, enableAdvanced, showTabbedInitial, false);
    }

    public OperationTableGroup(Template template, String[] types,
            boolean enableAdvanced, boolean showTabbedInitial,
            boolean enableCloning) {
        _template = template;
        _types = types;
        _enableAdvanced = enableAdvanced;
        _showTabbedInitial = showTabbedInitial;
        _enableCloning = enableCloning;

        // Operations are built once here. Widget i and tab i later pair with operation i, so this
        // list's order is the tab order.
        _operations = new ArrayList<TableEditOperation>(
            OperationManager.getOperationBuilder().createOperations(
                _template /* assert not null */, _types /* assert not null*/
            ));
    }

    public Template getTemplate() {
        return _template;
    }

    public String[] getTypes() {
        return _types;
    }

    public ArrayList<TableEditOperation> getOperations() {
        return _operations;
    }

    /**
     * Creates my custom GUI
     */
    public JComponent createMainComponent() {
        createTables();

        // A single table is returned without a tabbed pane, and _tabbedPane stays null; later code
        // checks for that.
        if (_widgets.size() == 1) {
            return _currWidget;
        }

        // create the tabbed pane
        Font pressedFont = UIManager
            .getFont("TabbedPane.pressedTabFont");
        // The bold pressed-tab font goes into UIManager, so it also affects tabbed panes created
        // later.
        if (pressedFont != null) {
            UIManager.put("TabbedPane.pressedTabFont", pressedFont
                .deriveFont(Font.BOLD));
        }

        _tabbedPane = getTabbedPane();

        int interSpacing = UIManager.getInt("General.interSpacing");
        Border border = BorderFactory.createEmptyBorder(interSpacing,
            interSpacing, interSpacing, interSpacing);

        // Widgets and operations share indices, so each tab gets its own operation's title.
        for (int i = 0; i < _widgets.size(); i++) {

            ConfigTableWidget w = _widgets.get(i);
            w.setBorder(border);
            String title = OperationManager.getOperationBuilder()
                .getOperationTitle(_operations.get(i));
            _tabbedPane.add(title, w);
        }

        return _tabbedPane;
    }

    /**
     * Perform final validation on the edits and save to the model.
     * 
     * @return true if saved successfully
     */
    public boolean saveChanges(boolean forceSave) {
        // Pending cell edits must reach the aspects before change detection. An editor that
        // refuses to stop aborts the save.
        if (!stopEditing()) {
            return false;
        }

        // apply aspects
        boolean hasChanged = forceSave;
        if (!forceSave) {
            // The scan stops at the first changed operation; forceSave skips it entirely.
            for (int i = 0; !hasChanged && i < _operations.size(); i++) {
                TableEditOperation op = _operations.get(i);
                hasChanged = op.hasChanged();
            }
        }

        // With no changes, validation is skipped, but listeners and widgets are still disposed.
        if (hasChanged) {
            if (!saveChangesInternal()) {
                return false;
            }
        }

        // This will clear all listeners
        for (TableEditOperation op : _operations) {
            // Disposal happens only after success; a failed save leaves everything in place so the
            // user can correct it.
            op.disposeListeners();
        }

        // clean up
        for (ConfigTableWidget widget : _widgets) {
            widget.dispose();
        }
        return true;
    }
    
    /**
     * Clear the resources allocated to this page.  Called from the table 
     * properties page dispose directly.
     */
    public void dispose() {
        // clean up
        for (ConfigTableWidget widget : _widgets) {
            widget.dispose();
        }   	
    }

    /**
     * Precondition: at least one operation exists, or reading the first widget throws. The
     * builder's custom widget wins; otherwise the widget type follows the operation type.
     */
    private void createTables() {
        _widgets = new ArrayList<ConfigTableWidget>();

        for (int i = 0; i < _operations.size(); i++) {
            TableEditOperation op = _operations.get(i);
            ConfigTableWidget widget = OperationManager.getOperationBuilder()
                .createCustomOperationWidget(op, _enableAdvanced,
                    _showTabbedInitial, _operations.size() == 1, _fixedSize);
            if (widget == null) {
                if (op instanceof HTableEditOperation) {
                    widget = new ConfigTableWidget((HTableEditOperation) op,
                        _enableAdvanced, _showTabbedInitial,
                        _operations.size() == 1, _fixedSize, _enableCloning);
                } else {
                    widget = new ConfigTableWidget((VTableEditOperation) op,
                        _enableAdvanced);
                }

            }
            _widgets.add(widget);
        }

        // The first widget starts as current.
        _currWidget = _widgets.get(0);
    }

    /**
     * Returns false only when the active editor refuses to stop; no editing in progress counts as
     * success.
     */
    private boolean stopEditing() {
        // make sure whatever changes, if any, are loaded into the
        // aspects properly as currTable is about to be destroyed
        final JTable table = _currWidget.getCurrentTable();

        if (table != null && table.isEditing()) {

            if (SwingUtilities.isEventDispatchThread()) {
                return table.getCellEditor().stopCellEditing();
            } else { // thread safe
                // The one-element array lets the Runnable return its result. If invokeAndWait
                // fails, the result stays false.
                final boolean[] result = new boolean[1];
                try {
                    // Blocks until the editor has stopped on the event dispatch thread, where
                    // Swing components must be used.
                    SwingUtilities.invokeAndWait(new Runnable() {
                        public void run() {
                            result[0] = table.getCellEditor().stopCellEditing();
                        }
                    });
                } catch (Exception e) {
                    s_logger.debug(e, e);
                }
                return result[0];
            }
        }

        return true;
    }

    // do final validation
    private boolean saveChangesInternal() {
        int i = 0;
        try {

            // validate aspects
            int currOperation = _operations.size() == 1 ? 0 : _tabbedPane
                .getSelectedIndex();

            //  0. validate the current selection if the pane is visible.
            if (_currWidget.isTabbedPaneShown()) {
                // The visible tab is validated first, so its error is reported before the others.
                TableEditOperation op = _operations.get(currOperation);
                i = currOperation;
                op.validate();
            }

            //  1. validate and accept changes for each table edit
            for (i = 0; i < _operations.size(); i++) {
                TableEditOperation op = _operations.get(i);
                op.validate();
                op.acceptChanges(false /* invalidate */);
            }

            return true;

        } catch (ValidateException ve) {
            // Here i is the loop index reached, or the current tab index when step 0 failed.
            if (_tabbedPane != null) {
                _tabbedPane.setSelectedIndex(i);
            }
            GUIHelper.showMessageDialog(_currWidget,
                StringUtil.getErrorMessage(ve),
                JOptionPane.ERROR_MESSAGE);
            _currWidget.startEditInvalidProperty(0);
            return false;
        }
    }

    public void setFixedSize(boolean flag) {
        _fixedSize = flag;
    }

    /**
     * Returns 0 unless the first operation is horizontal. An empty operation list throws.
     */
    public int getFirstHTableRowCount() {
        int counter = 0;

        // start with templates
        TableEditOperation teo = (TableEditOperation) this.getOperations().get(0);
        if (teo != null && teo instanceof HTableEditOperation) {
            counter = ((HTableEditOperation) teo).getSimpleTableModel()
                .getRowCount();
        }

        return counter;
    }

    /**
     * Get the tabbed pane to be shown for this panel.  Subclasses may
     * customize it further.
     * 
     * @return the tabbed pane
     */
    protected JTabbedPane getTabbedPane() {
        // Override point for subclasses that need a different tabbed pane.
        return new MyTabbedPane();
    }

    /**
     * My own tabbed pane to override the tab selection logic.
     */
    class MyTabbedPane extends JTabbedPane {

        /**
         * We can only allow it to processed if the table cell editor 
         * accepts it.
         */
        @Override
        public void setSelectedIndex(int index) {
            // make sure the editor is able to accept its value or 
            // user has decided to lose them.
            if (!stopEditing()) {
                // Returning without calling super keeps the old tab selected.
                return;
            }

            // handle the tab widget index.
            ConfigTableWidget widget = _widgets.get(index);

            // we could just lose the information.
            if (_currWidget == null) {
                // With no current widget there is nothing to validate, so the tab switches
                // directly.
                super.setSelectedIndex(index);
                _currWidget = widget;
                return;
            }

            // when we show the base row selection logic, it requires
            // final validation like Done.
            if (widget != _currWidget) {
                ConfigJTable table = _currWidget.getCurrentTable();

                // 1: base row validation mode
                if (table.getValidationMode() == 1) {
                    // if the currently shown table is in the base row selection,
                    // we need to validate the base row value so we finalize the choices.
                    int row = table.getSelectedRow();
                    if (!_currWidget.validateRow(row)) {
                        // if the validation of the row was not successful, we need to
                        // show editor to indicate error if possible
                        table.startEditInvalidProperty(row);
                        // we don't move on
                        return;
                    }
                }

            }

            // The current widget changes only after every check has passed.
            super.setSelectedIndex(index);
            _currWidget = widget;

            _currWidget.changeTableSelection();

        }

    }

}
