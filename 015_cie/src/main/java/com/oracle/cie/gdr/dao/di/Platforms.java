package com.oracle.cie.gdr.dao.di;

import com.oracle.cie.common.dao.AbstractDataHandlerWrapper;
import com.oracle.cie.common.dao.IDataHandler;
import com.oracle.cie.gdr.utils.OraparamException;

/**
 * The platforms element of a distribution-info's oraparam: the platforms (by installer platform
 * id) the distribution installs on.
 */
public class Platforms extends AbstractDataHandlerWrapper
{
  public Platforms(IDataHandler dataHandler)
  {
    super(dataHandler);
  }

  /**
   * @throws OraparamException when a platform has an id that is not a number.
   */
  public void validate() throws OraparamException
  {
    for (IDataHandler platform : getDataHandler().getComplexValue("platform"))
    {
      Object id = platform.getAttributeValue("id");
      try
      {
        Integer.parseInt(String.valueOf(id).trim());
      }
      catch (NumberFormatException e)
      {
        throw new OraparamException("The platform " + platform.getAttributeValue("name")
                                    + " of the distribution info has an invalid id: " + id, e);
      }
    }
  }
}
