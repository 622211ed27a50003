/*
 * Multi-select editor for the server groups of a template's config groups: populate, run once
 * because prepopulate is set in the constructor, builds sorted check items from the deployer's
 * server-group map. setValue ticks the items whose value appears in the cell's String array, and
 * getCellEditorValue returns the ticked values as a new String array.
 */
package com.oracle.cie.domain.gui.table.config;

import com.oracle.cie.common.ui.gui.CheckBoxComoItem;
import com.oracle.cie.common.ui.gui.DefaultCheckBoxComboModel;
import com.oracle.cie.domain.ConfigManager;

import java.util.Arrays;
import java.util.List;
import java.util.Map;

public class ConfigGroupsServerGroupCellEditor
  extends CheckComboBoxConfigTableCellEditor
{
  private CheckBoxComoItem<String, String>[] _items;
  public ConfigGroupsServerGroupCellEditor()
  {
    setPrepopulate(true);
    setEditable(false);

  }


  @Override
  protected void populate()
  {
     // With no config groups nothing is loaded and the combo stays empty.
     if(_template.hasConfigGroups()) 
     {
       Map<String, String> serverGroupMap = ConfigManager.getConfigGroupsDeployer().getServerGroupMap(_template);
       _items = new CheckBoxComoItem[serverGroupMap.size()];
       
       //the combo items take the map's keys and values in the opposite order,
       //so they are swapped here
       int i = 0;
       for(Map.Entry<String, String> entry: serverGroupMap.entrySet())
       {
         _items[i++] = new CheckBoxComoItem<String, String>(entry.getValue(), entry.getKey());
       }
       Arrays.sort(_items);
       _component.getModel().populate(_items);
     }
   }


  @Override
  public Object getCellEditorValue()
  {
    List<Object> selectedItems = _component.getModel().getValue();
    String items[] = new String[selectedItems.size()];
    
    // An empty selection returns a zero-length array, never null.
    if (!selectedItems.isEmpty())
    {
      items = new String[selectedItems.size()];
      int i = 0;
      for(Object obj: selectedItems)
      {
        if(obj instanceof CheckBoxComoItem)
          items[i++] =  (String)((CheckBoxComoItem)obj).getValue();
      }
    } 
    return items;
  }

  @Override
  protected void setValue(Object value)
  {
    // Anything but a String array, null included, leaves the current selection untouched.
    if(value == null || !(value instanceof String[]))
      return;
    //value should be the array of the selected values, intially nothing is 
    //pre-selected hence the Objects can be null
    String[] selectedItemValue = (String[]) value;
    CheckBoxComoItem<String,String>[] selectedItems = new CheckBoxComoItem[selectedItemValue.length];
    if(selectedItemValue.length > 0)
    {
      int i = 0;
      // Items are matched by value in the order of the sorted _items, so selectedItems follows
      // list order rather than the cell's order, and values not in the list leave null slots at
      // the end: {"b","z"} against items a and b gives [b, null].
      for(CheckBoxComoItem<String, String> comboBoxItem : _items)
      {
        for(String itemValue: selectedItemValue)
        {
          if(comboBoxItem.getValue().equals(itemValue))
          {
            selectedItems[i++] = comboBoxItem;
            break;
          }
        }
        
      }
    }
    
    DefaultCheckBoxComboModel model = _component.getModel();
    model.setSelectedItem(selectedItems);
    // The editor text is refreshed from the model so the closed combo shows the new selection.
    _component.getEditor().setItem(model.getDisplayValue());
  }

}
