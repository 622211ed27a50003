/*
 * Builds the GridLink datasource tab: a datasource table plus three driver-parameter panels
 * stacked in one grid cell, of which only one is visible at a time. The table model's selector
 * mode picks the panel (1 gives the custom panel for a single entry, above 1 the simple panel,
 * otherwise the blank panel). That choice is made once while building the layout and again by
 * SelectorChangedListener on every table change, which also rebuilds the focus order for the panel
 * now shown. validateDatasource runs the RAC check first and stops on its error; only then does it
 * check driver availability, which the user may accept as a warning.
 */
package com.oracle.cie.domain.gui.jdbc;

import com.oracle.cie.common.ui.gui.GUIHelper;
import com.oracle.cie.common.ui.gui.LinkedComponentsFocusPolicy;
import com.oracle.cie.common.util.ResourceBundleManager;
import com.oracle.cie.domain.DomainConstants;
import com.oracle.cie.domain.jdbc.DatasourceConfigEntry;
import com.oracle.cie.domain.jdbc.DatasourceInfo;
import com.oracle.cie.domain.jdbc.DatasourceValidator;

import java.awt.BorderLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.util.LinkedList;

import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.event.TableModelEvent;

public class GridLinkDatasourcePanel extends JPanel {
    private DatasourceInfo               _datasourceInfo           = null;
    private DatasourceTablePanel         _datasourceTablePanel     = null;
    /**
     * Built with mode value 1; shown when the selector mode is exactly 1 and bound to one entry by
     * datasource name.
     */
    private GridLinkDriverParamsPanel    _driversParamPanel_custom = null;
    /**
     * Built with mode value 2; shown when the selector mode is above 1.
     */
    private GridLinkDriverParamsPanel    _driversParamPanel_simple = null;
    /**
     * Built with mode value 0; shown when the selector mode is 0 or below.
     */
    private GridLinkDriverParamsPanel    _driversParamPanel_blank  = null;
    /**
     * Cached from the table panel; its selector mode and selector state drive which parameter
     * panel is shown and which entry it edits.
     */
    private IDatasourceTableModel        _tableModel               = null;
    /**
     * Pixel insets used by the grid layout: left, right and top edges, the gap above the
     * instructions and table (twice _topgap, so 12), and the gap below the parameter panels.
     */
    private int                          _edgeSpace                = 9;
    private int                          _topgap                   = 6;
    private int                          _downGap                  = 5;

    /**
     * Create the instance of <code>GridLinkDatasourcePanel</code>
     */
    public GridLinkDatasourcePanel(DatasourceInfo datasourceInfo) {
        super();
        _datasourceInfo = datasourceInfo;

        // The main panel goes into the center of the border layout, so it fills the whole tab.
        setLayout(new BorderLayout());
        add(createMainPanel());
    }

    /**
     * Create the main panel.
     * 
     * @return The main panel
     */
    private JPanel createMainPanel() {
        final JPanel mainPanel = new JPanel();

        // create the layout of the main panel
        mainPanel.setLayout(new GridBagLayout());
        final GridBagConstraints c = new GridBagConstraints();

        // table panel
        _datasourceTablePanel = new DatasourceTablePanel(_datasourceInfo, false, 195);
        // Read right after the table panel is built, because the mode checks and the listener
        // registration below both go through this model.
        _tableModel = _datasourceTablePanel.getDatasourceJTable().getDatasourceTableModel();

        // add datasource parameters panel
        c.gridx = 0;
        // The blank, simple and custom panels all use row 0, column 0, so they overlap; visibility
        // alone decides which one the user sees. GridBagLayout copies the constraints when a
        // component is added, so reusing and reassigning c afterwards does not move an earlier
        // panel.
        c.gridy = 0;
        c.weightx = 1.0;
        c.anchor = GridBagConstraints.WEST;
        c.gridwidth = 4;
        c.insets.right = _edgeSpace;
        c.insets.left = _edgeSpace;
        c.insets.top = _edgeSpace;
        c.insets.bottom = _downGap;
        c.fill = GridBagConstraints.HORIZONTAL;
        // blank
        _driversParamPanel_blank = new GridLinkDriverParamsPanel(_datasourceInfo, 0);
        _driversParamPanel_blank.setDatasourceJTablePanel(_datasourceTablePanel);
        _driversParamPanel_blank.create();
        mainPanel.add(_driversParamPanel_blank, c);

        // simple
        c.gridx = 0;
        c.gridy = 0;
        c.weightx = 1.0;
        c.anchor = GridBagConstraints.WEST;
        c.gridwidth = 4;
        c.insets.right = _edgeSpace;
        c.insets.left = _edgeSpace;
        c.insets.top = _edgeSpace;
        c.insets.bottom = _downGap;
        c.fill = GridBagConstraints.HORIZONTAL;
        // Simple mode is value 2 here; the custom panel below uses 1 and the blank one uses 0.
        _driversParamPanel_simple = new GridLinkDriverParamsPanel(_datasourceInfo, 2);
        _driversParamPanel_simple.setDatasourceJTablePanel(_datasourceTablePanel);
        _driversParamPanel_simple.create();
        mainPanel.add(_driversParamPanel_simple, c);

        // custom
        c.gridx = 0;
        c.gridy = 0;
        c.weightx = 1.0;
        c.anchor = GridBagConstraints.WEST;
        c.gridwidth = 4;
        c.insets.right = _edgeSpace;
        c.insets.left = _edgeSpace;
        c.insets.top = _edgeSpace;
        c.insets.bottom = _downGap;
        c.fill = GridBagConstraints.HORIZONTAL;
        _driversParamPanel_custom = new GridLinkDriverParamsPanel(_datasourceInfo, 1);
        _driversParamPanel_custom.setDatasourceJTablePanel(_datasourceTablePanel);
        _driversParamPanel_custom.create();
        mainPanel.add(_driversParamPanel_custom, c);

        // add instructions label
        c.gridx = 0;
        // Moves the instructions to row 1, below the shared row of parameter panels.
        c.gridy++;
        c.anchor = GridBagConstraints.WEST;
        c.fill = GridBagConstraints.HORIZONTAL;
        c.gridwidth = 4;
        c.weightx = 1.0;
        c.insets.top = _topgap * 2;
        c.insets.bottom = 0;
        c.insets.right = _edgeSpace;
        c.insets.left = _edgeSpace;
        final JLabel instructions =
            new JLabel(ResourceBundleManager.getString(DomainConstants.NAME_SPACE, "JdbcDatasourceConfiguration.common.instructions"));
        mainPanel.add(instructions, c);

        // add connection table panel
        c.gridx = 0;
        // Row 2 holds the table; REMAINDER width and a vertical weight of 1.0 give it all leftover
        // space, and zero side insets let it reach the panel edges.
        c.gridy++;
        c.anchor = GridBagConstraints.WEST;
        c.fill = GridBagConstraints.BOTH;
        c.gridwidth = GridBagConstraints.REMAINDER;
        c.weightx = 1.0;
        c.weighty = 1.0;
        c.insets.right = 0;
        c.insets.left = 0;
        c.insets.top = _topgap * 2;
        c.insets.bottom = 0;
        mainPanel.add(_datasourceTablePanel, c);

        _driversParamPanel_custom.setDatasourceJTablePanel(_datasourceTablePanel);
        _driversParamPanel_simple.setDatasourceJTablePanel(_datasourceTablePanel);

        // set current status: 1 = custom, more than 1 = simple, otherwise blank
        if (_tableModel.getSelectorMode() == 1) {
            _datasourceInfo.setCustomMode(true);
            // Index of the first selected row in the selector state; the entry at that index
            // supplies the datasource name the custom panel edits.
            int currentPos = JdbcGUIHelper.getSelectedFirstPosition(_tableModel.getSelectorState());
            DatasourceConfigEntry entry = _datasourceInfo.getEntryByIndex(currentPos);
            _driversParamPanel_custom.setCurrentEntry(entry.getDatasourceName());
            _driversParamPanel_simple.setVisible(false);
            _driversParamPanel_blank.setVisible(false);
            _driversParamPanel_custom.setVisible(true);
            _driversParamPanel_custom.initializeCustomMode();
        } else if (_tableModel.getSelectorMode() > 1) {
            _driversParamPanel_custom.setVisible(false);
            _driversParamPanel_blank.setVisible(false);
            _driversParamPanel_simple.setVisible(true);
            _driversParamPanel_simple.initializeSimpleMode();
        } else {
            _driversParamPanel_custom.setVisible(false);
            _driversParamPanel_simple.setVisible(false);
            _driversParamPanel_blank.setVisible(true);
            _driversParamPanel_blank.initializeBlankMode();
        }

        // add selection changed listener
        final DatasourceSelectorStateChangedListener selectorListener = new SelectorChangedListener();
        // Registered only after the initial panel is chosen; from here on every table change
        // re-runs the same mode switch through SelectorChangedListener.
        _datasourceTablePanel.getDatasourceJTable().getDatasourceTableModel().setDatasourceSelectorStateChangedListener(selectorListener);

        // set traversal order policy for "datasource" tab
        setMainTraversalPolicy();

        // The border is cleared just before the panel is returned.
        mainPanel.setBorder(null);
        return mainPanel;
    }

    /**
     * Repeats the mode switch used while building the layout, and also turns custom mode off in
     * DatasourceInfo when more than one row is selected. A negative mode changes no panel
     * visibility, but the focus order is still rebuilt.
     */
    private class SelectorChangedListener extends DatasourceSelectorStateChangedListener {
        public void tableChanged(TableModelEvent e) {
            int mode = _tableModel.getSelectorMode();
            if (mode == 1) {
                _datasourceInfo.setCustomMode(true);
                int currentPos = JdbcGUIHelper.getSelectedFirstPosition(_tableModel.getSelectorState());
                DatasourceConfigEntry entry = _datasourceInfo.getEntryByIndex(currentPos);
                _driversParamPanel_custom.setCurrentEntry(entry.getDatasourceName());
                _driversParamPanel_simple.setVisible(false);
                _driversParamPanel_blank.setVisible(false);
                _driversParamPanel_custom.setVisible(true);
                _driversParamPanel_custom.initializeCustomMode();
            } else if (mode > 1) {
                _datasourceInfo.setCustomMode(false);
                _driversParamPanel_blank.setVisible(false);
                _driversParamPanel_custom.setVisible(false);
                _driversParamPanel_simple.setVisible(true);
                _driversParamPanel_simple.initializeSimpleMode();
            } else if (mode == 0) {
                _driversParamPanel_simple.setVisible(false);
                _driversParamPanel_custom.setVisible(false);
                _driversParamPanel_blank.setVisible(true);
                _driversParamPanel_blank.initializeBlankMode();
            }
            // The visible panel holds different fields, so the focus order must be rebuilt after
            // every switch.
            setMainTraversalPolicy();
        }
    }

    /**
     * Validate the datasource.
     * 
     * @return <true> if the datasource are valid and <false> otherwise
     */
    public boolean validateDatasource() {
        // Commits a value still being typed in a table cell so the validator sees it in the model.
        if (_datasourceTablePanel.getDatasourceJTable().isEditing()) {
            _datasourceTablePanel.getDatasourceJTable().getCellEditor().stopCellEditing();
        }

        // clear all validation messages
        _datasourceInfo.getWizardContext().clearAllValidationMessages();

        final DatasourceValidator validator = new DatasourceValidator(_datasourceInfo);
        // first, check dependency between multiple of Datasource and (possibly) multiple Servers
        String errOut = validator.validateRacDS();
        // A null or empty result means the RAC check passed; any other text is wrapped in message
        // 64217, the validation flag is set, and the driver check is skipped.
        if ((errOut != null) && !errOut.equals("")) {
            // error!
            _datasourceInfo.getWizardContext().addPanelValidationMessage(_datasourceInfo.getWizardContext().getPublishedMessage(DomainConstants.DOMAIN_NAMESPACE, "64217", new Object[] { errOut }));
            _datasourceInfo.setValidationFlag(true);
            return false;
        }

        // test the jdbc driver availability
        final String driverClassErr = validator.validateDriverAvailable();
        // Null means no driver problem was found; any text leads to a confirm dialog.
        if (driverClassErr != null) {
            String msg = null;
            // The message key depends only on whether the error text contains a blank line: 64202
            // if it does, 64203 if not.
            if (driverClassErr.contains("\n\n")) {
                msg = ResourceBundleManager.getPublishedMessage(DomainConstants.DOMAIN_NAMESPACE, "64202", new Object[] { driverClassErr }).getFullMessage();
            } else {
                msg = ResourceBundleManager.getPublishedMessage(DomainConstants.DOMAIN_NAMESPACE, "64203", new Object[] { driverClassErr }).getFullMessage();
            }
            // As on the other data source screens, a missing driver is a warning the user may accept.
            if (0 != GUIHelper.showConfirmDialog(this, msg, JOptionPane.OK_CANCEL_OPTION, JOptionPane.WARNING_MESSAGE)) {
                // JOptionPane returns 0 for OK; cancel or closing the dialog returns another value
                // and fails validation.
                return false;
            }
        }

        return true;
    }

    /**
     * Uses the same mode test as the panel switch, so the focus order always follows the visible
     * panel; that panel fills linkedComps with its components in tab order.
     */
    public void setMainTraversalPolicy() {
        final LinkedList<JComponent> linkedComps = new LinkedList<JComponent>();
        int mode = _tableModel.getSelectorMode();
        if (mode == 1) {
            _driversParamPanel_custom.setTraversalPolicy(linkedComps);
        } else if (mode > 1) {
            _driversParamPanel_simple.setTraversalPolicy(linkedComps);
        } else {
            _driversParamPanel_blank.setTraversalPolicy(linkedComps);
        }

        final LinkedComponentsFocusPolicy focusPolicy = new LinkedComponentsFocusPolicy(linkedComps);

        // The panel supplies its own order for its children without being a focus cycle root, so
        // focus can still leave the tab at either end.
        setFocusTraversalPolicyProvider(true);
        setFocusCycleRoot(false);
        setFocusTraversalPolicy(focusPolicy);
    }
}
