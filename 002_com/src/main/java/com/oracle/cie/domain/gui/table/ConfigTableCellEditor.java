package com.oracle.cie.domain.gui.table;

import com.oracle.cie.common.ui.gui.GUIHelper;
import com.oracle.cie.common.util.StringUtil;
import com.oracle.cie.common.util.logging.Log;
import com.oracle.cie.common.util.logging.LogFactory;
import com.oracle.cie.domain.Template;
import com.oracle.cie.domain.ValidateException;
import com.oracle.cie.domain.aspect.ConfigAspect;

import java.awt.Component;
import java.awt.event.ActionEvent;
import java.util.EventObject;

import javax.swing.AbstractAction;
import javax.swing.AbstractCellEditor;
import javax.swing.Action;
import javax.swing.ActionMap;
import javax.swing.InputMap;
import javax.swing.JComponent;
import javax.swing.JOptionPane;
import javax.swing.JTable;
import javax.swing.KeyStroke;
import javax.swing.SwingUtilities;
import javax.swing.table.TableCellEditor;
import javax.swing.table.TableModel;

/**
 * Base class of the editors used for ConfigJTable cell editing.
 */
public class ConfigTableCellEditor extends AbstractCellEditor
  implements TableCellEditor
{
  protected final static Log s_logger =
    LogFactory.getLog(ConfigTableCellEditor.class);

  protected JComponent      _editorComponent;
  protected Template        _template;
  protected TableModel      _model;
  protected ConfigAspect    _aspect;
  protected String          _property;
  protected Object          _startValue;

  /**
   * False after a failed validation. While false, stopCellEditing and shouldSelectCell both
   * refuse, which keeps the edit open.
   */
  protected boolean         _validValue;
  protected boolean         _validationOn;
  /**
   * True only while getTableCellEditorComponent loads a value through setValue.
   */
  protected boolean         _refreshing;

  public ConfigTableCellEditor() {}

  /** For specialization */
  public ConfigTableCellEditor(JComponent comp)
  {
    // Only this constructor binds Esc. The no-argument constructor leaves _editorComponent for the
    // subclass to set, and no Esc binding is made.
    _editorComponent = comp;
    registerEscape();
  }

  public void setTemplate(Template template)
  {
    _template = template;
  }

  public void setTableModel(TableModel model)
  {
    _model = model;
  }

  public void setConfigAspect(ConfigAspect aspect)
  {
    _aspect = aspect;
  }

  public void setProperty(String property)
  {
    _property = property;
  }

  public void setValidationOn(boolean validationOn)
  {
    _validationOn = validationOn;
  }

  public JComponent getComponent()
  {
    return _editorComponent;
  }

  public Component getTableCellEditorComponent(JTable table, Object value,
    boolean isSelected, int row, int column)
  {
    // Each new edit starts out valid and records the start value that Esc and failed validation
    // restore.
    _refreshing = true;
    _validValue = true;
    _startValue = value;
    setValue(value);
    _refreshing = false;

    return getComponent();
  }

  /**
   * To prevent the edited value from being stored in the JTable, we'll
   * validate the value with the ConfigAspect. If validation fails, the
   * error message will be displayed and the start value restored,
   * otherwise it will be allowed to be committed to the JTable.
   */
  public boolean stopCellEditing()
  {
    // With validation off, only _validValue decides. It is reset to true each time editing starts.
    if(_validationOn)
    {
      // Validate the field. If any part is invalid,
      // the value can't be committed.
      try
      {
        validate();
      }
      catch (ValidateException ve)
      {
        showErrorDialog(StringUtil.getErrorMessage(ve));
        setValue(_startValue);
        return false;
      }
    }
    // The && short-circuits, so listeners are told editing stopped only when the value is valid.
    return _validValue && super.stopCellEditing();
  }

  public boolean shouldSelectCell(EventObject anEvent)
  {
    if(!_validValue)
    {
      // We can't let the cell lose the focus when the current edit has failed
      return false;
    }
    return true;
  }

  /**
   * Access the value of the editor.
   * @return the value, or the start value if it could not be obtained
   */
  public Object getCellEditorValue()
  {
    try
    {
      return getValue();
    }
    catch (ValidateException e)
    {
      // Validation errors are reported by stopCellEditing; here they are
      // only logged.
      s_logger.debug(e, e);
    }
    return _startValue;
  }

  public boolean hasChanged()
  {
    try
    {
      Object newVal = getValue();
      // Both null gives false. A null new value with a non-null start value gives true. For
      // example, start "a" and new "a" gives false, while start "a" and new "b" gives true.
      return ( _startValue != null || newVal != null )
        && (newVal == null || !newVal.equals(_startValue));
    }
    catch (ValidateException e)
    {
    }
    // A value that cannot be obtained counts as changed.
    return true;
  }

  public void dispose()
  {
    _template    = null;
    _model       = null;
    _aspect      = null;
    _property    = null;
    _startValue  = null;
    // changeEvent is the ChangeEvent field inherited from AbstractCellEditor.
    changeEvent  = null;
  }

  protected Object getValue() throws ValidateException
  {
    return null;
  }

  protected void setValue(Object val)
  {
  }

  protected void updateAspectValue()
  {
    // Without an aspect there is nothing to write the value to.
    if(_aspect == null)
    {
      return;
    }
    try
    {
      // If the aspect rejects the value, the editor is put back to the value it started with.
      _aspect.setValue(_property, getValue(), _validationOn, false /*force*/);
    }
    catch (ValidateException ve)
    {
      showErrorDialog(StringUtil.getErrorMessage(ve));
      setValue(_startValue);
    }
  }

  protected void validate() throws ValidateException
  {
    // Set to false first, so an exception from getValue or the aspect leaves the value marked
    // invalid.
    _validValue = false;
    Object newVal = getValue();
    // A null new value is never treated as unchanged and is always passed to the aspect. _aspect
    // must be non-null from here on.
    if(newVal != null && newVal.equals(_startValue))
    {
      // No change
      _validValue = true;
      return;
    }

    try
    {
      _aspect.validate(_property, newVal);
      _validValue = true;
    }
    catch (ValidateException ve)
    {
      throw ve;
    }
  }


  protected void showErrorDialog(String msg)
  {
    GUIHelper.showMessageDialog(getComponent(), msg, JOptionPane.ERROR_MESSAGE);

    // Set the focus back to the cell editor component.
    SwingUtilities.invokeLater(new Runnable()
    {
      public void run()
      {
        getComponent().requestFocus();
      }
    });
  }

  private void registerEscape()
  {
    // Restore the start value when Esc is pressed
    Action cancelKeyAction =
      new AbstractAction()
      {
        public void actionPerformed(ActionEvent e)
        {
          setValue(_startValue);
        }
      };

    KeyStroke cancelKeyStroke = KeyStroke.getKeyStroke("ESCAPE");
    InputMap inputMap =
      _editorComponent.getInputMap(JComponent.WHEN_IN_FOCUSED_WINDOW);
    ActionMap actionMap = _editorComponent.getActionMap();
    if ((inputMap != null) && (actionMap != null))
    {
      inputMap.put(cancelKeyStroke, "cancel");
      actionMap.put("cancel", cancelKeyAction);
    }
  }
}
