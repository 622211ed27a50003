package com.oracle.cie.domain.gui.table;

import com.oracle.cie.common.util.ResourceBundleManager;
import com.oracle.cie.domain.aspect.ConfigAspect;

import java.awt.Component;
import java.awt.Rectangle;

import javax.swing.JPasswordField;
import javax.swing.JTable;
import javax.swing.SwingConstants;
import javax.swing.table.TableCellRenderer;

/**
 * Used for rendering "normal" property cells for JTables.
 */
public class EditableTableCellRenderer extends JPasswordField implements
  TableCellRenderer, ConfigTableCellRenderer
{
  /**
   * Extends JPasswordField so one component can either mask the text or show it plainly, depending
   * on the echo character.
   */
  private boolean _isHMode;
  private ConfigAspect _aspect;
  private String _property;
  private String _na;

  public EditableTableCellRenderer(boolean isHMode)
  {
    _isHMode = isHMode;
    setOpaque(true);

    _na = ResourceBundleManager.getString("comdev", "nonApplicable");
  }

  public Component getTableCellRendererComponent(JTable table,
    Object value, boolean isSelected, boolean hasFocus, int row,
    int column)
  {
    // setConfigAspect and setProperty must be called before rendering. removeNotify clears both.
    if (_property.endsWith("Password"))
    {
      // Use stars if it's a password
      setEchoChar('*');
    }
    else
    {
      // Just render "normal"
      setEchoChar((char) 0);
    }

    // If the property is disabled, the value is replaced by the localized "nonApplicable" text.
    boolean enabled = _aspect.isEnabled(_property);

    // Set enabled state.  This should result in different background/foreground
    // colors being displayed.
    setEnabled(enabled);

    if (_isHMode)
    {
      // Determine alignment. Default is LEFT unless the property maps
      // to a number
      boolean isNumber =
        Number.class.isAssignableFrom(_aspect.getValueType(_property));
      // For example, an Integer-typed property is right-aligned.
      setHorizontalAlignment(isNumber ? SwingConstants.RIGHT :
        SwingConstants.LEFT);
    }
    else
    {
      // Always LEFT
      setHorizontalAlignment(SwingConstants.LEFT);
    }

    // Now set the value to be rendered.
    // If not enabled, display N/A.
    setValue(enabled ? value : _na);

    return this;
  }

  public void removeNotify()
  {
    // Drops the references when the component is removed. They must be set again before the next
    // render.
    _aspect = null;
    _property = null;
    super.removeNotify();
  }

  //***************************************************************
  // Overrides
  //***************************************************************

  public void validate()
  {
  }

  /**
   * These are empty because this component only stamps cell images, so its own layout and repaint
   * requests are dropped. DefaultTableCellRenderer does the same.
   */
  public void revalidate()
  {
  }

  public void repaint(long tm, int x, int y, int width, int height)
  {
  }

  public void repaint(Rectangle r)
  {
  }

  public void firePropertyChange(String propertyName, boolean oldValue,
    boolean newValue)
  {
    // Strings get repainted too frequently, but we don't care about
    // properties changing on this field anyway, so just blow off.
  }

  //***************************************************************
  // Protected methods
  //***************************************************************

  protected void setValue(Object value)
  {
    // A null value shows as an empty cell.
    setText((value == null) ? "" : value.toString());
  }

  //***************************************************************
  // Getters/Setters
  //***************************************************************

  public void setConfigAspect(ConfigAspect aspect)
  {
    _aspect = aspect;
  }

  public void setProperty(String property)
  {
    _property = property;
  }
}
