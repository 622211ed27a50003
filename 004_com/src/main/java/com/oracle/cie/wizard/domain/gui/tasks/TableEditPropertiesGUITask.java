/*
 * Shows a wizard page of operation tables for the types given in the comma-separated types
 * attribute. The attribute setters run before doBefore, which builds the OperationTableGroup that
 * every later method uses and returns whether the page should show. When control flow is required,
 * doBefore also loads and initializes a flow delegate by reflection. Leaving the page discards the
 * table edits when going back and saves them when going forward; the group is disposed only when
 * that call succeeds. canBypass handles traversal without the GUI.
 */
package com.oracle.cie.wizard.domain.gui.tasks;

import com.oracle.cie.domain.Template;
import com.oracle.cie.domain.gui.table.OperationTableGroup;
import com.oracle.cie.domain.operation.OperationManager;
import com.oracle.cie.wizard.IControllerProxy;
import com.oracle.cie.wizard.domain.helpers.TableEditPropertiesDelegate;
import com.oracle.cie.wizard.gui.GUITaskContext;
import com.oracle.cie.wizard.plaf.basic.gui.BasicGUITask;
import com.oracle.cie.wizard.tasks.TaskAttribute;
import com.oracle.cie.wizard.tasks.TaskAttributeType;
import com.oracle.cie.wizard.tasks.TaskDescription;
import com.oracle.cie.wizard.tasks.TraversalMode;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.util.List;
import java.util.logging.Level;

import javax.swing.JPanel;
import javax.swing.UIManager;

/**
 * Table editor page for the operations of the configured types. It is skipped when there is
 * nothing to update or no operation to show. A screen of the older task API (010's
 * AdminSecurityGUITask) extends it: doBefore decides whether it shows, setupMainPanel fills it.
 */
@TaskDescription(name = "tableEdit_gui")
public class TableEditPropertiesGUITask extends BasicGUITask {
   private boolean _fixedSize = false;
  private String _types;
  private boolean _enableCloning;
  private OperationTableGroup _grouper;
  
  private String _flowProperty = null;
  private String _modifyFlowDelegaterClass = null;
  private TableEditPropertiesDelegate _adapterClass = null;
  /**
   * Both flags can only be turned on by their setters; a later "false" leaves them as they are.
   */
  private boolean _controlFlowRequired = false;
  private boolean _disallowBypass = false;
  
  /**
   * Used when control flow is required but no delegate class was configured.
   */
  private static String DEFAULT_FLOW_DELEGATOR_CLASS = "com.oracle.cie.wizard.domain.helpers.DefaultTableEditPropertiesDelegate";

  public TableEditPropertiesGUITask() {
  }
  
  @TaskAttribute(type = TaskAttributeType.LITERAL)
  public void setFlowProperty(String flowProperty) {
    _flowProperty = flowProperty;
  }
  
  @TaskAttribute(type = TaskAttributeType.CLASS, typeConstraints = "com.oracle.cie.wizard.domain.helpers.DefaultTableEditPropertiesDelegate")
  public void setModifyFlowDelegaterClass(String modifyFlowDelegaterClass) {
    _modifyFlowDelegaterClass = modifyFlowDelegaterClass;
  }
  
  @TaskAttribute(type = TaskAttributeType.BOOLEAN, defaultValue = "false")
  public void setControlFlowRequired(String controlFlowRequired) {
    if (Boolean.parseBoolean(controlFlowRequired)) {
      _controlFlowRequired = true;
    }
  }
 
  @TaskAttribute(type = TaskAttributeType.BOOLEAN)
  public void setDisallowBypass(String disallowBypass) {
    if (Boolean.parseBoolean(disallowBypass)) {
      _disallowBypass = true;
    }
  }
 
  @Override
  public boolean doBefore(IControllerProxy proxy) {
    super.doBefore(proxy);
    Template template=(Template) _context.retrieveObject(_namespace, "TEMPLATE");
    // Commas followed by optional whitespace split the types, and limit -1 keeps trailing empty
    // entries: "a, b,c" gives ["a","b","c"], while "a," gives ["a",""].
    _grouper =new OperationTableGroup(_context,template,_types.split(",++\\p{Space}*+", -1), _enableCloning,_fixedSize);
   
    // The special-rule check gets _types split on "/" instead, e.g. "a/b" gives ["a","b"]; if the
    // template fails these rules, the page is not shown.
    if(OperationManager.getOperationBuilder().failSpecialRules(template,_types.split("/"))){
      return false;
    }
    if(!_grouper.hasAnythingToUpdate()){
      return false;
    }
 
    // The delegate needs a public no-argument constructor and an initialize(GUITaskContext,
    // String, List) method, which is called by reflection with the flow property and the group's
    // operations; any failure is logged and the page still shows whenever operations exist.
    if (_controlFlowRequired) {
      if (_modifyFlowDelegaterClass == null) {
        _modifyFlowDelegaterClass = DEFAULT_FLOW_DELEGATOR_CLASS;
      }
      Class<?> listenerImplClass = null;
      try {
        listenerImplClass =
                TableEditPropertiesGUITask.class.getClassLoader().loadClass(_modifyFlowDelegaterClass);
        _adapterClass =
                (TableEditPropertiesDelegate) listenerImplClass.getConstructor().newInstance();
        listenerImplClass.getMethod("initialize", new Class<?>[]{GUITaskContext.class, String.class, List.class}).invoke(_adapterClass, _context, _flowProperty, _grouper.getOperations());
      } catch (Exception e) {
        _logger.log(Level.SEVERE, "Failed to load " + _modifyFlowDelegaterClass + " class : ", e);
      }
    }

    // The page shows only when the group holds at least one operation.
    return _grouper.getOperations().size() > 0;
  }

  /**
   * The tables take the panel's first row; a screen that extends this one adds its own rows below.
   */
  @Override
  public void setupMainPanel(JPanel mainPanel) {
    // Relies on _grouper built by doBefore.
    mainPanel.setLayout(new GridBagLayout());
    GridBagConstraints gbc = new GridBagConstraints();
    int borderSpacing = UIManager.getInt("General.borderSpacing");
    gbc.insets = new Insets(borderSpacing, borderSpacing, borderSpacing, borderSpacing);
    gbc.gridy = 0;
    gbc.gridx = 0;
    gbc.weighty = 1;
    gbc.weightx = 1;
    gbc.fill = GridBagConstraints.BOTH;
    mainPanel.add(_grouper.createMainComponent(), gbc);
  }

  @Override
  public boolean okPrev() {
    // Going back is allowed only if the edits are discarded; otherwise the page stays and the
    // group is kept.
    if (_grouper.discardChanges()){
      _grouper.dispose();
      return true;
    }
    return false;
  }

  @Override
  public boolean okNext() {
    // Going forward is allowed only if the edits are saved; a failed save keeps the user on the
    // page with the group intact.
    if (_grouper.saveChanges()){
      _grouper.dispose();
     return true;
    }
    return false;
  }

  @TaskAttribute(type=TaskAttributeType.LITERAL, required=true)
  public void setTypes(String types) {
    _types = types;
  }

  @TaskAttribute(type=TaskAttributeType.BOOLEAN)
  public void setEnableCloning(String s) {
    _enableCloning = Boolean.parseBoolean(s);
  }

  @TaskAttribute(type=TaskAttributeType.BOOLEAN)
  public void setFixedSize(String s) {
    _fixedSize = Boolean.parseBoolean(s);
  }
  
  
  /**
   * Forward bypass saves without the GUI unless bypass is disallowed. Reverse bypass is allowed
   * unless disallowed. Any other mode never bypasses. Uses the _grouper built by doBefore.
   */
  public boolean canBypass(TraversalMode mode) {
    if (TraversalMode.FORWARD.equals(mode)) {
      // Forward traversal saves through the non-GUI path, and the page is skipped only if that
      // save succeeds.
      return _disallowBypass ? false : _grouper.saveChangesForNonGUIMode();
    } else if (TraversalMode.REVERSE.equals(mode)) {
      return !_disallowBypass;
    } else {
      return false;
    }
  }
}
