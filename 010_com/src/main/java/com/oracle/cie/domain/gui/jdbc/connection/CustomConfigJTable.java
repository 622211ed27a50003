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
 * Table used to display drivers in the Connect Driver Dialog
 *
 * Based on work in DomainConfig GUI
 * and on DriverJTable.java
 */
public class CustomConfigJTable extends FixedJTable {

    public static final int DASHED_RECT_GAP = 2;

    ///////////////////////////////////////////////////////////////////////////
    // Names of the columns
    ///////////////////////////////////////////////////////////////////////////

    public static final String TEST_BUTTON = "TestButton";
    public static final String DATA_SOURCE_NAME = "DataSourceName";
    public static final String JDBC_URL = "JDBCURL";
    public static final String STATUS = "Status";

    ///////////////////////////////////////////////////////////////////////////

    ///////////////////////////////////////////////////////////////////////////
    // Properties
    ///////////////////////////////////////////////////////////////////////////


    private JComponent _upperLeftCorner;
    private JComponent _lowerLeftCorner;

    private CustomHConfigAspectTableModel _hmodel;


    ///////////////////////////////////////////////////////////////////////////
    // Constructors
    ///////////////////////////////////////////////////////////////////////////


    /**
    * Creates a new CustomConfigJTable instance with the specified CustomHConfigAspectTableModel.
    * Row and column selection are not allowed in the table.
    */
    public CustomConfigJTable(CustomHConfigAspectTableModel valueModel) {
        // Assign property
        _hmodel = valueModel;

        // Init
        init(false);

        // Set model
        setModel(_hmodel);

        // Columns keep their set widths rather than being squeezed to fit, so a narrow viewport
        // scrolls horizontally.
        setAutoResizeMode(JTable.AUTO_RESIZE_OFF);

        // Set preferred scrollable viewport size.
        // This is the size of the viewport for which the scroll pane's
        // preferred size is being computed.
        setPreferredScrollableViewportSize(new Dimension(380, 120));

        // Get the select column object
        TableColumn selectColumn = this.getColumnModel().getColumn(0);
        // Set the header to show an empty place holder
        selectColumn.setHeaderRenderer(
            new TableCellRenderer() {
                // Column 0 holds the checkboxes; its header is a blank opaque label in the panel
                // colour, whatever header value is passed in.
                public Component getTableCellRendererComponent(
                    JTable table, Object value, boolean isSelected,
                    boolean hasFocus, int row, int col) {

                    JLabel label = new JLabel();
                    label.setBackground(UIManager.getColor("Panel.background"));
                    label.setOpaque(true);
                    return label;
                }
            }
        );
    }


    ///////////////////////////////////////////////////////////////////////////
    // Property getters
    ///////////////////////////////////////////////////////////////////////////

    /**
    * Set model associated to this object.
    */
    public void setModel(CustomHConfigAspectTableModel model) {
        // This overload takes the concrete model type, so it does not override
        // JTable.setModel(TableModel). Models set through the base method leave _hmodel unchanged.
        _hmodel = model;
        super.setModel(model);
    }


    /**
    * Return model associated to this object.
    */
    public CustomHConfigAspectTableModel getHModel() {
        return _hmodel;
    }


    /**
    * Returns the cell editor for the specified cell in the table.
    */
    public TableCellEditor getCellEditor(int row, int col) {
        // Checkbox editor
        return new CustomJComponentTableCellEditor();
    }


    /**
     * A new renderer is returned on every call, for every cell; nothing is cached between calls.
     */
    public TableCellRenderer getCellRenderer(int row, int col) {
        return new CustomJComponentTableCellRenderer();
    }


    ///////////////////////////////////////////////////////////////////////////
    // JTable methods
    ///////////////////////////////////////////////////////////////////////////

    /**
    * See JTable.configureEnclosingScrollPane()
    */
    protected void configureEnclosingScrollPane() {
        // The table sits in a viewport, so the scroll pane is two parents up. Any other container
        // leaves the scroll pane untouched.
        JScrollPane sp;
        // Get the scrollpane that would contain us
        Component p = getParent().getParent();

        // Check
        if (p instanceof JScrollPane) {
            // Cast
            sp = (JScrollPane) p;

            // init() runs after the constructor assigns _hmodel, so a non-null model always takes
            // the corner branch.
            if (_hmodel != null) {
                if (!GUIHelper.isWorkshopPLAF()) {
                    // Assign the corner components
                    if (_upperLeftCorner == null) {
                        // Each corner is created once and reused, so re-adding the table to a
                        // scroll pane does not build new panels.
                        createUpperLeftCorner();
                    }
                    sp.setCorner(JScrollPane.UPPER_LEFT_CORNER, _upperLeftCorner);

                    if (_lowerLeftCorner == null) {
                        createLowerLeftCorner();
                    }
                    sp.setCorner(JScrollPane.LOWER_LEFT_CORNER, _lowerLeftCorner);
                }
            } else {
                // With no model, the viewport gets an empty border of General.borderSpacing on all
                // four sides.
                int borderSpacing = UIManager.getInt("General.borderSpacing");
                sp.setViewportBorder(BorderFactory.createEmptyBorder
                    (borderSpacing, borderSpacing, borderSpacing, borderSpacing));
            }
        }
        // Still called so JTable can install its header in the scroll pane.
        super.configureEnclosingScrollPane();
    }


    ///////////////////////////////////////////////////////////////////////////
    // Private Utility methods
    ///////////////////////////////////////////////////////////////////////////

    private void init(boolean dialogMode) {
        // Explicitly set cell selection enablement on the table
        setRowSelectionAllowed(false);
        // Row and column selection are both off, so clicking a cell does not highlight it.
        setColumnSelectionAllowed(false);

        // Single selection only
        ListSelectionModel rlm = getSelectionModel();
        // Selection is limited to one row and one column.
        rlm.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
        ListSelectionModel clm = getColumnModel().getSelectionModel();
        clm.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);

        // Disable ESC listener
        InputMap im = getInputMap(JComponent.WHEN_ANCESTOR_OF_FOCUSED_COMPONENT);
        // Replaces the default ESCAPE binding on this input map. This class registers no action
        // under that name, so the table's default ESC handling no longer runs through this map.
        im.put(KeyStroke.getKeyStroke("ESCAPE"), "stupid");

        // The constructor always passes dialogMode false, so with a model only this branch and the
        // 26-pixel row height below can apply.
        if (_hmodel != null) {
            (getTableHeader()).setReorderingAllowed(false);
            setRowHeight(20);
            setAutoResizeMode(JTable.AUTO_RESIZE_OFF);

            // ENTER and shift ENTER move along the columns instead of down the rows.
            im.put(KeyStroke.getKeyStroke("ENTER"),
                    "selectNextColumnCell");
            im.put(KeyStroke.getKeyStroke("shift ENTER"),
                    "selectPreviousColumnCell");
        } else {
            im.put(KeyStroke.getKeyStroke("shift TAB"),
                    "selectPreviousRowCell");
            setShowGrid(false);
            // The model-less layout has no header row.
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


    /**
     * Raised bevel panel that fills the scroll pane's upper-left corner beside the header.
     */
    private void createUpperLeftCorner() {
        JPanel l = new JPanel();
        l.setBorder(BorderFactory.createBevelBorder(BevelBorder.RAISED));
        _upperLeftCorner = l;
    }


    /**
     * Same raised bevel panel for the lower-left corner.
     */
    private void createLowerLeftCorner() {
        JPanel l = new JPanel();
        l.setBorder(BorderFactory.createBevelBorder(BevelBorder.RAISED));
        _lowerLeftCorner = l;
    }

}
