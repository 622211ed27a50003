package com.oracle.cie.domain.gui.table;

import com.oracle.cie.common.ui.gui.SimpleComboBoxModel;
import com.oracle.cie.domain.ValidateException;

import java.awt.AWTEvent;
import java.awt.Component;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;
import java.util.Collection;

import javax.swing.InputMap;
import javax.swing.JComboBox;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.KeyStroke;
import javax.swing.LookAndFeel;

/**
 * Abstract combo box editor supporting both drop-down and edit text modes.
 *
 */
public abstract class ComboBoxTableCellEditor extends ConfigTableCellEditor {
  /**
   * Field initializers run after super(new AJComboBox()) returns, so this is that box.
   */
  protected JComboBox _combo = (JComboBox) getComponent();
  private boolean _prePopulate;
  private boolean _populated;
  private boolean _selectFirstItem;
  
  /**
   * Constructor.
   */
  public ComboBoxTableCellEditor() {
    super(new AJComboBox());
    _combo.addActionListener(new ActionListener() {
      public void actionPerformed(ActionEvent e) {
        if (!_refreshing) {
          updateAspectValue();
        }
      }
    });
  }
  
  public Component getTableCellEditorComponent(JTable table, Object value, boolean isSelected, 
                                               int row, int column) {
    // Raised before populating, so model changes made while filling the list are not written back
    // as edits.
    _refreshing = true;
    SimpleComboBoxModel model = (SimpleComboBoxModel) _combo.getModel();
    
    // Populate.
    if (_prePopulate) {
      // With prepopulate on, the list is built once per editor. Otherwise it is rebuilt on every
      // edit to reflect the current aspect.
      if (!_populated) {
        populate();
        _populated = true;
      }
    } else {
      populate();
    }

    // If a custom value then add it to the list.
    if (_combo.isEditable() && value != null) {
      // A value that fails validation is left out of the list. The exception is swallowed so the
      // editor still opens.
      try {
        if(_validationOn) _aspect.validate(_property, value);
        boolean add = true;
        // Whitespace-only strings are skipped; non-String values are always added.
        if (value instanceof String) {
          String s = (String) value;

          // Only add if not blank string.
          if (s.trim().length() == 0) {
            add = false;
          }
        }
        if (add) {
          // With prepopulate on, the list is never rebuilt, so values added here stay for later
          // edits.
          model.addElement(value);
        }
      } catch (ValidateException ve) {
        // Ignore.
      }
    }
    
    super.getTableCellEditorComponent(table, value, isSelected, row, column);
    return _combo;
  }
  
  /**
   * Sets whether the combo box is editable.
   */
  public void setEditable(boolean editable) {
    _combo.setEditable(editable);
  }
  
  public boolean isEditable() {
    return _combo.isEditable();
  }
  
  /**
   * Whether populate is done only once (as opposed to every time this editor is edited).
   */
  public void setPrepopulate(boolean prePopulate) {
    _prePopulate = prePopulate;
  }
  
  /**
   * Convenience method to signal to combo box model whether null is a permissible
   * element.
   */
  public void setAllowNullElement(boolean allowNull) {
    SimpleComboBoxModel model = (SimpleComboBoxModel) _combo.getModel();
    model.setAllowNullElement(allowNull);
  }
  
  /**
   * Convenience method to force selection to first item in list if exists.
   */
  public void setSelectFirstItem(boolean selectFirst) {
    _selectFirstItem = selectFirst;
  }
  
  /**
   * Abstract method for subclass to populate combo box's list of items.
   */
  protected abstract void populate();

  /**
   * Convenience method to set combo box model.
   */
  @SuppressWarnings("unchecked")
  protected void setItems(Collection col) {
    SimpleComboBoxModel model = (SimpleComboBoxModel) _combo.getModel();
    model.setElements(col);
    
    // For non-edit combo list for aspect that is not required, add blank at end of list.
    if (!isEditable() && !_aspect.isRequired(_property)) {
      setAllowNullElement(true);
      model.addElement(null);               
    } else {
      setAllowNullElement(false);
    }
  }
  
  /**
   * Convenience method to set combo box model.
   */
  protected void setItems(Object[] col) {
    // Unlike the Collection overload, this adds no blank entry and leaves the null setting
    // unchanged.
    SimpleComboBoxModel model = (SimpleComboBoxModel) _combo.getModel();
    model.setElements(col);
  }
  
  protected void setValue(Object val) {
    super.setValue(val);
    // NOTE: In edit mode, setting the selected value on the model will not cause the edit
    // to reflect it, so we need to set it on the edit component.
    if (isEditable()) {
      _combo.getEditor().setItem(val);
    }
    SimpleComboBoxModel model = (SimpleComboBoxModel) _combo.getModel();
    // When the value is null, the first element is chosen. _refreshing is cleared first so the
    // selection reaches the listener and is stored in the aspect as the default.
    if (_selectFirstItem) {
      if (val != null) {
        model.setSelectedItem(val);
      } else if (model.getSize() > 0){
        _refreshing = false;
        model.setSelectedItem(model.getElementAt(0));
      }
    } else {
      model.setSelectedItem(val);
    }
  }
  
  // Override to trim an editable value. 
  protected Object getValue() throws ValidateException {
    // For editable text, a blank becomes null only when the aspect holds no value. For example, "
    // " gives null if the old value is null, and "" if it is "x".
    Object newItem = null;
    if (_combo.isEditable()) {
      newItem = _combo.getEditor().getItem();
      if ( newItem!=null && newItem instanceof String ) {
        String s = ((String)newItem).trim();
        
        // A blank entry becomes null unless the aspect already holds a value.
        Object oldVal = _aspect.getValue(_property, true);
        if ( oldVal == null && s.length() == 0 ) {
          s = null;
        }
        newItem = s;
      }
    } else {
      newItem = _combo.getSelectedItem();
    }
    // NOTE: Need to convert from potential simple combo box model null attribute value meta
    // to true null
    newItem = (newItem == SimpleComboBoxModel.cNull) ? null : newItem;
    return newItem;
  }

  /**
   * AJComboBox is used in place of a JComboBox instance. It hosts a SimpleComboBoxModel
   * and ignores the ENTER key.
   */
  public static class AJComboBox extends JComboBox {
    /**
     * A single handler is shared by every instance; it keeps no state of its own.
     */
    private static FocusHandler cFocusHandler = new FocusHandler();
    
    public AJComboBox() {
      super(new SimpleComboBoxModel());
      addFocusListener(cFocusHandler);
      LookAndFeel.installColorsAndFont(this,
        "ComboBox.background",
        "ComboBox.foreground",
        "TextField.font");
      
      // Add ignore if ENTER key.
      Component comp = getEditor().getEditorComponent();
      // ENTER is rebound in the text editor and also for the combo while it contains focus, so
      // both paths get the same binding.
      if (comp instanceof JTextField) {
        JTextField tf = (JTextField) comp;
        InputMap im = tf.getInputMap();
        im.put(KeyStroke.getKeyStroke("ENTER"), "ignore-action");
      }
      InputMap im = getInputMap(WHEN_ANCESTOR_OF_FOCUSED_COMPONENT);
      im.put(KeyStroke.getKeyStroke("ENTER"), "ignore-action");            
    }
    
    /**
     * Overriding this method allows AJComboBox to host a SimpleComboBoxModel in place
     * of the expected DefaultComboBoxModel.
     */
    public int getSelectedIndex() {
      SimpleComboBoxModel model = (SimpleComboBoxModel) getModel();
      return model.getSelectedIndex();
    }

    /**
     * Ignores events while the combo box has no parent.
     */
    protected void processEvent(AWTEvent e) {
      // Events are dropped while the box is detached from any container.
      if (getParent() == null) {
        return;
      }
      super.processEvent(e);
    }
    
    /**
     * Handle focus update.
     */
    public static class FocusHandler extends FocusAdapter  {
      /**
       * In editable mode focus moves on to the text field so typing goes straight into it.
       */
      public void focusGained(FocusEvent evt) {
        JComboBox cb = (JComboBox) evt.getSource();
        if (cb.isEditable()) {
          Component editor = cb.getEditor().getEditorComponent();
          if (editor != null) {
            editor.requestFocus();
          }
        }
      }
    }
  }
}
