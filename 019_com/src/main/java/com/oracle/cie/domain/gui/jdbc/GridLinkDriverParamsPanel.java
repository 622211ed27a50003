/*
 * Builds a Swing form for the driver settings of GridLink datasources: a driver combo box,
 * service, user and password fields, FAN and SSL check boxes, wallet fields, and a RAC server
 * table panel to their right. The constructor records the datasource info and display mode.
 * create() lays out the components and attaches listeners. One of initializeBlankMode,
 * initializeCustomMode or initializeSimpleMode then fills them. In custom mode (display mode 1)
 * the fields mirror the first RAC member of the current entry, and a driver choice changes only
 * that entry. Otherwise shared values across datasources are shown, and a driver choice is applied
 * to every selected entry. Each text field owns a document with a value-changed listener made in
 * initJTextField; reRegisterListener detaches it while it rewrites the text.
 */
package com.oracle.cie.domain.gui.jdbc;

import com.oracle.cie.common.util.ResourceBundleManager;
import com.oracle.cie.domain.DomainConstants;
import com.oracle.cie.domain.jdbc.CommonDBHelper;
import com.oracle.cie.domain.jdbc.DatasourceConfigEntry;
import com.oracle.cie.domain.jdbc.DatasourceInfo;
import com.oracle.cie.domain.jdbc.GridLinkDBHelper;
import com.oracle.cie.domain.jdbc.RacDatabaseModel;
import com.oracle.cie.domain.jdbc.driverinfo.JDBCDriverInfo;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;
import java.util.LinkedList;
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

/**
 * Panel containing JDBC driver parameters in the simplified and custom datasource configuration screen
 *
 */
public class GridLinkDriverParamsPanel extends JPanel
{
    /**
     * Source of every datasource entry. The constructor dereferences it at once, so it must not be
     * null, and it is passed on to every listener the panel creates.
     */
    private DatasourceInfo _datasourceInfo        = null;
    /**
     * Entry whose values the panel shows. It starts as entry 0, may be re-read in create() by
     * display mode, and is replaced by setCurrentEntry.
     */
    private DatasourceConfigEntry _currentEntry   = null;
    /**
     * Set only through setDatasourceJTablePanel. initJTextField hands its value at that moment to
     * each field listener, and setTraversalPolicy dereferences it without a check.
     */
    private DatasourceTablePanel _datasourceTablePanel   = null;   // an instance of DatasourceTablePanel
    private GridLinkTablePanel   _gridLinkTablePanel   = null;     // an instance of GridLinkTablePanel
    /**
     * True only for display mode 1. It chooses between updating the current entry alone and
     * updating all selected entries.
     */
    private boolean              _isCustomMode    = true;
    /**
     * Modes 1 and 2 load the GridLink RAC driver list into the combo box; any other value starts
     * with an empty combo box.
     */
    private int                  _displayMode     = 1;
    
    /**
     * Created in create() and null before it, so every initialize method and setTraversalPolicy
     * must run after create().
     */
    private JComboBox              _dbDriver         ;             // drop down menu for Database Driver
    private JTextField             _driverJTextField = null;      //text field for Driver editbox
    private JTextField             _service          = new JTextField();     //textfield for Database Service Name
    private JTextField             _username         = new JTextField();     //textfield for Username
    private JTextField             _prefix           = new JTextField();     //textfield for User Prefix
    private JPasswordField         _password         = new JPasswordField(); //textfield for password      
    private JPasswordField         _confirmedPassword = new JPasswordField();//textfield for confirmed password
    /**
     * Never placed in the layout. It is handed to the RAC server table in custom mode and to every
     * field listener, and initializeCustomMode fills it from the first RAC member.
     */
    private JTextField             _url              = new JTextField();
    private JTextField             _walletFile       = new JTextField();
    private JPasswordField         _walletPassword   = new JPasswordField();
    /**
     * Both check box listeners are kept so the initialize methods can call initUI on them; they
     * stay null until create() runs.
     */
    private GridLinkCheckBoxListner  _sslGridLinkCheckBoxListner  = null;
	private GridLinkCheckBoxListner  _fanGridLinkCheckBoxListner  = null;
	private JCheckBox _enableFAN                             = new JCheckBox();
	private JCheckBox _enableSSL                             = new JCheckBox();
	/**
	 * One UI delegate shared by both check boxes, passed to installJCheckBoxUI in simple mode.
	 */
	private CustomJCheckBoxUI        _customJCheckBoxUI      = new CustomJCheckBoxUI();
    
    
    /**
     * Type indexes handed to each field's value-changed listener through initJTextField, so the
     * listener knows which field changed.
     */
    public static final int INDEX_SERVICE            = 0;
    public static final int INDEX_USERNAME           = 1;
    public static final int INDEX_USERNAME_PREFIX    = 2;
    public static final int INDEX_PASSWORD           = 3;
    public static final int INDEX_CONFIRMED_PASSWORD = 4;
    public static final int INDEX_WALLET_FILE        = 5;
    public static final int INDEX_WALLET_PASSWORD    = 6;
    
    private int _borderSP         = 0;                           // border space of the panel
    private int _interGap         = 3;                           // gap between a label and its component
    private int _topGap           = 5;                           // spac ebetween the top of part of label and the preceding line
    private int _bottomGap        = 5;                           // spac ebetween the bottom of part of label and the proceeding line
    
    /**
     * Fixed width applied through setFixedWidth to every label-and-component row in the left
     * column, so all rows line up.
     */
    private static double INOUT_JTEXTFIELD_WIDTH  = 300;         // width for the textfield for input prameters.
    /**
     * Set in the constructor when entry 0's schema params carry a component name. It switches the
     * user and password labels and filters the driver list.
     */
    private boolean               _isSchema = false;             // a flag if the datasource is schema datasource[true] or not[false]
    /**
     * Prompt id passed to installPromptUI for fields whose value is not an empty string: 2 by
     * default, 3 for schema datasources. Id 1 is used elsewhere for empty values.
     */
    private int _promptTextID = 2;
    /**
     * Weight 0 for the left-column rows, so GridBagLayout gives all extra width to the table
     * panel, which has weightx 1.0.
     */
    private double _firstWeightx  = 0;
    
    /**
     * Creates a new instance of GridLinkDriverParamsPanel
     */
    public GridLinkDriverParamsPanel(DatasourceInfo datasourceInfo, int displayMode)
    {
        _datasourceInfo = datasourceInfo;
        // For example, displayMode 1 gives custom mode, while displayMode 2 gives simple behaviour
        // with the same driver list.
        _isCustomMode = (displayMode == 1);
        _displayMode  = displayMode;
        // Requires at least one entry; the next line reads entry 0 again for the schema check.
        _currentEntry   = _datasourceInfo.getEntryByIndex(0);
        
        _isSchema = (_datasourceInfo.getEntryByIndex(0).getSchemaParams().getComponentName()!=null);
        if(_isSchema) {
            _promptTextID = 3;
        }
    }
    
    /**
     * Creates the panel of Driver parameters
     */
    public void create() {
        // Rows are stacked in column 0 from gridy 0 down to gridy 7. The table panel sits in
        // column 4 and spans all of them.
        JPanel mainPanel = new JPanel();
        mainPanel.setLayout(new GridBagLayout());
        
        // One constraints object is reused for every row. Each block resets gridx, anchor, fill,
        // weight and insets and then increments gridy, so a new row must do the same or it
        // inherits the previous row's values.
        GridBagConstraints c = new GridBagConstraints();   //gbc
        
        //table panel for the multi-pools configuration--serve as a container of table with hand-edited tableheader and buttons
        _gridLinkTablePanel = new GridLinkTablePanel(_currentEntry, _datasourceInfo,_displayMode); 
        // hand the URL field to the RAC server table in custom mode
        if(_isCustomMode)
            _gridLinkTablePanel.getRacServerJTable().setUrl(_url);  

        c.insets.top   = _topGap;
        c.insets.bottom  = (_bottomGap);
        
        //depends on different cases
        if(1 ==  _displayMode) {  
            // Mode 1 re-reads the current entry by the first name in getDatasourceArray, and mode
            // 2 resets it to entry 0. The table panel above was built with the constructor's
            // entry, before this re-read.
            String currentDS =  _datasourceInfo.getDatasourceArray()[0];
            _currentEntry = _datasourceInfo.getEntryByName(currentDS);
        } else if(2 == _displayMode) { 
            _currentEntry = _datasourceInfo.getEntryByIndex(0);
        }

        //db driver
        c.gridx   = 0;
        c.gridy   = 0;
        c.anchor  = GridBagConstraints.WEST;
        c.fill    = GridBagConstraints.NONE;
        c.gridwidth = 1;
        c.weightx = _firstWeightx;
        c.insets.right  = _interGap;
        c.insets.left   = _borderSP;
        c.insets.top  = _topGap;
        
        String label = ResourceBundleManager.getString( DomainConstants.NAME_SPACE, "JdbcDatasourceConfiguration.common.driver" );
        label = JdbcGUIHelper.getLabel(label);
        
        if(2 == _displayMode || 1 == _displayMode)      {
            // The driver list depends on _isSchema, so schema datasources see a different set of
            // display strings.
            _dbDriver = new JComboBox(CommonDBHelper.getGridLinkRacDriverDisplayStrArray(_isSchema));
        }
        else{
            _dbDriver = new JComboBox();
        }
        
        // Combined with the non-editable editor below, the user can only pick from the list, yet
        // the editor text field stays reachable for the highlight, prompt and caret handling.
        _dbDriver.setEditable(true);
        ComboBoxEditor ed = _dbDriver.getEditor();
        _driverJTextField = (JTextField)ed.getEditorComponent();
        _driverJTextField.setEditable(false); 
        _dbDriver.setBackground(Color.white);        
        _driverJTextField.setBackground(Color.white);
        // The driver editor gets the prompt for _promptTextID, so its prompt follows the schema
        // flag.
        JdbcGUIHelper.installPromptUI(new JTextField[]{_driverJTextField},_promptTextID);
        _dbDriver.setFocusable(true);
        
        JPanel dirverJP = JdbcGUIHelper.createOneField(new JLabel(label), _dbDriver, _interGap);
        JdbcGUIHelper.setFixedWidth(dirverJP, INOUT_JTEXTFIELD_WIDTH);
        mainPanel.add(dirverJP, c);

        //Database Service Name
        c.gridx   = 0; 
        // Rows, in order: driver 0, service 1, username 2, password 3, FAN 4, SSL 5, wallet file
        // 6, wallet password 7.
        c.gridy++;       
        c.anchor  = GridBagConstraints.WEST;
        c.fill    = GridBagConstraints.NONE;
        c.gridwidth = 1;
        c.weightx = _firstWeightx;
        c.insets.right  = _interGap;
        c.insets.left   = _borderSP;
        c.insets.top  = _topGap;
        
        label = ResourceBundleManager.getString( DomainConstants.NAME_SPACE, "JdbcDatasourceConfiguration.common.service" );
        label = JdbcGUIHelper.getLabel(label);

        // initJTextField swaps in a new document carrying a listener tagged INDEX_SERVICE; this
        // must run before the field is shown so edits reach that listener.
        initJTextField(_service, INDEX_SERVICE);  
        JPanel serviceJP = JdbcGUIHelper.createOneField(new JLabel(label), _service, _interGap);
        JdbcGUIHelper.setFixedWidth(serviceJP, INOUT_JTEXTFIELD_WIDTH);
        
        mainPanel.add(serviceJP,c);

         //Username
        c.gridx   = 0; 
        c.gridy++;       
        c.anchor  = GridBagConstraints.WEST;
        c.fill    = GridBagConstraints.NONE;
        c.gridwidth = 1;
        c.weightx = _firstWeightx;
        c.insets.right  = _interGap;
        c.insets.left   = _borderSP;
        c.insets.top  = _topGap;
        
        // Schema datasources use their own labels for the user and password rows.
        if(_isSchema) label = ResourceBundleManager.getString( DomainConstants.NAME_SPACE, "JdbcDatasourceConfiguration.common.user.schema" );
        else          label = ResourceBundleManager.getString( DomainConstants.NAME_SPACE, "JdbcDatasourceConfiguration.common.username" );
        label = JdbcGUIHelper.getLabel(label);
        
        initJTextField(_username, INDEX_USERNAME);    
        JPanel userJP = JdbcGUIHelper.createOneField(new JLabel(label), _username, _interGap );
        JdbcGUIHelper.setFixedWidth(userJP,INOUT_JTEXTFIELD_WIDTH);
        mainPanel.add(userJP, c);

        //Password
        c.gridx   = 0;
        c.gridy++;        
        c.anchor  = GridBagConstraints.WEST;
        c.fill    = GridBagConstraints.NONE;
        c.gridwidth = 1;
        c.weightx = _firstWeightx;
        c.insets.right  = _interGap;
        c.insets.left   = _borderSP;
        c.insets.top  = _topGap;
        
        if(_isSchema) label = ResourceBundleManager.getString( DomainConstants.NAME_SPACE, "JdbcDatasourceConfiguration.common.password.schema" );
        else          label = ResourceBundleManager.getString( DomainConstants.NAME_SPACE, "JdbcDatasourceConfiguration.common.password" );
        label = JdbcGUIHelper.getLabel(label);
        
        initJTextField(_password, INDEX_PASSWORD);
        
        JPanel passwordJP = JdbcGUIHelper.createOneField(new JLabel(label), _password, _interGap);
        JdbcGUIHelper.setFixedWidth(passwordJP, INOUT_JTEXTFIELD_WIDTH);
        mainPanel.add(passwordJP, c);
        
        
        //FAN Enablement
        c.gridx   = 0;
        c.gridy++;        
        c.anchor  = GridBagConstraints.WEST;
        c.fill    = GridBagConstraints.NONE;
        c.gridwidth = 1;
        c.weightx = _firstWeightx;
        c.insets.right  = _interGap;
        c.insets.left   = _borderSP;
        c.insets.top  = _topGap;
        
        
		label = ResourceBundleManager.getString( DomainConstants.NAME_SPACE, "JdbcGlOnsDatasourceConfiguration.common.enable.fan" );
		label = JdbcGUIHelper.getLabel(label);
		// This first FAN listener has no dependent components; a second FAN listener is added
		// further down.
		_enableFAN.addActionListener(new GridLinkCheckBoxListner(_datasourceInfo,_isCustomMode, this,"GL_FAN",null));
		JPanel fanJP = JdbcGUIHelper.createOneField(new JLabel(label), _enableFAN, _interGap);
		JdbcGUIHelper.setFixedWidth(fanJP, INOUT_JTEXTFIELD_WIDTH);
		mainPanel.add(fanJP, c);

		//SSL Enablement
		c.gridx   = 0;
		c.gridy++;        
		c.anchor  = GridBagConstraints.WEST;
		c.fill    = GridBagConstraints.NONE;
		c.gridwidth = 1;
		c.weightx = _firstWeightx;
		c.insets.right  = _interGap;
		c.insets.left   = _borderSP;
		c.insets.top  = _topGap;


		label = ResourceBundleManager.getString( DomainConstants.NAME_SPACE, "JdbcGlOnsDatasourceConfiguration.common.enable.ssl" );
		label = JdbcGUIHelper.getLabel(label);
		JPanel sslJP = JdbcGUIHelper.createOneField(new JLabel(label), _enableSSL, _interGap);
		JdbcGUIHelper.setFixedWidth(sslJP, INOUT_JTEXTFIELD_WIDTH);
		mainPanel.add(sslJP, c);
        
		//Wallet File
		c.gridx   = 0;
		c.gridy++;        
		c.anchor  = GridBagConstraints.WEST;
		c.fill    = GridBagConstraints.NONE;
		c.gridwidth = 1;
		c.weightx = _firstWeightx;
		c.insets.right  = _interGap;
		c.insets.left   = _borderSP;
		c.insets.top  = _topGap;

		label = ResourceBundleManager.getString( DomainConstants.NAME_SPACE, "JdbcGlOnsDatasourceConfiguration.common.wallet.file" );
		label = JdbcGUIHelper.getLabel(label);
		
		initJTextField(_walletFile, INDEX_WALLET_FILE);
		JPanel walletJP = JdbcGUIHelper.createOneField(new JLabel(label), _walletFile, _interGap);
		JdbcGUIHelper.setFixedWidth(walletJP,INOUT_JTEXTFIELD_WIDTH);
		mainPanel.add(walletJP, c);
        
		//Wallet Password
		c.gridx   = 0;
		c.gridy++;        
		c.anchor  = GridBagConstraints.WEST;
		c.fill    = GridBagConstraints.NONE;
		c.gridwidth = 1;
		c.weightx = _firstWeightx;
		c.insets.right  = _interGap;
		c.insets.left   = _borderSP;
		c.insets.top  = _topGap;

		label = ResourceBundleManager.getString( DomainConstants.NAME_SPACE, "JdbcGlOnsDatasourceConfiguration.common.wallet.password" );
		label = JdbcGUIHelper.getLabel(label);
		initJTextField(_walletPassword, INDEX_WALLET_PASSWORD);
		JPanel walletPasswdJP = JdbcGUIHelper.createOneField(new JLabel(label), _walletPassword, _interGap);
		JdbcGUIHelper.setFixedWidth(walletPasswdJP, INOUT_JTEXTFIELD_WIDTH);
		mainPanel.add(walletPasswdJP, c);
        
		// The SSL listener and the second FAN listener both receive the wallet file and wallet
		// password fields. _enableFAN keeps the listener added earlier as well, so both FAN
		// listeners run on each click.
		_sslGridLinkCheckBoxListner = new GridLinkCheckBoxListner(_datasourceInfo,_isCustomMode, this,"GL_SSL", new JComponent[]{_walletFile, _walletPassword});
		_enableSSL.addActionListener(_sslGridLinkCheckBoxListner);
		
		_fanGridLinkCheckBoxListner = new GridLinkCheckBoxListner(_datasourceInfo,_isCustomMode, this,"GL_FAN", new JComponent[]{_walletFile, _walletPassword});
		_enableFAN.addActionListener(_fanGridLinkCheckBoxListner);


		
        //Rac Server Menbers & Data Sources
        c.gridx   = 4;
        c.gridy   = 0;
        c.anchor  = GridBagConstraints.WEST;
        c.fill    = GridBagConstraints.BOTH;
        c.gridwidth = 1;
        c.gridheight = 13;
        c.weightx = 1.0;
        c.weighty = 1.0;
        c.insets.left  = _interGap * 2;
        c.insets.right   = _borderSP;
        mainPanel.add(_gridLinkTablePanel,c);
        
      
        //JDBC Driver listener which will add highlight when get focus
        _driverJTextField.addFocusListener(new FocusAdapter() {
            public void focusGained(FocusEvent e) {
                JTextField textField = (JTextField)e.getSource();
               
                try {
                    // grabCaret only queues work with invokeLater, so it is called both before and
                    // after the highlight; the last queued run wins.
                    grabCaret();
                    javax.swing.text.Highlighter hl = textField.getHighlighter();
                    int length = textField.getText().length();
                    hl.addHighlight(0,length,new DefaultHighlighter.DefaultHighlightPainter(textField.getSelectionColor()));
                }catch (Exception x) {
                }
                grabCaret();
            }
            
            public void focusLost(FocusEvent e) {
                JTextField textField = (JTextField)e.getSource();
                javax.swing.text.Highlighter hl = textField.getHighlighter();
                hl.removeAllHighlights();
                
                grabCaret();
            }
        });
        
 _dbDriver.addPopupMenuListener(new PopupMenuListener() {

			@Override
			public void popupMenuCanceled(PopupMenuEvent e) {

			}

			@Override
			public void popupMenuWillBecomeInvisible(PopupMenuEvent e) {
				// clear the text selection in the JTextField
				grabCaret();
				// When the list closes, the caret is parked again and the long-text header is
				// shown for the event.
				JdbcGUIHelper.showLongTextHeader(e);

			}

			@Override
			public void popupMenuWillBecomeVisible(PopupMenuEvent e) {

			}
		});
        
        //the listener on jcomboBox of DBDriver to apply the selected driver to the rac server members
        _dbDriver.addActionListener(new ActionListener(){
            public void actionPerformed(ActionEvent e)              {
                String driver = (String)((JComboBox)e.getSource()).getSelectedItem();
                
                // Custom mode applies the choice to _currentEntry alone, even when the choice is
                // an empty string.
                if(_isCustomMode) updateRacServerMembersForSingleMultiDatasource(driver, _currentEntry);
                
                if(!_isCustomMode) {
                    // initializeSimpleMode selects "" when the selected datasources disagree, and
                    // a programmatic setSelectedItem also reaches this listener. This check stops
                    // that empty choice from being written to every selected entry.
                    if("".equals(driver)) return;
                    for(int i=0;i<_datasourceInfo.getSize();i++) {
                        DatasourceConfigEntry entry = _datasourceInfo.getEntryByIndex(i);
                        if(entry.isSelected()) {
                            updateRacServerMembersForSingleMultiDatasource(driver,entry);
                        }
                    }
                }

                grabCaret();
                JdbcGUIHelper.showLongTextHeader(e);
                // The tooltip tracks the chosen driver, so a long display string stays readable.
                JdbcGUIHelper.setTooltip(_dbDriver, (String)_dbDriver.getSelectedItem());
            }
        });
        
        // BorderLayout lets mainPanel fill the whole panel.
        setLayout(new BorderLayout());
        add(mainPanel);
        return ;
    }
    
    /**
     * Sets the table panel of datasource names
     * 
     * @param dsJTablePanel 
     */
    public void setDatasourceJTablePanel(DatasourceTablePanel dsJTablePanel) {
        _datasourceTablePanel = dsJTablePanel;
    }
    
    /**
     * Initializes the blank mode of all components in the panel
     * 
     */
    public void initializeBlankMode() {

        // The driver model is replaced by a single-space item, so the combo box shows a blank
        // choice instead of the driver list.
        _dbDriver.setModel(new DefaultComboBoxModel(new String[]{" "}));
        
        // A space echo char makes the single-space text put in below appear empty instead of as a
        // mask character.
        _password.setEchoChar(' '); 
        _walletPassword.setEchoChar(' ');
        
        JComponent _allDataEntryComponents[] =  new JComponent[]{
        	_dbDriver, _prefix, _username, _password, _confirmedPassword, _walletFile, _walletPassword, _service, _gridLinkTablePanel, _enableFAN, _enableSSL
        };
        
        //unregister the prompts
        reRegisterListener(_service, " ");
        // With " " as initStr, each field's text becomes one space and gets the _promptTextID
        // prompt, and its value-changed listener is not told of the change.
        reRegisterListener(_username, " ");
        reRegisterListener(_password, " ");
        reRegisterListener(_walletFile, " ");
        reRegisterListener(_walletPassword, " ");
        
        
        //disable components to show their blank status
        for(JComponent component : _allDataEntryComponents) {
            // Null components are skipped; _gridLinkTablePanel and the check boxes are included,
            // so the whole form shows as blank and disabled.
            if(component != null) {
                component.setEnabled(false);
            }
                
        }
        
        _dbDriver.setSelectedItem(" ");
        
    }
    
    /**
     * Initializes the custom mode of all components in the panel
     * 
     */
    public void initializeCustomMode() {
    	// Icons are cleared first, so the check boxes show plainly even when there is no RAC
    	// member to copy from.
    	_enableFAN.setIcon(null);
    	_enableSSL.setIcon(null);
    	// With no RAC member, the method stops here and leaves every field and box as it was.
    	if(_currentEntry.getRacServerArray().size() < 1) return;
    	
        // Only the first RAC member supplies values. These setText calls pass through the
        // documents' value-changed listeners, unlike reRegisterListener, which detaches them
        // first.
        RacDatabaseModel racDatabaseModel = (RacDatabaseModel)_currentEntry.getRacServerArray().get(0);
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
        
        // Both tables are told to repaint from their current data, since their rows may belong to
        // the entry just shown.
        _gridLinkTablePanel.getRacServerJTable().getRacTableModel().fireTableDataChanged();
        _gridLinkTablePanel.getOnsHostJTable().getRacTableModel().fireTableDataChanged();

        //Register the prompts for all text fields
        JTextField _allTestField[] = new JTextField[]{_service, _username, _password, _walletFile, _walletPassword};
        
        // Prompt id 1 is installed on all five text fields in custom mode, whatever the schema
        // flag is.
        JdbcGUIHelper.installPromptUI(_allTestField, 1);

        _driverJTextField.setCaretPosition(0);
        
        // initUI receives the states just loaded, so the wallet fields follow the boxes; both
        // listeners exist only after create().
        _sslGridLinkCheckBoxListner.initUI(_enableSSL.isSelected());
        _fanGridLinkCheckBoxListner.initUI(_enableFAN.isSelected());
    }
    
    
    
    /**
     * Initializes the simple mode of all fields in the panel
     * 
     */
    public void initializeSimpleMode() {
        
        // Index 7 asks for the driver shared by the datasources. For example, null (datasources
        // differ) selects "" and leaves the drivers unchanged, while a shared value selects that
        // display string.
        String driver = JdbcGUIHelper.getSameValues(_datasourceInfo,false,7);
        
        if(driver==null) {
            _dbDriver.setSelectedItem("");
        }else{
            _dbDriver.setSelectedItem(driver);
        }
        
        JdbcGUIHelper.setTooltip(_dbDriver, (String)_dbDriver.getSelectedItem());

        //Register the prompts to all non-same components
        String blank="";
        // Each field gets the shared value for its own index (0, 4, 5, 8, 9). A "" result installs
        // prompt id 1, and any other result, null included, installs _promptTextID; null then
        // clears the text, since replace with null text only removes.
        reRegisterListener(_service,JdbcGUIHelper.getSameValues(_datasourceInfo,false,0));
        reRegisterListener(_username,JdbcGUIHelper.getSameValues(_datasourceInfo,false,4));
        reRegisterListener(_prefix,blank);
        reRegisterListener(_password,JdbcGUIHelper.getSameValues(_datasourceInfo,false,5));
        reRegisterListener(_walletFile,JdbcGUIHelper.getSameValues(_datasourceInfo,false,8));
        reRegisterListener(_walletPassword,JdbcGUIHelper.getSameValues(_datasourceInfo,false,9));
        reRegisterListener(_confirmedPassword,blank);
        
        // _url is cleared with setText directly, because it never received a value-changed
        // listener.
        _url.setText(blank);
        

        // Unlike setCurrentEntry, which passes an entry to refreshModel, both tables are refreshed
        // here without one, and the buttons are updated afterwards.
        _gridLinkTablePanel.getRacServerJTable().getRacTableModel().refreshModel();
        _gridLinkTablePanel.getOnsHostJTable().getRacTableModel().refreshModel();       
        _gridLinkTablePanel.setButtonsState();

        _driverJTextField.setCaretPosition(0);
        
        // Each check box gets a state computed across the datasources through installJCheckBoxUI,
        // and then its listener's initUI sees the resulting selection.
        int initState = GridLinkDBHelper.getCheckBoxState(_datasourceInfo,"GL_FAN");
        InstallCustomUIHelper.installJCheckBoxUI(initState,_enableFAN,_customJCheckBoxUI); 
       _fanGridLinkCheckBoxListner.initUI(_enableFAN.isSelected());
        
        
        initState = GridLinkDBHelper.getCheckBoxState(_datasourceInfo,"GL_SSL");
        InstallCustomUIHelper.installJCheckBoxUI(initState,_enableSSL,_customJCheckBoxUI); 
        _sslGridLinkCheckBoxListner.initUI(_enableSSL.isSelected());
    }
    
    //unregister the listener on the given JTextField and register it again after setting the init text
    private void reRegisterListener(JTextField jtf, String initStr) {
        // The prompt state sits in the document property "PROMPT_STATE_ID". Its same-but-empty
        // flag is cleared before a new prompt is installed; the property may be absent.
        PromptState pstate = (PromptState)jtf.getDocument().getProperty("PROMPT_STATE_ID");
        if(pstate!=null) pstate.setIsSameValueButEmpty(false);

        // For example, "" installs prompt id 1, while " " or any other value installs
        // _promptTextID (2, or 3 for schema datasources).
        if("".equals(initStr)) {
            JdbcGUIHelper.installPromptUI(new JTextField[]{jtf}, 1);
        }else{
            JdbcGUIHelper.installPromptUI(new JTextField[]{jtf}, this._promptTextID);
        }
        
        PlainDocument pdoc = (PlainDocument)jtf.getDocument();
        DocumentListener[] docListeners = pdoc.getDocumentListeners();
        for(int i=0;i<docListeners.length;i++) {
            // Only the first value-changed listener found is detached, and the text is replaced
            // only when one is found. Fields that never went through initJTextField (prefix,
            // confirmed password) keep their current text here; only
            // their prompt and prompt state are reset.
            if(docListeners[i] instanceof GridLinkDriverParamsValueChangedListner) {
                // Remove [original DocumentListener]
                pdoc.removeDocumentListener(docListeners[i]);
                // Change its old text to the new given text
                try {
                	// Replacing from 0 to the full length swaps the whole text in one edit, while
                	// no value-changed listener is attached to hear it.
                	int length = pdoc.getLength();
                    pdoc.replace(0, length, initStr, null);
                }catch (Exception x) {
                    pdoc = new PlainDocument();
                }
                
                // Add [original DocumentListener]
                pdoc.addDocumentListener(docListeners[i]);
                // Only one listener is handled, and the loop stops at once.
                break;
            }
        }
        
        return ;
        
    }
    
    /**
     * Returns the global current entry of the panel
     *       
     */
    public DatasourceConfigEntry getCurrentryEntry() {
        // The entry can change after create() through setCurrentEntry, so callers should not cache
        // it.
        return _currentEntry;
    }
    
  
        
    /**
     * Initializes a JTextField in the panel
     * 
     * @param jtf Component to initialized
     * @param type index of the field, passed to its value changed listener
     */
    private void initJTextField(JTextField jtf, int type) {
        // A new document is made on each call, so any earlier text is dropped. The listener
        // captures _url and _datasourceTablePanel as they are now, so setDatasourceJTablePanel
        // must come before create() for them to see the table panel.
        PlainDocument pdoc = new PlainDocument();
        pdoc.addDocumentListener(new GridLinkDriverParamsValueChangedListner(_datasourceInfo,this,_isCustomMode, type,_url,_datasourceTablePanel));
        jtf.setDocument(pdoc);
    }
    
  
    /**
     * Sets the JDBC driver info of the selected driver on all rac server members
     * of the given datasource entry.
     * @param selectedDriver driver display string
     * @param entry DatasourceConfigEntry object of a datasource
     */
    private void updateRacServerMembersForSingleMultiDatasource(String selectedDriver, DatasourceConfigEntry entry) {
        // The driver info is looked up once by display string, and that same object is then set on
        // every RAC member of the entry.
        JDBCDriverInfo driverInfo = CommonDBHelper.getJDBCDriverInfoByDisplayID(selectedDriver);
        Vector racList            = entry.getRacServerArray();
        
        // A null or empty RAC vector leaves the entry untouched.
        if(racList!=null && racList.size()>0) {
            for (RacDatabaseModel dbmodel : entry.getRacServerArray()) {
                dbmodel.setJDBCDriverInfo(driverInfo);
            }
        }
    }
    
    /**
     * Set the sequence of components for keyboard traversal 
     * @param linkedComps linked list of components of focus traversal policy
     */
    public void setTraversalPolicy(LinkedList linkedComps) {
        // The driver editor and the service, user and password fields join the order only when the
        // editor is enabled, which it is not after initializeBlankMode. The wallet fields and
        // check boxes are never added.
        if(_driverJTextField.isEnabled()) {
            linkedComps.add(_driverJTextField);
            linkedComps.add(_service);
            linkedComps.add(_username);
            linkedComps.add(_password);
        }
        
        // The RAC table is added only when it has rows, and each button only while enabled.
        if (_gridLinkTablePanel.getRacServerJTable().getRacTableModel().getRowCount() > 0) {
            linkedComps.add(_gridLinkTablePanel.getRacServerJTable());
        }
        
        if(_gridLinkTablePanel.getAddButton().isEnabled()) linkedComps.add(_gridLinkTablePanel.getAddButton());
        if(_gridLinkTablePanel.getDelButton().isEnabled()) linkedComps.add(_gridLinkTablePanel.getDelButton());
        
        // The datasource table always comes last, so setDatasourceJTablePanel must have been
        // called before this.
        linkedComps.add(_datasourceTablePanel.getDatasourceJTable());
    }
    
    //put the current datasourceName to replace the current datasourceName which is the name
    //of datasource selected for the above operation in this case
    public void setCurrentEntry(String datasourceName) {
    	// The literal selection "*** All Datasources ***" resets the entry to index 0 without
    	// refreshing the tables. Any other name looks its entry up and refreshes both tables and
    	// the button states.
    	if(datasourceName.equals("*** All Datasources ***")) {
            _currentEntry = _datasourceInfo.getEntryByIndex(0);
            
       }else{
           _currentEntry = _datasourceInfo.getEntryByName(datasourceName);

           _gridLinkTablePanel.getRacServerJTable().getRacTableModel().refreshModel(_currentEntry);
           _gridLinkTablePanel.getOnsHostJTable().getRacTableModel().refreshModel(_currentEntry);
           _gridLinkTablePanel.setButtonsState();
       }
    }
    
    private void grabCaret() {
        // invokeLater runs after pending events, so the caret move and hiding take effect after
        // Swing's own focus and selection handling on the driver editor.
        SwingUtilities.invokeLater(new Runnable() {
            public void run() {
                 ComboBoxEditor ed = _dbDriver.getEditor();
                JTextField tf = (JTextField)ed.getEditorComponent();
                tf.setCaretPosition(0);
                tf.getCaret().setVisible(false);
            }
        });
        return;
    }
}
