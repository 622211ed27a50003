package com.oracle.cie.wizard.domain.gui.tasks;

import com.oracle.cie.common.ui.gui.FixedJTable;
import com.oracle.cie.domain.ApplicationBuilderHelper;
import com.oracle.cie.domain.DomainTemplate;
import com.oracle.cie.domain.WLSGeneratorHelper;
import com.oracle.cie.domain.gui.jdbc.CheckBoxTableHeaderRender;
import com.oracle.cie.domain.gui.jdbc.DatasourceCellEditor;
import com.oracle.cie.domain.gui.jdbc.DatasourceCellRender;
import com.oracle.cie.domain.gui.jdbc.DatasourceSelectorStateChangedListener;
import com.oracle.cie.domain.gui.jdbc.OutLinedJCheckBox;
import com.oracle.cie.domain.gui.jdbc.SelectorCellEditor;
import com.oracle.cie.domain.gui.jdbc.SelectorCellRenderer;
import com.oracle.cie.domain.view.ApplicationView;
import com.oracle.cie.wizard.gui.GUITaskContext;
import com.oracle.cie.wizard.gui.msgpanel.MessageType;
import com.oracle.cie.wizard.gui.tasks.AbstractGUITask;
import com.oracle.cie.wizard.tasks.TaskDescription;
import com.oracle.cie.wizard.tasks.TaskExecutionException;
import com.oracle.cie.wizard.tasks.TraversalMode;

import java.awt.Color;
import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.FocusTraversalPolicy;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.event.ActionEvent;
import java.awt.event.KeyEvent;
import java.util.List;
import java.util.Vector;

import javax.swing.AbstractAction;
import javax.swing.Action;
import javax.swing.InputMap;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.JTextArea;
import javax.swing.JTextField;
import javax.swing.KeyStroke;
import javax.swing.ListSelectionModel;
import javax.swing.ScrollPaneConstants;
import javax.swing.SwingUtilities;
import javax.swing.UIManager;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;
import javax.swing.event.TableModelEvent;
import javax.swing.table.AbstractTableModel;
import javax.swing.table.JTableHeader;
import javax.swing.table.TableCellRenderer;
import javax.swing.table.TableColumn;

/**
 * GUI Panel that displays the applications in the domain
 */
@TaskDescription( name="appBuilder_gui")
public class ApplicationBuilderGUITask extends AbstractGUITask  {

  private DomainTemplate _template = null;
  private JPanel _panel = null;
  private JTable _appTable = null;
  private JTextArea  _currentAppPath = new JTextArea();
  private int _currentIndex = 0;
  private JTextArea _impLabel = new JTextArea();
  private String _appLocation = null;
  private String _internalLocation = null;
  private String _appInfo = null;
  private String _internalInfo = null;
  private JLabel _applicationNameLabel;
  private JLabel _applicationName;
  
  /**
   * The model for the applications table
   * For common table data model representation, see
   * the getValueAt() and setValueAt() methods in this class.
   */
  private class ApplicationTableModel extends AbstractTableModel {

    /**
     * These indices must match the order of COLUMN_NAMES and COLUMN_CLASSES.
     */
    public final static int INDEX_SELECTOR    = 0;
    public final static int INDEX_APPLICATION_NAME = 1;


    /** column position array **/
    public final int INDEX[] =  {
        INDEX_SELECTOR,
        INDEX_APPLICATION_NAME,

      };

    // the selector value
    private boolean[] _selectorState = null;
    private int _selectedRow = -1;
    private List<ApplicationView> _appsList;

    /** Listener for datasource change **/
    private DatasourceSelectorStateChangedListener _datasourceSelectorStateChangedListener = null;

    /**
     * Constructs new ApplicationTableModel.
     * @param appsList apps ApplicationView list
     */
    public ApplicationTableModel(List<ApplicationView> appsList) {
      super();
      _appsList = appsList;
      // The array length is fixed here from the list size. setValueAt and getSelectorMode index it
      // by row, so the list must not grow after construction.
      _selectorState = new boolean[_appsList.size()];
    }

    /**
     * The header text of column 1 doubles as that column's identifier. init and setTableRenderers
     * find the column by comparing against this same i18n string, so both lookups must stay on the
     * same key.
     */
    public String[] COLUMN_NAMES = {"",_context.getI18nString(_namespace,
        "ApplicationBuilderGUITask.border.app.text") };

    private final Class[] COLUMN_CLASSES =  {java.lang.Boolean.class,     java.lang.String.class};

    /**
     * Set DatasourceSelectorStateChangedListener
     * @param datasourceSelectorStateChangedListener The DatasourceSelectorStateChangedListener
     */
    public void setDatasourceSelectorStateChangedListener(DatasourceSelectorStateChangedListener datasourceSelectorStateChangedListener){
      _datasourceSelectorStateChangedListener = datasourceSelectorStateChangedListener;
    }

    /**
     * Gets DatasourceSelectorStateChangedListener
     * @return datasourceSelectorStateChangedListener The DatasourceSelectorStateChangedListener
     */
    public DatasourceSelectorStateChangedListener getDatasourceSelectorStateChangedListener(){
      return _datasourceSelectorStateChangedListener;
    }

    /**
     * Remove DatasourceSelectorStateChangedListener
     */
    public void removeDatasourceSelectorStateChangedListener(){
      _datasourceSelectorStateChangedListener = null;
    }

    /**
     * Gets the state value of the selector
     * @return boolean[] of applications selector state
     */
    public boolean[] getSelectorState() {
      return _selectorState;
    }
    /**
     * Gets the row whose selector was last changed while a listener was set.
     * @return the row index, or -1 if none
     */
    public int getselectedRow() {
      return _selectedRow;
    }

    /**
     * Returns the number of records managed by the data source object.
     * @return the number of applications
     */
    public int getRowCount() { return  _appsList.size();}

    /**
     * Returns the number of columns in the table
     * @return column count
     */
    public int getColumnCount() { return COLUMN_NAMES.length;}

    /**
     * Returns the value of the cell at columnIndex and rowIndex. Valid column
     * and row indices are 0-based.
     * @param rowIndex
     * @param columnIndex
     * @return value at cell
     */
    public Object getValueAt(int rowIndex, int columnIndex) {
      ApplicationView appView = _appsList.get(rowIndex);
      switch (columnIndex) {
      // Selection is read from the view, not from _selectorState.
      case INDEX_SELECTOR: return appView.isSelected();
      case INDEX_APPLICATION_NAME: return appView.getName();
      }
      // Any other column yields an empty string.
      return "";
    }

    /**
     * Updates the selection state when the selector cell is edited.
     * @param value The new value
     * @param row The row index
     * @param col The column index
     */
    public void setValueAt(Object value, int row, int col) {
      ApplicationView appView = _appsList.get(row);
      if (col == INDEX_SELECTOR) {
        appView.setSelected((Boolean)value);
        // Keep the view's flag and _selectorState in step. Both getValueAt and getSelectorMode
        // read the view, so a change made only to the array would not show.
        _selectorState[row] = ((Boolean) value).booleanValue();
        TableModelEvent checkBoxStateChangedEvent = new TableModelEvent(this, row, row, col, TableModelEvent.UPDATE);
        if (_datasourceSelectorStateChangedListener != null) {
          // _selectedRow is recorded only when a listener is set. Without a listener it keeps its
          // old value, which starts at -1.
          _selectedRow = row;
          _datasourceSelectorStateChangedListener.tableChanged(checkBoxStateChangedEvent);
        }
        return ;
      }

    }

    /**
     * Gets domain ApplicationView for a given index
     * @param index the application index
     * @return the ApplicationView at index
     */
    public ApplicationView getApplicationViewAt(int index) {
      return _appsList.get(index);
    }

    /**
     * Gets the number of applications that are selected.
     * @return the number of applications that are selected
     */
    public int getSelectorMode() {
      int selectorMode = 0;
      for (int i = 0; i < _selectorState.length; i++) {
        // The array is refreshed from the views before counting, so flags changed directly on the
        // views are picked up. For example, three apps with two selected return 2.
        _selectorState[i] = (_appsList.get(i)).isSelected();
        if (_selectorState[i]) {
          selectorMode++;
        }
      }
      return selectorMode;
    }

    @Override
    public String getColumnName(int col) {

      return COLUMN_NAMES[col];
    }

    /**
     * Gets the column data type.
     * @param c The column index
     * @return java.lang.Class the column data type
     */
    public Class getColumnClass(int c) {
      // Columns beyond COLUMN_CLASSES are reported as String.
      if (c < COLUMN_CLASSES.length) {
        return COLUMN_CLASSES[c];
      }
      return java.lang.String.class;
    }

    /**
     * Indicates whether the cell is editable or not
     * @param row The row index
     * @param col The column index
     * @return boolean True if editable, otherwise not
     */
    public boolean isCellEditable(int row, int col) {

      // Only the checkbox column is editable. The tab action below relies on this to skip the name
      // column.
      if (col == INDEX_SELECTOR) {return true;}
      return false;
    }

    /**
     * Removes a row from this data source.
     * @param row The row index
     */
    public void removeRow(int row) {
    }

    /**
     * Adds a row to this data source.
     * @param rowData The String array contains data for new row
     */
    public void addRow(Vector rowData){
    }

    /**
     * Notifies all listeners that the table's data has changed.
     */
    public void datasourceInfoChanged(){
      fireTableDataChanged();
    }

  }

  /**
   * Row Selection Listener for the application table
   */
  private class TableRowSelectionListener implements ListSelectionListener {
    public void valueChanged(ListSelectionEvent  e) {

      /*
       * Don't care about events while the model is still changing
       */
      if (e.getValueIsAdjusting()) {
        return;
      }
      int index = _appTable.getSelectedRow();
      // _currentIndex starts at 0 to match createUI, which shows the first app. Selecting row 0
      // first therefore causes no refresh.
      if (index == -1 ||_currentIndex == index) {
        /* nothing selected or same index selected */
        return ;
      }
      // The cast holds because buildAppTablePanel always installs an ApplicationTableModel.
      ApplicationTableModel appModel = (ApplicationTableModel) _appTable.getModel();
      /*
       * update the import label
       */
      layoutImportPanel(appModel.getApplicationViewAt(index));
      _currentIndex = index;
      _applicationName.setText(appModel.getApplicationViewAt(index).getName());
      _logger.fine("internatl path:" +  _impLabel.getText());

      return ;

    }
  }

  /**
   * The Applications Table, displays a list of applications in the domain
   */
  private class ApplicationTable extends FixedJTable {

    private ApplicationTableModel _model;
    private boolean _isStandard = true;
    private TableRowSelectionListener _rowSelectionListener;
    /**
     * the component that should have the focus when we get out of the JTable
     */
    private Component _nextFocusComponent = null;

    /**
     * Constructs an ApplicationTable object.
     * @param model The ApplicationTableModel
     * @param isStandard if it is standard
     * @see ApplicationTableModel
     */
    public ApplicationTable(ApplicationTableModel model, boolean isStandard) {
      // The JTable constructor builds the columns from the model. init must run after it so that
      // getColumn(0) exists.
      super(model);
      _isStandard = isStandard;
      _model = model;
      init();
    }

    /**
     * Sets the TableRenderers for the datasource table
     * @param markerState The marker state
     * @see DatasourceCellRender
     */
    public void setTableRenderers(boolean[] markerState) {

      // Start at 1; the selector column gets its own renderer in init.
      for (int i = 1; i < _model.getColumnCount(); i++) {
        TableColumn column = getColumnModel().getColumn(i);
        String id = (String) column.getIdentifier();
        TableCellRenderer renderer;
        if (id.equals(_context.getI18nString(_namespace,"ApplicationBuilderGUITask.border.app.text"))){
          renderer = new DatasourceCellRender(markerState, 2, false);
        } else {
          renderer = new DatasourceCellRender(markerState, 0, false);
        }
        column.setCellRenderer(renderer);
      }

      // A null marker state, as passed from init, fires no data-changed event.
      if (markerState != null) {
        _model.datasourceInfoChanged();
      }
    }

    /**
     * Initializes table-related fields such as
     * showGrid, background, cell heights, column widths, and key bindings.
     */
    private void init() {
      // Initialize the header
      JTableHeader tableHeader = getTableHeader();
      tableHeader.setReorderingAllowed(false);

      // Initialize row height
      setRowHeight(20);

      // Show the grid
      setShowGrid(true);
      setBackground(UIManager.getColor("Panel.background"));

      setIntercellSpacing(new Dimension(1, 1));

      // Do not select whole row
      setCellSelectionEnabled(false);

      // Select only one row allowed
      setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
      // add a listner to get notified for list selections
      _rowSelectionListener = new TableRowSelectionListener();
      ListSelectionModel  lsm = getSelectionModel();
      // The anchor starts at row 0, the app shown first in createUI.
      lsm.setAnchorSelectionIndex(0);
      lsm.addListSelectionListener(_rowSelectionListener);

      TableColumn selectColumn = getColumnModel().getColumn(ApplicationTableModel.INDEX_SELECTOR);
      TableCellRenderer checkBoxCellRender = new SelectorCellRenderer();
      selectColumn.setCellRenderer(checkBoxCellRender);
      OutLinedJCheckBox checkbox = new OutLinedJCheckBox();

      selectColumn.setCellEditor(new SelectorCellEditor(checkbox));

      // The column size is fixed.
      selectColumn.setResizable(false);

      CheckBoxTableHeaderRender checkBoxTableHeaderRender = new CheckBoxTableHeaderRender(_model);
      selectColumn.setHeaderRenderer(checkBoxTableHeaderRender);

      // Equal min, max and preferred widths pin the checkbox column at 27 pixels.
      int selectColumnSize = 27;
      selectColumn.setMaxWidth(selectColumnSize);
      selectColumn.setMinWidth(selectColumnSize);
      selectColumn.setPreferredWidth(selectColumnSize);


      // Sets the cell editors
      for (int i = 1; i < _model.getColumnCount(); i++) {
        TableColumn column = getColumnModel().getColumn(i);
        column.setResizable(false);
        String id = (String) column.getIdentifier();

        JTextField editor = new JTextField();
        column.setCellEditor(new DatasourceCellEditor(editor));
        if (id.equals(_context.getI18nString(_namespace,"ApplicationBuilderGUITask.border.app.text"))){
            // The name column may range from 100 to 800 pixels, with 700 preferred.
            column.setMaxWidth(800);
            column.setMinWidth(100);
            column.setPreferredWidth(700);
        }

      }

      setTableRenderers(null);

      // Override the tab key's default behavior and replace it with our own
      InputMap im = getInputMap(WHEN_ANCESTOR_OF_FOCUSED_COMPONENT);
      KeyStroke tab = KeyStroke.getKeyStroke(KeyEvent.VK_TAB, 0);
      // The default tab action is captured before it is replaced, so the new action can run it
      // first.
      final Action oldTabAction = getActionMap().get(im.get(tab));

      final Action tabAction = new AbstractAction() {
        public void actionPerformed(ActionEvent e) {
          // The default action moves the selection first; the loop below then skips forward to the
          // next editable cell. With two columns and only column 0 editable, a move to (1,1) in a
          // 2-row table becomes column 2, which wraps to (2,0), and then row 2 wraps to (0,0).
          oldTabAction.actionPerformed(e);
          JTable table = (JTable) e.getSource();
          int rowCount = table.getRowCount();
          int columnCount = table.getColumnCount();
          int row = table.getSelectedRow();
          int column = table.getSelectedColumn();

          // skip forward to the next editable cell, wrapping around
          while (!isCellEditable(row, column)) {
            column += 1;

            if (column == columnCount) {
              column = 0;
              row += 1;
            }

            if (row == rowCount) {
              row = 0;
            }
          }
          table.changeSelection(row, column, false, false);
        }
      };
      // The new action is stored under the same action key, so the existing tab binding now runs
      // it.
      getActionMap().put( im.get( tab ), tabAction);

      Action controlTabOut = new AbstractAction() {

        public void actionPerformed(ActionEvent ae) {

          // The forward target is looked up once and then cached for the life of the table. The
          // backward target is looked up on every press.
          if (_nextFocusComponent == null) {
            _nextFocusComponent = findNextFocus(true);
          }

          if (_nextFocusComponent != null) {
             // Focus is requested later, after the current key event has been handled.
             SwingUtilities.invokeLater(new Runnable() {
                  public void run() {
                  _nextFocusComponent.requestFocus();
                }
            });
          }
        }
      };

      Action controlShiftTabOut = new AbstractAction() {

        public void actionPerformed(ActionEvent ae) {
          final Component prevFocusComponent = findNextFocus(false);

          if (prevFocusComponent != null) {
            SwingUtilities.invokeLater(new Runnable() {
              public void run() {
                prevFocusComponent.requestFocus();
              }
            });
          }
        }
      };

      //Add ctrl+Tab forwards and ctrl+shift+Tab backwards actions to the table
      String ctrlTabOutID = "outOfTableForward";
      String ctrlShiftTabOutID = "outOfTableBackward";

      /**
       * Map Ctrl + Tab and ctrl + shift + Tab keys
       */
      getInputMap(WHEN_FOCUSED).put(
          KeyStroke.getKeyStroke(KeyEvent.VK_TAB, KeyEvent.CTRL_DOWN_MASK), ctrlTabOutID);
      getActionMap().put(ctrlTabOutID, controlTabOut);

      getInputMap(WHEN_FOCUSED).put(
          KeyStroke.getKeyStroke(KeyEvent.VK_TAB, KeyEvent.CTRL_DOWN_MASK | KeyEvent.SHIFT_DOWN_MASK), ctrlShiftTabOutID);
      getActionMap().put(ctrlShiftTabOutID, controlShiftTabOut);


    }

    /**
     * Find the Component that should get focus when ctrl+tab is pressed
     *
     * @param isForward whether to find the next (true) or previous (false) component
     * @return the next (or previous) focusable component
     */
    private Component findNextFocus(boolean isForward) {
      Component nextFocus = null;
      // With no focus cycle root, null is returned and the ctrl+tab actions do nothing.
      Container root = ApplicationTable.this.getFocusCycleRootAncestor();

      if (root != null) {
        FocusTraversalPolicy policy = root.getFocusTraversalPolicy();
        if (isForward) {
          nextFocus = policy.getComponentAfter(root, ApplicationTable.this);
        } else {
          nextFocus = policy.getComponentBefore(root, ApplicationTable.this);
        }

        // fall back to the default component of the focus cycle
        if (nextFocus == null) {
          nextFocus = policy.getDefaultComponent(root);
        }
      }
      return nextFocus;
    }
  }

  public ApplicationBuilderGUITask() {
  }

  /**
   * Configure this task
   *
   * @see com.oracle.cie.wizard.gui.tasks.AbstractGUITask#configure
   */
  public void configure(GUITaskContext context) throws TaskExecutionException {
    // _context and _namespace are read below only after this call.
    super.configure(context);
    // get the initial template
    _template = (DomainTemplate)_context
        .retrieveObject(_namespace, "TEMPLATE");
    // get the localized labels and info texts
    _appLocation = _context.getI18nString(_namespace,
                          "ApplicationBuilderGUITask.application.current.location.text");
    _internalLocation = _context.getI18nString(_namespace,
                                                   "ApplicationBuilderGUITask.border.internalpath.text");
    _appInfo = _context.getI18nString(_namespace, "ApplicationBuilderGUITask.textarea.existingpath.text");
    _internalInfo = _context
              .getI18nString(_namespace, "ApplicationBuilderGUITask.textarea.internalpath.text");
  }

  /**
   * Whether this task needs to run
   *
   * @see com.oracle.cie.wizard.gui.tasks.AbstractGUITask#needsToRun
   */
  public boolean needsToRun(TraversalMode mode) {
    // Internal paths are generated only when the template has none; existing ones are kept.
    if (_template.getInternalPaths().size() < 1) {
      WLSGeneratorHelper.setInternalPaths(_template);
    }
    ApplicationBuilderHelper.getDomainView(_template);

    // This panel is always shown.
    return true;
  }

  /**
   * Create the UI components and establish their layout
   */
  public JComponent createUI() {
    GridBagConstraints gbc = new GridBagConstraints();
    _panel = new JPanel(new GridBagLayout());

    ApplicationView av = null;
    List<ApplicationView> appList = ApplicationBuilderHelper.getApplicationsList(_template);

    // A null or empty list leaves av null. The name label stays empty and layoutImportPanel
    // returns without touching the text areas.
    if (null != appList && !appList.isEmpty()) {
      av = appList.get(0);
    }

    String currPath="";
    if (av!=null) {
      currPath=av.getCurrentPath();
    }
    // Set up the current app location area
    _currentAppPath.setFocusable(true);
    _currentAppPath.setBackground(UIManager.getColor("Panel.background"));
    _currentAppPath.setWrapStyleWord(true);
    _currentAppPath.setLineWrap(true);
    _currentAppPath.setEditable(false);
    // A minimum width of 1 keeps a long path from forcing the panel wider. The text wraps instead,
    // and the computed minimum height is kept.
    _currentAppPath.setMinimumSize(new Dimension(1,(int)_currentAppPath.getMinimumSize().getHeight()));
    
    // Set up the imported location area
    _impLabel.setFocusable(true);
    _impLabel.setBackground(UIManager.getColor("Panel.background"));
    _impLabel.setLineWrap(true);
    _impLabel.setWrapStyleWord(true);
    _impLabel.setEditable(false);      
    _impLabel.setMinimumSize(new Dimension(1,(int)_impLabel.getMinimumSize().getHeight()));
    if(currPath.getBytes().length > 40) {
      _currentAppPath.setText(currPath);
    }

    _applicationNameLabel = new JLabel(_context.getI18nString(_namespace,
                                                "ApplicationBuilderGUITask.label.appname.text"));
    _applicationName = new JLabel(av != null ? av.getName() : "");
    JLabel internalPathLabel = new JLabel(_internalLocation);
    JLabel locationLabel = new JLabel(_appLocation);

    gbc.gridwidth = 1;
    gbc.gridheight = 1;
    gbc.gridx = 0;
    gbc.gridy = 0;
    gbc.weightx = 0;
    gbc.insets.top = 16;
    gbc.insets.left = 10;
    gbc.insets.right = 10;
    gbc.fill = GridBagConstraints.BOTH;
    gbc.anchor = GridBagConstraints.WEST;


    _panel.add(_applicationNameLabel, gbc);
    // REMAINDER makes the value the last cell in its row.
    gbc.gridwidth = GridBagConstraints.REMAINDER;
    gbc.gridx++;
    gbc.weightx = 1;
    _panel.add(_applicationName, gbc);

    gbc.gridwidth = 1;
    gbc.gridx = 0;

    gbc.gridy++;
    gbc.anchor = GridBagConstraints.WEST;
    gbc.insets.top = 8;
    gbc.insets.left = 10;
    gbc.weightx = 0;
    gbc.weighty = 0.1;
    _panel.add(locationLabel, gbc);
    gbc.gridwidth = GridBagConstraints.REMAINDER;
    gbc.gridx++;
    gbc.weightx = 1;
    gbc.weighty = 0.1;
    gbc.gridheight = 1;

    _panel.add(new JScrollPane(_currentAppPath,
        JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED,
        JScrollPane.HORIZONTAL_SCROLLBAR_AS_NEEDED), gbc);

    // The path areas are filled for the first app before the table exists, so the panel starts in
    // step with row 0.
    layoutImportPanel(av);
    gbc.gridx = 0;
    
    gbc.gridheight = 1;
    gbc.gridwidth = 1;    
    gbc.gridy++;
    
    gbc.insets.top = 8;
    gbc.insets.left = 10;
    gbc.fill = GridBagConstraints.BOTH;
    gbc.anchor = GridBagConstraints.WEST;
    gbc.weightx = 0;
    gbc.weighty = 0.1;
    _panel.add(internalPathLabel, gbc);
    gbc.gridx++;
    gbc.weightx = 1;
    gbc.weighty = 0.1;
    gbc.gridheight = 1;
    gbc.gridwidth = GridBagConstraints.REMAINDER;
    gbc.fill = GridBagConstraints.BOTH;    
    _panel.add(new JScrollPane(_impLabel,
        JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED,
        JScrollPane.HORIZONTAL_SCROLLBAR_AS_NEEDED), gbc);
    _context.setMessagePanelText(_currentAppPath, MessageType.INFORMATION, _appInfo);
    _context.setMessagePanelText(_impLabel, MessageType.INFORMATION, _internalInfo);
    
    gbc.gridx = 0;
    // The table takes the remaining rows, and weighty 1 lets it absorb extra height. The path rows
    // get only 0.1.
    gbc.gridheight = GridBagConstraints.REMAINDER;
    gbc.gridwidth = GridBagConstraints.REMAINDER;
    gbc.gridy++;
    gbc.insets.top = 8;
    gbc.insets.left = 0;
    gbc.insets.right = 0;
    gbc.fill = GridBagConstraints.BOTH;
    gbc.anchor = GridBagConstraints.WEST;
    gbc.weightx = 1;
    gbc.weighty = 1;
    // create application table panel
    _panel.add(buildAppTablePanel(), gbc);

    return _panel;
  }


  /**
   * Builds the application table panel
   */
  protected JScrollPane buildAppTablePanel() {
    ApplicationTableModel appTableModel  = new ApplicationTableModel(ApplicationBuilderHelper.getApplicationsList(_template));

    _appTable = new ApplicationTable(appTableModel, false);
    JTableHeader tableHeader = _appTable.getTableHeader();

    // Wrap the table with a scroll pane.
    JScrollPane scrollPane = new JScrollPane(_appTable);
    scrollPane.setHorizontalScrollBarPolicy(
      ScrollPaneConstants.HORIZONTAL_SCROLLBAR_AS_NEEDED);
    scrollPane.setVerticalScrollBarPolicy(
      ScrollPaneConstants.VERTICAL_SCROLLBAR_AS_NEEDED);

    scrollPane.setBackground(Color.gray);
    scrollPane.setBackground(UIManager.getColor("Panel.background"));
    _appTable.setCellSelectionEnabled(false);
    tableHeader.setReorderingAllowed(false);
    _appTable.setRowHeight(20);
    // The table area never shrinks below 100 pixels in height.
    scrollPane.setMinimumSize(new Dimension((int)scrollPane.getMinimumSize().getWidth(),100));
    return scrollPane;
  }

  /**
   * Updates the fields in the import panel to display details of the application
   * that is currently selected
   * @param av the application view object
   */
  protected void layoutImportPanel(ApplicationView av) {

    if(av == null) {
      return;
    }
    String path = null;
    String earName = null;
    _currentAppPath.setText(av.getCurrentPath());
    String appPath = av.getImportedPath();
    // an external archive is split into its directory and file name
    if(!av.isInternalPath() && !ApplicationBuilderHelper.isDirectory(appPath)) {
      int index = (appPath).lastIndexOf("/");      
      earName=appPath.substring(index)+" ";
      if(appPath.startsWith("./")) {
        // For "./foo.ear", index is 1, so the directory part is empty.
        if(index > 1) {
          path = appPath.substring(2,index);
        } else {
          path ="";
        }
      } else {
        path = appPath.substring(0,index);
      }
    } else {
      earName="";
      // Internal paths and directories keep the whole path, minus a leading "./".
      if(appPath.startsWith("./")) {
        path = appPath.substring(2);
      } else {
        path = appPath;
      }
    }
    _impLabel.setText(path);
    // For any non-internal app the shown text becomes the placeholder token plus earName, for
    // example "$APPLICATION_DIRECTORY$/foo.ear ". The computed path is shown only for internal
    // apps.
    if(!av.isInternalPath()) {
      // Set the label to imported path
      _impLabel.setText("$APPLICATION_DIRECTORY$"+earName);
    }
  }

  /**
   * Not used for this panel
   */
  public boolean okPrev() {
    return true;
  }

  /**
   * Determine if this panel can be bypassed. If this is the forward traversal,
   * then store the selected applications in the domain.
   */
  public boolean canBypass(TraversalMode mode) {
    // The selection is stored only on forward traversal. Bypass is always allowed.
    if (TraversalMode.FORWARD.equals(mode)) {
      // set the values from the selected table
      ApplicationBuilderHelper.setSelectedApps(_template);
    }
    return true;
  }

  /**
   * Determine if its okay to go to the next panel. Update the selected
   * applications
   */
  public boolean okNext() {
    // set the values from the selected table
    ApplicationBuilderHelper.setSelectedApps(_template);
    // Never blocks moving on; the current selection is stored first on every call.
    return true;
  }
}
