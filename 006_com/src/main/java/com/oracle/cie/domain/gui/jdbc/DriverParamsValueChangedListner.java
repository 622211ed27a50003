/*
 * Keeps the datasource model in step with one driver-parameter text field. Each insert or remove
 * in the field's document reads the whole text. In custom mode the text goes to the panel's
 * current entry; otherwise it goes to every selected plain entry, with the numeric type choosing
 * the property. A PromptState kept as a document property records when the field is empty so
 * prompt text can show. Name, host and port edits then rebuild the URL field, and the table model
 * is told to refresh.
 */
package com.oracle.cie.domain.gui.jdbc;

import com.oracle.cie.domain.jdbc.DatasourceConfigEntry;
import com.oracle.cie.domain.jdbc.DatasourceInfo;

import javax.swing.JTextField;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;
import javax.swing.text.Document;

public class DriverParamsValueChangedListner implements DocumentListener {
	
	/**
	 * Picks the property written by updateCurrentEntry: 0 name, 1 host, 2 port, 3 user, 4 schema
	 * prefix, 5 password, 6 confirmation; any other value writes nothing.
	 */
	private int _type = 0;
	/**
	 * Set by insertUpdate or removeUpdate just before myUpdate runs; myUpdate reads it without a
	 * null check, so a document event must come first.
	 */
	private Document _doc = null;
	DriverParamsPanel _driverParams;
	/**
	 * True writes only to the panel's current entry; false fans the value out through
	 * updateSelectedEntries.
	 */
	private   boolean _isCustomMode = true;
	private  DatasourceInfo _datasourceInfo = null;
	private JTextField _url=null;
	private DatasourceTablePanel _datasourceTablePanel=null;
	private PromptState _promptState=null;
	
	public DriverParamsValueChangedListner(DatasourceInfo datasourceInfo, DriverParamsPanel driverParams, boolean isCustomMode, int type, JTextField url,DatasourceTablePanel datasourceTablePanel ){
		_datasourceInfo = datasourceInfo;
		_driverParams=driverParams;
		_isCustomMode = isCustomMode;
	    _type = type;
		_url =url;
		_datasourceTablePanel = datasourceTablePanel;
	}

	/**
	 * Attribute-only changes leave the text unchanged, so nothing is synced here.
	 */
	public void changedUpdate(DocumentEvent e) {

	}

	public void insertUpdate(DocumentEvent e) {
		_doc = e.getDocument();
		myUpdate();
	}

	public void removeUpdate(DocumentEvent e) {
		_doc = e.getDocument();
		myUpdate();
	}
	
	/**
	 * The prompt state is updated before the text is read, so an empty field is flagged even if
	 * reading the text fails below.
	 */
	public void myUpdate() {
		com.oracle.cie.domain.jdbc.DatasourceConfigEntry _currentEntry = _driverParams.getCurrentryEntry();
		int nleft = _doc.getLength();	
		_promptState = (PromptState)_doc.getProperty(JdbcGUIHelper.PROMPT_STATE_ID);
		// Empty field: the PromptState is created and stored on the document when missing, then
		// marked empty with the default prompt text.
		if (nleft==0){			
			if (_promptState == null){
				_promptState = new PromptState();
				_doc.putProperty(JdbcGUIHelper.PROMPT_STATE_ID, _promptState);				
			}
			_promptState.setIsSameValueButEmpty(true);
			_promptState.setRunTimePromptText(JdbcGUIHelper.getDefaultRuntimePrompt());
		}else{
        // Once text is typed, the empty flag is cleared; a missing PromptState is left missing.
        if(nleft!=0 && _promptState!=null && _promptState.isSameValueButEmpty()==true) {
        		_promptState.setIsSameValueButEmpty(false);
        	} 
		}
		
		String val = null;
		try {
			// paranoid; does any L&F return  null 
			// if there are zero characters?
			val = _doc.getText(0, nleft);
		} catch (Exception x) {
			// If the text can't be read, the model, URL and table are all left untouched.
			return;
		}
		if (val == null) return;
		
		if (_isCustomMode ==true){
			updateCurrentEntry(_currentEntry,_type,val);
		}else{
			updateSelectedEntries(_datasourceInfo,_type,val);			
		}
				
		// dbms name, host and port are part of the url
		if (_type == 0 || _type == 1 ||_type == 2 ){
			  // Always rebuilt from the panel's current entry, even when the edit went to the
			  // selected entries instead.
			  _url.setText(_currentEntry.getDBConfigurator().getSelectedDB().getUrl());
		}
		
		// The table refresh happens only when a table panel was supplied.
		if (_datasourceTablePanel != null)
		  _datasourceTablePanel.getDatasourceJTable().getDatasourceTableModel().datasourceInfoChanged();
	}
	
	/**
	 * Values other than passwords are trimmed before storing, so surrounding spaces never reach the model.
	 */
	private void updateCurrentEntry(DatasourceConfigEntry entry, int type, String val){
     // Types 5 and 6 (password and confirmation) keep their spaces.
     if (val != null && type != 5 && type != 6){
    	 val=val.trim();
     }
	 switch (type) {			
			case 0:					
				entry.getDBConfigurator().getSelectedDB().setDbmsName(val);
				break;
			case 1:
				entry.getDBConfigurator().getSelectedDB().setDbmsHost(val);
				break;
			case 2:
				entry.getDBConfigurator().getSelectedDB().setDbmsPort(val);
				break;
				
			case 3:					
					entry.getDBConfigurator().getSelectedDB().setUsername(val);
				break;
			case 4:					
				// schema prefix: replaces the part before the separator in the user name
				String existing_username=entry.getDBConfigurator().getSelectedDB().getUsername();
				if (existing_username == null) existing_username="";
				String nameBase = existing_username;
				// Only the text after the first separator is kept as the base. Example: existing
				// "dev_scott" with val "qa" gives "qa_scott"; val "" gives "scott"; "a_b_c" gives
				// base "b_c".
				if (existing_username.contains(JdbcGUIHelper.USERNAME_SEPARATOR))
				   nameBase = existing_username.substring(existing_username.indexOf(JdbcGUIHelper.USERNAME_SEPARATOR)+1);				
				if ("".equals(val)){
					entry.getDBConfigurator().getSelectedDB().setUsername(nameBase);
				}
				else{
					entry.getDBConfigurator().getSelectedDB().setUsername(val+JdbcGUIHelper.USERNAME_SEPARATOR+nameBase);
				}
				break;
		
			// Type 5 sets both password and confirmation to the same text, while type 6 changes
			// only the confirmation.
			case 5:
				entry.getDBConfigurator().getSelectedDB().setPassword(val);
				entry.getDBConfigurator().getSelectedDB().setConfirmedPassword(val);
				break;
			case 6:
				entry.getDBConfigurator().getSelectedDB().setConfirmedPassword(val);				
				break;
			default:	
				break;
		}		
	} 
	
	private void updateSelectedEntries(DatasourceInfo datasourceInfo, int type, String val){
		for (int i=0; i<_datasourceInfo.getSize(); i++){
			DatasourceConfigEntry entry =(DatasourceConfigEntry) datasourceInfo.getEntryByIndex(i);
			// Skips entries that are, or are marked to become, multi datasources.
			if (entry.isMarkedToBeMultiDatasource() == false && entry.isMultiDatasource() == false && entry.isSelected() == true){	
				updateCurrentEntry(entry, type, val);
		     }
	   }
	}
}
