/*
 * Builds a Swing panel and keeps it in step with a DatasourceInfo. In the panel the user sets the
 * vendor, driver, DBMS name, host, port, username and password shared by the selected datasources,
 * and picks a conversion type with radio buttons. The constructor reads the first entry to choose
 * schema wording and prompt style, and fills the radio ButtonGroup. create() must run next: it
 * builds the GridBagLayout and wires the listeners. One of the initialize methods then fills or
 * blanks the fields. The vendor and driver combo listeners write the chosen driver into each
 * selected non-RAC entry, and each text field carries a DriverParamsValueChangedListner bound to
 * its field type index. Every vendor or driver change passes through hypersonicSpecialHandling,
 * which refills or clears the connection fields and enables them only when Hypersonic is not
 * chosen.
 */
package com.oracle.cie.domain.gui.jdbc;

import com.oracle.cie.common.util.PublishedMessage;
import com.oracle.cie.common.util.ResourceBundleManager;
import com.oracle.cie.domain.ConfigExtensionManager;
import com.oracle.cie.domain.DomainConstants;
import com.oracle.cie.domain.jdbc.CommonDBHelper;
import com.oracle.cie.domain.jdbc.DatabaseModel;
import com.oracle.cie.domain.jdbc.DatasourceConfigEntry;
import com.oracle.cie.domain.jdbc.DatasourceInfo;
import com.oracle.cie.domain.jdbc.JdbcManager;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;
import java.util.LinkedList;

import javax.swing.ButtonGroup;
import javax.swing.ComboBoxEditor;
import javax.swing.DefaultComboBoxModel;
import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JPasswordField;
import javax.swing.JRadioButton;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;
import javax.swing.event.DocumentListener;
import javax.swing.event.PopupMenuEvent;
import javax.swing.event.PopupMenuListener;
import javax.swing.text.DefaultHighlighter;
import javax.swing.text.PlainDocument;

/**
 * DriverParamsPanel handles vendor/driver/dbms name, host, port, username
 * and password of the selected datasources, together with the radio buttons
 * that choose the conversion type (gridlink, MDS RAC or normal).
 */
public class DriverParamsPanel extends JPanel {
    
    /**
     * Source of all datasource entries; every initializer and listener reads and writes entry data
     * through it.
     */
    private DatasourceInfo _datasourceInfo = null;
    /**
     * Entry the panel treats as current: chosen in create() from the first datasource name or from
     * index 0, and replaced later by setCurrentEntry.
     */
    private DatasourceConfigEntry _currentEntry = null;
    /**
     * Table shown with this panel, null until setDatasourceJTablePanel runs;
     * updateDatasourceMarker, setTraversalPolicy, the no-vendor path of initializeSimpleMode and
     * the Hypersonic branch of hypersonicSpecialHandling use it directly, so it must be set before
     * they run.
     */
    private DatasourceTablePanel _datasourceTablePanel = null;
    /**
     * True only when the constructor receives display mode 1; create() then looks up the current
     * entry by the first datasource name instead of by index.
     */
    private boolean _isCustomMode = true;
    /**
     * Display mode from the constructor; mode 1 fills the driver list in create(), and the value
     * is also passed to getPromptID and to every ConvertRadioButtonListner.
     */
    private int _displayMode = 2;
    /**
     * Table row that initializeSimpleMode unchecks when no common vendor exists; it stays -1 until
     * setCurrentRow supplies a real row, so that call must come first.
     */
    private int _currentRow = -1; 

    /**
     * Both combos are made editable only to expose an editor JTextField for the prompt UI;
     * create() sets that editor read-only, so users can only pick from the list.
     */
    private JComboBox _dbVendor;
    private JComboBox _dbDriver;
    /**
     * Editor component of _dbDriver, null until create(); hypersonicSpecialHandling reads its text
     * to detect the Hypersonic driver, and its caret is kept hidden at position 0.
     */
    private JTextField _driverJTextField = null;
    private JTextField  _vendorJTextField = null;
    /**
     * These fields exist from construction, but create() gives each a fresh document through
     * initJTextField, which drops anything set before then.
     */
    private JTextField  _dbmsName = new JTextField();
    private JTextField _dbmsHost = new JTextField();
    private JTextField _dbmsPort = new JTextField();
    private JTextField _username = new JTextField();
    private JPasswordField _password = new JPasswordField(); 
    /**
     * Never passed through initJTextField, so it carries no DriverParamsValueChangedListner and
     * reinitJTextField only resets its prompt state and UI without changing its text.
     */
    private JPasswordField _confirmedPassword = new JPasswordField();
 
    private JLabel _vendorLabel = null;
    private JLabel _driverLabel = null;
    private JLabel _dbmsNameLabel = null;
    private JLabel _dbmsHostLabel = null;
    private JLabel _dbmsPortLabel = null;
    private JLabel _usernameLabel = null;
    private JLabel _passwordLabel = null;


    private JLabel _radioInstructionLabel = null;
    /**
     * _leadingsp is the left inset of the instruction label; _interGap (3) separates each label
     * from its field, and four times it (12) indents the second column and spaces the radio
     * section.
     */
    private int _leadingsp = 0;
    private int _interGap = 3;
    private int _topgap = 5;      
    private int _downGap = 5;
    
    /**
     * Conversion choice buttons; create() gives each a ConvertRadioButtonListner whose ID
     * (GRIDLINK_RAC, MDS_RAC or DONOTCONVERT) selects the action it performs.
     */
    private JRadioButton _mdsRacRadio = new JRadioButton();
    private JRadioButton _gridlinkRadio = new JRadioButton();
    private JRadioButton _normalRadio = new JRadioButton();
    /**
     * Never added to any panel; selecting it in the shared ButtonGroup deselects the visible
     * buttons, which is how initializeBlankMode and initializeSimpleMode show no choice.
     */
    private JRadioButton _ghostRadioButton = new JRadioButton();

    private ButtonGroup _radioButtonGrp = new ButtonGroup();
    /**
     * Order must match the label order built in create(): gridlink, MDS RAC, normal, with the
     * ghost last so it gets no text. The constructor drops gridlink when isWls() is false.
     */
    private JRadioButton[] _radioButtonArray = new JRadioButton[] {_gridlinkRadio, _mdsRacRadio, _normalRadio, _ghostRadioButton};
    

    
    
    // Constants -- field type ids handed to the document listeners of the text fields
    private static final double INOUT_JTEXTFIELD_WIDTH = 210d;
    /**
     * INDEX_USERNAME_PREFIX is derived as 3 + 1 = 4, which fits between INDEX_USERNAME and
     * INDEX_PASSWORD in the sequence.
     */
    public static final int INDEX_DBMS = 0;      
    public static final int INDEX_HOST = 1;
    public static final int INDEX_PORT = 2;
    public static final int INDEX_USERNAME = 3;
    public static final int INDEX_USERNAME_PREFIX = INDEX_USERNAME + 1;    
    public static final int INDEX_PASSWORD = 5;
    public static final int INDEX_CONFIRMED_PASSWORD = 6;
    

    /**
     * True when the first entry's schema params carry a component name; it switches the username,
     * password, instruction and radio texts to their schema wording.
     */
    private boolean _isSchema = false;    
    /**
     * Prompt style for the text fields, set in the constructor by JdbcGUIHelper.getPromptID;
     * reinitJTextField uses style 1 instead whenever the initial text is empty.
     */
    private int _promptTextID = 2;
    
    /**
     * weightx values of the first and the second column of the layout
     */
    private double _firstWeightx = 0.0;
    /**
     * With column weights 0.0 and 1.0, the first column keeps its preferred width and the second
     * takes all extra horizontal space when the panel widens.
     */
    private double _secondWeightx = 1.0;
    
    
    /**
     * Constructor
     * @param datasourceInfo
     * @param displayMode
     */
    public DriverParamsPanel(DatasourceInfo datasourceInfo, int displayMode) {
       // Must be stored before hypersonicSpecialHandling runs, since that method loops over this
       // object's entries.
       this._datasourceInfo = datasourceInfo;
       // Runs before create(), so both editor text fields are still null and the Hypersonic test
       // is false: each non-RAC entry is prepared for display, and the six connection components
       // end up enabled.
       hypersonicSpecialHandling();
       
       this._isCustomMode =  displayMode == 1 ? true : false;
       this._displayMode = displayMode;
       // Only entry 0 is checked; this single flag then drives the wording for every entry the
       // panel shows.
       _isSchema = 
           _datasourceInfo.getEntryByIndex(0).getSchemaParams().getComponentName() != null ? true : false;
       
       _promptTextID = JdbcGUIHelper.getPromptID(_displayMode, _isSchema);
       
       // When isWls() is false the gridlink button stays out of the array and the group, which
       // leaves MDS RAC, normal and the hidden ghost button.
       if (! JdbcManager.getManagerInstance().getInstanceDBHelper().isWls() ) {
           _radioButtonArray = new JRadioButton[3];
           _radioButtonArray[0]= _mdsRacRadio;
           _radioButtonArray[1]= _normalRadio;
           _radioButtonArray[2]= _ghostRadioButton;
       }
       
       // The ghost button joins the same group, so selecting it can clear whichever visible button
       // is selected.
       for (JRadioButton rb: _radioButtonArray) {
           _radioButtonGrp.add(rb);
       }
       
    }

    /**
     *  builds the components and the layout of the panel
     */
    public void create() {
        //============================================
        //          main container creation
        //============================================
        JPanel mainPanel = new JPanel();
        mainPanel.setLayout(new GridBagLayout());
        GridBagConstraints c = new GridBagConstraints(); 
      
        // In custom mode the current entry is found by the first datasource name, otherwise entry
        // 0 is used; the driver list below reads its supported database and selected driver.
        if (_isCustomMode) {
            String currentDS = _datasourceInfo.getDatasourceArray()[0];
            _currentEntry = _datasourceInfo.getEntryByName(currentDS);
        } else {
            _currentEntry = _datasourceInfo.getEntryByIndex(0);
        }

        //============================================
        //                 vendor field
        //============================================
        c.gridx = 0;
        // Row 0 holds the vendor in column 0 and the driver in column 1; the rows below repeat
        // this two-column pattern with the same weights.
        c.gridy = 0;
        c.anchor = GridBagConstraints.WEST;        
        c.fill = GridBagConstraints.NONE;
        c.gridwidth = 1;
        c.weightx = _firstWeightx;  
        c.insets.right = _interGap;
        c.insets.left  =  0; 
        c.insets.top = 0;
        c.insets.bottom = _downGap;       
        
        String label =  ResourceBundleManager.getString
                              (DomainConstants.NAME_SPACE, "JdbcDatasourceConfiguration.common.vendor");                        
        label= JdbcGUIHelper.getLabel(label);        
        _vendorLabel = new JLabel(label);
        _dbVendor = new JComboBox(); 


        // Editable only to expose the editor JTextField: that field is set read-only with a hidden
        // caret, so the prompt UI can draw in it while the user chooses from the list.
        _dbVendor.setEditable(true);
        ComboBoxEditor edVendor = _dbVendor.getEditor();
        _vendorJTextField   = (JTextField) edVendor.getEditorComponent();
        _vendorJTextField.getCaret().setVisible(false);
        _vendorJTextField.setEditable(false);
        JdbcGUIHelper.installPromptUI(new JTextField[]{_vendorJTextField}, _promptTextID);

        _dbVendor.setFocusable(true);
        _dbVendor.setBackground(Color.white);
        _vendorJTextField.setBackground(Color.white);

        JPanel vendorJP = JdbcGUIHelper.createOneField(_vendorLabel,  _dbVendor, _interGap);        
        // Pins the vendor block at 210 wide, while the driver block below only gets a minimum of
        // 210 - 110 = 100 and can grow with the second column's weight.
        JdbcGUIHelper.setFixedWidth(vendorJP, INOUT_JTEXTFIELD_WIDTH);        
        mainPanel.add(vendorJP, c);

        
      //============================================
      //           driver field 
      //============================================
        c.gridx ++;  
        c.anchor = GridBagConstraints.EAST;
        c.fill = GridBagConstraints.HORIZONTAL;
        c.gridwidth = 1;
        c.weightx = _secondWeightx ;
        c.insets.right = 1;
        c.insets.left  =  _interGap*4; 

        label =  ResourceBundleManager.getString
                              (DomainConstants.NAME_SPACE, "JdbcDatasourceConfiguration.common.driver");
        label= JdbcGUIHelper.getLabel(label);
        _driverLabel = new JLabel(label);

        // Only display mode 1 fills the driver list here, from the current entry's supported
        // database, and preselects that entry's driver display string; other modes leave the list
        // empty for the initialize methods.
        if (_displayMode == 1) {  
            _dbDriver = new JComboBox( _currentEntry.getSupportedDatabase().getSupportedDriverList((String) _dbVendor.getSelectedItem()));
            _dbDriver.setSelectedItem(_currentEntry.getDBConfigurator().getSelectedDB().getDriverDisplayString());
        } else {
            _dbDriver = new JComboBox(); 
        }

        _dbDriver.setEditable(true);
        ComboBoxEditor ed = _dbDriver.getEditor();
        _driverJTextField   = (JTextField) ed.getEditorComponent();
        _driverJTextField.getCaret().setVisible(false);
        _driverJTextField.setEditable(false);
        JdbcGUIHelper.installPromptUI(new JTextField[]{_driverJTextField}, _promptTextID);

        _dbDriver.setFocusable(true); 
        _dbDriver.setBackground(Color.white);
        _driverJTextField.setBackground(Color.white);
        
        JPanel driverJP = JdbcGUIHelper.createOneField(_driverLabel,  _dbDriver, _interGap);
        JdbcGUIHelper.setMinWidth(driverJP, INOUT_JTEXTFIELD_WIDTH - 110d);
        mainPanel.add(driverJP, c);
        
      //============================================
      //         dbms name and host/port  
      //============================================
        c.gridx = 0;

        // Row 1: DBMS name in column 0, with host and port sharing one block in column 1.
        c.gridy ++;
        c.anchor = GridBagConstraints.WEST;
        c.fill = GridBagConstraints.HORIZONTAL;
        c.gridwidth = 1;
        c.weightx = _firstWeightx ;
        c.insets.right = _interGap;
        c.insets.left  =  0; 
        c.insets.top = _topgap;

        label =  ResourceBundleManager.getString
        (DomainConstants.NAME_SPACE, "JdbcDatasourceConfiguration.common.dbms");
        
        label= JdbcGUIHelper.getLabel(label);
        _dbmsNameLabel = new JLabel(label);
        // initJTextField swaps in a new document that carries a DriverParamsValueChangedListner of
        // type INDEX_DBMS, so later edits to this field reach that listener.
        initJTextField(_dbmsName, INDEX_DBMS);
        
        JPanel dbmsJP = JdbcGUIHelper.createOneField(_dbmsNameLabel,  _dbmsName, _interGap);
        mainPanel.add(dbmsJP, c);
        

        
        //============================================
        //         host and port 
        //============================================
        c.gridx ++;
        c.anchor = GridBagConstraints.WEST;
        c.fill = GridBagConstraints.HORIZONTAL;
        c.gridwidth = 1;
        c.weightx = _secondWeightx ;
        c.insets.right = 0;
        c.insets.left  =  _interGap*4; 

        String hostLabel =  ResourceBundleManager.getString
        (DomainConstants.NAME_SPACE, "JdbcDatasourceConfiguration.common.host");
        hostLabel= JdbcGUIHelper.getLabel(hostLabel);
        _dbmsHostLabel = new JLabel(hostLabel);
        
        String portLabel=  ResourceBundleManager.getString
        (DomainConstants.NAME_SPACE, "JdbcDatasourceConfiguration.common.port");
        portLabel= JdbcGUIHelper.getLabel(portLabel);
        _dbmsPortLabel = new JLabel(portLabel);
        
        initJTextField(_dbmsHost, INDEX_HOST);
        initJTextField(_dbmsPort, INDEX_PORT);        
        
        // Host and port go into one cell, each with its own label, so both sit in the second
        // column of the same row.
        JPanel hostPortJP = JdbcGUIHelper.createOneField(new JLabel[]{_dbmsHostLabel, _dbmsPortLabel},
                new JComponent[]{_dbmsHost,  _dbmsPort}, _interGap);
        mainPanel.add(hostPortJP, c);        
        


        //============================================
        //         username and password 
        //============================================        
        c.gridx = 0;

        // Row 2: username in column 0 and password in column 1; both labels switch to schema
        // wording when _isSchema is true.
        c.gridy ++;
        c.anchor = GridBagConstraints.WEST;
        c.fill = GridBagConstraints.HORIZONTAL;
        c.gridwidth = 1;
        c.weightx = _firstWeightx;
        c.insets.right = _interGap;
        c.insets.left = 0;

        //configure usename label based upon the context of datasource/schema
        if (_isSchema){
             label =  ResourceBundleManager.getString
            (DomainConstants.NAME_SPACE, "JdbcDatasourceConfiguration.common.user.schema");             
        } else {
            label =  ResourceBundleManager.getString
            (DomainConstants.NAME_SPACE, "JdbcDatasourceConfiguration.common.username");
        }

        label= JdbcGUIHelper.getLabel(label);
        
        _usernameLabel = new JLabel(label);
        initJTextField(_username, INDEX_USERNAME);

        JPanel userJP = JdbcGUIHelper.createOneField(_usernameLabel, _username, _interGap);
        mainPanel.add(userJP, c);

        //============================================
        //                password fields 
        //============================================
        c.gridx ++;
        c.anchor = GridBagConstraints.EAST;
        c.fill = GridBagConstraints.HORIZONTAL;
        c.gridwidth = 1;
        c.weightx = _secondWeightx ;
        c.insets.right = 0;
        c.insets.left = _interGap*4; 

        if (_isSchema){
            label =  ResourceBundleManager.getString
                (DomainConstants.NAME_SPACE, "JdbcDatasourceConfiguration.common.password.schema");
       } else {
            label =  ResourceBundleManager.getString
                (DomainConstants.NAME_SPACE, "JdbcDatasourceConfiguration.common.password");
       }

        label= JdbcGUIHelper.getLabel(label);

        _passwordLabel = new JLabel(label);
        
        // The password field gets a listener with INDEX_PASSWORD; _confirmedPassword is neither
        // placed in the layout nor given a listener.
        initJTextField(_password, INDEX_PASSWORD);
        JPanel passwordJP = JdbcGUIHelper.createOneField(_passwordLabel, _password, _interGap);
        mainPanel.add(passwordJP, c);

        
       if (! _isSchema)  {
           label =  ResourceBundleManager.getString
               (DomainConstants.NAME_SPACE, "JdbcDatasourceConfiguration.label.convert.datasource.standard.text");  
       } else {
           label =  ResourceBundleManager.getString
               (DomainConstants.NAME_SPACE, "JdbcDatasourceConfiguration.label.convert.datasource.schema.text");  
       }
       
        
        // Row 3 spans both columns with the instruction text; REMAINDER makes the cell take the
        // rest of the row.
        c.gridx = 0;
        c.gridy ++;
        c.anchor = GridBagConstraints.WEST;
        c.gridwidth = GridBagConstraints.REMAINDER; 
        c.weightx = 0;
        c.fill = GridBagConstraints.NONE;
        c.insets.top = _interGap * 4;
        c.insets.left = _leadingsp;
        c.insets.right = 0;
        
        _radioInstructionLabel = new JLabel (label);
        // In stand-alone mode neither the instruction label nor, further down, the radio panel is
        // added, though both are still built and the buttons still receive listeners.
        if (! ConfigExtensionManager.getManagerInstance().getHandler().isStandAlone()) {
            mainPanel.add(_radioInstructionLabel, c);
        }

        
        c.gridx = 0;
        c.gridy ++;
        c.anchor = GridBagConstraints.CENTER;
        c.gridwidth = GridBagConstraints.REMAINDER; 
        c.weightx = _firstWeightx ;
        c.fill = GridBagConstraints.HORIZONTAL;
        c.insets.top = _interGap;
        c.insets.left = 0;
        c.insets.right = 0;

        // Labels are ordered gridlink, MDS RAC, normal to line up index by index with
        // _radioButtonArray.
        String [] elements = new String [3];
        if (! _isSchema) {
            elements[0] =  ResourceBundleManager.getString
            (DomainConstants.NAME_SPACE, "JdbcDatasourceConfiguration.label.convert.choice.datasource.gridlink"); 
            
            elements[1] =  ResourceBundleManager.getString
            (DomainConstants.NAME_SPACE, "JdbcDatasourceConfiguration.label.convert.choice.datasource.mdsrac");             
            
            elements[2] =  ResourceBundleManager.getString
            (DomainConstants.NAME_SPACE, "JdbcDatasourceConfiguration.label.convert.choice.datasource.normal");
            
        } else {
            elements[0] =  ResourceBundleManager.getString
            (DomainConstants.NAME_SPACE, "JdbcDatasourceConfiguration.label.convert.choice.schema.gridlink");  
            
            elements[1] = ResourceBundleManager.getString
            (DomainConstants.NAME_SPACE, "JdbcDatasourceConfiguration.label.convert.choice.schema.mdsrac");
            
            elements[2] =  ResourceBundleManager.getString
            (DomainConstants.NAME_SPACE, "JdbcDatasourceConfiguration.label.convert.choice.schema.normal");             
        }
        
        JRadioButton[] radioBArray = {_gridlinkRadio, _mdsRacRadio, _normalRadio};
        // When isWls() is false only two labels remain, MDS RAC then normal, matching the
        // shortened array built in the constructor.
        if (! JdbcManager.getManagerInstance().getInstanceDBHelper().isWls()) {
            // non-wls, remove gridlink option
            elements = new String[2];
            if (! _isSchema) {
                elements[0] =  ResourceBundleManager.getString
                (DomainConstants.NAME_SPACE, "JdbcDatasourceConfiguration.label.convert.choice.datasource.mdsrac"); 
                
                elements[1] =  ResourceBundleManager.getString
                (DomainConstants.NAME_SPACE, "JdbcDatasourceConfiguration.label.convert.choice.datasource.normal");
                
            } else {
                elements[0] =  ResourceBundleManager.getString
                (DomainConstants.NAME_SPACE, "JdbcDatasourceConfiguration.label.convert.choice.schema.mdsrac");  
                
                elements[1] = ResourceBundleManager.getString
                (DomainConstants.NAME_SPACE, "JdbcDatasourceConfiguration.label.convert.choice.schema.normal");
                
            }         
            
            radioBArray = new JRadioButton[] {_mdsRacRadio, _normalRadio};
        }
        
        // set the default state for "radio boxes"
        for (int i=0; i< elements.length; i++) {
           // Label i goes to _radioButtonArray[i]. When isWls() is true, three labels fill
           // gridlink, MDS RAC and normal; otherwise two fill MDS RAC and normal. The ghost,
           // always last, never gets text.
           _radioButtonArray[i].setText(elements[i]);
           _radioButtonArray[i].setSelected(false);
        }
        
        // Only radioBArray is laid out, and it leaves out the ghost button.
        JPanel radioPanel = JdbcGUIHelper.createOneField(radioBArray, _interGap);
        if (! ConfigExtensionManager.getManagerInstance().getHandler().isStandAlone()) {
            mainPanel.add(radioPanel, c);
        }

        mainPanel.setBorder(null);

        // add two FocusListener for jTextfields
        _vendorJTextField.addFocusListener(new PromptJtextFieldFocusListener());
        _driverJTextField.addFocusListener(new PromptJtextFieldFocusListener());
        // Together with the focus listeners, the popup listeners keep the read-only editor carets
        // hidden at position 0; focus also highlights the whole editor text.
        _dbVendor.addPopupMenuListener(new ComboxPopupMenuListener());
        _dbDriver.addPopupMenuListener(new ComboxPopupMenuListener());

        // listener action
        JComponent[] allDisbleComponents = {_vendorLabel, _dbVendor, _driverLabel, _dbDriver,
                                              _usernameLabel, _username, _passwordLabel, _password,
                                              _dbmsNameLabel, _dbmsName,  
                                              _dbmsHostLabel, _dbmsHost, _dbmsPortLabel, _dbmsPort
        };
     
        // Each listener copies _datasourceTablePanel as it is now, as do the text field listeners
        // built above, so setDatasourceJTablePanel must run before create() for them to see the
        // table.
        _gridlinkRadio.addActionListener(
                new ConvertRadioButtonListner("GRIDLINK_RAC", 
                    _datasourceInfo, _displayMode, allDisbleComponents, _datasourceTablePanel, this));

        _mdsRacRadio.addActionListener(
                new ConvertRadioButtonListner("MDS_RAC", 
                    _datasourceInfo, _displayMode, allDisbleComponents, _datasourceTablePanel, this));

        _normalRadio.addActionListener(
                                    new ConvertRadioButtonListner("DONOTCONVERT", 
                                            _datasourceInfo, _displayMode, allDisbleComponents, _datasourceTablePanel, this));

        

        // The BorderLayout center slot lets mainPanel fill the whole panel.
        this.setLayout(new BorderLayout());
        this.add(mainPanel);

    }

    /**
     * Listeners built in create() keep the reference passed here, so calling this first lets them
     * reach the table.
     */
    public void setDatasourceJTablePanel(DatasourceTablePanel dsJTablePanel) {
       _datasourceTablePanel = dsJTablePanel;
    }


    /**
     * initialize driver parameters panel to a blank state
     */
    public void initializeBlankMode() {
        // A single space item gives both combos a visible blank selection; create() must have run,
        // because the combos are built there.
        _dbVendor.setModel(new DefaultComboBoxModel(new String[]{" "}));
        _dbDriver.setModel(new DefaultComboBoxModel(new String[]{" "}));
        // An echo char of a space makes the password field show blanks instead of masking
        // characters.
        _password.setEchoChar(' ');  

        // Selecting the hidden ghost button clears every visible radio button in the group.
        _ghostRadioButton.setSelected(true);
        
        JComponent[] _allDataEntryComponents = {_radioInstructionLabel, _gridlinkRadio, _mdsRacRadio, _normalRadio,
                                                    _vendorLabel, _dbVendor,
                                                    _driverLabel, _dbDriver,
                                                    _usernameLabel, _username, _passwordLabel, _password,
                                                    _dbmsNameLabel, _dbmsName,
                                                    _dbmsHostLabel, _dbmsHost, _dbmsPortLabel, _dbmsPort};        

        // Text fields are reset to a single space through reinitJTextField, which keeps the change
        // from their DriverParamsValueChangedListner; since the text is not empty they get the
        // _promptTextID prompt. Null components are skipped only before disabling, since
        // instanceof is already false for null.
        for (JComponent component: _allDataEntryComponents){
            if (component instanceof JTextField) {
                reinitJTextField((JTextField)component, " ");
            }
            if (component != null)
                component.setEnabled(false);
        }
        
        // update datasource markers
        if (_datasourceTablePanel != null) {
           // Markers are refreshed only when a table panel has been set, so a blank reset before
           // that skips them.
           updateDatasourceMarker();
        }
        
        // reset current driver combobox
        _dbDriver.setSelectedItem(" ");
        // Removes any whole-text highlight that PromptJtextFieldFocusListener left on the driver
        // editor.
        JTextField ajtf = (JTextField) _dbDriver.getEditor().getEditorComponent();
        ajtf.getHighlighter().removeAllHighlights();
    }

    /**
     * Custom mode uses the same checks and filling logic as simple mode.
     */
    public void initializeCustomMode() {
        initializeSimpleMode();
    }


    /**
     * Fills vendor, driver and the five connection fields from the values that CommonDBHelper and
     * JdbcGUIHelper.getSameValues report for the datasources.
     */
    public void initializeSimpleModeData() {
        // remove listeners
        VendorListener vendorListener =  removeVendorListener();
        DriverListener driverListener = removeDriverListener();

        // vendor
        String [] commonVendors = CommonDBHelper.getEffectiveCommonVendors(_datasourceInfo);
        // Vendor choices are those CommonDBHelper reports as common to the datasources.
        DefaultComboBoxModel vendorModel = new DefaultComboBoxModel(commonVendors);
        _dbVendor.setModel(vendorModel);
        
        // A non-null result with selector 6 is used as the vendor only if it is also in the common
        // vendor list; otherwise the blank branch below applies.
        String vendor = JdbcGUIHelper.getSameValues(_datasourceInfo, true, 6);
        
        if (vendor !=  null && CommonDBHelper.arrayContains(vendor, commonVendors)) {
            _dbVendor.setSelectedItem(vendor);
            String[] commonDrivers = CommonDBHelper.getEffectiveCommonDrivers(vendor, _datasourceInfo);
            DefaultComboBoxModel driverModel = new DefaultComboBoxModel(commonDrivers);
            _dbDriver.setModel(driverModel);
            // If the driver lookup returns null, a blank first item is inserted and selected when
            // drivers exist; with no drivers the combo is left empty.
            String driver = JdbcGUIHelper.getSameValues(_datasourceInfo, true, 7);

            if (driver == null) {
                if (commonDrivers.length > 0) {
                    // extra blank item
                    driverModel.insertElementAt("", 0);
                    _dbDriver.setModel(driverModel);                    
                    _dbDriver.setSelectedItem("");
                } else {
                    // empty combobox -- no driver inside 
                    _dbDriver.setModel(new DefaultComboBoxModel());      
                }
            } else {
                _dbDriver.setSelectedItem(driver);
            }                
        } else {
            // blank vendor, driver offers a blank item and the empty-drivers action choice
            vendorModel.insertElementAt("", 0);
            // With no usable vendor, a blank vendor item is prepended and selected; VendorListener
            // removes it once a real vendor is picked.
            _dbVendor.setSelectedItem("");      
            
            // The driver list holds only a blank and the ACTION_CHOICE_4_EMPTY_DRIVERS entry;
            // DriverListener turns a pick of that entry back into the blank.
            DefaultComboBoxModel driverModel = new DefaultComboBoxModel();
            driverModel.addElement("");
            driverModel.addElement(JdbcGUIHelper.ACTION_CHOICE_4_EMPTY_DRIVERS);            
            _dbDriver.setModel(driverModel);
        }
        
        // reinstall listeners       
        if (vendorListener == null) {
            // On the first call no listener exists yet, so a new one is created; later calls
            // reattach the detached one, which keeps exactly one VendorListener on the combo.
            _dbVendor.addActionListener(new VendorListener());
        } else {
            _dbVendor.addActionListener(vendorListener);                 
        }
        
        
        if (driverListener == null) {
            // The same reuse rule keeps a single DriverListener on the driver combo.
            _dbDriver.addActionListener(new DriverListener());
        } else {
            _dbDriver.addActionListener(driverListener);
        }
        
        // set tool tip for the driver combobox
        JdbcGUIHelper.setTooltip(_dbDriver, (String) _dbDriver.getSelectedItem());
        
        // update other field
        String blank = "";
        // Each field gets the helper's value for selectors 1 to 5 through reinitJTextField, so
        // filling is not passed on as an edit; an empty result selects prompt style 1.
        reinitJTextField(_dbmsName, JdbcGUIHelper.getSameValues(_datasourceInfo, true, 1));
        reinitJTextField(_dbmsHost, JdbcGUIHelper.getSameValues(_datasourceInfo, true, 2));
        reinitJTextField(_dbmsPort,  JdbcGUIHelper.getSameValues(_datasourceInfo,true,  3));
        reinitJTextField(_username,  JdbcGUIHelper.getSameValues(_datasourceInfo, true,  4));
        reinitJTextField(_password,   JdbcGUIHelper.getSameValues(_datasourceInfo,true,  5));
        // _confirmedPassword has no DriverParamsValueChangedListner, so this call only resets its
        // prompt state and UI.
        reinitJTextField(_confirmedPassword, blank);
        
        // Puts both editor carets at the start, so long vendor and driver names show their
        // beginning.
        _vendorJTextField.setCaretPosition(0);
        _driverJTextField.setCaretPosition(0);

    }    
    
    /**
     * Checks that the datasources share a vendor, fills the fields, then sets the radio state from
     * JdbcGUIHelper.getDatasourceSelectorsState.
     */
    public void initializeSimpleMode() {


        // With no common vendor and a selector state other than -1, 0 or -2, the user is told and
        // the current row is unchecked instead. For example, state 1 shows the dialog and returns,
        // while state -2 falls through to the enabling branch.
        if (CommonDBHelper.getEffectiveCommonVendors(_datasourceInfo).length == 0 &&
            (JdbcGUIHelper.getDatasourceSelectorsState(_datasourceInfo) != -1) && 
            (JdbcGUIHelper.getDatasourceSelectorsState(_datasourceInfo) != 0) &&
            (JdbcGUIHelper.getDatasourceSelectorsState(_datasourceInfo) != -2))  {            
                    String title = ResourceBundleManager.getString
                    (DomainConstants.DOMAIN_NAMESPACE, "DriverParamsPanel.no.common.vendor.drivers.title");                         
                    PublishedMessage msg;
                    if (_isSchema) {
                        msg = ResourceBundleManager.getPublishedMessage(DomainConstants.DOMAIN_NAMESPACE, "64201", new Object[] {});
                    }
                    else {
                        msg = ResourceBundleManager.getPublishedMessage(DomainConstants.DOMAIN_NAMESPACE, "64200", new Object[] {}); 
                    }
                    _datasourceInfo.getWizardContext().showMessageDialog(msg, title, JOptionPane.INFORMATION_MESSAGE);   
                    
                    // Relies on setCurrentRow and setDatasourceJTablePanel having run; column 0 of
                    // the table model is set to Boolean.FALSE and the table is told its data
                    // changed.
                    if (_datasourceInfo.getEntryByIndex(_currentRow).isSelected()) {                    
                       _datasourceTablePanel.getDatasourceJTable().getDatasourceTableModel().setValueAt(Boolean.FALSE, _currentRow, 0);
                            
                       _datasourceTablePanel.getDatasourceJTable().getDatasourceTableModel().fireTableDataChanged();
                    }
                    return;
         }

        initializeSimpleModeData();
        // State -1 selects gridlink, 0 selects MDS RAC, and 1 runs the DONOTCONVERT action, then
        // shows no visible choice; any other value enables every data entry component.
        int retCode = JdbcGUIHelper.getDatasourceSelectorsState(_datasourceInfo);
        _radioButtonGrp = new ButtonGroup();
        

        
         if (retCode == -1) {
             _gridlinkRadio.setSelected(true);
             // doCheckBoxMarkerActionPerformed looks for a button listener with this ID; when
             // isWls() is false no button in _radioButtonArray carries GRIDLINK_RAC, so only the
             // setSelected call above takes effect.
             doCheckBoxMarkerActionPerformed("GRIDLINK_RAC", true);
         }
         else if (retCode == 0) {
             _mdsRacRadio.setSelected(true);
             doCheckBoxMarkerActionPerformed("MDS_RAC", true);
         } else if (retCode == 1){
             doCheckBoxMarkerActionPerformed("DONOTCONVERT", true);
             // The action runs first, then the ghost button is selected so that the normal button
             // shows as unselected.
             _normalRadio.setSelected(false);
             _ghostRadioButton.setSelected(true);
         } else {             
             // enable all data entry components
             JComponent[] allDisbleComponents = {
                     _radioInstructionLabel, _gridlinkRadio, _mdsRacRadio, _normalRadio,
                     _vendorLabel, _dbVendor, _driverLabel, _dbDriver,
                     _usernameLabel, _username,  _passwordLabel, _password,
                     _dbmsNameLabel, _dbmsName, _dbmsHostLabel, _dbmsHost, 
                     _dbmsPortLabel, _dbmsPort};

           // setEnabled(true) also changes read-only text fields, so disableJTextField is applied
           // again to each field that is not editable to restore its prompt UI.
           for (JComponent jcomp: allDisbleComponents) {
                 if (jcomp != null) {
                     jcomp.setEnabled(true);
                     if (jcomp instanceof JTextField) {
                         if (! ((JTextField) jcomp).isEditable())
                             // disable it, set promptAUI again
                             JdbcGUIHelper.disableJTextField((JTextField) jcomp);
                     }
                 }
             }
         }
    } 

    /**
     * Builds one flag per entry from isRuntimeRac, in entry order, and hands them to the table
     * renderers; an empty DatasourceInfo yields an empty array.
     */
    public void updateDatasourceMarker() {
        boolean[] markerState = new boolean[_datasourceInfo.getSize()];
        for (int n=0; n< markerState.length; n++) {
            markerState[n] = _datasourceInfo.getEntryByIndex(n).isRuntimeRac();
        }
        // update state marker in the data model
        _datasourceTablePanel.getDatasourceJTable().setTableRenderers(markerState);
    }



    /**
     * Replaces the field's document rather than adding to the old one, so earlier text and
     * listeners are dropped; the new listener captures _datasourceInfo, the type index and the
     * current table panel.
     */
    private void initJTextField(JTextField jtf, int type) {
        PlainDocument pdoc = new PlainDocument();
        pdoc.addDocumentListener(new DriverParamsValueChangedListner(_datasourceInfo, type, _datasourceTablePanel));
        jtf.setDocument(pdoc);
    }

    /**
     *  implement common document listener feature
     *  1) remove DocumentListener
     *  2) set the initialization of jtextfield
     *  3) reinstall the DocumentListener for further editting
     * 
     * @param jtf  -- jtextfield
     * @param  initStr -- init string
     */
    private void reinitJTextField(JTextField jtf, String initStr) {    
        // React on dynamic state transition
        PromptState pstate = (PromptState) jtf.getDocument().getProperty("PROMPT_STATE_ID");
        // Clears the isSameValueButEmpty flag of any PromptState stored on the document before the
        // content changes.
        if (pstate != null) {
            pstate.setIsSameValueButEmpty(false);
        }

        // set UI
        if ("".equals(initStr)) {
            // An empty initial string gets prompt style 1; any other value, including null, gets
            // _promptTextID.
            JdbcGUIHelper.installPromptUI(new JTextField[] {jtf}, 1);
        } else {
            JdbcGUIHelper.installPromptUI(new JTextField[] {jtf}, _promptTextID);
        }
        
        
        PlainDocument pdoc = (PlainDocument) jtf.getDocument();
        DocumentListener[]  docListeners =  pdoc.getDocumentListeners();

        // remove my document listntere "DriverParamsValueChangedListner"

        for (int i=0; i<docListeners.length; i++) {
            // The listener is detached while the text is replaced, so the fill-in does not reach
            // it as an edit, then reattached. Only the first such listener is handled, and a
            // document without one keeps its text.
            if (docListeners[i] instanceof DriverParamsValueChangedListner) {
                pdoc.removeDocumentListener(docListeners[i]);                              
                //init the full content
        	try {
                    // Replacing over the full length swaps the whole content in one step, whatever
                    // the field held before.
                    int length = pdoc.getLength();                        
                    pdoc.replace(0, length, initStr, null);                        
                } 
                catch(Exception x) {
                    pdoc = new PlainDocument();
                }
       
                // install document listener "DriverParamsValueChangedListner"          
                pdoc.addDocumentListener(docListeners[i]);
                break;
            }
        }
    }

    /**
     * Detaches and returns the first VendorListener on _dbVendor, or null when none is attached;
     * initializeSimpleModeData puts the returned one back.
     */
    private VendorListener removeVendorListener() {
        VendorListener listener = null;
        ActionListener[] actListeners = _dbVendor.getActionListeners();
        for (int i=0; i< actListeners.length; i++) {
                if (actListeners[i] instanceof VendorListener) {
                    _dbVendor.removeActionListener(actListeners[i]);
                    listener = (VendorListener)actListeners[i];
                    break;
                }
        }           
        return listener;
    }

    /**
     * Works like removeVendorListener, for the DriverListener on _dbDriver.
     */
    private DriverListener removeDriverListener() {

        DriverListener listener = null;
        ActionListener[] actListeners = _dbDriver.getActionListeners();
        for (int i=0; i< actListeners.length; i++) {
                if (actListeners[i] instanceof DriverListener) {
                    _dbDriver.removeActionListener(actListeners[i]);
                    listener = (DriverListener) actListeners[i];
                    break;
                }
        }           
        return listener;
    }

    /**
     * Returns the entry chosen in create() or by setCurrentEntry, and null before either has run.
     */
    public DatasourceConfigEntry getCurrentryEntry() {
        return _currentEntry;
    }

    /* 
     * sets the traversal policy.
     */
    public void setTraversalPolicy(LinkedList traversalLinks) {
        // Text fields are added only while the vendor combo is enabled, using the combo editors
        // rather than the combos; radio buttons are added only while gridlink is enabled. The
        // table always ends the order.
        boolean isTraversalEnabled = _dbVendor.isEnabled();
        if (isTraversalEnabled) {
            traversalLinks.add(_vendorJTextField);
            traversalLinks.add(_driverJTextField);
            traversalLinks.add(_dbmsName);
            traversalLinks.add(_dbmsHost);
            traversalLinks.add(_dbmsPort);
            traversalLinks.add(_username);
            traversalLinks.add(_password);
        }
        
       if (_gridlinkRadio.isEnabled()) {
            traversalLinks.add(_gridlinkRadio);
            traversalLinks.add(_mdsRacRadio);
            traversalLinks.add(_normalRadio);
        }
        
        traversalLinks.add(_datasourceTablePanel.getDatasourceJTable());
    }

    public void setCurrentEntry(String datasourceName) {
        // The literal "*** All Datasources ***" maps to entry 0 and any other name is looked up;
        // datasourceName must not be null, since equals is called on it.
        if (datasourceName.equals("*** All Datasources ***")) {
            _currentEntry = _datasourceInfo.getEntryByIndex(0);
        } else {
            _currentEntry = _datasourceInfo.getEntryByName(datasourceName);
        }
    }

    public void setCurrentRow(int row) {
         this._currentRow = row;         
    } 

    // add two FocusListener for jTextfields
    // grab care and set highlight for jtextField
    private class PromptJtextFieldFocusListener extends FocusAdapter {
        /**
         * Highlights the whole text in the selection color while focused; an exception from
         * addHighlight is swallowed, and the caret is grabbed again afterwards either way.
         */
        public void focusGained(FocusEvent e) {   
            final JTextField textField = (JTextField)e.getSource();
            try {
                grabCaret(textField);
                textField.getHighlighter().addHighlight(0, textField.getText().length(),
                             new DefaultHighlighter.DefaultHighlightPainter(textField.getSelectionColor()));
            } catch (Exception x) {};
            grabCaret(textField);            
        }

        public void focusLost(FocusEvent e) {
            final JTextField textField = (JTextField)e.getSource();        
            // Highlights are removed on focus loss, so only the focused editor stays marked.
            textField.getHighlighter().removeAllHighlights();        
            grabCaret(textField);    
        }
    }

    // add two ComboxPopupMenuListener for jcombboxes
    // grab care for jtextField
    private class ComboxPopupMenuListener implements PopupMenuListener{

        public void popupMenuCanceled(PopupMenuEvent e) {              
        }    

        /**
         * When the list closes, the editor caret is reset and hidden, and the helper shows the
         * long text header for the event.
         */
        public void popupMenuWillBecomeInvisible(PopupMenuEvent e) {
            JComboBox jcb = (JComboBox) e.getSource();
            ComboBoxEditor ed = jcb.getEditor();
            JTextField tf = (JTextField) ed.getEditorComponent();            
            grabCaret(tf);
            JdbcGUIHelper.showLongTextHeader(e);
       }
        
        public void popupMenuWillBecomeVisible(PopupMenuEvent e) {
        }                
    }
    

    // move the caret of the jtextField to the start and hide it
    private void grabCaret(final JTextField jtf) {

         final JTextField aJtextfield = jtf;
         // Deferred with invokeLater so that it runs after the event now being handled, which may
         // still change the text or caret; it then puts the caret at 0 and hides it.
         SwingUtilities.invokeLater(new Runnable() {
         public void run() {
                aJtextfield.setCaretPosition(0);
                aJtextfield.getCaret().setVisible(false);
         }}); 
    }



    /**
     * Rebuilds the driver list when the vendor changes; only initializeSimpleModeData attaches it.
     */
    private class VendorListener implements ActionListener {
        /**
         * An empty vendor choice restores the blank driver list with the empty-drivers entry and
         * stops before any entry is touched.
         */
        public void actionPerformed(ActionEvent e) {
            JComboBox jcb = (JComboBox) e.getSource();
            String vendor = (String) jcb.getSelectedItem();
            if (vendor.equals("")) {
                // reinit
                DefaultComboBoxModel driverModel = new DefaultComboBoxModel();
                driverModel.addElement("");                
                driverModel.addElement(JdbcGUIHelper.ACTION_CHOICE_4_EMPTY_DRIVERS);
                _dbDriver.setModel(driverModel);
                return;
            }
            
            String[] commonDrivers = 
                CommonDBHelper.getEffectiveCommonDrivers(vendor, _datasourceInfo);
            DefaultComboBoxModel myComboModel = new DefaultComboBoxModel(commonDrivers);
            _dbDriver.setModel(myComboModel);
            // _dbDriver keeps its DriverListener here, so this selection runs DriverListener,
            // which applies the new vendor and driver to the selected entries. A vendor without a
            // common driver leaves the driver list empty and unselected.
            if (commonDrivers.length > 0)
                _dbDriver.setSelectedItem(commonDrivers[0]);
            
            // Once a real vendor is picked, the blank placeholder at index 0 is removed from the
            // vendor list.
            if (jcb.getItemAt(0).equals("") && (! vendor.equals("")) ) {
                jcb.removeItem("");
            }
            
            grabCaret(_vendorJTextField);
            JdbcGUIHelper.showLongTextHeader(e);

            // Checks for Hypersonic again now that the vendor editor shows the new vendor, then
            // clears the wizard's validation messages.
            hypersonicSpecialHandling();
            _datasourceInfo.getWizardContext().clearAllValidationMessages();
        }               
    }
    
    /**
     * Reacts to a driver choice; only initializeSimpleModeData attaches it.
     */
    private class DriverListener implements ActionListener {
        /**
         * Applies the chosen vendor and driver to each selected non-RAC entry and keeps that
         * entry's connection values.
         */
        public void actionPerformed(ActionEvent e) {
            JComboBox jcb = (JComboBox) e.getSource();
            String vendor = (String) _dbVendor.getSelectedItem();
            String driver = (String) jcb.getSelectedItem();

            // Picking the empty-drivers entry resets the selection to the blank item; that fires
            // this listener again with "", which the blank check below lets through without
            // changes.
            if (JdbcGUIHelper.ACTION_CHOICE_4_EMPTY_DRIVERS.equals(driver)) {
                // reset the selection to the blank item
                _dbDriver.setSelectedItem("");
                return;
            }             
            
            // Nothing happens for an empty list, or when either the vendor or the driver is blank.
            if (_dbDriver.getModel().getSize() >= 1) {                
                if (! "".equals(driver) && ! "".equals(vendor)) {
                    for (int i=0; i < _datasourceInfo.getSize(); i++) {
                        DatasourceConfigEntry entry = _datasourceInfo.getEntryByIndex(i);
                        if (!entry.isRac()) {                    
                            if (entry.isSelected()) {
                                // keep a copy of the current database settings
                                DatabaseModel clonedOne = entry.getDBConfigurator().getSelectedDB().copy();
                                // The driver ID is the vendor and driver strings joined without a
                                // separator, so vendor "V" and driver "D" give "VD".
                                entry.getDBConfigurator().setSelectedDriverID(vendor + driver);
                                entry.getDBConfigurator().setSelectedVendor(vendor);
                                
                                // get selected database
                                DatabaseModel selectedOne =  entry.getDBConfigurator().getSelectedDB();
                                selectedOne.setDbmsName(clonedOne.getDbmsName());
                                selectedOne.setDbmsHost(clonedOne.getDbmsHost());
                                selectedOne.setDbmsPort(clonedOne.getDbmsPort()); 
                                selectedOne.setUsername(clonedOne.getUsername());
                                selectedOne.setPassword(clonedOne.getPassword());                        
                                selectedOne.setConfirmedPassword(clonedOne.getConfirmedPassword());
                            }
                        }
                    }

                    // The blank placeholder is dropped once a real driver is chosen.
                    if (jcb.getItemAt(0).equals("") && (! driver.equals("")) ) {
                        jcb.removeItem("");
                    }   
                    
                    grabCaret(_driverJTextField);                    
                    JdbcGUIHelper.showLongTextHeader(e);

                    hypersonicSpecialHandling();
                    
                    _datasourceInfo.getWizardContext().clearAllValidationMessages();
                    
                    // set the driver tool tip
                    JdbcGUIHelper.setTooltip(_dbDriver, (String) _dbDriver.getSelectedItem());
                }
            }
       }
   }

    
    /**
     * actions for currently selected radio button   
     * 
     */
    private void doCheckBoxMarkerActionPerformed(String radioButtonID, boolean checkBoxState) {        
        // Searches every button in _radioButtonArray for a ConvertRadioButtonListner with a
        // matching ID and runs its doActionPerformed with the display mode and a final true; break
        // exits only the inner loop, so the remaining buttons are still checked.
        for (JRadioButton rb: _radioButtonArray) {
            ActionListener[] actListenerArray = rb.getActionListeners();
            for (ActionListener al: actListenerArray) {
                if (al instanceof ConvertRadioButtonListner) {                   
                    ConvertRadioButtonListner listener = (ConvertRadioButtonListner)al;
                    if (radioButtonID.equals(listener.getID())) {
                        listener.doActionPerformed(radioButtonID, checkBoxState, _displayMode, true);
                        break;
                    }
                }                
            }
        }        
    } 
    
    /**
     * Keeps the connection fields in step with a Hypersonic vendor or driver; it is called from
     * the constructor and after each vendor or driver change.
     */
    public void hypersonicSpecialHandling() {

        // These six components are switched on or off together at the end; _confirmedPassword is
        // included even though it is not laid out.
        final JComponent[] allComponents = {_username, _password, _confirmedPassword, _dbmsName,
                                          _dbmsHost, _dbmsPort};

        // Hypersonic is detected from the editor texts, a vendor of "Hypersonic" or a driver of
        // "org.hsqldb.jdbcDriver"; both editors are null before create(), which makes this false.
        boolean isHypersonic = (_vendorJTextField != null && _vendorJTextField.getText().equals("Hypersonic")) ||
            (_driverJTextField != null && _driverJTextField.getText().equals("org.hsqldb.jdbcDriver"));

         // hsql special handling 
         for (int i=0; i < _datasourceInfo.getSize(); i++) {
             // Every non-RAC entry is passed to initHypersonicEntry4Display, whether or not
             // Hypersonic is chosen.
             final DatasourceConfigEntry entry = _datasourceInfo.getEntryByIndex(i);
             // skip "Rac" type          
             if (! entry.isRac()) {
                 JdbcManager.getManagerInstance().getInstanceDBHelper().initHypersonicEntry4Display(entry);
             }
         }
    
         // For Hypersonic the fields are refilled from the shared entry values without reaching
         // their document listeners, and the table is told its data changed; this branch needs
         // _datasourceTablePanel.
         if (isHypersonic) {
             String blank = "";
             reinitJTextField(_dbmsName, JdbcGUIHelper.getSameValues(_datasourceInfo, true, 1));
             reinitJTextField(_dbmsHost, JdbcGUIHelper.getSameValues(_datasourceInfo, true, 2));
             reinitJTextField(_dbmsPort,  JdbcGUIHelper.getSameValues(_datasourceInfo,true,  3));
             reinitJTextField(_username,  JdbcGUIHelper.getSameValues(_datasourceInfo, true,  4));
             reinitJTextField(_password,   JdbcGUIHelper.getSameValues(_datasourceInfo,true,  5));
             reinitJTextField(_confirmedPassword, blank);
             
             // fire model event
             _datasourceTablePanel.getDatasourceJTable().getDatasourceTableModel().fireTableDataChanged();
         } else if (_dbmsPort.getText() != null && _dbmsPort.getText().equals("N/A")) {
             // When Hypersonic is not chosen and the port field shows "N/A", all five fields are
             // cleared; setText goes through the documents, so unlike reinitJTextField these
             // clears reach the DriverParamsValueChangedListner.
             _username.setText("");
             _password.setText("");
             _dbmsHost.setText("");
             _dbmsPort.setText("");
             _dbmsName.setText("");                
         }
        
        // The six components are disabled for Hypersonic and enabled for any other choice.
        for (JComponent jcomp: allComponents) {
            if (jcomp != null)
                jcomp.setEnabled(!isHypersonic);
        }        
     }
    
    
    /**
     * check if the item 
     * @param item 
     * @param array
     * @return true  if item is included in the array
     */
    public static boolean arrayContains(String item, String[] array) {
        
        // Returns false for a null item, a null array or an empty array; otherwise it returns true
        // at the first element equal to item, so a null element never matches.
        if (item == null || array == null)
            return false;
        
        for (String element: array) {
            if (item.equals(element))
                return true;
        }
        return false;
    }
}
