/*
 * Builds the Swing table that lists JDBC datasource entries: a fixed-width checkbox selector
 * column, then read-only text columns. Each text column's width, editor and renderer are chosen by
 * matching its header text against resource-bundle labels for port and password. The constructor
 * stores the model and the layout flag before init runs, because init reads both. init also
 * rebinds Tab so that, after the default move, the selection skips forward to the next editable
 * cell. It binds Ctrl+Tab and Ctrl+Shift+Tab to move focus out of the table, using the focus cycle
 * root's traversal policy. setTableRenderers can be called again later with marker state to
 * rebuild the renderers and refresh the table.
 */
package com.oracle.cie.domain.gui.jdbc;

import com.oracle.cie.common.ui.gui.FixedJTable;
import com.oracle.cie.common.util.ResourceBundleManager;
import com.oracle.cie.domain.DomainConstants;

import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.FocusTraversalPolicy;
import java.awt.event.ActionEvent;
import java.awt.event.KeyEvent;

import javax.swing.AbstractAction;
import javax.swing.Action;
import javax.swing.DefaultCellEditor;
import javax.swing.InputMap;
import javax.swing.JCheckBox;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPasswordField;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.KeyStroke;
import javax.swing.ListSelectionModel;
import javax.swing.SwingUtilities;
import javax.swing.UIManager;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;
import javax.swing.table.JTableHeader;
import javax.swing.table.TableCellRenderer;
import javax.swing.table.TableColumn;

/**
 * Creates the JTable for the JDBC GUI
 * 
 */
@SuppressWarnings("serial")
public class DatasourceJTable extends FixedJTable
{

   /**
    * Kept as the custom model type because init and setTableRenderers need its column count and
    * datasourceInfoChanged.
    */
   private IDatasourceTableModel    _model                          = null;
   /**
    * True for the standard layout; false widens the second column for the RAC layout.
    */
   private boolean                  _isStandard                     = true;
   private TableRowSelectionListener _rowSelectionListener          = null;
   /**
    * Filled by the first Ctrl+Tab and then reused, so later Ctrl+Tab presses go to the same
    * component even if the focus order changes.
    */
   private Component                _nextFocusComponent             = null;

   public DatasourceJTable(IDatasourceTableModel model, boolean isStandard)
   {
      // The superclass builds the columns from the model here, so init can look them up by index
      // afterwards.
      super(model);
      _isStandard = isStandard;
      _model = model;
      // Must come after both fields are set, because init reads _isStandard for the column width
      // and _model for the column count.
      init();

   }

   /**
    * Initialize the table
    * 
    */
   private void init()
   {
      JTableHeader tableHeader = getTableHeader();
      tableHeader.setReorderingAllowed(false);

      setRowHeight(20);
      setShowGrid(true);
      setBackground(UIManager.getColor("Panel.background"));
      setIntercellSpacing(new Dimension(1, 1));
      setCellSelectionEnabled(false);
      setSelectionMode(ListSelectionModel.SINGLE_SELECTION);

      _rowSelectionListener = new TableRowSelectionListener();
      final ListSelectionModel lsm = getSelectionModel();
      lsm.setAnchorSelectionIndex(0);
      lsm.addListSelectionListener(_rowSelectionListener);

      // Set and format the first column
      TableColumn selectColumn = getColumnModel().getColumn(DatasourceTableModel.INDEX_SELECTOR);
      // Set the column header renderer for the first column to render an empty "" for the header of
      // the first column(select)
      selectColumn.setHeaderRenderer(new TableCellRenderer()
      {
         public Component getTableCellRendererComponent(JTable table, Object value,
         boolean isSelected, boolean hasFocus, int row, int col)
         {
            //"" is used instead of a check box for the header of the first column
            JLabel label = new JLabel("");
            label.setBackground(UIManager.getColor("Panel.background"));
            label.setOpaque(true);
            return label;
         }
      });
      TableCellRenderer checkBoxCellRender = new SelectorCellRenderer();
      selectColumn.setCellRenderer(checkBoxCellRender);

      JCheckBox checkbox = new JCheckBox();
      DefaultCellEditor checkboxCellEditor = new SelectorCellEditor(checkbox);
      selectColumn.setCellEditor(checkboxCellEditor);

      selectColumn.setResizable(false);
      // Equal max, min and preferred widths pin the selector column at 27 pixels, so neither the
      // user nor auto-resize can change it.
      int selectColumnSize = 27;
      selectColumn.setMaxWidth(selectColumnSize);
      selectColumn.setMinWidth(selectColumnSize);
      selectColumn.setPreferredWidth(selectColumnSize);

      // Second column - Datasource
      TableColumn datasourceColumn = getColumnModel().getColumn(
      DatasourceTableModel.INDEX_DATASOURCE);
      // Index 1 is the datasource name in the standard model and the multi datasource name in the
      // RAC model, so the same lookup serves both; standard gets 175 pixels, RAC 250.
      int datasourceColumnSize = 175;
      if (!_isStandard)
      {
         datasourceColumnSize = 250;
      }
      datasourceColumn.setMaxWidth(datasourceColumnSize);
      datasourceColumn.setMinWidth(datasourceColumnSize);
      datasourceColumn.setPreferredWidth(datasourceColumnSize);

      // Starts at 1 so the selector column keeps its checkbox editor. The header identifier falls
      // back to the model's column name, so the comparisons below match the localized labels the
      // models use as headers.
      for (int i = 1; i < _model.getColumnCount(); i++)
      {
         TableColumn column = getColumnModel().getColumn(i);
         column.setResizable(false);
         String id = (String) column.getIdentifier();
         // Text field editor by default; the password column gets a password field.
         JTextField editor = new JTextField();
         column.setCellEditor(new DatasourceCellEditor(editor));
         // Only the port column gets the narrow fixed 75-pixel width; the other text columns keep
         // their widths.
         if (id.equals(ResourceBundleManager.getString(DomainConstants.NAME_SPACE,
         "JdbcDatasourceConfiguration.common.port")))
         {
            int smallerColumnSize = 75;
            column.setMaxWidth(smallerColumnSize);
            column.setMinWidth(smallerColumnSize);
            column.setPreferredWidth(smallerColumnSize);
         }
         else if (id.contains(ResourceBundleManager.getString(DomainConstants.NAME_SPACE,
         "JdbcDatasourceConfiguration.common.password"))
         || id.contains(ResourceBundleManager.getString(DomainConstants.NAME_SPACE,
         "JdbcDatasourceConfiguration.common.password.schema")))
         {
            // The test uses contains rather than equals, so both the plain password label and the
            // schema password label match. The text editor set above is replaced here with a
            // password field.
            JPasswordField editorPW = new JPasswordField();
            column.setCellEditor(new DatasourceCellEditor(editorPW));
         }
      }

      // With null marker state the renderers are installed without firing a data-changed event
      // during construction.
      setTableRenderers(null);

      // "Tab" runs the default action and then moves the selection on to the next
      // editable cell, wrapping to the next row and back to the first row.

      InputMap im = getInputMap(JComponent.WHEN_ANCESTOR_OF_FOCUSED_COMPONENT);
      KeyStroke tab = KeyStroke.getKeyStroke(KeyEvent.VK_TAB, 0);
      // The existing Tab action is captured before it is replaced, so the new action can still run
      // the default cell move first.
      final Action oldTabAction = this.getActionMap().get(im.get(tab));

      Action tabAction = new AbstractAction()
      {
         public void actionPerformed(ActionEvent e)
         {
            oldTabAction.actionPerformed(e);
            JTable table = (JTable) e.getSource();
            int rowCount = table.getRowCount();
            int columnCount = table.getColumnCount();
            int row = table.getSelectedRow();
            int column = table.getSelectedColumn();
            // Steps right and wraps, asking this table, which defers to the model. Example with
            // the standard model's 7 columns and only column 0 editable: the default move goes
            // from (0,0) to (0,1), then columns 2 to 6 are skipped, column 7 equals the count and
            // wraps to (1,0). On the last row, row then equals rowCount and returns to 0.
            while (!isCellEditable(row, column))
            {
               column += 1;
               if (column == columnCount)
               {
                  column = 0;
                  row += 1;
               }
               if (row == rowCount)
               {
                  row = 0;
               }
            }
            table.changeSelection(row, column, false, false);
         }
      };
      // Stored under the action key the Tab stroke already maps to, so the key binding stays and
      // only the action behind it changes.
      getActionMap().put(im.get(tab), tabAction);

      // "ctrl tab" moves focus out of the table to the next component,
      // "ctrl shift tab" to the previous one.

      // *** Ctrl Tab Out Handler Start

      final Action controlTabOut = new AbstractAction()
      {
         public void actionPerformed(ActionEvent ae)
         {
            if (_nextFocusComponent == null)
            {
               _nextFocusComponent = findNextFocus(true);
            }
            if (_nextFocusComponent != null)
            {
               // The focus request is deferred with invokeLater so that it runs after the current
               // key event has finished processing.
               SwingUtilities.invokeLater(new Runnable()
               {
                  public void run()
                  {
                     _nextFocusComponent.requestFocus();
                  }
               });

            }
         }
      };

      final Action controlShiftTabOut = new AbstractAction()
      {
         public void actionPerformed(ActionEvent ae)
         {
            // Unlike the forward action, the previous component is looked up on every press and
            // not cached.
            final Component prevFocusComponent = findNextFocus(false);
            if (prevFocusComponent != null)
            {
               SwingUtilities.invokeLater(new Runnable()
               {
                  public void run()
                  {
                     prevFocusComponent.requestFocus();
                  }
               });

            }
         }
      };

      String ctrlTabOutID = "outOfTableForward";
      String ctrlShiftTabOutID = "outOfTableBackward";

      // Bound in the WHEN_FOCUSED map, so these strokes act only while the table itself holds
      // focus.
      getInputMap(JComponent.WHEN_FOCUSED).put(KeyStroke.getKeyStroke(KeyEvent.VK_TAB,
      java.awt.event.InputEvent.CTRL_DOWN_MASK), ctrlTabOutID);
      getActionMap().put(ctrlTabOutID, controlTabOut);

      getInputMap(JComponent.WHEN_FOCUSED).put(KeyStroke.getKeyStroke(KeyEvent.VK_TAB,
      java.awt.event.InputEvent.CTRL_DOWN_MASK | java.awt.event.InputEvent.SHIFT_DOWN_MASK),
      ctrlShiftTabOutID);
      getActionMap().put(ctrlShiftTabOutID, controlShiftTabOut);

      // *** Ctrl Tab Out Handler End

   }

   @Override
   protected void configureEnclosingScrollPane()
   {
      Component p = getParent().getParent();
      if (p instanceof JScrollPane)
      {
         JScrollPane sp = (JScrollPane) p;
      }
      // JTable's own implementation installs the table header as the column header of the
      // enclosing scroll pane.
      super.configureEnclosingScrollPane();
   }

   class TableRowSelectionListener implements ListSelectionListener
   {

      public void valueChanged(ListSelectionEvent e)
      {
      }

   }

   public IDatasourceTableModel getDatasourceTableModel()
   {
      return _model;
   }

   /**
    * Rebuilds a renderer for every column after the selector, matching headers the same way init
    * does, and passes markerState to each. The port column gets the argument 4, and the password
    * columns get the flag true. With non-null marker state the model then fires a data-changed
    * event so the new renderers paint at once.
    */
   public void setTableRenderers(boolean[] markerState)
   {
      for (int i = 1; i < _model.getColumnCount(); i++)
      {
         TableColumn column = getColumnModel().getColumn(i);
         String id = (String) column.getIdentifier();
         TableCellRenderer renderer;
         if (id.equals(ResourceBundleManager.getString(DomainConstants.NAME_SPACE,
         "JdbcDatasourceConfiguration.common.port")))
         {
            renderer = new DatasourceCellRender(markerState, 4, false);
         }
         else if (id.contains(ResourceBundleManager.getString(DomainConstants.NAME_SPACE,
         "JdbcDatasourceConfiguration.common.password"))
         || id.contains(ResourceBundleManager.getString(DomainConstants.NAME_SPACE,
         "JdbcDatasourceConfiguration.common.password.schema")))
         {
            renderer = new DatasourceCellRender(markerState, 2, true);
         }
         else
         {
            renderer = new DatasourceCellRender(markerState, 2, false);
         }
         column.setCellRenderer(renderer);
      }
      if (markerState != null)
      {
         _model.datasourceInfoChanged();
      }
   }

   /**
    * Returns the next (or, if not forward, the previous) focusable component
    * 
    * @return the component to focus, or null if there is no focus cycle root
    */
   private Component findNextFocus(boolean isForward)
   {
      // Without a focus cycle root there is no policy to ask, so null is returned and the Ctrl+Tab
      // actions do nothing.
      Container root = this.getFocusCycleRootAncestor();
      if (root != null)
      {
         FocusTraversalPolicy policy = root.getFocusTraversalPolicy();
         Component nextFocus = null;
         if (isForward)
         {
            nextFocus = policy.getComponentAfter(root, this);
         }
         else
         {
            nextFocus = policy.getComponentBefore(root, this);
         }
         // At the end of the cycle the policy can return null; the root's default component is
         // used instead.
         if (nextFocus == null)
         {
            nextFocus = policy.getDefaultComponent(root);
         }
         return nextFocus;
      }
      else
      {
         return null;
      }
   }

}
