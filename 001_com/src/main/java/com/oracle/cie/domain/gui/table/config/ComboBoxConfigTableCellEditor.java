/*
 * Base for single-choice combo-box editors of config cells: getComponent fills the list through
 * the subclass's populate, on each call or only once when prepopulate is set, then selects the
 * cell value. setItems loads the list and, for a non-editable combo on an optional property,
 * appends a null entry so the user can clear the value; getCellEditorValue maps that entry back to
 * null. An editable combo also accepts typed text, which is trimmed before it is returned.
 */
package com.oracle.cie.domain.gui.table.config;

import com.oracle.cie.common.ui.gui.SimpleComboBoxModel;

import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.util.Collection;

import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.JTable;
import javax.swing.text.Document;
import javax.swing.text.JTextComponent;

public abstract class ComboBoxConfigTableCellEditor
  extends AbstractConfigTableCellEditor<JComboBox>
{
  private boolean            _prePopulate;
  private boolean            _populated;
  private boolean            _selectFirstItem;
  private CustomDocumentListener _documentListener = null;


  public ComboBoxConfigTableCellEditor()
  {
    super(new JComboBox(new SimpleComboBoxModel()));
    _component.addItemListener(new ItemListener()
    {
      public void itemStateChanged(ItemEvent e)
      {
      }
    });

  }

  public JComponent getComponent(JTable table, Object value, boolean isSelected, int row, int column)
  {
    if(!_prePopulate)
      populate();
    else if(!_populated)
    {
      populate();
      _populated = true;
    }
      
    // An editable combo is given an empty string in place of null, so its editor text is set to ""
    // rather than null.
    setValue(_component.isEditable() && value==null?"":value);
    return _component;
  }

  public void setPrepopulate(boolean b)
  {
    _prePopulate = b;
  }

  public void setSelectFirstItem(boolean b)
  {
    _selectFirstItem = b;
  }

  /**
   * Lets the user enter a value that is not in the list.
   */
  public void setEditable(boolean editable)
  {
    _component.setEditable(editable);
  }

  protected abstract void populate();

  @SuppressWarnings("unchecked")
  protected void setItems(Collection<?> col)
  {
    SimpleComboBoxModel model = (SimpleComboBoxModel) _component.getModel();
    model.setElements(col);
    // The blank entry is added only when the user cannot type and the aspect marks the property
    // optional; this relies on init having set _aspect and _property.
    if(!_component.isEditable() && !_aspect.isRequired(_property))
    {
      ((SimpleComboBoxModel) _component.getModel()).setAllowNullElement(true);
      // add extra element at the end
      model.addElement(null);
    }
    else
      ((SimpleComboBoxModel) _component.getModel()).setAllowNullElement(false);
  }

  @SuppressWarnings("unchecked")
  protected void setItems(Object[] col)
  {
    SimpleComboBoxModel model = (SimpleComboBoxModel) _component.getModel();
    model.setElements(col);
  }

  protected void setValue(Object val)
  {
    if(_component.isEditable())
      _component.getEditor().setItem(val);
    SimpleComboBoxModel model = (SimpleComboBoxModel) _component.getModel();
    // With _selectFirstItem, a null value selects the first entry when the list has one, so an
    // unset cell starts on the first choice; otherwise null clears the selection.
    if(_selectFirstItem)
    {
      if(val!=null)
        model.setSelectedItem(val);
      else
      {
        if(model.getSize()>0)
          model.setSelectedItem(model.getElementAt(0));
      }
    }
    else
      model.setSelectedItem(val);
  }

  public Object getCellEditorValue()
  {
    Object newItem;
    if(_component.isEditable())
    {
      newItem = _component.getEditor().getItem();
      if(newItem!=null && newItem instanceof String)
      {
        String s = ((String)newItem).trim();
        Object oldVal = _aspect.getValue(_property, true);
        // Blank text becomes null only when the aspect returns null for the property, so an unset
        // property stays unset; a property that has a value gets the trimmed text, e.g. "  "
        // returns "".
        if(oldVal==null)
        {
          if(s.length()==0)
          {
            s = null;
          }
        }

        newItem = s;
      }
    }
    else
      newItem = _component.getSelectedItem();

    /*
     * Check if the item selected from the combo-box is a NULL item 
     * If it is, then set the return value as null
     */
    return (newItem == SimpleComboBoxModel.cNull) ? null : newItem;
  }
  
  /**
   * Creates the shared listener on first use and attaches it to the document of the combo's editor
   * component, which is cast to JTextComponent.
   */
  protected void addDocListenerToTableCell()
  {
    if(_documentListener == null)
    {
      _documentListener = new CustomDocumentListener();
    }
    Document tcDoc = ((JTextComponent) _component.getEditor().getEditorComponent()).getDocument();
    tcDoc.addDocumentListener(_documentListener);      
  }
  
  protected void removeDocListenerFromTableCell()
  {
    if(_documentListener != null)
    {
      Document tcDoc = ((JTextComponent) _component.getEditor().getEditorComponent()).getDocument();
      tcDoc.removeDocumentListener(_documentListener);
    }    
  }
}
