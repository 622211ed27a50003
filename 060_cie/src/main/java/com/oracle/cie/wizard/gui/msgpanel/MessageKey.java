package com.oracle.cie.wizard.gui.msgpanel;

/**
 * A name that validation messages are filed under, so that they can be cleared together
 * without naming a component.
 */
public final class MessageKey
{
  private final String _name;

  public MessageKey(String name)
  {
    _name = name;
  }

  public String getName()
  {
    return _name;
  }

  @Override
  public boolean equals(Object o)
  {
    return (o instanceof MessageKey) && _name.equals(((MessageKey) o)._name);
  }

  @Override
  public int hashCode()
  {
    return _name.hashCode();
  }

  @Override
  public String toString()
  {
    return _name;
  }
}
