/*
 * Sets up a Swing table over a CustomHConfigAspectTableModel. The constructor stores the model,
 * sets selection, key bindings and row height, then installs the model, turns off auto-resizing
 * and gives column 0 a blank header. Every cell is drawn and edited by a new
 * CustomJComponentTableCellRenderer or CustomJComponentTableCellEditor, which choose their
 * component by column. When the table sits in a scroll pane, it fills the left corners with raised
 * panels, or pads the viewport if there is no model.
 */
package com.oracle.cie.domain.gui.jdbc.connection;

import com.oracle.cie.common.ui.gui.FixedJTable;
import com.oracle.cie.common.ui.gui.GUIHelper;

import java.awt.Component;
import java.awt.Dimension;

import javax.swing.BorderFactory;
import javax.swing.InputMap;
import javax.swing.JComponent;
import javax.swing.JLabel;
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
 * Table showing the JDBC connection rows, with a check box column and 
 * custom cell editors and renderers.
 */
public class CustomConfigJTable extends FixedJTable {

    public static final int DASHED_RECT_GAP = 2;
    public static final String TEST_BUTTON = "TestButton";
    public static final String DATA_SOURCE_NAME = "DataSourceName";
    public static final String JDBC_URL = "JDBCURL";
    public static final String STATUS = "Status";

    /**
     * Raised-bevel panels built the first time configureEnclosingScrollPane needs them and reused
     * on later calls.
     */
    private JComponent _upperLeftCorner;
    private JComponent _lowerLeftCorner;

    /**
     * Typed copy of the table model, kept equal to JTable's own model by setModel so getHModel
     * returns the installed model.
     */
    private CustomHConfigAspectTableModel _hmodel;

    /**
     * Creates the table for the given model.
     */
    public CustomConfigJTable(CustomHConfigAspectTableModel valueModel) {
        super();

        // Must be assigned before init, because init uses the header-enabled, 20-pixel-row layout
        // only when the model is non-null.
        this._hmodel = valueModel;
        init(false);

        // set the model after initializing the table
        setModel(this._hmodel);

        // turn off auto-resizing
        setAutoResizeMode(JTable.AUTO_RESIZE_OFF);

        setPreferredScrollableViewportSize(new Dimension(380, 120));

        // setup the header renderer for the check boxes column
        TableColumn selectColumn = 
            getColumnModel().getColumn(0);

        // Ignores the header value, so the check box column header shows no text, only an opaque
        // label in the panel background colour.
        TableCellRenderer headerRenderer = new TableCellRenderer() {
            @Override
            public Component getTableCellRendererComponent(JTable table, Object value, boolean isSelected, 
                    boolean hasFocus, int row, int col) {
                JLabel label = new JLabel();
                label.setBackground(UIManager.getColor("Panel.background"));
                label.setOpaque(true);
                return label;
            }
        };
        selectColumn.setHeaderRenderer(headerRenderer);
    }

    /**
     * Sets the model for this table.
     */
    public void setModel(CustomHConfigAspectTableModel model) {
        // Records the typed model before delegating, so getHModel and the table always agree.
        _hmodel = model;
        super.setModel(model);
    }

    /**
     * Retrieves the typed model that is used by this table.
     */
    public CustomHConfigAspectTableModel getHModel() { return this._hmodel; } 

    /** 
     * Returns a new <code>CustomJComponentTableCellEditor</code> for any cell.
     */
    @Override
    public TableCellEditor getCellEditor(int row, int col) {
        // A new editor is made on each call; it returns a component only for column 0 and null for
        // other columns.
        return new CustomJComponentTableCellEditor();
    }

    /** 
     * Returns a new <code>CustomJComponentTableCellRenderer</code> for any cell.
     * 
     * @param row the row of the cell 
     * @param col the column of the cell 
     * @return renderer for the cell 
     */
    @Override
    public TableCellRenderer getCellRenderer(int row, int col) {
        return new CustomJComponentTableCellRenderer();
    }

    /********************************************************
     * OVERRIDDEN FROM FixedJTable
     ********************************************************/

    protected void configureEnclosingScrollPane() {
        // Expects the table to sit in a viewport whose parent is the scroll pane; with any other
        // parent, only the superclass setup runs.
        Component p = getParent().getParent();
        if (p instanceof JScrollPane) {
            JScrollPane sp = (JScrollPane)p;

            // With a model, the corners are set only when GUIHelper.isWorkshopPLAF() returns
            // false; without one, the viewport gets an even border instead.
            if (this._hmodel != null) {
                if (!GUIHelper.isWorkshopPLAF()) {
                    if (this._upperLeftCorner == null) {
                        createUpperLeftCorner();
                    }
                    sp.setCorner(JScrollPane.UPPER_LEFT_CORNER, this._upperLeftCorner);

                    if (this._lowerLeftCorner == null) {
                        createLowerLeftCorner();
                    }
                    sp.setCorner(JScrollPane.LOWER_LEFT_CORNER, this._lowerLeftCorner);
                }
            }
            else {
                // add some border spacing
                int borderSpacing = UIManager.getInt("General.borderSpacing");
                // The same UIManager spacing value is used on all four sides.
                sp.setViewportBorder(BorderFactory.createEmptyBorder(
                                    borderSpacing, borderSpacing, borderSpacing, borderSpacing));
            }
        }

        // Runs on every path, after the corner or border setup above.
        super.configureEnclosingScrollPane();
    }

    /********************************************************
     * PRIVATE METHODS
     ********************************************************/

    private void init(boolean dialogMode) {
        // Cell selection is switched off, and both selection models allow at most one index.
        setRowSelectionAllowed(false);
        setColumnSelectionAllowed(false);

        ListSelectionModel rlm = getSelectionModel();
        rlm.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);

        ListSelectionModel clm = getColumnModel().getSelectionModel();
        clm.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);

        // Bindings in this map apply while focus is in the table or in an editor component inside
        // it.
        InputMap im = getInputMap(JComponent.WHEN_ANCESTOR_OF_FOCUSED_COMPONENT);

        // placeholder binding for the escape key
        im.put(KeyStroke.getKeyStroke("ESCAPE"), "stupid");

        if (this._hmodel != null) {
            getTableHeader().setReorderingAllowed(false);
            setRowHeight(20);

            setAutoResizeMode(JTable.AUTO_RESIZE_OFF);

            // Enter moves down the column and shift Enter moves up, instead of the default Enter
            // handling.
            im.put(KeyStroke.getKeyStroke("ENTER"), "selectNextColumnCell");
            im.put(KeyStroke.getKeyStroke("shift ENTER"), "selectPreviousColumnCell");
        }
        else {
            // Reached when the constructor gets a null model: no header and no grid. The
            // constructor always passes false, so it gets 26-pixel rows with extra cell spacing.
            im.put(KeyStroke.getKeyStroke("shift TAB"), "selectPreviousRowCell");
            setShowGrid(false);
            setTableHeader(null);

            if (!dialogMode) {
                setIntercellSpacing(new Dimension(UIManager.getInt("General.borderSpacing"), 
                                                  UIManager.getInt("General.interSpacing")));
                setRowHeight(26);
            }
            else {
                setRowHeight(20);
            }
        }

        setBackground(UIManager.getColor("Panel.background"));
    }

    private void createUpperLeftCorner() {
        JPanel l = new JPanel();
        l.setBorder(BorderFactory.createBevelBorder(BevelBorder.RAISED));
        this._upperLeftCorner = l;
    }

    private void createLowerLeftCorner() {
        JPanel l = new JPanel();
        l.setBorder(BorderFactory.createBevelBorder(BevelBorder.RAISED));
        this._lowerLeftCorner = l;
    }
}
