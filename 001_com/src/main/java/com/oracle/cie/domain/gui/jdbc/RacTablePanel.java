/*
 * Builds the RAC server panel: a table of server rows with host, port and, when the instance DB
 * helper reports isWls, an instance column, plus Add and Delete buttons below it. The constructor
 * picks the column set and one of three table models, then builds the table, scroll pane and
 * button row. Both button actions change the model and then call setDelButtonState. That method
 * keeps Delete disabled while one row or fewer remains. It also finds the enclosing
 * RacDatasourcePanel and asks it to apply its main traversal policy.
 */
package com.oracle.cie.domain.gui.jdbc;

import com.oracle.cie.common.util.ResourceBundleManager;
import com.oracle.cie.domain.DomainConstants;
import com.oracle.cie.domain.jdbc.DatasourceConfigEntry;
import com.oracle.cie.domain.jdbc.DatasourceInfo;
import com.oracle.cie.domain.jdbc.JdbcManager;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.Container;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.event.ActionEvent;
import java.util.ArrayList;
import java.util.List;

import javax.swing.AbstractAction;
import javax.swing.JButton;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.ScrollPaneConstants;
import javax.swing.UIManager;
import javax.swing.table.JTableHeader;
import javax.swing.table.TableColumn;

/*
 ** This class encapculates panel in RAC config GUI page,
 ** which includes server column table and Add/Delete buttons.
 */
public class RacTablePanel extends JPanel {
    // table Model
    private RacTableModel  _model = null;
    
    // JTable
    private RacJTable      _jtable = null;
    
    private DatasourceConfigEntry  _currentEntry = null;

    // buttons
    private JButton        _addButton = null;
    private JButton        _delButton = null;    

    /**
     * Header labels come from the resource bundle and also serve as the keys for getColumn and
     * setDSCellRenderer, so the three labels must differ from each other.
     */
    private String         hostColumnName = ResourceBundleManager.getString(
            DomainConstants.NAME_SPACE, "JdbcDatasourceConfiguration.common.host");
    private String         portColumnName = ResourceBundleManager.getString(
            DomainConstants.NAME_SPACE, "JdbcDatasourceConfiguration.common.port");
    private String         instanceColumnName = ResourceBundleManager.getString(
            DomainConstants.NAME_SPACE, "JdbcDatasourceConfiguration.common.instance");
    
    /**
     * Found lazily by setDelButtonState and cached; stays null until this panel sits under a focus
     * cycle root whose tree holds a RacDatasourcePanel.
     */
    private RacDatasourcePanel _racDatasourcePanel = null;
    
    /**
     * displayMode 1 gives RacTableModel4Custom over the entry and datasourceInfo, 2 gives
     * RacTableModel4Simple over datasourceInfo, and any other value gives an empty
     * RacTableModel4Blank; each takes the column arrays built first.
     */
    public RacTablePanel(DatasourceConfigEntry currentEntry,DatasourceInfo datasourceInfo, int displayMode) {
        this._currentEntry = currentEntry;
        String[] columnNamesArray = null;
        Class[] columnClassesArray = null;

        // 1 custom panel
        // 2 normal panel
        if(JdbcManager.getManagerInstance().getInstanceDBHelper().isWls()){
            columnNamesArray = new String[] { 
                hostColumnName, 
                instanceColumnName, 
                portColumnName 
            };
            columnClassesArray = new Class[] { String.class, String.class, String.class };         
        }else{
            columnNamesArray = new String[] { 
                hostColumnName, 
                portColumnName 
            };
            columnClassesArray = new Class[] { String.class, String.class };         
        }
        
        if (1 == displayMode) {  // custom panel, tableModel use entry model
            _model = new RacTableModel4Custom(currentEntry, datasourceInfo,
                    columnNamesArray, columnClassesArray);
        } else if (2 == displayMode) { // normal panel, user the cached model
            _model = new RacTableModel4Simple(datasourceInfo,
                    columnNamesArray, columnClassesArray);
        } else { // blank model for adding a new datasource
            _model = new RacTableModel4Blank(columnNamesArray, columnClassesArray);
        }

        // The model must exist before createRacTablePanel runs, because the RacJTable is built
        // from _model.
        this.setLayout(new BorderLayout());
        this.add(createRacTablePanel());
    }

    private JPanel createRacTablePanel() {
        JPanel tablePanel = new JPanel(new GridBagLayout());
        tablePanel.setBackground(UIManager.getColor("Panel.background"));

        // create RacJTable
        this._jtable = new RacJTable(this._model);
        
        // set Host cell renderer
        this._jtable.setDSCellRenderer(this.hostColumnName, 2);
        // set port cell renderer
        this._jtable.setDSCellRenderer(this.portColumnName, 4);
        // The instance column exists only under this same isWls condition; JTable.getColumn throws
        // IllegalArgumentException for an identifier it cannot find.
        if (JdbcManager.getManagerInstance().getInstanceDBHelper().isWls()) {
            // set instance column size and renderer
            int instanceColumnSize = 90;
            TableColumn instanceColumn = this._jtable.getColumn(this.instanceColumnName);
            this._jtable.setColumnSize(instanceColumn, instanceColumnSize);
            this._jtable.setDSCellRenderer(this.instanceColumnName, 2);
        }
        int  portColumnSize = 55;
        TableColumn  portColumn = this._jtable.getColumn(this.portColumnName);
        this._jtable.setColumnSize(portColumn, portColumnSize);
        

        // scroll pane
        JScrollPane scrollPane = JTable.createScrollPaneForTable(this._jtable);
        scrollPane.setBackground(Color.WHITE);
        scrollPane.setHorizontalScrollBarPolicy(ScrollPaneConstants.HORIZONTAL_SCROLLBAR_AS_NEEDED);
        scrollPane.setVerticalScrollBarPolicy(ScrollPaneConstants.VERTICAL_SCROLLBAR_AS_NEEDED);
        scrollPane.setBackground(UIManager.getColor("Panel.background"));
        
        this._jtable.setCellSelectionEnabled(false);
        
        JTableHeader tableHeader = this._jtable.getTableHeader();
        // Column reordering is turned off so the on-screen order stays the order of the name
        // array.
        tableHeader.setReorderingAllowed(false);
        
        this._jtable.setRowHeight(20);
        // Add scroll pane
        GridBagConstraints c = new GridBagConstraints();
        // Row 0 holds the scroll pane; fill BOTH with weights 1.0 gives it all spare space in the
        // panel.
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

        // Add button Panel
        c.gridx = 0;
        // The constraints object is reused, so every field is set again; with weights 0 and fill
        // NONE the button row keeps its preferred size, anchored east on row 1 with a left inset
        // of 5.
        c.gridy++;
        c.anchor = GridBagConstraints.EAST;
        c.fill = GridBagConstraints.NONE;
        c.gridwidth = 1;
        c.weightx = 0.0;
        c.weighty = 0.0;
        c.insets.top = 0;
        c.insets.right = 0;
        c.insets.left = 5;
        tablePanel.add(getButtonsPanel(), c);
        
        return tablePanel;
    }
    
    /**
     * Creates new buttons and assigns them to _addButton and _delButton; setEnabled and
     * setDelButtonState rely on those fields, which the constructor fills through
     * createRacTablePanel.
     */
    public JPanel getButtonsPanel() {
        final int interGap = 4;
        final int topGap = 8;
        final double minusHeight = 2.5;
        // buttons panel
        JPanel buttonPanel = new JPanel(new GridBagLayout());
        GridBagConstraints c =  new GridBagConstraints();

        // add first button
        c.gridx = 0;
        c.gridy = 0;
        c.weightx = 1.0;
        c.anchor = GridBagConstraints.WEST;
        c.fill = GridBagConstraints.HORIZONTAL;
        c.gridwidth = 1;
        c.insets.right = 0;
        c.insets.left = 0;
        // The top inset of 8 separates the buttons from the table, and the Delete button gets a
        // left inset of 4 from the Add button.
        c.insets.top = topGap;
        c.insets.bottom = 0;
        String addLabel = ResourceBundleManager.getString(DomainConstants.NAME_SPACE
                , "JdbcDatasourceConfiguration.common.add.host");
        _addButton = new JButton(addLabel);
        _addButton.setIconTextGap(6);
        JdbcGUIHelper.setMyPreferedHeight(_addButton, minusHeight);
        buttonPanel.add(_addButton, c);

        // add second button
        c.gridx++;
        c.weightx = 1.0;
        c.anchor = GridBagConstraints.WEST;
        c.fill = GridBagConstraints.NONE;
        c.gridwidth = 1;
        c.insets.right = 0;
        c.insets.left = interGap;
        String delLabel = ResourceBundleManager.getString(DomainConstants.NAME_SPACE
                , "JdbcDatasourceConfiguration.common.delete.host");
        _delButton = new JButton(delLabel);
        JdbcGUIHelper.setMyPreferedHeight(_delButton, minusHeight);
        buttonPanel.add(_delButton, c);
        
        // The action carries the same label because setAction takes the button text from the
        // action's name.
        AbstractAction action = new AbstractAction(addLabel) {
            public void actionPerformed(ActionEvent e) {
                _model.addRow();
                RacTablePanel.this.setDelButtonState();

            }
        };
        _addButton.setAction(action);
        // The mnemonic is set after setAction because setAction resets it from the action, which
        // has no mnemonic key here.
        String mnemonic = ResourceBundleManager.getString(
         	  DomainConstants.DOMAIN_NAMESPACE, "JdbcDatasourceConfiguration.common.add.mnemonic");
         // An empty bundle string leaves the button without a mnemonic; only the first character
         // is used.
         if ( mnemonic.length() > 0 ) {
          _addButton.setMnemonic(mnemonic.charAt(0));
         }
        
        action = new AbstractAction(delLabel) {
            public void actionPerformed(ActionEvent e) {
                // Removes the row at the table's current selection, then recomputes the Delete
                // state for the new row count.
                _model.removeRow(_jtable.getSelectedRow());
                RacTablePanel.this.setDelButtonState();
            }
        };
        _delButton.setAction(action);
        
        mnemonic = ResourceBundleManager.getString(
          DomainConstants.DOMAIN_NAMESPACE, "JdbcDatasourceConfiguration.common.delete.mnemonic");
        if ( mnemonic.length() > 0 ) {
         _delButton.setMnemonic(mnemonic.charAt(0));
        }
        
        // During construction this panel has no parent yet, so the search for RacDatasourcePanel
        // finds nothing and is tried again on later calls.
        this.setDelButtonState();
        
        return buttonPanel;
    }
    
    public RacJTable getRacServerJTable() {
        return this._jtable;
    }
    
    public void setDelButtonState() {
        // For example, with one row Delete is disabled; after Add makes two rows it is enabled,
        // and deleting back to one disables it again.
        if (this._model.getRowCount() <= 1) {
            this._delButton.setEnabled(false);
        } else {
            this._delButton.setEnabled(true);
        }
        
        // The search walks the whole tree under the focus cycle root depth-first and keeps the
        // first RacDatasourcePanel; once found it is never searched for again.
        if (_racDatasourcePanel == null) {
            Container root = this.getFocusCycleRootAncestor();
            List<Component> compList = new ArrayList<Component>();
            if (root != null) {
                getComponentArray(root, compList);
            }
            
            for (Component comp : compList) {
                if (comp instanceof RacDatasourcePanel) {
                    _racDatasourcePanel = (RacDatasourcePanel)comp;
                    break;
                }
            }
        }
        
        if (_racDatasourcePanel != null) {
            // Runs after every row-count change once the panel is known, so that panel can reapply
            // its traversal policy.
            this._racDatasourcePanel.setMainTraversalPolicy();
        }
    }
    
    
    public JButton getAddButton() {
        return this._addButton;
    }
    
    public JButton getDelButton() {
        return this._delButton;
    }
    
    /**
     * Enabling sets the delete button on only with more than one row, as in setDelButtonState.
     */
    public void setEnabled(boolean isEnable) {
        super.setEnabled(isEnable);
        this._addButton.setEnabled(isEnable);
        this._delButton.setEnabled(isEnable && this._model.getRowCount() > 1);
        this._jtable.setEnabled(isEnable);
    }
    
    /**
     * Collects depth-first and pre-order: the component itself goes in first, then each child's
     * subtree in getComponents order; a null list makes it do nothing.
     */
    private void getComponentArray(Component comp, List<Component> outList){
        if (outList == null) {
            return;
        }
        outList.add(comp);
        if (comp instanceof Container) {
            Component[] compArray = ((Container)comp).getComponents();
            for (Component aComp : compArray) {
                this.getComponentArray(aComp, outList);
            }
        }
    }
}
