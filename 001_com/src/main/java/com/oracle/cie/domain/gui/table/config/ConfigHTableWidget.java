/*
 * Panel that puts a ConfigJTable in a scroll pane under a button row of add, clone, delete and
 * discard actions. Add and delete exist only when the table is not fixed size, and clone only when
 * cloning is also enabled; enableActions sets them from the model's expandable and shrinkable
 * flags and the selected row, and runs after each add, delete and settled selection change.
 * saveChanges stops editing before saving, and discardChanges cancels editing before the model
 * discards.
 */
package com.oracle.cie.domain.gui.table.config;

import com.oracle.cie.common.ui.gui.GUIUtilities;
import com.oracle.cie.common.util.ResourceBundleManager;
import com.oracle.cie.common.util.logging.Log;
import com.oracle.cie.common.util.logging.LogFactory;
import com.oracle.cie.domain.DomainConstants;
import com.oracle.cie.domain.operation.HTableEditOperation;
import com.oracle.cie.wizard.gui.GUITaskContext;

import java.awt.BorderLayout;
import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;
import javax.swing.Action;
import javax.swing.BorderFactory;
import javax.swing.Box;
import javax.swing.BoxLayout;
import javax.swing.Icon;
import javax.swing.JButton;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.ListSelectionModel;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

public class ConfigHTableWidget extends JPanel implements ConfigTableWidget
{
  protected static final Log   s_logger = LogFactory.getLog(ConfigTableWidget.class);
   
  private Action              _addAction;
  private Action              _deleteAction;
  private Action              _cloneAction;
  private ConfigJTable        _table;

  public ConfigHTableWidget(GUITaskContext context, HTableEditOperation operation, boolean fixedSize, boolean enableCloning)
  {
    BorderLayout l = new BorderLayout();
    l.setVgap(10);
    setLayout(l);
    JPanel buttonPanel = buildToolBarAndActions(fixedSize, enableCloning);
    buttonPanel.setBorder(BorderFactory.createEmptyBorder(0, 10, 0, 10));
    add(buttonPanel, BorderLayout.NORTH);

    _table = new ConfigJTable(context, operation);

    JScrollPane scroll = new JScrollPane(_table);
    add(scroll, BorderLayout.CENTER);
    
    // Add a listener to tell us when a row has been selected.
    TableRowSelectionListener  rowSelectionListener = new TableRowSelectionListener();
    ListSelectionModel lsm = _table.getSelectionModel();
    lsm.addListSelectionListener(rowSelectionListener);
    
    // Sets the first enabled state while no row is selected, so clone and delete start disabled.
    enableActions();
  }
  
  public void dispose()
  {
    _table.dispose();
  }

  /**
   * After the table adds or copies a row the buttons are refreshed, since the row count and
   * selection may have changed.
   */
  protected void addRow(boolean clone)
  {
    _table.addRow(clone);
    enableActions();
  }

  protected void deleteRow(int row)
  {
    _table.deleteRow(row);
    enableActions();
  }

  /**
   * Short-circuits: if the active cell edit cannot be stopped, the model is not saved and false is
   * returned.
   */
  public boolean saveChanges(boolean validate)
  {
    return _table.stopEditing() && _table.getModel().saveChanges(validate);
  }

  /**
   * Returns true when the model discards; when it reports false, selection moves to row 0, column
   * 0, if the table has any rows.
   */
  public boolean discardChanges()
  {
    _table.cancelEditing();
    if(!_table.getModel().discardChanges())
    {
      int count = _table.getRowCount();
      if(count>0)
        _table.changeSelection(0, 0, false, false);
      return false;
    }
    return true;
  }

  protected void enableActions()
  {
    int selectedRow = _table.getSelectedRow();
    if(_addAction != null)
      _addAction.setEnabled(_table.getModel().isExpandable());
    if(_cloneAction != null)
      _cloneAction.setEnabled(_table.getModel().isExpandable() && selectedRow>-1);
    // Delete also needs the model to report the selected row as enabled and deletable.
    if(_deleteAction!=null)
      _deleteAction.setEnabled(_table.getModel().isShrinkable() && selectedRow>-1
          && _table.getModel().isRowEnabled(selectedRow)
          && _table.getModel().canRowBeDeleted( selectedRow));
  }

  public boolean stopEditing()
  {
    return _table.stopEditing();
  }
  
  /**
   * Takes the first character of the resource text, falling back to the default when it is null or
   * empty; mnemonics are read from DOMAIN_NAMESPACE while labels come from NAME_SPACE.
   */
  private int getMnemonic(String resourceKey, char defaultMnemonic) 
  {
    char mnemonicChar = defaultMnemonic;
    String mnemonic = ResourceBundleManager.getString(DomainConstants.DOMAIN_NAMESPACE, resourceKey);
    if (mnemonic != null && mnemonic.length() > 0) {
      mnemonicChar = mnemonic.charAt(0);
    }
    return mnemonicChar;
  }
  
  private JPanel buildToolBarAndActions(boolean fixedSize, boolean enableCloning)
  {
    JPanel buttonPanel = new JPanel();
    buttonPanel.setLayout(new BoxLayout(buttonPanel, BoxLayout.X_AXIS));
    String name;
    Icon icon;

    // A fixed-size table gets only the discard button, so the add, clone and delete actions stay
    // null and enableActions skips them.
    if(!fixedSize)
    {
      name = ResourceBundleManager.getString(DomainConstants.NAME_SPACE, "table.add");
      icon = GUIUtilities.loadIcon("resources/config/images/add_qualifier.png");
      _addAction = new AbstractAction(name, icon)
      {
        public void actionPerformed(ActionEvent evt)
        {
          addRow(false);
        }
      };
      _addAction.putValue(Action.MNEMONIC_KEY, getMnemonic("table.add.mnemonic", 'A'));
      buttonPanel.add(new JButton(_addAction));
      buttonPanel.add(Box.createHorizontalStrut(3));

      if(enableCloning)
      {
        name = ResourceBundleManager.getString(DomainConstants.NAME_SPACE, "table.clone");
        icon = GUIUtilities.loadIcon("resources/config/images/edit_copy.gif");
        _cloneAction = new AbstractAction(name, icon)
        {
          public void actionPerformed(ActionEvent evt)
          {
            addRow(true);
          }
        };
        _cloneAction.putValue(Action.MNEMONIC_KEY, getMnemonic("table.clone.mnemonic", 'L'));
        buttonPanel.add(new JButton(_cloneAction));
        buttonPanel.add(Box.createHorizontalStrut(3));
      }
      
      name = ResourceBundleManager.getString(DomainConstants.NAME_SPACE, "table.delete");
      icon = GUIUtilities.loadIcon("resources/config/images/delete_qualifier.png");
      _deleteAction = new AbstractAction(name, icon)
      {
        public void actionPerformed(ActionEvent evt)
        {
          deleteRow(_table.getSelectedRow());
        }
      };
      _deleteAction.putValue(Action.MNEMONIC_KEY, getMnemonic("table.delete.mnemonic", 'D'));
      buttonPanel.add(new JButton(_deleteAction));
    }
    
    name = ResourceBundleManager.getString(DomainConstants.NAME_SPACE, "table.discard");
    icon = GUIUtilities.loadIcon("resources/config/images/undo_ena.png");
    Action discardAction = new AbstractAction(name, icon)
    {
      public void actionPerformed(ActionEvent evt)
      {
        discardChanges();
      }
    };
    discardAction.putValue(Action.MNEMONIC_KEY, getMnemonic("table.discard.mnemonic", 'C'));
    // Discard is always enabled; enableActions never changes it.
    discardAction.setEnabled(true);
    
    // The glue pushes the discard button to the right end of the row.
    buttonPanel.add(Box.createHorizontalGlue());
    buttonPanel.add(new JButton(discardAction));

    return buttonPanel;
  }

  private class TableRowSelectionListener implements ListSelectionListener
  {
    public void valueChanged(ListSelectionEvent e)
    {
      // Skips events while a selection drag is still adjusting, so the buttons update once per
      // settled selection.
      if (!e.getValueIsAdjusting()) {
        enableActions();
      }
    }
  }

  @Override
  public boolean validateAll()
  {
    // Validation is left to the model; unlike saveChanges, an active edit is not stopped first.
    return _table.getModel().validateAll();
  }
}
