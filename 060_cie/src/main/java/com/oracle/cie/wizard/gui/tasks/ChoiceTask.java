package com.oracle.cie.wizard.gui.tasks;

import com.oracle.cie.wizard.IControllerProxy;
import com.oracle.cie.wizard.helpers.ChoiceTaskChoice;
import com.oracle.cie.wizard.plaf.basic.gui.BasicGUIProperties;
import com.oracle.cie.wizard.plaf.basic.gui.BasicGUITask;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.util.AbstractList;
import java.util.ArrayList;
import java.util.List;

import javax.swing.ButtonGroup;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;

/**
 * An older screen that offers a set of choices: doBefore asks getChoices for them, the screen
 * shows one radio button a choice (with its description below) and keeps them in _choiceRadios;
 * doAfter gives the ID of the selected choice.
 */
public abstract class ChoiceTask extends BasicGUITask
{
  protected AbstractList<ChoiceTaskChoice> _choices = new ArrayList<ChoiceTaskChoice>();
  protected List<JRadioButton> _choiceRadios = new ArrayList<JRadioButton>();

  protected abstract AbstractList<ChoiceTaskChoice> getChoices();

  @Override
  public boolean doBefore(IControllerProxy proxy)
  {
    super.doBefore(proxy);
    _choices = getChoices();
    _choiceRadios.clear();
    return true;
  }

  @Override
  protected void setupMainPanel(JPanel panel)
  {
    panel.setLayout(new GridBagLayout());
    ButtonGroup group = new ButtonGroup();
    GridBagConstraints gbc = new GridBagConstraints();
    gbc.gridx = 0;
    gbc.anchor = GridBagConstraints.NORTHWEST;
    gbc.fill = GridBagConstraints.HORIZONTAL;
    gbc.weightx = 1.0;
    for (ChoiceTaskChoice choice : _choices)
    {
      JRadioButton radio = new JRadioButton(choice.getName());
      radio.setFont(BasicGUIProperties.s_largeBoldNormalFont);
      radio.setSelected(choice.isSelected());
      radio.setEnabled(choice.isEnabled());
      radio.setActionCommand(choice.getID());
      radio.putClientProperty("choice", choice);
      group.add(radio);
      _choiceRadios.add(radio);
      gbc.insets = new Insets(10, 10, 0, 10);
      panel.add(radio, gbc);
      if (choice.getDescription() != null)
      {
        gbc.insets = new Insets(0, 34, 0, 10);
        panel.add(new JLabel(choice.getDescription()), gbc);
      }
    }
    gbc.weighty = 1.0;
    panel.add(new JPanel(), gbc);
  }

  /**
   * @return the choice whose radio button is selected, else the first choice marked selected
   */
  public ChoiceTaskChoice getSelection()
  {
    for (JRadioButton radio : _choiceRadios)
    {
      if (radio.isSelected())
      {
        return (ChoiceTaskChoice) radio.getClientProperty("choice");
      }
    }
    for (ChoiceTaskChoice choice : _choices)
    {
      if (choice.isSelected())
      {
        return choice;
      }
    }
    return null;
  }

  /**
   * Marks the selected choice and gives its ID.
   */
  @Override
  public String doAfter()
  {
    ChoiceTaskChoice selection = getSelection();
    for (ChoiceTaskChoice choice : _choices)
    {
      choice.setSelected(choice == selection);
    }
    return (selection != null) ? selection.getID() : null;
  }
}
