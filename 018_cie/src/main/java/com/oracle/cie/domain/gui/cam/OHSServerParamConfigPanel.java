/*
 * Lays out a form for the OHS instances of a domain template: a combo box of instance names and
 * five text fields for admin host, admin port, listen address, listen port and SSL listen port.
 * Each field gets a document whose listener writes every edit straight into the OHSServerInfo of
 * the selected instance, so values reach the service as they are typed. Choosing another instance
 * clears validation messages and reloads the fields through init(name). init() picks a default
 * selection, saveState copies the fields back, and validateInput checks all values through
 * GUIHelper.
 */
package com.oracle.cie.domain.gui.cam;

import com.oracle.cie.common.util.ResourceBundleManager;
import com.oracle.cie.common.util.logging.Log;
import com.oracle.cie.common.util.logging.LogFactory;
import com.oracle.cie.domain.DomainConstants;
import com.oracle.cie.domain.DomainTemplate;
import com.oracle.cie.domain.ohs.OHSConfigurationService;
import com.oracle.cie.domain.ohs.OHSServerInfo;
import com.oracle.cie.wizard.gui.GUITaskContext;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.List;

import javax.swing.DefaultComboBoxModel;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.text.PlainDocument;

public class OHSServerParamConfigPanel extends JPanel implements CommonInterface
{
	private Log _logger = LogFactory.getLog(OHSServerParamConfigPanel.class);
	private DomainTemplate _template = null;
	private JComboBox _comboBox = new JComboBox();
	
	private JTextField _adminHost = new JTextField();
	private JTextField _adminPort = new JTextField();
	private JTextField _listenAddress = new JTextField();
	private JTextField _listenPort = new JTextField();
	private JTextField _sslPort = new JTextField();	
	
	private GUITaskContext _context = null;
	/**
	 * Used as the top inset of every row and the bottom inset of the first row. Later rows set
	 * bottom to 0 but never reset top, so all rows stay 14 pixels apart.
	 */
	private int _verticalGap = 14;

	public OHSServerParamConfigPanel(DomainTemplate template, GUITaskContext context) 
	{
		_context = context;
		_template = template;
		
		createMainPanel();
	}
	
	private void createMainPanel()
	{
		setLayout(new GridBagLayout());
		
      // GridBagLayout copies the constraints on each add, so this one object can be changed and
      // reused for every cell. Each row puts a fixed-width label in column 0 and, in column 1, a
      // field that takes all spare width (weightx 1.0, horizontal fill).
      GridBagConstraints c = new GridBagConstraints();
      c.weightx = 0.0;
      c.weighty = 0.0;
      c.insets.top = _verticalGap; // First row need the largest top inset
      
      c.insets.left = 0;  // No left inset
      c.insets.bottom = _verticalGap;
      c.insets.right = 0; // No right inset
      
      c.gridx = 0;
      c.gridy = 0; 
      
      c.weightx = 0.0;
      c.anchor = GridBagConstraints.NORTHWEST;
      c.fill = GridBagConstraints.NONE;
      
      JLabel label = new JLabel(ResourceBundleManager.getString(
      DomainConstants.NAME_SPACE,
      "CAMSystemComponent.select.system.component.instances"));
		add(label, c);
		
      c.gridx++;
      c.weightx = 1.0;
      c.insets.left = GUIHelper.H_LABEL_INPUT_FIELD_GAP;
      c.anchor = GridBagConstraints.NORTHWEST;
      c.fill = GridBagConstraints.HORIZONTAL;
            
      DefaultComboBoxModel model = new DefaultComboBoxModel();		
      // The names come from the service for this template and are read once, at construction. A
      // DefaultComboBoxModel selects its first added element, so a non-empty list starts with a
      // selection.
      List<String> iList = OHSConfigurationService.getInstance().getOHSInstanceList(_template);
		for(String name : iList)
		{
			model.addElement(name);
		}
		
		_comboBox.setModel(model);
		_comboBox.setFocusable(true);
		add(_comboBox, c);
		
		//Add the listener here
		_comboBox.addActionListener(new ActionListener(){			
			public void actionPerformed(ActionEvent e)
			{
				_context.clearAllValidationMessages();
				
				// The field listeners read the selected item when they fire, so they follow the
				// new selection without being rebound.
				String name = (String)((JComboBox)e.getSource()).getSelectedItem();
				init(name);
				
			}
		});
		
		// Admin host
      c.gridx = 0;
      c.gridy++;
      c.gridwidth = 1;
      c.weightx = 0.0;
      c.insets.left = 0;
      c.insets.bottom = 0;
      c.anchor = GridBagConstraints.NORTHWEST;
      c.fill = GridBagConstraints.NONE;
      label = new JLabel(ResourceBundleManager.getString(
      		DomainConstants.NAME_SPACE,"CAMSystemComponent.ohs.admin.host.label"));
      
      add(label, c);
      c.gridx++;
      c.gridwidth = 1;
      c.weightx = 1.0;
      c.insets.left = GUIHelper.H_LABEL_INPUT_FIELD_GAP;
      c.insets.right = 0;
      c.anchor = GridBagConstraints.EAST;
      c.fill = GridBagConstraints.HORIZONTAL;
     
      // The type codes 0 to 4 given to initJTextField must match the setter order in
      // OHSServerParamChangedListner.updateCurrentEntry, or edits land in the wrong attribute.
      initJTextField(0, _adminHost);
      add(_adminHost, c);
      
    // Admin port
      c.gridx = 0;
      c.gridy++;
      c.gridwidth = 1;
      c.weightx = 0.0;
      c.insets.left = 0;
      c.anchor = GridBagConstraints.NORTHWEST;
      c.fill = GridBagConstraints.NONE;
      label = new JLabel(ResourceBundleManager.getString(
      		DomainConstants.NAME_SPACE, "CAMSystemComponent.ohs.admin.port.label"));
      add(label, c);
      
      c.gridx++;
      c.gridwidth = 1;
      c.weightx = 1.0;
      c.insets.left = GUIHelper.H_LABEL_INPUT_FIELD_GAP;
      c.anchor = GridBagConstraints.EAST;
      c.fill = GridBagConstraints.HORIZONTAL;
     
      initJTextField(1, _adminPort);
      add(_adminPort, c);
    
   // Listen address
      c.gridx = 0;
      c.gridy++;
      c.gridwidth = 1;
      c.weightx = 0.0;
      c.insets.left = 0;
      c.anchor = GridBagConstraints.NORTHWEST;
      c.fill = GridBagConstraints.NONE;
      label = new JLabel(ResourceBundleManager.getString(
      		DomainConstants.NAME_SPACE,"CAMSystemComponent.ohs.listen.address.label"));
      add(label, c);
      
      c.gridx++;
      c.gridwidth = 1;
      c.weightx = 1.0;
      c.insets.left = GUIHelper.H_LABEL_INPUT_FIELD_GAP;
      c.anchor = GridBagConstraints.EAST;
      c.fill = GridBagConstraints.HORIZONTAL;
      
      initJTextField(2, _listenAddress);
      add(_listenAddress, c);
   // Listen port
      c.gridx = 0;
      c.gridy++;
      c.gridwidth = 1;
      c.weightx = 0.0;
      c.insets.left = 0;
      c.anchor = GridBagConstraints.NORTHWEST;
      c.fill = GridBagConstraints.NONE;
      label = new JLabel(ResourceBundleManager.getString(
      		DomainConstants.NAME_SPACE, "CAMSystemComponent.ohs.listen.port.label"));
      add(label, c);      
      
      c.gridx++;
      c.gridwidth = 1;
      c.weightx = 1.0;
      c.insets.left = GUIHelper.H_LABEL_INPUT_FIELD_GAP;
      c.anchor = GridBagConstraints.EAST;
      c.fill = GridBagConstraints.HORIZONTAL;
      
      initJTextField(3, _listenPort);
      add(_listenPort, c);
   // SSL PORT
      c.gridx = 0;
      c.gridy++;
      c.gridwidth = 1;
      c.weightx = 0.0;
      c.insets.left = 0;
      c.anchor = GridBagConstraints.NORTHWEST;
      c.fill = GridBagConstraints.NONE;
      label = new JLabel(ResourceBundleManager.getString(
      		DomainConstants.NAME_SPACE, "CAMSystemComponent.ohs.ssl.listen.port.label"));
      add(label, c);
      
      c.gridx++;
      c.gridwidth = 1;
      c.weightx = 1.0;
      c.insets.left = GUIHelper.H_LABEL_INPUT_FIELD_GAP;
      c.anchor = GridBagConstraints.EAST;
      c.fill = GridBagConstraints.HORIZONTAL;
      
      initJTextField(4, _sslPort);
      add(_sslPort, c);
	}
	
	public void init()
	{
		OHSConfigurationService service = OHSConfigurationService.getInstance();		
		List<String> iList = service.getOHSInstanceList(_template);
		
		//select the first item by default
		String selName = (String) _comboBox.getSelectedItem();
		// Reached only when nothing, or a blank name, is selected. It needs a non-empty instance
		// list, because get(0) throws IndexOutOfBoundsException otherwise.
		if(selName == null || selName.trim().equals(""))
		{
			String fistItem = iList.get(0);
			// Changing the selection fires the combo's action listener, which already calls
			// init(name); the call below then loads the same fields again.
			_comboBox.setSelectedItem(fistItem);
		}
		
		selName = (String) _comboBox.getSelectedItem();	
		init(selName);
	}
	
	public void init(String name)
	{		
		OHSConfigurationService service = OHSConfigurationService.getInstance();
		OHSServerInfo info = service.getOHSServerInfoByName(name);
		
		// setText replaces the text with a remove followed by an insert, so each field's listener
		// first writes an empty value and then this value back into the same entry. The getter
		// runs before setText, so the entry ends up with its original value, trimmed.
		_adminHost.setText(info.getAdminHost());
		_adminPort.setText(info.getAdminPort());
		_listenAddress.setText(info.getListenAddress());
		_listenPort.setText(info.getListenPort());
		_sslPort.setText(info.getSSLListenPort());		
	}
	
	public void saveState()
	{
		// Saves into whichever instance is selected; with no selection, null is passed on as the
		// name.
		String selName = (String) _comboBox.getSelectedItem();
		saveState(selName);
	}
	
	/**
	 * Stores the trimmed field text, matching the trimmed values the listeners
	 * already wrote.
	 */
	public void saveState(String name)
	{		
		OHSConfigurationService service = OHSConfigurationService.getInstance();
		OHSServerInfo info = service.getOHSServerInfoByName(name);
		
		info.setAdminHost(_adminHost.getText().trim());
		info.setAdminPort(_adminPort.getText().trim());
		info.setListenAddress(_listenAddress.getText().trim());
		info.setListenPort(_listenPort.getText().trim());
		info.setSSLListenPort(_sslPort.getText().trim());		
	}
	
	private void initJTextField(int type, JTextField jtf)
	{
		// Each field gets its own document, so each listener sees only that field's edits. The
		// listener is attached before the document is installed, so later setText calls are
		// already tracked.
		PlainDocument pdoc = new PlainDocument();
		pdoc.addDocumentListener(new OHSServerParamChangedListner(type, _comboBox, _context));
		jtf.setDocument(pdoc);	
	}
	
	public boolean validateInput()
	{
		_context.clearAllValidationMessages();
		
		// A null array means every value passed. Otherwise its first two entries fill the
		// published message, so a non-null array needs at least two entries.
		String[] errArray = GUIHelper.validateOHSInputValues();		
		if(errArray != null)
		{			
			_context.addPanelValidationMessage(
					_context.getPublishedMessage(DomainConstants.DOMAIN_NAMESPACE, 
							"64218", 
							new Object[] { errArray[0], errArray[1] }));
			
			return false;
		}
		
		return true;
	}
	
}
