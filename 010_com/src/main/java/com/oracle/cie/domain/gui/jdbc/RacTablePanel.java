package com.oracle.cie.domain.gui.jdbc;

import com.oracle.cie.common.util.ResourceBundleManager;
import com.oracle.cie.domain.DomainConstants;
import com.oracle.cie.domain.jdbc.DatasourceConfigEntry;
import com.oracle.cie.domain.jdbc.DatasourceInfo;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.event.ActionEvent;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import javax.swing.AbstractAction;
import javax.swing.Action;
import javax.swing.JButton;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.ScrollPaneConstants;
import javax.swing.SwingConstants;
import javax.swing.UIManager;
import javax.swing.table.JTableHeader;
import javax.swing.table.TableColumn;

/**
 * The RacTablePanel define the RAC servers table panel.
 **/

public class RacTablePanel extends JPanel {

	private RacTableModel _model  = null;  //table model
	private RacJTable _jtable   = null;  //the table holds the rac servers.
	private DatasourceConfigEntry _currentEntry = null;
	private JButton _addButton  = null;
	private JButton _delButton  = null;
	private String hostColumnName = ResourceBundleManager.getString(DomainConstants.NAME_SPACE, "JdbcDatasourceConfiguration.common.host");
	private String portColumnName = ResourceBundleManager.getString(DomainConstants.NAME_SPACE, "JdbcDatasourceConfiguration.common.port");
	private String instanceColumnNmae = ResourceBundleManager.getString(DomainConstants.NAME_SPACE, "JdbcDatasourceConfiguration.common.instance");
	private RacDatasourcePanel _racDatasourcePanel = null;
	/**
	 * Field initializers have already run here, so the three column names are set. They are used
	 * both as headers and as the keys for getColumn() and setDSCellRenderer(). If two resource
	 * strings are equal, lookups by name find only the first of those columns.
	 */
	public RacTablePanel(DatasourceConfigEntry currentEntry, DatasourceInfo datasourceInfo, int displayMode ) {
		super();
		
		//init the parameters
		_currentEntry = currentEntry;

		//init table model
		String[] columnNamesArray = null;
		Class[] columnClassesArray = null;
		// Headers and classes are parallel arrays in the order host, instance, port. Keep both the
		// same length when adding a column.
		columnNamesArray =  new String[]{
				hostColumnName,
				instanceColumnNmae,
				portColumnName
		};
		columnClassesArray = new Class[]{
				String.class,
				String.class,
				String.class
		};
		
		//1 = custom mode, 2 = simple mode, otherwise blank mode
		if(1 == displayMode){
			_model = new RacTableModel4Custom(currentEntry, datasourceInfo, columnNamesArray, columnClassesArray);
		}else if(2 == displayMode){
			_model = new RacTableModel4Simple(datasourceInfo, columnNamesArray, columnClassesArray);
		}else{
			_model = new RacTableModel4Blank(columnNamesArray, columnClassesArray);
		}
		
		//add the components
		this.setLayout(new BorderLayout());
		// This must follow the model choice, because createRacTablePanel builds the table from
		// _model.
		this.add(createRacTablePanel());
		
		
	}
	
	/**
	 * create the main panel.
	 * @return
	 */
	private JPanel createRacTablePanel()
	{
		//panel
		JPanel tablePanel = new JPanel(new GridBagLayout());
		tablePanel.setBackground(UIManager.getColor("Panel.background"));

		//create table
		_jtable = new RacJTable(_model);
		_jtable.setDSCellRenderer(hostColumnName, SwingConstants.LEFT);
		_jtable.setDSCellRenderer(portColumnName, SwingConstants.RIGHT);
		
		
		{	//set column size
			int hostColumnSize = 90;
			// JTable.getColumn throws IllegalArgumentException if no column carries this
			// identifier.
			TableColumn hostColumn = _jtable.getColumn(hostColumnName);
			_jtable.setColumnSize(hostColumn, hostColumnSize);
		}
		
		//set alignment
		_jtable.setDSCellRenderer(instanceColumnNmae, SwingConstants.LEFT);

		{	//set column size
			int portColumnSize = 110;
			TableColumn portColumn = _jtable.getColumn(portColumnName);
			_jtable.setColumnSize(portColumn, portColumnSize);
		}
		
		//constraints shared by the scrollpane and the buttons panel
		GridBagConstraints c = new GridBagConstraints();
		
		{	//create scrollpane
			JScrollPane scrollPane = JTable.createScrollPaneForTable(_jtable);
			scrollPane.setBackground(Color.WHITE);
			scrollPane.setHorizontalScrollBarPolicy(ScrollPaneConstants.HORIZONTAL_SCROLLBAR_AS_NEEDED);
			scrollPane.setVerticalScrollBarPolicy(ScrollPaneConstants.VERTICAL_SCROLLBAR_AS_NEEDED);
			// Preferred and minimum size are the same 280x122, so GridBagLayout keeps this size
			// when space is short instead of collapsing the table.
			Dimension fixedSize = new Dimension(280, 122);
			scrollPane.setPreferredSize(fixedSize);
			scrollPane.setMinimumSize(fixedSize);
			scrollPane.setBackground(UIManager.getColor("Panel.background"));
			
			//disable cell selection
			_jtable.setCellSelectionEnabled(false);
	
			//0.  prevent column move in jtable
			JTableHeader tableHeader = _jtable.getTableHeader();
			tableHeader.setReorderingAllowed(false);
			
			//1. set the row height
			_jtable.setRowHeight(20);

			//2. add the scrollpane
			c.gridx = 0;
			c.gridy = 0;
			c.anchor = GridBagConstraints.NORTHEAST;
			c.fill = GridBagConstraints.BOTH;
			c.gridwidth = 1;
			c.weightx = 1.0;
			c.weighty = 1.0;
			c.insets.top = 0;
			c.insets.right = 0;
			c.insets.left = 0;
			tablePanel.add(scrollPane, c);
		}
		
		{	//the buttons panel to the main panel	
			// The constraints object is reused, so each field set for the scroll pane is reset
			// here. gridy becomes 1, which places the buttons below the table.
			c.gridx=0; c.gridy++; 
			c.anchor= GridBagConstraints.EAST;
			c.fill = GridBagConstraints.NONE;
			c.gridwidth = 1;c.weightx=0.0;
			c.weighty = 0.0;
			c.insets.top = 0;
			c.insets.right = 0;
			c.insets.left = 5;
			// This creates _addButton and _delButton. setDelButtonState() and setEnabled() need
			// them and fail on null before this runs. Each call replaces both button fields.
			tablePanel.add(getButtonsPanel(), c);			
		}
		
		//ok, return the panel
		return tablePanel;


	}
	
	/**
	 * Get the buttons panel, which contains [Add] [Remove]
	 * @return
	 */
	public  JPanel getButtonsPanel()
	{
		/** gap between the buttons*/
		int interGap = 4;
		
		/** gap above the buttons */
		int topGap  = 8;
		
		/** height reduction applied to the buttons*/
		double minusHeight = 2.5;
		
		JPanel buttonPanel = new JPanel(new GridBagLayout());
		GridBagConstraints c = new GridBagConstraints();
		c.gridx = 0; c.gridy = 0;
		c.weightx = 1.0; 
		c.anchor = GridBagConstraints.WEST;
		c.fill = GridBagConstraints.HORIZONTAL;
		c.gridwidth = 1;
		c.insets.right = 0;
		c.insets.left = 0;
		c.insets.top = topGap;
		c.insets.bottom = 0;

		String addLabel = ResourceBundleManager.getString(DomainConstants.NAME_SPACE, "JdbcDatasourceConfiguration.common.add");
		_addButton = new JButton(addLabel);
		_addButton.setIconTextGap(6);
		JdbcGUIHelper.setMyPreferedHeight(_addButton, minusHeight);
		buttonPanel.add(_addButton, c);

		c.gridx++;
		c.weightx = 1.0;
		c.anchor = GridBagConstraints.WEST;
		c.fill = GridBagConstraints.NONE;
		c.gridwidth = 1;
		c.insets.right = 0;
		c.insets.left = interGap;
		String delLabel =  ResourceBundleManager.getString(DomainConstants.NAME_SPACE, "JdbcDatasourceConfiguration.common.delete");
		_delButton = new JButton(delLabel);
		JdbcGUIHelper.setMyPreferedHeight(_delButton, minusHeight);
		buttonPanel.add(_delButton, c);

		//set add action
		Action addAction = new AbstractAction(addLabel) {
			public void actionPerformed(ActionEvent e) {
				//add to table
				_model.addRow();
				//set delButton state
				setDelButtonState();
			}
		};
		// setAction() takes the button text from the action name and resets the mnemonic from the
		// action. The mnemonic must therefore be set after this call.
		_addButton.setAction(addAction);
		
		String mnemonic = ResourceBundleManager.getString(DomainConstants.DOMAIN_NAMESPACE, "JdbcDatasourceConfiguration.common.add.mnemonic");
		// An empty string leaves the button without a mnemonic. Only the first character is used.
		if(mnemonic.length() > 0){
			_addButton.setMnemonic(mnemonic.charAt(0));
		}

		//set delete action
		Action delAction = new AbstractAction(delLabel) {
			public void actionPerformed(ActionEvent e) {

				//remove
				_model.removeRow(_jtable.getSelectedRow());

				//set delButton state
				setDelButtonState();
				
			}
		};
		_delButton.setAction(delAction);
		
		mnemonic = ResourceBundleManager.getString(DomainConstants.DOMAIN_NAMESPACE, "JdbcDatasourceConfiguration.common.delete.mnemonic");
		if(mnemonic.length() > 0){
			_delButton.setMnemonic(mnemonic.charAt(0));
		}
		
		// The initial enabled state follows the row count the model starts with.
		setDelButtonState();
		
		//return
		return buttonPanel;


	}	
	
	/**
	 * Get the servers table
	 * @return
	 */
	public RacJTable getRacServerJTable() {
		return _jtable;
	}

	
	/**
	 * set delButton state, need update traversal policy
	 */
	public void setDelButtonState() {
		// With 0 or 1 rows the button is disabled, so the last row cannot be removed through it.
		if (_model.getRowCount() <= 1) {
			_delButton.setEnabled(false);
		} else {
			_delButton.setEnabled(true);
		}

		// The enclosing RacDatasourcePanel is found once and cached. Until this panel is in a
		// hierarchy with a focus cycle root, the search finds nothing and is retried on the next
		// call.
		if (_racDatasourcePanel == null) {
			Container root = this.getFocusCycleRootAncestor();
			List<Component> compList = new ArrayList<Component>();
			if (root != null) {
				getComponentArray(root, compList);
			}

			Iterator iterator = compList.iterator();
			while (iterator.hasNext()) {
				Component comp = (Component) iterator.next();
				if (comp instanceof RacDatasourcePanel) {
					_racDatasourcePanel = (RacDatasourcePanel) comp;
					break;
				}
			}
		}

		if (_racDatasourcePanel != null) {
			// The delete button's enabled state changed above, so the traversal order is rebuilt
			// for the current set of components.
			_racDatasourcePanel.setMainTraversalPolicy();
		}
	}	

	
	/**
	 * @return _addButton
	 */
	public JButton getAddButton() {
		return _addButton;
	}

	/**
	 * @return _delButton
	 */
	public JButton getDelButton(){
		return _delButton;
	}

	/** set enable or disable
	 * 
	 */
	@Override
	public void setEnabled(boolean isEnable) {
		// The add button follows isEnable. The delete button is enabled only when isEnable is true
		// and the table holds more than one row, as in setDelButtonState().
		super.setEnabled(isEnable);
		this._addButton.setEnabled(isEnable);
		this._delButton.setEnabled(isEnable && _model.getRowCount() > 1);
		this._jtable.setEnabled(isEnable);
	}
	
	/**
	 * Depth-first walk that adds comp itself, then every descendant. A null outList collects
	 * nothing.
	 */
	private void getComponentArray(Component comp, List<Component> outList) {
		if (outList == null) {
			return;
		}
		Component[] compArray;

		outList.add(comp);
		if (comp instanceof Container) {
			compArray = ((Container) comp).getComponents();
			for (Component aComp : compArray) {
				getComponentArray(aComp, outList);
			}
		}
	}
}
