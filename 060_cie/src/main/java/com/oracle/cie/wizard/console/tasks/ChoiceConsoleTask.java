package com.oracle.cie.wizard.console.tasks;

import com.oracle.cie.common.ui.console.ConsoleWidget;
import com.oracle.cie.common.ui.console.ListConsoleWidget;
import com.oracle.cie.common.util.ResourceBundleManager;
import com.oracle.cie.wizard.IControllerProxy;
import com.oracle.cie.wizard.helpers.ChoiceTaskChoice;

import java.util.AbstractList;
import java.util.ArrayList;

import javax.swing.DefaultListModel;
import javax.swing.DefaultListSelectionModel;
import javax.swing.ListSelectionModel;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

/**
 * The console form of the older choice screen (gui.tasks.ChoiceTask): doBefore asks getChoices
 * for the choices, the screen lists them (the choice marked selected is preselected) and
 * choosing one leaves the screen forward; doAfter gives the ID of the selected choice.
 */
public abstract class ChoiceConsoleTask extends ConsoleInteractTask2
{
  protected AbstractList<ChoiceTaskChoice> _choices = new ArrayList<ChoiceTaskChoice>();
  private ListSelectionModel _selectionModel;

  /**
   * @return the choices of the screen
   */
  protected AbstractList<ChoiceTaskChoice> getChoices()
  {
    return new ArrayList<ChoiceTaskChoice>();
  }

  @Override
  public boolean doBefore(IControllerProxy proxy)
  {
    super.doBefore(proxy);
    _choices = getChoices();
    _selectionModel = null;
    return true;
  }

  @Override
  public ConsoleWidget buildWidget()
  {
    DefaultListModel model = new DefaultListModel();
    final DefaultListSelectionModel sm = new DefaultListSelectionModel();
    sm.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
    for (int i = 0; i < _choices.size(); i++)
    {
      ChoiceTaskChoice choice = _choices.get(i);
      String text = choice.getName();
      if (choice.getDescription() != null)
      {
        text += "\n       " + choice.getDescription();
      }
      model.addElement(text);
      if (choice.isSelected())
      {
        sm.setSelectionInterval(i, i);
      }
    }
    sm.addListSelectionListener(new ListSelectionListener()
    {
      public void valueChanged(ListSelectionEvent e)
      {
        int index = sm.getMinSelectionIndex();
        if (e.getValueIsAdjusting() || index < 0)
        {
          return;
        }
        if (!_choices.get(index).isEnabled())
        {
          setMessage(ResourceBundleManager.getString("comdev", "console.invalid.selection") + " " + (index + 1));
          return;
        }
        goNext();
      }
    });
    _selectionModel = sm;
    return new ListConsoleWidget(model, sm);
  }

  /**
   * @return the choice selected in the list, else the first choice marked selected
   */
  public ChoiceTaskChoice getSelection()
  {
    if (_selectionModel != null)
    {
      int index = _selectionModel.getMinSelectionIndex();
      if (index >= 0 && index < _choices.size())
      {
        return _choices.get(index);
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
