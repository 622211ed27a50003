/*
 * Pushes each edit of one OHS parameter text field into the OHSServerInfo of the instance selected
 * in a combo box. Insert and remove events record the source document and call myUpdate, which
 * clears validation messages, reads the whole text and passes it to updateCurrentEntry, where the
 * type code fixed at construction picks the setter.
 */
package com.oracle.cie.domain.gui.cam;

import com.oracle.cie.domain.ohs.OHSConfigurationService;
import com.oracle.cie.domain.ohs.OHSServerInfo;
import com.oracle.cie.wizard.gui.GUITaskContext;

import javax.swing.JComboBox;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;
import javax.swing.text.Document;

public class OHSServerParamChangedListner implements DocumentListener
{	
	/**
	 * Picks the attribute written: 0 admin host, 1 admin port, 2 listen address, 3 listen port, 4
	 * SSL listen port; any other value turns updates into no-ops.
	 */
	private int _type;
	/**
	 * Set by each insert or remove event before myUpdate runs, because myUpdate reads the text
	 * from it.
	 */
	private Document _doc = null;
	private JComboBox _ohsInstanceJcb = null;
	private OHSConfigurationService _service = OHSConfigurationService.getInstance();
	private GUITaskContext _context = null;
	
	public OHSServerParamChangedListner(int type, 	JComboBox ohsInstanceJcb, GUITaskContext context)
	{
		_type = type;
		_ohsInstanceJcb = ohsInstanceJcb;		
		_context = context;
	}
	
	public void changedUpdate(DocumentEvent e)
	{
		
	}

	public void insertUpdate(DocumentEvent e)
	{
		_doc = e.getDocument();
		myUpdate();
	}

	public void removeUpdate(DocumentEvent e)
	{		
		_doc = e.getDocument();
		myUpdate();
	}
	
	public void myUpdate()
	{
		_context.clearAllValidationMessages();
		
		//Get value from doc
		String val;
		int nleft=_doc.getLength();

		try{
			val = _doc.getText( 0, nleft);
		}
		catch(Exception x){		    	
			// If the text cannot be read, the entry is left unchanged.
			return;
		}

		if(val==null)return;

		updateCurrentEntry(val);
	}
	
	private void updateCurrentEntry(String val)
	{
		// The name is read at event time, so the value goes to whichever instance is selected when
		// the text changes; the stored value is trimmed, e.g. " 7777 " becomes "7777".
		String name = (String) _ohsInstanceJcb.getSelectedItem();
		OHSServerInfo info = _service.getOHSServerInfoByName(name);
		
		if(val != null)
		{
			val = val.trim();
		}
		
		switch (_type)
		{
			case 0:
				info.setAdminHost(val);
				break;
			case 1:
				info.setAdminPort(val);
				break;
			case 2:				
				info.setListenAddress(val);
				break;
			case 3:	
				info.setListenPort(val);
				break;
			case 4:	
				info.setSSLListenPort(val);
				break;
			default:
				break;
		}		
	}
}
