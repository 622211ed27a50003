/*
 * Shows an editable table of RAC rows in a fixed-size scroll pane, with Add and Delete buttons
 * under it. The constructor picks one of three table models from the display mode, then builds the
 * table and the buttons around it. Both button actions change the model and then call
 * setDelButtonState. That method enables Delete only while more than one row exists. It also finds
 * the enclosing RacDatasourcePanel by walking the component tree, and asks it to reset its main
 * traversal policy.
 */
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
import javax.swing.UIManager;
import javax.swing.table.JTableHeader;

public class RacTablePanel extends JPanel
{
  /**
   * Set once in the constructor and shared by the table, both button actions and the Delete rule.
   */
  private RacTableModel _model = null;
  private RacJTable _jtable = null;
  private DatasourceConfigEntry _currentEntry = null;

  private JButton _addButton = null;
  private JButton _delButton = null;
  /**
   * Cached after the first tree search that finds one; stays null until this panel sits inside
   * such a hierarchy.
   */
  private RacDatasourcePanel _racDatasourcePanel = null;

  public RacTablePanel(DatasourceConfigEntry currentEntry, DatasourceInfo datasourceInfo, int displayMode)
  {
    _currentEntry = currentEntry;
    // Mode 1 builds the model from the entry and the datasource info, and mode 2 from the info
    // alone. Any other value, such as 0, gives an empty model.
    if(1 == displayMode)
    {
      _model = new RacTableModel4Custom(currentEntry, datasourceInfo);
    }
    else if(2 == displayMode)
    {
      _model = new RacTableModel4Simple(datasourceInfo);
    }
    else
    {
      _model = new RacTableModel4Blank();
    }

    setLayout(new BorderLayout());
    add(createRacTablePanel());
  }

  private JPanel createRacTablePanel()
  {
    JPanel tablePanel = new JPanel(new GridBagLayout());
    tablePanel.setBackground(UIManager.getColor("Panel.background"));
    
    this._jtable = new RacJTable(this._model);
    
    JScrollPane scrollPane = JTable.createScrollPaneForTable(this._jtable);
    scrollPane.setBackground(Color.WHITE);
    scrollPane.setHorizontalScrollBarPolicy(
      JScrollPane.HORIZONTAL_SCROLLBAR_AS_NEEDED);
    scrollPane.setVerticalScrollBarPolicy(
      JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED);
    // Works out to 280 by 122 pixels, used as both preferred and minimum size so the table area
    // never shrinks below it.
    Dimension fixedSize = new Dimension(310 - 30, 113 + 9);
    scrollPane.setPreferredSize(fixedSize);
    scrollPane.setMinimumSize(fixedSize);
    scrollPane.setBackground(UIManager.getColor("Panel.background"));

    this._jtable.setCellSelectionEnabled(false);

    JTableHeader tableHeader = this._jtable.getTableHeader();
    tableHeader.setReorderingAllowed(false);
    
    this._jtable.setRowHeight(20);

    // The scroll pane in row 0 fills its cell and takes all extra space; the button row below
    // keeps its own size, anchored right with a 5-pixel left inset.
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
    tablePanel.add(scrollPane, c);

    c.gridx = 0;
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
   * Stores the new buttons in the fields, so each call replaces the buttons that getAddButton,
   * getDelButton and setEnabled act on.
   */
  public JPanel getButtonsPanel()
  {
    final int interGap = 4;
    final int topGap = 8;
    final double minusHeight = 2.5;

    JPanel buttonPanel = new JPanel(new GridBagLayout());

    GridBagConstraints c = new GridBagConstraints();
    c.gridx = 0;
    c.gridy = 0;
    // Add fills its cell horizontally and starts 8 pixels below the table; both cells get weight
    // 1.0, so the two columns share extra width.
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
    this._addButton = new JButton(addLabel);
    this._addButton.setIconTextGap(6);
    JdbcGUIHelper.setMyPreferedHeight(this._addButton, minusHeight);
    buttonPanel.add(this._addButton, c);
    
    c.gridx++;
    c.weightx = 1.0;
    c.anchor = GridBagConstraints.WEST;
    c.fill = GridBagConstraints.NONE;
    c.gridwidth = 1;
    c.insets.right = 0;
    c.insets.left = interGap;

    String delLabel = ResourceBundleManager.getString(
      DomainConstants.NAME_SPACE, 
      "JdbcDatasourceConfiguration.common.delete");
    this._delButton = new JButton(delLabel);
    JdbcGUIHelper.setMyPreferedHeight(this._delButton, minusHeight);
    buttonPanel.add(this._delButton, c);
    
    Action addAction = new AbstractAction(addLabel) {
      public void actionPerformed(ActionEvent e)
      {
        _model.addRow();

        setDelButtonState();
      }
    };
    // setAction resets the button's text and mnemonic from the action, so the mnemonic has to be
    // set after it or it would be cleared.
    this._addButton.setAction(addAction);
    String mnemonic = ResourceBundleManager.getString(
      DomainConstants.DOMAIN_NAMESPACE, 
      "JdbcDatasourceConfiguration.common.add.mnemonic");
    // An empty string leaves the button without a mnemonic; otherwise only the first character is
    // used.
    if(mnemonic.length() > 0)
      this._addButton.setMnemonic(mnemonic.charAt(0));

    Action delAction = new AbstractAction(delLabel) {
      public void actionPerformed(ActionEvent e)
      {
        _model.removeRow(_jtable.getSelectedRow());
        setDelButtonState();
      }
    };
    this._delButton.setAction(delAction);
    mnemonic = ResourceBundleManager.getString(
      DomainConstants.DOMAIN_NAMESPACE, 
      "JdbcDatasourceConfiguration.common.delete.mnemonic");
    if(mnemonic.length() > 0)
      this._delButton.setMnemonic(mnemonic.charAt(0));

    // During construction this panel has no parent yet, so the tree search finds nothing and the
    // lookup is tried again on the next call.
    setDelButtonState();
    
    return buttonPanel;
  }

  public RacJTable getRacServerJTable()
  {
    return this._jtable;
  }

  public void setDelButtonState()
  {
    // Example: with 1 row Delete is off, adding a second row turns it on, and deleting back to 1
    // turns it off again; 0 rows also leave it off.
    if(this._model.getRowCount() <= 1)
      _delButton.setEnabled(false);
    else
      _delButton.setEnabled(true);

    if(this._racDatasourcePanel == null)
    {
      // the first time we'll find out the RacDatasourcePanel
      Container root = getFocusCycleRootAncestor();
      List<Component> compList = new ArrayList<Component>();
      if(root != null)
        getComponentArray(root, compList);
        
      Iterator iter = compList.iterator();
      while(iter.hasNext())
      {
        Component comp = (Component)iter.next();
        if(comp instanceof RacDatasourcePanel)
        {
          this._racDatasourcePanel = (RacDatasourcePanel)comp;
          break;
        }
      }
    }
    
    if(this._racDatasourcePanel != null)
    {
      // Runs on every call, not only after the first lookup, so the outer panel's focus order
      // follows each add or delete.
      this._racDatasourcePanel.setMainTraversalPolicy();
    }
  }

  public JButton getAddButton()
  {
    return this._addButton;
  }

  public JButton getDelButton()
  {
    return this._delButton;
  }

  /**
   * Gives the buttons and the table one shared state, so Delete can be on here even with a single
   * row until setDelButtonState runs again.
   */
  public void setEnabled(boolean isEnable)
  {
    super.setEnabled(isEnable);

    this._addButton.setEnabled(isEnable);
    this._delButton.setEnabled(isEnable);
    this._jtable.setEnabled(isEnable);
  }
  
  /**
   * Depth-first walk that adds each component before its children, listing the whole subtree in
   * pre-order; a null list returns without adding anything.
   */
  private void getComponentArray(Component comp, List<Component> outList)
  {
    if(outList == null)
    {
      return;
    }
    
    outList.add(comp);
    if(comp instanceof Container) 
    {
      Component[] compArray = ((Container)comp).getComponents();
      for(Component aComp : compArray)
      {
        getComponentArray(aComp, outList);
      }
    }
    
    return;
  }  
}
