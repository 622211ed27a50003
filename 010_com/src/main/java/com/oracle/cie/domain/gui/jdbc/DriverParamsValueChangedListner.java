package com.oracle.cie.domain.gui.jdbc;

import com.oracle.cie.domain.jdbc.DatasourceConfigEntry;
import com.oracle.cie.domain.jdbc.DatasourceInfo;

import javax.swing.JTextField;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;
import javax.swing.text.Document;

/**
 * This class is Document Listener which listens on host/port/dbname/username/password.
 */ 


public class DriverParamsValueChangedListner implements DocumentListener {
    /**
     * Field being edited: 0 dbms name, 1 host, 2 port, 3 username, 4 username prefix, 5 password,
     * 6 confirm password.
     */
    private int _type = 0;
    private Document _doc = null;
    DriverParamsPanel _driverParams;
    private boolean _isCustomMode = true;
    private DatasourceInfo _datasourceInfo = null;
    private JTextField _url = null; 
    private DatasourceTablePanel _datasourceTablePanel = null; // multidatasource table
    private PromptState _promptState = null;
    
    
    public DriverParamsValueChangedListner(DatasourceInfo datasourceInfo, DriverParamsPanel driverParams, boolean isCustomMode, int type, JTextField url, DatasourceTablePanel datasourceTablePanel) {
        _datasourceInfo = datasourceInfo;
        _driverParams = driverParams;
        _isCustomMode = isCustomMode;
        _type = type;
        _url = url;
        _datasourceTablePanel = datasourceTablePanel;
    }

    /**
     * A listener that gives the value to every selected data source (no single current entry and
     * no URL field to refresh).
     */
    public DriverParamsValueChangedListner(DatasourceInfo datasourceInfo, int type, DatasourceTablePanel datasourceTablePanel) {
        this(datasourceInfo, null, false, type, null, datasourceTablePanel);
    }

    /**
     * Attribute changes carry no text change, so only inserts and removals trigger an update.
     */
    public void changedUpdate(DocumentEvent e) {}

    public void insertUpdate(DocumentEvent e) {
        _doc = e.getDocument();
        myUpdate();
    }

    public void removeUpdate(DocumentEvent e) {
        _doc = e.getDocument();
        myUpdate();
    }
    /**
     * Runs after every keystroke: it tracks empty-field state, copies the text into the model,
     * refreshes the URL and then the table.
     */
    public void myUpdate() {
        
        DatasourceConfigEntry _currentEntry = _driverParams == null ? null : _driverParams.getCurrentryEntry(); 
        
        // Reset the runtime prompt if the field became empty or was empty 
        int nleft = _doc.getLength();
        
        // first check if the field has become empty - if so, update the state tracking, and reset the prompt
        _promptState = (PromptState)_doc.getProperty("PROMPT_STATE_ID");
        
        // The PromptState is kept as a document property under "PROMPT_STATE_ID". It is created on
        // the first empty edit, so any holder of the same document sees it.
        if (nleft == 0) {
            // field has become empty - add tracking to prompt state even if it was previously runtime prompt value
            if (_promptState == null) {
                _promptState = new PromptState();
                _doc.putProperty("PROMPT_STATE_ID", _promptState);
            }
            // update the prompt state to indicate that the field value is the same but that the field is empty
            _promptState.setIsSameValueButEmpty(true);
            
            // now set the runtime prompt text
            _promptState.setRunTimePromptText(JdbcGUIHelper.getDefaultRuntimePrompt());
        }
        
        // next check if the field non-empty and the prompt state tracking was previously set based
        //  on field going from non-empty to empty , then reset that tracking too
        else if ((nleft != 0) && (_promptState != null) && _promptState.isSameValueButEmpty()) {
            // Cleared as soon as the field has text again.
            _promptState.setIsSameValueButEmpty(false);
        }
        
        String val = null;
        try {
            // Takes the whole field text. If reading fails, the model is left unchanged.
            val = _doc.getText(0, nleft);
        } catch (Exception x) 
        { return; } 
        if (val == null) 
            return;
        
        // Custom mode edits only the current entry; otherwise every selected non-RAC entry
        // receives the value.
        if (_isCustomMode)
            updateCurrentEntry(_currentEntry, _type, val);
        else {
            updateSelectedEntries(_datasourceInfo, _type, val);
        }
        
        // dbms name, host or port changes the url
        if ((_type == 0 || _type == 1 || _type == 2) && _url != null && _currentEntry != null) {
            // Always rebuilt from the current entry, even when the edit went to all selected
            // entries.
            _url.setText(_currentEntry.getDBConfigurator().getSelectedDB().getUrl());
        } 
        
        // The panel is optional; without it no table refresh happens.
        if (_datasourceTablePanel != null) 
            _datasourceTablePanel.getDatasourceJTable().getDatasourceTableModel().datasourceInfoChanged();
    }

    private void updateCurrentEntry(DatasourceConfigEntry entry, int type, String val) {
        // Stored trimmed, except passwords; for example, " 1521 " is saved as "1521".
        if (val!=null && type != 5 && type != 6)
            val = val.trim();

        switch(type) {

        case 0: // dbms name
            entry.getDBConfigurator().getSelectedDB().setDbmsName(val);
            break;
        case 1: // dbms host
            entry.getDBConfigurator().getSelectedDB().setDbmsHost(val);
            break;
        case 2: // dbms port
            entry.getDBConfigurator().getSelectedDB().setDbmsPort(val);
            break;
        case 3: // username
            entry.getDBConfigurator().getSelectedDB().setUsername(val);
            break;
        case 4: // username prefix
            // get the current username
            String existing_username = entry.getDBConfigurator().getSelectedDB().getUsername();

            // A missing username is treated as empty, so the prefix alone plus "_" is stored.
            if (existing_username==null)
            {
              existing_username="";
            }
            // skip past any existing prefix, just before underscore, capture the rest of the username and save that as the full name
            String nameBase = existing_username;
            // The prefix is everything up to the first underscore. For example, "DEV_APP" with val
            // "QA" becomes "QA_APP", and with val "" becomes "APP". "A_B_C" has base "B_C".
            if(existing_username.contains("_"))
            {
                nameBase = existing_username.substring(existing_username.indexOf("_") + 1);
            }
            
            if("".equals(val))
            {
              entry.getDBConfigurator().getSelectedDB().setUsername(nameBase);
            }
            else
            {
                entry.getDBConfigurator().getSelectedDB().setUsername(val + "_" + nameBase);
            }
            break;    
        // Setting the password also sets the confirmation so the two match.
        case 5: // password
            entry.getDBConfigurator().getSelectedDB().setPassword(val);
            entry.getDBConfigurator().getSelectedDB().setConfirmedPassword(val);
        
            break;
        case 6: // confirm password
            entry.getDBConfigurator().getSelectedDB().setConfirmedPassword(val);
            break;
        } 
    }

    /**
     * Called only with _datasourceInfo, so the size taken from the field and the entries taken
     * from the parameter refer to the same list.
     */
    private void updateSelectedEntries(DatasourceInfo datasourceInfo, int type, String val) {     
        for (int i=0; i<_datasourceInfo.getSize(); i++) {
            DatasourceConfigEntry entry = datasourceInfo.getEntryByIndex(i); 
            
            // RAC entries are skipped; only selected plain entries change.
            if (!entry.isRac() && entry.isSelected()) {
                updateCurrentEntry(entry, type, val); 
            }
        }
    } 
}
