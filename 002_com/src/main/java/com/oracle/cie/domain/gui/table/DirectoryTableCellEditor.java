/*
 * Edits a directory path as text in a field with a Browse button beside it. The field's text is
 * the edited value. The button opens a directory chooser that starts at the typed path, or at the
 * working directory when the field is blank, and copies an approved choice back into the field.
 * Start-value tracking and validation come from ConfigTableCellEditor.
 */
package com.oracle.cie.domain.gui.table;

import com.oracle.cie.common.ui.gui.JDirectoryChooser;
import com.oracle.cie.common.util.ResourceBundleManager;
import com.oracle.cie.domain.ValidateException;

import java.awt.Component;
import java.awt.event.ActionEvent;
import java.io.File;

import javax.swing.AbstractAction;
import javax.swing.Action;
import javax.swing.Box;
import javax.swing.BoxLayout;
import javax.swing.JButton;
import javax.swing.JFileChooser;
import javax.swing.JPanel;
import javax.swing.JTable;
import javax.swing.JTextField;

public class DirectoryTableCellEditor extends ConfigTableCellEditor
{
  /**
   * Forwards focus to the text field, so the base class's focus return after an error dialog lands
   * in the field rather than the panel.
   */
  private JPanel _box =
    new JPanel()
    {
      public void requestFocus()
      {
        _field.requestFocus();
      }
    };
  private JTextField _field;
  private JButton _browseButton;

  /**
   * Created on the first Browse click and reused after that.
   */
  private JDirectoryChooser _chooser;

  public DirectoryTableCellEditor()
  {
    _box.setLayout(new BoxLayout(_box, BoxLayout.X_AXIS));

    _field = new JTextField();
    _box.add(_field);

    _box.add(Box.createHorizontalStrut(3));

    // Initialize buttons and listeners
    String s = ResourceBundleManager.getString("comdev", "browse");
    Action browseAction = new AbstractAction(s)
    {
      public void actionPerformed(ActionEvent evt)
      {
        // Create file chooser if necessary
        if(_chooser == null)
        {
          _chooser = new JDirectoryChooser();
        }

        // Set the current directory if applicable
        String s = _field.getText();
        File f;
        // Whitespace counts as empty: for example, "  " opens the chooser at ".".
        if(s == null || s.trim().length() == 0)
        {
          // Default to the current working directory
          f = new File(".");
        }
        else
        {
          f = new File(s);
        }
        _chooser.setCurrentDirectory(f);
        // A null approve-button text is passed to the chooser's showDialog.
        int result = _chooser.showDialog(_box, null);
        // Unless a directory is approved, the field text stays as it was.
        if(result == JFileChooser.APPROVE_OPTION && _chooser.getSelectedFile() != null)
        {
          _field.setText(_chooser.getSelectedFile().toString());
        }

        // Returns focus to the field whether or not a directory was chosen.
        _field.requestFocus();
      }
    };
    _browseButton = new JButton(browseAction);
    _box.add(_browseButton);

    // Set directly because the no-argument base constructor is used, so the base class's Escape
    // key binding is not installed.
    _editorComponent = _box;
  }


  public Component getTableCellEditorComponent(JTable table, Object value,
    boolean isSelected, int row, int column)
  {
    // The base call records the start value and fills the field through setValue.
    super.getTableCellEditorComponent(table, value, isSelected, row, column);
    return _box;
  }

  protected void setValue(Object val)
  {
    // A null value shows as an empty field.
    _field.setText(val == null ? "" : val.toString());
  }

  protected Object getValue() throws ValidateException
  {
    // Returns the raw text, never null and never throwing; an empty field yields "".
    return _field.getText();
  }
}
