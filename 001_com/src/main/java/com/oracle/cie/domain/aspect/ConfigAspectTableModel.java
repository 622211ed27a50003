/*
 * Presents one or more ConfigAspects as a two-column Swing table with one row per filtered
 * attribute. Column 0 shows a label ending in a colon, and column 1 shows the attribute's
 * uncommitted value. setAspects flattens every aspect's filtered attribute names, in order, into
 * parallel row arrays. getConfigAspect maps a row back to its owning aspect by adding up aspect
 * sizes. Edits pass through setValueAt into the aspect's setValue; validation failures are only
 * logged and no update event fires. validate, applyChanges and reset act on all aspects together.
 */
package com.oracle.cie.domain.aspect;

import com.oracle.cie.common.util.ResourceBundleManager;
import com.oracle.cie.common.util.logging.Log;
import com.oracle.cie.common.util.logging.LogFactory;
import com.oracle.cie.domain.DomainConstants;
import com.oracle.cie.domain.Template;

import java.util.ArrayList;

import javax.swing.table.AbstractTableModel;

/*
 * A table model to support representations of ConfigAspect
 */
public class ConfigAspectTableModel extends AbstractTableModel {

  protected static final Log s_logger =
          LogFactory.getLog(ConfigAspectTableModel.class);

  private Template _template;
  private ConfigAspect[] _aspects;
  /**
   * Index-aligned with _defaultPropertyNames and _displayNames, and rebuilt as a whole by
   * setAspects.
   */
  private String[] _propertyNames;
  private String[] _defaultPropertyNames;
  private String[] _displayNames;
  /**
   * _editable blocks editing of every value cell. _cellValidationOn supplies the default validate
   * flag for setValueAt and also changes that method's no-op check.
   */
  private boolean _editable = true;
  private boolean _cellValidationOn = true;

  /**
   * setAspects must run here because every row method reads the arrays it builds; a null aspects
   * array fails at once.
   */
  public ConfigAspectTableModel(Template template, ConfigAspect[] aspects) {
    _template = template;
    setAspects(aspects);
  }

  /**
   * The row count is the total number of filtered attributes across all aspects.
   */
  public int getRowCount() {
    return (_propertyNames.length);
  }

  public int getColumnCount() {
    return (2);
  }

  public String getColumnName(int col) {
    return (col == 0)?ResourceBundleManager.getString(DomainConstants.NAME_SPACE, "name"):
                       ResourceBundleManager.getString(DomainConstants.NAME_SPACE, "value");
  }

  /**
   * The name column and a non-editable model never allow edits. Otherwise the owning aspect must
   * report the property as both editable and enabled.
   */
  public boolean isCellEditable(int row, int col) {
    if (!_editable || (col == 0)) {
      return (false);
    }

    ConfigAspect aspect = getConfigAspect(row);
    return (aspect.isEditable(_propertyNames[row]) && aspect.isEnabled(_propertyNames[row]));
  }

  public Object getValueAt(int row, int col) {
    if (col == 0) {
      // Falls back to the raw property name when no display name is set. For example, property
      // "Name" with no label shows "Name:".
      String name = (_displayNames == null || _displayNames[row] == null)?
                    _propertyNames[row] : _displayNames[row];

      StringBuffer sb = new StringBuffer();
      sb.append(name).append(':');
      return (sb.toString());
    }

    ConfigAspect aspect = getConfigAspect(row);
    return (aspect.getValue(_propertyNames[row], false));
  }

  public void setValueAt(Object val, int row, int col) {
    setValueAt(val, row, col, false);
  }

  public void setValueAt(Object val, int row, int col, boolean isValueAdjusting) {
    setValueAt(val, row, col, _cellValidationOn, isValueAdjusting);
  }

  public void setValueAt(Object val, int row, int col, boolean validate, boolean isValueAdjusting) {
    if (col == 0) {
      return;
    }
    ConfigAspect aspect = getConfigAspect(row);
    Object oldVal = aspect.getValue(_propertyNames[row], false);
    // Skips the write when the value is unchanged. Two nulls count as unchanged only while the
    // _cellValidationOn field is off, so with it on, writing null over null still reaches setValue
    // and may be rejected.
    if ((!_cellValidationOn && oldVal == null && val == null) ||
         (oldVal != null && oldVal.equals(val))) {

      // Nothing to do
      return;
    }

    try {
      // isValueAdjusting is passed as the asReset argument of the four-argument setValue.
      aspect.setValue(_propertyNames[row], val, validate, isValueAdjusting);
      fireTableCellUpdated(row, col);
    } catch (ConfigAspectValidateException ve) {
      // Validation failures are only logged.
      s_logger.debug(ve, ve);
    }
  }

  public void setEditable(boolean editable) {
    _editable = editable;
  }

  public boolean isEditable() {
    return (_editable);
  }

  public void setCellValidationOn(boolean cellValidationOn) {
    _cellValidationOn = cellValidationOn;
  }

  public boolean isCellValidationOn() {
    return (_cellValidationOn);
  }

  /**
   * Creates the label array lazily, sized to the current rows. It fires a label-cell update only
   * when the name really changes, and treats two nulls as equal.
   */
  public void setDisplayName(int row, String name) {
    if (_displayNames == null) {
      _displayNames = new String[_propertyNames.length];
    }

    if (((_displayNames[row] != null) && _displayNames[row].equals(name)) ||
        ((_displayNames[row] == null) && (name == null))) {

      return;
    }

    _displayNames[row] = name;
    fireTableCellUpdated(row, 0);
  }

  public String[] getPropertyNames() {
    return (_propertyNames);
  }

  public String getPropertyName(int row) {
    return (_propertyNames[row]);
  }

  public String getDefaultPropertyName(int row) {
    return (_defaultPropertyNames[row]);
  }

  public Template getDomainTemplate() {
    return (_template);
  }

  /**
   * Adds each aspect's size until the running total exceeds row. With sizes 3 and 4, row 2 gives 3
   * > 2, so the first aspect; row 5 gives 3, then 7 > 5, so the second. A row past the total
   * returns the last aspect, and an empty array returns null.
   */
  public ConfigAspect getConfigAspect(int row) {
    int count = 0;
    ConfigAspect aspect = null;
    for (ConfigAspect a : _aspects) {
      aspect = a;
      count += aspect.getSize();
      if (count > row) {
        break;
      }
    }
    return (aspect);
  }

  public ConfigAspect[] getConfigAspects() {
    return (_aspects);
  }

  /**
   * Stops at the first changed row.
   */
  public boolean hasChanged() {
    for (int i=0; i<getRowCount(); i++) {
      if (hasChanged(i)) {
        return (true);
      }
    }
    return (false);
  }

  /**
   * Compares the committed value against the uncommitted one; two nulls count as unchanged.
   */
  public boolean hasChanged(int row) {
    ConfigAspect aspect = getConfigAspect(row);
    Object oldVal = aspect.getValue(_propertyNames[row], true);
    Object val = aspect.getValue(_propertyNames[row], false);

    return ((oldVal != null && !oldVal.equals(val)) || (oldVal == null && val != null));
  }

  /**
   * Replaces any labels set earlier through setDisplayName. The last argument to
   * getDisplayPropertyName is false only for the first aspect.
   */
  public void setAspects(ConfigAspect[] aspects) {
    _aspects = aspects;

    ArrayList<String> names = new ArrayList<String>();
    ArrayList<String> displayNames = new ArrayList<String>();

    for (int i=0; i<_aspects.length; i++) {
      String[] strs = _aspects[i].getFilteredAttributeNames();
      for (String str : strs) {
        names.add(str);

        String s = ConfigAspectManager.getAspectHelper()
                     .getDisplayPropertyName(_aspects[i], str, (i != 0));

        displayNames.add(s);
      }
    }

    _propertyNames = new String[names.size()];
    names.toArray(_propertyNames);

    // This is a separate array filled from the same list, so changes made through the array
    // returned by getPropertyNames leave the default names untouched.
    _defaultPropertyNames = new String[names.size()];
    names.toArray(_defaultPropertyNames);

    _displayNames = new String[displayNames.size()];
    displayNames.toArray(_displayNames);

    // Fires a structure change because the row count may differ from the previous aspects.
    fireTableStructureChanged();
  }

  public void validate() throws ConfigAspectValidateException {
    for (ConfigAspect aspect : _aspects) {
      aspect.validate();
    }
  }

  public void applyChanges(boolean needValidate) throws ConfigAspectValidateException {
    for (ConfigAspect aspect : _aspects) {
      aspect.applyChanges(needValidate);
    }
  }

  /**
   * Resets only this row's property in its owning aspect, then repaints the value cell.
   */
  public void reset(int row, boolean needValidate) throws ConfigAspectValidateException {
    ConfigAspect aspect = getConfigAspect(row);
    aspect.reset(getPropertyName(row), needValidate);
    fireTableCellUpdated(row, 1);
  }

  public void reset(boolean needValidate) throws ConfigAspectValidateException {
    for (ConfigAspect aspect : _aspects) {
      aspect.reset(needValidate);
    }
    // Fires a full data change because resetting whole aspects can change any row.
    fireTableDataChanged();
  }

  public String toString() {
    StringBuffer sb = new StringBuffer();
    // Lines are numbered by aspect index, not by table row.
    for (int i=0; i<_aspects.length; i++) {
      sb.append("Row ").append(i).append(" = ");
      sb.append(_aspects[i]).append('\n');
    }
    return (sb.toString());
  }
}
