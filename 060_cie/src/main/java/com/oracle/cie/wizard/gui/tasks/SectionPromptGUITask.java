/*
 * Asks a yes-or-skip question and remembers the answer. The keys set before the screen is built
 * choose the prompt and button texts. setupMainPanel preselects a button from the answer stored in
 * the proxy under the task's entry name, and doAfter stores and returns the new answer. Anything
 * stored other than "yes", including nothing, preselects Skip.
 */
package com.oracle.cie.wizard.gui.tasks;

import com.oracle.cie.wizard.plaf.basic.gui.BasicGUIProperties;
import com.oracle.cie.wizard.plaf.basic.gui.BasicGUITask;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;

import javax.swing.ButtonGroup;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;

/**
 * An older screen that asks whether to configure a section of the workflow: Yes or Skip.
 * doAfter gives "yes" or "skip".
 */
public class SectionPromptGUITask extends BasicGUITask implements SectionPromptGUITaskProperties
{
  public static final String YES = "yes";
  public static final String SKIP = "skip";

  protected String _promptKey;
  protected String _yesButtonKey;
  protected String _skipButtonKey;
  protected JRadioButton _yesButton;
  protected JRadioButton _skipButton;

  public void setPromptKey(String key)
  {
    _promptKey = key;
  }

  public void setYesButtonKey(String key)
  {
    _yesButtonKey = key;
  }

  public void setSkipButtonKey(String key)
  {
    _skipButtonKey = key;
  }

  /**
   * @return the message of the key in the task's namespace
   */
  protected String resolveKey(String key)
  {
    return _proxy.getI18nString(_namespace, key);
  }

  @Override
  protected void setupMainPanel(JPanel panel)
  {
    panel.setLayout(new GridBagLayout());
    GridBagConstraints gbc = new GridBagConstraints();
    gbc.gridx = 0;
    gbc.anchor = GridBagConstraints.NORTHWEST;
    gbc.insets = new Insets(10, 10, 0, 10);
    if (_promptKey != null)
    {
      JLabel prompt = new JLabel(resolveKey(_promptKey));
      prompt.setFont(BasicGUIProperties.s_largeBoldNormalFont);
      panel.add(prompt, gbc);
    }
    // Without a key, the button shows the bare constant, yes or skip, untranslated.
    _yesButton = new JRadioButton((_yesButtonKey != null) ? resolveKey(_yesButtonKey) : YES);
    _skipButton = new JRadioButton((_skipButtonKey != null) ? resolveKey(_skipButtonKey) : SKIP);
    ButtonGroup group = new ButtonGroup();
    group.add(_yesButton);
    group.add(_skipButton);
    Object stored = _proxy.retrieveObject(_namespace, getEntry().getName());
    _yesButton.setSelected(YES.equals(stored));
    // Both buttons are set from the same test, so exactly one of them starts selected.
    _skipButton.setSelected(!YES.equals(stored));
    panel.add(_yesButton, gbc);
    panel.add(_skipButton, gbc);
    gbc.weighty = 1.0;
    panel.add(new JPanel(), gbc);
  }

  /**
   * Keeps the answer in the namespace's object store (under the task's name) and gives it.
   */
  @Override
  public String doAfter()
  {
    // If the screen was never built, the answer is skip.
    String answer = (_yesButton != null && _yesButton.isSelected()) ? YES : SKIP;
    // Storing the answer under the entry name lets setupMainPanel restore it when the screen is
    // shown again.
    _proxy.storeObject(_namespace, getEntry().getName(), answer);
    return answer;
  }
}
