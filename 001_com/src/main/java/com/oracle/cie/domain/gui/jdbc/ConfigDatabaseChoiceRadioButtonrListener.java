package com.oracle.cie.domain.gui.jdbc;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * The choice radio buttons of the schema screen: the schema info table (RCU), the sample JavaDB or
 * manual entry. A choice turns the schema info widgets on (RCU) or off and shows its explanation.
 */
public class ConfigDatabaseChoiceRadioButtonrListener implements ActionListener {
  public static final String CMD_RCU = "RCU";
  public static final String CMD_JAVADB = "JAVADB";
  public static final String CMD_MAN = "MAN";

  private final String _command;
  private final ShadowTableConfigurationPanel _panel;

  public ConfigDatabaseChoiceRadioButtonrListener(String command, ShadowTableConfigurationPanel panel) {
    _command = command;
    _panel = panel;
  }

  public void actionPerformed(ActionEvent e) {
    _panel.enableRCUWidgetsAll(CMD_RCU.equals(_command));
    _panel.showRadioExpalnationText(_command);
  }
}
