package com.oracle.cie.domain.gui.panel;

import com.oracle.cie.domain.aspect.ConfigAspect;
import com.oracle.cie.wizard.gui.GUITaskContext;

/**
 * A component of a property panel (ConfigVPanel): it shows and edits one property of a config
 * object, in one row of the panel.
 */
public interface VComponent
{
  public void setVPanel(ConfigVPanel vpanel);

  public ConfigVPanel getVPanel();

  public void setContext(GUITaskContext context);

  public GUITaskContext getContext();

  public void setRow(int row);

  public int getRow();

  public void setAspect(ConfigAspect aspect);

  public ConfigAspect getAspect();

  /**
   * @return the simple class name of the config object's type
   */
  public String getAspectType();

  public void setProperty(String property);

  public String getProperty();
}
