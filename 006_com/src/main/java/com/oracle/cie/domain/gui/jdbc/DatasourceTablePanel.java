/*
 * Wraps a DatasourceJTable in a scroll pane inside a panel, choosing the standard or RAC table
 * model from the isSTD flag. The model, table and panel are all built in the constructor, and
 * getDatasourceJTable exposes the table afterwards.
 */
package com.oracle.cie.domain.gui.jdbc;

import com.oracle.cie.domain.jdbc.DatasourceInfo;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.Insets;

import javax.swing.BoxLayout;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.ScrollPaneConstants;
import javax.swing.UIManager;
import javax.swing.table.JTableHeader;

/**
 * Datasource table panel. This is the panel that contains the datasource table.
 * 
 */
@SuppressWarnings("serial")
public class DatasourceTablePanel extends JPanel
{

   private IDatasourceTableModel _model       = null;

   private DatasourceJTable      _jtable      = null;

   private DatasourceInfo        _datasourceInfo = null;
   private boolean		_isStandard     = true;
   /**
    * Preferred scroll pane width; the height is set per layout in the constructor.
    */
   private int			TABLEWIDTH    = 575;
   private int			TABLEHEIGHT;
   /**
    * The Datasource table panel constructor
    *
    * @param datasourceInfo
    *           DatasourceInfo object
    */
   public DatasourceTablePanel(DatasourceInfo datasourceInfo, boolean isSTD)
   {
      this._datasourceInfo = datasourceInfo;
      this._isStandard = isSTD;
      // The standard layout uses a 210-pixel-high viewport, and RAC uses 195.
      if(_isStandard)
      {
         _model = new DatasourceTableModel(_datasourceInfo);
	 TABLEHEIGHT = 210;
      }
      else
      {
         _model = new DatasourceRacTableModel(_datasourceInfo);
	 TABLEHEIGHT = 195;
      }
      this.setLayout(new BorderLayout());
      // Must run after the model and height are set, since createTablePanel reads both.
      this.add(createTablePanel());
   }

   /**
    * Create the JTable instance and the surrounding panel that contains the JTable
    *
    * @return The table panel as JPanel.
    */
   private JPanel createTablePanel()
   {
      JPanel tablePanel = new JPanel();
      tablePanel.setLayout(new BoxLayout(tablePanel, BoxLayout.Y_AXIS));
      tablePanel.setBackground(UIManager.getColor("Panel.background"));

      GridBagConstraints gbc = new GridBagConstraints();

      int borderSpacing = UIManager.getInt("General.borderSpacing");
      gbc.insets = new Insets(borderSpacing, // top
      borderSpacing, // left
      borderSpacing, // bottom
      borderSpacing);// right
      // The JTable that contains the datasource rows.

      _jtable = new DatasourceJTable(_model, _isStandard);
      // createScrollPaneForTable puts the table into the viewport of a new scroll pane.
      JScrollPane scrollPane = JTable.createScrollPaneForTable(_jtable);

      scrollPane.setHorizontalScrollBarPolicy(ScrollPaneConstants.HORIZONTAL_SCROLLBAR_AS_NEEDED);
      scrollPane.setVerticalScrollBarPolicy(JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED);

      // Only the preferred size is fixed: rows beyond the viewport scroll vertically, and each
      // scroll bar appears only when needed.
      scrollPane.setPreferredSize(new Dimension(TABLEWIDTH, TABLEHEIGHT));
      scrollPane.setBackground(Color.gray);

      scrollPane.setBackground(UIManager.getColor("Panel.background"));

      tablePanel.add(scrollPane);

      _jtable.setCellSelectionEnabled(false);
      JTableHeader tableHeader = _jtable.getTableHeader();
      tableHeader.setReorderingAllowed(false);
      _jtable.setRowHeight(20);
      return tablePanel;
   }

   public DatasourceJTable getDatasourceJTable()
   {
      return _jtable;
   }

}
