/*
 * Offers the names of the config groups' non-internal server groups as a check list. The cell
 * value is the comma delimited string of the checked names.
 */
package com.oracle.cie.domain.gui.table;

import com.oracle.cie.domain.ConfigGroupsEngine;
import com.oracle.cie.domain.xml.configgroups.ServerGroupType;

import java.util.Collection;
import java.util.LinkedHashSet;

/** 
 * Check list editor offering the non-internal server groups of the config groups.
 */
public class ConfigGroupsServerGroupCellEditor extends CheckListTableCellEditor {
      
  public ConfigGroupsServerGroupCellEditor() {
    super();
    setPrepopulate(true);
    _component.setEditable(false);
    ((com.oracle.cie.common.ui.gui.SimpleComboBoxModel) _component.getModel()).setAllowNullElement(true);
  }
  
  protected void populate() {
    // A LinkedHashSet drops duplicate names and keeps the order of the server groups.
    Collection<String> groups = new LinkedHashSet<String>();
    ConfigGroupsEngine cge = _template.getConfigGroups();
    Collection<ServerGroupType> serverGroups = cge.getServerGroups();
    // With no server groups, the list is left empty.
    if (serverGroups != null) {
      for (ServerGroupType group : serverGroups) {
        if (!group.getInternal()) {
          groups.add(group.getName());
        }
      }
    }
    setItems(groups);
  }
}
