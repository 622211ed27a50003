package com.oracle.cie.wizard.console;

import java.util.ArrayList;
import java.util.List;

/**
 * The panel of a console task (see tasks.AbstractConsoleTask.setupUI): the labels and progress
 * bars it shows, printed one after the other.
 */
public class ConsolePanel
{
  private final List<Object> _components = new ArrayList<Object>();

  public void add(ConsoleLabel label)
  {
    _components.add(label);
  }

  public void add(ConsoleProgressBar bar)
  {
    _components.add(bar);
  }

  public void removeAll()
  {
    _components.clear();
  }

  /**
   * @return the text of the panel: its labels, and a progress bar on a line of its own
   */
  public String getText()
  {
    StringBuilder sb = new StringBuilder();
    for (Object c : _components)
    {
      if (c instanceof ConsoleProgressBar)
      {
        sb.append(c).append('\n');
      }
      else
      {
        sb.append(c);
      }
    }
    return sb.toString();
  }
}
