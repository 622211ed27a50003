/*
 * Walks a target's entries depth first and yields its tasks one at a time. next keeps a stack of
 * frames, each holding a list of entries and the position of the next one. The target sits at the
 * bottom; includes, chosen switch branches and loop bodies are pushed on top and popped once used
 * up. Conditions are asked of the Resolver and the workflow's flow properties only when the walk
 * reaches them, so earlier tasks can steer later branches. copy gives an independent plan at the
 * same position.
 */
package com.oracle.cie.wizard.internal.engine;

import com.oracle.cie.wizard.internal.wcf.xml.BranchType;
import com.oracle.cie.wizard.internal.wcf.xml.BreakType;
import com.oracle.cie.wizard.internal.wcf.xml.ContinueType;
import com.oracle.cie.wizard.internal.wcf.xml.EntryType;
import com.oracle.cie.wizard.internal.wcf.xml.IncludeType;
import com.oracle.cie.wizard.internal.wcf.xml.LoopStatementType;
import com.oracle.cie.wizard.internal.wcf.xml.LoopType;
import com.oracle.cie.wizard.internal.wcf.xml.SwitchType;
import com.oracle.cie.wizard.internal.wcf.xml.TaskAttributeType;
import com.oracle.cie.wizard.internal.wcf.xml.TaskType;
import com.oracle.cie.wizard.internal.wcf.xml.UITaskType;
import com.oracle.cie.wizard.tasks.TaskContext;
import com.oracle.cie.wizard.wcf.ExecPlanException;
import com.oracle.cie.wizard.wcf.TaskEntry;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The walk through the entries of a target: a stack of the entry sequences being run (the
 * target, included targets, switch branches, loop bodies) with the position in each. Switch
 * branches and loop conditions are decided when the walk reaches them.
 */
class ExecutionPlan
{
  /**
   * Decides the conditions of branches and loops and finds included targets.
   */
  interface Resolver
  {
    /**
     * Called with the condition's namespace, or the wizard namespace when the condition names
     * none.
     */
    boolean evaluate(String evaluatorClass, String namespace) throws ExecPlanException;

    List<EntryType> include(String file, String target) throws ExecPlanException;
  }

  private static class Frame
  {
    final List<EntryType> entries;
    /**
     * Index of the next entry to take.
     */
    int index;
    /**
     * Set only on frames of loop bodies; break and continue search the stack for it.
     */
    final LoopType loop;
    /**
     * Counts the passes started, and is also the index of the next loop param.
     */
    int pass;

    Frame(List<EntryType> entries, LoopType loop)
    {
      this.entries = entries;
      this.loop = loop;
    }

    /**
     * Only the positions are copied; the entry lists and the loop are shared.
     */
    Frame copy()
    {
      Frame f = new Frame(entries, loop);
      f.index = index;
      f.pass = pass;
      return f;
    }
  }

  private final Resolver _resolver;
  private final List<Frame> _stack = new ArrayList<Frame>();

  ExecutionPlan(Resolver resolver, List<EntryType> target)
  {
    _resolver = resolver;
    _stack.add(new Frame(target, null));
  }

  private ExecutionPlan(ExecutionPlan other)
  {
    _resolver = other._resolver;
    for (Frame f : other._stack)
    {
      // Each frame is copied, so walking the copy does not move this plan's positions.
      _stack.add(f.copy());
    }
  }

  ExecutionPlan copy()
  {
    return new ExecutionPlan(this);
  }

  /**
   * @return the next task of the walk, or null at its end
   */
  TaskEntry next(WizardWorkflow workflow) throws ExecPlanException
  {
    while (!_stack.isEmpty())
    {
      Frame top = _stack.get(_stack.size() - 1);
      // A used-up loop frame tries its next pass, which resets index to 0. Any other used-up frame
      // is popped, and the walk resumes in the frame below.
      if (top.index >= top.entries.size())
      {
        if (top.loop != null && startPass(top, workflow))
        {
          continue;
        }
        _stack.remove(_stack.size() - 1);
        continue;
      }
      // index moves past the entry before the entry is handled, so the next call resumes after a
      // returned task.
      EntryType entry = top.entries.get(top.index++);
      if (entry instanceof TaskType)
      {
        return toTaskEntry((TaskType) entry);
      }
      else if (entry instanceof IncludeType)
      {
        IncludeType include = (IncludeType) entry;
        // The included target's entries run before the rest of this frame.
        _stack.add(new Frame(_resolver.include(include.getFile(), include.getTarget()), null));
      }
      else if (entry instanceof SwitchType)
      {
        // Only the first branch whose condition holds is pushed, and when none holds the switch is
        // skipped. A branch with neither an evaluator nor a property always holds.
        for (BranchType branch : ((SwitchType) entry).getBranches())
        {
          if (holds(branch.getEvaluator(), branch.getProperty(), branch.getValue(),
                    branch.getNamespace(), workflow))
          {
            _stack.add(new Frame(branch.getEntries(), null));
            break;
          }
        }
      }
      else if (entry instanceof LoopType)
      {
        LoopType loop = (LoopType) entry;
        Frame frame = new Frame(loop.getBody().getEntries(), loop);
        // A loop whose first pass does not start is skipped entirely.
        if (startPass(frame, workflow))
        {
          _stack.add(frame);
        }
      }
      else if (entry instanceof BreakType || entry instanceof ContinueType)
      {
        // Finds the innermost loop frame and drops the frames above it first. For example, with
        // the stack [target, loop, branch], loopIndex is 1 and the branch is popped. break then
        // also pops the loop, so the walk goes on after the loop entry in the target. continue
        // instead moves the loop to its end, so the next round calls startPass.
        int loopIndex = _stack.size() - 1;
        while (loopIndex >= 0 && _stack.get(loopIndex).loop == null)
        {
          loopIndex--;
        }
        if (loopIndex < 0)
        {
          throw new ExecPlanException("break or continue outside of a loop");
        }
        while (_stack.size() > loopIndex + 1)
        {
          _stack.remove(_stack.size() - 1);
        }
        Frame loopFrame = _stack.get(loopIndex);
        if (entry instanceof BreakType)
        {
          _stack.remove(loopIndex);
        }
        else
        {
          loopFrame.index = loopFrame.entries.size();
        }
      }
    }
    return null;
  }

  /**
   * Starts the next pass of a loop frame: sets its variable to the next param, and checks its
   * condition. A loop with neither runs until a break.
   *
   * @return false when the loop is done
   */
  private boolean startPass(Frame frame, WizardWorkflow workflow) throws ExecPlanException
  {
    LoopType loop = frame.loop;
    // With params, pass picks the param: for [a, b], pass 0 sets the variable to a, pass 1 to b,
    // and pass 2 ends the loop.
    if (loop.getParams() != null)
    {
      List<String> params = loop.getParams().getParams();
      if (frame.pass >= params.size())
      {
        return false;
      }
      if (loop.getVar() != null)
      {
        workflow.setFlowProperty(loop.getVar(), params.get(frame.pass));
      }
    }
    // The statement is checked after the variable is set, so it can test the current param.
    LoopStatementType statement = loop.getStatement();
    if (statement != null &&
        !holds(statement.getEvaluator(), statement.getProperty(), statement.getValue(),
               statement.getNamespace(), workflow))
    {
      return false;
    }
    // pass counts only the passes that actually started.
    frame.pass++;
    frame.index = 0;
    return true;
  }

  private boolean holds(String evaluator, String property, String value, String namespace,
                        WizardWorkflow workflow) throws ExecPlanException
  {
    // When both an evaluator and a property are given, both must pass; with neither, the condition
    // holds.
    if (evaluator != null &&
        !_resolver.evaluate(evaluator, namespace != null ? namespace : TaskContext.WIZARD_NAMESPACE))
    {
      return false;
    }
    if (property != null)
    {
      String actual = workflow.getFlowProperty(property);
      // With no value, the property only needs to be set; with a value, it must equal that value
      // exactly.
      return (value == null) ? actual != null : value.equals(actual);
    }
    return true;
  }

  private static TaskEntry toTaskEntry(TaskType task)
  {
    Map<String, String> attributes = new LinkedHashMap<String, String>();
    for (TaskAttributeType attribute : task.getAttributes())
    {
      attributes.put(attribute.getName(), attribute.getValue());
    }
    // A task without a namespace belongs to the wizard namespace.
    String namespace = (task.getNamespace() != null) ? task.getNamespace() : TaskContext.WIZARD_NAMESPACE;
    TaskEntry entry = new TaskEntry(task.getName(), namespace, attributes, task instanceof UITaskType);
    // An unset flag counts as false.
    entry.setReverseDisallowed(Boolean.TRUE.equals(task.isReverseDisallowed()));
    if (task instanceof UITaskType)
    {
      UITaskType ui = (UITaskType) task;
      entry.setTitleKey(ui.getTitleKey());
      entry.setRoadmapStepKey(ui.getRoadmapStepKey());
      entry.setShowMessagePane(ui.isShowMessagePane());
      entry.setFastCompletion(Boolean.TRUE.equals(ui.isFastCompletion()));
      entry.setExecutionDirection(ui.getExecutionDirection().value());
    }
    return entry;
  }
}
