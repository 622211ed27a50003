package com.oracle.cie.domain.gui.jdbc;

import com.oracle.cie.domain.jdbc.CommonDBHelper;
import com.oracle.cie.domain.jdbc.DatasourceConfigEntry;
import com.oracle.cie.domain.jdbc.DatasourceInfo;
import com.oracle.cie.domain.jdbc.TemplateDatabaseInfoHelper;

import java.awt.Component;
import java.awt.Container;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JComponent;
import javax.swing.JRadioButton;
import javax.swing.JTextField;

/**
 * This is the action listener for RadioButton such as DONOTCONVERT,
 * MDS_RAC and GRIDLINK_RAC
 */

public class ConvertRadioButtonListner implements ActionListener {
  // the data source info processed in the JDBC configuration panel
  private DatasourceInfo _datasourceInfo = null; 
  // many UI components are disabled when check box state is changed
  private JComponent[] _disableComponents = null;
  // JDBC configuraiton GUI structure
  private DriverParamsPanel _driverParamsPanel = null;
  // the table that used to display the data source information
  private DatasourceTablePanel _datasourceTablePanel = null;
  /**
   * Compared against 1 in doActionPerformed; at 1 or more, selecting DONOTCONVERT reloads the
   * simple-mode data.
   */
  private int _displayMode;
  // the check box ID that causes this listener
  private String _radioButtonID = null;
    
  /**
   * Holds the source of the most recent event. Only actionPerformed sets it.
   */
  private JRadioButton _radioButton = null;
    
  public ConvertRadioButtonListner(String radioButtonID,
                                   DatasourceInfo datasourceInfo,
                                   int displayMode,
                                   JComponent[] disableComponents,
                                   DatasourceTablePanel datasourceTablePanel,
                                   DriverParamsPanel driverParamsPanel) {
    _radioButtonID = radioButtonID;
    _datasourceInfo = datasourceInfo;
    _displayMode = displayMode;
    _disableComponents = disableComponents;
    _datasourceTablePanel = datasourceTablePanel;
    _driverParamsPanel = driverParamsPanel;
  }
    
  /**
   * Swing entry point. It passes isFromOutside=false so the panel's data source marker is
   * refreshed.
   */
  public void actionPerformed(ActionEvent e) {
    _radioButton = (JRadioButton)e.getSource();
    doActionPerformed(_radioButtonID,
                      _radioButton.isSelected(),
                      _displayMode,
                      /*isFromOutside*/false);      
  }

  /**
   * Also callable directly with isFromOutside=true, which skips updateDatasourceMarker. checkBoxID
   * must not be null, because the first step calls equals on it.
   */
  public void doActionPerformed(String checkBoxID,
                                boolean checkBoxState,
                                int displayMode,
                                boolean isFromOutside) {

    // Components are disabled only while a conversion button (anything but DONOTCONVERT) is
    // selected. Deselecting any button, or selecting DONOTCONVERT, re-enables them.
    boolean isDisableJComps = checkBoxState &&
      !checkBoxID.equals("DONOTCONVERT");
    if (isDisableJComps) {
      for (JComponent jcomp: _disableComponents) {
        if (jcomp != null) { jcomp.setEnabled(false); }
      }
    } else {
      for (JComponent jcomp: _disableComponents) {
        if (jcomp != null) {
          jcomp.setEnabled(true);
          // If it is read-only JTextField, then dont enable it
          if (jcomp instanceof JTextField) {
            // setEnabled(true) would make a read-only field look editable, so the disabled styling
            // is applied again to non-editable fields.
            if (!((JTextField)jcomp).isEditable()) {
              JdbcGUIHelper.disableJTextField((JTextField)jcomp);
            }
          }
        }
      }
    }
         
    // mark the data source to be either GL or multi data source
    for (int n=0; n < _datasourceInfo.getSize(); n++) {
      DatasourceConfigEntry entry = _datasourceInfo.getEntryByIndex(n);
      // Only selected entries change. GRIDLINK_RAC and MDS_RAC set their own flag to the button
      // state. DONOTCONVERT clears both flags whatever its state. Any other ID changes nothing.
      if (entry.isSelected() &&
          "GRIDLINK_RAC".equals(checkBoxID)) {
        entry.markDatasourceToBeGlDatasource(checkBoxState);
      } else if (entry.isSelected() &&
                 "MDS_RAC".equals(checkBoxID)) {
        entry.markDatasourceToBeMultiDatasource(checkBoxState);
      } else if (entry.isSelected() &&
                 "DONOTCONVERT".equals(checkBoxID)) {
        entry.markDatasourceToBeMultiDatasource(false);
        entry.markDatasourceToBeGlDatasource(false);
      }
    }
         
    boolean dontConvert = checkBoxState &&
      "DONOTCONVERT".equals(checkBoxID);         
    // Runs only when DONOTCONVERT becomes selected and displayMode is 1 or more.
    if ((displayMode >= 1) &&
        dontConvert) {
      _driverParamsPanel.initializeSimpleModeData();                                
    }
         
    if (!isFromOutside) {
      _driverParamsPanel.updateDatasourceMarker();
    }
         
    // if the action causing this listener is to reduce some data sources from
    // targets, we need to check if the data sources can still be targeted if the
    // count of targets is 1. we cannot tartet only the common vendor database.
    if (!checkBoxState) {
      // Runs only on deselection, after the flags above have already been cleared.
      processIfConflict(_datasourceInfo, _datasourceTablePanel);
    }

    // Runs last so the focus order is rebuilt after the enabled states above have changed.
    updateTraversalPolicy();
  }
    
  /**
   * This is to check if the action causing this listener is may results in
   * all data sources can be targeted (it is only applied when the data source counts
   * is 1. This is because we cannot tartet only the common vendor database.
   *
   * @param datasourceInfo The data source info
   * @param datasourceTablePanel the table display the data source info
   */
  private void processIfConflict(DatasourceInfo datasourceInfo,
                                 DatasourceTablePanel datasourceTablePanel) {
    // Acts only when the selector state is 1 and no effective common vendor remains. It then
    // unticks every selected row.
    if ((JdbcGUIHelper.getDatasourceSelectorsState(datasourceInfo) == 1) &&
        (CommonDBHelper.getEffectiveCommonVendors(datasourceInfo).length == 0)) {
      for (int i=0; i < datasourceInfo.getSize(); i++) {
        DatasourceConfigEntry entry = datasourceInfo.getEntryByIndex(i);
        if (entry.isSelected()) {
          // Goes through the table model rather than the entry, so the table and its listeners see
          // the change. Column 0 is the selector check box column.
          datasourceTablePanel.getDatasourceJTable().getDatasourceTableModel().setValueAt(false, i, 0);
        }
      }            
    }
  }
  
  /**
   * Finds the first StandardDatasourcePanel under the focus-cycle root, in depth-first order, and
   * resets its main traversal policy. Does nothing if there is no root or no such panel.
   */
  private void updateTraversalPolicy() {
    Container root = _driverParamsPanel.getFocusCycleRootAncestor();
    StandardDatasourcePanel standardDatasourcePanel = null;
    List<Component> compList = new ArrayList<Component>();
    if (root != null) {     
      getComponentArray((Component)root, compList);
    }

    for (Component comp: compList) {
      if (comp instanceof StandardDatasourcePanel) {
        standardDatasourcePanel = (StandardDatasourcePanel)comp;
        break;
      }
    }
    
    if (standardDatasourcePanel != null) {
      standardDatasourcePanel.setMainTraversalPolicy();
    }    
  }
  
  /**
   * Pre-order walk: the component is added before its children. A null list makes this a no-op.
   */
  private void getComponentArray(Component comp,
                                 List<Component> outList) {
    if (outList == null) {
      return;
    }
    outList.add(comp);
    
    if (comp instanceof Container) {
      Component[] compArray = ((Container)comp).getComponents();
      for (Component aComp: compArray) {        
        getComponentArray(aComp,
                          outList);
      }
    }
  }  
  
  public String getID() {
    return _radioButtonID;
  }
}
