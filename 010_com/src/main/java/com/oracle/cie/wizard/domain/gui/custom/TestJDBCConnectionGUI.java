package com.oracle.cie.wizard.domain.gui.custom;

import com.oracle.cie.common.ui.gui.GUIHelper;
import com.oracle.cie.common.ui.gui.GUIUtilities;
import com.oracle.cie.common.ui.gui.MiniFrameBorder;
import com.oracle.cie.common.util.IObjectStore;
import com.oracle.cie.common.util.ObjectStoreHelper;
import com.oracle.cie.common.util.ObjectStoreManager;
import com.oracle.cie.common.util.ResourceBundleManager;
import com.oracle.cie.domain.DomainConstants;
import com.oracle.cie.domain.DomainTemplate;
import com.oracle.cie.domain.ProductDirectoryHelper;
import com.oracle.cie.domain.WLSTemplateBuilder;
import com.oracle.cie.domain.aspect.ConfigAspect;
import com.oracle.cie.domain.aspect.WLSAspectTypeMap;
import com.oracle.cie.domain.gui.table.custom.CustomConfigJTable;
import com.oracle.cie.domain.gui.table.custom.CustomHConfigAspectTableModel;
import com.oracle.cie.domain.gui.table.custom.CustomJComponentTableCellEditor;
import com.oracle.cie.domain.gui.table.custom.CustomJComponentTableCellRenderer;
import com.oracle.cie.domain.gui.table.custom.CustomTableChangeDelegate;
import com.oracle.cie.domain.gui.table.custom.CustomTableRow;
import com.oracle.cie.domain.gui.table.custom.JDBCConnectionData;
import com.oracle.cie.domain.template.TemplateInfoHolder;
import com.oracle.cie.domain.xml.template.TemplateType;

import java.awt.BorderLayout;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.Properties;

import javax.swing.BorderFactory;
import javax.swing.Box;
import javax.swing.Icon;
import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.JTextArea;
import javax.swing.SwingConstants;
import javax.swing.UIManager;
import javax.swing.border.BevelBorder;
import javax.swing.table.TableColumn;

/**
 * This extends the JDialog to provide gui for JDBC connection test.
 */
public class TestJDBCConnectionGUI extends JDialog {


	private IObjectStore _store = 
		ObjectStoreManager.getObjectStore(DomainConstants.DOMAIN_NAMESPACE);
	private String test_str = 
		ResourceBundleManager.getString(DomainConstants.DOMAIN_NAMESPACE,
			"JDBCConnectionTestGUI.button.test.text");
	private String cancel_str = 
		ResourceBundleManager.getString(DomainConstants.DOMAIN_NAMESPACE,
			"JDBCConnectionTestGUI.button.cancel.text");
	private String log_initial_text =
		ResourceBundleManager.getString(DomainConstants.DOMAIN_NAMESPACE,
		"JDBCConnectionTestGUI.log.initial.txt");
	
	private DomainTemplate _template;
	private JDBCConnectionData[] _connectionDataArray;

	private String test_data_not_complete_text = 
		ResourceBundleManager.getString(DomainConstants.DOMAIN_NAMESPACE,
		"JDBCConnectionTestGUI.test.data.not.complete.txt-60852");
	private String errorTitle = 
		ResourceBundleManager.getString(DomainConstants.DOMAIN_NAMESPACE,
		"JDBCConnectionTestGUI.test.data.error.title.txt");

  public TestJDBCConnectionGUI() {
    super.setTitle(ResourceBundleManager.getString(DomainConstants.DOMAIN_NAMESPACE,
			"JDBCConnectionTestGUI.panel.title.txt"));
    setModal( true );

	// retrieve the template
	_template = (DomainTemplate)_store.retrieveObject("TEMPLATE");

	// initialize the PLAF
	GUIHelper.initPLAF();

    setDefaultCloseOperation(DISPOSE_ON_CLOSE);   
    
    // Create the entire panel (the panel for the table, the panel
    // for the log area and the panel for the buttons.
    JPanel top = new JPanel(new BorderLayout());
    
	CustomTableChangeDelegate delegate = new CustomTableChangeDelegate(this);
	// buildTableModel reads _template and fills _connectionDataArray, so it must run after the
	// template is retrieved and before the array is handed to the delegate below.
	CustomHConfigAspectTableModel tableModel = buildTableModel(delegate);

    JTable table = new CustomConfigJTable(tableModel);
    table.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);

    // modify the columns
    TableColumn col0 = table.getColumnModel().getColumn(0);
    col0.setMaxWidth(60);
    col0.setMinWidth(60);
    TableColumn col1 = table.getColumnModel().getColumn(1);
    col1.setPreferredWidth(150);
    TableColumn col2 = table.getColumnModel().getColumn(2);
    col2.setPreferredWidth(260);
    TableColumn col3 = table.getColumnModel().getColumn(3);
    col3.setMaxWidth(45);
    col3.setMinWidth(45);

    // Cells whose column class is JComponent are drawn and edited by these, so the test button can
    // be clicked in place.
    table.setDefaultRenderer(JComponent.class, new CustomJComponentTableCellRenderer());
    table.setDefaultEditor(JComponent.class, new CustomJComponentTableCellEditor());
    
    delegate.setTable(table); // set the JTable into delegate
    // The delegate gets the whole array, including the null tail past the last valid data source.
    delegate.setConnectionDataArray(_connectionDataArray); // set the connection data array into delegate

    JScrollPane jsp = new JScrollPane(table);
    // fixed preferred size for the table area
    jsp.setPreferredSize(new Dimension(525, 200));
    jsp.setHorizontalScrollBarPolicy(JScrollPane.HORIZONTAL_SCROLLBAR_NEVER);
    jsp.setVerticalScrollBarPolicy(JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED);
    top.add(jsp, BorderLayout.NORTH);
    
    // Create the log area panel. The log area is both read-only and
    // scrollable.
    JPanel buttom = new JPanel(new BorderLayout());
    JTextArea logArea = new JTextArea(log_initial_text);
    logArea.setEditable(false);
    // Set up the margin for the JTextArea object.
    Insets box = new Insets(5, 5, 5, 5);
    logArea.setMargin(box);

    delegate.setLogArea(logArea); // set the log area into delegate
    
    JScrollPane logPane = new JScrollPane(logArea);
    logPane.setWheelScrollingEnabled(true);
    logPane.setPreferredSize(new Dimension(480, 220));
    logPane.setVerticalScrollBarPolicy(JScrollPane.VERTICAL_SCROLLBAR_ALWAYS);
    JPanel logWrapper = new JPanel(new BorderLayout());
    logWrapper.add(logPane);
    logWrapper.setBorder(javax.swing.BorderFactory.createEmptyBorder(10, 10, 10, 10));
    buttom.add(logWrapper);
    MiniFrameBorder logBorder = new MiniFrameBorder(ResourceBundleManager.getString(DomainConstants.DOMAIN_NAMESPACE,
			"JDBCConnectionTestGUI.panel.logtitle.txt"));
    buttom.setBorder(logBorder);
    
    // Create the content panel.
    JPanel contentPanel = new JPanel(new BorderLayout());
    contentPanel.add(top, BorderLayout.NORTH);
    contentPanel.add(buttom, BorderLayout.CENTER);
    // Set up the border around the content panel.
    int bspc = UIManager.getInt("General.borderSpacing");
    contentPanel.setBorder( 
      javax.swing.BorderFactory.createEmptyBorder( bspc, bspc, bspc, bspc ) );
    
    // Create the outside panel and add the content panel to it.
    JPanel outPanel = new JPanel();
    outPanel.setLayout( new BorderLayout() );
    outPanel.add( contentPanel, BorderLayout.CENTER );
    // Set a beveled border for the outside panel.
    outPanel.setBorder(  javax.swing.BorderFactory.createBevelBorder( BevelBorder.LOWERED ) );
    
    // Add the outside panel to the dialog.
    Container main = getContentPane();
    main.add(outPanel, BorderLayout.CENTER);
    
    // Create the button panel. Only the OK button is added to it.
    JPanel buttonPanel = new JPanel(new BorderLayout());

    // Create the OK button. The ActionListeners will be assigned to this 
    // button later.
    JButton OKButton = new JButton();
    OKButton.setText(ResourceBundleManager.getString(DomainConstants.DOMAIN_NAMESPACE,
			"JDBCConnectionTestGUI.button.ok.text"));
	// The first character of the mnemonic string is used. An empty string makes charAt(0) throw
	// StringIndexOutOfBoundsException.
	OKButton.setMnemonic(ResourceBundleManager.getString(DomainConstants.DOMAIN_NAMESPACE,
			"JDBCConnectionTestGUI.button.ok.mnemonic").charAt(0));

	JButton prevButton = new JButton();
	prevButton.setText(ResourceBundleManager.getString(DomainConstants.DOMAIN_NAMESPACE,
			"JDBCConnectionTestGUI.button.previous.text"));

   	GUIUtilities.sameSizeButtons(new JButton[] { OKButton, prevButton});	

    Box box1 = Box.createHorizontalBox();
    box1.setBorder(  javax.swing.BorderFactory.createEmptyBorder( 8, 8, 8, 8 ) );
    box1.add( Box.createHorizontalGlue() );
    // Add the OK button to the buttonPanel
    box1.add( OKButton );
    // The listener gets this dialog, and clicking OK both hides and disposes it.
    OKButton.addActionListener(new OKButtonListener(this));
 
    box1.add( Box.createHorizontalStrut( 10 ) );
    buttonPanel.add( box1, BorderLayout.CENTER );
    
    // Add the buttonPanel to the dialog.
    main.add(buttonPanel, BorderLayout.SOUTH);
    
  }

  public static void main(String[] args) {

		// Load Resource
		loadResources();
		// builds the domain template
		buildTemplate();

	    // The instance field initializers call ResourceBundleManager.getString and the constructor
	    // reads TEMPLATE from the store, so loadResources and buildTemplate must run before this.
	    TestJDBCConnectionGUI testPanel = new TestJDBCConnectionGUI();
       	testPanel.setSize(567, 492);
       	testPanel.setResizable(false);
       	// pack() recomputes the size from the preferred sizes, so the size set two lines above
       	// does not last.
       	testPanel.pack();
       	testPanel.setVisible(true);
  }
  
  private static InputStream getProductProperties() {
		
		InputStream is = null;
		
		String propFile = System.getProperty("prod.props.file");

		// prod.props.file may name the properties file itself or a directory holding
		// .product.properties. Either way a missing file ends in IllegalStateException.
		if (!(new File(propFile)).exists()) {
			throw new IllegalStateException("Product property file not found.");
		}

		if ( (new File(propFile)).isDirectory() && !(new File(propFile + File.separator + ".product.properties")).exists()) {
			throw new IllegalStateException("Product property file not found.");
		}

		try {	
			if ((new File(propFile)).isDirectory()) {
				is = new FileInputStream(propFile + File.separator + ".product.properties");
			} else {
				is = new FileInputStream(propFile);
			}
			return is;
		} catch (FileNotFoundException fnfe) {
			throw new IllegalStateException(fnfe.toString());
		}
	}
  
  	private static void loadResources() {
  		
		ResourceBundleManager.manageBundle("comdev", "resources/comdev/comdev");
		
		ResourceBundleManager.manageBundle(DomainConstants.NAME_SPACE, 
			"resources/config/config");
		ResourceBundleManager.manageBundle(DomainConstants.NAME_SPACE, 
			"resources/config-wls/config");
		
		ResourceBundleManager.manageBundle(DomainConstants.NAME_SPACE, 
			"resources/config/config_tasks_gui");
		ResourceBundleManager.manageBundle(DomainConstants.NAME_SPACE, 
			"resources/config-wls/config_tasks_gui");
				
		ResourceBundleManager.manageBundle(DomainConstants.NAME_SPACE, 
			"resources/config/config_messages");
		ResourceBundleManager.manageBundle(DomainConstants.NAME_SPACE, 
			"resources/config-wls/config_messages");
		
		// Lookup order is platform.properties on the classpath, then prod.props.file when that
		// property is set, then ProductDirectoryHelper. The first stream found wins.
		InputStream is = 
			TestJDBCConnectionGUI.class.getClassLoader().getResourceAsStream("platform.properties");
		
		// if not found, try to use prod.props.file
		if (is == null) {
			if (System.getProperty("prod.props.file") != null) {
				is = getProductProperties();
			}
		}
		
		// if not found, try to load it from the jar
		if (is == null) {
			try {
				is = ProductDirectoryHelper.getProductPropertiesStream();
	        } catch (Exception e) {
	        	throw new IllegalStateException(e.toString());
	        }
		}
		
		try {
			
  			if (is == null) {
				throw new FileNotFoundException("Unable to locate .product.properties on the classpath.");
			}
			
			Properties p = new Properties();
			p.load(is);
			
			IObjectStore objstr = 
				ObjectStoreManager.getObjectStore(DomainConstants.DOMAIN_NAMESPACE);
			// Every product property is copied into the domain object store before the namespace
			// properties are added.
			objstr.storeAll(p);

			ObjectStoreHelper.storeProperties(DomainConstants.DOMAIN_NAMESPACE, 
				"resources/config/config_namespace.properties",
				TestJDBCConnectionGUI.class.getClassLoader());
			
		} catch (IOException ioe) {
			ioe.printStackTrace();
			// An unreadable properties stream ends the process with exit status 1.
			System.exit(1);
		} finally {
			if (is != null) {
				try {
					is.close();
				} catch (IOException e) {
					e.printStackTrace();
				}
			}
		}
	}
  	
  
  private CustomHConfigAspectTableModel buildTableModel(CustomTableChangeDelegate delegate) {
	// build up the table model from a list of rows
	String[] names = new String[4];
	names[0] = "TestButton";
	names[1] = "DataSourceName";
	names[2] = "JDBCURL";
	names[3] = "Status";
	ArrayList rows = new ArrayList();
	JLabel defaultLabel = new JLabel("");
	
	String[] displayNames = new String[4];
	displayNames[0] = " ";
	displayNames[1] = "Data Source";
	displayNames[2] = "JDBC URL";
	displayNames[3] = "Status";
	
	// Since the Multi data source's entry is ignored, we want to save the index of
	// data sources that are valid for the jdbc test.
	int connectionPoolIndex = 0;
	
	// first, traverse all the Jdbc Connection Entries, and get the connections data
	// retrieve the JdbcSystemResources
	ConfigAspect[] jdbcResources = 
		_template.getDomainConfig().
			getBeanValueArray(WLSAspectTypeMap.JDBC_SYSTEM_RESOURCE);
	
	// Sized for every JDBC system resource, but only the first connectionPoolIndex slots get
	// filled and the rest stay null. Slot i is always the data for table row i, because accepted
	// entries are packed from index 0 in order.
	_connectionDataArray = new JDBCConnectionData[jdbcResources.length];
	
	for (int m = 0; m < jdbcResources.length; m++) {

		ConfigAspect dataSource = 
			jdbcResources[m].getBeanValue(
					"JdbcDataSource");
		boolean isMultiDS = false;
		// retrieve the JDBCDataSourceParams
		ConfigAspect dsParams = 
			dataSource.getBeanValue(
					"JDBCDataSourceParams");
		if (dsParams != null) {
			
			 Object o = dsParams.getValue("DataSourceList", false);
			// A non-null DataSourceList that is not the empty string marks a multi data source.
			// The entry is then skipped, with no row and no test.
			if (o != null && !"".equals(o)) {//not empty
				isMultiDS = true;
			}
		}

		Integer legacyINT = 
			(Integer)dataSource.getValue("LegacyType");
		int legacyType = (legacyINT == null) ? 0 : legacyINT.intValue();

		// Only data sources with a legacy type below 2 that are not multi data sources become
		// rows. A missing LegacyType counts as 0, so the entry is kept.
		if (legacyType < 2 && !isMultiDS) {
			// legacy type below 2 and not multi data source
			_connectionDataArray[connectionPoolIndex] = 
				new JDBCConnectionData(dataSource);
			connectionPoolIndex++;
		}
	}
	
	for (int i = 0; i < connectionPoolIndex; i++) {
		Object[] rowValue = new Object[4];
		// The button keeps row index i and the data object at i. Both must match the row order
		// built here.
		rowValue[0] = createTestButton(i, delegate);
		rowValue[1] = _connectionDataArray[i].
			getValue(JDBCConnectionData.DATASOURCE_NAME);
		rowValue[2] = _connectionDataArray[i].
			getValue(JDBCConnectionData.URL);
		// One shared empty label is placed in the status cell of every row.
		rowValue[3] = defaultLabel;
				
		CustomTableRow row = 
			new CustomTableRow(names, rowValue, displayNames);
		
		rows.add(row);
	}

	CustomHConfigAspectTableModel model = new CustomHConfigAspectTableModel(rows);
	return model;
  }
  
  private JButton createTestButton(int i, CustomTableChangeDelegate delegate) {
    // create the "Test" button
  	Icon icon = 
  		GUIUtilities.loadIcon("resources/config/images/test_arrow_on.gif");
    JButton button = new JButton(test_str, icon);
    // The action command is the localized test text. TestButtonListener passes it unchanged to the
    // delegate.
    button.setActionCommand(test_str);
    button.setHorizontalTextPosition(SwingConstants.LEFT);
    
    JDBCConnectionData testData = _connectionDataArray[i];
    button.addActionListener(new TestButtonListener(i, delegate, testData));

    return button;
   }
  
  private static DomainTemplate buildTemplate() {
	    // builds up the domain template
	    DomainTemplate template = null;
		TemplateInfoHolder infoHolder = null;
		
		File domainFile = new File("c:/v9templates/wls.jar");
		
		try {
			infoHolder = TemplateInfoHolder.loadFromJar(domainFile);
			if (infoHolder.getInfo().getType() == TemplateType.DOMAIN_TEMPLATE) {
				template = WLSTemplateBuilder.buildDomainTemplate(infoHolder);
			} else {
				throw new Exception("Only a domain template can be read in \"read template\"");
			}
		} catch (Exception e) {
			e.printStackTrace();
			System.exit(1);
		}

		IObjectStore store =
			ObjectStoreManager.getObjectStore(DomainConstants.DOMAIN_NAMESPACE);
		store.storeObject("TEMPLATE", template);

		return template;
	}
  
  public String getTestButtonText() {
	  return test_str;
  }
  
  public String getCancelButtonText() {
	  return cancel_str;
  }
   
  public String getLogInitialText() {
	  return log_initial_text;
  }
  
  /**
   * Test button handler for a single table row. It checks that the row's data is complete before
   * asking the delegate to run the test.
   */
  class TestButtonListener implements ActionListener {

	  CustomTableChangeDelegate _delegate;
	  int _row;
	  JDBCConnectionData _testData;
	 
	  public TestButtonListener(int i, CustomTableChangeDelegate delegate, JDBCConnectionData testData) {
		  _row = i;
		  _delegate = delegate;
		  _testData = testData;
	  }
	  
	  /**
	   * actonPerformed(...) is called right after the test button is clicked.
	   * It should accept the command and start testing process for current row.
	   */
	  public void actionPerformed(ActionEvent ae) {
		  
		  // do some validation here
		  if (!_testData.isTestDataComplete()) {
			  
			  // The data source name fills placeholder {0} of the incomplete-data message.
			  Object args[] = {_testData.getDataSourceName()};
				
			  String msg = MessageFormat.format(test_data_not_complete_text, args);
			  JOptionPane.showMessageDialog(null, msg,errorTitle, JOptionPane.ERROR_MESSAGE);
			  // Incomplete data never reaches the delegate, so no test starts for this row.
			  return; // once it is found incomplete, return 
		  }
		   
		  // otherwise, start testing process
		  String command = ae.getActionCommand();
		  _delegate.buttonClicked(_row, command);
	  }  
  }
  
  /**
   * Closes the dialog it was given when OK is clicked.
   */
  class OKButtonListener implements ActionListener {
	  
	  JDialog _dialog;
	  public OKButtonListener(JDialog dialog) {
		  _dialog = dialog;
	  }
	  /**
	   * actonPerformed(...) is called right after the OK button is clicked.
	   * It hides and disposes the dialog.
	   */
	  public void actionPerformed(ActionEvent ae) {
		  _dialog.setVisible(false);
		  _dialog.dispose();
	  }
  }

}
