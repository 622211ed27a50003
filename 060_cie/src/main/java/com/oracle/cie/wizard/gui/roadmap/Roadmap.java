package com.oracle.cie.wizard.gui.roadmap;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.util.List;
import java.util.function.IntConsumer;

import javax.swing.BorderFactory;
import javax.swing.DefaultListModel;
import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.ListSelectionModel;

/**
 * The steps of the wizard, shown at the left of the wizard window with the current one
 * selected. When interaction is allowed, choosing a step asks to go to it.
 */
public class Roadmap extends JPanel
{
  private final DefaultListModel<String> _model = new DefaultListModel<String>();
  private final JList<String> _list = new JList<String>(_model);
  private boolean _interactionAllowed = true;
  private boolean _updating;
  private IntConsumer _stepListener;

  public Roadmap()
  {
    super(new BorderLayout());
    setBorder(BorderFactory.createEmptyBorder(10, 10, 10, 10));
    setPreferredSize(new Dimension(180, 100));
    _list.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
    _list.addListSelectionListener(e -> {
      if (!_updating && !e.getValueIsAdjusting() && _interactionAllowed &&
          _stepListener != null && _list.getSelectedIndex() >= 0)
      {
        _stepListener.accept(_list.getSelectedIndex());
      }
    });
    add(_list, BorderLayout.CENTER);
  }

  /**
   * Sets the step titles and the current step.
   */
  public void setSteps(List<String> titles, int current)
  {
    _updating = true;
    try
    {
      _model.clear();
      for (String title : titles)
      {
        _model.addElement(title);
      }
      _list.setSelectedIndex(current);
    }
    finally
    {
      _updating = false;
    }
  }

  /**
   * Selects the step of the given title; null clears the selection.
   */
  public void setCurrentStep(String title)
  {
    _updating = true;
    try
    {
      if (title == null)
      {
        _list.clearSelection();
      }
      else
      {
        _list.setSelectedValue(title, true);
      }
    }
    finally
    {
      _updating = false;
    }
  }

  public String getCurrentStep()
  {
    return _list.getSelectedValue();
  }

  public void setInteractionAllowed(boolean allowed)
  {
    _interactionAllowed = allowed;
  }

  public boolean isInteractionAllowed()
  {
    return _interactionAllowed;
  }

  /**
   * @param listener told of the index of a step the user chooses
   */
  public void setStepListener(IntConsumer listener)
  {
    _stepListener = listener;
  }
}
