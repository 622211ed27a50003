/*
 * Wraps a configuration table in a titled scroll pane with OK and Reset buttons and shows it in a
 * modal dialog. showDialog builds a new JDialog around this component and blocks until
 * actionPerformed hides it, then reports whether OK was accepted. One of _vmodel and _hwrapper
 * backs the table, and Reset cancels any edit and calls reset(true) on it. The preferred size is
 * recomputed from the table whenever the model changes.
 */
package com.oracle.cie.domain.gui.table;

import com.oracle.cie.common.ui.gui.MiniFrameBorder;
import com.oracle.cie.common.util.ResourceBundleManager;
import com.oracle.cie.common.util.logging.Log;
import com.oracle.cie.common.util.logging.LogFactory;
import com.oracle.cie.domain.DomainConstants;
import com.oracle.cie.domain.ValidateException;
import com.oracle.cie.domain.aspect.RotatedHTableModelWrapper;
import com.oracle.cie.domain.aspect.VConfigAspectTableModel;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.Box;
import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JDialog;
import javax.swing.JScrollPane;
import javax.swing.SwingUtilities;
import javax.swing.UIManager;
import javax.swing.table.TableCellEditor;

public class VTableWidgetDialog extends JComponent
    implements ActionListener
{

    private static final Log s_logger = 
            LogFactory.getLog(VTableWidgetDialog.class);

    /**
     * One of these two backs the table, depending on the constructor used; setTableModel clears
     * _hwrapper, and initComponents and Reset check _vmodel first.
     */
    private VConfigAspectTableModel _vmodel;
    private RotatedHTableModelWrapper _hwrapper;
    private ConfigJTable _table;
    private JScrollPane _scrollPane;
    private String _title;

    private JButton _approveButton;
    private JButton _resetButton;

    /**
     * Created afresh on each showDialog and nulled when OK closes it; _approved is cleared before
     * every showing.
     */
    private JDialog _dialog;
    private boolean _approved;
    
    
    public VTableWidgetDialog(final VConfigAspectTableModel m, 
        final String title)
    {
        _vmodel = m;
        _title = title;
        initComponents();
    }

    public VTableWidgetDialog(final RotatedHTableModelWrapper m, 
        final String title)
    {
        _hwrapper = m;
        _title = title;
        initComponents();
    }

    public void addNotify()
    {
        // Called after super.addNotify so the table is already displayable when editing begins,
        // and repeated each time the component is added to a dialog.
        super.addNotify();
        // Edit row 0 if we could.
        _table.startEditInvalidProperty(0);
    }

    public boolean showDialog(Component parent, final String name)
    {
        // Find the frame of the parent
        Frame frame = parent instanceof Frame ?
            (Frame)parent :
            (Frame)SwingUtilities.getAncestorOfClass(Frame.class,
                parent);

        // The cast holds because initComponents installs a MiniFrameBorder on the scroll pane;
        // name becomes its caption.
        MiniFrameBorder mb = 
            (MiniFrameBorder)_scrollPane.getBorder();
        mb.setTitleText(name);

        _approved = false;
        _dialog = new JDialog(frame, _title, true);
        _dialog.getContentPane().add(this, BorderLayout.CENTER);
        _dialog.pack();
        _dialog.setLocationRelativeTo(frame);
        // The dialog is modal, so this call blocks until actionPerformed hides it; only then is
        // _approved read, which is why it was cleared first.
        _dialog.setVisible(true);
        return _approved;
    }

    // Implementation of ActionListener interface
    public void actionPerformed(ActionEvent e)
    {
        Object src = e.getSource();
        // Only OK reaches the closing steps below: Reset returns early, and an OK whose editor
        // rejects the pending value returns without closing so the value can be corrected. Any
        // other source also falls through and closes without approval.
        if (src == _approveButton) {
            // If we're editing, stop the editting.
            // If the editter won't close, ignore the event.
            if (_table.isEditing()) {
                TableCellEditor editor = _table.getCellEditor();
                if (!editor.stopCellEditing()) {
                    return;
                }
            }
            _approved = true;
        } else if (src == _resetButton) {
            // Editing is cancelled rather than stopped, so the in-progress value is discarded
            // before the model is reset, and the dialog stays open afterwards.
            if (_table.isEditing()) {
                TableCellEditor editor = _table.getCellEditor();
                editor.cancelCellEditing();
            }
            try {
                if (_vmodel != null) {
                    _vmodel.reset(true);
                } else {
                    _hwrapper.reset(true);
                }
            } catch (ValidateException ve) {
                // Shouldn't happen.
                s_logger.error("Unable to discard changes!", ve);
            }
            return;
        }
        _dialog.setVisible(false);
        _dialog = null;
    }

    /**
     *  Set a new TableModel into the table widget. This allows you to
     *  change the object of the dialog.
     *
     *  @param model new TableModel.
     */
    public void setTableModel(final VConfigAspectTableModel model)
    {
        _vmodel = model;
        // Clearing the wrapper makes Reset act on the new model.
        _hwrapper = null;
        _table.setModel(model);
        adjustSize();
        return;
    }

    /**
     * Builds the layout: the scroll pane in row 0 takes all spare vertical space, and the button
     * row in row 1 stretches horizontally with no top inset, its glue pushing both buttons right.
     * _vmodel or _hwrapper must be set beforehand, which both constructors do.
     */
    private void initComponents()
    {
        // Initialize the layout manager
        GridBagLayout gbl = new GridBagLayout();
        setLayout(gbl);

        int borderSpacing = 
            UIManager.getInt("General.borderSpacing");
        int interSpacing =
            UIManager.getInt("General.interSpacing");
        GridBagConstraints gbc = new GridBagConstraints();

        gbc.anchor    = GridBagConstraints.NORTH;
        gbc.fill      = GridBagConstraints.HORIZONTAL;
        gbc.gridheight = 1;
        gbc.gridwidth = GridBagConstraints.REMAINDER;
        gbc.gridx     = 0;
        gbc.gridy     = 0;
        gbc.ipadx     = 0;
        gbc.ipady     = 0;
        gbc.weightx   = 1.0;
        gbc.weighty   = 0.0;
        gbc.insets    = new Insets(
                            borderSpacing, 
                            borderSpacing, 
                            borderSpacing, 
                            borderSpacing);

        gbc.anchor     = GridBagConstraints.CENTER;
        gbc.fill       = GridBagConstraints.BOTH;
        gbc.gridy      = 0;
        gbc.weightx    = 0.0;
        gbc.weighty    = 1.0;

        if (_vmodel != null) {
            _table = new ConfigJTable(_vmodel, true);
        } else {
            _table = new ConfigJTable(_hwrapper, true);
        }
        _scrollPane = new JScrollPane(_table);
        _scrollPane.setBorder(new MiniFrameBorder(""));
        add(_scrollPane, gbc);

        // Scroll panel gets all the space. Other items get as
        // much as they want.
        gbc.fill      = GridBagConstraints.HORIZONTAL;
        gbc.anchor    = GridBagConstraints.SOUTH;
        gbc.weightx   = 1.0;
        gbc.weighty   = 0.0;
        gbc.gridy     = 1;
        gbc.insets.top = 0;

        // Construct the OK and Reset buttons.
        _approveButton = new JButton(
            ResourceBundleManager.getString("comdev", "ok"));
        _approveButton.setMnemonic('O');
        _approveButton.addActionListener(this);
        _resetButton =
            new JButton(
                ResourceBundleManager.getString(
                    DomainConstants.NAME_SPACE, 
                    "table.reset"));
        _resetButton.setMnemonic('R');
        _resetButton.addActionListener(this);

        // Create the space for those buttons.
        Box b = Box.createHorizontalBox();
        b.add(Box.createHorizontalGlue());
        b.add(_approveButton);
        b.add(Box.createHorizontalStrut(interSpacing));
        b.add(_resetButton);
        add(b, gbc);

        Dimension okSize = _approveButton.getPreferredSize();
        Dimension resetSize = _resetButton.getPreferredSize();
        // Widens OK to Reset's preferred width so the pair matches; when OK is already wider, both
        // keep their own sizes.
        if (okSize.width < resetSize.width) {
            okSize.width = resetSize.width;
            _approveButton.setPreferredSize(okSize);
        }
        adjustSize();
    }

    /**
     * Width is fixed at 500; a table shorter than 600 gets 200 extra pixels, so a 300-high table
     * gives 500, while one 600 or taller keeps 600.
     */
    private void adjustSize()
    {
        // Fixed width; the height follows the table's preferred
        // height when that is smaller than the default height.
        int width  = 500;
        int height = 600;
        Dimension dim = _table.getPreferredSize();
        if (dim.height < height) {
            height = dim.height + 200;
        }
        setPreferredSize(new Dimension(width,height));
    }
}
