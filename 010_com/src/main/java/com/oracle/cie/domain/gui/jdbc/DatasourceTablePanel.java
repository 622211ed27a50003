/*
 * Wraps a data source table in a scrolling panel. The standard flag chooses either the plain model
 * or the RAC model, which is then handed to a DatasourceJTable. The layout is built once in the
 * constructor. Callers reach the table, and through it the model, via getDatasourceJTable.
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
import javax.swing.UIManager;
import javax.swing.table.JTableHeader;

/**
 * This class is multidatasource table panel.
 */ 


public class DatasourceTablePanel extends JPanel {
    private IDatasourceTableModel _model = null;  // multidatasource table model
    private DatasourceJTable _jtable = null;  // multidatasource JTable
    private DatasourceInfo _datasourceInfo = null;  // multidatasource info 
    private boolean _isStandard = true;
    
    /**
     * Preferred scroll width in pixels, 575; the height comes from the constructor.
     */
    private int TABLEWIDTH = 580 - 5;
    private int TABLEHEIGHT = 0;
    
    public DatasourceTablePanel(DatasourceInfo datasourceInfo, boolean isSTD, int height) {
        
        _datasourceInfo = datasourceInfo;
        _isStandard = isSTD;
        // true selects the seven-column DatasourceTableModel and false the five-column
        // DatasourceRacTableModel; both wrap the same DatasourceInfo.
        if (_isStandard) 
            _model = new DatasourceTableModel(_datasourceInfo);
        else _model = new DatasourceRacTableModel(_datasourceInfo);    
        TABLEHEIGHT = height;
        setLayout(new BorderLayout());
        // createTablePanel reads _model and TABLEHEIGHT, so both are set before this call.
        add(createTablePanel());
        
    }

    private JPanel createTablePanel() {
        
        JPanel tablePanel = new JPanel();
        tablePanel.setLayout(new BoxLayout(tablePanel, BoxLayout.Y_AXIS));
        tablePanel.setBackground(UIManager.getColor("Panel.background"));
        
        // create table
        GridBagConstraints gbc = new GridBagConstraints();
        int borderSpacing = UIManager.getInt("General.borderSpacing");
        gbc.insets = new Insets(borderSpacing,borderSpacing,borderSpacing,borderSpacing);
        _jtable = new DatasourceJTable(_model, _isStandard); // create JTable
        
        JScrollPane scrollPane = JTable.createScrollPaneForTable(_jtable);
        scrollPane.setHorizontalScrollBarPolicy(JScrollPane.HORIZONTAL_SCROLLBAR_AS_NEEDED);
        scrollPane.setVerticalScrollBarPolicy(JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED);
        // Sets only the preferred size; scroll bars appear when the rows or columns exceed it.
        scrollPane.setPreferredSize(new Dimension(TABLEWIDTH, TABLEHEIGHT));
        scrollPane.setBackground(Color.gray);
        scrollPane.setBackground(UIManager.getColor("Panel.background"));
        tablePanel.add(scrollPane);
        
        _jtable.setCellSelectionEnabled(false);  
        JTableHeader tableHeader = _jtable.getTableHeader();
        // With reordering off, view column positions stay equal to the model's INDEX constants.
        tableHeader.setReorderingAllowed(false);
        // Fixed row height of 20 pixels for every row.
        _jtable.setRowHeight(20);
        return tablePanel;
    }
    
    public DatasourceJTable getDatasourceJTable() {
        return _jtable;
    }
}
