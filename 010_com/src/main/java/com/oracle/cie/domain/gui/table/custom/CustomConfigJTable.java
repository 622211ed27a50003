/*
 * Shows the rows of a CustomHConfigAspectTableModel in a Swing table. When a column has no editor
 * or renderer of its own and its class is Object, the table picks one from the runtime class of
 * the cell's value. The constructor stores the model before calling init, so init sees a non-null
 * model and sets up the header and Enter-key navigation. Inside a JScrollPane,
 * configureEnclosingScrollPane builds the two raised corner panels once and reuses them on later
 * calls.
 */
package com.oracle.cie.domain.gui.table.custom;

import com.oracle.cie.common.ui.gui.FixedJTable;
import com.oracle.cie.common.ui.gui.GUIHelper;

import java.awt.Component;
import java.awt.Dimension;

import javax.swing.BorderFactory;
import javax.swing.InputMap;
import javax.swing.JComponent;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.KeyStroke;
import javax.swing.ListSelectionModel;
import javax.swing.UIManager;
import javax.swing.border.BevelBorder;
import javax.swing.table.TableCellEditor;
import javax.swing.table.TableCellRenderer;
import javax.swing.table.TableColumn;

/**
 * A table that displays the rows of a CustomHConfigAspectTableModel.
 * Cells without a column editor or renderer use the default one for the
 * class of the cell's value when the column class is Object.
 */
public class CustomConfigJTable extends FixedJTable {

   public static final int DASHED_RECT_GAP = 2;
   public static final String TEST_BUTTON = "TestButton";
   public static final String DATA_SOURCE_NAME = "DataSourceName";
   public static final String JDBC_URL = "JDBCURL";
   public static final String STATUS = "Status";
   /** Cached corner display */
   private JComponent _upperLeftCorner;
   private JComponent _lowerLeftCorner;

   /**
    * Kept in step by the typed setModel overload and read by init and configureEnclosingScrollPane
    * to choose between the headed layout and the bare, gridless one.
    */
   private CustomHConfigAspectTableModel _hmodel;

   public CustomConfigJTable(CustomHConfigAspectTableModel valueModel) {
      super();
      // Must be set before init(false); with a null model at that point init would remove the
      // table header and take the spaced, model-less layout.
      _hmodel = valueModel;
      init(false);
      setModel(_hmodel);
      setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
      setPreferredScrollableViewportSize(new Dimension(380, 120));
   }

   /**
    * Only this overload updates _hmodel; a call typed as a plain TableModel reaches
    * JTable.setModel and leaves _hmodel unchanged.
    */
   public void setModel(CustomHConfigAspectTableModel model) {
      _hmodel = model;
      super.setModel(model);
   }

   public CustomHConfigAspectTableModel getHModel() {
       return _hmodel;
   }

   /**
    * A column's own editor wins. Otherwise the column class is used, and when it is Object the
    * cell value's class replaces it, so a String value in an Object column gets the String default
    * editor. A null value keeps Object.
    */
   public TableCellEditor getCellEditor(int row, int col) {
      TableColumn tc = getColumnModel().getColumn(col);
      TableCellEditor tce = tc.getCellEditor();
      if (tce == null) {
         Class c = getColumnClass(col);
         if (c.equals(Object.class)) {
            Object o = getValueAt(row, col);
            if (o != null) {
               c = getValueAt(row, col).getClass();
            }
         }
         tce = getDefaultEditor(c);
      }
      return tce;
   }

   /**
    * Chooses the renderer by the same rules as getCellEditor, so a cell is drawn and edited by
    * handlers for the same class.
    */
   public TableCellRenderer getCellRenderer(int row, int col) {
      TableColumn tc = getColumnModel().getColumn(col);
      TableCellRenderer tcr = tc.getCellRenderer();
      if (tcr == null) {
         Class c = getColumnClass(col);
         if (c.equals(Object.class)) {
            Object o = getValueAt(row, col);
            if (o != null) {
               c = getValueAt(row, col).getClass();
            }
         }
         tcr = getDefaultRenderer(c);
      }
      return tcr;
   }

   /**
    * Sets up the enclosing JScrollPane: with a model, installs beveled
    * upper and lower left corners (except on Workshop); without one,
    * gives the viewport an empty border.
    */
   protected void configureEnclosingScrollPane() {

      // The table's parent is the viewport and its parent is the scroll pane; any other container
      // skips straight to the superclass call.
      Component p = getParent().getParent();

      if (p instanceof JScrollPane) {

         JScrollPane sp = (JScrollPane)p;

         if (_hmodel != null) {
            if (!GUIHelper.isWorkshopPLAF()) {

               // The corner is created lazily and cached, so repeated calls reuse the same panel
               // rather than building a new one.
               if (_upperLeftCorner == null) {
                  createUpperLeftCorner();
               }
               sp.setCorner(JScrollPane.UPPER_LEFT_CORNER, _upperLeftCorner);

               if (_lowerLeftCorner == null) {
                  createLowerLeftCorner();
               }
               sp.setCorner(JScrollPane.LOWER_LEFT_CORNER, _lowerLeftCorner);

            }
         } else {
            // With no model there are no corners; instead the viewport gets an empty border of
            // UIManager's "General.borderSpacing" on all four sides.
            int borderSpacing = UIManager.getInt("General.borderSpacing");
            sp.setViewportBorder(BorderFactory.createEmptyBorder(borderSpacing, borderSpacing, borderSpacing, borderSpacing));
         }
      }

      super.configureEnclosingScrollPane();
   }

   /**
    * dialogMode matters only without a model: rows are 20 pixels in dialogs, otherwise 26 with
    * extra intercell spacing. The constructor always passes false.
    */
   private void init(boolean dialogMode) {
      setRowSelectionAllowed(false);
      setColumnSelectionAllowed(false);

      ListSelectionModel rlm = getSelectionModel();
      rlm.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);

      ListSelectionModel clm = getColumnModel().getSelectionModel();
      clm.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);

      // Replace the table's default escape binding
      InputMap im = getInputMap(JComponent.WHEN_ANCESTOR_OF_FOCUSED_COMPONENT);
      im.put(KeyStroke.getKeyStroke("ESCAPE"), "stupid");

      if (_hmodel != null) {
         getTableHeader().setReorderingAllowed(false);
         setRowHeight(20);
         setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
         // With a model, Enter and Shift+Enter move across columns instead of down rows.
         im.put(KeyStroke.getKeyStroke("ENTER"), "selectNextColumnCell");
         im.put(KeyStroke.getKeyStroke("shift ENTER"), "selectPreviousColumnCell");
      } else {
         // Without a model, Shift+Tab moves to the previous cell in row order.
         im.put(KeyStroke.getKeyStroke("shift TAB"), "selectPreviousRowCell");
         setShowGrid(false);
         setTableHeader(null);
         if (!dialogMode) {
            setIntercellSpacing(new Dimension(
                                UIManager.getInt("General.borderSpacing"),
                                UIManager.getInt("General.interSpacing")));
            setRowHeight(26);
         } else {
            setRowHeight(20);
         }
      }

      setBackground(UIManager.getColor("Panel.background"));
   }

   private void createUpperLeftCorner() {
      JPanel l = new JPanel();
      l.setBorder(BorderFactory.createBevelBorder(BevelBorder.RAISED));
      _upperLeftCorner = l;
   }

   private void createLowerLeftCorner() {
      JPanel l = new JPanel();
      l.setBorder(BorderFactory.createBevelBorder(BevelBorder.RAISED));
      _lowerLeftCorner = l;
   }
}
