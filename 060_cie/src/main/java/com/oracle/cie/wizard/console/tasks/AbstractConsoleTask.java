package com.oracle.cie.wizard.console.tasks;

import com.oracle.cie.wizard.ControllerProxy;
import com.oracle.cie.wizard.IControllerProxy;
import com.oracle.cie.wizard.console.ConsoleControllerProxy;
import com.oracle.cie.wizard.console.ConsolePanel;
import com.oracle.cie.wizard.internal.tasks.InternalTaskContext;
import com.oracle.cie.wizard.plaf.basic.gui.BasicGUITask;
import com.oracle.cie.wizard.tasks.AbstractTask;
import com.oracle.cie.wizard.tasks.TaskContext;
import com.oracle.cie.wizard.tasks.TraversalMode;
import com.oracle.cie.wizard.wcf.TaskEntry;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;

/**
 * An older wizard screen for a terminal, run by the engine as a task of a control file in either
 * mode: doBefore decides whether the screen shows (going back, only where stopOnPrevious allows
 * it), setupUI fills its panel, which is printed to standard output, and execute does the work
 * and tells where the wizard goes (NEXT, PREVIOUS or EXIT); doAfter runs when the screen is left
 * going forward, and its outcome becomes the workflow property named after the task. The
 * screen's settings are the setters of its *Properties interfaces, set from the task's
 * attributes. Interactive screens (ConsoleInteractTask) read their answers from standard input.
 */
public abstract class AbstractConsoleTask extends AbstractTask<TaskContext>
{
  public static final int NEXT = 1;
  public static final int PREVIOUS = 2;
  public static final int EXIT = 3;

  private static InputStream s_in;
  private static BufferedReader s_reader;

  protected ConsoleControllerProxy _proxy;
  /** The wizard's own proxy, under the name some older screens use. */
  protected IControllerProxy _iProxy;
  protected boolean _okNext = true;
  protected boolean _okPrev = true;

  private ConsolePanel _panel;
  private String _printed;
  private boolean _ended;

  @Override
  public void setEntry(TaskEntry entry)
  {
    super.setEntry(entry);
    BasicGUITask.setProperties(this, entry.getAttributes());
  }

  @Override
  public boolean needsToRun(TraversalMode mode)
  {
    IControllerProxy proxy = new BasicGUITask.ContextProxy(_context);
    if (mode == TraversalMode.REVERSE && !stopOnPrevious(proxy))
    {
      return false;
    }
    return doBefore(proxy);
  }

  /**
   * @return whether the screen is shown
   */
  public boolean doBefore(IControllerProxy proxy)
  {
    _iProxy = (proxy instanceof ConsoleControllerProxy) ? ((ConsoleControllerProxy) proxy).getWizardProxy() : proxy;
    _proxy = new ConsoleControllerProxy(_iProxy, new Runnable()
    {
      public void run()
      {
        refresh();
      }
    });
    TaskEntry entry = getEntry();
    if (entry != null && entry.getTitleKey() != null)
    {
      _proxy.setTitle(2, _iProxy.getI18nString(_namespace, entry.getTitleKey()));
    }
    return true;
  }

  /**
   * @return whether going back from the following screen stops at this one
   */
  public boolean stopOnPrevious(IControllerProxy proxy)
  {
    return true;
  }

  /**
   * Fills the panel of a screen that shows no widget.
   * @return the panel shown
   */
  public ConsolePanel setupUI(ConsolePanel panel)
  {
    return panel;
  }

  /**
   * Runs once the screen is shown.
   * @return NEXT, PREVIOUS or EXIT
   */
  public int execute()
  {
    return goNext();
  }

  /**
   * Runs when the screen is left going forward.
   * @return the screen's outcome, null for none
   */
  public String doAfter()
  {
    return null;
  }

  public boolean okNext()
  {
    return _okNext;
  }

  public boolean okPrev()
  {
    return _okPrev;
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
   * Ends the wizard with the message as its error (the message is printed first).
   * @param showDialog unused: the message is always printed
   */
  protected int goExit(String message, boolean showDialog)
  {
    System.out.println(message);
    _ended = true;
    BasicGUITask.endWizard(_context, this, message);
    return EXIT;
  }

  /**
   * @return the text of the key in the task's namespace
   */
  protected String getI18nString(String key)
  {
    return _iProxy.getI18nString(_namespace, key);
  }

  /**
   * Shows the screen and runs it; the engine calls this when the workflow reaches the task.
   * @return NEXT, PREVIOUS or EXIT
   */
  public int run()
  {
    _ended = false;
    _printed = null;
    _panel = setupUI(new ConsolePanel());
    refresh();
    int result = execute();
    if (result == NEXT)
    {
      BasicGUITask.keepOutcome(_context, getEntry(), doAfter());
    }
    else if (result == EXIT && !_ended)
    {
      cancelWizard();
    }
    return result;
  }

  /**
   * Ends the wizard as cancelled (the user chose Exit).
   */
  protected void cancelWizard()
  {
    _ended = true;
    if (_context instanceof InternalTaskContext)
    {
      ControllerProxy wizard = ((InternalTaskContext) _context).getProxy();
      wizard.cancel();
    }
  }

  /**
   * Prints the titles and the panel, when they changed since they were last printed.
   */
  protected void refresh()
  {
    String text = getScreenText();
    if (text != null && text.length() > 0 && !text.equals(_printed))
    {
      System.out.println(text);
      System.out.flush();
      _printed = text;
    }
  }

  /**
   * @return the titles and the text of the screen's panel
   */
  protected String getScreenText()
  {
    StringBuilder sb = new StringBuilder();
    if (_proxy != null)
    {
      StringBuilder titles = new StringBuilder();
      for (int i = 1; i <= 3; i++)
      {
        String t = _proxy.getTitle(i);
        if (t.length() > 0)
        {
          titles.append(titles.length() > 0 ? "   " : "").append(t);
        }
      }
      if (titles.length() > 0)
      {
        sb.append("<------------------- ").append(titles).append(" ------------------->\n\n");
      }
    }
    if (_panel != null)
    {
      sb.append(_panel.getText());
    }
    return sb.toString();
  }

  /**
   * Reads one answer from standard input (the reader follows System.setIn).
   * @return the line, or null at the end of the input
   */
  protected static synchronized String readLine() throws IOException
  {
    if (s_reader == null || s_in != System.in)
    {
      s_in = System.in;
      s_reader = new BufferedReader(new InputStreamReader(s_in));
    }
    return s_reader.readLine();
  }
}
