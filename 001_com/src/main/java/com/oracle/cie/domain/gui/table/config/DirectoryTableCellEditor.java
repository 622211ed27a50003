/*
 * Edits a file or directory path in a table cell, using a text field and a browse button laid out
 * in a horizontal box. The button creates a file chooser on first use and opens it at the typed
 * path, or at "." when the field is blank. An approved selection replaces the field text. The base
 * class attaches a document listener through the add and remove hooks.
 */
package com.oracle.cie.domain.gui.table.config;

import com.oracle.cie.common.ui.gui.GUIUtilities;

import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.File;

import javax.swing.Box;
import javax.swing.BoxLayout;
import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JFileChooser;
import javax.swing.JTable;
import javax.swing.JTextField;

/**
 * {@code DirectoryTableCellEditor} is a table cell editor which provides for
 * selection of files and/or directories via a text field and a browse 
 * button.
 *  
 * @see AbstractConfigTableCellEditor
 */
public class DirectoryTableCellEditor extends AbstractConfigTableCellEditor<JTextField>
{
  private Box _box;

  private JFileChooser _chooser;

  private CustomDocumentListener _documentListener;
  
  /**
   * Stays DIRECTORIES_ONLY unless the constructor receives a non-negative mode; it is applied only
   * when the chooser is first created.
   */
  private int _selectionMode=JFileChooser.DIRECTORIES_ONLY;

  /* (intentionally non-Javadoc)
   * @see javax.swing.table.TableCellEditor#getCellEditorValue()
   */
  @Override
  public Object getCellEditorValue()
  {
    String text = _component.getText();
    // Returns null only when the field is blank and the edit started from a null value, so
    // clearing an unset cell leaves it unset while clearing a set cell gives empty text.
    return (text.trim().length() == 0 && _startValue == null) ? null : text;
  }


  public DirectoryTableCellEditor()
  {
    // -1 keeps the default directories-only mode.
    this(-1);
  }
  
  public DirectoryTableCellEditor(int selectionMode)
  {
    super(new JTextField());

    if(selectionMode >= 0) {
    	_selectionMode = selectionMode;
    }
    
    // Focus requests on the box are forwarded to the text field, so focus lands in the field when
    // the editor is activated.
    _box = new Box(BoxLayout.X_AXIS)
    {
      @Override
      public void requestFocus()
      {
        _component.requestFocus();
      }
    };

    _box.add(_component);
    _box.add(Box.createHorizontalStrut(3));
    
    JButton browseButton = new JButton(GUIUtilities
                                         .loadIcon("resources/config/images/search_status.png"));
    browseButton.setMargin(new Insets(1, 1, 1, 1));

    browseButton.addActionListener(new ActionListener()
    {
      public void actionPerformed(ActionEvent e)
      {
        if (_chooser == null)
        {
          _chooser = new JFileChooser();
          _chooser.setFileSelectionMode(_selectionMode);
        }

        File f;
        String s = _component.getText();
        // A blank field starts the chooser at "." instead of an empty path.
        if (s == null || s.trim().length() == 0)
        {
          f = new File(".");
        }
        else
        {
          f = new File(s);
        }
        
        _chooser.setCurrentDirectory(f);
        // A null approve-button text makes the chooser keep its default label.
        if(_chooser.showDialog(_component, null) == JFileChooser.APPROVE_OPTION
           && _chooser.getSelectedFile() != null)
        {
        	_component.setText(_chooser.getSelectedFile().toString());
        }
        // Focus returns to the field after the dialog so that editing can continue in the cell.
        _component.requestFocus();
      }
    });

    _box.add(browseButton);
  }
  
  
  
  @Override
  protected JComponent getComponent(JTable table, 
  		                              Object value, 
  		                              boolean selected, 
  		                              int row, 
  		                              int column)
  {
    // The box is the editor component, but the value goes into its text field, and null is shown
    // as empty.
    _component.setText(value == null ? "" : value.toString());
    return _box;
  }
  

  @Override
  protected void addDocListenerToTableCell()
  {
    // One listener instance is kept so that the remove hook can detach the same object that was
    // added.
    if (_documentListener == null)
    {
      _documentListener = new CustomDocumentListener();
    }

    _component.getDocument().addDocumentListener(_documentListener);
  }


  @Override
  protected void removeDocListenerFromTableCell()
  {
    if (_documentListener != null)
    {
      _component.getDocument().removeDocumentListener(_documentListener);
    }
  }
}
