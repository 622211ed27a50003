/*
 * Builds a Swing panel that lists a datasource set's JDBC connections in a four-column table
 * (selector checkbox, status icon, name, URL) and tests the checked rows on demand. init builds
 * the rows through buildTableModel and restores earlier results from the datasource's shared
 * test-state map. It then lays out the table, the Test and Cancel buttons and a log area. Pressing
 * Test starts a TestConnectionTask SwingWorker, which disables wizard navigation and has the
 * delegate test each checked row in turn. The worker records each result in _testResults and the
 * test-state map, and done or cancelTest then calls testEnd to restore the controls on the event
 * thread. allowToGoNext reads _testResults to decide whether the wizard may move on.
 */
package com.oracle.cie.domain.gui.jdbc.connection;

import com.oracle.cie.domain.gui.table.custom.CustomTableRow;

import com.oracle.cie.common.ui.gui.GUIHelper;
import com.oracle.cie.common.ui.gui.GUIUtilities;
import com.oracle.cie.common.util.PublishedMessage;
import com.oracle.cie.common.util.ResourceBundleManager;
import com.oracle.cie.domain.ConfigManager;
import com.oracle.cie.domain.DomainConstants;
import com.oracle.cie.domain.gui.jdbc.CheckBoxTableHeaderRender;
import com.oracle.cie.domain.gui.jdbc.JdbcGUIHelper;
import com.oracle.cie.domain.gui.jdbc.OutLinedJCheckBox;
import com.oracle.cie.domain.gui.jdbc.SelectorCellRenderer;
import com.oracle.cie.domain.jdbc.DatasourceConfigEntry;
import com.oracle.cie.domain.jdbc.DatasourceInfo;
import com.oracle.cie.domain.jdbc.RacDatabaseModel;
import com.oracle.cie.wizard.gui.GUITaskContext;

import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.FontMetrics;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.Point;
import java.awt.event.ActionEvent;
import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;
import java.awt.event.MouseEvent;
import java.awt.event.MouseMotionAdapter;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.swing.AbstractAction;
import javax.swing.Action;
import javax.swing.BorderFactory;
import javax.swing.Icon;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.JTextArea;
import javax.swing.ScrollPaneConstants;
import javax.swing.SwingUtilities;
import javax.swing.SwingWorker;
import javax.swing.UIManager;
import javax.swing.border.BevelBorder;
import javax.swing.table.JTableHeader;
import javax.swing.table.TableColumn;

import com.oracle.cie.domain.jdbc.AddressList;

/**
 * Panel state is kept in the Swing table model, in the arrays _connectionDataArray and
 * _testResults (both indexed by table row), and in the test-state map keyed by the column 2 value
 * of each row.
 */
public class TestJDBCConnectionGUIPanel extends JPanel {
  /**
   * Holds one entry per table row, in row order; buildTableModel assigns it, so model row i
   * describes _connectionDataArray[i].
   */
  protected JDBCConnectionData[] _connectionDataArray = null;

  /**
   * True when the first datasource entry has a component name; it swaps the column 2 header for
   * the component-schema title and is passed to every JDBCConnectionData.
   */
  protected boolean _isSchema = false;
  /**
   * Taken from the DatasourceInfo and keyed by a row's column 2 name; init reads it to restore
   * earlier results, the tooltip listener reads it, and TestConnectionTask adds or updates its
   * entries.
   */
  protected Map<String, TestState> _testMap = null;
  protected DatasourceInfo _datasourceInfo = null;
  protected CustomHConfigAspectTableModel _tableModel = null;
  /**
   * Holds pass or fail per table row and is sized in init to the row count; only rows with an
   * editable selector cell are read by allowToGoNext.
   */
  protected boolean[] _testResults = null;

  // Logging area
  protected String log_initial_text =
    ResourceBundleManager.getString(DomainConstants.DOMAIN_NAMESPACE, "JDBCConnectionTestGUI.log.initial.txt");

  // Connection Pool config aspect table
  protected CustomTableChangeDelegate _delegate = null;

  /**
   * Worker for the latest Test press; each press replaces it, and cancelTest cancels it.
   */
  private TestConnectionTask testConnectionTask;

  // Indicates whether testing has been cancelled
  protected boolean _cancelled = false;

  private JButton _cancelButton = null;
  private JButton _testButton = null;
  private String test_str =
    ResourceBundleManager.getString(DomainConstants.DOMAIN_NAMESPACE, "JDBCConnectionTestGUI.button.test.text");

  // WizardContext needed for output logging
  private GUITaskContext _wizardContext = null;
  private JTextArea _logArea = null;
  private JTable _jtable = null;

  /**
   * Cleared the first time allowToGoNext shows the failure warning, so the dialog is offered at
   * most once per panel.
   */
  private boolean _warningFlag = true;

  protected static final Logger _logger = Logger.getLogger(TestJDBCConnectionGUIPanel.class.getName());
  
  /**
   * The datasource info must hold at least one entry, because init reads entry 0 before anything
   * else.
   */
  public TestJDBCConnectionGUIPanel(DatasourceInfo datasourceInfo, GUITaskContext wizardContext) {
    _wizardContext = wizardContext;
    init(datasourceInfo);
  }

  // Main initialization routine, builds contents of panel
  public void init(DatasourceInfo datasourceInfo) {
    // Set up state
    _datasourceInfo = datasourceInfo;
    // If the first entry has a component name, the rows are component schemas.
    if (_datasourceInfo.getEntryByIndex(0).getSchemaParams().getComponentName() == null) {
      _isSchema = false;
    } else {
      _isSchema = true;
    }
    // The same map object is read here and in the tooltip listener, and written by the test task.
    _testMap = _datasourceInfo.getTestStateMap();

    // Initialize look and feel
    GUIHelper.initPLAF();

    // Used only for the preferred width of the log pane.
    final int PANEL_WIDTH = 728;
    final int horizontalIntercellGap = 1;
    
    // Set up table model and accessibility, add extra components
    _delegate = new CustomTableChangeDelegate(this);
    // buildTableModel reads _isSchema and assigns _connectionDataArray, so it must run after the
    // schema check and before the array is handed to the delegate. It returns an empty model
    // when there are no connections.
    _tableModel = buildTableModel(_delegate);
    _jtable = new CustomConfigJTable(_tableModel);
    final JTableHeader header = _jtable.getTableHeader();
    // Column order is fixed because code throughout this class reads columns 0 to 3 by index.
    header.setReorderingAllowed(false);
    _jtable.setBackground(UIManager.getColor("Panel.background"));
    _jtable.setAutoResizeMode(JTable.AUTO_RESIZE_LAST_COLUMN);

    // Disable cell selection
    _jtable.setCellSelectionEnabled(false);

    _jtable.setIntercellSpacing(new Dimension(horizontalIntercellGap, 1));

    // Handle row selector column - first column
    TableColumn col0 = _jtable.getColumnModel().getColumn(0);
    col0.setResizable(false);
    // Min and max widths are equal at 25 pixels, so the selector column cannot change width.
    int testColumnWidth = 25;
    col0.setMaxWidth(testColumnWidth);
    col0.setMinWidth(testColumnWidth);
    // custom checkbox header render
    CheckBoxTableHeaderRender checkBoxTableHeaderRender = new CheckBoxTableHeaderRender(_tableModel);
    col0.setHeaderRenderer(checkBoxTableHeaderRender);

    // Editor and renderer for the first column
    col0.setCellEditor(new CustomJComponentTableCellEditor(_jtable));
    // A new outlined checkbox is built on every paint; it draws its outline when the cell has
    // focus or is selected, and for real rows its accessible name joins the row's column 2 name
    // with a checked or unchecked phrase.
    col0.setCellRenderer(new SelectorCellRenderer() {
      @Override
      public Component getTableCellRendererComponent(JTable table, Object value, boolean isSelected, boolean hasFocus,
          int row, int column) {
        OutLinedJCheckBox checkBox = new OutLinedJCheckBox(hasFocus || isSelected);
        if (value instanceof Boolean) {
          checkBox.setSelected(((Boolean)value).booleanValue());
          checkBox.setHorizontalAlignment(JCheckBox.CENTER);
          checkBox.setVerticalAlignment(JCheckBox.CENTER);
        }

        // A row of -1 is skipped, so only real rows get an accessible name.
        if (row > -1) {
          Object checked = table.getValueAt(row, 0);
          if (checked instanceof Boolean) {
            Boolean ischecked = (Boolean) checked;
            String checkBoxDes =_jtable.getModel().getValueAt(row, 2)+
               (ischecked.booleanValue() 
               ? ResourceBundleManager.getString(DomainConstants.DOMAIN_NAMESPACE, "JDBCConnectionTestGUI.checkbox.isChecked")
               : ResourceBundleManager.getString(DomainConstants.DOMAIN_NAMESPACE, "JDBCConnectionTestGUI.checkbox.isNotChecked"));
            checkBox.getAccessibleContext().setAccessibleName(checkBoxDes);
          }
        }

        return checkBox;
      }
    });

    // Handle status column - second column
    TableColumn col1 = _jtable.getColumnModel().getColumn(1);
    col1.setResizable(false);

    // fix status column size.
    JTableHeader tableHeader = _jtable.getTableHeader();
    FontMetrics fm = tableHeader.getFontMetrics(tableHeader.getFont());
    // Locks the status column to its header text width plus 6 pixels; a header 40 pixels wide
    // gives a fixed 46-pixel column.
    int statusWidth = fm.stringWidth((String) col1.getHeaderValue());
    int inc = 6;
    col1.setPreferredWidth(statusWidth + inc);
    col1.setMinWidth(statusWidth + inc);
    col1.setMaxWidth(statusWidth + inc);
    col1.setCellRenderer(new CustomJComponentTableCellRenderer());

    TableColumn col2 = _jtable.getColumnModel().getColumn(2);
    col2.setResizable(true);
    // The name column starts at its header width plus 6 but stays resizable; the URL column, being
    // last, takes the remaining width under AUTO_RESIZE_LAST_COLUMN.
    int datasourceWidth = fm.stringWidth((String) col2.getHeaderValue());
    col2.setPreferredWidth(datasourceWidth + inc);
    col2.setCellRenderer(new CustomJComponentTableCellRenderer());

    // Allow custom cell rendering for this column
    TableColumn col3 = _jtable.getColumnModel().getColumn(3);
    col3.setResizable(true);
    CustomJComponentTableCellRenderer component3Cell = new CustomJComponentTableCellRenderer();
    col3.setCellRenderer(component3Cell);

    // Make header render nice
    String urlHeaderTitle =
      ResourceBundleManager.getString(DomainConstants.DOMAIN_NAMESPACE, "JDBCConnectionTestGUI.jtable.connurl.text");
    col3.setHeaderValue(urlHeaderTitle);

    _delegate.setTable(_jtable);
    // Gives the delegate the same array the rows were built from, which is only set once
    // buildTableModel has run above.
    _delegate.setConnectionDataArray(_connectionDataArray);

    // Build scroll pane with the connection table
    JScrollPane jsp = new JScrollPane(_jtable);
    jsp.setHorizontalScrollBarPolicy(ScrollPaneConstants.HORIZONTAL_SCROLLBAR_AS_NEEDED);
    jsp.setVerticalScrollBarPolicy(ScrollPaneConstants.VERTICAL_SCROLLBAR_AS_NEEDED);

    _logArea = new JTextArea(log_initial_text);
    _logArea.setEditable(false);
    _logArea.setBackground(Color.white);
    _logArea.setMargin(new Insets(1, 1, 1, 1));
    JScrollPane logPane = new JScrollPane(_logArea);
    // The log pane prefers 728 by 160 pixels; its text area starts with the localized initial
    // message and is read-only.
    logPane.setPreferredSize(new Dimension(PANEL_WIDTH, 160));
    logPane.setWheelScrollingEnabled(true);
    logPane.setVerticalScrollBarPolicy(ScrollPaneConstants.VERTICAL_SCROLLBAR_AS_NEEDED);
    logPane.setHorizontalScrollBarPolicy(ScrollPaneConstants.HORIZONTAL_SCROLLBAR_AS_NEEDED);
    // Layout the panel using layout manager
    setLayout(new GridBagLayout());
    // One constraints object is reused for all four grid rows, so every field that differs is
    // reset before each add.
    GridBagConstraints c = new GridBagConstraints();

    // Add the table
    c.gridx = 0;
    c.gridy = 0;
    c.anchor = GridBagConstraints.WEST;
    c.fill = GridBagConstraints.BOTH;
    c.gridwidth = 1;
    c.gridheight = 1;
    c.weightx = 1.0;
    // The table gets 0.6 and the log pane 0.4 of extra vertical space; the button row and the
    // label get none.
    c.weighty = 0.6;
    c.insets.right = 0;
    c.insets.left = 0;
    c.insets.top = 0;
    c.insets.bottom = 0;
    add(jsp, c);

    // Add the panel for the buttons
    c.gridy++;
    c.anchor = GridBagConstraints.WEST;
    c.fill = GridBagConstraints.NONE;
    c.gridwidth = 1;
    c.weighty = 0.0;
    c.insets.right = 9;
    c.insets.left = 9;
    c.insets.top = 9;
    c.insets.bottom = 9;
    add(createButtonsPanel(), c);

    // Label for logging statements section
    c.gridy++;
    c.anchor = GridBagConstraints.WEST;
    c.fill = GridBagConstraints.NONE;
    c.gridwidth = 1;
    c.weighty = 0.0;
    c.insets.right = 0;
    c.insets.left = 9;
    c.insets.top = 3;
    c.insets.bottom = 0;
    // This is the label for the log area output
    final JLabel logTitleLabel = new JLabel(ResourceBundleManager.getString(DomainConstants.DOMAIN_NAMESPACE,
      "JDBCConnectionTestGUI.panel.logtitle.txt"));
    add(logTitleLabel, c);

    // Place scroll pane in panel for allowing large log statements
    c.gridy++;
    c.anchor = GridBagConstraints.NORTHWEST;
    c.fill = GridBagConstraints.BOTH;
    c.gridwidth = 1;
    c.weighty = 0.4;
    c.insets.right = 0;
    c.insets.left = 0;
    c.insets.top = 0;
    c.insets.bottom = 0;
    add(logPane, c);

    setBorder(BorderFactory.createBevelBorder(BevelBorder.LOWERED));

    // Stays null when no config session is open, and then no row counts as a new consolidated
    // schema.
    Set<String> newConsolidatedSchemaSet = null;

    if (ConfigManager.getConfigSessionFactory().isSessionOpen()) {
      newConsolidatedSchemaSet = ConfigManager.getConfigSessionFactory().getSession().getNewConsolidatedSchemaSet();
    }

    // check if test results are true or false
    _testResults = new boolean[_tableModel.getRowCount()];
    for (int i = 0; i < _testResults.length; i++) {
      if (_tableModel.isCellEditable(i, 0)) {
        String ds = (String) _tableModel.getValueAt(i, 2);
        TestState state = _testMap.get(ds);
        boolean isNewConsolidatedSchema = false;
        if (newConsolidatedSchemaSet != null) {
          isNewConsolidatedSchema = newConsolidatedSchemaSet.contains(ds);
        }

        if (state != null) {
          if (isNewConsolidatedSchema) {
            // The earlier state is given this row's current connection data, using the
            // two-argument form for names in the new consolidated schema set; the row's pass flag
            // is then read back from the state.
            state.setNewData(_connectionDataArray[i], true);
          } else {
            state.setNewData(_connectionDataArray[i]);
          }
          _testResults[i] = state.isTestPassed();
        } else
          _testResults[i] = false;

        // A pass or fail icon is shown only for states whose existing-datasource init flag is off;
        // other rows keep the blank status label.
        if (state != null && !state.getExistingDatasourceInitFlag()) {
          if (_testResults[i]) {
            Icon okIcon = GUIUtilities.loadIcon("resources/wizard/images/checkmark_sm_ena.png");
            JLabel newLabel = new JLabel(okIcon);
            _tableModel.setValueAt(newLabel, i, 1);
          } else {
            Icon failedIcon = GUIUtilities.loadIcon("resources/wizard/images/error_status.png");
            JLabel newLabel = new JLabel(failedIcon);
            _tableModel.setValueAt(newLabel, i, 1);
          }
        }

        if (state != null) {
          // A row with a state stays checked only if that state needs a retest, and then its icon
          // is cleared; a row with no state is checked so it will be tested.
          _tableModel.setValueAt(state.needReTestFlag(), i, 0);
          if (state.needReTestFlag()) {
            _tableModel.setValueAt(new JLabel(), i, 1);
          }
        } else {
          _tableModel.setValueAt(true, i, 0);
        }
      }// for table editable
    }// for _testResults length

    final JTable jtableRef = _jtable;
    // Tooltips follow the pointer: over column 0 they show the name and a test-checkbox hint, over
    // column 1 the name and passed, failed or in-progress text from the test-state map, and over
    // other columns the cell value.
    _jtable.addMouseMotionListener(new MouseMotionAdapter() {
      public void mouseMoved(MouseEvent e) {
        String des = "";
        Point p = e.getPoint();
        int row = jtableRef.rowAtPoint(p);
        int col = jtableRef.columnAtPoint(p);
        if (col == 0 && row != -1) {
          jtableRef.setToolTipText(_tableModel.getValueAt(row, 2) + " "
            + ResourceBundleManager.getString(DomainConstants.DOMAIN_NAMESPACE,
              "JDBCConnectionTestGUI.test.checkbox.text"));
        }
        if (col == 1 && row != -1) {
          if (_testMap != null) {
            Object key = _tableModel.getValueAt(row, 2);
            TestState state = null;
            if (key instanceof String)
              state = _testMap.get((String) key);
            if (state != null) {
              des = state.isTestPassed() ?
                ResourceBundleManager.getString(DomainConstants.DOMAIN_NAMESPACE, "JDBCConnectionTestGUI.test.passed.text") :
                ResourceBundleManager.getString(DomainConstants.DOMAIN_NAMESPACE, "JDBCConnectionTestGUI.test.failed.text");
            }
            // A row with no test state is described as in progress.
            if (state == null) {
              des =
                ResourceBundleManager.getString(DomainConstants.DOMAIN_NAMESPACE, "JDBCConnectionTestGUI.test.inProgress.text");
            }
          }
          jtableRef.setToolTipText(_tableModel.getValueAt(row, 2) + " " + des);
        }
        // columnAtPoint returns -1 outside every column, and positions there leave the tooltip
        // unchanged.
        if (col != 0 && col != 1 && col != -1 && row != -1) {
          jtableRef.setToolTipText(_tableModel.getValueAt(row, col) + "");
        }
      }
    });

    /*
     * Moving through the table with the keyboard or a screen reader bypasses the mouse motion listener,
     * so select the first cell whenever the table gains focus.
     */
    _jtable.addFocusListener(new FocusAdapter() {
      public void focusGained(FocusEvent e) {
        super.focusGained(e);
        Object source = e.getSource();
        if (source instanceof JTable) {
          final JTable table = (JTable) source;
          // Selecting cell (0,0) gives keyboard and screen-reader navigation a starting cell.
          table.changeSelection(0, 0, false, false);
        }
      }
    });

    // Refresh the table
    _tableModel.fireTableDataChanged();

  }// End of init function

  /**
   * Lays out Test and Cancel side by side; Cancel starts disabled and is turned on only by a
   * running test task.
   */
  private JPanel createButtonsPanel() {
    JPanel buttonsPanel = new JPanel();
    buttonsPanel.setLayout(new GridBagLayout());
    GridBagConstraints c = new GridBagConstraints();

    // Test button
    c.gridx = 0;
    c.gridy = 0;
    c.anchor = GridBagConstraints.WEST;
    c.gridwidth = 1;
    c.fill = GridBagConstraints.NONE;
    c.insets.right = 0;
    c.insets.left = 0;
    c.insets.top = 0;
    c.insets.bottom = 0;

    // Looks for any row whose selector is editable and checked; if none is found, it only clears
    // the validation messages and starts no worker.
    Action testAction = new AbstractAction() {
      public void actionPerformed(ActionEvent e) {
        boolean needToTest = false;
        for (int row = 0; row < _tableModel.getRowCount(); row++) {
          if (_tableModel.isCellEditable(row, 0)) {
            // The cast relies on column 0 always holding a Boolean, as buildTableModel and init
            // set it.
            if (((Boolean) _tableModel.getValueAt(row, 0)).booleanValue()) {
              needToTest = true;
              break;
            }
          }
        }
        if (!needToTest) {
          _wizardContext.clearAllValidationMessages();
          return;
        }
        // do test in another thread, otherwise cancel button will not be clickable
        testConnectionTask = new TestConnectionTask();
        testConnectionTask.execute();
      }
    };

    GUIUtilities.configureAction(testAction,
      ResourceBundleManager.getString(DomainConstants.DOMAIN_NAMESPACE, "JDBCConnectionTestGUI.test.button.test.conns"));
    
    _testButton = new JButton(testAction);
    buttonsPanel.add(_testButton, c);

    // Cancel button
    c.gridx += 1;
    c.gridy = 0;
    c.anchor = GridBagConstraints.WEST;
    c.fill = GridBagConstraints.NONE;
    c.gridwidth = 1;
    c.weightx = 0;
    c.insets.right = 0;
    c.insets.left = 8;
    c.insets.top = 0;
    c.insets.bottom = 0;

    Action cancelAction = new AbstractAction() {
      public void actionPerformed(ActionEvent e) {
        cancelTest();
      }
    };
    GUIUtilities.configureAction(cancelAction,
      ResourceBundleManager.getString(DomainConstants.DOMAIN_NAMESPACE, "JDBCConnectionTestGUI.test.button.cancel.testing.text"));
    _cancelButton = new JButton(cancelAction);
    JdbcGUIHelper.setMyPreferedHeight(_cancelButton, 2);
    _cancelButton.setEnabled(false);
    buttonsPanel.add(_cancelButton, c);

    // Two buttons for this lower panel
    return buttonsPanel;
  }

  /**
   * Returns true if all testable connections passed, or if the user chooses to proceed anyway
   * after the failure warning. The warning is shown only once.
   */
  public boolean allowToGoNext() {
    boolean allPassed = true;

    // Any editable row with a false result sets allPassed to false; non-editable rows never block
    // the wizard.
    for (int i = 0; i < _testResults.length; i++) {
      if (_tableModel.isCellEditable(i, 0)) {
        if (!_testResults[i]) {
          allPassed = false;
          break;
        }
      }
    }

    if (allPassed)
      return true;

    if (_warningFlag) {
      _wizardContext.clearAllValidationMessages();
      // The stored message is published as a panel validation message and also shown in an
      // OK/Cancel warning dialog, whose extra text is formatted with the current panel title.
      PublishedMessage msg = _wizardContext.getPublishedMessage(DomainConstants.DOMAIN_NAMESPACE, "42067");
      _wizardContext.addPanelValidationMessage(msg);
      _warningFlag = false;
      // If the user cancels, false is returned, but the flag is already cleared, so the next
      // call returns true.
      boolean ok =
        (JOptionPane.OK_OPTION ==
          _wizardContext
            .showConfirmDialog(msg, _wizardContext.getI18nString(DomainConstants.DOMAIN_NAMESPACE,
              "SectionPromptTask.dialog.title.text"), JOptionPane.OK_CANCEL_OPTION,
              JOptionPane.WARNING_MESSAGE,
              MessageFormat.format(
                _wizardContext.getI18nString(DomainConstants.DOMAIN_NAMESPACE,
                  "Generic.confirm.dialog.OK.CANCEL.additional.text"), _wizardContext.getTitlePanel().getTitle())));
      if (ok) {
        return true;
      } else {
        return false;
      }
    }
    return true;
  }

  /**
   * Invoked when cancel button is hit
   */
  public void cancelTest() {
    // The delegate is told to stop its row test first; cancel(true) then interrupts the worker, so
    // a Thread.sleep in its polling loop throws InterruptedException and doInBackground ends.
    _delegate.cancelRowTest();
    testConnectionTask.cancel(true);
    // since call cancel stops our SwingWorker, we need to finalize
    // test processing ourselves here.
    testEnd();
  }

  /**
   * Re-enables forward and back navigation, Next, Back and Test, and disables Cancel. The updates
   * are queued on the event thread, so this may be called from any thread, and running it twice
   * sets the same states.
   */
  public void testEnd() {
    SwingUtilities.invokeLater(new Runnable() {
      public void run() {
        _wizardContext.enableForwardNavigation(true);
        _wizardContext.enableReverseNavigation(true);
        _wizardContext.setEnabledButtonState(GUITaskContext.ButtonType.NEXT, true);
        _wizardContext.setEnabledButtonState(GUITaskContext.ButtonType.BACK, true);
        _testButton.setEnabled(true);
        _cancelButton.setEnabled(false);
      }
    });
  }

  /**
   * Creates the table model with one row per connection of the datasource info
   * 
   * @param delegate - table change delegate
   * @return CustomHConfigAspectTableModel with the connection rows, or null if there are none
   */
  private CustomHConfigAspectTableModel buildTableModel(CustomTableChangeDelegate delegate) {

    // Internal column keys; displayNames holds the localized headers in the same order, with a
    // blank header for column 0.
    String[] names = new String[] { "TestButton", "Status", "DataSourceName", "JDBCURL" };

    ArrayList rows = new ArrayList();

    // Fill table with connections
    JLabel defaultLabel = new JLabel("");

    String statusTitle =
      ResourceBundleManager.getString(DomainConstants.DOMAIN_NAMESPACE, "JDBCConnectionTestGUI.jtable.status.text");
    String datasourceTitle =
      ResourceBundleManager.getString(DomainConstants.DOMAIN_NAMESPACE, "JDBCConnectionTestGUI.jtable.datasource.text");
    String urlTitle =
      ResourceBundleManager.getString(DomainConstants.DOMAIN_NAMESPACE, "JDBCConnectionTestGUI.jtable.connurl.text");
    String componentSchemaTitle =
      ResourceBundleManager.getString(DomainConstants.DOMAIN_NAMESPACE, "JDBCConnectionTestGUI.jtable.schemacomp.text");

    String[] displayNames = new String[] { " ", statusTitle, datasourceTitle, urlTitle };
    if (_isSchema) {
      displayNames[2] = componentSchemaTitle;
    }

    // Create rows and configure table
    List<JDBCConnectionData> dataList = new ArrayList<JDBCConnectionData>();
    for (int m = 0; m < _datasourceInfo.getSize(); m++) {
      DatasourceConfigEntry entry = _datasourceInfo.getEntryByIndex(m);
      // RAC entries that are not SCAN GridLink become one row per RAC server. SCAN GridLink
      // entries become one row from the scan server, and every other entry becomes one row from
      // its selected database.
      if (entry.isRac() && !entry.isScanGlDatasource()) {
        for (int k = 0; k < entry.getRacServerArray().size(); k++) {
          RacDatabaseModel racDB = (RacDatabaseModel) entry.getRacServerArray().get(k);
          // Multi-datasource members are named the entry name plus -rac and the index, and
          // GridLink members the entry name plus a colon and the index; an entry DS with two
          // servers gives DS-rac0, DS-rac1 or DS:0, DS:1. Otherwise the name stays null.
          String racEntryName = null;
          if (entry.isMultiDatasource() || entry.isMarkedToBeMultiDatasource())
            racEntryName = entry.getEntryName() + "-rac" + k;
          else if (entry.isGlDatasource() || entry.isMarkedToBeGlDatasource())
            racEntryName = entry.getEntryName() + ":" + k;
          if (entry.isMarkedToBeGlDatasource() || entry.isGlDatasource()) {
            AddressList addressList = new AddressList();
            int port = 0;
            try {
              // A port that does not parse throws NumberFormatException, a subclass of the caught
              // IllegalArgumentException; it is logged at FINE, and the port stays 0 in the
              // address list.
              port = Integer.parseInt(racDB.getDbmsPort());
            } catch (IllegalArgumentException ie) {
              _logger.log(Level.FINE, "The GridLink listen port is not in integer:", ie);
            }
            // The address list holds this server's host, port and GridLink protocol and is set as
            // the RAC model's address list.
            addressList.add(racDB.getDbmsHost(), port, racDB.getExtraDatabaseParam().getGridLinkParams()
              .getProtocol());

            // set the gridlink information as URL in address list
            racDB.setAddressList(addressList);
          }
          JDBCConnectionData data = new JDBCConnectionData(entry.getDatasourceName(), racEntryName, racDB, _isSchema);

          // In case we are creating a datasource we have to pick the onsHosts
          // from entry and pass on to data (JDBCConnectionData) only when k is equal
          // to size of racServerArray-1 as onsHosts needs to be added only once
          // according to the way UCP is constructed.
          if (k == entry.getRacServerArray().size() - 1) {
            data.setOnsHostList(entry.getOnsHostArray());
          }
          dataList.add(data);
        }
      } else if (entry.isScanGlDatasource()) {
        dataList.add(new JDBCConnectionData(entry.getDatasourceName(), entry.getEntryName(), entry.getScanServer(),
          _isSchema));
      } else {
        dataList.add(new JDBCConnectionData(entry.getDatasourceName(), entry.getEntryName(), entry
          .getDBConfigurator().getSelectedDB(), _isSchema));
      }
    }
    // Copies the list into the array in order, so table rows and array indices line up.
    _connectionDataArray = new JDBCConnectionData[dataList.size()];
    dataList.toArray(_connectionDataArray);

    for (int i = 0; i < _connectionDataArray.length; i++) {
      Object[] rowValue = new Object[names.length];
      // Every row starts checked and shares the one blank status label.
      rowValue[0] = new Boolean(true);
      rowValue[1] = defaultLabel;
      rowValue[2] = _connectionDataArray[i].getValue(JDBCConnectionData.DATASOURCE_NAME);
      rowValue[3] = _connectionDataArray[i].getValue(JDBCConnectionData.URL);
      boolean isDriverAvailable = true;
  
      String driverClass = _connectionDataArray[i].getValue(JDBCConnectionData.DRIVER); 
      try {
         _logger.log(Level.FINE,"Checking the availibility of driver class -> "+driverClass);
         // Class.forName loads and initializes the driver class; if it is not found, the row
         // starts unchecked and is built with isDriverAvailable set to false.
         Class.forName(driverClass);
	  }catch (ClassNotFoundException cnfe) {
         _logger.log(Level.WARNING,"The driver class -> "+ driverClass+" is not available.");
         rowValue[0] = new Boolean(false);
         isDriverAvailable = false;
      }
      CustomTableRow row = new CustomTableRow(names, rowValue, displayNames, isDriverAvailable);
      rows.add(row);
    }

    CustomHConfigAspectTableModel model = new CustomHConfigAspectTableModel(rows);
    return model;
  }

  /**
   * Returns the wizard context given to the constructor.
   */
  public GUITaskContext getLogContext() {
    return _wizardContext;
  }

  /**
   * Returns the log text area created in init.
   */
  public JTextArea getLogTextArea() {
    return _logArea;
  }

  /**
   * Performs test of connection pool data. Updates status of test on panel.
   */
  private class TestConnectionTask extends SwingWorker<Void, Void> {

    /**
     * Runs off the event thread: disabling the controls is queued on the event thread first, and
     * then each editable, checked row is tested one at a time in table order.
     */
    protected Void doInBackground() throws InterruptedException {
      SwingUtilities.invokeLater(new Runnable() {
        public void run() {
          _wizardContext.clearAllValidationMessages();
          // Disable navigation and the Test button
          _wizardContext.enableForwardNavigation(false);
          _wizardContext.enableReverseNavigation(false);
          _testButton.setEnabled(false);
          // Enable the cancel button
          _cancelButton.setEnabled(true);
        }
      });
      // Execute each test; the user may have canceled
      for (int row = 0; row < _tableModel.getRowCount(); row++) {
        if (_tableModel.isCellEditable(row, 0)) {
          if (((Boolean) _tableModel.getValueAt(row, 0)).booleanValue()) {
            // testRowData starts a row test; the loop then polls every 500 ms until getCanTest
            // reports the delegate is free, and only then reads getTestResult, so row tests never
            // overlap.
            _delegate.testRowData(row);
            while (!_delegate.getCanTest()) {
              Thread.sleep(500);
            }
            _testResults[row] = _delegate.getTestResult();

            String ds = (String) _tableModel.getValueAt(row, 2);
            TestState state = _testMap.get(ds);
            // A first result creates a new state under the row's name; otherwise the existing
            // state is updated and its existing-datasource init flag cleared, so the next init
            // shows its icon.
            if (state == null) {
              state = new TestState(_testResults[row], _connectionDataArray[row]);
              _testMap.put(ds, state);
            } else {
              state.setExistingDatasourceInitFlag(false);
              state.setNewTestResult(_testResults[row], _connectionDataArray[row]);
            }
          }
        }
      }// end of for loop
      return null;
    }

    // Can safely update the GUI from this method.
    public void done() {
      // done runs on the event thread after doInBackground returns or the worker is cancelled, so
      // the controls come back either way.
      testEnd();
    }
  }

  /**
   * Starts a test as if the user had pressed Test, so the same check for checked rows applies.
   */
  public void startTest() {
    _testButton.doClick();
  }
}
