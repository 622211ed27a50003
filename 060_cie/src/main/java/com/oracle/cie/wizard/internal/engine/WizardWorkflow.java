package com.oracle.cie.wizard.internal.engine;

import com.oracle.cie.wizard.event.WizardWorkflowListener;
import com.oracle.cie.wizard.wcf.TaskEntry;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * The workflow of a running wizard: the entries reached so far, in order, the current one, and
 * the workflow properties. Each entry keeps the state of the execution plan after it, so the
 * workflow can go back to an entry and move on from there again.
 */
public class WizardWorkflow
{
  private final List<TaskEntry> _entries = new ArrayList<TaskEntry>();
  private final List<ExecutionPlan> _plans = new ArrayList<ExecutionPlan>();
  private final ExecutionPlan _start;
  private int _current = -1;
  private final Map<String, String> _properties = new ConcurrentHashMap<String, String>();
  private final List<WizardWorkflowListener> _listeners = new CopyOnWriteArrayList<WizardWorkflowListener>();

  WizardWorkflow(ExecutionPlan start)
  {
    _start = start;
  }

  public synchronized List<TaskEntry> getEntries()
  {
    return Collections.unmodifiableList(new ArrayList<TaskEntry>(_entries));
  }

  public synchronized TaskEntry getEntryAt(int index)
  {
    return (index >= 0 && index < _entries.size()) ? _entries.get(index) : null;
  }

  public synchronized TaskEntry getCurrentEntry()
  {
    return getEntryAt(_current);
  }

  public synchronized int getSize()
  {
    return _entries.size();
  }

  public synchronized int getCurrentIndex()
  {
    return _current;
  }

  public synchronized int getIndex(TaskEntry entry)
  {
    return _entries.indexOf(entry);
  }

  public String getFlowProperty(String name)
  {
    return _properties.get(name);
  }

  /**
   * Sets a workflow property; a null value removes it.
   */
  public void setFlowProperty(String name, String value)
  {
    if (value == null)
    {
      _properties.remove(name);
    }
    else
    {
      _properties.put(name, value);
    }
  }

  public void addWizardWorkflowListener(WizardWorkflowListener listener)
  {
    _listeners.add(listener);
  }

  public void removeWizardWorkflowListener(WizardWorkflowListener listener)
  {
    _listeners.remove(listener);
  }

  /**
   * Moves to the next entry of the plan. Entries reached before after the current one are
   * dropped, since the plan is followed again from the current entry.
   *
   * @return the next entry, or null at the end of the plan
   */
  TaskEntry forward() throws Exception
  {
    TaskEntry old;
    TaskEntry next;
    synchronized (this)
    {
      old = getCurrentEntry();
      ExecutionPlan plan = (_current < 0 ? _start : _plans.get(_current)).copy();
      next = plan.next(this);
      while (_entries.size() > _current + 1)
      {
        _entries.remove(_entries.size() - 1);
        _plans.remove(_plans.size() - 1);
      }
      if (next == null)
      {
        return null;
      }
      _entries.add(next);
      _plans.add(plan);
      _current++;
    }
    fireChanged(old, next);
    return next;
  }

  /**
   * Moves to the entry before the current one.
   *
   * @return that entry, or null at the start
   */
  TaskEntry back()
  {
    TaskEntry old;
    TaskEntry prev;
    synchronized (this)
    {
      if (_current <= 0)
      {
        return null;
      }
      old = getCurrentEntry();
      prev = _entries.get(--_current);
    }
    fireChanged(old, prev);
    return prev;
  }

  /**
   * Makes entry the current one.
   */
  void moveTo(TaskEntry entry)
  {
    TaskEntry old;
    synchronized (this)
    {
      int index = _entries.indexOf(entry);
      if (index < 0)
      {
        return;
      }
      old = getCurrentEntry();
      _current = index;
    }
    fireChanged(old, entry);
  }

  private void fireChanged(TaskEntry old, TaskEntry entry)
  {
    for (WizardWorkflowListener listener : _listeners)
    {
      listener.currentEntryChanged(old, entry);
    }
  }
}
