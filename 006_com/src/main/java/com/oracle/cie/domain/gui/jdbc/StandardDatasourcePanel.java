/*
 * Builds the standard datasource page: an instruction label, a separator, three driver-parameter
 * panels and the datasource table, stacked in one column. Only one parameter panel shows at a
 * time, picked from the table model's selector mode: 1 shows the custom panel, above 1 the simple
 * one, otherwise the blank one. That choice is made during construction and again by
 * SelectorChangedListener when the table model reports a change. Each time, the focus order is
 * rebuilt from the visible panel. validateDatasource checks the datasource info and reports
 * problems in dialogs.
 */
package com.oracle.cie.domain.gui.jdbc;

import com.oracle.cie.common.ui.gui.GUIHelper;
import com.oracle.cie.common.ui.gui.LinkedComponentsFocusPolicy;
import com.oracle.cie.common.util.ResourceBundleManager;
import com.oracle.cie.domain.DomainConstants;
import com.oracle.cie.domain.jdbc.DatasourceConfigEntry;
import com.oracle.cie.domain.jdbc.DatasourceInfo;
import com.oracle.cie.domain.jdbc.DatasourceValidator;
import com.oracle.cie.domain.jdbc.TemplateDatabaseInfoHelper;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.text.MessageFormat;
import java.util.LinkedList;

import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JSeparator;
import javax.swing.UIManager;
import javax.swing.event.TableModelEvent;

public class StandardDatasourcePanel extends JPanel
{
  /**
   * Shared by the table, the three parameter panels and validation; the constructor may clear its
   * selections before any of them is built.
   */
  private DatasourceInfo _datasourceInfo = null;
  private DatasourceTablePanel _datasourceTablePanel = null;

  private DriverParamsPanel _driversParamPanel_custom = null;
  private DriverParamsPanel _driversParamPanel_simple = null;
  private DriverParamsPanel _driversParamPanel_blank = null;

  /**
   * Taken from the table panel in createMainPanel. The listener and setMainTraversalPolicy read
   * the selector mode from it, so it must be set before either runs.
   */
  private IDatasourceTableModel _tableModel = null;

  /**
   * Pixel spacings for the grid; the label's top inset works out to 6 + 4 = 10 and the table's to
   * 6 * 2 + 4 = 16.
   */
  private int _leadingsp = 10;
  private int _interGap = 2;
  private int _topgap = 6;
  private int _downGap = 5;

  public StandardDatasourcePanel(DatasourceInfo datasourceInfo)
  {
    this._datasourceInfo = datasourceInfo;

    setLayout(new BorderLayout());

    // When there are no effective common vendors and the selector state is nonzero, every entry is
    // deselected before the table is built.
    if(TemplateDatabaseInfoHelper.getEffectiveCommonVendors(this._datasourceInfo).length == 0
      && JdbcGUIHelper.getDatasourceSelectorsState(this._datasourceInfo) != 0)
    {
      for(int i=0; i<this._datasourceInfo.getSize(); i++)
      {
        DatasourceConfigEntry entry = this._datasourceInfo.getEntryByIndex(i);
        entry.setSelected(false);
      }
    }

    add(createMainPanel() );
  }

  private JPanel createMainPanel()
  {
    JPanel mainPanel = new JPanel();
    mainPanel.setLayout(new GridBagLayout());

    GridBagConstraints c = new GridBagConstraints();

    // datasource table panel:
    this._datasourceTablePanel = new DatasourceTablePanel(this._datasourceInfo, true);
    // The table panel is created before the layout because the parameter panels and the mode
    // choice below all need it and its model.
    this._tableModel = this._datasourceTablePanel.getDatasourceJTable().getDatasourceTableModel();

    c.gridx = 0;
    c.gridy = 0;
    c.anchor = GridBagConstraints.WEST;
    c.fill = GridBagConstraints.NONE;
    c.gridwidth = 4;
    c.weightx = 1;
    c.insets.top = this._topgap + 4;
    c.insets.bottom = this._downGap;
    c.insets.right = this._leadingsp;
    c.insets.left = this._leadingsp;

    JLabel instructions = new JLabel(ResourceBundleManager.getString(
      DomainConstants.NAME_SPACE, "JdbcDatasourceConfiguration.common.instructions"));
    mainPanel.add(instructions, c);

    c.gridx = 0;
    c.gridy++;
    c.weightx = 1;
    c.anchor = GridBagConstraints.WEST;
    c.gridwidth = 4;
    c.insets.right = this._leadingsp;
    c.insets.left = this._leadingsp;
    c.insets.top = this._topgap;
    c.insets.bottom = this._downGap;
    c.fill = GridBagConstraints.HORIZONTAL;
    mainPanel.add( new JSeparator(), c );

    // 3 drivers param panel:
    c.gridx = 0;
    c.gridy++;
    c.weightx = 1;
    c.anchor = GridBagConstraints.WEST;
    c.gridwidth = 4;
    c.insets.right = this._leadingsp;
    c.insets.left = this._leadingsp;
    c.insets.top = this._topgap;
    c.insets.bottom = this._downGap;
    c.fill = GridBagConstraints.HORIZONTAL;
    // The three panels fill consecutive rows in the order blank (0), custom (1), simple (2).
    // GridBagLayout skips hidden components, so the two hidden panels take no space.
    this._driversParamPanel_blank = new DriverParamsPanel(this._datasourceInfo, 0);
    this._driversParamPanel_blank.setDatasourceJTablePanel(this._datasourceTablePanel);
    // Each panel is linked to the table panel before create is called on it.
    this._driversParamPanel_blank.create();
    mainPanel.add(this._driversParamPanel_blank, c);

    c.gridx = 0;
    c.gridy++;
    c.weightx = 1;
    c.anchor = GridBagConstraints.WEST;
    c.gridwidth = 4;
    c.insets.right = this._leadingsp;
    c.insets.left = this._leadingsp;
    c.insets.top = this._topgap;
    c.insets.bottom = this._downGap;
    c.fill = GridBagConstraints.HORIZONTAL;
    this._driversParamPanel_custom = new DriverParamsPanel(this._datasourceInfo, 1);
    this._driversParamPanel_custom.setDatasourceJTablePanel(this._datasourceTablePanel);
    this._driversParamPanel_custom.create();
    mainPanel.add(this._driversParamPanel_custom, c);

    c.gridx = 0;
    c.gridy++;
    c.weightx = 1;
    c.anchor = GridBagConstraints.WEST;
    c.gridwidth = 4;
    c.insets.right = this._leadingsp;
    c.insets.left = this._leadingsp;
    c.insets.top = this._topgap;
    c.insets.bottom = this._downGap;
    c.fill = GridBagConstraints.HORIZONTAL;
    this._driversParamPanel_simple = new DriverParamsPanel(this._datasourceInfo, 2);
    this._driversParamPanel_simple.setDatasourceJTablePanel(this._datasourceTablePanel);
    this._driversParamPanel_simple.create();
    mainPanel.add(this._driversParamPanel_simple, c);

    c.gridx = 0;
    c.gridy++;
    c.anchor = GridBagConstraints.WEST;
    c.fill = GridBagConstraints.BOTH;
    // The table takes the remaining rows and columns and all extra vertical space.
    c.gridwidth = GridBagConstraints.REMAINDER;
    c.gridheight =  GridBagConstraints.REMAINDER;
    c.weightx = 1;
    c.weighty = 1;
    c.insets.right = this._leadingsp;
    c.insets.left = this._leadingsp;
    c.insets.top = this._topgap * 2 + 4;
    c.insets.bottom = this._downGap;
    mainPanel.add(this._datasourceTablePanel , c);

    // Example: a selector mode of 3 takes the second branch and shows the simple panel, while 0 or
    // any negative value ends in the blank panel.
    if(this._tableModel.getSelectorMode() == 1)
    {
      this._datasourceInfo.setCustomMode(true);
      // Binds the custom panel to the datasource at the first selected position of the selector
      // state.
      int currentPos = JdbcGUIHelper.getSelectedFirstPosition(this._tableModel.getSelectorState());
      DatasourceConfigEntry entry = this._datasourceInfo.getEntryByIndex(currentPos);
      this._driversParamPanel_custom.setCurrentEntry(entry.getDatasourceName());
      
      this._driversParamPanel_simple.setVisible(false);
      this._driversParamPanel_blank.setVisible(false);
      
      this._driversParamPanel_custom.setVisible(true);
      // Unlike the listener, this path also calls updateDatasourceMarker on the panel it shows.
      this._driversParamPanel_custom.updateDatasourceMarker();
      this._driversParamPanel_custom.initializeCustomMode();      
    }
    else if(this._tableModel.getSelectorMode() > 1)
    {
      this._driversParamPanel_custom.setVisible(false);
      this._driversParamPanel_blank.setVisible(false);
      
      this._driversParamPanel_simple.setVisible(true);
      this._driversParamPanel_simple.updateDatasourceMarker();
      this._driversParamPanel_simple.initializeSimpleMode();
    }
    else 
    {
      this._driversParamPanel_custom.setVisible(false);
      this._driversParamPanel_simple.setVisible(false);
      
      this._driversParamPanel_blank.setVisible(true);
      this._driversParamPanel_blank.updateDatasourceMarker();
      this._driversParamPanel_blank.initializeBlankMode();
    }

    // Registered only after the first panel is chosen, so later selector changes follow the same
    // mode rules.
    DatasourceSelectorStateChangedListener selectorListener = new SelectorChangedListener();
    this._datasourceTablePanel.getDatasourceJTable().getDatasourceTableModel().setDatasourceSelectorStateChangedListener(selectorListener);

    // Built after the visibility is settled, so the focus order comes from the panel now shown.
    setMainTraversalPolicy();


    mainPanel.setBorder(null);

    return mainPanel;
  }

  private class SelectorChangedListener extends DatasourceSelectorStateChangedListener
  {
    public void tableChanged(TableModelEvent e)
    {
      // Follows the construction rules, with differences. A mode above 1 also clears custom mode
      // and points the simple panel at the model's selected row. A mode of 0 leaves custom mode as
      // it was. A negative mode changes no panel and only rebuilds the focus order.
      int mode = _tableModel.getSelectorMode();
      if(mode == 1)
      {
        _datasourceInfo.setCustomMode(true);
        int currentPos = JdbcGUIHelper.getSelectedFirstPosition(_tableModel.getSelectorState());
        DatasourceConfigEntry entry = _datasourceInfo.getEntryByIndex(currentPos);
        _driversParamPanel_custom.setCurrentEntry(entry.getDatasourceName());
        
        _driversParamPanel_simple.setVisible(false);
        _driversParamPanel_blank.setVisible(false);
        
        _driversParamPanel_custom.setVisible(true);
        _driversParamPanel_custom.initializeCustomMode();
      }
      else if(mode > 1)
      {
        _datasourceInfo.setCustomMode(false);
        
        _driversParamPanel_blank.setVisible(false);
        _driversParamPanel_custom.setVisible(false);
        
        _driversParamPanel_simple.setVisible(true);
        
        _driversParamPanel_simple.setCurrentRow(_tableModel.getselectedRow());
        _driversParamPanel_simple.initializeSimpleMode();
      }
      else if(mode == 0)
      {
        _driversParamPanel_simple.setVisible(false);
        _driversParamPanel_custom.setVisible(false);
        
        _driversParamPanel_blank.setVisible(true);
        _driversParamPanel_blank.initializeBlankMode();
      }

      setMainTraversalPolicy();
    }
  }

  /**
   * Runs two checks in order and stops at the first failure: general datasource validation, then
   * driver availability.
   */
  public boolean validateDatasource(DatasourceInfo dsInfo)
  {
    DatasourceValidator validator = new DatasourceValidator(dsInfo);
    String errOut = validator.validateNormalDS();
    String title = ResourceBundleManager.getString(DomainConstants.NAME_SPACE, "JdbcDatasourceConfiguration.common.error.title");
    // Both null and an empty string count as success here.
    if(errOut != null && !errOut.equals(""))
    {
      // Forces black message text for this dialog only, and clears the override afterwards so
      // other option panes keep their look-and-feel colour.
      UIManager.put("OptionPane.messageForeground", Color.BLACK);
      JOptionPane.showMessageDialog(this, errOut, title, JOptionPane.ERROR_MESSAGE);
      UIManager.put("OptionPane.messageForeground", null);
      return false;
    }
    
    // check if datasources drivers available:
    String driverClassErr = validator.validateDriverAvailable();
    // Here only null counts as success; any other string, even an empty one, brings up the confirm
    // dialog.
    if(driverClassErr != null)
    {
      String msg = null;
      // A blank-line separator in the reported text picks the first message, otherwise the second;
      // the text is then inserted as argument {0}.
      if(driverClassErr.contains("\n\n"))
        msg = ResourceBundleManager.getString(DomainConstants.DOMAIN_NAMESPACE, "JDBCConfigurationGUI.driver.class.validation.n.warning.txt-44005");
      else
        msg = ResourceBundleManager.getString(DomainConstants.DOMAIN_NAMESPACE, "JDBCConfigurationGUI.driver.class.validation.1.warning.txt-44006");
      
      Object[] args = {driverClassErr};
      msg = MessageFormat.format(msg, args);
      // Only OK lets validation pass despite the driver problem.
      boolean ok = (JOptionPane.OK_OPTION == GUIHelper.showConfirmDialog(this, msg, JOptionPane.OK_CANCEL_OPTION, JOptionPane.WARNING_MESSAGE));
      if(ok)
      {
        return true;
      }
      else
      {
       return false; 
      }
    }

    return true;
  }

  public boolean validateDatasource()
  {
    return validateDatasource(this._datasourceInfo);
  }

  /**
   * Fills the list from the parameter panel the selector mode picks, by the same rules as above,
   * then puts a focus policy over those components.
   */
  public void setMainTraversalPolicy()
  {
    LinkedList<JComponent> linkedComps = new LinkedList<JComponent>();
    int mode = this._tableModel.getSelectorMode();
    if(mode == 1)
    {
      this._driversParamPanel_custom.setTraversalPolicy(linkedComps);
    }
    else if(mode > 1)
    {
      this._driversParamPanel_simple.setTraversalPolicy(linkedComps);
    }
    else
    {
      this._driversParamPanel_blank.setTraversalPolicy(linkedComps);
    }

    LinkedComponentsFocusPolicy focusPolicy = new LinkedComponentsFocusPolicy(linkedComps);
    // As a policy provider that is not a focus cycle root, this panel orders focus among its
    // descendants while focus can still leave it for outside components.
    setFocusTraversalPolicyProvider(true);
    setFocusCycleRoot(false);
    setFocusTraversalPolicy(focusPolicy);
  }

}
