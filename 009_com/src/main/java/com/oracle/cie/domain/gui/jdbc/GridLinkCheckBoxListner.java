package com.oracle.cie.domain.gui.jdbc;

import com.oracle.cie.domain.jdbc.DatabaseModel;
import com.oracle.cie.domain.jdbc.DatasourceConfigEntry;
import com.oracle.cie.domain.jdbc.DatasourceInfo;
import com.oracle.cie.domain.jdbc.RacDatabaseModel;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JCheckBox;
import javax.swing.JComponent;
import javax.swing.JTextField;

/**
 * Listener for the GridLink FAN, SSL or SCAN checkbox.
 */
public class GridLinkCheckBoxListner implements ActionListener {
        private DatasourceInfo _datasourceInfo          = null;
    public static String[] ID_ARRAY = new String[] {"GL_FAN", "GL_SSL"};

    private GridLinkDriverParamsPanel _driverParamsPanel = null;
    private String _id = null;
    private JComponent[] _jTextFields = null;
    private boolean _isCustomMode = true;

    /**
	 * @param datasourceInfo
	 * @param isCustomMode
	 * @param driverParamsPanel
	 * @param id
	 * @param walletJTextFields
	 */
    public GridLinkCheckBoxListner(DatasourceInfo datasourceInfo, boolean isCustomMode,
                                   GridLinkDriverParamsPanel driverParamsPanel, String id, JComponent[] walletJTextFields) {
        _datasourceInfo = datasourceInfo;
        _driverParamsPanel = driverParamsPanel;
        _id = id;
        _isCustomMode = isCustomMode;
        _jTextFields = walletJTextFields;
    }

    @Override
    public void actionPerformed(ActionEvent e) {
        // The event source must be a JCheckBox, or this cast throws ClassCastException. Only its
        // selected state is passed on.
        final JCheckBox source = (JCheckBox) e.getSource();
        doActionPerformed(source.isSelected());
    }

    /**
     * Performs the actions in this listener.
     * 
     * @param checkBoxState 'true' if the checkbox state = selected
     */    
    public void doActionPerformed(final boolean checkBoxState) {

        //enable the wallet password fields if the wallet checkbox is enabled (selected).
        initUI(checkBoxState);

        // In custom mode only the entry shown in the panel changes. Otherwise every selected entry
        // of the datasource info receives the same flag.
        if (_isCustomMode) {
            updateRacServerMembers(_driverParamsPanel.getCurrentryEntry(), checkBoxState);
        } else {
            updateAllEntry(_datasourceInfo, checkBoxState);
        }
        
        //If GL_SCAN is selected, disable the RAC table, else enable it.
        if ("GL_SCAN".equals(_id)) {
            _driverParamsPanel.enableRacTable(!checkBoxState);
        }
    }

    /**
     * Common method to udpate the data structure for UI inputs.
     * 
     * @param entry
     * @param checkBoxState
     */
    private void updateRacServerMembers(DatasourceConfigEntry entry, boolean checkBoxState) {
        
        if ("GL_SCAN".equals(_id)) {
            // The SCAN flag is stored first, so later FAN and SSL toggles go to the SCAN server
            // while it stays true.
            entry.setScanGlDatasource(checkBoxState);
            if (checkBoxState) {
                _driverParamsPanel.updateScanServer();
            } else {
                //If checkbox is set to "False", copies the ScanServer values to each RacServer.
                RacDatabaseModel scanServer = entry.getScanServer();
                // When SCAN is turned off, the SCAN server's values are copied into every RAC
                // server. If there is no SCAN server, the RAC servers keep their own values.
                if (scanServer != null) {
                    for (RacDatabaseModel racServer : entry.getRacServerArray()) {

                        // Driver info and db class are copied only when the SCAN server has them,
                        // so a null there keeps the RAC server's own value. The fields below are
                        // copied even when null.
                        if (scanServer.getJDBCDriverInfo() != null) {
                            racServer.setJDBCDriverInfo(scanServer.getJDBCDriverInfo());
                        }
                        if (scanServer.getDbClass() != null) {
                            racServer.setDbClass(scanServer.getDbClass());
                        }

                        racServer.setDbmsName(scanServer.getDbmsName());
                        racServer.setPassword(scanServer.getPassword());
                        // The confirmed password takes the SCAN password, so both fields match
                        // after the copy.
                        racServer.setConfirmedPassword(scanServer.getPassword());
                        racServer.setUrl(scanServer.getUrl());
                        racServer.setUsername(scanServer.getUsername());
                        racServer.setRacService(scanServer.getRacService());
                    }
                }
            }
        } else {
            //if user has selected the SCAN checkbox, then all values for RacServer configuration is disabled.
            //However, FAN and SSL needs to be configured.
            if (entry.isScanGlDatasource()) {
                // With SCAN on, FAN and SSL are stored on the SCAN server only, and the RAC
                // servers keep their earlier flags.
                DatabaseModel db = entry.getScanServer();
                if ("GL_FAN".equals(_id)) {
                    db.getExtraDatabaseParam().getGridLinkParams().setFanEnabled(checkBoxState);
                }
                if ("GL_SSL".equals(_id)) {               
                    db.getExtraDatabaseParam().getGridLinkParams().setSslEnabled(checkBoxState);
                }
            } else {        
                // Without SCAN, every RAC server of the entry gets the same FAN or SSL state.
                for (int i = 0; i < entry.getRacServerArray().size(); i++) {
                    DatabaseModel db = entry.getRacServerArray().get(i);
                    if ("GL_FAN".equals(_id)) {
                        db.getExtraDatabaseParam().getGridLinkParams().setFanEnabled(checkBoxState);
                    }
                    if ("GL_SSL".equals(_id)) {
                        db.getExtraDatabaseParam().getGridLinkParams().setSslEnabled(checkBoxState);
                    }
                }
            }
        }
    }

    /**
     * Common method to udpate the data structure for UI inputs.
     * 
     * @param datasourceInfo
     * @param checkBoxState
     */
    private void updateAllEntry(DatasourceInfo datasourceInfo, boolean checkBoxState) {
        for (int i = 0; i < _datasourceInfo.getSize(); i++) {
            DatasourceConfigEntry entry = datasourceInfo.getEntryByIndex(i);
            if (entry.isSelected()) {

                updateRacServerMembers(entry, checkBoxState);
            }
        }
    }

    /**
     * This only changes the UI. Wallet fields react only to the GL_SSL and GL_SCAN ids, and the
     * RAC table reacts only to GL_SCAN.
     */
    public void initUI(boolean checkBoxState) {
        //enable the wallet password fields if the wallet checkbox is enabled (selected).
        if ("GL_SSL".equals(_id) || "GL_SCAN".equals(_id)) {
            if (!checkBoxState) {
                // Null slots in the wallet field array are skipped, but the array itself must be
                // set for the GL_SSL and GL_SCAN ids.
                for (JComponent jcomp : _jTextFields) {
                    if (jcomp != null) {
                        jcomp.setEnabled(false);
                    }
                }
            } else {
                for (JComponent jcomp : _jTextFields) {
                    if (jcomp != null) {
                        jcomp.setEnabled(true);

                        // After being enabled, non-editable text fields are passed to
                        // JdbcGUIHelper.disableJTextField.
                        if (jcomp instanceof JTextField) {
                            if (!((JTextField) jcomp).isEditable()) {
                                JdbcGUIHelper.disableJTextField((JTextField) jcomp);
                            }
                        }
                    }
                }
            }
        }
        //If checkbox is set to "False", RAC table needs to be enabled. If checkbox is set to true, RAC table needs to be disabled.
        if ("GL_SCAN".equals(_id)) {
            _driverParamsPanel.enableRacTable(!checkBoxState);
        }         
    }
}
