/*
 * Shows a wizard summary screen for the current template and lets the user confirm creation or
 * import. doBefore reads the template and config target from the proxy, sets the Next button's
 * label, and builds the explanation text that setupMainPanel later shows. The left side is an
 * assignment tree that a filter combo box can rebuild. Choosing a node in that tree swaps the
 * model of the right-hand table between template info, node properties or a "no details" message.
 * okNext runs a validation step, and doAfter puts the Next button back to its normal labels.
 */
package com.oracle.cie.wizard.domain.gui.tasks;

import com.oracle.cie.common.comdev.Tree;
import com.oracle.cie.common.comdev.TreeAttrHelper;
import com.oracle.cie.common.ui.gui.GUIHelper;
import com.oracle.cie.common.ui.gui.MiniFrameBorder;
import com.oracle.cie.common.ui.gui.TreeJTreeModel;
import com.oracle.cie.common.util.StringUtil;
import com.oracle.cie.common.util.logging.Log;
import com.oracle.cie.common.util.logging.LogFactory;
import com.oracle.cie.domain.ConfigManager;
import com.oracle.cie.domain.ConfigTarget;
import com.oracle.cie.domain.Template;
import com.oracle.cie.domain.aspect.AspectHelper;
import com.oracle.cie.domain.aspect.ConfigAspect;
import com.oracle.cie.domain.aspect.ConfigAspectFilterProfile;
import com.oracle.cie.domain.aspect.ConfigAspectManager;
import com.oracle.cie.domain.aspect.VConfigAspectTableModel;
import com.oracle.cie.domain.assignment.AssignmentTree;
import com.oracle.cie.domain.assignment.AssignmentTreeManager;
import com.oracle.cie.wizard.IControllerProxy;
import com.oracle.cie.wizard.plaf.basic.gui.BasicGUITask;

import java.awt.BorderLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.text.MessageFormat;
import java.util.LinkedHashMap;
import java.util.Map;

import javax.swing.BorderFactory;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JSplitPane;
import javax.swing.JTable;
import javax.swing.JTree;
import javax.swing.UIManager;
import javax.swing.event.TreeSelectionEvent;
import javax.swing.event.TreeSelectionListener;
import javax.swing.table.DefaultTableModel;
import javax.swing.table.TableModel;
import javax.swing.tree.TreePath;

public class SummaryGUITask
  extends BasicGUITask
  implements SummaryGUITaskProperties
{
  /**
   * Logs only when doBefore skips this step.
   */
  private Log _log = LogFactory.getLog(SummaryGUITask.class);   
  
  private JPanel          _panel             = null; 
  private Template        _template          = null;
  private ConfigTarget    _target            = null;
  /**
   * Built on the first call to getProperties and reused after that, with its aspects replaced on
   * each later node selection.
   */
  private VConfigAspectTableModel _detailVModel;
  private TableModel      _nodetailsModel;
  private TableModel      _templateInfoModel;
  private JTable          _propTable         = null;
  private SummaryTree     _summaryTree       = null;

  /**
   * Maps each filter label to the assignment key array passed to the template. It is a
   * LinkedHashMap, so the combo box lists the labels in the order that buildFilters added them.
   */
  private Map<String,String[]> _filters      = null;
  private JComboBox       _filterBox         = null;

  /**
   * Spacing from the look and feel, used for the outer border and to size the padding on each side
   * of the split divider.
   */
  private int   _bspc              = UIManager.getInt("General.borderSpacing");
  /**
   * These keys are set through the properties interface. _explanationKey must be set before
   * doBefore runs, because doBefore formats the explanation text from it.
   */
  private String _summaryBorderKey = "";
  private String _explanationKey   = "";
  private String explanationText   = "";
  
  
  @Override
  public boolean doBefore(IControllerProxy proxy)
  {
    super.doBefore(proxy);
    
    // extract From properties
    _template = (Template) _proxy.retrieveObject(_namespace, "TEMPLATE");
    _target = (ConfigTarget) _proxy.retrieveObject(_namespace, "CONFIG_TARGET");
    // Returning false tells the wizard to skip this step, so the screen is never built without
    // both objects.
    if (_template == null || _target == null)
    {
      // if something is null, don't show this node at all
      _log.debug("Template or ConfigTarget NULL! skipping..."); 
      return false;
    }
    else
    {
      // The label of the chosen Next button, which is also substituted as argument {0} into the
      // explanation message.
      String text;
      int type = _target.getType();
      if (type == ConfigTarget.APP_SERVICE_TEMPLATE_IMPORTER)
      {
        text = _proxy.getI18nString(_namespace, "common.button.import.text");
        _proxy.setNextButtonText(_proxy.getI18nString(_namespace, "common.button.import.text"));
        _proxy.setNextButtonShortcutText(_proxy.getI18nString(_namespace, "common.button.import.mnemonic"));
        _proxy.setNextButtonToolTip(_proxy.getI18nString(_namespace, "common.button.import.tooltip"));
      }
      else
      {
        text = _proxy.getI18nString(_namespace, "common.button.create.text");
        _proxy.setNextButtonText(_proxy.getI18nString(_namespace, "common.button.create.text"));
        _proxy.setNextButtonShortcutText(_proxy.getI18nString(_namespace, "common.button.create.mnemonic"));
        if (type == ConfigTarget.TEMPLATE_BUILDER ||
            type == ConfigTarget.APP_SERVICE_TEMPLATE_BUILDER)
          _proxy.setNextButtonToolTip(_proxy.getI18nString(_namespace, "common.button.create.template.tooltip"));
        else
          _proxy.setNextButtonToolTip(_proxy.getI18nString(_namespace, "common.button.create.tooltip"));
      }
      // For example, if the explanation string contains {0} and the target is an importer, {0}
      // becomes the import button's label.
      explanationText = MessageFormat.format(_proxy.getI18nString(_namespace, _explanationKey), text);
      return true;
    }
  }
  
  /**
   * Puts the standard Next label, mnemonic and tooltip back after doBefore replaced them, so later
   * steps do not show Create or Import.
   */
  public String doAfter()
  {
    _proxy.setNextButtonText(_proxy.getI18nString(_namespace, "common.button.next.text"));
    _proxy.setNextButtonShortcutText(_proxy.getI18nString(_namespace, "common.button.next.mnemonic"));
    _proxy.setNextButtonToolTip(_proxy.getI18nString(_namespace, "common.button.next.tooltip"));
    return "";
  }
  
  protected void setupMainPanel(JPanel mainPanel)
  {
    _panel = mainPanel;
    mainPanel.setLayout(new BorderLayout());  
    mainPanel.add(getTreePanel(), BorderLayout.CENTER);
  }
  
  /**
   * Depends on doBefore having set _template and explanationText. Also fills the fields
   * _propTable, _summaryTree, _filters and _filterBox, which the listeners use later.
   */
  protected JPanel getTreePanel()
  {
    // ** details pane on the right of the summary screen 
    _propTable = GUIHelper.createDisplayTable(getTemplateInfo());
    _propTable.setFocusable(false); 
    JScrollPane detailsPane = new JScrollPane(_propTable);
    detailsPane.setViewportBorder(BorderFactory.createEmptyBorder(0, 5, 0, 0));
    detailsPane.setWheelScrollingEnabled(true);
        
    MiniFrameBorder detailsBorder = new MiniFrameBorder(_proxy.getI18nString(_namespace, "SummaryGUITask.border.details.text"));
    detailsPane.setBorder(detailsBorder);
    
    JPanel detailsMain = new JPanel(new BorderLayout());
    JLabel instructionLabel = new JLabel(explanationText);
    instructionLabel.setBorder(BorderFactory.createEmptyBorder(0,0,20,0));
    detailsMain.add(instructionLabel, BorderLayout.NORTH);
    detailsMain.add(detailsPane, BorderLayout.CENTER);
    
    // ** summary tree on the left of the summary screen
    String[] summaryAssignment = ConfigManager.getSummaryHelper().getSummaryAssignment();
    // Clears the summary assignment before reading it, so the tree is built from a fresh
    // assignment.
    _template.clearAssignment(summaryAssignment);
    AssignmentTree assignment = _template.getAssignment(summaryAssignment);
    _summaryTree = new SummaryTree(assignment);
    JScrollPane treePane = new JScrollPane(_summaryTree);
    treePane.setWheelScrollingEnabled(true);
    JPanel treePanel = new JPanel(new GridBagLayout());
    JLabel filterLabel = new JLabel(_proxy.getI18nString(_namespace, "SummaryGUITask.label.filter.text"));
    // _filters must be filled before the combo box is built from its key set.
    setFilterOptions();
    _filterBox = new JComboBox(_filters.keySet().toArray(new String[_filters.size()]));
    _filterBox.addActionListener(new ActionListener()
      {
        public void actionPerformed(ActionEvent e)
        {
          // On each selection, the helper handles the filter first, and then the template's
          // assignment for that filter's key array is read and shown in the tree.
          String s = (String)_filterBox.getSelectedItem();
          if (s != null)
          {
            ConfigManager.getSummaryHelper().handleFilterSelection(_template, (String[])_filters.get(s));
            AssignmentTree assignment = _template.getAssignment((String[])_filters.get(s));
            // If no assignment comes back, the tree keeps its current model.
            if (assignment != null)
            {
              _summaryTree.setModel(assignment);
              // Expands the tree from the root after replacing the model.
              GUIHelper.expandJTreeNode(_summaryTree, _summaryTree.getModel().getRoot(), -1, 5);
              // select the root node
              _summaryTree.setSelectionPath(new TreePath(new Object[] { _summaryTree.getModel().getRoot() }));
            }
          }  
        }
      });
    
    if (_filters.size() > 0)
    {
      // JComboBox fires its action event even when index 0 is already selected. Calling this after
      // the listener is attached therefore loads the first filter's tree and selects its root. If
      // there are no filters, the tree keeps the unfiltered summary assignment.
      _filterBox.setSelectedIndex(0); // need to do this after listener added
    }
    
    treePanel.add(filterLabel, new GridBagConstraints(1, 1, 1, 1, 0, 0, 
                             GridBagConstraints.NORTHEAST, 
                             GridBagConstraints.NONE, 
                             new Insets(0, 5, 8, 5), 0, 0));
    // The combo box gets horizontal weight and fills its cell, so it takes the extra width beside
    // the fixed-size label.
    treePanel.add(_filterBox, new GridBagConstraints(2, 1, 1, 1, .1, 0, 
                               GridBagConstraints.NORTHEAST, 
                               GridBagConstraints.HORIZONTAL, 
                               new Insets(5, 0, 5, 5), 0, 0));
    // The tree spans both columns of row 2 and takes all the vertical weight, so it fills the
    // space below the filter row.
    treePanel.add(treePane, new GridBagConstraints(1, 2, 2, 1, 0, 1, 
                            GridBagConstraints.CENTER, 
                            GridBagConstraints.BOTH, 
                            new Insets(0,0,0,0), 0, 0));
    MiniFrameBorder treeBorder = new MiniFrameBorder(_proxy.getI18nString(_namespace, _summaryBorderKey));
    treePanel.setBorder(treeBorder);
    
    // ** split pane that holds two main tables
    JPanel leftPanel = new JPanel(new BorderLayout());
    leftPanel.add(treePanel, BorderLayout.CENTER);
    JPanel rightPanel = new JPanel(new BorderLayout()); 
    rightPanel.add(detailsMain, BorderLayout.CENTER);
    JSplitPane splitPane = new JSplitPane(JSplitPane.HORIZONTAL_SPLIT, leftPanel, rightPanel);
    splitPane.setBackground(UIManager.getColor("Panel.background"));
    splitPane.setDividerLocation(300);
    // Splits the gap between the divider size and the border spacing evenly over both sides of the
    // divider. For example, a spacing of 12 and a divider of 6 give 3 pixels on each side, so the
    // total gap is 12.
    int pad = (_bspc - splitPane.getDividerSize()) / 2;
    leftPanel.setBorder(BorderFactory.createEmptyBorder(0, 0, 0, pad));
    rightPanel.setBorder(BorderFactory.createEmptyBorder(0, pad, 0, 0));
    
    // ** main panel
    JPanel p = new JPanel();
    p.setLayout(new GridBagLayout());
    GridBagConstraints constraints = new GridBagConstraints();
    constraints.anchor = GridBagConstraints.CENTER;
    constraints.fill = GridBagConstraints.BOTH;
    constraints.weightx = 1;
    constraints.weighty = 1;
    constraints.gridx = 0;
    constraints.gridy = 0;
    p.add(splitPane, constraints);
    p.setBorder(BorderFactory.createEmptyBorder(_bspc,_bspc,_bspc,_bspc));
    
    return p;
  }
  
    
  @SuppressWarnings("serial")
  public TableModel getTemplateInfo()
  {
    // Built once and cached. Selecting the root node again reuses the same model.
    if (_templateInfoModel != null)  return _templateInfoModel;
    
    DefaultTableModel model = new DefaultTableModel()
      {
        // Makes every cell read-only, so the summary cannot be edited.
        public boolean isCellEditable(int row, int column)
        {
          return false;
        }
      };
    model.addColumn(_proxy.getI18nString(_namespace, "SummaryGUITask.table.column.name"));
    model.addColumn(_proxy.getI18nString(_namespace, "SummaryGUITask.table.column.value"));
    
    // The summary helper fills the rows of the two columns, name and value.
    ConfigManager.getSummaryHelper().populateTemplateModel(_template, model, _proxy, _namespace);
    _templateInfoModel = model;    
    return _templateInfoModel;
  }
  
  
  /**
   * Builds the detail table model for a selected source or destination node.
   */
  public TableModel getProperties(Tree t)
  {
    Object key = t.getKey();
    ConfigAspect[] aspects;
    if (key instanceof ConfigAspect)
    {
      // When the node's key is an aspect, the filter to the simple profile is applied to a clone,
      // not to the key object itself. Other keys get simple aspects built for them.
      ConfigAspect aspect = AspectHelper.cloneConfigAspect((ConfigAspect) key);
      aspects = new ConfigAspect[]{aspect.getFilteredAspect(ConfigAspectFilterProfile.SIMPLE_PROFILE, true)};
    }
    else
    {
      aspects = ConfigAspectManager.getAspectBuilder().createSimpleAspect(key);
    }
    if (_detailVModel == null)
    {
      _detailVModel = new VConfigAspectTableModel(_template, aspects)
        {
          public Object getValueAt(int row, int col)
          {
            Object val = super.getValueAt(row, col);
            // Column 1 holds the values. Any row whose property name contains "Password"
            // (case-sensitive) shows one asterisk per character, so "abc" appears as "***", and a
            // null value appears as an empty string.
            if (col == 1)
            {
              String property = getPropertyName(row);
              // mask password values
              if (property.indexOf("Password") != -1)
              {
                String s = (val == null) ? "" : val.toString();
                StringBuffer sb = new StringBuffer();
                for (int i=0; i<s.length(); i++)
                  sb.append('*');
                val = sb.toString();
              }
            }
            return val;
          }
        };
      _detailVModel.setEditable(false);
    }
    else
    {
      _detailVModel.setAspects(aspects);
    }
    return _detailVModel;
  }

  protected void setFilterOptions()
  {
    // A new map is made on every call, so calling this again drops the old filters.
    _filters = new LinkedHashMap<String,String[]>(20);
    ConfigManager.getSummaryHelper().buildFilters(_filters, _template, _proxy, _namespace);
  }

  public boolean okNext()
  {
    // Both buttons stay disabled while validation runs. They are enabled again only if the user
    // cancels, and on success they stay disabled as the wizard moves on.
    _proxy.enableNext(false);  
    _proxy.enablePrevious(false);
    
    String message = ConfigManager.getSummaryHelper().validateConfig(_template);
    
    // An empty or null message means the configuration passed validation, so no dialog is shown.
    if (!StringUtil.isNullOrEmpty(message))
    {
      int option = GUIHelper.showConfirmDialog(_panel, message,
                                               JOptionPane.OK_CANCEL_OPTION,
                                               JOptionPane.WARNING_MESSAGE);
      // Closing the dialog or pressing Cancel also lands here and keeps the user on this step.
      if (option != JOptionPane.OK_OPTION)
      {
        _proxy.enableNext(true);
        _proxy.enablePrevious(true);
        return false;
      }
    }
    return true;
  }
  
  public void setSummaryBorderKey(String key)
  {
    _summaryBorderKey = key;
  }
  
  public void setExplanationKey(String key)
  {
    _explanationKey = key;
  }

  public class SummaryTree extends JTree
  {
    public SummaryTree(AssignmentTree assignment)
    {
      // The first model always shows only the assigned part of the assignment. The setModel
      // overload below can switch to the full model later.
      super(new TreeJTreeModel(assignment.getAssignedModel(true)));
      setRootVisible(true);
      addTreeSelectionListener(new TreeSelectionListener()
        {
          public void valueChanged(TreeSelectionEvent e)
          {
            // Chooses the right-hand table model. A selectable source or destination node gets its
            // properties, and the root (a path of length 1) gets template info. Every other node,
            // and a cleared selection, gets the "no details" model.
            TreePath selPath = e.getNewLeadSelectionPath();
            if (selPath != null)
            {
              Tree t = (Tree) selPath.getLastPathComponent();
              if (TreeAttrHelper.isSelectable(t) &&
                  (AssignmentTreeManager.getAssignmentTreeHelper().isDestination(t) || AssignmentTreeManager.getAssignmentTreeHelper().isSource(t)))
              {
                _propTable.setModel(getProperties(t));
                return;
              }
              else if (selPath.getPath().length == 1)
              {
                _propTable.setModel(getTemplateInfo());
                return;
              }
            }

            // A one-column, one-row model made on first use and shared after that.
            if (_nodetailsModel == null)
            {
              Object[][] data = new Object[][] {{_proxy.getI18nString(_namespace, "SummaryGUITask.table.nodetails.text")}};
              Object[] column = new Object[] {""};
              _nodetailsModel = new DefaultTableModel(data, column);
            }
            _propTable.setModel(_nodetailsModel);
          }
        });
    }

    /**
     * Every node's label comes from the aspect helper's display name. The selection, expansion and
     * focus flags are ignored.
     */
    public String convertValueToText(Object value, boolean selected, boolean expanded, boolean leaf, int row, boolean hasFocus)
    {
      return ConfigAspectManager.getAspectHelper().getDisplayName(value);
    }
    
    /**
     * An overload that takes an AssignmentTree and builds a TreeJTreeModel from it.
     */
    public void setModel(AssignmentTree assignment)
    {
      boolean b = (_target.getType() != ConfigTarget.APP_SERVICE_TEMPLATE_BUILDER);
      // The full model is shown only when the target is an application service template builder
      // and the assignment's second type element is "Target". In every other case, only the
      // assigned part is shown.
      if (b || !"Target".equals(assignment.getType()[1]))
        super.setModel(new TreeJTreeModel(assignment.getAssignedModel(true)));
      else
        super.setModel(new TreeJTreeModel(assignment.getModel()));  
    }
  }
}
