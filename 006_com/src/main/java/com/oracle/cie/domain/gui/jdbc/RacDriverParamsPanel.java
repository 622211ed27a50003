/*
 * Builds one GridBag column of driver, service, user and password fields above a RacTablePanel,
 * and keeps the fields and the RAC instance models in step in both directions. Each edit a user
 * makes reaches updateServers through a document or action listener; updateServers writes the
 * value into every instance of the targeted entries and then refreshes the data source table. The
 * initialize methods and setCurrentEntry load model values back into the fields, with _refilling
 * set so the listeners do not write them back. create must run first, because _dbDriver and
 * _racTablePanel stay null until it does.
 */
package com.oracle.cie.domain.gui.jdbc;

import com.oracle.cie.common.util.ResourceBundleManager;
import com.oracle.cie.domain.DomainConstants;
import com.oracle.cie.domain.jdbc.CommonDBHelper;
import com.oracle.cie.domain.jdbc.DatasourceConfigEntry;
import com.oracle.cie.domain.jdbc.DatasourceInfo;
import com.oracle.cie.domain.jdbc.RacDatabaseModel;
import com.oracle.cie.domain.jdbc.driverinfo.JDBCDriverInfo;

import java.awt.BorderLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.util.LinkedList;

import javax.swing.DefaultComboBoxModel;
import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JPasswordField;
import javax.swing.JTextField;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;
import javax.swing.text.PlainDocument;

/**
 * The driver parameters of the multi data source (RAC) screen: the RAC driver, the service name,
 * user and password of the instances, and the table of instances (host, instance name, port). In
 * custom mode (displayMode 1) it edits the instances of one data source, in simple mode (2) those
 * of all selected data sources, in blank mode (0) nothing.
 */
public class RacDriverParamsPanel extends JPanel {
  private static final long serialVersionUID = 1L;
  /**
   * Fixed width given to each label-and-field row built by addField.
   */
  private static final double INOUT_JTEXTFIELD_WIDTH = 300.0;
  /**
   * The same IDs pick the model setter in updateServers and are passed to
   * JdbcGUIHelper.getSameValues in initializeSimpleMode.
   */
  private static final int ID_SERVICE = 0;
  private static final int ID_USERNAME = 4;
  private static final int ID_PASSWORD = 5;
  private static final int ID_DRIVER = 7;

  private final DatasourceInfo _datasourceInfo;
  private final int _displayMode;
  private final boolean _isSchema;
  private DatasourceConfigEntry _currentEntry;
  private DatasourceTablePanel _datasourceTablePanel = null;
  private RacTablePanel _racTablePanel = null;

  private JComboBox _dbDriver = null;
  private final JTextField _service = new JTextField();
  private final JTextField _username = new JTextField();
  private final JPasswordField _password = new JPasswordField();
  private final JPasswordField _confirmedPassword = new JPasswordField();
  /**
   * True while code, not the user, writes into a field; the listeners then skip updateServers, so
   * loading values never writes them back into the models.
   */
  private boolean _refilling = false;

  public RacDriverParamsPanel(DatasourceInfo datasourceInfo, int displayMode) {
    _datasourceInfo = datasourceInfo;
    _displayMode = displayMode;
    // The first entry is read at once, so datasourceInfo must hold at least one entry; whether the
    // panel uses schema labels and the schema driver list is decided from that entry alone.
    _currentEntry = datasourceInfo.getEntryByIndex(0);
    _isSchema = _currentEntry.getSchemaParams().getComponentName() != null;
  }

  public void setDatasourceJTablePanel(DatasourceTablePanel dsJTablePanel) {
    _datasourceTablePanel = dsJTablePanel;
  }

  /** Builds the fields and the instance table; runs before any initialize method. */
  public void create() {
    JPanel mainPanel = new JPanel(new GridBagLayout());
    GridBagConstraints c = new GridBagConstraints();
    c.gridx = 0;
    c.gridy = 0;
    c.anchor = GridBagConstraints.WEST;

    // Only custom and simple mode get the RAC driver list; any other mode starts with an empty
    // combo box.
    _dbDriver = (_displayMode == 1 || _displayMode == 2)
        ? new JComboBox(CommonDBHelper.getMDSRacDriverDisplayStrArray(_isSchema)) : new JComboBox();
    addField(mainPanel, c, "JdbcDatasourceConfiguration.common.driver", _dbDriver);
    addField(mainPanel, c, "JdbcDatasourceConfiguration.common.service", _service);
    addField(mainPanel, c, _isSchema ? "JdbcDatasourceConfiguration.common.user.schema"
                                     : "JdbcDatasourceConfiguration.common.username", _username);
    addField(mainPanel, c, _isSchema ? "JdbcDatasourceConfiguration.common.password.schema"
                                     : "JdbcDatasourceConfiguration.common.password", _password);

    _racTablePanel = new RacTablePanel(_currentEntry, _datasourceInfo, _displayMode);
    c.gridy++;
    c.fill = GridBagConstraints.BOTH;
    c.weightx = 1.0;
    mainPanel.add(_racTablePanel, c);

    // Installed after the fields exist, because listen replaces each field's document.
    listen(_service, ID_SERVICE);
    listen(_username, ID_USERNAME);
    listen(_password, ID_PASSWORD);
    _dbDriver.addActionListener(e -> {
      // A null selection, such as from an empty combo box, is never pushed to the instances.
      if (!_refilling && _dbDriver.getSelectedItem() != null) {
        updateServers(ID_DRIVER, (String) _dbDriver.getSelectedItem());
      }
    });

    setLayout(new BorderLayout());
    add(mainPanel);
  }

  private void addField(JPanel panel, GridBagConstraints c, String labelKey, JComponent field) {
    String label = JdbcGUIHelper.getLabel(ResourceBundleManager.getString(DomainConstants.NAME_SPACE, labelKey));
    JPanel jp = JdbcGUIHelper.createOneField(new JLabel(label), field, 3);
    JdbcGUIHelper.setFixedWidth(jp, INOUT_JTEXTFIELD_WIDTH);
    panel.add(jp, c);
    c.gridy++;
  }

  private void listen(final JTextField field, final int id) {
    // A fresh document replaces the field's own, so any text the field held before is dropped.
    PlainDocument doc = new PlainDocument();
    doc.addDocumentListener(new DocumentListener() {
      public void insertUpdate(DocumentEvent e) {
        changed();
      }

      public void removeUpdate(DocumentEvent e) {
        changed();
      }

      // Attribute changes carry no text change, so only inserts and removals update the models.
      public void changedUpdate(DocumentEvent e) {
      }

      private void changed() {
        if (!_refilling) {
          // A password field is read through getPassword, because its getText is not used here.
          updateServers(id, field instanceof JPasswordField
                            ? new String(((JPasswordField) field).getPassword()) : field.getText());
        }
      }
    });
    field.setDocument(doc);
  }

  /** Gives the value to the instances of the current entry (custom) or of the selected entries. */
  private void updateServers(int id, String value) {
    for (int i = 0; i < _datasourceInfo.getSize(); i++) {
      DatasourceConfigEntry entry = _datasourceInfo.getEntryByIndex(i);
      // Mode 1 targets only the entry identical to _currentEntry, mode 2 every selected entry, and
      // mode 0 none; in mode 0 nothing changes, but the data source table is still refreshed.
      boolean target = _displayMode == 1 ? entry == _currentEntry : _displayMode == 2 && entry.isSelected();
      if (!target) {
        continue;
      }
      // The driver is looked up once per entry and only for ID_DRIVER, which is the ID that
      // reaches the default branch.
      JDBCDriverInfo driverInfo = id == ID_DRIVER ? CommonDBHelper.getJDBCDriverInfoByDisplayID(value) : null;
      for (RacDatabaseModel rac : entry.getRacServerArray()) {
        switch (id) {
        case ID_SERVICE:
          rac.setRacService(value);
          break;
        case ID_USERNAME:
          rac.setUsername(value);
          break;
        case ID_PASSWORD:
          rac.setPassword(value);
          // The confirmation is set to the same value, so the two stay equal for every instance.
          rac.setConfirmedPassword(value);
          break;
        default:
          rac.setJDBCDriverInfo(driverInfo);
          break;
        }
      }
    }
    // Null until setDatasourceJTablePanel is called; without it, the models change but no table is
    // refreshed.
    if (_datasourceTablePanel != null) {
      _datasourceTablePanel.getDatasourceJTable().getDatasourceTableModel().datasourceInfoChanged();
    }
  }

  private void refill(JTextField field, String value) {
    _refilling = true;
    // A null model value is shown as an empty field.
    field.setText(value == null ? "" : value);
    _refilling = false;
  }

  /** All fields empty and disabled. */
  public void initializeBlankMode() {
    _refilling = true;
    // The flag keeps this placeholder model from pushing a driver change to the instances.
    _dbDriver.setModel(new DefaultComboBoxModel(new String[] {" "}));
    _refilling = false;
    // _confirmedPassword is never laid out, but it is cleared and disabled with the others.
    for (JTextField field : new JTextField[] {_service, _username, _password, _confirmedPassword}) {
      refill(field, "");
    }
    for (JComponent component : new JComponent[] {_dbDriver, _service, _username, _password,
                                                   _confirmedPassword, _racTablePanel}) {
      component.setEnabled(false);
    }
  }

  /** The values of the current entry's first instance. */
  public void initializeCustomMode() {
    // With no instances, the fields keep their earlier values and the table is not refreshed.
    if (_currentEntry.getRacServerArray().isEmpty()) {
      return;
    }
    RacDatabaseModel rac = _currentEntry.getRacServerArray().get(0);
    _refilling = true;
    // setSelectedItem fires the combo box's action listener, which ignores the event while
    // _refilling is true.
    _dbDriver.setSelectedItem(rac.getDriverDisplayString());
    _refilling = false;
    refill(_service, rac.getRacService());
    refill(_username, rac.getUsername());
    refill(_password, rac.getPassword());
    refill(_confirmedPassword, rac.getConfirmedPassword());
    _racTablePanel.getRacServerJTable().getRacTableModel().refreshModel(_currentEntry);
  }

  /** The values all selected data sources share; a field they differ in stays empty. */
  public void initializeSimpleMode() {
    _refilling = true;
    String driver = JdbcGUIHelper.getSameValues(_datasourceInfo, false, ID_DRIVER);
    // A null driver is shown as an empty selection.
    _dbDriver.setSelectedItem(driver == null ? "" : driver);
    _refilling = false;
    refill(_service, JdbcGUIHelper.getSameValues(_datasourceInfo, false, ID_SERVICE));
    refill(_username, JdbcGUIHelper.getSameValues(_datasourceInfo, false, ID_USERNAME));
    refill(_password, JdbcGUIHelper.getSameValues(_datasourceInfo, false, ID_PASSWORD));
    _racTablePanel.getRacServerJTable().getRacTableModel().refreshModel();
  }

  public DatasourceConfigEntry getCurrentryEntry() {
    return _currentEntry;
  }

  public void setCurrentEntry(String datasourceName) {
    DatasourceConfigEntry entry = _datasourceInfo.getEntryByName(datasourceName);
    // An unknown or null name falls back to the first entry; only the instance table is refreshed,
    // not the fields.
    _currentEntry = entry == null ? _datasourceInfo.getEntryByIndex(0) : entry;
    _racTablePanel.getRacServerJTable().getRacTableModel().refreshModel(_currentEntry);
  }

  /** The focus order: the enabled fields, the instance table when it has rows, the data sources. */
  public void setTraversalPolicy(LinkedList linkedComps) {
    // The fields join the order only while enabled, that is, not after initializeBlankMode;
    // _confirmedPassword is never added.
    if (_dbDriver.isEnabled()) {
      linkedComps.add(_dbDriver);
      linkedComps.add(_service);
      linkedComps.add(_username);
      linkedComps.add(_password);
    }
    if (_racTablePanel.getRacServerJTable().getRowCount() > 0) {
      linkedComps.add(_racTablePanel.getRacServerJTable());
    }
    if (_datasourceTablePanel != null) {
      linkedComps.add(_datasourceTablePanel.getDatasourceJTable());
    }
  }
}
