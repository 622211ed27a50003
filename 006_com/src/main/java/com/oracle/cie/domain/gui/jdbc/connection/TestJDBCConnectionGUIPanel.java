/*
 * Builds a Swing panel that lists one row per JDBC connection taken from a DatasourceInfo, lets
 * the user tick rows, and tests the ticked connections on a background thread. The constructor
 * first builds the table model, which also fills _connectionDataArray. The table, that array and
 * the log area are then handed to a CustomTableChangeDelegate, which carries out each row test.
 * testConnection hands rows to the delegate one at a time and polls it until each finishes,
 * recording results in _testResults and in the TestState map that DatasourceInfo returns, so a
 * later panel can restore icons and check boxes from that map. checkTestResults reads
 * _testResults, and cancelTest sets a volatile flag that stops the polling loop.
 */
package com.oracle.cie.domain.gui.jdbc.connection;

import com.oracle.cie.domain.gui.table.custom.CustomTableRow;

import static com.oracle.cie.domain.DomainConstants.DOMAIN_NAMESPACE;

import com.oracle.cie.common.ui.gui.GUIHelper;
import com.oracle.cie.common.ui.gui.GUIUtilities;
import com.oracle.cie.common.ui.gui.LinkedComponentsFocusPolicy;
import com.oracle.cie.common.ui.gui.MiniFrameBorder;
import com.oracle.cie.common.util.ResourceBundleManager;
import com.oracle.cie.domain.gui.jdbc.JdbcGUIHelper;
import com.oracle.cie.domain.jdbc.DatasourceConfigEntry;
import com.oracle.cie.domain.jdbc.DatasourceInfo;
import com.oracle.cie.domain.jdbc.RacDatabaseModelImpl;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.MouseEvent;
import java.awt.event.MouseMotionAdapter;
import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

import javax.swing.AbstractAction;
import javax.swing.Action;
import javax.swing.BorderFactory;
import javax.swing.Icon;
import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.JTextArea;
import javax.swing.SwingUtilities;
import javax.swing.UIManager;
import javax.swing.border.BevelBorder;
import javax.swing.table.TableColumn;

public class TestJDBCConnectionGUIPanel extends JPanel 
{
	private String test_str = ResourceBundleManager.getString(DOMAIN_NAMESPACE, "JDBCConnectionTestGUI.button.test.text");
	private String cancel_str = ResourceBundleManager.getString(DOMAIN_NAMESPACE, "JDBCConnectionTestGUI.button.cancel.text");
	private String log_initial_text = ResourceBundleManager.getString(DOMAIN_NAMESPACE, "JDBCConnectionTestGUI.log.initial.txt");
	/**
	 * Holds one flag per table row, true when that row's last known test passed; it is sized at
	 * the end of the constructor and read by checkTestResults.
	 */
	private boolean[] _testResults = null;
	/**
	 * Keyed by the column 2 value (data source name); this is the map returned by DatasourceInfo,
	 * so states written here can be seen through it.
	 */
	private Map<String, TestState> _testMap = null;
	/**
	 * Assigned inside buildTableModel; index i always describes table row i.
	 */
	private JDBCConnectionData[] _connectionDataArray;
	private DatasourceInfo _datasourceInfo = null;
	private ProgressIndicatorPopup _progressiveIndicatorPopup = null;
	private CustomHConfigAspectTableModel _tableModel = null;
	private	CustomTableChangeDelegate _delegate = null;
	/**
	 * Written by cancelTest and read by the polling loop in testConnection, which runs on the
	 * separate thread started by the test button.
	 */
	private volatile boolean _cancelled = false;
	private JButton _unselectAllButton = null;
	private JButton _selectAllButton = null;
    private  JButton _testButton = null;
    
	/**
	 * When true, column 2 gets the schema/component header instead of the data source header.
	 */
	private boolean _isSchema = false;
	
	public TestJDBCConnectionGUIPanel(DatasourceInfo datasourceInfo) 
	{
		_datasourceInfo = datasourceInfo;
		// Only the first entry is inspected; its component name decides the mode for the whole
		// table.
		if (_datasourceInfo.getEntryByIndex(0).getComponentName() == null) 
		{
			_isSchema = false;
		} 
		else 
		{
			_isSchema = true;
		}
		_testMap = _datasourceInfo.getTestStateMap();
		GUIHelper.initPLAF();
		final int PANEL_WIDTH = 728;
		int borderSpace = 7;
		final int horizontalIntercellGap = 1;
		JPanel top = new JPanel(new BorderLayout());
		_delegate = new CustomTableChangeDelegate(this);
		// This must run before setConnectionDataArray and before the restore loop below, because
		// buildTableModel is what assigns _connectionDataArray.
		_tableModel = buildTableModel(_delegate);
		JTable jtable = new CustomConfigJTable(_tableModel);
		jtable.getTableHeader().setReorderingAllowed(false);
		jtable.setBackground(UIManager.getColor("Panel.background"));
		jtable.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
		jtable.setCellSelectionEnabled(false);
		jtable.setIntercellSpacing(new Dimension(horizontalIntercellGap, 2));
		// First Column
		TableColumn col0 = jtable.getColumnModel().getColumn(0);
		col0.setResizable(false);
		final int testColumnWidth = 30;
		col0.setMaxWidth(testColumnWidth);
		col0.setMinWidth(testColumnWidth);
		// Second Column
		TableColumn col1 = jtable.getColumnModel().getColumn(1);
		col1.setResizable(false);
		final int statusWidth = 55;
		col1.setPreferredWidth(statusWidth);
		col1.setMinWidth(statusWidth);
		col1.setMaxWidth(statusWidth);
        // Third Column
		TableColumn col2 = jtable.getColumnModel().getColumn(2);
		col2.setResizable(false);
		final int datasourceWidth = 165;
		col2.setPreferredWidth(datasourceWidth);
		col2.setMaxWidth(datasourceWidth);
		col2.setMinWidth(datasourceWidth);
		// Fourth Column
		TableColumn col3 = jtable.getColumnModel().getColumn(3);
		col3.setResizable(false);
		int maxUrlCellWidth = JdbcGUIHelper.getMaxCellWidth(jtable, 3);
		// Fixed columns plus gaps take 30 + 55 + 165 + 3 = 253 pixels, so a widest URL over 475
		// pixels gets a preferred width of that URL width plus 1; with auto-resize off, the scroll
		// pane then scrolls sideways.
		if (testColumnWidth + statusWidth + datasourceWidth + maxUrlCellWidth + 3 * horizontalIntercellGap > PANEL_WIDTH) 
		{
			col3.setPreferredWidth(maxUrlCellWidth + 1);
		}
		// find out how much column width would be left
		int urlColumnWidth = PANEL_WIDTH - statusWidth - testColumnWidth - datasourceWidth - 3 * horizontalIntercellGap;
		String urlHeaderTitle = ResourceBundleManager.getString(DOMAIN_NAMESPACE, "JDBCConnectionTestGUI.jtable.connurl.text");
		// The custom header renderer is skipped only when the system property workshop.plaf is
		// exactly "true".
		if (!"true".equals(System.getProperty("workshop.plaf"))) 
		{
			col3.setHeaderRenderer(new UrlColumnHeaderRender(urlHeaderTitle, urlColumnWidth));
		} 
		else 
		{
			col3.setHeaderValue(urlHeaderTitle);
		}
		_delegate.setTable(jtable);
		_delegate.setConnectionDataArray(_connectionDataArray);
		JScrollPane jsp = new JScrollPane(jtable);
		jsp.setPreferredSize(new Dimension(PANEL_WIDTH, 186));
		jsp.setHorizontalScrollBarPolicy(JScrollPane.HORIZONTAL_SCROLLBAR_AS_NEEDED);
		jsp.setVerticalScrollBarPolicy(JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED);
		top.add(jsp, BorderLayout.NORTH);
		// log panel
		JPanel bottom = new JPanel(new BorderLayout());
		JTextArea logArea = new JTextArea(log_initial_text);
		logArea.setEditable(false);
		logArea.setMargin(new Insets(5, 5, 5, 5));
		_delegate.setLogArea(logArea);
		JScrollPane logPane = new JScrollPane(logArea);
		logPane.setWheelScrollingEnabled(true);
		logPane.setPreferredSize(new Dimension(PANEL_WIDTH, 147));
		logPane.setVerticalScrollBarPolicy(JScrollPane.VERTICAL_SCROLLBAR_ALWAYS);
		JPanel logWrapper = new JPanel(new BorderLayout());
		logWrapper.add(logPane);
		final int wrapperGap = 0;
		logWrapper.setBorder(BorderFactory.createEmptyBorder(wrapperGap, wrapperGap, wrapperGap, wrapperGap));
		bottom.add(logWrapper);
		MiniFrameBorder logBorder = new MiniFrameBorder(ResourceBundleManager.getString(DOMAIN_NAMESPACE, "JDBCConnectionTestGUI.panel.logtitle.txt"));
		bottom.setBorder(logBorder);
		JPanel mainPanel = new JPanel();
		mainPanel.setLayout(new GridBagLayout());
		GridBagConstraints c = new GridBagConstraints();
		c.gridx = 0;
		c.gridy = 0;
		c.anchor = GridBagConstraints.EAST;
		c.fill = GridBagConstraints.HORIZONTAL;
		c.gridwidth = 1;
		c.weightx = 0.0;
		c.insets.right = borderSpace;
		c.insets.left = borderSpace;
		c.insets.top = borderSpace;
		c.insets.bottom = borderSpace;
		mainPanel.add(top, c);
		c.gridy++;
		c.anchor = GridBagConstraints.WEST;
		c.fill = GridBagConstraints.NONE;
		c.gridwidth = 1;
		c.insets.top = 3;
		c.insets.bottom = 3;
		mainPanel.add(createButtonsPanel(), c);
		c.gridy++;
		c.anchor = GridBagConstraints.WEST;
		c.fill = GridBagConstraints.HORIZONTAL;
		c.gridwidth = 1;
		c.insets.top = borderSpace;
		c.insets.bottom = borderSpace;
		mainPanel.add(bottom, c);
		mainPanel.setBorder(BorderFactory.createBevelBorder(BevelBorder.LOWERED));
		// Must run after createButtonsPanel and setLogArea, since the focus list reads the three
		// button fields and the delegate's log area.
		setMainTraversalPolicy();
		add(mainPanel, BorderLayout.CENTER);
		_testResults = new boolean[_tableModel.getRowCount()];
		for (int i = 0; i < _testResults.length; i++) 
		{
			// Rows whose check-box cell is not editable keep false here, and testConnection and
			// checkTestResults skip them too.
			if (_tableModel.isCellEditable(i, 0)) 
			{
				String ds =   (String) _tableModel.getValueAt(i, 2);
				TestState state =  (TestState) _testMap.get(ds);
				if (state != null) 
				{
					// The saved state is given this row's current connection data before its pass
					// flag is read.
					state.setNewData(_connectionDataArray[i]);
					_testResults[i] = state.isTestPassed();
				} 
				else 
				{
					_testResults[i] = false;
				}
				// Icons are restored only for states whose init flag is false; testConnection
				// clears that flag whenever it re-tests an existing state.
				if (state != null && state.getExistingDatasourceInitFlag() == false) 
				{
					if (_testResults[i] == true) 
					{
						Icon okIcon = GUIUtilities.loadIcon("resources/config/images/success.gif");
						JLabel newLabel = new JLabel(okIcon);
						_tableModel.setValueAt(newLabel, i, 1);
					} 
					else 
					{
						Icon failedIcon = GUIUtilities.loadIcon("resources/config/images/failed.gif");
						JLabel newLabel = new JLabel(failedIcon);
						_tableModel.setValueAt(newLabel, i, 1);
					}
				}
				// The check box follows the saved re-test flag; a row with no saved state is left
				// ticked.
				if (state != null) 
				{
					_tableModel.setValueAt((Object) (state.needReTestFlag()), i, 0);
				} 
				else 
				{
					_tableModel.setValueAt((Object) (Boolean.valueOf(true)), i, 0);
				}
			}
		}
		final JTable jtableRef = jtable;
		// The tooltip shows the full data source or URL text under the mouse; columns 0 and 1 and
		// points outside any cell (-1) leave the previous tooltip unchanged.
		jtable.addMouseMotionListener(new MouseMotionAdapter() 
		{
			public void mouseMoved(MouseEvent e) 
			{
				Point p = e.getPoint();
				int row = jtableRef.rowAtPoint(p);
				int col = jtableRef.columnAtPoint(p);
				if (col != 0 && col != 1 && col != -1 && row != -1) 
				{
					jtableRef.setToolTipText(String.valueOf(_tableModel.getValueAt(row, col)));
				}
			}
		});
		// Repaints the table after the setValueAt calls made during restore.
		_tableModel.fireTableDataChanged();
	}

	/**
	 * Builds the select-all, unselect-all and test buttons in one row and assigns the three button
	 * fields that setMainTraversalPolicy later reads.
	 */
	private JPanel createButtonsPanel() 
	{
		JPanel buttonsPanel = new JPanel();
		buttonsPanel.setLayout(new GridBagLayout());
		GridBagConstraints c = new GridBagConstraints();
		c.gridx = 0;
		c.gridy = 0;
		c.anchor = GridBagConstraints.WEST;
		c.fill = GridBagConstraints.NONE;
		c.gridwidth = 1;
		c.weightx = 0.0;
		c.insets.right = 0;
		c.insets.left = 0;
		c.insets.top = 0;
		c.insets.bottom = 0;
		String selectAllStr = ResourceBundleManager.getString(DOMAIN_NAMESPACE, "JDBCConnectionTestGUI.test.button.select.all");
		Action selAllAction = new AbstractAction(selectAllStr) 
		{
			public void actionPerformed(ActionEvent e) 
			{
				// Only editable check boxes are changed, so rows that are not editable stay
				// unticked.
				for (int row = 0; row < _tableModel.getRowCount(); row++) 
				{
					if (_tableModel.isCellEditable(row, 0) == true) 
					{
						_tableModel.setValueAt(new Boolean(true), row, 0);
					}
				}
			}
		};
		_selectAllButton = new JButton(selAllAction);
		String mnemonic = ResourceBundleManager.getString(DOMAIN_NAMESPACE, "JDBCConnectionTestGUI.test.button.select.all.mnemonic");
		// The mnemonic is the first character of the bundle string; an empty string leaves the
		// button without one.
		if (mnemonic.length() > 0) 
		{
			_selectAllButton.setMnemonic(mnemonic.charAt(0));
		}
		JdbcGUIHelper.setMyPreferedHeight(_selectAllButton, 2.0d);
		buttonsPanel.add(_selectAllButton, c);
		c.gridx++;
		c.anchor = GridBagConstraints.WEST;
		c.gridwidth = 1;
		c.fill = GridBagConstraints.NONE;
		// Puts a 10-pixel gap on each side of the middle button; the insets go back to 0 for the
		// test button.
		c.insets.right = 10;
		c.insets.left = 10;
		String unselectAllStr = ResourceBundleManager.getString(DOMAIN_NAMESPACE, "JDBCConnectionTestGUI.test.button.unselect.all");
		Action unselAllAction = new AbstractAction(unselectAllStr) 
		{
			public void actionPerformed(ActionEvent e) 
			{
				for (int row = 0; row < _tableModel.getRowCount(); row++) 
				{
					if (_tableModel.isCellEditable(row, 0) == true) 
					{
						_tableModel.setValueAt(new Boolean(false), row, 0);
					}
				}
			}
		};
		_unselectAllButton = new JButton(unselAllAction);
		mnemonic = ResourceBundleManager.getString(DOMAIN_NAMESPACE, "JDBCConnectionTestGUI.test.button.unselect.all.mnemonic");
		if (mnemonic.length() > 0) 
		{
			_unselectAllButton.setMnemonic(mnemonic.charAt(0));
		}
		JdbcGUIHelper.setMyPreferedHeight(_unselectAllButton, 2.0d);
		buttonsPanel.add(_unselectAllButton, c);
		c.gridx++;
		c.anchor = GridBagConstraints.WEST;
		c.gridwidth = 1;
		c.fill = GridBagConstraints.NONE;
		c.insets.right = 0;
		c.insets.left = 0;
		final JPanel parentPanel = this;
		String testConnStr = ResourceBundleManager.getString(DOMAIN_NAMESPACE, "JDBCConnectionTestGUI.test.button.test.conns"); 
		Action testAction = new AbstractAction(testConnStr) 
		{
			public void actionPerformed(ActionEvent e) 
			{
				boolean needToTest = false;
				// A row counts only if it is both ticked and editable; if none qualify, an
				// information dialog is shown and no thread is started.
				for (int row = 0; row < _tableModel.getRowCount(); row++) 
				{
					if (((Boolean) _tableModel.getValueAt(row, 0)).booleanValue() == true) 
					{
						if (_tableModel.isCellEditable(row, 0) == true) 
						{
							needToTest = true;
							break;
						}
					}
				}
				if (needToTest == false) 
				{
					String title = ResourceBundleManager.getString(DOMAIN_NAMESPACE, "JDBCConnectionTestGUI.test.button.warning.title.txt");
					String msg = ResourceBundleManager.getString(DOMAIN_NAMESPACE, "JDBCConnectionTestGUI.test.button.warning.txt-44002");
					GUIHelper.showMessageDialog(parentPanel, msg, title, JOptionPane.INFORMATION_MESSAGE);
					return;
				}
				// testConnection calls SwingUtilities.invokeAndWait, which cannot be called from
				// the event dispatch thread, and it sleeps while polling, so it must run on its
				// own thread.
				Thread rt = new Thread() 
				{
					public void run() 
					{
						testConnection();
					}
				};
				rt.start();
			}
		};
		_testButton = new JButton(testAction);
		mnemonic = ResourceBundleManager.getString(DOMAIN_NAMESPACE, "JDBCConnectionTestGUI.test.button.test.conns.mnemonic");
		if (mnemonic.length() > 0) 
		{
			_testButton.setMnemonic(mnemonic.charAt(0));
		}
		JdbcGUIHelper.setMyPreferedHeight(_testButton, 2.0d);
		buttonsPanel.add(_testButton, c);
		return buttonsPanel;
	}

	/**
	 * Creates one JDBCConnectionData and one table row per connection, assigns
	 * _connectionDataArray as a side effect, and returns null when no rows result.
	 */
	private CustomHConfigAspectTableModel buildTableModel(CustomTableChangeDelegate delegate) 
	{
		String[] names = { "TestButton", "Status", "DataSourceName", "JDBCURL" };
		java.util.ArrayList rows = new java.util.ArrayList();
		javax.swing.JLabel defaultLabel = new javax.swing.JLabel("");
		String statusTitle = ResourceBundleManager.getString(DOMAIN_NAMESPACE, "JDBCConnectionTestGUI.jtable.status.text");
		String datasourceTitle = ResourceBundleManager.getString(DOMAIN_NAMESPACE, "JDBCConnectionTestGUI.jtable.datasource.text");
		String urlTitle = ResourceBundleManager.getString(DOMAIN_NAMESPACE, "JDBCConnectionTestGUI.jtable.connurl.text");
		String componentSchemaTitle = ResourceBundleManager.getString(DOMAIN_NAMESPACE, "JDBCConnectionTestGUI.jtable.schemacomp.text");
		// Column 0 has a blank header because it holds only the check box.
		String[] displayNames = new String[] { " ", statusTitle, datasourceTitle, urlTitle };
		if (_isSchema) 
		{
			displayNames[2] = componentSchemaTitle;
		}
		List<JDBCConnectionData> dataList = new ArrayList<JDBCConnectionData>();
		for (int m = 0; m < _datasourceInfo.getSize(); m++) 
		{
			DatasourceConfigEntry entry = _datasourceInfo.getEntryByIndex(m);
			// Multi-datasource entries expand to one row per RAC server; an entry named ds with
			// three servers gives ds:1, ds:2 and ds:3, while a single server keeps the plain name
			// ds.
			if (entry.isMarkedToBeMultiDatasource() || entry.isMultiDatasource()) 
			{
				for (int k = 0; k < entry.getRacServerArray().size(); k++) 
				{
					String showCompName = null;
					if (entry.getRacServerArray().size() > 1) 
					{
						showCompName = entry.getEntryName() + ":" + (k + 1);
					} else 
					{
						showCompName = entry.getEntryName();
					}
					RacDatabaseModelImpl racDB = (RacDatabaseModelImpl) entry.getRacServerArray().get(k);
					// adds one row per RAC server
					dataList.add(new JDBCConnectionData(entry.getDatasourceName(), showCompName, racDB, _isSchema));
				}
			} else 
			{
				// Every other entry gives one row, using the database selected in its
				// configurator.
				dataList.add(new JDBCConnectionData(entry.getDatasourceName(), entry.getEntryName(), entry.getDBConfigurator().getSelectedDB(),
						_isSchema));
			}
		}
		// copy from arraylist to array
		_connectionDataArray = new JDBCConnectionData[dataList.size()];
		dataList.toArray(_connectionDataArray);
		// construct the data of 4 columns which includes the JDBC Connection
		// information.
		for (int i = 0; i < _connectionDataArray.length; i++) 
		{
			Object[] rowValue = new Object[4];
			// Every row starts ticked; the constructor may later override this from a saved
			// TestState.
			rowValue[0] = new Boolean(true);
			rowValue[1] = defaultLabel;
			rowValue[2] = (Object) (_connectionDataArray[i].getValue(JDBCConnectionData.DATASOURCE_NAME));
			rowValue[3] = (Object) _connectionDataArray[i].getValue(JDBCConnectionData.URL);
			// check if the driver class is available or not
			boolean isDriverAvailable = true;
			try 
			{
				// Loads the driver class by name; if it is not found, the row is unticked and
				// marked as having no driver, which shouldShowConnTestPanel counts.
				Class.forName(_connectionDataArray[i].getValue(JDBCConnectionData.DRIVER));
			} 
			catch (ClassNotFoundException cnfe) 
			{
				rowValue[0] = new Boolean(false);
				isDriverAvailable = false;
			}
			// give the new created row to the JTable List for display
			CustomTableRow row = new CustomTableRow(names, rowValue, displayNames, isDriverAvailable);
			rows.add(row);
		}
		CustomHConfigAspectTableModel model = new CustomHConfigAspectTableModel(rows);
		// The model is created first, but an empty row list makes the method return null instead
		// of it.
		if (rows.size() == 0) 
		{
			return null;
		}
		return model;
	}

	public String getTestButtonText() 
	{
		return test_str;
	}

	public String getCancelButtonText() 
	{
		return cancel_str;
	}

	public String getLogInitialText() 
	{
		return log_initial_text;
	}

	/**
	 * Runs on the worker thread started by the test button, testing ticked editable rows one at a
	 * time while a progress popup is shown.
	 */
	public void testConnection() {
		// Clears any cancel left over from an earlier run before the new run starts.
		_cancelled = false;
		boolean needToTest = false;
		// Unlike the button action, this check ignores editability; the loop below still skips
		// rows that are not editable.
		for (int row = 0; row < _tableModel.getRowCount(); row++) {
			if (((Boolean) _tableModel.getValueAt(row, 0)).booleanValue() == true) {
				needToTest = true;
				break;
			}
		}
		if (needToTest == false) {
			return;
		}
		
		String msgUp = ResourceBundleManager.getString(DOMAIN_NAMESPACE, "JDBCConnectionTestGUI.test.progress.popup.txt1");
		String msgDn = ResourceBundleManager.getString(DOMAIN_NAMESPACE, "JDBCConnectionTestGUI.test.progress.popup.txt2");
		String popupTitle = ResourceBundleManager.getString(DOMAIN_NAMESPACE, "JDBCConnectionTestGUI.test.progress.popup.title");
		//Instantiate the indicator proupup if not yet done.
		if( _progressiveIndicatorPopup == null )
			_progressiveIndicatorPopup = new ProgressIndicatorPopup( this, popupTitle, msgUp, msgDn );
		//Make sure the jframe holding this popup panel was already shown.
		Component thisComp = this;
		try {
			// Blocks until the frame holding this panel is packed and visible, so the popup can be
			// centred on real bounds; any exception from this step is ignored.
			SwingUtilities.invokeAndWait(new Runnable() {
				public void run() {
					JFrame frame = (JFrame)SwingUtilities.getRoot(thisComp);
					frame.pack();
					frame.setVisible(true);
				}
			});
		}catch(Exception x) {}
		//Place it in the middle of the wizard.
		ProgressiveMessagePopupThread indicatorpopupThread = new ProgressiveMessagePopupThread(this);
		indicatorpopupThread.start();
		try {
			indicatorpopupThread.join();
		} catch (InterruptedException x) {
		}
		//Loop through the table rowby row and test them one by one.
		for (int row = 0; row < _tableModel.getRowCount(); row++) {
			if (((Boolean) _tableModel.getValueAt(row, 0)).booleanValue() == true) {
				if (_tableModel.isCellEditable(row, 0) == true) {
					// The delegate starts the test for this row, and getCanTest is polled every
					// 550 ms until it reports done. On cancel the popup is hidden and the
					// remaining rows stay untested, while results already recorded for earlier
					// rows are kept.
					_delegate.testRowData(row);
					while (!_delegate.getCanTest()) {
						if (_cancelled) {
							hideProgressPopup();
							return;
						}
						try {
							Thread.sleep(550);
						} catch (Exception x) {
						}
					}
					// The result is stored both per row and in the shared map, either as a new
					// TestState or by updating the existing one and clearing its init flag so the
					// constructor shows its icon next time.
					_testResults[row] = _delegate.getTestResult();
					String ds = ( String ) _tableModel.getValueAt( row, 2 );
					TestState state = (TestState  ) _testMap.get( ds);
					if(state == null){
					    state = new TestState( _testResults[ row ], _connectionDataArray[ row ] );
					    _testMap.put( ds, state );
					}else{
					    state.setExistingDatasourceInitFlag( false );
					    state.setNewTestResult( _testResults[row],_connectionDataArray[row] );
					}
				}
			}
		}
		hideProgressPopup();
	}

	/**
	 * Hides the popup on the event dispatch thread; this relies on testConnection having created
	 * the popup first.
	 */
	private void hideProgressPopup() {
		SwingUtilities.invokeLater(new Runnable() {
			public void run() {
				_progressiveIndicatorPopup.setVisible(false);
			}
		});
	}

	/**
	 * Returns true at once if every editable row passed. Otherwise it shows an OK/Cancel warning
	 * and returns true only on OK; for example, editable results true, false, true lead to the
	 * dialog.
	 */
	public boolean checkTestResults() {
		boolean allPassed = true;
		for (int i = 0; i < _testResults.length; i++) {
			if (_tableModel.isCellEditable(i, 0) == true) {
				if (_testResults[i] == false) {
					allPassed = false;
					break;
				}
			}
		}
		if (allPassed == true) {
			return true;
		}
		String msg = ResourceBundleManager.getString(DOMAIN_NAMESPACE, "JDBCConnectionTestGUI.test.next.warning.txt-44001");
		boolean ok = (JOptionPane.OK_OPTION == GUIHelper.showConfirmDialog(this, msg, JOptionPane.OK_CANCEL_OPTION, JOptionPane.WARNING_MESSAGE));
		if (ok == true) return true;
		else return false;
	}

    /**
     * Tells the delegate to stop its current row first, then sets the flag that the worker's loop
     * reads after its next 550 ms sleep.
     */
    public void cancelTest()
    {
        _delegate.cancelRowTest();
        _cancelled = true;
    }

	/**
	 * Queues work on the event thread that enables the popup's cancel button and centres the popup
	 * on the enclosing JFrame. For a frame at x = 100 with width 800 and a popup 300 wide, x = 100
	 * + (800 - 300) / 2 = 350.
	 */
	class ProgressiveMessagePopupThread  extends Thread
	{
		private JPanel _parentPanel = null;
		public ProgressiveMessagePopupThread( JPanel parentPanel )
		{
			_parentPanel = parentPanel;
		}
		public void run()
		{
			SwingUtilities.invokeLater(
					new Runnable () {
						public void run() {
							_progressiveIndicatorPopup.enableCancelButton();
							JFrame frame = ( JFrame )SwingUtilities.getAncestorOfClass(JFrame.class, _parentPanel );
							Rectangle rect =frame.getBounds();
							int x = rect.x+( rect.width - _progressiveIndicatorPopup.getSize().width )/2;
							int y = rect.y + ( rect.height - _progressiveIndicatorPopup.getSize().height )/2;
							_progressiveIndicatorPopup.setLocation( x, y );
							_progressiveIndicatorPopup.setVisible( true );
						}
					}
			);
		}
	}

	/**
	 * Focus moves through select all, unselect all, test and the log area in that order; the table
	 * is not in the list. Being a policy provider without being a focus cycle root lets this panel
	 * supply the order while focus can still leave it.
	 */
	public void setMainTraversalPolicy() {
		java.util.LinkedList<JComponent> linkedComps = new LinkedList<JComponent>();
		linkedComps.add(_selectAllButton);
		linkedComps.add(_unselectAllButton);
		linkedComps.add(_testButton);
		linkedComps.add(_delegate.getLogArea());
		com.oracle.cie.common.ui.gui.LinkedComponentsFocusPolicy focusPolicy = new com.oracle.cie.common.ui.gui.LinkedComponentsFocusPolicy(linkedComps);
		setFocusTraversalPolicyProvider(true);
		setFocusCycleRoot(false);
		setFocusTraversalPolicy(focusPolicy);
	}
	
	/**
	 * Returns false when the table has no rows or when no row's driver class could be loaded, and
	 * true when at least one driver is available.
	 */
	public boolean shouldShowConnTestPanel() { // check if all JDBC Drivers are available or not
        int rowCount = _tableModel.getRowCount();
        if (rowCount < 1) {
            return false;
        }
        int countDrivernotAvailable = 0;
        for (int row = 0; row < rowCount; row++) {
            CustomTableRow customTableRow = _tableModel.getTableRow(row);
            if (customTableRow.isDriverAvailable() == false) {
                countDrivernotAvailable++;
            }
        }
        if (countDrivernotAvailable == _tableModel.getRowCount()) {
            return false;
        }
        return true;
    }
}
