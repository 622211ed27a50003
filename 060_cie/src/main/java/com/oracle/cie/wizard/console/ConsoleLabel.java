package com.oracle.cie.wizard.console;

/**
 * A text of a console task's panel ({@link ConsolePanel}); a label that is not visible is not
 * printed.
 */
public class ConsoleLabel
{
  private String _text;
  private boolean _enabled = true;
  private boolean _visible = true;

  public ConsoleLabel(String text)
  {
    _text = text;
  }

  public void setEnabled(boolean enabled)
  {
    _enabled = enabled;
  }

  public void setVisible(boolean visible)
  {
    _visible = visible;
  }

  @Override
  public String toString()
  {
    return (_visible && _text != null) ? _text : "";
  }
}
