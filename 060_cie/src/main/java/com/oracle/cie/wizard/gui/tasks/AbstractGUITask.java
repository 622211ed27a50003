package com.oracle.cie.wizard.gui.tasks;

import com.oracle.cie.wizard.gui.GUITaskContext;
import com.oracle.cie.wizard.tasks.AbstractTask;

import javax.swing.JComponent;

/**
 * Base of wizard screens. In GUI mode the engine shows the component from createUI in the
 * wizard window, calls postConfigureUI, and moves on when okNext (Next, Finish) or okPrev
 * (Previous) allows it. These methods run on the event dispatch thread. Screens are passed over
 * in silent mode.
 */
public abstract class AbstractGUITask extends AbstractTask<GUITaskContext>
{
  /**
   * @return the screen's component
   */
  public abstract JComponent createUI();

  /**
   * Called after the screen is shown in the wizard window.
   */
  public void postConfigureUI()
  {
  }

  /**
   * @return whether the wizard may go on to the next task
   */
  public boolean okNext()
  {
    return true;
  }

  /**
   * @return whether the wizard may go back to the previous screen
   */
  public boolean okPrev()
  {
    return true;
  }
}
