/*
 * Builds a panel with two editable tables stacked above a shared pair of add and delete buttons:
 * one table of host, port and protocol rows, and one of host and port rows. The constructor picks
 * the table models by display mode. Then createRacTablePanel lays out both tables, builds the
 * buttons through getButtonsPanel and attaches mouse listeners. A click on a table's header or
 * scroll pane records that table in _currentJTable. Both button actions and setButtonsState act
 * only on that recorded table. Delete never removes a table's last row, and setButtonsState keeps
 * both buttons disabled while no table is current.
 */
package com.oracle.cie.domain.gui.jdbc;

import com.oracle.cie.common.util.ResourceBundleManager;
import com.oracle.cie.domain.DomainConstants;
import com.oracle.cie.domain.jdbc.DatasourceConfigEntry;
import com.oracle.cie.domain.jdbc.DatasourceInfo;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.event.ActionEvent;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.util.ArrayList;
import java.util.List;

import javax.swing.AbstractAction;
import javax.swing.Action;
import javax.swing.JButton;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.ScrollPaneConstants;
import javax.swing.UIManager;
import javax.swing.table.JTableHeader;
import javax.swing.table.TableColumn;

public class GridLinkTablePanel extends JPanel
{
    /**
     * Both models are typed as RacTableModel because the button actions cast either table's model
     * to it to add and remove rows. setCurrentJTable tells the tables apart by comparing against
     * these two references.
     */
    private RacTableModel _racModel  = null;
    private RacTableModel _onsModel  = null;

    /**
     * The tables stay null until the constructor runs createRacTablePanel, which builds them
     * around the two models.
     */
    private GridLinkJTable _racJTable = null;
    private GridLinkJTable _onsJTable = null;

    private JButton _addButton = null;
    private JButton _delButton = null;

    /**
     * The header strings also serve as lookup keys: createRacTablePanel finds columns and sets
     * renderers by passing these same strings. The port name is shared by both tables.
     */
    private String hostRacColumnName = 
        ResourceBundleManager.getString(DomainConstants.NAME_SPACE,
          "JdbcGlRacDatasourceConfiguration.common.host");
    private String portRacColumnName = 
        ResourceBundleManager.getString(DomainConstants.NAME_SPACE,
                                        "JdbcDatasourceConfiguration.common.port");
    private String protocolRacColumnName = 
        ResourceBundleManager.getString(DomainConstants.NAME_SPACE,
                                        "JdbcGlRacDatasourceConfiguration.common.protocol");
    private String hostOnsColumnName = 
        ResourceBundleManager.getString(DomainConstants.NAME_SPACE,
          "JdbcGlOnsDatasourceConfiguration.common.host");
    /**
     * 0 means no table is current, 1 the first table and 2 the second. The mouse listeners and
     * setCurrentJTable write it, and getCurrentJTable reads it.
     */
    private int _currentJTable = 0;

    /**
     * Constructor
     * @param   currentEntry    The DataSourceConfigEntry
     * @param   datasourceInfo  The DatasourceInfo
     * @param   displayMode     1 for custom, 2 for simple, otherwise blank tables
     */
    public GridLinkTablePanel(DatasourceConfigEntry currentEntry,
                              DatasourceInfo        datasourceInfo,
                              int displayMode)
    {
        String columnRacNamesArray[] = null;
        String columnOnsNamesArray[] = null;
        
        Class  onsColumnClassesArray[] = null;
        Class  racColumnClassesArray[] = null;
        
        // Names and classes are parallel arrays, matched by position, and every column is declared
        // as String.
        columnRacNamesArray = new String[]
            {
                hostRacColumnName,
                portRacColumnName,
                protocolRacColumnName
            };


        columnOnsNamesArray = new String[]
            {
                hostOnsColumnName,
                portRacColumnName
            };

        
        onsColumnClassesArray = new Class[]
            {
                String.class,
                String.class,
            };

        racColumnClassesArray = new Class[]
            {
                String.class,
                String.class,
                String.class,
            };
        
        // Mode 1 gives the models both the entry and the datasource info, and mode 2 only the
        // info. Any other value, such as 0, builds empty RacTableModel4Blank models with the same
        // columns.
        if(1 == displayMode){
        	/**
             * Create the table model.
             **/
            _racModel = new GridLinkTableModel4Custom(currentEntry,
                                           datasourceInfo,
                                           columnRacNamesArray,
                                           racColumnClassesArray);
            
            _onsModel = new OnsTableModel4Custom(currentEntry,
                                           datasourceInfo,
                                           columnOnsNamesArray,
                                           onsColumnClassesArray);
        }else if(2 == displayMode){
        	/**
             * Create the table model.
             **/
            _racModel = new GridLinkTableModel4Simple(datasourceInfo,
                                           columnRacNamesArray,
                                           racColumnClassesArray);
            
            _onsModel = new OnsTableModel4Simple(datasourceInfo,
                                           columnOnsNamesArray,
                                           onsColumnClassesArray);
        }else{
        	_racModel = new RacTableModel4Blank(columnRacNamesArray,
					 racColumnClassesArray);
        
		    _onsModel = new RacTableModel4Blank(columnOnsNamesArray,
					 onsColumnClassesArray);                                 
        }

        /**
         * Create the controls.
         **/
        this.setLayout(new BorderLayout());
        // The layout is built only after both models exist, because createRacTablePanel wraps each
        // model in a table.
        this.add(createRacTablePanel());
    }


    /**
     * Create the controls for this panel
     * @return  JPanel containing controls                 
     */
    private JPanel createRacTablePanel()
    {
        JPanel tablePanel = new JPanel(new GridBagLayout());
        tablePanel.setBackground(UIManager.getColor("Panel.background"));
        
        // Add the table
        _racJTable = new GridLinkJTable(_racModel);
        
        // Renderers and widths are attached by header name, using the same strings handed to the
        // model, so a name that changes in one place must change in the other.
        _racJTable.setDSCellRenderer(hostRacColumnName,2);
        _racJTable.setDSCellRenderer(portRacColumnName,4); 
        _racJTable.setDSCellRenderer(protocolRacColumnName,2);


        // Only the port and protocol columns get widths here, 73 and 60. The host column is not
        // sized in this method.
        int defaultColumnSize = 73;

        TableColumn portColumn = _racJTable.getColumn(portRacColumnName);
        _racJTable.setColumnSize(portColumn, defaultColumnSize);

        defaultColumnSize = 60;

        TableColumn protColumn = _racJTable.getColumn(protocolRacColumnName);
        _racJTable.setColumnSize(protColumn, defaultColumnSize);

        JScrollPane racScrollPane = JTable.createScrollPaneForTable(_racJTable);

        racScrollPane.setHorizontalScrollBarPolicy(
                                                  ScrollPaneConstants.HORIZONTAL_SCROLLBAR_AS_NEEDED);
        racScrollPane.setVerticalScrollBarPolicy(
                                                ScrollPaneConstants.VERTICAL_SCROLLBAR_AS_NEEDED);
        // Both scroll panes share this one 280 by 80 size as preferred and minimum, so the layout
        // keeps each pane at least that large.
        Dimension fixedSize = new Dimension(280,80);
        
        racScrollPane.setPreferredSize(fixedSize);
        racScrollPane.setMinimumSize(fixedSize);
        
        racScrollPane.setBackground(UIManager.getColor("Panel.background"));

        _racJTable.setCellSelectionEnabled(false);

        JTableHeader tableHeader = _racJTable.getTableHeader();
        // With reordering off, columns keep the host, port, protocol order the model declares.
        tableHeader.setReorderingAllowed(false);



        _racJTable.setRowHeight(20);
        
        
        // The first table sits at grid row 0, fills both directions and has full weight, so it
        // grows with the panel.
        GridBagConstraints c = new GridBagConstraints();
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
        tablePanel.add(racScrollPane, c);
       
        
        tablePanel.setBackground(UIManager.getColor("Panel.background"));

        _onsJTable = new GridLinkJTable(_onsModel);
        
        _onsJTable.setDSCellRenderer(hostOnsColumnName,2);
        _onsJTable.setDSCellRenderer(portRacColumnName,4);
        
        defaultColumnSize = 90;

        TableColumn onsPportColumn = _onsJTable.getColumn(portRacColumnName);
        _onsJTable.setColumnSize(onsPportColumn, defaultColumnSize);

        JScrollPane onsScrollPane = JTable.createScrollPaneForTable(_onsJTable);
        onsScrollPane.setBackground(Color.WHITE);

        onsScrollPane.setHorizontalScrollBarPolicy(
                                                  ScrollPaneConstants.HORIZONTAL_SCROLLBAR_AS_NEEDED);
        onsScrollPane.setVerticalScrollBarPolicy(
                                                ScrollPaneConstants.VERTICAL_SCROLLBAR_AS_NEEDED);
        onsScrollPane.setPreferredSize(fixedSize);
        onsScrollPane.setMinimumSize(fixedSize);
        
        onsScrollPane.setBackground(UIManager.getColor("Panel.background"));

        _onsJTable.setCellSelectionEnabled(false);

        JTableHeader onsTableHeader = _onsJTable.getTableHeader();
        onsTableHeader.setReorderingAllowed(false);


        _onsJTable.setRowHeight(20);
        
        // The second table goes in row 1 with a 10-pixel gap above. Its weights match the first
        // table's, so extra height is split between the two panes.
        c.gridx = 0;
        c.gridy = 1;	
        c.anchor = GridBagConstraints.NORTHEAST;
        c.fill = GridBagConstraints.BOTH;
        c.gridwidth = 1;
        c.weightx = 1.0;
        c.weighty = 1.0;
        c.insets.top = 10;
        c.insets.right = 0;
        c.insets.left = 0;             
        tablePanel.add(onsScrollPane, c);

        c.gridx = 0;
        // gridy becomes 2, so the buttons sit under the second table. Zero weights and no fill
        // keep the button row at its preferred size against the east edge.
        c.gridy ++;	
        c.anchor = GridBagConstraints.EAST;
        c.fill = GridBagConstraints.NONE;
        c.gridwidth = 1;
        c.weightx = 0.0;
        c.weighty = 0.0;
        c.insets.top = 0;
        c.insets.right = 0;
        c.insets.left = 5;    
        
        tablePanel.add(getButtonsPanel(), c);

        // Each table gets a reference back to this panel.
        _racJTable.setGridLinkTablePanel(this);
        _onsJTable.setGridLinkTablePanel(this);

        // Add listener for header
        _racJTable.getTableHeader().addMouseListener(new MyMouseListener(1));
        // The listener ids 1 and 2 are the same values stored in _currentJTable, so a header click
        // selects that table.
        _onsJTable.getTableHeader().addMouseListener(new MyMouseListener(2));
        
        /* Add mouse listener for the components inside each scroll pane */
        addContainerMouseClickedListener(racScrollPane, 1);
        // Components inside each scroll pane get the same listeners, so clicking anywhere in a
        // pane, not only its header, makes that table current.
        addContainerMouseClickedListener(onsScrollPane, 2);

        return tablePanel;
    }


    /**
     * Each call creates new add and delete buttons and stores them in the fields. setButtonsState,
     * setEnabled and setScanMode then act on the buttons from the latest call.
     */
    public JPanel getButtonsPanel()
    {
        int interGap = 4;
        int topGap = 8;
        double minusHeight = 2.5;
        JPanel buttonPanel = new JPanel(new GridBagLayout());
        GridBagConstraints c = new GridBagConstraints();
        c.gridx = 0;
        c.gridy = 0;	
        c.weightx = 1.0;
        c.anchor = GridBagConstraints.WEST;
        c.fill = GridBagConstraints.HORIZONTAL;
        c.gridwidth = 1;
        c.insets.right = 0;
        c.insets.left = 0; 
        c.insets.top = topGap;
        c.insets.bottom = 0; 

        String addLabel = ResourceBundleManager.getString(
                                                          DomainConstants.NAME_SPACE,
                                                          "JdbcDatasourceConfiguration.common.add");
        _addButton = new JButton(addLabel);
        _addButton.setIconTextGap(6);
        
        JdbcGUIHelper.setMyPreferedHeight(_addButton, minusHeight);
        buttonPanel.add(_addButton, c);

        // The delete button goes in the next grid column with a 4-pixel gap. Unlike the add button
        // it does not fill horizontally, so it keeps its preferred width.
        c.gridx ++;
        c.weightx = 1.0;
        c.anchor = GridBagConstraints.WEST;
        c.fill = GridBagConstraints.NONE;
        c.gridwidth = 1;
        c.insets.right = 0;
        c.insets.left = interGap;  
         
        String delLabel = ResourceBundleManager.getString(
                                                          DomainConstants.NAME_SPACE,
                                                          "JdbcDatasourceConfiguration.common.delete");
        _delButton = new JButton(delLabel);
        JdbcGUIHelper.setMyPreferedHeight(_delButton, minusHeight);
        buttonPanel.add(_delButton, c);

        /**
         * Set the action for the add button
         **/
        Action addAction = new AbstractAction(addLabel) {
                // When a table is current, a row is added to its model. The button states are then
                // recomputed, so delete turns on once that table reaches two rows.
                public void actionPerformed(ActionEvent e) {
                    GridLinkJTable currentOne = getCurrentJTable();
                    
                    if(currentOne != null) {
                        ((RacTableModel)currentOne.getModel()).addRow();
                    }

                    setButtonsState();
                }
        };
        _addButton.setAction(addAction);

        String mnemonic  = ResourceBundleManager.getString(DomainConstants.DOMAIN_NAMESPACE,
                                                           "JdbcDatasourceConfiguration.common.add.mnemonic");
        // An empty mnemonic string leaves the button without one. Otherwise only the first
        // character is used.
        if( mnemonic.length() > 0 ){
            _addButton.setMnemonic(mnemonic.charAt(0));
        }

        /**
         * Set the action for the delete button
         **/
        Action delAction = new AbstractAction(delLabel) {
                public void actionPerformed(ActionEvent e) {

                    // A row is removed only when a table is current, a row is selected and more
                    // than one row exists. With rows A, B and C and B selected, B goes and two
                    // rows remain. With a single row nothing is removed.
                    GridLinkJTable currentOne = getCurrentJTable();
                    
                    // Leave at least one RAC server/ONS host row

                    if((currentOne != null) && (currentOne.getSelectedRow() != -1) && (currentOne.getRowCount() > 1))
                        ((RacTableModel)currentOne.getModel()).removeRow(currentOne.getSelectedRow());

                    setButtonsState();
                    
                }
        };
        _delButton.setAction(delAction);

        mnemonic  = ResourceBundleManager.getString(DomainConstants.DOMAIN_NAMESPACE,
                                                           "JdbcDatasourceConfiguration.common.delete.mnemonic");
        if( mnemonic.length() > 0 ){
            _delButton.setMnemonic(mnemonic.charAt(0));
        }

        // _currentJTable is still 0 at this point, so both buttons start disabled.
        setButtonsState();
        return buttonPanel;
    }
    

    /**         
     * Get the table
     * @return  The table               
     */          
    public GridLinkJTable getRacServerJTable()
    {
        return(_racJTable);
    }

    public GridLinkJTable getOnsHostJTable()
    {
        return(_onsJTable);
    }


    /**
     * Without a current table both buttons are off. With 0 or 1 rows add is on and delete is off,
     * and with 2 or more rows both are on. For example, deleting from a two-row table leaves one
     * row and turns delete off.
     */
    public synchronized void setButtonsState()
    {
        GridLinkJTable currentOne = getCurrentJTable();

        if(currentOne != null) {
            if(currentOne.getRowCount() < 2) {
                _delButton.setEnabled(false);
            } else {
                _delButton.setEnabled(true);
            }
            
            _addButton.setEnabled(true);
        } else {
            // Nothing selected
            
            _addButton.setEnabled(false);
            _delButton.setEnabled(false);
        }
    }

    public JButton getAddButton()
    {
        return(_addButton);
    }

    public JButton getDelButton()
    {
        return(_delButton);
    }


    /**
     * This sets the buttons directly, bypassing the row-count rule. For example, setEnabled(true)
     * on a one-row table enables delete, though the delete action still keeps that last row.
     */
    @Override
    public void setEnabled(boolean isEnable)
    {
        super.setEnabled(isEnable);
        _addButton.setEnabled(isEnable);
        _delButton.setEnabled(isEnable);
        _racJTable.setEnabled(isEnable);
        _onsJTable.setEnabled(isEnable);
    }

    /**
     * The table is matched by model identity, and a table whose model is neither of the two clears
     * the current table to 0. Unlike a mouse click, this does not refresh the button states.
     */
    public void setCurrentJTable(GridLinkJTable gridLinkJTable)
    {
        if(gridLinkJTable.getModel() == _racModel) {
            _currentJTable = 1;
        } else if(gridLinkJTable.getModel() == _onsModel) {
            _currentJTable = 2;
        } else {
            _currentJTable = 0;
        }
    }

    /**
     * Returns null while _currentJTable is 0; every caller checks for null before using the
     * result.
     */
    private GridLinkJTable getCurrentJTable()
    {
        GridLinkJTable currentOne = null;

        if(_currentJTable == 1) {
            currentOne = _racJTable;
        } else if(_currentJTable == 2) {
            currentOne = _onsJTable;
        }

        return(currentOne);
    }

    /**
     * A null container leaves the list empty, so no listener is added. Each gathered component
     * gets its own listener carrying the id.
     */
    public void addContainerMouseClickedListener(Component container, int id)
    {
        List<Component> compList = new ArrayList<Component>();

        if(container != null) {
            JdbcGUIHelper.getComponentArray(container, compList);
        }

        for(Component comp : compList) {
            comp.addMouseListener(new MyMouseListener(id));
        }        
    }
    
    /**
     * With an id other than 1 or 2, a click leaves the current table unchanged but still refreshes
     * the buttons.
     */
    class MyMouseListener extends MouseAdapter
    {
        int _id;
        
        public MyMouseListener(int id)
        {
            super();
            _id = id;
        }
        // mouseClicked : listener for detect the active JtableGroup
        @Override
        public void mouseClicked(MouseEvent e) {
            if(_id == 1) {
                _currentJTable = 1;
            } else if(_id == 2) {
                _currentJTable = 2;
            }
            setButtonsState();
        }
        
    }

    /**
     * In SCAN mode the data source reaches its database through one SCAN address, so the listener
     * table and its buttons are disabled; leaving it brings back the listener table and the
     * button rule of setButtonsState().
     */
    public void setScanMode(boolean isScanMode)
    {
        // Only the first table is switched here; the second table keeps whatever enabled state it
        // had.
        _racJTable.setEnabled(!isScanMode);
        if (isScanMode) {
            _addButton.setEnabled(false);
            _delButton.setEnabled(false);
        } else {
            setButtonsState();
        }
    }
}
