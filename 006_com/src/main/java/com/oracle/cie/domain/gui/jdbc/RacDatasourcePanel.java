package com.oracle.cie.domain.gui.jdbc;

import com.oracle.cie.common.ui.gui.GUIHelper;
import com.oracle.cie.common.ui.gui.LinkedComponentsFocusPolicy;
import com.oracle.cie.common.util.ResourceBundleManager;
import com.oracle.cie.domain.DomainConstants;
import com.oracle.cie.domain.jdbc.DatasourceConfigEntry;
import com.oracle.cie.domain.jdbc.DatasourceInfo;
import com.oracle.cie.domain.jdbc.DatasourceValidator;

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

/**
 * This is a class that builds the GUI for configuration of a RAC data
 * source.
 */
public class RacDatasourcePanel extends JPanel
{
  /**
   * Constructor needs to get the DatasourceInfo object so that we can set
   * or get the datasource configuration values that the user types into the
   * text fields.
   * 
   * @param datasourceInfo
   *          datasourceInfo - this is the data source configuration
   *          information edited by this panel.
   */
  public RacDatasourcePanel(DatasourceInfo datasourceInfo)
  {
    // Assign the general data source information.
    this._datasourceInfo = datasourceInfo;

    // The main panel fills this panel through a BorderLayout.
    setLayout(new BorderLayout());
    add(createMainPanel());
  } // end constructor

  /**
   * Lays out the instructions, a separator, the three stacked parameter panels and the table.
   * Exactly one parameter panel is visible, chosen by the table's selector mode.
   */
  private JPanel createMainPanel()
  {
    JPanel mainPanel = new JPanel();
    mainPanel.setLayout(new GridBagLayout());
    GridBagConstraints c = new GridBagConstraints();

    // The table panel is created first because the three parameter panels are handed it, and its
    // model decides which of them is shown.
    _datasourceTablePanel = new DatasourceTablePanel(_datasourceInfo, false, 195);
    _tableModel = _datasourceTablePanel.getDatasourceJTable()
        .getDatasourceTableModel();

    c.gridx = 0;
    c.gridy = 0;
    c.anchor = GridBagConstraints.WEST;
    c.fill = GridBagConstraints.NONE;
    c.gridwidth = 4;
    c.weightx = 1.0;
    // The first row gets 4 pixels more top inset than the others, 10 instead of 6.
    c.insets.top = _topgap + 4;
    c.insets.bottom = _downGap;
    c.insets.right = _leadingsp;
    c.insets.left = _leadingsp;
    JLabel instructions = new JLabel(
        ResourceBundleManager
            .getString(DomainConstants.NAME_SPACE,
                "JdbcDatasourceConfiguration.common.instructions"));
    mainPanel.add(instructions, c);

    c.gridx = 0;
    c.gridy++;
    c.weightx = 1.0;
    c.anchor = GridBagConstraints.WEST;
    c.gridwidth = 4;
    c.insets.right = _leadingsp;
    c.insets.left = _leadingsp;
    c.insets.top = _topgap;
    c.insets.bottom = _downGap;
    c.fill = GridBagConstraints.HORIZONTAL;
    mainPanel.add(new JSeparator(), c);
    
    c.gridx = 0;
    c.gridy++;
    c.weightx = 1.0;
    c.anchor = GridBagConstraints.WEST;
    c.gridwidth = 4;
    c.insets.right = _leadingsp;
    c.insets.left = _leadingsp;
    c.insets.top = _topgap;
    c.insets.bottom = _downGap;
    c.fill = GridBagConstraints.HORIZONTAL;
    // Parameters panel shown in "blank mode".
    _driversParamPanel_blank = new RacDriverParamsPanel(_datasourceInfo, 0);
    _driversParamPanel_blank.setDatasourceJTablePanel(_datasourceTablePanel);
    _driversParamPanel_blank.create();
    mainPanel.add(_driversParamPanel_blank, c);

    c.gridx = 0;
    c.gridy++;
    c.weightx = 1.0;
    c.anchor = GridBagConstraints.WEST;
    c.gridwidth = 4;
    c.insets.right = _leadingsp;
    c.insets.left = _leadingsp;
    c.insets.top = _topgap;
    c.insets.bottom = _downGap;
    c.fill = GridBagConstraints.HORIZONTAL;
    // Parameters panel shown in "simple mode".
    _driversParamPanel_simple = new RacDriverParamsPanel(_datasourceInfo, 2);
    _driversParamPanel_simple.setDatasourceJTablePanel(_datasourceTablePanel);
    _driversParamPanel_simple.create();
    mainPanel.add(_driversParamPanel_simple, c);
    
    c.gridx = 0;
    c.gridy++;
    c.weightx = 1.0;
    c.anchor = GridBagConstraints.WEST;
    c.gridwidth = 4;
    c.insets.right = _leadingsp;
    c.insets.left = _leadingsp;
    c.insets.top = _topgap;
    c.insets.bottom = _downGap;
    c.fill = GridBagConstraints.HORIZONTAL;
    // Parameters panel shown in "custom mode".
    _driversParamPanel_custom = new RacDriverParamsPanel(_datasourceInfo, 1);
    _driversParamPanel_custom.setDatasourceJTablePanel(_datasourceTablePanel);
    _driversParamPanel_custom.create();
    mainPanel.add(_driversParamPanel_custom, c);

    c.gridx = 0;
    c.gridy++;
    c.anchor = GridBagConstraints.WEST;
    c.fill = GridBagConstraints.BOTH;
    c.gridwidth = GridBagConstraints.REMAINDER;
    c.weightx = 1.0;
    // Only the table row gets vertical weight, so it takes all extra height when the panel grows.
    c.weighty = 1.0;
    c.insets.right = _leadingsp;
    c.insets.left = _leadingsp;
    c.insets.top = _topgap - 2;
    c.insets.bottom = _downGap;
    
    mainPanel.add(_datasourceTablePanel, c);
    _driversParamPanel_custom.setDatasourceJTablePanel(_datasourceTablePanel);
    _driversParamPanel_simple.setDatasourceJTablePanel(_datasourceTablePanel);

    // Only want one panel to show, depending on the mode against which we are
    // starting out. The mode is taken from the behavior of the panels relative
    // to the selector buttons in the table.

    if (_tableModel.getSelectorMode() == 1)
    {
      // Custom mode applies to a single entry: the first selected row in the table decides which
      // entry the custom panel edits.
      _datasourceInfo.setCustomMode(true);
      int currentPos = JdbcGUIHelper.getSelectedFirstPosition(_tableModel
          .getSelectorState());
      DatasourceConfigEntry entry = _datasourceInfo.getEntryByIndex(currentPos);
      _driversParamPanel_custom.setCurrentEntry(entry.getDatasourceName());
      _driversParamPanel_simple.setVisible(false);
      _driversParamPanel_blank.setVisible(false);
      _driversParamPanel_custom.setVisible(true);
      _driversParamPanel_custom.initializeCustomMode();
    }
    else if (_tableModel.getSelectorMode() > 1)
    {
      _driversParamPanel_custom.setVisible(false);
      _driversParamPanel_blank.setVisible(false);
      _driversParamPanel_simple.setVisible(true);
      _driversParamPanel_simple.initializeSimpleMode();
    }
    else
    {
      _driversParamPanel_custom.setVisible(false);
      _driversParamPanel_simple.setVisible(false);
      _driversParamPanel_blank.setVisible(true);
      _driversParamPanel_blank.initializeBlankMode();
    }
    // The listener is registered only after the initial panel has been chosen directly, so later
    // selector changes go through tableChanged.
    DatasourceSelectorStateChangedListener selectorListener = new RacDatasourcePanel.SelectorChangedListener();
    _datasourceTablePanel.getDatasourceJTable().getDatasourceTableModel()
        .setDatasourceSelectorStateChangedListener(selectorListener);
    // This must run after the visibility setup, because the policy is built from the panel that
    // matches the current mode.
    setMainTraversalPolicy();
    mainPanel.setBorder(null);
    return mainPanel;
  }

  // When a selector button (i.e. the little circled box to the left of the name
  // of the data source name in the table gets selected) we need to change the
  // entries shown in the panel above the table.
  private class SelectorChangedListener extends
      DatasourceSelectorStateChangedListener
  {
    @Override
    public void tableChanged(TableModelEvent e)
    {
      int mode = _tableModel.getSelectorMode();
      if (mode == 1)
      {
        _datasourceInfo.setCustomMode(true);
        int currentPos = JdbcGUIHelper.getSelectedFirstPosition(_tableModel
            .getSelectorState());
        DatasourceConfigEntry entry = _datasourceInfo
            .getEntryByIndex(currentPos);
        _driversParamPanel_custom
            .setCurrentEntry(entry.getDatasourceName());
        _driversParamPanel_simple.setVisible(false);
        _driversParamPanel_blank.setVisible(false);
        _driversParamPanel_custom.setVisible(true);
        _driversParamPanel_custom.initializeCustomMode();
      }
      else if (mode > 1)
      {
        // Leaving custom mode clears the flag on the data source info. Blank mode leaves the flag
        // as it was.
        _datasourceInfo.setCustomMode(false);

        _driversParamPanel_blank.setVisible(false);
        _driversParamPanel_custom.setVisible(false);
        _driversParamPanel_simple.setVisible(true);
        _driversParamPanel_simple.initializeSimpleMode();
      }
      else if (mode == 0)
      {
        _driversParamPanel_simple.setVisible(false);
        _driversParamPanel_custom.setVisible(false);
        _driversParamPanel_blank.setVisible(true);
        _driversParamPanel_blank.initializeBlankMode();
      }
      // The visible sub-panel may have changed, so the focus order is rebuilt after every selector
      // change.
      setMainTraversalPolicy();
    } // end method tableChanged
  } // end of private class

  /**
   * This method validates the data source. It first looks if there is any
   * invalidity, by calling the DatasourceValidator object's method
   * validateRacDS(), and then checks whether the driver is available.
   * 
   * This method returns a boolean value and shows the appropriate error
   * message in <code>String errOut</code>
   */
  public boolean validateDatasource()
  {
    DatasourceValidator validator = new DatasourceValidator(_datasourceInfo);
    String errOut = validator.validateRacDS();

    String title = ResourceBundleManager.getString(
        DomainConstants.NAME_SPACE, "JdbcDatasourceConfiguration.common.error.title");
    // A null or empty result from the RAC checks means there is nothing to report.
    if (errOut != null && !errOut.equals(""))
    {
      // The message colour is forced to black for this one error dialog, and the override is
      // cleared right after so later option panes use the look-and-feel colour again.
      UIManager.put("OptionPane.messageForeground", Color.BLACK);
      JOptionPane.showMessageDialog(this, errOut, title,
          JOptionPane.ERROR_MESSAGE);
      UIManager.put("OptionPane.messageForeground", null);
      return false;
    }

    // The driver check runs only after the RAC checks pass. A null result means every driver was
    // found. Otherwise this is a warning that the user may accept.
    String driverClassErr = validator.validateDriverAvailable();
    if (driverClassErr != null)
    {
      String msg = null;
      // A blank line separates the messages for different entries, so its presence means more than
      // one driver is missing.
      if (driverClassErr.contains("\n\n"))
      { // multiple entries
        msg = ResourceBundleManager.getString(
            DomainConstants.DOMAIN_NAMESPACE,
            "JDBCConfigurationGUI.driver.class.validation.n.warning.txt-44005");
      }
      else
      { // single entry
        msg = ResourceBundleManager.getString(
            DomainConstants.DOMAIN_NAMESPACE,
            "JDBCConfigurationGUI.driver.class.validation.1.warning.txt-44006");
      }
      Object[] args =
      { driverClassErr };
      msg = MessageFormat.format(msg, args);
      // Only OK counts as acceptance; any other result rejects the data source.
      boolean ok = (JOptionPane.OK_OPTION == GUIHelper.showConfirmDialog(this, msg,
          JOptionPane.OK_CANCEL_OPTION, JOptionPane.WARNING_MESSAGE));
      if (ok)
      {
        return true;
      }
      return false;
    }
    return true;
  }

  /**
   * Handle the focus traversal policy for this panel (and its sub-panels).
   * Focus traversal is based upon the main mode of this panel: the visible
   * RacDriverParamsPanel sub-panel fills in the list of linked components,
   * which is then used as this panel's focus traversal policy.
   */
  public void setMainTraversalPolicy()
  {
    // The sub-panel for the current mode fills this list; its order becomes the Tab order.
    LinkedList<JComponent> linkedComps = new LinkedList<JComponent>();

    int mode = _tableModel.getSelectorMode();
    if (mode == 1)
    {
      _driversParamPanel_custom.setTraversalPolicy(linkedComps);
    }
    else if (mode > 1)
    {
      _driversParamPanel_simple.setTraversalPolicy(linkedComps);
    }
    else
    {
      _driversParamPanel_blank.setTraversalPolicy(linkedComps);
    }
          
    LinkedComponentsFocusPolicy focusPolicy = new LinkedComponentsFocusPolicy(
        linkedComps);
    // Set the root panel to aggregate traversal.
    setFocusTraversalPolicyProvider(true);
    setFocusCycleRoot(false);
    setFocusTraversalPolicy(focusPolicy);
  }

  // ////////////////////////
  // private data members //
  // ////////////////////////

  private DatasourceInfo _datasourceInfo = null;

  private DatasourceTablePanel _datasourceTablePanel = null;

  // three params panels - custom, simple and blank mode
  private RacDriverParamsPanel _driversParamPanel_custom = null;

  private RacDriverParamsPanel _driversParamPanel_simple = null;
  
  private RacDriverParamsPanel _driversParamPanel_blank = null;

  private IDatasourceTableModel _tableModel = null;

  private int _leadingsp = 10;

  private int _interGap = 2;

  private int _topgap = 6;

  private int _downGap = 5;

} // end class
