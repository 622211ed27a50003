package com.oracle.cie.wizard.gui.tasks;

import javax.swing.JComponent;

/**
 * Base of GUI tasks that show no screen of their own but set up the wizard window: in GUI mode
 * the engine calls postConfigureUI and goes on.
 */
public abstract class AbstractGUIConfigTask extends AbstractGUITask
{
  @Override
  public JComponent createUI()
  {
    return null;
  }

  @Override
  public abstract void postConfigureUI();
}
