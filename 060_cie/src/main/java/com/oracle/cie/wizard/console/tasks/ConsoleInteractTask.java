package com.oracle.cie.wizard.console.tasks;

import com.oracle.cie.common.ui.console.ConsolePromptInteraction;
import com.oracle.cie.common.ui.console.ConsoleWidget;
import com.oracle.cie.wizard.ControllerProxy;

import java.io.IOException;

/**
 * A console screen with a widget (buildWidget) that the user answers on standard input. Each
 * round prints the screen - the titles, the widget, the screen's message and the navigation
 * answers - and reads one line: at the top of the widget's prompts a navigation answer (the
 * label of Next, Previous or Exit, or its first letter or shortcut) leaves the screen, any other
 * answer goes to the widget. Leaving forward needs Next to be enabled, the widget to let go
 * (onLeave) and okNext; leaving back likewise with okPrev. A widget's listener may leave
 * forward with goNext. The end of the input ends the wizard with an error.
 */
public abstract class ConsoleInteractTask extends AbstractConsoleTask
{
  private static final String WIZ = ControllerProxy.WIZARD_INTERNAL_NAMESPACE;

  private ConsoleWidget _widget;
  private String _message;
  private int _pending;
  private boolean _shown;

  /**
   * @return the widget of the screen, built each time the screen is shown
   */
  public abstract ConsoleWidget buildWidget();

  public ConsoleWidget getWidget()
  {
    return _widget;
  }

  /**
   * Shows another widget in place of the current one.
   */
  public void setWidget(ConsoleWidget widget)
  {
    _widget = widget;
  }

  /**
   * A message shown below the widget until the next answer (null clears it).
   */
  public void setMessage(String message)
  {
    _message = message;
  }

  /**
   * Offers Next ("true") or not.
   */
  public void setEnableNext(String enable)
  {
    _proxy.enableNext(Boolean.parseBoolean(enable));
  }

  /**
   * Sets the center title from the text of the key.
   */
  public void setTitle(String key)
  {
    _proxy.setTitle(2, getI18nString(key));
  }

  /**
   * Prints the screen now (it is not printed again before the next answer).
   * @param showMessage whether the screen's message is printed too
   */
  public void updateScreen(boolean showMessage)
  {
    System.out.print(screen(showMessage));
    System.out.flush();
    _shown = true;
  }

  /**
   * Prints the screen now.
   * @param toTop whether the widget goes back to the top of its prompts first
   */
  public void updateScreen(boolean showMessage, boolean toTop)
  {
    ConsoleWidget w = currentWidget();
    if (toTop && w != null)
    {
      w.getInteraction().reset();
    }
    updateScreen(showMessage);
  }

  /**
   * Prints the screen (once its widget is built).
   */
  @Override
  protected void refresh()
  {
    if (_widget != null)
    {
      updateScreen(true);
    }
  }

  /**
   * Leaves the screen forward once the current answer is taken.
   */
  @Override
  protected int goNext()
  {
    _pending = NEXT;
    return NEXT;
  }

  @Override
  protected int goPrevious()
  {
    _pending = PREVIOUS;
    return PREVIOUS;
  }

  /**
   * Asks the widget whether it may be left.
   */
  protected boolean onLeave(boolean isNext)
  {
    return _widget == null || _widget.onLeave(isNext);
  }

  /**
   * Hands an answer to the widget.
   */
  protected void doInput(String input)
  {
    if (_widget != null)
    {
      _widget.doInput(input);
    }
  }

  /**
   * Builds the widget and reads the answers until the screen is left.
   */
  @Override
  public int execute()
  {
    _pending = 0;
    _shown = false;
    _message = null;
    _widget = null;
    setWidget(buildWidget());
    while (true)
    {
      if (_pending == 0)
      {
        if (!_shown)
        {
          updateScreen(true);
        }
        _shown = false;
        String line;
        try
        {
          line = readLine();
        }
        catch (IOException e)
        {
          line = null;
        }
        if (line == null)
        {
          return goExit(_iProxy.getI18nString(WIZ, "console.input.end"), false);
        }
        int nav = inPrompt() ? 0 : navigation(line.trim());
        if (nav == 0)
        {
          _message = null;
          doInput(line);
          continue;
        }
        _message = null;
        _pending = nav;
      }
      int nav = _pending;
      _pending = 0;
      int result = leave(nav);
      if (result != 0)
      {
        return result;
      }
    }
  }

  /**
   * @return the screen's answer to a navigation: NEXT, PREVIOUS, EXIT, or 0 to stay
   */
  protected int leave(int nav)
  {
    switch (nav)
    {
      case NEXT:
        if (!_proxy.isNextEnabled())
        {
          setMessage(_iProxy.getI18nString(WIZ, "console.next.disabled"));
          return 0;
        }
        return (onLeave(true) && okNext()) ? NEXT : 0;
      case PREVIOUS:
        if (!_proxy.isPreviousEnabled())
        {
          setMessage(_iProxy.getI18nString(WIZ, "console.previous.disabled"));
          return 0;
        }
        return (onLeave(false) && okPrev()) ? PREVIOUS : 0;
      default:
        return EXIT;
    }
  }

  /**
   * @return whether the widget now asks for a value (the whole answer is the value)
   */
  private boolean inPrompt()
  {
    ConsoleWidget w = currentWidget();
    if (w == null)
    {
      return false;
    }
    ConsolePromptInteraction inter = w.getInteraction();
    return inter.getCurrTree() != inter.getRoot() && inter.getCurrPrompt().getType() == 1;
  }

  /**
   * @return the widget that takes the answers now
   */
  protected ConsoleWidget currentWidget()
  {
    return _widget;
  }

  /**
   * Called before the screen is printed, with the widget that takes the answers.
   */
  protected void updateDirectionPrompts(ConsoleWidget w)
  {
  }

  private int navigation(String answer)
  {
    if (answer.length() == 0)
    {
      return 0;
    }
    if (_proxy.isExitEnabled() && matches(answer, exitText(), null))
    {
      return EXIT;
    }
    if (_proxy.isPreviousEnabled() && matches(answer, previousText(), _proxy.getPreviousButtonShortcutText()))
    {
      return PREVIOUS;
    }
    if (_proxy.isNextEnabled() && matches(answer, nextText(), _proxy.getNextButtonShortcutText()))
    {
      return NEXT;
    }
    return 0;
  }

  private static boolean matches(String answer, String label, String shortcut)
  {
    if (label == null || label.length() == 0)
    {
      return false;
    }
    return answer.equalsIgnoreCase(label)
        || (answer.length() == 1 && answer.equalsIgnoreCase(label.substring(0, 1)))
        || (shortcut != null && shortcut.length() > 0 && answer.equalsIgnoreCase(shortcut));
  }

  private String nextText()
  {
    String t = _proxy.getNextButtonText();
    return (t != null) ? t : _iProxy.getI18nString(WIZ, "wizard.button.next.text");
  }

  private String previousText()
  {
    String t = _proxy.getPreviousButtonText();
    return (t != null) ? t : _iProxy.getI18nString(WIZ, "wizard.button.previous.text");
  }

  private String exitText()
  {
    return _iProxy.getI18nString(WIZ, "wizard.button.exit.text");
  }

  private String screen(boolean showMessage)
  {
    ConsoleWidget w = currentWidget();
    updateDirectionPrompts(w);
    StringBuilder sb = new StringBuilder("\n");
    sb.append(getScreenText());
    if (w != null)
    {
      String content = w.getContent();
      sb.append(content);
      if (!content.endsWith("\n"))
      {
        sb.append('\n');
      }
    }
    if (showMessage && _message != null && _message.length() > 0)
    {
      sb.append("\n** ").append(_message).append('\n');
    }
    if (inPrompt())
    {
      // the widget asks for a value: its question ends the screen
      return sb.append("> ").toString();
    }
    sb.append('\n').append(_iProxy.getI18nString(WIZ, "console.prompt")).append(' ');
    if (_proxy.isExitEnabled())
    {
      sb.append('[').append(exitText()).append(']');
    }
    if (_proxy.isPreviousEnabled())
    {
      sb.append('[').append(previousText()).append(']');
    }
    if (_proxy.isNextEnabled())
    {
      sb.append('[').append(nextText()).append(']');
    }
    return sb.append("> ").toString();
  }
}
