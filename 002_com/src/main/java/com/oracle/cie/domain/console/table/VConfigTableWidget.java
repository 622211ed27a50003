/*
 * Presents a vertical edit operation on the console as a stack of table widgets. The simple table
 * is pushed on construction, and its prompt tree offers one edit prompt per row plus entries to
 * open the advanced table and to discard changes. The advanced table is built the first time its
 * prompt is entered and pushed on top. When it is left without acceptance, its model is reset so
 * its edits are dropped. Validation mode and the advanced switch are kept as fields read by the
 * prompts and the leave callback.
 */
package com.oracle.cie.domain.console.table;

import com.oracle.cie.common.comdev.GeneralTree;
import com.oracle.cie.common.comdev.Tree;
import com.oracle.cie.common.ui.console.ConsolePrompt;
import com.oracle.cie.common.ui.console.ConsoleWidget;
import com.oracle.cie.common.ui.console.DelegateConsoleWidget;
import com.oracle.cie.common.ui.console.TableConsoleWidget;
import com.oracle.cie.common.util.ResourceBundleManager;
import com.oracle.cie.common.util.StringUtil;
import com.oracle.cie.common.util.logging.Log;
import com.oracle.cie.common.util.logging.LogFactory;
import com.oracle.cie.domain.DomainConstants;
import com.oracle.cie.domain.ValidateException;
import com.oracle.cie.domain.aspect.VConfigAspectTableModel;
import com.oracle.cie.domain.operation.VTableEditOperation;

/**
 * This class drives the simple and advanced table widget creation and widget
 * display. Users of this class should only call setEnableAdvanced to
 * view the simple/advanced table and before it is presented on console.
 */
public class VConfigTableWidget extends DelegateConsoleWidget {
    protected static final Log s_logger = LogFactory.getLog(VConfigTableWidget.class);

    private VTableEditOperation _operation;
    private int _validationMode;
    private boolean _enableAdvanced = true;
    private TableConsoleWidget _advancedWidget;

    /**
     * _operation must be assigned before the two setters, since both read it.
     */
    public VConfigTableWidget(VTableEditOperation operation, boolean enableAdvanced) {
        _operation = operation;
        // Mode 2 turns per-cell validation off on the simple model; any other mode turns it on.
        setValidationMode(2);
        setEnableAdvanced(enableAdvanced);
        TableConsoleWidget simpleWidget = new SimpleTableWidget();
        simpleWidget.setModel(_operation.getSimpleTableModel());
        simpleWidget.init();
        simpleWidget.setValidator(new VConfigAspectTableCellValidator());
        simpleWidget.setPrinter(new ConfigTablePrinter());
        
        pushWidget(simpleWidget, true, true);
    }

    /**
     * Show or hide advanced properties.
     */   
    public void setEnableAdvanced(boolean b) {
        // Advanced properties stay hidden when the operation has none, even if true is passed.
        _enableAdvanced = b && _operation.hasAdvanced();
    }
    
    public void setValidationMode(int mode) {
        _validationMode = mode;
        // Only the simple model is updated here. The advanced model takes the mode when the
        // advanced table is left without accepting.
        _operation.getSimpleTableModel().setCellValidationOn(_validationMode != 2);
    }
    
    /**
     * Called by name through the callback registered in buildAdvancedWidget, so renaming it breaks
     * that link. Returns true whether or not the table was accepted.
     */
    public boolean onAdvancedLeave(ConsoleWidget w, boolean isAccept) {
        if ( !isAccept ) {
            VConfigAspectTableModel model =
                (VConfigAspectTableModel)_advancedWidget.getModel();
            model.setCellValidationOn(_validationMode != 2);
            try {
                model.reset(true); // discard changes
            } catch (ValidateException ve) {
                s_logger.debug(ve,ve);
            }
        }

        return true;
    }

    private void buildAdvancedWidget() {
        _advancedWidget = new AdvancedTableWidget();
        _advancedWidget.setModel(_operation.getAdvancedTableModel());
        _advancedWidget.init();
        _advancedWidget.setValidator
            (new VConfigAspectTableCellValidator());
        // The callback is looked up by the method name given here, which must match
        // onAdvancedLeave.
        setWidgetCallback(_advancedWidget, this, "onAdvancedLeave");
        String title = ResourceBundleManager.getString
            (DomainConstants.NAME_SPACE, "editAdvancedProperties");
        _advancedWidget.setTitle(title);
    }

    class SimpleTableWidget extends TableConsoleWidget {
        private ConfigTableCellEditorBuilder _editors;
        public SimpleTableWidget() {
            _editors = new ConfigTableCellEditorBuilder();
        }

        public Tree createPromptTree() {
            Tree root = new GeneralTree(new ConsolePrompt
                    (0, "Main"));

            // Prompts are added in order: one edit prompt per model row, then Advanced, then
            // Discard changes.
            for ( int i = 0; i < _model.getRowCount(); i++ ) {
                ConsolePrompt prompt = new ConfigCellEditPrompt
                    (VConfigTableWidget.this, _editors, true, i);
                root.addSubtree(new GeneralTree(prompt));
            }
            root.addSubtree(new GeneralTree(new AdvancedPrompt()));
            root.addSubtree(new GeneralTree(new DiscardChangesPrompt()));
            return root;
        }
    }

    class AdvancedTableWidget extends TableConsoleWidget {
        private ConfigTableCellEditorBuilder _editors;

        public AdvancedTableWidget() {
            _editors = new ConfigTableCellEditorBuilder();
        }

        /**
         * isAdd is not used; each edit prompt in the advanced table is built from the column index
         * alone.
         */
        protected ConsolePrompt createCellEditPrompt(int col, boolean isAdd) {
            return new ConfigCellEditPrompt
                (VConfigTableWidget.this, _editors, col);
        }
    }

    /**
     * Show Advanced Properties ...
     */
    public class AdvancedPrompt extends ConsolePrompt {
        public AdvancedPrompt() {
            super(0,
                ResourceBundleManager.getString
                (DomainConstants.NAME_SPACE, 
                "editAdvancedProperties"));
        }

        public void enter(boolean downward) {
            // The same advanced widget is reused on later entries, so its model keeps its state
            // between visits unless it is reset on a non-accepted leave.
            if ( _advancedWidget == null ) buildAdvancedWidget();
            pushWidget(_advancedWidget, true, true);
        }

        public boolean isEnabled() {
            return _enableAdvanced;
        }
    }

    /**
     * Discard all changes.
     */
    public class DiscardChangesPrompt extends ConsolePrompt {

        public DiscardChangesPrompt() {
            super(0,
                ResourceBundleManager.getString("comdev", "prompt.discard"));
        }

        /**
         * A failed discard is reported as this prompt's message instead of being thrown.
         */
        public void enter(boolean downward) {
            try {
                _operation.discardChanges();
            } catch (ValidateException ve) {
                setMessage(StringUtil.getErrorMessage(ve));
            }    
        }

        public boolean isEnabled() {
            // Offered only while the operation reports changes.
            return _operation.hasChanged();
        }
    }

}
