package com.oracle.cie.wizard.console.tasks;

import com.oracle.cie.common.ui.console.ConsoleWidget;
import com.oracle.cie.common.ui.console.DelegateConsoleWidget;

/**
 * A console screen whose widgets stand on a stack (getDelegate): the widget of buildWidget at
 * the bottom, and the widgets pushed over it (an editor, a prompt). The answers go to the top
 * widget; Next and Previous first leave a pushed widget (back to the one below it), and leave
 * the screen only from the bottom widget, once its callback (setWidgetCallback) lets go.
 */
public abstract class ConsoleInteractTask2 extends ConsoleInteractTask
{
  private DelegateConsoleWidget _delegate;
  private boolean _hasBottom;

  public DelegateConsoleWidget getDelegate()
  {
    if (_delegate == null)
    {
      _delegate = new DelegateConsoleWidget();
    }
    return _delegate;
  }

  /**
   * Shows a widget over the current one.
   */
  public void pushWidget(ConsoleWidget w, boolean clearMessage, boolean reset)
  {
    getDelegate().pushWidget(w, clearMessage, reset);
  }

  /**
   * Puts the widget at the bottom of the stack (a new stack when the bottom is set already).
   * Callbacks that buildWidget registers on getDelegate stay with the stack it builds on.
   */
  @Override
  public void setWidget(ConsoleWidget widget)
  {
    if (_hasBottom)
    {
      _delegate = null;
      _hasBottom = false;
    }
    DelegateConsoleWidget delegate = getDelegate();
    if (widget != null)
    {
      delegate.pushWidget(widget, true, true);
      _hasBottom = true;
    }
    super.setWidget(delegate);
  }

  /**
   * Starts each showing of the screen with a new stack.
   */
  @Override
  public int execute()
  {
    _delegate = null;
    _hasBottom = false;
    return super.execute();
  }

  @Override
  protected void doInput(String input)
  {
    getDelegate().doInput(input);
  }

  @Override
  protected boolean onLeave(boolean isNext)
  {
    return getDelegate().onLeave(isNext);
  }

  @Override
  protected ConsoleWidget currentWidget()
  {
    return getDelegate().getWidget();
  }
}
