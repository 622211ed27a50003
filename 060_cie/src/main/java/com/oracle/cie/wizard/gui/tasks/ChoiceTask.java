package com.oracle.cie.wizard.gui.tasks;

import com.oracle.cie.wizard.IControllerProxy;
import com.oracle.cie.wizard.helpers.ChoiceTaskChoice;
import com.oracle.cie.wizard.plaf.basic.gui.BasicGUITask;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JRadioButton;

/**
 * An older screen that offers a set of choices: doBefore asks getChoices for them, the screen
 * shows one radio button a choice and keeps them in _choiceRadios.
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
}
