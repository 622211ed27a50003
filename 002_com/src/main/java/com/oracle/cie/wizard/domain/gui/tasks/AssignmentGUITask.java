/*
 * Shows the assignment between a source and a destination object type from the namespace's
 * template, as a tree table for many-to-many relationships and as a tree list otherwise. doBefore
 * decides whether the step applies and builds the AssignmentOperation, and setupMainPanel wraps it
 * in the chosen widget. okNext and okPrev both run onLeave, which validates, accepts changes,
 * clears history and disposes the widget. The navigation buttons are disabled during that work and
 * turned back on only if leaving fails.
 */
package com.oracle.cie.wizard.domain.gui.tasks;

import com.oracle.cie.common.ui.gui.GUIHelper;
import com.oracle.cie.common.util.ResourceBundleManager;
import com.oracle.cie.common.util.StringUtil;
import com.oracle.cie.common.util.logging.Log;
import com.oracle.cie.common.util.logging.LogFactory;
import com.oracle.cie.domain.ConfigOptions;
import com.oracle.cie.domain.DomainConstants;
import com.oracle.cie.domain.Template;
import com.oracle.cie.domain.ValidateException;
import com.oracle.cie.domain.assignment.AssignmentTree;
import com.oracle.cie.domain.assignment.AssignmentTreeManager;
import com.oracle.cie.domain.gui.assignment.AssignTreeListWidget;
import com.oracle.cie.domain.gui.assignment.AssignTreeTableWidget;
import com.oracle.cie.domain.operation.AssignmentOperation;
import com.oracle.cie.wizard.IControllerProxy;
import com.oracle.cie.wizard.plaf.basic.gui.BasicGUITask;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;

import javax.swing.JComponent;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.UIManager;

public class AssignmentGUITask extends BasicGUITask
    implements AssignmentGUITaskProperties
{
    
    private static final Log _log = LogFactory.getLog(AssignmentGUITask.class);
    private static final int VIEW_TREETABLE = 0;
    private static final int VIEW_TREE_LIST = 1;
    
    private String _sourceType;
    private String _destinationType;
    private AssignmentOperation _operation;
    private int _viewType;
    private boolean _enableHistory = ConfigOptions.isEnableAssignmentUIHistory();
    private JComponent _view;
    private String _assignmentInstruction;
    
    public boolean doBefore(IControllerProxy proxy)
    {
        // The superclass result is ignored; only whether the assignment is available for this
        // template and type pair decides if the step is shown.
        super.doBefore(proxy);
        // check to see if it is available
        Template template = (Template) _proxy.retrieveObject(_namespace, "TEMPLATE");
        String[] type = {_sourceType, _destinationType};
        if (!AssignmentTreeManager.getAssignmentTreeDefinition().isAssignmentAvailable(template, type)) {
            return false;
        }
        
        // The view type set here is read by setupMainPanel and onLeave, so it must be set before
        // either of them runs.
        _operation = new AssignmentOperation(template, type);
        // a many-to-many relationship is shown as a tree table
        if (_operation.getAssignment().getRelationship() != AssignmentTree.MANY_TO_MANY) {
            _viewType = VIEW_TREE_LIST;
        } else {
            _viewType = VIEW_TREETABLE;
        }
        return true;
    }
    
    @Override
    public boolean okPrev() {

      _proxy.enableNext(false);
      _proxy.enablePrevious(false);

      // On success the buttons stay disabled while the wizard moves away; on failure they are
      // turned back on so the user can try again.
      boolean ret = onLeave();
      if (!ret) {
        _proxy.enableNext(true);
        _proxy.enablePrevious(true);
      }

      return ret;
    }

    @Override
    public boolean okNext() {
        
        _proxy.enableNext(false);
        _proxy.enablePrevious(false);

        boolean ret = onLeave();
        if (!ret) {
          _proxy.enableNext(true);
          _proxy.enablePrevious(true);
        }
        
        return ret;
    }
    
    // Attributes
    /**
     * Use history to indicate data change
     * if it is true, the data change is based on the history list and the hasChanged()
     * method.
     * @param s
     */
    public void setEnableHistory(String s) {
        // Only yes or true, ignoring case, turn history on; any other value leaves the
        // ConfigOptions default in place.
        if (s.equalsIgnoreCase("yes") || s.equalsIgnoreCase("true")) {
            _enableHistory = true;
        }
    }
    
    public void setSourceType(String s) {
        _sourceType = s;
    }
    
    public void setDestinationType(String s) {
        _destinationType = s;
    }
    
    public void setAssignmentInstruction(String s) {
        _assignmentInstruction = s;
    }
    
    protected void setupMainPanel(JPanel mainPanel) {
        
        // The instruction attribute is a resource key that is looked up in the domain bundle, not
        // the text that is shown.
        String instruction = ResourceBundleManager.getString(DomainConstants.NAME_SPACE, _assignmentInstruction); 
        
        if (_viewType == VIEW_TREETABLE) {
            _view = new AssignTreeTableWidget(_operation, _enableHistory, instruction);
        } else {
            _view = new AssignTreeListWidget(_operation, _enableHistory, instruction);
        }
        
        mainPanel.setLayout(new GridBagLayout());
        // A single border spacing from the look and feel pads all four sides, and the view fills
        // all the remaining space.
        int borderSpacing = UIManager.getInt("General.borderSpacing");
        
        // _view
        final GridBagConstraints gbc = new GridBagConstraints();       
        gbc.insets = new Insets(borderSpacing, borderSpacing, borderSpacing, borderSpacing);
        gbc.gridx = 0;
        gbc.gridy = 0;
        gbc.weightx = 1.0;
        gbc.weighty = 1.0;
        gbc.fill = GridBagConstraints.BOTH;
        mainPanel.add(_view, gbc);
        
    }
    
    private boolean saveChanges() {
    
        try {
            // Errors show a dialog and block leaving; warnings ask for confirmation, and only OK
            // goes on to the save.
            _operation.validate();
        } catch (ValidateException ve) {
            _log.debug("Operation failed validation.", ve);
            if (!ve.isWarning()) {
                GUIHelper.showMessageDialog(_view,
                    StringUtil.getErrorMessage(ve),
                    JOptionPane.ERROR_MESSAGE);
                return false;
            } else if (!showConfirmDialog(StringUtil.getErrorMessage(ve))) {
                // treat a cancel as an error
                return false;
            }
        }
        // Changes are accepted only when there are any, but history is cleared in both cases.
        if (_operation.hasChanged()) {
            _operation.acceptChanges(true);
        }
        _operation.clearHistory(true);
        return true;
    }
    
    private boolean showConfirmDialog(String msg) {
        return (JOptionPane.OK_OPTION == GUIHelper.showConfirmDialog(_view, msg,
            JOptionPane.OK_CANCEL_OPTION, JOptionPane.WARNING_MESSAGE));
    }
    
    /**
     * The widget is disposed only after a successful save; if the save fails, it stays open for
     * further edits.
     */
    private boolean onLeave() {
        // save changes
        if (saveChanges()) {
            // remove the table and listener
            if (_viewType == VIEW_TREETABLE) {
                ((AssignTreeTableWidget) _view).dispose();
            } else {
                ((AssignTreeListWidget) _view).dispose();
            }
            return true;
        }
        return false;
    }
}
