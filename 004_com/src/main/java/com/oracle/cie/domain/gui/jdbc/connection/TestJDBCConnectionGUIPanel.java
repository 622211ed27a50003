/*
 * Shows a wizard panel that lists the JDBC connections held by a DatasourceInfo in a four-column
 * table (test checkbox, status icon, data source name, URL) and lets the user test them. init
 * builds the model through buildTableModel, which also fills _connectionDataArray in row order. It
 * then restores each row's checkbox and icon from the shared test state map. The Test button
 * starts a background thread running testConnection, which hands each checked, editable row to the
 * CustomTableChangeDelegate and polls it until that row finishes, storing the outcome in
 * _testResults and the map. cancelTest and testEnd reset buttons and navigation on the event
 * thread, and allowToGoNext reads _testResults to decide whether to warn.
 */
package com.oracle.cie.domain.gui.jdbc.connection;

import com.oracle.cie.domain.gui.table.custom.CustomTableRow;

import com.oracle.cie.common.ui.gui.GUIHelper;
import com.oracle.cie.common.ui.gui.GUIUtilities;
import com.oracle.cie.common.util.PublishedMessage;
import com.oracle.cie.common.util.ResourceBundleManager;
import com.oracle.cie.domain.DomainConstants;
import com.oracle.cie.domain.gui.jdbc.CheckBoxTableHeaderRender;
import com.oracle.cie.domain.gui.jdbc.JdbcGUIHelper;
import com.oracle.cie.domain.jdbc.AddressList;
import com.oracle.cie.domain.jdbc.DatasourceConfigEntry;
import com.oracle.cie.domain.jdbc.DatasourceInfo;
import com.oracle.cie.domain.jdbc.RacDatabaseModel;
import com.oracle.cie.wizard.gui.GUITaskContext;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.FontMetrics;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.Point;
import java.awt.event.ActionEvent;
import java.awt.event.MouseEvent;
import java.awt.event.MouseMotionAdapter;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.swing.AbstractAction;
import javax.swing.Action;
import javax.swing.BorderFactory;
import javax.swing.Icon;
import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.JTextArea;
import javax.swing.SwingUtilities;
import javax.swing.UIManager;
import javax.swing.border.BevelBorder;
import javax.swing.table.JTableHeader;
import javax.swing.table.TableColumn;

public class TestJDBCConnectionGUIPanel extends JPanel {
	
	/**
	 * One entry per table row in the same order, so index i here, row i of the model and
	 * _testResults[i] all describe the same connection.
	 */
	protected JDBCConnectionData[] _connectionDataArray;
    protected boolean _isSchema=false;     //is part of a schema component
    /**
     * Keyed by the data source name shown in column 2 and taken from the DatasourceInfo in init;
     * init reads it to restore earlier results and testConnection adds or updates entries after
     * each tested row.
     */
    protected java.util.Map<String, TestState> _testMap=null;
    protected DatasourceInfo _datasourceInfo=null;
    protected CustomHConfigAspectTableModel _tableModel=null;
    /**
     * Pass flag per row, sized to the model's row count in init; allowToGoNext ignores rows whose
     * checkbox cell is not editable.
     */
    protected boolean[] _testResults=null;
    protected String log_initial_text=ResourceBundleManager.getString(DomainConstants.DOMAIN_NAMESPACE,
            "JDBCConnectionTestGUI.log.initial.txt");
    
    protected CustomTableChangeDelegate _delegate=null;
    /**
     * Volatile because cancelTest sets it on the event thread while the test thread reads it
     * inside its polling loop.
     */
    protected volatile boolean _cancelled=false;
    /**
     * testConnection captures this at start and cancelTest increments it, so a loop started before
     * a cancel sees a mismatch and stops even after a newer run has reset _cancelled to false.
     */
    private volatile int _testRun=0;
    private JButton _cancelButton = null;
    private JButton _testButton = null;
	private String test_str=ResourceBundleManager.getString(DomainConstants.DOMAIN_NAMESPACE,
            "JDBCConnectionTestGUI.button.test.text");

	private GUITaskContext _wizardContext = null;
	private JTextArea _logArea=null;
	private JTable _jtable = null;
    /**
     * Cleared the first time allowToGoNext warns about failed tests, so the confirmation dialog is
     * shown at most once per panel.
     */
    private boolean _warningFlag = true;
    
    /** Logging instance **/
    protected static final Logger _logger = Logger.getLogger(TestJDBCConnectionGUIPanel.class.getName());
    
	/**
	 * The context is stored before init so the button actions, testEnd and allowToGoNext built
	 * around it can reach the wizard.
	 */
	public TestJDBCConnectionGUIPanel(DatasourceInfo datasourceInfo,GUITaskContext wizardContext){
		
		
		this._wizardContext = wizardContext;
		this.init(datasourceInfo);
	}

	/**
	 * Initialize GUI objects.
	 */
	public void init(DatasourceInfo datasourceInfo){
		
		_datasourceInfo = datasourceInfo;
        
        // Only the first entry decides whether the whole panel is in schema mode; the flag must be
        // set before buildTableModel, which uses it to retitle the name column and pass it to
        // every JDBCConnectionData.
        if(_datasourceInfo.getEntryByIndex(0).getSchemaParams().getComponentName()==null){
        	this._isSchema=false;
        }else{
        	this._isSchema=true;
        }
        
        _testMap = _datasourceInfo.getTestStateMap();
        
        GUIHelper.initPLAF();
        
        //page width
        final int PANEL_WIDTH  = 728;
        final int horizontalIntercellGap = 1;
        
        // The delegate performs the per-row tests and writes to the log; it is given the table,
        // data array and log area below once each exists.
        _delegate = new CustomTableChangeDelegate(this);
        // buildTableModel also fills _connectionDataArray, so it must run before
        // setConnectionDataArray below and before the result loop reads the array. It returns an
        // empty model when there are no rows, and everything after this uses the model directly.
        _tableModel =buildTableModel(_delegate);

        _jtable = new CustomConfigJTable(_tableModel);
        // Reordering stays off because this class and the delegate address columns by fixed index
        // 0 to 3.
        _jtable.getTableHeader().setReorderingAllowed(false);
        _jtable.setBackground(UIManager.getColor("Panel.background"));
        _jtable.setAutoResizeMode(JTable.AUTO_RESIZE_LAST_COLUMN);
        
        //desable individual cell selection
        _jtable.setCellSelectionEnabled(false);
        
        _jtable.setIntercellSpacing(new Dimension(horizontalIntercellGap, 1));
        
        //setting of column widths for TEST checkbox column
        TableColumn col0 = _jtable.getColumnModel().getColumn(0);

        col0.setResizable(false);

        // The checkbox column is pinned to 25 pixels and cannot be resized.
        final int testColumnWidth = 25;
        
        col0.setMaxWidth(testColumnWidth);
        col0.setMinWidth(testColumnWidth);

        CheckBoxTableHeaderRender checkBoxTableHeaderRender =
            new CheckBoxTableHeaderRender(_tableModel);

        col0.setHeaderRenderer(checkBoxTableHeaderRender);
        // Checkbox cells are edited through this editor so the user can tick or clear individual
        // rows.
        col0.setCellEditor(new CustomJComponentTableCellEditor(_jtable));

        //setting of column widths for STATUS column, this is fixed width 
        TableColumn col1 = _jtable.getColumnModel().getColumn(1);

        col1.setResizable(false);
        JTableHeader tableHeader = _jtable.getTableHeader();

        FontMetrics fm = tableHeader.getFontMetrics(tableHeader.getFont());

        // The status column width is fixed to its header text plus inc; a header measuring 40
        // pixels gives a preferred, minimum and maximum width of 46.
        int statusWidth =
            fm.stringWidth((String)col1.getHeaderValue());

        int inc = 6;
        col1.setPreferredWidth(statusWidth + inc);
        col1.setMinWidth(statusWidth + inc);

        col1.setMaxWidth(statusWidth + inc);

        col1.setCellRenderer(new CustomJComponentTableCellRenderer());

        //setting of column widths for DATASOURCE NAME column, this is fixed width
        TableColumn col2 = _jtable.getColumnModel().getColumn(2);

        col2.setResizable(false);

        // The name column is fixed the same way, so long names may be cut off; the tooltip
        // listener below shows the full text.
        int datasourceWidth =
            fm.stringWidth((String)col2.getHeaderValue());

        col2.setPreferredWidth(datasourceWidth + inc);

        col2.setMaxWidth(datasourceWidth + inc);

        col2.setMinWidth(datasourceWidth + inc);

        col2.setCellRenderer(new CustomJComponentTableCellRenderer());

        TableColumn col3 = _jtable.getColumnModel().getColumn(3);
        // The URL column is the only resizable one and, with AUTO_RESIZE_LAST_COLUMN, takes
        // whatever width the fixed columns leave.
        col3.setResizable(true);
        col3.setCellRenderer(new CustomJComponentTableCellRenderer());

        String urlHeaderTitle =
            ResourceBundleManager.getString(DomainConstants.DOMAIN_NAMESPACE, "JDBCConnectionTestGUI.jtable.connurl.text");

        col3.setHeaderValue(urlHeaderTitle);

        _delegate.setTable(_jtable);
        // The delegate gets the array only here because buildTableModel created it a few steps
        // earlier.
        _delegate.setConnectionDataArray(_connectionDataArray);
		
		JScrollPane jsp = new JScrollPane(_jtable);
		jsp.setHorizontalScrollBarPolicy(JScrollPane.HORIZONTAL_SCROLLBAR_AS_NEEDED);
		jsp.setVerticalScrollBarPolicy(JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED);


        // The log starts with the localized initial text, which getLogInitialText exposes to other
        // callers.
        _logArea = new JTextArea(log_initial_text);
        _logArea.setEditable(false);
        _logArea.setBackground(Color.white);
        _logArea.setMargin(new Insets(1, 1, 1, 1));
        _delegate.setLogArea(_logArea);
        JScrollPane logPane = new JScrollPane(_logArea);
        logPane.setPreferredSize(new Dimension(PANEL_WIDTH, 160));
        logPane.setWheelScrollingEnabled(true);
        logPane.setVerticalScrollBarPolicy(JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED);
        logPane.setHorizontalScrollBarPolicy(JScrollPane.HORIZONTAL_SCROLLBAR_AS_NEEDED);
		
		setLayout(new GridBagLayout());
		GridBagConstraints c = new GridBagConstraints();
        c.gridx = 0;
        c.gridy = 0;
        c.anchor = GridBagConstraints.WEST;
        c.fill = GridBagConstraints.BOTH;
        c.gridwidth = 1;
        c.gridheight = 1;
        c.weightx = 1.0;
        // The table takes 0.6 and the log pane 0.4 of extra vertical space, while the button and
        // label rows have zero weight and keep their natural height.
        c.weighty = 0.6;
        c.insets.right = 0;
        c.insets.left = 0;
        c.insets.top = 0;
        c.insets.bottom = 0;

        this.add(jsp, c);       

        c.gridy++;
        c.anchor = GridBagConstraints.WEST;
        c.fill = GridBagConstraints.NONE;
        c.gridwidth = 1;
        c.weighty = 0.0;
        c.insets.right = 9;
        c.insets.left = 9;
        c.insets.top = 9;
        c.insets.bottom = 9;
        this.add(createButtonsPanel(), c);

        c.gridy++;
        c.anchor = GridBagConstraints.WEST;
        c.fill = GridBagConstraints.NONE;
        c.gridwidth = 1;
        c.weighty = 0;
        c.insets.right = 0;
        c.insets.left = 9;
        c.insets.top = 3;
        c.insets.bottom = 0;

        JLabel logTitleLabel=new JLabel(ResourceBundleManager.getString(DomainConstants.DOMAIN_NAMESPACE, "JDBCConnectionTestGUI.panel.logtitle.txt"));
        this.add(logTitleLabel, c);

        c.gridy++;
        c.anchor = GridBagConstraints.NORTHWEST;
        c.fill = GridBagConstraints.BOTH;
        c.gridwidth = 1;
        c.weighty = 0.4;
        c.insets.right = 0;
        c.insets.left = 0;
        c.insets.top = 0;
        c.insets.bottom = 0;
        this.add(logPane, c);

        setBorder(BorderFactory.createBevelBorder(BevelBorder.LOWERED));
        // The model has exactly one row per element of _connectionDataArray, so this array lines
        // up with both.
        _testResults = new boolean[_tableModel.getRowCount()];
        for (int i = 0; i < _testResults.length; i++) {
        	
        	// Only rows with an editable checkbox are restored from earlier results; other rows
        	// keep the values buildTableModel gave them and stay false here.
        	if(_tableModel.isCellEditable(i, 0)){
        		String ds=(String)_tableModel.getValueAt(i, 2);
                TestState state = _testMap.get(ds);
                if(state!=null){
                	// The stored state receives this row's current connection data before its pass
                	// flag is copied into _testResults.
                	state.setNewData(_connectionDataArray[i]);
                	_testResults[i] = state.isTestPassed();
                }else{
                	_testResults[i] = false;
                }
                
                // A result icon is shown only when the state's existing-datasource-init flag is
                // false; testConnection clears that flag whenever it records a new result for an
                // already known name.
                if(state!=null && !state.getExistingDatasourceInitFlag() ){
                	//already tested in this session, show the last result icon
                	if(_testResults[i]){
                		Icon okIcon = GUIUtilities.loadIcon("resources/wizard/images/checkmark_sm_ena.png");
	                    JLabel newLabel = new JLabel(okIcon);
	                    _tableModel.setValueAt(newLabel, i, 1);
                	}else{
                		Icon failedIcon = GUIUtilities.loadIcon("resources/wizard/images/error_status.png");
	                    JLabel newLabel = new JLabel(failedIcon);
	                    _tableModel.setValueAt(newLabel, i, 1);
                	}
                	
                }
                
            	if(state!=null){
	            	// A row whose state needs a retest is ticked and its icon blanked; a row that
	            	// does not is unticked and keeps the last icon, and a row with no state is
	            	// ticked by default.
	            	_tableModel.setValueAt(state.needReTestFlag(), i, 0);
	            	if(state.needReTestFlag()){
	            		_tableModel.setValueAt(new JLabel(), i, 1);
	            	}
            	}else{
            		_tableModel.setValueAt(true, i, 0);
            	}
        	}
        }
        
        /**
         * Set up tooltip for the data source name and URL columns
         */
        final JTable jtableRef = _jtable;
        // Sets the table-wide tooltip to the text of the cell under the pointer, skipping the
        // checkbox and status columns and points outside any cell, where rowAtPoint or
        // columnAtPoint return -1.
        _jtable.addMouseMotionListener( new MouseMotionAdapter() {
            public void mouseMoved(MouseEvent e) {
              // Is there a column here?
              Point p = e.getPoint();
              int row      = jtableRef.rowAtPoint(p);
              int col      = jtableRef.columnAtPoint(p);
              if (col != 0 && col != 1 && col != -1 && row != -1) {
            	  jtableRef.setToolTipText(String.valueOf(_tableModel.getValueAt(row, col)));
              }
            }
          }
        );
        
        // Values were written straight into the model above, so the view is told to refresh all
        // rows at once.
        _tableModel.fireTableDataChanged();
	}


	/**
	 * Lays out the Test and Cancel buttons side by side; Cancel starts disabled and is enabled by
	 * testConnection once a run begins.
	 */
	private JPanel createButtonsPanel() {
        // now add the panel with the buttons appropriately packed in
        JPanel buttonsPanel = new JPanel();
        buttonsPanel.setLayout(new GridBagLayout());

        GridBagConstraints c = new GridBagConstraints();
        c.gridx = 0;
        c.gridy = 0;
        c.anchor = GridBagConstraints.WEST;
        c.gridwidth = 1;
        c.fill = GridBagConstraints.NONE;
        c.insets.right = 0;
        c.insets.left = 0;
        c.insets.top = 0;
        c.insets.bottom = 0;

        //Test Button
        Action testAction=new AbstractAction(){

            public void actionPerformed(ActionEvent e) {
            	boolean needToTest=false;
            	_wizardContext.clearAllValidationMessages();
            	// A run is started only if some row is both ticked and editable; otherwise testEnd
            	// just restores navigation and buttons without creating a thread.
            	for(int row=0; row<_tableModel.getRowCount(); row++){
            		if( ((Boolean)_tableModel.getValueAt(row, 0)).booleanValue() && _tableModel.isCellEditable(row, 0)){
            			needToTest = true;
            			break;
            		}
            	}

            	if(!needToTest){
            		_wizardContext.clearAllValidationMessages();
            		testEnd();
            		return;
            	}            	
            	//set up thread to run test
                Thread rt=new Thread(){
                	public void run(){
                		testConnection();
                	}
                };
                rt.start();
            }
        };

        GUIUtilities.configureAction(testAction,ResourceBundleManager.getString(DomainConstants.DOMAIN_NAMESPACE, "JDBCConnectionTestGUI.test.button.test.conns"));
        _testButton = new JButton(testAction);

        buttonsPanel.add(_testButton, c);
        
        c.gridx++;
        c.gridy = 0;
        c.anchor = GridBagConstraints.WEST;
        c.fill = GridBagConstraints.NONE;
        c.gridwidth = 1;
        c.weightx = 0.0;
        c.insets.right = 0;
        c.insets.left = 8;
        c.insets.top = 0;
        c.insets.bottom = 0;
                

        //Cancel Button

        Action cancelAction=new AbstractAction(){

            public void actionPerformed(ActionEvent e) {
              // Cancel routes through cancelTest, which stops the running loop and resets the
              // buttons.
              cancelTest();
            }
        };
        GUIUtilities.configureAction(cancelAction, ResourceBundleManager.getString(DomainConstants.DOMAIN_NAMESPACE, "JDBCConnectionTestGUI.test.button.cancel.testing.text"));
        
        _cancelButton = new JButton(cancelAction);
        JdbcGUIHelper.setMyPreferedHeight(_cancelButton, 2.0);
        _cancelButton.setEnabled(false);
        
        buttonsPanel.add(_cancelButton, c);
                        

        return buttonsPanel;

    }
    
	 /**
	  * Returns true only when buildTableModel produced at least one row; an empty DatasourceInfo
	  * gives false.
	  */
	 public boolean shouldShowConnTestPanel(){
		 
		 int rowCount=_tableModel.getRowCount();
        if(rowCount<1){
            return false;
        }
        
        return true;
        
	 }
    

    /**
     * Looks for any editable row whose result is false. With none it returns true; otherwise the
     * first call publishes a validation message and asks for confirmation, returning true only on
     * OK. _warningFlag is cleared before the dialog, so later calls return true without asking.
     * Example: three editable rows with the second failed; the first call shows the dialog and
     * returns false on Cancel, and the next call returns true.
     */
    public boolean allowToGoNext(){
    	
    	boolean allPassed=true;
    	for(int i=0; i<_testResults.length; i++){
    		if(_tableModel.isCellEditable(i, 0) && !_testResults[i]){
    			allPassed=false;
    			break;
    		}
    	}
    	
    	if(allPassed){
    		//all passed connection can go to next panel.
    		return true;
    	}else if(_warningFlag){

    		_wizardContext.clearAllValidationMessages();
    			
    		PublishedMessage msg = _wizardContext.getPublishedMessage(DomainConstants.DOMAIN_NAMESPACE, 
						"42067", 
					new Object[]{});
    			
    		_wizardContext.addPanelValidationMessage(msg);
                  _warningFlag=false;
            // Any answer other than OK keeps the user on this panel.
            boolean ok = JOptionPane.OK_OPTION == _wizardContext.showConfirmDialog(msg,
                  _wizardContext.getI18nString(DomainConstants.DOMAIN_NAMESPACE, "SectionPromptTask.dialog.title.text"), 
                  JOptionPane.OK_CANCEL_OPTION,
                  JOptionPane.WARNING_MESSAGE, 
                  MessageFormat.format(_wizardContext.getI18nString(DomainConstants.DOMAIN_NAMESPACE, 
    		     "Generic.confirm.dialog.OK.CANCEL.additional.text"),
                  _wizardContext.getTitlePanel().getTitle())); 		
            if(ok){
            	return true;
            }else{
           		return false;
           	}   		
    	}else{
    		return true;
    	}
    	
    }
    
    
    /**
     * Tells the delegate to stop the row in progress, then sets _cancelled and increments _testRun
     * so the polling loop exits at its next check, and resets the buttons through testEnd.
     */
    public void cancelTest(){
        this._delegate.cancelRowTest();
        _cancelled=true;
        _testRun++;
        testEnd();
    }
    
    /**
     * Called from the test thread as well as the event thread, so the button and navigation
     * changes are posted with invokeLater.
     */
    public void testEnd(){
        SwingUtilities.invokeLater(
                  new Runnable(){
                      public void run(){
                          
                          _wizardContext.enableForwardNavigation(true);
                          _wizardContext.enableReverseNavigation(true);
                          _wizardContext.setEnabledButtonState(GUITaskContext.ButtonType.NEXT, true);
                          _wizardContext.setEnabledButtonState(GUITaskContext.ButtonType.BACK, true);
                          _testButton.setEnabled(true);
                          _cancelButton.setEnabled(false);
                      }
                  }
              );
        
      }
    
    /**
     * Builds one JDBCConnectionData for each non-RAC entry and one for each RAC server of a RAC
     * entry, in entry order, then one table row per connection with the checkbox ticked, a blank
     * status, the name and the URL.
     */
    private CustomHConfigAspectTableModel buildTableModel(CustomTableChangeDelegate delegate) {


        final String[] names = { "TestButton", "Status", "DataSourceName", "JDBCURL" };

        ArrayList rows = new ArrayList();
        
        JLabel defaultLabel=new JLabel("");
        
        String statusTitle =
            ResourceBundleManager.getString(DomainConstants.DOMAIN_NAMESPACE, "JDBCConnectionTestGUI.jtable.status.text");

        String datasourceTitle =
            ResourceBundleManager.getString(DomainConstants.DOMAIN_NAMESPACE, "JDBCConnectionTestGUI.jtable.datasource.text");

        String urlTitle =
            ResourceBundleManager.getString(DomainConstants.DOMAIN_NAMESPACE, "JDBCConnectionTestGUI.jtable.connurl.text");

        String componentSchemaTitle =
            ResourceBundleManager.getString(DomainConstants.DOMAIN_NAMESPACE, "JDBCConnectionTestGUI.jtable.schemacomp.text");

        final String[] displayNames = { " ", statusTitle, datasourceTitle, urlTitle };

        if(_isSchema){
            // In schema mode the name column is titled as a schema component instead of a data
            // source.
            displayNames[2]=componentSchemaTitle;
        }
        
        List<JDBCConnectionData> dataList=new ArrayList<JDBCConnectionData>();
        
        for(int m=0; m<_datasourceInfo.getSize(); m++)
        {
            DatasourceConfigEntry entry=_datasourceInfo.getEntryByIndex(m);
            
            if (entry.isRac())
			{
            	for (int k=0; k< entry.getRacServerArray().size();k++)
	        	{
                    RacDatabaseModel racDB = entry.getRacServerArray().get(k);
                    String racEntryName = null;
                    
                    // RAC row names depend on the entry kind: a multi data source entry, or one
                    // marked to become one, gets "-rac" plus the index, so "ds1" with two servers
                    // gives "ds1-rac0" and "ds1-rac1"; a GridLink entry that is neither gets ":"
                    // plus the index, "ds1:0"; any other RAC entry passes null.
                    if (!entry.isMultiDatasource() && !entry.isMarkedToBeMultiDatasource()) { // Non-MDS
                    	if (entry.isGlDatasource() || entry.isMarkedToBeGlDatasource()) { // GL datasource
	                    	racEntryName = entry.getEntryName() + ":" + k;
	                    }
                    } else { // MDS
                    	racEntryName = entry.getEntryName() + "-rac" + k;
                    }
                    // GridLink entries get a one-address list built from the server's host, port
                    // and protocol; a port that is not a number raises NumberFormatException, a
                    // subclass of IllegalArgumentException, which is logged and leaves the port at
                    // 0.
                    if (entry.isMarkedToBeGlDatasource() || entry.isGlDatasource()) { //Set for GL datasource
                        AddressList addressList=new AddressList();
                        int port=0;
                        try{
                            port = Integer.parseInt(racDB.getDbmsPort());
                        }catch(IllegalArgumentException ie){
                            _logger.log(Level.FINE, "The GridLink listen port is not in integer:", ie);
                        }
                        addressList.add(racDB.getDbmsHost(), port, racDB.getExtraDatabaseParam().getGridLinkParams().getProtocol());
                        racDB.setAddressList(addressList);
                    }
                    JDBCConnectionData data=new JDBCConnectionData(entry.getDatasourceName(), racEntryName, racDB, _isSchema);
                    
					// set the ons host list to the last rac data
                    if	( k == entry.getRacServerArray().size()-1 )
					    data.setOnsHostList(entry.getOnsHostArray());
                    
                    dataList.add( data );	
	        	}
			}else
	        {
	        	dataList.add( new JDBCConnectionData(entry.getDatasourceName(), entry.getEntryName(), entry.getDBConfigurator().getSelectedDB(), _isSchema ) );
	        }
        }
        
        // The array keeps list order, which is what ties array index to row index.
        _connectionDataArray = new JDBCConnectionData[dataList.size()];
        dataList.toArray(_connectionDataArray);

        for (int i = 0; i < _connectionDataArray.length; i++) {
            Object[] rowValue = new Object[4];
            rowValue[0] = new Boolean(true);

            // All rows share this one empty label as their initial status cell.
            rowValue[1] = defaultLabel;

            rowValue[2] = _connectionDataArray[i].getValue(JDBCConnectionData.DATASOURCE_NAME);
            rowValue[3] = _connectionDataArray[i].getValue(JDBCConnectionData.URL);

            boolean isDriverAvailable = true;

            String driverClass = _connectionDataArray[i].getValue(JDBCConnectionData.DRIVER);

            try {
              _logger.log(Level.FINE, "Checking the availibility of driver class -> " + driverClass);
                // The driver class is loaded by name; if it cannot be found the row starts
                // unticked and CustomTableRow receives false for the driver flag.
                Class.forName(driverClass);
            } catch (ClassNotFoundException cnfe) {
                _logger.log(Level.WARNING, "The driver class -> " + driverClass + " is not available.");
                
                rowValue[0] = new Boolean(false);
                isDriverAvailable = false;
            }

            CustomTableRow row = new CustomTableRow(names, rowValue, displayNames, isDriverAvailable);
            rows.add(row);
        }

        CustomHConfigAspectTableModel model =
            new CustomHConfigAspectTableModel(rows);

        // An empty model when there are no connections.
        if (rows.size() == 0) {
            return model;
        }

        return model;
    }
    

    /**
     * Returns the Test button label read from the resource bundle at construction.
     */
    public String getTestButtonText(){
    	return this.test_str;
    }


    public String getLogInitialText() {
        return log_initial_text;
    }

    /** The label of the cancel button while a test runs. */
    public String getCancelButtonText() {
        return ResourceBundleManager.getString(DomainConstants.DOMAIN_NAMESPACE,
                                               "JDBCConnectionTestGUI.test.button.cancel.testing.text");
    }
    
    /**
     * Runs on the worker thread started by the Test action. It captures the current run number,
     * disables navigation and Test while enabling Cancel on the event thread, then tests each
     * ticked, editable row in order and ends with testEnd.
     */
    public void testConnection(){
        _cancelled=false;
        final int run = _testRun;
           
           SwingUtilities.invokeLater(
                     new Runnable(){
                         public void run(){
                        	 _wizardContext.clearAllValidationMessages();
                             _wizardContext.enableForwardNavigation(false);
                             _wizardContext.enableReverseNavigation(false);
                             _testButton.setEnabled(false);
                             _cancelButton.setEnabled(true);
                         }
                     }
                 );
       
        //check if there are test datasources
        boolean needToTest=false;
        // This pre-check looks only at the checkbox value, not at whether the cell is editable.
        for(int row=0; row<_tableModel.getRowCount(); row++){
        	if( ((Boolean)_tableModel.getValueAt(row, 0)).booleanValue() ){
        		needToTest = true;
        		break;
        	}
        }
        if(!needToTest){
        	return;
        }
        
     // run test
        for (int row = 0; row < _tableModel.getRowCount(); row++) {        
            
            if ( (Boolean)_tableModel.getValueAt(row, 0) && _tableModel.isCellEditable(row, 0)) {
            	//only when datasource is required to test, otherwise skipped
            	//test one row each time
                if (run != _testRun) {
                    return;
                }
                _delegate.testRowData(row);
                // testRowData starts the row's test and this loop polls getCanTest every 550 ms;
                // on cancel or a newer run it blanks the row's status on the event thread and
                // returns, leaving button resets to the testEnd call cancelTest already made.
                while (!_delegate.getCanTest()) {
                	if(_cancelled || run != _testRun){
                		//if cancelled, clear the row status and stop testing
                		final int rowFinal = row;
                        SwingUtilities.invokeLater(
                                new Runnable(){
                                public void run(){
                                    JLabel label=new JLabel();
                                    _jtable.setValueAt(label, rowFinal, 1);
                                  }
                            }
                            );
                        return;
                    }
                    try {
                        Thread.sleep(550); //sleep until validation thread is done
                    } catch (Exception x) {
                    }
                }
                
                // A cancel that arrives between the last poll and here discards the result instead
                // of recording it.
                if (run != _testRun) {
                    return;
                }
                _testResults[row] = _delegate.getTestResult();


                //add state for this tested datasource
                	String ds=(String)_tableModel.getValueAt(row, 2);
	                TestState state = _testMap.get(ds);
	                // A name seen for the first time gets a new TestState; a known one has its
	                // init flag cleared so init shows its icon next time, and takes the new result
	                // and data.
	                if(state==null){
	                	//New state
	                	state=new TestState(_testResults[row], _connectionDataArray[row]);
	                	_testMap.put(ds, state);
	                }else{
	                	state.setExistingDatasourceInitFlag(false);
	                	state.setNewTestResult(_testResults[row], _connectionDataArray[row]);
	                }
                
            }

        }
        
        // Reached only when every row has been processed without a cancel.
        testEnd();
    }


	/**
	 * Exposes the wizard context, the same one used for validation messages and navigation in this
	 * panel.
	 */
	public GUITaskContext getLogContext() {
		
		return _wizardContext;
	}


	public JTextArea getLogTextArea() {
		return _logArea;
	}


	public void startTest() {
		// Runs the Test action programmatically, including its shortcut that skips the thread when
		// nothing is ticked and editable.
		_testButton.doClick();
	}

}
