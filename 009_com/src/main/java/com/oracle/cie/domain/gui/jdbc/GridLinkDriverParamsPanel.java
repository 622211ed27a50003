/*
 * Builds and drives a Swing form for the GridLink (RAC) connection settings of one or more
 * datasource entries: a driver combo box, service, user name, password, FAN and SSL check boxes,
 * wallet file and password, and SCAN host and port, with a GridLinkTablePanel beside them. After
 * construction, create() must run first to build the components and attach listeners; then one of
 * initializeBlankMode, initializeCustomMode or initializeSimpleMode loads values into them. Each
 * text field gets its own PlainDocument carrying a GridLinkDriverParamsValueChangedListner tagged
 * with an INDEX_* constant, and that listener turns edits into model updates. reRegisterListener
 * fills a field without notifying that listener, while updateRacServer and updateScanServer copy
 * the field values into the selected entries' RAC and SCAN models.
 */
package com.oracle.cie.domain.gui.jdbc;

import com.oracle.cie.common.util.ResourceBundleManager;
import com.oracle.cie.domain.DomainConstants;
import com.oracle.cie.domain.jdbc.CommonDBHelper;
import com.oracle.cie.domain.jdbc.DatasourceConfigEntry;
import com.oracle.cie.domain.jdbc.DatasourceInfo;
import com.oracle.cie.domain.jdbc.GridLinkDBHelper;
import com.oracle.cie.domain.jdbc.RacDatabaseModel;
import com.oracle.cie.domain.jdbc.JdbcManager;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;
import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;
import java.util.Vector;

import javax.swing.ComboBoxEditor;
import javax.swing.DefaultComboBoxModel;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JPasswordField;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;
import javax.swing.event.DocumentListener;
import javax.swing.event.PopupMenuEvent;
import javax.swing.event.PopupMenuListener;
import javax.swing.text.DefaultHighlighter;
import javax.swing.text.PlainDocument;

import com.oracle.cie.domain.jdbc.driverinfo.JDBCDriverInfo;

public class GridLinkDriverParamsPanel extends JPanel {
	
	/**
	 * Shared model for every mode; _currentEntry is one of its entries and is the entry the
	 * custom-mode table and field loading work on.
	 */
	private DatasourceInfo _datasourceInfo = null;
	private DatasourceConfigEntry _currentEntry = null;
	/**
	 * Stays null until setDatasourceJTablePanel is called; initJTextField passes the value it
	 * holds at that moment to each field listener, and setTraversalPolicy dereferences it.
	 */
	private DatasourceTablePanel _datasourceTablePanel = null;
	private GridLinkTablePanel _gridLinkTablePanel = null;
	/**
	 * True only when the display mode is 1. Custom mode edits a single entry, while other modes
	 * apply edits to every selected entry.
	 */
	private boolean _isCustomMode = true;
	private int _displayMode = 1;
	private JComboBox _dbDriver;
	private JTextField _driverJTextField = null;
	private JTextField _service = new JTextField();
	private JTextField _username = new JTextField();
	private JTextField _prefix = new JTextField();
	private JPasswordField _password = new JPasswordField();
	private JPasswordField _confirmedPassword = new JPasswordField();
    private JTextField _url = new JTextField();
    private JTextField _walletFile = new JTextField();
    private JPasswordField _walletPassword = new JPasswordField();
    /**
     * The SSL, FAN and SCAN listeners are kept as fields so the initialize* methods can call
     * initUI on them with the current check box state.
     */
    private GridLinkCheckBoxListner _scanGridLinkCheckBoxListner = null;
    private JCheckBox _enableSCAN = new JCheckBox();
    private JTextField _scanHost = new JTextField();
    private JTextField _scanPort = new JTextField();
    private GridLinkCheckBoxListner _sslGridLinkCheckBoxListner=null;
    private GridLinkCheckBoxListner _fanGridLinkCheckBoxListner=null;
    private JCheckBox _enableFAN = new JCheckBox();
    private JCheckBox _enableSSL = new JCheckBox();
    private List<String[]> _tempRacTableRecords = new ArrayList<String[]>();
    private CustomJCheckBoxUI _customJCheckBoxUI = new CustomJCheckBoxUI();
        
    /**
     * Field type ids handed to GridLinkDriverParamsValueChangedListner so it can tell which text
     * field changed. INDEX_USERNAME_PREFIX and INDEX_CONFIRMED_PASSWORD are not passed by
     * initJTextField calls in this class.
     */
    public static final int INDEX_SERVICE = 0;
    public static final int INDEX_USERNAME = 1;
    public static final int INDEX_USERNAME_PREFIX = 2;
    public static final int INDEX_PASSWORD = 3;
    public static final int INDEX_CONFIRMED_PASSWORD = 4;
    public static final int INDEX_WALLET_FILE = 5;
    public static final int INDEX_WALLET_PASSWORD = 6;
    public static final int INDEX_SCAN_HOST = 7;
    public static final int INDEX_SCAN_PORT = 8;
        
    // some common GUI attributes
    private int _borderSP = 0;
    private int _interGap = 3;
    private int _topGap = 5;
    private int _bottomGap = 5;
    /**
     * Fixed width given to each row panel, which is also the budget split between the SCAN host
     * and port fields in create().
     */
    private static double INOUT_JTEXTFIELD_WIDTH = 300.0;
    private boolean _isSchema = false;
    /**
     * Prompt style passed to JdbcGUIHelper.installPromptUI: 2 by default, 3 when the entry carries
     * schema parameters, and reRegisterListener uses 1 when a field is loaded with an empty
     * string.
     */
    private int _promptTextID = 2;
    private double _firstWeightx = 0.0;
    
	/**
	 * Reads entry 0 straight away, so the DatasourceInfo must hold at least one entry. The entry
	 * counts as a schema when its schema params have a non-null component name, and that choice
	 * changes the driver list, the labels and the prompt style.
	 */
	public GridLinkDriverParamsPanel(DatasourceInfo datasourceInfo, int displayMode) {
		_datasourceInfo = datasourceInfo;
		_isCustomMode = (displayMode == 1);
		_displayMode = displayMode;
		_currentEntry = _datasourceInfo.getEntryByIndex(0);
		_isSchema = (_datasourceInfo.getEntryByIndex(0).getSchemaParams().getComponentName() != null);
		if (_isSchema){
			_promptTextID = 3;
		}
	}

	/**
	 * Lays out the left column one row at a time by bumping c.gridy: driver, service, user,
	 * password, FAN/SSL, wallet file, wallet password, SCAN. The table panel goes to the right,
	 * and the listeners come last. Every row resets the same constraints because c is reused and
	 * the table panel later changes fill, weights and gridheight.
	 */
	public void create() {
		JPanel mainPanel = new JPanel();
		mainPanel.setLayout(new GridBagLayout());
		GridBagConstraints c = new GridBagConstraints();
		
		// create a grid link rac table panel
		_gridLinkTablePanel = new GridLinkTablePanel(_currentEntry, _datasourceInfo, _displayMode);
		
		// Only in custom mode does the RAC server table get the URL field, which lets it write to
		// that field.
		if (_isCustomMode){
			_gridLinkTablePanel.getRacServerJTable().setUrl(_url);
		}
		
		c.insets.top = _topGap;
		c.insets.bottom = _bottomGap;

		// Re-resolves the current entry after the constructor: in mode 1 it is looked up by the
		// first name in the datasource array, in mode 2 it is entry 0 again, and any other mode
		// keeps the constructor's choice.
		if (1 == _displayMode) {			
			String currentDS = (_datasourceInfo.getDatasourceArray())[0];
			_currentEntry = _datasourceInfo.getEntryByName(currentDS);
		} else if (2 == _displayMode) {
			_currentEntry = _datasourceInfo.getEntryByIndex(0);
		}

		String label;

		// 1. driver
		c.gridx = 0;
		c.gridy = 0;
		c.anchor = GridBagConstraints.WEST;
		c.fill = GridBagConstraints.NONE;
		c.gridwidth = 1;
		c.weightx = _firstWeightx;
		c.insets.right = _interGap;
		c.insets.left = _borderSP;
		c.insets.top = _topGap;
		
		label = ResourceBundleManager.getString(DomainConstants.NAME_SPACE,"JdbcDatasourceConfiguration.common.driver");
		label = JdbcGUIHelper.getLabel(label);
		
		// Modes other than 1 and 2 get an empty combo; blank mode later gives it a model of its
		// own.
		if (1 != _displayMode && 2 != _displayMode) {
			_dbDriver = new JComboBox();
		} else {
			_dbDriver = new JComboBox(CommonDBHelper.getGridLinkRacDriverDisplayStrArray(_isSchema));
		}
		
		// The combo is made editable so it has a JTextField editor that can take the prompt UI,
		// highlighting and caret control. That editor is then set read-only so the value can only
		// come from the list.
		_dbDriver.setEditable(true);
		ComboBoxEditor ed = _dbDriver.getEditor();
		_driverJTextField = (JTextField) ed.getEditorComponent();
		_driverJTextField.setEditable(false);
		_dbDriver.setBackground(Color.white);
		_driverJTextField.setBackground(Color.white);
		JdbcGUIHelper.installPromptUI(new JTextField[] { _driverJTextField }, _promptTextID);
		_dbDriver.setFocusable(true);
		
		JPanel driverJP = JdbcGUIHelper.createOneField(new JLabel(label), _dbDriver, _interGap);
		JdbcGUIHelper.setFixedWidth(driverJP, INOUT_JTEXTFIELD_WIDTH);
		mainPanel.add(driverJP, c);
		
		// 2. service
		c.gridx = 0;
		c.gridy++;
		c.anchor = GridBagConstraints.WEST;
		c.fill = GridBagConstraints.NONE;
		c.gridwidth = 1;
		c.weightx = _firstWeightx;
		c.insets.right = _interGap;
		c.insets.left = _borderSP;
		c.insets.top = _topGap;
		label = ResourceBundleManager.getString(DomainConstants.NAME_SPACE,"JdbcDatasourceConfiguration.common.service");
		label = JdbcGUIHelper.getLabel(label);

		initJTextField(_service, INDEX_SERVICE);
		JPanel serviceJP = JdbcGUIHelper.createOneField(new JLabel(label), _service, _interGap);
		JdbcGUIHelper.setFixedWidth(serviceJP, INOUT_JTEXTFIELD_WIDTH);
		mainPanel.add(serviceJP, c);

		// 3. username
		c.gridx = 0;
		c.gridy++;
		c.anchor = GridBagConstraints.WEST;
		c.fill = GridBagConstraints.NONE;
		c.gridwidth = 1;
		c.weightx = _firstWeightx;
		c.insets.right = _interGap;
		c.insets.left = _borderSP;
		c.insets.top = _topGap;
		if (_isSchema) {
			label = ResourceBundleManager.getString(DomainConstants.NAME_SPACE,"JdbcDatasourceConfiguration.common.user.schema");
		} else {
			label = ResourceBundleManager.getString(DomainConstants.NAME_SPACE,"JdbcDatasourceConfiguration.common.username");
		}
		
		label = JdbcGUIHelper.getLabel(label);

		initJTextField(_username, INDEX_USERNAME);
		JPanel userJP = JdbcGUIHelper.createOneField(new JLabel(label), _username, _interGap);
		JdbcGUIHelper.setFixedWidth(userJP, INOUT_JTEXTFIELD_WIDTH);
		mainPanel.add(userJP, c);

		
		// 4. password
		c.gridx = 0;
		c.gridy++;
		c.anchor = GridBagConstraints.WEST;
		c.fill = GridBagConstraints.NONE;
		c.gridwidth = 1;
		c.weightx = _firstWeightx;
		c.insets.right = _interGap;
		c.insets.left = _borderSP;
		c.insets.top = _topGap;
		if (_isSchema) {
			label = ResourceBundleManager.getString(DomainConstants.NAME_SPACE,"JdbcDatasourceConfiguration.common.password.schema");
		} else {
			label = ResourceBundleManager.getString(DomainConstants.NAME_SPACE,"JdbcDatasourceConfiguration.common.password");
		}
		label = JdbcGUIHelper.getLabel(label);

		initJTextField(_password, INDEX_PASSWORD);
		JPanel passwordJP = JdbcGUIHelper.createOneField(new JLabel(label), _password, _interGap);
		JdbcGUIHelper.setFixedWidth(passwordJP, INOUT_JTEXTFIELD_WIDTH);
		mainPanel.add(passwordJP, c);

		
		// 5.0 FAN & SSL
		c.gridx = 0;
		c.gridy++;
		c.anchor = GridBagConstraints.WEST;
		c.fill = GridBagConstraints.NONE;
		c.gridwidth = 1;
		c.weightx = _firstWeightx;
		c.insets.right = _interGap;
		c.insets.left = _borderSP;
		c.insets.top = _topGap;
		 
		String fanlabel = ResourceBundleManager.getString(DomainConstants.NAME_SPACE,"JdbcGlOnsDatasourceConfiguration.common.enable.fan");
			fanlabel = JdbcGUIHelper.getLabel(fanlabel);
		// This first FAN listener has no subcomponents. A second one with the wallet fields is
		// added further down, so each FAN click runs both listeners in the order they were added.
		_enableFAN.addActionListener(new GridLinkCheckBoxListner(_datasourceInfo, _isCustomMode, this, "GL_FAN", null));

		String ssllabel = ResourceBundleManager.getString(DomainConstants.NAME_SPACE,"JdbcGlOnsDatasourceConfiguration.common.enable.ssl");
			ssllabel = JdbcGUIHelper.getLabel(ssllabel);
		JPanel fanSslJP = JdbcGUIHelper.createOneField(new JLabel[]{new JLabel(fanlabel), new JLabel(ssllabel)}, 
				new JComponent[]{_enableFAN, _enableSSL}, 
				_interGap);
		mainPanel.add(fanSslJP, c);

		
		 // 5. wallet file
		 c.gridx = 0;
		 c.gridy++;
		 c.anchor = GridBagConstraints.WEST;
		 c.fill = GridBagConstraints.NONE;
		 c.gridwidth = 1;
		 c.weightx = _firstWeightx;
		 c.insets.right = _interGap;
		 c.insets.left = _borderSP;
		 c.insets.top = _topGap;
		 label = ResourceBundleManager.getString(DomainConstants.NAME_SPACE, "JdbcGlOnsDatasourceConfiguration.common.wallet.file");
		 label = JdbcGUIHelper.getLabel(label);

		 initJTextField(_walletFile, INDEX_WALLET_FILE);
		 JPanel walletJP = JdbcGUIHelper.createOneField(new JLabel(label), _walletFile, _interGap);
		 JdbcGUIHelper.setFixedWidth(walletJP, INOUT_JTEXTFIELD_WIDTH);
		 mainPanel.add(walletJP, c);
		 
		 // 6. wallet password
		 c.gridx = 0;
		 c.gridy++;
		 c.anchor = GridBagConstraints.WEST;
		 c.fill = GridBagConstraints.NONE;
		 c.gridwidth = 1;
		 c.weightx = _firstWeightx;
		 c.insets.right = _interGap;
		 c.insets.left = _borderSP;
		 c.insets.top = _topGap;
		 label = ResourceBundleManager.getString(DomainConstants.NAME_SPACE, "JdbcGlOnsDatasourceConfiguration.common.wallet.password");
		 label = JdbcGUIHelper.getLabel(label);

		 initJTextField(_walletPassword, INDEX_WALLET_PASSWORD);
		 JPanel walletPasswdJP = JdbcGUIHelper.createOneField(new JLabel(label), _walletPassword, _interGap);
		 JdbcGUIHelper.setFixedWidth(walletPasswdJP, INOUT_JTEXTFIELD_WIDTH);
		 mainPanel.add(walletPasswdJP, c);
		 
		 // Special listener for SSL and its subcomps
		 _sslGridLinkCheckBoxListner = new GridLinkCheckBoxListner(_datasourceInfo, _isCustomMode, this, "GL_SSL" , new JComponent[]{ _walletFile, _walletPassword });
		 _enableSSL.addActionListener(_sslGridLinkCheckBoxListner);
		 
		 // Special listener for FAN and its subcomps
		 _fanGridLinkCheckBoxListner = new GridLinkCheckBoxListner(_datasourceInfo, _isCustomMode, this, "GL_FAN" , new JComponent[]{ _walletFile, _walletPassword });
		 _enableFAN.addActionListener(_fanGridLinkCheckBoxListner);

	     
		// 8. scan
        c.gridx = 0;
        c.gridy++;
        c.anchor = GridBagConstraints.WEST;
        c.fill = GridBagConstraints.NONE;
        c.gridwidth = 1;
        c.weightx = _firstWeightx;
        c.insets.right = _interGap;
        c.insets.left = _borderSP;
        c.insets.top = _topGap;

        String scanEnableLabel = ResourceBundleManager.getString(DomainConstants.NAME_SPACE,"JdbcDatasourceConfiguration.common.scan.enable");
            scanEnableLabel = JdbcGUIHelper.getLabel(scanEnableLabel);
        
        String portlabel = ResourceBundleManager.getString(DomainConstants.NAME_SPACE,"JdbcDatasourceConfiguration.common.port");
            portlabel = JdbcGUIHelper.getLabel(portlabel);
        
        String addresslabel = ResourceBundleManager.getString(DomainConstants.NAME_SPACE,"JdbcDatasourceConfiguration.common.host");
            addresslabel = JdbcGUIHelper.getLabel(addresslabel);

        // The SCAN check box listener controls the host and port fields, which start disabled
        // below.
        _scanGridLinkCheckBoxListner = new GridLinkCheckBoxListner(_datasourceInfo, _isCustomMode, this, "GL_SCAN",
                                    new JComponent[]{_scanHost, _scanPort});
		_enableSCAN.addActionListener(_scanGridLinkCheckBoxListner);
		
        JLabel scanJLabel = new JLabel(scanEnableLabel);
        JLabel scanAddressJLabel = new JLabel(addresslabel);
        JLabel scanPortJLabel = new JLabel(portlabel);
        int scanInterGap = 2;
        // Splits what is left of the 300-pixel row after the check box, the three labels and 36
        // pixels of gaps (2*6*3). For example, a 20-wide check box with labels of 60, 40 and 30
        // leaves 300-20-60-40-30-36 = 114. The host then gets (int)114*2/3 = 76, because the cast
        // happens before the integer multiply and divide, and the port gets 114-76 = 38.
        double remainLen = INOUT_JTEXTFIELD_WIDTH - _enableSCAN.getPreferredSize().width - scanJLabel.getPreferredSize().width -
                            scanAddressJLabel.getPreferredSize().width - scanPortJLabel.getPreferredSize().width - scanInterGap * 6 * 3;
        initJTextField(_scanHost, INDEX_SCAN_HOST);
        Dimension scanHostSize = _scanHost.getPreferredSize();
        scanHostSize.width = (int)remainLen * 2 / 3;
        _scanHost.setPreferredSize(scanHostSize);
        _scanHost.setEnabled(false);
        
        Dimension scanPortSize = _scanPort.getPreferredSize();
        scanPortSize.width = (int)remainLen - scanHostSize.width;
        _scanPort.setPreferredSize(scanPortSize);
        _scanPort.setEnabled(false);
        // The port gets its listener document only after being sized and disabled, while the host
        // gets its document before. Neither depends on the document for its preferred size.
        initJTextField(_scanPort, INDEX_SCAN_PORT);
        
        JPanel scanJP = JdbcGUIHelper.createOneField(new JLabel[]{scanJLabel, scanAddressJLabel, scanPortJLabel}, 
            							new JComponent[]{_enableSCAN, _scanHost, _scanPort}, scanInterGap);
        JdbcGUIHelper.setFixedWidth(scanJP, INOUT_JTEXTFIELD_WIDTH);
        mainPanel.add(scanJP, c);
		
		
		
		// 7. grid link RAC table panel
		c.gridx = 4;
		c.gridy = 0;
		c.anchor = GridBagConstraints.WEST;
		c.fill = GridBagConstraints.BOTH;
		c.gridwidth = 1;
		c.gridheight = 13;
		c.weightx = 1;
		c.weighty = 1;
		c.insets.left = _interGap * 2;
		c.insets.right = _borderSP;
		mainPanel.add(_gridLinkTablePanel, c);
	
		// install Focus Listener for driver
		_driverJTextField.addFocusListener(
				new FocusAdapter() {
					// The whole editor text is highlighted with the selection colour through the
					// highlighter rather than a real selection, so the caret can stay at position
					// 0. A failure to add the highlight, such as a bad offset, is swallowed.
					public void focusGained(FocusEvent e) {
						JTextField textField = (JTextField)e.getSource();
						try{
							// move cursor to start
							grabCaret();
							
							// highlight value
							textField.getHighlighter().addHighlight(
									0,
									textField.getText().length(),
									new DefaultHighlighter.DefaultHighlightPainter(textField.getSelectionColor()));
						}catch(Exception x){ 
							
						}						
						grabCaret();
					}
					// Removes every highlight on the editor, not only the one added on focus gain.
					public void focusLost(FocusEvent e){
						JTextField textField = (JTextField)e.getSource();
						textField.getHighlighter().removeAllHighlights();
						grabCaret();
					}
				}
			);
		
		// Popup menu listener for driver
		_dbDriver.addPopupMenuListener(
				new PopupMenuListener() {
					public void popupMenuCanceled(PopupMenuEvent e) {}
					// After the list closes, the caret goes back to the start and the header is
					// updated for long driver names.
					public void popupMenuWillBecomeInvisible(PopupMenuEvent e) {
						
						grabCaret();
						JdbcGUIHelper.showLongTextHeader(e);
					}
					public void popupMenuWillBecomeVisible(PopupMenuEvent e) {}			
				}
			);
		
	    _dbDriver.addActionListener(new ActionListener() {
	           public void actionPerformed(ActionEvent e) {
				
				// In custom mode the new driver goes to the current entry's SCAN and RAC models.
				// Otherwise it goes to every selected entry, unless the value is "" (set by
				// initializeSimpleMode when the selected datasources use different drivers), in
				// which case the handler returns before the caret and tooltip updates.
				String driver = (String)( ((JComboBox)e.getSource()).getSelectedItem() );
	     		
	     		// single datasource mode
	     		if (_isCustomMode) {
	     			updateRacServerMembersForSingleMultiDatasource(driver, _currentEntry);
	     		}
	     		
	     		if ( !_isCustomMode ) {
	     			if ("".equals(driver)) {  // blank mode for mulis,so unenable the operation
	     				return;
	     			}
	         			
	     			// update rac db models of the selected datasources
	     			for (int i=0; i<_datasourceInfo.getSize(); i++){
	     				DatasourceConfigEntry entry = _datasourceInfo.getEntryByIndex(i);
	     				if (entry.isSelected()){
	     					updateRacServerMembersForSingleMultiDatasource(driver, entry);
	     				}
	     			}
	     		}
	     		
	     		grabCaret();
	     		JdbcGUIHelper.showLongTextHeader(e);
	     		JdbcGUIHelper.setTooltip(_dbDriver, (String)_dbDriver.getSelectedItem());
			
			}
		});
		
		setLayout(new BorderLayout());		
		add(mainPanel);
	}
	
	/**
	 * Must be called before create() if the field listeners are to receive the table panel, and
	 * before setTraversalPolicy, which uses it without a null check.
	 */
	public void setDatasourceJTablePanel(DatasourceTablePanel dsJTablePanel){
		_datasourceTablePanel = dsJTablePanel;
	}
	
	/**
	 * Shows a read-only placeholder. The combo holds a single " " item, and the password echo
	 * chars become spaces so the " " loaded into them looks like ordinary blank text. Passing " "
	 * rather than "" makes reRegisterListener keep _promptTextID instead of the default prompt.
	 * Needs create() to have run, since _dbDriver and the listener documents come from there.
	 */
	public void initializeBlankMode(){
		_dbDriver.setModel(new DefaultComboBoxModel(new String[] { " " }));
		_password.setEchoChar(' ');
		_walletPassword.setEchoChar(' ');
		JComponent[] _allDataEntryComponents = new JComponent[] {
				_dbDriver, _prefix, _username, _password, _confirmedPassword, 
				_walletFile, _walletPassword, _service, _gridLinkTablePanel, _enableFAN, _enableSSL,
				_enableSCAN, _scanHost, _scanPort
			};
		reRegisterListener(_service, " ");
		reRegisterListener(_username, " ");
		reRegisterListener(_password, " ");
		reRegisterListener(_walletFile, " ");
		reRegisterListener(_walletPassword, " ");
		reRegisterListener(_scanHost, " ");
		reRegisterListener(_scanPort, " ");
		
		// Disable all the comps.
		for (JComponent component : _allDataEntryComponents) {
        	if (component != null) {
        		component.setEnabled(false);
        	}
		}
		_dbDriver.setSelectedItem(" ");
	}
	
	/**
	 * Loads the fields from one model of the current entry. The SCAN server is used when the entry
	 * is a SCAN datasource, otherwise the first RAC server, and nothing is loaded when there is
	 * neither. Unlike reRegisterListener, the setText calls here do reach the fields'
	 * value-changed listeners.
	 */
	public void initializeCustomMode(){
		// reset the check box icons
 		_enableFAN.setIcon(null);
 		_enableSSL.setIcon(null);
 		_enableSCAN.setIcon(null);
 		
 		// Returns before the table refresh, prompt install and initUI calls, so with no RAC
 		// servers and no SCAN the fields keep their previous contents.
 		if (_currentEntry.getRacServerArray().size() < 1 && !_currentEntry.isScanGlDatasource()) {
			return;
		}
		// Using First rac server values as the default values
		RacDatabaseModel racDatabaseModel = null;
		
 		if (_currentEntry.getRacServerArray().size() > 0 && !_currentEntry.isScanGlDatasource()) {
 			racDatabaseModel = _currentEntry.getRacServerArray().get(0);
		}
 		else if (_currentEntry.isScanGlDatasource()) {
 			racDatabaseModel = _currentEntry.getScanServer();
		}
 		
 		if (racDatabaseModel != null) {
			_dbDriver.setSelectedItem(racDatabaseModel.getDriverDisplayString());
			JdbcGUIHelper.setTooltip(_dbDriver, (String)_dbDriver.getSelectedItem());
			_service.setText(racDatabaseModel.getRacService());
			_username.setText(racDatabaseModel.getUsername());
			_password.setText(racDatabaseModel.getPassword());
			_confirmedPassword.setText(racDatabaseModel.getConfirmedPassword());
			_url.setText(racDatabaseModel.getUrl());
			_walletFile.setText(racDatabaseModel.getExtraDatabaseParam().getGridLinkParams().getWalletFile());
			_walletPassword.setText(racDatabaseModel.getExtraDatabaseParam().getGridLinkParams().getWalletPassword());
	
			_enableFAN.setSelected(racDatabaseModel.getExtraDatabaseParam().getGridLinkParams().isFanEnabled());
			_enableSSL.setSelected(racDatabaseModel.getExtraDatabaseParam().getGridLinkParams().isSslEnabled());
			_enableSCAN.setSelected(_currentEntry.isScanGlDatasource());
			// Non-SCAN entries get " " in the SCAN fields.
			if (_currentEntry.isScanGlDatasource()){
				_scanHost.setText(racDatabaseModel.getDbmsHost());
				_scanPort.setText(racDatabaseModel.getDbmsPort());
			}
			else
			{
				_scanHost.setText(" ");
				_scanPort.setText(" ");
			}
 		}
 		
 		// Both tables are told to redraw from their current models, and then each check box
 		// listener's initUI runs with the state just loaded, enabling or disabling its
 		// subcomponents to match.
 		_gridLinkTablePanel.getRacServerJTable().getRacTableModel().fireTableDataChanged();
 		_gridLinkTablePanel.getOnsHostJTable().getRacTableModel().fireTableDataChanged();
        // Update the prompt text for all required fields
		JTextField[] jtfList = new JTextField[]{ _service, _username, _password, _walletFile, _walletPassword};
        JdbcGUIHelper.installPromptUI(jtfList, 1);
       
        _driverJTextField.setCaretPosition(0);
        
        _sslGridLinkCheckBoxListner.initUI(_enableSSL.isSelected());
        _fanGridLinkCheckBoxListner.initUI(_enableFAN.isSelected());
        _scanGridLinkCheckBoxListner.initUI(_enableSCAN.isSelected());
	}
	
	/**
	 * Shows the settings of several selected datasources at once. For each field,
	 * JdbcGUIHelper.getSameValues is asked for a value using a numeric id, the field is filled
	 * through reRegisterListener so no edit is written back, and the check boxes get the state
	 * GridLinkDBHelper reports for all of them.
	 */
	public void initializeSimpleMode(){
        // check whether all datasoures have SAME db name && driver type, 
		String driver = JdbcGUIHelper.getSameValues(_datasourceInfo, false, 7);
		// A null result means the datasources differ, and the blank driver is what makes the
		// combo's action listener skip its update.
		if ( driver == null ){  // just only avoid the NPE
			_dbDriver.setSelectedItem("");  // if they are different, set driver field to blank
		}
		else{  // else use the same dribe
			_dbDriver.setSelectedItem(driver);
		}

		// Handle SCAN mode across selected datasources
		_gridLinkTablePanel.setScanMode(!GridLinkTableModelHelper.areSameRacMembers4SelectedDatasources(_datasourceInfo, true));
		
		JdbcGUIHelper.setTooltip(_dbDriver, (String)_dbDriver.getSelectedItem());
		String blank = "";
        reRegisterListener(_service,JdbcGUIHelper.getSameValues(_datasourceInfo, false, 0));
        reRegisterListener(_username,JdbcGUIHelper.getSameValues(_datasourceInfo, false, 4));
        reRegisterListener(_prefix,blank);
        reRegisterListener(_password,JdbcGUIHelper.getSameValues(_datasourceInfo, false, 5));
        reRegisterListener(_walletFile,JdbcGUIHelper.getSameValues(_datasourceInfo, false, 8));
        reRegisterListener(_walletPassword,JdbcGUIHelper.getSameValues(_datasourceInfo, false, 9));
        reRegisterListener(_confirmedPassword,blank);
        reRegisterListener(_scanHost,JdbcGUIHelper.getSameValues(_datasourceInfo, false, 11));
        reRegisterListener(_scanPort,JdbcGUIHelper.getSameValues(_datasourceInfo, false, 12));
        _url.setText(blank);
        
        _gridLinkTablePanel.getRacServerJTable().getRacTableModel().refreshModel();
        _gridLinkTablePanel.getOnsHostJTable().getRacTableModel().refreshModel();
        _gridLinkTablePanel.setButtonsState();
        
        _driverJTextField.setCaretPosition(0);
        
        // Reflect the FAN settings that are selected
        int initState = GridLinkDBHelper.getCheckBoxState(_datasourceInfo, "GL_FAN");
        InstallCustomUIHelper.installJCheckBoxUI(initState, _enableFAN, _customJCheckBoxUI);
        _fanGridLinkCheckBoxListner.initUI(_enableFAN.isSelected());
        
        initState = GridLinkDBHelper.getCheckBoxState(_datasourceInfo, "GL_SSL");
        InstallCustomUIHelper.installJCheckBoxUI(initState, _enableSSL, _customJCheckBoxUI);
        _sslGridLinkCheckBoxListner.initUI(_enableSSL.isSelected());
        
        // Reflect the SCAN settings that are selected
        initState = GridLinkDBHelper.getCheckBoxState(_datasourceInfo, "GL_SCAN");
        InstallCustomUIHelper.installJCheckBoxUI(initState, _enableSCAN, _customJCheckBoxUI);
        _scanGridLinkCheckBoxListner.initUI(_enableSCAN.isSelected());
	}
	
	/**
	 * Puts initStr into the field without notifying its value-changed listener. The first
	 * GridLinkDriverParamsValueChangedListner is taken off the document, the whole text is
	 * replaced, and the listener is added back, which moves it to the end of the listener list. ""
	 * gives the default prompt 1, and anything else, including " " and null, gives _promptTextID.
	 * A null initStr leaves the field empty, since AbstractDocument.replace inserts nothing for
	 * null text.
	 */
	private void reRegisterListener(JTextField jtf , String initStr){
		 PromptState pstate = (PromptState)jtf.getDocument().getProperty("PROMPT_STATE_ID");
	     if(pstate!=null)
	          pstate.setIsSameValueButEmpty(false);
	     if ( "".equals(initStr) ){
	    	   JdbcGUIHelper.installPromptUI(new JTextField[] { jtf }, 1);  // all blank, use default Tip 
	     }else{
	    	   JdbcGUIHelper.installPromptUI(new JTextField[] { jtf }, _promptTextID);
	     }
	     
         // The cast relies on initJTextField having given the field a PlainDocument. _prefix and
         // _confirmedPassword never pass through it, so they have no such listener and their text
         // is left unchanged.
         PlainDocument pdoc = (PlainDocument)jtf.getDocument();
         DocumentListener[] docListeners = pdoc.getDocumentListeners();
         for(int i=0; i<docListeners.length; i++){
        	  if ( !(docListeners[i] instanceof GridLinkDriverParamsValueChangedListner) ){
        		  continue;
        	  }
        	  
        	  // set the text without notifying the value changed listener
        	  pdoc.removeDocumentListener(docListeners[i]);
              try{
                   int length = pdoc.getLength();
                   pdoc.replace(0, length, initStr, null);
              }catch(Exception x){
                   pdoc = new PlainDocument();
              }
              
              pdoc.addDocumentListener(docListeners[i]);
              
        	  break;
          }	     
	}
	
	public DatasourceConfigEntry getCurrentryEntry() {
		return _currentEntry;
	}

	/**
	 * Gives the field a fresh document with a single value-changed listener tagged with type. Any
	 * text in the field's old document is discarded.
	 */
	private void initJTextField(JTextField jtf , int type) {
	    PlainDocument pdoc = new PlainDocument();
	    pdoc.addDocumentListener(
			new GridLinkDriverParamsValueChangedListner(_datasourceInfo,
														this,
														_isCustomMode,
														type, 
														_url, 
														_datasourceTablePanel));
	    
	    jtf.setDocument(pdoc);
	}
	

	/**
	 * Looks up the driver info from its display string and sets it on the entry's SCAN server when
	 * the entry is a SCAN datasource, then on each RAC server. The SCAN update happens before the
	 * empty-list return, so a SCAN-only entry still gets the new driver.
	 */
	private void updateRacServerMembersForSingleMultiDatasource(String selectedDriver, DatasourceConfigEntry entry) {
		
		JDBCDriverInfo driverInfo = CommonDBHelper.getJDBCDriverInfoByDisplayID(selectedDriver);
		
		//change SCAN server driver also
		if(entry.isScanGlDatasource()){
			entry.getScanServer().setJDBCDriverInfo(driverInfo);
		}				
		
	    Vector racList = entry.getRacServerArray();
		if ( racList == null || racList.size() <= 0 ){
			return;
		}
		
		for ( RacDatabaseModel dbmodel : entry.getRacServerArray() ){
			dbmodel.setJDBCDriverInfo( driverInfo );			
		}
	}
	
	/**
	 * Appends this panel's focus order to the caller's list: the driver editor and the three text
	 * fields only when the driver editor is enabled, the RAC table only when it has rows, the add
	 * and delete buttons only when enabled, and always the datasource table last.
	 */
	public void setTraversalPolicy(LinkedList linkedComps) {

		if ( _driverJTextField.isEnabled() ){
			linkedComps.add(_driverJTextField);
			linkedComps.add(_service);
			linkedComps.add(_username);
			linkedComps.add(_password);
		}
		
		if ( _gridLinkTablePanel.getRacServerJTable().getRacTableModel().getRowCount() > 0 ){
			linkedComps.add(_gridLinkTablePanel.getRacServerJTable());
		}
		
		if (_gridLinkTablePanel.getAddButton().isEnabled()){
			linkedComps.add(_gridLinkTablePanel.getAddButton());
		}
		if ( _gridLinkTablePanel.getDelButton().isEnabled() ){
			linkedComps.add(_gridLinkTablePanel.getDelButton());
		}
		linkedComps.add(_datasourceTablePanel.getDatasourceJTable());
	}
	
	/**
	 * The all-datasources label selects entry 0 without refreshing the tables or buttons. Any
	 * other name is looked up and both table models are rebuilt from that entry.
	 */
	public void setCurrentEntry( String datasourceName ){
		if ( datasourceName.equals("*** All Datasources ***") ){
			_currentEntry = _datasourceInfo.getEntryByIndex(0);
		}
		else{
			_currentEntry = _datasourceInfo.getEntryByName(datasourceName);
			_gridLinkTablePanel.getRacServerJTable().getRacTableModel().refreshModel(_currentEntry);
			_gridLinkTablePanel.getOnsHostJTable().getRacTableModel().refreshModel(_currentEntry);
			_gridLinkTablePanel.setButtonsState();
		}
	}

	/**
	 * Runs later on the event thread so it happens after the current event's own caret handling.
	 * It moves the driver editor's caret to the start and hides it, which keeps long driver names
	 * visible from their first character.
	 */
	private void grabCaret(){
		SwingUtilities.invokeLater(new Runnable(){
			public void run(){					
     			ComboBoxEditor ed = _dbDriver.getEditor();
     			JTextField tf = (JTextField)ed.getEditorComponent();
     			tf.setCaretPosition(0);
     			tf.getCaret().setVisible(false);
			}
     	});
	}
	
	/**
	 * Copies the form into the SCAN server of each selected entry, creating one from JdbcManager
	 * if missing. Service, user and password fall back to the selected DB's values and then to the
	 * first RAC server's when the field is empty. For example, with an empty service field, an
	 * empty DB name and a first RAC server named db1, the SCAN server gets db1 as both its name
	 * and its service. The confirmed password always mirrors the chosen password.
	 */
	protected void updateScanServer(){
		String selectedDriver = (String)( _dbDriver.getSelectedItem() );
		for (int i=0; i<_datasourceInfo.getSize(); i++){
			DatasourceConfigEntry entry = _datasourceInfo.getEntryByIndex(i);
			if (entry.isSelected()){
				JDBCDriverInfo driverInfo = CommonDBHelper.getJDBCDriverInfoByDisplayID(selectedDriver);
				if(entry.getScanServer()==null){
					entry.setScanServer(JdbcManager.getManagerInstance().getRacDatabaseModel());
				}
				entry.getScanServer().setJDBCDriverInfo(driverInfo);
				entry.getScanServer().setDbmsHost(_scanHost.getText());
				entry.getScanServer().setDbmsPort(_scanPort.getText());

				// A field holding " " (as loaded in blank mode) is not equal to "" and so is
				// copied as given instead of falling back.
				if(_service.getText().equals("")){
					String dbmsName = entry.getDBConfigurator().getSelectedDB().getDbmsName();
					if(dbmsName != null && !dbmsName.equals("")){
						entry.getScanServer().setDbmsName(dbmsName);
					}
					else if(entry.getRacServerArray().size() > 0){
						if(entry.getRacServerArray().get(0).getDbmsName() != null){
							entry.getScanServer().setDbmsName(entry.getRacServerArray().get(0).getDbmsName());
						}
					}
				}
				else{
					entry.getScanServer().setDbmsName(_service.getText());
				}
				entry.getScanServer().setRacService(entry.getScanServer().getDbmsName());
				
				if(_username.getText().equals("")){
					String userName = entry.getDBConfigurator().getSelectedDB().getUsername();
					if(userName != null && !userName.equals("")){
						entry.getScanServer().setUsername(userName);
					}
					else if(entry.getRacServerArray().size() > 0){
						if(entry.getRacServerArray().get(0).getUsername() != null){
							entry.getScanServer().setUsername(entry.getRacServerArray().get(0).getUsername());
						}
					}
				}
				else{
					entry.getScanServer().setUsername(_username.getText());
				}
				
				if(_password.getPassword() != null && _password.getPassword().length != 0){
					entry.getScanServer().setPassword(String.valueOf(_password.getPassword()));
				}
				else{
					String password = entry.getDBConfigurator().getSelectedDB().getPassword();
					if(password != null && !password.equals("")){
						entry.getScanServer().setPassword(password);
					}
					else if(entry.getRacServerArray().size() > 0){
						if(entry.getRacServerArray().get(0).getPassword() != null){
							entry.getScanServer().setPassword(entry.getRacServerArray().get(0).getPassword());
						}
					}
				}
				entry.getScanServer().setConfirmedPassword(entry.getScanServer().getPassword());
				entry.getScanServer().getExtraDatabaseParam().getGridLinkParams().setWalletFile(_walletFile.getText());
				entry.getScanServer().getExtraDatabaseParam().getGridLinkParams().setWalletPassword(String.valueOf(_walletPassword.getPassword()));
				entry.getScanServer().getExtraDatabaseParam().getGridLinkParams().setFanEnabled(_enableFAN.isSelected());
				
			}
		}			
	}
	
	/**
	 * Overwrites every RAC server of each selected entry with the form values, with no fallback
	 * for empty fields. The confirmed password is taken from the password field, and the driver
	 * info is looked up once per selected entry.
	 */
	protected void updateRacServer(){
		String selectedDriver = (String)( _dbDriver.getSelectedItem() );
		
		// update rac db models of the selected datasources
		for (int i=0; i<_datasourceInfo.getSize(); i++){
			DatasourceConfigEntry entry = _datasourceInfo.getEntryByIndex(i);
			if (entry.isSelected()){
				JDBCDriverInfo driverInfo = CommonDBHelper.getJDBCDriverInfoByDisplayID(selectedDriver);
				for (RacDatabaseModel racServer : entry.getRacServerArray() ){
					racServer.setJDBCDriverInfo(driverInfo);
					racServer.setRacService(_service.getText());
					racServer.setUsername(_username.getText());
					racServer.setPassword(String.valueOf(_password.getPassword()));
					racServer.setConfirmedPassword(String.valueOf(_password.getPassword()));
					racServer.getExtraDatabaseParam().getGridLinkParams().setWalletFile(_walletFile.getText());
					racServer.getExtraDatabaseParam().getGridLinkParams().setWalletPassword(String.valueOf(_walletPassword.getPassword()));
					racServer.getExtraDatabaseParam().getGridLinkParams().setFanEnabled(_enableFAN.isSelected());
					
				}
			}
		}			
	}

	/**
	 * The RAC table is enabled exactly when SCAN mode is off. The table, its model and the panel's
	 * scan mode are switched together, and the model is then refreshed.
	 */
	protected void enableRacTable(boolean enabled) {
		// Handle the scan mode across selected datasources
		_gridLinkTablePanel.setScanMode(!enabled);

		// enable the RAC table
    	RacTableModel racTableModel = _gridLinkTablePanel.getRacServerJTable().getRacTableModel();
    	_gridLinkTablePanel.getRacServerJTable().setEnabled(enabled);
    	racTableModel.setEnabled(enabled);
    	racTableModel.refreshModel();
    }
	
    public void enableSCANHost(boolean enabled){
        _scanHost.setEnabled(enabled);
    }

    public void enableSCANPort(boolean enabled){
        _scanPort.setEnabled(enabled);
    }
}
