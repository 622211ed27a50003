/*
 * Collects static helpers used by the JDBC datasource screens: sizing and styling Swing
 * components, laying out panels, and reading the shared DatasourceInfo of a DomainTemplate.
 * shouldVisitThisPanel loads that DatasourceInfo once and stores it on the template. The selection
 * helpers then scan its entries by index and act only on those marked selected.
 * getDatasourceSelectorsState sorts the selection into one of the ALL_ codes, and getSameValues
 * uses that code to decide which entries to compare. getPromptID turns a display mode into the
 * style number that installPromptUI takes, so the two are used as a pair.
 */
package com.oracle.cie.domain.gui.jdbc;

import com.oracle.cie.domain.jdbc.RacDatabaseModel;
import com.oracle.cie.common.util.ResourceBundleManager;
import com.oracle.cie.domain.DomainConstants;
import com.oracle.cie.domain.DomainTemplate;
import com.oracle.cie.domain.gui.jdbc.connection.JDBCConnectionData;
import com.oracle.cie.domain.jdbc.CommonDBHelper;
import com.oracle.cie.domain.jdbc.DatabaseModel;
import com.oracle.cie.domain.jdbc.DatasourceConfigEntry;
import com.oracle.cie.domain.jdbc.DatasourceInfo;
import com.oracle.cie.domain.jdbc.DatasourceXBeanAspectHelper;
import com.oracle.cie.domain.jdbc.GridLinkDBHelper;
import com.oracle.cie.domain.jdbc.RacDatabaseModelImpl;

import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.util.ArrayList;
import java.util.EventObject;
import java.util.List;

import javax.swing.ComboBoxEditor;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;
import javax.swing.UIManager;
import javax.swing.table.TableCellRenderer;
import javax.swing.table.TableColumn;
import javax.swing.text.DefaultHighlighter;

/**
 * The <code>com.oracle.cie.domain.gui.jdbc.JdbcGUIHelper</code> provides a set of method to manage
 * many common used swing customization to minimize redundant coding.
 */
public class JdbcGUIHelper
{
  /**
   * Display modes read by getPromptID; any value above DISPLAY_CUSTOM, DISPLAY_SIMPLE included,
   * selects a multi-value prompt.
   */
  public static final int    DISPLAY_BLANK     = 0;
  public static final int    DISPLAY_CUSTOM    = 1;
  public static final int    DISPLAY_SIMPLE    = 2;
  public static final String REQUIRED_FIELD_LABLE_PREFIX = "";
  public static final String USERNAME_SEPARATOR = "_";

  public static final String SELECT_A_VENDOR    = "";
  public static final String SELECT_A_DRIVER    = "";

  public static final String ANY_DATASOURCES = "*** All Datasources ***";
  public static final String ANY_MULTIDATASOURCES = "*** All Multi Datasources ***";

  /**
   * Read from the resource bundle once, when the class is initialized.
   */
  public static final String ACTION_CHOICE_4_EMPTY_DRIVERS = ResourceBundleManager.getString(DomainConstants.NAME_SPACE, "JdbcDatasourceConfiguration.instruction.for.empty.driver.list.text");

  // Customer nav ID
  public static final int     ID_SERVICE       = 0;
  /**
   * The ID_ codes are the valueID of getSameValues. ID_DBMS, ID_HOST and ID_PORT are read only on
   * the standard panel, and ID_SERVICE and the two wallet codes only on the RAC panel. An ID the
   * panel does not handle yields an empty string for every entry.
   */
  public static final int     ID_DBMS          = 1;
  public static final int     ID_HOST          = 2;
  public static final int     ID_PORT          = 3;
  public static final int     ID_USERNAME      = 4;
  public static final int     ID_PASSWORD      = 5;
  public static final int     ID_VENDOR        = 6;
  public static final int     ID_DRIVER        = 7;
  public static final int     ID_WALLET_FILE   = 8;
  public static final int     ID_WALLET_PASSWORD = 9;

  public static final String PROMPT_STATE_ID = "PROMPT_STATE_ID";

  /**
   * Result codes of getDatasourceSelectorsState, which tests them in the order grid link, multi
   * datasource, normal, runtime RAC, and falls back to ALL_MIXED.
   */
  public static final int ALL_MIX_RUNTIME_RAC = -2;
  public static final int ALL_GRDILINK = -1;
  public static final int ALL_MDSRAC   =  0;
  public static final int ALL_NORNAL   =  1;
  public static final int ALL_MIXED    =  2;

  /**
   * Replaces only the width and keeps the current preferred height. The same size is set as the
   * minimum, so layouts that honor minimum size keep this width.
   */
  public static void setMyPreferedWidth(JComponent jcomp, double preferedWidth)
  {
    Dimension prefSize = new Dimension();
    prefSize.setSize(preferedWidth, jcomp.getPreferredSize().getHeight());
    jcomp.setPreferredSize(prefSize);
    jcomp.setMinimumSize(prefSize);
  }

  /**
   * The parameter named preferedWidth becomes the width. The height is the current preferred
   * height less minusHeight, so 24 and 4 give 20. Both preferred and minimum size get this value.
   */
  public static void setMyPreferedHeight(JComponent jcomp, double preferedWidth, double minusHeight)
  {
    Dimension prefSize = new Dimension();
    prefSize.setSize(preferedWidth, jcomp.getPreferredSize().getHeight() - minusHeight);
    jcomp.setPreferredSize(prefSize);
    jcomp.setMinimumSize(prefSize);
  }


  /**
   * Keeps the current preferred width and subtracts minusHeight from the preferred height, setting
   * the result as both preferred and minimum size.
   */
  public static void setMyPreferedHeight(JComponent jcomp, double minusHeight)
  {
    Dimension prefSize = new Dimension();
    prefSize.setSize(jcomp.getPreferredSize().getWidth(), jcomp.getPreferredSize().getHeight() - minusHeight);
    jcomp.setPreferredSize(prefSize);
    jcomp.setMinimumSize(prefSize);
  }


  public static void setCellRenderer(JTable tb, int col)
  {
    TableColumn          column = null;

    // An IllegalArgumentException from getColumn leaves the table untouched; other exceptions
    // propagate to the caller.
    try
    {
      column = tb.getColumnModel().getColumn(col);
    }
    catch (IllegalArgumentException iae) { return; }

    // Each call creates a new DatasourceCellRender, so separate columns never share one renderer
    // instance.
    TableCellRenderer render = new DatasourceCellRender();
    column.setCellRenderer(render);
  }


  public static void disableJTextField(JTextField comp)
  {
    comp.setEditable(false);
    // The panel background color makes the field look read-only, and with no highlighter, selected
    // text is no longer painted as highlighted.
    comp.setBackground(UIManager.getColor("Panel.background"));
    comp.setHighlighter(null);
  }


  public static boolean shouldVisitThisPanel(DomainTemplate template)
  {
    if (template == null)
    {
      return false;
    }

    DatasourceInfo datasourceInfo = template.getDatasourceInfo();

    // The datasource info is built only once per template. On the first call it is loaded, stored
    // on the template and passed to JDBCConnectionData.getTests; later calls reuse the stored
    // object.
    if (datasourceInfo == null)
    {
      datasourceInfo = DatasourceXBeanAspectHelper.getAllDatasourceInfo(template);
      template.setDatasourceInfo(datasourceInfo);
      JDBCConnectionData.getTests(datasourceInfo, template);
    }

    // With no datasources the panel is skipped; otherwise the entries are reindexed before true is
    // returned.
    if ((datasourceInfo == null) || (datasourceInfo.getSize() == 0))
    {
      return false;
    }
    else
    {
      datasourceInfo.reIndex();
      return true;
    }
  }


  /**
   * Returns the index of the first true element, so {false, true, true} gives 1. An empty or
   * all-false array gives -1.
   */
  public static int getSelectedFirstPosition(boolean[] booleanArray)
  {
    for (int i = 0; i < booleanArray.length; i++)
    {
      if (booleanArray[i] == true)
      {
        return i;
      }
    }

    return -1;
  }


  /**
   *
   * @param isStandardPanel - true to retrieve from a non-RAC panel; false, from a RAC panel.
   * @param valueID one of the ID_ constants naming the property to compare
   * @return null if failed, either there is no selected property; or there are multiple values for property indicated by the valueID.
   */
  public static String getSameValues(DatasourceInfo datasourceInfo, boolean isStandardPanel, int valueID)
  {
    String                  retValue       = null;
    DatasourceConfigEntry   entry          = null;
    DatabaseModel           db             = null;
    RacDatabaseModel    racDatabaseModel = null;
    boolean                 firstTime      = true;
    String                  tmpValue       = null;
    // The selection state is computed once, up front, because it decides which runtime RAC entries
    // take part in the comparison.
    int selectorState = getDatasourceSelectorsState(datasourceInfo);

    for (int i = 0; i < datasourceInfo.getSize(); i++)
    {
      entry = datasourceInfo.getEntryByIndex(i);

      if (entry.isSelected())
      {
        // On the standard panel, runtime RAC entries are skipped unless the selection is all grid
        // link, all multi datasource or all runtime RAC. On the RAC panel every selected entry is
        // compared.
        if (!(isStandardPanel && entry.isRuntimeRac() && selectorState != ALL_GRDILINK
           &&  selectorState != ALL_MDSRAC && selectorState != ALL_MIX_RUNTIME_RAC)
           )
        {
          tmpValue = null;   // reset each cycle

          if (isStandardPanel)
          {
            db = entry.getDBConfigurator().getSelectedDB();

            switch (valueID)
            {
              case ID_DBMS:
                tmpValue = db.getDbmsName();
                break;
              case ID_HOST:
                tmpValue = db.getDbmsHost();
                break;
              case ID_PORT:
                tmpValue = db.getDbmsPort();
                break;
              case ID_USERNAME:
                tmpValue = db.getUsername();
                break;
              case ID_PASSWORD:
                tmpValue = db.getPassword();
                break;
              case ID_VENDOR:
                tmpValue = db.getVendor();
                break;
              case ID_DRIVER:
                tmpValue = db.getDriverDisplayString();
                break;
            }
          }
          else
          {
            // Assuming all the RAC members are identical
            racDatabaseModel = (RacDatabaseModel)entry.getRacServerArray().get(0);

            switch (valueID)
            {
              case ID_SERVICE:
                tmpValue = racDatabaseModel.getRacService();
                break;
              case ID_USERNAME:
                tmpValue = racDatabaseModel.getUsername();
                break;
              case ID_PASSWORD:
                tmpValue = racDatabaseModel.getPassword();
                break;
              case ID_VENDOR:
                tmpValue = racDatabaseModel.getVendor();
                break;
              case ID_DRIVER:
                tmpValue = racDatabaseModel.getDriverDisplayString();
                break;
              case ID_WALLET_FILE:
                tmpValue = racDatabaseModel.getExtraDatabaseParam().getGridLinkParams().getWalletFile();
                break;
              case ID_WALLET_PASSWORD:
                tmpValue = racDatabaseModel.getExtraDatabaseParam().getGridLinkParams().getWalletPassword();
                break;
            }
          }

          // Null is turned into an empty string, so an entry with no value and one with an empty
          // value count as equal.
          if (tmpValue == null)
          {
            tmpValue = "";
          }

          // The first compared entry sets the expected value, and the first later entry that
          // differs ends the scan: hosts a, a, b return null at the third entry. If no entry was
          // compared, retValue stays null.
          if (firstTime)
          {
            retValue = tmpValue;
            firstTime = false;
          }
          else if (!retValue.equals(tmpValue))
          {
            return null;         // fail if there are multiple values for the property indicated by valueID
          }
        }
      }
    }

    return retValue;
  }


  public static int getDatasourceSelectorsState(DatasourceInfo datasourceInfo)
  {
    // Each selected entry adds one flag to each list, so the three lists stay the same length and
    // aligned by position.
    List<Boolean>         mdsRacList        = new ArrayList<Boolean>();
    List<Boolean>         gridLinkList      = new ArrayList<Boolean>();
    List<Boolean>         normalDSList      = new ArrayList<Boolean>();

    for (int i = 0; i < datasourceInfo.getSize(); i++)
    {
      DatasourceConfigEntry entry = datasourceInfo.getEntryByIndex(i);

      if (entry.isSelected())
      {
        gridLinkList.add(entry.isGlDatasource() || entry.isMarkedToBeGlDatasource());
        mdsRacList.add(entry.isMultiDatasource() || entry.isMarkedToBeMultiDatasource());
        normalDSList.add(!entry.isRac());
      }
    }

    // The checks run in order and the first that passes wins. A selection that would pass both the
    // grid link and the multi datasource check therefore returns ALL_GRDILINK.
    if (CommonDBHelper.getBooleansState(gridLinkList) == 0)
    {
      return (ALL_GRDILINK);
    }

    if (CommonDBHelper.getBooleansState(mdsRacList) == 0)
    {
      return (ALL_MDSRAC);
    }

    if (CommonDBHelper.getBooleansState(normalDSList) == 0)
    {
      return (ALL_NORNAL);
    }

    // The runtime RAC check on the whole datasource info runs only when none of the three uniform
    // states applies.
    if (CommonDBHelper.isAllSelectedRuntimRac(datasourceInfo))
    {
      return ALL_MIX_RUNTIME_RAC;
    }
    else
    {
      return ALL_MIXED;
    }
  }


  /**
   * Styles 1, 2 and 3 pick the single, multi and schema prompt texts, matching the values
   * getPromptID returns. Any other style installs an empty prompt. Every field in the array gets
   * the same text.
   */
  public static void installPromptUI(JTextField[] jtfList, int style)
  {
    String textPrompt = "";

    if (style == 1)
    {
      textPrompt = ResourceBundleManager.getString(DomainConstants.NAME_SPACE, "JdbcDatasourceConfiguration.vistastyle.single.prompt.text");
    }
    else if (style == 2)
    {
      textPrompt = ResourceBundleManager.getString(DomainConstants.NAME_SPACE, "JdbcDatasourceConfiguration.vistastyle.multi.prompt.text");
    }
    else if (style == 3)
    {
      textPrompt = ResourceBundleManager.getString(DomainConstants.NAME_SPACE, "JdbcDatasourceConfiguration.vistastyle.multi.prompt.text4schema");
    }

    for (JTextField jtf : jtfList)
    {
      InstallCustomUIHelper.installJTextFieldUI(textPrompt, jtf);
    }
  }


  public static void  showLongTextHeader(EventObject e)
  {
    // The event source must be a JComboBox whose editor component is a JTextField; otherwise these
    // casts throw ClassCastException.
    final JComboBox combo = (JComboBox)e.getSource();
    ComboBoxEditor ed = combo.getEditor();
    final JTextField textField = (JTextField) ed.getEditorComponent();

    // Only a focused field or combo is highlighted. The work is queued with invokeLater so it runs
    // after the current event has been handled.
    if (textField.isFocusOwner() || combo.isFocusOwner())
    {
      SwingUtilities.invokeLater(new Runnable()
      {
      public void run()
      {
        try
        {
          // The highlight spans the whole text. Any failure here is ignored and leaves the field
          // as it was.
          textField.getHighlighter().addHighlight(0, textField.getText().length(),
          new DefaultHighlighter.DefaultHighlightPainter(textField.getSelectionColor()));

          // Hiding the caret leaves only the highlight visible in the field.
          textField.getCaret().setVisible(false);
        }
        catch (Exception x) { }
      }
      });
    }
  }


  public static String getDefaultRuntimePrompt()
  {
    String prompt = ResourceBundleManager.getString(DomainConstants.NAME_SPACE, "JdbcDatasourceConfiguration.vistastyle.single.prompt.text");
    // Falls back to an empty string when the bundle returns null.
    return (prompt != null) ? prompt : "";
  }


  /**
   * Returns 1 for DISPLAY_BLANK, DISPLAY_CUSTOM and any lower value. Larger modes return 2, or 3
   * when isSchema is true, so DISPLAY_SIMPLE with a schema gives 3.
   */
  public static int getPromptID(int displayMode, boolean isSchema)
  {
    int retCode = 1;

    if (displayMode == DISPLAY_CUSTOM)
    {
      retCode = 1;
    }

    if (displayMode > DISPLAY_CUSTOM)
    {
      if (!isSchema)
      {
        retCode = 2;
      }
      else
      {
        retCode = 3;
      }
    }

    return retCode;
  }


  public static int getMaxCellWidth(JTable jtable, int col)
  {
    int maxWidth = -1;

    // Each cell is rendered unselected and unfocused with its model value, and the widest
    // preferred width is kept. Row and column go to the model unconverted, so they act as model
    // indices. A table with no rows returns -1.
    for (int row = 0; row < jtable.getRowCount(); row++)
    {
      TableCellRenderer render = jtable.getCellRenderer(row, col);

      Component cell = render.getTableCellRendererComponent(jtable, jtable.getModel().getValueAt(row, col), false, false, row, col);

      maxWidth = Math.max(maxWidth, cell.getPreferredSize().width);
    }

    return maxWidth;
  }


  public static void installMixedJCheckBoxUI(DatasourceInfo datasourceInfo, JCheckBox jcomboBox, String id)
  {
    // State 0 shows a checked box, 1 an unchecked box, and 2 an unchecked box installed with the
    // flag set to true. Any other state leaves the box as it was. The state is fetched again for
    // each test.
    if (GridLinkDBHelper.getCheckBoxState(datasourceInfo, id) == 0)
    {
      jcomboBox.setSelected(true);
      InstallCustomUIHelper.installJCheckBoxUI(jcomboBox, false);
    }
    else if (GridLinkDBHelper.getCheckBoxState(datasourceInfo, id) == 1)
    {
      jcomboBox.setSelected(false);
      InstallCustomUIHelper.installJCheckBoxUI(jcomboBox, false);
    }
    else if (GridLinkDBHelper.getCheckBoxState(datasourceInfo, id) == 2)
    {
      jcomboBox.setSelected(false);
      InstallCustomUIHelper.installJCheckBoxUI(jcomboBox, true);
    }
  }



  public static void updateTraversalPolicy(Component comp)
  {
    if (comp == null)
    {
      return;
    }

    // All components under the focus cycle root are gathered depth first. Only the first
    // GridLinkDatasourcePanel found gets setMainTraversalPolicy, and with no root nothing happens.
    Container 						root = comp.getFocusCycleRootAncestor();
    List<Component>               compList   = new ArrayList<Component>();

    if (root != null)
    {
      getComponentArray(root, compList);
    }

    for (Component acomp : compList)
    {
      if (acomp instanceof GridLinkDatasourcePanel)
      {
        GridLinkDatasourcePanel gridLinkPanel = (GridLinkDatasourcePanel)acomp;
        gridLinkPanel.setMainTraversalPolicy();

        return;
      }
    }
  }


  public static void getComponentArray(Component comp, List<Component> outList)
  {
    if (outList == null)
    {
      return;
    }

    // Adds comp before its children, a pre-order walk that includes the starting component itself;
    // a null list makes the call a no-op.
    outList.add(comp);

    if (comp instanceof Container)
    {
      Component[] compArray = ((Container)comp).getComponents();

      for (Component aComp : compArray)
      {
        getComponentArray(aComp, outList);
      }
    }
  }


  /**
   *
   * @param jcomps  The components that assume to have the same height.
   * @param interGap the value of the inter-gap -- distance between two components are  5 * interGap.
   * @return  the JPanel
   */
  public static JPanel createOneField(JComponent[] jcomps, int interGap)
  {
    JPanel jp = new JPanel();
    jp.setLayout(new GridBagLayout());

    GridBagConstraints gbc = new GridBagConstraints();
    // gridx starts at -1 so the first increment in the loop puts the first component in column 0;
    // all components share row 0.
    gbc.gridx = -1;
    gbc.gridy = 0;
    gbc.fill = GridBagConstraints.HORIZONTAL;
    gbc.gridwidth = 1;
    gbc.insets.left = 0;

    for (int i = 0; i < jcomps.length; i++)
    {
      gbc.gridx++;
      gbc.anchor = GridBagConstraints.WEST;
      // Each component gets a right inset of 2 * interGap, and every one after the first a left
      // inset of 5 * interGap. With interGap 2, neighbours sit 4 + 10 = 14 pixels apart.
      gbc.insets.right = interGap * 2;
      // With every weightx at 0, no extra width goes to the cells, so the row keeps its preferred
      // size and GridBagLayout centers it in the panel.
      gbc.weightx = 0;

      if (i == 0)
      {
        gbc.insets.left = 0;
      }
      else
      {
        gbc.insets.left = 5 * interGap;
      }

      jp.add(jcomps[i], gbc);
    }

    return jp;
  }


  public static boolean isRadioButtonRuntimeRAC(JRadioButton radioButton)
  {
    if (radioButton == null)
    {
      return false;
    }

    final String id = radioButton.getActionCommand();

    // Calling equals on the constants means a null action command does not throw. Only MDS_RAC and
    // GRIDLINK_RAC count as runtime RAC.
    if ("MDS_RAC".equals(id)
        || "GRIDLINK_RAC".equals(id))
    {
      return true;
    }
    else
    {
      return false;
    }
  }


  public static <T>  void layoutMainJDBCPanel(JPanel mainPanel, T jdbcPanel)
  {
    mainPanel.setLayout(new GridBagLayout());
    GridBagConstraints gridBagConstraints = new GridBagConstraints();
    gridBagConstraints.gridx = 0;
    gridBagConstraints.gridy = 0;
    gridBagConstraints.weightx = 1.0;
    gridBagConstraints.weighty = 1.0;
    gridBagConstraints.fill = GridBagConstraints.BOTH;
    // jdbcPanel must be a JPanel or the cast throws ClassCastException. It fills the single cell
    // and takes all extra space in both directions.
    mainPanel.add((JPanel)jdbcPanel, gridBagConstraints);
  }

}
