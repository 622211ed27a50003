/*
 * Shows the last wizard page, a summary of the template being configured. configure reads the
 * template and config target from the context and picks a summary helper: a class named by
 * setCustomSummaryHelperClass if it loads, or else the one from ConfigManager. createUI builds a
 * split pane with a filterable summary tree on the left and a read-only property table on the
 * right, and picking a tree node swaps the table's model. postConfigureUI labels the finish button
 * for the target type, then runs validation later on the event thread. okPrev and okNext block
 * navigation until that validation is done.
 */
package com.oracle.cie.wizard.domain.gui.tasks;

import com.oracle.cie.common.comdev.Tree;
import com.oracle.cie.common.comdev.TreeAttrHelper;
import com.oracle.cie.common.ui.gui.GUIHelper;
import com.oracle.cie.common.util.PublishedMessage;
import com.oracle.cie.domain.ConfigManager;
import com.oracle.cie.domain.ConfigTarget;
import com.oracle.cie.domain.SummaryHelper;
import com.oracle.cie.domain.Template;
import com.oracle.cie.domain.aspect.ConfigAspectManager;
import com.oracle.cie.domain.assignment.AssignmentTreeManager;
import com.oracle.cie.wizard.gui.GUITaskContext;
import com.oracle.cie.wizard.gui.msgpanel.MessageType;
import com.oracle.cie.wizard.gui.tasks.AbstractGUITask;
import com.oracle.cie.wizard.tasks.TaskAttribute;
import com.oracle.cie.wizard.tasks.TaskAttributeType;
import com.oracle.cie.wizard.tasks.TaskDescription;
import com.oracle.cie.wizard.tasks.TaskExecutionException;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.text.MessageFormat;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.logging.Level;

import javax.swing.BorderFactory;
import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JSplitPane;
import javax.swing.JTable;
import javax.swing.JTree;
import javax.swing.SwingUtilities;
import javax.swing.UIManager;
import javax.swing.event.TreeSelectionEvent;
import javax.swing.event.TreeSelectionListener;
import javax.swing.table.DefaultTableModel;
import javax.swing.table.TableModel;
import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.TreeModel;
import javax.swing.tree.TreePath;

@TaskDescription(name="summary_gui")
public class SummaryGUITask extends AbstractGUITask {
  /** 
   * The Template object.
   */
  private Template _template = null;
  
  /**
   * The config target.
   */
  private ConfigTarget _target = null;
  /** 
   * The table model for template information, computed once.
   */
  private javax.swing.table.TableModel _templateInfoModel;
   
  /**
   * The details panel.
   */
  private JTable _propTable = null;
  /**
   * The summary tree.
   */
  private SummaryTree _summaryTree = null;
  /** 
   * Mapping of the filter name and filters. 
   */
  private Map<String, String[]> _filters = null;
  /**
   * The filter box.
   */
  private JComboBox _filterBox = null;

  /**
   * The key of the explanation.
   */
  private String _explanationKey = "";

  /**
   * Class name if customized summary helper required.
   */
  private String _customSummaryHelperClass;
  
  /**
   * Helper instance.
   */
  private SummaryHelper _summaryHelper;

  /**
   * Starts false in configure and is set true only by the deferred validation task in
   * postConfigureUI; okPrev and okNext return it, so the user cannot leave the page before the
   * validation messages are posted.
   */
  private boolean _validationComplete;

  @Override
  public void configure(GUITaskContext context) throws TaskExecutionException {
    super.configure(context);
    _template = (Template) _context.retrieveObject(_namespace, "TEMPLATE");
    _target= (ConfigTarget) _context.retrieveObject(_namespace, "CONFIG_TARGET");

    // Both objects are needed by every later step, so the page fails at configure rather than
    // later in the UI code.
    if (_template == null || _target == null) {
      throw new TaskExecutionException(this, "Template or ConfigTarget NULL! skipping...");
    }
    // The custom helper is loaded by name through this class's loader and needs a public
    // no-argument constructor; any failure is only logged, so the check below falls back to the
    // default helper.
    if (_customSummaryHelperClass != null) {
      try {
        Class<? extends SummaryHelper> listenerImplClass =
            (Class<? extends SummaryHelper>) SummaryGUITask.class.getClassLoader().loadClass(
                _customSummaryHelperClass);
        _summaryHelper = listenerImplClass.getConstructor().newInstance();
      } catch (Throwable ex) {
        _logger.log(Level.SEVERE, "Failed to load " + _customSummaryHelperClass + " class : ", ex);
      }
    }
    if (null == _summaryHelper) {
      _summaryHelper = ConfigManager.getSummaryHelper();
    }


    // Reset here so that a page configured again waits for a fresh validation.
    _validationComplete = false;
  }

  @Override
  public void postConfigureUI() {
    String updateButtonLabel;
    // The finish button's label is chosen by target type: update for the importer, reconfigure for
    // type 4, otherwise create, with a template-specific tooltip for the two builder types; the
    // chosen label is kept for the explanation text.
    if (_target.getType() == ConfigTarget.APP_SERVICE_TEMPLATE_IMPORTER) {
      String buttonTitle = _context.getI18nString(_namespace,
          "common.button.update.text");
      updateButtonLabel = buttonTitle;
      String tooltip = _context.getI18nString(_namespace,
          "common.button.update.tooltip");
      _context.configureButton(GUITaskContext.ButtonType.FINISH, buttonTitle,
          tooltip);
    } else if (_target.getType() == 4) {
      String buttonTitle = _context.getI18nString(_namespace,
          "common.button.reconfigure.text");
      String tooltip = _context.getI18nString(_namespace,
          "common.button.reconfigure.tooltip");
      updateButtonLabel = buttonTitle;
      _context.configureButton(GUITaskContext.ButtonType.FINISH, buttonTitle,
          tooltip);
    } else {
      String buttonTitle = _context.getI18nString(_namespace,
          "common.button.create.text");
      updateButtonLabel = buttonTitle;
      String tooltip;
      if (_target.getType() == ConfigTarget.TEMPLATE_BUILDER 
          || _target.getType() == ConfigTarget.APP_SERVICE_TEMPLATE_BUILDER) {
        tooltip = _context.getI18nString(_namespace,
            "common.button.create.template.tooltip");
      } else {
        tooltip = _context.getI18nString(_namespace,
            "common.button.create.tooltip");
      }
      _context.configureButton(GUITaskContext.ButtonType.FINISH, buttonTitle,
          tooltip);
    }
    String message = _context.getI18nString(_namespace, _explanationKey);
    // The explanation's {0} is filled with the button label, e.g. "Click {0} to finish." with
    // label "Create" gives "Click Create to finish."; MessageFormat also treats single quotes in
    // the resource text as quoting.
    String explanationText = MessageFormat.format(message, updateButtonLabel);
    _context.setMessagePanelText(null, MessageType.INFORMATION,
        explanationText);
    
    // Disable input until validation has finished.
    _context.enableInput(false);
    
    // Posted with invokeLater so the page is shown before validation runs; the task runs on the
    // event thread, adds each message to the panel, and only then turns input back on and marks
    // validation as complete.
    SwingUtilities.invokeLater(new Runnable() {
      public void run() {
      /** update the Message box with the validation messages */
      for (PublishedMessage message : _summaryHelper.validateConfig(_template)) {
        _context.addPanelValidationMessage(message);
      }
      _context.enableInput(true);
      _validationComplete = true;
    }
    });
  }
    

  @Override
  public JComponent createUI() {
    String[] summaryAssignment;

    // The table starts with the cached template information model, the same model it returns to
    // when the tree root is selected.
    _propTable = GUIHelper.createDisplayTable(getTemplateInfo());
    _propTable.setTableHeader(null);
    _propTable.setFocusable(false);
    _propTable.setShowHorizontalLines(false);
    _propTable.setShowVerticalLines(false);
    JScrollPane detailsPane = new JScrollPane(_propTable);
    detailsPane.setBorder(BorderFactory.createEmptyBorder(4, 9, 0, 0));
    detailsPane.setWheelScrollingEnabled(true);

    // The helper's summary assignment is cleared on the template before the first tree model is
    // built from it.
    summaryAssignment = _summaryHelper.getSummaryAssignment();
    _template.clearAssignment(summaryAssignment);
    TreeModel model = _summaryHelper.getSummaryTreeModel(_target, _template, summaryAssignment);

    _summaryTree = new SummaryTree(model);
    _summaryTree.setBorder(BorderFactory.createEmptyBorder(0, 0, 0, 0));
    JScrollPane treePane = new JScrollPane(_summaryTree);
    treePane.setWheelScrollingEnabled(true);
    JPanel treePanel = new JPanel(new GridBagLayout());
    GridBagConstraints gbc = new GridBagConstraints();

    JLabel filterLabel = new JLabel(_context.getI18nString(_namespace,
        "SummaryGUITask.label.filter.text"));
    // Must come before the combo box is built, since _filters stays null until setFilterOptions
    // runs.
    setFilterOptions();
    _filterBox = new JComboBox(_filters.keySet().toArray(new String[_filters.size()]));
    // Choosing a filter tells the helper, rebuilds the tree model from that filter's array,
    // expands it and selects the root; that selection fires the tree's listener, which resets the
    // details table.
    _filterBox.addActionListener(new ActionListener() {
      public void actionPerformed(ActionEvent event) {
        String s = (String) _filterBox.getSelectedItem();
        if (s != null) {
          _summaryHelper.handleFilterSelection(_template, _filters.get(s));
          _summaryTree.setModel(_summaryHelper.getSummaryTreeModel(_target, _template,
              _filters.get(s)));
          GUIHelper.expandJTreeNode(_summaryTree, _summaryTree.getModel().getRoot(), -1, 5);
          _summaryTree.setSelectionPath(new TreePath(new Object[] { _summaryTree.getModel()
              .getRoot() }));
        }
      }
    });


    // The listener is attached first, so selecting index 0 fires it and replaces the model from
    // the summary assignment with the first filter's model; with no filters the tree keeps the
    // first model.
    if (_filters.size() > 0) {
      _filterBox.setSelectedIndex(0);
    }

    // Row 0 holds the label and the combo box, which alone takes the extra width; row 1 holds the
    // tree, spanning both columns and taking all the extra height.
    gbc.gridx = 0;
    gbc.gridy = 0;
    gbc.anchor = GridBagConstraints.NORTHEAST;
    gbc.fill = GridBagConstraints.VERTICAL;
    gbc.insets.left = 9;
    gbc.insets.top = 4;
    treePanel.add(filterLabel, gbc);

    gbc.gridx += 1;
    gbc.weightx = 1.0;
    gbc.insets.right = 9;
    gbc.fill = GridBagConstraints.HORIZONTAL;
    treePanel.add(_filterBox, gbc);

    gbc.gridx = 0;
    gbc.gridy += 1;
    gbc.gridwidth = 2;
    gbc.weighty = 1.0;
    gbc.anchor = GridBagConstraints.CENTER;
    gbc.fill = GridBagConstraints.BOTH;
    gbc.insets.left = 0;
    gbc.insets.right = 0;
    treePanel.add(treePane, gbc);

    JSplitPane splitPane = new JSplitPane(JSplitPane.HORIZONTAL_SPLIT, treePanel, detailsPane);
    splitPane.setBackground(UIManager.getColor("Panel.background"));
    // The tree side starts 300 pixels wide; the user can drag the divider.
    splitPane.setDividerLocation(300);

    return splitPane;
  }

  @Override
  public boolean okPrev() {
    return _validationComplete;
  }

  @Override
  public boolean okNext() {
    return _validationComplete;
  }

  /**
   * Get the template information display model.
   *
   * @return the table model.
   */
  public TableModel getTemplateInfo() {
    // Built on the first call and cached, so later calls, including the one made on root
    // selection, reuse the same model.
    if (_templateInfoModel != null) {
      return _templateInfoModel;
    }

    // Every cell is read-only.
    DefaultTableModel model = new DefaultTableModel() {
      @Override
      public boolean isCellEditable(int row, int column) {
        return false;
      }
    };

    model.addColumn(_context.getI18nString(_namespace,
        "SummaryGUITask.table.column.name"));
    model.addColumn(_context.getI18nString(_namespace,
        "SummaryGUITask.table.column.value"));

    _summaryHelper.populateTemplateModel(_template, model, _context, _namespace);

    _templateInfoModel = model;
    return _templateInfoModel;
  }


  protected void setFilterOptions() {
    // LinkedHashMap keeps the order in which the helper adds filters, so the combo box lists them
    // in that order and index 0 is the first one added.
    _filters = new LinkedHashMap<String, String[]>(20);

    _summaryHelper.buildFilters(_filters, _template, _context, _namespace);

  }

  @TaskAttribute(type = TaskAttributeType.RESOURCE_KEY, required = true)
  public void setExplanationKey(String key) {
    _explanationKey = key;
  }

  @TaskAttribute(type = TaskAttributeType.CLASS, typeConstraints = "com.oracle.cie.domain.SummaryHelper")
  public void setCustomSummaryHelperClass(String capability) {
    _customSummaryHelperClass = capability;
  }

  // Summary tree
  public class SummaryTree extends JTree {
    /**
     * The root is shown so that it can be selected to bring back the template information.
     */
    public SummaryTree(TreeModel model) {
      super(model);
      setRootVisible(true);
      addTreeSelectionListener(new TreeSelectionListener() {
        public void valueChanged(TreeSelectionEvent e) {
          // DefaultMutableTreeNode nodes always get a "NonAssignmentTree" details model. Tree
          // nodes get an "AssignmentTree" model keyed by getKey only when they are selectable and
          // are an assignment source or destination. Otherwise a one-element path, the root, shows
          // the template information, and any other node leaves the table unchanged.
          TreePath selPath = e.getNewLeadSelectionPath();
          if (selPath != null) {
            Object t = selPath.getLastPathComponent();
            if (t instanceof DefaultMutableTreeNode) {
              DefaultMutableTreeNode treeNode = (DefaultMutableTreeNode) t;
              if (t != null) {
                _propTable.setModel(_summaryHelper.getSummaryDetailsTableModel(_template, treeNode,
                    "NonAssignmentTree"));
                return;
              }
            } else if (t instanceof Tree) {
              Tree leafTree = (Tree) t;

              if (TreeAttrHelper.isSelectable(leafTree)
                  && (AssignmentTreeManager.getAssignmentTreeHelper().isDestination(leafTree) ||
                  AssignmentTreeManager.getAssignmentTreeHelper().isSource(leafTree))) {
                _propTable.setModel(_summaryHelper.getSummaryDetailsTableModel(_template, leafTree.
                    getKey(), "AssignmentTree"));

                return;
              }  // Check if we are at root.
              else if (selPath.getPath().length == 1) {
                _propTable.setModel(getTemplateInfo());
                return;
              }
            }
          }
        }
      });
    }

    @Override
    public String convertValueToText(Object value, boolean selected, boolean expanded, boolean leaf,
        int row, boolean hasFocus) {
      // Plain Swing nodes show their toString text; any other node gets its name from the aspect
      // helper.
      if(value instanceof DefaultMutableTreeNode ){
        return String.valueOf(value);
      }else{
        return ConfigAspectManager.getAspectHelper().getDisplayName(value);
      }
    }
  }


}
