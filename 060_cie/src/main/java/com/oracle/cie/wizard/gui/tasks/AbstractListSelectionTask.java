/*
 * Builds a two-list picker. doBefore refills the available model from getAvailableList and empties
 * the selected model; setupMainPanel then binds two JLists to those models, with > and < buttons
 * that move the highlighted items between them. getListFromModel turns a model back into a list
 * for subclasses. The JLists keep whichever model instances exist when setupMainPanel runs, so
 * replacing the fields after that would leave the lists showing the old models.
 */
package com.oracle.cie.wizard.gui.tasks;

import com.oracle.cie.wizard.IControllerProxy;
import com.oracle.cie.wizard.plaf.basic.gui.BasicGUITask;

import java.awt.BorderLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.GridLayout;
import java.awt.Insets;
import java.util.ArrayList;
import java.util.List;

import javax.swing.DefaultListModel;
import javax.swing.JButton;
import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.JScrollPane;

/**
 * An older screen that moves items between an available list and a selected list: doBefore
 * fills the available list from getAvailableList, and the screen shows both lists with buttons
 * that move the chosen items across.
 */
public abstract class AbstractListSelectionTask extends BasicGUITask
{
  protected DefaultListModel<String> _available = new DefaultListModel<String>();
  protected DefaultListModel<String> _selected = new DefaultListModel<String>();

  /**
   * @return the items that can be selected
   */
  public abstract List<String> getAvailableList();

  @Override
  public boolean doBefore(IControllerProxy proxy)
  {
    super.doBefore(proxy);
    // New models are made on each call, so items moved on an earlier visit are dropped and the
    // selection starts empty.
    _available = getModelFromList(getAvailableList());
    _selected = new DefaultListModel<String>();
    return true;
  }

  @Override
  protected void setupMainPanel(JPanel panel)
  {
    final JList<String> available = new JList<String>(_available);
    final JList<String> selected = new JList<String>(_selected);
    JButton add = new JButton(">");
    JButton remove = new JButton("<");
    // Each button moves only the items highlighted in its own list: > moves them from available to
    // selected, and < moves them back.
    add.addActionListener(e -> move(available, _available, _selected));
    remove.addActionListener(e -> move(selected, _selected, _available));
    JPanel buttons = new JPanel(new GridLayout(2, 1, 0, 5));
    buttons.add(add);
    buttons.add(remove);
    panel.setLayout(new GridBagLayout());
    GridBagConstraints gbc = new GridBagConstraints();
    gbc.insets = new Insets(5, 5, 5, 5);
    gbc.fill = GridBagConstraints.BOTH;
    gbc.weightx = 1.0;
    gbc.weighty = 1.0;
    panel.add(new JScrollPane(available), gbc);
    gbc.fill = GridBagConstraints.NONE;
    gbc.weightx = 0.0;
    JPanel middle = new JPanel(new BorderLayout());
    middle.add(buttons, BorderLayout.CENTER);
    panel.add(middle, gbc);
    gbc.fill = GridBagConstraints.BOTH;
    gbc.weightx = 1.0;
    panel.add(new JScrollPane(selected), gbc);
  }

  /**
   * The loop walks the new list that getSelectedValuesList returns, so removing items from the
   * model does not disturb it. removeElement takes only the first equal item, so two highlighted
   * "a" entries move as two separate removals.
   */
  private static void move(JList<String> list, DefaultListModel<String> from, DefaultListModel<String> to)
  {
    for (String item : list.getSelectedValuesList())
    {
      from.removeElement(item);
      to.addElement(item);
    }
  }

  protected DefaultListModel<String> getModelFromList(List<String> list)
  {
    DefaultListModel<String> model = new DefaultListModel<String>();
    for (String item : list)
    {
      model.addElement(item);
    }
    return model;
  }

  protected List<String> getListFromModel(DefaultListModel<String> model)
  {
    // Copies the model's elements, in order, into a new list that later changes to the model do
    // not affect.
    return new ArrayList<String>(java.util.Collections.list(model.elements()));
  }
}
