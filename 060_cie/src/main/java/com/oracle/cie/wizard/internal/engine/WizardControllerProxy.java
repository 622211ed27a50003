/*
 * Gives callers the ControllerProxy interface by forwarding every call to the one
 * WizardControllerEngine passed to the constructor. Queries for configuration, log manager, mode,
 * state, error cause and return code go straight to the engine, as do state-change and task-action
 * listeners. Workflow queries, flow properties and workflow listeners go through the workflow
 * object the engine returns from getWorkflow(). Navigation and lifecycle calls do no work here:
 * each builds a WizardCommandAction and passes it to requestWizardAction, so the engine decides
 * whether and when it takes effect. Class path additions go to the engine's task class loader.
 */
package com.oracle.cie.wizard.internal.engine;

import com.oracle.cie.wizard.ControllerProxy;
import com.oracle.cie.wizard.WizardConfiguration;
import com.oracle.cie.wizard.WizardMode;
import com.oracle.cie.wizard.WizardState;
import com.oracle.cie.wizard.event.WizardStateChangeListener;
import com.oracle.cie.wizard.event.WizardTaskActionListener;
import com.oracle.cie.wizard.event.WizardWorkflowListener;
import com.oracle.cie.wizard.internal.engine.WizardCommandAction.WizardCommand;
import com.oracle.cie.wizard.wcf.TaskEntry;

import java.net.URL;
import java.util.List;

/**
 * ControllerProxy implementation that delegates to the WizardControllerEngine,
 * giving access to the controller state, the workflow and the workflow
 * control actions.
 */
class WizardControllerProxy implements ControllerProxy
{
  /**
   * The engine that every method forwards to; it is set only by the constructor and each method
   * uses it without a null check.
   */
  private WizardControllerEngine _controller = null;

  /**
   * Package-private, so only code in the engine package can create a proxy.
   */
  WizardControllerProxy(WizardControllerEngine controller)
  {
    _controller = controller;
  }
  
  /******************************************************************************************
   * 
   * WizardController 
   * 
   ******************************************************************************************/
  /**
   * See {@link WizardController#getConfiguration}
   */
  public WizardConfiguration getConfiguration()
  {
    return _controller.getConfiguration();
  }

  /**
   * See {@link WizardController#getLogManager}
   */
  public WizardLogManager getLogManager()
  {
    return _controller.getLogManager();
  }

  /**
   * See {@link WizardController#getMode}
   */
  public WizardMode getMode()
  {
    return _controller.getMode();
  }

  /**
  * See {@link WizardController#getState}
   */
  public WizardState getState()
  {
    return _controller.getState();
  }

  /**
   * See {@link WizardController#getErrorCause}
   */
  public Throwable getErrorCause()
  {
    return _controller.getErrorCause();
  }

  /**
   * See {@link WizardController#getReturnCode}
   */
  public Integer getReturnCode()
  {
    return _controller.getReturnCode();
  }

  /**
   * See {@link WizardController#setReturnCode}
   */
  @Override
  public void setReturnCode(int code)
  {
    // Sets the return code on the engine directly, unlike error and cancel(int), which carry a
    // code inside a command request.
    _controller.setReturnCode(code);
  }

  /******************************************************************************************
   * 
   * WizardWorkflow 
   * 
   ******************************************************************************************/

  /**
   * See {@link WizardWorkflow#getEntries}
   */
  public List<TaskEntry> getWorkflowEntries()
  {
    // The workflow is fetched through getWorkflow() on every call instead of being held in a
    // field, so each query reaches whatever workflow the engine returns at that moment.
    return _controller.getWorkflow().getEntries();
  }

  /**
   * See {@link WizardWorkflow#getEntryAt}
   */
  public TaskEntry getWorkflowEntryAt(int index)
  {
    // The index is passed on unchecked, so out-of-range handling is the workflow's own.
    return _controller.getWorkflow().getEntryAt(index);
  }

  /**
   * See {@link WizardWorkflow#getCurrentEntry}
   */
  public TaskEntry getCurrentWorkflowEntry()
  {
    return _controller.getWorkflow().getCurrentEntry();
  }

  /**
   * See {@link WizardWorkflow#getSize}
   */
  public int getWorkflowSize()
  {
    return _controller.getWorkflow().getSize();
  }

  /**
   * See {@link WizardWorkflow#getCurrentIndex}
   */
  public int getCurrentWorkflowIndex()
  {
    return _controller.getWorkflow().getCurrentIndex();
  }

  /**
   * See {@link WizardWorkflow#getIndex}
   */
  public int getTaskIndex(TaskEntry task)
  {
    return _controller.getWorkflow().getIndex(task);
  }

  /**
   * See {@link WizardWorkflow#getFlowProperty}
   */
  public String getWorkflowProperty(String name)
  {
    return _controller.getWorkflow().getFlowProperty(name);
  }

  /**
   * See {@link WizardWorkflow#setFlowProperty}
   */
  public void setWorkflowProperty(String name,
                                  String value)
  {
    // Writes to the same workflow property store that getWorkflowProperty reads.
    _controller.getWorkflow().setFlowProperty(name, value);
  }

  /******************************************************************************************
   * 
   * Workflow Control Methods 
   * 
   ******************************************************************************************/

  /**
   * See {@link WorkflowControl#goNext}
   */
  public void goNext()
  {
    // Moves nothing here; it hands the engine a NEXT command, and the move happens only if and
    // when requestWizardAction carries it out.
    _controller.
      requestWizardAction(new WizardCommandAction(WizardCommand.NEXT));
  }

  /**
   * See {@link WorkflowControl#goPrevious}
   */
  public void goPrevious()
  {
    _controller.
      requestWizardAction(new WizardCommandAction(WizardCommand.PREV));
  }

  /**
   * See {@link WorkflowControl#goToTaskEntry}
   */
  public void goToTaskEntry(TaskEntry task)
  {
    // GOTO is the only navigation command built with a task entry, which names the step to jump
    // to.
    _controller.
    requestWizardAction(new WizardCommandAction(WizardCommand.GOTO, task));
  }

  /**
   * See {@link WorkflowControl#suspend}
   */
  public void suspend()
  {
    _controller.
    requestWizardAction(new WizardCommandAction(WizardCommand.SUSPEND));
  }

  /**
   * See {@link WorkflowControl#resume}
   */
  public void resume()
  {
    _controller.
    requestWizardAction(new WizardCommandAction(WizardCommand.RESUME));
  }
  
  /**
   * See {@link WorkflowControl#finish}
   *
   */
  public void finish()
  {
    // finish sends FAST_FINISH, not a separate plain finish command.
    _controller.
    requestWizardAction(new WizardCommandAction(WizardCommand.FAST_FINISH));
  }
  
  /**
   * See {@link WorkflowControl#error}
   * @param returnCode
   */
  public void error(int returnCode, Throwable ex)
  {
    // Both the return code and the cause travel inside the ERROR command, so neither is applied to
    // the engine until the engine handles the request.
    _controller.
    requestWizardAction(new WizardCommandAction(WizardCommand.ERROR, 
                                                returnCode, ex));
  }

  /**
   * See {@link WorkflowControl#cancel()}
   */
  public void cancel()
  {
    // Builds a CANCEL command with no return code; the int overload below is the same command with
    // a code attached.
    _controller.
    requestWizardAction(new WizardCommandAction(WizardCommand.CANCEL));
  }
  
  /**
   * See {@link WorkflowControl#cancel(int)}
   */
  public void cancel(int returnCode)
  {
    _controller.
    requestWizardAction(new WizardCommandAction(WizardCommand.CANCEL, 
                                                returnCode));
  }

  /**
   * See {@link WorkflowControl#addWizardStateChangeListener}
   */
  public void addWizardStateChangeListener(WizardStateChangeListener listener)
  {
    _controller.addWizardStateChangeListener(listener);
  }

  /**
   * See {@link WorkflowControl#removeWizardStateChangeListener}
   */
  public void removeWizardStateChangeListener(WizardStateChangeListener listener)
  {
    _controller.removeWizardStateChangeListener(listener);
  }
  
  /**
   * See {@link WorkflowControl#addWizardWorkflowListener} 
   */
  public void addWizardWorkflowListener(WizardWorkflowListener listener)
  {
    // Workflow listeners attach to the workflow object, while state-change and task-action
    // listeners attach to the engine itself.
    _controller.getWorkflow().addWizardWorkflowListener(listener);
  }

  /**
   * See {@link WorkflowControl#removeWizardWorkflowListener}
   */
  public void removeWizardWorkflowListener(WizardWorkflowListener listener)
  {
    _controller.getWorkflow().removeWizardWorkflowListener(listener);
  }

  /**
   * See {@link WorkflowControl#addWizardTaskActionListener}
   */
  public void addWizardTaskActionListener(WizardTaskActionListener listener)
  {
    _controller.addWizardTaskActionListener(listener);
  }

  /**
   * See {@link WorkflowControl#removeWizardTaskActionListener}
   */
  public void removeWizardTaskActionListener(WizardTaskActionListener listener)
  {
    _controller.removeWizardTaskActionListener(listener);
  }
  
  /**
   * See {@link ControllerProxy#getTaskClassLoader}
   */
  public UpdatableURLClassLoader getTaskClassLoader()
  {
    return _controller.getTaskClassLoader();
  }

  /**
   * Despite the name, any URL is passed unchanged to the loader's addURL, so directory URLs such
   * as those from AppendTaskLoaderClassPath are added the same way as jar URLs.
   */
  public void addJarToClassPath(URL jarUrl)
  {
    _controller.getTaskClassLoader().addURL(jarUrl);
  }
  
}
