package com.oracle.cie.wizard.console.tasks;

import com.oracle.cie.common.ui.console.ConsoleWidget;
import com.oracle.cie.common.ui.console.ListConsoleWidget;
import com.oracle.cie.wizard.ControllerProxy;

import javax.swing.DefaultListModel;
import javax.swing.DefaultListSelectionModel;
import javax.swing.ListSelectionModel;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

/**
 * A stacked console screen (ConsoleInteractTask2) whose bottom widget is buildMainWidget's:
 * leaving it asks onMainWidgetLeave first. The screen can ask a yes/no question
 * (showConfirmDialog): the answer goes to doConfirm, and when that agrees the screen is left
 * forward.
 */
public abstract class ConfirmConsoleInteractTask2 extends ConsoleInteractTask2
{
  private ConsoleWidget _mainWidget;
  private boolean _confirmed;

  /**
   * @return the bottom widget of the screen
   */
  public abstract ConsoleWidget buildMainWidget();

  /**
   * Asked when the main widget is left.
   * @return whether it may be left
   */
  public boolean onMainWidgetLeave(ConsoleWidget w, boolean isNext)
  {
    return true;
  }

  @Override
  public ConsoleWidget buildWidget()
  {
    _confirmed = false;
    _mainWidget = buildMainWidget();
    getDelegate().setWidgetCallback(_mainWidget, this, "onMainWidgetLeave");
    return _mainWidget;
  }

  /**
   * @return whether the main widget is the one shown (nothing is pushed over it)
   */
  protected boolean isSingleWidget()
  {
    return getDelegate().getWidget() == _mainWidget;
  }

  /**
   * Asks a yes/no question over the current widget.
   * @param yesFirst whether Yes is the first answer (else No is)
   */
  protected void showConfirmDialog(String message, final boolean yesFirst)
  {
    String ns = ControllerProxy.WIZARD_INTERNAL_NAMESPACE;
    DefaultListModel model = new DefaultListModel();
    String yes = _iProxy.getI18nString(ns, "console.confirm.yes");
    String no = _iProxy.getI18nString(ns, "console.confirm.no");
    model.addElement(yesFirst ? yes : no);
    model.addElement(yesFirst ? no : yes);
    final DefaultListSelectionModel sm = new DefaultListSelectionModel();
    sm.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
    sm.addListSelectionListener(new ListSelectionListener()
    {
      public void valueChanged(ListSelectionEvent e)
      {
        int index = sm.getMinSelectionIndex();
        if (e.getValueIsAdjusting() || index < 0)
        {
          return;
        }
        getDelegate().popWidget();
        if (doConfirm((index == 0) == yesFirst))
        {
          _confirmed = true;
          goNext();
        }
      }
    });
    ListConsoleWidget w = new ListConsoleWidget(model, sm);
    w.setTitle(message);
    pushWidget(w, true, true);
  }

  /**
   * Takes the answer of showConfirmDialog.
   * @return whether the screen is left forward
   */
  protected boolean doConfirm(boolean isYes)
  {
    return true;
  }

  /**
   * After a confirmed question the main widget was asked already: only okNext is.
   */
  @Override
  protected int leave(int nav)
  {
    if (nav == NEXT && _confirmed)
    {
      _confirmed = false;
      return okNext() ? NEXT : 0;
    }
    return super.leave(nav);
  }
}
