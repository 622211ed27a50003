package com.oracle.cie.wizard.plaf.basic.gui;

import com.oracle.cie.wizard.IControllerProxy;
import com.oracle.cie.wizard.WizardCompletionInfo;
import com.oracle.cie.wizard.gui.GUITaskContext;
import com.oracle.cie.wizard.gui.tasks.AbstractGUITask;
import com.oracle.cie.wizard.internal.tasks.InternalTaskContext;
import com.oracle.cie.wizard.tasks.Task;
import com.oracle.cie.wizard.tasks.TaskContext;
import com.oracle.cie.wizard.tasks.TaskExecutionException;
import com.oracle.cie.wizard.tasks.TraversalMode;
import com.oracle.cie.wizard.wcf.TaskEntry;

import java.awt.Component;
import java.awt.Container;
import java.awt.event.ActionListener;
import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

import javax.swing.AbstractButton;
import javax.swing.JComponent;
import javax.swing.JPanel;
import javax.swing.SwingUtilities;

/**
 * An older wizard screen run by this engine: doBefore decides whether the screen shows,
 * setupMainPanel (or setupUI) fills it, execute runs once it is shown (NEXT or PREVIOUS from it
 * presses Next or Back), and Next and Previous are allowed while
 * _okNext and _okPrev say so; doAfter runs when the screen is left going forward, and its outcome
 * becomes the workflow property named after the task (for the control file's branches). The
 * screen's settings are the setters of its *Properties interfaces, set from the task's attributes
 * in the control file.
 */
public abstract class BasicGUITask extends AbstractGUITask implements BasicGUIProperties
{
  /** What execute returns: go on, go back, or end the wizard. */
  public static final int NEXT = 1;
  public static final int PREVIOUS = 2;
  public static final int EXIT = 3;

  protected IControllerProxy _proxy;
  /** The same proxy, under the name some older screens use. */
  protected IControllerProxy _iProxy;
  protected boolean _okNext = true;
  protected boolean _okPrev = true;
  private boolean _leavingForward;
  private boolean _exiting;
  private final Map<AbstractButton, ActionListener> _buttonListeners = new HashMap<AbstractButton, ActionListener>();

  @Override
  public void setEntry(TaskEntry entry)
  {
    super.setEntry(entry);
    setProperties(this, entry.getAttributes());
  }

  @Override
  public void configure(GUITaskContext context) throws TaskExecutionException
  {
    super.configure(context);
    _proxy = new ContextProxy(context);
    _iProxy = _proxy;
  }

  @Override
  public boolean needsToRun(TraversalMode mode)
  {
    return doBefore(_proxy);
  }

  /**
   * @return whether the screen is shown
   */
  public boolean doBefore(IControllerProxy proxy)
  {
    _proxy = proxy;
    _iProxy = proxy;
    return true;
  }

  /**
   * Fills the screen's panel; a screen overrides this or setupUI.
   */
  protected void setupMainPanel(JPanel panel)
  {
  }

  /**
   * Fills the screen's panel: the older form of setupMainPanel.
   * @return the panel shown
   */
  public JPanel setupUI(JPanel panel)
  {
    setupMainPanel(panel);
    return panel;
  }

  /**
   * Runs once the screen is shown.
   * @return NEXT or PREVIOUS to move the wizard on or back, anything else to stay
   */
  public int execute()
  {
    return 0;
  }

  /**
   * Runs when Next leaves the screen.
   * @return the screen's outcome, null for none
   */
  public String doAfter()
  {
    return null;
  }

  protected int goNext()
  {
    return NEXT;
  }

  protected int goPrevious()
  {
    return PREVIOUS;
  }

  /**
   * Ends the wizard with the message as its error.
   * @param message the message shown and logged
   * @param showDialog whether the message is shown in a dialog first
   */
  protected int goExit(String message, boolean showDialog)
  {
    if (showDialog && _context != null)
    {
      _context.showConfirmDialog(message, javax.swing.JOptionPane.DEFAULT_OPTION,
                                 javax.swing.JOptionPane.ERROR_MESSAGE);
    }
    endWizard(_context, this, message);
    return EXIT;
  }

  @Override
  public JComponent createUI()
  {
    return setupUI(new JPanel());
  }

  @Override
  public void postConfigureUI()
  {
    watchButtons();
    int direction = execute();
    // the screen moves the wizard on or back itself (e.g. once its work is done)
    final AbstractButton button = (_proxy instanceof ContextProxy && (direction == NEXT || direction == PREVIOUS))
      ? ((ContextProxy) _proxy).button(direction == NEXT ? GUITaskContext.ButtonType.NEXT : GUITaskContext.ButtonType.BACK)
      : null;
    if (button != null)
    {
      SwingUtilities.invokeLater(() -> button.doClick());
    }
  }

  @Override
  public boolean okNext()
  {
    return _okNext;
  }

  /**
   * Runs doAfter when the screen is left going forward (Next or Finish was the last button
   * pressed on it, and the wizard goes on).
   */
  @Override
  public void unconfigure()
  {
    if (_leavingForward && !_exiting)
    {
      keepOutcome(_context, getEntry(), doAfter());
    }
    for (Map.Entry<AbstractButton, ActionListener> listener : _buttonListeners.entrySet())
    {
      listener.getKey().removeActionListener(listener.getValue());
    }
    _buttonListeners.clear();
    _leavingForward = false;
    _exiting = false;
    super.unconfigure();
  }

  @Override
  public void exiting()
  {
    _exiting = true;
    super.exiting();
  }

  /**
   * Follows the navigation buttons: the last one pressed tells the direction the screen is left
   * in.
   */
  private void watchButtons()
  {
    if (!(_proxy instanceof ContextProxy))
    {
      return;
    }
    for (GUITaskContext.ButtonType type : GUITaskContext.ButtonType.values())
    {
      final boolean forward = (type == GUITaskContext.ButtonType.NEXT || type == GUITaskContext.ButtonType.FINISH);
      if (!forward && type != GUITaskContext.ButtonType.BACK)
      {
        continue;
      }
      AbstractButton button = ((ContextProxy) _proxy).button(type);
      if (button != null && !_buttonListeners.containsKey(button))
      {
        ActionListener listener = e -> _leavingForward = forward;
        button.addActionListener(listener);
        _buttonListeners.put(button, listener);
      }
    }
  }

  /**
   * Keeps a task's outcome for the control file's branches: the workflow property named after
   * the task entry takes it.
   */
  public static void keepOutcome(TaskContext context, TaskEntry entry, String outcome)
  {
    if (outcome != null && context != null && entry != null)
    {
      context.setWorkflowProperty(entry.getName(), outcome);
    }
  }

  @Override
  public boolean okPrev()
  {
    return _okPrev;
  }

  /**
   * @return the task's id in the workflow: its name in the control file
   */
  public String getId()
  {
    return getEntry().getName();
  }

  /**
   * Sets the screen's title from the message of the key.
   */
  protected void setTitle(String key)
  {
    if (_context != null)
    {
      _context.setPanelTitle(_context.getI18nString(_namespace, key));
    }
  }

  /**
   * Hands each attribute of the entry to the task's setter of that name declared in one of its
   * *Properties interfaces (attribute "selectionKey": setSelectionKey(String)).
   */
  public static void setProperties(Object task, Map<String, String> attributes)
  {
    for (Map.Entry<String, String> attribute : attributes.entrySet())
    {
      String name = attribute.getKey();
      if (name.isEmpty())
      {
        continue;
      }
      String setter = "set" + Character.toUpperCase(name.charAt(0)) + name.substring(1);
      for (Class<?> type = task.getClass(); type != null; type = type.getSuperclass())
      {
        if (invokeProperty(type.getInterfaces(), setter, task, attribute.getValue()))
        {
          break;
        }
      }
    }
  }

  private static boolean invokeProperty(Class<?>[] interfaces, String setter, Object task, String value)
  {
    for (Class<?> type : interfaces)
    {
      if (type.getSimpleName().endsWith("Properties"))
      {
        try
        {
          Method method = type.getMethod(setter, String.class);
          method.invoke(task, value);
          return true;
        }
        catch (NoSuchMethodException ex)
        {
          // not a setting of this interface
        }
        catch (ReflectiveOperationException ex)
        {
          throw new IllegalArgumentException("Unable to set " + setter + " on " + task.getClass().getName(), ex);
        }
      }
      if (invokeProperty(type.getInterfaces(), setter, task, value))
      {
        return true;
      }
    }
    return false;
  }

  /**
   * Ends the wizard with an error whose cause carries the message.
   */
  public static void endWizard(TaskContext context, Task<?> task, String message)
  {
    TaskExecutionException cause = new TaskExecutionException(task, message);
    if (context instanceof InternalTaskContext)
    {
      ((InternalTaskContext) context).getProxy().error(WizardCompletionInfo.getInstance().getErrorCode(), cause);
    }
    else
    {
      throw new IllegalStateException(message, cause);
    }
  }

  /**
   * The older screens' view of a task context.
   */
  public static class ContextProxy implements IControllerProxy
  {
    private final TaskContext _ctx;

    public ContextProxy(TaskContext ctx)
    {
      _ctx = ctx;
    }

    public String getI18nString(String namespace, String key)
    {
      return _ctx.getI18nString(namespace, key);
    }

    public Object retrieveObject(String namespace, Object key)
    {
      return _ctx.retrieveObject(namespace, key);
    }

    public Object storeObject(String namespace, Object key, Object value)
    {
      return _ctx.storeObject(namespace, key, value);
    }

    public Object removeObject(String namespace, Object key)
    {
      return _ctx.removeObject(namespace, key);
    }

    public String getString(String namespace, String key)
    {
      return _ctx.getString(namespace, key);
    }

    public String substitute(String namespace, String text)
    {
      return _ctx.substitute(namespace, text);
    }

    public String subI18nString(String namespace, String text)
    {
      return _ctx.subI18nString(namespace, text);
    }

    public Locale getLocale()
    {
      return _ctx.getLocale();
    }

    public boolean isGuiMode()
    {
      return _ctx instanceof GUITaskContext;
    }

    public void enableNext(boolean enabled)
    {
      if (_ctx instanceof GUITaskContext)
      {
        ((GUITaskContext) _ctx).enableForwardNavigation(enabled);
      }
    }

    public void enablePrevious(boolean enabled)
    {
      if (_ctx instanceof GUITaskContext)
      {
        ((GUITaskContext) _ctx).enableReverseNavigation(enabled);
      }
    }

    public void enableExit(boolean enabled)
    {
      if (_ctx instanceof GUITaskContext)
      {
        ((GUITaskContext) _ctx).setEnabledButtonState(GUITaskContext.ButtonType.CANCEL, enabled);
      }
    }

    public void enableInput(boolean enabled)
    {
      if (_ctx instanceof GUITaskContext)
      {
        ((GUITaskContext) _ctx).enableInput(enabled);
      }
    }

    public void setNextButtonText(String text)
    {
      AbstractButton button = button(GUITaskContext.ButtonType.NEXT);
      if (button != null)
      {
        button.setText(text);
      }
    }

    public void setNextButtonShortcutText(String mnemonic)
    {
      setMnemonic(button(GUITaskContext.ButtonType.NEXT), mnemonic);
    }

    public void setNextButtonToolTip(String toolTip)
    {
      AbstractButton button = button(GUITaskContext.ButtonType.NEXT);
      if (button != null)
      {
        button.setToolTipText(toolTip);
      }
    }

    public void setPreviousButtonText(String text)
    {
      AbstractButton button = button(GUITaskContext.ButtonType.BACK);
      if (button != null)
      {
        button.setText(text);
      }
    }

    public void setPreviousButtonShortcutText(String mnemonic)
    {
      setMnemonic(button(GUITaskContext.ButtonType.BACK), mnemonic);
    }

    private static void setMnemonic(AbstractButton button, String mnemonic)
    {
      if (button != null && mnemonic != null && !mnemonic.isEmpty())
      {
        button.setMnemonic(mnemonic.charAt(0));
      }
    }

    /**
     * The wizard window's navigation button of the type (the buttons are named after it).
     */
    AbstractButton button(GUITaskContext.ButtonType type)
    {
      if (!(_ctx instanceof GUITaskContext))
      {
        return null;
      }
      Component root = SwingUtilities.getRoot(((GUITaskContext) _ctx).getTitlePanel());
      return (root instanceof Container) ? find((Container) root, type.name()) : null;
    }

    private static AbstractButton find(Container container, String name)
    {
      for (Component child : container.getComponents())
      {
        if (child instanceof AbstractButton && name.equals(child.getName()))
        {
          return (AbstractButton) child;
        }
        if (child instanceof Container)
        {
          AbstractButton found = find((Container) child, name);
          if (found != null)
          {
            return found;
          }
        }
      }
      return null;
    }
  }
}
