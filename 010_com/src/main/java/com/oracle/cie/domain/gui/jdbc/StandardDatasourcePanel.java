/*
 * Lays out the datasource page as a vertical grid: an instructions label, a separator, three
 * stacked DriverParamsPanels for modes 0, 1 and 2, and the datasource table panel at the bottom.
 * The table model's selector mode decides which one parameter panel is visible, first during
 * construction and then on every table change through SelectorChangedListener. After each switch,
 * setMainTraversalPolicy rebuilds the focus order from whichever panel matches the mode. The table
 * model, the three panels and _datasourceInfo are shared by the listener, the validation methods
 * and the traversal policy code.
 */
package com.oracle.cie.domain.gui.jdbc;

import com.oracle.cie.domain.jdbc.CommonDBHelper;
import com.oracle.cie.common.ui.gui.GUIHelper;
import com.oracle.cie.common.ui.gui.LinkedComponentsFocusPolicy;
import com.oracle.cie.common.util.ResourceBundleManager;
import com.oracle.cie.domain.DomainConstants;
import com.oracle.cie.domain.jdbc.DatasourceConfigEntry;
import com.oracle.cie.domain.jdbc.DatasourceInfo;
import com.oracle.cie.domain.jdbc.DatasourceValidator;
import com.oracle.cie.domain.jdbc.TemplateDatabaseInfoHelper;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.text.MessageFormat;
import java.util.LinkedList;

import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JSeparator;
import javax.swing.UIManager;
import javax.swing.event.TableModelEvent;

/**
 *  The StandardDatasourcePanel is to show standard datasource information.
 */
public class StandardDatasourcePanel extends JPanel 
{
	/** The parameter list */
	private DatasourceInfo _datasourceInfo = null;
	/** the master table holders */
	private DatasourceTablePanel _datasourceTablePanel = null;
	/**  for custom mode*/
	private DriverParamsPanel    _driversParamPanel_custom = null;
	/**  for simple mode*/
	private DriverParamsPanel    _driversParamPanel_simple = null;
	/**  for blank mode*/
	private DriverParamsPanel    _driversParamPanel_blank  = null;
	/** table model */
	private IDatasourceTableModel _tableModel = null;
	
	/**  leading and trailing space */
	private  int _leadingsp = 10;
	/** gap between the text fields*/
	private  int _interGap = 2;	
	/** gap above the components */
	private  int _topgap  = 6;	
	/** gap below the components */
	private  int _downGap = 5;	
	
	/**
	 * The constructor of the StandardDatasourcePanel.
	 * Note: architecture design:
	 * Create table, Create 3 DriverParamsPanels(blank/custom/simple)
	 * switch through the setVisible() method.
	 * @param datasourceInfo
	 */
	public StandardDatasourcePanel( DatasourceInfo datasourceInfo) 
	{
		super();
		//init the parameters
		_datasourceInfo = datasourceInfo;
		//main layout
		this.setLayout(new BorderLayout());
		
		// This clearing runs before createMainPanel, so the table panel and the parameter panels
		// built there see entries whose selection is already false. It happens only when no
		// effective vendors exist and the selector state is none of -1, 0 and -2.
		if ((CommonDBHelper.getEffectiveCommonVendors(_datasourceInfo).length == 0)
				&& (JdbcGUIHelper.getDatasourceSelectorsState(_datasourceInfo) != -1)
				&& (JdbcGUIHelper.getDatasourceSelectorsState(_datasourceInfo) != 0)
				&& (JdbcGUIHelper.getDatasourceSelectorsState(_datasourceInfo) != -2)) 
		{
			// no template vendors: clear the selection of every datasource entry
			for (int i = 0; i < _datasourceInfo.getSize(); i++) {
				DatasourceConfigEntry entry = _datasourceInfo.getEntryByIndex(i);
				entry.setSelected(false);
			}
		}
		
		//init
		this.add(createMainPanel());
	}
	
	/**
	 * create the main panel
	 * @return JPanel
	 */
	private JPanel createMainPanel()
	{
		//create panel
		JPanel mainPanel = new JPanel();
		mainPanel.setLayout(new GridBagLayout());

		//GridBagConstraints
		GridBagConstraints c = new GridBagConstraints();
		
		//Step 1 Create the master data source table panels (SELECTOR Panel)
		_datasourceTablePanel = new DatasourceTablePanel(_datasourceInfo, true, 188);
		//update table model
		_tableModel = this._datasourceTablePanel.getDatasourceJTable().getDatasourceTableModel();
		// The one constraints object c is reused for every row, and each section bumps gridy,
		// which gives row 0 instructions, row 1 separator, rows 2 to 4 the blank, custom and
		// simple panels, and row 5 the table. Fields set for one row carry over, so each section
		// sets its insets and fill again. weighty stays 0 until the table row, which is why only
		// the table takes spare height.
		c.gridx = 0; c.gridy = 0;
		c.anchor = GridBagConstraints.WEST;
		c.fill = GridBagConstraints.HORIZONTAL;
		c.gridwidth = 4; c.weightx = 1.0;
		// The first row gets an extra 4 pixels on top, so its top inset is 6 + 4 = 10 instead of
		// 6.
		c.insets.top = _topgap + 4;
		c.insets.bottom = _downGap;
		c.insets.right = _leadingsp;
		c.insets.left = _leadingsp;

		JLabel instructions = new JLabel(ResourceBundleManager.getString(DomainConstants.NAME_SPACE,
																		"JdbcDatasourceConfiguration.common.instructions"));
		mainPanel.add(instructions, c);
		
		//Add one separator Bar
		c.gridx = 0; c.gridy++;
		c.weightx = 1.0;
		c.anchor = GridBagConstraints.WEST;
		c.gridwidth = 4;
		c.insets.right = _leadingsp; c.insets.left = _leadingsp;
		c.insets.top = _topgap;
		c.insets.bottom = _downGap;
		c.fill = GridBagConstraints.HORIZONTAL;
		mainPanel.add( new JSeparator(), c);
		
		//step x. append the blank parameter panel (mode 0)
		c.gridx = 0; c.gridy++;
		c.weightx = 1.0; c.anchor = GridBagConstraints.WEST;
		c.gridwidth = 4;
		c.insets.right = _leadingsp; c.insets.left = _leadingsp;
		c.insets.top = _topgap;
		c.insets.bottom = _downGap;
		c.fill = GridBagConstraints.HORIZONTAL;
		// All three panels are built up front from the same datasource info and table panel, and
		// each gets the table panel before create() is called. Mode switching then only changes
		// visibility and never rebuilds a panel.
		_driversParamPanel_blank = new DriverParamsPanel(_datasourceInfo, 0);
		_driversParamPanel_blank.setDatasourceJTablePanel(_datasourceTablePanel);
		_driversParamPanel_blank.create();
		mainPanel.add(_driversParamPanel_blank, c);

		//step x. append the custom parameter panel (mode 1)
		c.gridx = 0; c.gridy++;
		c.weightx = 1.0; c.anchor = GridBagConstraints.WEST;
		c.gridwidth = 4;
		c.insets.right = _leadingsp; c.insets.left = _leadingsp;
		c.insets.top = _topgap;
		c.insets.bottom = _downGap;
		c.fill = GridBagConstraints.HORIZONTAL;
		_driversParamPanel_custom = new DriverParamsPanel(_datasourceInfo, 1);
		_driversParamPanel_custom.setDatasourceJTablePanel(_datasourceTablePanel);
		_driversParamPanel_custom.create();
		mainPanel.add(_driversParamPanel_custom, c);

		//step x. append the simple parameter panel (mode 2)
		c.gridx = 0; c.gridy++;
		c.weightx = 1.0; c.anchor = GridBagConstraints.WEST;
		c.gridwidth = 4;
		c.insets.right = _leadingsp; c.insets.left = _leadingsp;
		c.insets.top = _topgap;
		c.insets.bottom = _downGap;
		c.fill = GridBagConstraints.HORIZONTAL;
		_driversParamPanel_simple = new DriverParamsPanel(_datasourceInfo, 2);
		_driversParamPanel_simple.setDatasourceJTablePanel(_datasourceTablePanel);
		_driversParamPanel_simple.create();
		mainPanel.add(_driversParamPanel_simple, c);

		//add the datasource table panel
		c.gridx = 0; c.gridy++;
		c.anchor = GridBagConstraints.WEST;
		c.fill = GridBagConstraints.BOTH;
		// The table panel ends both its row and its column.
		// With weighty 1.0 it takes all extra height. The top inset is 6 * 2 + 4 = 16.
		c.gridwidth = GridBagConstraints.REMAINDER; c.gridheight = GridBagConstraints.REMAINDER;
		c.weightx = 1.0;
		c.weighty = 1.0;
		c.insets.right = _leadingsp; c.insets.left = _leadingsp;
		c.insets.top = _topgap * 2 + 4;
		c.insets.bottom = _downGap;
		mainPanel.add(_datasourceTablePanel, c);

		//step 2. initialize and set visible (1 = custom, above 1 = simple, otherwise blank)
		if(_tableModel.getSelectorMode() == 1){
            // Custom mode shows the entry at the first selected position in the selector state,
            // and that entry's name becomes the custom panel's current entry.
            _datasourceInfo.setCustomMode(true);       
            int currentPos = JdbcGUIHelper.getSelectedFirstPosition(_tableModel.getSelectorState());
            DatasourceConfigEntry entry = _datasourceInfo.getEntryByIndex(currentPos);
            _driversParamPanel_custom.setCurrentEntry(entry.getDatasourceName());
	    	_driversParamPanel_simple.setVisible(false);
	    	_driversParamPanel_blank.setVisible(false);
	    	_driversParamPanel_custom.setVisible(true);
	    	
	    	// updateDatasourceMarker is called in each branch here during the first build, but not
	    	// in the listener's branches.
	    	_driversParamPanel_custom.updateDatasourceMarker();
	    	_driversParamPanel_custom.initializeCustomMode();

	    }else if(_tableModel.getSelectorMode() > 1){
	    	_driversParamPanel_custom.setVisible(false);
	    	_driversParamPanel_blank.setVisible(false);
	    	_driversParamPanel_simple.setVisible(true);
	    	_driversParamPanel_simple.updateDatasourceMarker();
	    	_driversParamPanel_simple.initializeSimpleMode();
	    }else{
	    	_driversParamPanel_custom.setVisible(false);
	    	_driversParamPanel_simple.setVisible(false);
	    	_driversParamPanel_blank.setVisible(true);
	    	_driversParamPanel_blank.updateDatasourceMarker();
	    	_driversParamPanel_blank.initializeBlankMode();
	    }
	    
	    //create listener
		DatasourceSelectorStateChangedListener selectorListener = new SelectorChangedListener();
		_datasourceTablePanel.getDatasourceJTable().getDatasourceTableModel().setDatasourceSelectorStateChangedListener(selectorListener);
		
		
		//build traversal policy
		setMainTraversalPolicy();
		
	    //finally, remove the border
	    mainPanel.setBorder(null);
	    
		return mainPanel;
	}

	/**
	 * Reacts to every table model change by reading the selector mode once and switching the
	 * visible parameter panel. For example, mode 3 hides blank and custom, shows simple, passes it
	 * the model's selected row, and turns custom mode off in the datasource info.
	 */
	private class SelectorChangedListener extends DatasourceSelectorStateChangedListener{
		@Override
		public void tableChanged(TableModelEvent e){

			int mode = _tableModel.getSelectorMode();
			if(mode == 1){
	            _datasourceInfo.setCustomMode(true);       
	            int currentPos = JdbcGUIHelper.getSelectedFirstPosition(_tableModel.getSelectorState());
	            DatasourceConfigEntry entry = _datasourceInfo.getEntryByIndex(currentPos);
	            _driversParamPanel_custom.setCurrentEntry(entry.getDatasourceName());
		    	_driversParamPanel_simple.setVisible(false);
		    	_driversParamPanel_blank.setVisible(false);
		    	_driversParamPanel_custom.setVisible(true);

		    	_driversParamPanel_custom.initializeCustomMode();
		    	
			}else if(mode > 1){
	            _datasourceInfo.setCustomMode(false);       

                _driversParamPanel_blank.setVisible(false);
                _driversParamPanel_custom.setVisible(false);
                _driversParamPanel_simple.setVisible(true);
                _driversParamPanel_simple.setCurrentRow(_tableModel.getselectedRow());
		    	_driversParamPanel_simple.initializeSimpleMode();
		    }else if(mode == 0){
                _driversParamPanel_simple.setVisible(false);
                _driversParamPanel_custom.setVisible(false);
		    	_driversParamPanel_blank.setVisible(true);
		    	_driversParamPanel_blank.initializeBlankMode();
		    }

			setMainTraversalPolicy();
		}
	}//end of class

	/**
	 * Returns false after showing an error dialog when the normal datasource check yields a
	 * non-empty message. Otherwise it checks driver availability, where null means no problem and
	 * gives true.
	 */
	public boolean validateDatasource(DatasourceInfo dsInfo) 
	{
	    boolean valid = true;
	    
	    DatasourceValidator validator = new DatasourceValidator(dsInfo);
	    
        String errOut = validator.validateNormalDS();
    	String title = ResourceBundleManager.getString(DomainConstants.NAME_SPACE, "JdbcDatasourceConfiguration.common.error.title");
    	
        if (errOut != null && !errOut.equals("")) {
            // The black message foreground is a global UIManager setting, so it is put back to
            // null right after the dialog closes, which limits it to this one dialog.
            UIManager.put("OptionPane.messageForeground", Color.BLACK);
            JOptionPane.showMessageDialog(this, errOut, title, JOptionPane.ERROR_MESSAGE);
            UIManager.put("OptionPane.messageForeground", null);
            return false;
        }
        
        //if all valiation is OK, check driver class
        String driverClassErr = validator.validateDriverAvailable();
        if (driverClassErr != null) 
        {
            String msg = null;
            // Error text containing a blank line picks the message key ending in n, and any other
            // text picks the one ending in 1. MessageFormat then inserts the error text as
            // argument 0.
            if (driverClassErr.contains("\n\n")) {
                msg = ResourceBundleManager.getString(DomainConstants.DOMAIN_NAMESPACE,
                    "JDBCConfigurationGUI.driver.class.validation.n.warning.txt-40005");
            }
            else {
                msg = ResourceBundleManager.getString(DomainConstants.DOMAIN_NAMESPACE,
                    "JDBCConfigurationGUI.driver.class.validation.1.warning.txt-40006");
            }
            Object [] args = new Object[] {driverClassErr};
            msg = MessageFormat.format(msg, args);
            // Only OK counts as confirmation. Any other result fails validation.
            boolean ok = JOptionPane.OK_OPTION == GUIHelper.showConfirmDialog(this, msg, JOptionPane.OK_CANCEL_OPTION, JOptionPane.WARNING_MESSAGE);
            if (ok)
                return true;
            else
                return false;
        }
        // valid is never changed, so reaching this line always returns true.
        return valid; 
	}
	
	/**
	 * Validates the datasource info that this panel was built with.
	 */
	public boolean validateDatasource() {
			return validateDatasource(_datasourceInfo);
	}
	
	public void setMainTraversalPolicy()
	{
        //focus policy
        LinkedList<JComponent> linkedComps = new LinkedList<JComponent>();
        
        DriverParamsPanel currentParamPanel = null;
		// Uses the same rule as the first build: 1 means custom, above 1 means simple, and
		// anything else, including negatives, means blank.
		int mode = _tableModel.getSelectorMode();
		if(mode == 1){
	    	currentParamPanel = _driversParamPanel_custom;
		}else if(mode > 1){
	    	currentParamPanel = _driversParamPanel_simple;
	    }else { 
	    	currentParamPanel = _driversParamPanel_blank;
	    }

		// The chosen panel is handed the empty list, and the focus policy built next uses that
		// same list for its order.
		currentParamPanel.setTraversalPolicy(linkedComps);
		
    	//set the master traversal policy
        LinkedComponentsFocusPolicy focusPolicy = new LinkedComponentsFocusPolicy(linkedComps);
        // Being a policy provider without being a focus cycle root lets this panel supply the
        // order of its own children while focus can still move on into the enclosing cycle.
        this.setFocusTraversalPolicyProvider(true);
        this.setFocusCycleRoot(false);
        this.setFocusTraversalPolicy(focusPolicy);
	}
}
