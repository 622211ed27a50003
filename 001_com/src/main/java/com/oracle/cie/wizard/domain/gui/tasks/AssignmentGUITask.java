/*
 * Shows an assignment editing panel for one template and a pair of source and destination types,
 * and saves the edits when the user leaves. needsToRun reads the template from the namespace and
 * returns false when no assignment between the types is available. Otherwise it creates the
 * AssignmentOperation that createUI, okNext, okPrev and canBypass all use, so it must run first.
 * Leaving forward validates before saving and leaving backward saves without validation; in both
 * cases changes are accepted, history is cleared and the panel is disposed.
 */
package com.oracle.cie.wizard.domain.gui.tasks;

import com.oracle.cie.common.comdev.TreeDataModel;
import com.oracle.cie.common.util.PublishedMessage;
import com.oracle.cie.common.util.ResourceBundleManager;
import com.oracle.cie.domain.ConfigOptions;
import com.oracle.cie.domain.DomainConstants;
import com.oracle.cie.domain.Template;
import com.oracle.cie.domain.ValidateException;
import com.oracle.cie.domain.assignment.AssignmentTreeManager;
import com.oracle.cie.domain.gui.assignment.AssignmentGUIDisplayPanel;
import com.oracle.cie.domain.operation.AssignmentOperation;
import com.oracle.cie.wizard.domain.helpers.AssignmentModifyFlowListener;
import com.oracle.cie.wizard.gui.GUITaskContext;
import com.oracle.cie.wizard.gui.msgpanel.MessageType;
import com.oracle.cie.wizard.gui.tasks.AbstractGUITask;
import com.oracle.cie.wizard.tasks.TaskAttribute;
import com.oracle.cie.wizard.tasks.TaskAttributeType;
import com.oracle.cie.wizard.tasks.TaskDescription;
import com.oracle.cie.wizard.tasks.TraversalMode;

import java.beans.PropertyChangeEvent;
import java.beans.PropertyVetoException;
import java.beans.VetoableChangeListener;
import java.lang.reflect.Method;
import java.text.MessageFormat;

import javax.swing.JComponent;
import javax.swing.JOptionPane;

/**
 * A GUI task that performs a tag assignment with a Template.
 * @task.attribute enableHistory  If true, then the UI will display buttons that manage history.
 * Defaults to the configured assignment UI history option.
 * @task.attribute sourceType  The assignment source type
 * @task.attribute destinationType  The assignment destination type
 */
@TaskDescription(stopOnPrevious=true)
public class AssignmentGUITask extends AbstractGUITask
{
    private String _sourceType;
    private String _destinationType;
    private AssignmentOperation _operation;
    /**
     * Starts from the global configuration option; setEnableHistory can only turn it on, never
     * off.
     */
    private boolean _enableHistory = ConfigOptions.isEnableAssignmentUIHistory();
    private JComponent _view;
    private String _assignmentInstruction;
    private String _modifyFlowHelperClass = null;
    private AssignmentModifyFlowListener _listenerClass = null;

    public boolean needsToRun(TraversalMode mode)
    {
      Template template = (Template) _context.retrieveObject(_namespace, "TEMPLATE");
      // Source first, then destination; the same array is passed to the availability check and to
      // the operation.
      String[] type = new String[] {_sourceType, _destinationType};

      // Check to see if assignment is required.  If not, return false.
      if (!AssignmentTreeManager.getAssignmentTreeDefinition().isAssignmentAvailable(template, type))
      {
        return false;
      }
      // A new operation is built on every call, replacing any earlier one in this field.
      _operation = new AssignmentOperation(template, type);
      
      if(_modifyFlowHelperClass !=null){
        Class<?> listenerImplClass = null;
        try{
          // The helper is loaded by this class's class loader, built with its public no-argument
          // constructor, and then given the task context through an initialize method found by
          // reflection.
          listenerImplClass = AssignmentGUITask.class.getClassLoader().loadClass(_modifyFlowHelperClass);
          _listenerClass = (AssignmentModifyFlowListener) listenerImplClass.getConstructor().newInstance();
          Method method = listenerImplClass.getMethod("initialize", GUITaskContext.class);
          //call the initialize method to set the parameters in the helper class object.
          method.invoke(_listenerClass, _context);
        }catch(Exception e){
          // Any failure in loading, construction or initialize is logged and leaves no listener,
          // so createUI builds the panel without one rather than stopping the task.
          _log.error("Failed to load "+_modifyFlowHelperClass+" class : ", e);
          _listenerClass = null;
        }   
      }
      return true;
    }

    public boolean okPrev()
    {
      return onLeave(false);
    }

    public boolean okNext()
    {
      return onLeave(true);
    }

    @TaskAttribute(type=TaskAttributeType.BOOLEAN)
    public void setEnableHistory(String enableHistory)
    {
        // Only the text true, in any case, changes the field; anything else keeps the current
        // value.
        if (Boolean.parseBoolean(enableHistory)) {
            _enableHistory = true;
        }
    }

    @TaskAttribute(type=TaskAttributeType.LITERAL)
    public void setSourceType(String sourceType)
    {
        _sourceType = sourceType;
    }

    @TaskAttribute(type=TaskAttributeType.LITERAL)
    public void setDestinationType(String destinationType)
    {
        _destinationType = destinationType;
    }

    @TaskAttribute(type=TaskAttributeType.RESOURCE_KEY)
    public void setAssignmentInstruction(String assignmentInstruction)
    {
        _assignmentInstruction = assignmentInstruction;
    }
    
    @TaskAttribute(type = TaskAttributeType.CLASS, typeConstraints = "com.oracle.cie.wizard.domain.helpers.AssignmentModifyFlowListener")
    public void setModifyFlowHelperClass(String modifyFlowHelperClass)
    {
      _modifyFlowHelperClass = modifyFlowHelperClass;
    }

    @Override
    public JComponent createUI()
    {
        // The instruction key is looked up in the domain resource bundle and shown as an
        // information message.
        String instruction = ResourceBundleManager.getString(DomainConstants.NAME_SPACE, _assignmentInstruction);
        if(_listenerClass !=null){
          _view = new AssignmentGUIDisplayPanel(_operation, _operation.getAssignment().getRelationship(), _enableHistory, _listenerClass);
        }else{
          _view = new AssignmentGUIDisplayPanel(_operation, _operation.getAssignment().getRelationship(), _enableHistory);
        } 

        TreeDataModel model = _operation.getAssignment().getAssignedModel(false);
        // Every change to the assigned model clears earlier validation messages, so stale errors
        // vanish once the user edits.
        model.addVetoableChangeListener(new ChangeListener());
        _context.setMessagePanelText(null, MessageType.INFORMATION, instruction);

        return _view;
    }

    /**
     * Returns false to keep the user on the page. A validation error always blocks; a warning
     * blocks only when the user does not press OK in the confirm dialog; any other message type
     * lets saving go ahead. Once past validation, pending changes are accepted and the undo
     * history is cleared even when nothing changed.
     */
    private boolean saveChanges(boolean requireValidation)
    {
        //perform validation and retrieve return code.
        if (requireValidation)
        {
            try
            {
                _operation.validate();
            }
            catch (ValidateException ve)
            {
                _log.debug("Operation failed validation.", ve);
                // The message is shown against the panel before its type is checked, so the user
                // sees it whether or not leaving is blocked.
                _context.addValidationMessage(ve.getPublishedMessage(), new JComponent[] { _view });
                if (ve.getPublishedMessage().getType() == PublishedMessage.Type.ERROR)
                {
                    return false;
                }
                else if (ve.getPublishedMessage().getType() == PublishedMessage.Type.WARNING)
                {
                    // Ask user whether to continue despite the warning
                    if(JOptionPane.OK_OPTION != _context.showConfirmDialog(
                        ve.getPublishedMessage(),
                        JOptionPane.OK_CANCEL_OPTION,
                        MessageFormat.format(_context.getI18nString(_namespace,
                            "Generic.confirm.dialog.OK.CANCEL.additional.text"), _context.getTitlePanel().getTitle())))
                    {
                        return false;
                    }
                }
            }
        }
        // Prepare to leave the panel
        if (_operation.hasChanged()) {
            _operation.acceptChanges(true);
        }
        _operation.clearHistory(true);

        return true;
    }

    private boolean onLeave(boolean requireValidation)
    {
        // The panel is disposed only after a successful save, so a blocked leave keeps it usable.
        if (!saveChanges(requireValidation)) {
            return false;
        }
        ((AssignmentGUIDisplayPanel)_view).dispose();

        return true;
    }

    /**
     * Never vetoes; it only uses the vetoable hook to learn that the assigned model is about to
     * change.
     */
    public class ChangeListener implements VetoableChangeListener
    {
        /**
         * {@inheritDoc}
         */
        @Override
        public void vetoableChange(PropertyChangeEvent evt) throws PropertyVetoException
        {
            // Clear the old messages if the user modified the assignment
            _context.clearAllValidationMessages();
        }
    }

  @Override
  public boolean canBypass(TraversalMode mode) {
    // Only a forward bypass must save the assignment; going back can always bypass.
    if (TraversalMode.FORWARD.equals(mode) && 
        !saveOnBypass()) {
      return false;
    }
    return true;
  }

  /*
   * Bypass partially completed assignments
   */
  private boolean saveOnBypass() {
     //perform validation and retrieve return code.
      try
      {
          // Unlike saveChanges, any validation exception, warning or error, blocks the bypass, and
          // no dialog is shown.
          _operation.validate();
      }
      catch (ValidateException ve)
      {
          _log.error("Failed to validate the Assignment Operation for the task." + 
                     " \n Task Can't be Bypassed." + ve);
          return false;
      }
     
        // Once validation passes, the same save steps as saveChanges follow.
        if (_operation.hasChanged()) {
            _operation.acceptChanges(true);
        }  
        _operation.clearHistory(true);
        return true;
  }
}
