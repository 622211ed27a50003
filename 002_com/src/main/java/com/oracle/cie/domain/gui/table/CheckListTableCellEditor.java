package com.oracle.cie.domain.gui.table;

import com.oracle.cie.common.ui.gui.SimpleComboBoxModel;
import com.oracle.cie.domain.gui.table.config.ComboBoxConfigTableCellEditor;

import com.oracle.cie.domain.ValidateException;

import java.awt.Component;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayList;
import java.util.Collection;

import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JList;
import javax.swing.ListCellRenderer;
import javax.swing.ListModel;

/** 
 * This class provides a check list inside a combo box; the selected items form a
 * comma delimited value.
 */
public abstract class CheckListTableCellEditor extends ComboBoxConfigTableCellEditor {

  public CheckListTableCellEditor() {
    // Set renderer.
    _component.setRenderer(new CheckListCellRenderer());

    // Provide action listener to update selection status.
    _component.addActionListener(new ActionListener() {
      // Picking an item toggles its check mark instead of replacing the value. The combo fires
      // one action event for each pick, also when the picked item is already the selected one.
      public void actionPerformed(ActionEvent e) {
        JComboBox cb = (JComboBox) e.getSource();
        Object[] o = cb.getSelectedObjects();
        if (o != null && o.length > 0) {
          SelectableObject so = (SelectableObject) o[0];
          so.setSelected(!so.isSelected());
        }
      }
    });
  }

  protected abstract void populate();
  
  /**
   * Every element is wrapped, so setValue, getValue and the list renderer can cast model elements
   * to SelectableObject.
   */
  protected void setItems(Collection col) {
    // Wrap in selectable object.
    Collection<SelectableObject> selCol = new ArrayList<SelectableObject>();
    for (Object o : col) {
      selCol.add(new SelectableObject(o));
    }
    super.setItems(selCol);
    // No empty entry for an optional property: with no item checked the value is already empty.
    ((SimpleComboBoxModel) _component.getModel()).removeElement(null);
  }

  /**
   * Matching is exact and case-sensitive on toString(), with no trimming. For example, "a, b"
   * checks "a" but not "b", because the second token is " b".
   */
  protected void setValue(Object val) {
    // Iterate through and set selection status.
    ListModel model = _component.getModel();
    for (int x = 0; x < model.getSize(); x++) {
      ((SelectableObject) model.getElementAt(x)).setSelected(false);
    }
    if (val != null) {
      String valStr = val.toString();
      // An empty string, like null, leaves every check mark cleared.
      if (valStr.length() > 0) {
        String[] split = valStr.split(",");
        for (String s : split) {
          for (int x = 0; x < model.getSize(); x++) {
            SelectableObject item = (SelectableObject) model.getElementAt(x);
            if (item.toString().equals(s)) {
              item.setSelected(true);
            }
          }
        }
      }
    } else {
      for (int x = 0; x < model.getSize(); x++) {
        SelectableObject item = (SelectableObject) model.getElementAt(x);
        item.setSelected(false);
      }
    }
  }

  /**
   * The value follows model order, not click order. With items a, b, c and c then a checked, the
   * result is "a,c". With nothing checked it is "", never null.
   */
  public Object getCellEditorValue() {
    return getValue();
  }

  protected Object getValue() {
    // Iterate through and create comma delimeted value.
    String value = null;
    ListModel model = _component.getModel();
    for (int x = 0; x < model.getSize(); x++) {
      SelectableObject item = (SelectableObject) model.getElementAt(x);
      if (item.isSelected()) {
        if (value != null) {
          value += "," + item.toString();
        } else {
          value = item.toString();
        }
      }
    }
    return value != null ? value : "";
  }

  // Wrapping class to keep track of selection status.
  public class SelectableObject {
    private Object _obj;
    private boolean _selected;

    public SelectableObject(Object obj) {
      _obj = obj;
    }

    public void setSelected(boolean selected) {
      _selected = selected;
    }

    public boolean isSelected() {
      return _selected;
    }

    public String toString() {
      return _obj.toString();
    }
  }

  // Class to render items in display list.
  class CheckListCellRenderer extends JCheckBox implements ListCellRenderer {
    /**
     * For a null value the reused check box keeps the text and state of the last item it painted.
     */
    public Component getListCellRendererComponent(JList list, Object value, int index, 
                                                  boolean isSelected, boolean hasFocus) {
      if (value != null) {
        setEnabled(list.isEnabled());
        setSelected(((SelectableObject) value).isSelected());
        setFont(list.getFont());
        setText(value.toString());
      }
      return this;
    }
  }
}
