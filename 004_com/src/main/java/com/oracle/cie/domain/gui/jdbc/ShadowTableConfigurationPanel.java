/*
 * Builds a wizard panel where the user picks one of three ways to default a datasource connection
 * and, with the _rcuRadio choice, enters vendor, driver, DBMS name, host, port, user and password,
 * then binds them. Each text edit flows through a document listener into saveState, which copies
 * the widgets into a ShadowTableCachedConnectionParams object shared through the domain object
 * store under a fixed key, so a rebuilt panel starts from the last saved values. The bind button
 * validates and saves, then starts a BindThread that connects, retrieves component schema info and
 * runs ShadowTableDataBinder. The thread writes its progress to the log area and checks a shared
 * cancel flag between steps. _dataBindingOK records the outcome and, while _rcuRadio is selected,
 * decides whether forward navigation is allowed; widget and wizard updates are mostly queued to
 * the Swing event thread.
 */
package com.oracle.cie.domain.gui.jdbc;

import com.oracle.cie.common.ui.gui.GUIUtilities;
import com.oracle.cie.common.util.IObjectStore;
import com.oracle.cie.common.util.ObjectStoreManager;
import com.oracle.cie.common.util.ResourceBundleManager;
import com.oracle.cie.domain.AbstractTemplate;
import com.oracle.cie.domain.DomainConstants;
import com.oracle.cie.domain.ShadowTableCachedConnectionParams;
import com.oracle.cie.domain.jdbc.DatasourceConfigEntry;
import com.oracle.cie.domain.jdbc.DatasourceInfo;
import com.oracle.cie.domain.jdbc.JavaDBSampleDatasourceHelper;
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
import java.util.logging.Logger;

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
import javax.swing.SwingConstants;
import javax.swing.SwingUtilities;
import javax.swing.UIManager;
import javax.swing.border.Border;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;
import javax.swing.text.Document;

public class ShadowTableConfigurationPanel extends JPanel {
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
   * Object store key for the cached connection parameters. Because the constructor reuses any
   * object already stored here, values typed on an earlier visit to the page are shown again
   * instead of the datasource defaults.
   */
  private static final String CACHED_SHADOWTABLE_CONNECTION_KEY =
    "CACHED_SHADOWTABLE_CONNECTION_KEY";
  private JButton _bindButton = null;
  private JButton _cancelButton = null;
  /**
   * Set true by BindThread once the connection succeeds and after each later step that passes. It
   * is cleared by any field edit, a cancel or a failed schema or bind step. While _rcuRadio is
   * selected it is the only thing that allows Next.
   */
  private boolean _dataBindingOK = false;
  private GUITaskContext _wizardContext = null;

  private JRadioButton _rcuRadio = new JRadioButton();
  private JRadioButton _javadbRadio = new JRadioButton();
  private JRadioButton _manRadio = new JRadioButton();
  private ButtonGroup _radioButtonGrp = new ButtonGroup();
  /**
   * Same three buttons in the same order as the label array built in createDBConfigPanel; the
   * labelling loop indexes both arrays with one counter, so the order must match.
   */
  private JRadioButton[] _radioButtonArray = { _rcuRadio, _javadbRadio, _manRadio };
  private JLabel _radioBtnTitleLabel = null;
  private JLabel _eachRadioButtonExplanationText = null;
  /**
   * Atomic because Cancel sets it on the event thread while BindThread reads it on its own thread
   * between steps.
   */
  private AtomicBoolean _cancelled = new AtomicBoolean(false);
  // Layout parameters
  private int _leadingsp = 9;
  private int _interGap = 3;
  private int _topgap = 5;
  private int _downGap = 5;
  private double _firstWeightx = 0.0;
  private double _secondWeightx = 1.0;
  private JLabel _logTitleLabel = null;
  private JTextArea _logArea = null;
  private DatasourceInfo _datasourceInfo = null;
  private Logger _log =
    Logger.getLogger(ShadowTableConfigurationPanel.class.getName());
  private AbstractTemplate _template = null;
  private ShadowTableCachedConnectionParams _shadowTableCachedConParams = null;
  /**
   * Width handed to JdbcGUIHelper.setFixedWidth for the vendor field only.
   */
  private static final double INOUT_JTEXTFIELD_WIDTH = 210;

  /**
   * The datasource info and wizard context are kept for the panel's lifetime; every navigation and
   * message call goes through the context.
   */
  public ShadowTableConfigurationPanel(DatasourceInfo datasourceInfo,
      GUITaskContext wizardContext) {
    super();
    //set the panel style, color, border, layout etc.
    this.setBackground(UIManager.getColor("Panel.background"));
    this.setLayout(new BorderLayout());
    
    // Get the datasource information.
    _datasourceInfo = datasourceInfo;
    _wizardContext = wizardContext;
    // Get the object store holding the template and the cached connection parameters.
    IObjectStore objstr =
      ObjectStoreManager.getObjectStore(DomainConstants.DOMAIN_NAMESPACE);
    //The created template
    _template = (AbstractTemplate)objstr.retrieveObject("TEMPLATE");
    // Retrieve the database connection information for the initial values. The user can modify the
    // connection information in GUI.
    _shadowTableCachedConParams =
        (ShadowTableCachedConnectionParams)objstr.retrieveObject(CACHED_SHADOWTABLE_CONNECTION_KEY);
    // First visit only: seed the cache from the "LocalSvcTblDataSource" entry and the template,
    // then store it so later panels and pages share this one instance.
    if (_shadowTableCachedConParams == null) {
      DatasourceConfigEntry entry =
        _datasourceInfo.getEntryByName("LocalSvcTblDataSource");
      _shadowTableCachedConParams = new ShadowTableCachedConnectionParams(entry, _template);
      objstr.storeObject(CACHED_SHADOWTABLE_CONNECTION_KEY, _shadowTableCachedConParams);
    }
    // Add the global layout of the panel
    init();
  }


  /**
   * Widgets are created before setInitialProfileGUIState runs, since that method enables, selects
   * and labels them.
   */
  private void init() {
    // Create the main panel.
    JPanel dbPanel = createDBConfigPanel();

    // Set the status of RCU radiobutton panel, data source widgets and progress area.
    setInitialProfileGUIState();

    this.add(dbPanel);

  }

  //JDBC configuration panel (middle level panel)
  private JPanel createDBConfigPanel() {
    // A single GridBagConstraints object is reused for every row. Each block resets the fields it
    // needs and bumps gridy, so any field a block leaves alone (for example insets.bottom or
    // weighty) carries over from the block before it.
    JPanel dbPanel = new JPanel();
    dbPanel.setLayout(new GridBagLayout());
    GridBagConstraints c = new GridBagConstraints();
    //First line
    c.gridx = 0;
    c.gridy = 0;
    c.anchor = GridBagConstraints.WEST;
    c.gridwidth = GridBagConstraints.REMAINDER;
    c.weightx = 0.0;
    c.fill = GridBagConstraints.NONE;
    c.insets.top = _interGap * 3;
    c.insets.left = _leadingsp;
    c.insets.right = 0;
    // Label..
    String titleText =
      ResourceBundleManager.getString(DomainConstants.NAME_SPACE, "ShadowTableConfigurationGUITask.panel.3radio.title.label");
    _radioBtnTitleLabel = new JLabel(titleText);
    dbPanel.add(_radioBtnTitleLabel, c);
    //radio button choices  No panel around it
    c.gridx = 0;
    c.gridy++;;
    c.anchor = GridBagConstraints.WEST;
    c.gridwidth = GridBagConstraints.REMAINDER;
    c.weightx = _firstWeightx;
    c.fill = GridBagConstraints.NONE;
    c.insets.top = _topgap * 2;
    c.insets.bottom = _topgap * 3;
    c.insets.left = 2 * _leadingsp;
    c.insets.right = 0;
    // The placeholders are all overwritten by the resource strings that follow.
    String[] elements = { " ", " ", " " };
    elements[0] =
        ResourceBundleManager.getString(DomainConstants.NAME_SPACE, "ShadowTableConfigurationGUITask.panel.rcu.radio.label");
    elements[1] =
        ResourceBundleManager.getString(DomainConstants.NAME_SPACE, "ShadowTableConfigurationGUITask.panel.javadb.radio.label");
    elements[2] =
        ResourceBundleManager.getString(DomainConstants.NAME_SPACE, "ShadowTableConfigurationGUITask.panel.man.radio.label");
    // Put the radio button into one panel.
    JRadioButton[] radioBArray =
      new JRadioButton[] { _rcuRadio, _javadbRadio, _manRadio };
    // Clearing each selection before adding it to the ButtonGroup leaves the group empty, so the
    // setSelected call after the loop yields exactly one chosen button.
    for (int i = 0; i < elements.length; i++) {
      _radioButtonArray[i].setText(elements[i]);
      _radioButtonArray[i].setSelected(false);
      _radioButtonGrp.add(_radioButtonArray[i]);
    }
    // Default choice for a fresh panel. setInitialProfileGUIState later selects whichever choice
    // the saved defaults state reports.
    _rcuRadio.setSelected(true);
    // Register each radio button for different action.
    _rcuRadio.addActionListener(new ConfigDatabaseChoiceRadioButtonrListener(ConfigDatabaseChoiceRadioButtonrListener.CMD_RCU,
                                                                             this));
    _javadbRadio.addActionListener(new ConfigDatabaseChoiceRadioButtonrListener(ConfigDatabaseChoiceRadioButtonrListener.CMD_JAVADB,
                                                                                this));
    _manRadio.addActionListener(new ConfigDatabaseChoiceRadioButtonrListener(ConfigDatabaseChoiceRadioButtonrListener.CMD_MAN,
                                                                             this));
    // radioBArray holds the same instances as _radioButtonArray, so the laid-out buttons are the
    // ones grouped and labelled above.
    JPanel radioPanel = JdbcGUIHelper.createOneField(radioBArray, _interGap);
    dbPanel.add(radioPanel, c);

    // Put a separate blank line between RCU choice setion and datasource defailt 
    // definition section
    c.gridx = 0;
    c.gridy++;;
    c.anchor = GridBagConstraints.CENTER;
    c.gridwidth = GridBagConstraints.REMAINDER;
    c.weightx = 1.00;
    c.fill = GridBagConstraints.HORIZONTAL;
    c.insets.top = _topgap;;
    c.insets.bottom = _downGap;;
    c.insets.left = 0;
    c.insets.right = 0;
    
    
    //explanation text of radio button 
    c.gridx = 0;
    c.gridy++;;
    c.weightx = 1.00;
    c.weighty = 0.00;
    c.anchor = GridBagConstraints.WEST;
    c.fill = GridBagConstraints.HORIZONTAL;
    c.gridwidth = GridBagConstraints.REMAINDER;
    c.insets.right = 0;
    c.insets.left = _leadingsp;;
    c.insets.top = _topgap;;
    c.insets.bottom = _downGap * 4;
    // Just text. 
    _eachRadioButtonExplanationText = new JLabel("", SwingConstants.LEFT);
    dbPanel.add(_eachRadioButtonExplanationText, c);
    //============================================================
    // Second line - vendor driver
    c.gridx = 0;
    c.gridy++;;
    c.anchor = GridBagConstraints.WEST;;
    c.fill = GridBagConstraints.NONE;
    c.gridwidth = 1;
    c.weightx = _firstWeightx;
    c.insets.right = _interGap;
    c.insets.left = _leadingsp;;
    c.insets.top = _topgap;;
    c.insets.bottom = _downGap;
    String label =
      ResourceBundleManager.getString(DomainConstants.NAME_SPACE, "JdbcDatasourceConfiguration.common.vendor");
    label = JdbcGUIHelper.getLabel(label);
    _vendorLabel = new JLabel(label);

    // The driver list and current driver string are read before the combos are built, so the
    // driver combo opens on the cached selection.
    String[] driverList =
      _shadowTableCachedConParams.getDriverList(); // driver list for the selected vendor.
    // Retrieve the driver from the datasource definition.
    String driver = _shadowTableCachedConParams.getDriverDisplayString();
    // Vendor definition.
    _dbVendor = new JComboBox(_shadowTableCachedConParams.getSupportedVendorList());
    _dbVendor.setSelectedItem(_shadowTableCachedConParams.getVendor());
    JPanel vendorJP = JdbcGUIHelper.createOneField(_vendorLabel, _dbVendor, _interGap);
    JdbcGUIHelper.setFixedWidth(vendorJP, INOUT_JTEXTFIELD_WIDTH);
    dbPanel.add(vendorJP, c);
    // Driver definition.
    c.gridx++;
    c.anchor = GridBagConstraints.EAST;;
    c.fill = GridBagConstraints.HORIZONTAL;;
    c.gridwidth = 1;
    c.weightx = _secondWeightx;
    c.insets.right = _leadingsp;;
    c.insets.left = _interGap * 4;
    label =
        ResourceBundleManager.getString(DomainConstants.NAME_SPACE, "JdbcDatasourceConfiguration.common.driver");
    label = JdbcGUIHelper.getLabel(label);
    _driverLabel = new JLabel(label);
    // Replaces the declared driver combo. Its model is swapped later by dbVendorAction whenever
    // the vendor changes.
    _dbDriver = new JComboBox(driverList);
    _dbDriver.setSelectedItem(driver);
    JPanel driverJP =
      JdbcGUIHelper.createOneField(_driverLabel, _dbDriver, _interGap);
  
    // Gives the driver field a minimum width so long driver names still leave it usable when the
    // panel is narrow.
    JdbcGUIHelper.setMinWidth(driverJP, 100.0);
    dbPanel.add(driverJP, c);

  //============================================================
  // Third line - DBMS
    c.gridx = 0;
    c.gridy++;;
    c.anchor = GridBagConstraints.WEST;
    c.fill = GridBagConstraints.HORIZONTAL;;
    c.gridwidth = 1;
    c.weightx = _firstWeightx;
    c.insets.right = _interGap;
    c.insets.left = _leadingsp;;
    c.insets.top = _topgap;;
    label =
      ResourceBundleManager.getString(DomainConstants.NAME_SPACE, "JdbcDatasourceConfiguration.common.dbms");
    label = JdbcGUIHelper.getLabel(label);
    _dbmsNameLabel = new JLabel(label);
    // Also replaces the declared field, which is why initJTextField is called for _dbmsName only
    // after this point.
    _dbmsName = new JTextField(_shadowTableCachedConParams.getDbmsName()); // use default.
    
    JPanel dbmsJP =
      JdbcGUIHelper.createOneField(_dbmsNameLabel, _dbmsName, _interGap);
    dbPanel.add(dbmsJP, c);

    // Host | Port
    c.gridx++;
    c.anchor = GridBagConstraints.WEST;;
    c.fill = GridBagConstraints.HORIZONTAL;;
    c.gridwidth = 1;
    c.weightx = _secondWeightx;
    c.insets.right = _leadingsp;;
    c.insets.left = _interGap * 4;
    String hostLabel =
      ResourceBundleManager.getString(DomainConstants.NAME_SPACE, "JdbcDatasourceConfiguration.common.host");
    hostLabel = JdbcGUIHelper.getLabel(hostLabel);
    _dbmsHostLabel = new JLabel(hostLabel);
    String portLabel =
      ResourceBundleManager.getString(DomainConstants.NAME_SPACE, "JdbcDatasourceConfiguration.common.port");
    portLabel = JdbcGUIHelper.getLabel(portLabel);
    _dbmsPortLabel = new JLabel(portLabel);
    _dbmsHost.setText(_shadowTableCachedConParams.getDbmsHost());
    _dbmsPort.setText(_shadowTableCachedConParams.getDbmsPort());
    // Host and port share one cell; the 0.75 and 0.25 weights split that cell's extra width three
    // to one between them.
    JPanel hostPortJP =
      JdbcGUIHelper.createOneField(new JLabel[] { _dbmsHostLabel, _dbmsPortLabel },
                                   new JComponent[] { _dbmsHost, _dbmsPort },
                                   new double[] { 0.75, 0.25 }, _interGap);
    dbPanel.add(hostPortJP, c);

    //============================================================
    // Fourth line - user password
    c.gridx = 0;
    c.gridy++;;
    c.anchor = GridBagConstraints.WEST;;
    c.fill = GridBagConstraints.HORIZONTAL;;
    c.gridwidth = 1;
    c.weightx = _firstWeightx;
    c.insets.right = _interGap;
    c.insets.left = _leadingsp;;
    label =
      ResourceBundleManager.getString(DomainConstants.NAME_SPACE, "JdbcDatasourceConfiguration.common.user.schema");
    label = JdbcGUIHelper.getLabel(label);
    _usernameLabel = new JLabel(label);
    _username.setText(_shadowTableCachedConParams.getUsername());
    JPanel userJP = JdbcGUIHelper.createOneField(_usernameLabel, _username, _interGap);
    dbPanel.add(userJP, c);

    c.gridx++;
    c.anchor = GridBagConstraints.EAST;;
    c.fill = GridBagConstraints.HORIZONTAL;;
    c.gridwidth = 1;
    c.weightx = _secondWeightx;
    c.insets.right = _leadingsp;;
    c.insets.left = _interGap * 4;;
    label =
      ResourceBundleManager.getString(DomainConstants.NAME_SPACE, "JdbcDatasourceConfiguration.common.password.schema");
    label = JdbcGUIHelper.getLabel(label);
    _passwordLabel = new JLabel(label);
    _password.setText(_shadowTableCachedConParams.getPassword());
    JPanel passwordJP =
      JdbcGUIHelper.createOneField(_passwordLabel, _password, _interGap);
    dbPanel.add(passwordJP, c);
    //============================================================
    // Fifth line - buttons
    c.gridx = 0;
    c.gridy++;;
    c.anchor = GridBagConstraints.WEST;
    c.fill = GridBagConstraints.NONE;
    c.gridwidth = GridBagConstraints.REMAINDER;
    c.insets.top = _topgap * 3;
    c.insets.right = 0;
    c.insets.left = _leadingsp;;
    c.insets.bottom = _topgap * 3;

    _bindButton = createBindingButton();
    _cancelButton = createCancelButton();
    // When RCU radio is selected, set the initial status of buttons
    _cancelButton.setEnabled(false);
    JPanel buttonPanel =
      JdbcGUIHelper.createOneField(new JComponent[] { _bindButton, _cancelButton },
                                   20, true);
    dbPanel.add(buttonPanel, c);

    //============================================================
    // Sixth line - Progress log title
    c.gridx = 0;
    c.gridy++;;
    c.anchor = GridBagConstraints.NORTHWEST;
    c.fill = GridBagConstraints.NONE;
    c.gridwidth = GridBagConstraints.REMAINDER;
    c.insets.right = 0;
    c.insets.left = _leadingsp;;
    c.insets.top = 15;
    c.insets.bottom = 3;
    // Label..
    _logTitleLabel =
        new JLabel(ResourceBundleManager.getString(DomainConstants.DOMAIN_NAMESPACE, "ShadowTableConfigurationGUITask.panel.logtitle.text"));
    dbPanel.add(_logTitleLabel, c);
    //============================================================
    // Last line - the progress log text area
    c.gridy++;
    c.anchor = GridBagConstraints.NORTHWEST;
    c.fill = GridBagConstraints.BOTH;
    c.gridwidth = GridBagConstraints.REMAINDER;
    // With gridheight REMAINDER and weighty 1, the log area takes all leftover vertical space;
    // every earlier row keeps weighty 0.
    c.gridheight = GridBagConstraints.REMAINDER;
    c.weighty = 1.00;
    c.insets.right = 0;
    c.insets.left = 0;
    c.insets.top = 0;
    c.insets.bottom = 0;

    _logArea = new javax.swing.JTextArea();
    _logArea.setEditable(false);
    _logArea.setBackground(Color.white);
    _logArea.setMargin(new Insets(1, 1, 1, 1));
    //add a scrollbar for the widget
    JScrollPane logPane = new JScrollPane(_logArea);
    // A tiny preferred size stops the scroll pane from forcing the panel larger; fill BOTH then
    // stretches it to the space it is given.
    logPane.setPreferredSize(new Dimension(10, 10));
    logPane.setWheelScrollingEnabled(true);
    logPane.setVerticalScrollBarPolicy(JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED);
    logPane.setHorizontalScrollBarPolicy(JScrollPane.HORIZONTAL_SCROLLBAR_AS_NEEDED);
    dbPanel.add(logPane, c);
    //action listener
    _dbVendor.addActionListener(new ActionListener() {
      public void actionPerformed(ActionEvent e) {
        String vendor = (String)((JComboBox)e.getSource()).getSelectedItem();

        dbVendorAction(vendor);
      }
    });
    // The driver ID is the vendor string joined to the driver string, so vendor "V" with driver
    // "D" gives "VD". Events with no selected item are ignored so no partial ID is built.
    _dbDriver.addActionListener(new ActionListener() {
      public void actionPerformed(ActionEvent e) {
        String selectedCategory = (String)((JComboBox)e.getSource()).getSelectedItem();
        if (selectedCategory == null) {
          return;
        }
        _shadowTableCachedConParams.setSelectedDriverID(_dbVendor.getSelectedItem() +
                                               selectedCategory);
      }
    });

    // Only the five text fields get document listeners. Vendor and driver changes therefore update
    // the cache but do not clear _dataBindingOK or change the bind button.
    initJTextField(_dbmsHost);
    initJTextField(_dbmsName);
    initJTextField(_dbmsPort);
    initJTextField(_username);
    initJTextField(_password);
    // The zero-width empty border adds no space; the visible result is a one-pixel gray line
    // around the panel.
    Border border =
        BorderFactory.createCompoundBorder(BorderFactory.createEmptyBorder(0,
                                                                           0, 0,
                                                                           0),
                                           BorderFactory.createLineBorder(Color.GRAY,
                                                                          1));

    dbPanel.setBorder(border);
    return dbPanel;
  }

  // Dont't allow bind when data is not complete
  private boolean isDataComplete() {
    // Return true if all required fields are filled, else return false;
    JTextField[] fields =
      new JTextField[] { _dbmsHost, _dbmsName, _dbmsPort, _username, _password };
    // Only the five text fields are checked. Values are trimmed, so a field holding just spaces
    // counts as empty, and vendor and driver are never checked.
    String val = null;
    for (JTextField field : fields) {
      val = field.getText();
      if ((val == null) || val.trim().equals("")) { // if empty.
        return false;
      }
    }
    return true;
  }

  /**
   * Returns early when the vendor is unchanged, so re-selecting the same vendor keeps the current
   * driver. On a real change the first driver of the new vendor becomes the selection, so the
   * vendor's driver list is expected to hold at least one entry.
   */
  private void dbVendorAction(String vendor) {
    if( _shadowTableCachedConParams.getVendor().equals(vendor)) return;

    _shadowTableCachedConParams.setVendor(vendor);
 //get new catgory
    String[] catArray = _shadowTableCachedConParams.getDriverList(vendor);
    _shadowTableCachedConParams.setSelectedDriverID(vendor+catArray[0]);

    //new value is shown on the gui
    DefaultComboBoxModel model = new DefaultComboBoxModel(catArray);
    // A fresh model is installed instead of editing the old one; the display string is then read
    // back from the cache so the combo and the stored driver ID agree.
    _dbDriver.setModel(model);
     _dbDriver.setSelectedItem(_shadowTableCachedConParams.getDriverDisplayString());
  }

  // The "Bind" button
  private JButton createBindingButton() {
    String discardLabel =
      ResourceBundleManager.getString(DomainConstants.NAME_SPACE,  // NOI18N
                                      "ShadowTableConfigurationGUITask.binding.button.text");
    Action bindAction =
      new AbstractAction(discardLabel)  // NOI18N
      {
        public void actionPerformed(ActionEvent evt) {
          // Binding starts only when validateData passes; validateData has already saved the
          // widgets and posted any error to the wizard.
          if (validateData()) {
            bindShadowData();
          }
        }
      }; //END ANONYMOUS CLASS BODY
    JButton bindButton = new JButton(bindAction);

    // The text is set explicitly from the action name, and the same name is given to
    // GUIUtilities.configureButton.
    bindButton.setText((String)bindAction.getValue(Action.NAME));
    GUIUtilities.configureButton(bindButton,
                                 (String)bindAction.getValue(Action.NAME));
    return bindButton;
  }

  // Cancel button
  private JButton createCancelButton() {
    String cancelLabel =
      ResourceBundleManager.getString(DomainConstants.NAME_SPACE, "ShadowTableConfigurationGUITask.cancel.button.text");
    Action cancelAction =
      new AbstractAction(cancelLabel)  // NOI18N
      {
        public void actionPerformed(ActionEvent evt) {
          // Only raises the flag. A connect, schema or bind call already in progress runs on;
          // BindThread stops at its next processMsg check, which then calls resetAll a second
          // time.
          _cancelled.set(true);
          // When RCU radio is selected, also set the initial status of buttons.
          enableBindButton(isDataComplete());
          _cancelButton.setEnabled(false);
         

          enableRadioButtons((boolean)true);
          enableRcuWidgets((boolean)true);
        }
      }; //END ANONYMOUS CLASS BODY
    JButton cancelButton = new JButton(cancelAction);
    GUIUtilities.configureButton(cancelButton,
                                 (String)cancelAction.getValue(Action.NAME));
    return cancelButton;
  }

  /**
   * Plain text field documents do not report attribute changes, so only inserts and removals
   * trigger a save and revalidation.
   */
  private class ValueChangedListener implements DocumentListener {
    public void changedUpdate(DocumentEvent e) {
    }

    public void insertUpdate(DocumentEvent e) {
      updateNewValues();
    }

    public void removeUpdate(DocumentEvent e) {
      updateNewValues();
    }
  }

  private void initJTextField(JTextField textField) {
    Document document = textField.getDocument();
    // One listener instance per field; each fires updateNewValues on every keystroke, paste or
    // deletion.
    document.addDocumentListener(new ValueChangedListener());
    textField.setDocument(document);
  }

  private void updateNewValues() {
    // Queued to the event thread, so saving and revalidation run after the document change has
    // finished. Example: typing one character into host after a successful bind clears
    // _dataBindingOK, and with _rcuRadio selected Next is disabled until Bind is pressed again.
    SwingUtilities.invokeLater(new Runnable() {
        public void run() {
          _wizardContext.setMessagePanelText(null, MessageType.INFORMATION,
                                             "");
          _wizardContext.clearAllValidationMessages();
          // Save the GUI state to shadow table parameters (including template).
          saveState();
          // If the database parameters are modified, disable the Next/Finish button
          // The user must click the binding button first.
          _dataBindingOK = false;
          if (_rcuRadio.isSelected()) {
            // if RCU select, disable the NEXT/FINISH button.
            _wizardContext.enableForwardNavigation(false);
          } else {
            // Now enable the NEXT/FINISH button.
            _wizardContext.enableForwardNavigation(true);
          }
          // If required field is empty, the binding button disabled.

          // Change the binding button only when changes to required field happen.
          enableBindButton(isDataComplete());
        }
      });

  }

  /**
   * Synchronized because it is called both from queued event-thread work and directly by
   * bindShadowData and validateData. Only the host is trimmed; the other fields are stored exactly
   * as typed, and the password is written as both password and confirmation.
   */
  public synchronized void saveState() {
    // Save the GUI value into datasource information in order to perform binding.  Also save the
    // drivers, which can be retrieved later by another page.
    String vendor = (String)_dbVendor.getSelectedItem();
    String driver = (String)_dbDriver.getSelectedItem();
    _shadowTableCachedConParams.setVendor(vendor);
    // Same vendor-plus-driver ID format that the driver combo listener builds, so both paths
    // produce identical IDs.
    _shadowTableCachedConParams.setSelectedDriverID(vendor + driver);   
    _shadowTableCachedConParams.setDbmsName(_dbmsName.getText());
    _shadowTableCachedConParams.setDbmsHost(_dbmsHost.getText().trim()); //remove any ending or starting space.
    _shadowTableCachedConParams.setDbmsPort(_dbmsPort.getText());
    _shadowTableCachedConParams.setUsername(_username.getText());
    _shadowTableCachedConParams.setPassword(new String(_password.getPassword()));
    _shadowTableCachedConParams.setConfirmedPassword(new String(_password.getPassword()));

    // Always click radio button will cause redundant assignment.
    if (_rcuRadio.isSelected()) {
      // Set the finish_click serialization status of the GUI task
      _datasourceInfo.getConnectionConfigurationDefaultsState().setRCU();
    }
    if (_javadbRadio.isSelected()) {
      _datasourceInfo.getConnectionConfigurationDefaultsState().setJavaDBSample();
    }
    if (_manRadio.isSelected()) {
      _datasourceInfo.getConnectionConfigurationDefaultsState().setManual();
    }

    // The javaDB flag is true only if JavaDB is selected.
    boolean flag =
      _datasourceInfo.getConnectionConfigurationDefaultsState().isJavaDBSample();
    
    // Here make sure that the JAVADB checkbox is set properly corresponding to the last saved state.
    JavaDBSampleDatasourceHelper.setJavaDBSampleDatasourceFlag(_datasourceInfo,
                                                               flag);
  }

  /**
   * The lock-down of widgets and navigation is queued to the event thread. saveState and the
   * thread start run straight away on the calling thread, so the parameters are saved before
   * BindThread reads them.
   */
  private synchronized void bindShadowData() {
    SwingUtilities.invokeLater(new Runnable() {
        public void run() {
          _cancelled.set(false);// reset the cancel status first.
          _logArea.setText("");

          // Here must disable all other widgets untill Finish or cancel clicked.
          enableRadioButtons((boolean)false);
          enableRcuWidgets((boolean)false);
          // isBinding true makes enableBindButton show the prompt that the bind can be cancelled.
          enableBindButton((boolean)false, (boolean)true);
          
          _cancelButton.setEnabled(true);
          _wizardContext.enableForwardNavigation(false);
          _wizardContext.enableReverseNavigation(false);
          _wizardContext.enableFlowActions(false);
          _wizardContext.allowUserInteractionForRoadmap(false);
        }
      });

    saveState();
    BindThread bindThread = new BindThread();
    bindThread.start();
  }

  /**
   * Runs the steps in a fixed order: connect, retrieve schema info, bind, completion message. Each
   * step posts a pre-message and a result message through processMsg, and any true return from
   * processMsg (a cancel) ends the run at once.
   */
  class BindThread extends Thread {
    public void run() {
      // Base pause in milliseconds. A full successful run sleeps about 4300 ms beyond the real
      // work: 1000 for each of three pre-messages, 200 for each of four result messages, 100 after
      // connecting and 400 before the final message.
      int sleepTime = 100;
      StringBuffer sb = new StringBuffer("");
      String msg =
        ResourceBundleManager.getString(DomainConstants.NAME_SPACE, "ShadowTableConfigurationGUITask.progress.connecting.txt");
      // Normaly, we put a pre- and post- message, and an action in between.
      processMsg(msg, sb, (boolean)true);
      sleepDuration(sleepTime);      
      Connection conn = null;
      Exception connectFailure = null;
      // Any failure is captured instead of thrown, so the failure branch below can report it with
      // its stack trace.
      try {
        conn = _shadowTableCachedConParams.getConnection();
      } catch (Exception e) {
        connectFailure = e;
      }
      // Okay now.
      String okMsg =
          ResourceBundleManager.getString(DomainConstants.NAME_SPACE, "ShadowTableConfigurationGUITask.progress.ok.txt");
      String failedMsg =
          ResourceBundleManager.getString(DomainConstants.NAME_SPACE, "ShadowTableConfigurationGUITask.progress.failed.txt");
      // A null connection is treated as failure; the captured exception's stack trace becomes the
      // argument of a published validation message.
      if (conn == null) {
        if (processMsg(failedMsg, sb, (boolean)false)) {
          return;
        }
        final StringWriter sw = new StringWriter();
        final PrintWriter pw = new PrintWriter(sw);
        connectFailure.printStackTrace(pw);
        SwingUtilities.invokeLater(new Runnable() {
            public void run() {
              _wizardContext.addPanelValidationMessage(_wizardContext.getPublishedMessage(DomainConstants.DOMAIN_NAMESPACE,
                                                                                          "64219",
                                                                                          new Object[] {
                                                                                          sw }));
            }
          });
        // Restores widgets and navigation; _dataBindingOK keeps its earlier value here because
        // only the later steps clear it.
        resetAll();// Ues when step-2 fail
        return;
      } else {
        if (processMsg(okMsg, sb, (boolean)false)) {
          return;
        }
        // Set already after connecting, so a cancel or failure later in the run must clear it
        // again, which processMsg and the catch blocks do.
        _dataBindingOK = true; // If connection is OK.
      }
      List<ComponentSchemaInfo> schemaCompList;
      try {
        msg =
            ResourceBundleManager.getString(DomainConstants.NAME_SPACE, "ShadowTableConfigurationGUITask.progress.retrieving.txt");
        if (processMsg(msg, sb, (boolean)true)) {
          return;
        }

        // MW_HOME is read from the NAME_SPACE store, a different namespace from the one holding
        // the template and the cached connection parameters.
        IObjectStore objstr =
          ObjectStoreManager.getObjectStore(DomainConstants.NAME_SPACE);
        // Retrieve MW_HOME from ObjectStore.
        String mwHome = (String)objstr.retrieveObject("MW_HOME");
        schemaCompList =
            ComponentSchemaInfoFactory.getComponentSchemaInfos(conn, mwHome);
        // Post message update.
        if (processMsg(okMsg, sb, (boolean)false)) {
          return;
        }
        _dataBindingOK = true; // RETRIEVING
      } catch (ComponentSchemaException schemaException) {
        if (processMsg(failedMsg, sb, (boolean)false)) {
          return;
        }
        final StringWriter sw = new StringWriter();
        final PrintWriter pw = new PrintWriter(sw);
        schemaException.printStackTrace(pw);
        SwingUtilities.invokeLater(new Runnable() {
            public void run() {
              _wizardContext.addPanelValidationMessage(_wizardContext.getPublishedMessage(DomainConstants.DOMAIN_NAMESPACE,
                                                                                          "64219",
                                                                                          new Object[] {
                                                                                          sw }));
            }
          });
        // Reset all.
        _dataBindingOK = false;
        resetAll(); // Use when step-3 fail.
        return;
      } catch (RuntimeException runtimeException) {
        if (processMsg(failedMsg, sb, (boolean)false)) {
          return;
        }        
        resetAll(); // Resume the earlier widget state.
        _dataBindingOK = false;
        return;
      }
      msg =
          ResourceBundleManager.getString(DomainConstants.NAME_SPACE, "ShadowTableConfigurationGUITask.progress.binding.txt");
      if (processMsg(msg, sb, (boolean)true)) {
        return;
      }
      // The binder receives the datasource info plus the schema list just retrieved, and binds
      // with the cached vendor and driver ID.
      ShadowTableDataBinder binder =
        new ShadowTableDataBinder(_datasourceInfo, schemaCompList);

      try {
        binder.bind(_shadowTableCachedConParams.getVendor(),
                    _shadowTableCachedConParams.getSelectedDriverID());
      } catch (RuntimeException runtimeException) {
        _dataBindingOK = false;
        if (processMsg(failedMsg, sb, (boolean)false)) {
          return;
        }
        resetAll(); // Resume the earlier widget state.
        return;
      }
      // Post message update.

      if (processMsg(okMsg, sb, (boolean)false)) {
        return;
      }
      _dataBindingOK = true;
      // OK, show the completion message for a while, then resume default widgets.
      msg =
          ResourceBundleManager.getString(DomainConstants.NAME_SPACE, "ShadowTableConfigurationGUITask.progress.alldone.txt");
      // The click-next prompt is posted before the short pause and the final message, so the user
      // sees it while the log finishes.
      _wizardContext.setMessagePanelText(null, MessageType.INFORMATION,
                                         ResourceBundleManager.getString(DomainConstants.NAME_SPACE,
                                                                         "ShadowTableConfigurationGUITask.panel.msg.clicknext.txt"));
      sleepDuration(4 * sleepTime);
      if (processMsg(msg, sb, (boolean)false)) {
        return;
      }
      resetAll();
    }


    /**
     * Every widget and navigation change is queued to the event thread. The runnable reads
     * _dataBindingOK when it runs, so forward navigation reflects the flag's value at that moment,
     * not when resetAll was called.
     */
    private void resetAll() {

      SwingUtilities.invokeLater(new Runnable() {
          public void run() {
            enableRadioButtons((boolean)true);
            enableRcuWidgets((boolean)true);
            enableBindButton(isDataComplete());
            _cancelButton.setEnabled(false);

            _wizardContext.enableReverseNavigation(true);
            _wizardContext.enableFlowActions(true);
            _wizardContext.allowUserInteractionForRoadmap(true);
            if (_rcuRadio.isSelected()) {
              // With RCU selected, forward navigation is allowed only after a successful binding.
              _wizardContext.enableForwardNavigation(_dataBindingOK);
            } else {
              _wizardContext.enableForwardNavigation(true);       
            }
            
          }
        });
    }


    //this is the message processing for each step
    private boolean processMsg(String msg, StringBuffer sb, boolean isPreMsg) {
      // Pre-message: append, show and pause 1000 ms, then check cancel. Result message: check
      // cancel, pause 200 ms, append and show, then check cancel once more. A true return means
      // the run was cancelled, the binding flag is cleared and resetAll has already been called,
      // so the caller only needs to return.
      if (isPreMsg) {
        sb.append(msg);
        _log.fine(msg);
        setMessageArea(sb.toString());
        // Sleep a little before and after processing with a shorter time, because
        // the perceived time is too short to show the messages.
        sleepDuration(1000);
      }
      if (_cancelled.get()) {
        _dataBindingOK = false;
        // The cancelled text is appended after whatever is already logged, so the log keeps every
        // step that finished before the cancel.
        sb.append(ResourceBundleManager.getString(DomainConstants.NAME_SPACE,
                                                  "ShadowTableConfigurationGUITask.progress.cancelled.txt"));
        setMessageArea(sb.toString());
        _log.fine(msg);
        resetAll();
        return (boolean)true;
      }
      if (isPreMsg) {
        return (boolean)false;
      }
      sleepDuration(200);
      sb.append(msg);
      _log.fine(msg);
      setMessageArea(sb.toString());
      // Cancel is read again here, so a Cancel pressed during the 200 ms pause still stops the
      // caller, and this path then clears the binding flag and calls resetAll too.
      boolean bl = _cancelled.get();
      if (bl) {
        _dataBindingOK = false;
        resetAll();
      }
      return bl;
    }

    /**
     * The whole accumulated buffer replaces the text area contents each time instead of being
     * appended, so the area always shows the full log.
     */
    private void setMessageArea(final String msg) {
      SwingUtilities.invokeLater(new Runnable() {
          public void run() {
            _logArea.setText(msg);
          }
        });
    }

    /**
     * An interrupt is swallowed and ends only the current pause, so cancelling depends on the
     * _cancelled flag alone.
     */
    private void sleepDuration(int duration) {
      try {
        sleep(duration);
      } catch (Exception e) {
        // do nothing.
      }
    }
  } //end BindThread

  public boolean allowToGotoNext() { // If pressing NEXT with a non-RCU option, do nothing.
    // Non-_rcuRadio choices always move on. With _rcuRadio, the forward button is also synced to
    // the binding result before answering.
    if (!_rcuRadio.isSelected()) {
      return true;
    } else {
      _wizardContext.enableForwardNavigation(_dataBindingOK);
      return _dataBindingOK;
    }
  }


  public boolean validateData() {
    // Saving first makes validate see exactly what the widgets show now. A null or blank error
    // string counts as valid; any other text is posted inside a published validation message and
    // blocks binding.
    saveState(); // to be consistent when calling
    _wizardContext.clearAllValidationMessages();
    //Check for errors, and return true if there are none. Otherwise, add a panel validation message.
    String errOut = _shadowTableCachedConParams.validate();
    if ((errOut == null) || errOut.trim().equals("")) {
    } else {
      _wizardContext.addPanelValidationMessage(_wizardContext.getPublishedMessage(DomainConstants.DOMAIN_NAMESPACE,
                                                                                  "64217",
                                                                                  new Object[] {
                                                                                  errOut }));
      return false;
    }
    return true;
  }

  /**
   * Profile type 0 hides and disables the JavaDB choice whatever the flag; types 1 and -1 let both
   * the _rcuRadio and JavaDB choices follow the flag; any other type leaves both untouched. The
   * manual choice, the title and the explanation always follow the flag.
   */
  private void enableRadioButtons(boolean trueOrFalse) {
    _radioBtnTitleLabel.setEnabled(trueOrFalse);

    // Availability of the sample database choice depends on the domain profile type.
    if (JavaDBSampleDatasourceHelper.getDomainProfileType(_template) ==
        0) {
      _rcuRadio.setEnabled(trueOrFalse);
      _javadbRadio.setEnabled(false);
      _javadbRadio.setVisible(false);
    }
    if (JavaDBSampleDatasourceHelper.getDomainProfileType(_template) ==
        1) {
      _javadbRadio.setEnabled(trueOrFalse);
      _rcuRadio.setEnabled(trueOrFalse);
    }
    if (JavaDBSampleDatasourceHelper.getDomainProfileType(_template) ==
        -1) {
      _rcuRadio.setEnabled(trueOrFalse);
      _javadbRadio.setEnabled(trueOrFalse);
    }
    _manRadio.setEnabled(trueOrFalse);

    _eachRadioButtonExplanationText.setEnabled(trueOrFalse);
  }

  /**
   * Toggles only the connection inputs and their labels; the bind and cancel buttons are handled
   * separately by callers.
   */
  private void enableRcuWidgets(boolean trueOrFalse) {

    _vendorLabel.setEnabled(trueOrFalse);
    _dbVendor.setEnabled(trueOrFalse);
    _driverLabel.setEnabled(trueOrFalse);
    _dbDriver.setEnabled(trueOrFalse);
    _dbmsNameLabel.setEnabled(trueOrFalse);
    _dbmsName.setEnabled(trueOrFalse);
    // Host, port
    _dbmsHostLabel.setEnabled(trueOrFalse);
    _dbmsHost.setEnabled(trueOrFalse);
    _dbmsPortLabel.setEnabled(trueOrFalse);
    _dbmsPort.setEnabled(trueOrFalse);
    // user / password
    _usernameLabel.setEnabled(trueOrFalse);
    _username.setEnabled(trueOrFalse);
    _passwordLabel.setEnabled(trueOrFalse);
    _password.setEnabled(trueOrFalse);
  }


  // Enable or disable all the widgets in the panel.
  public void enableRCUWidgetsAll(final boolean flag) {
    // Bind is enabled only when the widgets are enabled and all five text fields are filled.
    // Cancel is forced off, since this path never runs during a bind.
    SwingUtilities.invokeLater(new Runnable() {
        public void run() {
          enableRcuWidgets(flag);
          enableBindButton(flag && isDataComplete());
          _cancelButton.setEnabled(false); // Always be false here or in other methods.
          _logTitleLabel.setEnabled(flag);
          _logArea.setEnabled(flag);
          if (_rcuRadio.isSelected()) {
            _wizardContext.enableForwardNavigation(_dataBindingOK);
          } else {
            _wizardContext.enableForwardNavigation(true);
          }
        }
      });
  }

  //When displayed in GUI, will be called.
  private void setInitialProfileGUIState() {
    // When  GUI is loaded and reloaded, the state must be used as inializatino values.
    if (_datasourceInfo.getConnectionConfigurationDefaultsState().isRCU()) {
      // The three state checks are independent. If the defaults state reports none of them, the
      // _rcuRadio default from widget creation stays selected but enableRCUWidgetsAll is never
      // called.
      _rcuRadio.setSelected(true);
      enableRCUWidgetsAll((boolean)true);
    }
    if (_datasourceInfo.getConnectionConfigurationDefaultsState().isJavaDBSample()) {
      _javadbRadio.setSelected(true);
      enableRCUWidgetsAll((boolean)false);
    }
    if (_datasourceInfo.getConnectionConfigurationDefaultsState().isManual()) {
      _manRadio.setSelected(true);
      enableRCUWidgetsAll((boolean)false);
    }
    enableRadioButtons((boolean)true);

    // The navigation rule matches resetAll: with _rcuRadio only a successful bind allows Next, and
    // any other choice always does.
    if (_rcuRadio.isSelected()) {
      _wizardContext.enableForwardNavigation(_dataBindingOK);
    } else {
      _wizardContext.enableForwardNavigation(true);
    }
    // Mutually controlled by the enableBindButton to set the state of NEXT/FINISH
    // button of GUI context.
    if (_rcuRadio.isSelected()) {
      // Do enable/disable bind button here.
      enableBindButton(isDataComplete());
      // Only the _rcuRadio branch touches the bind button here; the other choices just show the
      // click-next prompt and their explanation.
      showRadioExpalnationText(ConfigDatabaseChoiceRadioButtonrListener.CMD_RCU);
    } else if (_javadbRadio.isSelected()) {
      getGUITaskContext().setMessagePanelText(null, MessageType.INFORMATION,
                                              ResourceBundleManager.getString(DomainConstants.NAME_SPACE,
                                                                              "ShadowTableConfigurationGUITask.panel.msg.clicknext.txt"));
      showRadioExpalnationText(ConfigDatabaseChoiceRadioButtonrListener.CMD_JAVADB);
    } else if (_manRadio.isSelected()) {

      getGUITaskContext().setMessagePanelText(null, MessageType.INFORMATION,
                                              ResourceBundleManager.getString(DomainConstants.NAME_SPACE,
                                                                              "ShadowTableConfigurationGUITask.panel.msg.clicknext.txt"));
      showRadioExpalnationText(ConfigDatabaseChoiceRadioButtonrListener.CMD_MAN);
    }
  }


  // CHange the explanation text for different selection of radio button
  public void showRadioExpalnationText(final String radioButtonID) {
    // Queued to the event thread; an ID matching none of the three commands leaves the current
    // text unchanged.
    SwingUtilities.invokeLater(new Runnable() {
        public void run() {
          if (ConfigDatabaseChoiceRadioButtonrListener.CMD_RCU.equals(radioButtonID)) {
            _eachRadioButtonExplanationText.setText(ResourceBundleManager.getString(DomainConstants.NAME_SPACE,
                                                                                    "ShadowTableConfigurationGUITask.panel.explanation.rcu.choice.text"));
          } else if (ConfigDatabaseChoiceRadioButtonrListener.CMD_JAVADB.equals(radioButtonID)) {
            _eachRadioButtonExplanationText.setText(ResourceBundleManager.getString(DomainConstants.NAME_SPACE,
                                                                                    "ShadowTableConfigurationGUITask.panel.explanation.sample.choice.text"));
          } else if (ConfigDatabaseChoiceRadioButtonrListener.CMD_MAN.equals(radioButtonID)) {
            _eachRadioButtonExplanationText.setText(ResourceBundleManager.getString(DomainConstants.NAME_SPACE,
                                                                                    "ShadowTableConfigurationGUITask.panel.explanation.manual.choice.text"));
          }
        }
      });
  }

  public JButton getBindButton() {
    return _bindButton;
  }

  /**
   * Reports the flag as last written by BindThread, an edit or a cancel.
   */
  public boolean getBindState() {
    return _dataBindingOK;
  }

  public GUITaskContext getGUITaskContext() {
    return _wizardContext;
  }

  /**
   * Ordinary updates use the non-binding prompts; only bindShadowData passes true for the binding
   * state.
   */
  public void enableBindButton(boolean flag) {
    // Not binding by default.
    enableBindButton(flag, (boolean)false);

  }

  // Display different prompt for binding a database data.
  public void enableBindButton(final boolean flag, final boolean isBinding) {
    // With a non-_rcuRadio choice, validation messages are always cleared and the click-next
    // prompt shown. With _rcuRadio the branches are tried in order: binding, then filled but not
    // yet bound, then bound, then incomplete. isDataComplete is evaluated when the runnable runs,
    // not when it was queued.
    SwingUtilities.invokeLater(new Runnable() {
        public void run() {
          _bindButton.setEnabled(flag);
          if (!_rcuRadio.isSelected()) {
            getGUITaskContext().clearAllValidationMessages();
            getGUITaskContext().setMessagePanelText(null,
                                                    MessageType.INFORMATION,
                                                    ResourceBundleManager.getString(DomainConstants.NAME_SPACE,
                                                                                    "ShadowTableConfigurationGUITask.panel.msg.clicknext.txt"));

            return; // Return with a prompt information.
          }
          //Two states - Binding state or (not binding state).
          if (isBinding) {
            // While binding, prompt that it can be cancelled.
            getGUITaskContext().setMessagePanelText(null,
                                                    MessageType.INFORMATION,
                                                    ResourceBundleManager.getString(DomainConstants.NAME_SPACE,
                                                                                    "ShadowTableConfigurationGUITask.panel.msg.clickcancel.txt"));
          } else if (isDataComplete() && !_dataBindingOK) {
            // Data complete but not bound yet: prompt to bind.
            getGUITaskContext().setMessagePanelText(null,
                                                    MessageType.INFORMATION,
                                                    ResourceBundleManager.getString(DomainConstants.NAME_SPACE,
                                                                                    "ShadowTableConfigurationGUITask.panel.msg.after.data.complete.text"));
          } else if (_dataBindingOK) {
            getGUITaskContext().setMessagePanelText(null,
                                                    MessageType.INFORMATION,
                                                    ResourceBundleManager.getString(DomainConstants.NAME_SPACE,
                                                                                    "ShadowTableConfigurationGUITask.panel.msg.clicknext.txt"));
          } else if (!isDataComplete()) {
            // If the datasource not complete, only allow the user to input or change.
            getGUITaskContext().setMessagePanelText(null,
                                                    MessageType.INFORMATION,
                                                    ResourceBundleManager.getString(DomainConstants.NAME_SPACE,
                                                                                    "ShadowTableConfigurationGUITask.panel.msg.specifydata.text"));
          }
        }
      });
  }
}
