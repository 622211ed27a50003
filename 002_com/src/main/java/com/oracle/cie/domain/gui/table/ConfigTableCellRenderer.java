/*
 * Lets a builder tell a renderer which aspect and property to draw.
 */
package com.oracle.cie.domain.gui.table;

import com.oracle.cie.domain.aspect.ConfigAspect;

public interface ConfigTableCellRenderer
{
  public void setConfigAspect(ConfigAspect aspect);
  public void setProperty(String property);
}
