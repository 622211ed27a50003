/*
 * Builds a wizard panel that configures the datasource entry named "LocalSvcTblDataSource" through
 * one of three radio choices; only the _rcuRadio choice makes the user connect and bind before
 * moving forward. The constructor takes the entry's DatabaseModel, then lays out the form, whose
 * text edits flow through ValueChangedListener into updateNewValues and saveState, which write the
 * fields back into the model. The Bind button runs validateData, then bindShadowData, which locks
 * the controls and starts a BindThread that connects, reads component schema infos and runs a
 * ShadowTableDataBinder. The thread and the Cancel button share the _cancelled flag, and
 * _dataBindingOK, set by the thread, decides whether Next is enabled and whether allowToGotoNext
 * commits _localDatasourceInfo.
 */
package com.oracle.cie.domain.gui.jdbc;

import com.oracle.cie.common.util.IObjectStore;
import com.oracle.cie.common.util.ObjectStoreManager;
import com.oracle.cie.common.util.ResourceBundleManager;
import com.oracle.cie.common.util.logging.Log;
import com.oracle.cie.common.util.logging.LogFactory;
import com.oracle.cie.domain.AbstractTemplate;
import com.oracle.cie.domain.DomainConstants;
import com.oracle.cie.domain.jdbc.DBConfigurator;
import com.oracle.cie.domain.jdbc.DatabaseModel;
import com.oracle.cie.domain.jdbc.DatasourceConfigEntry;
import com.oracle.cie.domain.jdbc.DatasourceInfo;
import com.oracle.cie.domain.jdbc.DatasourceValidator;
import com.oracle.cie.domain.jdbc.JavaDBSampleDatasourceHelper;
import com.oracle.cie.domain.jdbc.JdbcConfigurationService;
import com.oracle.cie.domain.jdbc.JdbcManager;
import com.oracle.cie.domain.jdbc.ShadowTableDataBinder;
import com.oracle.cie.rcu.ComponentSchemaException;
import com.oracle.cie.rcu.ComponentSchemaInfo;
import com.oracle.cie.rcu.ComponentSchemaInfoFactory;
import com.oracle.cie.wizard.gui.GUITaskContext;
import com.oracle.cie.wizard.gui.msgpanel.MessageType;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.sql.Connection;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

import javax.swing.AbstractAction;
import javax.swing.Action;
import javax.swing.BorderFactory;
import javax.swing.ButtonGroup;
import javax.swing.DefaultComboBoxModel;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JPasswordField;
import javax.swing.JRadioButton;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;
import javax.swing.UIManager;
import javax.swing.border.Border;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;
import javax.swing.text.Document;

/**
 * For specifying a shadow table schema info datasource.
 */
public class ShadowTableConfigurationPanel extends JPanel
{
    private JLabel _vendorLabel = null;
    private JComboBox _dbVendor = new JComboBox();

    private JLabel _driverLabel = null;
    private JComboBox _dbDriver = new JComboBox();

    private JLabel _dbmsNameLabel = null;
    private JTextField _dbmsName = new JTextField();

    private JLabel _dbmsHostLabel = null;
    private JTextField _dbmsHost = new JTextField();

    private JLabel _dbmsPortLabel = null;
    private JTextField _dbmsPort = new JTextField();

    private JLabel _usernameLabel = null;
    private JTextField _username = new JTextField();

    private JLabel _passwordLabel = null;
    private JPasswordField _password = new JPasswordField();

    /**
     * Stays null when the entry is a RAC entry, which is why createDBConfigPanel guards every
     * configurator lookup with a null check.
     */
    private DBConfigurator _state = null;

    private JButton _bindButton = null;
    private JButton _cancelButton = null;
    
    /**
     * Written by BindThread and by EDT handlers; under the _rcuRadio choice, resetAll,
     * enableRCUWidgetsAll and setInitialProfileGUIState pass it to enableForwardNavigation, and
     * allowToGotoNext commits only when it is true.
     */
    private boolean _dataBindingOK = false;

    private GUITaskContext _wizardContext = null;
    private DatabaseModel _model = null;

    private JRadioButton _rcuRadio = new JRadioButton();
    private JRadioButton _javadbRadio = new JRadioButton();
    private JRadioButton _manRadio = new JRadioButton();

    private ButtonGroup _radioButtonGrp = new ButtonGroup();
    /**
     * Holds the same three button instances as the fields above, in the order that matches the
     * label array built in createDBConfigPanel, so index i of both refers to the same choice.
     */
    private JRadioButton[] _radioButtonArray = {_rcuRadio, _javadbRadio, _manRadio};
    private JLabel _radioBtnTitleLabel = null;
    private JLabel _eachRadioButtonExplanationText = null;

    /**
     * Set by the Cancel action on the EDT and polled by BindThread through processMsg; it is
     * cleared at the start of each bind.
     */
    private AtomicBoolean _cancelled = new AtomicBoolean(false); 
    /**
     * Pixel spacing used to derive GridBag insets; for example the radio row's left inset is 2 *
     * _leadingsp = 18 and the title's top inset is _interGap * 3 = 9.
     */
    private int _leadingsp = 9;
    private int _interGap = 3;
    private int _topgap = 5;
    private int _downGap = 5;
    /**
     * Left-column components get weight 0 and right-column components 1.0, so all extra horizontal
     * space goes to the right column.
     */
    private double _firstWeightx = 0;
    private double _secondWeightx = 1.0;


    private JLabel _logTitleLabel = null;
    private JTextArea _logArea = null;

    private DatasourceConfigEntry _entry = null;
    /**
     * The JdbcManager's datasource info; it receives _entry in the constructor and is what
     * validateData validates and allowToGotoNext commits.
     */
    private DatasourceInfo _localDatasourceInfo = null;
    private DatasourceInfo _datasourceInfo = null;
    private Log _log = LogFactory.getLog(ShadowTableConfigurationPanel.class);
    private AbstractTemplate _template = null;
    /**
     * True only for a RAC entry; it keeps the database fields disabled and makes saveState skip
     * writing them into the model.
     */
    private boolean _disabled = false;
    /**
     * Fixed width applied to the vendor field's panel.
     */
    private static final double INOUT_JTEXTFIELD_WIDTH = 210.0;    
    
    /**
     * Requires datasourceInfo to hold an entry under the fixed name looked up below; the panel
     * edits only that entry.
     */
    public ShadowTableConfigurationPanel(DatasourceInfo datasourceInfo, GUITaskContext wizardContext)
    {
        setBackground(UIManager.getColor("Panel.background"));
        setLayout(new BorderLayout());
        _datasourceInfo = datasourceInfo;
        _entry = _datasourceInfo.getEntryByName("LocalSvcTblDataSource");
        
        // A RAC entry shows its first server's model and is locked read-only; otherwise the model
        // is the one currently selected in the entry's configurator.
        if (_entry.isRac())
        {
            _model = (DatabaseModel)_entry.getRacServerArray().get(0);
            _disabled = true;
        }
        else
        {
            _state = _entry.getDBConfigurator();
            _model = _state.getSelectedDB();
        }
        
        _wizardContext = wizardContext;
        // The manager's info takes the caller's JDBC aspect and this entry, so validation and
        // commit act on the entry the form is editing.
        _localDatasourceInfo = JdbcManager.getManagerInstance().getDatasourceInfo();
        _localDatasourceInfo.setJdbcAspect(datasourceInfo.getJdbcAspect());
        _localDatasourceInfo.addEntry(_entry);

        // The template stored under "TEMPLATE" is read later by enableRadioButtons to choose which
        // radio buttons are shown and enabled.
        IObjectStore objstr = ObjectStoreManager.getObjectStore(DomainConstants.DOMAIN_NAMESPACE);
        _template = (AbstractTemplate)objstr.retrieveObject("TEMPLATE");
        // Must run last, since building the form reads _model, _state and _entry, and setting the
        // initial GUI state reads _template and _datasourceInfo.
        init();
    }

    private void init()
    {
        // The components must exist before setInitialProfileGUIState enables, disables or selects
        // them.
        JPanel dbPanel = createDBConfigPanel();
        setInitialProfileGUIState();
        add(dbPanel);        
    }

    /**
     * Lays out a GridBag form of rows: title, radio buttons, explanation text, vendor and driver,
     * DBMS name and host:port, user and password, the Bind and Cancel buttons, a log title and the
     * log area. One constraints object is reused, so each row resets gridx to 0, bumps gridy and
     * overwrites only the fields it needs; anything not reset, such as insets.bottom, carries over
     * from the previous row. Listeners are attached only at the end, after the initial combo
     * selections, so building the form fires no vendor or driver handlers.
     */
    private JPanel createDBConfigPanel()
    {
        JPanel dbPanel = new JPanel();
        dbPanel.setLayout(new GridBagLayout());

        GridBagConstraints c = new GridBagConstraints();
        c.gridx = 0;
        c.gridy = 0;
        c.anchor = GridBagConstraints.WEST;
        c.gridwidth = GridBagConstraints.REMAINDER;
        c.weightx = 0;
        c.fill = GridBagConstraints.NONE;

        c.insets.top = _interGap*3;
        c.insets.left = _leadingsp;
        c.insets.right = 0;
        
        //
        //#_______________________________________________
        //# Radio button for choice
        //_______________________________________________#
        //
        String titleText = ResourceBundleManager.getString(
        		    DomainConstants.NAME_SPACE, 
                    "ShadowTableConfigurationGUITask.panel.3radio.title.label");
        
        _radioBtnTitleLabel = new JLabel(titleText);

        dbPanel.add(_radioBtnTitleLabel, c);

        c.gridx = 0;
        c.gridy++;

        c.anchor = GridBagConstraints.WEST;
        c.gridwidth = GridBagConstraints.REMAINDER;
        c.weightx = _firstWeightx;
        c.fill = GridBagConstraints.NONE;

        // Radio row insets work out to top 10, bottom 15 and left 18 pixels.
        c.insets.top = _topgap*2;
        c.insets.bottom = _topgap*3;
        c.insets.left = 2*_leadingsp;
        c.insets.right = 0;
        
        String[] elements = new String[3];
        elements[0] = ResourceBundleManager.getString(
        		    DomainConstants.NAME_SPACE, 
                    "ShadowTableConfigurationGUITask.panel.rcu.radio.label");
        elements[1] = ResourceBundleManager.getString(
        		    DomainConstants.NAME_SPACE, 
                    "ShadowTableConfigurationGUITask.panel.javadb.radio.label");
        elements[2] = ResourceBundleManager.getString(
        		    DomainConstants.NAME_SPACE,
                    "ShadowTableConfigurationGUITask.panel.man.radio.label");
        JRadioButton[] radioBArray = new JRadioButton[3];
        radioBArray[0] = _rcuRadio;
        radioBArray[1] = _javadbRadio;
        radioBArray[2] = _manRadio;
        // Adding each button to the ButtonGroup means selecting one clears the others; each is
        // first cleared so the default below is the only selection.
        for(int i = 0; i < elements.length; i++)
        {
            _radioButtonArray[i].setText(elements[i]);
            _radioButtonArray[i].setSelected(false);
            _radioButtonGrp.add(_radioButtonArray[i]);
        }
        
        // Default choice; setInitialProfileGUIState may replace it from the saved defaults state.
        _rcuRadio.setSelected(true);
        // Each listener gets its own command constant plus this panel, so one listener class can
        // tell the three choices apart.
        _rcuRadio.addActionListener(new ConfigDatabaseChoiceRadioButtonrListener(
        		    ConfigDatabaseChoiceRadioButtonrListener.CMD_RCU,
                    this) );        
        _javadbRadio.addActionListener(new ConfigDatabaseChoiceRadioButtonrListener(
        		    ConfigDatabaseChoiceRadioButtonrListener.CMD_JAVADB,
                    this) );
        _manRadio.addActionListener(new ConfigDatabaseChoiceRadioButtonrListener(
        		    ConfigDatabaseChoiceRadioButtonrListener.CMD_MAN,
                    this) );
        
        JPanel radioPanel = JdbcGUIHelper.createOneField( radioBArray, _interGap);
        dbPanel.add(radioPanel, c);

        c.gridx = 0;
        c.gridy++;
        
        c.anchor = GridBagConstraints.CENTER;
        c.gridwidth = GridBagConstraints.REMAINDER;
        c.weightx = 1.0;
        c.fill = GridBagConstraints.HORIZONTAL;
        c.insets.top = _topgap;
        c.insets.bottom = _downGap;
        c.insets.left = 0;
        c.insets.right = 0;

        //#_______________________________________________
        //# The informational text
        //_______________________________________________#

        c.gridx = 0;
        c.gridy++;
        
        c.weightx = 1.0;
        c.weighty = 0;        
        c.anchor = GridBagConstraints.WEST;
        c.fill = GridBagConstraints.HORIZONTAL;
        c.gridwidth = GridBagConstraints.REMAINDER;
        
        c.insets.right = 0;
        c.insets.left = _leadingsp;
        c.insets.top = _topgap;
        // Bottom inset of _downGap * 4 = 20 pixels separates the explanation from the form fields.
        c.insets.bottom = _downGap*4;
        
        // Starts empty; showRadioExpalnationText fills it in for the chosen radio button.
        _eachRadioButtonExplanationText = new JLabel("", JLabel.LEFT);
        
        dbPanel.add(_eachRadioButtonExplanationText, c); 

        
        //#_______________________________________________
        //# Vendor and Driver
        //_______________________________________________#
        c.gridx = 0;
        c.gridy++;

        c.anchor = GridBagConstraints.WEST;
        c.fill = GridBagConstraints.NONE;
        c.gridwidth = 1;
        c.weightx = _firstWeightx;
        c.insets.right = _interGap;
        c.insets.left = _leadingsp;
        c.insets.top = _topgap;
        c.insets.bottom = _downGap;
        
        String label = ResourceBundleManager.getString(
                DomainConstants.NAME_SPACE,
                "JdbcDatasourceConfiguration.common.vendor");
        label = JdbcGUIHelper.getLabel(label);
        _vendorLabel = new JLabel(label);

        // Fallback for the RAC case, where _state is null: a single fixed vendor entry. With a
        // configurator, the full supported list and the configurator's selected vendor are used
        // instead.
        String[] vendorList = {"Oracle"};
        String vendor = vendorList[0];
        if (_state != null)
        {
            vendorList = _entry.getSupportedDatabase().getSupportedVendorList();
            vendor = _state.getSelectedVendor();
        }
        _dbVendor = new JComboBox(vendorList); 
        // Runs before the vendor listener is attached, so this initial selection does not trigger
        // dbVendorAction.
        _dbVendor.setSelectedItem(vendor);
        JPanel vendorJP = JdbcGUIHelper.createOneField(_vendorLabel, 
                                                       _dbVendor,
                                                       _interGap);
        JdbcGUIHelper.setFixedWidth(vendorJP, INOUT_JTEXTFIELD_WIDTH);
        dbPanel.add(vendorJP, c);

        c.gridx++;
        
        c.anchor = GridBagConstraints.EAST;
        c.fill = GridBagConstraints.HORIZONTAL;        
        c.gridwidth = 1;
        c.weightx = _secondWeightx;
        c.insets.right = _leadingsp;
        c.insets.left = _interGap*4;

        label = ResourceBundleManager.getString(
                DomainConstants.NAME_SPACE,
                "JdbcDatasourceConfiguration.common.driver");

        label = JdbcGUIHelper.getLabel(label);
        _driverLabel = new JLabel(label);
        // The driver list defaults to just the model's driver display string; with a configurator
        // it becomes the vendor's supported drivers, while the selection is still the model's
        // display string, which a non-editable JComboBox ignores if it is not in the list.
        String[] driverList = {_model.getDriverDisplayString()};
        String driver = driverList[0];
        if (_state != null)
        {
            driverList = _entry.getSupportedDatabase().getSupportedDriverList((String)_dbVendor.getSelectedItem());
        }
        _dbDriver = new JComboBox(driverList);
        _dbDriver.setSelectedItem(driver);

        JPanel driverJP = JdbcGUIHelper.createOneField(_driverLabel, 
                                                       _dbDriver,
                                                       _interGap);
        
        // The driver panel gets only a 100-pixel minimum width, unlike the fixed-width vendor
        // panel, so it can stretch with the right column.
        JdbcGUIHelper.setMinWidth(driverJP, 100.0);
        dbPanel.add(driverJP, c);
        
        c.gridx = 0;
        c.gridy++;

        c.anchor = GridBagConstraints.WEST;
        c.fill = GridBagConstraints.HORIZONTAL;
        c.gridwidth = 1;
        c.weightx = _firstWeightx;
        c.insets.right = _interGap;
        c.insets.left = _leadingsp;
        c.insets.top = _topgap;

        // #_______________________________________________
        // # Dbms Name and Host:Port
        // _______________________________________________#
        label = ResourceBundleManager.getString(
                DomainConstants.NAME_SPACE,
                "JdbcDatasourceConfiguration.common.dbms");
        label = JdbcGUIHelper.getLabel(label);
        
        _dbmsNameLabel = new JLabel(label);
        _dbmsName = new JTextField(_model.getDbmsName());
        JPanel dbmsJP = JdbcGUIHelper.createOneField(_dbmsNameLabel,
                _dbmsName, _interGap);
        dbPanel.add(dbmsJP, c);

        c.gridx++;
        
        c.anchor = GridBagConstraints.WEST;
        c.fill = GridBagConstraints.HORIZONTAL;
        c.gridwidth = 1;
        c.weightx = _secondWeightx;
        c.insets.right = _leadingsp;
        c.insets.left = _interGap * 4;

        String hostLabel = ResourceBundleManager.getString(
                DomainConstants.NAME_SPACE, "JdbcDatasourceConfiguration.common.host");

        hostLabel = JdbcGUIHelper.getLabel(hostLabel);
        _dbmsHostLabel = new JLabel(hostLabel);
        
        String portLabel = ResourceBundleManager.getString(
                DomainConstants.NAME_SPACE, "JdbcDatasourceConfiguration.common.port");
        
        portLabel = JdbcGUIHelper.getLabel(portLabel);
        _dbmsPortLabel = new JLabel(portLabel);
        
        _dbmsHost.setText(_model.getDbmsHost());
        _dbmsPort.setText(_model.getDbmsPort());
        // Host and port share one right-column cell, splitting its width 0.75 to 0.25 between
        // them.
        JPanel hostPortJP = JdbcGUIHelper.createOneField(new JLabel[] {
                _dbmsHostLabel, _dbmsPortLabel }, new JComponent[] {
                _dbmsHost, _dbmsPort }, new double[] { 0.75, 0.25 }, _interGap);
        dbPanel.add(hostPortJP, c);

        c.gridx = 0;
        c.gridy++;
        
        c.anchor = GridBagConstraints.WEST;
        c.fill = GridBagConstraints.HORIZONTAL;
        c.gridwidth = 1;
        c.weightx = _firstWeightx;
        c.insets.right = _interGap;
        c.insets.left = _leadingsp;

        label = ResourceBundleManager.getString(
                DomainConstants.NAME_SPACE,
                "JdbcDatasourceConfiguration.common.user.schema");
        label = JdbcGUIHelper.getLabel(label);
        
        _usernameLabel = new JLabel(label);
        _username.setText(_model.getUsername());
        JPanel userJP = 
            JdbcGUIHelper.createOneField(_usernameLabel, _username, _interGap);
        
        dbPanel.add(userJP, c);

        c.gridx++;
        
        c.anchor = GridBagConstraints.EAST;
        c.fill = GridBagConstraints.HORIZONTAL;
        c.gridwidth = 1;
        c.weightx = _secondWeightx;
        c.insets.right = _leadingsp;
        c.insets.left = _interGap*4;
        
        label = ResourceBundleManager.getString(
                DomainConstants.NAME_SPACE,
                "JdbcDatasourceConfiguration.common.password.schema");
        label = JdbcGUIHelper.getLabel(label);
        
        _passwordLabel = new JLabel(label);
        // The password field is prefilled from the model, so saveState writes back the same value
        // unless the user edits it.
        _password.setText(_model.getPassword());

        JPanel passwordJP = 
            JdbcGUIHelper.createOneField(_passwordLabel, _password, _interGap);
        dbPanel.add(passwordJP, c);

        // grid y
        c.gridx = 0;
        c.gridy++;
        
        c.anchor = GridBagConstraints.WEST;
        c.fill = GridBagConstraints.NONE;
        c.gridwidth = GridBagConstraints.REMAINDER;
        c.insets.top = _topgap*3;
        c.insets.right = 0;
        c.insets.left = _leadingsp;
        c.insets.bottom = _topgap*3;

        _bindButton = createBindingButton();
        _cancelButton = createCancelButton();
        // Cancel is only useful while a bind is running; bindShadowData enables it and resetAll or
        // the Cancel action disables it again.
        _cancelButton.setEnabled(false);
        JPanel buttonPanel = 
        	JdbcGUIHelper.createOneField(
        			new JComponent[]{_bindButton, _cancelButton}, 20, true);

        dbPanel.add(buttonPanel, c);

        // grid y
        c.gridx = 0;
        c.gridy++;
        
        c.anchor = GridBagConstraints.NORTHWEST;
        c.fill = GridBagConstraints.NONE;
        c.gridwidth = GridBagConstraints.REMAINDER;
        c.insets.right = 0;
        c.insets.left = _leadingsp;
        c.insets.top = 15;
        c.insets.bottom = 3;

        _logTitleLabel = new JLabel(
                ResourceBundleManager.getString(
                        DomainConstants.DOMAIN_NAMESPACE,
                        "ShadowTableConfigurationGUITask.panel.logtitle.text"));
        dbPanel.add(_logTitleLabel, c);

        // grid y
        c.gridy++;
        
        c.anchor = GridBagConstraints.NORTHWEST;
        c.fill = GridBagConstraints.BOTH;
        c.gridwidth = GridBagConstraints.REMAINDER;
        // The log area spans all remaining rows and takes weighty 1.0, so it absorbs any extra
        // vertical space in the panel.
        c.gridheight = GridBagConstraints.REMAINDER;        
        c.weighty = 1.0;
        c.insets.right = 0;
        c.insets.left = 0;
        c.insets.top = 0;
        c.insets.bottom = 0;
        _logArea = new JTextArea();
        _logArea.setEditable(false);
        _logArea.setBackground(Color.white);
        _logArea.setMargin(new Insets(1, 1, 1, 1));
        JScrollPane logPane = new JScrollPane(_logArea);
        // A tiny preferred size keeps the scroll pane from pushing the form larger; its real size
        // comes from fill BOTH and the vertical weight.
        logPane.setPreferredSize(new Dimension(10, 10));
        logPane.setWheelScrollingEnabled(true);
        logPane.setVerticalScrollBarPolicy(
                JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED);
        logPane.setHorizontalScrollBarPolicy(
                JScrollPane.HORIZONTAL_SCROLLBAR_AS_NEEDED);
        dbPanel.add(logPane, c);

        // Changing the vendor rebuilds the driver list through dbVendorAction.
        _dbVendor.addActionListener(
            new ActionListener()
            {
                public void actionPerformed(ActionEvent e)
                {
                    String vendor = 
                        (String)((JComboBox)e.getSource()).getSelectedItem();
                    dbVendorAction(vendor);
                }
            });
        
        // A driver choice becomes the driver ID as vendor plus display string, e.g. vendor "V" and
        // driver "D" give "VD"; a null selection is skipped.
        _dbDriver.addActionListener(
            new ActionListener()
            {
                public void actionPerformed(ActionEvent e)
                {
                    String selectedCategory = 
                        (String)((JComboBox)(e.getSource())).getSelectedItem();
                    if(null != selectedCategory)
                    {
                        _state.setSelectedDriverID(_state.getSelectedVendor() 
                        						   + selectedCategory);
                    }
                }
            });
        //
        // We need this valueChangedListener so that we get immediate feedback 
        // if anything has changed for the panel.
        //     
        
        initJTextField(_dbmsHost);
        // Every keystroke or deletion in these five fields runs updateNewValues through
        // ValueChangedListener.
        initJTextField(_dbmsName);
        initJTextField(_dbmsPort);
        initJTextField(_username);
        initJTextField(_password);
        
        // Create a border around the JPanel for GUI visual purposes
        Border border = BorderFactory.createCompoundBorder(
                                  BorderFactory.createEmptyBorder(0, 0, 0, 0),
                                  BorderFactory.createLineBorder(Color.GRAY, 1));
        // The border is a zero-width empty border wrapped around a one-pixel gray line.
        dbPanel.setBorder(border);
        
        return dbPanel;
        
    }
    
    /**
     * True only when all five text fields hold non-blank text after trimming; a port of "  "
     * counts as missing. Vendor and driver are not checked, since their combos always hold a
     * selection.
     */
    private boolean isDataComplete()
    {
    	String val = null;
    	for (JTextField jt : new JTextField[]
    	     {_dbmsHost, _dbmsName, _dbmsPort, _username, _password})
    	{
    		val = jt.getText();
    		if (val == null || val.trim().equals(""))
    		{
    			return false;
    		}
    	}
    	return true;
    }
    
    /**
     * saveState has to run first: it writes the typed values into the DatabaseModel selected for
     * the old vendor before the vendor switch changes which model is selected. The new vendor's
     * driver list must have at least one entry, since its first entry becomes the default driver
     * ID; the combo then gets the new list and selects the display string of the newly selected
     * model.
     */
    private void dbVendorAction(String vendor)
    {
        //
        // Save the current settings from the form before changing it 
        // on the user, if we don't save here, the previous values will be lost
        //
        saveState();
        
        _state.setSelectedVendor(vendor);

        String[] catArray = 
            _entry.getSupportedDatabase().getSupportedDriverList(vendor);
        
        _state.setSelectedDriverID(vendor + catArray[0]);
        DefaultComboBoxModel model = 
            new DefaultComboBoxModel(catArray);
        
        _dbDriver.setModel(model);
        _dbDriver.setSelectedItem(_state.getSelectedDB().getDriverDisplayString());
    }
    
    /**
     * The Bind action runs validateData, which saves the form and reports any error, and starts a
     * bind only when validation passes.
     */
    private JButton createBindingButton()
    {
        //
        // Create the button with a name
        String discardLabel = ResourceBundleManager.getString(
        		DomainConstants.NAME_SPACE, 
        		"ShadowTableConfigurationGUITask.binding.button.text");
        
        // Create the action, so that when it is pushed,
        // java will call our actionPerformed method
        Action bindAction = new AbstractAction(discardLabel) 
        {
            public void actionPerformed(ActionEvent evt)
            {
                if (validateData())
                {
                    bindShadowData();
                }
            }
        };

        // Assign the action to the button, so that the label shows
        JButton bindButton = new JButton(bindAction);
        bindButton.setText((String)bindAction.getValue(Action.NAME));
        // Set the button's mnemonic if there is one
        String mnemonic = ResourceBundleManager.getString(
                DomainConstants.DOMAIN_NAMESPACE,
                "ShadowTableConfigurationGUITask.binding.button.text.mnemonic");
        
        // The mnemonic is the first character of the resource string; an empty or null string
        // leaves the button without one.
        if (mnemonic != null && mnemonic.length() > 0) {
            bindButton.setMnemonic(mnemonic.charAt(0));
        }

        return bindButton;
    }

    /**
     * Cancel only raises _cancelled; BindThread sees it at its next processMsg check, so a step
     * already underway, such as opening the connection, runs to its end first. The controls are
     * restored at once here, and resetAll from the thread restores them again later.
     */
    private JButton createCancelButton()
    {
        String cancelLabel = 
		        ResourceBundleManager.getString(
		        		DomainConstants.NAME_SPACE, 
		        		"ShadowTableConfigurationGUITask.cancel.button.text");

        // Create the action, so that when it is pushed,
        // java will call our actionPerformed method
        Action cancelAction = new AbstractAction(cancelLabel) 
        {
            public void actionPerformed(ActionEvent evt)
            {
                _cancelled.set(true);
                enableBindButton(isDataComplete());
                _cancelButton.setEnabled(false);
                enableRadioButtons(true);
                enableRcuWidgets(!_disabled);
            }
        };

        // Assign the action to the button, so that the label shows
        JButton cancelButton = new JButton(cancelAction);
        cancelButton.setText((String)cancelAction.getValue(Action.NAME));
        // Set the button's mnemonic if there is one
        String mnemonic = ResourceBundleManager.getString(
                DomainConstants.DOMAIN_NAMESPACE,
                "ShadowTableConfigurationGUITask.cancel.button.text.mnemonic");
        
        if (mnemonic != null && mnemonic.length() > 0)
        {
            cancelButton.setMnemonic(mnemonic.charAt(0));
        }

        return cancelButton;
    }

    /**
     * Only insertions and removals change text in a plain text field, so changedUpdate has nothing
     * to react to.
     */
    private class ValueChangedListener implements DocumentListener
    {
        public void changedUpdate(DocumentEvent e)
        {
        }

        public void insertUpdate(DocumentEvent e)
        {
            updateNewValues();
        }

        public void removeUpdate(DocumentEvent e)
        {
            updateNewValues();
        }
    }
    
    /**
     * Hooks a fresh ValueChangedListener onto the field's existing document.
     */
    private void initJTextField(JTextField jtf)
    {
        Document pdoc = jtf.getDocument();
        pdoc.addDocumentListener(new ValueChangedListener());
        jtf.setDocument(pdoc);
    }

    /**
     * Runs later on the EDT. Any edit wipes the message panel and validation messages, saves the
     * form into the model and marks the earlier bind as void, so under _rcuRadio Next stays
     * disabled until the user binds again; for the other choices Next stays enabled. The Bind
     * button follows isDataComplete.
     */
    private void updateNewValues()
    {
        SwingUtilities.invokeLater(
            new Runnable()
            {
                public void run()
                {
                    _wizardContext.setMessagePanelText(
                            null,
                            MessageType.INFORMATION,
                            "");
                    
                    _wizardContext.clearAllValidationMessages();
                    saveState();
                    _dataBindingOK = false;
                    
                    if(_rcuRadio.isSelected())
                    {   
                        _wizardContext.enableForwardNavigation(false);
                    }
                    else
                    {
                        _wizardContext.enableForwardNavigation(true);
                    }
                    
                    enableBindButton(isDataComplete());
                }
            });        
    }

    // //////////////////////////////////////
    // To save a state, e.g., pre and post
    // //////////////////////////////////////
    public synchronized void saveState()
    {
        if (!_disabled)
        {
            DatabaseModel db = _state.getSelectedDB();
            String vendor = _state.getSelectedVendor();
            db.setVendor(vendor);
    
            db.setDbmsName(_dbmsName.getText());
            db.setDbmsHost(_dbmsHost.getText());
            db.setDbmsPort(_dbmsPort.getText());
            db.setUsername(_username.getText());
            db.setPassword(new String(_password.getPassword()));
            db.setConfirmedPassword(new String(_password.getPassword()));
            
        }
        
        /* Save the checked radio button info 
         * so that it can be re-displayed */
        
        if(_rcuRadio.isSelected()) 
        {
            // The ButtonGroup allows only one selected button, so at most one of these three
            // setters runs per call.
            _datasourceInfo.getConnectionConfigurationDefaultsState().setRCU();
        }
        
        if(_javadbRadio.isSelected())
        {
            _datasourceInfo.getConnectionConfigurationDefaultsState().setJavaDBSample();
        }
        
        if(_manRadio.isSelected())
        {   
            _datasourceInfo.getConnectionConfigurationDefaultsState().setManual();
        }
        
        // set javaDB sample flag
        boolean flag = _datasourceInfo
                .getConnectionConfigurationDefaultsState().isJavaDBSample();
   
        JavaDBSampleDatasourceHelper.setJavaDBSampleDatasourceFlag(_datasourceInfo,
                flag);
    }

    // //////////////////////////////////////
    // Binding with thread
    // //////////////////////////////////////
    private synchronized void bindShadowData()
    {
        SwingUtilities.invokeLater(new Runnable() 
        {
            public void run()
            {
                _cancelled.set(false);
                
                _logArea.setText("");

                enableRadioButtons(false);
                
                enableRcuWidgets(false);

                // The isBinding flag makes enableBindButton show the click-cancel message instead
                // of the usual completeness messages.
                enableBindButton(false
                		, /*isBinding*/true);
                _cancelButton.setEnabled(true);

                // Disable wizard navigation
                _wizardContext.enableForwardNavigation(false);
                _wizardContext.enableReverseNavigation(false);

                // Disable flow actions, like Save and Cancel
                _wizardContext.enableFlowActions(false);

                // Disable the roadmap (progress panel)
                _wizardContext.allowUserInteractionForRoadmap(false);
            }
        });
        saveState();
        BindThread bindThread = new BindThread();
        bindThread.start();
    }

    /**
     * Runs the connect, schema read and bind steps off the EDT, with a processMsg cancel check
     * around each step. Success and failure paths end in resetAll. A cancel seen by processMsg
     * resets inside processMsg instead.
     */
    class BindThread extends Thread
    {
        @Override
        public void run()
        {
            // Base pause in milliseconds; the pause after the binder runs is 4 * sl = 400 ms.
            int sl = 100;
            // Holds all progress text so far; each update replaces the log area with the whole
            // buffer, so lines build up across the steps.
            StringBuffer sb = new StringBuffer("");
            // Connecting ...
            String msg = ResourceBundleManager.getString(
            		DomainConstants.NAME_SPACE,
                    "ShadowTableConfigurationGUITask.progress.connecting.txt");
            processMsg(msg, sb, true);
            sleepDuration(sl);

            Connection conn = null;
            Exception x = null;
            try
            {
                // The connection comes from the JDBC configuration service's local service-table
                // datasource info; any exception is kept in x for the failure report below.
                conn = JdbcConfigurationService.getInstance()
                                               .getLocalSvcTblDatasourceInfo()
                                               .getConnection();
            }
            catch (Exception x1)
            {
                x = x1;
            }
            
            String okMsg = ResourceBundleManager.getString(
            		DomainConstants.NAME_SPACE, 
                    "ShadowTableConfigurationGUITask.progress.ok.txt");
            
            String failedMsg = ResourceBundleManager.getString(
            		DomainConstants.NAME_SPACE, 
                    "ShadowTableConfigurationGUITask.progress.failed.txt");            

            // No connection means the connect step failed: the captured exception's stack trace is
            // written to a string and posted as the argument of a published validation message.
            if(conn == null)
            {
                if(processMsg(failedMsg, sb, false))
                {
                    return;
                }
                
                final StringWriter sw = new StringWriter();
                PrintWriter pw = new PrintWriter(sw);
                x.printStackTrace(pw);
                
                SwingUtilities.invokeLater(new Runnable()
                {
                    public void run()
                    {
                        _wizardContext.addPanelValidationMessage(
                            _wizardContext.getPublishedMessage(
                               DomainConstants.DOMAIN_NAMESPACE,
                                    "64219",
                                    new Object[] { sw }));
                    }
                });
                
                resetAll();
                return;
            }

            // A cancel after a good connect must close the connection here, because the finally
            // block below only covers the schema read.
            if(processMsg(okMsg, sb, false))
            {
                try
                {
                    conn.close();
                }
                catch (Exception x3)
                {
                }
                return;
            }
            
            // Marks the connect step as good; the flag is set again after the schema read and
            // after binding.
            _dataBindingOK = true;
            
            List<ComponentSchemaInfo> schemaCompList;

            try
            {
                // Retrieving ...
                msg = ResourceBundleManager.getString(DomainConstants.NAME_SPACE,
                        "ShadowTableConfigurationGUITask.progress.retrieving.txt");
                if (processMsg(msg, sb, true))
                {
                    return;
                }

                // The "MW_HOME" value from the object store is passed with the open connection to
                // read the component schema infos.
                IObjectStore objstr = ObjectStoreManager.getObjectStore(
                        DomainConstants.NAME_SPACE);
                String mwHome = (String)objstr.retrieveObject("MW_HOME");

                schemaCompList = ComponentSchemaInfoFactory.getComponentSchemaInfos(conn, mwHome);

                if(processMsg(okMsg, sb, false))
                {
                    return;
                }
                
                _dataBindingOK = true;
            }
            catch (ComponentSchemaException x2)
            {
                if(processMsg(failedMsg, sb, false))
                {
                    return;
                }
                
                final StringWriter sw = new StringWriter();
                PrintWriter pw = new PrintWriter(sw);
                x2.printStackTrace(pw);
                
                SwingUtilities.invokeLater(new Runnable()
                {
                    public void run()
                    {
                        _wizardContext.addPanelValidationMessage(
                            _wizardContext.getPublishedMessage(
                               DomainConstants.DOMAIN_NAMESPACE,
                                    "64219",
                                    new Object[] { sw }));
                    }
                });

                _dataBindingOK = false;

                resetAll();
                return;
            }
            catch (RuntimeException rx)
            {
                if(processMsg(failedMsg, sb, false))
                {
                    return;
                }
                
                _dataBindingOK = false;
                resetAll();
                return;
            }
            finally
            {
                try
                {
                    conn.close();
                }
                catch (Exception x3)
                {
                }
            }

            // Binding ...
            msg = ResourceBundleManager.getString(
                    DomainConstants.NAME_SPACE,
                    "ShadowTableConfigurationGUITask.progress.binding.txt");
            
            if (processMsg(msg, sb, true))
            {
                return;
            }

            // Binding runs on this worker thread with the caller's datasource info and the schema
            // list just read.
            ShadowTableDataBinder binder =  
            new ShadowTableDataBinder(_datasourceInfo, schemaCompList);  
            binder.bind();

            if(processMsg(okMsg, sb, false))
            {
                return;
            }
            
            _dataBindingOK = true;
            msg = ResourceBundleManager.getString(
                    DomainConstants.NAME_SPACE,
                    "ShadowTableConfigurationGUITask.progress.alldone.txt");
            
            // On success the message panel tells the user to click Next, then the all-done text
            // follows after a 400 ms pause with a final cancel check.
            _wizardContext.setMessagePanelText(
                    null,
                    MessageType.INFORMATION,
                    ResourceBundleManager.getString(
                            DomainConstants.NAME_SPACE,
                            "ShadowTableConfigurationGUITask.panel.msg.clicknext.txt"));
            sleepDuration(4 * sl);

            if(processMsg(msg, sb, false))
            {
                return;
            }

            resetAll();
            return;
        }
        
        // resetAll 
        private void resetAll()
        {
            SwingUtilities.invokeLater(new Runnable() 
            {
                public void run()
                {
                    // Re-enable the right side bottom buttons
                    enableRadioButtons(true);
                    enableRcuWidgets(!_disabled);
                    enableBindButton(isDataComplete());
                    _cancelButton.setEnabled(false);

                    // Re-enable wizard navigation
                    _wizardContext.enableReverseNavigation(true);
                    // Re-enable flow actions, like Save and Cancel
                    _wizardContext.enableFlowActions(true);
                    // Re-enable the roadmap (progress panel)
                    _wizardContext.allowUserInteractionForRoadmap(true);

                    if(_rcuRadio.isSelected())
                    {
                        _wizardContext.enableForwardNavigation(_dataBindingOK);
                    }
                    else
                    {
                        _wizardContext.enableForwardNavigation(true);
                    }
                }
            });
        }

        // processMsg
        private boolean processMsg(String msg, StringBuffer sb, 
                                   boolean isPreMsg)
        {
            if(isPreMsg)
            {
                sb.append(msg);
                _log.debug(msg);
                setMessageArea(sb.toString());
                sleepDuration(1000);
            }
            
            // A cancel seen before a post-message appends the cancelled text in place of that
            // message; the skipped message still goes to the debug log.
            if(_cancelled.get())
            {
                _dataBindingOK = false;
                sb.append(
                        ResourceBundleManager.getString(
                                DomainConstants.NAME_SPACE,
                                "ShadowTableConfigurationGUITask.progress.cancelled.txt"));
                setMessageArea(sb.toString());
                _log.debug(msg);
                resetAll();
                return true;
            }

            if(isPreMsg)
            {
                return false;
            }
            
            sleepDuration(200);
            sb.append(msg);
            _log.debug(msg);
            setMessageArea(sb.toString());

            // Cancellation seen only after the post-message was appended still makes the caller
            // stop. This path also clears _dataBindingOK and posts resetAll, but adds no cancelled
            // text.
            if(_cancelled.get())
            {
                _dataBindingOK = false;
                resetAll();
                return true;
            }
            return false;
        }

        // setMessageArea
        private void setMessageArea(final String msg)
        {
            SwingUtilities.invokeLater(new Runnable()
            {
                public void run()
                {
                    _logArea.setText(msg);
                }
            });
        }

        // sleepDuration
        private void sleepDuration(int duration)
        {
            try
            {
                sleep(duration);
            }

            catch (Exception x)
            {
            }
        }
    } // ShadowTableConfigurationPanel thread
    
    /**
     * Only the _rcuRadio choice blocks navigation: the other two always pass. Under _rcuRadio a
     * successful bind commits _localDatasourceInfo on each passing call, while a missing bind
     * disables Next and refuses.
     */
    public boolean allowToGotoNext()
    {
        if(!_rcuRadio.isSelected())
        {
            return true;
        }
        
        if (_dataBindingOK)
        {
        	//
        	//We copy the ds specific stuff, store in the temp ds info
        	//in the JdbcManager, only when the fwd navigation is allowed.
        	//
        	_localDatasourceInfo.commit();
            return true;
        }
        
        _wizardContext.enableForwardNavigation(false);
        
        return false;
    }

    /**
     * Saves the form first so the validator sees the current field values. Any non-blank error
     * text from the normal-datasource check is posted as a published message with that text as its
     * argument, and the caller's validation flag is set before returning false.
     */
    public boolean validateData()
    {
        saveState();
        
        _wizardContext.clearAllValidationMessages();

        DatasourceValidator validator = 
            new DatasourceValidator(_localDatasourceInfo);
        //
        //normal ds, so use validateNormalDS() to validate
        //
        String errOut = validator.validateNormalDS();
        if(errOut != null && !errOut.trim().equals(""))
        {
            _wizardContext.addPanelValidationMessage(
               _wizardContext.getPublishedMessage(
                  DomainConstants.DOMAIN_NAMESPACE,
                       "64217",
                       new Object[] { errOut }));

            _datasourceInfo.setValidationFlag(true);
            return false;
        }

        return true;
    }

	/**
	 * The template's profile type decides which radio buttons respond to the flag. For type 0,
	 * _javadbRadio is disabled and hidden whatever the flag; for 1 and -1, both _rcuRadio and
	 * _javadbRadio follow the flag; any other value leaves those two as they are. The title,
	 * _manRadio and the explanation text always follow the flag.
	 */
	private void enableRadioButtons(boolean trueOrFalse)
	{
		_radioBtnTitleLabel.setEnabled(trueOrFalse);
		if (JavaDBSampleDatasourceHelper
				.getDomainProfileType(_template) == 0)
		{
				_rcuRadio.setEnabled(trueOrFalse);
				_javadbRadio.setEnabled(false);
				_javadbRadio.setVisible(false);
		}
		if (JavaDBSampleDatasourceHelper
				.getDomainProfileType(_template) == 1)
		{
			_javadbRadio.setEnabled(trueOrFalse);
			_rcuRadio.setEnabled(trueOrFalse);	
		}
		if (JavaDBSampleDatasourceHelper
				.getDomainProfileType(_template) == -1)
		{
			_rcuRadio.setEnabled(trueOrFalse);
			_javadbRadio.setEnabled(trueOrFalse);
		}
		_manRadio.setEnabled(trueOrFalse);
        _eachRadioButtonExplanationText.setEnabled(trueOrFalse);
	}
    
    /**
     * Covers only the label and input pairs of the database form; the Bind button, Cancel button
     * and log area are handled by callers.
     */
    private void enableRcuWidgets(boolean trueOrFalse)
    {
        _vendorLabel.setEnabled(trueOrFalse);
        _dbVendor.setEnabled(trueOrFalse);
        _driverLabel.setEnabled(trueOrFalse);
        _dbDriver.setEnabled(trueOrFalse);
        _dbmsNameLabel.setEnabled(trueOrFalse);
        _dbmsName.setEnabled(trueOrFalse);
        _dbmsHostLabel.setEnabled(trueOrFalse);
        _dbmsHost.setEnabled(trueOrFalse);
        _dbmsPortLabel.setEnabled(trueOrFalse);
        _dbmsPort.setEnabled(trueOrFalse);
        _usernameLabel.setEnabled(trueOrFalse);
        _username.setEnabled(trueOrFalse);
        _passwordLabel.setEnabled(trueOrFalse);
        _password.setEnabled(trueOrFalse);        
    }
    
    /* Enable or disable all RCU widgets, the bind button and the log area */
    public void enableRCUWidgetsAll(final boolean flag)
    {
        SwingUtilities.invokeLater(new Runnable()
        {
            public void run()
            {
                // The non-short-circuit & gives the same result as && here; a RAC entry keeps its
                // fields disabled even when flag is true.
                enableRcuWidgets(flag & !_disabled);
                enableBindButton(flag && isDataComplete());
                _cancelButton.setEnabled(false);
                _logTitleLabel.setEnabled(flag);
                _logArea.setEnabled(flag);

                if(_rcuRadio.isSelected())
                {
                    /*
                     * Allow forward navigation only after a successful bind
                     */
                    _wizardContext.enableForwardNavigation(_dataBindingOK);
                }
                else
                {
                    _wizardContext.enableForwardNavigation(true);
                }                
            }
        });        
    }
    
    /*
     * Set and Enable buttons to the exact state that is saved
     * last time when leaving this panel. 
     * 
     * This logic tells wether or not enable the BIND_BUTTON
     * when entering the Panel according to saved state
     */
    private void setInitialProfileGUIState()
    {
        
        // If original state was RCU
        
        if(_datasourceInfo.getConnectionConfigurationDefaultsState().isRCU())
        {
            _rcuRadio.setSelected(true);
            enableRCUWidgetsAll(true);
        }
        // If original state was javadb
        
        if(_datasourceInfo.getConnectionConfigurationDefaultsState().isJavaDBSample())
        {_javadbRadio.setSelected(true);
        enableRCUWidgetsAll(false);
        }
        
       // If original state was Manual
        
        if(_datasourceInfo.getConnectionConfigurationDefaultsState().isManual()){
     
          _manRadio.setSelected(true);
          enableRCUWidgetsAll(false);
          }
        
        enableRadioButtons(true);
        
        // toggle Next button
        if(_rcuRadio.isSelected())
        {
            // A new panel starts with _dataBindingOK false, so under _rcuRadio Next starts
            // disabled until a bind succeeds.
            _wizardContext.enableForwardNavigation(_dataBindingOK);
        }
        else
        {
            _wizardContext.enableForwardNavigation(true);
        }

          /* Update the bind button and the explanation text
           * for the selected choice
          */
        
        if(_rcuRadio.isSelected())
        {
        	enableBindButton(isDataComplete());
            showRadioExpalnationText(
                ConfigDatabaseChoiceRadioButtonrListener.CMD_RCU);
        }
        else if(_javadbRadio.isSelected())
        {
            getGUITaskContext().setMessagePanelText(
                null,
                MessageType.INFORMATION,
                ResourceBundleManager.getString(
                        DomainConstants.NAME_SPACE,
                        "ShadowTableConfigurationGUITask.panel.msg.clicknext.txt"));
            showRadioExpalnationText(
                ConfigDatabaseChoiceRadioButtonrListener.CMD_JAVADB);
        }
        else if(_manRadio.isSelected())
        {
            getGUITaskContext().setMessagePanelText(
                null,
                MessageType.INFORMATION,
                ResourceBundleManager.getString(
                        DomainConstants.NAME_SPACE,
                "ShadowTableConfigurationGUITask.panel.msg.clicknext.txt"));
	    showRadioExpalnationText(
	    	ConfigDatabaseChoiceRadioButtonrListener.CMD_MAN);
        }
        
    }
    
    /**
     * Sets the explanation label for one of the three command constants on the EDT; any other ID
     * leaves the current text unchanged.
     */
    public void showRadioExpalnationText(final String radioButtonID)
    {
        SwingUtilities.invokeLater(new Runnable()
        {
            public void run()
            {
                if(ConfigDatabaseChoiceRadioButtonrListener.CMD_RCU.equals(radioButtonID))
                {
                    _eachRadioButtonExplanationText.setText(
                        ResourceBundleManager.getString(
                            DomainConstants.NAME_SPACE, 
                            "ShadowTableConfigurationGUITask.panel.explanation.rcu.choice.text"));
                }
                else if(ConfigDatabaseChoiceRadioButtonrListener.CMD_JAVADB.equals(radioButtonID))
                {
                    _eachRadioButtonExplanationText.setText(
                        ResourceBundleManager.getString(
                            DomainConstants.NAME_SPACE, 
                            "ShadowTableConfigurationGUITask.panel.explanation.sample.choice.text"));
                }
                else if(ConfigDatabaseChoiceRadioButtonrListener.CMD_MAN.equals(radioButtonID))
                {
                    _eachRadioButtonExplanationText.setText(
                        ResourceBundleManager.getString(
                            DomainConstants.NAME_SPACE, 
                            "ShadowTableConfigurationGUITask.panel.explanation.manual.choice.text"));
                }
            }
        });
    }

    public JButton getBindButton()
    {
        return _bindButton;
    }

    public boolean getBindState()
    {
        return _dataBindingOK;
    }
    
    public GUITaskContext getGUITaskContext()
    {
        return _wizardContext;
    }

    public void enableBindButton(boolean flag)
    {
    	// Shorthand for the normal case with no bind running, so the message follows the
    	// completeness and bind checks.
    	enableBindButton(flag, 
    			/*isBinding*/false);
    }
    
    /**
     * Enables or disables Bind on the EDT and picks one message for the message panel, checked in
     * this order: non-RCU choice gives click-next, a running bind gives click-cancel, complete but
     * unbound data gives the after-complete text, a done bind gives click-next, and incomplete
     * data gives specify-data. The checks read the state at the time the runnable runs. Example:
     * _rcuRadio selected, all five fields filled, _dataBindingOK false and isBinding false give
     * the after-complete text.
     */
    public void enableBindButton(final boolean flag, 
    		final boolean isBinding)
    {
        SwingUtilities.invokeLater(
            new Runnable () 
            {
                public void run()
                {
                    _bindButton.setEnabled(flag);
                    if(!_rcuRadio.isSelected())
                    {
                        getGUITaskContext().clearAllValidationMessages();
                        getGUITaskContext().setMessagePanelText(
                            null,
                            MessageType.INFORMATION,
                            ResourceBundleManager.getString(
                                    DomainConstants.NAME_SPACE,
                            "ShadowTableConfigurationGUITask.panel.msg.clicknext.txt"));
                    }
                    else if (isBinding) {
                    	// Binding is in progress, so inform that...
                    	getGUITaskContext().setMessagePanelText(
                    			null, 
                    			MessageType.INFORMATION, 
                                ResourceBundleManager.getString(
                                        DomainConstants.NAME_SPACE,
                                        "ShadowTableConfigurationGUITask.panel.msg.clickcancel.txt"));
                    }
                    else if (isDataComplete() && !_dataBindingOK)
                    {
                        getGUITaskContext().setMessagePanelText(
                                null,
                                MessageType.INFORMATION,
                                ResourceBundleManager.getString(
                                        DomainConstants.NAME_SPACE,
                                "ShadowTableConfigurationGUITask.panel.msg.after.data.complete.text"));
                    }
                    else if (_dataBindingOK)
                    {
                        getGUITaskContext().setMessagePanelText(
                                null,
                                MessageType.INFORMATION,
                                ResourceBundleManager.getString(
                                        DomainConstants.NAME_SPACE,
                                "ShadowTableConfigurationGUITask.panel.msg.clicknext.txt"));
                    }
                    else if (!isDataComplete())
                    {
                        getGUITaskContext().setMessagePanelText(
                                    null,
                                    MessageType.INFORMATION, 
                                    ResourceBundleManager.getString(
                                            DomainConstants.NAME_SPACE,
                                            "ShadowTableConfigurationGUITask.panel.msg.specifydata.text"));
                    }
                }
            });
    }
}
