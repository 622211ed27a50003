package com.oracle.cie.gdr.dao.di;

import com.oracle.cie.common.dao.AbstractDataHandlerWrapper;
import com.oracle.cie.common.dao.IDataHandler;

/**
 * A patch that a distribution applies after installation.
 */
public class Patch extends AbstractDataHandlerWrapper
{
  /** The installer platform id of a patch that applies to every platform. */
  public static final int GENERIC_PLATFORM = 2000;

  public Patch(IDataHandler dataHandler)
  {
    super(dataHandler);
  }

  public boolean isAutoUpdate()
  {
    return getBooleanAttribute("auto-update");
  }

  /**
   * @return the installer platform id of the patch; the generic platform when not given.
   */
  public int getOuiPlatform()
  {
    return getNumberAttribute("oui-platform", Integer.class, GENERIC_PLATFORM);
  }
}
