/*
 * Builds a two-column form for the RDBMS security store on top of a DBConfigurator, which supplies
 * the vendor list, each vendor's driver names and the selected DatabaseModel that the fields read
 * from and write to. A change of vendor or driver first saves the typed values into the database
 * that is still selected, then switches the configurator's selection and reloads the fields from
 * the new one. The _loading flag stops driver events while fillDrivers rebuilds the driver list.
 * validateDataFields checks the values last saved into the model, not the fields, so saveState has
 * to run before it.
 */
package com.oracle.cie.domain.gui.custom;

import com.oracle.cie.domain.jdbc.DBConfigurator;
import com.oracle.cie.domain.jdbc.DatabaseModel;
import com.oracle.cie.domain.jdbc.RDBMSSecurityStoreXBeanAspectHelper;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.util.ArrayList;
import java.util.List;
import java.util.Properties;

import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JPasswordField;
import javax.swing.JTextField;

/**
 * The RDBMS security store screen: the database type (or "disabled"), its driver, the database
 * name, host, port, user and password, the URL they give and further connection properties. The
 * labels and messages come from the screen's properties (dbType, dbDriver, DbmsName, DbmsHost,
 * DbmsPort, JDBCUrl, UserName, UserPassword, ConfirmUserPassword, additionalDBProperties,
 * instrLabelId; mustBeEntered, mustBeInteger, noMatchPassord, error).
 */
public class RDBMSSecurityStoreConfigurationPanel extends JPanel {
  private static final long serialVersionUID = 1L;

  private final Properties _ui;
  private final DBConfigurator _dbstate;

  private final JComboBox<String> _vendor = new JComboBox<String>();
  private final JComboBox<String> _driver = new JComboBox<String>();
  private final JTextField _dbmsName = new JTextField(20);
  private final JTextField _dbmsHost = new JTextField(20);
  private final JTextField _dbmsPort = new JTextField(20);
  private final JTextField _username = new JTextField(20);
  private final JPasswordField _password = new JPasswordField(20);
  private final JPasswordField _confirmPassword = new JPasswordField(20);
  private final JTextField _url = new JTextField(30);
  private final JTextField _additionalProperties = new JTextField(30);
  private boolean _loading = false;

  public RDBMSSecurityStoreConfigurationPanel(Properties uiProperties, DBConfigurator dbstate) {
    super(new GridBagLayout());
    _ui = uiProperties;
    _dbstate = dbstate;
    // The model composes the URL from the other values, and saveState copies it back, so the field
    // is read-only.
    _url.setEditable(false);

    int row = 0;
    // The optional instruction label spans both columns, above the first field row.
    if (_ui.getProperty("instrLabelId") != null) {
      GridBagConstraints c = constraints(0, row++);
      c.gridwidth = 2;
      add(new JLabel(_ui.getProperty("instrLabelId")), c);
    }
    row = addRow(row, "dbType", _vendor);
    row = addRow(row, "dbDriver", _driver);
    row = addRow(row, "DbmsName", _dbmsName);
    row = addRow(row, "DbmsHost", _dbmsHost);
    row = addRow(row, "DbmsPort", _dbmsPort);
    row = addRow(row, "UserName", _username);
    row = addRow(row, "UserPassword", _password);
    row = addRow(row, "ConfirmUserPassword", _confirmPassword);
    row = addRow(row, "additionalDBProperties", _additionalProperties);
    addRow(row, "JDBCUrl", _url);

    // The disabled choice always comes first, ahead of the configurator's vendors.
    _vendor.addItem(RDBMSSecurityStoreXBeanAspectHelper.NO_DATABASE_RDBMS_SECURITY_STORE_DISABLED_VENDOR);
    for (String vendor : _dbstate.getVendorsList()) {
      _vendor.addItem(vendor);
    }
    // The selection is made before the listeners are added, so this initial selection does not run
    // vendorChanged.
    _vendor.setSelectedItem(_dbstate.getSelectedVendor());
    fillDrivers();
    loadFields();

    _vendor.addActionListener(e -> vendorChanged());
    _driver.addActionListener(e -> driverChanged());
  }

  private GridBagConstraints constraints(int x, int y) {
    GridBagConstraints c = new GridBagConstraints();
    c.gridx = x;
    c.gridy = y;
    c.anchor = GridBagConstraints.WEST;
    c.insets = new Insets(2, 4, 2, 4);
    return c;
  }

  private int addRow(int row, String labelKey, JComponent field) {
    // When the properties lack the key, the key itself is used as the label.
    add(new JLabel(_ui.getProperty(labelKey, labelKey)), constraints(0, row));
    GridBagConstraints c = constraints(1, row);
    c.fill = GridBagConstraints.HORIZONTAL;
    c.weightx = 1;
    add(field, c);
    return row + 1;
  }

  private boolean isEnabledStore() {
    return RDBMSSecurityStoreXBeanAspectHelper.isRDBMSSecurityStoreEnabled((String) _vendor.getSelectedItem());
  }

  private void fillDrivers() {
    // removeAllItems and addItem fire action events on _driver, and driverChanged ignores them
    // while this is true, so rebuilding the list does not change the configurator's selection.
    _loading = true;
    _driver.removeAllItems();
    if (isEnabledStore()) {
      for (String driver : _dbstate.getDriverDisplayNameList((String) _vendor.getSelectedItem())) {
        _driver.addItem(driver);
      }
      DatabaseModel db = _dbstate.getSelectedDB();
      if (db != null && db.getDriverDisplayString() != null) {
        _driver.setSelectedItem(db.getDriverDisplayString());
      }
    }
    _loading = false;
  }

  /** Shows the selected database's values; everything is disabled for the disabled choice. */
  private void loadFields() {
    boolean enabled = isEnabledStore();
    DatabaseModel db = _dbstate.getSelectedDB();
    JComponent[] fields = {_driver, _dbmsName, _dbmsHost, _dbmsPort, _username, _password,
                           _confirmPassword, _additionalProperties};
    for (JComponent field : fields) {
      field.setEnabled(enabled);
    }
    // A disabled store, or no selected database, clears every field, including the URL.
    if (!enabled || db == null) {
      for (JTextField field : new JTextField[] {_dbmsName, _dbmsHost, _dbmsPort, _username, _password,
                                                _confirmPassword, _additionalProperties, _url}) {
        field.setText("");
      }
      return;
    }
    _dbmsName.setText(nonNull(db.getDbmsName()));
    _dbmsHost.setText(nonNull(db.getDbmsHost()));
    _dbmsPort.setText(nonNull(db.getDbmsPort()));
    _username.setText(nonNull(db.getUsername()));
    _password.setText(nonNull(db.getPassword()));
    _confirmPassword.setText(nonNull(db.getConfirmedPassword()));
    _additionalProperties.setText(nonNull(db.getAdditionalProperties()));
    _url.setText(nonNull(db.getUrl()));
  }

  private static String nonNull(String s) {
    return s == null ? "" : s;
  }

  private void vendorChanged() {
    // This saves into the database that was selected before the change, because the configurator's
    // selection is only moved afterwards.
    saveState();
    String vendor = (String) _vendor.getSelectedItem();
    if (!isEnabledStore()) {
      // For the disabled choice, the driver ID is the vendor name alone.
      _dbstate.setSelectedDriverID(vendor);
      _dbstate.setSelectedVendorOnly(vendor);
    } else {
      String[] drivers = _dbstate.getDriverDisplayNameList(vendor);
      if (drivers.length > 0) {
        // The driver ID is the vendor followed by the driver display name, so vendor "V" with
        // first driver "D" gives "VD". A vendor without drivers leaves the selection unchanged.
        _dbstate.setSelectedDriverID(vendor + drivers[0]);
        _dbstate.setSelectedVendor(vendor);
      }
    }
    fillDrivers();
    loadFields();
  }

  private void driverChanged() {
    // This skips events fired during fillDrivers and the empty selection that follows
    // removeAllItems.
    if (_loading || _driver.getSelectedItem() == null) {
      return;
    }
    saveState();
    String vendor = (String) _vendor.getSelectedItem();
    _dbstate.setSelectedDriverID(vendor + _driver.getSelectedItem());
    _dbstate.setSelectedVendor(vendor);
    loadFields();
  }

  /** Puts the entered values into the selected database of the configurator. */
  public void saveState() {
    // A disabled name field means the fields were last loaded for a disabled store, so there is
    // nothing to save.
    if (!_dbmsName.isEnabled()) {
      return;
    }
    DatabaseModel db = _dbstate.getSelectedDB();
    if (db == null) {
      return;
    }
    db.setDbmsName(_dbmsName.getText().trim());
    db.setDbmsHost(_dbmsHost.getText().trim());
    db.setDbmsPort(_dbmsPort.getText().trim());
    db.setUsername(_username.getText().trim());
    // Passwords are kept exactly as typed, while the other values are trimmed.
    db.setPassword(new String(_password.getPassword()));
    db.setConfirmedPassword(new String(_confirmPassword.getPassword()));
    db.setAdditionalProperties(_additionalProperties.getText().trim());
    // This shows the URL that the model gives for the values just set.
    _url.setText(nonNull(db.getUrl()));
  }

  /**
   * Checks the saved values: database name, host, port and user entered, the port a number and
   * the two passwords equal; the problems are shown in one message.
   */
  public boolean validateDataFields() {
    if (!isEnabledStore()) {
      // A disabled store needs no values, so it is always valid.
      return true;
    }
    DatabaseModel db = _dbstate.getSelectedDB();
    List<String> errors = new ArrayList<String>();
    String[][] required = {{"DbmsName", db.getDbmsName()}, {"DbmsHost", db.getDbmsHost()},
                           {"DbmsPort", db.getDbmsPort()}, {"UserName", db.getUsername()}};
    for (String[] field : required) {
      // A value that is only whitespace counts as missing.
      if (field[1] == null || field[1].trim().length() == 0) {
        errors.add(_ui.getProperty(field[0], field[0]) + ": " + _ui.getProperty("mustBeEntered", ""));
      }
    }
    String port = db.getDbmsPort();
    // The number check runs only on an entered port, so a blank port reports mustBeEntered alone;
    // "80a" reports mustBeInteger.
    if (port != null && port.trim().length() > 0) {
      try {
        Integer.parseInt(port.trim());
      } catch (NumberFormatException x) {
        errors.add(_ui.getProperty("DbmsPort", "DbmsPort") + ": " + _ui.getProperty("mustBeInteger", ""));
      }
    }
    // A null password is compared as empty, so null and "" match.
    String pw = db.getPassword() == null ? "" : db.getPassword();
    if (!pw.equals(db.getConfirmedPassword() == null ? "" : db.getConfirmedPassword())) {
      errors.add(_ui.getProperty("noMatchPassord", ""));
    }
    if (errors.isEmpty()) {
      return true;
    }
    StringBuilder sb = new StringBuilder();
    for (String error : errors) {
      sb.append(error).append('\n');
    }
    // All problems are shown in one dialog, one per line.
    JOptionPane.showMessageDialog(this, sb.toString(), _ui.getProperty("error", ""), JOptionPane.ERROR_MESSAGE);
    return false;
  }
}
