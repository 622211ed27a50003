/*
 * Draws a table cell as a combo box whose model holds just the cell's value. The aspect and
 * property, set through the two setters, decide whether null is allowed. removeNotify clears both
 * references.
 */
package com.oracle.cie.domain.gui.table;

import com.oracle.cie.common.ui.gui.SimpleComboBoxModel;
import com.oracle.cie.domain.aspect.ConfigAspect;

import java.awt.Component;

import javax.swing.JComboBox;
import javax.swing.JTable;
import javax.swing.LookAndFeel;
import javax.swing.table.TableCellRenderer;

public class ComboBoxCellRenderer extends JComboBox
  implements TableCellRenderer, ConfigTableCellRenderer {
  /**
   * Must be set before rendering, because getTableCellRendererComponent calls isRequired on it.
   */
  protected ConfigAspect _aspect;
  protected String _property;
  
  public ComboBoxCellRenderer() {
    super(new SimpleComboBoxModel());
    LookAndFeel.installColorsAndFont(this, 
      "ComboBox.background",
      "ComboBox.foreground",
      "TextField.font");
  }

  // Implement TableCellRenderer
  public Component getTableCellRendererComponent(JTable table, Object value, boolean isSelected,
                                                 boolean hasFocus, int row, int column) {
    SimpleComboBoxModel model = (SimpleComboBoxModel) getModel();
    model.setAllowNullElement(!_aspect.isRequired(_property));
    // Only the current value is loaded, so the closed box shows it without building the full item
    // list.
    model.setElements(new Object[] {value});
    model.setSelectedItem(value);
    return this;
  }
  
  // Release aspect references when removed.
  public void removeNotify() {
    // Dropping the references lets the aspect be released once the renderer leaves the component
    // tree.
    _aspect = null;
    _property = null;
    super.removeNotify();
  }
  
  // Implement ConfigTableCellRenderer.
  public void setConfigAspect(ConfigAspect aspect) {
    _aspect = aspect;
  }

  public void setProperty(String property) {
    _property = property;
  }
}
