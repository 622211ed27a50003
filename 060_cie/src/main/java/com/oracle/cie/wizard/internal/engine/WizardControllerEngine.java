/*
 * Runs a wizard from its configuration; init must be called before run. init checks the options,
 * sets up logging, loads the built-in and control-file task definitions and finds the target. It
 * then builds the workflow on an ExecutionPlan that calls back into evaluate and include. run
 * steps the workflow forward or back and makes each task through obtainTask. It either shows the
 * task as a screen and waits on the command queue, runs it as a console task, or executes it going
 * forward. Other threads reach run only through requestWizardAction and that queue, and listeners
 * hear of state changes and performed tasks.
 */
package com.oracle.cie.wizard.internal.engine;

import com.oracle.cie.common.util.ObjectStoreManager;
import com.oracle.cie.common.util.ResourceBundleManager;
import com.oracle.cie.wizard.ControllerProxy;
import com.oracle.cie.wizard.WizardCompletionInfo;
import com.oracle.cie.wizard.WizardConfiguration;
import com.oracle.cie.wizard.WizardConfigurationException;
import com.oracle.cie.wizard.WizardEngine;
import com.oracle.cie.wizard.WizardException;
import com.oracle.cie.wizard.WizardMode;
import com.oracle.cie.wizard.WizardState;
import com.oracle.cie.wizard.event.WizardStateChangeListener;
import com.oracle.cie.wizard.event.WizardTaskActionListener;
import com.oracle.cie.wizard.gui.tasks.AbstractGUIConfigTask;
import com.oracle.cie.wizard.gui.tasks.AbstractGUITask;
import com.oracle.cie.wizard.helpers.IEvaluator;
import com.oracle.cie.wizard.internal.engine.WizardCommandAction.WizardCommand;
import com.oracle.cie.wizard.internal.tasks.AbstractInternalTask;
import com.oracle.cie.wizard.internal.wcf.WCFHelper;
import com.oracle.cie.wizard.internal.wcf.xml.EntryType;
import com.oracle.cie.wizard.internal.wcf.xml.TargetType;
import com.oracle.cie.wizard.internal.wcf.xml.TaskCachingPolicyType;
import com.oracle.cie.wizard.internal.wcf.xml.TaskDefinitionType;
import com.oracle.cie.wizard.internal.wcf.xml.TaskDefinitionsType;
import com.oracle.cie.wizard.internal.wcf.xml.TaskPropertyType;
import com.oracle.cie.wizard.silent.tasks.AbstractSilentTask;
import com.oracle.cie.wizard.console.tasks.AbstractConsoleTask;
import com.oracle.cie.wizard.tasks.Task;
import com.oracle.cie.wizard.tasks.TaskAttribute;
import com.oracle.cie.wizard.tasks.TaskCachingPolicy;
import com.oracle.cie.wizard.tasks.TaskContext;
import com.oracle.cie.wizard.tasks.TaskDescription;
import com.oracle.cie.wizard.tasks.TaskExecutionException;
import com.oracle.cie.wizard.tasks.TraversalMode;
import com.oracle.cie.wizard.wcf.ExecPlanException;
import com.oracle.cie.wizard.wcf.TaskEntry;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.net.URL;
import java.util.Collections;
import java.util.HashMap;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.Callable;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.swing.SwingUtilities;

/**
 * The wizard engine. init reads the options, sets up logging, reads the control file and its
 * task definitions and builds the plan of the target to run. run walks the plan: each task is
 * made (or reused), given its attributes and configured, then run when it needs to. Silent and
 * internal tasks run going forward; in GUI mode each screen is shown and the engine waits for
 * the commands the controller proxy hands in (Next, Previous, Finish, Cancel, ...).
 */
public class WizardControllerEngine implements WizardEngine, ExecutionPlan.Resolver
{
  /** The task definitions of the wizard's own tasks. */
  public static final String BUILTIN_TASK_DEFS = "wcf/taskdefs/wizard-tasks.xml";

  /** The texts of the wizard, for the wizard and wizard-internal namespaces. */
  public static final String WIZARD_BUNDLE = "resources/wizard/wizard";

  private static final Logger _logger = Logger.getLogger(WizardControllerEngine.class.getName());

  private WizardConfiguration _conf;
  private WizardMode _mode;
  private WizardLogManager _logManager;
  private WCFHelper _wcf;
  private WizardWorkflow _workflow;
  private final ControllerProxy _proxy = new WizardControllerProxy(this);
  private DefaultTaskContext _context;
  private DefaultGUITaskContext _guiContext;
  /**
   * Volatile so that writes made by the running wizard are seen by any other thread that reads
   * these fields.
   */
  private volatile WizardState _state = WizardState.INITIALIZED;
  private volatile Integer _returnCode;
  private volatile Throwable _errorCause;
  /**
   * Takes commands from any thread; run and showScreen take them in arrival order.
   */
  private final BlockingQueue<WizardCommandAction> _commands = new LinkedBlockingQueue<WizardCommandAction>();
  /**
   * Copy-on-write lists let listeners be added or removed while an event is being sent.
   */
  private final List<WizardStateChangeListener> _stateListeners = new CopyOnWriteArrayList<WizardStateChangeListener>();
  private final List<WizardTaskActionListener> _taskListeners = new CopyOnWriteArrayList<WizardTaskActionListener>();
  /**
   * Task and evaluator classes load through this loader, so jars added to it later become visible.
   * It starts empty and delegates to the engine's own loader.
   */
  private final UpdatableURLClassLoader _taskClassLoader =
    new UpdatableURLClassLoader(new URL[0], WizardControllerEngine.class.getClassLoader());
  /**
   * Maps definition name to definition; a later definition with the same name replaces the earlier
   * one.
   */
  private final Map<String, TaskDefinitionType> _taskDefs = new HashMap<String, TaskDefinitionType>();
  /**
   * Holds instances of REUSE tasks, keyed by class name and namespace.
   */
  private final Map<String, Task<?>> _taskCache = new HashMap<String, Task<?>>();
  /**
   * Holds included control files by path, so each is read once.
   */
  private final Map<String, WCFHelper> _includedFiles = new HashMap<String, WCFHelper>();
  /**
   * An identity set, so an entry counts as shown by object rather than by equals; the workflow
   * must return the same entry objects.
   */
  private final Set<TaskEntry> _shownScreens = Collections.newSetFromMap(new IdentityHashMap<TaskEntry, Boolean>());

  public void init(WizardConfiguration conf) throws WizardException
  {
    _conf = conf;
    ResourceBundleManager.manageBundle(ControllerProxy.WIZARD_INTERNAL_NAMESPACE, WIZARD_BUNDLE);
    ResourceBundleManager.manageBundle(TaskContext.WIZARD_NAMESPACE, WIZARD_BUNDLE);
    WizardCompletionInfo codes = WizardCompletionInfo.getInstance();
    // A usage request prints the usage and ends init with the success code, before any other
    // check.
    if (conf.isUsageRequested())
    {
      System.out.println(conf.getUsage());
      throw new WizardConfigurationException("Usage requested", codes.getSuccessCode());
    }
    // Invalid options print all errors and the usage to stderr, and init ends with the error code.
    if (!conf.isValid())
    {
      System.err.println(conf.getAllErrors());
      System.err.println(conf.getUsage());
      throw new WizardConfigurationException(conf.getAllErrors(), codes.getErrorCode());
    }
    _mode = WizardMode.fromOption(conf.getOptionValue(WizardConfiguration.MODE));
    _logManager = new DefaultWizardLogManager(conf);
    // Logging is set up before the warnings are logged, so they reach the chosen destination.
    _logManager.setupLogging();
    if (conf.getWarnings() != null)
    {
      for (String warning : conf.getWarnings())
      {
        _logger.warning(warning);
      }
    }

    String wcfPath = conf.getOptionValue(WizardConfiguration.CTRLFILE);
    TargetType target;
    try
    {
      if (WCFHelper.locate(wcfPath) == null)
      {
        throw new ExecPlanException("Wizard control file not found: " + wcfPath);
      }
      _wcf = new WCFHelper(wcfPath);
      // The built-in definitions go in first, so control-file definitions with the same name
      // replace them.
      addTaskDefinitions(WCFHelper.readTaskDefinitions(BUILTIN_TASK_DEFS));
      for (TaskDefinitionsType defs : _wcf.getTaskDefinitions())
      {
        addTaskDefinitions(defs);
      }
      String targetName = conf.getOptionValue(WizardConfiguration.TARGET);
      // Without the target option, the control file's default target runs.
      if (targetName == null)
      {
        targetName = _wcf.getDefaultTarget();
      }
      target = _wcf.getTarget(targetName);
      if (target == null)
      {
        throw new ExecPlanException("Target " + targetName + " not found in " + wcfPath);
      }
    }
    catch (ExecPlanException epx)
    {
      // Plan errors are printed and rethrown as configuration errors carrying the error code.
      System.err.println(epx.getMessage());
      throw new WizardConfigurationException(epx.getMessage(), codes.getErrorCode(), epx);
    }
    // The engine acts as the plan's resolver for conditions and includes.
    _workflow = new WizardWorkflow(new ExecutionPlan(this, target.getEntries()));

    // The options are the "wizard-options" objects of the tasks.
    for (Map.Entry<String, String> option : conf.getOptions().entrySet())
    {
      // Options without a value, such as a bare help, are not stored as wizard options.
      if (option.getValue() != null)
      {
        ObjectStoreManager.getObjectStore(ControllerProxy.WIZARD_OPTIONS_NAMESPACE)
          .storeObject(option.getKey(), option.getValue());
      }
    }

    if (_mode == WizardMode.GUI)
    {
      try
      {
        // The window context is made on the event dispatch thread while init waits; any failure
        // there ends init.
        SwingUtilities.invokeAndWait(() -> _guiContext = new DefaultGUITaskContext(this));
      }
      catch (Exception ex)
      {
        throw new WizardException("Unable to create the wizard window", ex);
      }
      // In GUI mode, the GUI context also serves as the general task context.
      _context = _guiContext;
    }
    else
    {
      _context = new DefaultTaskContext(this);
    }
  }

  private void addTaskDefinitions(TaskDefinitionsType defs)
  {
    for (TaskDefinitionType def : defs.getTaskDefs())
    {
      _taskDefs.put(def.getName(), def);
    }
  }

  public ControllerProxy getControllerProxy()
  {
    return _proxy;
  }

  WizardConfiguration getConfiguration()
  {
    return _conf;
  }

  WizardLogManager getLogManager()
  {
    return _logManager;
  }

  WizardMode getMode()
  {
    return _mode;
  }

  WizardState getState()
  {
    return _state;
  }

  Throwable getErrorCause()
  {
    return _errorCause;
  }

  Integer getReturnCode()
  {
    return _returnCode;
  }

  void setReturnCode(int code)
  {
    _returnCode = code;
  }

  WizardWorkflow getWorkflow()
  {
    return _workflow;
  }

  UpdatableURLClassLoader getTaskClassLoader()
  {
    return _taskClassLoader;
  }

  void requestWizardAction(WizardCommandAction action)
  {
    _commands.add(action);
  }

  void addWizardStateChangeListener(WizardStateChangeListener listener)
  {
    _stateListeners.add(listener);
  }

  void removeWizardStateChangeListener(WizardStateChangeListener listener)
  {
    _stateListeners.remove(listener);
  }

  void addWizardTaskActionListener(WizardTaskActionListener listener)
  {
    _taskListeners.add(listener);
  }

  void removeWizardTaskActionListener(WizardTaskActionListener listener)
  {
    _taskListeners.remove(listener);
  }

  private void setState(WizardState state)
  {
    WizardState old = _state;
    _state = state;
    for (WizardStateChangeListener listener : _stateListeners)
    {
      // Listeners run on the thread that changes the state, in the order they were added.
      listener.wizardStateChanged(old, state);
    }
  }

  /**
   * @return whether a screen was shown before the current entry
   */
  boolean hasPreviousScreen()
  {
    List<TaskEntry> entries = _workflow.getEntries();
    // Scans backwards from the entry before the current one; at index 3 it checks entries 2, 1 and
    // 0.
    for (int i = _workflow.getCurrentIndex() - 1; i >= 0; i--)
    {
      if (_shownScreens.contains(entries.get(i)))
      {
        return true;
      }
    }
    return false;
  }

  /**
   * @return the screens shown so far, up to the current one
   */
  List<TaskEntry> getShownScreens()
  {
    List<TaskEntry> screens = new java.util.ArrayList<TaskEntry>();
    List<TaskEntry> entries = _workflow.getEntries();
    // The result follows workflow order, not the order in which screens were shown.
    for (TaskEntry entry : entries)
    {
      if (_shownScreens.contains(entry))
      {
        screens.add(entry);
      }
    }
    return screens;
  }

  public void run()
  {
    setState(WizardState.RUNNING);
    WizardCompletionInfo codes = WizardCompletionInfo.getInstance();
    TraversalMode direction = TraversalMode.FORWARD;
    boolean fastFinish = false;
    // Set after GOTO, so the next round uses the entry moved to instead of stepping.
    boolean stay = false;
    Task<?> task = null;
    WizardCommandAction end = null;
    try
    {
      while (end == null)
      {
        // Commands are checked before each step, so a cancel handed in during silent tasks takes
        // effect between two tasks.
        end = pollCommands();
        if (end != null)
        {
          break;
        }
        TaskEntry entry;
        if (stay)
        {
          entry = _workflow.getCurrentEntry();
          stay = false;
        }
        else
        {
          entry = (direction == TraversalMode.FORWARD) ? _workflow.forward() : _workflow.back();
        }
        // Running off the end going forward finishes the wizard; running off the start going back
        // turns forward again.
        if (entry == null)
        {
          if (direction == TraversalMode.FORWARD)
          {
            break;
          }
          direction = TraversalMode.FORWARD;
          continue;
        }
        task = obtainTask(entry);
        // A null task is a GUI task outside GUI mode, which is skipped.
        if (task == null)
        {
          continue;
        }
        try
        {
          final Task<?> t = task;
          // continue still runs the finally block below, so skipped tasks are unconfigured too.
          if (!t.needsToRun(direction) || !directionAllows(entry, direction))
          {
            continue;
          }
          // Config GUI tasks are not screens; they run with the forward-only tasks below.
          if (t instanceof AbstractGUITask && !(t instanceof AbstractGUIConfigTask))
          {
            // After Finish, the remaining screens are skipped while the other tasks still run.
            if (fastFinish)
            {
              continue;
            }
            fireTaskPerformed(entry, direction);
            WizardCommandAction action = showScreen(entry, (AbstractGUITask) t);
            switch (action.getCommand())
            {
              case NEXT:
                direction = TraversalMode.FORWARD;
                break;
              case FAST_FINISH:
                direction = TraversalMode.FORWARD;
                fastFinish = true;
                break;
              case PREV:
                direction = TraversalMode.REVERSE;
                break;
              case GOTO:
                _workflow.moveTo(action.getEntry());
                stay = true;
                break;
              // Any other command returned by showScreen ends the loop.
              default:
                end = action;
            }
          }
          else if (t instanceof AbstractConsoleTask)
          {
            fireTaskPerformed(entry, direction);
            // A console task picks the direction through its run result.
            direction = (((AbstractConsoleTask) t).run() == AbstractConsoleTask.PREVIOUS)
              ? TraversalMode.REVERSE : TraversalMode.FORWARD;
          }
          else if (direction == TraversalMode.FORWARD)
          {
            // Other tasks run only going forward; going back passes over them.
            fireTaskPerformed(entry, direction);
            if (t instanceof AbstractGUIConfigTask)
            {
              onUI(() -> { ((AbstractGUIConfigTask) t).postConfigureUI(); return null; });
            }
            else if (t instanceof AbstractSilentTask)
            {
              ((AbstractSilentTask) t).execute();
            }
            else if (t instanceof AbstractInternalTask)
            {
              ((AbstractInternalTask) t).execute();
            }
          }
        }
        finally
        {
          // When the loop is ending, the task is left to the outer finally, which calls exiting
          // before unconfiguring it.
          if (end == null)
          {
            task.unconfigure();
            task = null;
          }
        }
      }
      if (end == null)
      {
        // A code set earlier through setReturnCode is kept.
        if (_returnCode == null)
        {
          _returnCode = codes.getSuccessCode();
        }
      }
      else if (end.getCommand() == WizardCommand.CANCEL)
      {
        _logger.info("Wizard cancelled");
        _returnCode = (end.getReturnCode() != null) ? end.getReturnCode() : codes.getCancelCode();
      }
      else
      {
        // Any end command other than CANCEL is ERROR here, because pollCommands and showScreen end
        // only on CANCEL or ERROR.
        _errorCause = end.getCause();
        _returnCode = (end.getReturnCode() != null) ? end.getReturnCode() : codes.getErrorCode();
        _logger.log(Level.SEVERE, "Wizard ended with an error", _errorCause);
      }
    }
    catch (Throwable t)
    {
      // Setter failures from setAttributes arrive wrapped in InvocationTargetException, so the
      // task's own exception is the one reported.
      Throwable cause = (t instanceof InvocationTargetException) ? t.getCause() : t;
      if (cause == null)
      {
        cause = t;
      }
      _errorCause = cause;
      _returnCode = codes.getErrorCode();
      _logger.log(Level.SEVERE, "Wizard ended with an error", cause);
      System.err.println("Wizard error: " + cause.getMessage());
    }
    finally
    {
      if (task != null)
      {
        task.exiting();
        task.unconfigure();
      }
      if (_guiContext != null)
      {
        // Closing is queued on the event thread and is not waited for.
        SwingUtilities.invokeLater(() -> _guiContext.close());
      }
      // TERMINATED is always sent last, whatever the outcome.
      setState(WizardState.TERMINATED);
    }
  }

  private static boolean directionAllows(TaskEntry entry, TraversalMode direction)
  {
    String allowed = entry.getExecutionDirection();
    // "REVERSE" allows the entry only when going back; "ALWAYS" allows it both ways.
    return "ALWAYS".equals(allowed) || direction.name().equals(allowed);
  }

  private void fireTaskPerformed(TaskEntry entry, TraversalMode direction)
  {
    _logger.info("Running task " + entry + " (" + direction + ")");
    for (WizardTaskActionListener listener : _taskListeners)
    {
      listener.taskPerformed(entry, direction);
    }
  }

  /**
   * Takes the commands handed in while no screen waits for one: CANCEL and ERROR end the wizard,
   * SUSPEND holds it until RESUME; the others are dropped.
   */
  private WizardCommandAction pollCommands() throws InterruptedException
  {
    WizardCommandAction action;
    // poll does not block, so this only drains commands already queued; NEXT, PREV and GOTO found
    // here are dropped.
    while ((action = _commands.poll()) != null)
    {
      WizardCommandAction end = handleControl(action);
      if (end != null)
      {
        return end;
      }
    }
    return null;
  }

  private WizardCommandAction handleControl(WizardCommandAction action) throws InterruptedException
  {
    switch (action.getCommand())
    {
      case CANCEL:
      case ERROR:
        return action;
      case SUSPEND:
        setState(WizardState.SUSPENDED);
        // Blocks this thread until RESUME, CANCEL or ERROR arrives; other commands that arrive
        // meanwhile are dropped.
        while (true)
        {
          WizardCommandAction next = _commands.take();
          if (next.getCommand() == WizardCommand.RESUME)
          {
            setState(WizardState.RUNNING);
            return null;
          }
          if (next.getCommand() == WizardCommand.CANCEL || next.getCommand() == WizardCommand.ERROR)
          {
            return next;
          }
        }
      default:
        return null;
    }
  }

  /**
   * Shows a screen and waits until a command moves the wizard away from it.
   */
  private WizardCommandAction showScreen(final TaskEntry entry, final AbstractGUITask task) throws Exception
  {
    // Recorded before showing, so GOTO checks and getShownScreens include this screen;
    // hasPreviousScreen looks only before the current index.
    _shownScreens.add(entry);
    final boolean canGoBack = hasPreviousScreen() && !entry.isReverseDisallowed();
    onUI(() -> { _guiContext.showScreen(entry, task, canGoBack); return null; });
    while (true)
    {
      // Waits without a time limit; a command the task refuses leaves the screen up, and the loop
      // waits for the next command.
      WizardCommandAction action = _commands.take();
      switch (action.getCommand())
      {
        case NEXT:
        case FAST_FINISH:
          // okNext runs on the event thread; false keeps the screen.
          if (onUI(task::okNext))
          {
            return action;
          }
          break;
        case PREV:
          // PREV is ignored where going back is not offered.
          if (canGoBack && onUI(task::okPrev))
          {
            return action;
          }
          break;
        case GOTO:
          // only back to a screen shown before this one
          if (_shownScreens.contains(action.getEntry()) &&
              _workflow.getIndex(action.getEntry()) < _workflow.getCurrentIndex() && onUI(task::okPrev))
          {
            return action;
          }
          break;
        // Other commands go to handleControl, so SUSPEND can hold the wizard while a screen is up.
        default:
          WizardCommandAction end = handleControl(action);
          if (end != null)
          {
            return end;
          }
      }
    }
  }

  /**
   * Runs code on the event dispatch thread in GUI mode, else on this thread.
   */
  private <T> T onUI(Callable<T> code) throws Exception
  {
    // invokeAndWait cannot be called from the event thread itself, so code already there runs
    // directly.
    if (_mode != WizardMode.GUI || SwingUtilities.isEventDispatchThread())
    {
      return code.call();
    }
    final Object[] result = new Object[1];
    final Exception[] failure = new Exception[1];
    // An exception from the code is caught on the event thread and rethrown here, so callers see
    // the task's own exception instead of an InvocationTargetException.
    SwingUtilities.invokeAndWait(() -> {
      try
      {
        result[0] = code.call();
      }
      catch (Exception ex)
      {
        failure[0] = ex;
      }
    });
    if (failure[0] != null)
    {
      throw failure[0];
    }
    @SuppressWarnings("unchecked")
    T t = (T) result[0];
    return t;
  }

  /**
   * Makes the task of an entry (or takes the kept one of a REUSE task), sets its attributes and
   * configures it.
   *
   * @return the task, or null for a GUI task outside GUI mode
   */
  @SuppressWarnings({"unchecked", "rawtypes"})
  private Task<?> obtainTask(TaskEntry entry) throws Exception
  {
    TaskDefinitionType def = _taskDefs.get(entry.getName());
    // Without a definition, the entry name is used as the class name.
    String className = (def != null) ? def.getClazz() : entry.getName();
    Class<?> clazz;
    try
    {
      // Loaded and initialized through the task loader, so classes from added jars are found.
      clazz = Class.forName(className, true, _taskClassLoader);
    }
    catch (ClassNotFoundException cnf)
    {
      throw new ExecPlanException("Unknown task: " + entry.getName(), cnf);
    }
    if (_mode != WizardMode.GUI && AbstractGUITask.class.isAssignableFrom(clazz))
    {
      return null;
    }
    TaskDescription descr = clazz.getAnnotation(TaskDescription.class);
    // The task is reused when either the definition or the class annotation asks for it.
    boolean reuse = (def != null && def.getCachingPolicy() == TaskCachingPolicyType.REUSE) ||
                    (descr != null && (descr.reusable() || descr.cachingPolicy() == TaskCachingPolicy.REUSE));
    // Class "a.B" in namespace "n" gives the key "a.B|n", so one class used in two namespaces gets
    // two instances.
    String cacheKey = className + "|" + entry.getNamespace();
    Task task = reuse ? _taskCache.get(cacheKey) : null;
    if (task == null)
    {
      // Requires a public no-argument constructor.
      task = (Task) clazz.getConstructor().newInstance();
      if (reuse)
      {
        _taskCache.put(cacheKey, task);
      }
    }
    final Task made = task;
    made.setEntry(entry);
    setAttributes(made, entry, def);
    // configure runs on the event thread in GUI mode.
    onUI(() -> { made.configure(_context); return null; });
    return made;
  }

  private void setAttributes(Task<?> task, TaskEntry entry, TaskDefinitionType def) throws Exception
  {
    // Works on a copy, so removing the used names leaves only the unknown ones for the warning
    // below.
    Map<String, String> values = new HashMap<String, String>(entry.getAttributes());
    for (Method method : task.getClass().getMethods())
    {
      TaskAttribute attribute = method.getAnnotation(TaskAttribute.class);
      if (attribute == null || !method.getName().startsWith("set") || method.getName().length() < 4)
      {
        continue;
      }
      // A setter named setLogFile maps to the attribute "logFile".
      String name = Character.toLowerCase(method.getName().charAt(3)) + method.getName().substring(4);
      String value = values.remove(name);
      // Values are taken in this order: the entry attribute, then the definition's property
      // default (the last matching property wins), then a non-empty annotation default.
      if (value == null && def != null)
      {
        for (TaskPropertyType property : def.getProperties())
        {
          if (name.equals(property.getName()))
          {
            value = property.getDefaultValue();
          }
        }
      }
      if (value == null && !attribute.defaultValue().isEmpty())
      {
        value = attribute.defaultValue();
      }
      if (value == null)
      {
        if (attribute.required())
        {
          throw new TaskExecutionException(task, "Task " + entry.getName() +
                                           ": missing required attribute " + name);
        }
        continue;
      }
      // The setter is called with the String value, so it must take exactly one String; its
      // exceptions arrive wrapped in InvocationTargetException.
      method.invoke(task, value);
    }
    for (String unknown : values.keySet())
    {
      _logger.warning("Task " + entry.getName() + " has no attribute " + unknown);
    }
  }

  public boolean evaluate(String evaluatorClass, String namespace) throws ExecPlanException
  {
    try
    {
      // A new evaluator instance is made for each check.
      IEvaluator evaluator = (IEvaluator) Class.forName(evaluatorClass, true, _taskClassLoader)
                                               .getConstructor().newInstance();
      // Only loading, construction and type errors become ExecPlanException; runtime exceptions
      // from evaluate itself are not caught here.
      return evaluator.evaluate(namespace, _context);
    }
    catch (ReflectiveOperationException | ClassCastException ex)
    {
      throw new ExecPlanException("Unable to use the evaluator " + evaluatorClass, ex);
    }
  }

  public List<EntryType> include(String file, String target) throws ExecPlanException
  {
    WCFHelper wcf = _wcf;
    // Without a file, the target comes from the main control file.
    if (file != null)
    {
      wcf = _includedFiles.get(file);
      if (wcf == null)
      {
        wcf = new WCFHelper(file);
        // An included file's definitions are added on its first use and replace any same-named
        // ones.
        for (TaskDefinitionsType defs : wcf.getTaskDefinitions())
        {
          addTaskDefinitions(defs);
        }
        _includedFiles.put(file, wcf);
      }
    }
    TargetType t = wcf.getTarget(target);
    if (t == null)
    {
      throw new ExecPlanException("Target " + target + " not found in " + wcf.getPath());
    }
    return t.getEntries();
  }
}
