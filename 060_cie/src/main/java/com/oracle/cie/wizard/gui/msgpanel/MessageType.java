package com.oracle.cie.wizard.gui.msgpanel;

import javax.swing.JOptionPane;

/**
 * The kinds of message shown in the message panel.
 */
public enum MessageType
{
  ERROR(JOptionPane.ERROR_MESSAGE),
  WARNING(JOptionPane.WARNING_MESSAGE),
  INFORMATION(JOptionPane.INFORMATION_MESSAGE);

  private final int _optionPaneType;

  private MessageType(int optionPaneType)
  {
    _optionPaneType = optionPaneType;
  }

  /**
   * @return the JOptionPane message type of the same kind
   */
  public int getOptionPaneType()
  {
    return _optionPaneType;
  }
}
