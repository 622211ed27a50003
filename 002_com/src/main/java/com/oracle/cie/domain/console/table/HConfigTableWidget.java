package com.oracle.cie.domain.console.table;

import com.oracle.cie.common.comdev.GeneralTree;
import com.oracle.cie.common.comdev.Tree;
import com.oracle.cie.common.ui.console.ConsolePrompt;
import com.oracle.cie.common.ui.console.ConsoleWidget;
import com.oracle.cie.common.ui.console.DelegateConsoleWidget;
import com.oracle.cie.common.ui.console.SimpleConsolePrompt;
import com.oracle.cie.common.ui.console.TableConsoleWidget;
import com.oracle.cie.common.util.ResourceBundleManager;
import com.oracle.cie.common.util.StringUtil;
import com.oracle.cie.domain.DomainConstants;
import com.oracle.cie.domain.ValidateException;
import com.oracle.cie.domain.aspect.AbbreviatedHTableModelWrapper;
import com.oracle.cie.domain.aspect.AspectHelper;
import com.oracle.cie.domain.aspect.ConfigAspectManager;
import com.oracle.cie.domain.aspect.HConfigAspectTableModel;
import com.oracle.cie.domain.aspect.RotatedHTableModelWrapper;
import com.oracle.cie.domain.operation.HTableEditOperation;

/**
 * The console form of a horizontal table (one row a configuration object, e.g. the servers):
 * the rows are listed, all their columns or, when the abbreviated display is switched on, only
 * the first one; choosing a row shows its properties one a line to be edited (and its advanced
 * properties, when enabled). Unless the table is of fixed size, rows are added and deleted as
 * the operation allows. The built table model is the operation's.
 */
public class HConfigTableWidget extends DelegateConsoleWidget {

    private HTableEditOperation _operation;
    private HConfigAspectTableModel _hmodel;
    private String _typePrompt;
    private boolean _enableAbbreviated;
    private boolean _enableAdvanced;
    private boolean _fixedSize;
    private boolean _abbreviated = false;
    private TableConsoleWidget _rowsWidget;

    public HConfigTableWidget(HTableEditOperation operation, String typePrompt,
        boolean enableAbbreviated, boolean enableAdvanced, boolean fixedSize) {
        _operation = operation;
        _hmodel = operation.getSimpleTableModel();
        _typePrompt = typePrompt;
        _enableAbbreviated = enableAbbreviated;
        // Advanced properties are offered only when requested and the operation has some.
        _enableAdvanced = enableAdvanced && operation.hasAdvanced();
        _fixedSize = fixedSize;

        _rowsWidget = new RowsTableWidget();
        _rowsWidget.setModel(_hmodel);
        _rowsWidget.setPrinter(new ConfigTablePrinter());
        _rowsWidget.setTitle(typePrompt);
        _rowsWidget.init();
        pushWidget(_rowsWidget, true, true);
    }

    /**
     * Callback on leaving the properties of a row: the rotated view stops following the table.
     */
    public boolean onRowLeave(ConsoleWidget w, boolean isAccept) {
        ((RotatedHTableModelWrapper) ((TableConsoleWidget) w).getModel()).dispose();
        // the row's name may have changed
        _rowsWidget.init();
        return true;
    }

    private String getText(String key) {
        return ResourceBundleManager.getString(DomainConstants.NAME_SPACE, key);
    }

    /**
     * The rows: one prompt a row, then add, delete, switch display and discard.
     */
    class RowsTableWidget extends TableConsoleWidget {
        public Tree createPromptTree() {
            Tree root = new GeneralTree(new ConsolePrompt(0, "Main"));
            for (int i = 0; i < _hmodel.getRowCount(); i++) {
                root.addSubtree(new GeneralTree(new RowPrompt(i)));
            }
            root.addSubtree(new GeneralTree(new AddPrompt()));
            root.addSubtree(new GeneralTree(new DeletePrompt()));
            root.addSubtree(new GeneralTree(new SwitchDisplayPrompt()));
            root.addSubtree(new GeneralTree(new DiscardChangesPrompt()));
            return root;
        }
    }

    /**
     * The properties of one row, one a line (the row rotated), then its advanced properties.
     */
    class RowTableWidget extends TableConsoleWidget {
        private ConfigTableCellEditorBuilder _editors = new ConfigTableCellEditorBuilder();
        private int _row;

        RowTableWidget(int row) {
            _row = row;
        }

        public Tree createPromptTree() {
            Tree root = new GeneralTree(new ConsolePrompt(0, "Main"));
            // one prompt a property (a row of the rotated model)
            for (int i = 0; i < getModel().getRowCount(); i++) {
                root.addSubtree(new GeneralTree(new ConfigCellEditPrompt(
                    HConfigTableWidget.this, _editors, true, i)));
            }
            root.addSubtree(new GeneralTree(new AdvancedPrompt(_row)));
            return root;
        }
    }

    /**
     * The advanced properties of a row.
     */
    class AdvancedTableWidget extends TableConsoleWidget {
        private ConfigTableCellEditorBuilder _editors = new ConfigTableCellEditorBuilder();

        protected ConsolePrompt createCellEditPrompt(int col, boolean isAdd) {
            return new ConfigCellEditPrompt(HConfigTableWidget.this, _editors, col);
        }
    }

    /**
     * Shows the properties of a row.
     */
    public class RowPrompt extends ConsolePrompt {
        private int _row;

        public RowPrompt(int row) {
            super(0, ResourceBundleManager.getString("comdev", "table.prompt.cell.modify.menu")
                + " \"" + _hmodel.getValueAt(row, 0) + "\"");
            _row = row;
        }

        public void enter(boolean downward) {
            RotatedHTableModelWrapper rotated = new RotatedHTableModelWrapper(_hmodel);
            rotated.setTargetRow(_row);
            TableConsoleWidget w = new RowTableWidget(_row);
            w.setModel(rotated);
            w.setValidator(new RotatedHConfigAspectTableCellValidator(
                new HConfigAspectTableCellValidator()));
            w.setPrinter(new ConfigTablePrinter());
            w.setTitle(_typePrompt + " \"" + _hmodel.getValueAt(_row, 0) + "\"");
            w.init();
            setWidgetCallback(w, HConfigTableWidget.this, "onRowLeave");
            pushWidget(w, true, true);
        }
    }

    /**
     * Shows the advanced properties of a row.
     */
    public class AdvancedPrompt extends ConsolePrompt {
        private int _row;

        public AdvancedPrompt(int row) {
            super(0, getText("table.advanced"));
            _row = row;
        }

        public void enter(boolean downward) {
            TableConsoleWidget w = new AdvancedTableWidget();
            w.setModel(_operation.getAdvancedTableModel(_row));
            w.setValidator(new VConfigAspectTableCellValidator());
            w.setPrinter(new ConfigTablePrinter());
            w.setTitle(getText("table.advanced"));
            w.init();
            pushWidget(w, true, true);
        }

        public boolean isEnabled() {
            return _enableAdvanced;
        }
    }

    /**
     * Adds a row named after the table's type, made unique.
     */
    public class AddPrompt extends ConsolePrompt {
        public AddPrompt() {
            super(0, getText("table.add"));
        }

        public void enter(boolean downward) {
            String name = ConfigAspectManager.getAspectHelper()
                .getMappedTypeName(_operation.getTypeName());
            name = AspectHelper.getNewUniqueName(_operation, name, false);
            try {
                _operation.createSimpleConfigAspects(name);
            } catch (ValidateException ve) {
                setMessage(StringUtil.getErrorMessage(ve));
                return;
            }
            _rowsWidget.init();
        }

        public boolean isEnabled() {
            return !_fixedSize && _operation.isExpandable();
        }
    }

    /**
     * Deletes the row whose number is entered.
     */
    public class DeletePrompt extends SimpleConsolePrompt {
        public DeletePrompt() {
            super(1, getText("table.delete"),
                ResourceBundleManager.getString("comdev", "table.prompt.row.select.msg"));
        }

        protected boolean doValue(String input) {
            int row;
            try {
                row = Integer.parseInt(input.trim()) - 1;
            } catch (NumberFormatException e) {
                row = -1;
            }
            if (row < 0 || row >= _hmodel.getRowCount() || !_operation.canBeDeleted(row)) {
                setMessage(ResourceBundleManager.getString("comdev", "console.invalid.selection")
                    + " \"" + input.trim() + "\"");
                return false;
            }
            try {
                _operation.removeSimpleConfigAspects(row);
            } catch (ValidateException ve) {
                setMessage(StringUtil.getErrorMessage(ve));
                return false;
            }
            _rowsWidget.init();
            return true;
        }

        public boolean isEnabled() {
            return !_fixedSize && _hmodel.getRowCount() > 0 && _operation.isShrinkable();
        }
    }

    /**
     * Switches between all the columns and the first one.
     */
    public class SwitchDisplayPrompt extends ConsolePrompt {
        public SwitchDisplayPrompt() {
            super(0, getText("table.switchDisplay"));
        }

        public void enter(boolean downward) {
            _abbreviated = !_abbreviated;
            _rowsWidget.setModel(_abbreviated ? new AbbreviatedHTableModelWrapper(_hmodel) : _hmodel);
            _rowsWidget.init();
        }

        public boolean isEnabled() {
            return _enableAbbreviated;
        }
    }

    /**
     * Discards all changes.
     */
    public class DiscardChangesPrompt extends ConsolePrompt {
        public DiscardChangesPrompt() {
            super(0, getText("table.discard"));
        }

        public void enter(boolean downward) {
            try {
                _operation.discardChanges();
            } catch (ValidateException ve) {
                setMessage(StringUtil.getErrorMessage(ve));
            }
            _rowsWidget.init();
        }

        public boolean isEnabled() {
            return _operation.hasChanged();
        }
    }
}
