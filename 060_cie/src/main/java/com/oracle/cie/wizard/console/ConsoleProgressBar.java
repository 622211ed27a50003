package com.oracle.cie.wizard.console;

/**
 * A progress bar of a console task's panel: a value from 0 to 100 that grows by
 * {@link #increment}, printed as a bar and a percentage. In update display mode each increment
 * is written to standard output at once, on one line that the bar rewrites.
 */
public class ConsoleProgressBar
{
  private static final int WIDTH = 50;

  private int _value;
  private boolean _updateDisplay;

  public ConsoleProgressBar(int value)
  {
    _value = Math.max(0, Math.min(100, value));
  }

  public void setUpdateDisplayMode(boolean updateDisplay)
  {
    _updateDisplay = updateDisplay;
  }

  public int getValue()
  {
    return _value;
  }

  /**
   * Adds to the value (which stays at 100 at most).
   */
  public void increment(int amount)
  {
    _value = Math.max(0, Math.min(100, _value + amount));
    if (_updateDisplay)
    {
      System.out.print("\r" + this + (_value == 100 ? "\n" : ""));
      System.out.flush();
    }
  }

  @Override
  public String toString()
  {
    StringBuilder sb = new StringBuilder("[");
    int done = _value * WIDTH / 100;
    for (int i = 0; i < WIDTH; i++)
    {
      sb.append(i < done ? '=' : ' ');
    }
    return sb.append("] ").append(_value).append('%').toString();
  }
}
