/*
 * Builds and drives a Swing form for the JDBC driver settings shared by a set of datasource
 * entries: vendor and driver combos, DBMS name, host, port, user and password fields, and three
 * RAC-conversion radio buttons. The constructor fixes the mode and schema flag, create() lays out
 * the grid and attaches listeners, and the initialize* methods then fill or blank the controls, so
 * create() must run first. Each text field owns a PlainDocument whose
 * DriverParamsValueChangedListner pushes edits into the entries, while VendorListener and
 * DriverListener rewrite the driver choice of the selected entries. The table panel handed to
 * those listeners is whatever setDatasourceJTablePanel stored when create() ran.
 */
package com.oracle.cie.domain.gui.jdbc;

import com.oracle.cie.domain.jdbc.CommonDBHelper;
import com.oracle.cie.common.ui.gui.GUIHelper;
import com.oracle.cie.common.util.ResourceBundleManager;
import com.oracle.cie.domain.DomainConstants;
import com.oracle.cie.domain.jdbc.DBHelper;
import com.oracle.cie.domain.jdbc.DatabaseModel;
import com.oracle.cie.domain.jdbc.DatasourceConfigEntry;
import com.oracle.cie.domain.jdbc.DatasourceInfo;
import com.oracle.cie.domain.jdbc.TemplateDatabaseInfoHelper;

import java.awt.BorderLayout;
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
import javax.swing.SwingConstants;
import javax.swing.SwingUtilities;
import javax.swing.event.DocumentListener;
import javax.swing.event.PopupMenuEvent;
import javax.swing.event.PopupMenuListener;
import javax.swing.text.DefaultHighlighter;
import javax.swing.text.PlainDocument;

/**
 * A panel holding the parameter configuration for the database driver: database vendor selector, driver selector,
 * dbms name, host and port input areas, username, password and confirmed password input areas, and the RAC conversion
 * choices. Value changes in this panel are synchronized with the corresponding DatasourceConfigEntry instances of the
 * datasource table.
 */

public class DriverParamsPanel extends JPanel
{
  /**
   * Shared model of all datasource entries; every listener built here reads and writes the same
   * instance.
   */
  private DatasourceInfo              _datasourceInfo               = null;
  /**
   * Entry used for the custom-mode driver list; set in create() and by setCurrentEntry.
   */
  private DatasourceConfigEntry       _currentEntry                 = null;
  private DatasourceTablePanel        _datasourceTablePanel         = null;
  private boolean                     _isCustomMode                 = true;
  /**
   * Raw display mode; 1 means custom mode, and it is passed on to the conversion listeners and
   * prompt lookup.
   */
  private int                         _displayMode                  = 2;
  /**
   * Table row the panel is showing; stays -1 until setCurrentRow is called, and
   * initializeSimpleMode indexes entries with it.
   */
  private int                         _currentRow                   = -1;

  private JComboBox                   _datasource;
  private JComboBox                   _dbVendor;
  private JComboBox                   _dbDriver;

  /**
   * Editor field of the driver combo, kept so focus, caret and prompt handling can reach it
   * directly.
   */
  private JTextField                  _driverJTextField             = null;
  private JTextField                  _vendorJTextField             = null;

  private JTextField                  _dbmsName                     = new JTextField();
  private JTextField                  _dbmsHost                     = new JTextField();
  private JTextField                  _dbmsPort                     = new JTextField();

  private JTextField                  _username                     = new JTextField();
  private JTextField                  _prefix                       = new JTextField();
  private JPasswordField              _password                     = new JPasswordField();
  private JPasswordField              _confirmedPassword            = new JPasswordField();
  private JTextField                  _url                          = new JTextField();

  private int                         _leadingsp                    = 0;
  private int                         _trailingsp                   = 0;
  private int                         _interGap                     = 3;
  private int                         _topgap                       = 2;
  private int                         _downGap                      = 3;

  private JRadioButton                _mdsRacRadio                  = new JRadioButton();
  private JRadioButton                _gridlinkRadio                = new JRadioButton();
  private JRadioButton                _normalRadio                  = new JRadioButton();
  // this ghost radio button is never shown; selecting it unselects every visible convert radio button
  private JRadioButton                _ghostRadioButton             = new JRadioButton();

  // 4 radio button to present RAC conversion
  private ButtonGroup                 _radioButtonGrp               = new ButtonGroup();
  /**
   * Order matters: create() labels indexes 0 to 2 as gridlink, MDS RAC and do-not-convert, and the
   * ghost at index 3 gets no text.
   */
  private JRadioButton[]              _radioButtonArray             =
                                                                      {
      _gridlinkRadio, _mdsRacRadio, _normalRadio, _ghostRadioButton
                                                                      };

  // these numbers to decide how most components look like, if something was changed, other
  // part may have to be changed in order to keep good looking.
  private static final double         _preferedWidth                = 360.00;
  private static final double         INOUT_JTEXTFIELD_WIDTH        = 210.00;

  // the default height of component minus this to looks better. != 0 means to decrease height. = 0 means no change on
  // height.
  double                              _minusHeight                  = 2.6;

  /**
   * Field indexes handed to DriverParamsValueChangedListner so it knows which connection value a
   * document edits.
   */
  public static final int             INDEX_DBMS                    = 0;
  public static final int             INDEX_HOST                    = 1;
  public static final int             INDEX_PORT                    = 2;
  public static final int             INDEX_USERNAME                = 3;
  public static final int             INDEX_USERNAME_PREFIX         = 4;
  public static final int             INDEX_PASSWORD                = 5;
  public static final int             INDEX_CONFIRMED_PASSWORD      = 6;

  private boolean                     _isSchema                     = false;
  /**
   * Prompt style from JdbcGUIHelper.getPromptID for this mode and schema flag; reinitJTextField
   * swaps in style 1 for fields set to an empty string.
   */
  private int                         _promptTextID                 = 2;

  public DriverParamsPanel(DatasourceInfo datasourceInfo, int displayMode) {
    _datasourceInfo = datasourceInfo;
    _isCustomMode = (1 == displayMode);
    _displayMode = displayMode;
    // Schema wording is chosen when entry 0 carries a component name, so the info must hold at
    // least one entry.
    _isSchema = (_datasourceInfo.getEntryByIndex(0).getSchemaParams().getComponentName() != null);
    _promptTextID = JdbcGUIHelper.getPromptID(_displayMode, _isSchema);
    // Grouping makes selecting any button, including the hidden ghost, clear the others.
    for (JRadioButton rb : _radioButtonArray)
      _radioButtonGrp.add(rb);
  }

  /**
   * Creates a database configuration panel.
   */
  public void create() {
    // root panel
    JPanel mainPanel = new JPanel();
    // there are many components in every JPanel array field, has to use GridBagLayout to layout them
    mainPanel.setLayout(new GridBagLayout());
    // One constraints object is reused for every cell; GridBagLayout clones constraints when a
    // component is added, so later edits to c do not move earlier cells. gridy starts at RELATIVE
    // (-1), so the first increment gives row 0.
    GridBagConstraints c = new GridBagConstraints();
    String currentDS = null;

    // if it is custom mode, has a datasource selector. otherwise, simple mode has no this one
    if (_isCustomMode) {
      // Custom mode lists every datasource by name and starts on the first one.
      _datasource = new JComboBox(_datasourceInfo.getDatasourceArray());
      currentDS = _datasourceInfo.getDatasourceArray()[0];
      _datasource.setSelectedItem(currentDS);
      _currentEntry = _datasourceInfo.getEntryByName(currentDS);
    }
    else {
      _currentEntry = _datasourceInfo.getEntryByIndex(0);
      // Simple mode edits all entries at once; this placeholder text is the same string
      // setCurrentEntry maps back to entry 0.
      _datasource = new JComboBox(new String[] { "*** All Datasources ***" });
    }

    // vendor
    c.gridx = 0;
    c.gridy++;
    c.anchor = GridBagConstraints.EAST;
    c.fill = GridBagConstraints.NONE;
    c.gridwidth = 1;
    c.weightx = 0.0;
    c.insets.right = _interGap;
    c.insets.left = _leadingsp;
    c.insets.top = _topgap;
    c.insets.bottom = _downGap;

    // Row 0: vendor label in column 0, vendor combo spanning columns 1 to 3, then the DBMS label
    // in column 4 and its field in column 5.
    String label =
        ResourceBundleManager.getString(DomainConstants.NAME_SPACE, "JdbcDatasourceConfiguration.common.vendor");

    mainPanel.add(new JLabel(label + ":", SwingConstants.RIGHT), c);

    // vendor combo box
    c.gridx++;
    c.anchor = GridBagConstraints.WEST;

    c.gridwidth = 3;
    c.fill = GridBagConstraints.NONE;
    c.insets.right = 0;
    c.insets.left = 0;

    _dbVendor = new JComboBox();
    // The combo is editable only to expose a JTextField editor that can carry prompt text and
    // highlights; the editor itself is made read-only, so values come only from the list.
    _dbVendor.setEditable(true);
    ComboBoxEditor edVendor = _dbVendor.getEditor();
    _vendorJTextField = (JTextField)edVendor.getEditorComponent();
    _vendorJTextField.getCaret().setVisible(false);
    _vendorJTextField.setEditable(false);
    JdbcGUIHelper.installPromptUI(new JTextField[] { _vendorJTextField }, _promptTextID);
    _dbVendor.setFocusable(true);
    // Vendor combo is sized to the same width as the username and password fields, so the left
    // column lines up.
    JdbcGUIHelper.setMyPreferedHeight(_dbVendor, INOUT_JTEXTFIELD_WIDTH, _minusHeight);
    mainPanel.add(_dbVendor, c);

    // dbms
    c.gridx += 3;
    c.anchor = GridBagConstraints.EAST;
    c.fill = GridBagConstraints.NONE;
    c.gridwidth = 1;
    c.weightx = 0.0;
    c.insets.right = _interGap;
    // decrease other component's leading space
    c.insets.left = 0;

    label = ResourceBundleManager.getString(DomainConstants.NAME_SPACE, "JdbcDatasourceConfiguration.common.dbms");

    mainPanel.add(new JLabel(label + ":", SwingConstants.RIGHT), c);

    c.gridx++;
    c.anchor = GridBagConstraints.WEST;

    c.gridwidth = 1;
    // Only the right-hand fields get weight and horizontal fill, so extra panel width goes to
    // them.
    c.weightx = 1.0;
    c.fill = GridBagConstraints.HORIZONTAL;
    c.insets.left = 0;
    c.insets.right = _trailingsp;

    initJTextField(_dbmsName, INDEX_DBMS);
    JdbcGUIHelper.setMyPreferedHeight(_dbmsName, _minusHeight);
    mainPanel.add(_dbmsName, c);

    // driver
    c.gridx = 0;
    c.gridy++;
    c.anchor = GridBagConstraints.EAST;

    c.gridwidth = 1;
    c.weightx = 0.0;
    c.insets.right = _interGap;
    c.insets.left = _leadingsp;

    label = ResourceBundleManager.getString(DomainConstants.NAME_SPACE, "JdbcDatasourceConfiguration.common.driver");

    mainPanel.add(new JLabel(label + ":", SwingConstants.RIGHT), c);

    // driver combo box
    c.gridx++;
    c.insets.left = 0;
    c.anchor = GridBagConstraints.WEST;

    c.gridwidth = 3;
    c.insets.right = 5;
    c.insets.left = 0;

    c.fill = GridBagConstraints.NONE;

    // In custom mode the driver list comes from the current entry's supported drivers for the
    // vendor combo's selection, preselecting that entry's configured driver; otherwise the list
    // starts empty and initializeSimpleModeData fills it.
    if (_displayMode == 1) {
      _dbDriver =
          new JComboBox(_currentEntry.getSupportedDatabase().getSupportedDriverList((String)_dbVendor
              .getSelectedItem()));

      _dbDriver.setSelectedItem(_currentEntry.getDBConfigurator().getSelectedDB().getDriverDisplayString());
    }
    else
      _dbDriver = new JComboBox();

    _dbDriver.setEditable(true);

    ComboBoxEditor ed = _dbDriver.getEditor();
    _driverJTextField = (JTextField)ed.getEditorComponent();
    _driverJTextField.getCaret().setVisible(false);
    _driverJTextField.setEditable(false);
    JdbcGUIHelper.installPromptUI(new JTextField[] { _driverJTextField }, _promptTextID);
    _dbDriver.setFocusable(true);
    // The driver combo gets the wider preferred width because driver descriptions are longer than
    // the other values.
    JdbcGUIHelper.setMyPreferedHeight(_dbDriver, _preferedWidth, _minusHeight);
    mainPanel.add(_dbDriver, c);

    // host
    c.gridx += 3;
    c.anchor = GridBagConstraints.EAST;
    c.fill = GridBagConstraints.NONE;
    c.gridwidth = 1;
    c.weightx = 0.0;
    c.insets.right = _interGap;
    // decrease other component's leading space
    c.insets.left = 0;

    label = ResourceBundleManager.getString(DomainConstants.NAME_SPACE, "JdbcDatasourceConfiguration.common.host");

    mainPanel.add(new JLabel(label + ":", SwingConstants.RIGHT), c);

    c.gridx++;
    c.insets.left = 0;
    c.insets.right = _trailingsp;

    c.anchor = GridBagConstraints.WEST;

    c.gridwidth = 1;
    c.weightx = 1.0;
    c.fill = GridBagConstraints.HORIZONTAL;

    initJTextField(_dbmsHost, INDEX_HOST);
    JdbcGUIHelper.setMyPreferedHeight(_dbmsHost, _minusHeight);
    mainPanel.add(_dbmsHost, c);

    // username
    c.gridx = 0;
    c.gridy++;
    c.anchor = GridBagConstraints.EAST;
    c.fill = GridBagConstraints.NONE;
    c.gridwidth = 1;
    c.weightx = 0.0;
    c.insets.right = _interGap;
    c.insets.left = _leadingsp;

    // Schema entries get schema-specific user and password captions.
    if (_isSchema)
      label =
          ResourceBundleManager
              .getString(DomainConstants.NAME_SPACE, "JdbcDatasourceConfiguration.common.user.schema");
    else
      label =
          ResourceBundleManager.getString(DomainConstants.NAME_SPACE, "JdbcDatasourceConfiguration.common.username");

    mainPanel.add(new JLabel(label + ":", SwingConstants.RIGHT), c);

    // username field
    c.gridx++;
    c.anchor = GridBagConstraints.WEST;

    // Username spans two columns yet the port label still moves three columns right, to column 4,
    // keeping it aligned with the DBMS and host labels.
    c.gridwidth = 2;
    c.fill = GridBagConstraints.NONE;

    c.insets.right = 0;
    c.insets.left = 0;

    initJTextField(_username, INDEX_USERNAME);
    JdbcGUIHelper.setMyPreferedHeight(_username, INOUT_JTEXTFIELD_WIDTH, _minusHeight);
    mainPanel.add(_username, c);

    // port
    c.gridx += 3;
    c.anchor = GridBagConstraints.EAST;
    c.fill = GridBagConstraints.NONE;
    c.gridwidth = 1;
    c.weightx = 0.0;
    c.insets.right = _interGap;
    // decrease other component's leading space
    c.insets.left = 0;

    label = ResourceBundleManager.getString(DomainConstants.NAME_SPACE, "JdbcDatasourceConfiguration.common.port");

    mainPanel.add(new JLabel(label + ":", SwingConstants.RIGHT), c);

    c.gridx++;
    c.anchor = GridBagConstraints.WEST;

    c.gridwidth = 1;
    c.weightx = 1.0;
    c.fill = GridBagConstraints.HORIZONTAL;
    c.insets.right = 0;
    c.insets.left = 0;

    initJTextField(_dbmsPort, INDEX_PORT);
    JdbcGUIHelper.setMyPreferedHeight(_dbmsPort, _minusHeight);
    mainPanel.add(_dbmsPort, c);

    // password
    c.gridx = 0;
    c.gridy++;
    c.anchor = GridBagConstraints.EAST;
    c.fill = GridBagConstraints.NONE;
    c.gridwidth = 1;
    c.weightx = 0.0;
    c.insets.right = _interGap;
    c.insets.left = _leadingsp;

    if (_isSchema)
      label =
          ResourceBundleManager.getString(DomainConstants.NAME_SPACE,
              "JdbcDatasourceConfiguration.common.password.schema");
    else
      label =
          ResourceBundleManager.getString(DomainConstants.NAME_SPACE, "JdbcDatasourceConfiguration.common.password");

    mainPanel.add(new JLabel(label + ":", SwingConstants.RIGHT), c);

    c.gridx++;
    c.anchor = GridBagConstraints.WEST;

    c.gridwidth = 2;
    c.fill = GridBagConstraints.NONE;
    c.insets.right = 0;
    c.insets.left = 0;

    initJTextField(_password, INDEX_PASSWORD);
    JdbcGUIHelper.setMyPreferedHeight(_password, INOUT_JTEXTFIELD_WIDTH, _minusHeight);
    mainPanel.add(_password, c);

    // confirmed password
    c.gridx = 0;
    c.gridy++;
    c.anchor = GridBagConstraints.EAST;

    c.gridwidth = 1;
    c.weightx = 0.0;
    c.insets.right = _interGap;
    c.insets.left = _leadingsp;
    // This caption is loaded, but the next add to the panel is the conversion label, which
    // overwrites it.
    label =
        ResourceBundleManager.getString(DomainConstants.NAME_SPACE,
            "JdbcDatasourceConfiguration.common.password.confirmed");

    c.gridx++;
    c.anchor = GridBagConstraints.WEST;

    c.gridwidth = 2;
    c.fill = GridBagConstraints.NONE;
    c.insets.right = 0;
    c.insets.left = 0;
    initJTextField(_confirmedPassword, INDEX_CONFIRMED_PASSWORD);
    JdbcGUIHelper.setMyPreferedHeight(_confirmedPassword, INOUT_JTEXTFIELD_WIDTH, _minusHeight);

    // ////////////////////////////
    // instruction label for the RAC conversion choices

    if (!_isSchema)
      label =
          ResourceBundleManager.getString(DomainConstants.NAME_SPACE,
              "JdbcDatasourceConfiguration.label.checkbox.datasource.standard.text");
    else
      label =
          ResourceBundleManager.getString(DomainConstants.NAME_SPACE,
              "JdbcDatasourceConfiguration.label.checkbox.datasource.schema.text");

    // The conversion instruction spans the whole row from column 0; the top inset of 3 * 3 = 9
    // pixels sets the section apart.
    c.gridx = 0;
    c.gridy++;
    c.anchor = GridBagConstraints.WEST;

    c.gridwidth = GridBagConstraints.REMAINDER;

    c.weightx = 0.0;
    c.fill = GridBagConstraints.NONE;
    c.insets.top = _interGap * 3;
    c.insets.left = _leadingsp;
    c.insets.right = 0;
    JLabel convertInstructionLabel = new JLabel(label);

    mainPanel.add(convertInstructionLabel, c);

    // three radio buttons
    c.gridx = 1;
    c.gridy++;
    c.anchor = GridBagConstraints.WEST;

    c.gridwidth = GridBagConstraints.REMAINDER;

    c.weightx = 0.0;
    c.fill = GridBagConstraints.NONE;
    c.insets.top = _interGap;
    // A negative left inset of -3 pulls the radio row left, so the button glyphs line up with the
    // fields above.
    c.insets.left = -_interGap;
    c.insets.right = 0;

    String[] elements = new String[3];

    if (!_isSchema) {
      elements[0] =
          ResourceBundleManager.getString(DomainConstants.NAME_SPACE,
              "JdbcDatasourceConfiguration.label.convert.choice.datasource.gridlink");
      elements[1] =
          ResourceBundleManager.getString(DomainConstants.NAME_SPACE,
              "JdbcDatasourceConfiguration.label.convert.choice.datasource.mdsrac");
      elements[2] =
          ResourceBundleManager.getString(DomainConstants.NAME_SPACE,
              "JdbcDatasourceConfiguration.label.convert.choice.datasource.normal");
    }
    else {
      elements[0] =
          ResourceBundleManager.getString(DomainConstants.NAME_SPACE,
              "JdbcDatasourceConfiguration.label.convert.choice.schema.gridlink");
      elements[1] =
          ResourceBundleManager.getString(DomainConstants.NAME_SPACE,
              "JdbcDatasourceConfiguration.label.convert.choice.schema.mdsrac");
      elements[2] =
          ResourceBundleManager.getString(DomainConstants.NAME_SPACE,
              "JdbcDatasourceConfiguration.label.convert.choice.schema.normal");
    }

    // Runs three times, so only the visible buttons get text; all start unselected until an
    // initialize method picks one.
    for (int i = 0; i < elements.length; i++) {
      _radioButtonArray[i].setText(elements[i]);
      _radioButtonArray[i].setSelected(false);
    }
    JRadioButton[] radioBArray = { _gridlinkRadio, _mdsRacRadio, _normalRadio };
    // Only the three visible buttons go into the panel; the ghost stays in the group but is never
    // shown.
    JPanel radioPanel = JdbcGUIHelper.createOneField(radioBArray, _interGap);

    mainPanel.add(radioPanel, c);
    // ////////////////////////////

    mainPanel.setBorder(null);

    // Focus highlighting stands in for the hidden caret on the read-only combo editors.
    _vendorJTextField.addFocusListener(new PromptJtextFieldFocusListener());
    _driverJTextField.addFocusListener(new PromptJtextFieldFocusListener());
    _dbVendor.addPopupMenuListener(new ComboxPopupMenuListener());
    _dbDriver.addPopupMenuListener(new ComboxPopupMenuListener());

    // Controls that the conversion listeners enable or disable when a conversion choice changes.
    JComponent[] allDisbleComponents =
        { _url, _dbVendor, _dbDriver, _dbmsHost, _dbmsName, _dbmsPort, _username, _password, _prefix,
            _confirmedPassword };
    // Each key is the ID a listener reports through getID(); doCheckBoxMarkerActionPerformed finds
    // listeners by these strings.
    String currentKey = "GRIDLINK_RAC";
    _gridlinkRadio.addActionListener(new ConvertRadioButtonListner(currentKey, _datasourceInfo, _displayMode,
        allDisbleComponents, _datasourceTablePanel, this));
    currentKey = "MDS_RAC";
    _mdsRacRadio.addActionListener(new ConvertRadioButtonListner(currentKey, _datasourceInfo, _displayMode,
        allDisbleComponents, _datasourceTablePanel, this));
    currentKey = "DONOTCONVERT";
    _normalRadio.addActionListener(new ConvertRadioButtonListner(currentKey, _datasourceInfo, _displayMode,
        allDisbleComponents, _datasourceTablePanel, this));

    setLayout(new BorderLayout());
    add(mainPanel);
  }

  /**
   * Must run before create() for the value and conversion listeners to receive this panel, and
   * before any initialize method that updates the table.
   */
  public void setDatasourceJTablePanel(DatasourceTablePanel dsJTablePanel) {
    _datasourceTablePanel = dsJTablePanel;
  }

  /**
   * Shows an empty, fully disabled form: single-space combo models, a space echo char so the
   * password shows blank, and the ghost selected so no conversion button appears chosen.
   */
  public void initializeBlankMode() {
    _dbVendor.setModel(new DefaultComboBoxModel(new String[] { " " }));
    _dbDriver.setModel(new DefaultComboBoxModel(new String[] { " " }));
    _password.setEchoChar(' ');
    _ghostRadioButton.setSelected(true);
    JComponent[] _allDataEntryComponents =
        { _gridlinkRadio, _mdsRacRadio, _normalRadio, _dbVendor, _dbDriver, _prefix, _username, _password,
            _confirmedPassword, _dbmsName, _dbmsHost, _dbmsPort };
    for (JComponent component : _allDataEntryComponents) {
      // JPasswordField extends JTextField, so both password fields are blanked here without
      // notifying the value listener.
      if (component instanceof JTextField)
        reinitJTextField((JTextField)component, " ");
      if (null != component)
        component.setEnabled(false);
    }
    // Markers are refreshed only once a table panel is attached, since updateDatasourceMarker
    // dereferences it.
    if (null != _datasourceTablePanel)
      updateDatasourceMarker();
    _dbDriver.setSelectedItem(" ");
    ((JTextField)_dbDriver.getEditor().getEditorComponent()).getHighlighter().removeAllHighlights();
  }

  /**
   * Custom mode uses the same loading path as simple mode.
   */
  public void initializeCustomMode() {
    initializeSimpleMode();
  }

  /**
   * Loads the values the entries have in common into the controls. The vendor and driver listeners
   * are taken off first so model swaps and selections here do not rewrite entries, then
   * reattached.
   */
  public void initializeSimpleModeData() {
    VendorListener vendorListener = removeVendorListener();
    DriverListener driverListener = removeDriverListener();

    // Vendors usable by all entries; the common value from getSameValues is selected only if it is
    // one of them.
    String[] commonVendors = CommonDBHelper.getEffectiveCommonVendors(_datasourceInfo);
    DefaultComboBoxModel vendorModel = new DefaultComboBoxModel(commonVendors);
    _dbVendor.setModel(vendorModel);

    String vendor = JdbcGUIHelper.getSameValues(_datasourceInfo, true, 6);

    if (vendor == null || !DBHelper.arrayContains(vendor, commonVendors)) {
      // With no agreed vendor, a blank item is put first and selected, and the driver combo offers
      // only a blank and the empty-drivers action choice.
      vendorModel.insertElementAt("", 0);
      _dbVendor.setSelectedItem("");
      DefaultComboBoxModel driverModel = new DefaultComboBoxModel();
      driverModel.addElement("");
      driverModel.addElement(JdbcGUIHelper.ACTION_CHOICE_4_EMPTY_DRIVERS);
      _dbDriver.setModel(driverModel);
    }
    else {
      _dbVendor.setSelectedItem(vendor);
      // Driver list for the agreed vendor; if the entries disagree on the driver, a blank first
      // item is selected, and an empty driver list yields an empty model.
      String[] commonDrivers = TemplateDatabaseInfoHelper.getEffectiveCommonDrivers(_isSchema, vendor, _datasourceInfo);
      DefaultComboBoxModel driverModel = new DefaultComboBoxModel(commonDrivers);
      _dbDriver.setModel(driverModel);
      String driver = JdbcGUIHelper.getSameValues(_datasourceInfo, true, 7);
      if (driver == null) {
        if (commonDrivers.length > 0) {
          driverModel.insertElementAt("", 0);
          _dbDriver.setModel(driverModel);
          _dbDriver.setSelectedItem("");
        }
        else {
          _dbDriver.setModel(new DefaultComboBoxModel());
        }
      }
      else
        _dbDriver.setSelectedItem(driver);
    }

    // Reuses the removed listener so repeated initialization never stacks several copies; a new
    // one is made on the first call.
    if (null == vendorListener)
      _dbVendor.addActionListener(new VendorListener());
    else
      _dbVendor.addActionListener(vendorListener);

    if (null == driverListener)
      _dbDriver.addActionListener(new DriverListener());
    else
      _dbDriver.addActionListener(driverListener);

    String blank = "";

    // Shared values fill the fields; a null value clears the field, because PlainDocument.replace
    // inserts nothing for null text. Prefix and confirmation always start blank.
    reinitJTextField(_dbmsName, JdbcGUIHelper.getSameValues(_datasourceInfo, true, 1));
    reinitJTextField(_dbmsHost, JdbcGUIHelper.getSameValues(_datasourceInfo, true, 2));
    reinitJTextField(_dbmsPort, JdbcGUIHelper.getSameValues(_datasourceInfo, true, 3));
    reinitJTextField(_username, JdbcGUIHelper.getSameValues(_datasourceInfo, true, 4));
    reinitJTextField(_prefix, blank);
    reinitJTextField(_password, JdbcGUIHelper.getSameValues(_datasourceInfo, true, 5));
    reinitJTextField(_confirmedPassword, blank);
    _url.setText(blank);

    // Shows long vendor and driver text from its start.
    _vendorJTextField.setCaretPosition(0);
    _driverJTextField.setCaretPosition(0);
  }

  /**
   * Decides the conversion state from JdbcGUIHelper.getDatasourceSelectorsState. If no vendor is
   * common to the entries and the state is not -1, 0 or -2, an information dialog is shown, the
   * current row is unchecked in the table, and nothing is loaded. Otherwise: -1 selects gridlink,
   * 0 selects MDS RAC, 1 applies do-not-convert but selects the ghost so no button shows as
   * chosen, and any other value re-enables the data entry controls.
   */
  public void initializeSimpleMode() {
    if (CommonDBHelper.getEffectiveCommonVendors(_datasourceInfo).length == 0
        && JdbcGUIHelper.getDatasourceSelectorsState(_datasourceInfo) != -1
        && JdbcGUIHelper.getDatasourceSelectorsState(_datasourceInfo) != 0
        && JdbcGUIHelper.getDatasourceSelectorsState(_datasourceInfo) != -2) {
      String title =
          ResourceBundleManager.getString(DomainConstants.DOMAIN_NAMESPACE,
              "DriverParamsPanel.no.common.vendor.drivers.title");

      String msg;
      if (_isSchema) {
        // for schema
        msg =
            ResourceBundleManager.getString(DomainConstants.DOMAIN_NAMESPACE,
                "DriverParamsPanel.no.common.vendor.drivers.componentschema-60505");
      }
      else {
        // for runtime datasource
        msg =
            ResourceBundleManager.getString(DomainConstants.DOMAIN_NAMESPACE,
                "DriverParamsPanel.no.common.vendor.drivers.datasource-60504");

      }
      GUIHelper.showMessageDialog(this, msg, title, JOptionPane.INFORMATION_MESSAGE);

      // Needs setCurrentRow and setDatasourceJTablePanel to have run; unchecking column 0 and
      // calling datasourceInfoChanged takes the row out of the edited selection.
      if (_datasourceInfo.getEntryByIndex(_currentRow).isSelected()) {
        _datasourceTablePanel.getDatasourceJTable().getDatasourceTableModel().setValueAt(false, _currentRow, 0);
        _datasourceTablePanel.getDatasourceJTable().getDatasourceTableModel().datasourceInfoChanged();
      }
      return;
    }
    initializeSimpleModeData();

    int retCode = JdbcGUIHelper.getDatasourceSelectorsState(_datasourceInfo);

    _radioButtonGrp = new ButtonGroup();

    if (retCode == -1) {
      _gridlinkRadio.setSelected(true);
      // Selecting a button in code fires no ActionEvent, so the matching listener is run directly.
      doCheckBoxMarkerActionPerformed("GRIDLINK_RAC", true);
    }
    else if (retCode == 0) {
      _mdsRacRadio.setSelected(true);
      doCheckBoxMarkerActionPerformed("MDS_RAC", true);
    }
    else if (retCode == 1) {
      doCheckBoxMarkerActionPerformed("DONOTCONVERT", true);
      _normalRadio.setSelected(false);
      _ghostRadioButton.setSelected(true);
    }
    else {
      // enable all data entry areas, keeping non-editable text fields disabled
      JComponent[] allDisbleComponents =
          { _url, _dbVendor, _dbDriver, _dbmsHost, _dbmsName, _dbmsPort, _username, _password, _prefix,
              _confirmedPassword };
      for (JComponent jcomp : allDisbleComponents) {
        if (null != jcomp) {
          jcomp.setEnabled(true);
          if (jcomp instanceof JTextField) {
            // Fields made read-only elsewhere go back through disableJTextField, so enabling here
            // does not make them look editable.
            if (!((JTextField)jcomp).isEditable())
              JdbcGUIHelper.disableJTextField((JTextField)jcomp);
          }
        }
      }
    }
  }

  /**
   * Builds one flag per entry, true where the entry is runtime RAC, and gives the array to the
   * table renderers; the array index is the entry index.
   */
  public void updateDatasourceMarker() {
    boolean[] markerState = new boolean[_datasourceInfo.getSize()];
    for (int n = 0; n < markerState.length; n++)
      markerState[n] = _datasourceInfo.getEntryByIndex(n).isRuntimeRac();
    _datasourceTablePanel.getDatasourceJTable().setTableRenderers(markerState);
  }

  /**
   * Gives the field a fresh document whose listener writes the field's value, chosen by type, into
   * the datasource entries.
   */
  private void initJTextField(JTextField jtf, int type) {
    PlainDocument pdoc = new PlainDocument();
    pdoc.addDocumentListener(new DriverParamsValueChangedListner(_datasourceInfo, this, _isCustomMode, type, _url,
        _datasourceTablePanel));
    jtf.setDocument(pdoc);
  }

  /**
   * Sets a field's text without triggering DriverParamsValueChangedListner: the first such
   * listener is detached, the whole content replaced, then reattached. Any stored prompt state is
   * cleared first, and the prompt style is reinstalled (style 1 for an empty string).
   */
  private void reinitJTextField(JTextField jtf, String initStr) {
    PromptState pstate = (PromptState)jtf.getDocument().getProperty("PROMPT_STATE_ID");
    if (null != pstate)
      pstate.setIsSameValueButEmpty(false);
    if ("".equals(initStr))
      JdbcGUIHelper.installPromptUI(new JTextField[] { jtf }, 1);
    else
      JdbcGUIHelper.installPromptUI(new JTextField[] { jtf }, _promptTextID);

    PlainDocument pdoc = (PlainDocument)jtf.getDocument();
    DocumentListener[] docListeners = pdoc.getDocumentListeners();
    // replace the text without notifying the value-changed listener
    for (int i = 0; i < docListeners.length; i++) {
      if (docListeners[i] instanceof DriverParamsValueChangedListner) {
        pdoc.removeDocumentListener(docListeners[i]);
        try {
          int length = pdoc.getLength();
          pdoc.replace(0, length, initStr, null);
        }
        catch (Exception x) {
          pdoc = new PlainDocument();
        }
        pdoc.addDocumentListener(docListeners[i]);
        break;
      }
    }
  }

  /**
   * Detaches and returns the first VendorListener on the vendor combo, or null when none is
   * attached.
   */
  private VendorListener removeVendorListener() {
    VendorListener listener = null;
    ActionListener[] actListeners = _dbVendor.getActionListeners();
    for (int i = 0; i < actListeners.length; i++)
      if (actListeners[i] instanceof VendorListener) {
        _dbVendor.removeActionListener(actListeners[i]);
        listener = (VendorListener)actListeners[i];
        break;
      }
    return listener;
  }

  /**
   * Driver-combo counterpart of removeVendorListener.
   */
  private DriverListener removeDriverListener() {
    DriverListener listener = null;
    ActionListener[] actListeners = _dbDriver.getActionListeners();
    for (int i = 0; i < actListeners.length; i++)
      if (actListeners[i] instanceof DriverListener) {
        _dbDriver.removeActionListener(actListeners[i]);
        listener = (DriverListener)actListeners[i];
        break;
      }
    return listener;
  }

  public DatasourceConfigEntry getCurrentryEntry() {
    return _currentEntry;
  }

  /**
   * Appends this panel's focus order to the shared list: combo editors, then credentials, then
   * host fields and radios. They are added only while the vendor combo is enabled; the datasource
   * table is always added last.
   */
  public void setTraversalPolicy(LinkedList traversalLinks) {

    boolean isTraversalEnabled = _dbVendor.isEnabled();
    if (isTraversalEnabled) {
      traversalLinks.add(_vendorJTextField);
      traversalLinks.add(_driverJTextField);
      traversalLinks.add(_username);
      traversalLinks.add(_password);
      traversalLinks.add(_dbmsName);
      traversalLinks.add(_dbmsHost);
      traversalLinks.add(_dbmsPort);
      traversalLinks.add(_gridlinkRadio);
      traversalLinks.add(_mdsRacRadio);
      traversalLinks.add(_normalRadio);
    }
    traversalLinks.add(_datasourceTablePanel.getDatasourceJTable());
  }

  /**
   * The all-datasources placeholder stands for entry 0; any other name is looked up by name.
   */
  public void setCurrentEntry(String datasourceName) {
    if (datasourceName.equals("*** All Datasources ***"))
      _currentEntry = _datasourceInfo.getEntryByIndex(0);
    else
      _currentEntry = _datasourceInfo.getEntryByName(datasourceName);
  }

  public void setCurrentRow(int row) {
    _currentRow = row;
  }

  /**
   * Deferred with invokeLater so it runs after Swing's own focus and selection handling has moved
   * the caret; it returns the caret to position 0 and hides it on the read-only editor.
   */
  private void grabCaret(JTextField jtf) {
    final JTextField aJtextfield = jtf;
    SwingUtilities.invokeLater(new Runnable() {

      public void run() {
        aJtextfield.setCaretPosition(0);
        aJtextfield.getCaret().setVisible(false);
      }
    });
  }

  /**
   * Rebuilds the driver list when the vendor changes. A blank vendor resets the drivers to a blank
   * plus the empty-drivers action choice. Otherwise drivers common to the entries for that vendor
   * are loaded and the first is selected, and the blank vendor item is dropped once a real vendor
   * is chosen; for example ["", A, B] becomes [A, B] when A is picked.
   */
  private class VendorListener implements ActionListener
  {
    public void actionPerformed(ActionEvent e) {
      JComboBox jcb = (JComboBox)e.getSource();
      String vendor = (String)jcb.getSelectedItem();
      if (vendor.equals("")) {
        DefaultComboBoxModel driverModel = new DefaultComboBoxModel();
        driverModel.addElement("");
        driverModel.addElement(JdbcGUIHelper.ACTION_CHOICE_4_EMPTY_DRIVERS);

        _dbDriver.setModel(driverModel);
        return;
      }

      String[] commonDrivers =
          TemplateDatabaseInfoHelper.getEffectiveCommonDrivers(_isSchema, vendor, _datasourceInfo);

      DefaultComboBoxModel myComboModel = new DefaultComboBoxModel(commonDrivers);
      _dbDriver.setModel(myComboModel);
      if (commonDrivers.length > 0)
        _dbDriver.setSelectedItem(commonDrivers[0]);
      if (jcb.getItemAt(0).equals("") && !vendor.equals(""))
        jcb.removeItem("");
      grabCaret(_vendorJTextField);
      JdbcGUIHelper.showLongTextHeader(e);
    }
  }

  /**
   * Applies a chosen driver to the entries. Picking the empty-drivers action choice just snaps the
   * combo back to blank. An empty list, blank driver or blank vendor changes nothing.
   */
  private class DriverListener implements ActionListener
  {
    public void actionPerformed(ActionEvent e) {
      JComboBox jcb = (JComboBox)e.getSource();
      String vendor = (String)_dbVendor.getSelectedItem();
      String driver = (String)jcb.getSelectedItem();
      if (JdbcGUIHelper.ACTION_CHOICE_4_EMPTY_DRIVERS.equals(driver)) {
        _dbDriver.setSelectedItem("");
        return;
      }

      if (_dbDriver.getModel().getSize() < 1 || "".equals(driver) || "".equals(vendor))
        return;

      // switch every selected non-RAC entry to the chosen driver, keeping its connection values
      for (int i = 0; i < _datasourceInfo.getSize(); i++) {
        DatasourceConfigEntry entry = _datasourceInfo.getEntryByIndex(i);
        // Only selected, non-RAC entries change; each switches its driver ID to vendor plus driver
        // text, for example vendor "X" and driver "Y" give ID "XY".
        if (!entry.isRac() && entry.isSelected()) {
          // The copy is taken before the switch, because setSelectedDriverID changes which model
          // getSelectedDB returns; its name, host, port, user and passwords are then carried over
          // to the new model.
          DatabaseModel clonedOne = entry.getDBConfigurator().getSelectedDB().copy();
          entry.getDBConfigurator().setSelectedDriverID(vendor + driver);
          entry.getDBConfigurator().setSelectedVendor(vendor);

          DatabaseModel selectedOne = entry.getDBConfigurator().getSelectedDB();

          selectedOne.setDbmsName(clonedOne.getDbmsName());
          selectedOne.setDbmsHost(clonedOne.getDbmsHost());
          selectedOne.setDbmsPort(clonedOne.getDbmsPort());
          selectedOne.setUsername(clonedOne.getUsername());
          selectedOne.setPassword(clonedOne.getPassword());
          selectedOne.setConfirmedPassword(clonedOne.getConfirmedPassword());
        }
      }
      // Drops the blank placeholder once a real driver is chosen.
      if (jcb.getItemAt(0).equals("") && !driver.equals(""))
        jcb.removeItem("");
      grabCaret(_driverJTextField);
      JdbcGUIHelper.showLongTextHeader(e);
    }
  }

  /**
   * Marks focus on read-only combo editors by painting a highlight over their whole text in the
   * selection color, since their caret stays hidden.
   */
  private class PromptJtextFieldFocusListener extends FocusAdapter
  {
    public void focusGained(FocusEvent e) {
      JTextField textField = (JTextField)e.getSource();
      try {
        grabCaret(textField);
        // Errors from addHighlight, such as a bad text range, are ignored so focus handling still
        // resets the caret.
        textField.getHighlighter().addHighlight(0, textField.getText().length(),
            new DefaultHighlighter.DefaultHighlightPainter(textField.getSelectionColor()));
      }
      catch (Exception x) {
      }
      grabCaret(textField);
    }

    public void focusLost(FocusEvent e) {
      JTextField textField = (JTextField)e.getSource();
      // Removes every highlight, including the focus mark added in focusGained.
      textField.getHighlighter().removeAllHighlights();
      grabCaret(textField);
    }
  }

  /**
   * Once a combo's list closes, the editor caret is reset and the long-text header helper is run.
   */
  private class ComboxPopupMenuListener implements PopupMenuListener
  {
    public void popupMenuCanceled(PopupMenuEvent e) {
    }

    public void popupMenuWillBecomeInvisible(PopupMenuEvent e) {
      JComboBox jcb = (JComboBox)e.getSource();
      ComboBoxEditor ed = jcb.getEditor();
      JTextField tf = (JTextField)ed.getEditorComponent();
      grabCaret(tf);
      JdbcGUIHelper.showLongTextHeader(e);
    }

    public void popupMenuWillBecomeVisible(PopupMenuEvent e) {
    }
  }

  /**
   * Runs the conversion listener whose ID matches radioButtonID, passing the state and display
   * mode. The inner break stops at the first match on a button, but every button in the array is
   * still checked, and the ghost carries no conversion listener.
   */
  private void doCheckBoxMarkerActionPerformed(String radioButtonID, boolean checkBoxState) {
    for (JRadioButton rb : _radioButtonArray) {
      ActionListener[] actListenerArray = rb.getActionListeners();
      for (ActionListener al : actListenerArray) {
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

}
