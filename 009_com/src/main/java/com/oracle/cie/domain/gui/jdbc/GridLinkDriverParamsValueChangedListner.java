/*
 * Writes each edit of a GridLink driver-parameter text field, trimmed, into the datasource model.
 * The integer type fixed at construction names the target property (service, user, user prefix,
 * password, confirmed password, wallet file, wallet password, and host or port for a SCAN server
 * only). In custom mode it updates only the panel's current entry and shows that entry's URL in
 * the given field; otherwise it updates every selected entry. An entry flagged as SCAN gets the
 * value on its SCAN server, any other entry on each of its RAC servers, and the table is redrawn
 * after every edit.
 */
package com.oracle.cie.domain.gui.jdbc;

import com.oracle.cie.domain.jdbc.DatasourceConfigEntry;
import com.oracle.cie.domain.jdbc.DatasourceInfo;
import com.oracle.cie.domain.jdbc.RacDatabaseModel;

import javax.swing.JTextField;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;
import javax.swing.text.Document;

/**
 * Copies edited GridLink driver parameter values into the datasource entries.
 */
public class GridLinkDriverParamsValueChangedListner implements DocumentListener {
    /**
     * Picks the property in the switch statements; a value with no matching case changes nothing,
     * and 7 and 8 are handled for SCAN servers only.
     */
    private int _type = 0;
    /**
     * Document of the latest event, set by insertUpdate or removeUpdate before mainUpdate reads
     * it.
     */
    private Document _doc = null;
    private GridLinkDriverParamsPanel _driverParams;
    private boolean _isCustomMode = true;
    private DatasourceInfo _datasourceInfo = null;
    private JTextField _url = null;
    private DatasourceTablePanel _datasourceTablePanel = null;
    private PromptState _promptState = null;

    public GridLinkDriverParamsValueChangedListner(final DatasourceInfo datasourceInfo, final GridLinkDriverParamsPanel driverParams,
                                                   final boolean isCustomMode, final int type, final JTextField url,
                                                   DatasourceTablePanel datasourceTablePanel) {
        _datasourceInfo = datasourceInfo;
        _driverParams = driverParams;
        _isCustomMode = isCustomMode;
        _type = type;
        _url = url;
        _datasourceTablePanel = datasourceTablePanel;
    }
    

    /**
     * Attribute changes do not alter the text, so nothing is copied here.
     */
    @Override
    public void changedUpdate(final DocumentEvent docEvent) {
    }


    @Override
    public void insertUpdate(final DocumentEvent docEvent) {
        _doc = docEvent.getDocument();
        mainUpdate();
    }


    @Override
    public void removeUpdate(final DocumentEvent docEvent) {
        _doc = docEvent.getDocument();
        mainUpdate();
    }
    
    private void mainUpdate() {
        // Validation handling is triggered on every keystroke, before the new value is stored.
        _datasourceInfo.handleValidation();
        final int nleft = _doc.getLength();
        
        // check the length for empty 
        _promptState = (PromptState)_doc.getProperty("PROMPT_STATE_ID");
        // An empty field gets a PromptState kept as a document property, so it lasts across
        // events; it is marked same-value-but-empty with the default runtime prompt. When text
        // returns, only the flag is cleared and the object stays.
        if (nleft == 0) {
            if (_promptState == null) {
                _promptState = new PromptState(); 
                _doc.putProperty("PROMPT_STATE_ID", _promptState);
            }
            _promptState.setIsSameValueButEmpty(true);
            _promptState.setRunTimePromptText(JdbcGUIHelper.getDefaultRuntimePrompt());
            
        } else if (nleft != 0 && _promptState != null && _promptState.isSameValueButEmpty()) {
            _promptState.setIsSameValueButEmpty(false);
        }
        
        final String val;
        try {
            // Reads the whole text; if the read throws, the edit is dropped and the model keeps
            // its old value.
            val = _doc.getText(0, nleft);
            
        } catch (Exception x) {
            return;
        }
        
        if (val == null) {return;}

        if (_isCustomMode) {
            updateRacServerMembers(_driverParams.getCurrentryEntry(), _type, val);
            // The URL field is refilled from the model, not from the typed text: the SCAN server's
            // URL for a SCAN entry, otherwise the first RAC server's, which requires at least one
            // RAC server.
            if (!_driverParams.getCurrentryEntry().isScanGlDatasource()) {
                _url.setText(_driverParams.getCurrentryEntry().getRacServerArray().get(0).getUrl());
            } else {
                _url.setText(_driverParams.getCurrentryEntry().getScanServer().getUrl());
            }            
        } else {
            updateAllEntry(_datasourceInfo, _type, val);
        }
        // update Table View with screen data (as inputted)
        _datasourceTablePanel.getDatasourceJTable().getDatasourceTableModel().fireTableDataChanged();
        
        
    }

    /**
     * Common method to udpate the data structure for UI inputs.
     * 
     * @param entry
     * @param type
     * @param val
     * @param racServerIndex
     */
    private void updateSingleRacServer(DatasourceConfigEntry entry, int type, String val, int racServerIndex) {

        // Surrounding spaces are cut on every update, so a field holding only spaces stores an
        // empty string.
        if (val != null) {
            val = val.trim();
        }
        switch (type) {
            //RAC Service name
            case 0:
                entry.getRacServerArray().get(racServerIndex).setRacService(val);
                break;
                
            // user ID  
            case 1:
                entry.getRacServerArray().get(racServerIndex).setUsername(val);
                break;
                
            // user name prefix
            case 2:
                // Text up to the first underscore is taken as the old prefix and replaced. With
                // "scott", typing "d" gives "d_scott"; typing "e" next reads base "scott" from
                // "d_scott" and gives "de_scott". Clearing the field leaves "scott".
                String existing_username = entry.getRacServerArray().get(racServerIndex).getUsername();
                if (existing_username == null) {
                    existing_username = "";
                }
                
                String nameBase = existing_username;
                if (existing_username.contains("_")) {
                    nameBase = existing_username.substring(existing_username.indexOf("_")+1);
                }
                
                if ("".equals(val)) {
                    entry.getRacServerArray().get(racServerIndex).setUsername(nameBase);
                    
                } else {
                    entry.getRacServerArray().get(racServerIndex).setUsername(val + "_" + nameBase);
                }

                break;
                
            // password
            case 3:
                // Setting the password also sets the confirmed password so the pair matches; a
                // later confirm edit (type 4) overrides only the confirmed value.
                entry.getRacServerArray().get(racServerIndex).setPassword(val);
                entry.getRacServerArray().get(racServerIndex).setConfirmedPassword(val);
                break;
                
            // confirm password
            case 4:
                entry.getRacServerArray().get(racServerIndex).setConfirmedPassword(val);
                break;
                
            // wallet file
            case 5:
                entry.getRacServerArray().get(racServerIndex).getExtraDatabaseParam().getGridLinkParams().setWalletFile(val);
                break;
                
            // wallet password
            case 6:
                entry.getRacServerArray().get(racServerIndex).getExtraDatabaseParam().getGridLinkParams().setWalletPassword(val);
                break;

        }
    }

    
    /**
     * Common method to udpate the data structure for UI inputs.
     * 
     * @param entry
     * @param type
     * @param val
     */
    private void updateScanRacServer(DatasourceConfigEntry entry, int type, String val) {

        if (val != null) {
            val = val.trim();
        }
        switch (type) {
            //RAC Service name
            case 0:
                entry.getScanServer().setRacService(val);
                break;
                
            // user ID  
            case 1:
                entry.getScanServer().setUsername(val);
                break;
                
            // user name prefix
            case 2:
                String existing_username = entry.getScanServer().getUsername();
                if (existing_username == null) {
                    existing_username = "";
                }
                
                String nameBase = existing_username;
                if (existing_username.contains("_")) {
                    nameBase = existing_username.substring(existing_username.indexOf("_")+1);
                }
                
                if ("".equals(val)) {
                    entry.getScanServer().setUsername(nameBase);
                    
                } else {
                    entry.getScanServer().setUsername(val + "_" + nameBase);
                }

                break;
                
            // password
            case 3:
                entry.getScanServer().setPassword(val);
                entry.getScanServer().setConfirmedPassword(val);
                break;
                
            // confirm password
            case 4:
                entry.getScanServer().setConfirmedPassword(val);
                break;
                
            // wallet file
            case 5:
                entry.getScanServer().getExtraDatabaseParam().getGridLinkParams().setWalletFile(val);
                break;
                
            // wallet password
            case 6:
                entry.getScanServer().getExtraDatabaseParam().getGridLinkParams().setWalletPassword(val);
                break;
            
            // host
            case 7:
                // Host and port are set only here; for RAC servers, types 7 and 8 fall through the
                // switch without effect.
                entry.getScanServer().setDbmsHost(val);
                break;
            // port
            case 8:
                entry.getScanServer().setDbmsPort(val);
                break;                

        }
    }    
    /**
     * Updates the SCAN server, or every RAC server of the entry.
     * 
     * @param entry
     * @param type
     * @param val
     */
    private void updateRacServerMembers(DatasourceConfigEntry entry, int type, String val) {
        
        // A SCAN entry updates only its SCAN server and leaves the RAC server list as it was.
        if (entry.isScanGlDatasource()) {
            updateScanRacServer(entry, type, val);
        } else {
            for (int i = 0; i < entry.getRacServerArray().size(); i++) {
    
                updateSingleRacServer(entry, type, val, i);
            }
        }
    }

    
    /**
     * Common method to udpate the data structure for UI inputs.
     * 
     * @param datasourceInfo
     * @param type
     * @param val
     */
    private void updateAllEntry(final DatasourceInfo datasourceInfo, int type, String val) {

        // The loop bound comes from the field while entries come from the parameter; the caller
        // passes that same field. Unselected entries are not touched.
        for (int i = 0; i < _datasourceInfo.getSize(); i++) {
            DatasourceConfigEntry entry = datasourceInfo.getEntryByIndex(i);
            if (entry.isSelected()) {
            
                updateRacServerMembers(entry, type, val);
            }
        }
    }


}
