/*
 * Renders editable config values in a password field. Password properties are masked, and other
 * values show as plain text by turning echoing off. Numeric values are right-aligned, and disabled
 * properties show a localized "not applicable" text instead of their value.
 */
package com.oracle.cie.domain.gui.table.config;

import com.oracle.cie.common.util.ResourceBundleManager;
import com.oracle.cie.domain.DomainConstants;

import javax.swing.JComponent;
import javax.swing.JPasswordField;
import javax.swing.JTable;
import javax.swing.JTextField;

/**
 * {@code EditableConfigTableCellRenderer} is a table cell renderer which
 * displays a {@link JPasswordField} to indicate that the underlying data
 * represented by the cell is editable.
 * 
 * @see AbstractConfigTableCellRenderer
 */
@SuppressWarnings("serial")
public class EditableConfigTableCellRenderer extends AbstractConfigTableCellRenderer<JPasswordField>
{
  private String _na;
  /**
   * Keeps the field's original echo character so masking can be restored after it was set to 0 for
   * a plain cell.
   */
  private char _savedEchoChar = _component.getEchoChar();

  public EditableConfigTableCellRenderer()
  {
    super(new JPasswordField());

    _component.setOpaque(true);
    _na = ResourceBundleManager.getString(DomainConstants.NAME_SPACE,
                                          "table.cell.renderer.nonApplicable");
  }
  
  
  public JComponent getComponent(JTable table, Object value, boolean isSelected, boolean hasFocus, int row, int column)
  {
    // Display password text in content as '*'
    if (_property.endsWith("Password") || _property.endsWith("PasswordEncrypted"))
    {
      // Uses the saved echo character when it is nonzero, and '*' otherwise.
      _component.setEchoChar((_savedEchoChar > 0) ? _savedEchoChar : '*');
    }
    else
    {
      // An echo character of 0 makes a password field display its text unmasked.
      _component.setEchoChar((char)0);
    }

    boolean isNumber = Number.class.isAssignableFrom(_aspect.getValueType(_property));
    _component.setHorizontalAlignment(isNumber ? JTextField.RIGHT : JTextField.LEFT);

    boolean enabled = _aspect.isEnabled(_property);
    _component.setEnabled(enabled);
    // A null value shows as empty, and a disabled property hides its value behind the
    // not-applicable text.
    _component.setText(enabled ? (value == null ? "" : value.toString()) : _na);
    
    return _component;
  }
}
