/*
 * Reacts to a FAN or SSL check box by copying its state into the GridLink parameters of RAC server
 * members. In custom mode only the panel's current entry is updated; otherwise every selected
 * entry is. For the SSL box, the wallet fields are enabled or disabled first. Which flag is
 * touched depends on the id given at construction, one of the ID_ARRAY values.
 */
package com.oracle.cie.domain.gui.jdbc;

import com.oracle.cie.domain.jdbc.DatabaseModel;
import com.oracle.cie.domain.jdbc.DatasourceConfigEntry;
import com.oracle.cie.domain.jdbc.DatasourceInfo;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JCheckBox;
import javax.swing.JComponent;
import javax.swing.JTextField;

/**
 * This class is GridLink ActionListener which listens on FAN and SSL. 
 */ 


public class GridLinkCheckBoxListner implements ActionListener {
    private DatasourceInfo _datasourceInfo = null;
    /**
     * The recognised ids; any other id changes no flag and no fields.
     */
    public static String[] ID_ARRAY = {"GL_FAN", "GL_SSL"};
    private GridLinkDriverParamsPanel _driverParamsPanel = null;
    private String _id = null;
    private JComponent[] _walletJTextFields = null;
    private boolean _isCustomMode = true;
    
    public GridLinkCheckBoxListner(DatasourceInfo datasourceInfo, boolean isCustomMode, GridLinkDriverParamsPanel driverParamsPanel, String id, JComponent[] walletJTextFields) {
        _datasourceInfo = datasourceInfo;
        _driverParamsPanel = driverParamsPanel;
        _id = id;
        _isCustomMode = isCustomMode;
        _walletJTextFields = walletJTextFields;
        
    }

    public void actionPerformed(ActionEvent e) {
        JCheckBox source = (JCheckBox)e.getSource();
        doActionPerformed(source.isSelected());   
    }
    
    /**
     * The UI is updated before the model, and custom mode alone decides the scope of the change.
     */
    public void doActionPerformed(boolean checkBoxState) {
        
        // update the UI
        initUI(checkBoxState);
        
        if (_isCustomMode) // only update the current database
            updateRacServerMembers(_driverParamsPanel.getCurrentryEntry(), checkBoxState);
        
        else updateAllEntry(_datasourceInfo, checkBoxState);// apply to all selected multidatasources
    } 
    
    private void updateRacServerMembers(DatasourceConfigEntry entry, boolean checkBoxState) {
        for (int i=0; i<entry.getRacServerArray().size(); i++) {
            DatabaseModel db = (DatabaseModel)entry.getRacServerArray().get(i); 
            // Two separate checks, so each member gets only the flag that matches _id.
            if ("GL_FAN".equals(_id)) {
                db.getExtraDatabaseParam().getGridLinkParams().setFanEnabled(checkBoxState);
            }
            if ("GL_SSL".equals(_id)) {
                db.getExtraDatabaseParam().getGridLinkParams().setSslEnabled(checkBoxState);
            }
        }
    } 

    private void updateAllEntry(DatasourceInfo datasourceInfo, boolean checkBoxState) { 
        for (int i=0; i<_datasourceInfo.getSize(); i++) {
            DatasourceConfigEntry entry = datasourceInfo.getEntryByIndex(i);
            // Unselected entries are skipped; an entry without RAC members changes nothing,
            // because the inner loop never runs.
            if ( entry.isSelected() ) 
                updateRacServerMembers(entry, checkBoxState);
        }

    }

    public void initUI(boolean checkBoxState) {

        if ("GL_SSL".equals(_id)) {
                       
            if (!checkBoxState) {
                // Null slots in the wallet array are skipped, but the array itself must be
                // non-null when the id is GL_SSL.
                for (JComponent jcomp : _walletJTextFields) {
                    if (jcomp != null) 
                        jcomp.setEnabled(false);
                }
            } else {
                for (JComponent jcomp : _walletJTextFields) {
                    if (jcomp != null) {
                        // A field that is enabled but not editable is then given the helper's
                        // disabled look, so read-only wallet fields stay gray.
                        jcomp.setEnabled(true);
                        // if not editable make sure it is grayed out
                        if ((jcomp instanceof JTextField)&& !(((JTextField) jcomp).isEditable()))
                            JdbcGUIHelper.disableJTextField(((JTextField) jcomp));
                    }
                }
            }
        }
    }

}
